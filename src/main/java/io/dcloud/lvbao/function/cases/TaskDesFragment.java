package io.dcloud.lvbao.function.cases;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomMessageBean;

import io.dcloud.lvbao.MineInputActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ScheduleReminderActivity;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.custom.VerifyAlertDialog;
import io.dcloud.lvbao.function.calendar.NewAddCalendarActivity;
import io.dcloud.lvbao.function.calendar.entity.CalendarTeamBean;
import io.dcloud.lvbao.function.cases.bean.CompleteUserBean;
import io.dcloud.lvbao.function.cases.bean.RepeatSetBean;
import io.dcloud.lvbao.function.entity.obj.ApprovalItem;
import io.dcloud.lvbao.function.entity.obj.CompileBean;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.TaskdelayBean;
import io.dcloud.lvbao.function.entity.req.CaseInfoReq;
import io.dcloud.lvbao.function.entity.req.DelayTaskReq;
import io.dcloud.lvbao.function.entity.res.AddTaskRes;
import io.dcloud.lvbao.function.entity.res.CasePartyRes;
import io.dcloud.lvbao.function.filebox.AddFileBoxActivity;
import io.dcloud.lvbao.function.law.NewCaseInfoActivity;
import io.dcloud.lvbao.function.law.adapter.FileListAdapter;
import io.dcloud.lvbao.function.law.adapter.LawWorkMemberAdapter;
import io.dcloud.lvbao.function.law.adapter.LawWorkProjectAdapter;
import io.dcloud.lvbao.function.law.adapter.TaskTeamListAdapter;
import io.dcloud.lvbao.function.law.addcase.ChooseCasePersonActivity;
import io.dcloud.lvbao.function.law.entity.CheckListBean;
import io.dcloud.lvbao.function.law.entity.req.LawWorkAddMemberReq;
import io.dcloud.lvbao.function.law.entity.req.LawWorkDesReq;
import io.dcloud.lvbao.function.law.entity.req.LawWorkInfoReq;
import io.dcloud.lvbao.function.law.entity.res.LawWorkDesRes;
import io.dcloud.lvbao.function.law.entity.res.LawWorkMemberRes;
import com.tencent.qcloud.tuikit.tuichat.util.AutoLinKTextViewUtil;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.TUIKitConstants;
import io.dcloud.lvbao.imutils.datepicker.CustomDatePicker;
import io.dcloud.lvbao.imutils.datepicker.DateFormatUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LBFileUtil;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.GridViewInScrollView;
import com.tencent.qcloud.tuikit.tuichat.util.LinkMovementClickMethod;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Detail page for one task. It loads the task on every resume and then its receivers. It derives
 * which actions the current user may take from status, creator, receivers and flags, and reports
 * the loaded state to the host through UpdateRightClick.
 */
public class TaskDesFragment extends Fragment {
    @BindView(R.id.tv_task_tag)
    TextView tvTaskTag;
    @BindView(R.id.tv_task_setdes)
    TextView tvTaskSetdes;
    @BindView(R.id.img_notwork)
    ImageView imgNotwork;
    BaseResult result = null;
    String pageFlag = "";
    String caseStatus = "";
    String caseId = "";
    String caseType = "";
    String titleName = "";
    String caseClass = "";//1-->诉讼，2-->非诉讼
    String status = "";
    String taskDetailId = "";
    String flowTaskId = "";
    boolean approvalFlag = false;
    boolean suspendFlag = false;
    String fromUserName = null;
    LawWorkDesRes lawWorkDesRes = null;
    boolean canFinish = false;
    String content = null;
    int projectCheck = 0;
    LawWorkMemberAdapter memberAdapter = null;
    List<CompleteUserBean> listMember = new ArrayList<>();
    ArrayList<String> listMemberId = new ArrayList<>();
    ArrayList<String> listMemberName = new ArrayList<>();
    FileListAdapter fileListAdapter = null;
    List<FileListBean> fileList = new ArrayList<>();
    FileListAdapter templateFileListAdapter = null;
    List<FileListBean> templateFileList = new ArrayList<>();
    LawWorkProjectAdapter projectAdapter = null;
    List<CheckListBean> projectList = new ArrayList<>();
    List<CheckListBean> saveBatchList = new ArrayList<>();
    List<LawWorkInfoReq.ApprovalDtoBean.ItemListBean> itemList = new ArrayList<>();
    LawWorkInfoReq.ApprovalDtoBean.ItemListBean itemListBean = null;
    BaseResult baseResult = null;
    LawWorkMemberRes lawWorkMemberRes = null;
    int projectListSize = 0;
    String fromUser = "";
    List<String> completeUser = new ArrayList<>();
    boolean concurrentFlag = false;
    boolean isCompleteUser = false;//是否是接收人
    boolean acceptFlag = false;
    //文件下载目录
    private String download = "";
    /**
     * 审批的信息
     */
    String flowApprovalId = "";//审批id
    String approvalStatus = "";//审批状态
    String applyUser = "";//申请人
    String businessId = "";//业务id
    String flowItemId = "";//审批流节点id（用户角色节点id）
    String type = "";//审批类型
    boolean readOnlyFlag = false;//true-->只读
    boolean isHaveEndTime = false;
    List<TaskdelayBean> delayList = new ArrayList<>();
    boolean addDelayFlag = true;//true--》没有申请延期过。false-->已经申请了延期
    CasePartyRes casePartyRes = null;
    List<CustomerObj> listLawyer = new ArrayList<>();
    String planEndTime = "";
    String afterTime = "";
    String pageTab = "";
    ButtomMuneDialog dialogFile = null;
    /**
     * Tells deleteFile which list the open file menu belongs to.
     */
    int fileFlag = 1;//1-->任务附件,2-->模板文件
    int postion = 0;//标准附件位置
    int templatePos = 0;//模板附件位置
    ArrayList<String> dicKeyLawyerList = new ArrayList<>();//已选择
    ArrayList<String> dicKeyLawyerValueList = new ArrayList<>();
    String lawyerId = "";
    String lawyerName = "";
    CustomerObj lawyerBean = null;
    CustomDatePicker mTimerPicker = null;
    AddTaskRes addTaskRes = null;
    boolean holidaysExcept = false;
    boolean isRepeat = false;
    String repeatType = "0";
    String intervalDays = "";
    String noRepeatType = "";
    String repeatCount = "";
    String repeatDeadline = "";
    VerifyAlertDialog editAlertDialog = null;
    BaseResult baseRes = null;
    TaskTeamListAdapter teamListAdapter = null;
    List<CalendarTeamBean> teamList = new ArrayList<>();
    LawWorkMemberAdapter copyMemberAdapter = null;
    List<CompleteUserBean> copyListMember = new ArrayList<>();
    List<String> ccUserIdList = new ArrayList<>();
    CustomMessageBean customMessageBean = null;
    @BindView(R.id.img_closefloat)
    ImageView imgClosefloat;
    @BindView(R.id.layout_addtaskdelay)
    LinearLayout layoutAddtaskdelay;
    @BindView(R.id.tv_task_endtime)
    TextView tvTaskEndtime;
    @BindView(R.id.tv_delay_time)
    TextView tvDelayTime;
    @BindView(R.id.layout_delay_time)
    LinearLayout layoutDelayTime;
    @BindView(R.id.tv_choose_delayday)
    TextView tvChooseDelayday;
    @BindView(R.id.et_delayreason)
    EditText etDelayreason;
    @BindView(R.id.tv_choose_compilemember)
    TextView tvChooseCompilemember;
    @BindView(R.id.btn_sure_taskdelay)
    Button btnSureTaskdelay;
    @BindView(R.id.img_choose_delayday)
    ImageView imgChooseDelayday;
    @BindView(R.id.layout_address)
    LinearLayout layoutAddress;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    //层级结构
    @BindView(R.id.layout_childproject)
    LinearLayout layoutChildproject;
    @BindView(R.id.layout_task_des)
    LinearLayout layoutTaskDes;
    @BindView(R.id.layout_notice)
    LinearLayout layoutNotice;
    @BindView(R.id.layout_push_time)
    LinearLayout layoutPushTime;


