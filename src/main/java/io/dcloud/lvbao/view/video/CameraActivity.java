package io.dcloud.lvbao.view.video;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import io.dcloud.lvbao.base.IUIKitCallBack;

/**
 * The app's photo / video capture screen ("camera_type" 257 photo, 258 video). The starter puts
 * its result callback in mCallBack before starting it. No camera can be had here, so it says so,
 * reports the failure to the callback and closes.
 */
public class CameraActivity extends Activity {
    public static IUIKitCallBack mCallBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toast.makeText(this, "相机不可用", Toast.LENGTH_SHORT).show();
        if (mCallBack != null) {
            mCallBack.onError("CameraActivity", -1, "相机不可用");
        }
        setResult(RESULT_CANCELED);
        finish();
    }
}
