/*
 * Sets up a round before it starts: the player picks a round length, then the round is started by
 * tilting the phone, pressing a volume key or tapping a start button. Picking a length hides the
 * choices, shows the hold-phone prompt and the start button, and arms the trigger. The trigger is
 * checked only in onSensorChanged, so the volume-key and button flags take effect on the next
 * accelerometer event while the listener is registered. On the first trigger a sound plays, a
 * countdown is shown, and after 5000 ms the activity named by the "klasa" extra in this package is
 * started with the chosen length under "vremeigre".
 */
package com.brivivo.football;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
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
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Wait extends Activity implements SensorEventListener {

	/**
	 * Int flags shared by the click handlers, dispatchKeyEvent and onSensorChanged: pokreni
	 * becomes 1 once a length is picked, countdownState goes from 1 to 2 when the countdown starts
	 * and is not reset here, and moja counts taps on the hidden button.
	 */
	int volumeKeyPressed = 0; int countdownState = 1; int tend = 1; String PKG = "com.brivivo.football"; int pokreni = 0; int moja = 0;		
	Sensor accelerometer; SensorManager sm; TextView podsetnik;
	/**
	 * vreme holds the chosen round length in milliseconds and is passed on unchanged.
	 */
	RelativeLayout rl; MediaPlayer ourSong; Intent intent; int vreme; String theClass; int startButtonPressed = 0;
	Button start; String dodatnovreme; CountDownTimer Count;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
        this.setContentView(R.layout.wait);    
       
        AdView adView = (AdView) this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);		        
		
        // Povratak
        final ImageButton povratak = (ImageButton) findViewById(R.id.imageButton1);
		 
		povratak.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
		
			  finish();
			  Intent i = new Intent(getApplicationContext() , Home.class);
			  i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
			  startActivity(i);
			}  		
		 });
		 
		 
		 
        start = (Button) findViewById(R.id.nevidljivo); 		 
        start.setOnClickListener(new View.OnClickListener() {
        	
        	
  		    @Override
  			public void onClick(View v) {     							
  		      // Only raises a flag; the round starts when the next sensor event sees it.
  		      startButtonPressed = 1;  	  		    		
  			 }
  		  });
		 
		sm = (SensorManager)getSystemService(SENSOR_SERVICE);
    	accelerometer = sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    	// The listener is let go in onPause and registered again in onResume, so sensor events
    	// arrive only while this screen is in front.
    	sm.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
    
    	rl = (RelativeLayout) findViewById(R.id.pozadina);    	
    	 
    	 podsetnik = (TextView) findViewById(R.id.tacniodg);
    	    	
    	final Button sezdeset = (Button) findViewById(R.id.bSezdeset);
    	final Button devedeset = (Button) findViewById(R.id.bDevedeset);
    	final Button stodvadeset = (Button) findViewById(R.id.bStodvadeset);
    	final Button dvesta = (Button) findViewById(R.id.dvesta);
    	
    	
	//****************************************************************************************************
    	//HIDDEN
    	//****************************************************************************************************
    	
    	
    	final Button mojaapp = (Button) findViewById(R.id.bHidden);
    	
    	mojaapp.setOnClickListener(new OnClickListener() {   		
  		    
  		
   			@Override
  			public void onClick(View v) {   				
   				// The check is ==, so only the tenth tap opens Mojastr and later taps do nothing.
   				moja = moja + 1;
   				if(moja == 10)
   				{
   	    			intent = new Intent(getApplicationContext(), Mojastr.class);
   					startActivity(intent);   					
   				}
   			}			
  		});
    	//****************************************************************************************************
    	
    	 		
         sezdeset.setOnClickListener(new OnClickListener() {
    		
    
    		    @Override
    			public void onClick(View v) {     							
    		      // Each length button sets vreme (61000, 91000, 121000, or 181000 for the extra
    		      // button) and then hides all choices, including the back button.
    		      vreme = 61000; 		     	 
    		      // Arms onSensorChanged; before this no tilt, key or button can start the
    		      // countdown.
    		      pokreni = 1;
    		     
    		      podsetnik.setText(getString(R.string.holdphone));
    		      sezdeset.setVisibility(View.GONE);
    	    	  devedeset.setVisibility(View.GONE);
    	    	  stodvadeset.setVisibility(View.GONE);
    	    	  povratak.setVisibility(View.GONE);
    	    	  dvesta.setVisibility(View.GONE);
    	    	  
    	    	  start.setVisibility(View.VISIBLE);
    			}
    		  });
    	
    	 
    	 //Button devedeset
    	 
    	 devedeset.setOnClickListener(new OnClickListener() {
      		
      	    @Override
      		public void onClick(View v) {     							
      		  vreme = 91000; 	     	 
      		  pokreni = 1;

      		  podsetnik.setText(getString(R.string.holdphone));
      		  sezdeset.setVisibility(View.GONE);
      	      devedeset.setVisibility(View.GONE);
      	      stodvadeset.setVisibility(View.GONE);
      	      povratak.setVisibility(View.GONE);
      	      dvesta.setVisibility(View.GONE);
      	    	  
      		  start.setVisibility(View.VISIBLE);
      		}
      	    	  
      		});
    	 
    	 
    	 
    	//Button stodvesadeset 	 
    	 
    	 stodvadeset.setOnClickListener(new OnClickListener() {
       		
       	    @Override
       		public void onClick(View v) {     							
       		      vreme = 121000; 	     	 
       		      pokreni = 1;
       		    	  
       		      podsetnik.setText(getString(R.string.holdphone));
       		      sezdeset.setVisibility(View.GONE);
       	    	  devedeset.setVisibility(View.GONE);
       	    	  stodvadeset.setVisibility(View.GONE);
       	    	  povratak.setVisibility(View.GONE);
       	    	  dvesta.setVisibility(View.GONE);
       	    	  
       	    	  start.setVisibility(View.VISIBLE);
       	    } 
         });
     	 
    	 
    	 intent = getIntent();
       
    	 dodatnovreme = intent.getStringExtra("dodatnovreme");
    	
 
    //Button dvesta
    	 
    	 if(dodatnovreme.equals("T"))
    	 {
    		
    	   // The fourth length is offered only when the "dodatnovreme" extra equals "T"; otherwise
    	   // its button stays hidden and has no listener.
    	   dvesta.setVisibility(View.VISIBLE);
    	   dvesta.setOnClickListener(new OnClickListener() {      		
       	   @Override
       	   public void onClick(View v) {     							
       		   vreme = 181000; 	     	 
       		   pokreni = 1; 
       		   podsetnik.setText(getString(R.string.holdphone));

       		   sezdeset.setVisibility(View.GONE);
       	       devedeset.setVisibility(View.GONE);
       	       stodvadeset.setVisibility(View.GONE);
       	       povratak.setVisibility(View.GONE);
       	       dvesta.setVisibility(View.GONE);
       	    	  
       		   start.setVisibility(View.VISIBLE);
       		}
      	    	  
      		});
    	 } else {
    			dvesta.setVisibility(View.GONE);
    	 }
         
    	 
	}
	
	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}
	

	@Override
	public void onSensorChanged(SensorEvent event) {
		
// Odredjivanje koja posle moze da se startuje
		
		 
		    intent = getIntent();
		    // The target class name is read again on every sensor event.
		    theClass = intent.getStringExtra("klasa");	    		    
		
		   // Needs a picked length and no countdown yet, plus one of these: x acceleration at
		   // least 8.5 with z at most 9.7, a volume key, or the start button. For example x=9.2,
		   // z=1.0 passes, while x=0.3 passes only if a flag is set.
		   if((pokreni == 1) && (((event.values[0] >= 8.5) && (event.values[2] <= 9.7)) || (volumeKeyPressed == 1) || (startButtonPressed == 1))
		      && (countdownState == 1)){
		
		   // Set at once so later sensor events cannot start a second sound, timer and delayed
		   // launch.
		   countdownState = 2;
		
		   ourSong = MediaPlayer.create(Wait.this, R.raw.count);
		   ourSong.start();
		
		// Ticks show millisUntilFinished / 1000 with integer division, so a tick near 5500 shows 5
		// and later ticks show 4, 3, 2 and 1.
		Count = new CountDownTimer(5500, 1000) {

		@Override
	   public void onTick(long millisUntilFinished) {
		
		podsetnik.setTextSize(70);
	    String odbrojavanje = "" + millisUntilFinished / 1000;
	    podsetnik.setText(odbrojavanje);
		}

		@Override
		public void onFinish() {
        }		
	   }.start(); 
	 
		  Handler handler1 = new Handler();
		  // Runs after 5000 ms, before the 5500 ms timer ends: it frees the player and starts the
		  // chosen activity.
		  handler1.postDelayed(new Runnable() {
					    @Override
						public void run() {   
					    
					    Intent intent = null;					    
						try {
							ourSong.release();
							
							// Builds a fully qualified name, for example "com.brivivo.football" +
							// '.' + theClass.
							intent = new Intent(getApplicationContext(), Class.forName(PKG + '.' + theClass));
														
							intent.putExtra("vremeigre",vreme);								
						} catch (ClassNotFoundException e) {
							e.printStackTrace();
						}
						
					    startActivity(intent); 
							}
		  }, 5000); 
		
		   
		 
		}
	}
	
	/**
	 * Left empty so the back key does nothing here; only the image button leaves before a round.
	 */
	@Override
    public void onBackPressed() {
		
	}
	
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {        
	    
	    // Staying true for both volume keys consumes them, so the system volume does not change.
	    // Up counts on release, down on press.
	    boolean result = true;
	    
       int action = event.getAction();    
	   int keyCode = event.getKeyCode();

	   switch (keyCode) {
	   
	       case KeyEvent.KEYCODE_VOLUME_UP:
	           if (action == KeyEvent.ACTION_UP) {
	        	volumeKeyPressed = 1;
	           }
	           break;
	           
	       case KeyEvent.KEYCODE_VOLUME_DOWN:
	           if (action == KeyEvent.ACTION_DOWN) {
	        	volumeKeyPressed = 1;
	           }
	           break;
	           
	       default:
	           result = super.dispatchKeyEvent(event);
	           break;
	   }

	   return result;
	   
    }
	
	@Override
	public void onPause() {
	  super.onPause();
	  sm.unregisterListener(this);
	}

	@Override
	public void onResume() {
	  super.onResume();
	  sm.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
	}

	@Override
	public void onStart() {
	  super.onStart();
	  // Paired with activityStop in onStop so analytics sees when this screen is visible.
	  EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	public void onStop() {
	  super.onStop();
	  EasyTracker.getInstance(this).activityStop(this);
	}
	
}
