// Stand-in for DanmakuFlameMaster's DanmakuContext (the renderer is not served by any registry): the settings the view draws with.
package master.flame.danmaku.danmaku;

import java.util.HashMap;
import java.util.Map;

public class DanmakuContext {
    public enum ConfigTag { DANMAKU_STYLE, DUPLICATE_MERGING_ENABLED, SCALE_TEXTSIZE, MAXIMUN_LINES, OVERLAPPING_ENABLE }

    /** Generation counts: each update marks what was measured, filtered or shown before as stale. */
    public static class GlobalFlags {
        public int filterFlag, measureFlag, visibleFlag;

        public void updateFilterFlag() {
            filterFlag++;
        }

        public void updateMeasureFlag() {
            measureFlag++;
        }

        public void updateVisibleFlag() {
            visibleFlag++;
        }
    }

    public final DanmakuDisplayer displayer = new DanmakuDisplayer();
    public final GlobalFlags globalFlags = new GlobalFlags();
    public final DanmakuFactory danmakuFactory = new DanmakuFactory(this);
    /** Identical items are never merged by this stand-in, so it starts and stays off. */
    public boolean duplicateMergingEnabled;
    /** Time to cross the view is 3800 ms times this factor. */
    public float scrollSpeedFactor = 1.0f;
    public float scaleTextSize = 1.0f;
    public boolean maximumLinesLimited;
    /** Kept for the caller; this stand-in does not move items apart. */
    public boolean overlappingPrevented;
    /** Filter data by tag, e.g. "1018_Filter": item type to its maximum number of lines. */
    public final Map<String, Map<?, ?>> filterData = new HashMap<>();

    /** The view reads these settings at every frame, so there is no one to tell. */
    public void notifyConfigChanged(ConfigTag tag, Object... values) {
    }

    public void setScrollSpeedFactor(float factor) {
        scrollSpeedFactor = factor;
    }

    public void setFilterData(String tag, Map<?, ?> data, boolean primary) {
        filterData.put(tag, data);
    }
}
