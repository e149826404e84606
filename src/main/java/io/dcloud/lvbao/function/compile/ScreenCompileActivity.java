/*
 * Provides a filter screen for an approval list. It reads the current filter keys and display
 * names from the launching Intent, shows them, and lets the user change them through wheel
 * pickers, date pickers, child chooser screens and a search box. Tapping tv_select returns
 * everything in a RESULT_OK Intent. The key/name field pairs are the shared state: pickers and
 * onActivityResult write them, and tv_select reads several names back from the labels. Reset also
 * clears the matching static fields on CompileMainActivity and broadcasts "searchData". The sort
 * order is not returned; it is written straight to SharedPreferences.
 */
package io.dcloud.lvbao.function.compile;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ScheduleReminderActivity;
import io.dcloud.lvbao.function.admin.ChooseSysTypeActivity;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.function.entity.res.SysDictionaryRes;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.datepicker.CaseCustomPicker;
import io.dcloud.lvbao.imutils.datepicker.CustomDatePicker;
import io.dcloud.lvbao.imutils.datepicker.DateFormatUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.WorkPromissionUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.util.ArrayList;
import java.util.List;

public class ScreenCompileActivity extends BaseActivity {

    @BindView(R.id.img_search_view1)
    ImageView imgSearchView1;
    @BindView(R.id.tv_search_view1)
    TextView tvSearchView1;
    @BindView(R.id.layout_search_view1)
    LinearLayout layoutSearchView1;
    @BindView(R.id.img_search_view2)
    ImageView imgSearchView2;
    @BindView(R.id.tv_search_view2)
    TextView tvSearchView2;
    @BindView(R.id.layout_search_view2)
    LinearLayout layoutSearchView2;
    @BindView(R.id.img_search_view3)
    ImageView imgSearchView3;
    @BindView(R.id.tv_search_view3)
    TextView tvSearchView3;
    @BindView(R.id.layout_search_view3)
    LinearLayout layoutSearchView3;

