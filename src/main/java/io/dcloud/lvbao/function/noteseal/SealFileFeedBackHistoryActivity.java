/*
 * Shows a paged list of feedback records for the business file whose id arrives in the
 * "businessFileId" intent extra. initView wires pull-to-refresh and load-more, gives the adapter
 * the shared historyList, and loads the first page. getHistory posts the request with a page size
 * of 10 and the current pageNo. jsonAnalysis stores the parsed reply in noteSealRes, and callBack
 * then updates the list, the empty-state view and the refresh animations. pageNo is shared state:
 * it is reset before a refresh, incremented before a load-more, and rolled back when a later page
 * is empty or the server reports failure.
 */
package io.dcloud.lvbao.function.noteseal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.NoteSealBean;
import io.dcloud.lvbao.function.entity.res.NoteSealRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.util.ArrayList;
import java.util.List;

public class SealFileFeedBackHistoryActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefresh;
    @BindView(R.id.lv_history)
    ListView lvHistory;
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;
    @BindView(R.id.loading)
    Loading loading;

    /**
     * One-based page number sent as the request's page field. The listeners change it before
     * calling getHistory, and callBack reads it to choose between replacing and appending rows.
     */
    int pageNo = 1;
    /**
     * Overwritten in initView with the intent extra, and getStringExtra returns null when that
     * extra is absent.
     */
    String businessFileId = "";
    /**
     * Last parsed server reply. jsonAnalysis writes it and callBack reads it, which links the two
     * callbacks of one request.
     */
    NoteSealRes noteSealRes = null;
    SealFeedBackHistoryAdapter sealFeedBackHistoryAdapter = null;

    /**
     * Accumulates the rows of every loaded page. The adapter is built over this same list
     * instance.
     */
    List<NoteSealBean> historyList = new ArrayList<>();

    /**
     * 获取当前布局
     */
    @Override
    protected int initLayout() {
        return R.layout.activity_sealfile_feedback_history;
    }

    /**
     * 初始化
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * 初始化View
     */
    @Override
    protected void initView() {
        // Must run before any @BindView field is used, because the fields below stay null until
        // binding.
        ButterKnife.bind(this);
        businessFileId = getIntent().getStringExtra("businessFileId");
        titleBar.setTitle("已用章文件回传记录", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        SaveSysLogUtils.saveUsedLog("用章登记","用章登记-线下回传-回传记录","打开用章登记-线下回传-回传记录");
        layoutRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 makes callBack clear historyList and show only the newest page.
                pageNo = 1;
                //下拉刷新，获取最新数据
                getHistory(1);
            }
        });

        layoutRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                //加载更多
                pageNo++;
                // Example: after pages 1 and 2, this asks for page 3 (10 rows per page). If page 3
                // is empty or fails, pageNo drops back to 2.
                getHistory(2);
            }
        });

        sealFeedBackHistoryAdapter = new SealFeedBackHistoryAdapter(SealFileFeedBackHistoryActivity.this, 1,  historyList);
        // The adapter starts empty and is refreshed through setData once each page arrives.
        lvHistory.setAdapter(sealFeedBackHistoryAdapter);

        // Flag 0 marks the initial load, so callBack ends neither the refresh nor the load-more
        // animation.
        getHistory(0);
    }

    /**
     * 获取历史记录
     */
    public void getHistory(int flag) {
        // Hidden again in httpError or callBack.
        loading.setVisibility(View.VISIBLE);
        // The request asks for 10 rows of page pageNo for businessFileId.
        OkHttpUtils.post("commonapply/commonapplymultiplestamp/list",
            new SealFileFeedBackReq(businessFileId, 10, pageNo),
            new OkHttpUtils.RequestInterface() {
                @Override
                public void jsonAnalysis(String json) {
                    LogUtil.longLog("tljchapter11", "jsonAnalysis:" + json);
                    // Only parses the reply. All UI work waits for callBack, which reads this
                    // field.
                    noteSealRes = new Gson().fromJson(json, NoteSealRes.class);
                }

                @Override
                public void httpError(String error) {
                    // This only hides the spinner. Any pull-to-refresh or load-more animation is
                    // ended in callBack.
                    loading.setVisibility(View.GONE);
                }

                @Override
                public void callBack() {
                    loading.setVisibility(View.GONE);
                    layoutNoData.setVisibility(View.GONE);
                    // flag 1 ends the pull-to-refresh animation and flag 2 ends load-more, each
                    // after a 200 ms delay. For flag 0 neither is ended.
                    if (flag == 1) {
                        layoutRefresh.finishRefresh(200);
                    } else if (flag == 2) {
                        layoutRefresh.finishLoadMore(200);
                    }
                    loading.setText(null);
                    // A missing reply stops here, after the spinner and animations have already
                    // been cleared.
                    if (null == noteSealRes)
                        return;
                    if (noteSealRes.getCode() == 0) {
                        //获取成功
                        if (noteSealRes.getPage() == null) {
                            //获取页面信息失败
                        } else {
                            // An empty first page means no records at all, so the empty-state view
                            // replaces the list.
                            if (pageNo == 1 && StringUtil.isEmpty(noteSealRes.getPage().getList())) {
                                //没有回传记录
                                layoutNoData.setVisibility(View.VISIBLE);
                                lvHistory.setVisibility(View.GONE);
                            } else if (pageNo > 1 && StringUtil.isEmpty(noteSealRes.getPage().getList())) {
                                //没有更多数据
                                ToastUtil.toastShortMessage(getString(R.string.tv_notmore));
                                // Rolls back the increment made by onLoadMore, so the next
                                // load-more asks for the same page again.
                                pageNo--;
                            } else {
                                lvHistory.setVisibility(View.VISIBLE);
                                // A first-page result replaces the list instead of appending. For
                                // example, after three pages of 10 rows the list holds 30, and a
                                // refresh clears it and then holds the new 10.
                                if (pageNo == 1) {
                                    historyList.clear();
                                }
                                if (!StringUtil.isEmpty(noteSealRes.getPage().getList())) {
                                    historyList.addAll(noteSealRes.getPage().getList());
                                }
                                sealFeedBackHistoryAdapter.setData(historyList);
                            }
                        }
                    } else {
                        //获取失败
                        ToastUtil.toastShortMessage(noteSealRes.getMsg());
                        // A server error rolls back only a load-more. A refresh or initial load
                        // keeps pageNo at 1.
                        if (flag == 2) pageNo--;
                    }
                }
            });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only delegates to the superclass, and no result is handled here.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
