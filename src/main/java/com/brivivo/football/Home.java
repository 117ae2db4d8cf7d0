package com.brivivo.football;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Start screen: one button per category. A tap opens Wait for that category; only KluboviH offers
 * the 180-second round ("dodatnovreme" "T").
 */
public class Home extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		WindowManager.LayoutParams.FLAG_FULLSCREEN);

		this.setContentView(R.layout.home);

		kategorija(R.id.bIgraciA, "IgraciA", "F");
		kategorija(R.id.bIgraciL, "IgraciL", "F");
		kategorija(R.id.bIgraciS, "IgraciS", "F");
		kategorija(R.id.bKlubovi, "Klubovi", "F");
		kategorija(R.id.bKluboviH, "KluboviH", "T");
		kategorija(R.id.bStadioni, "Stadioni", "F");
	}

	// "klasa" is the simple class name that Wait starts after its countdown.
	void kategorija(int dugme, final String klasa, final String dodatnovreme) {
		findViewById(dugme).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(getApplicationContext(), Wait.class);
				i.putExtra("klasa", klasa);
				i.putExtra("dodatnovreme", dodatnovreme);
				startActivity(i);
			}
		});
	}
}
