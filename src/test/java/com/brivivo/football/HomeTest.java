/*
 * Checks under Robolectric that each of Home's six category buttons is visible and that a tap asks
 * to start Wait with that category's name and its extra-time flag.
 */
package com.brivivo.football;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app as the launcher does: Home shows the six categories and a tap opens Wait. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	@Test
	public void sixCategoriesEachOpenWaitForItself() {
		Home home = Robolectric.buildActivity(Home.class).setup().get();
		int[] dugmad = { R.id.bIgraciA, R.id.bIgraciL, R.id.bIgraciS, R.id.bKlubovi, R.id.bKluboviH, R.id.bStadioni };
		String[] klase = { "IgraciA", "IgraciL", "IgraciS", "Klubovi", "KluboviH", "Stadioni" };
		for (int i = 0; i < dugmad.length; i++) {
			View dugme = home.findViewById(dugmad[i]);
			assertEquals(View.VISIBLE, dugme.getVisibility());
			dugme.performClick();
			// getNextStartedActivity removes the intent from the queue, so each pass sees only the
			// intent its own click started.
			Intent wait = shadowOf(home).getNextStartedActivity();
			assertEquals(Wait.class.getName(), wait.getComponent().getClassName());
			assertEquals(klase[i], wait.getStringExtra("klasa"));
			// Only KluboviH gets "T"; the other five get "F".
			assertEquals(klase[i].equals("KluboviH") ? "T" : "F", wait.getStringExtra("dodatnovreme"));
		}
	}
}
