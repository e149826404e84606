/*
 * Shows meeting rooms for one selected date in a paged list under a week calendar. onCreateView
 * reads the filters from the fragment arguments, checks one work permission and then asks for the
 * company's time-slot settings. Only when that reply succeeds does it load the first page of
 * rooms, and the adapter uses the hour range from that reply. Pull-to-refresh, load-more, calendar
 * taps, the two setChooseData methods and returning from a room's detail screen all set pageNo and
 * call appointmentRecord. The mode argument is 0 for a plain load, 1 for refresh and 2 for
 * load-more.
 */
package io.dcloud.lvbao.function.meet;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.dcloud.lvbao.BaseFragment;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.req.BaseReqObj;
import io.dcloud.lvbao.function.entity.obj.MeetRoomBean;
import io.dcloud.lvbao.function.entity.req.AppointmentRecordReq;
import io.dcloud.lvbao.function.entity.res.AppointmentRecordRes;
import io.dcloud.lvbao.function.entity.res.QueryTimeSlotRes;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.WorkPromissionUtil;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

import java.util.ArrayList;
import java.util.List;

public class MeetMainDayFragment extends BaseFragment {

    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.calendar_week)
    CalendarView calendarWeek;
    @BindView(R.id.layout_calendar)
    CalendarLayout layoutCalendar;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefresh;
    @BindView(R.id.ry_day)
    RecyclerView ryDay;
    @BindView(R.id.layout_noinfo)
    LinearLayout layoutNoinfo;

    FragmentManager mManager;
    String pageFrom;
    /**
     * Kept as yyyy-MM-dd: onCalendarSelect builds it in that form and setChooseData(String) takes
     * it apart by character positions.
     */
    String selectDate;
    String meetingAddress, capacity, facilities;
    boolean isMe;

    int pageNo = 1;//页码，默认是第一页
    /**
     * onCreateView replaces this with the "queryKey" argument, which is null when the Bundle lacks
     * that key.
     */
    String queryKey = "";//查询条件

    View mBaseView;

    //会议信息集合
    AppointmentRecordRes appointmentRecordRes = null;
    /**
     * This same list instance is given to the adapter and to setData; it is cleared or extended in
     * place, not replaced.
     */
    List<MeetRoomBean> listAppoint = new ArrayList<>();

    MeetDayAdapter meetDayAdapter = null;
    /**
     * Filled from the time-slot reply; while these are empty, setData falls back to hours 6 to 23
     * with a step of 1.
     */
    String setStartTime;
    String setEndTime;
    String setHour;
    QueryTimeSlotRes queryTimeSlotRes = null;

    /**
     * Becomes true only when the permission check in onCreateView passes, and is sent with every
     * dayViewList request.
     */
    Boolean isAppointPre = false;//是否可以预约

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * The no-argument constructor is the one the framework uses to recreate a fragment; in that
     * case mManager stays null.
     */
    public MeetMainDayFragment() {
    }

    public MeetMainDayFragment(FragmentManager fragmentManager) {
        mManager = fragmentManager;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are bound before the arguments are read, because initView below needs the bound
        // views.
        mBaseView = inflater.inflate(R.layout.fragment_meetmain_day, container, false);
        ButterKnife.bind(this, mBaseView);
        // args is used without a null check, so the fragment must always be created with an
        // argument Bundle.
        Bundle args = getArguments();
        pageFrom = args.getString("pageFrom");
        selectDate = args.getString("selectDate");
        meetingAddress = args.getString("meetingAddress");
        capacity = args.getString("capacity");
        facilities = args.getString("facilities");
        isMe = args.getBoolean("isMe", false);
        queryKey = args.getString("queryKey");
        if (WorkPromissionUtil.isWorkPromis(getContext(), "6879f01b-e7d0-11ec-86bf-0242ac110002"))
            isAppointPre = true;

        //数据绑定
        initView();
        // The room list is not requested here: queryTimeSlot requests it from its success
        // callback, so if the time-slot request fails the list stays empty.
        pageNo = 1;
        queryTimeSlot();
        return mBaseView;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    private void initView() {
        //构造布局
        ryDay.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // The adapter receives listAppoint itself, so later changes to that list are what it
        // shows.
        meetDayAdapter = new MeetDayAdapter(listAppoint, getContext());
        ryDay.setAdapter(meetDayAdapter);
        // Refresh uses mode 1, so the reply callback ends the pull-to-refresh animation.
        layoutRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo = 1;
                appointmentRecord(1);
            }
        });
        layoutRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageNo is raised before the request. If that page comes back empty or fails, the
                // callback lowers it again.
                pageNo++;
                appointmentRecord(2);
            }
        });

        // Opens the room's detail screen with request code 102; onActivityResult reloads page 1
        // for that code whatever the result.
        meetDayAdapter.setOnSelectListener(new MeetDayAdapter.OnSelectListener() {
            @Override
            public void onSelectListener(int pos, MeetRoomBean meetRoomBean) {
                //进入会议室详情
                startActivityForResult(new Intent(getContext(), MeetListActivity.class)
                                .putExtra("meetingNo", meetRoomBean.getId())
                                .putExtra("selectDate", selectDate)
                                .putExtra("facilities", meetRoomBean.getFacilitiesName())
                                .putExtra("meetingAddress", meetRoomBean.getMeetingAddress())
                                .putExtra("capacity", meetRoomBean.getCapacity())
                                .putExtra("photo", meetRoomBean.getPhoto())
                                .putExtra("title", meetRoomBean.getMeetingName())
                                .putExtra("meetingStatus", meetRoomBean.isMeetingStatus())
                        , 102);
            }
        });

        calendarWeek.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarSelect(Calendar calendar, boolean b) {
                int year = calendar.getYear();
                int month = calendar.getMonth();
                int day = calendar.getDay();

                // Pads month and day to two digits; for example, month 3 and day 7 give "-03-07"
                // after the year.
                selectDate = year + "-" + (month < 10 ? "0" + month : month) + "-" + (day < 10 ? "0" + day : day);
                // Tells any local receiver registered for REFRESH_SELECTDATE about the new date,
                // then reloads page 1.
                Intent intent = new Intent("REFRESH_SELECTDATE")
                        .putExtra("selectDate", selectDate);
                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
                pageNo = 1;
                appointmentRecord(1);
            }

            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }
        });

    }

    /**
     * 刷新选择日期
     *
     * @param date
     */
    public void setChooseData(String date) {
        // Expects yyyy-MM-dd: a shorter string throws StringIndexOutOfBoundsException, and
        // non-digit parts throw NumberFormatException. This method scrolls the calendar but sends
        // no request of its own.
        if (StringUtil.isEmpty(date)) return;
        selectDate = date;
        calendarWeek.scrollToCalendar(Integer.parseInt(date.substring(0, 4)),
                Integer.parseInt(date.substring(5, 7)),
                Integer.parseInt(date.substring(8, 10)));
    }

    /**
     * 刷新筛选条件
     *
     * @param queryKeyx
     * @param meetingAddressx
     * @param capacityx
     * @param facilitiesx
     * @param isMex
     */
    public void setChooseData(String queryKeyx, String meetingAddressx, String capacityx, String facilitiesx, boolean isMex) {
        queryKey = queryKeyx;
        meetingAddress = meetingAddressx;
        capacity = capacityx;
        facilities = facilitiesx;
        isMe = isMex;
        // Resets to page 1 and loads with mode 0, so no refresh or load-more animation is
        // finished.
        pageNo = 1;
        appointmentRecord(0);
    }

    //会议信息查询
    public void appointmentRecord(int anInt) {
        // With no date chosen yet, today's date from DateUtil.getData() is used and kept for later
        // calls.
        if (StringUtil.isEmpty(selectDate)) selectDate = DateUtil.getData();
        // Hidden again in both httpError and callBack.
        loading.setVisibility(View.VISIBLE);
        // Sends every current filter and pageNo. jsonAnalysis stores the parsed reply in
        // appointmentRecordRes, and callBack reads it from that field.
        OkHttpUtils.post("user/meetingappointmentrecord/dayViewList", new AppointmentRecordReq(H5Util.getCompanyId(), queryKey, isAppointPre, selectDate, meetingAddress, capacity, facilities, isMe, pageNo), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljdayViewList", "jsonStr:" + jsonStr);
                appointmentRecordRes = new Gson().fromJson(jsonStr, AppointmentRecordRes.class);
            }

            @Override
            public void httpError(String httpMessage) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // Only modes 1 and 2 end an animation; mode 0 comes from code paths that did not
                // start one.
                if (anInt == 2) {
                    layoutRefresh.finishLoadMore(200);
                } else if (anInt == 1) {
                    layoutRefresh.finishRefresh(200);
                }
                // The empty-state view is hidden first and shown again only when page 1 comes back
                // empty.
                layoutNoinfo.setVisibility(View.GONE);
                // A non-zero code only shows the server message and leaves the list as it was; a
                // failed load-more gives its page back.
                if (appointmentRecordRes.getCode() == 0) {
                    // Page 1 replaces the list, and later pages append to it. For example, a
                    // load-more that raised pageNo to 3 and got no rows sets it back to 2, so the
                    // next load-more asks for page 3 again.
                    if (pageNo == 1) {
                        listAppoint.clear();
                        if (!StringUtil.isEmpty(appointmentRecordRes.getDayOrMonthViewList())) {
                            listAppoint.addAll(appointmentRecordRes.getDayOrMonthViewList());
                        } else {
                            layoutNoinfo.setVisibility(View.VISIBLE);
                            ToastUtil.toastShortMessage("暂无数据！");
                        }
                    } else {
                        if (!StringUtil.isEmpty(appointmentRecordRes.getDayOrMonthViewList())) {
                            listAppoint.addAll(appointmentRecordRes.getDayOrMonthViewList());
                        } else {
                            ToastUtil.toastShortMessage(getString(R.string.tv_notmore));
                            pageNo--;
                        }
                    }
                    // The hour bounds come from DateUtil.getHourTime with selectors 1 and 2, and
                    // the step comes from setHour. Any empty setting falls back to 6, 23 or 1.
                    meetDayAdapter.setData(listAppoint, StringUtil.isEmpty(setStartTime) ? 6 : DateUtil.getHourTime(1, setStartTime),
                            StringUtil.isEmpty(setEndTime) ? 23 : DateUtil.getHourTime(2, setEndTime),
                            StringUtil.isEmpty(setHour) ? 1 : Double.parseDouble(setHour));
                } else {
                    ToastUtil.toastLongMessage(appointmentRecordRes.getMsg());
                    // Only load-more gives back its page number; modes 0 and 1 had already set
                    // pageNo to 1.
                    if (anInt == 2) pageNo--;
                }
            }
        });
    }

    //查询会议时间配置
    public void queryTimeSlot() {
        // Sends only the company and user ids; the reply sets the hour range used by every later
        // setData call.
        OkHttpUtils.post("user/meetingappointmentrecord/queryTimeSlot", new BaseReqObj(H5Util.getCompanyId(), H5Util.getCurUserId()), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljqueryTimeSlot", "jsonStr:" + jsonStr);
                queryTimeSlotRes = new Gson().fromJson(jsonStr, QueryTimeSlotRes.class);
            }

            @Override
            public void httpError(String httpMessage) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                layoutNoinfo.setVisibility(View.GONE);
                if (queryTimeSlotRes.getCode() == 0) {
                    setStartTime = queryTimeSlotRes.getStartTimeSet();
                    setEndTime = queryTimeSlotRes.getEndTimeSet();
                    // The step is always set to "1" here, whatever the reply contains.
                    setHour = "1";
                    // This first room-list load runs only after the time settings are stored, so
                    // setData gets the configured range and not the defaults.
                    appointmentRecord(0);
                } else {
                    ToastUtil.toastLongMessage(queryTimeSlotRes.getMsg());
                }
            }
        });
    }

    public void deleteMeetDialog(String pkId) {
        // Builds a cancelable confirmation dialog that closes when tapped outside and uses a width
        // factor of 0.75.
        new TUIKitDialog(getContext()).builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("您确定要删除该会议么？")
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 102 reloads in every case; codes 100 and 101 reload only when the result is
        // RESULT_OK.
        if (requestCode == 102 || (resultCode == Activity.RESULT_OK && (requestCode == 101 || requestCode == 100))) {
            pageNo = 1;
            appointmentRecord(0);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
