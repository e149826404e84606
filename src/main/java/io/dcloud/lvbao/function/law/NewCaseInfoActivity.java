/*
 * Shows one case as a set of tabbed pages and runs the actions around it: editing the case, adding
 * files, closing or filing it, and approving or withdrawing when the page is opened from an
 * approval list. initView reads the Intent extras and registers local broadcasts. It then starts
 * getLawType, whose answer sets caseStatus and leads to isOnlyRead, which builds titlePage and
 * mFragments in matching order and attaches the pager. checkCase starts right after and may answer
 * in either order. Each request's callBack reads the field that its jsonAnalysis parsed into.
 * Header buttons and popup items are chosen from the title at pageSelected, pageFrom and
 * caseStatus, so the tab list must exist before setMoreUI or showPopupWindow run.
 */
package io.dcloud.lvbao.function.law;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ScheduleReminderActivity;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.custom.AttachButton;
import io.dcloud.lvbao.custom.NoScrollViewPager;
import io.dcloud.lvbao.function.admin.AddAdministrativeActivity;
import io.dcloud.lvbao.function.admin.CollectMoneyActivity;
import io.dcloud.lvbao.function.admin.FinanceAdministrativeActivity;
import io.dcloud.lvbao.function.advancecase.AdvanceCreateCaseActivity;
import io.dcloud.lvbao.function.adviser.AddContactActivity;
import io.dcloud.lvbao.function.calendar.NewAddCalendarActivity;
import io.dcloud.lvbao.function.callcar.CallCarMainActivity;
import io.dcloud.lvbao.function.cases.CaseAgreeReturnActivity;
import io.dcloud.lvbao.function.cases.CaseBookFragment;
import io.dcloud.lvbao.function.cases.CaseCustomerFileFragment;
import io.dcloud.lvbao.function.cases.CaseFunctionActivity;
import io.dcloud.lvbao.function.cases.CaseInsureListActivity;
import io.dcloud.lvbao.function.cases.CaseModifyRecordFragment;
import io.dcloud.lvbao.function.cases.CaseRevokeFileListActivity;
import io.dcloud.lvbao.function.cases.CreateCaseActivity;
import io.dcloud.lvbao.function.cases.CustomerServiceActivity;
import io.dcloud.lvbao.function.cases.NewCaseCalendarFragment;
import io.dcloud.lvbao.function.cases.NewCaseFinanceInfoFragment;
import io.dcloud.lvbao.function.cases.NewCaseInfoFragment;
import io.dcloud.lvbao.function.cases.NewCaseLogFragment;
import io.dcloud.lvbao.function.cases.NewCaseWorkFragment;
import io.dcloud.lvbao.function.cases.NewFinishCaseActivitys;
import io.dcloud.lvbao.function.cases.bean.CaseCloseDetailBean;
import io.dcloud.lvbao.function.compile.CompileReplyActivity;
import io.dcloud.lvbao.function.compile.CompileSetActivity;
import io.dcloud.lvbao.function.entity.obj.ApprovalUserListBean;
import io.dcloud.lvbao.function.entity.obj.CompileBean;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.req.BaseReqObj;
import io.dcloud.lvbao.function.entity.req.CaseInfoReq;
import io.dcloud.lvbao.function.entity.res.BudgetRes;
import io.dcloud.lvbao.function.entity.res.DiligenceSysConfigRes;
import io.dcloud.lvbao.function.entity.res.PushCaseInfoRes;
import io.dcloud.lvbao.function.kpilog.CreateLogActivity;
import io.dcloud.lvbao.function.law.addcase.AgreeFileActivity;
import io.dcloud.lvbao.function.law.entity.CaseFieldBean;
import io.dcloud.lvbao.function.law.entity.CaseInfoBean;
import io.dcloud.lvbao.function.law.entity.LawyerListBean;
import io.dcloud.lvbao.function.law.entity.OptionBean;
import io.dcloud.lvbao.function.law.entity.req.AddCaseReq;
import io.dcloud.lvbao.function.law.entity.req.CaseFileCheckReq;
import io.dcloud.lvbao.function.law.entity.req.SpprovalFlowReq;
import io.dcloud.lvbao.function.law.entity.res.CaseFieldRes;
import io.dcloud.lvbao.function.law.entity.res.CaseFileCheckRes;
import io.dcloud.lvbao.function.law.entity.res.ReadOnlyRes;
import io.dcloud.lvbao.function.law.entity.res.SpprovalFlowRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.Utils;
import io.dcloud.lvbao.utils.WorkPromissionUtil;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;
import io.dcloud.lvbao.view.modifytab.ModifyTabLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click listener for every header and footer button and as the pager's page-change
 * listener, so both onClick and onPageSelected share the case fields below with the network
 * callbacks.
 */
public class NewCaseInfoActivity extends FragmentActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {
    /**
     * These views and the case fields below belong to this page, so a case page opened on top of
     * it (a related case, a log's case) leaves them alone. The detail and work fragments reach
     * setPageTitle through their host activity.
     */
    ImageView img_moredian, img_add_contact, img_update_case;
    TextView tv_title;

    NoScrollViewPager viewpage_law;
    /**
     * Created anew by each successful isOnlyRead answer, after mFragments and titlePage have been
     * refilled, so its count and titles match the lists at that moment.
     */
    private MyPagerAdapter adapter;
    /**
     * Pages of the pager in tab order; isOnlyRead adds each fragment together with its title in
     * titlePage, so the same index names the same tab in both lists.
     */
    List<Fragment> mFragments = new ArrayList<>();
    ModifyTabLayout tablayout;
    ImageView iv_back;
    LinearLayout layout_finish, layout_finish_case, layout_finish_case_view, layout_case_cancelled, layout_secure_entrust, layoutTab, layoutCancelcompile, layoutCompileMore, layoutSurecompile, layoutCancompile;
    TextView tvReturn, tvSure, tvCancel, tvNotice;
    EditText etCompileinfo;

    AttachButton img_addcase_function;
    Loading loading;
    /**
     * Holds the "from" extra, or "" when it is missing, so contains() and equals() checks never
     * meet null. contains() is case-sensitive: "caseCompile" does not contain "compile", so that
     * source keeps the full tabs and header buttons, while "compileList" matches.
     */
    String pageFrom = "";
    String pageTab = "";
    String companyId = "";
    String lawyerId = "", lawyerName = "";
    /**
     * Titles of the built tabs; setMoreUI, showPopupWindow and onActivityResult find the current
     * tab by comparing the title at pageSelected with fixed strings.
     */
    List<String> titlePage = new ArrayList<>();
    /**
     * caseStatus is a numeric string that the tab and menu rules parse with Double.parseDouble,
     * for example "14.5" or "3.2". It comes first from the Intent, then from the case info answer,
     * then from setPageTitle.
     */
    String caseStatus = "", caseTypeName = "", caseNo = "", caseReason = "", caseName = "", caseParty = "", grantType = "";
    boolean reopenFlag = false, isPreCase = false;
    String assignTeam = "", assignTeamName = "", applyUserId = "", flowApprovalId = "";
    String expireDate = null;
    List<CaseCloseDetailBean> caseCloseDetailList = new ArrayList<>();
    /**
     * Index into titlePage and mFragments of the visible tab; onPageSelected updates it and
     * onCreate resets it to 0 to match the first page the pager shows.
     */
    int pageSelected = 0;
    /**
     * Public, read by the work fragment. isOnlyRead sets it from the server and forces it to false
     * in full-tab mode.
     */
    public boolean readOnlyFlag = false;//true只读
    /**
     * Filled from the case info answer in getLawType; for the special-case source that request is
     * skipped, so these keep their defaults.
     */
    public boolean filingShow, conflictExemptShow, exemptWaitUpload;
    public String exemptHistoryId;//记录Id
    /**
     * Each fragment reference stays null when isOnlyRead does not build its tab, which is why
     * callers test for null before using one.
     */
    NewCaseInfoFragment lawInfoFragment = null;
    LawManuscriptFragments lawManuscriptFragment = null;
    NewCaseFinanceInfoFragment caseFinanceInfoFragment = null;
    NewCaseWorkFragment lawWorkFragment = null;
    NewCaseLogFragment newCaseLogFragment = null;
    NewCaseCalendarFragment newCaseCalendarFragment = null;
    CaseCustomerFileFragment caseCustomerFileFragment = null;
    CaseBookFragment caseBookFragment = null;
    CaseModifyRecordFragment caseModifyRecordFragment = null;

    /**
     * Approval fields come from the Intent only for approval-list sources and are sent back
     * unchanged in the approval request and the refresh broadcast.
     */
    String caseId = "", caseType = "", caseClass = "", approvalStatus = "", applyUser = "", businessId = "",
            flowItemId = "", type = "", tab = "", casePhaseNo = "", agentPoint = "";
    ReadOnlyRes readOnlyRes = null;
    /**
     * True until the read-only answer replaces it; when false the finance tab is not built and
     * caseFinanceInfoFragment stays null.
     */
    boolean budgetPermissionCheck = true;

    CustomMessageBean customMessageBean = null;
    List<CustomerObj> listCustomerAttorney = new ArrayList<>();
    String customerId = null, customerName = null;
    List<ApprovalUserListBean> approvalUserList = new ArrayList<>();

    /**
     * result is written by both withdraw requests and by the approval request, so whichever answer
     * was parsed last is what each callBack reads.
     */
    BaseResult baseResult = null, result = null;
    BudgetRes budgetRes = null;
    /**
     * 1 for a close request and 2 for a filing request, set by getSpprovalFlow and forwarded as
     * "doFlag" to the finish page by the three close options.
     */
    int doFlag = 0;
    String finishDes = null;
    SpprovalFlowRes spprovalFlowRes = null;
    MyBroadcast myBroadcast = null;
    LocalBroadcastManager lbm = null;
    /**
     * isCollectCase chooses fromFlag 1 over 2 and pageFlag "2" over "1" for opened pages, and
     * drops the log and calendar tabs. caseIsValid stays false until checkCase gets a true answer.
     */
    boolean isCollectCase = false, caseIsValid = false;
    /**
     * Public; in the reduced tab mode it adds the contract-change tab, and together with a team
     * flag other than "1" it also selects that reduced mode.
     */
    public boolean caseModifyFlag = false;

