package io.dcloud.lvbao.function.cases;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.BindView;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.obj.MemberBean;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.adapter.compile.NewCompileLevelAdapter;
import io.dcloud.lvbao.function.adapter.file.CompanyFileListAdapter;
import io.dcloud.lvbao.function.cases.adapter.CaseBudgetListAdapter;
import io.dcloud.lvbao.function.cases.adapter.CaseCloseDetailAdapter;
import io.dcloud.lvbao.function.cases.adapter.CaseTicketListAdapter;
import io.dcloud.lvbao.function.cases.adapter.FinishCaseFileAdapter;
import io.dcloud.lvbao.function.cases.bean.CaseCloseDetailBean;
import io.dcloud.lvbao.function.cases.bean.CaseFinanceFileListRes;
import io.dcloud.lvbao.function.cases.bean.RelationBean;
import io.dcloud.lvbao.function.entity.obj.BudgetInfo;
import io.dcloud.lvbao.function.entity.obj.CommonApplyBean;
import io.dcloud.lvbao.function.entity.obj.CompileBean;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.function.entity.res.BudgetRes;
import io.dcloud.lvbao.function.entity.res.CommonApplyRes;
import io.dcloud.lvbao.function.entity.res.SysDictionaryRes;
import io.dcloud.lvbao.function.law.adapter.AddCaseCompileMemberAdapterNew;
import io.dcloud.lvbao.function.law.adapter.AddLawWorkMemberAdapter;
import io.dcloud.lvbao.function.law.adapter.FileListAdapter;
import io.dcloud.lvbao.function.law.entity.res.CaseSystemCompilRes;
import io.dcloud.lvbao.function.law.entity.res.FinishCaseFileListRes;
import io.dcloud.lvbao.imutils.datepicker.CaseCustomPicker;
import io.dcloud.lvbao.imutils.datepicker.CustomDatePicker;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.Loading;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * State is kept in plain fields grouped by concern: ticket approval, budget refund approval with
 * its approvers and copy lists, case and finish files, and case close details. Each approval flow
 * keeps its own parallel id and name lists for copy recipients, so entries at the same index must
 * stay matched.
 */
public class NewFinishCaseActivitys extends BaseActivity {
    @BindView(R.id.loading)
    Loading loading;

    public final int TAKE_PHOTO = 2;
    ArrayList<Uri> selectedUris = new ArrayList<>();
    File file = null;

    boolean isMove = false;

    double refundAmount = 0;
    List<String> applyInfoIdList = new ArrayList<>();
    List<RelationBean> relationList = new ArrayList<>();
    List<String> caseIdList = new ArrayList<>();

    CommonApplyRes commonApplyRes = null;
    CaseTicketListAdapter caseTicketListAdapter = null;
    List<CommonApplyBean> ticketList = new ArrayList<>();
    List<CommonApplyBean> chooseTicketList = new ArrayList<>();
    NewCompileLevelAdapter ticketCompileDesAdapter = null;
    List<CompileBean> caseTicketList = new ArrayList<>();

    ArrayList<MemberBean> memberBeanList = new ArrayList<>();
    AddCaseCompileMemberAdapterNew ticketMemberAdapter = null;
    ArrayList<MemberBean> caseTicketCompileList = new ArrayList<>();
    /**
     * This starts as null, unlike its sibling lists, so it must be assigned before use.
     */
    ArrayList<ArrayList<MemberBean>> caseTicketListGroup = null;
    ArrayList<MemberBean> caseTicketNewList = null;
    ArrayList<ArrayList<MemberBean>> caseTicketTwoListMember = new ArrayList<>();
    AddLawWorkMemberAdapter ticketCopymemAdapter = null;
    ArrayList<String> caseTicketCopyIdList = new ArrayList<>();
    ArrayList<String> caseTicketCopyNameList = new ArrayList<>();

