/*
 * Shows the detail of one work log, fetched by logId each time the screen resumes, and offers the
 * actions the viewer is allowed. The intent supplies pageFrom, logId, auditStatus and tab. The
 * detail callback then replaces auditStatus, and it resets tab and readOnlyFlag by checking
 * whether the current user wrote the log. From those values it decides whether the edit and delete
 * title buttons or the approval bar appear. Fields filled by the callback, such as caseId, the
 * time values and journalDesRes, are read later by the click handlers. Rejecting posts an approval
 * request with a reason. Approving goes through SetLogTimeActivity. Either path ends by sending
 * the local broadcasts REFRESH_LIST and REFRESH_MSG_SYSTO_LOG.
 */
package io.dcloud.lvbao.function.journal;

import android.app.Activity;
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
import io.dcloud.lvbao.function.adapter.journal.JournalFileListAdapter;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.req.ApprovalLogReq;
import io.dcloud.lvbao.function.entity.req.NewJournalReq;
import io.dcloud.lvbao.function.entity.res.JournalDesRes;
import io.dcloud.lvbao.function.law.NewCaseInfoActivity;
import io.dcloud.lvbao.function.law.adapter.AddLawWorkMemberAdapter;
import io.dcloud.lvbao.imutils.GlideUtil;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.UserUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.AlertEidtForPdfDialog;
import io.dcloud.lvbao.view.GridViewInScrollView;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Views are bound by ButterKnife in initView. Every other field starts empty and is filled by the
 * detail callback, so actions that depend on case or time data do nothing useful until the first
 * response has arrived.
 */
