package io.dcloud.lvbao.function.advancecase;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.tencent.qcloud.tuikit.timcommon.component.gatherimage.SynthesizedImageView;
import com.tencent.qcloud.tuikit.timcommon.component.impl.GlideEngine;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.function.entity.req.CaseInfoReq;
import io.dcloud.lvbao.function.law.entity.AddCaseContractBean;
import io.dcloud.lvbao.function.law.entity.res.LawDesRes;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.WorkPromissionUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

/**
 * Loads one case by caseId, caseType and caseClass from "case/infoV" and binds it into this form.
 * Litigation cases (caseClass "1") and non-litigation cases (caseClass "2") read from different
 * sections of the response.
 */
public class AdvanceCreateCaseActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.tv_real_name)
    TextView tvRealName;
    @BindView(R.id.btn_case_compile)
    Button btnCaseCompile;
    @BindView(R.id.layout_real_name)
    LinearLayout layoutRealName;
    @BindView(R.id.layout_create_msggroup)
    LinearLayout layoutCreateMsggroup;
    @BindView(R.id.img_sensitivity_case)
    ImageView imgSensitivityCase;
    @BindView(R.id.layout_sensitivity_case)
    LinearLayout layoutSensitivityCase;
    @BindView(R.id.img_foreign_case)
    ImageView imgForeignCase;
    @BindView(R.id.layout_foreign_case)
    LinearLayout layoutForeignCase;
    @BindView(R.id.img_case_agree_recovery)
    ImageView imgCaseAgreeRecovery;
    @BindView(R.id.et_case_name)
    EditText etCaseName;
    @BindView(R.id.tv_customer_caseno)
    TextView tvCustomerCaseno;
    @BindView(R.id.tv_customer_lastcaseno)
    TextView tvCustomerLastcaseno;
    @BindView(R.id.tv_casename_reason)
    TextView tvCasenameReason;
    @BindView(R.id.tv_caseopparty)
    TextView tvCaseopparty;
    @BindView(R.id.tv_case_des)
    TextView tvCaseDes;
    @BindView(R.id.tv_case_des_point)
    TextView tvCaseDesPoint;
    @BindView(R.id.tv_case_entrust)
    TextView tvCaseEntrust;
    @BindView(R.id.tv_case_authoritydes)
    TextView tvCaseAuthoritydes;
    @BindView(R.id.tv_case_authority)
    TextView tvCaseAuthority;
    @BindView(R.id.tv_assign_company)
    TextView tvAssignCompany;
    @BindView(R.id.tv_applytime)
    TextView tvApplytime;
    @BindView(R.id.tv_collect_time)
    TextView tvCollectTime;
    @BindView(R.id.tv_case_num)
    TextView tvCaseNum;
    @BindView(R.id.tv_party_type)
    TextView tvPartyType;
    @BindView(R.id.tv_opparty_type)
    TextView tvOppartyType;
    @BindView(R.id.img_userhead)
    SynthesizedImageView imgUserhead;
    @BindView(R.id.tv_contact_name)
    TextView tvContactName;
    @BindView(R.id.tv_contact_phone)
    TextView tvContactPhone;
    @BindView(R.id.tv_case_origin)
    TextView tvCaseOrigin;
    @BindView(R.id.layout_casefile_view)
    LinearLayout layoutCasefileView;
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.layout_case_originview)
    LinearLayout layoutCaseOriginview;
    @BindView(R.id.layout_case_assign_addview)
    LinearLayout layoutCaseAssignAddview;
    @BindView(R.id.layout_case_assign)
    LinearLayout layoutCaseAssign;
    @BindView(R.id.tv_case_stage)
    TextView tvCaseStage;
    @BindView(R.id.tv_case_reason)
    TextView tvCaseReason;
    @BindView(R.id.layout_adviser_address)
    LinearLayout layoutAdviserAddress;
    @BindView(R.id.layout_adviser_num)
    LinearLayout layoutAdviserNum;
    @BindView(R.id.layout_adviser_phones)
    LinearLayout layoutAdviserPhone;
    @BindView(R.id.layout_addlawyer)
    LinearLayout layoutAddlawyer;
    @BindView(R.id.tv_busaccount_type)
    TextView tvBusaccountType;
    @BindView(R.id.tv_application_no)
    TextView tvApplicationNo;
    @BindView(R.id.tv_case_holder)
    TextView tvCaseHolder;
    @BindView(R.id.tv_registno)
    TextView tvRegistno;
    @BindView(R.id.layout_service_area)
    LinearLayout layoutServiceArea;
    @BindView(R.id.tv_service_area)
    TextView tvServiceArea;
    @BindView(R.id.layout_coercive)
    LinearLayout layoutCoercive;
    @BindView(R.id.tv_more_coercive)
    TextView tvMoreCoercive;
    @BindView(R.id.tv_patent_type)
    TextView tvPatentType;
    @BindView(R.id.tv_patent_status)
    TextView tvPatentStatus;
    @BindView(R.id.tv_case_contact)
    TextView tvCaseContact;
    @BindView(R.id.tv_holder_idno)
    TextView tvHolderIdno;
    /**
     * Only the litigation branch assigns this. The non-litigation reason is shown in
     * tvCasenameReason and is not stored here.
     */
    String caseReasonName = "";
    @BindView(R.id.tv_case_remark)
    TextView tvCaseRemark;
    @BindView(R.id.tv_case_remark_point)
    TextView tvCaseRemarkPoint;
    @BindView(R.id.layout_case_stageview)
    LinearLayout layoutCaseStageview;
    @BindView(R.id.layout_case_lawyer)
    LinearLayout layoutCaseLawyer;

    /**
     * Sent as-is in CaseInfoReq, so the empty default is posted unless a caller sets caseId first.
     */
    String caseId = "";

    /**
     * Shows the spinner and posts the case query. jsonAnalysis stores the parsed body in
     * lawDesRes, and callBack binds it onto the views. httpError only hides the spinner and shows
     * no message.
     */
    public void getCaseDes() {
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("case/infoV", new CaseInfoReq(caseId, caseType, caseClass), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljlist", "jsonStr:" + jsonStr);
                // This replaces lawDesRes, and callBack reads only this field, so binding always
                // works on the most recent parse result.
                lawDesRes = new Gson().fromJson(jsonStr, LawDesRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                // getCompanyTeam(0) is called before the null check, so it is requested even when
                // no response body was parsed.
                loading.setVisibility(View.GONE);
                getCompanyTeam(0);
                if (lawDesRes == null) {
                    return;
                }
                // Any exception during binding is logged and ends binding there. Views that were
                // already filled keep their new values, and the rest keep their old ones.
                try {
                    if (lawDesRes.getCode() == 0) {
                        if (lawDesRes.getCaseInfo() != null) {
                            if (!StringUtil.isEmpty(lawDesRes.getCaseInfo().getConflictShowText())) {
                                // The conflict text is always written. Its row is made visible
                                // only when isWorkPromis returns false for this key; otherwise the
                                // row keeps its current visibility.
                                if (!WorkPromissionUtil.isWorkPromis(AdvanceCreateCaseActivity.this, "8c219055-81ec-11ee-8764-00163e1e91fe"))
                                    layoutRealName.setVisibility(View.VISIBLE);
                                tvRealName.setText(lawDesRes.getCaseInfo().getConflictShowText());
                            }

                            // Each branch runs only if its section is non-null. If caseClass is
                            // neither "1" nor "2", or that section is null, fields such as
                            // caseStatus, pageTitle and isContractReceived keep their previous
                            // values for the shared code below.
                            if (caseClass.equals("1") && lawDesRes.getCaseInfo().getLitigation() != null) {
                                agentPoint = lawDesRes.getCaseInfo().getLitigation().getAgentPoint();
                                caseStatus = lawDesRes.getCaseInfo().getLitigation().getCaseStatus();
                                pageTitle = lawDesRes.getCaseInfo().getLitigation().getCaseTypeName();
                                tvCaseNum.setText(lawDesRes.getCaseInfo().getLitigation().getCaseNo());
                                // A null legal-aid flag counts as false, and so does a null
                                // contract-received flag on the next line.
                                isLawHelp = lawDesRes.getCaseInfo().getLitigation().getIsLegalAid() == null ? false :
                                        lawDesRes.getCaseInfo().getLitigation().getIsLegalAid();
                                isContractReceived = lawDesRes.getCaseInfo().getLitigation().getContractReceived() == null ? false : lawDesRes.getCaseInfo().getLitigation().getContractReceived();
                                if (lawDesRes.getCaseInfo().getLitigation().getCaseFromUserInfo() != null) {
                                    tvCaseOrigin.setHint("");
                                    layoutCaseOriginview.setVisibility(View.VISIBLE);
                                    caseFromId = lawDesRes.getCaseInfo().getLitigation().getCaseFromUserInfo().getUserId();
                                    caseFromName = lawDesRes.getCaseInfo().getLitigation().getCaseFromUserInfo().getUserName();
                                    tvContactName.setText(lawDesRes.getCaseInfo().getLitigation().getCaseFromUserInfo().getUserName());
                                    tvContactPhone.setText(lawDesRes.getCaseInfo().getLitigation().getCaseFromUserInfo().getMobNo());
                                    GlideEngine.loadImageOrText(AdvanceCreateCaseActivity.this, imgUserhead, lawDesRes.getCaseInfo().getLitigation().getCaseFromUserInfo().getPhoto(), caseFromName);
                                }
                                etCaseName.setText(lawDesRes.getCaseInfo().getLitigation().getCaseName());
                                grantContent = lawDesRes.getCaseInfo().getLitigation().getGrantContent();
                                grantType = lawDesRes.getCaseInfo().getLitigation().getGrantType();
                                if (!StringUtil.isEmpty(lawDesRes.getCaseInfo().getLitigation().getGrantContent())) {
                                    tvCaseAuthority.setVisibility(View.VISIBLE);
                                    tvCaseAuthority.setText(lawDesRes.getCaseInfo().getLitigation().getGrantContent());
                                    tvCaseAuthoritydes.setHint("");
                                    tvSpecial.setVisibility(View.VISIBLE);
                                    // grantType "2" gets the special-authorization label. Anything
                                    // else, including empty, gets the general-authorization label.
                                    if (!StringUtil.isEmpty(grantType) && grantType.equals("2")) {
                                        tvSpecial.setText("(特别授权)");
                                    } else {
                                        tvSpecial.setText("(一般授权)");
                                    }
                                }

                                if (!StringUtil.isEmpty(lawDesRes.getCaseInfo().getLitigation().getAssignTeamName())) {
                                    teamId = lawDesRes.getCaseInfo().getLitigation().getAssignTeam();
                                    teamIdName = lawDesRes.getCaseInfo().getLitigation().getAssignTeamName();
                                    tvAssignCompany.setText(lawDesRes.getCaseInfo().getLitigation().getAssignTeamName());
                                }
                                caseReasonName = lawDesRes.getCaseInfo().getLitigation().getCaseReason();
                                oldCaseReasonName = lawDesRes.getCaseInfo().getLitigation().getCaseReason();
                                tvCaseReason.setText(caseReasonName);
                                if (!StringUtil.isEmpty(lawDesRes.getCaseInfo().getLitigation().getCollectTime())) {
                                    // Keeps the first 10 characters, the yyyy-MM-dd part of a
                                    // "yyyy-MM-dd HH:mm:ss" timestamp.
                                    tvCollectTime.setText(lawDesRes.getCaseInfo().getLitigation().getCollectTime().substring(0, 10));
                                }
                                tvCaseRemark.setText(lawDesRes.getCaseInfo().getLitigation().getCaseNote());
                                layoutSensitivityCase.setVisibility(View.VISIBLE);
                                isSensitivity = lawDesRes.getCaseInfo().getLitigation().getSensitive();
                                // A null sensitive flag shows the switch as off. The foreign flag
                                // below is treated the same way.
                                imgSensitivityCase.setImageResource(isSensitivity == null || !isSensitivity ?
                                        R.drawable.img_switchbtn_false : R.drawable.img_switchbtn_true);

                                layoutForeignCase.setVisibility(View.VISIBLE);
                                isForeign = lawDesRes.getCaseInfo().getLitigation().getForeign();
                                imgForeignCase.setImageResource(isForeign == null || !isForeign ?
                                        R.drawable.img_switchbtn_false : R.drawable.img_switchbtn_true);
                                license = lawDesRes.getCaseInfo().getLitigation().getLicense();
                                customerAddress = lawDesRes.getCaseInfo().getLitigation().getAddress();
                                bank = lawDesRes.getCaseInfo().getLitigation().getBank();
                                accountNo = lawDesRes.getCaseInfo().getLitigation().getAccountNo();
                            } else if (caseClass.equals("2") && lawDesRes.getCaseInfo().getNonLitigation() != null) {
                                agentPoint = lawDesRes.getCaseInfo().getNonLitigation().getAgentPoint();
                                caseStatus = lawDesRes.getCaseInfo().getNonLitigation().getCaseStatus();
                                pageTitle = lawDesRes.getCaseInfo().getNonLitigation().getCaseTypeName();
                                isLawHelp = lawDesRes.getCaseInfo().getNonLitigation().getIsLegalAid() == null ? false :
                                        lawDesRes.getCaseInfo().getNonLitigation().getIsLegalAid();
                                isContractReceived = lawDesRes.getCaseInfo().getNonLitigation().getContractReceived() == null ? false : lawDesRes.getCaseInfo().getNonLitigation().getContractReceived();

                                tvCaseNum.setText(lawDesRes.getCaseInfo().getNonLitigation().getCaseNo());
                                tvCustomerCaseno.setText(lawDesRes.getCaseInfo().getNonLitigation().getCaseNoCustomer());
                                tvCustomerLastcaseno.setText(lawDesRes.getCaseInfo().getNonLitigation().getCaseNoFinalCustomer());
                                etCaseName.setText(lawDesRes.getCaseInfo().getNonLitigation().getCaseName());
                                if (!StringUtil.isEmpty(lawDesRes.getCaseInfo().getNonLitigation().getAssignTeamName())) {
                                    teamId = lawDesRes.getCaseInfo().getNonLitigation().getAssignTeam();
                                    teamIdName = lawDesRes.getCaseInfo().getNonLitigation().getAssignTeamName();
                                    tvAssignCompany.setText(lawDesRes.getCaseInfo().getNonLitigation().getAssignTeamName());
                                }
                                grantContent = lawDesRes.getCaseInfo().getNonLitigation().getGrantContent();
                                grantType = lawDesRes.getCaseInfo().getNonLitigation().getGrantType();
                                if (!StringUtil.isEmpty(lawDesRes.getCaseInfo().getNonLitigation().getGrantContent())) {
                                    tvCaseAuthority.setVisibility(View.VISIBLE);
                                    tvCaseAuthority.setText(lawDesRes.getCaseInfo().getNonLitigation().getGrantContent());
                                    tvCaseAuthoritydes.setHint("");
                                    tvSpecial.setVisibility(View.VISIBLE);
                                    if (!StringUtil.isEmpty(grantType) && grantType.equals("2")) {
                                        tvSpecial.setText("(特别授权)");
                                    } else {
                                        tvSpecial.setText("(一般授权)");
                                    }
                                }
                                tvCasenameReason.setText(lawDesRes.getCaseInfo().getNonLitigation().getCaseReason());
                                oldCaseReasonName = lawDesRes.getCaseInfo().getNonLitigation().getCaseReason();
                                tvCaseDes.setText(lawDesRes.getCaseInfo().getNonLitigation().getDescription());
                                if (!TextUtils.isEmpty(tvCaseDes.getText())) {
                                    tvCaseDesPoint.setVisibility(View.GONE);
                                    tvCaseDes.setVisibility(View.VISIBLE);
                                } else {
                                    tvCaseDesPoint.setVisibility(View.VISIBLE);
                                    tvCaseDes.setVisibility(View.GONE);
                                }

                                tvCaseRemark.setText(lawDesRes.getCaseInfo().getNonLitigation().getCaseNote());
                                tvCaseEntrust.setText(lawDesRes.getCaseInfo().getNonLitigation().getEntrust());
                                if (lawDesRes.getCaseInfo().getNonLitigation().getCaseFromUserInfo() != null) {
                                    tvCaseOrigin.setHint("");
                                    caseFromId = lawDesRes.getCaseInfo().getNonLitigation().getCaseFromUserInfo().getUserId();
                                    caseFromName = lawDesRes.getCaseInfo().getNonLitigation().getCaseFromUserInfo().getUserName();
                                    layoutCaseOriginview.setVisibility(View.VISIBLE);
                                    tvContactName.setText(lawDesRes.getCaseInfo().getNonLitigation().getCaseFromUserInfo().getUserName());
                                    tvContactPhone.setText(lawDesRes.getCaseInfo().getNonLitigation().getCaseFromUserInfo().getMobNo());
                                    GlideEngine.loadImageOrText(AdvanceCreateCaseActivity.this, imgUserhead, lawDesRes.getCaseInfo().getNonLitigation().getCaseFromUserInfo().getPhoto(), caseFromName);
                                }
                                if (lawDesRes.getCaseInfo().getMap() != null) {
                                    patentType = lawDesRes.getCaseInfo().getMap().getClassCode();
                                    patentStatus = lawDesRes.getCaseInfo().getMap().getStatus();
                                    dicKeyBusAccType = lawDesRes.getCaseInfo().getMap().getBusinessAccountType();
                                    // busAccKeyList and busAccValueList are index-parallel. The
                                    // first key equal to the map's account type picks the label at
                                    // the same index. If no key matches, the text is left
                                    // unchanged.
                                    if (!StringUtil.isEmpty(busAccKeyList)) {
                                        for (int i = 0; i < busAccKeyList.size(); i++) {
                                            if (busAccKeyList.get(i).equals(dicKeyBusAccType)) {
                                                dicValueBusAccType = busAccValueList.get(i);
                                                tvBusaccountType.setText(dicValueBusAccType);
                                                break;
                                            }
                                        }
                                    }
                                    // caseType "1" maps the class code through
                                    // patentTypeKeyList/patentTypeValueList into tvTrademarktype
                                    // and maps status codes "1" to "5" to trademark status text.
                                    // caseType "2" maps fixed patent type and status codes. Codes
                                    // not listed leave the text unchanged.
                                    if (caseType.equals("1")) {
                                        if (!StringUtil.isEmpty(lawDesRes.getCaseInfo().getMap().getClassCode()) && !StringUtil.isEmpty(patentTypeKeyList)) {
                                            for (int i = 0; i < patentTypeKeyList.size(); i++) {
                                                if (patentTypeKeyList.get(i).equals(lawDesRes.getCaseInfo().getMap().getClassCode())) {
                                                    tvTrademarktype.setText(patentTypeValueList.get(i));
                                                    break;
                                                }
                                            }

                                        }
                                        if (!StringUtil.isEmpty(lawDesRes.getCaseInfo().getMap().getStatus())) {
                                            if (lawDesRes.getCaseInfo().getMap().getStatus().equals("1")) {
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
                                        if (!StringUtil.isEmpty(lawDesRes.getCaseInfo().getMap().getClassCode())) {
                                            if (lawDesRes.getCaseInfo().getMap().getClassCode().equals("1")) {
                                                tvPatentType.setText("发明专利");
                                            } else if (lawDesRes.getCaseInfo().getMap().getClassCode().equals("2")) {
                                                tvPatentType.setText("实用新型");
                                            } else if (lawDesRes.getCaseInfo().getMap().getClassCode().equals("3")) {
                                                tvPatentType.setText("外观专利");
                                            }
                                        }
                                        if (!StringUtil.isEmpty(lawDesRes.getCaseInfo().getMap().getStatus())) {
                                            if (lawDesRes.getCaseInfo().getMap().getStatus().equals("1")) {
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

                                    tvApplicationNo.setText(lawDesRes.getCaseInfo().getMap().getApplyCode());
                                    // An empty apply time falls back to DateUtil.getData(). A
                                    // value longer than 10 characters is cut to its first 10, so
                                    // "yyyy-MM-dd HH:mm:ss" becomes "yyyy-MM-dd". Shorter values
                                    // are shown whole.
                                    tvApplytime.setText(!StringUtil.isEmpty(lawDesRes.getCaseInfo().getMap().getApplyTime()) ?
                                            (lawDesRes.getCaseInfo().getMap().getApplyTime().length() > 10 ? lawDesRes.getCaseInfo().getMap().getApplyTime().substring(0, 10) :
                                                    lawDesRes.getCaseInfo().getMap().getApplyTime()) : DateUtil.getData());
                                    tvCaseHolder.setText(lawDesRes.getCaseInfo().getMap().getHolder());
                                    tvHolderIdno.setText(lawDesRes.getCaseInfo().getMap().getHolderIdNo());
                                    tvRegistno.setText(lawDesRes.getCaseInfo().getMap().getRegisterCode());
                                    // The area row appears only when the map has a serviceScope
                                    // and scopeList is non-empty. The displayed text comes from
                                    // scopeList values, not from serviceScope.
                                    if (!StringUtil.isEmpty(lawDesRes.getCaseInfo().getMap().getServiceScope())
                                            && !StringUtil.isEmpty(lawDesRes.getCaseInfo().getScopeList())) {
                                        layoutServiceArea.setVisibility(View.VISIBLE);
                                        for (int i = 0; i < lawDesRes.getCaseInfo().getScopeList().size(); i++) {
                                            // Joins the scope values with commas. For values A, B
                                            // and C, scopeStr becomes "A,B,C".
                                            if (i == 0)
                                                scopeStr = lawDesRes.getCaseInfo().getScopeList().get(0).getValue();
                                            else
                                                scopeStr = scopeStr + "," + lawDesRes.getCaseInfo().getScopeList().get(i).getValue();
                                        }
                                        tvServiceArea.setText(scopeStr);
                                    }
                                }
                                // Same 10-character date cut as the litigation branch.
                                if (!StringUtil.isEmpty(lawDesRes.getCaseInfo().getNonLitigation().getCollectTime())) {
                                    tvCollectTime.setText(lawDesRes.getCaseInfo().getNonLitigation().getCollectTime().substring(0, 10));
                                }

                                layoutSensitivityCase.setVisibility(View.VISIBLE);
                                isSensitivity = lawDesRes.getCaseInfo().getNonLitigation().getSensitive();
                                imgSensitivityCase.setImageResource(isSensitivity == null || !isSensitivity ?
                                        R.drawable.img_switchbtn_false : R.drawable.img_switchbtn_true);

                                layoutForeignCase.setVisibility(View.VISIBLE);
                                isForeign = lawDesRes.getCaseInfo().getNonLitigation().getForeign();
                                imgForeignCase.setImageResource(isForeign == null || !isForeign ?
                                        R.drawable.img_switchbtn_false : R.drawable.img_switchbtn_true);
                                license = lawDesRes.getCaseInfo().getNonLitigation().getLicense();
                                customerAddress = lawDesRes.getCaseInfo().getNonLitigation().getAddress();
                                bank = lawDesRes.getCaseInfo().getNonLitigation().getBank();
                                accountNo = lawDesRes.getCaseInfo().getNonLitigation().getAccountNo();
                            }
                            // Only the exact status "3.3" relabels the submit button. Any other
                            // value keeps its current text.
                            if (!StringUtil.isEmpty(caseStatus) && caseStatus.equals("3.3")) {
                                btnCaseCompile.setText("提交转正");
                            }
                            // Shared by both branches and uses whichever isContractReceived value
                            // was assigned last.
                            imgCaseAgreeRecovery.setImageResource(isContractReceived ?
                                    R.drawable.img_switchbtn_true : R.drawable.img_switchbtn_false);
                            getCaseField();
                            // The page title is the case type name from the selected branch.
                            titleBar.setTitle(pageTitle, ITitleBarLayout.POSITION.MIDDLE);
                            // Phase state is reset before it is rebuilt, so a repeated load does
                            // not add to entries from the previous response.
                            casePhaseList.clear();
                            caseStage = null;
                            caseStageStr = null;
                            phaseIdList.clear();
                            phaseNameList.clear();
                            casePhaseMeasuresList.clear();
                            if (!StringUtil.isEmpty(lawDesRes.getCaseInfo().getCasePhaseList())) {
                                // casePhaseList now refers to the response's own list object. The
                                // clear() above will empty that object on the next load.
                                casePhaseList = lawDesRes.getCaseInfo().getCasePhaseList();
                                layoutCaseStageview.setVisibility(View.VISIBLE);
                                if (!StringUtil.isEmpty(lawDesRes.getCaseInfo().getCasePhaseMeasuresList()))
                                    casePhaseMeasuresList.addAll(lawDesRes.getCaseInfo().getCasePhaseMeasuresList());
                                for (int i = 0; i < casePhaseList.size(); i++) {
                                    phaseIdList.add(casePhaseList.get(i).getCasePhaseNo());
                                    phaseNameList.add(casePhaseList.get(i).getCasePhaseNoName());
                                    // Builds a comma-separated list of phase names. Phases named X
                                    // and then Y give "X,Y".
                                    caseStageStr = (StringUtil.isEmpty(caseStageStr) ? "" : (caseStageStr + ",")) + casePhaseList.get(i).getCasePhaseNoName();
                                    // Every measure whose phaseId matches this phase takes this
                                    // phase's name. Measures that match no phase keep their
                                    // current name.
                                    for (int k = 0; k < casePhaseMeasuresList.size(); k++) {
                                        if (casePhaseMeasuresList.get(k).getPhaseId().equals(casePhaseList.get(i).getPhaseId())) {
                                            casePhaseMeasuresList.get(k).setPhaseName(casePhaseList.get(i).getCasePhaseNoName());
                                        }
                                    }
                                }
                                tvCaseStage.setText(caseStageStr);
                                // caseStage is set only when a phase has status "1" and
                                // casePhaseNo "lixiang". The loop stops at the first such phase.
                                for (int i = 0; i < casePhaseList.size(); i++) {
                                    if (!StringUtil.isEmpty(casePhaseList.get(i).getStatus()) && casePhaseList.get(i).getStatus().equals("1")) {
                                        if (!StringUtil.isEmpty(casePhaseList.get(i).getCasePhaseNo()) && casePhaseList.get(i).getCasePhaseNo().equals("lixiang")) {
                                            caseStage = casePhaseList.get(i).getCasePhaseNo();
                                            break;
                                        }

                                    }
                                }
                                // Without that phase, the opposing-party hint is the mandatory one
                                // unless caseClass is "2" or this is a criminal litigation case.
                                // With that phase, the hint is always the optional one.
                                if (StringUtil.isEmpty(caseStage))
                                    if (caseClass.equals("2") || (caseClass.equals("1") && !StringUtil.isEmpty(pageTitle) && pageTitle.equals("刑事")))
                                        tvCaseopparty.setHint(getString(R.string.tv_not_addcaseinfo));
                                    else
                                        tvCaseopparty.setHint(getString(R.string.tv_mustinput_addcaseinfo));
                                else
                                    tvCaseopparty.setHint(getString(R.string.tv_not_addcaseinfo));
                                casePhaseAdapter.setData(casePhaseList, Double.parseDouble(caseStatus));
                                if (!StringUtil.isEmpty(casePhaseMeasuresList)) {
                                    layoutCoercive.setVisibility(View.VISIBLE);
                                    // The "more" link appears only with more than one measure.
                                    // With three measures, the adapter gets the first two and the
                                    // link shows. With one measure, the adapter gets that one and
                                    // the link is hidden.
                                    tvMoreCoercive.setVisibility(casePhaseMeasuresList.size() > 1 ? View.VISIBLE : View.GONE);
                                    // subList returns a view backed by casePhaseMeasuresList
                                    // rather than a separate list. The adapter shares those first
                                    // two entries with it.
                                    casePhaseMeasuresAdapter.setDataList(casePhaseMeasuresList.size() > 1 ? casePhaseMeasuresList.subList(0, 2) : casePhaseMeasuresList);

                                } else {
                                    layoutCoercive.setVisibility(View.VISIBLE);
                                }
                            }
                            // The agreement list is rebuilt on every load. An empty contract list
                            // is given a single AddCaseContractBean(true) entry, so the adapter
                            // always receives at least one row.
                            agreementList.clear();
                            if (!StringUtil.isEmpty(lawDesRes.getCaseInfo().getContractList())) {
                                agreementList.addAll(lawDesRes.getCaseInfo().getContractList());
                                // An empty caseStatus is passed as 3.0. "3.3" is passed as 3.3.
                                agreementAdapter.setData(agreementList, caseClass, caseType,
                                        StringUtil.isEmpty(caseStatus) ? 3.0 : Double.parseDouble(caseStatus));
                            } else {
                                agreementList.add(new AddCaseContractBean(true));
                                agreementAdapter.setData(agreementList, caseClass, caseType,
                                        StringUtil.isEmpty(caseStatus) ? 3.0 : Double.parseDouble(caseStatus));
                            }
                            // lawyerList is cleared first, so it stays empty whenever the assign
                            // section below is skipped.
                            lawyerList.clear();
                            // The assign and lawyer sections appear only when isDivideFlag() is
                            // false and getTeamFlag() is "2". In every other case both lawyer rows
                            // are hidden.
                            if ((!H5Util.isDivideFlag() && H5Util.getTeamFlag().equals("2"))) {
                                layoutCaseAssign.setVisibility(View.VISIBLE);
                                layoutCaseAssignAddview.setVisibility(View.VISIBLE);
                                if ((!H5Util.isDivideFlag() && H5Util.getTeamFlag().equals("2")) || WorkPromissionUtil.isWorkPromis(AdvanceCreateCaseActivity.this, "0bf72b47778d11e987467cd30a518048")) {
                                    layoutCaseLawyer.setVisibility(View.VISIBLE);
                                    layoutAddlawyer.setVisibility(View.VISIBLE);
                                } else {
                                    layoutCaseLawyer.setVisibility(View.GONE);
                                    layoutAddlawyer.setVisibility(View.GONE);
                                }
                                // If the response has no lawyers, lawyerList stays empty and the
                                // adapter is not refreshed here.
                                if (!StringUtil.isEmpty(lawDesRes.getCaseInfo().getLawyerList())) {
                                    lawyerList = lawDesRes.getCaseInfo().getLawyerList();
                                    // Totals are reset before summing, and blank entries are
                                    // skipped. Proportions "40" and "60.5" give allProportion
                                    // 100.5.
                                    allProportion = 0;
                                    allIncomeRatio = 0;
                                    for (int i = 0; i < lawyerList.size(); i++) {
                                        if (!TextUtils.isEmpty(lawyerList.get(i).getProportion()))
                                            allProportion += Double.parseDouble(lawyerList.get(i).getProportion());
                                        if (!TextUtils.isEmpty(lawyerList.get(i).getIncomeRatio()))
                                            allIncomeRatio += Double.parseDouble(lawyerList.get(i).getIncomeRatio());
                                    }
                                    // The adapter mode is 0 only when caseStatus is set and below
                                    // 4. "3.3" gives 0, while "4" or an empty status gives 1.
                                    caseLawyerAdapter.setData(lawyerList, false, (!StringUtil.isEmpty(caseStatus) &&
                                            Double.parseDouble(caseStatus) < 4) ? 0 : 1);
                                    // The group-chat row is shown only when the case has more than
                                    // one lawyer.
                                    layoutCreateMsggroup.setVisibility(View.GONE);
                                    if (lawyerList.size() > 1) {
                                        layoutCreateMsggroup.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                layoutCaseLawyer.setVisibility(View.GONE);
                                layoutAddlawyer.setVisibility(View.GONE);
                            }

                            // Files present: the file section is shown. No files: it is hidden
                            // only when fromFlag is 2; otherwise its visibility is left as it was.
                            caseFileList = lawDesRes.getCaseInfo().getDetailList();
                            if (!StringUtil.isEmpty(caseFileList)) {
                                layoutCasefileView.setVisibility(View.VISIBLE);
                            } else {
                                if (fromFlag == 2) layoutCasefileView.setVisibility(View.GONE);
                            }

                            // The adapter receives the list as returned, including when it is null
                            // or empty.
                            fileListAdapter.setData(caseFileList);
                            if (!StringUtil.isEmpty(lawDesRes.getCaseInfo().getCasePartyList())) {
                                // The first pass splits parties. Identity "5" entries become case
                                // contacts, and all other entries go to listPersonBean.
                                listPersonBean.clear();
                                caseContactList.clear();
                                for (int i = 0; i < lawDesRes.getCaseInfo().getCasePartyList().size(); i++) {
                                    if (lawDesRes.getCaseInfo().getCasePartyList().get(i).getIdentity().equals("5"))
                                        caseContactList.add(lawDesRes.getCaseInfo().getCasePartyList().get(i));
                                    else
                                        listPersonBean.add(lawDesRes.getCaseInfo().getCasePartyList().get(i));
                                }
                                contactAdapter.setData(caseContactList);
                                if (!StringUtil.isEmpty(caseContactList))
                                    tvCaseContact.setHint("");
                                // All role lists are cleared only when the response has parties.
                                // If it has none, the else branch below re-renders whatever these
                                // lists already hold.
                                dicKeyPartyList.clear();
                                dicValuePartyList.clear();
                                listCustomerParty.clear();
                                dicKeyOPPartyList.clear();
                                dicValueOPPartyList.clear();
                                listCustomerOPParty.clear();
                                dicKeyOtherList.clear();
                                dicValueOtherList.clear();
                                listCustomerOther.clear();
                                dicKeyAttorneyList.clear();
                                dicValueAttorneyList.clear();
                                listCustomerAttorney.clear();

                                listCustomerRelevanceCompany.clear();
                                dicKeyRelevanceCompanyList.clear();
                                dicValueRelevanceCompanyList.clear();

                                // The second pass builds a CustomerObj for identities 1, 2, 3, 4
                                // and 6. Identity "5" was handled as a contact above and is
                                // skipped here. The key, value and object lists for each role stay
                                // index-aligned because all three are appended together.
                                for (int i = 0; i < lawDesRes.getCaseInfo().getCasePartyList().size(); i++) {
                                    if (lawDesRes.getCaseInfo().getCasePartyList().get(i).getIdentity().equals("1") ||
                                            lawDesRes.getCaseInfo().getCasePartyList().get(i).getIdentity().equals("2") ||
                                            lawDesRes.getCaseInfo().getCasePartyList().get(i).getIdentity().equals("3") ||
                                            lawDesRes.getCaseInfo().getCasePartyList().get(i).getIdentity().equals("4") ||
                                            lawDesRes.getCaseInfo().getCasePartyList().get(i).getIdentity().equals("6")
                                    ) {
                                        CustomerObj obj1 = new CustomerObj();
                                        obj1.setId(lawDesRes.getCaseInfo().getCasePartyList().get(i).getId());
                                        obj1.setAddress(lawDesRes.getCaseInfo().getCasePartyList().get(i).getAddress());
                                        obj1.setCompanyId(lawDesRes.getCaseInfo().getCasePartyList().get(i).getCompanyId());
                                        obj1.setCustomerId(lawDesRes.getCaseInfo().getCasePartyList().get(i).getCustomerId());
                                        obj1.setEmail(lawDesRes.getCaseInfo().getCasePartyList().get(i).getEmail());
                                        obj1.setIdType(lawDesRes.getCaseInfo().getCasePartyList().get(i).getIdType());
                                        obj1.setIdTypeName(lawDesRes.getCaseInfo().getCasePartyList().get(i).getIdTypeName());
                                        obj1.setIdNo(lawDesRes.getCaseInfo().getCasePartyList().get(i).getIdNo());
                                        obj1.setAge(lawDesRes.getCaseInfo().getCasePartyList().get(i).getAge());
                                        obj1.setBirthday(lawDesRes.getCaseInfo().getCasePartyList().get(i).getBirthday());
                                        obj1.setGender(lawDesRes.getCaseInfo().getCasePartyList().get(i).getGender());
                                        obj1.setEthnicGroup(lawDesRes.getCaseInfo().getCasePartyList().get(i).getEthnicGroup());
                                        obj1.setLicense(lawDesRes.getCaseInfo().getCasePartyList().get(i).getLicense());
                                        obj1.setPhoneNo(lawDesRes.getCaseInfo().getCasePartyList().get(i).getPhoneNo());
                                        // getIsCompany feeds setCompany. The name is copied into
                                        // both customerName and name.
                                        obj1.setCompany(lawDesRes.getCaseInfo().getCasePartyList().get(i).getIsCompany());
                                        obj1.setIdentity(lawDesRes.getCaseInfo().getCasePartyList().get(i).getIdentity());
                                        obj1.setCustomerName(lawDesRes.getCaseInfo().getCasePartyList().get(i).getName());
                                        obj1.setName(lawDesRes.getCaseInfo().getCasePartyList().get(i).getName());
                                        obj1.setLegalIdentity(lawDesRes.getCaseInfo().getCasePartyList().get(i).getLegalIdentity());
                                        obj1.setLegalIdentityName(lawDesRes.getCaseInfo().getCasePartyList().get(i).getLegalIdentityName());
                                        obj1.setParty(lawDesRes.getCaseInfo().getCasePartyList().get(i).getParty());
                                        if (lawDesRes.getCaseInfo().getCasePartyList().get(i).getIdentity().equals("1")) {
                                            // Each identity "1" entry overwrites legalIdentity and
                                            // the two role labels, so the last such entry decides
                                            // them. Legal identity "1" labels the party as suspect
                                            // and the opposing side as victim. Any other value,
                                            // including empty, reverses the labels.
                                            legalIdentity = lawDesRes.getCaseInfo().getCasePartyList().get(i).getLegalIdentity();
                                            Log.i("tljleglidentity", "1111legalIdentity:" + legalIdentity);
                                            if (!StringUtil.isEmpty(legalIdentity) && legalIdentity.equals("1")) {
                                                tvPartyType.setText("嫌疑人");
                                                tvOppartyType.setText("被害人");
                                            } else {
                                                tvPartyType.setText("被害人");
                                                tvOppartyType.setText("嫌疑人");
                                            }
                                            dicKeyPartyList.add(lawDesRes.getCaseInfo().getCasePartyList().get(i).getCustomerId());
                                            dicValuePartyList.add(lawDesRes.getCaseInfo().getCasePartyList().get(i).getName());
                                            listCustomerParty.add(obj1);
                                        } else if (lawDesRes.getCaseInfo().getCasePartyList().get(i).getIdentity().equals("2")) {
                                            dicKeyOPPartyList.add(lawDesRes.getCaseInfo().getCasePartyList().get(i).getCustomerId());
                                            dicValueOPPartyList.add(lawDesRes.getCaseInfo().getCasePartyList().get(i).getName());
                                            listCustomerOPParty.add(obj1);
                                        } else if (lawDesRes.getCaseInfo().getCasePartyList().get(i).getIdentity().equals("3")) {
                                            dicKeyOtherList.add(lawDesRes.getCaseInfo().getCasePartyList().get(i).getCustomerId());
                                            dicValueOtherList.add(lawDesRes.getCaseInfo().getCasePartyList().get(i).getName());
                                            listCustomerOther.add(obj1);
                                        } else if (lawDesRes.getCaseInfo().getCasePartyList().get(i).getIdentity().equals("4")) {
                                            dicKeyAttorneyList.add(lawDesRes.getCaseInfo().getCasePartyList().get(i).getCustomerId());
                                            dicValueAttorneyList.add(lawDesRes.getCaseInfo().getCasePartyList().get(i).getName());
                                            listCustomerAttorney.add(obj1);
                                            // Any attorney entry sets organType to "1" and hides
                                            // the adviser phone, number and address rows.
                                            organType = "1";
                                            layoutAdviserPhone.setVisibility(View.GONE);
                                            layoutAdviserNum.setVisibility(View.GONE);
                                            layoutAdviserAddress.setVisibility(View.GONE);
                                        } else if (lawDesRes.getCaseInfo().getCasePartyList().get(i).getIdentity().equals("6")) {
                                            dicKeyRelevanceCompanyList.add(lawDesRes.getCaseInfo().getCasePartyList().get(i).getCustomerId());
                                            dicValueRelevanceCompanyList.add(lawDesRes.getCaseInfo().getCasePartyList().get(i).getName());
                                            listCustomerRelevanceCompany.add(obj1);
                                        }
                                    }
                                }
                                // Relevance companies (identity "6") are rendered under code 10.
                                // The other codes match their identity values. Both branches use
                                // the same call order.
                                updatePersonUI(10, dicKeyRelevanceCompanyList, dicValueRelevanceCompanyList, listCustomerRelevanceCompany);
                                updatePersonUI(4, dicKeyAttorneyList, dicValueAttorneyList, listCustomerAttorney);
                                updatePersonUI(1, dicKeyPartyList, dicValuePartyList, listCustomerParty);
                                updatePersonUI(2, dicKeyOPPartyList, dicValueOPPartyList, listCustomerOPParty);
                                updatePersonUI(3, dicKeyOtherList, dicValueOtherList, listCustomerOther);

                            } else {
                                updatePersonUI(10, dicKeyRelevanceCompanyList, dicValueRelevanceCompanyList, listCustomerRelevanceCompany);
                                updatePersonUI(4, dicKeyAttorneyList, dicValueAttorneyList, listCustomerAttorney);
                                updatePersonUI(1, dicKeyPartyList, dicValuePartyList, listCustomerParty);
                                updatePersonUI(2, dicKeyOPPartyList, dicValueOPPartyList, listCustomerOPParty);
                                updatePersonUI(3, dicKeyOtherList, dicValueOtherList, listCustomerOther);

                            }
                            // Runs after both branches have set the remark, so the placeholder is
                            // shown exactly when the remark text is empty.
                            if (!TextUtils.isEmpty(tvCaseRemark.getText())) {
                                tvCaseRemarkPoint.setVisibility(View.GONE);
                                tvCaseRemark.setVisibility(View.VISIBLE);
                            } else {
                                tvCaseRemarkPoint.setVisibility(View.VISIBLE);
                                tvCaseRemark.setVisibility(View.GONE);
                            }
                            // Runs last, after every field above has been bound.
                            setRealName();
                        }
                    } else {
                        // A non-zero response code shows only a "request failed" toast and binds
                        // nothing.
                        ToastUtil.toastShortMessage("数据请求失败");
                    }
                } catch (Exception e) {
                    Log.i("tljCollectTime", "CollectTime:" + e);
                    e.printStackTrace();
                }
            }
        });
    }
}
