/*
 * Plays a match end to end. The entry screen checks both team names and starts SaveScoreActivity,
 * whose buttons change the two scores and whose timer counts only while playing; then the match is
 * saved. A second match is saved too, and RecordActivity lists both. The same ScoreActivity
 * launches both matches, and startMatch builds each match screen from the intent it started. Timer
 * ticks are run by hand after the real timer is cancelled, then the main looper is idled so the
 * time text updates.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.activity.RecordActivity;
import flc.ast.activity.SaveScoreActivity;
import flc.ast.activity.ScoreActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import kwxx.xheys.vaga.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScoreTest {

    private static boolean toasted(Activity activity, int id) {
        // Matches a toast shown through a custom view whose message TextView holds the given
        // string.
        return ShadowToast.showedCustomToast(activity.getString(id), android.R.id.message);
    }

    private static SaveScoreActivity startMatch(ScoreActivity score, String one, String two) {
        ((EditText) score.findViewById(R.id.etTeamOne)).setText(one);
        ((EditText) score.findViewById(R.id.etTeamTwo)).setText(two);
        score.findViewById(R.id.tvStartScore).performClick();
        Intent next = shadowOf(score).getNextStartedActivity();
        // The match screen is built from the launched intent rather than a bare one, so it
        // receives the team names.
        return Robolectric.buildActivity(SaveScoreActivity.class, next).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void keepsScoreAndSavesRecords() {
        ScoreActivity score = Robolectric.buildActivity(ScoreActivity.class).setup().get();
        ((EditText) score.findViewById(R.id.etTeamOne)).setText("Red");
        score.findViewById(R.id.tvStartScore).performClick();
        // One name is missing, so a please_input_team toast is shown and no match is started.
        assertTrue(toasted(score, R.string.please_input_team));
        assertEquals(null, shadowOf(score).getNextStartedActivity());

        SaveScoreActivity match = startMatch(score, "Red", "Blue");
        assertEquals("Red", text(match, R.id.tvTeamOneName));
        match.findViewById(R.id.ivAddOne).performClick();
        match.findViewById(R.id.ivAddOne).performClick();
        match.findViewById(R.id.ivAddTwo).performClick();
        // Team one +1 +1 gives 2; team two +1 -1 gives 0.
        match.findViewById(R.id.ivSubtractTwo).performClick();
        assertEquals("2", text(match, R.id.tvTeamOneScore));
        assertEquals("0", text(match, R.id.tvTeamTwoScore));
        match.findViewById(R.id.ivSubtractTwo).performClick();
        // A score stays at zero: subtracting at 0 leaves 0 and toasts score_tip.
        assertEquals("0", text(match, R.id.tvTeamTwoScore));
        assertTrue(toasted(match, R.string.score_tip));

        // the clock: its task counts while playing and skips the ticks while paused
        match.findViewById(R.id.ivPlay).performClick();
        // With the scheduled timer cancelled, only the manual run() calls tick, so each adds at
        // most one second.
        match.matchTimer.timer.cancel();
        match.matchTimer.timerTask.run();
        // The time text changes only after the main looper idles.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("00:01", text(match, R.id.tvTime));
        // The second click pauses, so the next tick is skipped and 00:01 stays; a third click
        // resumes, and the next tick gives 00:02.
        match.findViewById(R.id.ivPlay).performClick();
        match.matchTimer.timerTask.run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("00:01", text(match, R.id.tvTime));
        match.findViewById(R.id.ivPlay).performClick();
        match.matchTimer.timerTask.run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("00:02", text(match, R.id.tvTime));

        match.findViewById(R.id.tvSave).performClick();
        assertTrue(toasted(match, R.string.save_success));
        SaveScoreActivity second = startMatch(score, "Green", "Gold");
        second.findViewById(R.id.ivAddTwo).performClick();
        second.findViewById(R.id.tvSave).performClick();

        score.findViewById(R.id.tvRecord).performClick();
        Intent records = shadowOf(score).getNextStartedActivity();
        RecordActivity record = Robolectric.buildActivity(RecordActivity.class, records).setup().get();
        RecyclerView list = record.findViewById(R.id.rvRecord);
        // Both saved matches are listed in the order they were saved: first Red 2 against 0 Blue
        // at 00:02, then the match where Gold has 1.
        assertEquals(2, list.getAdapter().getItemCount());
        String today = new SimpleDateFormat("yyyy.MM.dd").format(new Date());
        View first = list.getChildAt(0);
        assertEquals("Red  2", text(first, R.id.tvRecordTeamOne));
        assertEquals("0  Blue", text(first, R.id.tvRecordTeamTwo));
        // Today's date in yyyy.MM.dd, then two spaces and the match time.
        assertEquals(today + "  00:02", text(first, R.id.tvRecordDate));
        assertEquals("1  Gold", text(list.getChildAt(1), R.id.tvRecordTeamTwo));
        assertEquals(View.GONE, record.findViewById(R.id.tvRecordNoData).getVisibility());
    }

    @Test
    public void leavingTheMatchStopsItsClock() throws InterruptedException {
        ActivityController<SaveScoreActivity> match = Robolectric.buildActivity(SaveScoreActivity.class).setup();
        match.get().findViewById(R.id.ivPlay).performClick();
        match.pause().stop().destroy();
        // Sleeps 1.5 s of real time, longer than one tick, so seconds still at 0 shows the clock
        // does not count after destroy.
        Thread.sleep(1500);
        assertEquals(0, match.get().matchTimer.seconds);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void recordsShowTheEmptyViewWhenNoneIsSaved() {
        RecordActivity record = Robolectric.buildActivity(RecordActivity.class).setup().get();
        // With nothing saved, the empty-state text is shown and the list is hidden.
        assertEquals(View.VISIBLE, record.findViewById(R.id.tvRecordNoData).getVisibility());
        assertEquals(View.GONE, record.findViewById(R.id.rvRecord).getVisibility());
    }
}
