// Stand-in for DanmakuFlameMaster's draw task (the renderer is not served by any registry): the items the view draws, in the order sent.
package master.flame.danmaku.controller;

import java.util.ArrayList;

import master.flame.danmaku.model.DanmakuItem;

public class DanmakuList extends ArrayList<DanmakuItem> {
    public void addDanmaku(DanmakuItem item) {
        add(item);
    }
}
