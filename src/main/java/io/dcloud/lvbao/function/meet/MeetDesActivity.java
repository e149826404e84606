/*
 * Shows one meeting-room booking, loaded from the server by the booking id in the launching
 * Intent, and offers the actions its permission flags allow. initView binds the views and attaches
 * three adapters to list fields that setMeetUI later clears and refills. onResume reloads the
 * details each time the screen returns to the foreground, so edits made in CreateMeetActivity
 * appear on return. Each bottom action either posts a status change or an approval-flow request,
 * or opens CreateMeetActivity with the loaded record. Successful cancel-booking, end-meeting and
 * withdraw calls return the list position through setResult and close the screen.
 */
package io.dcloud.lvbao.function.meet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ScheduleReminderActivity;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.adapter.compile.NewCompileLevelAdapter;
import io.dcloud.lvbao.function.adapter.file.FileListAdapter;
import io.dcloud.lvbao.function.compile.CompileReplyActivity;
import io.dcloud.lvbao.function.entity.obj.AppointmentRecordBean;
import io.dcloud.lvbao.function.entity.obj.CompileBean;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.req.AppointmentRecordReq;
import io.dcloud.lvbao.function.entity.res.AppointmentRecordRes;
import io.dcloud.lvbao.function.law.adapter.AddLawWorkMemberAdapter;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.TUIKitConstants;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.GridViewInScrollView;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：会议室预定详情
 **/
