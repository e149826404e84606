/*
 * Creates a new meeting-room booking, or edits or resubmits an existing one, and posts it to the
 * server after a local check and a server-side conflict check. initView seeds the form from intent
 * extras, either with today's date and the current user or from a passed AppointmentRecordBean via
 * setMeetUI, and then starts the team, room-list and seal-switch requests. Any change to room,
 * time or team calls getSysAdmineCompile, which rebuilds the approval flow shown in
 * viewCompileMember. Saving runs the title-bar validation, then sealAddressCheck, checkMeetAppoint
 * and saveMeetAppoint in that order. Attendees, files, approval steps and reminders live in shared
 * list fields that child screens update through onActivityResult request codes.
 */
package io.dcloud.lvbao.function.meet;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuichat.component.camera.CameraActivity;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;
import com.zhihu.matisse.MatisseUtil;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.MineInputActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ScheduleReminderActivity;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.custom.CompileMemberView;
import io.dcloud.lvbao.function.ShowFunctionWebActivity;
import io.dcloud.lvbao.function.adapter.compile.CompileBindListAdapter;
import io.dcloud.lvbao.function.adapter.file.CompanyFileListAdapter;
import io.dcloud.lvbao.function.admin.ChooseSysTypeActivity;
import io.dcloud.lvbao.function.cases.NewRemindActivity;
import io.dcloud.lvbao.function.cases.adapter.RemindMemberAdapter;
import io.dcloud.lvbao.function.cases.bean.RemindUserBean;
import io.dcloud.lvbao.function.compile.ChooseBindCompileActivity;
import io.dcloud.lvbao.function.entity.obj.AppointmentRecordBean;
import io.dcloud.lvbao.function.entity.obj.ApprovalPojoBean;
import io.dcloud.lvbao.function.entity.obj.ApprovalUserListBean;
import io.dcloud.lvbao.function.entity.obj.CompileBean;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.MeetRoomBean;
import io.dcloud.lvbao.function.entity.obj.TaskRemindBean;
import io.dcloud.lvbao.function.entity.obj.TeamBean;
import io.dcloud.lvbao.function.entity.req.AdminDataReq;
import io.dcloud.lvbao.function.entity.req.AppointmentRecordReq;
import io.dcloud.lvbao.function.entity.req.SysAdmineCompileReq;
import io.dcloud.lvbao.function.entity.res.MeetRoomRes;
import io.dcloud.lvbao.function.entity.res.UploadRes;
import io.dcloud.lvbao.function.filebox.AddFileBoxActivity;
import io.dcloud.lvbao.function.law.adapter.AddLawWorkMemberAdapter;
import io.dcloud.lvbao.function.law.entity.req.CaseFileCheckReq;
import io.dcloud.lvbao.function.law.entity.res.CaseSystemCompilRes;
import io.dcloud.lvbao.function.law.entity.res.CompanyTeamRes;
import io.dcloud.lvbao.function.noteseal.SealFileToImgActivity;
import io.dcloud.lvbao.function.ocr.CreatePdfForImgActivity;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.FileUtil;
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
import io.dcloud.lvbao.utils.InputFilterUtils;
import io.dcloud.lvbao.utils.LBFileUtil;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.WorkPromissionUtil;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.GridViewInScrollView;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.TitleBarLayout;
import io.dcloud.lvbao.view.UpLoadFileAlertDialog;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The fields below hold the whole form state between callbacks; checkMeetAppoint reads them into
 * one AppointmentRecordBean at save time, so any new form field must be copied there too.
 */
public class CreateMeetActivity extends BaseActivity {

