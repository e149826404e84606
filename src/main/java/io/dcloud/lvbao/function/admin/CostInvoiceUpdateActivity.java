/*
 * Edits an existing cost invoice application. initView binds the views, reads the "desInfo" detail
 * from the intent and calls setShowData, which copies the invoice groups into costInvoiceBeanList,
 * builds one view and one CompileTicketAdapter per group, and, when a finance permission holds,
 * loads the applicant's teams and the approval flow. Each item editor is started after storing
 * groupPos and childPos, and onActivityResult writes the returned value into the bean at those
 * indices and refreshes that group's adapter. Submitting validates by commonApplyType, flattens
 * all items into ticketList, builds an AdminDataReq and posts it, finishing with RESULT_OK on
 * success.
 */
package io.dcloud.lvbao.function.admin;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuichat.component.camera.CameraActivity;
import com.zhihu.matisse.MatisseUtil;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ScheduleReminderActivity;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.custom.CompileMemberView;
import io.dcloud.lvbao.function.adapter.compile.CompileTicketAdapter;
import io.dcloud.lvbao.function.adapter.customer.FileListAdapter;
import io.dcloud.lvbao.function.cases.PersonInputMateActivity;
import io.dcloud.lvbao.function.entity.obj.CommonApplyBean;
import io.dcloud.lvbao.function.entity.obj.CompileBean;
import io.dcloud.lvbao.function.entity.obj.CostInvoiceBean;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.TeamBean;
import io.dcloud.lvbao.function.entity.req.AdminDataReq;
import io.dcloud.lvbao.function.entity.req.SysAdmineCompileReq;
import io.dcloud.lvbao.function.entity.res.AdminDataRes;
import io.dcloud.lvbao.function.entity.res.CompileDesRes;
import io.dcloud.lvbao.function.entity.res.UploadRes;
import io.dcloud.lvbao.function.filebox.AddFileBoxActivity;
import io.dcloud.lvbao.function.law.entity.req.CaseFileCheckReq;
import io.dcloud.lvbao.function.law.entity.res.CaseSystemCompilRes;
import io.dcloud.lvbao.function.law.entity.res.CompanyTeamRes;
import io.dcloud.lvbao.function.ocr.CreatePdfForImgActivity;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.FileUtilUriToPath;
import io.dcloud.lvbao.imutils.MyPermissionUtils;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.PermissionCallBack;
import io.dcloud.lvbao.imutils.TUIKitConstants;
import io.dcloud.lvbao.imutils.datepicker.CaseCustomPicker;
import io.dcloud.lvbao.imutils.datepicker.CustomDatePicker;
import io.dcloud.lvbao.imutils.datepicker.DateFormatUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LBFileUtil;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.MoneyUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.WorkPromissionUtil;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.TitleBarLayout;
import io.dcloud.lvbao.view.UpLoadFileAlertDialog;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class CostInvoiceUpdateActivity extends BaseActivity {

    /**
     * applyUserId and chooseTeamId are the applicant and team sent with the save and approval flow
     * requests. An empty applyUserId falls back to the current user id in both the save request
     * and getSysAdmineCompile, so a form with no applicant is saved for the current user.
     */
    String pageFrom = "", applyUserId = "", chooseTeamId = "";
    /**
     * The application being edited, taken from the "desInfo" intent extra. When it is null,
     * setShowData returns at once, so commonApplyType, the groups and the files all stay unset.
     */
    CompileDesRes.InfoBean desInfo = null;
    /**
     * Running total of item amounts. showAllMoney resets it to zero and sums again on each call,
     * so it never carries a value over between recalculations.
     */
    double allMoney = 0;
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.tv_upload_des)
    TextView tvUploadDes;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.layout_remark)
    LinearLayout layoutRemark;
    @BindView(R.id.lv_lawwork_file)
    MyListView lvLawworkFile;
    @BindView(R.id.img_addfile_icon)
    ImageView imgAddfileIcon;
    @BindView(R.id.loading)
    Loading loading;
    /**
     * fileList is both the list shown by fileAdapter and the list sent as the attachment list on
     * save, so every add, rename and remove below goes through it and is then pushed to the
     * adapter with setDataList.
     */
    FileListBean fileListBean = null;
    FileListAdapter fileAdapter = null;
    List<FileListBean> fileList = new ArrayList<>();
    /**
     * Directory for downloaded files, set in initView from TUIKitConstants.getSavePath and passed
     * to LBFileUtil.downFile.
     */
    String download = null;
    @BindView(R.id.layout_invite_file)
    LinearLayout layoutInviteFile;
    @BindView(R.id.et_allmoney)
    EditText etAllmoney;
    @BindView(R.id.tv_allmoney)
    TextView tvAllmoney;
    @BindView(R.id.tv_chinese_fee)
    TextView tvChineseFee;
    /**
     * TAKE_PHOTO is the request code given to the single image picker; TAKE_PHOTOIMG is handled
     * the same way in onActivityResult, reading the "extra_result_selection" list and uploading
     * its first entry.
     */
    public static final int TAKE_PHOTO = 3;
    public static final int TAKE_PHOTOIMG = 2;
    public static final int TAKE_PHOTOCVIEW = 4;
    /**
     * Replaced by the list returned from the picker rather than filled, so after a result it is
     * whatever list object the Intent returned.
     */
    ArrayList<Uri> selectedUris = new ArrayList<>();
    File file = null;
    UploadRes uploadRes = null;
    /**
     * Index into fileList of the file whose menu was last opened. The rename result (1001) and
     * both delete paths use this index, so it must still point at the same file when they run.
     */
    int filePos = 0;
    CustomDatePicker mTimerPicker = null;
    /**
     * Group index into costInvoiceBeanList and item index inside that group's list. Every adapter
     * callback stores them before starting an editor or dialog, and the result handlers, the date
     * picker and the item delete read them back.
     */
    int groupPos = 0, childPos = 0;
    @BindView(R.id.layout_allmoney)
    LinearLayout layoutAllmoney;
    /**
     * Mode of the application, copied from desInfo. "1" means the total is typed by hand and items
     * need title, tax number, type, date, amount and number; any other value computes the total
     * from item amounts and needs attachments.
     */
    String commonApplyType = null;
    String applyId = null;
    AdminDataRes adminDataRes = null;
    BaseResult baseResult = null;
    ButtomMuneDialog deleteOrRenameDialog = null;
    /**
     * Invoice groups being edited. Each group has its own invoice category and expense category
     * plus a list of CommonApplyBean items; the group views, the adapters and the submit all read
     * from this list.
     */
    List<CostInvoiceBean> costInvoiceBeanList = new ArrayList<>();
    @BindView(R.id.layout_cost_invoice_ticket)
    LinearLayout layoutCostInvoiceTicket;
    /**
     * fieldItemId is the key under which each group view is stored in fieldConditions, and
     * fieldpPos is the child index at which the next group view is inserted.
     * removeAllTicketViewData resets both to zero, so a rebuild of three groups stores keys 0, 1,
     * 2 at positions 0, 1, 2.
     */
    int fieldItemId = 0;
    HashMap<Integer, LinearLayout> fieldConditions = new HashMap<>();
    private int fieldpPos = 0;
    View chooseTicketView = null;
    /**
     * Flat list of all items from all groups, rebuilt from scratch on each submit and sent as the
     * detail list of the save request.
     */
    List<CommonApplyBean> ticketList = new ArrayList<>();
    /**
     * One entry per group in group order, so adapterList.get(groupPos) finds the adapter of the
     * group an item belongs to.
     */
    List<CompileTicketAdapter> adapterList = new ArrayList<>();
    @BindView(R.id.layout_seal_applyuser)
    LinearLayout layoutSealApplyuser;
    @BindView(R.id.tv_seal_applyuser)
    TextView tvSealApplyuser;
    @BindView(R.id.layout_useseal_company)
    LinearLayout layoutUsesealCompany;
    @BindView(R.id.tv_useseal_company)
    TextView tvUsesealCompany;
    @BindView(R.id.view_compile_member)
    CompileMemberView viewCompileMember;
    @BindView(R.id.layout_accountname)
    LinearLayout layoutAccountname;
    @BindView(R.id.et_accountname)
    EditText etAccountname;
    @BindView(R.id.tv_accountname_must)
    TextView tvAccountnameMust;
    @BindView(R.id.layout_bank)
    LinearLayout layoutBank;
    @BindView(R.id.et_bank)
    EditText etBank;
    @BindView(R.id.tv_bank_must)
    TextView tvBankMust;
    @BindView(R.id.layout_bankaccount)
    LinearLayout layoutBankaccount;
    @BindView(R.id.et_bankaccount)
    EditText etBankaccount;
    @BindView(R.id.tv_bankaccount_must)
    TextView tvBankaccountMust;
    @BindView(R.id.layout_return_money)
    LinearLayout layoutReturnMoney;
    /**
     * Set in setShowData when the user holds the second work permission checked there. It shows
     * the payee, bank, applicant and team fields, adds the tax amount and type checks on submit,
     * and makes the save carry an approval flow instead of auto approval.
     */
    boolean financeFlag = false;
    CaseSystemCompilRes caseSystemCompilRes = null;
    /**
     * Approval levels. Filled from the flow/set/commonApply response for display, then replaced at
     * submit time by the approval view's current data before being sent.
     */
    List<CompileBean> compileBeanList = new ArrayList<>();
    CompanyTeamRes companyTeamRes = null;
    /**
     * teamList and teamNameList are filled together in the same order, so a picker position pos
     * names teamList.get(pos).
     */
    List<TeamBean> teamList = new ArrayList<>();
    List<String> teamNameList = new ArrayList<>();
    CaseCustomPicker teamPicker = null;
    boolean isBindOhterCompile = false;
    /**
     * Copy recipients from the last 4002 result, kept as three parallel lists of the same length;
     * the id and name lists are attached to the first approval level on submit.
     */
    List<String> listCopyMemberId = new ArrayList<>();
    List<String> listCopyMemberName = new ArrayList<>();
    List<String> listCopyMemberHead = new ArrayList<>();
    boolean approvalLink;
    /**
     * Group index taken from the tag of the tapped group header, used by the 1002 and 1003 results
     * to find the group to update.
     */
    int doPos = 0;
    /**
     * Set in initView when the user holds the first work permission checked there. It shows the
     * expense type rows and makes an expense category required for each active item on submit.
     */
    boolean haveExpenseAndTicketType = false;
    /**
     * From the "showTicketCategory" intent extra, default true; it only decides whether each
     * group's invoice category row is visible.
     */
    boolean showTicketCategory = true;

    public Handler handlerLoad = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                loading.setText(null);
                loading.setVisibility(View.GONE);
            } else if (msg.what == 2) {
                loading.setText("文件下载中...");
                loading.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Drives the loading overlay from the download callbacks: 1 hides it and clears its text, 2
     * shows it with the text "file downloading". Progress events send 2 repeatedly, and the
     * success event sends 1.
     */
    public Handler handlerFile = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                loading.setText(null);
                loading.setVisibility(View.GONE);
            } else if (msg.what == 2) {
                loading.setText("文件下载中...");
                loading.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    protected int initLayout() {
        return R.layout.activity_cost_invoice_update;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The flag is added before super.onCreate, so it is already on the window when the base
        // class does its own setup.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initView() {
        // Binding must come first, since every @BindView field used below is null until
        // ButterKnife.bind runs.
        ButterKnife.bind(this);
        download = TUIKitConstants.getSavePath(this);
        pageFrom = getIntent().getStringExtra("pageFrom");
        desInfo = (CompileDesRes.InfoBean) getIntent().getSerializableExtra("desInfo");
        showTicketCategory = getIntent().getBooleanExtra("showTicketCategory",true);
        titleBar.setTitle("修改成本发票", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // A user holding this work permission gets the expense type row on each group and a
        // required expense category on each item.
        if (WorkPromissionUtil.isWorkPromis(this, "4086946c-6e88-11f0-ba3b-0242ac110002")){
            haveExpenseAndTicketType = true;
        }
        fileAdapter = new FileListAdapter(CostInvoiceUpdateActivity.this, 0, fileList);
        lvLawworkFile.setAdapter(fileAdapter);
        // The menu callback records the tapped index in filePos before showing the menu, because
        // the rename and delete results only know the index through that field.
        fileAdapter.setOnFileDoMoreListener(new FileListAdapter.OnFileDoMoreListener() {
            @Override
            public void doMoreListener(int pos, FileListBean fileBean) {
                filePos = pos;
                deleteOrRename(fileBean.getFileUrl(), fileBean.getFileName(), fileBean.getFileId());
            }
        });
        // Cleared before setShowData adds the files of desInfo, so the list starts with exactly
        // the saved attachments.
        fileList.clear();
        // Both watchers write the Chinese money words of the changed text into tvChineseFee. The
        // second one watches tvAllmoney, so a total computed by showAllMoney also updates the
        // words, not only a typed total.
        etAllmoney.addTextChangedListener(new CostInvoiceUpdateActivity.CustomTextWatcher(1,etAllmoney));
        tvAllmoney.addTextChangedListener(new CostInvoiceUpdateActivity.CustomTextWatcher(2,etAllmoney));
        SaveSysLogUtils.saveUsedLog("申请与审批", "打开 修改|编辑 成本发票申请页面", "打开 修改|编辑 成本发票申请页面");
        setShowData();
    }

    /**
     * Fills the form from desInfo. The order matters: costInvoiceBeanList and commonApplyType must
     * be set before toChangeTicket, because each adapter is built with commonApplyType.
     */
    public void setShowData() {
        if (desInfo == null) {
            return;
        }
        etRemark.setText(desInfo.getRemark());
        costInvoiceBeanList.clear();
        LogUtil.longLog("tljticketList","desInfo:"+new Gson().toJson(desInfo));
        // addAll copies references, so edits made on this screen change the same group objects
        // held by desInfo.
        if (!StringUtil.isEmpty(desInfo.getCostInvoiceList())){
            costInvoiceBeanList.addAll(desInfo.getCostInvoiceList());
        }
        applyId = desInfo.getFlowApprovalId();
        commonApplyType = desInfo.getCommonApplyType();
        toChangeTicket();
        if (!StringUtil.isEmpty(desInfo.getFileList())) {
            fileList.addAll(desInfo.getFileList());
            fileAdapter.setDataList(fileList);
        }
        // In mode "1" the attachment hint and section are hidden and the saved amount goes into
        // the editable total; in every other mode attachments are shown and the amount goes into
        // the read-only total.
        if (commonApplyType.equals("1")) {
            tvUploadDes.setVisibility(View.GONE);
            layoutInviteFile.setVisibility(View.GONE);
            etAllmoney.setText(StringUtil.removeLastZero(desInfo.getApplyAmount()));
            etAllmoney.setVisibility(View.VISIBLE);
            tvAllmoney.setVisibility(View.GONE);
        } else {
            tvUploadDes.setVisibility(View.VISIBLE);
            layoutInviteFile.setVisibility(View.VISIBLE);
            tvAllmoney.setText(StringUtil.removeLastZero(desInfo.getApplyAmount()));
            etAllmoney.setVisibility(View.GONE);
            tvAllmoney.setVisibility(View.VISIBLE);
        }
        // With the finance permission, the payee and bank fields, the applicant and the team are
        // filled from desInfo, and the team list and approval flow are requested.
        if (WorkPromissionUtil.isWorkPromis(CostInvoiceUpdateActivity.this, "026db6e0-5ca5-11f0-b68f-0242ac110002")){
            financeFlag = true;
            layoutSealApplyuser.setVisibility(View.VISIBLE);
            layoutUsesealCompany.setVisibility(View.VISIBLE);
            layoutReturnMoney.setVisibility(View.VISIBLE);
            etAccountname.setText(desInfo.getPayee());
            etBankaccount.setText(desInfo.getPayAccountNumber());
            etBank.setText(desInfo.getPayBank());
            // A missing applicant falls back to the current user, both for the id and for the name
            // shown.
            applyUserId = !StringUtil.isEmpty(desInfo.getApplyUser())?desInfo.getApplyUser():H5Util.getCurUserId();
            tvSealApplyuser.setText(!StringUtil.isEmpty(desInfo.getApplyUserName())?desInfo.getApplyUserName():H5Util.getCurUserNick());
            // An empty team becomes null, which lets teamListByUserId with flag 1 pick a default
            // team once the list arrives.
            chooseTeamId = !StringUtil.isEmpty(desInfo.getAssignTeam())?desInfo.getAssignTeam():null;
            tvUsesealCompany.setText(desInfo.getAssignTeamName());
            // Both requests start at once. The flow request uses chooseTeamId as it stands now, so
            // a default team set later by the team list callback is not part of that flow request.
            teamListByUserId(1,applyUserId);
            getSysAdmineCompile();
        }
    }


    /**
     * Handles the attachment button, the submit button, the applicant row and the team row.
     */
    @OnClick({R.id.img_addfile_icon, R.id.tv_btnsubmit, R.id.layout_seal_applyuser, R.id.layout_useseal_company})
    public void onViewClicked(View view) {
        // Clicks are acted on only when ButtonUtils.isFastDoubleClick returns true.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.img_addfile_icon:
                    addDialogFile();
                    break;
                case R.id.layout_seal_applyuser:
                    // Opens the member chooser with empty preselection; the chosen applicant comes
                    // back under request code 1303.
                    Intent intent3 = new Intent(CostInvoiceUpdateActivity.this, ScheduleReminderActivity.class);
                    intent3.putStringArrayListExtra("selectInfo", new ArrayList<String>());
                    intent3.putStringArrayListExtra("selectInfoName", new ArrayList<String>());
                    intent3.putExtra("flag", "returnTicket");
                    startActivityForResult(intent3, 1303);
                    break;
                case R.id.layout_useseal_company:
                    // If no team is shown yet, teamNameList.get(0) is the initial selection, so
                    // the picker opens only once the team list is loaded and not empty.
                    if (teamNameList.isEmpty()) {
                        break;
                    }
                    // The picker is rebuilt on each tap so it always lists the current
                    // teamNameList; the current label is passed as the initial selection when
                    // there is one.
                    initTeamPicker();
                    teamPicker.show(TextUtils.isEmpty(tvUsesealCompany.getText()) ? teamNameList.get(0) : tvUsesealCompany.getText().toString(), null);
                    break;
                case R.id.tv_btnsubmit:
                    // Checks for mode "1": a total must be typed, then each active item is checked
                    // field by field, and the first missing field shows its message and stops the
                    // submit.
                    if (commonApplyType.equals("1")) {
                        if (TextUtils.isEmpty(etAllmoney.getText())) {
                            ToastUtil.toastShortMessage("请输入总金额");
                            return;
                        }
                        for (int i = 0; i < costInvoiceBeanList.size(); i++) {
                            for (int j = 0; j < costInvoiceBeanList.get(i).getList().size(); j++) {
                                // Only items with a non-null isAbolish other than 2 are checked;
                                // items with null or 2 pass unchecked.
                                if (costInvoiceBeanList.get(i).getList().get(j).getIsAbolish() !=null && costInvoiceBeanList.get(i).getList().get(j).getIsAbolish()!=2) {
                                    // The order of checks is title, tax number, invoice type,
                                    // invoice date, amount, invoice number, and, with the expense
                                    // permission, expense category; only the first failure is
                                    // reported.
                                    if (StringUtil.isEmpty(costInvoiceBeanList.get(i).getList().get(j).getCommonApplyInfo().getTitle())) {
                                        ToastUtil.toastShortMessage("请输入发票抬头");
                                        return;
                                    }
                                    if (StringUtil.isEmpty(costInvoiceBeanList.get(i).getList().get(j).getCommonApplyInfo().getTaxNumber())) {
                                        ToastUtil.toastShortMessage("请输入发票税号");
                                        return;
                                    }
                                    if (StringUtil.isEmpty(costInvoiceBeanList.get(i).getList().get(j).getTypeName())) {
                                        ToastUtil.toastShortMessage("请选择发票类型");
                                        return;
                                    }
                                    if (StringUtil.isEmpty(costInvoiceBeanList.get(i).getList().get(j).getCommonApplyInfo().getInvoiceDate())) {
                                        ToastUtil.toastShortMessage("请选择发票开具日期");
                                        return;
                                    }
                                    if(costInvoiceBeanList.get(i).getList().get(j).getAmount()==null){
                                        ToastUtil.toastShortMessage("请输入发票金额");
                                        return;
                                    }
                                    if (StringUtil.isEmpty(costInvoiceBeanList.get(i).getList().get(j).getCommonApplyInfo().getNumber())) {
                                        ToastUtil.toastShortMessage("请输入发票号码");
                                        return;
                                    }
                                    if(haveExpenseAndTicketType)
                                    {
                                        if(StringUtil.isEmpty(costInvoiceBeanList.get(i).getList().get(j).getExpenseCategory())){
                                            ToastUtil.toastShortMessage("请选择报销类型");
                                            return;
                                        }
                                    }
                                }
                            }

                        }
                    } else {
                        // Checks for the other modes: every active item needs an invoice category,
                        // mode "2" also needs an amount, and mode "2" with the finance permission
                        // also needs an invoice type.
                        for (int i = 0; i < costInvoiceBeanList.size(); i++) {
                            for (int j = 0; j < costInvoiceBeanList.get(i).getList().size(); j++) {
                                if (costInvoiceBeanList.get(i).getList().get(j).getIsAbolish() !=null && costInvoiceBeanList.get(i).getList().get(j).getIsAbolish() !=2) {
                                    if (costInvoiceBeanList.get(i).getList().get(j).getCommonApplyInfo()==null || StringUtil.isEmpty(costInvoiceBeanList.get(i).getList().get(j).getCommonApplyInfo().getInvoiceContent())) {
                                        ToastUtil.toastShortMessage("请输入发票类目");
                                        return;
                                    }
                                    if (commonApplyType.equals("2") && costInvoiceBeanList.get(i).getList().get(j).getAmount()==null){
                                        ToastUtil.toastShortMessage("请输入发票金额");
                                        return;
                                    }
                                    if (commonApplyType.equals("2") && financeFlag && StringUtil.isEmpty(costInvoiceBeanList.get(i).getList().get(j).getTypeName())) {
                                        ToastUtil.toastShortMessage("请选择发票类型");
                                        return;
                                    }
                                    if(haveExpenseAndTicketType)
                                    {
                                        if(StringUtil.isEmpty(costInvoiceBeanList.get(i).getList().get(j).getExpenseCategory())){
                                            ToastUtil.toastShortMessage("请选择报销类型");
                                            return;
                                        }
                                    }
                                    // With the finance permission, an item whose type key is "2",
                                    // "5", "7" or "9" must also have a tax amount on its info.
                                    if (financeFlag && !StringUtil.isEmpty(costInvoiceBeanList.get(i).getList().get(j).getType()) && (costInvoiceBeanList.get(i).getList().get(j).getType().equals("2")||costInvoiceBeanList.get(i).getList().get(j).getType().equals("5")||costInvoiceBeanList.get(i).getList().get(j).getType().equals("7")||costInvoiceBeanList.get(i).getList().get(j).getType().equals("9"))) {
                                        if (costInvoiceBeanList.get(i).getList().get(j).getCommonApplyInfo()==null || StringUtil.isEmpty(costInvoiceBeanList.get(i).getList().get(j).getCommonApplyInfo().getTaxAmount())) {
                                            ToastUtil.toastShortMessage("请输入进项金额");
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                        // The read-only total must not be empty; in mode "2" it is filled by
                        // showAllMoney, so an empty value here means no total was ever computed or
                        // loaded.
                        if (TextUtils.isEmpty(tvAllmoney.getText())) {
                            ToastUtil.toastShortMessage("总金额为空，请输入发票金额！");
                            return;
                        }
                        // These modes need at least one attachment in fileList.
                        if (StringUtil.isEmpty(fileList)) {
                            ToastUtil.toastShortMessage("请上传附件");
                            return;
                        }
                    }
                    // Each item now takes the invoice category of its group, and the group's expense
                    // category when it has none of its own, and its applyInfoId is cleared. On its
                    // info, an item of a type other than "1" keeps the invoice category edited on it
                    // and takes the group's only when it has none. For type "1" the item also gets
                    // status "2",
                    // and real and remark are cleared on its info. These changes stay on the beans
                    // even if a check below returns before saving.
                    ticketList.clear();
                    if (!StringUtil.isEmpty(costInvoiceBeanList)){
                        for (int i = 0; i < costInvoiceBeanList.size(); i++) {
                            if (!StringUtil.isEmpty(costInvoiceBeanList.get(i).getList())){
                                for (int j = 0; j < costInvoiceBeanList.get(i).getList().size(); j++) {
                                    if (!StringUtil.isEmpty(commonApplyType) && !commonApplyType.equals("1")) {
                                        if(costInvoiceBeanList.get(i).getList().get(j).getCommonApplyInfo()!=null) {
                                            if (StringUtil.isEmpty(costInvoiceBeanList.get(i).getList().get(j).getCommonApplyInfo().getInvoiceContent())) {
                                                costInvoiceBeanList.get(i).getList().get(j).getCommonApplyInfo().setInvoiceContent(costInvoiceBeanList.get(i).getInvoiceContent());
                                            }
                                            costInvoiceBeanList.get(i).getList().get(j).getCommonApplyInfo().setApplyInfoId(null);
                                        }
                                    } else {
                                        costInvoiceBeanList.get(i).getList().get(j).setStatus("2");
                                        if(costInvoiceBeanList.get(i).getList().get(j).getCommonApplyInfo()!=null) {
                                            costInvoiceBeanList.get(i).getList().get(j).getCommonApplyInfo().setInvoiceContent(costInvoiceBeanList.get(i).getInvoiceContent());
                                            costInvoiceBeanList.get(i).getList().get(j).getCommonApplyInfo().setReal(null);
                                            costInvoiceBeanList.get(i).getList().get(j).getCommonApplyInfo().setRemark(null);
                                            costInvoiceBeanList.get(i).getList().get(j).getCommonApplyInfo().setApplyInfoId(null);
                                        }
                                    }
                                    costInvoiceBeanList.get(i).getList().get(j).setInvoiceContent(costInvoiceBeanList.get(i).getInvoiceContent());
                                    if (StringUtil.isEmpty(costInvoiceBeanList.get(i).getList().get(j).getExpenseCategory())) {
                                        costInvoiceBeanList.get(i).getList().get(j).setExpenseCategory(costInvoiceBeanList.get(i).getExpenseCategory());
                                        costInvoiceBeanList.get(i).getList().get(j).setExpenseCategoryName(costInvoiceBeanList.get(i).getExpenseCategoryName());
                                    }
                                    ticketList.add(costInvoiceBeanList.get(i).getList().get(j));
                                }
                            }
                        }
                    }
                    // Payee, bank and account number are required only with the finance
                    // permission, and are checked after the items were rewritten above.
                    if(financeFlag && TextUtils.isEmpty(etAccountname.getText())){
                        ToastUtil.toastShortMessage("请输入收款人");
                        return;
                    }
                    if(financeFlag && TextUtils.isEmpty(etBank.getText())){
                        ToastUtil.toastShortMessage("请输入开户银行");
                        return;
                    }
                    if(financeFlag && TextUtils.isEmpty(etBankaccount.getText())){
                        ToastUtil.toastShortMessage("请输入银行账号");
                        return;
                    }
                    // The save request is built from the form: company, the fixed apply type
                    // "cost_invoice", remark or null when empty, the mode, and the applicant or
                    // current user.
                    AdminDataReq adminDataReq = new AdminDataReq();
                    adminDataReq.setCompanyId(H5Util.getCompanyId());
                    adminDataReq.setApplyType("cost_invoice");
                    adminDataReq.setRemark(TextUtils.isEmpty(etRemark.getText()) ? null : etRemark.getText().toString());
                    adminDataReq.setType(commonApplyType);
                    adminDataReq.setUserId(StringUtil.isEmpty(applyUserId)?H5Util.getCurUserId():applyUserId);
                    if(financeFlag){
                        adminDataReq.setPayee(etAccountname.getText().toString());
                        adminDataReq.setPayBank(etBank.getText().toString());
                        adminDataReq.setPayAccountNumber(etBankaccount.getText().toString());
                        adminDataReq.setAssignTeam(chooseTeamId);
                        // The approval levels sent are whatever the approval view holds now, not
                        // the list loaded from the server.
                        compileBeanList.clear();
                        compileBeanList.addAll(viewCompileMember.getData());
                        // For a custom flow, updateCompileData removes the entries whose user id
                        // is "1111" before the levels are checked.
                        if (viewCompileMember.isDiySetCompile()){
                            //抄送人上传格式处理
                            updateCompileData();
                        }
                        if (!StringUtil.isEmpty(compileBeanList)){
                            // A single level with no approvers counts as no flow chosen, the same
                            // as an empty list.
                            if (compileBeanList.size() == 1 && StringUtil.isEmpty(compileBeanList.get(0).getApprovalUserList())){
                                ToastUtil.toastLongMessage("请选择审批流");
                                return;
                            }
                            // Copy recipients chosen through request 4002 are attached to the
                            // first level only.
                            compileBeanList.get(0).setCopyUserIdList(listCopyMemberId);
                            compileBeanList.get(0).setCopyUserNameList(listCopyMemberName);
                            //校验最后一级是否必须选择审批人
                            if (!compileBeanList.get(compileBeanList.size() - 1).getAssignLater()) {
                                if (StringUtil.isEmpty(compileBeanList.get(compileBeanList.size() - 1).getApprovalUserList())) {
                                    compileBeanList.remove(compileBeanList.size() - 1);
                                }
                            }
                        }else{
                            ToastUtil.toastLongMessage("请选择审批流");
                            return;
                        }
                        adminDataReq.setFlowItemApprovalList(compileBeanList);
                        // With the finance permission the flow is sent and editOperation is false;
                        // without it editOperation is true and autoApproval is set, and no flow
                        // list is sent.
                        adminDataReq.setEditOperation(false);
                    }else{
                        adminDataReq.setEditOperation(true);
                        adminDataReq.setAutoApproval(true);
                    }
                    // The amount comes from the typed total in mode "1" and from the computed
                    // total otherwise; an empty field leaves it null.
                    Double money = null;
                    if (commonApplyType.equals("1")) {
                        if (!TextUtils.isEmpty(etAllmoney.getText())) {
                            money = Double.parseDouble(etAllmoney.getText().toString());
                        }
                    } else {
                        if (!TextUtils.isEmpty(tvAllmoney.getText())) {
                            money = Double.parseDouble(tvAllmoney.getText().toString());
                        }
                    }
                    adminDataReq.setAmount(money);
                    adminDataReq.setCommonDate(DateUtil.getDataTimes());
                    // Each save sends status 1, the current common date, all attachments and the
                    // flattened items.
                    adminDataReq.setStatus(1);
                    adminDataReq.setFileInfoList(fileList);
                    adminDataReq.setDetailList(ticketList);
                    LogUtil.longLog("tljsave","adminDataReq:"+new Gson().toJson(adminDataReq));
                    saveAdmin(adminDataReq);
                    break;
            }
        }
    }

    /**
     * Removes the entries with user id "1111" from every level's approver list and from the last
     * level's copy list. Stepping j back after a removal rechecks the shifted entry: for [A, 1111,
     * 1111, B] the removal at index 1 gives [A, 1111, B], index 1 is checked again, and the result
     * is [A, B].
     */
    public void updateCompileData(){
        for (int i = 0 ; i < compileBeanList.size() ; i ++){
            for (int j = 0;j<compileBeanList.get(i).getApprovalUserList().size();j++){
                if (compileBeanList.get(i).getApprovalUserList().get(j).getUserId().equals("1111")){
                    compileBeanList.get(i).getApprovalUserList().remove(j);
                    j--;
                }
            }
        }
        if (!StringUtil.isEmpty(compileBeanList) && !StringUtil.isEmpty(compileBeanList.get(compileBeanList.size()-1).getCopyUserList())){
            for (int j = 0;j<compileBeanList.get(compileBeanList.size()-1).getCopyUserList().size();j++){
                if (compileBeanList.get(compileBeanList.size()-1).getCopyUserList().get(j).getUserId().equals("1111")){
                    compileBeanList.get(compileBeanList.size()-1).getCopyUserList().remove(j);
                    j--;
                }
            }
        }
    }

    /**
     * Rebuilds every group view from costInvoiceBeanList after clearing the old ones, so
     * adapterList and the view positions always match the current group order.
     */
    public void toChangeTicket() {
        removeAllTicketViewData();
        if (!StringUtil.isEmpty(costInvoiceBeanList)) {
            for (int i = 0; i < costInvoiceBeanList.size(); i++) {
                CostInvoiceBean costInvoiceBean = costInvoiceBeanList.get(i);
                boolean isLast = false;
                if ((i == costInvoiceBeanList.size() - 1)) {
                    isLast = true;
                }
                addTicketView(costInvoiceBean, i, isLast);
            }
        }
    }

    /**
     * Clears the adapters, the stored views and the layout, and resets the three counters, so a
     * rebuild starts numbering groups from zero again.
     */
    public void removeAllTicketViewData() {
        adapterList.clear();
        fieldConditions.clear();
        layoutCostInvoiceTicket.removeAllViews();
        fieldItemId = 0;
        fieldpPos = 0;
        doPos = 0;
    }

    /**
     * Inflates one group view. The group index is stored as the tag of the expense row, the
     * category row and the list, so their click handlers read the index from the view they were
     * tapped on.
     */
    public void addTicketView(CostInvoiceBean costInvoiceBean, int pos, boolean isLast) {
        LinearLayout view = (LinearLayout) View.inflate(this, R.layout.layout_costinvoice_ticket, null);
        LinearLayout layoutView = (LinearLayout) view.findViewById(R.id.layout_view);
        LinearLayout layoutSealType = (LinearLayout) view.findViewById(R.id.layout_seal_type);
        TextView tvSealType = (TextView) view.findViewById(R.id.tv_seal_type);
        LinearLayout layoutExpenseType = (LinearLayout) view.findViewById(R.id.layout_expense_type);
        TextView tvExpenseType = (TextView) view.findViewById(R.id.tv_expense_type);
        RecyclerView ry = (RecyclerView) view.findViewById(R.id.ry_cost_invoice_ticket);
        // The expense row is hidden by default and shown only with the expense permission.
        layoutExpenseType.setVisibility(View.GONE);
        layoutExpenseType.setTag(pos);
        layoutSealType.setTag(pos);
        ry.setTag(pos);
        tvSealType.setText(costInvoiceBean.getInvoiceContent());
        if(haveExpenseAndTicketType)
        {
            layoutExpenseType.setVisibility(View.VISIBLE);
            tvExpenseType.setText(costInvoiceBean.getExpenseCategoryName());
            layoutExpenseType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In mode "2" the group's expense row does not react to taps.
                    if(commonApplyType.equals("2")) {
                        return;
                    }
                    doPos = (int) v.getTag();
                    // Opens the single choice dictionary screen for the expense type with the
                    // group's current key preselected; the result comes back as 1002.
                    Intent intent = new Intent(CostInvoiceUpdateActivity.this, ChooseSysTypeActivity.class).putExtra(
                            "pageFrom", "admin_paymode").putExtra(
                                    "dicKey", costInvoiceBean.getExpenseCategory()).putExtra(
                                    "pageFromName", "报销类型").putExtra(
                                                    "type", "0314").putExtra(
                                                    "isOnlyOne", true);
                    startActivityForResult(intent, 1002);
                }
            });
        }
        // A group with no items keeps its header but hides the list. A null entry stands in for its
        // adapter, so adapterList stays indexed by group.
        if (StringUtil.isEmpty(costInvoiceBean.getList())) {
            layoutView.setVisibility(View.GONE);
            adapterList.add(null);
        } else {
            layoutView.setVisibility(View.VISIBLE);
            ry.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            // The adapter gets the group's own item list and the group index, so item edits made
            // through the beans are visible to it after notifyAdapter, and its callbacks report
            // that group index.
            CompileTicketAdapter compileTicketAdapter = new CompileTicketAdapter(CostInvoiceUpdateActivity.this, costInvoiceBean.getList(), pos,commonApplyType);
            ry.setAdapter(compileTicketAdapter);
            compileTicketAdapter.setOnUpdateTicketClickListener(new CompileTicketAdapter.OnUpdateTicketClickListener() {
                @Override
                public void onSealType(int groupPos, int childPos, CommonApplyBean commonApplyBean) {
                    // Every callback stores the group and item index first, since the result
                    // handler that applies the edit only learns them from these fields.
                    CostInvoiceUpdateActivity.this.groupPos = groupPos;
                    CostInvoiceUpdateActivity.this.childPos = childPos;
                    // Text editor for the item's invoice category, limited to 30 characters; the
                    // result comes back as 5000.
                    Intent intent = new Intent(CostInvoiceUpdateActivity.this, PersonInputMateActivity.class).putExtra(
                            "showBindView", true).putExtra(
                            "showTitle", true).putExtra(
                            "title", "发票类目").putExtra(
                            "textValue", commonApplyBean.getCommonApplyInfo().getInvoiceContent()).putExtra(
                            "hintValue", "请输入发票类目").putExtra(
                            "intFlag", childPos).putExtra(
                            "strFlag", "").putExtra(
                            "showNum", true).putExtra(
                            "maxNum", 30).putExtra(
                            "pageFlag", 5000).putExtra(
                            "inputType", 0);
                    startActivityForResult(intent, 5000);
                }

                @Override
                public void onTicketTitle(int groupPos, int childPos, CommonApplyBean commonApplyBean) {
                    CostInvoiceUpdateActivity.this.groupPos = groupPos;
                    CostInvoiceUpdateActivity.this.childPos = childPos;
                    Intent intent = new Intent(CostInvoiceUpdateActivity.this, PersonInputMateActivity.class).putExtra(
                            "showTitle", true).putExtra(
                            "title", "发票抬头").putExtra(
                            "textValue", commonApplyBean.getCommonApplyInfo().getTitle()).putExtra(
                            "hintValue", "请输入发票抬头").putExtra(
                            "intFlag", childPos).putExtra(
                            "strFlag", "").putExtra(
                            "showNum", true).putExtra(
                            "maxNum", 30).putExtra(
                            "pageFlag", 106).putExtra(
                            "inputType", 0);
                    startActivityForResult(intent, 1102);
                }

                @Override
                public void onTicketTaxNumber(int groupPos, int childPos, CommonApplyBean commonApplyBean) {
                    CostInvoiceUpdateActivity.this.groupPos = groupPos;
                    CostInvoiceUpdateActivity.this.childPos = childPos;
                    Intent intent = new Intent(CostInvoiceUpdateActivity.this, PersonInputMateActivity.class).putExtra(
                            "showTitle", true).putExtra(
                            "title", "税号").putExtra(
                            "textValue", commonApplyBean.getCommonApplyInfo().getTaxNumber()).putExtra(
                            "hintValue", "请输入税号").putExtra(
                            "intFlag", childPos).putExtra(
                            "strFlag", "").putExtra(
                            "showNum", true).putExtra(
                            "maxNum", 30).putExtra(
                            "pageFlag", 106).putExtra(
                            "inputType", 0);
                    startActivityForResult(intent, 1103);
                }

                @Override
                public void onTicketType(int groupPos, int childPos, CommonApplyBean commonApplyBean) {
                    CostInvoiceUpdateActivity.this.groupPos = groupPos;
                    CostInvoiceUpdateActivity.this.childPos = childPos;
                    // Single choice dictionary screen for the invoice type with nothing
                    // preselected; its dicKey and dicValue go to the item's type and type name
                    // under 1104.
                    Intent intent = new Intent(CostInvoiceUpdateActivity.this, ChooseSysTypeActivity.class).putExtra(
                            "pageFrom", "admin_paymode").putExtra(
                            "dicKey", "").putExtra(
                            "pageFromName", "发票类型").putExtra(
                            "type", "0047").putExtra(
                            "isOnlyOne", true);
                    startActivityForResult(intent, 1104);
                }

                @Override
                public void onExpenseType(int groupPos, int childPos, CommonApplyBean commonApplyBean) {
                    CostInvoiceUpdateActivity.this.groupPos = groupPos;
                    CostInvoiceUpdateActivity.this.childPos = childPos;
                    Intent intent = new Intent(CostInvoiceUpdateActivity.this, ChooseSysTypeActivity.class).putExtra(
                            "pageFrom", "admin_paymode").putExtra(
                            "dicKey", "").putExtra(
                            "pageFromName", "报销类型").putExtra(
                            "type", "0314").putExtra(
                            "isOnlyOne", true);
                    startActivityForResult(intent, 1110);
                }

                @Override
                public void onTicketSellerName(int groupPos, int childPos, CommonApplyBean commonApplyBean) {
                    CostInvoiceUpdateActivity.this.groupPos = groupPos;
                    CostInvoiceUpdateActivity.this.childPos = childPos;
                    Intent intent = new Intent(CostInvoiceUpdateActivity.this, PersonInputMateActivity.class).putExtra(
                            "showTitle", true).putExtra(
                            "title", "开具方").putExtra(
                            "textValue", commonApplyBean.getCommonApplyInfo().getSellerName()).putExtra(
                            "hintValue", "请输入开具方").putExtra(
                            "intFlag", childPos).putExtra(
                            "strFlag", "").putExtra(
                            "showNum", true).putExtra(
                            "maxNum", 30).putExtra(
                            "pageFlag", 106).putExtra(
                            "inputType", 0);
                    startActivityForResult(intent, 1105);
                }

                @Override
                public void onTicketInvoiceDate(int groupPos, int childPos, CommonApplyBean commonApplyBean) {
                    CostInvoiceUpdateActivity.this.groupPos = groupPos;
                    CostInvoiceUpdateActivity.this.childPos = childPos;
                    // A new date picker is made per tap, then shown on today's date; its callback
                    // writes to the item at groupPos and childPos.
                    initTimerPicker(childPos);
                    mTimerPicker.show(DateUtil.getData());
                }

                @Override
                public void onTicketAmount(int groupPos, int childPos, CommonApplyBean commonApplyBean) {
                    CostInvoiceUpdateActivity.this.groupPos = groupPos;
                    CostInvoiceUpdateActivity.this.childPos = childPos;
                    // An unset amount is passed as an empty string so the editor opens blank.
                    Intent intent = new Intent(CostInvoiceUpdateActivity.this, PersonInputMateActivity.class).putExtra(
                            "showTitle", true).putExtra(
                            "title", "发票金额").putExtra(
                            "textValue", commonApplyBean.getAmount() == null ? "" : StringUtil.removeLastZero("" + commonApplyBean.getAmount())).putExtra(
                            "hintValue", "请输入发票金额").putExtra(
                            "intFlag", childPos).putExtra(
                            "strFlag", "").putExtra(
                            "showNum", true).putExtra(
                            "maxNum", 30).putExtra(
                            "pageFlag", 106).putExtra(
                            "inputType",3);
                    startActivityForResult(intent, 1106);
                }

                @Override
                public void onTicketNumber(int groupPos, int childPos, CommonApplyBean commonApplyBean) {
                    CostInvoiceUpdateActivity.this.groupPos = groupPos;
                    CostInvoiceUpdateActivity.this.childPos = childPos;
                    Intent intent = new Intent(CostInvoiceUpdateActivity.this, PersonInputMateActivity.class).putExtra(
                            "showTitle", true).putExtra(
                            "title", "发票号码").putExtra(
                            "textValue", commonApplyBean.getCommonApplyInfo().getNumber()).putExtra(
                            "hintValue", "请输入发票号码").putExtra(
                            "intFlag", childPos).putExtra(
                            "strFlag", "").putExtra(
                            "showNum", true).putExtra(
                            "maxNum", 30).putExtra(
                            "pageFlag", 106).putExtra(
                            "inputType", 1);
                    startActivityForResult(intent, 1107);
                }

                @Override
                public void onTicketInvoiceCode(int groupPos, int childPos, CommonApplyBean commonApplyBean) {
                    CostInvoiceUpdateActivity.this.groupPos = groupPos;
                    CostInvoiceUpdateActivity.this.childPos = childPos;
                    Intent intent = new Intent(CostInvoiceUpdateActivity.this, PersonInputMateActivity.class).putExtra(
                            "showTitle", true).putExtra(
                            "title", "发票代码").putExtra(
                            "textValue", commonApplyBean.getCommonApplyInfo().getInvoiceCode()).putExtra(
                            "hintValue", "请输入发票代码").putExtra(
                            "intFlag", childPos).putExtra(
                            "strFlag", "").putExtra(
                            "showNum", true).putExtra(
                            "maxNum", 30).putExtra(
                            "pageFlag", 106).putExtra(
                            "inputType", 0);
                    startActivityForResult(intent, 1108);
                }

                @Override
                public void onTicketTaxAmount(int groupPos, int childPos, CommonApplyBean commonApplyBean) {
                    CostInvoiceUpdateActivity.this.groupPos = groupPos;
                    CostInvoiceUpdateActivity.this.childPos = childPos;
                    Intent intent = new Intent(CostInvoiceUpdateActivity.this, PersonInputMateActivity.class).putExtra(
                            "showTitle", true).putExtra(
                            "title", "发票税额").putExtra(
                            "textValue", commonApplyBean.getCommonApplyInfo().getTaxAmount()).putExtra(
                            "hintValue", "请输入发票税额").putExtra(
                            "intFlag", childPos).putExtra(
                            "strFlag", "").putExtra(
                            "showNum", true).putExtra(
                            "maxNum", 30).putExtra(
                            "pageFlag", 106).putExtra(
                            "inputType", 3);
                    startActivityForResult(intent, 1109);
                }

                @Override
                public void deleteClick(int groupPos, int childPos, CommonApplyBean commonApplyBean) {
                    CostInvoiceUpdateActivity.this.groupPos = groupPos;
                    CostInvoiceUpdateActivity.this.childPos = childPos;
                    // Item deletion goes through the confirm dialog with flag 2; the empty file id
                    // is not used on that path.
                    deleteFileDialog("", 2, childPos);
                }
            });
            adapterList.add(compileTicketAdapter);
        }

        // Row visibility follows showTicketCategory, but the click listener is set in both cases.
        layoutSealType.setVisibility(showTicketCategory?View.VISIBLE:View.GONE);
        layoutSealType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doPos = (int) v.getTag();
                // Group category editor; the editor's page flag differs with financeFlag, and the
                // result, handled as 1003, goes to the group at doPos.
                Intent intent = new Intent(CostInvoiceUpdateActivity.this, PersonInputMateActivity.class).putExtra(
                        "showBindView", true).putExtra(
                                        "showTitle", true).putExtra(
                                        "title", "发票类目").putExtra(
                                        "textValue", costInvoiceBean.getInvoiceContent()).putExtra(
                                        "hintValue", "请输入发票类目").putExtra(
                                        "intFlag", pos).putExtra(
                                        "strFlag", "").putExtra(
                                        "showNum", true).putExtra(
                                        "maxNum", 30).putExtra(
                                        "pageFlag", financeFlag?5001:5000).putExtra(
                                        "inputType", 0);
                startActivityForResult(intent, 1003);
            }
        });
        // Stores the view under the current id, inserts it at the next position and advances both
        // counters, so groups appear in the order addTicketView is called.
        fieldConditions.put(fieldItemId, view);
        layoutCostInvoiceTicket.addView(view, fieldpPos);
        fieldpPos++;
        fieldItemId++;
    }

    /**
     * Offers four ways to add an attachment, each behind a permission check: pick one image
     * (TAKE_PHOTO), take a photo, pick any file (403) or scan pages into a PDF (21).
     */
    public void addDialogFile() {
        UpLoadFileAlertDialog upLoadFileAlertDialog = new UpLoadFileAlertDialog(CostInvoiceUpdateActivity.this).builder();
        upLoadFileAlertDialog.setChoosePhoto(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyPermissionUtils.getInstance(CostInvoiceUpdateActivity.this).isPerMissionReadAndWrite(
                        CostInvoiceUpdateActivity.this, view, new PermissionCallBack() {
                            @Override
                            public void successCallBack() {
                                MatisseUtil.chooseOneImage(CostInvoiceUpdateActivity.this, TAKE_PHOTO);
                            }
                        });
            }
        }).setChooseCamera(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyPermissionUtils.getInstance(CostInvoiceUpdateActivity.this).isPerMissionCamera(
                        CostInvoiceUpdateActivity.this, new PermissionCallBack() {
                            @Override
                            public void successCallBack() {
                                gotoCamera();
                            }
                        });
            }
        }).setChooseFile(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyPermissionUtils.getInstance(CostInvoiceUpdateActivity.this).isPerMissionReadAndWrite(
                        CostInvoiceUpdateActivity.this, view, new PermissionCallBack() {
                            @Override
                            public void successCallBack() {
                                startSendFile();
                            }
                        });
            }
        }).setScanTopdf(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyPermissionUtils.getInstance(CostInvoiceUpdateActivity.this).isPerMissionCamera(
                        CostInvoiceUpdateActivity.this, new PermissionCallBack() {
                            @Override
                            public void successCallBack() {
                                startActivityForResult(new Intent(CostInvoiceUpdateActivity.this,
                                        CreatePdfForImgActivity.class).putExtra("pageFrom", "journal"), 21);
                            }
                        });
            }
        });
        upLoadFileAlertDialog.setCancelable(true);
        upLoadFileAlertDialog.show();
    }

    /**
     * The photo comes back through this callback rather than onActivityResult; a missing result
     * Intent or Uri is ignored without a message.
     */
    private void gotoCamera() {
        Bundle param = new Bundle();
        param.putInt("camera_type",257);
        TUICore.startActivityForResult(CostInvoiceUpdateActivity.this, CameraActivity.class, param,
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getData()!=null) {
                            Uri uri = result.getData().getData();
                            if (uri!=null) {
                                uploadFileByUri(uri);
                            }
                        }
                    }
                });

    }

    // 有拍照，文件、图片上传
    public void uploadFileByUri(Uri uri) {
        // A null Uri shows a message asking to choose again; a Uri that resolves to no path
        // returns without a message.
        if (uri == null) {
            ToastUtil.toastShortMessage("文件地址获取失败，请重新选择！");
            return;
        }
        String path = FileUtilUriToPath.getFileAbsolutePath(CostInvoiceUpdateActivity.this, uri);
        if (StringUtil.isEmpty(path)) {
            return;
        }
        uploadFile(new File(path));
    }

    /**
     * System file chooser for any openable file type; the result is handled as request 403.
     */
    public void startSendFile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, 403);
    }

    /**
     * Dispatches on request code, and every branch acts only on RESULT_OK, so a cancelled screen
     * changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 403 && resultCode == RESULT_OK) {
            uploadFileByUri(data.getData());
        } else if (requestCode == TAKE_PHOTOIMG && resultCode == RESULT_OK) {
            try {
                // Only the first selected Uri is uploaded, even if the picker returned more.
                if (data.<Uri>getParcelableArrayListExtra("extra_result_selection") != null) {
                    selectedUris.clear();
                    selectedUris = data.getParcelableArrayListExtra("extra_result_selection");
                }
                if (selectedUris != null && selectedUris.size() > 0) {
                    uploadFileByUri(selectedUris.get(0));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (requestCode == TAKE_PHOTO && resultCode == RESULT_OK) {
            try {
                ArrayList<Uri> result = data.<Uri>getParcelableArrayListExtra("extra_result_selection");
                if (result != null) {
                    selectedUris.clear();
                    selectedUris = data.getParcelableArrayListExtra("extra_result_selection");
                }
                if (selectedUris != null && selectedUris.size() > 0) {
                    uploadFileByUri(selectedUris.get(0));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == 21 && resultCode == RESULT_OK) {
            //扫描PDF
            if (data.getSerializableExtra("pdfFile") != null) {
                file = (File) data.getSerializableExtra("pdfFile");
                uploadFile(file);
            }
        } else if (requestCode == 5000 && resultCode == RESULT_OK) {
            //发票类目
            costInvoiceBeanList.get(groupPos).getList().get(childPos).getCommonApplyInfo().setInvoiceContent(data.getStringExtra("inputValue"));
            notifyAdapter(costInvoiceBeanList.get(groupPos).getList());
        } else if (requestCode == 1102 && resultCode == RESULT_OK) {
            //发票抬头
            costInvoiceBeanList.get(groupPos).getList().get(childPos).getCommonApplyInfo().setTitle(data.getStringExtra("inputValue"));
            notifyAdapter(costInvoiceBeanList.get(groupPos).getList());
        } else if (requestCode == 1103 && resultCode == RESULT_OK) {
            //发票税号
            costInvoiceBeanList.get(groupPos).getList().get(childPos).getCommonApplyInfo().setTaxNumber(data.getStringExtra("inputValue"));
            notifyAdapter(costInvoiceBeanList.get(groupPos).getList());
        } else if (requestCode == 1104 && resultCode == RESULT_OK) {
            //发票类型
            costInvoiceBeanList.get(groupPos).getList().get(childPos).setType(data.getStringExtra("dicKey"));
            costInvoiceBeanList.get(groupPos).getList().get(childPos).setTypeName(data.getStringExtra("dicValue"));
            notifyAdapter(costInvoiceBeanList.get(groupPos).getList());
        } else if (requestCode == 1105 && resultCode == RESULT_OK) {
            //开具方
            costInvoiceBeanList.get(groupPos).getList().get(childPos).getCommonApplyInfo().setSellerName(data.getStringExtra("inputValue"));
            notifyAdapter(costInvoiceBeanList.get(groupPos).getList());
        } else if (requestCode == 1106 && resultCode == RESULT_OK) {
            //发票金额
            costInvoiceBeanList.get(groupPos).getList().get(childPos).setAmount(StringUtil.isEmpty(data.getStringExtra("inputValue")) ? null : Double.parseDouble(data.getStringExtra("inputValue")));
            notifyAdapter(costInvoiceBeanList.get(groupPos).getList());
            // For type "2" the total shown is the sum of the non-null amounts in all groups.
            // For example, amounts 100.5, null and 200 give 300.5, and
            // removeLastZero shows it as "300.5".
            if (commonApplyType.equals("2")) {
                showAllMoney();
            }
        } else if (requestCode == 1107 && resultCode == RESULT_OK) {
            //发票号码
            costInvoiceBeanList.get(groupPos).getList().get(childPos).getCommonApplyInfo().setNumber(data.getStringExtra("inputValue"));
            notifyAdapter(costInvoiceBeanList.get(groupPos).getList());
        } else if (requestCode == 1108 && resultCode == RESULT_OK) {
            //发票代码
            costInvoiceBeanList.get(groupPos).getList().get(childPos).getCommonApplyInfo().setInvoiceCode(data.getStringExtra("inputValue"));
            notifyAdapter(costInvoiceBeanList.get(groupPos).getList());
        } else if (requestCode == 1109 && resultCode == RESULT_OK) {
            //发票税额
            costInvoiceBeanList.get(groupPos).getList().get(childPos).getCommonApplyInfo().setTaxAmount(data.getStringExtra("inputValue"));
            notifyAdapter(costInvoiceBeanList.get(groupPos).getList());
        } else if (requestCode == 1110 && resultCode == RESULT_OK) {
            //报销类型
            costInvoiceBeanList.get(groupPos).getList().get(childPos).setExpenseCategory(data.getStringExtra("dicKey"));
            costInvoiceBeanList.get(groupPos).getList().get(childPos).setExpenseCategoryName(data.getStringExtra("dicValue"));
            notifyAdapter(costInvoiceBeanList.get(groupPos).getList());
        } else if (requestCode == 1001 && resultCode == RESULT_OK) {//重命名文件
            // The new name is set on the file at filePos, the index saved when its menu was
            // opened.
            fileList.get(filePos).setFileName(data.getStringExtra("fileName"));
            fileAdapter.setDataList(fileList);
        } else if (requestCode == 1303 && resultCode == RESULT_OK) {
            //申请人
            applyUserId = data.getStringExtra("reminderId");
            tvSealApplyuser.setText(data.getStringExtra("reminderName"));
            teamListByUserId(2, applyUserId);
        } else if (requestCode == 4001 && resultCode == RESULT_OK) {
            ArrayList<String> userList = data.getStringArrayListExtra("reminders");// 成员的id
            ArrayList<String> userNameList = data.getStringArrayListExtra("remindersNickName");
            ArrayList<String> userHeads = data.getStringArrayListExtra("remindersHead");
            // Approver choices go straight to the approval view at the returned level position.
            viewCompileMember.setCompileMember(true, data.getIntExtra("postion", 0), userList, userNameList, userHeads);
        } else if (requestCode == 4002 && resultCode == RESULT_OK) {
            ArrayList<String> userList = data.getStringArrayListExtra("reminders");// 成员的id
            ArrayList<String> userNameList = data.getStringArrayListExtra("remindersNickName");
            ArrayList<String> userHeads = data.getStringArrayListExtra("remindersHead");
            // Entries with id "1111" are removed from all three lists at the same index, which
            // keeps the id, name and head lists aligned.
            for(int i = 0;i<userList.size();i++) {
                if(userList.get(i).equals("1111")) {
                    userList.remove(i);
                    userNameList.remove(i);
                    userHeads.remove(i);
                    i--;
                }
            }
            listCopyMemberId.clear();
            listCopyMemberName.clear();
            listCopyMemberHead.clear();
            listCopyMemberId.addAll(userList);
            listCopyMemberName.addAll(userNameList);
            listCopyMemberHead.addAll(userHeads);
            viewCompileMember.setCopyMember(true, data.getIntExtra("postion", 0), userList, userNameList, userHeads);

        } else if (requestCode == 1002 && resultCode == RESULT_OK) {//报销类型
            // The group's expense category changes, then every group view is rebuilt so its label
            // shows the new name.
            costInvoiceBeanList.get(doPos).setExpenseCategory(data.getStringExtra("dicKey"));
            costInvoiceBeanList.get(doPos).setExpenseCategoryName(data.getStringExtra("dicValue"));
            toChangeTicket();
        } else if (requestCode == 1003 && resultCode == RESULT_OK) {
            // doPos was taken from the tapped group view's tag, so the value goes to that group
            // and to the info of each of its items.
            costInvoiceBeanList.get(doPos).setInvoiceContent(data.getStringExtra("inputValue"));
            if (!StringUtil.isEmpty(costInvoiceBeanList.get(doPos).getList())) {
                for (int j = 0; j < costInvoiceBeanList.get(doPos).getList().size(); j++) {
                    if (costInvoiceBeanList.get(doPos).getList().get(j).getCommonApplyInfo() != null) {
                        costInvoiceBeanList.get(doPos).getList().get(j).getCommonApplyInfo().setInvoiceContent(data.getStringExtra("inputValue"));
                    }
                }
            }
            toChangeTicket();
        }
    }

    /**
     * Shows the sum of the non-null amounts in all groups.
     */
    private void showAllMoney() {
        // Groups with empty item lists are skipped, and items with a null amount add nothing.
        allMoney = 0;
        for (int g = 0; g < costInvoiceBeanList.size(); g++) {
            if (StringUtil.isEmpty(costInvoiceBeanList.get(g).getList())) {
                continue;
            }
            for (int i = 0; i < costInvoiceBeanList.get(g).getList().size(); i++) {
                if (costInvoiceBeanList.get(g).getList().get(i).getAmount() != null) {
                    allMoney += costInvoiceBeanList.get(g).getList().get(i).getAmount();
                }
            }
        }
        // The sum is turned into text with Double.toString, so 300 becomes "300.0" before
        // removeLastZero formats it.
        tvAllmoney.setText(StringUtil.removeLastZero(allMoney + ""));
    }

    public void notifyAdapter(List<CommonApplyBean> expenseeCostList) {
        // groupPos is used directly as an index into adapterList. adapterList has one entry per
        // group, in group order, null for a group whose item list was empty when the views were built.
        adapterList.get(groupPos).setData(expenseeCostList, commonApplyType);
    }

    /**
     * Posts the request; jsonAnalysis parses the reply into adminDataRes and callBack acts on it
     * after the loading overlay is hidden.
     */
    public void saveAdmin(AdminDataReq adminDataReq) {
        loading.setVisibility(View.VISIBLE);
        loading.setText("提交中...", R.color.color999);
        OkHttpUtils.post("commonApply/save", adminDataReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljsave", "jsonStr:"+jsonStr);
                adminDataRes = new Gson().fromJson(jsonStr, AdminDataRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // No parsed reply means no message and no change; the screen stays open for
                // another try.
                if (adminDataRes == null) {
                    return;
                }
                if (adminDataRes.getCode() != 0) {
                    ToastUtil.toastLongMessage(adminDataRes.getMsg());
                } else {
                    // Code 0 returns RESULT_OK with an empty Intent and closes the screen; any
                    // other code shows the server message.
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    private void uploadFile(File file) {
        // Reset before each upload so a result from an earlier upload is never added as this file.
        uploadRes = null;
        loading.setVisibility(View.VISIBLE);
        loading.setText(getString(R.string.tv_loading_upload));
        OkHttpUtils.uploadFile("file/upload", file, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                // The string "fail" from OkHttpUtils means the upload failed; the overlay is
                // hidden and nothing is parsed.
                if (jsonStr.equals("fail")) {
                    ToastUtil.toastShortMessage("上传失败，请稍后重试！");
                    loading.setVisibility(View.GONE);
                    return;
                } else {
                    uploadRes = new Gson().fromJson(jsonStr, UploadRes.class);
                }
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (uploadRes == null) {
                    return;
                }
                if (uploadRes.code == 0) {
                    fileListBean = new FileListBean();
                    // Name and suffix come from the local file. The suffix is the text after the
                    // last dot, so "scan.pdf" gives "pdf", and a name with no dot gives the whole
                    // name, since lastIndexOf returns -1.
                    fileListBean.setFileName(file.getName());
                    fileListBean.setFileSize(uploadRes.fileSize + "");
                    fileListBean.setFileUrl(uploadRes.fileUrl);
                    fileListBean.setFileId(uploadRes.fileId);
                    fileListBean.setSuffix(file.getName().substring(file.getName().lastIndexOf(".") + 1));
                    fileList.add(fileListBean);
                    fileAdapter.setDataList(fileList);
                } else {
                    // On a non-zero code the reply's success field is shown as the message.
                    ToastUtil.toastShortMessage(uploadRes.success);
                }
            }
        });
    }

    /**
     * Bottom menu with download, rename and delete for one attachment. The dialog is created and
     * stored before it is shown, so each menu action can cancel it first.
     */
    public void deleteOrRename(String fileUrl, String fileName, String fileId) {
        LogUtil.longLog("tljfileBean", "fileBean:" + new Gson().toJson(fileUrl));
        ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(this);
        builder.addMenu("下载", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteOrRenameDialog.cancel();
                //下载
                LBFileUtil.downFile(CostInvoiceUpdateActivity.this, fileUrl, fileName, download, true, new LBFileUtil.FileDownInterface() {
                    @Override
                    public void downSuccess(File file, Call call, Response response) {
                        handlerFile.sendEmptyMessage(1);
                    }

                    @Override
                    public void downloadProgress(long currentLength, long totalLength, float proess, long time) {
                        handlerFile.sendEmptyMessage(2);
                    }
                });
            }
        }).addMenu("重命名", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteOrRenameDialog.cancel();
                //重命名
                Intent intent = new Intent(CostInvoiceUpdateActivity.this, AddFileBoxActivity.class).putExtra(
                                "pageFrom", "rsetname_file").putExtra(
                                "fileId", fileId).putExtra(
                                "fileName", fileName);
                startActivityForResult(intent, 1001);
            }
        }).addMenu("删除", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteOrRenameDialog.cancel();
                // File deletion uses flag 1; the position argument is not used on this path
                // because deleteLawWorkFile removes the entry at filePos.
                deleteFileDialog(fileId, 1, 0);
            }
        });
        builder.setCanCancel(false);
        builder.setShadow(true);
        builder.setCancelText("取消");
        builder.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteOrRenameDialog.cancel();
            }
        });
        deleteOrRenameDialog = builder.create();
        deleteOrRenameDialog.show();
    }


    /**
     * Shared confirm dialog: flag 1 deletes an attachment by id, flag 2 deletes the invoice item
     * at groupPos and childPos. The title follows the flag and the cancel button does nothing.
     */
    public void deleteFileDialog(String fileId, int flag, int pos) {
        new TUIKitDialog(CostInvoiceUpdateActivity.this)
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle(flag == 1 ? "您确定要删除该文件吗?" : "您确定要删除此发票吗？")
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (flag == 1) {
                            deleteLawWorkFile(fileId);
                        } else if (flag == 2) {
                            // The item is removed from its group's list in place, then that
                            // group's adapter is refreshed.
                            costInvoiceBeanList.get(groupPos).getList().remove(childPos);
                            notifyAdapter(costInvoiceBeanList.get(groupPos).getList());
                            // After the delete, the displayed total is summed again over all
                            // groups, with the same rule as when an amount is edited.
                            if (commonApplyType.equals("2")) {
                                showAllMoney();
                            }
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

    /**
     * An attachment with no file id is removed from the list only; one with an id is deleted on
     * the server first and removed from the list only when the reply code is 0.
     */
    public void deleteLawWorkFile(String fileId) {
        if (StringUtil.isEmpty(fileId)) {
            fileList.remove(filePos);
            fileAdapter.setDataList(fileList);
        } else {
            loading.setVisibility(View.VISIBLE);
            OkHttpUtils.get("document/fileInfo/delete/fileId?fileId=" + fileId, new OkHttpUtils.RequestInterface() {
                @Override
                public void jsonAnalysis(String jsonStr) {
                    baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
                }

                @Override
                public void httpError(String error) {
                    loading.setVisibility(View.GONE);
                }

                @Override
                public void callBack() {
                    loading.setVisibility(View.GONE);
                    if (baseResult == null) {
                        return;
                    }
                    if (baseResult.getCode() != 0) {
                        ToastUtil.toastShortMessage(baseResult.getMsg());
                    } else {
                        ToastUtil.toastShortMessage("删除成功！");
                        fileList.remove(filePos);
                        fileAdapter.setDataList(fileList);
                    }
                }
            });
        }
    }

    //获取审批流
    public void getSysAdmineCompile() {
        loading.setVisibility(View.VISIBLE);
        SysAdmineCompileReq sysAdmineCompileReq = new SysAdmineCompileReq(H5Util.getCompanyId(),
                StringUtil.isEmpty(applyUserId)?H5Util.getCurUserId():applyUserId, chooseTeamId, "44", true,new AdminDataReq());
        OkHttpUtils.post("flow/set/commonApply", sysAdmineCompileReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljaddCompile", "jsonStr:" + jsonStr);
                caseSystemCompilRes = new Gson().fromJson(jsonStr, CaseSystemCompilRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (caseSystemCompilRes == null) {
                    return;
                }
                // The old flow is cleared and the view reset before filling, so a new request
                // after a team change replaces the previous levels.
                compileBeanList.clear();
                viewCompileMember.setVisibility(View.VISIBLE);
                viewCompileMember.cleanData();
                if (caseSystemCompilRes.getCode() == 0) {
                    if (caseSystemCompilRes.getData() != null && caseSystemCompilRes.getData().size() > 0) {
                        compileBeanList.addAll(caseSystemCompilRes.getData());
                        if (!StringUtil.isEmpty(compileBeanList)) {
                            viewCompileMember.refreshData(false, compileBeanList, false, false);
                        }
                    } else {//添加审批人图标
                        // An empty flow shows the icon for adding an approver by hand.
                        viewCompileMember.addCompileMemberIcon(true, 1, null);
                    }
                } else {
                    // An error with code 500 and a data object only shows its message; any other
                    // error also shows the retry dialog.
                    if(caseSystemCompilRes.getCode() == 500 && caseSystemCompilRes.getDataObject() !=null) {
                        ToastUtil.toastLongMessage(caseSystemCompilRes.getMsg());
                    }else {
                        ToastUtil.toastLongMessage(caseSystemCompilRes.getMsg());
                        showErrorDialog();
                    }
                }
            }
        });
    }

    /**
     * Blocking error dialog: retry requests the flow again, exit closes the screen.
     */
    public void showErrorDialog() {
        new TUIKitDialog(CostInvoiceUpdateActivity.this).builder().setCancelable(false).setCancelOutside(true)
                .setTitle("审批流获取失败，请重试！").setDialogWidth(0.75f)
                .setPositiveButton("重试", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getSysAdmineCompile();
                    }
                }).setNegativeButton("退出", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).show();
    }

    /**
     * Flag 1 is the first load from saved data and keeps a team already set; flag 2 follows a new
     * applicant and always resets the team.
     */
    public void teamListByUserId(int flag, String userId) {
        loading.setVisibility(View.VISIBLE);
        CaseFileCheckReq caseFileCheckReq = new CaseFileCheckReq("", userId, 0);
        OkHttpUtils.post("flow/set/teamListByUserId", caseFileCheckReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljteamListByUserId", "jsonStr：" + jsonStr);
                companyTeamRes = new Gson().fromJson(jsonStr, CompanyTeamRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (companyTeamRes == null) {
                    return;
                }
                if (companyTeamRes.getCode() == 0) {
                    teamList.clear();
                    teamNameList.clear();
                    // For a newly chosen applicant (flag 2) chooseTeamId is cleared, and the team
                    // is reset to the default or to empty. With flag 1 a team already set is kept.
                    if (flag == 2) {
                        chooseTeamId = null;
                    }
                    // Team names are added in list order, keeping both lists parallel for the
                    // picker.
                    if (!StringUtil.isEmpty(companyTeamRes.getList())) {
                        teamList.addAll(companyTeamRes.getList());
                        for (int i = 0; i < teamList.size(); i++) {
                            teamNameList.add(teamList.get(i).getTeamName());
                        }
                        // Example: flag 2 with teams [A, B] and firstDefault true selects A; with
                        // firstDefault false the team becomes "" and the label is cleared.
                        if (flag == 2 || StringUtil.isEmpty(chooseTeamId)) {
                            if(companyTeamRes.getFirstDefault()) {//添加默认选择机制
                                chooseTeamId = teamList.get(0).getTeamId();
                                tvUsesealCompany.setText(teamList.get(0).getTeamName());
                            }else{
                                chooseTeamId = "";
                                tvUsesealCompany.setText(null);
                            }
                        }
                    } else {
                        // With no teams, the company itself becomes the only team and is selected,
                        // unless a saved team is kept under flag 1.
                        if (flag == 2 || StringUtil.isEmpty(chooseTeamId)) {
                            teamList.add(new TeamBean(H5Util.getCompanyId(), H5Util.getCompanyName()));
                            teamNameList.add(H5Util.getCompanyName());
                            chooseTeamId = H5Util.getCompanyId();
                            tvUsesealCompany.setText(H5Util.getCompanyName());
                        }
                    }
                } else {
                    ToastUtil.toastShortMessage(companyTeamRes.getMsg());
                }
            }
        });
    }

    /**
     * On selection, the picker position picks the team from teamList, the label takes its name,
     * and the approval flow is requested again for that team.
     */
    private void initTeamPicker() {
        teamPicker = new CaseCustomPicker(this, new CaseCustomPicker.CallbackCustom() {
            @Override
            public void onTimeSelected(int flag,int pos, String text, int type ,String extra) {
                chooseTeamId = teamList.get(pos).getTeamId();
                tvUsesealCompany.setText(text);
                getSysAdmineCompile();
            }
        }, 2, true, teamNameList, null);
        teamPicker.setTitle(null);
        teamPicker.setCancelable(true);
        teamPicker.setScrollLoop(false);
        teamPicker.setCanShowAnim(true);
    }

    /**
     * Date picker limited to 1950-01-01 00:00 through 2100-12-31 23:59; the chosen time is
     * formatted with DateFormatUtils.long2Str and written as the invoice date of the item at
     * groupPos and childPos.
     */
    private void initTimerPicker(int pos) {
        mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                costInvoiceBeanList.get(groupPos).getList().get(childPos).getCommonApplyInfo().setInvoiceDate(DateFormatUtils.long2Str(timestamp, 2));
                notifyAdapter(costInvoiceBeanList.get(groupPos).getList());
            }
        }, "1950-01-01 00:00", "2100-12-31 23:59");
        mTimerPicker.setCancelable(true);
        mTimerPicker.setCanShowPreciseTime(2);
        mTimerPicker.setScrollLoop(true);
        mTimerPicker.setCanShowAnim(true);
    }

    /**
     * Converts the changed text into Chinese money words shown in tvChineseFee, for both the typed
     * and the computed total.
     */
    private class CustomTextWatcher implements TextWatcher {

        TextView textView;
        int flag = 0;

        public CustomTextWatcher(int flag, TextView textView) {
            this.textView = textView;
            this.flag = flag;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Flags 1 and 2 behave the same; an empty text clears the words instead of converting.
            if (flag == 1 || flag == 2) {
                if (s == null || StringUtil.isEmpty(s)) {
                    tvChineseFee.setText(null);
                    return;
                }
                tvChineseFee.setText(!StringUtil.isEmpty(s.toString()) ? MoneyUtil.toChinese(s.toString()) : "");
            }
        }
    }
}
