package com.brivivo.football;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorBuilder;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensorManager;

/** The phone's part under Robolectric: the accelerometer, the sounds, keys and the passing of time. */
class Telefon {

	static Sensor akcelerometar;

	/** Call before the screens start: they look up the accelerometer in onCreate. */
	static void ukljuci() {
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
		akcelerometar = SensorBuilder.newBuilder().setType(Sensor.TYPE_ACCELEROMETER).build();
		shadowOf(menadzer()).addSensor(akcelerometar);
	}

	static SensorManager menadzer() {
		return (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
	}

	/** One accelerometer reading to every registered screen. */
	static void nagib(float x, float z) {
		ShadowSensorManager sm = shadowOf(menadzer());
		sm.sendSensorEventToListeners(SensorEventBuilder.newBuilder(akcelerometar, new float[] { x, 0, z }).setTimestamp(1L).build());
	}

	/** A press and release of a hardware key. */
	static void taster(Activity a, int keyCode) {
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
	}

	static void sekunde(double s) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (s * 1000)));
	}

	static String tekst(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	static Intent sledeci(Activity a) {
		return shadowOf(a).getNextStartedActivity();
	}

	/** Each view has a size and shows on the screen (a long list shows its start; the rest scrolls). */
	static void naEkranu(Activity a, int... ids) {
		for (int id : ids) {
			View v = a.findViewById(id);
			assertTrue(a.getResources().getResourceEntryName(id), v.getHeight() > 0 && v.getGlobalVisibleRect(new Rect()));
		}
	}
}
