/*
 * Shows a paged list of budget records fetched from the server for the current user, and reloads
 * it on pull-to-refresh, on load-more and when a local "change_search" broadcast arrives. Each of
 * these paths sets or advances pageNo and then calls getCompileList. That method's callback parses
 * the JSON into fundClaimRes, then either replaces listData (page 1) or appends to it and hands it
 * to the adapter. listData is shared by the adapter and the item click handler, which opens a
 * detail screen for the tapped record. The search text is read from FinanceMainActivity.queryKey
 * each time a request is built.
 */
package io.dcloud.lvbao.function.finance;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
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
import io.dcloud.lvbao.function.entity.obj.BudgetInfo;
import io.dcloud.lvbao.function.entity.res.FundClaimRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.Loading;

import java.util.ArrayList;
import java.util.List;

public class TakePaymentFragment extends Fragment {
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefresh;
    @BindView(R.id.lv_list)
    ListView lvList;
    String from;
    TakePaymentAdapter mAdapter = null;

    /**
     * The single list shown by the adapter and indexed by item clicks; it is cleared only when a
     * successful response arrives while pageNo is 1.
     */
    List<BudgetInfo> listData = new ArrayList<>();
    /**
     * Written by the request's jsonAnalysis and read by its callBack.
     */
    FundClaimRes fundClaimRes = null;
    /**
     * One-based page sent in the request: refresh and search reset it to 1, load-more raises it
     * before the call, and callBack lowers it again after an empty later page or a failed
     * load-more.
     */
    int pageNo = 1;
    MyBroadcast myBroadcast = null;
    LocalBroadcastManager lbm = null;

    String compileCompanyString = null;

    public TakePaymentFragment() {
        // Required empty public constructor
    }

    /**
     * Both strings travel in the arguments bundle, so onCreate can read them back into from and
     * compileCompanyString when the fragment is re-created.
     */
    public static TakePaymentFragment newInstance(String param1, String param2) {
        TakePaymentFragment fragment = new TakePaymentFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is built with the bare constructor, which leaves
        // both fields null.
        if (getArguments() != null) {
            from = getArguments().getString("param1");
            compileCompanyString = getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fund_claim, container, false);
        // Binding has to happen before initView, because initView uses lvList and layoutRefresh.
        ButterKnife.bind(this, view);
        initView();

        return view;
    }

