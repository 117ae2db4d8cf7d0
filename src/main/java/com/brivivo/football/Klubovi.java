/*
 * Runs one timed round of a tilt-to-answer guessing game over a shuffled list of football club
 * names. onCreate shuffles the list, shows the first name and builds a countdown, and onResume
 * starts that countdown. Accelerometer events go to onSensorChanged, which treats a tilt past
 * upperThreshold as a pass and one past lowerThreshold as correct; the on-screen buttons and
 * volume keys set forcedAnswer to force the same outcomes. Each answer records the shown name and
 * shows feedback for 1300 ms, then a posted runnable shows the next name and rearms answerState.
 * The round ends when the countdown finishes or brpojmova drops below 2, and both paths hand the
 * scores and name lists to Kraj.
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
 * Implements SensorEventListener so that the accelerometer registered in onCreate and onResume
 * delivers its readings to onSensorChanged.
 */
public class Klubovi extends Activity implements SensorEventListener {

	RelativeLayout rl;
	MediaPlayer ourSong;
	TextView poeni, tajmer2, acceleration, naziv;
	SensorManager sm;
	Sensor accelerometer;
	AudioManager audioManager;
	ToggleButton zvuk;
	CountDownTimer Count;

	/**
	 * Forced-answer signal: 1 means none, 7 forces a pass and -7 forces a correct answer. It is
	 * only read in onSensorChanged, so a button or key press takes effect on the next
	 * accelerometer event, not at once.
	 */
	int forcedAnswer = 1;
	/**
	 * 1 while waiting for an answer, 2 while the 1300 ms feedback is on screen. Both answer
	 * branches test for 1, so one tilt that lasts across many sensor events is counted only once.
	 */
	int answerState = 1;
	int unusedFlag = 1;
	/**
	 * Index into pojmovi of the next name to show. It starts at 0, is moved to 1 in onCreate and
	 * grows by one after each answer.
	 */
	int random = 0;
	String pojam;
	/**
	 * bod counts correct answers and nbod counts passes; both are sent to Kraj as rezultat and
	 * nrezultat.
	 */
	int bod = 0;
	int nbod = 0;
	/**
	 * Round length in milliseconds, passed straight to CountDownTimer.
	 */
	int vreme;
	/**
	 * Gate for onSensorChanged: 1 while answers are accepted, 0 once the round is ending or the
	 * activity is paused or left.
	 */
	int end = 1;
	/**
	 * Answer budget, decremented once per answer. Starting from 500, it reaches 1 after 499
	 * answers, and the next neutral reading then ends the round.
	 */
	int brpojmova = 500;
	String pojmovikorisnika;

	Button pbutt, nbutt;
	/**
	 * todgovor collects names answered correctly and podgovor collects passed names, in answer
	 * order; they go to Kraj as tlist and plist.
	 */
	ArrayList<String> todgovor, podgovor;
	/**
	 * Latest z-axis reading. The delayed runnables read it again 1300 ms later to recentre the
	 * thresholds, so they use the value current at that time, not the one that triggered the
	 * answer.
	 */
	float senzor;
	/**
	 * Starting tilt limits; both are moved after every answer and capped in onSensorChanged.
	 */
	float upperThreshold = 6;
	float lowerThreshold = -6;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, because the window features are fixed once content is
		// set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.igrica);
		AdView adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		// Falls back to 0 when the launching intent carries no vremeigre extra.
		vreme = getIntent().getIntExtra("vremeigre", 0);

