/*
 * Shows the current user's car orders in a paged list with pull-to-refresh and load-more, and lets
 * a row be linked to a case. initView wires the adapter, the refresh and load-more listeners and a
 * local broadcast receiver, then loads page one. getOrderList posts the page number held in pageNo
 * and, in callBack, either replaces or extends orderList. Selecting a row with flag 1 stores
 * orderId and doPos. It then either opens ChooseCaseTypeActivity, whose result comes back through
 * onActivityResult to bindCase, or calls bindCase at once. bindCase posts the link and patches
 * that row in place.
 */
package io.dcloud.lvbao.function.callcar;

import android.app.Activity;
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
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.ocr.ChooseCaseTypeActivity;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.Loading;

import java.util.ArrayList;
import java.util.List;

public class CallCarOrderListFragment extends Fragment {
    View mBaseView=null;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefresh;
    @BindView(R.id.ry_car_order)
    RecyclerView ryCarOrder;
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
    CallCarOrderAdapter callCarOrderAdapter=null;
    /**
     * Response parsed in getOrderList's jsonAnalysis and read in its callBack, so the two
     * callbacks share state through this field.
     */
    CarOrderListRes carOrderListRes=null;
    /**
     * One list instance, also handed to the adapter; getOrderList clears or appends to it and
     * never replaces it.
     */
    List<CarOrderBean> orderList=new ArrayList<>();
    /**
     * 1-based page number sent with each list request; load-more raises it before the call and
     * callBack lowers it again on failure.
     */
    int pageNo=1;
    LocalBroadcastManager lbm=null;
    MyBroadcastReceiver myBroadcastReceiver =null;
    BaseResult baseResult=null;

    /**
     * Order and row chosen in the adapter, kept across the trip to ChooseCaseTypeActivity so
     * bindCase knows which order to post and which row to update.
     */
    String orderId=null;
    int doPos=0;

