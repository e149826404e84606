package io.dcloud.lvbao.function.compile;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.chat.entity.res.CaseListRes;
import io.dcloud.lvbao.custom.MyRecyclerView;
import io.dcloud.lvbao.function.adapter.admin.BudgeAmountAdapter;
import io.dcloud.lvbao.function.adapter.admin.CasePersonDesAdapter;
import io.dcloud.lvbao.function.adapter.admin.LawyerAllocationAdapter;
import io.dcloud.lvbao.function.adapter.admin.MoneyTicketAdapter;
import io.dcloud.lvbao.function.adapter.admin.ReturnTicketAdapter;
import io.dcloud.lvbao.function.adapter.admin.TransferBindCaseAdapter;
import io.dcloud.lvbao.function.adapter.compile.CaseFinancialFileAdapter;
import io.dcloud.lvbao.function.adapter.compile.CompileAdminListAdapter;
import io.dcloud.lvbao.function.adapter.compile.CompileBindListAdapter;
import io.dcloud.lvbao.function.adapter.compile.CompileFieldAdapter;
import io.dcloud.lvbao.function.adapter.compile.CompileReplyAdapter;
import io.dcloud.lvbao.function.adapter.compile.CompileTicketViewAdapter;
import io.dcloud.lvbao.function.adapter.compile.NewCompileLevelAdapter;
import io.dcloud.lvbao.function.adapter.compile.SealFileListAdapter;
import io.dcloud.lvbao.function.adapter.file.FileListAdapter;
import io.dcloud.lvbao.function.cases.adapter.CaseAgreeFileAdapter;
import io.dcloud.lvbao.function.customer.CustIncluseCusAdapter;
import io.dcloud.lvbao.function.entity.obj.AppointmentRecordBean;
import io.dcloud.lvbao.function.entity.obj.ApprovalPojoBean;
import io.dcloud.lvbao.function.entity.obj.ApprovalUserListBean;
import io.dcloud.lvbao.function.entity.obj.BudgetInfo;
import io.dcloud.lvbao.function.entity.obj.CommentInfo;
import io.dcloud.lvbao.function.entity.obj.CommonApplyBean;
import io.dcloud.lvbao.function.entity.obj.CompileBean;
import io.dcloud.lvbao.function.entity.obj.CompileDesUserBean;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.LawyerTransferBean;
import io.dcloud.lvbao.function.entity.obj.SysInfoBean;
import io.dcloud.lvbao.function.entity.res.CompileDesRes;
import io.dcloud.lvbao.function.invitetender.OPPartyAdapter;
import io.dcloud.lvbao.function.law.entity.AddCasePartyBean;
import io.dcloud.lvbao.function.law.entity.CaseBean;
import io.dcloud.lvbao.function.law.entity.CaseFieldBean;
import io.dcloud.lvbao.function.law.entity.LawyerListBean;
import io.dcloud.lvbao.function.law.entity.OptionBean;
import io.dcloud.lvbao.function.law.entity.res.CompanyTeamRes;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.TitleBarLayout;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;
import java.util.ArrayList;
import java.util.List;

/**
 * Approval detail screen. It opens on the flowApprovalId passed in the intent, fills its lists
 * from toGetData, and listens for local broadcasts that ask it to reload or to close.
 */
public class CompileDesActivity extends BaseActivity {
    @BindView(R.id.layout_compile_update)
    LinearLayout layoutCompileUpdate;
    @BindView(R.id.layout_get_fee)
    LinearLayout layoutGetFee;
    @BindView(R.id.layout_lawyer_fee)
    LinearLayout layoutLawyerFee;
    @BindView(R.id.layout_moreline_view)
    LinearLayout layoutMorelineView;
    @BindView(R.id.layout_update_history)
    LinearLayout layoutUpdateHistory;
    @BindView(R.id.lv_compile_reply)
    MyListView lvCompileReply;
    @BindView(R.id.lv_field)
    MyListView lvField;
    @BindView(R.id.lv_opparty)
    MyListView lvOpparty;
    @BindView(R.id.lv_related_approval)
    MyListView lvRelatedApproval;
    @BindView(R.id.lv_showchildview)
    MyListView lvShowchildview;
    @BindView(R.id.ry_customer)
    MyRecyclerView ryCustomer;
    @BindView(R.id.ry_isconflict)
    RecyclerView ryIsconflict;
    @BindView(R.id.ry_transfer)
    MyRecyclerView ryTransfer;
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;

