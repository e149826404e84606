/*
 * Shows one customer's payment records in a pull-to-refresh list loaded from the budget list
 * endpoint. newInstance packs the customer id into the arguments, onCreate reads it back, and
 * onCreateView inflates and binds the layout before initView attaches the adapter to the shared
 * budgetList. getCustomerList is the only load path and is called from initView, onResume and
 * pull-to-refresh. Each call resets customerBudgetRes, and its completion callback refills
 * budgetList in place and switches between the data panel and the empty panel.
 */
package io.dcloud.lvbao.function.customer;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.BudgetInfo;
import io.dcloud.lvbao.function.entity.res.CustomerBudgetRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.Loading;

import java.util.ArrayList;
import java.util.List;

public class CustomerDesPaymentRecordFragment extends Fragment {
    View mBaseView = null;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefresh;
    @BindView(R.id.ry_customer)
    RecyclerView ryCustomer;
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.layout_info)
    LinearLayout layoutInfo;
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;
    /**
     * Empty until onCreate copies the argument; it goes into the request query unchanged, so an
     * empty value is sent as an empty customerId.
     */
    String customerId = "";

    CustomerBudgetRes customerBudgetRes = null;
    /**
     * The same list object is handed to the adapter in initView and later to setData; callBack
     * clears and refills it instead of replacing it.
     */
    List<BudgetInfo> budgetList = new ArrayList<>();

    /**
     * Stores identiyf under the key "identify" and customerId under "customerId"; onCreate reads
     * back only customerId.
     */
    public static CustomerDesPaymentRecordFragment newInstance(int identiyf, String customerId) {
        CustomerDesPaymentRecordFragment friendFragment = new CustomerDesPaymentRecordFragment();
        Bundle args = new Bundle();
        args.putInt("identify", identiyf);
        args.putString("customerId", customerId);
        friendFragment.setArguments(args);
        return friendFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, for example when the fragment is not built through newInstance,
        // customerId stays empty.
        if (getArguments() != null) {
            customerId = getArguments().getString("customerId");
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBaseView = inflater.inflate(R.layout.fragment_customer_des_payment_record, container, false);
        // Binding must come before initView, which uses ryCustomer and layoutRefresh straight
        // away.
        ButterKnife.bind(this, mBaseView);
        initView();
        return mBaseView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the fragment resumes, in addition to the load started from initView.
        getCustomerList();
    }
    CustomerPaymentRecordAdapter customerPaymentRecordAdapter = null;
    private void initView() {
        ryCustomer.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        customerPaymentRecordAdapter = new CustomerPaymentRecordAdapter(getContext(), budgetList);
        ryCustomer.setAdapter(customerPaymentRecordAdapter);
        //下拉刷新
        layoutRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getCustomerList();
            }
        });
        getCustomerList();

    }

    /**
     * 获取付款记录列表
     */
    private void getCustomerList() {
        loading.setVisibility(View.VISIBLE);
        // Reset before each request so that callBack sees null when this request produced no
        // parsed result, instead of reusing an older response.
        customerBudgetRes = null;
        // companyId and userId come from H5Util and customerId from the arguments, appended as
        // query parameters.
        OkHttpUtils.get("system/budget/list?companyId=" + H5Util.getCompanyId()+"&customerId=" + customerId + "&userId=" + H5Util.getCurUserId(), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljlist", "jsonStr:" + jsonStr);
                customerBudgetRes = new Gson().fromJson(jsonStr, CustomerBudgetRes.class);
            }

            @Override
            public void httpError(String errorMsg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                // Ends the pull-to-refresh animation after a 200 ms delay on every outcome,
                // including a null result.
                layoutRefresh.finishRefresh(200);
                loading.setVisibility(View.GONE);
                layoutNoData.setVisibility(View.GONE);
                // With no parsed response, budgetList and layoutInfo keep their previous state;
                // only the loader and the empty panel have been hidden.
                if (customerBudgetRes == null) return;
                budgetList.clear();
                // The empty panel is the default, and only the branch below switches to the data
                // panel. Example: code 0 with a page of three entries shows layoutInfo and three
                // rows, while code 0 with a missing or empty page leaves the empty panel and an
                // empty list.
                layoutNoData.setVisibility(View.VISIBLE);
                layoutInfo.setVisibility(View.GONE);

                if (customerBudgetRes.getCode() == 0) {
                    if (customerBudgetRes.getPage() != null && !StringUtil.isEmpty(customerBudgetRes.getPage().getList())) {
                        layoutNoData.setVisibility(View.GONE);
                        layoutInfo.setVisibility(View.VISIBLE);
                        budgetList.addAll(customerBudgetRes.getPage().getList());
                    }
                    LogUtil.longLog("tljlist", "caseList:" + budgetList.size());
                    customerPaymentRecordAdapter.setData(budgetList);
                } else {
                    // A non-zero code shows the server's msg as a toast, and the empty panel set
                    // above stays visible.
                    ToastUtil.toastLongMessage(customerBudgetRes.getMsg());
                }

            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 1001 && getActivity() != null) {
        }
    }

}
