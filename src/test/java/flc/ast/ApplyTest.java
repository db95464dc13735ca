/*
 * A Robolectric test of ApplyActivity. It installs two packages into the shadow PackageManager,
 * checks that the list shows both labels, and then drives edit mode, row selection and the share
 * button, checking the toasts and the chooser Intent that gets started.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bean.AppInfo;

import flc.ast.activity.ApplyActivity;
import flc.ast.adapter.AppAdapter;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import kwxx.xheys.vaga.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stark.common.basic.utils.UriUtil;

@RunWith(RobolectricTestRunner.class)
public class ApplyTest {

    @After
    public void tearDown() {
        // Undoes the trampoline scheduler set in the test, so it does not carry over into other
        // tests.
        RxJavaPlugins.reset();
    }

    /**
     * Writes a small temporary file as the package's sourceDir, so the app has a real path to
     * share. It returns that path so the shared Uri can be compared against it.
     */
    private static String install(String packageName, String label) throws Exception {
        File apk = File.createTempFile(packageName, ".apk");
        Files.write(apk.toPath(), new byte[]{'P', 'K'});
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.sourceDir = apk.getPath();
        // The test expects this label as the row's name text.
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        return apk.getPath();
    }

    @Test
    public void listsPackagesAndSharesTheSelectedOne() throws Exception {
        // Runs io-scheduled work on the calling thread, so loading the apps finishes during
        // setup().
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        install("com.example.alpha", "Alpha");
        String betaPath = install("com.example.beta", "Beta");
        ApplyActivity activity = Robolectric.buildActivity(ApplyActivity.class).setup().get();
        // Drains the main looper so the loaded data reaches the RecyclerView.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.rvApplyList);
        AppAdapter adapter = (AppAdapter) list.getAdapter();
        List<String> names = new ArrayList<>();
        // Reads only the rows that are laid out as children, which covers both entries here.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tvAppItemName)).getText().toString());
        }
        assertTrue(names.toString(), names.contains("Alpha") && names.contains("Beta"));

        activity.findViewById(R.id.tvApplyEdit).performClick();
        // Entering edit mode alone shows no please_select_app toast, while sharing with nothing
        // selected does.
        assertTrue(ShadowToast.showedCustomToast(activity.getString(R.string.please_select_app), android.R.id.message) == false);
        activity.findViewById(R.id.ivShare).performClick();
        assertTrue(ShadowToast.showedCustomToast(activity.getString(R.string.please_select_app), android.R.id.message));

        // The positions are found by package name, because the test does not fix the list's order.
        int alpha = -1;
        int beta = -1;
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getItem(i).packageName.equals("com.example.alpha")) alpha = i;
            if (adapter.getItem(i).packageName.equals("com.example.beta")) beta = i;
        }
        // Idles again so the view holders exist before they are clicked.
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(alpha).itemView.performClick();
        list.findViewHolderForAdapterPosition(beta).itemView.performClick();
        AppInfo first = adapter.getItem(alpha);
        // Clicking alpha and then beta leaves only beta selected.
        assertFalse(first.selected);
        assertTrue(adapter.getItem(beta).selected);

        activity.findViewById(R.id.ivShare).performClick();
        // Sharing wraps an ACTION_SEND Intent in a chooser, and EXTRA_STREAM must equal the Uri
        // that UriUtil gives for beta's file.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri expected = UriUtil.path2Uri(activity, betaPath);
        assertEquals(expected, send.getParcelableExtra(Intent.EXTRA_STREAM));

        // Edit mode is toggled off and back on, after which the test expects no selection to
        // remain.
        activity.findViewById(R.id.tvApplyEdit).performClick();
        activity.findViewById(R.id.tvApplyEdit).performClick();
        // Resets the toasts so the last assertion sees only the toast from the next click.
        ShadowToast.reset();
        activity.findViewById(R.id.ivShare).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(ShadowToast.showedCustomToast(activity.getString(R.string.please_select_app), android.R.id.message));
    }
}
