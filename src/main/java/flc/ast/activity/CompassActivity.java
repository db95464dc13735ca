/*
 * Shows a compass heading from the accelerometer and magnetic sensors. Both sensors feed
 * onSensorChanged, which stores the latest reading of each and, at most every 500 ms, calls
 * calculateOrientation. That method builds a rotation matrix, takes the azimuth in degrees, picks
 * one of eight direction labels, prints a 0–359 degree value and rotates the dial image. Listeners
 * are registered in initView and removed in onDestroy.
 */
package flc.ast.activity;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityCompassBinding;

import kwxx.xheys.vaga.R;

import stark.common.basic.event.EventStatProxy;

public class CompassActivity extends BaseAc<ActivityCompassBinding> implements SensorEventListener {

    /**
     * Time of the last heading computation, shared by both sensors for throttling.
     */
    private long lastUpdateTime = 0;
    public float[] accelerometerValues = new float[3]; // 重力传感器测量数值
    public float[] magneticValues = new float[3];// 地磁场传感器测量数值
    private SensorManager sensorManager;
    /**
     * Dial rotation currently shown, used as the start angle of the next animation.
     */
    private float lastRotateDegree; // 上一次旋转的角度

    @Override
    public int onCreate() {
        return R.layout.activity_compass;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        Sensor magneticSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        Sensor accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

        sensorManager.registerListener(this, magneticSensor, SensorManager.SENSOR_DELAY_GAME);
        // The same listener serves both sensors; onSensorChanged tells them apart by sensor type.
        sensorManager.registerListener(this, accelerometerSensor, SensorManager.SENSOR_DELAY_GAME);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (sensorManager != null) {
            // Unregistering by listener alone removes both sensor registrations.
            sensorManager.unregisterListener(this);
        }
    }

    private void calculateOrientation() {
        float[] values = new float[3];
        float[] rotationMatrix = new float[9];
        // False while a sensor has not reported yet (its array still holds zeros): no heading then.
        if (!SensorManager.getRotationMatrix(rotationMatrix, null, accelerometerValues, magneticValues)) {
            return;
        }
        SensorManager.getOrientation(rotationMatrix, values);
        // 要经过一次数据格式的转换，转换为度
        double degree = Math.toDegrees(values[0]);

        // Azimuth runs from -180 to 180, with 0 as magnetic north and positive values towards
        // east. The checks split it into eight sectors, and a shared edge such as 100 goes to the
        // first matching branch, the 80–100 one. For example, -45 lands in the -80 to -10 sector.
        if ((degree >= 170 && degree <= 180) || (degree >= -180 && degree < -170)) {
            mDataBinding.tvDirection.setText(R.string.compass_text1);
        } else if (degree >= 80 && degree <= 100) {
            mDataBinding.tvDirection.setText(R.string.compass_text2);
        } else if (degree >= 100 && degree < 170) {
            mDataBinding.tvDirection.setText(R.string.compass_text3);
        } else if (degree >= 10 && degree < 80) {
            mDataBinding.tvDirection.setText(R.string.compass_text4);
        } else if (degree >= -100 && degree < -80) {
            mDataBinding.tvDirection.setText(R.string.compass_text5);
        } else if (degree >= -170 && degree < -100) {
            mDataBinding.tvDirection.setText(R.string.compass_text6);
        } else if (degree >= -80 && degree < -10) {
            mDataBinding.tvDirection.setText(R.string.compass_text7);
        } else if (degree >= -10 && degree < 10) {
            mDataBinding.tvDirection.setText(R.string.compass_text8);
        }

        // Negative azimuths are shifted into 0–360 for display, so -90 shows as 270.
        mDataBinding.tvDegree.setText((degree < 0 ? Math.round(360 + degree) : Math.round(degree)) + getString(R.string.unit_du));
        // The dial is turned by the negative of the heading, so it counter-rotates against the
        // device.
        float rotateDegree = -(float) degree;
        // Changes of one degree or less are ignored so jitter does not restart the animation. From
        // 10 to 10.5 nothing happens; from 10 to 12 the dial animates from 10 to 12.
        if (Math.abs(rotateDegree - lastRotateDegree) > 1) {
            RotateAnimation animation = new RotateAnimation(lastRotateDegree, rotateDegree, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            // Keeps the image at the end angle after the animation finishes.
            animation.setFillAfter(true);
            mDataBinding.ivCompass.startAnimation(animation);
            lastRotateDegree = rotateDegree;
        }
    }


    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            accelerometerValues = event.values.clone();
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            magneticValues = event.values.clone();
        }

        if (accelerometerValues != null && magneticValues != null) {
            // 检测时间间隔，减少计算频率
            long currentUpdateTime = System.currentTimeMillis();
            long timeInterval = currentUpdateTime - lastUpdateTime;
            if (timeInterval < 500)
                return;
            lastUpdateTime = currentUpdateTime;

            calculateOrientation();
        }
    }

}
