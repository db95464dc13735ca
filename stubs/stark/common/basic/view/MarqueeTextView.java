// Stand-in for the vendor framework's MarqueeTextView (not served by any registry): a one-line TextView
// whose text runs from the right edge out past the left edge in the set duration, again and again.
package stark.common.basic.view;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MarqueeTextView extends AppCompatTextView {
    /** Milliseconds one pass across takes. */
    public int rndDuration = 10000;
    private long startTime;
    private long pausedElapsed = -1;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            // Where this pass is: from the text just right of the view to just past its left edge.
            float fraction = (SystemClock.uptimeMillis() - startTime) % rndDuration / (float) rndDuration;
            float textWidth = getPaint().measureText(getText().toString());
            scrollTo((int) (-getWidth() + fraction * (getWidth() + textWidth)), 0);
            // A plain delay a little over a frame: under Robolectric each frame moves the clock
            // 15 ms, so a frame-callback loop would never let the looper go idle.
            postDelayed(this, 20);
        }
    };

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
    }

    public void setRndDuration(int ms) {
        rndDuration = ms;
    }

    /** Starts a new pass from the right edge. */
    public void startScroll() {
        removeCallbacks(frame);
        pausedElapsed = -1;
        startTime = SystemClock.uptimeMillis();
        post(frame);
    }

    public void pauseScroll() {
        if (pausedElapsed < 0) {
            pausedElapsed = SystemClock.uptimeMillis() - startTime;
            removeCallbacks(frame);
        }
    }

    /** Goes on from where the pause left the text. */
    public void resumeScroll() {
        if (pausedElapsed >= 0) {
            startTime = SystemClock.uptimeMillis() - pausedElapsed;
            pausedElapsed = -1;
            post(frame);
        }
    }

    public boolean isPaused() {
        return pausedElapsed >= 0;
    }
}
