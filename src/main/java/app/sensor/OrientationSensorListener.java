/*
 * Stores the latest accelerometer or magnetic field sample in the angle-measuring activity, then
 * asks it to recompute the orientation after every sensor event.
 */
package app.sensor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import com.valtaza.camera.kit.angle.AngleMeasureActivity;

public final class OrientationSensorListener implements SensorEventListener {
    public final AngleMeasureActivity activity;

    public OrientationSensorListener(AngleMeasureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        if (sensorEvent.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // The values are cloned because the Android sensor framework may reuse the event's
            // array for later events.
            activity.mAccelerometerValues = sensorEvent.values.clone();
        } else if (sensorEvent.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            activity.mMagneticFieldValues = sensorEvent.values.clone();
        }

        // This runs for any sensor type, even one that updated neither array.
        activity.calculateOrientation();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
