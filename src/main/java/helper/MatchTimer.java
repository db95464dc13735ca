package helper;

import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

/**
 * The match clock: its task counts the seconds played into the TextView, skipping the ticks that
 * come while it is paused.
 */
public class MatchTimer {
    public final TextView textView;
    public Timer timer;
    public TimerTask timerTask;
    public boolean paused;
    public int seconds;

    public MatchTimer(TextView textView) {
        this.textView = textView;
    }
}
