/*
 * Runs one timed round of a tilt-to-answer guessing game over a fixed list of stadium names,
 * showing one name at a time. Accelerometer events drive the round: onSensorChanged reads the z
 * axis, scores a correct answer or a pass, and posts a delayed step that shows the next name and
 * re-arms scoring. The on-screen buttons and the volume keys only set forcedAnswer, and
 * onSensorChanged acts on it at the next event. The fields end, answerState and forcedAnswer are
 * shared by the click and key handlers, the delayed steps and the lifecycle methods. The round
 * ends when the countdown finishes or the name budget runs out, and both paths hand the counts and
 * the answered names to Kraj.
 */
package com.brivivo.football;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * All round state lives in instance fields. onCreate must run before the other methods, because it
 * builds Count, which onPause, onResume and the back handlers use, and it looks up the views that
 * onSensorChanged and the delayed steps write to.
 */
public class Stadioni extends Activity implements SensorEventListener {
/**
 * 1 means no request is pending, 7 asks for a pass and -7 asks for a correct answer. The delayed
 * step after each answer puts it back to 1, so a request made during the 1300 ms wait is dropped
 * rather than scored later.
 */
int forcedAnswer = 1;
/**
 * 1 means a new answer may be scored. 2 means one was just scored and its delayed step has not run
 * yet, so readings in either band are ignored until that step resets it.
 */
int answerState = 1;
int unusedFlag = 1;
int random = 0;
/**
 * Count of correct answers, sent to Kraj as rezultat.
 */
int bod = 0;
/**
 * Count of passes, sent to Kraj as nrezultat.
 */
int nbod = 0;
/**
 * 1 while readings are acted on, 0 once the round is paused, left or finished. onSensorChanged
 * does nothing while it is 0.
 */
int end = 1;
/**
 * Name budget, lowered by one per answer. The end check runs only on a neutral reading and fires
 * once the budget is below 2, so from 500 the round ends at the first neutral reading after the
 * 499th answer.
 */
int brpojmova = 500;
RelativeLayout rootLayout;
TextView naziv;
Button nbutt,pbutt;
MediaPlayer ourSong;
String pojam;
TextView acceleration,poeni;
Sensor accelerometer;
SensorManager sensorManager;
/**
 * senzor holds the latest z reading. upperThreshold and lowerThreshold are the pass and correct
 * thresholds, starting at 6 and -6.
 */
float senzor,upperThreshold=6,lowerThreshold=-6;
ToggleButton zvuk;
AudioManager audioManager;
CountDownTimer Count;
TextView tajmer2;
/**
 * Names answered correctly, in answer order. Each is read from naziv before the result label
 * replaces it.
 */
ArrayList<String> todgovor;
/**
 * Names passed, captured the same way as the correct ones.
 */
ArrayList<String> podgovor;
String pojmovikorisnika;
/**
 * Round length in milliseconds, taken from the vremeigre extra and passed unchanged to
 * CountDownTimer; it is 0 when that extra is absent.
 */
int vreme;



/**
 * Item pool. Entries hold a name, a line break and a place in parentheses, and some add a nickname
 * line. onCreate shuffles the array in place. In the delayed steps, an item's length, line breaks
 * included, picks its text size.
 */
final String[] pojmovi = {"Wildparkstadion\n(Karlsruhe)","Stade Chaban-Delmas\n(Bordeaux)","Estádio Mané Garrincha\n(Brasília)","Ukraina Stadium\n(Lviv)","De Kuip\n(Rotterdam)","Lokomotiv Stadium\n(Moscow)","Otkrytie Arena\n(Moscow)","Stade de Genève\n(Geneva)","Stade Pierre-Mauroy\n(Lille)","DKB-Arena [Ostseestadion]\n(Rostock)","Casement Park\n(Belfast)",
	"Silesian Stadium\n(Chorzów/Katowice)","Metalist Stadium\n(Kharkiv)","Reliant Stadium\n(Houston)","Toyota Stadium\n(Toyota City)","Estádio Governador José Fragelli\n(Verdão)\n(Cuiabá)","El Molinón\n(Gijón)","Stadio Via del Mare\n(Lecce)",
	"Metalurh Stadium\n(Kryvyi Rih)","Stade de France\n(Saint-Denis)","Murrayfield Stadium\n(Edinburgh)","Central Stadium\n(Kazan)","Allianz Arena\n(Munich)","The Hawthorns\n(West Bromwich)","Hampden Park\n(Glasgow)","Semple Stadium\n(Thurles)","Stade de Suisse\n(Bern)",
	"Atatürk Olympic Stadium\n(Istanbul)","Mikheil Meskhi Stadium\n(Tbilisi)","Luzhniki Stadium\n(Moscow)","Estádio Governador Alberto Tavares Silva\n(Albertão)\n(Teresina)","Estadio Ciudad de Lanús – Néstor Díaz Pérez\n(Lanús)","Celtic Park\n(Glasgow)",
	"Tofiq Bahramov Stadium\n(Baku)","Red Bull Arena\n(Leipzig)","Ganja City Stadium\n(Ganja)","Estadio Nuevo José Zorrilla\n(Valladolid)","Valley Parade\n(Bradford)","Estadio Pedro Bidegain\n(Buenos Aires)","Cristal Arena\n(Genk)","Odsal Stadium\n(Bradford)",
	"Stadion Miejski\n(Wrocław)","Croke Park\n(Dublin)","Pearse Stadium\n(Galway)","Wexford Park\n(Wexford)","Hypo-Arena\n(Klagenfurt am Wörthersee)","Commerzbank-Arena [Waldstadion]\n(Frankfurt)","Castelão\n(São Luís)","AWD-Arena [Niedersachsenstadion]\n(Hanover)",
	"Philips Stadion\n(Eindhoven)","Stadio Erasmo Iacovone\n(Taranto)","Abe Lenstra Stadion\n(Heerenveen)","Riverside Stadium\n(Middlesbrough)","Estádio Parque do Sabiá\n(Uberlândia)","Estadio Olímpico de Sevilla\n(Seville)","Estadio La Rosaleda\n(Málaga)",
	"Estádio José Alvalade\n(Lisbon)","Ajinomoto Stadium\n(Tokyo)","The Valley\n(London)","Boleyn Ground\n(London)","Stadion Poljud\n(Split)","Saitama Stadium 2002\n(Saitama)","Red Star Stadium [Marakana]\n(Belgrade)","Craven Cottage\n(London)","DW Stadium\n(Wigan)",
	"Stadio Renato Dall'Ara\n(Bologna)","Estádio Primeiro de Maio\n(Braga)","Kobe Universiade Memorial Stadium\n(Kobe)","Almaty Central Stadium\n(Almaty)","Veltins-Arena [Arena Auf Schalke]\n(Gelsenkirchen)","Stadio San Filippo\n(Messina)","St Mary's Stadium\n(Southampton)",
	"San Mamés\n(Bilbao)","Stadionul Ion Oblemenco\n(Craiova)","Grundig-Stadion [Frankenstadion]\n(Nuremberg)","ANZ Stadium\n(Sydney)","Nueva Condomina\n(Murcia)","Stadio San Nicola\n(Bari)","Portman Road\n(Ipswich)","Gaelic Grounds\n(Limerick)",
	"London Olympic Stadium\n(London)","Brøndby Stadium\n(Copenhagen)","Estadi Ciutat de València\n(Valencia)","Stade Bollaert-Delelis\n(Lens)","Stadium Puskás Ferenc\n(Budapest)","Estadio Olímpico Chateau Carreras\n(Córdoba)",
	"Amsterdam Arena\n(Amsterdam)","Central Stadium\n(Krasnoyarsk)","National Olympic Stadium\n(Tokyo)","KC Stadium\n(Kingston upon Hull)","Fritz-Walter-Stadion\n(Kaiserslautern)","Stade de la Beaujoire\n(Nantes)","Stadio Renzo Barbera\n(Palermo)",
	"Stade du Hainaut\n(Valenciennes)","Estádio Algarve\n(Faro)","Olympic s. Asim Ferhatović\n(Sarajevo)","Estádio Municipal de Braga\n(Braga)","Hiroshima Big Arch\n(Hiroshima)","Stadio Olimpico\n(Rome)","Estádio Olímpico do Pará\n(Mangueirão)\n(Belém)",
	"Central Stadium [Volgograd]\n(Volgograd)","Carrow Road\n(Norwich)","Rentschler Field\n(East Hartford)","Shizuoka Stadium\n(Fukuroi)","SchücoArena [Bielefelder Alm]\n(Bielefeld)","Signal Iduna Park [Westfalenstadion]\n(Dortmund)","Kashima Soccer Stadium\n(Kashima)","Shakhtar Stadium\n(Donetsk)",
	"Kaftanzoglio Stadium\n(Thessaloniki)","Stadion Rote Erde\n(Dortmund)","Stadium Municipal\n(Toulouse)","Stadion Narodowy\n(Warsaw)","Molineux Stadium\n(Wolverhampton)","City Ground\n(Nottingham)","Stade Geoffroy-Guichard\n(Saint-Étienne)","Kazhimukan Munaitpasov Stadium\n(Shymkent)","Estádio Fonte Nova\n(Salvador)",
	"Stadio Olimpico di Torino\n(Turin)","Pride Park Stadium\n(Derby)","Esprit Arena\n(Düsseldorf)","Dan P\u0103ltini\u015fanu Stadium\n(Timi\u015foara)","Constant Vanden Stock Stadium\n(Brussels)","Chornomorets Stadium\n(Odessa)","Bursa Atatürk Stadium\n(Bursa)","King Baudouin Stadium\n(Brussels)",
	"Stade Océane\n(Le Havre)","Estadio Alberto J. Armando\n(La Bombonera)\n(Buenos Aires)","Hrazdan Stadium\n(Yerevan)","Friends Arena\n(Stockholm)","CenturyLink Field\n(Seattle)","Stadio San Paolo\n(Naples)","Volkswagen Arena\n(Wolfsburg)","Kazan Arena\n(Kazan)",
	"Republican Spartak Stadium\n(Vladikavkaz)","MDCC-Arena [Ernst-Grube-Stadion]\n(Magdeburg)","Ricoh Arena\n(Coventry)","Lefko\u015fa Atat\u00fcrk Stad\u0131\n(Nicosia)","The Oval\n(Belfast)","Darlington Arena\n(Darlington)","O'Moore Park\n(Portlaoise)","\u015e\u00fckr\u00fc Saraco\u011flu Stadium\n(Istanbul)",
	"Metallurg Stadium\n(Samara)","Bijeli Brijeg Stadium\n(Mostar)","Stadio Renato Curi\n(Perugia)","Páirc Uí Chaoimh\n(Cork City)","\u015eanl\u0131urfa GAP Stadium\n(\u015eanl\u0131urfa)","Lord's Cricket Ground\n(London)","Coface Arena\n(Mainz)","Bramall Lane\n(Sheffield)",
	"Breffni Park\n(Cavan)","Centro Poliesportivo Pinheiro\n(Pinheirão)\n(Curitiba)","Terek Stadium\n(Grozni)","Suncorp Stadium\n(Brisbane)","Páirc Tailteann\n(Navan)","Stade Municipal Saint-Symphorien\n(Metz)","Estádio do Dragão\n(Porto)","RheinEnergieStadion [Müngersdorfer Stadion]\n(Cologne)",
	"Ludwigspark Stadion\n(Saarbrücken)","American Express Community Stadium\n(Falmer)","Kadir Has Stadium\n(Kayseri)","Tsentralnyi Profsoyuz Stadion\n(Voronezh)","Millennium Stadium\n(Cardiff)","Stadion FK Partizan\n(Belgrade)","Etihad Stadium\n(Manchester)","Stadium of Light\n(Sunderland)",
	"Estádio José Américo de Almeida Filho\n(Almeidão)\n(João Pessoa)","Parken\n(Copenhagen)","Panathinaiko Stadium\n(Athens)","Estádio do Maracanã\n(Rio de Janeiro)","Silesian Stadium\n(Chorzów)","Stade Gerland\n(Lyon)","Emirates Stadium\n(London)","New Tivoli\n(Aachen)",
	"Estadio Ciudad de La Plata\n(La Plata)","Nagai Stadium\n(Osaka)","Stadio Friuli\n(Udine)","Schauinsland-Reisen-Arena\n(Duisburg)","Camp Nou\n(Barcelona)","Letzigrund\n(Zürich)","Stadio Flaminio\n(Rome)","Fisht Olympic Stadium\n(Sochi)",
	"Stadio Euganeo\n(Padova)","Dinamo Stadium\n(Minsk)","Sydney Football Stadium\n(Sydney)","Rhein-Neckar-Arena\n(Sinsheim)","Teddy Stadium\n(Jerusalem)","Hristo Botev Stadium\n(Vratsa)","Santiago Bernabéu Stadium\n(Madrid)","Estádio do Morumbi\n(São Paulo)",
	"Stadio Mario Rigamonti\n(Brescia)","Estádio da Luz\n(Lisbon)","Estadio José Rico Pérez\n(Alicante)","Stadio Pino Zaccheria\n(Foggia)","RSC Olimpiyskiy\n(Donetsk)","La Romareda\n(Zaragoza)","Stade Guy Boniface\n(Mont-de-Marsan)","Estádio D. Afonso Henriques\n(Guimarães)",
	"Jan Breydel Stadium\n(Bruges)","Dinamo Arena\n(Tbilisi)","Butovsky Vorskla Stadium\n(Poltava)","Impuls Arena\n(Augsburg)","Old Trafford\n(Manchester)","Estadio Manuel Martínez Valero\n(Elx)","\u0130zmir Atat\u00fcrk Stadyumu\n(Izmir)","Slavia Stadium\n(Sofia)","Estadio Malvinas Argentinas\n(Mendoza)",
	"Parc des Princes\n(Paris)","Weserstadion\n(Bremen)","Stanford Stadium\n(Palo Alto)","Miyagi Stadium\n(Rifu)","McHale Park\n(Castlebar)","Grotenburg Stadion\n(Krefeld)","Türk Telekom Arena\n(Istanbul)","BayArena [Ulrich-Haberland-Stadion]\n(Leverkusen)",
	"Estadio Balaídos\n(Vigo)","Castelão\n(Fortaleza)","Stadio Nereo Rocco\n(Trieste)","Tsentralnyi Stadion\n(Mykolaiv)","El Monumental\n(Buenos Aires)","Olimpiysky National Sports Complex\n(Kiev)","Stadion Miejski\n(Kraków)","Philip II Arena\n(Skopje)",
	"Estádio Olímpico João Havelange\n(Engenhão)\n(Rio de Janeiro)","Mineirão\n(Belo Horizonte)","Estádio Governador Ernani Sátyro\n(Amigão)\n(Campina Grande)","Dnipro Stadium\n(Dnipropetrovsk)","City Stadium\n(Poznań)","Estádio Municipal de Aveiro\n(Aveiro)",
	"Estádio Nacional\n(Oeiras)","Donbass Arena\n(Donetsk)","Estadio Presidente Juan Domingo Perón\n(Avellaneda)","St. Jakob-Park\n(Basel)","Ewood Park\n(Blackburn)","Millerntor-Stadion\n(Hamburg)","Badenova-Stadion [Dreisamstadion]\n(Freiburg im Breisgau)","Astana Arena\n(Astana)",
	"De Grolsch Veste\n(Enschede)","Ibrox Stadium\n(Glasgow)","Khimik Stadium\n(Kemerovo)","Yuvileiny Stadium\n(Sumy)","Stadio Oreste Granillo\n(Reggio Calabria)","Borussia-Park\n(Mönchengladbach)","White Hart Lane\n(London)","Stade de la Meinau\n(Strasbourg)",
	"Estádio Vivaldo Lima\n(Vivaldão)\n(Manaus)","Stade Vélodrome\n(Marseille)","Juventus Stadium\n(Turin)","St Jarlath's Park\n(Tuam)","Stadio Luigi Ferraris\n(Genoa)","Kuban Stadium\n(Krasnodar)","Athens Olympic Stadium\n(Athens)","Ullevi\n(Göteborg)",
	"King Power Stadium\n(Leicester)","Estádio Beira-Rio\n(Porto Alegre)","Estádio do Café\n(Londrina)","Stadio del Conero\n(Ancona)","Rose Bowl\n(West End)","Ramat Gan Stadium\n(Ramat Gan)","International Stadium Yokohama\n(Yokohama)","Red Bull Arena\n(Salzburg)",
	"Anzhi-Arena\n(Kaspiysk)","The Rose Bowl\n(Pasadena)","Estadio José Amalfitani\n(Buenos Aires)","Thomond Park\n(Limerick)","Stade Maurice Dufrasne\n(Liège)","Vasil Levski National Stadium\n(Sofia)","Estadio Ramón Sánchez Pizjuán\n(Seville)","PGE Arena Gdańsk\n(Gdańsk)",
	"Rosenaustadion\n(Augsburg)","Twickenham Stadium\n(London)","Stadio Partenio\n(Avellino)","Sapporo Dome\n(Sapporo)","Arena do Grêmio\n(Porto Alegre)","San Mamés Stadium\n(Bilbao)","Carlos Tartiere\n(Oviedo)","Estadi Cornellà-El Prat\n(Barcelona/Cornellà)",
	"Elland Road\n(Leeds)","Robert F. Kennedy Memorial Stadium\n(Washington, D.C.)","Reebok Stadium\n(Bolton)","Stade de la Route de Lorient\n(Rennes)","Estadi de Mestalla\n(Valencia)","Allianz Riviera\n(Nice)","Tele2 Arena\n(Stockholm)","Sammy Ofer Stadium\n(Haifa)","St Andrews\n(Birmingham)",
	"Cluj Arena\n(Cluj Napoca)","Wembley Stadium\n(London)","Estádio Cidade de Coimbra\n(Coimbra)","Stadionul Steaua\n(Bucharest)","Goodison Park\n(Liverpool)","Don Valley Stadium\n(Sheffield)","Estadi Olímpic Lluís Companys\n(Barcelona)","Imtech Arena [Volksparkstadion]\n(Hamburg)",
	"Estadio Gigante de Arroyito\n(Rosario)","Stamford Bridge\n(London)","Riazor\n(A Coruña)","St James' Park\n(Newcastle upon Tyne)","Vicente Calderón Stadium\n(Madrid)","Mercedes-Benz Arena [Neckarstadion]\n(Stuttgart)","Helsinki Olympic Stadium\n(Helsinki)","Tivoli-Neu\n(Innsbruck)",
	"Teheln\u00e9 pole\n(Bratislava)","Etihad Stadium\n(Melbourne)","Karaiskakis Stadium\n(Athens Pireaus)","Stadio Artemio Franchi\n(Florence)","Pepsi Arena\n(Warsaw)","Estádio Santa Cruz\n(Ribeirão Preto)","Rewirpowerstadion [Ruhrstadion]\n(Bochum)","Selhurst Park\n(London)",
	"Olympiastadion\n(Berlin)","Estadio Benito Villamarín\n(Seville)","Stade du Pays de Charleroi\n(Charleroi)","Niigata Stadium\n(Niigata)","Estádio do Bessa\n(Porto)","Estádio do Arruda\n(Recife)","Ullevaal Stadion\n(Oslo)",
	"Giuseppe Meazza Stadium [San Siro]\n(Milan)","Estadio Gran Canaria\n(Las Palmas)","St. Tiernach's Park\n(Clones)","Georgi Asparuhov Stadium\n(Sofia)","Ernst Happel Stadion\n(Vienna)","Cebeci \u0130n\u00f6n\u00fc Stadium\n(Ankara)","Toumba Stadium\n(Thessaloniki)",
	"Gillette Stadium\n(Foxborough)","Cardiff City Stadium\n(Cardiff)","Stadio Arechi\n(Salerno)","Estadio Tomás Adolfo Ducó\n(Buenos Aires)","Stade de la Mosson\n(Montpellier)","\u014cita Stadium\n(\u014cita)","Estádio Serra Dourada\n(Goiânia)",
	"Hillsborough Stadium\n(Sheffield)","Anfield\n(Liverpool)","Estádio do Restelo\n(Lisbon)","Britannia Stadium\n(Stoke-on-Trent)","Estadio Anoeta\n(Donostia-San Sebastián)","Maksimir Stadium\n(Zagreb)","CSK Stadium\n(Ryazan)","Pankritio Stadium\n(Heraklio)","Healy Park\n(Omagh)",
	"Stadio Ennio Tardini\n(Parma)","Fitzgerald Stadium\n(Killarney)","MMArena\n(Le Mans)","Glücksgas Stadium\n(Dresden)","Malmö Stadion\n(Malmö)","GelreDome\n(Arnhem)","Carl-Benz-Stadion\n(Mannheim)","Olympic Stadium\n(Wrocław)",
	"Villa Park\n(Birmingham)","Arena Na\u0163ional\u0103\n(Bucharest)","Aviva Stadium [Lansdowne Road]\n(Dublin)","Arena Lviv\n(Lviv)","Stadio Marcantonio Bentegodi\n(Verona)","Munich Olympiastadion\n(Munich)",
};
	/**
	 * Sets up a full-screen layout that keeps the screen on, the ad banner, the answer buttons,
	 * the sound toggle, the accelerometer and the back button. It then shuffles the items, shows
	 * the first one and builds the countdown without starting it; onResume starts it.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features have to be requested before setContentView adds content, so this call
		// comes first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.igrica);

		// Loads a banner into the layout's adView with a default request.
		AdView adView = (AdView) this.findViewById(R.id.adView);//Reklame
		AdRequest adRequest = new AdRequest.Builder().build();//banera
		adView.loadAd(adRequest);//u lejaut
		
		
		
		
		vreme = getIntent().getIntExtra("vremeigre", 0);
		nbutt = (Button) findViewById(R.id.button1);
		pbutt = (Button) findViewById(R.id.button2);
		
		// button2 asks for a pass by setting the flag. The pass is scored at the next
		// accelerometer event, and only if answerState is 1.
		pbutt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			 forcedAnswer=7;
				
				
			}

		});
		
		// button1 asks for a correct answer the same way, through the next accelerometer event.
		nbutt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			 forcedAnswer=-7;
				
			}

		});
		audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		 zvuk = (ToggleButton) findViewById(R.id.toggleButton1);
		 // The sound setting is stored under NameOfThingToSave in this preferences file. It
		 // defaults to true, so sound stays on until the user turns it off.
		 SharedPreferences sharedPrefs = getSharedPreferences(
				 "com.brivivo.moviescharades", Activity.MODE_PRIVATE);
    	boolean savedValue = sharedPrefs.getBoolean("NameOfThingToSave", true);
    	// The saved state is applied before the listener is attached. Restoring it therefore
    	// does not rewrite the preference; sound off mutes the music stream again.
    	zvuk.setChecked(savedValue);
    	if (!savedValue) audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
    	zvuk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
    	{
    	    @Override
    	    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    	    {
    	    	// Checked sets the music stream to volume index 10 and stores true; unchecked sets
    	    	// it to 0 and stores false. commit writes the change synchronously before
    	    	// returning.
    	    	if (zvuk.isChecked())
    	        { 
    	    		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 10, 10); 
    	    		SharedPreferences pref = getSharedPreferences("com.brivivo.moviescharades", MODE_PRIVATE);
    	    		SharedPreferences.Editor editor = pref.edit();
    	    		editor.putBoolean("NameOfThingToSave", true); 
    	    		editor.commit();
    	    	}
    	        else
    	        { 
    	        	audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
    	        	SharedPreferences pref = getSharedPreferences("com.brivivo.moviescharades", MODE_PRIVATE);
     	    		SharedPreferences.Editor editor = pref.edit();
     	    		editor.putBoolean("NameOfThingToSave", false); 
     	    		editor.commit();
    	        }
    	    }
    	});
    	
    	 // The listener is registered here and again in onResume. end already starts at 1, so
    	 // readings that arrive before onResume are acted on.
    	 sensorManager =  (SensorManager)getSystemService (
				SENSOR_SERVICE);
		accelerometer = sensorManager
		.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		// add listener; the listener is this activity
		
		sensorManager.registerListener(this, accelerometer,
		SensorManager.SENSOR_DELAY_NORMAL);
	
		
		
		
	    rootLayout = (RelativeLayout) findViewById(R.id.pozadina);
	    naziv = (TextView) findViewById(R.id.naziv);
	    ImageButton povratak = (ImageButton) findViewById(R.id.imageButton1);
	    
	    // Leaves for Home without results. Setting end to 0 stops the sensor path from ending the
	    // round, and cancelling Count keeps onFinish from starting Kraj.
	    povratak.setOnClickListener(new View.OnClickListener() {
	     @Override
	     public void onClick(View v) {
	     	finish();
	    	end=0; //stop
	    	Count.cancel();
			Intent in = new Intent(getApplicationContext(), Home.class);
    		in.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
    		startActivity(in);
				
			}

			});
	    // Arrays.asList returns a list backed by pojmovi, so each shuffle reorders pojmovi itself.
	    // The item at index 0 after the first shuffle is shown; the next two shuffles leave it
	    // there.
		Collections.shuffle(Arrays.asList(pojmovi));
		// The first item keeps the text size from the layout. Only the items shown by the delayed
		// steps get a size based on their length.
		naziv.setText(pojmovi[random]);
		Collections.shuffle(Arrays.asList(pojmovi).subList(1, pojmovi.length));
		// random is the index of the next item to show. Each answer's delayed step reads
		// pojmovi[random] (from the first again once all are shown) and then advances it.
		random++;
		Collections.shuffle(Arrays.asList(pojmovi).subList(1, pojmovi.length));
		
		 
		 
		 todgovor = new ArrayList<String>();
		 podgovor = new ArrayList<String>();
		 
		 tajmer2 = (TextView) findViewById(R.id.tajmer2);
		 // Ticks every 1000 ms. onTick shows whole seconds by integer division, so 59500 ms left
		 // shows 59.
		 Count = new CountDownTimer(vreme, 1000) {

		     @Override
		     public void onTick(long millisUntilFinished) {
		    
		         tajmer2.setText("" + millisUntilFinished / 1000);
		     }

		     // Time is up: it plays a sound, stops answers and opens Kraj with the same four
		     // extras as the name-budget ending. It then finishes this screen.
		     @Override
		     public void onFinish() {
		    	
		    	 
		    	 ourSong = MediaPlayer.create(Stadioni.this, R.raw.correct);
		    	 ourSong.start();
		    	 end=0; //stop
		    	
					Intent in = new Intent(getApplicationContext(), Kraj.class);
					in.putExtra("rezultat", bod);
					in.putExtra("nrezultat", nbod);
					in.putStringArrayListExtra("tlist", todgovor);
					in.putStringArrayListExtra("plist", podgovor);
		    		in.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		    		startActivity(in);
		    		finish();
		    	 
		     }
		  };
		  

	};

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
		
	}

	/**
	 * Sorts each reading into pass, correct or neutral. The pass test comes first, so a reading in
	 * the pass band beats a pending correct request, and a pending pass request beats a reading in
	 * the correct band. A scored answer records the shown name, shows a label, a colour and a
	 * sound, and bumps its counter. After 1300 ms a delayed step shows the next item and re-arms
	 * scoring. Neutral readings restore the background and check the name budget.
	 */
	@Override
	public void onSensorChanged(SensorEvent event) {
		if (end==1)
		{
			// Only values[2] is used, so tilting along the x and y axes does nothing.
			senzor =event.values[2];
			

			// Only values above 9 are clamped. A rebased 8.5 stays as it is and leaves a pass band
			// of 8.5 to 9.5. The clamps run at the start of the next event, before the bands are
			// tested.
			if(upperThreshold>9){
				upperThreshold=8;
			
			}
			// A reading of -5.0 when an item appears rebases lower to -11.0, which becomes -8.0
			// here. Correct then needs a reading from -9.5 to -8.0.
			if(lowerThreshold<-9){
				lowerThreshold=-8;
				
			}
			// values[2] is acceleration along the screen's z axis in m/s², about +9.81 when the
			// device lies face up. A reading from upperThreshold up to 9.5, or a pending
			// forcedAnswer of 7, counts as a pass. A reading above 9.5 counts as neither pass nor
			// correct.
			if ((senzor >= upperThreshold && senzor <=9.5) || forcedAnswer == 7)  {
				// Holding the pass position keeps this branch matching on later events. With
				// answerState at 2, those events do nothing, so one tilt scores once.
				if(answerState == 1){
					
					answerState = 2;
					// The name is stored before naziv is overwritten with the label. The "" +
					// turns the CharSequence into a String.
					podgovor.add(""+naziv.getText()); 
				naziv.setTextSize(60);
				rootLayout.setBackgroundColor(Color.rgb(232, 79, 17));
				naziv.setText("Pass");
				ourSong = MediaPlayer.create(Stadioni.this, R.raw.failans);
				ourSong.start();
				++nbod;
				
				
				
				// A Handler made with no arguments posts to the current thread's looper. The step
				// therefore runs on this listener's thread 1300 ms later, while the label is still
				// showing.
				Handler handler = new Handler();
				  handler.postDelayed(new Runnable(){
				       @Override
				       public void run(){
				    	   
				    	   
				    	   pojam=pojmovi[random % pojmovi.length];
		                   
				     
			                	            	   
		                   // Longer items get smaller text: up to 15 characters gets 60, 16 to 30
		                   // gets 55, 31 to 42 gets 50, 43 to 50 gets 45, 51 to 60 gets 40, 61 to
		                   // 70 gets 37, 71 to 94 gets 35, and 95 or more gets 30. Line breaks
		                   // count, so Camp Nou plus a line break plus (Barcelona) is 8 + 1 + 11 =
		                   // 20 characters and gets 55.
		                   if(pojam.length()<=15){
		                	  
		                       naziv.setTextSize(60);
		                   }
		                   else if(pojam.length()>15&&pojam.length()<=30){
		                       naziv.setTextSize(55);
		                   }
		                   else if(pojam.length()>30&&pojam.length()<=42){
		                       naziv.setTextSize(50);
		                   }
		                   else if(pojam.length()>42&&pojam.length()<=50){
		                       naziv.setTextSize(45);
		                   }
		                   else if(pojam.length()>50&&pojam.length()<=60){
		                       naziv.setTextSize(40);
		                   }
		                   else if(pojam.length()>60&&pojam.length()<=70){
		                	   naziv.setTextSize(37);
		                   }
		                   else if(pojam.length()>70&&pojam.length()<95){
		                	   naziv.setTextSize(35);
		                   }
		                   else{
		                       naziv.setTextSize(30);
		                   }
				    	    naziv.setText(pojam);
				            ++random;
				            // Releases the player made for this answer's sound. ourSong is replaced
				            // by a new player on each answer.
				            ourSong.release();
				            // Re-arms scoring for the next event. The background is left as it is
				            // until a neutral reading arrives.
				            answerState = 1;
				            forcedAnswer=1;
				            // Each answer, pass or correct, uses up one unit of the budget.
				            --brpojmova;
				            // The thresholds are rebased 6 either side of the reading taken when
				            // the next item appears, but never nearer upright than 6. A reading of
				            // 1.0 gives 7.0 and -6.0. A reading of 4.0 gives 10.0 and -6.0, and the
				            // next event clamps the 10.0 down to 8.
				            upperThreshold=Math.max(senzor+6, 6);
				            lowerThreshold=Math.min(senzor-6, -6);
					
							}
						}, 1300);
			}
			}
			else if((senzor <= lowerThreshold && senzor >=-9.5) || forcedAnswer==-7) {
				
				if(answerState == 1){
					answerState = 2;
					
					todgovor.add(""+naziv.getText());
					naziv.setTextSize(60);
					rootLayout.setBackgroundColor(Color.rgb(98, 174, 52));
					naziv.setText("Correct");
					ourSong = MediaPlayer.create(Stadioni.this, R.raw.trueans);
					ourSong.start();
					++bod;
					
					 // This delayed step matches the pass one line for line. A change to how items
					 // advance, how text is sized or how thresholds are rebased has to be made in
					 // both.
					 Handler handler = new Handler();
					  handler.postDelayed(new Runnable(){
					       @Override
					       public void run(){
					    	  
					    	    // The modulo wraps random back to the start once it reaches the
					    	    // pool size, so play can go on past the last item.
					    	    pojam=pojmovi[random % pojmovi.length];
			            	
			                   if(pojam.length()<=15){
			                	  
			                       naziv.setTextSize(60);
			                   }
			                   else if(pojam.length()>15&&pojam.length()<=30){
			                       naziv.setTextSize(55);
			                   }
			                   else if(pojam.length()>30&&pojam.length()<=42){
			                       naziv.setTextSize(50);
			                   }
			                   else if(pojam.length()>42&&pojam.length()<=50){
			                       naziv.setTextSize(45);
			                   }
			                   else if(pojam.length()>50&&pojam.length()<=60){
			                       naziv.setTextSize(40);
			                   }
			                   else if(pojam.length()>60&&pojam.length()<=70){
			                	   naziv.setTextSize(37);
			                   }
			                   else if(pojam.length()>70&&pojam.length()<95){
			                	   naziv.setTextSize(35);
			                   }
			                   else{
			                       naziv.setTextSize(30);
			                   }
					    	    naziv.setText(pojam);
					            ++random;
					            ourSong.release();
					            answerState = 1;
					            forcedAnswer=1;
					            --brpojmova;
					            upperThreshold=Math.max(senzor+6, 6);
					            lowerThreshold=Math.min(senzor-6, -6);
			
								}
							}, 1300);
				}
			}
			
			else{
				// Runs only when no answer is waiting. The result colour therefore stays until the
				// delayed step has shown the next item and the device comes back to a neutral
				// angle.
				if(answerState == 1){
				rootLayout.setBackgroundResource(R.drawable.bg);
				
				
				// The name-budget ending sends the same extras as the timer ending. Because it is
				// checked only on a neutral reading, the last answer's label and next item are
				// shown before the round ends.
				if(brpojmova<2){
					ourSong = MediaPlayer.create(Stadioni.this, R.raw.correct);
					ourSong.start();
					end=0; //stop
					
					Intent in = new Intent(getApplicationContext(), Kraj.class);
					in.putExtra("rezultat", bod);
					in.putExtra("nrezultat", nbod);
					in.putStringArrayListExtra("tlist", todgovor);
					in.putStringArrayListExtra("plist", podgovor);
		    		in.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		    		startActivity(in);
		    		finish();
					
				}
			}
			}
			
			
			
		
			
		}
		}
	
