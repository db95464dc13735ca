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

/**
 * Magnifier page. Zooming is done with the seek bar, which is shown only when camera permission is
 * granted.
 */
public class MagnifyingActivity extends BaseAc<ActivityMagnifyingBinding> {

    private int picWidth;
    private int picHeight;

    private static boolean matchesId(int id, Size item) {
        return item.getWidth() == id;
    }

    private void getPermission() {
        StkPermissionHelper.permission(Manifest.permission.CAMERA).reqPermissionDesc(getString(R.string.get_magnify_permission)).callback(new StkPermissionHelper.ACallback() {
            @Override
            public void onGranted() {
                // The camera is configured only after the grant. On denial it is never set up.
                initCameraView();
                ((ActivityMagnifyingBinding) mDataBinding).rangeSeekBar.setVisibility(View.VISIBLE);
                ((ActivityMagnifyingBinding) mDataBinding).rangeSeekBar.setOnRangeChangedListener(new OnRangeChangedListener() {
                    @Override
                    public void a(RangeSeekBar bar, boolean sel) {
                    }

                    @Override
                    public void b(RangeSeekBar bar, boolean sel) {
                    }

                    // The bar value is divided by 100, so a value of 50 gives a zoom of 0.5.
                    @Override
                    public void onRangeChanged(RangeSeekBar bar, float val, float pos, boolean sel) {
                        ((ActivityMagnifyingBinding) mDataBinding).cameraView.setZoom(val / 100f);
                    }
                });
            }

            @Override
            public void onDenied(boolean isNeverAsk) {
                ((ActivityMagnifyingBinding) mDataBinding).rangeSeekBar.setVisibility(View.GONE);
            }
        }).request();
    }


    /**
     * Picture mode with audio off. Binding to this activity's lifecycle opens and closes the
     * camera along with it.
     */
    private void initCameraView() {
        ((ActivityMagnifyingBinding) mDataBinding).cameraView.setMode(Mode.PICTURE);
        ((ActivityMagnifyingBinding) mDataBinding).cameraView.setAudio(Audio.OFF);
        ((ActivityMagnifyingBinding) mDataBinding).cameraView.setLifecycleOwner(MagnifyingActivity.this);
        int witdh = DensityUtil.getWith(mContext);
        int height = DensityUtil.getHeight(mContext);
        // The argument is the screen area in pixels; for example, 1080 × 2340 gives 2,527,200.
        SizeSelector size = SizeSelectors.maxArea(witdh * height);
        // keep only sizes whose width equals the screen width
        SizeSelector size2 = SizeSelectors.withFilter(item -> matchesId(witdh, item));
        ((ActivityMagnifyingBinding) mDataBinding).cameraView.setPictureSize(SizeSelectors.and(size, size2));
    }


    @Override
    public int onCreate() {
        return R.layout.activity_magnifying;
    }

    @Override
    public void initView() {
        ((ActivityMagnifyingBinding) mDataBinding).ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void initData() {
        // The permission request starts from initData. All camera setup waits for its result.
        getPermission();
    }
}
