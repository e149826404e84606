/*
 * Shows one case's work calendar as a scrolling list of entries from
 * "system/calendar/listForPhone". The list is anchored on a chosen day: it pages back to earlier
 * days on pull-down and forward to later days on pull-up. The day, person filter, selectTab and
 * showType fields feed getCalendarData, which every reload path ends in: onResume via refreshData,
 * the date picker, "back to today", the person-filter result and the refresh layout. Its callback
 * merges results into calendarList, which both the adapter and the floating date header read. A
 * tick mode collects entry ids in taskDetailIdList, and taskToLog posts them to
 * "caseInfo/taskDetailSet/task2Log" before reloading.
 */
package io.dcloud.lvbao.function.cases;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.calendar.ChooseContactActivity;
import io.dcloud.lvbao.function.calendar.NewAddCalendarActivity;
import io.dcloud.lvbao.function.calendar.adapter.CalendarListAdapter;
import io.dcloud.lvbao.function.entity.obj.CalendarDataBean;
import io.dcloud.lvbao.function.entity.req.CalendarDataReq;
import io.dcloud.lvbao.function.entity.req.TaskToLogReq;
import io.dcloud.lvbao.function.entity.res.CalendarListDataRes;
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

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class NewCaseCalendarFragment extends Fragment {

    String caseId;
    /*************************************************日历相关****************************************************************************/

    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefresh;
    @BindView(R.id.view_load)
    Loading viewLoad;
    @BindView(R.id.layout_listview)
    RelativeLayout layoutListview;
    @BindView(R.id.tv_notinfo)
    TextView tvNotinfo;
    @BindView(R.id.ry_calendar)
    RecyclerView ryCalendar;
    @BindView(R.id.img_today_calendar)
    ImageView imgTodayCalendar;
    @BindView(R.id.tv_calendar_switchday)
    TextView tvCalendarSwitchday;
    @BindView(R.id.tv_daytime)
    TextView tvDaytime;
    @BindView(R.id.tv_day_interval)
    TextView tvDayInterval;
    @BindView(R.id.layout_listtop)
    LinearLayout layoutListtop;

    int viewFlag = 1;
    /**
     * Filter tab value that is passed both to the contact chooser and to every list request; the
     * chooser's result replaces it in onActivityResult.
     */
    String selectTab = "1";
    List<String> userIdList = new ArrayList<>();//选择人员的userId集合
    BaseResult baseResult = null;
    CalendarListDataRes calendarListDataRes = null;
    CalendarListAdapter calendarListAdapter = null;
    /**
     * Backing list shared with the adapter and the scroll listener. It is cleared only on a full
     * reload (sFlag 0), is prepended to on pull-down and is appended to on pull-up.
     */
    List<CalendarDataBean> calendarList = new ArrayList<>();
    /**
     * Anchor day for full reloads. It starts as today and is changed by the date picker, the "back
     * to today" button and setSelectDay.
     */
    String assignTime = "";
    String startTime;
    String endTime;
    /**
     * Day the next request is built from. getCalendarData recomputes it from assignTime or from
     * the list's edges, and the callback overwrites it with the server's lastDate.
     */
    String lastDate = "";
    /**
     * Exactly one of minTime and maxTime is non-empty per request: minTime set means "from this
     * day onward", and maxTime set means "up to this day".
     */
    String minTime = "";
    String maxTime = "";
    CustomDatePicker mTimerPicker = null;
    int showType = 0;
    /**
     * When true, refreshData replaces userIdList with only the current user before each load.
     */
    boolean seeMySelf = false;
    String todayDay = "";//获取当天的日期
    int todayWeek = 0;//获取当天周几
    int typeValue = 0;//当前选择人员类型
    @BindView(R.id.btn_cancel_tolog)
    Button btnCancelTolog;
    @BindView(R.id.btn_sure_tolog)
    Button btnSureTolog;
    @BindView(R.id.layout_tolog_view)
    LinearLayout layoutTologView;
    @BindView(R.id.img_calendar_tolog)
    ImageView imgCalendarTolog;
    int mCurrentPosition = 0;// 可见的第一个Item position
    int mSuspensionHeight = 0;// 悬浮条的高度

    LinearLayoutManager linearLayoutManager = null;
    /**
     * True while the convert-to-log bar is open. It is passed to every adapter setData call so
     * that rows keep their tick state across reloads.
     */
    boolean isShowLog = false;
    /**
     * Ids of ticked entries. onSelectClickListener toggles ids in and out of this list, and the
     * success path of taskToLog clears it.
     */
    List<String> taskDetailIdList = new ArrayList<>();


    /**
     * caseId travels in the arguments Bundle rather than a constructor field, so the system can
     * restore it when it recreates the fragment.
     */
    public static NewCaseCalendarFragment newInstance(String caseId) {
        NewCaseCalendarFragment fragment = new NewCaseCalendarFragment();
        Bundle args = new Bundle();
        args.putString("caseId", caseId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments caseId stays null and is sent as null in every list request.
        if (getArguments() != null) {
            caseId = getArguments().getString("caseId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_calendar_case, container, false);
        ButterKnife.bind(this, view);
        todayDay = DateUtil.getData();
        // The week value is parsed as an integer, so a non-numeric result from
        // DateUtil.getWeekFromDay would throw here during view creation.
        todayWeek = Integer.parseInt(DateUtil.getWeekFromDay(todayDay, 1));
        assignTime = DateUtil.getData();//设置当前的日历时间
        lastDate = DateUtil.getData();
        tvCalendarSwitchday.setText(DateUtil.getDataMonths(""));
        initView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onCreateView does not load data, so this call performs the first load and also reloads
        // whenever the user returns from a screen opened from the list.
        refreshData();
    }

    public void initView() {
        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        ryCalendar.setLayoutManager(linearLayoutManager);//布局类型（线性布局）
        calendarListAdapter = new CalendarListAdapter(calendarList, getActivity());
        ryCalendar.setAdapter(calendarListAdapter);
        // Pull-down passes sFlag 1 and pull-up passes sFlag 2. getCalendarData derives the request
        // day from the first or last loaded entry instead of from assignTime.
        layoutRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getCalendarData(1, "");
            }
        });
        layoutRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getCalendarData(2, "");
            }
        });

        // Row taps act only when showLog is "1". detailType then chooses the screen: "1" opens
        // task details, while "3" and "4" open NewAddCalendarActivity in two update modes keyed by
        // the entry's businessId. Any other type does nothing.
        calendarListAdapter.setOnSelectListener(new CalendarListAdapter.OnSelectListener() {
            @Override
            public void onItemClickListener(int type, int lastPosition, CalendarDataBean clickBean, String showLog, String detailType) {
                if (!StringUtil.isEmpty(showLog) && showLog.equals("1")) {
                    if (!StringUtil.isEmpty(detailType) && detailType.equals("1")) {
                        startActivity(new Intent(getContext(),
                                NewTaskDesActivity.class)
                                .putExtra("pageFlag", "calendarList")
                                .putExtra("flowTaskId", "")
                                .putExtra("titleName", clickBean.getTitle())
                                .putExtra("taskDetailId", clickBean.getId())
                                .putExtra("caseId", clickBean.getCaseId())
                                .putExtra("fromUser", clickBean.getUserId())
                                .putExtra("status", clickBean.getStatus())
                                .putExtra("caseClass", clickBean.getCaseClass()));
                    } else if (!StringUtil.isEmpty(detailType) && detailType.equals("3")) {//自定义开庭
                        startActivity(new Intent(getActivity(), NewAddCalendarActivity.class)
                                .putExtra("pageFrom", "updateOpenS")
                                .putExtra("caseId", clickBean.getCaseId())
                                .putExtra("hearId", clickBean.getBusinessId())
                                .putExtra("taskDetailId", ""));
                    } else if (!StringUtil.isEmpty(detailType) && detailType.equals("4")) {//安全回执
                        startActivity(new Intent(getActivity(), NewAddCalendarActivity.class)
                                .putExtra("pageFrom", "updateSafe")
                                .putExtra("caseId", clickBean.getCaseId())
                                .putExtra("hearId", clickBean.getBusinessId())
                                .putExtra("taskDetailId", ""));
                    }
                }
            }

            @Override
            public void onSelectClickListener(int lastPosition, CalendarDataBean clickBean, boolean isSelectEdt) {
                // Removal goes by value, so the first matching id is dropped. For example, ticking
                // two rows and then unticking one leaves one id and the label "勾选1个，转为日志".
                if (isSelectEdt) {//已选中则取消
                    taskDetailIdList.remove(clickBean.getId());
                } else {
                    taskDetailIdList.add(clickBean.getId());
                }
                btnSureTolog.setText("勾选" + taskDetailIdList.size() + "个，转为日志");
                // The bean's choose flag is flipped to mirror the id list, and the adapter is
                // re-fed so the checkbox redraws.
                calendarList.get(lastPosition).setChoose(!isSelectEdt);
                calendarListAdapter.setData(calendarList, isShowLog);
            }

            @Override
            public void onDelectListener(int lastPosition, CalendarDataBean beanData) {

            }
        });
        // Implements the floating date header. layoutListtop shows the date of the section at the
        // top, and the next section's header row pushes it upward as it scrolls in.
        ryCalendar.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The header height is only measured once scrolling starts. Until then it is 0,
                // and the push-up branch below fires only when the next row's top reaches exactly
                // 0 or less.
                mSuspensionHeight = layoutListtop.getHeight();
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Looks at the row just below the first visible one. A null view means that row is
                // not laid out, which is why the null test comes first.
                View viewItem = linearLayoutManager.findViewByPosition(mCurrentPosition + 1);
                if (viewItem != null &&//需判断是否为空，否则会有空指针异常
                        viewItem.getTop() <= mSuspensionHeight &&//判断该Item的Top达到顶部
                        calendarList.get(mCurrentPosition + 1).isTop()) {//判断顶部View是要否显示（提供自定义的逻辑判断）
                    // The header is shifted by the overlap. For example, with a 60px header and
                    // the next section row at top 20, setY(-40) slides the header up 40px and
                    // shows that row's date.
                    layoutListtop.setY(-(mSuspensionHeight - viewItem.getTop()));//进行偏移
                    tvDaytime.setText(DateUtil.strTimeToTime(calendarList.get(mCurrentPosition + 1).getShowTime(), 6)
                            + "(农历"
                            + calendarList.get(mCurrentPosition + 1).getLunarTime()
                            + ")"
                            + calendarList.get(mCurrentPosition + 1).getDayOfWeek());
                    tvDayInterval.setText(StringUtil.isEmpty(calendarList.get(mCurrentPosition + 1).getIntervalDays()) ? "" : "," + calendarList.get(mCurrentPosition + 1).getIntervalDays());

                } else {
                    layoutListtop.setY(0);//不显示时距顶部为0
                }
                // When the first visible row changes, the tracked position is updated and the
                // offset reset, so the next onScrolled measures against the new following row.
                if (mCurrentPosition != linearLayoutManager.findFirstVisibleItemPosition()) {
                    mCurrentPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    layoutListtop.setY(0);//每次position改变重置为0表示不显示
                }
            }

        });

        layoutListtop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        SaveSysLogUtils.saveUsedLog("案件管理", "切换到案件详情工作日历标签", "案件详情切换到案件详情工作日历标签");
    }

    /**
     * Reloads from assignTime with the current filters and is used after filtering, after resume
     * and after a successful conversion.
     */
    public void refreshData() {
        // userIdList can become null when a chooser result carries no "userIdList" extra, so it is
        // recreated before use.
        if (userIdList == null) {
            userIdList = new ArrayList();
        }
        // The self-only mode overrides whatever the chooser returned, leaving exactly one id, the
        // current user's.
        if (seeMySelf) {
            userIdList.clear();
            userIdList.add(H5Util.getCurUserId());
        }
        layoutListview.setVisibility(View.VISIBLE);
        getCalendarData(0, "");
    }

    /**
     * One handler covers the day picker, the person filter, the convert-to-log toggle, "back to
     * today" and both buttons of the convert bar.
     */
    @OnClick({R.id.layout_dayview, R.id.img_calendar_screen, R.id.img_today_calendar, R.id.img_calendar_tolog,
            R.id.btn_cancel_tolog, R.id.btn_sure_tolog})
    public void onViewClicked(View view) {
        // The switch runs only when ButtonUtils.isFastDoubleClick() returns true; otherwise the
        // tap is ignored.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.layout_dayview:
                    cleanToLog();
                    initTimerPicker(0);
                    // The picker opens on the current anchor day, or on today when the anchor is
                    // empty.
                    mTimerPicker.show(StringUtil.isEmpty(assignTime) ? DateUtil.getData() : assignTime);
                    break;
                case R.id.img_calendar_screen://选择人员筛选
                    cleanToLog();
                    // The current filter state goes to the chooser, and the result comes back
                    // under request code 1101 in onActivityResult.
                    startActivityForResult(new Intent(getContext(), ChooseContactActivity.class)
                            .putExtra("pageFrom", "calendarCase")
                            .putExtra("seeMySelf", seeMySelf)
                            .putExtra("typeValue", typeValue)
                            .putExtra("caseId", caseId)
                            .putExtra("selectTab", selectTab)
                            .putExtra("showType", showType)
                            .putStringArrayListExtra("userIdList", (ArrayList<String>) userIdList), 1101);
                    break;
                case R.id.img_calendar_tolog://显示转日志操作栏
                    // Opening tick mode starts the counter label at 0 but keeps any ids already in
                    // taskDetailIdList.
                    layoutTologView.setVisibility(View.VISIBLE);
                    isShowLog = true;
                    btnSureTolog.setText("勾选0个，转为日志");
                    calendarListAdapter.setData(calendarList, isShowLog);
                    break;
                case R.id.img_today_calendar://回到今天
                    cleanToLog();
                    // Both the header label and the anchor are reset to today before a full reload
                    // with sFlag 0.
                    tvCalendarSwitchday.setText(DateUtil.getDataMonths(DateUtil.getData()));
                    assignTime = DateUtil.getData();

                    getCalendarData(0, "");
                    break;
                case R.id.btn_cancel_tolog:
                    cleanToLog();
                    break;
                case R.id.btn_sure_tolog://勾选的日历转为日志
                    // With nothing ticked the toast is shown, and taskToLog then returns at its
                    // own empty check without sending a request.
                    if (StringUtil.isEmpty(taskDetailIdList)) {
                        ToastUtil.toastLongMessage("请先勾选日历！");
                    }
                    taskToLog();
                    break;
            }
        }
    }

    public void cleanToLog() {
    }

    /**
     * Builds a zero-padded yyyy-MM-dd string from the Calendar. MONTH is zero-based, so MONTH 2
     * with DAY_OF_MONTH 7 gives "-03-07".
     */
    public void setSelectDay(Calendar calendar) {
        int year = calendar.get(Calendar.YEAR);
        int month = (calendar.get(Calendar.MONTH) + 1);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        String dateStr = year + "-" + (month < 10 ? "0" + month : month) + "-" + (day < 10 ? "0" + day : day);
        assignTime = dateStr;
        startTime = dateStr;
        endTime = dateStr;
        refreshData();
    }

    /**
     * sFlag 0 is a full reload from assignTime, 1 prepends earlier days and 2 appends later days.
     * isSecond non-empty marks the single backward retry done after an empty full reload.
     */
    private void getCalendarData(int sFlag, String isSecond) {
        if (sFlag == 0) {
            lastDate = assignTime;
        } else {
            // For example, if the first entry shows day D, pull-down asks for entries up to day
            // D-1, and if the last shows day E, pull-up asks from day E+1. With an empty list both
            // fall back to assignTime.
            if (!StringUtil.isEmpty(calendarList)) {
                lastDate = sFlag == 1 ? DateUtil.getYesterday(calendarList.get(0).getShowTime())//下拉刷新
                        : DateUtil.getTomorrow(calendarList.get(calendarList.size() - 1).getShowTime());//上拉加载
            } else {
                lastDate = assignTime;
            }
        }
        // An empty day leaves the request unsent, so the loading view and the refresh spinner are
        // not touched.
        if (StringUtil.isEmpty(lastDate)) {
            return;
        }
        // Pull-down and the retry search backward by setting only maxTime, and the remaining paths
        // search forward from lastDate by setting only minTime.
        if (sFlag == 1 || (sFlag == 0 && !StringUtil.isEmpty(isSecond))) {//0近一天，1昨天，2后一天
            minTime = "";
            maxTime = lastDate;
        } else {
            minTime = lastDate;
            maxTime = "";
        }
        viewLoad.setVisibility(View.VISIBLE);
        // jsonAnalysis stores the parsed response in a field, and callBack reads it afterwards.
        // The loading view is hidden on both the error path and the normal path.
        OkHttpUtils.post("system/calendar/listForPhone", new CalendarDataReq(caseId, false, 20, H5Util.getCompanyId(), selectTab, minTime, maxTime, "", userIdList, ""+showType), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String result) {
                LogUtil.longLog("tljDataList", "" + result);
                calendarListDataRes = new Gson().fromJson(result, CalendarListDataRes.class);
            }

            @Override
            public void httpError(String errorMsg) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);
                if (sFlag == 1) {
                    layoutRefresh.finishRefresh(200);
                } else if (sFlag == 2) {
                    layoutRefresh.finishLoadMore(200);
                }
                // The list is cleared only once the response arrives, so the previous entries stay
                // visible while a full reload is in flight.
                if (sFlag == 0) {
                    calendarList.clear();
                }
                tvNotinfo.setVisibility(View.GONE);
                // On a non-zero code the list is left as it is and the server message is shown as
                // a toast.
                if (calendarListDataRes.getCode() == 0) {
                    lastDate = calendarListDataRes.getLastDate();
                    if (!StringUtil.isEmpty(calendarListDataRes.getList())) {
                        if (sFlag == 1) {//下拉刷新
                            // Earlier days go in front so the list stays in date order.
                            calendarList.addAll(0, calendarListDataRes.getList());
                        } else {
                            calendarList.addAll(calendarListDataRes.getList());
                        }
                    } else {
                        if (sFlag == 0) {
                            tvNotinfo.setVisibility(View.VISIBLE);
                        }
                    }
                    // After each merge the header text is taken from the first list entry, and the
                    // scroll listener then updates it while the user scrolls.
                    calendarListAdapter.setData(calendarList,isShowLog);
                    if (!StringUtil.isEmpty(calendarList)) {
                        tvDaytime.setText(DateUtil.strTimeToTime(calendarList.get(0).getShowTime(), 6)
                                + "(农历"
                                + calendarList.get(0).getLunarTime()
                                + ")"
                                + calendarList.get(0).getDayOfWeek());
                        tvDayInterval.setText(StringUtil.isEmpty(calendarList.get(0).getIntervalDays()) ? "" : "," + calendarList.get(0).getIntervalDays());
                    } else {
                        // A full reload that finds nothing forward from the anchor retries once,
                        // searching backward from it. The retry passes "second", so it cannot
                        // trigger another retry.
                        if (StringUtil.isEmpty(isSecond) && sFlag == 0) {
                            getCalendarData(0, "second");
                        }
                    }

                } else {
                    ToastUtil.toastShortMessage(calendarListDataRes.getMsg());
                }
            }
        });
    }

    /**
     * Each call builds a new picker. A selected time sets the header label and assignTime, each
     * formatted by DateFormatUtils with a different format code, and then triggers a full reload.
     */
    public void initTimerPicker(int pickerType) {
        mTimerPicker = new CustomDatePicker(getContext(), new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                tvCalendarSwitchday.setText(DateFormatUtils.long2Str(timestamp, 0));
                // assignTime takes a separate format from the label because it is the value later
                // sent as minTime or maxTime.
                assignTime = DateFormatUtils.long2Str(timestamp, 2);
                getCalendarData(0, "");
            }
        }, "1950-01-01 00:00", "2100-12-31 23:59");
        mTimerPicker.setCancelable(true);
        mTimerPicker.setCanShowPreciseTime(2);
        mTimerPicker.setScrollLoop(true);
        mTimerPicker.setCanShowAnim(true);
    }

    //转日志
    private void taskToLog() {
        // An empty selection sends nothing. The request carries the current user, the company and
        // all ticked ids in one call.
        if (StringUtil.isEmpty(taskDetailIdList)) {
            return;
        }
        viewLoad.setVisibility(View.VISIBLE);
        OkHttpUtils.post("caseInfo/taskDetailSet/task2Log", new TaskToLogReq(H5Util.getCurUserId(), H5Util.getCompanyId(), taskDetailIdList), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String result) {
                LogUtil.longLog("tljDataList", "" + result);
                baseResult = new Gson().fromJson(result, BaseResult.class);
            }

            @Override
            public void httpError(String errorMsg) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);
                // baseResult stays null if parsing never ran for this fragment, and then no
                // message is shown.
                if (baseResult == null) {
                    return;
                }
                // The selection is cleared on success. After a failure the convert bar stays open
                // with the ticked ids still selected.
                if (baseResult.getCode() == 0) {
                    taskDetailIdList.clear();
                    ToastUtil.toastShortMessage("转日志成功！");
                    layoutTologView.setVisibility(View.GONE);
                    isShowLog = false;
                    calendarListAdapter.setData(calendarList, isShowLog);
                    refreshData();
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }

            }
        });
    }

    /**
     * Code 1101 returns the person-filter choice. Code 101 only triggers a reload.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1101 && resultCode == getActivity().RESULT_OK) {//选择人员
            seeMySelf = data.getBooleanExtra("seeMySelf", false);
            selectTab = data.getStringExtra("selectTab");
            showType = data.getIntExtra("showType", 0);
            typeValue = data.getIntExtra("typeValue", 0);
            // After any filter change the convert-to-log entry icon is hidden but keeps its layout
            // space, because INVISIBLE is used and not GONE.
            imgCalendarTolog.setVisibility(View.INVISIBLE);
            LogUtil.longLog("tljuserIdList", "userIdList:" + data.getStringArrayListExtra("userIdList"));
            // The returned list replaces the old one outright, and refreshData recreates it if the
            // extra was missing.
            userIdList = data.getStringArrayListExtra("userIdList");
            refreshData();
        } else if (requestCode == 101 && resultCode == getActivity().RESULT_OK) {
            refreshData();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
