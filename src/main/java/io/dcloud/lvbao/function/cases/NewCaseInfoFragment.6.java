package io.dcloud.lvbao.function.cases;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import com.google.gson.Gson;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.function.entity.req.CaseInfoReq;
import io.dcloud.lvbao.function.law.LawRecordDesActivity;
import io.dcloud.lvbao.function.law.NewCaseInfoActivity;
import io.dcloud.lvbao.function.law.adapter.FileListAdapter;
import io.dcloud.lvbao.function.law.entity.res.LawDesRes;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.WorkPromissionUtil;
import io.dcloud.lvbao.view.imageEngine.GlideEngine;

/**
 * Case detail tab. Views are bound with ButterKnife and filled by getCaseDes from the case info
 * response.
 */
public class NewCaseInfoFragment extends Fragment {

    @BindView(R.id.btn_case_pause)
    Button btnCasePause;
    @BindView(R.id.layout_casename_reason)
    LinearLayout layoutCasenameReason;

    /**
     * Static, so it is shared by every instance and outlives this fragment. It holds the grant
     * content of the last case loaded by getCaseDes.
     */
    public static String grantContent; //授权内容
    /**
     * Starts as an empty string and is replaced by the server value on each load; "2" marks
     * special authorisation.
     */
    public static String grantType = ""; //授权类型 2 特别授权

    /**
     * Static and refreshed on each successful load. It also opens the conflict check when set.
     */
    public static boolean caseModifyInApprovalFlag; //案件编辑是否有审批中数据
    @BindView(R.id.img_contact_delete)
    ImageView imgContactDelete;
    @BindView(R.id.layout_case_info)
    LinearLayout layoutCaseInfo;
    @BindView(R.id.layout_caseinput)
    LinearLayout layoutCaseinput;
    @BindView(R.id.layout_case_opparty)
    LinearLayout layoutCaseOpparty;
    @BindView(R.id.layout_case_otherparty)
    LinearLayout layoutCaseOtherparty;
    @BindView(R.id.layout_case_party)
    LinearLayout layoutCaseParty;
    @BindView(R.id.layout_case_attorney)
    LinearLayout layoutCaseAttorney;
    @BindView(R.id.layout_case_assign)
    LinearLayout layoutCaseAssign;  //团队
    @BindView(R.id.layout_case_contactview)
    LinearLayout layoutCaseContactview;  //联系人
    @BindView(R.id.layout_case_stageview)
    LinearLayout layoutCaseStageview;
    @BindView(R.id.layout_coercive)
    LinearLayout layoutCoercive;
    @BindView(R.id.layout_case_assign_addview)
    LinearLayout layoutCaseAssignAddview;
    @BindView(R.id.layout_casefile)
    LinearLayout layoutCasefile; //拟制文件
    @BindView(R.id.layout_case_lawyer)
    LinearLayout layoutCaseLawyer; //负责律师
    @BindView(R.id.img_userhead)
    ImageView imgUserhead;
    @BindView(R.id.layout_case_des)
    LinearLayout layoutCaseDes;
    @BindView(R.id.layout_case_remark)
    LinearLayout layoutCaseRemark;
    @BindView(R.id.layout_case_entrust)
    LinearLayout layoutCaseEntrust;


    @BindView(R.id.layout_patent_type)
    LinearLayout layoutPatentType;  //专利类型
    @BindView(R.id.layout_real_name)
    LinearLayout layoutRealName;
    @BindView(R.id.layout_real_names)
    LinearLayout layoutRealNames;
    @BindView(R.id.layout_patent_status)
    LinearLayout layoutPatentStatus;  //专利状态
    @BindView(R.id.layout_holder_idno)
    LinearLayout layoutHolderIdno; //权利人证件号
    @BindView(R.id.layout_applytime)
    LinearLayout layoutApplytime; //申请时间
    @BindView(R.id.layout_case_holder)
    LinearLayout layoutCaseHolder; //权利人
    @BindView(R.id.layout_application_no)
    LinearLayout layoutApplicationNo; //申请号

    @BindView(R.id.layout_adviser_phone)
    LinearLayout layoutAdviserPhone;  //顾问案件
    @BindView(R.id.layout_adviser_num)
    LinearLayout layoutAdviserNum;  //顾问案件
    @BindView(R.id.layout_adviser_address)
    LinearLayout layoutAdviserAddress;  //顾问案件
    @BindView(R.id.layout_adviser_email)
    LinearLayout layoutAdviserEmail;  //联系人邮箱  //顾问案件
    @BindView(R.id.layout_adviser_name)
    LinearLayout layoutAdviserName;  //客户名称  //顾问案件

    @BindView(R.id.layout_case_reason)
    LinearLayout layoutCaseReason;
    @BindView(R.id.layout_case_name)
    LinearLayout layoutCaseName;
    @BindView(R.id.layout_case_no)
    LinearLayout layoutCaseNo;
    @BindView(R.id.layout_customer_caseno)
    LinearLayout layoutCustomerCaseno;
    @BindView(R.id.layout_customer_lastcaseno)
    LinearLayout layoutCustomerLastcaseno;
    @BindView(R.id.layout_assign_company)
    LinearLayout layoutAssignCompany;
    @BindView(R.id.layout_foreign_case)
    LinearLayout layoutForeignCase;
    @BindView(R.id.img_foreign_case)
    ImageView imgForeignCase;
    @BindView(R.id.img_public_case)
    ImageView imgPublicCase;
    @BindView(R.id.img_cooperate_case)
    ImageView imgCooperateCase;
    @BindView(R.id.img_case_agree_recovery)
    ImageView imgCaseAgreeRecovery;
    @BindView(R.id.layout_busaccount_type)
    LinearLayout layoutBusaccountType;
    @BindView(R.id.layout_case_authorityview)
    LinearLayout layoutCaseAuthorityview;
    @BindView(R.id.layout_case_business_type)
    LinearLayout layoutCaseBusinessType;
    @BindView(R.id.layout_case_origin_view)
    LinearLayout layoutCaseOriginView;
    @BindView(R.id.layout_case_reason_view)
    LinearLayout layoutCaseReasonView;
    @BindView(R.id.layout_case_specified_method)
    LinearLayout layoutCaseSpecifiedMethod;
    @BindView(R.id.layout_case_type_group)
    LinearLayout layoutCaseTypeGroup;
    @BindView(R.id.layout_case_type_reason)
    LinearLayout layoutCaseTypeReason;

