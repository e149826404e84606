/*
 * Lists the cases linked to one customer, with pull-to-refresh. newInstance saves the customer id
 * in the arguments and onCreate reads it. onCreateView inflates the layout, binds the views and
 * runs initView, which connects the adapter to caseList and starts the first load. getCustomerList
 * sends the request: jsonAnalysis parses the reply into lawListRes, and callBack uses that field
 * to refill caseList and to show either the list panel or the empty panel. The flow matches the
 * operation-record fragment, except that this reply carries its list directly rather than inside a
 * page object.
 */
package io.dcloud.lvbao.function.customer;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import io.dcloud.lvbao.function.law.entity.CaseBean;
import io.dcloud.lvbao.function.law.entity.res.LawListRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.Loading;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户委托
 */
public class CustomerDesEntrustFragment extends Fragment {

    /**
     * These view fields are package-visible because the binding class writes them directly, and
     * they are null until ButterKnife.bind runs in onCreateView.
     */
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefresh;
    @BindView(R.id.ry_customer)
    RecyclerView ryCustomer;
    @BindView(R.id.layout_info)
    LinearLayout layoutInfo;
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;
    @BindView(R.id.loading)
    Loading loading;

    View mBaseView = null;

    String customerId = "";
    /**
     * Holds the last parsed reply, shared between jsonAnalysis and callBack. It is not cleared
     * before a new request, so a later callBack still sees the previous reply unless a new one is
     * parsed.
     */
    LawListRes lawListRes = null;
    /**
     * The adapter gets this same list instance in initView, and each handled reply clears and
     * refills it in place.
     */
    List<CaseBean> caseList = new ArrayList<>();
    CustomerEntrustAdapter customerEntrustAdapter = null;

    // 参数初始化
    public static CustomerDesEntrustFragment newInstance(int identify, String customerId) {
        CustomerDesEntrustFragment customerFragment = new CustomerDesEntrustFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("identify", identify);
        bundle.putString("customerId", customerId);
        customerFragment.setArguments(bundle);
        return customerFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // A missing customerId key makes getString return null, and the query then carries the
            // text null instead of the empty default.
            customerId = getArguments().getString("customerId");
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBaseView = inflater.inflate(R.layout.fragment_customer_des_entrust, container, false);
        ButterKnife.bind(this, mBaseView);

        initView();
        return mBaseView;
    }

    private void initView() {
        ryCustomer.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        customerEntrustAdapter = new CustomerEntrustAdapter(getContext(), caseList);
        ryCustomer.setAdapter(customerEntrustAdapter);

        layoutRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                getCustomerList();

            }
        });
        // Runs the first load immediately; every later load comes from the refresh listener.
        getCustomerList();
    }

    private void getCustomerList() {

        loading.setVisibility(View.VISIBLE);
        // The values are concatenated as raw text without URL encoding, and no sort parameters are
        // sent, so rows keep the order the server returns.
        String mParams = "customer/case?" +
                "companyId=" + H5Util.getCompanyId() + "" +
                "&customerId=" + customerId;

        OkHttpUtils.get(mParams, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {

                LogUtil.longLog("tljlist", "jsonStr:" + jsonStr);

                // This only stores the parsed object; every view update happens later in callBack.
                lawListRes = new Gson().fromJson(jsonStr, LawListRes.class);

            }

            @Override
            public void httpError(String errStr) {
                // Only the spinner is hidden here; finishing the refresh layout happens in
                // callBack.
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                // Stops the pull animation after a 200 ms delay, before the reply is checked at
                // all.
                layoutRefresh.finishRefresh(200);
                loading.setVisibility(View.GONE);
                layoutNoData.setVisibility(View.GONE);
                // If no reply was parsed, caseList and the info panel are left unchanged.
                if (lawListRes == null) return;
                caseList.clear();
                // The empty panel is the default, and only code 0 with a non-empty list switches
                // to the list panel. For example, code 0 with zero cases keeps the empty panel
                // showing.
                layoutNoData.setVisibility(View.VISIBLE);
                layoutInfo.setVisibility(View.GONE);

                if (lawListRes.getCode() == 0) {
                    if(!StringUtil.isEmpty(lawListRes.getList())){
                        layoutNoData.setVisibility(View.GONE);
                        layoutInfo.setVisibility(View.VISIBLE);
                        caseList.addAll(lawListRes.getList());
                    }
                    // Hands the refilled caseList to the adapter, including when it is empty.
                    customerEntrustAdapter.setData(caseList);
                } else {
                    // A non-zero code shows the reply's msg in a long toast, and the empty panel
                    // stays visible.
                    ToastUtil.toastLongMessage(lawListRes.getMsg());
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1001) {
            getActivity();
        }

    }
}
