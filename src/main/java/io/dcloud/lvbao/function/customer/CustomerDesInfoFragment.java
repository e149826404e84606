/*
 * Shows one customer's detail record in a fragment. Arguments carry a company flag and the
 * customer id. onCreateView binds the views, registers a local broadcast receiver, sets up the
 * member-head list and the custom-field list, then starts two requests: a GET for the detail and a
 * POST for the custom fields. The detail callback fills the text rows, switches between person and
 * company rows, and copies owner, receiver and tracer values into static fields of
 * NewCustomerDetailActivity. A "REFRESH_CUSTOMER_DATA" broadcast reruns both requests until
 * onDestroyView unregisters the receiver.
 */
package io.dcloud.lvbao.function.customer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.adapter.LikeMemberHeaderAdapter;
import io.dcloud.lvbao.chat.entity.obj.NoticeUserBean;
import io.dcloud.lvbao.contact.FlowLayoutManager;
import io.dcloud.lvbao.function.adapter.compile.CompileFieldAdapter;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.function.entity.res.CustomerInfoRes;
import io.dcloud.lvbao.function.entity.res.DiyCompileListRes;
import io.dcloud.lvbao.function.law.entity.CaseFieldBean;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;

import java.util.ArrayList;
import java.util.List;

public class CustomerDesInfoFragment extends Fragment {


    @BindView(R.id.recyc_service_lawyer)
    RecyclerView recycServiceLawyer;
    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;
    @BindView(R.id.tv_creaate_time)
    TextView tvCreaateTime;
    @BindView(R.id.tv_customer_type)
    TextView tvCustomerType;
    @BindView(R.id.tv_customer_status)
    TextView tvCustomerStatus;
    @BindView(R.id.tv_customer_tag)
    TextView tvCustomerTag;
    @BindView(R.id.tv_customer_phone_status)
    TextView tvCustomerPhoneStatus;
    @BindView(R.id.tv_customer_phone)
    TextView tvCustomerPhone;
    @BindView(R.id.tv_customer_gender)
    TextView tvCustomerGender;
    @BindView(R.id.tv_customer_card)
    TextView tvCustomerCard;
    @BindView(R.id.tv_customer_mail)
    TextView tvCustomerMail;
    @BindView(R.id.tv_customer_address)
    TextView tvCustomerAddress;
    @BindView(R.id.tv_customer_remark)
    TextView tvCustomerRemark;
    @BindView(R.id.tv_customer_impression)
    TextView tvCustomerImpression;
    @BindView(R.id.tv_legal_person)
    TextView tvLegalPerson;
    @BindView(R.id.tv_person_job)
    TextView tvPersonJob;
    @BindView(R.id.tv_business_num)
    TextView tvBusinessNum;
    @BindView(R.id.tv_country)
    TextView tvCountry;
    @BindView(R.id.tv_customer_birthday)
    TextView tvCustomerBirthday;
    @BindView(R.id.tv_customer_age)
    TextView tvCustomerAge;
    @BindView(R.id.tv_customer_nation)
    TextView tvCustomerNation;
    @BindView(R.id.tv_customer_econKind)
    TextView tvCustomerEconKind;
    @BindView(R.id.tv_customer_listed)
    TextView tvCustomerListed;

    /**
     * Holds the inflated layout that onCreateView returns and binds against.
     */
    View mBaseView = null;
    /**
     * Read from the arguments in onCreate and stays null if none were set. It is appended to the
     * detail query string and passed in the body of the field request.
     */
    String customerId = null;
    
