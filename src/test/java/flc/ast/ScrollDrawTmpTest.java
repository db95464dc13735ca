package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import flc.ast.activity.ScrollActivity;
import master.flame.danmaku.ui.widget.DanmakuView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScrollDrawTmpTest {
    @Test
    public void draws() {
        ScrollActivity ac = Robolectric.buildActivity(ScrollActivity.class).setup().get();
        DanmakuView v = ac.mDanmakuView;
        ac.mDataBinding.etContent.setText("HELLO WORLD");
        ac.mDataBinding.tvSend.performClick();
        for (int step = 0; step < 6; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step == 0 ? 1300 : 600));
            Bitmap bm = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
            v.draw(new Canvas(bm));
            int minX = 99999, maxX = -1, n = 0;
            for (int x = 0; x < bm.getWidth(); x++) for (int y = 0; y < bm.getHeight(); y++)
                if (bm.getPixel(x, y) != 0) { n++; minX = Math.min(minX, x); maxX = Math.max(maxX, x); }
            System.out.println("TMP t=" + v.getCurrentTime() + " size=" + v.getWidth() + "x" + v.getHeight() + " px=" + n + " x=" + minX + ".." + maxX);
        }
    }
}
