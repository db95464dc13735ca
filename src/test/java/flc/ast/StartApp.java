/*
 * Renders one activity offscreen under Robolectric at 360×720 dp with native graphics. It first
 * grants every permission the package's manifest requests, gives the Wi-Fi manager an empty DHCP
 * lease and moves io work onto the calling thread, so the screen loads without real services. It
 * then runs the main looper for about a second, draws the decor view into a bitmap and walks the
 * view tree for text.
 */
package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/** Starts one screen (-Dscreen=class, default the launcher), saves a PNG of its window and prints its texts. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String[] asked = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        shadowOf(app).grantPermissions(asked);
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setDhcpInfo(new DhcpInfo()); // a device without a lease reports zeros
        // Work on Schedulers.io() runs at once on the subscribing thread, so its results are in
        // before the looper is idled below; the reset at the end undoes this.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // A class named in the screen property that is not an Activity fails here with
        // ClassCastException.
        Class<? extends Activity> screen = Class.forName(System.getProperty("screen", HomeActivity.class.getName())).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        // Ten rounds of 100 ms of looper time plus 20 ms of real sleep give posted tasks and other
        // threads time to finish before the draw.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        View root = activity.getWindow().getDecorView();
        // The size comes from the layout done during setup; a width or height of zero would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // buildDir defaults to target, relative to the working directory.
        File png = new File(System.getProperty("buildDir", "target"), "screen.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen " + screen.getName() + " saved to " + png.getAbsolutePath() + "\nTexts on screen:");
        print(root);
        RxJavaPlugins.reset();
    }

    /**
     * Walks the tree depth-first and prints each non-empty TextView text, buttons included since
     * they extend TextView; isShown is false when the view or any ancestor is not visible, so
     * hidden subtrees are skipped.
     */
    private static void print(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) System.out.println("  " + ((TextView) view).getText());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
