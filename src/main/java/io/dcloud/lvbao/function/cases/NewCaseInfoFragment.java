package io.dcloud.lvbao.function.cases;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.alibaba.sdk.android.tbrest.utils.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomMessageBean;
import com.tencent.qcloud.tuikit.tuichat.component.camera.CameraActivity;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;
import com.zhihu.matisse.MatisseUtil;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.custom.AutoAlertDialog;
import io.dcloud.lvbao.custom.CaseRealNameAlertDialog;
import io.dcloud.lvbao.custom.CompileMemberView;
import io.dcloud.lvbao.custom.FieldView;
import io.dcloud.lvbao.function.ShowFunctionWebActivity;
import io.dcloud.lvbao.function.adapter.compile.CompileAdapter;
import io.dcloud.lvbao.function.adapter.compile.NewCompileLevelAdapter;
import io.dcloud.lvbao.function.advancecase.AdvanceCreateCaseActivity;
import io.dcloud.lvbao.function.calendar.NewAddCalendarActivity;
import io.dcloud.lvbao.function.cases.adapter.CasePartyAdapter;
import io.dcloud.lvbao.function.cases.adapter.CasePhaseMeasuresAdapter;
import io.dcloud.lvbao.function.cases.adapter.CaseSpecialListAdapter;
import io.dcloud.lvbao.function.cases.adapter.NewCaseAgreementAdapter;
import io.dcloud.lvbao.function.cases.adapter.NewCasePhaseAdapter;
import io.dcloud.lvbao.function.cases.adapter.NewContactAdapter;
import io.dcloud.lvbao.function.cases.adapter.SpecialCaseTypeAdapter;
import io.dcloud.lvbao.function.cases.bean.CaseLayerListRes;
import io.dcloud.lvbao.function.cases.bean.CasePhaseMeasuresBean;
import io.dcloud.lvbao.function.entity.obj.ApprovalUserListBean;
import io.dcloud.lvbao.function.entity.obj.ApprovalUserListBean;
import io.dcloud.lvbao.function.entity.obj.CompileBean;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.FilingApplyBean;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.function.entity.obj.SysInfoBean;
import io.dcloud.lvbao.function.entity.req.AdminDataReq;
import io.dcloud.lvbao.function.entity.req.BaseReqObj;
import io.dcloud.lvbao.function.entity.req.CaseInfoReq;
import io.dcloud.lvbao.function.entity.req.CompileDesReq;
import io.dcloud.lvbao.function.entity.req.SysAdmineCompileReq;
import io.dcloud.lvbao.function.entity.res.CompileDesRes;
import io.dcloud.lvbao.function.entity.res.DiligenceSysConfigRes;
import io.dcloud.lvbao.function.entity.res.SysDictionaryRes;
import io.dcloud.lvbao.function.entity.res.UploadRes;
import io.dcloud.lvbao.function.filebox.AddFileBoxActivity;
import io.dcloud.lvbao.function.law.LawRecordDesActivity;
import io.dcloud.lvbao.function.law.LawyerJoinCaseActivity;
import io.dcloud.lvbao.function.law.NewCaseInfoActivity;
import io.dcloud.lvbao.function.law.adapter.CaseLawyerAdapter;
import io.dcloud.lvbao.function.law.adapter.FileListAdapter;
import io.dcloud.lvbao.function.law.addcase.CaseAssignActivity;
import io.dcloud.lvbao.function.law.entity.AddCaseContractBean;
import io.dcloud.lvbao.function.law.entity.AddCasePartyBean;
import io.dcloud.lvbao.function.law.entity.CaseContractInstalmentBean;
import io.dcloud.lvbao.function.law.entity.CaseFieldBean;
import io.dcloud.lvbao.function.law.entity.CaseInfoBean;
import io.dcloud.lvbao.function.law.entity.CasePhaseBean;
import io.dcloud.lvbao.function.law.entity.LawyerListBean;
import io.dcloud.lvbao.function.law.entity.req.AddCaseReq;
import io.dcloud.lvbao.function.law.entity.req.CaseConflictReq;
import io.dcloud.lvbao.function.law.entity.req.CaseFileCheckReq;
import io.dcloud.lvbao.function.law.entity.req.CaseSystemCompilReq;
import io.dcloud.lvbao.function.law.entity.res.AddCaseRes;
import io.dcloud.lvbao.function.law.entity.res.CaseConflictRes;
import io.dcloud.lvbao.function.law.entity.res.CaseFieldRes;
import io.dcloud.lvbao.function.law.entity.res.CaseSystemCompilRes;
import io.dcloud.lvbao.function.law.entity.res.LawDesRes;
import io.dcloud.lvbao.function.ocr.CreatePdfForImgActivity;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.FileUtilUriToPath;
import io.dcloud.lvbao.imutils.MD5Util;
import io.dcloud.lvbao.imutils.MyPermissionUtils;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.PermissionCallBack;
import io.dcloud.lvbao.imutils.TUIKitConstants;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LBFileUtil;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.TUIUtils;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.WorkPromissionUtil;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.FlowLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.UpLoadFileAlertDialog;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;
import io.dcloud.lvbao.view.imageEngine.GlideEngine;
import okhttp3.Call;
import okhttp3.Response;
import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Fragment for the case information screen. Declares the view bindings and the
 * state fields used to build and manage it.
 */

public class NewCaseInfoFragment extends Fragment {
    View mBaseView = null;


    /**
     * Label that caseLawyerCanDo shows only while isInApproval is true, that is, while some lawyer
     * on the case is still in an approval flow.
     */
    @BindView(R.id.tv_lawyer_compile)
    TextView tvLawyerCompile;

    @BindView(R.id.layout_lawyer_auto)
    LinearLayout layoutLawyerAuto;

    /**
     * Approver chain for the special-filing application. getSysAdmineCompile and
     * getFilingCaseDetail both clear it. getSysAdmineCompile then refills it from compileBeanList
     * or, when the server returns no approvers, shows only the add-member icon.
     */
    @BindView(R.id.view_compile_member)
    CompileMemberView viewCompileMember;

    /**
     * Approver chain of a pending lawyer change, filled by getCaseLawyerModify.
     */
    @BindView(R.id.view_compile_lawyer)
    CompileMemberView viewCompileLawyer;

    /**
     * Container of viewCompileLawyer. getCaseLawyerModify hides it before its request and shows it
     * again only when the response list is non-empty.
     */
    @BindView(R.id.layout_compile_lawyer)
    FrameLayout layoutCompileLawyer;

    /**
     * Switch icon that mirrors isContractReceived. getCaseDes reads the flag from whichever case
     * object the server returned, treating null as off, and sets the icon near the end of its
     * callback.
     */
    @BindView(R.id.img_case_agree_recovery)
    ImageView imgCaseAgreeRecovery;

    /**
     * Row holding the contract-received switch; this file only changes the row's icon, not its
     * visibility.
     */
    @BindView(R.id.layout_case_agree_recovery)
    LinearLayout layoutCaseAgreeRecovery;

    @BindView(R.id.layout_case_agree)
    LinearLayout layoutCaseAgree;

    /**
     * Agreement rows bound to agreementAdapter. getCaseDes replaces the adapter data only when the
     * case carries at least one contract.
     */
    @BindView(R.id.lv_case_agree)
    MyListView lvCaseAgree;

    /**
     * Company reason input. A CustomTextWatcher added in getSpecialCaseDetail keeps it at 300
     * characters and writes its length into tvCompanyReasonNum. filingCaseApplySave sends its
     * text, or an empty string when it is blank, as reasonsForReturn.
     */
    @BindView(R.id.et_company_reason)
    EditText etCompanyReason;

    /**
     * Live character count for etCompanyReason, rewritten by its watcher after every edit.
     */
    @BindView(R.id.tv_company_reason_num)
    TextView tvCompanyReasonNum;

    @BindView(R.id.layout_company_reason_input)//公司回复理由--输入
    LinearLayout layoutCompanyReasonInput;


    @BindView(R.id.tv_company_reason)//公司回复理由
    TextView tvCompanyReason;

    /**
     * Lawyer reason input. btn_sure refuses to submit while this is empty and lawyerFileList is
     * also empty. The watcher caps the text at 300 characters, and filingCaseApplySave sends it as
     * reasonsForAgency.
     */
    @BindView(R.id.et_lawyer_reason)
    EditText etLawyerReason;

    /**
     * Live character count for etLawyerReason.
     */
    @BindView(R.id.tv_lawyer_reason_num)
    TextView tvLawyerReasonNum;

    /**
     * Hidden wherever the lawyer reason is only displayed; tvLawyerReason carries the text in
     * those cases.
     */
    @BindView(R.id.layout_lawyer_reason_input)//签订者、承办人理由--输入
    LinearLayout layoutLawyerReasonInput;



    /**
     * Read-only lawyer reason, filled from getApprovalInfo, from getFilingCaseDetail or from the
     * current filing apply in getSystemCaseCompile.
     */
    @BindView(R.id.tv_lawyer_reason)//签订者、承办人理由
    TextView tvLawyerReason;


    /**
     * Shared progress overlay. Most requests make it visible before sending and hide it in both
     * callBack and httpError. The handler also shows it with a download message during initDoc,
     * and the delete and create calls replace its text and reset it afterwards.
     */
    @BindView(R.id.loading)
    Loading loading;



    /**
     * Group chat link. getCaseLawyerList hides it and shows it again only when the loaded lawyer
     * list has more than one entry; onActivityResult applies the same rule to a list chosen
     * locally.
     */
    @BindView(R.id.tv_create_msggroup)
    TextView tvCreateMsggroup;

    /**
     * Custom fields whose display name is not "party", filled by getCaseField through
     * FieldView.setDataList with -1.
     */
    @BindView(R.id.field_view)
    FieldView fieldView;

    /**
     * Container of fieldView. getCaseField hides it before its request and shows it only when
     * bottomCaseFieldList ends up non-empty.
     */
    @BindView(R.id.layout_field)
    LinearLayout layoutField;

    /**
     * Container of fieldViewParty, shown only when at least one custom field is tagged "party".
     */
    @BindView(R.id.layout_field_party)
    LinearLayout layoutFieldParty;

    /**
     * Custom fields tagged "party", which getCaseField routes into topCaseFieldList.
     */
    @BindView(R.id.field_view_party)
    FieldView fieldViewParty;

    @BindView(R.id.btn_return_compile)
    Button btnReturnCompile;


    /**
     * Whether the special-filing history list is expanded. Each tap on layout_special_list_show
     * flips it and sets the arrow icon and the list visibility in the same branch, so the three
     * always agree.
     */
    boolean isShowSpecialList = false;

    /**
     * Chip row of the chosen special types. setSpecialCaseType clears it and rebuilds it from
     * typeNameList each time, inflating one chip per name with its delete icon hidden.
     */
    @BindView(R.id.flow_special_case_type)
    FlowLayout flowSpecialCaseType;

    /**
     * Arrow beside the special-filing history title: it points right when the list is collapsed
     * and down when it is expanded.
     */
    @BindView(R.id.img_special_icon)
    ImageView imgSpecialIcon;

    /**
     * Authority-type suffix beside the grant content. getCaseDes shows it whenever grantContent is
     * non-empty and picks the special wording only when grantType is "2".
     */
    @BindView(R.id.tv_special)
    TextView tvSpecial;
//新加撤案申请的审批相关展示区域

    @BindView(R.id.layout_special_type)//特殊事项类型
    LinearLayout layoutSpecialType;

    /**
     * Application type name, set from getApprovalInfo or from the current filing apply returned by
     * getSystemCaseCompile. Its parent row becomes visible only when the name is non-empty.
     */
    @BindView(R.id.tv_special_type)
    TextView tvSpecialType;

    /**
     * Two-column grid of selectable special types, configured in getSpecialCaseType. Its rows are
     * typeBeanList, whose choose flags mirror typeList.
     */
    @BindView(R.id.ry_special_type)
    RecyclerView rySpecialType;
 //负责律师
    @BindView(R.id.img_userhead)
    ImageView imgUserhead;

    /**
     * Name of the person the case came from. For adviser cases getCaseDes uses caseFromName, sets
     * the phone text to "--" and loads the avatar with an empty image URL, so only the name is
     * drawn.
     */
    @BindView(R.id.tv_contact_name)
    TextView tvContactName;

    /**
     * Tapping opens the dialer with this text as a tel: URI. When the text is empty, a short toast
     * appears instead and no intent is sent.
     */
    @BindView(R.id.tv_contact_phone)
    TextView tvContactPhone;

    /**
     * Collapsible container for rySpecialList, toggled together with isShowSpecialList.
     */
    @BindView(R.id.layout_special_list)
    LinearLayout layoutSpecialList;


    /**
     * Vertical list of earlier special-filing applications. getSystemCaseCompile and
     * getFilingCaseDetail clear filingApplyBeanList, refill it from their response and hand it to
     * caseSpecialListAdapter.
     */
    @BindView(R.id.ry_special_list)
    RecyclerView rySpecialList;

    /**
     * Party section title. Criminal cases (type "2" or "xszs") append a suspect or victim marker
     * chosen by legalIdentity, and setRealName(int,int) reuses the visible, non-empty text as the
     * party label in its dialog.
     */
    @BindView(R.id.tv_caseparty)
    TextView tvCaseparty;

    /**
     * Opposing-party title. Non-litigation cases relabel it, and criminal cases give it the role
     * opposite to the party's.
     */
    @BindView(R.id.tv_caseopparty)
    TextView tvCaseopparty;


    /**
     * Finishes the host activity without saving anything.
     */
    @BindView(R.id.btn_cancel)
    Button btnCancel;

    /**
     * Submits the special-filing application; the btn_sure case in onViewClicked lists the checks
     * that run first.
     */
    @BindView(R.id.btn_sure)
    Button btnSure;

    /**
     * Bottom sheet for choosing special types. initView hides it; tv_special_case_type and the
     * create page show it; tapping the sheet or a successful filingCaseTypeGenerate or
     * filingCaseGenerate hides it again.
     */
    @BindView(R.id.layout_special_bottom)
    LinearLayout layoutSpecialBottom;

    /**
     * Name of the specified method. Its row is shown by getCaseDes only when the case object
     * carries a name.
     */
    @BindView(R.id.tv_case_specified_method)
    TextView tvCaseSpecifiedMethod;

    /**
     * Row of tvCaseSpecifiedMethod; it is never hidden again within a fragment's life once shown.
     */
    @BindView(R.id.layout_case_specified_method)
    LinearLayout layoutCaseSpecifiedMethod;
// 高级流程审核标题
	@BindView(R.id.layout_btn_bottom)
	LinearLayout layoutBtnBottom;

    /**
     * Case note; getCaseDes shows it with layoutCaseRemark only when the case object carries a
     * note.
     */
    @BindView(R.id.tv_case_remark)
    TextView tvCaseRemark;

    @BindView(R.id.layout_case_remark)
    LinearLayout layoutCaseRemark;

    /**
     * Case type group of a litigation case, shown only when the value is non-empty.
     */
    @BindView(R.id.tv_case_type_group)
    TextView tvCasetypeGroup;

    @BindView(R.id.layout_case_type_group)
    LinearLayout layoutCaseTypeGroup;

    /**
     * Switch icon for ownCaseExtractFlag. initView shows its row only to users holding the
     * matching permission.
     */
    @BindView(R.id.img_public_case)
    ImageView imgPublicCase;

    /**
     * Row of imgPublicCase, hidden unless initView's permission check passes.
     */
    @BindView(R.id.layout_public_case)
    LinearLayout layoutPublicCase;

    /**
     * Switch icon for isForeign. getCaseDes shows the row for litigation and non-litigation cases
     * and draws a null flag as off.
     */
    @BindView(R.id.img_foreign_case)
    ImageView imgForeignCase;

    /**
     * Row of imgForeignCase, made visible by getCaseDes for litigation and non-litigation cases
     * only.
     */
    @BindView(R.id.layout_foreign_case)
    LinearLayout layoutForeignCase;

    /**
     * Switch icon for isMultiRegion. initView shows its row only when H5Util.isIsMultiRegion() is
     * true.
     */
    @BindView(R.id.img_cooperate_case)
    ImageView imgCooperateCase;

    /**
     * Row of imgCooperateCase.
     */
    @BindView(R.id.layout_cooperate_case)
    LinearLayout layoutCooperateCase;
  //专利类型
    @BindView(R.id.layout_real_name)
    LinearLayout layoutRealName;


    @BindView(R.id.tv_real_name)
    TextView tvRealName;

    /**
     * updateFlowApprovalId of the loaded case, passed to OnlyCompileActivity when the user opens
     * the company change that is already in approval.
     */
    String flowApprovalIdCompile = null;

    /**
     * Section for identity "6" rows; getCaseDes hides it before each load and shows it when
     * relevanceCompanyList is non-empty.
     */
    @BindView(R.id.layout_relevance_company_view)
    LinearLayout layoutRelevanceCompanyView;

    /**
     * Title of the related-party section: getCaseDes picks the related-party wording for
     * non-litigation cases and the related-unit wording otherwise.
     */
    @BindView(R.id.tv_relevance_company_title)
    TextView tvRelevanceCompanyTitle;


    /**
     * List bound to relevanceCompanyAdapter.
     */
    @BindView(R.id.lv_relevance_company)
    MyListView lvRelevanceCompany;

    /**
     * Case being shown. onCreate finishes the host when it is empty, and it keys nearly every
     * request and intent in this fragment.
     */
    String caseId = null;

    /**
     * Case number from the loaded case. It is the fallback title in setPageTitle and
     * createCaseGroup and is passed to CaseFieldDesActivity.
     */
    String caseNo = null;

    /**
     * Display title chosen by setPageTitle, used as the group chat title in createCaseGroup when
     * it is non-empty.
     */
    String caseName = null;

    /**
     * Case class from the arguments. getCaseDes overwrites it with "1", "2" or "3" depending on
     * which of litigation, nonLitigation or adviserPojo is non-null, so every later step uses the
     * server's class.
     */
    String                            caseClass                       = null;

    /**
     * Case type from the arguments. getCaseDes overwrites it for litigation and non-litigation
     * cases, but adviser cases keep the argument.
     */
    String                            caseType                        = null;

    // 案件当事人
    String casePartys = null;
// 底部按钮

	@BindView(R.id.layout_casecompile)
	LinearLayout layoutCasecompile;


    /**
     * Block of adviser-case fields; initView shows it, in place of layoutBaseinfo, only when the
     * argument caseClass is "3".
     */
    @BindView(R.id.layout_adviser_view)
    LinearLayout layoutAdviserView;

    /**
     * Customer name of an adviser case; its row is hidden when the name is empty.
     */
    @BindView(R.id.tv_adviser_name)
    TextView tvAdviserName;
  //联系人邮箱  //顾问案件
    @BindView(R.id.layout_adviser_name)
    LinearLayout layoutAdviserName;

    /**
     * Licence of the adviser customer, shown only when the party loop meets a client row and the
     * case has an adviser object with the company flag set.
     */
    @BindView(R.id.tv_adviser_num)
    TextView tvAdviserNum;
  //顾问案件
    @BindView(R.id.layout_adviser_num)
    LinearLayout layoutAdviserNum;

    /**
     * Address of the adviser customer, under the same condition as the licence.
     */
    @BindView(R.id.tv_adviser_address)
    TextView tvAdviserAddress;
  //顾问案件
    @BindView(R.id.layout_adviser_address)
    LinearLayout layoutAdviserAddress;

    /**
     * Case number of an adviser case.
     */
    @BindView(R.id.tv_adviser_caseno)
    TextView tvAdviserCaseno;

    @BindView(R.id.layout_adviser_caseno)
    LinearLayout layoutAdviserCaseno;

    /**
     * Phone of the adviser customer, under the same condition as the licence.
     */
    @BindView(R.id.tv_adviser_phone)
    TextView tvAdviserPhone;
 //申请号

    @BindView(R.id.layout_adviser_phone)
    LinearLayout layoutAdviserPhone;

    /**
     * Email of the adviser customer; its row is hidden when the email is empty.
     */
    @BindView(R.id.tv_adviser_email)
    TextView tvAdviserEmail;
  //顾问案件
    @BindView(R.id.layout_adviser_email)
    LinearLayout layoutAdviserEmail;

    /**
     * Authority block, shown by getCaseDes when grantContent is non-empty.
     */
    @BindView(R.id.layout_case_authorityview)
    LinearLayout layoutCaseAuthorityview;

    /**
     * Grant content text; the static grantContent holds the same value.
     */
    @BindView(R.id.tv_case_authority)
    TextView tvCaseAuthority;

    @BindView(R.id.tv_case_authoritydes)
    TextView tvCaseAuthoritydes;
  //联系人
    @BindView(R.id.layout_case_stageview)
    LinearLayout layoutCaseStageview;

    /**
     * Comma-joined phase names from caseStageStr.
     */
    @BindView(R.id.tv_case_stage)
    TextView tvCaseStage;

    /**
     * Case-source block. Litigation and non-litigation cases show it only when caseFromUserInfo
     * exists; adviser cases show it when caseFromId is non-empty.
     */
    @BindView(R.id.layout_case_origin_view)
    LinearLayout layoutCaseOriginView;


    /**
     * Label of the case-source row; initView switches its text for adviser cases.
     */
    @BindView(R.id.tv_case_origindes)
    TextView tvCaseOrigindes;

    /**
     * Holder of the case name and reason rows, made visible when either value exists.
     */
    @BindView(R.id.layout_case_reason_view)
    LinearLayout layoutCaseReasonView;
  //客户名称  //顾问案件

    @BindView(R.id.layout_case_reason)
    LinearLayout layoutCaseReason;
//在字段中添加视图的位置
    @BindView(R.id.tv_case_reason)
    TextView tvCaseReason;

    /**
     * Label of the reason row; criminal cases switch it to the charge wording.
     */
    @BindView(R.id.tv_case_reasondes)
    TextView tvCaseReasondes;

    /**
     * Commitment instructions. setSpannableText makes part of the text a clickable link, which
     * needs LinkMovementMethod on this view to receive taps.
     */
    @BindView(R.id.tv_commitment_des)
    TextView tvCommitmentDes;
//代理申请材料
	@BindView(R.id.layout_commitment_letter)
	LinearLayout layoutCommitmentLetter;

    /**
     * Reason of the case type, shown only for litigation cases that carry one.
     */
    @BindView(R.id.tv_case_type_reason)
    TextView tvCaseTypeReason;

    @BindView(R.id.layout_case_type_reason)
    LinearLayout layoutCaseTypeReason;

    @BindView(R.id.btn_case_point)
    Button btnCasePoint;


    /**
     * Pause button. onResume hides it, and getCaseDes shows it for a pre-case at status 3.3.
     * casePause then moves the case to 3.4.
     */
    @BindView(R.id.btn_case_pause)
    Button                            btnCasePause;

    @BindView(R.id.btn_case_todo)
    Button btnCaseTodo;

    @BindView(R.id.btn_case_assign)
    Button btnCaseAssign;

    /**
     * Compile button. Its handler goes through the identity check and then setData(1, 5, 0); a
     * pre-case at 3.3 retitles it to the submit-for-conversion wording.
     */
    @BindView(R.id.btn_case_compile)
    Button btnCaseCompile;

    /**
     * Edit-and-resubmit button, shown for a pre-case at status 3 or 3.2; it opens the edit screen
     * through toUpdateCase.
     */
    @BindView(R.id.btn_case_update)
    Button btnCaseUpdate;
//强制措施
    @BindView(R.id.btn_case_modify)
    Button btnCaseodMify;

    /**
     * Name of the assigned team, taken from assignTeamName.
     */
    @BindView(R.id.tv_assign_company)
    TextView tvAssignCompany;

    @BindView(R.id.layout_assign_company)
    LinearLayout layoutAssignCompany;

    /**
     * Team block. getCaseDes shows it at status 9 and above, or below 9 when the team is open
     * (divide flag off, team flag "2"), and hides it on special pages.
     */
    @BindView(R.id.layout_case_assign)
    LinearLayout layoutCaseAssign;

    /**
     * Business type name. Its row is shown only when the case object carries one.
     */
    @BindView(R.id.tv_case_business_type)
    TextView tvCaseBusinessType;

    @BindView(R.id.layout_case_business_type)
    LinearLayout layoutCaseBusinessType;

    /**
     * Client section (identity "4"), shown for every case class when the client list is non-empty.
     */
    @BindView(R.id.layout_case_attorney)
    LinearLayout layoutCaseAttorney;

    @BindView(R.id.lv_case_attorney)
    MyListView lvCaseAttorney;

    /**
     * Add-lawyer area, shown below status 9 for open teams and whenever the lawyer list loads with
     * entries.
     */
    @BindView(R.id.layout_case_assign_addview)
    LinearLayout layoutCaseAssignAddview;

    /**
     * Holder from the trademark or patent map of a non-litigation case.
     */
    @BindView(R.id.tv_case_holder)
    TextView tvCaseHolder;
 //申请时间
    @BindView(R.id.layout_case_holder)
    LinearLayout layoutCaseHolder;

    @BindView(R.id.layout_case_contact)
    LinearLayout layoutCaseContact;


    /**
     * Contacts (identity "5"); contactAdapter receives them only on ordinary pages.
     */
    @BindView(R.id.lv_case_contact)
    MyListView lvCaseContact;
  //团队
    @BindView(R.id.layout_case_contactview)
    LinearLayout layoutCaseContactview;

    
    
    /**
     * Block of the conversion approval chain, shown by getSystemCaseCompile() when it returns
     * nodes.
     */
    @BindView(R.id.layout_new_compile_sys)
    LinearLayout layoutNewCompileSys;


    /**
     * Conversion chain rows bound to compileLevelAdapter.
     */
    @BindView(R.id.lv_new_compile_sys)
    MyListView lvNewCompileSys;

    @BindView(R.id.layout_case_contact_addview)
    LinearLayout layoutCaseContactAddview;

    /**
     * Party section (identity "1"), shown only for litigation cases.
     */
    @BindView(R.id.layout_case_party)
    LinearLayout layoutCaseParty;


    @BindView(R.id.lv_case_party)
    MyListView lvCaseParty;

    /**
     * Opposing-party section (identity "2"), shown for every class.
     */
    @BindView(R.id.layout_case_opparty)
    LinearLayout layoutCaseOpparty;

    @BindView(R.id.lv_case_opparty)
    MyListView lvCaseOpparty;

    /**
     * Other-party section (identity "3"), shown only for litigation cases.
     */
    @BindView(R.id.layout_case_otherparty)
    LinearLayout layoutCaseOtherparty;

    @BindView(R.id.lv_case_otherparty)
    MyListView lvCaseOtherparty;

    @BindView(R.id.tv_casemodity_history)
    TextView tvCasemodityHistory;
// 高级流程审核标题
	@BindView(R.id.view_advance_compile_title)
	View viewAdvanceCompileTitle;


	// ---------------------------------流程--------------------------------
	@BindView(R.id.tv_advance_compile_title)
	TextView tvAdvanceCompileTitle;

    /**
     * History of earlier approval runs. It shows when the filing chain response or the current
     * special application carries history nodes.
     */
    @BindView(R.id.layout_history_compile)
    LinearLayout layoutHistoryCompile;
//案件改变：历史变更

    @BindView(R.id.lv_history_compile)
    MyListView lvHistoryCompile;

    /**
     * Section for earlier special-filing applications, shown when either loader returns entries.
     */
    @BindView(R.id.layout_special_history_list)
    LinearLayout layoutSpecialHistoryList;

    @BindView(R.id.view_null)
    View viewNull;



    //案件修改相关业务
    public boolean caseModifyInApprovalFlag = false;

    // 案件编号和案由
    String caseNoAndReason = null;

    // 案由
    String caseReasonName = null;

    String caseTypeName = null;
//案由名字
    String caseStatus = null;

    int state = 3;
//  案件状态（0.新案件 1.分派 2.立案 3.预案件 3.1 预案件待分派 3.2预案件已分派 3.3预案件待立案 3.4预案件待审核 4.待报结 5.待审核 6.审核中 7.审核失败 8.系统关闭 9报结待分派 10.完结 99.系统已关闭）

    String applyUserId = null;
// 案件的类型
	String entry = null;

    String assignTeam = "";

    String assignTeamName = "";


    /**
     * Non-litigation info block, shown by getCaseDes for non-litigation cases.
     */
    @BindView(R.id.layout_case_info)
    LinearLayout layoutCaseInfo;

    /**
     * Trademark and patent detail block, shown as soon as any field of the case map is present.
     */
    @BindView(R.id.layout_caseinput)
    LinearLayout layoutCaseinput;

    /**
     * General info block; initView hides it for adviser cases and shows it otherwise.
     */
    @BindView(R.id.layout_baseinfo)
    LinearLayout layoutBaseinfo;

    /**
     * Apply time from the map, cut to its first 10 characters when it is longer.
     */
    @BindView(R.id.tv_applytime)
    TextView tvApplytime;
 //权利人证件号
    @BindView(R.id.layout_applytime)
    LinearLayout layoutApplytime;

    @BindView(R.id.layout_registno)
    LinearLayout layoutRegistno;

    /**
     * Register code from the map.
     */
    @BindView(R.id.tv_registno)
    TextView tvRegistno;

    /**
     * Case name row; getCaseDes hides it before loading and shows it when the name is non-empty.
     */
    @BindView(R.id.layout_case_name)
    LinearLayout layoutCaseName;

    /**
     * Names of the sensitive types. The keys go to sensitiveTypes and travel with the approval
     * chain requests.
     */
    @BindView(R.id.tv_sensitive_type)
    TextView tvSensitiveType;

    @BindView(R.id.layout_sensitive_type)
    LinearLayout layoutSensitiveType;

    /**
     * Trademark class name, looked up in dataList by class code.
     */
    @BindView(R.id.tv_trademarktype)
    TextView tvTrademarktype;

    @BindView(R.id.layout_trademarktype)
    LinearLayout layoutTrademarktype;

    /**
     * Patent status label, mapped from map status "1" to "8"; any other code leaves the text
     * empty.
     */
    @BindView(R.id.tv_patent_status)
    TextView tvPatentStatus;

    @BindView(R.id.layout_patent_status)
    LinearLayout layoutPatentStatus;

    /**
     * Trademark status label, mapped from map status "1" to "5".
     */
    @BindView(R.id.tv_trademarkstatus)
    TextView tvTrademarkstatus;

    @BindView(R.id.layout_trademarkstatus)
    LinearLayout layoutTrademarkstatus;

    @BindView(R.id.layout_busaccount_type)
    LinearLayout layoutBusaccountType;



    /**
     * Business account type label. Whichever of getCaseDes and getSystemType(…, 1) finishes last
     * sets it by matching dicKeyBusAccType.
     */
    @BindView(R.id.tv_busaccount_type)
    TextView tvBusaccountType;



    @BindView(R.id.layout_patent_type)
    LinearLayout layoutPatentType;

    /**
     * Patent class label, mapped from class code "1" to "3".
     */
    @BindView(R.id.tv_patent_type)
    TextView tvPatentType;

    /**
     * Coercive-measure block, shown when any measure exists.
     */
    @BindView(R.id.layout_coercive)
    LinearLayout layoutCoercive;
//案件编制

    @BindView(R.id.lv_coercive)
    MyListView lvCoercive;

    /**
     * Link to the full measure list, shown when there is more than one measure.
     */
    @BindView(R.id.tv_more_coercive)
    TextView tvMoreCoercive;

    /**
     * Warning-only conflict block used when identity checks do not apply; it still mirrors its
     * text into tvRealName.
     */
    @BindView(R.id.layout_real_names)
    LinearLayout layoutRealNames;

    @BindView(R.id.tv_real_names)
    TextView tvRealNames;
  //专利状态
    @BindView(R.id.layout_holder_idno)
    LinearLayout layoutHolderIdno;

    /**
     * Holder ID number from the map.
     */
    @BindView(R.id.tv_holder_idno)
    TextView tvHolderIdno;
 //案件编辑是否有审批中数据
    @BindView(R.id.img_contact_delete)
    ImageView imgContactDelete;

