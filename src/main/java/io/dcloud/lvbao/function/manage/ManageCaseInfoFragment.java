/*
 * Shows the case list for one customer inside the sales-management screens, loading it page by
 * page from the customer/case/listV2 endpoint. The customer id comes from the fragment arguments
 * and falls back to the static ManageListActivity.customerId. onResume and pull-to-refresh reload
 * page 1, and load-more advances pageNo; all three go through getDataList, whose flag tells the
 * response handler which animation to stop. Each response is parsed into the shared caseListRes
 * field and merged into lawList, which LawListAdapter displays. The create-case button only sends
 * the local TO_CREATE_CASE broadcast, leaving the handling to whatever receives it.
 */
package io.dcloud.lvbao.function.manage;

import android.content.Intent;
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
import io.dcloud.lvbao.function.entity.obj.CrmUserBean;
import io.dcloud.lvbao.function.entity.req.BaseReqObj;
import io.dcloud.lvbao.function.law.adapter.LawListAdapter;
import io.dcloud.lvbao.function.law.entity.CaseBean;
import io.dcloud.lvbao.function.law.entity.res.LawListRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.Loading;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ManageCaseInfoFragment extends Fragment {
    @BindView(R.id.tv_case_count)
    TextView tvCaseCount;
    @BindView(R.id.tv_subjec_amount)
    TextView tvSubjecAmount;
    @BindView(R.id.tv_agree_amount)
    TextView tvAgreeAmount;
    @BindView(R.id.tv_create_case)
    TextView tvCreateCase;
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefresh;
    @BindView(R.id.lv_follow_list)
    ListView lvFollowList;

    String from;
    /**
     * Customer whose cases are listed. If empty, getDataList fills it from
     * ManageListActivity.customerId on first use and keeps that value for later pages.
     */
    String cusromerId;
    /**
     * Replaced in onCreate by the "param3" argument, which is null if that key was never stored.
     */
    List<CrmUserBean> serviceUserList = new ArrayList<>();

    public ManageCaseInfoFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ManageCaseInfoFragment.
     */
    public static ManageCaseInfoFragment newInstance(String param1, String param2, List<CrmUserBean> param3) {
        ManageCaseInfoFragment fragment = new ManageCaseInfoFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        // The cast requires param3 to be a Serializable List such as ArrayList, or a
        // ClassCastException is thrown here; a null list passes the cast and is stored as null.
        args.putSerializable("param3", (Serializable) param3);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their defaults: null strings and an empty service user
        // list.
        if (getArguments() != null) {
            from = getArguments().getString("param1");
            cusromerId = getArguments().getString("param2");
            serviceUserList = (List<CrmUserBean>) getArguments().getSerializable("param3");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_manage_caseinfo, container, false);
        // Binding must run before initView, which uses layoutRefresh, lvFollowList and
        // tvCreateCase.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // The adapter is created once over lawList, and getDataList pushes each new state to it
        // with setData.
        listAdapter = new LawListAdapter(getContext(), 0, lawList, "caseManage");
        lvFollowList.setAdapter(listAdapter);
        layoutRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1, so the response handler clears lawList
                // before adding rows.
                pageNo = 1;
                getDataList(1);
            }
        });
        layoutRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNo is advanced before the request so that the next page is sent, and
                // callBack steps it back if that page fails.
                pageNo++;
                getDataList(2);
            }
        });

        tvCreateCase.setVisibility(View.GONE);
        // Visibility follows the static ManageListActivity.customerId only, not this fragment's
        // own customer id argument.
        if(!StringUtil.isEmpty(ManageListActivity.customerId)){
            tvCreateCase.setVisibility(View.VISIBLE);
        }

        SaveSysLogUtils.saveUsedLog("销售管理","打开打开客户信息案件信息","");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the foreground reloads page 1 with flag 0, which finishes neither the
        // refresh nor the load-more animation.
        pageNo = 1;
        getDataList(0);
    }

    @OnClick(R.id.tv_create_case)
    public void onViewClicked(View view) {
        // The broadcast is sent only when ButtonUtils.isFastDoubleClick() returns true.
        if(ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.tv_create_case:
                    // The broadcast goes through LocalBroadcastManager, so only receivers
                    // registered in this app process get it.
                    LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent("TO_CREATE_CASE"));
                    break;
            }
        }
    }

    LawListAdapter listAdapter = null;
    List<CaseBean> lawList = new ArrayList<>();
    /**
     * Last parsed response, shared by every request; callBack reads whatever jsonAnalysis stored
     * there.
     */
    LawListRes caseListRes = null;
    /**
     * 1-based page number sent to the server.
     */
    int pageNo = 1;
    /**
     * flag is 0 for the initial load, 1 for pull-to-refresh and 2 for load-more. It only decides
     * which animation callBack finishes and whether a failed page is given back.
     */
    public void getDataList(int flag){
            cusromerId =  StringUtil.isEmpty(cusromerId)?ManageListActivity.customerId:cusromerId;
            // When no customer id is available from either source, no request is made and the
            // empty-state view is shown.
            if(StringUtil.isEmpty(cusromerId)){
                layoutNoData.setVisibility(View.VISIBLE);
                return;
            }
            // The request body carries pageNo, the value 10, the company id from H5Util and the
            // customer id.
            OkHttpUtils.post("customer/case/listV2", new BaseReqObj(pageNo, 10, H5Util.getCompanyId(), cusromerId), new OkHttpUtils.RequestInterface() {
                @Override
                public void jsonAnalysis(String jsonStr) {
                    LogUtil.longLog("tljcrmplaninfocase", "jsonStr" + ":" + jsonStr);
                    // Parsing only fills caseListRes; the views are updated in callBack.
                    caseListRes = new Gson().fromJson(jsonStr, LawListRes.class);
                }

                @Override
                public void httpError(String msg) {
                    loading.setVisibility(View.GONE);
                }

                @Override
                public void callBack() {
                    // Views are only touched while the fragment is attached. Otherwise control
                    // passes to canFinish(0).
                    if(isAdded()) {
                        loading.setVisibility(View.GONE);
                        layoutNoData.setVisibility(View.GONE);
                        if (flag == 1) {
                            layoutRefresh.finishRefresh(200);
                        } else if (flag == 2) {
                            layoutRefresh.finishLoadMore(200);
                            // A failed load-more (code 1001) gives its page back.
                            if (caseListRes == null || caseListRes.getCode() != 0) {
                                // For example, at page 2 a load-more raises pageNo to 3. If page 3
                                // fails, pageNo returns to 2, so the next load-more asks for page
                                // 3 again.
                                pageNo--;
                            }
                        }
                        // Without a parsed response nothing else changes, and the list keeps its
                        // current rows.
                        if(caseListRes == null){
                            return;
                        }
                        if (caseListRes.getCode() == 0) {
                            // Page 1 replaces the list, and later pages append to it.
                            if (pageNo == 1) {
                                lawList.clear();
                            }
                            if (pageNo == 1 && StringUtil.isEmpty(caseListRes.getList())) {
                                layoutNoData.setVisibility(View.VISIBLE);
                            } else if (pageNo > 1 && StringUtil.isEmpty(caseListRes.getList())) {
                                ToastUtil.toastShortMessage(getString(R.string.tv_notmore));
                            } else if (!StringUtil.isEmpty(caseListRes.getList())) {

                                lawList.addAll(caseListRes.getList());
                            }
                            // setData runs on every successful response, including empty ones, so
                            // an empty page 1 also clears the list view.
                            listAdapter.setData(lawList);
                        } else {
                            // A non-zero code shows the server's message and leaves lawList
                            // unchanged.
                            ToastUtil.toastShortMessage(caseListRes.getMsg());
                        }
                    }else{
                        canFinish(0);
                    }
                }
            });

    }

    /**
     * flag 1 returns RESULT_OK to the caller before closing; any other flag shows a timeout toast
     * and closes without a result. Nothing happens when the fragment has no activity.
     */
    public void canFinish(int flag){
        if(getActivity() != null) {
            if(flag == 1){
                getActivity().setResult(getActivity().RESULT_OK,new Intent());
            }else{
                ToastUtil.toastShortMessage("页面超时！");
            }
            getActivity().finish();
        }
    }


}