    /**
     * Request code for the single-image gallery pick started in addDialogFile; onActivityResult
     * matches on this same constant.
     */
    public static final int TAKE_PHOTO = 3;
    /**
     * Set from each approval-flow response; when true the related-approval switch row is made
     * visible.
     */
    boolean approvalLink;
    String needFacilities;
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.et_meetroom_content)
    EditText etMeetroomContent;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_starttime)
    TextView tvStarttime;
    @BindView(R.id.tv_endtime)
    TextView tvEndtime;
    @BindView(R.id.tv_meettime_count)
    TextView tvMeettimeCount;
    @BindView(R.id.tv_apply_user)
    TextView tvApplyUser;
    @BindView(R.id.layout_apply_user)
    LinearLayout layoutApplyUser;
    @BindView(R.id.tv_apply_company)
    TextView tvApplyCompany;
    @BindView(R.id.layout_apply_company)
    LinearLayout layoutApplyCompany;
    @BindView(R.id.et_join_count)
    EditText etJoinCount;
    @BindView(R.id.gridview_lawwork)
    GridViewInScrollView gridviewLawwork;
    @BindView(R.id.layout_file)
    LinearLayout layoutFile;
    @BindView(R.id.layout_appoint_des)
    LinearLayout layoutAppointDes;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefresh;
    @BindView(R.id.tv_meetroom_name)
    TextView tvMeetroomName;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.tv_notinfo)
    TextView tvNotinfo;
    @BindView(R.id.ry_room_list)
    RecyclerView ryRoomList;
    @BindView(R.id.et_meetroom_remark)
    EditText etMeetroomRemark;
    @BindView(R.id.layout_meetroom_remark)
    LinearLayout layoutMeetroomRemark;
    @BindView(R.id.img_remark_close)
    ImageView imgRemarkClose;
    @BindView(R.id.tv_choose_remind)
    TextView tvChooseRemind;
    @BindView(R.id.layout_choose_remind)
    LinearLayout layoutChooseRemind;
    @BindView(R.id.layout_remind_view)
    LinearLayout layoutRemindView;
    @BindView(R.id.layout_join_count)
    LinearLayout layoutJoinCount;
    @BindView(R.id.layout_meettime_count)
    LinearLayout layoutMeettimeCount;
    @BindView(R.id.layout_bottom_floatview)
    LinearLayout layoutBottomFloatview;
    @BindView(R.id.layout_remind)
    LinearLayout layoutRemind;
    @BindView(R.id.layout_meet_remark)
    LinearLayout layoutMeetRemark;
    @BindView(R.id.layout_log_addfileview)
    LinearLayout layoutLogAddfileView;
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.ry_file)
    RecyclerView ryFile;
    @BindView(R.id.layout_bind_other_compile)
    LinearLayout layoutBindOtherCompile;
    @BindView(R.id.img_bind_other_compile)
    ImageView imgBindOtherCompile;
    @BindView(R.id.layout_add_other_compile)
    LinearLayout layoutAddOtherCompile;
    @BindView(R.id.lv_other_compile)
    MyListView lvOtherCompile;
    @BindView(R.id.view_compile_member)
    CompileMemberView viewCompileMember;

    boolean canShow = true;//底部浮动栏是否展示（文件与备注都展示的时候不展示，反之展示）
    /**
     * Reminder pickers, reminder add buttons and the member grids' add mode respond only while
     * this is true.
     */
    boolean isAdd = true;//是否为新增
    /**
     * View whose Integer tag tells setOffsetType which remindList entry the reminder picker result
     * belongs to; it is either layoutChooseRemind, tagged 0, or a row view tagged with its itemId.
     */
    View chooseView = null;//当前提醒方式选中的view
    /**
     * Indexes in this list match the tags that addView puts on each reminder row, because
     * updatePersonUI rebuilds every row from index 0.
     */
    List<TaskRemindBean.RemindItemListBean> remindList = new ArrayList<>();//添加提醒条件的数量
    List<RemindUserBean> remindUserList = new ArrayList<>();
    /**
     * Maps each reminder row's itemId to its inflated layout; it is cleared on every rebuild
     * together with the views.
     */
    HashMap<Integer, LinearLayout> conditions = new HashMap<>();
    /**
     * itemId and position are reset to 0 by removeAllViewData, so after a rebuild a row's tag
     * equals its list index; memberItemId records which reminder's users the picker under request
     * 23 edits.
     */
    int itemId = 0, position = 0, memberItemId = 0;//itemId提醒方式中人员的id,memberItemId移除提醒人员时标识
    /**
     * Held in a field so the menu item handlers can cancel the same dialog that deleteOrRename
     * shows.
     */
    ButtomMuneDialog deleteOrRenameDialog = null;
    /**
     * Parsed response shared by convertToPdf and deleteLawWorkFile; each callBack reads whatever
     * its jsonAnalysis stored here.
     */
    BaseResult baseResult = null;
    private CustomDatePicker mTimerPicker;

    AddLawWorkMemberAdapter memberAdapter = null;
    /**
     * Parallel to listMemberName: the same index must refer to the same attendee, so every add or
     * remove touches both lists.
     */
    ArrayList<String> listMemberId = new ArrayList<>();
    ArrayList<String> listMemberName = new ArrayList<>();
    /**
     * Parsed response shared by the conflict check and the final save request.
     */
    BaseResult baseRes = null;
    /**
     * Both come from intent extras; pageFrom values "updateMeet" and "submitAgain" switch the
     * screen into edit mode.
     */
    String selectDate = "", pageFrom = "";
    /**
     * Record id; checkMeetAppoint sends it only when pageFrom is "updateMeet", otherwise the id is
     * cleared.
     */
    String id = null;
    String meetingStatus = null;//上一页传递的会议室预定状态
    /**
     * Starts null in create mode; the save handler creates it on first save, while edit mode
     * reuses the bean passed in so its other fields travel with the request.
     */
    AppointmentRecordBean meetingAppointmentRecord = null;//上一页传递的选中的对象
    UploadRes uploadRes = null;
    CompanyFileListAdapter fileAdapter = null;
    List<FileListBean> fileInfoList = new ArrayList<>();
    /**
     * Gallery selection returned under TAKE_PHOTO; only its first Uri is uploaded.
     */
    ArrayList<Uri> selectedUris = new ArrayList<>();//上传的文件路径
    String meetingNo = "";//会议室id
    String meetName = "";
    /**
     * Receives download progress from initDoc: what 1 hides the loading view, what 2 shows it with
     * a downloading message.
     */
    public Handler handlerLoad;
    /**
     * Set by the file list's first listener and by sealAddressCheck; the seal page, rename result
     * and server delete all act on this index.
     */
    int filePos = 0;//选中操作文件的下标
    /**
     * Target directory for initDoc downloads, taken from TUIKitConstants.getSavePath in initView.
     */
    String download = "";

    /**
     * Most recent default reminder built by setDataForUI; it is also appended to remindList.
     */
    TaskRemindBean.RemindItemListBean remindBean = null;
    /**
     * Applicant user id and chosen team id; both go into the approval-flow request and the saved
     * record, and an empty assignTeam stops getSysAdmineCompile.
     */
    String applyUser = null, assignTeam = null;
    /**
     * maxHour and maxMin hold the full start-to-end span; resultHour and resultMin hold the chosen
     * duration, which the duration picker rejects when it exceeds the span.
     */
    Integer maxHour = 0, maxMin = 0, resultHour = 0, resultMin = 0;
    /**
     * Chosen duration in hours, e.g. 1 hour 30 minutes gives 1 + 30/60 = 1.5; it is sent as "1.5h"
     * in the approval-flow request.
     */
    double timeInterval = 0;
    CaseSystemCompilRes caseSystemCompilRes = null;
    /**
     * Approval steps for this booking; it is refilled from each flow response and from
     * viewCompileMember at save time.
     */
    List<CompileBean> compileBeanList = new ArrayList<>();//正常的流程
    CompileBean memberIdBean = null;
    MeetRoomListAdapter meetRoomListAdapter = null;
    List<MeetRoomBean> roomList = new ArrayList<>();
    MeetRoomRes meetRoomRes = null;
    /**
     * Room-list page; appointmentRecord steps it back by one when a later page comes back empty.
     */
    int pageNo = 1;//当前页
    CaseCustomPicker teamPicker = null;//所属团队下拉框
    CompanyTeamRes companyTeamRes = null;
    /**
     * teamList and teamNameList are filled together in one loop, so the team picker's row index
     * selects the matching TeamBean.
     */
    List<TeamBean> teamList = new ArrayList<>();//所属团队
    List<String> teamNameList = new ArrayList<>();//所属团队
    CaseSystemCompilRes fileSystemCompilRes = null;
    List<String> sealTypeList = new ArrayList<>();
    /**
     * Comma-split result of DateUtil.getDistanceTime; fields 1 and 2 are parsed as hours and
     * minutes.
     */
    String[] timeArray;
    /**
     * Response of checkFileChapterOpen; its flag overwrites fileChapterOpen.
     */
    CompanyTeamRes checkFileChapterRes = null;
    boolean fileChapterOpen = false;//公司文件用章管理开关
    /**
     * File index used by the seal-detail edits (type, quantity, remark, date) and their results
     * under request codes 102 to 104.
     */
    int doPos = 0;//文件下标
    /**
     * Set true in initView when the permission check passes and sent with every room-list request.
     */
    Boolean isAppointPre = false;//预约前台(默认false)
    boolean isBindOhterCompile = false;//是否绑定审批流
    CompileBindListAdapter compileBindListAdapter = null;
    /**
     * Related approvals chosen for this booking; deleting one also removes its id from
     * relatedFlowApprovalIdList, and request 1002 replaces both lists together.
     */
    List<ApprovalPojoBean> chooseApprovalPojoList = new ArrayList<>();//附属流程list
    List<String> relatedFlowApprovalIdList = new ArrayList<>();//附属流程idList
    /**
     * Binding scope from the flow response, passed on to ChooseBindCompileActivity.
     */
    String linkableApprovalType = "";//附属流程审批绑定范围
    /**
     * Rebuilt on each getSysAdmineCompile call from the current form values.
     */
    AdminDataReq adminDataReq = null;
    /**
     * From the flow response; together with fileChapterOpen it makes the seal switch required on
     * every file at save.
     */
    boolean fileChapterIsMust = false;//公司是否开启用章必填

    /**
     * Copy recipients; the save handler attaches listCopyMemberId and listCopyMemberName to the
     * first approval step.
     */
    List<String> listCopyMemberId = new ArrayList<>();//抄送人
    List<String> listCopyMemberName = new ArrayList<>();    //抄送人昵称
    List<String> listCopyMemberHead = new ArrayList<>();    //抄送人头像

    @Override
    protected int initLayout() {
        return R.layout.activity_meet_create;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    protected void initView() {
        // Directory that initDoc saves downloaded files into.
        download = TUIKitConstants.getSavePath(this);
        // Binding must happen before any bound view is touched; the handler and every line after
        // it use these fields.
        ButterKnife.bind(this);
        // Download callbacks post messages here so loading-view changes happen on the thread that
        // built this handler.
        handlerLoad = new Handler() {
            @Override
            public void handleMessage(Message message) {
                super.handleMessage(message);
                if (message.what == 1) {
                    loading.setText(null);
                    loading.setVisibility(View.GONE);
                } else if (message.what == 2) {
                    loading.setText("文件下载中...");
                    loading.setVisibility(View.VISIBLE);
                }
            }
        };
        // Intent extras decide the mode: pageFrom selects create or edit, selectDate pre-fills the
        // date, and a true fileChapterOpen skips the later switch request.
        pageFrom = getIntent().getStringExtra("pageFrom");
        selectDate = getIntent().getStringExtra("selectDate");
        fileChapterOpen = getIntent().getBooleanExtra("fileChapterOpen", false);//公司文件用章管理-选项开关
        id = getIntent().getStringExtra("id");
        // Users who hold this permission get the room list requested with the front-desk flag on.
        if (WorkPromissionUtil.isWorkPromis(CreateMeetActivity.this, "6879f01b-e7d0-11ec-86bf-0242ac110002")) {
            isAppointPre = true;
        }
        listMemberId.clear();
        listMemberName.clear();
        // The adapter is handed the same list instances that the rest of the class mutates, and
        // setDataList is called with them after each change.
        memberAdapter = new AddLawWorkMemberAdapter(listMemberId, listMemberName, this);
        gridviewLawwork.setAdapter(memberAdapter);

        // In edit modes the "meetBean" extra must be present, since getMeetingStatus is called on
        // it right away.
        if (!StringUtil.isEmpty(pageFrom) && (pageFrom.equals("updateMeet") || pageFrom.equals("submitAgain"))) {
            meetingAppointmentRecord = (AppointmentRecordBean) getIntent().getSerializableExtra("meetBean");
            meetingStatus = meetingAppointmentRecord.getMeetingStatus();
            titleBar.setTitle("编辑会议室预定", ITitleBarLayout.POSITION.MIDDLE);
        } else {
            meetingNo = getIntent().getStringExtra("meetingNo");
            meetName = getIntent().getStringExtra("meetName");
            // The configured reception title is used when it is non-empty; otherwise a fixed
            // default title is shown.
            titleBar.setTitle(!StringUtil.isEmpty(ConstantUtils.receptionRoomAppointment) ? ConstantUtils.receptionRoomAppointment : "会议室预定申请", ITitleBarLayout.POSITION.MIDDLE);
            layoutChooseRemind.setTag(0);
            // The passed date is used only when DateUtil.countDayToInt(selectDate, today) is
            // negative; otherwise today's date and the current time fill the form, and start time
            // is filled only in that branch.
            if (!StringUtil.isEmpty(selectDate) && DateUtil.countDayToInt(selectDate, DateUtil.getData()) < 0) {
                tvDate.setText(selectDate);
            } else {
                tvDate.setText(DateUtil.getData());
                tvStarttime.setText(DateUtil.getTime());
            }
            listMemberId.clear();
            listMemberName.clear();

            // The current user starts as the only attendee and as the applicant, so the join count
            // shows 1.
            listMemberId.add(H5Util.getCurUserId());
            listMemberName.add(H5Util.getCurUserNick());
            etJoinCount.setText("" + listMemberId.size());
            memberAdapter.setDataList(listMemberId, listMemberName, "isAdd");
            applyUser = H5Util.getCurUserId();
            tvApplyUser.setText(H5Util.getCurUserNick());
            // The room name is shown only when both name and room id were passed; a name alone
            // would leave meetingNo empty and fail validation.
            if (!StringUtil.isEmpty(meetName) && !StringUtil.isEmpty(meetingNo)) {
                tvMeetroomName.setText(meetName);
            }
        }
        // Right title text acts as the save button.
        titleBar.setTitle("保存", ITitleBarLayout.POSITION.RIGHT);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setOnRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Create mode builds the record bean lazily here; edit mode keeps the bean from
                // the intent.
                if (meetingAppointmentRecord == null) {
                    meetingAppointmentRecord = new AppointmentRecordBean();
                }
                // Entries with id "1111" are dropped from both attendee lists; i-- re-checks the
                // same index after a removal, so for ["a","1111","1111"] both placeholders are
                // removed and ["a"] remains.
                if (!StringUtil.isEmpty(listMemberId)) {
                    for (int i = 0; i < listMemberId.size(); i++) {
                        if (listMemberId.get(i).equals("1111")) {
                            listMemberId.remove(i);
                            listMemberName.remove(i);
                            i--;
                        }
                    }
                }
                // Checks run in this order and the first failure shows a toast and stops saving.
                if (TextUtils.isEmpty(tvMeetroomName.getText()) || StringUtil.isEmpty(meetingNo)) {
                    ToastUtil.toastLongMessage("请选择会议室");
                    return;
                } else if (TextUtils.isEmpty(etMeetroomContent.getText())) {
                    ToastUtil.toastLongMessage("请输入会议室主题");
                    return;
                } else if (etMeetroomContent.getText().toString().length() > 10) {
                    ToastUtil.toastLongMessage("会议室主题不能超过10个字");
                    return;
                } else if (TextUtils.isEmpty(tvDate.getText())) {
                    ToastUtil.toastLongMessage("请选择会议日期");
                    return;
                } else if (TextUtils.isEmpty(tvStarttime.getText())) {
                    ToastUtil.toastLongMessage("请选择开始时间");
                    return;
                } else if (TextUtils.isEmpty(tvEndtime.getText())) {
                    ToastUtil.toastLongMessage("请选择结束时间");
                    return;
                } else if (DateFormatUtils.str2Long(DateUtil.getData(), 2) - DateFormatUtils.str2Long(tvDate.getText().toString(), 2) > 0) {
                    //时间判断不往前了
                    ToastUtil.toastLongMessage("不能创建过去时间的会议！");
                    tvDate.setText(DateUtil.getData());
                    tvStarttime.setText(DateUtil.getTime());
                    tvEndtime.setText(null);
                    maxHour = 0;
                    maxMin = 0;
                    tvMeettimeCount.setText(null);
                    timeInterval = 0;
                    getSysAdmineCompile();
                    return;
                } else if (DateFormatUtils.str2Long(DateUtil.getData(), 2) - DateFormatUtils.str2Long(tvDate.getText().toString(), 2) == 0 &&
                        (DateFormatUtils.str2Long(tvStarttime.getText().toString(), 3) < DateFormatUtils.str2Long(DateUtil.getTime(), 3) ||
                                DateFormatUtils.str2Long(tvEndtime.getText().toString(), 3) < DateFormatUtils.str2Long(DateUtil.getTime(), 3))) {
                    //从今天起不往前
                    ToastUtil.toastLongMessage("不能创建过去时间的会议！");
                    tvStarttime.setText(DateUtil.getTime());
                    tvEndtime.setText(null);
                    maxHour = 0;
                    maxMin = 0;
                    tvMeettimeCount.setText(null);
                    timeInterval = 0;
                    getSysAdmineCompile();
                    return;
                } else if (StringUtil.isEmpty(listMemberId)) {
                    ToastUtil.toastLongMessage("请选择参会人员");
                    return;
                }
                // Approval checks apply only when the flow view is visible, which
                // getSysAdmineCompile and setMeetUI set only when steps exist.
                if (viewCompileMember.getVisibility() == View.VISIBLE) {
                    /**
                     * 有审批流的时候
                     */
                    compileBeanList.clear();
                    // The view's current steps, including user edits, replace the list that the
                    // flow request filled.
                    compileBeanList.addAll(viewCompileMember.getData());
                    //自定义审批流
                    if (viewCompileMember.isDiySetCompile()) {
                        // Custom flows may hold placeholder users; updateCompileData strips them
                        // before the emptiness checks below.
                        updateCompileData();
                    }
                    if (StringUtil.isEmpty(compileBeanList)) {
                        ToastUtil.toastLongMessage("请选择审批流");
                        return;
                    } else if (compileBeanList.size() == 1 && StringUtil.isEmpty(compileBeanList.get(0).getApprovalUserList())) {
                        ToastUtil.toastLongMessage("请选择审批流");
                        return;
                    } else {
                        //抄送人
                        compileBeanList.get(0).setCopyUserIdList(listCopyMemberId);
                        compileBeanList.get(0).setCopyUserNameList(listCopyMemberName);
                        // The last step is dropped when it has no approvers and getAssignLater is
                        // false for it.
                        if (!compileBeanList.get(compileBeanList.size() - 1).getAssignLater() && StringUtil.isEmpty(compileBeanList.get(compileBeanList.size() - 1).getApprovalUserList())) {
                            compileBeanList.remove(compileBeanList.size() - 1);//上一个节点是指定后续审批时，最后一个流程可为空
                        }
                    }
                }
                // With files, each one is checked in order and the first failing file number is
                // named in the toast, e.g. "文件2"; without files the seal-position check is
                // skipped.
                if (!StringUtil.isEmpty(fileInfoList)) {
                    //有文件的时候
                    for (int i = 0; i < fileInfoList.size(); i++) {
                        // fileNo is cleared on every file before submit, even when a later check
                        // stops the save.
                        fileInfoList.get(i).setFileNo(null);
                        // When the company makes seals required, every file needs a DTO with the
                        // chapter switch on.
                        if (fileChapterOpen && fileChapterIsMust && (fileInfoList.get(i).getChapterApplyDTO() == null || !fileInfoList.get(i).getChapterApplyDTO().isChapter())) {
                            ToastUtil.toastLongMessage("文件" + (i + 1) + "，请选择需要用章");
                            return;
                        } else if (fileChapterOpen && fileInfoList.get(i).getChapterApplyDTO() != null && fileInfoList.get(i).getChapterApplyDTO().isChapter()) {
                            if (StringUtil.isEmpty(fileInfoList.get(i).getChapterApplyDTO().getChapterType())) {
                                ToastUtil.toastLongMessage("文件" + (i + 1) + "，请选择用章方式");
                                return;
                            } else if (fileInfoList.get(i).getChapterApplyDTO().getChapterType().equals("1") && !StringUtil.isEmpty(fileInfoList.get(i).getSuffix()) && !FileUtil.isOnlineSeal(fileInfoList.get(i).getSuffix())) {
                                ToastUtil.toastLongMessage("电子章，仅支持word、pdf或图片格式文档");
                                return;
                            } else if (StringUtil.isEmpty(fileInfoList.get(i).getChapterApplyDTO().getType())) {
                                ToastUtil.toastLongMessage("文件" + (i + 1) + "，请选择用章类型");
                                return;
                            } else if (StringUtil.isEmpty(fileInfoList.get(i).getChapterApplyDTO().getQuantity()) || fileInfoList.get(i).getChapterApplyDTO().getQuantity().equals("0")) {
                                ToastUtil.toastLongMessage("文件" + (i + 1) + "，请录入用章份数");
                                return;
                            } else if (StringUtil.isEmpty(fileInfoList.get(i).getChapterApplyDTO().getCommonDate())) {
                                ToastUtil.toastLongMessage("文件" + (i + 1) + "，请选择用章日期");
                                return;
                            } else if (ConstantUtils.chapterRemarkMustInput && (StringUtil.isEmpty(fileInfoList.get(i).getChapterApplyDTO().getRemark()) || StringUtil.isEmpty(fileInfoList.get(i).getChapterApplyDTO().getRemark().trim()))) {
                                ToastUtil.toastLongMessage("文件" + fileInfoList.get(i).getFileName() + "，请录入用章说明");
                                return;
                            } else if (StringUtil.isEmpty(fileInfoList.get(i).getChapterApplyDTO().getApprovalUserList())) {
                                ToastUtil.toastLongMessage("文件" + (i + 1) + "，请至PC端设置用章审批流");
                                return;
                            } else if (!fileInfoList.get(i).getChapterApplyDTO().getChapterType().equals("1") && !StringUtil.isEmpty(fileInfoList.get(i).getFileChapterSetList())) {
                                fileInfoList.get(i).setFileChapterSetList(null);
                            }
                        }
                    }
                    // sealAddressCheck may pause on a dialog before checkMeetAppoint runs.
                    sealAddressCheck();
                } else {
                    checkMeetAppoint();
                }
            }
        });
        // Deletion removes the matching id from both lists and redraws; the count shows size minus
        // one, e.g. 3 ids left shows 2 and 1 id left shows an empty field.
        memberAdapter.setOnAddOrDeleteListener(new AddLawWorkMemberAdapter.OnAddOrDeleteListener() {
            @Override
            public void onDeleteMember(View view, int position, String curId) {
                for (int i = 0; i < listMemberId.size(); i++) {
                    if (listMemberId.get(i).equals(curId)) {
                        listMemberId.remove(i);
                        listMemberName.remove(i);
                    }
                }
                memberAdapter.setDataList(listMemberId, listMemberName, "isAdd");
                etJoinCount.setText("" + (listMemberId.size() - 1 != 0 ? (listMemberId.size() - 1) : ""));
            }

            @Override
            public void onAddMember() {
                // The picker opens with the current attendees preselected; its result returns
                // under request 33.
                Intent intent = new Intent(CreateMeetActivity.this, ScheduleReminderActivity.class);
                intent.putStringArrayListExtra("selectInfo", listMemberId);
                intent.putStringArrayListExtra("selectInfoName", listMemberName);
                intent.putExtra("flag", "taskAppoint");
                startActivityForResult(intent, 33);
            }
        });
        ryFile.setLayoutManager(new LinearLayoutManager(this));
        // The "admin" mode adapter reports taps through the two listeners set below.
        fileAdapter = new CompanyFileListAdapter(fileInfoList, CreateMeetActivity.this, "admin");
        ryFile.setAdapter(fileAdapter);
        fileAdapter.setOnSelectClickListener(new CompanyFileListAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClickListener(int action, int position, FileListBean fileListBean) {
                // Both indices are set so that the seal page (filePos) and the seal-detail edits
                // (doPos) target the tapped file; action 0 opens sealing, 1 opens or downloads, 2
                // shows the file menu.
                filePos = position;
                doPos = position;
                try {
                    if (action == 0) {
                        jumpSealPage();
                    } else if (action == 1) {
                        //查看和下载文件
                        LBFileUtil.openFile(context, "fileListAdapter", fileListBean.getFileId(), fileListBean.getFileUrl(), fileListBean.getPdfUrl(), fileListBean.getFileName(), fileListBean.getSuffix(), fileListBean.getFileSize(), fileListBean.getBusinessFileId(), 0, false);
                    } else if (action == 2) {
                        deleteOrRename(fileListBean, position);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSelectLongClickListener(int action, FileListBean fileListBean) {
                //长按事件
            }
        });
        fileAdapter.setSelectOnClickListener(new CompanyFileListAdapter.SelectOnClickListener() {
            @Override
            public void onClick(View view, int postion, int action, AdminDataReq adminDataReq) {
                doPos = postion;
                if (action == 1) {
                    // The adapter's request object is flipped and then stored as the file's DTO,
                    // so both refer to the same object.
                    adminDataReq.setChapter(!adminDataReq.isChapter());
                    fileInfoList.get(postion).setChapter(adminDataReq.isChapter());
                    fileInfoList.get(postion).setChapterApplyDTO(adminDataReq);
                    fileAdapter.notifyItemChanged(postion);
                } else if (action == 3) {
                    sealTypeList.clear();
                    // The file's current types are split into a list so the chooser opens with
                    // them preselected.
                    if (!StringUtil.isEmpty(fileInfoList.get(postion).getChapterApplyDTO().getType())) {
                        sealTypeList.addAll(StringUtil.strToList(fileInfoList.get(postion).getChapterApplyDTO().getType()));
                    }
                    // Multi-select type chooser; its result under 102 writes back to doPos and
                    // refetches the seal flow.
                    startActivityForResult(new Intent(CreateMeetActivity.this, ChooseSysTypeActivity.class).putExtra("pageFrom", "admin_case").putStringArrayListExtra("dicKey", (ArrayList<String>) sealTypeList).putExtra("pageFromName", "用章类型").putExtra("type", "0098").putExtra("isOnlyOne", false), 102);
                } else if (action == 4) {
                    fileInfoList.get(postion).getChapterApplyDTO().setChapterType("1");
                    fileAdapter.notifyItemChanged(postion);
                    // Changing chapter type refetches the seal approval flow for this file,
                    // because setSealInfo sends the type in its request.
                    setSealInfo(doPos, fileInfoList.get(doPos).getChapterApplyDTO());
                } else if (action == 5) {
                    fileInfoList.get(postion).getChapterApplyDTO().setChapterType("2");
                    fileAdapter.notifyItemChanged(postion);
                    setSealInfo(doPos, fileInfoList.get(doPos).getChapterApplyDTO());
                } else if (action == 7) {
                    // The two-int overload builds a picker whose result writes the seal date into
                    // the file at doPos.
                    initTimerPicker(3, 2);
                    // The picker opens on the file's seal date, or on today when none is set.
                    mTimerPicker.show(TextUtils.isEmpty(adminDataReq.getCommonDate()) ? DateUtil.getData() : adminDataReq.getCommonDate());
                } else if (action == 8) {
                    // Quantity input, returned under request 103.
                    startActivityForResult(new Intent(CreateMeetActivity.this, MineInputActivity.class)
                            .putExtra("showTitle", true).putExtra("title", "用章份数")
                            .putExtra("textValue", fileInfoList.get(postion).getChapterApplyDTO().getQuantity())
                            .putExtra("showNum", false).putExtra("maxNum", 10)
                            .putExtra("pageFlag", "sealCount").putExtra("inputType", 1), 103);
                } else if (action == 9) {
                    // Remark input of up to 100 chars, returned under request 104.
                    startActivityForResult(new Intent(CreateMeetActivity.this, MineInputActivity.class)
                            .putExtra("showTitle", true).putExtra("title", "用章说明")
                            .putExtra("textValue", fileInfoList.get(postion).getChapterApplyDTO().getRemark())
                            .putExtra("showNum", true).putExtra("maxNum", 100)
                            .putExtra("pageFlag", "sealRemark").putExtra("inputType", 0), 104);
                }
            }
        });
        ryRoomList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        //创建并设置Adapter
        meetRoomListAdapter = new MeetRoomListAdapter(roomList, CreateMeetActivity.this);
        ryRoomList.setAdapter(meetRoomListAdapter);

        // Adapter for related approvals; it receives chooseApprovalPojoList, which request 1002
        // later replaces through setData.
        compileBindListAdapter = new CompileBindListAdapter(this, 0, chooseApprovalPojoList);
        lvOtherCompile.setAdapter(compileBindListAdapter);
        compileBindListAdapter.setItemSelectOnClickListener(new CompileBindListAdapter.SelectOnClickListener() {
            @Override
            public void onItemClick(View view, int action, int postion, ApprovalPojoBean approvalPojoBean) {
                if (action == 1) {
                    //删除
                    new TUIKitDialog(context).builder().setCancelable(true).setCancelOutside(true)
                            .setTitle("您确定不关联该审批么？").setDialogWidth(0.75f)
                            .setPositiveButton(getString(R.string.sure),
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The id is removed before the bean so that the bean
                                            // at postion is still there to read its id.
                                            relatedFlowApprovalIdList.remove(chooseApprovalPojoList.get(postion).getFlowApprovalId());
                                            chooseApprovalPojoList.remove(postion);
                                            compileBindListAdapter.notifyDataSetChanged();
                                        }
                                    }).setNegativeButton(getString(R.string.cancel),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            }).show();

                }
            }
        });
        meetRoomListAdapter.setOnSelectListener(new MeetRoomListAdapter.OnSelectListener() {
            @Override
            public void onSelectListener(int poisition, MeetRoomBean meetRoomBean, boolean isChoose) {
                // Rooms whose isMeetingStatus is false cannot be chosen.
                if (!meetRoomBean.isMeetingStatus()) {
                    ToastUtil.toastLongMessage("请选择其他会议室");
                    return;
                }
                // Every room is unselected first, so at most one room stays chosen.
                for (int i = 0; i < roomList.size(); i++) {
                    roomList.get(i).setChoose(false);
                }
                // Tapping the chosen room unselects it and clears meetingNo; tapping another room
                // selects it.
                if (isChoose) {
                    tvMeetroomName.setText(null);
                    meetingNo = null;
                } else {
                    tvMeetroomName.setText(roomList.get(poisition).getMeetingName());
                    meetingNo = roomList.get(poisition).getId();
                }
                roomList.get(poisition).setChoose(!isChoose);
                meetRoomListAdapter.notifyDataSetChanged();
                drawerLayout.closeDrawer(Gravity.LEFT);
                // The flow is refetched because meetingNo is part of its request.
                getSysAdmineCompile();
            }
        });

        // Edit-mode filling runs after every adapter exists, since setMeetUI feeds data into them.
        if (!StringUtil.isEmpty(pageFrom) && (pageFrom.equals("updateMeet") || pageFrom.equals("submitAgain"))) {
            if (meetingAppointmentRecord != null) {
                setMeetUI();
            }
        }
        //标题输入框过滤表情
        InputFilterUtils.emojiFilter(etMeetroomContent);
        InputFilterUtils.emojiFilter(etMeetroomRemark);
        // Startup requests: teams, which then trigger the approval flow, rooms for the date, and
        // the seal switch unless the intent already turned it on.
        teamListByUserId();
        appointmentRecord(0);
        if (!fileChapterOpen) {
            checkFileChapterOpen("24");
        }
    }

    /**
     * Removes "1111" entries from every step's approvers and from the last step's copy users; j--
     * and k-- re-check the same index after each removal so consecutive entries are all removed.
     */
    public void updateCompileData() {
        //审批人和抄送人中包含占位人员的时候需要移除掉
        for (int i = 0; i < compileBeanList.size(); i++) {
            // Each step's getApprovalUserList must be non-null here, since its size is read
            // without a check.
            for (int j = 0; j < compileBeanList.get(i).getApprovalUserList().size(); j++) {
                if (compileBeanList.get(i).getApprovalUserList().get(j).getUserId().equals("1111")) {
                    compileBeanList.get(i).getApprovalUserList().remove(j);
                    j--;
                }
            }
        }
        if (!StringUtil.isEmpty(compileBeanList) && !StringUtil.isEmpty(compileBeanList.get(compileBeanList.size() - 1).getCopyUserList())) {
            for (int k = 0; k < compileBeanList.get(compileBeanList.size() - 1).getCopyUserList().size(); k++) {
                if (compileBeanList.get(compileBeanList.size() - 1).getCopyUserList().get(k).getUserId().equals("1111")) {
                    compileBeanList.get(compileBeanList.size() - 1).getCopyUserList().remove(k);
                    k--;
                }
            }
        }
    }

    /**
     * Looks for the first file that auto-signs, has the seal switch on, uses chapter type "1" and
     * has no seal positions; the user either goes to place them or submits anyway.
     */
    public void sealAddressCheck() {
        //结构化用章文件校验是否指定用章地址
        if (fileChapterOpen) {
            for (int i = 0; i < fileInfoList.size(); i++) {
                if (fileInfoList.get(i).getChapterApplyDTO() != null) {
                    if (fileInfoList.get(i).getChapterApplyDTO().getAutoSign() && fileInfoList.get(i).getChapterApplyDTO().isChapter() && !StringUtil.isEmpty(fileInfoList.get(i).getChapterApplyDTO().getChapterType()) && fileInfoList.get(i).getChapterApplyDTO().getChapterType().equals("1") && StringUtil.isEmpty(fileInfoList.get(i).getFileChapterSetList())) {
                        // filePos is set so that "去指定" opens the seal page for this exact file.
                        filePos = i;
                        new TUIKitDialog(this).builder().setCancelable(false).setCancelOutside(true)
                                .setTitle("有文件未指定用章位置，是否继续提交？").setDialogWidth(0.75f)
                                .setPositiveButton("去指定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        jumpSealPage();
                                    }
                                }).setNegativeButton("继续",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        checkMeetAppoint();
                                    }
                                }).show();
                        // Returning here shows one dialog at most; both buttons carry on from
                        // there, so the submit below is not reached twice.
                        return;
                    }
                }
            }
        }
        checkMeetAppoint();
    }

    /**
     * Proceeds only when ButtonUtils.isFastDoubleClick() returns true, the same guard the other
     * click handlers use, and only after read/write permission is granted.
     */
    public void jumpSealPage() {
        if (ButtonUtils.isFastDoubleClick()) {
            MyPermissionUtils.getInstance(this).isPerMissionReadAndWrite(this, null, new PermissionCallBack() {
                @Override
                public void successCallBack() {
                    // A file without a PDF copy is converted first; otherwise the seal page opens
                    // directly under request 101 with filePos, so its result goes back to the
                    // right file.
                    if (StringUtil.isEmpty(fileInfoList.get(filePos).getPdfUrl())) {
                        convertToPdf(filePos, fileInfoList.get(filePos), fileInfoList.get(filePos).getFileUrl(), fileInfoList.get(filePos).getFileName());
                    } else {
                        startActivityForResult(new Intent(CreateMeetActivity.this, SealFileToImgActivity.class)
                                .putExtras(fileInfoList.get(filePos).getBundle())
                                .putExtra("pageFrom", "fileAdmin")//专用于用章跳转
                                .putExtra("fileChapterSetList", (Serializable) fileInfoList.get(filePos).getFileChapterSetList())//专用于电子章跳转
                                .putExtra("fileBean", fileInfoList.get(filePos))
                                .putExtra("filePos", filePos)
                                .putStringArrayListExtra("chapterTypeList", (ArrayList<String>) StringUtil.strToList(fileInfoList.get(filePos).getChapterApplyDTO().getType())), 101);
                    }
                }
            });
        }
    }

    /**
     * Posts the file URL for PDF conversion; on success the PDF URL is stored on the list's own
     * bean, so the next seal tap skips conversion, and the seal page opens under request 101.
     */
    public void convertToPdf(int filePosition, FileListBean fileListBean, String fileUrl, String fileName) {
        loading.setVisibility(View.VISIBLE);
        loading.setText("文件转换中...");
        OkHttpUtils.post("document/fileInfo/convertToPdf", new FileListBean(H5Util.getCompanyId(), fileUrl, fileName, true, fileListBean.getFileType(), ""), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                // Response is parsed into the shared baseResult and read in callBack.
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setText(null);
                loading.setVisibility(View.GONE);
                if (baseResult == null) {
                    return;
                }
                if (baseResult.getCode() == 0) {
                    // Success needs code 0 and a returned URL containing "http"; anything else
                    // shows the failure toast or the server message.
                    if (!StringUtil.isEmpty(baseResult.getFileUrl()) && baseResult.getFileUrl().contains("http")) {
                        fileListBean.setPdfUrl(baseResult.getFileUrl());
                        startActivityForResult(new Intent(CreateMeetActivity.this, SealFileToImgActivity.class)
                                .putExtras(fileListBean.getBundle())
                                .putExtra("pageFrom", "fileAdmin")//专用于用章跳转
                                .putExtra("filePos", filePosition)
                                .putExtra("fileChapterSetList", (Serializable) fileListBean.getFileChapterSetList())//专用于电子章跳转
                                .putStringArrayListExtra("chapterTypeList", (ArrayList<String>) StringUtil.strToList(fileListBean.getChapterApplyDTO().getType()))
                                .putExtra("fileBean", fileListBean), 101);
                    } else {
                        ToastUtil.toastShortMessage("文件转换失败，请稍后重试！");
                    }
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }

    /**
     * Fills the form from the record passed in edit mode; file, remark and approval sections are
     * hidden first and shown again only when the record has data for them.
     */
    private void setMeetUI() {
        if (meetingAppointmentRecord != null) {
            id = meetingAppointmentRecord.getId();
            meetingNo = meetingAppointmentRecord.getMeetingNo();
            tvMeetroomName.setText(meetingAppointmentRecord.getMeetingName());
            etMeetroomContent.setText(meetingAppointmentRecord.getMeetingTheme());
            tvDate.setText(DateUtil.strTimeToTime(meetingAppointmentRecord.getAppointStartTime(), 3));
            tvStarttime.setText(!StringUtil.isEmpty(meetingAppointmentRecord.getMeetingAppointStartHour()) ? meetingAppointmentRecord.getMeetingAppointStartHour() : "");
            tvEndtime.setText(!StringUtil.isEmpty(meetingAppointmentRecord.getMeetingAppointEndHour()) ? meetingAppointmentRecord.getMeetingAppointEndHour() : "");
            // Duration from the record; e.g. 2 hours 15 minutes gives the text "2小时15分钟" and
            // timeInterval 2 + 15/60 = 2.25.
            resultHour = meetingAppointmentRecord.getValidHour();
            resultMin = meetingAppointmentRecord.getValidMinute();
            tvMeettimeCount.setText((resultHour > 0 ? (StringUtil.removeLastZero(resultHour + "") + "小时") : "") + (resultMin != null && resultMin > 0 ? (StringUtil.removeLastZero(resultMin + "") + "分钟") : ""));
            timeInterval = resultHour + (resultMin / 60f);
            applyUser = meetingAppointmentRecord.getApplicateUser();
            assignTeam = meetingAppointmentRecord.getAssignTeam();
            tvApplyUser.setText(meetingAppointmentRecord.getCustomerName());
            tvApplyCompany.setText(meetingAppointmentRecord.getAssignTeamName());
            etJoinCount.setText(meetingAppointmentRecord.getVisitCount());
            // Saved related approvals switch the binding toggle on and fill its list.
            if (!StringUtil.isEmpty(meetingAppointmentRecord.getRelatedApprovalList())) {
                layoutBindOtherCompile.setVisibility(View.VISIBLE);
                isBindOhterCompile = true;
                imgBindOtherCompile.setImageResource(R.drawable.img_switchbtn_true);
                layoutAddOtherCompile.setVisibility(View.VISIBLE);
                lvOtherCompile.setVisibility(View.VISIBLE);
                chooseApprovalPojoList.addAll(meetingAppointmentRecord.getRelatedApprovalList());
                compileBindListAdapter.setData(chooseApprovalPojoList);
            }
            // Attendees are rebuilt from the record's user list in the same order for ids and
            // names.
            listMemberId.clear();
            listMemberName.clear();
            if (!StringUtil.isEmpty(meetingAppointmentRecord.getMeetingUserList())) {
                for (int i = 0; i < meetingAppointmentRecord.getMeetingUserList().size(); i++) {
                    listMemberId.add(meetingAppointmentRecord.getMeetingUserList().get(i).getUserId());//TUIKit用户id
                    listMemberName.add(meetingAppointmentRecord.getMeetingUserList().get(i).getUserName());
                }
            }
            memberAdapter.setDataList(listMemberId, listMemberName, "isAdd");
            layoutMeetroomRemark.setVisibility(View.GONE);
            layoutFile.setVisibility(View.GONE);
            viewCompileMember.setVisibility(View.GONE);
            if (!StringUtil.isEmpty(meetingAppointmentRecord.getRemark())) {
                etMeetroomRemark.setText(meetingAppointmentRecord.getRemark());
                layoutMeetroomRemark.setVisibility(View.VISIBLE);
                // Showing the remark also recomputes the bottom bar, which hides when file and
                // remark sections are both visible.
                setBottomFlowUI(3, true);
            }
            if (!StringUtil.isEmpty(meetingAppointmentRecord.getFileList())) {
                layoutFile.setVisibility(View.VISIBLE);
                fileInfoList.clear();
                fileInfoList.addAll(meetingAppointmentRecord.getFileList());
                // With seals on, files that lack a DTO get a default one with the switch off,
                // because the seal adapter and the save checks read it.
                if (fileChapterOpen) {
                    for (int i = 0; i < fileInfoList.size(); i++) {
                        if (fileInfoList.get(i).getChapterApplyDTO() == null) {
                            fileInfoList.get(i).setChapterApplyDTO(new AdminDataReq(false, DateUtil.getDataTimes()));
                        }
                    }
                }
                fileAdapter.setData(fileInfoList, fileChapterOpen, 0);
                setBottomFlowUI(2, true);
            }
            compileBeanList.clear();
            if (!StringUtil.isEmpty(meetingAppointmentRecord.getItemList())) {
                //修改会议室有审批流的上页面进入下页面时审批流
                viewCompileMember.setVisibility(View.VISIBLE);
                // Saved approval steps fill the flow view directly until a later
                // getSysAdmineCompile call replaces them.
                compileBeanList.addAll(meetingAppointmentRecord.getItemList());
                viewCompileMember.refreshData(false, compileBeanList, false, false);
            }
        }
    }

    @OnClick({R.id.tv_meetroom_name, R.id.tv_date, R.id.tv_starttime, R.id.tv_endtime, R.id.layout_apply_user, R.id.tv_apply_user, R.id.layout_apply_company, R.id.tv_apply_company, R.id.tv_appoint_des, R.id.layout_court_remind, R.id.layout_choose_remind, R.id.layout_add_other_compile, R.id.layout_meet_remark, R.id.img_remark_close, R.id.img_bind_other_compile, R.id.layout_log_addfileview, R.id.img_addfile_icon})
    public void onViewClicked(View view) {
        // All clicks pass through the same ButtonUtils guard; when it returns false nothing
        // happens.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.tv_meetroom_name:
                    drawerLayout.openDrawer(Gravity.LEFT);
                    break;
                case R.id.tv_date:
                    // Type 1 is the date picker; its result resets past dates and reloads the room
                    // list.
                    initTimerPicker(1, "", "", "", "");
                    mTimerPicker.show(DateUtil.getDataTime());
                    break;
                case R.id.tv_starttime:
                    // Start and end times need a date first, because the picker and the same-day
                    // check read tvDate.
                    if (TextUtils.isEmpty(tvDate.getText())) {
                        ToastUtil.toastLongMessage("请先选择日期！");
                        return;
                    }
                    initTimerPicker(2, "", "", "", "");
                    mTimerPicker.show(DateUtil.getDataTime());
                    break;
                case R.id.tv_endtime:
                    if (TextUtils.isEmpty(tvDate.getText())) {
                        ToastUtil.toastLongMessage("请先选择日期！");
                        return;
                    }
                    initTimerPicker(3, "", "", "", "");
                    mTimerPicker.show(DateUtil.getDataTime());
                    break;
                case R.id.layout_apply_user:
                case R.id.tv_apply_user:
                    // Applicant picker with no preselection; the result under 35 sets applyUser
                    // and reloads teams.
                    Intent intent = new Intent(this, ScheduleReminderActivity.class);
                    intent.putStringArrayListExtra("selectInfo", new ArrayList<>());
                    intent.putStringArrayListExtra("selectInfoName", new ArrayList<>());
                    intent.putExtra("flag", "returnTicket");
                    startActivityForResult(intent, 35);
                    break;
                case R.id.layout_apply_company:
                case R.id.tv_apply_company:
                    initTeamPicker();
                    // The team picker opens on the current team, or on the first team name when
                    // none is shown and the list is non-empty.
                    teamPicker.show(TextUtils.isEmpty(tvApplyCompany.getText()) && !StringUtil.isEmpty(teamNameList) ? teamNameList.get(0)
                            : !TextUtils.isEmpty(tvApplyCompany.getText()) ? tvApplyCompany.getText().toString() : "", null);
                    break;
                case R.id.tv_appoint_des:
                    Intent intent5 = new Intent(this, ShowFunctionWebActivity.class);
                    intent5.putExtra("pageFrom", "appointDes");
                    // The room-status page opens for the date chosen in the form.
                    intent5.putExtra("path", ConstantUtils.PROJECT_URL + "/conferenceRoomStatus?selectDate=" + tvDate.getText().toString() + "&companyId=" + H5Util.getCompanyId());
                    startActivity(intent5);
                    break;
                case R.id.layout_choose_remind:
                case R.id.layout_court_remind:
                    // When isAdd is false, reminder taps do nothing.
                    if (!isAdd) {
                        return;
                    }
                    // layoutChooseRemind carries tag 0 in create mode, so the picker result fills
                    // reminder entry 0.
                    chooseView = layoutChooseRemind;
                    initTimerPicker(5, "1", "1", "天", "");
                    mTimerPicker.show("1", "天");
                    break;
                case R.id.img_bind_other_compile:
                    // The switch only toggles the related-approval section; chosen approvals stay
                    // in their lists while it is off.
                    if (isBindOhterCompile) {
                        isBindOhterCompile = false;
                        imgBindOtherCompile.setImageResource(R.drawable.img_switchbtn_false);
                        layoutAddOtherCompile.setVisibility(View.GONE);
                        lvOtherCompile.setVisibility(View.GONE);
                    } else {
                        isBindOhterCompile = true;
                        imgBindOtherCompile.setImageResource(R.drawable.img_switchbtn_true);
                        layoutAddOtherCompile.setVisibility(View.VISIBLE);
                        lvOtherCompile.setVisibility(View.VISIBLE);
                    }
                    break;
                case R.id.layout_meet_remark:
                    setBottomFlowUI(3, true);
                    break;
                case R.id.layout_add_other_compile:
                    // The chooser receives the current selection and binding scope; its result
                    // replaces both related lists under 1002.
                    Intent intent2 = new Intent(this, ChooseBindCompileActivity.class);
                    intent2.putExtra("chooseListData", (Serializable) chooseApprovalPojoList);//已选流程的列表
                    intent2.putExtra("linkableApprovalType", linkableApprovalType);//流程审批绑定范围
                    startActivityForResult(intent2, 1002);
                    break;
                case R.id.img_remark_close:
                    // Clears the remark text and hides the remark section.
                    etMeetroomRemark.setText(null);
                    setBottomFlowUI(3, false);
                    break;
                case R.id.img_addfile_icon://新增文件
                case R.id.layout_log_addfileview:
                    addDialogFile(view);
                    break;
            }
        }
    }

    /**
     * Offers four ways to add a file, each behind its own permission check: gallery image
     * (TAKE_PHOTO), camera, any file (403) and scan to PDF (21); each path ends in an upload.
     */
    public void addDialogFile(View view) {
        UpLoadFileAlertDialog dialog = new UpLoadFileAlertDialog(CreateMeetActivity.this)
                .builder();
        dialog.setChoosePhoto(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyPermissionUtils.getInstance(CreateMeetActivity.this).isPerMissionReadAndWrite(CreateMeetActivity.this, v, new PermissionCallBack() {
                    @Override
                    public void successCallBack() {
                        MatisseUtil.chooseOneImage(CreateMeetActivity.this, TAKE_PHOTO);
                    }
                });
            }
        }).setChooseCamera(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyPermissionUtils.getInstance(CreateMeetActivity.this).isPerMissionCamera(CreateMeetActivity.this, new PermissionCallBack() {
                    @Override
                    public void successCallBack() {
                        gotoCamera();
                    }
                });

            }
        }).setChooseFile(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyPermissionUtils.getInstance(CreateMeetActivity.this).isPerMissionReadAndWrite(CreateMeetActivity.this, v, new PermissionCallBack() {
                    @Override
                    public void successCallBack() {
                        startSendFile();
                    }
                });
            }
        }).setScanTopdf(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyPermissionUtils.getInstance(CreateMeetActivity.this).isPerMissionCamera(CreateMeetActivity.this, new PermissionCallBack() {
                    @Override
                    public void successCallBack() {
                        startActivityForResult(new Intent(CreateMeetActivity.this, CreatePdfForImgActivity.class).putExtra("pageFrom", "journal"), 21);
                    }
                });
            }
        });
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * The camera result comes back through this lambda and not through onActivityResult; a
     * returned Uri is uploaded directly.
     */
    private void gotoCamera() {
        Bundle bundle = new Bundle();
        bundle.putInt("camera_type", 257);
        TUICore.startActivityForResult(this, CameraActivity.class, bundle, result -> {
            if (result.getData() != null) {
                Uri uri = result.getData().getData();
                if (uri != null) {
                    uploadFileByUri(uri);
                }
            }
        });
    }

    /**
     * Any MIME type is accepted, limited to openable content; the chosen Uri returns under request
     * 403.
     */
    public void startSendFile() {
        Intent intent;
        intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, 403);
    }

    /**
     * Each call builds a new picker and replaces mTimerPicker; type 1 picks a date, 4 a duration,
     * 2 and 3 a start-end range, 5 a reminder offset, and dates run from 1950 to 2100.
     */
    private void initTimerPicker(int type, String start, String center, String end, String remindType) {
        if (type == 1 || type == 4) {//type为1代表选择日期，4代表选择会议时长
            mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
                @Override
                public void onTimeSelected(long timestamp) {
                    if (type == 1) {//日期
                        // A timestamp before the start of today resets the form to today and the
                        // current time.
                        if (timestamp < DateFormatUtils.str2Long(DateUtil.getData(), 2)) {
                            ToastUtil.toastLongMessage("不能创建过去时间的会议！");
                            tvDate.setText(DateUtil.getData());
                            tvStarttime.setText(DateUtil.getTime());
                            tvEndtime.setText(null);
                        } else {
                            tvDate.setText(DateFormatUtils.long2Str(timestamp, 2));
                            // Any day other than today clears both times, since a time picked for
                            // another day may no longer fit.
                            if (!TextUtils.isEmpty(tvDate.getText()) && !tvDate.getText().toString().equals(DateUtil.getData())) {
                                tvStarttime.setText(null);
                                tvEndtime.setText(null);
                            }
                        }
                        // The room list reloads for the new date in every case, then the callback
                        // ends without refetching the flow.
                        appointmentRecord(0);
                        return;
                    } else if (type == 4) {//会议室时长
                        // The picked duration text is split at the colon, e.g. "1:30" gives 1 hour
                        // and 30 minutes; 90 minutes is rejected when the start-end span is
                        // shorter.
                        int index = DateFormatUtils.long2Str(timestamp, 5).indexOf(":");
                        resultHour = Integer.parseInt(DateFormatUtils.long2Str(timestamp, 5).substring(0, index));
                        resultMin = Integer.parseInt(DateFormatUtils.long2Str(timestamp, 5).substring(index + 1));
                        if ((resultHour * 60 + resultMin) > (maxHour * 60 + maxMin)) {
                            ToastUtil.toastShortMessage("请选择有效时长！");
                            return;
                        }
                        tvMeettimeCount.setText((resultHour > 0 ? resultHour + "小时" : "") + (resultMin > 0 ? resultMin + "分钟" : ""));
                        timeInterval = resultHour + (resultMin / 60f);
                        getSysAdmineCompile();
                    }
                }
            }, "1950-01-01 00:00", "2100-12-31 23:59");
            mTimerPicker.setCancelable(true);
            mTimerPicker.setCanShowPreciseTime(type == 1 ? 2 : 5);
            mTimerPicker.setScrollLoop(true);
            mTimerPicker.setCanShowAnim(true);
        } else if (type == 2 || type == 3) {
            // Range picker: one callback returns both start and end timestamps.
            mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.CallbackStartAndEndTime() {
                @Override
                public void onTimeSelected(long start, long end) {
                    // On today's date a start or end earlier than now resets the times and
                    // duration and refetches the flow.
                    if (!TextUtils.isEmpty(tvDate.getText()) && DateFormatUtils.str2Long(DateUtil.getData(), 2)
                            - DateFormatUtils.str2Long(tvDate.getText().toString(), 2) == 0 && (DateFormatUtils.str2Long(DateFormatUtils.long2Str(start, 3), 3) < DateFormatUtils.str2Long(DateUtil.getTime(), 3) ||
                            DateFormatUtils.str2Long(DateFormatUtils.long2Str(end, 3), 3) < DateFormatUtils.str2Long(DateUtil.getTime(), 3))) {
                        ToastUtil.toastLongMessage("不能创建过去时间的会议！");
                        tvStarttime.setText(DateUtil.getTime());
                        tvEndtime.setText(null);
                        maxHour = maxMin = 0;
                        tvMeettimeCount.setText(null);
                        timeInterval = 0;
                        getSysAdmineCompile();
                        return;
                    }
                    tvStarttime.setText(DateFormatUtils.long2Str(start, 3));
                    tvEndtime.setText(DateFormatUtils.long2Str(end, 3));
                    // The span from start to end becomes both the maximum and the chosen duration,
                    // e.g. fields 1 and 30 give "1小时30分钟" and timeInterval 1.5, and the flow is
                    // refetched with the new times.
                    timeArray = DateUtil.getDistanceTime(tvDate.getText().toString() + " " + tvEndtime.getText().toString(), tvDate.getText().toString() + " " + tvStarttime.getText().toString()).split(",");
                    maxHour = resultHour = Integer.parseInt(timeArray[1]);
                    maxMin = resultMin = Integer.parseInt(timeArray[2]);
                    tvMeettimeCount.setText((maxHour > 0 ? maxHour + "小时" : "") + (maxMin > 0 ? maxMin + "分钟" : ""));
                    timeInterval = resultHour + (resultMin / 60f);
                    getSysAdmineCompile();
                }
            },
                    "1950-01-01 00:00", "2100-12-31 23:59", 1,
                    !TextUtils.isEmpty(tvDate.getText()) ? tvDate.getText().toString() : DateUtil.getData(),
                    !TextUtils.isEmpty(tvStarttime.getText()) ? tvStarttime.getText().toString() : null,
                    !TextUtils.isEmpty(tvEndtime.getText()) ? tvEndtime.getText().toString() : null, 1);
            mTimerPicker.setCancelable(true);
            mTimerPicker.setCanShowPreciseTime(5);
            mTimerPicker.setScrollLoop(true);
            mTimerPicker.setCanShowAnim(true);
        } else if (type == 5) {
            mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.CallBackCustoms() {
                @Override
                public void onTimeSelected(int position, int end, String start, int center, String snd, String remindType, String newDate) {
                    Log.i("tljtimerselect", (chooseView != null ? "not null" : "is null") + "==" + start + "==" + center + "==" + snd + "==" + remindType);
                    setOffsetType(chooseView, position + "", start, center + "", snd, remindType);
                }
            }, 9, false, start, center, end, remindType, "");
            mTimerPicker.setTitle(null);
            mTimerPicker.setCancelable(true);
            mTimerPicker.setCanShowPreciseTime(5);
            mTimerPicker.setScrollLoop(false);
            mTimerPicker.setCanShowAnim(true);
        }
    }

    /**
     * Seal-date picker: the chosen day plus the current time of day becomes the file's seal date
     * at doPos.
     */
    private void initTimerPicker(int type, int preciseTime) {
        mTimerPicker = new CustomDatePicker(CreateMeetActivity.this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                fileInfoList.get(doPos).getChapterApplyDTO().setCommonDate(DateFormatUtils.long2Str(timestamp, 2) + " " + DateUtil.getTimeHMS());
                fileAdapter.notifyItemChanged(doPos);
            }
        }, "1950-01-01 00:00", "2100-12-31 23:59");
        mTimerPicker.setCancelable(true);
        mTimerPicker.setCanShowPreciseTime(preciseTime);
        mTimerPicker.setScrollLoop(true);
        mTimerPicker.setCanShowAnim(true);
    }

    /**
     * The picker's second index selects the TeamBean at the same position, so teamList and
     * teamNameList must stay aligned; the flow is refetched because assignTeam is in its request.
     */
    private void initTeamPicker() {
        teamPicker = new CaseCustomPicker(this, new CaseCustomPicker.CallbackCustom() {
            @Override
            public void onTimeSelected(int index, int second, String checkValue, int firth, String fiveSaveValue) {
                assignTeam = teamList.get(second).getTeamId();//被指定机构id
                tvApplyCompany.setText(checkValue);
                getSysAdmineCompile();

            }
        }, 2, true, teamNameList, null);
        teamPicker.setTitle(null);
        teamPicker.setCancelable(true);
        teamPicker.setScrollLoop(false);
        teamPicker.setCanShowAnim(true);
    }

    /**
     * Action 2 toggles the file section and action 3 the remark section, each swapping with its
     * add button; any other action only recomputes the bottom bar.
     */
    public void setBottomFlowUI(int action, boolean isShow) {
        if (action == 2) {
            layoutLogAddfileView.setVisibility(isShow ? View.GONE : View.VISIBLE);
            layoutFile.setVisibility(isShow ? View.VISIBLE : View.GONE);
        } else if (action == 3) {
            layoutMeetRemark.setVisibility(isShow ? View.GONE : View.VISIBLE);
            layoutMeetroomRemark.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
        // The bottom bar hides only when both sections are visible, e.g. files shown and remark
        // hidden keeps the bar visible.
        if (layoutFile.getVisibility() == View.VISIBLE && layoutMeetroomRemark.getVisibility() == View.VISIBLE) {
            canShow = false;
            layoutBottomFloatview.setVisibility(View.GONE);
        } else {
            canShow = true;
            layoutBottomFloatview.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 根据选择的相关提醒条件设置UI展示
     **/
    public void setOffsetType(View chooseView, String headPosition, String centerStart, String centerPosition, String endStart, String endPosition) {
        // Applies a reminder picker result to the entry whose index is chooseView's Integer tag;
        // the first non-"0" result on an empty list creates entry 0.
        if (chooseView == null) {
            return;
        }
        int index = (int) chooseView.getTag();
        if (remindList == null) {
            remindList = new ArrayList<>();
        }
        setBottomFlowUI(1, true);
        if (StringUtil.isEmpty(remindList)) {
            // End position "0" means no reminder, so an empty list stays empty and the choose row
            // stays visible.
            if (endPosition.equals("0")) {//为0的时候为不提醒，这个时候联动页面不做变化
                layoutChooseRemind.setVisibility(View.VISIBLE);
            } else {
                layoutChooseRemind.setVisibility(View.GONE);
                remindList.add(new TaskRemindBean.RemindItemListBean());
            }
        } else {
            layoutChooseRemind.setVisibility(View.GONE);
        }
        if (layoutChooseRemind.getVisibility() == View.GONE) {
            if (endPosition.equals("0")) {
                remindList.get(index).setOffsetType("0");
                remindList.get(index).setOffsetTypeName("不提醒");
                remindList.get(index).setRemindUserList(new ArrayList<>());
            } else {
                // Offset type "1" is named "开始前", "2" "结束前", and any other value "事件发生时".
                remindList.get(index).setOffsetType(centerStart);
                remindList.get(index).setOffsetTypeName(centerStart.equals("1") ? "开始前" : centerStart.equals("2") ? "结束前" : "事件发生时");
                remindList.get(index).setOffsetUnit(endPosition);
                remindList.get(index).setOffsetUnitName(endStart);
                // A missing head position falls back to 1.
                remindList.get(index).setOffsetNum(!StringUtil.isEmpty(headPosition) ? Integer.parseInt(headPosition) : 1);
                if (StringUtil.isEmpty(remindList.get(index).getRemindUserList())) {
                    // A copy of remindUserList is attached only when the entry has no users yet.
                    remindList.get(index).setRemindUserList(new ArrayList<>(remindUserList));
                }
            }
            if (!StringUtil.isEmpty(remindList)) {
                // Rows are rebuilt so the text and member grid match the edited entry.
                updatePersonUI(remindList);
                layoutChooseRemind.setVisibility(View.GONE);
            } else {
                layoutChooseRemind.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 清空所有的提醒条件View
     */
    public void removeAllViewData() {
        // Resetting itemId to 0 makes the next rebuild tag rows 0 to n-1, matching remindList
        // indexes.
        conditions.clear();
        layoutRemind.removeAllViews();
        layoutRemind.setVisibility(View.GONE);
        itemId = 0;
        position = 0;
    }

    /**
     * 设置提醒的人员信息
     */
    public void updatePersonUI(List<TaskRemindBean.RemindItemListBean> remindList) {
        // Rebuilds every reminder row from the list; an empty or null list produces one blank row.
        removeAllViewData();
        if (remindList != null && remindList.size() > 0) {
            for (int i = 0; i < remindList.size(); i++) {
                addView(remindList.get(i), remindList.size(), i);
            }
        } else {
            addView(new TaskRemindBean.RemindItemListBean(), 0, 0);
        }
    }

    /**
     * 根据不同类型加载布局
     */
    private void addView(TaskRemindBean.RemindItemListBean remindBean, int size, int i) {
        // Inflates one reminder row and tags its clickable views with itemId, which equals i after
        // a rebuild, so handlers can find the entry.
        layoutRemind.setVisibility(View.VISIBLE);
        LinearLayout linearLayout = (LinearLayout) View.inflate(this, R.layout.layout_casetask_remind, null);
        TextView tvRemindTitle = linearLayout.findViewById(R.id.tv_remind_title);
        LinearLayout layoutPushTime = linearLayout.findViewById(R.id.layout_push_time);
        TextView tvPushTime = linearLayout.findViewById(R.id.tv_push_time);
        LinearLayout layoutRemindInfo = linearLayout.findViewById(R.id.layout_remindinfo);
        GridViewInScrollView gridviewMember = linearLayout.findViewById(R.id.gridview_member);
        LinearLayout layoutAddremind = linearLayout.findViewById(R.id.layout_addremind);
        layoutPushTime.setTag(itemId);
        tvPushTime.setTag(itemId);
        gridviewMember.setTag(itemId);
        layoutAddremind.setTag(itemId);
        layoutAddremind.setVisibility(View.GONE);
        // Only the last row gets the add-reminder button, and only while isAdd is true.
        if (isAdd && i == (size - 1)) {
            layoutAddremind.setVisibility(View.VISIBLE);
        }
        tvRemindTitle.setText("提醒" + (i + 1));
        if (!StringUtil.isEmpty(remindBean.getOffsetType()) && !remindBean.getOffsetType().equals("0")) {
            // The row text joins type name, number and unit name, e.g. "开始前" + 1 + "天" shows
            // "开始前1天".
            tvPushTime.setText((StringUtil.isEmpty(remindBean.getOffsetTypeName()) ? "" : remindBean.getOffsetTypeName()) + remindBean.getOffsetNum()
                    + (StringUtil.isEmpty(remindBean.getOffsetUnitName()) ? "" : remindBean.getOffsetUnitName()));
            layoutRemindInfo.setVisibility(View.VISIBLE);
            RemindMemberAdapter adapter = new RemindMemberAdapter(itemId, isAdd ? "add" : "", new ArrayList<RemindUserBean>(), this);//创建并设置Adapter
            gridviewMember.setAdapter(adapter);
            adapter.setDataList(remindBean.getRemindUserList(), isAdd);
            adapter.setOnAddOrDeleteListener(new RemindMemberAdapter.OnAddOrDeleteListener() {
                @Override
                public void onDeleteMember(View view, int curId, int position, String nickName) {
                    // The delete callback carries the row tag as curId, so the user is removed
                    // from that entry and all rows are rebuilt.
                    memberItemId = curId;
                    remindList.get(curId).getRemindUserList().remove(position);
                    updatePersonUI(remindList);
                }

                @Override
                public void onAddMember(int curId) {
                    // memberItemId records the entry so the picker result under 23 can replace
                    // that entry's users.
                    memberItemId = curId;
                    Intent intent = new Intent(CreateMeetActivity.this, NewRemindActivity.class);
                    intent.putExtra("userList", (Serializable) remindBean.getRemindUserList());
                    intent.putExtra("pageFrom", "schedule");
                    startActivityForResult(intent, 23);
                }
            });

            layoutAddremind.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!isAdd) {
                        return;
                    }
                    chooseView = view;
                    // Appends a default reminder and rebuilds the rows.
                    setDataForUI(null, 1, null, null, null);
                }
            });
        } else {
            layoutAddremind.setVisibility(View.GONE);
            tvPushTime.setText("不提醒");
        }
        layoutPushTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isAdd) {
                    return;
                }
                chooseView = view;
                // The picker is told "0" when this entry is currently set to no reminder, and "1"
                // otherwise.
                initTimerPicker(5, "1", "1", "天",
                        remindBean.getOffsetType().equals("0") ? "0" : "1");
                if (mTimerPicker != null) {
                    mTimerPicker.show("1", "天");
                }
            }
        });

        conditions.put(itemId, linearLayout);
        // Rows are inserted at their list index, keeping screen order equal to remindList order.
        layoutRemind.addView(linearLayout, i);
        position++;
        itemId++;
    }


    public void setDataForUI(View view, int type, String value1, String value2, String value3) {
        // Types 0 and 1 append a reminder of 1 day ahead with business type "2" and no users; type
        // 130 only rebuilds; any other type does nothing.
        if (type == 0 || type == 1) {
            remindBean = new TaskRemindBean.RemindItemListBean();
            remindBean.setBusinessType("2");
            remindBean.setOffsetType("1");
            remindBean.setOffsetTypeName("提前");
            remindBean.setOffsetNum(1);
            remindBean.setOffsetUnit("1");
            remindBean.setOffsetUnitName("天");
            remindBean.setRemindUserList(new ArrayList<RemindUserBean>());
            remindList.add(remindBean);
            updatePersonUI(remindList);
        } else if (type == 130) {
            updatePersonUI(remindList);
        }
    }

    //上传文件
    public void uploadFileByUri(Uri uri) {
        // A null Uri shows a toast, while a Uri that resolves to no path returns silently.
        if (uri == null) {
            ToastUtil.toastShortMessage("文件地址获取失败，请重新选择！");
            return;
        }
        String filePath = FileUtilUriToPath.getFileAbsolutePath(this, uri);
        if (StringUtil.isEmpty(filePath)) {
            return;
        }
        File file = new File(filePath);
        uploadFile(file);
    }

    /**
     * Uploads one local file; on code 0 a FileListBean is built from the local name and the
     * returned size, URL and id, appended to fileInfoList, and the file section is shown.
     */
    private void uploadFile(File file) {
        loading.setVisibility(View.VISIBLE);
        loading.setText(getString(R.string.tv_loading_upload));
        OkHttpUtils.uploadFile("file/upload", file, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                // A "fail" body is not parsed; only the toast and hidden loader result.
                if (jsonStr.equals("fail")) {
                    ToastUtil.toastShortMessage("上传失败，请稍后重试！");
                    loading.setVisibility(View.GONE);
                    return;
                }
                uploadRes = new Gson().fromJson(jsonStr, UploadRes.class);
            }

            @Override
            public void httpError(String e) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                loading.setText(null);
                if (uploadRes == null) {
                    return;
                }
                if (uploadRes.code == 0) {
                    FileListBean newFile = new FileListBean();
                    newFile.setFileName(file.getName());
                    newFile.setFileSize(uploadRes.fileSize + "");
                    newFile.setFileUrl(uploadRes.fileUrl);
                    newFile.setFileId(uploadRes.fileId);
                    newFile.setSourceType("1");
                    // The suffix is the text after the last dot, e.g. "report.v2.pdf" gives "pdf";
                    // a name with no dot gives the whole name, since lastIndexOf returns -1.
                    newFile.setSuffix(file.getName().substring(file.getName().lastIndexOf(".") + 1));
                    // With seals on, new files get a default DTO with the switch off, as in
                    // setMeetUI.
                    if (fileChapterOpen) {
                        newFile.setChapterApplyDTO(new AdminDataReq(false, DateUtil.getDataTimes()));
                    }
                    fileInfoList.add(newFile);
                    fileAdapter.setData(fileInfoList, fileChapterOpen, 0);
                    setBottomFlowUI(2, true);
                } else {
                    // On a non-zero code the response's success field is shown as the message.
                    ToastUtil.toastShortMessage(uploadRes.success);
                }
            }
        });
    }

    /**
     * Asks the server whether file sealing is on for the given business key and stores the answer
     * in fileChapterOpen; files added before the answer arrives skip the default DTO.
     */
    public void checkFileChapterOpen(String businessKey) {
        OkHttpUtils.postTime("sysConfig/checkFileChapterOpen", new CaseFileCheckReq(businessKey, false), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljcheckFileChapter", "jsonStr：" + jsonStr);
                checkFileChapterRes = new Gson().fromJson(jsonStr, CompanyTeamRes.class);
            }

            @Override
            public void httpError(String e) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (checkFileChapterRes == null) {
                    return;
                }
                if (checkFileChapterRes.getCode() == 0) {
                    fileChapterOpen = checkFileChapterRes.isFileChapterOpen();
                } else {
                    ToastUtil.toastShortMessage(checkFileChapterRes.getMsg());
                }
            }
        });
    }

    /**
     * Loads teams for the applicant, or for the current user when none is set, then refetches the
     * approval flow for the resulting team.
     */
    public void teamListByUserId() {
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("flow/set/teamListByUserId", new CaseFileCheckReq("", StringUtil.isEmpty(applyUser) ? H5Util.getCurUserId() : applyUser, 0), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljteamListByUserId", "jsonStr：" + jsonStr);
                companyTeamRes = new Gson().fromJson(jsonStr, CompanyTeamRes.class);
            }

            @Override
            public void httpError(String e) {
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
                    // assignTeam is cleared before refilling, so an old team never survives an
                    // applicant change.
                    assignTeam = null;
                    if (!StringUtil.isEmpty(companyTeamRes.getList())) {
                        teamList.addAll(companyTeamRes.getList());
                        for (int i = 0; i < teamList.size(); i++) {
                            teamNameList.add(teamList.get(i).getTeamName());
                        }
                        //firstDefault为true时默认选中第一个团队
                        if (companyTeamRes.getFirstDefault() != null && companyTeamRes.getFirstDefault()) {
                            assignTeam = teamList.get(0).getTeamId();
                            tvApplyCompany.setText(teamList.get(0).getTeamName());
                        } else {
                            assignTeam = "";
                            tvApplyCompany.setText(null);
                        }
                    } else {
                        // With no teams returned, the company itself becomes the only choice and
                        // is selected.
                        teamList.add(new TeamBean(H5Util.getCompanyId(), H5Util.getCompanyName()));
                        teamNameList.add(H5Util.getCompanyName());
                        assignTeam = H5Util.getCompanyId();
                        tvApplyCompany.setText(H5Util.getCompanyName());
                    }
                    getSysAdmineCompile();
                } else {
                    ToastUtil.toastShortMessage(companyTeamRes.getMsg());
                }
            }
        });
    }

    /**
     * Loads rooms for the shown date; from is 0 for a plain load, 1 after pull-to-refresh and 2
     * after load-more, and callBack ends the matching refresh animation.
     */
    public void appointmentRecord(int from) {
        tvNotinfo.setVisibility(View.VISIBLE);
        // Rooms are listed for the date shown in tvDate, with the front-desk flag and the current page.
        OkHttpUtils.post("user/meetingsetinfo/list", new AppointmentRecordReq(H5Util.getCompanyId(), isAppointPre, tvDate.getText().toString(), pageNo),
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        LogUtil.longLog("tljdayViewList", "jsonStr:" + jsonStr);
                        meetRoomRes = new Gson().fromJson(jsonStr, MeetRoomRes.class);
                    }

                    @Override
                    public void httpError(String e) {

                    }

                    @Override
                    public void callBack() {
                        if (from == 2) {
                            layoutRefresh.finishLoadMore(200);
                        } else if (from == 1) {
                            layoutRefresh.finishRefresh(200);
                        }
                        loading.setVisibility(View.GONE);
                        loading.setText(null);
                        tvNotinfo.setVisibility(View.GONE);
                        if (meetRoomRes.getCode() == 0) {
                            if (meetRoomRes.getPage() != null) {
                                // Page 1 replaces the list; later pages append, and an empty later
                                // page steps pageNo back so the next load-more asks for the same
                                // page again.
                                if (pageNo == 1) {
                                    roomList.clear();
                                    //下拉刷新时候加载数据
                                    if (!StringUtil.isEmpty(meetRoomRes.getPage().getList())) {
                                        roomList.addAll(meetRoomRes.getPage().getList());
                                    } else {
                                        tvNotinfo.setVisibility(View.VISIBLE);
                                        ToastUtil.toastShortMessage("暂无数据！");
                                    }
                                } else {
                                    if (!StringUtil.isEmpty(meetRoomRes.getPage().getList())) {
                                        roomList.addAll(meetRoomRes.getPage().getList());
                                    } else {
                                        ToastUtil.toastShortMessage(getString(R.string.tv_notmore));
                                        pageNo--;
                                    }
                                }
                            }
                            // setData is called even when the list was unchanged, so the adapter
                            // always shows roomList.
                            meetRoomListAdapter.setData(roomList);//数据源改变需要重新setData
                        } else {
                            ToastUtil.toastLongMessage(meetRoomRes.getMsg());
                        }
                    }
                });
    }

    /**
     * Copies the form into the record bean and asks the server to check for booking conflicts;
     * code 1 with disTip asks the user to confirm, code 1 without it shows the message, and any
     * other code saves directly.
     */
    public void checkMeetAppoint() {
        meetingAppointmentRecord.setCustomerAppoint(false);
        meetingAppointmentRecord.setMeetingNo(meetingNo);
        meetingAppointmentRecord.setMeetingTheme(etMeetroomContent.getText().toString());
        // Start and end are sent as the date text, a space, and the time text.
        meetingAppointmentRecord.setAppointStartTime(tvDate.getText() + " " + tvStarttime.getText().toString());
        meetingAppointmentRecord.setAppointEndTime(tvDate.getText() + " " + tvEndtime.getText().toString());
        meetingAppointmentRecord.setUserIdList(listMemberId);//userId
        // Attendee ids are also sent joined into one string as lawyerId.
        meetingAppointmentRecord.setLawyerId(StringUtil.arrayToString(listMemberId));//tuiKitUserId
        meetingAppointmentRecord.setRemark(TextUtils.isEmpty(etMeetroomRemark.getText()) ? null : etMeetroomRemark.getText().toString());
        meetingAppointmentRecord.setValidHour(resultHour);
        meetingAppointmentRecord.setValidMinute(resultMin);
        meetingAppointmentRecord.setNeedFacilities(needFacilities);
        meetingAppointmentRecord.setFileInfoList(fileInfoList);
        meetingAppointmentRecord.setFlowItemApprovalList(compileBeanList);
        meetingAppointmentRecord.setRelatedApprovalList(chooseApprovalPojoList);
        meetingAppointmentRecord.setRelatedFlowApprovalIdList(relatedFlowApprovalIdList);
        meetingAppointmentRecord.setApplicateUser(applyUser);
        meetingAppointmentRecord.setAssignTeam(assignTeam);
        meetingAppointmentRecord.setVisitCount(TextUtils.isEmpty(etJoinCount.getText()) ? null : etJoinCount.getText().toString());
        meetingAppointmentRecord.setMeetingStatus(StringUtil.isEmpty(meetingStatus) ? "" : (meetingStatus.equals("2") ? "0" : meetingStatus));//会议室状态为2时传0
        // id and flowApprovalId are cleared each time; only "updateMeet" restores the id, so
        // "submitAgain" is sent without one and gets a create time.
        meetingAppointmentRecord.setId(null);
        meetingAppointmentRecord.setFlowApprovalId(null);
        if (!StringUtil.isEmpty(pageFrom) && pageFrom.equals("updateMeet")) {
            meetingAppointmentRecord.setId(id);
            meetingAppointmentRecord.setUpdateTime(DateUtil.getDataTimes());
        } else if (StringUtil.isEmpty(id)) {
            meetingAppointmentRecord.setCreateTime(DateUtil.getDataTimes());
        }
        loading.setVisibility(View.VISIBLE);
        loading.setText("检测中...");
        OkHttpUtils.post("user/meetingappointmentrecord/judgeMeetingAppointmentRecord", meetingAppointmentRecord, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljcheckMeetAppoint", "" + jsonStr);
                baseRes = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String e) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                loading.setText(null);
                if (baseRes == null) {
                    return;
                }
                if (baseRes.getCode() == 1) {
                    if (baseRes.isDisTip()) {
                        new TUIKitDialog(CreateMeetActivity.this).builder().setCancelable(true).setCancelOutside(true)
                                .setTitle("此会议室该时间段已被预约，是否继续预约?").setDialogWidth(0.75f).
                                setPositiveButton("是", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (ButtonUtils.isFastDoubleClick()) {
                                            saveMeetAppoint(meetingAppointmentRecord);
                                        }
                                    }
                                }).setNegativeButton("否",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                }).show();
                    } else {
                        ToastUtil.toastLongMessage(baseRes.getMsg());
                    }
                } else {
                    saveMeetAppoint(meetingAppointmentRecord);
                }
            }
        });
    }

    /**
     * Posts the record; on code 0 a dialog that cannot be dismissed otherwise returns RESULT_OK
     * and closes the screen when confirmed.
     */
    public void saveMeetAppoint(AppointmentRecordBean meetingAppointmentRecord) {
        loading.setVisibility(View.VISIBLE);
        loading.setText("保存中...");
        OkHttpUtils.post("user/meetingappointmentrecord/generate", meetingAppointmentRecord, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljcheckUserApprov", "" + jsonStr);
                baseRes = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String e) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (baseRes == null) {
                    return;
                }
                if (baseRes.getCode() == 0) {
                    new TUIKitDialog(CreateMeetActivity.this).builder().setCancelable(false).setCancelOutside(false)
                            .setTitle("预定会议成功，已为您创建好待办任务和会议前提醒。").setDialogWidth(0.75f).
                            setHideNegativeButton().setPositiveButton("我知道了", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (ButtonUtils.isFastDoubleClick()) {
                                        setResult(RESULT_OK, new Intent());
                                        finish();
                                    }
                                }

                            }).show();
                } else {
                    ToastUtil.toastLongMessage(baseRes.getMsg());
                }
            }
        });
    }

    /**
     * Bottom menu for one file: download uses fileUrl, then url, then pdfUrl, and the name falls
     * back to getName; rename returns under 1001 and writes to filePos, which the tap handler
     * already set to this file.
     */
    public void deleteOrRename(FileListBean fileListBean, int postion) {
        ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(this);
        builder.addMenu("下载", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        deleteOrRenameDialog.cancel();
                        String cacheUrl = !StringUtil.isEmpty(fileListBean.getFileUrl()) ? fileListBean.getFileUrl() :
                                !StringUtil.isEmpty(fileListBean.getUrl()) ? fileListBean.getUrl() : fileListBean.getPdfUrl();
                        String fileName = !StringUtil.isEmpty(fileListBean.getFileName()) ? fileListBean.getFileName() : fileListBean.getName();
                        initDoc(cacheUrl, fileName);
                    }
                }).addMenu("重命名", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        deleteOrRenameDialog.cancel();
                        startActivityForResult(new Intent(CreateMeetActivity.this, AddFileBoxActivity.class).putExtra("pageFrom", "rsetname_file").putExtra("fileId", fileListBean.getFileId()).putExtra("fileName", fileListBean.getFileName()), 1001);
                    }
                }).addMenu("删除", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        deleteOrRenameDialog.cancel();
                        deleteFileDialog(fileListBean, postion);
                    }
                });
        builder.setCanCancel(false);
        builder.setShadow(true);
        builder.setCancelText("取消");
        builder.setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        deleteOrRenameDialog.cancel();
                    }
                });
        deleteOrRenameDialog = builder.create();
        deleteOrRenameDialog.show();
    }

    /**
     * Deletion is local only: the entry is removed from fileInfoList, and the file section closes
     * when no files remain.
     */
    public void deleteFileDialog(FileListBean fileListBean, int postion) {
        new TUIKitDialog(CreateMeetActivity.this).builder().setCancelable(true).setCancelOutside(true)
                .setTitle("您确定要删除该文件吗?").setDialogWidth(0.75f).
                setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fileInfoList.remove(postion);
                        if (StringUtil.isEmpty(fileInfoList)) {
                            setBottomFlowUI(2, false);
                        }
                        fileAdapter.notifyDataSetChanged();
                        ToastUtil.toastShortMessage("删除成功！");
                    }
                }).setNegativeButton("取消",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
    }

    /**
     * Downloads into the save directory; progress and completion post messages to handlerLoad,
     * which shows or hides the loader.
     */
    private void initDoc(String url, String fileName) {
        LBFileUtil.downFile(this, url, fileName, download, true, new LBFileUtil.FileDownInterface() {
            @Override
            public void downSuccess(File file, Call call, Response response) {
                handlerLoad.sendEmptyMessage(1);
            }

            @Override
            public void downloadProgress(long totalSize, long totalByte, float progress, long networkSpeed) {
                handlerLoad.sendEmptyMessage(2);
            }
        });
    }

    /**
     * Deletes the file on the server by id, then removes the entry at filePos and shows or hides
     * the file section by what remains.
     */
    public void deleteLawWorkFile(String fileId) {
        if (StringUtil.isEmpty(fileId)) {
            return;
        }
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.get("document/fileInfo/delete/fileId?fileId=" + fileId, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String e) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (baseResult == null) {
                    return;
                }
                if (baseResult.getCode() == 0) {
                    ToastUtil.toastShortMessage("删除成功！");
                    fileInfoList.remove(filePos);
                    fileAdapter.setData(fileInfoList, fileChapterOpen, 0);
                    if (!StringUtil.isEmpty(fileInfoList)) {
                        layoutFile.setVisibility(View.VISIBLE);
                    } else {
                        layoutFile.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }

    /**
     * Returns early without a team; otherwise requests the approval flow for the current room,
     * times, duration and applicant.
     */
    public void getSysAdmineCompile() {//动态获取审批流
        if (StringUtil.isEmpty(assignTeam)) {
            return;
        }
        // Duration is sent as hours with an "h" suffix, e.g. 1.5 becomes "1.5h".
        adminDataReq = new AdminDataReq("24", H5Util.getCurUserId(), assignTeam, TextUtils.isEmpty(etMeetroomRemark.getText()) ? "" : etMeetroomRemark.getText().toString(), timeInterval + "h");
        adminDataReq.setMeetingTheme(etMeetroomContent.getText().toString());
        adminDataReq.setMeetingNo(meetingNo);//会议室id
        // Seconds are appended, e.g. time "09:00" is sent as "09:00:00".
        adminDataReq.setStartTime(tvDate.getText() + " " + tvStarttime.getText().toString() + ":00");
        adminDataReq.setEndTime(tvDate.getText() + " " + tvEndtime.getText().toString() + ":00");
        adminDataReq.setValidHour(resultHour);
        adminDataReq.setValidMinute(resultMin);
        adminDataReq.setApplicateUser(applyUser);
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("flow/set/commonApply", new SysAdmineCompileReq(adminDataReq, H5Util.getCompanyId(), assignTeam, H5Util.getCurUserId(), "24", true), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljaddCompile", "jsonStr:" + jsonStr);
                caseSystemCompilRes = new Gson().fromJson(jsonStr, CaseSystemCompilRes.class);
            }

            @Override
            public void httpError(String e) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (caseSystemCompilRes == null) {
                    return;
                }
                // The old steps are cleared before the result is checked, so an error response
                // also leaves the flow empty.
                compileBeanList.clear();
                viewCompileMember.cleanData();
                if (caseSystemCompilRes.getCode() == 0) {
                    approvalLink = caseSystemCompilRes.isApprovalLink();//是否支持关联审批
                    linkableApprovalType = caseSystemCompilRes.getLinkableApprovalType();
                    fileChapterIsMust = caseSystemCompilRes.isFileChapterIsMust();//公司是否开启用章必填
                    if (approvalLink) {
                        layoutBindOtherCompile.setVisibility(View.VISIBLE);
                    }
                    // With no steps the view hides, and the save handler then skips the approval
                    // checks.
                    if (caseSystemCompilRes.getData() != null && caseSystemCompilRes.getData().size() > 0) {
                        viewCompileMember.setVisibility(View.VISIBLE);
                        compileBeanList.addAll(caseSystemCompilRes.getData());
                        viewCompileMember.refreshData(false,compileBeanList, false, false);
                    } else {
                        viewCompileMember.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtil.toastLongMessage(caseSystemCompilRes.getMsg());
                    // A failed flow request blocks the screen with a retry-or-exit dialog.
                    showErrorDialog();
                }
            }
        });
    }

    /**
     * Non-cancelable: the user must retry the flow request or leave the screen.
     */
    public void showErrorDialog() {
        new TUIKitDialog(CreateMeetActivity.this).builder().setCancelable(false).setCancelOutside(true)
                .setTitle("审批流获取失败，请重试！").setDialogWidth(0.75f)
                .setPositiveButton("重试", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getSysAdmineCompile();
                    }
                }).setNegativeButton("退出",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }).show();
    }

    /**
     * Builds a separate request from the file's seal DTO, with the date converted by
     * DateUtil.strTimeToTime(..., 1) and auto-sign and watermark off, and fetches that file's seal
     * flow.
     */
    public void setSealInfo(int doPos, AdminDataReq adminDataReq) {
        AdminDataReq dataReq = new AdminDataReq();
        dataReq.setCompanyId(H5Util.getCompanyId());
        dataReq.setAssignTeam(assignTeam);
        dataReq.setUserId(H5Util.getCurUserId());
        dataReq.setChapter(adminDataReq.isChapter());
        dataReq.setType(adminDataReq.getType());
        dataReq.setChapterType(adminDataReq.getChapterType());
        dataReq.setQuantity(adminDataReq.getQuantity());
        dataReq.setCommonDate(TextUtils.isEmpty(adminDataReq.getCommonDate()) ? null : DateUtil.strTimeToTime(adminDataReq.getCommonDate(), 1));
        dataReq.setRemark(adminDataReq.getRemark());
        dataReq.setAutoSign(false);
        dataReq.setAddWaterMark(false);
        getFileSysAdmineCompile(doPos, adminDataReq.getType(), dataReq);
    }

    /**
     * doPos arrives as a parameter, so the response updates the file that was being edited when
     * the request was sent.
     */
    public void getFileSysAdmineCompile(int doPos, String type, AdminDataReq adminDataReq) {
        OkHttpUtils.post("flow/set/commonApply", new SysAdmineCompileReq(H5Util.getCompanyId(), H5Util.getCurUserId(),
                assignTeam, "12", type, adminDataReq), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljfileCompile", "jsonStr:" + jsonStr);
                fileSystemCompilRes = new Gson().fromJson(jsonStr, CaseSystemCompilRes.class);
            }

            @Override
            public void httpError(String e) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (fileSystemCompilRes == null) {
                    return;
                }
                if (fileSystemCompilRes.getCode() == 0) {
                    //根据用章类型获取审批流成功
                    fileInfoList.get(doPos).getChapterApplyDTO().setFlowItemApprovalList(fileSystemCompilRes.getData());
                    fileInfoList.get(doPos).getChapterApplyDTO().setApprovalUserList(new ArrayList<>());
                    fileInfoList.get(doPos).getChapterApplyDTO().setAutoSign(fileSystemCompilRes.isAutoSign());
                    fileInfoList.get(doPos).getChapterApplyDTO().setAddWaterMark(fileSystemCompilRes.isAddWaterMark());
                    // Without watermark, any seal positions already placed are cleared.
                    if (!fileSystemCompilRes.isAddWaterMark() && !StringUtil.isEmpty(fileInfoList.get(doPos).getFileChapterSetList())) {
                        fileInfoList.get(doPos).setFileChapterSetList(new ArrayList<>());
                    }
                    if (!StringUtil.isEmpty(fileSystemCompilRes.getData())) {
                        // All steps' approvers are flattened into one list with a "1111" entry
                        // between steps, e.g. steps [A,B] and [C] give [A,B,1111,C].
                        for (int i = 0; i < fileSystemCompilRes.getData().size(); i++) {
                            fileInfoList.get(doPos).getChapterApplyDTO().getApprovalUserList().addAll(fileSystemCompilRes.getData().get(i).getApprovalUserList());
                            if (i < fileSystemCompilRes.getData().size() - 1) {
                                fileInfoList.get(doPos).getChapterApplyDTO().getApprovalUserList().add(new ApprovalUserListBean("1111", ""));
                            }
                        }
                    }
                    fileAdapter.notifyItemChanged(doPos);
                } else {
                    ToastUtil.toastLongMessage(fileSystemCompilRes.getMsg());
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reminder users for entry memberItemId are replaced with the returned list, skipping
        // bizId "1111", and the rows are rebuilt.
        if (requestCode == 23 && resultCode == RESULT_OK) {
            remindList.get(memberItemId).getRemindUserList().clear();
            List<RemindUserBean> remindpersonBeanList = (List<RemindUserBean>) data.getSerializableExtra("remindUserList");
            if (remindpersonBeanList != null && remindpersonBeanList.size() > 0) {
                for (int i = 0; i < remindpersonBeanList.size(); i++) {
                    if (!"1111".equals(remindpersonBeanList.get(i).getBizId())) {
                        remindList.get(memberItemId).getRemindUserList().add(new RemindUserBean(remindpersonBeanList.get(i).getBizType(), remindpersonBeanList.get(i).getBizId(), remindpersonBeanList.get(i).getBizName(), remindpersonBeanList.get(i).getPhoto()));
                    }
                }
            }
            updatePersonUI(remindList);
        } else if (requestCode == 33 && resultCode == RESULT_OK) {
            // Attendees are replaced by the picker result with "1111" skipped; here the count
            // shows the full list size.
            ArrayList<String> remindersId = data.getStringArrayListExtra("reminders");
            ArrayList<String> remindersNickName = data.getStringArrayListExtra("remindersNickName");
            listMemberId.clear();
            listMemberName.clear();
            for (int i = 0; i < remindersId.size(); i++) {
                if (!remindersId.get(i).equals("1111")) {
                    listMemberId.add(remindersId.get(i));
                    listMemberName.add(remindersNickName.get(i));
                }
            }
            etJoinCount.setText("" + listMemberId.size());
            memberAdapter.setDataList(listMemberId, listMemberName, "isAdd");
        } else if (requestCode == 35 && resultCode == RESULT_OK) {
            // A new applicant reloads teams, which resets assignTeam and refetches the flow.
            applyUser = data.getStringExtra("reminderId");
            tvApplyUser.setText(data.getStringExtra("reminderName"));
            teamListByUserId();
        } else if (requestCode == 1001 && resultCode == RESULT_OK) {
            fileInfoList.get(filePos).setFileName(data.getStringExtra("fileName"));
            fileAdapter.notifyItemChanged(filePos);
        } else if (requestCode == 403 && resultCode == RESULT_OK) {
            Uri uri = data.getData();
            uploadFileByUri(uri);
        } else if (requestCode == TAKE_PHOTO && resultCode == RESULT_OK) {
            try {
                // The gallery returns a Uri list under this key; only the first Uri is uploaded.
                if (data.getParcelableArrayListExtra("extra_result_selection") != null) {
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
            // The scan screen returns a File that is uploaded as is.
            if (data.getSerializableExtra("pdfFile") != null) {
                File file = (File) data.getSerializableExtra("pdfFile");
                uploadFile(file);
            }
        } else if (requestCode == 101 && resultCode == RESULT_OK) {//设置电子章签名接收
            List fileChapterSetList = (List) data.getSerializableExtra("chooseSealList");
            //注意下标对应的文件的下标
            fileInfoList.get(data.getIntExtra("filePos", 0)).setBundle(data.getExtras());
            fileInfoList.get(data.getIntExtra("filePos", 0)).setFileChapterSetList(fileChapterSetList);
            fileAdapter.notifyItemChanged(data.getIntExtra("filePos", 0));
        } else if (requestCode == 102 && resultCode == RESULT_OK) {//用章类型（type）
            // Selected type keys and names are stored joined, and the seal flow is refetched
            // because it depends on type.
            fileInfoList.get(doPos).getChapterApplyDTO().setType(StringUtil.toString(data.getStringArrayListExtra("dicKey")));
            fileInfoList.get(doPos).getChapterApplyDTO().setTypeName(StringUtil.toString(data.getStringArrayListExtra("dicValue")));
            fileAdapter.notifyItemChanged(doPos);
            setSealInfo(doPos, fileInfoList.get(doPos).getChapterApplyDTO());
        } else if (requestCode == 103 && resultCode == RESULT_OK) {//用章份数（quantity）
            // Quantity is stored as returned text and the seal flow is refetched; the remark
            // result under 104 only updates the row.
            fileInfoList.get(doPos).getChapterApplyDTO().setQuantity(data.getStringExtra("inputValue"));
            fileAdapter.notifyItemChanged(doPos);
            setSealInfo(doPos, fileInfoList.get(doPos).getChapterApplyDTO());
        } else if (requestCode == 104 && resultCode == RESULT_OK) {//用章说明（remark）
            fileInfoList.get(doPos).getChapterApplyDTO().setRemark(data.getStringExtra("inputValue"));
            fileAdapter.notifyItemChanged(doPos);
        } else if (requestCode == 1002 && resultCode == RESULT_OK) {
            // Both related lists are replaced by the returned instances, and the adapter is given
            // the new list.
            chooseApprovalPojoList = (List<ApprovalPojoBean>) data.getSerializableExtra("chooseListData");
            relatedFlowApprovalIdList = data.getStringArrayListExtra("relatedFlowApprovalIdList");
            compileBindListAdapter.setData(chooseApprovalPojoList);
        } else if (requestCode == 4001 && resultCode == RESULT_OK) {
            ArrayList<String> reminderId = data.getStringArrayListExtra("reminders");
            ArrayList<String> remindersNickName = data.getStringArrayListExtra("remindersNickName");
            ArrayList<String> remindersHead = data.getStringArrayListExtra("remindersHead");
            // Approvers picked under 4001 go to viewCompileMember for the step at the returned
            // "postion".
            viewCompileMember.setCompileMember(false, data.getIntExtra("postion", 0), reminderId, remindersNickName, remindersHead);
        } else if (requestCode == 4002 && resultCode == RESULT_OK) {
            ArrayList<String> copyId = data.getStringArrayListExtra("reminders");
            ArrayList<String> copyNickName = data.getStringArrayListExtra("remindersNickName");
            ArrayList<String> copyHead = data.getStringArrayListExtra("remindersHead");
            //修改抄送人的时候移除占位人员
            for (int i = 0; i < copyId.size(); i++) {
                if (copyId.get(i).equals("1111")) {
                    copyId.remove(i);
                    copyNickName.remove(i);
                    copyHead.remove(i);
                    i--;
                }
            }
            viewCompileMember.setCopyMember(true,  data.getIntExtra("postion", 0),copyId, copyNickName, copyHead);
        }
    }

}
