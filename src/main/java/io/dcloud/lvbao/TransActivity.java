/*
 * Shows the translucent-navigation activity_trans layout, then calls finish inside onCreate, so
 * the activity closes as soon as it is created.
 */
package io.dcloud.lvbao;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;

public class TransActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trans);
        finish();
    }
}
