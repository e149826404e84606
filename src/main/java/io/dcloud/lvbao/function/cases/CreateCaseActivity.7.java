package io.dcloud.lvbao.function.cases;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.law.entity.AddCaseContractBean;
import io.dcloud.lvbao.function.law.entity.CaseContractInstalmentBean;
import io.dcloud.lvbao.function.law.entity.CaseFieldBean;
import io.dcloud.lvbao.function.law.entity.CasePhaseBean;
import io.dcloud.lvbao.function.law.entity.res.LawDesRes;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import java.util.ArrayList;
import java.util.List;

/**
 * Case creation screen.
 */
public class CreateCaseActivity extends BaseActivity {

    @BindView(R.id.layout_case_num)
    LinearLayout layoutCaseNum;

    @BindView(R.id.layout_case_name)
    LinearLayout layoutCaseName;

    @BindView(R.id.layout_case_type_reason)
    LinearLayout layoutCaseTypeReason;

    @BindView(R.id.layout_caseopparty)
    LinearLayout layoutCaseopparty;

    @BindView(R.id.tv_case_num)
    TextView tvCaseNum;

    @BindView(R.id.tv_case_reason)
    TextView tvCaseReason;

    @BindView(R.id.tv_case_type_group)
    TextView tvCaseTypeGroup;

    @BindView(R.id.tv_case_type_reason)
    TextView tvCaseTypeReason;

    @BindView(R.id.tv_case_name)
    TextView tvCaseName;

    @BindView(R.id.tv_trademarktype)
    TextView tvTrademarktype;

    @BindView(R.id.tv_trademarkstatus)
    TextView tvTrademarkstatus;

    @BindView(R.id.tv_patent_type)
    TextView tvPatentType;

    @BindView(R.id.tv_patent_status)
    TextView tvPatentStatus;

    @BindView(R.id.tv_case_entrust)
    TextView tvCaseEntrust;

    @BindView(R.id.tv_adviser_phones)
    TextView tvAdviserPhones;
    @BindView(R.id.tv_adviser_name)
    TextView tvAdviserName;
    @BindView(R.id.tv_adviser_num)
    TextView tvAdviserNum;

    List<String> dicKeyPartyList = new ArrayList<>();

    List<String> dicKeyOPPartyList = new ArrayList<>();

    List<String> dicKeyAttorneyList = new ArrayList<>();

    /**
     * Case class "1", "2" or "3" selects which rule set applies in setDataToDo.
     */
    String caseClass = "1";

    String caseType = "1";

    /**
     * This is compared to literal titles (刑事, 商标, 专利, 仲裁) to pick the title-specific rules.
     */
    String pageTitle = "民事";

    /**
     * When caseStage is empty, the civil check at save also requires an opposing party.
     */
    String caseStage = null;

    List<CasePhaseBean> casePhaseList = new ArrayList<>();

    List<CaseFieldBean> topCaseFieldList = new ArrayList<>();

    List<CaseFieldBean> bottomCaseFieldList = new ArrayList<>();

    String caseFromName = "";

    String caseFromId = "";

    /**
     * Each contract is validated on its own, and the toasts number contracts from 1.
     */
    List<AddCaseContractBean> agreementList = new ArrayList<>(); //合同

    LawDesRes lawDesRes = null;

    /**
     * Holds the result of the instalment check for the contract being checked.
     */
    boolean isInput = true;

    String organType;

