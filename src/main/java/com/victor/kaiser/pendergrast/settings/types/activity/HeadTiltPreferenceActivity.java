/*
 * Lets the user set a head-tilt value by holding the head still: the gravity sensor's z reading is
 * shown live as a tilt angle on a card, and a center key press saves the latest reading under the
 * preference key and closes the screen. Sensor listening runs from onResume to onStop, and display
 * updates are throttled to at most one per 150 ms.
 */
package com.victor.kaiser.pendergrast.settings.types.activity;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.google.android.glass.app.Card;
import com.victor.kaiser.pendergrast.settings.DrawableIds;
import com.victor.kaiser.pendergrast.settings.StringIds;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class HeadTiltPreferenceActivity extends AbstractPreferenceActivity implements SensorEventListener {

  private SensorManager sensorManager;
  private Sensor sensor;
  private Card card;

  private float zAcceleration = 0;
  private long lastUpdateTime = 0;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
    // Keeps the display on while the user holds the tilt to be measured.
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    // Set up your content view here.
    card = new Card(this);
    card.setImageLayout(Card.ImageLayout.LEFT);
    card.addImage(DrawableIds.head_tilt);
    card.setFootnote(StringIds.head_tilt_footnote);

    sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
    sensor = sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY);

    setContentView(card.getView());
  }

  @Override
  public void onResume() {
    super.onResume();
    sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
  }

  @Override
  public void onStop() {
    super.onStop();
    sensorManager.unregisterListener(this);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    switch (keyCode) {
      case KeyEvent.KEYCODE_DPAD_CENTER:
        // Saves the raw z gravity value in m/s², not the displayed angle; it is the value from the
        // last accepted update.
        saveFloat(zAcceleration);
        ((AudioManager) getSystemService(AUDIO_SERVICE)).playSoundEffect(12);
        finish();
        return true;
      default:
        return super.onKeyDown(keyCode, event);
    }
  }

  @Override
  public void onSensorChanged(SensorEvent event) {
    long currentTime = System.currentTimeMillis();
    long diffTime = (currentTime - lastUpdateTime);           // Time Difference

    // lastUpdateTime starts at 0, so the first event always passes.
    if (diffTime > 150) {                                     // If Time Difference is significant enough
      zAcceleration = event.values[2];                  // Gravity along the device's z axis

      // Clamping keeps the ratio inside the domain of asin, since a reading slightly above
      // standard gravity would otherwise give NaN and the BigDecimal constructor would throw on
      // it.
      double angleRadians = Math.asin(Math.max(-1.0, Math.min(1.0, zAcceleration/SensorManager.GRAVITY_EARTH)));
      // Converts to degrees with the sign flipped: z = 4.903 gives asin(0.5) = 0.5236 rad, shown
      // as -30.0.
      double x = angleRadians*-180/Math.PI;
      BigDecimal angle = new BigDecimal(x).setScale(1, RoundingMode.HALF_UP);

      card.setText(" " + angle.doubleValue()
                        + "\n degrees");

      setContentView(card.getView());

      lastUpdateTime = System.currentTimeMillis();            // Update the lastUpdate time
    }
  }

  @Override
  public void onAccuracyChanged(Sensor sensor, int i) {
  }

}
