/*
 * Drives one form for creating, viewing and editing a court hearing record linked to a case. The
 * whole record is kept in a single AddOpenStatementReq, and the backend is reached through
 * OkHttpUtils: each request parses its JSON into a field in jsonAnalysis and acts on it in
 * callBack. The isAdd flag separates read mode from edit mode. initView picks the mode from
 * pageFrom, detail modes fill the form through setUIData and setDataUi, and updateOpenstate
 * switches back to editing. Four optional sections (court address, trial record files, reminders,
 * teams) open from a menu grid, and child screens report back through onActivityResult keyed by
 * request code.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuichat.component.camera.CameraActivity;
import com.zhihu.matisse.MatisseUtil;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ScheduleReminderActivity;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.chat.entity.req.CaseListReq;
import io.dcloud.lvbao.chat.entity.req.ChooseCaseReq;
import io.dcloud.lvbao.chat.entity.res.CaseListRes;
import io.dcloud.lvbao.function.calendar.adapter.TaskMenuAdapter;
import io.dcloud.lvbao.function.calendar.entity.CalendarTeamBean;
import io.dcloud.lvbao.function.calendar.entity.TaskMenuBean;
import io.dcloud.lvbao.function.cases.NewRemindActivity;
import io.dcloud.lvbao.function.cases.adapter.RemindMemberAdapter;
import io.dcloud.lvbao.function.cases.bean.CasePhaseFileRes;
import io.dcloud.lvbao.function.cases.bean.PhaseListRes;
import io.dcloud.lvbao.function.cases.bean.RemindUserBean;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.TaskRemindBean;
import io.dcloud.lvbao.function.entity.req.PortraitReq;
import io.dcloud.lvbao.function.entity.res.PortraitRes;
import io.dcloud.lvbao.function.entity.res.UploadRes;
import io.dcloud.lvbao.function.filebox.AddFileBoxActivity;
import io.dcloud.lvbao.function.law.NewCaseInfoActivity;
import io.dcloud.lvbao.function.law.adapter.FileListAdapter;
import io.dcloud.lvbao.function.law.adapter.TaskTeamListAdapter;
import io.dcloud.lvbao.function.law.entity.CaseBean;
import io.dcloud.lvbao.function.law.entity.CasePhaseBean;
import io.dcloud.lvbao.function.law.entity.LawyerListBean;
import io.dcloud.lvbao.function.law.entity.req.AddOpenStatementReq;
import io.dcloud.lvbao.function.law.entity.req.LawWorkInfoReq;
import io.dcloud.lvbao.function.law.entity.res.OpenStatementInfoRes;
import io.dcloud.lvbao.function.ocr.CreatePdfForImgActivity;
import io.dcloud.lvbao.function.task.SaveChatFilePlaceActivity;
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
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.GridViewInScrollView;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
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
 * saveOpenstate, updateOpenstate, deleteOpenstate and toFinishLawWork are public and are not
 * called inside the class. Together with setUpdateRightClick they form the surface a hosting
 * screen uses; everything else is reached from view listeners and request callbacks.
 */