    //-------------撤案审批------------
    @BindView(R.id.layout_add_case_info)
    LinearLayout layoutAddCaseInfo;

    /**
     * Title of the conversion chain, set from a string resource when that chain has nodes.
     */
    @BindView(R.id.tv_now_compile_title)
    TextView tvNowCompileTitle;

    /**
     * Maintain-lawyers link. caseLawyerCanDo shows it only for statuses strictly between 10 and 15
     * while no lawyer change is in approval; a click opens CaseLawyerListDoActivity under 138.
     */
    @BindView(R.id.tv_lawyer_update)
    TextView tvLawyerUpdate;



    /**
     * Change-company link, shown by getCaseDes when the case allows a team update and no change is
     * in approval; the result comes back under 1207.
     */
    @BindView(R.id.tv_edit_company)
    TextView tvEditCompany;


    /**
     * Link to the company change that is already in approval; it opens OnlyCompileActivity with
     * flowApprovalIdCompile.
     */
    @BindView(R.id.tv_edit_company_compile)
    TextView tvEditCompanyCompile;

    /**
     * Case file block, shown when detailList is non-empty.
     */
    @BindView(R.id.layout_casefile)
    LinearLayout layoutCasefile;


    @BindView(R.id.lv_casefile)
    MyListView lvCasefile;

    @BindView(R.id.lv_file)
    MyListView lvFile;

    /**
     * Holder of modification and revoke data filled by setCaseModify.
     */
    @BindView(R.id.layout_casemodity_view)//整体案件修改、历史信息在审批单详情中的展示
    LinearLayout layoutCasemodityView;

    /**
     * Reason text of a non-litigation case.
     */
    @BindView(R.id.tv_casename_reason)
    TextView tvCasenameReason;

    @BindView(R.id.layout_casename_reason)
    LinearLayout layoutCasenameReason;


    @BindView(R.id.lv_casemodity)
    MyListView lvCasemodity;

    /**
     * Remark of a revoke request; it is hidden together with its label when the remark is empty.
     */
    @BindView(R.id.tv_revoke_remark)
    TextView tvRevokeRemark;

    @BindView(R.id.tv_revoke_remark_des)
    TextView tvRevokeRemarkDes;

    //----------案件撤回审批--------------
    @BindView(R.id.layout_revoke_view)
    LinearLayout layoutRevokeView;

    /**
     * Revoke files, bound to revokeFileAdapter.
     */
    @BindView(R.id.lv_revoke_casefile)
    MyListView lvRevokeCasefile;

    /**
     * History of case modifications, shown when hisList is non-empty.
     */
    @BindView(R.id.layout_casemodity_history)//案件修改历史展示
    LinearLayout layoutCasemodityHistory;
//案件改变
    @BindView(R.id.lv_casemodity_history)
    MyListView lvCasemodityHistory;

    /**
     * Company reason entry; it opens the AutoAlertDialog through setAutoDataUI(2) and is shown
     * only on editable special pages.
     */
    @BindView(R.id.layout_company_auto)
    LinearLayout layoutCompanyAuto;

    /**
     * Company attachment area, shown only on editable special pages.
     */
    @BindView(R.id.layout_company_addfile)
    LinearLayout layoutCompanyAddfile;

    @BindView(R.id.lv_company_file)
    MyListView lvCompanyFile;
//不予成案说明材料
	@BindView(R.id.layout_lawyer_apply)
	LinearLayout layoutLawyerApply;

    /**
     * Reopen marker, shown when the case object's reopen flag is set.
     */
    @BindView(R.id.tv_resstart_case)
    TextView tvResstartCase;

    /**
     * Lawyer attachment area, shown only on editable special pages.
     */
    @BindView(R.id.layout_lawyer_addfile)
    LinearLayout layoutLawyerAddfile;

    @BindView(R.id.lv_lawyer_file)
    MyListView lvLawyerFile;

    /**
     * Add-commitment-file icon; it sets uploadFlag 3 before the upload dialog opens.
     */
    @BindView(R.id.img_addfile_icon)
    ImageView imgAddfileIcon;

    /**
     * Customer case number of a non-litigation case.
     */
    @BindView(R.id.layout_customer_caseno)
    LinearLayout layoutCustomerCaseno;

    @BindView(R.id.tv_customer_caseno)
    TextView tvCustomerCaseno;

    /**
     * Final customer case number of a non-litigation case.
     */
    @BindView(R.id.layout_customer_lastcaseno)
    LinearLayout layoutCustomerLastcaseno;

    @BindView(R.id.tv_customer_lastcaseno)
    TextView tvCustomerLastcaseno;
 //权利人
    @BindView(R.id.layout_application_no)
    LinearLayout layoutApplicationNo;

    /**
     * Apply code from the map.
     */
    @BindView(R.id.tv_application_no)
    TextView tvApplicationNo;

    @BindView(R.id.layout_collect_time)
    LinearLayout layoutCollectTime;

    /**
     * Collect time, cut to its first 10 characters.
     */
    @BindView(R.id.tv_collect_time)
    TextView tvCollectTime;
//新增系统编制
    @BindView(R.id.tv_special_case_type)
    TextView tvSpecialCaseType;

    /**
     * Special-type row. initView hides it first and shows it only outside special pages for users
     * with the permission; adviser cases hide it again.
     */
    @BindView(R.id.layout_special_case_type)
    LinearLayout layoutSpecialCaseType;
 //拟制文件
    @BindView(R.id.layout_case_lawyer)
    LinearLayout layoutCaseLawyer;
//系统编制

    @BindView(R.id.lv_case_lawyer)
    MyListView lvCaseLawyer;
//保证涉案信息等真实完整承诺书
	@BindView(R.id.layout_casecompile_view)
	LinearLayout layoutCasecompileView;
//历史编制

    @BindView(R.id.lv_compile_sys)
    MyListView lvCompileSys;

    /**
     * Holder of the lawyer compile controls. caseLawyerCanDo shows it while a change is in
     * approval or at statuses strictly between 10 and 15.
     */
    @BindView(R.id.layout_case_lawyer_compile_view)
    LinearLayout layoutCaseLawyerCompileView;

    /**
     * Current modifications block, shown only while caseModifyInApprovalFlag is set and
     * modifications exist.
     */
    @BindView(R.id.layout_casemodity_compile)//案件修改展示
    LinearLayout layoutCasemodityCompile;


    /**
     * Phase list, bound to casePhaseAdapter.
     */
    @BindView(R.id.lv_casetage)
    MyListView lvCasetage;

    @BindView(R.id.layout_service_area)
    LinearLayout layoutServiceArea;

    /**
     * Service scope values joined with commas into scopeStr.
     */
    @BindView(R.id.tv_service_area)
    TextView tvServiceArea;



    /**
     * Block of the company's reason for not creating the case. Transfers hide it; otherwise it
     * follows the presence of a return reason or company files.
     */
    @BindView(R.id.layout_not_create_case)
    LinearLayout layoutNotCreateCase;

    @BindView(R.id.layout_special_list_show)
    LinearLayout layoutSpecialListShow;

    /**
     * Case number row, hidden when the case asks for its number to be hidden.
     */
    @BindView(R.id.layout_case_no)
    LinearLayout layoutCaseNo;

    @BindView(R.id.layout_case_des)
    LinearLayout layoutCaseDes;

    @BindView(R.id.tv_case_no)
    TextView tvCaseNo;

    @BindView(R.id.tv_case_name)
    TextView tvCaseName;

    /**
     * Description text; its label is renamed in onCreateView for non-litigation type "6".
     */
    @BindView(R.id.tv_case_des)
    TextView                          tvCaseDes;

    @BindView(R.id.layout_case_entrust)
    LinearLayout layoutCaseEntrust;

    /**
     * Entrusted matters of a non-litigation case.
     */
    @BindView(R.id.tv_case_entrust)
    TextView tvCaseEntrust;


    /**
     * processType of the case. The value "2" makes getSystemCaseCompile(String) request chain "42"
     * and makes the conversion chain show the advance title.
     */
    String processType;

    /**
     * Secret read by getConfigUrl. createUrl appends it to the timestamp and phone only as hash
     * input and never puts it into the URL.
     */
    String secretKey;

    /**
     * Millisecond timestamp taken once in createUrl; the same value goes into the signature input
     * and into the query string.
     */
    long timestamp;

    /**
     * authId read by getConfigUrl. createUrl stops with a toast when this or secretKey is empty.
     */
    String authId;

    /**
     * MD5 signature that createUrl computes over timestamp, phone and secretKey, concatenated in
     * that order.
     */
    String configSign;


    /**
     * Request code of the gallery picker started from addDialogFile; onActivityResult reads the
     * multi-selection list under this code.
     */
    public static final int TAKE_PHOTO = 1003;


    /**
     * Add-lawyer button, opening LawyerJoinCaseActivity under 135.
     */
    @BindView(R.id.layout_addlawyer)
    LinearLayout layoutAddlawyer;



    /**
     * Set after a successful conflict response and when the conflict screen returns under 1111.
     * getCaseDes only calls getCaseConflict while this is false, so reloads do not run the check
     * again.
     */
    boolean showCaseClash = false;

    /**
     * These are static, so all instances share them.
     * grantType starts as "" but grantContent starts null.
     */
    public static String grantType = "";


    /**
     * getCaseDes overwrites this and grantType on every litigation or non-litigation load; adviser
     * loads leave the previous values in place.
     */
    public static String grantContent;


    /**
     * Adapter for related units or parties (identity "6"). Like every party adapter here, tapping
     * a row's action opens getConfigUrl with that row's name and license.
     */
    CasePartyAdapter relevanceCompanyAdapter = null;

    /**
     * Identity "6" rows from the party list, rebuilt on each load.
     */
    List<AddCasePartyBean> relevanceCompanyList = new ArrayList<>();


    /**
     * Adapter for client rows (identity "4").
     */
    CasePartyAdapter attorneyAdapter = null;

    /**
     * Identity "4" rows as returned by the server; listCustomerAttorney holds the same people as
     * CustomerObj.
     */
    List<AddCasePartyBean> attorneyList = new ArrayList<>();


    /**
     * Adapter for identity "1" rows; getCaseDes fills it only for litigation cases.
     */
    CasePartyAdapter partyAdapter = null;
  //只读 不做操作
    List<AddCasePartyBean> partyList = new ArrayList<>();


    /**
     * Conflict-check input built by getCaseConflict: parties and opposing parties as they are,
     * then clients tagged "4" and related units tagged "6", converted from CustomerObj.
     */
    List<AddCasePartyBean> clashList = new ArrayList<>();

    /**
     * Adapter for opposing parties (identity "2").
     */
    CasePartyAdapter opPartyAdapter = null;

    /**
     * Identity "2" rows, also read by getCaseConflict.
     */
    List<AddCasePartyBean> opPartyList = new ArrayList<>();


    /**
     * Adapter for identity "3" rows, shown only for litigation cases.
     */
    CasePartyAdapter otherPartyAdapter = null;

    /**
     * Identity "3" rows.
     */
    List<AddCasePartyBean> otherPartyList = new ArrayList<>();


    /**
     * Comma-joined phase names built in getCaseDes. For example, phases "A" then "B" give "A,B";
     * it is reset to "" before each build.
     */
    String caseStageStr = null;

    /**
     * Phase adapter. Only its createTask callback does anything; it opens a calendar task seeded
     * with one of the phase's dates.
     */
    NewCasePhaseAdapter casePhaseAdapter = null;

    /**
     * Phase list. getCaseDes replaces this reference with the server's list instead of copying
     * into it.
     */
    List<CasePhaseBean> casePhaseList = new ArrayList<>();


    /**
     * Last custom-field response, which getCaseField splits into top and bottom lists.
     */
    CaseFieldRes caseFieldRes = null;



    /**
     * Top fields followed by bottom fields, merged by getCaseFieldList. It is sent inside
     * addCaseReq and passed to NewCaseCompileActivity.
     */
    List<CaseFieldBean> caseFieldList = new ArrayList<>();

    /**
     * Fields whose display name is "party".
     */
    List<CaseFieldBean> topCaseFieldList = new ArrayList<>();

    /**
     * All other shown fields.
     */
    List<CaseFieldBean> bottomCaseFieldList = new ArrayList<>();


    /**
     * Key for the next view put into topFieldConditions. addFieldView increments it per party
     * field, and removeAllFieldViewData(2) resets it to 0.
     */
    int topFieldItemId = 0;
 //顶部添加视图的id
    HashMap<Integer, LinearLayout> topFieldConditions = new HashMap<>();


    /**
     * Insert index in layoutFieldParty for the next party field view. It advances with each add,
     * so the views keep list order.
     */
    private int topFieldpPos = 0;


    /**
     * Same role as topFieldItemId, for case field views kept in fieldConditions.
     */
    int fieldItemId = 0;
//动态视图的id
    HashMap<Integer, LinearLayout> fieldConditions = new HashMap<>();


    /**
     * Insert index in layoutField for the next case field view.
     */
    private int fieldpPos = 0;



    /**
     * Contacts (identity "5") separated from the party list by getCaseDes. deleteContact removes
     * one by position after the server confirms.
     */
    List<AddCasePartyBean> caseContactList = new ArrayList<>();

    /**
     * Contact adapter, fed only on pages that are neither approval lists nor hidden-tab pages.
     */
    NewContactAdapter contactAdapter = null;


    /**
     * Result holder shared by deleteContact, filingCaseGenerate and filingCaseApplySave. Each
     * parses into it in jsonAnalysis and reads it in its own callBack.
     */
    BaseResult baseRes = null;


    /**
     * Dictionary response shared by getSystemType and downloadFileUrl; each callback reads it
     * right after its own parse.
     */
    SysDictionaryRes sysDictionaryRes = null;


    /**
     * Entries of dictionary "0025", loaded for non-litigation type "1". getCaseDes matches
     * trademark class codes against them, and assignment intents pass them on.
     */
    List<SysDictionaryBean> dataList = new ArrayList<>();

    public        String              flowApprovalId                  = "";
//审批id
    String applyUser = "";
//申请人user
    String approvalStatus = "";

    String businessId = "";

    String flowItemId = "";

    /**
     * Approval type from the arguments, passed into the CompileDesReq of getApprovalInfo.
     */
    String type = "";
//审核状态  0 2 5 可编辑
    String pageFrom = "";
//页面来源
	String pageTab = "";

    String tab = "";

    CustomMessageBean customMessageBean = null;

    boolean readOnlyFlag = false;

    /**
     * Index of the lawyer last passed to OnSelect. Under 1004, onActivityResult exits the lawyer
     * at this index once approvers have been chosen.
     */
    int lawyerPos = 0;

    /**
     * Text picked by expensesSet (config key "35"). setRealName(int,int) shows it as the
     * opposing-party message and falls back to a fixed warning when it is empty.
     */
    String     opPartyRealNameStr      = null;


    /**
     * Host kind: 3 means the record screen. That value changes how the title is set, skips the
     * closed-case redirect and the revoke data, and puts the lawyer adapter in "record" mode; any
     * other value requires NewCaseInfoActivity as host.
     */
    int                           fromFlag                = 1;


    /**
     * Agreement adapter. Its only active callback is doFileMore, which opens the file menu with
     * source 1.
     */
    NewCaseAgreementAdapter   agreementAdapter                    = null;

    /**
     * Contracts of the case, replaced by getCaseDes; checkAgreeInfo validates them, and rename
     * results re-render them.
     */
    List<AddCaseContractBean> agreementList                       = new ArrayList<>();

    /**
     * Last case detail response. setData, the identity dialog buttons and haveContractFile all
     * build on it, so they depend on getCaseDes having succeeded once.
     */
    LawDesRes                                         lawDesRes               = null;

    boolean                                           isLimitEditLawyerFlag   = false;


    /**
     * Adapter for case files (detailList); its more-action opens fileMoreDo with source 2.
     */
    FileListAdapter                    fileListAdapter                 = null;

    /**
     * Case files; getCaseDes replaces this reference when the server list is non-empty.
     */
    List<FileListBean>                 fileList                        = new ArrayList<>();


    /**
     * Business account type key from the non-litigation map. Both getCaseDes and the "0085"
     * dictionary callback use it to set the label, whichever finishes last.
     */
    String                             dicKeyBusAccType                = "";

    /**
     * Service scope text. getCaseDes overwrites it from the first value and appends the rest with
     * commas, so values X and Y give "X,Y".
     */
    String scopeStr = "";


    /**
     * Entries of dictionary "0085", loaded for non-litigation type "6".
     */
    List<SysDictionaryBean> dataBusAccList = new ArrayList<>();


    /**
     * Result holder for joinCase and caseMove.
     */
    BaseResult result = null;


    /**
     * Result holder for the generate and pause requests.
     */
    AddCaseRes addCaseRes = null;

    boolean isInput = true;
//主体
	boolean compileHaveNull = false;

    /**
     * Response of the filing approval chain request in getSystemCaseCompile(String).
     */
    CaseSystemCompilRes caseSystemCompilRes = null;

    /**
     * Response of the conversion chain request in getSystemCaseCompile().
     */
    CaseSystemCompilRes newCaseSystemCompilRes = null;
//来源标记

    List<CompileBean> memberIdBeanLists = new ArrayList<>();

    CompileBean memberIdBeans = null;


    /**
     * Adapter for historyItemList; getFilingCaseDetail replaces it with a new instance when the
     * current application has history.
     */
    CompileAdapter historyCompileAdapter = null;

    /**
     * History nodes flattened from every earlier run; each gets sortType "1" before it is added.
     */
    List<CompileBean> historyItemList = new ArrayList<>();

    //系统编制
    NewCompileLevelAdapter newCompileLevelAdapter = null;
//成员
    String waiteUserId = null;

    /**
     * Names of the approvers currently waiting, comma-joined for joint nodes; each chain load
     * clears and recomputes it.
     */
    String waiteUser = null;


    /**
     * Adapter of the conversion chain.
     */
    NewCompileLevelAdapter compileLevelAdapter = null;

    /**
     * Conversion chain nodes, cleared at the start of each load.
     */
    List<CompileBean> newMemberIdBeanLists = new ArrayList<>();

    List<CompileBean> copyMemberIdBeanList = new ArrayList<>();

    /**
     * Number of lawyers whose identityKeys contain "12", counted by getCaseLawyerList; the method
     * of the same name recounts lawyerList whenever it is called.
     */
    int haveCaseHeadCount = 0;
//案件负责人数量
    boolean isInApproval = false;
//是否正在变更负责人
    //案件负责人列表
    List<LawyerListBean> lawyerList = new ArrayList<>();

    /**
     * Lawyer adapter. Its mode is fixed in initView, and getCaseLawyerList switches it read-only
     * for closed cases, pending changes or approval-list pages.
     */
    CaseLawyerAdapter caseLawyerAdapter = null;


    /**
     * Result holder shared by delete, type save, file delete and group creation.
     */
    BaseResult baseResult = null;

    //实名认证信息 委托人/对方当事人/当事人
    public List<CustomerObj> listCustomerParty = new ArrayList<>();

    /**
     * Opposing parties as CustomerObj, one of the three inputs of setRealName().
     */
    public List<CustomerObj> listCustomerOPParty = new ArrayList<>();


    /**
     * Clients as CustomerObj. setData scans them for companies that lack a company type.
     */
    public List<CustomerObj> listCustomerAttorney = new ArrayList<>();
 //委托律师
    public List<CustomerObj> listCustomerRelevanceCompany = new ArrayList<>();

    /**
     * Company clients without a company type, found in setData. The dialog's button only continues
     * while this list is non-empty.
     */
    List<CustomerObj> realAttorneyList = new ArrayList<>();
//关联公司

    CaseConflictRes caseConflictRes = null;


    /**
     * Keyword-conflict flag from the conflict response. It is sent with both chain requests and
     * passed to NewCaseCompileActivity.
     */
    boolean keywordsConflict = false;

    /**
     * People with incomplete identity data, built by setRealName() and read by the three action
     * buttons and the identity dialog.
     */
    List<CustomerObj> realPersonList = new ArrayList<>();

    /**
     * Cleared by setRealName() when a client misses an ID or credit code that config makes
     * mandatory. Only when this and the two flags below are all true does the identity dialog
     * offer continue.
     */
    boolean attorneyFlag = true;

    /**
     * Same rule for parties (identity "1").
     */
    boolean partyFlag = true;

    /**
     * Same rule for opposing parties, applied only when caseOPPartyCreditCodeMustFlag is set.
     */
    boolean oppartyFlag = true;

    /**
     * Keys of the sensitive types. They go to both chain requests and to NewCaseCompileActivity.
     */
    String sensitiveTypes = null;

    String sensitiveTypesName = null;

    /**
     * Nullable foreign flag; null is drawn as off.
     */
    Boolean isForeign = null;

    /**
     * Collaboration flag, defaulting to false when the server sends null.
     */
    boolean isMultiRegion = false;

    /**
     * Extraction flag, defaulting to false when the server sends null.
     */
    boolean ownCaseExtractFlag = false;

    List<ApprovalUserListBean> approvalUserList = new ArrayList<>();

    //-----新加案件修改---
    CaseSystemCompilRes caseModifyCompilRes = null;

    /**
     * Response of the lawyer-change chain request.
     */
    CaseSystemCompilRes caseLawyerModifyCompilRes = null;

    /**
     * Modifications currently under way, shown while caseModifyInApprovalFlag is set. Rows that
     * have no approval status yet get sortType "2".
     */
    List<CompileBean> caseModifyList = new ArrayList<>();

    /**
     * Adapter of caseModifyList, created with mode 0.
     */
    NewCompileLevelAdapter caseModifyAdapter = null;

    /**
     * Modification history flattened from all runs, each row with sortType "1".
     */
    List<CompileBean> caseModifyHistoryList = new ArrayList<>();

    CompileAdapter caseModifyHistoryAdapter = null;

    /**
     * Legal identity of the last identity-"1" party seen in getCaseDes. "1" marks the party as the
     * suspect in criminal labels.
     */
    String legalIdentity = null;

    /**
     * Request body built by setData from the case detail. The chain loaders and setDataUpload send
     * it, and haveContractFile reads its detail and contract lists.
     */
    AddCaseReq addCaseReq = null;

    /**
     * Save directory for downloads, fetched in onCreateView.
     */
    String download = null;

    /**
     * True when the serialized lawyerList contains the current user id. createCaseGroup opens the
     * chat only then.
     */
    boolean isLawyer = false;

    /**
     * Sum of every lawyer's proportion, passed to LawyerJoinCaseActivity.
     */
    double allProportion = 0.0;

    /**
     * Sum of every lawyer's income ratio, passed to LawyerJoinCaseActivity.
     */
    double allIncomeRatio = 0.0;

    /**
     * Sum of source and handling ratios while billBusinessIncomeSetFlag is on. For example, 20 + 0
     * and 0 + 30 give 50, the only total setDataUpload accepts outside approval.
     */
    double sourceOrHandingRatio = 0.0;
 //案源和办案比例

    //强制措施列表
    List<CasePhaseMeasuresBean> casePhaseMeasuresList = new ArrayList<>();

    /**
     * Adapter for the measures card, fed at most two rows.
     */
    CasePhaseMeasuresAdapter casePhaseMeasuresAdapter = null;


    /**
     * True when the last OnSelect was a move (isChange 2). It decides how onActivityResult handles
     * request 136.
     */
    boolean isMoveCase = false;

    /**
     * Lawyer returned by the join screen; joinCase sends it.
     */
    LawyerListBean lawyerBean = null;

    /**
     * Contract-received flag; null from the server counts as false.
     */
    boolean isContractReceived = false;


    /**
     * Pre-case flag from the case object. It picks the edit screen in toUpdateCase and the button
     * sets for statuses 3, 3.2, 3.3 and 3.4.
     */
    boolean isPreCase = false;
//是否是预案件
    boolean isAllInput = false;

    /**
     * Set to false in initView for users with a given permission. OnSelectItem then needs its
     * override permission before opening the editor.
     */
    boolean isCanUpate = true;



    /**
     * Conflict flag from the last successful check, null before one; it is forwarded to
     * NewCaseCompileActivity.
     */
    Boolean caseConflictFlag = null;


    /**
     * Response of getSYSConfig.
     */
    BaseResult mustUploadFileRes = null;

    /**
     * Config "65" value. setDataUpload looks in it for "l50", "n50" or "c50", depending on the
     * class, to decide whether a contract file is required.
     */
    String fileType = null;

    String fileTypeName = null;

    /**
     * Remark of a revoke request, broadcast with CASE_REVOKE_FILE.
     */
    String revokeRemark = null;

    /**
     * Revoke files, cleared and refilled by setCaseModify.
     */
    List<FileListBean> revokeFileList = new ArrayList<>();

    /**
     * Adapter for revoke files. It must exist before setCaseModify's callback runs, which is why
     * getCaseDes creates it right before that call.
     */
    FileListAdapter revokeFileAdapter = null;

    /**
     * False when a joint node has waiting approvers and also a member with status "3". It is
     * broadcast with CASE_COMPILE_ORAND.
     */
    boolean canToOther = true;

    /**
     * Approval mode of the first waiting node, reset to "1" before each chain load and broadcast
     * afterwards.
     */
    String orAnd = "1";




    /**
     * PDF returned by the scan screen under 21, uploaded right away.
     */
    File file = null;

    /**
     * URIs picked in the gallery, replaced by each result under TAKE_PHOTO.
     */
    ArrayList<Uri> selectedUris = new ArrayList<>();


    /**
     * Upload response. The "fail" branch sets it to null so that callBack stops.
     */
    UploadRes uploadRes = null;


    /**
     * Target of the next upload: 1 lawyer (bizType "62"), 2 company ("60"), 3 commitment ("61").
     * The add buttons set it before addDialogFile, and uploadFile reads it when its response
     * arrives.
     */
    int uploadFlag = 1;

    /**
     * File whose menu opened rename. Under 1002 the new name is set on this object, and the lists
     * holding it are re-rendered.
     */
    FileListBean fileListBean = null;


    /**
     * All files of the application. btn_sure rebuilds it in the order lawyer, company, commitment;
     * the loaders fill it and split it by bizType.
     */
    List<FileListBean> newAllFileList = new ArrayList<>();
//律师申请代理文件集合、公司文件集合、承诺函文件集合
    List<FileListBean> lawyerFileList = new ArrayList<>();


    /**
     * Lawyer attachment adapter. getCaseDes creates it on special pages and getSystemCaseCompile
     * creates it when showing a current application, before any loader calls setData on it.
     */
    FileListAdapter lawyerFileAdapter = null;
//律师申请代理文件集合
    List<FileListBean> companyFileList = new ArrayList<>();


    /**
     * Company attachment adapter, created together with the lawyer one.
     */
    FileListAdapter companyFileAdapter = null;
//公司文件集合
    List<FileListBean> commitmentFileList = new ArrayList<>();


    /**
     * Commitment attachment adapter, shown in lvFile.
     */
    FileListAdapter commitmentFileAdapter = null;

    int fileDoPos = 0;


    /**
     * Response of getSysAdmineCompile.
     */
    CaseSystemCompilRes systemCompilRes = null;

    /**
     * Approvers returned by getSysAdmineCompile; filingCaseApplySave sends them as
     * flowItemApprovalList.
     */
    List<CompileBean> compileBeanList = new ArrayList<>();


    /**
     * Response of getFilingCaseDetail.
     */
    LawDesRes specialCaseDesRes = null;


    /**
     * Filing detail id from the arguments, used by the detail request and by the save.
     */
    String filingDetailId = null;
//承诺函文件集合

    List<SysDictionaryBean> typeBeanList = new ArrayList<>();

    /**
     * Keys of the chosen special types, kept index-for-index with typeNameList. getCaseDes refills
     * both from the case, and the picker adds or removes pairs.
     */
    List<String> typeList = new ArrayList<>();

    //特殊案件类型
    List<String> typeNameList = new ArrayList<>();

    /**
     * Null until getSpecialCaseType runs, so every loader checks it before updating the picker.
     */
    SpecialCaseTypeAdapter specialCaseTypeAdapter = null;


    /**
     * Special case type from the arguments. It selects the template and the approval chain, and
     * "4" hides the commitment section.
     */
    String specialCaseType = null;
 //true存在冲突 false不存在

    boolean isAuditUser = false;


    /**
     * Transfer flag of the filing detail. It hides the company block and skips the top-level
     * reasons.
     */
    boolean isTransfer = false;

    /**
     * Earlier special applications, shown in rySpecialList.
     */
    List<FilingApplyBean> filingApplyBeanList = new ArrayList<>();

    CaseSpecialListAdapter caseSpecialListAdapter = null;

    /**
     * Body of filingCaseApplySave, built fresh on each save.
     */
    AdminDataReq adminDataReq = null;



    /**
     * Template URL. It stays null until downloadFileUrl receives it, and the link click checks it
     * to decide whether to fetch first.
     */
    String downloadFileUrl = null;

    /**
     * File name for the template download, rebuilt only when a non-empty URL arrives.
     */
    String downloadFileName = null;


    /**
     * Scratch list for haveContractFile, cleared on every call.
     */
    List<FileListBean> contractFileList = new ArrayList<>();


    /**
     * Menu built in fileMoreDo; each item listener cancels it through this field.
     */
    ButtomMuneDialog fileDialog = null;


    /**
     * Response of getConfigUrl.
     */
    DiligenceSysConfigRes sysConfigRes = null;

    /**
     * Response of getApprovalInfo.
     */
    CompileDesRes compileDesRes = null;


    /**
     * Config list parsed from ConstantUtils.expensesStr for litigation cases and scanned by
     * expensesSet.
     */
    List<SysInfoBean> expensesList = new ArrayList<>();

    boolean caseAssignUpdateFlag = true;

    /**
     * Response of getCaseLawyerList.
     */
    CaseLayerListRes caseLayerListRes = null;

    /**
     * Set when the head warning is shown, so that warning appears at most once per fragment
     * instance.
     */
    boolean isShow = false;


