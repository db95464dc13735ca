/*
 * Tests the decibel meter against a fake microphone and the full-screen clock against the real
 * time. ShadowMicrophone stands in for MediaRecorder, so each getMaxAmplitude call takes the next
 * queued value, and a static flag makes prepare throw. setUp resets that static state and grants
 * the recording permission before every test. The meter test walks through readings,
 * min/max/average, reset and release on teardown. The clock test reaches the private lastTime
 * field by reflection to fake an earlier tick and checks how start() steps the hour, minute and
 * second views.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.media.MediaRecorder;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Calendar;
import java.util.Date;
import java.util.Deque;
import java.util.Locale;

import flc.ast.activity.DecibelActivity;
import flc.ast.activity.FullTimeActivity;
import flc.ast.databinding.ActivityDecibelBinding;
import flc.ast.databinding.ActivityFullTimeBinding;
import kwxx.xheys.vaga.R;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = DecibelClockTest.ShadowMicrophone.class)
public class DecibelClockTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The microphone: hands out the queued amplitudes; a broken one cannot prepare. */
    @Implements(MediaRecorder.class)
    public static class ShadowMicrophone extends ShadowMediaRecorder {
        /**
         * Static, because Robolectric creates the shadow inside the activity; the test can reach
         * the queue, the flag and the last recorder only through the class.
         */
        static final Deque<Integer> amplitudes = new ArrayDeque<>();
        static boolean broken;
        /**
         * Set in prepare, so it is the recorder the activity actually prepared; the meter test
         * checks its state after destroy.
         */
        static ShadowMicrophone last;

        @Implementation
        protected int getMaxAmplitude() {
            // poll on an empty deque returns null, which would throw when unboxed to int, so an
            // empty queue reads as amplitude 0 instead.
            return amplitudes.isEmpty() ? 0 : amplitudes.poll();
        }

        @Implementation
        @Override
        protected void prepare() {
            if (broken) throw new IllegalStateException("no microphone");
            last = this;
            // Only a working recorder is stored in last and goes on to
            // ShadowMediaRecorder.prepare.
            super.prepare();
        }
    }

    @Before
    public void setUp() {
        // Static fields outlive a test, so the queue and the flag are cleared before each one.
        ShadowMicrophone.amplitudes.clear();
        ShadowMicrophone.broken = false;
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    @Test
    public void meterShowsEachSecondsLevelWithMinMaxAverageResetClearsAndLeavingReleases() {
        // Two readings are queued. An amplitude of 1000 is expected to read 60 and 100 to read 40,
        // so the meter shows 60 at start and 40 one second later.
        ShadowMicrophone.amplitudes.add(1000);
        ShadowMicrophone.amplitudes.add(100);
        ActivityController<DecibelActivity> controller = Robolectric.buildActivity(DecibelActivity.class).setup();
        ActivityDecibelBinding b = controller.get().mDataBinding;
        // Idling runs the first reading at once, before any simulated second has passed.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("60", b.tvDecibel.getText().toString());

        // One simulated second brings the second reading: min 40, max 60, and average (60 + 40) /
        // 2 = 50, each followed by the decibel_score unit string.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        String dB = app.getString(R.string.decibel_score);
        assertEquals("40", b.tvDecibel.getText().toString());
        assertEquals("40" + dB, b.tvMin.getText().toString());
        assertEquals("60" + dB, b.tvMax.getText().toString());
        assertEquals("50" + dB, b.tvAverage.getText().toString());

        // Reset shows the decibel_zero string in all three figures and 0 as the current level.
        b.ivReset.performClick();
        String zero = app.getString(R.string.decibel_zero);
        assertEquals(zero, b.tvMin.getText().toString());
        assertEquals(zero, b.tvMax.getText().toString());
        assertEquals(zero, b.tvAverage.getText().toString());
        assertEquals("0", b.tvDecibel.getText().toString());

        // the next reading starts the figures afresh
        ShadowMicrophone.amplitudes.add(100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Max 40 rather than 60 shows that reset dropped the earlier reading from the figures.
        assertEquals("40" + dB, b.tvMax.getText().toString());
        assertEquals("40" + dB, b.tvAverage.getText().toString());

        controller.pause().stop().destroy();
        // Tearing down through pause, stop and destroy must leave the prepared recorder in the
        // released state.
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, ShadowMicrophone.last.getState());
    }

    @Test
    public void recorderThatCannotPrepareToasts() {
        // With prepare throwing, setup still completes and the activity is expected to toast
        // audio_fail_tips.
        ShadowMicrophone.broken = true;
        Robolectric.buildActivity(DecibelActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedCustomToast(app.getString(R.string.audio_fail_tips), android.R.id.message));
    }

    private static String two(Calendar time, int field) {
        // Zero-pads a calendar field to two ASCII digits, the form the clock views show; for
        // example, 7 becomes "07".
        return String.format(Locale.US, "%02d", time.get(field));
    }

    @Test
    public void clockShowsNowAMinuteChangeStepsOnlyTheMinuteWrappingAndALateTickCatchesUp() throws Exception {
        long before = System.currentTimeMillis();
        ActivityController<FullTimeActivity> controller = Robolectric.buildActivity(FullTimeActivity.class).create();
        FullTimeActivity activity = controller.get();
        ActivityFullTimeBinding b = activity.mDataBinding;
        Field lastTime = FullTimeActivity.class.getDeclaredField("lastTime");
        lastTime.setAccessible(true);
        Calendar shown = (Calendar) lastTime.get(activity);
        // lastTime must already hold the moment of creation, falling between the two wall-clock
        // reads around create().
        assertTrue(shown.getTimeInMillis() >= before && shown.getTimeInMillis() <= System.currentTimeMillis());
        // The date line is formatted in the default locale, so the expected text is built with the
        // same pattern and locale.
        assertEquals(new SimpleDateFormat("yyyy年MM月dd日 EE").format(new Date()), b.tvDate.getText().toString());
        assertEquals(two(shown, Calendar.HOUR_OF_DAY), b.hourView.getText().toString());
        assertEquals(two(shown, Calendar.MINUTE), b.minuteView.getText().toString());
        assertEquals(two(shown, Calendar.SECOND), b.secondView.getText().toString());
        controller.start().resume().visible();
        shadowOf(Looper.getMainLooper()).idle();

        // The previous tick differs from now only in the minute; tried again if the real second moves meanwhile.
        for (int attempt = 1; ; attempt++) {
            // The minute view is forced to 59, so a one-minute step must wrap it to 00; the hour
            // and second texts are captured to prove they stay put.
            b.minuteView.setNumber(59, 60, "MINUTE");
            String hour = b.hourView.getText().toString();
            String second = b.secondView.getText().toString();
            Calendar previous = Calendar.getInstance();
            // One minute before now, using +59 mod 60 so that minute 0 gives 59. The hour is left
            // as it is, so only the minute field differs from now.
            previous.set(Calendar.MINUTE, (previous.get(Calendar.MINUTE) + 59) % 60);
            lastTime.set(activity, previous);
            activity.start();
            // If the real second changed between building previous and start(), the second view
            // moves too and the check is retried. After the fifth attempt the asserts run anyway.
            if (((Calendar) lastTime.get(activity)).get(Calendar.SECOND) != previous.get(Calendar.SECOND) && attempt < 5) continue;
            assertEquals("00", b.minuteView.getText().toString());
            assertEquals(hour, b.hourView.getText().toString());
            assertEquals(second, b.secondView.getText().toString());
            break;
        }

        // a tick three minutes and two seconds after the last, as on coming back to the page
        Calendar late = Calendar.getInstance();
        // 182 s is 3 min 2 s. All three views are set to that earlier time, so start() must bring
        // hour, minute and second up to the new lastTime.
        late.add(Calendar.SECOND, -182);
        b.hourView.setNumber(late.get(Calendar.HOUR_OF_DAY), 24, "HOUR");
        b.minuteView.setNumber(late.get(Calendar.MINUTE), 60, "MINUTE");
        b.secondView.setNumber(late.get(Calendar.SECOND), 60, "SECOND");
        lastTime.set(activity, late);
        activity.start();
        Calendar now = (Calendar) lastTime.get(activity);
        assertEquals(two(now, Calendar.HOUR_OF_DAY), b.hourView.getText().toString());
        assertEquals(two(now, Calendar.MINUTE), b.minuteView.getText().toString());
        assertEquals(two(now, Calendar.SECOND), b.secondView.getText().toString());
    }
}
