/*
 * Activity that inflates the time-list layout, adds the translucent navigation flag before
 * super.onCreate, and looks up its ListView. Nothing in this class sets an adapter or data on that
 * list. Its click handler's switch has no cases, so clicks routed here change nothing.
 */
package io.dcloud.lvbao.function.journal;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;

public class JournalTimeListActivity extends BaseActivity implements View.OnClickListener {

    ListView lv_time_list;
    @Override
    protected int initLayout() {
        return R.layout.activity_journal_timelist;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);//设置全屏不遮挡
        super.onCreate(savedInstanceState);
    }
    @Override
    protected void initView() {
        lv_time_list = (ListView) findViewById(R.id.lv_time_list);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }
}
