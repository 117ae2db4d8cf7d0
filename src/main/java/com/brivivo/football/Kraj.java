/*
 * Shows the results of a finished round from extras on the launching intent: the score under
 * "rezultat", the correct and skipped entries under "tlist" and "plist", and a skipped-count line
 * under "nrezultat" whose wording depends on the count. The back key and the image button both
 * leave for Home, and another button opens a share chooser with a plain-text message. Analytics
 * tracking is started in onStart and stopped in onStop.
 */
package com.brivivo.football;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

/**
 * Read-only results screen: every value comes from the launching intent, nothing is written back.
 */
public class Kraj extends Activity {
	
	ActionBar.LayoutParams lparams;
	
	int poeni = 0;
	
    @Override
	protected void onCreate(Bundle savedInstanceState) {
        
    	super.onCreate(savedInstanceState);
        
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
        this.setContentView(R.layout.kraj2);             
        
        
 //Reklama
        AdView adView = (AdView) this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest); 		
          
        
 //Poeni 
    	TextView ukupno = (TextView) findViewById(R.id.ukupnopoena);    	
    	// If "rezultat" is absent the default -1 is shown as the score.
    	int poeni = getIntent().getIntExtra("rezultat",-1); 		
    	String strPoeni = Integer.toString(poeni);
    	ukupno.setText(strPoeni);
    	    	
 //Preksoceni
    	TextView negativno = (TextView) findViewById(R.id.preskok);
    	// Without "nrezultat" the default -1 matches none of the cases below and falls through to
    	// the pass3 wording.
    	int nbodovi = getIntent().getIntExtra("nrezultat",-1);
    	
    	
 //Tacni odgovori
 
		Bundle bundle = getIntent().getExtras(); 		
		bundle.getInt("tacni");
		
		ArrayList<String> todgovori = getIntent().getExtras().getStringArrayList("tlist");
		TextView tacniodgv = (TextView) findViewById(R.id.tacniodg);
		
		// Each entry is appended with a trailing ", ", the last one included, so ["A","B"] shows
		// "A, B, " after any text the view already held.
		for(int i = 0; i < todgovori.size(); i++)
		{    			
		 tacniodgv.setText(tacniodgv.getText() + todgovori.get(i) + ", ");
		}
		        		
 // Preskoceni odgovori
		 ArrayList<String> podgovori = getIntent().getExtras().getStringArrayList("plist");
		 TextView preskoceniodgv = (TextView) findViewById(R.id.preskoceniodg);
		 
		 for(int i = 0; i < podgovori.size(); i++)
		 {    			
			 preskoceniodgv.setText(preskoceniodgv.getText() + podgovori.get(i)  + ", ");
		 }
		
		// The count picks the wording: 0 shows allcorrect alone, 1 uses pass1, 2 to 4 use pass2,
		// and anything else (5 and up, or negative) uses pass3, so 3 gives "(3 " + pass2 + ")".
		if(nbodovi == 0)
		{
		 negativno.setText(getString(R.string.allcorrect));			 
		}
		
		else if(nbodovi == 1)
		{
		 negativno.setText("(" + nbodovi + " " + getString(R.string.pass1) + ")");			 
		}
		
		else if (nbodovi == 2 || nbodovi == 3 || nbodovi == 4) 
		{
	     negativno.setText("(" + nbodovi + " " + getString(R.string.pass2) + ")");	
		}
		else
		{
		 negativno.setText("(" + nbodovi + " " + getString(R.string.pass3) + ")");			 
		}
		
		   
 // Povratak
		 
		final ImageButton povratak = (ImageButton) findViewById(R.id.imageButton1);
		 
		povratak.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
		
			  Intent i = new Intent(getApplicationContext() , Home.class);
			  // CLEAR_TASK together with NEW_TASK empties the current task, so Home becomes its
			  // only activity and back cannot return to this screen.
			  i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
			  startActivity(i);
			}  		
		 });
		 
		 
   // Podeli
		final Button podeli = (Button) findViewById(R.id.bNext);
		podeli.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {			
												
			  Intent sendIntent = new Intent();
			  sendIntent.setAction(Intent.ACTION_SEND);
			  sendIntent.putExtra(Intent.EXTRA_TEXT, "Take a look on Football Charades https://play.google.com/store/apps/details?id=com.brivivo.football");
			  sendIntent.setType("text/plain");
			  // createChooser shows the app picker every time, even if the user has a default for
			  // plain text.
			  startActivity(Intent.createChooser(sendIntent, "Share..."));
			}
		});
				
    }
    	 
    
    @Override
    public void onBackPressed() {
    // Replaces the default back handling: this screen closes and Home is started in a cleared
    // task, the same as the image button.
    finish();
    Intent i = new Intent(getApplicationContext() , Home.class);
    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
    startActivity(i);   
    	
    }
    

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
