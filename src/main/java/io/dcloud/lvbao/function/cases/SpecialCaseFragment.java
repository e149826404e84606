/*
 * Shows a paged list of special cases for one tab, loaded from the caseInfo/filingCase/list
 * endpoint ten items per request. initView wires pull-to-refresh (operation 1: back to page 1,
 * replace the list) and load-more (operation 2: next page, appended) to getSpecialCaseList. It
 * also registers a local broadcast receiver that reloads page 1 with a new queryKey.
 * getSpecialCaseList keeps the parsed response in a field, and callBack then merges it into the
 * shared specialCaseList behind the adapter. Item clicks either broadcast detail data to other
 * screens or open NewCaseInfoActivity.
 */
package io.dcloud.lvbao.function.cases;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.cases.adapter.SpecialCaseListAdapter;
import io.dcloud.lvbao.function.cases.bean.SpecialCaseBean;
import io.dcloud.lvbao.function.cases.bean.SpecialCaseListRes;
import io.dcloud.lvbao.function.entity.req.CaseListReq;
import io.dcloud.lvbao.function.law.NewCaseInfoActivity;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.Loading;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 专案列表
 */
public class SpecialCaseFragment extends Fragment {

    /**
     * Tab value taken from the param1 argument; it is sent with every list request and handed to
     * the adapter.
     */
    String fromTab;
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.layout_no_data)
    LinearLayout layout_no_data;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layout_refresh;
    @BindView(R.id.ry_special_case)
    RecyclerView rySpecialCase;
    /**
     * 1-based page number for the next request; refresh paths reset it to 1, and load-more raises
     * it before asking.
     */
    int pageNo = 1;
    MyBroadcast myBroadcast = null;
    LocalBroadcastManager lbm = null;
    /**
     * Last parsed response, written by jsonAnalysis and read by callBack of the same request.
     */
    SpecialCaseListRes specialCaseListRes = null;
    /**
     * The one list instance shared with the adapter, so it is cleared and appended in place rather
     * than replaced.
     */
    List<SpecialCaseBean> specialCaseList = new ArrayList<>();
    SpecialCaseListAdapter specialCaseListAdapter = null;
    /**
     * Search text from the latest refresh broadcast; it is null when that broadcast carried none,
     * and the request then goes out without a query.
     */
    String queryKey;

    /**
     * Only param1 is read back, in onCreate, as fromTab.
     */
    public static SpecialCaseFragment newInstance(String param1, String param2) {
        SpecialCaseFragment fragment = new SpecialCaseFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            fromTab = getArguments().getString("param1");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_special_case, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initView() {
        // The view can be created again for the same fragment, so a receiver left from an earlier
        // initView is dropped first; otherwise one broadcast would trigger several reloads.
        if (lbm != null && myBroadcast != null) {
            lbm.unregisterReceiver(myBroadcast);
        }
        lbm = LocalBroadcastManager.getInstance(getContext());
        myBroadcast = new MyBroadcast();
        IntentFilter filter = new IntentFilter();
        filter.addAction("CASEPAGE_REFRESH_LIST");
        filter.addAction("CASEPAGE_REFRESH");
        filter.addAction("REFRESH_DATA");
        filter.addAction("searchData");
        lbm.registerReceiver(myBroadcast, filter);

        layout_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                getSpecialCaseList(1);
            }
        });
        layout_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request and stepped back by callBack on a server
                // error, e.g. 2 becomes 3 and returns to 2.
                pageNo++;
                getSpecialCaseList(2);
            }
        });

        rySpecialCase.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        specialCaseListAdapter = new SpecialCaseListAdapter(specialCaseList, getContext(),fromTab);
        rySpecialCase.setAdapter(specialCaseListAdapter);
        specialCaseListAdapter.setOnSelectClickListener(new SpecialCaseListAdapter.OnSelectClickListener() {
            @Override
            public void onSeeDetailClickListener(int position, int seeType, SpecialCaseBean specialCaseBean) {
                if (seeType == 1) {
                    if (getActivity() != null) {
                        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(
                                new Intent("SHOW_SHADOW").
                                        putExtra("caseId", specialCaseBean.getCaseId()).
                                        putExtra("detailList", (Serializable) specialCaseBean.getDetailList()));
                    }
                } else if (seeType == 2) {
                    // Reads the first detail entry's filingId, so this path needs a non-empty
                    // detail list.
                    LocalBroadcastManager.getInstance(getContext()).sendBroadcast(
                            new Intent("SPECIAL_CREATE_CASE_NO").
                                    putExtra("chatId", "").
                                    putExtra("filingId", specialCaseBean.getDetailList().get(0).getFilingId()));
                }
            }

            @Override
            public void onSelectClickListener(int position, SpecialCaseBean listBean) {
                LogUtil.longLog("tljFileList", "listBean: " + new Gson().toJson(listBean));
                // A null or empty caseId is sent as an empty string.
                startActivity(new Intent(getContext(), NewCaseInfoActivity.class).
                        putExtra("from", "specialCase_hideTab").
                        putExtra("caseId", StringUtil.isEmpty(listBean.getCaseId()) ? "" : listBean.getCaseId()));
            }
        });
        // Initial load of page 1, replacing whatever the shared list held.
        pageNo = 1;
        getSpecialCaseList(1);
    }

    /**
     * Operation 1 replaces the list with the returned page and 2 appends it; any other value skips
     * the clear and the refresh-widget calls but still appends a successful result.
     */
    public void getSpecialCaseList(int operation) {
        loading.setVisibility(View.VISIBLE);
        // Page size is fixed at 10.
        OkHttpUtils.post("caseInfo/filingCase/list", new CaseListReq(H5Util.getCompanyId(), H5Util.getCurUserId(), fromTab, pageNo,
                10, queryKey), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljspecialCase", "jsonStr:" + jsonStr);
                specialCaseListRes = new Gson().fromJson(jsonStr, SpecialCaseListRes.class);
            }

            @Override
            public void httpError(String errorStr) {
                if (loading != null) {
                    loading.setVisibility(View.GONE);
                }
            }

            @Override
            public void callBack() {
                if (loading != null) {
                    loading.setVisibility(View.GONE);
                }
                layout_no_data.setVisibility(View.GONE);
                if (operation == 1) {
                    // Clearing happens before the result is checked. Example: 20 items are shown
                    // and the refresh returns 3, so the list ends with 3.
                    specialCaseList.clear();
                    specialCaseListAdapter.notifyDataSetChanged();
                    // The refresh and load-more indicators are finished after 200 ms whatever the
                    // outcome, including a null or failed response.
                    layout_refresh.finishRefresh(200);
                } else if (operation == 2) {
                    layout_refresh.finishLoadMore(200);
                }
                // With no parsed response, the list stays as left above and no message is shown.
                if (specialCaseListRes == null){
                    return;
                }
                if (specialCaseListRes.getCode() == 0) {
                    if (specialCaseListRes.getPage() != null &&
                            !StringUtil.isEmpty(specialCaseListRes.getPage().getList())) {
                        specialCaseList.addAll(specialCaseListRes.getPage().getList());
                        specialCaseListAdapter.setData(specialCaseList);
                    }
                    // Checks the accumulated list, not the page, so the empty view appears only
                    // when nothing at all is loaded; an empty later page keeps the earlier items.
                    if (StringUtil.isEmpty(specialCaseList)) {
                        layout_no_data.setVisibility(View.VISIBLE);
                    }
                } else {
                    // On a non-zero code the list is left as it was, which is already cleared on a
                    // refresh. A failed load-more asks for the same page next time.
                    if (operation == 2) {
                        pageNo--;
                    }
                    ToastUtil.toastShortMessage(specialCaseListRes.getMsg());
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in initView, so the receiver no longer reloads into a destroyed
        // fragment.
        if (lbm != null && myBroadcast != null) {
            lbm.unregisterReceiver(myBroadcast);
        }
    }

    /**
     * Handles the local broadcasts registered in initView.
     */
    public class MyBroadcast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            //刷新
            if (intent.getAction().equals("CASEPAGE_REFRESH_LIST") || intent.getAction().equals("CASEPAGE_REFRESH")
                    || intent.getAction().equals("REFRESH_DATA")) {
                // Each refresh broadcast replaces queryKey, then reloads from page 1 as a full
                // replace.
                queryKey = intent.getStringExtra("queryKey");
                pageNo = 1;
                getSpecialCaseList(1);
            } else if (intent.getAction().equals("searchData")) {
            }
        }
    }
}
