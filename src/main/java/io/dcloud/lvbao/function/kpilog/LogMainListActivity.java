/*
 * Lists work-log entries page by page under a tab bar, with keyword search, a filter screen, a
 * normal/timed log toggle, a chart with hour totals, a per-person statistics panel and a
 * rate-refresh action. Every reload path (tab switch, pull-to-refresh, search, filter result,
 * toggle, local broadcast, resume) sets pageNo and then calls getScheduleData. getScheduleData
 * builds a request from the shared filter fields and posts it. The response is parsed into
 * journalListRes and handed to setUIData, which replaces or extends journalList depending on
 * pageNo. The receiver registered in initView is unregistered in onDestroy.
 */
package io.dcloud.lvbao.function.kpilog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.custom.BarChartView;
import io.dcloud.lvbao.function.entity.req.CalendarSelectPersonReq;
import io.dcloud.lvbao.function.entity.req.SelectJournalReq;
import io.dcloud.lvbao.function.entity.res.JournalDesRes;
import io.dcloud.lvbao.function.entity.res.JournalListRes;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.UserUtils;
import io.dcloud.lvbao.imutils.datepicker.CustomDatePicker;
import io.dcloud.lvbao.imutils.datepicker.DateFormatUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.Utils;
import io.dcloud.lvbao.utils.WorkPromissionUtil;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.modifytab.ModifyTabLayout;

import java.util.ArrayList;
import java.util.List;

