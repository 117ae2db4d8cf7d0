/*
 * Runs a timed guessing game over a shuffled list of football player names. onCreate shuffles the
 * names and builds the countdown, onResume starts the countdown and the accelerometer, and
 * onSensorChanged turns a tilt on the z axis, a button or a volume key into a Pass or a Correct.
 * Buttons and keys only set forcedAnswer, which the next sensor event reads. answerState then
 * blocks further answers until a Runnable, 1300 ms later, shows the next name and re-centres the
 * tilt thresholds. When the countdown ends or the name counter runs low, the scores and both
 * answer lists go to Kraj; end gates all sensor handling.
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

@SuppressWarnings("unused")
public class IgraciL extends Activity implements SensorEventListener {

	/**
	 * Required by SensorEventListener; accuracy changes are ignored.
	 */
	@Override
	public void onAccuracyChanged(Sensor arg0, int arg1) {

	}

	/**
	 * 1 means no request, 7 asks for a Pass and -7 asks for a Correct. The value waits until the
	 * next sensor event while end is 1, and the answer Runnable resets it to 1.
	 */
	int forcedAnswer = 1;
	/**
	 * 1 while a new answer may be taken, 2 from the moment an answer is counted until its Runnable
	 * shows the next name, so tilts and key presses in those 1300 ms are not counted twice.
	 */
	int answerState = 1;
	int unusedFlag = 1;
	int random = 0;
	/**
	 * Correct count (bod) and Pass count (nbod), sent to Kraj as rezultat and nrezultat.
	 */
	int bod = 0;
	int nbod = 0;
	/**
	 * Game length in milliseconds, used as the countdown duration.
	 */
	int vreme;
	/**
	 * 1 while sensor events are handled; set to 0 on pause, on leaving for Home and when the game
	 * ends.
	 */
	int end = 1;
	/**
	 * Decremented once per answer. The game ends when it falls below 2, which from 500 happens
	 * after 499 answers.
	 */
	int brpojmova = 500;
	CountDownTimer Count;
	/**
	 * Latest z-axis acceleration, read again by the delayed Runnable when it re-centres the
	 * thresholds.
	 */
	float senzor;
	SensorManager sm;
	Sensor accelerometer;

	Button nbutt, pbutt;

	TextView naziv;

	TextView tajmer2;

	TextView poeni;

	TextView acceleration;

	AudioManager audioManager;

	ToggleButton zvuk;

	String pojam, pojmovikorisnika;

	/**
	 * Names answered Correct (todgovor) and Pass (podgovor), in answer order, sent to Kraj as
	 * tlist and plist.
	 */
	ArrayList<String> todgovor;
	ArrayList<String> podgovor;

	RelativeLayout rl;

	MediaPlayer ourSong;

	/**
	 * Starting tilt thresholds: a z reading of 6 or more is a Pass, and -6 or less is a Correct.
	 */
	float upperThreshold = 6;
	float lowerThreshold = -6;

	/**
	 * Shuffled in place in onCreate and read as pojmovi[random % length], so the index wraps to
	 * the start once every name has been shown.
	 */
	final String[] pojmovi = {
			
			"Just Fontaine",
			"Rivaldo",
			"Gheorghe Hagi",
			"Daniele De Rossi",
			"Dennis Bergkamp",
			"Gabriel Batistuta",
			"Daniel Passarella",
			"Cristiano Ronaldo",
			"Xavi",
			"Uwe Seeler",
			"Jari Litmanen",
			"Gianfranco Zola",
			"Kevin Keegan",
			"Bastian Schweinsteiger",
			"Eric Cantona",
			"Alessandro Nesta",
			"Edwin Van Der Sar",
			"Michel Platini",
			"Park Ji-Sung",
			"Bobby Moore",
			"Sergio Ramos",
			"Leonal Messi",
			"Juan Román Riquelme",
			"Ruud Gullit",
			"Filippo Inzaghi",
			"Zico",
			"Stefan Ehn",
			"Karl-Heinz Rummenigge",
			"Philipp Lahm",
			"Patrick Vieira",
			"Sir Stanley Matthews",
			"Grzegorz Lato",
			"Deco",
			"Jaap Stam",
			"Luka Modrić",
			"Thomas Müller",
			"Fabio Cannavaro",
			"Didier Drogba",
			"Abedi Pele",
			"Ferenc Puskás",
			"Johan Cruijff",
			"Fritz Walter",
			"John Terry",
			"Marcelo Vieira",
			"Franz Beckenbauer",
			"Iker Casillas",
			"Davor Šuker",
			"Garincha",
			"Clarence Seedorf",
			"Dino Zoff",
			"Tostão",
			"Oliver Khan",
			"Miroslav Klose",
			"Sandro Mazzola",
			"Sándor Kocsis",
			"Roberto Rivelino",
			"Francisco Gento",
			"Francesco Totti",
			"Radamel Falcao",
			"Lilian Thuram",
			"Ian Rush",
			"Ruud Van Nistelrooy",
			"Mesut Özil",
			"Xabi Alonso",
			"Robinho",
			"Frank Rijkaard",
			"Jairzinho",
			"Lothar Matthäus",
			"David Villa",
			"Mario Barwuah Balotelli",
			"Andriy Shevchenko",
			"Ronald Koeman",
			"Gerd Müller",
			"Alfredo De Stefanio",
			"Paolo Rossi",
			"Ubaldo Fillol",
			"Bebeto",
			"David Silva",
			"Roberto Carlos",
			"Landon Donovan",
			"Giuseppe Meazza",
			"Marc Overmars",
			"Peter Schmeichel",
			"Dragan Dzajic",
			"Carlos Tévez",
			"Paulo Maldini",
			"George Best",
			"Hugo Sánchez",
			"Ronaldinho",
			"Zlatan Ibrahimović",
			"Fernando Torres",
			"Edgar Davids",
			"Gianni Rivera",
			"Thiago Silva",
			"Luis Suárez",
			"Kaká",
			"Rui Costa",
			"Marco Van Basten",
			"Lukas Podolski",
			"Wayne Rooney",
			"Rob Rensenbrink",
			"Andrea Pirlo",
			"Ariel Ortega",
			"Luigi Riva",
			"Kenny Dalglish",
			"Brian Laudrup",
			"Claude Makélélé",
			"Leônidas Da Silva",
			"Gordon Banks",
			"Pelé",
			"Careca",
			"Alessandro Del Piero",
			"Zinedine Zidane",
			"Michael Ballack",
			"Diego Forlán",
			"Jorge Campos",
			"Andrés Iniesta",
			"Franco Baresi",
			"Sócrates",
			"Roy Keane",
			"Diego Maradona",
			"Alfredo Di Stéfano",
			"Wesley Sneijder",
			"Gennaro Gattuso",
			"Fernando Hierro",
			"Roberto Carlos",
			"Roger Milla",
			"Carlos Valderrama",
			"Sepp Maier",
			"Marcel Desailly",
			"Luís Figo",
			"Petr Čech",
			"Francescolli",
			"Lionel Messi",
			"Lúcio",
			"Cesc Fàbregas",
			"Manfred Kaltz",
			"Paul Scholes",
			"Jean-Pierre Papin",
			"Nemanja Vidić",
			"Javier Zanetti",
			"David Beckham",
			"Lev Yashin",
			"Luis Suárez Miramontes",
			"Arjen Robben",
			"Daniel Alves",
			"George Weah",
			"Eusébio",
			"Robin Van Persie",
			"Rudi Völler",
			"David Trezeguet",
			"Mário Zagallo",
			"Gianluigi Buffon",
			"Gary Lineker",
			"Alan Shearer",
			"Pavel Nedvěd",
			"Thierry Henry",
			"Mágico González",
			"Teófilo Cubillas",
			"Paul Gascoigne",
			"Ryan Giggs",
			"Robert Pirès",
			"Bobby Charlton",
			"Juan Sebastián Verón",
			"Rio Ferdinand",
			"Cafu",
			"Roberto Baggio",
			"Michael Essien",
			"Chris Waddle",
			"Michael Laudrup",
			"Garrincha",
			"Fernando Redondo",
			"Neymar",
			"Ronaldo",
			"Frank Lampard",
			"Jay-Jay Okocha",
			"Paulo Roberto Falcão",
			"Paolo Maldini",
			"Steve Bloomer",
			"Michael Owen",
			"Yaya Touré",
			"Steven Gerrard",
			"Manuel Neuer",
			"Johan Cruyff",
			"Jürgen Klinsmann",
			"Samuel Eto'O",
			"Romário",
			"Raúl",
			"Antonio Di Natale",
			"Franck Ribéry",
			"Carles Puyol",
			"Hristo Stoichkov",
			"Gaetano Scirea",
			"Sergio Agüero",
			"Mario Kempes",
			"Oleh Blokhin",
			"Oliver Kahn",
			"Christian Vieri",
			"Patrick Kluivert"

			

	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Window features must be requested before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.igrica);

		AdView adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		// Defaults to 0 when the extra is missing, and then the countdown finishes as soon as it
		// starts.
		vreme = getIntent().getIntExtra("vremeigre", 0);

		nbutt = (Button) findViewById(R.id.button1);
		pbutt = (Button) findViewById(R.id.button2);
		// The two on-screen buttons only set forcedAnswer; the answer itself is taken on the next
		// accelerometer event.
		pbutt.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				forcedAnswer = 7;

			}
		});
		nbutt.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				forcedAnswer = -7;

			}
		});

		audioManager = (AudioManager) this
				.getSystemService(Context.AUDIO_SERVICE);
		zvuk = (ToggleButton) findViewById(R.id.toggleButton1);

		// The saved choice is applied at start. When sound is off, the music stream is muted right
		// away.
		SharedPreferences settings = getSharedPreferences(
				"com.brivivo.moviescharades", Context.MODE_PRIVATE);
		zvuk.setChecked(settings.getBoolean("NameOfThingToSave", true));
		if (!zvuk.isChecked())
			audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);

		// Sets the music stream volume to 10 or 0 and saves the new state, so the next game starts
		// with the same setting.
		zvuk.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {

				if (zvuk.isChecked() == true) {
					audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 10,
							10);

					SharedPreferences settings = getSharedPreferences(
							"com.brivivo.moviescharades", Context.MODE_PRIVATE);
					SharedPreferences.Editor editor = settings.edit();
					editor.putBoolean("NameOfThingToSave", true);
					editor.commit();

				} else {
					audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0,
							0);

					SharedPreferences settings = getSharedPreferences(
							"com.brivivo.moviescharades", Context.MODE_PRIVATE);
					SharedPreferences.Editor editor = settings.edit();
					editor.putBoolean("NameOfThingToSave", false);
					editor.commit();
				}
			}
		});

		sm = (SensorManager) getSystemService(SENSOR_SERVICE);
		accelerometer = sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		// The listener is also registered again in onResume.
		sm.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);

		rl = (RelativeLayout) findViewById(R.id.pozadina);
		naziv = (TextView) findViewById(R.id.naziv);

		ImageButton povratak = (ImageButton) findViewById(R.id.imageButton1);
		povratak.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// end is cleared so that pending sensor events are ignored. The timer is cancelled
				// so that onFinish cannot open Kraj after the player has gone Home.
				finish();
				end = 0;
				Count.cancel();
				Intent intent = new Intent(getApplicationContext(), Home.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
				startActivity(intent);

			}
		});

		// Arrays.asList is backed by pojmovi, so shuffling the list reorders the array itself, and
		// every later pojmovi[random] read follows the shuffled order.
		Collections.shuffle(Arrays.asList(pojmovi));

		// The first name shown is index 0, and the later shuffles leave it there. Incrementing
		// random afterwards makes each answer's Runnable show the next unused entry.
		naziv.setText(pojmovi[random]);

		Collections.shuffle(Arrays.asList(pojmovi).subList(1, pojmovi.length));

		random++;

		Collections.shuffle(Arrays.asList(pojmovi).subList(1, pojmovi.length));

		todgovor = new ArrayList<String>();
		podgovor = new ArrayList<String>();

		tajmer2 = (TextView) findViewById(R.id.tajmer2);
		// Built here but started only in onResume, which also restarts it from the full vreme
		// after every pause. Each tick shows whole seconds left; for example, 59800 ms shows 59.
		Count = new CountDownTimer(vreme, 1000) {

			@Override
			public void onTick(long millisUntilFinished) {
				tajmer2.setText("" + millisUntilFinished / 1000);
			}

			@Override
			public void onFinish() {
				// Timeout path: clearing end stops further answers before the results screen opens
				// with both counts and both lists.
				ourSong = MediaPlayer.create(IgraciL.this, R.raw.correct);
				ourSong.start();
				end = 0;
				Intent intent = new Intent(getApplicationContext(), Kraj.class);
				intent.putExtra("rezultat", bod);
				intent.putExtra("nrezultat", nbod);

				intent.putStringArrayListExtra("tlist", todgovor);
				intent.putStringArrayListExtra("plist", podgovor);
				intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
				startActivity(intent);
				finish();

			}
		};
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		// All answer handling is skipped once end is 0, so events that arrive after pause or game
		// end change nothing.
		if(end==1)
		{
			senzor = event.values[2];
		
		// This clamp runs on the next event, before the comparison. It keeps the pass threshold
		// below the 9.5 ceiling so it stays reachable. For example, a reading of 4 re-centres
		// upperThreshold to 10, which is clamped here to 8.
		if (upperThreshold > 9) {
			upperThreshold = 8;
		}

		if (lowerThreshold < -9) {
			lowerThreshold = -8;
		}

			// Pass happens when the z reading rises to upperThreshold but no higher than 9.5, or
			// when a pass button or key has set forcedAnswer to 7.
			if (((senzor >= (upperThreshold)) && (senzor <= 9.5)) || (forcedAnswer == 7)) 
			{
			// The shown name is recorded before the text is replaced by Pass.
			if(answerState==1)
			{
			answerState=2;
			podgovor.add("" + naziv.getText());
			naziv.setTextSize(60);
			rl.setBackgroundColor(Color.rgb(232, 79, 17));
			naziv.setText("Pass");
			ourSong = MediaPlayer.create(IgraciL.this, R.raw.failans);
			ourSong.start();
			nbod++;

			// The Handler is created on the thread that delivers sensor events, and the Runnable
			// shows the next name after 1300 ms.
			Handler handler1 = new Handler();
			handler1.postDelayed(new Runnable() {

				@Override
				public void run() {
					pojam = pojmovi[random % pojmovi.length];
					
					// Text size shrinks as the name gets longer. For example, Bastian
					// Schweinsteiger has 22 characters and gets size 55.
					if (pojam.length() <= 15) {
						naziv.setTextSize(60);
					} else if (pojam.length() > 15 && pojam.length() <= 30) {
						naziv.setTextSize(55);
					} else if (pojam.length() > 30 && pojam.length() <= 42) {
						naziv.setTextSize(50);
					} else if (pojam.length() > 42 && pojam.length() <= 50) {
						naziv.setTextSize(45);
					} else if (pojam.length() > 50 && pojam.length() <= 60) {
						naziv.setTextSize(40);
					} else if (pojam.length() > 60 && pojam.length() <= 70) {
						naziv.setTextSize(37);
					} else if (pojam.length() > 70 && pojam.length() < 95) {
						naziv.setTextSize(35);
					} else {
						naziv.setTextSize(30);
					}

					
					naziv.setText(pojam);
					random++;
					// Frees the player that was started for this answer.
					ourSong.release();
					answerState=1;
					forcedAnswer = 1;
					brpojmova--;
					
					// re-centre the tilt thresholds around the current reading
					upperThreshold=Math.max(senzor + 6, 6);
					// The thresholds re-centre 6 units either side of the current reading, but
					// never nearer upright than 6. For example, a reading of 1 gives 7 and -6,
					// so the next answer needs a fresh tilt from the new resting position.
					lowerThreshold=Math.min(senzor - 6, -6);
					
				}
			}, 1300);
			

		}
		} 
			else if (((senzor <= (lowerThreshold)) && (senzor >= -9.5)) || (forcedAnswer == -7)) 
		{
			// Correct is the mirror of Pass: a reading between -9.5 and lowerThreshold, or
			// forcedAnswer -7.
			if(answerState==1)
			{
			answerState=2;
			todgovor.add("" + naziv.getText());
			naziv.setTextSize(60);
			rl.setBackgroundColor(Color.rgb(98, 174, 52));
			naziv.setText("Correct");
			ourSong = MediaPlayer.create(IgraciL.this, R.raw.trueans);
			ourSong.start();
			bod++;

			// Same delayed step as for Pass: next name, counters, reset of forcedAnswer and
			// answerState, and re-centred thresholds.
			Handler handler = new Handler();
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					pojam = pojmovi[random % pojmovi.length];

					if (pojam.length() <= 15) {
						naziv.setTextSize(60);
					} else if (pojam.length() > 15 && pojam.length() <= 30) {
						naziv.setTextSize(55);
					} else if (pojam.length() > 30 && pojam.length() <= 42) {
						naziv.setTextSize(50);
					} else if (pojam.length() > 42 && pojam.length() <= 50) {
						naziv.setTextSize(45);
					} else if (pojam.length() > 50 && pojam.length() <= 60) {
						naziv.setTextSize(40);
					} else if (pojam.length() > 60 && pojam.length() <= 70) {
						naziv.setTextSize(37);
					} else if (pojam.length() > 70 && pojam.length() < 95) {
						naziv.setTextSize(35);
					} else {
						naziv.setTextSize(30);
					}

					naziv.setText(pojam);
					random++;
					ourSong.release();
					forcedAnswer = 1;
					answerState=1;
					brpojmova--;

					
					upperThreshold=Math.max(senzor + 6, 6);
					lowerThreshold=Math.min(senzor - 6, -6);
					
					
				}
			}, 1300);
			

		}
		}else
		{
			// Neutral tilt. The background is restored only when no answer is pending, so the Pass
			// or Correct colour stays up for its 1300 ms.
			if(answerState==1)
			{
				
				
			
			rl.setBackgroundResource(R.drawable.bg);
			// Ends the game through the same hand-off to Kraj as the countdown's onFinish.
			if (brpojmova < 2) {
				ourSong = MediaPlayer.create(IgraciL.this, R.raw.correct);
				ourSong.start();
				end = 0;
				Intent intent = new Intent(getApplicationContext(), Kraj.class);
				intent.putExtra("rezultat", bod);
				intent.putExtra("nrezultat", nbod);
				intent.putStringArrayListExtra("tlist", todgovor);
				intent.putStringArrayListExtra("plist", podgovor);
				intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
				startActivity(intent);
				finish();
			}

		}
		
	}
	}

	}

	@Override
	public void onPause() {
		super.onPause();
		// Clearing end also covers sensor events that are already queued when the listener is
		// removed.
		end=0;
		// The timer and the accelerometer are stopped while the activity is not in the
		// foreground.
		Count.cancel();
		sm.unregisterListener(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Registers the accelerometer again and starts the countdown anew.
		end=1;
		sm.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
		Count.start();
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {

		// Stays true for the volume and back keys, so these events are consumed and the system
		// volume does not change.
		boolean back = true;

		int action = event.getAction();
		int keyCode = event.getKeyCode();
		
		switch (keyCode) {

		// Volume up counts as Correct when the key is released, and volume down counts as Pass
		// when it is pressed; both take effect on the next sensor event.
		case KeyEvent.KEYCODE_VOLUME_UP:
			
			if (action == KeyEvent.ACTION_UP)
						forcedAnswer = -7;
				
			break;
		case KeyEvent.KEYCODE_VOLUME_DOWN:
		

			if (action == KeyEvent.ACTION_DOWN)
						forcedAnswer = 7;

			break;

		case KeyEvent.KEYCODE_BACK:
			// Only the release of Back acts. The press is consumed without effect.
			if (action != KeyEvent.ACTION_UP)
				break;
				finish();
				
				// As with the on-screen back button, end is cleared and the timer stopped so that
				// Kraj is not opened later.
				end=0;
				Count.cancel();
			
			
			Intent intent = new Intent(getApplicationContext(), Home.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
			startActivity(intent);
			

			break;

		default:
			back = super.dispatchKeyEvent(event);
		}
		return back;
	}
	 @Override
		public void onStart() {
		    super.onStart();
		    // Reports this screen's start and stop to Google Analytics through EasyTracker.
		    EasyTracker.getInstance(this).activityStart(this);  
		  }
		  @Override
		  public void onStop() {
		    super.onStop();
		    EasyTracker.getInstance(this).activityStop(this);  
		  }

}
