// Stand-in for DanmakuFlameMaster's BaseDanmakuParser (the renderer is not served by any registry): holds the displayer it is given on prepare.
package master.flame.danmaku.helper;

import master.flame.danmaku.danmaku.DanmakuDisplayer;

public class DanmakuParser {
    public DanmakuDisplayer displayer;
}
