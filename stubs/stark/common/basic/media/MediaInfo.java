// Stand-in for the vendor framework's MediaInfo (not served by any registry): one file row of the
// MediaStore (path, name, size, last modified).
package stark.common.basic.media;

import android.database.Cursor;
import android.provider.MediaStore;

public class MediaInfo {
    private final String path;
    private final String name;
    private final long size;
    private final long date;

    public MediaInfo(Cursor cursor) {
        path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
        name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME));
        size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE));
        // The MediaStore keeps seconds.
        date = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_MODIFIED)) * 1000;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public long getSize() {
        return size;
    }

    /** Last modified, in milliseconds. */
    public long getDate() {
        return date;
    }
}
