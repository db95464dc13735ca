/*
 * Holds the regexes and the name table that a colour string can be matched against; nothing in
 * this class parses or converts.
 */
package graphics;

import android.graphics.Color;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * What a colour string may be besides "#RRGGBB": "rgb(r,g,b)", "rgba(r,g,b,a)" (spaces removed,
 * channels 0-255, alpha 0-1) or a colour name (lower case).
 */
public class ColorPatterns {
    /**
     * Each channel matches one to three digits, so rgb(300,0,0) still matches and the 0-255 range
     * is not checked by the pattern.
     */
    public static final Pattern rgbPattern = Pattern.compile("rgb\\((\\d{1,3}),(\\d{1,3}),(\\d{1,3})\\)");
    /**
     * The alpha group matches "0.5", ".5" and "1", but not "1." or a signed value.
     */
    public static final Pattern rgbaPattern = Pattern.compile("rgba\\((\\d{1,3}),(\\d{1,3}),(\\d{1,3}),(\\d*\\.?\\d+)\\)");
    /**
     * The keys are lower case, so a name must be lowered before lookup. "gray" and "grey" map to
     * the same Color.GRAY.
     */
    public static final Map<String, Integer> colorMap = new HashMap<>();

    static {
        colorMap.put("black", Color.BLACK);
        colorMap.put("white", Color.WHITE);
        colorMap.put("red", Color.RED);
        colorMap.put("green", Color.GREEN);
        colorMap.put("blue", Color.BLUE);
        colorMap.put("yellow", Color.YELLOW);
        colorMap.put("cyan", Color.CYAN);
        colorMap.put("magenta", Color.MAGENTA);
        colorMap.put("gray", Color.GRAY);
        colorMap.put("grey", Color.GRAY);
        colorMap.put("lightgray", Color.LTGRAY);
        colorMap.put("darkgray", Color.DKGRAY);
        colorMap.put("transparent", Color.TRANSPARENT);
    }
}
