/*
 * Runs one timed round of a charades-style guessing game. A term from pojmovi is shown, and the
 * player marks it correct or passed by tilting the phone, by the two on-screen buttons, or by the
 * volume keys. onCreate builds the screen, shuffles the terms and creates the countdown; onResume
 * starts the countdown and registers for accelerometer readings. Every decision is made in
 * onSensorChanged, which the buttons and keys reach only by setting forcedAnswer for the next
 * reading. Each answer shows 1300 ms of feedback, then a posted runnable shows the next term and
 * re-arms input. The round ends when the countdown finishes or the term budget runs out, and
 * either way the tallies and the answered terms are sent to Kraj.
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
 * Implements SensorEventListener so the activity itself receives the accelerometer readings it
 * registers for in onCreate and onResume.
 */
public class IgraciA extends Activity implements SensorEventListener  {
	
	/**
	 * Pending answer from a button or key: 7 requests a pass, -7 a correct answer, and 1 means
	 * none. It is acted on only inside onSensorChanged and is cleared by the next-term runnables.
	 */
	int forcedAnswer = 1;
	/**
	 * Is 1 while a term waits for an answer and 2 during the feedback delay. The answer branches
	 * act only in state 1, so a tilt held in the window counts once.
	 */
	int answerState = 1;
	int unusedFlag = 1;
	int random=0;
	/**
	 * bod counts correct answers and nbod counts passes; both are handed to Kraj when the round
	 * ends.
	 */
	int bod=0;
	int nbod=0;
	/**
	 * Is 1 while answers may be taken. It is 0 after the round ends or while paused, and
	 * onSensorChanged then ignores every reading.
	 */
	int end=1;
	/**
	 * Budget of terms left. Each answer lowers it by one, and the round ends on a neutral reading
	 * once it falls below 2, which from 500 takes 499 answers.
	 */
	int brpojmova=500;
	/**
	 * Round length in milliseconds, given to the CountDownTimer.
	 */
	int vreme;
	TextView tajmer2;
	Button nbutt ;
	Button pbutt;
	RelativeLayout rl;
	MediaPlayer ourSong;
	TextView poeni;
	TextView naziv;
	float upperThreshold=6;
	float lowerThreshold=-6;
	CountDownTimer Count;
	AudioManager audioManager;
	ToggleButton zvuk;
	String pojam;
	  /**
	   * Terms answered correctly (todgovor) and terms passed (podgovor), in answer order; they are
	   * sent to Kraj as tlist and plist.
	   */
	  ArrayList<String> todgovor;
	  ArrayList<String> podgovor;

    String pojmovikorisnika;
	   /**
	    * Kept as a field because the delayed runnables read it 1300 ms after the answer that
	    * scheduled them.
	    */
	   float senzor;
	    Sensor accelerometer;
	    SensorManager sm;
	   
	    TextView acceleration;
	   
