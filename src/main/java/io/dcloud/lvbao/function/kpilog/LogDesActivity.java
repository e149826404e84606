/*
 * Shows the detail of one work log and lets the viewer edit, delete or review it. The intent
 * extras read in initView (pageFrom, logId, auditStatus, tab) set the mode. Each onResume calls
 * getJournalDesInfo, which fetches the log; its callback stores the parsed response in
 * journalDesRes and logInfo, then fills the views and calls canUpdateJournal to set the title-bar
 * actions. The reject button posts an approval request through approvalJournal. The approve button
 * opens SetLogTimeActivity, and a RESULT_OK from it marks the log as reviewed via isCompile. Both
 * review outcomes broadcast list and message refresh intents.
 */
package io.dcloud.lvbao.function.kpilog;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.obj.MemberBean;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.custom.AutoAlignTextView;
import io.dcloud.lvbao.function.adapter.journal.JournalFileListAdapter;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.req.ApprovalLogReq;
import io.dcloud.lvbao.function.entity.req.BaseReqObj;
import io.dcloud.lvbao.function.entity.req.NewJournalReq;
import io.dcloud.lvbao.function.entity.res.JournalDesRes;
import io.dcloud.lvbao.function.journal.SetLogTimeActivity;
import io.dcloud.lvbao.function.law.NewCaseInfoActivity;
import io.dcloud.lvbao.function.law.adapter.NewAddLawWorkMemberAdapter;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.GlideUtil;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.WorkPromissionUtil;
import io.dcloud.lvbao.view.AlertEidtForPdfDialog;
import io.dcloud.lvbao.view.GridViewInScrollView;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click listener for the three views registered at the end of initView: the
 * linked-case row and the two review buttons.
 */
