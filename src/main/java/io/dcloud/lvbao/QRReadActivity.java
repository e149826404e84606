/*
 * A QR and barcode scan page built on the zxing-android-embedded CaptureManager. onCreate styles
 * the status bar, wires the title bar's back button and starts decoding with options taken from
 * the launching intent. Each lifecycle callback, state save and key press is forwarded to the
 * manager or the scanner view, so the camera opens, pauses and is released along with the
 * activity.
 */
package io.dcloud.lvbao;

import android.app.Activity;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import io.dcloud.lvbao.utils.Utils;
import io.dcloud.lvbao.view.TitleBarLayout;

public class QRReadActivity extends Activity {

    private CaptureManager captureManager;
    private DecoratedBarcodeView barcodeScanner;
    private TitleBarLayout mTitleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window flag is needed for setStatusBarColor to take effect, and both are applied
        // before super.onCreate and the content view.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(this.getResources().getColor(R.color.white));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrread);
        Utils.setDarkStatusIcon(this, true);
        barcodeScanner = (DecoratedBarcodeView) findViewById(R.id.dbv);
        mTitleBar = findViewById(R.id.add_friend_titlebar);
        mTitleBar.getMiddleTitle().setText(R.string.tv_getqrcode);
        mTitleBar.setOnLeftClickListener(BackListener);
        // Built after setContentView because it drives the scanner view found there.
        // initializeFromIntent reads scan options from the intent and any saved state before
        // decode starts scanning.
        captureManager = new CaptureManager(this,barcodeScanner);
        captureManager.initializeFromIntent(getIntent(),savedInstanceState);
        captureManager.decode();
    }

    private View.OnClickListener BackListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        captureManager.onSaveInstanceState(outState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        captureManager.onSaveInstanceState(outState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
       // The scanner view gets the key first. Keys it consumes never reach the activity, while
       // others fall through to the default handling.
       return barcodeScanner.onKeyDown(keyCode,event) || super.onKeyDown(keyCode,event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The camera preview resumes and pauses with the activity, and is released in onDestroy.
        captureManager.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        captureManager.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        captureManager.onDestroy();
    }
}
