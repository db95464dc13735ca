/*
 * Shows a read-only summary of the screen: pixel size, diagonal in inches, whether this window is
 * full screen, whether the app is in landscape, density in dpi and aspect ratio. Each value is
 * computed once in initView and written into its bound text view; nothing refreshes it later.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import com.blankj.utilcode.util.Utils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityRevealInfoBinding;

import util.ScreenSizeUtils;

import java.math.BigDecimal;

import kwxx.xheys.vaga.R;

import stark.common.basic.event.EventStatProxy;

public class RevealInfoActivity extends BaseAc<ActivityRevealInfoBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_reveal_info;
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
        mDataBinding.tvDisplaySize.setText(ScreenSizeUtils.getScreenWidth() + "*" + ScreenSizeUtils.getScreenHeight());
        mDataBinding.tvInch.setText(getScreenInch() + "");
        mDataBinding.tvFullScreen.setText(((getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN) ? "是" : "否");
        mDataBinding.tvHorizontal.setText(Utils.getApp().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? "是" : "否");
        mDataBinding.tvDensity.setText(Resources.getSystem().getDisplayMetrics().densityDpi + " dpi");
        mDataBinding.tvAspectRatio.setText(getScreenRatio());
    }

    /**
     * Diagonal from the real display metrics, which count system bars. Width and height are each
     * turned into inches by their own dpi, then combined by Pythagoras. For 1080 by 2340 pixels at
     * 400 dpi, 2.7² + 5.85² = 41.51, whose root 6.44 rounds up at one decimal to 6.5.
     */
    private double getScreenInch() {
        Display display = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getRealMetrics(dm);
        double x = Math.pow(dm.widthPixels / dm.xdpi, 2);
        double y = Math.pow(dm.heightPixels / dm.ydpi, 2);
        return new BigDecimal(Math.sqrt(x + y)).setScale(1, BigDecimal.ROUND_UP).doubleValue();
    }

    /**
     * Ratio written as 1:height/width, rounded half-up to one decimal; the cast makes the division
     * floating. For 1080 by 2340, 2340/1080 = 2.167 gives 1:2.2.
     */
    private String getScreenRatio() {
        int width = ScreenSizeUtils.getScreenWidth();
        int height = ScreenSizeUtils.getScreenHeight();
        return "1:" + new BigDecimal((double) height / width).setScale(1, BigDecimal.ROUND_HALF_UP);
    }

    @Override
    public void initData() {

    }
}
