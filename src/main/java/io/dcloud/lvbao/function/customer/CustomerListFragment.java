/*
 * Shows a paged, filterable list of customers loaded from the server, with pull-to-refresh and
 * load-more, and opens a detail screen when a row is tapped. initView sets up the list, the
 * refresh handlers and a local broadcast receiver, then loads page 1. getCustomerList builds a
 * query from the filter fields and pageNo; the response is parsed into customerListRes and then
 * applied to customerList, which the adapter displays. The receiver lets other screens replace the
 * filters or just reload, and it stays registered from initView until onDestroyView.
 */
package io.dcloud.lvbao.function.customer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.function.entity.res.CustomerListRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.Loading;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 拓客 客户列表
 */
public class CustomerListFragment extends Fragment {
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
    CustomerListAdapter customerListAdapter = null;
    CustomerListRes customerListRes = null;
    List<CustomerObj> customerList = new ArrayList<>();
    /**
     * Filter values sent with every list request. The REFRESH_CUSTOMER_LIST broadcast replaces
     * them all, and empty values go out as empty query parameters.
     */
    boolean selfFlag = false;
    String customerType = "";
    String customerStatus = "";
    String lawyerId = "";
    String shortcutKey = "";
    String minTime = "";
    String maxTime = "";
    String queryKey = "";
    int isStartOrEnd = 0;
    /**
     * The page to request next, starting at 1. Load-more raises it first, and the response handler
     * lowers it again when that page turns out empty or the request fails.
     */
    int pageNo = 1;
    /**
     * Sent as the identity parameter; it stays 1 unless the newInstance arguments set it.
     */
    int identify = 1;