    /**
     * Builds the fragment for ordinary detail pages. Only the six basic arguments are stored, so
     * onCreate leaves the approval fields at their defaults and isAuditUser false.
     */
    public static NewCaseInfoFragment newInstance(int fromFlag, boolean readOnlyFlag, String pageFrom, String caseId, String caseType, String caseClass) {
        NewCaseInfoFragment fragment = new NewCaseInfoFragment();
        Bundle              args     = new Bundle();
        args.putInt("fromFlag", fromFlag);
        args.putBoolean("readOnlyFlag", readOnlyFlag);
        args.putString("pageFrom", pageFrom);
        args.putString("caseId", caseId);
        args.putString("caseType", caseType);
        args.putString("caseClass", caseClass);

        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Builds the fragment for approval and special-filing pages. pageFrom must be non-null because
     * contains is called on it directly. Approval details, the message bean and the approver list
     * are stored only when pageFrom contains "compileList" or "_hideTab", the same condition under
     * which onCreate reads them back.
     */
    public static NewCaseInfoFragment newInstance(int fromFlag, CustomMessageBean customMessageBean, String tab, boolean readOnlyFlag, String pageFrom, String caseId, String caseType, String caseClass, String flowApprovalId, String approvalStatus, String applyUser, String businessId, String flowItemId, String type, String pageTab, List<ApprovalUserListBean> approvalList, String filingDetailId, String specialCaseType, boolean isAuditUser) {
        NewCaseInfoFragment fragment = new NewCaseInfoFragment();
        Bundle              args     = new Bundle();
        args.putInt("fromFlag", fromFlag);
        args.putBoolean("readOnlyFlag", readOnlyFlag);
        args.putString("pageFrom", pageFrom);
        args.putString("caseId", caseId);
        args.putString("caseType", caseType);
        args.putString("caseClass", caseClass);
        args.putString("approvalStatus", approvalStatus);
        args.putString("filingDetailId", filingDetailId);
        args.putString("specialCaseType", specialCaseType);
        args.putBoolean("isAuditUser", isAuditUser);
        // approval details are only passed when opened from an approval list or a hidden-tab page
        if (pageFrom.contains("compileList") || pageFrom.contains("_hideTab")) {
            args.putString("flowApprovalId", flowApprovalId);
            args.putString("applyUser", applyUser);
            args.putString("businessId", businessId);
            args.putString("flowItemId", flowItemId);
            args.putString("type", type);
            args.putString("pageTab", pageTab);
            args.putString("tab", tab);
            args.putSerializable("customMessageBean", customMessageBean);
            args.putSerializable("approvalList", (Serializable) approvalList);
        }
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments every field keeps its declared default, including pageFrom "", which
        // the later contains checks rely on.
        if (getArguments() != null) {
            fromFlag = getArguments().getInt("fromFlag");
            readOnlyFlag = getArguments().getBoolean("readOnlyFlag");
            pageFrom = getArguments().getString("pageFrom");
            caseId = getArguments().getString("caseId");
            caseType = getArguments().getString("caseType");
            caseClass = getArguments().getString("caseClass");
            approvalStatus = getArguments().getString("approvalStatus");
            filingDetailId = getArguments().getString("filingDetailId");
            specialCaseType = getArguments().getString("specialCaseType");
            isAuditUser = getArguments().getBoolean("isAuditUser", false);
            // An empty caseId asks the host to finish; the rest of onCreate still runs.
            if (StringUtil.isEmpty(caseId)) {
                ToastUtil.toastLongMessage("未获取到案件！");
                getActivity().finish();
            }
            // Mirrors the factory's condition, so these keys are read only when they were written.
            if (!StringUtil.isEmpty(pageFrom) && (pageFrom.contains("compileList") || pageFrom.contains("_hideTab"))) {
                flowApprovalId = getArguments().getString("flowApprovalId");
                applyUser = getArguments().getString("applyUser");
                businessId = getArguments().getString("businessId");
                flowItemId = getArguments().getString("flowItemId");
                type = getArguments().getString("type");
                pageTab = getArguments().getString("pageTab");
                tab = getArguments().getString("tab");
                customMessageBean = (CustomMessageBean) getArguments().getSerializable("customMessageBean");
                approvalUserList = (List<ApprovalUserListBean>) getArguments().getSerializable("approvalList");
            }

        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated without attaching, and binding must happen before initView touches
        // any bound view.
        View mLayoutView = inflater.inflate(R.layout.fragment_newcase_infodes, container, false);
        ButterKnife.bind(this, mLayoutView);
        mBaseView = mLayoutView;
        // Save directory used by initDoc for every file download.
        download = TUIKitConstants.getSavePath(getContext());
        // initView ends by sending getCaseDes, so the dictionary requests below go out after it.
        // The business-account label is applied by both callbacks, so the order in which they
        // return does not matter for it.
        initView();
        // Uses the argument class and type, not the server's. Litigation parses the expenses
        // config once for expensesSet. Non-litigation type "1" loads dictionary "0025" into
        // dataList, and type "6" loads "0085" into dataBusAccList and renames the description row.
        if(!StringUtil.isEmpty(caseClass) && caseClass.equals("1")) {
            expensesList = new Gson().fromJson(ConstantUtils.expensesStr, new TypeToken<List<SysInfoBean>>(){}.getType());
            expensesSet();

        } else if (!StringUtil.isEmpty(caseClass) && caseClass.equals("2")) {
            if(!StringUtil.isEmpty(caseType) && caseType.equals("1")) {
                getSystemType("0025", 2);
            } else if(!StringUtil.isEmpty(caseType) && caseType.equals("6")) {
                getSystemType("0085", 1);
                tvCaseDes.setText("案件情况说明");
            }

        }
        return mBaseView;
    }


    /**
     * Created without a Looper, so it binds to the thread that constructs the fragment and runs
     * loading updates there. The download callbacks post through it: what 1 hides the overlay, and
     * what 2 shows it with the download text.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                loading.setVisibility(View.GONE);
            } else if (msg.what == 2) {
                loading.setText("文件下载中...");
                loading.setVisibility(View.VISIBLE);
            }
        }
    };


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume. getCaseDes shows the button again for a pre-case at 3.3, so it
        // reappears only after a reload.
        btnCasePause.setVisibility(View.GONE);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    private void initView() {
        // Loads config "65" asynchronously. fileType stays null until it returns, and
        // setDataUpload's contract-file rule is skipped while fileType is empty.
        getSYSConfig("0003", "65");
        // Users with this permission get isCanUpate false; OnSelectItem then demands its override
        // permission before editing.
        if (WorkPromissionUtil.isWorkPromis(getContext(), "cb32a2f4-6749-11ee-9e14-0242ac110002")) {
            isCanUpate = false;
        }
        layoutSpecialBottom.setVisibility(View.GONE);
        tvSpecialCaseType.setVisibility(View.GONE);
        layoutSpecialCaseType.setVisibility(View.GONE);

        SaveSysLogUtils.saveUsedLog("案件管理", "案件管理-案件详情", "进入案件详情页面");

        //案件未完善
        SpannableString spannableString = new SpannableString("信息未完善,去编辑");
        //为前6个字符设置颜色
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(getResources().getColor(R.color.color_case_title));
        spannableString.setSpan(colorSpan1, 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //为接下来的3个字符设置颜色
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(getResources().getColor(R.color.colorMain));
        spannableString.setSpan(colorSpan2, 6, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 设置TextView的文本
        btnCaseodMify.setText(spannableString);

        // The history list uses a vertical layout manager and adapter mode 0 over
        // filingApplyBeanList, which both loaders refill in place.
        rySpecialList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        caseSpecialListAdapter = new CaseSpecialListAdapter(getContext(), filingApplyBeanList, 0);
        rySpecialList.setAdapter(caseSpecialListAdapter);

        // Every party adapter uses mode 1 and is bound once here. Later loads only call setData,
        // so the list fields must keep their identity.
        attorneyAdapter = new CasePartyAdapter(getContext(), 1, attorneyList);
        lvCaseAttorney.setAdapter(attorneyAdapter);

        relevanceCompanyAdapter = new CasePartyAdapter(getContext(), 1, relevanceCompanyList);
        lvRelevanceCompany.setAdapter(relevanceCompanyAdapter);

        partyAdapter = new CasePartyAdapter(getContext(), 1, partyList);
        lvCaseParty.setAdapter(partyAdapter);

        opPartyAdapter = new CasePartyAdapter(getContext(), 1, opPartyList);
        lvCaseOpparty.setAdapter(opPartyAdapter);

        otherPartyAdapter = new CasePartyAdapter(getContext(), 1, otherPartyList);
        lvCaseOtherparty.setAdapter(otherPartyAdapter);

        // The public-case row exists only for users holding this permission.
        if (WorkPromissionUtil.isWorkPromis(getContext(), "f6a64bd6-2010-11f0-a6a0-0242ac110002")) {
            layoutPublicCase.setVisibility(View.VISIBLE);
        }
        if (H5Util.isIsMultiRegion()) {
            layoutCooperateCase.setVisibility(View.VISIBLE);
        }

        // The five party adapters share one behaviour: a tap opens the due-diligence page for that
        // row's name and license.
        attorneyAdapter.setDoOnClickListener(new CasePartyAdapter.DoOnClickListener() {
            @Override
            public void onClickDo(int position, int postion, AddCasePartyBean addCasePartyBean) {
                getConfigUrl(addCasePartyBean.getName(), addCasePartyBean.getLicense());
            }
        });
        relevanceCompanyAdapter.setDoOnClickListener(new CasePartyAdapter.DoOnClickListener() {
            @Override
            public void onClickDo(int position, int postion, AddCasePartyBean addCasePartyBean) {
                getConfigUrl(addCasePartyBean.getName(), addCasePartyBean.getLicense());
            }
        });
        partyAdapter.setDoOnClickListener(new CasePartyAdapter.DoOnClickListener() {
            @Override
            public void onClickDo(int position, int postion, AddCasePartyBean addCasePartyBean) {
                getConfigUrl(addCasePartyBean.getName(), addCasePartyBean.getLicense());
            }
        });
        opPartyAdapter.setDoOnClickListener(new CasePartyAdapter.DoOnClickListener() {
            @Override
            public void onClickDo(int position, int postion, AddCasePartyBean addCasePartyBean) {
                getConfigUrl(addCasePartyBean.getName(), addCasePartyBean.getLicense());
            }
        });
        otherPartyAdapter.setDoOnClickListener(new CasePartyAdapter.DoOnClickListener() {
            @Override
            public void onClickDo(int position, int postion, AddCasePartyBean addCasePartyBean) {
                getConfigUrl(addCasePartyBean.getName(), addCasePartyBean.getLicense());
            }
        });
        // Agreement and phase adapters use mode 1; phases show read-only with state 3.0 once data
        // arrives.
        agreementAdapter = new NewCaseAgreementAdapter(getContext(), 1, agreementList);
        lvCaseAgree.setAdapter(agreementAdapter);
        casePhaseAdapter = new NewCasePhaseAdapter(getContext(), 1, casePhaseList);
        lvCasetage.setAdapter(casePhaseAdapter);

        // "createCase" mode only when the page is editable and not hosted by the record screen;
        // "record" otherwise. The final true is passed as is.
        caseLawyerAdapter = new CaseLawyerAdapter(getContext(), 0, lawyerList, !readOnlyFlag && fromFlag != 3 ? "createCase" : "record", true);
        lvCaseLawyer.setAdapter(caseLawyerAdapter);
        contactAdapter = new NewContactAdapter(getContext(), 1, caseContactList);
        lvCaseContact.setAdapter(contactAdapter);

        // Case files use adapter type "001" and open the file menu with source 2.
        fileListAdapter = new FileListAdapter(getContext(), 1, fileList, "001");
        lvCasefile.setAdapter(fileListAdapter);

        // Filing chain, conversion chain and history adapters are bound here so the chain loaders
        // only swap lists.
        newCompileLevelAdapter = new NewCompileLevelAdapter(getContext(), 1, memberIdBeanLists);
        lvCompileSys.setAdapter(newCompileLevelAdapter);
        compileLevelAdapter = new NewCompileLevelAdapter(getContext(), 1, newMemberIdBeanLists);
        lvNewCompileSys.setAdapter(compileLevelAdapter);
        historyCompileAdapter = new CompileAdapter(getContext(), 1, historyItemList);
        lvHistoryCompile.setAdapter(historyCompileAdapter);

        // Current modifications use mode 0, history mode 2, and the measures card mode 0.
        caseModifyAdapter = new NewCompileLevelAdapter(getContext(), 0, caseModifyList);
        lvCasemodity.setAdapter(caseModifyAdapter);

        caseModifyHistoryAdapter = new CompileAdapter(getContext(), 2, caseModifyHistoryList);
        lvCasemodityHistory.setAdapter(caseModifyHistoryAdapter);

        casePhaseMeasuresAdapter = new CasePhaseMeasuresAdapter(getContext(), 0, casePhaseMeasuresList);
        lvCoercive.setAdapter(casePhaseMeasuresAdapter);

        // Only createTask acts; the other phase callbacks do nothing on this screen.
        casePhaseAdapter.setCasePhaseListener(new NewCasePhaseAdapter.CasePhaseListener() {
            @Override
            public void onCaseStage(int position, CasePhaseBean data, int StageFrom) {

            }

            @Override
            public void onCaseStagePage(int position, CasePhaseBean data, int typePage) {

            }

            @Override
            public void onMoreDoClick(int postion, int fileListPostion, CasePhaseBean data) {

            }

            @Override
            public void setSummons(int position, CasePhaseBean data) {

            }

            @Override
            public void createTime(int position, CasePhaseBean data) {

            }

            @Override
            public void openstatementTime(int position, CasePhaseBean data) {

            }

            @Override
            public void createTask(int position, int toFlag, CasePhaseBean data) {
                // toFlag picks which phase date seeds the task, and other values do nothing. For
                // example, toFlag 2 on phase P gives a task detail of P, " _ ", then the summons
                // label, with the summons time as start.
                switch (toFlag) {
                    case 1:
                        //立案时间
                        toCreateTask(data.getCasePhaseNoName() + " _ 立案时间", data.getCourtTime());
                        break;
                    case 2:
                        //传唤时间
                        toCreateTask(data.getCasePhaseNoName() + " _ 传唤时间", data.getSummonsTime());
                        break;
                    case 3:
                        //首次会面时间
                        toCreateTask(data.getCasePhaseNoName() + " _ 首次会面时间", data.getFirstMeetingTime());

                        break;
                    case 4:
                        //审查起诉时间
                        toCreateTask(data.getCasePhaseNoName() + " _ 审查起诉时间", data.getIndictmentTime());

                        break;
                    case 5:
                        //阅卷时间
                        toCreateTask(data.getCasePhaseNoName() + " _ 阅卷时间", data.getReviewTime());

                        break;
                }
            }

            @Override
            public void authority(int position, CasePhaseBean data) {

            }

            @Override
            public void onSetStatusClick(int postion, CasePhaseBean data, int StageFrom) {

            }

            @Override
            public void onSetLawSuitGradeClick(int postion, CasePhaseBean data) {

            }

            @Override
            public void onInputClick(int postion, int flag) {

            }

            @Override
            public void onDeleteClick(int postion, CasePhaseBean data) {

            }
        });


        // Only doMoreListener acts: it opens the file menu with source 2 and the row position.
        fileListAdapter.setOnFileDoMoreListener(new FileListAdapter.OnFileDoMoreListener() {
            @Override
            public void onSelectFileType(View view, int position, String typeId, String typeName) {

            }

            @Override
            public void doMoreListener(int postion, FileListBean data) {
                fileMoreDo(2, postion, 0, data);
            }

            @Override
            public void onLongClick(int position, String returnType, String fileUrl, String fileName, String fileCategoryId, String fileType, String fileId, String fileRelateId, boolean deleteFlag, String relationId, String isSign) {

            }
        });

        // Only doFileMore acts; the other agreement callbacks do nothing here.
        agreementAdapter.setCaseAgreeSetListener(new NewCaseAgreementAdapter.CaseAgreeSetListener() {
            @Override
            public void onCaseAgreeOtherClick(int position, int pos, AddCaseContractBean data) {

            }

            @Override
            public void OnChargeTypeListener(int position, AddCaseContractBean data) {

            }

            @Override
            public void OnContractTimeListener(int position, AddCaseContractBean data) {

            }

            @Override
            public void onCaseChargeAutoClick(int position, AddCaseContractBean data) {

            }

            @Override
            public void OnContractStartTimeListener(int position, AddCaseContractBean data) {

            }
            @Override
            public void OnContractEndTimeListener(int position, AddCaseContractBean data) {

            }

            @Override
            public void onCaseChargeTextClick(int position, AddCaseContractBean data) {

            }

            @Override
            public void onLoadFileClick(int postion, AddCaseContractBean addCaseContractBean) {

            }

            @Override
            public void onCaseRiskRemarkAutoClick(int postion, AddCaseContractBean addCaseContractBean) {

            }

            @Override
            public void deleteAgree(int position, AddCaseContractBean addCaseContractBean) {

            }

            @Override
            public void doFileMore(int agreementPos, AddCaseContractBean item, int pos, FileListBean data) {
                // Source 1 marks an agreement attachment: agreementPos is the agreement row and pos
                // is the file within it.
                fileMoreDo(1, agreementPos, pos, data);
            }
        });

        // Click rules for lawyer rows; every branch returns early when the case or the user may
        // not change lawyers.
        caseLawyerAdapter.setOnSelectChangeListener(new CaseLawyerAdapter.OnSelectChangeListener() {
            @Override
            public void OnSelectItem(View view, int position, LawyerListBean lawyerListBean) {
                // Statuses 13, 15 and above close lawyer editing. Comparing as doubles makes
                // "13.0" match as well.
                if (!StringUtil.isEmpty(caseStatus) && (Double.parseDouble(caseStatus) == 13 || Double.parseDouble(caseStatus) == 15 || Double.parseDouble(caseStatus) > 15)) {
                    return;
                }

                // With lawyerUpdateFlag, row edits for statuses strictly between 10 and 15 are
                // ignored; caseLawyerCanDo offers tv_lawyer_update in that range.
                if (ConstantUtils.lawyerUpdateFlag && !StringUtil.isEmpty(caseStatus) && Double.parseDouble(caseStatus) > 10 && Double.parseDouble(caseStatus) < 15) {
                    return;
                }
                // Refused when the user holds the first permission or lacks the second. The same
                // pair makes getCaseDes call caseLawyerCanDo(0).
                if (WorkPromissionUtil.isWorkPromis(getContext(), "7416cc17-b11a-11ef-8764-00163e1e91fe") || !WorkPromissionUtil.isWorkPromis(getContext(), "1cdb79bf-92c0-11f0-b719-0242ac110002")) {
                    ToastUtil.toastLongMessage("您没有权限操作此项！");
                    return;
                }
                // Synced entries, a locked editor, a divided team or a team flag other than "2"
                // all require the override permission before the editor opens.
                if (lawyerList.get(position).getAsyncFlag() || !isCanUpate || H5Util.isDivideFlag() || !H5Util.getTeamFlag().equals("2")) {
                    //同步案件不能编辑
                    if (!WorkPromissionUtil.isWorkPromis(getContext(), "0bf72b47778d11e987467cd30a518048")) {
                        return;
                    }
                }

                // Request 137 lands in onActivityResult's join branch, which sends the returned
                // lawyerBean through joinCase.
                startActivityForResult(new Intent(getActivity(), LawyerJoinCaseActivity.class)
                        .putExtra("pageFrom", "caseInfoDes_lawyerUpdate")
                        .putExtra("caseId", caseId)
                        .putExtra("choosePos", position)
                        .putExtra("allProportion", allProportion)
                        .putExtra("allIncomeRatio", allIncomeRatio)
                        .putExtra("sourceOrHandingRatio", sourceOrHandingRatio)
                        .putExtra("lawyerList", (Serializable) lawyerList)
                        .putExtra("lawyerBean", lawyerList.get(position)), 137);
            }

            @Override
            public void OnSelect(View view, int position, LawyerListBean lawyerListBean, int isChange) {
                // Recorded before any check, so a later 1004 result exits the lawyer at this row.
                lawyerPos = position;
                if (!StringUtil.isEmpty(caseStatus) && (Double.parseDouble(caseStatus) == 13 || Double.parseDouble(caseStatus) == 15 || Double.parseDouble(caseStatus) > 15)) {
                    return;
                }
                // Moves (isChange 2) skip the permission pair that adding and exiting require.
                if (isChange != 2) {
                    if (WorkPromissionUtil.isWorkPromis(getContext(), "7416cc17-b11a-11ef-8764-00163e1e91fe") || !WorkPromissionUtil.isWorkPromis(getContext(), "1cdb79bf-92c0-11f0-b719-0242ac110002")) {
                        ToastUtil.toastLongMessage("您没有权限操作此项！");
                        return;
                    }
                }
                // Remembered for request 136, whose handling depends on whether it was a move.
                isMoveCase = isChange == 2;
                if (isChange == 3) {
                    //转移主办
                    if (ConstantUtils.caseCollectFee && (StringUtil.isEmpty(lawyerList) || haveCaseHeadCount() == 0 || (haveCaseHeadCount() == 1 && !StringUtil.isEmpty(lawyerListBean.getIdentityKeys()) && lawyerListBean.getIdentityKeys().contains("12")))) {
                        ToastUtil.toastLongMessage("该案件需要设置一个案件负责人！");
                        return;
                    }


                    // With income settings on, a lawyer holding a non-zero source or handling
                    // ratio cannot exit. Ratios "0" or empty pass, and "10" is refused.
                    if (ConstantUtils.billBusinessIncomeSetFlag && ((!StringUtil.isEmpty(lawyerListBean.getCaseSourceRatio()) && StringUtil.safeParseDouble(lawyerListBean.getCaseSourceRatio()) != 0) || (!StringUtil.isEmpty(lawyerListBean.getCaseHandingRatio()) && StringUtil.safeParseDouble(lawyerListBean.getCaseHandingRatio()) != 0))) {
                        ToastUtil.toastLongMessage("案源比例和办案比例相加必须等于50%，请先\"编辑律师\"");
                        return;
                    }
                    // In the 10 to 15 range with lawyerUpdateFlag, a lawyer carrying an income
                    // ratio, a proportion or a positive amount needs approvers.
                    // OnlyCompileActivity returns them under 1004, and onActivityResult then calls
                    // caseMove with exit type 3.
                    if (ConstantUtils.lawyerUpdateFlag && !StringUtil.isEmpty(caseStatus) && Double.parseDouble(caseStatus) > 10 && Double.parseDouble(caseStatus) < 15 && (!StringUtil.isEmpty(lawyerListBean.getIncomeRatio()) || !StringUtil.isEmpty(lawyerListBean.getProportion()) || (!StringUtil.isEmpty(lawyerListBean.getAmount()) && Double.parseDouble(lawyerListBean.getAmount()) > 0))) {
                        startActivityForResult(new Intent(getContext(), OnlyCompileActivity.class)
                                .putExtra("pageFrom", "lawyerLogout")
                                .putExtra("caseId", caseId)
                                .putExtra("caseClass", caseClass)
                                .putExtra("caseType", caseType)
                                .putExtra("caseStatus", caseStatus)
                                .putExtra("assignTeam", assignTeam), 1004);
                        return;
                    }
                    // Otherwise the exit goes straight out with type 2 and no approvers.
                    caseMove(lawyerList.get(position), 2, null);
                } else {
                    // Every isChange other than 3 opens the join screen under 136: 2 as a move,
                    // any other value as a join.
                    startActivityForResult(new Intent(getContext(), LawyerJoinCaseActivity.class)
                            .putExtra("pageFrom", isChange == 2 ? "caseInfoDes_caseMove" : "caseInfoDes_caseJoin")
                            .putExtra("caseId", caseId)
                            .putExtra("choosePos", position)
                            .putExtra("allProportion", allProportion)
                            .putExtra("allIncomeRatio", allIncomeRatio)
                            .putExtra("sourceOrHandingRatio", sourceOrHandingRatio)
                            .putExtra("lawyerList", (Serializable) lawyerList)
                            .putExtra("lawyerBean", lawyerList.get(position)), 136);
                }
            }

            @Override
            public void onDelectListener(View view, int position, LawyerListBean lawyerListBean) {

            }
        });

        // Based on the argument class; getCaseDes does not switch these blocks even if the server
        // returns another class.
        if (!StringUtil.isEmpty(caseClass) && caseClass.equals("3")) {
            layoutBaseinfo.setVisibility(View.GONE);
            layoutAdviserView.setVisibility(View.VISIBLE);
            tvCaseOrigindes.setText("客源人");
        } else {
            layoutBaseinfo.setVisibility(View.VISIBLE);
            layoutAdviserView.setVisibility(View.GONE);
        }
        layoutSpecialCaseType.setVisibility(View.GONE);
        // Special-filing pages skip the type row here; their own flows call getSpecialCaseType
        // when needed.
        if (!StringUtil.isEmpty(pageFrom) && pageFrom.contains("specialCase_hideTab")) {

        } else {
            // Outside special pages, the row and picker are prepared with this permission, so
            // getCaseDes can mark the case's types as chosen.
            if (WorkPromissionUtil.isWorkPromis(getContext(), "7708a28c-616b-11f0-ba3b-0242ac110002")) {
                layoutSpecialCaseType.setVisibility(View.VISIBLE);
                getSpecialCaseType();
            }
        }
        // The link that opens the picker sheet has its own permission.
        if (WorkPromissionUtil.isWorkPromis(getContext(), "62f7bf45-b311-11f0-b719-0242ac110002")) {
            tvSpecialCaseType.setVisibility(View.VISIBLE);

        }
        // Sent last, after every adapter exists, because its callback feeds them.
        getCaseDes();
    }


    /**
     * Keeps one reason field at no more than 300 characters and writes its current length into a
     * counter; getSpecialCaseDetail attaches one to each reason field.
     */
    private class CustomTextWatcher implements TextWatcher {

        private TextView textView;//统计字数
        int editFrom = 1;//1律师申请代理理由，2公司理由
        private EditText editText;

        public CustomTextWatcher(EditText editText, TextView textView, int editFrom) {
            this.textView = textView;
            this.editFrom = editFrom;
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        /**
         * Setting the cut text re-enters this method, but that pass sees exactly 300 characters
         * and only updates the counter. Pasting 320 characters leaves the first 300, puts the
         * cursor at the end and shows "300".
         */
        @Override
        public void afterTextChanged(Editable edt) {
            //最多保留300字
            if (edt.toString().length() > 300) {
                editText.setText(edt.toString().substring(0, 300));
                editText.requestFocus();
                //光标移动到末尾
                editText.setSelection(editText.getText().length());
            }
            textView.setText(editText.getText().toString().length() + "");
        }
    }


    //承诺函填写说明中，"下载模板"文字(49-54)单独显示下划线
    public void setSpannableText() {
        // Builds the commitment note with the template link. The click behaviour depends on
        // whether downloadFileUrl has been fetched yet.
        SpannableString spannableString = new SpannableString("附件上传务必是手动签章的承诺函，需涵盖要求对所涉冲突对象及所承担责任之明确案件代理内容作出承诺等  下载模板");
        ClickableSpan clickableUnderline = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // The first tap fetches with tag 1, so the menu opens once the URL arrives; later
                // taps open the download menu straight away with source 3.
                if (StringUtil.isEmpty(downloadFileUrl)) {
                    downloadFileUrl(1);
                } else {
                    fileMoreDo(3, 0, 0, null);
                }
            }

            /**
             * 可以设置下划线和字体颜色
             */
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.main_color));
                ds.setUnderlineText(true);
            }
        };
        spannableString.setSpan(clickableUnderline, 49, 54, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what delivers taps to the ClickableSpan; without it the link text
        // would not react.
        tvCommitmentDes.setMovementMethod(LinkMovementMethod.getInstance());
        //点击超链接时的高亮底色
        tvCommitmentDes.setHighlightColor(getResources().getColor(R.color.main_color));
        tvCommitmentDes.setText(spannableString);
    }


    /**
     * Reads the commitment template configured for specialCaseType and derives a download name.
     * Tag 1 opens the download menu once a URL arrives; tag 0 only caches it.
     */
    public void downloadFileUrl(int tag) {
        OkHttpUtils.post("sysConfig/getValueByKey",
                new SysDictionaryBean(0, "commitmentTempUrl", specialCaseType),
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String json) {
                        LogUtil.longLog("tljsysConfig", "jsonAnalysis:" + json);
                        sysDictionaryRes = new Gson().fromJson(json, SysDictionaryRes.class);
                    }

                    @Override
                    public void callBack() {
                        if (sysDictionaryRes == null) {
                            return;
                        }
                        if (sysDictionaryRes.getCode() == 0) {
                            if (sysDictionaryRes.getInfo() != null) {
                                // Stored even when empty; the name below is rebuilt only for a
                                // non-empty URL, so an empty value leaves the previous name.
                                downloadFileUrl = sysDictionaryRes.getInfo().getValue();
                                //下载名称为配置说明+当前日期时间+模板文件后缀
                                if (!StringUtil.isEmpty(downloadFileUrl)) {
                                    // The name is the config comment, then the current date-time
                                    // text, then the URL's extension from its last dot. A URL
                                    // ending "x/tpl.docx" gives comment + time + ".docx".
                                    downloadFileName = sysDictionaryRes.getInfo().getComment()
                                            + DateUtil.getDataTimes()
                                            + downloadFileUrl.substring(downloadFileUrl.lastIndexOf("."), downloadFileUrl.length());
                                }
                                Log.i("tljdownloadFileName", "downloadFileName: " + downloadFileName);
                                if (tag == 1) {
                                    if (!StringUtil.isEmpty(downloadFileUrl)) {
                                        fileMoreDo(3, 0, 0, null);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void httpError(String error) {

                    }
                });
    }


    /**
     * Entry for special-filing pages, called from getCaseDes after the file adapters exist;
     * pageFrom picks editing, approval viewing or creation.
     */
    public void getSpecialCaseDetail() {

        etLawyerReason.addTextChangedListener(new CustomTextWatcher(etLawyerReason, tvLawyerReasonNum, 1));
        etCompanyReason.addTextChangedListener(new CustomTextWatcher(etCompanyReason, tvCompanyReasonNum, 2));

        if (pageFrom.contains("specialCase_hideTab")) {
            // Editable only on the status page while the approval status is unset or one of 0, 2
            // and 5.
            if (pageFrom.equals("specialCase_hideTab_status") &&
                    (StringUtil.isEmpty(approvalStatus)
                            || approvalStatus.equals("0")
                            || approvalStatus.equals("2")
                            || approvalStatus.equals("5")
                    )) {
                // Type "4" needs no commitment letter; getFilingCaseDetail applies the same rule.
                if (!StringUtil.isEmpty(specialCaseType) && specialCaseType.equals("4")) {
                    layoutCommitmentLetter.setVisibility(View.GONE);
                }

                setSpannableText();
                // Tag 0 caches the template URL before the user taps the link.
                downloadFileUrl(0);
                //回显信息并可填写
                getFilingCaseDetail(true);
                getSysAdmineCompile();

            } else if (pageFrom.equals("specialCase_hideTab_compile")) {
                //只查看案件信息
                toDoCase(caseStatus, agreementList, entry);

                if (!StringUtil.isEmpty(approvalStatus) && approvalStatus.equals("1")) {
                    getApprovalInfo();
                } else {
                    getFilingCaseDetail(false);
                }

            } else if (pageFrom.equals("specialCase_hideTab_create")) {

                // The create page shows the detail read-only, prepares the picker and opens the
                // sheet for choosing the types that filingCaseGenerate sends.
                getFilingCaseDetail(false);

                getSpecialCaseType();

                layoutSpecialBottom.setVisibility(View.VISIBLE);
            }

        }
    }


    /**
     * Sets up the picker over typeBeanList and loads dictionary "0313" into it. The click handler
     * keeps typeList, typeNameList and each row's choose flag in step.
     */
    public void getSpecialCaseType() {
        specialCaseTypeAdapter = new SpecialCaseTypeAdapter(getContext(), typeBeanList);
        rySpecialType.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rySpecialType.setAdapter(specialCaseTypeAdapter);
        specialCaseTypeAdapter.setOnItemClickListener(new SpecialCaseTypeAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position, SysDictionaryBean item, boolean isCheck) {
                // isCheck is the row's state before the tap. Tapping an unchecked key K adds K and
                // its name and sets choose true; tapping it again removes both and sets false.
                if (isCheck) {
                    typeList.remove(item.getDicKey());
                    typeNameList.remove(item.getDicValue());
                } else {
                    typeList.add(item.getDicKey());
                    typeNameList.add(item.getDicValue());
                }

                typeBeanList.get(position).setChoose(!isCheck);

                specialCaseTypeAdapter.setDataList(typeBeanList);
            }
        });
        getSystemType("0313", 3);
    }


    //统计身份标识含"12"的律师人数
    public int haveCaseHeadCount() {
        // Recounts lawyerList on every call instead of reading the field of the same name.
        // identityKeys is matched as a substring, so any key string containing "12" counts.
        // Callers use it to require at most one head, and at least one under caseCollectFee.
        int normalCount = 0;

        for (int i = 0; i < lawyerList.size(); i++) {
            if (!StringUtil.isEmpty(lawyerList.get(i).getIdentityKeys())
                    && lawyerList.get(i).getIdentityKeys().contains("12")) {
                normalCount++;
            }
        }
        return normalCount;
    }


    /**
     * Opens task creation prefilled with case id, class, caseNoAndReason, casePartys and the phase
     * date; those two strings stay null until getCaseDes has run setCaseNameAndReasn.
     */
    public void toCreateTask(String taskDetail,String startTime) {
        startActivity(
                new Intent(getContext(), NewAddCalendarActivity.class)
                        .putExtra("pageFrom", "onlyCreateTask")
                        .putExtra("caseId", caseId)
                        .putExtra("caseClass", caseClass)
                        .putExtra("caseName", caseNoAndReason)
                        .putExtra("caseParty", casePartys)
                        .putExtra("taskDetail", taskDetail)
                        .putExtra("startTime", startTime)
        );
    }


    /**
     * One handler for all listed views; the body runs only when ButtonUtils.isFastDoubleClick()
     * returns true.
     */
    @OnClick({R.id.btn_cancel, R.id.img_lawyer_addfile, R.id.img_company_addfile,
            R.id.layout_lawyer_auto, R.id.layout_company_auto,
            R.id.btn_sure, R.id.layout_addlawyer, R.id.img_addfile_icon,
            R.id.tv_edit_company, R.id.tv_lawyer_update, R.id.tv_contact_phone,
            R.id.tv_create_msggroup, R.id.tv_edit_company_compile, R.id.tv_more_coercive,
            R.id.btn_case_modify, R.id.btn_case_update,R.id.btn_case_compile, R.id.btn_case_assign, R.id.btn_case_todo, R.id.btn_case_pause,
            R.id.layout_special_list_show, R.id.btn_sure_special, R.id.layout_special_bottom,
            R.id.tv_special_case_type, R.id.btn_return_compile})
    public void onViewClicked(View view) {
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.btn_cancel://取消
                    getActivity().finish();
                    break;
                case R.id.img_lawyer_addfile://律师申请代理附件添加
                    // Set before the dialog because uploadFile reads it only when the upload
                    // finishes, to pick the target list and bizType.
                    uploadFlag = 1;
                    addDialogFile();
                    break;
                case R.id.img_company_addfile://公司附件添加
                    uploadFlag = 2;
                    addDialogFile();
                    break;
                case R.id.img_addfile_icon://承诺函附件添加
                    uploadFlag = 3;
                    addDialogFile();
                    break;
                case R.id.layout_lawyer_auto:
                    setAutoDataUI(1);
                    break;
                case R.id.layout_company_auto:
                    setAutoDataUI(2);
                    break;
                case R.id.tv_contact_phone:
                    if (TextUtils.isEmpty(tvContactPhone.getText())) {
                        ToastUtil.toastShortMessage("号码不能为空");
                        return;
                    }
                    startActivity(new Intent(Intent.ACTION_DIAL,
                            Uri.parse("tel:" + tvContactPhone.getText().toString())));
                    break;
                case R.id.tv_edit_company://更换公司

                    // Result 1207 hides this link, shows the in-approval one and reloads.
                    startActivityForResult(new Intent(getContext(), OnlyCompileActivity.class)
                            .putExtra("pageFrom", "updateCaseCompany")
                            .putExtra("caseId", caseId)
                            .putExtra("assignTeam", assignTeam)
                            .putExtra("assignTeamName", assignTeamName)
                            , 1207);

                    break;
                case R.id.tv_edit_company_compile://审批中---更换公司

                    startActivity(new Intent(getContext(), OnlyCompileActivity.class)
                            .putExtra("pageFrom", "updateCaseCompany_compile")
                            .putExtra("caseId", caseId)
                            .putExtra("flowApprovalId", flowApprovalIdCompile)
                    );

                    break;
                case R.id.btn_case_modify://案件修改
                case R.id.btn_case_update://案件修改 返回修改
                    toUpdateCase();
                    break;
                case R.id.tv_create_msggroup://案件群聊
                    createCaseGroup();
                    break;
                case R.id.btn_sure://制单提交申请

                    // A reason or at least one lawyer file is required; a visible commitment
                    // section also needs at least one commitment file.
                    if (TextUtils.isEmpty(etLawyerReason.getText()) && StringUtil.isEmpty(lawyerFileList)) {
                        ToastUtil.toastLongMessage("请填写律师申请代理理由或上传附件");
                        return;
                    }

                    if (layoutCommitmentLetter.getVisibility() == View.VISIBLE && StringUtil.isEmpty(commitmentFileList)) {
                        ToastUtil.toastLongMessage("请先上传承诺函");
                        return;
                    }
                    // Rebuilt from scratch so repeated taps do not duplicate files; the order is
                    // lawyer, company, commitment.
                    newAllFileList.clear();
                    if (!StringUtil.isEmpty(lawyerFileList)) {
                        newAllFileList.addAll(lawyerFileList);
                    }
                    if (!StringUtil.isEmpty(companyFileList)) {
                        newAllFileList.addAll(companyFileList);
                    }
                    if (!StringUtil.isEmpty(commitmentFileList)) {
                        newAllFileList.addAll(commitmentFileList);
                    }

                    filingCaseApplySave();//申请建档保存

                    break;
                case R.id.tv_special_case_type://显示属于类型选择弹窗
                    layoutSpecialBottom.setVisibility(View.VISIBLE);
                    break;
                case R.id.layout_special_list_show://下拉显示类型列表
                    if (isShowSpecialList) {
                        isShowSpecialList = false;
                        imgSpecialIcon.setImageResource(R.drawable.img_right_icon);
                        layoutSpecialList.setVisibility(View.GONE);
                    } else {
                        isShowSpecialList = true;
                        imgSpecialIcon.setImageResource(R.drawable.img_bottom_icon);
                        layoutSpecialList.setVisibility(View.VISIBLE);
                    }
                    break;
                case R.id.layout_special_bottom://close相关弹窗
                    layoutSpecialBottom.setVisibility(View.GONE);
                    break;
                case R.id.btn_sure_special://确认属于类型
                    // At least one type must be chosen. The create page generates a new filing
                    // record; other pages save the types onto the case.
                    if (StringUtil.isEmpty(typeList)) {
                        ToastUtil.toastLongMessage("请选择属于类型");
                        return;
                    }
                    if (pageFrom.equals("specialCase_hideTab_create")) {
                        filingCaseGenerate();
                    } else {
                        filingCaseTypeGenerate();//修改保存属于类型
                    }
                    break;
                case R.id.btn_return_compile://返回制单
                    // Tells the host, through a local broadcast, to send the flow back with this
                    // approval id.
                    LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent()
                            .setAction("CASE_COMPILE_DO")
                            .putExtra("doFlag", 1)
                            .putExtra("flowApprovalId", flowApprovalId)
                    );
                    break;

                case R.id.tv_more_coercive://查看强制措施
                    // Sends the full measure list, of which the card shows at most two.
                    startActivity(new Intent(getContext(), CaseCoerciveListActivity.class)
                            .putExtra("pageFrom", "onlyRead")
                            .putExtra("casePhaseMeasuresList", (Serializable) casePhaseMeasuresList)
                    );
                    break;
                // Result 135 reloads the case when it returns RESULT_OK.
                case R.id.layout_addlawyer:
                    //新增律师
                    startActivityForResult(new Intent(getActivity(), LawyerJoinCaseActivity.class)
                                    .putExtra("pageFrom", "caseInfoDes_lawyerAdd")
                                    .putExtra("caseId", caseId)
                                    .putExtra("choosePos", 0)
                                    .putExtra("allProportion", allProportion)
                                    .putExtra("allIncomeRatio", allIncomeRatio)
                                    .putExtra("sourceOrHandingRatio", sourceOrHandingRatio)
                                    .putExtra("lawyerList", (Serializable) lawyerList)
                            , 135);
                    break;
                case R.id.tv_lawyer_update://维护办案律师

                    // Result 138 reloads the case when it returns RESULT_OK.
                    startActivityForResult(new Intent(getActivity(), CaseLawyerListDoActivity.class)
                                    .putExtra("caseId", caseId)
                                    .putExtra("caseClass", caseClass)
                                    .putExtra("caseType", caseType)
                                    .putExtra("caseStatus", caseStatus)
                                    .putExtra("assignTeam", assignTeam)
                                    .putExtra("lawyerList", (Serializable) lawyerList)
                            , 138);
                    break;

                case R.id.btn_case_pause://暂停
                    casePause();
                    break;
                case R.id.btn_case_compile://案件维护、编辑
                    // The dialog is used only while incomplete people exist and the warning text
                    // is set. The first person with identity "4" or "1" forces the complete-first
                    // dialog (flag 1); identity "2" does so (flag 10) only when the opposing
                    // credit code is mandatory. Otherwise flag 2 lets the user continue. Without
                    // warnings, the submission goes straight to setData(1, 5, 0).
                    if (!StringUtil.isEmpty(realPersonList) && !TextUtils.isEmpty(tvRealName.getText())) {

                        for (int i = 0; i < realPersonList.size(); i++) {
                            if (realPersonList.get(i).getIdentity().equals("4")
                                    || realPersonList.get(i).getIdentity().equals("1")
                            ) {
                                setRealName(1, 1);
                                return;
                            } else if (realPersonList.get(i).getIdentity().equals("2")
                                    && ConstantUtils.caseOPPartyCreditCodeMustFlag
                            ) {
                                setRealName(10, 1);
                                return;
                            }
                        }

                        setRealName(2, 1);

                    } else {
                        setData(1, 5, 0, lawDesRes);
                    }
                    break;
                case R.id.btn_case_todo://进入待办
                    if (!StringUtil.isEmpty(realPersonList) && !TextUtils.isEmpty(tvRealName.getText())) {

                        for (int i = 0; i < realPersonList.size(); i++) {
                            if (realPersonList.get(i).getIdentity().equals("4")
                                    || realPersonList.get(i).getIdentity().equals("1")
                            ) {
                                setRealName(1, 2);
                                return;
                            } else if (realPersonList.get(i).getIdentity().equals("2")
                                    && ConstantUtils.caseOPPartyCreditCodeMustFlag
                            ) {
                                setRealName(10, 2);
                                return;
                            }
                        }

                        setRealName(3, 2);

                    } else {
                        setData(2, 3, 0, lawDesRes);
                    }
                    break;

                case R.id.btn_case_assign://案件指派
                    // Same scan for assign; the fallback flag 4 repeats the status routing below.
                    if (!StringUtil.isEmpty(realPersonList) && !TextUtils.isEmpty(tvRealName.getText())) {

                        for (int i = 0; i < realPersonList.size(); i++) {
                            if (realPersonList.get(i).getIdentity().equals("4")
                                    || realPersonList.get(i).getIdentity().equals("1")
                            ) {
                                setRealName(1, 3);
                                return;
                            } else if (realPersonList.get(i).getIdentity().equals("2")
                                    && ConstantUtils.caseOPPartyCreditCodeMustFlag
                            ) {
                                setRealName(10, 3);
                                return;
                            }
                        }

                        setRealName(4, 3);

                    } else {
                        // Needs a loaded caseStatus. At "3", "4" or "1" the case is generated
                        // first (status 1), toward 9 when the user's company has an assign team
                        // and toward 10 otherwise. At "9" and "10", status 0 opens
                        // CaseAssignActivity without generating. Other statuses do nothing.
                        if (caseStatus.equals("3") || caseStatus.equals("4") || caseStatus.equals("1")) {
                            if (H5Util.isHasAssignTeam()) {//已有指派团队
                                setData(3, 9, 1, lawDesRes);
                            } else {
                                setData(5, 10, 1, lawDesRes);
                            }
                        } else if (caseStatus.equals("9")) {
                            setData(3, 9, 0, lawDesRes);
                        } else if (caseStatus.equals("10")) {
                            setData(3, 10, 0, lawDesRes);
                        }
                    }

                    break;
                default:
                    break;
            }
        }
    }


    public void setRealName(final int flag, final int state) {
        CaseRealNameAlertDialog dialog = new CaseRealNameAlertDialog(getContext()).builder();
        dialog.setCaseInfo("caseDes", caseId, caseClass, caseType, caseReasonName, legalIdentity);
        dialog.setDataList(realPersonList);
        dialog.setAttorneyMsg("委托人", "身份信息未完善,有利冲风险!");
        // Labels reuse the screen's titles when they are shown, so criminal cases keep their role
        // markers.
        String partyName = tvCaseparty.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(tvCaseparty.getText()) ? tvCaseparty.getText().toString() : "当事人";
        dialog.setPartyMsg(partyName, "身份信息未完善,有利冲风险!");
        String oppartyName = tvCaseopparty.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(tvCaseopparty.getText()) ? tvCaseopparty.getText().toString() : "对方当事人";
        dialog.setOpPartyMsg(oppartyName, !StringUtil.isEmpty(opPartyRealNameStr) ? opPartyRealNameStr : "身份信息未完善，有利冲风险！");
        dialog.setCancelable(true);
        // Continue is offered only while no mandatory ID or credit code is missing; otherwise only
        // the positive button remains.
        if (attorneyFlag && partyFlag && oppartyFlag) {
            dialog.setNegButton("继续", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (state == 1) {
                        setData(1, 5.0, 0, lawDesRes);

                    } else if (state == 2) {
                        setData(2, 3.0, 0, lawDesRes);
                    } else if (state == 3) {
                        // For assign, a pre-case at "3" or any case at "3.3" is submitted for
                        // filing (state 1, value 5) rather than assigned.
                        if ((isPreCase && caseStatus.equals("3")) || caseStatus.equals("3.3")) {
                            setData(1, 5.0, 0, lawDesRes);
                        } else {
                            if (caseStatus.equals("3") || caseStatus.equals("4") || caseStatus.equals("1")) {
                                if (H5Util.isHasAssignTeam()) {
                                    setData(3, 9.0, 1, lawDesRes);
                                } else {
                                    setData(5, 10.0, 1, lawDesRes);
                                }
                            } else if (caseStatus.equals("9")) {
                                setData(3, 9.0, 0, lawDesRes);
                            } else if (caseStatus.equals("10")) {
                                setData(3, 10.0, 0, lawDesRes);
                            }
                        }
                    }
                }
            });
        } else {
            dialog.setHideNegativeButton();
        }

        dialog.setPosButton(flag == 1 || flag == 10 ? "去完善" : "我知道了", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ButtonUtils.isFastDoubleClick()) {
                    // Returns silently if the list was emptied in the meantime, for example by a
                    // reload through setRealName().
                    if (StringUtil.isEmpty(realPersonList)) return;
                    if (flag == 1 || flag == 10) {
                        toUpdateCase();
                    } else if (flag == 2) {
                        setData(1, 5.0, 0, lawDesRes);
                    } else if (flag == 3) {
                        setData(2, 3.0, 0, lawDesRes);
                    } else if (flag == 4) {
                        if ((isPreCase && caseStatus.equals("3")) || caseStatus.equals("3.3")) {
                            setData(1, 5.0, 0, lawDesRes);
                        } else {
                            if (caseStatus.equals("3") || caseStatus.equals("4") || caseStatus.equals("1")) {
                                if (H5Util.isHasAssignTeam()) {
                                    setData(3, 9.0, 1, lawDesRes);
                                } else {
                                    setData(5, 10.0, 1, lawDesRes);
                                }
                            } else if (caseStatus.equals("9")) {
                                setData(3, 9.0, 0, lawDesRes);
                            } else if (caseStatus.equals("10")) {
                                setData(3, 10.0, 0, lawDesRes);
                            }
                        }
                    }
                }
            }
        });
        dialog.show();
    }


    public void deleteCase() {
        // Statuses below 11 are collected cases. They are blocked at 5 or 3.1 (in approval) and
        // otherwise allowed for directors or the creator stored in entry. An empty or higher
        // status allows only directors. For example, status "3" created by the current user gets
        // the confirmation.
        if (!StringUtil.isEmpty(caseStatus) && Double.parseDouble(caseStatus) < 11) {
            if (Double.parseDouble(caseStatus) == 5 || Double.parseDouble(caseStatus) == 3.1) {
                ToastUtil.toastLongMessage("案件正在审批中，不能删除");
            } else {
                if (H5Util.isDirector() || entry.equals(H5Util.getCurUserId())) {
                    deleteCaseShow();
                } else {
                    ToastUtil.toastLongMessage("你不是负责人或创建者,不能删除预收案件");
                }
            }
        } else {
            if (H5Util.isDirector()) {
                deleteCaseShow();
            } else {
                ToastUtil.toastLongMessage("你不是负责人,不能删除在办案件");
            }
        }
    }


    /**
     * Confirmation before deleting. Outside taps dismiss it, but the back key does not.
     */
    public void deleteCaseShow() {
        new TUIKitDialog(getActivity()).builder().setCancelable(false)
                .setCancelOutside(true)
                .setTitle("此操作将删除该案件, 是否继续?")
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ButtonUtils.isFastDoubleClick()) {
                            deleteCaseHttp();
                        }
                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }).show();
    }


    public void deleteCaseHttp() {
        loading.setVisible();
        loading.setText(getString(R.string.tv_loading_delete));
        // The case is removed with a GET carrying id, type and class.
        String url = "case/delete?caseId=" + caseId + "&caseType=" + caseType + "&caseClass=" + caseClass;
        OkHttpUtils.get(url, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String data) {
                baseResult = new Gson().fromJson(data, BaseResult.class);
            }

            @Override
            public void httpError(String data) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // Restores the default loading text after the delete label.
                loading.setText(getString(R.string.tv_loading_get));
                if (baseResult == null) {
                    return;
                }
                if (baseResult.getCode() == 0) {
                    ToastUtil.toastLongMessage("删除成功！");
                    // CASEPAGE_REFRESH lets list screens reload before this one closes.
                    LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent().setAction("CASEPAGE_REFRESH"));
                    getActivity().finish();
                } else {
                    ToastUtil.toastLongMessage(baseResult.getMsg());
                }
            }
        });
    }


    /**
     * Builds the two strings used for calendar tasks. Criminal litigation uses the charge and
     * "【type  phase】caseNo". Other litigation uses "party  VS  opposite" with "--" for a missing
     * side and "caseNo--reason". Non-litigation and adviser cases use the reason plus a bracketed
     * type or fixed label and the number. Party "A" with no opposite gives "A  VS  --".
     */
    public void setCaseNameAndReasn(CaseInfoBean caseInfo) {
        if (!StringUtil.isEmpty(caseClass) && caseClass.equals("1")) {
            if (!StringUtil.isEmpty(caseType) && caseType.equals("2")) {
                casePartys = StringUtil.isEmpty(caseInfo.getLitigation().getCaseReason()) ? "" : caseInfo.getLitigation().getCaseReason();
                caseNoAndReason = "【" + caseInfo.getLitigation().getCaseTypeName() + (StringUtil.isEmpty(caseInfo.getLitigation().getCasePhaseNoName()) ? "" : "  " + caseInfo.getLitigation().getCasePhaseNoName()) + "】"
                        + (!StringUtil.isEmpty(caseInfo.getLitigation().getCaseNo()) ? caseInfo.getLitigation().getCaseNo() : "");
            } else {
                casePartys =
                        (StringUtil.isEmpty(caseInfo.getLitigation().getParty()) ? "--" : caseInfo.getLitigation().getParty())
                                + "  VS  " + (StringUtil.isEmpty(caseInfo.getLitigation().getOppositeParty()) ? "--" : caseInfo.getLitigation().getOppositeParty());
                caseNoAndReason = caseInfo.getLitigation().getCaseNo() + (StringUtil.isEmpty(caseInfo.getLitigation().getCaseReason()) ? "" : ("--" + caseInfo.getLitigation().getCaseReason()));
            }
        } else if (!StringUtil.isEmpty(caseClass) && caseClass.equals("2")) {
            casePartys = !StringUtil.isEmpty(caseInfo.getNonLitigation().getCaseReason()) ? caseInfo.getNonLitigation().getCaseReason() : "";
            caseNoAndReason = "【" + caseInfo.getNonLitigation().getCaseTypeName() + "】" + caseInfo.getNonLitigation().getCaseNo();
        } else {//顾问中心
            casePartys = !StringUtil.isEmpty(caseInfo.getAdviserPojo().getCaseReason()) ? caseInfo.getAdviserPojo().getCaseReason() : "";
            caseNoAndReason = "【顾问中心】" + caseInfo.getAdviserPojo().getCaseNo();
        }
    }


    /**
     * Loads the case and rebuilds nearly the whole screen in callBack; every refresh path calls it
     * again. Special pages use another endpoint that returns the same shape.
     */
    public void getCaseDes() {
        layoutCaseName.setVisibility(View.GONE);
        loading.setVisibility(View.VISIBLE);
        String url = "case/infoV";
        if (pageFrom.contains("specialCase_hideTab")) {
            url = "caseInfo/filingCase/caseDetail";
        }
        OkHttpUtils.post(url, new CaseInfoReq(caseId, caseType, caseClass), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljCaseInfo", "jsonStr:" + jsonStr);
                lawDesRes = new Gson().fromJson(jsonStr, LawDesRes.class); // 转换成对象
            }

            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (lawDesRes == null) {
                    return;
                }
                // Cleared before refilling, so the chips reflect only the server's types after
                // each load.
                typeList.clear();
                typeNameList.clear();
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
                    caseModifyInApprovalFlag = lawDesRes.getCaseInfo().isCaseModifyInApprovalFlag();
                    caseStageStr = "";
                    // The server list replaces the field; isEmpty below treats null and empty
                    // alike.
                    casePhaseList = lawDesRes.getCaseInfo().getCasePhaseList();
                    casePhaseMeasuresList.clear();
                    if (!StringUtil.isEmpty(casePhaseList)) {
                        layoutCaseStageview.setVisibility(View.VISIBLE);
                        if (!StringUtil.isEmpty(lawDesRes.getCaseInfo().getCasePhaseMeasuresList()))
                            casePhaseMeasuresList.addAll(lawDesRes.getCaseInfo().getCasePhaseMeasuresList());
                        // Each measure whose phaseId matches the phase gets that phase's name, and
                        // the phase names are joined for tvCaseStage.
                        for (int i = 0; i < casePhaseList.size(); i++) {
                            caseStageStr = (StringUtil.isEmpty(caseStageStr) ? "" : (caseStageStr + ",")) + casePhaseList.get(i).getCasePhaseNoName();
                            for (int j = 0; j < casePhaseMeasuresList.size(); j++) {
                                if (casePhaseMeasuresList.get(j).getPhaseId().equals(casePhaseList.get(i).getPhaseId())) {
                                    casePhaseMeasuresList.get(j).setPhaseName(casePhaseList.get(i).getCasePhaseNoName());
                                }
                            }
                        }
                        tvCaseStage.setText(caseStageStr);
                        casePhaseAdapter.setData(casePhaseList, 3.0);
                        if (!StringUtil.isEmpty(casePhaseMeasuresList)) {
                            layoutCoercive.setVisibility(View.VISIBLE);
                            // At most two measures are shown, with the "more" link whenever there
                            // is more than one. Three measures show two plus the link; one shows
                            // alone.
                            casePhaseMeasuresAdapter.setDataList(casePhaseMeasuresList.size() > 1 ? casePhaseMeasuresList.subList(0, 2) : casePhaseMeasuresList);
                            tvMoreCoercive.setVisibility(casePhaseMeasuresList.size() > 1 ? View.VISIBLE : View.GONE);
                        } else {
                            layoutCoercive.setVisibility(View.GONE);
                        }
                    } else {
                        layoutCaseStageview.setVisibility(View.GONE);
                    }
                    applyUserId = lawDesRes.getCaseInfo().getApplyUserId();
                    // Which case object is non-null decides caseClass, checked in the order
                    // litigation, non-litigation, adviser, and it overrides the argument.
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
                            // Keys and names come from the case. If the dictionary has already
                            // loaded, the matches are marked here; otherwise getSystemType marks
                            // them when it arrives.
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
                        // Pause is offered only to a pre-case at 3.3; onResume hides it again.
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
                            if (lawDesRes.getCaseInfo().getLitigation().getCaseType().equals("2")) { //刑事案件
                                // legalIdentity is assigned only in the party loop further down,
                                // so here it still holds the previous load's value (null the first
                                // time). That loop relabels both titles once it meets an identity
                                // "1" party.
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

                        // The row is only hidden here, never shown again, so it stays hidden for
                        // the fragment's life after one hidden case.
                        if (lawDesRes.getCaseInfo().isCaseNoHidden()) {//隐藏案号
                            layoutCaseNo.setVisibility(View.GONE);
                        }
                        tvCaseNo.setText(lawDesRes.getCaseInfo().getLitigation().getCaseNo());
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
                            // Red marks a case reason whose change is in approval.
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
                        // Both static fields are overwritten on each litigation load.
                        grantContent = lawDesRes.getCaseInfo().getLitigation().getGrantContent();
                        grantType = lawDesRes.getCaseInfo().getLitigation().getGrantType();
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

                        if (!StringUtil.isEmpty(lawDesRes.getCaseInfo().getLitigation().getSensitiveTypes())) {
                            layoutSensitiveType.setVisibility(View.VISIBLE);
                            sensitiveTypes = lawDesRes.getCaseInfo().getLitigation().getSensitiveTypes();
                            sensitiveTypesName = lawDesRes.getCaseInfo().getLitigation().getSensitiveTypesName();
                            tvSensitiveType.setText(sensitiveTypesName);
                        }
                        // Litigation and non-litigation show the foreign switch; a null flag draws
                        // as off.
                        layoutForeignCase.setVisibility(View.VISIBLE); //涉外案件
                        isForeign = lawDesRes.getCaseInfo().getLitigation().getForeign();
                        imgForeignCase.setImageResource(isForeign != null && isForeign ? R.drawable.img_switchbtn_true : R.drawable.img_switchbtn_false);

                        ///是否协作案件
                        isMultiRegion = lawDesRes.getCaseInfo().getLitigation().getMultiRegion() == null ? false : lawDesRes.getCaseInfo().getLitigation().getMultiRegion();
                        ownCaseExtractFlag = lawDesRes.getCaseInfo().getLitigation().getOwnCaseExtractFlag() == null ? false : lawDesRes.getCaseInfo().getLitigation().getOwnCaseExtractFlag();
                        imgPublicCase.setImageResource(ownCaseExtractFlag ? R.drawable.img_switchbtn_true : R.drawable.img_switchbtn_false);
                        imgCooperateCase.setImageResource(isMultiRegion ? R.drawable.img_switchbtn_true : R.drawable.img_switchbtn_false);

                    } else if (lawDesRes.getCaseInfo().getNonLitigation() != null) { //非诉的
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
                                dicKeyBusAccType = lawDesRes.getCaseInfo().getMap().getBusinessAccountType();
                                // If dictionary "0085" has not arrived yet, getSystemType sets
                                // this label when it does.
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
                                if (caseType.equals("1")) {
                                    layoutTrademarktype.setVisibility(View.VISIBLE);
                                    // The class code is matched against dataList from "0025". If
                                    // that dictionary arrives after the case, nothing reapplies
                                    // this label.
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
                                        // Codes "1" to "3" map to fixed patent class labels; other
                                        // codes leave the text empty.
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
                            // Shown only when both the scope key and the scope list exist.
                            if (!StringUtil.isEmpty(lawDesRes.getCaseInfo().getMap().getServiceScope()) && !StringUtil.isEmpty(lawDesRes.getCaseInfo().getScopeList())) {
                                layoutCaseinput.setVisibility(View.VISIBLE);
                                layoutServiceArea.setVisibility(View.VISIBLE);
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
                        if (!StringUtil.isEmpty(lawDesRes.getCaseInfo().getAdviserPojo().getCaseFromId())) {
                            layoutCaseOriginView.setVisibility(View.VISIBLE);
                            tvContactName.setText(lawDesRes.getCaseInfo().getAdviserPojo().getCaseFromName());
                            tvContactPhone.setText("--");
                            GlideEngine.loadImageOrText(imgUserhead, "", lawDesRes.getCaseInfo().getAdviserPojo().getCaseFromName());
                        }
                        // The adviser customer is added as a client object; the party loop below
                        // clears listCustomerAttorney before refilling it.
                        CustomerObj obj = new CustomerObj();
                        obj.setCustomerId(lawDesRes.getCaseInfo().getAdviserPojo().getCustomerId());
                        obj.setIdentity(lawDesRes.getCaseInfo().getAdviserPojo().getIdentity());
                        obj.setCustomerName(lawDesRes.getCaseInfo().getAdviserPojo().getCustomerName());
                        obj.setHeadUrl(lawDesRes.getCaseInfo().getAdviserPojo().getHeadUrl());
                        listCustomerAttorney.add(obj);
                    }
                    Log.i("tljMoreUI", "fromFlag:" + fromFlag);
                    // Record hosts get a static title setter. Any other host is cast to
                    // NewCaseInfoActivity, so it must be one.
                    if (fromFlag == 3) {
                        LawRecordDesActivity.setPageTitle(caseId, caseType, caseClass, lawDesRes.getCaseInfo());
                    } else {
                        ((NewCaseInfoActivity) getActivity()).setPageTitle(caseId, caseType, caseClass, lawDesRes.getCaseInfo());
                    }

                    flowApprovalIdCompile = lawDesRes.getCaseInfo().getUpdateFlowApprovalId();

                    // Company change links only on editable, non-approval pages for statuses
                    // strictly between 10 and 15. An updateStatus of "1" shows the in-approval
                    // link and otherwise the change link.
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

                    // The warning-only block is used when identity checks do not apply: the
                    // permission is held, the class is adviser, there is no status, or the status
                    // is 4 or more other than 5, 9 and 10. Both branches write tvRealName, and
                    // setRealName() later may rewrite that text or hide layoutRealName again.
                    if (!StringUtil.isEmpty(lawDesRes.getCaseInfo().getConflictShowText())) { //冲突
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
                    // Builds the calendar strings. getCaseField must follow because it reads
                    // tvCaseReason, which was set above.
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
                    // Reset here; getCaseLawyerList recounts it.
                    haveCaseHeadCount = 0;
                    // Special pages create the three attachment adapters here, before
                    // getSpecialCaseDetail's loaders call setData on them.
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
                    // Approval-list pages and users without edit rights get caseLawyerCanDo(0),
                    // which leaves the add and maintain controls hidden.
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
                    if (lawDesRes.getCaseInfo().getContractList() != null && lawDesRes.getCaseInfo().getContractList().size() > 0) {
                        agreementList = lawDesRes.getCaseInfo().getContractList();
                        agreementAdapter.setData(agreementList);
                    }

                    // && binds before ||, so "3.3" gives state 5 for any case, and a pre-case at
                    // "3" also gives 5. Reaching this line needs a non-null caseStatus.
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
                    setData(state, Double.parseDouble(caseStatus), -1, lawDesRes);
                    // Every party list is cleared before the loop so a reload does not duplicate
                    // rows.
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
                    // The revoke adapter must exist before setCaseModify's callBack uses it.
                    // Record hosts and special pages skip both.
                    if (fromFlag != 3 && !pageFrom.contains("specialCase_hideTab")) {
                        revokeFileAdapter = new FileListAdapter(getContext(), 1, revokeFileList, "");
                        lvRevokeCasefile.setAdapter(revokeFileAdapter);
                        setCaseModify(2);
                    }
                    // Routes rows by identity: "5" goes to contacts. "1", "2", "3", "4" and "6"
                    // also get a CustomerObj copy; the copies of 1, 2 and 4 feed setRealName(),
                    // and those of 4 and 6 feed the conflict check. Other identities are ignored.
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
                    // Party and other-party sections appear only for litigation; opposing parties
                    // and clients appear for every class.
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
                        tvRelevanceCompanyTitle.setText(caseClass.equals("2") ? "关联当事人" : "关联单位");
                    }
                    // Recomputes the incomplete identity list once all party lists are rebuilt.
                    setRealName();


                    ///案件冲突检测
                    if (!pageFrom.contains("specialCase_hideTab")) {
                        // Runs once per fragment (showCaseClash) and only before status 4, at 5, 9
                        // or 10, or while a modification is in approval.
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
                    // Lawyers load last; that callback may show the head warning.
                    getCaseLawyerList();
                } else {
                    ToastUtil.toastShortMessage("数据请求失败");
                }
            }
        });
    }

    /**
     * Chooses caseName. Criminal litigation uses the principal. Other litigation uses "party VS
     * opposite", one side alone, or nothing. Non-litigation and adviser cases use the principal.
     * An empty result falls back to caseNo. Party "A" and opposite "B" give "A VS B".
     */
    public void setPageTitle(String caseClass, CaseInfoBean caseInfo) {
        if (caseInfo == null || StringUtil.isEmpty(caseClass))
            return;
        if (caseClass.equals("1")) {
            if (caseInfo.getLitigation().getCaseTypeName().equals("刑事")) {
                String caseTitle = caseInfo.getLitigation().getPrincipal();
                caseName = StringUtil.isEmpty(caseTitle) ? caseNo : caseTitle;
            } else {
                String caseTitle = "";
                if (!StringUtil.isEmpty(caseInfo.getLitigation().getParty()) && !StringUtil.isEmpty(caseInfo.getLitigation().getOppositeParty()))
                    caseTitle = caseInfo.getLitigation().getParty() + " VS " + caseInfo.getLitigation().getOppositeParty();
                else if (!StringUtil.isEmpty(caseInfo.getLitigation().getParty()))
                    caseTitle = caseInfo.getLitigation().getParty();
                else if (!StringUtil.isEmpty(caseInfo.getLitigation().getOppositeParty()))
                    caseTitle = caseInfo.getLitigation().getOppositeParty();
                caseName = StringUtil.isEmpty(caseTitle) ? caseNo : caseTitle;
            }
        } else if (caseClass.equals("2")) {
            String caseTitle = caseInfo.getNonLitigation().getPrincipal();
            caseName = StringUtil.isEmpty(caseTitle) ? caseNo : caseTitle;
        } else if (caseClass.equals("3")) {
            String caseTitle = caseInfo.getAdviserPojo().getPrincipal();
            caseName = StringUtil.isEmpty(caseTitle) ? caseNo : caseTitle;
        }
    }


    //获取案件负责人
    private void getCaseLawyerList() {
        // Loads all lawyers of the case, including those in approval, then recomputes the ratio
        // sums, the head count and the approval and membership flags, and refreshes the lawyer
        // controls.
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.get("caseInfo/lawyer/list?caseId=" + caseId + "&companyId=" + H5Util.getCompanyId() + "&allWithApprovalFlag=true", new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonData) {
                LogUtil.longLog("tljFriendTeams", "" + jsonData);
                caseLayerListRes = new Gson().fromJson(jsonData, CaseLayerListRes.class);
            }

            @Override
            public void httpError(String errorMessage) {
                loading.setVisibility(View.GONE);

            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (caseLayerListRes == null)
                    return;
                // Cleared before the code check, so a failed response leaves the list empty and
                // shows the message.
                lawyerList.clear();
                haveCaseHeadCount = 0;
                if (caseLayerListRes.getCode() == 0) {
                    if (caseLayerListRes.getPage() == null || StringUtil.isEmpty(caseLayerListRes.getPage().getList())) {
                        isInApproval = false;
                        caseLawyerAdapter.setData(lawyerList);
                    } else {
                        layoutCaseAssignAddview.setVisibility(View.VISIBLE);
                        layoutCaseLawyer.setVisibility(View.VISIBLE);
                        lawyerList.addAll(caseLayerListRes.getPage().getList());
                        isInApproval = false;
                        // Sums restart on each load.
                        allProportion = 0;
                        allIncomeRatio = 0;
                        sourceOrHandingRatio = 0;
                        for (int i = 0; i < lawyerList.size(); i++) {
                            // Source and handling ratios add into one total. For example, 20 + 0
                            // and 0 + 30 give 50.
                            if (ConstantUtils.billBusinessIncomeSetFlag) {
                                sourceOrHandingRatio += StringUtil.safeParseDouble(lawyerList.get(i).getCaseSourceRatio());
                                sourceOrHandingRatio += StringUtil.safeParseDouble(lawyerList.get(i).getCaseHandingRatio());
                            }
                            if (!TextUtils.isEmpty(lawyerList.get(i).getProportion()))
                                allProportion += Double.parseDouble(lawyerList.get(i).getProportion());
                            if (!TextUtils.isEmpty(lawyerList.get(i).getIncomeRatio()))
                                allIncomeRatio += Double.parseDouble(lawyerList.get(i).getIncomeRatio());
                            // isInApproval is reset before this loop and raised here when any
                            // lawyer is still in approval.
                            if (!isInApproval && lawyerList.get(i).isInApproval())
                                isInApproval = true;
                            if (!StringUtil.isEmpty(lawyerList.get(i).getIdentityKeys()) && lawyerList.get(i).getIdentityKeys().contains("12"))
                                haveCaseHeadCount++;

                        }
                        // The adapter turns read-only for status 13 or 15 and above, while any
                        // lawyer is in approval, or on approval-list pages.
                        caseLawyerAdapter.setData(lawyerList, !StringUtil.isEmpty(caseStatus) && (Double.parseDouble(caseStatus) == 13
                                || Double.parseDouble(caseStatus) == 15 || Double.parseDouble(caseStatus) > 15) || isInApproval || pageFrom.contains("compileList"), 1);
                        // A substring match on the JSON of the whole list.
                        if (new Gson().toJson(lawyerList).contains(H5Util.getCurUserId()))
                            isLawyer = true;
                        else
                            isLawyer = false;
                        tvCreateMsggroup.setVisibility(View.GONE);
                        if (lawyerList.size() > 1)
                            tvCreateMsggroup.setVisibility(View.VISIBLE);
                    }
                    // Runs on every successful load, even an empty one, so the add-lawyer control
                    // follows the latest status.
                    caseLawyerCanDo(1);
                    LogUtil.longLog("tljFriendTeams", isInApproval+ "===" +ConstantUtils.caseCollectFee+ "====haveCaseHeadCount： " + haveCaseHeadCount);
                    // && binds before ||. The warning shows when no lawyer is in approval and
                    // either caseCollectFee is on with no head, or there is more than one head.
                    // Two heads trigger it whatever the fee mode.
                    if (!isInApproval && (ConstantUtils.caseCollectFee && haveCaseHeadCount == 0 || haveCaseHeadCount > 1))
                        showHaveCaseHead();
                } else
                    ToastUtil.toastShortMessage(caseLayerListRes.getMsg());
            }
        });
    }


    /**
     * Builds realPersonList from clients, parties and opposing parties. It keeps only those
     * lacking identity data, sets the three flags from the config rules and updates the warning.
     */
    public void setRealName(){
        //同时有对方当事人/委托人 / 当事人
        realPersonList.clear();
        if(!StringUtil.isEmpty(listCustomerAttorney))
            realPersonList.addAll(listCustomerAttorney);
        if(!StringUtil.isEmpty(listCustomerParty))
            realPersonList.addAll(listCustomerParty);
        if(!StringUtil.isEmpty(listCustomerOPParty))
            realPersonList.addAll(listCustomerOPParty);
        // Flags start true each run and only individual rows can clear them.
        attorneyFlag = true;
        partyFlag = true;
        oppartyFlag = true;
        //获取未实名认证信息--1.身份证为空：自然人无身份证/法人无社会统一信用代码
        for (int i = 0; i < realPersonList.size(); i++) {
            if (realPersonList.get(i) != null) {
                // A person stays when idNo is empty and they are either not a company or have no
                // license; anyone with idNo, or a company with a license, is removed. An
                // individual without ID stays, while a company with a license but no ID goes.
                if (StringUtil.isEmpty(realPersonList.get(i).getIdNo()) && (!StringUtil.getTrueOrFalse(realPersonList.get(i).getCompany()) || StringUtils.isEmpty(realPersonList.get(i).getLicense()))) {
                    // Clients and parties fail when a company lacks a license under
                    // casePartyCreditCodeMustFlag, or an individual lacks an ID under
                    // isMustIDcard. Opposing parties fail on either only when
                    // caseOPPartyCreditCodeMustFlag is set.
                    if (realPersonList.get(i).getIdentity().equals("4") && (StringUtil.getTrueOrFalse(realPersonList.get(i).getCompany()) && StringUtil.isEmpty(realPersonList.get(i).getLicense()) && ConstantUtils.casePartyCreditCodeMustFlag || !StringUtil.getTrueOrFalse(realPersonList.get(i).getCompany()) && StringUtil.isEmpty(realPersonList.get(i).getIdNo()) && ConstantUtils.isMustIDcard))
                        attorneyFlag = false;
                    else if (realPersonList.get(i).getIdentity().equals("1") && (StringUtil.getTrueOrFalse(realPersonList.get(i).getCompany()) && StringUtil.isEmpty(realPersonList.get(i).getLicense()) && ConstantUtils.casePartyCreditCodeMustFlag || !StringUtil.getTrueOrFalse(realPersonList.get(i).getCompany()) && StringUtil.isEmpty(realPersonList.get(i).getIdNo()) && ConstantUtils.isMustIDcard))
                        partyFlag = false;
                    else if (realPersonList.get(i).getIdentity().equals("2") && ConstantUtils.caseOPPartyCreditCodeMustFlag && (StringUtil.getTrueOrFalse(realPersonList.get(i).getCompany()) && StringUtil.isEmpty(realPersonList.get(i).getLicense()) || !StringUtil.getTrueOrFalse(realPersonList.get(i).getCompany()) && StringUtil.isEmpty(realPersonList.get(i).getIdNo())))
                        oppartyFlag = false;
                } else {
                    // Removing then stepping i back checks the element that shifted into slot i.
                    realPersonList.remove(i);
                    i--;
                }
            }
        }
        // With the permission, warnings are dropped entirely. Otherwise the layout shows only for
        // litigation or non-litigation before status 4 or at 5, 9 or 10, but the text is always
        // set, and the buttons read the text.
        if (!StringUtil.isEmpty(realPersonList) && !WorkPromissionUtil.isWorkPromis(getContext(), "8c219055-81ec-11ee-8764-00163e1e91fe")) {
            if ((caseClass.equals("1") || caseClass.equals("2")) && !StringUtil.isEmpty(caseStatus) && (Double.parseDouble(caseStatus) < 4 || Double.parseDouble(caseStatus) == 5 || Double.parseDouble(caseStatus) == 9 || Double.parseDouble(caseStatus) == 10))
                layoutRealName.setVisibility(View.VISIBLE);
            // Names the first person by customerName, falling back to name.
            tvRealName.setText("\"" + (!StringUtil.isEmpty(realPersonList.get(0).getCustomerName()) ? realPersonList.get(0).getCustomerName() : realPersonList.get(0).getName()) + "\"身份信息未完善，有利冲风险！");
        } else {
            realPersonList.clear();
            layoutRealName.setVisibility(View.GONE);
        }
    }


    /**
     * Rebuilds the chips from typeNameList; each chip's tag is its index.
     */
    public void setSpecialCaseType(){
        flowSpecialCaseType.setVisibility(View.VISIBLE);
        flowSpecialCaseType.removeAllViews();
        for (int i = 0; i < typeNameList.size(); i++) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_tagmineuserinfo_item, null);
            LinearLayout layoutContent = view.findViewById(R.id.layout_content);
            TextView tvTab = view.findViewById(R.id.tv_tab);
            ((ImageView) view.findViewById(R.id.img_delete_label)).setVisibility(View.GONE);
            layoutContent.setTag(i);
            tvTab.setText(typeNameList.get(i));
            flowSpecialCaseType.addView(view);
        }
    }


    /**
     * Shows at most once per fragment and stays silent at exactly one head; the title tells no
     * head apart from many heads.
     */
    public void showHaveCaseHead(){
        if (isShow || haveCaseHeadCount == 1)
            return;
        isShow = true;
        new TUIKitDialog(getContext()).builder().setCancelable(false).setCancelOutside(false).setTitle(haveCaseHeadCount == 0 ? "此案件没有案件负责人，请及时完善!" : "案件存在多个负责人，请及时修正!").setDialogWidth(0.75f).setHideNegativeButton().setPositiveButton("我知道了", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }).show();
    }


    /**
     * Hides every lawyer control and then shows the ones allowed. Type 1 enables editing controls,
     * while type 0 applies only the approval label and the closed-status stop.
     */
    public void caseLawyerCanDo(int isLawyerListType) {
        tvLawyerCompile.setVisibility(View.GONE);
        tvLawyerUpdate.setVisibility(View.GONE);
        layoutAddlawyer.setVisibility(View.GONE);
        layoutCaseLawyerCompileView.setVisibility(View.GONE);
        if (isInApproval) {
            tvLawyerCompile.setVisibility(View.VISIBLE);
            layoutCaseLawyerCompileView.setVisibility(View.VISIBLE);
            // A pending lawyer change also loads its approver chain.
            getCaseLawyerModify();
        }
        if (!StringUtil.isEmpty(caseStatus) && (Double.parseDouble(caseStatus) == 13 || Double.parseDouble(caseStatus) == 15 || Double.parseDouble(caseStatus) > 15))
            return;
        // Approval and hidden-tab pages never show the maintain or change-company links.
        if (pageFrom.contains("compileList") || pageFrom.contains("_hideTab")) {
            tvLawyerUpdate.setVisibility(View.GONE);
            tvEditCompany.setVisibility(View.GONE);
        } else {
            if (isLawyerListType == 1) {
                // Between 10 and 15 the maintain link shows unless a change is pending; lower
                // statuses get the add-lawyer button.
                if (!StringUtil.isEmpty(caseStatus) && Double.parseDouble(caseStatus) > 10 && Double.parseDouble(caseStatus) < 15) {
                    layoutCaseLawyerCompileView.setVisibility(View.VISIBLE);
                    tvLawyerUpdate.setVisibility(isInApproval ? View.GONE : View.VISIBLE);
                } else
                    layoutAddlawyer.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * 案件修改数据
     */
    public void setCaseModify(int isNew) {
        // Loads the current and past case modifications and any revoke request, then fills their
        // blocks and tells the host about revoke content.
        try {
            OkHttpUtils.post("flow/set/caseModify",
                    new CaseSystemCompilReq(caseId, caseClass, caseType, assignTeam, true),
                    new OkHttpUtils.RequestInterface() {
                        @Override
                        public void jsonAnalysis(String jsonStr) {
                            LogUtil.longLog("tljcaseModify", "jsonStr:" + jsonStr);
                            caseModifyCompilRes = new Gson().fromJson(jsonStr, CaseSystemCompilRes.class);
                        }

                        @Override
                        public void httpError(String code) {
                            loading.setVisibility(View.GONE);
                        }

                        @Override
                        public void callBack() {
                            loading.setVisibility(View.GONE);
                            if (caseModifyCompilRes == null) return;
                            if (caseModifyCompilRes.getCode() == 0) {
                                try { //案件修改展示
                                    // When the flag is false, current modifications are never
                                    // shown, even if the response has them.
                                    if (caseModifyInApprovalFlag) {//案件修改编辑状态或审批状态
                                        if (!StringUtil.isEmpty(caseModifyCompilRes.getList())) {//审批案件修改展示：包含审核通过的修改信息
                                            caseModifyList.clear();
                                            caseModifyList.addAll(caseModifyCompilRes.getList());//案件修改
                                            layoutCasemodityView.setVisibility(View.VISIBLE);
                                            layoutCasemodityCompile.setVisibility(View.VISIBLE);
                                            for (int i = 0; i < caseModifyList.size(); i++) {
                                                // Rows without an approval status get sortType "2";
                                                // rows with one keep the server's value.
                                                if (StringUtil.isEmpty(caseModifyList.get(i).getApprovalStatus())) {
                                                    caseModifyList.get(i).setSortType("2");
                                                }
                                            }
                                            caseModifyAdapter.setList(caseModifyList);
                                        } else {//案件修改为空
                                            layoutCasemodityCompile.setVisibility(View.GONE);
                                        }
                                    } else {
                                        layoutCasemodityCompile.setVisibility(View.GONE);
                                    }
                                    if (!StringUtil.isEmpty(caseModifyCompilRes.getHisList())) {//历史案件修改展示
                                        LogUtil.longLog("tljcaseModify", "HisList:" + new Gson().toJson(caseModifyCompilRes.getHisList()));
                                        layoutCasemodityView.setVisibility(View.VISIBLE);
                                        layoutCasemodityHistory.setVisibility(View.VISIBLE);
                                        caseModifyHistoryList.clear();
                                        // History runs are flattened into one list, each row with
                                        // sortType "1".
                                        for (int i = 0; i < caseModifyCompilRes.getHisList().size(); i++) {
                                            for (int j = 0; j < caseModifyCompilRes.getHisList().get(i).getApprovalList().size(); j++) {
                                                caseModifyCompilRes.getHisList().get(i).getApprovalList().get(j).setSortType("1");
                                            }
                                            caseModifyHistoryList.addAll(caseModifyCompilRes.getHisList().get(i).getApprovalList());
                                        }
                                        caseModifyHistoryAdapter.setList(caseModifyHistoryList);
                                    } else {
                                        layoutCasemodityHistory.setVisibility(View.GONE);
                                    }
                                    // Hidden first, and shown only when there is a remark or a
                                    // file.
                                    layoutRevokeView.setVisibility(View.GONE);
                                    if (!StringUtil.isEmpty(caseModifyCompilRes.getRevokeFileList()) || !StringUtil.isEmpty(caseModifyCompilRes.getApplyRemark())) {//撤案内容展示
                                        layoutRevokeView.setVisibility(View.VISIBLE);
                                        if (!StringUtil.isEmpty(caseModifyCompilRes.getApplyRemark())) {
                                            tvRevokeRemark.setVisibility(View.VISIBLE);
                                            tvRevokeRemarkDes.setVisibility(View.VISIBLE);
                                            revokeRemark = caseModifyCompilRes.getApplyRemark();
                                            tvRevokeRemark.setText(caseModifyCompilRes.getApplyRemark());
                                        } else {
                                            tvRevokeRemark.setVisibility(View.GONE);
                                            tvRevokeRemarkDes.setVisibility(View.GONE);
                                        }
                                        revokeFileList.clear();
                                        if (!StringUtil.isEmpty(caseModifyCompilRes.getRevokeFileList())) {
                                            lvRevokeCasefile.setVisibility(View.VISIBLE);
                                            revokeFileList.addAll(caseModifyCompilRes.getRevokeFileList());
                                            revokeFileAdapter.setData(revokeFileList);
                                        } else {
                                            lvRevokeCasefile.setVisibility(View.GONE);
                                        }
                                        // The host receives the remark and files through a local
                                        // broadcast.
                                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent().setAction("CASE_REVOKE_FILE").putExtra("revokeRemark", revokeRemark).putExtra("revokeFileList", (Serializable) revokeFileList));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * 加载撤案相关参数
     */
    public void getApprovalInfo() {
        // Loads the approval record of a special-filing application and shows its reasons and
        // files read-only; the block stays hidden unless filingApply is present.
        layoutAddCaseInfo.setVisibility(View.GONE);
        OkHttpUtils.post("approval/info",
                new CompileDesReq(flowApprovalId, H5Util.getCurUserId(), type, "52", true, true, false),
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        LogUtil.longLog("tljapproval", "jsonStr:" + jsonStr);
                        compileDesRes = new Gson().fromJson(jsonStr, CompileDesRes.class);
                    }

                    @Override
                    public void httpError(String code) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        if (compileDesRes == null) return;
                        if (compileDesRes.getCode() == 0) {
                            if (compileDesRes.getInfo() == null || compileDesRes.getInfo().getFilingApply() == null)
                                return;
                            layoutAddCaseInfo.setVisibility(View.VISIBLE);
                            tvLawyerReason.setVisibility(View.VISIBLE);
                            layoutLawyerReasonInput.setVisibility(View.GONE);
                            tvCompanyReason.setVisibility(View.VISIBLE);
                            layoutCompanyReasonInput.setVisibility(View.GONE);
                            if (compileDesRes.getInfo().getFilingApply() != null) {
                                // The type row appears only for a non-empty type name.
                                if (!StringUtil.isEmpty(compileDesRes.getInfo().getFilingApply().getTypeName())) {
                                    layoutSpecialType.setVisibility(View.VISIBLE);
                                    tvSpecialType.setText(compileDesRes.getInfo().getFilingApply().getTypeName());
                                }
                                tvLawyerReason.setText(compileDesRes.getInfo().getFilingApply().getReasonsForAgency());
                                tvCompanyReason.setText(compileDesRes.getInfo().getFilingApply().getReasonsForReturn());
                                // All four lists are cleared first so a reload does not duplicate
                                // files.
                                newAllFileList.clear();
                                lawyerFileList.clear();
                                companyFileList.clear();
                                commitmentFileList.clear();
                                if (!StringUtil.isEmpty(compileDesRes.getInfo().getFilingApply().getFileList())) {
                                    newAllFileList.addAll(compileDesRes.getInfo().getFilingApply().getFileList());
                                    // Files are split by bizType: "62" lawyer, "60" company, "61"
                                    // commitment, the same codes uploadFile assigns for uploadFlag
                                    // 1, 2 and 3. Other types stay only in newAllFileList.
                                    for (int i = 0; i < newAllFileList.size(); i++) {
                                        if (newAllFileList.get(i).getBizType().equals("62")) {
                                            lawyerFileList.add(newAllFileList.get(i));
                                        } else if (newAllFileList.get(i).getBizType().equals("60")) {
                                            companyFileList.add(newAllFileList.get(i));
                                        } else if (newAllFileList.get(i).getBizType().equals("61")) {
                                            commitmentFileList.add(newAllFileList.get(i));
                                        }
                                    }

                                }
                            }
                            // The adapters must already exist; getCaseDes creates them on special
                            // pages before this runs.
                            lawyerFileAdapter.setData(lawyerFileList);
                            companyFileAdapter.setData(companyFileList);
                            commitmentFileAdapter.setData(commitmentFileList);
                        }
                    }
                });
    }


	public void getSystemCaseCompile(String caseStatus) {
		LogUtil.longLog("tljCaseCompilesss", "addCaseReq:" + addCaseReq);
		layoutAddCaseInfo.setVisibility(View.GONE);
		compileHaveNull = false;
		// Chain "42" for processType "2", an empty chain id otherwise.
		OkHttpUtils.post("flow/set/case", new CaseSystemCompilReq(!StringUtil.isEmpty(processType) && processType.equals("2") ? "42" : "",
				caseClass, caseType, assignTeam, H5Util.getCompanyId(), H5Util.getCurUserId(), caseId,
				addCaseReq, sensitiveTypes, true, keywordsConflict), new OkHttpUtils.RequestInterface() {
			@Override
			public void jsonAnalysis(String jsonStr) {
				LogUtil.longLog("tljCaseCompilesss", "jsonStr:" + jsonStr);
				caseSystemCompilRes = new Gson().fromJson(jsonStr, CaseSystemCompilRes.class);
			}

			@Override
			public void httpError(String httpError) {
				loading.setVisibility(View.GONE);
			}

			@Override
			public void callBack() {
				if (caseSystemCompilRes == null) return;
				// Reset before reading, so a failed response still broadcasts orAnd "1" and
				// canToOther true.
				memberIdBeanLists.clear();
				historyItemList.clear();
				waiteUser = null;
				waiteUserId = null;
				canToOther = true;
				orAnd = "1";
				layoutCasecompileView.setVisibility(View.GONE);
				layoutCasecompile.setVisibility(View.GONE);
				try {
					if (caseSystemCompilRes != null && caseSystemCompilRes.getCode() == 0) {
						// 案件流程
						LogUtil.longLog("tljCaseCompilesss", "caseStatus:" + caseStatus);
						if (caseSystemCompilRes.getList() != null && caseSystemCompilRes.getList().size() > 0) {
							// The first node's approval id becomes flowApprovalId.
							flowApprovalId = caseSystemCompilRes.getList().get(0).getFlowApprovalId();
							layoutCasecompile.setVisibility(View.VISIBLE);
							viewAdvanceCompileTitle.setVisibility(View.VISIBLE);
							tvAdvanceCompileTitle.setVisibility(View.VISIBLE);
							tvAdvanceCompileTitle.setText(isPreCase ? getString(R.string.tv_advance_compile_list) : getString(R.string.tv_compile_list));
							layoutCasecompileView.setVisibility(View.VISIBLE);
							memberIdBeanLists.addAll(caseSystemCompilRes.getList());
							// The waiting node is the first one with status "1". With mode empty
							// or "1" its single approver is taken. Otherwise every member with
							// status "1" or "0" joins a comma list, and any member with status "3"
							// clears canToOther. Members U1 (1), U2 (3) and U3 (0) give "U1,U3"
							// with canToOther false.
							for (int c = 0; c < memberIdBeanLists.size(); c++) {
								if (StringUtil.isEmpty(memberIdBeanLists.get(c).getApprovalStatus())) {
									continue;
								}
								if (memberIdBeanLists.get(c).getApprovalStatus().equals("1") && StringUtil.isEmpty(waiteUser)) {
									orAnd = memberIdBeanLists.get(c).getOrAnd();
									if (StringUtil.isEmpty(orAnd) || orAnd.equals("1")) {
										waiteUser = memberIdBeanLists.get(c).getApprovalUserName();
										waiteUserId = memberIdBeanLists.get(c).getApprovalUserId();
										// Once waiteUser is set, later status-"1" nodes are
										// skipped.
										continue;
									}
									// 或签
									boolean isHaveNoOrEnd = false;
									for (int c2 = 0; c2 < memberIdBeanLists.get(c).getApprovalUserList().size(); c2++) {
										if (memberIdBeanLists.get(c).getApprovalUserList().get(c2).getStatus().equals("3")) {
											isHaveNoOrEnd = true;
											break;
										}
									}
									for (int c2 = 0; c2 < memberIdBeanLists.get(c).getApprovalUserList().size(); c2++) {
										if (memberIdBeanLists.get(c).getApprovalUserList().get(c2).getStatus().equals("1") || memberIdBeanLists.get(c).getApprovalUserList().get(c2).getStatus().equals("0")) {
											if (isHaveNoOrEnd) {
												canToOther = false;//有状态为3的审批人时不可转他人审批
											}
											waiteUser = StringUtil.isEmpty(waiteUser) ? memberIdBeanLists.get(c).getApprovalUserList().get(c2).getUserName() : waiteUser + "," + memberIdBeanLists.get(c).getApprovalUserList().get(c2).getUserName();
											waiteUserId = StringUtil.isEmpty(waiteUserId) ? memberIdBeanLists.get(c).getApprovalUserList().get(c2).getUserId() : waiteUserId + "," + memberIdBeanLists.get(c).getApprovalUserList().get(c2).getUserId();
										}
									}
								}
							}
							// Without the full-chain permission, the host is told to hide its
							// more-options view.
							if (!WorkPromissionUtil.isWorkPromis(getActivity(), "cc93fa96-6a44-11ed-aa8c-0242ac110002")) {//无查看流程完整节点的权限
								LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent().setAction("CASE_COMPILE_SHOW_MOREVIEW").putExtra("compileMore", 0));
							}
							LogUtil.longLog("tljCaseCompilesss", "memberIdBeanLists:" + memberIdBeanLists.size());
							if (!StringUtil.isEmpty(memberIdBeanLists)) {
								layoutCasecompileView.setVisibility(View.VISIBLE);
								newCompileLevelAdapter.setList(memberIdBeanLists);
							}
						}
						Log.i("tljbeaninfo", pageFrom + "----" + entry + "----" + pageTab + "----" + approvalStatus + "----" + new Gson().toJson(approvalUserList));
						// compileStatus 1 goes to the waiting approver (id found in the comma
						// list) or pageTab "0" on approval lists at status "1"; 2 to other viewers
						// of an item in approval; 0 everywhere else.
						if (!StringUtil.isEmpty(pageFrom) && pageFrom.contains("compileList") && !pageFrom.contains("_hideTab") && !StringUtil.isEmpty(approvalStatus) && approvalStatus.equals("1") && ((!StringUtil.isEmpty(waiteUserId) && waiteUserId.contains(H5Util.getCurUserId())) || (!StringUtil.isEmpty(pageTab) && pageTab.equals("0")))) {
							layoutBtnBottom.setVisibility(View.GONE);
							LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent().setAction("CASE_COMPILE_SHOWVIEW")
									.putExtra("compileStatus", 1));
						} else if (!StringUtil.isEmpty(pageFrom) && pageFrom.contains("compileList") && !pageFrom.contains("_hideTab") && !StringUtil.isEmpty(approvalStatus) && approvalStatus.equals("1")) {
							layoutBtnBottom.setVisibility(View.GONE);
							LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent().setAction("CASE_COMPILE_SHOWVIEW")
									.putExtra("compileStatus", 2));
						} else {
							LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent().setAction("CASE_COMPILE_SHOWVIEW")
									.putExtra("compileStatus", 0));
						}
						// History rows get sortType "1" and are appended across runs.
						if (!StringUtil.isEmpty(caseSystemCompilRes.getHisList())) {
							layoutCasecompile.setVisibility(View.VISIBLE);
							layoutHistoryCompile.setVisibility(View.VISIBLE);
							for (int hr = 0; hr < caseSystemCompilRes.getHisList().size(); hr++) {
								for (int d = 0; d < caseSystemCompilRes.getHisList().get(hr).getApprovalList().size(); d++) {
									caseSystemCompilRes.getHisList().get(hr).getApprovalList().get(d).setSortType("1");
								}
								historyItemList.addAll(caseSystemCompilRes.getHisList().get(hr).getApprovalList());
							}
							historyCompileAdapter.setList(historyItemList);
						} else {
							layoutHistoryCompile.setVisibility(View.GONE);
						}
						// 当前立案申请
						if (caseSystemCompilRes.getCurrentFilingApply() != null && WorkPromissionUtil.isWorkPromis(getContext(), "9cafb47b-d73b-11f0-b719-0242ac110002")) {
							lawyerFileAdapter = new FileListAdapter(getContext(), 1, lawyerFileList, "1");
							lvLawyerFile.setAdapter(lawyerFileAdapter);
							companyFileAdapter = new FileListAdapter(getContext(), 1, companyFileList, "1");
							lvCompanyFile.setAdapter(companyFileAdapter);
							commitmentFileAdapter = new FileListAdapter(getContext(), 1, commitmentFileList, "1");
							lvFile.setAdapter(commitmentFileAdapter);
							layoutAddCaseInfo.setVisibility(View.VISIBLE);
							layoutLawyerReasonInput.setVisibility(View.GONE);
							layoutCompanyReasonInput.setVisibility(View.GONE);
							tvLawyerReason.setVisibility(View.VISIBLE);
							tvCompanyReason.setVisibility(View.VISIBLE);
							tvLawyerReason.setText(caseSystemCompilRes.getCurrentFilingApply().getReasonsForAgency());
							tvCompanyReason.setText(caseSystemCompilRes.getCurrentFilingApply().getReasonsForReturn());
							if (!StringUtil.isEmpty(caseSystemCompilRes.getCurrentFilingApply().getTypeName())) {
								layoutSpecialType.setVisibility(View.VISIBLE);
								tvSpecialType.setText(caseSystemCompilRes.getCurrentFilingApply().getTypeName());
							}
							newAllFileList.clear();
							lawyerFileList.clear();
							companyFileList.clear();
							commitmentFileList.clear();
							if (!StringUtil.isEmpty(caseSystemCompilRes.getCurrentFilingApply().getFileList())) {
								newAllFileList.addAll(caseSystemCompilRes.getCurrentFilingApply().getFileList());
								for (int n = 0; n < newAllFileList.size(); n++) {
									if (newAllFileList.get(n).getBizType().equals("62")) {//代理申请材料
										lawyerFileList.add(newAllFileList.get(n));
									} else if (newAllFileList.get(n).getBizType().equals("60")) {//不予成案说明材料
										companyFileList.add(newAllFileList.get(n));
									} else if (newAllFileList.get(n).getBizType().equals("61")) {//承诺书
										commitmentFileList.add(newAllFileList.get(n));
									}
								}
							}
							// The lawyer block is hidden only when it has neither files nor a
							// reason, and the company block likewise; the commitment block follows
							// its files alone.
							if (!StringUtil.isEmpty(lawyerFileList)) {
								layoutLawyerApply.setVisibility(View.VISIBLE);
								lawyerFileAdapter.setData(lawyerFileList);
							} else {
								if (StringUtil.isEmpty(caseSystemCompilRes.getCurrentFilingApply().getReasonsForAgency())) {
									layoutLawyerApply.setVisibility(View.GONE);
								}
							}
							if (!StringUtil.isEmpty(companyFileList)) {
								layoutNotCreateCase.setVisibility(View.VISIBLE);
								companyFileAdapter.setData(companyFileList);
							} else {
								if (StringUtil.isEmpty(caseSystemCompilRes.getCurrentFilingApply().getReasonsForReturn())) {
									layoutNotCreateCase.setVisibility(View.GONE);
								}
							}
							if (!StringUtil.isEmpty(commitmentFileList)) {
								layoutCommitmentLetter.setVisibility(View.VISIBLE);
								commitmentFileAdapter.setData(commitmentFileList);
							} else {
								layoutCommitmentLetter.setVisibility(View.GONE);
							}
						}
						// 特殊立案申请列表
						filingApplyBeanList.clear();
						if (!StringUtil.isEmpty(caseSystemCompilRes.getSpecialFilingList())) {
							layoutSpecialHistoryList.setVisibility(View.VISIBLE);
							filingApplyBeanList.addAll(caseSystemCompilRes.getSpecialFilingList());
						}
						caseSpecialListAdapter.setDataList(filingApplyBeanList);
					} else if (caseSystemCompilRes.getCode() == 500) {
						compileHaveNull = true;
					}
					//发送审批方式及是否可转他人审批
					LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent().setAction("CASE_COMPILE_ORAND")
							.putExtra("orAnd", orAnd).putExtra("canToOther", canToOther));
					// Runs after the chain is known, since the buttons depend on memberIdBeanLists
					// and flowApprovalId.
					toDoCase(caseStatus, agreementList, entry);
				} catch (Exception e) {
					e.printStackTrace();
					Log.i("error", "e:" + e);
				}
			}
		});
	}


    /**
     * Loads conversion chain "43" for a pre-case with the same waiting-approver rules, into
     * newMemberIdBeanLists. setData sends it right after the filing chain request, and both
     * overwrite flowApprovalId, waiteUser and orAnd, so whichever callback arrives last wins.
     */
    public void getSystemCaseCompile() {   //获取案件流程模板内容   ---   转案
        OkHttpUtils.post("flow/set/case", new CaseSystemCompilReq("43", caseClass, caseType, assignTeam, H5Util.getCompanyId(), H5Util.getCurUserId(), caseId, addCaseReq, sensitiveTypes, true, keywordsConflict), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljCaseCompilesaa", "jsonStr:" + jsonStr);
                newCaseSystemCompilRes = new Gson().fromJson(jsonStr, CaseSystemCompilRes.class);
            }

            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                if (newCaseSystemCompilRes == null) {
                    return;
                }
                // Reset before reading so a failed response still broadcasts the defaults.
                newMemberIdBeanLists.clear();
                waiteUser = null;
                waiteUserId = null;
                canToOther = true;
                orAnd = "1";
                try {
                    if (newCaseSystemCompilRes != null && newCaseSystemCompilRes.getCode() == 0) {

                        if (newCaseSystemCompilRes.getList() != null && newCaseSystemCompilRes.getList().size() > 0) {
                            //如果集合有元素
                            flowApprovalId = newCaseSystemCompilRes.getList().get(0).getFlowApprovalId();
                            newMemberIdBeanLists.addAll(newCaseSystemCompilRes.getList());
                            for (int i = 0; i < newMemberIdBeanLists.size(); i++) {
                                if (!StringUtil.isEmpty(newMemberIdBeanLists.get(i).getApprovalStatus()) && newMemberIdBeanLists.get(i).getApprovalStatus().equals("1")) {
                                    if (StringUtil.isEmpty(waiteUser)) {
                                        orAnd = newMemberIdBeanLists.get(i).getOrAnd();   //1  或     2   且
                                        if (!StringUtil.isEmpty(orAnd) && !orAnd.equals("1")) {
                                            boolean one = false;
                                            for (int j = 0; j < newMemberIdBeanLists.get(i).getApprovalUserList().size(); j++) {
                                                if (newMemberIdBeanLists.get(i).getApprovalUserList().get(j).getStatus().equals("3")) {
                                                    //如果任何一个人拒绝了
                                                    one = true;
                                                    break;
                                                }
                                            }

                                            for (int j = 0; j < newMemberIdBeanLists.get(i).getApprovalUserList().size(); j++) {
                                                if (newMemberIdBeanLists.get(i).getApprovalUserList().get(j).getStatus().equals("1") || newMemberIdBeanLists.get(i).getApprovalUserList().get(j).getStatus().equals("0")) {

                                                    if (one) {
                                                        //如果有拒绝的人,不能选择其他人
                                                        canToOther = false;
                                                    }
                                                    waiteUser = StringUtil.isEmpty(waiteUser) ? newMemberIdBeanLists.get(i).getApprovalUserList().get(j).getUserName() : waiteUser + "," + newMemberIdBeanLists.get(i).getApprovalUserList().get(j).getUserName();
                                                    waiteUserId = StringUtil.isEmpty(waiteUserId) ? newMemberIdBeanLists.get(i).getApprovalUserList().get(j).getUserId() : waiteUserId + "," + newMemberIdBeanLists.get(i).getApprovalUserList().get(j).getUserId();
                                                }
                                            }

                                        } else {
                                            //或(把其中某人进行发送审批,其他随意)
                                            waiteUser = newMemberIdBeanLists.get(i).getApprovalUserName();
                                            waiteUserId = newMemberIdBeanLists.get(i).getApprovalUserId();
                                        }
                                    }
                                }
                            }
                            if (!WorkPromissionUtil.isWorkPromis(getActivity(), "cc93fa96-6a44-11ed-aa8c-0242ac110002")) {
                                //通知更新案件信息  不显示更多编辑
                                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent().setAction("CASE_COMPILE_SHOW_MOREVIEW").putExtra("compileMore", 0));
                            }
                            if (!StringUtil.isEmpty(newMemberIdBeanLists)) {
                                //显示转案编制人列表
                                tvNowCompileTitle.setText(getString(R.string.tv_advance_tocase_compile_list));
                                layoutNewCompileSys.setVisibility(View.VISIBLE);
                                compileLevelAdapter.setList(newMemberIdBeanLists);
                                // The advance-compile title appears only for processType "2".
                                if (!StringUtil.isEmpty(processType) && processType.equals("2")) {
                                    //只有预立案才会显示 系统预置编制人列表
                                    viewAdvanceCompileTitle.setVisibility(View.VISIBLE);
                                    tvAdvanceCompileTitle.setVisibility(View.VISIBLE);
                                    tvAdvanceCompileTitle.setText(getString(R.string.tv_advance_compile_list));
                                }
                            }
                        }
                        Log.i("tljbeaninfo", pageFrom + "----" + entry + "----" + pageTab + "----" + approvalStatus + "----" + new Gson().toJson(approvalUserList));
                    }
                    LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent().setAction("CASE_COMPILE_ORAND").putExtra("orAnd", orAnd).putExtra("canToOther", canToOther));
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.i("error", "e:" + e);
                }
            }
        });
    }


    /**
     * Loads the approvers of a pending lawyer change into viewCompileLawyer; caseLawyerCanDo calls
     * it while isInApproval is true.
     */
    public void getCaseLawyerModify() { //获取变更案件律师编制人
        layoutCompileLawyer.setVisibility(View.GONE);
        viewCompileLawyer.setBackgroundWhite();
        OkHttpUtils.post("flow/set/caseLawyerModify", new CaseSystemCompilReq(caseId, caseClass, caseType, assignTeam, true), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljcaseModify", "jsonStr:" + jsonStr);
                caseLawyerModifyCompilRes = new Gson().fromJson(jsonStr, CaseSystemCompilRes.class);
            }

            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (caseLawyerModifyCompilRes == null) {
                    return;
                }
                // Cleared on every successful parse, so an empty list leaves the view empty and
                // hidden.
                viewCompileLawyer.cleanData();
                if (!StringUtil.isEmpty(caseLawyerModifyCompilRes.getList())) {
                    layoutCompileLawyer.setVisibility(View.VISIBLE);
                    viewCompileLawyer.refreshData(false, caseLawyerModifyCompilRes.getList(), false, false);
                }
            }
        });
    }


    public void getSysAdmineCompile() {     //获取系统案件异常流程  --- flag:17
        compileBeanList.clear();
        viewCompileMember.cleanData();
        loading.setVisibility(View.VISIBLE);
        viewCompileMember.setVisibility(View.VISIBLE);
        OkHttpUtils.post("flow/set/commonApply", new SysAdmineCompileReq("", H5Util.getCompanyId(), "17", specialCaseType, true, null), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljaddCompile", "jsonStr:" + jsonStr);
                try {
                    systemCompilRes = new Gson().fromJson(jsonStr, CaseSystemCompilRes.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (systemCompilRes == null) {
                    return;
                }
                if (systemCompilRes.getCode() == 0) {
                    // With no approvers, the add-member icon is offered instead.
                    if (!StringUtil.isEmpty(systemCompilRes.getData())) {
                        compileBeanList.addAll(systemCompilRes.getData());
                        viewCompileMember.refreshData(false, compileBeanList, false, false);
                    } else {
                        viewCompileMember.addCompileMemberIcon(true, 1, null);
                    }
                    toDoCase(caseStatus, agreementList, entry);
                } else {
                    ToastUtil.toastLongMessage(systemCompilRes.getMsg());
                }
            }
        });
    }


    /**
     * 获取涉案确权详情
     *
     * @param showInput 是否显示理由输入框
     */
    public void getFilingCaseDetail(boolean showInput) {
        // Loads the saved special-filing detail. showInput false swaps the inputs for read-only
        // text.
        compileBeanList.clear();
        viewCompileMember.cleanData();
        layoutAddCaseInfo.setVisibility(View.VISIBLE);
        layoutLawyerApply.setVisibility(View.VISIBLE);
        layoutLawyerApply.setVisibility(View.VISIBLE);
        // Type "4" hides the commitment section.
        layoutCommitmentLetter.setVisibility("4".equals(specialCaseType) ? View.GONE : View.VISIBLE);
        LogUtil.longLog("tljCaseDetail", pageFrom + "-----" + approvalStatus);
        loading.setVisibility(View.VISIBLE);

        OkHttpUtils.post("caseInfo/filingCaseDetail/info", new CaseInfoReq(H5Util.getCompanyId(), caseId, 0, filingDetailId), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljCaseDetail", "jsonStr:" + jsonStr);
                specialCaseDesRes = new Gson().fromJson(jsonStr, LawDesRes.class);
            }

            @Override
            public void httpError(String ex) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (specialCaseDesRes == null) {
                    return;
                }
                // All lists are cleared before the code check, so a failure empties them.
                lawyerFileList.clear();
                companyFileList.clear();
                commitmentFileList.clear();
                newAllFileList.clear();
                historyItemList.clear();
                if (specialCaseDesRes.getCode() == 0) {
                    isTransfer=specialCaseDesRes.isTransfer();
                    // A transfer hides the company block; otherwise it shows only when the current
                    // application has a return reason.
                    if(isTransfer){
                        layoutNotCreateCase.setVisibility(View.GONE);
                    }else {
                        layoutNotCreateCase.setVisibility(specialCaseDesRes.getCurrentApply() == null
                                || StringUtil.isEmpty(specialCaseDesRes.getCurrentApply().getReasonsForReturn()) ? View.GONE : View.VISIBLE);
                    }

                    /*****展示数据*****/
                    if (!showInput) {
                        tvLawyerReason.setVisibility(View.VISIBLE);
                        layoutLawyerReasonInput.setVisibility(View.GONE);
                        tvCompanyReason.setVisibility(View.VISIBLE);
                        layoutCompanyReasonInput.setVisibility(View.GONE);
                    }

                    // A current application supplies both the text and input values, files split
                    // by bizType, and its approval history in a new adapter.
                    if (specialCaseDesRes.getCurrentApply() != null) {
                        tvLawyerReason.setText(specialCaseDesRes.getCurrentApply().getReasonsForAgency());
                        etLawyerReason.setText(specialCaseDesRes.getCurrentApply().getReasonsForAgency());

                        tvCompanyReason.setText(specialCaseDesRes.getCurrentApply().getReasonsForReturn());
                        etCompanyReason.setText(specialCaseDesRes.getCurrentApply().getReasonsForReturn());

                        if (!StringUtil.isEmpty(specialCaseDesRes.getCurrentApply().getFileList())) {
                            newAllFileList.addAll(specialCaseDesRes.getCurrentApply().getFileList());
                            // 按业务类型把附件分到三个列表
                            for (int i = 0; i < newAllFileList.size(); i++) {
                                if (newAllFileList.get(i).getBizType().equals("62")) {
                                    lawyerFileList.add(newAllFileList.get(i));
                                } else if (newAllFileList.get(i).getBizType().equals("60")) {
                                    companyFileList.add(newAllFileList.get(i));
                                } else if (newAllFileList.get(i).getBizType().equals("61")) {
                                    commitmentFileList.add(newAllFileList.get(i));
                                }
                            }
                        }
                        if (!StringUtil.isEmpty(specialCaseDesRes.getCurrentApply().getFlowItemApprovalList())) {
                            layoutCasecompile.setVisibility(View.VISIBLE);
                            layoutHistoryCompile.setVisibility(View.VISIBLE);
                            historyItemList.addAll(specialCaseDesRes.getCurrentApply().getFlowItemApprovalList());
                            historyCompileAdapter = new CompileAdapter(NewCaseInfoFragment.this.getContext(), 1, historyItemList);
                            lvHistoryCompile.setAdapter(historyCompileAdapter);
                        }
                    } else {
                        // Without a current application, and outside transfers, the top-level
                        // reasons and per-category file lists are used.
                        if(!isTransfer) {
                            tvLawyerReason.setText(specialCaseDesRes.getReasonsForAgency());
                            etLawyerReason.setText(specialCaseDesRes.getReasonsForAgency());

                            etCompanyReason.setText(specialCaseDesRes.getReasonsForReturn());
                            tvCompanyReason.setText(specialCaseDesRes.getReasonsForReturn());

                            if (!StringUtil.isEmpty(specialCaseDesRes.getAgencyFileList())) {
                                lawyerFileList.addAll(specialCaseDesRes.getAgencyFileList());
                            }
                            if (!StringUtil.isEmpty(specialCaseDesRes.getReturnFileList())) {
                                companyFileList.addAll(specialCaseDesRes.getReturnFileList());
                            }
                            if (!StringUtil.isEmpty(specialCaseDesRes.getCommitmentFileList())) {
                                commitmentFileList.addAll(specialCaseDesRes.getCommitmentFileList());
                            }
                        }
                    }

                    // The adapters must exist; getCaseDes creates them before getSpecialCaseDetail
                    // calls this.
                    lawyerFileAdapter.setData(lawyerFileList);
                    companyFileAdapter.setData(companyFileList);
                    commitmentFileAdapter.setData(commitmentFileList);

                    filingApplyBeanList.clear();
                    if(!StringUtil.isEmpty(specialCaseDesRes.getHisApplyList())){
                        layoutSpecialHistoryList.setVisibility(View.VISIBLE);
                        filingApplyBeanList.addAll(specialCaseDesRes.getHisApplyList());
                    }
                    caseSpecialListAdapter.setDataList(filingApplyBeanList);

                } else {
                    ToastUtil.toastLongMessage(specialCaseDesRes.getMsg());
                }
            }
        });
    }


    /**
     * 生成案件类型
     */
    public void filingCaseTypeGenerate() {
        // Saves typeList onto the case. Success redraws the chips from typeNameList and closes the
        // sheet.
        loading.setVisibility(View.VISIBLE);
        // typeList is sent as one string built by StringUtil.toString.
        OkHttpUtils.post("case/specialTypes", new CaseInfoReq(caseId, 0, StringUtil.toString(typeList)), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljCaseGenerate", "jsonStr:" + jsonStr);
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String ex) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (baseResult == null) {
                    return;
                }
                if (baseResult.getCode() == 0) {
                    ToastUtil.toastLongMessage("操作成功！");
                    setSpecialCaseType();
                    layoutSpecialBottom.setVisibility(View.GONE);
                } else {
                    ToastUtil.toastLongMessage(baseResult.getMsg());
                }
            }
        });
    }


    /**
     * 生成确权
     */
    public void filingCaseGenerate() {
        // Creates a special-filing record for the chosen types; success broadcasts a refresh and
        // closes the page.
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("caseInfo/filingCase/generate", new CaseInfoReq(H5Util.getCompanyId(), caseId, typeList, true), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljCaseGenerate", "jsonStr:" + jsonStr);
                baseRes = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String ex) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (baseRes == null) {
                    return;
                }
                if (baseRes.getCode() == 0) {
                    ToastUtil.toastLongMessage("操作成功！");
                    layoutSpecialBottom.setVisibility(View.GONE);
                    LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent().setAction("CASEPAGE_REFRESH"));
                    getActivity().finish();
                } else {
                    ToastUtil.toastLongMessage(baseRes.getMsg());
                }
            }
        });
    }



    /**
     * Saves the application from the inputs. btn_sure fills newAllFileList just before, and
     * compileBeanList holds the approvers from getSysAdmineCompile.
     */
    public void filingCaseApplySave(){
        adminDataReq=new AdminDataReq();
        adminDataReq.setCaseId(caseId);
        adminDataReq.setFilingDetailId(filingDetailId);
        adminDataReq.setType(specialCaseType);
        // Blank reasons are sent as empty strings.
        adminDataReq.setReasonsForAgency(TextUtils.isEmpty(etLawyerReason.getText()) ? "" : etLawyerReason.getText().toString());
        adminDataReq.setReasonsForReturn(TextUtils.isEmpty(etCompanyReason.getText()) ? "" : etCompanyReason.getText().toString());
        adminDataReq.setFileList(newAllFileList);
        adminDataReq.setFlowItemApprovalList(compileBeanList);

        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("caseInfo/filingCase/apply/save", adminDataReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljCaseGenerate", "jsonStr:" + jsonStr);
                baseRes = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String ex) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (baseRes == null) {
                    return;
                }
                if (baseRes.getCode() == 0) {
                    ToastUtil.toastLongMessage("操作成功！");
                    // CASEPAGE_REFRESH_LIST refreshes list screens before this one closes.
                    LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent().setAction("CASEPAGE_REFRESH_LIST"));
                    getActivity().finish();
                } else {
                    ToastUtil.toastLongMessage(baseRes.getMsg());
                }
            }
        });
    }



    /**
     * 获取系统数据字典
     *
     * @param type      数据大类
     * @param eleNumber 1:业务账号类型，2:dataList，3:特殊案件类型
     */
    private void getSystemType(String type, final int eleNumber) {
        // Nothing is requested without a company id or a dictionary type.
        if (StringUtil.isEmpty(H5Util.getCompanyId()) || StringUtil.isEmpty(type)) {
            return;
        }
        OkHttpUtils.get("system/sysDictionary/list?companyId=" + H5Util.getCompanyId() + "&type=" + type, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljaaa", "jsonStr:" + jsonStr);
                sysDictionaryRes = new Gson().fromJson(jsonStr, SysDictionaryRes.class);
            }

            @Override
            public void httpError(String ex) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                if (sysDictionaryRes == null) {
                    return;
                }
                if (sysDictionaryRes.getCode() == 0) {
                    // eleNumber 1 fills dataBusAccList and reapplies the business label, so it
                    // does not matter whether getCaseDes or this returns first.
                    if (eleNumber == 1) {
                        dataBusAccList.clear();
                        dataBusAccList.addAll(sysDictionaryRes.getList());
                        if (!StringUtil.isEmpty(dicKeyBusAccType)) {
                            for (int i = 0; i < dataBusAccList.size(); i++) {
                                if (dataBusAccList.get(i).getDicKey().equals(dicKeyBusAccType)) {
                                    tvBusaccountType.setText(dataBusAccList.get(i).getDicValue());
                                    break;
                                }
                            }
                        }
                    } else if (eleNumber == 2) {
                        // eleNumber 2 only stores the list; labels set earlier are not redone.
                        dataList.clear();
                        dataList.addAll(sysDictionaryRes.getList());
                    } else if(eleNumber == 3) {
                        // eleNumber 3 marks the types that getCaseDes put into typeList.
                        typeBeanList.clear();
                        typeBeanList.addAll(sysDictionaryRes.getList());
                        // 标记已选中的类型
                        if(!StringUtil.isEmpty(typeBeanList)&&!StringUtil.isEmpty(typeList)){
                            for (int i = 0; i < typeBeanList.size(); i++) {
                                for (int j = 0; j < typeList.size(); j++) {
                                    if(typeList.get(j).equals(typeBeanList.get(i).getDicKey())){
                                        typeBeanList.get(i).setChoose(true);
                                    }
                                }
                            }
                        }
                        if(specialCaseTypeAdapter!=null)
                        specialCaseTypeAdapter.setDataList(typeBeanList);
                    }
                }
            }
        });
    }



    /**
     * 删除联系人
     *
     * @param pos 位置
     * @param id  当前id
     */
    public void deleteContact(final int pos, String id) {
        // pos must still point at the same contact when the response arrives.
        loading.setVisibility(View.VISIBLE);
        loading.setText(getString(R.string.tv_loading_delete));
        OkHttpUtils.get("caseInfo/caseParty/delete?id=" + id, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljdelete", jsonStr);
                baseRes = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String ex) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                loading.setText(null);
                if (baseRes == null) {
                    return;
                }
                if (baseRes.getCode() == 0) {
                    ToastUtil.toastShortMessage("删除成功");
                    // Removed locally only after the server confirms.
                    caseContactList.remove(pos);
                    contactAdapter.setData(caseContactList);
                } else {
                    ToastUtil.toastShortMessage(baseRes.getMsg());
                }
            }
        });
    }


    /**
     * 暂停案件（更新案件状态）
     */
    public void casePause(){
        loading.setVisibility(View.VISIBLE);
        loading.setText(getString(R.string.tv_loading_do));
            OkHttpUtils.post("caseInfo/update",new AddCaseReq(caseId,"3.4"), new OkHttpUtils.RequestInterface() {
                @Override
                public void jsonAnalysis(String jsonStr) {
                    Log.i("tljgenerate","jsonStr:"+jsonStr);
                    addCaseRes = new Gson().fromJson(jsonStr, AddCaseRes.class);
                }

                @Override
                public void httpError(String msg) {
                    loading.setVisibility(View.GONE);
                }

                @Override
                public void callBack() {
                    loading.setVisibility(View.GONE);
                    if (addCaseRes == null) return;
                    if (addCaseRes.getCode() != 0) {
                        ToastUtil.toastLongMessage(addCaseRes.getMsg());
                        return;
                    }
                    ToastUtil.toastLongMessage(getString(R.string.tv_loading_dosuc));
                    LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent().setAction("CASEPAGE_REFRESH"));
                    getActivity().finish();
                }
            });
    }


    /**
     * 获取案件自定义字段信息
     */
    public void getCaseField(){
        // Special pages show no custom fields.
        if (pageFrom.contains("specialCase_hideTab"))return;
        layoutField.setVisibility(View.GONE);
        layoutFieldParty.setVisibility(View.GONE);
        CaseInfoReq req;
       // Sends the scope "3" and the case reason text from tvCaseReason, which getCaseDes has
       // already set.
       req = new CaseInfoReq(caseId,caseType,caseClass, H5Util.getCompanyId(),"3",TextUtils.isEmpty(tvCaseReason.getText())?"":tvCaseReason.getText().toString(),assignTeam);

        OkHttpUtils.post("customer/field/set/list",req, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljcaseField","jsonStr:"+jsonStr);
                caseFieldRes = new Gson().fromJson(jsonStr, CaseFieldRes.class);
            }

            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (caseFieldRes==null)return;
                if (caseFieldRes.getCode()==0){
                    topCaseFieldList.clear();
                    bottomCaseFieldList.clear();
                    if (!StringUtil.isEmpty(caseFieldRes.getList())){
                        for (int i = 0;i<caseFieldRes.getList().size();i++){
                            // Rows are skipped when they have no set id, or no value name and a
                            // value that is empty or "[]". A multi-select with value "[]" and no
                            // name is skipped.
                            if (StringUtil.isEmpty(caseFieldRes.getList().get(i).getCustomerFieldSetId())){
                                continue;
                            }
                            if (StringUtil.isEmpty(caseFieldRes.getList().get(i).getFieldValueName())&&(StringUtil.isEmpty(caseFieldRes.getList().get(i).getFieldValue())||caseFieldRes.getList().get(i).getFieldValue().equals("[]"))){
                                continue;
                            }
                            if (!StringUtil.isEmpty(caseFieldRes.getList().get(i).getDisplayFieldName())&&caseFieldRes.getList().get(i).getDisplayFieldName().equals("party")){
                                topCaseFieldList.add(caseFieldRes.getList().get(i));
                            }else {
                                bottomCaseFieldList.add(caseFieldRes.getList().get(i));
                            }
                        }
                        LogUtil.longLog("tljcaseField","topCaseFieldList:"+topCaseFieldList.size());
                        if (!StringUtil.isEmpty(topCaseFieldList)){
                            layoutFieldParty.setVisibility(View.VISIBLE);
                            fieldViewParty.setDataList(topCaseFieldList,-1);
                        }
                        if (!StringUtil.isEmpty(bottomCaseFieldList)){
                            layoutField.setVisibility(View.VISIBLE);
                            fieldView.setDataList(bottomCaseFieldList,-1);
                        }
                    }
                }else {
                    ToastUtil.toastShortMessage(caseFieldRes.getMsg());
                }
            }
        });

    }


    /**
     * 申请加入案件
     */
    public void joinCase(LawyerListBean item){
        // Marks the bean as participating and copies identityKeys into identity. Success reloads
        // the whole case, while failure only hides loading.
        if (item!=null) {
            item.setStatus("参与中");
            loading.setVisibility(View.VISIBLE);
            loading.setText("加入中");
            item.setIdentity(item.getIdentityKeys());
            OkHttpUtils.post("caseInfo/lawyer/generate", item, new OkHttpUtils.RequestInterface() {
                @Override
                public void jsonAnalysis(String jsonStr) {
                    Log.d("tljres", "jsonAnalysis:" + jsonStr);
                    result = new Gson().fromJson(jsonStr, BaseResult.class);
                }

                @Override
                public void httpError(String msg) {
                    loading.setVisibility(View.GONE);
                }

                @Override
                public void callBack() {
                    loading.setVisibility(View.GONE);
                    loading.setText("");
                    if (result == null) return;
                    try {
                        if (result.getCode() == 0) {
                            getCaseDes();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.i("error", "e:" + e);
                    }
                }
            });
        }else {
            ToastUtil.toastShortMessage("加入失败，请重试！");
        }
    }


    /**
     * 移交或退出案件
     */
    public void caseMove(LawyerListBean item,int exitType,List<CompileBean> approverLists){
        if (item!=null) {
            try {
                // Type 1 keeps the lawyer participating; 2 and 3 mark them as exited. Approvers
                // come only with type 3, from the 1004 result.
                if (exitType==1){
                    item.setStatus("参与中");
                    loading.setText("移交中");
                }else if (exitType==2||exitType==3){
                    item.setStatus("已退出");
                    loading.setText("退出中");
                }

                if (!StringUtil.isEmpty(approverLists)){
                    item.setFlowItemApprovalList(approverLists);
                }
                loading.setVisibility(View.VISIBLE);
                OkHttpUtils.post("caseInfo/lawyer/exitV2", item, new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        Log.d("tljres", "jsonAnalysis:" + jsonStr);
                        result = new Gson().fromJson(jsonStr, BaseResult.class);
                    }

                    @Override
                    public void httpError(String msg) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        loading.setText("");
                        if (result == null) return;
                        // Success reloads the case, so lawyer lists and counts are recomputed.
                        if (result.getCode() == 0) {
                            getCaseDes();
                        } else {
                            ToastUtil.toastLongMessage(result.getMsg());
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                Log.i("error", "e:" + e);
            }
        }
    }


    /**
     * 移除所有字段视图数据
     * 1:案件信息字段
     * 2:顶部案件当事人字段
     */
    public void removeAllFieldViewData(int type){
        // After a reset the next addFieldView inserts at 0 with key 0.
        if (type==1){
            layoutField.removeAllViews();
            fieldConditions.clear();
            fieldItemId =0;
            fieldpPos = 0;
        }else if (type==2){
            layoutFieldParty.removeAllViews();
            topFieldConditions.clear();
            topFieldItemId = 0;
            topFieldpPos = 0 ;
        }

    }


    /**
     * 切换字段视图
     * 1:动态案件字段
     * 2:顶部当事人字段
     * @param type
     * @param list
     */
    public void toChangeField(int type,List<CaseFieldBean> list){
        try {
            // Replaces every view of that type; the last item's flag hides its divider.
            removeAllFieldViewData(type);
            if (list!=null&&list.size()>0) {
                for (int i = 0; i < list.size(); i++) {
                    CaseFieldBean item = list.get(i);
                    boolean flag = false;
                    if (i == list.size() - 1) {
                        flag = true;
                    }
                    //动态添加字段视图（最后一项隐藏分隔线）
                    addFieldView(type, item,flag);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
            Log.i("error","e:"+e);
        }
    }

    /**
     * 动态添加字段
     * 1:动态案件字段
     * 2:顶部当事人字段
     * @param type
     * @param caseFieldBean
     */
    public void addFieldView(int type,CaseFieldBean caseFieldBean,boolean FulshFlag){
        // Inflates one row per field; fieldType picks the widget. Empty or "1"/"11" use a single
        // line ("11" adds a unit), "2" multi-line, "3"/"4"/"8" the value name, "5" and "13" the
        // date cut to 10 or 16 characters, "case" a related case, "16" a switch, "file" a file
        // list. Any other type falls back to a single line.
        LinearLayout conditionView = (LinearLayout) View.inflate(getActivity(), R.layout.layout_case_diyfield, null);
        LinearLayout layout_fieldview = conditionView.findViewById(R.id.layout_fieldview);
        TextView tv_diyfield = conditionView.findViewById(R.id.tv_diyfield);
        TextView tv_must_input = conditionView.findViewById(R.id.tv_must_input);
        TextView tv_choose_diyfield = conditionView.findViewById(R.id.tv_choose_diyfield);
        TextView tv_choose_diyfieldvalue = conditionView.findViewById(R.id.tv_choose_diyfieldvalue);
        ImageView img_diyfield_time = conditionView.findViewById(R.id.img_diyfield_time);
        View view_null = conditionView.findViewById(R.id.view_null);
        ImageView img_switch_icon = conditionView.findViewById(R.id.img_switch_icon);
        ImageView img_diyfieldicon = conditionView.findViewById(R.id.img_diyfieldicon);
        TextView tv_input_diyfield = conditionView.findViewById(R.id.tv_input_diyfield);
        View view_diyfield = conditionView.findViewById(R.id.view_diyfield);
        TextView tv_unit = conditionView.findViewById(R.id.tv_unit);
        LinearLayout layout_bind_case = conditionView.findViewById(R.id.layout_bind_case);
        TextView tv_case_info = conditionView.findViewById(R.id.tv_case_info);
        TextView tv_case_person = conditionView.findViewById(R.id.tv_case_person);
        layout_bind_case.setVisibility(View.GONE);
        MyListView lv_file = conditionView.findViewById(R.id.lv_file);
        TextView tv_show_des = conditionView.findViewById(R.id.tv_show_des);
        tv_show_des.setVisibility(View.GONE);
        lv_file.setVisibility(View.GONE);
        tv_must_input.setVisibility(View.GONE);
        tv_choose_diyfieldvalue.setVisibility(View.GONE);
        tv_choose_diyfield.setVisibility(View.GONE);
        img_diyfield_time.setVisibility(View.GONE);
        view_null.setVisibility(View.GONE);
        img_switch_icon.setVisibility(View.GONE);
        img_diyfieldicon.setVisibility(View.GONE);
        tv_input_diyfield.setVisibility(View.GONE);
        tv_unit.setVisibility(View.GONE);
        tv_diyfield.setText(caseFieldBean.getFieldName());//案件字段组名
        // An empty value hides the row body and divider but keeps the title.
        if (StringUtil.isEmpty(caseFieldBean.getFieldValue())){
            view_diyfield.setVisibility(View.GONE);
            layout_fieldview.setVisibility(View.GONE);
        }else {
            view_diyfield.setVisibility(View.VISIBLE);
            layout_fieldview.setVisibility(View.VISIBLE);
            if (StringUtil.isEmpty(caseFieldBean.getFieldType())||caseFieldBean.getFieldType().equals("1")||caseFieldBean.getFieldType().equals("11")){
//            1:单行输入
                tv_choose_diyfieldvalue.setVisibility(View.VISIBLE);
                tv_choose_diyfieldvalue.setText(!StringUtil.isEmpty(caseFieldBean.getFieldValue())?caseFieldBean.getFieldValue():"");//案件字段值
                if ("11".equals(caseFieldBean.getFieldType())){//显示单位
                    tv_unit.setVisibility(View.VISIBLE);
                }
            }else if (caseFieldBean.getFieldType().equals("2")){
//            2:多行输入
                tv_input_diyfield.setVisibility(View.VISIBLE);
                tv_input_diyfield.setText(!StringUtil.isEmpty(caseFieldBean.getFieldValue())?caseFieldBean.getFieldValue():"");//案件字段值
            }else if (caseFieldBean.getFieldType().equals("3")) {
//            3:单选
                tv_choose_diyfield.setVisibility(View.VISIBLE);
                tv_choose_diyfield.setText(!StringUtil.isEmpty(caseFieldBean.getFieldValueName())?caseFieldBean.getFieldValueName():"");//案件字段值
            }else if (caseFieldBean.getFieldType().equals("4")){
//            4:多选
                tv_choose_diyfield.setVisibility(View.VISIBLE);
                tv_choose_diyfield.setText(!StringUtil.isEmpty(caseFieldBean.getFieldValueName())?caseFieldBean.getFieldValueName():"");//案件字段值
            }else if (caseFieldBean.getFieldType().equals("5")){
//            5:日期：YYYY-MM-dd
                tv_choose_diyfield.setVisibility(View.VISIBLE);
                img_diyfield_time.setVisibility(View.VISIBLE);
                // Type 5 keeps the first 10 characters and type 13 the first 16, so the value must
                // be at least that long.
                tv_choose_diyfield.setText(!StringUtil.isEmpty(caseFieldBean.getFieldValue())?caseFieldBean.getFieldValue().substring(0,10):"");//案件字段值
            }else if (caseFieldBean.getFieldType().equals("13")){
//            13:日期：YYYY-MM-dd HH:mm
                tv_choose_diyfield.setVisibility(View.VISIBLE);
                img_diyfield_time.setVisibility(View.VISIBLE);
                tv_choose_diyfield.setText(!StringUtil.isEmpty(caseFieldBean.getFieldValue())?caseFieldBean.getFieldValue().substring(0,16):"");//案件字段值
            }else if (caseFieldBean.getFieldType().equals("8")){
//            8:显示值名称
                tv_choose_diyfield.setVisibility(View.VISIBLE);
                tv_choose_diyfield.setText(!StringUtil.isEmpty(caseFieldBean.getFieldValueName())?caseFieldBean.getFieldValueName():"");//案件字段值
            }else if (caseFieldBean.getFieldType().equals("case")&&caseFieldBean.getRelatedCaseInfo()!=null){
//            关联案件
                tv_choose_diyfield.setVisibility(View.GONE);
                layout_bind_case.setVisibility(View.VISIBLE);
                if (!StringUtil.isEmpty(caseFieldBean.getRelatedCaseInfo().getCaseClass())&&caseFieldBean.getRelatedCaseInfo().getCaseClass().equals("1")) {

                    if (!StringUtil.isEmpty(caseFieldBean.getRelatedCaseInfo().getCaseType())&&caseFieldBean.getRelatedCaseInfo().getCaseType().equals("2")) {
                        tv_case_person.setText(StringUtil.isEmpty(caseFieldBean.getRelatedCaseInfo().getCaseReason()) ? "" :
                                caseFieldBean.getRelatedCaseInfo().getCaseReason());
                        tv_case_info.setText("【" + caseFieldBean.getRelatedCaseInfo().getCaseTypeName() +
                                (StringUtil.isEmpty(caseFieldBean.getRelatedCaseInfo().getCasePhaseNoName()) ? "" : "  " + caseFieldBean.getRelatedCaseInfo().getCasePhaseNoName())
                                + "】" +
                                (StringUtil.isEmpty(caseFieldBean.getRelatedCaseInfo().getCaseNo()) ? "" :
                                        caseFieldBean.getRelatedCaseInfo().getCaseNo()));
                    } else {
                        tv_case_person.setText((StringUtil.isEmpty(caseFieldBean.getRelatedCaseInfo().getParty()) ? "--" : caseFieldBean.getRelatedCaseInfo().getParty())
                                + "  VS  " + (StringUtil.isEmpty(caseFieldBean.getRelatedCaseInfo().getOppositeParty()) ? "--" : caseFieldBean.getRelatedCaseInfo().getOppositeParty()));
                        tv_case_info.setText(caseFieldBean.getRelatedCaseInfo().getCaseNo()
                                + (StringUtil.isEmpty(caseFieldBean.getRelatedCaseInfo().getCaseReason()) ? "" : "--" + caseFieldBean.getRelatedCaseInfo().getCaseReason()));
                    }
                } else if (!StringUtil.isEmpty(caseFieldBean.getRelatedCaseInfo().getCaseClass())&&caseFieldBean.getRelatedCaseInfo().getCaseClass().equals("2")){
                    tv_case_person.setText(StringUtil.isEmpty(caseFieldBean.getRelatedCaseInfo().getCaseReason())?"":
                            caseFieldBean.getRelatedCaseInfo().getCaseReason());
                    tv_case_info.setText("【" + caseFieldBean.getRelatedCaseInfo().getCaseTypeName() + "】"
                            + caseFieldBean.getRelatedCaseInfo().getCaseNo());
                }else {
                    tv_case_person.setText(StringUtil.isEmpty(caseFieldBean.getRelatedCaseInfo().getCaseReason())?"":
                            caseFieldBean.getRelatedCaseInfo().getCaseReason());
                    tv_case_info.setText("【" + caseFieldBean.getRelatedCaseInfo().getCaseClassName() + "】"
                            +caseFieldBean.getRelatedCaseInfo().getCaseNo());
                }
                // Opens the related case; isCollectCase is true when its status is below 11, so
                // that status must parse as a number.
                layout_bind_case.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                            startActivity(new Intent(getContext(),NewCaseInfoActivity.class).putExtra("from","caseInfo")
                                    .putExtra("caseId",caseFieldBean.getRelatedCaseInfo().getCaseId())
                                    .putExtra("caseType",caseFieldBean.getRelatedCaseInfo().getCaseType())
                                    .putExtra("caseClass",caseFieldBean.getRelatedCaseInfo().getCaseClass())
                                    .putExtra("caseStatus",caseFieldBean.getRelatedCaseInfo().getCaseStatus())
                                    .putExtra("isCollectCase",Double.parseDouble(caseFieldBean.getRelatedCaseInfo().getCaseStatus())<11?true:false));


                    }
                });

            }else if (caseFieldBean.getFieldType().equals("16")){
//            16:开关
                view_null.setVisibility(View.VISIBLE);
                img_switch_icon.setVisibility(View.VISIBLE);
                if (!StringUtil.isEmpty(caseFieldBean.getFieldValue()) && caseFieldBean.getFieldValue().equals("true")){

                    img_switch_icon.setImageResource(R.drawable.img_switchbtn_true);
                }else {

                    img_switch_icon.setImageResource(R.drawable.img_switchbtn_false);
                }
            }else if (caseFieldBean.getFieldType().equals("file")){

                lv_file.setVisibility(View.VISIBLE);
                //去除字段值中多余的\"
                String result = caseFieldBean.getFieldValue().replace("\"\\\"","");
                List<FileListBean> list = new Gson().fromJson(result,new TypeToken<List<FileListBean>>(){}.getType());
                if (!StringUtil.isEmpty(list)){
                    lv_file.setAdapter(new FileListAdapter(getContext(),1,list,""));
                }
            } else {
//                其他都显示单行输入
                tv_choose_diyfieldvalue.setVisibility(View.VISIBLE);
                tv_choose_diyfieldvalue.setText(!StringUtil.isEmpty(caseFieldBean.getFieldValue())?caseFieldBean.getFieldValue():"");//案件字段值
            }

        }
        // Fields with the bullet flag get a link to CaseFieldDesActivity.
        if (caseFieldBean.isBulletFrameFlag()){
            tv_show_des.setVisibility(View.VISIBLE);
            tv_show_des.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getContext(),CaseFieldDesActivity.class)
                    .putExtra("caseNo",caseNo)
                            .putExtra("caseId",caseId)
                            .putExtra("customerFieldSetId",caseFieldBean.getCustomerFieldSetId()));
                }
            });
        }
        if (FulshFlag){
            view_diyfield.setVisibility(View.GONE);
        }
            // Views are inserted at the running index and stored under the running key for their
            // type.
            if (type==1){
                fieldConditions.put(fieldItemId, conditionView);
                layoutField.addView(conditionView, fieldpPos);
                fieldpPos++;
                fieldItemId++;
            }else if (type==2){
                topFieldConditions.put(topFieldItemId,conditionView);
                layoutFieldParty.addView(conditionView,topFieldpPos);
                topFieldpPos++;
                topFieldItemId++;
            }
    }

    /**
     * Common step behind the filing actions and the display load. value is the current or target
     * status, state the filing step, status the mode. -1 only builds the request and loads chains;
     * value 5 with any other mode goes to setDataUpload in compile mode; the rest builds the
     * request and then opens assignment or posts it.
     */
    public void setData(int state, double value, int status, LawDesRes lawDesRes) {
        if (value == 5 && status != -1) {
            // With partyCompanyType on, company clients without a company type block submission
            // behind setRealOrganType.
            if (ConstantUtils.partyCompanyType && !StringUtil.isEmpty(listCustomerAttorney)) {
                realAttorneyList.clear();
                for (int ii = 0; ii < listCustomerAttorney.size(); ii++) {
                    if (listCustomerAttorney.get(ii).getCompany() != null && listCustomerAttorney.get(ii).getCompany() && StringUtil.isEmpty(listCustomerAttorney.get(ii).getCompanyType())) {
                        realAttorneyList.add(listCustomerAttorney.get(ii));
                    }
                }
                if (!StringUtil.isEmpty(realAttorneyList)) {
                    setRealOrganType();
                    return;
                }
            }
            setDataUpload(value, state, 2);
        } else {
            // Merges the custom fields before they are attached.
            getCaseFieldList();
            addCaseReq = new AddCaseReq();
            addCaseReq.setInvoiceList(lawDesRes.getCaseInfo().getInvoiceList());
            addCaseReq.setFieldList(caseFieldList);
            addCaseReq.setChargeList(lawDesRes.getCaseInfo().getChargeList());
            addCaseReq.setCheckList(lawDesRes.getCaseInfo().getCheckList());
            addCaseReq.setAssociationIdList(lawDesRes.getCaseInfo().getAssociationIdList());

            if (caseClass.equals("1")) {
                addCaseReq.setLitigation(lawDesRes.getCaseInfo().getLitigation());
                addCaseReq.setCaseGroupId(lawDesRes.getCaseInfo().getLitigation().getCaseGroupId());
            } else if (caseClass.equals("2")) {
                addCaseReq.setNonLitigation(lawDesRes.getCaseInfo().getNonLitigation());
                addCaseReq.setCaseGroupId(lawDesRes.getCaseInfo().getNonLitigation().getCaseGroupId());
            } else if (caseClass.equals("3")) {
                addCaseReq.setAdviserPojo(lawDesRes.getCaseInfo().getAdviserPojo());
                addCaseReq.setCaseGroupId(lawDesRes.getCaseInfo().getAdviserPojo().getCaseGroupId());
            }
            // The contract and detail lists come from the field, which is the same object as the
            // parameter in every call here.
            addCaseReq.setContractList(this.lawDesRes.getCaseInfo().getContractList());
            addCaseReq.setDetailList(this.lawDesRes.getCaseInfo().getDetailList());

            // Copied only when non-empty.
            if (!StringUtil.isEmpty(flowApprovalId))
            addCaseReq.setFlowApprovalId(flowApprovalId);
            addCaseReq.setCasePartyList(lawDesRes.getCaseInfo().getCasePartyList());
            addCaseReq.setMap(lawDesRes.getCaseInfo().getMap());
            addCaseReq.setDetailList(lawDesRes.getCaseInfo().getDetailList());
            addCaseReq.setCompanyId(StringUtil.isEmpty(lawDesRes.getCaseInfo().getCompanyId()) ? H5Util.getCompanyId() : lawDesRes.getCaseInfo().getCompanyId());
            addCaseReq.setUserId(StringUtil.isEmpty(lawDesRes.getCaseInfo().getUserId()) ? H5Util.getCurUserId() : lawDesRes.getCaseInfo().getUserId());
            addCaseReq.setCasePhaseList(lawDesRes.getCaseInfo().getCasePhaseList());
            addCaseReq.setCaseStatus(StringUtil.removeLastZero(value));
            // The loaded lawyer list is preferred over the list embedded in the case.
            if (!StringUtil.isEmpty(lawyerList)) {
                addCaseReq.setLawyerList(lawyerList);
            } else if (!StringUtil.isEmpty(lawDesRes.getCaseInfo().getLawyerList())) {
                addCaseReq.setLawyerList(lawDesRes.getCaseInfo().getLawyerList());
            }

            Log.i("tljcaseSta", status + "====" + state + "====" + lawyerList.size());
            if (status == -1) {
                // Special pages load no filing chain here; a pre-case at 5 also loads the
                // conversion chain.
                if (!pageFrom.contains("specialCase_hideTab")) {
                    getSystemCaseCompile("" + value);
                }

                if (isPreCase && value == 5) {
                    getSystemCaseCompile();
                }
            } else {
                // State 5 is sent as 3 but, like state 2, sets lawyerStep "2" on the class object.
                // Assigning without a team calls setData(5, 10, 1): state becomes 3, lawyerStep
                // "2", and generate runs toward 10.
                addCaseReq.setState(state == 5 ? 3 : state);
                if (state == 2 || state == 5) {
                    if (caseClass.equals("1")) {
                        addCaseReq.getLitigation().setLawyerStep("2");
                    } else if (caseClass.equals("2")) {
                        addCaseReq.getNonLitigation().setLawyerStep("2");
                    } else if (caseClass.equals("3")) {
                        addCaseReq.getAdviserPojo().setLawyerStep("2");
                    }
                }
                // Status 0 at 9 or 10 opens CaseAssignActivity under 0x80 with the current request
                // and generates nothing.
                if (status == 0 && (value == 9 || value == 10)) {
                    //提交给他人办理
                    startActivityForResult(new Intent(getContext(), CaseAssignActivity.class)
                            .putExtra("from", "caseDes")
                            .putExtra("choose", caseClass)
                            .putExtra("caseClass", caseClass)
                            .putExtra("caseId", caseId)
                            .putExtra("caseType", caseType)
                            .putExtra("dataList", (Serializable) dataList)
                            .putExtra("addCaseReq", addCaseReq), 0x80);
                } else {
                    setDataUpload(value, state, 1);
                }
            }
        }
    }


    /**
     * Tells the user a client's company type is missing; the button opens the edit screen while
     * realAttorneyList is non-empty.
     */
    public void setRealOrganType() {
        TUIKitDialog dialog = new TUIKitDialog(getActivity()).builder();
        dialog.setCancelable(true);
        dialog.setCancelOutside(true);
        dialog.setTitle("委托人机构类型未选择");
        dialog.setDialogWidth(0.75f);
        dialog.setHideNegativeButton();
        dialog.setPositiveButton("去完善", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ButtonUtils.isFastDoubleClick()) {
                    if (StringUtil.isEmpty(realAttorneyList)) return;
                    toUpdateCase();
                }

            }
        });
        dialog.show();
    }


    /**
     * Collects the case files and every contract's attachments. addCaseReq must already exist, as
     * built by the display load, with a non-null contract list.
     */
    public boolean haveContractFile() {
        contractFileList.clear();
        if (!StringUtil.isEmpty(addCaseReq.getDetailList())) {
            contractFileList.addAll(addCaseReq.getDetailList());
        }
        for (int ii = 0; ii < addCaseReq.getContractList().size(); ii++) {
            if (!StringUtil.isEmpty(addCaseReq.getContractList().get(ii).getFileList())) {
                contractFileList.addAll(addCaseReq.getContractList().get(ii).getFileList());
            }
        }
        return !StringUtil.isEmpty(contractFileList);
    }


    /**
     * Pre-cases are edited in AdvanceCreateCaseActivity, other cases in CreateCaseActivity; both
     * get from "caseUpdate".
     */
    public void toUpdateCase() {
        if (isPreCase) {
            startActivity(new Intent(getActivity(), AdvanceCreateCaseActivity.class)
                    .putExtra("fromFlag", 1)
                    .putExtra("caseId", caseId)
                    .putExtra("caseClass", caseClass)
                    .putExtra("caseType", caseType)
                    .putExtra("from", "caseUpdate")
                    .putExtra("pageTitle", caseTypeName));
        } else {
            startActivity(new Intent(getActivity(), CreateCaseActivity.class)
                    .putExtra("fromFlag", 1)
                    .putExtra("caseId", caseId)
                    .putExtra("caseClass", caseClass)
                    .putExtra("caseType", caseType)
                    .putExtra("from", "caseUpdate")
                    .putExtra("pageTitle", caseTypeName));
        }
    }


    /**
     * Checks heads and ratios unless state is 3, then posts (status 1) or, in compile mode,
     * applies the contract-file rule before opening the compile screen.
     */
    public void setDataUpload(double value, int state, int status) {
        Log.i("tljDataUpload", value + "====" + state);
        if (state != 3) {
            if (!StringUtil.isEmpty(lawyerList)) {
                // caseCollectFee requires at least one head, and there may never be more than one.
                // Billing requires ratios totalling 50 unless a lawyer is in approval. An empty
                // lawyer list is refused only under caseCollectFee.
                if (ConstantUtils.caseCollectFee && haveCaseHeadCount() == 0) {
                    ToastUtil.toastLongMessage("该案件需要设置一个案件负责人！");
                    return;
                }
                if (haveCaseHeadCount() > 1) {//案件负责人不能多于一个
                    ToastUtil.toastLongMessage("该案件最多设置一个案件负责人！");
                    return;
                }
                if (ConstantUtils.billBusinessIncomeSetFlag && !isInApproval && sourceOrHandingRatio != 50) {
                    ToastUtil.toastLongMessage("案源比例和办案比例相加必须等于50%");
                    return;
                }
            } else if (ConstantUtils.caseCollectFee) {
                ToastUtil.toastLongMessage("该案件需要设置一个案件负责人！");
                return;
            }
        }
        if (status == 1) {
            setDataUpload(value, state);
        } else {
            // Contract rule: config "65" contains "l50", "n50" or "c50" for the class, no contract
            // file exists, and the target is below 9 for ordinary cases or 5 or 3.3 for pre-cases.
            // Litigation with fileType "l50,x", value 5 and no files shows the upload dialog.
            if (!StringUtil.isEmpty(fileType)
                    && !StringUtil.isEmpty(caseClass)
                    && ((caseClass.equals("1") && fileType.contains("l50"))
                    || (caseClass.equals("2") && fileType.contains("n50"))
                    || (caseClass.equals("3") && fileType.contains("c50")))
                    && !haveContractFile()
                    && ((!isPreCase && value < 9) || (isPreCase && (value == 5 || value == 3.3)))
            ) {
                //缺少委托合同类型的文件时提示先去上传
                new TUIKitDialog(getContext()).builder()
                        .setCancelable(false)
                        .setCancelOutside(true)
                        .setTitle("随案用章文件必须有委托合同类型的文件")
                        .setDialogWidth(0.75f)
                        .setPositiveButton("去上传", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (ButtonUtils.isFastDoubleClick()) {
                                    toUpdateCase();
                                }
                            }
                        })
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        })
                        .show();

            } else {
                // The compile screen receives the merged fields and the conflict results.
                getCaseFieldList();
                startActivity(new Intent(getContext(), NewCaseCompileActivity.class)
                        .putExtra("caseClass", caseClass)
                        .putExtra("caseId", caseId)
                        .putExtra("caseType", caseType)
                        .putExtra("keywordsConflict", keywordsConflict)
                        .putExtra("isPreCase", isPreCase)
                        .putExtra("caseStatus", caseStatus)
                        .putExtra("sensitiveTypes", sensitiveTypes)//传递案件关键词类型
                        .putExtra("caseFieldList", (Serializable) caseFieldList)//传递其他要求的字段
                        .putExtra("caseConflictFlag", caseConflictFlag));
            }
        }
    }


    /**
     * Posts addCaseReq to the adviser or general endpoint. On success state 2 reopens the detail,
     * while 9 and 10 write that status into the request and class object and, with the permission,
     * open CaseAssignActivity; every success then finishes and broadcasts CLOSEADDCASEPAGE_NEW.
     */
    public void setDataUpload(double value, int state) {
        loading.setVisibility(View.VISIBLE);
        loading.setText(getString(R.string.tv_loading_save));
        String url = caseClass.equals("3") ? "caseInfo/adviser/generate" : "caseInfo/generate";
        OkHttpUtils.post(url, addCaseReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljgenerate", "jsonStr:" + jsonStr);
                addCaseRes = new Gson().fromJson(jsonStr, AddCaseRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (addCaseRes == null) return;
                try {
                    if (addCaseRes.getCode() == 0) {
                        // getState holds the value set in setData, with 5 already mapped to 3.
                        if (addCaseReq.getState() == 2) {
                            startActivity(new Intent(getContext(), NewCaseInfoActivity.class)
                                    .putExtra("from", "caseInfo")
                                    .putExtra("caseId", caseId)
                                    .putExtra("caseType", caseType)
                                    .putExtra("caseClass", caseClass)
                                    .putExtra("caseStatus", caseStatus)
                                    .putExtra("isCollectCase", false));
                        } else if (value == 9) {
                            if (caseClass.equals("3")) {
                                addCaseReq.setCaseStatus("9");
                                addCaseReq.getAdviserPojo().setCaseStatus("9");
                                if (WorkPromissionUtil.isWorkPromis(getContext(), "024abe64962c11e987467cd30a51807t")) {
                                    startActivityForResult(new Intent(getContext(), CaseAssignActivity.class)
                                            .putExtra("from", "caseCompile")
                                            .putExtra("choose", caseClass)
                                            .putExtra("caseClass", caseClass)
                                            .putExtra("caseId", caseId)
                                            .putExtra("caseType", caseType)
                                            .putExtra("addCaseReq", addCaseReq), 0x80);
                                }
                            } else {
                                if (WorkPromissionUtil.isWorkPromis(getContext(), "024abe64962c11e987467cd30a51807t")) {
                                    addCaseReq.setCaseStatus("9");
                                    if (caseClass.equals("1")) {
                                        addCaseReq.getLitigation().setCaseStatus("9");
                                    } else {
                                        addCaseReq.getNonLitigation().setCaseStatus("9");
                                    }
                                    startActivityForResult(new Intent(getContext(), CaseAssignActivity.class)
                                            .putExtra("from", "caseDes")
                                            .putExtra("choose", caseClass)
                                            .putExtra("caseClass", caseClass)
                                            .putExtra("caseId", caseId)
                                            .putExtra("caseType", caseType)
                                            .putExtra("dataList", (Serializable) dataList)
                                            .putExtra("addCaseReq", addCaseReq), 0x80);
                                }
                            }
                        } else if (value == 10) {
                            if (caseClass.equals("3")) {
                                addCaseReq.setCaseStatus("10");
                                addCaseReq.getAdviserPojo().setCaseStatus("10");
                                if (WorkPromissionUtil.isWorkPromis(getContext(), "0bf72b47778d11e987467cd30a518048")) {
                                    startActivityForResult(new Intent(getContext(), CaseAssignActivity.class)
                                            .putExtra("from", "caseCompile")
                                            .putExtra("choose", caseClass)
                                            .putExtra("caseClass", caseClass)
                                            .putExtra("caseId", caseId)
                                            .putExtra("caseType", caseType)
                                            .putExtra("addCaseReq", addCaseReq), 0x80);
                                }
                            } else {
                                if (WorkPromissionUtil.isWorkPromis(getContext(), "0bf72b47778d11e987467cd30a518048")) {
                                    addCaseReq.setCaseStatus("10");
                                    if (caseClass.equals("1")) {
                                        addCaseReq.getLitigation().setCaseStatus("10");
                                    } else {
                                        addCaseReq.getNonLitigation().setCaseStatus("10");
                                    }
                                    startActivityForResult(new Intent(getContext(), CaseAssignActivity.class)
                                            .putExtra("from", "caseDes")
                                            .putExtra("choose", caseClass)
                                            .putExtra("caseClass", caseClass)
                                            .putExtra("caseId", caseId)
                                            .putExtra("caseType", caseType)
                                            .putExtra("dataList", (Serializable) dataList)
                                            .putExtra("addCaseReq", addCaseReq), 0x80);
                                }
                            }
                        }
                        getActivity().finish();
                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent("CLOSEADDCASEPAGE_NEW"));
                    } else {
                        ToastUtil.toastLongMessage(addCaseRes.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.i("tljerror", "setDataUpload:" + e.toString());
                }

            }
        });
    }
 // 特殊案件审核人员

    public void getCaseConflict() {

        //已经代办 不走接口
        if (!StringUtil.isEmpty(caseStatus)) {
            // Continues only for an empty status, statuses up to 4, or exactly "5"; the permission
            // and an empty party set also stop it.
            if (!caseStatus.equals("5")) {
                if (Double.parseDouble(caseStatus) > 4) {
                    return;
                }
            }
        }

        //有此权限时不做冲突检测
        if (WorkPromissionUtil.isWorkPromis(getContext(), "8c219055-81ec-11ee-8764-00163e1e91fe")) {
            return;
        }
        // Needs at least one party or opposing party.
        if (StringUtil.isEmpty(partyList) && StringUtil.isEmpty(opPartyList)) {
            return;
        }
        // Rebuilt on each call from the current lists.
        clashList.clear();
        clashList.addAll(partyList);
        clashList.addAll(opPartyList);
        if (!StringUtil.isEmpty(listCustomerAttorney)) {
            for (int i = 0; i < listCustomerAttorney.size(); i++) {
                clashList.add(new AddCasePartyBean(listCustomerAttorney.get(i).getCompanyId(), listCustomerAttorney.get(i).getCustomerId(), "4", listCustomerAttorney.get(i).getCustomerName(), null, listCustomerAttorney.get(i).getIdNo(), listCustomerAttorney.get(i).getPhoneNo(), null));
            }
        }
        if (!StringUtil.isEmpty(listCustomerRelevanceCompany)) {
            for (int i = 0; i < listCustomerRelevanceCompany.size(); i++) {
                clashList.add(new AddCasePartyBean(listCustomerRelevanceCompany.get(i).getCompanyId(), listCustomerRelevanceCompany.get(i).getCustomerId(), "6", listCustomerRelevanceCompany.get(i).getCustomerName(), null, listCustomerRelevanceCompany.get(i).getIdNo(), listCustomerRelevanceCompany.get(i).getPhoneNo(), null));
            }
        }
        loading.setVisibility(View.VISIBLE);
        // Sends the case reason together with every collected party.
        OkHttpUtils.post("case/conflictV2", new CaseConflictReq(caseId, caseClass, caseType, caseReasonName, H5Util.getCompanyId(), clashList), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljconflict111", "jsonStr:" + jsonStr);
                caseConflictRes = new Gson().fromJson(jsonStr, CaseConflictRes.class);
            }

            @Override
            public void httpError(String errorMsg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (caseConflictRes == null) {
                    return;
                }
                try {
                    if (caseConflictRes.getCode() == 0) {

                        // showCaseClash is set on any successful response, so the check is not
                        // repeated.
                        caseConflictFlag = caseConflictRes.getConflictFlag();
                        keywordsConflict = caseConflictRes.getKeywordsConflict();
                        LogUtil.longLog("tljconflict111", "caseConflictFlag:" + caseConflictFlag);
                        showCaseClash = true;

                        // A pre-case below 3.4 with existing customer cases opens the conflict
                        // screen with a count of 0; other cases open it when any conflict list is
                        // non-empty.
                        if (ConstantUtils.showCaseConflict && isPreCase &&
                                !StringUtil.isEmpty(caseStatus) && Double.parseDouble(caseStatus) < 3.4
                                && !StringUtil.isEmpty(caseConflictRes.getCustomerExistCaseList())) {
                            startActivityForResult(new Intent(getActivity(), NewCaseConflictActivity.class).putExtra("isPreCase", true).putExtra("conflictCount", 0).putExtra("caseConflictRes", caseConflictRes), 1111);
                        } else if (ConstantUtils.showCaseConflict && (!StringUtil.isEmpty(caseConflictRes.getCaseList())
                                || !StringUtil.isEmpty(caseConflictRes.getIndirectCaseList())
                                || !StringUtil.isEmpty(caseConflictRes.getCustomerExistCaseList())
                        )) {
                            startActivityForResult(new Intent(getActivity(), NewCaseConflictActivity.class).putExtra("conflictCount", caseConflictRes.getConflictCount()).putExtra("caseConflictRes", caseConflictRes), 1111);
                        }

                    } else {
                        ToastUtil.toastLongMessage(caseConflictRes.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.i("tljerror", "getCaseConflict:" + e.toString());
                }

            }
        });
    }



    /**
     * Hides every action, then chooses the buttons from page and status. repairUserId is the
     * creator passed in by callers.
     */
    public void toDoCase(String caseStatus, List<AddCaseContractBean> agreementList, String repairUserId) {
        btnCaseCompile.setVisibility(View.GONE);
        btnCaseAssign.setVisibility(View.GONE);
        btnCaseTodo.setVisibility(View.GONE);
        btnCaseodMify.setVisibility(View.GONE);
        btnCasePoint.setVisibility(View.GONE);
        btnReturnCompile.setVisibility(View.GONE);
        btnCaseUpdate.setVisibility(View.GONE);
        layoutBtnBottom.setVisibility(View.GONE);
        viewNull.setVisibility(View.GONE);

        // On the special approval page in approval, approvers (or pageTab "0") get mode 1 and the
        // applicant mode 2, then it returns; when not in approval it continues to the rules below.
        if (pageFrom.equals("specialCase_hideTab_compile")) {//特殊案件审批
            if (!StringUtil.isEmpty(approvalStatus) && approvalStatus.equals("1")) {
                //查看 开放自己审核和审批的权限
                layoutBtnBottom.setVisibility(View.GONE);
                if ((!StringUtil.isEmpty(waiteUserId) && waiteUserId.contains(H5Util.getCurUserId())) || (!StringUtil.isEmpty(pageTab) && pageTab.equals("0"))) {
                    LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent().setAction("CASE_COMPILE_SHOWVIEW").putExtra("compileStatus", 1));
                } else if ((!StringUtil.isEmpty(applyUserId) && applyUserId.equals(H5Util.getCurUserId())) || (!StringUtil.isEmpty(applyUser) && applyUser.equals(H5Util.getCurUserId()))) {
                    LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent().setAction("CASE_COMPILE_SHOWVIEW").putExtra("compileStatus", 2));
                }
                return;
            }
        } else if (pageFrom.contains("compile")||readOnlyFlag) {//特殊案件之外的页面 只能查看 不做任何操作
            return;
        }else if (!StringUtil.isEmpty(caseStatus)){
            if (Double.parseDouble(caseStatus)>10){
                return;
            }
        }
        // A pre-case at 3.4 gets no bottom bar.
        if (isPreCase && !StringUtil.isEmpty(caseStatus) && caseStatus.equals("3.4")) {//预案件待审核 不显示底部的按钮
            layoutBtnBottom.setVisibility(View.GONE);
        } else {
            layoutBtnBottom.setVisibility(View.VISIBLE);
            if (!StringUtil.isEmpty(caseStatus) && caseStatus.equals("3.1")) {//待分派
            }
        }
        viewNull.setVisibility(View.VISIBLE);
        // Special pages: editable approval states show inputs, attachments and the save buttons,
        // and others show text only.
        if (pageFrom.equals("specialCase_hideTab") || pageFrom.equals("specialCase_hideTab_status")) {//特殊案件
            layoutBtnBottom.setVisibility(View.GONE);
            layoutAddCaseInfo.setVisibility(View.VISIBLE);
            if (!StringUtil.isEmpty(approvalStatus) && (approvalStatus.equals("0") || approvalStatus.equals("2") || approvalStatus.equals("5"))) {//可编辑
                //业务 (直接显示输入框 不覆盖)
                layoutLawyerAddfile.setVisibility(View.VISIBLE);
                layoutLawyerAuto.setVisibility(View.VISIBLE);
                tvLawyerReason.setVisibility(View.GONE);
                //财务 (直接显示输入框 不覆盖)
                tvCompanyReason.setVisibility(View.GONE);
                layoutCompanyAddfile.setVisibility(View.VISIBLE);
                layoutCompanyAuto.setVisibility(View.VISIBLE);
                //附件入口和按钮可见
                imgAddfileIcon.setVisibility(View.VISIBLE);
                layoutBtnBottom.setVisibility(View.VISIBLE);
                btnCancel.setVisibility(View.VISIBLE);
                btnSure.setVisibility(View.VISIBLE);
            } else {//不可编辑
                //业务 (显示文本 隐藏输入框)
                tvLawyerReason.setVisibility(View.VISIBLE);
                layoutLawyerReasonInput.setVisibility(View.GONE);
                //财务 (显示文本 隐藏输入框)
                tvCompanyReason.setVisibility(View.VISIBLE);
                layoutCompanyReasonInput.setVisibility(View.GONE);
            }
            if (pageFrom.equals("specialCase_hideTab_status")) {
                // An audit user viewing an item in approval gets mode 1 from the host.
                if (isAuditUser) {
                    if (!StringUtil.isEmpty(approvalStatus) && approvalStatus.equals("1")) {
                        layoutBtnBottom.setVisibility(View.GONE);
                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent().setAction("CASE_COMPILE_SHOWVIEW").putExtra("compileStatus", 1));
                    }
                }
            }
        } else {
            // A litigation case without phases always offers only the edit button.
            if (caseClass.equals("1") && StringUtil.isEmpty(casePhaseList)) { //非诉阶段信息
                btnCaseodMify.setVisibility(View.VISIBLE);
            } else if (!StringUtil.isEmpty(caseStatus) && Double.parseDouble(caseStatus) == 1) {//待接单

                // With no chain and no approval id, direct actions show; an existing flow leaves
                // only compile.
                if (StringUtil.isEmpty(memberIdBeanLists) && StringUtil.isEmpty(flowApprovalId)) {
                    if (H5Util.isDivideFlag()) {
                        btnCaseAssign.setVisibility(View.VISIBLE);
                    } else {
                        btnCaseCompile.setVisibility(View.VISIBLE);
                        btnCaseTodo.setVisibility(View.VISIBLE);
                    }
                } else {
                    btnCaseCompile.setVisibility(View.VISIBLE);
                    btnCaseTodo.setVisibility(View.GONE);
                }
            } else if (!StringUtil.isEmpty(caseStatus) && Double.parseDouble(caseStatus) == 2) {//修订
                btnCaseodMify.setVisibility(View.VISIBLE);
            } else if (!isPreCase && !StringUtil.isEmpty(caseStatus) && Double.parseDouble(caseStatus) == 3) {//待立案
                // isAllInput is set true only inside checkAgreeInfo when agreements exist; without
                // agreements it keeps its last value, false at first, and edit shows.
                checkAgreeInfo();
                if (isAllInput) {
                    if (StringUtil.isEmpty(memberIdBeanLists) && StringUtil.isEmpty(flowApprovalId)) {
                        if (H5Util.isDivideFlag()) {
                            btnCaseAssign.setVisibility(View.VISIBLE);
                            if (!StringUtil.isEmpty(caseClass) && caseClass.equals("3")) {
                                btnCaseTodo.setVisibility(View.VISIBLE);
                            }
                        } else {
                            btnCaseCompile.setVisibility(View.VISIBLE);
                            btnCaseTodo.setVisibility(View.VISIBLE);
                        }
                    } else {
                        btnCaseCompile.setVisibility(View.VISIBLE);
                        btnCaseTodo.setVisibility(View.GONE);
                    }
                } else {
                    btnCaseodMify.setVisibility(View.VISIBLE);
                }
            } else if (isPreCase  && !StringUtil.isEmpty(caseStatus) &&  (Double.parseDouble(caseStatus) == 3 || Double.parseDouble(caseStatus)==3.2)) { //待提交
                btnCaseCompile.setVisibility(View.VISIBLE);
                btnCaseUpdate.setVisibility(View.VISIBLE);
            } else if (isPreCase && !StringUtil.isEmpty(caseStatus) && Double.parseDouble(caseStatus) == 3.3) {//预案件待提交
                checkAgreeInfo();
                if (isAllInput) {
                    btnCaseCompile.setVisibility(View.VISIBLE);
                    btnCaseCompile.setText("提交转正");
                } else {
                    btnCaseodMify.setVisibility(View.VISIBLE);
                    this.isAllInput = false;
                }
            } else if (!StringUtil.isEmpty(caseStatus) && Double.parseDouble(caseStatus) == 4) {//待报结
                if (H5Util.isDivideFlag()) {
                    btnCaseAssign.setVisibility(View.VISIBLE);
                    if (!StringUtil.isEmpty(caseClass) && caseClass.equals("3")) {
                        btnCaseTodo.setVisibility(View.VISIBLE);
                    }
                } else {
                    btnCaseTodo.setVisibility(View.VISIBLE);
                }
            } else if (!StringUtil.isEmpty(caseStatus) && (Double.parseDouble(caseStatus) == 5 || Double.parseDouble(caseStatus) == 3.1)) {//待审核
                btnCasePoint.setVisibility(View.VISIBLE);
                if (!StringUtil.isEmpty(applyUserId) && applyUserId.equals(H5Util.getCurUserId())) {
                    btnReturnCompile.setVisibility(View.VISIBLE);
                }
                btnCasePoint.setText("待审核");
            } else if (!StringUtil.isEmpty(caseStatus) && Double.parseDouble(caseStatus) == 9) {//报结待分派
                if (WorkPromissionUtil.isWorkPromis(getContext(), "024abe64962c11e987467cd30a51807t"))
                {
                    btnCaseAssign.setVisibility(View.VISIBLE);
                    btnCaseAssign.setText("去分案");
                }else{
                    btnCasePoint.setVisibility(View.VISIBLE);
                    btnCasePoint.setText("待分案");
                }

            } else if (!StringUtil.isEmpty(caseStatus) && Double.parseDouble(caseStatus) == 10) {//报结
                if (WorkPromissionUtil.isWorkPromis(getContext(), "0bf72b47778d11e987467cd30a518048")) {
                    btnCaseAssign.setVisibility(View.VISIBLE);
                    btnCaseAssign.setText("去分案");

                    if (!StringUtil.isEmpty(lawyerList) && (H5Util.getCurUserId().equals(repairUserId) || new Gson().toJson(lawyerList).contains(H5Util.getCurUserId()))) { //在案件负责人列表或者法律顾问列表中
                        btnCaseTodo.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (!StringUtil.isEmpty(lawyerList) && (H5Util.getCurUserId().equals(repairUserId) || new Gson().toJson(lawyerList).contains(H5Util.getCurUserId()))) { //在案件负责人列表或者法律顾问列表中
                        btnCaseTodo.setVisibility(View.VISIBLE);
                    } else {
                        btnCasePoint.setVisibility(View.VISIBLE);
                        btnCasePoint.setText("待分案");
                    }
                }
            }
        }

    }




    /**
     * Sets isAllInput true, then false at the first missing required agreement field.
     */
    public void checkAgreeInfo() {

        //协议检测
        if(agreementList==null || agreementList.size()<=0){
            return;
        }
        isAllInput = true;
        for (int k = 0; k < agreementList.size(); k++) {
            if(!StringUtil.isEmpty(caseClass)) {
                // Adviser cases and non-litigation type "3" need start and end times.
                if(caseClass.equals("3") || (caseClass.equals("2")&&!StringUtil.isEmpty(caseType)&&caseType.equals("3"))){
                    if(StringUtil.isEmpty(agreementList.get(k).getContractStartTime())){
                        isAllInput = false;
                        break;
                    }
                }
            }
            if(!StringUtil.isEmpty(caseClass)) {
                if(caseClass.equals("3") || (caseClass.equals("2")&&!StringUtil.isEmpty(caseType)&&caseType.equals("3"))){
                    if(StringUtil.isEmpty(agreementList.get(k).getContractEndTime())){
                        isAllInput = false;
                        break;
                    }
                }
            }
            // A charge mode is required. Modes 1 and 8 need an agency fee, and mode 8 also needs
            // at least two instalments, each with a time, amount or comment. Mode 8 with one
            // instalment fails.
            if (StringUtil.isEmpty(agreementList.get(k).getChargeMode())) {
                isAllInput = false;
                break;
            } else if (!StringUtil.isEmpty(agreementList.get(k).getChargeMode()) && (agreementList.get(k).getChargeMode().equals("1") || agreementList.get(k).getChargeMode().equals("8"))) {// 1,8计算公式
                //代理费
                if (StringUtil.isEmpty(agreementList.get(k).getAgencyFee())) {
                    isAllInput = false;
                    break;
                }
                //风险收费
                if (agreementList.get(k).getChargeMode().equals("8")) {
                    isInput = true;
                    if(!StringUtil.isEmpty(agreementList.get(k).getCaseContractInstalmentsList())){
                        for (int i = 0; i < agreementList.get(k).getCaseContractInstalmentsList().size(); i++) {
                            if (StringUtil.isEmpty(agreementList.get(k).getCaseContractInstalmentsList().get(i).getPayTime()) && StringUtil.isEmpty(agreementList.get(k).getCaseContractInstalmentsList().get(i).getPayAmount()) && StringUtil.isEmpty(agreementList.get(k).getCaseContractInstalmentsList().get(i).getComment())) {
                                isAllInput = false;
                                break;
                            }
                        }
                        if (!isInput) {
                            isAllInput = false;
                            break;
                        }
                        if (agreementList.get(k).getCaseContractInstalmentsList().size() < 2) {
                            isAllInput = false;
                            break;
                        }
                    }else{
                        isAllInput = false;
                        break;
                    }
                }

            } else if (!StringUtil.isEmpty(agreementList.get(k).getChargeMode()) && (agreementList.get(k).getChargeMode().equals("2") || agreementList.get(k).getChargeMode().equals("3"))) {//2，3计算公式
                if (StringUtil.isEmpty(agreementList.get(k).getContractAmount())) {//合同金额
                    isAllInput = false;
                    break;
                }
                if (agreementList.get(k).getChargeMode().equals("3")) {//风险收费
                    if (StringUtil.isEmpty(agreementList.get(k).getBasicFee())) {//基本收费
                        isAllInput = false;
                        break;
                    }
                }
                if (StringUtil.isEmpty(agreementList.get(k).getRiskChargeRatio())) {//风险收费
                    isAllInput = false;
                    break;
                }

            } else if (!StringUtil.isEmpty(agreementList.get(k).getChargeMode()) && agreementList.get(k).getChargeMode().equals("7")) {//7非诉风险收费
                if (StringUtil.isEmpty(agreementList.get(k).getBasicFee())) {//基本收费
                    isAllInput = false;
                    break;
                }
                if (StringUtil.isEmpty(agreementList.get(k).getRiskAmount())) {//风险收费
                    isAllInput = false;
                    break;
                }
            } else if (!StringUtil.isEmpty(agreementList.get(k).getChargeMode()) && (agreementList.get(k).getChargeMode().equals("5") || agreementList.get(k).getChargeMode().equals("6"))) {//计时收费
                if (TextUtils.isEmpty(agreementList.get(k).getUnitPrice())) {//单价
                    isAllInput = false;
                    break;
                }
                if (StringUtil.isEmpty(agreementList.get(k).getContractTime())) {//工时
                    isAllInput = false;
                    break;
                }
            } else {
                if (StringUtil.isEmpty(agreementList.get(k).getContractTime())) {//工时
                    isAllInput = false;
                    break;
                }
            }
        }
    }


    //文件操作菜单（下载、重命名、删除）
    public void fileMoreDo(final int flag, final int postion, final int filePos, final FileListBean fileBean) {
        // Source 1 is an agreement attachment, 2 a case file, 3 the template. Every source offers
        // download; only 1 and 2 offer rename and delete.
        ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(getContext());
        builder.addMenu("下载", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fileDialog.cancel();
                if (flag == 3) {
                    initDoc(downloadFileUrl, downloadFileName);
                } else {
                    // The URL falls back from fileUrl to url to pdfUrl, and the name from fileName
                    // to label to name.
                    initDoc(!StringUtil.isEmpty(fileBean.getFileUrl()) ? fileBean.getFileUrl() : !StringUtil.isEmpty(fileBean.getUrl()) ?
                            fileBean.getUrl() : fileBean.getPdfUrl(), !StringUtil.isEmpty(fileBean.getFileName()) ? fileBean.getFileName() :
                            !StringUtil.isEmpty(fileBean.getLabel()) ? fileBean.getLabel() : fileBean.getName());
                }

            }
        });
        if (flag == 1 || flag == 2) {
            builder.addMenu("重命名", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fileDialog.cancel();
                    // Remembered so that the 1002 result renames this object.
                    fileListBean = fileBean;
                    startActivityForResult(new Intent(getContext(), AddFileBoxActivity.class)
                            .putExtra("pageFrom", "rsetname_file")
                            .putExtra("caseId", caseId)
                            .putExtra("fileId", fileBean.getFileId())
                            .putExtra("fileName", !StringUtil.isEmpty(fileBean.getFileName()) ? fileBean.getFileName() :
                                    !StringUtil.isEmpty(fileBean.getLabel()) ? fileBean.getLabel() : fileBean.getName()), 1002);

                }
            }).addMenu("删除", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fileDialog.cancel();
                    deleteFile(flag, postion, filePos, fileBean.getFileId());
                }
            });
        } else {
            builder.setTitle("你确定要下载该模板么");
        }
        builder.setCanCancel(false);
        builder.setShadow(true);
        builder.setCancelText("取消");
        builder.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fileDialog.cancel();
            }
        });
        // Assigned before show, so every listener can cancel it.
        fileDialog = builder.create();
        fileDialog.show();
    }


    //删除文件弹框
    public void deleteFile(final int flag, final int pos, final int posFile, final String fileId) {
        // Asks for confirmation before deleting a file.
        final TUIKitDialog dialog = new TUIKitDialog(getContext());
        dialog.builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("此操作将删除该文件, 是否继续?")
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ButtonUtils.isFastDoubleClick()) {
                            // Both sources delete by file id; success reloads the whole case, so
                            // the positions are only passed along.
                            if (flag == 1) {
                                deleteLawWorkFile(1, fileId, 0, 0);
                            } else {
                                deleteLawWorkFile(2, fileId, pos, posFile);
                            }
                        }
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();
    }


    private void initDoc(String url, String name) {
        // Progress callbacks post what 2 and completion posts what 1, so the overlay changes on
        // the handler's thread.
        LBFileUtil.downFile(getActivity(), url, name, download, true, new LBFileUtil.FileDownInterface() {
            @Override
            public void downSuccess(File file, Call call, Response response) {
                handler.sendEmptyMessage(1);
            }

            @Override
            public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                handler.sendEmptyMessage(2);
            }
        });
    }


    //删除案件文件
    public void deleteLawWorkFile(final int flag, String fileId, final int pos, final int posFile) {
        // An empty file id does nothing.
        if (StringUtil.isEmpty(fileId)) {
            return;
        }
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.get("document/fileInfo/delete/fileId?fileId=" + fileId,
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
                    }

                    @Override
                    public void httpError(String errorMsg) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        if (baseResult == null) return;
                        try {
                            if (baseResult.getCode() == 0) {
                                ToastUtil.toastShortMessage("删除成功！");
                                getCaseDes();
                            } else {
                                ToastUtil.toastShortMessage(baseResult.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
    }


    //创建群聊
    public void createCaseGroup() {
        // Creates the case's group chat. On success, only lawyers enter chat "C" + caseId, titled
        // caseName or caseNo.
        loading.setVisibility(View.VISIBLE);
        loading.setText("新建中...");
        OkHttpUtils.post("caseInfo/lawyer/createGroup", new CaseInfoReq(caseId, H5Util.getCurUserId(), 0),
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
                    }

                    @Override
                    public void httpError(String errorMsg) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        loading.setText(null);
                        if (baseResult == null) return;
                        if (baseResult.getCode() == 0) {
                            ToastUtil.toastShortMessage("新建成功！");
                            if (isLawyer) {
                                TUIUtils.startChat("C" + caseId,
                                        !StringUtil.isEmpty(caseName)?caseName:caseNo, 2);
                            }
                        } else {
                            ToastUtil.toastShortMessage(baseResult.getMsg());
                        }
                    }
                });

    }


    //获取公司配置，key 为 "65" 时记录必传文件类型
    public void getSYSConfig(String type, final String key) {
        // Reads company config by type and key.
        OkHttpUtils.post("system/companysetinfo/getValueByKey",
                new CaseFileCheckReq(0, H5Util.getCompanyId(), type, key, caseClass, caseType),
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        LogUtil.longLog("tljLogTypeOpenKPI", key + "===jsonStr：" + jsonStr);
                        mustUploadFileRes = new Gson().fromJson(jsonStr, BaseResult.class);
                    }

                    @Override
                    public void httpError(String errorMsg) {
                    }

                    @Override
                    public void callBack() {
                        // Only key "65" is recorded; an empty value becomes "", so the contract
                        // rule sees it as unset.
                        if (mustUploadFileRes != null && mustUploadFileRes.getCode() == 0 && key.equals("65")) {
                            if (!StringUtil.isEmpty(mustUploadFileRes.getValue())) {
                                fileType = mustUploadFileRes.getValue();
                                fileTypeName = mustUploadFileRes.getFileTypeName();
                            } else {
                                fileType = "";
                                fileTypeName = "";
                            }
                        }
                    }
                });
    }


    /**
     * Fetches two config entries by key name, stores them and builds the page URL; entries missing
     * from the list keep their earlier values.
     */
    public void getConfigUrl(String companyName, String license) {
        String dueDiligenceAuthId = "dueDiligenceAuthId";
        String dueDiligenceSecretKey = "dueDiligenceSecretKey";
        OkHttpUtils.post("sysConfig/getValuesByCache", new BaseReqObj(StringUtil.strToList(dueDiligenceAuthId +
                ',' + dueDiligenceSecretKey), H5Util.getCompanyId()), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.d("tljres", "getfunctionUrl:" + jsonStr);
                sysConfigRes = new Gson().fromJson(jsonStr, DiligenceSysConfigRes.class);
            }

            @Override
            public void httpError(String errorMsg) {
            }

            @Override
            public void callBack() {
                if (sysConfigRes == null) return;
                if (sysConfigRes.getCode() == 0) {
                    if (!StringUtil.isEmpty(sysConfigRes.getList())) {
                        for (int i = 0; i < sysConfigRes.getList().size(); i++) {
                            if (sysConfigRes.getList().get(i).getKey().equals(dueDiligenceAuthId)) {
                                authId = sysConfigRes.getList().get(i).getValue();
                            } else if (sysConfigRes.getList().get(i).getKey().equals(dueDiligenceSecretKey)) {
                                secretKey = sysConfigRes.getList().get(i).getValue();
                            }
                        }

                        createUrl(companyName, license);

                    }
                } else {
                    ToastUtil.toastLongMessage(sysConfigRes.getMsg());
                }
            }
        });
    }


    public void createUrl(String companyName, String license) {
        // Both values are required before building anything.
        if (StringUtil.isEmpty(authId) || StringUtil.isEmpty(secretKey)) {
            ToastUtil.toastLongMessage("授权信息获取失败！");
            return;
        }

        //时间戳+手机号+secretKey 做MD5签名，跳转页面经Base64编码后拼成授权链接
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The redirect path carries the license and company name, is Base64-encoded without
            // line wraps, then URI-encoded so it fits in one query value.
            String redarect = "/mobile/pages-pay/index?creditCode=" + license + "&entName=" + companyName;
            byte[] bytes = redarect.getBytes();
            String url =
                    Uri.encode(Base64.encodeToString(bytes, Base64.NO_WRAP));
            timestamp = System.currentTimeMillis();
            // The signature input is timestamp digits, then phone, then secret. With T, P and S it
            // hashes "TPS".
            configSign = MD5Util.md5Encode(timestamp + H5Util.getmCurUserPhone() + secretKey);

            Intent intent = new Intent(getContext(), ShowFunctionWebActivity.class);
            intent.putExtra("pageFrom", "yldfuture");
            intent.putExtra("path",
                    "https://www.yldfuture.com/auth?username=" + H5Util.getmCurUserPhone() + "&authId=" + authId
                            + "&timestamp=" + timestamp + "&sign=" + configSign + "&redirectUrl=" + url);
            startActivity(intent);
            return;
        }

    }


    /**
     * Voice or text dialog whose result replaces the lawyer (1) or company (2) reason.
     */
    public void setAutoDataUI(final int flag) {
        AutoAlertDialog dialog = new AutoAlertDialog(getContext()).builder();
        dialog.setOnCallBackResultStr(new AutoAlertDialog.CallBackResultStr() {
            @Override
            public void onResult(TextView tv, String result) {
                if (flag == 1) {
                    etLawyerReason.setText(result);
                } else if (flag == 2) {
                    etCompanyReason.setText(result);
                }
            }
        });
        dialog.setAudioTotext(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .setAudioCancal(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .setCancelable(false)
                .show(getActivity(), flag == 1 ? etLawyerReason : etCompanyReason);
    }


    /**
     * Offers four sources, each behind a permission check. Gallery results return under
     * TAKE_PHOTO, files under 403, scans under 21; the camera reports through TUICore's callback.
     */
    public void addDialogFile() {
        UpLoadFileAlertDialog alertDialog = new UpLoadFileAlertDialog(getContext()).builder();
        alertDialog.setChoosePhoto(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyPermissionUtils.getInstance(getContext()).isPerMissionReadAndWrite(getActivity(), v, new PermissionCallBack() {
                    @Override
                    public void successCallBack() {
                        // Results from the gallery picker come back under TAKE_PHOTO.
                        MatisseUtil.defaultFrom(getActivity(), TAKE_PHOTO);
                    }
                });
            }
        }).setChooseCamera(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyPermissionUtils.getInstance(getContext()).isPerMissionCamera(getActivity(), new PermissionCallBack() {
                    @Override
                    public void successCallBack() {
                        gotoCamera();
                    }
                });
            }
        }).setChooseFile(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyPermissionUtils.getInstance(getContext()).isPerMissionReadAndWrite(getActivity(), view, new PermissionCallBack() {
                    @Override
                    public void successCallBack() {
                        startSendFile();
                    }
                });
            }
        }).setScanTopdf(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyPermissionUtils.getInstance(getContext()).isPerMissionCamera(getActivity(), new PermissionCallBack() {
                    @Override
                    public void successCallBack() {
                        startActivityForResult(new Intent(getContext(), CreatePdfForImgActivity.class)
                                .putExtra("pageFrom", "journal"), 21);
                    }
                });
            }
        });
        alertDialog.setCancelable(true);
        alertDialog.show();
    }


    /**
     * 拍照片
     */
    private void gotoCamera() {
        // camera_type 257 is passed through unchanged; a returned URI is uploaded right away.
        Bundle bundle = new Bundle();
        bundle.putInt("camera_type", 257);
        TUICore.startActivityForResult(this, CameraActivity.class, bundle, result -> {
            Intent data = result.getData();
            if (null != data) {
                Uri uri = data.getData();
                if (null != uri) {
                    uploadFileByUri(uri);
                }
            }
        });
    }


    /**
     * 文件uri上传
     *
     * @param uri 选中文件的uri
     */
    public void uploadFileByUri(Uri uri) {
        // Resolves a picked URI to a path and uploads it; an unresolved path stops silently.
        if (uri == null) {
            ToastUtil.toastShortMessage("文件地址获取失败，请重新选择！");
            return;
        }
        String fileUri = FileUtilUriToPath.getFileAbsolutePath(getContext(), uri);
        if (StringUtil.isEmpty(fileUri)) {
            return;
        }
        File file = new File(fileUri);
        uploadFile(file);
    }
