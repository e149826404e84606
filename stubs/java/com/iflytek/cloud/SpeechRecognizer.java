// Stand-in for the iFlytek speech SDK (com.iflytek.cloud, native, not served here): dictation is not
// available. createRecognizer reports ERROR_ENGINE_INIT_FAIL to its InitListener; startListening
// reports a SpeechError through onError (never a result) and returns that code. Callbacks run on the
// main thread.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class SpeechRecognizer {
    private static final String NOT_AVAILABLE = "语音识别不可用";
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, String> params = new HashMap<>();

    private SpeechRecognizer() {
    }

    public static SpeechRecognizer createRecognizer(Context context, final InitListener listener) {
        SpeechRecognizer recognizer = new SpeechRecognizer();
        if (listener != null) {
            recognizer.main.post(() -> listener.onInit(ErrorCode.ERROR_ENGINE_INIT_FAIL));
        }
        return recognizer;
    }

    public boolean setParameter(String key, String value) {
        params.put(key, value);
        return true;
    }

    public int startListening(final RecognizerListener listener) {
        if (listener != null) {
            main.post(() -> listener.onError(new SpeechError(ErrorCode.ERROR_ENGINE_INIT_FAIL, NOT_AVAILABLE)));
        }
        return ErrorCode.ERROR_ENGINE_INIT_FAIL;
    }

    public void stopListening() {
    }

    public void cancel() {
        main.removeCallbacksAndMessages(null);
    }

    public boolean destroy() {
        main.removeCallbacksAndMessages(null);
        return true;
    }
}
