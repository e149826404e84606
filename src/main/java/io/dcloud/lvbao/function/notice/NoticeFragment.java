/*
 * Fragment that shows a paged notice list, fetched from the server ten items per page, with
 * pull-to-refresh, load-more, and a tap that opens the notice detail. Each request carries the
 * bulletin type from the "fromFlag" argument, the current user id and
 * NoticeListActivity.noticeTab. pageNo is shared state. Refresh, resume and the NOTICE_SEND and
 * NOTICE_DRAFTS local broadcasts reset it to 1, and load-more increments it. The response handler
 * reads pageNo to decide between replacing and appending. The flag passed to getNoticeList picks
 * which refresh-layout indicator is closed when the request ends.
 */
package io.dcloud.lvbao.function.notice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.MsgNoticeBean;
import io.dcloud.lvbao.function.entity.res.NoticeListRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.Loading;

import java.util.ArrayList;
import java.util.List;

public class NoticeFragment extends Fragment {

    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefresh;
    @BindView(R.id.lv_casesquare_list)
    ListView lvCasesquareList;
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;
    View mBaseView = null;
    /**
     * The page to request, starting at 1. It is stepped back when a later page comes back empty.
     */
    int pageNo = 1;
    /**
     * On page 1 this is replaced by the response's own list object, so later pages are appended to
     * that list.
     */
    List<MsgNoticeBean> noticeList = new ArrayList<>();
    NoticeListAdapter noticeListAdapter = null;
    MyReceiver myReceiver = null;
    LocalBroadcastManager lbm = null;

    /**
     * Used as-is when the fragment has no arguments. Otherwise onCreate overwrites it with the
     * "fromFlag" argument.
     */
    String bulletinType = "1";
    /**
     * The last parsed response, written by jsonAnalysis and then read by callBack.
     */
    NoticeListRes noticeListRes = null;
    @BindView(R.id.loading)
    Loading loading;

