package io.dcloud.lvbao.function.cases;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.google.gson.Gson;
import com.tencent.qcloud.tuikit.timcommon.component.impl.GlideEngine;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.function.entity.req.CaseInfoReq;
import io.dcloud.lvbao.function.law.entity.AddCaseContractBean;
import io.dcloud.lvbao.function.law.entity.AddCasePartyBean;
import io.dcloud.lvbao.function.law.entity.ScopeBean;
import io.dcloud.lvbao.function.law.entity.res.LawDesRes;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.UserUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.WorkPromissionUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;
import java.util.ArrayList;
import java.util.List;

/**
 * A case page that loads an existing case and fills its fields, lists and button states from the
 * server response.
 */
public class CreateCaseActivity extends BaseActivity {

    @BindView(R.id.img_userhead)
    ImageView imgUserhead;
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.tv_case_num)
    TextView tvCaseNum;
    @BindView(R.id.img_case_agree_recovery)
    ImageView imgCaseAgreeRecovery;//是否已收回协议
    @BindView(R.id.tv_case_entrust)
    TextView tvCaseEntrust;
    @BindView(R.id.btn_case_save)
    Button btnCaseSave;
    @BindView(R.id.btn_case_compile)
    Button btnCaseCompile;
    @BindView(R.id.btn_assign_case)
    Button btnAssignCase;
    @BindView(R.id.layout_have_file)
    LinearLayout layoutHaveFile;
    @BindView(R.id.layout_addcasefile)
    LinearLayout layoutAddcasefile;
    @BindView(R.id.layout_casefile_view)
    LinearLayout layoutCasefileView;
    @BindView(R.id.img_cooperate_case)
    ImageView imgCooperateCase;   //是否协作办案开关
    @BindView(R.id.btn_save_case)
    Button btnSaveCase;
    @BindView(R.id.img_company_icon)
    ImageView imgCompanyIcon;
    @BindView(R.id.layout_case_stageview)
    LinearLayout layoutCaseStageview;
    @BindView(R.id.tv_case_stage)
    TextView tvCaseStage;
    @BindView(R.id.layout_adviser_address)
    LinearLayout layoutAdviserAddress;
    @BindView(R.id.img_public_case)
    ImageView imgPublicCase; //是否公有案件开关
    @BindView(R.id.layout_case_type_reason)
    LinearLayout layoutCaseTypeReason;
    @BindView(R.id.layout_add_caseagree)
    LinearLayout layoutAddCaseagree;
    @BindView(R.id.layout_case_lawyer)
    LinearLayout layoutCaseLawyer;
    @BindView(R.id.layout_adviser_phones)
    LinearLayout layoutAdviserPhone;
    @BindView(R.id.tv_adviser_name)
    TextView tvAdviserName;
    @BindView(R.id.tv_adviser_phones)
    TextView tvAdviserPhones;
    @BindView(R.id.tv_adviser_emails)
    TextView tvAdviserEmails;
    @BindView(R.id.tv_adviser_address)
    TextView tvAdviserAddress;
    @BindView(R.id.layout_adviser_num)
    LinearLayout layoutAdviserNum;
    @BindView(R.id.tv_adviser_num)
    TextView tvAdviserNum;
    @BindView(R.id.layout_case_assign)
    LinearLayout layoutCaseAssign;
    @BindView(R.id.layout_case_assign_addview)
    LinearLayout layoutCaseAssignAddview;
    @BindView(R.id.btn_start_case)
    Button btnStartCase;
    @BindView(R.id.layout_service_area)
    LinearLayout layoutServiceArea;
    @BindView(R.id.tv_case_des_point)
    TextView tvCaseDesPoint;
    @BindView(R.id.layout_case_originview)
    LinearLayout layoutCaseOriginview;
    @BindView(R.id.layout_real_name)
    LinearLayout layoutRealName;
    @BindView(R.id.tv_case_remark_point)
    TextView tvCaseRemarkPoint;
    @BindView(R.id.tv_case_authoritydes)
    TextView tvCaseAuthoritydes;
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.img_foreign_case)
    ImageView imgForeignCase;
    @BindView(R.id.layout_foreign_case)
    LinearLayout layoutForeignCase;
    @BindView(R.id.layout_sensitive_type)
    LinearLayout layoutSensitiveType;
    @BindView(R.id.layout_coercive)
    LinearLayout layoutCoercive;
    @BindView(R.id.tv_application_no)
    TextView tvApplicationNo;   //申请/注册号
    @BindView(R.id.tv_applytime)
    TextView tvApplytime;   //申请时间
    @BindView(R.id.tv_case_holder)
    TextView tvCaseHolder;  //申请人/权利人
    @BindView(R.id.tv_busaccount_type)
    TextView tvBusaccountType;
    @BindView(R.id.tv_case_reason)
    TextView tvCaseReason;
    @BindView(R.id.tv_case_remark)
    TextView tvCaseRemark;
    @BindView(R.id.tv_case_authority)
    TextView tvCaseAuthority;
    @BindView(R.id.tv_case_business_type)
    TextView tvCaseBusinessType;
    @BindView(R.id.tv_case_contact)
    TextView tvCaseContact;
    @BindView(R.id.tv_case_specified_method)
    TextView tvCaseSpecifiedMethod;
    @BindView(R.id.tv_assign_company)
    TextView tvAssignCompany;
    @BindView(R.id.tv_case_des)
    TextView tvCaseDes;
    @BindView(R.id.tv_case_name)
    TextView tvCaseName;
    @BindView(R.id.tv_case_type_group)
    TextView tvCaseTypeGroup;

    /**
     * Hold the server codes; the matching text views show the names.
     */
    String businessType;
    String specifiedMethod;
    /**
     * Customer ids of identity "1" parties, parallel to dicValuePartyList and listCustomerParty.
     */
    List<String> dicKeyPartyList = new ArrayList<>();

    /**
     * Loads the case from "case/infoV" and fills the page according to caseClass. It does nothing
     * when caseId is empty. jsonAnalysis parses the response into lawDesRes, and callBack reads it
     * afterwards.
     */
    public void getCaseDes() {
        if (StringUtil.isEmpty(caseId)) {
            return;
        }
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("case/infoV", new CaseInfoReq(caseId, caseType, caseClass), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljcaseInfoV", "jsonStr:" + jsonStr);
                lawDesRes = new Gson().fromJson(jsonStr, LawDesRes.class);
            }

            @Override
            public void httpError(String jsonStr) {
                // On error only the spinner is hidden; the views keep their earlier contents.
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // callBack stops here when nothing was parsed, after the spinner is already
                // hidden.
                if (lawDesRes == null) {
                    return;
                }
                //-------接口逻辑处理-------
                if (lawDesRes.getCode() == 0) {
                    if (lawDesRes.getCaseInfo() != null) {
                        caseInfo = lawDesRes.getCaseInfo();
                        // These two are copied for every class, before the class branches.
                        inviteTendersId = caseInfo.getInviteTendersId();
                        isLimitEditLawyerFlag = caseInfo.isLimitEditLawyerFlag();
                        //诉讼
                        if (caseClass.equals("1") && caseInfo.getLitigation() != null) {
                            agentPoint = caseInfo.getLitigation().getAgentPoint();
                            caseStatus = caseInfo.getLitigation().getCaseStatus();
                            pageTitle = caseInfo.getLitigation().getCaseTypeName();

                            tvCaseNum.setText(caseInfo.getLitigation().getCaseNo());
                            businessType = caseInfo.getLitigation().getBusinessType();
                            specifiedMethod = caseInfo.getLitigation().getSpecifiedMethod();
                            tvCaseBusinessType.setText(caseInfo.getLitigation().getBusinessTypeName());
                            tvCaseSpecifiedMethod.setText(caseInfo.getLitigation().getSpecifiedMethodName());

                            tvCaseTypeGroup.setText(caseInfo.getLitigation().getCaseTypeGroup());
                            tvCaseTypeReason.setText(caseInfo.getLitigation().getCaseTypeReason());
                            if (!StringUtil.isEmpty(caseInfo.getLitigation().getCaseTypeGroup())) {
                                getJournalTypeList(1, "0417");
                            }
                            if (!StringUtil.isEmpty(caseInfo.getLitigation().getCaseTypeReason())) {
                                layoutCaseTypeReason.setVisibility(View.VISIBLE);
                            }
                            // A null Boolean from the server counts as false, which avoids a
                            // NullPointerException from unboxing.
                            isMultiRegion = caseInfo.getLitigation().getMultiRegion() == null ? false : caseInfo.getLitigation().getMultiRegion();
                            ownCaseExtractFlag = caseInfo.getLitigation().getOwnCaseExtractFlag() == null ? false : caseInfo.getLitigation().getOwnCaseExtractFlag();
                            imgPublicCase.setImageResource(ownCaseExtractFlag == true ? R.drawable.img_switchbtn_true : R.drawable.img_switchbtn_false);
                            imgCooperateCase.setImageResource(isMultiRegion == true ? R.drawable.img_switchbtn_true : R.drawable.img_switchbtn_false);

                            // typeList and typeNameList are added to, not replaced. The choose
                            // flags are set after setSpecialCaseType and before the adapter gets
                            // the list, so the adapter sees them. Each entry whose dicKey appears
                            // in typeList is marked. When the adapter is null, the flags stay on
                            // typeBeanList only.
                            if (!StringUtil.isEmpty(caseInfo.getLitigation().getSpecialTypes())) {
                                typeList.addAll(StringUtil.strToList(caseInfo.getLitigation().getSpecialTypes()));
                                typeNameList.addAll(StringUtil.strToList(caseInfo.getLitigation().getSpecialTypesName()));
                                setSpecialCaseType();
                                if (!StringUtil.isEmpty(typeBeanList)) {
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

                            isLawHelp = caseInfo.getLitigation().getIsLegalAid() == null ? false : caseInfo.getLitigation().getIsLegalAid();
                            isContractReceived = caseInfo.getLitigation().getContractReceived() == null ? false : caseInfo.getLitigation().getContractReceived();

                            // Criminal litigation cases clear the opposing-party hint and switch
                            // the page through criminalCase(1).
                            if (!StringUtil.isEmpty(pageTitle) && pageTitle.equals("刑事")) {
                                hasVictim = caseInfo.getLitigation().isHasVictim();
                                tvCaseopparty.setHint("");
                                criminalCase(1);
                            }

                            if (caseInfo.getLitigation().getCaseFromUserInfo() != null) {
                                layoutCaseOriginview.setVisibility(View.VISIBLE);
                                caseFromId = caseInfo.getLitigation().getCaseFromUserInfo().getUserId();
                                caseFromName = caseInfo.getLitigation().getCaseFromUserInfo().getUserName();
                                tvContactName.setText(caseInfo.getLitigation().getCaseFromUserInfo().getUserName());
                                tvContactPhone.setText(caseInfo.getLitigation().getCaseFromUserInfo().getMobNo());
                                GlideEngine.loadImageOrText(CreateCaseActivity.this, imgUserhead, caseInfo.getLitigation().getCaseFromUserInfo().getPhoto(), caseFromName);
                            }

                            // isUpdateCaseName is set only when the server sent a case name.
                            if (!StringUtil.isEmpty(caseInfo.getLitigation().getCaseName())) {
                                isUpdateCaseName = true;
                                tvCaseName.setText(caseInfo.getLitigation().getCaseName());
                            }

                            grantContent = caseInfo.getLitigation().getGrantContent();
                            grantType = caseInfo.getLitigation().getGrantType();
                            // The authority row appears only with grant content. grantType "2"
                            // shows special authorization; any other value, including empty, shows
                            // general authorization.
                            if (!StringUtil.isEmpty(caseInfo.getLitigation().getGrantContent())) {
                                tvCaseAuthority.setVisibility(View.VISIBLE);
                                tvCaseAuthority.setText(caseInfo.getLitigation().getGrantContent());
                                tvCaseAuthoritydes.setHint("");
                                tvSpecial.setVisibility(View.VISIBLE);
                                if (!StringUtil.isEmpty(grantType) && grantType.equals("2")) {
                                    tvSpecial.setText("(特别授权)");
                                } else {
                                    tvSpecial.setText("(一般授权)");
                                }
                            }

                            if (!StringUtil.isEmpty(caseInfo.getLitigation().getAssignTeamName())) {
                                teamId = caseInfo.getLitigation().getAssignTeam();
                                teamIdName = caseInfo.getLitigation().getAssignTeamName();
                                tvAssignCompany.setText(teamIdName);
                            }

                            caseReasonName = caseInfo.getLitigation().getCaseReason();
                            // oldCaseReasonName holds the value as loaded, apart from
                            // caseReasonName, which may change on the page.
                            oldCaseReasonName = caseInfo.getLitigation().getCaseReason();
                            tvCaseReason.setText(caseReasonName);
                            if (!StringUtil.isEmpty(caseInfo.getLitigation().getCollectTime())) {
                                // This keeps the first ten characters, the date part of a
                                // "yyyy-MM-dd HH:mm:ss" value. A non-empty value shorter than ten
                                // characters throws StringIndexOutOfBoundsException.
                                tvCollectTime.setText(caseInfo.getLitigation().getCollectTime().substring(0, 10));
                            }
                            tvCaseRemark.setText(caseInfo.getLitigation().getCaseNote());

                            // The sensitive-type and foreign rows are shown for litigation and
                            // non-litigation cases only. sensitiveTypeList is replaced, not
                            // appended to.
                            layoutSensitiveType.setVisibility(View.VISIBLE);
                            sensitiveTypes = caseInfo.getLitigation().getSensitiveTypes();
                            sensitiveTypesName = caseInfo.getLitigation().getSensitiveTypesName();
                            tvSensitiveType.setText(sensitiveTypesName);
                            sensitiveTypeList = StringUtil.strToList(sensitiveTypes);

                            layoutForeignCase.setVisibility(View.VISIBLE);
                            isForeign = caseInfo.getLitigation().getForeign();
                            // A null isForeign shows the switch as off, but the field keeps the
                            // null.
                            imgForeignCase.setImageResource(isForeign != null && isForeign ? R.drawable.img_switchbtn_true : R.drawable.img_switchbtn_false);
                            license = caseInfo.getLitigation().getLicense();
                            customerAddress = caseInfo.getLitigation().getAddress();
                            bank = caseInfo.getLitigation().getBank();
                            accountNo = caseInfo.getLitigation().getAccountNo();
                        }
                        //非诉
                        else if (caseClass.equals("2") && caseInfo.getNonLitigation() != null) {
                            agentPoint = caseInfo.getNonLitigation().getAgentPoint();
                            caseStatus = caseInfo.getNonLitigation().getCaseStatus();
                            pageTitle = caseInfo.getNonLitigation().getCaseTypeName();
                            isLawHelp = caseInfo.getNonLitigation().getIsLegalAid() == null ? false : caseInfo.getNonLitigation().getIsLegalAid();
                            isContractReceived = caseInfo.getNonLitigation().getContractReceived() == null ? false : caseInfo.getNonLitigation().getContractReceived();
                            isMultiRegion = caseInfo.getNonLitigation().getMultiRegion() == null ? false : caseInfo.getNonLitigation().getMultiRegion();
                            ownCaseExtractFlag = caseInfo.getNonLitigation().getOwnCaseExtractFlag() == null ? false : caseInfo.getNonLitigation().getOwnCaseExtractFlag();
                            imgPublicCase.setImageResource(ownCaseExtractFlag == true ? R.drawable.img_switchbtn_true : R.drawable.img_switchbtn_false);
                            imgCooperateCase.setImageResource(isMultiRegion == true ? R.drawable.img_switchbtn_true : R.drawable.img_switchbtn_false);

                            if (!StringUtil.isEmpty(caseInfo.getNonLitigation().getSpecialTypes())) {
                                typeList.addAll(StringUtil.strToList(caseInfo.getNonLitigation().getSpecialTypes()));
                                typeNameList.addAll(StringUtil.strToList(caseInfo.getNonLitigation().getSpecialTypesName()));
                                setSpecialCaseType();
                                if (!StringUtil.isEmpty(typeBeanList)) {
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

                            tvCaseNum.setText(caseInfo.getNonLitigation().getCaseNo());
                            tvCustomerCaseno.setText(caseInfo.getNonLitigation().getCaseNoCustomer());
                            tvCustomerLastcaseno.setText(caseInfo.getNonLitigation().getCaseNoFinalCustomer());
                            businessType = caseInfo.getNonLitigation().getBusinessType();
                            specifiedMethod = caseInfo.getNonLitigation().getSpecifiedMethod();
                            tvCaseBusinessType.setText(caseInfo.getNonLitigation().getBusinessTypeName());
                            tvCaseSpecifiedMethod.setText(caseInfo.getNonLitigation().getSpecifiedMethodName());
                            if (!StringUtil.isEmpty(caseInfo.getNonLitigation().getCaseName())) {
                                isUpdateCaseName = true;
                                tvCaseName.setText(caseInfo.getNonLitigation().getCaseName());
                            }
                            if (!StringUtil.isEmpty(caseInfo.getNonLitigation().getAssignTeamName())) {
                                teamId = caseInfo.getNonLitigation().getAssignTeam();
                                teamIdName = caseInfo.getNonLitigation().getAssignTeamName();
                                tvAssignCompany.setText(teamIdName);
                            }

                            grantContent = caseInfo.getNonLitigation().getGrantContent();
                            grantType = caseInfo.getNonLitigation().getGrantType();
                            if (!StringUtil.isEmpty(caseInfo.getNonLitigation().getGrantContent())) {
                                tvCaseAuthority.setVisibility(View.VISIBLE);
                                tvCaseAuthority.setText(caseInfo.getNonLitigation().getGrantContent());
                                tvCaseAuthoritydes.setHint("");
                                tvSpecial.setVisibility(View.VISIBLE);
                                if (!StringUtil.isEmpty(grantType) && grantType.equals("2")) {
                                    tvSpecial.setText("(特别授权)");
                                } else {
                                    tvSpecial.setText("(一般授权)");
                                }
                            }

                            tvCasenameReason.setText(caseInfo.getNonLitigation().getCaseReason());
                            caseReasonName = caseInfo.getNonLitigation().getCaseReason();
                            oldCaseReasonName = caseInfo.getNonLitigation().getCaseReason();
                            tvCaseDes.setText(caseInfo.getNonLitigation().getDescription());
                            if (!TextUtils.isEmpty(tvCaseDes.getText())) {
                                tvCaseDesPoint.setVisibility(View.GONE);
                                tvCaseDes.setVisibility(View.VISIBLE);
                            } else {
                                tvCaseDesPoint.setVisibility(View.VISIBLE);
                                tvCaseDes.setVisibility(View.GONE);
                            }
                            tvCaseRemark.setText(caseInfo.getNonLitigation().getCaseNote());
                            tvCaseEntrust.setText(caseInfo.getNonLitigation().getEntrust());
                            if (caseInfo.getNonLitigation().getCaseFromUserInfo() != null) {
                                caseFromId = caseInfo.getNonLitigation().getCaseFromUserInfo().getUserId();
                                caseFromName = caseInfo.getNonLitigation().getCaseFromUserInfo().getUserName();
                                layoutCaseOriginview.setVisibility(View.VISIBLE);
                                tvContactName.setText(caseInfo.getNonLitigation().getCaseFromUserInfo().getUserName());
                                tvContactPhone.setText(caseInfo.getNonLitigation().getCaseFromUserInfo().getMobNo());
                                GlideEngine.loadImageOrText(CreateCaseActivity.this, imgUserhead, caseInfo.getNonLitigation().getCaseFromUserInfo().getPhoto(), caseFromName);
                            }
                            if (caseInfo.getMap() != null) {
                                patentType = caseInfo.getMap().getClassCode();
                                patentStatus = caseInfo.getMap().getStatus();

                                dicKeyBusAccType = caseInfo.getMap().getBusinessAccountType();
                                // busAccKeyList and busAccValueList are parallel lists, so index i
                                // of one matches index i of the other. The first matching key
                                // wins. With no match, tvBusaccountType keeps its earlier text.
                                if (!StringUtil.isEmpty(busAccKeyList)) {
                                    for (int i = 0; i < busAccKeyList.size(); i++) {
                                        if (busAccKeyList.get(i).equals(dicKeyBusAccType)) {
                                            dicValueBusAccType = busAccValueList.get(i);
                                            tvBusaccountType.setText(dicValueBusAccType);
                                            break;
                                        }
                                    }
                                }

                                // Status and class codes outside the listed ones leave the view
                                // text unchanged. Only the non-litigation branch reads getMap().
                                if (caseType.equals("1")) {//商标
                                    if (!StringUtil.isEmpty(caseInfo.getMap().getClassCode()) && !StringUtil.isEmpty(patentTypeKeyList)) {
                                        for (int i = 0; i < patentTypeKeyList.size(); i++) {
                                            if (patentTypeKeyList.get(i).equals(caseInfo.getMap().getClassCode())) {
                                                tvTrademarktype.setText(patentTypeValueList.get(i));
                                                break;
                                            }
                                        }
                                    }
                                    if (!StringUtil.isEmpty(caseInfo.getMap().getStatus())) {
                                        if (caseInfo.getMap().getStatus().equals("1")) {
                                            tvTrademarkstatus.setText("申请中");
                                        } else if (caseInfo.getMap().getStatus().equals("2")) {
                                            tvTrademarkstatus.setText("已生效");
                                        } else if (caseInfo.getMap().getStatus().equals("3")) {
                                            tvTrademarkstatus.setText("诉讼中");
                                        } else if (caseInfo.getMap().getStatus().equals("4")) {
                                            tvTrademarkstatus.setText("已驳回");
                                        } else if (caseInfo.getMap().getStatus().equals("5")) {
                                            tvTrademarkstatus.setText("已失效");
                                        }
                                    }
                                } else if (caseType.equals("2")) {//专利
                                    if (!StringUtil.isEmpty(caseInfo.getMap().getClassCode())) {
                                        if (caseInfo.getMap().getClassCode().equals("1")) {
                                            tvPatentType.setText("发明专利");
                                        } else if (caseInfo.getMap().getClassCode().equals("2")) {
                                            tvPatentType.setText("实用新型");
                                        } else if (caseInfo.getMap().getClassCode().equals("3")) {
                                            tvPatentType.setText("外观专利");
                                        }
                                    }
                                    if (!StringUtil.isEmpty(caseInfo.getMap().getStatus())) {
                                        if (caseInfo.getMap().getStatus().equals("1")) {
                                            tvPatentStatus.setText("申请");
                                        } else if (caseInfo.getMap().getStatus().equals("2")) {
                                            tvPatentStatus.setText("受理");
                                        } else if (caseInfo.getMap().getStatus().equals("3")) {
                                            tvPatentStatus.setText("初审合格");
                                        } else if (caseInfo.getMap().getStatus().equals("4")) {
                                            tvPatentStatus.setText("实审");
                                        } else if (caseInfo.getMap().getStatus().equals("5")) {
                                            tvPatentStatus.setText("公布");
                                        } else if (caseInfo.getMap().getStatus().equals("6")) {
                                            tvPatentStatus.setText("审查意见");
                                        } else if (caseInfo.getMap().getStatus().equals("7")) {
                                            tvPatentStatus.setText("授权");
                                        } else if (caseInfo.getMap().getStatus().equals("8")) {
                                            tvPatentStatus.setText("下证");
                                        }
                                    }
                                }

                                tvApplicationNo.setText(caseInfo.getMap().getApplyCode());
                                // Empty apply time falls back to DateUtil.getData(). Longer than
                                // ten characters keeps the first ten, e.g. a 19-character
                                // "yyyy-MM-dd HH:mm:ss" value becomes its "yyyy-MM-dd" part. Ten
                                // or fewer characters are shown as they are.
                                // lawDesRes.getCaseInfo() is the same object as caseInfo.
                                tvApplytime.setText(!StringUtil.isEmpty(caseInfo.getMap().getApplyTime()) ? caseInfo.getMap().getApplyTime().length() > 10 ? caseInfo.getMap().getApplyTime().substring(0, 10) : lawDesRes.getCaseInfo().getMap().getApplyTime() : DateUtil.getData());
                                tvCaseHolder.setText(caseInfo.getMap().getHolder());
                                tvHolderIdno.setText(caseInfo.getMap().getHolderIdNo());
                                tvRegistno.setText(caseInfo.getMap().getRegisterCode());

                                // The scope row is shown only when both the service scope and the
                                // scope list are non-empty. Values are joined with commas, e.g. A
                                // and B give "A,B".
                                if (!StringUtil.isEmpty(caseInfo.getMap().getServiceScope())) {
                                    if (!StringUtil.isEmpty(caseInfo.getScopeList())) {
                                        layoutServiceArea.setVisibility(View.VISIBLE);
                                        for (int i = 0; i < caseInfo.getScopeList().size(); i++) {
                                            if (i == 0) {
                                                scopeStr = ((ScopeBean) caseInfo.getScopeList().get(0)).getValue();
                                            } else {
                                                scopeStr = scopeStr + "," + ((ScopeBean) caseInfo.getScopeList().get(i)).getValue();
                                            }
                                        }
                                        tvServiceArea.setText(scopeStr);
                                    }
                                }
                            }
                            if (!StringUtil.isEmpty(caseInfo.getNonLitigation().getCollectTime())) {
                                tvCollectTime.setText(caseInfo.getNonLitigation().getCollectTime().substring(0, 10));
                            }

                            layoutSensitiveType.setVisibility(View.VISIBLE);
                            sensitiveTypes = caseInfo.getNonLitigation().getSensitiveTypes();
                            sensitiveTypesName = caseInfo.getNonLitigation().getSensitiveTypesName();
                            tvSensitiveType.setText(sensitiveTypesName);
                            sensitiveTypeList = StringUtil.strToList(sensitiveTypes);
                            layoutForeignCase.setVisibility(View.VISIBLE);
                            isForeign = caseInfo.getNonLitigation().getForeign();
                            imgForeignCase.setImageResource(isForeign != null && isForeign ? R.drawable.img_switchbtn_true : R.drawable.img_switchbtn_false);
                            license = caseInfo.getNonLitigation().getLicense();
                            customerAddress = caseInfo.getNonLitigation().getAddress();
                            bank = caseInfo.getNonLitigation().getBank();
                            accountNo = caseInfo.getNonLitigation().getAccountNo();
                        }
                        //顾问
                        else if (caseClass.equals("3") && caseInfo.getAdviserPojo() != null) {
                            agentPoint = caseInfo.getAdviserPojo().getAgentPoint();
                            caseStatus = caseInfo.getAdviserPojo().getCaseStatus();
                            tvCaseNum.setText(caseInfo.getAdviserPojo().getCaseNo());
                            customerName = caseInfo.getAdviserPojo().getCustomerName();
                            isContractReceived = caseInfo.getAdviserPojo().getContractReceived() == null ? false : caseInfo.getAdviserPojo().getContractReceived();
                            tvAdviserName.setText(customerName);
                            tvAdviserPhones.setText(caseInfo.getAdviserPojo().getPhoneNo());
                            tvAdviserNum.setText(caseInfo.getAdviserPojo().getLicense());
                            tvAdviserEmails.setText(caseInfo.getAdviserPojo().getEmail());
                            tvAdviserAddress.setText(caseInfo.getAdviserPojo().getAddress());
                            businessType = caseInfo.getAdviserPojo().getBusinessType();
                            specifiedMethod = caseInfo.getAdviserPojo().getSpecifiedMethod();
                            tvCaseBusinessType.setText(caseInfo.getAdviserPojo().getBusinessTypeName());
                            tvCaseSpecifiedMethod.setText(caseInfo.getAdviserPojo().getSpecifiedMethodName());
                            if (!StringUtil.isEmpty(caseInfo.getAdviserPojo().getCollectTime())) {
                                tvCollectTime.setText(caseInfo.getAdviserPojo().getCollectTime().substring(0, 10));
                            }
                            if (!StringUtil.isEmpty(caseInfo.getAdviserPojo().getAssignTeamName())) {
                                teamId = caseInfo.getAdviserPojo().getAssignTeam();
                                teamIdName = caseInfo.getAdviserPojo().getAssignTeamName();
                                tvAssignCompany.setText(teamIdName);
                            }

                            // Adviser cases take the source user from caseFromId instead of a
                            // user-info object. The phone comes from UserUtils and shows "--" when
                            // empty. An empty photo path is passed, so GlideEngine gets only the
                            // name.
                            if (!StringUtil.isEmpty(caseInfo.getAdviserPojo().getCaseFromId())) {
                                caseFromId = caseInfo.getAdviserPojo().getCaseFromId();
                                caseFromName = caseInfo.getAdviserPojo().getCaseFromName();
                                layoutCaseOriginview.setVisibility(View.VISIBLE);
                                tvContactName.setText(caseInfo.getAdviserPojo().getCaseFromName());
                                tvContactPhone.setText(StringUtil.isEmpty(UserUtils.getUserPhone(caseFromId)) ? "--" : UserUtils.getUserPhone(caseFromId));
                                GlideEngine.loadImageOrText(CreateCaseActivity.this, imgUserhead, "", caseFromName);
                            }

                            tvCaseRemark.setText(caseInfo.getAdviserPojo().getCaseNote());
                        }
                        flowApprovalIdCompile = caseInfo.getUpdateFlowApprovalId();
                        // Both edit views and the icon are hidden first, then exactly one view is
                        // shown again: the compile view when updateStatus is "1", otherwise the
                        // edit view. caseAssignUpdateFlag is cleared only on this path.
                        if (caseInfo.isUpdateTeam()) {
                            caseAssignUpdateFlag = false;
                            tvEditCompany.setVisibility(View.GONE);
                            tvEditCompanyCompile.setVisibility(View.GONE);
                            imgCompanyIcon.setVisibility(View.GONE);
                            if (!StringUtil.isEmpty(caseInfo.getUpdateStatus()) && caseInfo.getUpdateStatus().equals("1")) {
                                tvEditCompanyCompile.setVisibility(View.VISIBLE);
                            } else {
                                tvEditCompany.setVisibility(View.VISIBLE);
                            }
                        }
                        // The conflict text needs all of these at once: the user lacks the named
                        // permission, the class is "1" or "2", and caseStatus is set and is below
                        // 4 or exactly 5, 9 or 10. So a status of 7 hides it. The victim text is
                        // used only when the conflict text is empty. caseStatus must parse as a
                        // number here, or parseDouble throws NumberFormatException.
                        if (!StringUtil.isEmpty(caseInfo.getConflictShowText())) {
                            if (!WorkPromissionUtil.isWorkPromis(CreateCaseActivity.this, "8c219055-81ec-11ee-8764-00163e1e91fe")
                                    && (caseClass.equals("1") || caseClass.equals("2"))
                                    && !StringUtil.isEmpty(caseStatus)
                                    && (Double.parseDouble(caseStatus) < 4
                                    || Double.parseDouble(caseStatus) == 5
                                    || Double.parseDouble(caseStatus) == 9
                                    || Double.parseDouble(caseStatus) == 10)) {
                                layoutRealName.setVisibility(View.VISIBLE);
                                tvRealName.setText(caseInfo.getConflictShowText());
                            }
                        } else if (!StringUtil.isEmpty(caseInfo.getVictimShowText())) {
                            layoutRealName.setVisibility(View.VISIBLE);
                            tvRealName.setText(caseInfo.getVictimShowText());
                        }
                        // This switch is set for every class. If the class branch was skipped
                        // because its data was null, it shows the value left from before.
                        imgCaseAgreeRecovery.setImageResource(isContractReceived == true ? R.drawable.img_switchbtn_true : R.drawable.img_switchbtn_false);

                        //获取案件字段配置
                        getCaseField();
                        // The adviser branch never sets pageTitle, so class "3" keeps whatever
                        // title was set before this load.
                        titleBar.setTitle(pageTitle, ITitleBarLayout.POSITION.MIDDLE);

                        // Phase state is reset before the rebuild so that a reload starts empty.
                        // casePhaseList is then replaced by the server's list, not merged with it,
                        // and caseStage stays null unless the loop below finds the active phase.
                        casePhaseList.clear();
                        caseStage = null;
                        caseStageStr = null;
                        phaseIdList.clear();
                        phaseNameList.clear();
                        casePhaseMeasuresList.clear();

                        if (!StringUtil.isEmpty(caseInfo.getCasePhaseList())) {
                            casePhaseList = caseInfo.getCasePhaseList();
                            LogUtil.longLog("tljcasePhaseList", "List:" + new Gson().toJson(casePhaseList));
                            layoutCaseStageview.setVisibility(View.VISIBLE);

                            //获取案件阶段的强制措施
                            if (!StringUtil.isEmpty(caseInfo.getCasePhaseMeasuresList())) {
                                casePhaseMeasuresList.addAll(caseInfo.getCasePhaseMeasuresList());
                            }

                            for (int i = 0; i < casePhaseList.size(); i++) {
                                phaseIdList.add(casePhaseList.get(i).getCasePhaseNo());
                                phaseNameList.add(casePhaseList.get(i).getCasePhaseNoName());
                                // Phase names are joined with commas, e.g. names A, B, C give
                                // "A,B,C". The empty check stops a leading comma on the first
                                // name.
                                caseStageStr = (StringUtil.isEmpty(caseStageStr) ? "" : caseStageStr + ",") + casePhaseList.get(i).getCasePhaseNoName();
                                for (int j = 0; j < casePhaseMeasuresList.size(); j++) {
                                    // Each coercive measure takes the name of the phase whose
                                    // phaseId matches its own. A measure with no matching phase
                                    // keeps its previous name.
                                    if (casePhaseMeasuresList.get(j).getPhaseId().equals(casePhaseList.get(i).getPhaseId())) {
                                        casePhaseMeasuresList.get(j).setPhaseName(casePhaseList.get(i).getCasePhaseNoName());
                                    }
                                }
                            }
                            tvCaseStage.setText(caseStageStr);
                            //获取当前案件阶段状态
                            for (int i = 0; i < casePhaseList.size(); i++) {
                                if (!StringUtil.isEmpty(casePhaseList.get(i).getStatus()) && casePhaseList.get(i).getStatus().equals("1")) {
                                    if (!StringUtil.isEmpty(casePhaseList.get(i).getCasePhaseNo()) && casePhaseList.get(i).getCasePhaseNo().equals("lixiang")) {
                                        caseStage = casePhaseList.get(i).getCasePhaseNo();
                                        break;
                                    }
                                }
                            }
                            // The "must input" hint on the opposing party appears only when no
                            // "lixiang" phase is active and the case is neither class "2" nor a
                            // criminal litigation case. Class "2" gets it only while
                            // ConstantUtils.oppartyMustInputFlag is set. Every other case gets an
                            // empty hint.
                            if (StringUtil.isEmpty(caseStage) && !caseClass.equals("2") && !(caseClass.equals("1") && !StringUtil.isEmpty(pageTitle) && pageTitle.equals("刑事"))) {
                                tvCaseopparty.setHint(getString(R.string.tv_mustinput_addcaseinfo));
                            } else {
                                tvCaseopparty.setHint((caseClass.equals("2") && ConstantUtils.oppartyMustInputFlag ? getString(R.string.tv_mustinput_addcaseinfo) : ""));
                            }
                            // This needs a non-empty numeric caseStatus whenever the case has
                            // phases. A null or blank status makes parseDouble throw here.
                            casePhaseAdapter.setData(casePhaseList, Double.parseDouble(caseStatus));
                            if (!StringUtil.isEmpty(casePhaseMeasuresList)) {//案件阶段下 是否包含强制措施
                                layoutCoercive.setVisibility(View.VISIBLE);
                                tvMoreCoercive.setVisibility(casePhaseMeasuresList.size() > 1 ? View.VISIBLE : View.GONE);
                                // At most two measures are shown. tvMoreCoercive appears once
                                // there are more than one. subList is a view backed by
                                // casePhaseMeasuresList, so later changes to that list show
                                // through it.
                                casePhaseMeasuresAdapter.setDataList(casePhaseMeasuresList.size() > 1 ? casePhaseMeasuresList.subList(0, 2) : casePhaseMeasuresList);
                            } else {
                                layoutCoercive.setVisibility(View.VISIBLE);
                            }
                        }

                        //UI设置--代理协议
                        agreementList.clear();
                        if (!StringUtil.isEmpty(caseInfo.getContractList())) {
                            agreementList.addAll(caseInfo.getContractList());
                            agreementAdapter.setData(agreementList, caseClass, caseType, !StringUtil.isEmpty(caseStatus) ? Double.parseDouble(caseStatus) : 3);
                        } else {
                            agreementList.add(new AddCaseContractBean(true));
                            agreementAdapter.setData(agreementList, caseClass, caseType, !StringUtil.isEmpty(caseStatus) ? Double.parseDouble(caseStatus) : 3);
                        }

                        //UI设置--办案律师
                        lawyerList.clear();
                        isInApproval = false;
                        // The lawyer section appears when the divide flag is off and the team flag
                        // is "2", or when the status is above 9. Otherwise editing is switched off
                        // and the section is hidden.
                        if ((!H5Util.isDivideFlag() && H5Util.getTeamFlag().equals("2")) || (!StringUtil.isEmpty(caseStatus) && Double.parseDouble(caseStatus) > 9)) {
                            layoutCaseAssign.setVisibility(View.VISIBLE);
                            layoutCaseAssignAddview.setVisibility(View.VISIBLE);
                            if (StringUtil.isEmpty(caseInfo.getLawyerList())) {
                                isInApproval = false;
                            } else {
                                lawyerList = caseInfo.getLawyerList();
                                LogUtil.longLog("tljlawyerList", "lawyerList:" + new Gson().toJson(lawyerList));
                                // Totals are reset before summing so that a reload does not add to
                                // the old sum. Blank entries are skipped. For example, proportions
                                // "40" and "60" give allProportion 100.0. isInApproval becomes
                                // true as soon as any lawyer reports it and never goes back within
                                // the loop.
                                allProportion = 0.0;
                                allIncomeRatio = 0.0;
                                for (int i = 0; i < lawyerList.size(); i++) {
                                    if (!isInApproval && lawyerList.get(i).isInApproval()) {
                                        isInApproval = true;
                                    }
                                    //计算总比例
                                    if (!TextUtils.isEmpty(lawyerList.get(i).getProportion())) {
                                        allProportion = allProportion + Double.parseDouble(lawyerList.get(i).getProportion());
                                    }
                                    if (!TextUtils.isEmpty(lawyerList.get(i).getIncomeRatio())) {
                                        allIncomeRatio = allIncomeRatio + Double.parseDouble(lawyerList.get(i).getIncomeRatio());
                                    }
                                }
                                // The second argument locks the list when the status is 13, 15 or
                                // above 15, or when any lawyer is in approval. Status 14 does not
                                // lock it. The third argument is 0 only for a status below 4; an
                                // empty status gives 1.
                                caseLawyerAdapter.setData(lawyerList, (!StringUtil.isEmpty(caseStatus) && (Double.parseDouble(caseStatus) == 13 || Double.parseDouble(caseStatus) == 15 || Double.parseDouble(caseStatus) > 15)) || isInApproval, !StringUtil.isEmpty(caseStatus) && Double.parseDouble(caseStatus) < 4 ? 0 : 1);
                                tvCreateMsggroup.setVisibility(View.GONE);
                                if (lawyerList.size() > 1) {
                                    tvCreateMsggroup.setVisibility(View.VISIBLE);
                                }
                            }
                            // Editing is allowed by any one of three: status above 9, the
                            // team-flag condition, or the named permission. It may still be turned
                            // off by the check after this branch.
                            if ((!StringUtil.isEmpty(caseStatus) && Double.parseDouble(caseStatus) > 9) || (!H5Util.isDivideFlag() && H5Util.getTeamFlag().equals("2")) || WorkPromissionUtil.isWorkPromis(CreateCaseActivity.this, "0bf72b47778d11e987467cd30a518048")) {
                                //可以修改律师信息
                                layoutCaseLawyer.setVisibility(View.VISIBLE);
                                caseLawyerCanDo(1);
                            } else {
                                //不可修改律师信息
                                layoutCaseLawyer.setVisibility(View.GONE);
                                caseLawyerCanDo(0);
                            }
                        } else {
                            layoutCaseLawyer.setVisibility(View.GONE);
                            caseLawyerCanDo(0);
                        }
                        // This runs after the lawyer branch above and can only turn editing off.
                        // When the first permission is held or the second is missing,
                        // caseLawyerCanDo(0) replaces a 1 set just before. If it were moved above
                        // that branch, the branch could turn editing back on.
                        if (WorkPromissionUtil.isWorkPromis(CreateCaseActivity.this, "7416cc17-b11a-11ef-8764-00163e1e91fe") || !WorkPromissionUtil.isWorkPromis(CreateCaseActivity.this, "1cdb79bf-92c0-11f0-b719-0242ac110002")) {
                            caseLawyerCanDo(0);
                        }

                        caseFileList = caseInfo.getDetailList();
                        if (!StringUtil.isEmpty(caseFileList)) {
                            layoutCasefileView.setVisibility(View.VISIBLE);
                        } else {
                            // With no files, the file view is hidden only when fromFlag is 2;
                            // otherwise its visibility is left as it was. The adapter gets the
                            // list even when it is empty or null.
                            if (fromFlag == 2) {
                                layoutCasefileView.setVisibility(View.GONE);
                            }
                        }
                        fileListAdapter.setData(caseFileList);

                        //人员处理
                        if (!StringUtil.isEmpty(caseInfo.getCasePartyList())) {
                            listPersonBean.clear();
                            caseContactList.clear();
                            for (int i = 0; i < caseInfo.getCasePartyList().size(); i++) {
                                if (((AddCasePartyBean) caseInfo.getCasePartyList().get(i)).getIdentity().equals("5")) {
                                    caseContactList.add((AddCasePartyBean) caseInfo.getCasePartyList().get(i));
                                } else {
                                    listPersonBean.add((AddCasePartyBean) caseInfo.getCasePartyList().get(i));
                                }
                            }
                            contactAdapter.setData(caseContactList);

                            if (!StringUtil.isEmpty(caseContactList)) {
                                tvCaseContact.setHint("");
                            }

                            // All five party groups are emptied before the refill so that a reload
                            // does not append duplicates. The clearing happens only in this
                            // non-empty branch. When the server sends no parties, the else branch
                            // below passes the lists with whatever they already hold.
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

                            for (int i = 0; i < caseInfo.getCasePartyList().size(); i++) {
                                // Only identities 1, 2, 3, 4 and 6 are converted into CustomerObj
                                // and placed in a group. Other identities stay only in
                                // listPersonBean from the first pass.
                                if (((AddCasePartyBean) caseInfo.getCasePartyList().get(i)).getIdentity().equals("1") || ((AddCasePartyBean) caseInfo.getCasePartyList().get(i)).getIdentity().equals("2") || ((AddCasePartyBean) caseInfo.getCasePartyList().get(i)).getIdentity().equals("3") || ((AddCasePartyBean) caseInfo.getCasePartyList().get(i)).getIdentity().equals("4") || ((AddCasePartyBean) caseInfo.getCasePartyList().get(i)).getIdentity().equals("6")) {
                                    CustomerObj customerObj = new CustomerObj();
                                    customerObj.setId(((AddCasePartyBean) caseInfo.getCasePartyList().get(i)).getId());
                                    customerObj.setAddress(((AddCasePartyBean) caseInfo.getCasePartyList().get(i)).getAddress());
                                    customerObj.setCompanyId(((AddCasePartyBean) caseInfo.getCasePartyList().get(i)).getCompanyId());
                                    customerObj.setCustomerId(((AddCasePartyBean) caseInfo.getCasePartyList().get(i)).getCustomerId());
                                    customerObj.setCompanyType(((AddCasePartyBean) caseInfo.getCasePartyList().get(i)).getCompanyType());
                                    customerObj.setCompanyTypeName(((AddCasePartyBean) caseInfo.getCasePartyList().get(i)).getCompanyTypeName());
                                    customerObj.setEconKind(((AddCasePartyBean) caseInfo.getCasePartyList().get(i)).getEconKind());
                                    customerObj.setListed(((AddCasePartyBean) caseInfo.getCasePartyList().get(i)).getListed());
                                    customerObj.setEmail(((AddCasePartyBean) caseInfo.getCasePartyList().get(i)).getEmail());
                                    customerObj.setBank(((AddCasePartyBean) caseInfo.getCasePartyList().get(i)).getBank());
                                    customerObj.setAccountNo(((AddCasePartyBean) caseInfo.getCasePartyList().get(i)).getAccountNo());
                                    customerObj.setRemarks(((AddCasePartyBean) caseInfo.getCasePartyList().get(i)).getRemarks());
                                    customerObj.setProperty(((AddCasePartyBean) caseInfo.getCasePartyList().get(i)).getProperty());
                                    customerObj.setIdType(((AddCasePartyBean) caseInfo.getCasePartyList().get(i)).getIdType());
                                    customerObj.setIdTypeName(((AddCasePartyBean) caseInfo.getCasePartyList().get(i)).getIdTypeName());
                                    customerObj.setIdNo(((AddCasePartyBean) caseInfo.getCasePartyList().get(i)).getIdNo());
                                    customerObj.setAge(((AddCasePartyBean) caseInfo.getCasePartyList().get(i)).getAge());
                                    customerObj.setNationality(((AddCasePartyBean) caseInfo.getCasePartyList().get(i)).getNationality());
                                    customerObj.setBirthday(((AddCasePartyBean) caseInfo.getCasePartyList().get(i)).getBirthday());
                                    customerObj.setGender(((AddCasePartyBean) caseInfo.getCasePartyList().get(i)).getGender());
                                    customerObj.setEthnicGroup(((AddCasePartyBean) caseInfo.getCasePartyList().get(i)).getEthnicGroup());
                                    customerObj.setLicense(((AddCasePartyBean) caseInfo.getCasePartyList().get(i)).getLicense());
                                    customerObj.setNoCreditCodeFlag(((AddCasePartyBean) caseInfo.getCasePartyList().get(i)).getNoCreditCodeFlag());
                                    customerObj.setLegalPerson(((AddCasePartyBean) caseInfo.getCasePartyList().get(i)).getLegalPerson());
                                    customerObj.setJobPosition(((AddCasePartyBean) caseInfo.getCasePartyList().get(i)).getJobPosition());
                                    customerObj.setPhoneNo(((AddCasePartyBean) caseInfo.getCasePartyList().get(i)).getPhoneNo());
                                    customerObj.setCompany(((AddCasePartyBean) caseInfo.getCasePartyList().get(i)).getIsCompany());
                                    customerObj.setIdentity(((AddCasePartyBean) caseInfo.getCasePartyList().get(i)).getIdentity());
                                    // The party name is copied into both customerName and name.
                                    customerObj.setCustomerName(((AddCasePartyBean) caseInfo.getCasePartyList().get(i)).getName());
                                    customerObj.setName(((AddCasePartyBean) caseInfo.getCasePartyList().get(i)).getName());
                                    customerObj.setLegalIdentity(((AddCasePartyBean) caseInfo.getCasePartyList().get(i)).getLegalIdentity());
                                    customerObj.setLegalIdentityName(((AddCasePartyBean) caseInfo.getCasePartyList().get(i)).getLegalIdentityName());
                                    customerObj.setParty(((AddCasePartyBean) caseInfo.getCasePartyList().get(i)).getParty());

                                    // When several identity "1" parties exist, the last one
                                    // decides the labels. legalIdentity "1" labels the party as
                                    // the suspect and the opposing side as the victim; any other
                                    // value, including empty, swaps them.
                                    if (((AddCasePartyBean) caseInfo.getCasePartyList().get(i)).getIdentity().equals("1")) {
                                        legalIdentity = ((AddCasePartyBean) caseInfo.getCasePartyList().get(i)).getLegalIdentity();
                                        if (!StringUtil.isEmpty(legalIdentity) && legalIdentity.equals("1")) {
                                            tvPartyType.setText("嫌疑人");
                                            tvOppartyType.setText("被害人");
                                        } else {
                                            tvPartyType.setText("被害人");
                                            tvOppartyType.setText("嫌疑人");
                                        }

                                        dicKeyPartyList.add(((AddCasePartyBean) caseInfo.getCasePartyList().get(i)).getCustomerId());
                                        dicValuePartyList.add(((AddCasePartyBean) caseInfo.getCasePartyList().get(i)).getName());
                                        listCustomerParty.add(customerObj);
                                    } else if (((AddCasePartyBean) caseInfo.getCasePartyList().get(i)).getIdentity().equals("2")) {
                                        dicKeyOPPartyList.add(((AddCasePartyBean) caseInfo.getCasePartyList().get(i)).getCustomerId());
                                        dicValueOPPartyList.add(((AddCasePartyBean) caseInfo.getCasePartyList().get(i)).getName());
                                        listCustomerOPParty.add(customerObj);
                                    } else if (((AddCasePartyBean) caseInfo.getCasePartyList().get(i)).getIdentity().equals("3")) {
                                        dicKeyOtherList.add(((AddCasePartyBean) caseInfo.getCasePartyList().get(i)).getCustomerId());
                                        dicValueOtherList.add(((AddCasePartyBean) caseInfo.getCasePartyList().get(i)).getName());
                                        listCustomerOther.add(customerObj);
                                    } else if (((AddCasePartyBean) caseInfo.getCasePartyList().get(i)).getIdentity().equals("4")) {
                                        dicKeyAttorneyList.add(((AddCasePartyBean) caseInfo.getCasePartyList().get(i)).getCustomerId());
                                        dicValueAttorneyList.add(((AddCasePartyBean) caseInfo.getCasePartyList().get(i)).getName());
                                        listCustomerAttorney.add(customerObj);
                                        // The company test reads entry 0 of the party list, not
                                        // entry i, so for class "3" organType follows the first
                                        // party. Company gives "2" and shows the phone,
                                        // license-number and address rows; anything else gives "1"
                                        // and hides them. For other classes organType is always
                                        // "1" once an identity "4" party is seen.
                                        if (caseClass.equals("3") && StringUtil.getTrueOrFalse(((AddCasePartyBean) caseInfo.getCasePartyList().get(0)).isCompany())) {
                                            organType = "2";
                                            layoutAdviserPhone.setVisibility(View.VISIBLE);
                                            layoutAdviserNum.setVisibility(View.VISIBLE);
                                            layoutAdviserAddress.setVisibility(View.VISIBLE);
                                        } else {
                                            organType = "1";
                                            layoutAdviserPhone.setVisibility(View.GONE);
                                            layoutAdviserNum.setVisibility(View.GONE);
                                            layoutAdviserAddress.setVisibility(View.GONE);
                                        }
                                    } else if (((AddCasePartyBean) caseInfo.getCasePartyList().get(i)).getIdentity().equals("6")) {
                                        dicKeyRelevanceCompanyList.add(((AddCasePartyBean) caseInfo.getCasePartyList().get(i)).getCustomerId());
                                        dicValueRelevanceCompanyList.add(((AddCasePartyBean) caseInfo.getCasePartyList().get(i)).getName());
                                        listCustomerRelevanceCompany.add(customerObj);
                                    }
                                }
                            }
                            // The type codes passed here are not the identity codes. Identity "6"
                            // goes in as 10, while 1 to 4 map straight across. This call order is
                            // repeated in the else branch below; keep both the same.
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

                        // The remark placeholder replaces the remark text whenever the text set by
                        // a branch above is empty.
                        if (!TextUtils.isEmpty(tvCaseRemark.getText())) {
                            tvCaseRemarkPoint.setVisibility(View.GONE);
                            tvCaseRemark.setVisibility(View.VISIBLE);
                        } else {
                            tvCaseRemarkPoint.setVisibility(View.VISIBLE);
                            tvCaseRemark.setVisibility(View.GONE);
                        }
                        // These steps run only after every field above is set, because each reads
                        // the state filled in here. addCaseReq is built only when it is null, so
                        // an existing request is kept rather than replaced.
                        setRealName();
                        saveCaseSetData(-1, lawDesRes, true);
                        btnStartCase.setVisibility(View.GONE);
                        if (addCaseReq == null) {
                            setAddCaseReqData(-1);
                        }

                        //获取系统案件编号
                        getSystemCaseCompile(caseId);
                    }

                    // This block sits outside the caseInfo check, so it also runs when the
                    // response has no case info; it then uses the caseStatus from an earlier load.
                    // Statuses 4 and 9 and anything from 10 up switch the page to the save-only
                    // layout. Assign, the title-bar actions, save and compile are hidden;
                    // btnSaveCase and the agreement adder are shown. The file view stays only when
                    // files exist.
                    if (!StringUtil.isEmpty(caseStatus) && (Double.parseDouble(caseStatus) == 4 || Double.parseDouble(caseStatus) == 9 ||
                            Double.parseDouble(caseStatus) == 10 || Double.parseDouble(caseStatus) > 10)) {
                        btnAssignCase.setVisibility(View.GONE);
                        titleBar.getRightGroup().setVisibility(View.GONE);
                        btnCaseSave.setVisibility(View.GONE);
                        btnCaseCompile.setVisibility(View.GONE);
                        btnSaveCase.setVisibility(View.VISIBLE);
                        layoutAddCaseagree.setVisibility(View.VISIBLE);//设置添加代理协议
                        layoutHaveFile.setVisibility(View.GONE);//设置档案资料
                        layoutAddcasefile.setVisibility(View.GONE);
                        if (StringUtil.isEmpty(caseFileList)) {
                            layoutCasefileView.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // A non-zero code shows only a toast and leaves the page as it was.
                    ToastUtil.toastShortMessage("数据请求失败");
                }
            }
        });
    }
}
