/*
 * Shows a sales statistics overview: four totals, a line chart of one of four metrics, a ranking
 * of one of four metrics, and a plan list. On every resume, and whenever the period tab or the
 * date changes, mainData posts a count query and getPlanList posts a plan-list query. The count
 * response fills per-metric chart series and ranking lists held in fields. The current reportFlag
 * and rankFlag then decide which of them are copied into chooseReport and rankList for display.
 * setChooseUI highlights the pressed button and redraws its group, while initLineChart scales the
 * y axis through setMaxCountAndRule and setReportRule and plots the points that getFoldLine
 * builds.
 */
package io.dcloud.lvbao.function.manage;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.beiing.leafchart.OutsideLineChart;
import com.beiing.leafchart.bean.Axis;
import com.beiing.leafchart.bean.AxisValue;
import com.beiing.leafchart.bean.Line;
import com.beiing.leafchart.bean.PointValue;
import com.google.gson.Gson;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.CreatePlanBean;
import io.dcloud.lvbao.function.entity.obj.ReportRankBean;
import io.dcloud.lvbao.function.entity.req.MainDataQueryReq;
import io.dcloud.lvbao.function.entity.req.PlanListReq;
import io.dcloud.lvbao.function.entity.res.ClueMainDataRes;
import io.dcloud.lvbao.function.entity.res.PlanListRes;
import io.dcloud.lvbao.function.manage.adapter.PlanListAdapter;
import io.dcloud.lvbao.function.manage.adapter.RankListAdapter;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.datepicker.CustomDatePicker;
import io.dcloud.lvbao.imutils.datepicker.DateFormatUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 统计概况页
 */
