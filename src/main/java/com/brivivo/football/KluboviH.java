/*
 * Runs one timed round of a guessing game: it shows football club names from a shuffled list, and
 * each one is scored as correct or pass by tilting the phone along the accelerometer's z-axis, by
 * two on-screen buttons or by the volume keys. onCreate wires up the views, the sound toggle, the
 * ad and the countdown, but the countdown and scoring only become live in onResume, and onPause
 * stops them again. Buttons and keys only set the shared field forcedAnswer, and onSensorChanged
 * acts on it. That method records the term, shows feedback, and posts a delayed runnable that
 * shows the next term and resets answerState. The round ends when the countdown finishes or when
 * the term budget runs low at an upright reading. Either way the counts and the lists of correct
 * and passed terms go to Kraj.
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
 * Implements SensorEventListener itself, so onCreate and onResume register this instance and
 * onPause unregisters it.
 */
public class KluboviH extends Activity implements SensorEventListener {

	/**
	 * Latest z-axis reading, overwritten on every event, even during the feedback pause. The
	 * delayed runnables read it when they run, to rebase the thresholds.
	 */
	float senzor;
	Sensor accelerometer;
	SensorManager sm;
	AudioManager audioManager;
	ToggleButton zvuk;
	/**
	 * Holds whichever sound was created last. Each answer creates a new one, and that answer's
	 * runnable releases it.
	 */
	MediaPlayer ourSong;
	String pojam;
	Button pbutt;
	Button nbutt;
	TextView naziv;
	RelativeLayout rl;
	TextView tajmer2;
	/**
	 * Terms scored correct, in the order answered, sent to Kraj as tlist.
	 */
	ArrayList<String> todgovor;
	/**
	 * Terms passed, in the order answered, sent to Kraj as plist.
	 */
	ArrayList<String> podgovor;
	TextView acceleration;
	/**
	 * Round length in milliseconds, taken from the vremeigre extra and used as the countdown's
	 * total.
	 */
	int vreme;
	CountDownTimer Count;
	TextView poeni;
	String pojmovikorisnika;
	/**
	 * Pending answer from a button or volume key: 7 means pass, -7 means correct, and 1 means
	 * none. It is only read inside onSensorChanged, so a press takes effect when the next
	 * accelerometer reading arrives.
	 */
	int forcedAnswer = 1;
	int answerState = 1;
	int unusedFlag = 1;
	/**
	 * Index in pojmovi of the next term to show. The first term comes from index 0, and onCreate
	 * and each answer's runnable each advance it by one.
	 */
	int random = 0;
	/**
	 * bod counts correct answers and nbod counts passes, and both are sent to Kraj when the round
	 * ends.
	 */
	int bod = 0;
	int nbod = 0;
	/**
	 * 1 while scoring is live. Pausing, leaving with back, and both ways the round can end set it
	 * to 0, so later readings do nothing.
	 */
	int end = 1;
	/**
	 * Term budget: each answer subtracts one, and once it is below 2 the next upright reading ends
	 * the round.
	 */
	int brpojmova = 500;
	/**
	 * Starting z-axis thresholds in m/s², the tilt needed from upright; the runnables rebase both
	 * after each answer.
	 */
	float upperThreshold = 6;
	float lowerThreshold = -6;

