/*
 * Lists users linked to a notice in one of two modes, chosen by the "fromFlag" intent extra. In
 * mode "1", a fixed list of interested users passed in the intent is shown under a count header.
 * In mode "2", read or unread users of the notice are paged from the server. The shared fields
 * flag and pageNo hold the paging state: refresh, load-more and the two tab clicks each reset or
 * advance them before calling getNoticeReadList. Its callback merges the reply into dataList,
 * updates both tab counts and passes the list to NoticeReadAdapter. Tapping a user that has an id
 * opens a chat with them.
 */
package io.dcloud.lvbao.function.notice;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.adapter.NoticeReadAdapter;
import io.dcloud.lvbao.chat.entity.obj.NoticeUserBean;
import io.dcloud.lvbao.chat.entity.req.NoticeReadStatusReq;
import io.dcloud.lvbao.function.entity.res.NoticeReadListRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.TUIUtils;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.Loading;

import java.util.ArrayList;
import java.util.List;

public class NoticeReadListActivity extends BaseActivity {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.layout_read)
    LinearLayout layoutRead;
    @BindView(R.id.tv_read_count)
    TextView tvReadCount;
    @BindView(R.id.view_read_line)
    View viewReadLine;
    @BindView(R.id.tv_unread_count)
    TextView tvUnreadCount;
    @BindView(R.id.view_unread_line)
    View viewUnreadLine;
    @BindView(R.id.tv_collect_count)
    TextView tvCollectCount;
    @BindView(R.id.view_load)
    Loading viewLoad;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefresh;
    @BindView(R.id.recyc_readlist)
    RecyclerView recycReadlist;
    @BindView(R.id.tv_notinfo)
    TextView tvNotinfo;
    /**
     * The single list given to the adapter. It is cleared and refilled in place, never replaced,
     * so the adapter and this activity keep sharing it.
     */
    List<NoticeUserBean> dataList = new ArrayList<>();
    List<NoticeUserBean> collectList = new ArrayList<>();
    NoticeReadAdapter noticeReadAdapter = null;

    String fromFlag = "";
    NoticeReadListRes noticeReadListRes = null;
    String noticeId = "";
    /**
     * Tab being paged: "1" for the read tab and "0" for the unread tab. It is sent with every
     * request, and any value except "0" is passed to the adapter as true.
     */
    String flag = "1";
    /**
     * One-based page index. Requests ask for 20 users per page.
     */
    int pageNo = 1;

    @Override
    protected int initLayout() {
        return R.layout.activity_notice_readlist;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The translucent navigation flag is added before super.onCreate runs.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void initView() {
        ButterKnife.bind(this);
        fromFlag = getIntent().getStringExtra("fromFlag");
        dataList.clear();
        // The extra is dereferenced directly, so callers must always supply it. Values other than
        // "1" and "2" leave the list empty.
        if (fromFlag.equals("1")) {
            layoutRead.setVisibility(View.GONE);
            tvCollectCount.setVisibility(View.VISIBLE);
            collectList = (List<NoticeUserBean>) getIntent().getSerializableExtra("collectList");
            dataList.addAll(collectList);
            // The header count falls back to "0" when StringUtil reports the passed list as empty.
            tvCollectCount.setText("感兴趣的 (" + (StringUtil.isEmpty(collectList) ? "0" : collectList.size()) + ")");
        } else if (fromFlag.equals("2")) {
            noticeId = getIntent().getStringExtra("noticeId");

            layoutRead.setVisibility(View.VISIBLE);
            tvCollectCount.setVisibility(View.GONE);
            layoutRefresh.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // Pull-to-refresh restarts from page 1, which makes the callback clear
                    // dataList before appending.
                    pageNo = 1;
                    getNoticeReadList("refresh");
                }
            });
            layoutRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    // The page is advanced before the request. If that page comes back empty, the
                    // callback steps it back so the next load-more asks for the same page again.
                    pageNo++;
                    getNoticeReadList("more");
                }
            });
            // The empty tag means neither refresh indicator is finished in the callback.
            getNoticeReadList("");
        }
        recycReadlist.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        noticeReadAdapter = new NoticeReadAdapter(dataList, this);
        recycReadlist.setAdapter(noticeReadAdapter);
        noticeReadAdapter.setOnItemSelectListener(new NoticeReadAdapter.ItemSelectedListener() {
            @Override
            public void onItemClickItem(int i, NoticeUserBean bean) {
                // Users without an id are ignored, and no chat is opened for them.
                if (!StringUtil.isEmpty(bean.getUserId())) {
                    TUIUtils.startChat(bean.getUserId(), bean.getUserName(),1);
                }
            }
        });
    }


    @OnClick({R.id.img_back, R.id.tv_read_count, R.id.tv_unread_count})
    public void onViewClicked(View view) {
        // The actions run only when ButtonUtils.isFastDoubleClick() returns true.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.img_back:
                    finish();
                    break;
                case R.id.tv_read_count:
                    viewReadLine.setVisibility(View.VISIBLE);
                    viewUnreadLine.setVisibility(View.INVISIBLE);
                    // Switching tabs clears the shared list and restarts at page 1, so users from
                    // the other tab are not mixed in.
                    dataList.clear();
                    flag = "1";
                    pageNo = 1;
                    getNoticeReadList("");
                    break;
                case R.id.tv_unread_count:
                    viewReadLine.setVisibility(View.INVISIBLE);
                    viewUnreadLine.setVisibility(View.VISIBLE);
                    dataList.clear();
                    flag = "0";
                    pageNo = 1;
                    getNoticeReadList("");
                    break;
            }
        }
    }


    /**
     * Totals from the latest successful reply, shown in both tab labels.
     */
    int readCount, unReadCount;

    /**
     * The parameter shadows the field of the same name. "more" and "refresh" select which
     * SmartRefreshLayout indicator to stop, and any other value stops neither.
     */
    public void getNoticeReadList(final String fromFlag) {
        viewLoad.setVisibility(View.VISIBLE);
        OkHttpUtils.post("system/noticeInfo/userListById", new NoticeReadStatusReq(flag, noticeId,pageNo,20), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljlistForChat", "jsonStr:" + jsonStr);
                // The parsed reply is stored in a field that callBack reads. A previous reply
                // stays in the field if parsing is not reached.
                noticeReadListRes = new Gson().fromJson(jsonStr, NoticeReadListRes.class);
            }

            @Override
            public void httpError(String error) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                if(fromFlag.equals("more")){
                    layoutRefresh.finishLoadMore(200);
                }else  if(fromFlag.equals("refresh")){
                    layoutRefresh.finishRefresh(200);
                }
                viewLoad.setVisibility(View.GONE);
                tvNotinfo.setVisibility(View.GONE);
                // Without a parsed reply, only the loading and empty views are updated, and the
                // list is left as it was.
                if (noticeReadListRes == null) {
                    return;
                }
               // A first page replaces the list rather than appending, so a refresh or tab switch
               // starts clean.
               if(pageNo == 1){
                   dataList.clear();
               }
                if (noticeReadListRes.isSuccess()) {
                    readCount = noticeReadListRes.getReadCount();
                    unReadCount = noticeReadListRes.getUnReadCount();
                    tvReadCount.setText("已读 ("+readCount+")");
                    tvUnreadCount.setText("未读 ("+unReadCount+")");
                    // There are three outcomes. An empty first page shows the empty-state view. An
                    // empty later page shows a toast and rolls pageNo back; for example, an empty
                    // page 3 returns pageNo to 2. Any non-empty page is appended.
                    if (pageNo== 1 && StringUtil.isEmpty(noticeReadListRes.getList())) {
                        tvNotinfo.setVisibility(View.VISIBLE);
                    } else if (pageNo > 1 && StringUtil.isEmpty(noticeReadListRes.getList())) {
                        ToastUtil.toastShortMessage(getString(R.string.tv_notmore));
                        pageNo--;
                    } else {
                        tvNotinfo.setVisibility(View.GONE);
                        dataList.addAll(noticeReadListRes.getList());
                    }

                } else {
                    ToastUtil.toastLongMessage(noticeReadListRes.getMsg());
                }
                // The empty-state view is also shown whenever the list ends up empty, for example
                // after a failed first page.
                if(StringUtil.isEmpty(dataList)){
                    tvNotinfo.setVisibility(View.VISIBLE);
                }
                // The adapter receives the whole shared list, plus false only when the unread tab
                // is active.
                noticeReadAdapter.setData(dataList, flag.equals("0") ? false : true);
            }
        });
    }
}