    double budgetAllAmount = 0;
    BudgetRes budgetRes = null;
    CaseBudgetListAdapter caseBudgetListAdapter = null;
    List<BudgetInfo> budgetList = new ArrayList<>();
    List<BudgetInfo> choosebudgetList = new ArrayList<>();
    NewCompileLevelAdapter refundCompileDesAdapter = null;
    List<CompileBean> caseBudgetList = new ArrayList<>();
    AddCaseCompileMemberAdapterNew refundMemberAdapter = null;
    List<String> approvalUserIdList = new ArrayList<>();
    List<MemberBean> caseBudgetCompileList = new ArrayList<>();
    /**
     * This starts as null like caseTicketListGroup, so it must be assigned before use.
     */
    ArrayList<ArrayList<MemberBean>> caseBudgetListGroup = null;
    ArrayList<MemberBean> caseBudgetNewList = null;
    ArrayList<ArrayList<MemberBean>> caseBudgetTwoListMember = new ArrayList<>();
    AddLawWorkMemberAdapter refundCopymemAdapter = null;
    ArrayList<String> caseBudgetCopyIdList = new ArrayList<>();
    ArrayList<String> caseBudgetCopyNameList = new ArrayList<>();

    CaseSystemCompilRes financeSystemCompilRes = null;

    boolean isShowFinance = false;

    boolean caseIsValid = true;
    FileListAdapter fileAdapter = null;
    List<FileListBean> fileList = new ArrayList<>();
    List<FileListBean> allCaseFileList = new ArrayList<>();
    List<FileListBean> phaseList = new ArrayList<>();
    ButtomMuneDialog deleteOrRenameDialog = null;
    String download = null;
    String grantType = null, grantTypeName = null;
    int filePos = 0;
    int pageFlag = 0;
    String phaseId = null;

    CaseFinanceFileListRes caseFinanceFileListRes = null;

    /**
     * This is a boxed Boolean with three states, where null means not yet known. Test it for null
     * before using it in a condition, because unboxing null throws.
     */
    Boolean isFinalCase = null;

    List<String> fieldList = new ArrayList<>();

    CustomDatePicker datePicker = null;

    boolean reopenFlag = false;

    List<CaseCloseDetailBean> diyCaseCloseDetailList = new ArrayList<>();
    CaseCloseDetailAdapter diyCaseCloseDetailAdapter = null;
    List<CaseCloseDetailBean> caseCloseDetailList = new ArrayList<>();
    CaseCloseDetailAdapter caseCloseDetailAdapter = null;

    boolean isNewFinish = false;

    FinishCaseFileListRes finishCaseFileRes = null;
    List<FileListBean> newFinishFileList = new ArrayList<>();
    List<FinishCaseFileAdapter> fileAdapterList = new ArrayList<>();

    ButtomMuneDialog upLoadFileDialog = null;
    List<FileListBean> chooseCaseFileList = new ArrayList<>();
    List<FileListBean> choosePanFileList = new ArrayList<>();
    List<FileListBean> chooseFileList = new ArrayList<>();
    SysDictionaryRes fileTypeRes = null;
    List<SysDictionaryBean> fileTypeList = new ArrayList<>();
    List<String> fileTypeNameList = new ArrayList<>();
    CaseCustomPicker customTagPicker = null;
    List<String> fileBoxNameList = new ArrayList<>();

    boolean showFinanceInfo = true;
    boolean isShowDomore = false;

    List<FileListBean> doMoreChooseFileList = new ArrayList<>();

    int chooseCount = 0;
    BaseResult baseResults = null;
    boolean hasSet = false;
    boolean documentNumMustinput = false;

    List<FileListBean> judicialFileList = new ArrayList<>();
    int fileFlag = 0;

    FileListBean fileListBean = null;

    CompanyFileListAdapter documentFileAdapter = null;

    String winStatus = null;

    String pageFrom = null;

    String removeType = "1";
    HashMap<Integer, LinearLayout> fieldViewList = new HashMap<>();

    int fieldpPos = 0, fieldItemId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The flag is added before super.onCreate so it is already on the window before anything
        // the base class does while setting up the activity.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);
    }

    // what == 1 hides the loading view, what == 2 shows it while a file downloads
    public Handler handlerFile = new Handler() {
        // Built with no Looper argument during activity construction, so it runs messages on the
        // main thread's looper. A download thread can post here and the view changes still happen
        // on the UI thread.
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);

            // Any other what value is ignored. The loading view comes from view binding and is
            // null until binding has run, so messages sent before then throw a
            // NullPointerException here.
            if (message.what == 1) {
                // Clearing the text on hide keeps the download message from showing the next time
                // this view is made visible for something else.
                loading.setText(null);
                loading.setVisibility(View.GONE);
            } else if (message.what == 2) {
                loading.setText("文件下载中...");
                loading.setVisibility(View.VISIBLE);
            }
        }
    };
}
