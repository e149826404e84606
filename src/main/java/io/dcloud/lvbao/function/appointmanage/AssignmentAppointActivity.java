/*
 * Lets the user assign or update a meeting-room booking by choosing a date, a start and end time,
 * a room from a side drawer, and a VIP flag, then posting the booking to the server. initView
 * reads an optional booking passed in the Intent, pre-fills the fields from it, and loads the room
 * list for the shown date. Picking a new date reloads that list. Saving checks the fields, copies
 * them into the booking, and posts it with meetGenerate. The dialogs and network callbacks share
 * the fields meetingNo, isVip, roomList and pageNo. When the server returns code 0, the screen
 * returns RESULT_OK to its caller and closes.
 */
package io.dcloud.lvbao.function.appointmanage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.ShowFunctionWebActivity;
import io.dcloud.lvbao.function.entity.obj.AppointmentRecordBean;
import io.dcloud.lvbao.function.entity.obj.MeetRoomBean;
import io.dcloud.lvbao.function.entity.req.AppointmentRecordReq;
import io.dcloud.lvbao.function.entity.res.MeetRoomRes;
import io.dcloud.lvbao.function.meet.MeetRoomListAdapter;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.datepicker.CustomDatePicker;
import io.dcloud.lvbao.imutils.datepicker.DateFormatUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     概要说明   分配预约会议室
 * </pre>
 */
