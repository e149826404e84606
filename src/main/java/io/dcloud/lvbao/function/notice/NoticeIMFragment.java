/*
 * Shows a paged list of notices from the server, or drafts when pageTab is "2", with
 * pull-to-refresh, load-more, and tap-to-open. onCreate reads pageTab from the arguments,
 * onCreateView inflates and binds the views, and initView registers a local broadcast receiver,
 * wires the adapter and listeners, and loads the first page. getNoticeList builds the query from
 * the shared filter fields and pageNo; jsonAnalysis stores the parsed reply in noticeListRes, and
 * callBack reads it to update the list. refreshDataList and the broadcasts reset pageNo to 1
 * before reloading.
 */
package io.dcloud.lvbao.function.notice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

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

/**
 * 描述:通知公告列表
 */

public class NoticeIMFragment extends Fragment {
    /**
     * Bound views are filled by ButterKnife in onCreateView and set back to null by the binding's
     * unbind.
     */
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefresh;
    @BindView(R.id.lv_casesquare_list)
    ListView lvCasesquareList;
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;
    View mBaseView = null;
    @BindView(R.id.loading)
    Loading loading;
    /**
     * One-based page to request next; load-more raises it before the request, and an empty later
     * page lowers it again, so page 3 coming back empty leaves it at 2.
     */
    int pageNo = 1;

    /**
     * Rows shown by the adapter; a page-1 reply replaces this list and later pages are appended to
     * it.
     */
    List<MsgNoticeBean> noticeList = new ArrayList<>();
    NoticeIMListAdapter noticeListAdapter = null;

    MyReceiver myReceiver = null;
    LocalBroadcastManager lbm = null;

    /**
     * "1" lists notices and "2" lists drafts; it is sent as the tab query parameter and decides
     * which screen a tap opens.
     */
    String pageTab = "1";//1:通知公告列表2：草稿箱
    /**
     * Filter values sent with every request; refreshDataList replaces them.
     */
    String bulletinType = "";
    /**
     * Reply parsed in jsonAnalysis and read afterwards in callBack.
     */
    NoticeListRes noticeListRes = null;
    String personTab = "1";
    String queryKey = "";

    String assignTeamId = "";
    String assignCreator = "";


    /**
     * pageTab goes into the arguments Bundle, so onCreate can read it back when the fragment is
     * recreated.
     */
    public static NoticeIMFragment newInstance(String pageTab) {
        NoticeIMFragment fragment = new NoticeIMFragment();
        Bundle bundle = new Bundle();
        bundle.putString("pageTab", pageTab);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            pageTab = getArguments().getString("pageTab");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBaseView = inflater.inflate(R.layout.fragment_notice, container, false);
        // Binding must happen before initView, which uses the bound views.
        ButterKnife.bind(this, mBaseView);

        initView();

        return mBaseView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (lbm != null && myReceiver != null) {
            lbm.unregisterReceiver(myReceiver);
        }
    }

