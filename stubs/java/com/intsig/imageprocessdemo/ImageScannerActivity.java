// Stand-in for the CamScanner SDK's ImageScannerActivity (com.intsig, native, not served here): the
// scanner is not available. The screen says so and finishes with RESULT_CANCELED, so the caller keeps
// the original image.
package com.intsig.imageprocessdemo;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

public class ImageScannerActivity extends Activity {
    public static final String EXTRA_KEY_APP_KEY = "extra_key_app_key";
    public static final String EXTRA_IMPORT_IMG_TYPE = "extra_import_img_type";
    public static final String EXTRA_TRIM_IMAGE_MAXSIDE = "extra_trim_image_maxside";
    public static final String EXTRA_KEY_INPUTFILE_DATA_PATH = "extra_key_inputfile_data_path";
    public static final String EXTRA_KEY_RESULT_DATA_PATH = "extra_key_result_data_path";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toast.makeText(this, "文档扫描不可用", Toast.LENGTH_LONG).show();
        setResult(RESULT_CANCELED);
        finish();
    }
}
