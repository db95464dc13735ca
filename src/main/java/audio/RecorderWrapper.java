package audio;

import android.media.MediaRecorder;

import java.io.IOException;

/**
 * Holds a recorder and, once it is recording, the same recorder as the active one.
 */
public class RecorderWrapper {
    public MediaRecorder recorder;
    public MediaRecorder activeRecorder;

    /**
     * Prepares and starts the recorder. False when either step fails.
     */
    public boolean prepare() {
        try {
            recorder.prepare();
            recorder.start();
        } catch (IOException | IllegalStateException e) {
            e.printStackTrace();
            return false;
        }
        activeRecorder = recorder;
        return true;
    }
}
