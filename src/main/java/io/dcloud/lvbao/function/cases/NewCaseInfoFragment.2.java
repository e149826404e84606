package io.dcloud.lvbao.function.cases;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.adapter.compile.CompileAdapter;
import io.dcloud.lvbao.function.adapter.compile.NewCompileLevelAdapter;
import io.dcloud.lvbao.function.cases.adapter.CasePhaseMeasuresAdapter;
import io.dcloud.lvbao.function.cases.adapter.CaseSpecialListAdapter;
import io.dcloud.lvbao.function.cases.adapter.NewCaseAgreementAdapter;
import io.dcloud.lvbao.function.cases.adapter.SpecialCaseTypeAdapter;
import io.dcloud.lvbao.function.cases.bean.CaseLayerListRes;
import io.dcloud.lvbao.function.cases.bean.CasePhaseMeasuresBean;
import io.dcloud.lvbao.function.entity.obj.ApprovalUserListBean;
import io.dcloud.lvbao.function.entity.obj.CompileBean;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.FilingApplyBean;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.function.entity.obj.SysInfoBean;
import io.dcloud.lvbao.function.entity.req.AdminDataReq;
import io.dcloud.lvbao.function.entity.res.CompileDesRes;
import io.dcloud.lvbao.function.entity.res.DiligenceSysConfigRes;
import io.dcloud.lvbao.function.entity.res.UploadRes;
import io.dcloud.lvbao.function.law.adapter.CaseLawyerAdapter;
import io.dcloud.lvbao.function.law.adapter.FileListAdapter;
import io.dcloud.lvbao.function.law.entity.AddCaseContractBean;
import io.dcloud.lvbao.function.law.entity.LawyerListBean;
import io.dcloud.lvbao.function.law.entity.req.AddCaseReq;
import io.dcloud.lvbao.function.law.entity.res.AddCaseRes;
import io.dcloud.lvbao.function.law.entity.res.CaseConflictRes;
import io.dcloud.lvbao.function.law.entity.res.CaseSystemCompilRes;
import io.dcloud.lvbao.function.law.entity.res.LawDesRes;
import io.dcloud.lvbao.imutils.TUIKitConstants;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.Loading;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Case detail page. All inputs arrive through fragment arguments from one of the two newInstance
 * factories and are copied into fields in onCreate. Views are bound with ButterKnife in
 * onCreateView.
 */
public class NewCaseInfoFragment extends Fragment {

    @BindView(R.id.btn_case_pause)
    Button                            btnCasePause;
    @BindView(R.id.tv_case_des)
    TextView                          tvCaseDes;
    View                              mBaseView                       = null;
    String                            caseId                          = null;
    String                            caseClass                       = null;
    String                            caseType                        = null;
    /**
     * Public so code outside this class can read the approval flow id. It stays "" unless the
     * approval branch in onCreate runs.
     */
    public        String              flowApprovalId                  = "";
    String     opPartyRealNameStr      = null;

    int                           fromFlag                = 1;

    String applyUser = "";
    String approvalStatus = "";
    String businessId = "";
    String flowItemId = "";
    String type = "";
    String pageFrom = "";
    String pageTab = "";
    String tab = "";

    CustomMessageBean         customMessageBean                   = null;
    boolean                   readOnlyFlag                        = false;

    NewCaseAgreementAdapter   agreementAdapter                    = null;
    List<AddCaseContractBean> agreementList                       = new ArrayList<>();
    LawDesRes                                         lawDesRes               = null;
    boolean                                           isLimitEditLawyerFlag   = false;

    @BindView(R.id.loading)
    Loading loading;

    FileListAdapter                    fileListAdapter                 = null;
    List<FileListBean>                 fileList                        = new ArrayList<>();

    String                             dicKeyBusAccType                = "";
    String scopeStr = "";

    List<SysDictionaryBean> dataBusAccList = new ArrayList<>();

