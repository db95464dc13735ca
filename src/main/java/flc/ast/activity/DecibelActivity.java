/*
 * Measures sound level from the microphone and shows the current, minimum, maximum and average
 * readings. Once RECORD_AUDIO is granted, startTest creates a recorder writing to a temporary file
 * and, if it prepares, posts mTaskUpdateTime, which samples the peak amplitude once a second,
 * converts it to decibels, appends it to arrayList and refreshes the statistics. onStop removes
 * the pending task and onDestroy releases the active recorder. The reset button only clears the
 * readings and labels while sampling goes on.
 */
package flc.ast.activity;

import android.Manifest;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Handler;
import android.view.View;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityDecibelBinding;

import util.MediaRecorderUtil;

import audio.RecorderWrapper;

import java.util.ArrayList;
import java.util.Collections;

import kwxx.xheys.vaga.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class DecibelActivity extends BaseAc<ActivityDecibelBinding> {

    /**
     * Every decibel reading since the last start or reset; min, max and average are computed over
     * all of it.
     */
    private ArrayList<Integer> arrayList = new ArrayList<>();
    private RecorderWrapper mRecorder;
    private Handler mHandler;
    /**
     * Set only after the recorder prepares, so the sampling task does nothing until recording has
     * started.
     */
    private boolean hasRecord = false;
    /**
     * Last amplitude read by the sampling task; the starting value is overwritten on the first
     * tick.
     */
    public float volume = 10000;

    @Override
    public void onStop() {
        super.onStop();
        stopTime();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the microphone and closes the temporary file.
        if (mRecorder.activeRecorder != null) {
            mRecorder.activeRecorder.release();
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_decibel;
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
        mRecorder = new RecorderWrapper();
        mHandler = new Handler();
        mDataBinding.ivReset.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getPermission();
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivReset) {
            // Clearing the list makes the statistics start again from the next reading; the
            // sampling task keeps running.
            arrayList.clear();
            mDataBinding.tvAverage.setText(getString(R.string.decibel_zero));
            mDataBinding.tvMax.setText(getString(R.string.decibel_zero));
            mDataBinding.tvMin.setText(getString(R.string.decibel_zero));
            mDataBinding.progressDecibel.setProgress(0);
            mDataBinding.tvDecibel.setText("0");
        }
    }

    /**
     * 开始测试
     */
    private void startTest() {
        String outputFile = FileUtil.generateFilePath("/myTemp", "");
        try {
            mRecorder.recorder = MediaRecorderUtil.create(outputFile);
            // A failed prepare leaves hasRecord false and the timer unstarted, so no readings are
            // taken.
            if (mRecorder.prepare()) {
                arrayList.clear();
                hasRecord = true;
                startTime();
            } else {
                ToastUtils.showShort(R.string.audio_fail_tips);
            }
        } catch (Exception e) {
            ToastUtils.showShort(R.string.audio_fail_tips2);
            e.printStackTrace();
        }
    }

    // Runs task every second (1000ms)
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        @RequiresApi(api = Build.VERSION_CODES.N)
        public void run() {
            if (!hasRecord) return;
            // getMaxAmplitude returns the peak since its previous call, so each one-second tick
            // reports the loudest moment of that second; an IllegalArgumentException counts as 0
            // and a missing recorder gives a fixed 5.
            MediaRecorder mediaRecorder = mRecorder.activeRecorder;
            if (mediaRecorder != null) {
                try {
                    volume = mediaRecorder.getMaxAmplitude();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                    volume = 0;
                }
            } else {
                volume = 5.0f;
            }

            // Only positive amplitudes below 1000000 are recorded, which keeps log10 away from 0.
            // For example, an amplitude of 1000 gives 20 × 3 = 60 dB and progress 30, and the
            // fallback 5 gives 13.98, truncated to 13.
            if (volume > 0 && volume < 1000000) {
                int i = (int) (20 * (float) Math.log10(volume));
                mDataBinding.tvDecibel.setText(i + "");
                arrayList.add(i);
                mDataBinding.progressDecibel.setProgress(i / 2, 500);
                // setView runs right after an add, so arrayList is not empty when Collections.max
                // and min are called.
                setView();
            }
            // Reposts itself even when a reading was skipped, so sampling continues until stopTime
            // removes it.
            mHandler.postDelayed(this, 1000);
        }
    };

    /**
     * 获取权限
     */
    private void getPermission() {
        StkPermissionHelper.permission(Manifest.permission.RECORD_AUDIO)
            .reqPermissionDesc(getString(R.string.get_audio_permission))
            .callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    startTest();
                }
            })
            .request();
    }

    /**
     * 设置数据
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void setView() {
        int max = Collections.max(arrayList);
        int min = Collections.min(arrayList);
        // The average is truncated to an int: readings 60, 61 and 63 give 61.33, shown as 61.
        int average = (int) arrayList.stream().mapToInt(Integer::intValue).average().getAsDouble();
        mDataBinding.tvMin.setText(min + getString(R.string.decibel_score));
        mDataBinding.tvMax.setText(max + getString(R.string.decibel_score));
        mDataBinding.tvAverage.setText(average + getString(R.string.decibel_score));
    }

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }
}
