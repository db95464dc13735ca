/*
 * Tests the storage screens against a content provider registered under MediaStore.AUTHORITY that
 * answers from the static ROWS list. setUp writes six zero-filled files of known sizes to external
 * storage: two images and one each of video, audio, zip and pdf. It records their mime types and
 * paths, so every query and delete the app makes goes through ROWS and the files on disk. Io work
 * runs on the calling thread, so one idle of the main looper is enough for loaded data to show.
 * One test checks the manage fragment's sizes, percent and navigation; the other deletes files in
 * PictureActivity's edit mode until the list is empty.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.format.Formatter;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.activity.ApplyActivity;
import flc.ast.activity.PictureActivity;
import flc.ast.adapter.FileAdapter;
import flc.ast.databinding.ActivityPictureBinding;
import flc.ast.databinding.FragmentManageBinding;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kwxx.xheys.vaga.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
public class StorageTest {
    /** The stand-in MediaStore's rows: {mime type, path}. */
    static final List<String[]> ROWS = new ArrayList<>();
    private Application app;

    /** Answers the MediaStore queries from ROWS: a kind's table by mime prefix, the files table by the mime types asked. */
    public static class MediaStoreStandIn extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            String table = uri.getPathSegments().get(1);
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String[] row : ROWS) {
                boolean match = table.equals("file") ? Arrays.asList(args).contains(row[0])
                        : row[0].startsWith(table.replace("images", "image") + "/");
                if (!match) continue;
                File f = new File(row[1]);
                // Columns other than the four handled below stay null, and values follow the
                // projection's order, so the app's column indexes line up.
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    switch (projection[i]) {
                        case MediaStore.MediaColumns.DATA: values[i] = f.getPath(); break;
                        case MediaStore.MediaColumns.DISPLAY_NAME: values[i] = f.getName(); break;
                        case MediaStore.MediaColumns.SIZE: values[i] = f.length(); break;
                        // MediaStore keeps this column in seconds, hence lastModified divided by
                        // 1000.
                        case MediaStore.MediaColumns.DATE_MODIFIED: values[i] = f.lastModified() / 1000; break;
                    }
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        /**
         * Removes every row whose path equals the first selection arg, ignoring the selection
         * string. It returns 1 even when duplicates were removed, and 0 when no row had that path.
         */
        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return ROWS.removeIf(row -> row[1].equals(args[0])) ? 1 : 0;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        /**
         * Insert and update change nothing; the tests only query and delete.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int update(Uri uri, ContentValues values, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The app's content resolver queries for MediaStore now reach this provider.
        Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
        // ROWS is static, so without clearing, each test would also see the rows the previous test
        // left.
        ROWS.clear();
        // The two image rows add up to 100 + 250 = 350 bytes, the value the picture size assertion
        // expects.
        addFile("a.png", "image/png", 100);
        addFile("b.jpg", "image/jpeg", 250);
        addFile("c.mp4", "video/mp4", 4000);
        addFile("d.mp3", "audio/mpeg", 3000);
        addFile("e.zip", "application/zip", 2048);
        addFile("f.pdf", "application/pdf", 1500);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    private void addFile(String name, String mime, int size) throws Exception {
        // Files go under Robolectric's external storage directory; mkdirs makes sure it exists
        // before the write.
        File f = new File(Environment.getExternalStorageDirectory(), name);
        f.getParentFile().mkdirs();
        // The file holds exactly size zero bytes, so File.length() in query reports the size
        // passed here.
        Files.write(f.toPath(), new byte[size]);
        ROWS.add(new String[]{mime, f.getPath()});
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Expected strings go through the same Formatter.formatFileSize with the app context, so the
     * assertions follow its units and rounding.
     */
    private String size(long bytes) {
        return Formatter.formatFileSize(app, bytes);
    }

    @Test
    public void overviewShowsSizesAndPercentAndOpensEachList() {
        // registerStats(path, blockCount, freeBlocks, availableBlocks): 100 blocks with 25 free
        // leaves 75 used, hence a progress of 75 and "75%".
        ShadowStatFs.registerStats("/", 100, 25, 25);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        Fragment fragment = home.getSupportFragmentManager().findFragmentById(R.id.flManage);
        FragmentManageBinding b = DataBindingUtil.getBinding(fragment.requireView());

        assertEquals(75, b.pbStorage.getProgress());
        assertEquals("75%", b.tvUsedPercent.getText().toString());
        assertEquals(size(350), b.tvPicSize.getText().toString());
        assertEquals(size(4000), b.tvVideoSize.getText().toString());
        assertEquals(size(3000), b.tvAudioSize.getText().toString());
        assertEquals(size(2048), b.tvPackageSize.getText().toString());
        assertEquals(size(1500), b.tvDocumentSize.getText().toString());
        // The apply row must show the size of the app's own APK file at sourceDir.
        assertEquals(size(new File(app.getApplicationInfo().sourceDir).length()), b.tvApplySize.getText().toString());

        View[] rows = {b.llPic, b.llVideo, b.llAudio, b.llPackage, b.llDocument};
        for (int kind = 0; kind < rows.length; kind++) {
            // Resetting kind to -1 before each click proves that this click set it.
            // getNextStartedActivity also takes each intent off the queue, so each round checks
            // only its own start.
            PictureActivity.kind = -1;
            rows[kind].performClick();
            assertEquals(PictureActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
            assertEquals(kind, PictureActivity.kind);
        }
        b.llApply.performClick();
        assertEquals(ApplyActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void editModeDeletesSelectedFilesAndEmptyListShowsNoData() {
        // Kind 0 is the one the llPic row sets, so the two image rows load.
        PictureActivity.kind = 0;
        PictureActivity activity = Robolectric.buildActivity(PictureActivity.class).setup().get();
        idle();
        ActivityPictureBinding b = activity.mDataBinding;
        FileAdapter adapter = (FileAdapter) b.rvPicList.getAdapter();
        assertEquals(2, adapter.getData().size());
        assertEquals(View.GONE, b.tvFileNoData.getVisibility());

        b.tvEdit.performClick();
        assertEquals(activity.getString(R.string.cancel_edit), b.tvEdit.getText().toString());
        assertEquals(View.VISIBLE, b.llPictureDelete.getVisibility());
        // Both files are taken before the delete, because the adapter's items change afterwards.
        File gone = new File(adapter.getItem(1).path);
        File kept = new File(adapter.getItem(0).path);
        tapRow(b.rvPicList, 1);
        // ivDelete removes only the selected file: the other stays on disk and in the list, and
        // the delete bar hides.
        b.ivDelete.performClick();
        idle();
        assertFalse(gone.exists());
        assertTrue(kept.exists());
        assertEquals(1, adapter.getData().size());
        assertEquals(kept.getPath(), adapter.getItem(0).path);
        assertEquals(View.GONE, b.llPictureDelete.getVisibility());

        b.tvEdit.performClick();
        tapRow(b.rvPicList, 0);
        // This round clicks the whole llPictureDelete bar instead of ivDelete; deleting the last
        // file must show tvFileNoData in place of the list.
        b.llPictureDelete.performClick();
        idle();
        assertFalse(kept.exists());
        assertEquals(View.VISIBLE, b.tvFileNoData.getVisibility());
        assertEquals(View.GONE, b.rvPicList.getVisibility());
    }

    /**
     * Measures and lays out the list at 1080×1920 first, because rows that are not laid out have
     * no view holder and findViewHolderForAdapterPosition would give null.
     */
    private void tapRow(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
