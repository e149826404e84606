/*
 * Drives the main calendar screen, which has three modes kept in viewFlag: 1 is a paged,
 * date-grouped list, 2 is a single-day timeline with a week strip, weather and "law of today"
 * cards, and 3 is a month grid with per-day markers. The selected day lives in assignTime; each
 * mode turns it into startTime/endTime or paging bounds before posting a request through
 * OkHttpUtils. Each request's jsonAnalysis stores the parsed response in a field, and its callBack
 * reads that field to update the UI. Results from child screens (filters, team choice, add/edit,
 * city choice) and local broadcasts write into the filter fields and end in refreshData, which
 * reloads the current mode. The same request path also syncs events between the device calendar
 * and the server in either or both directions.
 */
package io.dcloud.lvbao.function.calendar;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.qcloud.tuikit.timcommon.component.fragments.BaseFragment;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.custom.AttachButton;
import io.dcloud.lvbao.function.calendar.adapter.CalendarListAdapter;
import io.dcloud.lvbao.function.calendar.adapter.CalendarTaskViewAdapter;
import io.dcloud.lvbao.function.calendar.adapter.LawOfTodayAdapter;
import io.dcloud.lvbao.function.calendar.entity.Cityinfo;
import io.dcloud.lvbao.function.calendar.entity.HotCityRes;
import io.dcloud.lvbao.function.calendar.view.WeekDayView;
import io.dcloud.lvbao.function.calendar.view.WeekViewEvent;
import io.dcloud.lvbao.function.cases.NewTaskDesActivity;
import io.dcloud.lvbao.function.cases.bean.CalendarListReq;
import io.dcloud.lvbao.function.entity.obj.CalendarDataBean;
import io.dcloud.lvbao.function.entity.obj.CalendarEvent;
import io.dcloud.lvbao.function.entity.obj.LawOfTodayBean;
import io.dcloud.lvbao.function.entity.obj.WeatherBean;
import io.dcloud.lvbao.function.entity.req.CalendarDataReq;
import io.dcloud.lvbao.function.entity.req.CalendarSaveReq;
import io.dcloud.lvbao.function.entity.req.LawOfTodayReq;
import io.dcloud.lvbao.function.entity.req.TaskToLogReq;
import io.dcloud.lvbao.function.entity.req.WeatherReq;
import io.dcloud.lvbao.function.entity.res.CalendarDataRes;
import io.dcloud.lvbao.function.entity.res.CalendarListDataRes;
import io.dcloud.lvbao.function.entity.res.LawOfTodayRes;
import io.dcloud.lvbao.function.entity.res.WeatherBeanRes;
import io.dcloud.lvbao.function.law.entity.req.AddLawWorkReq;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.MyPermissionUtils;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.PermissionCallBack;
import io.dcloud.lvbao.imutils.datepicker.CustomDatePicker;
import io.dcloud.lvbao.imutils.datepicker.DateFormatUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.CalendarHelper;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.ImageFactory;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.Utils;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewCalendarMainFragments extends BaseFragment implements CalendarView.OnCalendarSelectListener, WeekDayView.MonthChangeListener, WeekDayView.EventClickListener, WeekDayView.EventLongPressListener, WeekDayView.EmptyViewClickListener, WeekDayView.EmptyViewLongPressListener, WeekDayView.ScrollListener, TencentLocationListener {

    private static final int REQ_PERMISSION_CODE = 256;

    @BindView(R.id.view_load)
    Loading viewLoad;
    @BindView(R.id.img_calendar_listview)
    ImageView imgCalendarListview;
    @BindView(R.id.img_calendar_dayview)
    ImageView imgCalendarDayview;
    @BindView(R.id.img_calendar_monthview)
    ImageView imgCalendarMonthview;
    @BindView(R.id.img_calendar_switch)
    ImageView imgCalendarSwitch;
    @BindView(R.id.tv_calendar_switchday)
    TextView tvCalendarSwitchday;
    @BindView(R.id.layout_listtop)
    LinearLayout layoutListtop;
    @BindView(R.id.layout_listview)
    RelativeLayout layoutListview;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefresh;
    @BindView(R.id.ry_calendar)
    RecyclerView ryCalendar;
    @BindView(R.id.tv_daytime)
    TextView tvDaytime;
    @BindView(R.id.tv_day_interval)
    TextView tvDayInterval;
    @BindView(R.id.layout_calendar_month)
    LinearLayout layoutCalendarMonth;
    @BindView(R.id.layout_calendar)
    CalendarLayout layoutCalendar;
    @BindView(R.id.layout_calendar_week)
    LinearLayout layoutCalendarWeek;
    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.tv_notinfo)
    TextView tvNotinfo;
    @BindView(R.id.tv_chooseperson_count)
    TextView tvChoosepersonCount;
    @BindView(R.id.img_chooseperson)
    ImageView imgChooseperson;
    @BindView(R.id.view_havedata_one)
    View viewHavedataOne;
    @BindView(R.id.view_havedata_two)
    View viewHavedataTwo;
    @BindView(R.id.view_havedata_three)
    View viewHavedataThree;
    @BindView(R.id.view_havedata_four)
    View viewHavedataFour;
    @BindView(R.id.view_havedata_five)
    View viewHavedataFive;
    @BindView(R.id.view_havedata_six)
    View viewHavedataSix;
    @BindView(R.id.view_havedata_seven)
    View viewHavedataSeven;
    @BindView(R.id.layout_week_view)
    LinearLayout layoutWeekView;
    @BindView(R.id.drag_scaleview)
    DragScaleView dragScaleView;
    @BindView(R.id.calendar_week)
    CalendarView calendarWeek;
    @BindView(R.id.img_user_head)
    ImageView imgUserHead;
    @BindView(R.id.layout_calendar_point)
    FrameLayout layoutCalendarPoint;
    @BindView(R.id.btn_iknow)
    Button btnIknow;
    @BindView(R.id.gif_calendar_point)
    ImageView gifCalendarPoint;
    @BindView(R.id.layout_toselect)
    LinearLayout layoutToselect;
    @BindView(R.id.img_calendar_tolog)
    ImageView imgCalendarTolog;
    @BindView(R.id.layout_tolog_view)
    LinearLayout layoutTologView;
    @BindView(R.id.btn_cancel_tolog)
    Button btnCancelTolog;
    @BindView(R.id.btn_sure_tolog)
    Button btnSureTolog;
    @BindView(R.id.img_add_function)
    AttachButton imgAddFunction;
    @BindView(R.id.layout_calendar_top)
    LinearLayout layoutCalendarTop;
    @BindView(R.id.layout_historylaw_view)
    LinearLayout layoutHistorylawView;
    @BindView(R.id.lv_lawof_today)
    MyListView lvLawofToday;
    @BindView(R.id.lv_allday)
    ListView lvAllday;
    @BindView(R.id.layout_allday)
    LinearLayout layoutAllday;
    @BindView(R.id.img_weather)
    ImageView imgWeather;
    @BindView(R.id.tv_weather)
    TextView tvWeather;
    @BindView(R.id.tv_weather_location)
    TextView tvWeatherLocation;
    @BindView(R.id.img_topweather_one)
    ImageView imgTopweatherOne;
    @BindView(R.id.img_topweather_two)
    ImageView imgTopweatherTwo;
    @BindView(R.id.img_topweather_three)
    ImageView imgTopweatherThree;
    @BindView(R.id.img_topweather_four)
    ImageView imgTopweatherFour;
    @BindView(R.id.img_topweather_five)
    ImageView imgTopweatherFive;
    @BindView(R.id.img_topweather_six)
    ImageView imgTopweatherSix;
    @BindView(R.id.img_topweather_seven)
    ImageView imgTopweatherSeven;
    @BindView(R.id.layout_topweather_view)
    LinearLayout layoutTopweatherView;
    @BindView(R.id.layout_calendar_week_view)
    FrameLayout layoutCalendarWeekView;
    @BindView(R.id.layout_move_float)
    LinearLayout layoutMoveFloat;
    @BindView(R.id.layout_day_view)
    FrameLayout layoutDayView;
    @BindView(R.id.tv_weather_temperature)
    TextView tvWeatherTemperature;
    @BindView(R.id.tv_weather_wind)
    TextView tvWeatherWind;
    @BindView(R.id.tv_weather_air)
    TextView tvWeatherAir;
    /**
     * Day timeline; this fragment is registered as its month-change, click and long-press
     * listener, and feeds it events from dayEventList.
     */
    @BindView(R.id.weekdayview)
    WeekDayView weekdayview;
    @BindView(R.id.tv_seemore_today_historylaw)
    TextView tvSeemoreTodayHistorylaw;
    @BindView(R.id.layout_weather_route)
    LinearLayout layoutWeatherRoute;
    @BindView(R.id.img_today_calendar)
    ImageView imgTodayCalendar;
    @BindView(R.id.layout_weather_view)
    LinearLayout layoutWeatherView;
    /**
     * Current mode: 1 list, 2 day, 3 month, starting on month. Most handlers branch on this field;
     * setImgCalendarView and getCalendarDataList take a parameter of the same name that shadows
     * it.
     */
    int viewFlag = 3;
    /**
     * Sent with both list requests and passed to the board and team screens; replaced only by the
     * result of request 110.
     */
    String selectTab = "1";
    /**
     * Users whose events are requested. It starts as just the current user, is forced back to that
     * user in getCalendarData whenever searchDimension is "1", and is replaced by the list
     * returned for request 110.
     */
    ArrayList<String> userIdList = new ArrayList<>();
    /**
     * Copy of the users picked on the team screen, handed back to that screen the next time it
     * opens.
     */
    ArrayList<String> chooseUserIdList = new ArrayList<>();

    /**
     * Sync menu, built once in peopleDialog and reused on later taps.
     */
    ButtomMuneDialog calendarDialog = null;
    /**
     * Sync working sets: server events in the chosen range (only those with a start time), device
     * calendar events in the same range, and the two results of comparing them, one to upload to
     * the server and one to write into the device calendar.
     */
    List<CalendarEvent> serviceCalendarEventList = new ArrayList<>();
    List<CalendarEvent> localCalendarEventList = new ArrayList<>();
    List<CalendarEvent> needServiceCalendarEventList = new ArrayList<>();
    List<CalendarEvent> needLocalCalendarEventList = new ArrayList<>();
    /**
     * Rebuilt from scratch by saveCalendaToLvbao on each call, one entry per event to upload.
     */
    List<AddLawWorkReq> addLawWorkList = new ArrayList<>();
    /**
     * Shared by saveCalendaToLvbao and taskToLog; each callBack reads whatever the latest
     * jsonAnalysis stored here.
     */
    BaseResult baseResult = null;

    CalendarListDataRes calendarListDataRes = null;
    CalendarListAdapter calendarListAdapter = null;
    List<CalendarDataBean> calendarList = new ArrayList<>();
    /**
     * assignTime is the selected day as zero-padded year-month-day text. For a list request
     * exactly one of minTime and maxTime is set to lastDate and the other is empty, which picks
     * the paging direction.
     */
    String assignTime = "", minTime = "", maxTime = "", lastDate = "";
    /**
     * Recreated on every initTimerPicker call, so it always carries the callback for the latest
     * purpose (single day or sync range).
     */
    CustomDatePicker mTimerPicker = null;

    /**
     * Parsed listV response, read by the day view, the month markers and the sync comparison.
     */
    CalendarDataRes calendarDataRes = null;
    /**
     * Filter from request 100; sent as an int to listV but as a string to listForPhone.
     */
    int showType = 0;
    /**
     * Timed (not all-day) items of the selected day; onMonthChange rebuilds dayEventList from it
     * when the cache is empty.
     */
    List<CalendarDataBean> dayDataList = new ArrayList<>();

    /**
     * City picked on the location screen; while null, weather requests and the chooser fall back
     * to the located values in ConstantUtils.
     */
    String chooseProvince = null;
    String chooseCity = null;
    LawOfTodayRes lawOfTodayRes = null;
    WeatherBeanRes weatherBeanRes = null;
    List<WeatherBean> weatherList = new ArrayList<>();
    LawOfTodayAdapter lawOfTodayAdapter = null;
    /**
     * showLawOfTodayList holds at most two entries for the card; allLawOfTodayList keeps every hit
     * for the "see more" screen.
     */
    List<LawOfTodayBean> showLawOfTodayList = new ArrayList<>();
    List<LawOfTodayBean> allLawOfTodayList = new ArrayList<>();

    CalendarTaskViewAdapter calendarTaskViewAdapter = null;
    /**
     * All-day items shown in lvAllday above the timeline, separate from dayDataList.
     */
    List<CalendarDataBean> allDayDataList = new ArrayList<>();

    HotCityRes hotCityRes = null;
    List<Cityinfo> hotCityList = new ArrayList<>();

    /**
     * Today's date and its weekday number, fixed when the view is created; setWeatherUI compares
     * them with the chosen day to place the top weather icons.
     */
    String todayDay = "";
    int todayWeek = 0;
    /**
     * chooseDayTime is the min time of the last listV request and becomes the default date on the
     * add screen; chooseStartTime and chooseEndTime hold the range picked for a sync.
     */
    String chooseDayTime, chooseStartTime, chooseEndTime;
    String startTime, endTime;
    String contextOne, contextTwo, contextThree;
    String chooseDay = "";
    /**
     * Start and end of the weeks holding today and the chosen day, from
     * DateUtil.getStartOrEndWeek; setWeatherUI uses them to tell whether the chosen week contains
     * today.
     */
    String todayDayStartWeekDay = "";
    String todayDayEndWeekDay = "";
    String chooseDayStartWeekDay = "";
    String chooseDayEndWeekDay = "";
    /**
     * Events served to weekdayview by onMonthChange; cleared before each day reload and refilled
     * by setEventDataList.
     */
    List<WeekViewEvent> dayEventList = new ArrayList<>();

    /**
     * True while the list is in selection mode for turning items into log entries; passed to the
     * list adapter on every setData.
     */
    boolean isShowLog = false;
    boolean moveViewShow = false;
    /**
     * Ids picked in selection mode; emptied by cleanToLog and after any parsed task2Log response.
     */
    List<String> taskDetailIdList = new ArrayList<>();

    MyBroadcastReceiver myBroadcastReceiver = null;

    String searchStatus = null;
    String searchDimension = "1";
    /**
     * Both map to request flags the same way: 0 sends null (no filter), 1 sends true, any other
     * value sends false.
     */
    int priority = 0, pause = 0;
    ArrayList<String> orgIdList = new ArrayList<>();
    /**
     * orgId comes from request 110 and is also the only element of orgIdList after that result.
     */
    String orgId = null, queryKey = null;

    CalendarListReq calendarListReq = null;
    CalendarDataReq calendarDataReq = null;

    /**
     * Kept so onDestroy can unregister the receiver with the same manager.
     */
    LocalBroadcastManager lbm = null;

    private final Handler mHandler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Acts on the host activity's window, so the status bar changes for the whole activity;
        // the fragment must already be attached here or getActivity() is null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getActivity().getWindow();
            //取消设置透明状态栏,使 ContentView 内容不再覆盖状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            // LAYOUT_FULLSCREEN lets content draw under the status bar and LIGHT_STATUS_BAR asks
            // for dark icons; this is why onCreateView pads layoutCalendarTop by the status-bar
            // height.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏颜色
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        // Window setup runs before super.onCreate; the base class sees an already configured
        // window.
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_new_main_calendars, container, false);
        ButterKnife.bind(this, view);

        // When the view is recreated while the fragment lives, the receiver from the previous view
        // is removed before a new one is built, so only one receiver stays registered.
        lbm = LocalBroadcastManager.getInstance(getContext());
        if (myBroadcastReceiver != null) {
            lbm.unregisterReceiver(myBroadcastReceiver);
        }
        myBroadcastReceiver = new MyBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("REFRESH_CALENDAR");
        filter.addAction("TO_MAIN_CALENDAR");
        filter.addAction("CALENDAR_REFRESH_ONE");//日历注册推送
        // Any of the three actions triggers the same full refresh. The latest receiver stays
        // registered until onDestroy.
        lbm.registerReceiver(myBroadcastReceiver, filter);


        // Created here at view creation; startLocation also creates it lazily if it is still null.
        mLocationManager = TencentLocationManager.getInstance(getContext());
        //设置使用gcj02坐标系
        mLocationManager.setCoordinateType(1);
        // Privacy consent is flagged before any location request; startLocation sets it again only
        // if it is unset.
        TencentLocationManager.setUserAgreePrivacy(true);

        // Both the add-screen default day and the initial selection start as today's date string
        // from DateUtil.getData().
        chooseDayTime = DateUtil.getData();

        layoutCalendarTop.setPadding(0, Utils.getStatusBarHeight(getActivity()), 0, 0);
        todayDay = DateUtil.getData();
        // Sets chooseDay and its week bounds to today, so setWeatherUI has valid bounds before any
        // day is tapped.
        chooseDaySetData(todayDay);
        todayDayStartWeekDay = DateUtil.getStartOrEndWeek(1, todayDay, 1);
        todayDayEndWeekDay = DateUtil.getStartOrEndWeek(1, todayDay, 2);
        // Parsed as an int; a non-numeric result from DateUtil.getWeekFromDay throws here and view
        // creation fails.
        todayWeek = Integer.parseInt(DateUtil.getWeekFromDay(todayDay, 1));
        assignTime = DateUtil.getData();
        lastDate = DateUtil.getData();
        tvCalendarSwitchday.setText(DateUtil.getDataMonths(""));
        // The first request covers only the current user; team selections later replace this list.
        userIdList.clear();
        userIdList.add(H5Util.getCurUserId());
        // Must run after ButterKnife.bind because it touches bound views; it ends with
        // refreshData, which issues the first load for the starting mode.
        initView();
        return view;
    }

    public void initView() {
        // Kept in a field because the scroll listener needs findViewByPosition and
        // findFirstVisibleItemPosition to move the sticky day header.
        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        ryCalendar.setLayoutManager(linearLayoutManager);
        calendarListAdapter = new CalendarListAdapter(calendarList, getActivity());
        ryCalendar.setAdapter(calendarListAdapter);

        SaveSysLogUtils.saveUsedLog("日历","打开桌面日历",
                "桌面日历tab");

        //获取用户位置
        startLocation();

        // Onboarding tip image; btn_iknow later hides its container layoutCalendarPoint.
        Glide.with(this)
                .load(R.drawable.gif_calendar_point)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.img_function_default)
                        .error(R.drawable.img_live).override(710, 772)
                        .centerCrop())
                .into(gifCalendarPoint);

        // Pull-down loads days before the first item (flag 1) and load-more loads days after the
        // last one (flag 2); getCalendarData derives both anchors from calendarList.
        layoutRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getCalendarData(1, "");
            }
        });

        layoutRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getCalendarData(2, "");
            }
        });

        // Both the week strip and the month grid report to onCalendarSelect; what a selection does
        // depends on viewFlag there.
        calendarWeek.setOnCalendarSelectListener(this);
        calendarView.setOnCalendarSelectListener(this);

        //全天日程显示
        calendarTaskViewAdapter = new CalendarTaskViewAdapter(getContext(), 0, allDayDataList);
        lvAllday.setAdapter(calendarTaskViewAdapter);
        // Taps on an all-day item route through toTaskDes by the item's businessType.
        lvAllday.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                toTaskDes(allDayDataList.get(position), allDayDataList.get(position).getBusinessType());
            }
        });

        //历史上的今天
        lawOfTodayAdapter = new LawOfTodayAdapter(getContext(), 0, showLawOfTodayList);
        lvLawofToday.setAdapter(lawOfTodayAdapter);
        // weekdayview pulls its events through onMonthChange rather than having them pushed;
        // notifyDatasetChanged makes it ask again.
        weekdayview.setMonthChangeListener(this);
        weekdayview.setEventLongPressListener(this);
        weekdayview.setEmptyViewLongPressListener(this);
        weekdayview.setOnEventClickListener(this);
        weekdayview.setEmptyViewClickListener(this);

        //listAdapter状态监听
        calendarListAdapter.setOnSelectListener(new CalendarListAdapter.OnSelectListener() {
            @Override
            public void onItemClickListener(int pos, int position, CalendarDataBean calendarData, String pageFlag, String toDesType) {
                // Only pageFlag "1" opens a detail screen; other values are ignored.
                if (!StringUtil.isEmpty(pageFlag) && pageFlag.equals("1")) {
                    toTaskDes(calendarData, toDesType);
                }
            }

            @Override
            public void onSelectClickListener(int pos, CalendarDataBean calendarData, boolean isSelect) {
                // isSelect is the item's state before the tap: a selected item loses its id, an
                // unselected one gains it, then its choose flag is flipped. Example: tapping an
                // unselected item while two ids are held gives three ids and the button reads
                // "勾选3个，转为日志".
                if (isSelect) {
                    taskDetailIdList.remove(calendarData.getId());
                } else {
                    taskDetailIdList.add(calendarData.getId());
                }

                btnSureTolog.setText("勾选" + taskDetailIdList.size() + "个，转为日志");
                calendarList.get(pos).setChoose(!isSelect);
                calendarListAdapter.setData(calendarList, isShowLog);
            }

            // Delete events from the list adapter are not handled here.
            @Override
            public void onDelectListener(int pos, CalendarDataBean calendarData) {

            }
        });

        //天气向上滑动布局
        layoutWeatherRoute.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Dragging on the weather area moves layoutCalendarWeek down to reveal the weather
                // panel; lastY remembers where it rests, 0 when closed or the panel height when
                // open.
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downY = motionEvent.getRawY();
                        offsetY = 0;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        offsetY = motionEvent.getRawY() - downY;

                        // While open, an upward drag follows the finger but stops before 0; while
                        // closed the offset follows the finger; while open a downward drag adds to
                        // the panel height. Example: panel 200px, open, drag up 50px gives a
                        // translation of 150.
                        if (lastY > 0 && offsetY < 0 && (lastY + offsetY) > 0) {
                            layoutCalendarWeek.setTranslationY(lastY + offsetY);
                        } else if (lastY == 0) {
                            layoutCalendarWeek.setTranslationY(offsetY);
                        } else if (lastY > 0 && offsetY > 0) {
                            layoutCalendarWeek.setTranslationY(layoutWeatherView.getHeight() + offsetY);
                        }
                        break;

                    case MotionEvent.ACTION_UP:
                        //松手离开时
                        if (lastY == 0 && offsetY > (layoutWeatherView.getHeight() / 2) && offsetY < (layoutWeatherView.getHeight() * 1.5) || (offsetY > 0 && lastY > 0 && offsetY < (layoutWeatherView.getHeight() * 0.5))) {
                            layoutCalendarWeek.setTranslationY(layoutWeatherView.getHeight());
                            lastY = layoutWeatherView.getHeight();
                        } else if (lastY == 0 && offsetY > (layoutWeatherView.getHeight() * 1.5) || (offsetY > 0 && lastY > 0 && offsetY > (layoutWeatherView.getHeight() * 0.5))) {
                            lastY = layoutWeatherView.getHeight();
                            //拉回到顶部
                            layoutCalendarWeek.setTranslationY(0);
                            lastY = 0;
                            viewFlag = 3;
                            // Flag 3 does not request data itself; it only scrolls the month grid
                            // to assignTime.
                            setImgCalendarView(3, viewFlag);
                        } else if (lastY == 0 && offsetY < (layoutWeatherView.getHeight() / 2) || (lastY > 0 && (offsetY < -20))) {
                            layoutCalendarWeek.setTranslationY(0);
                            lastY = 0;
                        }

                        break;
                    default:
                        break;
                }
                // Returning true consumes every touch on the weather area, including taps.
                return true;
            }
        });

        // First data load for the starting mode; it runs after all adapters exist because
        // callbacks write into them.
        refreshData();

        ryCalendar.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // The header height is read when scrolling starts, since it is 0 before layout.
                super.onScrollStateChanged(recyclerView, newState);
                //滑动时初始化悬浮条的高度
                mSuspensionHeight = layoutListtop.getHeight();
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // When the next row's top reaches the header's bottom and that row starts a new
                // day (isTop), the header is pushed up by the overlap and shows the next day;
                // otherwise it stays at 0 with the current row's day. Example: header 60px, next
                // row top 40px gives y = -(60 - 40) = -20.
                super.onScrolled(recyclerView, dx, dy);

                //列表为空或位置已失效时不更新悬浮头部
                if (mCurrentPosition >= 0 && mCurrentPosition < calendarList.size()) {
                    //下一个view
                    View view = linearLayoutManager.findViewByPosition(mCurrentPosition + 1);
                    //悬浮条逻辑处理
                    if (view != null && view.getTop() <= mSuspensionHeight) {
                        if (calendarList.get(mCurrentPosition + 1).isTop()) {
                            layoutListtop.setY(-(mSuspensionHeight - view.getTop()));
                            tvDaytime.setText(DateUtil.strTimeToTime(calendarList.get(mCurrentPosition + 1).getShowTime(), 6) + "(农历" + calendarList.get(mCurrentPosition + 1).getLunarTime() + ")" + calendarList.get(mCurrentPosition + 1).getDayOfWeek());
                            tvDayInterval.setText((StringUtil.isEmpty(calendarList.get(mCurrentPosition + 1).getIntervalDays()) ? "" : "," + calendarList.get(mCurrentPosition + 1).getIntervalDays()));
                        } else {
                            layoutListtop.setY(0);
                            tvDaytime.setText(DateUtil.strTimeToTime(calendarList.get(mCurrentPosition).getShowTime(), 6) + "(农历" + calendarList.get(mCurrentPosition).getLunarTime() + ")" + calendarList.get(mCurrentPosition).getDayOfWeek());
                            tvDayInterval.setText((StringUtil.isEmpty(calendarList.get(mCurrentPosition).getIntervalDays()) ? "" : "," + calendarList.get(mCurrentPosition).getIntervalDays()));
                        }
                    } else {
                        layoutListtop.setY(0);
                        tvDaytime.setText(DateUtil.strTimeToTime(calendarList.get(mCurrentPosition).getShowTime(), 6) + "(农历" + calendarList.get(mCurrentPosition).getLunarTime() + ")" + calendarList.get(mCurrentPosition).getDayOfWeek());
                        tvDayInterval.setText((StringUtil.isEmpty(calendarList.get(mCurrentPosition).getIntervalDays()) ? "" : "," + calendarList.get(mCurrentPosition).getIntervalDays()));
                    }
                }

                //判断悬浮栏目滚动
                if (mCurrentPosition != linearLayoutManager.findFirstVisibleItemPosition()) {
                    // When the first visible row changes, the index is updated and the header is
                    // put back at 0 so the next push starts from rest.
                    mCurrentPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    //滑动时初始化悬浮条的高度
                    layoutListtop.setY(0);
                }

            }
        });


        //点击顶部. 不做任何操作。 防止穿透事件
        layoutListtop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });


    }

    /**
     * Opens the screen that matches desType: "1" the task detail, "3" and "4" the edit screen with
     * pageFrom "updateOpenS" or "updateSafe", both keyed by businessId. Other values open nothing.
     * Request code 2000 makes onActivityResult reload on RESULT_OK.
     */
    public void toTaskDes(CalendarDataBean calendarData, String desType) {
        if (!StringUtil.isEmpty(desType) && desType.equals("1")) {
            startActivityForResult(new Intent(getContext(), NewTaskDesActivity.class)
                            .putExtra("pageFlag", "calendarList").putExtra("flowTaskId", "").putExtra("titleName", calendarData.getTitle())
                            .putExtra("taskDetailId", calendarData.getId()).putExtra("caseId", calendarData.getCaseId()).putExtra("fromUser", calendarData.getUserId())
                            .putExtra("status", calendarData.getStatus()).putExtra("caseClass", calendarData.getCaseClass())
                    , 2000);
        } else if (!StringUtil.isEmpty(desType) && desType.equals("3")) {
            startActivityForResult(new Intent(getActivity(), NewAddCalendarActivity.class)
                    .putExtra("pageFrom", "updateOpenS").putExtra("caseId", calendarData.getCaseId()).putExtra("hearId", calendarData.getBusinessId()).putExtra("taskDetailId", "")
                    , 2000);
        } else if (!StringUtil.isEmpty(desType) && desType.equals("4")) {
            startActivityForResult(new Intent(getActivity(), NewAddCalendarActivity.class)
                    .putExtra("pageFrom", "updateSafe").putExtra("caseId", calendarData.getCaseId()).putExtra("hearId", calendarData.getBusinessId()).putExtra("taskDetailId", "")
                    , 2000);
        }
    }


    /**
     * 刷新操作
     */
    public void refreshData() {
        // Re-applies the current mode with flag 1, which fetches fresh data for it; broadcasts,
        // child results and successful sync or conversion all come through here.
        Log.i("tljviewFlag", viewFlag + "---1111viewFlag:" + userIdList);
        setImgCalendarView(1, viewFlag);
    }

    /**
     * ButterKnife binds this handler to every id in the annotation; dispatch below is by
     * view.getId(), and ids without a case fall to default.
     */
    @OnClick({2131297314, 2131298458, 2131297698, 2131297233, 2131297231, 2131297227, 2131297176, 2131299373,
            2131298024, 2131298022, 2131298023, 2131298026, 2131302127, 2131302507, 2131297717, 2131296457, 2131297237,
            2131296492, 2131296429})
    public void onViewClicked(View view) {
        // The switch runs only when ButtonUtils.isFastDoubleClick() returns true; otherwise the
        // tap is dropped.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                // "Today" leaves selection mode and then reloads from today in list view, moves
                // timeline and strip to today in day view, or scrolls the month grid to today.
                case R.id.img_today_calendar:
                    //今日
                    cleanToLog();
                    tvCalendarSwitchday.setText(DateUtil.getDataMonths(DateUtil.getData()));
                    if (viewFlag == 1) {
                        // assignTime is reset first because getCalendarData anchors flag 0 at
                        // assignTime.
                        assignTime = DateUtil.getData();
                        getCalendarData(0, "");
                    } else if (viewFlag == 2) {
                        //周视图
                        setSelectDay(Calendar.getInstance());
                        weekdayview.goToDate(Calendar.getInstance());
                        calendarWeek.scrollToCurrent(true);
                    } else if (viewFlag == 3) {
                        //月视图
                        calendarView.scrollToCurrent(true);
                    }
                    break;
                // Opens the mode chooser; flag 2 only refreshes the icons and hides panels without
                // loading data.
                case R.id.img_calendar_switch:
                    //显示切换视图
                    cleanToLog();
                    layoutToselect.setVisibility(View.VISIBLE);
                    setImgCalendarView(2, viewFlag);
                    break;
                case R.id.layout_calendar_listview:
                    //按列表切换
                    layoutToselect.setVisibility(View.GONE);
                    viewFlag = 1;
                    setImgCalendarView(1, viewFlag);
                    break;
                // Entering day view also starts a location update so the weather city can be
                // known; flag 3 scrolls the week strip to assignTime.
                case R.id.layout_calendar_dayview:
                    //按日切换
                    startLocation();
                    layoutToselect.setVisibility(View.GONE);
                    viewFlag = 2;
                    setImgCalendarView(3, viewFlag);
                    break;
                case R.id.layout_calendar_monthview:
                    //按月切换
                    layoutToselect.setVisibility(View.GONE);
                    viewFlag = 3;
                    setImgCalendarView(3, viewFlag);
                    break;
                // Enters selection mode with an empty count; the ids list is already empty because
                // every other action runs cleanToLog.
                case R.id.img_calendar_tolog:
                    //日程转日志
                    layoutTologView.setVisibility(View.VISIBLE);
                    isShowLog = true;
                    btnSureTolog.setText("勾选0个，转为日志");
                    calendarListAdapter.setData(calendarList, isShowLog);
                    break;
                case R.id.img_calendar_day:
                    /**
                     * 日历同步
                     */
                    cleanToLog();
                    peopleDialog();
                    break;
                case R.id.btn_iknow:
                    //我知道了按钮
                    layoutCalendarPoint.setVisibility(View.GONE);
                    break;
                case R.id.btn_cancel_tolog:
                // Cancel leaves selection mode. Confirm with nothing picked shows a toast, and
                // taskToLog then returns without a request because the list is empty.
                case R.id.btn_sure_tolog:
                    //取消转日志按钮
                    if (view.getId() == R.id.btn_cancel_tolog) {
                        cleanToLog();
                    } else if (view.getId() == R.id.btn_sure_tolog) {
                        //确定转日志按钮
                        if (StringUtil.isEmpty(taskDetailIdList)) {
                            ToastUtil.toastLongMessage("请先勾选日历！");
                        }
                        taskToLog();
                    }
                    break;
                // Opens the board with the current filters under request code 111, which has no
                // branch in onActivityResult, so its result is ignored.
                case R.id.layout_calendar_boardview:
                    //日历看板
                    layoutToselect.setVisibility(View.GONE);
                    Intent intent=new Intent(getActivity(),NewCalendarBoardActivity.class);
                    intent.putExtra("showType",showType);
                    intent.putExtra("searchDimension",searchDimension);
                    intent.putExtra("queryKey",queryKey);
                    intent.putExtra("selectTab",selectTab);
                    intent.putExtra("orgId",orgId);
                    intent.putStringArrayListExtra("assignUserIdList", userIdList);
                    startActivityForResult(intent, 111);
                    break;
                // The team screen returns through request 110, which replaces selectTab,
                // searchDimension, the user list and the org.
                case R.id.img_team_calendar:
                    //团队日历
                    startActivityForResult(new Intent(getActivity(), MoreCalendarSetActivity.class)
                            .putExtra("pageFrom", "calendarMain").putExtra("selectTab", selectTab)
                            .putExtra("searchDimension",searchDimension).putExtra("orgId",orgId)
                            .putStringArrayListExtra("userIdList", chooseUserIdList), 110);
                    break;
                // The filter screen returns through request 100 with queryKey, showType, status,
                // priority and pause.
                case R.id.img_calendar_screen:
                    //筛选
                    cleanToLog();
                    startActivityForResult(new Intent(getContext(), ChooseContactActivitys.class).putExtra("pageFrom","calendarMain").putExtra("queryKey",queryKey)
                            .putExtra("showType", showType).putExtra("priority", priority).putExtra("pause", pause).putExtra("searchStatus", searchStatus), 100);
                    break;
                // The add screen defaults to chooseDayTime; request 101 reloads on RESULT_OK.
                case R.id.img_add_function:
                    cleanToLog();
                    startActivityForResult(new Intent(getContext(), NewAddCalendarActivity.class).putExtra("pageFrom", "functionPage").putExtra("showType", showType).putExtra("chooseDayTime", chooseDayTime), 101);
                    break;
                case R.id.layout_dayview:
                    /**
                     * 选择某天
                     */
                    cleanToLog();
                    // The single-day picker is built and then shown on assignTime, or on today
                    // when assignTime is empty.
                    initTimerPicker(0);
                    mTimerPicker.show(StringUtil.isEmpty(assignTime) ? DateUtil.getData() : assignTime);
                    break;
                case R.id.layout_toselect:
                    layoutToselect.setVisibility(View.GONE);
                    break;
                case R.id.tv_weather_location:
                    /**
                     * 选择天气城市
                     */
                    //如果未有热门城市数据，进行数据获取
                    if (StringUtil.isEmpty(hotCityList)) {
                        getHotCity();
                        return;
                    }
                    startActivityForResult(new Intent(getContext(), ChooseLocationActivity.class).putExtra("hotCityList", (Serializable) hotCityList)
                            .putExtra("province", StringUtil.isEmpty(chooseProvince) ? ConstantUtils.province : chooseProvince)
                            .putExtra("city", StringUtil.isEmpty(chooseCity) ? ConstantUtils.city : chooseCity), 1100);
                    break;
                case R.id.tv_seemore_today_historylaw:
                    //查看历史上的今天
                    startActivity(new Intent(getContext(), HistoryLawListActivity.class).putExtra("day", "").putExtra("historyList", (Serializable) allLawOfTodayList));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Leaves selection mode and clears every item's choose flag and the picked ids, so the next
     * selection starts empty; most actions call this first.
     */
    public void cleanToLog() {
        layoutTologView.setVisibility(View.GONE);
        isShowLog = false;
        btnSureTolog.setText("勾选0个，转为日志");
        taskDetailIdList.clear();
        for (int i = 0; i < calendarList.size(); i++) {
            calendarList.get(i).setChoose(false);
        }
        calendarListAdapter.setData(calendarList, isShowLog);
    }

    /**
     * 按返回铵钮 置为默认模式
     */

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Not an override, so it runs only when the host forwards key events. Back in list or day
        // view switches to month view and reloads. It returns true for every key, even in month
        // view.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (viewFlag == 1 || viewFlag == 2) {
                viewFlag = 3;
                setImgCalendarView(1, viewFlag);
            }
        }
        return true;
    }


    @Override
    public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

    }

    /**
     * 选中日期
     *
     * @param calendar 选中的日历
     * @param isClick  是否点击
     */
    @Override
    public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
        // Builds a zero-padded assignTime and header from the library's 1-based month. Example:
        // month 3, day 7 give "-03-07" after the year and "03月" in the header.
        int year = calendar.getYear();
        int month = calendar.getMonth();
        int day = calendar.getDay();
        assignTime = year + "-" + (month < 10 ? "0" + month : month) + "-" + (day < 10 ? "0" + day : day);
        tvCalendarSwitchday.setText(year + "年" + (month < 10 ? "0" + month : month) + "月");
        // A click in month view opens day view on that date; a click in day view reloads just that
        // day. Non-click selections reload the whole month in month view or move the timeline to
        // the day in day view.
        if (isClick) {
            if (viewFlag == 3) {
                layoutToselect.setVisibility(View.GONE);
                viewFlag = 2;
                setImgCalendarView(3, viewFlag);

            } else if (viewFlag == 2) {
                startTime = endTime = assignTime;
                //周视图
                getCalendarDataList(0, viewFlag,0);
            }
        } else {
            if (viewFlag == 3) {
                layoutCalendarMonth.setVisibility(View.VISIBLE);
                startTime = DateUtil.getThisMonthStartTime(assignTime);
                endTime = DateUtil.getThisMonthEndTime(assignTime);
                getCalendarDataList(0, viewFlag,0);
            } else if (viewFlag == 2) {
                // The day is parsed together with a noon time using format 1, the same format
                // setEventDataList uses for event start times.
                weekdayview.goToDate(DateUtil.getCalendarTime(assignTime + " 12:00", 1));
                setSelectDay(DateUtil.getCalendarTime(assignTime + " 12:00", 1));
            }
        }
    }

    /**
     * @param flag 1日期拉取  2.选择区域拉取
     */
    public void setImgCalendarView(int flag, int viewFlag) {
        // flag 1 loads data, 2 only resets icons and panels, 3 scrolls the active calendar to
        // assignTime. Every panel is hidden first and only the current mode's panels are shown
        // again. Any exception is printed, leaving the panel shown but not loaded.
        imgCalendarListview.setImageResource(R.drawable.img_calendar_listview);
        imgCalendarDayview.setImageResource(R.drawable.img_calendar_dayview);
        imgCalendarMonthview.setImageResource(R.drawable.img_calendar_monthview);

        layoutListview.setVisibility(View.GONE);
        layoutCalendarMonth.setVisibility(View.GONE);
        layoutCalendarWeekView.setVisibility(View.GONE);
        layoutWeatherRoute.setVisibility(View.GONE);
        layoutWeatherView.setVisibility(View.GONE);
        layoutHistorylawView.setVisibility(View.GONE);
        layoutAllday.setVisibility(View.GONE);

        Log.i("tljday", flag + "===00day:" + assignTime);
        try {
            if (viewFlag == 1) {
                imgCalendarListview.setImageResource(R.drawable.img_calendar_listdownview);
                imgCalendarSwitch.setImageResource(R.drawable.img_calendar_chooselist);
                layoutListview.setVisibility(View.VISIBLE);
                if (flag == 1) {
                    getCalendarData(0, "");
                }

            } else if (viewFlag == 2) {
                imgCalendarDayview.setImageResource(R.drawable.img_calendar_daydownview);
                imgCalendarSwitch.setImageResource(R.drawable.img_calendar_chooseday);
                layoutCalendarWeekView.setVisibility(View.VISIBLE);
                layoutWeatherRoute.setVisibility(View.VISIBLE);
                layoutWeatherView.setVisibility(View.VISIBLE);

                // Day view requests a one-day range; month view below requests from the month's
                // first to last day.
                startTime = endTime = assignTime;
                if (flag == 1) {
                    //周视图
                    getCalendarDataList(0, viewFlag,0);
                } else if (flag == 3) {
                    //周视图
                    calendarWeek.scrollToCalendar(Integer.parseInt(DateUtil.forMatterTime(assignTime, 13)), Integer.parseInt(DateUtil.forMatterTime(assignTime, 14)), Integer.parseInt(DateUtil.forMatterTime(assignTime, 15)));
                }
            } else if (viewFlag == 3) {
                imgCalendarMonthview.setImageResource(R.drawable.img_calendar_monthdownview);
                imgCalendarSwitch.setImageResource(R.drawable.img_calendar_choosemonth);
                layoutCalendarMonth.setVisibility(View.VISIBLE);
                startTime = DateUtil.getThisMonthStartTime(assignTime);
                endTime = DateUtil.getThisMonthEndTime(assignTime);
                if (flag == 1) {
                    getCalendarDataList(0, viewFlag,0);
                } else if (flag == 3) {
                    //月视图
                    calendarView.scrollToCalendar(Integer.parseInt(DateUtil.forMatterTime(assignTime, 13)), Integer.parseInt(DateUtil.forMatterTime(assignTime, 14)), Integer.parseInt(DateUtil.forMatterTime(assignTime, 15)));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * flag 0天数据拉取 -1.日程同步
     */

    private void getCalendarDataList(int flag, int viewFlag, int type) {
        Log.i("tljviewFlag", flag + "----" + viewFlag+"----"+type);
        viewLoad.setVisibility(View.VISIBLE);
        if (flag == 0) {
            // isAdmin is true only when the stored search-scope string contains the fixed id
            // literal.
            boolean isAdmin = H5Util.getSearchScopeMapStr().contains("f0b27441-1053-11ec-94d4-0242ac110002");
            calendarListReq = new CalendarListReq(isAdmin, "", showType, selectTab, H5Util.getCompanyId(), H5Util.getCurUserId(), startTime, endTime, (viewFlag == 2 ? "" : null), userIdList, false, searchStatus, searchDimension, orgIdList,queryKey);
        } else {
            calendarListReq = new CalendarListReq(1, showType, selectTab, H5Util.getCompanyId(), H5Util.getCurUserId(), chooseStartTime, chooseEndTime, false);
        }
        // priority and pause map 0 to null, 1 to true and anything else to false.
        calendarListReq.setPriority((priority == 0 ? null : (priority == 1 ? true : false)));
        calendarListReq.setSuspendFlag((pause == 0 ? null : (pause == 1 ? true : false)));
        // The add screen later opens on the first day of the range just requested.
        chooseDayTime = calendarListReq.getMinTime();
        LogUtil.longLog("tljhttppost", "chooseDayTime：" + chooseDayTime);
        OkHttpUtils.post("system/calendar/listV", calendarListReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                LogUtil.longLog("tljDataList", "" + json);
                // The parsed response is kept in a field; callBack returns early when it is still
                // null.
                calendarDataRes = new Gson().fromJson(json, CalendarDataRes.class);
            }

            @Override
            public void httpError(String state) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);
                if (calendarDataRes == null) {
                    return;
                }
                if (calendarDataRes.getCode() == 0) {
                    // Sync path: server events without a start time are dropped, and a missing end
                    // time is set to the start time, so such events take up no time.
                    if (flag == -1) {
                        needServiceCalendarEventList.clear();
                        needLocalCalendarEventList.clear();
                        serviceCalendarEventList.clear();
                        if (!StringUtil.isEmpty(calendarDataRes.getNewList())) {
                            for (int i = 0; i < calendarDataRes.getNewList().size(); i++) {
                                if (!StringUtil.isEmpty(calendarDataRes.getNewList().get(i).getStartTime())) {
                                    if (StringUtil.isEmpty(calendarDataRes.getNewList().get(i).getEndTime())) {
                                        calendarDataRes.getNewList().get(i).setEndTime(calendarDataRes.getNewList().get(i).getStartTime());
                                    }
                                    serviceCalendarEventList.add(calendarDataRes.getNewList().get(i));
                                }
                            }
                        }
                        // With both sides non-empty, CalendarHelper.passRepeatData picks what to
                        // upload (mode 1) and what to write locally (mode 2). With only device
                        // events, all are uploaded; with only server events, all are written
                        // locally; with neither, both lists stay empty.
                        if (!StringUtil.isEmpty(localCalendarEventList) && !StringUtil.isEmpty(serviceCalendarEventList)) {
                            needServiceCalendarEventList.addAll(CalendarHelper.passRepeatData(1, localCalendarEventList, serviceCalendarEventList));
                            needLocalCalendarEventList.addAll(CalendarHelper.passRepeatData(2, localCalendarEventList, serviceCalendarEventList));
                        } else if (!StringUtil.isEmpty(localCalendarEventList) && StringUtil.isEmpty(serviceCalendarEventList)) {
                            needServiceCalendarEventList.addAll(localCalendarEventList);
                        } else if (StringUtil.isEmpty(localCalendarEventList) && !StringUtil.isEmpty(serviceCalendarEventList)) {
                            needLocalCalendarEventList.addAll(serviceCalendarEventList);
                        }
                        // Two-way sync shows a toast and stops only when both lists are empty;
                        // otherwise each non-empty side is written.
                        if (type == 1) {
                            if (StringUtil.isEmpty(needServiceCalendarEventList) && StringUtil.isEmpty(needLocalCalendarEventList)) {
                                ToastUtil.toastLongMessage("未找到需要同步的数据！");
                                return;
                            }

                            if (!StringUtil.isEmpty(needServiceCalendarEventList)) {
                                saveCalendaToLvbao(needServiceCalendarEventList);
                            }

                            if (!StringUtil.isEmpty(needLocalCalendarEventList)) {
                                CalendarHelper.saveLocalCalendar(getContext(), needLocalCalendarEventList);
                            }
                        } else if (type == 2) {
                            if (StringUtil.isEmpty(needLocalCalendarEventList)) {
                                ToastUtil.toastLongMessage("未找到需要同步的数据！");
                                return;
                            }
                            CalendarHelper.saveLocalCalendar(getContext(), needLocalCalendarEventList);
                        } else if (type == 3) {
                            if (StringUtil.isEmpty(needServiceCalendarEventList)) {
                                ToastUtil.toastLongMessage("未找到需要同步的数据！");
                                return;
                            }
                            saveCalendaToLvbao(needServiceCalendarEventList);
                        }
                    } else {
                        // Reads the field, not the parameter, so the response is drawn for the
                        // mode active when it arrives.
                        if (NewCalendarMainFragments.this.viewFlag == 3) {
                            setCountList(calendarDataRes.getList());
                            //设置每日的点
                        } else {
                            // Only the first day bucket is read because day view requests a single
                            // day. Items are split into all-day rows and timeline events, and hour
                            // is reset so setEventDataList can find the earliest start.
                            allDayDataList.clear();
                            dayDataList.clear();
                            dayEventList.clear();
                            layoutAllday.setVisibility(View.GONE);
                            hour = -1;
                            if (!StringUtil.isEmpty(calendarDataRes.getList())) {
                                for (int i = 0; i < calendarDataRes.getList().get(0).getList().size(); i++) {
                                    if (calendarDataRes.getList().get(0).getList().get(i).isAllDayFlag()) {
                                        allDayDataList.add(calendarDataRes.getList().get(0).getList().get(i));
                                        layoutAllday.setVisibility(View.VISIBLE);
                                    } else {
                                        setEventDataList(calendarDataRes.getList().get(0).getList().get(i));
                                        dayDataList.add(calendarDataRes.getList().get(0).getList().get(i));
                                    }
                                }
                            }
                            LogUtil.longLog("tljallDayDataList", "dayDataList:" + new Gson().toJson(dayDataList));
                            // Makes weekdayview call onMonthChange again, which now returns the
                            // rebuilt dayEventList.
                            weekdayview.notifyDatasetChanged();
                            if (!StringUtil.isEmpty(allDayDataList) && layoutAllday != null && getContext()!=null) {
                                // The all-day panel grows 35dp per item up to 3 items, then is
                                // capped at 90dp and scrolls. Example: 2 items give 70dp.
                                if (allDayDataList.size() > 3) {
                                    ViewGroup.LayoutParams linearParams = layoutAllday.getLayoutParams(); //取控件当前的布局参数
                                    linearParams.height = Utils.dip2px(getContext(),90);// 控件的高强制设成xx
                                    linearParams.width = ViewGroup.LayoutParams.MATCH_PARENT;// 控件的宽强制设成xx

                                    layoutAllday.setLayoutParams(linearParams);
                                } else {
                                    ViewGroup.LayoutParams linearParams = layoutAllday.getLayoutParams(); //取控件当前的布局参数
                                    linearParams.height = Utils.dip2px(getContext(),allDayDataList.size() * 35);// 控件的高强制设成xx
                                    linearParams.width = ViewGroup.LayoutParams.MATCH_PARENT;// 控件的宽强制设成xx

                                    layoutAllday.setLayoutParams(linearParams);
                                }
                            }
                            // The adapter is refreshed even when the list is empty, so an earlier
                            // day's all-day rows are cleared.
                            calendarTaskViewAdapter.setData(allDayDataList);
                        }
                    }
                } else {
                    ToastUtil.toastShortMessage(calendarDataRes.getMsg());
                }
            }
        });
        // Runs right after the list request is posted, not after it returns, so the three requests
        // are in flight together.
        if (viewFlag == 2) {
            getHistoryLaw();
            getWeatherList(assignTime);
        }

    }

    /**
     * Each date string is split on "-" into year, month and day, and today's date gets the today
     * flag. The map is keyed by the scheme calendar's toString(), the key setSchemeDate uses. An
     * exception anywhere in the loop skips setSchemeDate, so the previous markers stay.
     */
    public void setCountList(List<CalendarDataRes.CalendarListBean> list) {
        try {
            Map<String, com.haibin.calendarview.Calendar> map = new HashMap<>();
            if (!StringUtil.isEmpty(list)) {
                for (int i = 0; i < list.size(); i++) {
                    map.put(getSchemeCalendar(list.get(i).getDate().equals(DateUtil.getData()), Integer.valueOf(list.get(i).getDate().split("-")[0]), Integer.valueOf(list.get(i).getDate().split("-")[1]), Integer.valueOf(list.get(i).getDate().split("-")[2]), getResources().getColor(R.color.colorFFEBDB), list.get(i).getList()).toString(),
                            getSchemeCalendar(list.get(i).getDate().equals(DateUtil.getData()), Integer.valueOf(list.get(i).getDate().split("-")[0]), Integer.valueOf(list.get(i).getDate().split("-")[1]), Integer.valueOf(list.get(i).getDate().split("-")[2]), getResources().getColor(R.color.colorFFEBDB), list.get(i).getList()));
                }
            }
            calendarView.setSchemeDate(map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds up to three schemes per day. One item gives two blank padding schemes then the item;
     * two items give one blank then item 1 then item 0; more gives a grey "共N条" summary then items
     * 1 and 0. An empty list reaches the last branch, and list.get(0) throws after the summary is
     * added.
     */
    private com.haibin.calendarview.Calendar getSchemeCalendar(boolean isday, int year, int month, int day, int color, List<CalendarDataBean> list) {
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        // The scheme's own color is transparent; each added scheme carries its own color.
        calendar.setSchemeColor(getResources().getColor(R.color.transparent));

        try {
            if (list.size() == 1) {
                calendar.addScheme(getResources().getColor(R.color.color333), "", "0");
                calendar.addScheme(getResources().getColor(R.color.color333), "", "0");
                // Text is the content for type "3" and the title otherwise; over 5 characters it
                // is cut to 4 plus "...". Example: "ABCDEF" gives "ABCD...". The status string is
                // "2" for caseOtherFlag, else "1" for a conflict, else "4" for today, else "0",
                // with "_3" added when finished, so a finished conflict gives "1_3".
                contextOne = (list.get(0).getType().equals("3") ? list.get(0).getContent() : list.get(0).getTitle());
                // A non-numeric type makes Integer.parseInt throw; the catch returns the calendar
                // with only the schemes added so far.
                calendar.addScheme(Integer.parseInt(list.get(0).getType()), getResources().getColor(R.color.color333), (contextOne.length() > 5 ? (contextOne.substring(0, 4) + "...") : contextOne), (list.get(0).isCaseOtherFlag() ? "2" : StringUtil.getTrueOrFalse(list.get(0).getConflictFlag()) ? "1" : isday ? "4" : "0") + (StringUtil.getTrueOrFalse(list.get(0).getFinishFlag()) ? "_3" : ""));
            } else if (list.size() == 2) {
                calendar.addScheme(getResources().getColor(R.color.color333), "", "0");
                contextOne = (list.get(0).getType().equals("3") ? list.get(0).getContent() : list.get(0).getTitle());
                contextTwo = (list.get(1).getType().equals("3") ? list.get(1).getContent() : list.get(1).getTitle());
                calendar.addScheme(Integer.parseInt(list.get(1).getType()), getResources().getColor(R.color.color333), (contextTwo.length() > 5 ? (contextTwo.substring(0, 4) + "...") : contextTwo), (list.get(1).isCaseOtherFlag() ? "2" : StringUtil.getTrueOrFalse(list.get(1).getConflictFlag()) ? "1" : isday ? "4" : "0") + (StringUtil.getTrueOrFalse(list.get(1).getFinishFlag()) ? "_3" : ""));
                calendar.addScheme(Integer.parseInt(list.get(0).getType()), getResources().getColor(R.color.color333), (contextOne.length() > 5 ? (contextOne.substring(0, 4) + "...") : contextOne), (list.get(0).isCaseOtherFlag() ? "2" : StringUtil.getTrueOrFalse(list.get(0).getConflictFlag()) ? "1" : isday ? "4" : "0") + (StringUtil.getTrueOrFalse(list.get(0).getFinishFlag()) ? "_3" : ""));
            } else {
                calendar.addScheme(-1, getResources().getColor(R.color.color999), ("共" + list.size() + "条"), "0");
                contextOne = (list.get(0).getType().equals("3") ? list.get(0).getContent() : list.get(0).getTitle());
                contextTwo = (list.get(1).getType().equals("3") ? list.get(1).getContent() : list.get(1).getTitle());
                calendar.addScheme(Integer.parseInt(list.get(1).getType()), getResources().getColor(R.color.color333), (contextTwo.length() > 5 ? (contextTwo.substring(0, 4) + "...") : contextTwo), (list.get(1).isCaseOtherFlag() ? "2" : StringUtil.getTrueOrFalse(list.get(1).getConflictFlag()) ? "1" : isday ? "4" : "0") + (StringUtil.getTrueOrFalse(list.get(1).getFinishFlag()) ? "_3" : ""));
                calendar.addScheme(Integer.parseInt(list.get(0).getType()), getResources().getColor(R.color.color333), (contextOne.length() > 5 ? (contextOne.substring(0, 4) + "...") : contextOne), (list.get(0).isCaseOtherFlag() ? "2" : StringUtil.getTrueOrFalse(list.get(0).getConflictFlag()) ? "1" : isday ? "4" : "0") + (StringUtil.getTrueOrFalse(list.get(0).getFinishFlag()) ? "_3" : ""));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return calendar;
    }


    @Override
    public List<WeekViewEvent> onMonthChange(int newYear, int newMonth) {
        // Serves the cached events, or rebuilds them from dayDataList when the cache is empty. The
        // timeline then scrolls one hour before the earliest event, or to 8 when there is none or
        // it starts at hour 0. Example: earliest 14 gives 13, earliest 9 gives 8, earliest 0 gives
        // 8.
        List<WeekViewEvent> events = new ArrayList<WeekViewEvent>();
        if (!StringUtil.isEmpty(dayEventList)) {
            events.addAll(dayEventList);
        } else {
            if (!StringUtil.isEmpty(dayDataList)) {
                dayEventList.clear();
                for (int i = 0; i < dayDataList.size(); i++) {
                    setEventDataList(dayDataList.get(i));
                }
                events.addAll(dayEventList);
            }
        }
        //初始化焦点
        weekdayview.goToHour(hour == -1 || hour == 0 ? 8 : (hour - 1));
        return events;
    }

    /**
     * 将日程转换为日视图事件
     */
    public void setEventDataList(CalendarDataBean calendarData) {
        try {
            // The avatar comes from the first received user when there is one, otherwise from the
            // item's own user.
            String headUrl = !StringUtil.isEmpty(calendarData.getReceivedList()) ? calendarData.getReceivedList().get(0).getReceivedUserHeadUrl() : calendarData.getUserHead();
            Drawable head = headImg(headUrl).getDrawable();
            Bitmap bitmap = head instanceof BitmapDrawable ? ((BitmapDrawable) head).getBitmap() : null;
            // Whatever drawable the new ImageView holds right away is used; a bitmap larger than
            // 20dp on either side is zoomed to 20dp, and a non-bitmap drawable gives null.
            calendarData.setBitmap(bitmap != null && (bitmap.getWidth() > Utils.dip2px(getContext(), 20) || bitmap.getHeight() > Utils.dip2px(getContext(), 20)) ? ImageFactory.zoomImage(bitmap, Utils.dip2px(getContext(), 20), Utils.dip2px(getContext(), 20)) : bitmap);
            //初始化data和endData
            String endTimes = (StringUtil.isEmpty(calendarData.getEndTime()) ? calendarData.getShowTime() :
                    (DateUtil.getDistanceTimeMins(calendarData.getShowTime(), calendarData.getEndTime()) < 0 ? calendarData.getShowTime() :
                            DateUtil.isToday(calendarData.getShowTime(), calendarData.getEndTime()) ? calendarData.getEndTime() :
                                    DateUtil.getTodayMaxTime(calendarData.getShowTime())));
            // The end is the show time when there is no end time or it comes before the start, the
            // real end when DateUtil.isToday(show, end) holds, and otherwise
            // DateUtil.getTodayMaxTime(show). The end is parsed with format 2 when there is no end
            // time or the span is under 30 minutes, else with format 1.
            WeekViewEvent event = new WeekViewEvent(2, calendarData.getTitle(), DateUtil.getCalendarTime(calendarData.getShowTime(), 1), DateUtil.getCalendarTime(endTimes, (StringUtil.isEmpty(calendarData.getEndTime()) || (DateUtil.getDistanceTimeMins(calendarData.getShowTime(), calendarData.getEndTime()) < 30) ? 2 : 1)));
            event.setUserId(calendarData.getUserId());
            event.setUserName(calendarData.getUserName());
            event.setUserHead(calendarData.getUserHead());
            event.setId(calendarData.getId());
            event.setCaseId(calendarData.getCaseId());
            event.setCaseClass(calendarData.getCaseClass());
            event.setType(calendarData.getType());
            event.setBusinessId(calendarData.getBusinessId());
            event.setBusinessType(calendarData.getBusinessType());
            event.setStatus(calendarData.getStatus());
            event.setPriority(calendarData.getPriority());
            event.setShow(true);

            LogUtil.longLog("tljtimes", calendarData.getShowTime() + "====hour:" + DateUtil.getCalendarTime(calendarData.getShowTime(), 1).get(Calendar.HOUR_OF_DAY));
            // hour keeps the smallest start hour seen since the last reset. Example: events at
            // 10:30 then 09:15 leave hour at 9.
            if (hour == -1) {
                hour = DateUtil.getCalendarTime(calendarData.getShowTime(), 1).get(Calendar.HOUR_OF_DAY);
            } else {
                if (DateUtil.getCalendarTime(calendarData.getShowTime(), 1).get(Calendar.HOUR_OF_DAY) < hour) {
                    hour = DateUtil.getCalendarTime(calendarData.getShowTime(), 1).get(Calendar.HOUR_OF_DAY);
                }
            }

            // Type "1" items get a side color as well: red for businessType "3", blue for "4", the
            // default tint otherwise. Other types get only the default body color.
            if (!StringUtil.isEmpty(calendarData.getType()) && calendarData.getType().equals("1")) {
                if (!StringUtil.isEmpty(calendarData.getBusinessType()) && calendarData.getBusinessType().equals("3")) {
                    //到达开庭
                    event.setColor(getResources().getColor(R.color.main_red33));
                    event.setSideColor(getResources().getColor(R.color.main_red66));
                } else if (!StringUtil.isEmpty(calendarData.getBusinessType()) && calendarData.getBusinessType().equals("4")) {
                    //安全到达
                    event.setColor(getResources().getColor(R.color.main_blue33));
                    event.setSideColor(getResources().getColor(R.color.main_blue66));
                } else {
                    event.setColor(getResources().getColor(R.color.main_colortrans33));
                    event.setSideColor(getResources().getColor(R.color.main_colortran));
                }
            } else {
                event.setColor(getResources().getColor(R.color.main_colortrans33));
            }

            if (calendarData.getBitmap() != null) {
                event.setBitmap(calendarData.getBitmap());
            }
            // The avatar usually arrives after the event is built; it then replaces the
            // placeholder, scaled to 20dp like the one above, and the day view is redrawn.
            Glide.with(this).asBitmap().load(headUrl).transform(new RoundedCorners(10)).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    int size = Utils.dip2px(getContext(), 20);
                    event.setBitmap(resource.getWidth() > size || resource.getHeight() > size ? ImageFactory.zoomImage(resource, size, size) : resource);
                    weekdayview.invalidate();
                }
            });
            // The event is added even if the avatar is still loading; an exception for one item
            // skips only that item.
            dayEventList.add(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns at once with a 20dp centered ImageView whose Glide load uses the default user icon
     * as placeholder, fallback and error image.
     */
    public ImageView headImg(String url) {
        ImageView img = new ImageView(getContext());
        ViewGroup.LayoutParams linearParams = imgUserHead.getLayoutParams(); //取控件当前的布局参数
        linearParams.height = Utils.dip2px(getContext(), 20);// 控件的高强制设成xx
        linearParams.width = Utils.dip2px(getContext(), 20);// 控件的宽强制设成xx
        img.setLayoutParams(linearParams);
        img.setScaleType(ImageView.ScaleType.CENTER);
        img.setBackgroundColor(getResources().getColor(R.color.main_bg_color));
        Glide.with(getActivity())
                .load(url)
                .transform(new RoundedCorners(10))
                .apply(new RequestOptions()
                        .placeholder(R.drawable.default_user_icon)
                        .fallback(R.drawable.default_user_icon)
                        .error(R.drawable.default_user_icon))
                .into(img);
        return img;
    }


    @Override
    public void onEventClick(WeekViewEvent event, RectF eventRect) {
        // Same routing as toTaskDes, keyed on the event's businessType and reading the fields
        // copied in setEventDataList.
        if (!StringUtil.isEmpty(event.getBusinessType()) && event.getBusinessType().equals("1")) {
            startActivityForResult(new Intent(getContext(), NewTaskDesActivity.class)
                            .putExtra("pageFlag", "calendarList").putExtra("flowTaskId", "").putExtra("titleName", event.getName())
                            .putExtra("taskDetailId", event.getId()).putExtra("caseId", event.getCaseId()).putExtra("fromUser", event.getUserId())
                            .putExtra("status", event.getStatus()).putExtra("caseClass", event.getCaseClass())
                    , 2000);
        } else if (!StringUtil.isEmpty(event.getBusinessType()) && event.getBusinessType().equals("3")) {
            startActivityForResult(new Intent(getActivity(), NewAddCalendarActivity.class)
                    .putExtra("pageFrom", "updateOpenS").putExtra("caseId", event.getCaseId()).putExtra("hearId", event.getBusinessId()).putExtra("taskDetailId", "")
                    , 2000);
        } else if (!StringUtil.isEmpty(event.getBusinessType()) && event.getBusinessType().equals("4")) {
            startActivityForResult(new Intent(getActivity(), NewAddCalendarActivity.class)
                    .putExtra("pageFrom", "updateSafe").putExtra("caseId", event.getCaseId()).putExtra("hearId", event.getBusinessId()).putExtra("taskDetailId", "")
                    , 2000);
        }
    }

    @Override
    public void onEventLongPress(WeekViewEvent event, RectF eventRect) {
        LogUtil.longLog("tljallDayDataList", "你长按了：" + event.getName() + "-------" + eventRect);
    }

    @Override
    public void onEmptyViewClicked(Calendar hour) {
        LogUtil.longLog("tljallDayDataList", "Empty View clicked " + hour.get(Calendar.YEAR) + "/" + hour.get(Calendar.MONTH) + "/" + hour.get(Calendar.DAY_OF_MONTH));
        // The tapped time goes only into the log; the add screen opens on chooseDayTime, as the
        // add button does.
        startActivityForResult(new Intent(getContext(), NewAddCalendarActivity.class).putExtra("pageFrom", "functionPage").putExtra("showType", showType).putExtra("chooseDayTime", chooseDayTime), 101);
    }

    @Override
    public void onEmptyViewLongPress(Calendar time) {
        LogUtil.longLog("tljallDayDataList", "Empty View long  clicked " + time.get(Calendar.YEAR) + "/" + time.get(Calendar.MONTH) + "/" + time.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    public void onFirstVisibleDayChanged(Calendar newDay, Calendar oldFirstVisibleDay) {
    }

    @Override
    public void onSelectedDaeChange(Calendar time) {
        // java.util.Calendar months are 0-based, so 1 is added for the week strip and header.
        // Example: MONTH 2 shows "3月".
        calendarWeek.scrollToCalendar(time.get(Calendar.YEAR), time.get(Calendar.MONTH)+1, time.get(Calendar.DAY_OF_MONTH),true);
        tvCalendarSwitchday.setText(time.get(Calendar.YEAR) + "年" + (time.get(Calendar.MONTH) + 1) + "月");
        setSelectDay(time);
    }

    /**
     * Pads month and day to two digits, moves the chosen-week bounds to the new day and reloads
     * that single day.
     */
    public void setSelectDay(Calendar time) {
        assignTime = time.get(Calendar.YEAR) +
                "-" + (time.get(Calendar.MONTH) + 1 < 10 ? "0" + (time.get(Calendar.MONTH) + 1) : (time.get(Calendar.MONTH) + 1)) +
                "-" + (time.get(Calendar.DAY_OF_MONTH) < 10 ? "0" + time.get(Calendar.DAY_OF_MONTH) : time.get(Calendar.DAY_OF_MONTH));
        chooseDaySetData(assignTime);
        layoutCalendarWeekView.setVisibility(View.VISIBLE);
        startTime = endTime = assignTime;
        //周视图
        getCalendarDataList(0, viewFlag,0);
    }

    @Override
    public void onStatusUpdate(String provider, int status, String statusDesc) {

    }

    //关联自定义的广播接收器Receiver
    public class MyBroadcastReceiver extends BroadcastReceiver {

        /**
         * Registered with LocalBroadcastManager, which delivers on the main thread, so refreshData
         * may touch views directly.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("REFRESH_CALENDAR") || intent.getAction().equals("TO_MAIN_CALENDAR") || intent.getAction().equals("CALENDAR_REFRESH_ONE")) {
                refreshData();
            }
        }
    }

    /**
     * flag 0数据拉取 1.下拉刷新 2.加载更多
     */
    private void getCalendarData(int flag, String state) {
        // flag 0 anchors at assignTime; flag 1 at the day before the first item and flag 2 at the
        // day after the last, or at assignTime when the list is empty. An empty anchor stops the
        // request.
        if (flag == 0) {
            lastDate = assignTime;
        } else {
            if (!StringUtil.isEmpty(calendarList)) {
                lastDate = flag == 1 ? DateUtil.getYesterday(calendarList.get(0).getShowTime()) : DateUtil.getTomorrow(calendarList.get(calendarList.size() - 1).getShowTime());
            } else {
                lastDate = assignTime;
            }
        }
        if (StringUtil.isEmpty(lastDate)) {
            return;
        }

        // Pull-down and the month-view retry fetch backwards up to maxTime; every other load
        // fetches forward from minTime. Example: items cover days A to B; pull-down asks up to the
        // day before A and prepends the result, load-more asks from the day after B and appends.
        if (flag == 1 || (!StringUtil.isEmpty(state) && flag == 0 && viewFlag == 3)) {
            minTime = "";
            maxTime = lastDate;
        } else {
            minTime = lastDate;
            maxTime = "";
        }
        // With searchDimension "1", only the current user's events are requested, whatever users
        // were chosen before.
        if (!StringUtil.isEmpty(searchDimension) && searchDimension.equals("1")) {
            if (userIdList == null) {
                userIdList = new ArrayList<>();
            }
            userIdList.clear();
            userIdList.add(H5Util.getCurUserId());
        }
        viewLoad.setVisibility(View.VISIBLE);
        // Each request asks for a page of 20.
        calendarDataReq = new CalendarDataReq(false, 20, H5Util.getCompanyId(), selectTab, minTime, maxTime, "", userIdList, showType + "", searchStatus, searchDimension, orgIdList,queryKey);
        calendarDataReq.setPriority((priority == 0 ? null : (priority == 1 ? true : false)));
        calendarDataReq.setSuspendFlag((pause == 0 ? null : (pause == 1 ? true : false)));
        OkHttpUtils.post("system/calendar/listForPhone", calendarDataReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                LogUtil.longLog("tljDataList", "" + json);
                calendarListDataRes = new Gson().fromJson(json, CalendarListDataRes.class);
            }

            @Override
            public void httpError(String state) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);
                // The refresh or load-more spinner is closed even when the response is an error.
                if (flag == 1) {
                    layoutRefresh.finishRefresh(200);
                } else if (flag == 2) {
                    layoutRefresh.finishLoadMore(200);
                }

                // Only flag 0 replaces the list; flags 1 and 2 keep it and merge the new page.
                if (flag == 0) {
                    calendarList.clear();
                }

                tvNotinfo.setVisibility(View.GONE);
                if (calendarListDataRes.getCode() == 0) {
                    lastDate = calendarListDataRes.getLastDate();
                    if (!StringUtil.isEmpty(calendarListDataRes.getList())) {
                        if (flag == 1) {
                            calendarList.addAll(0, calendarListDataRes.getList());
                        } else {
                            calendarList.addAll(calendarListDataRes.getList());
                        }
                    } else {
                        if (flag == 0) {
                            tvNotinfo.setVisibility(View.VISIBLE);
                        }
                    }
                    calendarListAdapter.setData(calendarList, isShowLog);

                    if (!StringUtil.isEmpty(calendarList)) {
                        // The sticky header starts with the first item's day, lunar date, weekday
                        // and interval text.
                        tvDaytime.setText(DateUtil.strTimeToTime(calendarList.get(0).getShowTime(), 6) + "(农历" + calendarList.get(0).getLunarTime() + ")" + calendarList.get(0).getDayOfWeek());
                        tvDayInterval.setText(StringUtil.isEmpty(calendarList.get(0).getIntervalDays()) ? "" : "," + calendarList.get(0).getIntervalDays());
                    } else {
                        // A first month-view load that finds nothing retries once with state
                        // "second", which searches backwards instead; the non-empty state keeps it
                        // from retrying again.
                        if (viewFlag == 3 && StringUtil.isEmpty(state) && flag == 0) {
                            getCalendarData(0, "second");
                            return;
                        }
                    }
                } else {
                    calendarListAdapter.setData(calendarList, isShowLog);
                    ToastUtil.toastShortMessage(calendarListDataRes.getMsg());
                }
            }
        });

    }


    /**
     * The three entries pass sync types 1, 2 and 3 to initTimerPicker, and the menu is cancelled
     * before the picker opens.
     */
    public void peopleDialog() {
        if (calendarDialog == null) {
            ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(getActivity());
            builder.addMenu("双向同步", getResources().getColor(R.color.color_case_titlevalue), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    calendarDialog.cancel();
                    initTimerPicker(1);
                }
            }).addMenu("律宝同步到本地", getResources().getColor(R.color.color_case_titlevalue), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    calendarDialog.cancel();
                    initTimerPicker(2);
                }
            }).addMenu("本地同步到律宝", getResources().getColor(R.color.color_case_titlevalue), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    calendarDialog.cancel();
                    initTimerPicker(3);
                }
            });
            builder.setCanCancel(true);
            builder.setShadow(true);
            builder.setCancelText("取消");
            builder.setCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    calendarDialog.cancel();
                }
            });
            calendarDialog = builder.create();
        }
        calendarDialog.show();
    }

    public void initTimerPicker(int flag) {
        // flag 0 builds the single-day picker, which the caller shows. The picked day is handled
        // per mode: the list reloads from it, day view selects it and scrolls timeline and strip,
        // month view scrolls to the first of its month.
        if (flag == 0) {
            /**
             * 选择某天
             */
            //日期格式为yyyy-MM-dd HH:mm
            mTimerPicker = new CustomDatePicker(getContext(), new CustomDatePicker.Callback() {
                @Override
                public void onTimeSelected(long timestamp) {
                    tvCalendarSwitchday.setText(DateFormatUtils.long2Str(timestamp, 0));
                    if (viewFlag == 1) {
                        assignTime = DateFormatUtils.long2Str(timestamp, 2);
                        getCalendarData(0, "");
                    } else if (viewFlag == 2) {
                        Log.i("tljselectday", DateFormatUtils.long2Str(timestamp, 2) + "===" + DateUtil.getCalendarTime(DateFormatUtils.long2Str(timestamp, 1), 1).getTime());
                        setSelectDay(DateUtil.getCalendarTime(DateFormatUtils.long2Str(timestamp, 1), 1));
                        weekdayview.goToDate(DateUtil.getCalendarTime(DateFormatUtils.long2Str(timestamp, 1), 1));

                        calendarWeek.scrollToCalendar(Integer.parseInt(DateFormatUtils.long2Str(timestamp, "yyyy")), Integer.parseInt(DateFormatUtils.long2Str(timestamp, "MM")), Integer.parseInt(DateFormatUtils.long2Str(timestamp, "dd")));
                    } else if (viewFlag == 3) {
                        //月视图
                        calendarView.scrollToCalendar(Integer.parseInt(DateFormatUtils.long2Str(timestamp, "yyyy")), Integer.parseInt(DateFormatUtils.long2Str(timestamp, "MM")), 1);

                    }
                }
            }, "1950-01-01 00:00", "2100-12-31 23:59");
            //允许点击屏幕或物理返回键关闭
            mTimerPicker.setCancelable(true);
            mTimerPicker.setCanShowPreciseTime(viewFlag == 3?4:2);
            //允许循环滚动
            mTimerPicker.setScrollLoop(true);
            //允许滚动动画
            mTimerPicker.setCanShowAnim(true);
        } else if (flag == 1 || flag == 2 || flag == 3) {
            //同步操作
            MyPermissionUtils.getInstance(getContext()).isPerMissionCalendar(getActivity(), new PermissionCallBack() {
                @Override
                public void successCallBack() {
                    //日期格式为yyyy-MM-dd HH:mm
                    mTimerPicker = new CustomDatePicker(getActivity(), new CustomDatePicker.CallbackStartAndEndTime() {
                        @Override
                        public void onTimeSelected(long startTime, long endTime) {
                            // Device events are read from the picked start day at 00:00:00 to the
                            // end day at 23:59:59. The sync request then runs with flag -1, and
                            // the menu choice becomes its type.
                            chooseStartTime = DateFormatUtils.long2Str(startTime, 2);
                            chooseEndTime = DateFormatUtils.long2Str(endTime, 2);
                            localCalendarEventList.clear();
                            if (!StringUtil.isEmpty(CalendarHelper.getEvents(getActivity(), DateUtil.timeToStamp(chooseStartTime + " 00:00:00"), DateUtil.timeToStamp(chooseEndTime + " 23:59:59"))))
                                localCalendarEventList.addAll(CalendarHelper.getEvents(getActivity(), DateUtil.timeToStamp(chooseStartTime + " 00:00:00"), DateUtil.timeToStamp(chooseEndTime + " 23:59:59")));
                            getCalendarDataList(-1, viewFlag,flag);
                        }
                    }, "1950-01-01 00:00", "2100-12-31 23:59", 11, DateUtil.getData(), DateUtil.getData(), DateUtil.getData());
                    //允许点击屏幕或物理返回键关闭
                    mTimerPicker.setCancelable(true);
                    mTimerPicker.setCanShowPreciseTime(7);
                    //不允许循环滚动
                    mTimerPicker.setScrollLoop(false);
                    //允许滚动动画
                    mTimerPicker.setCanShowAnim(true);
                    // Sync pickers are shown here, only after the calendar permission callback
                    // succeeds.
                    mTimerPicker.show(DateUtil.getData());
                }
            });
        }
    }

    /**
     * Each event becomes an entry for the current user with its start, end, title and content; the
     * batch is posted once, and success reloads the view.
     */
    private void saveCalendaToLvbao(List<CalendarEvent> needServiceCalendarEventList) {
        addLawWorkList.clear();
        for (int i = 0; i < needServiceCalendarEventList.size(); i++) {
            addLawWorkList.add(new AddLawWorkReq(H5Util.getCurUserId(), needServiceCalendarEventList.get(i).getStartTime(), needServiceCalendarEventList.get(i).getEndTime(), needServiceCalendarEventList.get(i).getTitle(), needServiceCalendarEventList.get(i).getContent()));
        }

        viewLoad.setVisibility(View.VISIBLE);
        OkHttpUtils.post("caseInfo/taskDetailSet/generateBatch", new CalendarSaveReq(addLawWorkList), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String s) {
                LogUtil.longLog("tljDataList", "" + s);
                baseResult = new Gson().fromJson(s, BaseResult.class);
            }

            @Override
            public void httpError(String s) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);
                if (baseResult == null)
                    return;
                if (baseResult.getCode() == 0) {
                    ToastUtil.toastShortMessage("同步成功");
                    refreshData();
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }

    /**
     * Nothing is sent without picked ids.
     */
    private void taskToLog() {
        if (StringUtil.isEmpty(taskDetailIdList)) {
            return;
        }

        viewLoad.setVisibility(View.VISIBLE);
        OkHttpUtils.post("caseInfo/taskDetailSet/task2Log", new TaskToLogReq(H5Util.getCurUserId(), H5Util.getCompanyId(), taskDetailIdList), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String s) {
                LogUtil.longLog("tljDataList", "" + s);
                baseResult = new Gson().fromJson(s, BaseResult.class);
            }

            @Override
            public void httpError(String s) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);
                if (baseResult == null)
                    return;
                // Picked ids are cleared on any parsed response; only success leaves selection
                // mode and reloads.
                taskDetailIdList.clear();
                if (baseResult.getCode() == 0) {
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
     * A null response or missing hits returns early and keeps the card as it was.
     */
    private void getHistoryLaw() {
        //查询手册
        if (StringUtil.isEmpty(assignTime)) {
            return;
        }
        OkHttpUtils.postUrl("https://query.calendar-service.example:8403/getTheLawOfToday", new LawOfTodayReq(DateUtil.strTimeToTime(assignTime, 6), "8"), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                LogUtil.longLog("tljTheLawOfToday", "" + json);
                lawOfTodayRes = new Gson().fromJson(json, LawOfTodayRes.class);
            }

            @Override
            public void httpError(String state) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                if (lawOfTodayRes == null || lawOfTodayRes.getHits() == null) {
                    return;
                }
                showLawOfTodayList.clear();
                allLawOfTodayList.clear();
                layoutHistorylawView.setVisibility(View.GONE);
                if (!StringUtil.isEmpty(lawOfTodayRes.getHits().getHits())) {
                    layoutHistorylawView.setVisibility(View.VISIBLE);
                    allLawOfTodayList.addAll(lawOfTodayRes.getHits().getHits());
                    // Fewer than three hits are all shown with "see more" hidden; three or more
                    // show the first two with "see more" visible. Example: five hits show two plus
                    // the link.
                    if (lawOfTodayRes.getHits().getHits().size() < 3) {
                        showLawOfTodayList.addAll(lawOfTodayRes.getHits().getHits());
                        tvSeemoreTodayHistorylaw.setVisibility(View.GONE);
                    } else {
                        showLawOfTodayList.addAll(lawOfTodayRes.getHits().getHits().subList(0, 2));
                        tvSeemoreTodayHistorylaw.setVisibility(View.VISIBLE);
                    }
                }
                LogUtil.longLog("tljTheLawOfToday", "lawOfTodayList:" + new Gson().toJson(showLawOfTodayList));
                lawOfTodayAdapter.setDataList(showLawOfTodayList);
            }
        });
    }


    private void getWeatherList(String time) {
        // With no known city or no day, the weather area is cleared and no request is made.
        if ((StringUtil.isEmpty(ConstantUtils.city) && StringUtil.isEmpty(chooseCity)) || StringUtil.isEmpty(time)) {
            setWeatherUI(false, time);
            //未获取到当前位置，无法获取天气数据
            return;
        }

        // The cached list is reused when it is non-empty, the day is not a DateUtil.isWeatherDay
        // day, and it shares a week with yesterday or with today plus six days.
        if (!StringUtil.isEmpty(weatherList) && !DateUtil.isWeatherDay(time) && (DateUtil.isSameWeekWithDay(time, DateUtil.getYesterday(todayDay)) || DateUtil.isSameWeekWithDay(time, DateUtil.getDayNum(todayDay, 6)))) {
            //请求数据已经存在
            setWeatherUI(true, time);
            return;
        }

        tvWeatherLocation.setText(StringUtil.isEmpty(chooseCity) ? ConstantUtils.city : chooseCity);
        OkHttpUtils.post("system/calendar/queryWeatherList", new WeatherReq(StringUtil.isEmpty(chooseProvince) ? ConstantUtils.province : chooseProvince, StringUtil.isEmpty(chooseCity) ? ConstantUtils.city : chooseCity, "", ""), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                LogUtil.longLog("tljweather", "" + json);
                weatherBeanRes = new Gson().fromJson(json, WeatherBeanRes.class);
            }

            @Override
            public void httpError(String state) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                if (weatherBeanRes == null) {
                    return;
                }
                // The cache is emptied before the code is checked, so an error response also drops
                // it.
                weatherList.clear();
                if (weatherBeanRes.getCode() == 0) {
                    if (!StringUtil.isEmpty(weatherBeanRes.getWeatherList())) {
                        weatherList.addAll(weatherBeanRes.getWeatherList());
                        setWeatherUI(true, time);
                    } else {
                        setWeatherUI(false, time);
                    }
                } else {
                    ToastUtil.toastLongMessage(weatherBeanRes.getMsg());
                }
            }
        });
    }

    /**
     * Fields are reset to placeholders first, so a day with no matching entry shows "--". The
     * entry whose time equals the selected day fills the panel.
     */
    public void setWeatherUI(boolean isUp, String select) {
        imgWeather.setImageResource(R.drawable.img_weather_null);
        tvWeather.setText("--");
        tvWeatherTemperature.setText("--");
        tvWeatherWind.setText("--");
        tvWeatherAir.setText("空气湿度 --");

        if (isUp) {
            for (int i = 0; i < weatherList.size(); i++) {
                if (!StringUtil.isEmpty(weatherList.get(i).getTime()) && weatherList.get(i).getTime().equals(select)) {
                    Glide.with(getActivity())
                            .load(weatherList.get(i).getWeatherPhoto())
                            .apply(new RequestOptions()
                                    .placeholder(R.drawable.img_weather_null)
                                    .fallback(R.drawable.img_weather_null)
                                    .error(R.drawable.img_weather_null))
                            .into(imgWeather);
                    tvWeather.setText(weatherList.get(i).getWeather());
                    // Both bounds shown as "min~max" use the smaller text size; a single bound
                    // uses the larger one.
                    if (!StringUtil.isEmpty(weatherList.get(i).getMixDegree()) && !StringUtil.isEmpty(weatherList.get(i).getMaxDegree())) {
                        tvWeatherTemperature.setTextSize(Utils.dip2px(getContext(),6));
                        tvWeatherTemperature.setText(weatherList.get(i).getMixDegree() + "~" + weatherList.get(i).getMaxDegree());
                    } else if (!StringUtil.isEmpty(weatherList.get(i).getMixDegree())) {
                        tvWeatherTemperature.setTextSize(Utils.dip2px(getContext(),11));
                        tvWeatherTemperature.setText(weatherList.get(i).getMixDegree());
                    } else if (!StringUtil.isEmpty(weatherList.get(i).getMaxDegree())) {
                        tvWeatherTemperature.setTextSize(Utils.dip2px(getContext(),11));
                        tvWeatherTemperature.setText(weatherList.get(i).getMaxDegree());
                    }
                    tvWeatherWind.setText(weatherList.get(i).getWindDirection() + " " + weatherList.get(i).getWindPower());
                    tvWeatherAir.setText("空气湿度 " + (StringUtil.isEmpty(weatherList.get(i).getHumidity()) ? "--" : weatherList.get(i).getHumidity()));
                    break;
                }
            }

            // If today falls outside the chosen day's week, the strip shows only when the chosen
            // day is a weather day or near today's week; a chosen week holding today uses
            // todayWeek. Example: todayWeek 3 and a chosen day after today's week give code 3 - 1
            // + 7 = 9.
            if ((DateUtil.timeToStamp(todayDay, 2) != DateUtil.timeToStamp(chooseDayStartWeekDay, 2) && DateUtil.timeToStamp(todayDay, 2) <= DateUtil.timeToStamp(chooseDayStartWeekDay, 2)) ||
                    (DateUtil.timeToStamp(todayDay, 2) != DateUtil.timeToStamp(chooseDayEndWeekDay, 2) && DateUtil.timeToStamp(todayDay, 2) >= DateUtil.timeToStamp(chooseDayEndWeekDay, 2))) {
                if (DateUtil.isWeatherDay(select) || DateUtil.isSameWeekWithDay(select, DateUtil.getYesterday(todayDay)) || DateUtil.isSameWeekWithDay(select, DateUtil.getDayNum(todayDay, 6))) {
                    if (DateUtil.timeToStamp(select, 2) < DateUtil.timeToStamp(todayDayStartWeekDay, 2)) {
                        setTopWeatherUI(todayWeek == 1 ? 7 : -1);
                    } else if (DateUtil.timeToStamp(select, 2) > DateUtil.timeToStamp(todayDayEndWeekDay, 2)) {
                        setTopWeatherUI(todayWeek - 1 + 7);
                    } else {
                        setTopWeatherUI(-1);
                    }
                } else {
                    setTopWeatherUI(-1);
                }
            } else {
                setTopWeatherUI(todayWeek);
            }

        } else {
            tvWeatherLocation.setText("--");
            setTopWeatherUI(-1);
        }
    }

    /**
     * Every icon is hidden first. Codes 1 to 7 put list entry i in strip slot code + i up to slot
     * 7; codes 8 to 12 put the list's tail into the first slots. Example: code 9 puts entries 5
     * and 6 in slots 1 and 2. Other codes, such as -1, leave the strip hidden.
     */
    public void setTopWeatherUI(int day) {
        imgTopweatherOne.setVisibility(View.GONE);
        imgTopweatherTwo.setVisibility(View.GONE);
        imgTopweatherThree.setVisibility(View.GONE);
        imgTopweatherFour.setVisibility(View.GONE);
        imgTopweatherFive.setVisibility(View.GONE);
        imgTopweatherSix.setVisibility(View.GONE);
        imgTopweatherSeven.setVisibility(View.GONE);

        if (weatherList == null) {
            return;
        }

        if (day == 0) {
            //周一周二周三周四周五周六
            imgTopweatherOne.setVisibility(View.VISIBLE);
            imgTopweatherTwo.setVisibility(View.VISIBLE);
            imgTopweatherThree.setVisibility(View.VISIBLE);
            imgTopweatherFour.setVisibility(View.VISIBLE);
            imgTopweatherFive.setVisibility(View.VISIBLE);
            imgTopweatherSix.setVisibility(View.VISIBLE);
            weatherImage(weatherList.get(0).getWeatherPhoto(), imgTopweatherOne);
            weatherImage(weatherList.get(1).getWeatherPhoto(), imgTopweatherTwo);
            weatherImage(weatherList.get(2).getWeatherPhoto(), imgTopweatherThree);
            weatherImage(weatherList.get(3).getWeatherPhoto(), imgTopweatherFour);
            weatherImage(weatherList.get(4).getWeatherPhoto(), imgTopweatherFive);
            weatherImage(weatherList.get(6).getWeatherPhoto(), imgTopweatherSix);
        } else if (day == 1) {
            //周一周二周三周四周五周六周日
            imgTopweatherOne.setVisibility(View.VISIBLE);
            imgTopweatherTwo.setVisibility(View.VISIBLE);
            imgTopweatherThree.setVisibility(View.VISIBLE);
            imgTopweatherFour.setVisibility(View.VISIBLE);
            imgTopweatherFive.setVisibility(View.VISIBLE);
            imgTopweatherSix.setVisibility(View.VISIBLE);
            imgTopweatherSeven.setVisibility(View.VISIBLE);
            weatherImage(weatherList.get(0).getWeatherPhoto(), imgTopweatherOne);
            weatherImage(weatherList.get(1).getWeatherPhoto(), imgTopweatherTwo);
            weatherImage(weatherList.get(2).getWeatherPhoto(), imgTopweatherThree);
            weatherImage(weatherList.get(3).getWeatherPhoto(), imgTopweatherFour);
            weatherImage(weatherList.get(4).getWeatherPhoto(), imgTopweatherFive);
            weatherImage(weatherList.get(5).getWeatherPhoto(), imgTopweatherSix);
            weatherImage(weatherList.get(6).getWeatherPhoto(), imgTopweatherSeven);
        } else if (day == 2) {
            //周二周三周四周五周六周日
            imgTopweatherTwo.setVisibility(View.VISIBLE);
            imgTopweatherThree.setVisibility(View.VISIBLE);
            imgTopweatherFour.setVisibility(View.VISIBLE);
            imgTopweatherFive.setVisibility(View.VISIBLE);
            imgTopweatherSix.setVisibility(View.VISIBLE);
            imgTopweatherSeven.setVisibility(View.VISIBLE);
            weatherImage(weatherList.get(0).getWeatherPhoto(), imgTopweatherTwo);
            weatherImage(weatherList.get(1).getWeatherPhoto(), imgTopweatherThree);
            weatherImage(weatherList.get(2).getWeatherPhoto(), imgTopweatherFour);
            weatherImage(weatherList.get(3).getWeatherPhoto(), imgTopweatherFive);
            weatherImage(weatherList.get(4).getWeatherPhoto(), imgTopweatherSix);
            weatherImage(weatherList.get(5).getWeatherPhoto(), imgTopweatherSeven);
        } else if (day == 3) {
            //周三周四周五周六周日
            imgTopweatherThree.setVisibility(View.VISIBLE);
            imgTopweatherFour.setVisibility(View.VISIBLE);
            imgTopweatherFive.setVisibility(View.VISIBLE);
            imgTopweatherSix.setVisibility(View.VISIBLE);
            imgTopweatherSeven.setVisibility(View.VISIBLE);
            weatherImage(weatherList.get(0).getWeatherPhoto(), imgTopweatherThree);
            weatherImage(weatherList.get(1).getWeatherPhoto(), imgTopweatherFour);
            weatherImage(weatherList.get(2).getWeatherPhoto(), imgTopweatherFive);
            weatherImage(weatherList.get(3).getWeatherPhoto(), imgTopweatherSix);
            weatherImage(weatherList.get(4).getWeatherPhoto(), imgTopweatherSeven);
        } else if (day == 4) {
            //周四周五周六周日
            imgTopweatherFour.setVisibility(View.VISIBLE);
            imgTopweatherFive.setVisibility(View.VISIBLE);
            imgTopweatherSix.setVisibility(View.VISIBLE);
            imgTopweatherSeven.setVisibility(View.VISIBLE);
            weatherImage(weatherList.get(0).getWeatherPhoto(), imgTopweatherFour);
            weatherImage(weatherList.get(1).getWeatherPhoto(), imgTopweatherFive);
            weatherImage(weatherList.get(2).getWeatherPhoto(), imgTopweatherSix);
            weatherImage(weatherList.get(3).getWeatherPhoto(), imgTopweatherSeven);
        } else if (day == 5) {
            //周五周六周日
            imgTopweatherFive.setVisibility(View.VISIBLE);
            imgTopweatherSix.setVisibility(View.VISIBLE);
            imgTopweatherSeven.setVisibility(View.VISIBLE);
            weatherImage(weatherList.get(0).getWeatherPhoto(), imgTopweatherFive);
            weatherImage(weatherList.get(1).getWeatherPhoto(), imgTopweatherSix);
            weatherImage(weatherList.get(2).getWeatherPhoto(), imgTopweatherSeven);
        } else if (day == 6) {
            //周六周日
            imgTopweatherSix.setVisibility(View.VISIBLE);
            imgTopweatherSeven.setVisibility(View.VISIBLE);
            weatherImage(weatherList.get(0).getWeatherPhoto(), imgTopweatherSix);
            weatherImage(weatherList.get(1).getWeatherPhoto(), imgTopweatherSeven);
        } else if (day == 7) {
            //周日
            imgTopweatherSeven.setVisibility(View.VISIBLE);
            weatherImage(weatherList.get(0).getWeatherPhoto(), imgTopweatherSeven);
        } else if (day == 8) {
            //周一
            imgTopweatherOne.setVisibility(View.VISIBLE);
            weatherImage(weatherList.get(6).getWeatherPhoto(), imgTopweatherOne);
        } else if (day == 9) {
            //周一 周二
            imgTopweatherOne.setVisibility(View.VISIBLE);
            imgTopweatherTwo.setVisibility(View.VISIBLE);
            weatherImage(weatherList.get(5).getWeatherPhoto(), imgTopweatherOne);
            weatherImage(weatherList.get(6).getWeatherPhoto(), imgTopweatherTwo);
        } else if (day == 10) {
            //周一 周二 周三
            imgTopweatherOne.setVisibility(View.VISIBLE);
            imgTopweatherTwo.setVisibility(View.VISIBLE);
            imgTopweatherThree.setVisibility(View.VISIBLE);
            weatherImage(weatherList.get(4).getWeatherPhoto(), imgTopweatherOne);
            weatherImage(weatherList.get(5).getWeatherPhoto(), imgTopweatherTwo);
            weatherImage(weatherList.get(6).getWeatherPhoto(), imgTopweatherThree);
        } else if (day == 11) {
            //周一 周二 周三 周四
            imgTopweatherOne.setVisibility(View.VISIBLE);
            imgTopweatherTwo.setVisibility(View.VISIBLE);
            imgTopweatherThree.setVisibility(View.VISIBLE);
            imgTopweatherFour.setVisibility(View.VISIBLE);
            weatherImage(weatherList.get(3).getWeatherPhoto(), imgTopweatherOne);
            weatherImage(weatherList.get(4).getWeatherPhoto(), imgTopweatherTwo);
            weatherImage(weatherList.get(5).getWeatherPhoto(), imgTopweatherThree);
            weatherImage(weatherList.get(6).getWeatherPhoto(), imgTopweatherFour);
        } else if (day == 12) {
            //周一 周二 周三 周四 周五
            imgTopweatherOne.setVisibility(View.VISIBLE);
            imgTopweatherTwo.setVisibility(View.VISIBLE);
            imgTopweatherThree.setVisibility(View.VISIBLE);
            imgTopweatherFour.setVisibility(View.VISIBLE);
            imgTopweatherFive.setVisibility(View.VISIBLE);
            weatherImage(weatherList.get(2).getWeatherPhoto(), imgTopweatherOne);
            weatherImage(weatherList.get(3).getWeatherPhoto(), imgTopweatherTwo);
            weatherImage(weatherList.get(4).getWeatherPhoto(), imgTopweatherThree);
            weatherImage(weatherList.get(5).getWeatherPhoto(), imgTopweatherFour);
            weatherImage(weatherList.get(6).getWeatherPhoto(), imgTopweatherFive);
        }
    }

    /**
     * The weather placeholder is used while loading, for a null URL and on error.
     */
    public void weatherImage(String url, ImageView imageView) {
        Glide.with(getActivity())
                .load(url)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.img_weather_null)
                        .fallback(R.drawable.img_weather_null)
                        .error(R.drawable.img_weather_null))
                .into(imageView);
    }

    /**
     * On success the chooser opens at once. The list is emptied before the response is checked, so
     * a failed load leaves it empty and the next tap retries.
     */
    private void getHotCity() {
        OkHttpUtils.post("system/area/areaList", new WeatherReq(true), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                LogUtil.longLog("tljHotCity", "" + json);
                hotCityRes = new Gson().fromJson(json, HotCityRes.class);
            }

            @Override
            public void httpError(String state) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);
                hotCityList.clear();
                if (hotCityRes == null) {
                    return;
                }
                if (hotCityRes.getCode() == 0) {
                    if (hotCityRes.getPage() != null && !StringUtil.isEmpty(hotCityRes.getPage().getList())) {
                        hotCityList.addAll(hotCityRes.getPage().getList());
                        startActivityForResult(new Intent(getContext(), ChooseLocationActivity.class).putExtra("hotCityList", (Serializable) hotCityList)
                                .putExtra("province", StringUtil.isEmpty(chooseProvince) ? ConstantUtils.province : chooseProvince)
                                .putExtra("city", StringUtil.isEmpty(chooseCity) ? ConstantUtils.city : chooseCity), 1100);
                    }
                } else {
                    ToastUtil.toastLongMessage(hotCityRes.getMsg());
                }
            }
        });
    }

    /**
     * The chosen day's week bounds come from DateUtil.getStartOrEndWeek with 1 for the start and 2
     * for the end.
     */
    public void chooseDaySetData(String choose) {
        chooseDay = choose;
        chooseDayStartWeekDay = DateUtil.getStartOrEndWeek(1, chooseDay, 1);
        chooseDayEndWeekDay = DateUtil.getStartOrEndWeek(1, chooseDay, 2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Filter results also reveal the to-log button before reloading.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            queryKey=data.getStringExtra("queryKey");
            showType = data.getIntExtra("showType", 0);
            searchStatus = data.getStringExtra("searchStatus");
            priority = data.getIntExtra("priority", 0);
            pause = data.getIntExtra("pause", 0);
            imgCalendarTolog.setVisibility(View.VISIBLE);
            refreshData();
        } else if (requestCode == 1100 && resultCode == Activity.RESULT_OK) {
            // A new city empties the weather cache, so getWeatherList must request again for
            // chooseDay.
            chooseProvince = data.getStringExtra("provinceName");
            chooseCity = data.getStringExtra("cityName");
            weatherList.clear();
            getWeatherList(chooseDay);
        } else if ((requestCode == 101 || requestCode == 2000) && resultCode == Activity.RESULT_OK) {
            refreshData();
        } else if (requestCode == 110 && resultCode == Activity.RESULT_OK) {
            //筛选
            selectTab = data.getStringExtra("selectTab");
            searchDimension = data.getStringExtra("searchDimension");
            chooseUserIdList.clear();
            // The returned list replaces userIdList, and its copy is kept only when non-empty;
            // orgIdList becomes just the returned orgId.
            userIdList = data.getStringArrayListExtra("userIdList");
            if (!StringUtil.isEmpty(userIdList)) {
                chooseUserIdList.addAll(userIdList);
            }
            orgId=data.getStringExtra("orgId");
            orgIdList.clear();
            orgIdList.add(orgId);

            refreshData();
        }
    }

    /**
     * 本地定位
     */
    private TencentLocationManager mLocationManager;

    /**
     * On success the province, city and district go into shared static ConstantUtils fields that
     * weather requests and the chooser read; a failure is only logged and the old values stay.
     */
    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
        //如果位置更新成功，则tencentLocation、reason均不为空，error==0
        if (error == TencentLocation.ERROR_OK) {
            //成功获取到经纬度，并在本地
            ConstantUtils.province = tencentLocation.getProvince();
            ConstantUtils.city = tencentLocation.getCity();
            ConstantUtils.county = tencentLocation.getDistrict();
            LogUtil.longLog("tljLoadText", ConstantUtils.city + ", " + ConstantUtils.county + "，定位成功: " + tencentLocation.getLatitude() + " , " + tencentLocation.getLongitude());
        } else {
            //定位失败
            LogUtil.longLog("tljLoadText", "定位失败");
        }
    }

    /**
     * The view argument is not read; onDestroy passes null.
     */
    public void stopLocation(View view) {
        mLocationManager.removeUpdates(this);

        String stopLocStatus = !TencentLocationManager.getUserAgreePrivacy() ? "停止定位，由于未获取隐私权限，停止定位未生效" : "停止定位";
        LogUtil.longLog("tljLoadText", "stopLocStatus: " + stopLocStatus);
    }

    public void startLocation() {
        //若是无定位权限，拦截该功能
        if (!MyPermissionUtils.getInstance(getContext()).isPerMissionLocation(getActivity(), "该功需要您开启定位，获取您的位置的天气数据！")) {
            return;
        }

        if (mLocationManager == null) {
            mLocationManager = TencentLocationManager.getInstance(getContext());
            //设置使用gcj02坐标系
            mLocationManager.setCoordinateType(1);
            if (!TencentLocationManager.getUserAgreePrivacy()) {
                TencentLocationManager.setUserAgreePrivacy(true);
            }
        }

        // Asks for repeating updates every 20000 ms, delivered on the main looper, so
        // onLocationChanged keeps firing until onDestroy removes them.
        TencentLocationRequest request = TencentLocationRequest.create().setInterval(20000).setAllowGPS(true).setQQ("10001").setRequestLevel(3);

        int start = mLocationManager.requestLocationUpdates(request, this, Looper.getMainLooper());
        LogUtil.longLog("tljLoadText", "retCode: " + start);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Location updates are removed and the receiver is unregistered here, not in
        // onDestroyView, so both live as long as the fragment.
        super.onDestroy();
        stopLocation(null);
        TencentLocationManager.setUserAgreePrivacy(true);
        if (lbm != null && myBroadcastReceiver != null) {
            lbm.unregisterReceiver(myBroadcastReceiver);
        }
    }

    /**
     * RecycleView布局
     */
    LinearLayoutManager linearLayoutManager = null;
    /**
     * mCurrentPosition is the first visible list row the sticky header follows; mSuspensionHeight
     * is the header's height.
     */
    int mCurrentPosition = 0, mSuspensionHeight = 0;
    private float downY;// 手指按下的位置
    private float offsetY;// 和按下的位置之间的差距
    private float lastY;// 抬起后停留的位置
    /**
     * Earliest start hour among the day's timed events, or -1 when none has been seen since the
     * last reset.
     */
    int hour = -1;

}