	/**
	 * Club names to guess, shuffled in place by onCreate. Some entries contain a line break, which
	 * counts toward the length that sets the text size.
	 */
	String[] pojmovi = { "Sociedade Esportiva\n"+"Palmeiras São Paulo, SP  (BRA)","Dinamo Bucuresti (ROM)",
			"Brøndby IF (DEN)","Kalev Sillamäe (EST)","FC Lusitanos (AND)","Lisburn Distillery (NIR)","Villarreal (ESP)",
			"UE Santa Coloma (AND)","SV Ried (AUT)","Sivasspor (TUR)","Rennes (FRA)","AaB Aalborg (DEN)",
			"Shirak Gyumri (ARM)","Strømsgodset IF (NOR)","Cerro Porteño Asunción  (PAR)","Servette FC Genève (SUI)",
			"FK Ventspils (LAT)","Xanthi FC (GRE)","AEL Limassol (CYP)","FC Vaslui (ROM)","Toluca  (MEX)",
			"Mladá Boleslav (CZE)","Levadia Tallinn (EST)","Sporting Fingal (IRL)","Jagiellonia Bialystok (POL)",
			"AIK Stockholm (SWE)","Astra Giurgiu (ROM)","Tre Penne (SMA)","Airbus UK Broughton (WAL)","Paksi FC (HUN)",
			"Bursaspor (TUR)","DVSC Debrecen (HUN)","Libertas (SMA)","Dinamo Tbilisi (GEO)","Borussia Dortmund (GER)",
			"Leverkusen (GER)","Clube Atlético Paranaense\n"+"Curitiba, PR  (BRA)","Málaga (ESP)","Tromsø IL (NOR)",
			"Newcastle United (ENG)","Athletic Bilbao (ESP)","Once Caldas Manizales  (COL)","Bordeaux (FRA)",
			"Gagra Tbilisi (GEO)","Chivas Guadalajara  (MEX)","Cardiff City  (ENG)","CFR Cluj (ROM)","FC Nitra (SVK)",
			"Zeta Golubovci (MON)","Espanyol (ESP)","Vasco da Gama Rio de Janeiro, RJ  (BRA)","Skonto Riga (LAT)",
			"Karpaty Lviv (UKR)","Zeljeznicar Sarajevo (BOS)","Hannover 96 (GER)","FC Barcelona (ESP)",
			"FC Santa Coloma (AND)","Standard Liège (BEL)","Estudiantes La Plata  (ARG)","PSV Eindhoven (NED)",
			"Derry City (IRL)","Malmö FF (SWE)","Fluminense Football Club\n" +"Rio de Janeiro, RJ  (BRA)","Real Madrid (ESP)",
			"Lech Poznan (POL)","Kalmar FF (SWE)","Galatasaray (TUR)","Stuttgart (GER)","FC Timisoara (ROM)",
			"IF Fuglafjørdur (FAR)","TPS Turku (FIN)","Honka Espoo (FIN)","Shamrock Rovers (IRL)","FC Basel (SUI)",
			"Dinamo Kiev (UKR)","Wigan Athletic (ENG)","Zrinjski Mostar (BOS)","Inter Turku (FIN)","Guingamp (FRA)",
			"Hamburg (GER)","Anderlecht (BEL)","Nice (FRA)","NK Celje (SLO)","Maccabi Tel-Aviv (ISR)",
			"Boca Juniors Buenos Aires  (ARG)","Petrolul Ploiesti (ROM)","Teteks Tetovo (MAC)","Lorient (FRA)",
			"Hapoel Tel-Aviv (ISR)","Vitesse Arnhem (NED)","Al-Ahly Cairo  (EGY)","Panathinaikos (GRE)","Sligo Rovers (IRL)",
			"Bayern Munich (GER)","San Lorenzo de Almagro\n" + "Buenos Aires  (ARG)","Real Betis (ESP)","Nuremberg (GER)",
			"Khazar Lenkoran (AZB)","Internazionale (ITA)","Olympiakos Volou (GRE)","Hearts FC (SCO)","Dila Gori (GEO)",
			"FK Aktobe (KAZ)","ETO Györ (HUN)","Norwich City  (ENG)","HJK Helsinki (FIN)","Trabzonspor (TUR)",
			"Roma (ITA)","Baník Ostrava (CZE)","Vélez Sarsfield Buenos Aires  (ARG)","Unirea Urziceni (ROM)","NK Varazdin (CRO)",
			"Cherno More Varna (BUL)","Eskisehirspor (TUR)","FC Zestafoni (GEO)","Gefle IF (SWE)","Clube de Regatas do\n" +
			"Flamengo Rio de Janeiro, RJ  (BRA)","AS Monaco (FRA)","Juvenes Dogana (SMA)","IBV Vestmannaeyjar (ISL)",
			"Rudar Pljevlja (MON)","Steaua Bucuresti (ROM)","Crystal Palace  (ENG)","São Paulo Futebol Clube SP  (BRA)",
			"FC Utrecht (NED)","Racing Genk (BEL)","Rhyl FC (WAL)","FK Jagodina (SRB)","Linfield Belfast (NIR)",
			"Kruoja Pakruojis (LIT)","Cruzeiro Belo Horizonte, MG  (BRA)","Maccabi Netanya (ISR)","Birmingham City (ENG)",
			"KF Laçi (ALB)","Kecskeméti TE (HUN)","Olimpia Asunción  (PAR)","Enyimba Aba  (NGA)","Slavija Sarajevo (BOS)",
			"Red Star Belgrade (SRB)","Banants Yerevan (ARM)","Nacional Funchal (POR)","Valenciennes (FRA)",
			"River Plate Buenos Aires  (ARG)","Metalurg Skopje (MAC)","Olimpi Rustavi (GEO)","St. Johnstone (SCO)",
			"Besiktas (TUR)","Feyenoord (NED)","AC Horsens (DEN)","Olympique Marseille (FRA)","Rapid Bucuresti (ROM)",
			"NK Osijek (CRO)","Rosenborg BK (NOR)","Sutjeska Niksic (MON)","Al-Hilal Riyadh  (KSA)","Dnepr Mogilev (BLS)",
			"FC Twente Enschede (NED)","Krylia Sovetov Samara (RUS)","FC Vaduz (LIE)","Sporting CP Lisbon (POR)",
			"Torpedo Zhodino (BLS)","Swansea City (ENG)","Real Sociedad (ESP)","NK Rijeka (CRO)","Associação Desportiva São Caetano\n" +
			   "São Caetano do Sul, SP  (BRA)","AC Milan (ITA)","Torino (ITA)","Piast Gliwice (POL)","Betis (ESP)","Mainz (GER)",
			   "FK Jablonec (CZE)","LD Alajuelense San José  (CRC)","Atlético Madrid (ESP)","Birkirkara (MLT)",
			   "Renova Dzepciste (MAC)","RNK Split (CRO)","Falkirk FC (SCO)","Mika Ashtarak (ARM)","AJ Auxerre (FRA)",
			   "Pyunik Yerevan (ARM)","FK Astana (KAZ)","Paços de Ferreira (POR)","Chikhura Sachkhere (GEO)","AE Larissa (GRE)",
			   "Bnei Yehuda (ISR)","Cefn Druids (WAL)","Sevilla (ESP)","FK Sevojno (SRB)","FC Pasching (AUT)","Lyon (FRA)",
			   "Shakhtyor Karaganda (KAZ)","FK Atyrau (KAZ)","Vorskla Poltava (UKR)","Rabotnicki Skopje (MAC)","Atalanta (ITA)",
			   "FK Tauras (LIT)",	   "M'gladbach (GER)","Bala Town (WAL)","Grêmio de Football Porto\n"+"Alegrense Porto Alegre, RS  (BRA)",
			   "OFK Belgrade (SRB)","Portadown (NIR)","NAC Breda (NED)","Palermo (ITA)","Otelul Galati (ROM)","Dacia Chisinau (MOL)",
			   "Trans Narva (EST)","Wisla Kraków (POL)","Olimpik Baku (AZB)","FC Porto (POR)","Iskra-Stal Ribnita (MOL)","Ajax (NED)",
			   "Dnipro Dnipropetrovsk (UKR)","Zenit St. Petersburg (RUS)","Pachuca  (MEX)","Milano Kumanovo (MAC)","Werder Bremen (GER)",
			   "Rubin Kazan (RUS)","FC Midtjylland (DEN)","La Fiorita (SMA)","Toulouse (FRA)","Chievo (ITA)","Paris Saint-Germain (FRA)",
			   "FH Hafnarfjardar (ISL)","Cibalia Vinkovci (CRO)","CSKA Sofia (BUL)","Ruch Chorzow (POL)","Nova Gorica (SLO)","Neath FC (WAL)",
			   "Aberdeen (SCO)","Bologna (ITA)","NK Domzale (SLO)","Valletta FC (MLT)","CSKA Moscow (RUS)","Fenerbahçe (TUR)","Sliema Wanderers (MLT)",
			   "AEK Athens (GRE)","Vetra Vilnius (LIT)","VfL Wolfsburg (GER)","Sassuolo (ITA)","Motherwell (SCO)","MyPa-47 (FIN)",
			   "Sport Club Internacional Porto Alegre, RS  (BRA)","Hibernians FC (MLT)","Thór Akureyri (ISL)","Dortmund (GER)",
			   "Sheriff Tiraspol (MOL)","Gandzasar Kapan (ARM)","IB Ljubljana (SLO)","Tobol Kustanai (KAZ)","Ferencváros (HUN)",
			   "Cercle Brugge (BEL)","Dundee United (SCO)","Osasuna (ESP)","Sunderland A. (ENG)","Etoile du Sahel Sousse  (TUN)",
			   "Stoke City (ENG)","FC Luzern (SUI)","Gaz Metan Medias (ROM)","Daugava Daugavpils (LAT)","Académica Coimbra (POR)",
			   "Drogheda United (IRL)","Slaven Koprivnica (CRO)","Randers FC (DEN)","Tavria Simferopol (UKR)","Ludogorets Razgrad (BUL)",
			   "Stabæk IF (NOR)","Crusaders Belfast (NIR)","West Ham United  (ENG)","Southampton  (ENG)","IL Hødd (NOR)",
			   "ADO Den Haag (NED)","FC Sochaux-Montbéliard (FRA)","FK Siauliai (LIT)","América Ciudad de México  (MEX)",
			   "Zhetysu Taldykorgan (KAZ)","FC Beroe Stara Zagora (BUL)","Marseille (FRA)","Litex Lovech (BUL)",
			   "Sochaux (FRA)","Zulte Waregem (BEL)","Honvéd Budapest (HUN)","Nantes (FRA)","Manchester United (ENG)",
			   "Irtysh Pavlodar (KAZ)","KS Flamurtari Vlorë (ALB)","Club Brugge (BEL)","Chelsea (ENG)","Metalurg Donetsk (UKR)",
			   "Spartak Moscow (RUS)","Zalaegerszeg TE (HUN)","AA Gent (BEL)","Glentoran (NIR)","Fylkir Reykjavik (ISL)",
			   "FC Sion (SUI)","Arsenal Kiev (UKR)","St. Patrick's Athletic (IRL)","Skënderbeu Korçë (ALB)","Bohemians Dublin (IRL)",
			   "Elche (ESP)","B36 Torshavn (FAR)","Zamalek Cairo  (EGY)","Celtic (SCO)","Mura Murska Sobota (SLO)","Amkar Perm (RUS)",
			   "Celta de Vigo (ESP)","Schalke 04 (GER)","Udinese (ITA)","St. Étienne (FRA)","PAOK Thessaloniki (GRE)",
			   "Liga Deportiva Universitaria Quito  (ECU)","Valencia (ESP)","UNAM Pumas  (MEX)","UN Käerjeng (LUX)",
			   "Zalgiris Vilnius (LIT)","Nacional Montevideo  (URU)","Napoli (ITA)","Borussia Mönchengladbach (GER)",
			   "Lokomotiva Zagreb (CRO)","Esbjerg fB (DEN)","Shakhtior Saligorsk (BLS)","Benfica (POR)","Rapid Wien (AUT)",
			   "KVC Westerlo (BEL)","Hoffenheim (GER)","FC Sankt Gallen (SUI)","Spartak Trnava (SVK)","KuPS Kuopio (FIN)",
			   "Paysandu Sport Club Belém, PA  (BRA)","Admira Wacker (AUT)","MTK Budapest (HUN)","West Bromwich Albion  (ENG)",
			   "Siroki Brijeg (BOS)","Újpest TE (HUN)","Slask Wroclaw (POL)","IF Elfsborg (SWE)","FC Zürich (SUI)",
			   "Al-Ittihad Jeddah  (KSA)","Dinaburg Daugavpils (LAT)","Heerenveen (NED)","Corporación Deportiva América " +
			   "de Cali  (COL)","Flora Tallinn (EST)","Faetano (SMA)","Getafe (ESP)","Anzhi Makhachkala (RUS)","FC Thun (SUI)",
			   "Differdange 03 (LUX)","Fredrikstad FK (NOR)","APOEL Nicosia (CYP)","Slovan Liberec (CZE)","Arsenal (ENG)",
			   "FK Borac Banja Luka (BOS)","FK Baku (AZB)","Anorthosis Famagusta (CYP)","Apollon Limassol (CYP)",
			   "Young Boys (SUI)","Buducnost Podgorica (MON)","Aris Thessaloniki (GRE)","Everton (ENG)","The New Saints (WAL)",
			   "Rudar Velenje (SLO)","Sturm Graz (AUT)","FK Sarajevo (BOS)","AZ Alkmaar (NED)","Rayo Vallecano (ESP)",
			   "Vålerengen IF (NOR)","Sant Julià (AND)","Ajaccio (FRA)","FBK Kaunas (LIT)","Derry City FC (IRL)",
			   "Alania Vladikavkaz (RUS)","Besa Kavajë (ALB)","Lille (FRA)","VfB Stuttgart (GER)","Shkendija Tetovo (MAC)",
			   "Dinamo Tirana (ALB)","Inter Baku (AZB)","Goiás Esporte Clube Goiânia, GO  (BRA)","Vardar Skopje (MAC)",
			   "Garabag Agdam (AZB)","Neftchi Baku (AZB)","FC Gomel (BLS)","Vitória Guimarães (POR)","En Avant Guingamp (FRA)",
			   "Aalesunds FK (NOR)","Olympique Lyon (FRA)","Metalurgs Liepaja (LAT)","F91 Dudelange (LUX)","FK Kukësi (ALB)",
			   "Colo Colo Santiago  (CHI)","AS Saint-Étienne (FRA)","FC Salzburg (AUT)","Lokomotiv Moscow (RUS)",
			   "Asteras Tripolis (GRE)","APOP Kinyras Peyias (CYP)","AEK Larnaca (CYP)","Cagliari (ITA)","Llanelli FC (WAL)",
			   "Millonarios Bogotá  (COL)","Milsami Orhei (MOL)","Slovan Bratislava (SVK)","BATE Borisov (BLS)",
			   "Pandurii Târgu Jiu (ROM)","Prestatyn Town (WAL)","Bayer Leverkusen (GER)","Almería (ESP)","Hamburger SV (GER)",
			   "Dinamo Minsk (BLS)","Ordabasy Shymkent (KAZ)","EB Streymur (FAR)","Dinamo Moscow (RUS)","Liverpool (ENG)",
			   "Dinamo Zagreb (CRO)","Maritimo Funchal (POR)","AS Roma (ITA)","Floriana (MLT)","Torpedo Kutaisi (GEO)",
			   "Glasgow Rangers (SCO)","Catania (ITA)","Georgia Tbilisi (GEO)","Sparta Praha (CZE)",
			   "Jeunesse d'Esch (LUX)","Livorno (ITA)","AS Trencín (SVK)","Sigma Olomouc (CZE)","Port Talbot Town (WAL)",
			   "Tottenham Hotspur (ENG)","Sibir Novosibirsk (RUS)","Hapoel Ramat-Gan (ISR)","Eintracht Frankfurt (GER)",
			   "Santos Futebol Clube Santos, SP  (BRA)","Lokomotiv Plovdiv (BUL)","Fulham  (ENG)","IFK Göteborg (SWE)",
			   "Augsburg (GER)","FK Rad Belgrade (SRB)","Esporte Clube Vitória Salvador, BA  (BRA)","NK Maribor (SLO)",
			   "Haladás Szombathely (HUN)","Bremen (GER)","AGF Aarhus (DEN)","KSC Lokeren (BEL)","Örebro SK (SWE)",
			   "Partizan Belgrade (SRB)","Vllaznia Shkodër (ALB)","Granada (ESP)","Arsenal Sarandí  (ARG)","Banga Gargzdai (LIT)",
			   "MSK Zilina (SVK)","CS Fola Esch (LUX)","Evian (FRA)","NSI Runavik (FAR)","Atlético Nacional Medellín  (COL)",
			   "Vojvodina Novi Sad (SRB)","Reims (FRA)","Suwon Samsung Bluewings  (KOR)","NK Sibenik (CRO)","Girondins Bordeaux (FRA)",
			   "Espérance Sportive Tunis  (TUN)","Spartak Zlatibor Voda (SRB)","Fiorentina (ITA)","Ulisses Yerevan (ARM)",
			   "Stade Rennais (FRA)","SK Tirana (ALB)","Aston Villa  (ENG)","Videoton Fehérvár (HUN)","FK Senica (SVK)",
			   "Sampdoria (ITA)","Deportivo Saprissa San José  (CRC)","Legia Warsaw (POL)","NK Koper (SLO)","FK Minsk (BLS)",
			   "Simurq Zaqatala (AZB)","Hull City A. (ENG)","Hibernian (SCO)","OFK Petrovac (MON)","KR Reykjavik (ISL)",
			   "FC Lahti (FIN)","FC København (DEN)","Shakhtar Donetsk (UKR)","Montpellier (FRA)","Metalist Kharkiv (UKR)",
			   "Kuban Krasnodar (RUS)","Olimpia Balti (MOL)","FSV Mainz 05 (GER)","Genoa (ITA)","Gaziantepspor (TUR)",
			   "Dundalk (IRL)","JJK Jyväskylä (FIN)","Zimbru Chisinau (MOL)","Mladost Podgorica (MON)","Tre Fiori (SMA)",
			   "Parma (ITA)","Celik Niksic (MON)","Estoril Praia (POR)","Braunschweig (GER)","Libertad Asunción  (PAR)",
			   "Suduva Marijampole (LIT)","Sport Club do Recife Recife, PE  (BRA)","Hertha BSC (GER)","SC Freiburg (GER)",
			   "Olimpija Ljubljana (SLO)","Naftan Novopolotsk (BLS)","Ekranas Panevezys (LIT)","Levski Sofia (BUL)",
			   "Hapoel Kiryat Shmona (ISR)","FK Turnovo (MAC)","FC Nordsjælland (DEN)","Teuta Durrës (ALB)",
			   "Viktoria Plzen (CZE)","PSG (FRA)","Barcelona (ESP)","Olympiakos Piraeus (GRE)","Fram Reykjavik (ISL)",
			   "Slavia Praha (CZE)","Breidablik (ISL)","Cienciano Cuzco  (PER)","Austria Wien (AUT)",
			   "IFK Mariehamn (FIN)","Lazio (ITA)","Atromitos FC (GRE)","Sporting Braga (POR)","FK Teplice (CZE)",
			   "Juventus (ITA)","Omonia Nicosia (CYP)","Wolfsburg (GER)","Cliftonville (NIR)","Polonia Warsaw (POL)",
			   "Víkingur (FAR)","Real Valladolid (ESP)","Keflavik (ISL)","Helsingborg IF (SWE)","Molde FK (NOR)",
			   "Bangor City (WAL)","MTZ-Ripo Minsk (BLS)","Botev Plovdiv (BUL)","BK Häcken (SWE)","OB Odense (DEN)",
			   "Makedonija Skopje (MAC)","Sport Club Corinthians Paulista São Paulo, SP  (BRA)","Kalju Nomme (EST)",
			   "Lausanne Sports (SUI)","Lokomotiv Sofia (BUL)","Hearts of Oak Accra  (GHA)","HB Torshavn (FAR)",
			   "Mogren Budva (MON)","Grasshoppers Zürich (SUI)","FC Tiraspol (MOL)","Dukla Banska Bystrica (SVK)",
			   "Maccabi Haifa (ISR)","Okzhetpes Kokshetau (KAZ)","Bastia (FRA)","CS Grevenmacher (LUX)","MFK Kosice (SVK)",
			   "USV Eschen-Mauren (LIE)","Chernomorets Odesa (UKR)","Hajduk Split (CRO)","FK Jelgava (LAT)","Levante (ESP)",
			   "Manchester City (ENG)"};
	
	
	/**
	 * Builds the screen and all listeners but does not start the countdown. onResume, which
	 * follows onCreate, starts it.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, which comes below.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Stops the screen from timing out, because play can go on by tilting alone with no
		// touches.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.igrica);

		// Loads a banner into the layout's adView with a default request.
		AdView adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		// Defaults to 0 when the extra is missing. A 0 ms CountDownTimer calls onFinish as soon as
		// it starts, which would end the round at once.
		vreme = getIntent().getIntExtra("vremeigre", 0);

		nbutt = (Button) findViewById(R.id.button1);
		pbutt = (Button) findViewById(R.id.button2);

		// Pass button: it only sets forcedAnswer to 7, and the pass is scored on the next
		// accelerometer event.
		pbutt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				forcedAnswer = 7;
			}
		});

		// Correct button, handled the same way but with -7.
		nbutt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				forcedAnswer = -7;
			}
		});

		audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

		zvuk = (ToggleButton) findViewById(R.id.toggleButton1);

		// Sound preference, on by default. When it is off, the music stream volume is set to 0
		// before play starts.
		SharedPreferences sharedPrefs = getSharedPreferences("com.brivivo.moviescharades",	MODE_PRIVATE);
		zvuk.setChecked(sharedPrefs.getBoolean("NameOfThingToSave", true));
		if (!zvuk.isChecked())
			audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);

		// Each toggle sets the music stream volume to 10 or 0 and stores the choice under the same
		// key, so the next round opens with it.
		zvuk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,	boolean isChecked) {
				if (zvuk.isChecked()) {
					audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 10, 10);
					SharedPreferences.Editor editor = getSharedPreferences("com.brivivo.moviescharades", MODE_PRIVATE).edit();
					editor.putBoolean("NameOfThingToSave", true);
					editor.commit();

				} else {
					audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
					SharedPreferences.Editor editor = getSharedPreferences("com.brivivo.moviescharades", MODE_PRIVATE).edit();
					editor.putBoolean("NameOfThingToSave", false);
					editor.commit();
				}
			}
		});
		// Registers this activity for readings at the normal rate. onPause unregisters it and
		// onResume registers it again.
		sm = (SensorManager) getSystemService(SENSOR_SERVICE);
		accelerometer = sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		sm.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);

		rl = (RelativeLayout) findViewById(R.id.pozadina);
		naziv = (TextView) findViewById(R.id.naziv);
		ImageButton povratak = (ImageButton) findViewById(R.id.imageButton1);

		// Back arrow. Count is only assigned further down in onCreate, but a click can only arrive
		// after onCreate returns, so it is set by then. end=0 makes readings still queued before
		// onPause do nothing.
		povratak.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
				end = 0;
				Count.cancel();
				Intent go = new Intent(getApplicationContext(),Home.class);
				go.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
				startActivity(go);
			}
		});

		// Arrays.asList is backed by pojmovi, so shuffling reorders the array itself
		Collections.shuffle(Arrays.asList(pojmovi));
		// The first term shown is index 0 of the first shuffle, and the later shuffles leave it
		// there. random then points at 1, so each later pick takes the next array slot.
		naziv.setText(pojmovi[random]);
		Collections.shuffle(Arrays.asList(pojmovi).subList(1, pojmovi.length));
		random++;
		Collections.shuffle(Arrays.asList(pojmovi).subList(1, pojmovi.length));

		todgovor = new ArrayList<String>();
		podgovor = new ArrayList<String>();

		tajmer2 = (TextView) findViewById(R.id.tajmer2);

		// Ticks every 1000 ms and shows whole seconds by integer division, so 59999 ms remaining
		// shows 59.
		Count = new CountDownTimer(vreme, 1000) {
			public void onTick(long millisUntilFinished) {
				tajmer2.setText("" + millisUntilFinished / 1000);
			}

			// Time-up path: plays the end sound, stops scoring with end=0, hands both counts and
			// both lists to Kraj, then closes this screen.
			public void onFinish() {
				ourSong = MediaPlayer.create(KluboviH.this, R.raw.correct);
				ourSong.start();
				end = 0;
				Intent go = new Intent(getApplicationContext(), Kraj.class);
				go.putExtra("rezultat", bod);
				go.putExtra("nrezultat", nbod);
				go.putStringArrayListExtra("tlist", todgovor);
				go.putStringArrayListExtra("plist", podgovor);
				go.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
				startActivity(go);
				// Finishing brings onPause, which cancels the already finished timer and
				// unregisters the sensor.
				finish();
			}
		};
	}
	
	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	/**
	 * Handles every accelerometer reading. The end flag gates all work, because readings can still
	 * arrive after a round ends, until the screen pauses. Only values[2], the z-axis, is used.
	 */
	@Override
	public void onSensorChanged(SensorEvent event) {
		if(end==1){
			// Read before any gate, so senzor stays current even while answerState is 2.
			senzor = event.values[2];

			// Clamps the rebased thresholds so both bands stay reachable. The pass band is capped
			// at 9.5, so a threshold above 9 would leave almost no room. For example, a reading of
			// 4.0 at the last answer gives upperThreshold = 10.0, which is cut to 8.0, and
			// lowerThreshold = -6.0, which stays.
			if(upperThreshold>9){upperThreshold=8;}
			if(lowerThreshold<-9){lowerThreshold=-8;}

			// Tilting one way (or the pass button) counts as pass, the other way as correct
			if ( (senzor >= upperThreshold && senzor <=9.5) || forcedAnswer==7) {

				// answerState is 1 while a term is showing and 2 during the 1300 ms feedback pause.
				// It blocks repeated scoring from the many readings or key events that arrive
				// while the phone is still tilted. Only the delayed runnable sets it back to 1.
				if(answerState==1){ 

					answerState=2;

					// Records the term still on screen; naziv only changes to the feedback word
					// after this.
					podgovor.add(naziv.getText()+"");
					naziv.setTextSize(60);
					rl.setBackgroundColor(Color.rgb(232,79,17));
					naziv.setText("Pass");
					// A new player is created for each answer, and the runnable releases it 1300
					// ms later.
					ourSong = MediaPlayer.create(KluboviH.this, R.raw.failans);
					ourSong.start();
					nbod++;

					// The Handler binds to the current thread's looper, so the runnable runs later
					// on the same thread that delivers these sensor events.
					Handler handler = new Handler(); 
					handler.postDelayed(new Runnable() { 
						// Runs 1300 ms after the answer. It shows the next term, advances random,
						// and resets answerState and forcedAnswer so the next tilt or button press
						// can count.
						public void run() { 
							// pojmovi[random] is the next term not yet shown, because random was
							// raised once in onCreate and once by each earlier answer.
							pojam = pojmovi[random];
							// Longer names get smaller text: up to 15 characters gives 60, then
							// the ranges below give 55, 50, 45, 40, 37 and 35, and 95 characters
							// or more gives 30. For example, "Real Madrid (ESP)" has 17 characters
							// and gets 55.
							if(pojam.length()<=15){
								naziv.setTextSize(60);
							}
							else if (pojam.length()>15 && pojam.length()<=30){
								naziv.setTextSize(55);
							}
							else if (pojam.length()>30 && pojam.length()<=42){
								naziv.setTextSize(50);
							}
							else if (pojam.length()>42 && pojam.length()<=50){
								naziv.setTextSize(45);
							}
							else if (pojam.length()>50 && pojam.length()<=60){
								naziv.setTextSize(40);
							}
							else if (pojam.length()>60 && pojam.length()<=70){
								naziv.setTextSize(37);
							}
							else if (pojam.length()>70 && pojam.length()<95){
								naziv.setTextSize(35);
							}
							else{naziv.setTextSize(30);}
							naziv.setText(pojam);
							random++;
							ourSong.release();
							answerState=1;
							// forcedAnswer must go back to a neutral value here. If it kept 7 or
							// -7, the next sensor event would score again as soon as answerState is
							// 1.
							forcedAnswer=1;
							// Counts this answer against the budget. The end check runs in the
							// neutral branch, not here.
							brpojmova--;
							// Rebases both thresholds to ±6 around the reading taken when this
							// answer fired, but never nearer upright than 6. The next answer then
							// needs a fresh tilt of 6 from that position. For example, 1.5 gives a
							// pass threshold of 7.5 and a correct threshold of -6.
							upperThreshold=Math.max(senzor + 6, 6);
							lowerThreshold=Math.min(senzor - 6, -6);
						} 
					}, 1300); 
				}
			}

			else if ( (senzor <= lowerThreshold && senzor>=-9.5) || forcedAnswer==-7) { 

				if(answerState==1){

					answerState=2;
					// Same steps as the pass branch, but the term goes to todgovor, the background
					// turns green and bod counts it.
					todgovor.add(naziv.getText()+"");
					naziv.setTextSize(60);
					rl.setBackgroundColor(Color.rgb(98,174,52));
					naziv.setText("Correct");
					ourSong = MediaPlayer.create(KluboviH.this, R.raw.trueans);
					ourSong.start();
					bod++;
					Handler handler = new Handler(); 
					handler.postDelayed(new Runnable() { 
						// Same as the pass runnable: shows the next term sized by length, then
						// releases the sound, resets the flags, spends one from the budget and
						// rebases the thresholds.
						public void run() { 
							pojam = pojmovi[random];

							if(pojam.length()<=15){
								naziv.setTextSize(60);
							}
							else if (pojam.length()>15 && pojam.length()<=30){
								naziv.setTextSize(55);
							}
							else if (pojam.length()>30 && pojam.length()<=42){
								naziv.setTextSize(50);
							}
							else if (pojam.length()>42 && pojam.length()<=50){
								naziv.setTextSize(45);
							}
							else if (pojam.length()>50 && pojam.length()<=60){
								naziv.setTextSize(40);
							}
							else if (pojam.length()>60 && pojam.length()<=70){
								naziv.setTextSize(37);
							}
							else if (pojam.length()>70 && pojam.length()<95){
								naziv.setTextSize(35);
							}
							else{naziv.setTextSize(30);}

							naziv.setText(pojam);
							random++;
							ourSong.release();
							answerState=1;
							forcedAnswer=1;
							brpojmova--;
							// senzor here is the latest reading at the moment the runnable runs,
							// 1300 ms after the answer, because readings keep updating it during
							// the pause. A phone at -3.5 then gives upperThreshold 6.0 and
							// lowerThreshold -9.5, which the next event clamps to -8.0.
							upperThreshold=Math.max(senzor + 6, 6);
							lowerThreshold=Math.min(senzor - 6, -6);
						} 
					}, 1300); 
				}
			}
			else {
				if(answerState==1){
					rl.setBackgroundResource(R.drawable.bg);
					// Ends the round by term budget. This is checked only at a neutral reading
					// after the feedback pause, so the last answer's feedback and next term finish
					// first. The hand-off to Kraj matches the countdown path.
					if(brpojmova<2){
						ourSong = MediaPlayer.create(KluboviH.this, R.raw.correct);
						ourSong.start();	
						end=0;
						Intent go = new Intent(getApplicationContext(),Kraj.class);
						go.putExtra("rezultat", bod);
						go.putExtra("nrezultat", nbod);
						go.putStringArrayListExtra("tlist", todgovor);
						go.putStringArrayListExtra("plist", podgovor);
						go.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
						startActivity(go);
						finish();
					}
				}
			}
		}
	}
	/**
	 * Pausing stops sensor scoring, the accelerometer and the countdown.
	 */
	public void onPause(){
		super.onPause();
		end=0;
		Count.cancel();
		// Stops readings while the screen is hidden; end=0 above already blocks any event
		// delivered before this.
		sm.unregisterListener(this);
	}