public class MeetDesActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.tv_cancel_meet)
    TextView tvCancelMeet;
    @BindView(R.id.tv_endtime)
    TextView tvEndtime;
    @BindView(R.id.tv_starttime)
    TextView tvStarttime;
    @BindView(R.id.tv_meettime_count)
    TextView tvMeettimeCount;
    @BindView(R.id.tv_meet_address)
    TextView tvMeetAddress;
    @BindView(R.id.tv_meet_officesupplies)
    TextView tvMeetOfficesupplies;
    @BindView(R.id.img_meet)
    ImageView imgMeet;
    @BindView(R.id.layout_meet_img)
    LinearLayout layoutMeetImg;
    @BindView(R.id.tv_meetroom_content)
    TextView tvMeetroomContent;
    @BindView(R.id.layout_apply_company)
    LinearLayout layoutApplyCompany;
    @BindView(R.id.tv_meet_name)
    TextView tvMeetName;
    @BindView(R.id.tv_meet_person)
    TextView tvMeetPerson;
    @BindView(R.id.layout_meetroom_remark)
    LinearLayout layoutMeetroomRemark;
    @BindView(R.id.tv_meetroom_remark)
    TextView tvMeetroomRemark;
    @BindView(R.id.tv_apply_user)
    TextView tvApplyUser;
    @BindView(R.id.tv_apply_company)
    TextView tvApplyCompany;
    @BindView(R.id.tv_join_count)
    TextView tvJoinCount;
    @BindView(R.id.gridview_lawwork)
    GridViewInScrollView gridviewLawwork;
    @BindView(R.id.layout_file)
    LinearLayout layoutFile;
    @BindView(R.id.lv_file)
    MyListView lvFile;
    @BindView(R.id.layout_apply_user)
    LinearLayout layoutApplyUser;
    @BindView(R.id.layout_join_count)
    LinearLayout layoutJoinCount;
    @BindView(R.id.layout_meettime_count)
    LinearLayout layoutMeettimeCount;
    @BindView(R.id.layout_update)
    LinearLayout layoutUpdate;
    @BindView(R.id.tv_update_meet)
    TextView tvUpdateMeet;
    @BindView(R.id.tv_finish_meet)
    TextView tvFinishMeet;
    @BindView(R.id.layout_cancompile)
    LinearLayout layoutCancompile;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.layout_cancelcompile)
    LinearLayout layoutCancelcompile;
    @BindView(R.id.tv_againsubmit)
    TextView tvAgainsubmit;
    @BindView(R.id.lv_compile)
    MyListView lvCompile;
    @BindView(R.id.layout_compile)
    LinearLayout layoutCompile;

    /**
     * Shows the attendees in the grid; setMeetUI feeds it listMemberId and listMemberName with the
     * "notAdd" flag.
     */
    AddLawWorkMemberAdapter memberAdapter = null;
    /**
     * Parallel to listMemberName: index i in both lists belongs to the same attendee, because
     * setMeetUI appends to both in one loop.
     */
    ArrayList<String> listMemberId = new ArrayList<>();
    ArrayList<String> listMemberName = new ArrayList<>();

    /**
     * Last parsed reply, shared by toCommitCancel and updateMeet; each callBack reads it to pick
     * the success or failure message.
     */
    BaseResult result = null;

    /**
     * Taken from the "pageFrom" extra; getStringExtra gives null when the launcher did not set it.
     */
    String pageFrom = "";
    /**
     * Booking id from the "meetAppointId" extra; the detail request and the status update both
     * send it.
     */
    String meetId = null;

    //审批动态
    List<CompileBean> itemList = new ArrayList<>();
    /**
     * Renders itemList; setMeetUI refills that same list and then hands it back through setList.
     */
    NewCompileLevelAdapter cewCompileLevelAdapter = null;

    /**
     * Renders fileInfoList, which setMeetUI clears and refills before calling notifyData.
     */
    FileListAdapter fileAdapter = null;
    List<FileListBean> fileInfoList = new ArrayList<FileListBean>();
    /**
     * Local save directory, read from TUIKitConstants in initView.
     */
    String download = "";

    /**
     * Boxed, so the record may leave them null; the duration text checks for null before comparing
     * with zero.
     */
    Integer resultHour = 0, resultMin = 0;

    List<String> userIdList = new ArrayList<>();
    AppointmentRecordRes appointmentRecordRes = null;
    /**
     * Record from the last successful load, null until then; it is sent as the "meetBean" extra
     * when changing or resubmitting the booking.
     */
    AppointmentRecordBean meetingAppointmentRecord = null;

    /**
     * Built on the first call to compileDialog and reused on later calls.
     */
    ButtomMuneDialog compileDialog = null;
    /**
     * Set to "1" by the forward add-signer menu item and to "2" by the backward one, just before
     * the member picker opens.
     */
    String addSignType = "1";

    /**
     * Approval-flow id of the booking; withdraw, remind and the discussion screen all use it.
     */
    String flowApprovalId = "";
    String applyUser = "";
    /**
     * List position from the "position" extra (0 if absent), sent back unchanged in the result
     * Intent so the caller can find the row.
     */
    int position = 0;
    String meetingStatus = "";

    /**
     * Unlike compileDialog, this dialog is created again on every showOrAddDialog call.
     */
    ButtomMuneDialog orAddDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_meet_des;
    }

    @Override
    protected void initView() {
        // The save path comes from the Activity context and does not depend on any bound view, so
        // it can be read before binding.
        download = TUIKitConstants.getSavePath(this);
        // Must run before any @BindView field is used; titleBar and the list views below would
        // still be null without it.
        ButterKnife.bind(this);
        pageFrom = getIntent().getStringExtra("pageFrom");
        position = getIntent().getIntExtra("position", 0);
        meetId = getIntent().getStringExtra("meetAppointId");
        titleBar.setTitle("会议室预定详情", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The adapters hold the same list objects that setMeetUI refills, so clearing and adding
        // in place keeps them in step.
        memberAdapter = new AddLawWorkMemberAdapter(listMemberId, listMemberName, this);
        gridviewLawwork.setAdapter(memberAdapter);

        cewCompileLevelAdapter = new NewCompileLevelAdapter(this, 1, itemList);
        lvCompile.setAdapter(cewCompileLevelAdapter);

        fileAdapter = new FileListAdapter(this, 1, fileInfoList);
        lvFile.setAdapter(fileAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show and again after any launched screen returns, which is how a changed
        // booking (request 100) gets refreshed.
        appointmentRecordDes();
    }

    @OnClick({R.id.tv_cancel_meet, R.id.tv_update_meet, R.id.tv_finish_meet, R.id.tv_notice, R.id.tv_cancel, R.id.tv_againsubmit})
    public void onViewClicked(View view) {
        // The switch runs only when ButtonUtils.isFastDoubleClick() returns true; otherwise the
        // tap is ignored.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.tv_cancel_meet://取消预定
                    updateMeet("3");
                    break;
                case R.id.tv_update_meet://变更
                    // Request 100 gets no special handling in onActivityResult; the reload in
                    // onResume shows the changes.
                    startActivityForResult(new Intent(this, CreateMeetActivity.class).putExtra("pageFrom", "updateMeet").putExtra("meetBean", meetingAppointmentRecord), 100);
                    break;
                case R.id.tv_finish_meet://结束会议
                    updateMeet("6");
                    break;
                case R.id.tv_cancel:
                    // Disabled until the request's callBack, so the withdraw request cannot be
                    // sent twice while one is pending.
                    tvCancel.setEnabled(false);
                    toCommitCancel(1);
                    break;
                case R.id.tv_notice:
                    tvNotice.setEnabled(false);
                    toCommitCancel(3);
                    break;
                case R.id.tv_againsubmit:
                    // Request 101: onActivityResult closes this screen when the resubmit screen
                    // returns RESULT_OK.
                    startActivityForResult(new Intent(this, CreateMeetActivity.class).putExtra("pageFrom", "submitAgain").putExtra("meetBean", meetingAppointmentRecord), 101);
                    break;
            }
        }
    }

    /**
     * 详情
     */
    public void  appointmentRecordDes() {
        // The spinner is hidden again in both httpError and callBack.
        loading.setVisibility(View.VISIBLE);
        // Posts the company id from H5Util with meetId; the reply is parsed into
        // appointmentRecordRes in jsonAnalysis.
        OkHttpUtils.post("user/meetingappointmentrecord/baseInfo", new AppointmentRecordReq(H5Util.getCompanyId(), meetId), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljbaseInfo", "jsonStr:" + jsonStr);
                appointmentRecordRes = new Gson().fromJson(jsonStr, AppointmentRecordRes.class);
            }

            @Override
            public void httpError(String errorMsg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // If parsing gave nothing, the screen keeps whatever it last showed and no message
                // appears.
                if (appointmentRecordRes == null) {
                    return;
                }
                // Code 0 is success: the record is stored and drawn. Any other code shows the
                // server's msg as a long toast.
                if (appointmentRecordRes.getCode() == 0) {
                    meetingAppointmentRecord = appointmentRecordRes.getMeetingAppointmentRecord();
                    setMeetUI();
                } else {
                    ToastUtil.toastLongMessage(appointmentRecordRes.getMsg());
                }
            }
        });
    }

    /**
     * Rebuilds every section from meetingAppointmentRecord; each part is first reset, because the
     * method runs again on each resume. It does nothing when the record is null.
     */
    private void setMeetUI() {
        if (meetingAppointmentRecord != null) {
            // Cached in fields so the withdraw, remind and discussion actions can use them after
            // this method returns.
            flowApprovalId = meetingAppointmentRecord.getFlowApprovalId();
            userIdList = meetingAppointmentRecord.getUserIdList();
            meetingStatus = meetingAppointmentRecord.getMeetingStatus();
            tvMeetName.setText(meetingAppointmentRecord.getMeetingName());//会议室名称
            tvMeetPerson.setText(meetingAppointmentRecord.getCapacity()+"人");//容纳人数
            tvMeetAddress.setText(meetingAppointmentRecord.getMeetingAddress());//会议室地址
            tvMeetOfficesupplies.setText(meetingAppointmentRecord.getFacilitiesName());//办公用品

            // Hidden first, so a record with no photo does not keep the image from an earlier
            // load.
            layoutMeetImg.setVisibility(View.GONE);
            if(!StringUtil.isEmpty(meetingAppointmentRecord.getPhoto())){
                layoutMeetImg.setVisibility(View.VISIBLE);
                // Loads the photo URL with 10 px rounded corners, falling back to img_imgphoto if
                // loading fails.
                Glide.with(this).load(meetingAppointmentRecord.getPhoto()).error(R.drawable.img_imgphoto)
                        .transform(new RoundedCorners(10))
                        .into(imgMeet);
            }
            tvMeetroomContent.setText(meetingAppointmentRecord.getMeetingTheme());//会议室主题

            // Start time is formatted by DateUtil.strTimeToTime with mode 2, while the end hour is
            // shown as the server sent it; an empty value shows "--".
            tvStarttime.setText(!StringUtil.isEmpty(meetingAppointmentRecord.getAppointStartTime())? DateUtil.strTimeToTime(meetingAppointmentRecord.getAppointStartTime(),2):"--");//开始
            tvEndtime.setText(!StringUtil.isEmpty(meetingAppointmentRecord.getMeetingAppointEndHour())? meetingAppointmentRecord.getMeetingAppointEndHour():"--");//结束
            resultHour = meetingAppointmentRecord.getValidHour();
            resultMin = meetingAppointmentRecord.getValidMinute();
            // Each part appears only when non-null and above zero: hour 2 and minute 30 give the
            // hour part followed by the minute part, hour 0 and minute 45 give only the minute
            // part, and both zero give empty text.
            tvMeettimeCount.setText((resultHour != null && resultHour > 0 ? StringUtil.removeLastZero("" + resultHour) + "小时" : "") + (resultMin != null && resultMin > 0 ? StringUtil.removeLastZero("" + resultMin) + "分钟" : ""));//会议总时长
            applyUser = meetingAppointmentRecord.getApplicateUser();
            tvApplyUser.setText(meetingAppointmentRecord.getCustomerName());//申请人
            tvApplyCompany.setText(meetingAppointmentRecord.getAssignTeamName());//申请单位
            tvJoinCount.setText(meetingAppointmentRecord.getVisitCount());//会议来人人数

            // Cleared before refilling so repeated loads do not duplicate attendees; an empty or
            // missing user list leaves the grid empty.
            listMemberId.clear();
            listMemberName.clear();
            if (!StringUtil.isEmpty(meetingAppointmentRecord.getMeetingUserList())) {
                for (int i = 0; i < meetingAppointmentRecord.getMeetingUserList().size(); i++) {//参会人员
                    listMemberId.add(meetingAppointmentRecord.getMeetingUserList().get(i).getUserId());
                    listMemberName.add(meetingAppointmentRecord.getMeetingUserList().get(i).getUserName());
                }
            }
            memberAdapter.setDataList(listMemberId, listMemberName, "notAdd");

            // Optional sections start hidden and are shown only when the record has data for them.
            layoutMeetroomRemark.setVisibility(View.GONE);
            layoutFile.setVisibility(View.GONE);
            layoutCompile.setVisibility(View.GONE);
            if (!StringUtil.isEmpty(meetingAppointmentRecord.getRemark())) {
                tvMeetroomRemark.setText(meetingAppointmentRecord.getRemark());//会议室备注
                layoutMeetroomRemark.setVisibility(View.VISIBLE);
            }
            //附件
            if(!StringUtil.isEmpty(meetingAppointmentRecord.getFileInfoList())){
                layoutFile.setVisibility(View.VISIBLE);
                // Cleared in place so fileAdapter keeps pointing at the same list instance.
                fileInfoList.clear();
                fileInfoList.addAll(meetingAppointmentRecord.getFileInfoList());
                fileAdapter.notifyData(fileInfoList);
            }

            // Cleared before the emptiness check, so the list ends up empty when the new record
            // has no approval items.
            itemList.clear();
            if(!StringUtil.isEmpty(meetingAppointmentRecord.getItemList())){
                layoutCompile.setVisibility(View.VISIBLE);
                itemList.addAll(meetingAppointmentRecord.getItemList());
                cewCompileLevelAdapter.setList(itemList);
            }

            // All action buttons and their containers start hidden; each permission flag below
            // then turns on only its own button and containers.
            layoutCancompile.setVisibility(View.GONE);//底部操作按钮布局
            layoutCancelcompile.setVisibility(View.GONE);
            tvAgainsubmit.setVisibility(View.GONE);
            layoutUpdate.setVisibility(View.GONE);
            tvCancelMeet.setVisibility(View.GONE);
            tvUpdateMeet.setVisibility(View.GONE);
            tvFinishMeet.setVisibility(View.GONE);

            if(meetingAppointmentRecord.isRecallPression()){//撤回
                layoutCancompile.setVisibility(View.VISIBLE);
                layoutCancelcompile.setVisibility(View.VISIBLE);
            }
            if(meetingAppointmentRecord.isCommitPression()){//再次提交
                layoutCancompile.setVisibility(View.VISIBLE);
                tvAgainsubmit.setVisibility(View.VISIBLE);
            }
            // Change, cancel and end share layoutUpdate; if both the change and cancel flags are
            // true, that row shows both buttons.
            if(meetingAppointmentRecord.isUpdatePression()){//变更
                layoutCancompile.setVisibility(View.VISIBLE);
                layoutUpdate.setVisibility(View.VISIBLE);
                tvUpdateMeet.setVisibility(View.VISIBLE);
            }
            if(meetingAppointmentRecord.isCancelPression()){//取消预定
                layoutCancompile.setVisibility(View.VISIBLE);
                layoutUpdate.setVisibility(View.VISIBLE);
                tvCancelMeet.setVisibility(View.VISIBLE);
            }
            if(meetingAppointmentRecord.isEndPression()){//结束会议
                layoutCancompile.setVisibility(View.VISIBLE);
                layoutUpdate.setVisibility(View.VISIBLE);
                tvFinishMeet.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 提交撤销、催办
     */
    public void toCommitCancel(int i) {//1撤销 3催办
        loading.setVisibility(View.VISIBLE);//24：会议申请
        // The CompileBean carries flowApprovalId plus the business type "24" and its label for
        // meeting applications.
        OkHttpUtils.post(i == 1 ? "approval/flow/cancel" : "approval/flow/notice", new CompileBean(flowApprovalId,"24","会议申请"), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.d("tljres", "jsonAnalysis:" + jsonStr);
                result = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String errorMsg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // Both buttons are enabled again whatever the result.
                tvCancel.setEnabled(true);
                tvNotice.setEnabled(true);
                if (result == null) {
                    return;
                }
                // Only withdraw (i == 1) closes the screen and reports the position back; a
                // successful reminder keeps the page open.
                if (result.getCode() == 0) {
                    ToastUtil.toastShortMessage(i == 1 ? "撤销成功！" : "催办成功！");
                    if (i == 1) {
                        setResult(RESULT_OK, new Intent().putExtra("position", position));
                        finish();
                    }
                } else {
                    ToastUtil.toastShortMessage("操作失败，请重试！");
                }
            }
        });
    }

    /**
     * 取消预定、结束会议状态变更
     */
    public void updateMeet(String meetStatus) {//3：取消   6：结束会议
        loading.setVisibility(View.VISIBLE);
        // Sends only the booking id and the new status ("3" cancel, "6" end) in an
        // AppointmentRecordBean.
        OkHttpUtils.post("user/meetingappointmentrecord/update", new AppointmentRecordBean(meetId,meetStatus), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.d("tljres", "jsonAnalysis:" + jsonStr);
                result = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String errorMsg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (result == null) {
                    return;
                }
                if (result.getCode() == 0) {
                    // Any status other than "3" shows the end-meeting success text.
                    ToastUtil.toastShortMessage(meetStatus.equals("3") ? "取消成功！" : "结束成功！");
                    // Both statuses close the screen on success and pass position back so the
                    // caller can update that row.
                    setResult(RESULT_OK, new Intent().putExtra("position", position));
                    finish();
                } else {
                    ToastUtil.toastShortMessage("操作失败，请重试！");
                }
                tvCancel.setEnabled(true);
                tvNotice.setEnabled(true);
            }
        });
    }

    /**
     * Builds a bottom menu with discussion, reassign and forward/backward add-signer entries, then
     * shows it; each entry closes the menu before opening its screen.
     */
    public void compileDialog() {
        if (compileDialog == null) {
            ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(this);
            builder.addMenu("讨论", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    compileDialog.cancel();
                    // Opens the reply screen in "compileDes" mode for this flow (businessId =
                    // flowApprovalId, type 1) with request code 111.
                    startActivityForResult(new Intent(MeetDesActivity.this, CompileReplyActivity.class).putExtra("pageFrom","compileDes").putExtra("businessId",flowApprovalId).putExtra("type", 1), 111);
                }
            }).addMenu("转审", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    compileDialog.cancel();
                    Intent intent = new Intent(context, ScheduleReminderActivity.class);
                    // Empty selection lists start the member picker with no one preselected.
                    intent.putStringArrayListExtra("selectInfo", new ArrayList<String>());
                    intent.putStringArrayListExtra("selectInfoName", new ArrayList<String>());
                    intent.putExtra("flag", "caseCompile");
                    ((Activity) context).startActivityForResult(intent, 401);
                }
            }).addMenu("向前加签", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    compileDialog.cancel();
                    // Forward and backward add-signer share request code 402; only addSignType
                    // tells the two apart.
                    addSignType = "1";
                    Intent addIntent = new Intent(context, ScheduleReminderActivity.class);
                    addIntent.putStringArrayListExtra("selectInfo", new ArrayList<String>());
                    addIntent.putStringArrayListExtra("selectInfoName", new ArrayList<String>());
                    addIntent.putExtra("flag", "caseCompile");
                    ((Activity)context).startActivityForResult(addIntent, 402);

                }
            }).addMenu("向后加签", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    compileDialog.cancel();
                    addSignType = "2";
                    Intent addIntent = new Intent(context, ScheduleReminderActivity.class);
                    addIntent.putStringArrayListExtra("selectInfo", new ArrayList<String>());
                    addIntent.putStringArrayListExtra("selectInfoName", new ArrayList<String>());
                    addIntent.putExtra("flag", "caseCompile");
                    ((Activity)context).startActivityForResult(addIntent, 402);

                }
            });
            // With setCanCancel(false) the menu closes only through its items or the cancel
            // button.
            builder.setCanCancel(false);
            builder.setShadow(true);
            builder.setCancelText("取消");
            builder.setCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    compileDialog.cancel();
                }
            });
            compileDialog = builder.create();
        }
        compileDialog.show();
    }

    /**
     * Builds a new two-choice dialog on each call; the menu item is the "or-sign" option and the
     * cancel button, labelled as countersign, is the second choice.
     */
    public void showOrAddDialog(int i) {
        ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(this);
        builder.addMenu("或签(一名成员同意即可)", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both choices only close the dialog here.
                orAddDialog.cancel();
            }
        });

        builder.setCanCancel(false);
        builder.setShadow(true);
        builder.setCancelText("会签(需所有成员同意)");
        builder.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orAddDialog.cancel();

            }
        });
        orAddDialog = builder.create();
        orAddDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 101 (resubmit) with RESULT_OK closes this screen; other request codes rely
        // on the reload in onResume.
        if(requestCode==101&&resultCode == RESULT_OK){
            finish();
        }
    }

}
