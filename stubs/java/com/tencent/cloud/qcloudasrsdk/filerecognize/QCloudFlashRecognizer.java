// Stand-in for Tencent Cloud ASR's flash file recognizer (com.tencent.cloud.qcloudasrsdk, native, not
// served here): recognition is not available. recognize throws IOException for a missing audio file
// (the caller reports "录音文件不存在" on that); otherwise it reports a null result with an exception
// to the callback, on the main thread.
package com.tencent.cloud.qcloudasrsdk.filerecognize;

import android.os.Handler;
import android.os.Looper;

import com.tencent.cloud.qcloudasrsdk.filerecognize.param.QCloudFlashRecognitionParams;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class QCloudFlashRecognizer {
    private QCloudFlashRecognizerListener callback;

    public QCloudFlashRecognizer(String appId, String secretId, String secretKey) {
    }

    public void setCallback(QCloudFlashRecognizerListener callback) {
        this.callback = callback;
    }

    public boolean recognize(QCloudFlashRecognitionParams params) throws IOException {
        if (params.getPath() == null || !new File(params.getPath()).isFile()) {
            throw new FileNotFoundException(String.valueOf(params.getPath()));
        }
        if (callback != null) {
            final QCloudFlashRecognizerListener listener = callback;
            new Handler(Looper.getMainLooper()).post(() ->
                    listener.recognizeResult(this, null, new Exception("语音识别不可用")));
        }
        return false;
    }
}
