/*
 * Shows a full-screen clock with today's date, three digit views for hour, minute and second, and
 * a sound on every tick. initData writes the date, builds two sound pools from one builder, loads
 * a clip into one of them, and creates a text-to-speech engine that plays the clip once if it
 * accepts Chinese. initView seeds the digit views from lastTime. From then on mUpdateTask runs
 * start() about once a second between onStart and onStop. start() compares the current time with
 * lastTime to decide how far each view moves. onDestroy shuts down the speech engine and releases
 * both pools.
 */
package flc.ast.activity;

import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.WindowManager;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityFullTimeBinding;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kwxx.xheys.vaga.R;

/**
 * Full-screen clock. The hour, minute and second views each step by as much as their calendar
 * field changed between ticks. Ticks come from a once-a-second task that runs only while the page
 * is visible.
 */
public class FullTimeActivity extends BaseAc<ActivityFullTimeBinding> {
    /**
     * Set when the activity is constructed. initView shows this time first, and each start()
     * compares the current time against it and then replaces it.
     */
    private Calendar lastTime = Calendar.getInstance();
    private final Handler mHandler = new Handler();
    private TextToSpeech mSpeech = null;

    @Override
    public void initData() {
        // The pattern gives year, month and day with Chinese unit characters, then a short weekday
        // name in the default locale. The date is written once and does not change if the page
        // stays open past midnight.
        DateFormat format = new SimpleDateFormat("yyyy年MM月dd日 EE");
        mDataBinding.tvDate.setText(format.format(new Date(System.currentTimeMillis())));
        initSoundResource();
        // Guards against creating a second engine if initData runs again while one exists.
        if (mSpeech == null) {
            mSpeech = new TextToSpeech(mContext, new TextToSpeech.OnInitListener() {

                @Override
                public void onInit(int status) {
                    if (status == TextToSpeech.SUCCESS) {
                        // The language counts as usable only when setLanguage reports it
                        // available, with or without the country. Any other result code, including
                        // missing data, shows a toast instead of the sound.
                        int result = mSpeech.setLanguage(Locale.CHINESE);
                        if (result != TextToSpeech.LANG_COUNTRY_AVAILABLE && result != TextToSpeech.LANG_AVAILABLE) {
                            ToastUtils.showShort(R.string.phone_no_speech);
                        } else {
                            // Plays the loaded clip at full volume on both channels, priority 1,
                            // no loop and normal speed.
                            mSoundPoolVolume.play(loadId, 1, 1, 1, 0, 1);
                        }
                    }
                }
            });
        }

    }

    private SoundPool mSoundPoolVoice;
    private SoundPool mSoundPoolVolume;
    private int loadId;

    private void initSoundResource() {
        SoundPool.Builder builder = new SoundPool.Builder();
        // Limits each pool to one stream at a time.
        builder.setMaxStreams(1);
        AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
        attrBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);
        builder.setAudioAttributes(attrBuilder.build());
        mSoundPoolVoice = builder.build();
        // The same builder is built twice, so the two pools are separate objects with identical
        // settings.
        mSoundPoolVolume = builder.build();
        // The returned sound ID is the handle that both play calls use.
        loadId = mSoundPoolVolume.load(this, R.raw.w, 1);
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The second and third arguments give each view its range: 24 for hours, 60 for minutes
        // and seconds.
        mDataBinding.hourView.setNumber(lastTime.get(Calendar.HOUR_OF_DAY), 24, "HOUR");
        mDataBinding.minuteView.setNumber(lastTime.get(Calendar.MINUTE), 60, "MINUTE");
        mDataBinding.secondView.setNumber(lastTime.get(Calendar.SECOND), 60, "SECOND");
    }

    @Override
    public int onCreate() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_full_time;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Removing any pending run first keeps only one self-rescheduling chain alive.
        mHandler.removeCallbacks(mUpdateTask);
        mHandler.post(mUpdateTask);
    }

    @Override
    public void onStop() {
        super.onStop();
        mHandler.removeCallbacks(mUpdateTask);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mSpeech != null) {
            mSpeech.shutdown();
        }
        mSoundPoolVoice.release();
        mSoundPoolVolume.release();
    }

    private final Runnable mUpdateTask = new Runnable() {
        @Override
        public void run() {
            start();
            // Each run schedules the next one 1000 ms later. A late run can skip a second, and
            // start() advances by the real difference when that happens.
            mHandler.postDelayed(mUpdateTask, 1000);
            mSoundPoolVolume.play(loadId, 1, 1, 1, 0, 1);
        }
    };

    /**
     * A view advances by its field's change, taken around its range: seconds 59→0 gives -59, one
     * step, and a late tick or a return to the page that jumps two or more advances as many.
     */
    public void start() {
        Calendar calendar = Calendar.getInstance();
        int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);
        int hourOfDayOld = lastTime.get(Calendar.HOUR_OF_DAY);
        int minuteOld = lastTime.get(Calendar.MINUTE);
        int secondOld = lastTime.get(Calendar.SECOND);
        // The new time is stored before the views move, so the next tick measures from this one.
        lastTime = calendar;

        int hourOfDayTemp = hourOfDay - hourOfDayOld;
        int minuteTemp = minute - minuteOld;
        int secondTemp = second - secondOld;
        // 小时走动判断
        if (hourOfDayTemp != 0) {
            // Adding the range before the modulo turns a wrap-around into a forward step. For
            // example, hour 23 to 0 gives -23, and (-23 + 24) % 24 = 1.
            mDataBinding.hourView.addNumber((hourOfDayTemp + 24) % 24, 24, "HOUR", false);
        }
        // 分钟走动判断
        if (minuteTemp != 0) {
            mDataBinding.minuteView.addNumber((minuteTemp + 60) % 60, 60, "MINUTE", false);
        }
        // 秒走动判断
        if (secondTemp != 0) {
            mDataBinding.secondView.addNumber((secondTemp + 60) % 60, 60, "SECOND", false);
        }
    }
}