public class JournalDesActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.view_load)
    Loading view_load;
    @BindView(R.id.title_bar)
    TitleBarLayout mTitleBar;
    @BindView(R.id.layout_choose_law) LinearLayout layout_choose_law;
    @BindView(R.id.layout_customer) LinearLayout layout_customer;
    @BindView(R.id.layout_money) LinearLayout layoutMoney;
    @BindView(R.id.layout_reminder) LinearLayout layoutReminder;
    @BindView(R.id.layout_remark_view) LinearLayout layoutRemarkView;
    @BindView(R.id.layout_payview) LinearLayout layoutPayview;
    @BindView(R.id.layout_file) LinearLayout layout_file;
    @BindView(R.id.layout_worktype)
    LinearLayout layout_worktype;
    @BindView(R.id.layout_bundle_view)
    LinearLayout layout_bundle_view;
    @BindView(R.id.tv_customer)
    TextView tv_customer;
    @BindView(R.id.tv_law)
    TextView tvLaw;
    @BindView(R.id.tv_worktype)
    TextView tv_worktype;
    @BindView(R.id.tv_paytype)
    TextView tvPaytype;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.ll_location)
    LinearLayout ll_location;
    @BindView(R.id.img_userhead)
    ImageView img_userhead;
    @BindView(R.id.tv_username)
    TextView tv_username;
    @BindView(R.id.tv_cotentdes)
    TextView tv_cotentdes; //大纲
    @BindView(R.id.tv_crate_time)
    TextView tv_crate_time;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_time_count)
    TextView tv_time_count;
    @BindView(R.id.recycler_fileh)
    RecyclerView recycler_fileh;
    @BindView(R.id.tv_noinfo)
    TextView tv_noinfo;
    @BindView(R.id.gridview_reminder)
    GridViewInScrollView gridviewReminder;
    @BindView(R.id.tv_pos)
    TextView mTvPos;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_remark_content)
    TextView tvRemarkContent;
    @BindView(R.id.tv_case_party)
    TextView tvCaseParty;
    @BindView(R.id.layout_cancompile)
    LinearLayout layoutCancompile;
    /**
     * Read from the intent. It is used as a path segment for the detail request, as a query
     * parameter for delete, inside the approval body, as an extra for SetLogTimeActivity, and in
     * both refresh broadcasts.
     */
    String logId = null;
    /**
     * Holds 1 for the viewer's own log and 2 for someone else's. The intent default is 1, and each
     * successful load overwrites it by comparing the author with the current user.
     */
    int tab = 1;
    //资料列表
    LinearLayoutManager manager = null;
    List<FileListBean> fileList = new ArrayList<>();
    JournalFileListAdapter fileAdapter = null;
    /**
     * Compared against "taskInfo", "calendarList" and "chat" in initView. It is forwarded to the
     * editor with "_updateLog" appended.
     */
    String pageFrom = "";
    /**
     * When true, canUpdateJournal shows no edit or delete buttons. It is taken from the intent
     * only for the taskInfo and calendarList sources, and every load recomputes it.
     */
    boolean readOnlyFlag = false;
    /**
     * Filled only when the loaded log has a caseId. The case fields feed toCaseDes, where
     * caseStatus is parsed as a number.
     */
    String caseId = "";
    String caseType = "";
    String caseClass = "";
    String caseStatus = "";
    /**
     * String status from the intent, later replaced by the server value. "1" can reveal the
     * approval bar, "3" hides edit and delete on an own log, and empty, "1" or "2" allow edit and
     * delete when writable.
     */
    String auditStatus = "";
    AddLawWorkMemberAdapter reminderMemAdapter = null;
    /**
     * Gets one MemberBean per copy user id, pairing each id with a name looked up through
     * UserUtils.
     */
    ArrayList<MemberBean> userList = new ArrayList<>();
    //@所用
    ArrayList<String> userIdList = new ArrayList<>();
    ArrayList<String> userIdListName = new ArrayList<>();
    JournalDesRes journalDesRes;
    /**
     * Parsed delete response, written in jsonAnalysis and read in callBack.
     */
    BaseResult result;
    /**
     * The log body of the last successful response.
     */
    NewJournalReq logInfo = null;


    // 业务耗时(时)
    double businessHour;
    //  业务耗时(分)
    int businessMinute;
    // 计费耗时(时)
    double billHour;
    //  计费耗时(分)
    int billMinute;
    // 自报耗时
    double resultHour;
    /**
     * resultHour and resultMin exist only to build the self-reported duration text.
     */
    double resultMin;
    //消息审批
    List<ApprovalLogReq> logApprovalList = new ArrayList<>();
    /**
     * Set only when pageFrom is "chat". Otherwise the REFRESH_MSG_SYSTO_LOG broadcast carries null
     * under "msgToCompile".
     */
    CustomMessageBean customMessageBean = null;
    /**
     * Parsed approval response, shared between jsonAnalysis and callBack.
     */
    BaseResult baseResult = null;

    @Override
    protected int  initLayout() {
        return R.layout.activity_journal_des;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The translucent navigation flag goes on the window before the base onCreate runs.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // Must run first, because every later line in this method touches bound views.
        ButterKnife.bind(this);
        // pageFrom has to be supplied by every caller, since equals is called on it directly
        // below.
        pageFrom = getIntent().getStringExtra("pageFrom");
        logId = getIntent().getStringExtra("logId");
        auditStatus = getIntent().getStringExtra("auditStatus");
        tab = getIntent().getIntExtra("tab",1);
        //来源不一样 权限不一样
        if(pageFrom.equals("taskInfo") || pageFrom.equals("calendarList")){
            readOnlyFlag = getIntent().getBooleanExtra("readOnlyFlag",false);
        }else if(pageFrom.equals("chat")){
            //消息跳转来的
            customMessageBean = (CustomMessageBean) getIntent().getSerializableExtra("msgToCompile");
        }
        // First permission pass, using intent values only. The detail callback runs it again with
        // server data.
        canUpdateJournal(); //赋予修改权限
        // The approval bar starts hidden. Before loading, it appears only when approval is
        // enabled, tab is 2 and the intent status is "1"; the callback evaluates it again.
        layoutCancompile.setVisibility(View.GONE);
        if(ConstantUtils.logApprovalFlag){
            if(tab == 2 && !StringUtil.isEmpty(auditStatus) && auditStatus.equals("1")) {
                layoutCancompile.setVisibility(View.VISIBLE);
            }
        }
        // The file list shares fileList with its adapter. Later loads hand the adapter the server
        // list through setData.
        manager = new LinearLayoutManager((this), LinearLayoutManager.VERTICAL, false);
        recycler_fileh.setLayoutManager(manager);
        fileAdapter = new JournalFileListAdapter(fileList, this);
        recycler_fileh.setAdapter(fileAdapter);
        // The reminder grid adapter shares userIdList and userIdListName, which the callback
        // clears and refills.
        reminderMemAdapter = new AddLawWorkMemberAdapter(userIdList, userIdListName, this);
        gridviewReminder.setAdapter(reminderMemAdapter);
        //标题栏 事件
        mTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //修改
        mTitleBar.setOnRight1ClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disables the right title view, then opens the editor with request code
                // NewJournalActivity.UPDATEINFO. For example, pageFrom "chat" is sent as
                // "chat_updateLog". No result for that code is handled here; the reload comes from
                // onResume.
                mTitleBar.getRightTitle().setEnabled(false);
                startActivityForResult(new Intent(JournalDesActivity.this, NewJournalActivity.class)
                        .putExtra("pageFrom",pageFrom + "_updateLog").putExtra("journalDesRes",journalDesRes),
                        NewJournalActivity.UPDATEINFO);
            }
        });
        //删除
        mTitleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion runs only from the confirm button. The cancel listener is empty, and
                // the dialog can also be dismissed by tapping outside it.
                new TUIKitDialog(JournalDesActivity.this)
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

        // The case row, reject and approve all route to this activity's onClick.
        layout_choose_law.setOnClickListener(this);
        tvReturn.setOnClickListener(this);
        tvSure.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.layout_choose_law){
            //查看 案件详情
            if(StringUtil.isEmpty(caseId)){
                return;
            }
            toCaseDes();
        }else if(view.getId() == R.id.tv_return){
            // 驳回
            final AlertEidtForPdfDialog etDialog = new AlertEidtForPdfDialog(this);
            etDialog.builder()
                    .setMsg("提示")
                    .setDes("")
                    .setHintText("请输入驳回理由")
                    .setCancelable(false)
                    .setNegButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    })
                    .setPosButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            approvalJournal(etDialog.getInputText());
                        }
                    }).show();
        }else if(view.getId() == R.id.tv_sure){
            //通过 设置耗时
            startActivityForResult(new Intent(JournalDesActivity.this, SetLogTimeActivity.class)
                    .putExtra("pageFlag",1)
                    .putExtra("logId",logId)
                    .putExtra("businessHour",businessHour)
                    .putExtra("businessMinute",businessMinute)
                    .putExtra("billHour",billHour)
                    .putExtra("billMinute",billMinute),100);
        }
    }

    /**
     * Opens the case only when caseStatus is non-empty. isCollectCase is true below 11, so "10"
     * gives true and "11" gives false. A non-numeric status makes Double.parseDouble throw
     * NumberFormatException.
     */
    public void toCaseDes(){
        if(!StringUtil.isEmpty(caseStatus)){
            startActivity(new Intent(this, NewCaseInfoActivity.class)
                    .putExtra("from","JournalDes")
                    .putExtra("caseId",caseId)
                    .putExtra("caseType",caseType)
                    .putExtra("caseClass",caseClass)
                    .putExtra("caseStatus",caseStatus)
                    .putExtra("isCollectCase",(Double.parseDouble(caseStatus)) < 11));
        }
    }

    //给 权限
    public void  canUpdateJournal(){
        // On tab 1, edit and delete appear only when the page is not read-only and the status is
        // empty, "1" or "2". For example, "3" shows nothing. When that test fails, the group's
        // visibility is left unchanged, so the callback hides it explicitly for "3". Tab 2 always
        // hides the group.
        if(tab == 1){
            //editable
            mTitleBar.setTitle("日志详情", ITitleBarLayout.POSITION.MIDDLE);
            if(!readOnlyFlag && (StringUtil.isEmpty(auditStatus) || auditStatus.equals("1") || auditStatus.equals("2"))){
                //修改 删除 的按钮
                mTitleBar.setRight1Icon(R.drawable.img_update_icon);
                mTitleBar.setRightIcon(R.drawable.img_delete_caseagree);
                mTitleBar.getRightGroup().setVisibility(View.VISIBLE);
            }
        }else{
            mTitleBar.setTitle("日志详情", ITitleBarLayout.POSITION.MIDDLE);
            mTitleBar.getRightGroup().setVisibility(View.GONE);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the editor or the time screen reloads the
        // detail.
        getJournalDesInfo();
    }

    private void getJournalDesInfo() {
        tv_noinfo.setVisibility(View.GONE);
        view_load.setVisibility(View.VISIBLE);
        // logId is appended as a path segment.
        OkHttpUtils.get("caseInfo/logInfo/info/" + logId,
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        LogUtil.longLog("tljDesInfo", "" + jsonStr);
                        // The parsed response is kept in a field for callBack to read.
                        journalDesRes = new Gson().fromJson(jsonStr, JournalDesRes.class);
                    }

                    @Override
                    public void httpError(String error) {
                        // On a network error only the loader is hidden. The previous content stays
                        // on screen.
                        view_load.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        view_load.setVisibility(View.GONE);
                        // If nothing was parsed, the loader is gone and the page keeps whatever it
                        // showed before.
                        if (journalDesRes == null) {
                            return;
                        }
                        // Code 0 means success. Any other code shows the no-info text and a toast.
                        if (journalDesRes.getCode() == 0) {
                            tv_noinfo.setVisibility(View.GONE);
                            //数据处理
                            logInfo = journalDesRes.getLogInfo();
                            // The server status replaces the intent value before any visibility
                            // decision below.
                            auditStatus = logInfo.getAuditStatus();
                            businessHour = logInfo.getValidHour();
                            businessMinute = logInfo.getValidMinute();
                            billHour = logInfo.getValidHour();
                            billMinute = logInfo.getValidMinute();
                            Log.i("tljlogcompile","des:" + ConstantUtils.logApprovalFlag + "---" + tab + "---" + auditStatus);
                            // tab here is still the intent or previous value, because the author
                            // check further down resets it. An own log with status "3" loses edit
                            // and delete; a tab-2 log with status "1" shows the approval bar.
                            if(tab == 1 && !StringUtil.isEmpty(auditStatus) && auditStatus.equals("3")){
                                mTitleBar.getRightGroup().setVisibility(View.GONE);
                            }else if(ConstantUtils.logApprovalFlag && tab == 2 && !StringUtil.isEmpty(auditStatus) && auditStatus.equals("1")){
                                layoutCancompile.setVisibility(View.VISIBLE);
                            }
                            //是复核人
                            if(ConstantUtils.logApprovalFlag && !StringUtil.isEmpty(auditStatus) && auditStatus.equals("1")
                                    && !StringUtil.isEmpty(logInfo.getCopyUserId()) && logInfo.getCopyUserIdList() != null
                                    && logInfo.getCopyUserIdList().contains(H5Util.getCurUserId())){
                                layoutCancompile.setVisibility(View.VISIBLE);
                            }
                            tv_username.setText(journalDesRes.getLogInfo().getUserName());
                            // Authorship overrides the intent: the author gets tab 1 and is
                            // writable, anyone else gets tab 2 and read-only. getCurUserId must
                            // not be null here.
                            if(H5Util.getCurUserId().equals(journalDesRes.getLogInfo().getUserId())){
                                // 自己的 日志 可修改
                                readOnlyFlag = false;
                                tab = 1;
                            }else{
                                readOnlyFlag = true;
                                tab = 2;
                            }
                            // Example: a log opened with tab 2 whose author is the current user
                            // becomes tab 1. With status "2", it then shows edit and delete.
                            canUpdateJournal();//再次赋予修改权限
                            GlideUtil.getInstance().glideLoad(JournalDesActivity.this,
                                    journalDesRes.getLogInfo().getUserHeadUrl(),img_userhead,R.drawable.default_user_icon);
                            tv_cotentdes.setText(journalDesRes.getLogInfo().getContent());
                            if(!StringUtil.isEmpty(journalDesRes.getLogInfo().getRemark())) {
                                layoutRemarkView.setVisibility(View.VISIBLE);
                                tvRemarkContent.setText(journalDesRes.getLogInfo().getRemark());
                            }else{
                                layoutRemarkView.setVisibility(View.GONE);
                            }
                            //计划的开始时间
                            if(journalDesRes.getLogInfo().isAllDayFlag()) {
                                tv_crate_time.setText("全天");
                                mTvDate.setText("");
                                tvStartTime.setText("");
                            }else{
                                // The date text is startY, a space, then startM when present. The
                                // start-time view pairs startY with endM instead.
                                mTvDate.setText(journalDesRes.getLogInfo().getStartY() + " " + (StringUtil.isEmpty(journalDesRes.getLogInfo().getStartM()) ? "" : journalDesRes.getLogInfo().getStartM()));
                                tvStartTime.setText(journalDesRes.getLogInfo().getStartY() + " " + (!StringUtil.isEmpty(journalDesRes.getLogInfo().getEndM()) ? journalDesRes.getLogInfo().getEndM() : ""));
                                tv_crate_time.setText(journalDesRes.getLogInfo().getStartY() + " " + (StringUtil.isEmpty(journalDesRes.getLogInfo().getStartM()) ? "" : journalDesRes.getLogInfo().getStartM()));
                            }
                            //总耗时
                            resultHour = journalDesRes.getLogInfo().getValidHour();
                            resultMin = (double)journalDesRes.getLogInfo().getValidMinute();
                            // Zero parts are omitted and the int casts drop any fraction. Hours 2
                            // and minutes 0 give "自报：2小时"; 0 and 30 give "自报：30分"; both zero leave
                            // just "自报：".
                            tv_time_count.setText("自报：" + ((int)resultHour == 0 ? "" : ((int)resultHour + "小时")) + ((int)resultMin == 0 ? "" : ((int)resultMin + "分")));
                            //显示位置
                            if(TextUtils.isEmpty(journalDesRes.getLogInfo().getAddress())){
                                ll_location.setVisibility(View.GONE);
                            }else {
                                ll_location.setVisibility(View.VISIBLE);
                                mTvPos.setText(journalDesRes.getLogInfo().getAddress());
                            }
                            //关联 业务类型 客户名字 案件名字
                            if(StringUtil.isEmpty(journalDesRes.getLogInfo().getTypeName())){
                                layout_worktype.setVisibility(View.GONE);
                            }else{
                                layout_worktype.setVisibility(View.VISIBLE);
                                tv_worktype.setText(journalDesRes.getLogInfo().getTypeName());
                            }
                            // Customer and case both open the shared bundle container. It is
                            // hidden further down only when neither is present.
                            if(!StringUtil.isEmpty(journalDesRes.getLogInfo().getCustomerName())){
                                layout_bundle_view.setVisibility(View.VISIBLE);
                                layout_customer.setVisibility(View.VISIBLE);
                                tv_customer.setText(journalDesRes.getLogInfo().getCustomerName());
                            }else{
                                layout_customer.setVisibility(View.GONE);
                            }
                            // Case fields are updated only when the log links a case; otherwise
                            // they keep their earlier values.
                            if(!StringUtil.isEmpty(journalDesRes.getLogInfo().getCaseId())){
                                caseId = journalDesRes.getLogInfo().getCaseId();
                                caseType = journalDesRes.getLogInfo().getCaseType();
                                caseClass = journalDesRes.getLogInfo().getCaseClass();
                                caseStatus = journalDesRes.getLogInfo().getCaseStatus();
                                layout_bundle_view.setVisibility(View.VISIBLE);
                                layout_choose_law.setVisibility(View.VISIBLE);
                                // Shows caseNo, followed by "--" and the reason when a reason
                                // exists.
                                tvLaw.setText(journalDesRes.getLogInfo().getCaseNo() + (StringUtil.isEmpty(journalDesRes.getLogInfo().getCaseReason()) ? "" : "--" + journalDesRes.getLogInfo().getCaseReason()));
                                // 委托方 被委托方  都不为空
                                if(!StringUtil.isEmpty(journalDesRes.getLogInfo().getPrincipal())) {
                                    tvCaseParty.setVisibility(View.VISIBLE);
                                    tvCaseParty.setText(
                                            (StringUtil.isEmpty(journalDesRes.getLogInfo().getParty()) || StringUtil.isEmpty(journalDesRes.getLogInfo().getOppositeParty())) ?
                                                    (StringUtil.isEmpty(journalDesRes.getLogInfo().getParty()) ? (StringUtil.isEmpty(journalDesRes.getLogInfo().getOppositeParty()) ? journalDesRes.getLogInfo().getPrincipal() : journalDesRes.getLogInfo().getOppositeParty()) : journalDesRes.getLogInfo().getParty())
                                                     : (journalDesRes.getLogInfo().getParty() + " VS " + journalDesRes.getLogInfo().getOppositeParty()));
                                }
                            }else{
                                layout_choose_law.setVisibility(View.GONE);
                            }
                            if(StringUtil.isEmpty(journalDesRes.getLogInfo().getCaseId()) && StringUtil.isEmpty(journalDesRes.getLogInfo().getCustomerName())){
                                layout_bundle_view.setVisibility(View.GONE);
                            }
                            //收费信息---不为空
                            if(!StringUtil.isEmpty(journalDesRes.getLogInfo().getChargeKeyName())) {
                                layoutPayview.setVisibility(View.VISIBLE);
                                tvPaytype.setText(journalDesRes.getLogInfo().getChargeKeyName());
                            }
                            if(journalDesRes.getLogInfo().getAmount() != 0.0){
                                layoutPayview.setVisibility(View.VISIBLE);
                                layoutMoney.setVisibility(View.VISIBLE);
                                tvMoney.setText( StringUtil.removeLastZero("" + journalDesRes.getLogInfo().getAmount()));
                            }
                            //提醒人员
                            if(journalDesRes.getLogInfo().getCopyUserIdList() != null && journalDesRes.getLogInfo().getCopyUserIdList().size()> 0){
                                userIdList.clear();
                                userIdListName.clear();
                                for(int i=0;i<journalDesRes.getLogInfo().getCopyUserIdList().size();i++){
                                    userIdList.add(journalDesRes.getLogInfo().getCopyUserIdList().get(i));
                                    userList.add(new MemberBean(journalDesRes.getLogInfo().getCopyUserIdList().get(i), UserUtils.queryNameById(journalDesRes.getLogInfo().getCopyUserIdList().get(i))));
                                }
                                layoutReminder.setVisibility(View.VISIBLE);
                                if(!StringUtil.isEmpty( journalDesRes.getLogInfo().getCopyUserName())) {
                                    // Names come from splitting copyUserName on commas. "A,B"
                                    // gives two names, paired with ids by index.
                                    String[] ss = journalDesRes.getLogInfo().getCopyUserName().split(",");
                                    for (int i = 0; i < ss.length; i++) {
                                        userIdListName.add(ss[i]);
                                    }
                                }
                                // Hands the adapter the refilled lists with the "notAdd" mode.
                                reminderMemAdapter.setDataList(userIdList,userIdListName,"notAdd");
                            }else{
                                layoutReminder.setVisibility(View.GONE);
                            }
                            //资料列表
                            if(journalDesRes.getFileList() != null && journalDesRes.getFileList().size()> 0) {
                                layout_file.setVisibility(View.VISIBLE);
                                fileAdapter.setData(journalDesRes.getFileList());
                            }else{
                                layout_file.setVisibility(View.GONE);
                            }
                        } else {
                            tv_noinfo.setVisibility(View.VISIBLE);
                            ToastUtil.toastShortMessage("详情获取失败");
                        }
                    }
                });
  }


    private void deleteSchdule() {
        // logId goes into the query string. Success toasts and closes the screen; failure only
        // toasts.
        OkHttpUtils.get("caseInfo/logInfo/delete?logId=" + logId, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                result = new Gson().fromJson(jsonStr, BaseResult.class);

            }

            @Override
            public void httpError(String error) {
                view_load.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                // A response that could not be parsed leaves the screen as it is.
                if (result == null)
                    return;
                if (result.getCode() == 0) {
                    ToastUtil.toastShortMessage("删除成功");
                    finish();
                } else {
                    ToastUtil.toastShortMessage("删除失败了");
                }
            }
        });
    }


    //驳回  刷新页面
    private void approvalJournal(String remark){
        view_load.setVisibility(View.VISIBLE);
        // The loader shows an in-progress label. callBack resets it to null so later loads show
        // the default.
        view_load.setText("操作中...");
        logApprovalList.clear();
        logApprovalList.add(new ApprovalLogReq(logId,"2",remark));
        OkHttpUtils.post("caseInfo/logInfo/approval", logApprovalList,
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        Log.i("tljaaa","jsonStr:" + jsonStr);
                        baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
                    }

                    @Override
                    public void httpError(String error) {
                        view_load.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        view_load.setText(null);
                        view_load.setVisibility(View.GONE);
                        if (baseResult == null) {
                            return;
                        }
                        // On success, both local refresh broadcasts go out before finish. The
                        // second carries the chat message bean, which may be null, plus logId and
                        // tab.
                        if (baseResult.getCode() == 0) {
                            ToastUtil.toastShortMessage("审批成功！");
                            LocalBroadcastManager.getInstance(JournalDesActivity.this).sendBroadcast(new Intent("REFRESH_LIST"));
                            LocalBroadcastManager.getInstance(JournalDesActivity.this).sendBroadcast(new Intent("REFRESH_MSG_SYSTO_LOG").putExtra("msgToCompile",customMessageBean).putExtra("logId",logId).putExtra("tab",tab));
                            finish();
                        }else{
                            // Failures show the server's msg text and keep the screen open.
                            ToastUtil.toastShortMessage(baseResult.getMsg());
                        }
                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from SetLogTimeActivity (request 100) triggers the refresh broadcasts
        // and hides the approval bar. The screen stays open, and onResume reloads it, which can
        // show the bar again if the status is still "1".
        if(requestCode == 100 && resultCode == Activity.RESULT_OK) {
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("REFRESH_LIST"));
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("REFRESH_MSG_SYSTO_LOG").putExtra("msgToCompile",customMessageBean).putExtra("logId",logId).putExtra("tab",tab));
            layoutCancompile.setVisibility(View.GONE);
        }
    }
}