    private void initView() {

        // The receiver registered here is unregistered in onDestroy, or here first when the view
        // is made again.
        lbm = LocalBroadcastManager.getInstance(getContext());
        if (myBroadcast != null) {
            lbm.unregisterReceiver(myBroadcast);
        }
        myBroadcast = new MyBroadcast();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("change_search");
        lbm.registerReceiver(myBroadcast, intentFilter);

        // The adapter gets the same listData instance that callBack later fills, and the click
        // handler reads from it as well.
        mAdapter = new TakePaymentAdapter(getContext(), 0, listData);
        lvList.setAdapter(mAdapter);
        // Flag 0 marks the first load: callBack stops neither the refresh nor the load-more
        // indicator for it.
        getCompileList(0);
        //刷新监听
        layoutRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 makes callBack clear listData before it adds the new
                // results.
                pageNo = 1;
                getCompileList(1);
            }
        });
        //加载更多监听
        layoutRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNo is raised before the request because the URL reads it; callBack lowers it
                // again on an empty page or an error code.
                pageNo++;
                getCompileList(2);
            }
        });
        lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Handing the BudgetInfo object to putExtra compiles only because BudgetInfo is
                // Serializable or Parcelable.
                startActivity(new Intent(getContext(), TakePaymentDesActivity.class).
                        putExtra("budgetId", listData.get(position).getBudgetId()).
                        putExtra("budgetInfo", listData.get(position)));
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();

    }


    /**
     * The flag tells callBack which indicator to stop: 1 stops the refresh, 2 stops the load-more,
     * any other value stops neither. Nothing is sent when there is no current user id or when the
     * loading view is not bound.
     */
    public void getCompileList(final int flag) {
        if (!StringUtil.isEmpty(H5Util.getCurUserId())) {
            if (loading == null) return;
            loading.setVisibility(View.VISIBLE);
            // Example: with pageNo 2 and queryKey "ab c", the query carries
            // queryKey=ab%20c&page=2. The other filters and the newest-first sort on budget_date
            // are fixed values.
            String url = "system/budget/list?userId=" + H5Util.getCurUserId() +
                    "&queryDate=&queryDateType=&queryKey=" + Uri.encode(FinanceMainActivity.queryKey) + "&page=" + pageNo + "&inOutFlag=1&tab=0&sidx=b.budget_date&order=desc";
            OkHttpUtils.get(url, new OkHttpUtils.RequestInterface() {
                @Override
                public void jsonAnalysis(String jsonStr) {
                    LogUtil.longLog("tljlistForPhone", "jsonStr:" + jsonStr);
                    Gson gson = new Gson();
                    fundClaimRes = gson.fromJson(jsonStr, FundClaimRes.class);
                }

                @Override
                public void httpError(String errorStr) {

                    if (loading != null)
                        loading.setVisibility(View.GONE);


                }

                @Override
                public void callBack() {
                    if (loading != null)
                        loading.setVisibility(View.GONE);
                    // The empty-state view is hidden before the response is checked, so it shows
                    // again only when a first page comes back empty.
                    layoutNoData.setVisibility(View.GONE);


                    if (flag == 1) {//刷新
                        // The argument is a delay in milliseconds before the indicator closes.
                        layoutRefresh.finishRefresh(200);
                    } else if (flag == 2) {
                        layoutRefresh.finishLoadMore(200);
                    }
                    // If nothing was parsed, the list and pageNo stay as they are.
                    if (fundClaimRes == null) return;
                    if (fundClaimRes.getCode() == 0) {
                        // The clear depends on pageNo and not on flag, so the first load (flag 0)
                        // also starts from an empty list.
                        if (pageNo == 1) {//首次加载/刷新
                            //清空集合数据
                            listData.clear();
                        }
                        if (fundClaimRes.getPage() != null) {//服务器返回了分页数据
                            if (!StringUtil.isEmpty(fundClaimRes.getPage().getList())) {
                                layoutNoData.setVisibility(View.GONE);
                                listData.addAll(fundClaimRes.getPage().getList());
                            } else if (pageNo == 1 && StringUtil.isEmpty(fundClaimRes.getPage().getList())) {//第一页显示没有数据
                                layoutNoData.setVisibility(View.VISIBLE);
                            } else if (pageNo > 1 && StringUtil.isEmpty(fundClaimRes.getPage().getList())) {//非第一页，则为最后一页，显示【没有更多了】

                                ToastUtil.toastShortMessage(getString(R.string.tv_notmore));
                                // Example: load-more raised pageNo from 3 to 4 and page 4 came
                                // back empty, so pageNo returns to 3 and the next load-more asks
                                // for page 4 again.
                                pageNo--;
                            }
                        }
                        // This runs even when no page object came back, so the adapter redraws the
                        // current listData.
                        mAdapter.setData(listData);
                    } else {
                        // A non-zero code shows the server message and leaves the list as it was;
                        // a failed load-more steps pageNo back.
                        ToastUtil.toastShortMessage(fundClaimRes.getMsg());
                        // Only load-more raised pageNo before the call, so only that case is
                        // undone; a refresh keeps page 1.
                        if (flag == 2) {
                            pageNo--;
                        }
                    }

                }


            });

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //销毁广播事件监听
        if (lbm != null && myBroadcast != null) {
            lbm.unregisterReceiver(myBroadcast);
        }
    }

    /**
     * An inner class so it can reset the fragment's pageNo and call getCompileList. Flag 1 is
     * passed so the refresh indicator is closed once the search results arrive.
     */
    public class MyBroadcast extends BroadcastReceiver {
        public MyBroadcast() {

        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // initView registers the receiver for this action alone.
            if (action.equals("change_search")) {//改变条件查询
                pageNo = 1;
                getCompileList(1);

            }
        }
    }
}
