package io.dcloud.lvbao.function.compile;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ScheduleReminderActivity;
import io.dcloud.lvbao.function.adapter.file.FileListAdapter;
import io.dcloud.lvbao.function.entity.obj.AppointmentRecordBean;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.SysInfoBean;
import io.dcloud.lvbao.function.entity.res.CompileDesRes;
import io.dcloud.lvbao.function.law.adapter.AddLawWorkMemberAdapter;
import io.dcloud.lvbao.function.law.entity.req.CaseFileCheckReq;
import io.dcloud.lvbao.function.law.entity.res.CompanyTeamRes;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.GridViewInScrollView;
import io.dcloud.lvbao.view.MyListView;
import java.util.ArrayList;
import java.util.List;

public class CompileDesActivity extends BaseActivity {
    @BindView(R.id.et_compileinfo)
    EditText etCompileinfo;
    @BindView(R.id.gridview_lawwork)
    GridViewInScrollView gridviewLawwork;
    @BindView(R.id.img_meet)
    ImageView imgMeet;
    @BindView(R.id.layout_file)
    LinearLayout layoutFile;
    @BindView(R.id.layout_meet_img)
    LinearLayout layoutMeetImg;
    @BindView(R.id.layout_meetroom_remark)
    LinearLayout layoutMeetroomRemark;
    @BindView(R.id.lv_file)
    MyListView lvFile;
    @BindView(R.id.tv_apply_company)
    TextView tvApplyCompany;
    @BindView(R.id.tv_apply_user)
    TextView tvApplyUser;
    @BindView(R.id.tv_endtime)
    TextView tvEndtime;
    @BindView(R.id.tv_join_count)
    TextView tvJoinCount;
    @BindView(R.id.tv_meet_address)
    TextView tvMeetAddress;
    @BindView(R.id.tv_meet_name)
    TextView tvMeetName;
    @BindView(R.id.tv_meet_officesupplies)
    TextView tvMeetOfficesupplies;
    @BindView(R.id.tv_meet_person)
    TextView tvMeetPerson;
    @BindView(R.id.tv_meetroom_content)
    TextView tvMeetroomContent;
    @BindView(R.id.tv_meetroom_remark)
    TextView tvMeetroomRemark;
    @BindView(R.id.tv_meettime_count)
    TextView tvMeettimeCount;
    @BindView(R.id.tv_starttime)
    TextView tvStarttime;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    String flowApprovalId = null;
    CompileDesRes.InfoBean desInfo = null;
    List<FileListBean> fileInfoList = new ArrayList<>();
    boolean canToOther = true;
    boolean haveAllMoney = true;
    boolean haveTicketType = false;
    boolean showLawyerAllocation = false;
    boolean regenerateFinance = false;
    boolean showTicketCategory = true;

    ButtomMuneDialog compileDialog = null;
    ButtomMuneDialog confirmCostInvoiceDialog = null;
    /**
     * "1" means forward 加签 and "2" means backward. compileDialog sets it before each 402 request.
     */
    String addSignType = "1";
    AppointmentRecordBean meetingAppointmentRecord = null;
    CompanyTeamRes checkFileChapterRes = null;

    List<SysInfoBean> expensesList = new ArrayList<>();



