/*
 * Shows meeting bookings as a date-ordered list with a sticky date header, loaded from the server
 * one date window at a time, plus a batch mode for cancelling or ending the selected meetings.
 * onCreateView reads the filters from the fragment arguments and runs two permission checks, then
 * initView wires the adapter, the refresh and load-more listeners and the scroll listener, and
 * sends the first request. Every load goes through appointmentRecord, whose flag (0 reset, 1 pull
 * down, 2 load more) decides the date window sent and where the results go in the shared meetList.
 * Batch selection lives in chooseAll and chooseMeetIdList; updateMeet sends it and, on success,
 * clears it and reloads with flag 0. The parent screen calls the two setChooseData overloads to
 * change the date or the filters.
 */
package io.dcloud.lvbao.function.meet;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

import io.dcloud.lvbao.BaseFragment;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.obj.AppointmentRecordBean;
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
import java.util.List;

/**
 * 会议看板-列表
 */
public class MeetMainListFragment extends BaseFragment {
    View mBaseView;
    @BindView(R.id.ry_list)
    RecyclerView ryList;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefresh;
    @BindView(R.id.layout_do_more)
    LinearLayout layoutDoMore;
    @BindView(R.id.img_do_more)
    ImageView imgDoMore;
    @BindView(R.id.layout_sure_submit)
    LinearLayout layoutSureSubmit;
    @BindView(R.id.layout_listtop)
    LinearLayout layoutListtop;
    @BindView(R.id.tv_adddata)
    TextView tvAdddata;
    @BindView(R.id.layout_noinfo)
    LinearLayout layoutNoinfo;
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.tv_day_interval)
    TextView tvDayInterval;
    @BindView(R.id.tv_daytime)
    TextView tvDaytime;
    @BindView(R.id.btn_sure_cancel)
    Button btnSureCancel;
    @BindView(R.id.btn_sure_finish)
    Button btnSureFinish;
    /**
     * minTime and maxTime are read from the arguments, but appointmentRecord overwrites both
     * before every request.
     */
    String pageFrom, maxTime, minTime;
    String meetingAddress, capacity, facilities;
    boolean isMe;
    String queryKey = "";//搜索内容
    /**
     * Anchor date for flag 0 loads, and the fallback whenever the list is empty; initView sets it
     * to DateUtil.getData() when it is empty.
     */
    String selectDate = null;
    /**
     * Each request computes this value, then replaces it with the server's getLastDate(); an empty
     * server value triggers the no-more-data toast.
     */
    String lastDate = null;//至今一直上拉加载更多 通过日期加载 此标识用来下拉显示的最前的数据日期
    /**
     * jsonAnalysis writes this field and callBack reads it, so each response overwrites the
     * previous one.
     */
    MeetMainListRes meetMainListRes = null;
    MeetListAdapter meetListAdapter = null;
    /**
     * Single backing list for the adapter; it is changed in place and then pushed with setData,
     * never replaced.
     */
    List<AppointmentRecordBean> meetList = new ArrayList<>();
    /**
     * Also sent with each list request as a filter flag; only the permission check in onCreateView
     * sets it.
     */
    Boolean isAppointPre = false;//是否是预定员 （可以对会议进行取消和结束）
    boolean chooseAll = false;//显示批量操作
    /**
     * Ids picked in batch mode, toggled by item taps and sent as a whole by updateMeet.
     */
    List<String> chooseMeetIdList = new ArrayList<>();
    BaseResult result = null;
    //悬浮窗口
    int mCurrentPosition = 0;
    /**
     * Height of the sticky header, sampled on scroll state changes, so it stays 0 until the first
     * such change.
     */
    int mSuspensionHeight = 0;
    LinearLayoutManager linearLayoutManager = null;
    FragmentManager mManager;

    public MeetMainListFragment() {
    }

    public MeetMainListFragment(FragmentManager manager) {
        mManager = manager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_meetmain_list, container, false);
        mBaseView = view;
        // Binding must come before any use of the @BindView fields, including layoutDoMore below
        // and everything in initView.
        ButterKnife.bind(this, view);
        // The filters come from the arguments by key; isMe defaults to false and the other strings
        // may be null.
        Bundle bundle = this.getArguments();
        pageFrom = bundle.getString("pageFrom");
        meetingAddress = bundle.getString("meetingAddress");
        capacity = bundle.getString("capacity");
        facilities = bundle.getString("facilities");
        isMe = bundle.getBoolean("isMe", false);
        queryKey = bundle.getString("queryKey");
        selectDate = bundle.getString("selectDate");
        minTime = bundle.getString("minTime");
        maxTime = bundle.getString("maxTime");
        // Holding this permission marks the user as a booker, which is then sent as isAppointPre
        // in every list request.
        if (WorkPromissionUtil.isWorkPromis(getContext(), "6879f01b-e7d0-11ec-86bf-0242ac110002")) {//预定员
            isAppointPre = true;
        }
        // A second permission shows the batch-operation toggle; without it layoutDoMore keeps its
        // layout visibility.
        if (WorkPromissionUtil.isWorkPromis(getContext(), "6879f01b-e7d0-11ec-86bf-0242ac110001")) {//操作更多
            layoutDoMore.setVisibility(View.VISIBLE);
        }
        initView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * The order matters: the adapter is set before the first load, and selectDate gets its default
     * before appointmentRecord(0), because flag 0 copies selectDate into lastDate and an empty
     * lastDate stops the request.
     */
    private void initView() {
        linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        ryList.setLayoutManager(linearLayoutManager);
        meetListAdapter = new MeetListAdapter(meetList, getContext());
        ryList.setAdapter(meetListAdapter);

        if (StringUtil.isEmpty(selectDate)) {
            selectDate = DateUtil.getData();
        }
        // A pull-down refresh loads earlier dates with flag 1; load-more at the bottom loads later
        // dates with flag 2.
        layoutRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                appointmentRecord(1);
            }
        });
        layoutRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                appointmentRecord(2);
            }
        });
        // In batch mode a tap toggles the item's selection; otherwise it opens the meeting details
        // under request code 102.
        meetListAdapter.setOnSelectListener(new MeetListAdapter.OnSelectListener() {
            @Override
            public void onSelectListener(int index, boolean chooseMod, AppointmentRecordBean bean, boolean
                    isChooseIt) {
                Log.i("devmteet", chooseMod + "====== " + isChooseIt + "====== " + bean.getMeetingStatus());
                if (chooseMod) {
                    // Only meetings whose status is "1" or "5" may join a batch; an empty or other
                    // status shows a toast and leaves the selection unchanged.
                    if (StringUtil.isEmpty(bean.getMeetingStatus()) || (!bean.getMeetingStatus().equals("1") &&
                            !bean.getMeetingStatus().equals("5"))) {
                        ToastUtil.toastLongMessage("该会议不能取消或结束！");
                        return;
                    }
                    // isChooseIt is the item's state before the tap, so the id is removed if it
                    // was chosen and added if not, and the bean's flag flips to match.
                    if (isChooseIt) {
                        chooseMeetIdList.remove(bean.getId());
                    } else {
                        chooseMeetIdList.add(bean.getId());
                    }
                    meetList.get(index).setChoose(!isChooseIt);
                    meetListAdapter.setData(meetList, chooseAll);
                } else {
                    // Request code 102 comes back to onActivityResult, which reloads the whole
                    // list when the result is RESULT_OK.
                    startActivityForResult(new Intent(getContext(), MeetDesActivity.class)
                            .putExtra("pageFrom", "mainMeetList").putExtra("meetAppointId", bean.getId()).putExtra
                                    ("position", index), 102);
                }
            }
        });

        appointmentRecord(0);
        ryList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The header height is re-read on each state change so the push-up offset follows
                // layout changes.
                mSuspensionHeight = layoutListtop.getHeight();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //列表为空或位置已失效时不更新悬浮头部
                if (mCurrentPosition >= 0 && mCurrentPosition < meetList.size()) {
                    View v = linearLayoutManager.findViewByPosition(mCurrentPosition + 1);
                    // When the next item starts a new date group (isTop) and its top has reached
                    // the header's bottom, the header moves up by the overlap. For example, a
                    // header 80px tall with the next item's top at 30 gives setY(-50), and the
                    // header text switches to the next item's date.
                    if (null != v && v.getTop() <= mSuspensionHeight && meetList.get(mCurrentPosition + 1).isTop()) {
                        //当前的距离为负数
                        layoutListtop.setY(-(mSuspensionHeight - v.getTop()));//实现偏移，从下往上滑动时，遮盖上个头部
                        tvDaytime.setText(DateUtil.strTimeToTime(meetList.get(mCurrentPosition + 1).getAppointTimeStr
                                (), 6) + "(农历" + meetList.get(mCurrentPosition + 1).getLunarTime() + ")" + meetList.get
                                (mCurrentPosition + 1).getDayOfWeek());
                        tvDayInterval.setText(StringUtil.isEmpty(meetList.get(mCurrentPosition + 1).getIntervalDays()) ?
                                "" : "," + meetList.get(mCurrentPosition + 1).getIntervalDays());
                    } else {
                        // Otherwise the header shows the current item's date at its resting
                        // position.
                        tvDaytime.setText(DateUtil.strTimeToTime(meetList.get(mCurrentPosition).getAppointTimeStr(), 6)
                                + "(农历" + meetList.get(mCurrentPosition).getLunarTime() + ")" + meetList.get
                                (mCurrentPosition).getDayOfWeek());
                        tvDayInterval.setText(StringUtil.isEmpty(meetList.get(mCurrentPosition).getIntervalDays()) ? ""
                                : "," + meetList.get(mCurrentPosition).getIntervalDays());
                        layoutListtop.setY(0);
                    }
                }
                //手指滑动，或惯性滑动过程中 跟着位置的变化需要做的操作
                if (mCurrentPosition != linearLayoutManager.findFirstVisibleItemPosition()) {
                    mCurrentPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    //Y需要同步复位
                    layoutListtop.setY(0);
                }
            }
        });
    }

    @OnClick({R.id.tv_adddata, R.id.layout_do_more, R.id.btn_sure_finish, R.id.btn_sure_cancel})
    public void onViewClicked(View view) {
        // The whole handler runs only when ButtonUtils.isFastDoubleClick() returns true.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.tv_adddata:
                    // Request code 100 leads to a full reload in onActivityResult when the result
                    // is RESULT_OK.
                    startActivityForResult(new Intent(getContext(), CreateMeetActivity.class).putExtra("pageFrom",
                            "addMeet"), 100);
                    break;
                case R.id.btn_sure_cancel://批量取消
                    if (StringUtil.isEmpty(chooseMeetIdList)) {
                        ToastUtil.toastLongMessage("请选择要操作的会议！");
                        return;
                    }
                    // Both buttons stay disabled until updateMeet answers; they are enabled again
                    // on a failed reply or when batch mode is switched on again.
                    btnSureCancel.setEnabled(false);
                    btnSureFinish.setEnabled(false);
                    // The status string goes to the server, and updateMeet's callBack uses "3" to
                    // pick the cancel-success toast.
                    updateMeet("3");
                    break;
                case R.id.btn_sure_finish://批量结束
                    if (StringUtil.isEmpty(chooseMeetIdList)) {
                        ToastUtil.toastLongMessage("请选择批量内容！");
                        return;
                    }
                    btnSureCancel.setEnabled(false);
                    btnSureFinish.setEnabled(false);
                    updateMeet("6");
                    break;
                case R.id.layout_do_more:
                    // Every item's choose flag is cleared when any ids are selected, so the
                    // checkmarks never outlive a toggle.
                    if (!StringUtil.isEmpty(chooseMeetIdList)) {
                        for (int i = 0; i < meetList.size(); i++) {
                            meetList.get(i).setChoose(false);
                        }
                    }
                    // Switching batch mode off also empties the id list; switching it on shows the
                    // submit bar and enables both buttons.
                    if (chooseAll) {
                        chooseAll = false;
                        imgDoMore.setImageResource(R.drawable.check_false);
                        layoutSureSubmit.setVisibility(View.GONE);
                        chooseMeetIdList.clear();
                    } else {
                        chooseAll = true;
                        imgDoMore.setImageResource(R.drawable.check_true);
                        layoutSureSubmit.setVisibility(View.VISIBLE);
                        btnSureCancel.setEnabled(true);
                        btnSureFinish.setEnabled(true);
                    }
                    // The button labels are reset on every toggle, whichever way it goes.
                    btnSureCancel.setText("全部取消");
                    btnSureFinish.setText("全部结束");
                    meetListAdapter.setData(meetList, chooseAll);
                    break;
            }
        }
    }

    //子界面选择日期刷新
    public void setChooseData(String date) {
        // A date picked in the child screen becomes the new anchor, and the list is rebuilt from
        // that date.
        selectDate = date;
        appointmentRecord(0);
    }

    //子界面更多筛选刷新
    public void setChooseData(String searchContent, String address, String cap, String data, boolean isMe) {
        // All four filters and isMe are replaced together, then the list is reloaded from
        // selectDate with flag 0.
        queryKey = searchContent;
        meetingAddress = address;
        capacity = cap;
        facilities = data;
        this.isMe = isMe;
        appointmentRecord(0);
    }


    //会议预约记录列表
    public void appointmentRecord(int flag) {
        // Flag 0 always starts from selectDate. Flag 1 asks for records up to the day before the
        // first item's createTime, and flag 2 asks for records from the day after the last item's.
        // For example, with items created on days D through E, flag 1 sends maxTime D-1 and flag 2
        // sends minTime E+1.
        if (flag == 0) {
            lastDate = selectDate;
        } else {
            // With an empty list there is no item to step from, so both pull directions fall back
            // to selectDate.
            if (StringUtil.isEmpty(meetList)) {
                lastDate = selectDate;
            } else {
                lastDate = flag == 1 ? DateUtil.getYesterday(meetList.get(0).getCreateTime()) : DateUtil
                        .getTomorrow(meetList.get(meetList.size() - 1).getCreateTime());
            }
        }
        // Without a date window no request is sent and the loading view is never shown.
        if (StringUtil.isEmpty(lastDate)) {
            return;
        }
        // Flags 0 and 1 bound the window only from above; flag 2 bounds it only from below.
        if (flag == 0 || flag == 1) {//初始和下拉加载最新数据
            minTime = "";
            maxTime = lastDate;
        } else {
            minTime = lastDate;
            maxTime = "";//上拉加载最早往后推 （正序）
        }
        if (StringUtil.isEmpty(minTime) && StringUtil.isEmpty(maxTime)) {
            minTime = DateUtil.getData();
        }
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("user/meetingappointmentrecord/listForPhone", new AppointmentRecordReq(H5Util
                .getCompanyId(), queryKey, isAppointPre, false, meetingAddress, capacity, facilities, isMe, minTime,
                maxTime), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                LogUtil.longLog("devcheckUserApprov", "list: " + json);
                // The parsed response goes into the shared field for callBack; httpError leaves it
                // unchanged.
                meetMainListRes = new Gson().fromJson(json, MeetMainListRes.class);
            }

            @Override
            public void httpError(String e) {
                // On a transport error only the loading view is hidden here.
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // The animation that matches the request type is stopped, after a 200 ms delay.
                if (flag == 2) {
                    layoutRefresh.finishLoadMore(200);
                } else {
                    layoutRefresh.finishRefresh(200);
                }
                // Only flag 0 clears the list, so a reset replaces the list while flags 1 and 2
                // add to it.
                if (flag == 0) {
                    meetList.clear();
                }
                layoutNoinfo.setVisibility(View.GONE);
                if (meetMainListRes.getCode() == 0) {
                    lastDate = meetMainListRes.getLastDate();
                    if (StringUtil.isEmpty(lastDate)) {
                        ToastUtil.toastLongMessage(getString(R.string.tv_nomoredata));
                    }
                    if (!StringUtil.isEmpty(meetMainListRes.getList())) {
                        // Flag 1 results are earlier dates, so they go in front to keep the list
                        // in ascending order; flags 0 and 2 append.
                        if (flag == 1) {//下拉加载
                            meetList.addAll(0, meetMainListRes.getList());//正序 添加到前面
                        } else {
                            meetList.addAll(meetMainListRes.getList());
                        }
                    } else {
                        // When the first load finds nothing, the empty view is shown and an
                        // earlier-date load with flag 1 follows at once; flag 1 never takes this
                        // branch, so the chain stops after one extra request.
                        if (flag == 0) {
                            layoutNoinfo.setVisibility(View.VISIBLE);
                            //无数据查找最近的
                            appointmentRecord(1);
                        }
                    }
                    // The adapter is refreshed even when nothing was added, and the header is
                    // reset to the first item's date.
                    meetListAdapter.setData(meetList, chooseAll);
                    if (!StringUtil.isEmpty(meetList)) {
                        tvDaytime.setText(DateUtil.strTimeToTime(meetList.get(0).getAppointTimeStr(), 6) +
                                "(农历" + meetList.get(0).getLunarTime() + ")" + meetList.get(0).getDayOfWeek());
                        tvDayInterval.setText(StringUtil.isEmpty(meetList.get(0).getIntervalDays()) ? "" : "," +
                                meetList.get(0).getIntervalDays());
                    }
                } else {
                    // A non-zero code keeps the current list and shows the server's message.
                    meetListAdapter.setData(meetList, chooseAll);
                    ToastUtil.toastLongMessage(meetMainListRes.getMsg());
                }
            }
        });
    }

    //批量修改会议状态
    public void updateMeet(String status) {
        // Sends the chosen status together with every selected id in one request; the reply is
        // parsed into result.
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("user/meetingappointmentrecord/updateStatusBatch", new AppointmentRecordBean(status,
                chooseMeetIdList), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                Log.d("devres", "jsonAnalysis:" + json);
                result = new Gson().fromJson(json, BaseResult.class);
            }

            @Override
            public void httpError(String e) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // Without a parsed reply the callback stops after hiding the loading view.
                if (result == null) {
                    return;
                }
                // On success the fragment leaves batch mode, clears the selection and rebuilds the
                // list with flag 0, which also drops the stale choose flags.
                if (result.getCode() == 0) {
                    ToastUtil.toastShortMessage(status.equals("3") ? "取消成功！" : "结束成功！");
                    chooseAll = false;
                    chooseMeetIdList.clear();
                    imgDoMore.setImageResource(R.drawable.check_false);
                    layoutSureSubmit.setVisibility(View.GONE);
                    appointmentRecord(0);
                } else {
                    // On failure the selection is kept and the buttons are enabled again so the
                    // user can retry.
                    btnSureCancel.setEnabled(true);
                    btnSureFinish.setEnabled(true);
                    ToastUtil.toastShortMessage("操作失败，请重试！");
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK from meeting creation (100 or 101) or from the details screen (102) reloads
        // the list from selectDate; any other result is ignored.
        if (resultCode == Activity.RESULT_OK && (requestCode == 101 || requestCode == 100)) {
            //创建
            appointmentRecord(0);
        } else if (resultCode == Activity.RESULT_OK && requestCode == 102) {
            //详情取消
            appointmentRecord(0);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
