/*
 * Runs the case-management list screen. It shows a three-page ViewPager of LawListFragment
 * instances (all cases, litigation, non-litigation) with a filter bar, search tags, a case-group
 * dialog and a new-case picker above it. Every filter change ends in setFragmentUi, which packs
 * identityType, selfFlag, step, queryKey and caseSearchBean into one CASELIST_CHANGE local
 * broadcast; the activity does not load the case lists itself. Criteria returned by
 * LawListSearchActivity become two parallel lists, flowIdList and flowNameList, which drive
 * removable tags. Two chained dictionary requests load the case types, which feed both the type
 * filter rows and the new-case picker. step, btnswitch and caseImgOrList are static, so every
 * instance in the process shares them.
 */
package io.dcloud.lvbao.function.law;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.advancecase.AdvanceCreateCaseActivity;
import io.dcloud.lvbao.function.cases.CreateCaseActivity;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.function.entity.req.CaseGroupReq;
import io.dcloud.lvbao.function.entity.res.SysDictionaryRes;
import io.dcloud.lvbao.function.law.adapter.CaseTypeScreenAdapter;
import io.dcloud.lvbao.function.law.entity.CaseFieldBean;
import io.dcloud.lvbao.function.law.entity.CaseSearchBean;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.UserUtils;
import io.dcloud.lvbao.imutils.datepicker.CaseCustomPicker;
import io.dcloud.lvbao.imutils.datepicker.CustomDatePicker;
import io.dcloud.lvbao.login.AccountFeeActivity;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.Utils;
import io.dcloud.lvbao.utils.WorkPromissionUtil;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

