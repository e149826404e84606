/*
 * Runs the approval desk screen. A bottom bar switches between a grid of request types and two
 * layouts of tabbed approval lists, and each tab page is a NewCompileFragment that reloads on
 * request. Tab choice, page index, status and filter values are kept in static fields;
 * setBottomChooseUi, initView, onPageSelected and onActivityResult rewrite them before calling
 * refreshData, which reloads only the fragment on display, and onDestroy puts several of them back
 * to defaults. The type grid comes from a POST and is flattened by setCompileTypeData into header,
 * spacer and child cells; a tap routes by dictionary key to a creation screen, and a 1301 result
 * moves the screen to the user's own requests. Suit and non-suit case types are fetched one after
 * the other so the civil case picker can be built from them.
 */
package io.dcloud.lvbao.function.compile;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.adapter.compile.CompileTypeListAdapter;
import io.dcloud.lvbao.function.admin.AddAdministrativeActivity;
import io.dcloud.lvbao.function.admin.CaseDivideCompileActivity;
import io.dcloud.lvbao.function.admin.CollectMoneyActivity;
import io.dcloud.lvbao.function.admin.DiyCompileActivity;
import io.dcloud.lvbao.function.admin.FinanceAdministrativeActivity;
import io.dcloud.lvbao.function.admin.WorkTimeCompileActivity;
import io.dcloud.lvbao.function.cases.CreateCaseActivity;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.function.entity.obj.SysInfoBean;
import io.dcloud.lvbao.function.entity.req.CustomizeReq;
import io.dcloud.lvbao.function.entity.res.SysDictionaryRes;
import io.dcloud.lvbao.function.meet.CreateMeetActivity;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.UserUtils;
import io.dcloud.lvbao.imutils.datepicker.CaseCustomPicker;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.Utils;
import io.dcloud.lvbao.utils.WorkPromissionUtil;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.modifytab.ModifyTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own page-change listener, so every page selection in the view pager goes through
 * onPageSelected, which resets filters and reloads that page.
 */
