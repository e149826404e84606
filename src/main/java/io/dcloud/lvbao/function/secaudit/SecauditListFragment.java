/*
 * Shows a paged list of cases for one tab in a RecyclerView, loaded by posting to
 * secAudit/case/list. newInstance puts the tab into the arguments, and onCreate reads it back.
 * onCreateView binds the views and calls initView, which sets up the list and registers a local
 * broadcast receiver. A broadcast or a call to refreshData resets pageNo to 1 and runs
 * getCaseList, whose callbacks fill the shared caseList and pass it to the adapter.
 */
package io.dcloud.lvbao.function.secaudit;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.function.entity.req.SecAuditCaseListReq;
import io.dcloud.lvbao.function.law.entity.CaseBean;
import io.dcloud.lvbao.function.law.entity.res.LawListRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.Loading;

import java.util.ArrayList;
import java.util.List;

public class SecauditListFragment extends Fragment {


    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefresh;
    @BindView(R.id.ry_customer)
    RecyclerView ryCustomer;
    @BindView(R.id.img_nodata)
    ImageView imgNodata;
    @BindView(R.id.tv_nodata)
    TextView tvNodata;
    @BindView(R.id.tv_nodata_add)
    TextView tvNodataAdd;
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;
    @BindView(R.id.loading)
    Loading loading;

    View mBaseView = null;

    /**
     * Backing list for the adapter; callBack clears it when pageNo is 1 and appends each
     * response's cases.
     */
    List<CaseBean> caseList = new ArrayList<>();
    /**
     * Last parsed response: jsonAnalysis sets it and callBack reads it, and it keeps its value
     * between requests.
     */
    LawListRes lawListRes = null;
    SecauditListAdapter customerListAdapter = null;


    List<CustomerObj> customerList = new ArrayList<>();

    /**
     * Filter state written by the REFRESH_CUSTOMER_LIST broadcast; queryKey, minTime and maxTime
     * are copied into each request.
     */
    boolean selfFlag = false;
    String customerType = "";
    String customerStatus = "";
    String lawyerId = "";
    String shortcutKey = "";
    String minTime = "";
    String maxTime = "";
    String queryKey = "";
    /**
     * Fixed values passed into every SecAuditCaseListReq; sidx is sent together with the literal
     * "desc".
     */
    boolean listFlag = true;
    String identityType = "1";
    String sidx = "c.collect_time";
    String tab = "0";

    /**
     * Page sent with the next request; refreshData resets it to 1, and a value of 1 makes callBack
     * replace the list rather than append to it.
     */
    int pageNo = 1;

    LocalBroadcastManager lbm = null;
    MyBroadcastReceiver myBroadcastReceiver = null;

    SecAuditCaseListReq secAuditCaseListReq = null;

    public SecauditListFragment() {
        // Required empty public constructor
    }

