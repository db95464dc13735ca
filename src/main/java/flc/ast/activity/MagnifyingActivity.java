/*
 * Turns the camera preview into a magnifier with a zoom slider. initData asks for camera
 * permission. If it is granted, the camera is set up and the slider becomes visible and drives the
 * zoom. If it is denied, the slider is hidden and the camera is never configured.
 */
package flc.ast.activity;

import android.Manifest;
import android.view.View;

import com.otaliastudios.cameraview.controls.Audio;
import com.otaliastudios.cameraview.controls.Mode;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityMagnifyingBinding;

import kwxx.xheys.vaga.R;

import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelector;
import com.otaliastudios.cameraview.size.SizeSelectors;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.StkPermissionHelper;

import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;

public class MagnifyingActivity extends BaseAc<ActivityMagnifyingBinding> {

    private int picWidth;
    private int picHeight;

    /**
     * Requires an exact pixel match, so a size that differs by one pixel is rejected.
     */
    private static boolean matchesWidth(int width, Size item) {
        return item.getWidth() == width;
    }

    private void getPermission() {
        StkPermissionHelper.permission(Manifest.permission.CAMERA).reqPermissionDesc(getString(R.string.get_magnify_permission)).callback(new StkPermissionHelper.ACallback() {
            @Override
            public void onGranted() {
                initCameraView();
                mDataBinding.rangeSeekBar.setVisibility(View.VISIBLE);
                mDataBinding.rangeSeekBar.setOnRangeChangedListener(new OnRangeChangedListener() {
                    @Override
                    public void onStartTrackingTouch(RangeSeekBar bar, boolean sel) {
                    }

                    @Override
                    public void onStopTrackingTouch(RangeSeekBar bar, boolean sel) {
                    }

                    @Override
                    public void onRangeChanged(RangeSeekBar bar, float val, float pos, boolean sel) {
                        // Divides the slider value by 100 to get the camera zoom. A value of 50
                        // gives zoom 0.5.
                        mDataBinding.cameraView.setZoom(val / 100f);
                    }
                });
            }

            @Override
            public void onDenied(boolean isNeverAsk) {
                // Only the slider is hidden here, and initCameraView is not called on this path.
                mDataBinding.rangeSeekBar.setVisibility(View.GONE);
            }
        }).request();
    }


    private void initCameraView() {
        mDataBinding.cameraView.setMode(Mode.PICTURE);
        mDataBinding.cameraView.setAudio(Audio.OFF);
        // Binding to this activity lets the camera open and close with the activity lifecycle
        // instead of through manual calls.
        mDataBinding.cameraView.setLifecycleOwner(MagnifyingActivity.this);
        int width = DensityUtil.getWith(mContext);
        int height = DensityUtil.getHeight(mContext);
        // Keeps picture sizes whose area is at most the screen's pixel count. For example, a
        // 1080×2340 screen allows up to 2,527,200 pixels.
        SizeSelector areaSelector = SizeSelectors.maxArea(width * height);
        // keep only sizes whose width equals the screen width
        SizeSelector widthSelector = SizeSelectors.withFilter(item -> matchesWidth(width, item));
        // A picture size must pass both selectors: no larger in area than the screen, and exactly
        // as wide as it.
        mDataBinding.cameraView.setPictureSize(SizeSelectors.and(areaSelector, widthSelector));
    }


    @Override
    public int onCreate() {
        return R.layout.activity_magnifying;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void initData() {
        getPermission();
    }
}
