// Stands in for wildma IDCardCamera's motion sensor listener: follows the accelerometer and, when the device comes to rest after moving, runs its callback (the preview's refocus).
package com.wildma.idcardcamera.camera;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class sssWsssssWw_2 implements SensorEventListener {
    private static final int MOVE_THRESHOLD = 2;
    public SensorManager ssssWssssssw;
    public Sensor sssWsssssWw;
    /** Run when the device comes to rest; null while the preview is stopped. */
    public ssssWssssssw sssWssssWw;
    /** Readings taken so far; the first one only sets the last position. */
    public int sssWssssWws;
    /** Set while the device moves. */
    public boolean sssWssssWWw;
    /** The last x, y and z readings, rounded. */
    public int sssWsssssw;
    public int sssWsssssws;
    public int sssWssssswW;

    public sssWsssssWw_2(Context context) {
        ssssWssssssw = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        sssWsssssWw = ssssWssssssw.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        int x = (int) event.values[0];
        int y = (int) event.values[1];
        int z = (int) event.values[2];
        if (sssWssssWws++ > 0) {
            boolean moved = Math.abs(x - sssWsssssw) > MOVE_THRESHOLD || Math.abs(y - sssWsssssws) > MOVE_THRESHOLD
                    || Math.abs(z - sssWssssswW) > MOVE_THRESHOLD;
            if (moved) {
                sssWssssWWw = true;
            } else if (sssWssssWWw) {
                sssWssssWWw = false;
                if (sssWssssWw != null) {
                    sssWssssWw.run();
                }
            }
        }
        sssWsssssw = x;
        sssWsssssws = y;
        sssWssssswW = z;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // the readings are compared whatever their accuracy
    }
}