    private void setMeetUI() {
        if (meetingAppointmentRecord == null) {
            return;
        }
        // Fresh lists and adapters are made on every call. The adapter holds these same lists, so
        // they are cleared and refilled below before setDataList is called.
        ArrayList<String> personIds = new ArrayList<String>();
        ArrayList<String> personNames = new ArrayList<String>();
        final AddLawWorkMemberAdapter addMemberAdapter = new AddLawWorkMemberAdapter(personIds, personNames, CompileDesActivity.this);
        gridviewLawwork.setAdapter(addMemberAdapter);

        final FileListAdapter fileListAdapter = new FileListAdapter(CompileDesActivity.this, 1, fileInfoList, false);
        lvFile.setAdapter(fileListAdapter);

        if (meetingAppointmentRecord != null) {
            // The record's approval id becomes the businessId sent with 讨论.
            flowApprovalId = meetingAppointmentRecord.getFlowApprovalId();

            tvMeetName.setText(meetingAppointmentRecord.getMeetingName());
            tvMeetPerson.setText(meetingAppointmentRecord.getCapacity() + "人");
            tvMeetAddress.setText(meetingAppointmentRecord.getMeetingAddress());
            tvMeetOfficesupplies.setText(meetingAppointmentRecord.getFacilitiesName());
            //图片
            layoutMeetImg.setVisibility(View.GONE);
            if (!StringUtil.isEmpty(meetingAppointmentRecord.getPhoto())) {
                layoutMeetImg.setVisibility(View.VISIBLE);
                Glide.with(CompileDesActivity.this).load(meetingAppointmentRecord.getPhoto()).error(R.drawable.img_imgphoto).transform(new RoundedCorners(10)).into(imgMeet);
            }

            Log.i("tljMeetingTheme", "MeetingTheme: " + meetingAppointmentRecord.getMeetingTheme());
            tvMeetroomContent.setText(meetingAppointmentRecord.getMeetingTheme());
            // The start time is reformatted through DateUtil with mode 2, while the end hour is
            // shown as received. Either one falls back to "--" when empty.
            tvStarttime.setText(!StringUtil.isEmpty(meetingAppointmentRecord.getAppointStartTime()) ? DateUtil.strTimeToTime(meetingAppointmentRecord.getAppointStartTime(), 2) : "--");
            tvEndtime.setText(!StringUtil.isEmpty(meetingAppointmentRecord.getMeetingAppointEndHour()) ? meetingAppointmentRecord.getMeetingAppointEndHour() : "--");
            Integer validHour = meetingAppointmentRecord.getValidHour();
            Integer validMinute = meetingAppointmentRecord.getValidMinute();
            // A null or non-positive part adds nothing. When both parts are missing, the duration
            // label is empty.
            String validHourStr = (validHour != null && validHour > 0) ? StringUtil.removeLastZero(validHour + "") + "小时" : "";
            String validMinuteStr = (validMinute != null && validMinute > 0) ? StringUtil.removeLastZero(validMinute + "") + "分钟" : "";
            tvMeettimeCount.setText(validHourStr + validMinuteStr);
            tvApplyUser.setText(meetingAppointmentRecord.getCustomerName());
            tvApplyCompany.setText(meetingAppointmentRecord.getAssignTeamName());
            tvJoinCount.setText(meetingAppointmentRecord.getVisitCount());

            personIds.clear();
            personNames.clear();
            if (!StringUtil.isEmpty(meetingAppointmentRecord.getMeetingUserList())) {
                for (int i = 0; i < meetingAppointmentRecord.getMeetingUserList().size(); i++) {
                    personIds.add(meetingAppointmentRecord.getMeetingUserList().get(i).getUserId());
                    personNames.add(meetingAppointmentRecord.getMeetingUserList().get(i).getUserName());
                }
            }
            addMemberAdapter.setDataList(personIds, personNames, "notAdd");//设置数据

            // Both optional sections are hidden first and shown again only when there is content,
            // so calling this again with empty data hides stale sections.
            layoutMeetroomRemark.setVisibility(View.GONE);
            layoutFile.setVisibility(View.GONE);
            //备注
            if (!StringUtil.isEmpty(meetingAppointmentRecord.getRemark())) {
                tvMeetroomRemark.setText(meetingAppointmentRecord.getRemark());
                layoutMeetroomRemark.setVisibility(View.VISIBLE);
            }
            //附件
            if (!StringUtil.isEmpty(desInfo.getFileList())) {
                layoutFile.setVisibility(View.VISIBLE);
                fileInfoList = desInfo.getFileList();
                fileListAdapter.notifyData(fileInfoList);
            }
        }
    }