    /**
     * Stores tab in the arguments Bundle, which the framework keeps when it recreates the
     * fragment; onCreate copies it back, and otherwise tab stays "0".
     */
    public static SecauditListFragment newInstance(String tab) {
        SecauditListFragment fragment = new SecauditListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tab", tab);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            tab = getArguments().getString("tab");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates without attaching because the fragment's container attaches the returned view;
        // ButterKnife then fills the @BindView fields that initView relies on.
        mBaseView = inflater.inflate(R.layout.fragment_secaudit_list, container,
                false);
        ButterKnife.bind(this, mBaseView);
        initView();
        return mBaseView;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Always restarts from the first page; isRef only decides which indicator callBack closes.
     */
    public void refreshData(final boolean isRef) {
        pageNo = 1;
        getCaseList(isRef);
    }


    private void initView() {

        // Each call registers a new receiver for the two actions, and onDestroyView unregisters
        // it, so registration follows the view's lifetime.
        lbm = LocalBroadcastManager.getInstance(getActivity());
        myBroadcastReceiver = new MyBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("REFRESH_CUSTOMER_LIST");
        intentFilter.addAction("REFRESH_CUSTOMER_DATA");
        lbm.registerReceiver(myBroadcastReceiver, intentFilter);

        ryCustomer.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The adapter gets the same caseList instance that getCaseList clears and refills.
        customerListAdapter = new SecauditListAdapter(getContext(), caseList);
        ryCustomer.setAdapter(customerListAdapter);
    }

    private void getCaseList(final boolean isRef) {

        // Rebuilt on every call, so no criteria carry over from an earlier request; company and
        // user ids come from H5Util, and tab, pageNo and the literal 20 follow the sort settings.
        this.secAuditCaseListReq = new SecAuditCaseListReq(H5Util.getCompanyId(), H5Util.getCurUserId(), listFlag, identityType, "desc", sidx, tab, pageNo, 20);

        // Criteria this screen does not filter on are sent as empty strings.
        secAuditCaseListReq.setCaseNo("");
        secAuditCaseListReq.setCaseType("");
        secAuditCaseListReq.setCaseStatus("");
        secAuditCaseListReq.setPrincipal("");
        secAuditCaseListReq.setApprovalStatus("");
        secAuditCaseListReq.setPhaseKey("");

        secAuditCaseListReq.setQueryKey(queryKey);
        secAuditCaseListReq.setMinCollectTime(minTime);
        secAuditCaseListReq.setMaxCollectTime(maxTime);

        loading.setVisibility(View.VISIBLE);

        OkHttpUtils.post("secAudit/case/list", this.secAuditCaseListReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljsecAuditlist", "jsonStr:" + jsonStr);
                // Only parses the response; all view updates wait for callBack.
                lawListRes = new Gson().fromJson(jsonStr, LawListRes.class);
            }

            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                // A true isRef closes the pull-to-refresh header and a false one closes the
                // load-more footer, each after a 200 ms delay.
                if (isRef) {
                    layoutRefresh.finishRefresh(200);
                } else {
                    layoutRefresh.finishLoadMore(200);
                }

                loading.setVisibility(View.GONE);
                layoutNoData.setVisibility(View.GONE);
                // Returns before the code check when nothing has been parsed yet; code 0 puts the
                // cases in the list (page 1 replaces it), a non-zero code shows the server's
                // message as a toast.
                if (lawListRes == null) return;
                if (lawListRes.getCode() == 0) {
                    if (pageNo == 1) {
                        caseList.clear();
                    }
                    // For example, page 1 with 20 returned cases leaves 20 in caseList, and a
                    // later page with 20 more makes 40; an empty result on page 1 leaves the list
                    // empty.
                    if (!StringUtil.isEmpty(lawListRes.getList())) {
                        caseList.addAll(lawListRes.getList());
                    }
                    customerListAdapter.setData(caseList, "case");
                } else {
                    ToastUtil.toastLongMessage(lawListRes.getMsg());
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters the receiver from initView so broadcasts no longer reach a fragment whose
        // views are gone.
        if(myBroadcastReceiver!=null){
            if(myBroadcastReceiver!=null){
                lbm.unregisterReceiver(myBroadcastReceiver);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @OnClick(R.id.tv_nodata_add)
    public void onViewClicked(View view) {
        // The switch runs only when ButtonUtils.isFastDoubleClick returns false.
        if (!ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.tv_nodata_add:
                    break;
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001) {
            if (getActivity() != null) {
            }
        }
    }

    public class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("REFRESH_CUSTOMER_DATA")) {
                refreshData(true);
            } else if (intent.getAction().equals("REFRESH_CUSTOMER_LIST")) {
                // customerType and customerStatus fall back to an empty string when the extra is
                // missing; the other string extras are stored as they arrive, which may be null,
                // before the page-1 reload.
                selfFlag = intent.getBooleanExtra("selfFlag", false);
                customerType = intent.getStringExtra("customerType") == null ? "" : intent.getStringExtra("customerType");
                customerStatus = intent.getStringExtra("customerStatus") == null ? "" : intent.getStringExtra("customerStatus");
                lawyerId = intent.getStringExtra("lawyerId");
                shortcutKey = intent.getStringExtra("shortcutKey");
                minTime = intent.getStringExtra("minTime");
                maxTime = intent.getStringExtra("maxTime");
                queryKey = intent.getStringExtra("queryKey");
                refreshData(true);

            }
        }
    }


}
