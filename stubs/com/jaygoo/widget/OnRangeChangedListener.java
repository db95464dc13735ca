// Stand-in for the listener of jaygoo's RangeSeekBar (JitPack only, not on Maven Central).
package com.jaygoo.widget;

public interface OnRangeChangedListener {
    /** value 0..100; position 0..1 along the bar; isFromUser when a touch set it. */
    void onRangeChanged(RangeSeekBar view, float value, float position, boolean isFromUser);

    /** A touch on the bar starts. */
    void onStartTrackingTouch(RangeSeekBar view, boolean isLeft);

    /** The touch ends. */
    void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);
}