    /**
     * Loads the case detail and renders it. Exactly one of the litigation, non-litigation or
     * adviser branches runs, checked in that order, and that branch sets caseClass to "1", "2" or
     * "3". The party, team, file and conflict sections follow and are shared by all three.
     */
    public void getCaseDes() {
        layoutCaseName.setVisibility(View.GONE);
        loading.setVisibility(View.VISIBLE);
        String url = "case/infoV";
        // The special-case page reads from a different endpoint. pageFrom must be non-null here
        // and at every later contains check.
        if (pageFrom.contains("specialCase_hideTab")) {
            url = "caseInfo/filingCase/caseDetail";
        }
        // The request sends the current caseId, caseType and caseClass. The callback then
        // overwrites caseType and caseClass from the response, so a later call sends the values
        // the server returned.
        OkHttpUtils.post(url, new CaseInfoReq(caseId, caseType, caseClass), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljCaseInfo", "jsonStr:" + jsonStr);
                lawDesRes = new Gson().fromJson(jsonStr, LawDesRes.class); // 转换成对象
            }

            @Override
            public void httpError(String msg) {
                // A network error only hides the spinner; the previous case data and views stay
                // untouched.
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // Without a parsed response there is nothing to render, so the screen is left as
                // it was.
                if (lawDesRes == null) {
                    return;
                }
                // The special-type lists are cleared before the branches below refill them, for
                // the same reason.
                typeList.clear();
                typeNameList.clear();
                // A code of 0 with case info present counts as success; anything else only shows
                // the failure toast.
                if (lawDesRes.getCode() == 0 && lawDesRes.getCaseInfo() != null) {
                    isLimitEditLawyerFlag = lawDesRes.getCaseInfo().isLimitEditLawyerFlag();
                    //隐藏相关人员信息
                    layoutCaseAttorney.setVisibility(View.GONE);
                    layoutCaseParty.setVisibility(View.GONE);
                    layoutCaseOpparty.setVisibility(View.GONE);
                    layoutCaseOtherparty.setVisibility(View.GONE);
                    layoutRelevanceCompanyView.setVisibility(View.GONE);
                    layoutCaseContactview.setVisibility(View.GONE);
                    layoutRealName.setVisibility(View.GONE);
                    layoutRealNames.setVisibility(View.GONE);
                    // An edit awaiting approval forces the conflict check further down, whatever
                    // the status.
                    caseModifyInApprovalFlag = lawDesRes.getCaseInfo().isCaseModifyInApprovalFlag();
                    caseStageStr = "";
                    casePhaseList = lawDesRes.getCaseInfo().getCasePhaseList();
                    casePhaseMeasuresList.clear();
                    if (!StringUtil.isEmpty(casePhaseList)) {
                        layoutCaseStageview.setVisibility(View.VISIBLE);
                        if (!StringUtil.isEmpty(lawDesRes.getCaseInfo().getCasePhaseMeasuresList()))
                            casePhaseMeasuresList.addAll(lawDesRes.getCaseInfo().getCasePhaseMeasuresList());
                        for (int i = 0; i < casePhaseList.size(); i++) {
                            // Phase names are joined with commas in list order. For example,
                            // phases A, B and C give "A,B,C".
                            caseStageStr = (StringUtil.isEmpty(caseStageStr) ? "" : (caseStageStr + ",")) + casePhaseList.get(i).getCasePhaseNoName();
                            for (int j = 0; j < casePhaseMeasuresList.size(); j++) {
                                // Each measure takes the display name of the phase with the same
                                // phaseId. Measures that match no phase keep their own name. Every
                                // measure must carry a non-null phaseId for equals.
                                if (casePhaseMeasuresList.get(j).getPhaseId().equals(casePhaseList.get(i).getPhaseId())) {
                                    casePhaseMeasuresList.get(j).setPhaseName(casePhaseList.get(i).getCasePhaseNoName());
                                }
                            }
                        }
                        tvCaseStage.setText(caseStageStr);
                        casePhaseAdapter.setData(casePhaseList, 3.0);
                        if (!StringUtil.isEmpty(casePhaseMeasuresList)) {
                            layoutCoercive.setVisibility(View.VISIBLE);
                            // At most the first two measures are listed, and the "more" link
                            // appears whenever there is more than one. For example, three measures
                            // show rows 0 and 1 plus the link; one measure shows just that row.
                            casePhaseMeasuresAdapter.setDataList(casePhaseMeasuresList.size() > 1 ? casePhaseMeasuresList.subList(0, 2) : casePhaseMeasuresList);
                            tvMoreCoercive.setVisibility(casePhaseMeasuresList.size() > 1 ? View.VISIBLE : View.GONE);
                        } else {
                            layoutCoercive.setVisibility(View.GONE);
                        }
                    } else {
                        layoutCaseStageview.setVisibility(View.GONE);
                    }
                    applyUserId = lawDesRes.getCaseInfo().getApplyUserId();
                    if (lawDesRes.getCaseInfo().getLitigation() != null) {
                        caseClass = "1"; //1诉讼 2非诉 3顾问
                        caseType = lawDesRes.getCaseInfo().getLitigation().getCaseType();
                        caseStatus = lawDesRes.getCaseInfo().getLitigation().getCaseStatus();
                        if (!StringUtil.isEmpty(lawDesRes.getCaseInfo().getLitigation().getCaseTypeGroup())) {
                            tvCasetypeGroup.setText(lawDesRes.getCaseInfo().getLitigation().getCaseTypeGroup());
                            layoutCaseTypeGroup.setVisibility(View.VISIBLE);
                        }
                        if (!StringUtil.isEmpty(lawDesRes.getCaseInfo().getLitigation().getCaseTypeReason())) {
                            tvCaseTypeReason.setText(lawDesRes.getCaseInfo().getLitigation().getCaseTypeReason());
                            layoutCaseTypeReason.setVisibility(View.VISIBLE);
                        }
                        entry = lawDesRes.getCaseInfo().getLitigation().getEntry();
                        caseTypeName = lawDesRes.getCaseInfo().getLitigation().getCaseTypeName();
                        caseNo = lawDesRes.getCaseInfo().getLitigation().getCaseNo();
                        assignTeam = lawDesRes.getCaseInfo().getLitigation().getAssignTeam();
                        assignTeamName = lawDesRes.getCaseInfo().getLitigation().getAssignTeamName();
                        // A missing contract-received value is treated as false.
                        isContractReceived = lawDesRes.getCaseInfo().getLitigation().getContractReceived() == null ? false : lawDesRes.getCaseInfo().getLitigation().getContractReceived();
                        tvAssignCompany.setText(assignTeamName);
                        if (!StringUtil.isEmpty(lawDesRes.getCaseInfo().getLitigation().getBusinessTypeName())) {
                            layoutCaseBusinessType.setVisibility(View.VISIBLE);
                            tvCaseBusinessType.setText(lawDesRes.getCaseInfo().getLitigation().getBusinessTypeName());
                        }
                        if (!StringUtil.isEmpty(lawDesRes.getCaseInfo().getLitigation().getSpecifiedMethodName())) {
                            layoutCaseSpecifiedMethod.setVisibility(View.VISIBLE);
                            tvCaseSpecifiedMethod.setText(lawDesRes.getCaseInfo().getLitigation().getSpecifiedMethodName());
                        }
                        if (!StringUtil.isEmpty(lawDesRes.getCaseInfo().getLitigation().getSpecialTypesName())) {
                            // Keys come from getSpecialTypes and names from getSpecialTypesName,
                            // parsed into parallel lists. After setSpecialCaseType, each entry in
                            // typeBeanList whose dicKey appears in typeList is marked chosen. The
                            // branch is gated on the names, not the keys.
                            typeList.addAll(StringUtil.strToList(lawDesRes.getCaseInfo().getLitigation().getSpecialTypes()));
                            typeNameList.addAll(StringUtil.strToList(lawDesRes.getCaseInfo().getLitigation().getSpecialTypesName()));
                            setSpecialCaseType();
                            if (!StringUtil.isEmpty(typeBeanList) && !StringUtil.isEmpty(typeList)) {
                                for (int i = 0; i < typeBeanList.size(); i++) {
                                    for (int j = 0; j < typeList.size(); j++) {
                                        if (typeList.get(j).equals(typeBeanList.get(i).getDicKey())) {
                                            typeBeanList.get(i).setChoose(true);
                                        }
                                    }
                                }
                            }
                            if (specialCaseTypeAdapter != null) {
                                specialCaseTypeAdapter.setDataList(typeBeanList);
                            }
                        }


                        processType = lawDesRes.getCaseInfo().getLitigation().getProcessType();
                        isPreCase = lawDesRes.getCaseInfo().getLitigation().isPreCase();
                        // The pause button is shown only for a pre-case whose status is exactly
                        // "3.3".
                        if (isPreCase && (!StringUtil.isEmpty(caseStatus) && caseStatus.equals("3.3"))) {
                            btnCasePause.setVisibility(View.VISIBLE);
                        }
                        if (lawDesRes.getCaseInfo().getLitigation().getReopenFlag()) {
                            tvResstartCase.setVisibility(View.VISIBLE);
                        }
                        if (!StringUtil.isEmpty(lawDesRes.getCaseInfo().getLitigation().getCaseName())) {
                            layoutCaseName.setVisibility(View.VISIBLE);
                            layoutCaseReasonView.setVisibility(View.VISIBLE);
                            tvCaseName.setText(lawDesRes.getCaseInfo().getLitigation().getCaseName());
                        }

                        if (!StringUtil.isEmpty(lawDesRes.getCaseInfo().getLitigation().getCaseType())) {
                            // Case types "2" and "xszs" both use the criminal labels. A
                            // legalIdentity of "1" puts the suspect label on the party and the
                            // victim label on the opposite party; any other value swaps them.
                            // legalIdentity here still holds the previous load's value until the
                            // party loop refreshes it.
                            if (lawDesRes.getCaseInfo().getLitigation().getCaseType().equals("2")) { //刑事案件
                                tvCaseparty.setText("当事人" + (!StringUtil.isEmpty(legalIdentity) && legalIdentity.equals("1") ? "(嫌疑人)" : "(被害人)"));
                                tvCaseopparty.setText("对方当事人" + (!StringUtil.isEmpty(legalIdentity) && legalIdentity.equals("1") ? "(被害人)" : "(嫌疑人)"));
                                tvCaseReasondes.setText("罪名");
                            } else if (lawDesRes.getCaseInfo().getLitigation().getCaseType().equals("xszs")) {
                                tvCaseparty.setText("当事人" + (!StringUtil.isEmpty(legalIdentity) && legalIdentity.equals("1") ? "(嫌疑人)" : "(被害人)"));
                                tvCaseopparty.setText("对方当事人" + (!StringUtil.isEmpty(legalIdentity) && legalIdentity.equals("1") ? "(被害人)" : "(嫌疑人)"));
                                tvCaseReasondes.setText("罪名");
                            } else {
                                tvCaseparty.setText("当事人");
                                tvCaseopparty.setText("对方当事人");
                            }
                        }

                        // Only the row is hidden; the case number text is still set below.
                        if (lawDesRes.getCaseInfo().isCaseNoHidden()) {//隐藏案号
                            layoutCaseNo.setVisibility(View.GONE);
                        }
                        tvCaseNo.setText(lawDesRes.getCaseInfo().getLitigation().getCaseNo());
                        // Only the first ten characters of the collect time are shown, so a
                        // non-empty value must have at least ten characters.
                        if (!StringUtil.isEmpty(lawDesRes.getCaseInfo().getLitigation().getCollectTime())) {
                            //收案日期
                            tvCollectTime.setText(lawDesRes.getCaseInfo().getLitigation().getCollectTime().substring(0, 10));
                        }
                        caseReasonName = lawDesRes.getCaseInfo().getLitigation().getCaseReason();
                        if (StringUtil.isEmpty(lawDesRes.getCaseInfo().getLitigation().getCaseReason())) {
                            layoutCaseReason.setVisibility(View.GONE);
                        } else {
                            layoutCaseReason.setVisibility(View.VISIBLE);
                            layoutCaseReasonView.setVisibility(View.VISIBLE);
                            tvCaseReason.setText(lawDesRes.getCaseInfo().getLitigation().getCaseReason());
                            // A reason that is still in approval is shown in red, and in the
                            // normal value colour otherwise.
                            if (lawDesRes.getCaseInfo().getLitigation().isCaseReasonIsInApproval()) { //改变颜色
                                tvCaseReason.setTextColor(getResources().getColor(R.color.red));
                            } else {
                                tvCaseReason.setTextColor(getResources().getColor(R.color.color_case_titlevalue));
                            }
                        }
                        if (!StringUtil.isEmpty(lawDesRes.getCaseInfo().getLitigation().getCaseNote())) {
                            layoutCaseRemark.setVisibility(View.VISIBLE);
                            tvCaseRemark.setText(lawDesRes.getCaseInfo().getLitigation().getCaseNote());
                        }
                        imgContactDelete.setVisibility(View.GONE);
                        if (lawDesRes.getCaseInfo().getLitigation().getCaseFromUserInfo() != null) {
                            layoutCaseOriginView.setVisibility(View.VISIBLE);
                            tvContactName.setText(lawDesRes.getCaseInfo().getLitigation().getCaseFromUserInfo().getUserName());
                            tvContactPhone.setText(lawDesRes.getCaseInfo().getLitigation().getCaseFromUserInfo().getMobNo());
                            GlideEngine.loadImageOrText(imgUserhead, lawDesRes.getCaseInfo().getLitigation().getCaseFromUserInfo().getPhoto(), lawDesRes.getCaseInfo().getLitigation().getCaseFromUserInfo().getUserName());
                        } else {
                            layoutCaseOriginView.setVisibility(View.GONE);
                        }
                        // These static fields are overwritten on every successful litigation load,
                        // so any reader sees the most recently loaded case.
                        grantContent = lawDesRes.getCaseInfo().getLitigation().getGrantContent();
                        grantType = lawDesRes.getCaseInfo().getLitigation().getGrantType();
                        if (!StringUtil.isEmpty(grantContent)) {
                            layoutCaseAuthorityview.setVisibility(View.VISIBLE);
                            tvCaseAuthority.setVisibility(View.VISIBLE);
                            tvCaseAuthority.setText(grantContent);

                            tvSpecial.setVisibility(View.VISIBLE);
                            // Only grantType "2" is labelled special authorisation; any other
                            // value, including an empty one, is labelled general.
                            if (!StringUtil.isEmpty(grantType) && grantType.equals("2")) {
                                tvSpecial.setText("(特别授权)");
                            } else {
                                tvSpecial.setText("(一般授权)");
                            }
                        }

                        if (!StringUtil.isEmpty(lawDesRes.getCaseInfo().getLitigation().getSensitiveTypes())) {
                            layoutSensitiveType.setVisibility(View.VISIBLE);
                            sensitiveTypes = lawDesRes.getCaseInfo().getLitigation().getSensitiveTypes();
                            sensitiveTypesName = lawDesRes.getCaseInfo().getLitigation().getSensitiveTypesName();
                            tvSensitiveType.setText(sensitiveTypesName);
                        }
                        layoutForeignCase.setVisibility(View.VISIBLE); //涉外案件
                        isForeign = lawDesRes.getCaseInfo().getLitigation().getForeign();
                        // A null foreign flag shows the switch as off.
                        imgForeignCase.setImageResource(isForeign != null && isForeign ? R.drawable.img_switchbtn_true : R.drawable.img_switchbtn_false);

                        ///是否协作案件
                        isMultiRegion = lawDesRes.getCaseInfo().getLitigation().getMultiRegion() == null ? false : lawDesRes.getCaseInfo().getLitigation().getMultiRegion();
                        ownCaseExtractFlag = lawDesRes.getCaseInfo().getLitigation().getOwnCaseExtractFlag() == null ? false : lawDesRes.getCaseInfo().getLitigation().getOwnCaseExtractFlag();
                        imgPublicCase.setImageResource(ownCaseExtractFlag ? R.drawable.img_switchbtn_true : R.drawable.img_switchbtn_false);
                        imgCooperateCase.setImageResource(isMultiRegion ? R.drawable.img_switchbtn_true : R.drawable.img_switchbtn_false);

                    } else if (lawDesRes.getCaseInfo().getNonLitigation() != null) { //非诉的
                        // Non-litigation cases label the other side "利益相对方" instead of "对方当事人".
                        caseClass = "2"; //1诉讼 2非诉 3顾问
                        caseType = lawDesRes.getCaseInfo().getNonLitigation().getCaseType();
                        tvCaseopparty.setText("利益相对方");
                        layoutCaseInfo.setVisibility(View.VISIBLE);
                        caseTypeName = lawDesRes.getCaseInfo().getNonLitigation().getCaseTypeName();
                        caseStatus = lawDesRes.getCaseInfo().getNonLitigation().getCaseStatus();
                        entry = lawDesRes.getCaseInfo().getNonLitigation().getEntry();
                        caseNo = lawDesRes.getCaseInfo().getNonLitigation().getCaseNo();
                        isContractReceived = lawDesRes.getCaseInfo().getNonLitigation().getContractReceived() == null ? false : lawDesRes.getCaseInfo().getNonLitigation().getContractReceived();
                        if (!StringUtil.isEmpty(lawDesRes.getCaseInfo().getNonLitigation().getBusinessTypeName())) {
                            layoutCaseBusinessType.setVisibility(View.VISIBLE);
                            tvCaseBusinessType.setText(lawDesRes.getCaseInfo().getNonLitigation().getBusinessTypeName());
                        }
                        if (!StringUtil.isEmpty(lawDesRes.getCaseInfo().getNonLitigation().getSpecifiedMethodName())) {
                            layoutCaseSpecifiedMethod.setVisibility(View.VISIBLE);
                            tvCaseSpecifiedMethod.setText(lawDesRes.getCaseInfo().getNonLitigation().getSpecifiedMethodName());
                        }
                        if (!StringUtil.isEmpty(lawDesRes.getCaseInfo().getNonLitigation().getSpecialTypesName())) {
                            // Same special-type marking as the litigation branch, using the
                            // non-litigation fields.
                            typeList.addAll(StringUtil.strToList(lawDesRes.getCaseInfo().getNonLitigation().getSpecialTypes()));
                            typeNameList.addAll(StringUtil.strToList(lawDesRes.getCaseInfo().getNonLitigation().getSpecialTypesName()));
                            setSpecialCaseType();
                            if (!StringUtil.isEmpty(typeBeanList) && !StringUtil.isEmpty(typeList)) {
                                for (int i = 0; i < typeBeanList.size(); i++) {
                                    for (int j = 0; j < typeList.size(); j++) {
                                        if (typeList.get(j).equals(typeBeanList.get(i).getDicKey())) {
                                            typeBeanList.get(i).setChoose(true);
                                        }
                                    }
                                }
                            }
                            if (specialCaseTypeAdapter != null) {
                                specialCaseTypeAdapter.setDataList(typeBeanList);
                            }
                        }


                        processType = lawDesRes.getCaseInfo().getNonLitigation().getProcessType();
                        isPreCase = lawDesRes.getCaseInfo().getNonLitigation().isPreCase();
                        if (isPreCase && (!StringUtil.isEmpty(caseStatus) && caseStatus.equals("3.3"))) {
                            btnCasePause.setVisibility(View.VISIBLE);
                        }
                        assignTeam = lawDesRes.getCaseInfo().getNonLitigation().getAssignTeam();
                        assignTeamName = lawDesRes.getCaseInfo().getNonLitigation().getAssignTeamName();
                        tvAssignCompany.setText(assignTeamName);
                        if (lawDesRes.getCaseInfo().getNonLitigation().getReopenFlag()) {
                            tvResstartCase.setVisibility(View.VISIBLE);
                        }
                        //隐藏案号
                        if (lawDesRes.getCaseInfo().isCaseNoHidden()) {
                            layoutCaseNo.setVisibility(View.GONE);
                        }
                        tvCaseNo.setText(lawDesRes.getCaseInfo().getNonLitigation().getCaseNo());
                        if (!StringUtil.isEmpty(lawDesRes.getCaseInfo().getNonLitigation().getCollectTime())) {
                            //收案日期
                            tvCollectTime.setText(lawDesRes.getCaseInfo().getNonLitigation().getCollectTime().substring(0, 10));
                        }
                        imgContactDelete.setVisibility(View.GONE);
                        if (lawDesRes.getCaseInfo().getNonLitigation().getCaseFromUserInfo() != null) {
                            layoutCaseOriginView.setVisibility(View.VISIBLE);
                            tvContactName.setText(lawDesRes.getCaseInfo().getNonLitigation().getCaseFromUserInfo().getUserName());
                            tvContactPhone.setText(lawDesRes.getCaseInfo().getNonLitigation().getCaseFromUserInfo().getMobNo());
                            GlideEngine.loadImageOrText(imgUserhead, lawDesRes.getCaseInfo().getNonLitigation().getCaseFromUserInfo().getPhoto(), lawDesRes.getCaseInfo().getNonLitigation().getCaseFromUserInfo().getUserName());
                        } else {
                            layoutCaseOriginView.setVisibility(View.GONE);
                        }
                        // Same static overwrite and grant labelling as the litigation branch.
                        grantContent = lawDesRes.getCaseInfo().getNonLitigation().getGrantContent();
                        grantType = lawDesRes.getCaseInfo().getNonLitigation().getGrantType();
                        if (!StringUtil.isEmpty(grantContent)) {
                            layoutCaseAuthorityview.setVisibility(View.VISIBLE);
                            tvCaseAuthority.setVisibility(View.VISIBLE);
                            tvCaseAuthority.setText(grantContent);

                            tvSpecial.setVisibility(View.VISIBLE);
                            if (!StringUtil.isEmpty(grantType) && grantType.equals("2")) {
                                tvSpecial.setText("(特别授权)");
                            } else {
                                tvSpecial.setText("(一般授权)");
                            }
                        }
                        //客户案号
                        if (!StringUtil.isEmpty(lawDesRes.getCaseInfo().getNonLitigation().getCaseNoCustomer())) {
                            layoutCustomerCaseno.setVisibility(View.VISIBLE);
                            tvCustomerCaseno.setText(lawDesRes.getCaseInfo().getNonLitigation().getCaseNoCustomer());
                        }
                        //终审案号
                        if (!StringUtil.isEmpty(lawDesRes.getCaseInfo().getNonLitigation().getCaseNoFinalCustomer())) {
                            layoutCustomerLastcaseno.setVisibility(View.VISIBLE);
                            tvCustomerLastcaseno.setText(lawDesRes.getCaseInfo().getNonLitigation().getCaseNoFinalCustomer());
                        }
                        //案件名称
                        if (!StringUtil.isEmpty(lawDesRes.getCaseInfo().getNonLitigation().getCaseName())) {
                            layoutCaseName.setVisibility(View.VISIBLE);
                            layoutCaseReasonView.setVisibility(View.VISIBLE);
                            tvCaseName.setText(lawDesRes.getCaseInfo().getNonLitigation().getCaseName());
                        }
                        caseReasonName = lawDesRes.getCaseInfo().getNonLitigation().getCaseReason();
                        //案由
                        if (!StringUtil.isEmpty(lawDesRes.getCaseInfo().getNonLitigation().getCaseReason())) {
                            // Non-litigation cases show the reason in the combined name-and-reason
                            // row, not in layoutCaseReason.
                            layoutCasenameReason.setVisibility(View.VISIBLE);
                            tvCasenameReason.setText(lawDesRes.getCaseInfo().getNonLitigation().getCaseReason());
                            if (lawDesRes.getCaseInfo().getNonLitigation().isCaseReasonIsInApproval()) { //改变颜色
                                tvCaseReason.setTextColor(getResources().getColor(R.color.red));
                            } else {
                                tvCaseReason.setTextColor(getResources().getColor(R.color.color_case_titlevalue));
                            }
                        }
                        //案件描述
                        if (!StringUtil.isEmpty(lawDesRes.getCaseInfo().getNonLitigation().getDescription())) {
                            layoutCaseDes.setVisibility(View.VISIBLE);
                            tvCaseDes.setText(lawDesRes.getCaseInfo().getNonLitigation().getDescription());
                        }
                        //备注
                        if (!StringUtil.isEmpty(lawDesRes.getCaseInfo().getNonLitigation().getCaseNote())) {
                            layoutCaseRemark.setVisibility(View.VISIBLE);
                            tvCaseRemark.setText(lawDesRes.getCaseInfo().getNonLitigation().getCaseNote());
                        }
                        //委托事项
                        if (!StringUtil.isEmpty(lawDesRes.getCaseInfo().getNonLitigation().getEntrust())) {
                            layoutCaseEntrust.setVisibility(View.VISIBLE);
                            tvCaseEntrust.setText(lawDesRes.getCaseInfo().getNonLitigation().getEntrust());
                        }
                        if (!StringUtil.isEmpty(lawDesRes.getCaseInfo().getNonLitigation().getSensitiveTypes())) {
                            layoutSensitiveType.setVisibility(View.VISIBLE);
                            sensitiveTypes = lawDesRes.getCaseInfo().getNonLitigation().getSensitiveTypes();
                            sensitiveTypesName = lawDesRes.getCaseInfo().getNonLitigation().getSensitiveTypesName();
                            tvSensitiveType.setText(sensitiveTypesName);
                        }
                        layoutForeignCase.setVisibility(View.VISIBLE); //涉外案件
                        isForeign = lawDesRes.getCaseInfo().getNonLitigation().getForeign();
                        imgForeignCase.setImageResource(isForeign != null && isForeign ? R.drawable.img_switchbtn_true : R.drawable.img_switchbtn_false);
                        isMultiRegion = lawDesRes.getCaseInfo().getNonLitigation().getMultiRegion() == null ? false : lawDesRes.getCaseInfo().getNonLitigation().getMultiRegion();
                        ownCaseExtractFlag = lawDesRes.getCaseInfo().getNonLitigation().getOwnCaseExtractFlag() == null ? false : lawDesRes.getCaseInfo().getNonLitigation().getOwnCaseExtractFlag();
                        imgPublicCase.setImageResource(ownCaseExtractFlag ? R.drawable.img_switchbtn_true : R.drawable.img_switchbtn_false);
                        imgCooperateCase.setImageResource(isMultiRegion ? R.drawable.img_switchbtn_true : R.drawable.img_switchbtn_false);
                        //添加商标专利相关详情
                        if (lawDesRes.getCaseInfo().getMap() != null) {
                            if (!StringUtil.isEmpty(lawDesRes.getCaseInfo().getMap().getBusinessAccountType())) {
                                layoutCaseinput.setVisibility(View.VISIBLE);
                                layoutBusaccountType.setVisibility(View.VISIBLE);
                                // The stored key is translated through dataBusAccList by dicKey.
                                // If the list is empty or has no match, the text view keeps
                                // whatever it held before.
                                dicKeyBusAccType = lawDesRes.getCaseInfo().getMap().getBusinessAccountType();
                                if (!StringUtil.isEmpty(dataBusAccList)) {
                                    for (int i = 0; i < dataBusAccList.size(); i++) {
                                        if (dataBusAccList.get(i).getDicKey().equals(dicKeyBusAccType)) {
                                            tvBusaccountType.setText(dataBusAccList.get(i).getDicValue());
                                            break;
                                        }
                                    }
                                }
                            }
                            if (!StringUtil.isEmpty(lawDesRes.getCaseInfo().getMap().getClassCode())) {
                                layoutCaseinput.setVisibility(View.VISIBLE);
                                // Within the map section, caseType "1" fills the trademark rows
                                // and "2" fills the patent rows. caseType must be non-null here.
                                if (caseType.equals("1")) {
                                    layoutTrademarktype.setVisibility(View.VISIBLE);
                                    if (!StringUtil.isEmpty(lawDesRes.getCaseInfo().getMap().getClassCode()) && !StringUtil.isEmpty(dataList) && dataList.size() > 0) {
                                        for (int i = 0; i < dataList.size(); i++) {
                                            if (dataList.get(i).getDicKey().equals(lawDesRes.getCaseInfo().getMap().getClassCode())) {
                                                tvTrademarktype.setText(dataList.get(i).getDicValue());
                                                break;
                                            }
                                        }
                                    }
                                } else if (caseType.equals("2")) {
                                    layoutPatentType.setVisibility(View.VISIBLE);
                                    if (!StringUtil.isEmpty(lawDesRes.getCaseInfo().getMap().getClassCode())) {
                                        // Class and status codes map to fixed labels. A code
                                        // outside the listed values makes the row visible but
                                        // leaves its text unchanged.
                                        if (lawDesRes.getCaseInfo().getMap().getClassCode().equals("1")) { //这些字段都是固定的就用了
                                            tvPatentType.setText("发明专利");
                                        } else if (lawDesRes.getCaseInfo().getMap().getClassCode().equals("2")) {
                                            tvPatentType.setText("实用新型");
                                        } else if (lawDesRes.getCaseInfo().getMap().getClassCode().equals("3")) {
                                            tvPatentType.setText("外观专利");
                                        }
                                    }
                                }
                            }
                            if (!StringUtil.isEmpty(lawDesRes.getCaseInfo().getMap().getStatus())) {
                                layoutCaseinput.setVisibility(View.VISIBLE);
                                if (caseType.equals("1")) {
                                    layoutTrademarkstatus.setVisibility(View.VISIBLE);
                                    if (!StringUtil.isEmpty(lawDesRes.getCaseInfo().getMap().getStatus())) {
                                        if (lawDesRes.getCaseInfo().getMap().getStatus().equals("1")) { //这些字段都是固定的就用了
                                            tvTrademarkstatus.setText("申请中");
                                        } else if (lawDesRes.getCaseInfo().getMap().getStatus().equals("2")) {
                                            tvTrademarkstatus.setText("已生效");
                                        } else if (lawDesRes.getCaseInfo().getMap().getStatus().equals("3")) {
                                            tvTrademarkstatus.setText("诉讼中");
                                        } else if (lawDesRes.getCaseInfo().getMap().getStatus().equals("4")) {
                                            tvTrademarkstatus.setText("已驳回");
                                        } else if (lawDesRes.getCaseInfo().getMap().getStatus().equals("5")) {
                                            tvTrademarkstatus.setText("已失效");
                                        }
                                    }
                                } else if (caseType.equals("2")) {
                                    layoutPatentStatus.setVisibility(View.VISIBLE);
                                    if (!StringUtil.isEmpty(lawDesRes.getCaseInfo().getMap().getStatus())) {
                                        if (lawDesRes.getCaseInfo().getMap().getStatus().equals("1")) { //这些字段都是固定的就用了
                                            tvPatentStatus.setText("申请");
                                        } else if (lawDesRes.getCaseInfo().getMap().getStatus().equals("2")) {
                                            tvPatentStatus.setText("受理");
                                        } else if (lawDesRes.getCaseInfo().getMap().getStatus().equals("3")) {
                                            tvPatentStatus.setText("初审合格");
                                        } else if (lawDesRes.getCaseInfo().getMap().getStatus().equals("4")) {
                                            tvPatentStatus.setText("实审");
                                        } else if (lawDesRes.getCaseInfo().getMap().getStatus().equals("5")) {
                                            tvPatentStatus.setText("公布");
                                        } else if (lawDesRes.getCaseInfo().getMap().getStatus().equals("6")) {
                                            tvPatentStatus.setText("审查意见");
                                        } else if (lawDesRes.getCaseInfo().getMap().getStatus().equals("7")) {
                                            tvPatentStatus.setText("授权");
                                        } else if (lawDesRes.getCaseInfo().getMap().getStatus().equals("8")) {
                                            tvPatentStatus.setText("下证");
                                        }
                                    }
                                }
                            }
                            if (!StringUtil.isEmpty(lawDesRes.getCaseInfo().getMap().getApplyTime())) {
                                layoutCaseinput.setVisibility(View.VISIBLE);
                                layoutApplytime.setVisibility(View.VISIBLE);
                                // The apply time is cut to its first ten characters only when it
                                // is longer than ten; shorter values are shown as they are.
                                tvApplytime.setText(!StringUtil.isEmpty(lawDesRes.getCaseInfo().getMap().getApplyTime()) ? (lawDesRes.getCaseInfo().getMap().getApplyTime().length() > 10 ? lawDesRes.getCaseInfo().getMap().getApplyTime().substring(0, 10) : lawDesRes.getCaseInfo().getMap().getApplyTime()) : DateUtil.getData()); //申请时间
                            }
                            if (!StringUtil.isEmpty(lawDesRes.getCaseInfo().getMap().getHolder())) {
                                layoutCaseinput.setVisibility(View.VISIBLE);
                                layoutCaseHolder.setVisibility(View.VISIBLE);
                                tvCaseHolder.setText(lawDesRes.getCaseInfo().getMap().getHolder());
                            }
                            if (!StringUtil.isEmpty(lawDesRes.getCaseInfo().getMap().getHolderIdNo())) {
                                layoutCaseinput.setVisibility(View.VISIBLE);
                                layoutHolderIdno.setVisibility(View.VISIBLE);
                                tvHolderIdno.setText(lawDesRes.getCaseInfo().getMap().getHolderIdNo());
                            }
                            if (!StringUtil.isEmpty(lawDesRes.getCaseInfo().getMap().getRegisterCode())) {
                                layoutCaseinput.setVisibility(View.VISIBLE);
                                layoutRegistno.setVisibility(View.VISIBLE);
                                tvRegistno.setText(lawDesRes.getCaseInfo().getMap().getRegisterCode()); //注册号
                            }
                            if (!StringUtil.isEmpty(lawDesRes.getCaseInfo().getMap().getApplyCode())) {
                                layoutCaseinput.setVisibility(View.VISIBLE);
                                layoutApplicationNo.setVisibility(View.VISIBLE);
                                tvApplicationNo.setText(lawDesRes.getCaseInfo().getMap().getApplyCode()); //申请号
                            }
                            if (!StringUtil.isEmpty(lawDesRes.getCaseInfo().getMap().getServiceScope()) && !StringUtil.isEmpty(lawDesRes.getCaseInfo().getScopeList())) {
                                layoutCaseinput.setVisibility(View.VISIBLE);
                                layoutServiceArea.setVisibility(View.VISIBLE);
                                // Scope values are joined with commas in list order. For example,
                                // values a, b and c give "a,b,c". Index 0 overwrites scopeStr, so
                                // nothing from an earlier load carries over.
                                for (int i = 0; i < lawDesRes.getCaseInfo().getScopeList().size(); i++) {
                                    if (i == 0) {
                                        scopeStr = lawDesRes.getCaseInfo().getScopeList().get(0).getValue();
                                    } else {
                                        scopeStr = scopeStr + "," + lawDesRes.getCaseInfo().getScopeList().get(i).getValue();
                                    }
                                }
                                tvServiceArea.setText(scopeStr);
                            }
                        }

                    } else if (lawDesRes.getCaseInfo().getAdviserPojo() != null) { //顾问案件
                        caseClass = "3"; //1诉讼 2非诉 3顾问
                        caseStatus = lawDesRes.getCaseInfo().getAdviserPojo().getCaseStatus();
                        entry = lawDesRes.getCaseInfo().getAdviserPojo().getEntry();
                        assignTeam = lawDesRes.getCaseInfo().getAdviserPojo().getAssignTeam();
                        assignTeamName = lawDesRes.getCaseInfo().getAdviserPojo().getAssignTeamName();
                        caseNo = lawDesRes.getCaseInfo().getAdviserPojo().getCaseNo();
                        tvAdviserCaseno.setText(lawDesRes.getCaseInfo().getAdviserPojo().getCaseNo());
                        isContractReceived = lawDesRes.getCaseInfo().getAdviserPojo().getContractReceived() == null ? false : lawDesRes.getCaseInfo().getAdviserPojo().getContractReceived();
                        layoutSpecialCaseType.setVisibility(View.GONE);
                        tvAssignCompany.setText(assignTeamName);
                        if (lawDesRes.getCaseInfo().getAdviserPojo().getReopenFlag()) {
                            tvResstartCase.setVisibility(View.VISIBLE);
                        }
                        if (!StringUtil.isEmpty(lawDesRes.getCaseInfo().getAdviserPojo().getBusinessTypeName())) {
                            layoutCaseBusinessType.setVisibility(View.VISIBLE);
                            tvCaseBusinessType.setText(lawDesRes.getCaseInfo().getAdviserPojo().getBusinessTypeName());
                        }
                        if (!StringUtil.isEmpty(lawDesRes.getCaseInfo().getAdviserPojo().getSpecifiedMethodName())) {
                            layoutCaseSpecifiedMethod.setVisibility(View.VISIBLE);
                            tvCaseSpecifiedMethod.setText(lawDesRes.getCaseInfo().getAdviserPojo().getSpecifiedMethodName());
                        }
                        if (!StringUtil.isEmpty(lawDesRes.getCaseInfo().getAdviserPojo().getCollectTime())) {
                            //收案日期
                            tvCollectTime.setText(lawDesRes.getCaseInfo().getAdviserPojo().getCollectTime().substring(0, 10));
                        }
                        if (StringUtil.isEmpty(lawDesRes.getCaseInfo().getAdviserPojo().getCustomerName())) { //顾问客户名称的隐藏
                            layoutAdviserName.setVisibility(View.GONE);
                        } else {
                            layoutAdviserName.setVisibility(View.VISIBLE);
                            tvAdviserName.setText(lawDesRes.getCaseInfo().getAdviserPojo().getCustomerName());
                        }
                        //备注
                        if (!StringUtil.isEmpty(lawDesRes.getCaseInfo().getAdviserPojo().getCaseNote())) {
                            layoutCaseRemark.setVisibility(View.VISIBLE);
                            tvCaseRemark.setText(lawDesRes.getCaseInfo().getAdviserPojo().getCaseNote());
                        }
                        if (StringUtil.isEmpty(lawDesRes.getCaseInfo().getAdviserPojo().getEmail())) {
                            layoutAdviserEmail.setVisibility(View.GONE);
                        } else {
                            layoutAdviserEmail.setVisibility(View.VISIBLE);
                            tvAdviserEmail.setText(lawDesRes.getCaseInfo().getAdviserPojo().getEmail());
                        }
                        // An adviser case's origin shows only the name, with "--" for the phone
                        // and an empty photo URL, so GlideEngine draws from the name.
                        if (!StringUtil.isEmpty(lawDesRes.getCaseInfo().getAdviserPojo().getCaseFromId())) {
                            layoutCaseOriginView.setVisibility(View.VISIBLE);
                            tvContactName.setText(lawDesRes.getCaseInfo().getAdviserPojo().getCaseFromName());
                            tvContactPhone.setText("--");
                            GlideEngine.loadImageOrText(imgUserhead, "", lawDesRes.getCaseInfo().getAdviserPojo().getCaseFromName());
                        }
                        CustomerObj obj = new CustomerObj();
                        obj.setCustomerId(lawDesRes.getCaseInfo().getAdviserPojo().getCustomerId());
                        obj.setIdentity(lawDesRes.getCaseInfo().getAdviserPojo().getIdentity());
                        obj.setCustomerName(lawDesRes.getCaseInfo().getAdviserPojo().getCustomerName());
                        obj.setHeadUrl(lawDesRes.getCaseInfo().getAdviserPojo().getHeadUrl());
                        listCustomerAttorney.add(obj);
                    }
                    Log.i("tljMoreUI", "fromFlag:" + fromFlag);
                    // fromFlag 3 means the fragment is hosted by LawRecordDesActivity, so the
                    // title goes to that activity's static setter.
                    if (fromFlag == 3) {
                        LawRecordDesActivity.setPageTitle(caseId, caseType, caseClass, lawDesRes.getCaseInfo());
                    } else {
                        NewCaseInfoActivity.setPageTitle(caseId, caseType, caseClass, lawDesRes.getCaseInfo());
                    }

                    flowApprovalIdCompile = lawDesRes.getCaseInfo().getUpdateFlowApprovalId();

                    // The team-edit entry points appear only outside compile pages and outside
                    // read-only mode, and only for a status strictly between 10 and 15. A status
                    // of 12 qualifies; 10 and 15 do not. Both buttons are hidden first, so exactly
                    // one of them is visible afterwards. An updateStatus of "1" selects the
                    // compile variant.
                    if (!pageFrom.contains("compile") && !readOnlyFlag && !StringUtil.isEmpty(caseStatus)
                            && Double.parseDouble(caseStatus) > 10
                            && Double.parseDouble(caseStatus) < 15) {
                        if (lawDesRes.getCaseInfo().isUpdateTeam()) {
                            caseAssignUpdateFlag = false;
                            tvEditCompany.setVisibility(View.GONE);
                            tvEditCompanyCompile.setVisibility(View.GONE);
                            if (!StringUtil.isEmpty(lawDesRes.getCaseInfo().getUpdateStatus())
                                    && lawDesRes.getCaseInfo().getUpdateStatus().equals("1")) {
                                tvEditCompanyCompile.setVisibility(View.VISIBLE);
                            } else {
                                tvEditCompany.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    if (!StringUtil.isEmpty(lawDesRes.getCaseInfo().getConflictShowText())) { //冲突
                        // Both conflict rows are shown when the permission id is granted, when the
                        // case is not class "1" or "2", when the status is empty, or when the
                        // status is at least 4 and not 5, 9 or 10. Otherwise only the single row
                        // is used. For example, a litigation case at status 3 without the
                        // permission shows one row, and the same case at status 6 shows both.
                        if (WorkPromissionUtil.isWorkPromis(getContext(),
                                "8c219055-81ec-11ee-8764-00163e1e91fe")
                                || (!caseClass.equals("1") && !caseClass.equals("2"))
                                || StringUtil.isEmpty(caseStatus)
                                || (Double.parseDouble(caseStatus) >= 4 && Double.parseDouble(caseStatus) != 5
                                && Double.parseDouble(caseStatus) != 9 && Double.parseDouble(caseStatus) != 10)) {
                            layoutRealNames.setVisibility(View.VISIBLE);
                            tvRealName.setText(lawDesRes.getCaseInfo().getConflictShowText());
                            tvRealNames.setText(lawDesRes.getCaseInfo().getConflictShowText());
                        } else {
                            layoutRealName.setVisibility(View.VISIBLE);
                            tvRealName.setText(lawDesRes.getCaseInfo().getConflictShowText());
                        }
                    } else if (!StringUtil.isEmpty(lawDesRes.getCaseInfo().getVictimShowText())) { //不冲突
                        layoutRealName.setVisibility(View.VISIBLE);
                        tvRealName.setText(lawDesRes.getCaseInfo().getVictimShowText());
                    }
                    imgCaseAgreeRecovery.setImageResource(isContractReceived ? R.drawable.img_switchbtn_true : R.drawable.img_switchbtn_false);
                    setCaseNameAndReasn(lawDesRes.getCaseInfo());
                    getCaseField();


                    //跳转到详情页面 直接跳转
                    if (fromFlag != 3 && !StringUtil.isEmpty(caseStatus) && (Double.parseDouble(caseStatus) == 15 || Double.parseDouble(caseStatus) > 15) && !StringUtil.isEmpty(pageFrom) && !pageFrom.contains("_hideTab")) {
                        startActivity(new Intent(getContext(), LawRecordDesActivity.class)
                                .putExtra("pageFlag", "record")
                                .putExtra("pageTab", Double.parseDouble(caseStatus) == 15 ? "1" : "2")
                                .putExtra("caseId", caseId)
                                .putExtra("caseType", caseType)
                                .putExtra("caseClass", caseClass));
                        getActivity().finish();
                    }
                    //团队成员
                    layoutCaseAssignAddview.setVisibility(View.GONE);
                    layoutCaseLawyer.setVisibility(View.GONE);
                    // The head count restarts at zero on each load.
                    haveCaseHeadCount = 0;
                    // The special-case page hides the team section and builds fresh adapters over
                    // the lawyer, company and commitment file lists before loading the special
                    // detail.
                    if (pageFrom.contains("specialCase_hideTab") ){
                        layoutCaseAssign.setVisibility(View.GONE);
                        lawyerFileAdapter = new FileListAdapter(getContext(), 1, lawyerFileList, "1");
                        lvLawyerFile.setAdapter(lawyerFileAdapter);
                        companyFileAdapter = new FileListAdapter(getContext(), 1, companyFileList, "1");
                        lvCompanyFile.setAdapter(companyFileAdapter);
                        commitmentFileAdapter = new FileListAdapter(getContext(), 1, commitmentFileList, "1");
                        lvFile.setAdapter(commitmentFileAdapter);
                        getSpecialCaseDetail();
                    } else if (!StringUtil.isEmpty(caseStatus) && Double.parseDouble(caseStatus) == 9) {
                        layoutCaseAssign.setVisibility(View.VISIBLE);
                        layoutAssignCompany.setVisibility(View.VISIBLE);
                    } else if (!StringUtil.isEmpty(caseStatus) && Double.parseDouble(caseStatus) > 9) {
                        layoutCaseAssign.setVisibility(View.VISIBLE);
                        layoutAssignCompany.setVisibility(View.VISIBLE);
                        layoutCaseLawyer.setVisibility(View.VISIBLE);
                        caseLawyerCanDo(1);
                    } else {
                        //1、 如果团队独立，团队成员不显示
                        //2、 如果团队开放，团队成员开放
                        if (!H5Util.isDivideFlag() && H5Util.getTeamFlag().equals("2")) {
                            layoutCaseAssign.setVisibility(View.VISIBLE);
                            layoutAssignCompany.setVisibility(View.VISIBLE);
                            layoutCaseLawyer.setVisibility(View.VISIBLE);
                            caseLawyerCanDo(1);
                            layoutCaseAssignAddview.setVisibility(View.VISIBLE);
                        } else {
                            layoutCaseAssign.setVisibility(View.GONE);
                        }
                    }
                    // This runs after the visibility branch above, so caseLawyerCanDo(0) overrides
                    // any earlier caseLawyerCanDo(1). That happens on a compileList page, when the
                    // first permission id is granted, or when the second one is not granted.
                    // Reordering these two blocks changes which mode wins.
                    if (pageFrom.contains("compileList") || WorkPromissionUtil.isWorkPromis(getActivity(), "7416cc17-b11a-11ef-8764-00163e1e91fe")
                            || !WorkPromissionUtil.isWorkPromis(getContext(), "1cdb79bf-92c0-11f0-b719-0242ac110002")) {
                        caseLawyerCanDo(0);
                    }

                    //文件夹信息
                    if (!StringUtil.isEmpty(lawDesRes.getCaseInfo().getDetailList())) {
                        layoutCasefile.setVisibility(View.VISIBLE);
                        fileList = lawDesRes.getCaseInfo().getDetailList();
                        fileListAdapter.setData(fileList);
                    }
                    // Contracts are replaced only when the list is non-empty.
                    if (lawDesRes.getCaseInfo().getContractList() != null && lawDesRes.getCaseInfo().getContractList().size() > 0) {
                        agreementList = lawDesRes.getCaseInfo().getContractList();
                        agreementAdapter.setData(agreementList);
                    }

                    // Because && binds tighter than ||, this reads as (isPreCase and status "3")
                    // or status "3.3". Status "3.3" therefore always gives state 5, while status
                    // "3" gives 5 only for a pre-case and otherwise falls through to the team
                    // check below. caseStatus must be non-null to reach the second equals.
                    if (isPreCase && caseStatus.equals("3") || caseStatus.equals("3.3")) {
                        state = 5;
                    } else
                    if (!StringUtil.isEmpty(caseStatus) && (caseStatus.equals("3") || caseStatus.equals("3.3") || caseStatus.equals("1"))) {
                        if (H5Util.isHasAssignTeam()) {
                            state = 3;
                        } else {
                            state = 5;
                        }
                    } else if (!StringUtil.isEmpty(caseStatus) && (caseStatus.equals("9") || caseStatus.equals("10"))) {
                        state = 3;
                    } else {
                        state = 1;
                    }
                    // setData receives the state chosen above and the status as a number, so
                    // caseStatus must be parseable text by this point.
                    setData(state, Double.parseDouble(caseStatus), -1, lawDesRes);
                    // The party and contact lists are cleared before regrouping, so repeated loads
                    // do not accumulate duplicates.
                    caseContactList.clear();
                    partyList.clear();
                    opPartyList.clear();
                    otherPartyList.clear();
                    attorneyList.clear();
                    listCustomerAttorney.clear();
                    listCustomerRelevanceCompany.clear();
                    relevanceCompanyList.clear();
                    listCustomerParty.clear();
                    listCustomerOPParty.clear();
                    realPersonList.clear();
                    // The revoke-file list and case-modify setup apply only when the host is not
                    // the record page and the page is not the special-case page.
                    if (fromFlag != 3 && !pageFrom.contains("specialCase_hideTab")) {
                        revokeFileAdapter = new FileListAdapter(getContext(), 1, revokeFileList, "");
                        lvRevokeCasefile.setAdapter(revokeFileAdapter);
                        setCaseModify(2);
                    }
                    // Parties are split by identity code: "5" goes to contacts, "1" to party, "2"
                    // to opposite party, "3" to other party, "4" to attorney and "6" to related
                    // company. Codes "1", "2", "4" and "6" also get a CustomerObj list, but "3"
                    // does not. Every party must carry a non-null identity for equals.
                    for (int j = 0; j < lawDesRes.getCaseInfo().getCasePartyList().size(); j++) {
                        if (lawDesRes.getCaseInfo().getCasePartyList().get(j).getIdentity().equals("5")) {
                            caseContactList.add(lawDesRes.getCaseInfo().getCasePartyList().get(j));
                        } else if (lawDesRes.getCaseInfo().getCasePartyList().get(j).getIdentity().equals("1") || lawDesRes.getCaseInfo().getCasePartyList().get(j).getIdentity().equals("2")
                                || lawDesRes.getCaseInfo().getCasePartyList().get(j).getIdentity().equals("3") ||
                                lawDesRes.getCaseInfo().getCasePartyList().get(j).getIdentity().equals("4") || lawDesRes.getCaseInfo().getCasePartyList().get(j).getIdentity().equals("6")) {
                            CustomerObj obj = new CustomerObj();
                            obj.setId(lawDesRes.getCaseInfo().getCasePartyList().get(j).getId());
                            obj.setAddress(lawDesRes.getCaseInfo().getCasePartyList().get(j).getAddress());
                            obj.setCompanyId(lawDesRes.getCaseInfo().getCasePartyList().get(j).getCompanyId());
                            obj.setCustomerId(lawDesRes.getCaseInfo().getCasePartyList().get(j).getCustomerId());
                            obj.setEmail(lawDesRes.getCaseInfo().getCasePartyList().get(j).getEmail());
                            obj.setIdNo(lawDesRes.getCaseInfo().getCasePartyList().get(j).getIdNo());
                            obj.setCompanyType(lawDesRes.getCaseInfo().getCasePartyList().get(j).getCompanyType());
                            obj.setCompanyTypeName(lawDesRes.getCaseInfo().getCasePartyList().get(j).getCompanyTypeName());
                            obj.setEconKind(lawDesRes.getCaseInfo().getCasePartyList().get(j).getEconKind());
                            obj.setListed(lawDesRes.getCaseInfo().getCasePartyList().get(j).getListed());
                            obj.setLicense(lawDesRes.getCaseInfo().getCasePartyList().get(j).getLicense());
                            obj.setPhoneNo(lawDesRes.getCaseInfo().getCasePartyList().get(j).getPhoneNo());
                            obj.setCompany(lawDesRes.getCaseInfo().getCasePartyList().get(j).getIsCompany());
                            obj.setIdentity(lawDesRes.getCaseInfo().getCasePartyList().get(j).getIdentity());
                            obj.setCustomerName(lawDesRes.getCaseInfo().getCasePartyList().get(j).getName());
                            obj.setLegalIdentity(lawDesRes.getCaseInfo().getCasePartyList().get(j).getLegalIdentity());
                            obj.setLegalIdentityName(lawDesRes.getCaseInfo().getCasePartyList().get(j).getLegalIdentityName());
                            obj.setParty(lawDesRes.getCaseInfo().getCasePartyList().get(j).getParty());
                            obj.setHeadUrl(lawDesRes.getCaseInfo().getCasePartyList().get(j).getHeadUrl());
                            if (lawDesRes.getCaseInfo().getCasePartyList().get(j).getIdentity().equals("1")) { //当事人
                                 // The party labels are rewritten here because legalIdentity is
                                 // only refreshed now. The labels set earlier in this callback
                                 // used the legalIdentity left from the previous load. If several
                                 // parties carry identity "1", the last one decides the labels.
                                 legalIdentity = lawDesRes.getCaseInfo().getCasePartyList().get(j).getLegalIdentity();
                                if (caseClass.equals("1") && (caseType.equals("2") || caseType.equals("xszs"))) {
                                    tvCaseparty.setText("当事人" + (!StringUtil.isEmpty(legalIdentity) && legalIdentity.equals("1") ? "(嫌疑人)" : "(被害人)"));
                                    tvCaseopparty.setText("对方当事人" + (!StringUtil.isEmpty(legalIdentity) && legalIdentity.equals("1") ? "(被害人)" : "(嫌疑人)"));
                                } else if (caseClass.equals("2")) {
                                    tvCaseopparty.setText("利益相对方");
                                } else {
                                    tvCaseparty.setText("当事人");
                                    tvCaseopparty.setText("对方当事人");
                                }
                                partyList.add(lawDesRes.getCaseInfo().getCasePartyList().get(j));
                                listCustomerParty.add(obj);
                            } else if (lawDesRes.getCaseInfo().getCasePartyList().get(j).getIdentity().equals("2")) { //对方当事人
                                opPartyList.add(lawDesRes.getCaseInfo().getCasePartyList().get(j));
                                listCustomerOPParty.add(obj);
                            } else if (lawDesRes.getCaseInfo().getCasePartyList().get(j).getIdentity().equals("3")) {
                                otherPartyList.add(lawDesRes.getCaseInfo().getCasePartyList().get(j));
                            }else if (lawDesRes.getCaseInfo().getCasePartyList().get(j).getIdentity().equals("4")) {
                                attorneyList.add(lawDesRes.getCaseInfo().getCasePartyList().get(j));
                                listCustomerAttorney.add(obj);
                                // The adviser phone, licence and address rows are filled from the
                                // adviser record only for an adviser case whose first party in the
                                // list is a company. In every other case the three rows are
                                // hidden.
                                if (lawDesRes.getCaseInfo().getAdviserPojo() != null
                                        && StringUtil.getTrueOrFalse(lawDesRes.getCaseInfo().getCasePartyList().get(0).isCompany())) {
                                    if (StringUtil.isEmpty(lawDesRes.getCaseInfo().getAdviserPojo().getPhoneNo())) {
                                        layoutAdviserPhone.setVisibility(View.GONE);
                                    } else {
                                        layoutAdviserPhone.setVisibility(View.VISIBLE);
                                        tvAdviserPhone.setText(lawDesRes.getCaseInfo().getAdviserPojo().getPhoneNo());
                                    }
                                    if (StringUtil.isEmpty(lawDesRes.getCaseInfo().getAdviserPojo().getLicense())) {
                                        layoutAdviserNum.setVisibility(View.GONE);
                                    } else {
                                        layoutAdviserNum.setVisibility(View.VISIBLE);
                                        tvAdviserNum.setText(lawDesRes.getCaseInfo().getAdviserPojo().getLicense());
                                    }
                                    if (StringUtil.isEmpty(lawDesRes.getCaseInfo().getAdviserPojo().getAddress())) {
                                        layoutAdviserAddress.setVisibility(View.GONE);
                                    } else {
                                        layoutAdviserAddress.setVisibility(View.VISIBLE);
                                        tvAdviserAddress.setText(lawDesRes.getCaseInfo().getAdviserPojo().getAddress());
                                    }
                                } else {
                                    layoutAdviserPhone.setVisibility(View.GONE);
                                    layoutAdviserNum.setVisibility(View.GONE);
                                    layoutAdviserAddress.setVisibility(View.GONE);
                                }

                            }else if (lawDesRes.getCaseInfo().getCasePartyList().get(j).getIdentity().equals("6")) { //关联单位
                                relevanceCompanyList.add(lawDesRes.getCaseInfo().getCasePartyList().get(j));
                                listCustomerRelevanceCompany.add(obj);
                            }
                        }
                    }
                    // The party and other-party sections are shown only for litigation; the
                    // opposite party is shown for every class.
                    if (!StringUtil.isEmpty(partyList) && caseClass.equals("1")) {
                        layoutCaseParty.setVisibility(View.VISIBLE);
                        partyAdapter.setData(partyList, caseClass, caseType);
                    }
                    if (!StringUtil.isEmpty(opPartyList)) {
                        layoutCaseOpparty.setVisibility(View.VISIBLE);
                        opPartyAdapter.setData(opPartyList, caseClass, caseType);
                    }
                    if (!StringUtil.isEmpty(otherPartyList) && caseClass.equals("1")) {
                        layoutCaseOtherparty.setVisibility(View.VISIBLE);
                        otherPartyAdapter.setData(otherPartyList);
                    }

                    if (!StringUtil.isEmpty(attorneyList)) {
                        layoutCaseAttorney.setVisibility(View.VISIBLE);
                        attorneyAdapter.setData(attorneyList);
                    }
                    if (!StringUtil.isEmpty(relevanceCompanyList)) {
                        layoutRelevanceCompanyView.setVisibility(View.VISIBLE);
                        relevanceCompanyAdapter.setData(relevanceCompanyList);
                        // Non-litigation cases title this section "关联当事人"; all others use "关联单位".
                        tvRelevanceCompanyTitle.setText(caseClass.equals("2") ? "关联当事人" : "关联单位");
                    }
                    setRealName();


                    ///案件冲突检测
                    if (!pageFrom.contains("specialCase_hideTab")) {
                        if (!showCaseClash && !StringUtil.isEmpty(caseStatus) &&
                                (caseModifyInApprovalFlag || Double.parseDouble(caseStatus) < 4 || Double.parseDouble(caseStatus) == 5
                                        || Double.parseDouble(caseStatus) == 9 || Double.parseDouble(caseStatus) == 10)
                        ) {
                            getCaseConflict();
                        }
                    }
                    //案底联系人
                    if (!StringUtil.isEmpty(caseContactList) && !StringUtil.isEmpty(pageFrom) && !pageFrom.contains("compileList") && !pageFrom.contains("_hideTab")) {
                        contactAdapter.setData(caseContactList);
                    }
                    setPageTitle(caseClass, lawDesRes.getCaseInfo());
                    getCaseLawyerList();
                } else {
                    ToastUtil.toastShortMessage("数据请求失败");
                }
            }
        });
    }
}