    private void initView() {
        lbm = LocalBroadcastManager.getInstance(getContext());
        myReceiver = new MyReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("NOTICE_SEND");
        intentFilter.addAction("NOTICE_DRAFTS");
        // Registered here and unregistered in onDestroyView.
        lbm.registerReceiver(myReceiver, intentFilter);

        // The adapter gets the initial list instance; because a page-1 reply swaps noticeList for
        // a new list, callBack always passes the list again through setDataList.
        noticeListAdapter = new NoticeIMListAdapter(getContext(), noticeList, pageTab);
        lvCasesquareList.setAdapter(noticeListAdapter);
        layoutRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Flag 1 makes the callback finish the refresh animation rather than the load-more
                // one.
                pageNo = 1;
                getNoticeList(1);
            }
        });

        layoutRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is raised before the request; flag 2 makes the callback finish the
                // load-more animation.
                pageNo++;
                getNoticeList(2);
            }
        });

        noticeListAdapter.setOnItemSelectListener(new NoticeIMListAdapter.OnItemSelectListener() {
            @Override
            public void OnItemSelect(View v, int position, MsgNoticeBean noticeAnn) {
                // Drafts open the editor in update mode with the notice id and type; every other
                // tab opens the detail screen.
                if (pageTab.equals("2")) {
                    startActivity(new Intent(getContext(), EditNoticeActivity.class)
                            .putExtra("pageFrom", "updateNotice")
                            .putExtra("noticeId", noticeAnn.getNoticeId()).putExtra("label", noticeAnn.getBulletinType()));
                } else {
                    startActivity(new Intent(getContext(), NoticeDesActivity.class)
                            .putExtra("noticeId", noticeAnn.getNoticeId()).putExtra("pageTab", pageTab));
                }
            }
        });
        // Flag 0 goes to the non-1 branches, so a finish call stops the load-more animation.
        getNoticeList(0);
    }

    public void refreshDataList(String bulletinType, String personTab, String queryKey, String assignTeamId, String assignCreator) {
        this.bulletinType = bulletinType;
        this.personTab = personTab;
        this.queryKey = queryKey;
        // Null team or creator becomes "" because string concatenation would put the text "null"
        // into the URL.
        if (assignTeamId == null) { this.assignTeamId="";}else{this.assignTeamId=assignTeamId;}
        if (assignCreator == null) { this.assignCreator="";}else{this.assignCreator=assignCreator;}
        pageNo = 1;
        getNoticeList(1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (lbm != null && myReceiver != null) {
            lbm.unregisterReceiver(myReceiver);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001) {
            getActivity();
        }
    }


    /**
     * With flag 1 the pull-to-refresh animation is finished, and with any other flag the load-more
     * one. Nothing is requested when there is no current user id; that flag's one is finished.
     */
    public void getNoticeList(final int flag) {
        // Without a user id no request is sent; only the matching animation is stopped.
        if (StringUtil.isEmpty(H5Util.getCurUserId())) {
            if (flag == 1) {
                layoutRefresh.finishRefresh();
            } else {
                layoutRefresh.finishLoadMore();
            }
            return;
        }
        loading.setVisibility(View.VISIBLE);
        // The page is captured now so callBack can tell whether pageNo changed while the request
        // was in flight.
        final int requestPage = pageNo;
        // For example, pageNo 2 and pageTab "1" give
        // "...page=2&limit=10&...&tab=1&...&isAll=true&..."; only queryKey is Uri-encoded, and the
        // other values are appended as they are.
        String url = "system/noticeInfo/bulletin/list?page=" + pageNo +
                "&limit=" + 10 + "&userId=" + H5Util.getCurUserId() + "&tab=" + pageTab +
                "&bulletinType=" + bulletinType + "&queryKey=" + Uri.encode(queryKey) + "&isAll=" + true +
                "&assignTeamId="+assignTeamId+"&assignCreator="+assignCreator;
        OkHttpUtils.get(url, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljsystemlist", "jsonStr:" + jsonStr);
                noticeListRes = new Gson().fromJson(jsonStr, NoticeListRes.class);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                layoutNoData.setVisibility(View.GONE);
                // Animations and the loading view are cleared before the stale check, so they stop
                // even when the reply is dropped.
                if (flag == 1) {
                    layoutRefresh.finishRefresh(200);
                } else {
                    layoutRefresh.finishLoadMore(200);
                }
                // If a refresh reset pageNo to 1 while page 3 was loading, requestPage 3 no longer
                // matches and the old reply is ignored.
                if (requestPage != pageNo) {
                    return;
                }
                if (noticeListRes == null) {
                    return;
                }
                if (noticeListRes.getCode() == 0) {
                    if (noticeListRes.getPage() != null) {
                        // An empty first page shows the no-data layout in place of the list.
                        if (pageNo == 1 && StringUtil.isEmpty(noticeListRes.getPage().getList())) {//假如第一页无数据，缺省页显示
                            layoutNoData.setVisibility(View.VISIBLE);
                            lvCasesquareList.setVisibility(View.GONE);
                        } else if (pageNo > 1 && StringUtil.isEmpty(noticeListRes.getPage().getList()) ) {
                            ToastUtil.toastShortMessage(getString(R.string.tv_notmore));
                            pageNo--;
                        } else {
                            lvCasesquareList.setVisibility(View.VISIBLE);
                            if (pageNo == 1) {
                                noticeList = noticeListRes.getPage().getList();
                            } else {
                                noticeList.addAll(noticeListRes.getPage().getList());
                            }
                            noticeListAdapter.setDataList(noticeList);
                        }
                    }
                } else {
                    // A nonzero code shows the server's message and leaves the list unchanged.
                    ToastUtil.toastShortMessage(noticeListRes.getMsg());
                }
            }

            @Override
            public void httpError(String error) {
            }
        });
    }


    /**
     * Both actions reload from page 1 with flag 0.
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
}
