/*
 * Shows a company's invoicing details (name, tax code, address, phone, bank and account) and can
 * copy them to the clipboard as one text block. On start it shows the company name from the
 * intent, then posts the company name to an external credit-code lookup service. If that request
 * errors or returns a status other than 200, it falls back to getCompanyInfo, which loads the
 * company record from the app's own server by company id. In each request jsonAnalysis stores the
 * parsed response in a field, and callBack reads that field to fill the text views.
 */
package io.dcloud.lvbao.mine;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.req.CompanyInfoReq;
import io.dcloud.lvbao.base.entity.res.QueryCompanyInfoRes;
import io.dcloud.lvbao.function.entity.res.CompanyInfoRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class CompanyInfoActivity extends BaseActivity {

    TitleBarLayout tit_bar;
    Loading loading;
    TextView tv_company_name, tv_credit_code, tv_company_address, tv_company_tel, tv_bank_name, tv_bank_account, tv_copy;
    /**
     * Parsed response from the app's own server, set in getCompanyInfo's jsonAnalysis and read in
     * its callBack.
     */
    CompanyInfoRes companyInfoRes = null;
    /**
     * Parsed response from the external lookup, set in getQueryCompanyInfo's jsonAnalysis and read
     * in its callBack.
     */
    QueryCompanyInfoRes queryCompanyInfoRes = null;
    /**
     * companyName comes from the intent extra; address is rebuilt from whichever response is
     * displayed.
     */
    String companyName = "", address = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Makes the system navigation bar translucent on this screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_company_info;
    }

    @Override
    protected void initView() {
        tit_bar = findViewById(R.id.tit_bar);
        loading = findViewById(R.id.loading);
        tit_bar.setTitle("开票资料", ITitleBarLayout.POSITION.MIDDLE);
        tv_company_name = findViewById(R.id.tv_company_name);
        tv_credit_code = findViewById(R.id.tv_credit_code);
        tv_company_address = findViewById(R.id.tv_company_address);
        tv_company_tel = findViewById(R.id.tv_company_tel);
        tv_bank_name = findViewById(R.id.tv_bank_name);
        tv_bank_account = findViewById(R.id.tv_bank_account);
        tv_copy = findViewById(R.id.tv_copy);

        // The name from the caller is shown at once and stays until a successful response
        // overwrites it; TextView shows a null extra as empty text.
        companyName = getIntent().getStringExtra("companyName");
        tit_bar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_company_name.setText(companyName);
        tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copy();
            }
        });
        // Only the external lookup is started here; the own-server request runs only as its
        // fallback.
        getQueryCompanyInfo();
    }

    /**
     * Builds six "label:value" lines from what the text views currently show, so it copies
     * whichever source last filled them; an empty view is written as 暂无, e.g. an empty phone view
     * gives the line "电话号码:暂无".
     */
    public void copy() {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setText("单位:" + (!TextUtils.isEmpty(tv_company_name.getText()) ? tv_company_name.getText().toString() : "暂无") + "\n" +
                "税号:" + (!TextUtils.isEmpty(tv_credit_code.getText()) ? tv_credit_code.getText().toString() : "暂无") + "\n" +
                "单位地址:" + (!TextUtils.isEmpty(tv_company_address.getText()) ? tv_company_address.getText().toString() : "暂无") + "\n" +
                "电话号码:" + (!TextUtils.isEmpty(tv_company_tel.getText()) ? tv_company_tel.getText().toString() : "暂无") + "\n" +
                "开户银行:" + (!TextUtils.isEmpty(tv_bank_name.getText()) ? tv_bank_name.getText().toString() : "暂无") + "\n" +
                "银行账号:" + (!TextUtils.isEmpty(tv_bank_account.getText()) ? tv_bank_account.getText().toString() : "暂无"));
        ToastUtil.toastShortMessage("复制成功！");
    }

    /**
     * Loads the company record by the id from H5Util; code 0 means success, and any other code
     * shows the server's msg as a toast.
     */
    public void getCompanyInfo() {
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.get("user/company/info?companyId=" + H5Util.getCompanyId(), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                Log.i("tljInformation", "" + json);
                companyInfoRes = new Gson().fromJson(json, CompanyInfoRes.class);

            }

            @Override
            public void httpError(String json) {
                // On a network error only the spinner is hidden; the views keep whatever they
                // already show.
                loading.setVisibility(View.GONE);

            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // When nothing was parsed, the views are left unchanged.
                if (companyInfoRes == null) {
                    return;
                }
                if (companyInfoRes.getCode() == 0) {
                    if (companyInfoRes.getCompany() != null) {
                        tv_company_name.setText(companyInfoRes.getCompany().getCompanyName());
                        tv_credit_code.setText(companyInfoRes.getCompany().getLicense());
                        // Reset first so that parts from an earlier response don't pile up.
                        address = "";
                        // Province, city, county and street are joined in that order with no
                        // separator, and empty parts are skipped; e.g. province "A", empty city,
                        // county "C" and street "D" give "ACD".
                        if (!StringUtil.isEmpty(companyInfoRes.getCompany().getProvince())) {
                            address = companyInfoRes.getCompany().getProvince();
                        }
                        if (!StringUtil.isEmpty(companyInfoRes.getCompany().getCity())) {
                            address = address + companyInfoRes.getCompany().getCity();
                        }
                        if (!StringUtil.isEmpty(companyInfoRes.getCompany().getCounty())) {
                            address = address + companyInfoRes.getCompany().getCounty();
                        }
                        if (!StringUtil.isEmpty(companyInfoRes.getCompany().getAddress())) {
                            address = address + companyInfoRes.getCompany().getAddress();
                        }
                        tv_company_address.setText(address);
                        tv_company_tel.setText(companyInfoRes.getCompany().getPhone());
                        tv_bank_name.setText(companyInfoRes.getCompany().getBank());
                        tv_bank_account.setText(companyInfoRes.getCompany().getAccountNo());

                    }
                } else {
                    ToastUtil.toastLongMessage(companyInfoRes.getMsg());
                }

            }
        });
    }

    /**
     * Posts the company name from H5Util, not the intent extra, to the lookup service; status 200
     * with data fills the views, and the address is used as returned.
     */
    public void getQueryCompanyInfo() {
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.postUrl("https://query.company.example:8403/qichacha/getCreditCode", new CompanyInfoReq(H5Util.getCompanyName()), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                Log.i("tljQueryCompany", "" + json);
                queryCompanyInfoRes = new Gson().fromJson(json, QueryCompanyInfoRes.class);

            }

            @Override
            public void httpError(String json) {
                // A failed lookup falls back to the own-server record.
                loading.setVisibility(View.GONE);
                getCompanyInfo();

            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // When nothing was parsed, this returns without calling the fallback.
                if (queryCompanyInfoRes == null) {
                    return;
                }
                if (queryCompanyInfoRes.getStatus() == 200) {
                    // With status 200 but no data, the views keep the intent name and stay
                    // otherwise empty.
                    if (queryCompanyInfoRes.getData() != null) {
                        tv_company_name.setText(queryCompanyInfoRes.getData().getName());
                        tv_credit_code.setText(queryCompanyInfoRes.getData().getCreditCode());
                        address = queryCompanyInfoRes.getData().getAddress();
                        tv_company_address.setText(address);
                        tv_company_tel.setText(queryCompanyInfoRes.getData().getTel());
                        tv_bank_name.setText(queryCompanyInfoRes.getData().getBank());
                        tv_bank_account.setText(queryCompanyInfoRes.getData().getBankAccount());
                    }
                } else {
                    // Fall back to the company info stored on the own server
                    getCompanyInfo();
                }

            }
        });
    }
}
