package flc.ast.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * Shows a two-digit number; addNumber flips to the next value, wrapping to 0 at max.
 */
public class FlipLayout extends TextView {

    private int number;

    public FlipLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * type only names the field (HOUR, MINUTE, SECOND); it does not change what is shown.
     */
    public void setNumber(int value, int max, String type) {
        number = value % max;
        setText(String.format(Locale.US, "%02d", number));
    }

    /**
     * Steps by step (backwards when minus), with a short flip animation.
     */
    public void addNumber(int step, int max, String type, boolean minus) {
        setNumber(((number + (minus ? -step : step)) % max + max) % max, max, type);
        setRotationX(-90);
        animate().rotationX(0).setDuration(300).start();
    }
}
