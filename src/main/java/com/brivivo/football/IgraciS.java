/*
 * Runs one timed round of a charades-style game over a built-in list of football player names. The
 * list is shuffled, then one name at a time is shown and the player marks it correct or passed.
 * Answers come from the accelerometer's z reading crossing a moving threshold, from two on-screen
 * buttons, or from the volume keys; the buttons and keys only set forcedAnswer, and the next
 * sensor event acts on it. After each answer, feedback stays up for 1300 ms, then a Handler
 * callback shows the next name, re-arms input and recenters the thresholds. When the countdown
 * finishes or the word budget runs low, the round sends the scores and both word lists to Kraj,
 * while the back key and the image button go to Home instead.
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
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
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
 * Implements SensorEventListener so the activity itself receives accelerometer events; it
 * registers in onCreate and in each onResume, and unregisters in onPause.
 */
public class IgraciS extends Activity implements SensorEventListener  {
	/**
	 * naziv shows the current word and is read back with getText when an answer is recorded, so
	 * the lists receive whatever it shows at that moment; tajmer2 shows the whole seconds left.
	 */
	TextView naziv, tajmer2, poeni, acceleration;
	Button nbutt, pbutt ;
	MediaPlayer ourSong;
	ToggleButton zvuk;
	AudioManager audioManager;
	Sensor accelerometer;
	SensorManager sm;
	RelativeLayout rl;
	/**
	 * forcedAnswer is 1 when idle, 7 for a pass and -7 for a correct answer requested by button or
	 * key; random is the next index into pojmovi; bod and nbod count correct answers and passes;
	 * end is 1 while sensor events may act and 0 otherwise; vreme is the round length in
	 * milliseconds; brpojmova starts at 500 and drops by one per answered word.
	 */
	int forcedAnswer = 1, answerState = 1, unusedFlag = 1, random = 0, bod = 0, nbod = 0, end = 1,vreme, brpojmova=500;
	float senzor;
	/**
	 * They start at 6 and -6. Each answer moves them to 6 either side of the latest reading, and
	 * onSensorChanged pulls values beyond 9 or -9 back to 8 or -8.
	 */
	float upperThreshold = 6, lowerThreshold=-6;
	CountDownTimer Count;
	 String pojam, pojmovikorisnika;
	 /**
	  * todgovor collects the words answered correct and podgovor those passed, in answer order;
	  * both go to Kraj as "tlist" and "plist".
	  */
	 ArrayList<String> todgovor,podgovor;
	/**
	 * Shuffled in place in onCreate; final fixes only the array reference, so the order of its
	 * entries still changes.
	 */
	final String[] pojmovi = {
			"Claudio Pizarro",
			"Riccardo Montolivo",
			"Loïc Rémy",
			"Roberto Carlos",
			"Iker Casillas",
			"Gaetano Scirea",
			"Zico",
			"Just Fontaine",
			"Lothar Matthäus",
			"Javier Hernández Balcázar",
			"André Schürrle",
			"Mario Barwuah Balotelli",
			"Yaya Touré",
			"Ian Rush",
			"Daniel Passarella",
			"Dennis Bergkamp",
			"Santi Cazorla",
			"Johan Cruyff",
			"Gareth Bale",
			"Marcelo Vieira",
			"Abedi Pele",
			"Ashley Young",
			"Steve Bloomer",
			"Mohamed Salah",
			"Erik Lamela",
			"Roberto Soldado",
			"Mohamed Aboutrika",
			"Jackson Martines",
			"Leighton Baines",
			"Demba Ba",
			"Oscar Dos Santos Emboaba Junior",
			"Diego Maradona",
			"Marcel Desailly",
			"Franz Beckenbauer",
			"Paulinho",
			"Rivaldo",
			"Ferenc Puskás",
			"Samir Handanovic",
			"Pelé",
			"David Alaba",
			"Pablo Zabaleta",
			"Blaise Matuidi",
			"Nemanja Vidić",
			"Mikel Arteta",
			"Andriy Shevchenko",
			"Fabio Cannavaro",
			"Nani",
			"Jordi Alba",
			"Willian Borges Da Silva",
			"Claude Makélélé",
			"Neymar",
			"Pedro Santa Cecilia",
			"Pedro Rodríguez Ledesma",
			"Rui Costa",
			"David Silva",
			"Mats Hummels",
			"Robert Pirès",
			"Ryan Giggs",
			"Clarence Seedorf",
			"Víctor Valdés",
			"Zlatan Ibrahimović",
			"Mario Kempes",
			"Aras Özbiliz",
			"Giuseppe Meazza",
			"Lev Yashin",
			"Gerard Piqué",
			"Eric Cantona",
			"Samuel Eto’o",
			"Oscar",
			"Paolo Rossi",
			"João Moutinho",
			"Alfredo De Stefanio",
			"Michael Owen",
			"Arda Turan",
			"Patrick Vieira",
			"Jay-Jay Okocha",
			"Hristo Stoichkov",
			"Deco",
			"Ilkay Gündogan",
			"Stefan Ehn",
			"Fernando Redondo",
			"Sándor Kocsis",
			"Paul Gascoigne",
			"Kaká",
			"Alexis Sánchez",
			"Isco",
			"Giorgio Chiellini",
			"Cristiano Ronaldo",
			"Daniele De Rossi",
			"Henrikh Mkhitaryan",
			"Marek Hamšík",
			"Pepe Soares",
			"Bacary Sagna",
			"Manfred Kaltz",
			"Mario Mandžukić",
			"Franco Baresi",
			"Miralem Pjanic",
			"Uwe Seeler",
			"Darijo Srna",
			"Branislav Ivanović",
			"David Villa",
			"Álvaro Negredo",
			"Gary Lineker",
			"Moussa Dembélé",
			"Bebeto",
			"Frank Lampard",
			"Mesut Özil",
			"Ruud Gullit",
			"Emmanuel Emenike",
			"Hamlet Mkhitaryan",
			"Mário Zagallo",
			"Cesc Fàbregas",
			"Dragan Dzajic",
			"Toni Kroos",
			"Marouane Fellaini",
			"Marc Overmars",
			"Pierre-Emerick Aubameyang",
			"Javier Pastore",
			"Dani Alves",
			"Antonio Di Natale",
			"Hugo Sánchez",
			"Claudio Marchisio",
			"Raphaël Varane",
			"Philipp Lahm",
			"Pavel Nedvěd",
			"Rudi Völler",
			"Leonal Messi",
			"Jari Litmanen",
			"Jakub Błaszczykowski",
			"Shinji Kagawa",
			"Gianni Rivera",
			"Frank Rijkaard",
			"Patrice Evra",
			"Michael Ballack",
			"Yevhen Konoplyanka",
			"Andrea Pirlo",
			"Neymar",
			"Fernando Hierro",
			"Giuseppe Rossi",
			"Landon Donovan",
			"Ashley Cole",
			"Arjen Robben",
			"Mirko Vučinić",
			"Wayne Rooney",
			"Lukas Podolski",
			"Jan Vertonghen",
			"Kevin Strootman",
			"Luigi Riva",
			"Lilian Thuram",
			"Koke",
			"Robinho",
			"Alessandro Del Piero",
			"Alfredo Di Stéfano",
			"Alessandro Nesta",
			"Daniel Agger",
			"Sergio Agüero",
			"Carlos Valderrama",
			"Robert Lewandowski",
			"Luis Suárez Miramontes",
			"Mario Gomez",
			"Luis Suárez",
			"Patrick Kluivert",
			"Ruud Van Nistelrooy",
			"Romário",
			"Sergio Ramos",
			"Christian Vieri",
			"Franck Ribéry",
			"Roy Keane",
			"Gonzalo Higuain",
			"George Best",
			"Mathieu Valbuena",
			"Tostão",
			"Samir Nasri",
			"Theo Walcott",
			"Gianfranco Zola",
			"Rio Ferdinand",
			"Gennaro Gattuso",
			"Grzegorz Lato",
			"Javi Martinez",
			"Roger Milla",
			"Ronaldinho",
			"Tiago Silva Dos Santos",
			"Jesús Navas",
			"Carles Puyol",
			"Gheorghe Hagi",
			"Jairzinho",
			"Xavi",
			"Hulk",
			"Carlos Tévez",
			"Steven Gerrard",
			"Juan Sebastián Verón",
			"Mágico González",
			"Clint Dempsey",
			"Edwin Van Der Sar",
			"Luís Figo",
			"Sandro Mazzola",
			"Fernando Llorente",
			"Mario Götze",
			"Gregory Van Der Wiel",
			"Oliver Kahn",
			"Yohan Cabaye",
			"Federico Marchetti",
			"Javier Zanetti",
			"Paolo Maldini",
			"Eden Hazard",
			"Manuel Neuer",
			"Juan Román Riquelme",
			"Diego Da Silva Costa",
			"Edin Džeko",
			"Laurent Koscielny",
			"Jack Wilshere",
			"Kevin Keegan",
			"Per Mertesacker",
			"Ronald Koeman",
			"Petr Čech",
			"Jérôme Boateng",
			"Arturo Vidal",
			"Antonio Valencia",
			"Aleksandr Kerzhakov",
			"Christian Eriksen",
			"Francescolli",
			"Angel Di Maria",
			"Teófilo Cubillas",
			"Lionel Messi",
			"Aaron Ramsey",
			"Paulo Maldini",
			"Sepp Maier",
			"Karim Benzema",
			"Jürgen Klinsmann",
			"Armen Hovhannisyan",
			"Marco Verratti",
			"Gordon Banks",
			"Lucas Moura",
			"Paulo Roberto Falcão",
			"David Trezeguet",
			"Francisco Gento",
			"Fritz Walter",
			"Jorge Campos",
			"Stephan Kareem El Shaarawy",
			"Chris Waddle",
			"Leônidas Da Silva",
			"Keisuke Honda",
			"Wesley Sneijder",
			"Thomas Vermaelen",
			"Marco Van Basten",
			"Brian Laudrup",
			"Stevan Jovetić",
			"Fernando Luiz Roza",
			"Kenny Dalglish",
			"Vincent Kompany",
			"Jaap Stam",
			"James Rodríguez",
			"Gerd Müller",
			"Xabi Alonso",
			"Stefan Kießling",
			"Sir Stanley Matthews",
			"Axel Witsel",
			"Ronaldo",
			"Thomas Müller",
			"Marquinhos",
			"Bobby Moore",
			"Gabriel Batistuta",
			"Sergio Busquets",
			"Peter Schmeichel",
			"Erik Balayan",
			"Michael Laudrup",
			"Michael Essien",
			"Dante",
			"Oleh Blokhin",
			"Michu",
			"Davor Šuker",
			"Ezequiel Lavezzi",
			"Sócrates",
			"Christian Benteke",
			"Ariel Ortega",
			"Dario Conca",
			"Bastian Schweinsteiger",
			"Kevin-Prince Boateng",
			"Sami Khedira",
			"Miroslav Klose",
			"Toby Alderweireld",
			"Edgar Davids",
			"Wojciech Szczęsny",
			"Karl-Heinz Rummenigge",
			"Roberto Rivelino",
			"Radamel Falcao",
			"Tim Howard",
			"Jean-Pierre Papin",
			"Burak Yılmaz",
			"Zinedine Zidane",
			"Diego Forlán",
			"Javier Mascherano",
			"Thibaut Courtois",
			"Juan Mata",
			"Fernando Torres",
			"Alan Shearer",
			"Mehdi Benatia",
			"Yura Movsisyan",
			"Lúcio",
			"Filippo Inzaghi",
			"Eusébio",
			"Careca",
			"Gianluigi Buffon",
			"Luka Modrić",
			"Hugo Lloris",
			"Dino Zoff",
			"Paul Scholes",
			"Rafael Van Der Vaart",
			"Andrea Barzagli",
			"Michel Platini",
			"Andres Iniesta",
			"Daniel Alves",
			"Garrincha",
			"Bobby Charlton",
			"Marco Reus",
			"Robin Van Persie",
			"John Terry",
			"Ramires",
			"Thiago Silva",
			"David Beckham",
			"Juan Zuniga",
			"Park Ji-Sung",
			"Rob Rensenbrink",
			"Ubaldo Fillol",
			"Edinson Cavani",
			"Marcelo",
			"David Luiz",
			"Roberto Baggio",
			"Klaas-Jan Huntelaar",
			"Cafu",
			"David De Gea",
			"Raúl",
			"Lukasz Piszczek",
			"Didier Drogba",
			"Francesco Totti",
			"Asmir Begovic",
			"George Weah",
			"Thierry Henry",
			"Neven Subotić"};
			
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, so this call has to stay ahead
		// of it.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
		                     WindowManager.LayoutParams.FLAG_FULLSCREEN); 
		setContentView(R.layout.igrica);
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		// Round length in milliseconds from the launching Intent. If the extra is missing it is 0,
		// and a CountDownTimer of 0 calls onFinish as soon as it is started, which ends the round
		// at once.
		vreme = getIntent().getIntExtra("vremeigre", 0);
		 nbutt = (Button) findViewById(R.id.button1);
		 pbutt = (Button) findViewById(R.id.button2);
		 // Neither button answers directly. Each only sets forcedAnswer, which takes effect on the
		 // next accelerometer event while end is 1 and a word is waiting; 7 here means pass.
		 pbutt.setOnClickListener(new OnClickListener() {
			    @Override
			    public void onClick(View arg0) {
			    	forcedAnswer = 7;
			}
			});
		 
		    nbutt.setOnClickListener(new OnClickListener() {
			    @Override
			    public void onClick(View arg0) {
			    	forcedAnswer = -7;
			}
			});
		    audioManager =(AudioManager)getSystemService(Context.AUDIO_SERVICE);
			zvuk = (ToggleButton) findViewById(R.id.toggleButton1);
			// The sound setting defaults to on when nothing has been stored yet; the listener
			// below writes the same key in the same preferences file.
			SharedPreferences sharedPrefs = getSharedPreferences ("com.brivivo.moviescharades", Context.MODE_PRIVATE);
			boolean checkbox = sharedPrefs.getBoolean("NameOfThingToSave", true);
			zvuk.setChecked(checkbox);
			// setChecked above runs before the listener is attached, so it does not fire it; this
			// line applies a stored off setting by muting the music stream directly.
			if(!checkbox) audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);

			// Each change sets the music stream volume to 10 or 0 and commits the choice
			// synchronously, so the next onCreate reads it back.
			zvuk.setOnCheckedChangeListener(new OnCheckedChangeListener(){
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					if(zvuk.isChecked()){
						audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 10, 10);
						final SharedPreferences sharedPrefsadd = getSharedPreferences ("com.brivivo.moviescharades", Context.MODE_PRIVATE);
						SharedPreferences.Editor editor = sharedPrefsadd.edit();
						editor.putBoolean("NameOfThingToSave", true);
						
						editor.commit();
						
					} else
					{
						audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
						final SharedPreferences sharedPrefsadd = getSharedPreferences ("com.brivivo.moviescharades", Context.MODE_PRIVATE);
						SharedPreferences.Editor editor = sharedPrefsadd.edit();
						editor.putBoolean("NameOfThingToSave", false);
						
						editor.commit();
					}
				}
			});
	    sm = (SensorManager)getSystemService(SENSOR_SERVICE);
	    accelerometer = sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
	    sm.registerListener(this, accelerometer ,SensorManager.SENSOR_DELAY_NORMAL);
	    
	    	
	    	 rl = ((RelativeLayout) findViewById(R.id.pozadina)); 
			 naziv = (TextView) findViewById(R.id.naziv);
	ImageButton povratak = (ImageButton) findViewById(R.id.imageButton1);
	// Leaves the round for Home without a result. Clearing end and cancelling the timer mean
	// neither a late sensor event nor onFinish can open Kraj afterwards.
	povratak.setOnClickListener(new OnClickListener() {
	
	public void onClick(View arg0) {
	finish();
	end=0;
	Count.cancel();
	Intent main = new Intent(getApplicationContext(), Home.class);
	main.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
	startActivity(main);
	
	}
	});	 
		    // Arrays.asList is backed by pojmovi, so each shuffle reorders the array itself and
		    // every later pojmovi[random] read follows the shuffled order.
		    Collections.shuffle(Arrays.asList(pojmovi));
	// The first word is taken after only the first shuffle; the later shuffles leave it at index 0,
	// and random then moves to 1 so the next word comes from index 1 of the final order.
	naziv.setText(pojmovi[random]);
    Collections.shuffle(Arrays.asList(pojmovi).subList(1, pojmovi.length));
    random++;
    Collections.shuffle(Arrays.asList(pojmovi).subList(1, pojmovi.length));

    todgovor = new ArrayList<String>();
    podgovor = new ArrayList<String>();
	   tajmer2 = (TextView) findViewById(R.id.tajmer2);
	     // Built here but started only in onResume, with a tick every 1000 ms.
	     Count = new CountDownTimer(vreme, 1000) {
	    	
			 public void onTick(long millisUntilFinished) {
				 // Integer division drops the remainder, so 59999 ms left shows 59.
				 tajmer2.setText(millisUntilFinished/1000 + "");
			     
			 }

			 // Time is up: this plays the end sound, clears end so sensor events stop acting, and
			 // hands the scores and word lists to Kraj before closing this screen. A word still in
			 // its 1300 ms feedback has already been counted, because bod or nbod rises when the
			 // answer is taken.
			 public void onFinish() {
				 
				 ourSong = MediaPlayer.create(IgraciS.this, R.raw.correct);
					ourSong.start();
					end=0;
					Intent kraj = new Intent(IgraciS.this.getApplicationContext(), Kraj.class);
					kraj.putExtra("rezultat", bod);
					kraj.putExtra("nrezultat", nbod);
					kraj.putStringArrayListExtra("tlist", todgovor);
					kraj.putStringArrayListExtra("plist", podgovor);
					kraj.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
					startActivity(kraj);
					finish();
			 }
	    };
	}