public class OpenStatementFragmentNews extends Fragment {
    View mBaseView = null;

    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.layout_date)
    LinearLayout layoutDate;
    @BindView(R.id.layout_court_name)
    LinearLayout layoutCourtName;
    @BindView(R.id.layout_float)
    LinearLayout layoutFloat;
    @BindView(R.id.layout_bundle_case)
    LinearLayout layoutBundleCase;
    @BindView(R.id.layout_case_phase)
    LinearLayout layoutCasePhase;
    @BindView(R.id.layout_court_no)
    LinearLayout layoutCourtNo;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_case_phase)
    TextView tvCasePhase;
    @BindView(R.id.et_court_name)
    EditText etCourtName;
    @BindView(R.id.layout_judge)
    LinearLayout layoutJudge;
    @BindView(R.id.layout_judge_phone)
    LinearLayout layoutJudgePhone;
    @BindView(R.id.layout_judge_view)
    LinearLayout layoutJudgeView;
    @BindView(R.id.layout_assistant_judge)
    LinearLayout layoutAssistantJudge;
    @BindView(R.id.layout_assistant_judge_phone)
    LinearLayout layoutAssistantJudgePhone;
    @BindView(R.id.layout_assistant_judge_view)
    LinearLayout layoutAssistantJudgeView;
    @BindView(R.id.layout_cherk)
    LinearLayout layoutCherk;
    @BindView(R.id.layout_cherk_phone)
    LinearLayout layoutCherkPhone;
    @BindView(R.id.layout_cherk_view)
    LinearLayout layoutCherkView;
    @BindView(R.id.tv_case_party)
    TextView tvCaseParty;
    @BindView(R.id.tv_bundle_case)
    TextView tvBundleCase;
    @BindView(R.id.tv_openstatement_address)
    TextView tvOpenstatementAddress;
    @BindView(R.id.layout_add_bundle_team)
    LinearLayout layoutAddBundleTeam;
    @BindView(R.id.et_judge)
    EditText etJudge;
    @BindView(R.id.et_judge_phone)
    EditText etJudgePhone;
    @BindView(R.id.et_assistant_judge)
    EditText etAssistantJudge;
    @BindView(R.id.et_assistant_judge_phone)
    EditText etAssistantJudgePhone;
    @BindView(R.id.et_clerk)
    EditText etClerk;
    @BindView(R.id.et_clerk_phone)
    EditText etClerkPhone;
    @BindView(R.id.layout_summons)
    LinearLayout layoutSummons;
    @BindView(R.id.lv_lawwork_file)
    MyListView lvLawworkFile;
    @BindView(R.id.et_court_no)
    EditText etCourtNo;
    @BindView(R.id.img_close_address)
    ImageView imgCloseAddress;
    @BindView(R.id.loadview)
    Loading loadview;
    @BindView(R.id.img_addfile_icon)
    ImageView imgAddfileIcon;
    @BindView(R.id.layout_trial_record_content)
    LinearLayout layoutTrialRecordContent;
    @BindView(R.id.gridview_menu)
    GridViewInScrollView gridviewMenu;
    @BindView(R.id.layout_bundle_team)
    LinearLayout layoutBundleTeam;
    @BindView(R.id.lv_bundle_team)
    MyListView lvBundleTeam;
    @BindView(R.id.layout_remind)
    LinearLayout layoutRemind;
    @BindView(R.id.layout_choose_remind)
    LinearLayout layoutChooseRemind;
    @BindView(R.id.layout_menu)
    LinearLayout layoutMenu;
    @BindView(R.id.tv_choose_remind)
    TextView tvChooseRemind;
    @BindView(R.id.layout_other_view)
    LinearLayout layoutOtherView;
    @BindView(R.id.layout_trial_result)
    LinearLayout layoutTrialResult;
    @BindView(R.id.et_trial_result)
    EditText etTrialResult;
    @BindView(R.id.layout_party_point)
    LinearLayout layoutPartyPoint;
    @BindView(R.id.et_party_point)
    EditText etPartyPoint;
    @BindView(R.id.layout_opparty_point)
    LinearLayout layoutOppartyPoint;
    @BindView(R.id.et_opparty_point)
    EditText etOppartyPoint;
    @BindView(R.id.layout_other_point)
    LinearLayout layoutOtherPoint;
    @BindView(R.id.et_other_point)
    EditText etOtherPoint;
    @BindView(R.id.layout_openstatement_address)
    LinearLayout layoutOpenstatementAddress;
    @BindView(R.id.layout_lawyer)
    LinearLayout layoutLawyer;
    @BindView(R.id.tv_lawyer)
    TextView tvLawyer;

    /**
     * Request code for the single-image gallery picker; onActivityResult matches it to read the
     * returned selection list.
     */
    public static final int TAKE_PHOTO = 13;
    /**
     * Holds the whole hearing record. It comes from the arguments or the server in detail modes,
     * is read by setDataUi and updateOpenstate, and is rewritten field by field in saveOpenstate
     * right before it is posted.
     */
    AddOpenStatementReq addOpenStatementReq = new AddOpenStatementReq();
    /**
     * Case binding. It is replaced when the user picks a case (request 2113), when recognition
     * finds a match in getCaseInfo, or from the loaded record in setUIData; saving refuses to
     * proceed while it is empty.
     */
    String caseId = null;
    /**
     * Set only by the phase picker, and reset to null whenever the case changes, so a phase chosen
     * for an earlier case is not sent with a new one.
     */
    String phaseId = null;
    /**
     * caseStatus, caseClass and caseType come from the loaded record in setUIData and are used
     * only to open the case detail screen in toCaseDes.
     */
    String caseStatus = null;
    String caseClass = null;
    String caseType = null;
    /**
     * Identifies an existing hearing; it is part of the info and delete URLs and is copied into
     * the saved request.
     */
    String hearId = null;
    /**
     * Names the calling screen and selects the mode in initView, whether the case row reacts, and
     * what happens after a save or finish. It is compared with equals in onCreate and initView, so
     * a caller that passes arguments must supply it.
     */
    String pageFrom = "";
    String taskDetailId = "";
    /**
     * Filled from the loaded record in getOpenStatementInfo; toFinishLawWork does nothing while it
     * is empty.
     */
    String calenderTaskDetailId = "";
    String caseName = "";
    String caseParty;
    /**
     * Shared by saveOpenStatement, toFinishLawWork and deleteLawWorkFile, each of which overwrites
     * it in jsonAnalysis before its own callBack reads it; deletion of the hearing uses
     * deleteResult instead.
     */
    BaseResult baseResult = null;
    BaseResult deleteResult = null;
    /**
     * Rebuilt on every use by initTimerPicker(mode, ...), either as the hearing date-time picker
     * or as the reminder offset picker.
     */
    private CustomDatePicker mTimerPicker = null;
    FileListAdapter fileAdapter = null;
    /**
     * Attachments shown by fileAdapter. setUIData may swap in the record's own list, so every
     * change is pushed to the adapter again through setData with the current reference.
     */
    List<FileListBean> fileList = new ArrayList<>();
    ArrayList<Uri> selectedUris = new ArrayList<>();
    UploadRes uploadRes = null;
    PortraitRes portraitRes = null;
    View chooseView = null;
    //    提醒相关数据
    List<TaskRemindBean.RemindItemListBean> remindList = new ArrayList<>();
    /**
     * Default recipients for a new reminder. initView seeds it with the current user, and
     * setOffsetType copies it into a reminder that has no recipients yet.
     */
    List<RemindUserBean> remindUserList = new ArrayList<>();
    /**
     * Maps each drawn reminder row's itemId to its inflated view; cleared together with
     * layoutRemind on every redraw.
     */
    HashMap<Integer, LinearLayout> conditions = new HashMap<>();
    /**
     * Both counters restart at zero in removeAllViewData, so each drawn row's itemId equals its
     * index in remindList.
     */
    int itemId = 0;//控件ID
    int position = 0;//当前位置
    /**
     * Index into remindList of the reminder whose recipients are being edited; set before
     * NewRemindActivity starts and read when request 23 returns.
     */
    int memberItemId = 0;
    TaskRemindBean.RemindItemListBean remindBean = null;
    /**
     * Set inside saveOpenstate's reminder loop so the save can be abandoned after the loop breaks.
     */
    boolean isReturn = false;
    /**
     * Index in fileList of the file being deleted or renamed. The adapter's delete listener sets
     * it, and deleteLawWorkFile and the rename result read it.
     */
    int filePos = 0;
    ButtomMuneDialog deleteOrRenameDialog = null;
    /**
     * Local folder for downloads, taken from TUIKitConstants in initView and passed to LBFileUtil
     * in initDoc.
     */
    private String download = "";
    private String flowTaskId = "";
    boolean canShow = true;
    int[] location1 = new int[2];
    int[] location2 = new int[2];

    /**
     * userIdList, userNameList and userHeadList are parallel lists of chosen lawyers: the same
     * index refers to the same person, which request 133 relies on when it builds recipients.
     */
    ArrayList<String> userIdList = new ArrayList<>();
    ArrayList<String> userNameList = new ArrayList<>();
    ArrayList<String> userHeadList = new ArrayList<>();
    OpenStatementInfoRes openStatementInfoRes = null;
    /**
     * True while the form is editable. Detail modes set it false in initView and updateOpenstate
     * sets it back; most click handlers return early while it is false.
     */
    boolean isAdd = true;
    TaskMenuAdapter taskMenuAdapter = null;
    /**
     * Fixed menu in the order address, trial record, reminder, team. setBottomFlowUI addresses it
     * by flag minus one, so the order set in initView must stay as it is.
     */
    List<TaskMenuBean> menuBeanList = new ArrayList<>();
    /**
     * The menu items actually shown: only those whose section is still closed. It is rebuilt from
     * menuBeanList on each setBottomFlowUI call.
     */
    List<TaskMenuBean> showMenuBeanList = new ArrayList<>();
    TaskTeamListAdapter teamListAdapter = null;
    /**
     * Teams linked to the hearing. Request 1200 replaces it, setUIData and updateOpenstate rebuild
     * it from the record, and saveOpenstate turns it into orgIdList.
     */
    List<CalendarTeamBean> teamList = new ArrayList<>();
    List<String> orgIdList = new ArrayList<>();
    PhaseListRes phaseListRes = null;
    /**
     * phaseList and phaseNameList are filled together in getPhaseList in the same order; the phase
     * picker returns an index into the names that is used directly on phaseList.
     */
    List<CasePhaseBean> phaseList = new ArrayList<>();
    CaseCustomPicker caseCustomPicker = null;
    List<String> phaseNameList = new ArrayList<>();
    String status = "";
    /**
     * Destination of the next upload: 1 adds a trial record attachment, 2 treats the file as a
     * summons for recognition. addDialogFile sets it before the chooser opens.
     */
    int uploadFlag = 1;
    CasePhaseFileRes casePhaseFileRes = null;
    /**
     * Holds at most one bean, the latest summons, because it is cleared before each add.
     */
    List<FileListBean> summonsFileList = new ArrayList<>();
    CaseListRes caseListRes = null;
    //实例化handler
    public Handler handlerLoad = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // The handler was built with the no-argument constructor, so it runs on the looper of
            // the thread that created the fragment. Download callbacks post to it: what 1 hides
            // the loader and what 2 shows the download text.
            if (msg.what == 1) {
                loadview.setText(null);
                loadview.setVisibility(View.GONE);
            } else if (msg.what == 2) {
                loadview.setText("文件下载中...");
                loadview.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Packs the launch values into fragment arguments so they survive recreation. The record bean
     * goes in under openSBean, but onCreate reads it back only when pageFrom is caseFileAddOpenS.
     */
    public static OpenStatementFragmentNews newInstance(String caseId, String caseName, String caseParty, String hearId, String taskDetailId, String pageFrom, AddOpenStatementReq addOpenStatementReq, String flowTaskId) {
        OpenStatementFragmentNews fragment = new OpenStatementFragmentNews();
        Bundle args = new Bundle();
        args.putString("caseId", caseId);
        args.putString("caseName", caseName);
        args.putString("caseParty", caseParty);
        args.putString("hearId", hearId);
        args.putString("taskDetailId", taskDetailId);
        args.putString("pageFrom", pageFrom);
        args.putString("flowTaskId", flowTaskId);
        args.putSerializable("openSBean", addOpenStatementReq);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional. Without them every field keeps its initializer, pageFrom stays
        // empty and initView runs in add mode.
        if (getArguments() != null) {
            caseId = getArguments().getString("caseId");
            caseName = getArguments().getString("caseName");
            caseParty = getArguments().getString("caseParty");
            hearId = getArguments().getString("hearId");
            taskDetailId = getArguments().getString("taskDetailId");
            pageFrom = getArguments().getString("pageFrom");
            flowTaskId = getArguments().getString("flowTaskId");
            // Only this mode takes its record from the arguments; the other detail modes load it
            // by hearId in getOpenStatementInfo.
            if (pageFrom.equals("caseFileAddOpenS")) {
                addOpenStatementReq = (AddOpenStatementReq) getArguments().getSerializable("openSBean");
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The layout is inflated and bound before initView runs, because initView touches the
        // bound views and creates the adapters that the other methods use.
        mBaseView = inflater.inflate(R.layout.fragment_open_statement_news, container, false);
        ButterKnife.bind(this, mBaseView);
        initView();
        return mBaseView;
    }

    protected void initView() {
        download = TUIKitConstants.getSavePath(getContext());
        fileAdapter = new FileListAdapter(getContext(), -1, fileList, "1");
        lvLawworkFile.setAdapter(fileAdapter);
        layoutFloat.setVisibility(View.GONE);
        // Three case states. With no case, the user can pick one. With a case and a name, the case
        // is shown and its phases are preloaded silently (flag 0). With a case id but no name,
        // both case rows are hidden.
        if (StringUtil.isEmpty(caseId)) {
            layoutBundleCase.setVisibility(View.VISIBLE);
            layoutCasePhase.setVisibility(View.VISIBLE);
        } else if (!StringUtil.isEmpty(caseId) && !StringUtil.isEmpty(caseName)) {
            layoutBundleCase.setVisibility(View.VISIBLE);
            layoutCasePhase.setVisibility(View.VISIBLE);
            tvBundleCase.setText(caseName);
            if (!StringUtil.isEmpty(caseParty)) {
                tvCaseParty.setVisibility(View.VISIBLE);
                tvCaseParty.setText(caseParty);
            }
            getPhaseList(0, caseId);
        } else {
            layoutBundleCase.setVisibility(View.GONE);
            layoutCasePhase.setVisibility(View.GONE);
        }
        // The adapter reports the row index, kept in filePos so deleteLawWorkFile removes the same
        // row once the server confirms the deletion.
        fileAdapter.setOnFileDeleteListener((filePos1, fileBean, fileName, fileTypeName) -> {
            filePos = filePos1;
            deleteFileDialog(fileBean.getFileId());
        });
//        代办事项
        layoutChooseRemind.setTag(0);
        // The choose-reminder row carries tag 0, the remindList index that setOffsetType writes
        // to. The current user becomes the default recipient that is copied into new reminders.
        remindUserList.clear();
        remindUserList.add(new RemindUserBean("1", H5Util.getCurUserId(), H5Util.getCurUserNick(), H5Util.getCurUserImg()));

        // The menu is rebuilt with all four items marked chosen, so every section starts closed
        // with its menu entry visible.
        menuBeanList.clear();
        showMenuBeanList.clear();
        menuBeanList.add(new TaskMenuBean(R.drawable.img_task_location, "法庭地址", true));
        menuBeanList.add(new TaskMenuBean(R.drawable.img_task_addfile, "添加庭审记录", true));
        menuBeanList.add(new TaskMenuBean(R.drawable.img_court_remind, "提醒", true));
        menuBeanList.add(new TaskMenuBean(R.drawable.img_task_desicon, "关联团队", true));
        showMenuBeanList.addAll(menuBeanList);
        taskMenuAdapter = new TaskMenuAdapter(showMenuBeanList, getContext());
        gridviewMenu.setAdapter(taskMenuAdapter);
        // Items are matched by their display name. Every entry except the team entry is ignored in
        // read mode.
        taskMenuAdapter.setOnItemClickListener((position, bean) -> {
            if (bean.getName().equals("法庭地址")) {
                if (!isAdd) return;
//                    去选择地址
                startActivityForResult(new Intent(getContext(), CalendarFloatActivity.class)
                        .putExtra("pageFlag", "4").putExtra("location", TextUtils.isEmpty(tvOpenstatementAddress.getText()) ? null : tvOpenstatementAddress.getText().toString()), 1401);

            } else if (bean.getName().equals("添加庭审记录")) {
                if (!isAdd) return;
                addDialogFile(1);
            } else if (bean.getName().equals("提醒")) {
                if (!isAdd) return;
                // Same path as tapping the empty reminder row: the picker's choice reaches
                // setOffsetType with this view, whose tag is 0.
                chooseView = layoutChooseRemind;
                initTimerPicker(2, null, 1, "1", "1", "天", "");
                mTimerPicker.show("1", "天");
            } else if (bean.getName().equals("关联团队")) {
                // Request 1200 sends the current teams as the preselection and returns the
                // complete chosen list, which then replaces teamList.
                startActivityForResult(new Intent(getActivity(), TaskChooseTeamActivity.class)
                        .putExtra("pageFrom", "1")
                        .putExtra("chooseTeamList", (Serializable) teamList), 1200);
            }
        });
//        团队
        teamListAdapter = new TaskTeamListAdapter(getContext(), 0, teamList);
        lvBundleTeam.setAdapter(teamListAdapter);
        // A confirmed removal drops the team only locally. Once none remain, the team section
        // closes and its menu entry comes back.
        teamListAdapter.setOnItemDeleteListener((postion, bean) -> new TUIKitDialog(getContext())
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("您确定要删除该团队么？")
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", v -> {
                    teamList.remove(postion);
                    teamListAdapter.setData(teamList);
                    if (StringUtil.isEmpty(teamList)) {
                        setBottomFlowUI(4, false, layoutBundleTeam);
                    }
                }).setNegativeButton("取消", v -> {
                }).show());
//        详情
        if (pageFrom.equals("caseFileAddOpenS")) {
            // caseFileAddOpenS shows the bean from the arguments through setUIData(2), which keeps
            // the layout's own visibility for the judge and detail rows.
            isAdd = false;
            setDetailUI();
            setUIData(2);
        } else if (pageFrom.equals("updateOpenS") || pageFrom.equals("caseWorkDes_openS") || pageFrom.equals("chatIm_openS") || pageFrom.equals("compileTask")) {
            // These four calling screens load the record from the server, and the load callback
            // uses setUIData(1), which hides the detail rows before setDataUi reveals the filled
            // ones.
            isAdd = false;
            setDetailUI();
            getOpenStatementInfo();
        }
        // A usage log entry is written each time the view is built, whatever the mode.
        SaveSysLogUtils.saveUsedLog("待办", "新增开庭", "新增开庭时");
    }

    /**
     * Makes the form read-only: text fields stop accepting input, and the add-file icon, the
     * address clear icon and the section menu are hidden. updateOpenstate reverses each of these
     * steps.
     */
    public void setDetailUI() {
        etTitle.setEnabled(false);
        etCourtName.setEnabled(false);

        etJudge.setEnabled(false);
        etJudgePhone.setEnabled(false);
        etAssistantJudge.setEnabled(false);
        etAssistantJudgePhone.setEnabled(false);
        etClerk.setEnabled(false);
        etClerkPhone.setEnabled(false);
        etCourtNo.setEnabled(false);

        etTrialResult.setEnabled(false);
        etPartyPoint.setEnabled(false);
        etOppartyPoint.setEnabled(false);
        etOtherPoint.setEnabled(false);

        imgCloseAddress.setVisibility(View.GONE);
        imgAddfileIcon.setVisibility(View.GONE);
        layoutMenu.setVisibility(View.GONE);
    }

    /**
     * One ButterKnife handler for all the listed views. A click is processed only when
     * ButtonUtils.isFastDoubleClick() returns true, and most branches also stop in read mode.
     */
    @OnClick({R.id.layout_bundle_case, R.id.layout_choose_remind, R.id.layout_date, R.id.layout_summons
            , R.id.img_addfile_icon, R.id.tv_case_phase, R.id.layout_add_bundle_team, R.id.layout_lawyer
            , R.id.tv_delete_openstate, R.id.tv_openstatement_address, R.id.img_close_address})
    public void onViewClicked(View view) {
        if (!ButtonUtils.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.layout_bundle_case:
                // From these calling screens the case is fixed, so the row does nothing.
                // Otherwise, read mode opens the case details and edit mode opens the case chooser
                // (request 2113).
                if (!StringUtil.isEmpty(pageFrom) && (pageFrom.equals("caseWorkDes_openS") || pageFrom.equals("taskList") || pageFrom.equals("childTask")))
                    return;
                if (!isAdd) {
                    toCaseDes();
                } else {
                    startActivityForResult(new Intent(getContext(), SaveChatFilePlaceActivity.class)
                            .putExtra("pageFrom", "10"), 2113);
                }
                break;
            case R.id.layout_choose_remind:
                if (!isAdd) return;
                chooseView = layoutChooseRemind;
                initTimerPicker(2, null, 1, "1", "1", "天", "");
                mTimerPicker.show("1", "天");
                break;
            case R.id.layout_date:
                if (!isAdd) return;
                // Mode 1 writes the chosen time into tvDate. A time on a later day than today also
                // adds the default reminder.
                initTimerPicker(1, tvDate, 1, "0", "0", "0", "");
                mTimerPicker.show(DateUtil.getDataTime());
                break;
            case R.id.layout_lawyer:
                if (!isAdd) return;
                // The current selection is sent so the chooser can show it; request 133 returns
                // ids, names and avatars as three lists.
                Intent intent = new Intent(getContext(), ScheduleReminderActivity.class);
                intent.putStringArrayListExtra("selectInfo", userIdList);
                intent.putStringArrayListExtra("selectInfoName", userNameList);
                intent.putExtra("flag", "caseLawyer_more");
                startActivityForResult(intent, 133);
                break;
            case R.id.layout_summons:
                // Unlike the trial record icon, the summons upload is allowed in read mode too.
                addDialogFile(2);
                break;
            case R.id.img_addfile_icon:
                if (!isAdd) return;
                addDialogFile(1);
                break;
            case R.id.tv_case_phase:
                if (!isAdd) return;
                // Phases belong to a case, so a case must be bound first. Names are fetched on the
                // first tap with flag 1, which opens the picker when they arrive; later taps open
                // it at once.
                if (StringUtil.isEmpty(caseId) || StringUtil.isEmpty(caseName)) {
                    ToastUtil.toastLongMessage("请选择关联案件");
                    return;
                }
                if (StringUtil.isEmpty(phaseNameList)) {
                    getPhaseList(1, caseId);
                } else {
                    initTimerPicker();
                    caseCustomPicker.show(TextUtils.isEmpty(tvCasePhase.getText()) ? "" : tvCasePhase.getText().toString(), "");
                }
                break;
            case R.id.layout_add_bundle_team:
                startActivityForResult(new Intent(getActivity(), TaskChooseTeamActivity.class)
                        .putExtra("pageFrom", "1")
                        .putExtra("chooseTeamList", (Serializable) teamList), 1200);
                break;
            case R.id.tv_delete_openstate:
                if (!isAdd) return;
                // In edit mode this button leaves without saving: the host is told through
                // UpdateRightClick, or the activity finishes with RESULT_OK and status "1".
                if (updateRightClick != null)
                    updateRightClick.refreshData(0, 0, taskDetailId);
                else {
                    getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("status", "1"));
                    getActivity().finish();
                }
                break;
            case R.id.tv_openstatement_address:
                if (!isAdd) return;
//                    去选择地址
                startActivityForResult(new Intent(getContext(), CalendarFloatActivity.class)
                        .putExtra("pageFlag", "4").putExtra("location", TextUtils.isEmpty(tvOpenstatementAddress.getText()) ? null : tvOpenstatementAddress.getText().toString()), 1401);
                break;
            case R.id.img_close_address:
                if (!isAdd) return;
                // Clearing the address also closes its section and brings back its menu entry, so
                // the next save sends an empty courtAddress.
                tvOpenstatementAddress.setText(null);
                setBottomFlowUI(1, false, layoutOpenstatementAddress);
                break;
        }
    }

    /**
     * Opens the case detail screen only when both caseId and caseStatus are present. caseStatus is
     * parsed as a number and decides isCollectCase: for example "10" gives true, while "11" and
     * "12" give false, so it must hold numeric text.
     */
    public void toCaseDes() {
        if (StringUtil.isEmpty(caseId)) return;
        if (!StringUtil.isEmpty(caseStatus)) {
            if (!StringUtil.isEmpty(caseStatus) && Double.parseDouble(caseStatus) < 11.0) {
                startActivity(new Intent(getContext(), NewCaseInfoActivity.class)
                        .putExtra("from", "taskDes").putExtra("caseId", caseId).putExtra("caseType", caseType)
                        .putExtra("caseClass", caseClass).putExtra("caseStatus", caseStatus).putExtra("isCollectCase", true));
            } else {
                startActivity(new Intent(getContext(), NewCaseInfoActivity.class)
                        .putExtra("from", "taskDes").putExtra("caseId", caseId).putExtra("caseType", caseType)
                        .putExtra("caseClass", caseClass).putExtra("caseStatus", caseStatus).putExtra("isCollectCase", false));
            }
        }
    }

    /**
     * Opens or closes one section and keeps the menu in step. flag picks menuBeanList entry flag
     * minus one (1 address, 2 trial record, 3 reminder, 4 team), whose chosen state becomes the
     * opposite of isOpen, and only chosen entries are shown. For example, opening the address
     * leaves three menu items; with all four sections open the menu itself is hidden. It needs the
     * menu and adapter built in initView.
     */
    public void setBottomFlowUI(int flag, boolean isOpen, View layout) {
        layout.setVisibility(isOpen ? View.VISIBLE : View.GONE);
        menuBeanList.get(flag - 1).setChoose(!isOpen);
        showMenuBeanList.clear();
        for (int i = 0; i < menuBeanList.size(); i++) {
            if (menuBeanList.get(i).isChoose()) {
                showMenuBeanList.add(menuBeanList.get(i));
            }
        }
        taskMenuAdapter.setDataList(showMenuBeanList);
        layoutMenu.setVisibility(StringUtil.isEmpty(showMenuBeanList) ? View.GONE : View.VISIBLE);
    }

    //    调用文件选择器
    public void addDialogFile(int flag) {
        // Kept in a field because the upload result arrives later, through onActivityResult or the
        // camera callback, and uploadFile uses it to choose the destination.
        uploadFlag = flag;
        UpLoadFileAlertDialog menuAlertPhoto = new UpLoadFileAlertDialog(getActivity())
                .builder();
        // Each choice first asks for the needed permission and proceeds only in the success
        // callback. Gallery results return under TAKE_PHOTO, files under 1403 and scan-to-PDF
        // under 21, while the camera reports through its own callback.
        menuAlertPhoto.setChoosePhoto(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MyPermissionUtils.getInstance(getActivity())
                                .isPerMissionReadAndWrite(getActivity(), view, new PermissionCallBack() {
                                    @Override
                                    public void successCallBack() {
                                        MatisseUtil.chooseOneImage(getActivity(), TAKE_PHOTO);
                                    }
                                });
                    }
                })
                .setChooseCamera(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MyPermissionUtils.getInstance(getContext())
                                .isPerMissionCamera(getActivity(), new PermissionCallBack() {
                                    @Override
                                    public void successCallBack() {
                                        gotoCamera(1);
                                    }
                                });
                    }
                })
                .setChooseFile(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MyPermissionUtils.getInstance(getActivity())
                                .isPerMissionReadAndWrite(getActivity(), view, new PermissionCallBack() {
                                    @Override
                                    public void successCallBack() {
                                        startSendFile();
                                    }
                                });
                    }
                })
                .setScanTopdf(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MyPermissionUtils.getInstance(getContext())
                                .isPerMissionCamera(getActivity(), new PermissionCallBack() {
                                    @Override
                                    public void successCallBack() {
                                        startActivityForResult(new Intent(getContext(), CreatePdfForImgActivity.class)
                                                .putExtra("pageFrom", "journal"), 21);
                                    }
                                });
                    }
                });
        menuAlertPhoto.setCancelable(true);
        menuAlertPhoto.show();

    }

    /**
     * Starts the camera through TUICore with a lambda result callback, so this path bypasses
     * onActivityResult. A missing result intent or URI is ignored.
     */
    private void gotoCamera(int videoImg) {
        Bundle param = new Bundle();
        param.putInt("camera_type", 257);
        TUICore.startActivityForResult(this, CameraActivity.class, param, result -> {
            if (result.getData() != null) {
                Uri uri = result.getData().getData();
                if (uri != null) {
                    uploadFileByUri(uri);
                }
            }
        });
    }

    /**
     * Accepts any MIME type but only openable content, so the returned URI can be read as a file;
     * the result arrives as request 1403.
     */
    public void startSendFile() {
        Intent fileIntent = new Intent(Intent.ACTION_GET_CONTENT);
        fileIntent.setType("*/*");
        fileIntent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(fileIntent, 1403);
    }

    /**
     * Resolves a content URI to an absolute file path before uploading. A null URI shows a toast,
     * while a path that cannot be resolved ends silently.
     */
    public void uploadFileByUri(Uri uri) {
        if (null == uri) {
            ToastUtil.toastShortMessage("文件地址获取失败，请重新选择！");
            return;
        }
        String fileType = FileUtilUriToPath.getFileAbsolutePath(getActivity(), uri);
        if (StringUtil.isEmpty(fileType)) {
            return;
        }
        File filename = new File(fileType);
        uploadFile(filename);
    }

    /**
     * Uploads one file and routes the result by uploadFlag. The response is parsed into uploadRes
     * in jsonAnalysis and acted on in callBack, and the File is captured so its name can be reused
     * for the saved record.
     */
    private void uploadFile(File file) {
        loadview.setVisibility(View.VISIBLE);
        loadview.setText(getString(R.string.tv_loading_upload));
        OkHttpUtils.uploadFile("file/upload", file, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String data) {
                Log.i("tljupload", "jsonStr:" + data);
                // A failed upload arrives as the literal body "fail", which is checked before any
                // parsing.
                if (data.equals("fail")) {
                    ToastUtil.toastShortMessage("上传失败，请稍后重试！");
                    loadview.setVisibility(View.GONE);
                } else {
                    Gson gson = new Gson();
                    uploadRes = gson.fromJson(data, UploadRes.class);
                }
            }

            @Override
            public void callBack() {
                loadview.setVisibility(View.GONE);
                if (uploadRes == null) return;
                if (uploadRes != null) {
                    if (uploadRes.code == 0) {
                        // For trial records the section opens first; saveFile then registers the
                        // file with the document service and adds it to the list once that second
                        // request succeeds.
                        if (uploadFlag == 1) {
                            setBottomFlowUI(2, true, layoutTrialRecordContent);
                            //调用保存接口
                            saveFile(uploadRes.fileUrl, uploadRes.fileId, file.getName(), uploadRes.fileSize);
                        } else if (uploadFlag == 2) {
                            // A summons replaces any earlier one. The bean carries the upload's
                            // url, id and size plus fixed type values and is sent for recognition.
                            summonsFileList.clear();
                            FileListBean fileListBean = new FileListBean();
                            fileListBean.setCaseId(caseId);
                            fileListBean.setBizType("2");
                            fileListBean.setUrl(uploadRes.fileUrl);
                            fileListBean.setFileUrl(uploadRes.fileUrl);
                            fileListBean.setFileName(file.getName());
                            fileListBean.setFileSize("" + uploadRes.fileSize);
                            fileListBean.setLabel(file.getName());
                            fileListBean.setName(file.getName());
                            fileListBean.setFileId(uploadRes.fileId);
                            fileListBean.setFileType("1111");
                            fileListBean.setFileTypeName("传票");
                            fileListBean.setCompanyId(H5Util.getCompanyId());
                            fileListBean.setUserId(H5Util.getCurUserId());
                            fileListBean.setWebFlag("1");
                            fileListBean.setOcrKey("1");
                            fileListBean.setSourceType("1");
                            summonsFileList.add(fileListBean);
                            scanIdCard(summonsFileList);
                        }
                    } else {
                        // On a non-zero code, the response's success field is shown as the
                        // message.
                        ToastUtil.toastShortMessage(uploadRes.success);
                    }
                }
            }

            @Override
            public void httpError(String msg) {
                loadview.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Sends the summons beans to the recognition endpoint and copies only the first result into
     * the form: court, judge, assistant judge and clerk with their phones, the hearing date, and
     * the first hearing place. Existing values are overwritten, even with empty ones. A recognized
     * court number is filled in and used to look up the case. An empty list does nothing.
     */
    public void scanIdCard(List<FileListBean> fileList) {
        if (StringUtil.isEmpty(fileList)) return;
        if (loadview != null) {
            loadview.setVisibility(View.VISIBLE);
            loadview.setText("正在识别...", R.color.color999);
        }
        OkHttpUtils.post("document/fileInfo/distinguishList", fileList, new OkHttpUtils.RequestInterface() {

            @Override
            public void jsonAnalysis(String data) {
                LogUtil.longLog("tljdistinguishList", data);
                casePhaseFileRes = new Gson().fromJson(data, CasePhaseFileRes.class);
            }

            @Override
            public void callBack() {
                loadview.setText(null);
                loadview.setVisibility(View.GONE);
                if (casePhaseFileRes == null) return;
                if (casePhaseFileRes.getCode() == 0) {
                    if (!StringUtil.isEmpty(casePhaseFileRes.getList())) {
                        etCourtName.setText(casePhaseFileRes.getList().get(0).getAcceptCourt());
                        etJudge.setText(casePhaseFileRes.getList().get(0).getJudgeName());
                        etJudgePhone.setText(casePhaseFileRes.getList().get(0).getJudgePhoneNo());
                        etAssistantJudge.setText(casePhaseFileRes.getList().get(0).getAssistantJudge());
                        etAssistantJudgePhone.setText(casePhaseFileRes.getList().get(0).getAssistantJudgePhoneNo());
                        etClerk.setText(casePhaseFileRes.getList().get(0).getClerkName());
                        etClerkPhone.setText(casePhaseFileRes.getList().get(0).getClerkPhoneNo());
                        // When no time is recognized, the date field is cleared rather than kept.
                        tvDate.setText(!StringUtil.isEmpty(casePhaseFileRes.getList().get(0).getFirstJuridicalTime()) ? DateUtil.forMatterTime(casePhaseFileRes.getList().get(0).getFirstJuridicalTime(), 1) : null);
                        if (!StringUtil.isEmpty(casePhaseFileRes.getList().get(0).getCourtHearingList()))
                            tvOpenstatementAddress.setText(casePhaseFileRes.getList().get(0).getCourtHearingList().get(0).getHearPlace());
                        if (!StringUtil.isEmpty(casePhaseFileRes.getList().get(0).getCourtNo())) {
                            etCourtNo.setText(casePhaseFileRes.getList().get(0).getCourtNo());
                            getCaseInfo(casePhaseFileRes.getList().get(0).getCourtNo());
                        }
                    }
                } else {
                    ToastUtil.toastShortMessage("识别失败，请重试！");
                }
            }

            @Override
            public void httpError(String msg) {
                loadview.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Searches cases by court number and binds the first hit: caseId, the label
     * caseNo--caseReason, and the parties as party  VS  opposite, with -- for a missing side (an
     * empty party and opposite B give "--  VS  B"). The phase is then reset and the phases
     * reloaded silently. No hit, or an HTTP error, leaves the form unchanged.
     */
    public void getCaseInfo(String courtNo) {
        OkHttpUtils.post("caseInfo/caseReasonList", new CaseListReq(courtNo, "1", H5Util.getCompanyId(), true, true, 100, 1), new OkHttpUtils.RequestInterface() {

            @Override
            public void jsonAnalysis(String data) {
                LogUtil.longLog("tljcaseReasonList", "jsonStr:" + data);
                caseListRes = new Gson().fromJson(data, CaseListRes.class);
            }

            @Override
            public void callBack() {
                if (caseListRes == null) return;
                if (caseListRes.getCode() == 0) {
                    if (caseListRes.getPage() != null && !StringUtil.isEmpty(caseListRes.getPage().getList())) {
                        caseId = caseListRes.getPage().getList().get(0).getCaseId();
                        tvBundleCase.setText(caseListRes.getPage().getList().get(0).getCaseNo() + "--"
                                + caseListRes.getPage().getList().get(0).getCaseReason());
                        // caseName is copied from the label so the phase tap check and the
                        // SHOW_MORE_DONE broadcast see the newly bound case.
                        caseName = tvBundleCase.getText().toString();
                        tvCaseParty.setText((StringUtil.isEmpty(caseListRes.getPage().getList().get(0).getParty()) ?
                                "--" : caseListRes.getPage().getList().get(0).getParty())
                                + "  VS  "
                                + (!StringUtil.isEmpty(caseListRes.getPage().getList().get(0).getOppositeParty()) ? caseListRes.getPage().getList().get(0).getOppositeParty() : "--"));
                        //      获取案由后  开始搜索审理阶段
                        phaseId = null;
                        tvCasePhase.setText(null);
                        getPhaseList(0, caseId);
                    }
                } else {
                    ToastUtil.toastLongMessage(caseListRes.getMsg());
                }
            }

            @Override
            public void httpError(String msg) {
            }
        });
    }

    //    上传附件
    private void saveFile(String url, String fileId, String fileName, Long fileSize) {
        // Registers an uploaded file with the document service using fixed type values, then
        // appends the returned record to fileList. A file appears in the list only after this
        // second request succeeds; any exception while reading the response is caught and logged.
        PortraitReq fileRequest = new PortraitReq();
        fileRequest.createUser = H5Util.getCurUserId();
        fileRequest.userId = H5Util.getCurUserId();
        fileRequest.fileUrl = url;
        fileRequest.url = url;
        fileRequest.fileId = fileId;
        fileRequest.fileName = fileName;
        fileRequest.name = fileName;
        fileRequest.fileSize = fileSize;
        fileRequest.fileType = "l45";
        fileRequest.fileTypeName = "诉讼状";
        fileRequest.companyId = H5Util.getCompanyId();
        fileRequest.webFlag = "2";
        fileRequest.sourceType = "1";
        OkHttpUtils.post("document/fileInfo/save", fileRequest, new OkHttpUtils.RequestInterface() {

            @Override
            public void jsonAnalysis(String data) {
                Log.i("tljsave", "jsonStr:" + data);
                Gson gson = new Gson();
                portraitRes = gson.fromJson(data, PortraitRes.class);
            }

            @Override
            public void callBack() {
                loadview.setVisibility(View.GONE);
                if (portraitRes == null) return;
                try {
                    if (portraitRes.getCode() == 0) {
                        ToastUtil.toastShortMessage("上传附件成功");
                        fileList.add(new FileListBean(0, portraitRes.getFile().getBusinessFileId(), portraitRes.getFile().getFileId(), portraitRes.getFile().getFileName(), portraitRes.getFile().getSuffix(), portraitRes.getFile().getFileSize(), portraitRes.getFile().getFileUrl()));
                        fileAdapter.setData(fileList);
                    } else {
                        ToastUtil.toastShortMessage(portraitRes.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.i("error", "e:" + e);
                }
            }

            @Override
            public void httpError(String msg) {
                loadview.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Switches a loaded record into edit mode. isAdd becomes true, every detail row is shown and
     * every field enabled, which undoes setDetailUI and the hiding done by setUIData(1). Sections
     * then open or close to match the record's address, files, reminders and teams, so the menu
     * offers only the missing ones, and setDataUi refills the fields.
     */
    public void updateOpenstate() {
        isAdd = true;
        layoutBundleCase.setVisibility(View.VISIBLE);
        layoutCasePhase.setVisibility(View.VISIBLE);
        layoutCourtNo.setVisibility(View.VISIBLE);

        layoutJudge.setVisibility(View.VISIBLE);
        layoutJudgePhone.setVisibility(View.VISIBLE);
        layoutJudgeView.setVisibility(View.VISIBLE);
        layoutAssistantJudge.setVisibility(View.VISIBLE);
        layoutAssistantJudgePhone.setVisibility(View.VISIBLE);
        layoutAssistantJudgeView.setVisibility(View.VISIBLE);
        layoutCherk.setVisibility(View.VISIBLE);
        layoutCherkPhone.setVisibility(View.VISIBLE);
        layoutCherkView.setVisibility(View.VISIBLE);
        layoutLawyer.setVisibility(View.VISIBLE);

        imgAddfileIcon.setVisibility(View.VISIBLE);
        imgCloseAddress.setVisibility(View.VISIBLE);
        layoutMenu.setVisibility(View.VISIBLE);
        etTitle.setEnabled(true);
        etCourtName.setEnabled(true);

        etJudge.setEnabled(true);
        etJudgePhone.setEnabled(true);
        etAssistantJudge.setEnabled(true);
        etAssistantJudgePhone.setEnabled(true);
        etClerk.setEnabled(true);
        etClerkPhone.setEnabled(true);
        etCourtNo.setEnabled(true);

        etTrialResult.setEnabled(true);
        etPartyPoint.setEnabled(true);
        etOppartyPoint.setEnabled(true);
        etOtherPoint.setEnabled(true);

        fileAdapter.setData(fileList);
        if (!StringUtil.isEmpty(addOpenStatementReq.getCourtAddress())) {
            setBottomFlowUI(1, true, layoutOpenstatementAddress);
        } else {
            setBottomFlowUI(1, false, layoutOpenstatementAddress);
        }

        // Section state follows the record's businessFileList, which setUIData also made fileList
        // when it was non-empty.
        if (!StringUtil.isEmpty(addOpenStatementReq.getBusinessFileList())) {
            setBottomFlowUI(2, true, layoutTrialRecordContent);
        } else {
            setBottomFlowUI(2, false, layoutTrialRecordContent);
        }

        // Reminders taken from the record in getOpenStatementInfo are redrawn now that isAdd is
        // true, so their rows become editable and the last one gets the add link.
        if (!StringUtil.isEmpty(remindList)) {
            setBottomFlowUI(3, true, layoutRemind);
            updatePersonUI(remindList);
            layoutChooseRemind.setVisibility(View.GONE);
        } else {
            setBottomFlowUI(3, false, layoutRemind);
        }

        // teamList is rebuilt from the record, so team changes that were never saved are dropped
        // here.
        teamList.clear();
        if (!StringUtil.isEmpty(addOpenStatementReq.getOrgList())) {
            teamList.addAll(addOpenStatementReq.getOrgList());
            setBottomFlowUI(4, true, layoutBundleTeam);
        } else {
            setBottomFlowUI(4, false, layoutBundleTeam);
        }
        teamListAdapter.setData(teamList);
        setDataUi();
    }

    /**
     * Copies each non-empty optional value from addOpenStatementReq into its field and makes its
     * row visible. Empty values leave both field and row as they are, so rows hidden earlier stay
     * hidden. Each judge, assistant judge and clerk pair shares one container shown when either
     * value is present, and any result or viewpoint shows layoutOtherView.
     */
    public void setDataUi() {
        if (!StringUtil.isEmpty(addOpenStatementReq.getCourtNo())) {
            etCourtNo.setText(addOpenStatementReq.getCourtNo());
            layoutCourtNo.setVisibility(View.VISIBLE);
        }
        if (!StringUtil.isEmpty(addOpenStatementReq.getCasePhaseNoName())) {
            tvCasePhase.setText(addOpenStatementReq.getCasePhaseNoName());
            layoutCasePhase.setVisibility(View.VISIBLE);
        }
        if (!StringUtil.isEmpty(addOpenStatementReq.getJudge())) {
            etJudge.setText(addOpenStatementReq.getJudge());
            layoutJudge.setVisibility(View.VISIBLE);
            layoutJudgeView.setVisibility(View.VISIBLE);
        }
        if (!StringUtil.isEmpty(addOpenStatementReq.getPhoneNo())) {
            etJudgePhone.setText(addOpenStatementReq.getPhoneNo());
            layoutJudgePhone.setVisibility(View.VISIBLE);
            layoutJudgeView.setVisibility(View.VISIBLE);
        }
        if (!StringUtil.isEmpty(addOpenStatementReq.getAssistantJudge())) {
            etAssistantJudge.setText(addOpenStatementReq.getAssistantJudge());
            layoutAssistantJudge.setVisibility(View.VISIBLE);
            layoutAssistantJudgeView.setVisibility(View.VISIBLE);
        }
        if (!StringUtil.isEmpty(addOpenStatementReq.getAssistantJudgePhoneNo())) {
            etAssistantJudgePhone.setText(addOpenStatementReq.getAssistantJudgePhoneNo());
            layoutAssistantJudgePhone.setVisibility(View.VISIBLE);
            layoutAssistantJudgeView.setVisibility(View.VISIBLE);
        }
        if (!StringUtil.isEmpty(addOpenStatementReq.getClerk())) {
            etClerk.setText(addOpenStatementReq.getClerk());
            layoutCherk.setVisibility(View.VISIBLE);
            layoutCherkView.setVisibility(View.VISIBLE);
        }
        if (!StringUtil.isEmpty(addOpenStatementReq.getClerkPhoneNo())) {
            etClerkPhone.setText(addOpenStatementReq.getClerkPhoneNo());
            layoutCherkPhone.setVisibility(View.VISIBLE);
            layoutCherkView.setVisibility(View.VISIBLE);
        }
        if (!StringUtil.isEmpty(addOpenStatementReq.getHearResult())) {
            etTrialResult.setText(addOpenStatementReq.getHearResult());
            layoutTrialResult.setVisibility(View.VISIBLE);
            layoutOtherView.setVisibility(View.VISIBLE);
        }
        if (!StringUtil.isEmpty(addOpenStatementReq.getOneselfViewpoint())) {
            etPartyPoint.setText(addOpenStatementReq.getOneselfViewpoint());
            layoutPartyPoint.setVisibility(View.VISIBLE);
            layoutOtherView.setVisibility(View.VISIBLE);
        }
        if (!StringUtil.isEmpty(addOpenStatementReq.getOppositeViewpoint())) {
            etOppartyPoint.setText(addOpenStatementReq.getOppositeViewpoint());
            layoutOppartyPoint.setVisibility(View.VISIBLE);
            layoutOtherView.setVisibility(View.VISIBLE);
        }
        if (!StringUtil.isEmpty(addOpenStatementReq.getThirdViewpoint())) {
            etOtherPoint.setText(addOpenStatementReq.getThirdViewpoint());
            layoutOtherPoint.setVisibility(View.VISIBLE);
            layoutOtherView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Asks for confirmation before deleteOpenS removes the whole hearing on the server. The
     * confirm button goes through the same ButtonUtils click check as the form's buttons.
     */
    public void deleteOpenstate() {
        new TUIKitDialog(getContext())
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("您确定要删除此开庭记录么？")
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", v -> {
                    if (!ButtonUtils.isFastDoubleClick()) return;
                    deleteOpenS();
                }).setNegativeButton("取消", v -> {
                }).show();
    }

    /**
     * Checks the required fields in the order title, case, date, court name, stopping at the first
     * one missing with a toast. It then copies the form into addOpenStatementReq, cleans and
     * checks the reminders, collects team ids, and posts through saveOpenStatement.
     */
    public void saveOpenstate(int flag) {
        if (TextUtils.isEmpty(etTitle.getText())) {
            ToastUtil.toastLongMessage("请输入标题");
            return;
        }
        if (StringUtil.isEmpty(caseId) || TextUtils.isEmpty(tvBundleCase.getText())) {
            ToastUtil.toastLongMessage("请选择关联案件");
            return;
        }
        if (TextUtils.isEmpty(tvDate.getText())) {
            ToastUtil.toastLongMessage("请选择开庭时间");
            return;
        }
        if (TextUtils.isEmpty(etCourtName.getText())) {
            ToastUtil.toastLongMessage("请输入法庭名称");
            return;
        }
        // Entries whose file size is the string -1111 are dropped before sending. Walking
        // backwards keeps the indexes not yet visited stable while removing.
        if (!StringUtil.isEmpty(fileList)) {
            for (int i = fileList.size() - 1; i > -1; i--) {
                if (fileList.get(i).getFileSize().equals("-1111")) {
                    fileList.remove(i);
                }
            }
        }
        /* 完善数据上传 */
        addOpenStatementReq.setBusinessFileList(fileList);
        addOpenStatementReq.setUserId(H5Util.getCurUserId());
        addOpenStatementReq.setCompanyId(H5Util.getCompanyId());
        addOpenStatementReq.setCaseId(caseId);
        // Optional contact fields are sent as empty strings here, while the trial result and
        // viewpoints below are sent as null when empty.
        addOpenStatementReq.setCourtNo(!TextUtils.isEmpty(etCourtNo.getText()) ? etCourtNo.getText().toString() : "");
        addOpenStatementReq.setPhaseId(phaseId);

        addOpenStatementReq.setHearId(hearId);
        addOpenStatementReq.setFlowTaskId(flowTaskId);
        addOpenStatementReq.setTaskDetailId(taskDetailId);
        addOpenStatementReq.setHearTitle(etTitle.getText().toString());
        // ":00" is appended to the date text as a seconds field, and the same value is sent as
        // both hearTime and hearStartTime.
        addOpenStatementReq.setHearTime(tvDate.getText().toString() + ":00");
        addOpenStatementReq.setHearStartTime(tvDate.getText().toString() + ":00");
        addOpenStatementReq.setHearPlace(etCourtName.getText().toString());
        addOpenStatementReq.setJudge(!TextUtils.isEmpty(etJudge.getText()) ? etJudge.getText().toString() : "");
        addOpenStatementReq.setPhoneNo(!TextUtils.isEmpty(etJudgePhone.getText()) ? etJudgePhone.getText().toString() : "");
        addOpenStatementReq.setAssistantJudge(!TextUtils.isEmpty(etAssistantJudge.getText()) ? etAssistantJudge.getText().toString() : "");
        addOpenStatementReq.setAssistantJudgePhoneNo(!TextUtils.isEmpty(etAssistantJudgePhone.getText()) ? etAssistantJudgePhone.getText().toString() : "");
        addOpenStatementReq.setClerk(!TextUtils.isEmpty(etClerk.getText()) ? etClerk.getText().toString() : "");
        addOpenStatementReq.setClerkPhoneNo(!TextUtils.isEmpty(etClerkPhone.getText()) ? etClerkPhone.getText().toString() : "");
        addOpenStatementReq.setHearResult(!TextUtils.isEmpty(etTrialResult.getText()) ? etTrialResult.getText().toString() : null);
        addOpenStatementReq.setOneselfViewpoint(!TextUtils.isEmpty(etPartyPoint.getText()) ? etPartyPoint.getText().toString() : null);
        addOpenStatementReq.setOppositeViewpoint(!TextUtils.isEmpty(etOppartyPoint.getText()) ? etOppartyPoint.getText().toString() : null);
        addOpenStatementReq.setThirdViewpoint(!TextUtils.isEmpty(etOtherPoint.getText()) ? etOtherPoint.getText().toString() : null);
        addOpenStatementReq.setCourtAddress(tvOpenstatementAddress.getText().toString());
        addOpenStatementReq.setLawyerIdList(userIdList);
        isReturn = false;
        //提醒
        if (!StringUtil.isEmpty(remindList)) {
            for (int i = 0; i < remindList.size(); i++) {
                // Recipients whose bizId is "1111" are removed from every reminder. The JSON
                // contains check only skips lists that cannot hold one, and j-- keeps the loop on
                // the element that moved into the removed slot.
                if (!StringUtil.isEmpty(remindList.get(i).getRemindUserList()) && new Gson().toJson(remindList.get(i).getRemindUserList()).contains("1111")) {
                    for (int j = 0; j < remindList.get(i).getRemindUserList().size(); j++) {
                        if (remindList.get(i).getRemindUserList().get(j).getBizId().equals("1111")) {
                            remindList.get(i).getRemindUserList().remove(j);
                            j--;
                        }
                    }
                }
                // A reminder that is switched on (offsetType set and not "0") but has no
                // recipients stops the whole save: for example offsetType "1" with an empty list
                // shows the toast and nothing is posted.
                if (remindList.get(i).getOffsetType() != null && !remindList.get(i).getOffsetType().equals("0") && StringUtil.isEmpty(remindList.get(i).getRemindUserList())) {
                    ToastUtil.toastLongMessage("请选择被提醒人！");
                    isReturn = true;
                    break;
                }
            }
        }
        if (isReturn) return;
        addOpenStatementReq.setRemindItemList(remindList);
        addOpenStatementReq.setOrgDealFlag(true);
        orgIdList.clear();
        if (!StringUtil.isEmpty(teamList)) {
            for (int i = 0; i < teamList.size(); i++) {
                // Each team contributes its resumeId when present, otherwise its orgId.
                orgIdList.add(!StringUtil.isEmpty(teamList.get(i).getResumeId()) ? teamList.get(i).getResumeId() : teamList.get(i).getOrgId());
            }
        }
        addOpenStatementReq.setOrgIdList(orgIdList);
        saveOpenStatement(addOpenStatementReq);
    }

    /**
     * Posts the request after logging it in full. On code 0, a registered UpdateRightClick host is
     * told to refresh. Without a host, a local broadcast goes out instead: TO_MAIN_CALENDAR when
     * opened from functionPage, REFRESH_CALENDAR otherwise. The activity then finishes. Other
     * codes show the server message and leave the form open.
     */
    public void saveOpenStatement(AddOpenStatementReq req) {
        LogUtil.longLog("tljgenerate", "req:" + new Gson().toJson(req));
        loadview.setVisibility(View.VISIBLE);
        loadview.setText(getString(R.string.tv_loading_save));
        OkHttpUtils.post("caseInfo/courtHearing/generateV", req, new OkHttpUtils.RequestInterface() {

            @Override
            public void jsonAnalysis(String data) {
                Log.i("tljgenerate", "jsonStr:" + data);
                baseResult = new Gson().fromJson(data, BaseResult.class);
            }

            @Override
            public void callBack() {
                loadview.setVisibility(View.GONE);
                if (baseResult == null) return;
                if (baseResult.getCode() == 0) {
                    ToastUtil.toastLongMessage("保存成功");
                    if (updateRightClick != null)
                        updateRightClick.refreshData(0, 0, taskDetailId);
                    else {
                        if (!StringUtil.isEmpty(pageFrom) && pageFrom.equals("functionPage"))
                            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent("TO_MAIN_CALENDAR"));
                        else
                            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent("REFRESH_CALENDAR"));
                        getActivity().finish();
                    }
                } else {
                    ToastUtil.toastLongMessage(baseResult.getMsg());
                }
            }

            @Override
            public void httpError(String msg) {
                loadview.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Loads the hearing by hearId and replaces addOpenStatementReq with the server's record, so a
     * later save sends that object back with the edits applied.
     */
    public void getOpenStatementInfo() {
        loadview.setVisibility(View.VISIBLE);
        OkHttpUtils.post("caseInfo/courtHearing/info/" + hearId, null, new OkHttpUtils.RequestInterface() {

            @Override
            public void jsonAnalysis(String data) {
                LogUtil.longLog("tljgenerate", "开庭详情:" + data);
                openStatementInfoRes = new Gson().fromJson(data, OpenStatementInfoRes.class);
            }

            @Override
            public void callBack() {
                loadview.setVisibility(View.GONE);
                if (openStatementInfoRes == null) return;
                if (openStatementInfoRes.getCode() == 0) {
                    if (openStatementInfoRes.getInfo() != null) {
                        addOpenStatementReq = openStatementInfoRes.getInfo();
                        status = addOpenStatementReq.getStatus();
                        calenderTaskDetailId = addOpenStatementReq.getCalenderTaskDetailId();
                        // setUIData runs before the broadcast because it sets caseId, caseName and
                        // the party label that the broadcast carries.
                        setUIData(1);
                        // The SHOW_MORE_DONE local broadcast hands the record's edit and convert
                        // flags, the task detail id, the title and the case data to its receivers.
                        LocalBroadcastManager.getInstance(getActivity())
                                .sendBroadcast(new Intent("SHOW_MORE_DONE")
                                        .putExtra("editFlag", addOpenStatementReq.isEditFlag())
                                        .putExtra("canConvertLog", addOpenStatementReq.isCanConvertLog())
                                        .putExtra("cannotConvertLogReason", addOpenStatementReq.getCannotConvertLogReason())
                                        .putExtra("calenderTaskDetailId", addOpenStatementReq.getCalenderTaskDetailId())
                                        .putExtra("content", addOpenStatementReq.getHearTitle())
                                        .putExtra("caseId", caseId)
                                        .putExtra("caseName", caseName)
                                        .putExtra("partyName", TextUtils.isEmpty(tvCaseParty.getText()) ? "" : tvCaseParty.getText().toString()));

                        // The empty choose row is hidden, and remindList takes the record's
                        // reminders, which are drawn read-only while isAdd is false.
                        layoutChooseRemind.setVisibility(View.GONE);
                        if (!StringUtil.isEmpty(addOpenStatementReq.getRemindItemList())) {
                            remindList = addOpenStatementReq.getRemindItemList();
                            updatePersonUI(remindList);
                        }
                    }
                } else {
                    ToastUtil.toastLongMessage(openStatementInfoRes.getMsg());
                }
            }

            @Override
            public void httpError(String msg) {
                loadview.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Fetches the case's phases and rebuilds phaseList and phaseNameList side by side, clearing
     * both first so picker indexes stay aligned. flag 0 only preloads; flag 1 also opens the phase
     * picker with the current phase preselected. An empty result shows a toast and leaves both
     * lists empty, so the next tap fetches again.
     */
    private void getPhaseList(int flag, String caseId) {
        loadview.setVisibility(View.VISIBLE);
        loadview.setText(getString(R.string.tv_loading_upload));
        OkHttpUtils.post("case/phaseList", new ChooseCaseReq(caseId), new OkHttpUtils.RequestInterface() {

            @Override
            public void jsonAnalysis(String data) {
                LogUtil.longLog("tljphaseList", "jsonStr:" + data);
                phaseListRes = new Gson().fromJson(data, PhaseListRes.class);
            }

            @Override
            public void callBack() {
                loadview.setVisibility(View.GONE);
                if (phaseListRes == null) return;
                if (phaseListRes.getCode() == 0) {
                    phaseNameList.clear();
                    phaseList.clear();
                    if (!StringUtil.isEmpty(phaseListRes.getList())) {
                        phaseList.addAll(phaseListRes.getList());
                        for (int i = 0; i < phaseList.size(); i++) {
                            phaseNameList.add(phaseList.get(i).getCasePhaseNoName());
                        }
                        if (flag == 1) {
                            initTimerPicker();
                            caseCustomPicker.show(TextUtils.isEmpty(tvCasePhase.getText()) ? "" : tvCasePhase.getText().toString(), "");
                        }
                    } else {
                        ToastUtil.toastLongMessage("未获取到案件阶段！");
                    }
                } else {
                    ToastUtil.toastShortMessage(phaseListRes.getMsg());
                }
            }

            @Override
            public void httpError(String msg) {
                loadview.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Marks the calendar task as finished through taskDetailSet/modify. baseResult is cleared
     * before parsing, so a body Gson cannot parse leaves it null and callBack stops. On success,
     * pageFrom "1" broadcasts REFRESH_CALENDARBOARD_DATA and stays open, and any other value
     * finishes with RESULT_OK.
     */
    public void toFinishLawWork() {
        if (StringUtil.isEmpty(calenderTaskDetailId)) return;
        loadview.setVisibility(View.VISIBLE);
        OkHttpUtils.post("caseInfo/taskDetailSet/modify", new LawWorkInfoReq(1, "4", calenderTaskDetailId), new OkHttpUtils.RequestInterface() {

            @Override
            public void jsonAnalysis(String data) {
                Log.i("tljlist", "jsonStr:" + data);
                baseResult = null;
                try {
                    baseResult = new Gson().fromJson(data, BaseResult.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            @Override
            public void callBack() {
                loadview.setVisibility(View.GONE);
                if (baseResult == null) return;
                if (baseResult.getCode() == 0) {
                    if (pageFrom.equals("1"))
                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent("REFRESH_CALENDARBOARD_DATA"));
                    else {
                        Intent intent = new Intent();
                        getActivity().setResult(Activity.RESULT_OK, intent);
                        getActivity().finish();
                    }
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }

            @Override
            public void httpError(String msg) {
                loadview.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Deletes the hearing with a GET that carries hearId as a query parameter, storing the result
     * in deleteResult. Success ends like a save: the host callback when registered, otherwise
     * RESULT_OK and finish.
     */
    public void deleteOpenS() {
        OkHttpUtils.get("caseInfo/courtHearing/delete?hearId=" + hearId, new OkHttpUtils.RequestInterface() {

            @Override
            public void jsonAnalysis(String data) {
                Log.i("tljgenerate", "jsonStr:" + data);
                deleteResult = new Gson().fromJson(data, BaseResult.class);
            }

            @Override
            public void callBack() {
                loadview.setVisibility(View.GONE);
                if (deleteResult == null) return;
                if (deleteResult.getCode() == 0) {
                    ToastUtil.toastLongMessage("删除成功！");
                    if (updateRightClick != null)
                        updateRightClick.refreshData(0, 0, taskDetailId);
                    else {
                        Intent intent = new Intent();
                        getActivity().setResult(Activity.RESULT_OK, intent);
                        getActivity().finish();
                    }
                } else {
                    ToastUtil.toastLongMessage(deleteResult.getMsg());
                }
            }

            @Override
            public void httpError(String msg) {
                loadview.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Fills the form from addOpenStatementReq for display. flag 1, used for records loaded from
     * the server, hides the judge, phase, court number and detail rows so setDataUi reveals only
     * those with values; flag 2 keeps the layout's own visibility. A null record does nothing.
     */
    public void setUIData(int flag) {
        if (addOpenStatementReq == null) return;
        layoutOtherView.setVisibility(View.GONE);
        caseId = addOpenStatementReq.getCaseId();
        caseType = addOpenStatementReq.getCaseType();
        caseClass = addOpenStatementReq.getCaseClass();
        caseStatus = addOpenStatementReq.getCaseStatus();

        // The case fields come from the record, so a record without a case hides the case and
        // phase rows.
        if (StringUtil.isEmpty(caseId)) {
            layoutBundleCase.setVisibility(View.GONE);
            layoutCasePhase.setVisibility(View.GONE);
        } else {
            layoutBundleCase.setVisibility(View.VISIBLE);
            layoutCasePhase.setVisibility(View.VISIBLE);
            // The label is caseNo alone, or caseNo--caseReason when a reason exists, and caseName
            // copies it.
            tvBundleCase.setText(addOpenStatementReq.getCaseNo() + (StringUtil.isEmpty(addOpenStatementReq.getCaseReason()) ? "" : "--" + addOpenStatementReq.getCaseReason()));
            caseName = tvBundleCase.getText().toString();
            tvCaseParty.setText(addOpenStatementReq.getParty() + " VS " + addOpenStatementReq.getOppositeParty());
            if (!TextUtils.isEmpty(tvCaseParty.getText()))
                tvCaseParty.setVisibility(View.VISIBLE);
        }
        etTitle.setText(addOpenStatementReq.getHearTitle());
        tvDate.setText((addOpenStatementReq.getHearTime() != null ? DateUtil.strTimeToTime(addOpenStatementReq.getHearTime(), 2) : ""));
        etCourtName.setText(!StringUtil.isEmpty(addOpenStatementReq.getHearPlace()) ? addOpenStatementReq.getHearPlace() : "");
        tvLawyer.setText("");
        userIdList.clear();
        userNameList.clear();
        // Lawyers without a received user name are skipped, which keeps the id and name lists the
        // same length. For example A, an unnamed entry and B give ids for A and B and the text
        // A,B.
        if (!StringUtil.isEmpty(addOpenStatementReq.getLawyerList())) {
            layoutLawyer.setVisibility(View.VISIBLE);
            for (int i = 0; i < addOpenStatementReq.getLawyerList().size(); i++) {
                if (!StringUtil.isEmpty(addOpenStatementReq.getLawyerList().get(i).getReceivedUserName())) {
                    userIdList.add(addOpenStatementReq.getLawyerList().get(i).getToUserId());
                    userNameList.add(addOpenStatementReq.getLawyerList().get(i).getReceivedUserName());
                    if (TextUtils.isEmpty(tvLawyer.getText())) {
                        tvLawyer.setText(addOpenStatementReq.getLawyerList().get(i).getReceivedUserName());
                    } else {
                        tvLawyer.setText(tvLawyer.getText() + "," + addOpenStatementReq.getLawyerList().get(i).getReceivedUserName());
                    }
                }
            }
        } else {
            layoutLawyer.setVisibility(View.GONE);
        }
        if (!StringUtil.isEmpty(addOpenStatementReq.getCourtAddress())) {
            layoutOpenstatementAddress.setVisibility(View.VISIBLE);
            tvOpenstatementAddress.setText(addOpenStatementReq.getCourtAddress());
        } else {
            layoutOpenstatementAddress.setVisibility(View.GONE);
        }

        // A non-empty file list from the record becomes fileList itself, so later uploads and
        // deletes work on that list.
        if (!StringUtil.isEmpty(addOpenStatementReq.getBusinessFileList())) {
            fileList = addOpenStatementReq.getBusinessFileList();
            fileAdapter.setData(fileList);
            layoutTrialRecordContent.setVisibility(View.VISIBLE);
        } else {
            layoutTrialRecordContent.setVisibility(View.GONE);
        }
        teamList.clear();
        if (!StringUtil.isEmpty(addOpenStatementReq.getOrgList())) {
            teamList.addAll(addOpenStatementReq.getOrgList());
            layoutBundleTeam.setVisibility(View.VISIBLE);
        } else {
            layoutBundleTeam.setVisibility(View.GONE);
        }
        teamListAdapter.setData(teamList);
        if (flag == 1) {
            layoutJudge.setVisibility(View.GONE);
            layoutJudgePhone.setVisibility(View.GONE);
            layoutJudgeView.setVisibility(View.GONE);
            layoutAssistantJudge.setVisibility(View.GONE);
            layoutAssistantJudgePhone.setVisibility(View.GONE);
            layoutAssistantJudgeView.setVisibility(View.GONE);
            layoutCherk.setVisibility(View.GONE);
            layoutCherkPhone.setVisibility(View.GONE);
            layoutCherkView.setVisibility(View.GONE);
            layoutCasePhase.setVisibility(View.GONE);
            layoutCourtNo.setVisibility(View.GONE);
            layoutOtherView.setVisibility(View.GONE);
            layoutTrialResult.setVisibility(View.GONE);
            layoutPartyPoint.setVisibility(View.GONE);
            layoutOppartyPoint.setVisibility(View.GONE);
            layoutOtherPoint.setVisibility(View.GONE);
        }
        setDataUi();
    }

    /**
     * Empties the six judge, assistant and clerk fields. It runs when a different case is chosen,
     * so details from the old case's phase are not saved with the new one.
     */
    public void cleanJudgeInfo() {
        etJudge.setText(null);
        etJudgePhone.setText(null);
        etAssistantJudge.setText(null);
        etAssistantJudgePhone.setText(null);
        etClerk.setText(null);
        etClerkPhone.setText(null);
    }

    /**
     * Builds the phase picker over phaseNameList. The selected index is used on phaseList, so both
     * lists must be in step. Picking a phase sets phaseId, shows its name, and overwrites all six
     * judge, assistant and clerk fields with that phase's values.
     */
    private void initTimerPicker() {
        caseCustomPicker = new CaseCustomPicker(getActivity(), new CaseCustomPicker.CallbackCustom() {

            @Override
            public void onTimeSelected(int timestamp1, int index, String part, int timestamp2, String str) {
                phaseId = phaseList.get(index).getPhaseId();
                tvCasePhase.setText(part);
                etJudge.setText(phaseList.get(index).getJudgeName());
                etJudgePhone.setText(phaseList.get(index).getJudgePhoneNo());
                etAssistantJudge.setText(phaseList.get(index).getAssistantJudge());
                etAssistantJudgePhone.setText(phaseList.get(index).getAssistantJudgePhoneNo());
                etClerk.setText(phaseList.get(index).getClerkName());
                etClerkPhone.setText(phaseList.get(index).getClerkPhoneNo());
            }
        }, 2, true, phaseNameList, null);
        caseCustomPicker.setTitle(null);
        caseCustomPicker.setCancelable(true);
        caseCustomPicker.setScrollLoop(false);
        caseCustomPicker.setCanShowAnim(true);
    }

    /**
     * 初始化日期选择
     */
    private void initTimerPicker(int mode, TextView tv, int remindFlag, String offsetType, String offsetNum
            , String offsetUnitName, String remindState) {
        // Both pickers share mTimerPicker. Mode 1 is a date-time picker bounded to 1950 through
        // 2100 that writes to tv. Mode 2 is the reminder offset picker, started from the given
        // offset type, number, unit name and reminder state, and its choice goes to setOffsetType
        // for chooseView, which must be set before it is shown.
        if (mode == 1) {
            mTimerPicker = new CustomDatePicker(getActivity(), new CustomDatePicker.Callback() {

                @Override
                public void onTimeSelected(long timestamp) {
                    tv.setText(DateFormatUtils.long2Str(timestamp, 1));
                    // The count runs from today's date to the chosen date. A positive count means
                    // a later day and calls addOneRemind(1, null, 1), which creates the default
                    // reminder when none exists or resets a single existing one to one day ahead.
                    long days = DateUtil.countDayToInt(DateUtil.getData(), DateFormatUtils.long2Str(timestamp, 2));//与今天比较
                    if (days > 0) {
                        addOneRemind(1, null, 1);
                    }
                }
            }, "1950-01-01 00:00", "2100-12-31 23:59");
            mTimerPicker.setCancelable(true);
            mTimerPicker.setCanShowPreciseTime(1);
            mTimerPicker.setScrollLoop(true);
            mTimerPicker.setCanShowAnim(true);
        } else if (mode == 2) {
            mTimerPicker = new CustomDatePicker(getContext(), new CustomDatePicker.CallBackCustoms() {

                @Override
                public void onTimeSelected(int type, int numValue, String num, int unit, String unitName, String remindFlag, String str) {
                    setOffsetType(chooseView, type + "", num, unit + "", unitName, remindFlag);
                }
            }, 9, false, offsetType, offsetNum, offsetUnitName, remindState, "");
            mTimerPicker.setTitle(null);
            mTimerPicker.setCancelable(true);
            mTimerPicker.setCanShowPreciseTime(5);
            mTimerPicker.setScrollLoop(false);
            mTimerPicker.setCanShowAnim(true);
        }
    }

    /**
     * Applies a chosen offset to remindList at the index stored in the view's tag, which must be
     * an Integer: 0 for the empty row, itemId for a drawn row. With no reminders yet, choosing off
     * (remindFlag "0") keeps only the empty row, and any other choice creates the first reminder.
     */
    public void setOffsetType(View view, String type, String num, String unit, String unitName, String remindFlag) {
        int position = (int) view.getTag();
        if (remindList == null) {
            remindList = new ArrayList<>();
        }
        setBottomFlowUI(3, true, layoutRemind);
        if (StringUtil.isEmpty(remindList)) {
            if (remindFlag.equals("0")) {
                layoutChooseRemind.setVisibility(View.VISIBLE);
            } else {
                layoutChooseRemind.setVisibility(View.GONE);
                remindList.add(new TaskRemindBean.RemindItemListBean());
            }
        } else {
            layoutChooseRemind.setVisibility(View.GONE);
        }
        // The entry is updated only when the choose row is hidden, which means a reminder exists
        // at that index.
        if (layoutChooseRemind.getVisibility() == View.GONE) {
            if (remindFlag.equals("0")) {
                remindList.get(position).setOffsetType("0");
                remindList.get(position).setOffsetTypeName("不提醒");
                remindList.get(position).setRemindUserList(new ArrayList<>());
            } else {

                remindList.get(position).setOffsetType(type);
                // Type "1" is labelled before start, "2" before end, and any other value at the
                // time of the event. For example, type "1", num "2" and unit name 天 show as 开始前2天
                // in addView.
                remindList.get(position).setOffsetTypeName(type.equals("1") ?
                        "开始前" : type.equals("2") ? "结束前" : "事件发生时");
                remindList.get(position).setOffsetUnit(unit);
                remindList.get(position).setOffsetUnitName(unitName);
                // An empty number falls back to 1. A reminder without recipients gets a copy of
                // the defaults, so later edits to it leave remindUserList unchanged.
                remindList.get(position).setOffsetNum(!StringUtil.isEmpty(num) ? Integer.parseInt(num) : 1);
                if (StringUtil.isEmpty(remindList.get(position).getRemindUserList())) {
                    remindList.get(position).setRemindUserList(new ArrayList<>(remindUserList));
                }
            }
            if (!StringUtil.isEmpty(remindList)) {
                updatePersonUI(remindList);
                layoutChooseRemind.setVisibility(View.GONE);
            } else {
                layoutChooseRemind.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * mode 2 appends a blank one-day-ahead reminder with no recipients. mode 1 creates the default
     * reminder for the current user when none exist and opens the section. With exactly one
     * reminder, it resets that reminder to one day ahead (startOrOverFlag 1) or merges userList
     * into its recipients; with two or more it only redraws.
     */
    public void addOneRemind(int mode, List<RemindUserBean> userList, int startOrOverFlag) {
        if (mode == 2 || (mode == 1 && StringUtil.isEmpty(remindList))) {
            remindBean = new TaskRemindBean.RemindItemListBean();
            remindBean.setBusinessType("2");
            remindBean.setOffsetType("1");
            remindBean.setOffsetTypeName("提前");
            remindBean.setOffsetNum(1);
            remindBean.setOffsetUnit("1");
            remindBean.setOffsetUnitName("天");
            if (mode == 1) {
                List<RemindUserBean> list = new ArrayList<>();
                list.add(new RemindUserBean("1", H5Util.getCurUserId(), H5Util.getCurUserNick(), H5Util.getCurUserImg()));
                remindBean.setRemindUserList(list);
                setBottomFlowUI(3, true, layoutRemind);
                layoutChooseRemind.setVisibility(View.GONE);
            } else {
                remindBean.setRemindUserList(new ArrayList<>());
            }
            remindList.add(remindBean);
        } else if (mode == 1 && !StringUtil.isEmpty(remindList) && remindList.size() == 1) {
            if (startOrOverFlag == 1) {                //设置开始前一天的提醒
                remindList.get(0).setOffsetTypeName("提前");
                remindList.get(0).setOffsetNum(1);
                remindList.get(0).setOffsetUnit("1");
                remindList.get(0).setOffsetUnitName("天");
            } else {
                if (!StringUtil.isEmpty(remindList.get(0).getRemindUserList())) {
                    List<RemindUserBean> list = remindList.get(0).getRemindUserList();
                    list.addAll(userList);
                    // Duplicates are matched by userId. For each entry, the first later match is
                    // removed and the inner loop stops, so [A, B] merged with [A] ends as [A, B].
                    // Entries with an empty userId are never treated as duplicates.
                    for (int i = 0; i < list.size(); i++) {
                        for (int j = i + 1; j < list.size(); j++) {
                            if (!StringUtil.isEmpty(list.get(i).getUserId()) && !StringUtil.isEmpty(list.get(j).getUserId()) && list.get(i).getUserId().equals(list.get(j).getUserId())) {
                                //有相等的
                                list.remove(j);
                                break;
                            }
                        }
                    }
                    remindList.get(0).setRemindUserList(list);
                } else {
                    remindList.get(0).setRemindUserList(userList);
                }
            }
        }
        updatePersonUI(remindList);
    }


    /**
     * Clears the reminder container and resets both counters, which keeps each row's itemId equal
     * to its remindList index on the next draw.
     */
    public void removeAllViewData() {
        conditions.clear();
        layoutRemind.removeAllViews();
        layoutRemind.setVisibility(View.GONE);
        itemId = position = 0;
    }


    /**
     * Redraws every reminder row from scratch. A null or empty list still draws one placeholder
     * row showing the off label. It gets no add link, because its position 0 never equals size
     * minus one when size is 0.
     */
    public void updatePersonUI(List<TaskRemindBean.RemindItemListBean> list) {
        removeAllViewData();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                addView(list.get(i), list.size(), i);
            }
        } else {
            addView(new TaskRemindBean.RemindItemListBean(), 0, 0);
        }
    }

    /**
     * Inflates one reminder row, tags its clickable parts with itemId and inserts it at position.
     * The listeners use that tag or the captured bean, so rows must be rebuilt through
     * updatePersonUI after remindList changes. Nothing is drawn once the fragment has no context.
     */
    private void addView(TaskRemindBean.RemindItemListBean remindBean, int size, int position) {
        if (getContext() == null) {
            return;
        }
        layoutRemind.setVisibility(View.VISIBLE);
        LinearLayout view = (LinearLayout) View.inflate(getContext(), R.layout.layout_casetask_remind, null);
        TextView tv_idx = view.findViewById(R.id.tv_remind_title);
        LinearLayout layout_time = view.findViewById(R.id.layout_push_time);
        TextView tv_push_time = view.findViewById(R.id.tv_push_time);
        LinearLayout layout_remindinfo = view.findViewById(R.id.layout_remindinfo);
        GridViewInScrollView gridview_grid = view.findViewById(R.id.gridview_member);
        LinearLayout layout_addremind = view.findViewById(R.id.layout_addremind);
        layout_time.setTag(itemId);
        tv_push_time.setTag(itemId);
        gridview_grid.setTag(itemId);
        layout_addremind.setTag(itemId);
        layout_addremind.setVisibility(View.GONE);
        // Only the last row gets the add link, and only in edit mode.
        if (isAdd && position == size - 1)
            layout_addremind.setVisibility(View.VISIBLE);
        tv_idx.setText("提醒" + (position + 1));
        // A reminder that is on shows its type name, number and unit (for example 提前1天 for the
        // default) plus its recipient grid; a null or "0" type shows 不提醒 with no grid.
        if (!StringUtil.isEmpty(remindBean.getOffsetType()) && !remindBean.getOffsetType().equals("0")) {
            tv_push_time.setText((StringUtil.isEmpty(remindBean.getOffsetTypeName()) ? "" : remindBean.getOffsetTypeName()) + remindBean.getOffsetNum() + (StringUtil.isEmpty(remindBean.getOffsetUnitName()) ? "" : remindBean.getOffsetUnitName()));

            //显示弹出提醒人员
            layout_remindinfo.setVisibility(View.VISIBLE);
            //初始化成员控件
            RemindMemberAdapter remindMemberAdapter = new RemindMemberAdapter(itemId, isAdd ? "add" : "", new ArrayList<>(), getContext());
            gridview_grid.setAdapter(remindMemberAdapter);
            remindMemberAdapter.setDataList(remindBean.getRemindUserList(), isAdd);
            remindMemberAdapter.setOnAddOrDeleteListener(new RemindMemberAdapter.OnAddOrDeleteListener() {

                @Override
                public void onDeleteMember(View itemview, int imgId, int index, String remindTimeName) {
                    memberItemId = imgId;
                    remindList.get(memberItemId).getRemindUserList().remove(index);
                    updatePersonUI(remindList);
                }

                @Override
                public void onAddMember(int itemIds) {
                    // memberItemId remembers the row for request 23, and the current recipients
                    // are sent along as the preselection.
                    memberItemId = itemIds;
                    Intent intent = new Intent(getContext(), NewRemindActivity.class);
                    intent.putExtra("userList", (Serializable) remindBean.getRemindUserList());
                    intent.putExtra("pageFrom", "schedule");
                    startActivityForResult(intent, 23);
                }
            });
            layout_addremind.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (!isAdd) return;
                    chooseView = v;
                    setDataForUI(null, 1, null, null, null);
                }
            });
        } else {
            layout_addremind.setVisibility(View.GONE);
            tv_push_time.setText("不提醒");
        }
        layout_time.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!isAdd) return;
                chooseView = v;
                // The picker opens in the off state when this reminder is switched off, otherwise
                // in the on state, and always starts at one day.
                initTimerPicker(2, null, 1, "1", "1", "天", "0".equals(remindBean.getOffsetType()) ? "0" : "1");
                if (mTimerPicker != null) mTimerPicker.show("1", "天");
            }
        });
        conditions.put(itemId, view);
        layoutRemind.addView(view, position);
        this.position++;
        itemId++;
    }

    /**
     * flag 0 or 1 appends a blank reminder and redraws, flag 130 only redraws, and any other flag
     * does nothing.
     */
    public void setDataForUI(View view, int flag, String id, String content, String time) {
        if (flag == 0 || flag == 1) {
            addOneRemind(2, null, 0);
        } else if (flag == 130) {
            updatePersonUI(remindList);
        }
    }

    //    文件操作
    public void deleteOrRename(FileListBean fileBean) {
        // Bottom menu for one attachment with download, rename (request 1001) and delete. The
        // dialog is stored in deleteOrRenameDialog before it is shown, so each item can close it
        // first.
        ButtomMuneDialog.Builder buttomMuneDialog = new ButtomMuneDialog.Builder(getContext());
        buttomMuneDialog.addMenu("下载", new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                deleteOrRenameDialog.cancel();
                // The download URL falls back from fileUrl to url to pdfUrl, and the name falls
                // back from fileName to name.
                initDoc(!StringUtil.isEmpty(fileBean.getFileUrl()) ? fileBean.getFileUrl() : !StringUtil.isEmpty(fileBean.getUrl()) ? fileBean.getUrl() : fileBean.getPdfUrl(), !StringUtil.isEmpty(fileBean.getFileName()) ? fileBean.getFileName() : (fileBean.getName()));
            }
        }).addMenu("重命名", new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                deleteOrRenameDialog.cancel();
                startActivityForResult(new Intent(getContext(), AddFileBoxActivity.class)
                        .putExtra("pageFrom", "rsetname_file").putExtra("fileId", fileBean.getFileId())
                        .putExtra("fileName", fileBean.getFileName()), 1001);
            }
        }).addMenu("删除", new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                deleteOrRenameDialog.cancel();
                deleteFileDialog(fileBean.getFileId());
            }
        });
        buttomMuneDialog.setCanCancel(false);
        buttomMuneDialog.setShadow(true);
        buttomMuneDialog.setCancelText("取消");
        buttomMuneDialog.setCancelListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                deleteOrRenameDialog.cancel();
            }
        });
        deleteOrRenameDialog = buttomMuneDialog.create();
        deleteOrRenameDialog.show();
    }

    /**
     * Downloads into the download folder. Progress posts what 2 to show the loader and success
     * posts what 1 to hide it, so the view changes go through handlerLoad.
     */
    private void initDoc(String url, String name) {
        LBFileUtil.downFile(getActivity(), url, name, download, true, new LBFileUtil.FileDownInterface() {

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
     * Asks before deleting on the server. The row removed afterwards is taken from filePos, not
     * looked up by fileId.
     */
    public void deleteFileDialog(String fileId) {
        new TUIKitDialog(getContext())
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("您确定要删除该文件吗?")
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", v -> deleteLawWorkFile(fileId))
                .setNegativeButton("取消", v -> {
                })
                .show();
    }

    /**
     * Deletes a file by id with a GET; an empty id does nothing. After success, the row at filePos
     * leaves fileList, and the trial record section hides once the list is empty.
     */
    public void deleteLawWorkFile(String fileId) {
        if (StringUtil.isEmpty(fileId)) return;
        loadview.setVisibility(View.VISIBLE);
        OkHttpUtils.get("document/fileInfo/delete/fileId?fileId=" + fileId, new OkHttpUtils.RequestInterface() {

            @Override
            public void jsonAnalysis(String data) {
                baseResult = new Gson().fromJson(data, BaseResult.class);
            }

            @Override
            public void callBack() {
                loadview.setVisibility(View.GONE);
                if (baseResult == null) return;
                if (baseResult.getCode() == 0) {
                    ToastUtil.toastShortMessage("删除成功！");
                    fileList.remove(filePos);
                    fileAdapter.setData(fileList);
                    if (!StringUtil.isEmpty(fileList))
                        layoutTrialRecordContent.setVisibility(View.VISIBLE);
                    else
                        layoutTrialRecordContent.setVisibility(View.GONE);
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }

            @Override
            public void httpError(String msg) {
                loadview.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Handles child screen results by request code; each branch needs RESULT_OK and reads its
     * extras from data.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1100 && resultCode == Activity.RESULT_OK) {
            uploadFileByUri(data.getData());
        } else if (requestCode == 1403 && resultCode == Activity.RESULT_OK) {
            if (resultCode != Activity.RESULT_OK) {
                return;
            }
            uploadFileByUri(data.getData());
        } else if (requestCode == TAKE_PHOTO && resultCode == Activity.RESULT_OK) {
            try {
                // Gallery results come as a URI list under extra_result_selection. Only the first
                // entry is uploaded, and any exception is caught and printed.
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
        } else if (requestCode == 21 && resultCode == Activity.RESULT_OK) {
            // The scan screen returns the generated PDF as a serialized File, which is uploaded
            // directly without URI resolution.
            if (data.getSerializableExtra("pdfFile") != null)
                uploadFile((File) data.getSerializableExtra("pdfFile"));
        } else if (requestCode == 23 && resultCode == Activity.RESULT_OK) {
            // Recipients of reminder memberItemId are replaced by the returned list. Entries with
            // bizId 1111 are skipped, and each kept entry is rebuilt from bizType, bizId, bizName
            // and photo.
            remindList.get(memberItemId).getRemindUserList().clear();
            List<RemindUserBean> remindUserLists = (List<RemindUserBean>) data.getSerializableExtra("remindUserList");
            if (remindUserLists != null && remindUserLists.size() > 0) {
                for (int i = 0; i < remindUserLists.size(); i++) {
                    if (!"1111".equals(remindUserLists.get(i).getBizId())) {
                        remindList.get(memberItemId).getRemindUserList().add(new RemindUserBean(remindUserLists.get(i).getBizType(), remindUserLists.get(i).getBizId(), remindUserLists.get(i).getBizName(), remindUserLists.get(i).getPhoto()));
                    }
                }
            }
            updatePersonUI(remindList);
        } else if (requestCode == 2113 && resultCode == Activity.RESULT_OK) {
            // When a case was already bound, the judge fields are cleared so its phase details do
            // not carry over. The new case's phase is reset and its phases preloaded.
            if (!StringUtil.isEmpty(caseId)) cleanJudgeInfo();
            caseId = data.getStringExtra("caseId");
            tvBundleCase.setText(data.getStringExtra("caseNoAndReason"));
            caseName = tvBundleCase.getText().toString();
            if (!StringUtil.isEmpty(data.getStringExtra("party"))) {
                tvCaseParty.setVisibility(View.VISIBLE);
                tvCaseParty.setText(data.getStringExtra("party"));
            } else {
                tvCaseParty.setVisibility(View.GONE);
            }
            //      获取案由后  开始搜索审理阶段
            phaseId = null;
            tvCasePhase.setText(null);
            getPhaseList(0, caseId);
        } else if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            // Only the local name at filePos changes here, and the adapter is refreshed.
            fileList.get(filePos).setFileName(data.getStringExtra("fileName"));
            fileAdapter.setData(fileList);
        } else if (requestCode == 1401 && resultCode == Activity.RESULT_OK) {
            tvOpenstatementAddress.setText(data.getStringExtra("location"));
            // The address section is open only when the returned location is non-empty.
            setBottomFlowUI(1, !TextUtils.isEmpty(tvOpenstatementAddress.getText()), layoutOpenstatementAddress);
        } else if (requestCode == 133 && resultCode == Activity.RESULT_OK) {
            // The three returned lists replace the current ones and are indexed together. The
            // lawyers become reminder recipients through addOneRemind(1, list, 2): they are merged
            // into a single existing reminder, but when none exists the default reminder is
            // created with only the current user.
            userIdList = data.getStringArrayListExtra("reminders");
            userNameList = data.getStringArrayListExtra("remindersNickName");
            userHeadList = data.getStringArrayListExtra("remindersHead");
            tvLawyer.setText("");
            if (!StringUtil.isEmpty(userNameList))
                tvLawyer.setText(StringUtil.arrayToString(userNameList));
            if (!StringUtil.isEmpty(userIdList)) {
                List<RemindUserBean> remindUserLists = new ArrayList<>();
                for (int i = 0; i < userIdList.size(); i++) {
                    remindUserLists.add(new RemindUserBean("1", userIdList.get(i), userNameList.get(i), userHeadList.get(i)));
                }
                addOneRemind(1, remindUserLists, 2);
            }
        } else if (requestCode == 1200 && resultCode == Activity.RESULT_OK) {
            // The chooser returns the complete selection, which replaces teamList and opens the
            // team section.
            teamList = (List<CalendarTeamBean>) data.getSerializableExtra("chooseTeamList");
            setBottomFlowUI(4, true, layoutBundleTeam);
            teamListAdapter.setData(teamList);
        } else if (requestCode == 107 && resultCode == Activity.RESULT_OK) {
            // Request 107 reloads the record from the server and redraws the form.
            getOpenStatementInfo();
        }
    }

    /**
     * When a host registers this callback, saving, deleting and leaving report refreshData(0, 0,
     * taskDetailId) to it instead of finishing the activity.
     */
    UpdateRightClick updateRightClick = null;

    public void setUpdateRightClick(UpdateRightClick updateRightClick) {
        this.updateRightClick = updateRightClick;
    }

    /**
     * Host hook for saves, deletes and leaving; every call in this class passes 0, 0 and
     * taskDetailId.
     */
    public interface UpdateRightClick {
        void refreshData(int type, int time, String id);
    }


}
