/*
 * Tests the flashlight and magnifier screens with Robolectric's camera, package manager and
 * permission shadows. The flashlight test opens a fake camera and follows the static
 * FlashUtil.camera through torch on, torch off and a null after destroy. The toast test takes the
 * two refusal paths: first no flash feature, then a denied permission. The magnifier tests drag
 * the range seek bar to set the camera view's zoom, or check that a denied permission hides the
 * bar. tap idles the main looper after each click so queued work has run before the checks.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

import flc.ast.activity.FlashlightActivity;
import flc.ast.activity.MagnifyingActivity;
import flc.ast.databinding.ActivityFlashlightBinding;
import flc.ast.databinding.ActivityMagnifyingBinding;
import kwxx.xheys.vaga.R;
import util.FlashUtil;

@RunWith(RobolectricTestRunner.class)
public class FlashMagnifierTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // utilcodex keeps the first test's Application; each Robolectric test has a new one
        Utils.init(app);
    }

    /**
     * The resource id the view's drawable was created from, so icon swaps can be compared as
     * R.drawable ids.
     */
    private static int resId(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void twoTapsTurnTheTorchOnThenOff() {
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // Registers camera 0, so opening the default camera finds one.
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        ActivityController<FlashlightActivity> controller = Robolectric.buildActivity(FlashlightActivity.class).setup();
        ActivityFlashlightBinding b = controller.get().mDataBinding;

        tap(b.ivFlashLightSwitch);
        // The torch counts as on when the parameters report FLASH_MODE_TORCH and the preview is
        // running.
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, FlashUtil.camera.getParameters().getFlashMode());
        assertTrue(shadowOf(FlashUtil.camera).isPreviewing());
        assertEquals(R.drawable.kaideng3, resId(b.ivFlashLightIcon));
        assertEquals(R.drawable.kaidneg2, resId(b.ivFlashLightSwitch));

        tap(b.ivFlashLightSwitch);
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, FlashUtil.camera.getParameters().getFlashMode());
        assertFalse(shadowOf(FlashUtil.camera).isPreviewing());
        assertEquals(R.drawable.gaundeng3, resId(b.ivFlashLightIcon));
        assertEquals(R.drawable.guandeng2, resId(b.ivFlashLightSwitch));
        // Turning off also sets the page background to black.
        assertEquals(Color.BLACK, ((ColorDrawable) b.llFlashLightBg.getBackground()).getColor());

        controller.destroy();
        // Destroy must leave the shared static camera field null.
        assertNull(FlashUtil.camera);
    }

    @Test
    public void noFlashOrDeniedPermissionToasts() {
        ActivityFlashlightBinding b = Robolectric.buildActivity(FlashlightActivity.class).setup().get().mDataBinding;
        tap(b.ivFlashLightSwitch);
        // With no flash feature declared, the first tap toasts phone_no_flashlight.
        assertTrue(ShadowToast.showedCustomToast(app.getString(R.string.phone_no_flashlight), android.R.id.message));

        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        tap(b.ivFlashLightSwitch);
        // Once the feature exists, the tap reaches the permission step. After
        // TestPermissions.deny() the no_permission toast is shown and no camera is held.
        TestPermissions.deny();
        assertTrue(ShadowToast.showedCustomToast(app.getString(R.string.no_permission), android.R.id.message));
        assertNull(FlashUtil.camera);
    }

    @Test
    public void magnifierSeekBarSetsZoom() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ActivityMagnifyingBinding b = Robolectric.buildActivity(MagnifyingActivity.class).setup().get().mDataBinding;
        shadowOf(Looper.getMainLooper()).idle();
        View bar = b.rangeSeekBar;
        assertEquals(View.VISIBLE, bar.getVisibility());

        // a touch halfway up the bar
        long now = SystemClock.uptimeMillis();
        float x = bar.getWidth() / 2f, y = bar.getHeight() / 2f;
        // The drag starts at the top edge (y 0) and ends at half the height, so the value lands at
        // the midpoint and the zoom is expected at 0.5 within 0.01.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 0, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        assertEquals(0.5f, b.cameraView.getZoom(), 0.01f);
    }

    @Test
    public void magnifierDeniedHidesSeekBar() {
        ActivityMagnifyingBinding b = Robolectric.buildActivity(MagnifyingActivity.class).setup().get().mDataBinding;
        TestPermissions.deny();
        // A refused camera permission takes the seek bar out of the layout (GONE).
        assertEquals(View.GONE, b.rangeSeekBar.getVisibility());
    }
}
