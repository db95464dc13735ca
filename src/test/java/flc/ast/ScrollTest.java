/*
 * Drives one ScrollActivity through its settings dialog, two sends, an empty send, a user pause
 * kept across an activity pause and resume, and the bar toggle, all in one test. Each section
 * relies on the state the previous one left: the same activity, the same DanmakuView and the
 * handler's drawTask list. Time only moves when the main looper is idled, so every expected time
 * is derived from the view's clock read between those idles.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import flc.ast.activity.ScrollActivity;
import flc.ast.databinding.ActivityScrollBinding;
import kwxx.xheys.vaga.R;
import master.flame.danmaku.controller.DanmakuList;
import master.flame.danmaku.ui.widget.DanmakuView;

@RunWith(RobolectricTestRunner.class)
public class ScrollTest {

    /**
     * Clicks the row at a given adapter position in one of the dialog's lists; the row must
     * already be laid out, otherwise findViewHolderForAdapterPosition gives null and the click
     * throws.
     */
    private static void pick(Dialog dialog, int list, int position) {
        RecyclerView rv = dialog.findViewById(list);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Runs the main looper's tasks due within ms and advances Robolectric's clock by that amount;
     * idle(0) only runs tasks that are already due.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void sendsPausesAndSetsUp() {
        ActivityController<ScrollActivity> controller = Robolectric.buildActivity(ScrollActivity.class).setup();
        ScrollActivity ac = controller.get();
        ActivityScrollBinding b = ac.mDataBinding;
        DanmakuView view = ac.mDanmakuView;

        // settings: text colour red, speed 快, background red
        b.ivScrollSetting.performClick();
        // Lets the tasks the click posted run so the dialog is showing before getLatestDialog is
        // read.
        idle(0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        pick(dialog, R.id.rvColorList, 1);
        pick(dialog, R.id.rvSpeedList, 2);
        pick(dialog, R.id.rvBackgroundList, 2);
        // Closing the dialog with tvCancel still keeps the three picks, as the next two assertions
        // expect.
        dialog.findViewById(R.id.tvCancel).performClick();
        // A delta of 0 means the third speed row must set exactly 0.7f, with no rounding allowed.
        assertEquals(0.7f, view.handler.danmakuContext.scrollSpeedFactor, 0f);
        assertEquals(Color.RED, ((ColorDrawable) b.llBackground.getBackground()).getColor());

        // send two items, 500 ms apart
        idle(300);
        long[] expected = new long[2];
        String[] texts = {"hello", "world"};
        for (int i = 0; i < 2; i++) {
            b.etContent.setText(texts[i]);
            // Each item is expected at the view's time at the click plus 1200 ms; e.g. a reading
            // of 300 gives 1500, and the next send, 500 ms later, gives 2000.
            expected[i] = view.getCurrentTime() + 1200;
            b.tvSend.performClick();
            // Each send must empty the input field.
            assertEquals("", b.etContent.getText().toString());
            idle(500);
        }
        // This is the handler's own list, not a copy taken now, so the empty-send check below can
        // see whether anything was added.
        DanmakuList items = view.handler.drawTask;
        assertEquals(2, items.size());
        for (int i = 0; i < 2; i++) {
            assertEquals(texts[i], items.get(i).text);
            assertEquals(Color.RED, items.get(i).textColor);
            assertEquals(expected[i], items.get(i).time);
        }
        assertTrue(expected[1] > expected[0]);

        // empty text: toast, nothing added
        b.tvSend.performClick();
        idle(0);
        assertTrue(ShadowToast.showedCustomToast(ac.getString(R.string.please_input_text), android.R.id.message));
        assertEquals(2, items.size());

        // pause stops the clock, play goes on
        b.ivPlay.performClick();
        // Nothing is idled between the click and this read, so this is the time the clock must
        // stay at.
        long paused = view.getCurrentTime();
        idle(1000);
        assertEquals(paused, view.getCurrentTime());
        // leaving and coming back keeps the user's pause
        controller.pause().resume();
        idle(1000);
        assertEquals(paused, view.getCurrentTime());
        b.ivPlay.performClick();
        idle(1000);
        // Only the 1000 ms after the second click count; the 2000 ms spent paused are left out.
        assertEquals(paused + 1000, view.getCurrentTime());

        // tapping the area hides, then shows, both bars
        b.llBackground.performClick();
        assertEquals(View.GONE, b.llTop.getVisibility());
        assertEquals(View.GONE, b.llBottom.getVisibility());
        b.llBackground.performClick();
        assertEquals(View.VISIBLE, b.llTop.getVisibility());
        assertEquals(View.VISIBLE, b.llBottom.getVisibility());
    }
}