public class LogMainListActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_see_promiss)
    TextView tvSeePromiss;
    @BindView(R.id.tablayout)
    ModifyTabLayout tablayout;
    @BindView(R.id.img_create)
    ImageView imgCreate;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefresh;
    @BindView(R.id.lv_schedule)
    ListView mLvSchedule;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.img_clearinput)
    ImageView imgClearInput;
    @BindView(R.id.tv_refresh)
    TextView tvRefresh;
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.layout_notinfo)
    LinearLayout layoutNotinfo;
    @BindView(R.id.tv_valid_hour_total)
    TextView tvValidHourTotal;
    @BindView(R.id.tv_business_hour_total)
    TextView tvBusinessHourTotal;
    @BindView(R.id.tv_bill_hour_total)
    TextView tvBillHourTotal;
    @BindView(R.id.tv_close_search)
    TextView tvCloseSearch;
    @BindView(R.id.layout_hour_total)
    LinearLayout layoutHourTotal;
    @BindView(R.id.img_timelog_create)
    ImageView imgTimeLogCreate;
    @BindView(R.id.tv_timelog_create)
    TextView tvTimeLogCreate;
    @BindView(R.id.layout_timelog_create)
    LinearLayout layoutTimeLogCreate;
    @BindView(R.id.img_log_create)
    ImageView imgLogCreate;
    @BindView(R.id.tv_log_create)
    TextView tvLogCreate;
    @BindView(R.id.tv_loging_time)
    TextView tvLogingTime;
    @BindView(R.id.layout_log_create)
    LinearLayout layoutLogCreate;
    @BindView(R.id.layout_timelog_bottom)
    LinearLayout layoutTimelogBottom;
    @BindView(R.id.layout_content)
    LinearLayout layoutContent;
    @BindView(R.id.layout_null_view)
    LinearLayout layoutNullView;
    @BindView(R.id.layout_notinfo_chart)
    LinearLayout layoutNotinfoChart;
    @BindView(R.id.bar_chart)
    BarChartView mLineChart;
    @BindView(R.id.layout_journal_screen)
    LinearLayout layoutJournalScreen;
    @BindView(R.id.layout_log_statistic)
    LinearLayout layoutLogStatistic;
    @BindView(R.id.lv_log_statistic)
    MyListView lvLogStatistic;
    @BindView(R.id.layout_log_alltime)
    LinearLayout layoutLogAlltime;
    int doPos = 0;                        //选中按钮的位置
    int tab = 1;                            // 选中标签的位置加一
    int selectTab = 1;                      //1 "我的日志"/"草稿日志"， 2"汇报给我"，3"日志管理",4"抄送给我"
    /**
     * Adapter for the main list, built once in initView and afterwards fed only through
     * setDataList and setChartDataList.
     */
    MainLogAdapter mAdapter;
    /**
     * Rows shown by mAdapter. It is cleared when page 1 arrives and appended to for later pages,
     * so it holds every page loaded since the last reset.
     */
    List<JournalListRes.ListBean> journalList = new ArrayList<>();
    /**
     * Written by each list request's jsonAnalysis and read by the same request's callBack.
     */
    JournalListRes journalListRes;
    /**
     * One-based page index, with 20 rows per request. Every full reload resets it to 1, and
     * load-more raises it.
     */
    int pageNo = 1;
    JournalDesRes journalDesRes = null;
    /**
     * Status filter returned by the filter screen and reset to "" on every tab switch. An item
     * click on a selectTab 1 tab opens the editor instead of details only when this is "0".
     */
    String compileStatus = "";
    /**
     * queryDate and shortcutKey are filters returned by the filter screen under request 100 and
     * passed back to it on the next open. Both stay null until that screen returns.
     */
    String queryDate = null;
    String shortcutKey = null;
    String logType = "";                     //3：计时日志，空：普通日志
    String exceptLogType = "3";                     //排除的日志类型，3：计时日志
    /**
     * Selected-person filters. Each id list travels with its name list to and from the filter
     * screen.
     */
    ArrayList<String> userIdList = new ArrayList<>();
    ArrayList<String> userNameList = new ArrayList<>();
    /**
     * When this holds exactly one id after filtering, that id becomes lawyerId and the statistics
     * panel is loaded for it.
     */
    ArrayList<String> workUserIdList = new ArrayList<>();
    ArrayList<String> workUserNameList = new ArrayList<>();
    /**
     * Result of the last rate refresh, shared between that request's jsonAnalysis and callBack.
     */
    BaseResult baseRes = null;
    private List<CharSequence> titlePage = new ArrayList<>();
    /**
     * Kept as a field so the menu and cancel listeners, created before builder.create(), can close
     * the dialog once it exists.
     */
    ButtomMuneDialog refreshFeeDialog = null;
    CustomDatePicker monthPicker = null;
    /**
     * Kept so onDestroy can unregister the same receiver from the same manager.
     */
    LocalBroadcastManager lbm = null;
    MyBroadcast myBroadcast = null;

    LogStatisticInfoAdapter logStatisticInfoAdapter = null;
    /**
     * Rows of the statistics panel, refilled on each successful statistics response.
     */
    List<LogStatisticInfo> logStatisticList = new ArrayList<>();
    LogStatisticRes logStatisticRes = null;
    /**
     * Person the statistics panel is loaded for. It is set only from a single-person filter
     * result.
     */
    String lawyerId = null;
    /**
     * year, projectId and projectName are timed-log filters returned under request 101. Only the
     * logType "3" branch of getScheduleData sends year and projectId.
     */
    String year = "";
    String projectId = "";
    String projectName = "";
    /**
     * Team filter lists. Both request branches send the id list, and both lists are exchanged with
     * the filter screen.
     */
    ArrayList<String> belongTeamIdList = new ArrayList<>();
    ArrayList<String> belongTeamNameList = new ArrayList<>();

    /**
     * When a local "REFRESH_LIST" broadcast arrives, reloads page 1 through the "refresh" path, so
     * other screens can make this list update while it is alive.
     */
    public class MyBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("REFRESH_LIST")) {
                pageNo = 1;
                getScheduleData("refresh");
            }
        }
    }

    /**
     * Reloads page 1 every time the activity comes back to the foreground, so logs created or
     * edited in the pages opened from here appear without a manual pull.
     */
    @Override
    public void onResume() {
        super.onResume();
        pageNo = 1;
        getScheduleData("");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);//开启导航栏透明
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_log_main;
    }

    @Override
    protected void initView() {
        // Binding must come first, because every later step in this method touches the bound
        // views.
        ButterKnife.bind(this);
        layoutContent.setVisibility(View.VISIBLE);
        tvSeePromiss.setVisibility(View.GONE);
        // Registered with the local broadcast manager, so only broadcasts sent within this app
        // process reach it.
        lbm = LocalBroadcastManager.getInstance(this);
        myBroadcast = new MyBroadcast();
        IntentFilter filter = new IntentFilter();
        filter.addAction("REFRESH_LIST");
        lbm.registerReceiver(myBroadcast, filter);
        // The bottom normal/timed toggle and its spacer are made visible only when this flag is
        // on.
        if (ConstantUtils.timeLogTimeFlag) {
            layoutTimelogBottom.setVisibility(View.VISIBLE);
            layoutNullView.setVisibility(View.VISIBLE);
        }
        // Tab order matters, because the index mapping in the tab listener below assumes 我的日志,
        // 汇报给我, the optional 抄送给我, 草稿日志 and, last, the permission-gated 日志管理. For example, without
        // the copy tab, 草稿日志 sits at index 2 and 日志管理 at index 3.
        titlePage.clear();
        titlePage.add("我的日志");
        titlePage.add("汇报给我");
        if (ConstantUtils.haveLogCopyMemberFlag) {
            titlePage.add("抄送给我");
        }
        titlePage.add("草稿日志");
        if (WorkPromissionUtil.isWorkPromis(this, "a8bee3e9-0369-11ef-9343-0242ac110002"))
            titlePage.add("日志管理");
        tvRefresh.setVisibility(View.GONE);
        setSearchListener();
        tablayout.setViewHeight(Utils.dp2px(LogMainListActivity.this, 35));//设置修改过的控件高度
        tablayout.setBottomLineWidth(Utils.dp2px(LogMainListActivity.this, 35));//设置修改过的控件底部下划线的宽度
        tablayout.setBottomLineHeight(Utils.dp2px(LogMainListActivity.this, 2));  //设置修改过的控件底部下划线的高度
        tablayout.setBottomLineHeightBgResId(R.color.colorMain);   //设置修改过的控件底部下划线的颜色
        tablayout.setmTextColorSelect(ContextCompat.getColor(LogMainListActivity.this, R.color.color_case_title));
        tablayout.setmTextColorUnSelect(ContextCompat.getColor(LogMainListActivity.this, R.color.color_case_title));
        tablayout.setTextSize(15);
        // Selects the tab at doPos, which is still 0 at this point.
        tablayout.setTabData(titlePage, doPos);
        // The adapter receives selectTab as it is now (1). Later tab switches change the field but
        // not this value, which was passed by value.
        mAdapter = new MainLogAdapter(LogMainListActivity.this, selectTab, journalList, "data");
        mLvSchedule.setAdapter(mAdapter);

        logStatisticInfoAdapter = new LogStatisticInfoAdapter(this, 1, logStatisticList);
        lvLogStatistic.setAdapter(logStatisticInfoAdapter);
        mAdapter.setOnItemSelectClickListenter(new MainLogAdapter.OnItemSelectClickListenter() {
            @Override
            public void OnItemSelectClick(int pos, JournalListRes.ListBean data) {
                Log.i("tljselectTab", "selectTab:" + selectTab);
                // Editing path: on a selectTab 1 tab with compileStatus "0", the full record is
                // fetched first and the editor opens from that response. Every other case opens
                // the details page with the tab, log id, audit status and a flag that is true only
                // on the 日志管理 tab.
                if (selectTab == 1 && !StringUtil.isEmpty(compileStatus) && compileStatus.equals("0")) {
                    getJournalDesInfo(data.getLogId());
                } else {
                    LogMainListActivity.this.startActivity(new Intent(LogMainListActivity.this, LogDesActivity.class).
                            putExtra("pageFrom", "journalList").putExtra("tab", selectTab)
                            .putExtra("logId", data.getLogId()).putExtra("isLogManage", selectTab == 3 ? true : false)
                            .putExtra("auditStatus", data.getAuditStatus()));
                }
            }
        });
        // Pull-to-refresh restarts from page 1. Passing "refresh" tells the callback to end the
        // pull animation.
        layoutRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNo = 1;
                getScheduleData("refresh");
            }
        });
        // Load-more asks for the next page. If that page comes back empty, setUIData steps pageNo
        // back.
        layoutRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                pageNo = pageNo + 1;
                getScheduleData("more");
            }
        });

        tablayout.setOnTabLayoutItemSelectListener(new ModifyTabLayout.OnTabLayoutItemSelectListener() {
            @Override
            public void onTabLayoutItemSelect(int postion) {
                // doPos is the tab index, tab is that index plus one, and selectTab is the list
                // type sent to the server.
                doPos = postion;
                tab = doPos + 1;
                if (ConstantUtils.haveLogCopyMemberFlag) {
                    // With the copy tab present, indexes map as 0→1, 1→2, 2→4, 3 (草稿日志)→1 and 4
                    // (日志管理)→3. Drafts and 我的日志 share selectTab 1, and tab is what tells them
                    // apart.
                    selectTab = doPos == 0 || doPos == 3 ? 1 : doPos == 1 ? 2 : doPos == 2 ? 4 : 3;
                } else {
                    // Without the copy tab, indexes map as 0→1, 1→2, 2 (草稿日志)→1 and 3 (日志管理)→3.
                    selectTab = doPos == 0 || doPos == 2 ? 1 : doPos == 1 ? 2 : 3;
                }
                // The create button is shown again on every switch. It is then hidden on the 日志管理
                // tab unless a separate create permission is held.
                imgCreate.setVisibility(View.VISIBLE);
                if (selectTab == 3 && !WorkPromissionUtil.isWorkPromis(LogMainListActivity.this,
                        "aadd0987-0369-11ef-9343-0242ac110002")) {
                    imgCreate.setVisibility(View.INVISIBLE);
                }
                // The status filter does not carry over between tabs.
                compileStatus = "";
                // The rate-refresh button appears only on the 日志管理 tab (index 4 with the copy tab,
                // 3 without) and only while the KPI flag is on.
                tvRefresh.setVisibility(ConstantUtils.haveLogCopyMemberFlag ?
                        doPos == 4 && ConstantUtils.logTypeOpenKPI ? View.VISIBLE : View.GONE
                        : doPos == 3 && ConstantUtils.logTypeOpenKPI ? View.VISIBLE : View.GONE);
                layoutNotinfo.setVisibility(View.GONE);
                pageNo = 1;
                // The statistics panel is hidden on 我的日志 and on 日志管理. On other tabs it keeps its
                // current visibility.
                if (doPos == 0 || (ConstantUtils.haveLogCopyMemberFlag ? doPos == 4 : doPos == 3)) {
                    layoutLogStatistic.setVisibility(View.GONE);
                }
                getScheduleData("");
            }
        });

        imgBack.setOnClickListener(new View.OnClickListener() {   //返回
            @Override
            public void onClick(View v) {
                LogMainListActivity.this.finish();
            }
        });

        imgCreate.setVisibility(View.VISIBLE);
        imgCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the editor with the current logType and a flag that is true only on the
                // 日志管理 tab.
                LogMainListActivity.this.startActivity(new Intent(LogMainListActivity.this, CreateLogActivity.class).
                        putExtra("pageFrom", "journalList").putExtra("logType", logType)
                        .putExtra("isLogManage", selectTab == 3 ? true : false));   //创建日志
            }
        });
        SaveSysLogUtils.saveUsedLog("工作日志", "工作日志-日志查询", "打开工作日志-日志查询页");
    }

    /**
     * falg decides which refresh-layout animation the callback ends: "more" ends load-more,
     * "refresh" ends pull-to-refresh, and anything else ends neither. The two branches below build
     * different requests but post to the same endpoint and handle the response the same way.
     */
    private void getScheduleData(String falg) {
        LogUtil.longLog("tljLogList", logType + "==selectTab: " + selectTab);
        // Normal-log mode covers a logType that is empty or anything other than "3".
        if (StringUtil.isEmpty(logType) || !logType.equals("3")) {
            // On the 日志管理 tab without view permission, the content area is replaced by a notice
            // and no request is sent.
            if (selectTab == 3 && !WorkPromissionUtil.isWorkPromis(this,
                    "bcfa4367-fc9a-11ee-9343-0242ac110002")) {
                layoutContent.setVisibility(View.GONE);
                tvSeePromiss.setVisibility(View.VISIBLE);
                return;
            } else {
                layoutContent.setVisibility(View.VISIBLE);
                tvSeePromiss.setVisibility(View.GONE);
                loading.setVisibility(View.VISIBLE);
                // The first argument is 2 on the 草稿日志 tab (tab 4 with the copy tab, tab 3 without)
                // and 0 otherwise. The keyword is "" when the box is empty. logType is sent only
                // when the KPI flag is on and the tab is neither 我的日志 nor 草稿日志, and "" is sent
                // otherwise. The second-to-last value is true on 汇报给我 and null elsewhere.
                SelectJournalReq req = new SelectJournalReq(ConstantUtils.haveLogCopyMemberFlag && tab == 4 ||
                        (!ConstantUtils.haveLogCopyMemberFlag && tab == 3) ? 2 : 0,
                        compileStatus, TextUtils.isEmpty(etSearch.getText()) ? "" : etSearch.getText().toString(), shortcutKey, H5Util.getCurUserId(),
                        H5Util.getCompanyId(), queryDate, selectTab, pageNo, 20, workUserIdList, userIdList,
                        ConstantUtils.logTypeOpenKPI && tab != 1 &&
                                (ConstantUtils.haveLogCopyMemberFlag ? tab != 4 : tab != 3) ? logType : "",
                        exceptLogType, selectTab == 2 ? true : null, belongTeamIdList);
                OkHttpUtils.post("caseInfo/logInfo/new/list", req, new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String s) {
                        LogUtil.longLog("tljLogList", s);
                        journalListRes = new Gson().fromJson(s, JournalListRes.class);
                    }

                    @Override
                    public void httpError(String error) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        // The matching animation is ended before the result check, so it stops
                        // even when nothing was parsed or the server reports an error.
                        if (falg.equals("more")) {
                            layoutRefresh.finishLoadMore(200);
                        } else if (falg.equals("refresh")) {
                            layoutRefresh.finishRefresh(200);
                        }
                        // With no parsed response there is nothing to show. A non-zero code shows
                        // the server message and leaves the list untouched.
                        if (journalListRes == null) return;
                        if (journalListRes.getCode() == 0) {
                            setUIData();
                        } else ToastUtil.toastShortMessage(journalListRes.getMsg());
                    }
                });
            }
        } else {
            layoutContent.setVisibility(View.VISIBLE);
            tvSeePromiss.setVisibility(View.GONE);
            loading.setVisibility(View.VISIBLE);
            // Timed-log mode (logType "3") sends a shorter request: no compileStatus, date,
            // shortcut key or person filters, but its own year and project. It also skips the
            // 日志管理 permission check done in the other branch.
            SelectJournalReq req = new SelectJournalReq(ConstantUtils.haveLogCopyMemberFlag && tab == 4 ||
                    (!ConstantUtils.haveLogCopyMemberFlag && tab == 3) ? 2 : 0,
                    selectTab, TextUtils.isEmpty(etSearch.getText()) ? "" :
                    etSearch.getText().toString(), H5Util.getCurUserId(), H5Util.getCompanyId(),
                    pageNo, 20, logType, exceptLogType, selectTab == 2 ? true : null, belongTeamIdList);
            // Year and project come from the timed-log filter result (request 101), and both start
            // as "".
            req.setYear(year);
            req.setProjectId(projectId);
            // Same parsing and response handling as the normal-log branch above.
            OkHttpUtils.post("caseInfo/logInfo/new/list", req, new OkHttpUtils.RequestInterface() {
                @Override
                public void jsonAnalysis(String s) {
                    LogUtil.longLog("tljLogList", s);
                    journalListRes = new Gson().fromJson(s, JournalListRes.class);
                }

                @Override
                public void httpError(String error) {
                    loading.setVisibility(View.GONE);
                }

                @Override
                public void callBack() {
                    loading.setVisibility(View.GONE);
                    if (falg.equals("more")) {
                        layoutRefresh.finishLoadMore(200);
                    } else if (falg.equals("refresh")) {
                        layoutRefresh.finishRefresh(200);
                    }
                    if (journalListRes == null) return;
                    if (journalListRes.getCode() == 0) {
                        setUIData();
                    } else ToastUtil.toastShortMessage(journalListRes.getMsg());
                }
            });
        }
    }

    /**
     * Merges journalListRes into the list and header views. pageNo tells it whether this is a
     * fresh first page or a later page to append.
     */
    public void setUIData() {
        if (!StringUtil.isEmpty(journalListRes.getList())) {
            mLvSchedule.setVisibility(View.VISIBLE);
            layoutNotinfo.setVisibility(View.GONE);
            // Page 1 replaces everything: old rows are dropped, the adapter is set again, and the
            // chart and the three hour totals are taken from this response. Later pages only
            // append rows, so the chart and totals stay as page 1 set them.
            if (pageNo == 1) {
                journalList.clear();
                mLvSchedule.setAdapter(mAdapter);
                // The second chart argument is true unless tab is 4.
                if (!StringUtil.isEmpty(journalListRes.getChartList()))
                    mAdapter.setChartDataList(journalListRes.getChartList(), tab != 4);
                else mAdapter.setChartDataList(null, tab != 4);
                // A missing total is shown as 0 before formatting, so a null valid total gives
                // "自报:" followed by the formatted 0 and "h".
                tvValidHourTotal.setText("自报:" + StringUtil.dobleLastZeroOne(journalListRes.getValidHourTotal() == null ? 0 :
                        journalListRes.getValidHourTotal()) + "h");
                tvBusinessHourTotal.setText("业务:" + StringUtil.dobleLastZeroOne(journalListRes.getBusinessHourTotal() == null ? 0 :
                        journalListRes.getBusinessHourTotal()) + "h");
                tvBillHourTotal.setText("账单:" + StringUtil.dobleLastZeroOne(journalListRes.getBillHourTotal() == null ? 0 :
                        journalListRes.getBillHourTotal()) + "h");
            }
            // For example, pages 1 and 2 with 20 rows each leave 40 rows in journalList.
            journalList.addAll(journalListRes.getList());
            mAdapter.setDataList(journalList);
        } else {
            // An empty page 1 still updates the totals and the chart, then chooses between the
            // empty view and the list.
            if (pageNo == 1) {
                journalList.clear();
                mLvSchedule.setVisibility(View.GONE);
                layoutNotinfo.setVisibility(View.VISIBLE);
                tvValidHourTotal.setText("自报:" + StringUtil.dobleLastZeroOne(journalListRes.getValidHourTotal() == null ? 0 :
                        journalListRes.getValidHourTotal()) + "h");
                tvBusinessHourTotal.setText("业务:" + StringUtil.dobleLastZeroOne(journalListRes.getBusinessHourTotal() == null ? 0 :
                        journalListRes.getBusinessHourTotal()) + "h");
                tvBillHourTotal.setText("账单:" + StringUtil.dobleLastZeroOne(journalListRes.getBillHourTotal() == null ? 0 :
                        journalListRes.getBillHourTotal()) + "h");
                // Chart data alone is enough to show the list instead of the empty view, since the
                // chart data is handed to the adapter.
                if (!StringUtil.isEmpty(journalListRes.getChartList())) {
                    mLvSchedule.setVisibility(View.VISIBLE);
                    layoutNotinfo.setVisibility(View.GONE);
                    mAdapter.setChartDataList(journalListRes.getChartList(), true);
                } else mAdapter.setChartDataList(null);
                // Unless tab is 4, one blank ListBean is added so the adapter has a row to render
                // and the list replaces the empty view. With tab 4 the empty view stays unless a
                // chart arrived.
                if (tab != 4) {
                    mLvSchedule.setVisibility(View.VISIBLE);
                    layoutNotinfo.setVisibility(View.GONE);
                    journalList.add(new JournalListRes.ListBean());
                    mAdapter.setDataList(journalList);
                }
            } else {
                // An empty later page means the end was reached, so pageNo is stepped back. For
                // example, an empty page 3 leaves pageNo at 2, and the next load-more asks for
                // page 3 again.
                ToastUtil.toastShortMessage(getString(R.string.tv_notmore));
                pageNo = pageNo - 1;
            }
        }
    }

    /**
     * Handles the clicks bound by ButterKnife: search clear, filter, close-search, rate refresh
     * and the normal/timed toggle.
     */
    @OnClick({R.id.img_clearinput, R.id.layout_journal_screen, R.id.tv_close_search, R.id.tv_refresh,
            R.id.layout_timelog_create, R.id.layout_log_create})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_clearinput:
                // Clears the keyword and reloads from page 1.
                etSearch.setText(null);
                pageNo = 1;
                getScheduleData("");
                break;
            case R.id.layout_journal_screen:
                // The filter screen opens in one of two modes. Timed-log mode (request 101) passes
                // year and project. Normal mode (request 100) passes the tab and every normal
                // filter so the screen can show the current choices. onActivityResult reads each
                // mode back under its own code.
                if (!StringUtil.isEmpty(logType) && logType.equals("3"))
                    startActivityForResult(new Intent(this, ScreenLogActivity.class)
                            .putExtra("logType", logType).putExtra("year", year).putExtra("projectId", projectId)
                            .putExtra("projectName", projectName), 101);
                else
                    startActivityForResult(new Intent(this, ScreenLogActivity.class).putExtra("flagFrom", tab).putExtra("shortcutKey", shortcutKey)
                            .putExtra("queryDate", queryDate).
                            putExtra("compileStatus", compileStatus)
                            .putStringArrayListExtra("userIdList", userIdList).putStringArrayListExtra("userNameList", userNameList)
                            .putStringArrayListExtra("workUserIdList", workUserIdList)
                            .putStringArrayListExtra("workUserNameList", workUserNameList)
                            .putExtra("logType", logType).putStringArrayListExtra("belongTeamIdList", belongTeamIdList)
                            .putStringArrayListExtra("belongTeamNameList", belongTeamNameList), 100);
                break;
            case R.id.tv_close_search:
                // Leaves search mode: hides the cursor and keyboard, restores the filter button
                // that the touch listener hid, clears the keyword and reloads page 1.
                etSearch.setCursorVisible(false);
                UserUtils.HideKeyboard(view);
                tvCloseSearch.setVisibility(View.GONE);
                etSearch.setText(null);
                layoutJournalScreen.setVisibility(View.VISIBLE);
                pageNo = 1;
                getScheduleData("");
                break;
            case R.id.tv_refresh:
                refreshFee();
                break;
            case R.id.layout_timelog_create:
                // Switches to timed logs. The icons and colours mark the choice, logType "3"
                // routes getScheduleData to its timed branch, and exceptLogType "" stops excluding
                // timed logs.
                imgLogCreate.setImageResource(R.drawable.img_log_create);
                tvLogCreate.setTextColor(getResources().getColor(R.color.color_case_title));
                imgTimeLogCreate.setImageResource(R.drawable.img_timelog_create_choose);
                tvTimeLogCreate.setTextColor(getResources().getColor(R.color.main_color));
                logType = "3";
                exceptLogType = "";
                pageNo = 1;
                getScheduleData("");
                break;
            case R.id.layout_log_create:
                imgLogCreate.setImageResource(R.drawable.img_log_create_choose);
                tvLogCreate.setTextColor(getResources().getColor(R.color.main_color));
                imgTimeLogCreate.setImageResource(R.drawable.img_timelog_create);
                tvTimeLogCreate.setTextColor(getResources().getColor(R.color.color_case_title));
                // Switches back to normal logs: logType becomes "" and timed logs ("3") are
                // excluded again.
                logType = "";
                exceptLogType = "3";
                pageNo = 1;
                getScheduleData("");
                break;
        }
    }

    /**
     * Builds a bottom menu with two rate-refresh choices and a cancel entry. Each handler closes
     * the dialog through refreshFeeDialog, which is assigned at the end of this method, before any
     * of them can run.
     */
    public void refreshFee() {
        ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(this);
        builder.addMenu("更新费率", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshFeeDialog.cancel();
                // This choice passes a null month to the request.
                refreshRate(null);
            }
        }).addMenu("指定月份更新", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshFeeDialog.cancel();
                // A new picker is built on each use and opened at the current time. The chosen
                // value goes to refreshRate as the month string.
                initTimerPicker();
                monthPicker.show(DateUtil.getDataTime());
            }
        });
        builder.setCanCancel(false);
        builder.setShadow(true);
        builder.setCancelText("取消");
        builder.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshFeeDialog.cancel();
            }
        });
        refreshFeeDialog = builder.create();
        refreshFeeDialog.show();
    }

    private void initTimerPicker() {
        // Lets the user pick a date between 1950 and 2100. The timestamp is turned into a string
        // with the formatter's mode 4, the same value given to setCanShowPreciseTime below.
        monthPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                String time = DateFormatUtils.long2Str(timestamp, 4);
                refreshRate(time);
            }

        }, "1950-01-01 00:00", "2100-12-31 23:59");
        monthPicker.setCancelable(true);// 允许点击屏幕或物理返回键关闭
        monthPicker.setCanShowPreciseTime(4); // 显示精确度
        monthPicker.setScrollLoop(true);// 允许循环滚动
        monthPicker.setCanShowAnim(true);
    }

    /**
     * Posts a rate refresh for the current user and company, optionally limited to month, with the
     * loading overlay shown during the call. Success is silent and does not reload the list. A
     * non-zero code shows the server message.
     */
    private void refreshRate(String month) {
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("caseInfo/logInfo/refresh",
                new SelectJournalReq(true, H5Util.getCurUserId(), H5Util.getCompanyId(), month),
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String s) {
                        LogUtil.longLog("tljLogList", s);
                        baseRes = new Gson().fromJson(s, BaseResult.class);
                    }

                    @Override
                    public void httpError(String error) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        if (baseRes == null) return;
                        if (baseRes.getCode() != 0) ToastUtil.toastShortMessage(baseRes.getMsg());
                    }
                });
    }

    /**
     * Wires the search box: the clear icon follows whether there is text, the keyboard search
     * action runs the query, and touching the box enters search mode.
     */
    public void setSearchListener() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) imgClearInput.setVisibility(View.VISIBLE);
                else imgClearInput.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int keyId, KeyEvent event) {
                // Only the search action is consumed. A blank or whitespace-only entry such as "
                // " is rejected after trim with a prompt and sends nothing. Any other action
                // returns false and falls through to default handling.
                if (keyId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        UserUtils.HideKeyboard(v);
                        etSearch.setCursorVisible(false);
                        pageNo = 1;
                        getScheduleData("");
                    } else {
                        ToastUtil.toastLongMessage("请输入搜索内容");
                    }
                    return true;
                }
                return false;
            }
        });

        // A touch enters search mode: the cursor shows, the close button appears and the filter
        // button is hidden. Returning false leaves the touch to the EditText, so it still gains
        // focus and places the cursor.
        etSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                etSearch.setCursorVisible(true);
                tvCloseSearch.setVisibility(View.VISIBLE);
                layoutJournalScreen.setVisibility(View.GONE);
                return false;
            }
        });
    }

    /**
     * Loads one log by id and opens the editor in update mode with the full record. The item click
     * handler calls it only for the editable case. A missing response or a non-zero code shows the
     * same failure toast.
     */
    private void getJournalDesInfo(String logId) {
        OkHttpUtils.get("caseInfo/logInfo/info/" + logId, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String s) {
                LogUtil.longLog("tljDesInfo", s + "");
                journalDesRes = new Gson().fromJson(s, JournalDesRes.class);
            }

            @Override
            public void callBack() {
                if (journalDesRes == null) ToastUtil.toastShortMessage("详情获取失败");
                else {
                    if (journalDesRes.getCode() == 0) {
                        LogMainListActivity.this.startActivity(new Intent(LogMainListActivity.this,
                                CreateLogActivity.class).putExtra("pageFrom", "updateLog").
                                putExtra("journalDesRes", journalDesRes));
                    } else ToastUtil.toastShortMessage("详情获取失败");
                }
            }

            @Override
            public void httpError(String error) {

            }
        });
    }

    /**
     * Loads the statistics panel for lawyerId. With no lawyer, or with the KPI flag off, the panel
     * is hidden and no request is sent.
     */
    public void getLogStatistic() {
        if (StringUtil.isEmpty(lawyerId) || !ConstantUtils.logTypeOpenKPI) {
            layoutLogStatistic.setVisibility(View.GONE);
            return;
        }
        OkHttpUtils.post("caseInfo/logInfo/statistic", new CalendarSelectPersonReq(H5Util.getCompanyId(), lawyerId,
                "1", "0", 0), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String s) {
                LogUtil.longLog("tljstatistic", s + "");
                logStatisticRes = new Gson().fromJson(s, LogStatisticRes.class);
            }

            @Override
            public void callBack() {
                // A null response leaves everything unchanged, including the loading overlay.
                // Otherwise the panel is hidden and its rows cleared before the code check. A
                // failed response therefore leaves it hidden and empty, and a successful one shows
                // it even when it has no rows.
                if (logStatisticRes == null) return;
                loading.setVisibility(View.GONE);
                layoutLogStatistic.setVisibility(View.GONE);
                logStatisticList.clear();
                if (logStatisticRes.getCode() == 0) {
                    layoutLogStatistic.setVisibility(View.VISIBLE);
                    if (!StringUtil.isEmpty(logStatisticRes.getList()))
                        logStatisticList.addAll(logStatisticRes.getList());
                    logStatisticInfoAdapter.setDataList(logStatisticList);
                } else {
                    ToastUtil.toastShortMessage(logStatisticRes.getMsg());
                }
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Applies filter-screen results. Request 100 replaces every normal filter field, including
     * logType, and reloads page 1. Request 101 replaces the timed-log year and project and
     * reloads.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK) {
            compileStatus = data.getStringExtra("compileStatus");
            queryDate = data.getStringExtra("queryDate");
            shortcutKey = data.getStringExtra("shortcutKey");
            userIdList = data.getStringArrayListExtra("userIdList");
            userNameList = data.getStringArrayListExtra("userNameList");
            // logType can change here, which moves getScheduleData between its normal and timed
            // branches.
            logType = data.getStringExtra("logType");
            LogUtil.longLog("tljLogList", "222compileStatus:" + compileStatus);
            workUserIdList = data.getStringArrayListExtra("workUserIdList");
            workUserNameList = data.getStringArrayListExtra("workUserNameList");
            belongTeamIdList = data.getStringArrayListExtra("belongTeamIdList");
            belongTeamNameList = data.getStringArrayListExtra("belongTeamNameList");
            pageNo = 1;
            getScheduleData("refresh");
            // Statistics cover a single person only. With zero, or two or more, selected work
            // users the panel is hidden; with exactly one, that id becomes lawyerId.
            if (StringUtil.isEmpty(workUserIdList) || workUserIdList.size() != 1) {
                layoutLogStatistic.setVisibility(View.GONE);
            } else {
                lawyerId = workUserIdList.get(0);
                getLogStatistic();
            }
        } else if (requestCode == 101 && resultCode == RESULT_OK) {
            projectId = data.getStringExtra("projectId");
            projectName = data.getStringExtra("projectName");
            year = data.getStringExtra("year");
            pageNo = 1;
            getScheduleData("refresh");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null checks cover the case where initView never ran. When it did, this unregisters
        // the receiver registered there.
        if (lbm != null && myBroadcast != null) lbm.unregisterReceiver(myBroadcast);
    }
}
