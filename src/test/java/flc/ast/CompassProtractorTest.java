/*
 * Robolectric tests that feed fake accelerometer and magnetometer readings through the shadow
 * SensorManager to CompassActivity and ProtractorActivity, then read the results from the
 * activities' data bindings. They check the compass heading and its 500 ms throttle, the
 * protractor's tilt and its calibration to zero, and that the static isRuler switch chooses the
 * layout and title.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;

import flc.ast.activity.CompassActivity;
import flc.ast.activity.ProtractorActivity;
import flc.ast.databinding.ActivityCompassBinding;
import flc.ast.databinding.ActivityProtractorBinding;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import kwxx.xheys.vaga.R;

@RunWith(RobolectricTestRunner.class)
public class CompassProtractorTest {
    /**
     * Gravity's full magnitude, so (0, 0, G) reads as lying flat.
     */
    private static final float G = SensorManager.STANDARD_GRAVITY;
    private final Sensor acc = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
    private final Sensor mag = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
    /**
     * Registered with both sensors in setUp. send() delivers events to whatever listeners the
     * activity has registered.
     */
    private ShadowSensorManager sensors;

    @Before
    public void setUp() {
        Context app = RuntimeEnvironment.getApplication();
        sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
        sensors.addSensor(acc);
        sensors.addSensor(mag);
    }

    @After
    public void tearDown() {
        // isRuler is static, so it is reset after each test; otherwise ruler mode would leak into
        // the tests that follow.
        ProtractorActivity.isRuler = false;
    }

    /**
     * Builds one event with the current nanoTime as its timestamp and the three axis values.
     */
    private void send(Sensor sensor, float x, float y, float z) {
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensor).setValues(new float[]{x, y, z}).setTimestamp(System.nanoTime()).build());
    }

    @Test
    public void compassShowsHeadingAtMostEvery500ms() throws Exception {
        ActivityCompassBinding b = Robolectric.buildActivity(CompassActivity.class).setup().get().mDataBinding;
        send(acc, 0, 0, G); // lying flat
        Thread.sleep(500); // the activity throttles on the wall clock
        send(mag, -20, 0, -40); // north lies along -x: the top edge points east
        // These are the east heading's text and its 90° bearing.
        assertEquals("东", b.tvDirection.getText().toString());
        assertEquals("90°", b.tvDegree.getText().toString());

        send(mag, 0, 20, -40); // now pointing north, but too soon
        // The text is unchanged because the second reading came within 500 ms of the first.
        assertEquals("东", b.tvDirection.getText().toString());
        assertEquals("90°", b.tvDegree.getText().toString());
    }

    @Test
    public void protractorShowsTiltAndCalibratesToZero() {
        // Granting the camera permission lets the activity go on without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ActivityProtractorBinding b = Robolectric.buildActivity(ProtractorActivity.class).setup().get().mDataBinding;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // permission, then calibrate is wired
        assertEquals(View.VISIBLE, b.protractorLayout.getVisibility());
        assertEquals(View.GONE, b.rulerLayout.getVisibility());
        // This is the protractor-mode title.
        assertEquals("量角器", b.tvTitle.getText().toString());

        // Splitting G as sin 30° ≈ 0.5 on y and cos 30° ≈ 0.866 on z gives atan2(0.5, 0.866) = 30°
        // of tilt.
        float s = (float) Math.sin(Math.toRadians(30)), c = (float) Math.cos(Math.toRadians(30));
        send(mag, 0, 20, -40);
        send(acc, 0, G * s, G * c); // top edge raised 30°
        assertEquals("30°", b.tvAngle.getText().toString());
        // tvAngles shows the tilt and its complement, 30° and 90° − 30° = 60°.
        assertEquals("30°\n60°", b.tvAngles.getText().toString());

        b.tvCalibrate.performClick();
        // Calibrating takes the current tilt as the zero point, and tvAngles shows it right away
        // with one decimal place.
        assertEquals("0.0°", b.tvAngles.getText().toString());
        send(acc, 0, G * s, G * c); // same tilt is now zero
        // The same reading now shows 0° because the 30° offset is subtracted.
        assertEquals("0°", b.tvAngle.getText().toString());
    }

    @Test
    public void rulerModeShowsRulerLayoutAndTitle() {
        // This is set before the activity is built, because the test expects the layout to be
        // chosen at creation.
        ProtractorActivity.isRuler = true;
        ActivityProtractorBinding b = Robolectric.buildActivity(ProtractorActivity.class).setup().get().mDataBinding;
        assertEquals(View.VISIBLE, b.rulerLayout.getVisibility());
        assertEquals(View.GONE, b.protractorLayout.getVisibility());
        // This is the ruler-mode title.
        assertEquals("尺子", b.tvTitle.getText().toString());
    }
}
