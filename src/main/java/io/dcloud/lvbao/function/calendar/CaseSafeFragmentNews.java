/*
 * Drives a form for one preservation record linked to a case: creating a record, showing a stored
 * one read-only, making it editable again, saving, deleting, and filling fields from an uploaded
 * file. Arguments reach fields in onCreate, and views are bound in onCreateView. initView then
 * loads dictionary entries and, in four detail modes, calls getPreservation, which switches to the
 * read-only panel. Each network call parses its reply into a field in jsonAnalysis and reads that
 * field in callBack. Reminders live in remindList and are redrawn by updatePersonUI, whose row
 * tags are list indexes; every upload path ends in uploadFile, then scanIdCard.
 */
package io.dcloud.lvbao.function.calendar;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuichat.component.camera.CameraActivity;
import com.zhihu.matisse.MatisseUtil;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.calendar.adapter.TaskMenuAdapter;
import io.dcloud.lvbao.function.calendar.entity.CalendarTeamBean;
import io.dcloud.lvbao.function.calendar.entity.TaskMenuBean;
import io.dcloud.lvbao.function.cases.NewRemindActivity;
import io.dcloud.lvbao.function.cases.adapter.RemindMemberAdapter;
import io.dcloud.lvbao.function.cases.bean.CasePhaseFileRes;
import io.dcloud.lvbao.function.cases.bean.RemindUserBean;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.function.entity.obj.TaskRemindBean;
import io.dcloud.lvbao.function.entity.res.SysDictionaryRes;
import io.dcloud.lvbao.function.entity.res.UploadRes;
import io.dcloud.lvbao.function.law.NewCaseInfoActivity;
import io.dcloud.lvbao.function.law.adapter.TaskTeamListAdapter;
import io.dcloud.lvbao.function.law.entity.req.AddLawSafeReq;
import io.dcloud.lvbao.function.law.entity.req.LawWorkInfoReq;
import io.dcloud.lvbao.function.law.entity.res.LawSafeRes;
import io.dcloud.lvbao.function.ocr.CreatePdfForImgActivity;
import io.dcloud.lvbao.function.task.SaveChatFilePlaceActivity;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.FileUtilUriToPath;
import io.dcloud.lvbao.imutils.MyPermissionUtils;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.PermissionCallBack;
import io.dcloud.lvbao.imutils.datepicker.CaseCustomPicker;
import io.dcloud.lvbao.imutils.datepicker.CustomDatePicker;
import io.dcloud.lvbao.imutils.datepicker.DateFormatUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.GridViewInScrollView;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.UpLoadFileAlertDialog;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

import java.io.File;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Works in two modes held by isAdd: true for a new or editable record, false for the read-only
 * detail view. Most click handlers and picker entry points return at once while it is false.
 */
public class CaseSafeFragmentNews extends Fragment {
    /**
     * Request code of the album picker, handled in onActivityResult.
     */
    public static final int TAKE_PHOTO = 13;

    @BindView(R.id.layout_biaodi_type)
    LinearLayout layoutBiaodiType;
    @BindView(R.id.tv_biaodi_type)
    TextView tvBiaodiType;
    @BindView(R.id.layout_biaodi)
    LinearLayout layoutBiaodi;
    @BindView(R.id.layout_remind)
    LinearLayout layoutRemind;
    @BindView(R.id.layout_safe_property)
    LinearLayout layoutSafeProperty;
    @BindView(R.id.tv_safe_property)
    TextView tvSafeProperty;
    @BindView(R.id.img_safe_property)
    ImageView imgSafeProperty;
    @BindView(R.id.layout_safe_evidence)
    LinearLayout layoutSafeEvidence;
    @BindView(R.id.tv_safe_evidence)
    TextView tvSafeEvidence;
    @BindView(R.id.img_safe_evidence)
    ImageView imgSafeEvidence;
    @BindView(R.id.layout_safe_guard_after)
    LinearLayout layoutSafeGuardAfter;
    @BindView(R.id.tv_safe_guard_after)
    TextView tvSafeGuardAfter;
    @BindView(R.id.img_safe_guard_after)
    ImageView imgSafeGuardAfter;
    @BindView(R.id.layout_safe_guard_happen)
    LinearLayout layoutSafeGuardHappen;
    @BindView(R.id.tv_safe_guard_happen)
    TextView tvSafeGuardHappen;
    @BindView(R.id.img_safe_guard_happen)
    ImageView imgSafeGuardHappen;
    @BindView(R.id.et_biaodi)
    EditText etBiaodi;
    @BindView(R.id.et_safemoney)
    EditText etSafemoney;
    @BindView(R.id.tv_paymoney_time)
    TextView tvPaymoneyTime;
    @BindView(R.id.et_booknum)
    EditText etBooknum;
    @BindView(R.id.loadview)
    Loading loadview;
    @BindView(R.id.img_scan)
    ImageView imgScan;
    @BindView(R.id.layout_scan)
    LinearLayout layoutScan;
    @BindView(R.id.et_danbao)
    EditText etDanbao;
    @BindView(R.id.et_helpcompany)
    EditText etHelpcompany;
    @BindView(R.id.tv_desbiaodi_type)
    TextView tvDesbiaodiType;
    @BindView(R.id.img_desbiaodi_type)
    ImageView imgDesbiaodiType;
    @BindView(R.id.layout_desbiaodi_type)
    LinearLayout layoutDesbiaodiType;
    @BindView(R.id.layout_booknum)
    LinearLayout layoutBooknum;
    @BindView(R.id.layout_danbao)
    LinearLayout layoutDanbao;
    @BindView(R.id.layout_helpcompany)
    LinearLayout layoutHelpcompany;
    @BindView(R.id.layout_help_view)
    LinearLayout layoutHelpView;
    @BindView(R.id.layout_des)
    LinearLayout layoutDes;
    @BindView(R.id.layout_safe)
    LinearLayout layoutSafe;
    @BindView(R.id.layout_safeguard)
    LinearLayout layoutSafeguard;
    @BindView(R.id.layout_paymoney_time)
    LinearLayout layoutPaymoneyTime;
    @BindView(R.id.layout_finish_time)
    LinearLayout layoutFinishTime;
    @BindView(R.id.tv_finish_time)
    TextView tvFinishTime;
    @BindView(R.id.layout_menu)
    LinearLayout layoutMenu;
    @BindView(R.id.gridview_menu)
    GridViewInScrollView gridviewMenu;
    @BindView(R.id.layout_choose_remind)
    LinearLayout layoutChooseRemind;
    @BindView(R.id.tv_choose_remind)
    TextView tvChooseRemind;
    @BindView(R.id.layout_dessafe_guard)
    LinearLayout layoutDessafeGuard;
    @BindView(R.id.tv_dessafe_guard)
    TextView tvDessafeGuard;
    @BindView(R.id.img_dessafe_guard)
    ImageView imgDessafeGuard;
    @BindView(R.id.tv_des_safetype)
    TextView tvDesSafetype;
    @BindView(R.id.layout_xufeng_time_content)
    LinearLayout layoutXufengTimeContent;
    @BindView(R.id.tv_xufeng_time_content)
    TextView tvXufengTimeContent;
    @BindView(R.id.layout_bundle_case)
    LinearLayout layoutBundleCase;
    @BindView(R.id.tv_bundle_case)
    TextView tvBundleCase;
    @BindView(R.id.tv_case_party)
    TextView tvCaseParty;
    @BindView(R.id.layout_bundle_team)
    LinearLayout layoutBundleTeam;
    @BindView(R.id.layout_add_bundle_team)
    LinearLayout layoutAddBundleTeam;
    @BindView(R.id.lv_bundle_team)
    MyListView lvBundleTeam;

    /**
     * Root view inflated in onCreateView and handed to ButterKnife as the binding source.
     */
    View mBaseView = null;
    /**
     * Must be set before the date picker from initTimerPicker(4, ...) is shown. Its callback reads
     * the flag only when a date is picked, to decide which text view receives the date.
     */
    int chooseTimeFlag = 1;// 1缴费日期、2完成期限、3续封到期日
    /**
     * Rebuilt from scratch on every saveCaseSafe call once all checks pass; nothing else reads it.
     */
    AddLawSafeReq addLawSafeReq = null;
    String caseId = null;
    String caseStatus = null;
    String caseClass = null;
    String caseType = null;
    String safeId = null;
    /**
     * Holds "01" for property or "02" for evidence after a tap. getPreservation overwrites it with
     * the stored value. Every check treats empty, "1" and "01" alike as property preservation.
     */
    String preservationType = "01";
    String pageFrom = "";
    /**
     * Reply slot shared by toFinishLawWork and saveCaseSafe: jsonAnalysis writes it and callBack
     * reads it.
     */
    BaseResult baseResult = null;
    /**
     * Separate reply slot for deletePreservation, so a delete reply is kept apart from the save
     * reply held in baseResult.
     */
    BaseResult deleteResult = null;
    /**
     * Sent as preservationProcedure: "1" comes from the after button and "2" from the happen
     * button. getPreservation replaces it with the stored value, which may be empty.
     */
    String safeguard = "1";// 保全程序
    /**
     * Replaced by each initTimerPicker call with tag 4 or 5, and every show() in this class
     * follows such a call, so it always runs on the picker built just before it.
     */
    CustomDatePicker mTimerPicker = null;// 时间选择器
    /**
     * The view whose Integer tag tells setOffsetType which remindList entry to change.
     * layoutChooseRemind carries tag 0, and each reminder row carries its own index.
     */
    View chooseView = null;/* 选择的view */
    List<TaskRemindBean.RemindItemListBean> remindList = new ArrayList<>();/* 提醒的list集合 */
    List<RemindUserBean> remindUserList = new ArrayList<>();/* 提醒人集合 */
    /**
     * Maps itemId to the inflated row; it is cleared together with the rows in removeAllViewData.
     */
    HashMap<Integer, LinearLayout> conditions = new HashMap<>();/* 存放多条提醒的数据集合 */
    /**
     * removeAllViewData resets this to 0 before each rebuild, and addView increments it once per
     * row. So the tag given to row i equals i, which is how tags double as remindList indexes.
     */
    int itemId = 0;/* 最底部view的id */
    int position = 0;/* 添加view时存放list的位置 */
    /**
     * Remembered in onAddMember so that the member list returned under request code 23 is written
     * into the right remindList entry.
     */
    int memberItemId = 0;/* 提醒人集合的id */
    /**
     * Last reminder built by setDataForUI; it is already appended to remindList when assigned.
     */
    TaskRemindBean.RemindItemListBean remindBean = null;
    /**
     * Dictionary key of the chosen matter type, taken from biaodiTypeList or from the stored
     * record. When the finish date is derived from the pay date, keys "1" and "2" add one year and
     * "3" adds two years.
     */
    String matterType = "";
    SysDictionaryRes sysDictionaryRes = null;
    CaseCustomPicker caseCustomPicker = null;
    /**
     * Key and name lists form pairs filled in the same loop by getJournalType, so index k in a key
     * list matches index k in its name list. The picker's position is used against the key list.
     */
    List<String> preservationTypeList = new ArrayList<>();/* 类型 */
    List<String> preservationTypeNameList = new ArrayList<>();/* 类型名称 */
    List<String> biaodiTypeList = new ArrayList<>();/* 标的类型 */
    List<String> biaodiTypeNameList = new ArrayList<>();/* 标的类型名称 */
    List<String> safeGuardList = new ArrayList<>();/* 保全程序 */
    List<String> safeGuardNameList = new ArrayList<>();/* 保全程序名称 */
    /**
     * Set true by the reminder check in saveCaseSafe so the save stops after the loop's break.
     */
    boolean isReturn = false;
    /**
     * Scratch values for the matter-type picker callback. The date picker callback declares local
     * variables of the same names instead.
     */
    int year = 0;
    int month = 0;
    int day = 0;
    String flowTaskId = null;// 工作流服务 任务id
    String taskDetailId = null;// 任务id
    /**
     * Filled only by getPreservation; toFinishLawWork does nothing while it is empty.
     */
    String calenderTaskDetailId = null;// 法务任务详情id
    boolean canShow = true;
    int[] location1 = new int[2];
    int[] location2 = new int[2];