		// button1 forces a correct answer and button2 forces a pass, through the forcedAnswer
		// values set below.
		nbutt = (Button) findViewById(R.id.button1);
		pbutt = (Button) findViewById(R.id.button2);
		pbutt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// do something when the button is clicked
				forcedAnswer = 7;
			}
		});
		nbutt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// do something when the button is clicked
				forcedAnswer = -7;
			}
		});
		// sound toggle
		audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		zvuk = (ToggleButton) this.findViewById(R.id.toggleButton1);
		// The sound setting is kept under this file name and key. It defaults to true, so sound
		// stays on until the player turns it off.
		SharedPreferences sharedPrefs = getSharedPreferences(
				"com.brivivo.moviescharades", Context.MODE_PRIVATE);
		boolean name = sharedPrefs.getBoolean("NameOfThingToSave", true);
		zvuk.setChecked(name);
		// Only muting is applied at start; when the saved setting is on, the current music volume
		// is left as it is.
		if (!name)
			audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
		// Each change sets the music stream volume and saves the choice with commit, which writes
		// synchronously, so the next onCreate restores the same setting.
		zvuk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (zvuk.isChecked()) {
					audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 10,
							10);
					SharedPreferences sharedPrefs = getSharedPreferences(
							"com.brivivo.moviescharades", Context.MODE_PRIVATE);
					SharedPreferences.Editor editor = sharedPrefs.edit();
					editor.putBoolean("NameOfThingToSave", true);
					editor.commit();
				} else {
					audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0,
							0);
					SharedPreferences sharedPrefs = getSharedPreferences(
							"com.brivivo.moviescharades", Context.MODE_PRIVATE);
					SharedPreferences.Editor editor = sharedPrefs.edit();
					editor.putBoolean("NameOfThingToSave", false);
					editor.commit();
				}

			}
		});
		// end sound toggle

		// START AKCELEROMETAR

		sm = (SensorManager) getSystemService(SENSOR_SERVICE);
		accelerometer = sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		// Called from onCreate; onResume registers the same listener again each time the activity
		// resumes.
		sm.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);

		rl = (RelativeLayout) findViewById(R.id.pozadina);

		naziv = (TextView) findViewById(R.id.naziv);
		ImageButton povratak = (ImageButton) findViewById(R.id.imageButton1);

		// Same exit path as the back key in dispatchKeyEvent. end is cleared so no further sensor
		// event is scored, and the countdown is cancelled so onFinish cannot open Kraj after the
		// player has left.
		povratak.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// do something when the button is clicked
				Klubovi.this.finish();
				end = 0;
				Count.cancel();
				Intent intent = new Intent(getApplicationContext(), Home.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
				startActivity(intent);

			}
		});
		// Arrays.asList is backed by pojmovi itself, so each shuffle reorders the array in place
		// and the words are then read straight from pojmovi by index.
		Collections.shuffle(Arrays.asList(pojmovi));
		// Shows the first word of the first shuffle; the later shuffles leave it at index 0, and
		// random then moves to 1 so the next answer reads pojmovi[1] from the order they leave.
		naziv.setText(pojmovi[random]);
		Collections.shuffle(Arrays.asList(pojmovi).subList(1, pojmovi.length));
		random++;
		Collections.shuffle(Arrays.asList(pojmovi).subList(1, pojmovi.length));

		// Created before the countdown and the sensor branches use them, so the first answer
		// always has a list to add to.
		todgovor = new ArrayList<String>();
		podgovor = new ArrayList<String>();
		tajmer2 = (TextView) findViewById(R.id.tajmer2);
		// Only built here; onResume starts it. Restarting it after a pause always counts down from
		// the full vreme.
		Count = new CountDownTimer(vreme, 1000) {
			public void onTick(long millisUntilFinished) {
				// Integer division shows whole seconds left; for example, 59999 ms shows as 59.
				tajmer2.setText("" + millisUntilFinished / 1000);
			}

			// Same ending as the brpojmova check in onSensorChanged: a sound plays, end is
			// cleared, then the scores and both lists go to Kraj, and this activity finishes.
			public void onFinish() {
				ourSong = MediaPlayer.create(Klubovi.this, R.raw.correct);
				ourSong.start();

				end = 0;

				Intent i = new Intent(getApplicationContext(), Kraj.class);
				i.putExtra("rezultat", bod);
				i.putExtra("nrezultat", nbod);
				i.putStringArrayListExtra("tlist", todgovor);
				i.putStringArrayListExtra("plist", podgovor);
				i.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
				startActivity(i);
				Klubovi.this.finish();

			}
		};
	}

	@Override
	public void onAccuracyChanged(Sensor arg0, int arg1) {
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		if (end == 1) {

			// values[2] is the acceleration along the axis through the screen, in m/s². Readings
			// above 9.5 or below -9.5 fail both answer tests and fall through to the neutral
			// branch.
			senzor = event.values[2];
			// upperThreshold is recentred to the last reading + 6, but at least 6, after each
			// answer. Capping it back to 8 keeps it below the 9.5 limit so the pass tilt stays
			// reachable; for example, a reading of 4 gives 10, which becomes 8 here.
			if (upperThreshold > 9) {
				upperThreshold = 8;
			}
			// Mirror of the upper cap: keeps lowerThreshold above the -9.5 limit so the correct
			// tilt stays reachable.
			if (lowerThreshold < -9) {
				lowerThreshold = -8;

			}
			// Pass when the z-axis reading rises to upperThreshold but stays at or below 9.5, or
			// when a button or volume key has set forcedAnswer to 7. Because this branch is tested
			// first, a reading that meets both tests counts as a pass.
			if (senzor >= upperThreshold && (senzor <= 9.5) || forcedAnswer == 7) {
				// do something for phone being swiped up(head is up after the
				// going parallel to ground)

				if (answerState == 1) {
					// Set before any feedback is shown, so sensor events during the next 1300 ms
					// skip both answer branches and the neutral branch's reset and end check.
					answerState = 2;
					// Takes the name still on screen before it is replaced by Pass; the + "" turns
					// the CharSequence into a String.
					podgovor.add(naziv.getText() + "");
					naziv.setTextSize(60);
					rl.setBackgroundColor(Color.rgb(232, 79, 17));
					naziv.setText("Pass");
					ourSong = MediaPlayer.create(Klubovi.this, R.raw.failans);
					ourSong.start();
					nbod++;

					// The runnable runs once, 1300 ms later, and is what ends the feedback phase;
					// nothing else sets answerState back to 1.
					Handler handler = new Handler();
					handler.postDelayed(new Runnable() {
						public void run() {
							// The modulo wraps the index back to the start of the current order
							// once every entry has been shown.
							pojam = pojmovi[random % pojmovi.length];
							// Longer names get smaller text. For example, "Manchester United
							// (ENG)" has 23 characters and falls in the 16 to 30 band, so it gets
							// 55; names of 95 characters or more get 30.
							if (pojam.length() <= 15) {
								naziv.setTextSize(60);
							} else if (pojam.length() > 15
									&& pojam.length() <= 30) {
								naziv.setTextSize(55);
							} else if (pojam.length() > 30
									&& pojam.length() <= 42) {
								naziv.setTextSize(50);
							} else if (pojam.length() > 42
									&& pojam.length() <= 50) {
								naziv.setTextSize(45);
							} else if (pojam.length() > 50
									&& pojam.length() <= 60) {
								naziv.setTextSize(40);
							} else if (pojam.length() > 60
									&& pojam.length() <= 70) {
								naziv.setTextSize(37);
							} else if (pojam.length() > 70
									&& pojam.length() < 95) {
								naziv.setTextSize(35);
							} else {
								naziv.setTextSize(30);
							}
							naziv.setText(pojam);
							random++;
							// Releases the feedback sound started by this answer once it has had
							// 1300 ms to play.
							ourSong.release();

							answerState = 1;
							// Also clears any button or key press made during the feedback, so
							// such a press is dropped rather than carried into the next name.
							forcedAnswer = 1;
							// Each answer uses one unit of the budget that the neutral branch
							// checks.
							brpojmova--;
							// Thresholds are rebuilt around the tilt that ended the answer, but
							// never nearer upright than 6. For example, a reading of -7 gives a
							// pass threshold of 6 and a correct threshold of -13, and -13 is
							// capped back to -8 on the next sensor event.
							upperThreshold = Math.max(senzor + 6, 6);
							lowerThreshold = Math.min(senzor - 6, -6);
						}
					}, 1300);
				}

			}

			else if (senzor <= lowerThreshold && (senzor >= -9.5) || forcedAnswer == -7) {
				// do something for phone being swiped down(head is down after
				// the going parallel to ground)

				if (answerState == 1) {
					answerState = 2;
					// Same recording step as the pass branch, but the name goes to todgovor and
					// bod is counted.
					todgovor.add(naziv.getText() + "");
					naziv.setTextSize(60);
					rl.setBackgroundColor(Color.rgb(98, 174, 52));
					naziv.setText("Correct");
					ourSong = MediaPlayer.create(Klubovi.this, R.raw.trueans);
					ourSong.start();
					bod++;

					Handler handler = new Handler();
					// Same follow-up as the pass branch: show the next word, rearm answerState,
					// clear forcedAnswer and recentre both thresholds.
					handler.postDelayed(new Runnable() {
						public void run() {
							pojam = pojmovi[random % pojmovi.length];
							if (pojam.length() <= 15) {
								naziv.setTextSize(60);
							} else if (pojam.length() > 15
									&& pojam.length() <= 30) {
								naziv.setTextSize(55);
							} else if (pojam.length() > 30
									&& pojam.length() <= 42) {
								naziv.setTextSize(50);
							} else if (pojam.length() > 42
									&& pojam.length() <= 50) {
								naziv.setTextSize(45);
							} else if (pojam.length() > 50
									&& pojam.length() <= 60) {
								naziv.setTextSize(40);
							} else if (pojam.length() > 60
									&& pojam.length() <= 70) {
								naziv.setTextSize(37);
							} else if (pojam.length() > 70
									&& pojam.length() < 95) {
								naziv.setTextSize(35);
							} else {
								naziv.setTextSize(30);
							}
							naziv.setText(pojam);
							random++;
							ourSong.release();

							answerState = 1;
							forcedAnswer = 1;
							brpojmova--;
							upperThreshold = Math.max(senzor + 6, 6);
							lowerThreshold = Math.min(senzor - 6, -6);
						}
					}, 1300);
				}
			}

			else {
				// Neutral tilt while armed: the plain background comes back, which clears the pass
				// or correct colour once the phone is level again.
				if (answerState == 1) {
					rl.setBackgroundResource(R.drawable.bg);
					// The budget is only checked here, so the round ends on the first neutral
					// reading after brpojmova has dropped below 2, not during the feedback phase.
					if (brpojmova < 2) {
						ourSong = MediaPlayer.create(Klubovi.this, R.raw.correct);
						ourSong.start();
						end = 0;

						Intent i = new Intent(getApplicationContext(),
								Kraj.class);
						i.putExtra("rezultat", bod);
						i.putExtra("nrezultat", nbod);
						i.putStringArrayListExtra("tlist", todgovor);
						i.putStringArrayListExtra("plist", podgovor);
						i.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
						startActivity(i);
						Klubovi.this.finish();
					}
				}
			}
		}

	}

	// END AKCELEROMETAR

	@Override
	public void onPause() {
		super.onPause();
		// Cleared before the listener is removed, so any event still delivered is ignored.
		end = 0;
		// The countdown and the accelerometer are stopped on pause. onResume starts them again,
		// which restarts the countdown from the full vreme rather than from where it stopped.
		Count.cancel();
		sm.unregisterListener(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Re-enables scoring and starts the countdown. This relies on Count already having been
		// built in onCreate, which runs before the first onResume.
		end = 1;
		sm.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
		Count.start();
	}

	// START VOLUME KEYS CHECK
	public boolean dispatchKeyEvent(KeyEvent event) {
		// true marks the key as handled here. Volume and back keys are consumed on both press and
		// release, even when only one of the two acts, so the system volume does not change during
		// play.
		boolean done = true;
		int action = event.getAction();
		int keyCode = event.getKeyCode();
		switch (keyCode) {
		// Volume up acts on release and volume down acts on press; each sets forcedAnswer to the
		// value the matching on-screen button sets.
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
		case KeyEvent.KEYCODE_BACK:
			// Back acts only on release; the press is consumed without acting, so one back gesture
			// opens Home only once.
			if (action != KeyEvent.ACTION_UP)
				break;
			Klubovi.this.finish();
			end = 0;
			Count.cancel();
			Intent intent = new Intent(getApplicationContext(), Home.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
			startActivity(intent);
			break;

		default:
			// All other keys get the standard handling, and its result is returned.
			done = super.dispatchKeyEvent(event);
			break;
		}
		return done;

	}

	@Override
	public void onStart() {
		super.onStart();
		// Analytics session tracking is paired across onStart and onStop.
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}

	/**
	 * The final keyword fixes only the array reference; the shuffles in onCreate reorder its
	 * entries in place. Some entries contain a line break so that long names show on two lines.
	 */
	final String[] pojmovi = { "Malmö FF (SWE)", "Metalist Kharkiv (UKR)",
			"Maccabi Tel-Aviv (ISR)", "Reims (FRA)", "Besiktas (TUR)",
			"Sivasspor (TUR)", "Málaga (ESP)", "KSC Lokeren (BEL)",
			"Levante (ESP)", "Livorno (ITA)", "Legia Warsaw (POL)",
			"Steaua Bucuresti (ROM)", "Valenciennes (FRA)",
			"BATE Borisov (BLS)", "FC Barcelona (ESP)", "Arsenal (ENG)",
			"Sunderland A. (ENG)", "Hoffenheim (GER)", "DVSC Debrecen (HUN)",
			"Sochaux (FRA)", "Slask Wroclaw (POL)", "Olympique Lyon (FRA)",
			"Manchester United (ENG)", "Maccabi Haifa (ISR)",
			"Hannover 96 (GER)", "Schalke 04 (GER)", "Evian (FRA)",
			"West Bromwich Albion  (ENG)", "West Ham United  (ENG)",
			"St. Étienne (FRA)", "MFK Kosice (SVK)",
			"Chivas Guadalajara  (MEX)", "Benfica (POR)", "Rayo Vallecano (ESP)",
			"Shamrock Rovers (IRL)", "Slavia Praha (CZE)", "Sevilla (ESP)",
			"Zalgiris Vilnius (LIT)", "Tottenham Hotspur (ENG)",
			"Zenit St. Petersburg (RUS)", "FC Luzern (SUI)", "FC Basel (SUI)",
			"Bursaspor (TUR)", "Hapoel Tel-Aviv (ISR)", "Honvéd Budapest (HUN)",
			"Kalmar FF (SWE)", "Norwich City  (ENG)", "Bordeaux (FRA)",
			"Brøndby IF (DEN)",
			"Clube de Regatas do Flamengo\nRio de Janeiro, RJ (BRA)",
			"Parma (ITA)", "Mainz (GER)", "FC København (DEN)",
			"Real Sociedad (ESP)", "Sparta Praha (CZE)", "Bayer Leverkusen (GER)",
			"NK Rijeka (CRO)", "Tromsø IL (NOR)", "NK Maribor (SLO)",
			"Stade Rennais (FRA)", "Lokomotiv Sofia (BUL)", "Skonto Riga (LAT)",
			"FC Sion (SUI)", "AEL Limassol (CYP)", "Toulouse (FRA)",
			"Napoli (ITA)", "AIK Stockholm (SWE)", "PAOK Thessaloniki (GRE)",
			"Nantes (FRA)", "FC Twente Enschede (NED)", "OFK Belgrade (SRB)",
			"Dinamo Moscow (RUS)", "Fiorentina (ITA)", "Trabzonspor (TUR)",
			"AC Milan (ITA)", "Partizan Belgrade (SRB)", "Real Madrid (ESP)",
			"Videoton Fehérvár (HUN)", "Sassuolo (ITA)",
			"Eintracht Frankfurt (GER)", "Litex Lovech (BUL)",
			"Athletic Bilbao (ESP)", "Wolfsburg (GER)", "PSG (FRA)",
			"Vitesse Arnhem (NED)", "Paços de Ferreira (POR)",
			"FC Zürich (SUI)", "Bremen (GER)", "Polonia Warsaw (POL)",
			"Hull City A. (ENG)", "Sporting CP Lisbon (POR)",
			"Real Valladolid (ESP)", "Leverkusen (GER)", "AaB Aalborg (DEN)",
			"Millonarios Bogotá  (COL)", "Lille (FRA)", "Inter Baku (AZB)",
			"Toluca  (MEX)", "Vardar Skopje (MAC)", "Sturm Graz (AUT)",
			"Cardiff City  (ENG)", "Liverpool (ENG)", "Slovan Liberec (CZE)",
			"Vojvodina Novi Sad (SRB)", "Aris Thessaloniki (GRE)",
			"OB Odense (DEN)", "Mladá Boleslav (CZE)", "Lokomotiv Moscow (RUS)",
			"Sport Club Corinthians\nPaulista São Paulo, SP  (BRA)",
			"CFR Cluj (ROM)", "Vasco da Gama Rio de Janeiro, RJ  (BRA)",
			"Getafe (ESP)", "Molde FK (NOR)", "Valencia (ESP)",
			"PSV Eindhoven (NED)", "AEK Athens (GRE)", "Chievo (ITA)",
			"Bohemians Dublin (IRL)", "Nice (FRA)", "Dundee United (SCO)",
			"Palermo (ITA)", "Red Star Belgrade (SRB)",
			"Sport Club Internacional\nPorto Alegre, RS  (BRA)",
			"Barcelona (ESP)", "Granada (ESP)", "NAC Breda (NED)",
			"AZ Alkmaar (NED)", "Levadia Tallinn (EST)",
			"Rapid Bucuresti (ROM)", "Roma (ITA)", "Villarreal (ESP)",
			"Girondins Bordeaux (FRA)", "Krylia Sovetov Samara (RUS)",
			"Manchester City (ENG)", "Espanyol (ESP)", "Club Brugge (BEL)",
			"Dinamo Minsk (BLS)", "Hibernian (SCO)", "Torino (ITA)",
			"Pyunik Yerevan (ARM)", "Fenerbahçe (TUR)", "FC Utrecht (NED)",
			"FC Sankt Gallen (SUI)", "Celtic (SCO)", "Bastia (FRA)",
			"Kuban Krasnodar (RUS)", "Ajax (NED)", "Werder Bremen (GER)",
			"Spartak Moscow (RUS)", "Motherwell (SCO)", "IFK Göteborg (SWE)",
			"Metalurg Donetsk (UKR)", "KR Reykjavik (ISL)",
			"Rosenborg BK (NOR)", "Helsingborg IF (SWE)", "Levski Sofia (BUL)",
			"Omonia Nicosia (CYP)", "CSKA Moscow (RUS)", "M'gladbach (GER)",
			"Bayern Munich (GER)", "SC Freiburg (GER)", "Hamburger SV (GER)",
			"Bologna (ITA)", "Shakhtar Donetsk (UKR)", "Inter Turku (FIN)",
			"Rapid Wien (AUT)", "Panathinaikos (GRE)",
			"Grasshoppers Zürich (SUI)", "Flora Tallinn (EST)", "AS Roma (ITA)",
			"Hajduk Split (CRO)", "Boca Juniors Buenos Aires  (ARG)",
			"Zeljeznicar Sarajevo (BOS)", "River Plate Buenos Aires  (ARG)",
			"Clube Atlético Paranaense\nCuritiba, PR  (BRA)", "Chelsea (ENG)",
			"Estudiantes La Plata  (ARG)", "Udinese (ITA)",
			"Ludogorets Razgrad (BUL)", "MTK Budapest (HUN)",
			"Montpellier (FRA)", "VfB Stuttgart (GER)", "FC Porto (POR)",
			"FC Thun (SUI)", "FC Sochaux-Montbéliard (FRA)",
			"Sheriff Tiraspol (MOL)", "AA Gent (BEL)",
			"Slovan Bratislava (SVK)", "Celta de Vigo (ESP)",
			"Santos Futebol Clube Santos, SP  (BRA)", "Atalanta (ITA)",
			"Young Boys (SUI)",
			"Cruzeiro Belo Horizonte, MG  (BRA)", "Lech Poznan (POL)",
			"Birmingham City (ENG)", "Maritimo Funchal (POR)",
			"Dinamo Kiev (UKR)", "Genoa (ITA)", "NK Domzale (SLO)",
			"Anderlecht (BEL)",
			"Fluminense Football Club\nRio de Janeiro, RJ  (BRA)",
			"Unirea Urziceni (ROM)", "Austria Wien (AUT)",
			"Rabotnicki Skopje (MAC)", "Crystal Palace  (ENG)",
			"Ferencváros (HUN)", "FC Salzburg (AUT)",
			"Olimpia Asunción  (PAR)", "FK Ventspils (LAT)",
			"APOEL Nicosia (CYP)",
			"Grêmio de Football Porto\nAlegrense Porto Alegre, RS  (BRA)",
			"CSKA Sofia (BUL)", "Almería (ESP)", "Anzhi Makhachkala (RUS)",
			"Chernomorets Odesa (UKR)", "Nacional Montevideo  (URU)",
			"AS Saint-Étienne (FRA)", "AS Monaco (FRA)", "Catania (ITA)",
			"Aberdeen (SCO)", "Feyenoord (NED)", "Lausanne Sports (SUI)",
			"Olympique Marseille (FRA)", "FK Teplice (CZE)",
			"São Paulo Futebol Clube SP  (BRA)", "En Avant Guingamp (FRA)",
			"AJ Auxerre (FRA)", "FC Pasching (AUT)", "Heerenveen (NED)",
			"Real Betis (ESP)", "Everton (ENG)", "Aston Villa  (ENG)",
			"Borussia Mönchengladbach (GER)", "Marseille (FRA)",
			"Mladost Podgorica (MON)", "Glasgow Rangers (SCO)",
			"Colo Colo Santiago  (CHI)", "Vitória Guimarães (POR)",
			"Rennes (FRA)", "Rubin Kazan (RUS)", "VfL Wolfsburg (GER)",
			"Paris Saint-Germain (FRA)", "Sampdoria (ITA)", "Lorient (FRA)",
			"Osasuna (ESP)", "Elche (ESP)", "Sporting Braga (POR)",
			"Stoke City (ENG)", "Galatasaray (TUR)", "Dortmund (GER)",
			"Lyon (FRA)", "Hertha BSC (GER)", "Betis (ESP)",
			"Olimpija Ljubljana (SLO)", "Ekranas Panevezys (LIT)",
			"Wisla Kraków (POL)", "Neftchi Baku (AZB)", "Standard Liège (BEL)",
			"Dinamo Bucuresti (ROM)", "Pachuca  (MEX)", "Viktoria Plzen (CZE)",
			"Borussia Dortmund (GER)", "Juventus (ITA)", "Stuttgart (GER)",
			"Internazionale (ITA)", "Otelul Galati (ROM)",
			"Racing Genk (BEL)", "Fulham  (ENG)",
			"Dnipro Dnipropetrovsk (UKR)", "Atlético Madrid (ESP)",
			"Wigan Athletic (ENG)", "Augsburg (GER)", "Southampton  (ENG)",
			"Dinamo Zagreb (CRO)", "Dacia Chisinau (MOL)", "Cagliari (ITA)",
			"Ajaccio (FRA)", "Lazio (ITA)", "Guingamp (FRA)" };
}