    BaseResult result = null;
    AddCaseRes addCaseRes = null;
    boolean isInput = true;
    boolean compileHaveNull = false;
    CaseSystemCompilRes caseSystemCompilRes = null;
    CaseSystemCompilRes newCaseSystemCompilRes = null;
    List<CompileBean> memberIdBeanLists = new ArrayList<>();
    CompileBean memberIdBeans = null;
    CompileAdapter historyCompileAdapter = null;
    List<CompileBean> historyItemList = new ArrayList<>();
    NewCompileLevelAdapter newCompileLevelAdapter = null;
    String waiteUserId = null;
    String waiteUser = null;
    NewCompileLevelAdapter compileLevelAdapter = null;
    List<CompileBean> newMemberIdBeanLists = new ArrayList<>();
    List<CompileBean> copyMemberIdBeanList = new ArrayList<>();
    int haveCaseHeadCount = 0;
    boolean isInApproval = false;
    List<LawyerListBean> lawyerList = new ArrayList<>();
    CaseLawyerAdapter caseLawyerAdapter = null;
    BaseResult baseResult = null;
    public List<CustomerObj> listCustomerParty = new ArrayList<>();
    public List<CustomerObj> listCustomerOPParty = new ArrayList<>();
    public List<CustomerObj> listCustomerAttorney = new ArrayList<>();
    public List<CustomerObj> listCustomerRelevanceCompany = new ArrayList<>();
    List<CustomerObj> realAttorneyList = new ArrayList<>();
    CaseConflictRes caseConflictRes = null;
    boolean keywordsConflict = false;
    List<CustomerObj> realPersonList = new ArrayList<>();
    boolean attorneyFlag = true;
    boolean partyFlag = true;
    boolean oppartyFlag = true;
    String sensitiveTypes = null;
    String sensitiveTypesName = null;
    Boolean isForeign = null;
    boolean isMultiRegion = false;
    boolean ownCaseExtractFlag = false;
    List<ApprovalUserListBean> approvalUserList = new ArrayList<>();
    CaseSystemCompilRes caseModifyCompilRes = null;
    CaseSystemCompilRes caseLawyerModifyCompilRes = null;
    List<CompileBean> caseModifyList = new ArrayList<>();
    NewCompileLevelAdapter caseModifyAdapter = null;
    List<CompileBean> caseModifyHistoryList = new ArrayList<>();
    CompileAdapter caseModifyHistoryAdapter = null;
    String legalIdentity = null;
    AddCaseReq addCaseReq = null;
    String download = null;
    boolean isLawyer = false;
    double allProportion = 0.0;
    double allIncomeRatio = 0.0;
    double sourceOrHandingRatio = 0.0;
    List<CasePhaseMeasuresBean> casePhaseMeasuresList = new ArrayList<>();
    CasePhaseMeasuresAdapter casePhaseMeasuresAdapter = null;
    boolean isMoveCase = false;
    LawyerListBean lawyerBean = null;
    boolean isContractReceived = false;
    boolean isPreCase = false;
    boolean isAllInput = false;
    boolean isCanUpate = true;
    Boolean caseConflictFlag = null;
    BaseResult mustUploadFileRes = null;
    String fileType = null;
    String fileTypeName = null;
    String revokeRemark = null;
    List<FileListBean> revokeFileList = new ArrayList<>();
    FileListAdapter revokeFileAdapter = null;
    boolean canToOther = true;
    String orAnd = "1";
    File file = null;
    ArrayList<Uri> selectedUris = new ArrayList<>();
    UploadRes uploadRes = null;
    int uploadFlag = 1;
    FileListBean fileListBean = null;
    List<FileListBean> newAllFileList = new ArrayList<>();
    List<FileListBean> lawyerFileList = new ArrayList<>();
    FileListAdapter lawyerFileAdapter = null;
    List<FileListBean> companyFileList = new ArrayList<>();
    FileListAdapter companyFileAdapter = null;
    List<FileListBean> commitmentFileList = new ArrayList<>();
    FileListAdapter commitmentFileAdapter = null;
    int fileDoPos = 0;
    CaseSystemCompilRes systemCompilRes = null;
    List<CompileBean> compileBeanList = new ArrayList<>();
    LawDesRes specialCaseDesRes = null;
    String filingDetailId = null;
    List<SysDictionaryBean> typeBeanList = new ArrayList<>();
    List<String> typeList = new ArrayList<>();
    List<String> typeNameList = new ArrayList<>();
    SpecialCaseTypeAdapter specialCaseTypeAdapter = null;
    String specialCaseType = null;
    boolean isAuditUser = false;
    boolean isTransfer = false;
    List<FilingApplyBean> filingApplyBeanList = new ArrayList<>();
    CaseSpecialListAdapter caseSpecialListAdapter = null;
    AdminDataReq adminDataReq = null;
    String downloadFileUrl = null;
    String downloadFileName = null;
    List<FileListBean> contractFileList = new ArrayList<>();
    ButtomMuneDialog fileDialog = null;
    DiligenceSysConfigRes sysConfigRes = null;
    CompileDesRes compileDesRes = null;
    List<SysInfoBean> expensesList = new ArrayList<>();
    boolean caseAssignUpdateFlag = true;
    CaseLayerListRes caseLayerListRes = null;
    boolean isShow = false;

