// Stand-in for DanmakuFlameMaster's DrawHandler (the renderer is not served by any registry): prepares the view, runs its clock, asks for redraws.
package master.flame.danmaku.controller;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;

import java.util.function.LongSupplier;

import master.flame.danmaku.danmaku.DanmakuContext;
import master.flame.danmaku.helper.DanmakuParser;

public class DanmakuHandler extends Handler {
    public interface DanmakuCallback {
    }

    public static final int RESUME = 3, PREPARE = 5, PAUSE = 7, NOTIFY = 11;

    public DanmakuContext danmakuContext;
    public DanmakuParser parser;
    public DanmakuCallback callback;
    public boolean prepared, paused;
    /** Made on prepare; items sent before that have nowhere to go. */
    public DanmakuList drawTask;
    private final View view;
    private long start, pausedAt;
    /** Ms since prepare, not counting pauses; 0 before prepare. */
    public final LongSupplier timer = () -> prepared ? (paused ? pausedAt : SystemClock.uptimeMillis()) - start : 0;

    public DanmakuHandler(View view) {
        super(Looper.getMainLooper());
        this.view = view;
    }

    public void setListener(DanmakuCallback listener) {
        callback = listener;
    }

    @Override
    public void handleMessage(Message msg) {
        long now = SystemClock.uptimeMillis();
        switch (msg.what) {
            case PREPARE:
                parser.displayer = danmakuContext.displayer;
                danmakuContext.displayer.density = view.getResources().getDisplayMetrics().density;
                // The list starts empty: this stub does not load the parser's items on prepare,
                // unlike the library's draw task.
                drawTask = new DanmakuList();
                start = now;
                paused = false;
                prepared = true;
                break;
            case PAUSE:
                if (prepared && !paused) {
                    pausedAt = now;
                    paused = true;
                }
                break;
            case RESUME:
                if (paused) {
                    start += now - pausedAt;
                    paused = false;
                }
                break;
        }
        view.invalidate();
    }
}