    /**
     * Stores the identity value and an initial search key as fragment arguments, which onCreate
     * reads back. Arguments passed this way are kept when the fragment is recreated.
     */
    public static CustomerListFragment newInstance(int param1, String param2) {
        CustomerListFragment fragment = new CustomerListFragment();
        Bundle args = new Bundle();
        args.putInt("identify", param1);
        args.putString("queryKey", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, the field defaults stay in place: identity 1 and an empty search key.
        if (getArguments() != null) {
            identify = getArguments().getInt("identify");
            queryKey = getArguments().getString("queryKey");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBaseView = inflater.inflate(R.layout.fragment_customer_list,container,false);
        // Views must be bound before initView runs, because it uses them right away.
        ButterKnife.bind(this, mBaseView);
        initView();
        return mBaseView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    /**
     * Restarts from the first page. isRef chooses whether the callback ends the pull-to-refresh
     * indicator or the load-more indicator.
     */
    public void refreshData(boolean isRef) {
        pageNo = 1;
        getCustomerList(isRef);
    }

    LocalBroadcastManager lbm = null;
    MyBroadcastReceiver myBroadcastReceiver = null;//本地广播接收器
    private void initView() {
        //实例化本地广播
        lbm = LocalBroadcastManager.getInstance(getActivity());
        myBroadcastReceiver = new MyBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("REFRESH_CUSTOMER_LIST");
        intentFilter.addAction("REFRESH_CUSTOMER_DATA");
        // A receiver is registered on each view creation and unregistered in onDestroyView, so the
        // two calls must stay paired.
        lbm.registerReceiver(myBroadcastReceiver, intentFilter);
        ryCustomer.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        // The adapter gets the same list object as customerList. The response handler may later
        // swap customerList for a new object, and it passes that object on through setData.
        customerListAdapter = new CustomerListAdapter(getContext(), 1, customerList);
        ryCustomer.setAdapter(customerListAdapter);
        customerListAdapter.setOnSelectClickListener(new CustomerListAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClickListener(int position, CustomerObj obj) {
                Intent intent = new Intent(getContext(),NewCustomerDetailActivity.class);
                intent.putExtra("customerId", obj.getCustomerId());
                intent.putExtra("customerName", obj.getCustomerName());
                // A record with no company flag is sent as not a company.
                intent.putExtra("isCompany",  obj.getCompany()!=null?obj.getCompany():false);
                startActivity(intent);
            }
        });
        layoutRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo = 1;
                refreshData(true);
            }
        });
        //加载更多
        layoutRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Moves to the next page before requesting it. The response handler undoes this
                // when the page is empty or the server reports an error.
                pageNo +=1;
                getCustomerList(false);
            }
        });
        refreshData(true);
    }

    @OnClick(R.id.tv_nodata_add)
    public void onViewClicked(View view) {
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.tv_nodata_add:
                    break;
                default:break;
            }
        }
    }

    private void getCustomerList(boolean isRef) {
        loading.setVisibility(View.VISIBLE);
        // Example: with pageNo 2 and a search key of "a b", the query carries
        // page=2&limit=20&queryKey=a%20b. Each filter field goes through StringUtil.isEmpty and is
        // sent as an empty value when that check holds.
        String url = "user/customerInfo/list?companyId=" + H5Util.getCompanyId() + "&identity=" + identify
                + "&customerFlag=1&page=" + pageNo + "&limit=" + 20 + "&queryKey=" + (StringUtil.isEmpty(queryKey) ? "" : Uri.encode(queryKey))
                + "&selfFlag=" + selfFlag + "&customerStatus=" + (StringUtil.isEmpty(customerStatus) ? "" : customerStatus)
                + "&customerType=" + (StringUtil.isEmpty(customerType) ? "" : customerType)
                + "&assignUserId=" + (StringUtil.isEmpty(lawyerId) ? "" : lawyerId)
                + "&shortcutKey=" + (StringUtil.isEmpty(shortcutKey) ? "" : shortcutKey)
                + "&minTime=" + (StringUtil.isEmpty(minTime) ? "" : minTime)
                + "&maxTime=" + (StringUtil.isEmpty(maxTime) ? "" : maxTime)
                ;

        OkHttpUtils.get(url, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljlist","jsonStr:"+jsonStr);
                Gson gson = new Gson();
                // Stored in a field so that callBack, which takes no parameters, can read the
                // parsed response.
                customerListRes = gson.fromJson(jsonStr, CustomerListRes.class);
            }
            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);
            }
            @Override
            public void callBack() {
                // A fragment the user has left has no views or resources to show the answer with.
                if(!isAdded()) {
                    return;
                }
                // Stops whichever indicator started this load, after 200 ms.
                if(isRef){
                    layoutRefresh.finishRefresh(200);
                }else{
                    layoutRefresh.finishLoadMore(200);
                }
                loading.setVisibility(View.GONE);
                layoutNoData.setVisibility(View.GONE);
                // If nothing was parsed, only the loading and no-data views are reset, and the
                // list stays as it was.
                if(customerListRes==null) {
                    return;
                }
                if (customerListRes.getCode() == 0) {
                    if(customerListRes.getPage() != null){
                        layoutNoData.setVisibility(View.GONE);
                        // Page 1 replaces the list: it is cleared, then swapped for the response
                        // list when that list has items. An empty first page leaves the list
                        // cleared.
                        if(1 == pageNo){
                            customerList.clear();
                            if (customerListRes.getPage().getList().size() > 0) {
                                customerList = customerListRes.getPage().getList();
                            }
                        }else if(pageNo > 1){
                            if (customerListRes.getPage().getList().size() > 0) {
                                customerList.addAll(customerListRes.getPage().getList());
                            }else{
                                pageNo -=1;
                                ToastUtil.toastShortMessage(getString(R.string.tv_notmore));
                            }
                        }
                    }else{
                        // A successful reply without page data empties the list.
                        customerList.clear();
                    }
                    // With no rows, the no-data view appears. It shows a no-results message when a
                    // search key is set and a no-data message otherwise.
                    if(StringUtil.isEmpty(customerList)){
                        layoutNoData.setVisibility(View.VISIBLE);
                        if(StringUtil.isEmpty(queryKey)){
                            tvNodata.setText(getString(R.string.tv_notdata));
                            imgNodata.setImageResource(R.drawable.img_notinfo_customer);
                        } else {
                            tvNodata.setText(getString(R.string.tv_notsearch_info));
                            imgNodata.setImageResource(R.drawable.img_notinfo_customer);
                        }
                    }
                    LogUtil.longLog("tljlist","customerList:"+customerList.size());
                    // The list is always handed over, because customerList may now be a different
                    // object from the one the adapter holds.
                    customerListAdapter.setData(customerList);
                } else {
                    // A non-zero code keeps the current list and shows a toast. A failed load-more
                    // gives its page back, so the next one asks for it again.
                    ToastUtil.toastShortMessage(getString(R.string.tv_network_error));
                    if(!isRef && pageNo > 1){
                        pageNo -=1;
                    }
                }
            }
        });


    }

    public class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context arg0, Intent intent) {
            // REFRESH_CUSTOMER_DATA reloads page 1 with the current filters. REFRESH_CUSTOMER_LIST
            // first takes every filter from the intent's extras, then reloads.
            if(intent.getAction().equals("REFRESH_CUSTOMER_DATA")) {
                refreshData(true);
            } else if(intent.getAction().equals("REFRESH_CUSTOMER_LIST")) {
                selfFlag= intent.getBooleanExtra("selfFlag", false);
                // Only type and status fall back to an empty string when the extra is missing; the
                // other string filters take the extra as it is.
                customerType = intent.getStringExtra("customerType")==null?"":intent.getStringExtra("customerType");
                customerStatus = intent.getStringExtra("customerStatus")!=null?intent.getStringExtra("customerStatus"):"";
                lawyerId = intent.getStringExtra("lawyerId");
                shortcutKey = intent.getStringExtra("shortcutKey");
                minTime = intent.getStringExtra("minTime");
                maxTime = intent.getStringExtra("maxTime");
                queryKey = intent.getStringExtra("queryKey");
                refreshData(true);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the receiver registered in initView, so a destroyed view no longer gets reload
        // broadcasts.
        if(myBroadcastReceiver!=null) {
            if (myBroadcastReceiver != null) {
                lbm.unregisterReceiver(myBroadcastReceiver);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode ==1001) {
            getActivity();
        }
    }
}
