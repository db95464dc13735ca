// Stand-in for jaygoo's RangeSeekBar (JitPack only, not on Maven Central): one thumb, value 0..100.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeSeekBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnRangeChangedListener listener;
    private float value;

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    public void setProgress(float value) {
        setValue(value, false);
    }

    private void setValue(float value, boolean fromUser) {
        // The range is fixed at 0..100 in this stub, whereas the library's widget lets it be
        // changed with setRange.
        this.value = Math.max(0, Math.min(100, value));
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, this.value, this.value / 100, fromUser);
        }
    }

    /** Thumb radius: half the bar's thickness. */
    protected float radius() {
        return getHeight() / 2f;
    }

    /** The point at position 0..1 along the bar. */
    protected float[] point(float position) {
        float r = radius();
        return new float[]{r + position * (getWidth() - 2 * r), getHeight() / 2f};
    }

    /** The position 0..1 of a touch. */
    protected float position(MotionEvent event) {
        float r = radius();
        return (event.getX() - r) / (getWidth() - 2 * r);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float[] start = point(0), end = point(1), thumb = point(value / 100);
        paint.setStrokeWidth(radius() / 3);
        canvas.drawLine(start[0], start[1], end[0], end[1], paint);
        canvas.drawCircle(thumb[0], thumb[1], radius() * 0.8f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN && listener != null) {
            listener.onStartTrackingTouch(this, true);
        }
        setValue(position(event) * 100, true);
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && listener != null) {
            listener.onStopTrackingTouch(this, true);
        }
        return true;
    }
}
