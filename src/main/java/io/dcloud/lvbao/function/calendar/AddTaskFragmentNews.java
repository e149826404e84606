/*
 * Builds a new to-do task, or edits an existing one when taskDetailId is non-empty, and posts it
 * to the server. initView fills a seven-entry bottom menu, wires the list adapters and, when
 * editing, starts getTaskDes, which fills the views through setViewData and then reloads assignees
 * through getLawWorkMember. Most menu entries and clicks open a chooser with a request code, and
 * onActivityResult writes the returned values into fields and shows the matching panel through
 * setBottomFlowUI. saveTask checks the inputs, builds an AddLawWorkReq from fields and view text,
 * and passes it to stopOrStartLawWork. For a repeating task it first goes through sureUpdate,
 * which calls saveTask again with a scope code.
 */
package io.dcloud.lvbao.function.calendar;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.dcloud.lvbao.MineInputActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ScheduleReminderActivity;
import io.dcloud.lvbao.base.entity.obj.MemberBean;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.admin.ChooseSysTypeActivity;
import io.dcloud.lvbao.function.calendar.adapter.TaskMenuAdapter;
import io.dcloud.lvbao.function.calendar.entity.CalendarTeamBean;
import io.dcloud.lvbao.function.calendar.entity.TaskMenuBean;
import io.dcloud.lvbao.function.cases.CaseTaskSetTimeActivity;
import io.dcloud.lvbao.function.cases.bean.CaseLayerListRes;
import io.dcloud.lvbao.function.cases.bean.RemindUserBean;
import io.dcloud.lvbao.function.cases.bean.RepeatSetBean;
import io.dcloud.lvbao.function.cases.bean.TaskDetailSetBean;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.TaskRemindBean;
import io.dcloud.lvbao.function.entity.obj.TaskdelayBean;
import io.dcloud.lvbao.function.entity.req.BaseReqObj;
import io.dcloud.lvbao.function.entity.res.AddTaskRes;
import io.dcloud.lvbao.function.entity.res.UploadRes;
import io.dcloud.lvbao.function.filebox.AddFileBoxActivity;
import io.dcloud.lvbao.function.law.AddLawFileActivity;
import io.dcloud.lvbao.function.law.adapter.AddLawWorkMemberAdapter;
import io.dcloud.lvbao.function.law.adapter.FileListAdapter;
import io.dcloud.lvbao.function.law.adapter.LawWorkProjectAdapter;
import io.dcloud.lvbao.function.law.adapter.TaskTeamListAdapter;
import io.dcloud.lvbao.function.law.entity.AddCaseContractBean;
import io.dcloud.lvbao.function.law.entity.CheckListBean;
import io.dcloud.lvbao.function.law.entity.req.AddLawWorkReq;
import io.dcloud.lvbao.function.law.entity.req.LawWorkDesReq;
import io.dcloud.lvbao.function.law.entity.res.LawWorkDesRes;
import io.dcloud.lvbao.function.law.entity.res.LawWorkMemberRes;
import io.dcloud.lvbao.function.task.SaveChatFilePlaceActivity;
import io.dcloud.lvbao.imutils.DateTimeUtil;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.FileUtilUriToPath;
import io.dcloud.lvbao.imutils.MyPermissionUtils;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.PermissionCallBack;
import io.dcloud.lvbao.imutils.TUIKitConstants;
import io.dcloud.lvbao.imutils.datepicker.CustomDatePicker;
import io.dcloud.lvbao.imutils.datepicker.DateFormatUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LBFileUtil;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.WorkPromissionUtil;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.GridViewInScrollView;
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
 * Fragment hosted by an activity that it finishes after a successful save; the host supplies every
 * input through newInstance, and results from child screens arrive in this fragment's
 * onActivityResult because the fragment itself calls startActivityForResult.
 */
public class AddTaskFragmentNews  extends Fragment {