//案件管理列表
public class LawListActivity extends FragmentActivity
        implements View.OnClickListener, ViewPager.OnPageChangeListener, LawListFragment.UpdateCaseGroupNameListener {
    /**
     * Serves the prebuilt pages held in mFragments. It is created once in initView, after the
     * three fragments have been added.
     */
    private MyPagerAdapter adapter;
    /**
     * Overlay shown while a case group is saved. saveCaseGroup sets its text, and the request
     * callbacks hide it again.
     */
    Loading loading;
    //案件类型选择
    LinearLayout layout_casetype, line_casetype;
    /**
     * Label of the team/my-cases filter. Each tv_casetype_* click handler writes the chosen
     * option's text here.
     */
    TextView tv_casetype;
    //案件状态筛选条件
    static String step = "";

    /**
     * The window feature is requested before super.onCreate and setContentView, because Android
     * accepts feature requests only before content is added. The white status bar and dark icons
     * are set up front as well. All view wiring and the first data loads then happen in initView.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        Utils.setDarkStatusIcon(this, true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onlinelaw_list);

        initView();
    }
    /**
     * The three list pages in ViewPager order: index 0 is all cases, 1 is litigation and 2 is
     * non-litigation. This matches the tab numbers 1, 2 and 3 used by setTabUi.
     */
    List<Fragment> mFragments = new ArrayList<>();
    /**
     * Direct references to the same three fragments, so that saveCaseGroup can call refreshData on
     * each page without going through the pager.
     */
    LawListFragment UShowFragment = null;
    LawListFragment RShowFragment = null;
    LawListFragment SShowFragment = null;
    MyReceiver myReceiver = null;
    ImageView iv_back;
    ImageView img_search_law;//搜索
    ImageView img_add_law;//新增
    ViewPager viewpage_law;
    /**
     * Last selected pager index, written in onPageSelected. It starts at 0, so the all-cases page
     * is shown first.
     */
    int currentItem = 0;
    /**
     * Overlay holding the create-group and create-case options. Tapping the overlay itself or the
     * cancel text hides it again.
     */
    LinearLayout lv_popwindow_createcase, layout_create_casegroup;//新增案件
    TextView tv_lawgroup;//创建分组
    TextView tv_casegroup_title;//分组弹框标题
    ImageView img_law_img;
    ImageView img_law_list;

    TextView tv_lawsuit, tv_notlawsuit;//创建诉讼案件
    TextView tv_cancel;

    /**
     * Tapping this tab calls setTabUi(0). Unlike a swipe to the same page, that also opens the
     * case-status picker.
     */
    LinearLayout layout_tab_caseall;
    TextView tv_tab_caseall;//全部
    ImageView img_tab_caseall;//全部状态选择

    TextView tv_tab_lawsuit, tv_tab_nolawsuit;//诉讼 非诉讼
    /**
     * Underline markers of the three tabs. setTabUi hides all three and then shows exactly one.
     */
    View view_tab_caseall, view_tab_lawsuit, view_tab_nolawsuit;//选中标记

    //切换开关状态 1关 2开
    static int btnswitch = 1;
    //全部案件的团队、我主办的、我协办的、我参与的
    LinearLayout layout_switchview;
    /**
     * Opens the identity picker, but only while btnswitch is 2. With the switch off, the click
     * handler returns at once.
     */
    LinearLayout layout_switchtype;
    TextView tv_switchtype;
    /**
     * img_btnswitch flips btnswitch between 1 and 2. It is hidden for users without the
     * supreme-authority flag, who stay fixed at 2. img_switchicon is made visible whenever
     * btnswitch turns to 2.
     */
    ImageView img_switchicon, img_btnswitch;

    //案件状态选择
    LinearLayout layout_case_screen;
    TextView tv_case_screen;

    //从那个页面进行录入进来
    String caseFrom = "caseManage";
    //组件
    LinearLayout layout_casetype_choose;
    /**
     * Options of the team/my-cases menu. Each option sets identityType and selfFlag, then reloads
     * the pages with pageFrom 1.
     */
    TextView tv_casetype_group, tv_casetype_main, tv_casetype_second, tv_casetype_join, tv_casetype_all;
    /**
     * Inputs of the case-group dialog. They are cleared when creating a group and pre-filled by
     * updateCaseGroupName when editing one.
     */
    EditText et_create_casegroup, et_casegroup_remark;
    /**
     * Its visibility doubles as the dialog mode: GONE means create and VISIBLE means edit. The
     * tv_btn_save handler branches on it.
     */
    TextView tv_btn_cancle, tv_btn_save;
    RelativeLayout layout_case_screenview;
    /**
     * Empty for all roles, otherwise "1", "2" or "3". It is set either by the menu options or by
     * the identity picker index, and sent as the identityType extra.
     */
    String identityType = "";//全部案件身份选择
    /**
     * False only for the team-cases option; every my-cases option and the identity picker path
     * leave it true once set.
     */
    boolean selfFlag = false;//团队我的标识
    //案件列表模式
    static int caseImgOrList = 1;// 1图片   2列表
    ImageView img_closepop;

    /**
     * Tag row above the lists. It is visible while flowNameList has entries and hidden once that
     * list becomes empty.
     */
    LinearLayout layout_search;
    /**
     * Prefix in front of the tags, telling whether they come from a keyword search or an advanced
     * search.
     */
    TextView tv_search_des;
    //用于处理搜索的内容展示
    RecyclerView recycler_serach;

    //用于处理搜索状态的内容数据
    String queryKey = "";
    /**
     * Chooses which mode img_search_law opens the search page in, and how onActivityResult reads
     * the result. It is forced back to input when there are no tags and no bean.
     */
    String searchType = "input";//input:关键字搜索 high:高级搜索
    /**
     * Derived from the returned bean's case class: null gives 全部, "1" gives 诉讼, and any other
     * value gives 非诉.
     */
    String caseClass = "";//案件性质:全部/诉讼/非诉

    /**
     * Name and id lists are index-aligned. A tag removal deletes the same index from both lists
     * and writes them back through the bean's setters.
     */
    List<String> teamNameList = new ArrayList<>();//关联部门名称列表
    List<String> teamIdList = new ArrayList<>();//关联部门名称ID
    List<String> caseTeamNameList = new ArrayList<>();//主办部门名称列表
    List<String> caseTeamIdList = new ArrayList<>();//主办部门名称ID
    /**
     * Null after a keyword search, and a fresh empty bean after a CASELIST_SEARCH broadcast.
     * Otherwise it is the bean returned by the search page, which tag removals then edit field by
     * field.
     */
    CaseSearchBean caseSearchBean = null;//高级搜索带回的值

    /**
     * flowIdList and flowNameList are parallel: the id at an index names the criterion shown by
     * the tag at that same index. For example, "0000" is the keyword and "aaaa" the case number.
     * Each removal drops the same index from both lists.
     */
    FlowAdapter flowAdapter;
    List<String> flowNameList = new ArrayList<>();
    List<String> flowIdList = new ArrayList<>();

    /**
     * Rebuilt by initTimerPicker on every open, either as the status picker or as the identity
     * picker, so its callback always matches the most recent call.
     */
    private CustomDatePicker mTimerPicker;
    /**
     * Last reason passed to setFragmentUi: 1 for a filter change, 2 for a switch change, 3 for a
     * display-mode change.
     */
    int pageFrom = 1;
    //案件状态
    List<String> chooseType = new ArrayList<>();

    //用于案件类型筛选
    RecyclerView ry_suit_casetype, ry_notsuit_casetype;
    /**
     * Dictionary key of the chosen litigation type, or null when none is chosen. setTabUi hands it
     * back to the screen adapter through setData when the tab is shown.
     */
    String suitCaseType = null;
    String notSuitCaseType = null;

    /**
     * Labels for the new-case picker, kept index-aligned with caseSuitList so a picker index can
     * look up the dictionary key. The non-litigation pair follows the same rule.
     */
    List<String> caseSuitType = new ArrayList<>();
    List<SysDictionaryBean> caseSuitList = new ArrayList<>();
    List<String> caseNotSuitType = new ArrayList<>();
    List<SysDictionaryBean> caseNotSuitList = new ArrayList<>();

    /**
     * Adapters for the two horizontal type-filter rows. setTabUi shows only the row that matches
     * the litigation or non-litigation tab.
     */
    CaseTypeScreenAdapter suitCaseTypeScreenAdapter = null;
    CaseTypeScreenAdapter caseTypeScreenAdapter = null;

    /**
     * Kept so onDestroy can unregister the same receiver that initView registered.
     */
    LocalBroadcastManager lbm = null;

    //用于记录搜索的历史记录
    List<String> searchHistoryList = new ArrayList<>();
    /**
     * The set read from user_info under caseSearch. History is stored back as a set, so neither
     * order nor duplicates survive a save.
     */
    Set<String> searchHistoryStr = null;

    //创建人
    List<String> assignEntryList = new ArrayList<>();
    /**
     * Like the department lists, the creator and lawyer id/name lists are index-aligned and are
     * taken from the bean in onActivityResult.
     */
    List<String> assignEntryNameList = new ArrayList<>();
    //经办律师
    List<String> assignUserIdList = new ArrayList<>();
    List<String> assignUserNameList = new ArrayList<>();
    //经办律师身份
    String lawyerIdentitys = "";
    String lawyerIdentityNames = "";
    Boolean isLegalAid;//法律援助
    /**
     * Holds the latest dictionary reply between jsonAnalysis and callBack. Both chained requests
     * write this one field; that works because the second request starts only from the first
     * request's callBack.
     */
    SysDictionaryRes sysDictionaryRes = null;
    //新增案件
    private CaseCustomPicker caseCustomPicker;

    /**
     * 初始化页面控件
     */
    protected void initView() {
        // caseFrom is null when the intent lacks the extra, so the checks below test it with
        // StringUtil.isEmpty before calling equals. The receiver is registered first, so
        // LAWLISTCLOSEPAGE and CASELIST_SEARCH are heard from the start; onDestroy removes it.
        caseFrom = getIntent().getStringExtra("caseFrom");
        lbm = LocalBroadcastManager.getInstance(this);
        myReceiver = new MyReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("LAWLISTCLOSEPAGE");
        intentFilter.addAction("CASELIST_SEARCH");
        lbm.registerReceiver(myReceiver, intentFilter);
        iv_back = findViewById(R.id.iv_back);
        img_search_law = findViewById(R.id.img_search_law);
        img_add_law = findViewById(R.id.img_add_law);
        viewpage_law = findViewById(R.id.viewpage_law);

        lv_popwindow_createcase = findViewById(R.id.lv_popwindow_createcase);
        tv_lawgroup = findViewById(R.id.tv_lawgroup);
        tv_lawsuit = findViewById(R.id.tv_lawsuit);
        tv_notlawsuit = findViewById(R.id.tv_notlawsuit);
        tv_cancel = findViewById(R.id.tv_cancel);

        layout_tab_caseall = findViewById(R.id.layout_tab_caseall);
        tv_tab_caseall = findViewById(R.id.tv_tab_caseall);
        img_tab_caseall = findViewById(R.id.img_tab_caseall);
        tv_tab_lawsuit = findViewById(R.id.tv_tab_lawsuit);
        tv_tab_nolawsuit = findViewById(R.id.tv_tab_nolawsuit);

        view_tab_caseall = findViewById(R.id.view_tab_caseall);
        view_tab_lawsuit = findViewById(R.id.view_tab_lawsuit);
        view_tab_nolawsuit = findViewById(R.id.view_tab_nolawsuit);

        layout_case_screen = findViewById(R.id.layout_case_screen);
        tv_case_screen = findViewById(R.id.tv_case_screen);

        layout_case_screenview = findViewById(R.id.layout_case_screenview);
        layout_switchview = findViewById(R.id.layout_switchview);
        layout_switchtype = findViewById(R.id.layout_switchtype);

        tv_switchtype = findViewById(R.id.tv_switchtype);
        img_switchicon = findViewById(R.id.img_switchicon);
        img_btnswitch = findViewById(R.id.img_btnswitch);

        img_law_img = findViewById(R.id.img_law_img);
        img_law_list = findViewById(R.id.img_law_list);

        tv_casetype_group = findViewById(R.id.tv_casetype_group);
        tv_casetype_main = findViewById(R.id.tv_casetype_main);
        tv_casetype_second = findViewById(R.id.tv_casetype_second);
        tv_casetype_join = findViewById(R.id.tv_casetype_join);
        tv_casetype_all = findViewById(R.id.tv_casetype_all);
        layout_casetype_choose = findViewById(R.id.layout_casetype_choose);

        layout_create_casegroup = findViewById(R.id.layout_create_casegroup);
        tv_casegroup_title = findViewById(R.id.tv_casegroup_title);
        et_create_casegroup = findViewById(R.id.et_create_casegroup);
        et_casegroup_remark = findViewById(R.id.et_casegroup_remark);
        tv_btn_cancle = findViewById(R.id.tv_btn_cancle);
        tv_btn_save = findViewById(R.id.tv_btn_save);
        img_closepop = findViewById(R.id.img_closepop);
        loading = findViewById(R.id.loading);

        layout_casetype = findViewById(R.id.layout_casetype);
        line_casetype = findViewById(R.id.line_casetype);
        tv_casetype = findViewById(R.id.tv_casetype);

        layout_search = findViewById(R.id.layout_search);
        tv_search_des = findViewById(R.id.tv_search_des);
        //用于处理筛选的内容展示
        recycler_serach = findViewById(R.id.recycler_serach);
        //用于案件类型筛选
        ry_suit_casetype = findViewById(R.id.ry_suit_casetype);

        // Entry with a preset keyword. The keyword becomes a "0000" tag and goes to the front of
        // the search history, all before the fragments are built; the same queryKey is later
        // passed to every newInstance call.
        if (!StringUtil.isEmpty(caseFrom))
            if (caseFrom.equals("mainAuto")) {
                queryKey = getIntent().getStringExtra("queryKey");
                if (!StringUtil.isEmpty(queryKey)) {
                    searchType = "input";
                    flowIdList.add("0000");
                    flowNameList.add(queryKey);
                    layout_search.setVisibility(View.VISIBLE);
                    tv_search_des.setText("关键词:");

                    // History example: a stored set {"b"} plus the keyword "a" gives the list
                    // ["a", "b"]. updateHistory saves that back as a set, so a repeated keyword is
                    // stored only once.
                    SharedPreferences share = getSharedPreferences("user_info", Activity.MODE_PRIVATE);
                    searchHistoryStr = share.getStringSet("caseSearch", new HashSet<>());
                    if (!(searchHistoryStr == null || searchHistoryStr.size() == 0))
                        searchHistoryList = new ArrayList<>(searchHistoryStr);
                    searchHistoryList.add(0, queryKey);
                    updateHistory();
                    // flowNameList already holds the keyword tag, so initFlowDate only fills the
                    // tag row here. Its empty-list branch, which broadcasts a reload, is not
                    // taken.
                    initFlowDate();
                }
            }

        //诉讼类
        suitCaseTypeScreenAdapter = new CaseTypeScreenAdapter(caseSuitList, this);
        ry_suit_casetype.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ry_suit_casetype.setAdapter(suitCaseTypeScreenAdapter);
        //非诉讼
        ry_notsuit_casetype = findViewById(R.id.ry_notsuit_casetype);
        caseTypeScreenAdapter = new CaseTypeScreenAdapter(caseNotSuitList, this);
        ry_notsuit_casetype.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ry_notsuit_casetype.setAdapter(caseTypeScreenAdapter);

        // Single-choice toggle: every other entry is cleared, then the tapped entry flips. Tapping
        // an unselected entry with key K sets suitCaseType to K. Tapping it again unselects it,
        // suitCaseType stays null, and the broadcast carries null.
        suitCaseTypeScreenAdapter.setOnItemSelectListener(new CaseTypeScreenAdapter.OnItemSelectListener() {
            @Override
            public void OnItemSelect(View view, int position, SysDictionaryBean sysDictionaryBean) {

                for (int i = 0; i < caseSuitList.size(); i++) {
                    if (i != position) {
                        caseSuitList.get(i).setChoose(false);
                    }
                }
                suitCaseType = null;

                sysDictionaryBean.setChoose(!sysDictionaryBean.isChoose());
                if (sysDictionaryBean.isChoose()) {
                    suitCaseType = sysDictionaryBean.getDicKey();
                }

                suitCaseTypeScreenAdapter.notifyDataSetChanged();
                // This CASELIST_SCREEN_CASETYPE broadcast carries only the suitCaseType extra. The
                // non-litigation listener uses the same action with notSuitCaseType instead, so
                // the extra's name tells the two rows apart.
                LocalBroadcastManager.getInstance(LawListActivity.this).sendBroadcast(new Intent().setAction("CASELIST_SCREEN_CASETYPE").putExtra("suitCaseType", suitCaseType));
            }
        });

        // Same toggle rule as the litigation row, applied to caseNotSuitList and notSuitCaseType.
        caseTypeScreenAdapter.setOnItemSelectListener(new CaseTypeScreenAdapter.OnItemSelectListener() {
            @Override
            public void OnItemSelect(View view, int position, SysDictionaryBean sysDictionaryBean) {

                for (int i = 0; i < caseNotSuitList.size(); i++) {
                    if (i != position) {
                        caseNotSuitList.get(i).setChoose(false);
                    }
                }
                notSuitCaseType = null;

                sysDictionaryBean.setChoose(!sysDictionaryBean.isChoose());
                if (sysDictionaryBean.isChoose()) {
                    notSuitCaseType = sysDictionaryBean.getDicKey();
                }

                caseTypeScreenAdapter.notifyDataSetChanged();
                LocalBroadcastManager.getInstance(LawListActivity.this).sendBroadcast(new Intent().setAction("CASELIST_SCREEN_CASETYPE").putExtra("notSuitCaseType", notSuitCaseType));
            }

        });


        // Starts the chained dictionary load. Type 0001 fills the litigation lists, and its
        // callBack then requests type 0022 for the non-litigation lists. from 1 means no picker
        // opens when loading ends.
        getJournalTypeList("0001", 1, 1);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler_serach.setLayoutManager(layoutManager);

        // Users with the supreme-authority flag get a working switch that starts off (btnswitch
        // 1). Everyone else sees no switch, gets the identity icon, and is fixed at btnswitch 2.
        // Since btnswitch is static, this also overwrites any value an earlier instance left
        // behind.
        if (H5Util.isSupremeAuthorityFlag()) {
            //控制切换到全部
            layout_switchview.setVisibility(View.VISIBLE);
            img_btnswitch.setImageResource(R.drawable.img_btnswitch_false);
            btnswitch = 1;
        } else {
            layout_switchview.setVisibility(View.VISIBLE);
            img_switchicon.setVisibility(View.VISIBLE);
            img_btnswitch.setVisibility(View.GONE);
            img_btnswitch.setImageResource(R.drawable.img_btnswitch_true);
            btnswitch = 2;
        }

        // All clickable views below route to the single onClick of this activity, which dispatches
        // on the view id.
        layout_case_screen.setOnClickListener(this);
        layout_case_screenview.setOnClickListener(this);
        layout_switchtype.setOnClickListener(this);

        img_btnswitch.setOnClickListener(this);
        img_law_img.setOnClickListener(this);
        img_law_list.setOnClickListener(this);

        tv_casetype_group.setOnClickListener(this);
        tv_casetype_main.setOnClickListener(this);
        tv_casetype_second.setOnClickListener(this);
        tv_casetype_join.setOnClickListener(this);
        tv_casetype_all.setOnClickListener(this);
        layout_casetype_choose.setOnClickListener(this);

        iv_back.setOnClickListener(this);
        img_add_law.setOnClickListener(this);
        img_search_law.setOnClickListener(this);
        lv_popwindow_createcase.setOnClickListener(this);
        tv_lawgroup.setOnClickListener(this);
        tv_lawsuit.setOnClickListener(this);
        tv_notlawsuit.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        layout_create_casegroup.setOnClickListener(this);
        tv_btn_cancle.setOnClickListener(this);
        tv_btn_save.setOnClickListener(this);
        img_closepop.setOnClickListener(this);
        layout_casetype.setOnClickListener(this);

        layout_tab_caseall.setOnClickListener(this);
        tv_tab_lawsuit.setOnClickListener(this);
        tv_tab_nolawsuit.setOnClickListener(this);

        //初始化创建案件权限
        if (WorkPromissionUtil.isWorkPromis(this, "0bf023b8778d11e987467cd30a518048")) {
            // The add button appears only when WorkPromissionUtil grants the permission id checked
            // above; otherwise it stays hidden.
            img_add_law.setVisibility(View.VISIBLE);
        } else {
            img_add_law.setVisibility(View.GONE);
        }

        //刷新页面显示状态
        SharedPreferences sp = getSharedPreferences("user_info", Activity.MODE_PRIVATE);
        // Restores the display mode saved by setFragmentUi: 1 shows the image icon and 2 the list
        // icon. On first use the default of 1 applies.
        caseImgOrList = sp.getInt("caseImgOrList", 1);
        if (caseImgOrList == 1) {
            img_law_list.setImageResource(R.drawable.img_fileshowtype_img);
        } else {
            img_law_list.setImageResource(R.drawable.img_fileshowtype_list);
        }
        // step is reset before the branches because it is static. For a caseFrom that matches no
        // branch, such as mainAuto, step stays empty and chooseType stays empty as well.
        tv_case_screen.setText("全部");
        step = "";
        // Examples: caseCollect with the collect flag starts with step "5" and the intake status
        // list. caseManage with the flag hides the status filter, starts with step "9" and uses
        // the received-case list. caseManage without the flag keeps step empty and uses the full
        // list.
        if (H5Util.isCollectCaseFlag() && !StringUtil.isEmpty(caseFrom) && (caseFrom.equals("caseCollect") || caseFrom.equals("caseAdvance"))) {
            tv_tab_caseall.setText("全部");
            img_tab_caseall.setVisibility(View.VISIBLE);
            step = "5";
            setStatusType(1);
        } else if (!StringUtil.isEmpty(caseFrom) && caseFrom.equals("caseManage")) {
            img_tab_caseall.setVisibility(View.VISIBLE);
            tv_tab_caseall.setText("全部");
            if (H5Util.isCollectCaseFlag()) {
                layout_case_screen.setVisibility(View.GONE);
                step = "9";
                setStatusType(2);
            } else
                setStatusType(3);
        }
        // Cleared before adding, so the list holds exactly the three pages built below.
        mFragments.clear();

        // The three pages differ only in the second argument. All of them receive the step,
        // btnswitch, caseImgOrList and queryKey settled above, so those values must be final by
        // this point.
        UShowFragment = LawListFragment.newInstance(caseFrom, "1", step, btnswitch, caseImgOrList, queryKey);
        RShowFragment = LawListFragment.newInstance(caseFrom, "2", step, btnswitch, caseImgOrList, queryKey);
        SShowFragment = LawListFragment.newInstance(caseFrom, "3", step, btnswitch, caseImgOrList, queryKey);

        mFragments.add(UShowFragment);
        mFragments.add(RShowFragment);
        mFragments.add(SShowFragment);
        adapter = new MyPagerAdapter(getSupportFragmentManager());
        viewpage_law.setAdapter(adapter);
        viewpage_law.setCurrentItem(currentItem);
        // The limit equals the page count of 3, so every page stays alive while the user moves
        // between tabs.
        viewpage_law.setOffscreenPageLimit(adapter.getCount());
        // Swipes reach onPageSelected, which maps the pager index to a tab number for setTabUi.
        viewpage_law.setOnPageChangeListener(this);

        SaveSysLogUtils.saveUsedLog("案件管理", "案件管理-案件查询", "进入案件列表页面");

    }

    /**
     * Returns the prebuilt fragments instead of creating new ones. getCount follows mFragments, so
     * the pager shows whatever that list holds.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

    /**
     * 监听切换的页面
     *
     * @param position             当前所在页面的位置下标
     * @param positionOffset       当前页面偏移的百分比
     * @param positionOffsetPixels 当前页面偏移的像素位置
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }


    /**
     * 通知列表页面刷新数据
     *
     * @param pageFrom 1筛选条件变化 2开关切换 3列表模式切换
     * @param value    对应的取值
     */
    public void setFragmentUi(int pageFrom, int value) {
        // Every call first closes the team/my-cases menu, then sends the whole filter state rather
        // than just the change. fromFlag gives the reason (1 filter, 2 switch, 3 display mode),
        // and fromValue carries the new value: btnswitch for reason 2, the image/list mode for
        // reason 3.
        layout_casetype_choose.setVisibility(View.GONE);

        this.pageFrom = pageFrom;

        LogUtil.longLog("tljstep", "111step:" + step);
        LocalBroadcastManager.getInstance(LawListActivity.this)
                .sendBroadcast(new Intent().setAction("CASELIST_CHANGE").putExtra("fromFlag", pageFrom)
                        .putExtra("identityType", identityType)
                        .putExtra("fromValue", value)
                        .putExtra("queryKey", queryKey)
                        .putExtra("caseSearchBean", caseSearchBean)//高级搜索条件
                        .putExtra("selfFlag", selfFlag)
                        .putExtra("step", step));

        // The display mode is saved only when it changed, after the broadcast has already gone out
        // with the new value. Example: with caseImgOrList at 1, a tap on the list icon sends
        // fromValue 2, then stores 2 under caseImgOrList in user_info for initView to read next
        // time. commit writes synchronously.
        if (pageFrom == 3 && caseImgOrList != value) {
            caseImgOrList = value;
            SharedPreferences sp = getSharedPreferences("user_info", Activity.MODE_PRIVATE);
            SharedPreferences.Editor edit = sp.edit();
            edit.putInt("caseImgOrList", caseImgOrList);
            edit.commit();
        }
    }


    /**
     * 监听切换的页面
     *
     * @param position 当前选中页面的下标
     */
    @Override
    public void onPageSelected(int position) {
        // Maps the pager index to a tab number: 0 to 1, 1 to 2, 2 to 3. Index 0 maps to 1, not 0,
        // so swiping back to all cases never opens the status picker that tapping that tab opens.
        currentItem = position;
        int tabpage = 1;
        if (currentItem == 1) {
            tabpage = 2;
        } else if (currentItem == 2)
            tabpage = 3;
        setTabUi(tabpage);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * This two-argument variant is overridden with an empty body and no super call. The
     * one-argument variant keeps its inherited behaviour.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState, @NonNull PersistableBundle outPersistentState) {

    }

    /**
     * Handles the two actions registered in initView. LAWLISTCLOSEPAGE finishes the screen;
     * CASELIST_SEARCH drops every search tag and criterion and reloads.
     */
    public class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("LAWLISTCLOSEPAGE")) {
                finish();
            } else if (intent.getAction().equals("CASELIST_SEARCH")) {
                //高级搜索条件发生变化
                searchType = intent.getStringExtra("searchType");
                //关键词搜索、条件项搜索的筛选展现
                layout_search.setVisibility(View.GONE);

                // The bean is reset to a new empty object rather than null, so a later tap on the
                // search icon with searchType high still has a bean to pass.
                flowNameList.clear();
                flowIdList.clear();
                queryKey = "";
                caseSearchBean = new CaseSearchBean();

                teamNameList.clear();
                teamIdList.clear();
                caseTeamNameList.clear();
                caseTeamIdList.clear();

                // initFlowDate finds flowNameList empty, hides the tag row and already calls
                // setFragmentUi(1, 1). The call below sends the same broadcast a second time.
                initFlowDate();
                pageFrom = 1;
                setFragmentUi(pageFrom, 1);
            }
        }
    }

    /**
     * 点击事件触发
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // The whole switch runs only when ButtonUtils.isFastDoubleClick returns true; otherwise
        // the click is dropped.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (v.getId()) {
                case R.id.iv_back://返回
                    finish();
                    break;
                case R.id.img_search_law:
                    //初始化加载搜索的高级页面
                    if (StringUtil.isEmpty(flowNameList) && caseSearchBean == null)
                        searchType = "input";
                    // With no tags and no bean, the search page opens in keyword mode with the
                    // current queryKey. Otherwise it opens in advanced mode with caseSearchBean,
                    // created empty if missing. Both use request code 135, which onActivityResult
                    // reads.
                    if (searchType.equals("input")) {
                        startActivityForResult(new Intent(LawListActivity.this, LawListSearchActivity.class)
                                        .putExtra("pageFlag", "law")
                                        .putExtra("searchType", "input")//文件查找类型
                                        .putExtra("queryKey", queryKey),//关键字
                                135);
                    } else {
                        if (caseSearchBean == null)
                            caseSearchBean = new CaseSearchBean();
                        startActivityForResult(new Intent(LawListActivity.this, LawListSearchActivity.class)
                                        .putExtra("pageFlag", "law")
                                        .putExtra("searchType", "high")//文件查找类型
                                        .putExtra("caseSearchBean", caseSearchBean),//案件实体
                                135);
                    }
                    break;
                // An expired account gets the renewal dialog instead. Otherwise the picker is
                // built. If the type dictionary has not loaded, initCustomPicker starts the load
                // and builds no picker, so on a first attempt the null check skips show; the
                // load's callBack shows the picker later.
                case R.id.img_add_law:
                    if (H5Util.isExpiryFlag()) {//权限过期
                        promisFunction(2);
                        return;
                    }
                    initCustomPicker(1);
                    if (caseCustomPicker != null)
                        caseCustomPicker.show("民事", "");
                    break;
                case R.id.lv_popwindow_createcase:
                    lv_popwindow_createcase.setVisibility(View.GONE);
                    break;
                // Opens the group dialog in create mode. Hiding tv_btn_cancle is what makes
                // tv_btn_save call saveCaseGroup with flag 1.
                case R.id.tv_lawgroup:
                    //创建分组
                    lv_popwindow_createcase.setVisibility(View.GONE);
                    layout_create_casegroup.setVisibility(View.VISIBLE);
                    tv_casegroup_title.setText("新建分组");
                    tv_btn_cancle.setVisibility(View.GONE);
                    et_create_casegroup.setText(null);
                    et_casegroup_remark.setText(null);
                    break;
                case R.id.tv_cancel:
                    lv_popwindow_createcase.setVisibility(View.GONE);
                    break;
                // Tab numbers passed to setTabUi: 0 for all cases (which also opens the status
                // picker), 2 for litigation, 3 for non-litigation.
                case R.id.layout_tab_caseall:
                    setTabUi(0);
                    break;
                case R.id.tv_tab_lawsuit://诉讼
                    setTabUi(2);
                    break;
                case R.id.tv_tab_nolawsuit://非诉讼
                    setTabUi(3);
                    break;
                // Flips btnswitch between 1 and 2, resets the identity filter and its label to all
                // roles, then reloads with reason 2 and the new btnswitch as the value.
                case R.id.img_btnswitch:
                    if (btnswitch == 1) {
                        btnswitch = 2;
                        img_btnswitch.setImageResource(R.drawable.img_btnswitch_true);
                        img_switchicon.setVisibility(View.VISIBLE);
                    } else {
                        btnswitch = 1;
                        img_btnswitch.setImageResource(R.drawable.img_btnswitch_false);
                        img_switchicon.setVisibility(View.GONE);
                    }
                    tv_switchtype.setText("我的全部");
                    identityType = "";
                    setFragmentUi(2, btnswitch);
                    break;
                // img_law_img always requests image mode (1). img_law_list toggles from the
                // current caseImgOrList; for example, 2 goes back to 1.
                case R.id.img_law_img:
                    img_law_list.setImageResource(R.drawable.img_fileshowtype_img);
                    setFragmentUi(3, 1);
                    break;
                case R.id.img_law_list:
                    if (caseImgOrList == 1) {
                        img_law_list.setImageResource(R.drawable.img_fileshowtype_list);
                        setFragmentUi(3, 2);
                    } else {
                        img_law_list.setImageResource(R.drawable.img_fileshowtype_img);
                        setFragmentUi(3, 1);
                    }
                    break;
                // Team cases means no identity and selfFlag false. The next three options set
                // identity 1, 2 or 3 with selfFlag true; the last sets all roles, also with
                // selfFlag true.
                case R.id.tv_casetype_group:
                    //团队案件
                    tv_casetype.setText("团队案件");
                    identityType = "";
                    selfFlag = false;
                    pageFrom = 1;
                    setFragmentUi(pageFrom, 1);
                    break;
                case R.id.tv_casetype_main:
                    //我主办的
                    tv_casetype.setText("我主办的");
                    identityType = "1";
                    selfFlag = true;
                    pageFrom = 1;
                    setFragmentUi(pageFrom, 1);
                    break;
                case R.id.tv_casetype_second:
                    //我协办的
                    tv_casetype.setText("我协办的");
                    identityType = "2";
                    selfFlag = true;
                    pageFrom = 1;
                    setFragmentUi(pageFrom, 1);
                    break;
                case R.id.tv_casetype_join:
                    //我参与的案件
                    tv_casetype.setText("我参与的");
                    identityType = "3";
                    selfFlag = true;
                    pageFrom = 1;
                    setFragmentUi(pageFrom, 1);
                    break;
                case R.id.tv_casetype_all:
                    //我的全部
                    tv_casetype.setText("我的全部");
                    identityType = "";
                    selfFlag = true;
                    pageFrom = 1;
                    setFragmentUi(pageFrom, 1);
                    break;
                case R.id.img_closepop:
                    layout_create_casegroup.setVisibility(View.GONE);
                    break;
                case R.id.tv_btn_cancle:
                    layout_create_casegroup.setVisibility(View.GONE);
                    break;
                // An empty group name shows a toast and keeps the dialog open. Otherwise the
                // dialog closes and tv_btn_cancle's visibility picks the mode. Create sends an
                // empty id and user; edit sends caseGroupId from updateCaseGroupName and the
                // current user id. An empty remark is sent as an empty string.
                case R.id.tv_btn_save:
                    if (TextUtils.isEmpty(et_create_casegroup.getText())) {
                        ToastUtil.toastLongMessage("请输入分组名");
                        return;
                    }
                    layout_create_casegroup.setVisibility(View.GONE);
                    if (tv_btn_cancle.getVisibility() == View.GONE) {
                        // 创建
                        saveCaseGroup(1, new CaseGroupReq("", et_create_casegroup.getText().toString(),
                                StringUtil.isEmpty(et_casegroup_remark.getText()) ? "" : et_casegroup_remark.getText().toString(), ""));
                    } else {
                        //保存
                        saveCaseGroup(2, new CaseGroupReq(caseGroupId,
                                et_create_casegroup.getText().toString(),
                                StringUtil.isEmpty(et_casegroup_remark.getText()) ? "" : et_casegroup_remark.getText().toString(),
                                H5Util.getCurUserId()));
                    }
                    break;
                // Taps on the menu backdrop close the team/my-cases menu; taps on the type or
                // status bar open it.
                case R.id.layout_casetype_choose:
                case R.id.layout_case_screenview:
                    layout_casetype_choose.setVisibility(View.GONE);
                    break;
                case R.id.layout_casetype:
                case R.id.layout_case_screen:
                    layout_casetype_choose.setVisibility(View.VISIBLE);
                    break;
                // Reachable only while btnswitch is 2. The current label, or 我的全部 when the label
                // is empty, is both preselected in the picker and passed to show.
                case R.id.layout_switchtype:
                    if (btnswitch == 1)
                        return;
                    initTimerPicker(2, TextUtils.isEmpty(tv_switchtype.getText()) ? "我的全部" : tv_switchtype.getText().toString());
                    mTimerPicker.show(!TextUtils.isEmpty(tv_switchtype.getText()) ? tv_switchtype.getText().toString() : "我的全部");
                    break;

            }
        }
    }

    /**
     * 权限过期提示框
     */
    public void promisFunction(int value) {
        // Shows the renewal dialog. The positive button starts AccountFeeActivity with request
        // code 1120, and onActivityResult reloads the user info when that returns RESULT_OK. The
        // negative button only closes the dialog.
        new TUIKitDialog(LawListActivity.this)
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("您的账号已到期，请续费后使用！")
                .setDialogWidth(0.75f)
                .setPositiveButton("立即续费", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The renewal page opens only when isFastDoubleClick returns true, the
                        // same guard onClick uses.
                        if (ButtonUtils.isFastDoubleClick())
                            startActivityForResult(new Intent(LawListActivity.this, AccountFeeActivity.class), 1120);
                    }
                })
                .setNegativeButton("知道了", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .show();
    }

    /**
     * Shows one underline, moves the pager and sets which type row is visible. Moving the pager
     * triggers onPageSelected when the page actually changes, which calls setTabUi again with 1, 2
     * or 3. That repeats the same work, and 1 rather than 0 keeps the status picker from opening
     * twice.
     */
    public void setTabUi(int tabpage) {
        view_tab_caseall.setVisibility(View.GONE);
        view_tab_lawsuit.setVisibility(View.GONE);
        view_tab_nolawsuit.setVisibility(View.GONE);

        if (tabpage == 0 || tabpage == 1) {
            view_tab_caseall.setVisibility(View.VISIBLE);
            viewpage_law.setCurrentItem(0);
            // By operator precedence this reads: tabpage is 0 and (caseFrom is caseCollect or
            // caseAdvance, or the collect flag is off). The else-if covers caseManage with the
            // flag on. Both open the same status picker built from chooseType. A mainAuto entry
            // with the flag on meets neither test, so no picker opens.
            if (tabpage == 0 && (!StringUtil.isEmpty(caseFrom) && (caseFrom.equals("caseCollect") || caseFrom.equals("caseAdvance")) || !H5Util.isCollectCaseFlag())) {
                layout_casetype_choose.setVisibility(View.GONE);
                //显示全部的筛选
                initTimerPicker(1, "");
                mTimerPicker.show(DateUtil.getDataTime());
            } else if (tabpage == 0 && !StringUtil.isEmpty(caseFrom) && caseFrom.equals("caseManage")) {
                layout_casetype_choose.setVisibility(View.GONE);
                //显示全部的筛选
                initTimerPicker(1, "");
                mTimerPicker.show(DateUtil.getDataTime());
            }
            // On the all-cases page neither type row is shown, so the litigation and
            // non-litigation type filters are hidden together.
            ry_suit_casetype.setVisibility(View.GONE);
            ry_notsuit_casetype.setVisibility(View.GONE);
        } else if (tabpage == 2) {
            view_tab_lawsuit.setVisibility(View.VISIBLE);
            viewpage_law.setCurrentItem(1);
            ry_suit_casetype.setVisibility(View.VISIBLE);
            ry_notsuit_casetype.setVisibility(View.GONE);
            // caseSuitList is handed over again because getJournalTypeList replaces that list
            // object after the adapter was created; the current choice goes along with it.
            suitCaseTypeScreenAdapter.setData(caseSuitList, suitCaseType);
        } else if (tabpage == 3) {
            view_tab_nolawsuit.setVisibility(View.VISIBLE);
            viewpage_law.setCurrentItem(2);
            viewpage_law.setVisibility(View.VISIBLE);
            ry_suit_casetype.setVisibility(View.GONE);
            ry_notsuit_casetype.setVisibility(View.VISIBLE);
            // Same hand-over for the non-litigation row, whose list the dictionary reply also
            // replaces.
            caseTypeScreenAdapter.setData(caseNotSuitList, notSuitCaseType);
        }
    }


    //设置筛选状态
    public void setStatusType(int tabpage) {
        // Rebuilds chooseType, the option list of the status picker, always starting with 全部. Tab
        // 1 is intake and varies by caseCollect or caseAdvance, tab 2 is received cases, and any
        // other value is the full case-management list. Example: caseCollect with the divide flag
        // and team flag "2" gives 全部, 草稿, 待审, 审批通过 and 分案, plus 流程中 when the permission is
        // granted.
        chooseType.clear();
        chooseType.add("全部");

        if (tabpage == 1) {
            //收案的筛选
            chooseType.add("草稿");
            chooseType.add("待审");
            // In tab 1, caseFrom is always caseCollect or caseAdvance, because initView passes 1
            // only in that case.
            if (caseFrom.equals("caseCollect")) {
                chooseType.add("审批通过");
                if (H5Util.isDivideFlag() && H5Util.getTeamFlag().equals("2"))
                    chooseType.add("分案");
            } else if (caseFrom.equals("caseAdvance")) {
                chooseType.add("预立");
                chooseType.add("已失效");
            }

            if (WorkPromissionUtil.isWorkPromis(this, "7708a28c-616b-11f0-ba3b-0242ac110002"))
                chooseType.add("流程中");

        } else if (tabpage == 2) {
            //已收案件的筛选
            chooseType.add("结案中");
            chooseType.add("在办");
            chooseType.add("待批办");
            if (WorkPromissionUtil.isWorkPromis(this, "7708a28c-616b-11f0-ba3b-0242ac110002"))
                chooseType.add("流程中");

        } else {
            //案件管理的筛选
            chooseType.add("草稿");
            chooseType.add("待审");
            chooseType.add("审批通过");
            if (H5Util.isDivideFlag() && H5Util.getTeamFlag().equals("2"))
                chooseType.add("分案");
            chooseType.add("结案中");
            chooseType.add("在办");
            if (WorkPromissionUtil.isWorkPromis(this, "7708a28c-616b-11f0-ba3b-0242ac110002"))
                chooseType.add("流程中");
        }

    }

    /**
     * Turns a picker label into the step code sent with CASELIST_CHANGE. caseAdvance has its own
     * table (全部 5, 草稿 1, 待审 2, 预立 6, 已失效 7); all other sources share the second table. A label
     * with no branch, such as 流程中 under caseAdvance, leaves step unchanged.
     */
    public void selectedCaseStatus(String type) {
        //用于记录选择的案件状态
        if (caseFrom.equals("caseAdvance")) {
            if ("全部".equals(type)) {
                step = "5";
            } else if ("草稿".equals(type)) {
                step = "1";
            } else if ("待审".equals(type)) {
                step = "2";
            } else if ("预立".equals(type)) {
                step = "6";
            } else if ("已失效".equals(type)) {
                step = "7";
            }

        } else {
            if ("全部".equals(type)) {
                // 全部 depends on the collect flag: caseCollect gets 5 and any other source 9, while
                // without the flag step is empty. These are the same starting values initView
                // sets.
                if (H5Util.isCollectCaseFlag()) {
                    if (caseFrom.equals("caseCollect"))
                        step = "5";
                    else
                        step = "9";
                } else
                    step = "";
            } else if ("草稿".equals(type)) {
                step = "1";
            } else if ("待审".equals(type)) {
                step = "2";
            } else if ("分案".equals(type)) {
                step = "3";
            } else if ("在办".equals(type)) {
                step = "4";
            } else if ("审批通过".equals(type)) {
                step = "6";
            } else if ("结案中".equals(type)) {
                step = "8";
            } else if ("流程中".equals(type)) {
                step = "10";
            } else if ("待批办".equals(type)) {
                step = "20";
            }
        }
    }

    /**
     * 初始化选择器
     *
     * @param currentData
     * @param pickerType  1案件状态选择 2身份选择
     */
    private void initTimerPicker(int pickerType, String currentData) {
        //选择后回调
        if (pickerType == 1) {
            // Type 1 builds the status picker over chooseType. The chosen label becomes the tab
            // text, selectedCaseStatus turns it into step, and the pages reload with reason 1.
            // chooseType must therefore already be filled by setStatusType.
            mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.CallbackCustom() {
                @Override
                public void onTimeSelected(int timestamp, int index, String label, int cundone, String describe) {
                    tv_tab_caseall.setText(label);
                    selectedCaseStatus(label);
                    setFragmentUi(1, 1);
                }
            }, 7, true, "", chooseType);
            /**
             * 以下是默认样式配置，可注释使用默认的
             */
            mTimerPicker.setTitle(null);
            mTimerPicker.setCancelable(true);
            mTimerPicker.setScrollLoop(false);
            mTimerPicker.setCanShowAnim(true);
        } else if (pickerType == 2) {
            mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.CallbackCustom() {
                @Override
                public void onTimeSelected(int timestamp, int index, String label, int cundone, String describe) {
                    // The identity comes from the picker index: 0 means all roles (an empty
                    // string), and any other index is used as the code, so index 2 gives "2".
                    identityType = index == 0 ? "" : index + "";
                    tv_switchtype.setText(label);
                    setFragmentUi(2, btnswitch);
                }
            }, 6, true, "", currentData, "");
            /**
             * 以下是默认样式配置，可注释使用默认的
             */
            mTimerPicker.setTitle(null);
            mTimerPicker.setCancelable(true);
            mTimerPicker.setScrollLoop(false);
            mTimerPicker.setCanShowAnim(true);
        }
    }

    String caseGroupId = "";//当前修改的caseGroupId
    BaseResult baseResult = null;

    /**
     * Called through the fragment listener interface to edit a group. It keeps caseGroupId for
     * tv_btn_save and opens the dialog in edit mode by showing tv_btn_cancle.
     */
    @Override
    public void updateCaseGroupName(String caseGroupId, String caseGroupTitle, String remark) {
        this.caseGroupId = caseGroupId;
        layout_create_casegroup.setVisibility(View.VISIBLE);
        tv_btn_cancle.setVisibility(View.VISIBLE);
        tv_casegroup_title.setText("修改分组");
        et_create_casegroup.setText(caseGroupTitle);
        et_casegroup_remark.setText(remark);
    }

    /**
     * 初始化案件选择框
     *
     * @param pageFlag 1：新增时选择 2：类型加载完成后选择
     */
    public void initCustomPicker(int pageFlag) {
        // Needs caseSuitType to be loaded. When it is empty, the dictionary load starts with from
        // = pageFlag + 1 and this call returns without building a picker. Example: pageFlag 1 asks
        // for from 2, so the load's callBack calls initCustomPicker(2) and shows the picker once
        // the types exist.
        if (StringUtil.isEmpty(caseSuitType)) {
            getJournalTypeList("0001", 1, pageFlag + 1);
            return;
        }
        //选择后回调
        caseCustomPicker = new CaseCustomPicker(this, new CaseCustomPicker.CallbackCustom() {
            // caseAdvance opens AdvanceCreateCaseActivity and every other source opens
            // CreateCaseActivity. Both get the same extras: fromFlag 0, an empty caseId, and the
            // picked label as the page title.
            @Override
            public void onTimeSelected(int chosenClass, int index, String label, int cundone, String describe) {
                // chosenClass carries the case class (1 for the litigation list, anything else for
                // the non-litigation list), and index points into that class's dictionary list.
                // For example, chosenClass 2 with index 0 takes caseNotSuitList.get(0).
                if (!StringUtil.isEmpty(caseFrom) && caseFrom.equals("caseAdvance")) {
                    startActivity(new Intent(LawListActivity.this, AdvanceCreateCaseActivity.class)
                            .putExtra("fromFlag", 0)
                            .putExtra("caseId", "")
                            .putExtra("caseClass", chosenClass + "")
                            .putExtra("from", "caselist")
                            .putExtra("caseType", (chosenClass == 1 ? caseSuitList : caseNotSuitList).get(index).getDicKey())
                            .putExtra("pageTitle", label));
                } else {
                    startActivity(new Intent(LawListActivity.this, CreateCaseActivity.class)
                            .putExtra("fromFlag", 0)
                            .putExtra("caseId", "")
                            .putExtra("caseClass", chosenClass + "")
                            .putExtra("from", "caselist")
                            .putExtra("caseType", (chosenClass == 1 ? caseSuitList : caseNotSuitList).get(index).getDicKey())
                            .putExtra("pageTitle", label));
                }
            }
        }, 1, true, caseSuitType, caseNotSuitType);
        /**
         * 以下是默认样式配置，可注释使用默认的
         */
        caseCustomPicker.setTitle(null);
        caseCustomPicker.setCancelable(true);
        caseCustomPicker.setScrollLoop(false);
        caseCustomPicker.setCanShowAnim(true);
    }

    /**
     * 打开新增案件的页面
     */
    public void addCase() {
        // Same path as the add button in onClick: the expiry check, then the picker, whose null
        // check covers types that are still loading.
        if (H5Util.isExpiryFlag()) {//权限过期
            promisFunction(2);
            return;
        }
        //选择该从什么页面发起案件
        initCustomPicker(1);
        if (caseCustomPicker != null)
            caseCustomPicker.show("民事", "");
    }

    /**
     * flag 1创建 2保存
     *
     * @param flag
     * @param req
     */
    public void saveCaseGroup(int flag, CaseGroupReq req) {
        // flag changes only the texts shown. Create and edit post to the same generateOne endpoint
        // and differ only in the CaseGroupReq id and user fields. jsonAnalysis stores the parsed
        // reply in baseResult and callBack reads it: null returns quietly, code 0 shows success
        // and refreshes all three pages, and any other code shows the reply's msg.
        loading.setVisibility(View.VISIBLE);
        loading.setText(flag == 1 ? "创建中..." : "修改中...");
        OkHttpUtils.post(
                "caseInfo/casegroupinfo/generateOne",
                req,
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        Log.i("tljsavefile", "jsonStr:" + jsonStr);
                        baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
                    }

                    @Override
                    public void httpError(String err) {
                        // A network error only hides the overlay; no toast is shown.
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        loading.setText(null);
                        loading.setVisibility(View.GONE);
                        if (baseResult == null)
                            return;
                        if (baseResult.getCode() == 0) {
                            ToastUtil.toastShortMessage(flag == 1 ? "创建成功！" : "修改成功！");
                            UShowFragment.refreshData();
                            RShowFragment.refreshData();
                            SShowFragment.refreshData();
                        } else {
                            ToastUtil.toastShortMessage(baseResult.getMsg());
                        }
                    }
                });
    }

    /**
     * Request codes 1120 (renewal) and 140 refresh the user info on RESULT_OK, and 135 is the
     * search page's result. Any other code, or a result other than RESULT_OK, changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1120 && resultCode == RESULT_OK) {
            UserUtils.getUserInfo(this, H5Util.getCurUserId(), 0);
        } else if (requestCode == 140 && resultCode == Activity.RESULT_OK) {
            UserUtils.getUserInfo(this, H5Util.getCurUserId(), 0);//刷新user用户信息
        } else if (requestCode == 135 && resultCode == RESULT_OK) {
            // Both tag lists are rebuilt from scratch, so the returned search fully replaces the
            // previous one. A keyword search clears caseSearchBean; an advanced search leaves
            // queryKey as it was.
            searchType = data.getStringExtra("searchType");
            layout_search.setVisibility(View.VISIBLE);
            flowIdList.clear();
            flowNameList.clear();

            if (searchType.equals("input")) {
                caseSearchBean = null;
                queryKey = data.getStringExtra("queryKey");

                flowIdList.add("0000");
                flowNameList.add(queryKey);

                tv_search_des.setText("关键词:");
            } else {
                tv_search_des.setText("高级搜索:");
                // Each filled criterion adds one id/name pair in a fixed order, and list criteria
                // add one tag per name. Example: case number X gives id aaaa with the text 案号:X,
                // and two related departments give two 1111 tags.
                caseSearchBean = (CaseSearchBean) data.getSerializableExtra("caseSearchBean");

                caseClass = caseSearchBean.getCaseClass() == null ? "全部" :
                        (caseSearchBean.getCaseClass().equals("1") ? "诉讼" : "非诉");

                // These lists are taken from the bean into fields, so tag removal can find entries
                // by index and write the lists back through the bean's setters.
                teamNameList = caseSearchBean.getTeamNameList();//关联部门名称列表
                teamIdList = caseSearchBean.getTeamIdList();//关联部门名称ID
                caseTeamNameList = caseSearchBean.getCaseTeamNameList();//主办部门名称列表
                caseTeamIdList = caseSearchBean.getCaseTeamIdList();//主办部门名称ID

                isLegalAid = caseSearchBean.getLegalAid();
                //创建人
                assignEntryList = caseSearchBean.getAssignEntryList();
                assignEntryNameList = caseSearchBean.getAssignEntryNameList();
                //经办律师
                assignUserIdList = caseSearchBean.getAssignUserIdList();
                assignUserNameList = caseSearchBean.getAssignUserNameList();
                //经办律师身份
                lawyerIdentitys = caseSearchBean.getLawyerIdentity();
                lawyerIdentityNames = caseSearchBean.getLawyerIdentityName();
                //案号
                if (!StringUtil.isEmpty(caseSearchBean.getCaseNo())) {
                    flowIdList.add("aaaa");
                    flowNameList.add("案号:" + caseSearchBean.getCaseNo());
                }

                //案由
                if (!StringUtil.isEmpty(caseSearchBean.getCaseReason())) {
                    flowIdList.add("11AA");
                    flowNameList.add("案由:" + caseSearchBean.getCaseReason());
                }
                //进度开始时间
                if (!StringUtil.isEmpty(caseSearchBean.getMinCaseMilestoneTime())) {
                    flowIdList.add("11BB");
                    flowNameList.add("进度开始:" + caseSearchBean.getMinCaseMilestoneTime());
                }
                //进度结束时间
                if (!StringUtil.isEmpty(caseSearchBean.getMaxCaseMilestoneTime())) {
                    flowIdList.add("11CC");
                    flowNameList.add("进度结束:" + caseSearchBean.getMaxCaseMilestoneTime());
                }
                //是否无进展
                if (caseSearchBean.isWithoutCaseMilestoneSearch() != null) {
                    // Three-state Boolean criteria add a tag only when the value is non-null, with
                    // 是 for true and 否 for false.
                    flowIdList.add("11DD");
                    flowNameList.add("是否无进展:" + (caseSearchBean.isWithoutCaseMilestoneSearch() ? "是" : "否"));
                }
                //案件进度
                if (!StringUtil.isEmpty(caseSearchBean.getCaseMilestoneContentName())) {
                    flowIdList.add("11EE");
                    flowNameList.add("案件进度:" + caseSearchBean.getCaseMilestoneContentName());
                }
                //特殊案件
                if (!StringUtil.isEmpty(caseSearchBean.getSpecialTypeNames())) {
                    flowIdList.add("11FF");
                    flowNameList.add("特殊案件:" + caseSearchBean.getSpecialTypeNames());
                }
                //敏感案件
                if (!StringUtil.isEmpty(caseSearchBean.getSensitiveTypesName())) {
                    flowIdList.add("11GG");
                    flowNameList.add("敏感案件:" + caseSearchBean.getSensitiveTypesName());
                }
                //最新进展
                if (caseSearchBean.isCaseMilestoneNewest() != null) {
                    flowIdList.add("11HH");
                    flowNameList.add("最新进展:" + (caseSearchBean.isCaseMilestoneNewest() ? "是" : "否"));
                }
                //是否转进
                if (caseSearchBean.isTransfer() != null) {
                    // This tag text is the inverse of the flag: isTransfer false shows 内部案件:是.
                    flowIdList.add("11II");
                    flowNameList.add("内部案件:" + (!caseSearchBean.isTransfer() ? "是" : "否"));
                }
                //批次名称
                if (!StringUtil.isEmpty(caseSearchBean.getBatchName())) {
                    flowIdList.add("bbbb");
                    flowNameList.add("批次:" + caseSearchBean.getBatchName());
                }
                //当事人
                if (!StringUtil.isEmpty(caseSearchBean.getParty())) {
                    flowIdList.add("cccc");
                    flowNameList.add("当事人:" + caseSearchBean.getParty());
                }
                //对方当事人
                if (!StringUtil.isEmpty(caseSearchBean.getOppositeParty())) {
                    flowIdList.add("dddd");
                    flowNameList.add("对方当事人:" + caseSearchBean.getOppositeParty());
                }
                //委托人
                if (!StringUtil.isEmpty(caseSearchBean.getPrincipal())) {
                    flowIdList.add("eeee");
                    flowNameList.add("委托人:" + caseSearchBean.getPrincipal());
                }
                //关联部门
                if (!StringUtil.isEmpty(teamIdList)) {
                    // The tag text is a fixed prefix plus the name. Removal later strips that
                    // prefix by its length, 5 characters for 关联部门:, to recover the name.
                    for (int i = 0; i < teamNameList.size(); i++) {
                        flowIdList.add("1111");
                        flowNameList.add("关联部门:" + teamNameList.get(i));
                    }
                }
                //主办部门
                if (!StringUtil.isEmpty(caseTeamIdList)) {
                    for (int i = 0; i < caseTeamNameList.size(); i++) {
                        flowIdList.add("2222");
                        flowNameList.add("主办部门:" + caseTeamNameList.get(i));
                    }
                }
                //创建人名字列表
                if (!StringUtil.isEmpty(assignEntryList)) {
                    for (int i = 0; i < assignEntryNameList.size(); i++) {
                        flowIdList.add("3333");
                        flowNameList.add("创建人:" + assignEntryNameList.get(i));
                    }
                }
                //处理人名字列表
                if (!StringUtil.isEmpty(assignUserIdList)) {
                    // The lawyer-role tag is added only inside this branch, after all 4444 tags,
                    // and only while lawyers are selected.
                    for (int i = 0; i < assignUserNameList.size(); i++) {
                        flowIdList.add("4444");
                        flowNameList.add("律师:" + assignUserNameList.get(i));
                    }
                    //经办律师角色
                    if (!StringUtil.isEmpty(lawyerIdentityNames)) {
                        flowIdList.add("5555");
                        flowNameList.add("律师角色:" + lawyerIdentityNames);
                    }
                }
                // The ffff tag shows the bean's single lawyer name. It is separate from the 4444
                // list tags, even though both use the 律师: prefix.
                if (!StringUtil.isEmpty(caseSearchBean.getCaseLawyerName())) {
                    flowIdList.add("ffff");
                    flowNameList.add("律师:" + caseSearchBean.getCaseLawyerName());
                }
                //收案日期
                if (!StringUtil.isEmpty(caseSearchBean.getMinCollectTime()) || !StringUtil.isEmpty(caseSearchBean.getMaxCollectTime())) {
                    // Open-ended range: a missing side shows as --, so a start of X alone gives
                    // 收案日期:X至--.
                    flowIdList.add("gggg");
                    flowNameList.add("收案日期:" + (StringUtil.isEmpty(caseSearchBean.getMinCollectTime()) ? "--" : caseSearchBean.getMinCollectTime())
                            + "至" + (StringUtil.isEmpty(caseSearchBean.getMaxCollectTime()) ? "--" : caseSearchBean.getMaxCollectTime()));
                }
                //法律援助
                if (caseSearchBean.getLegalAid() != null) {
                    flowIdList.add("jjjj");
                    flowNameList.add("法律援助:" + (caseSearchBean.getLegalAid() == null ? "全部" : caseSearchBean.getLegalAid() ? "是" : "否"));
                }
                //法院案号
                if (!StringUtil.isEmpty(caseSearchBean.getCourtNo())) {
                    // The court case number tag has no prefix; its text is the number alone.
                    flowIdList.add("kkkk");
                    flowNameList.add(caseSearchBean.getCourtNo());
                }
                //真实类型
                if (!StringUtil.isEmpty(caseSearchBean.getCaseTypeRealName())) {
                    flowIdList.add("llll");
                    flowNameList.add("类型:" + caseSearchBean.getCaseTypeRealName());
                }
                //未设置主办律师
                if (caseSearchBean.getWithoutHostLawyer() != null) {
                    flowIdList.add("mmmm");
                    flowNameList.add("未设置主办:" + (caseSearchBean.getWithoutHostLawyer() == null ? "全部" : caseSearchBean.getWithoutHostLawyer() ? "是" : "否"));
                }
                //终本案件
                if (caseSearchBean.getFinalCase() != null) {
                    flowIdList.add("nnnn");
                    flowNameList.add("终本案件:" + (caseSearchBean.getFinalCase() == null ? "全部" : caseSearchBean.getFinalCase() ? "是" : "否"));
                }
                //成案日期
                if (!StringUtil.isEmpty(caseSearchBean.getMinBecameFormalTime()) || !StringUtil.isEmpty(caseSearchBean.getMaxBecameFormalTime())) {
                    // The formal-case and contract-received date ranges use the same open-ended
                    // format, with -- for a missing side.
                    flowIdList.add("oooo");
                    flowNameList.add("成案日期:" + (StringUtil.isEmpty(caseSearchBean.getMinBecameFormalTime()) ? "--" : caseSearchBean.getMinBecameFormalTime())
                            + "至" + (StringUtil.isEmpty(caseSearchBean.getMaxBecameFormalTime()) ? "--" : caseSearchBean.getMaxBecameFormalTime()));
                }
                //合同回收日期
                if (!StringUtil.isEmpty(caseSearchBean.getMinContractReceivedTime()) || !StringUtil.isEmpty(caseSearchBean.getMaxContractReceivedTime())) {
                    flowIdList.add("11MM");
                    flowNameList.add("合同回收日期:" + (StringUtil.isEmpty(caseSearchBean.getMinContractReceivedTime()) ? "--" : caseSearchBean.getMinContractReceivedTime())
                            + "至" + (!StringUtil.isEmpty(caseSearchBean.getMaxContractReceivedTime()) ? caseSearchBean.getMaxContractReceivedTime() : "--"));
                }
                //案源人
                if (!StringUtil.isEmpty(caseSearchBean.getCaseFromName())) {
                    flowIdList.add("pppp");
                    flowNameList.add("案源人:" + caseSearchBean.getCaseFromName());
                }
                //是否关注
                if (caseSearchBean.getCollectCase() != null) {
                    flowIdList.add("qqqq");
                    flowNameList.add("是否关注:" + (caseSearchBean.getCollectCase() == null ? "全部" : (caseSearchBean.getCollectCase() ? "是" : "否")));
                }
                //阶段流程
                if (!StringUtil.isEmpty(caseSearchBean.getTaskGroupName())) {
                    flowIdList.add("rrrr");
                    flowNameList.add("阶段流程:" + caseSearchBean.getTaskGroupName());
                }
                //案件名称
                if (!StringUtil.isEmpty(caseSearchBean.getCaseName())) {
                    flowIdList.add("ssss");
                    flowNameList.add("案件名称:" + caseSearchBean.getCaseName());
                }
                //企业类型
                if (!StringUtil.isEmpty(caseSearchBean.getCustomerEconKind())) {
                    flowIdList.add("tttt");
                    flowNameList.add("企业类型:" + caseSearchBean.getCustomerEconKind());
                }
                //机构类型
                if (!StringUtil.isEmpty(caseSearchBean.getCustomerCompanyType())) {
                    flowIdList.add("uuuu");
                    flowNameList.add("机构类型:" + caseSearchBean.getCustomerCompanyTypeValue());
                }
                //是否上市
                if (caseSearchBean.getCustomerIsListed() != null) {
                    flowIdList.add("vvvv");
                    flowNameList.add("是否上市:" + (caseSearchBean.getCustomerIsListed() ? "是" : "否"));
                }
                //标的金额
                if (!StringUtil.isEmpty(caseSearchBean.getMinContractAmount()) || !StringUtil.isEmpty(caseSearchBean.getMaxContractAmount())) {
                    // With both bounds the text is min ~ max; with one bound, only that value. For
                    // example, a minimum of 100 alone gives 标的金额:100.
                    flowIdList.add("wwww");
                    flowNameList.add("标的金额:" + (
                            !StringUtil.isEmpty(caseSearchBean.getMinContractAmount()) && !StringUtil.isEmpty(caseSearchBean.getMaxContractAmount()) ?
                                    caseSearchBean.getMinContractAmount() + " ~ " + caseSearchBean.getMaxContractAmount() :
                                    (!StringUtil.isEmpty(caseSearchBean.getMinContractAmount()) ? caseSearchBean.getMinContractAmount() : caseSearchBean.getMaxContractAmount())
                    ));
                }
                //律师费
                if (!StringUtil.isEmpty(caseSearchBean.getMinAgencyFee()) || !StringUtil.isEmpty(caseSearchBean.getMaxAgencyFee())) {
                    flowIdList.add("xxxx");
                    flowNameList.add("律师费:" + (
                            !StringUtil.isEmpty(caseSearchBean.getMinAgencyFee()) && !StringUtil.isEmpty(caseSearchBean.getMaxAgencyFee()) ?
                                    caseSearchBean.getMinAgencyFee() + " ~ " + caseSearchBean.getMaxAgencyFee() :
                                    (!StringUtil.isEmpty(caseSearchBean.getMinAgencyFee()) ? caseSearchBean.getMinAgencyFee() : caseSearchBean.getMaxAgencyFee())
                    ));
                }
                // The contract-received tag is added only when that Boolean is set, with 是 or 否.
                if (caseSearchBean.getContractReceived() != null) {
                    flowIdList.add("zzzz");
                    flowNameList.add("合同是否回收:" + (caseSearchBean.getContractReceived() ? "是" : "否"));
                }

                //案件列表自定义字段的筛选
                if (!StringUtil.isEmpty(caseSearchBean.getCustomizeFieldList()))
                    for (int j = 0; j < caseSearchBean.getCustomizeFieldList().size(); j++) {
                        if (!StringUtil.isEmpty(caseSearchBean.getCustomizeFieldList().get(j).getFieldValue())) {
                            // Custom fields get the id yyyy plus their list index, for example
                            // yyyy2 for the third field. Only fields with a value get a tag, which
                            // shows the value name when present and the raw value otherwise.
                            flowIdList.add("yyyy" + j);
                            flowNameList.add(caseSearchBean.getCustomizeFieldList().get(j).getFieldName() + ":"
                                    + (StringUtil.isEmpty(caseSearchBean.getCustomizeFieldList().get(j).getFieldValueName()) ?
                                    caseSearchBean.getCustomizeFieldList().get(j).getFieldValue() :
                                    caseSearchBean.getCustomizeFieldList().get(j).getFieldValueName()));
                        }
                    }
            }
            // If no criterion produced a tag, initFlowDate hides the row and already sends one
            // reload; the explicit call below sends another.
            initFlowDate();
            pageFrom = 1;
            setFragmentUi(pageFrom, 1);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters the receiver added in initView. The null checks cover a destroy that happens
        // before initView assigned both fields.
        super.onDestroy();
        //注销广播
        if (lbm != null && myReceiver != null)
            lbm.unregisterReceiver(myReceiver);
    }

    /**
     * 初始化flow的展示
     */
    private void initFlowDate() {
        //开始初始化加载流程标签
        if (!StringUtil.isEmpty(flowNameList)) {
            // A non-empty list gets a new FlowAdapter over the same flowNameList object, which
            // redraws every tag. An empty list hides the row and reloads the pages with reason 1,
            // which is how clearing the last tag resets the lists.
            layout_search.setVisibility(View.VISIBLE);
            flowAdapter = new FlowAdapter(R.layout.layout_tagmineuserinfo_item, flowNameList);
            recycler_serach.setAdapter(flowAdapter);
        } else {
            layout_search.setVisibility(View.GONE);

            pageFrom = 1;
            setFragmentUi(pageFrom, 1);
        }

    }


    /**
     * Renders one tag per flowNameList entry and maps a delete tap to clearing the matching
     * criterion, found through the flowIdList id at the same index.
     */
    class FlowAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        //搜索条件标签展现
        public FlowAdapter(int layoutResId, @Nullable List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            LinearLayout layout_item = helper.getView(R.id.layout_content);
            TextView textView = helper.getView(R.id.tv_tab);
            ImageView imageView = helper.getView(R.id.img_delete_label);

            layout_item.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.VISIBLE);
            // The text is read from flowNameList by adapter position rather than from item, so it
            // depends on the two lists staying aligned with the adapter.
            textView.setText(flowNameList.get(helper.getAdapterPosition()));
            textView.setTextColor(getResources().getColor(R.color.color333));
            layout_item.setBackground(getResources().getDrawable(R.drawable.tag_background_mine));
            imageView.setImageResource(R.drawable.img_delete_label);
            imageView.setVisibility(View.VISIBLE);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read again at tap time through getAdapterPosition, so it
                    // matches the tag's current index in both parallel lists.
                    if (ButtonUtils.isFastDoubleClick()) {
                        try {
                            // The keyword tag only clears queryKey. Every other id edits
                            // caseSearchBean, which is created empty first if it is null.
                            if (flowIdList.get(helper.getAdapterPosition()).equals("0000")) {
                                queryKey = "";
                            } else {
                                if (caseSearchBean == null)
                                    caseSearchBean = new CaseSearchBean();
                                if (flowIdList.get(helper.getAdapterPosition()).equals("1111")) {
                                    //删除关联部门
                                    for (int j = 0; j < teamNameList.size(); j++) {
                                        // substring(5) drops the 5-character 关联部门: prefix, so
                                        // 关联部门:X matches the name X. The first equal name and the
                                        // id at the same index are removed.
                                        if (!StringUtil.isEmpty(flowNameList.get(helper.getAdapterPosition())) && flowNameList.get(helper.getAdapterPosition()).substring(5, flowNameList.get(helper.getAdapterPosition()).length()).equals(teamNameList.get(j))) {
                                            teamIdList.remove(j);
                                            teamNameList.remove(j);

                                            caseSearchBean.setTeamIdList(teamIdList);
                                            caseSearchBean.setTeamNameList(teamNameList);
                                            break;
                                        }
                                    }
                                } else if (flowIdList.get(helper.getAdapterPosition()).equals("2222")) {
                                    //删除主办部门
                                    for (int j = 0; j < caseTeamNameList.size(); j++) {
                                        if (!StringUtil.isEmpty(flowNameList.get(helper.getAdapterPosition())) && flowNameList.get(helper.getAdapterPosition()).substring(5, flowNameList.get(helper.getAdapterPosition()).length()).equals(caseTeamNameList.get(j))) {
                                            caseTeamIdList.remove(j);
                                            caseTeamNameList.remove(j);

                                            caseSearchBean.setCaseTeamIdList(caseTeamIdList);
                                            caseSearchBean.setCaseTeamNameList(caseTeamNameList);
                                            break;
                                        }
                                    }
                                } else if (flowIdList.get(helper.getAdapterPosition()).equals("3333")) {
                                    //删除创建人名单
                                    for (int j = 0; j < assignEntryNameList.size(); j++) {
                                        // 创建人: is 4 characters long, hence substring(4).
                                        if (!StringUtil.isEmpty(flowNameList.get(helper.getAdapterPosition())) && flowNameList.get(helper.getAdapterPosition()).substring(4, flowNameList.get(helper.getAdapterPosition()).length()).equals(assignEntryNameList.get(j))) {
                                            assignEntryList.remove(j);
                                            assignEntryNameList.remove(j);

                                            caseSearchBean.setAssignEntryList(assignEntryList);
                                            caseSearchBean.setAssignEntryNameList(assignEntryNameList);
                                            break;
                                        }
                                    }
                                } else if (flowIdList.get(helper.getAdapterPosition()).equals("4444")) {
                                    //删除经办律师名单
                                    for (int j = 0; j < assignUserNameList.size(); j++) {
                                        // 律师: is 3 characters long, hence substring(3). The ffff
                                        // tag uses the same prefix but is handled by its own
                                        // branch.
                                        if (!StringUtil.isEmpty(flowNameList.get(helper.getAdapterPosition())) && flowNameList.get(helper.getAdapterPosition()).substring(3, flowNameList.get(helper.getAdapterPosition()).length()).equals(assignUserNameList.get(j))) {
                                            assignUserIdList.remove(j);
                                            assignUserNameList.remove(j);

                                            caseSearchBean.setAssignUserIdList(assignUserIdList);
                                            caseSearchBean.setAssignUserNameList(assignUserNameList);
                                            break;
                                        }
                                    }

                                    // The lawyer-role tag exists only while lawyers are selected,
                                    // so removing the last lawyer tag removes the role tag and its
                                    // filter as well. It is removed before the tapped tag without
                                    // shifting the tapped index, because "5555" is always appended
                                    // after every "4444" tag.
                                    if (StringUtil.isEmpty(assignUserIdList) && !StringUtil.isEmpty(flowIdList) && flowIdList.toString().contains("5555")) {
                                        caseSearchBean.setLawyerIdentity(null);
                                        caseSearchBean.setLawyerIdentityName(null);
                                        for (int j = 0; j < flowIdList.size(); j++) {
                                            if (flowIdList.get(j).equals("5555")) {
                                                flowNameList.remove(j);
                                                flowIdList.remove(j);
                                                break;
                                            }
                                        }
                                    }
                                } else if (flowIdList.get(helper.getAdapterPosition()).equals("5555")) {
                                    //删除经办律师身份
                                    caseSearchBean.setLawyerIdentity(null);
                                    // Removing the role tag clears only the role filter; the
                                    // lawyer tags stay in place.
                                    caseSearchBean.setLawyerIdentityName(null);
                                } else if (flowIdList.get(helper.getAdapterPosition()).equals("aaaa")) {
                                    //删除案号
                                    caseSearchBean.setCaseNo(null);
                                } else if (flowIdList.get(helper.getAdapterPosition()).equals("11AA")) {
                                    //删除案由
                                    caseSearchBean.setCaseReason(null);
                                } else if (flowIdList.get(helper.getAdapterPosition()).equals("11BB")) {
                                    //删除案件进度开始时间
                                    caseSearchBean.setMinCaseMilestoneTime(null);
                                } else if (flowIdList.get(helper.getAdapterPosition()).equals("11CC")) {
                                    //删除案件进度结束时间
                                    caseSearchBean.setMaxCaseMilestoneTime(null);
                                } else if (flowIdList.get(helper.getAdapterPosition()).equals("11DD")) {
                                    //删除案件是否无进展
                                    caseSearchBean.setWithoutCaseMilestoneSearch(null);
                                } else if (flowIdList.get(helper.getAdapterPosition()).equals("11EE")) {
                                    //删除案件进度内容
                                    caseSearchBean.setCaseMilestoneContent(null);
                                } else if (flowIdList.get(helper.getAdapterPosition()).equals("11FF")) {
                                    //删除案件特殊类型
                                    caseSearchBean.setSpecialTypes(null);
                                    caseSearchBean.setSpecialTypeNames(null);
                                } else if (flowIdList.get(helper.getAdapterPosition()).equals("11GG")) {
                                    //删除案件敏感类型
                                    caseSearchBean.setSensitiveTypes(null);
                                    caseSearchBean.setSensitiveTypesName(null);
                                } else if (flowIdList.get(helper.getAdapterPosition()).equals("11HH")) {
                                    //删除最新进展
                                    caseSearchBean.setCaseMilestoneNewest(null);
                                } else if (flowIdList.get(helper.getAdapterPosition()).equals("11II")) {
                                    //删除内部案件
                                    caseSearchBean.setTransfer(null);
                                } else if (flowIdList.get(helper.getAdapterPosition()).equals("bbbb")) {
                                    //删除批次
                                    caseSearchBean.setBatchName(null);
                                } else if (flowIdList.get(helper.getAdapterPosition()).equals("cccc")) {
                                    //当事人
                                    caseSearchBean.setParty(null);
                                } else if (flowIdList.get(helper.getAdapterPosition()).equals("dddd")) {
                                    //对方当事人
                                    caseSearchBean.setOppositeParty(null);
                                } else if (flowIdList.get(helper.getAdapterPosition()).equals("eeee")) {
                                    //委托人
                                    caseSearchBean.setPrincipal(null);
                                } else if (flowIdList.get(helper.getAdapterPosition()).equals("ffff")) {
                                    //律师
                                    caseSearchBean.setCaseLawyer(null);
                                    caseSearchBean.setCaseLawyerName(null);
                                } else if (flowIdList.get(helper.getAdapterPosition()).equals("gggg")) {
                                    //删除收案开始结束时间
                                    caseSearchBean.setMinCollectTime(null);
                                    caseSearchBean.setMaxCollectTime(null);
                                } else if (flowIdList.get(helper.getAdapterPosition()).equals("jjjj")) {
                                    //删除法律援助
                                    caseSearchBean.setLegalAid(null);
                                } else if (flowIdList.get(helper.getAdapterPosition()).equals("kkkk")) {
                                    //删除法院/仲裁机构案号
                                    caseSearchBean.setCourtNo(null);
                                } else if (flowIdList.get(helper.getAdapterPosition()).equals("llll")) {
                                    //删除真实类型
                                    caseSearchBean.setCaseTypeReal(null);
                                    caseSearchBean.setCaseTypeRealName(null);
                                } else if (flowIdList.get(helper.getAdapterPosition()).equals("mmmm")) {
                                    //是否设置主办律师
                                    caseSearchBean.setWithoutHostLawyer(null);
                                } else if (flowIdList.get(helper.getAdapterPosition()).equals("nnnn")) {
                                    //是否终本案件
                                    caseSearchBean.setFinalCase(null);
                                } else if (flowIdList.get(helper.getAdapterPosition()).equals("oooo")) {
                                    //删除成案开始结束时间
                                    caseSearchBean.setMinBecameFormalTime(null);
                                    caseSearchBean.setMaxBecameFormalTime(null);
                                } else if (flowIdList.get(helper.getAdapterPosition()).equals("11MM")) {
                                    //删除合同回收开始结束时间
                                    caseSearchBean.setMinContractReceivedTime(null);
                                    caseSearchBean.setMaxContractReceivedTime(null);
                                } else if (flowIdList.get(helper.getAdapterPosition()).equals("pppp")) {
                                    //删除来源人
                                    caseSearchBean.setCaseFromName(null);
                                } else if (flowIdList.get(helper.getAdapterPosition()).equals("qqqq")) {
                                    //是否关注
                                    caseSearchBean.setCollectCase(null);
                                } else if (flowIdList.get(helper.getAdapterPosition()).equals("rrrr")) {
                                    //删除阶段流程
                                    caseSearchBean.setTaskGroupName(null);
                                } else if (flowIdList.get(helper.getAdapterPosition()).equals("ssss")) {
                                    //删除案件名称
                                    caseSearchBean.setCaseName(null);
                                } else if (flowIdList.get(helper.getAdapterPosition()).equals("tttt")) {
                                    //删除企业类型
                                    caseSearchBean.setCustomerEconKind(null);
                                } else if (flowIdList.get(helper.getAdapterPosition()).equals("uuuu")) {
                                    //删除机构类型
                                    caseSearchBean.setCustomerCompanyType(null);
                                    caseSearchBean.setCustomerCompanyTypeValue(null);
                                } else if (flowIdList.get(helper.getAdapterPosition()).equals("vvvv")) {
                                    //删除是否上市
                                    caseSearchBean.setCustomerIsListed(null);
                                } else if (flowIdList.get(helper.getAdapterPosition()).equals("wwww")) {
                                    //删除标的金额
                                    caseSearchBean.setMinContractAmount(null);
                                    caseSearchBean.setMaxContractAmount(null);
                                } else if (flowIdList.get(helper.getAdapterPosition()).equals("xxxx")) {
                                    //删除律师费
                                    caseSearchBean.setMinAgencyFee(null);
                                    caseSearchBean.setMaxAgencyFee(null);
                                } else if (flowIdList.get(helper.getAdapterPosition()).equals("zzzz")) {
                                    //删除是否回收合同
                                    caseSearchBean.setContractReceived(null);
                                } else if (flowIdList.get(helper.getAdapterPosition()).contains("yyyy")) {
                                    //删除自定义字段
                                    if (!StringUtil.isEmpty(caseSearchBean.getCustomizeFieldList())) {
                                        for (int j = 0; j < caseSearchBean.getCustomizeFieldList().size(); j++) {
                                            // A custom field is found by checking whether the tag
                                            // text contains its name, and the first such field is
                                            // removed from the bean's list.
                                            if (!StringUtil.isEmpty(caseSearchBean.getCustomizeFieldList().get(j).getFieldName()) && flowNameList.get(helper.getAdapterPosition()).contains(caseSearchBean.getCustomizeFieldList().get(j).getFieldName())) {
                                                caseSearchBean.getCustomizeFieldList().remove(j);
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                            // The reload is sent before the tag leaves the lists, so the sent
                            // criteria already reflect the removal. The same index is then removed
                            // from both lists.
                            pageFrom = 1;
                            setFragmentUi(pageFrom, 1);
                            flowNameList.remove(helper.getAdapterPosition());
                            flowIdList.remove(helper.getAdapterPosition());
                            if (StringUtil.isEmpty(flowIdList)) {
                                layout_search.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            // Any exception here, such as an index past the end of a list, is
                            // printed, and the tag row is still rebuilt below.
                            e.printStackTrace();
                        }
                        // Rebuilds the tags. If the last tag was removed, this also sends a second
                        // reload with reason 1.
                        initFlowDate();
                    }
                }
            });

        }
    }

    //获取案件类型字典
    private void getJournalTypeList(String type, int caseClass, int from) {
        // caseClass picks which pair of lists the reply fills: 1 for litigation, 2 for
        // non-litigation. from 2 shows the new-case picker once the litigation types exist. After
        // a successful, non-empty litigation reply, the 0022 request follows, so both pairs reload
        // whenever this runs with caseClass 1.
        OkHttpUtils.get(
                "system/sysDictionary/list?companyId=" + H5Util.getCompanyId() + "&type=" + type,
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        Log.i("tljsysDictionary", "jsonStr:" + jsonStr);
                        sysDictionaryRes = new Gson().fromJson(jsonStr, SysDictionaryRes.class);
                    }

                    @Override
                    public void httpError(String err) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        // When no parsed reply is stored, nothing happens. A successful reply with
                        // an empty list also changes nothing.
                        if (sysDictionaryRes == null) {
                            return;
                        }
                        if (sysDictionaryRes.getCode() == 0) {
                            if (sysDictionaryRes.getList() != null && sysDictionaryRes.getList().size() > 0) {
                                if (caseClass == 1) {
                                    caseSuitType.clear();
                                    // A new list object replaces caseSuitList, so the screen
                                    // adapter built earlier keeps the old object until setTabUi
                                    // passes the new one through setData.
                                    caseSuitList = new ArrayList<>();
                                    for (int i = 0; i < sysDictionaryRes.getList().size(); i++) {
                                        // Entries with an empty value are left out of the picker
                                        // labels and of caseSuitList, so picker positions match.
                                        if (!StringUtil.isEmpty(sysDictionaryRes.getList().get(i).getDicValue())) {
                                            caseSuitType.add(sysDictionaryRes.getList().get(i).getDicValue());
                                            caseSuitList.add(sysDictionaryRes.getList().get(i));
                                        }
                                    }
                                    if (from == 2) {
                                        //显示新增类型的筛选
                                        initCustomPicker(2);
                                        if (caseCustomPicker != null)
                                            caseCustomPicker.show("民事", "");
                                    }

                                    // The non-litigation request starts only here, after the
                                    // litigation lists are filled.
                                    getJournalTypeList("0022", 2, 1);
                                } else if (caseClass == 2) {
                                    caseNotSuitType.clear();
                                    for (int i = 0; i < sysDictionaryRes.getList().size(); i++) {
                                        // Every non-litigation entry is kept, empty values
                                        // included, and caseNotSuitList becomes the reply's own
                                        // list, so labels and entries stay index-aligned.
                                        caseNotSuitType.add(sysDictionaryRes.getList().get(i).getDicValue());
                                        caseNotSuitList = sysDictionaryRes.getList();
                                    }
                                }
                            }
                        } else {
                            // A non-zero code shows the server message and leaves all type lists
                            // untouched.
                            ToastUtil.toastShortMessage(sysDictionaryRes.getMsg());
                        }
                    }
                });
    }

    /**
     * Replaces the stored caseSearch set in user_info with the current history; commit writes
     * synchronously before returning.
     */
    public void updateHistory() {
        SharedPreferences share = getSharedPreferences("user_info", Activity.MODE_PRIVATE);
        //实例化存储器
        SharedPreferences.Editor editor = share.edit();
        //级联存储
        editor.putStringSet("caseSearch", new HashSet<>(searchHistoryList));
        editor.commit();//提交
    }
}
