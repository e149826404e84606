package io.dcloud.lvbao.function.admin;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.custom.CompileMemberView;
import io.dcloud.lvbao.function.adapter.file.CompanyFileListAdapter;
import io.dcloud.lvbao.function.entity.obj.CommonApplyBean;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.function.entity.obj.LedgerBean;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.function.law.entity.LawyerListBean;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.NumUtil;
import io.dcloud.lvbao.utils.StringUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Form for administrative applications. Each picker result is routed by its request code to update
 * fields and visibility, and often re-runs the approver query.
 */
public class AddAdministrativeActivity extends BaseActivity {

    @BindView(R.id.tv_useseal_company)
    TextView tvUsesealCompany;//用章公司名
    @BindView(R.id.tv_accountname)
    TextView tvAccountname;//账号名称

    @BindView(R.id.tv_not_fawyer)
    TextView tvNotFawyer;//未有律师提示
    @BindView(R.id.tv_seal_applyuser)
    TextView tvSealApplyuser;//用章申请人
    @BindView(R.id.tv_reason_point)
    TextView tvReasonPoint;//内核原因提示语

    @BindView(R.id.layout_bankaccount)
    LinearLayout layoutBankaccount;
    @BindView(R.id.layout_bank)
    LinearLayout layoutBank;
    @BindView(R.id.layout_address)
    LinearLayout layoutAddress;
    @BindView(R.id.layout_phone)
    LinearLayout layoutPhone;

    @BindView(R.id.layout_project)//选择投标项目
    LinearLayout layoutProject;
    @BindView(R.id.tv_choose_tender)//选择投标项目
    TextView tvChooseTender;


    @BindView(R.id.tv_imgupload)
    TextView tvImgupload;
    @BindView(R.id.tv_imgphone)
    TextView tvImgphone;
    @BindView(R.id.tv_imgbankaccount)
    TextView tvImgbankaccount;
    @BindView(R.id.tv_imgbank)
    TextView tvImgbank;
    @BindView(R.id.tv_imgaddress)
    TextView tvImgaddress;

    @BindView(R.id.tv_firm_name)
    TextView tvFirmName;//律所
    @BindView(R.id.tv_withdrawal_apply_no)//申请编号
    TextView tvWithdrawalApplyNo;
    @BindView(R.id.tv_withdrawal_money)//申请金额
    TextView tvWithdrawalMoney;
    @BindView(R.id.tv_ledger_bill_year)//账单年份
    TextView tvLedgerBillYear;
    @BindView(R.id.tv_ledger_no)//账单编号
    TextView tvLedgerNo;

    @BindView(R.id.tv_choose_case_dian)//关联案件提示语
    TextView tvChooseCaseDian;
    @BindView(R.id.tv_mustinput_email)//开票邮箱
    TextView tvMustinputEmail;
    @BindView(R.id.view_compile_member)
    CompileMemberView viewCompileMember;//抄送人名单

    @BindView(R.id.et_allmoney)//总额
    EditText etAllmoney;
    @BindView(R.id.et_paymoney)
    EditText etPaymoney;

    @BindView(R.id.tv_ticket_content)//开票内容
    TextView tvTicketContent;
    @BindView(R.id.tv_ticket_remark)//开票备注
    TextView tvTicketRemark;

    @BindView(R.id.layout_workset_info)//工位详情
    LinearLayout layoutWorksetInfo;
    @BindView(R.id.tv_workset_workcode)//工位编号
    TextView tvWorksetWorkcode;
    @BindView(R.id.tv_workset_area)//面积
    TextView tvWorksetArea;
    @BindView(R.id.tv_workset_region)//区域
    TextView tvWorksetRegion;
    @BindView(R.id.tv_workset_coefficient)//系数
    TextView tvWorksetCoefficient;

    @BindView(R.id.layout_addfile_view)
    LinearLayout layoutAddfileView;
    @BindView(R.id.img_seal_addfile)
    ImageView imgSealSddfile;
    @BindView(R.id.tv_file_mustinput_des)
    TextView tvFileMustinputDes;
    @BindView(R.id.tv_dutynum_mustinput)
    TextView tvDutynumMustinput;
    @BindView(R.id.tv_expense_category)
    TextView tvExpenseCategory;
    @BindView(R.id.img_see_floor)
    ImageView imgSeeFloor;
    @BindView(R.id.et_expense_reason)
    TextView etExpenseReason;
    @BindView(R.id.tv_expense_reasonvalue)
    TextView tvExpenseReasonvalue;
    @BindView(R.id.tv_expense_type)
    TextView tvExpenseType;
    @BindView(R.id.tv_happen_time)
    TextView tvHappenTime;
    @BindView(R.id.tv_cartype)
    TextView tvCartype;
    @BindView(R.id.tv_paymode)//付款方式
    TextView tvPaymode;

    @BindView(R.id.et_invoice_company)
    EditText etInvoiceCompany;
    @BindView(R.id.tv_customername)
    TextView tvCustomername;
    @BindView(R.id.tv_choose_case)
    TextView tvChooseCase;

