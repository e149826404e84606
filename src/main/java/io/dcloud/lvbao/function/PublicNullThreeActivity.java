/*
 * Shows a screen titled "结束案件" from the activity_public_nulltthree layout, where the back arrow
 * closing the screen is the only wired action.
 */
package io.dcloud.lvbao.function;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.TitleBarLayout;

public class PublicNullThreeActivity extends BaseActivity implements View.OnClickListener {

    TitleBarLayout tit_bar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The translucent-navigation flag is set before super.onCreate runs.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        // The title bar is looked up by id, so the layout must contain tit_bar or the next line
        // fails.
        tit_bar = findViewById(R.id.tit_bar);
        tit_bar.setTitle("结束案件", ITitleBarLayout.POSITION.MIDDLE);
        tit_bar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    protected int initLayout() {
        return R.layout.activity_public_nulltthree;
    }

    @Override
    public void onClick(View v) {

    }
}