    /**
     * Packs identify, caseId and caseNo into the fragment's arguments Bundle.
     */
    public static CallCarOrderListFragment newInstance(int identify,String caseId,String caseNo){
        CallCarOrderListFragment fragment=new CallCarOrderListFragment();
        Bundle bundle=new Bundle();
        bundle.putInt("identify",identify);
        bundle.putString("caseId",caseId);
        bundle.putString("caseNo",caseNo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBaseView=inflater.inflate(R.layout.fragment_callcar_list,container,false);
        // Binding must come before initView, which uses the injected views.
        ButterKnife.bind(this,mBaseView);
        initView();
        return mBaseView;
    }

    /**
     * Always restarts at page 1; isRef tells getOrderList whether to clear the list and which
     * refresh animation to finish.
     */
    public void refreshData(boolean isRef){
        pageNo=1;
        getOrderList(isRef);
    }

    private void initView() {
        // The receiver is registered here and unregistered in onDestroyView, so it lives as long
        // as the view; the filter admits only REFRESH_CUSTOMER_LIST.
        lbm= LocalBroadcastManager.getInstance(getActivity());
        myBroadcastReceiver =new MyBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("REFRESH_CUSTOMER_LIST");//打车更新数据
        lbm.registerReceiver(myBroadcastReceiver,filter);
        ryCarOrder.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false));
        callCarOrderAdapter=new CallCarOrderAdapter(getContext(),orderList);
        ryCarOrder.setAdapter(callCarOrderAdapter);
        callCarOrderAdapter.setOnSelectClickListener(new CallCarOrderAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClickListener(int pos, int flag, CarOrderBean orderBean) {
                doPos=pos;
                switch (flag){
                    case 1:
                        orderId=orderBean.getOrderId();
                        // With no partner order id, a case is picked in ChooseCaseTypeActivity
                        // under request code 100; otherwise bindCase posts empty values, and on
                        // success the row's partner id and case number become empty strings.
                        if(StringUtil.isEmpty(orderBean.getPartnerOrderId())){
                            startActivityForResult(new Intent(getContext(), ChooseCaseTypeActivity.class)
                                    .putExtra("flag", "onlyCaseName")
                                    .putExtra("chooseId", orderBean.getPartnerOrderId())
                                    .putExtra("caseId", orderBean.getPartnerOrderId())
                                    .putExtra("isPreCase",false),100);
                        }else{
                            bindCase("","");
                        }
                        break;
                        case 2:
                            break;
                    default:break;
                }
            }
        });
        layoutRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                refreshData(true);
            }
        });
        layoutRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: on page 2 a swipe up asks for page 3; if that call yields no parsed
                // response or a non-zero code, callBack sets pageNo back to 2 so the next swipe
                // retries page 3.
                pageNo=pageNo+1;
                getOrderList( false);
            }
        });
        refreshData(true);
    }

    @OnClick(R.id.tv_nodata_add)
    public void onViewClicked(View view) {
        // Drops rapid repeat taps before the id switch.
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_nodata_add:
                break;
        }
    }

    private void getOrderList( final boolean isRef) {
        // The spinner is hidden again in httpError or callBack.
        loading.setVisibility(View.VISIBLE);
        // Only the user id and page number are sent; the other three request fields are null.
        OkHttpUtils.post("caseInfo/yiqiorderinfo/list", new CarOrderReq(H5Util.getCurUserId(),pageNo,null,null,null), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljlist", "jsonStr:" + jsonStr);
                carOrderListRes = new Gson().fromJson(jsonStr, CarOrderListRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                // Ends whichever animation started this request, with a 200 ms delay.
                if(isRef){
                    layoutRefresh.finishRefresh(200);
                }else{
                    layoutRefresh.finishLoadMore(200);
                }
                loading.setVisibility(View.GONE);
                layoutNoData.setVisibility(View.GONE);
                // No parsed response: the list stays as it is and a load-more page step is undone.
                if(carOrderListRes==null){
                    if(!isRef){
                        pageNo=pageNo-1;
                    }
                    return ;
                }
                // loading more pages appends to the list kept so far
                if(isRef){
                    // A refresh drops every row, so page 1 replaces the whole list.
                    orderList.clear();
                }
                if (carOrderListRes.getCode()==0){
                    // An empty page shows the no-data layout only when no earlier rows remain, so
                    // an empty page reached by load-more keeps the rows already shown.
                    if(carOrderListRes.getPage()==null||StringUtil.isEmpty(carOrderListRes.getPage().getList())){
                        if(orderList.isEmpty()){
                            layoutNoData.setVisibility(View.VISIBLE);
                        }
                    }else{
                        orderList.addAll(carOrderListRes.getPage().getList());
                    } callCarOrderAdapter.setDataList(orderList);
                }else{
                    // A non-zero code undoes the load-more page step and shows the server's
                    // message.
                    if(!isRef){
                        pageNo=pageNo-1;
                    }
                    ToastUtil.toastShortMessage(carOrderListRes.getMsg());
                }
            }
        });
    }

    private void bindCase(String partnerOrderId,String caseNo){
        loading.setVisibility(View.VISIBLE);
        // Posts the order held in orderId together with the chosen partner order id.
        OkHttpUtils.post("caseInfo/yiqiorderinfo/generate", new CarOrderReq(orderId,partnerOrderId), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljlist", "jsonStr:" + jsonStr);
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if(baseResult==null)return ;
                if (baseResult.getCode()==0){
                    ToastUtil.toastShortMessage("操作成功！");
                    // Updates the row at doPos in place instead of reloading; doPos must still
                    // index the same order in orderList.
                    orderList.get(doPos).setPartnerOrderId(partnerOrderId);
                    orderList.get(doPos).setCaseNo(caseNo);
                    callCarOrderAdapter.notifyItemChanged(doPos);
                }else{
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration in initView, so views that are created again don't stack
        // receivers.
        if (myBroadcastReceiver != null) {
            if(myBroadcastReceiver != null) {//注销自定义广播.
                lbm.unregisterReceiver(myBroadcastReceiver);
            }
        }
    }

    public class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Both actions reload page 1 with the refresh animation.
            if (intent.getAction().equals("REFRESH_CUSTOMER_DATA")) {
                refreshData(true);
            }else if(intent.getAction().equals("REFRESH_CUSTOMER_LIST")){
                refreshData(true);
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
        // 100 is the code used when opening ChooseCaseTypeActivity; on RESULT_OK the returned
        // caseId and caseNo are linked to the order held in orderId.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                bindCase( data.getStringExtra("caseId"),data.getStringExtra("caseNo"));
            }
        }
    }
}
