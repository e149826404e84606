/*
 * Runs a one-second stopwatch for one timed log entry, shows it as HH:MM:SS and on a half-circle
 * arc, and saves the entry to the server. initView picks the start state from the "flag" extra:
 * "add" starts from zero with a logId built on the device, while "listDes" and "application"
 * resume from duration extras. timeCount is the shared counter: mCounter raises it, publishJournal
 * splits it into hours, minutes and seconds for the save request, and leaving while running copies
 * it with the other fields into DemoApplication statics before calling setWindowClock(1).
 * Starting, saving and deleting also post a JSON snapshot, or an empty string, to
 * user/skin/generate, and a success there with a non-empty logId calls SocketIoUtil.timePause.
 */
package io.dcloud.lvbao.function.timer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tencent.qcloud.tuikit.timcommon.component.dialog.TUIKitDialog;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.DemoApplication;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.custom.AutoAlertDialog;
import io.dcloud.lvbao.function.entity.obj.TimeBean;
import io.dcloud.lvbao.function.entity.req.CalendarSelectPersonReq;
import io.dcloud.lvbao.function.entity.req.NewJournalReq;
import io.dcloud.lvbao.function.entity.res.JournalDesRes;
import io.dcloud.lvbao.function.entity.res.NewJournalRes;
import io.dcloud.lvbao.function.kpilog.CreateLogActivity;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.SocketIoUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.GradientHalfCircleView;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TimerDesActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.tv_today)
    TextView tvToday;
    @BindView(R.id.tv_nowtime)
    TextView tvNowTime;
    @BindView(R.id.tv_timer)
    TextView tvTimer;
    @BindView(R.id.et_timer_type)
    EditText etTimerType;
    @BindView(R.id.et_timer_des)
    EditText etTimerDes;
    @BindView(R.id.tv_time_audio)
    TextView tvTimeAudio;
    @BindView(R.id.tv_finishtime)
    TextView tvFinishtime;
    @BindView(R.id.tv_timer_stop)
    TextView tvTimerStop;
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.gradient_arcview)
    GradientHalfCircleView gradientArcView;

    String flag = "", startY = null, startM = null;
    String startTime = null, endTime = null, status = null, content = "", mark = "";
    /**
     * validHour, validMinute and validSecond are recomputed from timeCount on every save; second
     * holds the raw total from the "application" extras and is later overwritten with the leftover
     * seconds of the last save.
     */
    int validHour = 0, validMinute = 0, validSecond = 0, second = 0, timeCount = 0;
    /**
     * Filled in jsonAnalysis and read in callBack of the save request, so both callbacks of one
     * request share it.
     */
    private NewJournalRes newJournalRes;
    String logId = null;
    /**
     * True while the stopwatch counts on this screen; it decides whether leaving hands the running
     * state to DemoApplication.
     */
    boolean isTimer = false;
    /**
     * Parsed reply of user/skin/generate, read in that request's callBack.
     */
    BaseResult baseResult = null;
    MyReceiver myReceiver = null;

    ButtomMuneDialog saveLogDialog = null;
    /**
     * Parsed reply of the batch delete request.
     */
    BaseResult result = null;
    /**
     * Request body for deleteBatch; deleteTimerList clears it first so it only ever carries the
     * current logId.
     */
    List<String> chooseListData = new ArrayList<>();

    /**
     * 日志详细对象
     */
    JournalDesRes journalDesRes;
    /**
     * Built without a Looper argument while the activity is created, so mCounter runs on the UI
     * thread and may touch views directly.
     */
    private Handler mHander = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Reschedules itself every 1000 ms and counts ticks, not wall-clock time. Posting it again
     * while a copy is queued would start a second chain and double the rate; removeCallbacks in
     * stopClock and onDestroy drops every queued copy.
     */
    private Runnable mCounter = new Runnable() {

        @Override
        public void run() {
            timeCount++;
            tvTimer.setText(getStringTime(timeCount));
            mHander.postDelayed(this, 1000);
        }
    };

    @Override
    protected void initView() {
        flag = getIntent().getStringExtra("flag");
        // Binding must come before any use of the @BindView fields below.
        ButterKnife.bind(this);
        titleBar.setTitle("计时详情", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setRightIcon(R.drawable.img_delete_caseagree);
        isTimer = false;
        // SocketIoUtil sends SELECT_LOG_TIME through LocalBroadcastManager.
        myReceiver = new MyReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("SELECT_LOG_TIME");
        LocalBroadcastManager.getInstance(this).registerReceiver(myReceiver, intentFilter);

        titleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deleting stops the ticker, clears the window clock and sends an empty snapshot,
                // then removes the entry on the server only if a logId exists; otherwise the
                // screen just closes. The toast is shown before the server answers.
                TUIKitDialog tuiKitDialog = new TUIKitDialog(TimerDesActivity.this).builder()
                        .setCancelable(true)
                        .setCancelOutside(true)
                        .setTitle("你确定要删除该计时么?")
                        .setDialogWidth(0.75f)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                stopClock();
                                isTimer = false;
                                endTime = DateUtil.getTime();
                                // An empty logId here means the skin callback skips
                                // SocketIoUtil.timePause.
                                userSkinGenerate("", "");
                                if (!StringUtil.isEmpty(logId)) {
                                    deleteTimerList();
                                } else {
                                    finish();
                                }
                                ToastUtil.toastLongMessage("删除成功！");
                            }
                        })
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        });
                tuiKitDialog.show();
            }
        });

        // Same hand-off as the back key in onKeyDown; change both together.
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (isTimer) {
                    DemoApplication.logId = logId;
                    DemoApplication.startY = startY;
                    DemoApplication.startTime = startTime;
                    DemoApplication.endTime = endTime;
                    DemoApplication.content = !TextUtils.isEmpty(etTimerDes.getText()) ? etTimerDes.getText()
                            .toString() : null;
                    DemoApplication.mark = !TextUtils.isEmpty(etTimerType.getText()) ? etTimerType.getText().toString()
                            : null;
                    DemoApplication.validSecond = timeCount;
                    // The value 1 is passed only here and in onKeyDown; stopClock and MyReceiver
                    // pass 2.
                    DemoApplication.instance.setWindowClock(1);
                }
                finish();
            }

        });
        // 时间赋值
        if (!StringUtil.isEmpty(flag) && flag.equals("add")) {
            // New timer: start date, start clock time and full start date-time all come from the
            // current moment, and the count starts at zero.
            startY = DateUtil.getData();
            startM = DateUtil.getTime();
            startTime = DateUtil.getDataTimes();
            endTime = DateUtil.getTime();
            validHour = 0;
            validMinute = 0;
            validSecond = 0;
            status = "1";
            timeCount = 0;
            // logId is "android" plus the millisecond clock plus eight random digits, e.g. millis
            // 123 and random 42 give "android12300000042"; the server may replace it after the
            // first successful save.
            logId = "android" + System.currentTimeMillis() + randomNumber();
            tvToday.setText(startY);
            tvNowTime.setText(startM);
            isTimer = true;
            // post runs the first tick at once, so the display reads 00:00:01 right after
            // starting.
            mHander.post(mCounter);
            // Snapshot for a new timer leaves the end time, mark and content empty.
            userSkinGenerate(new Gson().toJson(new TimeBean(logId, DateUtil.getDataTimes(), "", validHour + "", validMinute + "", validSecond + "", "", "")), logId);
        } else if (!StringUtil.isEmpty(flag) && (flag.equals("listDes") || flag.equals("application"))) {
            logId = getIntent().getStringExtra("logId");
            startY = getIntent().getStringExtra("startY");
            content = getIntent().getStringExtra("content");
            mark = getIntent().getStringExtra("mark");
            if (flag.equals("listDes")) {
                startTime = getIntent().getStringExtra("startTime");
                // substring(11, 16) takes HH:mm from a value shaped like yyyy-MM-dd HH:mm:ss; a
                // non-empty value shorter than 16 characters throws
                // StringIndexOutOfBoundsException.
                startM = StringUtil.isEmpty(startTime) ? "" : startTime.substring(11, 16);
                endTime = StringUtil.isEmpty(getIntent().getStringExtra("endTime")) ? ""
                        : getIntent().getStringExtra("endTime").substring(11, 16);
                validHour = getIntent().getIntExtra("validHour", 0);
                validMinute = getIntent().getIntExtra("validMinute", 0);
                validSecond = getIntent().getIntExtra("validSecond", 0);
                userSkinGenerate(new Gson().toJson(new TimeBean(logId, startTime, DateUtil.getDataTimes(), validHour + "", validMinute + "", validSecond + "", mark, content)), logId);
                // Example: 1 h, 2 min, 3 s gives 3600 + 120 + 3 = 3723 seconds.
                timeCount = validHour * 3600 + validMinute * 60 + validSecond;
            } else {
                startTime = getIntent().getStringExtra("startTime");
                endTime = getIntent().getStringExtra("endTime");
                second = getIntent().getIntExtra("validSecond", 0);
                // Example: second = 3723 gives 1 hour, 3723 % 3600 / 60 = 2 minutes and 3723 % 60
                // = 3 seconds.
                validHour = second / 3600;
                validMinute = second % 3600 / 60;
                validSecond = second % 60;
                startM = StringUtil.isEmpty(startTime) ? "" : startTime.substring(11, 16);
                userSkinGenerate(new Gson().toJson(new TimeBean(logId, startTime, DateUtil.getDataTimes(), validHour + "", validMinute + "", validSecond + "", mark, content)), logId);
                timeCount = second;
            }
            status = "1";
            tvToday.setText(startY);
            tvNowTime.setText(startM);
            // These setText calls run before the TextWatcher is attached, so filling the fields
            // does not trigger a save.
            etTimerDes.setText(content);
            etTimerType.setText(mark);
            // Counting resumes only when a start date was passed; without one the stored duration
            // is shown frozen and isTimer stays false.
            if (!StringUtil.isEmpty(startY)) {
                isTimer = true;
                mHander.post(mCounter);
            } else {
                tvTimer.setText(getStringTime(timeCount));
            }
        }
        tvTimerStop.setVisibility(View.VISIBLE);

        // 内容变化时自动保存
        etTimerDes.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                publishJournal(1);
            }
        });

        //添加圆形进度条
        //设置总时间
        gradientArcView.setTotalDuration(3600);
        //设置开始位置
        gradientArcView.setStartPosition(validMinute * 60 + validSecond);
        //开始动画
        gradientArcView.startAnimation();
        //记录日志的日志
        SaveSysLogUtils.saveUsedLog("计时器", "新增计时|计时详情", "新增计时|计时详情页");
    }

    /**
     * 设置键盘监听事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is consumed: it hands state over and closes the screen. Other keys
        // reach the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Mirrors the title bar's left button: the state is handed over only while the
            // stopwatch is running.
            if (isTimer) {
                DemoApplication.logId = logId;
                DemoApplication.startY = startY;
                DemoApplication.startTime = startTime;
                DemoApplication.endTime = endTime;
                DemoApplication.content = !TextUtils.isEmpty(etTimerDes.getText()) ? etTimerDes.getText()
                        .toString() : null;
                DemoApplication.mark = !TextUtils.isEmpty(etTimerType.getText()) ? etTimerType.getText().toString()
                        : null;
                DemoApplication.validSecond = timeCount;
                DemoApplication.instance.setWindowClock(1);
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Handles the voice input, finish and pause buttons.
     */
    @OnClick({R.id.tv_timer_stop, R.id.tv_time_audio, R.id.tv_finishtime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_time_audio:// 语音转文字
                final AutoAlertDialog dialog = new AutoAlertDialog(TimerDesActivity.this).builder();
                dialog.setOnCallBackResultStr(new AutoAlertDialog.CallBackResultStr() {
                    @Override
                    public void onResult(TextView editText, String result) {
                        // The recognized text replaces the description, which in turn fires the
                        // autosave watcher.
                        etTimerDes.setText(result);
                    }
                });
                dialog.setAudioTotext(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                }).setAudioCancal(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                }).setCancelable(false).show(TimerDesActivity.this, etTimerDes);
                break;
            case R.id.tv_finishtime:// 完成计时
                // Finishing takes a new end time only if the stopwatch was running, then saves
                // with flag 3, which opens the log editor on success.
                stopClock();
                if (isTimer) {
                    endTime = DateUtil.getTime();
                }
                publishJournal(3);
                break;
            case R.id.tv_timer_stop:// 暂停计时
                // Pausing saves with flag 2, which opens the timer list on success and closes this
                // screen.
                stopClock();
                isTimer = false;
                endTime = DateUtil.getTime();
                publishJournal(2);
                break;
            default:
                break;
        }
    }

    /**
     * 停止计时
     */
    public void stopClock() {
        // Removes every queued tick and sets the window clock to 2 even if no tick was queued.
        if (mCounter != null && mHander != null) {
            mHander.removeCallbacks(mCounter);
        }
        DemoApplication.instance.setWindowClock(2);
    }

    // ————————————————————————————————————————— 计时器 —————————————————————————————————————
    /**
     * 将总时间转换为 秒 分 时 00:00:00 格式
     */
    private String getStringTime(int timer) {
        // Example: 3723 gives 1, 2 and 3, formatted as "01:02:03"; %02d is a minimum width, so 100
        // hours or more prints three digits.
        int hour = timer / 3600;
        int minute = timer % 3600 / 60;
        int second = timer % 60;
        StringBuilder stringBuilder = new StringBuilder();
        return stringBuilder.append(String.format(Locale.CHINA, "%02d", hour)).append(":")
                .append(String.format(Locale.CHINA, "%02d", minute)).append(":")
                .append(String.format(Locale.CHINA, "%02d", second)).toString();
    }

    /**
     * flag 1 is an autosave with a toast only, 2 is pause, 3 is finish, and 4 saves without a
     * toast or navigation; 2 and 3 clear the skin snapshot after saving.
     */
    private void publishJournal(final int flag) {
        // A tag is required; returning here sends no request, and a ticker the caller already
        // stopped stays stopped.
        if (TextUtils.isEmpty(etTimerType.getText())) {
            ToastUtil.toastLongMessage("请填写标签内容！");
            return;
        }
        final NewJournalReq newJournalReq = new NewJournalReq();
        newJournalReq.setUserId(H5Util.getCurUserId());
        newJournalReq.setMark(this.etTimerType.getText().toString());
        newJournalReq
                .setContent(TextUtils.isEmpty(this.etTimerDes.getText()) ? null : this.etTimerDes.getText().toString());
        newJournalReq.setStartY(this.startY);
        newJournalReq.setStartM(this.startM);
        newJournalReq.setStartTime(this.startTime);
        LogUtil.longLog("tljlogInfo", "endTime：" + endTime);
        // The endTime field is only logged; the request carries the current date-time as its end.
        newJournalReq.setEndTime(DateUtil.getDataTimes());
        newJournalReq.setStatus(this.status);
        // Example: timeCount 3723 sends hour 1, minute 2, second 3.
        this.validHour = this.timeCount / 3600;
        this.validMinute = this.timeCount % 3600 / 60;
        this.validSecond = this.timeCount % 60;
        newJournalReq.setValidHour(this.validHour);
        newJournalReq.setValidMinute(this.validMinute);
        newJournalReq.setValidSecond(this.validSecond);
        newJournalReq.setSaveFromTiming(true);
        // Leftover seconds after whole hours and minutes, e.g. 3723 - 3600 - 120 = 3, the same as
        // validSecond.
        second = (this.timeCount -
                (int) newJournalReq.getValidHour() * 3600) - newJournalReq.getValidMinute() * 60;
        newJournalReq.setLogId(logId);
        LogUtil.longLog("tljlogInfo", "newJournalReq：" + new Gson().toJson(newJournalReq));
        loading.setVisibility(View.VISIBLE);
        // 日志发布
        OkHttpUtils.post("caseInfo/logInfo/save", newJournalReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljaaa", "jsonStr:" + jsonStr);
                newJournalRes = new Gson().fromJson(jsonStr, NewJournalRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // A null reply means nothing was parsed; the spinner is already hidden, so nothing
                // else happens.
                if (newJournalRes == null) {
                    return;
                }
                if (newJournalRes.code == 0) {
                    // The server's logId replaces the local one and is used by later saves, the
                    // detail fetch and deletion.
                    logId = newJournalRes.logId;
                    // Pause and finish send an empty snapshot; an autosave sends the current
                    // duration, mark and content.
                    userSkinGenerate((flag == 2 || flag == 3) ? "" :
                                    new Gson().toJson(new TimeBean(logId, startTime, DateUtil.getDataTimes(), validHour + "", validMinute + "", validSecond + "", newJournalReq.getMark(), newJournalReq.getContent())),
                            logId);
                    if (flag != 4) {
                        ToastUtil.toastShortMessage("保存成功");
                        if (flag == 2) {
                            startActivity(new Intent(TimerDesActivity.this, TimerListActivity.class).putExtra("from", "timerDes"));
                            finish();
                        } else if (flag == 3) {
                            getJournalDesInfo();
                        }
                    }

                } else {
                    ToastUtil.toastShortMessage(newJournalRes.msg);
                }

            }
        });

    }

    /**
     * 获取日志详情
     */
    private void getJournalDesInfo() {
        loading.setVisibility(View.VISIBLE);
        // Fetches the entry by the logId the save just returned and, on success, opens
        // CreateLogActivity with it, then closes this screen.
        OkHttpUtils.get("caseInfo/logInfo/info/" + logId, new OkHttpUtils.RequestInterface() {

            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljlogInfo", "" + jsonStr);
                journalDesRes = new Gson().fromJson(jsonStr, JournalDesRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (journalDesRes == null) {
                    return;
                }
                if (journalDesRes.getCode() == 0) {
                    startActivity(
                            new Intent(TimerDesActivity.this, CreateLogActivity.class).putExtra("pageFrom", "updateLogTime").
                                    putExtra("isTimeToLog", true)
                                    .putExtra("journalDesRes", journalDesRes));
                    finish();
                } else {
                    ToastUtil.toastShortMessage("详情获取失败,请重试！");
                }
            }
        });
    }

    /**
     * Closing on SELECT_LOG_TIME also resets the window clock, but the ticker is stopped only
     * later in onDestroy.
     */
    public class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("SELECT_LOG_TIME")) {
                DemoApplication.instance.setWindowClock(2);
                finish();
            }
        }
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_timer_des;
    }

    /**
     * The parameter logId shadows the field, so the callback uses the value passed in, not one
     * changed later by a save.
     */
    public void userSkinGenerate(String paramsJson, final String logId) {
        // The request carries the company id, user id, the type code "22" and the JSON snapshot.
        OkHttpUtils.post("user/skin/generate",
                new CalendarSelectPersonReq(H5Util.getCompanyId(), H5Util.getCurUserId(), "22", paramsJson),
                new OkHttpUtils.RequestInterface() {

                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        LogUtil.longLog("tljSkinGenerate", "" + jsonStr);
                        baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
                    }

                    @Override
                    public void httpError(String error) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        if (baseResult == null) {
                            return;
                        }
                        if (baseResult.getCode() == 0) {
                            // timePause runs only after a successful reply with a non-empty logId;
                            // deletion passes "", so it never triggers it.
                            if (!StringUtil.isEmpty(logId)) {
                                SocketIoUtil.timePause(TimerDesActivity.this, logId);
                            }
                        }

                    }
                });
    }


    /**
     * 删除任务计时清单
     */
    public void deleteTimerList() {

        // Deletion sends a one-element list and closes the screen only when the reply reports
        // success; otherwise it shows the server's message.
        chooseListData.clear();
        chooseListData.add(logId);
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("caseInfo/logInfo/deleteBatch", chooseListData, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljaaa", "jsonStr:" + jsonStr);
                result = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (result == null) {
                    return;
                }
                if (result.isSuccess()) {

                    finish();
                } else {
                    ToastUtil.toastShortMessage(result.getMsg());
                }

            }
        });

    }

    /**
     * Math.random() * 100000000 cast to int gives 0 to 99999999, and %08d pads it to eight digits,
     * e.g. 42 becomes "00000042".
     */
    public static String randomNumber() {
        //八位随机数
        String randomStr = String.format("%08d", (int) (Math.random() * 100000000));
        System.out.println("tljRandomnumber: " + randomStr);
        return randomStr;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ticker and the arc animation so neither keeps running after the screen is
        // gone, and stops listening for SELECT_LOG_TIME.
        if (mHander != null && mCounter != null) {
            mHander.removeCallbacks(mCounter);
        }
        if (gradientArcView != null) {
            gradientArcView.stopAnimation();
        }
        if (myReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(myReceiver);
        }
    }

}
