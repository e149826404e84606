/*
 * Shows a month calendar of meeting-room bookings and keeps it in step with the chosen room,
 * filters and date. onCreateView reads the filters, starting date and room from the fragment
 * arguments, and initView hooks calendar selection. Every refresh goes through
 * appointmentRecord(): it posts the month range to the server and, on code 0, hands the returned
 * days to setCountList, which turns each day into a marked Calendar through getSchemeCalendar. The
 * parent feeds changes in through the three setChooseData overloads and hears back through local
 * broadcasts for the picked date and for room-picker requests. A tap on a day opens
 * MeetListActivity with request code 102, and returning from it triggers another reload.
 */
package io.dcloud.lvbao.function.meet;

import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import io.dcloud.lvbao.BaseFragment;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.AppointmentRecordBean;
import io.dcloud.lvbao.function.entity.obj.MeetMonthBean;
import io.dcloud.lvbao.function.entity.obj.MeetRoomBean;
import io.dcloud.lvbao.function.entity.req.AppointmentRecordReq;
import io.dcloud.lvbao.function.entity.res.MeetMainListRes;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.WorkPromissionUtil;
import io.dcloud.lvbao.view.Loading;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MeetMainMonthFragment extends BaseFragment {

    @BindView(R.id.layout_calendar_month)
    LinearLayout layoutCalendarMonth;
    @BindView(R.id.layout_week_view)
    LinearLayout layoutWeekView;
    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.tv_choose_room)
    TextView tvChooseRoom;
    @BindView(R.id.loading)
    Loading loading;


    View mBaseView;

    /**
     * Filter values sent with every month query. The parent may replace them through
     * setChooseData, and any of them is null when missing from the arguments.
     */
    String queryKey = "";
    String meetingAddress;
    String capacity;
    String facilities;
    /**
     * Range bounds derived from selectDate by DateUtil; they are recomputed before each query.
     */
    String minTime;
    String maxTime;

    String pageFrom;
    /**
     * Current date as yyyy-MM-dd, for example 2024-03-09; it decides which month is queried.
     */
    String selectDate;
    /**
     * Id of the chosen room, sent as meetingNo. It stays null until a room comes from the
     * arguments or from setChooseData(MeetRoomBean).
     */
    String meetingNo;
    boolean isMe;

    FragmentManager mManager;
    /**
     * Last parsed server reply; jsonAnalysis writes it and callBack reads it.
     */
    MeetMainListRes meetMainListRes = null;
    /**
     * Days returned for the current month; the list is emptied on every reply and refilled only on
     * success.
     */
    List<MeetMonthBean> monthViewList = new ArrayList<>();

    /**
     * Chosen room. It supplies meetingNo and the room details passed to MeetListActivity.
     */
    MeetRoomBean meetRoomBean = null;

    /**
     * Sent with each query; it becomes true only when the permission check in onCreateView passes.
     */
    Boolean isAppointPre = false;

    /**
     * The empty constructor lets the system recreate the fragment; on that path mManager stays
     * null.
     */
    public MeetMainMonthFragment() {
    }

    public MeetMainMonthFragment(FragmentManager manager) {
        mManager = manager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBaseView = inflater.inflate(R.layout.fragment_meetmain_month, container, false);
        ButterKnife.bind(this, mBaseView);

        // Arguments are required here: a missing bundle would throw on the first getString.
        Bundle bundle = getArguments();
        pageFrom = bundle.getString("pageFrom");
        meetingAddress = bundle.getString("meetingAddress");
        capacity = bundle.getString("capacity");
        facilities = bundle.getString("facilities");
        isMe = bundle.getBoolean("isMe", false);
        queryKey = bundle.getString("queryKey");
        selectDate = bundle.getString("selectDate");
        meetRoomBean = (MeetRoomBean) bundle.getSerializable("appointmentRecordBean");

        // Without a date the calendar starts from DateUtil.getData(), the same value setCountList
        // compares against to flag today.
        if (StringUtil.isEmpty(selectDate))
            selectDate = DateUtil.getData();
        minTime = DateUtil.getThisMonthStartTime(selectDate);
        maxTime = DateUtil.getThisMonthEndTime(selectDate);

        // A room passed in the arguments is selected up front, so the first query already filters
        // by that room.
        if (meetRoomBean != null) {
            meetingNo = meetRoomBean.getId();
            tvChooseRoom.setText(meetRoomBean.getMeetingName());
        }


        // isAppointPre is granted only when the permission check for this fixed key passes; the
        // flag then goes out with every month query.
        if(WorkPromissionUtil.isWorkPromis(getContext(),"6879f01b-e7d0-11ec-86bf-0242ac110002"))
            isAppointPre = true;

        initView();
        return mBaseView;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so coming back from any screen refreshes the month; this is
        // also where the first load after onCreateView happens.
        appointmentRecord();
    }

    private void initView() {

        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                //选择日期
                int year = calendar.getYear();
                int month = calendar.getMonth();
                int day = calendar.getDay();

                // Month and day are zero-padded: year 2024, month 3, day 9 gives 2024-03-09, the
                // format that setChooseData(String) slices and DateUtil receives.
                selectDate = year + "-" + (month < 10 ? "0" + month : month) + "-" + (day < 10 ? "0" + day : day);
                // Other listeners learn the new date before any reload or navigation starts.
                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent("REFRESH_SELECTDATE").putExtra("selectDate", selectDate));

                // A tap opens the day list for the current room once meetRoomBean is set. Other
                // selections, and a tap before a room is chosen, only reload the month.
                if (isClick && meetRoomBean != null) {
                    // Request code 102 makes onActivityResult reload on return, whatever the
                    // result code.
                    startActivityForResult(new Intent(getContext(), MeetListActivity.class)
                                    .putExtra("meetingNo", meetRoomBean.getId())
                                    .putExtra("selectDate", selectDate)
                                    .putExtra("facilities", meetRoomBean.getFacilitiesName())
                                    .putExtra("meetingAddress", meetRoomBean.getMeetingAddress())
                                    .putExtra("capacity", meetRoomBean.getCapacity())
                                    .putExtra("photo", meetRoomBean.getPhoto())
                                    .putExtra("title", meetRoomBean.getMeetingName())
                                    .putExtra("meetingStatus",meetRoomBean.isMeetingStatus())
                    ,102);
                } else {
                    // Reloads for the new selectDate; if the selection moved to another month,
                    // appointmentRecord derives a new minTime and maxTime from it.
                    appointmentRecord();
                }
            }
        });

    }


    @OnClick({R.id.tv_choose_room})
    public void onViewClicked(View view) {
        // Goes on only when ButtonUtils.isFastDoubleClick() returns true. The room list itself is
        // opened by whoever receives the CHOOSE_MEET_ROOM broadcast.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.tv_choose_room:
                    LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent("CHOOSE_MEET_ROOM"));
                    break;
            }
        }
    }

    /**
     * Applies a room picked elsewhere and reloads; a null room is ignored, and the previous room
     * stays in place.
     */
    public void setChooseData(MeetRoomBean meetRoomBean) {
        if (meetRoomBean != null) {
            this.meetRoomBean = meetRoomBean;
            meetingNo = this.meetRoomBean.getId();
            tvChooseRoom.setText(this.meetRoomBean.getMeetingName());
            appointmentRecord();
        }
    }

    /**
     * Replaces all five filters at once, nulls included, and reloads with the current room and
     * month.
     */
    public void setChooseData(String queryKey, String meetingAddress, String capacity, String facilities, boolean isMe) {
        this.queryKey = queryKey;
        this.meetingAddress = meetingAddress;
        this.capacity = capacity;
        this.facilities = facilities;
        this.isMe = isMe;
        appointmentRecord();
    }

    /**
     * Moves the calendar to the month of a yyyy-MM-dd date and ignores an empty value. Characters
     * 0-3 give the year and 5-6 the month, so 2024-03-09 scrolls to 2024, month 3, day 1. This
     * method does not start a reload itself.
     */
    public void setChooseData(String selectDate) {
        if (StringUtil.isEmpty(selectDate)) return;
        this.selectDate = selectDate;
        LogUtil.longLog("mkrmonthViewList", selectDate.substring(0, 4) + "====" + selectDate.substring(5, 7));
        calendarView.scrollToCalendar(Integer.parseInt(selectDate.substring(0, 4)), Integer.parseInt(selectDate.substring(5, 7)), 1);
    }


    /**
     * Shows the loading view, derives the month range from selectDate and posts it together with
     * every filter. jsonAnalysis parses the reply, then callBack hides the loading view. On code 0
     * it replaces monthViewList and redraws the marks; on any other code it shows the server
     * message and leaves the old marks on the calendar. httpError only hides the loading view.
     */
    public void appointmentRecord() {
        loading.setVisibility(View.VISIBLE);
        minTime = DateUtil.getThisMonthStartTime(selectDate);
        maxTime = DateUtil.getThisMonthEndTime(selectDate);
        OkHttpUtils.post("user/meetingappointmentrecord/monthViewList", new AppointmentRecordReq(H5Util.getCompanyId()
                , meetingNo
                , queryKey
                , isAppointPre
                , false
                , meetingAddress
                , capacity
                , facilities
                , isMe
                , minTime
                , maxTime), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("mkrmonthViewList", "jsonStr:" + jsonStr);
                meetMainListRes = new Gson().fromJson(jsonStr, MeetMainListRes.class);
            }

            @Override
            public void httpError(String http) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // The list is cleared before the code check, so a failed reply also empties it.
                monthViewList.clear();
                if (meetMainListRes.getCode() == 0) {
                    // A null or empty day list still reaches setCountList, which then passes an
                    // empty map to setSchemeDate.
                    if (!StringUtil.isEmpty(meetMainListRes.getMonthViewList()))
                        monthViewList.addAll(meetMainListRes.getMonthViewList());

                    setCountList(monthViewList);

                } else {
                    ToastUtil.toastLongMessage(meetMainListRes.getMsg());
                }
            }
        });


    }


    /**
     * Scratch strings that each getSchemeCalendar call overwrites; they carry nothing from one day
     * to the next.
     */
    String contextOne, contextTwo;

    /**
     * Builds one marked Calendar per returned day, keyed by that Calendar's own toString(), and
     * hands the whole map to the calendar view. Each date is split on '-', so 2024-03-09 gives
     * year 2024, month 3, day 9. A parse error anywhere aborts the whole pass inside the try, so
     * that reply sets no marks at all.
     */
    public void setCountList(List<MeetMonthBean> list) {
        try {
            Map<String, Calendar> map = new HashMap<>();
            if (!StringUtil.isEmpty(list))
                for (int i = 0; i < list.size(); i++) {
                    // Each day is built twice with identical arguments, once for the key string
                    // and once for the stored value.
                    map.put(getSchemeCalendar(list.get(i).getDate().equals(DateUtil.getData())
                            , Integer.valueOf(list.get(i).getDate().split("-")[0])
                            , Integer.valueOf(list.get(i).getDate().split("-")[1])
                            , Integer.valueOf(list.get(i).getDate().split("-")[2])
                            , getResources().getColor(R.color.colorFFEBDB)
                            , list.get(i).getList()).toString()
                            ,
                            getSchemeCalendar(list.get(i).getDate().equals(DateUtil.getData())
                                    , Integer.valueOf(list.get(i).getDate().split("-")[0])
                                    , Integer.valueOf(list.get(i).getDate().split("-")[1])
                                    , Integer.valueOf(list.get(i).getDate().split("-")[2])
                                    , getResources().getColor(R.color.colorFFEBDB)
                                    , list.get(i).getList()));
                }

            calendarView.setSchemeDate(map);

        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * Stacks schemes on one day in a fixed order that depends on the record count. One record gets
     * two blank schemes, then its time range. Two records get one blank scheme, then the second
     * record's range, then the first's. More records get an '共N条' count scheme, then the second
     * and first ranges. A day therefore normally carries three schemes. Each range is start—end
     * cut to nine characters plus '...', so 09:00—10:30 becomes 09:00—10:..., and its leading type
     * is 0 when isMe is empty or "2", otherwise 11.
     */
    private Calendar getSchemeCalendar(boolean isToday, int year, int month, int day, int color, List<AppointmentRecordBean> arrayList) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);

        calendar.setSchemeColor(getResources().getColor(R.color.transparent));//如果单独标记颜色、则会使用这个颜色

        try {
      /*切有数据时*/
            if (arrayList.size() == 1) {
                calendar.addScheme(getResources().getColor(R.color.color333), "", "0");
                calendar.addScheme(getResources().getColor(R.color.color333), "", "0");
                contextOne = arrayList.get(0).getMeetingAppointStartHour() + "—" + arrayList.get(0).getMeetingAppointEndHour();
                calendar.addScheme(StringUtil.isEmpty(arrayList.get(0).getIsMe()) || arrayList.get(0).getIsMe().equals("2") ? 0 : 11, getResources().getColor(R.color.color333), contextOne.length() > 9 ? contextOne.substring(0, 9) + "..." : contextOne, "0");//会显示此文本内容
            } else if (arrayList.size() == 2) {
                calendar.addScheme(getResources().getColor(R.color.color333), "", "0");
                contextOne = arrayList.get(0).getMeetingAppointStartHour() + "—" + arrayList.get(0).getMeetingAppointEndHour();
                contextTwo = arrayList.get(1).getMeetingAppointStartHour() + "—" + arrayList.get(1).getMeetingAppointEndHour();
                calendar.addScheme(StringUtil.isEmpty(arrayList.get(1).getIsMe()) || arrayList.get(1).getIsMe().equals("2") ? 0 : 11 , getResources().getColor(R.color.color333), contextTwo.length() > 9 ? contextTwo.substring(0, 9) + "..." : contextTwo, "0");//会显示此文本内容
                calendar.addScheme(StringUtil.isEmpty(arrayList.get(0).getIsMe()) || arrayList.get(0).getIsMe().equals("2") ? 0 : 11 , getResources().getColor(R.color.color333), contextOne.length() > 9 ? contextOne.substring(0, 9) + "..." : contextOne, "0");//会显示此文本内容

            } else {
                // An empty list also lands here: the count scheme is added, then get(0) throws,
                // the catch logs it, and the day keeps only that one scheme.
                calendar.addScheme(-1, getResources().getColor(R.color.color999), "共" + arrayList.size() + "条", "0");
                contextOne = arrayList.get(0).getMeetingAppointStartHour() + "—" + arrayList.get(0).getMeetingAppointEndHour();
                contextTwo = arrayList.get(1).getMeetingAppointStartHour() + "—" + arrayList.get(1).getMeetingAppointEndHour();
                calendar.addScheme(StringUtil.isEmpty(arrayList.get(1).getIsMe()) || arrayList.get(1).getIsMe().equals("2") ? 0 : 11 , getResources().getColor(R.color.color333), contextTwo.length() > 9 ? contextTwo.substring(0, 9) + "..." : contextTwo, "0");//会显示此文本内容
                calendar.addScheme(StringUtil.isEmpty(arrayList.get(0).getIsMe()) || arrayList.get(0).getIsMe().equals("2") ? 0 : 11 , getResources().getColor(R.color.color333), contextOne.length() > 9 ? contextOne.substring(0, 9) + "..." : contextOne, "0");//会显示此文本内容
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return calendar;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // By Java precedence this reads as 102, or RESULT_OK with 100 or 101. Return from the day
        // list always reloads; requests 100 and 101 reload only on success.
        if (requestCode == 102 || resultCode == getActivity().RESULT_OK && (requestCode == 101 || requestCode == 100)) {
            appointmentRecord();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