    /**
     * The views below are bound by ButterKnife.bind in onCreateView, so no method that touches
     * them may run before that call; toUpLoadFile is the only place that checks loading for null
     * first.
     */
    @BindView(R.id.btn_save)
    TextView btnSave;
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.img_notwork)
    ImageView imgNotwork;
    /**
     * Label row for the repeat end condition; checkRepeatCount and setViewData write a text such
     * as "5 次后不再重复" into the view below.
     */
    @BindView(R.id.tv_repeat_numordaydes)
    TextView tvRepeatNumordaydes;
    @BindView(R.id.tv_repeat_numorday)
    TextView tvRepeatNumorday;
    /**
     * Row for the holidays-except toggle; checkRepeatCount shows it only when the server accepts
     * the end condition, and setViewData shows it when a loaded task already has holidaysExcept
     * set.
     */
    @BindView(R.id.layout_notwork)
    LinearLayout layoutNotwork;
    @BindView(R.id.layout_repeat)
    LinearLayout layoutRepeat;
    /**
     * Panel for the repeat settings; saveTask requires a deadline or a count whenever this panel
     * is visible.
     */
    @BindView(R.id.layout_repeat_view)
    LinearLayout layoutRepeatView;
    @BindView(R.id.layout_push_time)
    LinearLayout layoutPushTime;
    @BindView(R.id.tv_choose_repeat)
    TextView tvChooseRepeat;
    @BindView(R.id.layout_copy_member)
    LinearLayout layoutCopyMember;
    @BindView(R.id.gridview_copy)
    GridViewInScrollView gridviewCopy;
    /**
     * Receipt, mode, report and extra-assignee icons reflect feedbackFlag, concurrentFlag,
     * approvalFlag and the assignee count; any of them opens the same flag chooser with request
     * code 1300.
     */
    @BindView(R.id.img_taskset_receipt)
    ImageView imgTasksetReceipt;
    @BindView(R.id.img_taskset_icon)
    ImageView imgTasksetIcon;
    @BindView(R.id.img_taskset_report)
    ImageView imgTasksetReport;
    @BindView(R.id.img_taskset_moreperson)
    ImageView imgTasksetMoreperson;
    @BindView(R.id.layout_add_bundle_team)
    LinearLayout layoutAddBundleTeam;
    @BindView(R.id.lv_bundle_team)
    MyListView lvBundleTeam;
    @BindView(R.id.layout_bundle_team)
    LinearLayout layoutBundleTeam;
    @BindView(R.id.layout_case)
    LinearLayout layoutCase;
    @BindView(R.id.layout_choose_case)
    LinearLayout layoutChooseCase;
    @BindView(R.id.tv_choose_case)
    TextView tvChooseCase;
    @BindView(R.id.tv_case_party)
    TextView tvCaseParty;
    @BindView(R.id.img_close_des)
    ImageView imgCloseDes;
    @BindView(R.id.layout_task_desandtag_view)
    LinearLayout layoutTaskDesandtagView;
    @BindView(R.id.layout_task_des)
    LinearLayout layoutTaskDes;
    @BindView(R.id.layout_task_tag)
    LinearLayout layoutTaskTag;
    @BindView(R.id.tv_task_location)
    TextView tvTaskLocation;
    @BindView(R.id.img_close_location)
    ImageView imgCloseLocation;
    @BindView(R.id.layout_task_location)
    LinearLayout layoutTaskLocation;
    @BindView(R.id.lv_file)
    MyListView lvFile;
    @BindView(R.id.layout_file)
    LinearLayout layoutFile;
    @BindView(R.id.gridview_menu)
    GridViewInScrollView gridviewMenu;
    @BindView(R.id.layout_menu)
    LinearLayout layoutMenu;
    @BindView(R.id.img_add_template_file)
    ImageView imgAddTemplateFile;
    @BindView(R.id.layout_template_file)
    LinearLayout layoutTemplateFile;
    @BindView(R.id.lv_template_file)
    MyListView lvTemplateFile;
    @BindView(R.id.tv_task_starttime)
    TextView tvTaskStarttime;
    @BindView(R.id.layout_starttime)
    LinearLayout layoutStarttime;
    @BindView(R.id.layout_endtime)
    LinearLayout layoutEndtime;
    @BindView(R.id.tv_task_endtime)
    TextView tvTaskEndtime;
    @BindView(R.id.layout_settime)
    LinearLayout layoutSettime;
    @BindView(R.id.layout_delay_time)
    LinearLayout layoutDelayTime;
    @BindView(R.id.tv_delay_time)
    TextView tvDelayTime;
    @BindView(R.id.tv_log_type)
    TextView tvLogType;
    @BindView(R.id.layout_log_type)
    LinearLayout layoutLogType;
    @BindView(R.id.layout_switch_member)
    LinearLayout layoutSwitchMember;
    @BindView(R.id.et_task_name)
    EditText etTaskName;
    @BindView(R.id.et_task_des)
    TextView etTaskDes;
    @BindView(R.id.tv_task_tag)
    TextView tvTaskTag;
    @BindView(R.id.img_addfile)
    ImageView imgAddFile;
    @BindView(R.id.tv_set_importnt)
    TextView tvSetImportnt;
    @BindView(R.id.gridview_lawwork)
    GridViewInScrollView gridviewLawwork;
    @BindView(R.id.tv_choose_project)
    TextView tvChooseProject;
    @BindView(R.id.layout_choose_project)
    LinearLayout layoutChooseProject;
    @BindView(R.id.tv_lawwork_addp)
    TextView tvLawworkAddp;
    @BindView(R.id.lv_lawwork_project)
    MyListView lvLawworkProject;
    @BindView(R.id.layout_childproject)
    LinearLayout layoutChildproject;
    /**
     * Root view inflated in onCreateView and returned to the framework.
     */
    View mBaseView = null;
    /**
     * Prevents a second save request while one is in flight: stopOrStartLawWork clears it before
     * posting, its callBack sets it again, and saveTask only sends while it is true.
     */
    boolean isCanSave = true;
    String caseId = "";//案件id
    String caseName = "";//关联的案件
    /**
     * Shown under the case name; it comes from the arguments, from the case chooser result 2113,
     * or is composed from party fields in setViewData.
     */
    String caseParty;//当事人
    String caseClass = "";//案件类型
    String caseStatus = "";//案件阶段
    String flowTaskId = "";//关联的案件/项目id
    String flowTaskName = "";//关联的案件/项目name
    /**
     * Initial description text. When it is non-empty, initView writes it into etTaskDes and opens
     * the description panel; for pageFrom "mainAuto" it is replaced by the describe text of
     * taskTimeSetBean.
     */
    String contentStr = "";//表单内容
    /**
     * Title text passed under the key "taskDetail" (the taskDes argument of newInstance); initView
     * uses it as the task name for "onlyCreateTask".
     */
    String taskDetail;
    /**
     * Initial start time; when empty, initView replaces it with DateUtil.getDataTimes() before
     * copying it into planStartTime.
     */
    String startTime;
    /**
     * Delay records of a loaded task; setViewData shows only the delayTime of the last entry.
     */
    List<TaskdelayBean> delayList;
    /**
     * Holds start, end, all-day flag and remind settings. It is replaced by results 101, 1302 and
     * 1303 and by a loaded task, and saveTask reads it without a null check, so initView always
     * leaves a non-null bean here.
     */
    TaskDetailSetBean taskTimeSetBean = null;//   时间选择
    /**
     * Parsed reply of the check-item batch save; saveBatch reads the first list entry for the new
     * ids.
     */
    AddTaskRes addTaskRes = null;
    boolean feedbackFlag = true;//回执
    boolean approvalFlag = false;//汇报
    boolean concurrentFlag = false;//增加联办
    /**
     * Passed to the flag chooser so it can offer the concurrent option; set to true only when more
     * than one assignee is listed.
     */
    boolean isShowConcurrentFlag = false;//增加联办
    /**
     * "1" when the task is raised in priority, "" otherwise; saveTask sends the priority name "高"
     * only for a non-empty value.
     */
    String priority = "";//是否置高
    /**
     * Status of a loaded task, sent back unchanged by saveTask; stays "" for a new task.
     */
    String status = "";//任务状态
    /**
     * Reply holder shared by checkRepeatCount, stopOrStartLawWork, toDelectProject and
     * deleteLawWorkFile: each jsonAnalysis writes it and the matching callBack reads it.
     */
    BaseResult baseResult = null;
    /**
     * A non-empty id switches the screen to edit mode: initView loads the task, check items are
     * saved on the server in update pages, and feedback status is shown for assignees.
     */
    String taskDetailId = "";//当前任务id
    //抄送人
    AddLawWorkMemberAdapter copyMemberAdapter = null;
    /**
     * Copy-to ids and names are parallel lists: the entry at index i of both lists is the same
     * person, so every add and remove must touch both together.
     */
    ArrayList<String> copyListMemberId = new ArrayList<>();
    ArrayList<String> copyListMemberName = new ArrayList<>();
    //分派人
    AddLawWorkMemberAdapter memberAdapter = null;
    /**
     * Assignee ids, names and feedback status are three parallel lists kept at the same length; a
     * newly added assignee gets status "0", while a loaded task supplies each entry's feedback
     * status.
     */
    ArrayList<String> listMemberId = new ArrayList<>();
    ArrayList<String> listMemberName = new ArrayList<>();
    ArrayList<String> listStatus = new ArrayList<>();
    /**
     * Check items sent with the task; setViewData replaces the list object with the loaded task's
     * list, so the adapter is handed the new list after that.
     */
    List<CheckListBean> projectList = new ArrayList<>();//子项项目，检查项
    /**
     * One-element request body for saveBatch, cleared and refilled on every call.
     */
    List<CheckListBean> saveBatchList = new ArrayList<>();
    LawWorkProjectAdapter projectAdapter = null;//子项项目适配器

    //附件列表
    FileListAdapter fileListAdapter = null;
    /**
     * Attachments chosen through request 1402 or loaded with the task; the delete paths remove
     * entries by the index stored in postion.
     */
    List<FileListBean> fileList = new ArrayList<>();
    //模板列表
    FileListAdapter templateFileListAdapter = null;
    /**
     * Template files uploaded through toUpLoadFile or loaded with the task; deletions use the
     * index stored in templatePostion.
     */
    List<FileListBean> templateFileList = new ArrayList<>();

    TaskTeamListAdapter teamListAdapter = null;
    /**
     * Linked teams; result 1200 replaces the list object, and saveTask turns each entry into one
     * id of orgIdList.
     */
    List<CalendarTeamBean> teamList = new ArrayList<>();

    //上传文件返回
    UploadRes uploadRes  = null;
    /**
     * Entry built for each successful template upload and appended to templateFileList.
     */
    FileListBean templateFileBean = null;


    /**
     * Names the calling screen; code below checks "mainAuto", "onlyCreateTask", "taskUpdate",
     * "taskUpdate_chileTask", "taskList", "childTask" and "functionPage".
     */
    String pageFrom = "";
    /**
     * Size of projectList taken before a check item is added, used as the new item's index; with
     * three items the new one gets 3.
     */
    int projectListSize = 0;

    //标签
    String largeCategory = null;
    /**
     * Tag fields come back from the description chooser (1301) and both tag choosers (105, 1400);
     * only largeCategory and taskTag are sent by saveTask, the names only feed the labels.
     */
    String largeCategoryName = null;
    String taskTag = null;
    String taskTagName = null;

    //提醒设置
    List<TaskRemindBean> remindSetList = new ArrayList<>();
    List<TaskRemindBean.RemindItemListBean> remindList = new ArrayList<>();
    List<RemindUserBean> remindUserList = new ArrayList<>();

    //重复设置
    RepeatSetBean repeatSetBean = null;
    /**
     * Start time of the task in the form DateUtil returns; saveTask falls back to it when the
     * start text view is empty.
     */
    String planStartTime = null;

    /**
     * Parsed reply of getContactsList.
     */
    CaseLayerListRes caseLayerListRes = null;

    /**
     * menuBeanList holds all seven entries in fixed order; showMenuBeanList is the subset whose
     * choose flag is set, and it is the list the grid displays.
     */
    TaskMenuAdapter taskMenuAdapter = null;
    List<TaskMenuBean> menuBeanList = new ArrayList<>();
    List<TaskMenuBean> showMenuBeanList = new ArrayList<>();

    /**
     * Full copy-to member objects, handed to the copy-to chooser from the menu entry and replaced
     * whole by result 1201.
     */
    List<MemberBean> memberBeanList = new ArrayList<>();//抄送人 对象

    /**
     * Request lists rebuilt from scratch on every saveTask call, so repeated saves never stack
     * ids.
     */
    List<String> orgIdList = new ArrayList<>();
    List<String> ccUserIdList = new ArrayList<>();

    boolean holidaysExcept = false;// 节假日不通知

    boolean isRepeat = false;//是否重复
    String repeatType = "0";//重复类型 0 代表不重复
    String intervalDays = "";//重复的间隔天数
    String noRepeatType = "";// 1-按日期， 2-按次数
    String repeatCount = "";//重复的次数
    String repeatDeadline = "";//重复的截至时间
    /**
     * Repeat type and deadline as loaded from the server; saveTask compares them with the current
     * values to decide whether the edit changed the repeat rule.
     */
    String oldRepeatType = "0";//原重复类型
    String oldRepeatDeadline = "";
    String repeatSetId = "";//重复任务的id
    /**
     * Set by setViewData when the loaded task repeats with a type other than "0"; it sends
     * saveTask(0) into sureUpdate instead of posting directly.
     */
    boolean updateRepeat = false;//是否修改重复任务
    boolean updateTypeOrTime = false;//修改重复任务(类型或者时间)

    /**
     * Picker recreated by every initTimerPicker call; callers show it right after creating it.
     */
    CustomDatePicker mTimerPicker = null;
    /**
     * Scope dialog built by sureUpdate; its menu actions cancel it before calling saveTask.
     */
    ButtomMuneDialog muneDialog = null;
    /**
     * File action dialog, built once by addDialogFile and reused on later calls.
     */
    ButtomMuneDialog dialogFile = null;
    /**
     * Required whenever layoutLogType is visible: the description chooser, the tag chooser and
     * saveTask all stop with a toast while it is empty.
     */
    String bigLogType = null;//工作类型

    /**
     * Packs every argument into the arguments Bundle under fixed keys that onCreate reads back;
     * taskDes travels under "taskDetail" and taskTimeSetBean under "taskDetailSetBean", so a key
     * change here must be mirrored there.
     */
    public static AddTaskFragmentNews newInstance(String pageFrom, String caseId, String caseClass, String caseName,String caseParty,
                                                  String taskDetailId, String flowTaskId, String flowTaskName, String contentStr,
                                                  String taskDes, String startTime, TaskDetailSetBean taskTimeSetBean) {
        AddTaskFragmentNews fragment = new AddTaskFragmentNews();
        Bundle bundle = new Bundle();
        bundle.putString("caseId",caseId);
        bundle.putString("caseClass",caseClass);
        bundle.putString("caseName",caseName);
        bundle.putString("caseParty",caseParty);
        bundle.putString("pageFrom",pageFrom);
        bundle.putString("taskDetailId",taskDetailId);
        bundle.putString("flowTaskId",flowTaskId);
        bundle.putString("flowTaskName",flowTaskName);
        bundle.putString("contentStr",contentStr);
        bundle.putString("taskDetail",taskDes);
        bundle.putString("startTime",startTime);
        // The bean is stored as Serializable and cast back in onCreate, so TaskDetailSetBean must
        // stay Serializable.
        bundle.putSerializable("taskDetailSetBean",taskTimeSetBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments every field keeps its declared default, so pageFrom stays "" and
        // initView takes the new-task path.
        if(getArguments() != null) {
            caseId = getArguments().getString("caseId");
            caseClass = getArguments().getString("caseClass");
            caseName = getArguments().getString("caseName");
            caseParty = getArguments().getString("caseParty");
            pageFrom = getArguments().getString("pageFrom");
            taskDetailId = getArguments().getString("taskDetailId");
            flowTaskId = getArguments().getString("flowTaskId");
            flowTaskName = getArguments().getString("flowTaskName");
            contentStr = getArguments().getString("contentStr");
            taskDetail = getArguments().getString("taskDetail");
            startTime = getArguments().getString("startTime");
            taskTimeSetBean = (TaskDetailSetBean) getArguments().getSerializable("taskDetailSetBean");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate, bind and then initView, in that order: initView reads and writes bound views,
        // which are only set after ButterKnife.bind.
        mBaseView = inflater.inflate(R.layout.fragment_add_casetask_news, container, false);
        ButterKnife.bind(this, mBaseView);
        initView();
        return mBaseView;
    }

    /**
     * Sets up menu, adapters and listeners, prefills from the arguments, and loads the task when
     * editing; it runs on every onCreateView, which is why it clears the lists it fills.
     */
    protected void initView() {
        // Local folder used by initDoc for downloads.
        download = TUIKitConstants.getSavePath(getContext());
        // Clearing first keeps a second onCreateView from doubling the menu and the assignee
        // lists.
        listStatus.clear();
        listMemberId.clear();
        listMemberName.clear();
        menuBeanList.clear();
        showMenuBeanList.clear();
        // The order here fixes the 1-based positions setBottomFlowUI uses: 1 description, 2
        // location, 3 attachments, 4 templates, 5 repeat, 6 teams, 7 copy-to.
        menuBeanList.add(new TaskMenuBean(R.drawable.img_task_desicon,"添加描述",true));//添加描述
        menuBeanList.add(new TaskMenuBean(R.drawable.img_task_location,"地点",true));//地点
        menuBeanList.add(new TaskMenuBean(R.drawable.img_task_addfile,"添加附件",true));//添加附件

        menuBeanList.add(new TaskMenuBean(R.drawable.img_task_template,"添加模板",true));//添加模板

        menuBeanList.add(new TaskMenuBean(R.drawable.img_task_repeat,"重复",true));//重复
        menuBeanList.add(new TaskMenuBean(R.drawable.img_task_desicon,"关联团队",true));//关联团队
        menuBeanList.add(new TaskMenuBean(R.drawable.img_task_desicon,"抄送给",true));//抄送给
        // At start every entry is offered, because no panel is open yet.
        showMenuBeanList.addAll(menuBeanList);
        taskMenuAdapter = new TaskMenuAdapter(showMenuBeanList,getContext());
        gridviewMenu.setAdapter(taskMenuAdapter);
        // Entries are dispatched by their label text, so each label tested below must equal the
        // label added to menuBeanList above.
        taskMenuAdapter.setOnItemClickListener(new TaskMenuAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position, TaskMenuBean bean) {
                // Opens the description and tag chooser with the current tag, category, log type
                // and description; blocked while the log type row is shown and no log type is
                // chosen. The reply arrives as 1301.
                if(bean.getName().equals("添加描述")){//添加描述
                    if(layoutLogType.getVisibility() == View.VISIBLE && StringUtil.isEmpty(bigLogType)){
                        ToastUtil.toastLongMessage("请先选择日志类型");
                        return;
                    }
                    startActivityForResult(new Intent(getContext(),CalendarFloatActivity.class)
                            .putExtra("pageFlag","1")
                            .putExtra("taskTag",taskTag)
                            .putExtra("taskTagName",taskTagName)
                            .putExtra("largeCategory",largeCategory)
                            .putExtra("largeCategoryName",largeCategoryName)
                            .putExtra("bigLogType",bigLogType)
                            .putExtra("isShowLogType",layoutLogType.getVisibility() == View.VISIBLE)
                            .putExtra("taskDes",TextUtils.isEmpty(etTaskDes.getText()) ? "" : etTaskDes.getText().toString())
                            ,1301);
                }else if(bean.getName().equals("地点")){//地点
                    // Location chooser with the current text, or null when empty; the reply
                    // arrives as 1401.
                    startActivityForResult(new Intent(getContext(),CalendarFloatActivity.class)
                            .putExtra("pageFlag","4")
                            .putExtra("location",TextUtils.isEmpty(tvTaskLocation.getText()) ? null : tvTaskLocation.getText().toString()),1401);

                }else if(bean.getName().equals("添加附件")){//添加附件
                        // pageFrom sent to the attachment chooser depends on caseStatus: "12"
                        // gives "caseTaskInfo", "11" or an empty status gives "taskInfo". A
                        // non-empty caseStatus must parse as a number for Double.parseDouble.
                        startActivityForResult(new Intent(getActivity(),AddLawFileActivity.class)
                                .putExtra("pageFrom",(!StringUtil.isEmpty(caseStatus) && Double.parseDouble(caseStatus) > 11) ? "caseTaskInfo" : "taskInfo")
                                .putExtra("caseId",caseId)
                                .putExtra("caseClass",caseClass)
                                .putExtra("chooseType","1")
                                .putExtra("taskDetailId",taskDetailId),1402);
                }else if(bean.getName().equals("添加模板")){//添加模板
                    // Template files need read and write permission first; then the system picker
                    // accepts any type, and result 1403 uploads the chosen file.
                    MyPermissionUtils.getInstance(getActivity()).isPerMissionReadAndWrite(getActivity(), null, new PermissionCallBack() {
                        @Override
                        public void successCallBack() {
                            try {
                                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                                intent.setType("*/*");
                                intent.addCategory(Intent.CATEGORY_OPENABLE);
                                startActivityForResult(intent, 1403);
                            } catch (android.content.ActivityNotFoundException e) {
                                e.printStackTrace();
                            }
                        }
                    });

                }else if(bean.getName().equals("重复")){//重复
                    // Repeat needs a start time because checkRepeatCount later sends it as the
                    // repeat start.
                    if(TextUtils.isEmpty(tvTaskStarttime.getText().toString())){
                        ToastUtil.toastLongMessage("请选择开始时间");
                        return;
                    }
                    // The picker opens on the current repeat label, or on "不重复" when nothing is
                    // chosen yet.
                    initTimerPicker(3,"",StringUtil.isEmpty(tvChooseRepeat.getText()) ? "不重复" : tvChooseRepeat.getText().toString(),"","");
                    mTimerPicker.show(!TextUtils.isEmpty(tvChooseRepeat.getText()) ? tvChooseRepeat.getText().toString() : "不重复");

                }else if(bean.getName().equals("关联团队")){//关联团队
                    // Team chooser receives the current teams; result 1200 replaces teamList.
                    startActivityForResult(new Intent(getActivity(), TaskChooseTeamActivity.class)
                            .putExtra("pageFrom","1").putExtra("chooseTeamList",(Serializable) teamList),1200);

                }else if(bean.getName().equals("抄送给")){//抄送给
                    // The copy-to chooser gets the member objects chosen earlier but empty id and
                    // name lists; result 1201 rebuilds the copy-to lists.
                    Intent intent = new Intent(getActivity(), ScheduleReminderActivity.class);
                    intent.putExtra("memberBeanList", (Serializable) memberBeanList);
                    intent.putStringArrayListExtra("selectInfo", new ArrayList<String>());
                    intent.putStringArrayListExtra("selectInfoName", new ArrayList<String>());
                    intent.putExtra("flag","caseCompileCopy");
                    startActivityForResult(intent,1201);
                }
            }
        });

        // The log type row only appears when the user holds the work permission checked here; its
        // visibility then acts as the switch for every log type check in this class.
        if(WorkPromissionUtil.isWorkPromis(getContext(), "5e4535a2-c9e5-11f0-b719-0242ac110002")){
            layoutLogType.setVisibility(View.VISIBLE);
        }

        // Fresh repeat bean for a new task; setViewData replaces it when a loaded task carries
        // one.
        repeatSetBean = new RepeatSetBean();
        // "mainAuto" with a bean reuses its title and description; every other case starts from a
        // new TaskDetailSetBean, so taskTimeSetBean is never null after this.
        if(pageFrom.equals("mainAuto") && taskTimeSetBean != null){
            contentStr = taskTimeSetBean.getTaskDescribe();
            taskDetail = taskTimeSetBean.getTaskDetailName();
            etTaskName.setText(taskTimeSetBean.getTaskDetailName());
            etTaskDes.setText(taskTimeSetBean.getTaskDescribe());
        }else{
            taskTimeSetBean = new TaskDetailSetBean(true);
        }

        // Without a start time from the caller, the current time from DateUtil is used.
        if(StringUtil.isEmpty(startTime)){
            startTime = DateUtil.getDataTimes();
        }

        // "onlyCreateTask" also prefills the title and the linked case with its party; both
        // branches set planStartTime from startTime.
        if(pageFrom.equals("onlyCreateTask")){
            planStartTime = startTime;
            etTaskName.setText(taskDetail);
            tvChooseCase.setText(caseName);
            if(!StringUtil.isEmpty(caseParty)){
                tvCaseParty.setVisibility(View.VISIBLE);
                tvCaseParty.setText(caseParty);
            }else{
                tvCaseParty.setVisibility(View.GONE);
            }
        }else{
            planStartTime = startTime;
        }
        // A known start marks the task as timed, not all-day, stores it in the bean, hides the
        // "set time" row and shows the start formatted by DateUtil.strTimeToTime mode 2.
        if(!StringUtil.isEmpty(planStartTime)){
            taskTimeSetBean.setAllDayFlag(false);
            taskTimeSetBean.setPlanStartTime(planStartTime);
            layoutSettime.setVisibility(View.GONE);
            layoutStarttime.setVisibility(View.VISIBLE);
            tvTaskStarttime.setText(DateUtil.strTimeToTime(planStartTime, 2));
        }


        // Each adapter is given the same list objects this class later mutates; every change is
        // followed by setDataList or setData so the adapter redraws.
        memberAdapter = new AddLawWorkMemberAdapter(listMemberId,listMemberName,getContext());
        gridviewLawwork.setAdapter(memberAdapter);

        copyMemberAdapter = new AddLawWorkMemberAdapter(copyListMemberId,copyListMemberName,getContext());
        gridviewCopy.setAdapter(copyMemberAdapter);

        projectAdapter = new LawWorkProjectAdapter(getContext(),1,projectList);
        lvLawworkProject.setAdapter(projectAdapter);

        //文件适配器
        fileListAdapter = new FileListAdapter(getContext(),-1,fileList,"1");
        lvFile.setAdapter(fileListAdapter);

        //模板文件适配器
        templateFileListAdapter = new FileListAdapter(getContext(),-1,templateFileList,"1");
        lvTemplateFile.setAdapter(templateFileListAdapter);

        //关联团队适配器
        teamListAdapter = new TaskTeamListAdapter(getContext(),0,teamList);
        lvBundleTeam.setAdapter(teamListAdapter);


        // A "mainAuto" bean with a complete user adds only the first user id with the bean's
        // single name and status "0".
        if(pageFrom.equals("mainAuto") && taskTimeSetBean != null && !StringUtil.isEmpty(taskTimeSetBean.getCompleteUser())){
            listMemberId.add(taskTimeSetBean.getCompleteUser().get(0));
            listMemberName.add(taskTimeSetBean.getCompleteUserName());
            listStatus.add("0");
            memberAdapter.setDataList(listMemberId,listMemberName,null,"isAdd");
        }


        // Deleting a check item: one with no check id exists only locally and is dropped at its
        // position, while a saved one is deleted on the server by toDelectProject.
        projectAdapter.setOnSelectChangeListener(new LawWorkProjectAdapter.OnSelectChangeListener() {
            @Override
            public void OnSelect(View i, int position, CheckListBean bean,int type1,int type2,String childTaskId) {

            }

            @Override
            public void OnSelectDelect(View v, int position, CheckListBean bean,String taskDetailCheckId) {
                if(StringUtil.isEmpty(taskDetailCheckId)){
                    projectList.remove(position);
                    projectAdapter.setData(projectList,pageFrom);
                }else{
                    toDelectProject(taskDetailCheckId);
                }
            }
        });

        // Deleting a team asks for confirmation; when the last team goes, the team panel closes
        // and its menu entry returns.
        teamListAdapter.setOnItemDeleteListener(new TaskTeamListAdapter.OnItemDeleteListener() {
            @Override
            public void onDeleteListener(int postion, CalendarTeamBean bean) {
                new TUIKitDialog(getContext())
                        .builder()
                        .setCancelable(true)
                        .setCancelOutside(true)
                        .setTitle("您确定要删除该团队么？")
                        .setDialogWidth(0.75f)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                teamList.remove(postion);
                                teamListAdapter.setData(teamList);
                                if(StringUtil.isEmpty(teamList)){
                                    setBottomFlowUI(6,false,layoutBundleTeam);
                                }

                            }
                        }).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();

            }

        });
        // Adding assignees opens the member chooser with the current ids, names and status; result
        // 33 rebuilds all three lists.
        memberAdapter.setOnAddOrDeleteListener(new AddLawWorkMemberAdapter.OnAddOrDeleteListener() {
            @Override
            public void onAddMember() {
                Intent intent = new Intent(getContext(), ScheduleReminderActivity.class);
                intent.putStringArrayListExtra("selectInfo", listMemberId);
                intent.putStringArrayListExtra("selectInfoName", listMemberName);
                intent.putStringArrayListExtra("listStatus", listStatus);
                intent.putExtra("flag","taskAppoint");
                startActivityForResult(intent, 33);
            }

            @Override
            public void onDeleteMember(View v, int position, String userId) {
                // Assignee removal needs confirmation first.
                new TUIKitDialog(getContext())
                        .builder()
                        .setCancelable(true)
                        .setCancelOutside(true)
                        .setTitle("您确定要删除该分派人么？")
                        .setDialogWidth(0.75f)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Runs only when ButtonUtils.isFastDoubleClick returns true, the
                                // same gate onViewClicked uses.
                                if (ButtonUtils.isFastDoubleClick()) {
                                    try{
                                        // Entries are removed at the same index from all three
                                        // parallel lists so ids, names and status stay aligned.
                                        for(int i = 0; i < listMemberId.size();i++){
                                            if(listMemberId.get(i).equals(userId)){
                                                listMemberId.remove(i);
                                                listMemberName.remove(i);
                                                listStatus.remove(i);
                                            }
                                        }
                                        // With two or more assignees, the mode icon is shown, and
                                        // the concurrent option is offered above one. With
                                        // one or none, concurrency is switched off and every flag
                                        // icon is hidden.
                                        if(!StringUtil.isEmpty(listMemberId) && listMemberId.size() != 1){
                                            imgTasksetIcon.setVisibility(View.VISIBLE);
                                            if(listMemberId.size() > 1){
                                                isShowConcurrentFlag = true;
                                            }else{
                                                isShowConcurrentFlag = false;
                                            }
                                        }else{
                                            concurrentFlag = false;
                                            imgTasksetIcon.setVisibility(View.GONE);
                                            imgTasksetReceipt.setVisibility(View.GONE);
                                            imgTasksetReport.setVisibility(View.GONE);
                                            imgTasksetMoreperson.setVisibility(View.GONE);
                                        }
                                        // Feedback status is shown only in edit mode; for a new
                                        // task null is passed instead.
                                        memberAdapter.setDataList(listMemberId,listMemberName,!StringUtil.isEmpty(taskDetailId) ? listStatus : null,"isAdd");

                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
            }
        });
        // Copy-to add opens the chooser with the current ids and names; the reply arrives as 1201.
        copyMemberAdapter.setOnAddOrDeleteListener(new AddLawWorkMemberAdapter.OnAddOrDeleteListener() {
            @Override
            public void onAddMember() {
                Intent intent = new Intent(getContext(), ScheduleReminderActivity.class);
                intent.putStringArrayListExtra("selectInfo", copyListMemberId);
                intent.putStringArrayListExtra("selectInfoName", copyListMemberName);
                intent.putExtra("flag","caseCompileCopy");
                startActivityForResult(intent, 1201);
            }

            @Override
            public void onDeleteMember(View v, int position, String userId) {
                // Id and name are removed together; an empty copy-to list closes its panel and
                // gives the menu entry back.
                for(int i = 0; i < copyListMemberId.size();i++){
                    if(copyListMemberId.get(i).equals(userId)){
                        copyListMemberId.remove(i);
                        copyListMemberName.remove(i);
                    }
                }
                if(StringUtil.isEmpty(copyListMemberId)){
                    setBottomFlowUI(7,false,layoutCopyMember);
                }else{
                    setBottomFlowUI(7,true,layoutCopyMember);
                }
                copyMemberAdapter.setDataList(copyListMemberId,copyListMemberName,"isAdd");
            }
        });
        // The file kind and position go into fields before deleteFile, because deleteLawWorkFile
        // reads fileFlag and postion from the fields in its callback.
        fileListAdapter.setOnFileDeleteListener(new FileListAdapter.OnFileDeleteListener() {
            @Override
            public void onFileDelete(int position, FileListBean bean, String name, String fileType) {
                fileFlag = 1;
                postion = position;
                deleteFile(1,bean.getFileId());
            }
        });
        // Template deletes record kind 2 and their own position, kept apart from the attachment
        // position.
        templateFileListAdapter.setOnFileDeleteListener(new FileListAdapter.OnFileDeleteListener() {
            @Override
            public void onFileDelete(int position, FileListBean bean, String name, String fileType) {
                fileFlag = 2;
                templatePostion = position;
                deleteFile(2,bean.getFileId());
            }
        });
        // Edit mode: fetch the task and fill the screen from it.
        if(!StringUtil.isEmpty(taskDetailId)){
            getTaskDes();
        }
        // A preset description opens the description panel so the text is visible.
        if(!StringUtil.isEmpty(contentStr)){
            etTaskDes.setText(contentStr);
            setBottomFlowUI(1,true,layoutTaskDesandtagView);
        }

        // With no caseId the case row is shown so a case can be picked; with caseId and caseName
        // it shows the chosen case and the project row; a caseId without a name hides the row.
        if(StringUtil.isEmpty(caseId)){
            layoutCase.setVisibility(View.VISIBLE);
        }else{

            if(!StringUtil.isEmpty(caseId) && !StringUtil.isEmpty(caseName)){//显示关联案件
                layoutCase.setVisibility(View.VISIBLE);
                layoutChooseCase.setVisibility(View.VISIBLE);
                tvChooseCase.setText(caseName);
                if(!StringUtil.isEmpty(caseParty)){
                    tvCaseParty.setVisibility(View.VISIBLE);
                    tvCaseParty.setText(caseParty);
                }
                layoutChooseProject.setVisibility(View.VISIBLE);
                if(!StringUtil.isEmpty(flowTaskId) && !StringUtil.isEmpty(flowTaskName)){
                    tvChooseProject.setText(flowTaskName);
                }
            }else {
                layoutCase.setVisibility(View.GONE);
            }
        }

        // Records a usage log entry each time the screen is set up.
        SaveSysLogUtils.saveUsedLog("待办","新增待办","新增待办时");
    }

    /**
     * modifyType 0 is the plain save; 1, 2 and 3 come from sureUpdate and are sent as the edit
     * scope for a repeating task.
     */
    public void saveTask(int modifyType){
        try {

            // A title is always required.
            if(TextUtils.isEmpty(etTaskName.getText())){
                ToastUtil.toastShortMessage("请输入待办标题");
                return;
            }
            // Same log type rule as the description and tag choosers.
            if(layoutLogType.getVisibility() == View.VISIBLE && StringUtil.isEmpty(bigLogType)){
                ToastUtil.toastLongMessage("请先选择日志类型");
                return;
            }
            // An open repeat panel needs an end condition: either a deadline or a count.
            if(layoutRepeatView.getVisibility() == View.VISIBLE && StringUtil.isEmpty(repeatDeadline) && StringUtil.isEmpty(repeatCount)){
                ToastUtil.toastLongMessage("请选择结束重复条件");
                return;
            }
            // Edits of a repeating task first ask for the scope. updateTypeOrTime becomes true if
            // the repeat type or the deadline differs from the loaded values; for example an old
            // type "1" with a new type "2" sets it, while both "1" with equal deadlines leave it
            // false.
            if(modifyType == 0 && updateRepeat){
                updateTypeOrTime = false;
                if((!StringUtil.isEmpty(oldRepeatType) && StringUtil.isEmpty(repeatType)) ||
                        (StringUtil.isEmpty(oldRepeatType) && !StringUtil.isEmpty(repeatType)) || !oldRepeatType.equals(repeatType)
                        || !StringUtil.isEmpty(oldRepeatDeadline) && StringUtil.isEmpty(repeatDeadline) ||
                        StringUtil.isEmpty(oldRepeatDeadline) && !StringUtil.isEmpty(repeatDeadline) || !oldRepeatDeadline.equals(repeatDeadline)){
                    updateTypeOrTime = true;
                }
                // The request is built only on the second call, after a scope is picked in
                // sureUpdate.
                sureUpdate();
                return;
            }

            // The request combines fields kept by the choosers with text read directly from the
            // views.
            AddLawWorkReq addLawWorkReq = new AddLawWorkReq();
            addLawWorkReq.setCompanyId(H5Util.getCompanyId());
            addLawWorkReq.setBigLogType(bigLogType);
            addLawWorkReq.setFromUser(H5Util.getCurUserId());
            addLawWorkReq.setPriority(priority);
            // Only a non-empty priority gets the name "高".
            addLawWorkReq.setPriorityName(StringUtil.isEmpty(priority) ? "" : "高");
            addLawWorkReq.setTaskDetailName(etTaskName.getText().toString());
            addLawWorkReq.setTaskDescribe(TextUtils.isEmpty(etTaskDes.getText()) ? "" : etTaskDes.getText().toString());
            addLawWorkReq.setLargeCategory(largeCategory);
            addLawWorkReq.setTaskTag(StringUtil.isEmpty(taskTag) ? "" : taskTag);
            addLawWorkReq.setCheckList(projectList);
            addLawWorkReq.setAllDayFlag(taskTimeSetBean.isAllDayFlag());
            addLawWorkReq.setRemindSetList(taskTimeSetBean.getRemindSetList());

            // A plain save sends no modifyType; a scoped save sends "1", "2" or "3".
            if(modifyType != 0) {
                addLawWorkReq.setModifyType(modifyType+"");
            }
            // The repeat bean is refilled from the fields on every save, so values loaded from the
            // server are overwritten with whatever the user has now.
            repeatSetBean.setStartTime(taskTimeSetBean.getPlanStartTime());
            repeatSetBean.setRepeatFlag(isRepeat);
            repeatSetBean.setRepeatType(repeatType);
            repeatSetBean.setIntervalDays(intervalDays);
            repeatSetBean.setNoRepeatType(noRepeatType);
            repeatSetBean.setRepeatCount(repeatCount);
            repeatSetBean.setRepeatDeadline(repeatDeadline);
            repeatSetBean.setRepeatSetId(repeatSetId);
            // In count mode ("2") the deadline is blanked so only the count is sent.
            if(noRepeatType.equals("2")){
                repeatSetBean.setRepeatDeadline("");
            }
            repeatSetBean.setHolidaysExcept(holidaysExcept);
            addLawWorkReq.setRepeatSet(repeatSetBean);
            addLawWorkReq.setRepeatSetId(repeatSetId);

            // Start time from the text view: text longer than ten characters gets ":00" appended,
            // shorter text goes through DateUtil.addStringTime with 3, and an empty view falls
            // back to planStartTime.
            addLawWorkReq.setPlanStartTime(!TextUtils.isEmpty(tvTaskStarttime.getText()) ? (tvTaskStarttime.getText().toString().length() > 10 ? tvTaskStarttime.getText().toString() + ":00" : DateUtil.addStringTime(tvTaskStarttime.getText().toString(), 3)) : planStartTime);
            // End time gets ":00" appended, or is sent as "" when the view is empty.
            addLawWorkReq.setPlanEndTime(!TextUtils.isEmpty(tvTaskEndtime.getText()) ? tvTaskEndtime.getText().toString() + ":00" : "");

            // Entries equal to "1111" are taken out of both assignee lists; the i-- keeps the loop
            // from skipping the element that slides into the removed slot.
            for(int i = 0;i< listMemberId.size();i++) {
                if(listMemberId.get(i).equals("1111")){
                    listMemberId.remove(i);
                    listMemberName.remove(i);
                    i--;
                }
            }
            addLawWorkReq.setStatus(status);
            addLawWorkReq.setCaseId(caseId);
            addLawWorkReq.setFlowTaskId(flowTaskId);
            addLawWorkReq.setTaskDetailId(taskDetailId);
            addLawWorkReq.setFeedbackFlag(feedbackFlag);
            addLawWorkReq.setApprovalFlag(approvalFlag);
            addLawWorkReq.setConcurrentFlag(concurrentFlag);
            addLawWorkReq.setCompleteUser(listMemberId);
            addLawWorkReq.setFileList(fileList);
            addLawWorkReq.setTempFileList(templateFileList);
            addLawWorkReq.setAddress(!StringUtil.isEmpty(tvTaskLocation.getText()) ? tvTaskLocation.getText().toString() : null);
            addLawWorkReq.setTempFileOperate(true);

            // Copy-to ids are taken from copyListMemberId, which the 1201 result, the loaded task
            // and removals keep current, without the adapter's add slot "1111". The list is
            // cleared first so repeated saves do not duplicate ids.
            ccUserIdList.clear();
            if(!StringUtil.isEmpty(copyListMemberId)){
                for(int i = 0 ; i < copyListMemberId.size();i++){
                    if(!copyListMemberId.get(i).equals("1111")){
                        ccUserIdList.add(copyListMemberId.get(i));
                    }
                }
            }
            addLawWorkReq.setCcUserIdList(ccUserIdList);
            addLawWorkReq.setCcDealFlag(true);

            // Each team contributes its resumeId when that is non-empty, otherwise its orgId;
            // teams with resumeId "r1" and an empty resumeId with orgId "o2" give ["r1", "o2"].
            orgIdList.clear();
            if(!StringUtil.isEmpty(teamList)){
                for(int i = 0 ; i < teamList.size();i++){
                    orgIdList.add(!StringUtil.isEmpty(teamList.get(i).getResumeId()) ? teamList.get(i).getResumeId() : teamList.get(i).getOrgId());
                }
            }
            addLawWorkReq.setOrgIdList(orgIdList);
            addLawWorkReq.setOrgDealFlag(true);

            // Logs the full request as JSON before sending.
            LogUtil.longLog("tljaddLawWorkReq","addLawWorkReq:"+new Gson().toJson(addLawWorkReq));

            // While a save is in flight the request is built but not sent.
            if(isCanSave){
                stopOrStartLawWork(addLawWorkReq);
            }

        }catch (Exception e){
            // Any exception while building is printed and no request is sent.
            e.printStackTrace();
        }
    }

    @OnClick({R.id.tv_set_importnt, R.id.img_addfile, R.id.img_add_template_file, R.id.layout_choose_project,
            R.id.layout_choose_case, R.id.tv_lawwork_addp, R.id.layout_notwork, R.id.layout_repeat, R.id.layout_add_bundle_team,
            R.id.tv_repeat_numorday, R.id.layout_push_time, R.id.layout_timeview, R.id.layout_task_desandtag_view, R.id.layout_task_location,
            R.id.img_taskset_icon, R.id.img_taskset_receipt, R.id.img_taskset_report, R.id.img_taskset_moreperson,
            R.id.img_close_location, R.id.img_close_des,R.id.layout_log_type,R.id.layout_task_tag})
    public void onViewClicked(View view) {
        // All click handling runs only when ButtonUtils.isFastDoubleClick returns true.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                // Same attachment chooser and caseStatus rule as the menu entry; the reply arrives
                // as 1402.
                case R.id.img_addfile://添加附件  跳转
                    startActivityForResult(new Intent(getActivity(),AddLawFileActivity.class)
                            .putExtra("pageFrom",(!StringUtil.isEmpty(caseStatus) && Double.parseDouble(caseStatus) > 11) ? "caseTaskInfo" : "taskInfo")
                            .putExtra("caseId",caseId)
                            .putExtra("caseClass",caseClass)
                            .putExtra("chooseType","1")
                            .putExtra("taskDetailId",taskDetailId),1402);
                    break;
                case R.id.img_add_template_file: //添加模板
                    // Same permission check and system picker as the template menu entry; the
                    // reply arrives as 1403.
                    MyPermissionUtils.getInstance(getActivity()).isPerMissionReadAndWrite(getActivity(), view, new PermissionCallBack() {
                        @Override
                        public void successCallBack() {
                            try {
                                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                                intent.setType("*/*");
                                intent.addCategory(Intent.CATEGORY_OPENABLE);
                                startActivityForResult(intent, 1403);
                            } catch (android.content.ActivityNotFoundException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    break;
                // Toggles holidaysExcept and swaps the check icon; saveTask sends the flag inside
                // the repeat bean.
                case R.id.layout_notwork://节假日不通知 按钮
                    if(holidaysExcept){
                        holidaysExcept = false;
                        imgNotwork.setImageResource(R.drawable.img_law_notcheck);
                    }else{
                        holidaysExcept = true;
                        imgNotwork.setImageResource(R.drawable.img_law_check);
                    }
                    break;
                case R.id.layout_repeat://重复按钮
                    break;
                case R.id.layout_choose_case://选择关联 案件
                    // Calls from the child-task and list pages leave the linked case unchanged;
                    // all others open the case chooser, reply 2113.
                    if(!StringUtil.isEmpty(pageFrom) && (pageFrom.equals("taskUpdate_chileTask") || pageFrom.equals("taskList") || pageFrom.equals("childTask"))) {//任务编辑子项编辑过来的

                    }else {
                        startActivityForResult(new Intent(getContext(), SaveChatFilePlaceActivity.class)
                                .putExtra("pageFrom", "9"),2113);
                    }
                    break;
                case R.id.layout_choose_project://选择案件项目
                    // The project chooser is scoped by the current caseId, which is why result
                    // 2113 clears any earlier project.
                    startActivityForResult(new Intent(getContext(), SaveChatFilePlaceActivity.class)
                            .putExtra("pageFrom", "4")
                            .putExtra("caseId", caseId),2114);
                    break;
                case R.id.layout_log_type://工作类型
                    // Single-choice log type chooser with the current key; the reply arrives as
                    // 108.
                    startActivityForResult(new Intent(getContext(), ChooseSysTypeActivity.class)
                            .putExtra("pageFrom", "logType")
                            .putExtra("type", "0337")
                            .putExtra("dicKey", bigLogType)
                            .putExtra("pageFromName", "工作类型")
                            .putExtra("isOnlyOne", true), 108);
                    break;
                case R.id.layout_add_bundle_team://增加协办团队

                    // Same team chooser as the menu entry, reply 1200.
                    startActivityForResult(new Intent(getActivity(), TaskChooseTeamActivity.class)
                            .putExtra("pageFrom","1")
                            .putExtra("chooseTeamList",(Serializable) teamList),1200);

                    break;

                case R.id.tv_set_importnt:// 是否置高
                    // Toggles priority between "1" and "" and restyles the button to match.
                    if(StringUtil.isEmpty(priority)){
                        priority = "1";
                        tvSetImportnt.setBackground(getResources().getDrawable(R.drawable.bg_btn_maincolor_k));
                        tvSetImportnt.setTextColor(getResources().getColor(R.color.colorMain));
                    }else{
                        priority = "";
                        tvSetImportnt.setBackground(getResources().getDrawable(R.drawable.bg_btn_gray_k));
                        tvSetImportnt.setTextColor(getResources().getColor(R.color.colorBCC0C8));
                    }
                    break;

                case R.id.tv_lawwork_addp://增加子项目
                    // Text input for one check item with a 200-character limit; the reply arrives
                    // as 100 and goes to saveBatch.
                    startActivityForResult(new Intent(getActivity(),MineInputActivity.class)
                            .putExtra("showTitle",true)
                            .putExtra("title","添加检查项")
                            .putExtra("textValue","")
                            .putExtra("showNum",true)
                            .putExtra("maxNum",200)
                            .putExtra("pageFlag","task")
                            .putExtra("inputType",0),100);
                    break;
                case R.id.layout_push_time: {// 重复按钮
                    // Same repeat picker path as the menu entry, again requiring a start time.
                    if (TextUtils.isEmpty(tvTaskStarttime.getText().toString())) {
                        ToastUtil.toastLongMessage("请选择开始时间");
                        return;
                    }
                    initTimerPicker(3, "", StringUtil.isEmpty(tvChooseRepeat.getText()) ? "不重复" : tvChooseRepeat.getText().toString(), "", "");
                    mTimerPicker.show(!TextUtils.isEmpty(tvChooseRepeat.getText()) ? tvChooseRepeat.getText().toString() : "不重复");
                    break;
                }
                case R.id.tv_repeat_numorday://结束重复按钮
                    // Opens the end-condition picker in the current mode: with noRepeatType "1" it
                    // starts on the deadline or today, otherwise on the count or "1". An empty
                    // noRepeatType opens on the date with today.
                    initTimerPicker(4,noRepeatType,noRepeatType.equals("1") ? StringUtil.isEmpty(repeatDeadline) ? DateTimeUtil.getData() : repeatDeadline :
                            StringUtil.isEmpty(repeatCount) ? "1" : repeatCount,"","");
                    mTimerPicker.show(!StringUtil.isEmpty(noRepeatType) && !noRepeatType.equals("1") ? (StringUtil.isEmpty(repeatCount) ? "1" : repeatCount) : (StringUtil.isEmpty(repeatDeadline) ? DateUtil.getData() : repeatDeadline));
                    break;

                case R.id.layout_timeview://时间按钮
                    // Time chooser receives the current bean; the reply arrives as 101 and goes
                    // through setPlanTime.
                    startActivityForResult(new Intent(getActivity(), CaseTaskSetTimeActivity.class)
                            .putExtra("pageFrom","newCalendar")
                            .putExtra("taskTimeSetBean",taskTimeSetBean),101);
                    break;
                case R.id.layout_task_desandtag_view://描述
                    // Same description chooser and log type rule as the menu entry, reply 1301.
                    if(layoutLogType.getVisibility() == View.VISIBLE && StringUtil.isEmpty(bigLogType)){
                        ToastUtil.toastLongMessage("请先选择日志类型");
                        return;
                    }
                    startActivityForResult(new Intent(getContext(),CalendarFloatActivity.class)
                            .putExtra("pageFlag","1")
                            .putExtra("taskTag",taskTag)
                            .putExtra("taskTagName",taskTagName)
                            .putExtra("largeCategory",largeCategory)
                            .putExtra("largeCategoryName",largeCategoryName)
                            .putExtra("bigLogType",bigLogType)
                            .putExtra("isShowLogType",layoutLogType.getVisibility() == View.VISIBLE)
                            .putExtra("taskDes",TextUtils.isEmpty(etTaskDes.getText()) ? "" : etTaskDes.getText().toString())
                            ,1301);
                    break;
                case R.id.img_close_des:// 关闭描述
                    // Only hides the panel and returns the menu entry; etTaskDes keeps its text,
                    // so saveTask still sends it.
                    setBottomFlowUI(1,false,layoutTaskDesandtagView);
                    break;
                case R.id.img_close_location:// 关闭地点
                    // Clears the location text before closing, so saveTask then sends a null
                    // address.
                    tvTaskLocation.setText(null);
                    setBottomFlowUI(2,false,layoutTaskLocation);
                    break;
                case R.id.layout_task_location:// 地点
                    startActivityForResult(new Intent(getContext(),CalendarFloatActivity.class)
                            .putExtra("pageFlag","4")
                            .putExtra("location",TextUtils.isEmpty(tvTaskLocation.getText()) ? null : tvTaskLocation.getText().toString()),1401);

                    break;
                case R.id.layout_task_tag://标签
                    // With the log type row shown, tags come from a chooser filtered by the log
                    // type (reply 105); without it, from the to-do type chooser (reply 1400).
                    if(layoutLogType.getVisibility() == View.VISIBLE){
                        if(StringUtil.isEmpty(bigLogType)){
                            ToastUtil.toastLongMessage("请先选择日志类型");
                            return;
                        }
                        startActivityForResult(new Intent(getContext(),TagTypeActivity.class)
                                .putExtra("pageFrom","workType_logType")
                                .putExtra("type","0338")
                                .putExtra("largeCategory",largeCategory)
                                .putExtra("largeCategoryName",largeCategoryName)
                                .putExtra("dicKey",taskTag)
                                .putExtra("bigLogType",bigLogType)
                                .putExtra("pageFromName","标签")
                                ,105);
                    }else{
                        startActivityForResult(new Intent(getContext(), TagTypeActivity.class)
                                .putExtra("pageFrom", "taskTag")
                                .putExtra("type", "0042")
                                .putExtra("dicKey", taskTag)
                                .putExtra("pageFromName", "待办类型"), 1400);
                    }

                    break;
                case R.id.img_taskset_icon://个人或联办
                case R.id.img_taskset_receipt://回执
                case R.id.img_taskset_report://汇报
                case R.id.img_taskset_moreperson://增加待办人
                    // All four icons open the same flag chooser with the current flags; the reply
                    // arrives as 1300.
                    startActivityForResult(new Intent(getContext(),CalendarFloatActivity.class)
                            .putExtra("pageFlag","0")
                            .putExtra("feedbackFlag",feedbackFlag)
                            .putExtra("approvalFlag",approvalFlag)
                            .putExtra("concurrentFlag",concurrentFlag)
                            .putExtra("isShowConcurrentFlag",isShowConcurrentFlag),1300);
                    break;

            }
        }
    }


    /**
     * Type 3 builds the repeat kind picker and type 4 the end-condition picker; any other type
     * leaves mTimerPicker as it was. The caller shows the picker right after.
     */
    private void initTimerPicker(int type,String valueStr,String nowTime,String startYear,String endYear){
        if(type == 3) {
            mTimerPicker = new CustomDatePicker(getContext(), new CustomDatePicker.CallbackCustom() {
                @Override
                public void onTimeSelected(int position, int selectType, String selectStr, int intervalDays, String timeStr) {
                    // The picker's selectType becomes repeatType as a string, so selecting type 2
                    // stores "2".
                    tvChooseRepeat.setText(selectStr);
                    repeatType = selectType+"";
                    // Choosing no repeat clears the end condition and holiday flag and closes the
                    // repeat panel, so saveTask's end condition check no longer applies.
                    if(selectType == 0){//不重复
                        isRepeat = false;
                        holidaysExcept = false;
                        layoutRepeatView.setVisibility(View.GONE);
                        layoutRepeat.setVisibility(View.GONE);
                        layoutNotwork.setVisibility(View.GONE);
                        noRepeatType = "";
                        repeatCount = "";
                        repeatDeadline = "";
                        tvRepeatNumorday.setHint("请选择结束条件");
                        tvRepeatNumorday.setText(null);
                        setBottomFlowUI(5,false,layoutRepeatView);
                    }else{
                        // Any repeating type opens the repeat panel; the end condition must then
                        // be set through tv_repeat_numorday before saving.
                        isRepeat = true;
                        layoutRepeatView.setVisibility(View.VISIBLE);
                        layoutRepeat.setVisibility(View.VISIBLE);
                        setBottomFlowUI(5,true,layoutRepeatView);
                    }
                }
            }, 5, true,"",nowTime,"");
            mTimerPicker.setTitle(null);
            mTimerPicker.setCancelable(true);
            // 不允许循环滚动
            mTimerPicker.setScrollLoop(false);
            mTimerPicker.setCanShowAnim(true);
        }else if(type == 4){
            // Callback gets the mode (1 by date, 2 by count), a timestamp and a count string.
            mTimerPicker = new CustomDatePicker(getContext(), new CustomDatePicker.CallbackTimeOrCount() {
                @Override
                public void onTimeSelected(int selectType, long timestamp, String countType) {//1按日期，2按次数
                    // The choice is stored right away and stored again in checkRepeatCount when
                    // the server accepts it.
                    noRepeatType = selectType+"";
                    if(noRepeatType.equals("1")){//按日期
                        repeatCount = "";
                        // Deadline is the picked date from DateFormatUtils.long2Str mode 2 plus
                        // the current clock time from DateUtil.getTimeHMS.
                        repeatDeadline = DateFormatUtils.long2Str(timestamp, 2)+" "+ DateUtil.getTimeHMS();
                    }else{//按次数
                        repeatCount = countType;
                        repeatDeadline = "";
                    }
                    // The server check gets the start text with the same length rule as saveTask,
                    // repeat on, the current type and interval, the picked mode and count, and the
                    // composed deadline.
                    checkRepeatCount(new RepeatSetBean(tvTaskStarttime.getText().toString().length() > 10 ? tvTaskStarttime.getText().toString() + ":00" : tvTaskStarttime.getText().toString(), true,repeatType,intervalDays,selectType+"",countType,DateFormatUtils.long2Str(timestamp, 2)+" "+ DateUtil.getTimeHMS(),holidaysExcept));

                }
            }, "1950-01-01 00:00",//起始时间
                    "2100-12-31 23:59", //结束时间
                    StringUtil.isEmpty(noRepeatType) ? 1 : Integer.parseInt(noRepeatType), //按日期还是按次数
                    StringUtil.isEmpty(repeatDeadline) ? DateUtil.getData() : repeatDeadline, //截至时间
                    StringUtil.isEmpty(repeatCount) ? "1" : repeatCount); //截至次数


            mTimerPicker.setCancelable(true);
            mTimerPicker.setCanShowPreciseTime(2);
            // 滚动是否循环
            mTimerPicker.setScrollLoop(false);
            // 时间范围是否有动画效果
            mTimerPicker.setCanShowAnim(true);
        }

    }
    /**
     * Offers the edit scope for a repeating task: "此项" (this item) calls saveTask(1), "此项和后续"
     * (this and later) saveTask(2), "所有" (all) saveTask(3). Cancel closes the dialog without
     * saving.
     */
    public void sureUpdate(){
        ButtomMuneDialog.Builder muneDialogBuilder = new ButtomMuneDialog.Builder(getActivity());

        // When type or deadline changed, the single-item scope is left out and only the two wider
        // scopes remain.
        if (!updateTypeOrTime){//修改了重复类型或截止时间时不显示
            muneDialogBuilder.addMenu("此项", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    muneDialog.cancel();
                    saveTask(1);
                }
            });
        }
        muneDialogBuilder.addMenu("此项和后续", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                muneDialog.cancel();
                saveTask(2);
            }
        })
                .addMenu("所有", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        muneDialog.cancel();
                        saveTask(3);
                    }
                });
        // Touching outside does not close the dialog; only a menu entry or cancel does.
        muneDialogBuilder.setCanCancel(false);
        muneDialogBuilder.setShadow(true);
        muneDialogBuilder.setTitle("该待办设置了重复项，您确定修改该待办么？");
        muneDialogBuilder.setCancelText("取消");
        muneDialogBuilder.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                muneDialog.cancel();
            }
        });
        muneDialog = muneDialogBuilder.create();
        muneDialog.show();
    }
    /**
     * Asks the server whether the end condition fits the repeat rule; the parameter shadows the
     * field, so the field repeatSetBean is not changed here.
     */
    public void checkRepeatCount(RepeatSetBean repeatSetBean){
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("caseInfo/repeatSet/checkRepeatCount", repeatSetBean, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljcheckRepeatCount", "jsonStr:" + jsonStr);
                try {
                    // A reply that fails to parse leaves baseResult as it was from the last
                    // request that set it.
                    baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
                }catch (Exception e){e.printStackTrace();}
            }
            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }
            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (baseResult == null)
                    return;
                if (baseResult.getCode() == 0) {
                    // Accepted: the holiday row appears and the end condition is copied from the
                    // request bean, with the deadline dropped in count mode and the count dropped
                    // in date mode; a count of "5" shows "5 次后不再重复".
                    if(baseResult.isCheckFlag()){
                        layoutNotwork.setVisibility(View.VISIBLE);
                        noRepeatType = repeatSetBean.getNoRepeatType();
                        repeatCount = noRepeatType.equals("1") ? "" : repeatSetBean.getRepeatCount();
                        repeatDeadline = noRepeatType.equals("1") ? repeatSetBean.getRepeatDeadline() : "";

                        tvRepeatNumorday.setHint(null);
                        tvRepeatNumorday.setText(noRepeatType.equals("1") ? (DateUtil.strTimeToTime(repeatDeadline,3) + " 后不再重复") : (repeatCount+" 次后不再重复"));
                    }else{
                        // Rejected: only the holiday row is hidden; the values stored by the
                        // picker callback stay.
                        layoutNotwork.setVisibility(View.GONE);
                    }

                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());

                }
            }
        });
    }


    /**
     * Removes the first entry with that label from menuBeanList and hands the full list to the
     * adapter; positions used by setBottomFlowUI shift for every entry after it.
     */
    public void removeMenu(String menuStr){
        for(int i = 0;i< menuBeanList.size();i++){
            if(menuBeanList.get(i).getName().equals(menuStr)){
                menuBeanList.remove(i);
                break;
            }
        }
        taskMenuAdapter.setDataList(menuBeanList);
    }

    /**
     * Inserts the entry at typePosition, or appends it to an empty list, and hands the full list
     * to the adapter.
     */
    public void addMenu(int typePosition,TaskMenuBean taskMenuBean){
        if(StringUtil.isEmpty(menuBeanList)){
            menuBeanList.add(taskMenuBean);
        }else{
            if(menuBeanList.size() < typePosition){
                menuBeanList.add(typePosition,taskMenuBean);
            }else{
                menuBeanList.add(typePosition,taskMenuBean);
            }
        }
        taskMenuAdapter.setDataList(menuBeanList);
    }

    /**
     * Opens or closes a panel and keeps the menu in step: the entry at menuPosition - 1 is offered
     * only while its panel is hidden. Opening the description panel (1, true) leaves six entries
     * in the grid; the grid itself hides when every panel is open.
     */
    public void setBottomFlowUI(int menuPosition,boolean isShow,View view){
        view.setVisibility(isShow ? View.VISIBLE : View.GONE);
        menuBeanList.get(menuPosition-1).setChoose(!isShow);
        showMenuBeanList.clear();
        for(int i = 0; i < menuBeanList.size();i++){
            if(menuBeanList.get(i).isChoose()){
                showMenuBeanList.add(menuBeanList.get(i));
            }
        }
        taskMenuAdapter.setDataList(showMenuBeanList);
        layoutMenu.setVisibility(!StringUtil.isEmpty(showMenuBeanList) ? View.VISIBLE : View.GONE);

    }


    /**
     * Replaces the assignees with the lawyers of caseId, each with status "0"; an empty reply
     * clears the lists without redrawing the adapter.
     */
    private void getContactsList(){
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.get("caseInfo/lawyer/list?caseId="+caseId+"&companyId="+H5Util.getCompanyId(), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                try{
                    LogUtil.longLog("tljFriendTeams",""+jsonStr);
                    caseLayerListRes = new Gson().fromJson(jsonStr,CaseLayerListRes.class);

                }catch (Exception e){e.printStackTrace();}
            }
            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }
            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (caseLayerListRes == null)
                    return;
                if (caseLayerListRes.getCode() == 0) {
                    listMemberId.clear();
                    listMemberName.clear();
                    listStatus.clear();
                    if(!StringUtil.isEmpty(caseLayerListRes.getPage().getList())){
                        for(int i = 0; i < caseLayerListRes.getPage().getList().size();i++){
                            listMemberId.add(caseLayerListRes.getPage().getList().get(i).getUserId());
                            listMemberName.add(caseLayerListRes.getPage().getList().get(i).getUserName());
                            listStatus.add("0");
                        }
                        memberAdapter.setDataList(listMemberId,listMemberName,null,"isAdd");
                    }

                } else {
                    ToastUtil.toastShortMessage(caseLayerListRes.getMsg());
                }
            }
        });
    }

    /**
     * Every branch also requires RESULT_OK, so a cancelled chooser changes nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Rebuilds the three assignee lists from the member chooser, then updates the flag icons
        // from the count.
        if (requestCode == 33 && resultCode == Activity.RESULT_OK) {//群成员
            ArrayList<String> memberIds = data.getStringArrayListExtra("reminders");
            ArrayList<String> memberNames = data.getStringArrayListExtra("remindersNickName");
            ArrayList<String> memberliStatuss = data.getStringArrayListExtra("listStatus");
            listMemberId.clear();
            listMemberName.clear();
            listStatus.clear();
            // Names and status are read at the same index as the id; a missing status list or
            // empty entry becomes "0".
            for(int i = 0;i< memberIds.size();i++) {
                if(!memberIds.get(i).equals("1111")){
                    listMemberId.add(memberIds.get(i));
                    listMemberName.add(memberNames.get(i));
                    listStatus.add(!StringUtil.isEmpty(memberliStatuss) && !StringUtil.isEmpty(memberliStatuss.get(i)) ? memberliStatuss.get(i) : "0");
                }
            }
            LogUtil.longLog("tljlistMemberId","listMemberId:"+new Gson().toJson(listMemberId));
            // No assignees turns concurrency off and hides the mode and receipt icons; one
            // assignee hides the concurrent option, two or more offer it.
            if(StringUtil.isEmpty(listMemberId)){
                concurrentFlag = false;
                imgTasksetIcon.setVisibility(View.GONE);
            }else{
                imgTasksetIcon.setVisibility(View.VISIBLE);
            }
            if(StringUtil.isEmpty(listMemberId)){
                imgTasksetReceipt.setVisibility(View.GONE);
            }else if(!StringUtil.isEmpty(listMemberId)){
                if(feedbackFlag){
                    imgTasksetReceipt.setVisibility(View.VISIBLE);
                }
                if(listMemberId.size() > 1){
                    isShowConcurrentFlag = true;
                }else{
                    isShowConcurrentFlag = false;
                }
            }
            memberAdapter.setDataList(listMemberId,listMemberName,!StringUtil.isEmpty(taskDetailId) ? listStatus : null,"isAdd");

        } else if (requestCode == 100 && resultCode == Activity.RESULT_OK) {// 子项目
            // An empty check item text is refused with a toast.
            String teamName = data.getStringExtra("inputValue");
            if(StringUtil.isEmpty(teamName)){
                ToastUtil.toastShortMessage("请输入检查项内容");
                return;
            }
            saveBatch(teamName);

        } else if (requestCode == 2113 && resultCode == Activity.RESULT_OK) {// 选择案件
            // A new case replaces caseId, stage and class; the stage feeds the attachment
            // chooser's pageFrom rule.
            caseId = data.getStringExtra("caseId");
            caseStatus = data.getStringExtra("caseStatus");
            caseClass = data.getStringExtra("caseClass");
            tvChooseCase.setText(data.getStringExtra("caseNoAndReason"));
            if(!StringUtil.isEmpty(data.getStringExtra("party"))){
                tvCaseParty.setVisibility(View.VISIBLE);
                tvCaseParty.setText(data.getStringExtra("party"));
            }else{
                tvCaseParty.setVisibility(View.GONE);
            }
            // A project chosen before belonged to the old case, so it is cleared and must be
            // picked again.
            flowTaskId = "";
            tvChooseProject.setText("");

            layoutChooseProject.setVisibility(View.VISIBLE);

        }else if (requestCode == 2114 && resultCode == Activity.RESULT_OK) {// 选择案件项目
            // Project id and name from the project chooser.
            flowTaskId = data.getStringExtra("chooseId");
            tvChooseProject.setText(data.getStringExtra("chooseName"));

        } else if (requestCode == 1401 && resultCode == Activity.RESULT_OK) {// 地点
            // The location panel opens only for non-empty text.
            tvTaskLocation.setText(data.getStringExtra("location"));
            setBottomFlowUI(2,!TextUtils.isEmpty(tvTaskLocation.getText()),layoutTaskLocation);
        } else if (requestCode == 1402 && resultCode == Activity.RESULT_OK) {// 附件
            // New attachments are appended to the existing ones, not replacing them.
            fileList.addAll((List<FileListBean>) data.getSerializableExtra("fileList"));
            fileListAdapter.setData(fileList);
            setBottomFlowUI(3,true,layoutFile);

        } else if (requestCode == 1403 && resultCode == Activity.RESULT_OK) {// 模板文件
            if (resultCode == Activity.RESULT_OK) {
                // The picked content Uri is turned into a file path; without a path nothing is
                // uploaded.
                Uri uri = data.getData();
                String path = FileUtilUriToPath.getFileAbsolutePath(getActivity(), uri);
                if(StringUtil.isEmpty(path)){
                    ToastUtil.toastLongMessage("未获取到文件地址！");
                    return;
                }
                toUpLoadFile(new File(path));
            }

        } else if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {// 重命名文件
            // Rename applies to the attachment at postion, the last position recorded by a delete
            // listener.
            fileList.get(postion).setLabel(data.getStringExtra("fileName"));
            fileList.get(postion).setFileName(data.getStringExtra("fileName"));
            fileListAdapter.setData(fileList);
        } else if (requestCode == 1300 && resultCode == Activity.RESULT_OK) {// 其他标记
            // Flags from the chooser; a missing extra counts as false, and each icon follows its
            // flag.
            feedbackFlag = data.getBooleanExtra("feedbackFlag",false);
            approvalFlag = data.getBooleanExtra("approvalFlag",false);
            concurrentFlag = data.getBooleanExtra("concurrentFlag",false);
            imgTasksetReceipt.setVisibility(feedbackFlag ? View.VISIBLE : View.GONE);
            imgTasksetReport.setVisibility(approvalFlag ? View.VISIBLE : View.GONE);
            imgTasksetMoreperson.setVisibility(concurrentFlag ? View.VISIBLE : View.GONE);
        } else if (requestCode == 1400 && resultCode == Activity.RESULT_OK) {// 待办类型
            // To-do type chooser returns category, key and display value; only the value is shown.
            largeCategory = data.getStringExtra("largeCategory");
            taskTag = data.getStringExtra("dicKey");
            taskTagName = data.getStringExtra("dicValue");
            tvTaskTag.setText(taskTagName);
        } else if (requestCode == 1301 && resultCode == Activity.RESULT_OK) {// 描述
            // Description chooser returns tags and text together; the panel stays open while
            // either a tag or a description is set.
            taskTag = data.getStringExtra("taskTag");
            taskTagName = data.getStringExtra("taskTagName");
            largeCategory = data.getStringExtra("largeCategory");
            largeCategoryName = data.getStringExtra("largeCategoryName");
            tvTaskTag.setText(taskTagName);
            etTaskDes.setText(data.getStringExtra("taskDes"));
            if( StringUtil.isEmpty(taskTag) && StringUtil.isEmpty(data.getStringExtra("taskDes"))){
                setBottomFlowUI(1,false,layoutTaskDesandtagView);
            }else{
                setBottomFlowUI(1,true,layoutTaskDesandtagView);
            }
        } else if (requestCode == 1302 && resultCode == Activity.RESULT_OK) {// 再次点击全天时间
            // Time result: planStartTime is updated only for a timed start, converted with
            // DateUtil.strTimeToTime mode 1; an all-day start is displayed with mode 3.
            taskTimeSetBean = (TaskDetailSetBean) data.getSerializableExtra("taskTimeSetBean");

            if(taskTimeSetBean!= null){
                layoutSettime.setVisibility(View.VISIBLE);
                if(!StringUtil.isEmpty(taskTimeSetBean.getPlanStartTime())){
                    layoutSettime.setVisibility(View.GONE);
                    layoutStarttime.setVisibility(View.VISIBLE);
                    if(!taskTimeSetBean.isAllDayFlag()){
                        planStartTime =  DateUtil.strTimeToTime(taskTimeSetBean.getPlanStartTime(), 1);
                    }
                    tvTaskStarttime.setText(taskTimeSetBean.isAllDayFlag() ? DateUtil.strTimeToTime(taskTimeSetBean.getPlanStartTime(), 3) : taskTimeSetBean.getPlanStartTime() );
                }else{
                    layoutStarttime.setVisibility(View.GONE);
                    tvTaskStarttime.setText(null);
                }
                if(!StringUtil.isEmpty(taskTimeSetBean.getPlanEndTime())){
                    layoutSettime.setVisibility(View.GONE);
                    layoutEndtime.setVisibility(View.VISIBLE);
                    tvTaskEndtime.setText(taskTimeSetBean.getPlanEndTime());
                }else{
                    layoutEndtime.setVisibility(View.GONE);
                    tvTaskEndtime.setText(null);
                }
            }else{
                layoutSettime.setVisibility(View.GONE);
            }
        } else if (requestCode == 1303 && resultCode == Activity.RESULT_OK) {// 再次点击 非全天时间
            // Same refresh as result 101, through setPlanTime.
            taskTimeSetBean = (TaskDetailSetBean) data.getSerializableExtra("taskTimeSetBean");
            setPlanTime();
        } else if (requestCode == 101 && resultCode == Activity.RESULT_OK) {// 选择时间
            taskTimeSetBean = (TaskDetailSetBean) data.getSerializableExtra("taskTimeSetBean");
            setPlanTime();

        } else if (requestCode == 1200 && resultCode == Activity.RESULT_OK) {// 团队
            // The chosen team list replaces teamList, and the panel opens.
            teamList = (List<CalendarTeamBean>) data.getSerializableExtra("chooseTeamList");
            setBottomFlowUI(6,true,layoutBundleTeam);
            teamListAdapter.setData(teamList);
        }else if(requestCode == 1201 && resultCode == Activity.RESULT_OK){//抄送给
            // memberBeanList is replaced whole here. The id and name lists feed the display and
            // saveTask, and skip "1111".
            memberBeanList = (List<MemberBean>) data.getSerializableExtra("memberBeanList");
            ArrayList<String> memberIds = data.getStringArrayListExtra("reminders");
            ArrayList<String> memberNames = data.getStringArrayListExtra("remindersNickName");
            copyListMemberId.clear();
            copyListMemberName.clear();
            for(int i = 0;i< memberIds.size();i++) {
                if(!memberIds.get(i).equals("1111")){
                    copyListMemberId.add(memberIds.get(i));
                    copyListMemberName.add(memberNames.get(i));
                }
            }
            if(StringUtil.isEmpty(copyListMemberId)){
                setBottomFlowUI(7,false,layoutCopyMember);
            }else{
                setBottomFlowUI(7,true,layoutCopyMember);
            }
            copyMemberAdapter.setDataList(copyListMemberId,copyListMemberName,"isAdd");

        } else if (requestCode == 105 && resultCode == Activity.RESULT_OK) {// 标签

            largeCategory = data.getStringExtra("largeCategory");
            largeCategoryName = data.getStringExtra("largeCategoryName");
            taskTag = data.getStringExtra("dicKey");
            taskTagName = data.getStringExtra("dicValue");

            // The label falls back to the category name when tag key or tag name is empty.
            tvTaskTag.setText(StringUtil.isEmpty(taskTag) || StringUtil.isEmpty(taskTagName) ? largeCategoryName : taskTagName);
        } else if (requestCode == 108 && resultCode == Activity.RESULT_OK) {// 工作类型
            // Log type key is stored for saveTask and the checks; its name only fills the label.
            bigLogType = data.getStringExtra("dicKey");
            tvLogType.setText(data.getStringExtra("dicValue"));
        }

    }

    /**
     * Shows start and end from taskTimeSetBean; an all-day start is formatted with
     * DateUtil.strTimeToTime mode 3, a timed one is shown as stored. The "set time" row stays
     * visible only when neither time exists.
     */
    public void setPlanTime(){
        if(taskTimeSetBean != null){
            layoutSettime.setVisibility(View.VISIBLE);
            if(!StringUtil.isEmpty(taskTimeSetBean.getPlanStartTime())){
                layoutSettime.setVisibility(View.GONE);
                layoutStarttime.setVisibility(View.VISIBLE);
                tvTaskStarttime.setText(taskTimeSetBean.isAllDayFlag() ? DateUtil.strTimeToTime(taskTimeSetBean.getPlanStartTime(), 3) : taskTimeSetBean.getPlanStartTime() );
            }else{
                layoutStarttime.setVisibility(View.GONE);
                tvTaskStarttime.setText(null);
            }
            if(!StringUtil.isEmpty(taskTimeSetBean.getPlanEndTime())){
                layoutSettime.setVisibility(View.GONE);
                layoutEndtime.setVisibility(View.VISIBLE);
                tvTaskEndtime.setText(taskTimeSetBean.getPlanEndTime());
            }else{
                layoutEndtime.setVisibility(View.GONE);
                tvTaskEndtime.setText(null);

            }
        }else{
            layoutSettime.setVisibility(View.GONE);
        }
    }
    /**
     * Posts the task and, on code 0, tells the calendar to refresh by local broadcast and finishes
     * the host activity; for "functionPage" it sends a different broadcast action.
     */
    public void stopOrStartLawWork(AddLawWorkReq addLawWorkReq){
        loading.setVisibility(View.VISIBLE);
        loading.setText(getString(R.string.tv_loading_save));
        isCanSave = false;
        OkHttpUtils.post("caseInfo/taskDetailSet/generate", addLawWorkReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljlist", "jsonStr:" + jsonStr);
                // Parsed here and read in callBack through the shared baseResult field.
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                // Re-enables saving before checking the reply, so a failed save can be retried.
                isCanSave = true;
                loading.setVisibility(View.GONE);
                if (baseResult == null)
                    return;
                if (baseResult.getCode() == 0) {//成功
                    ToastUtil.toastLongMessage("保存成功");
                    if(!StringUtil.isEmpty(pageFrom) && pageFrom.equals("functionPage")){
                        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent("TO_MAIN_CALENDAR"));
                    }else{
                        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent("REFRESH_CALENDAR"));
                    }
                    getActivity().finish();
                } else {//失败
                    ToastUtil.toastShortMessage(baseResult.getMsg());

                }

            }
        });
    }


    //增加检查项
    public void saveBatch(String projectName){
        // Adds a check item. In update pages it is saved on the server at once and appended with
        // the ids the server returns; otherwise it is only appended locally with its index and
        // goes out with saveTask.
        projectListSize = projectList.size();
        if(pageFrom.equals("taskUpdate") || pageFrom.equals("taskUpdate_chileTask")){
            saveBatchList.clear();
            saveBatchList.add(new CheckListBean(projectName,taskDetailId));

            loading.setVisibility(View.VISIBLE);
            OkHttpUtils.post("caseInfo/taskDetailCheckSet/saveBatch", saveBatchList, new OkHttpUtils.RequestInterface() {
                @Override
                public void jsonAnalysis(String jsonStr) {
                    Log.i("tljsaveBatch", "jsonStr:" + jsonStr);

                    try{
                        addTaskRes = new Gson().fromJson(jsonStr,AddTaskRes.class);

                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
                @Override
                public void httpError(String error) {
                    loading.setVisibility(View.GONE);
                }
                @Override
                public void callBack() {
                    loading.setVisibility(View.GONE);
                    if (addTaskRes == null)
                        return;
                    if (addTaskRes.getCode() == 0) {
                        ToastUtil.toastShortMessage("添加成功！");
                        // Uses the first entry of the reply list for task and check ids, with the
                        // index taken before the request.
                        projectList.add(new CheckListBean(addTaskRes.getList().get(0).getTaskDetailId(),addTaskRes.getList().get(0).getTaskDetailCheckId(),projectName,projectListSize));
                        projectAdapter.setData(projectList,pageFrom);
                    } else {
                        ToastUtil.toastShortMessage(addTaskRes.getMsg());
                    }
                }
            });
        }else {
            projectList.add(new CheckListBean(projectName,projectListSize));
            projectAdapter.setData(projectList,pageFrom);
        }

    }



    //删除检查项
    private void toDelectProject(String taskDetailCheckId) {
        // Deletes a saved check item on the server, then removes the first local item with the
        // same check id.
        loading.setVisibility(View.VISIBLE);
        loading.setText(getString(R.string.tv_loading_delete));
        OkHttpUtils.post("caseInfo/taskDetailCheckSet/delete/"+taskDetailCheckId,new BaseReqObj(), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljaaa", "jsonStr:" + jsonStr);
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }
            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }
            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                loading.setText(null);
                if (baseResult == null)
                    return;
                if (baseResult.getCode() == 0) {
                    for(int i = 0; i < projectList.size();i++){
                        if(projectList.get(i).getTaskDetailCheckId().equals(taskDetailCheckId)){
                            projectList.remove(i);
                            break;
                        }
                    }
                    projectAdapter.setData(projectList,pageFrom);
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }

    /**
     * Reply of getTaskDes, read by setViewData.
     */
    LawWorkDesRes lawWorkDesRes = null;
    /**
     * Loads the task; on success setViewData fills the screen, then getLawWorkMember reloads the
     * assignees and replaces the lists setViewData built.
     */
    public void getTaskDes() {
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("caseInfo/taskDetailSet/detail", new LawWorkDesReq(taskDetailId), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljgetLawDes", "jsonAnalysis:" + jsonStr);
                lawWorkDesRes = new Gson().fromJson(jsonStr, LawWorkDesRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (lawWorkDesRes == null)
                    return;
                if (lawWorkDesRes.getCode() == 0) {
                    setViewData();
                    //分派人员
                    getLawWorkMember();
                } else {
                    ToastUtil.toastShortMessage(lawWorkDesRes.getMsg());

                }
            }
        });
    }


    /**
     * Copies a loaded task into fields and views: times, flags, assignees, case, tags, location,
     * files, repeat rule, teams and copy-to. Most of it runs only when the task set is non-null.
     */
    public void setViewData(){
        if(lawWorkDesRes.getTaskDetailSet() != null){
            taskTimeSetBean = lawWorkDesRes.getTaskDetailSet();
            repeatSetId = lawWorkDesRes.getTaskDetailSet().getRepeatSetId();
            status = lawWorkDesRes.getTaskDetailSet().getStatus();
            // projectList now points at the server's list object; the adapter receives it further
            // down.
            projectList = lawWorkDesRes.getTaskDetailSet().getCheckList();
            flowTaskId = lawWorkDesRes.getTaskDetailSet().getFlowTaskId();
            approvalFlag = StringUtil.getTrueOrFalse(lawWorkDesRes.getTaskDetailSet().getApprovalFlag());
            concurrentFlag = StringUtil.getTrueOrFalse(lawWorkDesRes.getTaskDetailSet().getConcurrentFlag());
            feedbackFlag = StringUtil.getTrueOrFalse(lawWorkDesRes.getTaskDetailSet().getFeedbackFlag());
            imgTasksetReceipt.setVisibility(feedbackFlag ? View.VISIBLE : View.GONE);
            imgTasksetReport.setVisibility(approvalFlag ? View.VISIBLE : View.GONE);
            imgTasksetMoreperson.setVisibility(concurrentFlag ? View.VISIBLE : View.GONE);

            //分派人员
            listStatus.clear();
            listMemberId.clear();
            listMemberName.clear();
            if (!StringUtil.isEmpty(lawWorkDesRes.getTaskDetailSet().getCompleteList())) {
                for (int i = 0; i < lawWorkDesRes.getTaskDetailSet().getCompleteList().size(); i++) {
                    listMemberName.add(lawWorkDesRes.getTaskDetailSet().getCompleteList().get(i).getReceivedUserName());
                    listMemberId.add(lawWorkDesRes.getTaskDetailSet().getCompleteList().get(i).getToUserId());
                    listStatus.add(lawWorkDesRes.getTaskDetailSet().getCompleteList().get(i).getFeedbackStatus());
                }
            }
            // Status is always shown here because this path only runs in edit mode.
            memberAdapter.setDataList(listMemberId,listMemberName,listStatus,"isAdd");



            caseId = lawWorkDesRes.getTaskDetailSet().getCaseId();
            // Case label is the number plus "--" and the reason when one exists: number "X" with
            // reason "Y" gives "X--Y".
            caseName = lawWorkDesRes.getTaskDetailSet().getCaseNo() + (StringUtil.isEmpty(lawWorkDesRes.getTaskDetailSet().getCaseReason()) ? "" : "--"+lawWorkDesRes.getTaskDetailSet().getCaseReason());
            // For case classes other than "1" and "3" the party line combines both sides: "A" and
            // "B" give "A VS B", one side alone is shown alone, neither gives "". Classes "1" and
            // "3" and an empty class use the principal instead.
            if (!StringUtil.isEmpty(lawWorkDesRes.getTaskDetailSet().getCaseClass()) &&
                    (!lawWorkDesRes.getTaskDetailSet().getCaseClass().equals("1") && !lawWorkDesRes.getTaskDetailSet().getCaseClass().equals("3" ))) {
                if (!StringUtil.isEmpty(lawWorkDesRes.getTaskDetailSet().getParty()) && !StringUtil.isEmpty(lawWorkDesRes.getTaskDetailSet().getOppositeParty())) {
                    caseParty = lawWorkDesRes.getTaskDetailSet().getParty()+" VS "+lawWorkDesRes.getTaskDetailSet().getOppositeParty();
                } else if (!StringUtil.isEmpty(lawWorkDesRes.getTaskDetailSet().getParty())) {
                    caseParty = lawWorkDesRes.getTaskDetailSet().getParty();
                } else if (!StringUtil.isEmpty(lawWorkDesRes.getTaskDetailSet().getOppositeParty())) {
                    caseParty = lawWorkDesRes.getTaskDetailSet().getOppositeParty();
                } else {
                    caseParty = "";
                }
            } else {
                caseParty = lawWorkDesRes.getTaskDetailSet().getPrincipal();
            }
            flowTaskId = lawWorkDesRes.getTaskDetailSet().getFlowTaskId();
            flowTaskName = lawWorkDesRes.getTaskDetailSet().getFlowTaskName();

            if(!StringUtil.isEmpty(caseId) && !StringUtil.isEmpty(caseName)){//显示关联案件
                layoutCase.setVisibility(View.VISIBLE);
                layoutChooseCase.setVisibility(View.VISIBLE);
                tvChooseCase.setText(caseName);
                if(!StringUtil.isEmpty(caseParty)){
                    tvCaseParty.setVisibility(View.VISIBLE);
                    tvCaseParty.setText(caseParty);
                }
                layoutChooseProject.setVisibility(View.VISIBLE);
                if(!StringUtil.isEmpty(flowTaskId) && !StringUtil.isEmpty(flowTaskName)){
                    tvChooseProject.setText(flowTaskName);
                }
            }else {
                layoutCase.setVisibility(View.VISIBLE);
            }
            etTaskName.setText(lawWorkDesRes.getTaskDetailSet().getTaskDetailName());

            etTaskDes.setText(lawWorkDesRes.getTaskDetailSet().getTaskDescribe());
            // A loaded log type shows the row even without the permission, so the log type checks
            // then apply to this task.
            if(!StringUtil.isEmpty(lawWorkDesRes.getTaskDetailSet().getBigLogTypeName())){
                bigLogType = lawWorkDesRes.getTaskDetailSet().getBigLogType();
                layoutLogType.setVisibility(View.VISIBLE);
                tvLogType.setText(lawWorkDesRes.getTaskDetailSet().getBigLogTypeName());
            }
            // Priority styling follows the loaded value; only "1" counts as raised.
            priority = lawWorkDesRes.getTaskDetailSet().getPriority();
            if(!StringUtil.isEmpty(priority) && priority.equals("1")){
                tvSetImportnt.setBackground(getResources().getDrawable(R.drawable.bg_btn_maincolor_k));
                tvSetImportnt.setTextColor(getResources().getColor(R.color.colorMain));
            }else{
                tvSetImportnt.setBackground(getResources().getDrawable(R.drawable.bg_btn_gray_k));
                tvSetImportnt.setTextColor(getResources().getColor(R.color.colorBCC0C8));
            }
            taskTag = lawWorkDesRes.getTaskDetailSet().getTaskTag();
            taskTagName = lawWorkDesRes.getTaskDetailSet().getTaskTagName();
            tvTaskTag.setText(taskTagName);
            // The description panel stays open while a tag or a description exists.
            if( StringUtil.isEmpty(taskTag) && TextUtils.isEmpty(etTaskDes.getText())) {
                setBottomFlowUI(1,false,layoutTaskDesandtagView);
            } else {
                setBottomFlowUI(1,true,layoutTaskDesandtagView);
            }

            if(StringUtil.isEmpty(lawWorkDesRes.getTaskDetailSet().getAddress())){
                setBottomFlowUI(2,false,layoutTaskLocation);
            }else{
                setBottomFlowUI(2,true,layoutTaskLocation);
                tvTaskLocation.setText(lawWorkDesRes.getTaskDetailSet().getAddress());
            }



            // All-day starts use strTimeToTime mode 3, timed starts mode 2.
            if(!StringUtil.isEmpty(lawWorkDesRes.getTaskDetailSet().getPlanStartTime())){
                tvTaskStarttime.setText(lawWorkDesRes.getTaskDetailSet().isAllDayFlag() ? DateUtil.strTimeToTime(lawWorkDesRes.getTaskDetailSet().getPlanStartTime(), 3) : DateUtil.strTimeToTime(lawWorkDesRes.getTaskDetailSet().getPlanStartTime(), 2)  );
                layoutSettime.setVisibility(View.GONE);
                layoutStarttime.setVisibility(View.VISIBLE);

            }else{
                layoutSettime.setVisibility(View.VISIBLE);
                layoutStarttime.setVisibility(View.GONE);
            }
            // End time is shown only for timed tasks.
            if(!StringUtil.isEmpty(lawWorkDesRes.getTaskDetailSet().getPlanEndTime()) && !lawWorkDesRes.getTaskDetailSet().isAllDayFlag()){
                tvTaskEndtime.setText(DateUtil.strTimeToTime(lawWorkDesRes.getTaskDetailSet().getPlanEndTime(), 2));
                layoutEndtime.setVisibility(View.VISIBLE);

            }else{
                layoutEndtime.setVisibility(View.GONE);
            }
            delayList = lawWorkDesRes.getTaskDetailSet().getDelayList();


            // File lists are cleared and refilled, so loading twice does not duplicate entries.
            fileList.clear();
            if(StringUtil.isEmpty(lawWorkDesRes.getTaskDetailSet().getFileList())){
                setBottomFlowUI(3,false,layoutFile);
            }else{
                setBottomFlowUI(3,true,layoutFile);
                fileList.addAll(lawWorkDesRes.getTaskDetailSet().getFileList());
                fileListAdapter.setData(fileList);
            }

            templateFileList.clear();
            if(StringUtil.isEmpty(lawWorkDesRes.getTaskDetailSet().getTempFileList())){
                setBottomFlowUI(4,false,layoutTemplateFile);
            }else{
                setBottomFlowUI(4,true,layoutTemplateFile);
                templateFileList.addAll(lawWorkDesRes.getTaskDetailSet().getTempFileList());
                templateFileListAdapter.setData(templateFileList);
            }

            // Repeat values are loaded only when repeatFlag is true; they also become the old
            // values that saveTask compares against.
            if(lawWorkDesRes.getTaskDetailSet().getRepeatSet() != null){
                repeatSetBean = lawWorkDesRes.getTaskDetailSet().getRepeatSet();
                if(lawWorkDesRes.getTaskDetailSet().getRepeatSet().getRepeatFlag() != null && lawWorkDesRes.getTaskDetailSet().getRepeatSet().getRepeatFlag()){
                    repeatType = repeatSetBean.getRepeatType();
                    intervalDays = repeatSetBean.getIntervalDays();
                    oldRepeatType = repeatType;
                    noRepeatType = repeatSetBean.getNoRepeatType();
                    repeatCount = repeatSetBean.getRepeatCount();
                    repeatDeadline = repeatSetBean.getRepeatDeadline();
                    oldRepeatDeadline = repeatDeadline;
                    holidaysExcept = repeatSetBean.getHolidaysExcept();

                    layoutRepeatView.setVisibility(View.VISIBLE);
                    layoutRepeat.setVisibility(View.VISIBLE);
                    setBottomFlowUI(5,true,layoutRepeatView);
                    // updateRepeat turns on only for a real repeat type, so saveTask(0) goes
                    // through sureUpdate.
                    updateRepeat = (!StringUtil.isEmpty(repeatType) && !repeatType.equals("0"));
                    // Repeat type label: "1" gives "每天" (daily), "2" "每周" (weekly), any other
                    // non-zero type "每月" (monthly).
                    tvChooseRepeat.setText((StringUtil.isEmpty(repeatType) || repeatType.equals("0")) ? "不重复" : (repeatType.equals("1") ? "每天" : repeatType.equals("2") ? "每周" : "每月"));
                    // End label from the loaded mode: a date for mode "1", a count otherwise.
                    tvRepeatNumorday.setText(noRepeatType.equals("1") ? (DateUtil.strTimeToTime(repeatDeadline,3) + " 后不再重复") : (repeatCount+" 次后不再重复"));
                    if(holidaysExcept){
                        layoutNotwork.setVisibility(View.VISIBLE);
                        imgNotwork.setImageResource(R.drawable.img_law_check);
                    }

                }else{
                    updateRepeat = false;
                    setBottomFlowUI(5,false,layoutRepeatView);
                }
            }
        }

        // Runs outside the null check so the adapter always receives the current projectList.
        projectAdapter.setData(projectList,pageFrom);//子项目
        //延期时间
        if(!StringUtil.isEmpty(delayList)){
            // Shows the delay time of the last record, formatted with mode 2.
            layoutDelayTime.setVisibility(View.VISIBLE);
            tvDelayTime.setText(DateUtil.strTimeToTime(delayList.get(delayList.size()-1).getDelayTime(), 2));
        }else{
            layoutDelayTime.setVisibility(View.GONE);
        }

        // Teams and copy-to users are cleared and refilled from the loaded task, each with its
        // panel opened only when non-empty.
        teamList.clear();
        if(!StringUtil.isEmpty(lawWorkDesRes.getTaskDetailSet().getOrgList())){
            teamList.addAll(lawWorkDesRes.getTaskDetailSet().getOrgList());
            setBottomFlowUI(6,true,layoutBundleTeam);
        }else{
            setBottomFlowUI(6,false,layoutBundleTeam);
        }
        teamListAdapter.setData(teamList);

        copyListMemberId.clear();
        copyListMemberName.clear();
        if(!StringUtil.isEmpty(lawWorkDesRes.getTaskDetailSet().getCcUserList())){
            for(int i = 0; i < lawWorkDesRes.getTaskDetailSet().getCcUserList().size();i++){
                copyListMemberId.add(lawWorkDesRes.getTaskDetailSet().getCcUserList().get(i).getToUserId());
                copyListMemberName.add(lawWorkDesRes.getTaskDetailSet().getCcUserList().get(i).getReceivedUserName());
            }
            setBottomFlowUI(7,true,layoutCopyMember);
        }else{
            setBottomFlowUI(7,false,layoutCopyMember);
        }
        copyMemberAdapter.setDataList(copyListMemberId,copyListMemberName,"isAdd");

    }

    /**
     * 获取分派人员列表
     */
    LawWorkMemberRes lawWorkMemberRes = null;
    /**
     * Reloads the assignees of taskDetailId with role code 1, replacing the lists set by
     * setViewData; an empty page clears them without redrawing the adapter.
     */
    public void getLawWorkMember() {
        loading.setVisibility(View.VISIBLE);

        OkHttpUtils.get("caseInfo/taskReceived/list?taskDetailId="+taskDetailId+"&roleCode=1", new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.d("tljgetLawDes", "jsonAnalysis:" + jsonStr);
                lawWorkMemberRes = new Gson().fromJson(jsonStr, LawWorkMemberRes.class);

            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (lawWorkMemberRes == null)
                    return;
                if (lawWorkMemberRes.getCode() == 0) {
                    //分派人员
                    listMemberId.clear();
                    listMemberName.clear();
                    listStatus.clear();
                    if (lawWorkMemberRes.getPage() != null && !StringUtil.isEmpty(lawWorkMemberRes.getPage().getList())) {
                        for (int i = 0; i < lawWorkMemberRes.getPage().getList().size(); i++) {
                            listMemberName.add(lawWorkMemberRes.getPage().getList().get(i).getReceivedUserName());
                            listMemberId.add(lawWorkMemberRes.getPage().getList().get(i).getToUserId());
                            listStatus.add(lawWorkMemberRes.getPage().getList().get(i).getFeedbackStatus());

                        }
                        memberAdapter.setDataList(listMemberId,listMemberName, !StringUtil.isEmpty(taskDetailId) ? listStatus : null,"isAdd");

                    }
                } else {
                    ToastUtil.toastShortMessage(lawWorkMemberRes.getMsg());

                }
            }
        });
    }


    /**
     * Builds the file action dialog only while dialogFile is null; later calls show the same
     * instance with the menu actions created on that first call.
     */
    public void addDialogFile(int flag,int type, AddCaseContractBean functionCaseListBean,int position,FileListBean file) {
        if (dialogFile == null) {
            ButtomMuneDialog.Builder muneDialogBuilder = new ButtomMuneDialog.Builder(getContext());
            muneDialogBuilder.addMenu("下载", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //下载文件
                    dialogFile.cancel();
                    // Download picks the first non-empty of fileUrl, url and pdfUrl, and the first
                    // non-empty of fileName, label and name.
                    initDoc(!StringUtil.isEmpty(file.getFileUrl()) ? file.getFileUrl() : (!StringUtil.isEmpty(file.getUrl()) ? file.getUrl() : file.getPdfUrl()),!StringUtil.isEmpty(file.getFileName()) ? file.getFileName() : (!StringUtil.isEmpty(file.getLabel()) ? file.getLabel() : file.getName()));
                }
            }).addMenu("重命名", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogFile.cancel();
                    // Rename opens the file box screen; the reply arrives as 1001 and renames the
                    // attachment at postion.
                    startActivityForResult(new Intent(getContext(), AddFileBoxActivity.class)
                            .putExtra("pageFrom", "rsetname_file")
                            .putExtra("fileId", file.getFileId())
                            .putExtra("fileName", !StringUtil.isEmpty(file.getFileName()) ? file.getFileName() : (!StringUtil.isEmpty(file.getLabel()) ? file.getLabel() : file.getName()) ), 1001);
                }
            })

            .addMenu("删除", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogFile.cancel();
                    deleteFile(flag,file.getFileId());
                }
            });
            muneDialogBuilder.setCanCancel(false);
            muneDialogBuilder.setShadow(true);
            muneDialogBuilder.setCancelText("取消");
            muneDialogBuilder.setCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogFile.cancel();
                }
            });
            dialogFile = muneDialogBuilder.create();
        }
        dialogFile.show();

    }


    /**
     * Kind (1 attachment, 2 template) and positions of the file being deleted, set by the delete
     * listeners and read by deleteFile and deleteLawWorkFile.
     */
    int fileFlag = 1;
    int postion = 0;
    int templatePostion = 0;
    /**
     * Downloads into the folder in download; every progress report shows the loading text and
     * success hides it, both through handlerLoad.
     */
    private void initDoc(String Url, String fileName) {
        LBFileUtil.downFile(getActivity(), Url, fileName, download, true, new LBFileUtil.FileDownInterface() {

            @Override
            public void downSuccess(File file, Call call, Response response) {
                handlerLoad.sendEmptyMessage(1);
            }

            @Override
            public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

                handlerLoad.sendEmptyMessage(2);
            }
        });
    }

    /**
     * Set in initView from TUIKitConstants.getSavePath.
     */
    private String download = "";
    /**
     * Built with the thread's Looper when the fragment is constructed, so message 1 (hide loading)
     * and message 2 (show "文件下载中...") run on that thread.
     */
    public Handler handlerLoad = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                loading.setText(null);
                loading.setVisibility(View.GONE);
            }else if (msg.what == 2){
                loading.setText("文件下载中...");
                loading.setVisibility(View.VISIBLE);
            }
        }
    };
    /**
     * Files with an id are deleted on the server; files without one exist only locally and are
     * removed at the stored position, using the fileFlag parameter rather than the field.
     */
    public void deleteFile(int fileFlag,String fileId){
        new TUIKitDialog(getContext())
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("此操作将删除该文件, 是否继续?")
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ButtonUtils.isFastDoubleClick()) {
                            if(!StringUtil.isEmpty(fileId)){
                                deleteLawWorkFile(fileId);
                            }else{
                                if(fileFlag == 1){
                                    fileList.remove(postion);
                                    fileListAdapter.setData(fileList);
                                    if(StringUtil.isEmpty(fileList)){
                                        setBottomFlowUI(3,false,layoutFile);
                                    }
                                }else if(fileFlag == 2){
                                    templateFileList.remove(templatePostion);
                                    templateFileListAdapter.setData(templateFileList);
                                    if(StringUtil.isEmpty(templateFileList)){
                                        setBottomFlowUI(4,false,layoutTemplateFile);
                                    }
                                }
                            }
                        }
                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }).show();
    }
    /**
     * Uploads a template file; on code 0 the returned url and size become a new template entry and
     * the template panel opens.
     */
    public void toUpLoadFile(File file){
        if(loading != null){
            loading.setVisibility(View.VISIBLE);
            loading.setText(getString(R.string.tv_loading_upload));
        }

        // Reset so a failed or unparsed upload leaves callBack nothing to add.
        uploadRes = null;
        OkHttpUtils.uploadFile("file/upload", file,new OkHttpUtils.RequestInterface(){
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljaaa", "jsonStr:" + jsonStr);
                // The upload helper returns "fail" as text on failure; the early return leaves
                // uploadRes null.
                if (jsonStr.equals("fail")) {
                    ToastUtil.toastShortMessage("上传失败，请稍后重试！");
                    loading.setVisibility(View.GONE);
                   return;
                }
                uploadRes = new Gson().fromJson(jsonStr, UploadRes.class);

            }
            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }
            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (uploadRes == null)
                    return;
                if (uploadRes.code == 0) {
                    //模板文件
                    templateFileBean = new FileListBean();
                    templateFileBean.setTaskFielId("");
                    templateFileBean.setTaskDetailId("");
                    templateFileBean.setFileUrl(uploadRes.fileUrl);
                    templateFileBean.setFileName(file.getName());
                    templateFileBean.setFileSize(uploadRes.fileSize+"");
                    templateFileBean.setCreateTime(DateUtil.getDataTimeNoYear());
                    templateFileBean.setName(file.getName());
                    templateFileList.add(templateFileBean);
                    templateFileListAdapter.setData(templateFileList);
                    setBottomFlowUI(4,true,layoutTemplateFile);

                }else{
                    ToastUtil.toastShortMessage(uploadRes.msg);
                    loading.setVisibility(View.GONE);
                }
            }

        });
    }

    /**
     * Deletes a stored file on the server, then removes the entry from the list named by the field
     * fileFlag at postion or templatePostion.
     */
    public void deleteLawWorkFile(String fileId){
        if(StringUtil.isEmpty(fileId)){
            return;
        }
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.get("document/fileInfo/delete/fileId?fileId="+fileId, new OkHttpUtils.RequestInterface() {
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
                if (baseResult == null)
                    return;
                try {
                    if (baseResult.getCode() == 0) {
                        ToastUtil.toastShortMessage("删除成功！");
                        // Uses the fields, not a parameter, so the caller must set fileFlag and
                        // the position before the request.
                        if(fileFlag == 1){
                            fileList.remove(postion);
                            fileListAdapter.setData(fileList);
                            if(!StringUtil.isEmpty(fileList)){
                                setBottomFlowUI(3,true,layoutFile);
                                layoutFile.setVisibility(View.VISIBLE);
                            }else{
                                setBottomFlowUI(3,false,layoutFile);
                                layoutFile.setVisibility(View.GONE);
                            }
                        }else if(fileFlag == 2){
                            templateFileList.remove(templatePostion);
                            templateFileListAdapter.setData(templateFileList);
                            if(!StringUtil.isEmpty(templateFileList)){

                                setBottomFlowUI(4,true,layoutTemplateFile);
                                layoutTemplateFile.setVisibility(View.VISIBLE);
                            }else{

                                setBottomFlowUI(4,false,layoutTemplateFile);
                                layoutTemplateFile.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        ToastUtil.toastShortMessage(baseResult.getMsg());

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        });
    }

}