    public List<FileListBean> setFileData(String id) {
        // Returns a new list holding only the entries whose caseId equals id. An empty id gives an
        // empty list, and entries with an empty caseId never match.
        List<FileListBean> fileList = new ArrayList<>();
        if (!StringUtil.isEmpty(id)) {
            for (int i = 0; i < fileInfoList.size(); i++) {
                if (!StringUtil.isEmpty(fileInfoList.get(i).getCaseId()) && fileInfoList.get(i).getCaseId().equals(id)) {
                    fileList.add(fileInfoList.get(i));
                }
            }
        }
        return fileList;
    }

    String compileCompanyString = null;
    boolean haveAccountInfoFlag = true;

    public void expensesSet() {
        // A flag only moves away from its default here and is never reset. Running this again with
        // a changed list cannot undo an earlier setting. Each entry matches at most one key, and
        // when key "1" appears more than once, the last non-empty value wins.
        if (!StringUtil.isEmpty(expensesList)) {
            for (int i = 0; i < expensesList.size(); i++) {
                if (expensesList.get(i).getKey().equals("1") && !StringUtil.isEmpty(expensesList.get(i).getValue())) {
                    //办案单位
                    compileCompanyString = expensesList.get(i).getValue();
                } else if (expensesList.get(i).getKey().equals("2") && !StringUtil.isEmpty(expensesList.get(i).getValue()) && !expensesList.get(i).getValue().equals("1")) {
                    //收费消息
                    haveAccountInfoFlag = false;
                } else if (expensesList.get(i).getKey().equals("15") && !StringUtil.isEmpty(expensesList.get(i).getValue()) && expensesList.get(i).getValue().equals("1")) {
                    //合计金额
                    haveAllMoney = false;
                } else if (expensesList.get(i).getKey().equals("17") && !StringUtil.isEmpty(expensesList.get(i).getValue()) && expensesList.get(i).getValue().equals("1")) {
                    //选择票种类型
                    haveTicketType = true;
                } else if (expensesList.get(i).getKey().equals("20") && !StringUtil.isEmpty(expensesList.get(i).getValue()) && expensesList.get(i).getValue().equals("1")) {
                    //显示律师分配金额
                    showLawyerAllocation = true;
                } else if (expensesList.get(i).getKey().equals("23") && !StringUtil.isEmpty(expensesList.get(i).getValue()) && expensesList.get(i).getValue().equals("1")) {
                    //重新生成财务凭证
                    regenerateFinance = true;
                } else if (expensesList.get(i).getKey().equals("25") && !StringUtil.isEmpty(expensesList.get(i).getValue()) && expensesList.get(i).getValue().equals("1")) {
                    //隐藏cpms票种类别
                    showTicketCategory = false;
                }
            }
        }
    }

    /**
     * 显示和隐藏布局
     */
    public void setHideOrShowView(String content, View showView, TextView tvContent) {
        // On empty content only the container is hidden. tvContent keeps whatever text it had
        // before.
        if (!StringUtil.isEmpty(content)) {
            tvContent.setText(content);
            showView.setVisibility(View.VISIBLE);
        } else {
            showView.setVisibility(View.GONE);
        }
    }


