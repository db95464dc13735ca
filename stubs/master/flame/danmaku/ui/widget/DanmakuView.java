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

/**
 * Items get rows by list position: item i goes on row i modulo the row count, whatever else is on
 * that row. The library's own layout chooses rows so that items do not run into each other. With
 * showFps set, this view prints the clock time in ms, where the library prints the frame rate.
 */
public class DanmakuView extends View {
    /** The callback handed to the handler. */
    public DanmakuHandler.DanmakuCallback callback;
    public DanmakuHandler handler;
    /** Items are shown; drawing cache wanted (this stand-in draws straight); the clock is shown. */
    public boolean danmakuVisible, drawingCacheEnabled, showFps;

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Makes the handler. */
    public void prepare() {
        // This prepare takes no parser or context, unlike the library's prepare(parser, context),
        // and a second call keeps the handler made by the first.
        if (handler == null) {
            handler = new DanmakuHandler(this);
            handler.callback = callback;
        }
    }

    public void setCallback(DanmakuHandler.DanmakuCallback callback) {
        this.callback = callback;
        if (handler != null) {
            handler.callback = callback;
        }
    }

    /** Pause: the clock stops. */
    public void pause() {
        if (handler != null) {
            handler.handleMessage(handler.obtainMessage(DanmakuHandler.PAUSE));
        }
    }

    /** Resume: the clock goes on from where it stopped. */
    public void resume() {
        if (handler != null) {
            handler.handleMessage(handler.obtainMessage(DanmakuHandler.RESUME));
        }
    }

    /** Release: drops the handler and its items. */
    public void release() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler.drawTask = null;
            handler.prepared = false;
            handler = null;
        }
        invalidate();
    }

    public long getCurrentTime() {
        return handler == null ? 0 : handler.timer.getAsLong();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (handler == null || handler.drawTask == null || !danmakuVisible) {
            return;
        }
        DanmakuContext context = handler.danmakuContext;
        DanmakuDisplayer displayer = context.displayer;
        DanmakuDisplayer.DisplayConfig config = displayer.displayConfig;
        Paint paint = config.paint;
        float duration = 3800 * context.scrollSpeedFactor;
        // Lines: as many as fit, at most the "1018_Filter" (maximum lines) value for type 1.
        Map<?, ?> maxLines = context.maximumLinesLimited ? context.filterData.get("1018_Filter") : null;
        Object max = maxLines == null ? null : maxLines.get(1);
        boolean moving = false;
        for (int i = 0; i < handler.drawTask.size(); i++) {
            DanmakuItem item = handler.drawTask.get(i);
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
        if (showFps) {
            paint.setTextSize(12 * displayer.density);
            paint.setColor(Color.WHITE);
            canvas.drawText(String.valueOf(getCurrentTime()), 0, getHeight() - paint.descent(), paint);
        }
        if (moving && !handler.paused) {
            postInvalidateOnAnimation();
        }
    }
}
