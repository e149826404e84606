/*
 * Shows the notices passed in the intent under a title that gives their count. A tap on a notice
 * opens its detail page, and the close button ends the activity.
 */
package io.dcloud.lvbao.function.notice;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.MsgNoticeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 启动时弹出的未读公告（"noticeList"）。点一条看详情，关闭后主页面本次不再弹出
 */
public class DialogNoticeReadListActivity extends BaseActivity {
    TextView tvTitle;
    RecyclerView ryNotice;
    TextView tvClose;

    List<MsgNoticeBean> noticeList = new ArrayList<>();
    NoticeDialogListAdapter noticeDialogListAdapter = null;

    @Override
    protected int initLayout() {
        return R.layout.activity_dialog_notice_read_list;
    }

    @Override
    protected void initView() {
        tvTitle = findViewById(R.id.tv_title);
        ryNotice = findViewById(R.id.ry_notice);
        tvClose = findViewById(R.id.tv_close);
        // Unchecked cast of the serializable extra. A missing extra leaves the list empty, and the
        // title then shows 0.
        List<MsgNoticeBean> list = (List<MsgNoticeBean>) getIntent().getSerializableExtra("noticeList");
        if (list != null) {
            noticeList.addAll(list);
        }
        // The count is taken once here, so it does not change while the dialog is open.
        tvTitle.setText("未读公告（" + noticeList.size() + "）");
        ryNotice.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter gets the activity's own list, which is already filled above when the adapter
        // is created.
        noticeDialogListAdapter = new NoticeDialogListAdapter(noticeList, this);
        ryNotice.setAdapter(noticeDialogListAdapter);
        noticeDialogListAdapter.setOnItemSelectListener(new NoticeDialogListAdapter.OnItemSelectListener() {
            @Override
            public void OnItemSelect(View view, int position, MsgNoticeBean bean) {
                // This activity stays open under the detail page, so going back from the detail
                // returns to the list.
                startActivity(new Intent(DialogNoticeReadListActivity.this, NoticeDesActivity.class)
                        .putExtra("noticeId", bean.getNoticeId()).putExtra("pageTab", "1"));
            }
        });
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
