/*
 * Shows a list of law entries handed in through the launching Intent. initLayout names the layout.
 * initView binds the views with ButterKnife, reads the "day" string and the serializable
 * "historyList" extras, sets the title, and gives the list to a LawOfTodayAdapter. The title bar's
 * back button finishes the activity, and opening the page records a usage log entry.
 */
package io.dcloud.lvbao.function.calendar;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.calendar.adapter.LawOfTodayAdapter;
import io.dcloud.lvbao.function.entity.obj.LawOfTodayBean;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.util.ArrayList;
import java.util.List;

public class HistoryLawListActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.lv_history_law_list)
    ListView lvHistoryLawList;
    @BindView(R.id.loading)
    Loading loading;
    LawOfTodayAdapter lawOfTodayAdapter = null;
    List<LawOfTodayBean> historyList = new ArrayList<>();
    String day = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int initLayout() {

        return R.layout.activity_history_lawlist;
    }

    @Override
    protected void initView() {
        // Binding has to come first, because the view fields stay null until it runs.
        ButterKnife.bind(this);

        day = getIntent().getStringExtra("day");

        // Replaces the empty list from the field initializer with the one from the extra; the cast
        // is unchecked.
        historyList = (List<LawOfTodayBean>) getIntent().getSerializableExtra("historyList");

        // An empty day gives the bare title; otherwise the day follows in parentheses.
        titleBar.setTitle("历史法规" + (StringUtil.isEmpty(day) ? "" : "(" + day + ")"), ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        lawOfTodayAdapter = new LawOfTodayAdapter(this, 1, historyList);
        lvHistoryLawList.setAdapter(lawOfTodayAdapter);
        /**
         * 程序使用日志
         */
        SaveSysLogUtils.saveUsedLog("日历","打开历史法规列表","打开历史法规列表页");


    }




}
