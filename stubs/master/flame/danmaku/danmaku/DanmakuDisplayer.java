// Stand-in for DanmakuFlameMaster's AndroidDisplayer (the renderer is not served by any registry): paint, density and text heights.
package master.flame.danmaku.danmaku;

import android.graphics.Paint;

import java.util.HashMap;
import java.util.Map;

public class DanmakuDisplayer {
    public static class DisplayConfig {
        public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        public boolean shadowEnabled, strokeEnabled, projectionEnabled;
        public float strokeWidth;
    }

    public final DisplayConfig displayConfig = new DisplayConfig();
    /** Screen density, set when the view is prepared. */
    public float density = 1.0f;
    public float scaleTextSizeFactor = 1.0f;
    private final Map<Float, Float> textHeights = new HashMap<>();

    public void clearTextHeightCache() {
        textHeights.clear();
    }

    public void setScaleTextSizeFactor(float factor) {
        scaleTextSizeFactor = factor;
    }

    /** Line height of the paint's current text size, measured once per size. */
    public float textHeight(Paint paint) {
        Float height = textHeights.get(paint.getTextSize());
        if (height == null) {
            Paint.FontMetrics metrics = paint.getFontMetrics();
            height = metrics.descent - metrics.ascent;
            textHeights.put(paint.getTextSize(), height);
        }
        return height;
    }
}
