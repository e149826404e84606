package io.dcloud.lvbao.function.admin;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.google.gson.Gson;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.InvoiceBean;
import io.dcloud.lvbao.function.entity.req.AdminDataReq;
import io.dcloud.lvbao.function.entity.req.CustomerInfoReq;
import io.dcloud.lvbao.function.entity.res.AdminDataRes;
import io.dcloud.lvbao.function.entity.res.CustomerInfoRes;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.Loading;

public class AddAdministrativeActivity extends BaseActivity {
    @BindView(R.id.img_choose_person)
    ImageView imgChoosePerson;
    @BindView(R.id.img_choose_company)
    ImageView imgChooseCompany;
    @BindView(R.id.layout_choose_person)
    FrameLayout layoutChoosePerson;
    @BindView(R.id.layout_choose_company)
    FrameLayout layoutChooseCompany;
    @BindView(R.id.layout_id_card)
    LinearLayout layoutIdCard;
    @BindView(R.id.layout_dutynum)
    LinearLayout layoutDutynum;
    @BindView(R.id.layout_bank)
    LinearLayout layoutBank;
    @BindView(R.id.layout_bankaccount)
    LinearLayout layoutBankaccount;
    @BindView(R.id.et_invoice_company)
    EditText etInvoiceCompany;
    @BindView(R.id.layout_address)
    LinearLayout layoutAddress;
    @BindView(R.id.layout_phone)
    LinearLayout layoutPhone;
    @BindView(R.id.view_load)
    Loading viewLoad;
    @BindView(R.id.et_dutynum)
    EditText etDutynum;
    @BindView(R.id.et_bank)
    EditText etBank;
    @BindView(R.id.et_bankaccount)
    EditText etBankaccount;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_contacts)
    EditText etContacts;
    @BindView(R.id.tv_idcard_must)
    TextView tvIdcardMust;
    @BindView(R.id.tv_dutynum_mustinput)
    TextView tvDutynumMustinput;
    @BindView(R.id.tv_customername)
    TextView tvCustomername;
    String subType = "";
    AdminDataRes adminDataRes = null;//提交返回的结构
    InvoiceBean invoiceBean = null;
    CustomerInfoRes customerInfoRes = null;
    boolean isCompany = false; //根据客户信息判断的

    boolean checkIsNeedTax = false;//判断是不是增值税客户
    String license = "";//纳税人识别号
    String customerAddress = "";//地址
    String bank = "";//开户银行
    String accountNo = "";//银行账号
    String customerId = "";//客户ID 用于查询税号等信息
    String customerName = "";//发票抬头

    private boolean isChapter = true;

    boolean bankInfoMustInputFlag = false;//银行信息是否必填

    String invoiceTitleType = null;
    boolean notTaxno=false;

    /**
     * Switches the person or company layout from isCompany and shows the required markers for that
     * layout.
     */
    public void invoiceTitleTypeUI() {
        // Company customers get type "2", everyone else "1"; nothing shown here sets it from a
        // tap.
        invoiceTitleType = isCompany ? "2" : "1";
        if (invoiceTitleType.equals("1")) {
            imgChoosePerson.setImageResource(R.drawable.img_choose_true);
            imgChooseCompany.setImageResource(R.drawable.img_choose_false);

            layoutChoosePerson.setBackground(getResources().getDrawable(R.drawable.bg_btn_maincolor_33));
            layoutChooseCompany.setBackground(getResources().getDrawable(R.drawable.bg_btn_backcolor));

            layoutIdCard.setVisibility(View.VISIBLE);
            tvIdcardMust.setVisibility(ConstantUtils.invoiceClientRequired == true ? View.VISIBLE : View.GONE);
            layoutDutynum.setVisibility(View.GONE);
            layoutBank.setVisibility(View.GONE);
            layoutBankaccount.setVisibility(View.GONE);
            layoutAddress.setVisibility(View.GONE);

        } else {
            imgChoosePerson.setImageResource(R.drawable.img_choose_false);
            imgChooseCompany.setImageResource(R.drawable.img_choose_true);

            layoutChoosePerson.setBackground(getResources().getDrawable(R.drawable.bg_btn_backcolor));
            layoutChooseCompany.setBackground(getResources().getDrawable(R.drawable.bg_btn_maincolor_33));

            layoutIdCard.setVisibility(View.GONE);
            layoutDutynum.setVisibility(View.VISIBLE);
            tvDutynumMustinput.setVisibility(View.GONE);
            // The tax-number marker was hidden above and is shown again only when notTaxno is
            // false, the title text is non-empty and checkIsNeedTax accepts it.
            if (!notTaxno&&(!TextUtils.isEmpty(etInvoiceCompany.getText())) && checkIsNeedTax(etInvoiceCompany.getText().toString())) {
                tvDutynumMustinput.setVisibility(View.VISIBLE);
            }
            // Only this branch changes the phone row; the person branch leaves it as it was.
            layoutPhone.setVisibility(View.VISIBLE);
            layoutBank.setVisibility(View.VISIBLE);
            layoutBankaccount.setVisibility(View.VISIBLE);
            layoutAddress.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Submits the request, then returns the result to the caller and finishes on code 0, or shows
     * the server message otherwise.
     */
    public void saveAdmin(AdminDataReq adminDataReq) {
        LogUtil.longLog("tljsave", "adminDataReq:" + new Gson().toJson(adminDataReq));
        viewLoad.setVisibility(View.VISIBLE);
        viewLoad.setText("提交中...", R.color.color999);
        // subType "41" posts to the work-info endpoint; every other type goes to the common apply
        // endpoint.
        OkHttpUtils.post((subType.equals("41")) ? "user/userworkinfo/generate" : "commonApply/save", adminDataReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljsave", "jsonStr:" + jsonStr);
                // callBack reads the parsed result from this field, not from a parameter.
                adminDataRes = new Gson().fromJson(jsonStr, AdminDataRes.class);
            }

            @Override
            public void httpError(String msg) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);
                // With no parsed response the loading view is already hidden and the screen stays
                // open.
                if (adminDataRes == null) {
                    return;
                }
                // code 为 0 表示成功
                if (adminDataRes.getCode() == 0) {
                    Intent intent = new Intent();
                    // Every success sets RESULT_OK. "21" returns an InvoiceBean, "30" returns the
                    // two ids, and "18" and other types return an empty intent.
                    if (subType.equals("21")) {
                        invoiceBean = new InvoiceBean();
                        invoiceBean.setApplyId(adminDataRes.getApplyId());
                        invoiceBean.setFlowApprovalId(adminDataRes.getFlowApprovalId());
                        invoiceBean.setCaseId(adminDataReq.getCaseId());
                        invoiceBean.setRemark(adminDataReq.getRemark());
                        invoiceBean.setAmount(adminDataReq.getAmount());
                        invoiceBean.setApplyReason(adminDataReq.getApplyReason());
                        invoiceBean.setApplyType(subType);
                        // The apply date is taken from the device clock when the save succeeds.
                        invoiceBean.setApplyDate(DateUtil.getDataTimes());
                        invoiceBean.setType(adminDataReq.getType());
                        // Any type other than "1" is labelled as a special invoice.
                        invoiceBean.setTypeName(adminDataReq.getType().equals("1") ? "增值税普通发票" : "增值税专用发票");
                        invoiceBean.setCustomerName(adminDataReq.getCommonApplyInfo().getCustomerName());
                        intent.putExtra("invoiceBean", invoiceBean);
                    } else if (subType.equals("30")) {
                        intent.putExtra("applyId", adminDataRes.getApplyId());
                        intent.putExtra("flowApprovalId", adminDataRes.getFlowApprovalId());
                    } else if (subType.equals("18")) {
                        // A toast appears only when no approval id comes back; isChapter picks the
                        // message.
                        if (StringUtil.isEmpty(adminDataRes.getFlowApprovalId()) && isChapter) {
                            ToastUtil.toastLongMessage("此次申请无需审批，请到用章登记用章");
                        } else if (StringUtil.isEmpty(adminDataRes.getFlowApprovalId()) && !isChapter) {
                            ToastUtil.toastLongMessage("此次申请无需审批，已生成随案审批记录");
                        }
                    }
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtil.toastLongMessage(adminDataRes.getMsg());
                }
            }
        });
    }

    /**
     * Loads the customer and fills the title and tax fields; flag 1 also sets the bank rows and
     * queries further details.
     */
    public void getCustomerInfo(int flag) {
        // Without a customer id no request is sent and the form is left unchanged.
        if (StringUtil.isEmpty(customerId))
            return;
        OkHttpUtils.post("user/customerInfo/one", new CustomerInfoReq(customerId), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljcustomerInfo", "jsonStr:" + jsonStr);
                customerInfoRes = new Gson().fromJson(jsonStr, CustomerInfoRes.class);
            }

            @Override
            public void httpError(String msg) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                // Neither this early return nor the success path hides the loading view; only
                // httpError does.
                if (customerInfoRes == null) {
                    return;
                }
                // code 为 0 表示成功
                if (customerInfoRes.getCode() == 0) {
                    if (customerInfoRes.getCustomerInfo() != null) {
                        isCompany = customerInfoRes.getCustomerInfo().getCompany();
                        // isCompany must be set before this call because the UI derives the title
                        // type from it. It runs before etInvoiceCompany is filled below, so the
                        // tax-number marker is judged on the text already in the field.
                        invoiceTitleTypeUI();
                        // An empty name from the server keeps the current customerName.
                        if (!StringUtil.isEmpty(customerInfoRes.getCustomerInfo().getCustomerName())) {
                            customerName = customerInfoRes.getCustomerInfo().getCustomerName();
                        }
                        tvCustomername.setText(customerName);
                        etInvoiceCompany.setText(customerName);

                        // Field filling is skipped only when subType is "13" or "21" and
                        // businessInformationStr contains that same code; this is a substring
                        // check, so a string like "213" matches both.
                        if (!((subType.equals("13") || subType.equals("21")) && !StringUtil.isEmpty(ConstantUtils.businessInformationStr) && !(subType.equals("13") && !ConstantUtils.businessInformationStr.contains("13")) && !(subType.equals("21") && !ConstantUtils.businessInformationStr.contains("21")))) {
                            // Each value is replaced only when the response has a non-empty one,
                            // so an earlier customer's license, address, bank or account stays
                            // when the new one leaves it blank.
                            if (!StringUtil.isEmpty(customerInfoRes.getCustomerInfo().getLicense())) {
                                license = customerInfoRes.getCustomerInfo().getLicense();
                            }
                            if (!StringUtil.isEmpty(customerInfoRes.getCustomerInfo().getAddress())) {
                                customerAddress = customerInfoRes.getCustomerInfo().getAddress();
                            }
                            if (!StringUtil.isEmpty(customerInfoRes.getCustomerInfo().getBank())) {
                                bank = customerInfoRes.getCustomerInfo().getBank();
                            }
                            if (!StringUtil.isEmpty(customerInfoRes.getCustomerInfo().getAccountNo())) {
                                accountNo = customerInfoRes.getCustomerInfo().getAccountNo();
                            }
                            etDutynum.setText(license);
                            if (!subType.equals("21") || (subType.equals("21") && bankInfoMustInputFlag)) { //如果不是开票 或者 开票时银行信息必填
                                etBankaccount.setText(accountNo);
                                etBank.setText(bank);
                                etAddress.setText(customerAddress);
                                etPhone.setText(customerInfoRes.getCustomerInfo().getPhoneNo());
                            }
                        }

                        // Contacts are cleared on every customer load.
                        etContacts.setText(null);

                        // With flag 1 the bank and address rows follow identity "2", overriding
                        // what invoiceTitleTypeUI just set.
                        if (flag == 1) {
                            if (customerInfoRes.getCustomerInfo().getIdentity().equals("2")) {
                                layoutBank.setVisibility(View.VISIBLE);
                                layoutBankaccount.setVisibility(View.VISIBLE);
                                layoutAddress.setVisibility(View.VISIBLE);
                            } else {
                                layoutBank.setVisibility(View.GONE);
                                layoutBankaccount.setVisibility(View.GONE);
                                layoutAddress.setVisibility(View.GONE);
                            }
                            getQueryCustomerInfo(customerId,customerName);
                        }
                    }
                } else {
                    ToastUtil.toastShortMessage(customerInfoRes.getMsg());
                }
            }
        });
    }
}
