/*
 * Sets up the launcher. It adds ManageFragment into flManage, makes this activity the click
 * listener of every direct child of llTools, and maps the clicked id to the screen to open. The
 * protractor and ruler entries open the same activity and differ only in a static flag set just
 * before launch.
 */
package flc.ast;

import android.view.View;

import flc.ast.activity.BasicInfoActivity;
import flc.ast.activity.CompassActivity;
import flc.ast.activity.CpuInfoActivity;
import flc.ast.activity.DanMuActivity;
import flc.ast.activity.DecibelActivity;
import flc.ast.activity.FlashlightActivity;
import flc.ast.activity.FullTimeActivity;
import flc.ast.activity.MagnifyingActivity;
import flc.ast.activity.MemoryInfoActivity;
import flc.ast.activity.NetworkActivity;
import flc.ast.activity.ProtractorActivity;
import flc.ast.activity.RevealInfoActivity;
import flc.ast.activity.ScoreActivity;
import flc.ast.activity.ScrollActivity;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.ManageFragment;

import kwxx.xheys.vaga.R;

/**
 * The launcher: the storage overview on top, one entry for each tool screen below it.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        // commit() schedules the transaction rather than running it at once, so the fragment's
        // views appear after initView returns.
        getSupportFragmentManager().beginTransaction().add(R.id.flManage, new ManageFragment()).commit();
        // Only direct children get the listener; a view nested deeper inside a child gets none, so
        // its id never reaches onClickCallback.
        for (int i = 0; i < mDataBinding.llTools.getChildCount(); i++) {
            mDataBinding.llTools.getChildAt(i).setOnClickListener(this);
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        // An id not listed below matches no case and does nothing.
        switch (v.getId()) {
            case R.id.tvBasicInfo:
                startActivity(BasicInfoActivity.class);
                break;
            case R.id.tvCpuInfo:
                startActivity(CpuInfoActivity.class);
                break;
            case R.id.tvMemoryInfo:
                startActivity(MemoryInfoActivity.class);
                break;
            case R.id.tvScreenInfo:
                startActivity(RevealInfoActivity.class);
                break;
            case R.id.tvNetwork:
                startActivity(NetworkActivity.class);
                break;
            case R.id.tvCompass:
                startActivity(CompassActivity.class);
                break;
            case R.id.tvProtractor:
                // ProtractorActivity reads the static isRuler rather than an Intent extra, so it
                // must be set before startActivity; false opens protractor mode and true ruler
                // mode.
                ProtractorActivity.isRuler = false;
                startActivity(ProtractorActivity.class);
                break;
            case R.id.tvRuler:
                ProtractorActivity.isRuler = true;
                startActivity(ProtractorActivity.class);
                break;
            case R.id.tvMagnifier:
                startActivity(MagnifyingActivity.class);
                break;
            case R.id.tvFlashlight:
                startActivity(FlashlightActivity.class);
                break;
            case R.id.tvDecibel:
                startActivity(DecibelActivity.class);
                break;
            case R.id.tvFullTime:
                startActivity(FullTimeActivity.class);
                break;
            case R.id.tvMarquee:
                startActivity(DanMuActivity.class);
                break;
            case R.id.tvDanmaku:
                startActivity(ScrollActivity.class);
                break;
            case R.id.tvScore:
                startActivity(ScoreActivity.class);
                break;
        }
    }
}
