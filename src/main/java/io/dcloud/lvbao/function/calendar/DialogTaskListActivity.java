/*
 * Shows a list of calendar entries, passed in through the Intent, in a full-screen window pinned
 * to the bottom of the screen, with a total and three per-type counters above the list. Rows open
 * a detail screen, mark a task finished or delete an entry after a confirmation dialog. A finish
 * or delete request is followed by a reload of the list that rebuilds the counters. Each request
 * parses its reply into a field (baseResult or calendarDataRes) in jsonAnalysis, and its callBack
 * then reads that field. A finger-swipe guide overlay is shown until the user dismisses it, and a
 * flag in SharedPreferences remembers that choice.
 */
package io.dcloud.lvbao.function.calendar;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.calendar.adapter.DialogTaskListAdapter;
import io.dcloud.lvbao.function.cases.NewTaskDesActivity;
import io.dcloud.lvbao.function.cases.bean.CalendarListReq;
import io.dcloud.lvbao.function.entity.obj.CalendarDataBean;
import io.dcloud.lvbao.function.entity.res.CalendarDataRes;
import io.dcloud.lvbao.function.law.entity.req.LawWorkInfoReq;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

import java.util.ArrayList;
import java.util.List;

/*
@Function 任务时间列表
*/
public class DialogTaskListActivity extends AppCompatActivity {

    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.tv_today_task)
    TextView tvTodayTask;
    @BindView(R.id.tv_finish_task)
    TextView tvFinishTask;
    @BindView(R.id.tv_other_task)
    TextView tvOtherTask;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.ry_task_list)
    RecyclerView ryTaskList;
    @BindView(R.id.layout_shadow_guidepage)
    LinearLayout layoutShadowGuidepage;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.img_finger)
    ImageView imgFinger;
    @BindView(R.id.loading)
    Loading loading;
    String pageFrom = null;
    List<CalendarDataBean> calendarDataList = new ArrayList<>();
    DialogTaskListAdapter dialogTaskListAdapter = null;
    CalendarListReq calendarListReq = null;
    CalendarDataRes calendarDataRes = null;
    String searchStatus = null, searchDimension = "1", startTime, endTime = null;
    int showType = 0, pause = 0, priority = 0;
    String selectTab = "2,3";
    ArrayList<String> userIdList = new ArrayList<>();
    int todayTaskCount = 0;
    int finishTaskCount = 0;
    int otherTaskCount = 0;
    Animation translateAnimation = null;
    boolean isShowGuide = false;
    BaseResult baseResult = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // These window flags are set before setContentView so the layout can draw under a
        // transparent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {// 版本号 >= 5.0
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog_tasklist);
        // Bottom gravity plus MATCH_PARENT width and height makes the window fill the screen from
        // the bottom edge.
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(layoutParams);
        // Taps outside the content do not close it, so the activity closes only through img_close
        // or an empty reload.
        this.setFinishOnTouchOutside(false);
        // Binding must come before initView, because initView writes to the bound TextViews and
        // the RecyclerView straight away.
        ButterKnife.bind(this);
        initView();
    }

    protected void initView() {
        // The cast is unchecked, and the list may be absent. Counters are filled only when it has
        // entries.
        calendarDataList = (List<CalendarDataBean>) getIntent().getSerializableExtra("calendarDataList");
        if (!StringUtil.isEmpty(calendarDataList)) {
            todayTaskCount = 0;
            finishTaskCount = 0;
            otherTaskCount = 0;
            // Entries are tallied by businessType: "3" goes to tvTodayTask, "4" to tvFinishTask,
            // and anything else, including an empty or null type, to tvOtherTask. For example,
            // types ["3","1","4","3"] give 2, 1 and 1, and tvCount shows "共4项".
            for (int i = 0; i < calendarDataList.size(); i++) {
                if (!StringUtil.isEmpty(calendarDataList.get(i).getBusinessType()) && calendarDataList.get(i).getBusinessType().equals("3")) {
                    todayTaskCount += 1;
                } else if (!StringUtil.isEmpty(calendarDataList.get(i).getBusinessType()) && calendarDataList.get(i).getBusinessType().equals("4")) {
                    finishTaskCount += 1;
                } else {
                    otherTaskCount += 1;
                }
            }

            tvCount.setText("共" + calendarDataList.size() + "项");
            tvTodayTask.setText(todayTaskCount + "");
            tvFinishTask.setText(finishTaskCount + "");
            tvOtherTask.setText(otherTaskCount + "");
        }


        ryTaskList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter receives the same list instance that getCalendarDataList later clears and
        // refills in place.
        dialogTaskListAdapter = new DialogTaskListAdapter(DialogTaskListActivity.this, calendarDataList);
        ryTaskList.setAdapter(dialogTaskListAdapter);
        dialogTaskListAdapter.setOnItemSelectListener(new DialogTaskListAdapter.OnItemSelectListener() {
            @Override
            public void onSelectToInfo(String type, CalendarDataBean bean) {
                // The bean's own businessType, not the listener's type argument, picks the screen
                // toTaskDes opens.
                toTaskDes(bean, bean.getBusinessType());
            }

            @Override
            public void onSelectFinish(String type, CalendarDataBean bean) {
                // toFinish gets the bean id. Its type argument is not used in the request it
                // builds.
                toFinish(type, bean.getId());
            }

            @Override
            public void onSelectDelete(String type, CalendarDataBean calendarDataBean) {
                new TUIKitDialog(DialogTaskListActivity.this)
                        .builder()
                        .setCancelable(true)
                        .setCancelOutside(true)
                        .setTitle("您确定要删除此" + (type.equals("1") ? "待办" : type.equals("4") ? "保全" : "开庭") + "么？")
                        .setDialogWidth(0.75f)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // delete runs only when ButtonUtils.isFastDoubleClick() returns
                                // true. The id matches the endpoint delete picks: the bean id for
                                // type "1", the businessId for every other type.
                                if (ButtonUtils.isFastDoubleClick()) {
                                    delete(type, type.equals("1") ? calendarDataBean.getId() : calendarDataBean.getBusinessId());
                                }
                            }
                        })
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        })
                        .show();
            }
        });
        // The default is true, so the guide appears until tv_iknow stores false under the same
        // key.
        isShowGuide = getSharedPreferences("user_info", MODE_PRIVATE).getBoolean("isShowTaskGuide", true);// 是否显示引导页面
        if (isShowGuide) {
            // 显示引导页面
            layoutShadowGuidepage.setVisibility(View.VISIBLE);
            startAnimation();
        } else {
            layoutShadowGuidepage.setVisibility(View.GONE);
        }
    }


    /**
     * Opens a screen based on type. "1" opens NewTaskDesActivity with the task fields. "3" and "4"
     * open NewAddCalendarActivity, differing only in pageFrom, with businessId sent as hearId. An
     * empty or other type starts nothing. All of them use request code 2000.
     */
    public void toTaskDes(CalendarDataBean calendarDataBean, String type) {
        if (!StringUtil.isEmpty(type) && type.equals("1")) {
            // 待办
            startActivityForResult(new Intent(DialogTaskListActivity.this, NewTaskDesActivity.class)
                    .putExtra("pageFlag", "calendarList")
                    .putExtra("flowTaskId", "")
                    .putExtra("titleName", calendarDataBean.getTitle())
                    .putExtra("taskDetailId", calendarDataBean.getId())
                    .putExtra("caseId", calendarDataBean.getCaseId())
                    .putExtra("fromUser", calendarDataBean.getUserId())
                    .putExtra("status", calendarDataBean.getStatus())
                    .putExtra("caseClass", calendarDataBean.getCaseClass())
                , 2000);
        } else if (!StringUtil.isEmpty(type) && type.equals("3")) {
            startActivityForResult(new Intent(DialogTaskListActivity.this, NewAddCalendarActivity.class)
                    .putExtra("pageFrom", "updateOpenS")
                    .putExtra("caseId", calendarDataBean.getCaseId())
                    .putExtra("hearId", calendarDataBean.getBusinessId())
                    .putExtra("taskDetailId", ""), 2000);
        } else if (!StringUtil.isEmpty(type) && type.equals("4")) {
            startActivityForResult(new Intent(DialogTaskListActivity.this, NewAddCalendarActivity.class)
                    .putExtra("pageFrom", "updateSafe")
                    .putExtra("caseId", calendarDataBean.getCaseId())
                    .putExtra("hearId", calendarDataBean.getBusinessId())
                    .putExtra("taskDetailId", ""), 2000);
        }

    }


    /**
     * All three views are wired by the view binding to this one handler, and the view id picks the
     * branch.
     */
    @OnClick({R.id.img_close, R.id.tv_iknow, R.id.layout_shadow_guidepage})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.img_close:
                // Closing returns RESULT_OK with an empty Intent, the same result sent when a
                // reload leaves the list empty.
                setResult(Activity.RESULT_OK, new Intent());
                finish();
                break;
            case R.id.tv_iknow:
                layoutShadowGuidepage.setVisibility(View.GONE);
                // translateAnimation is assigned only in startAnimation, which initView calls only
                // when the guide is shown.
                translateAnimation.cancel();
                // 设置不显示引导页面
                SharedPreferences.Editor sharedPreferences = getSharedPreferences("user_info", MODE_PRIVATE).edit();
                sharedPreferences.putBoolean("isShowTaskGuide", false);
                // commit writes synchronously, so the flag is stored before this branch returns.
                sharedPreferences.commit();
                break;
            case R.id.layout_shadow_guidepage:
                // The overlay has a click listener only so that, being clickable, it takes taps
                // and keeps them from reaching the list beneath it.
                break;
        }
    }

    private void startAnimation() {
        // The finger moves horizontally from 0 to -0.88 of the parent's width, with no vertical
        // change. In a 1000 px wide parent it slides 880 px left.
        translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, -0.88f,
                Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f);
        translateAnimation.setDuration(1500);
        // With 300 repeats the animation plays 301 times, about 451.5 seconds at 1500 ms each,
        // unless tv_iknow cancels it.
        translateAnimation.setRepeatCount(300);
        imgFinger.startAnimation(translateAnimation);
    }

    /**
     * Deletes one entry and reloads the list when the reply has code 0. Otherwise it toasts the
     * server message.
     */
    public void delete(String type, String calendarDataId) {
        loading.setVisibility(View.VISIBLE);
        loading.setText("删除中...");
        // The endpoint depends on type. "1" uses taskDetailSet/deleteOne with taskDetailId, "4"
        // uses preservation/delete with preservationId, and any other value uses
        // courtHearing/delete with hearId.
        OkHttpUtils.get(type.equals("1") ? "caseInfo/taskDetailSet/deleteOne?taskDetailId=" + calendarDataId : type.equals("4") ? "caseInfo/preservation/delete?preservationId=" + calendarDataId : "caseInfo/courtHearing/delete?hearId=" + calendarDataId, new OkHttpUtils.RequestInterface() {

            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljgenerate", "jsonStr:" + jsonStr);
                // The parsed reply goes into the shared field that callBack reads next.
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String errorStr) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // If no reply was parsed, the request ends silently and only the spinner is
                // hidden.
                if (baseResult == null) {
                    return;
                }
                if (baseResult.getCode() == 0) {
                    ToastUtil.toastLongMessage("删除成功！");
                    // Reloading refreshes both the rows and the counters, and it may close the
                    // screen when nothing is left.
                    getCalendarDataList();
                } else {
                    ToastUtil.toastLongMessage(baseResult.getMsg());
                }
            }
        });
    }

    /**
     * Posts the same request for every type, made from the fixed arguments 1 and "4" plus the
     * entry id. A reload follows on code 0.
     */
    public void toFinish(String type, String calendarDataId) {
        loading.setVisibility(View.VISIBLE);
        loading.setText("操作中...");
        OkHttpUtils.post("caseInfo/taskDetailSet/modify", new LawWorkInfoReq(1, "4",
                calendarDataId), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljlist", "jsonStr:" + jsonStr);
                try {
                    // Unlike delete, a parse failure here is caught and logged. baseResult then
                    // keeps whatever value it held before.
                    baseResult = new Gson().fromJson(jsonStr, BaseResult.class);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void httpError(String errorStr) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (baseResult == null) {
                    return;
                }
                if (baseResult.getCode() == 0) {
                    ToastUtil.toastLongMessage("操作成功！");
                    getCalendarDataList();
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }

    /**
     * Reloads the list through system/calendar/listV for the current user and company. The result
     * replaces the rows, recomputes the counters and closes the screen when the list comes back
     * empty.
     */
    private void getCalendarDataList() {
        // Start and end both come from DateUtil.getData(), so the query covers the single value it
        // returns.
        startTime = DateUtil.getData();
        endTime = DateUtil.getData();
        // 获取提醒列表
        userIdList.clear();
        userIdList.add(H5Util.getCurUserId());
        loading.setVisibility(View.VISIBLE);
        calendarListReq = new CalendarListReq(false, showType, selectTab, H5Util.getCompanyId(), H5Util.getCurUserId(), startTime, endTime, "", userIdList, false, searchStatus, searchDimension, "2,4,5");
        // Tri-state mapping: 0 gives null, 1 gives true, and anything else gives false. priority
        // and pause are never changed from 0 in this class, so both filters are sent as null.
        calendarListReq.setPriority(priority == 0 ? null : priority == 1 ? true : false);
        calendarListReq.setSuspendFlag(pause == 0 ? null : pause == 1 ? true : false);
        OkHttpUtils.post("system/calendar/listV", calendarListReq,
                new OkHttpUtils.RequestInterface() {

                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        LogUtil.longLog("tljDataListss", jsonStr + "");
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
                        // Only the first group's inner list is used. If that list is missing or
                        // empty, the rows are cleared but the counter labels keep their old
                        // numbers.
                        if (calendarDataRes.getCode() == 0) {
                            calendarDataList.clear();
                            if (!StringUtil.isEmpty(calendarDataRes.getList())) {
                                if (!StringUtil.isEmpty(calendarDataRes.getList().get(0).getList())) {
                                    calendarDataList.addAll(calendarDataRes.getList().get(0).getList());

                                    todayTaskCount = 0;
                                    finishTaskCount = 0;
                                    otherTaskCount = 0;
                                    for (int i = 0; i < calendarDataList.size(); i++) {
                                        if (!StringUtil.isEmpty(calendarDataList.get(i).getBusinessType()) && calendarDataList.get(i).getBusinessType().equals("3")) {
                                            todayTaskCount += 1;
                                        } else if (!StringUtil.isEmpty(calendarDataList.get(i).getBusinessType()) && calendarDataList.get(i).getBusinessType().equals("4")) {
                                            finishTaskCount += 1;
                                        } else {
                                            otherTaskCount += 1;
                                        }
                                    }

                                    tvCount.setText("共" + calendarDataList.size() + "项");
                                    tvTodayTask.setText(todayTaskCount + "");
                                    tvFinishTask.setText(finishTaskCount + "");
                                    tvOtherTask.setText(otherTaskCount + "");
                                }
                            }
                            // The adapter gets back the same list instance it already holds, now
                            // refilled.
                            dialogTaskListAdapter.setData(calendarDataList);
                            // An empty result closes the screen with RESULT_OK, as img_close does.
                            if (StringUtil.isEmpty(calendarDataList)) {
                                setResult(Activity.RESULT_OK, new Intent());
                                finish();
                            }
                        } else {
                            ToastUtil.toastShortMessage(calendarDataRes.getMsg());
                        }
                    }
                });
    }
}
