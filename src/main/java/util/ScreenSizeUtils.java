/*
 * Both getters ask the app's default display for its real size on every call, so the values match
 * the current rotation.
 */
package util;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

import com.blankj.utilcode.util.Utils;

/**
 * The real display size in pixels, system bars included.
 */
public class ScreenSizeUtils {

    /**
     * Each getter makes its own query, so reading the width and the height calls getRealSize
     * twice.
     */
    public static int getScreenWidth() {
        return getRealSize().x;
    }

    public static int getScreenHeight() {
        return getRealSize().y;
    }

    private static Point getRealSize() {
        Point size = new Point();
        ((WindowManager) Utils.getApp().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealSize(size);
        return size;
    }
}
