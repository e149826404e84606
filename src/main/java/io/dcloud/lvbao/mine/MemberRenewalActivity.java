/*
 * Shows a VIP renewal screen with the current user's nickname, avatar and expiry date, and lists
 * renewal packages in a three-column grid. Tapping a package stores its price in amount and its
 * key in packageId. The buy button then posts a payment record, requests a prepay order for that
 * amount in cents, and passes the returned fields to WeChatShareUtil.wxPay. On every resume the
 * user profile is fetched again, and the screen finishes with a success toast once the server's
 * expiry date differs from the stored one. Each request keeps its parsed response in a field,
 * which its callBack then reads.
 */
package io.dcloud.lvbao.mine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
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
import io.dcloud.lvbao.chat.entity.UserInfoRes;
import io.dcloud.lvbao.function.adapter.MemberRenewalAdapter;
import io.dcloud.lvbao.function.entity.req.CalculatorReq;
import io.dcloud.lvbao.function.entity.res.CalculatorRes;
import io.dcloud.lvbao.function.entity.res.VipPackageRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.WeChatShareUtil;
import io.dcloud.lvbao.login.PrivacyAgreementActivity;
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
import io.dcloud.lvbao.view.imageEngine.GlideEngine;

import java.util.ArrayList;
import java.util.List;

/**vip续费*/
public class MemberRenewalActivity extends BaseActivity{

