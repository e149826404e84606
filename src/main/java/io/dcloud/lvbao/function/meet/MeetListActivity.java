/*
 * Shows one meeting room's details and its bookings for a selected day in a day view, and lets the
 * user open a booking or start a new one. initView reads the room data from the launching Intent,
 * fills the header and wires the calendar and day-view listeners. onResume and every calendar
 * selection call appointmentRecord, which posts a query for selectDate and meetingNo; its callBack
 * rebuilds dayDataList and dayEventList through setEventDataList and asks weekdayview to reload.
 * The day view pulls events through onMonthChange, which also scrolls to one hour before the
 * earliest booking kept in hour.
 */
package io.dcloud.lvbao.function.meet;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.calendar.view.WeekDayView;
import io.dcloud.lvbao.function.calendar.view.WeekViewEvent;
import io.dcloud.lvbao.function.entity.obj.AppointmentRecordBean;
import io.dcloud.lvbao.function.entity.req.AppointmentRecordReq;
import io.dcloud.lvbao.function.entity.res.AppointmentRecordRes;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.ImageFactory;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.Utils;
import io.dcloud.lvbao.utils.WorkPromissionUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 步骤、JAVA
 * <p>
 * 1、绑定activity_meet_list
 * 2、点击会议室直接启动MeetDesActivity
 * 3、点击新增会议跳转CreateMeetActivity
 */
