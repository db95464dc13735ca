/*
 * Full-screen scrolling text display built on a DanmakuView. initView wires the buttons, finds the
 * view and builds the settings dialog. initData calls init, which configures a DanmakuContext and
 * hands it, together with a parser, to the view's handler before queuing PREPARE. Sending turns
 * the typed text into one scrolling item that is added to the handler's draw task. The dialog's
 * three lists set scroll speed, text color for later items and the background color. Tapping the
 * background hides or shows the top and bottom bars, and the lifecycle methods pause, resume and
 * release the view.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import master.flame.danmaku.controller.DanmakuHandler;
import master.flame.danmaku.controller.DanmakuList;

import flc.ast.BaseAc;
import flc.ast.adapter.ColorAdapter;
import flc.ast.adapter.SpeedAdapter;
import flc.ast.databinding.ActivityScrollBinding;

import master.flame.danmaku.model.DanmakuItem;

import master.flame.danmaku.danmaku.DanmakuContext;
import master.flame.danmaku.danmaku.DanmakuDisplayer;
import master.flame.danmaku.danmaku.DanmakuFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kwxx.xheys.vaga.R;

import bean.ColorItem;
import bean.SpeedItem;

import master.flame.danmaku.helper.DanmakuParser;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import master.flame.danmaku.ui.widget.DanmakuView;


public class ScrollActivity extends BaseAc<ActivityScrollBinding> {
    private DanmakuContext mDanmakuContext;
    private DanmakuParser mParser;
    public DanmakuView mDanmakuView;

    /**
     * isShow mirrors whether the top and bottom bars are visible; isPlay is the user's play
     * choice, which onResume also reads.
     */
    private boolean isShow = true;
    private boolean isPlay = true;

    private Dialog mySettingDialog;
    private SpeedAdapter speedAdapter;
    private ColorAdapter colorAdapter;
    private ColorAdapter backgroundAdapter;

    /**
     * selSpeed holds the last speed tapped and stays 0 until then; the factor actually in force is
     * the one pushed to the context, which is 2 from init at first.
     */
    private float selSpeed = 0.0f;
    /**
     * These start values match the items built already selected: white text and a black
     * background.
     */
    private int selColor = Color.WHITE;
    private int selBackground = Color.BLACK;

    private List<SpeedItem> listSpeed = new ArrayList<>();
    private List<ColorItem> listColor = new ArrayList<>();
    private List<ColorItem> listBackground = new ArrayList<>();

    /**
     * Index of the item currently marked selected in the speed, color and background lists; each
     * starts at 0 because item 0 of each list is built selected.
     */
    private int oldPosition = 0;
    private int oldPosition1 = 0;
    private int oldPosition2 = 0;

    @Override
    public int onCreate() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_scroll;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mDataBinding.tvSend.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.ivScrollSetting.setOnClickListener(this);
        mDataBinding.llBackground.setOnClickListener(this);

        // As the check below shows, the handler may be null here; init reads it again after
        // prepare().
        mDanmakuView = findViewById(R.id.danmuView);
        mDanmakuView.drawingCacheEnabled = true;
        mDanmakuView.showFps = false;
        DanmakuHandler danmakuHandler = mDanmakuView.handler;
        if (danmakuHandler != null) {
            danmakuHandler.setListener(null);
        }
        settingDialog();
    }

    @Override
    public void initData() {
        init();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivScrollSetting:
                //设置
                mySettingDialog.show();
                break;
            // Tapping the display area toggles both bars together, so they always share one
            // visibility state.
            case R.id.llBackground:
                //弹幕区域
                if (isShow) {
                    mDataBinding.llTop.setVisibility(View.GONE);
                    mDataBinding.llBottom.setVisibility(View.GONE);
                    isShow = false;
                } else {
                    mDataBinding.llTop.setVisibility(View.VISIBLE);
                    mDataBinding.llBottom.setVisibility(View.VISIBLE);
                    isShow = true;
                }
                break;
            // addDanmaku reads etContent itself, so the field is cleared only after sending;
            // clearing it first would send an empty item.
            case R.id.tvSend:
                //发送弹幕
                if (mDataBinding.etContent.getText().toString().isEmpty()) {
                    ToastUtils.showShort(getString(R.string.please_input_text));
                    return;
                } else {
                    sendTextMessage();
                    mDataBinding.etContent.setText("");
                }
                break;
            // bofang2 is shown while paused and zanting2 while playing, so the icon always names
            // the state that a press will switch to.
            case R.id.ivPlay:
                //播放暂停
                if (isPlay) {
                    isPlay = false;
                    mDanmakuView.pause();
                    mDataBinding.ivPlay.setImageResource(R.drawable.bofang2);
                } else {
                    isPlay = true;
                    mDanmakuView.resume();
                    mDataBinding.ivPlay.setImageResource(R.drawable.zanting2);
                }
                break;
            // tvCancel lives in the dialog layout and is routed here through settingDialog. The
            // dialog is not cancelable, so the back key and outside touches don't close it; this
            // case is how it closes.
            case R.id.tvCancel:
                mySettingDialog.dismiss();
                break;
        }
    }

    private void sendTextMessage() {
        addDanmaku(true);
    }

    /*
     * 初始化配置及解析器
     * */
    private void init() {
        // Most settings below follow the same steps: change the field, refresh the flags it
        // affects, then call notifyConfigChanged with a tag so the view picks up the change.
        mDanmakuContext = new DanmakuContext();
        HashMap<Integer, Integer> maxLinesPair = new HashMap<Integer, Integer>();
        maxLinesPair.put(1, 8); //滚动弹幕最大显示8行

        HashMap<Integer, Boolean> overlappingEnablePair = new HashMap<Integer, Boolean>();
        overlappingEnablePair.put(1, true);
        overlappingEnablePair.put(5, true);

        //描边样式，描边宽度为1
        float[] strokeValues = {1.0f};
        // The stroke width goes into both the paint and the config field, then the same one-value
        // array is passed on with the style change.
        DanmakuDisplayer.DisplayConfig displayConfig = mDanmakuContext.displayer.displayConfig;
        displayConfig.shadowEnabled = false;
        displayConfig.strokeEnabled = true;
        displayConfig.projectionEnabled = false;
        float strokeWidth = strokeValues[0];
        displayConfig.paint.setStrokeWidth(strokeWidth);
        displayConfig.strokeWidth = strokeWidth;
        mDanmakuContext.notifyConfigChanged(DanmakuContext.ConfigTag.DANMAKU_STYLE, 2, strokeValues);
        //关闭重复合并
        if (mDanmakuContext.duplicateMergingEnabled) {
            // Reached only when merging is on, so the flag refresh and notification are skipped
            // when merging is already off.
            mDanmakuContext.duplicateMergingEnabled = false;
            mDanmakuContext.globalFlags.updateFilterFlag();
            mDanmakuContext.notifyConfigChanged(DanmakuContext.ConfigTag.DUPLICATE_MERGING_ENABLED, Boolean.FALSE);
        }
        // A factor of 2 equals that of the speed item built selected, so the dialog's mark matches
        // the starting speed.
        mDanmakuContext.setScrollSpeedFactor(2.0f); //设置弹幕滚动速度系数,只对滚动弹幕有效
        //弹幕放大显示倍数
        if (mDanmakuContext.scaleTextSize != 1.2f) {
            // The scale is written only when it differs; a change clears cached text heights and
            // marks items for re-measuring and visibility checks.
            mDanmakuContext.scaleTextSize = 1.2f;
            mDanmakuContext.displayer.clearTextHeightCache();
            mDanmakuContext.displayer.setScaleTextSizeFactor(1.2f);
            mDanmakuContext.globalFlags.updateMeasureFlag();
            mDanmakuContext.globalFlags.updateVisibleFlag();
            mDanmakuContext.notifyConfigChanged(DanmakuContext.ConfigTag.SCALE_TEXTSIZE, 1.2f);
        }
        //设置最大显示行数
        mDanmakuContext.maximumLinesLimited = true;
        mDanmakuContext.setFilterData("1018_Filter", maxLinesPair, false);
        mDanmakuContext.globalFlags.updateFilterFlag();
        mDanmakuContext.notifyConfigChanged(DanmakuContext.ConfigTag.MAXIMUN_LINES, maxLinesPair);
        //设置防弹幕重叠
        mDanmakuContext.overlappingPrevented = true;
        mDanmakuContext.setFilterData("1019_Filter", overlappingEnablePair, false);
        mDanmakuContext.globalFlags.updateFilterFlag();
        mDanmakuContext.notifyConfigChanged(DanmakuContext.ConfigTag.OVERLAPPING_ENABLE, overlappingEnablePair);

        // Order matters here. prepare() runs first, then the handler gets its context, parser and
        // callback, and only then is PREPARE queued, so the queued step runs with this
        // configuration.
        mParser = new DanmakuParser();
        mDanmakuView.prepare();
        DanmakuHandler danmakuHandler = mDanmakuView.handler;
        //配置弹幕上下文
        danmakuHandler.danmakuContext = mDanmakuContext;
        //配置解析器
        danmakuHandler.parser = mParser;
        //配置弹幕监听
        danmakuHandler.callback = mDanmakuView.callback;
        // While prepared is false, onPause and onResume skip pausing and resuming.
        danmakuHandler.prepared = false;
        danmakuHandler.sendEmptyMessage(DanmakuHandler.PREPARE);
        mDanmakuView.danmakuVisible = true;
        //弹幕调用方法
        if (mDanmakuView != null) {
            mDanmakuView.setCallback(new DanmakuHandler.DanmakuCallback() {
            });
        }
    }

    /**
     * 向弹幕View中添加一条弹幕
     *
     * @param islive 是否是新发弹幕
     */
    private void addDanmaku(boolean islive) {
        // Builds one item from the context's factory and gives up silently if none is made or if
        // the view was released in onDestroy.
        DanmakuFactory danmakuFactory = mDanmakuContext.danmakuFactory;
        DanmakuItem danmaku = danmakuFactory.createDanmaku(1, danmakuFactory.context);
        if (danmaku == null || mDanmakuView == null) {
            return;
        }
        danmaku.text = mDataBinding.etContent.getText().toString();
        danmaku.padding = 5;
        danmaku.isLive = islive;
        // The item is timed 1200 past the view's current time, so it enters shortly after sending
        // rather than at once.
        danmaku.setTime(mDanmakuView.getCurrentTime() + 1200);
        // Text size follows screen density: at density 3.0, (3.0 − 0.6) × 20 = 48, and at 2.0 it
        // is 28.
        danmaku.textSize = (mParser.displayer.density - 0.6f) * 20;
        // Text and shadow take the color chosen in the dialog at send time; items already on
        // screen keep theirs.
        danmaku.textShadowColor = danmaku.textColor = selColor;
        danmaku.borderColor = Color.WHITE;
        DanmakuHandler danmakuHandler = mDanmakuView.handler;
        // With no handler or draw task yet, the item is dropped. Otherwise it gets the handler's
        // global flags and timer before being added, and NOTIFY is sent after adding.
        if (danmakuHandler != null) {
            DanmakuList drawTask = danmakuHandler.drawTask;
            if (drawTask != null) {
                danmaku.flags = danmakuHandler.danmakuContext.globalFlags;
                danmaku.timer = danmakuHandler.timer;
                drawTask.addDanmaku(danmaku);
                danmakuHandler.obtainMessage(DanmakuHandler.NOTIFY).sendToTarget();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mDanmakuView != null) {
            DanmakuHandler danmakuHandler = mDanmakuView.handler;
            // The prepared check keeps a pause from reaching a view whose prepare step has not
            // run.
            if (danmakuHandler != null && danmakuHandler.prepared) {
                mDanmakuView.pause();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mDanmakuView != null) {
            DanmakuHandler danmakuHandler = mDanmakuView.handler;
            // Resumes only what onPause paused, not a pause the user chose with ivPlay.
            if (danmakuHandler != null && danmakuHandler.prepared
                    && danmakuHandler.paused && isPlay) {
                mDanmakuView.resume();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view is released and nulled; addDanmaku, onPause and onResume all check for null.
        if (mDanmakuView != null) {
            mDanmakuView.release();
            mDanmakuView = null;
        }
    }

    /**
     * 弹幕设置Dialog
     */
    private void settingDialog() {
        // The dialog uses DialogStyle, is not cancelable, is centered and is stretched to the full
        // screen width in pixels.
        mySettingDialog = new Dialog(this, R.style.DialogStyle);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_setting, null);

        mySettingDialog.setContentView(dialogView);
        mySettingDialog.setCancelable(false);
        Window window = mySettingDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
        p.width = d.widthPixels; //宽度为屏幕宽度
        window.setAttributes(p);  //设置生效

        TextView tvCancel = dialogView.findViewById(R.id.tvCancel);
        RecyclerView rvSpeedList = dialogView.findViewById(R.id.rvSpeedList);
        RecyclerView rvColorList = dialogView.findViewById(R.id.rvColorList);
        RecyclerView rvBackgroundList = dialogView.findViewById(R.id.rvBackgroundList);

        tvCancel.setOnClickListener(this);

        // Each list is built with exactly one item selected, at index 0, matching the oldPosition
        // fields as well as selColor and selBackground.
        listSpeed.add(new SpeedItem("慢", 2, true));
        listSpeed.add(new SpeedItem("中", 1.2f, false));
        listSpeed.add(new SpeedItem("快", 0.7f, false));

        listColor.add(new ColorItem(Color.WHITE, true));
        listColor.add(new ColorItem(Color.RED, false));
        listColor.add(new ColorItem(Color.GREEN, false));
        listColor.add(new ColorItem(Color.YELLOW, false));
        listColor.add(new ColorItem(Color.BLUE, false));
        listColor.add(new ColorItem(Color.CYAN, false));
        listColor.add(new ColorItem(Color.DKGRAY, false));

        listBackground.add(new ColorItem(Color.BLACK, true));
        listBackground.add(new ColorItem(Color.WHITE, false));
        listBackground.add(new ColorItem(Color.RED, false));
        listBackground.add(new ColorItem(Color.GREEN, false));
        listBackground.add(new ColorItem(Color.YELLOW, false));
        listBackground.add(new ColorItem(Color.BLUE, false));
        listBackground.add(new ColorItem(Color.CYAN, false));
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

        // Each click unmarks the previous item, marks the tapped one and refreshes both rows, so
        // one item stays selected per list; tapping the marked item unmarks and then remarks it.
        // The new factor takes effect on the context at once.
        speedAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                speedAdapter.getItem(oldPosition).selected = false;
                speedAdapter.notifyItemChanged(oldPosition);
                oldPosition = position;
                speedAdapter.getItem(oldPosition).selected = true;
                speedAdapter.notifyItemChanged(oldPosition);

                //更新弹幕速度
                selSpeed = speedAdapter.getItem(position).speed;
                mDanmakuContext.setScrollSpeedFactor(selSpeed);
            }
        });

        // The color is only stored here and applies to items sent afterwards.
        colorAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                colorAdapter.getItem(oldPosition1).selected = false;
                colorAdapter.notifyItemChanged(oldPosition1);
                oldPosition1 = position;
                colorAdapter.getItem(oldPosition1).selected = true;
                colorAdapter.notifyItemChanged(oldPosition1);

                //更新弹幕颜色
                selColor = colorAdapter.getItem(oldPosition1).color;
            }
        });

        // Unlike the text color, the background changes at once on llBackground.
        backgroundAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                backgroundAdapter.getItem(oldPosition2).selected = false;
                backgroundAdapter.notifyItemChanged(oldPosition2);
                oldPosition2 = position;
                backgroundAdapter.getItem(oldPosition2).selected = true;
                backgroundAdapter.notifyItemChanged(oldPosition2);

                //更新背景颜色
                selBackground = backgroundAdapter.getItem(oldPosition2).color;
                mDataBinding.llBackground.setBackgroundColor(selBackground);
            }
        });
    }
}