public class AssignmentAppointActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_starttime)
    TextView tvStarttime;
    @BindView(R.id.tv_endtime)
    TextView tvEndtime;
    @BindView(R.id.tv_meetroom_name)
    TextView tvMeetroomName;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefresh;
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.tv_notinfo)
    TextView tvNotinfo;
    @BindView(R.id.ry_room_list)
    RecyclerView ryRoomList;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.img_isvip)
    ImageView imgIsvip;
    @BindView(R.id.layout_isvip)
    LinearLayout layoutIsvip;
    @BindView(R.id.img_notvip)
    ImageView imgNotvip;
    @BindView(R.id.layout_notvip)
    LinearLayout layoutNotvip;

    /**
     * Intent extra that picks the title: "assignMeet" gives the assign title, and any other value,
     * or none, gives the update title.
     */
    String pageFrom = null;
    /**
     * Replaced with a new picker each time a date or time field is tapped, so it always holds the
     * picker last built by initTimerPicker.
     */
    CustomDatePicker mTimerPicker = null;
    String meetingNo = "";   //选择的会议室id
    /**
     * Holds the parsed save response between jsonAnalysis and callBack; meetGenerate resets it to
     * null first, so a result from an earlier save is never reused.
     */
    BaseResult baseRes = null;
    /**
     * VIP choice copied into the booking on save; the two layout_isvip and layout_notvip rows keep
     * it and their check images in step.
     */
    boolean isVip = false;

    /**
     * Booking passed in by the caller, or created on save when none was passed; the save handler
     * writes the form values into it before posting.
     */
    AppointmentRecordBean appointBean = null;


    MeetRoomListAdapter meetRoomListAdapter = null;
    /**
     * The same list instance is given to the adapter, so changes here show after
     * notifyDataSetChanged or setData.
     */
    List<MeetRoomBean> roomList = new ArrayList<>();
    /**
     * Filled by jsonAnalysis and read in callBack of the room-list request.
     */
    MeetRoomRes meetRoomRes = null;
    /**
     * Page requested from the room-list endpoint; 1 means the list is replaced rather than
     * appended.
     */
    int pageNo = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_assignment_appoint;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        pageFrom = getIntent().getStringExtra("pageFrom");
        appointBean = (AppointmentRecordBean) getIntent().getSerializableExtra("appointBean");

        // Compares after the empty check, so a missing extra falls to the update title instead of
        // throwing.
        if (!StringUtil.isEmpty(pageFrom) && pageFrom.equals("assignMeet")) {
            titleBar.setTitle("分配会议室", ITitleBarLayout.POSITION.MIDDLE);
        } else {
            titleBar.setTitle("更新会议室", ITitleBarLayout.POSITION.MIDDLE);
        }

        // The right-hand title text serves as the save button, handled by the listener set below.
        titleBar.setTitle("保存", ITitleBarLayout.POSITION.RIGHT);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setOnRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: date, start, end, room; the first missing value shows a
                // toast and stops the save.
                if (TextUtils.isEmpty(tvDate.getText())) {
                    ToastUtil.toastLongMessage("请选择预约日期");
                    return;
                }
                if (TextUtils.isEmpty(tvStarttime.getText())) {
                    ToastUtil.toastLongMessage("请选择预约时间");
                    return;
                }
                if (TextUtils.isEmpty(tvEndtime.getText())) {
                    ToastUtil.toastLongMessage("请选择预约时间");
                    return;
                }
                // Both the shown name and meetingNo are needed, because deselecting a room clears
                // both, while pre-filled bookings set them from the passed bean.
                if (TextUtils.isEmpty(tvMeetroomName.getText()) || StringUtil.isEmpty(meetingNo)) {
                    ToastUtil.toastLongMessage("请选择会议室");
                    return;
                }
                if (appointBean == null) {
                    appointBean = new AppointmentRecordBean();
                }
                appointBean.setAppointmentDate(TextUtils.isEmpty(tvDate.getText()) ? DateUtil.getData() : tvDate.getText().toString());
                appointBean.setAppointmentHour(TextUtils.isEmpty(tvStarttime.getText()) ? DateUtil.getTimeHM() : tvStarttime.getText().toString());
                appointBean.setAppointEndHour(TextUtils.isEmpty(tvEndtime.getText()) ? DateUtil.getTimeHM() : tvEndtime.getText().toString());

                // Full timestamps are date, space, hour and seconds, so an hour of 09:30 gives the
                // date followed by 09:30:00; the end time is built the same way.
                appointBean.setAppointmentTime(appointBean.getAppointmentDate() + " " + appointBean.getAppointmentHour() + ":00");
                appointBean.setAppointEndTime(appointBean.getAppointmentDate() + " " + appointBean.getAppointEndHour() + ":00");
                appointBean.setUpdateTime(DateUtil.getDataTimes());
                appointBean.setMeetingNo(meetingNo);
                appointBean.setMeetingName(TextUtils.isEmpty(tvMeetroomName.getText()) ? "" : tvMeetroomName.getText().toString());
                appointBean.setVip(isVip);
                // The bean is posted as is; the screen closes only after the server accepts it.
                meetGenerate(appointBean);
            }
        });

        ryRoomList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        meetRoomListAdapter = new MeetRoomListAdapter(roomList, this);
        ryRoomList.setAdapter(meetRoomListAdapter);

        // Receives taps on rooms in the drawer; isChoose is the room's current state before this
        // tap.
        meetRoomListAdapter.setOnSelectListener(new MeetRoomListAdapter.OnSelectListener() {
            @Override
            public void onSelectListener(int position, MeetRoomBean val, boolean isChoose) {
                // Rooms whose meetingStatus is false cannot be picked; the current selection stays
                // unchanged.
                if (!val.isMeetingStatus()) {
                    ToastUtil.toastLongMessage("请选择其他会议室");
                    return;
                }
                // Clears every flag first so that at most one room is marked chosen.
                for (int i = 0; i < roomList.size(); i++) {
                    roomList.get(i).setChoose(false);
                }

                // Tapping the chosen room again deselects it and sets meetingNo to null, which the
                // save check then rejects; tapping another room stores its name and id.
                if (isChoose) {
                    tvMeetroomName.setText(null);
                    meetingNo = null;
                } else {
                    tvMeetroomName.setText(roomList.get(position).getMeetingName());
                    meetingNo = roomList.get(position).getId();
                }
                roomList.get(position).setChoose(!isChoose);
                meetRoomListAdapter.notifyDataSetChanged();
                drawerLayout.closeDrawer(Gravity.LEFT);
            }
        });


        // Editing an existing booking: meetingNo is taken from it so saving works without picking
        // the room again, and the start and end are cut from the full timestamps with
        // strTimeToTime.
        if (appointBean != null) {
            meetingNo = appointBean.getMeetingNo();
            tvDate.setText(StringUtil.isEmpty(appointBean.getAppointmentDate()) ? DateUtil.getData() : appointBean.getAppointmentDate());
            tvStarttime.setText(StringUtil.isEmpty(appointBean.getAppointmentTime()) ? DateUtil.getTimeHM() : DateUtil.strTimeToTime(appointBean.getAppointmentTime(), 4));
            tvEndtime.setText(StringUtil.isEmpty(appointBean.getAppointEndTime()) ? DateUtil.getTimeHM() : DateUtil.strTimeToTime(appointBean.getAppointEndTime(), 4));
            tvMeetroomName.setText(appointBean.getMeetingName());
            isVip = appointBean.isVip();
            if (isVip) {
                imgIsvip.setImageResource(R.drawable.img_choose_true);
                imgNotvip.setImageResource(R.drawable.img_choose_false);
            } else {
                imgIsvip.setImageResource(R.drawable.img_choose_false);
                imgNotvip.setImageResource(R.drawable.img_choose_true);
            }
        } else {
            // New booking: only the date is preset to today, so times and room must still be
            // chosen.
            tvDate.setText(DateUtil.getData());
        }
        // Type 0 loads the list without finishing any refresh or load-more animation.
        appointmentRecord(0);
    }


    @OnClick({R.id.tv_date, R.id.tv_starttime, R.id.tv_endtime, R.id.tv_meetroom_name, R.id.tv_appoint_des, R.id.layout_isvip, R.id.layout_notvip})
    public void onViewClicked(View view) {
        // The switch runs only when ButtonUtils.isFastDoubleClick returns true.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.tv_date:
                    // Type 1 builds a date-only picker whose selection also reloads the room list.
                    initTimerPicker(1, tvDate);
                    mTimerPicker.show(DateUtil.getDataTime());
                    break;
                case R.id.tv_starttime:
                    // Start and end open the same range picker, which writes both fields at once.
                    initTimerPicker(2, tvStarttime);
                    mTimerPicker.show(DateUtil.getDataTime());
                    break;
                case R.id.tv_endtime:
                    initTimerPicker(2, tvEndtime);
                    mTimerPicker.show(DateUtil.getDataTime());
                    break;
                case R.id.tv_meetroom_name:
                    // The room list lives in the left drawer; selecting a room closes it again.
                    drawerLayout.openDrawer(Gravity.LEFT);
                    break;
                case R.id.tv_appoint_des:

                    // Opens a web page showing room status for the company.
                    Intent intent = new Intent(this, ShowFunctionWebActivity.class);
                    intent.putExtra("pageFrom", "appointDes");
                    // The status page gets the chosen date.
                    intent.putExtra("path", ConstantUtils.PROJECT_URL + "/conferenceRoomStatus?selectDate=" + tvDate.getText().toString() + "&companyId=" + H5Util.getCompanyId());
                    startActivity(intent);

                    break;
                case R.id.layout_isvip:
                    // The two VIP rows act as a radio pair; tapping the row already selected
                    // changes nothing.
                    if (!isVip) {
                        isVip = true;
                        imgIsvip.setImageResource(R.drawable.img_choose_true);
                        imgNotvip.setImageResource(R.drawable.img_choose_false);
                    }
                    break;
                case R.id.layout_notvip:
                    if (isVip) {
                        isVip = false;
                        imgIsvip.setImageResource(R.drawable.img_choose_false);
                        imgNotvip.setImageResource(R.drawable.img_choose_true);
                    }
                    break;
            }
        }
    }

    /**
     * Builds a new picker for one field: type 1 gives a date picker that writes into textView, and
     * any other type gives a start/end picker that ignores textView and writes tvStarttime and
     * tvEndtime directly.
     */
    private void initTimerPicker(int type, TextView textView) {

        if (type == 1) {
            // On selection the date is formatted with long2Str style 2 and the room list is
            // fetched again, because availability depends on the date.
            mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
                @Override
                public void onTimeSelected(long timestamp) {
                    textView.setText(DateFormatUtils.long2Str(timestamp, 2));
                    appointmentRecord(0);
                }
            }, "1950-01-01 00:00", "2100-12-31 23:59");
            mTimerPicker.setCancelable(true);
            mTimerPicker.setCanShowPreciseTime(2);
            mTimerPicker.setScrollLoop(true);
            mTimerPicker.setCanShowAnim(true);
        } else {
            // The range picker is seeded with the shown date, or today, and with the current start
            // and end, passing null for an empty field.
            mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.CallbackStartAndEndTime() {
                @Override
                public void onTimeSelected(long startTime, long endTime) {
                    tvStarttime.setText(DateFormatUtils.long2Str(startTime, 3));
                    tvEndtime.setText(DateFormatUtils.long2Str(endTime, 3));
                }
            }, "1950-01-01 00:00", "2100-12-31 23:59", 1,
                    !TextUtils.isEmpty(tvDate.getText()) ? tvDate.getText().toString() : (DateUtil.getData()), (!TextUtils.isEmpty(tvStarttime.getText()) ? tvStarttime.getText().toString() : null), (!TextUtils.isEmpty(tvEndtime.getText()) ? tvEndtime.getText().toString() : null),
                    1);
            mTimerPicker.setCancelable(true);
            mTimerPicker.setCanShowPreciseTime(5);
            mTimerPicker.setScrollLoop(true);
            mTimerPicker.setCanShowAnim(true);
        }
    }


    //会议室列表
    public void appointmentRecord(int type) {
        // The no-info text stays visible while the request runs and is hidden again in callBack.
        tvNotinfo.setVisibility(View.VISIBLE);
        // The room list is queried for the date shown in tvDate.
        OkHttpUtils.post("user/meetingsetinfo/list", new AppointmentRecordReq(H5Util.getCompanyId(), true, tvDate.getText().toString(), pageNo), new OkHttpUtils.RequestInterface() {

            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljdayViewList", "jsonStr:" + jsonStr);
                Gson gson = new Gson();
                // Only parses here; all view updates happen in callBack.
                meetRoomRes = gson.fromJson(jsonStr, MeetRoomRes.class);
            }

            @Override
            public void httpError(String errorMsg) {
                ToastUtil.toastLongMessage(errorMsg);
            }

            @Override
            public void callBack() {
                if (type == 2) {
                    layoutRefresh.finishLoadMore(200);
                } else if (type == 1) {
                    layoutRefresh.finishRefresh(200);
                }
                loading.setVisibility(View.GONE);
                loading.setText(null);
                tvNotinfo.setVisibility(View.GONE);
                // With code 0, page 1 replaces the list and shows the no-info text plus a toast if
                // it is empty; a later page appends, or when empty shows the no-more toast and
                // lowers pageNo by one, so the same page is asked for next time.
                if (meetRoomRes.getCode() == 0) {
                    if (meetRoomRes.getPage() != null) {
                        if (pageNo == 1) {
                            roomList.clear();
                            if (!StringUtil.isEmpty(meetRoomRes.getPage().getList())) {
                                roomList.addAll(meetRoomRes.getPage().getList());
                            } else {
                                tvNotinfo.setVisibility(View.VISIBLE);
                                ToastUtil.toastShortMessage("暂无数据！");
                            }
                        } else {
                            if (!StringUtil.isEmpty(meetRoomRes.getPage().getList())) {
                                roomList.addAll(meetRoomRes.getPage().getList());
                            } else {
                                ToastUtil.toastShortMessage(getString(R.string.tv_notmore));
                                pageNo -= 1;
                            }
                        }
                    }
                    // The adapter gets the list whenever the code is 0, even when the page object
                    // was absent.
                    meetRoomListAdapter.setData(roomList);
                } else {
                    // Any nonzero code shows the server message and leaves the current list on
                    // screen.
                    ToastUtil.toastLongMessage(meetRoomRes.getMsg());
                }
            }
        });
    }


    //预约会议室
    public void meetGenerate(AppointmentRecordBean appointmentRecordBean) {
        // The loading view covers the form during the request and is hidden on error and in
        // callBack.
        loading.setVisibility(View.VISIBLE);
        baseRes = null;
        OkHttpUtils.post("user/appointmentrecord/generate", appointmentRecordBean, new OkHttpUtils.RequestInterface() {

            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljcheckUserApprov", "" + jsonStr);
                Gson gson = new Gson();
                baseRes = gson.fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String errorMsg) {
                loading.setVisibility(View.GONE);
                ToastUtil.toastLongMessage(errorMsg);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // A null result means the body was not parsed into baseRes; only the loading view
                // is hidden then.
                if (baseRes == null) {
                    return;
                }
                if (baseRes.getCode() == 0) {
                    AssignmentAppointActivity.this.setResult(RESULT_OK, new Intent());
                    AssignmentAppointActivity.this.finish();
                } else {
                    ToastUtil.toastLongMessage(baseRes.getMsg());
                }
            }
        });
    }


    /**
     * Only forwards to the superclass; this screen starts no activity for a result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


}