    @BindView(R.id.tv_urging)
    TextView tvUrging;
    @BindView(R.id.tv_refuse)
    TextView tvRefuse;
    @BindView(R.id.tv_accept)
    TextView tvAccept;
    @BindView(R.id.tv_priority)
    TextView tvPriority;
    @BindView(R.id.layout_finish_orcompile)
    LinearLayout layoutFinishOrcompile;
    @BindView(R.id.layout_cancel)
    LinearLayout layoutCancel;
    @BindView(R.id.layout_cancompile)
    LinearLayout layoutCancompile;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.layout_content)
    LinearLayout layoutContent;
    @BindView(R.id.tv_taskdelete)
    TextView tvTaskdelete;
    @BindView(R.id.layout_task_tag)
    LinearLayout layoutTaskTag;
    @BindView(R.id.layout_task_desandtag_view)
    LinearLayout layoutTaskDesandtagView;
    @BindView(R.id.line_task_tag)
    View lineTaskTag;
    @BindView(R.id.layout_repeat_view)
    LinearLayout layoutRepeatView;
    @BindView(R.id.layout_stop_task)
    LinearLayout layoutStopTask;
    @BindView(R.id.tv_restart)
    TextView tvRestart;
    @BindView(R.id.layout_restart)
    LinearLayout layoutRestart;
    @BindView(R.id.layout_repeat)
    LinearLayout layoutRepeat;
    @BindView(R.id.tv_choose_repeat)
    TextView tvChooseRepeat;
    @BindView(R.id.tv_repeat_numordaydes)
    TextView tvRepeatNumordaydes;
    @BindView(R.id.tv_repeat_numorday)
    TextView tvRepeatNumorday;
    @BindView(R.id.layout_notwork)
    LinearLayout layoutNotwork;
    @BindView(R.id.layout_cancelcompile)
    LinearLayout layoutCancelcompile;
    @BindView(R.id.layout_refuse_oraccept)
    LinearLayout layoutRefuseOraccept;
    @BindView(R.id.layout_return)
    LinearLayout layoutReturn;
    @BindView(R.id.layout_surecompile)
    LinearLayout layoutSurecompile;
    @BindView(R.id.et_compileinfo)
    EditText etCompileinfo;
    @BindView(R.id.layout_sure)
    LinearLayout layoutSure;
    @BindView(R.id.tv_needcompile_law)
    TextView tvNeedcompileLaw;
    @BindView(R.id.tv_finish_law)
    TextView tvFinishLaw;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.tv_cancel_point)
    TextView tvCancelPoint;
    @BindView(R.id.tv_start_task)
    TextView tvStartTask;


    @BindView(R.id.layout_copy_member)
    LinearLayout layoutCopyMember;

    @BindView(R.id.gridview_lawwork)
    GridViewInScrollView gridviewLawwork;
    @BindView(R.id.layout_switch_member)
    LinearLayout layoutSwitchMember;
    @BindView(R.id.tv_task_name)
    TextView tvTaskName;
    @BindView(R.id.tv_task_des)
    TextView tvTaskDes;
    @BindView(R.id.tv_choose_project)
    TextView tvChooseProject;
    @BindView(R.id.layout_choose_project)
    LinearLayout layoutChooseProject;
    @BindView(R.id.layout_file)
    LinearLayout layoutFile;
    @BindView(R.id.lv_lawwork_file)
    MyListView lvLawworkFile;
    @BindView(R.id.lv_template_file)
    MyListView lvTemplateFile;
    @BindView(R.id.layout_template_file)
    LinearLayout layoutTemplateFile;
    @BindView(R.id.lv_lawwork_project)
    MyListView lvLawworkProject;
    @BindView(R.id.tv_lawwork_addp)
    TextView tvLawworkAddp;

    protected static final int CAPTURE = 1;
    protected static final int SEND_FILE = 5;
    @BindView(R.id.tv_task_starttime)
    TextView tvTaskStarttime;
    @BindView(R.id.tv_choose_case)
    TextView tvChooseCase;
    @BindView(R.id.layout_choose_case)
    LinearLayout layoutChooseCase;
    @BindView(R.id.layout_caseinfo)
    LinearLayout layoutCaseinfo;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_create_user)
    TextView tvCreateUser;
    @BindView(R.id.tv_line_project)
    TextView tvLineProject;
    @BindView(R.id.layout_starttime)
    LinearLayout layoutStarttime;
    @BindView(R.id.layout_endtime)
    LinearLayout layoutEndtime;
    @BindView(R.id.layout_timeview)
    LinearLayout layoutTimeview;
    @BindView(R.id.lv_bundle_team)
    MyListView lvBundleTeam;
    @BindView(R.id.layout_bundle_team)
    LinearLayout layoutBundleTeam;
    @BindView(R.id.gridview_copy)
    GridViewInScrollView gridviewCopy;

    View mBaseView = null;//缓存Fragment view
    //1-->文件下载完成，2-->下载中
    public Handler handlerLoad = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                setLoadView(2, null);
            } else if (msg.what == 2) {
                setLoadView(1, "文件下载中...");
            }
        }
    };
    UpdateRightClick updateRightClick = null;
    Loading viewLoad;

    /**
     * The host side of this page. taskRightClick delivers the loaded task state. refreshData(0, 0,
     * id) is called after operations that finish this page's work: refuse, approve, cancel or
     * notice, delete and finish.
     */
    public interface UpdateRightClick {
        void taskRightClick(String status, String fromUser, List<String> completeUser,
                            boolean acceptFlag,
                            boolean approvalFlag,
                            boolean concurrentFlag,
                            boolean canFinish, String taskDetailId, String caseId, String caseClass,
                            LawWorkDesRes lawWorkDesRes);
        void refreshData(int toDoClass, int type, String id);
    }

    public TaskDesFragment(Loading viewLoad) {
        this.viewLoad = viewLoad;
    }

    /**
     * These values are used only until the first detail load. getLawDes then overwrites status,
     * fromUser and flowTaskId, and setViewData overwrites caseId and caseClass.
     */
    public TaskDesFragment(Loading viewLoad, String pageFlag, String caseId, String caseClass, String flowTaskId, String taskDetailId, String status, String fromUser) {
        this.viewLoad = viewLoad;
        this.pageFlag = pageFlag;
        this.caseId = caseId;
        this.flowTaskId = flowTaskId;
        this.taskDetailId = taskDetailId;
        this.status = status;
        this.fromUser = fromUser;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are bound before initView, which reads the bound fields. The download path is set
        // before any file menu can start a download.
        mBaseView = inflater.inflate(R.layout.layout_casetask_des, container, false);
        ButterKnife.bind(this, mBaseView);
        download = TUIKitConstants.getSavePath(getContext());
        initView();
        return mBaseView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * Every adapter is created with the current status and readOnlyFlag. Read-only mode passes
     * "003" to both file adapters instead of status. The check-item adapter gets 0 when status is
     * "1" or "3" and the page is not read-only; any other case, including an empty status, gets 1.
     */
    public void initView() {
        // The edit/approve controls appear only for pageFlag "compileTask" with pageTab "1". The
        // cancel-only layout needs pageTab "3" and approvalStatus that is non-empty and not "2" or
        // "3".
        if (!StringUtil.isEmpty(pageFlag) && pageFlag.equals("compileTask") && !StringUtil.isEmpty(pageTab) && pageTab.equals("1")) {
            layoutCancompile.setVisibility(View.VISIBLE);
            layoutSurecompile.setVisibility(View.VISIBLE);
            etCompileinfo.setVisibility(View.VISIBLE);
            layoutCancelcompile.setVisibility(View.GONE);
        } else if (!StringUtil.isEmpty(pageFlag) && pageFlag.equals("compileTask") && !StringUtil.isEmpty(approvalStatus) && !approvalStatus.equals("2")
                && !approvalStatus.equals("3") && !StringUtil.isEmpty(pageTab) && pageTab.equals("3")) {//已审核只显示撤销按钮
            layoutCancompile.setVisibility(View.VISIBLE);
            layoutSurecompile.setVisibility(View.GONE);
            etCompileinfo.setVisibility(View.GONE);
            layoutCancelcompile.setVisibility(View.VISIBLE);
        }
        memberAdapter = new LawWorkMemberAdapter(listMember, getActivity(), true);
        gridviewLawwork.setAdapter(memberAdapter);
        fileListAdapter = new FileListAdapter(getActivity(), 1, fileList, readOnlyFlag ? "003" : status);
        lvLawworkFile.setAdapter(fileListAdapter);
        templateFileListAdapter = new FileListAdapter(getActivity(), 1, templateFileList, !readOnlyFlag ? status : "003");
        lvTemplateFile.setAdapter(templateFileListAdapter);
        projectAdapter = new LawWorkProjectAdapter(getActivity(), readOnlyFlag ? 1 : StringUtil.isEmpty(status) ? 1 : status.equals("1") || status.equals("3") ? 0 : 1, projectList);
        lvLawworkProject.setAdapter(projectAdapter);
        teamListAdapter = new TaskTeamListAdapter(getActivity(), 1, teamList);
        lvBundleTeam.setAdapter(teamListAdapter);
        copyMemberAdapter = new LawWorkMemberAdapter(copyListMember, getActivity(), true);
        gridviewCopy.setAdapter(copyMemberAdapter);

        projectAdapter.setOnSelectChangeListener(new LawWorkProjectAdapter.OnSelectChangeListener() {
            @Override
            public void OnSelect(View v, int pos, CheckListBean bean, int line, int column, String id) {
                // Toggling a check item is allowed only when canFinish is true and readOnlyFlag is
                // false. The current user must also be the creator or appear in completeUser, and
                // status must be "1" or "3". Any other case returns without a request.
                Log.i("tljreadOnlyFlag", readOnlyFlag + "---222readOnlyFlag:" + lawWorkDesRes.getTaskDetailSet().getCheckList().get(pos).getStatus());
                if (!canFinish || readOnlyFlag || (!H5Util.getCurUserId().equals(fromUser) && (StringUtil.isEmpty(completeUser) ||
                        (!StringUtil.isEmpty(completeUser) && !completeUser.contains(H5Util.getCurUserId()))))
                        || (!status.equals("1") && !status.equals("3"))) {
                    return;
                }
                // A non-empty status other than "1" (for example "2") becomes "1". An empty status
                // or "1" becomes "2". projectCheck counts "2" as checked.
                if (!StringUtil.isEmpty(lawWorkDesRes.getTaskDetailSet().getCheckList().get(pos).getStatus()) && !lawWorkDesRes.getTaskDetailSet().getCheckList().get(pos).getStatus().equals("1")) {
                    updateProject(pos, "1", id);
                } else {
                    updateProject(pos, "2", id);
                }
            }

            @Override
            public void OnSelectDelect(View v, int pos, CheckListBean bean, String id) {
            }
        });

        memberAdapter.setOnAddOrDeleteListener(new LawWorkMemberAdapter.OnAddOrDeleteListener() {
            @Override
            public void onDeleteMember(View v, int postion, String id) {
                deleteMember(postion, id);
            }

            @Override
            public void onAddMember() {
                // The current members are passed along as already selected. The choice returns
                // through request code 3 in onActivityResult.
                Intent intent = new Intent(getActivity(), ScheduleReminderActivity.class);
                intent.putStringArrayListExtra("selectInfo", listMemberId);
                intent.putStringArrayListExtra("selectInfoName", listMemberName);
                intent.putExtra("flag", "taskAppoint");
                intent.putExtra("isDelete", false);
                startActivityForResult(intent, 3);
            }
        });
        fileListAdapter.setOnFileDoMoreListener(new FileListAdapter.OnFileDoMoreListener() {
            @Override
            public void doMoreListener(int position, FileListBean fileListBean) {
                // fileFlag and postion are set before the dialog opens because the local delete
                // path in deleteFile removes the item at this stored position.
                fileFlag = 1;
                postion = position;
                addDialogFile(1, fileListBean);
            }

            @Override
            public void onLongClick(int position, String url, String type, String name, String ids, String path, String typeName, String fileId, boolean readOnlyFlag, String fileType, String fileSize) {
            }

            @Override
            public void onSelectFileType(View view, int position, String flag, String type) {
            }
        });
        templateFileListAdapter.setOnFileDoMoreListener(new FileListAdapter.OnFileDoMoreListener() {
            @Override
            public void doMoreListener(int position, FileListBean fileListBean) {
                // templatePos plays the same role for the template list that postion plays for
                // task attachments.
                fileFlag = 2;
                templatePos = position;
                addDialogFile(2, fileListBean);
            }

            @Override
            public void onLongClick(int position, String url, String type, String name, String ids, String path, String typeName, String fileId, boolean readOnlyFlag, String fileType, String fileSize) {
            }

            @Override
            public void onSelectFileType(View view, int position, String flag, String type) {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The detail is reloaded on every resume, including returns from the edit, picker and
        // rename screens. For this reason most result handlers here do not refresh the detail
        // themselves.
        getLawDes();
    }

    @OnClick({R.id.tv_refuse, R.id.tv_accept, R.id.layout_caseinfo, R.id.layout_return, R.id.layout_sure, R.id.tv_urging,
            R.id.tv_choose_compilemember, R.id.tv_choose_delayday, R.id.img_choose_delayday, R.id.btn_sure_taskdelay,
            R.id.tv_finish, R.id.tv_lawwork_addp, R.id.tv_restart, R.id.layout_cancel, R.id.layout_notice, R.id.tv_stop_task, R.id.tv_start_task, R.id.img_closefloat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_closefloat:
                layoutAddtaskdelay.setVisibility(View.GONE);
                break;
            case R.id.layout_cancel:
                // Disabled to block repeated taps. toCommitCancel enables it again in its
                // callBack.
                layoutCancel.setEnabled(false);
                toCommitCancel(1);
                break;
            case R.id.layout_notice:
                layoutNotice.setEnabled(false);
                toCommitCancel(3);
                break;
            case R.id.tv_start_task:
                // Starting and restarting send the same request with status "1". On success,
                // toFinishLawWork rebuilds the adapters and reloads the detail.
                toFinishLawWork(new LawWorkInfoReq(taskDetailId, "1",
                        fromUser, titleName, approvalFlag, concurrentFlag, true));
                break;
            case R.id.tv_stop_task:
                // suspendFlag false means the task is resumed. The reload after success sets the
                // real flag from the server.
                suspendFlag = false;
                stopOrStartLawWork(false);
                break;
            case R.id.tv_restart:
                toFinishLawWork(new LawWorkInfoReq(taskDetailId, "1",
                        fromUser, titleName, approvalFlag, concurrentFlag, true));
                break;
            case R.id.tv_finish:
                new TUIKitDialog(getActivity())
                        .builder()
                        .setCancelable(true)
                        .setCancelOutside(true)
                        .setTitle(approvalFlag ? "您确定结束该待办，并提交给" + fromUserName + "审批吗？" : "您确定结束该待办吗？")
                        .setDialogWidth(0.75f)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The confirm action goes ahead only when isFastDoubleClick
                                // returns true. The same check guards every confirm and menu
                                // action in this class.
                                if (ButtonUtils.isFastDoubleClick()) {
                                    // Status "4" finishes the task. Any status other than "1"
                                    // makes toFinishLawWork hand the refresh to the host.
                                    toFinishLawWork(new LawWorkInfoReq(taskDetailId, "4", fromUser, titleName, approvalFlag, concurrentFlag, true));
                                }
                            }
                        })
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        })
                        .show();
                break;
            case R.id.tv_urging:
                toUrging(taskDetailId);
                break;
            case R.id.btn_sure_taskdelay:
                // A delay date and an approver are both required before the request is built. The
                // approver is sent as a single-id list.
                if (TextUtils.isEmpty(tvChooseDelayday.getText())) {
                    ToastUtil.toastShortMessage("请选择延期日期");
                    return;
                } else if (StringUtil.isEmpty(lawyerId)) {
                    ToastUtil.toastShortMessage("请选择审批人");
                    return;
                }
                layoutAddtaskdelay.setVisibility(View.GONE);
                List<String> complete = new ArrayList<>();
                complete.add(lawyerId);
                saveDelayTask(new ApprovalItem(flowApprovalId, flowItemId, 1, complete));
                break;
            case R.id.tv_choose_delayday:
            case R.id.img_choose_delayday:
                Log.i("tljafterTime", "afterTime:" + afterTime);
                // The picker is rebuilt on each open so its callback compares against the current
                // afterTime.
                initTimerPicker();
                mTimerPicker.show(DateUtil.getDataTime());
                break;
            case R.id.tv_choose_compilemember:
                // Without a case there is no lawyer list to choose from, so the tap does nothing.
                if (StringUtil.isEmpty(caseId)) {
                    return;
                } else if (StringUtil.isEmpty(listLawyer)) {
                    ToastUtil.toastShortMessage("请先添加主办律师");
                    return;
                }
                // The selection comes back through request code 114 in onActivityResult.
                startActivityForResult(new Intent(getActivity(), ChooseCasePersonActivity.class)
                        .putExtra("dicKey", dicKeyLawyerList)
                        .putExtra("dicValue", dicKeyLawyerValueList)
                        .putExtra("listLawyer", (Serializable) listLawyer)
                        .putExtra("pageFrom", "delayTask"), 114);
                break;
            case R.id.tv_refuse:
                alertDialog();
                break;
            case R.id.tv_accept:
                updateTaskStatus("1", null);
                break;
            case R.id.layout_return:
                layoutReturn.setEnabled(false);
                // "2" sends the task back and "3" approves it. The buttons stay disabled until a
                // failed response enables them again.
                toCommitInfo(etCompileinfo.getText().toString(), "2");
                break;
            case R.id.layout_sure:
                layoutSure.setEnabled(false);
                toCommitInfo(etCompileinfo.getText().toString(), "3");
                break;
            case R.id.layout_caseinfo:
                toCaseDes();
                break;
            case R.id.tv_lawwork_addp://添加检查项
                // The input is limited to 200 characters. The result comes back through request
                // code 3101 and is saved by saveBatch.
                startActivityForResult(new Intent(getActivity(), MineInputActivity.class)
                        .putExtra("showTitle", true)
                        .putExtra("title", "添加检查项")
                        .putExtra("textValue", "")
                        .putExtra("showNum", true)
                        .putExtra("maxNum", 200)
                        .putExtra("pageFlag", "task")
                        .putExtra("inputType", 0), 3101);
                break;


        }
    }

    /**
     * Only the third input is shown. An empty reason is rejected with a toast and the dialog stays
     * open. A valid reason sends status "2", which refuses the task.
     */
    public void alertDialog() {
        editAlertDialog = new VerifyAlertDialog(getActivity()).builder();
        editAlertDialog.setTitle("提示");
        editAlertDialog.setDes("请输入拒绝理由");
        editAlertDialog.getInputOneLayout().setVisibility(View.GONE);
        editAlertDialog.getInputTwoLayout().setVisibility(View.GONE);
        editAlertDialog.getInputThreeLayout().setVisibility(View.VISIBLE);
        editAlertDialog.setInputThreeHi("请输入拒绝理由");
        editAlertDialog.setPosButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtil.isEmpty(editAlertDialog.getInputThree())) {
                    ToastUtil.toastLongMessage("请输入拒绝理由");
                    return;
                }
                editAlertDialog.dismiss();
                updateTaskStatus("2", editAlertDialog.getInputThree());
            }
        });
        editAlertDialog.setNegButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        editAlertDialog.setCancelable(false);
        editAlertDialog.show();
    }

    /**
     * 接收或拒绝任务
     */
    public void updateTaskStatus(String status, String reason) {
        viewLoad.setVisibility(View.VISIBLE);
        viewLoad.setText(null);
        OkHttpUtils.post("caseInfo/taskReceived/updateByParam",
                new CompileBean(H5Util.getCurUserId(), status, taskDetailId, fromUser, reason), new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        Log.d("tljres", "jsonAnalysis:" + jsonStr);
                        baseRes = new Gson().fromJson(jsonStr, BaseResult.class);
                    }

                    @Override
                    public void httpError(String error) {
                        viewLoad.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        viewLoad.setVisibility(View.GONE);
                        if (baseRes == null) {
                            return;
                        }
                        if (baseRes.getCode() == 0) {
                            ToastUtil.toastShortMessage("操作成功！");
                            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(
                                    new Intent("REFRESH_MSG_SYSTO_TASK")
                                            .putExtra("msgToCompile", customMessageBean)
                                            .putExtra("approvalStatus", approvalStatus)
                                            .putExtra("applyUser", fromUser)
                                            .putExtra("businessId", taskDetailId)
                                            .putExtra("flowApprovalId", flowApprovalId)
                                            .putExtra("flowItemId", flowItemId)
                                            .putExtra("type", "44")
                                            .putExtra("tab", "")
                                            .putExtra("approvalType", ""));
                            if (status.equals("1")) {
                                getLawDes();
                            } else {
                                if (updateRightClick != null) {
                                    updateRightClick.refreshData(0, 0, taskDetailId);
                                }
                            }
                        } else {
                            ToastUtil.toastShortMessage(baseRes.getMsg());
                        }
                    }
                });
    }

    /**
     * Requires lawWorkDesRes with a non-null task detail, which getLawDes checks before calling
     * this. Each section is hidden first and shown again only when the response has data for it,
     * so a reload does not leave sections from a previous load on screen.
     */
    public void setViewData() {
        caseId = lawWorkDesRes.getTaskDetailSet().getCaseId();
        caseClass = lawWorkDesRes.getTaskDetailSet().getCaseClass();
        //基本信息栏
        layoutCaseinfo.setVisibility(View.GONE);
        tvCreateUser.setText("创建人：" + lawWorkDesRes.getTaskDetailSet().getFromUserName());
        tvCreateTime.setText(DateUtil.strTimeToTime(lawWorkDesRes.getTaskDetailSet().getCreateTime(), 2));
        //状态标签：待接收、处理中等
        tvStatus.setVisibility(View.GONE);
        //优先级
        tvPriority.setVisibility(View.GONE);
        //任务标签
        layoutTaskTag.setVisibility(View.GONE);
        lineTaskTag.setVisibility(View.GONE);
        //描述
        layoutTaskDes.setVisibility(View.GONE);
        layoutTaskDesandtagView.setVisibility(View.GONE);
        //优先级
        if (!StringUtil.isEmpty(lawWorkDesRes.getTaskDetailSet().getPriority()) &&
                lawWorkDesRes.getTaskDetailSet().getPriority().equals("1")) {
            tvPriority.setVisibility(View.VISIBLE);
        }
        //任务状态
        if (!StringUtil.isEmpty(lawWorkDesRes.getTaskDetailSet().getStatus())) {
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setText(lawWorkDesRes.getTaskDetailSet().getStatusName());//待接收,审批中等
            if (lawWorkDesRes.getTaskDetailSet().getStatus().equals("0")) {//待接收
                tvStatus.setTextColor(getResources().getColor(R.color.colorB5B5B5));
                tvStatus.setBackgroundResource(R.drawable.bg_btnb5b5b5);
            } else if (lawWorkDesRes.getTaskDetailSet().getStatus().equals("1")) {//处理中
                tvStatus.setTextColor(getResources().getColor(R.color.color17908E));
                tvStatus.setBackgroundResource(R.drawable.bg_btn17908e);
            } else if (lawWorkDesRes.getTaskDetailSet().getStatus().equals("2")) {//待审批
                tvStatus.setTextColor(getResources().getColor(R.color.colorFF7C11));
                tvStatus.setBackgroundResource(R.drawable.bg_btnff7c11);
            } else if (lawWorkDesRes.getTaskDetailSet().getStatus().equals("3")) {//已拒绝
                tvStatus.setTextColor(getResources().getColor(R.color.colorE51D43));
                tvStatus.setBackgroundResource(R.drawable.bg_btnda361f);
            } else if (lawWorkDesRes.getTaskDetailSet().getStatus().equals("4") || lawWorkDesRes.getTaskDetailSet().getStatus().equals("5")) {//已完成，已通过
                tvStatus.setTextColor(getResources().getColor(R.color.color17908E));
                tvStatus.setBackgroundResource(R.drawable.bg_btn17908e);
            }
        }
        //任务标签
        if (!StringUtil.isEmpty(lawWorkDesRes.getTaskDetailSet().getTaskTag()) &&
                !StringUtil.isEmpty(lawWorkDesRes.getTaskDetailSet().getTaskTagName())) {
            tvTaskTag.setText(lawWorkDesRes.getTaskDetailSet().getTaskTagName());
            layoutTaskTag.setVisibility(View.VISIBLE);
            lineTaskTag.setVisibility(View.VISIBLE);
            layoutTaskDesandtagView.setVisibility(View.VISIBLE);
        }
        // The case row is shown only for a non-empty pageFlag other than "chileTask", and only
        // when the task has a caseId.
        if (!StringUtil.isEmpty(pageFlag) && !pageFlag.equals("chileTask")) {//子任务不显示案件信息
            if (!StringUtil.isEmpty(caseId)) {
                layoutCaseinfo.setVisibility(View.VISIBLE);
                caseStatus = lawWorkDesRes.getTaskDetailSet().getCaseStatus();
                if (!StringUtil.isEmpty(caseClass) && caseClass.equals("1")) {//1-->诉讼，2-->非诉讼
                    tvChooseCase.setText(lawWorkDesRes.getTaskDetailSet().getCaseNo() + (StringUtil.isEmpty(lawWorkDesRes.getTaskDetailSet().getCaseReason()) ? "" :
                            "--" + lawWorkDesRes.getTaskDetailSet().getCaseReason()) + " " + lawWorkDesRes.getTaskDetailSet().getParty() +
                            " VS " + lawWorkDesRes.getTaskDetailSet().getOppositeParty());
                } else if (!StringUtil.isEmpty(caseClass) && caseClass.equals("2")) {
                    tvChooseCase.setText(lawWorkDesRes.getTaskDetailSet().getCaseNo() + (StringUtil.isEmpty(lawWorkDesRes.getTaskDetailSet().getCaseReason()) ? "" :
                            "--" + lawWorkDesRes.getTaskDetailSet().getCaseReason()) + " " + lawWorkDesRes.getTaskDetailSet().getPrincipal());
                } else {
                    tvChooseCase.setText(lawWorkDesRes.getTaskDetailSet().getCaseNo() + " " + lawWorkDesRes.getTaskDetailSet().getPrincipal());
                }
                layoutChooseProject.setVisibility(View.GONE);
                tvLineProject.setVisibility(View.GONE);
                if (!StringUtil.isEmpty(lawWorkDesRes.getTaskDetailSet().getFlowTaskName())) {
                    layoutChooseProject.setVisibility(View.VISIBLE);
                    tvLineProject.setVisibility(View.VISIBLE);
                    tvChooseProject.setText(lawWorkDesRes.getTaskDetailSet().getFlowTaskName());
                }
            }
        }
        //任务
        tvTaskName.setText(titleName);
        //描述
        if (!StringUtil.isEmpty(lawWorkDesRes.getTaskDetailSet().getTaskDescribe())) {
            content = lawWorkDesRes.getTaskDetailSet().getTaskDescribe();
            tvTaskDes.setText(content);
            AutoLinKTextViewUtil.getInstance().interceptHyperLink(true, content, tvTaskDes);
            tvTaskDes.setMovementMethod(LinkMovementClickMethod.getInstance());
            layoutTaskDes.setVisibility(View.VISIBLE);
            layoutTaskDesandtagView.setVisibility(View.VISIBLE);
        }
        tvTaskSetdes.setVisibility(View.GONE);
        // The flags build a suffix such as "(需要回执/多人完成)" when feedback and concurrent are set.
        // With no flag set, the text is empty.
        String str = null;
        if (StringUtil.getTrueOrFalse(lawWorkDesRes.getTaskDetailSet().getFeedbackFlag())) {
            str = StringUtil.isEmpty(str) ? "需要回执" : str + "/需要回执";
        }
        if (StringUtil.getTrueOrFalse(lawWorkDesRes.getTaskDetailSet().getApprovalFlag())) {
            str = StringUtil.isEmpty(str) ? "需要汇报" : str + "/需要汇报";
        }
        // The assignment inside the condition also updates concurrentFlag. It gets the same value
        // getLawDes stored just before.
        if (concurrentFlag = StringUtil.getTrueOrFalse(lawWorkDesRes.getTaskDetailSet().getConcurrentFlag())) {
            str = StringUtil.isEmpty(str) ? "多人完成" : str + "/多人完成";
        }
        tvTaskSetdes.setText(StringUtil.isEmpty(str) ? "" : "(" + str + ")");
        if (!StringUtil.isEmpty(lawWorkDesRes.getTaskDetailSet().getAddress())) {
            tvAddress.setText(lawWorkDesRes.getTaskDetailSet().getAddress());
            layoutAddress.setVisibility(View.VISIBLE);
        } else {
            layoutAddress.setVisibility(View.GONE);
        }
        //开始时间
        if (!StringUtil.isEmpty(lawWorkDesRes.getTaskDetailSet().getPlanStartTime())) {
            tvTaskStarttime.setText(DateUtil.strTimeToTime(lawWorkDesRes.getTaskDetailSet().getPlanStartTime(), 2));
            layoutTimeview.setVisibility(View.VISIBLE);
            layoutStarttime.setVisibility(View.VISIBLE);
        } else {
            layoutTimeview.setVisibility(View.GONE);
            layoutStarttime.setVisibility(View.GONE);
        }
        if (!StringUtil.isEmpty(lawWorkDesRes.getTaskDetailSet().getPlanEndTime())) {
            tvTaskEndtime.setText(DateUtil.strTimeToTime(lawWorkDesRes.getTaskDetailSet().getPlanEndTime(), 2));
            // afterTime takes the first 10 characters of the formatted end time, which is the
            // yyyy-MM-dd part. The format produced by style 2 must be at least 10 characters, or
            // substring throws.
            afterTime = tvTaskEndtime.getText().toString().substring(0, 10);
            layoutEndtime.setVisibility(View.VISIBLE);
        } else {
            layoutEndtime.setVisibility(View.GONE);
        }
        addDelayFlag = true;//延期
        // A delayFlag of "1" means a delay request is pending. The popup then labels the item as
        // pending and ignores taps on it.
        if (!StringUtil.isEmpty(lawWorkDesRes.getTaskDetailSet().getDelayFlag()) && lawWorkDesRes.getTaskDetailSet().getDelayFlag().equals("1")) {//延期中
            addDelayFlag = false;
        }
        // afterTime is the earliest date a new delay may be picked after. With exactly one record
        // that is not rejected ("2"), it is that record's date. With several records whose first
        // entry is rejected, it is the second record's date. In every other case it keeps the
        // end-time date set above. The visible delay text always shows the last record.
        if (!StringUtil.isEmpty(delayList = lawWorkDesRes.getTaskDetailSet().getDelayList())) {//延期记录
            if (delayList.size() == 1 && (!StringUtil.isEmpty(delayList.get(0).getStatus()) && !delayList.get(0).getStatus().equals("2"))) {//延期在申请中||已通过
                afterTime = delayList.get(0).getDelayTime().substring(0, 10);//选择延期日期的basediff
            } else if (delayList.size() > 1 && (!StringUtil.isEmpty(delayList.get(0).getStatus()) && delayList.get(0).getStatus().equals("2"))) {//已驳回
                afterTime = delayList.get(1).getDelayTime().substring(0, 10);
            }
            layoutDelayTime.setVisibility(View.VISIBLE);
            tvDelayTime.setText(DateUtil.strTimeToTime(delayList.get(delayList.size() - 1).getDelayTime(), 2));
        } else {
            layoutDelayTime.setVisibility(View.GONE);
        }
        acceptFlag = StringUtil.getTrueOrFalse(lawWorkDesRes.getTaskDetailSet().getAcceptFlag());
        completeUser = lawWorkDesRes.getTaskDetailSet().getCompleteUser();
        //关联部门
        teamList.clear();
        if (!StringUtil.isEmpty(lawWorkDesRes.getTaskDetailSet().getOrgList())) {
            teamList.addAll(lawWorkDesRes.getTaskDetailSet().getOrgList());
            teamListAdapter.setData(teamList);
            layoutBundleTeam.setVisibility(View.VISIBLE);
        } else {
            layoutBundleTeam.setVisibility(View.GONE);
        }
        //协同
        ccUserIdList.clear();
        copyListMember.clear();
        if (!StringUtil.isEmpty(lawWorkDesRes.getTaskDetailSet().getCcUserList())) {
            ccUserIdList.addAll(lawWorkDesRes.getTaskDetailSet().getCcUserIdList());
            copyListMember.addAll(lawWorkDesRes.getTaskDetailSet().getCcUserList());
            copyMemberAdapter.setDataList("-1", copyListMember);
            layoutCopyMember.setVisibility(View.VISIBLE);
        } else {
            layoutCopyMember.setVisibility(View.GONE);
        }
        isCompleteUser = StringUtil.getTrueOrFalse(lawWorkDesRes.getTaskDetailSet().getIsCompleteUser());
        // Every bottom action is hidden first so that at most one branch below turns its own
        // action on.
        layoutRefuseOraccept.setVisibility(View.GONE);//拒绝或接受
        layoutRestart.setVisibility(View.GONE);
        tvFinish.setVisibility(View.GONE);//完成
        tvStartTask.setVisibility(View.GONE);//开始
        layoutStopTask.setVisibility(View.GONE);
        tvUrging.setVisibility(View.GONE);
        //底部布局显示
        if (H5Util.getCurUserId().equals(fromUser) && !StringUtil.isEmpty(completeUser) &&
                !StringUtil.isEmpty(status) && !status.equals("2") && !status.equals("4") && !status.equals("5")) {//催办
            tvUrging.setVisibility(View.VISIBLE);//只有任务创建人能催办
        }
        // Only the creator or a listed receiver passes this gate. If neither is true, layoutBottom
        // keeps whatever visibility it had before. The branches are tried in priority order:
        // paused, then accept/refuse, then start, then finish, then restart. The first match wins.
        if (H5Util.getCurUserId().equals(fromUser) || (!StringUtil.isEmpty(completeUser) && completeUser.toString().contains(H5Util.getCurUserId()))) {
            if (suspendFlag) {//为true是暂停
                layoutStopTask.setVisibility(View.VISIBLE);
            } else if (!status.equals("4") && !status.equals("5") && !acceptFlag &&
                    (lawWorkDesRes.getTaskDetailSet().getIsCompleteUser() == null || isCompleteUser)
                    && !StringUtil.isEmpty(completeUser) && completeUser.toString().contains(H5Util.getCurUserId())) {
                layoutBottom.setVisibility(View.VISIBLE);
                layoutRefuseOraccept.setVisibility(View.VISIBLE);
            } else if (!readOnlyFlag && !StringUtil.isEmpty(status) && status.equals("0") &&
                    lawWorkDesRes.getTaskDetailSet().getIsCompleteUser() != null &&
                    lawWorkDesRes.getTaskDetailSet().getIsCompleteUser()) {
                layoutBottom.setVisibility(View.VISIBLE);
                tvStartTask.setVisibility(View.VISIBLE);
            } else if (!readOnlyFlag && !StringUtil.isEmpty(status) && (status.equals("1") || status.equals("3"))) {//完成
                if (canFinish) {
                    layoutBottom.setVisibility(View.VISIBLE);
                    tvFinish.setVisibility(View.VISIBLE);
                }
            } else if (!readOnlyFlag && !StringUtil.isEmpty(status) && (status.equals("4") || status.equals("5")) &&
                    (fromUser.equals(H5Util.getCurUserId()) || (acceptFlag && !StringUtil.isEmpty(completeUser) && completeUser.toString().contains(H5Util.getCurUserId())))) {
                layoutBottom.setVisibility(View.VISIBLE);
                layoutRestart.setVisibility(View.VISIBLE);
            } else {
                layoutBottom.setVisibility(View.GONE);
                tvLawworkAddp.setVisibility(View.GONE);
                tvFinish.setVisibility(View.GONE);
            }
        }

        //任务关联附件
        fileList.clear();
        if (!StringUtil.isEmpty(lawWorkDesRes.getTaskDetailSet().getFileList())) {
            for (int i = 0; i < lawWorkDesRes.getTaskDetailSet().getFileList().size(); i++) {
                if (lawWorkDesRes.getTaskDetailSet().getFileList().get(i).getValue().equals("3") ||
                        lawWorkDesRes.getTaskDetailSet().getFileList().get(i).getValue().equals("4")
                        || lawWorkDesRes.getTaskDetailSet().getFileList().get(i).getValue().equals("5")) {
                    fileList.add(lawWorkDesRes.getTaskDetailSet().getFileList().get(i));
                }
            }
        }
        if (!StringUtil.isEmpty(fileList)) {
            layoutFile.setVisibility(View.VISIBLE);
        } else {
            layoutFile.setVisibility(View.GONE);
        }
        fileListAdapter.setData(fileList);
        templateFileList.clear();
        if (!StringUtil.isEmpty(lawWorkDesRes.getTaskDetailSet().getTempFileList())) {
            layoutTemplateFile.setVisibility(View.VISIBLE);
            templateFileList.addAll(lawWorkDesRes.getTaskDetailSet().getTempFileList());
            templateFileListAdapter.setData(templateFileList);
        }
        //检查项
        projectList = lawWorkDesRes.getTaskDetailSet().getCheckList();
        //重复设置
        if (lawWorkDesRes.getTaskDetailSet().getRepeatSet() != null) {
            RepeatSetBean bean = lawWorkDesRes.getTaskDetailSet().getRepeatSet();
            if (lawWorkDesRes.getTaskDetailSet().getRepeatSet().getRepeatFlag() != null &&
                    lawWorkDesRes.getTaskDetailSet().getRepeatSet().getRepeatFlag()) {
                layoutRepeatView.setVisibility(View.VISIBLE);
                layoutRepeat.setVisibility(View.VISIBLE);
                repeatType = bean.getRepeatType();
                intervalDays = bean.getIntervalDays();
                noRepeatType = bean.getNoRepeatType();
                repeatCount = bean.getRepeatCount();
                repeatDeadline = bean.getRepeatDeadline();
                holidaysExcept = bean.getHolidaysExcept();
                tvChooseRepeat.setText(!StringUtil.isEmpty(repeatType) && !repeatType.equals("0") ?
                        repeatType.equals("1") ? "每天" : repeatType.equals("2") ? "每周" : "每月" : "不重复");
                // noRepeatType "1" shows the end date of the repetition. Any other value shows the
                // repetition count.
                tvRepeatNumorday.setText(noRepeatType.equals("1") ? DateUtil.strTimeToTime(repeatDeadline, 3) + " 后不再重复" :
                        repeatCount + " 次后不再重复");
                if (holidaysExcept) {
                    layoutNotwork.setVisibility(View.VISIBLE);
                    imgNotwork.setImageResource(R.drawable.img_law_check);
                }
            } else {
                layoutRepeatView.setVisibility(View.GONE);
            }
        }
        //添加检查项按钮显示
        if (!suspendFlag && !readOnlyFlag && !StringUtil.isEmpty(status) && (H5Util.getCurUserId().equals(fromUser) ||
                (acceptFlag && !StringUtil.isEmpty(completeUser) && completeUser.contains(H5Util.getCurUserId())))
                && (status.equals("1") || status.equals("3"))) {
            if (status.equals("1")) {
                if (concurrentFlag) {//开启多人完成
                    if (canFinish) {//有完成权限
                        tvLawworkAddp.setVisibility(View.VISIBLE);
                    } else {//无完成权限
                        tvLawworkAddp.setVisibility(View.GONE);
                    }
                } else {//多人完成关，有权限添加检查项
                    tvLawworkAddp.setVisibility(View.VISIBLE);
                }
            } else if (status.equals("3")) {
                tvLawworkAddp.setVisibility(View.VISIBLE);
            }
        } else {
            tvLawworkAddp.setVisibility(View.GONE);
        }
        // The check-item adapter is given "compile" when read-only, or when status is "1" or "3"
        // without finish rights. With finish rights it gets pageFlag.
        projectAdapter.setData(projectList, readOnlyFlag ? "compile" : (canFinish ? pageFlag :
                status.equals("1") || status.equals("3") ? "compile" : pageFlag));
        // projectCheck is recounted from scratch on each load. It counts items whose status is
        // "2".
        if (projectList != null) {
            projectCheck = 0;
            for (int i = 0; i < projectList.size(); i++) {
                if (!StringUtil.isEmpty(projectList.get(i).getStatus()) && projectList.get(i).getStatus().equals("2")) {
                    projectCheck++;
                }
            }
        }
    }

    /**
     * 延期记录显示
     */
    public void toShowSelay(int size) {
        layoutDelayTime.removeAllViews();
        // size must not exceed delayList.size(). Pending records ("1") are drawn red, and records
        // with other statuses stay grey.
        if (!StringUtil.isEmpty(delayList)) {
            layoutDelayTime.setVisibility(View.VISIBLE);
            for (int i = 0; i < size; i++) {
                LinearLayout lay = (LinearLayout) View.inflate(getActivity(), R.layout.layout_delaytime, null);
                TextView tv = (TextView) lay.findViewById(R.id.tv_delaytime);
                tv.setTextColor(getResources().getColor(R.color.color999));
                if (!StringUtil.isEmpty(delayList.get(i).getStatus()) && delayList.get(i).getStatus().equals("1")) {
                    tv.setTextColor(getResources().getColor(R.color.btn_red));
                    tv.setText(delayList.get(i).getDelayTime().substring(0, 10) + "," + delayList.get(i).getDelayReason() + "(审批中)");
                } else if (!StringUtil.isEmpty(delayList.get(i).getStatus()) && delayList.get(i).getStatus().equals("2")) {
                    tv.setText(delayList.get(i).getDelayTime().substring(0, 10) + "," + delayList.get(i).getDelayReason() + "(已驳回)");
                } else if (!StringUtil.isEmpty(delayList.get(i).getStatus()) && delayList.get(i).getStatus().equals("3")) {
                    tv.setText(delayList.get(i).getDelayTime().substring(0, 10) + "," + delayList.get(i).getDelayReason() + "(已通过)");
                }
                layoutDelayTime.addView(lay);
            }
        } else {
            layoutDelayTime.setVisibility(View.GONE);
        }
    }

    /**
     * Type 1 shows the loading view and any other type hides it. The text is set every time, so
     * null clears a previous message. Nothing happens when no loading view was given.
     */
    public void setLoadView(int type, String text) {
        if (viewLoad == null) {
            return;
        }
        if (type == 1) {
            viewLoad.setVisibility(View.VISIBLE);
        } else {
            viewLoad.setVisibility(View.GONE);
        }
        viewLoad.setText(text);
    }

    /**
     * Every request here sets its result field only inside jsonAnalysis. Each callBack returns
     * early while that field is still null.
     */
    public void getLawDes() {
        setLoadView(1, null);
        OkHttpUtils.post("caseInfo/taskDetailSet/detail", new LawWorkDesReq(taskDetailId),
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        LogUtil.longLog("tljgetLawDes", "jsonAnalysis:" + jsonStr);
                        lawWorkDesRes = new Gson().fromJson(jsonStr, LawWorkDesRes.class);
                    }

                    @Override
                    public void httpError(String error) {
                        setLoadView(2, null);
                    }

                    @Override
                    public void callBack() {
                        setLoadView(2, null);
                        if (lawWorkDesRes == null) {
                            return;
                        }
                        // A code of 0 with no task detail means the task is gone. The content is
                        // hidden and the deleted notice is shown instead.
                        if (lawWorkDesRes.getCode() == 0) {
                            if (lawWorkDesRes.getTaskDetailSet() == null) {//任务为空
                                tvTaskdelete.setVisibility(View.VISIBLE);
                                layoutContent.setVisibility(View.GONE);
                            } else {
                                tvTaskdelete.setVisibility(View.GONE);
                                layoutContent.setVisibility(View.VISIBLE);
                                // These fields replace the constructor values on every load. From
                                // here on, status and fromUser come from the server.
                                titleName = lawWorkDesRes.getTaskDetailSet().getTaskDetailName();
                                status = lawWorkDesRes.getTaskDetailSet().getStatus();
                                fromUser = lawWorkDesRes.getTaskDetailSet().getFromUser();
                                fromUserName = lawWorkDesRes.getTaskDetailSet().getFromUserName();
                                flowTaskId = lawWorkDesRes.getTaskDetailSet().getFlowTaskId();
                                caseType = lawWorkDesRes.getTaskDetailSet().getCaseClass();
                                // Null Booleans from the response are read as false, so missing
                                // flags never enable finishing or approval.
                                canFinish = lawWorkDesRes.getTaskDetailSet().getCanFinish() == null ? false : lawWorkDesRes.getTaskDetailSet().getCanFinish();
                                approvalFlag = lawWorkDesRes.getTaskDetailSet().getApprovalFlag() == null ? false : lawWorkDesRes.getTaskDetailSet().getApprovalFlag();
                                concurrentFlag = StringUtil.getTrueOrFalse(lawWorkDesRes.getTaskDetailSet().getConcurrentFlag());
                                suspendFlag = StringUtil.getTrueOrFalse(lawWorkDesRes.getTaskDetailSet().getSuspendFlag());
                                if (!StringUtil.isEmpty(lawWorkDesRes.getTaskDetailSet().getPlanEndTime())) {
                                    isHaveEndTime = true;
                                } else {
                                    isHaveEndTime = false;
                                }
                                // setViewData must run before getLawWorkMember. Both read status,
                                // fromUser and readOnlyFlag, and only the fields set just above
                                // make those current. The member adapter's mode also depends on
                                // status and fromUser.
                                setViewData();
                                getLawWorkMember();
                                LogUtil.longLog("tljgetLawDes", "jsonAnalysis:" + status + "===" + fromUser + "\n"
                                        + completeUser + "===" + acceptFlag
                                        + "\n" + approvalFlag + "===" + concurrentFlag + "\n" + canFinish
                                        + "===" + caseId + "===" + caseClass);
                                // The host receives the new task state after every successful
                                // detail load. It uses this to rebuild its own actions, so a
                                // change here needs the same values in the same order as
                                // taskRightClick declares.
                                if (updateRightClick != null) {
                                    updateRightClick.taskRightClick(status, fromUser, completeUser,
                                            acceptFlag, approvalFlag, concurrentFlag, canFinish, taskDetailId,
                                            caseId, caseClass, lawWorkDesRes);
                                }
                            }
                        } else {
                            ToastUtil.toastShortMessage(lawWorkDesRes.getMsg());
                        }
                    }
                });
    }


    /**
     * Sends the current user as approver together with the stored approval fields. Only a failure
     * enables the return and approve buttons again, because a success hands the page back to the
     * host.
     */
    public void toCommitInfo(String approvalComment, String approvalStatus) {
        setLoadView(1, null);
        CompileBean compileBean = new CompileBean();
        compileBean.setApplyUser(applyUser);
        compileBean.setApprovalUser(H5Util.getCurUserId());
        compileBean.setApprovalComment(approvalComment);
        compileBean.setApprovalStatus(approvalStatus);
        compileBean.setBusinessId(businessId);
        compileBean.setFlowApprovalId(flowApprovalId);
        compileBean.setFlowItemId(flowItemId);
        compileBean.setType(type);
        try {
            OkHttpUtils.post("approval", compileBean, new OkHttpUtils.RequestInterface() {
                @Override
                public void jsonAnalysis(String jsonStr) {
                    Log.d("tljres", "jsonAnalysis:" + jsonStr);
                    result = new Gson().fromJson(jsonStr, BaseResult.class);
                }

                @Override
                public void httpError(String error) {
                    setLoadView(2, null);
                }

                @Override
                public void callBack() {
                    setLoadView(2, null);
                    if (result == null) {
                        return;
                    }
                    if (result.getCode() == 0) {
                        ToastUtil.toastShortMessage("审批成功！");
                        if (updateRightClick != null) {
                            updateRightClick.refreshData(0, 0, taskDetailId);
                        }
                    } else {
                        ToastUtil.toastShortMessage("" + result.getMsg());
                        layoutReturn.setEnabled(true);
                        layoutSure.setEnabled(true);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void toCaseDes() {
        if (StringUtil.isEmpty(caseId)) {
            return;
        }
        if (!StringUtil.isEmpty(caseStatus)) {
            // caseStatus must be numeric or parseDouble throws NumberFormatException. "10" or
            // "10.5" opens the case with isCollectCase true, and "11" or more opens it with false.
            if (Double.parseDouble(caseStatus) < 11) {
                startActivity(new Intent(getActivity(), NewCaseInfoActivity.class)
                        .putExtra("from", "taskDes")
                        .putExtra("caseId", caseId)
                        .putExtra("caseType", caseType)
                        .putExtra("caseClass", caseClass)
                        .putExtra("caseStatus", caseStatus)
                        .putExtra("isCollectCase", true));
            } else {
                startActivity(new Intent(getActivity(), NewCaseInfoActivity.class)
                        .putExtra("from", "taskDes")
                        .putExtra("caseId", caseId)
                        .putExtra("caseType", caseType)
                        .putExtra("caseClass", caseClass)
                        .putExtra("caseStatus", caseStatus)
                        .putExtra("isCollectCase", false));
            }
        }
    }





    /**
     * Lists the receivers of this task (roleCode=1). The response replaces listMember and rebuilds
     * the parallel id and name lists.
     */
    public void getLawWorkMember() {
        setLoadView(1, null);
        OkHttpUtils.get("caseInfo/taskReceived/list?taskDetailId=" + taskDetailId + "&roleCode=1",
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        Log.d("tljgetLawDesMember", "jsonAnalysis:" + jsonStr);
                        lawWorkMemberRes = new Gson().fromJson(jsonStr, LawWorkMemberRes.class);

                    }

                    @Override
                    public void httpError(String error) {
                        setLoadView(2, null);
                    }

                    @Override
                    public void callBack() {
                        setLoadView(2, null);
                        if (lawWorkMemberRes == null) {
                            return;
                        }
                        if (lawWorkMemberRes.getCode() == 0) {
                            listMemberId.clear();
                            listMemberName.clear();
                            listMember.clear();
                            // The id and name lists are filled in the same loop, so index i in
                            // both refers to the same member. They are handed to the picker and
                            // the edit screen as a pair.
                            if (lawWorkMemberRes.getPage() != null && !StringUtil.isEmpty(lawWorkMemberRes.getPage().getList())) {
                                for (int i = 0; i < lawWorkMemberRes.getPage().getList().size(); i++) {
                                    listMemberName.add(lawWorkMemberRes.getPage().getList().get(i).getReceivedUserName());
                                    listMemberId.add(lawWorkMemberRes.getPage().getList().get(i).getToUserId());
                                }
                                listMember = lawWorkMemberRes.getPage().getList();
                                gridviewLawwork.setVisibility(View.VISIBLE);
                                // Only the creator gets the member adapter in a status-dependent
                                // mode. Everyone else, and any read-only page, gets "-1".
                                memberAdapter.setDataList(readOnlyFlag ? "-1" : H5Util.getCurUserId().equals(fromUser) ? status : "-1", listMember);
                            } else {
                                // With no members, the grid stays visible while the task is in
                                // progress ("1" or "3"). In any other state it is hidden.
                                if (!StringUtil.isEmpty(status) && (status.equals("1") || status.equals("3"))) {
                                    gridviewLawwork.setVisibility(View.VISIBLE);
                                } else {
                                    gridviewLawwork.setVisibility(View.GONE);
                                }
                                memberAdapter.setDataList(readOnlyFlag ? "-1" : H5Util.getCurUserId().equals(fromUser) ? status : "-1", listMember);
                            }
                            if (StringUtil.isEmpty(listMember)) {
                                layoutSwitchMember.setVisibility(View.GONE);
                            } else {
                                layoutSwitchMember.setVisibility(View.VISIBLE);
                            }
                        } else {
                            ToastUtil.toastShortMessage(lawWorkMemberRes.getMsg());
                        }
                    }
                });
    }


    //更多操作弹框
    public void showPopupWindow(View view, String curLawWorkStatus) {
        View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_popupwindow_more, null);
        LinearLayout layout_case = (LinearLayout) popupView.findViewById(R.id.layout_case);
        LinearLayout layout_task = (LinearLayout) popupView.findViewById(R.id.layout_task);
        LinearLayout layout_task_update = (LinearLayout) popupView.findViewById(R.id.layout_task_update);
        LinearLayout layout_task_stop = (LinearLayout) popupView.findViewById(R.id.layout_task_stop);
        ImageView image_task_stop = (ImageView) popupView.findViewById(R.id.img_task_stop);
        TextView tv_task_stop = (TextView) popupView.findViewById(R.id.tv_task_stop);
        LinearLayout layout_task_delete = (LinearLayout) popupView.findViewById(R.id.layout_task_delete);
        LinearLayout layout_task_delay = (LinearLayout) popupView.findViewById(R.id.layout_task_delay);
        TextView tv_task_delay = (TextView) popupView.findViewById(R.id.tv_task_delay);
        if (addDelayFlag) {
            tv_task_delay.setText("申请延期");
        } else {
            tv_task_delay.setText("申请延期中");
        }
        PopupWindow popupWindow = new PopupWindow(getActivity());
        popupWindow.setContentView(popupView);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_btn_tran));
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(view);
        layout_case.setVisibility(View.GONE);
        layout_task.setVisibility(View.VISIBLE);//右上方更多按钮
        layout_task_update.setVisibility(View.GONE);
        layout_task_stop.setVisibility(View.GONE);
        layout_task_delete.setVisibility(View.GONE);
        layout_task_delay.setVisibility(View.GONE);
        if (suspendFlag) {
            image_task_stop.setImageResource(R.drawable.img_start_lawwork);
            tv_task_stop.setText("恢复待办");
        } else {
            image_task_stop.setImageResource(R.drawable.img_stop_lawwork);
            tv_task_stop.setText("暂停");
        }
        if (!StringUtil.isEmpty(curLawWorkStatus) && curLawWorkStatus.equals("0")) {//待接收
            // Only the creator may delete, in every status that offers deletion.
            if (!StringUtil.isEmpty(fromUser) && H5Util.getCurUserId().equals(fromUser)) {//创建人才能删除
                layout_task_delete.setVisibility(View.VISIBLE);
            }
            layout_task_stop.setVisibility(View.VISIBLE);
        } else if (!StringUtil.isEmpty(curLawWorkStatus) && curLawWorkStatus.equals("1")) {//处理中
            if (!StringUtil.isEmpty(fromUser) && H5Util.getCurUserId().equals(fromUser)) {//创建人才能删除
                layout_task_delete.setVisibility(View.VISIBLE);
            }
            if (isHaveEndTime && !H5Util.getCurUserId().equals(fromUser)) {
                layout_task_delay.setVisibility(View.VISIBLE);//申请延期
            }
            layout_task_stop.setVisibility(View.VISIBLE);
        } else if (!StringUtil.isEmpty(curLawWorkStatus) && curLawWorkStatus.equals("2")) {//待审批
            layout_task_stop.setVisibility(View.VISIBLE);
        } else if (!StringUtil.isEmpty(curLawWorkStatus) && curLawWorkStatus.equals("3")) {//拒绝
            layout_task_stop.setVisibility(View.VISIBLE);
            if (!StringUtil.isEmpty(fromUser) && H5Util.getCurUserId().equals(fromUser)) {//创建人才能删除
                layout_task_delete.setVisibility(View.VISIBLE);
            }
        }
        //编辑
        layout_task_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if (ButtonUtils.isFastDoubleClick()) {
                    startActivityForResult(new Intent(getActivity(), NewAddCalendarActivity.class)
                                    .putExtra("pageFrom", pageFlag.equals("chileTask") ? "taskUpdate_chileTask" : "taskUpdate")
                                    .putExtra("taskDetailId", taskDetailId)
                                    .putExtra("caseId", caseId)
                                    .putExtra("caseClass", caseClass)
                                    .putExtra("lawWorkDesRes", lawWorkDesRes)
                                    .putExtra("listMemberId", listMemberId)
                                    .putExtra("listMemberName", listMemberName),
                            80);
                }
            }
        });
        //暂停恢复
        layout_task_stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if (ButtonUtils.isFastDoubleClick()) {
                    // Resuming runs at once. Pausing first asks for confirmation, because a paused
                    // task cannot be worked on.
                    if (suspendFlag) {
                        suspendFlag = false;
                        //恢复任务
                        stopOrStartLawWork(suspendFlag);
                    } else {
                        //暂停任务
                        new TUIKitDialog(getActivity())
                                .builder()
                                .setCancelable(true)
                                .setCancelOutside(true)
                                .setTitle("您确定要暂停任务，暂停后将不可操作!")
                                .setDialogWidth(0.75f)
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (ButtonUtils.isFastDoubleClick()) {
                                            suspendFlag = true;
                                            stopOrStartLawWork(suspendFlag);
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
                }
            }
        });
        //删除
        layout_task_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if (ButtonUtils.isFastDoubleClick()) {
                    //删除任务
                    new TUIKitDialog(getActivity())
                            .builder()
                            .setCancelable(true)
                            .setCancelOutside(true)
                            .setTitle("此操作将永久删除该任务，是否继续？")
                            .setDialogWidth(0.75f)
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (ButtonUtils.isFastDoubleClick()) {
                                        deleteWorkTask();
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
            }
        });
        //申请延期
        layout_task_delay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if (ButtonUtils.isFastDoubleClick()) {
                    if (!addDelayFlag) {
                        return;
                    }
                    layoutAddtaskdelay.setVisibility(View.VISIBLE);
                    // With a case, the approver must be picked from the case's lead lawyers, which
                    // are loaded here. Without a case, the creator is preset as the approver.
                    if (!StringUtil.isEmpty(caseId)) {
                        getLawyerList(caseId);
                    } else {
                        // This preset lets the tv_choose_compilemember click return early when
                        // there is no caseId, while lawyerId is already filled.
                        lawyerId = fromUser;//无案件，默认创建人
                        lawyerName = fromUserName;
                        lawyerBean = new CustomerObj(fromUser, fromUserName);
                        tvChooseCompilemember.setText(lawyerName);
                    }
                }
            }
        });

    }

    /**
     * pos indexes the task detail's check list, which is the same object as projectList after
     * setViewData.
     */
    public void updateProject(int pos, String status, String id) {
        setLoadView(1, null);
        OkHttpUtils.post("caseInfo/taskDetailCheckSet/update", new LawWorkInfoReq(status, id),
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        Log.i("tljlist", "jsonStr:" + jsonStr);
                        try {
                            baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void httpError(String error) {
                        setLoadView(2, null);
                    }

                    @Override
                    public void callBack() {
                        setLoadView(2, null);
                        if (baseResult == null) {
                            return;
                        }
                        if (baseResult.getCode() == 0) {
                            // The local check item changes only after the server accepts the
                            // update, so a failed request leaves the displayed state as it was.
                            lawWorkDesRes.getTaskDetailSet().getCheckList().get(pos).setStatus(status);
                            projectAdapter.setData(lawWorkDesRes.getTaskDetailSet().getCheckList(), pageFlag);
                        } else {
                            ToastUtil.toastShortMessage(baseResult.getMsg());
                        }
                    }
                });
    }


    /**
     * 暂停或恢复任务
     */
    public void stopOrStartLawWork(boolean onOrOff) {
        setLoadView(1, null);
        // true pauses the task and false resumes it.
        OkHttpUtils.post("caseInfo/taskDetailSet/suspend", new LawWorkInfoReq(onOrOff, taskDetailId),
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        Log.i("tljlist", "jsonStr:" + jsonStr);
                        try {
                            baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void httpError(String error) {
                        setLoadView(2, null);
                    }

                    @Override
                    public void callBack() {
                        // The pause bar is hidden before the result is checked. A successful
                        // reload shows it again if the task is still paused.
                        layoutStopTask.setVisibility(View.GONE);
                        setLoadView(2, null);
                        if (baseResult == null) {
                            return;
                        }
                        if (baseResult.getCode() == 0) {
                            getLawDes();
                        } else {
                            ToastUtil.toastShortMessage(baseResult.getMsg());
                        }
                    }
                });
    }

    //删除任务
    public void deleteWorkTask() {
        setLoadView(1, null);
        OkHttpUtils.get("caseInfo/taskDetailSet/deleteOne?taskDetailId=" + taskDetailId,
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        Log.d("tljgetLawDes", "jsonAnalysis:" + jsonStr);
                        baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
                    }

                    @Override
                    public void httpError(String error) {
                        setLoadView(2, null);
                    }

                    @Override
                    public void callBack() {
                        setLoadView(2, null);
                        if (baseResult == null) {
                            return;
                        }
                        if (baseResult.getCode() == 0) {
                            ToastUtil.toastShortMessage("删除成功!");
                            //刷新主页面
                            if (updateRightClick != null) {
                                updateRightClick.refreshData(0, 0, taskDetailId);
                            }
                        } else {
                            ToastUtil.toastShortMessage(baseResult.getMsg());
                        }
                    }
                });
    }

    public void getLawyerList(String caseId) {
        setLoadView(1, null);
        OkHttpUtils.post("caseInfo/caseParty/case/list", new CaseInfoReq(caseId), new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        try {
                            casePartyRes = new Gson().fromJson(jsonStr, CasePartyRes.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void httpError(String error) {
                        setLoadView(2, null);
                    }

                    @Override
                    public void callBack() {
                        setLoadView(2, null);
                        if (casePartyRes == null) {
                            return;
                        }
                        if (casePartyRes.getCode() == 0) {
                            listLawyer = casePartyRes.getList();
                            if (listLawyer != null) {
                                //只保留主办律师
                                for (int i = listLawyer.size() - 1; i > -1; i--) {
                                    if ((!StringUtil.isEmpty(listLawyer.get(i).getIdentity()) && !listLawyer.get(i).getIdentity().equals("1"))
                                            || (!StringUtil.isEmpty(listLawyer.get(i).getType()) && !listLawyer.get(i).getType().equals("0"))) {
                                        listLawyer.remove(i);
                                    }
                                }
                            }
                        } else {
                            ToastUtil.toastShortMessage("" + casePartyRes.getMsg());
                        }
                    }
                });
    }

    /**
     * The request carries the approval item, the reason (empty when none was typed), the
     * end-of-day delay time, planEndTime and the current user. Success reloads the detail, so the
     * pending-delay state comes from the server.
     */
    public void saveDelayTask(ApprovalItem approvalItem) {
        setLoadView(1, null);
        DelayTaskReq req;
        req =
                new DelayTaskReq(approvalItem, taskDetailId, H5Util.getCompanyId(),
                        TextUtils.isEmpty(etDelayreason.getText()) ? "" : etDelayreason.getText().toString(),
                        tvChooseDelayday.getText().toString() + " 23:59:59", planEndTime,
                        H5Util.getCurUserId());
        OkHttpUtils.post("caseInfo/delayRecord/generate", req,
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        try {
                            baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void httpError(String error) {
                        setLoadView(2, null);
                    }

                    @Override
                    public void callBack() {
                        setLoadView(2, null);
                        if (baseResult == null) {
                            return;
                        }
                        if (baseResult.getCode() == 0) {
                            ToastUtil.toastShortMessage("延期申请已提交！");
                            getLawDes();
                        } else {
                            ToastUtil.toastShortMessage("" + baseResult.getMsg());
                        }
                    }
                });
    }

    /**
     * @param type 1:撤销,3:催办
     */
    public void toCommitCancel(int type) {
        setLoadView(1, null);
        String path = "";
        if (type == 1) {
            path = "approval/flow/cancel";
        } else {
            path = "approval/flow/notice";
        }
        try {
            OkHttpUtils.post(path, new CompileBean(flowApprovalId, ""), new OkHttpUtils.RequestInterface() {
                @Override
                public void jsonAnalysis(String jsonStr) {
                    Log.d("tljres", "jsonAnalysis:" + jsonStr);
                    result = new Gson().fromJson(jsonStr, BaseResult.class);
                }

                @Override
                public void httpError(String error) {
                    setLoadView(2, null);
                }

                @Override
                public void callBack() {
                    setLoadView(2, null);
                    if (result == null) {
                        return;
                    }
                    if (result.getCode() == 0) {
                        ToastUtil.toastShortMessage(type == 1 ? "撤销成功！" : "催办成功！");
                        if (updateRightClick != null) {
                            updateRightClick.refreshData(0, 0, taskDetailId);
                        }
                    } else {
                        ToastUtil.toastShortMessage("操作失败，请重试！");
                    }
                    layoutCancel.setEnabled(true);
                    layoutNotice.setEnabled(true);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows year, month and day only, with scrolling that loops and animation turned on.
     */
    private void initTimerPicker() {
        mTimerPicker = new CustomDatePicker(getActivity(), new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                // The picked timestamp is formatted with style 2, split on "-" and joined again.
                // This keeps only the year, month and day, so "yyyy-MM-dd ..." becomes
                // "yyyy-MM-dd". It is the same date-only form that afterTime holds.
                String dayYear = DateFormatUtils.long2Str(timestamp, 2).split("-")[0];
                String dayMonth = DateFormatUtils.long2Str(timestamp, 2).split("-")[1];
                String dayDay = DateFormatUtils.long2Str(timestamp, 2).split("-")[2];
                tvChooseDelayday.setText(dayYear + "-" + dayMonth + "-" + dayDay);
                if (StringUtil.isEmpty(afterTime)) {
                    afterTime = dayYear + "-" + dayMonth + "-" + dayDay;
                }
                //延期日期必须在afterTime之后
                if (!TextUtils.isEmpty(tvChooseDelayday.getText()) &&
                        DateUtil.dateCompare(DateUtil.strToDate(afterTime), DateUtil.strToDate(tvChooseDelayday.getText().toString())) != -1) {
                    tvChooseDelayday.setText(null);
                    ToastUtil.toastLongMessage("请选择" + afterTime + "之后的日期");
                }
            }
        }, "1950-01-01 00:00", "2100-12-31 23:59");
        mTimerPicker.setCancelable(true);
        mTimerPicker.setCanShowPreciseTime(2);//显示年月日
        mTimerPicker.setScrollLoop(true); // 允许循环滚动
        mTimerPicker.setCanShowAnim(true); // 控制动画显示
    }

    public void addDialogFile(int type, FileListBean bean) {
        // The menu dialog is built only on the first call and shown again on later calls.
        if (dialogFile == null) {
            ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(getActivity());
            builder.addMenu("下载", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogFile.cancel();
                    // The download URL falls back from fileUrl to url to pdfUrl. The file name
                    // falls back from fileName to label to name. Rename uses the same name order.
                    initDoc(!StringUtil.isEmpty(bean.getFileUrl()) ? bean.getFileUrl() :
                                    !StringUtil.isEmpty(bean.getUrl()) ? bean.getUrl() : bean.getPdfUrl(),
                            !StringUtil.isEmpty(bean.getFileName()) ? bean.getFileName() :
                                    !StringUtil.isEmpty(bean.getLabel()) ? bean.getLabel() :
                                            bean.getName());
                }
            }).addMenu("重命名", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogFile.cancel();
                    startActivityForResult(new Intent(getActivity(), AddFileBoxActivity.class)
                            .putExtra("pageFrom", "rsetname_file")
                            .putExtra("fileId", bean.getFileId())
                            .putExtra("fileName", !StringUtil.isEmpty(bean.getFileName()) ? bean.getFileName() :
                                    !StringUtil.isEmpty(bean.getLabel()) ? bean.getLabel() : bean.getName())
                            , 1001);
                }
            }).addMenu("删除", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogFile.cancel();
                    deleteFile(type, bean.getFileId());
                }
            });
            builder.setCanCancel(false);
            builder.setShadow(true);
            builder.setCancelText("取消");
            builder.setCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogFile.cancel();
                }
            });
            dialogFile = builder.create();
        }
        dialogFile.show();
    }

    /**
     * 下载文件
     *
     * @param path     文件地址
     * @param fileName 文件名
     */
    private void initDoc(String path, String fileName) {
        LBFileUtil.downFile(getActivity(), path, fileName, download, true, new LBFileUtil.FileDownInterface() {
            @Override
            public void downSuccess(File file, Call call, Response response) {
                handlerLoad.sendEmptyMessage(1);
            }

            // Every progress update posts message 2. The loading view therefore stays visible
            // until downSuccess posts 1.
            @Override
            public void downloadProgress(long currentRemaining, long l1, float progress, long l2) {
                handlerLoad.sendEmptyMessage(2);
            }
        });
    }

    /**
     * The new check item is sent as a one-element batch tied to this task.
     */
    public void saveBatch(String pageFrom) {
        saveBatchList.clear();
        saveBatchList.add(new CheckListBean(pageFrom, taskDetailId));
        setLoadView(1, null);
        // The size is read before the request starts. It becomes the order index of the new item,
        // so with 3 existing items the new one is added with index 3.
        projectListSize = projectList.size();
        Log.i("tljBatch", "pageFrom:" + new Gson().toJson(saveBatchList));
        OkHttpUtils.post("caseInfo/taskDetailCheckSet/saveBatch", saveBatchList,
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        Log.i("tljsaveBatch", "jsonStr:" + jsonStr);
                        try {
                            addTaskRes = new Gson().fromJson(jsonStr, AddTaskRes.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void httpError(String error) {
                        setLoadView(2, null);
                    }

                    @Override
                    public void callBack() {
                        setLoadView(2, null);
                        if (addTaskRes == null) {
                            return;
                        }
                        if (addTaskRes.getCode() == 0) {
                            ToastUtil.toastShortMessage("添加成功！");
                            // The item is appended locally from the first element the server
                            // returns. It is never re-fetched, so getList() must hold at least one
                            // entry on success.
                            projectList.add(new CheckListBean(addTaskRes.getList().get(0).getTaskDetailId(),
                                    addTaskRes.getList().get(0).getTaskDetailCheckId(), pageFrom, projectListSize));
                            projectAdapter.setData(projectList, "taskDes");
                        } else {
                            ToastUtil.toastShortMessage(addTaskRes.getMsg());
                        }
                    }
                });
    }

    /**
     * Success reloads the member list so the grid and the picker's preselection match the server.
     */
    public void deleteMember(int postion, String memberId) {
        viewLoad.setVisibility(View.VISIBLE);
        OkHttpUtils.post("caseInfo/taskReceived/delete/" + memberId, null,
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        Log.i("tljlist", "jsonStr:" + jsonStr);
                        try {
                            baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void httpError(String error) {
                        viewLoad.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        viewLoad.setVisibility(View.GONE);
                        if (baseResult == null) {
                            return;
                        }
                        if (baseResult.getCode() == 0) {
                            ToastUtil.toastShortMessage("删除成功！");
                            getLawWorkMember();
                        } else {
                            ToastUtil.toastShortMessage(baseResult.getMsg());
                        }
                    }
                });
    }

    /**
     * An empty or null list returns without a request or a loading view.
     */
    public void addMember(ArrayList<String> listMember) {
        if (StringUtil.isEmpty(listMember)) {
            return;
        }
        viewLoad.setVisibility(View.VISIBLE);
        OkHttpUtils.post("caseInfo/taskReceived/approval/save", new LawWorkAddMemberReq(taskDetailId, 1, listMember),
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        Log.i("tljlist", "jsonStr:" + jsonStr);
                        try {
                            baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void httpError(String error) {
                        viewLoad.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        viewLoad.setVisibility(View.GONE);
                        if (baseResult == null) {
                            return;
                        }
                        if (baseResult.getCode() == 0) {
                            ToastUtil.toastShortMessage("添加成功！");
                            getLawWorkMember();
                        } else {
                            ToastUtil.toastShortMessage(baseResult.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3) {
            if (resultCode == Activity.RESULT_OK) {
                //选择人员后回调，去掉已有成员
                ArrayList<String> listId = data.getStringArrayListExtra("reminders");
                // Returned ids are compared against current members before the remaining ids are
                // added through addMember.
                if (listMemberId != null) {
                    for (int i = 0; i < listMemberId.size(); i++) {
                        for (int j = 0; j < listId.size(); j++) {
                            if (listMemberId.get(i).equals(listId.get(j))) {
                                listId.remove(j);
                            }
                        }
                    }
                    addMember(listId);
                }
            }
        } else if (requestCode == 3101) {
            if (resultCode == Activity.RESULT_OK) {
                // Empty input shows a toast and saves nothing.
                String inputValue = data.getStringExtra("inputValue");
                if (StringUtil.isEmpty(inputValue)) {
                    ToastUtil.toastShortMessage("请输入检查项内容");
                    return;
                } else {
                    saveBatch(inputValue);
                }
            }
        } else if (requestCode == 114 && resultCode == Activity.RESULT_OK) {
            // The picker returns the approver's id, display name and object, which the delay
            // request uses.
            lawyerId = data.getStringExtra("dicKey");
            lawyerName = data.getStringExtra("dicValue");
            lawyerBean = (CustomerObj) data.getSerializableExtra("customerObj");
            tvChooseCompilemember.setText(lawyerName);
        }
    }


    /**
     * With a fileId, the server deletes the file and the detail is reloaded. Without one, the file
     * exists only in the local list.
     */
    public void deleteFile(int type, String fileId) {
        new TUIKitDialog(getActivity())
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("此操作将删除该文件, 是否继续?")
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ButtonUtils.isFastDoubleClick()) {
                            if (!StringUtil.isEmpty(fileId)) {
                                deleteLawWorkFile(fileId);
                            } else {
                                // Items without a fileId are removed only from the local list. The
                                // removal uses the position stored by the matching doMoreListener,
                                // so postion and templatePos must be set before this dialog opens.
                                if (type == 1) {
                                    fileList.remove(postion);
                                    fileListAdapter.setData(fileList);
                                } else if (type == 2) {
                                    templateFileList.remove(templatePos);
                                    templateFileListAdapter.setData(templateFileList);
                                }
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

    public void deleteLawWorkFile(String fileId) {
        if (StringUtil.isEmpty(fileId)) {
            return;
        }
        setLoadView(1, null);
        OkHttpUtils.get("document/fileInfo/delete/fileId?fileId=" + fileId, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String error) {
                setLoadView(2, null);
            }

            @Override
            public void callBack() {
                setLoadView(2, null);
                if (baseResult == null) {
                    return;
                }
                try {

                    if (baseResult.getCode() == 0) {
                        ToastUtil.toastShortMessage("删除成功！");
                        getLawDes();
                    } else {
                        ToastUtil.toastShortMessage(baseResult.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Status "1" stays on this page: it sets status and refreshes in place. Any other status
     * leaves the refresh to the host.
     */
    public void toFinishLawWork(LawWorkInfoReq req) {
        setLoadView(1, null);
        OkHttpUtils.post("caseInfo/taskDetailSet/modify", req,
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        Log.i("tljlist", "jsonStr:" + jsonStr);
                        try {
                            baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void httpError(String error) {
                        setLoadView(2, null);
                    }

                    @Override
                    public void callBack() {
                        setLoadView(2, null);
                        if (baseResult == null) {
                            return;
                        }
                        if (baseResult.getCode() == 0) {
                            if (req.getStatus().equals("1")) {
                                status = "1";
                                // initView runs again here because every adapter reads status and
                                // readOnlyFlag only when it is created. Rebuilding them after the
                                // switch to "1" puts the file and check-item lists into their
                                // in-progress mode before the reload fills them.
                                initView();
                                getLawDes();
                            } else {
                                //刷新主页面
                                if (updateRightClick != null) {
                                    updateRightClick.refreshData(0, 0, taskDetailId);
                                }
                            }
                        } else {
                            ToastUtil.toastShortMessage(baseResult.getMsg());
                        }
                    }
                });
    }

    /**
     * 催办
     */
    public void toUrging(String id) {
        viewLoad.setVisibility(View.VISIBLE);
        OkHttpUtils.post("caseInfo/taskDetailSet/urging", new LawWorkInfoReq(id),
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        Log.i("tljlist", "jsonStr:" + jsonStr);
                        baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
                    }

                    @Override
                    public void httpError(String error) {
                        viewLoad.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        viewLoad.setVisibility(View.GONE);
                        if (baseResult == null) {
                            return;
                        }
                        if (baseResult.getCode() == 0) {
                            ToastUtil.toastShortMessage("催办成功！");
                        } else {
                            ToastUtil.toastShortMessage(baseResult.getMsg());
                        }
                    }
                });
    }

    /**
     * With no listener set, both host callbacks are skipped and only this fragment refreshes
     * itself.
     */
    public void setUpdateRightClick(UpdateRightClick updateRightClick) {
        this.updateRightClick = updateRightClick;
    }
}
