/*
 * Measures tilt angles from the accelerometer and magnetometer over a live camera preview, or
 * shows a ruler layout instead, depending on the static isRuler flag. Sensors are registered in
 * onResume and removed in onPause. Every reading recomputes the pitch from the latest pair of
 * sensor arrays and updates the protractor view and both text labels. The calibrate button stores
 * the current raw pitch as an offset, so later readings count from that position. Camera
 * permission is requested 500 ms after initData, and the camera and calibrate button are only
 * wired up once it is granted.
 */
package flc.ast.activity;

import android.Manifest;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityProtractorBinding;

import java.text.DecimalFormat;

import kwxx.xheys.vaga.R;

import stark.common.basic.utils.StkPermissionHelper;

public class ProtractorActivity extends BaseAc<ActivityProtractorBinding> {
    private SensorManager mSensorManager;
    private float mCalibrationOffset = 0;
    private float mDegree = 0;
    /**
     * Both sensor arrays start as zeros and are replaced by real readings as events arrive.
     */
    private float[] mAccelerometerValues = new float[3];
    private float[] mMagneticFieldValues = new float[3];
    private float[] mValues = new float[3];
    private float[] mInR = new float[9];
    private float[] mInclineMatrix = new float[9];
    /**
     * Shows at most one decimal and drops a trailing zero. For example, 30.0 gives "30°" and 12.34
     * gives "12.3°".
     */
    private DecimalFormat mDecimalFormat = new DecimalFormat("#.#°");
    /**
     * Static, so the caller sets it before starting this activity and it keeps its value for later
     * launches. initView reads it once to pick the layout.
     */
    public static boolean isRuler;

    private SensorEventListener mSensorEventListener = new SensorEventListener() {

        @Override
        public void onSensorChanged(SensorEvent event) {
            switch (event.sensor.getType()) {
                case Sensor.TYPE_ACCELEROMETER:
                    // Stores a reference to the event's own array, which replaces the previous
                    // array.
                    mAccelerometerValues = event.values;
                    break;
                case Sensor.TYPE_MAGNETIC_FIELD:
                    mMagneticFieldValues = event.values;
                    break;
                default:
                    break;
            }
            // Both sensor types trigger a recompute using whatever the latest arrays of the two
            // types are.
            calculateOrientation();
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    private void calculateOrientation() {
        SensorManager.getRotationMatrix(mInR, mInclineMatrix, mAccelerometerValues, mMagneticFieldValues);
        SensorManager.getOrientation(mInR, mValues);
        // getOrientation puts pitch in radians at index 1, and the offset is subtracted before
        // converting. For example, a pitch of 0.5236 with no offset gives about 30°.
        mDegree = (float) Math.toDegrees(mValues[1] - mCalibrationOffset);
        // The view gets the signed angle, while both labels below show the magnitude.
        mDataBinding.protractorView.setAngle(mDegree);
        mDegree = Math.abs(mDegree);
        mDataBinding.tvAngle.setText(mDecimalFormat.format(mDegree));
        // The second line is the complement. For example, 30° shows as "30°" over "60°".
        mDataBinding.tvAngles.setText(mDecimalFormat.format(mDegree) + "\n" + mDecimalFormat.format(90 - mDegree));

    }

    private void clickCalibrate() {
        // Storing the current raw pitch as the offset makes the next computed angle about zero.
        mCalibrationOffset = mValues[1];
        mDataBinding.protractorView.setAngle(0);
        // This text stays only until the next sensor event overwrites it.
        mDataBinding.tvAngles.setText("0.0°");
    }

    private void getPermission() {
        StkPermissionHelper.permission(Manifest.permission.CAMERA).reqPermissionDesc(getString(R.string.get_camera_permission)).callback(new StkPermissionHelper.ACallback() {
            @Override
            public void onGranted() {
                initCamera();
            }

            @Override
            public void onDenied(boolean showRationale) {
                ToastUtils.showShort(R.string.no_permission);
            }
        }).request();
    }

    private void onCalibrate(View view) {
        clickCalibrate();
    }

    private void initCamera() {
        mDataBinding.cameraView.setLifecycleOwner(this);
        mDataBinding.tvCalibrate.setOnClickListener(this::onCalibrate);
        // Turns off the camera view's own permission prompt, since getPermission handles it here.
        mDataBinding.cameraView.setRequestPermissions(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        registerSensorListener();
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterSensorListener();
    }

    private void registerSensorListener() {
        // The null check prevents double registration. unregisterSensorListener clears the field,
        // so the next resume fetches the service and registers again.
        if (mSensorManager == null) {
            mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
            // The accelerometer is sampled at game rate and the magnetometer at the slower UI
            // rate.
            mSensorManager.registerListener(mSensorEventListener, mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME);
            mSensorManager.registerListener(mSensorEventListener, mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_UI);
        }
    }

    private void unregisterSensorListener() {
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(mSensorEventListener);
            mSensorManager = null;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_protractor;
    }

    @Override
    public void initData() {
        // Delays the permission request by 500 ms.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getPermission();
            }
        }, 500);
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        if (isRuler) {
            mDataBinding.tvTitle.setText(getString(R.string.ruler));
            mDataBinding.rulerLayout.setVisibility(View.VISIBLE);
            mDataBinding.protractorLayout.setVisibility(View.GONE);
        } else {
            mDataBinding.tvTitle.setText(getString(R.string.protractor));
            mDataBinding.rulerLayout.setVisibility(View.GONE);
            mDataBinding.protractorLayout.setVisibility(View.VISIBLE);
        }
    }
}