    /**
     * Puts fromFlag into the arguments bundle, which the framework keeps when the fragment is
     * recreated.
     */
    public static NoticeFragment newInstance(String fromFlag) {
        NoticeFragment fragment = new NoticeFragment();
        Bundle args = new Bundle();
        args.putString("fromFlag", fromFlag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            this.bulletinType = getArguments().getString("fromFlag");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBaseView = inflater.inflate(R.layout.fragment_notice, container, false);
        // Binding must happen before initView, which uses the bound refresh layout and list.
        ButterKnife.bind(this, mBaseView);
        initView();
        return mBaseView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the first page. Flag 0 ends the load-more indicator, not the refresh one.
        pageNo = 1;
        getNoticeList(0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Setting myReceiver to null here makes the null check in onDestroy skip a second
        // unregister.
        if (lbm != null && myReceiver != null) {
            lbm.unregisterReceiver(myReceiver);
            myReceiver = null;
        }
    }

    private void initView() {
        // Registered here, once per created view, and unregistered when that view is destroyed.
        lbm = LocalBroadcastManager.getInstance(getContext());
        myReceiver = new MyReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("NOTICE_SEND");
        intentFilter.addAction("NOTICE_DRAFTS");
        lbm.registerReceiver(myReceiver, intentFilter);

        // Starts out holding the empty noticeList. Later data reaches the adapter through
        // setDataList.
        noticeListAdapter = new NoticeListAdapter(getContext(), noticeList, 1);
        lvCasesquareList.setAdapter(noticeListAdapter);

        layoutRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarts from page 1. Flag 1 makes the request close the refresh indicator.
                pageNo = 1;
                getNoticeList(1);
            }
        });
        layoutRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances the page before the request. Flag 2 makes the request close the
                // load-more indicator.
                pageNo++;
                getNoticeList(2);
            }
        });

        noticeListAdapter.setOnItemSelectListener(new NoticeListAdapter.OnItemSelectListener() {
            @Override
            public void OnItemSelect(View view, int position, MsgNoticeBean bean) {
                // Opens the detail screen with the notice id and the current tab.
                startActivity(new Intent(getContext(), NoticeDesActivity.class)
                        .putExtra("noticeId", bean.getNoticeId())
                        .putExtra("pageTab", NoticeListActivity.noticeTab));
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only unregisters if onDestroyView has not already cleared myReceiver.
        if (lbm != null && myReceiver != null) {
            lbm.unregisterReceiver(myReceiver);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case 1001:
                if(getActivity() != null){

                }
                break;
        }
    }

    /**
     * Both actions lead to the same reload from page 1.
     */
    public class MyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("NOTICE_SEND")) {
                pageNo = 1;
                getNoticeList(0);
            } else if (intent.getAction().equals("NOTICE_DRAFTS")) {
                pageNo = 1;
                getNoticeList(0);
            }

        }
    }


    public void getNoticeList(final int flag) {

        // Without a current user id no request is made: the flag's indicator is closed, and the
        // loading view keeps its current state.
        if (StringUtil.isEmpty(H5Util.getCurUserId())) {
            if (flag == 1) {
                layoutRefresh.finishRefresh();
            } else {
                layoutRefresh.finishLoadMore();
            }
            return;
        }

        // Shown before the request and hidden again in callBack.
        loading.setVisibility(View.VISIBLE);
        // For example, with pageNo 2 the query asks for page=2&limit=10 for the current user, tab
        // and bulletin type, with an empty queryKey.
        OkHttpUtils.get("system/noticeInfo/bulletin/list?page=" + pageNo + "&limit=10&userId=" + H5Util.getCurUserId() + "&tab="
                + NoticeListActivity.noticeTab+"&bulletinType="+bulletinType+"&queryKey=", new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljsystemlist", "jsonStr:" + jsonStr);
                noticeListRes = new Gson().fromJson(jsonStr, NoticeListRes.class);
            }

            @Override
            public void callBack() {
                // The indicator is closed with a 200 ms delay before any check, so it also closes
                // when the response is null or reports an error.
                loading.setVisibility(View.GONE);
                layoutNoData.setVisibility(View.GONE);
                if (flag == 1) {
                    layoutRefresh.finishRefresh(200);
                } else {
                    layoutRefresh.finishLoadMore(200);
                }
                // A null response means nothing was parsed. In that case the list is left as it
                // was.
                if (noticeListRes == null)
                    return;
                if (noticeListRes.getCode() == 0) {
                    if (noticeListRes.getPage() != null) {
                        // On page 1 with no items, the no-data view shows and the list is hidden.
                        // On a later page with no items, a toast appears and the page number is
                        // stepped back. Otherwise page 1 replaces the list and later pages append
                        // to it.
                        if (pageNo == 1 && StringUtil.isEmpty(noticeListRes.getPage().getList())) {
                            layoutNoData.setVisibility(View.VISIBLE);
                            lvCasesquareList.setVisibility(View.GONE);
                        } else if (pageNo > 1 && StringUtil.isEmpty(noticeListRes.getPage().getList())) {
                            ToastUtil.toastShortMessage(getString(R.string.tv_notmore));
                            // For example, if page 3 comes back empty, pageNo returns to 2, so the
                            // next load-more asks for page 3 again.
                            pageNo--;
                        } else {
                            lvCasesquareList.setVisibility(View.VISIBLE);
                            if (pageNo == 1) {
                                noticeList = noticeListRes.getPage().getList();
                            } else {
                                noticeList.addAll(noticeListRes.getPage().getList());
                            }
                            // The adapter gets mode 2 when the tab is "2" and mode 1 otherwise.
                            noticeListAdapter.setDataList(noticeList,NoticeListActivity.noticeTab.equals("2")?2:1);
                        }
                    }
                } else {
                    // A non-zero code shows the server's message, and the list stays unchanged.
                    ToastUtil.toastShortMessage(noticeListRes.getMsg());
                }
            }

            @Override
            public void httpError(String strErr) {

            }
        });
    }


}
