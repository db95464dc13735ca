// Stand-in for DanmakuFlameMaster's BaseDanmaku (the renderer is not served by any registry): one text item.
package master.flame.danmaku.model;

import java.util.function.LongSupplier;

import master.flame.danmaku.danmaku.DanmakuContext;

public class DanmakuItem {
    public String text;
    public int padding;
    /** Sent by the user now rather than loaded; drawn the same way. */
    public boolean isLive;
    /** Clock time, in ms, at which the item enters at the right edge. */
    public long time;
    public float textSize;
    public int textColor, textShadowColor, borderColor;
    public DanmakuContext.GlobalFlags flags;
    /** The handler's clock. */
    public LongSupplier timer;

    public void setTime(long time) {
        this.time = time;
    }
}