    //本地广播：刷新审批详情或关闭页面
    public class MyBroadcast extends BroadcastReceiver {
        /**
         * This is an inner, non-static class so that it can read flowApprovalId and position and
         * call toGetData, setResult and finish on this activity.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the two actions added to the filter in initView are delivered here. A refresh
            // reloads the same approval rather than a different one.
            if (intent.getAction().equals("REFRESH_COMPILE_INFO")) {
                toGetData(flowApprovalId);
            } else if (intent.getAction().equals("FINISH_COMPILE_INFO")) {
                // Closing through the broadcast always reports RESULT_OK together with the list
                // position this screen was opened from, so the caller can tell which row to
                // update.
                setResult(RESULT_OK, new Intent().putExtra("position", position));
                finish();
            }
        }
    }

    @BindView(R.id.tv_see_bundle_case)
    TextView tvSeeBundleCase;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_starttime)
    TextView tvStarttime;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_teamflagname)
    TextView tvTeamflagname;
    @BindView(R.id.tv_teamrole)
    TextView tvTeamrole;
    @BindView(R.id.tv_text_head)
    TextView tvTextHead;
    @BindView(R.id.tv_ticket_content)
    TextView tvTicketContent;
    @BindView(R.id.tv_ticket_doing)
    TextView tvTicketDoing;
    @BindView(R.id.tv_ticket_error)
    TextView tvTicketError;
    @BindView(R.id.tv_ticket_file)
    TextView tvTicketFile;
    @BindView(R.id.tv_ticket_file_more)
    TextView tvTicketFileMore;
    @BindView(R.id.tv_ticket_status)
    TextView tvTicketStatus;
    @BindView(R.id.tv_ticket_statusdes)
    TextView tvTicketStatusDes;
    @BindView(R.id.tv_ticket_true)
    TextView tvTicketTrue;
    @BindView(R.id.tv_title_remark)
    TextView tvTitleRemark;
    @BindView(R.id.tv_title_remarks)
    TextView tvTitleRemarks;
    @BindView(R.id.tv_tocompile)
    TextView tvTocompile;
    @BindView(R.id.tv_transfer)
    TextView tvTransfer;
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @BindView(R.id.tv_upload_count)
    TextView tvUploadCount;
    @BindView(R.id.tv_workset_area)
    TextView tvWorksetArea;
    @BindView(R.id.tv_workset_coefficient)
    TextView tvWorksetCoefficient;
    @BindView(R.id.tv_workset_region)
    TextView tvWorksetRegion;
    @BindView(R.id.tv_workset_workcode)
    TextView tvWorksetWorkcode;
    @BindView(R.id.view_load)
    Loading viewLoad;
    List<LawyerListBean> lawyerList = new ArrayList<>();
    LawyerAllocationAdapter moveCaseAdapter = null;
    /**
     * Overwritten in initView by the "type" extra, so this default is replaced even when the extra
     * is absent, in which case the value becomes null.
     */
    String type = "1";
    /**
     * Overwritten in initView by the "applyType" extra. Callers must pass it, because the value is
     * dereferenced with equals right after it is read.
     */
    String adminType = "12";
    String businessId = "";
    NewCompileLevelAdapter newCompileLevelAdapter = null;
    String flowItemId = null;
    CompileDesRes compileDesRes = null;
    BaseResult result = null;
    FileListAdapter fileAdapter = null;
    String flowApprovalId = null;
    CompileDesRes.InfoBean desInfo = null;
    FileListAdapter otherFileAdapter = null;
    List<FileListBean> otherFileInfoList = new ArrayList<>();
    List<FileListBean> fileInfoList = new ArrayList<>();
    List<CompileBean> itemList = new ArrayList<>();
    List<CompileDesUserBean> itemListData = new ArrayList<>();
    List<ApprovalUserListBean> copyItemListData = new ArrayList<>();
    boolean canToOther = true;
    String orAnd = null;
    List<ApprovalUserListBean> approvalUserList = new ArrayList<>();
    /**
     * Row index supplied by the caller. It is only echoed back in results and is never used for
     * lookups here.
     */
    int position = 0;
    CompileAdminListAdapter compileAdminListAdapter = null;
    List<CommonApplyBean> dataList = new ArrayList<>();
    CaseListRes caseListRes = null;
    ArrayList<String> caseIdList = new ArrayList<>();
    ArrayList<String> caseNameList = new ArrayList<>();
    SealFileListAdapter sealFileAdapter = null;
    CaseFinancialFileAdapter caseFinancialAdapter = null;
    CompileReplyAdapter compileReplyAdapter = null;
    List<CommentInfo> commentList = new ArrayList<>();
    BaseResult baseResult = null;
    MyBroadcast myBroadcast = null;
    List<CaseFieldBean> fieldList = new ArrayList<>();
    CompileFieldAdapter compileFieldAdapter = null;
    ReturnTicketAdapter returnTicketAdapter = null;
    List<CommonApplyBean> ticketList = new ArrayList<>();
    BudgeAmountAdapter budgeAmountAdapter = null;
    List<CaseBean> budgeAmountList = new ArrayList<>();
    MoneyTicketAdapter moneyTicketAdapter = null;
    List<BudgetInfo> moneyTicketList = new ArrayList<>();
    ButtomMuneDialog compileDialog = null;
    ButtomMuneDialog confirmCostInvoiceDialog = null;
    List<String> approvalUserIdList = new ArrayList<>();
    List<String> approvalUserNameList = new ArrayList<>();
    int ticketPos = 0;
    String invoiceContent = null;
    CompileTicketViewAdapter compileTicketViewAdapter = null;
    List<CommonApplyBean> compileTicketList = new ArrayList<>();
    double allMoney = 0.0;
    ArrayList<String> categoryTicketList = new ArrayList<>();
    CommonApplyBean commonApplyBean = null;
    int ticketAllCount = 0;
    int ticketTrueCount = 0;
    int ticketErrorCount = 0;
    int ticketDoCount = 0;
    String addSignType = "1";
    String tab = "";
    CustomMessageBean customMessageBean = null;
    List<FileListBean> invoiceFileListAll = new ArrayList<>();
    List<FileListBean> invoiceFileList = new ArrayList<>();
    FileListAdapter invoiceFileAdapter = null;
    boolean isShowMore = false;
    AppointmentRecordBean meetingAppointmentRecord = null;
    LocalBroadcastManager lbm = null;
    CustIncluseCusAdapter custIncluseCusAdapter = null;
    List<CustomerObj> childList = new ArrayList<>();
    List<LawyerTransferBean> logTransferItemList = new ArrayList<>();
    TransferBindCaseAdapter transferBindCaseAdapter = null;
    OPPartyAdapter partyAdapter = null;
    List<AddCasePartyBean> partyBeanList = new ArrayList<>();
    List<CustomerObj> partyList = new ArrayList<>();
    CasePersonDesAdapter casePersonDesAdapter = null;
    CompileBindListAdapter compileBindListAdapter = null;
    List<ApprovalPojoBean> chooseApprovalPojoList = new ArrayList<>();
    CompanyTeamRes checkFileChapterRes = null;
    boolean fileChapterOpen = false;
    String pageFrom = null;
    List<String> editFieldKeyList = new ArrayList<>();
    List<String> editFieldIdList = new ArrayList<>();
    List<String> hideFieldIdList = new ArrayList<>();
    String strCaseUserAllotInfoEntity = "";
    String approvalFlag = null;
    List<OptionBean> fieldCompileList = new ArrayList<>();
    double applyAmount = 0.0;
    double amount = 0.0;
    double originalAmount = 0.0;
    double checkedAmount = 0.0;
    String compileCompanyString = null;
    boolean haveAccountInfoFlag = true;
    List<SysInfoBean> expensesList = new ArrayList<>();
    boolean haveAllMoney = true;
    boolean isResetFlag = false;
    int chooseCountInvoice = 0;
    boolean haveTicketType = false;
    boolean showLawyerAllocation = false;
    boolean regenerateFinance = false;
    boolean showTicketCategory = true;
    List<String> extraJsonList = new ArrayList<>();
    CaseAgreeFileAdapter caseAgreeFileAdapter = null;
    double customerFee = 0.0;
    ButtomMuneDialog orAddDialog = null;
    boolean isRead = false;
    /**
     * Replaced by the "from" extra in initView, which gives null when the caller leaves it out.
     */
    String from = "compile";
    boolean isApprovalCommentsMust = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //导航栏半透明
        Window window = getWindow();
        // The flag is added before super.onCreate, so it is already set on the window before
        // anything the base class does there.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);
    }