    /**
     * Checks the entered form data, showing a toast for the first missing or invalid item,
     * and saves the case once everything required is present.
     */
    public void setDataToDo(int type, boolean saveAgain) {

        // The case number is checked only while its row is visible, and this applies to every
        // type.
        if (layoutCaseNum.getVisibility() == View.VISIBLE && TextUtils.isEmpty(tvCaseNum.getText())) {
            ToastUtil.toastLongMessage("请先输入案件编号");
            return;
        }
        // A name is needed for caseClass "3" whatever the type.
        if (caseClass.equals("3") && (TextUtils.isEmpty(tvAdviserName.getText()))) {
            ToastUtil.toastShortMessage("请输入或选择名称");
            return;
        }
        // organType is read here for every case class before caseClass is tested, so it must be
        // set before this method runs.
        if (organType.equals("2") && caseClass.equals("3") && (TextUtils.isEmpty(tvAdviserNum.getText()))) {
            ToastUtil.toastShortMessage("请输入企业信用代码");
            return;
        }
        // Only types 2, 8 and 9 get the full check. Any other type is saved after just the three
        // checks above.
        if (type == 2 || type == 8|| type == 9) {
            if (!caseClass.equals("3") && StringUtil.isEmpty(dicKeyAttorneyList)) {
                ToastUtil.toastLongMessage("请先选择委托人");
                return;
            }
            if (caseClass.equals("1") && StringUtil.isEmpty(dicKeyPartyList)) {
                ToastUtil.toastLongMessage(pageTitle.equals("刑事") ? "请先选择嫌疑人" : "请先选择当事人");
                return;
            }
            // For civil-class cases the opposing party is needed only when no caseStage is set.
            // Criminal cases never need it.
            if (caseClass.equals("1") && StringUtil.isEmpty(caseStage) && StringUtil.isEmpty(dicKeyOPPartyList) && !pageTitle.equals("刑事")) {
                ToastUtil.toastLongMessage("请先选择对方当事人");
                return;
            }
            if (caseClass.equals("1") && pageTitle.equals("刑事") && TextUtils.isEmpty(tvCaseReason
                    .getText())) {
                ToastUtil.toastLongMessage("请先选择罪名");
                return;
            }
            // This check runs only when the case type group is configured as shown and as
            // required.
            if (caseClass.equals("1") && !ConstantUtils.caseTypeGroupIsHidden) {  //是否有案件小类
                if (ConstantUtils.caseTypeGroupMustInput && TextUtils.isEmpty(tvCaseTypeGroup
                        .getText())) {
                    ToastUtil.toastLongMessage("请选择案件小类");
                    return;
                }
            }
            // This is skipped when the secondary type is configured hidden or optional, or when
            // its row is not shown.
            if (caseClass.equals("1") && !ConstantUtils.caseTypeReasonIsHidden) {
                if (ConstantUtils.caseTypeReasonMustInput && layoutCaseTypeReason.getVisibility
                        () == View.VISIBLE && TextUtils.isEmpty(tvCaseTypeReason
                        .getText())) {
                    ToastUtil.toastLongMessage("请选择案件小类二级");
                    return;
                }
            }

            if (caseClass.equals("1") && !pageTitle.equals("刑事") && TextUtils.isEmpty
                    (tvCaseReason.getText())) {
                ToastUtil.toastLongMessage("请先选择案由");
                return;
            }

            if (layoutCaseName.getVisibility() == View.VISIBLE && TextUtils.isEmpty(tvCaseName
                    .getText())) {
                ToastUtil.toastLongMessage("请录入案件名称");
                return;
            }
            if (caseClass.equals("1")) {
                if (StringUtil.isEmpty(casePhaseList)) {
                    ToastUtil.toastLongMessage("请录入案件阶段信息");
                    return;
                }
            }
            // Within caseClass "2", pageTitle and caseType together pick which item fields are
            // required.
            if (caseClass.equals("2")) {
                if (ConstantUtils.oppartyMustInputFlag && layoutCaseopparty.getVisibility() == View
                        .VISIBLE &&

                        StringUtil.isEmpty(dicKeyOPPartyList)) {
                    ToastUtil.toastLongMessage("请先选择利益相对方");
                    return;
                }

                if (caseType.equals("1") && pageTitle.equals("商标") && TextUtils.isEmpty(tvTrademarktype
                        .getText())) {
                    ToastUtil.toastLongMessage("请先选择商标类型");
                    return;
                }
                if (caseType.equals("1") && pageTitle.equals("商标") && TextUtils.isEmpty(tvTrademarkstatus
                        .getText())) {
                    ToastUtil.toastLongMessage("请先选择商标状态");
                    return;
                }
                if (caseType.equals("2") && pageTitle.equals("专利") && TextUtils.isEmpty(tvPatentType
                        .getText())) {
                    ToastUtil.toastLongMessage("请先选择专利类型");
                    return;
                }
                if (caseType.equals("2") && pageTitle.equals("专利") && TextUtils.isEmpty(tvPatentStatus
                        .getText())) {
                    ToastUtil.toastLongMessage("请先选择专利状态");
                    return;
                }

                // For arbitration both sides must be picked: applicants from the party list,
                // respondents from the opposing list.
                if (caseType.equals("14") && pageTitle.equals("仲裁")) //申请人
                {
                  if (dicKeyPartyList==null||dicKeyPartyList.size()==0)
                  {
                      ToastUtil.toastLongMessage("请先选择申请人");
                      return;
                  }
                }
                if (caseType.equals("14") && pageTitle.equals("仲裁")) //被申请人
                {
                    if (dicKeyOPPartyList==null||dicKeyOPPartyList.size()==0)
                    {
                        ToastUtil.toastLongMessage("请先选择被申请人");
                        return;
                    }
                }

                if (ConstantUtils.caseEntrustResultFlag && TextUtils.isEmpty(tvCaseEntrust.getText
                        ())) {
                    ToastUtil.toastLongMessage("请录入委托事项");
                    return;
                }
            } else if (caseClass.equals("3")) {
                if (organType.equals("2") && TextUtils.isEmpty(tvAdviserPhones.getText())) {
                    ToastUtil.toastShortMessage("请输入联系方式");
                    return;
                }
                // caseClass "3" always needs both the name and the id of the source person. Other
                // classes need them only when caseFromMustInputFlag is set.
                if (StringUtil.isEmpty(caseFromName) || StringUtil.isEmpty(caseFromId)) {
                    ToastUtil.toastShortMessage("请选择客源人");
                    return;
                }
            }

            if (!caseClass.equals("3")) {
                if (ConstantUtils.caseFromMustInputFlag) {
                    if (StringUtil.isEmpty(caseFromName) || StringUtil.isEmpty(caseFromId)) {
                        ToastUtil.toastShortMessage("请选择案源人");
                        return;
                    }
                }
            }


            // At least one contract is needed before the per-contract checks.
            if (StringUtil.isEmpty(agreementList)) {
                ToastUtil.toastLongMessage("请添加合同信息！");
                return;
            }
            //判断必填项  合同
            for (int j = 0; j < agreementList.size(); j++) {

                // Start and end dates are always needed for caseClass "3". For "2" they are needed
                // only when contractTimeMustInputFlag is set, and for "1" never.
                if (!StringUtil.isEmpty(caseClass) && ((caseClass.equals("3")) || ((caseClass
                        .equals("2"))&&ConstantUtils.contractTimeMustInputFlag)) && StringUtil.isEmpty
                        (agreementList.get(j).getContractStartTime())) {
                    ToastUtil.toastLongMessage("合同" + (j + 1) + "请选择合同开始日期");
                    return;
                }
                if (!StringUtil.isEmpty(caseClass) && ((caseClass.equals("3")) || ((caseClass
                        .equals("2"))&&ConstantUtils.contractTimeMustInputFlag)) && StringUtil.isEmpty
                        (agreementList.get(j).getContractEndTime())) {
                    ToastUtil.toastLongMessage("合同" + (j + 1) + "请选择合同结束日期");
                    return;
                }
                // Every contract must have a charge mode before any mode-specific check runs.
                if (StringUtil.isEmpty(agreementList.get(j).getChargeMode())) {
                    ToastUtil.toastLongMessage("合同" + (j + 1) + "请选择收费方式");
                    return;
                }
                // The amount is needed in two cases: caseClass "1" with caseType "1" when
                // contractAmountMustFlag is set, or any case when contractAmountMustInputFlag is
                // set.
                if (((caseClass.equals("1") && caseType.equals("1") && ConstantUtils.contractAmountMustFlag)||ConstantUtils.contractAmountMustInputFlag)
                        && StringUtil.isEmpty(agreementList.get(j).getContractAmount())) {
                    ToastUtil.toastLongMessage("合同" + (j + 1) + "请输入标的金额");
                    return;
                }
                // For modes 2, 3 and 7 the lawyer fee is needed only when ticketAmountFlag is set.
                // Modes 1 and 8 need it in every case (below).
                if (ConstantUtils.ticketAmountFlag && StringUtil.isEmpty(agreementList.get(j)
                        .getAgencyFee()) && !StringUtil.isEmpty(agreementList.get(j)
                        .getChargeMode()) && (agreementList.get(j).getChargeMode()
                        .equals("2") || agreementList.get(j).getChargeMode().equals("3") || agreementList.get(j)
                        .getChargeMode().equals("7"))) {
                    ToastUtil.toastLongMessage("合同" + (j + 1) + "请输入律师费");
                    return;
                }
                //判断必填项  合同  收费方式
                if (!StringUtil.isEmpty(agreementList.get(j).getChargeMode()) && (agreementList.get(j).getChargeMode().equals("1") || agreementList.get(j).getChargeMode().equals("8"))) {
                    if (StringUtil.isEmpty(agreementList.get(j).getAgencyFee())) {
                        ToastUtil.toastLongMessage("合同" + (j + 1) + "请输入律师费");
                        return;
                    }
                    if(agreementList.get(j).getChargeMode().equals("8")){
                        // isInput is a field, so it is reset for each mode 8 contract; otherwise a
                        // failure from an earlier call would carry over.
                        isInput=true;
                        if(!StringUtil.isEmpty(agreementList.get(j).getCaseContractInstalmentsList())){


                            for(int i=0;i<agreementList.get(j).getCaseContractInstalmentsList().size();i++){

                                // An instalment counts as missing only when its pay time, amount
                                // and comment are all empty, so filling any one of them passes.
                                // The loop stops at the first such row, and the toast names the
                                // instalment number but not the contract number.
                                if(StringUtil.isEmpty(((CaseContractInstalmentBean) agreementList.get(j).getCaseContractInstalmentsList().get(i)).getPayTime()) && StringUtil.isEmpty(((CaseContractInstalmentBean) agreementList.get(j).getCaseContractInstalmentsList().get(i)).getPayAmount()) && StringUtil.isEmpty(((CaseContractInstalmentBean) agreementList.get(j).getCaseContractInstalmentsList().get(i)).getComment()))
                                {

                                    ToastUtil.toastLongMessage("请完善第"+(i+1)+"次支付信息");
                                    isInput=false;
                                    break;
                                }


                            }
                            if(!isInput)
                            {
                                return;
                            }
                        }
                        else
                        {
                            ToastUtil.toastLongMessage("请先添加分期支付");
                            return;
                        }

                        // The empty list has already been rejected above, so this only catches a
                        // single instalment. Mode 8 needs at least two.
                        if(agreementList.get(j).getCaseContractInstalmentsList().size() < 2){
                            ToastUtil.toastLongMessage("请至少添加2个分期支付");
                            return ;
                                                      }


                    }
                } else if (!StringUtil.isEmpty(agreementList.get(j).getChargeMode()) && (agreementList.get(j).getChargeMode().equals("2") || agreementList
                        .get(j)
                        .getChargeMode().equals("3")))
                //风险代理和固定 加风险
                {
                    // Both risk modes need a ratio. Only mode 3 also needs a base fee.
                    if (agreementList.get(j).getChargeMode().equals("3") && StringUtil
                            .isEmpty(agreementList.get(j).getBasicFee())) {
                        ToastUtil.toastLongMessage("合同" + (j + 1) + "请输入基础费用");
                        return;
                    }
                    if (StringUtil.isEmpty(agreementList.get(j).getRiskChargeRatio())) {
                        ToastUtil.toastLongMessage("合同" + (j + 1) + "请输入风险提成比例");
                        return;
                    }
                } else if (!StringUtil.isEmpty(agreementList.get(j).getChargeMode()) && agreementList.get(j).getChargeMode().equals("7")) {

                    if (StringUtil.isEmpty(agreementList.get(j).getBasicFee())) {
                        ToastUtil.toastLongMessage("合同" + (j + 1) + "请输入基础收费金额");
                        return;
                    }
                    if (StringUtil.isEmpty(agreementList.get(j).getRiskAmount())) {
                        ToastUtil.toastLongMessage("合同" + (j + 1) + "请输入风险金额");
                        return;
                    }
                } else if (!StringUtil.isEmpty(agreementList.get(j).getChargeMode()) && agreementList.get(j).getChargeMode().equals("5") && agreementList.get(j).getPayMode().equals("1") && TextUtils.isEmpty(agreementList.get(j).getUnitPrice())) {
                    ToastUtil.toastLongMessage("合同" + (j + 1) + "请输入单价");
                    return;
                } else if (!StringUtil.isEmpty(agreementList.get(j).getChargeMode()) && agreementList.get(j).getChargeMode().equals("6") && TextUtils.isEmpty(agreementList.get(j).getUnitPrice())) {
                    ToastUtil.toastLongMessage("合同" + (j + 1) + "请输入单价");
                    return;
                }


            }
            // Custom fields are checked in order, top list first, and only fields flagged as
            // required must have a value. An empty list skips the check.
            if (!StringUtil.isEmpty(topCaseFieldList)) {
                for (int i = 0; i < topCaseFieldList.size(); i++) {
                    if (topCaseFieldList.get(i).isMustFlag() && StringUtil.isEmpty
                            (topCaseFieldList.get(i).getFieldValue())) {
                        // The verb follows the field type. An empty type, "1" or "2" gives "输入";
                        // any other type gives "选择". For example, type "3" with name X gives
                        // "请先选择X".
                        ToastUtil.toastShortMessage("请先" + (StringUtil.isEmpty
                                (topCaseFieldList.get(i).getFieldType()) || topCaseFieldList.get(i).getFieldType
                                ().equals("1") ||
                                topCaseFieldList.get(i).getFieldType().equals("2") ? "输入" : "选择") +
                                topCaseFieldList.get(i).getFieldName());
                        return;
                    }
                }
            }

            if (!StringUtil.isEmpty(bottomCaseFieldList)) {
                for (int i = 0; i < bottomCaseFieldList.size(); i++) {
                    if (bottomCaseFieldList.get(i).isMustFlag() && StringUtil.isEmpty
                            (bottomCaseFieldList.get(i).getFieldValue())) {
                        ToastUtil.toastShortMessage("请先" + (StringUtil.isEmpty
                                (bottomCaseFieldList.get(i).getFieldType()) || bottomCaseFieldList.get(i).getFieldType
                                ().equals("1") ||
                                bottomCaseFieldList.get(i).getFieldType().equals("2") ? "输入" : "选择") +
                                bottomCaseFieldList.get(i).getFieldName());
                        return;
                    }
                }
            }
        }
        // This is reached only when no check above returned. lawDesRes is passed as it stands and
        // may still be null.
        saveCaseSetData(type, lawDesRes, saveAgain);
    }



}
