// Stand-in for DanmakuFlameMaster's DanmakuView (the renderer is not served by any registry): draws the handler's items scrolling right to left.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Map;

import master.flame.danmaku.controller.DanmakuHandler;
import master.flame.danmaku.danmaku.DanmakuContext;
import master.flame.danmaku.danmaku.DanmakuDisplayer;
import master.flame.danmaku.model.DanmakuItem;

public class DanmakuView extends View {
    /** The callback handed to the handler. */
    public DanmakuHandler.DanmakuCallback a;
    public DanmakuHandler c;
    /** e: items are shown; h: drawing cache wanted (this stand-in draws straight); n: show the clock. */
    public boolean e, h, n;

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Makes the handler. */
    public void e() {
        if (c == null) {
            c = new DanmakuHandler(this);
            c.callback = a;
        }
    }

    public void setCallback(DanmakuHandler.DanmakuCallback callback) {
        a = callback;
        if (c != null) {
            c.callback = callback;
        }
    }

    /** Pause: the clock stops. */
    public void d() {
        if (c != null) {
            c.handleMessage(c.obtainMessage(DanmakuHandler.PAUSE));
        }
    }

    /** Resume: the clock goes on from where it stopped. */
    public void f() {
        if (c != null) {
            c.handleMessage(c.obtainMessage(DanmakuHandler.RESUME));
        }
    }

    /** Release: drops the handler and its items. */
    public void h() {
        if (c != null) {
            c.removeCallbacksAndMessages(null);
            c.drawTask = null;
            c.prepared = false;
            c = null;
        }
        invalidate();
    }

    public long getCurrentTime() {
        return c == null ? 0 : c.timer.getAsLong();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (c == null || c.drawTask == null || !e) {
            return;
        }
        DanmakuContext context = c.danmakuContext;
        DanmakuDisplayer displayer = context.displayer;
        DanmakuDisplayer.DisplayConfig config = displayer.displayConfig;
        Paint paint = config.paint;
        float duration = 3800 * context.scrollSpeedFactor;
        // Lines: as many as fit, at most the "1018_Filter" (maximum lines) value for type 1.
        Map<?, ?> maxLines = context.maximumLinesLimited ? context.filterData.get("1018_Filter") : null;
        Object max = maxLines == null ? null : maxLines.get(1);
        boolean moving = false;
        for (int i = 0; i < c.drawTask.size(); i++) {
            DanmakuItem item = c.drawTask.get(i);
            long elapsed = item.timer.getAsLong() - item.time;
            moving |= elapsed < duration;
            if (elapsed < 0 || elapsed > duration) {
                continue;
            }
            paint.setTextSize(item.textSize * displayer.scaleTextSizeFactor);
            float lineHeight = displayer.textHeight(paint) + 2 * item.padding;
            int lines = Math.max(1, (int) (getHeight() / lineHeight));
            if (max instanceof Integer) {
                lines = Math.min(lines, (Integer) max);
            }
            float width = paint.measureText(item.text) + 2 * item.padding;
            float left = getWidth() - (getWidth() + width) * elapsed / duration;
            float top = (i % lines) * lineHeight;
            float baseline = top + item.padding - paint.getFontMetrics().ascent;
            if (item.borderColor != 0) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(1);
                paint.setColor(item.borderColor);
                canvas.drawRect(left, top, left + width, top + lineHeight, paint);
            }
            paint.setStyle(Paint.Style.FILL);
            if (config.projectionEnabled) {
                paint.setColor(item.textShadowColor);
                canvas.drawText(item.text, left + item.padding + 2, baseline + 2, paint);
            }
            if (config.strokeEnabled) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(config.strokeWidth);
                paint.setColor(item.textShadowColor);
                canvas.drawText(item.text, left + item.padding, baseline, paint);
                paint.setStyle(Paint.Style.FILL);
            }
            if (config.shadowEnabled) {
                paint.setShadowLayer(3, 0, 0, item.textShadowColor);
            }
            paint.setColor(item.textColor);
            canvas.drawText(item.text, left + item.padding, baseline, paint);
            paint.clearShadowLayer();
        }
        if (n) {
            paint.setTextSize(12 * displayer.density);
            paint.setColor(Color.WHITE);
            canvas.drawText(String.valueOf(getCurrentTime()), 0, getHeight() - paint.descent(), paint);
        }
        if (moving && !c.paused) {
            postInvalidateOnAnimation();
        }
    }
}