    String userName = null;

    @Override
    protected void initView() {

        // Must run before any @BindView field is touched. Until then every bound view is null.
        ButterKnife.bind(this);

        lbm = LocalBroadcastManager.getInstance(this);
        myBroadcast = new MyBroadcast();
        IntentFilter intentFilter = new IntentFilter();
        //下面分别是本地广播要监听的动作
        intentFilter.addAction("REFRESH_COMPILE_INFO");
        intentFilter.addAction("FINISH_COMPILE_INFO");
        // Going through LocalBroadcastManager means only broadcasts sent inside this app reach the
        // receiver.
        lbm.registerReceiver(myBroadcast, intentFilter);

        //初始化页面元素和控件
        layoutMorelineView.setVisibility(View.GONE);
        layoutUpdateHistory.setVisibility(View.GONE);
        layoutCompileUpdate.setVisibility(View.GONE);



        //设置value
        pageFrom = getIntent().getStringExtra("pageFrom");
        // getStringExtra returns null for a missing key. Every string read here can therefore be
        // null, not its field's default.
        from = getIntent().getStringExtra("from");
        adminType = getIntent().getStringExtra("applyType");
        flowApprovalId = getIntent().getStringExtra("flowApprovalId");
        // Defaults to 0 when the caller sends no position.
        position = getIntent().getIntExtra("position", 0);
        tab = getIntent().getStringExtra("tab");
        customMessageBean = (CustomMessageBean) getIntent().getSerializableExtra("msgToCompile");

        type = getIntent().getStringExtra("type");
        flowItemId = getIntent().getStringExtra("flowItemId");

        titleBar = findViewById(R.id.title_bar);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The result is set only when isRead is true. Otherwise the activity finishes
                // without setting a result, and the caller sees RESULT_CANCELED.
                if (isRead) {
                    setResult(RESULT_OK, new Intent().putExtra("position", position));
                }
                finish();
            }
        });
        titleBar.getRightGroup().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Opens the composer for a new top-level comment (type 1). It shares request code
                // 111 with the reply path below, which sends type 2 with a parentId.
                startActivityForResult(new Intent(CompileDesActivity.this, CompileReplyActivity.class)
                                .putExtra("pageFrom", "compileDes")
                                .putExtra("businessId", CompileDesActivity.this.flowApprovalId).putExtra("type", 1),
                        111);
            }
        });
        titleBar.setTitle("审批详情", ITitleBarLayout.POSITION.MIDDLE);
        // The comment icon and its count appear only when pageFrom is set and is not
        // "bindCompile", and adminType is set and is not one of the three listed types. For all
        // other screens the right side of the title bar stays empty.
        if (!StringUtil.isEmpty(pageFrom) && !pageFrom.equals("bindCompile") && !StringUtil.isEmpty(adminType)
                && !adminType.equals("lawyer_transfer") && !adminType.equals("cost_invoice") && !adminType.equals("charge_apply")) {
            titleBar.setRightIcon(R.drawable.img_compile_reply);
            // The count shown starts at zero.
            titleBar.setTitle("(0)", ITitleBarLayout.POSITION.RIGHT);
        }
        // Only these three approval types use the expense options. For the others, expensesList
        // stays the empty list it was initialised with, and expensesSet is not called.
        if (adminType.equals("13") || adminType.equals("35") || adminType.equals("cost_invoice")){
            // The options are parsed from a JSON string held in ConstantUtils into a typed list.
            // TypeToken keeps the element type that a plain List.class would lose.
            expensesList = new Gson().fromJson(ConstantUtils.expensesStr, new TypeToken<List<SysInfoBean>>() {}.getType());
            expensesSet();
        }

        // Both fee sections start hidden, whatever the approval type.
        layoutLawyerFee.setVisibility(View.GONE);
        layoutGetFee.setVisibility(View.GONE);
        // Each adapter is handed the field's list object here, before any data arrives.
        partyAdapter = new OPPartyAdapter(this, 2, partyBeanList);
        lvOpparty.setAdapter(partyAdapter);
        compileAdminListAdapter = new CompileAdminListAdapter(this, 1, dataList);
        lvShowchildview.setAdapter(compileAdminListAdapter);
        compileReplyAdapter = new CompileReplyAdapter(this, 1, commentList);
        lvCompileReply.setAdapter(compileReplyAdapter);
        compileFieldAdapter = new CompileFieldAdapter(this, 0, fieldList);
        lvField.setAdapter(compileFieldAdapter);
        // Each RecyclerView needs its own vertical LinearLayoutManager. Without a layout manager
        // it shows no items.
        ryCustomer.setLayoutManager(new LinearLayoutManager(CompileDesActivity.this, LinearLayoutManager.VERTICAL, false));
        custIncluseCusAdapter = new CustIncluseCusAdapter(childList, CompileDesActivity.this, 2);
        ryCustomer.setAdapter(custIncluseCusAdapter);
        ryTransfer.setLayoutManager(new LinearLayoutManager(CompileDesActivity.this, LinearLayoutManager.VERTICAL, false));
        transferBindCaseAdapter = new TransferBindCaseAdapter(CompileDesActivity.this, 1, logTransferItemList);
        ryTransfer.setAdapter(transferBindCaseAdapter);
        ryIsconflict.setLayoutManager(new LinearLayoutManager(CompileDesActivity.this, LinearLayoutManager.VERTICAL, false));
        casePersonDesAdapter = new CasePersonDesAdapter(this, 0, partyList);
        ryIsconflict.setAdapter(casePersonDesAdapter);
        compileBindListAdapter = new CompileBindListAdapter(this, 1, chooseApprovalPojoList);
        lvRelatedApproval.setAdapter(compileBindListAdapter);
        // Loading starts only after every list view has its adapter attached. It is the first
        // fetch; the broadcast receiver and the comment composer trigger the later ones.
        toGetData(flowApprovalId);

        compileReplyAdapter.setItemSelectOnClickListener(new CompileReplyAdapter.SelectOnClickListener() {
            @Override
            public void onAddReplyClick(int positions, CommentInfo bean) {
                // Replying to a comment sends type 2 together with the parent comment id and
                // author name. Its result comes back under the same request code 111 as a new
                // comment.
                startActivityForResult(new Intent(CompileDesActivity.this, CompileReplyActivity.class)
                                .putExtra("pageFrom", "compileDes")
                                .putExtra("businessId", flowApprovalId).putExtra("type", 2)
                                .putExtra("parentId", bean.getCommentId())
                                .putExtra("commentUserName", bean.getCommentUserName()),
                        111);
            }

            @Override
            public void onDeleteReplyClick(int postion, CommentInfo bean) {

                // Deletion needs an explicit confirm. The back key cannot dismiss the dialog, but
                // a touch outside it can.
                new TUIKitDialog(CompileDesActivity.this)
                        .builder()
                        .setCancelable(false)
                        .setCancelOutside(true)
                        .setTitle("您确定要删除该讨论么?")
                        .setDialogWidth(0.75f)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (ButtonUtils.isFastDoubleClick()) {
                                    // The delete receives both the row position in the comment
                                    // list and the comment id, so the position must still match
                                    // commentList when the confirm is pressed.
                                    deleteCompileReply(postion, bean.getCommentId());
                                }
                            }
                        })
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        })
                        .show();

            }
        });
        // A usage log entry is written every time this screen's views are set up.
        SaveSysLogUtils.saveUsedLog("申请与审批","打开审批详情页","打开审批详情页");
    }
}
