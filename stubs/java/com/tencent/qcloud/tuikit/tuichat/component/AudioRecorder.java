// Stand-in for TUIKit's voice recorder (com.tencent.qcloud.tuikit.tuichat.component.AudioRecorder):
// no microphone is available here, so a recording fails at once (onCompletion(false) on the main
// thread) and leaves no file: duration 0, path null.
package com.tencent.qcloud.tuikit.tuichat.component;

import android.os.Handler;
import android.os.Looper;

public class AudioRecorder {
    private static final AudioRecorder INSTANCE = new AudioRecorder();

    public static AudioRecorder getInstance() {
        return INSTANCE;
    }

    public void startRecord(Callback callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onCompletion(false));
        }
    }

    public void stopRecord() {
    }

    /** Seconds recorded. */
    public int getDuration() {
        return 0;
    }

    public String getPath() {
        return null;
    }

    public interface Callback {
        void onCompletion(Boolean success);

        void onVoiceDb(double db);
    }
}
