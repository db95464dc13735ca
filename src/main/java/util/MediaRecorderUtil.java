package util;

import android.media.MediaRecorder;

public class MediaRecorderUtil {

    /**
     * A recorder from the microphone into the file at path, not yet prepared.
     */
    public static MediaRecorder create(String path) {
        MediaRecorder recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        recorder.setOutputFile(path);
        return recorder;
    }
}