//上传文件标识，1，律师文件；2，公司文件；3，承诺书文件

    public void startSendFile() {
        // Any MIME type, openable only; the result returns under 403.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, 403);
    }


    /**
     * 上传文件
     */
    private void uploadFile(final File file) {
        // Uploads a file and appends it to the list chosen by uploadFlag.
        loading.setVisibility(View.VISIBLE);
        loading.setText(getString(R.string.tv_loading_upload));
        OkHttpUtils.uploadFile("file/upload", file, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljuploadFlag ", "jsonStr: " + jsonStr);
                // The string "fail" is handled here and clears uploadRes. callBack then
                // decides only from what uploadRes holds.
                if (jsonStr.equals("fail")) {
                    uploadRes = null;
                    ToastUtil.toastShortMessage("上传失败，请稍后重试！");
                    loading.setVisibility(View.GONE);
                } else {
                    uploadRes = new Gson().fromJson(jsonStr, UploadRes.class);
                }
            }

            @Override
            public void httpError(String errorMsg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (uploadRes == null) return;
                if (uploadRes.code == 0) {
                    FileListBean fileBean = new FileListBean();
                    // The suffix is taken after the last dot: "a.b.pdf" gives "pdf", and a name
                    // without a dot is kept whole.
                    fileBean.setFileName(file.getName());
                    fileBean.setFileSize(uploadRes.fileSize + "");
                    fileBean.setFileUrl(uploadRes.fileUrl);
                    fileBean.setFileId(uploadRes.fileId);
                    fileBean.setSuffix(file.getName().substring(file.getName().lastIndexOf(".") + 1));
                    // The target adapters must exist, since setData is called on them directly.
                    if (uploadFlag == 1) {
                        fileBean.setBizType("62");
                        lawyerFileList.add(fileBean);
                        lawyerFileAdapter.setData(lawyerFileList);
                    } else if (uploadFlag == 2) {
                        fileBean.setBizType("60");
                        companyFileList.add(fileBean);
                        companyFileAdapter.setData(companyFileList);
                    } else if (uploadFlag == 3) {
                        fileBean.setBizType("61");
                        commitmentFileList.add(fileBean);
                        commitmentFileAdapter.setData(commitmentFileList);
                    }
                } else {
                    // Failures show the response's success text.
                    ToastUtil.toastShortMessage(uploadRes.success);
                }
            }
        });
    }




    /**
     * Picks the first config entry with key "35" and a non-empty value.
     */
    public void expensesSet() {
        if (!StringUtil.isEmpty(expensesList)) {
            for (int i = 0; i < expensesList.size(); i++) {
                // 取第一个 key 为 "35" 且值不为空的项
                if (expensesList.get(i).getKey().equals("35") && !StringUtil.isEmpty(expensesList.get(i).getValue())) {
                    opPartyRealNameStr = expensesList.get(i).getValue();
                    break;
                }
            }
        }
    }



    /**
     * Dispatches results by request code; most branches act only on RESULT_OK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.i("tljpageFrom", "22pageFrom：" + requestCode + "-----" + pageFrom);
        if (requestCode == 1001) {
            if (resultCode == getActivity().RESULT_OK) {

            }
        }
      else   if (requestCode == 1111) {
            // Returning from the conflict screen keeps the check from repeating.
            showCaseClash = true;
        }



        else if (requestCode == 135 || requestCode == 138) {
            if (resultCode == getActivity().RESULT_OK) {
                getCaseDes();
            }
        } //案件详情 切换律师
        else if (requestCode == 136 && isMoveCase) {
            // A move reloads the case with the returned bean.
            if (resultCode == getActivity().RESULT_OK) {
                lawyerBean = (LawyerListBean) data.getSerializableExtra("lawyerBean");
                getCaseDes();
            }
        } // 案件详情添加律师/新建案件选择律师


        else if ((requestCode == 136 && !isMoveCase) || requestCode == 137) {
            if (resultCode == getActivity().RESULT_OK) {
                // Without a case id the chosen list is kept locally; otherwise the returned lawyer
                // joins the case.
                if (StringUtil.isEmpty(caseId)) {
                    lawyerList = (List<LawyerListBean>) data.getSerializableExtra("lawyerList");
                    caseLawyerAdapter.setData(lawyerList, false, 0);

                    tvCreateMsggroup.setVisibility(View.GONE);
                    if (lawyerList.size() > 1) {
                        tvCreateMsggroup.setVisibility(View.VISIBLE);
                    }

                } else {
                    lawyerBean = (LawyerListBean) data.getSerializableExtra("lawyerBean");

                    joinCase(lawyerBean);
                }

            }
        } else if (requestCode == 403) {//选择文件
            if (resultCode == getActivity().RESULT_OK) {
                uploadFileByUri(data.getData());
            }
        } else if (requestCode == TAKE_PHOTO) {//选择多个文件
            if (resultCode == getActivity().RESULT_OK) {
                try {
                    // Reads the gallery's multi-selection list.
                    if (data.getParcelableArrayListExtra("extra_result_selection") != null) {
                        selectedUris.clear();
                        selectedUris = data.getParcelableArrayListExtra("extra_result_selection");
                    }


                    // Each URI is uploaded separately, all to the same uploadFlag target.
                    if (selectedUris != null && selectedUris.size() > 0) {
                        for (int i = 0; i < selectedUris.size(); i++) {
                            uploadFileByUri(selectedUris.get(i));
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == 21) {//生成PDF
            if (resultCode == getActivity().RESULT_OK) {
                if (data.getSerializableExtra("pdfFile") != null) {
                    file = (File) data.getSerializableExtra("pdfFile");
                    uploadFile(file);
                }
            }
        } else if (requestCode == 1002) {//文件重命名
            if (resultCode == getActivity().RESULT_OK) {
                // The new name goes to the file the menu was opened for, a case file or an
                // agreement attachment.
                if (fileListBean != null) {
                    // The object is shared with its list, so renaming it and re-rendering both
                    // adapters updates whichever list holds it.
                    fileListBean.setFileName(data.getStringExtra("fileName"));
                    fileListAdapter.setData(fileList);
                    agreementAdapter.setData(agreementList);
                }
            }
        }
        //移交案件
        else if (requestCode == 1004) {
            if (resultCode == getActivity().RESULT_OK) {
                // Exits the lawyer saved in lawyerPos, with the approvers chosen in
                // OnlyCompileActivity.
                caseMove(lawyerList.get(lawyerPos), 3, (List) data.getSerializableExtra("compileBeanList"));
            }
        }
        else if (requestCode == 1207) {
            // A company change was submitted: swap the links and reload.
            if (resultCode == getActivity().RESULT_OK) {
                tvEditCompany.setVisibility(View.GONE);
                tvEditCompanyCompile.setVisibility(View.VISIBLE);
                getCaseDes();
            }
        }

    }


    /**
     * 合并案件信息
     */
    public void getCaseFieldList() {
        // Merges top fields, then bottom fields, into caseFieldList, emptying it first.
        caseFieldList.clear();
        if (!StringUtil.isEmpty(topCaseFieldList)) {
            caseFieldList.addAll(topCaseFieldList);
        }
        if (!StringUtil.isEmpty(bottomCaseFieldList)) {
            caseFieldList.addAll(bottomCaseFieldList);
        }
    }




    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