	    @Override
		public void onPause() {
			// also call super class's onPause
			super.onPause();
	    	// end=0 stops sensor answers while the screen is paused, and the accelerometer is let
	    	// go.
	    	end=0; //pause
	    	// Cancelling here keeps onFinish from starting Kraj while the activity is in the
	    	// background.
	    	Count.cancel();
	    	// Unregistering stops readings while paused; onResume registers the listener again.
	    	sensorManager.unregisterListener(this);
	    	
	    	
		 }
	    /**
	     * Turns answers, the sensor and the timer back on. CountDownTimer.start counts from the
	     * full vreme each time it is called. This is also the call that first starts the timer
	     * after onCreate.
	     */
	    @Override
		public void onResume() {
			// also call super class's onResume
			super.onResume();
	    	end=1;
	    	sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
	    	Count.start();
		 }
	    
	    
	    /**
	     * Volume keys are consumed for every action, so they do not reach default handling. Volume
	     * up requests a correct answer when the key is released; volume down requests a pass when
	     * it is pressed. Other keys go to the default dispatch.
	     */
	    @Override
	    public boolean dispatchKeyEvent(KeyEvent event) {
	        int action = event.getAction();
	        int keyCode = event.getKeyCode();
	        switch (keyCode) {
	        case KeyEvent.KEYCODE_VOLUME_UP:
	            if (action == KeyEvent.ACTION_UP) {
	            	 forcedAnswer=-7;
	            	
	            }
	            return true;
	        case KeyEvent.KEYCODE_VOLUME_DOWN:
	        	if (action == KeyEvent.ACTION_DOWN) {
	        		forcedAnswer=7;
	        		
	        	}
	            return true;
	            
	            // Back is handled on release. It stops the round and returns to Home.
	            case KeyEvent.KEYCODE_BACK:
	            	 if (action != KeyEvent.ACTION_UP)
	            		 return true;
	            	 // Same exit as the back image button: answers stop, the timer is cancelled
	            	 // and Home opens without results.
	            	 finish();
	                 end=0; //pause
	                 Count.cancel();
						Intent in = new Intent(getApplicationContext(), Home.class);
						in.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
			    		startActivity(in);
			    		return true;

	            default:
	                return super.dispatchKeyEvent(event);
	        }

	    } 
	    
	    /**
	     * Reports the activity's start to the analytics tracker. The matching stop is reported in
	     * onStop.
	     */
	    @Override
		public void onStart() {
			  super.onStart();
			  EasyTracker.getInstance(this).activityStart(this);
			}

			/**
			 * Ends the analytics session that onStart opened for this activity.
			 */
			@Override
			public void onStop() {
			  super.onStop();
			  EasyTracker.getInstance(this).activityStop(this);
			}
}
