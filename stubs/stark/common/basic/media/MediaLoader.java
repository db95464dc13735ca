// Stand-in for the vendor framework's MediaLoader (not served by any registry): reads audio files
// and files of given MIME types from the device's MediaStore.
package stark.common.basic.media;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

import stark.common.basic.media.bean.AudioBean;

public class MediaLoader {
    private static final String[] PROJECTION = {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.DATE_MODIFIED};

    public static List<AudioBean> loadAudio() {
        return load(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, AudioBean::new);
    }

    public static List<MediaInfo> loadDoc(List<String> mimeTypes) {
        String selection = MediaStore.MediaColumns.MIME_TYPE + " IN (" + TextUtils.join(",", Collections.nCopies(mimeTypes.size(), "?")) + ")";
        return load(MediaStore.Files.getContentUri("external"), selection, mimeTypes.toArray(new String[0]), MediaInfo::new);
    }

    private static <T> List<T> load(Uri uri, String selection, String[] args, Function<Cursor, T> make) {
        List<T> list = new ArrayList<>();
        try (Cursor cursor = Utils.getApp().getContentResolver().query(uri, PROJECTION, selection, args,
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                list.add(make.apply(cursor));
            }
        }
        return list;
    }
}
