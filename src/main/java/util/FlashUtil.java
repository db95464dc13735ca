package util;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;

import java.io.IOException;

/**
 * The torch of the back camera, through android.hardware.Camera. The preview runs on an unseen
 * texture while the torch is on, as some devices light it only during a preview.
 */
public class FlashUtil {
    public static Camera camera;
    public static SurfaceTexture texture;

    /** Opens the back camera when none is open; true when one is open. */
    public static boolean hasCamera() {
        if (camera == null) {
            try {
                camera = Camera.open();
            } catch (RuntimeException e) {
                // in use by another app, or no camera service
                camera = null;
            }
        }
        return camera != null;
    }

    public static void setTorch(boolean on) {
        if (!hasCamera()) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(parameters);
        if (on) {
            if (texture == null) {
                texture = new SurfaceTexture(0);
            }
            try {
                camera.setPreviewTexture(texture);
            } catch (IOException e) {
                e.printStackTrace();
            }
            camera.startPreview();
        } else {
            camera.stopPreview();
        }
    }
}
