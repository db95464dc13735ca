// Stand-in for the vendor framework's permission helper (not served by any registry): hands the
// request on to utilcodex's PermissionUtils and reports the outcome to an ACallback.
package stark.common.basic.utils;

import android.Manifest;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

public class StkPermissionHelper {
    private final String[] permissions;
    private String desc;
    private ACallback callback;

    private StkPermissionHelper(String... permissions) {
        this.permissions = permissions;
    }

    public static StkPermissionHelper permission(String... permissions) {
        return new StkPermissionHelper(permissions);
    }

    /** Storage access: the read and write storage permissions. */
    public static StkPermissionHelper reqManageExternalStoragePermission() {
        return new StkPermissionHelper(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The text that tells the user why the permission is asked. */
    public StkPermissionHelper reqPermissionDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        PermissionUtils.permission(permissions).callback(new PermissionUtils.SingleCallback() {
            @Override
            public void callback(boolean isAllGranted, @NonNull List<String> granted, @NonNull List<String> deniedForever, @NonNull List<String> denied) {
                if (callback == null) return;
                if (isAllGranted) {
                    callback.onGranted();
                } else {
                    callback.onDenied(!deniedForever.isEmpty());
                }
            }
        }).request();
    }

    public abstract static class ACallback {
        public abstract void onGranted();

        public void onDenied(boolean neverAsk) {
        }
    }
}
