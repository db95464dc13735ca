// Stand-in for DanmakuFlameMaster's DanmakuFactory (the renderer is not served by any registry): makes the items.
package master.flame.danmaku.danmaku;

import master.flame.danmaku.model.DanmakuItem;

public class DanmakuFactory {
    public final DanmakuContext context;

    public DanmakuFactory(DanmakuContext context) {
        this.context = context;
    }

    /** Only type 1, text scrolling right to left, is drawn by this stand-in; other types give null. */
    public DanmakuItem createDanmaku(int type, DanmakuContext context) {
        return type == 1 ? new DanmakuItem() : null;
    }
}