    CaseFileCheckRes caseFileCheckRes = null;
    DiligenceSysConfigRes sysConfigRes = null;
    /**
     * Built on first use and then reused, so the menu items it was given, which depend on
     * canToOther at that time, do not change when a later broadcast changes canToOther.
     */
    ButtomMuneDialog compileDialog = null;
    /**
     * addSignType is "1" or "2" depending on which add-sign menu was chosen. approvalFlag is "6"
     * after a transfer selection and "7" after an add-sign selection and is sent as the approval
     * status when the settings page confirms.
     */
    String addSignType = "1", approvalFlag = null;
    List<String> approvalUserIdList = new ArrayList<>();
    List<String> approvalUserNameList = new ArrayList<>();
    /**
     * Updated by the "CASE_COMPILE_ORAND" broadcast; when false at the first compileDialog build,
     * the transfer and forward add-sign items are left out.
     */
    boolean canToOther = true;
    /**
     * Sent as the or-and setting for transfer and add-sign; "1" until the "CASE_COMPILE_ORAND"
     * broadcast replaces it.
     */
    String orAnd = "1";
    ButtomMuneDialog orAddDialog = null;
    /**
     * Filled by the "CASE_REVOKE_FILE" broadcast and handed to CaseRevokeFileListActivity when
     * approving or rejecting an approval of type "39".
     */
    String revokeRemark = null;
    List<FileListBean> revokeFileList = new ArrayList<>();
    /**
     * Last value from "CASE_COMPILE_SHOWVIEW": 0, 1 or 2 selects which approval footer is visible.
     */
    int compileStatus = 0;
    PushCaseInfoRes pushCaseInfoRes = null;
    CaseFieldRes caseFieldRes = null;
    /**
     * Custom field entries kept by getCaseField, only those with a set id and a value other than
     * empty or "[]".
     */
    List<CaseFieldBean> fieldList = new ArrayList<>();
    List<OptionBean> fieldCompileList = new ArrayList<>();
    String filingDetailId = "", specialCaseType = "";
    /**
     * isCaseMenuAddFile is recomputed at the start of each setCaseFunction call and chooses the
     * "caseMenuAddFile" source for the file pages.
     */
    boolean isAuditUser = false, isCaseMenuAddFile = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so the title bar is removed
        // and the white status bar with dark icons is set up before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        Utils.setDarkStatusIcon(this, true);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_law_des);
        // caseStatus is replaced by the Intent extra a few steps later in initView, which may be
        // null; the tab and button rules guard that with isEmpty checks.
        caseStatus = "";//每次进入页面都需重置
        pageSelected = 0;
        flowApprovalId = "";
        initView();
    }

    protected void initView() {
        // The receiver is registered with the local broadcast manager held in lbm, and onDestroy
        // unregisters it through the same fields.
        lbm = LocalBroadcastManager.getInstance(this);
        myBroadcast = new MyBroadcast();
        IntentFilter filter = new IntentFilter();
        filter.addAction("CLOSEADDCASEPAGE");
        filter.addAction("CLOSEADDCASEPAGE_NEW");
        filter.addAction("searchData");
        filter.addAction("CASE_REVOKE_FILE");
        filter.addAction("CASE_COMPILE_SHOW_MOREVIEW");
        filter.addAction("CASE_COMPILE_SHOWVIEW");
        filter.addAction("CASE_COMPILE_DO");
        filter.addAction("CASE_COMPILE_ORAND");
        lbm.registerReceiver(myBroadcast, filter);

        // Every later pageFrom check calls contains() or equals() on it, so an absent extra
        // becomes "" here.
        pageFrom = StringUtil.isEmpty(getIntent().getStringExtra("from")) ? "" : getIntent().getStringExtra("from");
        // Other extras are read without defaults and may be null; checkCase returns early when
        // caseId is empty.
        caseId = getIntent().getStringExtra("caseId");
        caseType = getIntent().getStringExtra("caseType");
        caseClass = getIntent().getStringExtra("caseClass");
        isCollectCase = getIntent().getBooleanExtra("isCollectCase", false);
        caseStatus = getIntent().getStringExtra("caseStatus");
        isPreCase = getIntent().getBooleanExtra("isPreCase", false);
        reopenFlag = getIntent().getBooleanExtra("reopenFlag", false);
        caseModifyFlag = getIntent().getBooleanExtra("caseModifyFlag", false);
        approvalStatus = getIntent().getStringExtra("approvalStatus");
        filingDetailId = getIntent().getStringExtra("filingDetailId");
        specialCaseType = getIntent().getStringExtra("specialCaseType");
        isAuditUser = getIntent().getBooleanExtra("isAuditUser", false);

        // The approval fields are read only when the page comes from an approval list. Otherwise
        // companyId stays empty until setPageTitle fills it, and flowApprovalId stays as reset in
        // onCreate.
        if (pageFrom.contains("compileList") || pageFrom.equals("specialCase_hideTab_compile")) {
            companyId = getIntent().getStringExtra("companyId");
            flowApprovalId = getIntent().getStringExtra("flowApprovalId");
            applyUser = getIntent().getStringExtra("applyUser");
            businessId = getIntent().getStringExtra("businessId");
            flowItemId = getIntent().getStringExtra("flowItemId");
            type = getIntent().getStringExtra("type");
            pageTab = getIntent().getStringExtra("pageTab");
            tab = getIntent().getStringExtra("tab");
            // Both casts are unchecked; the sender must put a CustomMessageBean and a List of
            // ApprovalUserListBean under these keys.
            customMessageBean = (CustomMessageBean) getIntent().getSerializableExtra("msgToCompile");
            approvalUserList = (List<ApprovalUserListBean>) getIntent().getSerializableExtra("approvalUserList");
        }
        iv_back = findViewById(R.id.iv_back);
        tv_title = findViewById(R.id.tv_title);
        tablayout = findViewById(R.id.tablayout);
        layoutTab = findViewById(R.id.layout_tab);
        viewpage_law = findViewById(R.id.viewpage_law);
        img_moredian = findViewById(R.id.img_moredian);
        img_add_contact = findViewById(R.id.img_add_contact);
        img_update_case = findViewById(R.id.img_update_case);
        loading = findViewById(R.id.loading);
        img_addcase_function = findViewById(R.id.img_addcase_function);
        layout_finish = findViewById(R.id.layout_finish);
        layout_finish_case_view = findViewById(R.id.layout_finish_case_view);
        layout_finish_case = findViewById(R.id.layout_finish_case);
        layout_secure_entrust = findViewById(R.id.layout_secure_entrust);
        layout_case_cancelled = findViewById(R.id.layout_case_cancelled);
        tvCancel = findViewById(R.id.tv_cancel);
        tvNotice = findViewById(R.id.tv_notice);
        layoutCancelcompile = findViewById(R.id.layout_cancelcompile);
        layoutCompileMore = findViewById(R.id.layout_compile_more);
        layoutSurecompile = findViewById(R.id.layout_surecompile);
        layoutCancompile = findViewById(R.id.layout_cancompile);
        tvReturn = findViewById(R.id.tv_return);
        tvSure = findViewById(R.id.tv_sure);
        etCompileinfo = findViewById(R.id.et_compileinfo);

        // Empties the page list before the chain of requests refills it in isOnlyRead.
        mFragments.clear();
        // Starts the case info request; the tabs and the pager adapter appear only after its
        // answer and the read-only answer arrive.
        getLawType();//获取案件信息

        iv_back.setOnClickListener(this);
        viewpage_law.setOnPageChangeListener(this);
        img_moredian.setOnClickListener(this);
        img_add_contact.setOnClickListener(this);
        img_update_case.setOnClickListener(this);
        img_addcase_function.setOnClickListener(this);
        layout_finish.setOnClickListener(this);
        layout_finish_case.setOnClickListener(this);
        layout_secure_entrust.setOnClickListener(this);
        layout_case_cancelled.setOnClickListener(this);
        tvReturn.setOnClickListener(this);
        tvSure.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        tvNotice.setOnClickListener(this);
        layoutCompileMore.setOnClickListener(this);

        // Runs right after getLawType starts; its answer sets caseIsValid, which the close sheet
        // reads later.
        checkCase();//检验是否存在有效归档
    }

    /**
     * Returns "" rather than null when the title view is empty, so callers can append it directly.
     */
    public String getPageTitle() {
        return TextUtils.isEmpty(tv_title.getText()) ? "" : tv_title.getText().toString();
    }

    /**
     * Copies case facts from caseInfoBean into the fields used by the tab rules, the menus
     * and the pages opened from here, and sets the title. It does nothing when caseInfoBean is
     * null. caseKind "1" reads getLitigation(), "2" getNonLitigation() and "3" getAdviserPojo().
     * Any other value leaves the case fields unchanged but still updates the lawyer and the
     * buttons.
     */
    public void setPageTitle(String tag, String tagValue, String caseKind, CaseInfoBean caseInfoBean) {
        if (caseInfoBean == null) {
            return;
        }
        applyUserId = caseInfoBean.getApplyUserId();
        // A flowApprovalId passed in the Intent wins; the case's own id is used only when none was
        // given. Example: Intent id "" and case id "F1" gives "F1", while Intent id "F0" stays
        // "F0".
        if (StringUtil.isEmpty(flowApprovalId) && !StringUtil.isEmpty(caseInfoBean.getFlowApprovalId())) {//传值为空 且 获取新值
            flowApprovalId = caseInfoBean.getFlowApprovalId();
        }
        Log.i("tljflowApprovalId", "333flowApprovalId:" + flowApprovalId);
        // Approval sources set companyId from the Intent; every other source takes the current
        // user's company here.
        if (StringUtil.isEmpty(companyId)) {
            companyId = H5Util.getCompanyId();
        }
        if (!StringUtil.isEmpty(caseKind)) {
            if (caseKind.equals("1")) {
                grantType = caseInfoBean.getLitigation().getGrantType();//委托协议分类：1非全委，2全委
                caseStatus = caseInfoBean.getLitigation().getCaseStatus();
                caseTypeName = caseInfoBean.getLitigation().getCaseTypeName();
                caseNo = caseInfoBean.getLitigation().getCaseNo();
                caseReason = caseInfoBean.getLitigation().getCaseReason();
                assignTeam = caseInfoBean.getLitigation().getAssignTeam();
                assignTeamName = caseInfoBean.getLitigation().getAssignTeamName();
                // caseName joins the number and reason with "--". Example: caseNo "A1" and reason
                // "contract" give "A1--contract"; an empty reason gives just "A1".
                caseName = caseNo + (StringUtil.isEmpty(caseInfoBean.getLitigation().getCaseReason()) ? "" : "--" + caseInfoBean.getLitigation().getCaseReason());
                isPreCase = caseInfoBean.getLitigation().isPreCase();
                reopenFlag = caseInfoBean.getLitigation().getReopenFlag();
                if (tv_title != null) {
                    // For the case type "刑事" the title is the principal; other litigation titles
                    // are built from the parties. Example: party "X" and opposite "Y" give "X VS
                    // Y"; only "Y" gives "Y".
                    if (caseInfoBean.getLitigation().getCaseTypeName().equals("刑事")) {
                        caseParty = caseInfoBean.getLitigation().getPrincipal();
                        tv_title.setText(!StringUtil.isEmpty(caseParty) ? caseParty : caseNo);
                    } else {
                        if (!StringUtil.isEmpty(caseInfoBean.getLitigation().getParty()) && !StringUtil.isEmpty(caseInfoBean.getLitigation().getOppositeParty())) {
                            caseParty = caseInfoBean.getLitigation().getParty() + " VS " + caseInfoBean.getLitigation().getOppositeParty();
                        } else if (!StringUtil.isEmpty(caseInfoBean.getLitigation().getParty())) {
                            caseParty = caseInfoBean.getLitigation().getParty();
                        } else if (!StringUtil.isEmpty(caseInfoBean.getLitigation().getOppositeParty())) {
                            caseParty = caseInfoBean.getLitigation().getOppositeParty();
                        } else {
                            caseParty = "";
                        }
                        // When no party name is known, the case number becomes the title.
                        tv_title.setText(!StringUtil.isEmpty(caseParty) ? caseParty : caseNo);
                    }
                }
            } else if (caseKind.equals("2")) {
                grantType = caseInfoBean.getNonLitigation().getGrantType();//委托协议分类：1非全委，2全委
                caseStatus = caseInfoBean.getNonLitigation().getCaseStatus();
                caseTypeName = caseInfoBean.getNonLitigation().getCaseTypeName();
                caseNo = caseInfoBean.getNonLitigation().getCaseNo();
                caseReason = caseInfoBean.getNonLitigation().getCaseReason();
                assignTeam = caseInfoBean.getNonLitigation().getAssignTeam();
                assignTeamName = caseInfoBean.getNonLitigation().getAssignTeamName();
                caseName = caseNo + (StringUtil.isEmpty(caseInfoBean.getNonLitigation().getCaseReason()) ? "" : "--" + caseInfoBean.getNonLitigation().getCaseReason());
                isPreCase = caseInfoBean.getNonLitigation().isPreCase();
                reopenFlag = caseInfoBean.getNonLitigation().getReopenFlag();
                if (tv_title != null) {
                    caseParty = caseInfoBean.getNonLitigation().getPrincipal();
                    tv_title.setText(!StringUtil.isEmpty(caseParty) ? caseParty : caseNo);
                }
            } else if (caseKind.equals("3")) {
                caseStatus = caseInfoBean.getAdviserPojo().getCaseStatus();
                caseTypeName = "顾问中心";
                caseNo = caseInfoBean.getAdviserPojo().getCaseNo();
                caseReason = caseInfoBean.getAdviserPojo().getCaseReason();
                assignTeam = caseInfoBean.getAdviserPojo().getAssignTeam();
                assignTeamName = caseInfoBean.getAdviserPojo().getAssignTeamName();
                caseName = caseNo + (StringUtil.isEmpty(caseInfoBean.getAdviserPojo().getCaseReason()) ? "" : "--" + caseInfoBean.getAdviserPojo().getCaseReason());
                // Adviser cases are never treated as pre-cases, and grantType is not touched for
                // them, so it keeps any earlier value.
                isPreCase = false;
                reopenFlag = caseInfoBean.getAdviserPojo().getReopenFlag();
                if (tv_title != null) {
                    caseParty = caseInfoBean.getAdviserPojo().getPrincipal();
                    tv_title.setText(!StringUtil.isEmpty(caseParty) ? caseParty : caseNo);
                }
            }
        }
        // Only the first lawyer whose identity keys contain "12" is kept. When none matches,
        // lawyerId and lawyerName are empty, and the invoice request in setCaseFunction passes
        // those on.
        lawyerId = "";
        lawyerName = "";
        if (!StringUtil.isEmpty(caseInfoBean.getLawyerList())) {
            for (LawyerListBean bean : caseInfoBean.getLawyerList()) {
                if (!StringUtil.isEmpty(bean.getIdentityKeys()) && bean.getIdentityKeys().contains("12")) {
                    lawyerId = bean.getUserId();
                    lawyerName = bean.getUserName();
                    break;
                }
            }
        }
        // The add-contact button is hidden first and then shown again by setMoreUI only on the
        // contacts tab.
        img_add_contact.setVisibility(View.GONE);
        setMoreUI();
        //隐藏权限是否隐藏更多按钮
        if (img_update_case.getVisibility() == View.GONE && !pageFrom.contains("claim_hideTab") && !pageFrom.contains("JournalDes_hideTab")
                && !pageFrom.contains("specialCase_hideTab") && !pageFrom.equals("compileList") && !pageFrom.contains("compile") && !readOnlyFlag
                && titlePage.get(pageSelected).equals("案件详情") &&
                ((!isPreCase && !StringUtil.isEmpty(caseStatus) && !caseStatus.equals("5")) || (isPreCase && !StringUtil.isEmpty(caseStatus) &&
                        (Double.parseDouble(caseStatus) < 3.1 || Double.parseDouble(caseStatus) == 3.2 || Double.parseDouble(caseStatus) == 3.3)))) {
            if (isPreCase) {
                img_moredian.setVisibility(Double.parseDouble(caseStatus) < 3.1 ? View.VISIBLE : View.GONE);
            } else {
                img_moredian.setVisibility(View.VISIBLE);
            }
            if (!caseStatus.equals("13")) {
                img_update_case.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        //更改标题选中项的样式
        try {
            for (int i = 0; i < titlePage.size(); i++) {
                tablayout.getTextView(i).setTextSize(15);
            }
            tablayout.getTextView(position).setTextSize(17);
            pageSelected = position;
            setMoreUI();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Sets the header buttons from the current tab, the page source and the case status. Each call
     * starts from edit and add-contact GONE and more INVISIBLE; INVISIBLE keeps the header width,
     * GONE removes the view from layout. Sources containing a hide-tab marker or "compile", and
     * read-only mode, leave both hidden.
     */
    public void setMoreUI() {
        // These defaults stand whenever no branch below matches, for example on the
        // contract-change or shared-drive tab.
        img_update_case.setVisibility(View.GONE);
        img_moredian.setVisibility(View.INVISIBLE);
        img_add_contact.setVisibility(View.GONE);
        LogUtil.longLog("tljMoreUI", pageFrom + "====" + caseStatus + "====" + readOnlyFlag);
        if (pageFrom.contains("claim_hideTab") || pageFrom.contains("JournalDes_hideTab") || pageFrom.contains("specialCase_hideTab")
                || pageFrom.equals("compileList") || pageFrom.contains("compile") || readOnlyFlag) {
            img_moredian.setVisibility(View.INVISIBLE);
            img_update_case.setVisibility(View.GONE);
        } else if (titlePage.get(pageSelected).equals("案件详情") &&
                ((!isPreCase && !StringUtil.isEmpty(caseStatus) && !caseStatus.equals("5")) || (isPreCase && !StringUtil.isEmpty(caseStatus) &&
                        (Double.parseDouble(caseStatus) < 3.1 || Double.parseDouble(caseStatus) == 3.2 || Double.parseDouble(caseStatus) == 3.3)))) {
            // For pre-cases only statuses below 3.1 show the more button. Example: "2" shows it,
            // "3.2" or "3.3" hide it while still showing edit, and "3.1" fails the test above, so
            // the defaults stay.
            if (isPreCase) {
                img_moredian.setVisibility(Double.parseDouble(caseStatus) < 3.1 ? View.VISIBLE : View.GONE);
            } else {
                img_moredian.setVisibility(View.VISIBLE);
            }
            // Status "13" keeps the edit button hidden even when the more button is shown.
            if (!caseStatus.equals("13")) {
                img_update_case.setVisibility(View.VISIBLE);
            }
        } else if (titlePage.get(pageSelected).equals("财务信息")) {
            img_moredian.setVisibility(View.INVISIBLE);
        } else if (titlePage.get(pageSelected).equals("工作平台")) {
            img_moredian.setVisibility(View.VISIBLE);
        } else if (titlePage.get(pageSelected).equals("工作日志")) {
            img_moredian.setVisibility(View.VISIBLE);
        } else if (titlePage.get(pageSelected).equals("工作日历")) {
            img_moredian.setVisibility(View.INVISIBLE);
        } else if (titlePage.get(pageSelected).equals("工作底稿")) {
            img_moredian.setVisibility(View.VISIBLE);
        } else if (titlePage.get(pageSelected).equals("本案通讯录")) {
            img_add_contact.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        //防止快速点击出现两次弹窗bug
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.iv_back://返回
                    finish();
                    break;
                case R.id.img_moredian://更多按钮
                    showPopupWindow(img_moredian);
                    break;
                case R.id.img_add_contact://新增联系人
                    startActivityForResult(new Intent(NewCaseInfoActivity.this, AddContactActivity.class)
                            .putExtra("pageFrom", "addContact").putExtra("caseId", caseId), 1114);
                    break;
                case R.id.img_update_case://修改案件
                    // Editing is refused while the detail fragment reports a pending
                    // case-modification approval.
                    if (lawInfoFragment != null && lawInfoFragment.caseModifyInApprovalFlag) {
                        ToastUtil.toastLongMessage("案情修改审批中，不能修改案件！");
                        return;
                    }
                    // Pre-cases open the pre-case form and others the full form, both with request
                    // code 110, whose OK result goes to the detail fragment. The pager then moves
                    // to the first tab.
                    if (isPreCase) {//跳转到预立案
                        startActivityForResult(new Intent(NewCaseInfoActivity.this, AdvanceCreateCaseActivity.class)
                                        .putExtra("fromFlag", isCollectCase ? 1 : 2).putExtra("caseId", caseId).putExtra("caseClass", caseClass)
                                        .putExtra("caseType", caseType).putExtra("from", "caseUpdate").putExtra("pageTitle", caseTypeName),
                                110);
                    } else {
                        startActivityForResult(new Intent(NewCaseInfoActivity.this, CreateCaseActivity.class)
                                        .putExtra("fromFlag", isCollectCase ? 1 : 2).putExtra("caseId", caseId).putExtra("caseClass", caseClass)
                                        .putExtra("caseType", caseType).putExtra("from", "caseUpdate").putExtra("pageTitle", caseTypeName),
                                110);
                    }
                    viewpage_law.setCurrentItem(0);
                    break;
                case R.id.img_addcase_function:
                    // Request 1801 makes the chosen action come back as the result code, which
                    // onActivityResult hands to setCaseFunction. The "caseStatus" extra is the
                    // String "11" when the status is empty and otherwise a Double, for example
                    // 14.5, so the receiver gets a Serializable of either type.
                    startActivityForResult(new Intent(NewCaseInfoActivity.this, CaseFunctionActivity.class)
                                    .putExtra("pageFlag", isCollectCase ? "2" : "1").putExtra("caseId", caseId).putExtra("caseClass", caseClass)
                                    .putExtra("caseType", caseType).putExtra("isPreCase", isPreCase).putExtra("reopenFlag", reopenFlag)
                                    .putExtra("caseStatus", StringUtil.isEmpty(caseStatus) ? "11" : Double.parseDouble(caseStatus)),
                            1801);
                    break;
                // A tap on the area outside the close sheet hides the sheet.
                case R.id.layout_finish://点击弹窗之外区域
                    layout_finish_case_view.setVisibility(View.GONE);
                    break;
                // The three close options open the same finish page and differ only in pageFrom
                // and isMove: "finishCase" sends false, "secureEntrust" and "caseCancelled" send
                // true. All reuse doFlag and spprovalFlowRes from the last getSpprovalFlow.
                case R.id.layout_finish_case://结案和归档
                    layout_finish_case_view.setVisibility(View.GONE);
                    startActivity(new Intent(NewCaseInfoActivity.this, NewFinishCaseActivitys.class)
                            .putExtra("caseId", caseId).putExtra("caseClass", caseClass).putExtra("pageFrom", "finishCase")
                            .putExtra("caseType", caseType).putExtra("caseTypeName", caseTypeName).putExtra("grantType", grantType)
                            .putExtra("assignTeam", assignTeam).putExtra("doFlag", doFlag)
                            .putExtra("isMove", false).putExtra("reopenFlag", reopenFlag).putExtra("spprovalFlowRes", spprovalFlowRes)
                            .putExtra("caseCloseDetailList", (Serializable) caseCloseDetailList).putExtra("caseIsValid", caseIsValid));
                    break;
                case R.id.layout_secure_entrust://保管退回
                    layout_finish_case_view.setVisibility(View.GONE);
                    startActivity(new Intent(NewCaseInfoActivity.this, NewFinishCaseActivitys.class)
                            .putExtra("caseId", caseId).putExtra("caseClass", caseClass).putExtra("pageFrom", "secureEntrust")
                            .putExtra("caseType", caseType).putExtra("caseTypeName", caseTypeName).putExtra("grantType", grantType)
                            .putExtra("assignTeam", assignTeam).putExtra("doFlag", doFlag)
                            .putExtra("isMove", true).putExtra("reopenFlag", reopenFlag).putExtra("spprovalFlowRes", spprovalFlowRes)
                            .putExtra("caseCloseDetailList", (Serializable) caseCloseDetailList).putExtra("caseIsValid", caseIsValid));
                    break;
                case R.id.layout_case_cancelled://注销作废
                    layout_finish_case_view.setVisibility(View.GONE);
                    startActivity(new Intent(NewCaseInfoActivity.this, NewFinishCaseActivitys.class)
                            .putExtra("caseId", caseId).putExtra("caseClass", caseClass).putExtra("pageFrom", "caseCancelled")
                            .putExtra("caseType", caseType).putExtra("caseTypeName", caseTypeName).putExtra("grantType", grantType)
                            .putExtra("assignTeam", assignTeam).putExtra("doFlag", doFlag)
                            .putExtra("isMove", true).putExtra("reopenFlag", reopenFlag).putExtra("spprovalFlowRes", spprovalFlowRes)
                            .putExtra("caseCloseDetailList", (Serializable) caseCloseDetailList).putExtra("caseIsValid", caseIsValid));
                    break;
                case R.id.tv_sure://同意通过
                    // With the revoke-file feature on, an approval of type "39" first opens the
                    // file list. Its result 1602 then approves with status "3" and the chosen
                    // files.
                    if (ConstantUtils.caseRevokeFileType && !StringUtil.isEmpty(type) && type.equals("39")) {
                        startActivityForResult(new Intent(this, CaseRevokeFileListActivity.class).putExtra("revokeRemark", revokeRemark)
                                        .putExtra("caseId", caseId).putExtra("companyId", companyId)
                                        .putExtra("revokeFileList", (Serializable) revokeFileList),
                                1602);
                    } else {
                        // Disabling the button keeps a second tap from sending a duplicate
                        // approval; toCommitInfo enables it again when the answer fails or is
                        // missing.
                        tvSure.setEnabled(false);
                        toCommitInfo(etCompileinfo.getText().toString(), "3", null, null, false, null);
                    }
                    break;
                case R.id.tv_return://驳回
                    // Rejecting asks for confirmation first. For type "39" with the revoke-file
                    // feature on it goes through the file list with request 1601, otherwise it
                    // sends status "2" at once.
                    new TUIKitDialog(NewCaseInfoActivity.this).builder()
                            .setCancelable(false)
                            .setCancelOutside(true)
                            .setTitle("您确定要驳回该申请么?")
                            .setDialogWidth(0.75f)
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (ButtonUtils.isFastDoubleClick()) {
                                        if (ConstantUtils.caseRevokeFileType && !StringUtil.isEmpty(type) && type.equals("39")) {
                                            startActivityForResult(new Intent(NewCaseInfoActivity.this, CaseRevokeFileListActivity.class)
                                                            .putExtra("revokeRemark", revokeRemark).putExtra("caseId", caseId).putExtra("companyId", companyId)
                                                            .putExtra("revokeFileList", (Serializable) revokeFileList),
                                                    1601);
                                        } else {
                                            tvReturn.setEnabled(false);
                                            toCommitInfo(etCompileinfo.getText().toString(), "2", null, null, false, null);
                                        }
                                    }
                                }
                            })
                            .setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            }).show();
                    break;
                case R.id.tv_cancel://撤销审批
                    // Withdraw and notice buttons stay disabled until toCommitCancel gets an
                    // answer that it can parse.
                    tvCancel.setEnabled(false);
                    toCommitCancel(1);
                    break;
                case R.id.tv_notice://催办
                    tvNotice.setEnabled(false);
                    toCommitCancel(3);
                    break;
                case R.id.layout_compile_more://加签／转审
                    compileDialog();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Turns an action code into the page it opens. Codes outside the listed ones do nothing,
     * including RESULT_CANCELED 0 and RESULT_OK -1 when the function page returns without a
     * choice.
     */
    public void setCaseFunction(int data) {
        isCaseMenuAddFile = false;
        // Example: status "12" with the flag on and without that work permission sets
        // isCaseMenuAddFile; status "10" or an empty status leaves it false.
        if (!StringUtil.isEmpty(caseStatus) && Double.parseDouble(caseStatus) > 10 && ConstantUtils.caseAgreeFileUpdateFlag &&
                !WorkPromissionUtil.isWorkPromis(this, "3228c86165c511eb883e0242ac110002")) {
            isCaseMenuAddFile = true;//协议结束后-用于上传证据材料
        }
        if (data == 110) {//证据材料
            // The file page source is "createCase" for collected cases, else "caseMenuAddFile" or
            // "createOrUpdateCase" from the check above. Its OK result for 1401 or 1402 moves the
            // pager to the working-papers tab.
            startActivityForResult(new Intent(NewCaseInfoActivity.this, AddLawFileActivity.class).putExtra("pageFrom", isCollectCase ? "createCase" : isCaseMenuAddFile ? "caseMenuAddFile" : "createOrUpdateCase")
                    .putExtra("caseId", caseId).putExtra("caseClass", caseClass).putExtra("caseStatus", caseStatus)
                    .putExtra("chooseType", "1").putExtra("teamId", assignTeam).putExtra("checkFileType", true).putExtra("useSeal", false), 1401);
        } else if (data == 111) {//工作底稿
            startActivityForResult(new Intent(NewCaseInfoActivity.this, AddLawFileActivity.class).putExtra("pageFrom", isCollectCase ? "createCase" : isCaseMenuAddFile ? "caseMenuAddFile" : "createOrUpdateCase")
                    .putExtra("caseId", caseId).putExtra("caseClass", caseClass).putExtra("caseStatus", caseStatus)
                    .putExtra("chooseType", "2").putExtra("teamId", assignTeam).putExtra("checkFileType", true).putExtra("useSeal", false), 1402);
        } else if (data == 112) {//协议文件
            // Opens the agreement file page with an empty AddCaseReq; request 1403 moves to the
            // working-papers tab on success.
            startActivityForResult(new Intent(NewCaseInfoActivity.this, AgreeFileActivity.class).putExtra("pageFrom", "createCase")
                    .putExtra("fileTypeDefault", "").putExtra("caseId", caseId).putExtra("caseClass", caseClass).putExtra("caseReason", caseReason)
                    .putExtra("casePhaseNo", casePhaseNo).putExtra("agentPoint", agentPoint).putExtra("caseType", caseType).putExtra("taskDetailId", "")
                    .putExtra("addCaseReq", new AddCaseReq()).putExtra("chooseViewTag", 0).putExtra("pageFlag", 1403), 1403);
        } else if (data == 113) {//文件盖章
            // Unless the config allows it, statuses of 15 or more are refused. Example: "15" or
            // "16" is blocked, "14.5" goes on.
            if (!ConstantUtils.caseFileApplyConfig && !StringUtil.isEmpty(caseStatus) && (Double.parseDouble(caseStatus) == 15 || Double.parseDouble(caseStatus) > 15)) {
                ToastUtil.toastLongMessage("结案案件，不能提交用章！");
                return;
            }
            startActivityForResult(new Intent(NewCaseInfoActivity.this, AddAdministrativeActivity.class).putExtra("pageFrom", "lawInfo").putExtra("title", "文件盖章申请")
                    .putExtra("subType", "18").putExtra("caseId", caseId).putExtra("caseClass", caseClass)
                    .putExtra("assignTeam", assignTeam).putExtra("assignTeamName", assignTeamName).putExtra("haveCaseFlag", true).putExtra("relatedCaseBizType", "1"), 23);
        } else if (data == 114) {//案件日志
            startActivityForResult(new Intent(NewCaseInfoActivity.this, CreateLogActivity.class).putExtra("pageFrom", "lawDes")
                    .putExtra("caseId", caseId).putExtra("caseName", caseName).putExtra("caseParty", caseParty), 27);
        } else if (data == 115) {//创建任务
            startActivityForResult(new Intent(NewCaseInfoActivity.this, NewAddCalendarActivity.class)
                    .putExtra("pageFrom", isCollectCase ? "onlyCreateTask" : "taskList").putExtra("caseId", caseId).putExtra("caseClass", caseClass)
                    .putExtra("caseName", caseName).putExtra("caseParty", caseParty), 80);
        } else if (data == 116) //新增联系人
        {
            startActivityForResult(new Intent(NewCaseInfoActivity.this, AddContactActivity.class).putExtra("pageFrom", "addContact").putExtra("caseId", caseId), 1114);
        } else if (data == 117) {//创建收款计划
            // Moves to the finance tab first so the new collection plan shows there when request
            // 301 reloads it.
            setViewPageCurrentItem(caseFinanceInfoFragment);
            startActivityForResult(new Intent(NewCaseInfoActivity.this, CollectMoneyActivity.class)
                            .putExtra("pageFrom", "caseDes").putExtra("caseId", caseId).putExtra("caseName", tv_title.getText().toString()),
                    301);
        } else if (data == 118) //申请开票
        {
            // Same 15-or-above rule as sealing, under its own config flag.
            if (!ConstantUtils.caseTicketApplyConfig && !StringUtil.isEmpty(caseStatus) && (Double.parseDouble(caseStatus) == 15 || Double.parseDouble(caseStatus) > 15)) {
                ToastUtil.toastLongMessage("结案案件，不能申请开票！");
                return;
            }
            // Copies the customers from the detail fragment and takes the first as the invoice
            // customer. When the copy is empty, customerId and customerName keep whatever they
            // held before.
            listCustomerAttorney.clear();
            if (lawInfoFragment != null) {
                listCustomerAttorney.addAll(lawInfoFragment.listCustomerAttorney);
            }
            if (!StringUtil.isEmpty(listCustomerAttorney)) {
                customerId = listCustomerAttorney.get(0).getCustomerId();
                customerName = listCustomerAttorney.get(0).getCustomerName();
            }
            startActivityForResult(new Intent(NewCaseInfoActivity.this, AddAdministrativeActivity.class).putExtra("pageFrom", "lawInfo")
                            .putExtra("title", "发票申请").putExtra("subType", "21").putExtra("caseId", caseId).putExtra("lawyerId", lawyerId)
                            .putExtra("lawyerName", lawyerName).putExtra("assignTeam", assignTeam).putExtra("assignTeamName", assignTeamName)
                            .putExtra("caseClass", caseClass).putExtra("haveCaseFlag", true).putExtra("relatedCaseBizType", "1")
                            .putExtra("license", "").putExtra("customerAddress", "").putExtra("bank", "").putExtra("accountNo", "")
                            .putExtra("customerList", (Serializable) listCustomerAttorney),
                    25);
        } else if (data == 119) {//申请报销
            startActivityForResult(new Intent(NewCaseInfoActivity.this, AddAdministrativeActivity.class).putExtra("pageFrom", "lawInfo")
                    .putExtra("assignTeam", assignTeam).putExtra("assignTeamName", assignTeamName).putExtra("title", "支出申请").putExtra("subType", "13").putExtra("caseId", caseId),
                    26);
        } else if (data == 120) {//申请归档
            // Status "14.5" leads to a filing request (2); any other status leads to a close
            // request (1).
            if (!StringUtil.isEmpty(caseStatus) && caseStatus.equals("14.5")) {//申请归档/申请重新归档
                getSpprovalFlow(2);
            } else {
                getSpprovalFlow(1);//申请结案
            }
        } else if (data == 123) {//去呼叫
            getYiQiAccessToken();
        } else if (data == 122) {//案件保险
            startActivity(new Intent(NewCaseInfoActivity.this, CaseInsureListActivity.class)
                    .putExtra("pageFrom", "caseDes").putExtra("caseId", caseId).putExtra("caseNo", caseNo)
                    .putExtra("caseReason", caseReason).putExtra("caseType", caseType).putExtra("caseTypeName", caseTypeName));
        } else if (data == 121 || data == 124 || data == 125) {//客服中心 ---发票  --- 退款
            // Customer service, ticket return and refund share the customer list copy above; the
            // first customer's id and name go to the finance pages.
            listCustomerAttorney.clear();
            if (lawInfoFragment != null) {
                listCustomerAttorney.addAll(lawInfoFragment.listCustomerAttorney);
            }
            if (!StringUtil.isEmpty(listCustomerAttorney)) {
                customerId = listCustomerAttorney.get(0).getCustomerId();
                customerName = listCustomerAttorney.get(0).getCustomerName();
            }
            if (data == 121) {//客服中心  ----直接提交
                startActivity(new Intent(NewCaseInfoActivity.this, CustomerServiceActivity.class)
                        .putExtra("pageFrom", isCollectCase ? "collectCase" : "onLineCase").putExtra("caseId", caseId)
                        .putExtra("caseClass", caseClass).putExtra("listCustomerAttorney", (Serializable) listCustomerAttorney));
            } else if (data == 124) {//退票
                startActivity(new Intent(NewCaseInfoActivity.this, FinanceAdministrativeActivity.class).putExtra("pageFrom", "caseInfoPage")
                        .putExtra("title", "退票申请").putExtra("subType", "35").putExtra("caseId", caseId).putExtra("assignTeam", assignTeam)
                        .putExtra("assignTeamName", assignTeamName).putExtra("customerId", customerId).putExtra("customerName", customerName));
            } else if (data == 125) {//退款
                startActivity(new Intent(NewCaseInfoActivity.this, FinanceAdministrativeActivity.class).putExtra("pageFrom", "caseInfoPage")
                        .putExtra("title", "退款申请").putExtra("subType", "36").putExtra("caseId", caseId).putExtra("assignTeam", assignTeam)
                        .putExtra("assignTeamName", assignTeamName).putExtra("customerId", customerId).putExtra("customerName", customerName));
            }
        } else if (data == 194) {//申请代理协议回退
            // Request 1006 is not routed anywhere in onActivityResult, so the result of this page
            // is not acted on here.
            startActivityForResult(new Intent(NewCaseInfoActivity.this, CaseAgreeReturnActivity.class)
                    .putExtra("pageFrom", "caseList").putExtra("caseId", caseId).putExtra("caseClass", caseClass).putExtra("assignTeam", assignTeam), 1006);
        }
    }

    public void showPopupWindow(View v) {
        // Does nothing when no tabs exist yet or the stored index lies beyond the tab list.
        if (StringUtil.isEmpty(titlePage) || pageSelected > titlePage.size() - 1) {
            return;
        }
        View popupView = LayoutInflater.from(NewCaseInfoActivity.this).inflate(R.layout.layout_popupwindow_more, null);
        LinearLayout layoutFinishLawdes = popupView.findViewById(R.id.layout_finish_lawdes);
        LinearLayout layoutAddopens = popupView.findViewById(R.id.layout_addopens);
        LinearLayout layoutAddlawsafe = popupView.findViewById(R.id.layout_addlawsafe);
        LinearLayout layoutUploadFile = popupView.findViewById(R.id.layout_upload_file);
        LinearLayout layoutUpdateCaseagree = popupView.findViewById(R.id.layout_update_caseagree);
        LinearLayout layoutUpdateCase = popupView.findViewById(R.id.layout_update_case);
        LinearLayout layoutAddJourna = popupView.findViewById(R.id.layout_add_journa);
        LinearLayout layoutFinishCasefile = popupView.findViewById(R.id.layout_finish_casefile);
        LinearLayout layoutCaseworkRefresh = popupView.findViewById(R.id.layout_casework_refresh);
        LinearLayout layoutDeleteCase = popupView.findViewById(R.id.layout_delete_case);
        LinearLayout layoutCaseworkRestart = popupView.findViewById(R.id.layout_casework_restart);
        LinearLayout layoutDownJourna = popupView.findViewById(R.id.layout_down_journa);
        LinearLayout layoutRevokeCompile = popupView.findViewById(R.id.layout_revoke_compile);

        // Every item starts hidden; only the branch for the current tab title shows some again.
        layoutDeleteCase.setVisibility(View.GONE);
        layoutFinishLawdes.setVisibility(View.GONE);
        layoutAddopens.setVisibility(View.GONE);
        layoutAddlawsafe.setVisibility(View.GONE);
        layoutUploadFile.setVisibility(View.GONE);
        layoutUpdateCaseagree.setVisibility(View.GONE);
        layoutUpdateCase.setVisibility(View.GONE);
        layoutAddJourna.setVisibility(View.GONE);
        layoutFinishCasefile.setVisibility(View.GONE);
        layoutCaseworkRefresh.setVisibility(View.GONE);
        layoutCaseworkRestart.setVisibility(View.GONE);
        layoutDownJourna.setVisibility(View.GONE);
        layoutRevokeCompile.setVisibility(View.GONE);
        if (titlePage.get(pageSelected).equals("案件详情")) {
            // The contract-change item appears only for statuses strictly between 10 and 15.
            // Example: "12" shows it, "15" does not.
            if (ConstantUtils.caseAgreeFileUpdateFlag && !StringUtil.isEmpty(caseStatus) && Double.parseDouble(caseStatus) > 10 && Double.parseDouble(caseStatus) < 15) {
                layoutUpdateCaseagree.setVisibility(View.VISIBLE);//变更 代理合同
            }
            layoutFinishLawdes.setVisibility(View.VISIBLE);//申请结案 或 申请归档  或 申请重新归档
            // The withdraw item appears for status "5" when the signed-in user is the applicant
            // and the divide flag is set; the other branches are then skipped.
            if (!StringUtil.isEmpty(caseStatus) && caseStatus.equals("5") && !StringUtil.isEmpty(applyUserId) && H5Util.getCurUserId().equals(applyUserId) && H5Util.isDivideFlag()) {
                layoutRevokeCompile.setVisibility(View.VISIBLE);
            } else if (!reopenFlag && (StringUtil.isEmpty(caseStatus) || !caseStatus.equals("14.5"))) {
                layoutFinishCasefile.setVisibility(View.GONE);//归档
            } else {//信息变更 -->申请重新归档
                // Reaching this branch sets reopenFlag to true. It stays true for the
                // extras sent later from this page.
                reopenFlag = true;
                layoutFinishCasefile.setVisibility(View.VISIBLE);
                layoutFinishLawdes.setVisibility(View.GONE);
            }
            //是否有申请结案和申请归档权限
            if (isPreCase || !WorkPromissionUtil.isWorkPromis(this, "12ae122c-385a-11ec-94d4-0242ac110002")) {
                layoutFinishLawdes.setVisibility(View.GONE);
            }
        } else if (titlePage.get(pageSelected).equals("财务信息")) {

        } else if (titlePage.get(pageSelected).equals("工作平台")) {
            layoutCaseworkRestart.setVisibility(View.VISIBLE);
        } else if (titlePage.get(pageSelected).equals("工作日志")) {
            layoutDownJourna.setVisibility(View.VISIBLE);
        } else if (titlePage.get(pageSelected).equals("工作日历")) {
        } else if (titlePage.get(pageSelected).equals("工作底稿")) {
            layoutCaseworkRefresh.setVisibility(View.VISIBLE);
        }
        // A new popup is built on every call; outside touches close it, with a background drawable
        // set alongside.
        PopupWindow popupWindow = new PopupWindow(this);
        popupWindow.setContentView(popupView);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_btn_tran));
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(v);
        layoutFinishLawdes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ButtonUtils.isFastDoubleClick()) {
                    popupWindow.dismiss();
                    // The close request is sent only when the work tab exists; getSpprovalFlow(1)
                    // itself does not use the fragment.
                    if (lawWorkFragment != null) {
                        getSpprovalFlow(1);
                    }
                }
            }
        });
        // Filing opens the finish page directly through getSpprovalFlow(2) and, unlike the other
        // items, is not gated by the fast-click check.
        layoutFinishCasefile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                getSpprovalFlow(2);
            }
        });
        layoutUpdateCaseagree.setOnClickListener(new View.OnClickListener() {  //变更 代理合同
            @Override
            public void onClick(View view) {
                if (lawInfoFragment != null && lawInfoFragment.caseModifyInApprovalFlag) {
                    ToastUtil.toastLongMessage("案情修改审批中，不能变更合同！");
                    return;
                }
                // Uses the same forms and request code 110 as the header edit button, after the
                // same pending-modification check.
                if (isPreCase) {
                    startActivityForResult(new Intent(NewCaseInfoActivity.this, AdvanceCreateCaseActivity.class)
                            .putExtra("fromFlag", isCollectCase ? 1 : 2).putExtra("caseId", caseId).putExtra("caseClass", caseClass)
                            .putExtra("caseType", caseType).putExtra("from", "caseUpdate").putExtra("pageTitle", caseTypeName), 110);
                } else {
                    startActivityForResult(new Intent(NewCaseInfoActivity.this, CreateCaseActivity.class)
                            .putExtra("fromFlag", isCollectCase ? 1 : 2).putExtra("caseId", caseId).putExtra("caseClass", caseClass)
                            .putExtra("caseType", caseType).putExtra("from", "caseUpdate").putExtra("pageTitle", caseTypeName), 110);
                }
            }
        });
        layoutRevokeCompile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ButtonUtils.isFastDoubleClick()) {
                    popupWindow.dismiss();
                    toCommitCancel();
                }
            }
        });
        layoutAddJourna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ButtonUtils.isFastDoubleClick()) {
                    popupWindow.dismiss();
                    // The log page result 3 is not routed in onActivityResult; the pager moves to
                    // the log tab right away instead.
                    startActivityForResult(new Intent(NewCaseInfoActivity.this, CreateLogActivity.class)
                            .putExtra("pageFrom", "lawDes").putExtra("caseId", caseId), 3);
                    setViewPageCurrentItem(newCaseLogFragment);
                }
            }
        });
        layoutCaseworkRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ButtonUtils.isFastDoubleClick()) {
                    popupWindow.dismiss();
                    if (lawManuscriptFragment != null) {//刷新工作底稿文章
                        lawManuscriptFragment.getLawAllFile(1);
                    }
                }
            }
        });
        layoutCaseworkRestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ButtonUtils.isFastDoubleClick()) {
                    popupWindow.dismiss();
                    if (lawWorkFragment != null) {
                        lawWorkFragment.userProcess(2);//归档重启
                    }
                }
            }
        });
        layoutDownJourna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ButtonUtils.isFastDoubleClick()) {
                    popupWindow.dismiss();
                    if (newCaseLogFragment != null) {
                        newCaseLogFragment.createExcel(caseNo, view);
                    }
                }
            }
        });
    }

    /**
     * Withdraws using the flowApprovalId held by the detail fragment, not the page's own. Unlike
     * toCommitCancel(int), it stays on the page: on success it reloads the detail fragment and
     * broadcasts "CASEPAGE_REFRESH". Nothing is sent when the fragment or its id is missing.
     */
    public void toCommitCancel() {
        if (lawInfoFragment == null || StringUtil.isEmpty(lawInfoFragment.flowApprovalId)) {
            return;
        }
        loading.setVisibility(View.VISIBLE);
        loading.setText("撤销中...");
        // Sends the detail fragment's approval id with "1" as the flag and no third value.
        OkHttpUtils.post("approval/flow/cancel", new CompileBean(lawInfoFragment.flowApprovalId, "1", null), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.d("tljres", "jsonAnalysis:" + jsonStr);
                result = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                loading.setText(null);
                // A missing parse result only hides the spinner; no message is shown.
                if (result == null) {
                    return;
                }
                if (result.getCode() == 0) {
                    ToastUtil.toastShortMessage("撤销成功！");
                    if (lawInfoFragment != null) {
                        lawInfoFragment.getCaseDes();
                    }
                    LocalBroadcastManager.getInstance(NewCaseInfoActivity.this).sendBroadcast(new Intent("CASEPAGE_REFRESH"));//刷新案件列表
                } else {
                    ToastUtil.toastShortMessage("操作失败，请重试！");
                }
            }

            @Override
            public void httpError(String code) {
                loading.setVisibility(View.GONE);
            }
        });
    }

    public void updateCaseGrant(String grantFlag, String content) {
        // Called for request 1109 with "1" or "2"; on success it opens the agreement file page
        // with request 1403, otherwise it shows the server message.
        OkHttpUtils.post("caseInfo/update/baseInfo", new CaseInfoReq(caseId, grantFlag, content, false), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.d("tljres", "jsonAnalysis:" + jsonStr);
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void callBack() {
                if (baseResult == null) {
                    return;
                }
                if (baseResult.getCode() == 0) {
                    startActivityForResult(new Intent(NewCaseInfoActivity.this, AgreeFileActivity.class).putExtra("pageFrom", "createCase")
                            .putExtra("fileTypeDefault", "").putExtra("caseId", caseId).putExtra("caseClass", caseClass).putExtra("caseReason", caseReason)
                            .putExtra("casePhaseNo", casePhaseNo).putExtra("agentPoint", agentPoint).putExtra("caseType", caseType).putExtra("taskDetailId", "")
                            .putExtra("addCaseReq", new AddCaseReq()).putExtra("chooseViewTag", 0).putExtra("pageFlag", 1403), 1403);
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }

            @Override
            public void httpError(String code) {
                loading.setVisibility(View.GONE);
            }
        });
    }

    //判断被访问人权限，获取页面按钮权限
    public void getLawType() {
        // The special-case source skips the case info and custom field requests, so filingShow and
        // the other flags keep their defaults and caseStatus keeps its Intent value.
        if (pageFrom.contains("specialCase_hideTab")) {
            isOnlyRead();//获取看板权限
        } else {
            OkHttpUtils.get("caseInfo/info?caseId=" + caseId + "&caseType=" + caseType + "&caseClass=" + caseClass, new OkHttpUtils.RequestInterface() {
                @Override
                public void jsonAnalysis(String jsonStr) {
                    LogUtil.longLog("tljcaseInfo", "jsonStr:" + jsonStr);
                    pushCaseInfoRes = new Gson().fromJson(jsonStr, PushCaseInfoRes.class);
                }

                @Override
                public void callBack() {
                    if (pushCaseInfoRes == null) {
                        return;
                    }
                    if (pushCaseInfoRes.getCode() == 0) {
                        // These public flags come from the case info answer and are read after
                        // this callback by other code.
                        filingShow = pushCaseInfoRes.isFilingShow();
                        conflictExemptShow = pushCaseInfoRes.isConflictExemptShow();
                        exemptWaitUpload = pushCaseInfoRes.isExemptWaitUpload();
                        exemptHistoryId = pushCaseInfoRes.getExemptHistoryId();
                        // An empty server status keeps the earlier value instead of clearing it.
                        if (pushCaseInfoRes.getCaseInfo() != null && !StringUtil.isEmpty(pushCaseInfoRes.getCaseInfo().getCaseStatus())) {
                            caseStatus = pushCaseInfoRes.getCaseInfo().getCaseStatus();
                        }
                        // The read-only request runs after caseStatus is updated because the
                        // contract-change tab depends on the status; getCaseField follows.
                        isOnlyRead();//获取模块权限
                        getCaseField();
                    } else {
                        ToastUtil.toastShortMessage(pushCaseInfoRes.getMsg());
                    }
                }

                // Failures are ignored: the spinner stays and no tabs get built.
                @Override
                public void httpError(String code) {

                }
            });
        }
    }

    public void isOnlyRead() {
        OkHttpUtils.get("caseInfo/checkReadOnly?caseId=" + caseId, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljOnlyRead", "jsonStr:" + jsonStr);
                readOnlyRes = new Gson().fromJson(jsonStr, ReadOnlyRes.class);
            }

            @Override
            public void callBack() {
                if (readOnlyRes == null) {
                    return;
                }
                if (readOnlyRes.getCode() == 0) {
                    // The server's read-only flag and budget permission drive the tab choice
                    // below; full-tab mode forces readOnlyFlag back to false.
                    readOnlyFlag = readOnlyRes.isReadOnlyFlag();//true只读
                    budgetPermissionCheck = readOnlyRes.isBudgetPermissionCheck();//true 有权限
                    // Both lists are cleared together so they stay in step before refilling.
                    mFragments.clear();
                    titlePage.clear();
                    Log.i("tljcaseStatus", pageFrom + "===" + readOnlyFlag + "===" + caseStatus + "===" + caseModifyFlag);
                    //隐藏页面来源时只显示案件详情
                    if (pageFrom.contains("claim_hideTab") || pageFrom.contains("JournalDes_hideTab") || pageFrom.contains("specialCase_hideTab") || pageFrom.contains("compileList")
                            || pageFrom.contains("compileList_hideTab") || !StringUtil.isEmpty(H5Util.getTeamFlag()) && !H5Util.getTeamFlag().equals("1") && (readOnlyFlag || caseModifyFlag)) {
                        layoutTab.setVisibility(View.GONE);//隐藏菜单
                        titlePage.add("案件详情");
                        img_moredian.setVisibility(View.INVISIBLE);
                        img_update_case.setVisibility(View.GONE);
                        img_addcase_function.setVisibility(View.GONE);
                        // In reduced mode the detail fragment gets the real pageFrom, whereas full
                        // mode passes "other" unless pageFrom contains "compile".
                        lawInfoFragment = NewCaseInfoFragment.newInstance(isCollectCase ? 1 : 2, customMessageBean, tab, readOnlyFlag, pageFrom, caseId, caseType, caseClass,
                                flowApprovalId, approvalStatus, applyUser, businessId, flowItemId, type, pageTab, approvalUserList, filingDetailId, specialCaseType, isAuditUser);
                        mFragments.add(lawInfoFragment);
                        // A modified case also shows the contract-change tab, so the tab bar that
                        // was just hidden is made visible again.
                        if (caseModifyFlag) {
                            layoutTab.setVisibility(View.VISIBLE);
                            caseModifyRecordFragment = CaseModifyRecordFragment.newInstance(caseId);
                            titlePage.add("合同变更");
                            mFragments.add(caseModifyRecordFragment);
                        }
                    } else {
                        readOnlyFlag = false;
                        layoutTab.setVisibility(View.VISIBLE);//显示菜单
                        //案件详情
                        if (WorkPromissionUtil.isWorkPromis(NewCaseInfoActivity.this, "bf383973-3859-11ec-94d4-0242ac110002")) {
                            lawInfoFragment = NewCaseInfoFragment.newInstance(isCollectCase ? 1 : 2, customMessageBean, tab, readOnlyFlag, pageFrom.contains("compile") ? pageFrom : "other", caseId,
                                    caseType, caseClass, flowApprovalId, approvalStatus, applyUser, businessId, flowItemId, type, pageTab, approvalUserList, filingDetailId, specialCaseType, isAuditUser);
                            titlePage.add("案件详情");
                            mFragments.add(lawInfoFragment);
                        }
                        //合同变更
                        if (!StringUtil.isEmpty(caseStatus) && Double.parseDouble(caseStatus) > 10 && Double.parseDouble(caseStatus) < 15) {
                            caseModifyRecordFragment = CaseModifyRecordFragment.newInstance(caseId);
                            titlePage.add("合同变更");
                            mFragments.add(caseModifyRecordFragment);
                        }
                        //财务信息
                        if (budgetPermissionCheck) {//true 有权限
                            caseFinanceInfoFragment = NewCaseFinanceInfoFragment.newInstance(readOnlyFlag, pageFrom, caseId, caseType, caseClass);
                            titlePage.add("财务信息");
                            mFragments.add(caseFinanceInfoFragment);
                        }
                        //工作平台
                        if (WorkPromissionUtil.isWorkPromis(NewCaseInfoActivity.this, "bf3b5f9d-3859-11ec-94d4-0242ac110002")) {
                            lawWorkFragment = NewCaseWorkFragment.newInstance(readOnlyFlag, pageFrom, caseId, caseType, caseClass, flowApprovalId, applyUser, businessId, flowItemId, type);
                            titlePage.add("工作平台");
                            mFragments.add(lawWorkFragment);
                            // The work fragment asks for close or filing through this listener;
                            // status "14.5" selects filing (2) and anything else close (1).
                            lawWorkFragment.setNotifyActivityListener(new NewCaseWorkFragment.NotifyActivityListener() {
                                @Override
                                public void notifyOnClick() {
                                    int flag = (!StringUtil.isEmpty(caseStatus) && caseStatus.equals("14.5")) ? 2 : 1;
                                    getSpprovalFlow(flag);//1申请结案 2申请归档
                                }
                            });
                        }
                        // Collected cases have no log or calendar tabs, so those fragments stay
                        // null and their result codes do nothing.
                        if (!isCollectCase) {
                            //工作日志
                            newCaseLogFragment = NewCaseLogFragment.newInstance("lawDes", caseId);
                            //工作日历
                            newCaseCalendarFragment = NewCaseCalendarFragment.newInstance(caseId);
                            titlePage.add("工作日志");
                            titlePage.add("工作日历");
                            mFragments.add(newCaseLogFragment);
                            mFragments.add(newCaseCalendarFragment);
                        }
                        //工作底稿
                        if (WorkPromissionUtil.isWorkPromis(NewCaseInfoActivity.this, "12a4b07b-385a-11ec-94d4-0242ac110002")) {
                            // Working papers are read-only when the source contains "compile";
                            // readOnlyFlag is false at this point.
                            lawManuscriptFragment = LawManuscriptFragments.newInstance(pageFrom.contains("compile") || readOnlyFlag, "caseInfo", caseId, caseType, caseClass);
                            titlePage.add("工作底稿");
                            mFragments.add(lawManuscriptFragment);
                        }
                        //客户共享目录
                        caseCustomerFileFragment = CaseCustomerFileFragment.newInstance(readOnlyFlag, pageFrom, caseId, caseType, caseClass);
                        titlePage.add("与客户共享网盘");
                        mFragments.add(caseCustomerFileFragment);
                        //本案通讯录
                        caseBookFragment = CaseBookFragment.newInstance(caseId);
                        titlePage.add("本案通讯录");
                        mFragments.add(caseBookFragment);
                    }
                    // Tab layout sizes are given in dp and converted to pixels for this screen.
                    tablayout.setViewHeight(Utils.dp2px(NewCaseInfoActivity.this, 35));
                    //设置底部滑动条的宽度
                    tablayout.setBottomLineWidth(Utils.dp2px(NewCaseInfoActivity.this, 50));
                    //设置底部滑动条的高度
                    tablayout.setBottomLineHeight(Utils.dp2px(NewCaseInfoActivity.this, 2));
                    //设置底部滑动条的颜色
                    tablayout.setBottomLineHeightBgResId(R.color.main_color);
                    //设置选中时的文字颜色
                    tablayout.setmTextColorSelect(ContextCompat.getColor(NewCaseInfoActivity.this, R.color.main_color));
                    //设置未选中的文字颜色
                    tablayout.setmTextColorUnSelect(ContextCompat.getColor(NewCaseInfoActivity.this, R.color.color_case_title));
                    //设置文字大小
                    tablayout.setTextSize(15);
                    // A new adapter on the support fragment manager replaces any previous one,
                    // then the pager starts at the first tab.
                    adapter = new MyPagerAdapter(getSupportFragmentManager());
                    viewpage_law.setAdapter(adapter);
                    viewpage_law.setCurrentItem(0);
                    // Sources "caseCompile", "caseInfo", "pushTime" and "caseAssign" open on the
                    // working-papers tab; setViewPageCurrentItem ignores a null fragment when that
                    // tab was not built.
                    if (StringUtil.isEmpty(pageFrom) || !pageFrom.contains("compileList")) {
                        if (!StringUtil.isEmpty(pageFrom) && (pageFrom.equals("caseCompile") || pageFrom.equals("caseInfo") || pageFrom.equals("pushTime") || pageFrom.equals("caseAssign"))) {
                            setViewPageCurrentItem(lawManuscriptFragment);//跳转到工作底稿
                        }
                    }
                    // The tab layout is bound only after the adapter is set, so it reads the final
                    // titles.
                    tablayout.setupWithViewPager(viewpage_law);
                }
            }

            @Override
            public void httpError(String code) {
                loading.setVisibility(View.GONE);
            }
        });
    }

    public void getCaseField() {
        // caseReason and assignTeam may still be empty here, because setPageTitle fills them only
        // after the detail fragment loads the case.
        CaseInfoReq req = new CaseInfoReq(caseId, caseType, caseClass, H5Util.getCompanyId(), "3", TextUtils.isEmpty(caseReason) ? "" : caseReason, assignTeam);
        OkHttpUtils.post("customer/field/set/list", req, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljcaseField", "jsonStr:" + jsonStr);
                caseFieldRes = new Gson().fromJson(jsonStr, CaseFieldRes.class);
            }

            @Override
            public void callBack() {
                // This request hides the spinner shown while the page loads.
                loading.setVisibility(View.GONE);
                if (caseFieldRes == null) {
                    return;
                }
                if (caseFieldRes.getCode() == 0) {
                    fieldList.clear();
                    if (!StringUtil.isEmpty(caseFieldRes.getList())) {
                        for (int i = 0; i < caseFieldRes.getList().size(); i++) {
                            // Keeps an entry only with a set id and a value other than empty or
                            // "[]". Example: value "[]" is dropped, value "[\"a\"]" is kept.
                            if (!StringUtil.isEmpty(caseFieldRes.getList().get(i).getCustomerFieldSetId()) &&
                                    !StringUtil.isEmpty(caseFieldRes.getList().get(i).getFieldValue()) && !caseFieldRes.getList().get(i).getFieldValue().equals("[]")) {
                                fieldList.add(caseFieldRes.getList().get(i));
                            }
                        }
                    }
                }
            }

            @Override
            public void httpError(String code) {
                loading.setVisibility(View.GONE);
            }
        });

    }

    //设置当前页
    public void setViewPageCurrentItem(Fragment fragment) {
        // A tab that was not built passes null and leaves the pager where it is.
        if (fragment == null) {
            return;
        }
        // Fragment equality is identity, so this finds the exact instance that isOnlyRead added.
        if (mFragments.contains(fragment) && mFragments.indexOf(fragment) != -1) {
            viewpage_law.setCurrentItem(mFragments.indexOf(fragment));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("tljpageFrom", "pageFrom：" + requestCode + "---" + resultCode + "---" + pageFrom);
        // These detail-page codes go to the detail fragment only when the result is OK.
        if ((requestCode == 1003 || requestCode == 131 || requestCode == 132 || requestCode == 133 || requestCode == 134 || requestCode == 135 || requestCode == 168)
                && resultCode == Activity.RESULT_OK) {
            if (lawInfoFragment != null) {
                lawInfoFragment.onActivityResult(requestCode, resultCode, data);
            }
        } else if ((requestCode == 110 || requestCode == 151 || (requestCode == 402 && !"7".equals(approvalFlag)))//修改信息
                && resultCode == Activity.RESULT_OK && lawInfoFragment != null) {
            lawInfoFragment.onActivityResult(requestCode, resultCode, data);
        } else if ((requestCode == 100 || requestCode == 201 || requestCode == 34 || requestCode == 35 || (requestCode == 402 && !"7".equals(approvalFlag)))
                && resultCode == Activity.RESULT_OK && lawWorkFragment != null) {
            lawWorkFragment.onActivityResult(requestCode, resultCode, data);
            if (titlePage.get(pageSelected).equals("工作底稿") && lawManuscriptFragment != null) {
                lawManuscriptFragment.onActivityResult(requestCode, resultCode, data);
            }
        } else if ((requestCode == 101 || requestCode == 1100 || requestCode == 1101) && resultCode == Activity.RESULT_OK) {
            if (newCaseCalendarFragment != null) {
                newCaseCalendarFragment.onActivityResult(requestCode, resultCode, data);
            }
        } else if (requestCode == 23 && resultCode == Activity.RESULT_OK) {
            if (lawManuscriptFragment != null && !pageFrom.equals("compileList")) {
                setViewPageCurrentItem(lawManuscriptFragment);//跳转到工作底稿
            }
        } else if ((requestCode == 1401 || requestCode == 1402 || requestCode == 1403) && resultCode == Activity.RESULT_OK) {
            if (lawManuscriptFragment != null) {
                setViewPageCurrentItem(lawManuscriptFragment);//跳转到工作底稿
                lawManuscriptFragment.onActivityResult(requestCode, resultCode, data);
            }
        } else if ((requestCode == 25 || requestCode == 26) && resultCode == Activity.RESULT_OK) {
            if (caseFinanceInfoFragment != null && !pageFrom.equals("compileList")) {
                setViewPageCurrentItem(caseFinanceInfoFragment);//跳转到财务信息
            }
        } else if (requestCode == 27 && resultCode == Activity.RESULT_OK) {
            if (newCaseLogFragment != null && !pageFrom.equals("compileList")) {
                setViewPageCurrentItem(newCaseLogFragment);//跳转到工作日志
            }
        } else if (requestCode == 80 && resultCode == Activity.RESULT_OK) {
            if (lawWorkFragment != null && !pageFrom.equals("compileList")) {
                if (viewpage_law.getCurrentItem() != 4) {
                    setViewPageCurrentItem(lawWorkFragment);
                }
            }
        } else if (requestCode == 301 && resultCode == Activity.RESULT_OK) {
            if (caseFinanceInfoFragment != null) {
                caseFinanceInfoFragment.getCaseDes();
            }
        } else if (requestCode == 1109 && resultCode == Activity.RESULT_OK) {//更新案件授权、及专项授权项
            // grantFlag is "1" when "isSpecial" is false and "2" when true; the empty-string
            // append changes nothing.
            updateCaseGrant(!data.getBooleanExtra("isSpecial", false) ? "1" : "2" + "", data.getStringExtra("content"));
        } else if (requestCode == 1801) {//点击更多
            // Any result code, including a cancel, reaches setCaseFunction, which ignores codes it
            // does not list.
            setCaseFunction(resultCode);
        } else if (requestCode == 401 && resultCode == Activity.RESULT_OK) {//转审
            // Stores the chosen transfer users and flag "6", then opens the settings page whose
            // result 102 submits them.
            approvalUserIdList = data.getStringArrayListExtra("reminders");
            approvalUserNameList = data.getStringArrayListExtra("remindersNickName");
            approvalFlag = "6";
            showOrAddDialog(1);
        } else if (requestCode == 402 && resultCode == Activity.RESULT_OK) {//加签
            // Same as transfer, with flag "7" for add-sign; addSignType was set by the menu item
            // that started this request.
            approvalUserIdList = data.getStringArrayListExtra("reminders");
            approvalUserNameList = data.getStringArrayListExtra("remindersNickName");
            approvalFlag = "7";
            showOrAddDialog(2);
        } else if ((requestCode == 1601 || requestCode == 1602) && resultCode == Activity.RESULT_OK) {//新增回退文件
            List<FileListBean> list = (List<FileListBean>) data.getSerializableExtra("revokeFileList");
            String remark = data.getStringExtra("remark");
            // Rejection (1601) sends status "2" and approval (1602) status "3", with the remark
            // and files chosen in the list page.
            toCommitInfo(etCompileinfo.getText().toString(), requestCode == 1601 ? "2" : "3", remark, list, false, null);
        } else if (requestCode == 102 && resultCode == Activity.RESULT_OK) {//审批提示页面确认
            // Sends the comment and field settings from the settings page with approvalFlag, so it
            // is "6" for transfer and "7" for add-sign.
            toCommitInfo(data.getStringExtra("approvalComment"), approvalFlag, null, null, data.getBooleanExtra("isApprovalCommentsMust", false),
                    (List<OptionBean>) data.getSerializableExtra("flowSetItemFieldList"));
        } else if (requestCode == 1114 && resultCode == Activity.RESULT_OK) {//新增联系人
            if (caseBookFragment == null) {
                return;
            }
            caseBookFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void getSpprovalFlow(int doFlag) {
        // Stores the flag first so the close options in the sheet forward the same doFlag later.
        this.doFlag = doFlag;//1申请结案 2申请归档
        if (this.doFlag == 2) {
            startActivity(new Intent(NewCaseInfoActivity.this, NewFinishCaseActivitys.class)
                    .putExtra("pageFrom", "caseFinish").putExtra("caseId", caseId)
                    .putExtra("caseClass", caseClass).putExtra("caseType", caseType)
                    .putExtra("caseTypeName", caseTypeName).putExtra("grantType", grantType)
                    .putExtra("assignTeam", assignTeam).putExtra("doFlag", this.doFlag)
                    .putExtra("isMove", true).putExtra("reopenFlag", reopenFlag)
                    .putExtra("caseCloseDetailList", (Serializable) caseCloseDetailList)
                    .putExtra("caseIsValid", caseIsValid));

        } else {
            loading.setText("");
            // Fetches the close approval flow for this case; its answer decides between the local
            // close sheet and the approval finish page.
            OkHttpUtils.post("approval/flow/list", new SpprovalFlowReq("1", caseId, "2"), new OkHttpUtils.RequestInterface() {
                @Override
                public void jsonAnalysis(String jsonStr) {
                    LogUtil.longLog("tljflowlist", "jsonStr:" + jsonStr);
                    spprovalFlowRes = new Gson().fromJson(jsonStr, SpprovalFlowRes.class);
                }

                @Override
                public void callBack() {
                    if (spprovalFlowRes == null) {
                        return;
                    }
                    if (spprovalFlowRes.getCode() == 0) {
                        // With no flow items and no phase items there is nothing to approve, so
                        // the outstanding-money check and the local sheet follow.
                        if (StringUtil.isEmpty(spprovalFlowRes.getList()) && (spprovalFlowRes.getPhase() == null || StringUtil.isEmpty(spprovalFlowRes.getPhase().getList()))) {
                            toFinishCase();
                        } else {
                            // Otherwise the finish page opens in "compile" mode with doFlag 3.
                            // isMove is false when the phase can close, the info is missing or the
                            // flow list is empty, and is the info's abnormal-close flag in all
                            // other cases.
                            startActivity(new Intent(NewCaseInfoActivity.this, NewFinishCaseActivitys.class)
                                    .putExtra("pageFrom", "compile").putExtra("caseId", caseId)
                                    .putExtra("caseClass", caseClass).putExtra("caseType", caseType)
                                    .putExtra("caseTypeName", caseTypeName).putExtra("grantType", grantType)
                                    .putExtra("assignTeam", assignTeam).putExtra("doFlag", 3)
                                    .putExtra("isMove", (spprovalFlowRes.isClosePhaseAble() || spprovalFlowRes.getInfo() == null ||
                                            StringUtil.isEmpty(spprovalFlowRes.getList())) ? false : spprovalFlowRes.getInfo().isAbnormalClose()).putExtra("spprovalFlowRes", spprovalFlowRes)
                                    .putExtra("reopenFlag", reopenFlag).putExtra("caseCloseDetailList", (Serializable) caseCloseDetailList)
                                    .putExtra("caseIsValid", caseIsValid));
                        }
                    } else {
                        ToastUtil.toastShortMessage(spprovalFlowRes.getMsg());
                    }
                }

                @Override
                public void httpError(String code) {
                    loading.setVisibility(View.GONE);
                }
            });
        }
    }


    //剩余开票和收款
    public void toFinishCase() {
        // Asks for the amounts still to collect and to invoice before offering the close options.
        OkHttpUtils.post("chart/caseSurplusFinancial", new CaseInfoReq(caseId), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.d("tljres", "jsonAnalysis:" + jsonStr);
                budgetRes = new Gson().fromJson(jsonStr, BudgetRes.class);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (budgetRes == null) {
                    return;
                }
                if (budgetRes.getCode() == 0) {
                    // Cancellation and safekeeping options follow their config flags; the close
                    // option is hidden when no valid filing was found.
                    if (ConstantUtils.openCaseCancelled) {//作废案件
                        layout_case_cancelled.setVisibility(View.VISIBLE);
                    }
                    layout_secure_entrust.setVisibility(View.GONE);
                    if (ConstantUtils.finishCaseTerminationFlag) {
                        layout_secure_entrust.setVisibility(View.VISIBLE);//保管委托
                    }

                    if (!caseIsValid) {//没有有效归档 隐藏申请结案
                        layout_finish_case.setVisibility(View.GONE);
                    }
                    // A null counts as zero. With both amounts zero the sheet opens at once;
                    // otherwise a confirmation dialog names the open amounts first.
                    if ((budgetRes.getSurplusChargeAmount() == null || budgetRes.getSurplusChargeAmount() == 0) &&
                            (budgetRes.getSurplusInvoiceAmount() == null || budgetRes.getSurplusInvoiceAmount() == 0)) {
                        layout_finish_case_view.setVisibility(View.VISIBLE);
                    } else {
                        if (budgetRes.getSurplusChargeAmount() != null && budgetRes.getSurplusInvoiceAmount() != null
                                && budgetRes.getSurplusChargeAmount() > 0 && budgetRes.getSurplusInvoiceAmount() > 0) {
                            // Example: charge 200 and invoice 50 name both amounts; charge 0 and
                            // invoice 50 name only the invoice amount.
                            finishDes = "此案件还有未收金额 " + StringUtil.getFormatMoney(budgetRes.getSurplusChargeAmount() + "") + " 元，未开票金额 " + StringUtil.getFormatMoney(budgetRes.getSurplusInvoiceAmount() + "") + " 元，是否确定结束案件？";
                        } else if ((budgetRes.getSurplusChargeAmount() == null || budgetRes.getSurplusChargeAmount() == 0) && budgetRes.getSurplusInvoiceAmount() > 0) {
                            finishDes = "此案件还有未开票金额 " + StringUtil.getFormatMoney(budgetRes.getSurplusInvoiceAmount() + "") + " 元，是否确定结束案件？";
                        } else if ((budgetRes.getSurplusInvoiceAmount() == null || budgetRes.getSurplusInvoiceAmount() == 0) && budgetRes.getSurplusChargeAmount() > 0) {
                            finishDes = "此案件还有未收金额 " + StringUtil.getFormatMoney(budgetRes.getSurplusChargeAmount() + "") + " 元，是否确定结束案件？";
                        }
                        // Confirming opens the close sheet; cancelling leaves the page as it was.
                        new TUIKitDialog(NewCaseInfoActivity.this).builder()
                                .setCancelable(true)
                                .setCancelOutside(true)
                                .setTitle(finishDes)
                                .setDialogWidth(0.75f)
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (ButtonUtils.isFastDoubleClick()) {
                                            layout_finish_case_view.setVisibility(View.VISIBLE);
                                        }
                                    }
                                })
                                .setNegativeButton("取消", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                }).show();
                    }
                } else {
                    ToastUtil.toastLongMessage(budgetRes.getMsg());
                }
            }

            @Override
            public void httpError(String code) {
                loading.setVisibility(View.GONE);
            }
        });
    }

    //检验是否存在有效归档
    public void checkCase() {
        // Without a caseId nothing is asked and caseIsValid stays false.
        if (StringUtil.isEmpty(caseId)) {
            return;
        }
        OkHttpUtils.post("caseIsValid", new CaseFileCheckReq(caseId), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljcaseIsValid", jsonStr);
                caseFileCheckRes = new Gson().fromJson(jsonStr, CaseFileCheckRes.class);
            }

            @Override
            public void callBack() {
                if (caseFileCheckRes == null) {
                    return;
                }
                if (caseFileCheckRes.getCode() == 0) {
                    // A null answer leaves caseIsValid at its previous value.
                    if (caseFileCheckRes.getCaseIsValid() != null) {
                        caseIsValid = caseFileCheckRes.getCaseIsValid() == null ? false : caseFileCheckRes.getCaseIsValid();
                    }
                } else {
                    ToastUtil.toastShortMessage(caseFileCheckRes.getMsg());
                }
            }

            @Override
            public void httpError(String code) {
                loading.setVisibility(View.GONE);
            }
        });
    }

    //获取访问接口的AccessToken 及 使用sdk地址
    public void getYiQiAccessToken() {
        // Sends the current user's id, nickname and phone together with caseId and caseNo to get
        // call access data.
        OkHttpUtils.post("authExternal/getYiQiAccessToken ", new BaseReqObj(true, H5Util.getCurUserId(), H5Util.getCurUserNick(), H5Util.getmCurUserPhone(), caseId, caseNo), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.d("tljres", "getfunctionUrl");
                sysConfigRes = new Gson().fromJson(jsonStr, DiligenceSysConfigRes.class);
            }

            @Override
            public void callBack() {
                if (sysConfigRes == null) {
                    return;
                }
                if (sysConfigRes.getCode() == 0) {
                    // The call page opens only when the URL base, app id and token are all
                    // non-empty; otherwise nothing happens and no message is shown.
                    if (!StringUtil.isEmpty(sysConfigRes.getAppEnvUrl()) && !StringUtil.isEmpty(sysConfigRes.getAppId()) && !StringUtil.isEmpty(sysConfigRes.getAccessToken())) {
                        Intent intent = new Intent(NewCaseInfoActivity.this, CallCarMainActivity.class);
                        intent.putExtra("pageFrom", "callCar");
                        intent.putExtra("caseId", caseId);
                        intent.putExtra("caseNo", caseNo);
                        // The page path joins the URL base, "/8/", the app id and the token as a
                        // query parameter.
                        intent.putExtra("path", sysConfigRes.getAppEnvUrl() + "/8/" + sysConfigRes.getAppId() + "?&token=" + sysConfigRes.getAccessToken());
                        startActivity(intent);
                    }
                } else {
                    ToastUtil.toastLongMessage(sysConfigRes.getMsg());
                }
            }

            @Override
            public void httpError(String code) {

            }
        });
    }

    /**
     * The approvalStatus parameter hides the field of the same name; "2" rejects, "3" approves,
     * "6" transfers and "7" adds signers.
     */
    public void toCommitInfo(String approvalComment, String approvalStatus, String remark, List<FileListBean> revokeFileList,
                             boolean isApprovalCommentsMust, List<OptionBean> flowSetItemFieldList) {
        CompileBean bean = new CompileBean();
        bean.setApplyUser(applyUser);
        bean.setApprovalUser(H5Util.getCurUserId());
        bean.setApprovalComment(approvalComment);
        bean.setApprovalStatus(approvalStatus);
        bean.setBusinessId(businessId);
        bean.setFlowItemId(flowItemId);
        bean.setType(type);
        // With the revoke-file feature on, approve and reject carry the remark and files; transfer
        // and add-sign carry the chosen users, the or-and setting and the settings-page fields.
        if (ConstantUtils.caseRevokeFileType && ("2".equals(approvalStatus) || "3".equals(approvalStatus))) {
            bean.setApplyRemark(remark);
            bean.setRevokeFileList(revokeFileList);
        } else if ("6".equals(approvalStatus)) {//转审
            bean.setApprovalUserIdList(approvalUserIdList);
            bean.setApprovalUserNameList(approvalUserNameList);
            bean.setOrAndForNew(orAnd);
            bean.setApprovalCommentsMust(isApprovalCommentsMust);
            bean.setFlowSetItemFieldList(flowSetItemFieldList);
        } else if ("7".equals(approvalStatus)) {
            bean.setApprovalUserIdList(approvalUserIdList);
            bean.setApprovalUserNameList(approvalUserNameList);
            bean.setAddSignType(addSignType);//1向前加签 2向后加签
            bean.setOrAndForNew(orAnd);
            bean.setApprovalCommentsMust(isApprovalCommentsMust);
            bean.setFlowSetItemFieldList(flowSetItemFieldList);
        }
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("approval", bean, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.d("tljres", "jsonAnalysis:" + jsonStr);
                result = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void callBack() {
                // Any exception in the answer handling is only logged, so the buttons may stay
                // disabled.
                try {
                    loading.setVisibility(View.GONE);
                    if (result == null) {
                        tvReturn.setEnabled(true);
                        tvSure.setEnabled(true);
                        return;
                    }
                    // On success it tells the approval list to refresh through
                    // "REFRESH_MSG_SYSTO_COMPILE", returns RESULT_OK and closes.
                    if (result.getCode() == 0) {
                        ToastUtil.toastShortMessage("6".equals(approvalStatus) ? "转审成功！" : ("7".equals(approvalStatus) ? "加签成功！" : "审批成功！"));
                        LocalBroadcastManager.getInstance(NewCaseInfoActivity.this).sendBroadcast(new Intent("REFRESH_MSG_SYSTO_COMPILE")
                                .putExtra("msgToCompile", customMessageBean).putExtra("approvalStatus",
                                        approvalStatus).putExtra("applyUser", applyUser).putExtra("businessId", businessId)
                                .putExtra("flowApprovalId", flowApprovalId).putExtra("flowItemId", flowItemId).putExtra("type", type).putExtra("tab", tab)
                                .putExtra("approvalType", ""));//刷新待审批页面
                        setResult(RESULT_OK, new Intent());
                        finish();
                    } else {
                        ToastUtil.toastShortMessage(result.getMsg() + "");
                        // A refused approval enables both decision buttons again so the user can
                        // retry.
                        tvReturn.setEnabled(true);
                        tvSure.setEnabled(true);
                    }
                } catch (Exception e) {
                    Log.i("error", "e:" + e);
                }
            }

            @Override
            public void httpError(String code) {
                loading.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 1 withdraws the approval through "approval/flow/cancel". Any other value, such as 3 from the
     * notice button, urges it through "approval/flow/notice" with an empty flag. It needs the
     * page's flowApprovalId, which setPageTitle or the "CASE_COMPILE_DO" broadcast fills. On
     * success the page returns RESULT_OK, asks case lists to refresh and closes. The cancel and
     * notice buttons are enabled again on any server answer.
     */
    public void toCommitCancel(int cancelType) {
        if (StringUtil.isEmpty(flowApprovalId)) {
            ToastUtil.toastShortMessage("操作失败，未获取到正确审批！");
            return;
        }
        loading.setVisibility(View.VISIBLE);
        // Any cancelType other than 1 uses the notice path and sends an empty flag instead of "1".
        String apiPathType = (cancelType == 1) ? "approval/flow/cancel" : "approval/flow/notice";
        try {
            OkHttpUtils.post(apiPathType, new CompileBean(flowApprovalId, cancelType == 1 ? "1" : "", ""), new OkHttpUtils.RequestInterface() {
                @Override
                public void jsonAnalysis(String jsonStr) {
                    Log.d("tljcaseInfo", "jsonAnalysis:" + jsonStr);
                    result = new Gson().fromJson(jsonStr, BaseResult.class);
                }

                @Override
                public void callBack() {
                    loading.setVisibility(View.GONE);
                    if (result == null) {
                        return;
                    }
                    if (result.getCode() == 0) {
                        ToastUtil.toastShortMessage((cancelType == 1) ? "撤销成功！" : "催办成功！");
                        setResult(RESULT_OK, new Intent());
                        // This page's own receiver also listens for "CLOSEADDCASEPAGE_NEW".
                        LocalBroadcastManager.getInstance(NewCaseInfoActivity.this).sendBroadcast(new Intent("CLOSEADDCASEPAGE_NEW"));//刷新案件列表
                        finish();
                    } else {
                        ToastUtil.toastShortMessage(result.getMsg());
                    }
                    tvCancel.setEnabled(true);
                    tvNotice.setEnabled(true);
                }

                @Override
                public void httpError(String code) {
                    loading.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //转审、加签设置页面
    public void showOrAddDialog(int doFlag) {
        // isShowOrAnd is true only when more than one user was chosen; example: two users show the
        // or-and choice, one user does not.
        fieldCompileList.clear();
        startActivityForResult(new Intent(NewCaseInfoActivity.this, CompileSetActivity.class).putExtra("approvalFlag", approvalFlag)
                .putExtra("isShowOrAnd", approvalUserIdList.size() > 1).putExtra("fieldList", (Serializable) fieldCompileList), 102);
    }

    //审批 加签／转审弹窗
    public void compileDialog() {
        // The dialog is built once; later calls only show it again.
        if (compileDialog == null) {
            ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(this);
            builder.addMenu("讨论", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The discussion page gets the approval id as its businessId; request 141 is
                    // not routed in onActivityResult.
                    startActivityForResult(new Intent(NewCaseInfoActivity.this, CompileReplyActivity.class)
                                    .putExtra("pageFrom", "compileDes").putExtra("businessId", flowApprovalId).putExtra("type", 1),
                            141);
                }
            });
            if (canToOther) {
                builder.addMenu("转审", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        compileDialog.cancel();
                        Intent intent = new Intent(NewCaseInfoActivity.this, ScheduleReminderActivity.class);
                        intent.putStringArrayListExtra("selectInfo", new ArrayList<>());
                        intent.putStringArrayListExtra("selectInfoName", new ArrayList<>());
                        intent.putExtra("flag", "caseCompile");//转审，加签调用同一个页面
                        startActivityForResult(intent, 401);
                    }
                });
                builder.addMenu("向前加签", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        compileDialog.cancel();
                        // Forward add-sign sets "1" and backward "2"; both open the user picker
                        // with request 402, whose result stores the users and opens the settings
                        // page.
                        addSignType = "1";
                        approvalFlag = "7";
                        Intent intent = new Intent(NewCaseInfoActivity.this, ScheduleReminderActivity.class);
                        intent.putStringArrayListExtra("selectInfo", new ArrayList<>());
                        intent.putStringArrayListExtra("selectInfoName", new ArrayList<>());
                        intent.putExtra("flag", "caseCompile");
                        startActivityForResult(intent, 402);
                    }
                });
            }
            builder.addMenu("向后加签", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    compileDialog.cancel();
                    addSignType = "2";
                    approvalFlag = "7";
                    Intent intent = new Intent(NewCaseInfoActivity.this, ScheduleReminderActivity.class);
                    intent.putStringArrayListExtra("selectInfo", new ArrayList<>());
                    intent.putStringArrayListExtra("selectInfoName", new ArrayList<>());
                    intent.putExtra("flag", "caseCompile");
                    startActivityForResult(intent, 402);
                }
            });
            // The dialog closes only through its own items or the cancel button.
            builder.setCanCancel(false);
            builder.setShadow(true);
            builder.setCancelText("取消");
            builder.setCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    compileDialog.cancel();
                }
            });
            compileDialog = builder.create();
        }
        compileDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops broadcasts from reaching a destroyed page.
        if (lbm != null && myBroadcast != null) {
            lbm.unregisterReceiver(myBroadcast);
        }
    }

    //动态接收广播
    public class MyBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtil.longLog("tljMyBroadcast", "Action: " + intent.getAction());
            // "CLOSEADDCASEPAGE" closes the page; "CLOSEADDCASEPAGE_NEW" and "searchData" reload
            // the detail fragment when it exists.
            if (intent.getAction().equals("CLOSEADDCASEPAGE")) {//关闭页面
                finish();
            } else if (intent.getAction().equals("CLOSEADDCASEPAGE_NEW") || intent.getAction().equals("searchData")) {//刷新案件详情
                if (lawInfoFragment == null) {
                    return;
                }
                lawInfoFragment.getCaseDes();
            } else if (intent.getAction().equals("CASE_REVOKE_FILE")) {//新增回退文件
                revokeRemark = intent.getStringExtra("revokeRemark");
                revokeFileList = (List<FileListBean>) intent.getSerializableExtra("revokeFileList");
            } else if (intent.getAction().equals("CASE_COMPILE_ORAND")) {//是或否
                // A missing "orAnd" extra sets orAnd to null, and a missing "canToOther" keeps
                // transfer allowed.
                orAnd = intent.getStringExtra("orAnd");
                canToOther = intent.getBooleanExtra("canToOther", true);
            } else if (intent.getAction().equals("CASE_COMPILE_SHOW_MOREVIEW")) {//隐藏更多
                layoutCompileMore.setVisibility(View.GONE);
            } else if (intent.getAction().equals("CASE_COMPILE_DO")) {//请求撤销
                // The broadcast's flowApprovalId replaces the page's one before the withdraw
                // request uses it.
                flowApprovalId = intent.getStringExtra("flowApprovalId");
                toCommitCancel(1);
            } else if (intent.getAction().equals("CASE_COMPILE_SHOWVIEW")) {//显示布局
                // 0 hides the whole approval bar; 1 shows approve, reject, the comment box and
                // more; 2 shows only withdraw and notice. Other values leave the layout as it was.
                compileStatus = intent.getIntExtra("compileStatus", 0);
                if (compileStatus == 0) {
                    layoutCancompile.setVisibility(View.GONE);
                } else if (compileStatus == 1) {
                    layoutCancompile.setVisibility(View.VISIBLE);
                    layoutSurecompile.setVisibility(View.VISIBLE);
                    etCompileinfo.setVisibility(View.VISIBLE);
                    layoutCompileMore.setVisibility(View.VISIBLE);
                    layoutCancelcompile.setVisibility(View.GONE);
                } else if (compileStatus == 2) {
                    layoutCancompile.setVisibility(View.VISIBLE);
                    layoutSurecompile.setVisibility(View.GONE);
                    etCompileinfo.setVisibility(View.GONE);
                    layoutCompileMore.setVisibility(View.GONE);
                    layoutCancelcompile.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    //案件各标签页的适配器
    public class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            // Works on the activity's own lists, so getCount and getItem follow whatever
            // isOnlyRead put there last.
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Returns "" when no titles exist instead of reading an empty list.
            return StringUtil.isEmpty(titlePage) ? "" : titlePage.get(position);
        }
    }
}
