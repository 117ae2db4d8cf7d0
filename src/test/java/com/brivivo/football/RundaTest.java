/*
 * Plays a round in each of the six categories end to end under Robolectric in landscape, reaching
 * it the way a player does: Home, Wait, the 60-second length, the start button and the five-second
 * countdown. The runner makes one instance per row of runde. @Before installs the accelerometer
 * and the media info before any screen is built. Answers come from buttons, volume keys and tilts
 * sent through Telefon. odgovor records each answered term in tacni or preskoceni, so the lists
 * handed to Kraj can be compared with them.
 */
package com.brivivo.football;

import static com.brivivo.football.Telefon.naEkranu;
import static com.brivivo.football.Telefon.nagib;
import static com.brivivo.football.Telefon.sekunde;
import static com.brivivo.football.Telefon.sledeci;
import static com.brivivo.football.Telefon.taster;
import static com.brivivo.football.Telefon.tekst;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.SensorEventListener;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.widget.ToggleButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The same round played in each of the six categories, started from Home and Wait as a player does. */
@RunWith(ParameterizedRobolectricTestRunner.class)
@Config(qualifiers = "land")
public class RundaTest {

	/**
	 * Each row gives the expected round class name and the Home button that opens it; {0} labels
	 * each run by its category.
	 */
	@Parameters(name = "{0}")
	public static List<Object[]> runde() {
		return Arrays.asList(new Object[][] { { "IgraciA", R.id.bIgraciA }, { "IgraciL", R.id.bIgraciL },
				{ "IgraciS", R.id.bIgraciS }, { "Klubovi", R.id.bKlubovi }, { "KluboviH", R.id.bKluboviH },
				{ "Stadioni", R.id.bStadioni } });
	}

	final String klasa;
	final int kategorija;
	Activity a;
	ActivityController<? extends Activity> kontroler;
	/**
	 * Terms counted as correct and as passed, in answer order, compared at time up with tlist and
	 * plist.
	 */
	List<String> tacni = new ArrayList<String>();
	List<String> preskoceni = new ArrayList<String>();

	public RundaTest(String klasa, int kategorija) {
		this.klasa = klasa;
		this.kategorija = kategorija;
	}

	@Before
	public void telefon() {
		Telefon.ukljuci();
	}

	/** Home, the category, 60 seconds, the start button, the countdown: the round as Wait starts it. */
	Activity pocni() throws Exception {
		Wait w = WaitTest.otvori(kategorija);
		WaitTest.klik(w, R.id.bSezdeset);
		WaitTest.klik(w, R.id.nevidljivo);
		nagib(0, 0);
		// Five seconds of looper time let Wait's countdown finish and start the round.
		sekunde(5);
		Intent runda = sledeci(w);
		assertEquals("com.brivivo.football." + klasa, runda.getComponent().getClassName());
		// The class is loaded from the intent's component name, so one method builds whichever of
		// the six rounds Wait chose. The controller is kept so tests can pause and resume it.
		kontroler = Robolectric.buildActivity(Class.forName(runda.getComponent().getClassName()).asSubclass(Activity.class), runda).setup();
		return kontroler.get();
	}

	String pojam() {
		return tekst(a, R.id.naziv);
	}

	List<String> spisak() throws Exception {
		// Reads the round's pojmovi array by reflection; getDeclaredField looks only at the
		// round's own class, not its superclasses.
		return Arrays.asList((String[]) a.getClass().getDeclaredField("pojmovi").get(a));
	}

	Drawable pozadina() {
		return a.findViewById(R.id.pozadina).getBackground();
	}

	/** The answer shows its word and colour; 1.3 s later the next term shows, from the same list. */
	void odgovor(boolean tacan, Runnable kako) throws Exception {
		String pojam = pojam();
		(tacan ? tacni : preskoceni).add(pojam);
		kako.run();
		nagib(0, 0);
		assertEquals(tacan ? "Correct" : "Pass", pojam());
		// Green for correct, orange-red for pass. The background is a plain ColorDrawable only
		// while the answer shows, which the last check of odgovor relies on.
		int boja = tacan ? Color.rgb(98, 174, 52) : Color.rgb(232, 79, 17);
		assertEquals(boja, ((ColorDrawable) pozadina()).getColor());
		// 1.3 seconds is the pause before the next term replaces the answer word.
		sekunde(1.3);
		assertNotEquals(pojam, pojam());
		assertTrue(spisak().contains(pojam()));
		// the answer's player is let go once the next term shows
		assertEquals(ShadowMediaPlayer.State.END, shadowOf((MediaPlayer) a.getClass().getDeclaredField("ourSong").get(a)).getState());
		nagib(0, 0);
		assertFalse(pozadina() instanceof ColorDrawable);
	}

