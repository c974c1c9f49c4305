/*
 * Keeps the latest accelerometer and magnetic-field readings in two public arrays. The public
 * calculateOrientation turns those readings into a tilt shown in a single full-screen text view.
 * One OrientationSensorListener, built with this activity, is registered for both sensors in
 * onResume and removed in onPause, so readings stop while the screen is hidden.
 */
package com.valtaza.camera.kit.angle;

import android.app.Activity;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.TextView;

import app.sensor.OrientationSensorListener;

/**
 * Shows the phone's tilt from the accelerometer and the magnetic field.
 */
public class AngleMeasureActivity extends Activity {
    /**
     * Both arrays start as zeros, and getRotationMatrix can fail until they hold real readings.
     */
    public float[] mAccelerometerValues = new float[3];
    public float[] mMagneticFieldValues = new float[3];
    public TextView mAngleView;
    private SensorManager mSensorManager;
    private final OrientationSensorListener mListener = new OrientationSensorListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAngleView = new TextView(this);
        setContentView(mAngleView);
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // One listener gets both sensors, and SENSOR_DELAY_UI sets a rate suited to refreshing the
        // text.
        mSensorManager.registerListener(mListener, mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
        mSensorManager.registerListener(mListener, mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering without naming a sensor stops both streams at once.
        mSensorManager.unregisterListener(mListener);
    }

    public void calculateOrientation() {
        float[] rotation = new float[9];
        float[] orientation = new float[3];
        // A false result, for example in free fall or with readings still at zero, leaves the last
        // angle on screen.
        if (!SensorManager.getRotationMatrix(rotation, null, mAccelerometerValues, mMagneticFieldValues)) {
            return;
        }
        SensorManager.getOrientation(rotation, orientation);
        // orientation[1] is the pitch in radians. For example, -0.7854 rad becomes -45°.
        mAngleView.setText(Math.round(Math.toDegrees(orientation[1])) + "°");
    }
}
