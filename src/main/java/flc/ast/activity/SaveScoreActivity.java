/*
 * Runs a two-team scoreboard with a match clock and saves the result. Team names arrive through
 * static fields that the entry screen fills before starting this one. On its first press the play
 * button starts a MatchTimer tick task, and later presses toggle the timer's paused flag. The plus
 * and minus buttons change two counters that stay at zero or above, and save appends one
 * ScoreRecord to the list stored through SPUtil. The timer's thread is cancelled in onDestroy.
 */
package flc.ast.activity;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivitySaveScoreBinding;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;

import kwxx.xheys.vaga.R;

import bean.ScoreRecord;

import helper.MatchTimer;
import helper.MatchTimerTask;

import com.google.gson.reflect.TypeToken;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

public class SaveScoreActivity extends BaseAc<ActivitySaveScoreBinding> {
    /**
     * isFirst stays true until the clock has been scheduled once; after that, isPlay tracks
     * whether it counts and chooses which icon ivPlay shows.
     */
    private boolean isPlay = false;
    private boolean isFirst = true;
    private int scoreOne = 0;
    private int scoreTwo = 0;

    private TextView tvTime;
    public MatchTimer matchTimer;
    /**
     * These are static, so they outlive this screen and keep the last names until ScoreActivity
     * writes new ones before the next start.
     */
    public static String teamOneName = "";
    public static String teamTwoName = "";

    @Override
    public int onCreate() {
        return R.layout.activity_save_score;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mDataBinding.tvTeamOneName.setText(teamOneName);
        mDataBinding.tvTeamTwoName.setText(teamTwoName);

        tvTime = findViewById(R.id.tvTime);
        // MatchTimer gets the clock view; save later reads the same view's text through
        // mDataBinding.tvTime.
        matchTimer = new MatchTimer(tvTime);

        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.ivAddOne.setOnClickListener(this);
        mDataBinding.ivAddTwo.setOnClickListener(this);
        mDataBinding.ivSubtractOne.setOnClickListener(this);
        mDataBinding.ivSubtractTwo.setOnClickListener(this);
        mDataBinding.tvSave.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivPlay:
                //开始暂停
                if (isFirst) {
                    mDataBinding.ivPlay.setImageResource(R.drawable.zanting1);
                    //首次点击时创建计时器，每秒执行一次
                    // The timer and task are built and scheduled only on the first press. A
                    // TimerTask can be scheduled once only, so later presses flip paused instead
                    // of scheduling again.
                    if (matchTimer.timer == null) {
                        matchTimer.timer = new Timer();
                    }
                    if (matchTimer.timerTask == null) {
                        matchTimer.timerTask = new MatchTimerTask(matchTimer);
                    }
                    // The first tick comes one second after the press, then one follows every
                    // second.
                    matchTimer.timer.schedule(matchTimer.timerTask, 1000, 1000);
                    isFirst = false;
                    isPlay = true;
                } else {
                    // Each later press flips isPlay, which picks the icon, and flips
                    // matchTimer.paused in the same step; the Timer itself keeps running.
                    if (isPlay) {
                        isPlay = false;
                        mDataBinding.ivPlay.setImageResource(R.drawable.kaishi1);
                    } else {
                        isPlay = true;
                        mDataBinding.ivPlay.setImageResource(R.drawable.zanting1);
                    }
                    matchTimer.paused = !matchTimer.paused;
                }
                break;
            case R.id.ivAddOne:
                //A队加一分
                scoreOne++;
                mDataBinding.tvTeamOneScore.setText(scoreOne + "");
                break;
            // At zero the press only shows a toast and returns, so neither score drops below zero;
            // the same holds for team two below.
            case R.id.ivSubtractOne: {
                //A队减一分
                if (scoreOne == 0) {
                    ToastUtils.showShort(getString(R.string.score_tip));
                    return;
                } else {
                    scoreOne--;
                    mDataBinding.tvTeamOneScore.setText(scoreOne + "");
                }
                break;
            }
            case R.id.ivAddTwo:
                //B队加一分
                scoreTwo++;
                mDataBinding.tvTeamTwoScore.setText(scoreTwo + "");
                break;
            case R.id.ivSubtractTwo: {
                //B队减一分
                if (scoreTwo == 0) {
                    ToastUtils.showShort(getString(R.string.score_tip));
                    return;
                } else {
                    scoreTwo--;
                    mDataBinding.tvTeamTwoScore.setText(scoreTwo + "");
                }
                break;
            }
            case R.id.tvSave:
                //保存比赛结果
                save();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The clock's thread would go on ticking into the finished screen.
        if (matchTimer.timer != null) {
            matchTimer.timer.cancel();
        }
    }

    /**
     * Builds one record from the names, both scores as strings, today's date as year, month and
     * day joined by dots, and the clock text as shown. Stored records are loaded as a list by
     * their generic type. A non-empty list gets the record appended and is written back whole;
     * otherwise a one-item list is written. Each press adds another record, so saving twice stores
     * two.
     */
    private void save() {
        List<ScoreRecord> list = new ArrayList<>();
        DateFormat format = new SimpleDateFormat("yyyy.MM.dd");
        long currentTimeMillis = System.currentTimeMillis();
        String date = format.format(new Date(currentTimeMillis));
        ScoreRecord record = new ScoreRecord(teamOneName, scoreOne + "", teamTwoName, scoreTwo + "", date, mDataBinding.tvTime.getText().toString(), false);
        list.add(record);

        Type type = new TypeToken<List<ScoreRecord>>() {
        }.getType();
        List object = (List) SPUtil.getObject(mContext, type);
        if (object != null && object.size() > 0) {
            object.addAll(list);
            SPUtil.putObject(mContext, object, type);
        } else {
            SPUtil.putObject(mContext, list, type);
        }

        ToastUtils.showShort(getString(R.string.save_success));
    }
}