public class StatisticsFragment extends Fragment {
    /**
     * Receive the two strings passed to newInstance; onCreate reads them back from the arguments
     * bundle.
     */
    String from, value;
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.tv_mine_plan)
    TextView tvMinePlan;
    @BindView(R.id.tv_not_plan)
    TextView tvNotPlan;
    @BindView(R.id.lv_plan_list)
    MyListView myListView;
    @BindView(R.id.layout_create_plan)
    LinearLayout layoutCreatePlan;
    @BindView(R.id.tv_this_day)
    TextView tvThisDay;
    @BindView(R.id.tv_this_week)
    TextView tvThisWeek;
    @BindView(R.id.tv_this_month)
    TextView tvThisMonth;
    @BindView(R.id.tv_this_year)
    TextView tvThisYear;
    @BindView(R.id.tv_clue_count)
    TextView tvClueCount;
    @BindView(R.id.tv_addcustom_count)
    TextView tvAddcustomCount;
    @BindView(R.id.tv_follow_count)
    TextView tvFollowCount;
    @BindView(R.id.tv_collect_fee)
    TextView tvCollectFee;
    @BindView(R.id.tv_clue_chart)
    TextView tvClueChart;
    @BindView(R.id.tv_follow_chart)
    TextView tvFollowChart;
    @BindView(R.id.tv_done_chart)
    TextView tvDoneChart;
    @BindView(R.id.tv_talk_chart)
    TextView tvTalkChart;
    @BindView(R.id.layout_linechat)
    FrameLayout layoutLinechat;
    /**
     * The four charts share one slot; initLineChart hides all of them and shows only the one that
     * matches tab.
     */
    @BindView(R.id.view_day_linechat)
    OutsideLineChart viewDayLinechat;
    @BindView(R.id.view_week_linechat)
    OutsideLineChart viewWeekLinechat;
    @BindView(R.id.view_month_linechat)
    OutsideLineChart viewMonthLinechat;
    @BindView(R.id.view_year_linechat)
    OutsideLineChart viewYearLinechat;
    @BindView(R.id.tv_not_report)
    TextView tvNotReport;
    @BindView(R.id.tv_clue)
    TextView tvClue;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.tv_kpi)
    TextView tvKpi;
    @BindView(R.id.tv_talk)
    TextView tvTalk;
    @BindView(R.id.tv_not_rank)
    TextView tvNotRank;
    @BindView(R.id.tv_team_plan)
    TextView tvTeamPlan;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.layout_date)
    LinearLayout layoutDate;
    @BindView(R.id.layout_sign)
    LinearLayout layoutSign;
    @BindView(R.id.img_isshow_lawdess)
    ImageView imgIsshowLawdess;
    @BindView(R.id.tv_isshowmores)
    TextView tvIsshowmores;
    /**
     * Shown only when the current ranking has more than five rows; tapping it toggles showData.
     */
    @BindView(R.id.layout_showmore)
    LinearLayout layouShowmore;
    @BindView(R.id.lv_rank)
    MyListView lvRank;
    @BindView(R.id.layout_plan_type)
    LinearLayout layoutPlanType;
    /**
     * Rebuilt by initTimerPicker on every tap of the date row, so the callback it holds always
     * refers to the current fragment state.
     */
    CustomDatePicker mTimerPicker = null;
    PlanListAdapter planListAdapter = null;
    /**
     * The same list instance is handed to PlanListAdapter; getPlanList clears and refills it in
     * place rather than replacing it.
     */
    List<CreatePlanBean> planList = new ArrayList<>();
    /**
     * Written by jsonAnalysis and read later by callBack of the plan-list request.
     */
    PlanListRes planListRes = null;
    String assignUserId = null;//统计人的用户id，不传则为全部员工
    /**
     * Step between y-axis labels, set by setReportRule; for example, a maximum of 23 over 6
     * intervals gives 4.
     */
    int reportRule = 0;//折线图刻度规则
    /**
     * Top of the y axis, equal to reportRule times the interval count; getFoldLine divides each
     * value by it to get a Y fraction.
     */
    float maxCount = 0;//最大值
    /**
     * These four maxima are copied from each count response, and initLineChart picks one of them
     * by reportFlag.
     */
    float crmCustomerReportMaxCount = 0;//线索量最大值
    float feedbackReportMaxCount = 0;//跟进次数最大值
    float signedReportMaxCount = 0;//开单量最大值
    float appointReportMaxCount = 0;//到访量最大值
    /**
     * Written by jsonAnalysis and read by callBack of the count request.
     */
    ClueMainDataRes clueMainDataRes = null;
    /**
     * Per-metric chart series: thinned by setReportData for the today and month tabs, copied whole
     * for week and year.
     */
    List<ReportRankBean> crmCustomerReport = new ArrayList<>();
    List<ReportRankBean> feedbackReport = new ArrayList<>();
    List<ReportRankBean> signedReport = new ArrayList<>();
    List<ReportRankBean> appointReport = new ArrayList<>();
    /**
     * The series currently drawn, always a copy of one of the four series above, chosen by
     * reportFlag.
     */
    List<ReportRankBean> chooseReport = new ArrayList<>();
    RankListAdapter rankListAdapter = null;
    /**
     * The ranking currently shown, a copy of one of the four ranking lists below chosen by
     * rankFlag; the same instance is given to RankListAdapter.
     */
    List<ReportRankBean> rankList = new ArrayList<>();
    List<ReportRankBean> followRankingList = new ArrayList<>();
    /**
     * Filled from getChargeRankingList of the count response.
     */
    List<ReportRankBean> kpiRankingList = new ArrayList<>();
    List<ReportRankBean> appointRankingList = new ArrayList<>();
    List<ReportRankBean> crmCustomerRankingList = new ArrayList<>();
    /**
     * Chart metric: 1 clue count, 2 follow-ups, 3 signed, 4 visits. It survives refetches, so the
     * chart stays on the same metric after a tab or date change.
     */
    int reportFlag = 1;
    /**
     * Ranking metric with the same numbering; mainData treats any value other than 1 to 3 as 4.
     */
    int rankFlag = 1;
    String tab = "1";//今天：0，本周：1，本月：2，本年：3
    /**
     * While false, a ranking longer than five rows is cut to its first five.
     */
    boolean showData = false;//展示全部排名数据
    /**
     * Compared against 1, 3, 5, 7, 8, 10 and 12 to choose 10 rather than 9 x-axis intervals on the
     * month tab; recomputed whenever the date changes.
     */
    int month = 1;
    public StatisticsFragment() {
        // Required empty public constructor
    }

    /**
     * The arguments bundle lets the two values reach onCreate again when the system recreates the
     * fragment.
     */
    public static StatisticsFragment newInstance(String param1, String param2) {
        StatisticsFragment fragment = new StatisticsFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the fragment was built with the empty constructor; from and value then stay
        // null.
        if (getArguments() != null) {
            from = getArguments().getString("param1");
            value = getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_statistics, container, false);
        // Binding must come before initView, which writes to tvDate and the list views.
        ButterKnife.bind(this,view);
        initView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume with the last selected tab, so data changed on the plan
        // screens shows up on return.
        mainData(tab);
    }

    private void initView() {
        // Derived from today's date string here, and from the picked date later in the picker
        // callback.
        month = DateUtil.getDateForStrTime(DateUtil.getData(),2);
        // Requests send this text as the query date, or null when it is empty.
        tvDate.setText(DateUtil.getData());
        // The default plan scope is the current user's own plans; the team button sets this to
        // null.
        assignUserId = H5Util.getCurUserId();
        planListAdapter = new PlanListAdapter(getActivity(), 1, planList);
        myListView.setAdapter(planListAdapter);
        // Starts empty; setChooseUI later passes it either the full rankList or its first five
        // rows together with rankFlag.
        rankListAdapter = new RankListAdapter(getActivity(), 0, rankList);
        lvRank.setAdapter(rankListAdapter);
        // Tapping a plan row opens ManagePlanListActivity for the user who owns that plan.
        planListAdapter.setOnSelectClickListener(new PlanListAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClickListener(int position, CreatePlanBean createPlanBean) {
                startActivity(new Intent(getActivity(), ManagePlanListActivity.class)
                        .putExtra("assignUserId", createPlanBean.getUserId())
                        .putExtra("assignUserName", createPlanBean.getUserName()));
            }
        });
        SaveSysLogUtils.saveUsedLog("销售管理", "打开统计概览", "打开销售管理主页统计概览");
    }

    @OnClick({R.id.tv_team_plan, R.id.tv_mine_plan, R.id.layout_create_plan, R.id.img_create_plan,
            R.id.tv_this_day, R.id.tv_this_week, R.id.tv_this_month, R.id.tv_this_year,
            R.id.tv_clue_chart, R.id.tv_follow_chart, R.id.tv_done_chart, R.id.tv_talk_chart,
            R.id.tv_clue, R.id.tv_follow, R.id.tv_kpi, R.id.tv_talk, R.id.layout_date, R.id.layout_showmore})
    public void onViewClicked(View view) {
        // All handling is skipped unless ButtonUtils.isFastDoubleClick() returns true; taps that
        // it rejects do nothing.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.tv_team_plan://团队计划
                    setChooseUI(4, tvTeamPlan);
                    // Null asks for team plans; getPlanList reads this field when it builds the
                    // request.
                    assignUserId = null;
                    getPlanList();
                    break;
                case R.id.tv_mine_plan://自己计划
                    setChooseUI(4, tvMinePlan);
                    assignUserId = H5Util.getCurUserId();
                    getPlanList();
                    break;
                case R.id.layout_create_plan://创建计划
                // Both the create row and its icon open the creation screen with pageFrom "1".
                case R.id.img_create_plan:
                    startActivity(
                            new Intent(getActivity(), ManageCreatePlanActivity.class)
                                    .putExtra("pageFrom", "1"));
                    break;
                case R.id.tv_this_day://今日
                    // tab must be set before mainData and getPlanList, which both read it.
                    // setChooseUI type 1 only restyles the buttons; the chart and ranking are
                    // redrawn when the new data arrives.
                    tab = "0";
                    setChooseUI(1, tvThisDay);
                    mainData(tab);
                    break;
                case R.id.tv_this_week://本周
                    tab = "1";
                    setChooseUI(1, tvThisWeek);
                    mainData(tab);
                    break;
                case R.id.tv_this_month://本月
                    tab = "2";
                    setChooseUI(1, tvThisMonth);
                    mainData(tab);
                    break;
                case R.id.tv_this_year://本年
                    tab = "3";
                    setChooseUI(1, tvThisYear);
                    mainData(tab);
                    break;
                case R.id.tv_clue_chart://线索量
                    // No request is made here: the cached series is copied into chooseReport.
                    // reportFlag must be set first because setChooseUI(2) redraws the chart and
                    // initLineChart picks the maximum by reportFlag.
                    reportFlag = 1;
                    chooseReport.clear();
                    chooseReport.addAll(crmCustomerReport);
                    setChooseUI(2, tvClueChart);
                    break;
                case R.id.tv_follow_chart://跟进次数
                    reportFlag = 2;
                    chooseReport.clear();
                    chooseReport.addAll(feedbackReport);
                    setChooseUI(2, tvFollowChart);
                    break;
                case R.id.tv_done_chart://开单量
                    reportFlag = 3;
                    chooseReport.clear();
                    chooseReport.addAll(signedReport);
                    setChooseUI(2, tvDoneChart);
                    break;
                case R.id.tv_talk_chart://到访量
                    reportFlag = 4;
                    chooseReport.clear();
                    chooseReport.addAll(appointReport);
                    setChooseUI(2, tvTalkChart);
                    break;
                case R.id.tv_clue://线索量
                    // rankFlag is set before setChooseUI(3) because that call passes it to the
                    // adapter.
                    rankFlag = 1;
                    rankList.clear();
                    rankList.addAll(crmCustomerRankingList);
                    // The sign row is shown only for the follow-up ranking and hidden for the
                    // other three.
                    layoutSign.setVisibility(View.GONE);
                    setChooseUI(3, tvClue);
                    break;
                case R.id.tv_follow://跟进次数
                    rankFlag = 2;
                    rankList.clear();
                    rankList.addAll(followRankingList);
                    layoutSign.setVisibility(View.VISIBLE);
                    setChooseUI(3, tvFollow);
                    break;
                case R.id.tv_kpi://开单
                    rankFlag = 3;
                    rankList.clear();
                    rankList.addAll(kpiRankingList);
                    layoutSign.setVisibility(View.GONE);
                    setChooseUI(3, tvKpi);
                    break;
                case R.id.tv_talk://到访量
                    rankFlag = 4;
                    rankList.clear();
                    rankList.addAll(appointRankingList);
                    layoutSign.setVisibility(View.GONE);
                    setChooseUI(3, tvTalk);
                    break;
                case R.id.layout_date:// 日期
                    // The picker opens on the current tvDate text, or on today's date when that
                    // text is empty.
                    initTimerPicker(1);
                    mTimerPicker.show(TextUtils.isEmpty(tvDate.getText()) ? DateUtil.getData() : tvDate.getText().toString());
                    break;
                case R.id.layout_showmore://展示排名更多数据
                    // After the toggle, rankList is refilled from the list for rankFlag, and
                    // setChooseUI(3) applies the five-row cut with the new showData.
                    if (showData) {
                        showData = false;
                    } else {
                        showData = true;
                    }
                    rankList.clear();
                    rankList.addAll(rankFlag == 1 ? crmCustomerRankingList : rankFlag == 2 ? followRankingList : rankFlag == 3 ? kpiRankingList : appointRankingList);
                    setChooseUI(3, rankFlag == 1 ? tvClue : rankFlag == 2 ? tvFollow : rankFlag == 3 ? tvKpi : tvTalk);
                    break;
            }
        }
    }

    /**
     * type:1-顶部查询日期按钮，2-顶部统计图表按钮，3-底部排行榜按钮，4-顶部自己/全部计划按钮
     */
    public void setChooseUI(int type, TextView textView) {
        // The whole body sits inside a try. Any exception, such as getResources throwing
        // IllegalStateException on a detached fragment, is only printed, so the buttons may be
        // left partly restyled.
        try {
            // Each type first resets the buttons of its own group to gray; the passed textView is
            // made white with the main color at the end, so it must belong to that group.
            if (type == 1) {
                tvThisDay.setBackground(getResources().getDrawable(R.drawable.bg_btn_gray));
                tvThisWeek.setBackground(getResources().getDrawable(R.drawable.bg_btn_gray));
                tvThisMonth.setBackground(getResources().getDrawable(R.drawable.bg_btn_gray));
                tvThisYear.setBackground(getResources().getDrawable(R.drawable.bg_btn_gray));
                tvThisDay.setTextColor(getResources().getColor(R.color.color_case_title));
                tvThisWeek.setTextColor(getResources().getColor(R.color.color_case_title));
                tvThisMonth.setTextColor(getResources().getColor(R.color.color_case_title));
                tvThisYear.setTextColor(getResources().getColor(R.color.color_case_title));
            } else if (type == 2) {
                tvClueChart.setBackground(getResources().getDrawable(R.drawable.bg_btn_gray));
                tvFollowChart.setBackground(getResources().getDrawable(R.drawable.bg_btn_gray));
                tvDoneChart.setBackground(getResources().getDrawable(R.drawable.bg_btn_gray));
                tvTalkChart.setBackground(getResources().getDrawable(R.drawable.bg_btn_gray));
                tvClueChart.setTextColor(getResources().getColor(R.color.color_case_title));
                tvFollowChart.setTextColor(getResources().getColor(R.color.color_case_title));
                tvDoneChart.setTextColor(getResources().getColor(R.color.color_case_title));
                tvTalkChart.setTextColor(getResources().getColor(R.color.color_case_title));
                // Type 2 also redraws the chart for the current tab, so chooseReport and
                // reportFlag must be filled before the call.
                initLineChart(tab.equals("0")?viewDayLinechat:tab.equals("1")?viewWeekLinechat:tab.equals("2")?viewMonthLinechat:viewYearLinechat);
            } else if (type == 3) {
                tvClue.setBackground(getResources().getDrawable(R.drawable.bg_btn_gray));
                tvFollow.setBackground(getResources().getDrawable(R.drawable.bg_btn_gray));
                tvKpi.setBackground(getResources().getDrawable(R.drawable.bg_btn_gray));
                tvTalk.setBackground(getResources().getDrawable(R.drawable.bg_btn_gray));
                tvClue.setTextColor(getResources().getColor(R.color.color_case_title));
                tvFollow.setTextColor(getResources().getColor(R.color.color_case_title));
                tvKpi.setTextColor(getResources().getColor(R.color.color_case_title));
                tvTalk.setTextColor(getResources().getColor(R.color.color_case_title));
                // An empty ranking shows the placeholder, then falls into the at-most-five branch
                // below, which hides the toggle and hands the adapter an empty list.
                if (StringUtil.isEmpty(rankList)) {
                    tvNotRank.setVisibility(View.VISIBLE);
                    layouShowmore.setVisibility(View.GONE);
                } else {
                    tvNotRank.setVisibility(View.GONE);
                }
                // Worked example: 8 rows collapsed pass subList(0,5) with the label "更多"; 8 rows
                // expanded pass all 8 with "收起"; exactly 5 rows pass all 5 and hide the toggle.
                if (rankList.size() < 5 || rankList.size() == 5) {
                    layouShowmore.setVisibility(View.GONE);
                    rankListAdapter.setDataList(rankList,rankFlag);
                } else if (rankList.size() > 5 && !showData) {
                    layouShowmore.setVisibility(View.VISIBLE);
                    tvIsshowmores.setText("更多");
                    imgIsshowLawdess.setImageResource(R.drawable.img_showlawdes);
                    rankListAdapter.setDataList(rankList.subList(0,5),rankFlag);
                } else if (rankList.size() > 5 && showData) {
                    layouShowmore.setVisibility(View.VISIBLE);
                    tvIsshowmores.setText("收起");
                    imgIsshowLawdess.setImageResource(R.drawable.img_closelawdes);
                    rankListAdapter.setDataList(rankList,rankFlag);
                }
            } else if (type == 4) {
                tvMinePlan.setBackground(getResources().getDrawable(R.drawable.bg_btn_gray));
                tvTeamPlan.setBackground(getResources().getDrawable(R.drawable.bg_btn_gray));
                tvMinePlan.setTextColor(getResources().getColor(R.color.color_case_title));
                tvTeamPlan.setTextColor(getResources().getColor(R.color.color_case_title));
            }
            textView.setTextColor(getResources().getColor(R.color.main_color));
            textView.setBackground(getResources().getDrawable(R.drawable.bg_btn_white));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * tab:0-今日，1-本周，2-本月，3-本年
     */
    public void mainData(String tab) {
        // Sends the current user id, the tab and the date text (or null). The response is parsed
        // in jsonAnalysis and applied to the views in callBack.
        OkHttpUtils.post("crm/crmcustomerinfo/queryCount",
                new MainDataQueryReq(H5Util.getCurUserId(), tab, TextUtils.isEmpty(tvDate.getText()) ? null : tvDate.getText().toString()),
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        LogUtil.longLog("tljcrmplaninfoqueryCount", "jsonStr:" + jsonStr);
                        // Stored in a field so that callBack can read it.
                        clueMainDataRes = new Gson().fromJson(jsonStr, ClueMainDataRes.class);
                    }

                    @Override
                    public void httpError(String msg) {
                        // On failure only the loading view is hidden here.
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        // If the fragment is no longer attached when the response arrives,
                        // canFinish(0) shows a timeout toast and finishes the host activity
                        // instead of touching the views.
                        if (isAdded()) {
                            loading.setVisibility(View.GONE);
                        } else {
                            canFinish(0);
                            return;
                        }
                        // If nothing was parsed, the screen keeps its previous data.
                        if (clueMainDataRes == null) {
                            return;
                        }
                        if (clueMainDataRes.getCode() == 0) {
                            tvClueCount.setText("" + clueMainDataRes.getCrmCustomerTotal());
                            tvAddcustomCount.setText("" + clueMainDataRes.getCustomerTotal());
                            tvFollowCount.setText("" + clueMainDataRes.getFeedbackTotal());
                            tvCollectFee.setText("" + clueMainDataRes.getChargeTotal());
                            // Every series is cleared before it is refilled, so a metric missing
                            // from the new response shows as empty rather than as the previous
                            // period.
                            crmCustomerReport.clear();
                            feedbackReport.clear();
                            signedReport.clear();
                            appointReport.clear();
                            chooseReport.clear();
                            crmCustomerReportMaxCount = clueMainDataRes.getCrmCustomerReportMaxCount();
                            feedbackReportMaxCount = clueMainDataRes.getFeedbackReportMaxCount();
                            signedReportMaxCount = clueMainDataRes.getSignedReportMaxCount();
                            appointReportMaxCount = clueMainDataRes.getAppointReportMaxCount();
                            if (!StringUtil.isEmpty(clueMainDataRes.getCrmCustomerReport())) {
                                // For the today and this-month tabs, setReportData keeps only
                                // every third entry; the week and year series are kept whole.
                                if (tab.equals("0") || tab.equals("2")){
                                    setReportData(1,clueMainDataRes.getCrmCustomerReport());
                                } else {
                                    crmCustomerReport.addAll(clueMainDataRes.getCrmCustomerReport());
                                }
                            }
                            if (!StringUtil.isEmpty(clueMainDataRes.getFeedbackReport())) {
                                if (tab.equals("0") || tab.equals("2")){
                                    setReportData(2,clueMainDataRes.getFeedbackReport());
                                } else {
                                    feedbackReport.addAll(clueMainDataRes.getFeedbackReport());
                                }
                            }
                            if (!StringUtil.isEmpty(clueMainDataRes.getSignedReport())) {
                                if (tab.equals("0") || tab.equals("2")){
                                    setReportData(3,clueMainDataRes.getSignedReport());
                                } else {
                                    signedReport.addAll(clueMainDataRes.getSignedReport());
                                }
                            }
                            if (!StringUtil.isEmpty(clueMainDataRes.getAppointReport())) {
                                if (tab.equals("0") || tab.equals("2")){
                                    setReportData(4,clueMainDataRes.getAppointReport());
                                } else {
                                    appointReport.addAll(clueMainDataRes.getAppointReport());
                                }
                            }
                            // Restores the current metric into chooseReport; setChooseUI(2) then
                            // restyles the chart buttons and redraws the chart.
                            if (reportFlag == 1) {
                                chooseReport.addAll(crmCustomerReport);
                                setChooseUI(2, tvClueChart);
                            } else if (reportFlag == 2) {
                                chooseReport.addAll(feedbackReport);
                                setChooseUI(2, tvFollowChart);
                            } else if (reportFlag == 3) {
                                chooseReport.addAll(signedReport);
                                setChooseUI(2, tvDoneChart);
                            } else if (reportFlag == 4) {
                                chooseReport.addAll(appointReport);
                                setChooseUI(2, tvTalkChart);
                            }
                            initLineChart(tab.equals("0")?viewDayLinechat:tab.equals("1")?viewWeekLinechat:tab.equals("2")?viewMonthLinechat:viewYearLinechat);

                            // The rankings are cleared and refilled the same way as the series
                            // above.
                            appointRankingList.clear();
                            kpiRankingList.clear();
                            followRankingList.clear();
                            crmCustomerRankingList.clear();
                            rankList.clear();
                            if (!StringUtil.isEmpty(clueMainDataRes.getCrmCustomerRankingList())) {
                                crmCustomerRankingList.addAll(clueMainDataRes.getCrmCustomerRankingList());
                            }
                            if (!StringUtil.isEmpty(clueMainDataRes.getFollowRankingList())) {
                                followRankingList.addAll(clueMainDataRes.getFollowRankingList());
                            }
                            if (!StringUtil.isEmpty(clueMainDataRes.getChargeRankingList())) {
                                kpiRankingList.addAll(clueMainDataRes.getChargeRankingList());
                            }
                            if (!StringUtil.isEmpty(clueMainDataRes.getAppointRankingList())) {
                                appointRankingList.addAll(clueMainDataRes.getAppointRankingList());
                            }
                            // Refills rankList for the current rankFlag, and setChooseUI(3)
                            // applies the five-row cut with the current showData.
                            if (rankFlag == 1) {
                                rankList.addAll(crmCustomerRankingList);
                                setChooseUI(3, tvClue);
                            } else if (rankFlag == 2) {
                                rankList.addAll(followRankingList);
                                setChooseUI(3, tvFollow);
                            } else if (rankFlag == 3) {
                                rankList.addAll(kpiRankingList);
                                setChooseUI(3, tvKpi);
                            } else {
                                rankList.addAll(appointRankingList);
                                setChooseUI(3, tvTalk);
                            }
                        } else {
                            // A non-zero code shows the server message and leaves the previous
                            // data on screen.
                            ToastUtil.toastShortMessage(clueMainDataRes.getMsg());
                        }
                    }
                });
        // Called outside the callbacks, right after the post, so the plan list refreshes on every
        // mainData call whatever the count result is.
        getPlanList();
    }

    /**
     * 设置统计数据
     * type:1-线索量，2-跟进次数，3-开单量，4-到访量
     */
    public void setReportData(int type, List<ReportRankBean> reportRankBeanList) {
        // Keeps indices 0, 3, 6 and so on: 31 entries keep 11 (0 to 30) and 24 entries keep 8 (0
        // to 21). It appends to the metric list, so the caller must clear that list first, as
        // mainData does.
        for (int i = 0; i < reportRankBeanList.size(); i++) {
            if (type == 1 && i%3 == 0) {
                crmCustomerReport.add(reportRankBeanList.get(i));
            } else if (type == 2 && i%3 == 0) {
                feedbackReport.add(reportRankBeanList.get(i));
            } else if (type == 3 && i%3 == 0) {
                signedReport.add(reportRankBeanList.get(i));
            } else if (type == 4 && i%3 == 0) {
                appointReport.add(reportRankBeanList.get(i));
            }
        }
    }

    /**
     * 员工计划列表
     */
    public void getPlanList() {
        // Passes the date text or null, the fixed values 1 and 10, assignUserId, and tab parsed to
        // an Integer (null when empty); this class only ever sets tab to "0" through "3".
        PlanListReq req = new PlanListReq(H5Util.getCurUserId(), TextUtils.isEmpty(tvDate.getText()) ? null : tvDate.getText().toString(), 1, 10
                , assignUserId, StringUtil.isEmpty(tab) ? null : Integer.parseInt(tab));
        OkHttpUtils.post("crm/crmplaninfo/list", req, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljcrmplaninfo", "jsonStr:" + jsonStr);
                planListRes = new Gson().fromJson(jsonStr, PlanListRes.class);
            }

            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                if (isAdded()) {
                    loading.setVisibility(View.GONE);
                } else {
                    canFinish(0);
                    return;
                }
                if (planListRes == null) {
                    return;
                }
                // The list is cleared before the code check, so an error response also empties
                // planList.
                planList.clear();
                if (planListRes.getCode() == 0) {
                    planList.clear();
                    tvNotPlan.setVisibility(View.GONE);
                    // A null page or an empty list shows the tvNotPlan placeholder, and the
                    // adapter still receives the empty list.
                    if (planListRes.getPage() != null && !StringUtil.isEmpty(planListRes.getPage().getList())) {
                        planList.addAll(planListRes.getPage().getList());
                    } else {
                        tvNotPlan.setVisibility(View.VISIBLE);
                    }
                    planListAdapter.setDataList(planList);
                } else {
                    ToastUtil.toastShortMessage(planListRes.getMsg());
                }
            }
        });
    }

    /**
     * type:0-请求失败或接口超时默认关闭页面，1-请求成功刷新列表数据
     */
    public void canFinish(int type) {
        // Does nothing without a host activity. Type 1 sets RESULT_OK; any other value shows a
        // timeout toast. Both then finish the activity. Only type 0 is used in this class.
        if (getActivity() != null) {
            if (type == 1) {
                getActivity().setResult(Activity.RESULT_OK, new Intent());
            } else {
                ToastUtil.toastShortMessage("页面超时！");
            }
            getActivity().finish();
        }
    }

    /**
     * 设置坐标线规则
     * count:统计最大值
     * xAxis:x轴数量
     */
    public void setReportRule(float count, int xAxis){
        // Rounds the maximum up to a multiple of xAxis. For count 23 and xAxis 6, 23 % 6 = 5, so
        // the rule is 3 + 1 = 4 and maxCount is 24; count 12 gives rule 2 and maxCount 12. A count
        // below xAxis, including 0, gives rule 1 and maxCount equal to xAxis, so maxCount is never
        // 0 for the interval counts used here.
        if (count < xAxis) {
            reportRule = 1;
        } else if((count%xAxis) == 0) {
            // (int) drops the fraction, but a fractional count such as 12.5 leaves a remainder of
            // 0.5, takes the else branch and gives 2 + 1 = 3, so maxCount becomes 18.
            reportRule = ((int)count)/xAxis;
        } else {
            reportRule = ((int)count)/xAxis + 1;
        }
        maxCount = reportRule * xAxis;
    }

    /**
     * 按今日、本周、本月、本年设置统计图表的最大值与刻度规则
     * count:统计最大值
     */
    public void setMaxCountAndRule(float count){
        // The second argument is the interval count and matches the divisors in getFoldLine: today
        // 7, week 6, month 10 or 9, year 11. For any other tab neither scale value changes.
        if (tab.equals("0")) {
            setReportRule(count, 7);
        } else if (tab.equals("1")) {
            setReportRule(count, 6);
        } else if (tab.equals("2")) {
            // Months with 31 days use 10 intervals: a 31-entry series thinned to 11 points spans
            // exactly 10 gaps.
            if (month == 1 || month == 3 || month == 5 || month == 7 || month == 8 || month == 10 || month == 12) {
                setReportRule(count, 10);
            } else {
                setReportRule(count, 9);
            }
        } else if (tab.equals("3")) {
            setReportRule(count, 11);
        }
    }
    /**
     * 初始化日线图数据
     */
    List<AxisValue> axisXValues = new ArrayList<>();//标注文本的X坐标
    List<AxisValue> axisYValues = new ArrayList<>();//标注文本的Y坐标
    /**
     * Holds a leading 0 followed by each point's value; getFoldLine starts reading at index 1.
     */
    List<Integer> dataList = new ArrayList<>();
    private void initLineChart(OutsideLineChart outsideLineChart) {
        try {
            // All four charts are hidden first so that only the current tab's chart can be
            // visible.
            viewDayLinechat.setVisibility(View.GONE);
            viewWeekLinechat.setVisibility(View.GONE);
            viewMonthLinechat.setVisibility(View.GONE);
            viewYearLinechat.setVisibility(View.GONE);
            // An empty series shows the placeholder, leaves every chart hidden and skips the
            // scaling.
            if (StringUtil.isEmpty(chooseReport)) {
                tvNotReport.setVisibility(View.VISIBLE);
                return;
            } else {
                tvNotReport.setVisibility(View.GONE);
                outsideLineChart.setVisibility(View.VISIBLE);
            }
            // Reset so a previous rule is not reused; it stays 0 only when reportFlag is outside 1
            // to 4.
            reportRule = 0;
            axisXValues.clear();
            axisYValues.clear();
            dataList.clear();
            // Sets reportRule and maxCount from the current metric's maximum, which the label loop
            // below needs.
            if (reportFlag == 1) {
                setMaxCountAndRule(crmCustomerReportMaxCount);
            } else if (reportFlag == 2) {
                setMaxCountAndRule(feedbackReportMaxCount);
            } else if (reportFlag == 3) {
                setMaxCountAndRule(signedReportMaxCount);
            } else if (reportFlag == 4) {
                setMaxCountAndRule(appointReportMaxCount);
            }
            dataList.add(0);
            for (int i = 0; i < chooseReport.size(); i++) {
                axisXValues.add(new AxisValue(chooseReport.get(i).getField()));//x轴坐标
                // Y labels step by reportRule, one per point: rule 4 with 7 points gives 0, 4, …
                // 24, so the top label equals maxCount when there is one point more than the
                // interval count.
                axisYValues.add(new AxisValue(String.valueOf(reportRule * i)));//y轴坐标
                // A blank value is drawn as 0. Non-integer text makes Integer.parseInt throw, the
                // catch below swallows it, and the rest of the chart setup is skipped.
                dataList.add(Integer.parseInt(StringUtil.isEmpty(chooseReport.get(i).getValue()) ? "0" : chooseReport.get(i).getValue()));
            }
            Axis axisX = new Axis(axisXValues);       //x轴（底部）
            axisX.setAxisColor(getResources().getColor(R.color.color_6F7383))
                    .setTextSize(10)
                    .setTextColor(getResources().getColor(R.color.color_6F7383))
                    .setAxisLineColor(getResources().getColor(R.color.colorEEE))//网格
                    .setHasLines(true);
            Axis axisY = new Axis(axisYValues);            //y轴（左侧）
            axisY.setAxisColor(getResources().getColor(R.color.color_6F7383))
                    .setTextSize(10)
                    .setTextColor(getResources().getColor(R.color.color_6F7383))
                    .setHasLines(false)
                    .setShowText(true);        //展示y轴刻度

            outsideLineChart.setAxisX(axisX);//x轴
            outsideLineChart.setAxisY(axisY);//y轴
            // getFoldLine reads dataList, tab, month and maxCount, so it must run after the loop
            // and after setMaxCountAndRule.
            outsideLineChart.setChartData(getFoldLine());
            outsideLineChart.showWithAnimation(800);//初始化显示动画时间，毫秒计时
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 折线数据
     * @return
     */
    private Line getFoldLine() {
        List<PointValue> pointValues = new ArrayList<>();
        // Starting at 1 skips the leading 0 in dataList; i - 1 is the zero-based point index.
        for (int i=1; i<dataList.size(); i++) {
            PointValue pointValue = new PointValue();
            // division(v, 1) formats to two decimals and parses back: 7 becomes "7.00" and then
            // 7.0.
            float result = division(dataList.get(i), 1);
            // Float.toString(7.0f) gives "7.0", and subZeroAndDot turns that into the label "7".
            pointValue.setLabel(subZeroAndDot(Float.toString(result).replace(".00", "")));
            if (tab.equals("0")) {
                // X is the point's fraction of the width: 8 points give 0/7 through 7/7. Y is the
                // value over maxCount; for example, 12 over 24 is 0.5.
                pointValue.setX((float)(i-1)/7);
                pointValue.setY(result/maxCount);
            } else if (tab.equals("1")) {
                pointValue.setX((float)(i-1)/6);
                pointValue.setY(result/maxCount);
            } else if (tab.equals("2")) {
                // Uses the same 10-or-9 choice as setMaxCountAndRule, so the point positions match
                // the chosen interval count.
                pointValue.setX((float)(i-1)/((month == 1 || month == 3 || month == 5 || month == 7 || month == 8 || month == 10 || month == 12) ? 10 : 9));
                pointValue.setY(result/maxCount);
            } else if (tab.equals("3")) {
                pointValue.setX((float)(i-1)/11);
                pointValue.setY(result/maxCount);
            }
            pointValues.add(pointValue);//坐标点
        }
        Line line = new Line(pointValues);
        line.setLineColor(getResources().getColor(R.color.color_35B4F0))//线条为蓝色
                .setLineWidth(1)      //线条宽度1dp
                .setPointColor(getResources().getColor(R.color.color_35B4F0))//坐标点颜色
                .setPointRadius(2)    //点的大小2dp
                .setHasPoints(true)  //是否显示坐标点
                .setFill(true)        //背景填充
                .setFillColor(getResources().getColor(R.color.transparent)) //填充颜色透明
                .setHasLabels(true) //是否显示标注
                .setLabelTextColor(getResources().getColor(R.color.color999)) //标签文本颜色
                .setLabelColor(getResources().getColor(R.color.transparent)); //标注背景色
        return line;
    }

    /**
     * 保留两位小数
     * floatNumber：小数值
     * formorValue：源数值
     */
    public static float division(int formorValue, int floatNumber) {
        // Divides, formats with two decimals, then parses back to a float: 7 / 2 = 3.5 gives
        // "3.50" and then 3.5.
        String result = new DecimalFormat("0.00").format(formorValue / (float) floatNumber);
        Log.i("tljsize", "11result:" + result);
        return Float.parseFloat(result);
    }
    /**
     * 去掉小数位无效值
     */
    public static String subZeroAndDot(String s) {
        // Only strings with a dot after the first character are trimmed, so "10" keeps its zero.
        // "2.50" becomes "2.5", and "3.0" becomes "3." and then "3".
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }

    /**
     * 日期选择器
     * type:1-选择查询日期
     */
    private void initTimerPicker(int type) {
        String beginTime = "1950-01-01 00:00";
        String endTime = "2100-12-31 23:59";

        mTimerPicker = new CustomDatePicker(getActivity(), new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                // month is recomputed from the new date text before mainData runs, so the month
                // tab picks the right interval count for the chosen month.
                tvDate.setText(DateFormatUtils.long2Str(timestamp, 2));
                month = DateUtil.getDateForStrTime(tvDate.getText().toString(),2);
                mainData(tab);
            }
        }, beginTime, endTime);
        // 允许点击屏幕或物理返回键关闭
        mTimerPicker.setCancelable(true);
        mTimerPicker.setCanShowPreciseTime(2);
        // 允许循环滚动
        mTimerPicker.setScrollLoop(true);
        // 允许滚动动画
        mTimerPicker.setCanShowAnim(true);
    }
    public class MyBroadcast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
        }

    }

}
