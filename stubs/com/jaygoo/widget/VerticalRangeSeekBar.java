// Stand-in for jaygoo's VerticalRangeSeekBar (JitPack only, not on Maven Central): the bar upright, 0 at the bottom.
package com.jaygoo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class VerticalRangeSeekBar extends RangeSeekBar {
    public VerticalRangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float radius() {
        return getWidth() / 2f;
    }

    @Override
    protected float[] point(float position) {
        float r = radius();
        return new float[]{getWidth() / 2f, getHeight() - r - position * (getHeight() - 2 * r)};
    }

    @Override
    protected float position(MotionEvent event) {
        float r = radius();
        return (getHeight() - r - event.getY()) / (getHeight() - 2 * r);
    }
}