    /**
     * Written by the detail request's jsonAnalysis and read by its callBack, so it carries the
     * parsed response between the two steps. It is null until the first parse, and callBack
     * returns early in that case.
     */
    CustomerInfoRes customerInfoRes = null;
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.lv_field)
    MyListView lvField;
    LikeMemberHeaderAdapter memberHeaderAdapter = null;
    /**
     * The same list instance is handed to LikeMemberHeaderAdapter. Each detail response clears and
     * refills it in place, then passes it to setData.
     */
    List<NoticeUserBean> memberList = new ArrayList<>();
    @BindView(R.id.tv_one_bill)
    TextView tvOneBill;
    @BindView(R.id.tv_time_bill)
    TextView tvTimeBill;
    @BindView(R.id.tv_bill_remark)
    TextView tvBillRemark;
    @BindView(R.id.layout_field)
    LinearLayout layoutField;
    @BindView(R.id.layout_legal_person)
    LinearLayout layoutLegalPerson;
    @BindView(R.id.layout_person_job)
    LinearLayout layoutPersoJobn;
    @BindView(R.id.layout_business_num)
    LinearLayout layoutBusinessNum;
    @BindView(R.id.layout_card_type)
    LinearLayout layoutCardType;
    @BindView(R.id.tv_card_type_des)
    TextView tvCardTypeDes;
    @BindView(R.id.tv_card_type)
    TextView tvCardType;
    @BindView(R.id.layout_customer_card)
    LinearLayout layoutCustomerCard;
    @BindView(R.id.layout_country)
    LinearLayout layoutCountry;
    @BindView(R.id.layout_customer_gender)
    LinearLayout layoutCustomerGender;
    @BindView(R.id.layout_customer_birthday)
    LinearLayout layoutCustomerBirthday;
    @BindView(R.id.layout_customer_age)
    LinearLayout layoutCustomerAge;
    @BindView(R.id.layout_customer_nation)
    LinearLayout layoutCustomerNation;
    @BindView(R.id.layout_customer_econKind)
    LinearLayout layoutCustomerEconKind;
    @BindView(R.id.layout_organ_num)
    LinearLayout layoutOrganNum;
    @BindView(R.id.tv_organ_num)
    TextView tvOrganNum;
    @BindView(R.id.layout_customer_listed)
    LinearLayout layoutCustomerListed;

    /**
     * Written by the field request's jsonAnalysis and read by its callBack, the same way
     * customerInfoRes is used for the detail request.
     */
    DiyCompileListRes diyCompileListRes = null;
    /**
     * Holds only the fields that have a value or a value name. It is shared with
     * compileFieldAdapter, which is built on it.
     */
    List<CaseFieldBean> fieldList = new ArrayList<>();
    CompileFieldAdapter compileFieldAdapter = null;

    /**
     * Starts from the argument, but the detail callback overwrites it from the response before it
     * chooses a layout. That means the row layout follows the server's value, not the argument.
     */
    boolean isCompany = false;

    /**
     * The framework recreates fragments through a no-argument constructor, so parameters travel in
     * the Bundle built by newInstance.
     */
    public CustomerDesInfoFragment(){

    }


    /**
     * The keys "isCompany" and "customerId" must match the keys read back in onCreate.
     */
    public static CustomerDesInfoFragment newInstance(boolean isCompany,String customerId) {
        CustomerDesInfoFragment fragment = new CustomerDesInfoFragment();
        Bundle args = new Bundle();
        args.putBoolean("isCompany",isCompany);
        args.putString("customerId",customerId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, for example when built with the bare constructor, customerId stays
        // null and isCompany stays false.
        if (getArguments() != null) {
            customerId = getArguments().getString("customerId");
            isCompany = getArguments().getBoolean("isCompany",false);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        mBaseView = inflater.inflate(R.layout.fragment_customer_des_info, container, false);
        // Must come before initView, which uses the bound views.
        ButterKnife.bind(this, mBaseView);
        initView();
        return mBaseView;

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initView() {
        // The receiver is registered each time the view is created and unregistered in
        // onDestroyView, so registration follows the view lifecycle, not the fragment's.
        lbm = LocalBroadcastManager.getInstance(getActivity());
        myBroadcastReceiver = new MyBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("REFRESH_CUSTOMER_DATA");
        lbm.registerReceiver(myBroadcastReceiver, intentFilter);

        // The flow layout manager places the member heads for recycServiceLawyer.
        flowLayoutManager = new FlowLayoutManager();
        recycServiceLawyer.setLayoutManager(flowLayoutManager);
        memberHeaderAdapter = new LikeMemberHeaderAdapter(memberList, getContext());
        recycServiceLawyer.setAdapter(memberHeaderAdapter);

        // The adapter is built on fieldList, which getCustomerField later filters and hands back
        // through setList.
        compileFieldAdapter = new CompileFieldAdapter(getContext(), 0, fieldList);
        lvField.setAdapter(compileFieldAdapter);

        // Applies the person layout as the default, before any response is known.
        showPersonRows();

        // Clicking or long-clicking a member head does nothing in this fragment.
        memberHeaderAdapter.setOnItemSelectListener(new LikeMemberHeaderAdapter.ItemSelectedListener() {
            @Override
            public void onItemClickItem(int position, NoticeUserBean bean, boolean isLongClick) {

            }
        });


        // Both requests start at once and may finish in either order. The loading view that the
        // detail request shows is hidden only by the field request's callbacks.
        getCustomerDetail();
        getCustomerField();
    }

    /**
     * Company-only rows hidden and the ID card row shown: the person layout, until a detail
     * response says otherwise.
     */
    private void showPersonRows() {
        // showPersonRows leaves the country, gender, birthday, age and nation rows as the layout
        // defines them. The person branch of the detail callback makes those rows visible.
        layoutLegalPerson.setVisibility(View.GONE);
        layoutPersoJobn.setVisibility(View.GONE);
        layoutBusinessNum.setVisibility(View.GONE);
        layoutCustomerCard.setVisibility(View.VISIBLE);
        tvCardTypeDes.setText("证件类型");
        // Economic kind, organ number and listed rows are company-only.
        layoutCustomerEconKind.setVisibility(View.GONE);
        layoutOrganNum.setVisibility(View.GONE);
        layoutCustomerListed.setVisibility(View.GONE);
    }

    /**
     * 获取客户详细信息
     */
    public void getCustomerDetail() {
        // This method never hides the loading view itself; the field request's callBack or
        // httpError does.
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.get("user/customerInfo/info?customerId=" + customerId, new OkHttpUtils.RequestInterface() {
            @Override
            public void httpError(String error) {

            }

            @Override
            public void jsonAnalysis(String json) {
                LogUtil.longLog("tljcustomerInfo", "json:" + json);
                // Gson maps the whole body to CustomerInfoRes. Only the field assignment reaches
                // callBack.
                customerInfoRes = new Gson().fromJson(json, CustomerInfoRes.class);
            }

            @Override
            public void callBack() {
                if (customerInfoRes == null) return;
                // A code of 0 means success. Any other code shows the server's message as a toast
                // and leaves the views with their previous values.
                if (customerInfoRes.getCode() == 0) {
                    CustomerObj info = customerInfoRes.getCustomerInfo();
                    if (info != null) {
                        // These are static fields on the activity, so other code can read the
                        // owner, first receiver and tracer without this fragment. If several
                        // instances load, the last response to arrive wins.
                        NewCustomerDetailActivity.ownUserId = info.getUserId();
                        NewCustomerDetailActivity.firstReceiver = info.getFirstReceiver();
                        NewCustomerDetailActivity.firstReceiverName = info.getFirstReceiverName();
                        NewCustomerDetailActivity.tracer = info.getTracer();
                        NewCustomerDetailActivity.tracerName = info.getTracerName();

                        // The server's company flag replaces the argument and decides the branch
                        // further down.
                        isCompany = info.getCompany();

                        tvCustomerName.setText(!StringUtil.isEmpty(info.getCustomerName()) ? info.getCustomerName():"暂无");
                        // The creation time is reformatted by DateUtil.strTimeToTime in mode 3 and
                        // suffixed with " 创建". An empty time leaves the text blank instead of
                        // showing "暂无".
                        tvCreaateTime.setText(StringUtil.isEmpty(info.getCreateTime()) ? "" : DateUtil.strTimeToTime(info.getCreateTime(), 3) + " 创建");
                        // Type and status labels are made visible only when a name is present.
                        // An absent name hides the label again.
                        if (!StringUtil.isEmpty(info.getCustomerTypeName())) {
                            tvCustomerType.setVisibility(View.VISIBLE);
                            tvCustomerType.setText(info.getCustomerTypeName());
                        } else {
                            tvCustomerType.setVisibility(View.GONE);
                        }
                        if (!StringUtil.isEmpty(info.getCustomerStatusName())) {
                            tvCustomerStatus.setVisibility(View.VISIBLE);
                            tvCustomerStatus.setText(info.getCustomerStatusName());
                        } else {
                            tvCustomerStatus.setVisibility(View.GONE);
                        }
                        // Clearing first keeps a refresh from duplicating heads. An empty or
                        // missing user list leaves the adapter with an empty list.
                        memberList.clear();
                        if (!StringUtil.isEmpty(info.getUserList())) {
                            memberList.addAll(info.getUserList());
                        }
                        memberHeaderAdapter.setData(memberList);
                        tvCustomerTag.setText(!StringUtil.isEmpty(info.getProperty()) ? info.getProperty() : "暂无");
                        tvCustomerPhoneStatus.setText(!StringUtil.isEmpty(info.getPhoneStatusName()) ? info.getPhoneStatusName() : "暂无");
                        // The number is wrapped in <u> tags and rendered through Html.fromHtml so
                        // it appears underlined. "暂无" stays plain text.
                        tvCustomerPhone.setText(!StringUtil.isEmpty(info.getPhoneNo()) ? Html.fromHtml("<u>" + info.getPhoneNo() + "</u>") : "暂无");

                        // The person layout set up in initView is the default. This branch
                        // switches to company rows and relabels the card type. The else branch
                        // restores the person layout and hides company rows.
                        if(isCompany){
                            layoutLegalPerson.setVisibility(View.VISIBLE);
                            layoutPersoJobn.setVisibility(View.VISIBLE);
                            layoutBusinessNum.setVisibility(View.VISIBLE);
                            layoutCustomerCard.setVisibility(View.GONE);
                            tvCardTypeDes.setText("机构类型");


                            tvLegalPerson.setText(!StringUtil.isEmpty(info.getLegalPerson()) ? info.getLegalPerson() : "暂无");
                            tvPersonJob.setText(!StringUtil.isEmpty(info.getJobPosition()) ? info.getJobPosition() : "暂无");
                            tvBusinessNum.setText(!StringUtil.isEmpty(info.getLicense()) ? info.getLicense() : "暂无");

                            // In company mode the card-type row shows the company type name. The
                            // person branch puts the id type name there instead.
                            tvCardType.setText(!StringUtil.isEmpty(info.getCompanyTypeName()) ? info.getCompanyTypeName() : "暂无");

                            layoutCustomerEconKind.setVisibility(View.VISIBLE);
                            tvCustomerEconKind.setText(!StringUtil.isEmpty(info.getEconKind()) ? info.getEconKind() : "暂无");
                            layoutOrganNum.setVisibility(View.VISIBLE);
                            // No response field feeds this row; it always reads "暂无".
                            tvOrganNum.setText("暂无");
                            layoutCustomerListed.setVisibility(View.VISIBLE);
                            // A null flag maps to 否, true to 是, and false to 否.
                            tvCustomerListed.setText(info.getListed()==null ? "否":info.getListed()? "是":"否");
                        }else{
                            // Resetting here matters after a refresh that turns a company into a
                            // person: the company rows shown earlier get hidden again.
                            showPersonRows();
                            tvCardType.setText(!StringUtil.isEmpty(info.getIdTypeName()) ? info.getIdTypeName() : "暂无");

                            layoutCountry.setVisibility(View.VISIBLE);
                            layoutCustomerGender.setVisibility(View.VISIBLE);
                            layoutCustomerBirthday.setVisibility(View.VISIBLE);
                            layoutCustomerAge.setVisibility(View.VISIBLE);
                            layoutCustomerNation.setVisibility(View.VISIBLE);
                            // An empty gender gives 未知 and "2" gives 女. Any other non-empty value,
                            // such as "1" or "0", gives 男.
                            tvCustomerGender.setText(StringUtil.isEmpty(info.getGender()) ? "未知" : info.getGender().equals("2") ? "女" : "男");
                            tvCountry.setText(!StringUtil.isEmpty(info.getNationality()) ? info.getNationality(): "暂无");
                            tvCustomerBirthday.setText(!StringUtil.isEmpty(info.getBirthday()) ? info.getBirthday():"暂无");
                            tvCustomerAge.setText(!StringUtil.isEmpty(info.getAge()) ? info.getAge():"暂无");
                            tvCustomerNation.setText(!StringUtil.isEmpty(info.getEthnicGroup()) ? info.getEthnicGroup():"暂无");
                        }


                        // These rows are filled in both modes. The card number is set even in
                        // company mode, where its row is hidden.
                        tvCustomerCard.setText(!StringUtil.isEmpty(info.getIdNo()) ? info.getIdNo() : "暂无");
                        tvCustomerMail.setText(!StringUtil.isEmpty(info.getEmail()) ? info.getEmail() : "暂无");
                        tvCustomerAddress.setText(!StringUtil.isEmpty(info.getAddress()) ? info.getAddress() : "暂无");
                        tvCustomerRemark.setText(!StringUtil.isEmpty(info.getRemarks()) ? info.getRemarks() : "暂无");
                        tvCustomerImpression.setText(!StringUtil.isEmpty(info.getImpression()) ? info.getImpression() : "暂无");

                        // The fixed-bill and time-bill discounts are shown as the raw strings the
                        // server returns.
                        tvOneBill.setText(!StringUtil.isEmpty(info.getFixedBillDiscount()) ? info.getFixedBillDiscount() : "暂无");
                        tvTimeBill.setText(!StringUtil.isEmpty(info.getTimeBillDiscount()) ? info.getTimeBillDiscount() : "暂无");
                        tvBillRemark.setText(!StringUtil.isEmpty(info.getBillDescription()) ? info.getBillDescription() : "暂无");
                    }
                } else {
                    ToastUtil.toastShortMessage(customerInfoRes.getMsg());
                }
            }
        });
    }

    private void getCustomerField() {
        // The request body is a CustomerObj built from customerId, the company id from H5Util, "1"
        // and 0.0, and it is posted to the field-settings list endpoint.
        OkHttpUtils.post("customer/field/set/list", new CustomerObj(customerId, H5Util.getCompanyId(), "1",0.0), new OkHttpUtils.RequestInterface() {

            @Override
            public void jsonAnalysis(String json) {
                LogUtil.longLog("tljcustomerfield", json);
                diyCompileListRes = new Gson().fromJson(json, DiyCompileListRes.class);
            }

            @Override
            public void httpError(String error) {
                // On a network error only the loading view is hidden; the field list and its
                // layout keep whatever they showed before.
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                // The loading view is hidden before the null check, so it clears even when no
                // response was parsed.
                loading.setVisibility(View.GONE);
                if (diyCompileListRes == null) return;
                // The section is hidden and the list cleared before filtering, so the section
                // reappears only if this response yields at least one field. A non-zero code or an
                // empty list leaves it hidden.
                layoutField.setVisibility(View.GONE);
                fieldList.clear();
                if (diyCompileListRes.getCode() == 0) {
                    if (StringUtil.isEmpty(diyCompileListRes.getList())) return;
                    for (int i = 0; i < diyCompileListRes.getList().size(); i++) {
                        // A field is kept if either its value or its value name is non-empty. For
                        // example, with fields {value "A"}, {valueName "B"} and {both empty}, two
                        // are kept and the section is shown.
                        if (!StringUtil.isEmpty(diyCompileListRes.getList().get(i).getFieldValue()) ||
                                !StringUtil.isEmpty(diyCompileListRes.getList().get(i).getFieldValueName())) {
                            fieldList.add(diyCompileListRes.getList().get(i));
                        }
                    }
                    if (!StringUtil.isEmpty(fieldList)) {
                        layoutField.setVisibility(View.VISIBLE);
                        // The same color resource is passed for both color arguments of setList.
                        compileFieldAdapter.setList(fieldList, R.color.color_6F7383, R.color.color_6F7383);
                    }
                } else {
                    ToastUtil.toastShortMessage(diyCompileListRes.getMsg());
                }
            }
        });
    }

    /**
     * Created in initView and used only as the layout manager of recycServiceLawyer.
     */
    FlowLayoutManager flowLayoutManager;   //需要流动布局
    /**
     * Assigned in initView together with myBroadcastReceiver, so it is non-null whenever the
     * receiver is.
     */
    LocalBroadcastManager lbm = null;
    //自定义的广播接收器
    MyBroadcastReceiver myBroadcastReceiver = null;

    /**
     * An inner, non-static class, so it can call the enclosing fragment's request methods
     * directly. LocalBroadcastManager delivers broadcasts on the main thread, which lets those
     * methods touch views.
     */
    public class MyBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The action string must match the one added to the IntentFilter in initView.
            if (action.equals("REFRESH_CUSTOMER_DATA")) {
                getCustomerDetail();
                getCustomerField();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(myBroadcastReceiver != null){
            // Unregistering here pairs with the registration in initView, so broadcasts stop
            // reaching views that have been destroyed.
            if(myBroadcastReceiver !=null) lbm.unregisterReceiver(myBroadcastReceiver);
        }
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
