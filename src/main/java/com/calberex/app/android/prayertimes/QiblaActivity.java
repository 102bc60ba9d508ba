/*
 * Shows a compass screen whose second needle points toward Mecca from the city of the default
 * saved box. onCreate works out the great-circle bearing from that box's coordinates to the fixed
 * Mecca coordinates, rounds it into angleQibla and turns the Qibla needle to it. It then registers
 * this activity for the orientation sensor if the device has one. Each onSensorChanged reading
 * turns the plain needle by the negated azimuth and the Qibla needle by that plus angleQibla, so
 * the Qibla needle keeps its bearing from north as the device turns. isRunning, set in onCreate,
 * decides whether onResume, onPause and onDestroy touch the sensor manager.
 */
package com.calberex.app.android.prayertimes;

import android.content.Context;
import android.graphics.PixelFormat;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.calberex.app.android.prayertimes.times.BoxTimes;
import com.calberex.app.android.prayertimes.times.ManagerBox;
import com.nineoldandroids.view.ViewPropertyAnimator;
import com.slidingmenu.lib.app.SlidingFragmentActivity;

import java.util.List;

public class QiblaActivity extends SlidingFragmentActivity implements
		SensorEventListener {

	/**
	 * Target coordinates in decimal degrees; onCreate converts them to radians before the bearing
	 * formula.
	 */
	private final static float MECCA_LATITUDE = 21.416668f;
	private final static float MECCA_LONGITUDE = 39.816666f;

	private ImageView needle;
	private ImageView needleQibla;
	private ImageView background;

	private TextView label;
	private TextView labelAngle;
	private TextView labelDescription;

	/**
	 * Static and assigned only in onCreate when a box exists; the lifecycle methods reach it only
	 * when isRunning is true, which implies it was assigned.
	 */
	private static SensorManager mySensorManager;
	/**
	 * Start as zero-filled arrays; test replaces them by reference with event.values, and
	 * updateDirection and updateDirection2 read them.
	 */
	private float[] acceleromterVector = new float[3];
	private float[] magneticVector = new float[3];
	private float[] resultMatrix = new float[9];
	private float[] values = new float[3];

	private Location currentLoc = null;

	/**
	 * angleRotate is the latest needle rotation in degrees; angleQibla is the rounded bearing to
	 * Mecca, clockwise from north, in -180..180; width is the screen width in pixels, used to size
	 * both needles.
	 */
	private int angleRotate;
	private int angleQibla;
	private int width;

	private boolean signe;
	/**
	 * True only when an orientation sensor was found and registered in onCreate.
	 */
	private boolean isRunning;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The theme is set before super.onCreate and setContentView so that the inflated views use
		// it.
		setTheme(R.style.Theme_Styled);
		super.onCreate(savedInstanceState);

		// customize the SlidingMenu
		setSlidingActionBarEnabled(true);
		getSlidingMenu().setBehindScrollScale(0);

		setContentView(R.layout.activity_qibla);

		setBehindContentView(R.layout.menu);

		getSlidingMenu().setBehindOffsetRes(R.dimen.actionbar_home_width);
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setIcon(R.drawable.ic_action_menu);

		needle = (ImageView) findViewById(R.id.needle);
		needleQibla = (ImageView) findViewById(R.id.needle_qibla);
		background = (ImageView) findViewById(R.id.background);

		label = (TextView) findViewById(R.id.label);
		labelAngle = (TextView) findViewById(R.id.label_angle);
		labelDescription = (TextView) findViewById(R.id.label_description);

		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		// Read once; onSensorChanged derives the needle height from it on every reading.
		width = dm.widthPixels;

		ManagerSlidingMenu.create(1, this);

		// With no default box there is nothing to aim from, so the else branch hides the compass
		// and asks for configuration.
		BoxTimes box = ManagerBox.getInstance().getDefaultBox();
		if (box != null) {
			String city = box.getCity();
			String country = box.getCountry();
			float latitude = box.getLatitude();
			float longitude = box.getLongitude();

			double pheBigRad = Math.toRadians(MECCA_LATITUDE);
			double lambdaBigRad = Math.toRadians(MECCA_LONGITUDE);
			double pheRad = Math.toRadians(latitude);
			double lambdaRad = Math.toRadians(longitude);

			angleRotate = 0;
			signe = false;

			// atan2(sin Δλ, cos φ·tan φMecca − sin φ·cos Δλ) gives the initial great-circle
			// bearing in -180..180. At latitude 0 and Mecca's longitude, Δλ is 0, so it is
			// atan2(0, tan 21.4°) = 0, due north. At latitude 0 and longitude 0 it is atan2(0.640,
			// 0.392), about 58.5°.
			double angle = Math.toDegrees(Math.atan2(
					Math.sin(lambdaBigRad - lambdaRad),
					Math.cos(pheRad) * (Math.tan(pheBigRad))
							- Math.sin(pheRad)
							* Math.cos(lambdaBigRad - lambdaRad)));

			// Math.round of a double returns a long, hence the cast; westward bearings stay
			// negative.
			angleQibla = (int) Math.round(angle);

			// Shows the bearing straight away, over 250 ms, before any sensor reading arrives.
			ViewPropertyAnimator.animate(needleQibla).setDuration(250)
					.rotation(angleQibla);

			labelAngle.setText(country + ", " + city + ": " + angleQibla
					+ "\u00B0");

			// This only runs when a box exists; otherwise isRunning stays false and onResume,
			// onPause and onDestroy skip the listener.
			mySensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
			// Uses the orientation sensor type, whose values[0] is already an azimuth in degrees,
			// and takes the first sensor listed.
			List<Sensor> mySensors = mySensorManager
					.getSensorList(Sensor.TYPE_ORIENTATION);

			if (mySensors.size() > 0) {
				mySensorManager.registerListener(this, mySensors.get(0),
						SensorManager.SENSOR_DELAY_NORMAL);
				
				isRunning = true;
				labelDescription.setText(R.string.qibla_description);
					
			} else {
				
				// Without a sensor the Qibla needle stays at its bearing from the screen's top,
				// and the text says no compass is available.
				isRunning = false;
				labelDescription.setText(R.string.qibla_none);
			}

		} else {
			label.setText(R.string.qibla_config);
			needle.setVisibility(View.GONE);
			needleQibla.setVisibility(View.GONE);
			background.setVisibility(View.GONE);
		}

	}

	@Override
	public void onResume() {
		super.onResume();
		// Registers again what onPause unregistered; a second registration is ignored.
		if (isRunning) {
			// The list is fetched again and get(0) is taken; this relies on isRunning having been
			// set only when that list was non-empty.
			mySensorManager.registerListener(this, mySensorManager.getSensorList(Sensor.TYPE_ORIENTATION).get(0),
					SensorManager.SENSOR_DELAY_NORMAL);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// No readings while the screen is not shown.
		if (isRunning) {
			mySensorManager.unregisterListener(this);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (isRunning) {
			mySensorManager.unregisterListener(this);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returns true so the action bar menu is shown; no items are added here.
		super.onCreateOptionsMenu(menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The home icon opens or closes the sliding menu; every other item is reported as not
		// handled.
		switch (item.getItemId()) {
		case android.R.id.home:
			toggle();
			return true;
		}
		return false;
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		Window window = getWindow();
		// Requests a 32-bit RGBA window surface.
		window.setFormat(PixelFormat.RGBA_8888);
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {

	}

	@SuppressWarnings("deprecation")
	public void test(SensorEvent event) {
		if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
			acceleromterVector = event.values;
		} else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
			magneticVector = event.values;
		}

		if (acceleromterVector != null && magneticVector != null) {

			float[] R = new float[9];
			float I[] = new float[9];
			float[] remappedR = new float[9];
			float[] orientation = new float[3];
			float orientationDirection = 0;
			
			SensorManager.getRotationMatrix(R, I, acceleromterVector,
					magneticVector);
			
			SensorManager.getRotationMatrix(R, I, acceleromterVector,
					magneticVector);

			// Remap to camera's point-of-view
			SensorManager.remapCoordinateSystem(R, SensorManager.AXIS_X,
					SensorManager.AXIS_Z, remappedR);
			
			SensorManager.getOrientation(remappedR, orientation);

			// Rounded to whole degrees first; the next step maps -90 to (−90+360)%360 = 270 and
			// leaves 45 as 405%360 = 45.
			orientationDirection = (float) Math.round(Math.toDegrees(orientation[0]));
			// to range between 0 and 359
			orientationDirection = (orientationDirection + 360) % 360;
			
			Log.d("Qibla", "Orientation[0] rotate = " + orientationDirection);
			Log.d("Qibla", "Orientation[1] rotate = " + (float) (Math.round(Math.toDegrees(orientation[1]))));
			Log.d("Qibla", "Orientation[2] rotate = " + (float) (Math.round(Math.toDegrees(orientation[2]))));
			
			angleRotate = (int)orientationDirection;
			Log.d("Qibla", "OldValue rotate = " + angleRotate);
			ViewPropertyAnimator.animate(needle).setDuration(1)
					.rotation(angleRotate);
			ViewPropertyAnimator.animate(needleQibla).setDuration(1)
					.rotation(angleRotate + angleQibla);

		}
	}

	@Override
	public void onSensorChanged(SensorEvent event) {

		// ANGLE between magnetic north direction
		// 0=North, 90=East, 180=South, 270=West
		float azimuth = event.values[0];
		// Negated so the dial turns against the device. Facing east (azimuth 90) rotates the
		// needle by -90, and with angleQibla 58 the Qibla needle ends at -32.
		angleRotate =  (int) -azimuth;

		// 100 dp is converted to pixels for this screen. At width 1080 and density 3 it is 300 px,
		// so both needles get height 780.
		int heightPx = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 100, getResources()
						.getDisplayMetrics());
		needle.getLayoutParams().height = width - heightPx;
		needleQibla.getLayoutParams().height = width - heightPx;

		// A 1 ms duration makes each reading an almost instant jump, so animations don't pile up
		// at the sensor's rate.
		ViewPropertyAnimator.animate(needle).setDuration(1)
				.rotation(angleRotate);
		ViewPropertyAnimator.animate(needleQibla).setDuration(1)
				.rotation(angleRotate + angleQibla);
	}

	/**
	 * Same azimuth as test but without remapping, for a device held flat. When getRotationMatrix
	 * returns false the needles keep their last rotation.
	 */
	private void updateDirection(SensorEvent event) {

		float[] R = new float[9];
		float[] I = new float[9];

		// Load rotation matrix into R
		boolean success = SensorManager.getRotationMatrix(R, I,
				acceleromterVector, magneticVector);
		if (success) {
			float orientation[] = new float[3];
			orientation = SensorManager.getOrientation(R, orientation);
			float azimut = Math.round(Math.toDegrees(orientation[0]));
			azimut = (azimut + 360) % 360;
			Log.d("Qibla", "Azimuth = " + azimut);
			Log.d("Qibla", "Pitch = " + orientation[1]);
			Log.d("Qibla", "Roll = " + orientation[2]);
			angleRotate = (int) azimut;
			ViewPropertyAnimator.animate(needle).setDuration(1)
					.rotation(angleRotate);
			ViewPropertyAnimator.animate(needleQibla).setDuration(1)
					.rotation(angleRotate + angleQibla);
		}

	}

	/**
	 * Remaps for an upright device like test, then converts all three angles to degrees by hand.
	 * The azimuth is truncated by the int cast and not shifted into 0..359, so -90.7 becomes -90.
	 */
	private void updateDirection2() {
		float[] temp = new float[9];
		float[] R = new float[9];
		// Load rotation matrix into R
		SensorManager.getRotationMatrix(temp, null, acceleromterVector,
				magneticVector);

		// Remap to camera's point-of-view
		SensorManager.remapCoordinateSystem(temp, SensorManager.AXIS_X,
				SensorManager.AXIS_Z, R);

		// Return the orientation values
		float[] values = new float[3];
		SensorManager.getOrientation(R, values);

		// Convert to degrees
		for (int i = 0; i < values.length; i++) {
			Double degrees = (values[i] * 180) / Math.PI;
			values[i] = degrees.floatValue();
		}

		// Update the compass direction
		Log.d("Qibla", "Azimuth = " + values[0]);
		Log.d("Qibla", "Pitch = " + values[1]);
		Log.d("Qibla", "Roll = " + values[2]);
		angleRotate = (int) values[0];
		ViewPropertyAnimator.animate(needle).setDuration(1)
				.rotation(angleRotate);
		ViewPropertyAnimator.animate(needleQibla).setDuration(1)
				.rotation(angleRotate + angleQibla);

	}

}
