/*
 * Shows a full-screen scrolling text banner whose text follows the input field and whose speed,
 * text colour and background colour are picked in a settings dialog. initView wires the buttons
 * and builds the dialog once, filling its three option lists, and initData starts the scroll with
 * the defaults and attaches the text watcher. Each pick in the dialog updates one of selSpeed,
 * selColor or selBackground and calls startScroll, which reapplies all three settings before
 * restarting the banner. The play button pauses or resumes the same scrolling view, and the hide
 * toggle shows or hides the menu and input bars.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.ColorAdapter;
import flc.ast.adapter.SpeedAdapter;
import flc.ast.databinding.ActivityDanMuBinding;

import data.ColorItems;
import bean.ColorItem;
import bean.SpeedItem;

import java.util.ArrayList;
import java.util.List;

import kwxx.xheys.vaga.R;

import stark.common.basic.view.container.StkRecycleView;

public class DanMuActivity extends BaseAc<ActivityDanMuBinding> {

    private SpeedAdapter speedAdapter;
    private ColorAdapter colorAdapter;
    private ColorAdapter backgroundAdapter;
    private Dialog mySettingDialog;

    //默认速度
    private int selSpeed = 8000;

    //默认字体颜色：白色
    private int selColor = Color.WHITE;

    //默认背景颜色：黑色
    private int selBackground = Color.BLACK;

    //速度列表
    private List<SpeedItem> listSpeed = new ArrayList<>();

    //颜色列表
    private List<ColorItem> listColor = new ArrayList<>();

    //背景颜色集合
    private List<ColorItem> listBackground = new ArrayList<>();

    /**
     * Index of the selected speed item; it starts at 0 because the first speed entry is created
     * selected, and onItemClickCallback uses it to clear the old highlight.
     */
    private int oldPosition = 0;
    /**
     * Same role for the text-colour list, whose first entry (white) starts selected.
     */
    private int oldPosition1 = 0;
    /**
     * Same role for the background list, whose first entry (black) starts selected.
     */
    private int oldPosition2 = 0;

    /**
     * Scroll durations indexed by position in the speed list, so position 0 gives 8000 and
     * position 2 gives 3000; the list and this array must keep the same length and order, or a tap
     * reads the wrong duration or runs past the array.
     */
    private int[] speedArray = {8000, 5000, 3000};

    /**
     * True while the menu and input bars are visible; the hide toggle flips it.
     */
    private boolean isShow = true;

    @Override
    public int onCreate() {
        // Hides the status bar so the banner can fill the whole screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_dan_mu;
    }

    @Override
    public void initView() {
        mDataBinding.ivDanMuBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.ivDanMuSettings.setOnClickListener(this);
        mDataBinding.ivDanMuPlay.setOnClickListener(this);
        mDataBinding.llDanmuHide.setOnClickListener(this);
        // The dialog and its option lists are built only once here; running settingDialog again
        // would append every option a second time.
        settingDialog();
    }

    @Override
    public void initData() {
        // Scrolling starts with the default speed and colours before any text is typed.
        startScroll();
        mDataBinding.etDanMuContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // When the field is cleared the banner shows the prompt string instead of empty
                // text.
                if (s.toString().isEmpty()) {
                    mDataBinding.tvDanMu.setText(getString(R.string.please_below_input_content));
                } else {
                    mDataBinding.tvDanMu.setText(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Pushes all three current selections onto the banner and its background and then restarts
     * scrolling; a new speed takes effect only through this call.
     */
    private void startScroll() {
        mDataBinding.tvDanMu.setTextColor(selColor);
        mDataBinding.llDanMuBg.setBackgroundColor(selBackground);
        mDataBinding.tvDanMu.setRndDuration(selSpeed);
        mDataBinding.tvDanMu.startScroll();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.llDanmuHide: //弹幕
                if (isShow) {
                    mDataBinding.llDanMuMenu.setVisibility(View.INVISIBLE);
                    mDataBinding.llDanMuInput.setVisibility(View.INVISIBLE);
                    isShow = false;
                } else {
                    mDataBinding.llDanMuMenu.setVisibility(View.VISIBLE);
                    mDataBinding.llDanMuInput.setVisibility(View.VISIBLE);
                    isShow = true;
                }
                break;
            case R.id.ivDanMuPlay://播放
                // Resuming switches to the pause image and re-reads the input field, with the same
                // empty-field fallback as the text watcher, before scrolling continues; otherwise
                // scrolling pauses and the play image is shown.
                if (mDataBinding.tvDanMu.isPaused()) {
                    mDataBinding.ivDanMuPlay.setImageResource(R.drawable.zanting2);
                    String text = mDataBinding.etDanMuContent.getText().toString();
                    if (TextUtils.isEmpty(text)) {
                        mDataBinding.tvDanMu.setText(getString(R.string.please_below_input_content));
                    } else {
                        mDataBinding.tvDanMu.setText(text);
                    }
                    mDataBinding.tvDanMu.resumeScroll();
                } else {
                    mDataBinding.ivDanMuPlay.setImageResource(R.drawable.bofang2);
                    mDataBinding.tvDanMu.pauseScroll();
                }
                break;
            case R.id.ivDanMuSettings:
                mySettingDialog.show();
                break;
            // The dialog's cancel button reaches this callback because settingDialog registers the
            // activity as its listener; the dialog is not cancelable, so back presses and outside
            // taps do not close it.
            case R.id.tvCancel:
                mySettingDialog.dismiss();
                break;
        }
    }

    private void settingDialog() {
        mySettingDialog = new Dialog(this, R.style.DialogStyle);
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_setting, null);
        mySettingDialog.setContentView(inflate);
        mySettingDialog.setCancelable(false);
        Window window = mySettingDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = window.getAttributes();
        // Stretches the dialog to the full screen width.
        p.width = d.widthPixels;
        //设置弹窗宽度
        window.setAttributes(p);

        TextView tvCancel = inflate.findViewById(R.id.tvCancel);
        tvCancel.setOnClickListener(this);
        StkRecycleView rvSpeedList = inflate.findViewById(R.id.rvSpeedList);
        StkRecycleView rvColorList = inflate.findViewById(R.id.rvColorList);
        StkRecycleView rvBackgroundList = inflate.findViewById(R.id.rvBackgroundList);

        // The first item of each list is created selected to match the defaults (8000, white text,
        // black background) and the oldPosition fields starting at 0.
        listSpeed.add(new SpeedItem("慢", 2.0f, true));
        listSpeed.add(new SpeedItem("中", 1.2f, false));
        listSpeed.add(new SpeedItem("快", 0.7f, false));

        ColorItems.add(Color.WHITE, true, listColor);
        ColorItems.add(Color.RED, false, listColor);
        ColorItems.add(Color.GREEN, false, listColor);
        ColorItems.add(Color.YELLOW, false, listColor);
        ColorItems.add(Color.BLUE, false, listColor);
        ColorItems.add(Color.CYAN, false, listColor);
        ColorItems.add(Color.DKGRAY, false, listColor);

        ColorItems.add(Color.BLACK, true, listBackground);
        ColorItems.add(Color.WHITE, false, listBackground);
        ColorItems.add(Color.RED, false, listBackground);
        ColorItems.add(Color.GREEN, false, listBackground);
        ColorItems.add(Color.YELLOW, false, listBackground);
        ColorItems.add(Color.BLUE, false, listBackground);
        ColorItems.add(Color.CYAN, false, listBackground);
        listBackground.add(new ColorItem(Color.DKGRAY, false));

        rvSpeedList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvColorList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvBackgroundList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        speedAdapter = new SpeedAdapter();
        speedAdapter.setList(listSpeed);
        rvSpeedList.setAdapter(speedAdapter);

        colorAdapter = new ColorAdapter();
        colorAdapter.setList(listColor);
        rvColorList.setAdapter(colorAdapter);

        backgroundAdapter = new ColorAdapter();
        backgroundAdapter.setList(listBackground);
        rvBackgroundList.setAdapter(backgroundAdapter);

        // All three adapters report taps to this activity, and onItemClickCallback tells them
        // apart by reference.
        speedAdapter.setOnItemClickListener(this);
        colorAdapter.setOnItemClickListener(this);
        backgroundAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // For each list the old item is deselected, the new one selected and both rows refreshed.
        // For example, tapping position 2 in the speed list clears item 0, marks item 2, sets
        // selSpeed to speedArray[2] = 3000 and restarts the scroll at that duration. Tapping the
        // row already selected clears and resets the same item, leaving it selected.
        if (adapter == speedAdapter) {
            speedAdapter.getItem(oldPosition).selected = false;
            speedAdapter.notifyItemChanged(oldPosition);
            oldPosition = position;
            speedAdapter.getItem(position).selected = true;
            speedAdapter.notifyItemChanged(position);
            selSpeed = speedArray[position];
        } else if (adapter == colorAdapter) {
            colorAdapter.getItem(oldPosition1).selected = false;
            colorAdapter.notifyItemChanged(oldPosition1);
            oldPosition1 = position;
            colorAdapter.getItem(position).selected = true;
            colorAdapter.notifyItemChanged(position);
            selColor = colorAdapter.getItem(position).color;
        } else if (adapter == backgroundAdapter) {
            backgroundAdapter.getItem(oldPosition2).selected = false;
            backgroundAdapter.notifyItemChanged(oldPosition2);
            oldPosition2 = position;
            backgroundAdapter.getItem(position).selected = true;
            backgroundAdapter.notifyItemChanged(position);
            selBackground = backgroundAdapter.getItem(position).color;
            mDataBinding.llDanMuBg.setBackgroundColor(selBackground);
        } else {
            // Taps from any other adapter are ignored and the scroll is not restarted.
            return;
        }
        startScroll();
    }
}