    /**
     * 审批事项处理
     */
    public void compileDialog() {
        // The dialog is built once and then reused, so canToOther is read only on the first call.
        // Changing it afterwards does not add or remove the 转审 and 向前加签 entries.
        if (compileDialog == null) {
            ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(CompileDesActivity.this);
            builder.addMenu("讨论", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    compileDialog.cancel();
                    startActivityForResult(new Intent(CompileDesActivity.this, CompileReplyActivity.class).putExtra("pageFrom", "compileDes").putExtra("businessId", flowApprovalId).putExtra("type", 1), 141);
                }
            });
            if (canToOther) {
                builder.addMenu("转审", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        compileDialog.cancel();
                        // 转审 uses its own request code 401, separate from the 402 used by 加签.
                        Intent intent = new Intent(context, ScheduleReminderActivity.class);
                        intent.putStringArrayListExtra("selectInfo", new ArrayList<String>());
                        intent.putStringArrayListExtra("selectInfoName", new ArrayList<String>());
                        intent.putExtra("flag", "caseCompile");
                        ((Activity) context).startActivityForResult(intent, 401);
                    }
                }).addMenu("向前加签", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        compileDialog.cancel();
                        // Both 加签 entries use request code 402. addSignType ("1" forward, "2"
                        // backward) is the only thing that tells them apart when the result comes
                        // back, so it must be set before the picker opens.
                        addSignType = "1";
                        Intent intent = new Intent(context, ScheduleReminderActivity.class);
                        intent.putStringArrayListExtra("selectInfo", new ArrayList<String>());
                        intent.putStringArrayListExtra("selectInfoName", new ArrayList<String>());
                        intent.putExtra("flag", "caseCompile");
                        ((Activity) context).startActivityForResult(intent, 402);
                    }
                });
            }
            builder.addMenu("向后加签", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    compileDialog.cancel();
                    addSignType = "2";
                    Intent intent = new Intent(context, ScheduleReminderActivity.class);
                    intent.putStringArrayListExtra("selectInfo", new ArrayList<String>());
                    intent.putStringArrayListExtra("selectInfoName", new ArrayList<String>());
                    intent.putExtra("flag", "caseCompile");
                    ((Activity) context).startActivityForResult(intent, 402);
                }
            });

            // With cancelling turned off, the menu entries and 取消 are the ways to close the
            // dialog, and each of them cancels it first.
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

    boolean fileChapterOpen = false;

    public void checkFileChapterOpen(int pass, String istaffId) {
        // An empty staff id returns before any request is sent, so applyDone(pass) never runs for
        // it.
        if (StringUtil.isEmpty(istaffId)) {
            return;
        }
        OkHttpUtils.postTime("sysConfig/checkFileChapterOpen", new CaseFileCheckReq(istaffId, false), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljcheckFileChapter", "jsonStr：" + jsonStr);
                Gson gson = new Gson();
                checkFileChapterRes = gson.fromJson(jsonStr, CompanyTeamRes.class);
            }

            @Override
            public void callBack() {
                // callBack reads the result that jsonAnalysis stored in checkFileChapterRes. Only
                // code 0 records fileChapterOpen and goes on to applyDone(pass). Any other code
                // only shows the server message.
                if (checkFileChapterRes == null) {
                    return;
                }
                if (checkFileChapterRes.getCode() == 0) {
                    fileChapterOpen = checkFileChapterRes.isFileChapterOpen();
                    applyDone(pass);
                } else {
                    ToastUtil.toastShortMessage(checkFileChapterRes.getMsg());
                }
            }

            // Network errors end here quietly, so applyDone is never reached.
            @Override
            public void httpError(String errorMessage) {

            }
        });
    }


    public void saveCostInvoice(int pass) { //待开成本票询问弹出框
        // A new dialog is built on every call. The listeners below cancel whichever one
        // confirmCostInvoiceDialog points to at click time.
        ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(CompileDesActivity.this);
        // The title warns that cost invoices left unchecked are rejected by default.
        builder.setTitle("是否需要重新生成财务凭证\n(未勾选的成本票将默认驳回)");
        builder.addMenu("是", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmCostInvoiceDialog.cancel();
                confirmCostInvoice(true, pass);
            }
        }).addMenu("否", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmCostInvoiceDialog.cancel();
                // Declining with pass 2 disables tvSure before submitting with status "3" and no
                // cost-invoice data, which blocks a second tap. Any other pass declines through
                // confirmCostInvoice(false, 0), so the original pass value is dropped.
                if (pass == 2) {
                    tvSure.setEnabled(false);
                    toCommitInfo(TextUtils.isEmpty(etCompileinfo.getText()) ? "" : etCompileinfo.getText().toString(), "3", false, null);
                } else {
                    confirmCostInvoice(false, 0);
                }
            }
        });
        builder.setCanCancel(false);
        builder.setShadow(true);
        builder.setCancelText("取消");
        builder.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmCostInvoiceDialog.cancel();
            }
        });
        confirmCostInvoiceDialog = builder.create();
        confirmCostInvoiceDialog.show();
    }


}
