/*
 * Shows a read-only vertical list of customer reply records passed in by the launching screen
 * under the intent extra "replyHistoryList". initView binds the views, replaces the list with that
 * extra, sets the title and a back action that finishes the activity, then hands the list to a
 * CustomerReplyAdapter. initLayout names the layout resource.
 */
package io.dcloud.lvbao.function.filebox;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.adapter.file.CustomerReplyAdapter;
import io.dcloud.lvbao.function.entity.obj.CustomerReplyHistoryBean;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户回复记录
 * 文件箱
 */
public class CustomerReplyHistoryActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.ry_reply_history)
    RecyclerView ryReplyHistory;

    /**
     * 答复记录集合
     */
    List<CustomerReplyHistoryBean> replyHistoryList = new ArrayList<>();
    /**
     * 记录列表
     */
    CustomerReplyAdapter customerReplyAdapter = null;

    //导航栏半透明
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Added before super.onCreate so the translucent-navigation flag is on the window before
        // the base class's creation work runs.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // Must come before any use of titleBar or ryReplyHistory, which are null until binding.
        ButterKnife.bind(this);
        //答复记录
        replyHistoryList = (List<CustomerReplyHistoryBean>) getIntent().getSerializableExtra("replyHistoryList");

        //头部
        titleBar.setTitle("邀请客户上传", ITitleBarLayout.POSITION.MIDDLE);
        //退出
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //展示历史记录
        ryReplyHistory.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The list is whatever the intent extra held. If the extra was missing,
        // getSerializableExtra returned null, the empty list from the declaration was replaced,
        // and the adapter receives null.
        customerReplyAdapter = new CustomerReplyAdapter(replyHistoryList, this);
        ryReplyHistory.setAdapter(customerReplyAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only forwards to the base class; this screen handles no results itself.
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected int initLayout() {
        return R.layout.activity_customer_replyhistory;
    }

}
