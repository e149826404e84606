package io.dcloud.lvbao.function.admin;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import com.google.gson.Gson;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.MineInputActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.adapter.admin.LawyerAllocationAdapter;
import io.dcloud.lvbao.function.adapter.file.CompanyFileListAdapter;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.req.AdminDataReq;
import io.dcloud.lvbao.function.entity.req.CompanyInfoReq;
import io.dcloud.lvbao.function.entity.res.CustomerInfoBeanRes;
import io.dcloud.lvbao.function.law.entity.LawyerListBean;
import io.dcloud.lvbao.function.law.entity.res.SpprovalFlowRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.WorkPromissionUtil;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 行政
 */
public class AddAdministrativeActivity extends BaseActivity {

    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_bank)
    EditText etBank;
    @BindView(R.id.et_bankaccount)
    EditText etBankaccount;
    @BindView(R.id.et_bankaccounts)
    EditText etBankaccounts;
    @BindView(R.id.et_banks)
    EditText etBanks;
    @BindView(R.id.et_dutynum)
    EditText etDutynum;
    @BindView(R.id.et_paymoney)
    EditText etPaymoney;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.lv_case_lawyer)
    MyListView lvCaseLawyer;
    @BindView(R.id.layout_case_lawyer)
    LinearLayout layoutCaseLawyer;
    @BindView(R.id.view_load)
    Loading viewLoad;
    String subType = "";

    CompanyFileListAdapter adminImgFileAdapter = null;
    List<FileListBean> fileList = new ArrayList<>();

    String userIdStr = null;
    ArrayList<String> caseIdList = new ArrayList<>();
    // 公章用印
    private boolean isChapter = true;
    CustomerInfoBeanRes customerInfoBeanRes = null;
    String chapterType = "";
    Boolean isAutoSign = false;
    List<String> flowIdList = new ArrayList<>();
    // 律师分配
    int doLawyerPos = 0;
    List<LawyerListBean> lawyerList = new ArrayList<>();
    LawyerAllocationAdapter caseLawyerAdapter = null;
    boolean fileChapterOpen = false;
    SpprovalFlowRes fileListRes = null;
    boolean isResetPlan = false;

    /**
     * 打开输入页面
     *
     * @param pageFlag  输入内容标识，同时作为请求码
     * @param textValue 输入框初始值
     * @param title     标题
     * @param maxNum    输入框最大输入数
     */
    public void setInput(int pageFlag, String textValue, String title, int maxNum) {
        // The request code is the same as pageFlag, so the result can be matched to the field that
        // opened the input page. inputType is 1 for 3005, 3 for 3001 and 3006, and 0 for every
        // other flag.
        startActivityForResult(new Intent(this, MineInputActivity.class)
                .putExtra("showTitle", true)
                .putExtra("title", title)
                .putExtra("textValue", textValue)//输入框初始值
                .putExtra("showNum", true)//是否限制输入字符数
                .putExtra("maxNum", maxNum)//输入框最大输入数
                .putExtra("pageFlag", pageFlag)//输入内容标识
                .putExtra("inputType", (pageFlag == 3005) ? 1 : (pageFlag == 3001 || pageFlag == 3006) ?
                        3 : 0), pageFlag);

    }

    /**
     * 显示印章地址
     */
    public void showSealAddress() {
        // An empty list is still passed to the adapter, so any rows it showed before are cleared.
        if (StringUtil.isEmpty(fileList)) {
            adminImgFileAdapter.setData(fileList, fileChapterOpen, 1);
            return;
        }
        // The automatic seal layout is used only when all of these hold: subType is "18", company
        // seal use is on, auto-sign is on, chapterType is "1", and at least one flow id exists.
        if ("18".equals(subType) && isChapter && isAutoSign && !StringUtil.isEmpty(chapterType)
                && chapterType.equals("1") && !StringUtil.isEmpty(flowIdList)) {
            adminImgFileAdapter.setData(fileList, true);
        } else {
            adminImgFileAdapter.setData(fileList, fileChapterOpen, false);
        }
    }

    /**
     * 展开律师分配
     */
    public void setLawyerUI() {
        Log.i("tljCanModifyInvoice", ConstantUtils.billBusinessIncomeSetFlag + "《===》" + WorkPromissionUtil.isWorkPromis(this, "619fffef-bd94-11ed-98d5-0242ac110002"));
        // The lawyer panel is shown only when the user has this work permission and either the
        // bill income flag is set or a payment amount has been entered.
        if (WorkPromissionUtil.isWorkPromis(this, "619fffef-bd94-11ed-98d5-0242ac110002") && (ConstantUtils.billBusinessIncomeSetFlag
                || !TextUtils.isEmpty(etPaymoney.getText()))) {
            layoutCaseLawyer.setVisibility(View.VISIBLE);

            // A new adapter and listener are created on every call, so calling this again rebinds
            // the list to the current lawyerList.
            caseLawyerAdapter = new LawyerAllocationAdapter(this, 2, lawyerList);
            lvCaseLawyer.setAdapter(caseLawyerAdapter);

            caseLawyerAdapter.setOnSelectChangeListener(new LawyerAllocationAdapter.OnSelectChangeListener() {
                @Override
                public void OnSelectItem(View view, int position, LawyerListBean bean) {
                    // 已保存账单收入的结算方案不可修改
                    if (!ConstantUtils.billBusinessIncomeSetFlag || isResetPlan) {
                        // The tapped row is remembered so that the result for request 137 can be
                        // applied to that position.
                        doLawyerPos = position;
                        // 选择律师
                        startActivityForResult(new Intent(AddAdministrativeActivity.this,
                                AddLawyerAllocationActivity.class)
                                .putExtra("pageFrom", "lawyerUpdate_hide")
                                .putExtra("caseIdList", caseIdList)
                                .putExtra("choosePos", position)
                                .putExtra("lawyerBean", bean)
                                .putExtra("lawyerList", (Serializable) lawyerList), 137);
                    }
                }

                @Override
                public void onDelectListener(View view, int position, LawyerListBean bean) {
                    lawyerList.remove(position);
                    caseLawyerAdapter.setData(lawyerList);
                }
            });
            getCaseLawyerList();
        } else
            layoutCaseLawyer.setVisibility(View.GONE);
    }

    public void getQueryCustomerInfo(String customer, String customerType) {
        // 已有对应类型的业务信息时不再查询
        if ((subType.equals("13") && !StringUtil.isEmpty(ConstantUtils.businessInformationStr) && ConstantUtils.businessInformationStr.contains("13")) ||
                (subType.equals("21") && !StringUtil.isEmpty(ConstantUtils.businessInformationStr) && ConstantUtils.businessInformationStr.contains("21")))
            return;

        // Only the fields for the current subtype are cleared before the query. If the query fails
        // or returns a non-zero code, they stay empty.
        if (subType.equals("13")) {
            etBankaccounts.setText(null);
            etBanks.setText(null);
        } else {
            etDutynum.setText(null);
            etBankaccount.setText(null);
            etBank.setText(null);
            etAddress.setText(null);
            etPhone.setText(null);
        }
        // The last argument is "2" for subtype "13" and "1" for all others.
        OkHttpUtils.post("user/customerInfo/queryCreditCode", new CompanyInfoReq(customer, customerType, subType.equals("13") ? "2" : "1"), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                LogUtil.longLog("tljInformation", json + "");
                customerInfoBeanRes = new Gson().fromJson(json, CustomerInfoBeanRes.class);
            }

            @Override
            public void httpError(String fail) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);
                // The response is null when nothing could be parsed from it. In that case the
                // fields stay cleared.
                if (customerInfoBeanRes == null) return;
                if (customerInfoBeanRes.getCode() == 0) {
                    if (subType.equals("13")) {
                        etBankaccounts.setText(customerInfoBeanRes.getBankAccount());
                        etBanks.setText(customerInfoBeanRes.getBankName());
                    } else {
                        etDutynum.setText(customerInfoBeanRes.getCreditCode());
                        etBankaccount.setText(customerInfoBeanRes.getBankAccount());
                        etBank.setText(customerInfoBeanRes.getBankName());
                        etAddress.setText(customerInfoBeanRes.getAddress());
                        etPhone.setText(customerInfoBeanRes.getTel());
                    }
                } else
                    ToastUtil.toastLongMessage(customerInfoBeanRes.getMsg());
            }
        });
    }

    // 获取历史文件
    public void getFileHistory(String requestType) {
        // The loading view is hidden again in both httpError and callBack.
        viewLoad.setVisibility(View.VISIBLE);
        OkHttpUtils.post("document/commonApply/invoiceFileList", new AdminDataReq("21", userIdStr, requestType), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                LogUtil.longLog("tljinvoiceFileList", json + "");
                fileListRes = new Gson().fromJson(json, SpprovalFlowRes.class);
            }

            @Override
            public void httpError(String fail) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);
                if (fileListRes == null) {
                    return;
                }
                // The list is cleared before it is refilled, so repeated calls don't duplicate
                // entries. It is cleared even when the server returns an error code.
                fileList.clear();
                if (0 == fileListRes.getCode()) {
                    if (!StringUtil.isEmpty(fileListRes.getFileList())) {
                        for (int i = 0; i < fileListRes.getFileList().size(); i++) {
                            // Every file from this request is marked as a history file before it
                            // is shown.
                            fileListRes.getFileList().get(i).setHistoryFileFlag(true);
                        }
                        fileList.addAll(fileListRes.getFileList());
                    }
                    showSealAddress();
                } else
                    ToastUtil.toastLongMessage(fileListRes.getMsg());
            }
        });
    }

    /**
     * 用印历史文件选择
     *
     * @param files       选择的历史文件
     * @param requestCode 请求码
     */
    public void addOrRemoveHistoryFile(List<FileListBean> files, int requestCode) {
        if (fileList == null)
            fileList = new ArrayList<>();

        // 没有文件时添加
        if (StringUtil.isEmpty(fileList)) {
            fileList.addAll(files);
        }

    }


    /**
     * 设置最大输入长度
     *
     * @param editText
     * @param maxLength
     */
    private void setMaxLength(EditText editText, int maxLength) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String sText = s.toString();
                int len = sText.length();
                // Text past maxLength is cut off. For example, with maxLength 5, pasting "abcdefg"
                // leaves "abcde". The setText call fires this callback again, but the length then
                // equals maxLength, so the truncation does not repeat. The cursor is moved to the
                // end.
                if (len > maxLength) {
                    editText.setText(sText.substring(0, maxLength));
                    editText.requestFocus();
                    editText.setSelection(editText.getText().length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
