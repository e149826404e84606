/*
 * Fills the screen with a MyCameraView, passes it the requested features, and forwards onResume
 * and onPause so the camera opens and is freed along with the activity. Each outcome of the view
 * ends in finish(), except a missing permission, which only shows a toast.
 */
package io.dcloud.lvbao.view.video;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Window;

import io.dcloud.lvbao.base.IUIKitCallBack;
import io.dcloud.lvbao.imutils.FileUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.video.listener.ClickListener;
import io.dcloud.lvbao.view.video.listener.ErrorListener;
import io.dcloud.lvbao.view.video.listener.JCameraListener;

/**
 * The app's photo / video capture screen ("camera_type" 257 photo, 258 video, 259 both). The
 * starter puts its result callback in mCallBack before starting it: a picture is saved and handed
 * on as its Uri, a recording as an Intent carrying "camera_video_path"; the screen then closes.
 */
public class CameraActivity extends Activity {
    /**
     * Static, so it is shared with the starter and stays set after the screen closes; nothing here
     * clears it.
     */
    public static IUIKitCallBack mCallBack;
    private MyCameraView jCameraView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        jCameraView = new MyCameraView(this, null);
        setContentView(jCameraView);
        // Without the extra, the view offers both photo and video (259).
        jCameraView.setFeatures(getIntent().getIntExtra("camera_type", 259));
        jCameraView.setErrorLisenter(new ErrorListener() {
            @Override
            public void onError() {
                ToastUtil.toastShortMessage("拍照出错啦！");
                if (mCallBack != null) {
                    // Reported with the tag "CameraActivity" and code -1.
                    mCallBack.onError("CameraActivity", -1, "拍照出错啦！");
                }
                finish();
            }

            @Override
            public void AudioPermissionError() {
                ToastUtil.toastShortMessage("您尚未开启相机权限");
            }
        });
        jCameraView.setJCameraLisenter(new JCameraListener() {
            @Override
            public void captureSuccess(Bitmap bitmap) {
                // Saved under "JCamera". An empty path skips the callback, but the screen still
                // closes.
                String path = FileUtil.saveBitmap(CameraActivity.this, "JCamera", bitmap);
                if (!StringUtil.isEmpty(path) && mCallBack != null) {
                    mCallBack.onSuccess(FileUtil.getUriFromPath(path));
                }
                finish();
            }

            @Override
            public void recordSuccess(String url, Bitmap firstFrame, long duration) {
                if (mCallBack != null) {
                    // Only the file path goes on; the first frame and the duration are dropped.
                    mCallBack.onSuccess(new Intent().putExtra("camera_video_path", url));
                }
                finish();
            }
        });
        jCameraView.setLeftClickListener(new ClickListener() {
            @Override
            public void onClick() {
                // Closes without telling mCallBack.
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The view opens the camera here and frees it in onPause, so the camera is held only while
        // the screen is in the foreground.
        jCameraView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        jCameraView.onPause();
    }
}