    /**
     * Last detail reply. updateSafe reads getInfo() from it without a null check, so updateSafe
     * must follow a successful getPreservation.
     */
    LawSafeRes lawSafeRes = null;
    /**
     * Set false for the four detail pageFrom values in initView and back to true by updateSafe.
     * addView also reads it to decide whether rows get add buttons and editable members.
     */
    boolean isAdd = true;
    String caseName = "";
    TaskMenuAdapter taskMenuAdapter = null;
    /**
     * Three fixed entries whose order is relied on: setBottomFlowUI addresses entry tag - 1, so 1
     * is the renewal date, 2 the reminder and 3 the team item. showMenuBeanList is the subset
     * still offered in the grid.
     */
    List<TaskMenuBean> menuBeanList = new ArrayList<>();
    List<TaskMenuBean> showMenuBeanList = new ArrayList<>();
    TaskTeamListAdapter teamListAdapter = null;
    /**
     * Can be swapped for the list returned under request code 1200, so code should re-read the
     * field instead of keeping a reference to the old list.
     */
    List<CalendarTeamBean> teamList = new ArrayList<>();
    /**
     * Filled only in saveCaseSafe, with one id per team.
     */
    List<String> orgIdList = new ArrayList<>();
    String caseParty;
    String status = null;

    List<FileListBean> fileList = new ArrayList<>();// 文件集合
    /**
     * Album selection from the last TAKE_PHOTO result; only its first URI is uploaded.
     */
    ArrayList<Uri> selectedUris = new ArrayList<>();
    UploadRes uploadRes = null;
    CasePhaseFileRes casePhaseFileRes = null;
    List<FileListBean> summonsFileList = new ArrayList<>();
    /**
     * When set, a successful save or delete calls refreshData(0, 0, taskDetailId) on it and leaves
     * the activity open. When null, save broadcasts and delete sets a result, and either one then
     * finishes the activity.
     */
    UpdateRightClick updateRightClick = null;
    public interface UpdateRightClick {
        void refreshData(int flag, int position, String id);
    }

    public CaseSafeFragmentNews() {
        // Required empty public constructor
    }

    /**
     * Stores its values straight into fields without a Bundle and leaves taskDetailId and
     * flowTaskId null. onCreate overwrites these fields only when arguments exist.
     */
    public CaseSafeFragmentNews(String caseId, String caseName, String caseParty, String safeId, String pageFrom) {
        this.caseId = caseId;
        this.caseName = caseName;
        this.caseParty = caseParty;
        this.safeId = safeId;
        this.pageFrom = pageFrom;
    }

