/*
 * Toggles the camera torch and switches the screen's icons and background to match. Each tap on
 * the switch first checks that the device reports a camera flash, then requests the camera
 * permission, and on grant openFlash reads the torch state from the camera held in FlashUtil to
 * decide whether to turn it off or on. Turning it off also parses a colour string into an ARGB int
 * for the background. onDestroy releases that shared camera and clears its references.
 */
package flc.ast.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityFlashlightBinding;

import util.FlashUtil;

import graphics.ColorPatterns;

import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;

import kwxx.xheys.vaga.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StkPermissionHelper;

import text.StringUtil;

public class FlashlightActivity extends BaseAc<ActivityFlashlightBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_flashlight;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.ivFlashLightSwitch.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    /**
     * 权限申请
     */
    private void getPermission() {
        StkPermissionHelper.permission(Manifest.permission.CAMERA).reqPermissionDesc(getString(R.string.get_camera_permission2))
            .callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    openFlash();
                }

                @Override
                public void onDenied(boolean neverAsk) {
                    ToastUtils.showShort(R.string.no_permission);
                }
            }).request();
    }

    /**
     * 打开关闭闪光灯
     */
    private void openFlash() {
        // The torch counts as on only when FlashUtil has a camera and its flash mode reads back as
        // torch; any other state, including no camera yet, takes the branch that turns it on.
        if (FlashUtil.hasCamera() && Camera.Parameters.FLASH_MODE_TORCH.equals(FlashUtil.camera.getParameters().getFlashMode())) {
            FlashUtil.setTorch(false);
            mDataBinding.ivFlashLightIcon.setImageResource(R.drawable.gaundeng3);
            // Parse the colour string: "#RRGGBB", "#RRGGBBAA", "rgb(..)", "rgba(..)" or a colour name
            if (TextUtils.isEmpty("#000000")) {
                throw new IllegalArgumentException();
            }
            // Spaces are removed before the format is chosen, so spaces inside rgb(...) or
            // rgba(...) do not reach the pattern match.
            String color = "#000000".replace(" ", "");
            int argb;
            if (color.charAt(0) == '#') {
                // Parsed as a long because eight hex digits can exceed the int range before the
                // cast. A seven-character string such as "#000000" gets full alpha, giving opaque
                // black 0xFF000000.
                int value = (int) Long.parseLong(color.substring(1), 16);
                if (color.length() == 7) {
                    argb = value | 0xFF000000;
                } else if (color.length() == 9) {
                    // In the nine-character form the last byte is alpha and moves to the top:
                    // "#FF000080" gives 0x80FF0000.
                    argb = (value >>> 8) | ((value & 0xFF) << 24);
                } else {
                    throw new IllegalArgumentException();
                }
            } else if (color.startsWith("rgba")) {
                Matcher matcher = ColorPatterns.rgbaPattern.matcher(color);
                if (!matcher.matches()) {
                    throw new IllegalArgumentException();
                }
                String alpha = matcher.group(4);
                Objects.requireNonNull(alpha);
                // Alpha is a fraction scaled to 0–255 and truncated, so 0.5 becomes 127; red,
                // green and blue are read from the groups as decimal numbers.
                int alphaValue = (int) (Float.parseFloat(alpha) * 255.0F);
                String red = matcher.group(1);
                Objects.requireNonNull(red);
                int redValue = Integer.parseInt(red, 10);
                String green = matcher.group(2);
                Objects.requireNonNull(green);
                int greenValue = Integer.parseInt(green, 10);
                String blue = matcher.group(3);
                Objects.requireNonNull(blue);
                argb = Color.argb(alphaValue, redValue, greenValue, Integer.parseInt(blue, 10));
            } else if (color.startsWith("rgb")) {
                Matcher matcher = ColorPatterns.rgbPattern.matcher(color);
                if (!matcher.matches()) {
                    throw new IllegalArgumentException();
                }
                String red = matcher.group(1);
                Objects.requireNonNull(red);
                int redValue = Integer.parseInt(red, 10);
                String green = matcher.group(2);
                Objects.requireNonNull(green);
                int greenValue = Integer.parseInt(green, 10);
                String blue = matcher.group(3);
                Objects.requireNonNull(blue);
                argb = Color.rgb(redValue, greenValue, Integer.parseInt(blue, 10));
            } else {
                // Any other string is looked up as a colour name after StringUtil.normalize, and
                // an unknown name throws IllegalArgumentException.
                Map<String, Integer> colorMap = ColorPatterns.colorMap;
                Integer named = colorMap.get(StringUtil.normalize(color));
                if (named == null) {
                    throw new IllegalArgumentException();
                }
                argb = named;
            }
            mDataBinding.llFlashLightBg.setBackground(new ColorDrawable(argb));
            mDataBinding.ivFlashLightSwitch.setImageResource(R.drawable.guandeng2);
        } else {
            // The on branch sets a drawable background rather than a parsed colour.
            FlashUtil.setTorch(true);
            mDataBinding.ivFlashLightIcon.setImageResource(R.drawable.kaideng3);
            mDataBinding.llFlashLightBg.setBackgroundResource(R.drawable.beijing1);
            mDataBinding.ivFlashLightSwitch.setImageResource(R.drawable.kaidneg2);
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivFlashLightSwitch) {
            // Without the flash feature the permission is never requested, so openFlash runs only
            // on devices reporting a flash.
            boolean hasFlash = Utils.getApp().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
            if (!hasFlash) {
                ToastUtils.showShort(R.string.phone_no_flashlight);
                return;
            }
            getPermission();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The camera lives in static FlashUtil fields, so releasing it and nulling camera and
        // texture here keeps the released camera from staying in those fields after the screen
        // closes.
        if (FlashUtil.camera != null) {
            FlashUtil.camera.release();
            FlashUtil.texture = null;
            FlashUtil.camera = null;
        }
    }
}
