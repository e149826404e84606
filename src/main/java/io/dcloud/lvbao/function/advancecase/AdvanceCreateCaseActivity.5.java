package io.dcloud.lvbao.function.advancecase;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.MineInputActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.cases.CasePersonAddActivity;
import io.dcloud.lvbao.function.cases.PersonInputMateActivity;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.function.law.entity.AddCaseContractBean;
import io.dcloud.lvbao.function.law.entity.CaseFieldBean;
import io.dcloud.lvbao.function.law.entity.CasePhaseBean;
import io.dcloud.lvbao.function.law.entity.res.LawDesRes;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdvanceCreateCaseActivity extends BaseActivity {
    List<String> dicKeyPartyList = new ArrayList<>();//索引id集合
    List<String> dicKeyOPPartyList = new ArrayList<>();//索引id集合
    List<String> dicKeyAttorneyList = new ArrayList<>();//索引id集合
    List<String> dicKeyList = new ArrayList<>();//索引id集合--公司名称
    List<String> dicValueList = new ArrayList<>();//索引id集合--公司纳税头
    List<CustomerObj> listCustomerList = new ArrayList<>();
    String caseReasonName = "";
    String caseId = "";//案件Id
    String caseClass = "1";//案件类型 1-诉讼案件 2-非诉案件 3-法律顾问"
    String caseType = "1";
    String pageTitle = "民事";//页面标题--创建哪个案件
    String caseStage = null;//0侦查阶段1审查起诉2法院审理3缓刑4减刑5假释6暂予监外执行
    List<CasePhaseBean> casePhaseList = new ArrayList<>();//案件阶段信息
    List<CaseFieldBean> caseFieldList = new ArrayList<>();//案件字段信息
    List<AddCaseContractBean> agreementList = new ArrayList<>();
    LawDesRes lawDesRes = null;
    String caseStatus = "3";//案件状态（1.案件草稿 2.客户未签署合同 2.1 客户未签署授权书 2.2客户未上传合同  2.3 待客户支付着手费 3. 代理中 3.1无束力 3.2待客户支付代理费 3.3合同详情 4.转非诉案件 5.结案 5.1 委托期满终止委托 5.2 主动终止委托 5.3 当事人交接 5.4 电子签署【丢弃】 6.结算案件 7.撤销案件 8.归档 9.达到起诉条件 10.司法程序完结 11.协议解除）
    boolean isInput = true;//分期付款信息是否完善
    List<CustomerObj> realPersonList;
    int partyType = 0; //修改当事人信息（代表人）
    String legalIdentity;//委托类型
    String organType;//机构类型（1-个人，2-企业）

    boolean isCanUpate;

    /**
     * Returns the edit permission. A toast is shown only when num is 1 and permission is missing;
     * any other num checks silently.
     */
    public boolean canUpdateOrShow(int num) {
        if (!isCanUpate && num == 1) {
            ToastUtil.toastLongMessage("没有修改权限");
        }
        return isCanUpate;
    }

    /**
     * Shows the real-name prompt. Flag 1 or 5 offers to complete the first person in
     * realPersonList, and flag 2 continues saving. Any other flag only shows an acknowledge button
     * that does nothing on click.
     */
    public void setRealName(int flag,boolean isJustSaveNotEsign) {
        TUIKitDialog dialog = new TUIKitDialog(AdvanceCreateCaseActivity.this).builder();
        dialog.setCancelable(true);
        dialog.setCancelOutside(true);
        dialog.setTitle(tvRealName.getText().toString());
        dialog.setDialogWidth(0.75f);
        // "继续" appears only when the ID card is not mandatory. Otherwise the user must complete
        // the person or close the dialog.
        if ((flag == 1 || flag == 5)&&!ConstantUtils.isMustIDcard) {
            dialog.setNegativeButton("继续", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Status "3.3" continues with 0 and any other status, including empty,
                    // continues with 2. Both values run the full validation in setDataToDo.
                    setDataToDo((StringUtil.isEmpty(caseStatus) || !caseStatus.equals("3.3")) ? 2 : 0,isJustSaveNotEsign);
                }
            });
        } else {
            dialog.setHideNegativeButton();
        }
        dialog.setPositiveButton((flag == 1||flag == 5) ? "去完善" : "我知道了", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ButtonUtils.isFastDoubleClick()) {
                    // realPersonList.get(0) below needs at least one entry. Nothing happens on an
                    // empty list.
                    if (StringUtil.isEmpty(realPersonList)) {
                        return;
                    }
                    if (flag == 1||flag == 5) {
                        if (!canUpdateOrShow(1)) {
                            return;
                        }
                        // The identity must be a numeric string, or Integer.parseInt throws
                        // NumberFormatException.
                        partyType = Integer.parseInt(realPersonList.get(0).getIdentity());
                        // organType is "2" only when getCompany() is non-null and true. A null
                        // company counts as an individual ("1"). The result comes back under
                        // request code 1502.
                        startActivityForResult(new Intent(AdvanceCreateCaseActivity.this, CasePersonAddActivity.class).putExtra("legalIdentity", legalIdentity)
                                .putExtra("caseId", caseId)
                                .putExtra("customerParty", realPersonList.get(0))
                                .putExtra("organType", (realPersonList.get(0).getCompany() != null && realPersonList.get(0).getCompany()) ? "2" : "1")
                                .putExtra("dicKeyList", (Serializable) dicKeyList)
                                .putExtra("dicValueList", (Serializable) dicValueList)
                                .putExtra("listCustomerList", (Serializable) listCustomerList)
                                .putExtra("customerId", realPersonList.get(0).getCustomerId())
                                .putExtra("addType", partyType)
                                .putExtra("partyPos", 0)
                                .putExtra("caseClass", caseClass)
                                .putExtra("caseType", caseType)
                                .putExtra("caseReason", caseReasonName)
                                .putExtra("pageFrom", "createCase"),
                                1502);
                    } else if (flag == 2) {
                        setDataToDo(2,isJustSaveNotEsign);
                    }

                }
            }
        });
        dialog.show();
    }


    @BindView(R.id.tv_real_name)
    TextView tvRealName;
    @BindView(R.id.tv_case_reason)
    TextView tvCaseReason;
    @BindView(R.id.tv_case_num)
    TextView tvCaseNum;
    @BindView(R.id.layout_case_num)
    LinearLayout layoutCaseNum;
    @BindView(R.id.layout_case_name)
    LinearLayout layoutCaseName;
    @BindView(R.id.tv_adviser_name)
    TextView tvAdviserName;
    @BindView(R.id.tv_adviser_num)
    TextView tvAdviserNum;
    @BindView(R.id.et_case_name)
    EditText etCaseName;
    @BindView(R.id.tv_patent_type)
    TextView tvPatentType;
    @BindView(R.id.tv_patent_status)
    TextView tvPatentStatus;
    @BindView(R.id.tv_trademarktype)
    TextView tvTrademarktype;
    @BindView(R.id.tv_trademarkstatus)
    TextView tvTrademarkstatus;

    /**
     * The int caseStatus parameter shadows the String field. The plain name is the parameter, and
     * this.caseStatus is the field's status code. Checks stop at the first gap and show one toast
     * for it. Saving happens only when every applicable check passes.
     */
    public void setDataToDo(int caseStatus,boolean isJustSaveNotEsign) {

        // These three checks run for every caseStatus value, before the 0/2 gate below.
        if (layoutCaseNum.getVisibility() == View.VISIBLE && TextUtils.isEmpty(tvCaseNum.getText())) {
            ToastUtil.toastLongMessage("请先输入案件编号");
            return;
        }

        if (caseClass.equals("3") && TextUtils.isEmpty(tvAdviserName.getText())) {
            ToastUtil.toastShortMessage("请输入或选择名称");
            return;
        }

        if (organType.equals("2") && caseClass.equals("3") && TextUtils.isEmpty(tvAdviserNum.getText())) {
            ToastUtil.toastShortMessage("请输入企业信用代码");
            return;
        }

        // Only 0 and 2 get the full validation. Any other value goes straight to saveCaseSetData
        // with just the three checks above.
        if ((caseStatus == 0 || caseStatus == 2)) {
            //验证文本框是否为空 是否满足跳转条件
            if (!caseClass.equals("3") && StringUtil.isEmpty(dicKeyAttorneyList)) {
                ToastUtil.toastLongMessage("请先选择委托人");
                return;
            }
            if (caseClass.equals("1") && StringUtil.isEmpty(dicKeyPartyList)) {
                ToastUtil.toastLongMessage(pageTitle.equals("刑事") ? "请先选择嫌疑人" : "请先选择当事人");
                return;
            }
            // The opposing party is not required once a case stage is set, or for a criminal page.
            if (caseClass.equals("1") && StringUtil.isEmpty(caseStage) && StringUtil.isEmpty(dicKeyOPPartyList) && !pageTitle.equals("刑事")) {
                ToastUtil.toastLongMessage("请先选择对方当事人");
                return;
            }
            if (caseClass.equals("1") && pageTitle.equals("刑事") && TextUtils.isEmpty(tvCaseReason.getText())) {
                ToastUtil.toastLongMessage("请先选择罪名");
                return;
            }
            if (caseClass.equals("1") && !pageTitle.equals("刑事") && TextUtils.isEmpty(tvCaseReason.getText())) {
                ToastUtil.toastLongMessage("请先选择案由");
                return;
            }
            if (layoutCaseName.getVisibility() == View.VISIBLE && TextUtils.isEmpty(etCaseName.getText())) {
                ToastUtil.toastLongMessage("请录入案件名称");
                return;
            }

            if (caseClass.equals("1") && StringUtil.isEmpty(casePhaseList)) {
                ToastUtil.toastLongMessage("请录入案件阶段信息");
                return;
            }

            if (caseClass.equals("2")) {
                if (caseType.equals("1") && pageTitle.equals("商标") && TextUtils.isEmpty(tvTrademarktype.getText())) {
                    ToastUtil.toastLongMessage("请先选择商标类型");
                    return;
                }
                if (caseType.equals("1") && pageTitle.equals("商标") && TextUtils.isEmpty(tvTrademarkstatus.getText())) {
                    ToastUtil.toastLongMessage("请先选择商标状态");
                    return;
                }
                if (caseType.equals("2") && pageTitle.equals("专利") && TextUtils.isEmpty(tvPatentType.getText())) {
                    ToastUtil.toastLongMessage("请先选择专利类型");
                    return;
                }
                if (caseType.equals("2") && pageTitle.equals("专利") && TextUtils.isEmpty(tvPatentStatus.getText())) {
                    ToastUtil.toastLongMessage("请先选择专利状态");
                    return;
                }
                if (caseType.equals("14") && pageTitle.equals("仲裁")) {//非诉
                    if (dicKeyPartyList == null || dicKeyPartyList.size() == 0) {
                        ToastUtil.toastLongMessage("请先选择申请人");
                        return;
                    }
                }
                if (caseType.equals("14") && pageTitle.equals("仲裁")) {//非诉
                    if (dicKeyOPPartyList == null || dicKeyOPPartyList.size() == 0) {
                        ToastUtil.toastLongMessage("请先选择被申请人");
                        return;
                    }
                }
            }

            //再次验证文本框
            if (!StringUtil.isEmpty(agreementList) && (!StringUtil.isEmpty(this.caseStatus) && this.caseStatus.equals("3.3"))) {
                // Contract details are checked only when the list is non-empty and the field
                // status is "3.3". Messages number contracts from 1, so the first is "合同1".
                if (!StringUtil.isEmpty(agreementList)) {
                    for (int i = 0; i < agreementList.size(); i++) {
                        // Start and end dates are required only for caseClass "3", or for
                        // caseClass "2" with caseType "3".
                        if (!StringUtil.isEmpty(caseClass) && (caseClass.equals("3") || (caseClass.equals("2") && !StringUtil.isEmpty(caseType) && caseType.equals("3")))) {
                            if (StringUtil.isEmpty(agreementList.get(i).getContractStartTime())) {
                                ToastUtil.toastLongMessage("合同" + (i + 1) + "请选择合同开始日期");
                                return;
                            }
                        }
                        if (!StringUtil.isEmpty(caseClass) && (caseClass.equals("3") || (caseClass.equals("2") && !StringUtil.isEmpty(caseType) && caseType.equals("3")))) {
                            if (StringUtil.isEmpty(agreementList.get(i).getContractEndTime())) {
                                ToastUtil.toastLongMessage("合同" + (i + 1) + "请选择合同结束日期");
                                return;
                            }
                        }
                        // Every contract needs a charge mode, because the branches below depend on
                        // it.
                        if (StringUtil.isEmpty(agreementList.get(i).getChargeMode())) {
                            ToastUtil.toastLongMessage("合同" + (i + 1) + "请选择收费方式");
                            return;
                        }
                        //不同情况不同处理

                        if (!StringUtil.isEmpty(agreementList.get(i).getChargeMode()) && (agreementList.get(i).getChargeMode().equals("1") || agreementList.get(i).getChargeMode().equals("8"))) {
                            // Modes "1" and "8" both require the lawyer fee.
                            if (StringUtil.isEmpty(agreementList.get(i).getAgencyFee())) {
                                ToastUtil.toastLongMessage("合同" + (i + 1) + "请输入律师费");
                                return;
                            }
                            if (agreementList.get(i).getChargeMode().equals("8")) {//分期支付
                                // Reset for each contract so a failure on an earlier contract does
                                // not carry over.
                                isInput = true;
                                if (!StringUtil.isEmpty(agreementList.get(i).getCaseContractInstalmentsList())) {
                                    for (int j = 0; j < agreementList.get(i).getCaseContractInstalmentsList().size(); j++) {
                                        // A row fails only when pay time, amount and comment are
                                        // all empty. With 3 rows where row 2 is blank, the toast
                                        // is "请完善第2次支付信息" and saving stops.
                                        if (StringUtil.isEmpty(agreementList.get(i).getCaseContractInstalmentsList().get(j).getPayTime()) && StringUtil.isEmpty(agreementList.get(i).getCaseContractInstalmentsList().get(j).getPayAmount()) && StringUtil.isEmpty(agreementList.get(i).getCaseContractInstalmentsList().get(j).getComment())) {
                                            ToastUtil.toastLongMessage("请完善第" + (j + 1) + "次支付信息");
                                            isInput = false;
                                            break;
                                        }
                                    }
                                    if (isInput) {
                                        // Even when every row is filled, at least 2 instalments
                                        // are required. A single complete row is rejected.
                                        if (agreementList.get(i).getCaseContractInstalmentsList().size() < 2) {
                                            ToastUtil.toastLongMessage("请至少添加2个分期支付");
                                            return;
                                        }
                                    } else {
                                        return;
                                    }
                                } else {
                                    ToastUtil.toastLongMessage("请先添加分期支付");
                                    return;
                                }
                            }
                        } else if (!StringUtil.isEmpty(agreementList.get(i).getChargeMode()) && (agreementList.get(i).getChargeMode().equals("2") || agreementList.get(i).getChargeMode().equals("3"))) {
                            // Mode "3" also needs a basic fee. Both "2" and "3" need the risk
                            // ratio.
                            if (agreementList.get(i).getChargeMode().equals("3") && StringUtil.isEmpty(agreementList.get(i).getBasicFee())) {
                                ToastUtil.toastLongMessage("合同" + (i + 1) + "请输入基础费用");
                                return;
                            }
                            if (StringUtil.isEmpty(agreementList.get(i).getRiskChargeRatio())) {
                                ToastUtil.toastLongMessage("合同" + (i + 1) + "请输入风险提成比例");
                                return;
                            }
                        } else if (!StringUtil.isEmpty(agreementList.get(i).getChargeMode()) && agreementList.get(i).getChargeMode().equals("7")) {
                            // Mode "7" needs both a basic fee and a risk amount.
                            if (StringUtil.isEmpty(agreementList.get(i).getBasicFee())) {
                                ToastUtil.toastLongMessage("合同" + (i + 1) + "请输入基础收费金额");
                                return;
                            }
                            if (StringUtil.isEmpty(agreementList.get(i).getRiskAmount())) {
                                ToastUtil.toastLongMessage("合同" + (i + 1) + "请输入风险金额");
                                return;
                            }
                        } else if (!StringUtil.isEmpty(agreementList.get(i).getChargeMode()) && agreementList.get(i).getChargeMode().equals("5") && agreementList.get(i).getPayMode().equals("1")) {
                            // Mode "5" needs a unit price only when pay mode is "1".
                            if (TextUtils.isEmpty(agreementList.get(i).getUnitPrice())) {
                                ToastUtil.toastLongMessage("合同" + (i + 1) + "请输入单价");
                                return;
                            }
                        } else if (!StringUtil.isEmpty(agreementList.get(i).getChargeMode()) && agreementList.get(i).getChargeMode().equals("6")) {
                            if (TextUtils.isEmpty(agreementList.get(i).getUnitPrice())) {
                                ToastUtil.toastLongMessage("合同" + (i + 1) + "请输入单价");
                                return;
                            }
                        }
                    }
                }
            } else {
                // A contract is required when the field status is non-empty and not "2", "3" or
                // "3.1". A non-empty list that is not in "3.3" passes here without per-contract
                // checks.
                if (StringUtil.isEmpty(agreementList) && !StringUtil.isEmpty(this.caseStatus) && !this.caseStatus.equals("2") && !this.caseStatus.equals("3") && !this.caseStatus.equals("3.1")) {
                    ToastUtil.toastLongMessage("请添加合同信息！");
                    return;
                }
            }
            if (!StringUtil.isEmpty(caseFieldList)) {
                // A mandatory custom field with no value blocks saving.
                for (int i = 0; i < caseFieldList.size(); i++) {
                    if (caseFieldList.get(i).isMustFlag() && StringUtil.isEmpty(caseFieldList.get(i).getFieldValue())) {
                        // The prompt says "输入" for an empty field type, "1" or "2", and "选择" for
                        // any other type.
                        ToastUtil.toastShortMessage("请先" + (StringUtil.isEmpty(caseFieldList.get(i).getFieldType()) || caseFieldList.get(i).getFieldType().equals("1") || caseFieldList.get(i).getFieldType().equals("2") ? "输入" : "选择") + caseFieldList.get(i).getFieldName());
                        return;
                    }
                }
            }
        }
        // Receives the int parameter, not the String field.
        this.saveCaseSetData(caseStatus, lawDesRes,isJustSaveNotEsign);
    }

    /**
     * reqId is sent as pageFlag and also used as the request code, so the result returns under the
     * same number.
     */
    public void inputMates(int reqId, String textContent, String conStr) {
        // inputType is 2 only for 1406 and 0 for every other reqId.
        startActivityForResult(new Intent(this, PersonInputMateActivity.class)
                .putExtra("intFlag", 0)
                .putExtra("strFlag", "")
                .putExtra("hintValue", textContent)
                .putExtra("textValue", conStr)
                .putExtra("pageFlag", reqId)
                .putExtra("inputType", reqId == 1406 ? 2 : 0)
                , reqId);
    }

    /**
     * index is both pageFlag and the request code. The counter is hidden for 305, 306 and 310.
     * inputType is 1 for 310, 2 for 1406 and 0 otherwise.
     */
    public void setInput(int index, String textValue, String title, int maxNum) {
        startActivityForResult(new Intent(this, MineInputActivity.class)
                .putExtra("showTitle", true)
                .putExtra("title", title)
                .putExtra("textValue", textValue)
                .putExtra("showNum", (index != 305
                        && index != 306
                        && index != 310
                ))
                .putExtra("maxNum", maxNum)
                .putExtra("pageFlag", index)
                .putExtra("inputType", index == 310 ? 1 : index == 1406 ? 2 : 0)
                , index);
    }
}
