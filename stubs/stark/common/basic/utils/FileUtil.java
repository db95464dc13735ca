// Stand-in for the vendor framework's file helper (not served by any registry): makes new file paths.
package stark.common.basic.utils;

import com.blankj.utilcode.util.Utils;

import java.io.File;

public class FileUtil {

    /** A path not yet taken in the app's external files folder + dir (folders made), named by the time, ending in ext. */
    public static String generateFilePath(String dir, String ext) {
        File folder = new File(Utils.getApp().getExternalFilesDir(null), dir);
        folder.mkdirs();
        long time = System.currentTimeMillis();
        File file = new File(folder, time + ext);
        while (file.exists()) {
            file = new File(folder, ++time + ext);
        }
        return file.getPath();
    }
}