@Override
public void onAccuracyChanged(Sensor arg0, int arg1) {
	
}

@Override
public void onSensorChanged(SensorEvent sensorEvent) {
	// While end is 0, which covers the paused state and the time after the round ends, a
	// forcedAnswer set by a button or key is kept and acted on once events are handled again.
	if(end == 1)
	{
		// Tilting one way passes the word, tilting the other way marks it correct.
		senzor = sensorEvent.values[2];
		// These clamps undo recentering that went past the usable range. The pass test also needs
		// the reading at or below 9.5, so a threshold of 11 (from a reading of 5) could never be
		// met. The clamp runs on the next event and sets it to 8; -11 becomes -8 the same way.
		if(upperThreshold > 9)
		{
			upperThreshold = 8;
		}
		if(lowerThreshold < -9)
		{
			lowerThreshold = -8;
		}
		// Tilting so the z reading reaches upperThreshold (but not past 9.5), or forcedAnswer 7
		// from the right button or volume down, counts as a pass.
		if(((senzor >= upperThreshold)&&(senzor <= 9.5))||(forcedAnswer == 7)) {
			// answerState 1 means a word is shown and waiting; 2 locks out further answers until
			// the 1300 ms feedback delay has run, so one tilt is counted only once.
			if(answerState ==1)
			{
				answerState = 2;
				
				// The word is recorded before naziv is overwritten with the feedback text, so the
				// list gets the word itself.
				podgovor.add(""+naziv.getText());
				naziv.setTextSize(60);
				rl.setBackgroundColor(Color.rgb(232, 79,17));
				naziv.setText("Pass");
				ourSong = MediaPlayer.create(IgraciS.this, R.raw.failans);
				ourSong.start();
				nbod++;
				
				// The Runnable runs after 1300 ms on the thread that created this Handler. Until
				// then, any pass or correct signal, including a forcedAnswer set by a button or
				// key, is dropped, because run resets forcedAnswer to 1.
				final Handler h1 = new Handler();
				h1.postDelayed( new Runnable(){
					 
				    public void run() {
				    	
				    	// Picks the next word by position in the shuffled array; random rises by
				    	// one per answered word, and after the last word the first comes round again.
				    	pojam = pojmovi[random % pojmovi.length];
						// Longer names get smaller text. For example, a 31-character name falls in
						// the 31 to 42 band and gets size 50, while 15 characters or fewer get 60,
						// and anything 95 or longer ends at 30.
						if(pojam.length()<=15)
						{
							naziv.setTextSize(60);
						}else if((pojam.length()>15)&&(pojam.length()<=30)){
							naziv.setTextSize(55);
						}
						else if((pojam.length()>30)&&(pojam.length()<=42)){
							naziv.setTextSize(50);
						}
						else if((pojam.length()>42)&&(pojam.length()<=50)){
							naziv.setTextSize(45);
						}
						else if((pojam.length()>50)&&(pojam.length()<=60)){
							naziv.setTextSize(40);
						}
						else if((pojam.length()>60)&&(pojam.length()<=70)){
							naziv.setTextSize(37);
						}
						else if((pojam.length()>70)&&(pojam.length()<95)){
							naziv.setTextSize(35);
						}
						else {
							naziv.setTextSize(30);
						}

						naziv.setText(pojam);
						random++;
						// Frees the player created for this answer's sound, since every answer
						// creates a new one.
						ourSong.release();
						// Resetting answerState and forcedAnswer here re-arms input only after the
						// feedback delay has passed.
						answerState =1;
						forcedAnswer = 1;
						// One word fewer is left in the budget; the neutral branch ends the round
						// once this falls below 2.
						brpojmova--;
						// Recentering both thresholds 6 away from the current reading makes the
						// next gesture relative to how the phone is held now, though neither comes
						// nearer upright than 6. For example, a reading of 2 gives 8 and -6.
						upperThreshold = Math.max(senzor + 6, 6);
						lowerThreshold = Math.min(senzor - 6, -6);
				    }
				 }, 1300);
				
				
				
			}
			
			
			}
		else if(((senzor <= lowerThreshold)&&(senzor >= -9.5))||(forcedAnswer == -7)) {
		// This test runs only when the pass test failed, so within one event a pass reading takes
		// priority over a pending -7. The branch mirrors the pass branch with green feedback, the
		// correct sound, bod and todgovor.
		if(answerState ==1)
		{
			answerState = 2;
			todgovor.add(""+naziv.getText());
			naziv.setTextSize(60);
			rl.setBackgroundColor(Color.rgb(98, 174,52));
			naziv.setText("Correct");
			ourSong = MediaPlayer.create(IgraciS.this, R.raw.trueans);
			ourSong.start();
			bod++;
			
			
			final Handler h = new Handler();
			h.postDelayed( new Runnable(){
				 
			    public void run() {
			    	
			    	pojam = pojmovi[random % pojmovi.length];
					if(pojam.length()<=15)
					{
						naziv.setTextSize(60);
					}else if((pojam.length()>15)&&(pojam.length()<=30)){
						naziv.setTextSize(55);
					}
					else if((pojam.length()>30)&&(pojam.length()<=42)){
						naziv.setTextSize(50);
					}
					else if((pojam.length()>42)&&(pojam.length()<=50)){
						naziv.setTextSize(45);
					}
					else if((pojam.length()>50)&&(pojam.length()<=60)){
						naziv.setTextSize(40);
					}
					else if((pojam.length()>60)&&(pojam.length()<=70)){
						naziv.setTextSize(37);
					}
					else if((pojam.length()>70)&&(pojam.length()<95)){
						naziv.setTextSize(35);
					}
					else {
						naziv.setTextSize(30);
					}

					
					naziv.setText(pojam);
					random++;
					ourSong.release();
					answerState =1;
					forcedAnswer = 1;
					brpojmova--;
					// senzor here is the latest reading stored by onSensorChanged when this runs,
					// not the one that triggered the answer 1300 ms earlier.
					upperThreshold = Math.max(senzor + 6, 6);
					lowerThreshold = Math.min(senzor - 6, -6);
			    }
			 }, 1300);
		}}
		else
		{
		// Neither answer is active. Once answerState is back at 1 the normal background
		// returns, and the remaining word count is checked here.
		if(answerState ==1)
		{
			rl.setBackgroundResource(R.drawable.bg);
			// Starting from 500, the budget falls below 2 after 499 answered words. Because random
			// wraps with the modulo, names repeat before that point whenever the list is shorter
			// than that.
			if(brpojmova<2){
				// This is the same hand-off as the timer's onFinish. Clearing end first stops
				// later events from repeating it, and onPause cancels the timer once finish takes
				// effect.
				ourSong = MediaPlayer.create(IgraciS.this , R.raw.correct);
				ourSong.start();
				end=0;
				Intent kraj = new Intent(IgraciS.this.getApplicationContext(), Kraj.class);
				kraj.putExtra("rezultat", bod);
				kraj.putExtra("nrezultat", nbod);
				kraj.putStringArrayListExtra("tlist", todgovor);
				kraj.putStringArrayListExtra("plist", podgovor);
				kraj.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
				startActivity(kraj);
				finish();
			}			
}
		}
	}
	}