public class CompileMainActivity extends FragmentActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.img_search)
    ImageView imgSearch;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile)
    TextView tvTitile;
    @BindView(R.id.tablayout)
    ModifyTabLayout tablayout;
    @BindView(R.id.viewpage_compile)
    ViewPager viewpageCompile;
    @BindView(R.id.tv_wait_compile)
    TextView tvWaitCompile;
    @BindView(R.id.tv_send_compile)
    TextView tvSendCompile;
    @BindView(R.id.tv_mine_compile)
    TextView tvMineCompile;
    @BindView(R.id.tv_add_compile)
    TextView tvAddCompile;
    @BindView(R.id.img_wait_compile)
    ImageView imgWaitCompile;
    @BindView(R.id.img_send_compile)
    ImageView imgSendCompile;
    @BindView(R.id.img_mine_compile)
    ImageView imgMineCompile;
    @BindView(R.id.img_add_compile)
    ImageView imgAddCompile;
    @BindView(R.id.loading)
    Loading loading;

    /**
     * Replaced by the "tab" extra only when the screen was opened with from equal to "chat".
     */
    private String tab = "0";
    /**
     * Pages of the view pager in tab order; MyPagerAdapter reads its count and items straight from
     * this list, so it must stay index-aligned with titlePage.
     */
    List<Fragment> mFragments = new ArrayList<>();
    /**
     * Typed handles onto entries of mFragments so that refreshData can reach a page by position.
     * allCompileFragment holds the status "0" page in the all layout, but the status "5" page in
     * the pending layout.
     */
    NewCompileFragment allCompileFragment = null, waitFragment = null, sureFragment = null, rejectFragment = null, otherFragment = null;
    private MyPagerAdapter adapter;
    /**
     * Tab titles, one per entry of mFragments; onPageSelected sizes its font-reset loop by this
     * list.
     */
    private List<String> titlePage = new ArrayList<>();

    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefresh;
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;
    @BindView(R.id.ry_compile_type)
    RecyclerView ryCompileType;
    /**
     * Index of the last tapped cell in compileTypeList. The intents and the case dialog read
     * compileTypeList.get(typePos) when the user acts, so a rebuild of the list between the tap
     * and that use would shift which bean is read.
     */
    private int typePos = 0;
    private String typeName = "";
    /**
     * Reply of the latest getDataList call, written while parsing and read in callBack of the same
     * request.
     */
    SysDictionaryRes sysDictionaryRes = null;
    CompileTypeListAdapter compileTypeListAdapter = null;
    /**
     * Flattened grid cells: each group header is followed by a spacer cell and then its children,
     * padded to an even count for the two-column layout.
     */
    List<SysDictionaryBean> compileTypeList = new ArrayList<>();
    /**
     * Filled only while the search box is empty; it restarts with one blank bean and then gets
     * every child cell in grid order.
     */
    List<SysDictionaryBean> compileChildTypeList = new ArrayList<>();

    @BindView(R.id.layout_search_view)
    LinearLayout layoutSearchView;
    @BindView(R.id.img_screen)
    ImageView imgScreen;
    @BindView(R.id.tv_close_search)
    TextView tvCloseSearch;
    @BindView(R.id.img_clearinput)
    ImageView imgClearinput;
    @BindView(R.id.et_search)
    EditText etSearch;

    /**
     * canReturn keeps the bottom tab the user picked, because onPageSelected sets bottomTab to 2
     * on the later pages of the pending list and restores it from canReturn on the next selection.
     */
    static int bottomTab = 1, canReturn = 1, showCount = 0; //0-添加申请,1-我审批的,2-我审损的(我申请的<审批的>),3-我申请的,4-抄送给我的
    /**
     * Read from the "bottomTab" launch extra; values 1 and 3 make onCreate switch to that bottom
     * tab after a one-second delay.
     */
    static int chooseTab = 1; //0-添加申请,1-待我审批,2-我审批的<我申请的目录下>,3-我申请的,4-抄送给我
    /**
     * approvalStatus is a comma-separated status list chosen per page in onPageSelected, for
     * example "2,5" on the rejected page. It is empty on the All page and on the last pending
     * page.
     */
    static String from, approvalStatus = "1";
    /**
     * Index of the page on display; refreshData maps it to a fragment, and it is also sent to the
     * filter screen.
     */
    static int nowPage = 0;

    //筛选项
    static String assignApplyUser = "", assignApplyUserName = "";//经办人id
    /**
     * Every filter field here is sent to ScreenCompileActivity and comes back through
     * onActivityResult with request code 1300; initView empties all of them.
     */
    static String assignTeams = "", assignTeamNames = "";//所属部门id
    static String yearScope = "", yearScopeName = "";//申请日期
    static String compileType = "", compileTypeName = "";//类型
    static String chapterType = "", chapterTypeName = ""; //用章类型
    static String chapterMethod = "", chapterMethodName = ""; //用章方式
    static String examineMinTime = "", examineMaxTime = ""; //审批日期搜   索范围
    static String queryKey = "";//搜索

    /**
     * True for the layout with an All page (bottom tabs 3 and 4) and false for the pending layout
     * (bottom tab 1); refreshData and onPageSelected use a different position map for each.
     */
    boolean isAll;
    MyBroadcast myBroadcast = null;
    /**
     * Local broadcast manager, kept so onDestroy can unregister the same receiver it registered.
     */
    LocalBroadcastManager lbm = null;

    /**
     * Value of the expenses entry with key "1", handed to every fragment; it stays null when no
     * such entry has a value.
     */
    String compileCompanyString = null;
    List<SysInfoBean> expensesList = new ArrayList<>();
    /**
     * Set to false by expensesSet when key "15" has the value "1"; handed to every fragment.
     */
    boolean haveAllMoney = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before the content view is set, which is why this runs
        // ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        Utils.setDarkStatusIcon(this, true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_compile);
        // Binds every @BindView field; any view access before this line would find null.
        ButterKnife.bind(this);

        // Must run before initView so the fragments are created with the company string and money
        // flag already parsed.
        expensesSet();

        showCount = 0;

        // Lets other screens send COMPILE_JUMP_ADDPAGE to switch this one to the new-request grid;
        // onDestroy unregisters the receiver.
        lbm = LocalBroadcastManager.getInstance(this);
        myBroadcast = new MyBroadcast();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("COMPILE_JUMP_ADDPAGE");
        lbm.registerReceiver(myBroadcast, intentFilter);

        from = getIntent().getStringExtra("from");
        // Defaults to 1, the pending-approval tab, when the extra is missing.
        chooseTab = getIntent().getIntExtra("bottomTab", 1);

        // The tab extra is honoured only for launches from chat; any other source keeps the
        // default "0".
        if (!StringUtil.isEmpty(from)) {
            if (from.equals("chat")) {
                tab = getIntent().getStringExtra("tab");
            }
        }

        // Prefetches suit case types with isShow 0, so no picker opens yet; the callback then
        // chains the non-suit fetch.
        getJournalTypeList("0001", 1, 0);

        //下拉刷新
        layoutRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reloads the type grid with the current search text; flag 1 makes the callback
                // end the refresh animation.
                getDataList(1, TextUtils.isEmpty(etSearch.getText()) ? "" : etSearch.getText().toString());
            }
        });

        ryCompileType.setItemAnimator(new DefaultItemAnimator());
        // With two columns, setCompileTypeData must pad each header with a spacer and odd child
        // lists with a filler, so every group begins on a fresh row.
        ryCompileType.setLayoutManager(new GridLayoutManager(CompileMainActivity.this, 2));
        compileTypeListAdapter = new CompileTypeListAdapter(compileTypeList, this);
        ryCompileType.setAdapter(compileTypeListAdapter);
        compileTypeListAdapter.setOnItemClickListener(new CompileTypeListAdapter.OnItemClickListener() {
            @Override
            public void ItemClick(int pos, SysDictionaryBean bean) {
                typePos = pos;
                typeName = bean.getDicValue();
                Log.i("tljCompileType", bean.isDisabled() + " : " + typeName + ": " + bean.getDicKey());

                // Disabled types only show a toast; nothing else in the routing below runs for
                // them.
                if (bean.isDisabled()) {
                    ToastUtil.toastLongMessage("功能未开放，请联系管理员！");
                } else {
                    // Key "1" opens the civil case picker. If the suit types have not arrived yet,
                    // initCustomPicker starts a fetch instead of building the picker.
                    if (!StringUtil.isEmpty(bean.getDicKey()) && bean.getDicKey().equals("1")) {
                        //民商事
                        initCustomPicker(1);
                        // On a first tap before the suit types arrive, the picker is still null.
                        // The fetch started with isShow 2 then builds and shows it itself.
                        if (caseCustomPicker != null) {
                            caseCustomPicker.show("民事", "");
                        }
                    } else if (!StringUtil.isEmpty(bean.getDicKey()) && bean.getDicKey().equals("18")) {
                        //内部印章
                        if (!StringUtil.isEmpty(bean.getBizType()) && bean.getBizType().equals("1") && StringUtil.isEmpty(bean.getFileType())) {
                            //有案件且无模板
                            startActivityForResult(new Intent(CompileMainActivity.this, AddAdministrativeActivity.class).putExtra("haveCaseFlag", true).
                                            putExtra("pageFrom", "compileFragment").putExtra("title", typeName).putExtra("subType", compileTypeList.get(typePos).getDicKey())
                                            .putExtra("relatedCaseBizType", "1").putExtra("subTypeStr", compileTypeList.get(typePos).getSubType())
                                            .putExtra("subTypeStrName", compileTypeList.get(typePos).getSubTypeName()).putExtra("caseClass", compileTypeList.get(typePos).getCaseClass())
                                    , 1301);
                        } else if (!StringUtil.isEmpty(bean.getBizType()) && bean.getBizType().equals("2")) {
                            //无案件
                            startActivityForResult(new Intent(CompileMainActivity.this, AddAdministrativeActivity.class).putExtra("haveCaseFlag", false).
                                            putExtra("pageFrom", "compileFragment").putExtra("title", typeName).putExtra("subType", compileTypeList.get(typePos).getDicKey())
                                            .putExtra("relatedCaseBizType", "1").putExtra("subTypeStr", compileTypeList.get(typePos).getSubType())
                                            .putExtra("subTypeStrName", compileTypeList.get(typePos).getSubTypeName())
                                    , 1301);
                        } else if (!StringUtil.isEmpty(bean.getBizType()) && bean.getBizType().equals("3")) {
                            //招投标有案件无报价详情
                            startActivityForResult(new Intent(CompileMainActivity.this, AddAdministrativeActivity.class).putExtra("haveCaseFlag", true).
                                            putExtra("pageFrom", "compileFragment").putExtra("title", typeName).putExtra("subType", compileTypeList.get(typePos).getDicKey())
                                            .putExtra("relatedCaseBizType", "2").putExtra("subTypeStr", compileTypeList.get(typePos).getSubType())
                                            .putExtra("subTypeStrName", compileTypeList.get(typePos).getSubTypeName())
                                    , 1301);
                        } else {
                            // Key 18 with any other bizType, including an empty one, falls back to
                            // the choice dialog. That dialog also offers the bidding option when
                            // the user holds the matching permission.
                            showCaseDialog(bean.getDicKey());
                        }
                    } else if (!StringUtil.isEmpty(bean.getDicKey()) && bean.getDicKey().equals("21")) {
                        //合作附加协议
                        if (WorkPromissionUtil.isWorkPromis(CompileMainActivity.this, "4d73c84c-77f0-11f0-ba3b-0242ac110002")) {
                            // Opens the case-linked form directly when
                            // WorkPromissionUtil.isWorkPromis accepts the listed key; otherwise
                            // the user gets the case or non-case dialog.
                            startActivityForResult(new Intent(CompileMainActivity.this, AddAdministrativeActivity.class).putExtra("haveCaseFlag", true).
                                            putExtra("pageFrom", "compileFragment").putExtra("title", typeName).putExtra("subType", compileTypeList.get(typePos).getDicKey())
                                            .putExtra("relatedCaseBizType", "1").putExtra("subTypeStr", compileTypeList.get(typePos).getSubType())
                                            .putExtra("subTypeStrName", compileTypeList.get(typePos).getSubTypeName())
                                    , 1301);
                        } else {
                            showCaseDialog(bean.getDicKey());
                        }
                    } else if (bean.getDicKey().equals("charge_apply")) {
                        // This test must stay ahead of the first-letter 'c' test further down,
                        // which would otherwise catch charge_apply; the same holds for
                        // cost_invoice in the next branch. Request code 301 has no branch in
                        // onActivityResult, so returning from this form does not switch tabs.
                        startActivityForResult(new Intent(CompileMainActivity.this, CollectMoneyActivity.class).
                                        putExtra("pageFrom", "compil").putExtra("caseId", "").putExtra("caseName", ""),
                                301);
                    } else if (bean.getDicKey().equals("01") || bean.getDicKey().equals("35") || bean.getDicKey().equals("36") ||
                            bean.getDicKey().equals("cost_invoice") || bean.getDicKey().equals("lawyer_transfer")) {
                        //01差旅费，35核销申请 36电子发票下载，发票打印申请、律师转所申请
                        startActivityForResult(new Intent(CompileMainActivity.this, FinanceAdministrativeActivity.class).
                                        putExtra("pageFrom", "compileFragment").putExtra("title", typeName).putExtra("subType", bean.getDicKey()),
                                1301);
                    } else if (bean.getDicKey().charAt(0) == 'c') {
                        //自定义审批流程
                        startActivityForResult(new Intent(CompileMainActivity.this, DiyCompileActivity.class).
                                        putExtra("pageFrom", "compileFragment").putExtra("title", typeName).putExtra("subType", bean.getDicKey())
                                , 1301);
                    } else if (!StringUtil.isEmpty(bean.getDicKey()) && bean.getDicKey().equals("24")) {
                        //会议预约申请
                        startActivityForResult(new Intent(CompileMainActivity.this, CreateMeetActivity.class).putExtra("pageFrom", "addMeet").
                                        putExtra("selectDate", "").putExtra("meetingNo", "").putExtra("meetName", ""),
                                100);
                    } else if (!StringUtil.isEmpty(bean.getDicKey()) && bean.getDicKey().equals("50")) {
                        //案件分案流转申请
                        startActivityForResult(new Intent(CompileMainActivity.this, CaseDivideCompileActivity.class).
                                        putExtra("pageFrom", "compileFragment").putExtra("title", typeName).putExtra("subType", bean.getDicKey())
                                , 1301);
                    } else if (!StringUtil.isEmpty(bean.getDicKey()) && bean.getDicKey().equals("log_transfer")) {
                        // 工时流转申请
                        startActivityForResult(new Intent(CompileMainActivity.this, WorkTimeCompileActivity.class).
                                        putExtra("pageFrom", "compileFragment").putExtra("title", typeName).putExtra("subType", bean.getDicKey())
                                , 1301);
                    } else if (!StringUtil.isEmpty(bean.getDicKey()) &&
                            (bean.getDicKey().equals("11") || bean.getDicKey().equals("13") || bean.getDicKey().equals("15") || bean.getDicKey().equals("17")
                                    || bean.getDicKey().equals("19") || bean.getDicKey().equals("20") || bean.getDicKey().equals("23") || bean.getDicKey().equals("30")
                                    || bean.getDicKey().equals("41") || bean.getDicKey().equals("51") || bean.getDicKey().equals("54"))) {
                        //11其他申请 13项目考核 15内部事件分析讨论 17档案流转 19学习考试 20头脑风暴 23重要紧急事件 30营销研讨 41客户流失申请 51流转记录 54实收金额确认申请
                        startActivityForResult(new Intent(CompileMainActivity.this, AddAdministrativeActivity.class).
                                        putExtra("pageFrom", "compileFragment").putExtra("title", typeName).putExtra("subType", bean.getDicKey())
                                , 1301);
                    } else {
                        // Reached for any enabled key matched by none of the branches above.
                        ToastUtil.toastShortMessage("功能开发中，敬请期待！");
                    }
                }
            }
        });

        // The shared search key starts empty. Flag -1 matches no flag test in callBack, so this
        // first load touches no refresh animation.
        queryKey = "";
        getDataList(-1, !TextUtils.isEmpty(etSearch.getText()) ? etSearch.getText().toString() : "");

        // The close control is shown from the start, so the search bar can be dismissed as soon as
        // it is opened.
        tvCloseSearch.setVisibility(View.VISIBLE);
        setSearchListener();

        // The pending layout is built first; a later bottom-tab switch can rebuild it as the all
        // layout.
        initView(false);

        //跳转页面
        if (chooseTab == 1 || chooseTab == 3) {
            // Sleeps one second on a worker thread, then posts to handler so the tab switch runs
            // on the main thread. chooseTab 1 sends what 2 (pending tab) and chooseTab 3 sends
            // what 1 (my requests).
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(1000);
                        handler.sendEmptyMessage(chooseTab == 1 ? 2 : 1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        }
    }

    /**
     * Rebuilds titles and fragments for one layout. Pending gives 待处理, 已通过, 已转审, 已驳回/撤销, plus
     * 他人已处理 when bottomTab is 1, with fragment statuses "1", "3", "5", "4", "". All gives 全部, 审批中,
     * 已通过, 已驳回/撤销 with statuses "0", "1", "3", "4".
     */
    protected void initView(boolean isAll) {
        CompileMainActivity.isJump = false;
        this.isAll = isAll;
        // Every rebuild starts on the first page, and refreshData relies on nowPage matching the
        // pager.
        nowPage = 0;

        titlePage.clear();
        // Pending layout starts with status "1"; the all layout clears it just below.
        approvalStatus = "1";
        if (this.isAll) {
            approvalStatus = "";
            titlePage.add("全部");
            titlePage.add("审批中");
        } else {
            titlePage.add("待处理");
        }
        titlePage.add("已通过");
        if (!this.isAll) {
            titlePage.add("已转审");
        }
        titlePage.add("已驳回/撤销");

        // A rebuild drops every filter, so switching bottom tabs never carries filters into the
        // new layout.
        assignApplyUser = "";
        assignApplyUserName = "";
        assignTeams = "";
        assignTeamNames = "";
        yearScope = "";
        yearScopeName = "";
        compileType = "";
        compileTypeName = "";
        chapterType = "";
        chapterTypeName = "";
        chapterMethod = "";
        chapterMethodName = "";
        examineMinTime = "";
        examineMaxTime = "";
        queryKey = "";

        try {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            // The old fragments are removed and committed synchronously before new ones are
            // created, so the fragment manager holds no pages of the previous layout when the new
            // adapter binds.
            if (mFragments.size() > 0) {
                for (Fragment fragment : mFragments) {
                    ft.remove(fragment);
                }
                ft.commitNow();
                allCompileFragment = null;
                waitFragment = null;
                sureFragment = null;
                rejectFragment = null;
                otherFragment = null;
                mFragments.clear();
                adapter.notifyDataSetChanged();
                adapter = null;
            }
            if (this.isAll) {
                allCompileFragment = NewCompileFragment.newInstance("0", compileCompanyString, haveAllMoney);
                mFragments.add(allCompileFragment);
            }
            // Each page gets its own status string, in the same order as the titles added above.
            waitFragment = NewCompileFragment.newInstance("1", compileCompanyString, haveAllMoney);
            sureFragment = NewCompileFragment.newInstance("3", compileCompanyString, haveAllMoney);
            mFragments.add(waitFragment);
            mFragments.add(sureFragment);
            if (!this.isAll && bottomTab == 1) {
                // The same field is reused for the status "5" page, so refreshData looks for it at
                // position 2 in the pending layout.
                allCompileFragment = NewCompileFragment.newInstance("5", compileCompanyString, haveAllMoney);
                mFragments.add(allCompileFragment);
            }
            rejectFragment = NewCompileFragment.newInstance("4", compileCompanyString, haveAllMoney);
            mFragments.add(rejectFragment);

            // Only tab 1 gets the 他人已处理 page, which has an empty status.
            if (bottomTab == 1) {
                titlePage.add("他人已处理");
                otherFragment = NewCompileFragment.newInstance("", compileCompanyString, haveAllMoney);
                mFragments.add(otherFragment);
            }

            adapter = new MyPagerAdapter(getSupportFragmentManager());
            viewpageCompile.setAdapter(adapter);
            // ViewPager raises any limit below 1 to 1, so the neighbouring pages are still kept
            // alive.
            viewpageCompile.setOffscreenPageLimit(0);

            tablayout.setViewHeight(Utils.dp2px(this, 35));
            tablayout.setBottomLineWidth(Utils.dp2px(this, 35));
            tablayout.setBottomLineHeight(Utils.dp2px(this, 2));
            tablayout.setBottomLineHeightBgResId(R.color.main_color);
            tablayout.setmTextColorSelect(ContextCompat.getColor(this, R.color.main_color));
            tablayout.setmTextColorUnSelect(ContextCompat.getColor(this, R.color.color_case_title));

            tablayout.setTextSize(15);
            tablayout.setupWithViewPager(viewpageCompile);

            // The listener is attached only after the adapter and tabs are set, then the pager
            // returns to page 0.
            viewpageCompile.setOnPageChangeListener(this);
            viewpageCompile.setCurrentItem(nowPage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped on the new-request grid (bottomTab 0), where no list page is shown.
        if (bottomTab != 0) {
            refreshData();
        }
    }

    @OnClick({R.id.iv_back, R.id.img_search, R.id.tv_close_search, R.id.img_clearinput, R.id.layout_add_compile,
            R.id.layout_wait_compile, R.id.layout_send_compile, R.id.layout_mine_compile, R.id.img_screen})
    public void onViewClicked(View view) {
        // All click handling is gated by ButtonUtils.isFastDoubleClick returning true.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.iv_back:
                    finish();
                    break;
                case R.id.img_search:
                    layoutSearchView.setVisibility(View.VISIBLE);
                    break;
                case R.id.tv_close_search:
                    UserUtils.HideKeyboard(view);
                    etSearch.setCursorVisible(false);
                    layoutSearchView.setVisibility(View.GONE);
                    // Reloads only when a search was active, so closing an empty search bar sends
                    // no request.
                    if (!StringUtil.isEmpty(queryKey) || !TextUtils.isEmpty(etSearch.getText())) {
                        etSearch.setText(null);
                        queryKey = "";
                        // The grid tab reloads types with flag 3 and an empty key; the list tabs
                        // reload the current page.
                        if (bottomTab == 0) {
                            getDataList(3, "");
                        } else {
                            refreshData();
                        }
                    }
                    break;
                case R.id.img_clearinput:
                    etSearch.setText(null);
                    queryKey = "";
                    if (bottomTab == 0) {
                        getDataList(3, "");
                    } else {
                        refreshData();
                    }
                    break;
                case R.id.img_screen:
                    // Hands every current filter to the filter screen; the reply comes back under
                    // request code 1300.
                    Intent intent = new Intent(this, ScreenCompileActivity.class);
                    intent.putExtra("pageFrom", "compileMain");
                    intent.putExtra("assignApplyUser", assignApplyUser);
                    intent.putExtra("assignApplyUserName", assignApplyUserName);
                    intent.putExtra("assignTeams", assignTeams);
                    intent.putExtra("assignTeamNames", assignTeamNames);
                    intent.putExtra("yearScope", yearScope);
                    intent.putExtra("yearScopeName", yearScopeName);
                    intent.putExtra("compileType", compileType);
                    intent.putExtra("compileTypeName", compileTypeName);
                    intent.putExtra("chapterType", chapterType);
                    intent.putExtra("chapterTypeName", chapterTypeName);
                    intent.putExtra("chapterMethod", chapterMethod);
                    intent.putExtra("chapterMethodName", chapterMethodName);
                    intent.putExtra("bottomTab", bottomTab);
                    intent.putExtra("nowPage", nowPage);
                    intent.putExtra("examineMinTime", examineMinTime);
                    intent.putExtra("examineMaxTime", examineMaxTime);
                    intent.putExtra("queryKey", queryKey);
                    startActivityForResult(intent, 1300);
                    break;
                case R.id.layout_add_compile:
                    // Each tab case sets both bottomTab and canReturn so that onPageSelected can
                    // restore the user's choice.
                    bottomTab = 0;
                    canReturn = 0;
                    setBottomChooseUi(0, tvAddCompile);
                    // This must follow setBottomChooseUi, which ends by setting every bottom icon
                    // to its unselected image.
                    imgAddCompile.setImageResource(R.drawable.img_add_compile_select);
                    SaveSysLogUtils.saveUsedLog("申请与审批", "申请与审批-新建申请",
                            "打开新建申请选择页面");
                    break;
                case R.id.layout_wait_compile:
                    bottomTab = 1;
                    canReturn = 1;
                    setBottomChooseUi(1, tvWaitCompile);
                    imgWaitCompile.setImageResource(R.drawable.img_wait_compile_select);
                    SaveSysLogUtils.saveUsedLog("申请与审批", "申请与审批-我审批的",
                            "切换我的审批");
                    break;
                case R.id.layout_mine_compile:
                    bottomTab = 3;
                    canReturn = 3;
                    setBottomChooseUi(3, tvMineCompile);
                    imgMineCompile.setImageResource(R.drawable.img_mine_compile_select);
                    // setBottomChooseUi has already cleared these through initView and reloaded
                    // the page, so these lines clear them a second time after that reload.
                    chapterType = "";
                    chapterTypeName = "";
                    chapterMethod = "";
                    chapterMethodName = "";
                    examineMinTime = "";
                    examineMaxTime = "";
                    queryKey = "";
                    SaveSysLogUtils.saveUsedLog("申请与审批", "申请与审批-我申请的",
                            "切换我的申请");
                    break;
                case R.id.layout_send_compile:
                    bottomTab = 4;
                    canReturn = 4;
                    setBottomChooseUi(4, tvSendCompile);
                    imgSendCompile.setImageResource(R.drawable.img_send_compile_select);
                    SaveSysLogUtils.saveUsedLog("申请与审批", "申请与审批-抄送给我",
                            "切换抄送给我");
                    break;
            }
        }
    }

    /**
     * Switches between the type grid (index 0) and the lists (1, 3 and 4), always clearing the
     * search first. Any other non-zero index, such as 2, shows the lists without rebuilding them.
     */
    public void setBottomChooseUi(int index, TextView textView) {
        etSearch.setText(null);
        queryKey = "";
        if (index == 0) {
            imgSearch.setVisibility(View.INVISIBLE);
            imgScreen.setVisibility(View.GONE);
            tvTitile.setVisibility(View.VISIBLE);
            layoutRefresh.setVisibility(View.VISIBLE);
            layoutNoData.setVisibility(View.GONE);
            tablayout.setVisibility(View.GONE);
            viewpageCompile.setVisibility(View.GONE);
            // The grid is loaded only if it is still empty, with flag 0.
            if (StringUtil.isEmpty(compileTypeList)) {
                getDataList(0, "");
            }
        } else {
            imgSearch.setVisibility(View.VISIBLE);
            imgScreen.setVisibility(View.VISIBLE);
            tvTitile.setVisibility(View.GONE);
            layoutRefresh.setVisibility(View.GONE);
            layoutNoData.setVisibility(View.GONE);
            tablayout.setVisibility(View.VISIBLE);
            viewpageCompile.setVisibility(View.VISIBLE);
            if (index == 1) {
                // Tab 1 uses the pending layout; tabs 3 and 4 use the all layout.
                initView(false);
            } else if (index == 3 || index == 4) {
                initView(true);
            }
            // Returns to the first page; refreshData then reloads it through nowPage, which
            // initView reset to 0.
            viewpageCompile.setCurrentItem(0);
            refreshData();
        }
        // Resets every icon and label, then colours only the passed label; callers set the
        // selected icon afterwards.
        imgAddCompile.setImageResource(R.drawable.img_add_compile_notselect);
        tvAddCompile.setTextColor(getResources().getColor(R.color.color_case_titlevalue));
        imgWaitCompile.setImageResource(R.drawable.img_wait_compile_notselect);
        tvWaitCompile.setTextColor(getResources().getColor(R.color.color_case_titlevalue));
        imgMineCompile.setImageResource(R.drawable.img_mine_compile_notselect);
        tvMineCompile.setTextColor(getResources().getColor(R.color.color_case_titlevalue));
        imgSendCompile.setImageResource(R.drawable.img_send_compile_notselect);
        tvSendCompile.setTextColor(getResources().getColor(R.color.color_case_titlevalue));
        textView.setTextColor(getResources().getColor(R.color.main_color));
    }

    /**
     * Posts the search key to queryApprovalDeskList, flattens the groups into compileTypeList and
     * shows the grid or the empty view. The parameter shadows the static queryKey, which this
     * method leaves unchanged. Only flag 1 has an effect: it ends the pull-to-refresh animation.
     */
    public void getDataList(final int flag, String queryKey) {
        String url = "system/sysDictionary/queryApprovalDeskList";
        CustomizeReq entity = new CustomizeReq(true, queryKey, H5Util.getCompanyId(), H5Util.getCurUserId());
        OkHttpUtils.post(url, entity, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljcrmplaninfo", "jsonStr:" + jsonStr);
                // Stored in a field because callBack, not this parser, builds the grid from it.
                sysDictionaryRes = new Gson().fromJson(jsonStr, SysDictionaryRes.class);
            }

            @Override
            public void httpError(String errorStr) {
                // Errors only hide the spinner; the grid keeps its earlier contents.
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (flag == 1) {
                    layoutRefresh.finishRefresh(200);
                }
                // Without a parsed reply the grid stays as it was.
                if (sysDictionaryRes == null) {
                    return;
                }

                compileTypeList.clear();
                // With an empty search the child list restarts from one blank bean; during a
                // search it keeps its earlier contents.
                if (StringUtil.isEmpty(etSearch.getText())) {
                    compileChildTypeList.clear();
                    compileChildTypeList.add(new SysDictionaryBean());
                }
                if (!StringUtil.isEmpty(sysDictionaryRes.getList())) {
                    for (int i = 0; i < sysDictionaryRes.getList().size(); i++) {
                        setCompileTypeData(sysDictionaryRes.getList().get(i), 1);
                    }
                    compileTypeListAdapter.setData(compileTypeList);
                    // Only the grid tab changes visibility on success; on the list tabs the hidden
                    // grid stays hidden.
                    if (bottomTab == 0) {
                        layoutRefresh.setVisibility(View.VISIBLE);
                        layoutNoData.setVisibility(View.GONE);
                    }
                } else {
                    // An empty reply hides the grid and shows the no-data view, whatever tab is
                    // active.
                    layoutRefresh.setVisibility(View.GONE);
                    layoutNoData.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Flag 1 writes a group header and recurses with flag 2 for each child. Example: a group with
     * three children yields the header, a SysDictionaryBean(1) spacer, the three children and one
     * SysDictionaryBean(2) filler, which is six cells or three rows of two.
     */
    public void setCompileTypeData(SysDictionaryBean bean, int flag) {
        if (flag == 1) {
            bean.setShowType(1);
            compileTypeList.add(bean);
            compileTypeList.add(new SysDictionaryBean(1));
            if (!StringUtil.isEmpty(bean.getChildList())) {
                // The filler is appended to the bean's own child list, so a later pass over the
                // same bean finds an even size and adds no second filler.
                if (bean.getChildList().size() % 2 != 0) {
                    bean.getChildList().add(new SysDictionaryBean(2));
                }
                for (int i = 0; i < bean.getChildList().size(); i++) {
                    setCompileTypeData(bean.getChildList().get(i), 2);
                }
            }
        } else {
            bean.setShowType(2);
            compileTypeList.add(bean);
            if (StringUtil.isEmpty(etSearch.getText())) {
                // Children are collected only while no search text is present, matching the reset
                // in getDataList.
                compileChildTypeList.add(bean);
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        Log.i("tljonPageSelected", "position:" + position);
        // Resets every title to 15sp and then enlarges the selected one to 17sp.
        for (int i = 0; i < titlePage.size(); i++) {
            tablayout.getTextView(i).setTextSize(15f);
        }
        tablayout.getTextView(position).setTextSize(17f);
        nowPage = position;

        //初始化筛选项
        chapterType = "";
        // The display names change to their "all" labels while the values become empty, so the
        // filter screen shows no narrowing.
        chapterTypeName = "全部审批类型";
        chapterMethod = "";
        chapterMethodName = "全部用章方式";
        examineMinTime = "";
        examineMaxTime = "";
        queryKey = "";

        // In the all layout, positions map to statuses "", "1", "3,6,7" and "2,5"; from position 2
        // on, the date scope is limited to "1".
        if (isAll) {
            if (position == 0) {
                approvalStatus = "";
                yearScope = "";
                yearScopeName = "全部";
            } else if (position == 1) {
                approvalStatus = "1";
                yearScope = "";
                yearScopeName = "全部";
            } else if (position == 2) {
                yearScope = "1";
                approvalStatus = "3,6,7";
                yearScopeName = "最近半年";
            } else if (position == 3) {
                yearScope = "1";
                yearScopeName = "最近半年";
                approvalStatus = "2,5";
            }
        } else {
            // bottomTab is restored from canReturn on every selection, then set to 2 for any page
            // after the first when the user came from tab 1. Example: on tab 1, position 2 gives
            // bottomTab 2, approvalStatus "6" and yearScope "1".
            bottomTab = canReturn;
            if (position == 0) {
                approvalStatus = "1";
                yearScope = "";
                yearScopeName = "全部";
            } else if (position == 1) {
                if (canReturn == 1) {
                    bottomTab = 2;
                }
                yearScope = "1";
                yearScopeName = "最近半年";
                approvalStatus = "3,7";
            } else if (position == 2) {
                if (canReturn == 1) {
                    bottomTab = 2;
                }
                approvalStatus = "6";
                yearScope = "1";
                yearScopeName = "最近半年";
            } else if (position == 3) {
                if (canReturn == 1) {
                    bottomTab = 2;
                }
                yearScope = "1";
                yearScopeName = "最近半年";
                approvalStatus = "2,5";
            } else if (position == 4) {
                if (canReturn == 1) {
                    bottomTab = 2;
                }
                yearScope = "1";
                yearScopeName = "最近半年";
                approvalStatus = "";
            }
        }
        // The newly selected page reloads with the values just set.
        refreshData();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Reads straight from mFragments and titlePage, so both must be fully rebuilt before a new
     * adapter is set.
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

        @Override
        public CharSequence getPageTitle(int position) {
            return titlePage.get(position);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A filter-screen result overwrites every filter field, then the current page reloads.
        if (requestCode == 1300 && resultCode == RESULT_OK) {
            assignApplyUser = data.getStringExtra("assignApplyUser");
            assignApplyUserName = data.getStringExtra("assignApplyUserName");
            assignTeams = data.getStringExtra("assignTeams");
            assignTeamNames = data.getStringExtra("assignTeamNames");
            yearScope = data.getStringExtra("yearScope");
            yearScopeName = data.getStringExtra("yearScopeName");
            compileType = data.getStringExtra("compileType");
            compileTypeName = data.getStringExtra("compileTypeName");
            chapterType = data.getStringExtra("chapterType");
            chapterTypeName = data.getStringExtra("chapterTypeName");
            chapterMethod = data.getStringExtra("chapterMethod");
            chapterMethodName = data.getStringExtra("chapterMethodName");
            examineMinTime = data.getStringExtra("examineMinTime");
            examineMaxTime = data.getStringExtra("examineMaxTime");
            queryKey = data.getStringExtra("queryKey");
            refreshData();
        } else if (requestCode == 1301 && resultCode == RESULT_OK) {
            //申请提交成功 跳到我申请的
            bottomTab = 3;
            canReturn = 3;
            setBottomChooseUi(3, tvMineCompile);
            imgMineCompile.setImageResource(R.drawable.img_mine_compile_select);
            assignApplyUser = H5Util.getCurUserId();
            assignApplyUserName = H5Util.getCurUserNick();
            assignTeams = "";
            assignTeamNames = "";
            chapterType = "";
            chapterTypeName = "";
            chapterMethod = "";
            chapterMethodName = "";
            examineMinTime = "";
            examineMaxTime = "";
            queryKey = "";
        }
    }

    /**
     * Maps nowPage to the fragment of the current layout. In the pending layout, position 2 is
     * allCompileFragment (status "5"); in the all layout it is position 0. A position with no
     * fragment does nothing.
     */
    public void refreshData() {
        Log.i("tljonPageSelected", bottomTab + "----" + isAll + "---nowPage:" + CompileMainActivity.nowPage + "---approvalStatus:" + approvalStatus);
        if (isAll) {
            if (CompileMainActivity.nowPage == 0 && allCompileFragment != null) {
                allCompileFragment.getData();
            } else if (CompileMainActivity.nowPage == 1 && waitFragment != null) {
                waitFragment.getData();
            } else if (CompileMainActivity.nowPage == 2 && sureFragment != null) {
                sureFragment.getData();
            } else if (CompileMainActivity.nowPage == 3 && rejectFragment != null) {
                rejectFragment.getData();
            }
        } else {
            if (CompileMainActivity.nowPage == 0) {
                waitFragment.getData();
            } else if (CompileMainActivity.nowPage == 1 && sureFragment != null) {
                sureFragment.getData();
            } else if (CompileMainActivity.nowPage == 2 && allCompileFragment != null) {
                allCompileFragment.getData();
            } else if (CompileMainActivity.nowPage == 3 && rejectFragment != null) {
                rejectFragment.getData();
            } else if (CompileMainActivity.nowPage == 4 && otherFragment != null) {
                otherFragment.getData();
            }
        }
    }

    //搜索
    public void setSearchListener() {
        // The clear icon is shown only while the box holds text.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    imgClearinput.setVisibility(View.VISIBLE);
                } else {
                    imgClearinput.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes the search action whether or not a key was entered.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//操作IME表示的是搜索
                    if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        UserUtils.HideKeyboard(v);
                        // Stored in the static field so that later filter-screen launches carry
                        // the same key.
                        queryKey = etSearch.getText().toString().trim();
                        etSearch.setCursorVisible(false);
                        // The grid tab searches types through getDataList; the list tabs reload
                        // the current page.
                        if (bottomTab == 0) {
                            getDataList(3, queryKey);
                        } else {
                            refreshData();
                        }
                    } else {
                        ToastUtil.toastLongMessage("请输入搜索内容");
                    }
                    return true;
                }
                return false;
            }
        });

        // Returning false lets the normal touch handling, such as focus and keyboard, still run.
        etSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                etSearch.setCursorVisible(true);
                tvCloseSearch.setVisibility(View.VISIBLE);
                return false;
            }
        });
    }

    public class MyBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Opens the new-request grid on request, in the same way as a tap on its bottom tab.
            if (intent.getAction().equals("COMPILE_JUMP_ADDPAGE")) {
                bottomTab = 0;
                canReturn = 0;
                setBottomChooseUi(bottomTab, tvAddCompile);
                imgAddCompile.setImageResource(R.drawable.img_add_compile_select);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Static fields outlive the activity, so they are put back to defaults here; otherwise a
        // new screen would start with the last tab's values.
        bottomTab = 1;
        canReturn = 1;
        chooseTab = 1;
        approvalStatus = "1";
        showCount = 0;
        // Unregisters the receiver registered in onCreate, using the same manager instance.
        if (lbm != null && myBroadcast != null) {
            lbm.unregisterReceiver(myBroadcast);
        }
    }

    /**
     * Kept in a field so each menu callback can cancel the dialog it belongs to.
     */
    ButtomMuneDialog caseDialog = null;
    /**
     * Cleared by initView on every rebuild.
     */
    static boolean isJump;

    /**
     * Offers case-linked or non-case forms for the type at typePos, each leading to
     * AddAdministrativeActivity with request 1301. 案件 sends haveCaseFlag true and
     * relatedCaseBizType "1", 非案件 sends false and "1", and 投标类 sends true and "2".
     */
    public void showCaseDialog(String dicKey) {
        ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(CompileMainActivity.this);
        builder.addMenu("案件", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                caseDialog.cancel();
                startActivityForResult(new Intent(CompileMainActivity.this, AddAdministrativeActivity.class).putExtra("haveCaseFlag", true).
                                putExtra("pageFrom", "compileFragment").putExtra("title", typeName).putExtra("subType", compileTypeList.get(typePos).getDicKey())
                                .putExtra("relatedCaseBizType", "1").putExtra("subTypeStr", compileTypeList.get(typePos).getSubType())
                                .putExtra("subTypeStrName", compileTypeList.get(typePos).getSubTypeName())
                        , 1301);

            }
        }).addMenu("非案件", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                caseDialog.cancel();
                startActivityForResult(new Intent(CompileMainActivity.this, AddAdministrativeActivity.class).putExtra("haveCaseFlag", false).
                                putExtra("pageFrom", "compileFragment").putExtra("title", typeName).putExtra("subType", compileTypeList.get(typePos).getDicKey())
                                .putExtra("relatedCaseBizType", "1").putExtra("subTypeStr", compileTypeList.get(typePos).getSubType())
                                .putExtra("subTypeStrName", compileTypeList.get(typePos).getSubTypeName())
                        , 1301);
            }
        });
        // The bidding option appears only for key 18 and only when WorkPromissionUtil.isWorkPromis
        // accepts the listed key.
        if (dicKey.equals("18") && WorkPromissionUtil.isWorkPromis(this, "4d927a1f-6bdc-11ed-aa8c-0242ac110002")) {//投标类
            builder.addMenu("投标类", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    caseDialog.cancel();
                    startActivityForResult(new Intent(CompileMainActivity.this, AddAdministrativeActivity.class).putExtra("haveCaseFlag", true).
                                    putExtra("pageFrom", "compileFragment").putExtra("title", typeName).putExtra("subType", compileTypeList.get(typePos).getDicKey())
                                    .putExtra("relatedCaseBizType", "2").putExtra("subTypeStr", compileTypeList.get(typePos).getSubType())
                                    .putExtra("subTypeStrName", compileTypeList.get(typePos).getSubTypeName())
                            , 1301);
                }
            });
        }
        // A tap outside or on cancel closes the menu without starting anything.
        builder.setCanCancel(true);
        builder.setShadow(true);
        builder.setCancelText("取消");
        builder.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                caseDialog.cancel();
            }
        });
        // The callbacks read caseDialog at click time, by which point this assignment has run.
        caseDialog = builder.create();
        caseDialog.show();
    }

    CaseCustomPicker caseCustomPicker;

    /**
     * If no suit labels exist yet, it fetches them with isShow set to caseFlag + 1 and returns
     * without a picker. Example: a tap passes 1, so isShow is 2, and the fetch callback then calls
     * initCustomPicker(2), which builds and shows the picker.
     */
    public void initCustomPicker(int caseFlag) {
        if (StringUtil.isEmpty(caseSuitType)) {
            getJournalTypeList("0001", 1, caseFlag + 1);
            return;
        }
        // caseType 1 takes the key from caseSuitList and any other value from caseNotSuitList,
        // both indexed by casePos, so each list must line up with the labels the picker shows.
        caseCustomPicker = new CaseCustomPicker(this, new CaseCustomPicker.CallbackCustom() {
            @Override
            public void onTimeSelected(int caseType, int casePos, String caseTitle, int comeFromType, String comeFromCompileId) {
                //先去创建案件
                startActivity(new Intent(CompileMainActivity.this, CreateCaseActivity.class)
                        .putExtra("fromFlag", 0)//添加来源
                        .putExtra("caseId", "")//创建空案件
                        .putExtra("caseClass", caseType + "")
                        .putExtra("from", "caselist")//标记从案件列表创建
                        .putExtra("caseType", (caseType == 1) ? caseSuitList.get(casePos).getDicKey() : caseNotSuitList.get(casePos).getDicKey())
                        .putExtra("pageTitle", caseTitle));//案件创建页面title
            }
        }, 1, true, caseSuitType, caseNotSuitType);
        // No title is shown on the picker.
        caseCustomPicker.setTitle(null);

        caseCustomPicker.setCancelable(true);
        // 禁止上下循环滚动
        caseCustomPicker.setScrollLoop(false);
        // Enables the picker's show animation.
        caseCustomPicker.setCanShowAnim(true);
    }

    /**
     * Shared by both chained dictionary requests; the non-suit reply overwrites the suit one once
     * the chain runs.
     */
    SysDictionaryRes caseTypeRes = null;
    List<String> caseSuitType = new ArrayList<>();//诉类型
    List<SysDictionaryBean> caseSuitList = new ArrayList<>();//诉类型
    /**
     * Non-suit labels keep every entry, empty values included, so they line up with
     * caseNotSuitList by position.
     */
    List<String> caseNotSuitType = new ArrayList<>();//非诉类型
    List<SysDictionaryBean> caseNotSuitList = new ArrayList<>();//非诉类型

    /**
     * Fetches one dictionary type. caseFlag 1 fills the suit lists and then always starts the
     * "0022" fetch with caseFlag 2 for the non-suit lists. isShow 2 means a user is waiting, so
     * the picker is built and shown once the suit list arrives.
     */
    private void getJournalTypeList(String type, final int caseFlag, final int isShow) {
        OkHttpUtils.get("system/sysDictionary/list?companyId=" + H5Util.getCompanyId() + "&type=" + type, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljsysDictionary", "jsonStr:" + jsonStr);
                caseTypeRes = new Gson().fromJson(jsonStr, SysDictionaryRes.class);
            }

            @Override
            public void httpError(String msgStr) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (caseTypeRes == null) {
                    return;
                }
                // Only code 0 counts as success; any other code shows the server message as a
                // toast.
                if (caseTypeRes.getCode() == 0) {
                    if (caseTypeRes.getList() != null && caseTypeRes.getList().size() > 0) {
                        if (caseFlag == 1) {
                            caseSuitType.clear();
                            // A fresh list replaces the old one rather than clearing it.
                            caseSuitList = new ArrayList<>();
                            for (int i = 0; i < caseTypeRes.getList().size(); i++) {
                                // Entries with an empty value are left out of the picker labels
                                // and of caseSuitList, so a picker position indexes both alike.
                                if (!StringUtil.isEmpty(caseTypeRes.getList().get(i).getDicValue())) {
                                    caseSuitType.add(caseTypeRes.getList().get(i).getDicValue());
                                    caseSuitList.add(caseTypeRes.getList().get(i));
                                }
                            }
                            //接着调用非诉
                            if (isShow == 2) {//跳回来判断展示哪个类型案件
                                initCustomPicker(2);
                                if (caseCustomPicker != null) {
                                    caseCustomPicker.show("民事", "");
                                }
                            }
                            getJournalTypeList("0022", 2, 1);
                        } else if (caseFlag == 2) {
                            caseNotSuitType.clear();
                            for (int i = 0; i < caseTypeRes.getList().size(); i++) {
                                caseNotSuitType.add(caseTypeRes.getList().get(i).getDicValue());
                            }
                            // The non-suit beans are the reply's own list, while the labels were
                            // copied into caseNotSuitType.
                            caseNotSuitList = caseTypeRes.getList();
                        }
                    }
                } else {
                    ToastUtil.toastShortMessage(caseTypeRes.getMsg());
                }
            }
        });
    }

    /**
     * Created during field initialisation on the main thread, so the no-argument Handler binds to
     * the main Looper and the tab switches run there.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // what 2 opens the pending tab; what 1 opens my requests and sets the applicant filter
            // to the current user.
            if (msg.what == 2) {
                bottomTab = 1;
                canReturn = 1;
                setBottomChooseUi(bottomTab, tvWaitCompile);
                imgWaitCompile.setImageResource(R.drawable.img_wait_compile_select);
            } else if (msg.what == 1) {
                bottomTab = 3;
                canReturn = 3;
                setBottomChooseUi(bottomTab, tvMineCompile);
                imgMineCompile.setImageResource(R.drawable.img_mine_compile_select);
                assignApplyUser = H5Util.getCurUserId();
                assignApplyUserName = H5Util.getCurUserNick();
                chapterType = "";
                chapterTypeName = "";
                chapterMethod = "";
                chapterMethodName = "";
                examineMinTime = "";
                examineMaxTime = "";
                queryKey = "";
            }
        }
    };

    /**
     * Parses ConstantUtils.expensesStr as a JSON list of key/value entries. Key "1" with a value
     * sets compileCompanyString, with a later match overwriting an earlier one, and key "15" with
     * the value "1" clears haveAllMoney.
     */
    public void expensesSet() {
        //拿到权限
        String expensesStr = ConstantUtils.expensesStr;
        expensesList = new Gson().fromJson(expensesStr, new TypeToken<List<SysInfoBean>>() {
        }.getType());
        //公章公司
        if (!StringUtil.isEmpty(expensesList)) {
            for (int i = 0; i < expensesList.size(); i++) {
                if (expensesList.get(i).getKey().equals("1") && !StringUtil.isEmpty(expensesList.get(i).getValue())) {
                    compileCompanyString = expensesList.get(i).getValue();
                } else if (expensesList.get(i).getKey().equals("15") && !StringUtil.isEmpty(expensesList.get(i).getValue()) && expensesList.get(i).getValue().equals("1")) {
                    haveAllMoney = false;
                }
            }
        }
    }
}
