/*
 * Callbacks receiving a captured bitmap, or a recording's location, first frame and duration.
 */
package io.dcloud.lvbao.view.video.listener;

import android.graphics.Bitmap;

public interface JCameraListener {
    void captureSuccess(Bitmap bitmap);

    void recordSuccess(String url, Bitmap firstFrame, long duration);
}