public class LogDesActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.title_bar)
    TitleBarLayout mTitleBar;
    @BindView(R.id.img_userhead)
    ImageView img_userhead;
    @BindView(R.id.tv_username)
    TextView tv_username;
    @BindView(R.id.tv_log_status)
    TextView tvLogStatus;
    @BindView(R.id.tv_cotentdes)
    TextView tv_cotentdes;
    @BindView(R.id.tv_crate_time)
    TextView tv_crate_time;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.recycler_fileh)
    RecyclerView recycler_fileh;
    @BindView(R.id.tv_time_count)
    TextView tv_time_count;
    @BindView(R.id.tv_time_bussiness)
    TextView tv_time_bussiness;
    @BindView(R.id.tv_time_bill)
    TextView tv_time_bill;
    @BindView(R.id.tv_case_party)
    TextView tvCaseParty;
    @BindView(R.id.gridview_reminder)
    GridViewInScrollView gridviewReminder;
    @BindView(R.id.gridview_copy_reminder)
    GridViewInScrollView gridviewCopyReminder;
    @BindView(R.id.ll_location)
    LinearLayout ll_location;
    @BindView(R.id.tv_pos)
    TextView mTvPos;
    @BindView(R.id.view_load)
    Loading view_load;
    @BindView(R.id.tv_noinfo)
    TextView tv_noinfo;
    @BindView(R.id.layout_file)
    LinearLayout layout_file;
    @BindView(R.id.layout_compileuser)
    LinearLayout layoutCompileuser;
    @BindView(R.id.layout_cancompile)
    LinearLayout layoutCancompile;

    @BindView(R.id.layout_choose_law)
    LinearLayout layoutChooseLaw;
    @BindView(R.id.layout_customer)
    LinearLayout layoutCustomer;
    @BindView(R.id.layout_worktype)
    LinearLayout layoutWorktype;
    @BindView(R.id.layout_link_team)
    LinearLayout layoutLinkTeam;
    @BindView(R.id.layout_task_detail)
    LinearLayout layoutTaskDetail;
    @BindView(R.id.layout_log_type)
    LinearLayout layoutLogType;

    @BindView(R.id.layout_payview)
    LinearLayout layoutPayview;
    @BindView(R.id.layout_reduction)
    LinearLayout layoutReduction;
    @BindView(R.id.layout_money)
    LinearLayout layoutMoney;
    @BindView(R.id.layout_remark_view)
    LinearLayout layoutRemarkView;
    @BindView(R.id.layout_copy_reminder)
    LinearLayout layoutCopyReminder;
    @BindView(R.id.layout_reminder)
    LinearLayout layoutReminder;

    @BindView(R.id.tv_law)
    TextView tvLaw;
    @BindView(R.id.tv_law_des)
    TextView tvLawDes;
    @BindView(R.id.tv_compile_time)
    TextView tvCompileTime;
    @BindView(R.id.tv_customer)
    TextView tvCustomer;
    @BindView(R.id.tv_worktype)
    AutoAlignTextView tvWorktype;
    @BindView(R.id.tv_link_team)
    TextView tvLinkTeam;
    @BindView(R.id.tv_task_detail)
    TextView tvTaskDetail;
    @BindView(R.id.tv_log_type)
    TextView tvLogType;

    @BindView(R.id.layout_bundle_view)
    LinearLayout layoutBundleView;
    @BindView(R.id.tv_reason)
    TextView tvReason;//批阅意见
    @BindView(R.id.tv_compileuservalue)
    TextView tvCompileuservalue;
    @BindView(R.id.tv_paytype)
    TextView tvPaytype;
    @BindView(R.id.tv_reduction)
    TextView tvReduction;
    @BindView(R.id.tv_remark_content)
    TextView tvRemarkContent;
    @BindView(R.id.tv_money)
    TextView tvMoney;

    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.layout_compile_time)
    LinearLayout layoutCompileTime;
    @BindView(R.id.layout_compile_info)
    LinearLayout layoutCompileInfo;

    /**
     * Log id from the intent. It is used in the info, delete and approval request paths and is
     * passed on to the time-setting screen.
     */
    String logId=null;
    JournalDesRes journalDesRes;
    /**
     * Source tab, defaulting to 1. Tab 3 is log management and goes through the permission check
     * in canUpdateJournal. Tab 2, like the chat entry point, can show the review buttons.
     */
    int tab=1;
    boolean isLogManage=false;
    LinearLayoutManager manager = null;
    List<FileListBean> fileList= new ArrayList<>();
    JournalFileListAdapter fileAdapter = null;
    String pageFrom="";
    /**
     * Taken from the intent only for taskInfo and calendarList entries, but every successful load
     * overwrites it according to whether the current user owns the log.
     */
    boolean readOnlyFlag=false;//true不可操作
    /**
     * These start as empty strings, so the case row's click handler does nothing until a loaded
     * log supplies a caseId.
     */
    String caseId="",caseType="",caseClass="",caseStatus="",auditStatus="",compileStatus="";
    /**
     * Normalised log type from the last load, with an empty server value stored as "1". The review
     * broadcasts read it to choose between the KPI-log and the plain-log refresh action.
     */
    String logType="";
    NewAddLawWorkMemberAdapter reminderMemAdapter = null;
    /**
     * These two lists are handed to their adapters once in initView and then refilled in place on
     * every load, so they must stay the same instances.
     */
    ArrayList<MemberBean> userList = new ArrayList<>();
    NewAddLawWorkMemberAdapter copyMemAdapter = null;
    ArrayList<MemberBean> copyUserList = new ArrayList<>();
    /**
     * Stays null until the first successful detail load; canUpdateJournal and the render code
     * dereference it, so they may run only after that load.
     */
    NewJournalReq logInfo=null;
    List<ApprovalLogReq> logApprovalList=new ArrayList<>();
    /**
     * Set only when the screen is opened from chat. Otherwise the review broadcasts carry a null
     * message extra.
     */
    CustomMessageBean customMessageBean=null;
    /**
     * Becomes true once the reviewer confirms hours in SetLogTimeActivity, and it keeps the review
     * buttons hidden on later reloads.
     */
    boolean isCompile = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_log_des;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // pageFrom is dereferenced directly by the equals checks below, so every caller must put
        // this extra in the intent.
        pageFrom=getIntent().getStringExtra("pageFrom");
        logId=getIntent().getStringExtra("logId");
        auditStatus=getIntent().getStringExtra("auditStatus");
        tab=getIntent().getIntExtra("tab",1);
        if (pageFrom.equals("taskInfo")||pageFrom.equals("calendarList")){
            readOnlyFlag=getIntent().getBooleanExtra("readOnlyFlag",false);
        }
        else if (pageFrom.equals("chat")){
            customMessageBean=(CustomMessageBean) getIntent().getSerializableExtra("msgToCompile");
        }
        // The review bar starts hidden and is shown only when every condition holds: no review
        // done in this session, approval enabled, opened from tab 2 or chat, and auditStatus
        // exactly "1". For example, tab 2 with auditStatus "3" leaves it hidden.
        layoutCancompile.setVisibility(View.GONE);
        if (!isCompile&&ConstantUtils.logApprovalFlag&&(tab == 2|| pageFrom.equals("chat"))&&!StringUtil.isEmpty(auditStatus)&&auditStatus.equals("1")){
            layoutCancompile.setVisibility(View.VISIBLE);
        }
        manager = new LinearLayoutManager(LogDesActivity.this,LinearLayoutManager.VERTICAL, false);
        recycler_fileh.setLayoutManager(manager);
        fileAdapter = new JournalFileListAdapter(fileList, this);
        recycler_fileh.setAdapter(fileAdapter);
        /*提醒*/
        reminderMemAdapter = new NewAddLawWorkMemberAdapter(userList, this);
        gridviewReminder.setAdapter(reminderMemAdapter);
        /*抄送*/
        copyMemAdapter = new NewAddLawWorkMemberAdapter(copyUserList, this);
        gridviewCopyReminder.setAdapter(copyMemAdapter);

        mTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTitleBar.setOnRight1ClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The right title is disabled before the edit screen opens, so further taps on it
                // are ignored. The edit screen receives the loaded response and a pageFrom
                // suffixed with "_updateLog", for example "chat_updateLog".
                mTitleBar.getRightTitle().setEnabled(false);
                startActivityForResult(new Intent(LogDesActivity.this, CreateLogActivity.class)
                        .putExtra("pageFrom", pageFrom + "_updateLog")
                        .putExtra("isLogManage",tab==3)
                        .putExtra("journalDesRes",journalDesRes), CreateLogActivity.UPDATEINFO);
            }});
        mTitleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion needs a confirm dialog; only the positive button calls deleteSchdule,
                // and cancel does nothing.
                new TUIKitDialog(LogDesActivity.this)
                        .builder()
                        .setCancelable(true)
                        .setCancelOutside(true)
                        .setTitle("此操作将永久删除该日志，是否继续？")
                        .setDialogWidth(0.75f)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                deleteSchdule();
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

        layoutChooseLaw.setOnClickListener(this);
        tvReturn.setOnClickListener(this);
        tvSure.setOnClickListener(this);
        SaveSysLogUtils.saveUsedLog("工作日志","工作日志-日志详情", "打开工作日志-日志详情页");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.layout_choose_law) {
            // Without a linked case there is nothing to open, so the tap is ignored.
            if (StringUtil.isEmpty(caseId))
                return;
            toCaseDes();
        } else if (v.getId() == R.id.tv_return) {
            // Rejecting asks for a review comment first. The typed text becomes the remark of the
            // approval request.
            AlertEidtForPdfDialog etDialog = new AlertEidtForPdfDialog(LogDesActivity.this);
            etDialog.builder()
                    .setMsg("提示")
                    .setDes("")
                    .setHintText("请输入批阅意见")
                    .setCancelable(false)
                    .setNegButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    })
                    .setPosButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            approvalJournal(etDialog.getInputText());
                        }
                    }).show();
        } else if (v.getId() == R.id.tv_sure) {
            // Request code 100 is the one onActivityResult checks to mark the review as done. The
            // hour and minute extras are the self-reported time copied in by the last load.
            startActivityForResult(new Intent(LogDesActivity.this, SetLogTimeActivity.class)
                    .putExtra("pageFlag", 2)
                    .putExtra("logId", logId)
                    .putExtra("businessHour",businessHour)
                    .putExtra("businessMinute",businessMinute)
                    .putExtra("billHour",billHour)
                    .putExtra("billMinute",billMinute), 100);
        }
    }

    /**
     * The singular-named fields are editable defaults passed to the time screen. The plural-named
     * ones hold the server's business and bill values for display.
     */
    double businessHour,bussinessHours,billHour,billHours;
    int businessMinute,bussinessMins,billMinute,billMins;
    public void toCaseDes() {
        // Nothing opens when caseStatus is empty. When it is set it must be numeric text, because
        // it is parsed to decide isCollectCase: "10" gives true and "11" gives false.
        if (!StringUtil.isEmpty(caseStatus))
            startActivity(new Intent(LogDesActivity.this, NewCaseInfoActivity.class)
                    .putExtra("from", "JournalDes_hideTab")
                    .putExtra("caseId", caseId)
                    .putExtra("caseType", caseType)
                    .putExtra("caseClass", caseClass)
                    .putExtra("caseStatus", caseStatus)
                    .putExtra("isCollectCase", Double.parseDouble(caseStatus) < 11));
    }

    public void canUpdateJournal(){
        // Under tab 3, a user without the management permission keeps only the title; the
        // ownership checks below then never run.
        mTitleBar.setTitle("日志详情", ITitleBarLayout.POSITION.MIDDLE);
        if (tab==3) {//日志管理
            if(!WorkPromissionUtil.isWorkPromis(LogDesActivity.this,"aadd0987-0369-11ef-9343-0242ac110002")) {
                return;
            }
        }
        // Only the log's owner gets title-bar actions from this method; for anyone else the right
        // group keeps whatever state the load callback left.
        if (logInfo.getUserId().equals(H5Util.getCurUserId())) {

            // Edit is offered for KPI logs (type "2") in management or whenever the server sets
            // editFlag. Delete sits beside it unless the log is already approved in management.
            if ((!StringUtil.isEmpty(logInfo.getLogType())&&logInfo.getLogType().equals("2")&&tab==3)
            ||logInfo.isEditFlag()) {
                mTitleBar.setRight1Icon(R.drawable.img_update_icon);
                if (tab==3&&!StringUtil.isEmpty(auditStatus)&&auditStatus.equals("3")){//日志管理已通过日志不可以删除
                    mTitleBar.getRightIcon().setVisibility(View.GONE);
                }else {
                    mTitleBar.setRightIcon(R.drawable.img_delete_caseagree);
                }
                mTitleBar.getRightGroup().setVisibility(View.VISIBLE);
            } else if(StringUtil.isEmpty(logInfo.getLogType())||logInfo.getLogType().equals("1")){
                if (tab==3){
                    if (tab==3&&!StringUtil.isEmpty(auditStatus)&&auditStatus.equals("3")){//日志管理已通过日志不可以删除
                        mTitleBar.getRightIcon().setVisibility(View.GONE);
                    }else {
                        mTitleBar.setRightIcon(R.drawable.img_delete_caseagree);
                    }
                    mTitleBar.getRightGroup().setVisibility(View.VISIBLE);
                }else {
                    mTitleBar.getRightGroup().setVisibility(View.GONE);
                }
            } else {
                mTitleBar.getRightGroup().setVisibility(View.GONE);
            }
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the screen after returning from the edit or
        // time-setting screens, because onActivityResult runs before onResume.
        getJournalDesInfo();
    }

    public void getJournalDesInfo() {
        // The loader covers the screen while the request runs, and each error path below hides it
        // again.
        tv_noinfo.setVisibility(View.GONE);
        view_load.setVisibility(View.VISIBLE);
        OkHttpUtils.get("caseInfo/logInfo/info/" + logId, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljlogInfo",""+jsonStr);
                // The parsed response is kept in a field because callBack reads it rather than
                // receiving it.
                journalDesRes = new Gson().fromJson(jsonStr, JournalDesRes.class);
            }

            @Override
            public void httpError(String msg) {
                view_load.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                view_load.setVisibility(View.GONE);
                // When nothing was parsed the screen stays as it was, with the loader already
                // hidden.
                if(journalDesRes==null) return;
                if (journalDesRes.getCode() == 0) {
                    tv_noinfo.setVisibility(View.GONE);
                    logInfo=journalDesRes.getLogInfo();
                    compileStatus=logInfo.getStatus();
                    // An empty server log type is treated as a plain log, "1", for every later
                    // check in this class.
                    logType=StringUtil.isEmpty(logInfo.getLogType())?"1":logInfo.getLogType();
                    layoutCompileInfo.setVisibility(View.GONE);
                    // Because && binds tighter than ||, the status chip shows when auditStatus is
                    // set, or when the log is a KPI log with approval enabled. For example, an
                    // empty auditStatus with logType "2" and the flag on shows it.
                    if (!StringUtil.isEmpty(auditStatus)||!StringUtil.isEmpty(logType)&&logType.equals("2")&& ConstantUtils.logApprovalFlag) {
                        tvLogStatus.setVisibility(View.VISIBLE);
                        // "1" (pending) is shown only when approval is enabled. "2" (rejected) and
                        // "3" (approved) also show the reviewer's comment, name and time. An
                        // approved log reads "自动过审" when it was reviewed automatically, and the
                        // reviewer name falls back to "--".
                        if (ConstantUtils.logApprovalFlag&&!StringUtil.isEmpty(auditStatus)&&auditStatus.equals("1")){
                            tvLogStatus.setText("待审核");
                            tvLogStatus.setTextColor(getResources().getColor(R.color.colorFF7C11));
                            tvLogStatus.setBackgroundResource(R.drawable.bg_btnff7c11);
                        }else if (!StringUtil.isEmpty(auditStatus)&&auditStatus.equals("2")){
                            tvLogStatus.setText("已驳回");
                            tvLogStatus.setTextColor(getResources().getColor(R.color.colorE51D43));
                            tvLogStatus.setBackgroundResource(R.drawable.bg_btnda361f);
                            //显示内容
                            if (!StringUtil.isEmpty(logInfo.getAuditReasons())){
                                tvReason.setVisibility(View.VISIBLE);
                                tvReason.setTextColor(getResources().getColor(R.color.btn_red));
                                tvReason.setText("批阅意见：" +logInfo.getAuditReasons());
                            }
                            layoutCompileInfo.setVisibility(View.VISIBLE);
                            layoutCompileuser.setVisibility(View.VISIBLE);
                            tvCompileuservalue.setText(!StringUtil.isEmpty(logInfo.getAuditUserName())?logInfo.getAuditUserName():"--");
                            layoutCompileTime.setVisibility(View.VISIBLE);
                            tvCompileTime.setText(DateUtil.forMatterTime(logInfo.getAuditTime(),1));

                        }else if (!StringUtil.isEmpty(auditStatus)&&auditStatus.equals("3")){
                            tvLogStatus.setText(logInfo.isAutoReviewFlag()?"自动过审":"已通过");
                            tvLogStatus.setTextColor(getResources().getColor(R.color.color17908E));
                            tvLogStatus.setBackgroundResource(R.drawable.bg_btn17908e);
                            if (!StringUtil.isEmpty(logInfo.getAuditReasons())){
                                tvReason.setVisibility(View.VISIBLE);
                                tvReason.setTextColor(getResources().getColor(R.color.colorBCC0C8));
                                tvReason.setText("批阅意见：" +logInfo.getAuditReasons());
                            }
                            layoutCompileInfo.setVisibility(View.VISIBLE);
                            layoutCompileuser.setVisibility(View.VISIBLE);
                            tvCompileuservalue.setText(!StringUtil.isEmpty(logInfo.getAuditUserName())?logInfo.getAuditUserName():"--");
                            layoutCompileTime.setVisibility(View.VISIBLE);
                            tvCompileTime.setText(DateUtil.forMatterTime(logInfo.getAuditTime(),1));
                        }
                        else {
                            tvLogStatus.setVisibility(View.GONE);
                            layoutCompileuser.setVisibility(View.GONE);
                        }
                    }
                    // Business and bill time both start from the self-reported valid time. These
                    // copies are only the defaults sent to the time-setting screen.
                    businessHour=logInfo.getValidHour();
                    businessMinute=logInfo.getValidMinute();
                    billHour=logInfo.getValidHour();
                    billMinute=logInfo.getValidMinute();
                    Log.i("tljlogcompile","kpi:"+ ConstantUtils.logApprovalFlag+"---"+tab+"---"+auditStatus+"---"+compileStatus);
                    // A plain-tab log with status "3" loses its title actions here. These branches
                    // run before canUpdateJournal, which may change the title bar again for the
                    // log's owner.
                    if (tab==1&&!StringUtil.isEmpty(compileStatus)&&compileStatus.equals("3")){
                        mTitleBar.getRightGroup().setVisibility(View.GONE);
                    }else if (!isCompile&&ConstantUtils.logApprovalFlag&&(tab == 2|| pageFrom.equals("chat"))&&!StringUtil.isEmpty(auditStatus)&&auditStatus.equals("1")){
                        layoutCancompile.setVisibility(View.VISIBLE);
                    }else if (tab==3){
                        mTitleBar.getRightGroup().setVisibility(View.VISIBLE);
                    }


                    // This path is for a reviewer who is not the tab-2 approver, matched against
                    // the log's list of reviewer ids.
                    if (!isCompile&&ConstantUtils.logApprovalFlag&&!StringUtil.isEmpty(compileStatus)&&compileStatus.equals("1")&&!StringUtil.isEmpty(logInfo.getCopyUserId())&&logInfo.getCopyUserIdList()!=null&&logInfo.getCopyUserIdList().contains(H5Util.getCurUserId())){
                        layoutCancompile.setVisibility(View.VISIBLE);
                    }
                    tv_username.setText(logInfo.getUserName());
                    // Ownership is decided only by comparing the current user id with the log's
                    // user id.
                    if (H5Util.getCurUserId().equals(logInfo.getUserId()))
                        readOnlyFlag=false;
                    else
                        readOnlyFlag=true;
                    canUpdateJournal();
                    GlideUtil.getInstance().glideLoad(LogDesActivity.this, logInfo.getUserHeadUrl(), img_userhead,R.drawable.default_user_icon);
                    tv_cotentdes.setText(logInfo.getContent());
                    if (!StringUtil.isEmpty(logInfo.getRemark())){
                        layoutRemarkView.setVisibility(View.VISIBLE);
                        tvRemarkContent.setText(logInfo.getRemark());
                    }else {
                        layoutRemarkView.setVisibility(View.GONE);
                    }
                    // An all-day log shows only "全天". Otherwise each time text joins the start
                    // date with the start or end time, and a missing time becomes an empty string.
                    if (logInfo.isAllDayFlag()) {
                        tv_crate_time.setText("全天");
                        mTvDate.setText("");
                        tvStartTime.setText("");
                    } else {
                        mTvDate.setText(logInfo.getStartY() + " " + (StringUtil.isEmpty(logInfo.getStartM()) ? "" : logInfo.getStartM()));
                        tvStartTime.setText(logInfo.getStartY() + " " + (!StringUtil.isEmpty(logInfo.getEndM()) ? logInfo.getEndM() : ""));
                        tv_crate_time.setText(logInfo.getStartY() + " " + (StringUtil.isEmpty(logInfo.getStartM()) ? "" : logInfo.getStartM()));
                    }
                    resultHour=logInfo.getValidHour();
                    resultMin=logInfo.getValidMinute();
                    bussinessHours=logInfo.getBusinessHour();
                    // A missing minute count is treated as 0, so the zero test in the formatted
                    // text below drops it.
                    bussinessMins=logInfo.getBusinessMinute()==null?0:logInfo.getBusinessMinute();
                    billHours=logInfo.getBillHour();
                    billMins=logInfo.getBillMinute()==null?0:logInfo.getBillMinute();
                    // Zero parts are omitted. For example, hour 2 and minute 30 produce "自报：" plus
                    // the formatted 2 and "小时30分", while hour 0 and minute 0 produce just "自报：".
                    tv_time_count.setText("自报："+(resultHour == 0 ? "" : StringUtil.removeLastZero(resultHour) + "小时")+ (resultMin == 0 ? "" : resultMin + "分"));
                    // && binds tighter than ||, so a pending log, or any log when
                    // logNeedCompileFlag is on, hides the business and bill lines. Approved logs
                    // show them; other logs leave those views as they were.
                    if (!StringUtil.isEmpty(logInfo.getAuditStatus())&&logInfo.getAuditStatus().equals("1")||ConstantUtils.logNeedCompileFlag){//待审核
                        tv_time_bussiness.setVisibility(View.GONE);
                        tv_time_bill.setVisibility(View.GONE);
                    }else if (!StringUtil.isEmpty(logInfo.getStatus())&&logInfo.getStatus().equals("3")||
                            !StringUtil.isEmpty(logInfo.getAuditStatus())&&logInfo.getAuditStatus().equals("3")){//已通过
                        tv_time_bussiness.setText("业务："+(bussinessHours == 0 ? "" : StringUtil.removeLastZero(bussinessHours) + "小时")+ (bussinessMins == 0 ? "" : bussinessMins + "分"));
                        tv_time_bill.setText("账单："+(billHours == 0 ? "" : StringUtil.removeLastZero(billHours) + "小时")+ (billMins == 0 ? "" : billMins + "分"));
                    }

                    if (TextUtils.isEmpty(logInfo.getAddress())) {
                        ll_location.setVisibility(View.GONE);
                    } else {
                        ll_location.setVisibility(View.VISIBLE);
                        mTvPos.setText(logInfo.getAddress());
                    }

                    // Every linked-info row is hidden first so a reload never leaves a row from
                    // earlier data. Each row below, and their shared container, becomes visible
                    // again only if its field has a value.
                    layoutBundleView.setVisibility(View.GONE);
                    layoutChooseLaw.setVisibility(View.GONE);
                    layoutCustomer.setVisibility(View.GONE);
                    layoutLogType.setVisibility(View.GONE);
                    layoutWorktype.setVisibility(View.GONE);
                    layoutTaskDetail.setVisibility(View.GONE);
                    layoutLinkTeam.setVisibility(View.GONE);
                    if (!StringUtil.isEmpty(logInfo.getCaseId())){
                        // The case identifiers are cached for toCaseDes, which opens the case
                        // screen when the row is tapped.
                        caseId=logInfo.getCaseId();
                        caseType=logInfo.getCaseType();
                        caseClass=logInfo.getCaseClass();
                        caseStatus=logInfo.getCaseStatus();
                        layoutBundleView.setVisibility(View.VISIBLE);
                        layoutChooseLaw.setVisibility(View.VISIBLE);
                        // Project logs (type "3") relabel the row as a project and show its name.
                        // Other logs show the case number, followed by "--" and the case reason
                        // when there is one.
                        if (!StringUtil.isEmpty(logInfo.getLogType())&&logInfo.getLogType().equals("3")){
                            tvLawDes.setText("项目");
                            tvLaw.setText(logInfo.getProjectName());
                        }else {
                            tvLaw.setText(logInfo.getCaseNo()+(StringUtil.isEmpty(logInfo.getCaseReason())?"":"--"+logInfo.getCaseReason()));
                        }
                        if (!StringUtil.isEmpty(logInfo.getPrincipal())){
                            tvCaseParty.setVisibility(View.VISIBLE);
                            // Prefers "party VS opposite party", then whichever side is present,
                            // then the principal.
                            tvCaseParty.setText(!StringUtil.isEmpty(logInfo.getParty())&&!StringUtil.isEmpty(logInfo.getOppositeParty())?logInfo.getParty() + " VS " + logInfo.getOppositeParty():
                                    !StringUtil.isEmpty(logInfo.getParty())?logInfo.getParty() :!StringUtil.isEmpty(logInfo.getOppositeParty())?logInfo.getOppositeParty():logInfo.getPrincipal());
                        }
                    }
                    if (!StringUtil.isEmpty(logInfo.getCustomerName())){
                        layoutBundleView.setVisibility(View.VISIBLE);
                        layoutCustomer.setVisibility(View.VISIBLE);
                        tvCustomer.setText(logInfo.getCustomerName());
                    }
                    // The work type uses the project type name only for project logs. Otherwise
                    // the first non-empty of type name and large-category name wins.
                    if (logType.equals("3")&&!StringUtil.isEmpty(logInfo.getProjectTypeName())) {
                        layoutBundleView.setVisibility(View.VISIBLE);
                        layoutWorktype.setVisibility(View.VISIBLE);
                        tvWorktype.setText(logInfo.getProjectTypeName());
                    } else if (!StringUtil.isEmpty(logInfo.getTypeName())) {
                        layoutBundleView.setVisibility(View.VISIBLE);
                        layoutWorktype.setVisibility(View.VISIBLE);
                        tvWorktype.setText(logInfo.getTypeName());
                    }else if (!StringUtil.isEmpty(logInfo.getLargeCategoryName())){
                        layoutBundleView.setVisibility(View.VISIBLE);
                        layoutWorktype.setVisibility(View.VISIBLE);
                        tvWorktype.setText(logInfo.getLargeCategoryName());
                    }

                    if (!StringUtil.isEmpty(logInfo.getBigLogTypeName())&&!StringUtil.isEmpty(logInfo.getBigLogTypeName())) {
                        layoutBundleView.setVisibility(View.VISIBLE);
                        layoutLogType.setVisibility(View.VISIBLE);
                        tvLogType.setText(logInfo.getBigLogTypeName());
                    }
                    if (!StringUtil.isEmpty(logInfo.getTaskDetailName())) {
                        layoutBundleView.setVisibility(View.VISIBLE);
                        layoutTaskDetail.setVisibility(View.VISIBLE);
                        tvTaskDetail.setText(logInfo.getTaskDetailName());
                    }
                    if (!StringUtil.isEmpty(logInfo.getBelongTeamName())) {
                        layoutBundleView.setVisibility(View.VISIBLE);
                        layoutLinkTeam.setVisibility(View.VISIBLE);
                        tvLinkTeam.setText(logInfo.getBelongTeamName());
                    }
                    // Log types other than "1" and "3" (for example a KPI log) are always shown as
                    // timed billing, with the reduction flag and the amount.
                    if (!StringUtil.isEmpty(logType)&&!logType.equals("1")&&!logType.equals("3")){
                        layoutPayview.setVisibility(View.VISIBLE);
                        tvPaytype.setText("计时收费");
                        layoutReduction.setVisibility(View.VISIBLE);
                        tvReduction.setText(logInfo.isReduction()?"冲减":"正常");
                        layoutMoney.setVisibility(View.VISIBLE);
                        tvMoney.setText(StringUtil.removeLastZero(""+logInfo.getAmount()));
                    }else {
                        // Other logs show their charge item only when one is named, and the amount
                        // only when it is non-zero.
                        layoutReduction.setVisibility(View.GONE);
                        if (!StringUtil.isEmpty(logInfo.getChargeKeyName())){
                            layoutPayview.setVisibility(View.VISIBLE);
                            tvPaytype.setText(logInfo.getChargeKeyName());
                            if (logInfo.getAmount()!=0){
                                layoutMoney.setVisibility(View.VISIBLE);
                                tvMoney.setText(StringUtil.removeLastZero( ""+logInfo.getAmount()));
                            }else {
                                layoutMoney.setVisibility(View.GONE);
                            }
                        }else {
                            layoutPayview.setVisibility(View.GONE);
                        }
                    }

                    // Clearing first keeps repeated loads from appending the same members twice to
                    // lists the adapters already hold.
                    userList.clear();
                    copyUserList.clear();
                    if (!StringUtil.isEmpty(logInfo.getCopyUserList())) {
                        userList.addAll(logInfo.getCopyUserList());
                        layoutReminder.setVisibility(View.VISIBLE);
                        reminderMemAdapter.setDataList(userList, "notAdd");
                    }else {
                        layoutReminder.setVisibility(View.GONE);
                    }
                    if (!StringUtil.isEmpty(logInfo.getCcUserList())){
                        copyUserList.addAll(logInfo.getCcUserList());
                        layoutCopyReminder.setVisibility(View.VISIBLE);
                        copyMemAdapter.setDataList(copyUserList, "notAdd");
                    }else {
                        layoutCopyReminder.setVisibility(View.GONE);
                    }
                    // Attachments come from the response itself, not from logInfo, and the section
                    // stays hidden when the list is null or empty.
                    if (journalDesRes.getFileList() != null && journalDesRes.getFileList().size() > 0) {
                        layout_file.setVisibility(View.VISIBLE);
                        fileAdapter.setData(journalDesRes.getFileList());
                    } else {
                        layout_file.setVisibility(View.GONE);
                    }

                } else {
                    // A non-zero server code shows the empty-state text and a toast instead of the
                    // detail.
                    tv_noinfo.setVisibility(View.VISIBLE);
                    ToastUtil.toastShortMessage("详情获取失败");
                }
            }
        });
    }
    BaseResult result=null;
    public void deleteSchdule() {
        // The delete request sends an empty request object; the log id travels only in the path.
        OkHttpUtils.post("caseInfo/logInfo/delete/" + logId, new BaseReqObj(), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(final String jsonStr) {
                result = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String msg) {
                view_load.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                if(result==null) return;
                // A successful delete closes the screen; on failure it stays open with a toast.
                if (result.getCode() == 0) {
                    ToastUtil.toastShortMessage("删除成功");
                    LogDesActivity.this.finish();
                } else {
                    ToastUtil.toastShortMessage("删除失败了");
                }

            }
        });
    }

    double resultHour;
    int resultMin;
    BaseResult baseResult = null;
    private void approvalJournal(String remark) {
        view_load.setVisibility(View.VISIBLE);
        view_load.setText("操作中...");
        // The shared list is cleared so each request carries exactly one entry: this log, status
        // "2" and the comment typed in the dialog. "2" is the value the detail view shows as
        // rejected.
        logApprovalList.clear();
        logApprovalList.add(new ApprovalLogReq(logId,"2",remark));
        OkHttpUtils.post("caseInfo/logInfo/approval",logApprovalList, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljaaa","jsonStr:"+jsonStr);
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String msg) {
                view_load.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                // Clears the "操作中..." text set above, so the loader shows no leftover label the
                // next time it appears.
                view_load.setText(null);
                view_load.setVisibility(View.GONE);
                if(baseResult==null) return;
                if (baseResult.getCode() == 0) {
                    ToastUtil.toastShortMessage("审批成功！");
                    // On success every listener refreshes its list. The message refresh action is
                    // chosen by log type ("2" picks the KPI variant) and carries the chat message,
                    // log id and tab so the receiver can find the entry; then the screen closes.
                    LocalBroadcastManager.getInstance(LogDesActivity.this)
                            .sendBroadcast(new Intent("REFRESH_LIST"));
                    LocalBroadcastManager.getInstance(LogDesActivity.this)
                            .sendBroadcast(new Intent(!StringUtil.isEmpty(logType)&&logType.equals("2")?"REFRESH_MSG_SYSTO_KPILOG":"REFRESH_MSG_SYSTO_LOG")
                                    .putExtra("msgToCompile",customMessageBean)
                                    .putExtra("logId",logId)
                                    .putExtra("tab",tab));
                    finish();
                } else
                    ToastUtil.toastShortMessage(baseResult.getMsg());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result from the time-setting screen (request 100) counts as approval.
        // Setting isCompile before the reload in onResume keeps the review bar hidden, and the
        // same refresh broadcasts as a rejection are sent while the screen stays open.
        if (requestCode == 100&&resultCode==RESULT_OK){
           isCompile=true;
           layoutCancompile.setVisibility(View.GONE);
            LocalBroadcastManager.getInstance(this)
                    .sendBroadcast(new Intent("REFRESH_LIST"));
            LocalBroadcastManager.getInstance(this)
                    .sendBroadcast(new Intent(!StringUtil.isEmpty(logType)&&logType.equals("2")?"REFRESH_MSG_SYSTO_KPILOG":"REFRESH_MSG_SYSTO_LOG")
                            .putExtra("msgToCompile",customMessageBean)
                            .putExtra("logId",logId)
                            .putExtra("tab",tab));
        }
    }
}
