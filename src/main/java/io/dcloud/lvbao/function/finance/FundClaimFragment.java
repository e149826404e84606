/*
 * Lists budget entries for the current user under four tabs, with pull-to-refresh and paged
 * load-more. Tab clicks set claimStatus, noCaseFlag and nowTab, and chooseTab restyles the tabs
 * and reloads page 1; refresh, load-more and a local change_search broadcast also call
 * getCompileList. That method sends one GET whose parsed result is stored in fundClaimRes and
 * merged into listData in callBack, which feeds the adapter. pageNo is shared: callers set it
 * before the request and callBack may step it back.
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link FundClaimFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class FundClaimFragment extends Fragment {

    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefresh;
    @BindView(R.id.lv_list)
    ListView lvList;
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;
    @BindView(R.id.layout_top_view)
    LinearLayout layoutTopView;
    @BindView(R.id.tv_not_claim)
    TextView tvNotClaim;
    @BindView(R.id.tv_not_bind)
    TextView tvNotBind;
    @BindView(R.id.tv_is_claim)
    TextView tvIsClaim;
    @BindView(R.id.tv_refund)
    TextView tvRefund;

    /**
     * The adapter and listData stay the same objects for the view's life; getCompileList changes
     * listData in place and hands it back through setData.
     */
    FundClaimListAdapter mAdapter = null;
    List<BudgetInfo> listData = new ArrayList<>();
    /**
     * Holds the last parsed response: jsonAnalysis writes it and callBack reads it.
     */
    FundClaimRes fundClaimRes = null;

    String from = null;
    /**
     * claimStatus, noCaseFlag and nowTab start on tab 1, are written together by onViewClicked,
     * and all three shape the request URL.
     */
    String claimStatus = "1";
    /**
     * An Integer rather than an int because tab 4 sets it to null, which string concatenation
     * writes as the text null.
     */
    Integer noCaseFlag = 0;
    int nowTab = 1; //1待理赔，2未绑案款，3已理赔，4退回款

    /**
     * Page to request; reset to 1 by tab changes, refresh and the broadcast, raised by load-more,
     * and stepped back by callBack when a later page is empty or the server reports an error.
     */
    int pageNo = 1;  //页码

    String compileCompanyString;


    public FundClaimFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment FundClaimFragment.
     */
    public static FundClaimFragment newInstance(String param1, String param2) {
        FundClaimFragment fragment = new FundClaimFragment();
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
            from = getArguments().getString("param1");
            compileCompanyString = getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_fund_claim, container, false);
        // Binding comes before initView, which uses the bound views straight away.
        ButterKnife.bind(FundClaimFragment.this, view);

        initView();
        return view;
    }

    //接受广播
    MyBroadcast myBroadcast = null;
    LocalBroadcastManager lbm = null;
    public class MyBroadcast extends BroadcastReceiver { //广播内部类
        @Override
        public void onReceive(Context context, Intent intent) {
            // A change_search broadcast reloads page 1 as a pull refresh (isMore 1), so callBack
            // also ends any running refresh animation.
            if(intent.getAction().equals("change_search")){
                pageNo = 1;
                getCompileList(1);
            }
        }
    }

    private void initView() {

        // Registered when the view is created; the receiver of an earlier view is unregistered
        // first.
        lbm = LocalBroadcastManager.getInstance(getContext());
        if (lbm != null && myBroadcast != null) {
            lbm.unregisterReceiver(myBroadcast);
        }
        myBroadcast = new MyBroadcast();
        IntentFilter inf = new IntentFilter();
        inf.addAction("change_search");
        lbm.registerReceiver(myBroadcast, inf);

        layoutTopView.setVisibility(View.VISIBLE);

        // The adapter is given the starting tab here; later tabs reach it through setData.
        mAdapter = new FundClaimListAdapter(getContext(), nowTab, listData);
        lvList.setAdapter(mAdapter);
        mAdapter.setItemSelectOnClickListener(new FundClaimListAdapter.SelectOnClickListener() {
            @Override
            public void onClick(int position, BudgetInfo data) {
                Intent intent = new Intent(getContext(), FundClaimActivity.class);
                intent.putExtra("budgetInfo", data);
                intent.putExtra("nowTab", nowTab);
                startActivity(intent);
            }
        });
        // Loads page 1 once the adapter is attached; isMore 0 means callBack finishes neither the
        // refresh nor the load-more animation.
        getCompileList(0);
        layoutRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                getCompileList(1);
            }
        });
        layoutRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request so the URL carries the new page; callBack undoes this
                // if that page is empty or the server returns an error.
                pageNo = pageNo + 1;
                getCompileList(2);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick({R.id.tv_not_claim, R.id.tv_not_bind, R.id.tv_is_claim, R.id.tv_refund})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_not_claim:
                //待理赔
                claimStatus = "1";
                noCaseFlag = 0;
                nowTab = 1;
                chooseTab(1, tvNotClaim);
                break;
            case R.id.tv_not_bind:
                //未绑案款
                claimStatus = "";
                noCaseFlag = 1;
                nowTab = 2;
                chooseTab(2, tvNotBind);
                break;
            case R.id.tv_is_claim:
                //已理赔
                claimStatus = "0";
                noCaseFlag = 0;
                nowTab = 3;
                chooseTab(3, tvIsClaim);
                break;
            case R.id.tv_refund:
                //退回款
                claimStatus = "";  //固定传""
                // For tab 4 the URL ends with claimStatus=&noCaseFlag=null&hasRefundFlag=true.
                noCaseFlag = null;  //固定传null
                nowTab = 4;
                chooseTab(4, tvRefund);
                break;
            default:
                break;
        }
    }

    /**
     * Puts all four tabs back to a transparent background and grey text, gives only tv the shadow
     * background and main color, then reloads from page 1.
     */
    public void chooseTab(int i, TextView tv) {
        tvNotClaim.setBackgroundColor(getResources().getColor(R.color.transparent));
        tvNotBind.setBackgroundColor(getResources().getColor(R.color.transparent));
        tvIsClaim.setBackgroundColor(getResources().getColor(R.color.transparent));
        tvRefund.setBackgroundColor(getResources().getColor(R.color.transparent));
        tvNotClaim.setTextColor(getResources().getColor(R.color.color_6F7383));
        tvNotBind.setTextColor(getResources().getColor(R.color.color_6F7383));
        tvIsClaim.setTextColor(getResources().getColor(R.color.color_6F7383));
        tvRefund.setTextColor(getResources().getColor(R.color.color_6F7383));
        tv.setBackground(getResources().getDrawable(R.drawable.img_bgwhite_shadow));
        tv.setTextColor(getResources().getColor(R.color.main_color));
        pageNo = 1;
        getCompileList(0);
    }

    /**
     * isMore tells who asked: 0 for the first load or a tab change, 1 for pull refresh or the
     * broadcast, 2 for load-more; it picks the animation callBack ends and whether an error steps
     * pageNo back. Nothing is sent when there is no current user id or the Loading view is
     * unbound.
     */
    public void getCompileList(int isMore) {
        if (!StringUtil.isEmpty(H5Util.getCurUserId())) {
            if (loading != null) {
                loading.setVisibility(View.VISIBLE);
                // The tab is captured so a response arriving after the user switched tabs is
                // dropped instead of mixed into the new tab's list.
                final int requestTab = nowTab;
                // The search key comes from FinanceMainActivity.queryKey and is URI-encoded;
                // inOutFlag=1 and tab=3 are fixed, while page, claimStatus and noCaseFlag take the
                // field values at send time.
                OkHttpUtils.get("system/budget/list?userId=" +
                        H5Util.getCurUserId() + "&queryDate=&queryDateType=&queryKey=" + Uri.encode(FinanceMainActivity.queryKey) + "&page=" + pageNo + "&inOutFlag=1&tab=3&sidx=&order=&claimStatus=" + claimStatus + "&noCaseFlag=" + noCaseFlag + (nowTab == 4 ? "&hasRefundFlag=true" : ""), new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        LogUtil.longLog("tljbudget1", "jsonStr:" + jsonStr);
                        fundClaimRes = new Gson().fromJson(jsonStr, FundClaimRes.class);
                    }

                    @Override
                    public void httpError(String error) {
                        if (loading != null) {
                            loading.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void callBack() {
                        if (loading != null) {
                            loading.setVisibility(View.GONE);
                        }
                        layoutNoData.setVisibility(View.GONE);

                        if (isMore == 1) {
                            // The animation is ended before the stale-tab and null checks, so a
                            // dropped response still stops the spinner.
                            layoutRefresh.finishRefresh(200);
                        } else if (isMore == 2) {
                            layoutRefresh.finishLoadMore(200);
                        }
                        if (requestTab != nowTab) {
                            return;
                        }
                        if (fundClaimRes == null) {
                            return;
                        }
                        if (fundClaimRes.getCode() == 0) {
                            // Page 1 replaces the list; later pages append to it.
                            if (pageNo == 1) {
                                listData.clear();
                            }
                            if (fundClaimRes.getPage() != null) {
                                if (!StringUtil.isEmpty(fundClaimRes.getPage().getList())) {
                                    layoutNoData.setVisibility(View.GONE);
                                    listData.addAll(fundClaimRes.getPage().getList());
                                } else if (pageNo == 1 && StringUtil.isEmpty(fundClaimRes.getPage().getList())) {
                                    layoutNoData.setVisibility(View.VISIBLE);
                                } else if (pageNo > 1 && StringUtil.isEmpty(fundClaimRes.getPage().getList())) {
                                    //没有更多数据时提示并回退页码
                                    ToastUtil.toastShortMessage(getString(R.string.tv_notmore));
                                    pageNo = pageNo - 1;
                                }
                            }

                            // The tab is passed along so rows are drawn for the tab this response
                            // belongs to.
                            mAdapter.setData(listData, nowTab);
                        } else {
                            // A non-zero code shows the server message and leaves the list as it
                            // was; a failed load-more steps pageNo back.
                            ToastUtil.toastShortMessage(fundClaimRes.getMsg());
                            if (isMore == 2) {
                                pageNo = pageNo - 1;
                            }
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so the receiver stays registered until the
        // fragment itself is destroyed.
        if (lbm != null && myBroadcast != null) {
            lbm.unregisterReceiver(myBroadcast);
        }
    }
}