    /**
     * ButterKnife fills these fields when ButterKnife.bind runs at the start of initView, so no
     * view may be used before that call.
     */
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.img_user_head)
    ImageView imgUserHead;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_expiry_date)
    TextView tvExpiryDate;
    @BindView(R.id.recyc_list)
    RecyclerView recycList;
    @BindView(R.id.tv_service_text)
    TextView tvServiceText;
    @BindView(R.id.tv_tobuy)
    TextView tvTobuy;
    @BindView(R.id.view_load)
    Loading viewLoad;

    /**
     * Registered in initView for the pay-success action and unregistered in onDestroy through the
     * same lbm.
     */
    MyBroadcast myBroadcast = null;
    /**
     * Index of the last tapped package, or -1 before any tap; the next tap uses it to clear that
     * item's choose flag.
     */
    int oldPos = -1;
    /**
     * Price of the chosen package. Zero means nothing is chosen, and the buy button refuses to
     * proceed.
     */
    double amount = 0;
    OrderRes orderRes = null;
    OrderRes orderResult = null;
    /**
     * Key of the last tapped package, sent in the OrderBean.
     */
    String packageId = null;
    VipPackageRes vipPackageRes = null;
    /**
     * Backing list shared with the adapter. It is changed in place and handed back through setData
     * after each change.
     */
    List<CalculatorRes.ListBean> listData = new ArrayList<>();
    MemberRenewalAdapter memberRenewalAdapter = null;
    LocalBroadcastManager lbm = null;
    CalculatorRes calculatorRes = null;
    UserInfoRes userInfoRes = null;


    @Override
    protected int initLayout() {

        return R.layout.activity_member_renewal;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Added before super.onCreate so the window already carries the flag when the base class
        // sets up the screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        titleBar.setTitle("VIP续费",ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvUserName.setText(H5Util.getCurUserNick()+",你好！");
        // Falls back to the text "**" when the nickname is empty.
        GlideEngine.loadImageOrText(this,  imgUserHead, H5Util.getCurUserImg(), TextUtils.isEmpty(H5Util.getCurUserNick()) ? "**":H5Util.getCurUserNick());
        // Shows only the first ten characters of the stored expiry string.
        tvExpiryDate.setText("截止"+H5Util.getExpiryDates().substring(0, 10)+"到期");
        lbm = LocalBroadcastManager.getInstance(this);
        myBroadcast = new MyBroadcast();
        // Only broadcasts sent with exactly this action string reach the receiver.
        lbm.registerReceiver(myBroadcast, new IntentFilter("BROADCAST_ACTION_WEIXIN_PAY_SUCCESS"));
        recycList.setLayoutManager(new GridLayoutManager(this,3));
        memberRenewalAdapter = new MemberRenewalAdapter(this,listData);
        recycList.setAdapter(memberRenewalAdapter);
        // Example: item 2 is chosen and item 5 is tapped. Item 2 is cleared, amount becomes item
        // 5's parsed value, and item 5 is marked, so oldPos is 5. Tapping item 5 again arrives
        // with isChoose true, which sets amount to 0 and unmarks it. packageId keeps the key in
        // that case, but the zero amount blocks buying.
        memberRenewalAdapter.setOnAddMeetClickListener(new MemberRenewalAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos,CalculatorRes.ListBean data,boolean isChoose) {
                if (oldPos != -1){
                    listData.get(oldPos).setChoose(false);
                }
                // A value of "99.9" gives 99.9. An empty value, or a deselecting tap, gives 0.
                amount =isChoose || StringUtil.isEmpty(data.getValue()) ? 0:Double.parseDouble(data.getValue());
                packageId =data.getKey();
                listData.get(pos).setChoose(!isChoose);
                oldPos = pos;
                memberRenewalAdapter.setData(listData);
            }
        });

        // Packages load once per initView, while user info reloads on every onResume.
        getVipPackage();
    }

    @OnClick({R.id.tv_service_text, R.id.tv_tobuy})
    public void onViewClicked(View view) {
        // The click is handled only when ButtonUtils.isFastDoubleClick() returns true.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.tv_service_text:
                    Intent intent = new Intent(this,PrivacyAgreementActivity.class);
                    startActivity(intent);
                    break;
                case R.id.tv_tobuy://去购买
                    if (amount == 0){
                        ToastUtil.toastLongMessage("请先选择购买项目");
                        return;
                    }
                    getPayInfo();
                    break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches the profile whenever the screen returns to the front, for example after the
        // payment flow, so getUserInfo can detect a changed expiry date.
        getUserInfo();
    }

    public class MyBroadcast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {



        }
    }

    /**支付信息*/
    public void getPayInfo(){
        //生成订单信息lbTradeNo
        OkHttpUtils.post("orderPayment/generatePayment", new OrderBean(H5Util.getCurUserId(),"w",amount,1,packageId,0), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String str) {
                // Stores the parsed reply so callBack can read it.
                Log.i("tljgeneratePayment", "jsonStr:" + str);
                orderRes = new Gson().fromJson(str, OrderRes.class);
            }

            @Override
            public void httpError(String code) {
            }

            @Override
            public void callBack() {
                // The field stays null if nothing was parsed; Gson returns null for an empty input
                // string.
                if (orderRes == null){
                    return;
                }
                // Code 0 means the record was created, and its paymentId becomes the lbtradeno of
                // the prepay request.
                if (orderRes.getCode() == 0){
                    //支付信息
                    createPayOrder(orderRes.getPaymentId());
                }else{
                    ToastUtil.toastLongMessage(orderRes.getMsg());
                }
            }
        });
    }

    /**支付信息*/
    public void createPayOrder(String  tradeNo){
        // The sid parameter is appended only when ConstantUtils.SID is set. The amount is rounded
        // before the int cast because truncation could lose a cent: 0.29*100 evaluates to
        // 28.999999999999996, which Math.round makes 29 where a plain cast would give 28.
        String sidStr = ConstantUtils.SID != null ? "&sid="+ConstantUtils.SID : "";
        // 金额以分为单位
        OkHttpUtils.getUrlVersion("https://mall.example:8091/payment/pay_create_qrcode?channel=w" +
                "&amount="+(int)Math.round(amount*100)+"&title=会员续费&lbtradeno="+tradeNo+"&type=3"+sidStr , new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String str) {
                Log.i("tljpayCreateQrcode", "jsonStr:" + str);
                // The prepay reply is parsed into the same OrderRes type as the payment record.
                orderResult = new Gson().fromJson(str, OrderRes.class);
            }

            @Override
            public void httpError(String code) {
            }

            @Override
            public void callBack() {
                if (orderResult == null){
                    return;
                }
                // Result fields arrive as lists, and only their first element is checked, here
                // against "SUCCESS".
                if(!StringUtil.isEmpty(orderResult.getResult_code()) && orderResult.getResult_code().get(0).equals("SUCCESS")) {
                    // All four of mch_id, nonce_str, sign and prepay_id must be non-empty before
                    // payment starts. Only the first elements of mch_id, prepay_id and nonce_str
                    // are then passed to wxPay.
                    if (!StringUtil.isEmpty(orderResult.getMch_id()) && !StringUtil.isEmpty(orderResult.getNonce_str()) && !StringUtil.isEmpty(orderResult.getSign()) && !StringUtil.isEmpty(orderResult.getPrepay_id())) {
                        WeChatShareUtil.getInstance(MemberRenewalActivity.this);
                        WeChatShareUtil.wxPay(MemberRenewalActivity.this, orderResult.getMch_id().get(0), orderResult.getPrepay_id().get(0), orderResult.getNonce_str().get(0));
                    }
                }
            }
        });
    }

    public void getVipPackage(){
        // Asks sysConfig/list for the entries selected by the "17" argument, each with a key and a
        // value used as package id and price.
        OkHttpUtils.post("sysConfig/list", new CalculatorReq("17"), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String str) {
                LogUtil.longLog("tljsysConfig", "jsonStr:" + str);
                calculatorRes = new Gson().fromJson(str, CalculatorRes.class);
            }

            @Override
            public void httpError(String code) {
                // Hides the loading view on failure as well, so it never stays on screen.
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);
                if (calculatorRes == null){
                    return;
                }
                // The list is cleared on every parsed reply, so a repeated load replaces the
                // entries instead of adding to them.
                listData.clear();
                if (calculatorRes.getCode() == 0){
                    if (StringUtil.isEmpty(calculatorRes.getList())){
                        return;
                    }
                    if (!StringUtil.isEmpty(calculatorRes.getList())){
                        listData.addAll(calculatorRes.getList());
                    }
                    // The adapter is refreshed only when code is 0 and the list is non-empty.
                    memberRenewalAdapter.setData(listData);
                }else{
                    ToastUtil.toastLongMessage(calculatorRes.getMsg());
                }
            }
        });
    }


    public void getUserInfo(){
        // Posts to a path that carries the current user id, with no request body.
        OkHttpUtils.post("user/info/" + H5Util.getCurUserId() , null, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String str) {
                LogUtil.longLog("tljuserinfoss", str);
                userInfoRes = new Gson().fromJson(str, UserInfoRes.class);
            }

            @Override
            public void httpError(String code) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                if (userInfoRes == null){
                    return;
                }
                if (userInfoRes.getCode() == 0 ){
                    try {
                        // A renewal is recognised when the server expiry is non-empty and either
                        // the local value is empty or it differs. Local "A" with server "B" shows
                        // the toast and finishes. Equal values, or an empty server value, keep the
                        // screen open. The try block covers the nested getters and string calls.
                        if (userInfoRes.getUser() != null && userInfoRes.getUser().getUser() != null &&
                                ((StringUtil.isEmpty(H5Util.getExpiryDates()) && !StringUtil.isEmpty(userInfoRes.getUser().getUser().getExpiryDates())) ||
                                (!StringUtil.isEmpty(H5Util.getExpiryDates()) && !StringUtil.isEmpty(userInfoRes.getUser().getUser().getExpiryDates()) && !H5Util.getExpiryDates().equals(userInfoRes.getUser().getUser().getExpiryDates()) )) ){
                            ToastUtil.toastLongMessage("续费成功!");
                            finish();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only when both were set in initView.
        if (lbm != null && myBroadcast != null){
            lbm.unregisterReceiver(myBroadcast);
        }
    }
}
