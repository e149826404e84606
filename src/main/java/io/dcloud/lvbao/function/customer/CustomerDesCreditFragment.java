/*
 * Shows the credit record of one customer, looked up by the customer's name. newInstance stores
 * the id and name in the argument bundle, and onCreate reads them back. onCreateView inflates the
 * layout, binds the view fields through ButterKnife and starts queryCreditDes at once. That method
 * posts the name to the credit endpoint; the reply parsed in jsonAnalysis is kept in
 * queryCreditRes. callBack reads that field to hide the loading view and to choose between the
 * detail scroll view and the no-data layout. Only the first entry of the returned list is
 * displayed.
 */
package io.dcloud.lvbao.function.customer;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.req.QueryCreditNameReq;
import io.dcloud.lvbao.function.entity.res.QueryCreditNameRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.Loading;

public class CustomerDesCreditFragment extends Fragment {
    View mBaseView = null;

    @BindView(R.id.scrollview)
    ScrollView scrollview;
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;
    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;
    @BindView(R.id.tv_credit_code)
    TextView tvCreditCode;
    @BindView(R.id.tv_legal_person)
    TextView tvLegalPerson;
    @BindView(R.id.tv_registered_capital)
    TextView tvRegisteredCapital;
    @BindView(R.id.tv_establish_time)
    TextView tvEstablishTime;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_real_capital)
    TextView tvRealCapital;
    @BindView(R.id.tv_prev_entname)
    TextView tvPrevEntname;
    @BindView(R.id.tv_industry)
    TextView tvIndustry;
    @BindView(R.id.tv_taxpayer_code)
    TextView tvTaxpayerCode;
    @BindView(R.id.tv_register_code)
    TextView tvRegisterCode;
    @BindView(R.id.tv_organization_code)
    TextView tvOrganizationCode;
    @BindView(R.id.tv_authority)
    TextView tvAuthority;
    @BindView(R.id.tv_enterprise_type)
    TextView tvEnterpriseType;
    @BindView(R.id.tv_open_time)
    TextView tvOpenTime;
    @BindView(R.id.tv_administrative_district)
    TextView tvAdministrativeDistrict;
    @BindView(R.id.tv_check_date)
    TextView tvCheckDate;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_business_scope)
    TextView tvBusinessScope;
    @BindView(R.id.loading)
    Loading loading;

    /**
     * Parsed reply shared between the request callbacks: jsonAnalysis sets it and callBack reads
     * it. It starts null, so until a reply has been parsed callBack only hides the loading view.
     */
    QueryCreditNameRes queryCreditRes = null;

    /**
     * Empty-string defaults keep these non-null when the fragment has no arguments; onCreate
     * replaces them with whatever the bundle holds for each key, which is null if a key is absent.
     */
    String customerId = "";
    String customerName = "";


    public CustomerDesCreditFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment.
     */
    public static CustomerDesCreditFragment newInstance(String customerId, String customerName) {
        // The values go into the argument bundle rather than into fields, so the framework can
        // hand them back through getArguments when it recreates the fragment; onCreate reads them
        // with the same two keys.
        CustomerDesCreditFragment fragment = new CustomerDesCreditFragment();
        Bundle args = new Bundle();
        args.putString("customerId", customerId);
        args.putString("customerName", customerName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was built with the bare constructor instead of
        // newInstance; the empty-string defaults then stay.
        if (getArguments() != null) {
            customerId = getArguments().getString("customerId");
            customerName = getArguments().getString("customerName");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mBaseView = inflater.inflate(R.layout.fragment_customer_des_credit, container, false);

        // Binding must happen before initView, because queryCreditDes touches the loading view at
        // once and the text fields later; without it those fields are null.
        ButterKnife.bind(this, mBaseView);

        initView();

        return mBaseView;
    }

    private void initView(){
        queryCreditDes();
    }

    public void queryCreditDes(){
        // The loading view is shown with its text before the request goes out; callBack and
        // httpError both hide it again.
        loading.setVisibility(View.VISIBLE);
        loading.setText("查询中...");
        // The request carries the customer name and a true flag; customerId is not sent.
        OkHttpUtils.post("user/customerInfo/queryCredit", new QueryCreditNameReq(true,customerName), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljCreditDes","jsonStr:" + jsonStr);
                // Gson maps the JSON onto QueryCreditNameRes, and the result reaches callBack
                // through the shared field.
                queryCreditRes = new Gson().fromJson(jsonStr,QueryCreditNameRes.class);
            }

            @Override
            public void httpError(String error) {
                // Only the loading view is hidden here; the content and no-data layouts keep
                // whatever visibility they had.
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                loading.setText(null);
                // With no parsed reply there is nothing to show, so both layouts are left as they
                // are.
                if (queryCreditRes == null){
                    return;
                }
                // Start from the no-data state and switch to the scroll view only when a non-empty
                // list arrives, so a successful reply with a null or empty list still shows the
                // no-data layout.
                scrollview.setVisibility(View.GONE);
                layoutNoData.setVisibility(View.VISIBLE);
                // A code of 0 counts as success; any other code shows the reply's message in a
                // long toast instead.
                if (queryCreditRes.getCode() == 0){
                    if (queryCreditRes.getInfoList() == null || queryCreditRes.getInfoList().size() <= 0){

                    } else {
                        scrollview.setVisibility(View.VISIBLE);
                        layoutNoData.setVisibility(View.GONE);
                        // Each field comes from the first list entry and falls back to "--" when
                        // StringUtil.isEmpty reports it empty; for example, a missing legal person
                        // shows "--".
                        tvCustomerName.setText(StringUtil.isEmpty(queryCreditRes.getInfoList().get(0).getEnterprise_name()) ? "--":queryCreditRes.getInfoList().get(0).getEnterprise_name());
                        tvCreditCode.setText(StringUtil.isEmpty(queryCreditRes.getInfoList().get(0).getCredit_code()) ? "--":queryCreditRes.getInfoList().get(0).getCredit_code());
                        tvLegalPerson.setText(StringUtil.isEmpty(queryCreditRes.getInfoList().get(0).getLegal_person()) ? "--":queryCreditRes.getInfoList().get(0).getLegal_person());
                        tvRegisteredCapital.setText(StringUtil.isEmpty(queryCreditRes.getInfoList().get(0).getRegistered_capital()) ? "--":queryCreditRes.getInfoList().get(0).getRegistered_capital());
                        tvEstablishTime.setText(StringUtil.isEmpty(queryCreditRes.getInfoList().get(0).getEstablish_time()) ? "--":queryCreditRes.getInfoList().get(0).getEstablish_time());
                        tvStatus.setText(StringUtil.isEmpty(queryCreditRes.getInfoList().get(0).getStatus()) ? "--":queryCreditRes.getInfoList().get(0).getStatus());
                        tvRealCapital.setText(StringUtil.isEmpty(queryCreditRes.getInfoList().get(0).getRealCapital()) ? "--":queryCreditRes.getInfoList().get(0).getRealCapital());
                        tvPrevEntname.setText(StringUtil.isEmpty(queryCreditRes.getInfoList().get(0).getPrevEntName()) ? "--":queryCreditRes.getInfoList().get(0).getPrevEntName());
                        tvIndustry.setText(StringUtil.isEmpty(queryCreditRes.getInfoList().get(0).getIndustry()) ? "--":queryCreditRes.getInfoList().get(0).getIndustry());
                        tvTaxpayerCode.setText(StringUtil.isEmpty(queryCreditRes.getInfoList().get(0).getTaxpayer_code()) ? "--":queryCreditRes.getInfoList().get(0).getTaxpayer_code());
                        tvRegisterCode.setText(StringUtil.isEmpty(queryCreditRes.getInfoList().get(0).getRegister_code()) ? "--":queryCreditRes.getInfoList().get(0).getRegister_code());
                        tvOrganizationCode.setText(StringUtil.isEmpty(queryCreditRes.getInfoList().get(0).getOrganization_code()) ? "--":queryCreditRes.getInfoList().get(0).getOrganization_code());
                        tvAuthority.setText(StringUtil.isEmpty(queryCreditRes.getInfoList().get(0).getAuthority()) ? "--":queryCreditRes.getInfoList().get(0).getAuthority());
                        tvEnterpriseType.setText(StringUtil.isEmpty(queryCreditRes.getInfoList().get(0).getEnterprise_type()) ? "--":queryCreditRes.getInfoList().get(0).getEnterprise_type());
                        tvOpenTime.setText(StringUtil.isEmpty(queryCreditRes.getInfoList().get(0).getOpenTime()) ? "--":queryCreditRes.getInfoList().get(0).getOpenTime());
                        tvAdministrativeDistrict.setText(StringUtil.isEmpty(queryCreditRes.getInfoList().get(0).getDistrict()) ? "--":queryCreditRes.getInfoList().get(0).getDistrict());
                        tvCheckDate.setText(StringUtil.isEmpty(queryCreditRes.getInfoList().get(0).getCheck_date()) ? "--":queryCreditRes.getInfoList().get(0).getCheck_date());
                        tvAddress.setText(StringUtil.isEmpty(queryCreditRes.getInfoList().get(0).getAddress()) ? "--":queryCreditRes.getInfoList().get(0).getAddress());
                        tvBusinessScope.setText(StringUtil.isEmpty(queryCreditRes.getInfoList().get(0).getBusiness_scope()) ? "--":queryCreditRes.getInfoList().get(0).getBusiness_scope());
                    }
                } else {
                     ToastUtil.toastLongMessage(queryCreditRes.getMsg());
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