	@Test
	public void playARoundUntilTimeIsUp() throws Exception {
		a = pocni();
		// Each control must have a size and lie on the landscape screen.
		naEkranu(a, R.id.imageButton1, R.id.tajmer2, R.id.toggleButton1, R.id.naziv, R.id.button1, R.id.button2);
		// the first term stays first in the list, so it does not come again
		assertEquals(spisak().get(0), pojam());
		assertEquals("60", tekst(a, R.id.tajmer2));
		// The timer shows whole seconds left and drops by one each second.
		sekunde(1);
		assertEquals("59", tekst(a, R.id.tajmer2));
		// button1 and volume up answer correct; button2 and volume down answer pass.
		odgovor(true, () -> a.findViewById(R.id.button1).performClick());
		odgovor(false, () -> a.findViewById(R.id.button2).performClick());
		odgovor(false, () -> taster(a, KeyEvent.KEYCODE_VOLUME_DOWN));
		odgovor(true, () -> taster(a, KeyEvent.KEYCODE_VOLUME_UP));
		// past 9.5 either way is neither answer
		String pojam = pojam();
		nagib(0, 9.6f);
		nagib(0, -9.6f);
		assertEquals(pojam, pojam());
		odgovor(false, () -> {
			nagib(0, 6);
			// a second answer during the pause is not counted
			a.findViewById(R.id.button1).performClick();
			nagib(0, -6);
		});
		// A tilt of -6 on its own counts as correct.
		odgovor(true, () -> nagib(0, -6));
		// a tilt still held when the next term shows, then upright again: no answer
		pojam = pojam();
		// The -7 tilt answers this term correct. The same tilt still held after the pause must not
		// answer the next term.
		tacni.add(pojam);
		nagib(0, -7);
		sekunde(1.3);
		nagib(0, -7);
		nagib(0, 0);
		assertNotEquals("Pass", pojam());
		assertTrue(spisak().contains(pojam()));

		// Sixty more seconds run past the round's end. The round starts Kraj once, and the null
		// check shows nothing follows it.
		sekunde(60);
		Intent kraj = sledeci(a);
		assertEquals(Kraj.class.getName(), kraj.getComponent().getClassName());
		assertNull(sledeci(a));
		// Four correct: button1, volume up, and the -6 and -7 tilts. Three passes: button2, volume
		// down and the 6 tilt.
		assertEquals(4, kraj.getIntExtra("rezultat", -1));
		assertEquals(3, kraj.getIntExtra("nrezultat", -1));
		assertEquals(tacni, kraj.getStringArrayListExtra("tlist"));
		assertEquals(preskoceni, kraj.getStringArrayListExtra("plist"));

		Kraj k = Robolectric.buildActivity(Kraj.class, kraj).setup().get();
		naEkranu(k, R.id.ukupnopoena, R.id.preskok, R.id.tacniodg, R.id.preskoceniodg, R.id.imageButton1, R.id.bNext);
		assertEquals("4", tekst(k, R.id.ukupnopoena));
		assertEquals("(3 " + k.getString(R.string.pass2) + ")", tekst(k, R.id.preskok));
		// Kraj joins the words with a comma and space and leaves a trailing separator.
		assertEquals(String.join(", ", tacni) + ", ", tekst(k, R.id.tacniodg));
		assertEquals(String.join(", ", preskoceni) + ", ", tekst(k, R.id.preskoceniodg));
	}

	@Test
	public void backButtonAndBackKeyReturnHome() throws Exception {
		for (int nacin = 0; nacin < 2; nacin++) {
			a = pocni();
			if (nacin == 0)
				a.findViewById(R.id.imageButton1).performClick();
			else
				taster(a, KeyEvent.KEYCODE_BACK);
			assertTrue(a.isFinishing());
			assertEquals(Home.class.getName(), sledeci(a).getComponent().getClassName());
			// Leaving finishes the round; 70 more seconds show that its timer no longer starts
			// Kraj.
			sekunde(70);
			assertNull(sledeci(a));
		}
	}

	/**
	 * Paused, a round lets the accelerometer go and takes it back on resume; paused and resumed on
	 * the way, it can outlast its list (until 500 answers), and the terms then come round again.
	 */
	@Test
	public void aPausedRoundLetsTheSensorGoAndOutlastsItsList() throws Exception {
		a = pocni();
		// At most 498 correct answers, within the 500 a round allows. Every 40th answer pauses and
		// resumes the round to check that it drops and takes back its sensor listener.
		int odgovora = Math.min(spisak().size(), 498);
		for (int i = 1; i <= odgovora; i++) {
			a.findViewById(R.id.button1).performClick();
			nagib(0, 0);
			sekunde(1.3);
			nagib(0, 0);
			if (i % 40 == 0) {
				kontroler.pause();
				assertFalse(shadowOf(Telefon.menadzer()).hasListener((SensorEventListener) a));
				kontroler.resume();
				assertTrue(shadowOf(Telefon.menadzer()).hasListener((SensorEventListener) a));
			}
		}
		assertNull(sledeci(a));
		// Once the list runs out the terms start over, so the term shown is the one at odgovora
		// modulo the list size. With 300 terms, 300 answers show term 0 again; with 600 terms, 498
		// answers show term 498.
		assertEquals(spisak().get(odgovora % spisak().size()), pojam());
	}

	@Test
	public void soundToggleSetsTheVolumeAndIsRemembered() throws Exception {
		AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
		a = pocni();
		ToggleButton zvuk = a.findViewById(R.id.toggleButton1);
		assertTrue(zvuk.isChecked());
		// Turning sound off sets the music stream to 0 and stores false under NameOfThingToSave.
		zvuk.performClick();
		assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		assertFalse(a.getSharedPreferences("com.brivivo.moviescharades", 0).getBoolean("NameOfThingToSave", true));

		// A second round reads the stored choice, so the toggle starts unchecked; turning it on
		// sets volume 10 and stores true.
		a = pocni();
		zvuk = a.findViewById(R.id.toggleButton1);
		assertFalse(zvuk.isChecked());
		zvuk.performClick();
		assertEquals(10, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		assertTrue(a.getSharedPreferences("com.brivivo.moviescharades", 0).getBoolean("NameOfThingToSave", false));
	}
}
