// Stand-in for the vendor framework's AudioBean (not served by any registry): one audio row of the
// MediaStore.
package stark.common.basic.media.bean;

import android.database.Cursor;

import stark.common.basic.media.MediaInfo;

public class AudioBean extends MediaInfo {

    public AudioBean(Cursor cursor) {
        super(cursor);
    }
}
