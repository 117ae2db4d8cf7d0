/*
 * Tests Wait, the screen between Home and a round, in landscape. It covers choosing a length,
 * starting the five-second countdown by button, volume key or tilt, pausing, the 180-second
 * option, the hidden button and the way back. kontroler opens each Wait from the intent a Home tap
 * started, so Wait gets that category's extras. @Before installs the accelerometer first, because
 * the screens look it up in onCreate.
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
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public class WaitTest {

	@Before
	public void telefon() {
		Telefon.ukljuci();
	}

	static Wait otvori(int kategorija) {
		return kontroler(kategorija).get();
	}

	/** Wait as Home opens it for a category. */
	static ActivityController<Wait> kontroler(int kategorija) {
		Home home = Robolectric.buildActivity(Home.class).setup().get();
		home.findViewById(kategorija).performClick();
		return Robolectric.buildActivity(Wait.class, sledeci(home)).setup();
	}

	static void klik(Wait w, int id) {
		w.findViewById(id).performClick();
	}

	static int vidljivost(Wait w, int id) {
		return w.findViewById(id).getVisibility();
	}

	@Test
	public void eachLengthShowsTheHintAndReachesTheRound() {
		int[] duzine = { R.id.bSezdeset, R.id.bDevedeset, R.id.bStodvadeset, R.id.dvesta };
		// The expected vremeigre is the length in milliseconds plus one second, so 60 s gives
		// 61000 and 180 s gives 181000.
		int[] vreme = { 61000, 91000, 121000, 181000 };
		for (int i = 0; i < duzine.length; i++) {
			Wait w = otvori(R.id.bKluboviH);
			// The start button stays hidden until a length is picked. Picking one hides all four
			// length buttons and shows the hold-phone hint.
			assertEquals(View.GONE, vidljivost(w, R.id.nevidljivo));
			klik(w, duzine[i]);
			assertEquals(w.getString(R.string.holdphone), tekst(w, R.id.tacniodg));
			for (int d : duzine)
				assertEquals(View.GONE, vidljivost(w, d));
			assertEquals(View.VISIBLE, vidljivost(w, R.id.nevidljivo));
			klik(w, R.id.nevidljivo);
			nagib(0, 9.8f);
			sekunde(5);
			Intent runda = sledeci(w);
			assertEquals(KluboviH.class.getName(), runda.getComponent().getClassName());
			assertEquals(vreme[i], runda.getIntExtra("vremeigre", 0));
		}
	}

	@Test
	public void startButtonVolumeKeysAndTiltStartTheCountdownOnce() {
		// Four ways to start: the start button, volume up, volume down, and in the last pass the
		// tilt reading alone.
		for (int nacin = 0; nacin < 4; nacin++) {
			Wait w = otvori(R.id.bStadioni);
			klik(w, R.id.bSezdeset);
			// nothing yet: a reading that is no tilt, with no button or key
			nagib(8.4f, 0);
			// Neither reading, with six seconds after them, starts the countdown.
			nagib(9, 9.8f);
			sekunde(6);
			assertNull(sledeci(w));
			if (nacin == 0)
				klik(w, R.id.nevidljivo);
			else if (nacin == 1)
				taster(w, KeyEvent.KEYCODE_VOLUME_UP);
			else if (nacin == 2)
				taster(w, KeyEvent.KEYCODE_VOLUME_DOWN);
			// In passes 0 to 2 the reading comes after the trigger; in pass 3 it is the trigger
			// itself (x 8.5, z 9.7).
			nagib(nacin == 3 ? 8.5f : 0, nacin == 3 ? 9.7f : 9.8f);
			// Running due tasks without advancing time lets the first countdown number show.
			sekunde(0);
			StringBuilder odbrojavanje = new StringBuilder(tekst(w, R.id.tacniodg));
			// a second trigger during the countdown
			klik(w, R.id.nevidljivo);
			nagib(9, 0);
			for (int s = 0; s < 4; s++) {
				sekunde(1);
				odbrojavanje.append(tekst(w, R.id.tacniodg));
				assertNull(sledeci(w));
			}
			// The hint counts 5, 4, 3, 2, 1 a second apart, and the second trigger does not
			// restart it. The round starts on the fifth second.
			assertEquals("54321", odbrojavanje.toString());
			sekunde(1);
			assertEquals(Stadioni.class.getName(), sledeci(w).getComponent().getClassName());
			// Wait's ourSong player must be released once the round starts.
			assertEquals(ShadowMediaPlayer.State.END, shadowOf(w.ourSong).getState());
			sekunde(10);
			// Ten more seconds start nothing more.
			assertNull(sledeci(w));
		}
	}

	/** Paused (a call, the screen off), Wait lets the accelerometer go; resumed, a tilt starts the round. */
	@Test
	public void pausedWaitLetsTheSensorGo() {
		ActivityController<Wait> c = kontroler(R.id.bKlubovi);
		Wait w = c.get();
		klik(w, R.id.bSezdeset);
		c.pause();
		// While paused, Wait is no longer a sensor listener. Once resumed, an x 9 reading and five
		// seconds start Klubovi.
		assertFalse(shadowOf(Telefon.menadzer()).hasListener(w));
		c.resume();
		nagib(9, 0);
		sekunde(5);
		assertEquals(Klubovi.class.getName(), sledeci(w).getComponent().getClassName());
	}

	@Test
	public void noTriggerCountsBeforeALengthIsChosen() {
		Wait w = otvori(R.id.bIgraciA);
		// Before a length is picked, the start button, volume up and a tilt all start nothing.
		klik(w, R.id.nevidljivo);
		taster(w, KeyEvent.KEYCODE_VOLUME_UP);
		nagib(9, 0);
		sekunde(6);
		assertNull(sledeci(w));
	}

	@Test
	public void only180ForHardClubs() {
		// The 180-second button shows only when dodatnovreme is "T", which Home sends only for
		// KluboviH.
		assertEquals(View.VISIBLE, vidljivost(otvori(R.id.bKluboviH), R.id.dvesta));
		assertEquals(View.GONE, vidljivost(otvori(R.id.bKlubovi), R.id.dvesta));
	}

	@Test
	public void tenthTapOnTheHiddenButtonOpensMojastr() {
		Wait w = otvori(R.id.bIgraciL);
		// Nine taps start nothing. The tenth starts Mojastr, whose first content child shows the
		// mojastr string.
		for (int i = 0; i < 9; i++)
			klik(w, R.id.bHidden);
		assertNull(sledeci(w));
		klik(w, R.id.bHidden);
		Intent moja = sledeci(w);
		assertEquals(Mojastr.class.getName(), moja.getComponent().getClassName());
		Mojastr m = Robolectric.buildActivity(Mojastr.class, moja).setup().get();
		TextView tekst = (TextView) ((ViewGroup) m.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(m.getString(R.string.mojastr), tekst.getText().toString());
	}

	@Test
	public void backButtonReturnsHome() {
		Wait w = otvori(R.id.bIgraciS);
		naEkranu(w, R.id.imageButton1);
		klik(w, R.id.imageButton1);
		Intent home = sledeci(w);
		assertEquals(Home.class.getName(), home.getComponent().getClassName());
		// Back from Wait starts Home with both flags, as the root of a new task.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, home.getFlags());
	}
}
