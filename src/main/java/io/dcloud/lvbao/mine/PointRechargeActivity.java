/*
 * Lets the user buy points: it lists point packages in a two-column grid, tracks one selected
 * package, and on purchase runs a two-step order flow that ends in a WeChatShareUtil.wxPay call.
 * getPayInfo posts an order and passes the returned paymentId to createPayOrder. createPayOrder
 * requests the signing data from a separate URL and starts payment only when every needed field is
 * present. Completion comes back as a local broadcast, which MyBroadcast turns into a toast and
 * finish(); the receiver is registered in initView and removed in onDestroy. amount and bizId, set
 * by the item click listener, carry the selection into both requests.
 */
package io.dcloud.lvbao.mine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.adapter.PointRechargeAdapter;
import io.dcloud.lvbao.function.entity.req.CalculatorReq;
import io.dcloud.lvbao.function.entity.res.CalculatorRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.WeChatShareUtil;
import io.dcloud.lvbao.mine.entity.OrderBean;
import io.dcloud.lvbao.mine.entity.OrderRes;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.util.ArrayList;
import java.util.List;

public class PointRechargeActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.tv_user_price)
    TextView tvUserPrice;
    @BindView(R.id.recyc_list)
    RecyclerView recycList;
    @BindView(R.id.tv_tobuy)
    TextView tvTobuy;
    @BindView(R.id.view_load)
    Loading viewLoad;

    /**
     * Receiver for the payment-success broadcast, kept so onDestroy can unregister it.
     */
    MyBroadcast myBroadcast = null;
    OrderRes orderRes = null;   //请求生成生成订单
    OrderRes orderResult = null;    //再次生成签名
    /**
     * Price of the selected package; 0 means nothing usable is selected and blocks the buy button.
     */
    double amount = 0;
    /**
     * Index in listData of the last tapped item, -1 before any tap; it is used to clear the
     * previous choice so at most one item is marked chosen.
     */
    int oldPos = -1;
    /**
     * Key of the last tapped item, sent with the order.
     */
    String bizId = null;
    CalculatorRes calculatorRes = null;
    /**
     * Backing list for the grid; the adapter is given this list object, and getPointPackage
     * refills it in place.
     */
    List<CalculatorRes.ListBean> listData = new ArrayList<>();

    PointRechargeAdapter pointRechargeAdapter = null;

    LocalBroadcastManager lbm = null;

    @Override
    protected int initLayout() {
        return R.layout.activity_point_recharge;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //导航栏半透明
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        titleBar.setTitle("积分充值", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //获取当前用户积分余额
        tvUserPrice.setText(H5Util.getPoint());
        //注册广播
        lbm = LocalBroadcastManager.getInstance(PointRechargeActivity.this);
        myBroadcast = new MyBroadcast();
        // Only this action is registered, matching the check in MyBroadcast.onReceive.
        lbm.registerReceiver(myBroadcast,new IntentFilter("BROADCAST_ACTION_WEIXIN_PAY_SUCCESS"));

        //积分商品列表页
        recycList.setLayoutManager(new GridLayoutManager(this,2));
        pointRechargeAdapter = new PointRechargeAdapter(this,listData);
        recycList.setAdapter(pointRechargeAdapter);

        pointRechargeAdapter.setOnitemClickListener(new PointRechargeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos, CalculatorRes.ListBean item, boolean isCheck) {
                // Clears the earlier choice first; when the same item is tapped again, the line
                // setting its flag below overwrites this.
                if (oldPos != -1)
                    listData.get(oldPos).setChoose(false);
                // isCheck is the item's state before the tap. Tapping an unselected package with
                // value "30" sets amount to 30.0 and marks it chosen; tapping it again sets amount
                // to 0 and unmarks it. A blank value also gives 0.
                if (!isCheck && !StringUtil.isEmpty(item.getValue())) {
                    amount = Double.parseDouble(item.getValue());
                } else {
                    amount = 0;
                }
                // bizId follows the last tap even when that tap deselects.
                bizId = item.getKey();
                listData.get(pos).setChoose(!isCheck);
                oldPos = pos;

                // Pushes the whole list back to the adapter so the changed choose flags are
                // redrawn.
                pointRechargeAdapter.setData(listData);
            }
        });


        getPointPackage();
    }

    @OnClick(R.id.tv_tobuy)
    public void onViewClicked(View view) {
        // The purchase runs only when ButtonUtils.isFastDoubleClick() returns true.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.tv_tobuy:
                    // amount stays 0 until a package with a non-empty value is selected, so this
                    // check covers both no selection and a deselected item.
                    if (amount ==0){
                        ToastUtil.toastLongMessage("请先选择购买项目");
                        return;
                    }
                    getPayInfo();
                    break;
            }
        }
    }

    /**
     * 积分充值调用生成订单接口
     */
    public void getPayInfo() {
        // Sends the same channel "w" and type 3 that createPayOrder puts in its URL, together with
        // the selected amount and bizId.
        OkHttpUtils.post("orderPayment/generatePayment", new OrderBean(H5Util.getCurUserId(), "w"
                , amount, 3, bizId,0), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljgeneratePayment", "jsonStr:" + jsonStr);
                orderRes = new Gson().fromJson(jsonStr, OrderRes.class);
            }

            @Override
            public void httpError(String errMsg) {

            }

            @Override
            public void callBack() {
                if (orderRes == null)
                    return;
                // Only a code of 0 continues to the second request, with the paymentId as the
                // trade number.
                if (orderRes.getCode() == 0) {
                    //再次请求支付接口拿到sign
                    createPayOrder(orderRes.getPaymentId());
                } else {
                    ToastUtil.toastLongMessage(orderRes.getMsg());
                }
            }
        });

    }

    /**
     * Second step of payment: asks the payment endpoint for the data wxPay needs, using the
     * orderNo from getPayInfo.
     */
    public void createPayOrder(final String orderNo) {
        // The amount is multiplied by 100 and rounded to the nearest cent: 12.5 becomes 1250 and
        // 0.29 becomes 29. sid is appended only when it is non-null.
        String sdkCreatorUrl = "https://shop.example:8091/payment/pay_create_qrcode?"
                + "channel=" + "w"
                + "&amount=" + (int) Math.round(amount * 100)
                + "&title=" + "积分充值"
                + "&lbtradeno=" + orderNo
                + "&type=" + "3"
                + (ConstantUtils.SID == null ? "" : "&sid=" + ConstantUtils.SID);

        // Uses OkHttpUtils.getUrlVersion with the full URL instead of the relative paths passed to
        // post elsewhere.
        OkHttpUtils.getUrlVersion(sdkCreatorUrl, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljpayCreateQrcode", "jsonStr:" + jsonStr);
                orderResult = new Gson().fromJson(jsonStr, OrderRes.class);
            }

            @Override
            public void httpError(String errMsg) {

            }

            @Override
            public void callBack() {
                if (orderResult == null)
                    return;

                // The response fields are lists, and only each first element is used. Payment
                // starts only when result_code's first element is "SUCCESS" and mch_id, nonce_str,
                // sign and prepay_id are all non-empty; otherwise nothing is shown.
                if (!StringUtil.isEmpty(orderResult.getResult_code()) && orderResult.getResult_code().get(0).equals("SUCCESS")) {
                    //微信支付
                    if (!StringUtil.isEmpty(orderResult.getMch_id()) && !StringUtil.isEmpty(orderResult.getNonce_str())
                            && !StringUtil.isEmpty(orderResult.getSign()) && !StringUtil.isEmpty(orderResult.getPrepay_id()))
                        WeChatShareUtil.getInstance(PointRechargeActivity.this)
                                .wxPay(PointRechargeActivity.this, orderResult.getMch_id().get(0), orderResult.getPrepay_id().get(0), orderResult.getNonce_str().get(0));
                }

            }
        });
    }

    //获取积分价格
    public void getPointPackage(){
        // The loading view is hidden again in both httpError and callBack.
        viewLoad.setVisibility(View.VISIBLE);
        // Requests the config list with "15"; the entries returned become the packages in the
        // grid.
        OkHttpUtils.post("sysConfig/list", new CalculatorReq("15")
                , new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        LogUtil.longLog("tljsysConfig", "jsonStr:" + jsonStr);
                        calculatorRes = new Gson().fromJson(jsonStr, CalculatorRes.class);

                    }

                    @Override
                    public void httpError(String errMsg) {
                        viewLoad.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        viewLoad.setVisibility(View.GONE);
                        if (calculatorRes == null)
                            return;
                        // listData is emptied before the code check, so on a non-zero code the
                        // backing list is left empty while the message is shown.
                        listData.clear();
                        if (calculatorRes.getCode() == 0) {
                            // An empty or missing list still reaches setData, leaving an empty
                            // grid.
                            if (!StringUtil.isEmpty(calculatorRes.getList())){
                                listData.addAll(calculatorRes.getList());
                            }
                            pointRechargeAdapter.setData(listData);
                        } else {
                            ToastUtil.toastLongMessage(calculatorRes.getMsg());
                        }
                    }
                });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because lbm and myBroadcast are set only once initView has run.
        if (lbm !=null && myBroadcast !=null)
            lbm.unregisterReceiver(myBroadcast);
    }

    public class MyBroadcast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // On success it shows a toast and closes the screen; the balance on screen is not
            // refreshed here.
            if (intent.getAction().equals( "BROADCAST_ACTION_WEIXIN_PAY_SUCCESS")) {
                //处理微信返回结果，
                ToastUtil.toastLongMessage("积分充值成功！");
                finish();
            }
        }
    }
}