    String caseId = "", caseType = "", caseName = "", caseClass = "", typeId = "", typeName = "";
    boolean isMustInputMail = false;
    List<String> applyReasonList = new ArrayList<>();
    String applyReasonStr = "";
    String applyReasonKey = "";//选择的申请原因
    String subType = "";
    /**
     * Controls whether a party change re-runs the approver query.
     */
    boolean partyChangeResearch = false;//授权代理人 查询开关 false：不触发查询 true：触发查询
    List<String> listCopyMemberId = new ArrayList<>();//抄送人id集合
    List<String> listCopyMemberName = new ArrayList<>();//抄送人name
    List<String> listCopyMemberHead = new ArrayList<>();//抄送人头像
    List<CommonApplyBean> contractList = new ArrayList<>();
    ArrayList<Uri> selectedUri = new ArrayList<>();
    ArrayList<Uri> selectedUris = new ArrayList<>();
    /**
     * Index into contractList for the row being edited by the 211 and 3001–3006 results.
     */
    int fileItemTag = 0;// 当前文件位置
    CompanyFileListAdapter adminImgFileAdapter = null;
    /**
     * Null until a notifier is chosen; passed to the team list query.
     */
    String userIdStr = null;

    /**
     * 处理返回操作
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("tljresult", requestCode + "===" + resultCode);
        // Any exception in a branch, such as a missing extra, an index out of range or an
        // unparsable number, is logged and swallowed. Steps after the failing line in that branch
        // are then not applied.
        try {
            // A chosen case fixes a single seal team. The team id and name lists are cleared and
            // refilled with one entry each, so index 0 in both refers to the same team.
            if (requestCode == 30 && resultCode == RESULT_OK) {
                caseId = data.getStringExtra("caseId");
                caseType = data.getStringExtra("caseType");
                caseName = data.getStringExtra("caseName");
                caseClass = data.getStringExtra("caseClass");
                identity = data.getStringExtra("identity");
                tvChooseCase.setText(caseName);
                assignTeam = data.getStringExtra("assignTeam");
                chooseTeamId = assignTeam;
                tvUsesealCompany.setText(data.getStringExtra("assignTeamName"));
                assignTeamList.clear();
                assignTeamNameList.clear();
                assignTeamList.add(chooseTeamId);
                assignTeamNameList.add(data.getStringExtra("assignTeamName"));
                teamListByUserId(false, userIdStr);
                // Only subType "18" recomputes the reason key from the case class. An empty class
                // or "1" uses "l", "2" uses "n" and "3" uses "c". Any other class keeps the
                // previous key.
                if (subType.equals("18")) {
                    if (StringUtil.isEmpty(applyReasonStr)) {
                        // With no reason text, both the shown value and the key are cleared, so
                        // the approver query does not use an old key.
                        tvExpenseReasonvalue.setText(null);
                        applyReasonKey = null;
                    } else {
                        if (!StringUtil.isEmpty(applyReasonList)) {
                            if (StringUtil.isEmpty(caseClass) || caseClass.equals("1")) {
                                getApplyReasonKey("l");
                            } else if (caseClass.equals("2")) {
                                getApplyReasonKey("n");
                            } else if (caseClass.equals("3")) {
                                getApplyReasonKey("c");
                            }
                        }
                    }
                    chapterFileType();
                    // The approver query is called with flag -1 after a flow choice, 1 after a
                    // type, team or lawyer change, and 2 after a reason, case or party change.
                    sysAdmineFlag = 2;
                    getSysAdmineCompile(sysAdmineFlag, applyReasonKey, setAdminData(2));
                    layoutProject.setVisibility(View.GONE);
                    // Without a case the file list is hidden and the add icon shown. With a case
                    // the icon is INVISIBLE, so it keeps its layout space.
                    if (StringUtil.isEmpty(caseId)) {
                        layoutAddfileView.setVisibility(View.GONE);
                        imgSealSddfile.setVisibility(View.VISIBLE);
                    } else {
                        layoutAddfileView.setVisibility(View.VISIBLE);
                        imgSealSddfile.setVisibility(View.INVISIBLE);
                    }
                }
                // This runs for every subType, even when caseId is empty.
                getCustomerList(caseId);

            } else if (requestCode == 31 && resultCode == RESULT_OK) {
                typeId = data.getStringExtra("dicKey");
                typeName = data.getStringExtra("dicValue");
                tvExpenseType.setText(typeName);
            } else if (requestCode == 32 && resultCode == RESULT_OK) {
                typeId = data.getStringExtra("dicKey");
                typeName = data.getStringExtra("dicValue");
                tvExpenseType.setText(typeName);
                tvReasonPoint.setVisibility(View.GONE);
                // Only for the two configured company ids with expense category "2": the case hint
                // is hidden for the four spellings of "other" (其他/其它, with or without 费用) and
                // shown for every other type.
                if ((H5Util.getCompanyId().equals("a27185898d564c5cbc45d7b141d8ba5f") || H5Util.getCompanyId().equals("ee6f8fa6e94c4d959638c3744e1cf110")) && expenseCategory.equals("2")) {
                    if (!StringUtil.isEmpty(typeName) && (typeName.equals("其他费用") || typeName.equals("其它费用") || typeName.equals("其它") || typeName.equals("其他"))) {
                        tvChooseCaseDian.setVisibility(View.GONE);
                    } else {
                        tvChooseCaseDian.setVisibility(View.VISIBLE);
                    }
                }
                // "内核费用" only shows the reason hint and skips the approver query. Any other
                // non-empty type queries with "13-" plus the key, so typeId "5" gives "13-5".
                if (!StringUtil.isEmpty(typeName) && typeName.equals("内核费用")) {
                    tvReasonPoint.setVisibility(View.VISIBLE);
                } else {
                    if (!StringUtil.isEmpty(typeName)) {
                        updateTickData(true);
                        sysAdmineFlag = 1;
                        getSysAdmineCompile(sysAdmineFlag, "13-" + typeId, setAdminData(2));
                    }
                }
            } else if (requestCode == 33 && resultCode == RESULT_OK) {
                flowIdList = data.getStringArrayListExtra("dicKey");
                flowNameList = data.getStringArrayListExtra("dicValue");
                showSealAddress();
                initFlowDate();
                sysAdmineFlag = -1;
                getSysAdmineCompile(sysAdmineFlag, subType, setAdminData(2));
            } else if (requestCode == 303 && resultCode == RESULT_OK) {
                typeId = data.getStringExtra("dicKey");
                typeName = data.getStringExtra("dicValue");
                tvExpenseType.setText(typeName);
                sysAdmineFlag = 1;
                getSysAdmineCompile(sysAdmineFlag, subType, setAdminData(2));
            } else if (requestCode == 304 && resultCode == RESULT_OK) {
                typeId = data.getStringExtra("dicKey");
                typeName = data.getStringExtra("dicValue");
                tvExpenseType.setText(typeName);
                sysAdmineFlag = 1;
                getSysAdmineCompile(sysAdmineFlag, subType, setAdminData(2));
            } else if (requestCode == 34 && resultCode == RESULT_OK) {
                typeId = data.getStringExtra("dicKey");
                typeName = data.getStringExtra("dicValue");
                tvPaymode.setText(typeName);
            } else if (requestCode == 35 && resultCode == RESULT_OK) {
                //选择申请原因
                tvExpenseReasonvalue.setText(data.getStringExtra("dicValue"));
                applyReasonKey = data.getStringExtra("dicKey");
                // The tender project row appears only when no case is linked and the reason key is
                // "zhaobiao". A null key throws here and ends in the catch.
                if (!haveCaseFlag && applyReasonKey.equals("zhaobiao")) {
                    layoutProject.setVisibility(View.VISIBLE);
                } else {
                    layoutProject.setVisibility(View.GONE);
                }
                sysAdmineFlag = 2;
                getSysAdmineCompile(sysAdmineFlag, applyReasonKey, setAdminData(2));
            } else if (requestCode == 138 && resultCode == RESULT_OK) {
                //选择申请原因
                tvExpenseReasonvalue.setText(data.getStringExtra("dicValue"));
                applyReasonKey = data.getStringExtra("dicKey");
                sysAdmineFlag = 2;
                getSysAdmineCompile(sysAdmineFlag, applyReasonKey, setAdminData(2));
            } else if (requestCode == 36 && resultCode == RESULT_OK) {
                typeId = data.getStringExtra("dicKey");
                typeName = data.getStringExtra("dicValue");
                // Cash hides both bank fields. The literal comes first so a null name does not
                // throw.
                if ("现金".equals(typeName)) {
                    layoutBankaccount.setVisibility(View.GONE);
                    layoutBank.setVisibility(View.GONE);
                } else {
                    layoutBankaccount.setVisibility(View.VISIBLE);
                    layoutBank.setVisibility(View.VISIBLE);
                }
                tvPaymode.setText(typeName);
            } else if (requestCode == 37 && resultCode == RESULT_OK) {
                typeId = data.getStringExtra("dicKey");
                typeName = data.getStringExtra("dicValue");
                tvMustinputEmail.setVisibility(View.GONE);
                if (!StringUtil.isEmpty(data.getStringExtra("remark"))) {
                    tvTicketRemark.setVisibility(View.VISIBLE);
                    tvTicketRemark.setText(data.getStringExtra("remark"));
                } else {
                    tvTicketRemark.setVisibility(View.GONE);
                }
                // The tax requirement and its hint are reset first. They are shown again only when
                // the invoice company text is non-empty and matches the configured names.
                checkIsNeedTax = false;
                tvDutynumMustinput.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(etInvoiceCompany.getText()) && isHaveConfigStr(etInvoiceCompany.getText().toString())) {
                    layoutBank.setVisibility(View.VISIBLE);
                    layoutBankaccount.setVisibility(View.VISIBLE);
                    layoutAddress.setVisibility(View.VISIBLE);
                    if (checkIsNeedTax(etInvoiceCompany.getText().toString())) {
                        tvDutynumMustinput.setVisibility(View.VISIBLE);
                    }
                } else {
                    layoutBank.setVisibility(View.GONE);
                    layoutBankaccount.setVisibility(View.GONE);
                    layoutAddress.setVisibility(View.GONE);
                }
                // Invoice types 2, 5, 7 and 9 show the upload hint only when
                // ConstantUtils.companySet is set. All bank, address and phone lines appear when
                // bankInfoMustInputFlag is set. The file history for the type is then loaded.
                if (typeId.equals("2") || typeId.equals("5") || typeId.equals("7") || typeId.equals("9")) {
                    tvImgupload.setVisibility(View.GONE);
                    tvFileMustinputDes.setVisibility(View.GONE);
                    if (ConstantUtils.companySet) {
                        tvImgupload.setVisibility(View.VISIBLE);
                        tvFileMustinputDes.setVisibility(View.VISIBLE);
                    }
                    if (bankInfoMustInputFlag) {
                        layoutPhone.setVisibility(View.VISIBLE);
                        tvImgphone.setVisibility(View.VISIBLE);
                        tvImgbankaccount.setVisibility(View.VISIBLE);
                        tvImgbank.setVisibility(View.VISIBLE);
                        tvImgaddress.setVisibility(View.VISIBLE);
                        layoutBank.setVisibility(View.VISIBLE);
                        layoutBankaccount.setVisibility(View.VISIBLE);
                        layoutAddress.setVisibility(View.VISIBLE);
                    }
                    getFileHistory(typeId);
                } else {
                    tvImgupload.setVisibility(View.GONE);
                    tvFileMustinputDes.setVisibility(View.GONE);
                    layoutPhone.setVisibility(View.VISIBLE);
                    tvImgphone.setVisibility(View.GONE);
                    tvImgbank.setVisibility(View.GONE);
                    tvImgbankaccount.setVisibility(View.GONE);
                    tvImgaddress.setVisibility(View.GONE);
                    // Entries flagged as history files are dropped when the invoice type is not 2,
                    // 5, 7 or 9. The i-- re-checks the slot that the next element shifts into. For
                    // [h, h, x], removing index 0 steps back so the second h is removed too,
                    // leaving [x].
                    if (!StringUtil.isEmpty(fileList)) {
                        for (int i = 0; i < fileList.size(); i++) {
                            if (fileList.get(i).isHistoryFileFlag()) {
                                fileList.remove(i);
                                i--;
                            }
                        }
                        adminImgFileAdapter.setData(fileList);
                    }
                }
                // The mail-required hint appears only when isMustInputMail is set and the type is
                // 3, 4, 5 or 9. It was hidden at the start of this branch.
                if (isMustInputMail && (typeId.equals("3") || typeId.equals("4") || typeId.equals("5") || typeId.equals("9"))) {
                    tvMustinputEmail.setVisibility(View.VISIBLE);
                } else if (typeId.equals("3")) {
                    isMustInputMail = false;
                    tvMustinputEmail.setVisibility(View.GONE);
                }
                tvPaymode.setText(typeName);
            } else if (requestCode == 371 && resultCode == RESULT_OK) {
                setDataForUI(42, data.getStringExtra("dicKey"), data.getStringExtra("dicValue"), null);
            } else if (requestCode == 38 && resultCode == RESULT_OK) {
                typeId = data.getStringExtra("dicKey");
                typeName = data.getStringExtra("dicValue");
                tvCartype.setText(typeName);
            } else if (requestCode == 39 && resultCode == RESULT_OK) {
                setDataForUI(39, data.getStringExtra("dicKey"), data.getStringExtra("dicValue"), null);
            } else if (requestCode == 403 && resultCode == RESULT_OK) {//图片
                if (resultCode != RESULT_OK) {
                    return;
                }
                // The previous picks are dropped first. A multi-pick arrives as ClipData and goes
                // through uploadMoreFile. A single pick arrives as getData and goes through
                // uploadFile. fileFrom 2 uploads as 1; anything else uploads as 2.
                if (selectedUris == null) {
                    selectedUris = new ArrayList<>();
                } else {
                    selectedUris.clear();
                }
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        selectedUris.add(clipData.getItemAt(i).getUri());
                    }
                    uploadMoreFile(fileFrom == 2 ? 1 : 2);
                } else {
                    if (data.getData() != null) {
                        uploadFile(data.getData(), null, fileFrom == 2 ? 1 : 2, 1);
                    }
                }
            } else if (requestCode == 3 && resultCode == RESULT_OK) {
                //获取图片： RESULT_OK
                //返回的图片结果集： "extra_result_selection"
                ArrayList<Uri> result = data.getParcelableArrayListExtra("extra_result_selection");
                if (result != null) {
                    // clear() empties the old list object. The field is then replaced by the list
                    // read from the intent.
                    selectedUris.clear();
                    selectedUris = data.getParcelableArrayListExtra("extra_result_selection");
                    uploadMoreFile(fileFrom == 2 ? 1 : 2);
                }
            } else if (requestCode == 50 && resultCode == RESULT_OK) {//原始文件
                //获取图片： RESULT_OK
                //返回的图片结果集： "extra_result_selection"
                ArrayList<Uri> result = data.getParcelableArrayListExtra("extra_result_selection");
                if (result != null) {
                    selectedUri.clear();
                    selectedUri = data.getParcelableArrayListExtra("extra_result_selection");
                    // Original files go into selectedUri and upload as 5, kept apart from the
                    // image list selectedUris.
                    uploadMoreFile(5);
                }
            } else if (requestCode == 4 && resultCode == RESULT_OK) {
                //获取图片： RESULT_OK
                //返回的图片结果集： "extra_result_selection"
                ArrayList<Uri> result = data.getParcelableArrayListExtra("extra_result_selection");
                if (result != null) {
                    selectedUris.clear();
                    selectedUris = data.getParcelableArrayListExtra("extra_result_selection");
                    uploadMoreFile(1);
                }
            } else if (requestCode == 21 && resultCode == RESULT_OK) {//文件
                File file = (File) data.getSerializableExtra("pdfFile");
                if (data.getSerializableExtra("pdfFile") != null) {
                    uploadFile(null, file, 3, 1);
                }
            } else if (requestCode == 168 && resultCode == RESULT_OK) {
                //客户
                customerId = data.getStringExtra("dicKey");
                customerName = data.getStringExtra("dicValue");
                identity = data.getStringExtra("identity");
                tvCustomername.setText(customerName);
                etInvoiceCompany.setText(customerName);
                // The invoice company is always filled with the customer name. Only subTypes "13"
                // and "21" also load customer details.
                if (subType.equals("13") || subType.equals("21")) {
                    getCustomerInfo(1);
                }
            } else if (requestCode == 107 && resultCode == RESULT_OK) {
                //内部客户
                if (!StringUtil.isEmpty(customerId) && !StringUtil.isEmpty(data.getStringExtra("customerId")) && !data.getStringExtra("customerId").equals(customerId)) {
                    caseIdList.clear();
                    caseNameList.clear();
                    bindCaseAdapter.setList(caseNameList, caseIdList);
                    tvChooseCase.setHint("请选择关联案件");
                }
                customerName = data.getStringExtra("customerName");
                customerId = data.getStringExtra("customerId");
                identity = data.getStringExtra("identity");
                tvCustomername.setText(customerName);
                etInvoiceCompany.setText(customerName);
                if (subType.equals("13") || subType.equals("21")) {
                    getQueryCustomerInfo(customerId, customerName);
                }
            } else if (requestCode == 113 && resultCode == RESULT_OK) {
                //费用类别
                expenseCategory = data.getStringExtra("dicKey");
                tvExpenseCategory.setText(data.getStringExtra("dicValue"));
                expenseCategorySet();
            } else if (requestCode == 114 && resultCode == RESULT_OK) {
                //律所
                firmId = data.getStringExtra("dicKey");
                tvFirmName.setText(data.getStringExtra("dicValue"));
            } else if (requestCode == 115 && resultCode == RESULT_OK) {
                //楼层
                if (StringUtil.isEmpty(floor) || StringUtil.isEmpty(data.getStringExtra("dicKey")) || (!StringUtil.isEmpty(floor) && !StringUtil.isEmpty(data.getStringExtra("dicKey")) && !floor.equals(data.getStringExtra("dicKey")))) {
                    workSetId = null;
                    tvExpenseType.setText(null);
                    layoutWorksetInfo.setVisibility(View.GONE);
                }
                floor = data.getStringExtra("dicKey");
                tvExpenseCategory.setText(data.getStringExtra("dicValue"));
                planUrl = data.getStringExtra("isSystem");
                imgSeeFloor.setVisibility(View.VISIBLE);
            } else if (requestCode == 116 && resultCode == RESULT_OK) {
                //工位编号
                sysDictionaryBean = (SysDictionaryBean) data.getSerializableExtra("sysDictionaryBean");
                if (sysDictionaryBean != null) {
                    workSetId = sysDictionaryBean.getWorkSetId();
                    tvExpenseType.setText(sysDictionaryBean.getWorkCode() + "--" + sysDictionaryBean.getRegion());
                    // Missing values show "--". The area gets a ㎡ suffix.
                    tvWorksetWorkcode.setText("工位编号：" + (StringUtil.isEmpty(sysDictionaryBean.getWorkCode()) ? "--" : sysDictionaryBean.getWorkCode()));
                    tvWorksetArea.setText("面积：" + (sysDictionaryBean.getArea() == null ? "--" : StringUtil.removeLastZero(sysDictionaryBean.getArea().doubleValue()) + "㎡"));
                    tvWorksetRegion.setText("区域：" + (StringUtil.isEmpty(sysDictionaryBean.getRegion()) ? "--" : sysDictionaryBean.getRegion()));
                    tvWorksetCoefficient.setText("系数：" + (sysDictionaryBean.getCoefficient() == null ? "--" : StringUtil.removeLastZero(sysDictionaryBean.getCoefficient().doubleValue())));
                    layoutWorksetInfo.setVisibility(View.VISIBLE);
                }
            } else if (requestCode == 117 && resultCode == RESULT_OK) {
                //投标项目
                tenderId = data.getStringExtra("tenderId");
                tvChooseTender.setText(data.getStringExtra("tenderName"));
            } else if (requestCode == 1001 && resultCode == RESULT_OK) {
                //修改文件名
                fileList.get(filePos).setFileName(data.getStringExtra("fileName"));
                showSealAddress();
            } else if (requestCode == 1302 && resultCode == RESULT_OK) {
                tvTicketContent.setText(data.getStringExtra("inputValue"));
            } else if (requestCode == 1306 && resultCode == RESULT_OK) {
                ticketContentKey = data.getStringExtra("dicKey");
                tvTicketContent.setText(data.getStringExtra("dicValue"));
            } else if (requestCode == 1301 && resultCode == RESULT_OK) {
                //通知人多选
                reminderListId = data.getStringArrayListExtra("userIdList");
                reminderListName = data.getStringArrayListExtra("userNameList");
                userIdStr = StringUtil.toString(reminderListId);
                tvSealApplyuser.setText(StringUtil.toString(reminderListName));
                // With several notifiers, the team list query gets true only when no team has been
                // assigned yet.
                teamListByUserId(StringUtil.isEmpty(assignTeam), userIdStr);
            } else if (requestCode == 1303 && resultCode == RESULT_OK) {
                //通知人单选
                userIdStr = data.getStringExtra("reminderId");
                tvSealApplyuser.setText(data.getStringExtra("reminderName"));
                // With a single notifier, true also requires that subType is not "21" or no cases
                // are linked.
                teamListByUserId(StringUtil.isEmpty(assignTeam) && (!subType.equals("21") || StringUtil.isEmpty(caseIdList)), userIdStr);
            } else if (requestCode == 1304 && resultCode == RESULT_OK) {
                //带章单位
                chooseTeamId = data.getStringExtra("dicKey");
                tvUsesealCompany.setText(data.getStringExtra("dicValue"));
                sysAdmineFlag = 1;
                getSysAdmineCompile(sysAdmineFlag, subType, setAdminData(2));
                chapterFileType();
            } else if (requestCode == 1305 && resultCode == RESULT_OK) {
                // fileList is created if null so addAll below works. An empty choice returns
                // before the adapter is refreshed.
                if (fileList == null) {
                    fileList = new ArrayList<>();
                }
                if (StringUtil.isEmpty((List) data.getSerializableExtra("chooseFileList"))) {
                    return;
                }
                fileList.addAll((List) data.getSerializableExtra("chooseFileList"));
                adminImgFileAdapter.setData(fileList, false);
            } else if (requestCode == 135 && resultCode == RESULT_OK) {
                //禁令申请-律师
                lawyerBean = (LawyerListBean) data.getSerializableExtra("lawyerBean");
                // Code 135 appends a lawyer. Codes 136 and 137 replace the lawyer at doLawyerPos.
                lawyerList.add(lawyerBean);
                caseLawyerAdapter.setData(lawyerList);
                tvNotFawyer.setVisibility(View.GONE);
                sysAdmineFlag = 1;
                getSysAdmineCompile(sysAdmineFlag, subType, setAdminData(2));
                if (StringUtil.isEmpty(lawyerList)) {
                    tvNotFawyer.setVisibility(View.VISIBLE);
                }
            } else if ((requestCode == 136 && resultCode == RESULT_OK) || (requestCode == 137 && resultCode == RESULT_OK)) {
                //禁令申请-律师
                lawyerBean = (LawyerListBean) data.getSerializableExtra("lawyerBean");
                lawyerList.set(doLawyerPos, lawyerBean);
                caseLawyerAdapter.setData(lawyerList);
                tvNotFawyer.setVisibility(View.GONE);
                sysAdmineFlag = 1;
                getSysAdmineCompile(sysAdmineFlag, subType, setAdminData(2));
                if (StringUtil.isEmpty(lawyerList)) {
                    tvNotFawyer.setVisibility(View.VISIBLE);
                }
            } else if ((requestCode == 131 && resultCode == RESULT_OK) || (requestCode == 132 && resultCode == RESULT_OK)) {
                //选择文件
                if (!StringUtil.isEmpty((List) data.getSerializableExtra("chooseFileList"))) {
                    fileList.addAll((List) data.getSerializableExtra("chooseFileList"));
                    showSealAddress();
                }
            } else if (requestCode == 211 && resultCode == RESULT_OK) {
                // Only the first id and name of the returned lists are stored on the contract at
                // fileItemTag.
                contractList.get(fileItemTag).setCaseId((String) data.getStringArrayListExtra("caseIdList").get(0));
                contractList.get(fileItemTag).setCaseName((String) data.getStringArrayListExtra("caseNameList").get(0));
                syncCaseListByContract(contractList.get(fileItemTag).getCaseId(), contractList.get(fileItemTag).getCaseName());
                updateTickData(false);
            } else if (requestCode == 111 && resultCode == RESULT_OK) {
                // The case, case-name, team and team-name lists are all replaced from the result.
                // Team entries are read by the same index as the cases.
                caseIdList = data.getStringArrayListExtra("caseIdList");
                caseNameList = data.getStringArrayListExtra("caseNameList");
                assignTeamList = data.getStringArrayListExtra("assignTeamList");
                assignTeamNameList = data.getStringArrayListExtra("assignTeamNameList");
                bindCaseAdapter.setList(caseNameList, caseIdList);
                if (!StringUtil.isEmpty(caseIdList)) {
                    // With more than one case no single seal company applies, so the team is
                    // cleared. With exactly one case, the team at index 0 is used.
                    if (caseIdList.size() > 1) {
                        chooseTeamId = null;
                        assignTeam = null;
                        tvUsesealCompany.setText(null);
                    } else {
                        chooseTeamId = assignTeamList.get(0);
                        assignTeam = chooseTeamId;
                        tvUsesealCompany.setText(assignTeamNameList.get(0));
                    }
                    // For subType "21", exactly one case loads its lawyers, contracts, approvers
                    // and financials. Several cases, or none, reset the fee totals to 0 and clear
                    // every related applicant.
                    if (subType.equals("21")) {
                        if (caseIdList.size() == 1) {
                            //获取案件律师同所人
                            getCaseLawyerList();
                            //获取合同
                            getContactsList(1, caseIdList.get(0));
                            sysAdmineFlag = 1;
                            getSysAdmineCompile(sysAdmineFlag, subType, setAdminData(2));
                            //获取案件财务信息
                            getCaseFinancial(caseIdList.get(0));
                        } else {
                            agencyFeeTotal = 0d;
                            caseInvoiceTotal = 0d;
                            caseAmountTotal = 0d;
                            isOneTimeFee = false;
                            //回款金额提示语
                            etPaymoney.setHint("请输入付款金额");
                            //所有关联人置空
                            clearApplyUser(0);
                        }
                    } else if (subType.equals("13") && !StringUtil.isEmpty(expenseCategory) && expenseCategory.equals("2")) {
                        // For expense category "2" under subType "13", contracts are synced from
                        // the cases, except for the two configured company ids.
                        if (!H5Util.getCompanyId().equals("a27185898d564c5cbc45d7b141d8ba5f") && !H5Util.getCompanyId().equals("ee6f8fa6e94c4d959638c3744e1cf110")) {
                            syncContractByCaseList();
                        }
                    }
                    tvChooseCase.setHint("");
                    // The customer list is queried with all case ids joined into one string.
                    getCustomerList(StringUtil.toString(caseIdList));
                } else {
                    if (subType.equals("21")) {
                        agencyFeeTotal = 0d;
                        caseInvoiceTotal = 0d;
                        caseAmountTotal = 0d;
                        isOneTimeFee = false;
                        //回款金额提示语
                        etPaymoney.setHint("请输入付款金额");
                        //所有关联人置空
                        clearApplyUser(0);
                    }
                }
            } else if (requestCode == 101 && resultCode == RESULT_OK) {
                chooseSealList = (List) data.getSerializableExtra("chooseSealList");
                // A result without filePos applies the seals to the first file.
                fileList.get(data.getIntExtra("filePos", 0)).setBundle(data.getExtras());
                fileList.get(data.getIntExtra("filePos", 0)).setFileChapterSetList(chooseSealList);
                showSealAddress();
            } else if (requestCode == 4001 && resultCode == RESULT_OK) {
                //选择抄送人
                ArrayList<String> userIds = data.getStringArrayListExtra("reminders");
                ArrayList<String> userNames = data.getStringArrayListExtra("remindersNickName");
                ArrayList<String> headImage = data.getStringArrayListExtra("remindersHead");
                viewCompileMember.setCompileMember(false, data.getIntExtra("postion", 0), userIds, userNames, headImage);
            } else if (requestCode == 4002 && resultCode == RESULT_OK) {
                ArrayList<String> userIds = data.getStringArrayListExtra("reminders");
                ArrayList<String> userNames = data.getStringArrayListExtra("remindersNickName");
                ArrayList<String> headImage = data.getStringArrayListExtra("remindersHead");
                // Entries whose id is "1111" are removed from the id, name and head lists at the
                // same index, so the three lists stay aligned.
                for (int j = 0; j < userIds.size(); j++) {
                    if (userIds.get(j).equals("1111")) {
                        userIds.remove(j);
                        userNames.remove(j);
                        headImage.remove(j);
                    }
                }
                // The copy-member lists are cleared and refilled rather than reassigned, so the
                // list objects held in these fields stay the same.
                listCopyMemberId.clear();
                listCopyMemberName.clear();
                listCopyMemberHead.clear();
                listCopyMemberId.addAll(userIds);
                listCopyMemberName.addAll(userNames);
                listCopyMemberHead.addAll(headImage);
                viewCompileMember.setCopyMember(true, data.getIntExtra("postion", 0), userIds, userNames, headImage);
            } else if (requestCode == 102 && resultCode == RESULT_OK) {
                // The selected keys and values are joined into single strings on the file's seal
                // data.
                fileList.get(doPos).getChapterApplyDTO().setType(StringUtil.toString(data.getStringArrayListExtra("dicKey")));
                fileList.get(doPos).getChapterApplyDTO().setTypeName(StringUtil.toString(data.getStringArrayListExtra("dicValue")));
                adminImgFileAdapter.notifyItemChanged(doPos);
                setSealInfo(doPos, fileList.get(doPos).getChapterApplyDTO());
            } else if (requestCode == 103 && resultCode == RESULT_OK) {
                fileList.get(doPos).getChapterApplyDTO().setQuantity(data.getStringExtra("inputValue"));
                adminImgFileAdapter.notifyItemChanged(doPos);
                setSealInfo(doPos, fileList.get(doPos).getChapterApplyDTO());
            } else if (requestCode == 104 && resultCode == RESULT_OK) {
                fileList.get(doPos).getChapterApplyDTO().setRemark(data.getStringExtra("inputValue"));
                adminImgFileAdapter.notifyItemChanged(doPos);
            } else if (requestCode == 2001 && resultCode == RESULT_OK) {
                //当事人name
                personObj = (CustomerObj) data.getSerializableExtra("customerObj");
                // The party name is set even when no customer object came back. Its type and id
                // fields are then left as they were.
                partyList.get(personPos).setName(data.getStringExtra("dicValue"));
                if (null != personObj) {
                    if (personObj.getCompany()) {
                        partyList.get(personPos).setCompany(true);
                        partyList.get(personPos).setLicense(personObj.getLicense());
                    } else {
                        partyList.get(personPos).setCompany(false);
                        // A natural person missing either the id type or its name defaults to type
                        // "1", 身份证.
                        if (StringUtil.isEmpty(personObj.getIdType()) || StringUtil.isEmpty(personObj.getIdTypeName())) {
                            //增加自然人默认值 证件类型是身份证
                            partyList.get(personPos).setCaseType("1");
                            partyList.get(personPos).setIdTypeName("身份证");
                        } else {
                            partyList.get(personPos).setCaseType(personObj.getIdType());
                            partyList.get(personPos).setIdTypeName(personObj.getIdTypeName());
                        }
                        partyList.get(personPos).setIdNo(personObj.getIdNo());
                    }
                    checkconflict();
                    // The approver query runs again only when partyChangeResearch is on.
                    if (partyChangeResearch) {
                        sysAdmineFlag = 2;
                        getSysAdmineCompile(sysAdmineFlag, subType, setAdminData(2));
                    }
                }
                casePersonAdapter.setDataList(partyList);
            } else if (requestCode == 2002 && resultCode == RESULT_OK) {
                //当事人类型
                partyList.get(personPos).setCaseType(data.getStringExtra("dicKey"));
                partyList.get(personPos).setIdTypeName(data.getStringExtra("dicValue"));
                casePersonAdapter.setDataList(partyList);
            } else if (requestCode == 2003 && resultCode == RESULT_OK) {
                //证件类型值
                partyList.get(personPos).setIdNo(data.getStringExtra("inputValue"));
                casePersonAdapter.setDataList(partyList);
            } else if (requestCode == 2004 && resultCode == RESULT_OK) {
                //公司当事人
                partyList.get(personPos).setLicense(data.getStringExtra("inputValue"));
                casePersonAdapter.setDataList(partyList);
            } else if ((requestCode == 2005 || requestCode == 2006) && resultCode == RESULT_OK) {
                //资金用途
                etExpenseReason.setText(data.getStringExtra("inputValue"));
            } else if (requestCode == 2007 && resultCode == RESULT_OK) {
                etExpenseReason.setText(data.getStringExtra("inputValue"));
            } else if (requestCode == 2008 && resultCode == RESULT_OK) {
                //付款方式
                tvPaymode.setText(data.getStringExtra("inputValue"));
            } else if (requestCode == 1002 && resultCode == RESULT_OK) {
                //关联流程
                chooseApprovalPojoList = (List) data.getSerializableExtra("chooseListData");
                relatedFlowApprovalIdList = data.getStringArrayListExtra("relatedFlowApprovalIdList");
                compileBindListAdapter.setData(chooseApprovalPojoList);
            } else if (requestCode == 1003 && resultCode == RESULT_OK) {
                accountNameId = data.getStringExtra("reminderId");
                tvAccountname.setText(data.getStringExtra("reminderName"));
            } else if (requestCode == 3001 && resultCode == RESULT_OK) {
                if (!StringUtil.isEmpty(data.getStringExtra("inputValue"))) {
                    String dec = data.getStringExtra("inputValue");
                    // Accepts at most two decimals: w is -1 with no dot and 0 for a leading dot,
                    // and both pass. For example "12.34" gives 5-2-1=2 and is taken, while
                    // "12.345" gives 6-2-1=3 and is ignored. A value that is not a number makes
                    // parseDouble throw, and the outer catch handles it.
                    int w = dec.indexOf(".");
                    // 最多保留两位小数
                    if (w <= 0 || dec.length() - w - 1 <= 2) {
                        contractList.get(fileItemTag).setAmount(Double.parseDouble(dec));
                        allAmount = 0d;
                        // The total is rebuilt from every contract row. A row with an amount
                        // counts only if it has no image path, or has one and is saved. For
                        // example, rows of 10 (no image), 5 (image, saved) and 3 (image, unsaved)
                        // give 15.
                        for (int i = 0; i < contractList.size(); i++) {
                            if (contractList.get(i).getAmount() != null) {
                                if (StringUtil.isEmpty(contractList.get(i).getImgPath()) || (!StringUtil.isEmpty(contractList.get(i).getImgPath()) && contractList.get(i).isSave())) {
                                    allAmount = NumUtil.addDouble(allAmount, Double.parseDouble(contractList.get(i).getAmount().toString()));
                                }
                            }
                        }
                        // A zero total leaves the field empty instead of showing 0.
                        etAllmoney.setText(allAmount > 0 ? StringUtil.removeLastZero(allAmount) : null);
                    }
                    // This runs even when the amount was rejected for having too many decimals.
                    updateTickData(true);
                }
            } else if (requestCode == 3002 && resultCode == RESULT_OK) {
                //申请原因
                if (!StringUtil.isEmpty(data.getStringExtra("inputValue"))) {
                    // For the two configured company ids, the reason is cut to its first 10
                    // characters.
                    if ((H5Util.getCompanyId().equals("a27185898d564c5cbc45d7b141d8ba5f") || H5Util.getCompanyId().equals("ee6f8fa6e94c4d959638c3744e1cf110")) && data.getStringExtra("inputValue").length() > 10) {
                        contractList.get(fileItemTag).setApplyReason(data.getStringExtra("inputValue").substring(0, 10));
                    } else {
                        contractList.get(fileItemTag).setApplyReason(data.getStringExtra("inputValue"));
                    }
                }
                updateTickData(false);
            } else if (requestCode == 3003 && resultCode == RESULT_OK) {
                contractList.get(fileItemTag).setName(data.getStringExtra("inputValue"));
                updateTickData(false);
            } else if (requestCode == 3004 && resultCode == RESULT_OK) {
                contractList.get(fileItemTag).setModel(data.getStringExtra("inputValue"));
                updateTickData(false);
            } else if (requestCode == 3005 && resultCode == RESULT_OK) {
                contractList.get(fileItemTag).setQuantity(data.getStringExtra("inputValue"));
                updateTickData(false);
            } else if (requestCode == 3006 && resultCode == RESULT_OK) {
                contractList.get(fileItemTag).setInputAmount(data.getStringExtra("inputValue"));
                updateTickData(false);
            } else if (requestCode == 5001 && resultCode == RESULT_OK) {
                //选择发生时间
                ledgerBean = (LedgerBean) data.getSerializableExtra("ledgerBean");
                tvHappenTime.setText(data.getStringExtra("name"));
                // The amount defaults to 0 when absent. It is shown through double-to-string
                // conversion, so 100 appears as "100.0".
                ledgerAmount = data.getDoubleExtra("amount", 0d);
                // The withdrawal fields are cleaned before the ledger values are written, so the
                // values set below are not wiped.
                cleanIncomeWithdrawalUI();
                tvWithdrawalApplyNo.setText(null);
                tvLedgerNo.setText(ledgerBean.getLedgerNo());
                tvWithdrawalMoney.setText(ledgerAmount + "");
                tvLedgerBillYear.setText(ledgerBean.getYear());
            }
        } catch (Exception e) {
            Log.i("tljresult", "e:" + e.toString());
            e.printStackTrace();
        }
    }

}