@Override
public void onPause() {
	super.onPause();
	// Stops sensor handling, the accelerometer and the timer while the screen is not in front.
	end=0;
	Count.cancel();
	sm.unregisterListener(this);
	

	}

@Override
public void onResume() {
	super.onResume();
	// Turns sensor handling back on after onPause switched it off.
	end=1;
	sm.registerListener(this, accelerometer ,SensorManager.SENSOR_DELAY_NORMAL);
	// CountDownTimer.start begins again from the full vreme, so after a pause the countdown
	// restarts from the full round length.
	Count.start();

	}
/**
 * Answers and the back key are handled here before any view sees them. Volume and back events
 * return true without reaching super.dispatchKeyEvent, so neither the views nor the window's
 * default handling receive them. Every other key goes to super.
 */
public boolean dispatchKeyEvent(KeyEvent event) {


	boolean capture = true;
	

	
	int keyaction = event.getAction();
	int keyCode = event.getKeyCode();
			
			    
	
	switch (keyCode) {
	
	
			case KeyEvent.KEYCODE_VOLUME_UP:
    	// Volume up counts on key release and volume down on key press, so each press sets
    	// forcedAnswer once.
    	if (keyaction == KeyEvent.ACTION_UP) {

		// -7 is the correct-answer signal, the same one nbutt sets.
		forcedAnswer = -7;

		}
		capture = true;
	    break;
		
		
		
	
	case KeyEvent.KEYCODE_VOLUME_DOWN: 
	    if (keyaction == KeyEvent.ACTION_DOWN) {

		// 7 is the pass signal, the same one pbutt sets.
		forcedAnswer = 7;

		}
		capture = true;
	    break;
	
	case KeyEvent.KEYCODE_BACK:
		// The press itself is consumed with no action; leaving happens on release and matches the
		// image button's handler.
		if (keyaction != KeyEvent.ACTION_UP)
			break;
		finish();
		end=0;
		Count.cancel();
		Intent main = new Intent(getApplicationContext(), Home.class);
		main.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		startActivity(main);
		
		
		break;
	        
	default:
		// Keys not handled above keep their normal behaviour, and the result from super decides
		// whether the event counts as consumed.
		capture = super.dispatchKeyEvent(event);
	    break;
	}
	return capture;
	
}

@Override
public void onStart() {
	super.onStart();
	// Analytics tracking starts here and stops in onStop, so the two calls stay paired with the
	// visible lifetime of the screen.
	EasyTracker.getInstance(this).activityStart(this);
}

@Override
public void onStop() {
	super.onStop();
	EasyTracker.getInstance(this).activityStop(this);
}

	
}