	/**
	 * Resuming re-enables scoring and the accelerometer. CountDownTimer.start() runs the full
	 * vreme again, not the remaining time. It also starts the timer the first time, right after
	 * onCreate.
	 */
	public void onResume(){
		super.onResume();
		end=1;
		sm.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
		Count.start();
	}
	/**
	 * Intercepts the volume and back keys at dispatch, before any view sees them. Returning true
	 * for these keys also keeps the system from changing the volume or running its own back
	 * handling. Other keys take the normal path through super.
	 */
	public boolean dispatchKeyEvent(KeyEvent event) {
		boolean consumed = true;
		int action = event.getAction();
		int keyCode = event.getKeyCode();
		// Volume keys act as the correct/pass buttons
		switch (keyCode) {
		case KeyEvent.KEYCODE_VOLUME_UP:
			// Volume-up scores correct when the key is released, while volume-down passes when it
			// is pressed. Either way answerState lets only one scoring through per term.
			if (action == KeyEvent.ACTION_UP) {
				forcedAnswer=-7;
			}
			break;
		case KeyEvent.KEYCODE_VOLUME_DOWN:
			if (action == KeyEvent.ACTION_DOWN){
				forcedAnswer=7;
			}
			break;
		// Back acts only on release. The press is still consumed through the break, so the default
		// back handling never runs. On release it leaves to Home, the same way the on-screen back
		// arrow does.
		case KeyEvent.KEYCODE_BACK:
			if (action != KeyEvent.ACTION_UP)
				break;
			finish();
			end = 0;
			Count.cancel();
			Intent go = new Intent(getApplicationContext(),	Home.class);
			go.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
			startActivity(go);
			break;
		default:
			consumed = super.dispatchKeyEvent(event);
		}
		return consumed;
	}

	/**
	 * Starts analytics tracking for this screen; it is paired with activityStop in onStop.
	 */
	public void onStart() {
		super.onStart();
		EasyTracker.getInstance(this).activityStart(this);
	}

	/**
	 * Ends the analytics tracking begun in onStart.
	 */
	public void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}
}