public class MeetListActivity extends BaseActivity implements CalendarView.OnCalendarSelectListener
        , WeekDayView.MonthChangeListener, WeekDayView.EventClickListener
        , WeekDayView.EventLongPressListener, WeekDayView.EmptyViewClickListener
        , WeekDayView.EmptyViewLongPressListener, WeekDayView.ScrollListener {

    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.tv_meet_name)
    TextView tvMeetName;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_meet_person)
    TextView tvMeetPerson;
    @BindView(R.id.tv_meet_address)
    TextView tvMeetAddress;
    @BindView(R.id.tv_meet_officesupplies)
    TextView tvMeetOfficesupplies;
    @BindView(R.id.img_meet)
    ImageView imgMeet;
    @BindView(R.id.layout_meet_img)
    LinearLayout layoutMeetImg;
    //月日历
    @BindView(R.id.layout_calendar)
    CalendarLayout layoutCalendar;
    @BindView(R.id.calendar_week)
    CalendarView calendarWeek;
    //周预定列表
    @BindView(R.id.img_user_head)
    ImageView imgUserHead;
    @BindView(R.id.weekdayview)
    WeekDayView weekdayview;
    @BindView(R.id.layout_day_view)
    FrameLayout layoutDayView;
    @BindView(R.id.loading)
    Loading loading;

    //用户数据
    List<AppointmentRecordBean> dayDataList = new ArrayList<>();
    /**
     * Day-view events built from dayDataList by setEventDataList; onMonthChange hands out copies
     * and rebuilds it from dayDataList when it is empty.
     */
    List<WeekViewEvent> dayEventList = new ArrayList<>();
    int startHour;//开始时间
    int endHour;//结束时间
    /**
     * Sent with every record query, and passed to the create page only while meetingStatus is
     * true.
     */
    String meetingNo = null;
    String facilities;//配套设施
    String meetingAddress;//会议室地址
    String capacity;//容纳人数
    String photo;//会议室图片
    String meetName = null;
    /**
     * Kept as "yyyy-MM-dd": onCalendarSelect writes it in that form and initView slices fixed
     * positions out of it, so another format throws NumberFormatException there.
     */
    String selectDate = null;
    /**
     * False marks the room as not bookable: tvStatus is shown and the create page receives empty
     * meetingNo and meetName.
     */
    boolean meetingStatus = true;
    /**
     * Last parsed response, read by callBack; it is replaced on each successful parse but never
     * cleared.
     */
    AppointmentRecordRes appointmentRecordRes = null;
    Boolean isAppointPre = false;//预定审批权限
    /**
     * Earliest start hour among the current events, or -1 when there are none; reset before each
     * rebuild.
     */
    int hour = -1;//最小时间
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // Binding has to happen before any of the view fields above are touched.
        ButterKnife.bind(this);
        selectDate = getIntent().getStringExtra("selectDate");
        meetingStatus = getIntent().getBooleanExtra("meetingStatus", true);
        meetingNo = getIntent().getStringExtra("meetingNo");
        facilities = getIntent().getStringExtra("facilities");
        meetingAddress = getIntent().getStringExtra("meetingAddress");
        capacity = getIntent().getStringExtra("capacity");
        photo = getIntent().getStringExtra("photo");
        meetName = getIntent().getStringExtra("title");
        startHour = getIntent().getIntExtra("startHour", 0);
        endHour = getIntent().getIntExtra("endHour", 23);
        //此会议室是否允许预定
        tvStatus.setVisibility(View.GONE);
        if (!meetingStatus) {
            tvStatus.setVisibility(View.VISIBLE);
        }
        //是否有预定审批权限
        if (WorkPromissionUtil.isWorkPromis(MeetListActivity.this, "6879f01b-e7d0-11ec-86bf-0242ac110002")) {
            isAppointPre = true;
        }
        // Uses the shared title text when it is set, otherwise the built-in default.
        titleBar.setTitle(!StringUtil.isEmpty(ConstantUtils.receptionRoomAppointment) ? ConstantUtils.receptionRoomAppointment : "会议室预定申请"
                , ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setRightIcon(R.drawable.chat_add);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MeetListActivity.this.finish();
            }
        });

        // Scrolls only for a given date that differs from DateUtil.getData(); for "yyyy-MM-dd" the
        // substrings 0–4, 5–7 and 8–10 are year, month and day.
        if (!StringUtil.isEmpty(selectDate) && !selectDate.equals(DateUtil.getData())) {
            //滑动到指定日期
            calendarWeek.scrollToCalendar(Integer.parseInt(selectDate.substring(0, 4))
                    , Integer.parseInt(selectDate.substring(5, 7))
                    , Integer.parseInt(selectDate.substring(8, 10)));
        }

        titleBar.getRightIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 100 is not handled in onActivityResult; the list refreshes instead
                // because onResume queries again when this page returns to the front.
                startActivityForResult(new Intent(MeetListActivity.this, CreateMeetActivity.class)
                                .putExtra("pageFrom", "addMeet")
                                .putExtra("selectDate", selectDate)
                                .putExtra("meetingNo", meetingStatus ? meetingNo : "")
                                .putExtra("meetName", meetingStatus ? meetName : "")
                        , 100);
            }
        });
        // Selecting a date in the week calendar rewrites selectDate and reloads the records.
        calendarWeek.setOnCalendarSelectListener(this);//监听选择日历
        weekdayview.setMonthChangeListener(this);//事件
        weekdayview.setEventLongPressListener(this);//事件长按监听器
        weekdayview.setEmptyViewLongPressListener(this);//监听空事件长按，或者点击事件
        weekdayview.setOnEventClickListener(this);//事件单击监听器
        weekdayview.setEmptyViewClickListener(this);//监听空事件长按，或者点击事件
        // Default position; onMonthChange moves it again once events are known.
        weekdayview.goToHour(8);


        tvMeetName.setText(meetName);
        tvMeetPerson.setText(capacity+"人");
        tvMeetAddress.setText(meetingAddress);
        tvMeetOfficesupplies.setText(facilities);//配套设施
        layoutMeetImg.setVisibility(View.GONE);
        // The picture block stays hidden unless a photo path was passed in; a failed load shows
        // the placeholder picture.
        if (!StringUtil.isEmpty(photo)) {
            layoutMeetImg.setVisibility(View.VISIBLE);
            Glide.with(this//上下文
            ).load(photo
            ).error(R.drawable.img_imgphoto
            ).transform(new RoundedCorners(10)
            ).into(imgMeet);


        }

    }


    @Override
    protected int initLayout() {
        return R.layout.activity_meet_list;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and on every return from the create or detail page, so the list
        // always reflects the current selectDate.
        appointmentRecord();
    }

    /**
     * 会议室预定记录查询
     */
    public void appointmentRecord() {
        // Hidden again in httpError or at the start of callBack.
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("user/meetingappointmentrecord/list",
                new AppointmentRecordReq(H5Util.getCompanyId(), H5Util.getCurUserId(), selectDate, meetingNo, false, true,isAppointPre),
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonString) {
                        LogUtil.longLog("tljcheckUserApprov", "" + jsonString);
                        // Only stores the parsed response; all list and view work waits for
                        // callBack.
                        appointmentRecordRes = new Gson().fromJson(jsonString, AppointmentRecordRes.class);
                    }

                    @Override
                    public void httpError(String error) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        // With nothing parsed, the lists and the day view keep what they showed
                        // before.
                        if (appointmentRecordRes == null) return;
                        // Clearing first keeps bookings of a previously selected date from staying
                        // on screen.
                        hour = -1;
                        dayEventList.clear();
                        dayDataList.clear();
                        if (appointmentRecordRes.getCode() == 0) {
                            if (appointmentRecordRes.getPage() != null && !StringUtil.isEmpty(appointmentRecordRes.getPage().getList())) {
                                // The response list replaces the field outright; each record is
                                // then turned into an event, which also lowers hour to the
                                // earliest start.
                                dayDataList = appointmentRecordRes.getPage().getList();
                                for (int i = 0; i < dayDataList.size(); i++) {
                                    setEventDataList(dayDataList.get(i));
                                }
                            }
                        } else {
                            // On an error code the lists stay empty, so the reload below clears
                            // the day view.
                            ToastUtil.toastLongMessage(appointmentRecordRes.getMsg());
                        }
                        weekdayview.notifyDatasetChanged();
                    }
                });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 监听选择日历
     */
    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        int mYear = calendar.getYear();
        int mMonth = calendar.getMonth();
        int mDay = calendar.getDay();
        // Pads month and day to two digits, e.g. month 3 and day 7 give "-03-07", while 10 and
        // above are appended as they are.
        selectDate = mYear + "-" + (mMonth < 10 ? "0" + mMonth : mMonth) + "-" + (mDay < 10 ? "0" + mDay : mDay);
        appointmentRecord();
    }


    /**
     * 监听是否超出范围内
     */
    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onFirstVisibleDayChanged(java.util.Calendar firstDay, java.util.Calendar lastDay) {

    }

    @Override
    public void onSelectedDaeChange(java.util.Calendar day) {
    }


    /**
     * 点击会议室：跳转MeetDesActivity
     */
    @Override
    public void onEventClick(WeekViewEvent event, RectF eventRect) {
        // The booking is identified to the detail page by the event id, which setEventDataList
        // copied from the record id.
        startActivity(new Intent(this, MeetDesActivity.class)
                .putExtra("pageFrom", "meetList")
                .putExtra("meetAppointId", event.getId())
                .putExtra("position", 0)
        );
    }

    /**
     * 缓存起来 所有本地事件集合
     */
    @Override
    public List<WeekViewEvent> onMonthChange(int newYear, int newMonth) {
        // A fresh list is returned each call, so the view never holds dayEventList itself.
        List<WeekViewEvent> events = new ArrayList<>();
        if (!StringUtil.isEmpty(dayEventList)) {
            events.addAll(dayEventList);
        } else { //从本地数据中取
            // When events are missing but records exist, they are rebuilt from the records; this
            // also updates hour.
            if (!StringUtil.isEmpty(dayDataList)) {
                dayEventList.clear();
                for (int i = 0; i < dayDataList.size(); i++) {
                    setEventDataList(dayDataList.get(i));
                }
                events.addAll(dayEventList);
            }
        }
        //滑动到指定时间
        weekdayview.goToHour(hour == -1 || hour == 0 ? 8 : hour - 1);
        return events;
    }

    /**
     * Builds a detached 20dp avatar view; its LayoutParams object is the one imgUserHead holds, so
     * that view's size is set to 20dp as well.
     */
    public ImageView headImg(String path) {
        ImageView UserHeadView = new ImageView(this);
        ViewGroup.LayoutParams PersonnelSetLayoutParams = imgUserHead.getLayoutParams();
        PersonnelSetLayoutParams.height = Utils.dip2px(MeetListActivity.this, 20);//20 dp
        PersonnelSetLayoutParams.width = Utils.dip2px(MeetListActivity.this, 20);
        UserHeadView.setLayoutParams(PersonnelSetLayoutParams);
        UserHeadView.setScaleType(ImageView.ScaleType.CENTER);
        UserHeadView.setBackgroundColor(getResources().getColor(R.color.main_bg_color));
        // The default user icon covers loading, a null path and a failed load alike.
        Glide.with(MeetListActivity.this//上下文
        ).load(path
        ).transform(new RoundedCorners(10)
        ).apply(new RequestOptions()
                .placeholder(R.drawable.default_user_icon)
                .fallback(R.drawable.default_user_icon)
                .error(R.drawable.default_user_icon)
        ).into(UserHeadView);
        return UserHeadView;
    }

    /**
     * 往集合中添加事件
     */
    public void setEventDataList(AppointmentRecordBean dataBean) {
        try {
            ImageView img = headImg(dataBean.getApplicateUserPhoto());
            // Reads whatever drawable the view holds at this moment; bitmap stays null unless it
            // is a BitmapDrawable.
            Bitmap bitmap = img.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) img.getDrawable()).getBitmap() : null;
            // Scales down only when either side exceeds 20dp; smaller bitmaps are kept as they
            // are.
            if (bitmap != null && (bitmap.getWidth() > Utils.dip2px(MeetListActivity.this, 20) || bitmap.getHeight() > Utils.dip2px(MeetListActivity.this, 20))) {
                dataBean.setBitmap(ImageFactory.zoomImage(bitmap, Utils.dip2px(MeetListActivity.this, 20), Utils.dip2px(MeetListActivity.this, 20)));
            } else {
                dataBean.setBitmap(bitmap);
            }
            // End time for the block: an end before the start collapses to the start; if
            // DateUtil.isToday holds for the pair the real end is used; otherwise the end is cut
            // to DateUtil.getTodayMaxTime of the start.
            String endDate = DateUtil.getDistanceTimeMins(dataBean.getAppointStartTime(),dataBean.getAppointEndTime())<0
                    ?dataBean.getAppointStartTime()
                    :DateUtil.isToday(dataBean.getAppointStartTime(),dataBean.getAppointEndTime())
                        ?dataBean.getAppointEndTime()
                        :DateUtil.getTodayMaxTime(dataBean.getAppointStartTime());



            // Title is the customer name plus a tab, then the hour range, a line break and the
            // theme; names over 5 characters keep their first 4 plus "...", and an empty name
            // drops the tab too. The id 2 is replaced by setId below. The end-time mode is 2
            // without an end time, 1 for spans of 30 minutes or more, else 2.
            WeekViewEvent event = new WeekViewEvent(2
                    , (StringUtil.isEmpty(dataBean.getCustomerName()) ? ""
                    : (dataBean.getCustomerName().length() > 5 ? dataBean.getCustomerName().substring(0, 4) + "..." : dataBean.getCustomerName()) + "\t")
                    + dataBean.getMeetingAppointStartHour() + "—" + dataBean.getMeetingAppointEndHour()
                    + "\n" + dataBean.getMeetingTheme()
                    , DateUtil.getCalendarTime(dataBean.getAppointStartTime(), 1)
                    , DateUtil.getCalendarTime(endDate
                    ,StringUtil.isEmpty(dataBean.getAppointEndTime())?2
                            :(DateUtil.getDistanceTimeMins(dataBean.getAppointStartTime(),dataBean.getAppointEndTime())>=30?1:2)));
            event.setShow(true);//是否选中
            event.setId(dataBean.getId());
            event.setUserName(dataBean.getCustomerName());
            event.setUserHead(dataBean.getApplicateUserPhoto());
            // Keeps the smallest start hour seen: starts at 10, 9 and 14 leave hour at 10, then 9,
            // then 9.
            hour = hour == -1 ? DateUtil.getCalendarTime(dataBean.getAppointStartTime(), 1).get(java.util.Calendar.HOUR_OF_DAY) : DateUtil.getCalendarTime(dataBean.getAppointStartTime(), 1).get(java.util.Calendar.HOUR_OF_DAY) < hour ? DateUtil.getCalendarTime(dataBean.getAppointStartTime(), 1).get(java.util.Calendar.HOUR_OF_DAY) : hour;
            // Records with isMe "2" get one colour; any other value, including empty, gets the
            // other.
            if (!StringUtil.isEmpty(dataBean.getIsMe()) && dataBean.getIsMe().equals("2")) {
                event.setColor(getResources().getColor(R.color.main_F4E8DE));//事件内部颜色
                event.setSideColor(getResources().getColor(R.color.main_F4E8DE));//事件边框颜色
            } else {
                event.setColor(getResources().getColor(R.color.main_DCEAEA));//事件内部颜色
                event.setSideColor(getResources().getColor(R.color.main_DCEAEA));//事件边框颜色
            }
            if (dataBean.getBitmap() != null) {//设置头信息
                event.setBitmap(dataBean.getBitmap());
            }
            // The photo usually arrives after the event is built; it then replaces the head
            // bitmap, scaled to 20dp like the one above, and the day view is redrawn.
            Glide.with(MeetListActivity.this).asBitmap().load(dataBean.getApplicateUserPhoto()
            ).transform(new RoundedCorners(10)
            ).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    // Same 20dp limit as above, applied to the loaded picture.
                    int size = Utils.dip2px(MeetListActivity.this, 20);
                    event.setBitmap(resource.getWidth() > size || resource.getHeight() > size
                            ? ImageFactory.zoomImage(resource, size, size) : resource);
                    // Redraws so the new avatar shows without rebuilding the event list.
                    weekdayview.invalidate();
                }
            });
            dayEventList.add(event);
        } catch (Exception e) {
            // A failure skips only this record; the caller's loop goes on with the next one.
            e.printStackTrace();
        }
    }

    @Override
    public void onEventLongPress(WeekViewEvent event, RectF eventRect) {
        // Long presses are only logged.
        LogUtil.longLog("tljallDayDataList", "你长按了：" + event.getName() + "-------" + eventRect);
    }

    @Override
    public void onEmptyViewClicked(java.util.Calendar time) {
        // Taps and long presses on empty slots are only logged; java.util.Calendar months are
        // 0-based, so the logged month is one less than the calendar month.
        LogUtil.longLog("tljallDayDataList", "Empty View clicked " + time.get(java.util.Calendar.YEAR) + "/" + time.get(java.util.Calendar.MONTH) + "/" + time.get(java.util.Calendar.DAY_OF_MONTH));
    }

    @Override
    public void onEmptyViewLongPress(java.util.Calendar time) {
        LogUtil.longLog("tljallDayDataList", "Empty View long  clicked " + time.get(java.util.Calendar.YEAR) + "/" + time.get(java.util.Calendar.MONTH) + "/" + time.get(java.util.Calendar.DAY_OF_MONTH));
    }
}
