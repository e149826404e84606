// Stand-in for TUIKit's camera screen (com.tencent.qcloud.tuikit.tuichat.component.camera.CameraActivity):
// no camera is available here, so it says so and closes at once with RESULT_CANCELED and no data.
package com.tencent.qcloud.tuikit.tuichat.component.camera;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

public class CameraActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toast.makeText(this, "相机不可用", Toast.LENGTH_SHORT).show();
        setResult(RESULT_CANCELED);
        finish();
    }
}
