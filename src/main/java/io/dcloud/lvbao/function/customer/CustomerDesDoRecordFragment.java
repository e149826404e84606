/*
 * Shows one customer's operation history as a pull-to-refresh list. newInstance puts the customer
 * id into the arguments and onCreate reads it back. onCreateView inflates the layout, binds the
 * annotated views and runs initView, which connects the adapter to operationList and starts the
 * first request. Every load, whether the first one or one from a pull, goes through
 * getCustomerList. There jsonAnalysis parses the reply into customerOperationRes, and callBack
 * reads that field to refill operationList and to show either the list panel or the empty panel.
 */
package io.dcloud.lvbao.function.customer;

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
import io.dcloud.lvbao.function.entity.obj.CustomerOperationBean;
import io.dcloud.lvbao.function.entity.res.CustomerOperationRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.Loading;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户管理 - 操作记录
 */
public class CustomerDesDoRecordFragment extends Fragment {

    /**
     * These view fields are package-visible because the binding class assigns them directly by
     * name, and they are usable only after ButterKnife.bind has run in onCreateView.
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
     * Holds the last parsed reply: jsonAnalysis writes it and callBack reads it. It is not reset
     * before a new request, so callBack acts on whatever reply was parsed most recently.
     */
    CustomerOperationRes customerOperationRes = null;
    /**
     * The adapter receives this same list instance in initView, and each handled reply clears and
     * refills it in place.
     */
    List<CustomerOperationBean> operationList = new ArrayList<>();
    CustomerOperationAdapter operationAdapter = null;

    // 参数初始化
    public static CustomerDesDoRecordFragment newInstance(int identify, String customerId) {
        // The id travels in a Bundle rather than a constructor argument so that the platform can
        // rebuild the fragment with the same customer id.
        CustomerDesDoRecordFragment customerFragment = new CustomerDesDoRecordFragment();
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
            // If arguments exist but have no customerId key, getString returns null and overwrites
            // the empty default, and the request query then carries the text null.
            customerId = getArguments().getString("customerId");
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBaseView = inflater.inflate(R.layout.fragment_customer_des_do_record, container, false);
        ButterKnife.bind(this, mBaseView);

        initView();
        return mBaseView;
    }

    private void initView() {
        ryCustomer.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        operationAdapter = new CustomerOperationAdapter(getContext(), operationList);
        ryCustomer.setAdapter(operationAdapter);

        layoutRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                getCustomerList();

            }
        });
        // Loads once straight away; after that, new loads come only from a pull on the refresh
        // layout.
        getCustomerList();
    }

    private void getCustomerList() {

        loading.setVisibility(View.VISIBLE);
        // The query values are joined as raw text without URL encoding, and sidx with order asks
        // for rows sorted by create_time, newest first.
        String mParams = "user/customer/operation/history/list?" +
                "companyId=" + H5Util.getCompanyId() + "" +
                "&customerId=" + customerId + "" +
                "&sidx=h.create_time" +
                "&order=DESC";

        OkHttpUtils.get(mParams, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljlist", "jsonStr:" + jsonStr);

                // Parsing only stores the result, and every view change waits for callBack, which
                // reads this field.
                customerOperationRes = new Gson().fromJson(jsonStr, CustomerOperationRes.class);

            }

            @Override
            public void httpError(String errStr) {
                // Only the spinner is hidden here; the refresh layout is finished in callBack.
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                // Ends the pull animation after a 200 ms delay, before any check on whether a
                // reply was parsed.
                layoutRefresh.finishRefresh(200);
                loading.setVisibility(View.GONE);
                layoutNoData.setVisibility(View.GONE);
                // With no parsed reply, the list and the info panel keep their previous state, and
                // only the empty panel, hidden just above, has changed.
                if (customerOperationRes == null) return;
                operationList.clear();
                // The empty panel is the default, and only a code 0 reply with a non-empty page
                // list switches to the list panel. For example, code 0 with zero rows still shows
                // the empty panel and passes the adapter an empty list.
                layoutNoData.setVisibility(View.VISIBLE);
                layoutInfo.setVisibility(View.GONE);

                if (customerOperationRes.getCode() == 0) {
                    if(customerOperationRes.getPage() != null && !StringUtil.isEmpty(customerOperationRes.getPage().getList())){
                        layoutNoData.setVisibility(View.GONE);
                        layoutInfo.setVisibility(View.VISIBLE);
                        operationList.addAll(customerOperationRes.getPage().getList());
                    }
                    LogUtil.longLog("tljlist", "caseList:" + operationList.size());
                    operationAdapter.setDataSource(operationList);

                } else {
                    // Any non-zero code shows the reply's msg as a long toast and leaves the empty
                    // panel visible.
                    ToastUtil.toastLongMessage(customerOperationRes.getMsg());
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
}
