package helper;

import java.util.Locale;
import java.util.TimerTask;

/**
 * One tick of the match clock: a second more, shown as mm:ss on the clock's TextView.
 */
public class MatchTimerTask extends TimerTask {
    private final MatchTimer matchTimer;

    public MatchTimerTask(MatchTimer matchTimer) {
        this.matchTimer = matchTimer;
    }

    @Override
    public void run() {
        if (matchTimer.paused) {
            return;
        }
        int seconds = ++matchTimer.seconds;
        String text = String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
        matchTimer.textView.post(() -> matchTimer.textView.setText(text));
    }
}
