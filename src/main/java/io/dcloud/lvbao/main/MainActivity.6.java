package io.dcloud.lvbao.main;
import android.content.Intent;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.google.gson.Gson;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.DemoApplication;
import io.dcloud.lvbao.TransActivity;
import io.dcloud.lvbao.function.calendar.DialogTaskListActivity;
import io.dcloud.lvbao.function.cases.bean.CalendarListReq;
import io.dcloud.lvbao.function.entity.obj.CalendarDataBean;
import io.dcloud.lvbao.function.entity.obj.TimeBean;
import io.dcloud.lvbao.function.entity.req.CalendarSelectPersonReq;
import io.dcloud.lvbao.function.entity.res.CalendarDataRes;
import io.dcloud.lvbao.function.entity.res.CalendarSelectPersonRes;
import io.dcloud.lvbao.function.entity.res.NoticeListRes;
import io.dcloud.lvbao.function.notice.DialogNoticeReadListActivity;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.Loading;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends FragmentActivity implements View.OnClickListener {

    String startTime;

    CalendarSelectPersonRes calendarSPersonRes = null;

    // 锁定时间情况
    public void selectLockTime() {
        OkHttpUtils.post("user/skin/one", new CalendarSelectPersonReq(H5Util.getCurUserId(), "22"), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljSkinone", "jsonStr:" + jsonStr);
                calendarSPersonRes = new Gson().fromJson(jsonStr, CalendarSelectPersonRes.class);
            }

            @Override
            public void httpError(String errorStr) {
            }

            @Override
            public void callBack() {
                // Nothing happens if the response was never parsed into this field.
                if (calendarSPersonRes == null) {
                    return;
                }
                if (calendarSPersonRes.getCode() == 0) {
                    try {
                        //正在使用
                        if (calendarSPersonRes.getInfo() == null || StringUtil.isEmpty(calendarSPersonRes.getInfo().getValue())) {
                            DemoApplication.instance.setWindowClock(2);
                        } else {
                            timeBean = new Gson().fromJson(calendarSPersonRes.getInfo().getValue(), TimeBean.class);

                            // timeCount is a field that outlives each call, so it is reset before
                            // the sum starts.
                            timeCount = 0;
                            // A timer counts as running only with a start time and no stop time.
                            // Every other case sets the clock state to 2.
                            if (timeBean == null || StringUtil.isEmpty(timeBean.getStartTime()) || !StringUtil.isEmpty(timeBean.getStopTime())) {
                                DemoApplication.instance.setWindowClock(2);
                            } else {
                                DemoApplication.logId = timeBean.getLogId();
                                DemoApplication.startY = DateUtil.forMatterTime(timeBean.getStartTime(), 3);
                                DemoApplication.startTime = timeBean.getStartTime();
                                DemoApplication.endTime = timeBean.getEndTime();
                                DemoApplication.content = timeBean.getContent();
                                DemoApplication.mark = timeBean.getMark();
                                // The base is the seconds from continueTime until now.
                                if (!StringUtil.isEmpty(timeBean.getContinueTime())) {
                                    timeCount = (int) DateUtil.getDistanceTimeSecond(timeBean.getContinueTime(), DateUtil.getDataTimes());
                                }
                                // If any of hours, minutes or seconds is empty, the parts that are
                                // present are added on top of the continueTime base. For example,
                                // continueTime 10 minutes ago gives 600, and hours "1" with
                                // seconds "5" gives 600 + 3600 + 5 = 4205.
                                if (StringUtil.isEmpty(timeBean.getHours()) || StringUtil.isEmpty(timeBean.getMinutes()) || StringUtil.isEmpty(timeBean.getSeconds())) {

                                    // A non-numeric part makes parseInt throw, and the catch below
                                    // ends the callback. The DemoApplication fields above are
                                    // already set by then, but the window clock and validSecond
                                    // are not.
                                    if (!StringUtil.isEmpty(timeBean.getHours())) {
                                        timeCount += Integer.parseInt(timeBean.getHours()) * 60 * 60;
                                    }
                                    if (!StringUtil.isEmpty(timeBean.getMinutes())) {
                                        timeCount += Integer.parseInt(timeBean.getMinutes()) * 60;
                                    }
                                    if (!StringUtil.isEmpty(timeBean.getSeconds())) {
                                        timeCount += Integer.parseInt(timeBean.getSeconds());
                                    }
                                } else {
                                    // When hours, minutes and seconds are all present, the
                                    // continueTime base is discarded and the count is seconds from
                                    // startTime to now.
                                    timeCount = (int) DateUtil.getDistanceTimeSecond(timeBean.getStartTime(), DateUtil.getDataTimes());
                                }

                                LogUtil.longLog("tljSkinone", "timeCount:" + timeCount);
                                // The count and clock state are stored before TransActivity
                                // starts.
                                DemoApplication.validSecond = timeCount;
                                DemoApplication.instance.setWindowClock(1);
                                startActivity(new Intent(MainActivity.this, TransActivity.class));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtil.toastShortMessage(calendarSPersonRes.getMsg());
                }
            }
        });
    }

    static Loading loading;

    TimeBean timeBean = null;
    int timeCount = 0;

    CalendarListReq calendarListReq = null;
    CalendarDataRes calendarDataRes = null;
    List<CalendarDataBean> calendarDataList = new ArrayList<>();

    /*
     * 查询状态（1今天、2本周、3本月、4逾期待办、5已完成、6已取消）
     */
    String searchStatus = null;
    /*
     * 查询维度（1发起，2收件箱，3抄送，4历史，5评论，6关注）
     */
    String searchDimension = "1";
    /*
     * 查询优先级（0全部、1标星优先级待办、2普通优先级待办）
     */
    int priority = 0;
    /*
     * 查询挂起（0全部、1只查挂起、2不查挂起）
     */
    int pause = 0;
    /*
     * 查询方式（0只看一级节点、1只看末端节点、2看所有节点、3只看我的、4只看别人的）
     */
    int showType = 0;
    /*
     * 查询范围(0所有、1项目、2流程、3临时任务)
     */
    String selectTab = "2,3";
    String endTime = null;
    ArrayList<String> userIdList = new ArrayList<>();
    String calendarSet = null;
    private void getCalendarDataList(int type) {

        // Nothing is requested while the calendar dialog flag is set.
        if (ConstantUtils.CALENDAR_DIALOG_SHOW) {
            return;
        }

        calendarSet = getSharedPreferences("user_info", MODE_PRIVATE).getString("calendarSet_" + H5Util.getCurUserId(), "");
        // A calendarSet of "2" skips the calendar query and goes straight to the notice list.
        if (!StringUtil.isEmpty(calendarSet) && calendarSet.equals("2")) {
            getNoticeDataList();
            return;
        }

        loading.setVisibility(View.VISIBLE);

        calendarListReq = new CalendarListReq(false, showType, selectTab, H5Util.getCompanyId(), H5Util.getCurUserId(), startTime, endTime, "", userIdList, false, searchStatus, searchDimension, "2,4,5");
        // 0 sends null, meaning no filter. 1 sends true, and any other value sends false. pause is
        // mapped the same way below.
        calendarListReq.setPriority(priority == 0 ? null : priority == 1 ? true : false);
        calendarListReq.setSuspendFlag(pause == 0 ? null : pause == 1 ? true : false);

        OkHttpUtils.post("system/calendar/listV", calendarListReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljDataListss", "" + jsonStr);
                calendarDataRes = new Gson().fromJson(jsonStr, CalendarDataRes.class);
            }

            @Override
            public void httpError(String errorStr) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (calendarDataRes == null) {
                    return;
                }
                if (calendarDataRes.getCode() == 0) {
                    // The list is cleared first so that results from earlier calls do not pile up
                    // in the list passed to the dialog.
                    calendarDataList.clear();
                    // Only the items of the first group in the response are shown.
                    if (!StringUtil.isEmpty(calendarDataRes.getList()) && !StringUtil.isEmpty(calendarDataRes.getList().get(0).getList())) {
                        calendarDataList.addAll(calendarDataRes.getList().get(0).getList());
                        // Request codes 1001 and 1002 tell the task dialog result apart from the
                        // notice dialog result.
                        startActivityForResult(new Intent(MainActivity.this, DialogTaskListActivity.class).putExtra("calendarDataList", (Serializable) calendarDataList), 1001);
                    } else {
                        // Only type 1 falls back to the notice list when there are no calendar
                        // items. Other types just stop.
                        if (type == 1) {
                            getNoticeDataList();
                        }
                    }
                } else {
                    ToastUtil.toastShortMessage(calendarDataRes.getMsg());
                }
            }
        });
    }

    int pageNo = 1;
    private void getNoticeDataList() {

        // Nothing is requested while the notice dialog flag is set.
        if (ConstantUtils.NOTICE_DIALOG_SHOW) {
            return;
        }

        loading.setVisibility(View.VISIBLE);

        // Only page pageNo is fetched, with at most 10 notices.
        OkHttpUtils.get("system/noticeInfo/bulletin/list?page=" + pageNo +
                        "&limit=10&userId=" + H5Util.getCurUserId() +
                        "&markedButUnread=true&tab=1&bulletinType=&queryKey=",
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        LogUtil.longLog("tljsystemlist", "jsonStr:" + jsonStr);
                        noticeListRes = new Gson().fromJson(jsonStr, NoticeListRes.class);
                    }

                    @Override
                    public void httpError(String errorStr) {
                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        if (noticeListRes == null) {
                            return;
                        }
                        if (noticeListRes.getCode() == 0) {
                            if (noticeListRes.getPage() != null && !StringUtil.isEmpty(noticeListRes.getPage().getList())) {
                                startActivityForResult(new Intent(MainActivity.this, DialogNoticeReadListActivity.class).putExtra("noticeList", (Serializable) noticeListRes.getPage().getList()), 1002);
                            }
                        } else {
                            ToastUtil.toastShortMessage(noticeListRes.getMsg());
                        }
                    }
                });
    }

    /**
     * 展示单据详情
     */
    public void checkBill(String billId) {
        // Only receivers registered with LocalBroadcastManager for "SHOW_BILL_DIALOG" in this
        // process get the billId.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("SHOW_BILL_DIALOG").putExtra("billId", billId));
    }

    NoticeListRes noticeListRes = null;

}
