/*
 * Screen with a title bar whose left button closes it, and a content area filled by a
 * NoticeIMFragment created with argument "1".
 */
package io.dcloud.lvbao.function.notice;

import android.view.View;


import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.TitleBarLayout;

/**
 * 所内公告：消息里 "notice" 会话打开的公告列表，列表本身由 NoticeIMFragment 提供
 */
public class NoticeIMListActivity extends BaseActivity {
    TitleBarLayout titleBar;

    @Override
    protected int initLayout() {
        return R.layout.activity_notice_im_list;
    }

    @Override
    protected void initView() {
        titleBar = findViewById(R.id.title_bar);
        titleBar.setTitle("所内公告", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // replace swaps out whatever fragment already sits in layout_content, where add would
        // stack a second one on top of it.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layout_content, NoticeIMFragment.newInstance("1"))
                .commit();
    }
}