    /**
     * Short factory: approvalStatus, filingDetailId, specialCaseType, isAuditUser and all approval
     * keys are left unset. onCreate therefore leaves those fields null or false.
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
     * pageFrom must be non-null here, because contains is called on it directly. approvalList is
     * cast to Serializable, so the List implementation passed in must be Serializable or the cast
     * throws ClassCastException.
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
        if (getArguments() != null) {
            // Both factories write fromFlag. A missing key would yield 0, not the field's initial
            // value of 1.
            fromFlag = getArguments().getInt("fromFlag");
            readOnlyFlag = getArguments().getBoolean("readOnlyFlag");
            pageFrom = getArguments().getString("pageFrom");
            caseId = getArguments().getString("caseId");
            caseType = getArguments().getString("caseType");
            caseClass = getArguments().getString("caseClass");
            // Bundle.getString returns null for a missing key, so after the short factory this
            // replaces the "" default with null. The same holds for filingDetailId and
            // specialCaseType.
            approvalStatus = getArguments().getString("approvalStatus");
            filingDetailId = getArguments().getString("filingDetailId");
            specialCaseType = getArguments().getString("specialCaseType");
            // The short factory never writes this key, so the explicit false default applies
            // there.
            isAuditUser = getArguments().getBoolean("isAuditUser", false);
            // finish() only asks the host activity to close and does not stop this method, so the
            // remaining arguments are still read below.
            if (StringUtil.isEmpty(caseId)) {
                ToastUtil.toastLongMessage("未获取到案件！");
                getActivity().finish();
            }
            // This must match the condition in the long newInstance, because the approval keys are
            // written only under it. Here pageFrom is checked for empty first, since the short
            // factory may have stored null.
            if (!StringUtil.isEmpty(pageFrom) && (pageFrom.contains("compileList") || pageFrom.contains("_hideTab"))) {
                flowApprovalId = getArguments().getString("flowApprovalId");
                applyUser = getArguments().getString("applyUser");
                businessId = getArguments().getString("businessId");
                flowItemId = getArguments().getString("flowItemId");
                type = getArguments().getString("type");
                pageTab = getArguments().getString("pageTab");
                tab = getArguments().getString("tab");
                customMessageBean = (CustomMessageBean) getArguments().getSerializable("customMessageBean");
                // If the approval branch runs, this replaces the empty default list with whatever
                // was stored, which is null when the caller passed null.
                approvalUserList = (List<ApprovalUserListBean>) getArguments().getSerializable("approvalList");
            }

        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mLayoutView = inflater.inflate(R.layout.fragment_newcase_infodes, container, false);
        // Binding has to happen before initView and the branches below, because they use the
        // @BindView fields such as tvCaseDes.
        ButterKnife.bind(this, mLayoutView);
        mBaseView = mLayoutView;
        // The save path is resolved before initView, so anything set up there can already use
        // download.
        download = TUIKitConstants.getSavePath(getContext());
        initView();
        // caseClass is matched as a string: "1" loads expenses, "2" loads a dictionary depending
        // on caseType. Any other value, including null or empty, adds nothing beyond initView.
        if(!StringUtil.isEmpty(caseClass) && caseClass.equals("1")) {
            // A TypeToken is needed because List<SysInfoBean> loses its element type at runtime. A
            // plain List.class would give Gson nothing to map the elements to.
            expensesList = new Gson().fromJson(ConstantUtils.expensesStr, new TypeToken<List<SysInfoBean>>(){}.getType());
            expensesSet();

        } else if (!StringUtil.isEmpty(caseClass) && caseClass.equals("2")) {
            // Only caseType "1" and "6" fetch a dictionary here. Other types under caseClass "2"
            // get no extra request.
            if(!StringUtil.isEmpty(caseType) && caseType.equals("1")) {
                getSystemType("0025", 2);
            } else if(!StringUtil.isEmpty(caseType) && caseType.equals("6")) {
                getSystemType("0085", 1);
                // For caseType "6" the description label is also retitled, in addition to the
                // different dictionary fetch.
                tvCaseDes.setText("案件情况说明");
            }

        }
        return mBaseView;
    }

    /**
     * The no-argument Handler constructor binds to the Looper of the thread that creates the
     * fragment, so messages are handled on that thread.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // what == 1 hides the loading overlay.
            if (msg.what == 1) {
                loading.setVisibility(View.GONE);
            } else if (msg.what == 1) {
                loading.setText("文件下载中...");
                loading.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so the pause button stays hidden even if something made it
        // visible while the fragment was paused.
        btnCasePause.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