	 @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);

	        requestWindowFeature(Window.FEATURE_NO_TITLE);
	       getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	       getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); //FULLSCREEN
		       
	        setContentView(R.layout.igrica);
	        AdView adView = (AdView)this.findViewById(R.id.adView);
	        AdRequest adRequest = new AdRequest.Builder().build();
	         adView.loadAd(adRequest);
	         
	         // Without the vremeigre extra this is 0, and the countdown finishes right after it
	         // starts, ending the round.
	         vreme = getIntent().getIntExtra("vremeigre", 0);

	         nbutt = (Button) this.findViewById(R.id.button1);
		        pbutt = (Button) this.findViewById(R.id.button2);
	       
		        // The pass button only records a request. The pass itself happens at the next
		        // accelerometer reading in onSensorChanged.
		        pbutt.setOnClickListener( new OnClickListener()
		        {

		       		 public void onClick(View arg0) 
		       		 {
		       			 
		       			forcedAnswer = 7;
		       		 }
		        });
		        // Likewise records a correct answer, to be taken at the next sensor reading.
		        nbutt.setOnClickListener( new OnClickListener()
		        {

		       		 public void onClick(View arg0) 
		       		 {
		       			 
		       			forcedAnswer = -7;
		       		 }
		        });

	      audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
	      zvuk= (ToggleButton) this.findViewById(R.id.toggleButton1);
	      // The sound setting is stored under NameOfThingToSave and defaults to on. When it is
	      // off, the music stream is muted as the screen opens.
	      SharedPreferences sharedPrefs = getSharedPreferences("com.brivivo.moviescharades", Context.MODE_PRIVATE);
	      boolean checkedValue = sharedPrefs.getBoolean("NameOfThingToSave", true); 
	      zvuk.setChecked(checkedValue);
	      if (!checkedValue) audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0,0);
	      zvuk.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				// The two branches are complementary. On restores the music stream to level 10 and
				// saves true; off mutes it and saves false, so the toggle and the stored setting
				// stay in step.
				if (zvuk.isChecked()) {
					audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 10,10);
				    SharedPreferences sharedPrefs = getSharedPreferences("com.brivivo.moviescharades", Context.MODE_PRIVATE);
				     SharedPreferences.Editor editors = sharedPrefs.edit(); // set sharedPrefs to Editable mode
				     editors.putBoolean("NameOfThingToSave", true); // Lets say you want to save a boolean
				     editors.commit(); // commits the saved prefs + further editors.putString("desired name", "value") commands...
				
			}
				if (!zvuk.isChecked()) { //gasi zvuk
					audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0,0);
					 SharedPreferences sharedPrefs = getSharedPreferences("com.brivivo.moviescharades", Context.MODE_PRIVATE);
				     SharedPreferences.Editor editors = sharedPrefs.edit(); // set sharedPrefs to Editable mode
				     editors.putBoolean("NameOfThingToSave", false); // Lets say you want to save a boolean
				     editors.commit(); // commits the saved prefs + further editors.putString("desired name", "value") commands...
				}
				}
			});

	        sm = (SensorManager)getSystemService(Context.SENSOR_SERVICE);

	         accelerometer = sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
	         sm.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
	        
	        rl=(RelativeLayout) this.findViewById(R.id.pozadina);
	          naziv= (TextView) this.findViewById(R.id.naziv);
	     
	        ImageButton povratak=(ImageButton)this.findViewById(R.id.imageButton1);
	        // Leaving by the back image clears end and cancels the countdown, so neither a reading
	        // nor onFinish can open Kraj after the player has gone Home.
	        povratak.setOnClickListener( new OnClickListener() {
	        	 public void onClick(View arg0) 
	       		 {
	        		 finish();
	 	       	    end=0;
	 				  Count.cancel();
	 				  Intent i = new Intent(getApplicationContext(),Home.class);
					   i.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
					   startActivity(i);
	       		 }
	        	
	        });
	        // The list view from Arrays.asList writes through to pojmovi, so each shuffle reorders
	        // the array in place. The term shown first is pojmovi[0] from the first shuffle. The
	        // two later shuffles reorder only the terms after it, so random=1 then reads a term
	        // not yet shown.
	        Collections.shuffle(Arrays.asList(pojmovi));
	            naziv.setText(pojmovi[random]);
	            Collections.shuffle(Arrays.asList(pojmovi).subList(1, pojmovi.length));
	            random++;
	            Collections.shuffle(Arrays.asList(pojmovi).subList(1, pojmovi.length));
	        todgovor= new ArrayList<String>();
	        podgovor= new ArrayList<String>();
	        
	         tajmer2 = (TextView)this.findViewById(R.id.tajmer2);
     	    // The timer is created but not started here. onResume, which always runs after
     	    // onCreate, starts it, so Count is set before any start or cancel.
     	    Count = new CountDownTimer(vreme, 1000) {
     	    	
     	     public void onTick(long millisUntilFinished) {

     	         // Shows whole seconds left by integer division; for example 4500 ms remaining
     	         // shows 4.
     	         tajmer2.setText("" + (millisUntilFinished/1000));

     	     }
     	 
     	     // Time ran out. This is the same hand-off as the term-budget path in onSensorChanged,
     	     // and end is cleared so that late readings do nothing.
     	     public void onFinish() {
     	    	
     	    	 ourSong = MediaPlayer.create(IgraciA.this, R.raw.correct);
     	    	 		   ourSong.start();
     	    	 		end=0;
     	    	 Intent x = new Intent(getApplicationContext(),Kraj.class);

     	        		x.putExtra("rezultat",bod); //dodavanje brojeva na drugi klas
     	        		x.putExtra("nrezultat",nbod);
     	        		x.putStringArrayListExtra("tlist", todgovor);
     	        		x.putStringArrayListExtra("plist", podgovor);
     	        		x.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
     	 			 	startActivity(x);
     	 			
     	 			 	finish();
     	     }
     	  };

	    }
	 /**
	  * Pool of terms for the round. The shuffles in onCreate reorder it in place, and it is then
	  * read in order through random.
	  */
	 final String[]  pojmovi = {
	 "Javier Mascherano",
			    "Isco",
			    "Ronaldo",
			  "Thibaut Courtois",
			  "Samir Nasri",
			  "Lionel Messi",
			  "Emmanuel Emenike",
			  "Christian Benteke",
			  "Sergio Aguero",
			  "Paulinho",
			  "Wojciech Szczęsny",
			  "Yevhen Konoplyanka",
			  "Pablo Zabaleta",
			  "André Schürrle",
			  "Daniel Agger",
			  "Jack Wilshere",
			  "Xabi Alonso",
			  "Christian Eriksen",
			  "Ramires",
			  "Dante",
			  "Francesco Totti",
			  "Per Mertesacker",
			  "Iker Casillas",
			  "Mesut Özil",
			  "Neymar",
			  "Pepe Soares",
			  "Burak Yılmaz",
			  "Jan Vertonghen",
			  "Frank Lampard",
			  "Stevan Jovetić",
			  "John Terry",
			  "Angel Di Maria",
			  "Gerard Piqué",
			  "Demba Ba",
			  "Kevin-Prince Boateng",
			  "Koke",
			  "Jackson Martines",
			  "Carlos Tévez",
			  "Roberto Soldado",
			  "Thiago Silva",
			  "Steven Gerrard",
			  "Cesc Fàbregas",
			  "Javier Hernández Balcázar",
			  "Michael Essien",
			  "Andriy Shevchenko",
			  "Leighton Baines",
			  "Alexis Sánchez",
			  "Álvaro Negredo",
			  "David Silva",
			  "Lukas Podolski",
			  "Javi Martinez",
			  "Fernando Torres",
			  "Víctor Valdés",
			  "Edinson Cavani",
			  "Marco Reus",
			  "Toby Alderweireld",
			  "Marco Verratti",
			  "Erik Balayan",
			  "Erik Lamela",
			  "Javier Pastore",
			  "Petr Čech",
			  "Karim Benzema",
			  "Thomas Müller",
			  "Arturo Vidal",
			  "Pierre-Emerick Aubameyang",
			  "Wesley Sneijder",
			  "Carles Puyol",
			  "Hulk",
			  "Thomas Vermaelen",
			  "Pedro Santa Cecilia",
			  "Andrea Pirlo",
			  "Miralem Pjanic",
			  "Lucas Moura",
			  "Neven Subotić",
			  "Moussa Dembélé",
			  "Claudio Marchisio",
			  "Kevin Strootman",
			  "Bastian Schweinsteiger",
			  "Zlatan Ibrahimović",
			  "David De Gea",
			  "Tim Howard",
			  "Mohamed Salah",
			  "Samuel Eto’o",
			  "Juan Mata",
			  "Luka Modrić",
			  "Mario Gomez",
			  "João Moutinho",
			  "Jakub Błaszczykowski",
			  "Ezequiel Lavezzi",
			  "Santi Cazorla",
			  "Yaya Touré",
			  "Sergio Busquets",
			  "Raphaël Varane",
			  "Henrikh Mkhitaryan",
			  "Gareth Bale",
			  "Antonio Di Natale",
			  "Marouane Fellaini",
			  "Eden Hazard",
			  "Dario Conca",
			  "Andres Iniesta",
			  "Marquinhos",
			  "Clint Dempsey",
			  "Giuseppe Rossi",
			  "Hugo Lloris",
			  "Bacary Sagna",
			  "Sami Khedira",
			  "Blaise Matuidi",
			  "Keisuke Honda",
			  "Daniel Alves",
			  "Landon Donovan",
			  "Jordi Alba",
			  "Didier Drogba",
			  "David Villa",
			  "Oscar Dos Santos Emboaba Junior",
			  "Marcelo Vieira",
			  "Stefan Kießling",
			  "Diego Forlán",
			  "Mikel Arteta",
			  "Andrea Barzagli",
			  "Fernando Llorente",
			  "Juan Zuniga",
			  "Aras Özbiliz",
			  "Riccardo Montolivo",
			  "Yohan Cabaye",
			  "Mohamed Aboutrika",
			  "Oscar",
			  "Cristiano Ronaldo",
			  "Nani",
			  "Ashley Young",
			  "Claudio Pizarro",
			  "Hamlet Mkhitaryan",
			  "Mats Hummels",
			  "Darijo Srna",
			  "Javier Zanetti",
			  "Mario Götze",
			  "Ronaldinho",
			  "Giorgio Chiellini",
			  "Robert Lewandowski",
			  "Theo Walcott",
			  "Aleksandr Kerzhakov",
			  "Toni Kroos",
			  "Antonio Valencia",
			  "Rafael Van Der Vaart",
			  "Mehdi Benatia",
			  "Diego Da Silva Costa",
			  "David Luiz",
			  "Stephan Kareem El Shaarawy",
			  "Nemanja Vidić",
			  "Ashley Cole",
			  "Gianluigi Buffon",
			  "Marek Hamšík",
			  "Patrice Evra",
			  "Xavi",
			  "Vincent Kompany",
			  "Luis Suárez",
		 	  "Shinji Kagawa",
			  "Kaká",
			  "Michu",
			  "Daniele De Rossi",
			  "Arda Turan",
			  "Edin Džeko",
			  "Sergio Ramos",
			  "Jesús Navas",
			  "Samir Handanovic",
			  "Loïc Rémy",
			  "Tiago Silva Dos Santos",
			  "David Alaba",
			  "Branislav Ivanović",
			  "Robert Lewandowski",
			  "Wayne Rooney",
			  "Dani Alves",
			  "Ilkay Gündogan",
			  "Mario Mandžukić",
			  "Gregory Van Der Wiel",
			  "Jérôme Boateng",
			  "Klaas-Jan Huntelaar",
			  "James Rodríguez",
			  "Lukasz Piszczek",
			  "Philipp Lahm",
			  "Mirko Vučinić",
			  "Gonzalo Higuain",
			  "Mario Balotelli",
			  "Laurent Koscielny",
			  "Mathieu Valbuena",
			  "Armen Hovhannisyan",
			  "Arjen Robben",
			  "Aaron Ramsey",
			  "Fernando Luiz Roza",
			  "Asmir Begovic",
			  "Pedro Rodríguez Ledesma",
			  "Federico Marchetti",
			  "Axel Witsel",
			  "Manuel Neuer",
			  "Radamel Falcao",
			  "Franck Ribéry",
			  "Willian Borges Da Silva",
			  "Yura Movsisyan",
			  "Robin van Persie",
			  "Marcelo",
			  "David Beckham"};
	
	  /**
	   * Accuracy changes are ignored; the method exists only because SensorEventListener requires
	   * it.
	   */
	  @Override
	  public void onAccuracyChanged(Sensor arg0, int arg1) {
	 
	  }
	  
	  /**
	   * Each reading decides the game. A reading in the pass window, or a pending pass request,
	   * scores a pass. Otherwise a reading in the correct window, or a pending correct request,
	   * scores a correct answer. Any other reading while ready restores the background and checks
	   * the term budget. Pass is tested first, so a reading in the pass window wins even if a
	   * correct request is pending.
	   */
	  @Override
	  public void onSensorChanged(SensorEvent event) {
	       // With end at 0 every reading is dropped, and any button request just waits in
	       // forcedAnswer.
	       if (end==1){

	           // Tilt is read from the accelerometer's z axis (values[2]). In landscape use this
	           // swings positive or negative as the phone is tipped. The thresholds upperThreshold
	           // and lowerThreshold start at +6 and -6 and are re-centred 6 above and below the
	           // last reading after each answer, never nearer upright than 6.
	           senzor = event.values[2];
	           // The re-centred thresholds are clamped back inside the ±9.5 windows below. Without
	           // this, a reading taken near the extreme would push a threshold past 9.5, and that
	           // direction could never fire again. For example, a reading of 4
	           // gives upperThreshold = 10, which is reset to 8.
	           if (upperThreshold>9)
	        	   upperThreshold=8;
	           if (lowerThreshold<-9)
	        	   lowerThreshold=-8;

	         // Pass fires on a tilt between upperThreshold and 9.5, or when forcedAnswer is 7 (pass
	         // button or volume-down). The button path bypasses the tilt window entirely.
	         if (senzor>=upperThreshold&& senzor<=9.5 || forcedAnswer==7) {

	        	   // In state 2 the branch is entered but does nothing until the runnable re-arms
	        	   // input.
	        	   if (answerState==1) {
	        		
	        		   answerState=2;
	            	// The displayed term is recorded before the text is replaced with Pass.
	            	podgovor.add(naziv.getText() + "");

	        	   naziv.setTextSize(60);
	                rl.setBackgroundColor(Color.rgb(232, 79, 17));
	                naziv.setText("Pass");
	                ourSong = MediaPlayer.create(this, R.raw.failans);
	        				    
	        				 ourSong.start();
	        			  nbod++;
	        		    
	               // After 1300 ms the next term is shown. The orange feedback background stays
	               // until a neutral reading reaches the final else branch.
	               Handler handler1 = new Handler();
	               handler1.postDelayed(new Runnable() {
	                   public void run() {
	               // random starts at 1 after onCreate and rises by one per answer. Once every term
	               // of the array has been answered, the terms come round again from the first.
	               pojam=pojmovi[random % pojmovi.length];
	       		    // Text size steps down with term length. For example, Javier Hernández
	       		    // Balcázar has 25 characters and gets 55, and Oscar Dos Santos Emboaba Junior
	       		    // has 31 and gets 50.
	       		    if (pojam.length()<=15)
	    		    	 naziv.setTextSize(60);
	      		    else if (pojam.length()>15 &&pojam.length()<=30)
	      		    	naziv.setTextSize(55);
	      		   else if (pojam.length()>30&&pojam.length()<=42)
	      			   naziv.setTextSize(50);
	      		   else if (pojam.length()>42&&pojam.length()<=50)
	      			   naziv.setTextSize(45);
	      		   else if (pojam.length()>50&&pojam.length()<=60)
	    		    	naziv.setTextSize(40);
	      		   else if (pojam.length()>60&&pojam.length()<=70)
	      			   naziv.setTextSize(37);
	      		   else if (pojam.length()>70&&pojam.length()<95)
	      			   naziv.setTextSize(35);
	      		   else 
	      			   naziv.setTextSize(30);
      			   
	      		    naziv.setText(pojam);
	      		    random=random+1;
	 	     		    // Releases the player created for this answer's sound.
	 	     		    ourSong.release();
	 	    	 							 answerState = 1;
	                // This is cleared together with answerState, so the next term starts with no
	                // pending request. Any press made during the feedback is discarded as well.
	                forcedAnswer = 1;
	                brpojmova=brpojmova-1;

	                // The new neutral position is the tilt at the moment the next term appears.
	                // The player must move at least 6 from there to answer again, and upright
	                // stays at least 6 from either threshold.
	                upperThreshold = Math.max(senzor+6, 6);
	                lowerThreshold= Math.min(senzor-6, -6);

	                   }
	               }, 1300);
	           }

	       }

	        else if (senzor<=lowerThreshold&&senzor>=-9.5|| forcedAnswer==-7){
	        	 // Mirrors the pass branch: the term goes into todgovor, the screen shows green
	        	 // Correct, bod is counted, and the same next-term runnable is scheduled.
	        	 if (answerState==1) {

	        		   answerState=2;
	               		todgovor.add(naziv.getText() + "");

	        		   naziv.setTextSize(60);
	               rl.setBackgroundColor(Color.rgb(98,174, 52));
	               naziv.setText("Correct");
	               ourSong = MediaPlayer.create(this, R.raw.trueans); 
				    
				    			   ourSong.start();
	        			    
				    			  bod++;
	       		 
	          Handler handler2 = new Handler();
	          handler2.postDelayed(new Runnable() {
	              public void run() {
	            	// Same term advance and text sizing as in the pass runnable.
	            	pojam=pojmovi[random % pojmovi.length];
	    		    if (pojam.length()<=15)
	 		    	 naziv.setTextSize(60);
	   		    else if (pojam.length()>15 &&pojam.length()<=30)
	   		    	naziv.setTextSize(55);
	   		   else if (pojam.length()>30&&pojam.length()<=42)
	   			   naziv.setTextSize(50);
	   		   else if (pojam.length()>42&&pojam.length()<=50)
	   			   naziv.setTextSize(45);
	   		   else if (pojam.length()>50&&pojam.length()<=60)
	 		    	naziv.setTextSize(40);
	   		   else if (pojam.length()>60&&pojam.length()<=70)
	   			   naziv.setTextSize(37);
	   		   else if (pojam.length()>70&&pojam.length()<95)
	   			   naziv.setTextSize(35);
	   		   else 
	   			   naziv.setTextSize(30);
	         		naziv.setText(pojam);
	         		random=random+1;
 				  		     		    ourSong.release();
 				    	 							 answerState = 1;
 				    	 						
 				                      	       forcedAnswer = 1;
 				        brpojmova=brpojmova-1;
 	                
 				       // Same re-centring of the thresholds as after a pass.
 				       upperThreshold = Math.max(senzor+6, 6);
			       lowerThreshold= Math.min(senzor-6, -6);
 				                    
	              }
	          }, 1300);
	      }
	         }
	  
	        else {
	            // Runs only when no answer is in feedback, so the orange or green background
	            // clears once the phone is back between the thresholds.
	            if (answerState == 1) {
	                rl.setBackgroundResource(R.drawable.bg);
	                // The budget is checked only here, on a neutral reading. The round therefore
	                // ends after the last answer's feedback has finished and the phone is level
	                // again.
	                if (brpojmova<2){
	                	ourSong = MediaPlayer.create(this, R.raw.correct);
		                ourSong.start();
		    	 		// end is cleared before Kraj is started, so no further reading repeats the
		    	 		// hand-off.
		    	 		end=0;
		 			Intent x = new Intent(getApplicationContext(),Kraj.class);

		 			x.putExtra("rezultat",bod); //dodavanje brojeva na drugi klas
		 			x.putExtra("nrezultat",nbod);
		      		x.putStringArrayListExtra("tlist", todgovor);
		      		x.putStringArrayListExtra("plist", podgovor);
		      		x.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		 			 startActivity(x);
		 			
		 			 finish();
	                }

	            }        
	        }
	     
}
	  
	    }
	  
	    @Override
	    public void onPause() {
	        super.onPause();
	        // Clearing end stops sensor answers while paused, and the accelerometer is let go.
	        end=0;
	        sm.unregisterListener(this);
	      
	  	    // Cancelling keeps onFinish from firing while the activity is paused.
	  	    Count.cancel();
	    }
	    
	   /**
	    * Runs after onCreate and after each pause. CountDownTimer.start begins again from the full
	    * vreme, so a resumed round gets its whole time back while the scores are kept.
	    */
	   @Override
	    public void onResume() {

	        super.onResume();
	        end=1;
	        sm.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
	    	Count.start();
	        
	    }
	   
	   /**
	    * Returns true for back and both volume keys. The system therefore neither changes the
	    * volume nor runs its own back handling, and all other keys go to the default dispatch.
	    */
	   @Override
	    public boolean dispatchKeyEvent(KeyEvent event) {
	       boolean result = true;
	       int action = event.getAction();
	       int keyCode = event.getKeyCode();
	       switch (keyCode) {
	        case KeyEvent.KEYCODE_BACK:
	            // Acting only on the release keeps one press from running the exit twice.
	            if (action != KeyEvent.ACTION_UP)
	                break;
	            finish();
	            end=0;
	            Count.cancel();
	            Intent i = new Intent(getApplicationContext(),Home.class);
	 		   i.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
	 		   startActivity(i);
	            break;
	       // Volume up answers correct on release and volume down passes on press. Like the
	       // buttons, they only set forcedAnswer for the next reading.
	       case KeyEvent.KEYCODE_VOLUME_UP:
	           if (action == KeyEvent.ACTION_UP) {
	               forcedAnswer = -7;
	           }
	           break;
	       case KeyEvent.KEYCODE_VOLUME_DOWN:
	           if (action == KeyEvent.ACTION_DOWN) {
	               forcedAnswer = 7;
	           }
	           break;
	       default:
	           result = super.dispatchKeyEvent(event);
	           break;
	       }

	       return result;
	   }

	   /**
	    * Analytics start and stop are paired with the activity's visible lifetime.
	    */
	   @Override
	   public void onStart() {
		   super.onStart();
		   EasyTracker.getInstance(this).activityStart(this);
	   }
	   
	   @Override
	   public void onStop() {
		   super.onStop();
		   EasyTracker.getInstance(this).activityStop(this);
	   }
	}