    @BindView(R.id.img_search_view4)
    ImageView imgSearchView4;
    @BindView(R.id.tv_search_view4)
    TextView tvSearchView4;
    @BindView(R.id.layout_search_view4)
    LinearLayout layoutSearchView4;

    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.tv_examine_min_time)
    TextView tvExamineMinTime;
    @BindView(R.id.tv_examine_max_time)
    TextView tvExamineMaxTime;
    @BindView(R.id.tv_restart)
    TextView tvRestart;
    @BindView(R.id.tv_select)
    TextView tvSelect;

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.img_clearinput)
    ImageView imgClearinput;
    @BindView(R.id.layout_serachview)
    LinearLayout layoutSerachview;
    @BindView(R.id.layout_choose)
    LinearLayout layoutChoose;
    @BindView(R.id.loading)
    Loading loading;

    @BindView(R.id.layout_compile_time)
    LinearLayout layoutCompileTime;
    @BindView(R.id.img_search_chapter_type)
    ImageView imgSearchChapterType;
    @BindView(R.id.tv_search_chapter_type)
    TextView tvSearchChapterType;
    @BindView(R.id.layout_search_chapter_type)
    LinearLayout layoutSearchChapterType;

    @BindView(R.id.img_search_sealtype)
    ImageView imgSearchSealtype;
    @BindView(R.id.tv_search_sealtype)
    TextView tvSearchSealtype;
    @BindView(R.id.layout_search_sealtype)
    LinearLayout layoutSearchSealtype;

    @BindView(R.id.tv_order_asc)
    TextView tvOrderAsc;
    @BindView(R.id.tv_order_desc)
    TextView tvOrderDesc;
    @BindView(R.id.layout_order_view)
    LinearLayout layoutOrderView;


    /**
     * Registered for "REFRESH_COMPILE_INFO" in initView and unregistered in onDestroy.
     */
    LocalBroadcastManager lbm = null;
    MyBroadcast myBroadcast = null;
    /**
     * Rebuilt by each call to the three-argument initTimerPicker, so its callback always captures
     * the picker type and list of the row last tapped.
     */
    CaseCustomPicker customTagPicker = null;
    CustomDatePicker mTimerPicker = null;
    /**
     * Parsed response of the flag 1 dictionary request. callBack rebuilds sealTypeList and
     * sealTypeNameList from it as parallel lists, where index 0 is the "all" entry with key "".
     */
    SysDictionaryRes sealTypeRes = null;
    List<String> sealTypeNameList = new ArrayList<>();
    List<String> sealTypeList = new ArrayList<>();
    /**
     * Parsed response of the flag 2 dictionary request, rebuilt the same way into chapterList and
     * chapterNameList.
     */
    SysDictionaryRes chapterRes = null;
    List<String> chapterNameList = new ArrayList<>();
    List<String> chapterList = new ArrayList<>();
    SysDictionaryRes compileTypeRes = null;
    /**
     * Options for the submission-time picker. The picked index itself becomes yearScope, so index
     * 0 gives "" and indexes 1 to 3 give "1" to "3".
     */
    List<String> chooseTimeList = new ArrayList<>();
    /**
     * Filled by getCompileType with a blank SysDictionaryBean at index 0, so it lines up with
     * compileChildNameList, whose index 0 is "全部类型".
     */
    List<SysDictionaryBean> compileAllTypeList = new ArrayList<>();


    List<String> compileChildNameList = new ArrayList<>();

    /**
     * Only the value "compileMain" shows the search box and, under further conditions, the sort
     * row.
     */
    String pageFrom = null;
    String assignApplyUser = "";
    String assignApplyUserName = "";
    String assignTeams = "";
    String assignTeamNames = "";
    /**
     * Parallel to assignTeamNameList: team keys and names at matching positions. The keys are sent
     * as the preselection to the team chooser.
     */
    List<String> assignTeamList = new ArrayList<>();
    List<String> assignTeamNameList = new ArrayList<>();
    String yearScope = "";
    String yearScopeName = "";
    String compileType = "";
    String compileTypeName = "";
    String chapterType = "";
    String chapterTypeName = "";
    String chapterMethod = "";
    String chapterMethodName = "";
    String examineMinTime = "";
    String examineMaxTime = "";
    String queryKey = "";
    /**
     * Raw form of linkableApprovalTypeList. When set, getCompileType keeps only the types whose
     * keys are in that list.
     */
    String linkableApprovalType = "";

    List<String> linkableApprovalTypeList = new ArrayList<>();


    /**
     * bottomTab and nowPage come from the Intent, defaulting to 0. They gate the sort row
     * (bottomTab 1) and the examine-time row (bottomTab 2 with nowPage 1).
     */
    int bottomTab = 0;
    int nowPage = 0;
    /**
     * 0 highlights ascending and 1 highlights descending. It is read from preferences with a
     * default of 1.
     */
    int order = 0;
    SharedPreferences sp = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window flag is added before super.onCreate runs.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_screen_compile;
    }

    @Override
    protected void initView() {
        // The @BindView fields stay unbound until this call, so every view access below must
        // follow it.
        ButterKnife.bind(this);
        lbm = LocalBroadcastManager.getInstance(this);
        myBroadcast = new MyBroadcast();
        IntentFilter filter = new IntentFilter();
        filter.addAction("REFRESH_COMPILE_INFO");
        lbm.registerReceiver(myBroadcast, filter);
        // The list is cleared first so that a repeated initView does not append the four options
        // twice.
        chooseTimeList.clear();
        chooseTimeList.add("全部提交时间");
        chooseTimeList.add("最近半年");
        chooseTimeList.add("最近一年");
        chooseTimeList.add("最近三年");

        // Extras missing from the Intent give 0 for these ints and null for the string extras
        // below.
        bottomTab = getIntent().getIntExtra("bottomTab", 0);
        nowPage = getIntent().getIntExtra("nowPage", 0);


        pageFrom = getIntent().getStringExtra("pageFrom");

        assignApplyUser = getIntent().getStringExtra("assignApplyUser");
        assignApplyUserName = getIntent().getStringExtra("assignApplyUserName");

        assignTeams = getIntent().getStringExtra("assignTeams");
        assignTeamNames = getIntent().getStringExtra("assignTeamNames");

        yearScope = getIntent().getStringExtra("yearScope");
        yearScopeName = getIntent().getStringExtra("yearScopeName");
        compileType = getIntent().getStringExtra("compileType");
        compileTypeName = getIntent().getStringExtra("compileTypeName");
        chapterType = getIntent().getStringExtra("chapterType");
        chapterTypeName = getIntent().getStringExtra("chapterTypeName");
        chapterMethod = getIntent().getStringExtra("chapterMethod");
        chapterMethodName = getIntent().getStringExtra("chapterMethodName");
        linkableApprovalType = getIntent().getStringExtra("linkableApprovalType");
        examineMinTime = getIntent().getStringExtra("examineMinTime");
        examineMaxTime = getIntent().getStringExtra("examineMaxTime");
        queryKey = getIntent().getStringExtra("queryKey");



        if (pageFrom.equals("compileMain")) {
            layoutSerachview.setVisibility(View.VISIBLE);
            // The sort row appears only when the global ConstantUtils.auditSortAscFlag is set and
            // bottomTab is 1. The stored order is then restored, and the chosen side gets the
            // shadow drawable and the main colour.
            if (ConstantUtils.auditSortAscFlag && bottomTab == 1) {
                layoutOrderView.setVisibility(View.VISIBLE);
                sp = getSharedPreferences("user_info", Context.MODE_PRIVATE);
                order = sp.getInt("approvalListOrder", 1);
                if (order == 0) {
                    tvOrderAsc.setBackground(getResources().getDrawable(R.drawable.img_bgwhite_shadow));
                    tvOrderAsc.setTextColor(getResources().getColor(R.color.main_color));
                    tvOrderDesc.setBackgroundColor(getResources().getColor(R.color.transparent));
                    tvOrderDesc.setTextColor(getResources().getColor(R.color.color_6F7383));
                } else {
                    tvOrderAsc.setBackgroundColor(getResources().getColor(R.color.transparent));
                    tvOrderAsc.setTextColor(getResources().getColor(R.color.color_6F7383));
                    tvOrderDesc.setBackground(getResources().getDrawable(R.drawable.img_bgwhite_shadow));
                    tvOrderDesc.setTextColor(getResources().getColor(R.color.main_color));
                }
            }
            // Prefills the search box with the key passed in. onViewClicked returns the box text,
            // not this field.
            etSearch.setText(queryKey);
        }
        if (!StringUtil.isEmpty(linkableApprovalType)) {
            linkableApprovalTypeList = StringUtil.strToList(linkableApprovalType);
        }
        //设置标题
        titleBar.setTitle("筛选", ITitleBarLayout.POSITION.MIDDLE);
        // Leaving via the title bar sends "refreshData" under the same condition that shows the
        // sort row, then finishes without setting a result.
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ConstantUtils.auditSortAscFlag && bottomTab == 1) {
                    LocalBroadcastManager.getInstance(ScreenCompileActivity.this).sendBroadcast(new Intent("refreshData"));
                }
                ScreenCompileActivity.this.finish();
            }
        });
        // setChooseUi, called just below, hides this row again. It shows it only when the
        // permission, tab and page checks also pass.
        layoutCompileTime.setVisibility(View.GONE);
        if (!StringUtil.isEmpty(compileType) && !StringUtil.isEmpty(compileTypeName) && compileType.equals("2")
        && compileTypeName.equals("结案申请")) {
            layoutCompileTime.setVisibility(View.VISIBLE);
        }
        // Starts two dictionary requests together. The flag values send their responses to
        // separate fields, so the order in which they finish does not matter.
        getSealType(1, "0098");
        getSealType(2, "0168");
        setChooseUi();



        SaveSysLogUtils.saveUsedLog("申请与审批", "打开审批列表筛选", "打开审批列表筛选页");

    }

    /**
     * Redraws every filter label from the current fields. It is used both on open and after reset.
     * Each call starts from the default row visibility and then shows only the rows the current
     * type needs.
     */
    public void setChooseUi() {
        layoutSearchView1.setVisibility(View.VISIBLE);
        layoutSearchView2.setVisibility(View.VISIBLE);
        layoutSearchView3.setVisibility(View.VISIBLE);
        layoutSearchView4.setVisibility(View.VISIBLE);
        layoutSearchSealtype.setVisibility(View.GONE);
        layoutCompileTime.setVisibility(View.GONE);
        // The examine-time row and its labels are restored only when this fixed permission key
        // passes and the list is on bottomTab 2, nowPage 1. The row also needs the type to be "2"
        // named "结案申请".
        if (WorkPromissionUtil.isWorkPromis(this, "bd7844fa-dfcb-11f0-b719-0242ac110002") &&
                bottomTab == 2 && nowPage == 1) {
            if (!StringUtil.isEmpty(compileType) && !StringUtil.isEmpty(compileTypeName) && compileType.equals("2")
            && compileTypeName.equals("结案申请")) {
                layoutCompileTime.setVisibility(View.VISIBLE);
            }
            tvExamineMinTime.setText(examineMinTime);
            tvExamineMaxTime.setText(examineMaxTime);
        }

        if (!StringUtil.isEmpty(compileType)) {
            tvSearchView1.setText(compileTypeName);
            // The seal-type and chapter-method rows belong only to the "文件盖章" type. Any other type
            // clears the four chapter fields, so stale chapter filters are never returned with it.
            if (!StringUtil.isEmpty(compileTypeName) && compileTypeName.equals("文件盖章")) {
                layoutSearchSealtype.setVisibility(View.VISIBLE);
                tvSearchSealtype.setText(chapterTypeName);
                layoutSearchChapterType.setVisibility(View.VISIBLE);
                tvSearchChapterType.setText(chapterMethodName);
            } else {
                layoutSearchSealtype.setVisibility(View.GONE);
                chapterType = "";
                chapterTypeName = "";
                chapterMethod = "";
                chapterMethodName = "";
                tvSearchSealtype.setText(null);
                tvSearchChapterType.setText(null);
            }
        } else {
            tvSearchView1.setText("全部类型");
            layoutSearchSealtype.setVisibility(View.GONE);
            chapterType = "";
            chapterTypeName = "";
            chapterMethod = "";
            chapterMethodName = "";
            tvSearchSealtype.setText(null);
            tvSearchChapterType.setText(null);
        }

        if (!StringUtil.isEmpty(assignApplyUser)) {
            tvSearchView2.setText(assignApplyUserName);
        } else {

            tvSearchView2.setText("全部申请人");
        }

        // The team lists are appended to, not replaced. On open they start empty, and the reset
        // path clears them before calling this method.
        if (!StringUtil.isEmpty(assignTeamNames)) {
            tvSearchView4.setText(assignTeamNames);
            assignTeamList.addAll(StringUtil.strToList(assignTeams));
            assignTeamNameList.addAll(StringUtil.strToList(assignTeamNames));
        } else {

            tvSearchView4.setText("全部");
        }

        if (!StringUtil.isEmpty(yearScope)) {
            tvSearchView3.setText(yearScopeName);
        } else {

            tvSearchView3.setText("全部提交时间");
        }
    }

    /**
     * Persists the order under "approvalListOrder" in the "user_info" preferences using a
     * synchronous commit. sp is fetched lazily because initView sets it only when the sort row is
     * shown.
     */
    public void setOrderSet(int order) {
        if (sp == null) {
            sp = getSharedPreferences("user_info", Context.MODE_PRIVATE);
        }

        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("approvalListOrder", order);
        editor.commit();
    }

    /**
     * A single handler serves every clickable view. Nothing happens unless
     * ButtonUtils.isFastDoubleClick() returns true.
     */
    @OnClick({R.id.img_clearinput,
            R.id.layout_search_view1,
            R.id.layout_search_view2,
            R.id.layout_search_view3,
            R.id.tv_examine_min_time,
            R.id.tv_examine_max_time,
            R.id.tv_restart,
            R.id.tv_select,
            R.id.layout_search_view4,
            R.id.layout_search_sealtype,
            R.id.layout_search_chapter_type,
            R.id.tv_order_asc,
            R.id.tv_order_desc
    })
    public void onViewClicked(View view) {
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.img_clearinput:
                    etSearch.setText(null);
                    break;
                case R.id.layout_search_view1:
                    // Opens the type chooser in single-select mode with the current key
                    // preselected. The result arrives in onActivityResult under request code 1300.
                    startActivityForResult(new Intent(this, ChooseSysTypeActivity.class)
                            .putExtra("pageFrom", "admin_type")
                            .putExtra("dicKey", compileType)
                            .putExtra("pageFromName", "审批类型")
                            .putExtra("type", "0066")
                            .putExtra("isOnlyOne", true), 1300);
                    break;
                case R.id.layout_search_view2:
                    // Opens the applicant chooser with empty preselection lists. Request code 1302
                    // returns reminderId and reminderName.
                    Intent intent = new Intent(this, ScheduleReminderActivity.class);
                    intent.putStringArrayListExtra("selectInfo", new ArrayList<String>());
                    intent.putStringArrayListExtra("selectInfoName", new ArrayList<String>());
                    intent.putExtra("flag", "returnTicket");
                    startActivityForResult(intent, 1302);
                    break;
                case R.id.layout_search_view3:
                    initTimerPicker(1, tvSearchView3, chooseTimeList);
                    // Passes the current label as the initial selection, or "" when the label is
                    // empty.
                    customTagPicker.show(StringUtil.isEmpty(tvSearchView3.getText()) ? "" : tvSearchView3.getText().toString(), "");
                    break;
                case R.id.layout_search_chapter_type:
                    // Chapter-method uses chapterNameList (the flag 2 request) and seal type uses
                    // sealTypeNameList (the flag 1 request). Both lists stay empty until their
                    // requests have completed.
                    initTimerPicker(3, tvSearchChapterType, chapterNameList);
                    customTagPicker.show(StringUtil.isEmpty(tvSearchChapterType.getText()) ? "" : tvSearchChapterType.getText().toString(), "");
                    break;
                case R.id.layout_search_sealtype:
                    initTimerPicker(2, tvSearchSealtype, sealTypeNameList);
                    customTagPicker.show(StringUtil.isEmpty(tvSearchSealtype.getText()) ? "" : tvSearchSealtype.getText().toString(), "");
                    break;
                case R.id.layout_search_view4:
                    // Opens the team chooser in multi-select mode with the current team keys
                    // preselected. The result arrives under request code 1301.
                    startActivityForResult(new Intent(this, ChooseSysTypeActivity.class)
                            .putExtra("pageFrom", "choose_team")
                            .putExtra("pageFromName", "选择部门")
                            .putExtra("teamId", "teamId")
                            .putStringArrayListExtra("dicKey", (ArrayList<String>) assignTeamList)
                            .putExtra("type", "0098")
                            .putExtra("isOnlyOne", false), 1301);
                    break;
                case R.id.tv_examine_min_time:
                    // Date pickers open at the shown value, or at DateUtil.getDataTime() when the
                    // label is empty.
                    initTimerPicker(1, tvExamineMinTime);
                    mTimerPicker.show(TextUtils.isEmpty(tvExamineMinTime.getText()) ? DateUtil.getDataTime() : tvExamineMinTime.getText().toString());
                    break;
                case R.id.tv_examine_max_time:
                    initTimerPicker(2, tvExamineMaxTime);
                    mTimerPicker.show(TextUtils.isEmpty(tvExamineMaxTime.getText()) ? DateUtil.getDataTime() : tvExamineMaxTime.getText().toString());
                    break;
                case R.id.tv_restart:
                    // Reset clears the local fields, the team lists, the search box and the
                    // matching CompileMainActivity statics. It then redraws the labels and
                    // broadcasts "searchData". The screen stays open.
                    assignApplyUser = "";
                    assignApplyUserName = "";
                    yearScope = "";
                    yearScopeName = "";
                    compileType = "";
                    compileTypeName = "";
                    chapterType = "";
                    chapterTypeName = "";
                    chapterMethod = "";
                    chapterMethodName = "";
                    assignTeamList.clear();
                    assignTeamNameList.clear();
                    assignTeams = "";
                    assignTeamNames = "";
                    examineMinTime = "";
                    examineMaxTime = "";
                    queryKey = "";
                    etSearch.setText(null);

                    CompileMainActivity.assignApplyUser = "";
                    CompileMainActivity.assignApplyUserName = "";

                    CompileMainActivity.assignTeams = "";
                    CompileMainActivity.assignTeamNames = "";
                    CompileMainActivity.yearScope = "";
                    CompileMainActivity.yearScopeName = "";
                    CompileMainActivity.compileType = "";
                    CompileMainActivity.compileTypeName = "";
                    CompileMainActivity.chapterType = "";
                    CompileMainActivity.chapterTypeName = "";
                    CompileMainActivity.chapterMethod = "";
                    CompileMainActivity.chapterMethodName = "";
                    CompileMainActivity.examineMinTime = "";
                    CompileMainActivity.examineMaxTime = "";
                    CompileMainActivity.queryKey = "";
                    setChooseUi();
                    LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("searchData"));
                    break;
                case R.id.tv_select:
                    // These names are read back from the labels, not the fields. After a reset,
                    // for example, compileType is "" but compileTypeName returns as the
                    // placeholder "全部类型".
                    compileTypeName = TextUtils.isEmpty(tvSearchView1.getText()) ? "" : tvSearchView1.getText().toString();
                    assignApplyUserName = TextUtils.isEmpty(tvSearchView2.getText()) ? "" : tvSearchView2.getText().toString();
                    yearScopeName = TextUtils.isEmpty(tvSearchView3.getText()) ? "" : tvSearchView3.getText().toString();
                    chapterTypeName = TextUtils.isEmpty(tvSearchSealtype.getText()) ? "" : tvSearchSealtype.getText().toString();
                    chapterMethodName = TextUtils.isEmpty(tvSearchChapterType.getText()) ? "" : tvSearchChapterType.getText().toString();

                    Intent i = new Intent();
                    i.putExtra("assignApplyUser", assignApplyUser);
                    i.putExtra("assignApplyUserName", assignApplyUserName);
                    i.putExtra("assignTeams", assignTeams);
                    i.putExtra("assignTeamNames", assignTeamNames);
                    i.putExtra("yearScope", yearScope);
                    i.putExtra("yearScopeName", yearScopeName);
                    i.putExtra("compileType", compileType);
                    i.putExtra("compileTypeName", compileTypeName);
                    i.putExtra("chapterType", chapterType);
                    i.putExtra("chapterTypeName", chapterTypeName);
                    i.putExtra("chapterMethod", chapterMethod);
                    i.putExtra("chapterMethodName", chapterMethodName);
                    // Examine times are returned, and mirrored into CompileMainActivity, only for
                    // type "2" named "结案申请". Any other type returns and stores empty strings, even
                    // if dates were picked earlier.
                    if (!StringUtil.isEmpty(compileType) && !StringUtil.isEmpty(compileTypeName) && compileType.equals("2")
                            && compileTypeName.equals("结案申请")) {
                        i.putExtra("examineMinTime", examineMinTime);
                        i.putExtra("examineMaxTime", examineMaxTime);
                        CompileMainActivity.examineMinTime = examineMinTime;
                        CompileMainActivity.examineMaxTime = examineMaxTime;
                    } else {
                        i.putExtra("examineMinTime", "");
                        i.putExtra("examineMaxTime", "");
                        CompileMainActivity.examineMinTime = "";
                        CompileMainActivity.examineMaxTime = "";
                    }

                    i.putExtra("queryKey", !TextUtils.isEmpty(etSearch.getText()) ? etSearch.getText().toString() : "");
                    setResult(RESULT_OK, i);
                    finish();
                    break;
                case R.id.tv_order_asc:
                    // This acts only when descending is currently selected, so tapping the side
                    // already chosen changes nothing. The new order is saved at once.
                    if (order == 1) {
                        order = 0;
                        tvOrderAsc.setBackground(getResources().getDrawable(R.drawable.img_bgwhite_shadow));
                        tvOrderAsc.setTextColor(getResources().getColor(R.color.main_color));
                        tvOrderDesc.setBackgroundColor(getResources().getColor(R.color.transparent));
                        tvOrderDesc.setTextColor(getResources().getColor(R.color.color_6F7383));
                        setOrderSet(0);
                    }


                    break;
                case R.id.tv_order_desc:

                    // Mirrors the ascending case: it acts only when ascending is selected, then
                    // switches the highlight and saves 1.
                    if (order == 0) {
                        order = 1;
                        tvOrderAsc.setBackgroundColor(getResources().getColor(R.color.transparent));
                        tvOrderAsc.setTextColor(getResources().getColor(R.color.color_6F7383));
                        tvOrderDesc.setBackground(getResources().getDrawable(R.drawable.img_bgwhite_shadow));
                        tvOrderDesc.setTextColor(getResources().getColor(R.color.main_color));
                        setOrderSet(1);
                    }


                    break;
            }

        }
    }

    /**
     * A new date picker is built on every tap. fromTime 1 writes the minimum and 2 writes the
     * maximum, and each pick is checked at once by timeTool against the other bound. The allowed
     * range runs from 1950 to the end of 2100.
     */
    private void initTimerPicker(int fromTime, final TextView tvSearch) {
        mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                if (fromTime == 1) {
                    tvExamineMinTime.setText(DateFormatUtils.long2Str(timestamp, 2));
                    // The field is taken from the label after formatting, so it holds exactly the
                    // text shown.
                    examineMinTime = tvExamineMinTime.getText().toString();
                    timeTool(1, tvExamineMinTime, tvExamineMaxTime);
                } else if (fromTime == 2) {
                    tvExamineMaxTime.setText(DateFormatUtils.long2Str(timestamp, 2));
                    examineMaxTime = tvExamineMaxTime.getText().toString();
                    timeTool(2, tvExamineMinTime, tvExamineMaxTime);
                }
            }
        }, "1950-01-01 00:00", "2100-12-31 23:59");
        mTimerPicker.setCancelable(true);//是否能点击外部关闭
        mTimerPicker.setCanShowPreciseTime(2);
        mTimerPicker.setScrollLoop(true);//是否可循环滚动
        mTimerPicker.setCanShowAnim(true);//是否显示动画
    }

    //判断时间大小是否正确
    public void timeTool(int timeTag, TextView tvStartTime, TextView tvEndTime) {
        if (!TextUtils.isEmpty(tvStartTime.getText()) && !TextUtils.isEmpty(tvEndTime.getText())) {
            long landeTime = DateUtil.getData(tvEndTime.getText().toString()) - DateUtil.getData(tvStartTime.getText().toString());
            if (landeTime < 1) {
                ToastUtil.toastShortMessage("开始时间必须小于结束时间");
                if (timeTag == 1) {
                    tvStartTime.setText(null);
                    examineMinTime = "";
                } else {
                    tvEndTime.setText(null);
                    examineMaxTime = "";
                }
            }

        }
    }


    /**
     * Receiver bound to "REFRESH_COMPILE_INFO"; its registration lasts from initView to onDestroy.
     */
    public class MyBroadcast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("REFRESH_COMPILE_INFO")) {
            }


        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key sends the same "refreshData" broadcast as the title-bar back
        // button. Default handling then proceeds as normal.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (ConstantUtils.auditSortAscFlag && bottomTab == 1) {
                LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("refreshData"));
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Builds a wheel picker whose callback routes the chosen index i1 by pickerType. Type 0 sets
     * the compile type from compileAllTypeList, type 1 sets yearScope, type 2 sets chapterType and
     * type 3 sets chapterMethod. In each case the label is set to the chosen name.
     */
    private void initTimerPicker(int pickerType, final TextView tvSearch, List<String> searchList) {

        customTagPicker = new CaseCustomPicker(this, new CaseCustomPicker.CallbackCustom() {
            @Override
            public void onTimeSelected(int i, int i1, String chooseName, int i2, String choose2) {
                if (pickerType == 0) {
                    // Index 0 is the blank placeholder bean, so choosing "全部类型" gives compileType
                    // "". The rows are hidden and then reshown by the same type rules as
                    // onActivityResult.
                    compileType = (i1 == 0 ? "" : compileAllTypeList.get(i1).getDicKey());
                    tvSearch.setText(chooseName);
                    layoutSearchSealtype.setVisibility(View.GONE);
                    layoutCompileTime.setVisibility(View.GONE);
                    if (compileType.equals("2") && chooseName.equals("结案申请")) {
                        layoutCompileTime.setVisibility(View.VISIBLE);
                    } else if (chooseName.equals("文件盖章")) {
                        layoutSearchSealtype.setVisibility(View.VISIBLE);
                    }
                } else if (pickerType == 1) {
                    // The index is stored as text. For example, picking "最近一年" at index 2 gives
                    // yearScope "2".
                    yearScope = (i1 == 0 ? "" : i1 + "");
                    tvSearch.setText(chooseName);
                } else if (pickerType == 2) {
                    // The key comes from the list parallel to the names shown. Index 0 gives "",
                    // meaning all seal types.
                    chapterType = sealTypeList.get(i1);
                    tvSearch.setText(chooseName);
                } else if (pickerType == 3) {
                    chapterMethod = chapterList.get(i1);
                    tvSearch.setText(chooseName);
                }

            }
        }, 2, true, searchList, null);

        customTagPicker.setTitle(null);
        customTagPicker.setCancelable(true);//是否能点击外部关闭
        customTagPicker.setScrollLoop(false);//是否可循环滚动
        customTagPicker.setCanShowAnim(true);//是否显示动画
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1300 takes the chosen type key and name, recomputes which extra rows are
        // visible, and clears the chapter filters unless the new type is "文件盖章".
        if (requestCode == 1300 && resultCode == RESULT_OK) {

            compileType = data.getStringExtra("dicKey");
            tvSearchView1.setText(data.getStringExtra("dicValue"));
            compileTypeName = data.getStringExtra("dicValue");
            layoutSearchSealtype.setVisibility(View.GONE);
            layoutCompileTime.setVisibility(View.GONE);
            if (compileType.equals("2") && compileTypeName.equals("结案申请")) {
                layoutCompileTime.setVisibility(View.VISIBLE);
            } else if (compileTypeName.equals("文件盖章")) {
                layoutSearchSealtype.setVisibility(View.VISIBLE);
            }
            if (!compileTypeName.equals("文件盖章")) {
                chapterType = "";
                chapterTypeName = "";
                chapterMethod = "";
                chapterMethodName = "";
                tvSearchSealtype.setText(null);
                tvSearchChapterType.setText(null);
            }
        } else if (requestCode == 1301 && resultCode == RESULT_OK) {
            // Both lists are cleared first. Confirming with nothing selected therefore leaves them
            // empty and sets assignTeams and assignTeamNames from empty lists.
            assignTeamList.clear();
            assignTeamNameList.clear();
            if (!StringUtil.isEmpty(data.getStringArrayListExtra("dicKey"))) {
                assignTeamList.addAll(data.getStringArrayListExtra("dicKey"));
                assignTeamNameList.addAll(data.getStringArrayListExtra("dicValue"));
            }
            LogUtil.longLog("tljassignTeam", assignTeamNameList + "====" + assignTeamList);
            // Joins the lists with StringUtil.arrayToString. setChooseUi later splits them back
            // with StringUtil.strToList.
            assignTeams = StringUtil.arrayToString(assignTeamList);
            assignTeamNames = StringUtil.arrayToString(assignTeamNameList);

            tvSearchView4.setText(assignTeamNames);

        } else if (requestCode == 1302 && resultCode == RESULT_OK) {
            // Request 1302 replaces the applicant key and name with the chooser's reminderId and
            // reminderName.
            assignApplyUser = data.getStringExtra("reminderId");
            assignApplyUserName = data.getStringExtra("reminderName");

            tvSearchView2.setText(assignApplyUserName);
        }

    }


    /**
     * Loads the type dictionary into compileAllTypeList and compileChildNameList, behind a
     * placeholder at index 0. The loading view is shown here and hidden in both httpError and
     * callBack. A null compileTypeRes means no response was parsed, so the lists are left
     * untouched.
     */
    private void getCompileType() {
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.get("system/sysDictionary/list?companyId=" + H5Util.getCompanyId() + "&type=0066", new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljaaa", "jsonStr:" + jsonStr);
                compileTypeRes = new Gson().fromJson(jsonStr, SysDictionaryRes.class);
            }

            @Override
            public void httpError(String errorStr) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (compileTypeRes == null) return;
                if (compileTypeRes.getCode() == 0) {
                    compileChildNameList.clear();
                    compileAllTypeList.clear();
                    compileChildNameList.add("全部类型");
                    compileAllTypeList.add(new SysDictionaryBean());
                    if (!StringUtil.isEmpty(compileTypeRes.getList())) {
                        // With no linkable types, every entry is kept in server order. Otherwise
                        // entries are kept in the order of linkableApprovalTypeList. For example,
                        // linkable keys ["3","1"] add the entry with key "3" before the one with
                        // key "1".
                        if (StringUtil.isEmpty(linkableApprovalTypeList)) {
                            compileAllTypeList.addAll(compileTypeRes.getList());
                            for (int i = 0; i < compileTypeRes.getList().size(); i++) {
                                compileChildNameList.add(compileTypeRes.getList().get(i).getDicValue());
                            }

                        } else {
                            for (int k = 0; k < linkableApprovalTypeList.size(); k++) {
                                for (int i = 0; i < compileTypeRes.getList().size(); i++) {
                                    // An entry is added only when its display name is not already
                                    // listed. The inner loop stops at the first entry whose key
                                    // matches the current linkable key.
                                    if (StringUtil.isEmpty(compileAllTypeList) || !compileChildNameList.contains(compileTypeRes.getList().get(i).getDicValue()))
                                        if (linkableApprovalTypeList.get(k).equals(compileTypeRes.getList().get(i).getDicKey())) {
                                            compileAllTypeList.add(compileTypeRes.getList().get(i));
                                            compileChildNameList.add(compileTypeRes.getList().get(i).getDicValue());
                                            break;
                                        }

                                }
                            }
                        }
                    }
                } else {
                    ToastUtil.toastShortMessage(compileTypeRes.getMsg());
                }
            }
        });


    }

    /**
     * flag 1 stores the parsed response in sealTypeRes and flag 2 in chapterRes. For dictionary
     * type "0098", the query adds mergePersonalChapterFlag=true when
     * ConstantUtils.sealHavePersonFlag is set.
     */
    private void getSealType(int flag, String type) {
        OkHttpUtils.get("system/sysDictionary/list?companyId=" + H5Util.getCompanyId() + "&type=" + type + ("0098".equals(type)
                        && ConstantUtils.sealHavePersonFlag ? "&mergePersonalChapterFlag=true" : "")
                , new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        LogUtil.longLog("tljaaa", type + "==jsonStr:" + jsonStr);
                        if (flag == 1) {
                            sealTypeRes = new Gson().fromJson(jsonStr, SysDictionaryRes.class);
                        } else if (flag == 2) {
                            chapterRes = new Gson().fromJson(jsonStr, SysDictionaryRes.class);
                        }
                    }

                    @Override
                    public void httpError(String errorStr) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        if (flag == 1) {
                            // A null response means jsonAnalysis stored nothing, so the previous
                            // lists are kept.
                            if (sealTypeRes == null) return;
                            if (sealTypeRes.getCode() == 0) {
                                sealTypeNameList.clear();
                                sealTypeList.clear();
                                // The "all" entry at index 0, paired with key "", keeps the picker
                                // index equal to the key index. Picking it therefore clears the
                                // filter.
                                sealTypeNameList.add("全部用章类型");
                                sealTypeList.add("");
                                if (!StringUtil.isEmpty(sealTypeRes.getList())) {
                                    for (int i = 0; i < sealTypeRes.getList().size(); i++) {
                                        sealTypeList.add(sealTypeRes.getList().get(i).getDicKey());
                                        sealTypeNameList.add(sealTypeRes.getList().get(i).getDicValue());
                                    }
                                }
                            } else {
                                ToastUtil.toastShortMessage(sealTypeRes.getMsg());
                            }
                        } else if (flag == 2) {
                            // Same rebuild as flag 1, for the chapter-method lists used by picker
                            // type 3.
                            if (chapterRes == null) return;
                            if (chapterRes.getCode() == 0) {
                                chapterNameList.clear();
                                chapterList.clear();
                                chapterNameList.add("全部用章类型");
                                chapterList.add("");
                                if (!StringUtil.isEmpty(chapterRes.getList())) {
                                    for (int i = 0; i < chapterRes.getList().size(); i++) {
                                        chapterList.add(chapterRes.getList().get(i).getDicKey());
                                        chapterNameList.add(chapterRes.getList().get(i).getDicValue());
                                    }
                                }
                            } else {
                                ToastUtil.toastShortMessage(chapterRes.getMsg());
                            }
                        }

                    }
                });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initView has registered the
        // receiver.
        if (lbm != null && myBroadcast != null) {
            lbm.unregisterReceiver(myBroadcast);
        }
    }

}
