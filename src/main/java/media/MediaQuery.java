/*
 * Runs one ContentResolver query and copies each returned row into a SelectMediaEntity, in the
 * order the query returns them.
 */
package media;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the device's images or videos from the MediaStore.
 */
public class MediaQuery {

    /** type 1: images, 2: videos. */
    public static List<SelectMediaEntity> queryMedia(Context context, int type) {
        // Any type other than 1, e.g. 0 or 3, reads videos.
        Uri uri = type == 1 ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.DATE_MODIFIED};
        List<SelectMediaEntity> list = new ArrayList<>();
        // The rows come newest first by DATE_MODIFIED. Try-with-resources closes the cursor, and a
        // null cursor gives an empty list.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null,
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                // The indexes 0 to 3 follow the projection's order. MediaStore keeps DATE_MODIFIED
                // in seconds, so the value is multiplied by 1000 to give milliseconds.
                list.add(new SelectMediaEntity(cursor.getString(0), cursor.getString(1), cursor.getLong(2),
                        cursor.getLong(3) * 1000));
            }
        }
        return list;
    }
}