    /**
     * safeId travels under the key "hearId", and onCreate reads the same key, so both places must
     * change together.
     */
    public static CaseSafeFragmentNews newInstance(String caseId, String caseName, String caseParty, String safeId, String pageFrom, String taskDetailId, String flowTaskId) {

        CaseSafeFragmentNews fragment = new CaseSafeFragmentNews();
        Bundle args = new Bundle();
        args.putString("caseId", caseId);
        args.putString("caseName", caseName);
        args.putString("caseParty", caseParty);
        args.putString("hearId", safeId);
        args.putString("pageFrom", pageFrom);
        args.putString("taskDetailId", taskDetailId);
        args.putString("flowTaskId", flowTaskId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment came from the five-argument constructor; the values
        // that constructor set are then kept.
        if (getArguments() != null) {
            caseId = getArguments().getString("caseId");
            caseName = getArguments().getString("caseName");
            caseParty = getArguments().getString("caseParty");
            safeId = getArguments().getString("hearId");
            pageFrom = getArguments().getString("pageFrom");
            taskDetailId = getArguments().getString("taskDetailId");
            flowTaskId = getArguments().getString("flowTaskId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBaseView = inflater.inflate(R.layout.fragment_casesafe_news, container, false);
        // Binding must come before initView, since initView writes to bound views at once.
        ButterKnife.bind(this, mBaseView);
        initView();
        return mBaseView;
    }

    protected void initView() {
        Log.i("tljpageFrom", "22pageFrom:" + pageFrom);

        // Without a case, the row is shown blank so the user can pick one. With a case id but no
        // name, the row is hidden, and getPreservation shows it again when it loads a case.
        if (StringUtil.isEmpty(caseId)) {
            layoutBundleCase.setVisibility(View.VISIBLE);
        } else {
            if (!StringUtil.isEmpty(caseId) && !StringUtil.isEmpty(caseName)) {
                layoutBundleCase.setVisibility(View.VISIBLE);
                tvBundleCase.setText(caseName);
                if (!StringUtil.isEmpty(caseParty)) {
                    tvCaseParty.setVisibility(View.VISIBLE);
                    tvCaseParty.setText(caseParty);
                }
            } else {
                layoutBundleCase.setVisibility(View.GONE);
            }
        }

        // Tag 0 makes the first reminder chosen from this row land at remindList index 0 in
        // setOffsetType.
        layoutChooseRemind.setTag(0);
        remindUserList.clear();
        // Default recipient, copied into each reminder that setOffsetType fills while that
        // reminder has no recipients.
        remindUserList.add(new RemindUserBean("1", H5Util.getCurUserId(), H5Util.getCurUserNick(), H5Util.getCurUserImg()));// 默认把自己加进去
        // Asynchronous: biaodiTypeList stays empty until the reply arrives, and the matter-type
        // click refetches while it is still empty.
        getJournalType(2, "0176");// 默认获取标的类型
        //任务菜单项
        menuBeanList.clear();
        showMenuBeanList.clear();
        // Added in the order that setBottomFlowUI's tag expects, and all three start out in
        // showMenuBeanList.
        menuBeanList.add(new TaskMenuBean(R.drawable.img_task_addfile, "续封到期日", true));
        menuBeanList.add(new TaskMenuBean(R.drawable.img_court_remind, "提醒",  true));
        menuBeanList.add(new TaskMenuBean(R.drawable.img_task_desicon, "关联团队", true));
        showMenuBeanList.addAll(menuBeanList);
        taskMenuAdapter = new TaskMenuAdapter(showMenuBeanList, getContext());
        gridviewMenu.setAdapter(taskMenuAdapter);
        // Items are told apart by label text, so a renamed label must also be changed in these
        // comparisons.
        taskMenuAdapter.setOnItemClickListener(new TaskMenuAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position, TaskMenuBean menuBean) {
                if (menuBean.getName().equals("续封到期日")) {
                    if (!isAdd) {
                        return;
                    }
                    chooseTimeFlag = 3;
                    // Flag 3 routes the picked date into tvXufengTimeContent; the callback then
                    // reveals that row and drops this menu item.
                    initTimerPicker(4, "", "", "", "");
                    // Opens on the date already shown, or on DateUtil.getData() when the field is
                    // empty.
                    mTimerPicker.show(TextUtils.isEmpty(tvXufengTimeContent.getText()) ? DateUtil.getData() : tvXufengTimeContent.getText().toString());

                } else if (menuBean.getName().equals("提醒")) {
                    if (!isAdd) {
                        return;
                    }
                    chooseView = layoutChooseRemind;
                    // Opens the reminder picker with type "1", count "1" and unit name "天" as
                    // starting values, and an empty remind state.
                    initTimerPicker(5, "1", "1", "天", "");
                    mTimerPicker.show("1", "天");

                } else if (menuBean.getName().equals("关联团队")) {
                    // Sends the current teams so the chooser can start from them; the reply under
                    // request code 1200 replaces teamList.
                    startActivityForResult(new Intent(getActivity(), TaskChooseTeamActivity.class).putExtra("pageFrom", "1").putExtra("chooseTeamList", (Serializable) teamList), 1200);
                }

            }
        });
        // 关联团队列表
        teamListAdapter = new TaskTeamListAdapter(getContext(), 0, teamList);
        lvBundleTeam.setAdapter(teamListAdapter);
        teamListAdapter.setOnItemDeleteListener(new TaskTeamListAdapter.OnItemDeleteListener() {
            @Override
            public void onDeleteListener(int position, CalendarTeamBean teamBean) {
                new TUIKitDialog(getContext())
                        .builder()
                        .setCancelable(true)
                        .setCancelOutside(true)
                        .setTitle("您确定要删除该团队么？")
                        .setDialogWidth(0.75f)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Removes by the position captured when the delete icon was
                                // tapped. When the list becomes empty, the team section is hidden
                                // and its menu item is offered again.
                                teamList.remove(position);
                                teamListAdapter.setData(teamList);
                                if (StringUtil.isEmpty(teamList)) {
                                    setBottomFlowUI(3, false, layoutBundleTeam);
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
        // 跳转页面流程
        if (!StringUtil.isEmpty(pageFrom) && (pageFrom.equals("updateSafe") || pageFrom.equals("updateSafe_board") || pageFrom.equals("caseWorkDes_safe") || pageFrom.equals("chatIm_safe"))) {
            isAdd = false;
            setDetailUI();// 详情只读UI
            getPreservation();
        }
        // 保存日志访问数量
        SaveSysLogUtils.saveUsedLog("待办", "新增保全", "新增保全时");
    }

    /**
     * Disables the five text inputs and hides the add menu. The selectors are not disabled here;
     * the isAdd checks block them instead.
     */
    public void setDetailUI() {
        etBiaodi.setEnabled(false);
        etSafemoney.setEnabled(false);
        etBooknum.setEnabled(false);
        etDanbao.setEnabled(false);
        etHelpcompany.setEnabled(false);
        layoutMenu.setVisibility(View.GONE);
    }

    @OnClick({R.id.img_scan, R.id.layout_biaodi_type, R.id.layout_safe_evidence, R.id.layout_paymoney_time, R.id.layout_safe_property, R.id.layout_safe_guard_happen, R.id.layout_safe_guard_after, R.id.layout_xufeng_time_content, R.id.layout_finish_time, R.id.layout_choose_remind, R.id.layout_bundle_case, R.id.layout_add_bundle_team})
    public void onViewClicked(View view) {
        Log.i("tljonclic", "Id:" + view.getId());
        // Proceeds only when ButtonUtils.isFastDoubleClick returns true for this view id; a false
        // result ends the handler.
        if (!ButtonUtils.isFastDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {

            case R.id.layout_bundle_case: // 关联案件
                // 消息跳转后无法修改
                if (!StringUtil.isEmpty(pageFrom) && (pageFrom.equals("caseWorkDes_safe") || pageFrom.equals("taskList") || pageFrom.equals("childTask"))) {
                    return;
                }
                // In edit mode the case is picked through SaveChatFilePlaceActivity and returns
                // under request code 2114. In detail mode the row opens the case itself.
                if (isAdd) {
                    startActivityForResult(new Intent(getContext(), SaveChatFilePlaceActivity.class).putExtra("pageFrom", "10"), 2114);
                } else {
                    toCaseDes();
                }
                break;
            case R.id.layout_finish_time:
                if (!isAdd) {
                    return;
                }
                chooseTimeFlag = 2;
                initTimerPicker(4, "", "", "", "");
                mTimerPicker.show(TextUtils.isEmpty(tvFinishTime.getText()) ? DateUtil.getData() : tvFinishTime.getText().toString());
                break;
            case R.id.layout_paymoney_time:
                if (!isAdd) {
                    return;
                }
                chooseTimeFlag = 1;
                initTimerPicker(4, "", "", "", "");
                mTimerPicker.show(TextUtils.isEmpty(tvPaymoneyTime.getText()) ? DateUtil.getData() : tvPaymoneyTime.getText().toString());
                break;
            case R.id.layout_xufeng_time_content:
                if (!isAdd) {
                    return;
                }
                chooseTimeFlag = 3;
                initTimerPicker(4, "", "", "", "");
                mTimerPicker.show(TextUtils.isEmpty(tvXufengTimeContent.getText()) ? DateUtil.getData() : tvXufengTimeContent.getText().toString());
                break;
            case R.id.layout_biaodi_type:// 标的类型
                if (!isAdd) {
                    return;
                }
                // If the matter-type list has not loaded, this refetches with state 2, which only
                // fills the lists; the picker opens on the next tap.
                if (StringUtil.isEmpty(biaodiTypeList)) {
                    getJournalType(2, "0176");
                } else {
                    initCustomPicker(2);
                    caseCustomPicker.show("存款", "");
                }
                break;
            case R.id.layout_choose_remind:
                if (!isAdd) {
                    return;
                }
                chooseView = layoutChooseRemind;
                initTimerPicker(5, "1", "1", "天", "");
                mTimerPicker.show("1", "天");
                break;
            case R.id.layout_add_bundle_team:// 新增关联团队
                // Not gated by isAdd, so teams can be chosen in both modes.
                startActivityForResult(new Intent(getActivity(), TaskChooseTeamActivity.class).putExtra("pageFrom", "1").putExtra("chooseTeamList", (Serializable) teamList), 1200);
                break;
            // Attachment upload is open in both modes, and its result can overwrite fields through
            // scanIdCard.
            case R.id.img_scan:
                // 添加文件弹出框
                addDialogFile();
                break;

            case R.id.layout_safe_property:// 财产保全
                if (!isAdd) {
                    return;
                }
                // Property preservation also shows the matter-type row via setChooseUI(1).
                // saveCaseSafe requires a matter type only while that row is visible.
                preservationType = "01";
                setChooseUI(1);
                break;
            case R.id.layout_safe_evidence: // 证据保全
                if (!isAdd) {
                    return;
                }
                // Evidence preservation hides the matter-type row, which drops the matter-type
                // check from saveCaseSafe. matterType keeps any earlier choice and is still sent.
                preservationType = "02";
                setChooseUI(2);
                break;
            case R.id.layout_safe_guard_after:
                if (!isAdd) {
                    return;
                }
                // Changes only the procedure value and its two buttons; the property and evidence
                // buttons are left as they are.
                safeguard = "1";
                setChooseUI(3);
                break;
            case R.id.layout_safe_guard_happen:
                if (!isAdd) {
                    return;
                }
                safeguard = "2";
                setChooseUI(4);
                break;
        }
    }

    /*查看关联案件详情*/
    public void toCaseDes() {
        Log.i("tljcaseid", "caseId:" + caseId);
        if (StringUtil.isEmpty(caseId)) {
            return;
        }
        if (!StringUtil.isEmpty(caseStatus)) {
            if (Double.parseDouble(caseStatus) < 11) {
                startActivity(new Intent(getContext(), NewCaseInfoActivity.class).putExtra("from", "taskDes").putExtra("caseId", caseId).putExtra("caseType", caseType).putExtra("caseClass", caseClass).putExtra("caseStatus", caseStatus).putExtra("isCollectCase", true));
            } else {
                startActivity(new Intent(getContext(), NewCaseInfoActivity.class).putExtra("from", "taskDes").putExtra("caseId", caseId).putExtra("caseType", caseType).putExtra("caseClass", caseClass).putExtra("caseStatus", caseStatus).putExtra("isCollectCase", false));
            }
        }
    }

    /**
     * Indexes 1 and 2 style the property and evidence pair and show or hide the matter-type row.
     * Indexes 3 and 4 style the two procedure buttons. Each index leaves the other pair untouched,
     * and any other value changes nothing.
     */
    public void setChooseUI(int index) {
        if (index == 1) {
            layoutBiaodiType.setVisibility(View.VISIBLE);
            tvSafeProperty.setTextColor(getResources().getColor(R.color.white));
            imgSafeProperty.setImageResource(R.drawable.img_safe_property_true);
            layoutSafeProperty.setBackground(getResources().getDrawable(R.drawable.bg_btn_maincolor));
            tvSafeEvidence.setTextColor(getResources().getColor(R.color.color_case_title));
            imgSafeEvidence.setImageResource(R.drawable.img_safe_evidence_false);
            layoutSafeEvidence.setBackground(getResources().getDrawable(R.drawable.bg_btn_tag_gray));
        } else if (index == 2) {
            layoutBiaodiType.setVisibility(View.GONE);
            tvSafeProperty.setTextColor(getResources().getColor(R.color.color_case_title));
            imgSafeProperty.setImageResource(R.drawable.img_safe_property_false);
            layoutSafeProperty.setBackground(getResources().getDrawable(R.drawable.bg_btn_tag_gray));
            tvSafeEvidence.setTextColor(getResources().getColor(R.color.white));
            imgSafeEvidence.setImageResource(R.drawable.img_safe_evidence_true);
            layoutSafeEvidence.setBackground(getResources().getDrawable(R.drawable.bg_btn_maincolor));
        } else if (index == 3) {
            tvSafeGuardAfter.setTextColor(getResources().getColor(R.color.white));
            imgSafeGuardAfter.setImageResource(R.drawable.img_safe_guard_after_true);
            layoutSafeGuardAfter.setBackground(getResources().getDrawable(R.drawable.bg_btn_maincolor));
            tvSafeGuardHappen.setTextColor(getResources().getColor(R.color.color_case_title));
            imgSafeGuardHappen.setImageResource(R.drawable.img_safe_guard_happen_false);
            layoutSafeGuardHappen.setBackground(getResources().getDrawable(R.drawable.bg_btn_tag_gray));
        } else if (index == 4) {
            tvSafeGuardAfter.setTextColor(getResources().getColor(R.color.color_case_title));
            imgSafeGuardAfter.setImageResource(R.drawable.img_safe_guard_after_false);
            layoutSafeGuardAfter.setBackground(getResources().getDrawable(R.drawable.bg_btn_tag_gray));
            tvSafeGuardHappen.setTextColor(getResources().getColor(R.color.white));
            imgSafeGuardHappen.setImageResource(R.drawable.img_safe_guard_happen_true);
            layoutSafeGuardHappen.setBackground(getResources().getDrawable(R.drawable.bg_btn_maincolor));
        }
    }

    /*操作完成选项改变*/
    public void setBottomFlowUI(int tag, boolean show, View layoutView) {
        layoutView.setVisibility(show ? View.VISIBLE : View.GONE);
        // The choose flag is the inverse of visibility: an item is offered only while its section
        // is hidden.
        menuBeanList.get(tag - 1).setChoose(!show);
        showMenuBeanList.clear();
        // Rebuilt from menuBeanList each time, so the grid keeps the fixed order whatever order
        // the sections were opened in.
        for (int i = 0; i < menuBeanList.size(); i++) {
            if (menuBeanList.get(i).isChoose()) {
                showMenuBeanList.add(menuBeanList.get(i));
            }
        }
        taskMenuAdapter.setDataList(showMenuBeanList);
        layoutMenu.setVisibility(StringUtil.isEmpty(showMenuBeanList) ? View.GONE : View.VISIBLE);
    }

    /*时间选择器*/
    public void initTimerPicker(int tag, String offsetType, String offsetNum, String offsetUnitName, String remindState) {
        if (tag == 4) {
            // 日期选择
            mTimerPicker = new CustomDatePicker(getContext(), new CustomDatePicker.Callback() {
                @Override
                public void onTimeSelected(long timestamp) {
                    if (chooseTimeFlag == 1) {
                        // The pay date is written first, and then the finish date may be derived
                        // from it.
                        tvPaymoneyTime.setText(DateFormatUtils.long2Str(timestamp, 2));
                        // 财产保全且已选标的类型时，自动推算完成期限
                        if (layoutBiaodiType.getVisibility() == View.VISIBLE && !StringUtil.isEmpty(matterType)) {
                            // The formatted text must have three dash-separated numeric parts, or
                            // parsing fails.
                            int year = Integer.parseInt(DateFormatUtils.long2Str(timestamp, 2).split("-")[0]);// 得到年
                            int month = Integer.parseInt(DateFormatUtils.long2Str(timestamp, 2).split("-")[1]);// 得到月
                            int day = Integer.parseInt(DateFormatUtils.long2Str(timestamp, 2).split("-")[2]);// 得到日
                            // Only the year moves; month and day are zero-padded below 10.
                            // Example: a pay day in year Y, month 3, day 5 with matterType "3"
                            // gives (Y+2)-03-05, while "1" or "2" give (Y+1)-03-05. Other keys
                            // leave the finish date unchanged.
                            if (matterType.equals("1")) {// 存款一年
                                tvFinishTime.setText((year + 1) + "-" + (month > 9 ? month : ("0" + month)) + "-" + (day > 9 ? day : ("0" + day)));
                            } else if (matterType.equals("2")) {// 动产一年
                                tvFinishTime.setText((year + 1) + "-" + (month > 9 ? month : ("0" + month)) + "-" + (day > 9 ? day : ("0" + day)));
                            } else if (matterType.equals("3")) {// 不动产两年
                                tvFinishTime.setText((year + 2) + "-" + (month > 9 ? month : ("0" + month)) + "-" + (day > 9 ? day : ("0" + day)));
                            }
                        }
                    } else if (chooseTimeFlag == 2) {
                        // Flag 2 only sets the finish date; changing the pay date later recomputes
                        // it again for property preservation.
                        tvFinishTime.setText(DateFormatUtils.long2Str(timestamp, 2));
                    } else if (chooseTimeFlag == 3) {
                        tvXufengTimeContent.setText(DateFormatUtils.long2Str(timestamp, 2));
                        // Picking a renewal date reveals its row and takes its item off the menu.
                        setBottomFlowUI(1, true, layoutXufengTimeContent);
                    }
                }
            }, "1950-01-01 00:00", "2100-12-31 23:59");
            // 允许点击屏幕或物理返回键关闭
            mTimerPicker.setCancelable(true);
            mTimerPicker.setCanShowPreciseTime(2);
            // 允许循环滚动
            mTimerPicker.setScrollLoop(true);
            // 允许滚动动画
            mTimerPicker.setCanShowAnim(true);
        } else if (tag == 5) { // 提醒选择
            mTimerPicker = new CustomDatePicker(getContext(), new CustomDatePicker.CallBackCustoms() {
                @Override
                public void onTimeSelected(int type, int numValue, String num, int unit, String unitName, String remindFlag, String str) {
                    // The reminder row is revealed and its menu item dropped first. setOffsetType
                    // then hides the row again unless the list is empty and the choice is no
                    // reminder.
                    setBottomFlowUI(2, true, layoutChooseRemind);
                    setOffsetType(chooseView, type + "", num, unit + "", unitName, remindFlag);
                }
            }, 9, false, offsetType, offsetNum, offsetUnitName, remindState, "");

            mTimerPicker.setTitle(null);
            // 允许点击屏幕或物理返回键关闭
            mTimerPicker.setCancelable(true);
            mTimerPicker.setCanShowPreciseTime(5);
            // 不允许循环滚动
            mTimerPicker.setScrollLoop(false);
            // 允许滚动动画
            mTimerPicker.setCanShowAnim(true);
        }
    }

    /**
     * 根据提醒选择结果设置对应提醒项
     */
    public void setOffsetType(View view, String type, String num, String unit, String unitName, String remindFlag) {
        int index = (Integer) view.getTag();
        // getPreservation can replace remindList with a server list, so the list is re-created
        // here if that left it null.
        if (remindList == null) {
            remindList = new ArrayList<>();
        }
        // 判断是否为第一次添加，如果是则需要自己添加一条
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

        // A hidden choose row means an entry exists to update; a visible one means nothing was
        // stored.
        if (layoutChooseRemind.getVisibility() == View.GONE) {
            if (remindFlag.equals("0")) {// 不提醒
                // Choosing no reminder clears the recipients, which also exempts the entry from
                // the recipient check in saveCaseSafe.
                remindList.get(index).setOffsetType("0");
                remindList.get(index).setOffsetTypeName("不提醒");
                remindList.get(index).setRemindUserList(new ArrayList<>());
            } else {// 提醒类型需要一块处理
                remindList.get(index).setOffsetType(type);
                // Type "1" is named before start, "2" before end, and anything else the moment the
                // event happens.
                remindList.get(index).setOffsetTypeName(type.equals("1") ? "开始前" : (type.equals("2") ? "结束前" : "事件发生时"));
                remindList.get(index).setOffsetUnit(unit);
                remindList.get(index).setOffsetUnitName(unitName);
                // An empty count becomes 1; otherwise num must be numeric text.
                remindList.get(index).setOffsetNum(StringUtil.isEmpty(num) ? 1 : Integer.parseInt(num));
                if (StringUtil.isEmpty(remindList.get(index).getRemindUserList())) {
                    // Copied into a new list, so editing one entry's recipients does not change
                    // remindUserList or other entries filled here.
                    remindList.get(index).setRemindUserList(new ArrayList<>(remindUserList));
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
     * Clears the rows and resets the counters, so the next addView calls number rows and tags from
     * 0.
     */
    public void removeAllViewData() {
        conditions.clear();
        layoutRemind.removeAllViews();
        layoutRemind.setVisibility(View.GONE);
        itemId = 0;
        position = 0;
    }

    /**
     * 删除view对应的提醒项
     */
    private void removeViewData(View view) {
        int index = (Integer) view.getTag();
        remindList.remove(index);
        updatePersonUI(remindList);
    }

    /**
     * 更新人员UI *
     */
    public void updatePersonUI(List<TaskRemindBean.RemindItemListBean> list) {
        removeAllViewData();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                addView(list.get(i), list.size(), i);
            }
        } else {// 新增时
            addView(new TaskRemindBean.RemindItemListBean(), 0, 0);
        }
    }

    /**
     * @Method 方法名:addView
     * @Return 返回值:void
     * @Param 参数：@param remindBean  底层数据
     * @Param 参数：@param size  数据条数
     * @Param 参数：@param i 当前索引
     */
    private void addView(TaskRemindBean.RemindItemListBean remindBean, int size, int i) {
        layoutRemind.setVisibility(View.VISIBLE);
        LinearLayout remindView = (LinearLayout) View.inflate(getContext(), R.layout.layout_casetask_remind, null);
        TextView tvTitle = remindView.findViewById(R.id.tv_remind_title);
        LinearLayout layoutPushTime = remindView.findViewById(R.id.layout_push_time);
        TextView tvPushTime = remindView.findViewById(R.id.tv_push_time);
        LinearLayout layoutRemindView = remindView.findViewById(R.id.layout_remindinfo);
        GridViewInScrollView gridViewMember = remindView.findViewById(R.id.gridview_member);
        LinearLayout layoutAddRemind = remindView.findViewById(R.id.layout_addremind);
        layoutPushTime.setTag(itemId);// 用于定位添加的view哪一个
        tvPushTime.setTag(itemId);
        gridViewMember.setTag(itemId);// 标记是哪一个人员数据
        layoutAddRemind.setTag(itemId);// 标记是哪一个添加按钮
        layoutAddRemind.setVisibility(View.GONE);// 默认隐藏
        if (isAdd && i == (size - 1)) {// 最后一个显示
            layoutAddRemind.setVisibility(View.VISIBLE);
        }
        tvTitle.setText("提醒" + (i + 1));
        // An entry counts as active when its offset type is set and is not "0". Its label joins
        // type name, count and unit, so "开始前" + 1 + "天" gives "开始前1天". Inactive entries hide the
        // add button and show "不提醒".
        if (!StringUtil.isEmpty(remindBean.getOffsetType()) && !remindBean.getOffsetType().equals("0")) {
            tvPushTime.setText((StringUtil.isEmpty(remindBean.getOffsetTypeName()) ? "" : remindBean.getOffsetTypeName())
                    + remindBean.getOffsetNum() + (StringUtil.isEmpty(remindBean.getOffsetUnitName()) ? "" : remindBean.getOffsetUnitName()));
            layoutRemindView.setVisibility(View.VISIBLE);
            // The itemId given here comes back as finalI in the listener below, where it names the
            // remindList entry.
            RemindMemberAdapter remindMemberAdapter = new RemindMemberAdapter(itemId, isAdd ? "add" : "", new ArrayList<>(), getContext());
            gridViewMember.setAdapter(remindMemberAdapter);
            remindMemberAdapter.setDataList(remindBean.getRemindUserList(), isAdd);
            remindMemberAdapter.setOnAddOrDeleteListener(new RemindMemberAdapter.OnAddOrDeleteListener() {
                @Override
                public void onDeleteMember(View view, int finalI, int index, String type) {
                    // Removes the recipient at index from entry finalI, then redraws all rows,
                    // since the adapters are rebuilt rather than updated.
                    memberItemId = finalI;
                    remindList.get(finalI).getRemindUserList().remove(index);
                    // 先清空 然后再生成视图
                    updatePersonUI(remindList);
                }

                @Override
                public void onAddMember(int finalI) {
                    // Saved so that onActivityResult for request code 23 knows which entry's
                    // recipients to replace; the chooser receives the entry's current recipients.
                    memberItemId = finalI;
                    Intent intent = new Intent(getContext(), NewRemindActivity.class);
                    intent.putExtra("userList", (Serializable) remindBean.getRemindUserList());
                    intent.putExtra("pageFrom", "schedule");
                    startActivityForResult(intent, 23);
                }
            });

            layoutAddRemind.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isAdd) {
                        return;
                    }
                    chooseView = v;
                    // Appends a default reminder (type "1", count 1, unit "天", no recipients) and
                    // redraws. Recipients must then be chosen before saving.
                    setDataForUI(null, 1, null, null, null);
                }
            });

        } else {
            layoutAddRemind.setVisibility(View.GONE);
            tvPushTime.setText("不提醒");
        }

        layoutPushTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isAdd) {
                    return;
                }
                chooseView = v;// 记录操作按钮
                // Reopens the reminder picker for this row. Remind state "1" marks an active entry
                // and "0" one set to no reminder, and is passed to the picker as its starting
                // state.
                initTimerPicker(5, "1", "1", "天", (!StringUtil.isEmpty(remindBean.getOffsetType()) && !remindBean.getOffsetType().equals("0")) ? "1" : "0");
                mTimerPicker.show("1", "天");
            }
        });

        // Each row is inserted at index i of layoutRemind, which matches list order because
        // removeAllViewData emptied it first.
        conditions.put(itemId, remindView);
        layoutRemind.addView(remindView, i);
        // position counts rows alongside itemId, and both restart at 0 in removeAllViewData.
        position++;
        itemId++;
    }

