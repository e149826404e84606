/*
 * Hosts the meeting home screen, which swaps between list, day and month fragments in one
 * container and keeps a paged room list in a left-hand drawer. The activity owns the shared query
 * state: the selected date, the filter choices returned by the screening screen, the caller's
 * "mine only" flag and the chosen room. changePage copies that state into each fragment's
 * arguments, while later changes go only to the visible fragment through its setChooseData
 * overloads. appointmentRecord loads room pages from the server into roomList, and two local
 * broadcasts let other parts of the app update the date label or open the room drawer.
 */
package io.dcloud.lvbao.function.meet;

import androidx.fragment.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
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
import io.dcloud.lvbao.custom.AttachButton;
import io.dcloud.lvbao.function.entity.obj.MeetRoomBean;
import io.dcloud.lvbao.function.entity.req.AppointmentRecordReq;
import io.dcloud.lvbao.function.entity.res.MeetRoomRes;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.datepicker.CustomDatePicker;
import io.dcloud.lvbao.imutils.datepicker.DateFormatUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.WorkPromissionUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 功    能：会议首页的列表、日、月界面统一管理。
 */
public class MeetMainActivity extends FragmentActivity {

    @BindView(R.id.img_add_meet)
    AttachButton imgAddMeet;
    @BindView(R.id.img_calendar_listview)
    ImageView imgCalendarListview;
    @BindView(R.id.img_calendar_dayview)
    ImageView imgCalendarDayview;
    @BindView(R.id.img_calendar_monthview)
    ImageView imgCalendarMonthview;
    @BindView(R.id.layout_dayview)
    LinearLayout layoutDayview;
    @BindView(R.id.tv_switchday)
    TextView tvSwitchday;
    @BindView(R.id.img_choose_screen)
    ImageView imgChooseScreen;
    @BindView(R.id.img_choose_mode)
    ImageView imgChooseMode;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.layout_toselect)
    LinearLayout layoutToselect;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefresh;
    @BindView(R.id.ry_room_list)
    RecyclerView ryRoomList;
    @BindView(R.id.tv_notinfo)
    TextView tvNotinfo;


    String pageFrom;
    /**
     * Set only from the screening result; sent with the room request and to every fragment, so
     * rooms can be limited to the user's own.
     */
    boolean isMe = false;
    /**
     * Becomes true in onCreate when the user holds the permission for booking other rooms, and is
     * sent with every room request.
     */
    Boolean isAppointPre = false;
    // 设备列表，会议地点列表，会议容量列表
    List<String> deviceKeys = new ArrayList<>(), meetingLocations = new ArrayList<>(), capacitys = new ArrayList<>();
    /**
     * deviceKey, meetingLocation and capacity are the screening lists joined into single strings,
     * or null when a list is empty; they are what the server and fragments receive.
     */
    String querykey = "", selectDate = null, deviceKey, meetingLocation, capacity;

    /**
     * Every date picker callback, activity result and broadcast checks this flag, so only the
     * visible fragment gets updates.
     */
    int viewFlag = 1; // 标识是列表界面为1，日界面为2，月份为3，默认为1
    CustomDatePicker mTimerPicker = null;
    /**
     * The three fragments are created once, cached and reused on later switches, so each keeps its
     * own instance between views.
     */
    MeetMainDayFragment mainDayFragment = null;
    MeetMainMonthFragment mainMonthFragment = null;
    MeetMainListFragment meetMainListFragment = null;
    MyBroadcast mBroadcast = null;
    // 会议室列表的adapter
    MeetRoomListAdapter roomListAdapter = null;
    /**
     * Backing list shared with roomListAdapter; appointmentRecord clears it for page 1 and appends
     * for later pages.
     */
    List<MeetRoomBean> roomList = new ArrayList<>();

    /**
     * Written by jsonAnalysis and read by callBack in the same request, so it always holds the
     * latest response.
     */
    MeetRoomRes meetRoomRes = null;
    /**
     * 1-based page number of the room list; refresh resets it, load-more raises it and an empty or
     * failed load-more lowers it again.
     */
    int pageno = 1;
    /**
     * Chosen room, passed to fragments in changePage; it defaults to the first room of page 1.
     */
    MeetRoomBean chooseMeetBean = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the status bar transparent with dark icons and lets the layout draw beneath it.
        if (Build.VERSION.SDK_INT >= 21) {     //21表示Android 5.0
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            View decorView = window.getDecorView();
            int option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_meet_main);
        ButterKnife.bind(this);
        mBroadcast = new MeetMainActivity.MyBroadcast();
        IntentFilter filter = new IntentFilter();
        filter.addAction("REFRESH_SELECTDATE");
        filter.addAction("CHOOSE_MEET_ROOM");
        // The receiver stays registered until onDestroy, so the broadcasts are handled while the
        // activity lives, even in the background.
        LocalBroadcastManager.getInstance(this).registerReceiver(mBroadcast, filter);
        //查询是否有预订其他会议室权限(权限id)
        if (WorkPromissionUtil.isWorkPromis(this, "6879f01b-e7d0-11ec-86bf-0242ac110002")) {
            isAppointPre = true;
        }
        initView();
    }

    protected void initView() {
        //设置屏幕
        setMeetUIView(2);
        // The day view is the first screen; its arguments are built here, before selectDate is
        // assigned below.
        changePage(mainDayFragment = new MeetMainDayFragment());
        //日期数据
        selectDate = DateUtil.getData();
        // Overwrites the label set by setMeetUIView above, which ran while selectDate was still
        // null.
        tvSwitchday.setText(selectDate);
        //会议室列表
        ryRoomList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        roomListAdapter = new MeetRoomListAdapter(roomList, this);
        ryRoomList.setAdapter(roomListAdapter);
        roomListAdapter.setOnSelectListener(new MeetRoomListAdapter.OnSelectListener() {
            @Override
            public void onSelectListener(int postion, MeetRoomBean meetRoomBean, boolean ischecked) {
                // Single choice: every flag is cleared before the tapped room is marked.
                for (int i = 0; i < roomList.size(); i++) {
                    roomList.get(i).setChoose(false);
                }
                roomList.get(postion).setChoose(true);
                roomListAdapter.notifyDataSetChanged();
                drawerLayout.closeDrawer(Gravity.LEFT);

                // Only the month view receives the chosen room directly; the list and day views
                // read it from their arguments on the next changePage.
                if (roomList.get(postion).isChoose()) {
                    if (mainMonthFragment != null && viewFlag == 3) {
                        chooseMeetBean = roomList.get(postion);
                        mainMonthFragment.setChooseData(chooseMeetBean);
                    }
                }
            }
        });
        layoutRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1, so callBack replaces the list instead of
                // appending.
                pageno = 1;
                appointmentRecord(1);
            }
        });
        layoutRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageno is raised before the request; callBack lowers it again if the page is
                // empty or the server reports an error.
                pageno++;
                appointmentRecord(2);
            }
        });
        drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View view, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(@NonNull View view) {

            }

            @Override
            public void onDrawerClosed(@NonNull View view) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        // Type 0 is the first load, so no refresh or load-more animation has to be finished in
        // callBack.
        appointmentRecord(0);
    }

    /**
     * 切换日，月，列表界面
     */
    public void changePage(Fragment fragment) {
        // The arguments snapshot the current date, filters and chosen room, so a fragment built or
        // reused here starts with the same query the activity holds.
        Bundle bundle = new Bundle();
        bundle.putString("pageFrom", pageFrom);
        bundle.putBoolean("isMe", isMe);
        bundle.putString("selectDate", selectDate);
        bundle.putString("facilities", deviceKey);
        bundle.putString("meetingAddress", meetingLocation);
        bundle.putString("capacity", capacity);
        bundle.putString("queryKey", querykey);
        //处理会议室
        bundle.putSerializable("appointmentRecordBean", chooseMeetBean);
        fragment.setArguments(bundle);
        // commitAllowingStateLoss lets the swap go through even after the activity has saved its
        // state, at the cost of the swap being dropped if that state is restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.empty_view, fragment).commitAllowingStateLoss();
    }

    @OnClick({R.id.img_choose_mode, R.id.img_choose_screen, R.id.layout_dayview, R.id.layout_calendar_monthview,
            R.id.layout_calendar_listview, R.id.layout_calendar_dayview, R.id.layout_toselect, R.id.img_add_meet, R.id.img_back})
    public void onViewClicked(View view) {
        // All handling runs only when this check returns true, so taps it rejects do nothing.
        if (ButtonUtils.isFastDoubleClick()) { //点击事件
            switch (view.getId()) {
                case R.id.img_back:
                    finish();
                    break;
                case R.id.img_add_meet:  //添加会议
                    // Request code 100 comes back to onActivityResult, which forwards it to the
                    // visible fragment.
                    startActivityForResult(new Intent(MeetMainActivity.this, CreateMeetActivity.class)
                            .putExtra("pageFrom", "addMeet"), 100);
                    break;
                case R.id.img_choose_screen: //筛选会议室
                    // The current filters are sent so the screening screen opens prefilled;
                    // request code 101 brings the new choices back.
                    startActivityForResult(new Intent(MeetMainActivity.this, MeetScreenActivity.class).putExtra("pageFrom", "meetMain")
                            .putExtra("isMe", isMe).putExtra("queryKey", querykey)
                            .putStringArrayListExtra("deviceKeyList", (ArrayList<String>) deviceKeys)
                            .putStringArrayListExtra("meetingAddressList", (ArrayList<String>) meetingLocations)
                            .putStringArrayListExtra("capacityList", (ArrayList<String>) capacitys), 101);
                    break;
                case R.id.layout_dayview: //日期选择
                    // A new picker is built on each tap so its precision follows the current
                    // viewFlag.
                    initTimerPicker(0);
                    mTimerPicker.show(StringUtil.isEmpty(selectDate) ? DateUtil.getData() : selectDate);
                    break;
                case R.id.img_choose_mode:  //切换方式
                    layoutToselect.setVisibility(View.VISIBLE);
                    break;
                case R.id.layout_toselect:
                    layoutToselect.setVisibility(View.GONE);
                    break;
                case R.id.layout_calendar_listview:  // 列表界面
                    setMeetUIView(1);
                    if (meetMainListFragment == null)
                        meetMainListFragment = new MeetMainListFragment();
                    // Reusing the cached fragment re-sends the arguments with the current query
                    // before it is shown again.
                    changePage(meetMainListFragment);

                    break;
                case R.id.layout_calendar_dayview: //日界面
                    setMeetUIView(2);
                    if (mainDayFragment == null) mainDayFragment = new MeetMainDayFragment();
                    changePage(mainDayFragment);
                    break;
                case R.id.layout_calendar_monthview: //月界面
                    setMeetUIView(3);
                    if (mainMonthFragment == null) mainMonthFragment = new MeetMainMonthFragment();
                    changePage(mainMonthFragment);
                    break;
            }
        }
    }

    /**
     * 初始化时间选择器
     */
    public void initTimerPicker(int type) {
        if (type == 0) {
            // The selected timestamp is formatted with mode 4 in the month view and mode 2
            // otherwise, the same number passed to setCanShowPreciseTime below, then pushed only
            // to the visible fragment.
            mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
                @Override
                public void onTimeSelected(long timestamp) {
                    selectDate = DateFormatUtils.long2Str(timestamp, viewFlag == 3 ? 4 : 2);
                    tvSwitchday.setText(selectDate);
                    if (meetMainListFragment != null && viewFlag == 1) {
                        meetMainListFragment.setChooseData(selectDate);

                    }
                    if (mainDayFragment != null && viewFlag == 2) {
                        mainDayFragment.setChooseData(selectDate);
                    }

                    if (mainMonthFragment != null && viewFlag == 3) {
                        mainMonthFragment.setChooseData(selectDate);
                    }
                }
            }, "1950-01-01 00:00", "2100-12-31 23:59");
            mTimerPicker.setCancelable(true);
            mTimerPicker.setCanShowPreciseTime(viewFlag == 3 ? 4 : 2);
            mTimerPicker.setScrollLoop(true);
            mTimerPicker.setCanShowAnim(true);
        }
    }

    /**
     * 切换列表、日、月界面时更新图标和日期显示
     */
    public void setMeetUIView(int type_flag) {
        // All three icons are reset first, then only the active one is swapped for its highlighted
        // image.
        this.viewFlag = type_flag;
        imgCalendarListview.setImageResource(R.drawable.img_calendar_listview);
        imgCalendarDayview.setImageResource(R.drawable.img_calendar_dayview);
        imgCalendarMonthview.setImageResource(R.drawable.img_calendar_monthview);
        if (this.viewFlag == 3) {
            // The month view shows the first seven characters of the date, which for a yyyy-MM-dd
            // string is the year and month; selectDate must hold at least seven characters here.
            tvSwitchday.setText(selectDate.substring(0, 7));
        } else {
            tvSwitchday.setText(selectDate);
        }
        if (type_flag == 1) {  //列表
            imgCalendarListview.setImageResource(R.drawable.img_calendar_listdownview);
            imgChooseMode.setImageResource(R.drawable.img_calendar_chooselist);
            // Each branch also hides the mode chooser, so choosing a view closes the menu.
            layoutToselect.setVisibility(View.GONE);
        } else if (type_flag == 2) {  //日界面
            imgCalendarDayview.setImageResource(R.drawable.img_calendar_daydownview);
            imgChooseMode.setImageResource(R.drawable.img_calendar_chooseday);
            layoutToselect.setVisibility(View.GONE);
        } else if (type_flag == 3) {  // 月界面
            imgCalendarMonthview.setImageResource(R.drawable.img_calendar_monthdownview);
            imgChooseMode.setImageResource(R.drawable.img_calendar_choosemonth);
            layoutToselect.setVisibility(View.GONE);
        }

    }

    //加载会议室列表，type：0首次加载，1下拉刷新，2加载更多
    public void appointmentRecord(int type) {
        //查询会议列表
        if (StringUtil.isEmpty(selectDate)) selectDate = DateUtil.getData();
        //queryKey==会议名称关键字，isAppointPre是否有预订权限true或false，selectDate==当前时间，facilities==所选设备keys，meetingAddress===会议地点
        OkHttpUtils.post("user/meetingsetinfo/list", new AppointmentRecordReq(H5Util.getCompanyId(), querykey,
                isAppointPre, selectDate, meetingLocation, capacity, deviceKey, isMe, pageno), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljdayViewList", "jsonStr:" + jsonStr);
                Gson gson = new Gson();
                meetRoomRes = gson.fromJson(jsonStr, MeetRoomRes.class);
            }

            @Override
            public void callBack() {
                // Only the animation started by the user gesture is finished; type 0 started none.
                if (type == 2) {
                    layoutRefresh.finishLoadMore(200);
                } else if (type == 1) {
                    layoutRefresh.finishRefresh(200);
                }
                // The empty hint is hidden first and shown again only when page 1 comes back
                // empty.
                tvNotinfo.setVisibility(View.GONE);
                if (meetRoomRes.getCode() == 0) {
                    if (meetRoomRes.getPage() != null) {
                        // On page 1 the list is replaced and the first room becomes
                        // chooseMeetBean; an empty page 1 leaves the list empty and shows the
                        // hint.
                        if (pageno == 1) {
                            roomList.clear();
                            if (!StringUtil.isEmpty(meetRoomRes.getPage().getList())) {
                                roomList.addAll(meetRoomRes.getPage().getList());
                                chooseMeetBean = roomList.get(0);
                            } else {
                                tvNotinfo.setVisibility(View.VISIBLE);
                                ToastUtil.toastShortMessage("暂无数据！");
                            }
                        } else {
                            if (!StringUtil.isEmpty(meetRoomRes.getPage().getList())) {
                                roomList.addAll(meetRoomRes.getPage().getList());
                            } else {
                                ToastUtil.toastShortMessage(getString(R.string.tv_notmore));
                                // Undoes the increment from load-more, so the next load-more asks
                                // for the same page again; for example, an empty page 3 sets
                                // pageno back to 2 and the next pull requests page 3.
                                pageno--;
                            }
                        }
                    }
                    // Runs whenever the server code is 0, including when page is null, so the
                    // adapter always gets the current list.
                    roomListAdapter.setData(roomList);
                } else {
                    ToastUtil.toastLongMessage(meetRoomRes.getMsg());
                    // Only load-more had raised pageno, so only that type rolls it back on an
                    // error code.
                    if (type == 2) pageno--;
                }
            }

            @Override
            public void httpError(String msg) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("tljonActivity11", requestCode + "===" + viewFlag);
        if (requestCode == 100 && resultCode == RESULT_OK) {
            // The new meeting result is handed to the visible fragment so it can reload its own
            // data.
            if (meetMainListFragment != null && viewFlag == 1) {
                meetMainListFragment.onActivityResult(requestCode, resultCode, data);
            }
            if (mainDayFragment != null && viewFlag == 2) {
                mainDayFragment.onActivityResult(requestCode, resultCode, data);
            }
            if (mainMonthFragment != null && viewFlag == 3) {
                mainMonthFragment.onActivityResult(requestCode, resultCode, data);
            }
        } else if (requestCode == 101 && resultCode == RESULT_OK) { //筛选会议室
            // The screening result replaces every filter; empty lists become null so they are left
            // out of later requests and arguments.
            isMe = data.getBooleanExtra("isMe", false);
            deviceKeys = data.getStringArrayListExtra("deviceKeyList");
            if (!StringUtil.isEmpty(deviceKeys)) {
                deviceKey = StringUtil.arrayToString(deviceKeys);
            } else deviceKey = null;
            meetingLocations = data.getStringArrayListExtra("meetingAddressList");
            if (!StringUtil.isEmpty(meetingLocations)) {
                meetingLocation = StringUtil.arrayToString(meetingLocations);
            } else meetingLocation = null;
            capacitys = data.getStringArrayListExtra("capacityList");
            if (!StringUtil.isEmpty(capacitys)) {
                capacity = StringUtil.arrayToString(capacitys);
            } else capacity = null;
            // New filters reach only the visible fragment now; the others receive them through
            // changePage when next shown.
            querykey = data.getStringExtra("queryKey");
            if (meetMainListFragment != null && viewFlag == 1) {
                meetMainListFragment.setChooseData(querykey, meetingLocation, capacity, deviceKey, isMe);
            }
            if (mainDayFragment != null && viewFlag == 2) {
                mainDayFragment.setChooseData(querykey, meetingLocation, capacity, deviceKey, isMe);
            }
            if (mainMonthFragment != null && viewFlag == 3) {
                mainMonthFragment.setChooseData(querykey, meetingLocation, capacity, deviceKey, isMe);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mBroadcast);
    }

    /**
     * Inner class so it can update selectDate, the label and the drawer of this activity directly.
     */
    public class MyBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("REFRESH_SELECTDATE")) {   //选择日期
                // Updates the shared date without calling any fragment, and the label is shortened
                // to year and month in the month view as in setMeetUIView.
                selectDate = intent.getStringExtra("selectDate");
                if (viewFlag == 3) {
                    tvSwitchday.setText(selectDate.substring(0, 7));
                } else {
                    tvSwitchday.setText(selectDate);
                }
            } else if (intent.getAction().equals("CHOOSE_MEET_ROOM")) {
                // Opens the room list drawer, where a tap in the adapter listener closes it again.
                drawerLayout.openDrawer(Gravity.LEFT);
            }
        }
    }


}
