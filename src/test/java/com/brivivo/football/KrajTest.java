/*
 * Drives Kraj, the results screen, directly with the extras a round sends at time up. It checks
 * how the pass count is worded, the share action and both ways back to Home. Each test builds a
 * fresh Kraj through kraj, which fixes four correct answers and empty word lists and changes only
 * the pass count.
 */
package com.brivivo.football;

import static com.brivivo.football.Telefon.sledeci;
import static com.brivivo.football.Telefon.taster;
import static com.brivivo.football.Telefon.tekst;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.KeyEvent;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KrajTest {

	/** Kraj with the extras a round sends at time up. */
	static Kraj kraj(int preskoceno) {
		Intent x = new Intent();
		x.putExtra("rezultat", 4);
		x.putExtra("nrezultat", preskoceno);
		x.putStringArrayListExtra("tlist", new ArrayList<String>());
		x.putStringArrayListExtra("plist", new ArrayList<String>());
		return Robolectric.buildActivity(Kraj.class, x).setup().get();
	}

	@Test
	public void passCountInWords() {
		Kraj k = kraj(0);
		// A count of 0 shows allcorrect in place of a number; 1, 3 and 7 each pick a different
		// plural string.
		assertEquals(k.getString(R.string.allcorrect), tekst(k, R.id.preskok));
		assertEquals("(1 " + k.getString(R.string.pass1) + ")", tekst(kraj(1), R.id.preskok));
		assertEquals("(3 " + k.getString(R.string.pass2) + ")", tekst(kraj(3), R.id.preskok));
		assertEquals("(7 " + k.getString(R.string.pass3) + ")", tekst(kraj(7), R.id.preskok));
	}

	@Test
	public void shareSendsTheTextThroughAChooser() {
		Kraj k = kraj(2);
		k.findViewById(R.id.bNext).performClick();
		Intent chooser = sledeci(k);
		// The share button wraps a plain-text ACTION_SEND inside a chooser, so the send intent is
		// read from the chooser's EXTRA_INTENT.
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("Take a look on Football Charades https://play.google.com/store/apps/details?id=com.brivivo.football",
				send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void backButtonAndBackKeyStartHomeOnAClearedTask() {
		for (int nacin = 0; nacin < 2; nacin++) {
			Kraj k = kraj(2);
			if (nacin == 0)
				k.findViewById(R.id.imageButton1).performClick();
			else
				taster(k, KeyEvent.KEYCODE_BACK);
			Intent home = sledeci(k);
			assertEquals(Home.class.getName(), home.getComponent().getClassName());
			// The two flags together start Home as the root of a new task, with the old one
			// cleared.
			assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, home.getFlags());
		}
	}
}
