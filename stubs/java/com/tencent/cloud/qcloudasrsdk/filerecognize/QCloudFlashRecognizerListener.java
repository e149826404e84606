// Stand-in for Tencent Cloud ASR's flash file recognizer (com.tencent.cloud.qcloudasrsdk, native, not
// served here): told the recognition result (JSON) or the exception.
package com.tencent.cloud.qcloudasrsdk.filerecognize;

public interface QCloudFlashRecognizerListener {
    void recognizeResult(QCloudFlashRecognizer recognizer, String result, Exception exception);
}
