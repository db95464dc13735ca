/*
 * Drives the marquee screen through its real views under Robolectric. Typed text appears in the
 * marquee, and an empty field falls back to a prompt string. The play icon toggles pausing, the
 * hide button toggles both bars, and the settings dialog's three lists change speed, text colour
 * and background. The two static helpers serve only the dialog part: pick taps a row and flushes
 * the main looper, and assertOnlyPicked then checks the selection ring on the re-bound rows.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.activity.DanMuActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import kwxx.xheys.vaga.R;

import stark.common.basic.view.MarqueeTextView;

@RunWith(RobolectricTestRunner.class)
public class DanMuTest {

    /** Taps row pos of a dialog list; returns the list after it has re-bound. */
    private static RecyclerView pick(Dialog dialog, int listId, int pos) {
        RecyclerView list = dialog.findViewById(listId);
        // findViewHolderForAdapterPosition gives a holder only for a row that is laid out, so pos
        // must be one of the rows on screen.
        list.findViewHolderForAdapterPosition(pos).itemView.performClick();
        // The re-bind after a click runs from the main looper; without idling, the rows would
        // still show the previous selection.
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    /** Of the rows on screen, only row pos shows the white ring. */
    private static void assertOnlyPicked(RecyclerView list, int pos) {
        // With two or fewer rows the loop would prove little about "only", so the list must have
        // laid out more than two.
        assertTrue(list.getChildCount() > 2);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Child index and adapter position need not match, so the ring is judged by adapter
            // position, and the failure message names that row.
            int at = list.getChildAdapterPosition(row);
            assertEquals("row " + at, at == pos ? View.VISIBLE : View.GONE,
                    row.findViewById(R.id.crColorItemWhiteBG).getVisibility());
        }
    }

    @Test
    public void marqueeShowsTextPlaysHidesBarsAndTakesSettings() {
        DanMuActivity ac = Robolectric.buildActivity(DanMuActivity.class).setup().get();
        MarqueeTextView marquee = ac.findViewById(R.id.myMarquee);
        EditText input = ac.findViewById(R.id.etDanMu);
        input.setText("你好");
        assertEquals("你好", marquee.getText().toString());
        input.setText("");
        // Clearing the field puts the please_below_input_content prompt back, so the marquee is
        // never left empty.
        assertEquals(ac.getString(R.string.please_below_input_content), marquee.getText().toString());

        ImageView play = ac.findViewById(R.id.ivDanMuPlay);
        play.performClick();
        assertTrue(marquee.isPaused());
        assertEquals(R.drawable.bofang2, shadowOf(play.getDrawable()).getCreatedFromResId());
        play.performClick();
        assertFalse(marquee.isPaused());
        assertEquals(R.drawable.zanting2, shadowOf(play.getDrawable()).getCreatedFromResId());

        View top = ac.findViewById(R.id.llDanMuTop);
        View bottom = ac.findViewById(R.id.llDanMuBottom);
        ac.findViewById(R.id.llDanmuHide).performClick();
        // INVISIBLE rather than GONE, so the bars keep their space, and a second click makes both
        // VISIBLE again.
        assertEquals(View.INVISIBLE, top.getVisibility());
        assertEquals(View.INVISIBLE, bottom.getVisibility());
        ac.findViewById(R.id.llDanmuHide).performClick();
        assertEquals(View.VISIBLE, top.getVisibility());
        assertEquals(View.VISIBLE, bottom.getVisibility());

        ac.findViewById(R.id.ivDanMuSettings).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Speed row 2, colour row 1 and background row 5. The asserts below expect row 2, labelled
        // 快, to set rndDuration to 3000, row 1 to make the text red, and row 5 to make the bars'
        // common parent blue.
        RecyclerView speeds = pick(dialog, R.id.rvSpeedList, 2);
        RecyclerView colors = pick(dialog, R.id.rvColorList, 1);
        RecyclerView backgrounds = pick(dialog, R.id.rvBackgroundList, 5);
        assertEquals("快", ((TextView) speeds.findViewHolderForAdapterPosition(2).itemView
                .findViewById(R.id.tvSpeed)).getText().toString());
        assertEquals(3000, marquee.rndDuration);
        assertEquals(Color.RED, marquee.getCurrentTextColor());
        // The background colour lands on the parent of the top bar, not on the bar itself.
        assertEquals(Color.BLUE, ((ColorDrawable) ((View) top.getParent()).getBackground()).getColor());
        assertOnlyPicked(speeds, 2);
        assertOnlyPicked(colors, 1);
        assertOnlyPicked(backgrounds, 5);
    }
}