    /**
     * @Method 方法名:setDataForUI
     * @Return 返回值:void
     * @Param 参数：@param state  0、1-新增一条提醒 130-刷新
     * @desc 描述:
     */
    public void setDataForUI(View view, int state, String title, String textOne, String textTwo) {
        if (state == 0 || state == 1) {
            remindBean = new TaskRemindBean.RemindItemListBean();
            remindBean.setBusinessType("2");
            remindBean.setOffsetType("1");
            remindBean.setOffsetTypeName("提前");
            remindBean.setOffsetNum(1);
            remindBean.setOffsetUnit("1");
            remindBean.setOffsetUnitName("天");
            remindBean.setRemindUserList(new ArrayList<>());
            remindList.add(remindBean);
            updatePersonUI(remindList);
        } else if (state == 130) {// 刷新
            updatePersonUI(remindList);
        }

    }

    /**
     * Results are handled in two chains. The first covers form results (113, 23, 2114, 1200, 107)
     * and returns after an OK result. The second covers uploads. A non-OK result in the first
     * chain falls through to the second, where none of those codes match, so nothing happens.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 113) {
            if (resultCode == getActivity().RESULT_OK) {
                return;
            }
        } else if (requestCode == 23) {// 提醒人
            if (resultCode == getActivity().RESULT_OK) {
                // Replaces the recipients of entry memberItemId wholesale: the list is cleared
                // first, then each returned member is copied except those whose bizId is "1111".
                remindList.get(memberItemId).getRemindUserList().clear();
                List<RemindUserBean> memberList = (List<RemindUserBean>) data.getSerializableExtra("remindUserList");
                if (memberList != null && memberList.size() > 0) {
                    for (int i = 0; i < memberList.size(); i++) {
                        if (!"1111".equals(memberList.get(i).getBizId())) {
                            remindList.get(memberItemId).getRemindUserList().add(new RemindUserBean(memberList.get(i).getBizType(), memberList.get(i).getBizId(), memberList.get(i).getBizName(), memberList.get(i).getPhoto()));
                        }
                    }
                }
                updatePersonUI(remindList);
                return;
            }
        } else if (requestCode == 2114) {
            if (resultCode == getActivity().RESULT_OK) {
                // The picked case replaces caseId and the title. The party line is hidden when the
                // reply carries no party.
                caseId = data.getStringExtra("caseId");
                tvBundleCase.setText(data.getStringExtra("caseNoAndReason"));
                if(!StringUtil.isEmpty(data.getStringExtra("party"))){
                    tvCaseParty.setVisibility(View.VISIBLE);
                    tvCaseParty.setText(data.getStringExtra("party"));
                }else{
                    tvCaseParty.setVisibility(View.GONE);
                }
                return;
            }
        } else if (requestCode == 1200) {
            if (resultCode == getActivity().RESULT_OK) {// 团队
                // teamList now refers to the returned list, which setBottomFlowUI and saveCaseSafe
                // then read.
                teamList = (List<CalendarTeamBean>) data.getSerializableExtra("chooseTeamList");
                setBottomFlowUI(3, true, layoutBundleTeam);
                teamListAdapter.setData(teamList);
                return;
            }
        } else if (requestCode == 107) {// 保全页面跳转
            if (resultCode == getActivity().RESULT_OK) {
                // Result 107 reloads the record from the server.
                getPreservation();
                return;
            }
        }
        // Upload results: 1100 and 1403 carry a URI in data.getData(), TAKE_PHOTO is the album with
        // a list under extra_result_selection, and 21 is the scan screen returning a File under
        // pdfFile.
        if (requestCode == 1100) {
            if (resultCode != Activity.RESULT_OK) {
                return;
            }
            // A 1100 result is read as a URI from data.getData() and uploaded; a cancelled pick
            // does nothing.
            uploadFileByUri(data.getData());
        } else if (requestCode == 1403) {// 系统文件返回
            if (resultCode == getActivity().RESULT_OK) { // 上传文件
                if (resultCode != Activity.RESULT_OK) {
                    return;
                }
                uploadFileByUri(data.getData());
            }
        } else if (requestCode == TAKE_PHOTO) {//相册
            if (resultCode == getActivity().RESULT_OK) {// 相册
                try {
                    // 原图
                    if (data.getParcelableArrayListExtra("extra_result_selection") != null) {
                        selectedUris.clear();
                        selectedUris = data.getParcelableArrayListExtra("extra_result_selection");//设置选中的图片集合
                    }
                    // 上传图片
                    if (selectedUris != null && selectedUris.size() > 0) {
                        // Only the first picked URI is uploaded, matching the single-image pick
                        // started in addDialogFile.
                        uploadFileByUri(selectedUris.get(0));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == 21) {
            if (resultCode == getActivity().RESULT_OK) {// 扫描返回的
                // The scan screen returns a File, which is uploaded directly without URI
                // resolution.
                if (data.getSerializableExtra("pdfFile") == null) {
                    return;
                }
                uploadFile((File) data.getSerializableExtra("pdfFile"));
            }
        }
    }

    /**
     * 完成法务任务，通知更新日程的待办事项数据状态和看板
     */
    public void toFinishLawWork() {
        if (StringUtil.isEmpty(calenderTaskDetailId)) {
            return;
        }
        loadview.setVisibility(View.VISIBLE);
        OkHttpUtils.post("caseInfo/taskDetailSet/modify", new LawWorkInfoReq(1, "4", calenderTaskDetailId), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String s) {
                Log.i("tljlist", "jsonStr:" + s);
                try {
                    baseResult = new Gson().fromJson(s, BaseResult.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void httpError(String errorMsg) {
                loadview.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loadview.setVisibility(View.GONE);
                if (baseResult == null) {
                    return;
                }
                if (baseResult.getCode() == 0) {
                    // 二级页面跳转的当前页面 更新状态和看板
                    if (pageFrom.equals("updateSafe_board")) {
                        getPreservation();
                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent("REFRESH_CALENDARBOARD_DATA"));
                    } else {// 刷新日程
                        Intent it = new Intent();
                        getActivity().setResult(Activity.RESULT_OK, it);
                        getActivity().finish();
                    }
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }

    /**
     * Turns the loaded record into an editable form and needs lawSafeRes from a successful
     * getPreservation. Each of the three sections is shown, with its item taken off the menu, when
     * the record has data for it. A section without data stays hidden, with its item offered.
     */
    public void updateSafe() {
        isAdd = true;
        etBiaodi.setEnabled(true);
        etSafemoney.setEnabled(true);
        etBooknum.setEnabled(true);
        etDanbao.setEnabled(true);
        etHelpcompany.setEnabled(true);
        layoutMenu.setVisibility(View.VISIBLE);
        // 底部选项
        if (!StringUtil.isEmpty(lawSafeRes.getInfo().getExpirationTime())) {
            setBottomFlowUI(1, true, layoutXufengTimeContent);
        } else {
            setBottomFlowUI(1, false, layoutXufengTimeContent);
        }
        if (!StringUtil.isEmpty(remindList)) {
            setBottomFlowUI(2, true, layoutChooseRemind);
        } else {
            setBottomFlowUI(2, false, layoutChooseRemind);
        }
        // 团队
        teamList.clear();
        if (!StringUtil.isEmpty(lawSafeRes.getInfo().getOrgList())) {
            teamList.addAll(lawSafeRes.getInfo().getOrgList());
            setBottomFlowUI(3, true, layoutBundleTeam);
        } else {
            setBottomFlowUI(3, false, layoutBundleTeam);
        }
        teamListAdapter.setData(teamList);

        // All optional rows are shown even if empty, and the edit panel replaces the read-only
        // summary.
        layoutBundleCase.setVisibility(View.VISIBLE);
        layoutFinishTime.setVisibility(View.VISIBLE);
        layoutBooknum.setVisibility(View.VISIBLE);
        layoutDanbao.setVisibility(View.VISIBLE);
        layoutHelpcompany.setVisibility(View.VISIBLE);
        layoutHelpView.setVisibility(View.VISIBLE);

        layoutDes.setVisibility(View.GONE);
        layoutSafe.setVisibility(View.VISIBLE);
        // Only property preservation, empty, "1" or "01", shows the matter-type row; these values
        // are accepted, as in getPreservation.
        if (StringUtil.isEmpty(preservationType) || preservationType.equals("1") || preservationType.equals("01")) {
            layoutBiaodiType.setVisibility(View.VISIBLE);
        }
        layoutSafeguard.setVisibility(View.VISIBLE);
    }

    /**
     * Deletes only after the user confirms and ButtonUtils.isFastDoubleClick() returns true.
     * Cancelling or closing the dialog does nothing.
     */
    public void deleteSafe() {
        // 删除
        new TUIKitDialog(getContext())
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("您确定要删除此保全记录么？")
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ButtonUtils.isFastDoubleClick()) {
                            deletePreservation();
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

    /*保存保全*/
    public void saveCaseSafe(int requeCode) {
        // Checks run in a fixed order, and the first failure shows a toast and stops, so only one
        // problem is reported per tap. The matter-type check applies only while its row is
        // visible, that is, for property preservation.
        if (TextUtils.isEmpty(tvBundleCase.getText()) || StringUtil.isEmpty(caseId)) {
            ToastUtil.toastLongMessage("请选择关联案件");
            return;
        }
        if (StringUtil.isEmpty(preservationType)) {
            ToastUtil.toastLongMessage("请选择保全类型");
            return;
        }
        if (layoutBiaodiType.getVisibility() == View.VISIBLE && TextUtils.isEmpty(tvBiaodiType.getText())) {
            ToastUtil.toastLongMessage("请选择标的类型");
            return;
        }
        if (TextUtils.isEmpty(safeguard)) {
            ToastUtil.toastLongMessage("请选择保全程序");
            return;
        }
        if (TextUtils.isEmpty(etSafemoney.getText())) {
            ToastUtil.toastLongMessage("请输入保全费用");
            return;
        }
        if (TextUtils.isEmpty(tvPaymoneyTime.getText())) {
            ToastUtil.toastLongMessage("请选择缴费日期");
            return;
        }
        if (TextUtils.isEmpty(etBiaodi.getText())) {
            ToastUtil.toastLongMessage("请输入查封标的");
            return;
        }
        addLawSafeReq = new AddLawSafeReq();
        // safeId is set for a stored record, and is null for a new one unless the caller passed
        // one.
        addLawSafeReq.setPreservationId(safeId);
        addLawSafeReq.setCaseId(caseId);
        addLawSafeReq.setFlowTaskId(flowTaskId);// 流程任务id
        addLawSafeReq.setTaskDetailId(taskDetailId);// 任务id

        addLawSafeReq.setUserId(H5Util.getCurUserId());
        addLawSafeReq.setCompanyId(H5Util.getCompanyId());
        addLawSafeReq.setPreservationType(preservationType);
        addLawSafeReq.setMatterType(matterType);
        addLawSafeReq.setPreservationProcedure(safeguard);
        addLawSafeReq.setPreservationFee(etSafemoney.getText().toString());
        // Optional dates are passed through DateUtil.addStringTime with mode 3 when shown, and
        // sent as null when empty. The text fields below likewise become null when empty.
        addLawSafeReq.setPayTime(!TextUtils.isEmpty(tvPaymoneyTime.getText()) ? DateUtil.addStringTime(tvPaymoneyTime.getText().toString(), 3) : null);
        addLawSafeReq.setDueTime(!TextUtils.isEmpty(tvFinishTime.getText()) ? DateUtil.addStringTime(tvFinishTime.getText().toString(), 3) : null);
        addLawSafeReq.setExpirationTime(!TextUtils.isEmpty(tvXufengTimeContent.getText()) ? DateUtil.addStringTime(tvXufengTimeContent.getText().toString(), 3) : null);
        addLawSafeReq.setAdjudicationNo(!TextUtils.isEmpty(etBooknum.getText()) ? etBooknum.getText().toString() : null);
        addLawSafeReq.setAmount(!TextUtils.isEmpty(etBiaodi.getText()) ? etBiaodi.getText().toString() : null);
        addLawSafeReq.setGuarantee(!TextUtils.isEmpty(etDanbao.getText()) ? etDanbao.getText().toString() : null);
        addLawSafeReq.setAssistUnit(!TextUtils.isEmpty(etHelpcompany.getText()) ? etHelpcompany.getText().toString() : null);
        addLawSafeReq.setOrgDealFlag(true);
        // 添加关联团队
        orgIdList.clear();
        // Each team contributes one id, with the resume id preferred, so orgIdList keeps
        // teamList's order and size.
        if (!StringUtil.isEmpty(teamList)) {
            for (int i = 0; i < teamList.size(); i++) {
                // 有简历id时使用简历id，否则使用orgId
                orgIdList.add(!StringUtil.isEmpty(teamList.get(i).getResumeId()) ? teamList.get(i).getResumeId() : teamList.get(i).getOrgId());
            }
        }
        addLawSafeReq.setOrgIdList(orgIdList);
        // Reset so that a stop from an earlier save does not block this one.
        isReturn = false;
        // 校验提醒项是否都选择了被提醒人
        if (!StringUtil.isEmpty(remindList)) {
            // This loop variable hides the position field for the loop's duration.
            for (int position = 0; position < remindList.size(); position++) {

                // 移除占位的 '1111' 提醒人
                if (!StringUtil.isEmpty(remindList.get(position).getRemindUserList()) && new Gson().toJson(remindList.get(position).getRemindUserList()).contains("1111")) {
                    for (int i = 0; i < remindList.get(position).getRemindUserList().size(); i++) {
                        if (remindList.get(position).getRemindUserList().get(i).getBizId().equals("1111")) {
                            remindList.get(position).getRemindUserList().remove(i);
                            // Decrementing i after a removal re-checks the slot the next element
                            // moved into. For [A, 1111, 1111, B], both placeholders go, and A and
                            // B remain.
                            i--;
                        }
                    }
                }
                // 其它提醒类型
                if (remindList.get(position).getOffsetType() != null && !remindList.get(position).getOffsetType().equals("0") && StringUtil.isEmpty(remindList.get(position).getRemindUserList())) {
                    ToastUtil.toastLongMessage("请选择被提醒人！");
                    isReturn = true;
                    break;
                }

            }
        }
        if (isReturn) {
            return;
        }
        // remindList is sent as it stands, including entries set to no reminder, with placeholders
        // already removed.
        addLawSafeReq.setRemindItemList(remindList);
        loadview.setVisibility(View.VISIBLE);
        loadview.setText(getString(R.string.tv_loading_save));
        OkHttpUtils.post("caseInfo/preservation/generateV", addLawSafeReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String s) {
                Log.i("tljgenerate", "jsonStr:" + s);
                baseResult = new Gson().fromJson(s, BaseResult.class);
            }

            @Override
            public void httpError(String errorMsg) {
                loadview.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loadview.setVisibility(View.GONE);
                if (baseResult == null) {
                    return;
                }
                // On code 0 the host is told through updateRightClick if one is set. Otherwise the
                // entry point chooses the broadcast: functionPage sends TO_MAIN_CALENDAR and
                // anything else REFRESH_CALENDAR, and the activity then closes.
                if (baseResult.getCode() == 0) {
                    ToastUtil.toastLongMessage("保存成功");
                    if(updateRightClick != null) {
                        updateRightClick.refreshData(0,0,taskDetailId);
                    }else {
                        if (!StringUtil.isEmpty(pageFrom) && pageFrom.equals("functionPage")) {
                            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent("TO_MAIN_CALENDAR"));
                        } else {
                            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent("REFRESH_CALENDAR"));
                        }
                        getActivity().finish();
                    }
                } else {
                    ToastUtil.toastLongMessage(baseResult.getMsg());
                }
            }
        });

    }

    /*查看保全详情*/
    public void getPreservation() {
        loadview.setVisibility(View.VISIBLE);
        OkHttpUtils.post("caseInfo/preservation/info/" + safeId, null, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String s) {
                LogUtil.longLog("tljgenerate", "保全详情:" + s);
                lawSafeRes = new Gson().fromJson(s, LawSafeRes.class);
            }

            @Override
            public void httpError(String errorMsg) {
                loadview.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loadview.setVisibility(View.GONE);
                if (lawSafeRes == null) {
                    return;
                }
                if (lawSafeRes.getCode() == 0 && lawSafeRes.getInfo() != null) {
                    // The server's case id replaces the one from arguments and is used later by
                    // save, toCaseDes and uploads.
                    caseId = lawSafeRes.getInfo().getCaseId();
                    calenderTaskDetailId = lawSafeRes.getInfo().getCalenderTaskDetailId();
                    status = lawSafeRes.getInfo().getStatus();
                    // 关联案件标题
                    if (!StringUtil.isEmpty(caseId) && !pageFrom.equals("caseWorkDes")) {
                        layoutBundleCase.setVisibility(View.VISIBLE);
                        caseStatus = lawSafeRes.getInfo().getCaseStatus();
                        caseType = lawSafeRes.getInfo().getCaseType();
                        caseClass = lawSafeRes.getInfo().getCaseClass();
                        tvBundleCase.setText(lawSafeRes.getInfo().getCaseNo() + (StringUtil.isEmpty(lawSafeRes.getInfo().getCaseReason()) ? "" : ("--" + lawSafeRes.getInfo().getCaseReason())));// 关联案件名称
                        // The party line is built as party + " VS " + opposite party.
                        tvCaseParty.setText(lawSafeRes.getInfo().getParty() + " VS " + lawSafeRes.getInfo().getOppositeParty());// 当事人
                        if (!TextUtils.isEmpty(tvCaseParty.getText())) {
                            tvCaseParty.setVisibility(View.VISIBLE);
                        }
                    } else {
                        layoutBundleCase.setVisibility(View.GONE);
                    }
                    // The broadcast reads tvBundleCase and tvCaseParty after they were filled
                    // above, so it must stay after that block.
                    LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent("SHOW_MORE_DONE")
                            .putExtra("editFlag", lawSafeRes.getInfo().isEditFlag())
                            .putExtra("canConvertLog", lawSafeRes.getInfo().isCanConvertLog())
                            .putExtra("cannotConvertLogReason", lawSafeRes.getInfo().getCannotConvertLogReason())
                            .putExtra("calenderTaskDetailId", lawSafeRes.getInfo().getCalenderTaskDetailId())
                            .putExtra("content", lawSafeRes.getInfo().getAmount())
                            .putExtra("caseId", caseId)
                            .putExtra("caseName", TextUtils.isEmpty(tvBundleCase.getText()) ? "" : tvBundleCase.getText().toString())
                            .putExtra("partyName", !TextUtils.isEmpty(tvCaseParty.getText()) ? tvCaseParty.getText().toString() : ""));
                    // Numeric fees go through BigDecimal before display; other values are shown as
                    // text.
                    etSafemoney.setText((StringUtil.isNumeric(lawSafeRes.getInfo().getPreservationFee().toString())) ? (new BigDecimal(lawSafeRes.getInfo().getPreservationFee()).toString()) : lawSafeRes.getInfo().getPreservationFee().toString());
                    // 缴费日期
                    if (!StringUtil.isEmpty(lawSafeRes.getInfo().getPayTime())) {
                        // Stored times are cut to their first ten characters, so a "yyyy-MM-dd
                        // HH:mm:ss" value shows as "yyyy-MM-dd"; shorter text is kept as is.
                        tvPaymoneyTime.setText((lawSafeRes.getInfo().getPayTime().length() > 10) ? lawSafeRes.getInfo().getPayTime().substring(0, 10) : lawSafeRes.getInfo().getPayTime());
                        layoutPaymoneyTime.setVisibility(View.VISIBLE);
                    } else {
                        layoutPaymoneyTime.setVisibility(View.GONE);
                    }
                    // 完成期限
                    if (!StringUtil.isEmpty(lawSafeRes.getInfo().getDueTime())) {
                        tvFinishTime.setText((lawSafeRes.getInfo().getDueTime().length() > 10) ? lawSafeRes.getInfo().getDueTime().substring(0, 10) : lawSafeRes.getInfo().getDueTime());
                        layoutFinishTime.setVisibility(View.VISIBLE);
                    } else {
                        layoutFinishTime.setVisibility(View.GONE);
                    }
                    // 续封到期
                    if (!StringUtil.isEmpty(lawSafeRes.getInfo().getExpirationTime())) {
                        tvXufengTimeContent.setText((lawSafeRes.getInfo().getExpirationTime().length() > 10) ? lawSafeRes.getInfo().getExpirationTime().substring(0, 10) : lawSafeRes.getInfo().getExpirationTime());
                        layoutXufengTimeContent.setVisibility(View.VISIBLE);
                    } else {
                        layoutXufengTimeContent.setVisibility(View.GONE);
                    }
                    // 团队信息
                    teamList.clear();
                    if (!StringUtil.isEmpty(lawSafeRes.getInfo().getOrgList())) {
                        teamList.addAll(lawSafeRes.getInfo().getOrgList());
                        layoutBundleTeam.setVisibility(View.VISIBLE);
                    } else {
                        layoutBundleTeam.setVisibility(View.GONE);
                    }
                    teamListAdapter.setData(teamList);
                    // 裁决书编号
                    if (!StringUtil.isEmpty(lawSafeRes.getInfo().getAdjudicationNo())) {
                        etBooknum.setText(lawSafeRes.getInfo().getAdjudicationNo());
                        layoutBooknum.setVisibility(View.VISIBLE);
                    } else {
                        layoutBooknum.setVisibility(View.GONE);
                    }
                    // 查封/冻结标的 金额
                    if (!StringUtil.isEmpty(lawSafeRes.getInfo().getAmount())) {
                        etBiaodi.setText((StringUtil.isNumeric(lawSafeRes.getInfo().getAmount())) ? (new BigDecimal(lawSafeRes.getInfo().getAmount()).toString()) : lawSafeRes.getInfo().getAmount());
                        layoutBiaodi.setVisibility(View.VISIBLE);
                    } else {
                        layoutBiaodi.setVisibility(View.GONE);
                    }
                    // 担保 + 协助单位同时控制显示
                    if (StringUtil.isEmpty(lawSafeRes.getInfo().getGuarantee()) && TextUtils.isEmpty(lawSafeRes.getInfo().getAssistUnit())) {
                        layoutHelpView.setVisibility(View.GONE);
                    } else {
                        layoutHelpView.setVisibility(View.VISIBLE);
                        // 担保
                        if (!StringUtil.isEmpty(lawSafeRes.getInfo().getGuarantee())) {
                            etDanbao.setText(lawSafeRes.getInfo().getGuarantee());
                            layoutDanbao.setVisibility(View.VISIBLE);
                        } else {
                            layoutDanbao.setVisibility(View.GONE);
                        }
                        // 协助单位
                        if (!TextUtils.isEmpty(lawSafeRes.getInfo().getAssistUnit())) {
                            etHelpcompany.setText(lawSafeRes.getInfo().getAssistUnit());
                            layoutHelpcompany.setVisibility(View.VISIBLE);
                        } else {
                            layoutHelpcompany.setVisibility(View.GONE);
                        }
                    }
                    // 类型
                    preservationType = lawSafeRes.getInfo().getPreservationType();
                    if (StringUtil.isEmpty(lawSafeRes.getInfo().getPreservationTypeName())) { // 类型名称缺失时按类型补全
                        // A missing type name is filled from the type: empty, "1" or "01" become
                        // 财产保全, and any other value becomes 证据保全.
                        lawSafeRes.getInfo().setPreservationTypeName((StringUtil.isEmpty(preservationType) || preservationType.equals("1") || preservationType.equals("01")) ? "财产保全" : "证据保全");
                    }
                    if (StringUtil.isEmpty(preservationType) || preservationType.equals("1") || preservationType.equals("01")) {
                        layoutBiaodiType.setVisibility(View.VISIBLE);
                        tvDesSafetype.setText(lawSafeRes.getInfo().getPreservationTypeName());
                        setChooseUI(1);
                    } else {
                        layoutBiaodiType.setVisibility(View.GONE);
                        tvDesSafetype.setText(lawSafeRes.getInfo().getPreservationTypeName());
                        setChooseUI(2);
                    }

                    // 切换为详情展示
                    layoutDes.setVisibility(View.VISIBLE);
                    // These hides run after setChooseUI, so the matter-type row ends up hidden
                    // even for property preservation; updateSafe shows it again.
                    layoutSafe.setVisibility(View.GONE);
                    layoutBiaodiType.setVisibility(View.GONE);
                    layoutSafeguard.setVisibility(View.GONE);

                    // matterType is kept for later saves and finish-date derivation. Icons exist
                    // only for keys "1", "2" and "3", and other keys keep the previous icon.
                    matterType = lawSafeRes.getInfo().getMatterType();
                    // 处理标的类型
                    if (StringUtil.isEmpty(matterType)) {
                        layoutDesbiaodiType.setVisibility(View.GONE);
                    } else {
                        layoutDesbiaodiType.setVisibility(View.VISIBLE);
                        tvDesbiaodiType.setText(lawSafeRes.getInfo().getMatterTypeName());
                        if (matterType.equals("1")) {
                            imgDesbiaodiType.setImageResource(R.drawable.img_desbiaodi_deposit);
                        } else if (matterType.equals("2")) {
                            imgDesbiaodiType.setImageResource(R.drawable.img_desbiaodi_movables);
                        } else if (matterType.equals("3")) {
                            imgDesbiaodiType.setImageResource(R.drawable.img_desbiaodi_realdestate);
                        }
                    }
                    // The edit-mode matter label is filled too, so the matter-type check passes if
                    // the record is edited.
                    tvBiaodiType.setText(lawSafeRes.getInfo().getMatterTypeName());
                    // 保全程序
                    safeguard = lawSafeRes.getInfo().getPreservationProcedure();
                    // An empty procedure highlights the first button but keeps safeguard empty, so
                    // a later save asks for a procedure until one is tapped.
                    if (StringUtil.isEmpty(safeguard)) {// 兼容旧数据
                        setChooseUI(3);
                        layoutDessafeGuard.setVisibility(View.GONE);
                    } else {
                        layoutDessafeGuard.setVisibility(View.VISIBLE);
                        tvDessafeGuard.setText(lawSafeRes.getInfo().getPreservationProcedureName());
                        if (safeguard.equals("1")) {
                            setChooseUI(3);
                            imgDessafeGuard.setImageResource(R.drawable.img_dessafe_guard_after);
                        } else if (safeguard.equals("2")) {
                            setChooseUI(4);
                            imgDessafeGuard.setImageResource(R.drawable.img_dessafe_guard_happen);
                        }
                    }

                    // 提醒参与人
                    layoutChooseRemind.setVisibility(View.GONE);
                    if (!StringUtil.isEmpty(lawSafeRes.getInfo().getRemindItemList())) {
                        remindList = lawSafeRes.getInfo().getRemindItemList();
                        updatePersonUI(remindList);// 展示添加UI
                    }
                }
            }
        });

    }

    /**
     * Deletes record safeId by GET, with the id as a query parameter. On code 0 the host is
     * notified through updateRightClick if one is set; otherwise RESULT_OK is returned and the
     * activity closes.
     */
    public void deletePreservation() {
        loadview.setVisibility(View.VISIBLE);
        OkHttpUtils.get("caseInfo/preservation/delete?preservationId=" + safeId, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String s) {
                Log.i("tljgenerate", "jsonStr:" + s);
                deleteResult = new Gson().fromJson(s, BaseResult.class);
            }

            @Override
            public void httpError(String errorMsg) {
                loadview.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loadview.setVisibility(View.GONE);
                if (deleteResult == null) {
                    return;
                }
                if (deleteResult.getCode() == 0) {
                    ToastUtil.toastLongMessage("删除成功！");
                    if(updateRightClick != null) {
                        updateRightClick.refreshData(0,0,taskDetailId);
                    }else {
                        Intent it = new Intent();
                        getActivity().setResult(Activity.RESULT_OK, it);
                        getActivity().finish();
                    }
                } else {
                    ToastUtil.toastLongMessage(deleteResult.getMsg());
                }
            }
        });

    }

    /**
     * Fetches dictionary entries of the given type for the company and fills one pair of lists
     * chosen by state: 0 or 1 the preservation types, 2 the matter types, 3 the procedures. Lists
     * are cleared only on code 0, so a failed reply keeps the old entries. Inside this class it is
     * called only with state 2, which opens no picker.
     */
    private void getJournalType(int state, String type) {
        OkHttpUtils.get("system/sysDictionary/list?companyId=" + H5Util.getCompanyId() + "&type=" + type, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String s) {
                Log.i("tljaaa", "jsonStr:" + s);
                sysDictionaryRes = new Gson().fromJson(s, SysDictionaryRes.class);
            }

            @Override
            public void httpError(String errorMsg) {
                loadview.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                if (sysDictionaryRes == null) {
                    return;
                }
                if (sysDictionaryRes.getCode() == 0) {
                    if (state == 0 || state == 1) {
                        preservationTypeList.clear();
                        preservationTypeNameList.clear();
                    } else if (state == 2) {
                        biaodiTypeList.clear();
                        biaodiTypeNameList.clear();
                    } else if (state == 3) {
                        safeGuardList.clear();
                        safeGuardNameList.clear();
                    }
                    if (!StringUtil.isEmpty(sysDictionaryRes.getList())) {
                        for (int i = 0; i < sysDictionaryRes.getList().size(); i++) {
                            if (state == 0 || state == 1) {
                                preservationTypeList.add(sysDictionaryRes.getList().get(i).getDicKey());
                                preservationTypeNameList.add(sysDictionaryRes.getList().get(i).getDicValue());
                            } else if (state == 2) {
                                biaodiTypeList.add(sysDictionaryRes.getList().get(i).getDicKey());
                                biaodiTypeNameList.add(sysDictionaryRes.getList().get(i).getDicValue());
                            } else if (state == 3) {
                                safeGuardList.add(sysDictionaryRes.getList().get(i).getDicKey());
                                safeGuardNameList.add(sysDictionaryRes.getList().get(i).getDicValue());
                            }
                        }
                        // State 1 alone goes on to open a picker, and only when entries were
                        // returned.
                        if(state == 1){
                            initCustomPicker(1);
                            caseCustomPicker.show("财产保全", "");
                        }
                    }
                } else {
                    ToastUtil.toastShortMessage(sysDictionaryRes.getMsg());
                }
            }
        });
    }

    /**
     * Only tag 2 builds a picker: the matter-type list fed by biaodiTypeNameList. Other tags leave
     * caseCustomPicker as it was.
     */
    public void initCustomPicker(int tag) {
        if (tag == 2) {
            // 标的类型选择器
            caseCustomPicker = new CaseCustomPicker(getContext(), new CaseCustomPicker.CallbackCustom() {
                @Override
                public void onTimeSelected(int from, int position, String typeName, int openType, String name) {
                    // position indexes the key list in step with the names the picker shows.
                    matterType = biaodiTypeList.get(position);
                    tvBiaodiType.setText(typeName);
                    // When a pay date is already shown, the finish date is re-derived with the
                    // same rule as in the date picker. The text must hold three dash-separated
                    // numbers; for example, year Y, month 11, day 2 with key "1" gives
                    // (Y+1)-11-02.
                    if (!TextUtils.isEmpty(tvPaymoneyTime.getText())) {
                        // 已选缴费日期时，按标的类型推算完成期限
                        year = Integer.parseInt(tvPaymoneyTime.getText().toString().split("-")[0]);// 得到年
                        month = Integer.parseInt(tvPaymoneyTime.getText().toString().split("-")[1]);// 得到月
                        day = Integer.parseInt(tvPaymoneyTime.getText().toString().split("-")[2]);// 得到日
                        if (matterType.equals("1")) {// 存款一年
                            tvFinishTime.setText((year + 1) + "-" + (month > 9 ? month : ("0" + month)) + "-" + (day > 9 ? day : ("0" + day)));
                        } else if (matterType.equals("2")) {// 动产一年
                            tvFinishTime.setText((year + 1) + "-" + (month > 9 ? month : ("0" + month)) + "-" + (day > 9 ? day : ("0" + day)));
                        } else if (matterType.equals("3")) {// 不动产二年
                            tvFinishTime.setText((year + 2) + "-" + (month > 9 ? month : ("0" + month)) + "-" + (day > 9 ? day : ("0" + day)));
                        }
                    }
                }
            }, 2, true, biaodiTypeNameList, null);
            caseCustomPicker.setTitle(null);
            caseCustomPicker.setCancelable(true);
            caseCustomPicker.setScrollLoop(false);
            caseCustomPicker.setCanShowAnim(true);
        }
    }

    /**
     * Installing a callback makes save and delete report through refreshData instead of closing
     * the activity.
     */
    public void setUpdateRightClick(UpdateRightClick updateRightClick) {
        this.updateRightClick = updateRightClick;
    }

    /**
     * Offers four sources, each behind a permission check: album (one image, request code
     * TAKE_PHOTO), camera (result handled inline by gotoCamera), any file (request code 1403) and
     * scan to PDF (request code 21). Every source ends in uploadFile.
     */
    public void addDialogFile() {
        final UpLoadFileAlertDialog alertDialog = new UpLoadFileAlertDialog(getActivity()).builder();
        alertDialog.setChoosePhoto(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 选择相册
                        MyPermissionUtils.getInstance(getActivity()).isPerMissionReadAndWrite(getActivity(), v, new PermissionCallBack() {
                            @Override
                            public void successCallBack() {
                                // 单选
                                MatisseUtil.chooseOneImage(getActivity(), TAKE_PHOTO);
                            }
                        });

                    }
                })
                .setChooseCamera(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 原生相机
                        MyPermissionUtils.getInstance(getContext()).isPerMissionCamera(getActivity(), new PermissionCallBack() {
                            @Override
                            public void successCallBack() {
                                gotoCamera(1);
                            }
                        });
                    }
                }).setChooseFile(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 文件上传
                        MyPermissionUtils.getInstance(getActivity()).isPerMissionReadAndWrite(getActivity(), v, new PermissionCallBack() {
                            @Override
                            public void successCallBack() {
                                startSendFile();
                            }
                        });
                    }
                })
                .setScanTopdf(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyPermissionUtils.getInstance(getContext()).isPerMissionCamera(getActivity(), new PermissionCallBack() {
                            @Override
                            public void successCallBack() {
                                startActivityForResult(new Intent(getContext(), CreatePdfForImgActivity.class).putExtra("pageFrom", "journal"), 21);
                            }
                        });
                    }
                });
        alertDialog.setCancelable(true);
        alertDialog.show();
    }

    /*原生相机*/
    private void gotoCamera(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("camera_type", 257);
        // The camera result arrives in this lambda rather than in onActivityResult; a missing
        // Intent or URI skips the upload without a message.
        TUICore.startActivityForResult(this,CameraActivity.class, bundle, result -> {
            if(result.getData() != null) {
                Uri uri = result.getData().getData();
                if (uri != null) {
                    uploadFileByUri(uri);
                }
            }
        });
    }

    public void startSendFile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, 1403);
    }

    //开始上传
    public void uploadFileByUri(Uri uri) {
        // A null URI warns the user, while a URI that FileUtilUriToPath cannot turn into a path is
        // dropped without a message.
        if (uri == null) {
            ToastUtil.toastShortMessage("文件地址获取失败，请重新选择！");
            return;
        }

        String path = FileUtilUriToPath.getFileAbsolutePath(getActivity(), uri);
        if (StringUtil.isEmpty(path)) {
            return;
        }
        uploadFile(new File(path));
    }

    /**
     * Uploads one file to file/upload, then hands a single FileListBean describing it to
     * scanIdCard for recognition. uploadRes is reset first so an earlier reply cannot be taken for
     * this one. A body of "fail" shows a toast and leaves uploadRes null, so callBack stops.
     */
    private void uploadFile(File file) {

        loadview.setVisibility(View.VISIBLE);
        loadview.setText(getString(R.string.tv_loading_upload));
        uploadRes = null;
        OkHttpUtils.uploadFile("file/upload", file, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                Log.i("tljupload", "jsonStr:" + json);
                if (json.equals("fail")) {
                    ToastUtil.toastShortMessage("上传失败，请稍后重试！");
                    loadview.setVisibility(View.GONE);
                    return;
                }
                uploadRes = new Gson().fromJson(json, UploadRes.class);

            }

            @Override
            public void httpError(String errorMsg) {
                loadview.setVisibility(View.GONE);

            }

            @Override
            public void callBack() {
                loadview.setVisibility(View.GONE);
                if (uploadRes == null) return;

                if (uploadRes != null) {
                    if (uploadRes.code == 0) {
                        // Cleared so that only the latest upload is sent for recognition.
                        summonsFileList.clear();

                        // The bean carries the upload's url and id, uses the file name as name,
                        // label and file name, and adds fixed category values: bizType "2",
                        // fileType "10" labelled 保全, and ocrKey "10".
                        FileListBean fileListBean = new FileListBean();
                        fileListBean.setCaseId(caseId);
                        fileListBean.setBizType("2");
                        fileListBean.setUrl(uploadRes.fileUrl);
                        fileListBean.setFileUrl(uploadRes.fileUrl);
                        fileListBean.setFileName(file.getName());
                        fileListBean.setLabel(file.getName());
                        fileListBean.setName(file.getName());
                        fileListBean.setFileId(uploadRes.fileId);
                        fileListBean.setFileType("10");
                        fileListBean.setFileTypeName("保全");
                        fileListBean.setCompanyId(H5Util.getCompanyId());
                        fileListBean.setUserId(H5Util.getCurUserId());
                        fileListBean.setWebFlag("1");
                        fileListBean.setOcrKey("10");// OCR扫描类型
                        fileListBean.setSourceType("1");
                        summonsFileList.add(fileListBean);
                        scanIdCard(summonsFileList);
                    } else {
                        ToastUtil.toastShortMessage(uploadRes.success);
                    }
                }

            }
        });
    }

    /**
     * Posts the uploaded file list to document/fileInfo/distinguishList and copies the first
     * recognised result into amount, pay date, fee and finish date, overwriting what the user
     * typed. An empty result list clears those four fields. A non-zero code shows a toast and
     * keeps them.
     */
    public void scanIdCard(List<FileListBean> list) {
        if (StringUtil.isEmpty(list)) {
            return;
        }
        // Guarded here, while the callbacks below use loadview directly.
        if (loadview != null) {
            loadview.setVisibility(View.VISIBLE);
            loadview.setText("正在识别...", R.color.color999);
        }
        OkHttpUtils.post("document/fileInfo/distinguishList", list, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String s) {
                LogUtil.longLog("tljdistinguishList", s);
                casePhaseFileRes = new Gson().fromJson(s, CasePhaseFileRes.class);
            }

            @Override
            public void httpError(String errorMsg) {
                loadview.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loadview.setText(null);
                loadview.setVisibility(View.GONE);
                if (casePhaseFileRes == null) {
                    return;
                }
                if (casePhaseFileRes.getCode() == 0) {
                    if (!StringUtil.isEmpty(casePhaseFileRes.getDistinguishDataList())) {
                        etBiaodi.setText(casePhaseFileRes.getDistinguishDataList().get(0).getAmount());// 查封标的金额
                        // The pay date is set as returned rather than through the date picker, so
                        // no finish date is derived from it.
                        tvPaymoneyTime.setText(casePhaseFileRes.getDistinguishDataList().get(0).getPayTime());// 缴费日期
                        etSafemoney.setText(casePhaseFileRes.getDistinguishDataList().get(0).getPreservationFee());// 保全费用
                        tvFinishTime.setText(casePhaseFileRes.getDistinguishDataList().get(0).getDueTime());// 完成期限
                    } else {
                        // 清空旧的信息
                        etBiaodi.setText(null);// 查封标的金额
                        tvPaymoneyTime.setText(null);// 缴费日期
                        etSafemoney.setText(null);// 保全费用
                        tvFinishTime.setText(null);// 完成期限
                    }
                } else {
                    ToastUtil.toastShortMessage("识别失败，请重试！");
                }
            }
        });
    }
}
