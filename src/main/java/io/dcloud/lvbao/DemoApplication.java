/*
 * Sets up process-wide state when the app starts. It stores the application context and a static
 * instance, holds a partial wake lock, and in the main process below API 23 shows a toast and
 * exits after two seconds. Otherwise it builds a floating timer window whose label counts up once
 * per second through a handler-posted runnable, starting from the static validSecond when
 * setWindowClock(1) is called. Tapping the window stops the count and opens the timer detail
 * screen with the static timer fields. A lifecycle callback counts started activities to detect
 * moves between foreground and background, and sends local refresh broadcasts when the app comes
 * back.
 */
package io.dcloud.lvbao;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.qcloud.tim.tuiofflinepush.PrivateConstants;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.floatingview.DkFloatingView;
import io.dcloud.lvbao.floatingview.FloatWindow;
import io.dcloud.lvbao.function.timer.TimerDesActivity;
import io.dcloud.lvbao.imutils.BackgroundTasks;
import io.dcloud.lvbao.utils.DesktopCornerUtil;
import io.dcloud.lvbao.utils.StringUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class DemoApplication extends Application {

    private static final String TAG = "DemoApplication";
    public static Context mcontext;
    /**
     * Activities added by remeberActivity; clearActivityList finishes each one but leaves the
     * entries in the list.
     */
    private static LinkedList<Activity> regAList = new LinkedList<Activity>();
    //判断应用是否在前台的参数
    public static boolean isForeground = false;

    //当前打开的定时器信息
    public static String logId;
    /**
     * These fields and logId are read here only when toOpenTimer(1) copies them as extras into the
     * TimerDesActivity intent.
     */
    public static String content;
    public static String startTime;
    public static String endTime;
    public static String startY;
    public static String mark;
    LinearLayout layout_apptimer;

    //自定义计时器的业务
    public static int validSecond = 0,validMinute = 0,validHour = 0;
    public  TextView textView;
    /**
     * The no-argument Handler binds to the thread that constructs the Application, so message 1000
     * sent from the Timer thread in onCreate runs exit back on that thread.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if(msg.what == 1000){
                exit(getApplicationContext());
            }
        }
    };

    //处于前台的Activity数量
    private int foregroundActivities = 0;

    public static void remeberActivity(Activity activity) {
        regAList.add(activity);
    }

    public static void clearActivityList() {
        for (Activity activity : regAList) {
            activity.finish();
        }
    }


    public static Context getContext() {
        return mcontext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // 云通信初始化相关
        PrivateConstants.SDKAPPID = 1400099911;

        // Assigned first so that instance() returns this object instead of creating a new one.
        instance = this;
        mcontext = getApplicationContext();
        BackgroundTasks.initInstance();
        acquireWakeLock();//防止休眠
        if(Build.VERSION.SDK_INT >= 28){//9.0
            //反射关闭Android P隐藏API警告弹窗
            closeAndroidPDialog();
        }
        DesktopCornerUtil.init("io.dcloud.lvbao","io.dcloud.lvbao.WelcomeActivity",getApplicationContext());

        //主进程下系统版本过低则退出应用
        if(!StringUtil.isEmpty(getProcessName(this)) && getProcessName(this).equals("io.dcloud.lvbao")
                && Build.VERSION.SDK_INT < 23) {
            // Runs only when the process name equals the package name exactly, so secondary
            // processes of the app skip the version check.
            Toast.makeText(this,"当前系统版本过低",Toast.LENGTH_LONG).show();
            // The exit is delayed by 2000 ms so the toast can be seen before the process is
            // killed.
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    handler.sendEmptyMessage(1000);
                }
            },2000);
            // Returning here skips the floating window and lifecycle callback setup, so view stays
            // null and the timer methods do nothing.
            return;
        }
        //开启自定义计时器
        FloatWindow.with(this).setLayoutId(R.layout.layout_timer_float).build();//悬浮窗设置布局
        //弹出并设置定时器数值
        view = FloatWindow.get().getView();
        // view must be set before setWindowClock or toOpenTimer can act, because both return early
        // while it is null.
        layout_apptimer = (LinearLayout) view.findViewById(R.id.layout_apptimer);
        textView = (TextView) view.findViewById(R.id.tv_clock_value);
        FloatWindow.get().setOnClickListener(new DkFloatingView.ViewClickListener() {
            @Override
            public void onClick(View view) {
                int id = view.getId();
                if (id == R.id.layout_apptimer) {
                    toOpenTimer(1);
                }
            }
        });
        // Registered last, so foreground tracking starts only after the floating window exists.
        registerActivityLifecycleCallbacks(new StatisticActivityLifecycleCallback());
    }
    /**
     * Finds the entry whose pid equals this process's pid; returns null if the list is null, no
     * pid matches, or the matching entry has no name.
     */
    private String getProcessName(Context cxt) {
        ActivityManager am = (ActivityManager) cxt.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();
        if (runningApps == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo procInfo : runningApps) {
            if (procInfo.pid == android.os.Process.myPid()) {
                if (procInfo.processName != null) {
                    return procInfo.processName;
                }
            }
        }
        return null;
    }

    private PowerManager.WakeLock wakeLock = null;

    private void acquireWakeLock() {
        if (wakeLock == null) {
            PowerManager mPowerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
            // Tagged with the class's canonical name and acquired with no timeout, so it stays
            // held until released.
            wakeLock = mPowerManager.newWakeLock(PowerManager.ON_AFTER_RELEASE | PowerManager.PARTIAL_WAKE_LOCK, getClass().getCanonicalName());
            if (null != wakeLock) {
                Log.i(TAG, "call acquireWakeLock");
                wakeLock.acquire();
            }
        }
    }

    //自定义计时器操作
    View view = null;
    public int mCount = 0;
    private Handler mHander = new Handler();
    //设置定时器
    public void setWindowClock(int flag) {
        //先把悬浮窗拿到
        if(view == null){
            return;
        }
        // Flag 1 shows the window, loads the count from validSecond and posts the counter at once;
        // the first run adds one, so validSecond 59 first shows 00:01:00. Flag 2 hides the window,
        // zeroes the count and removes pending runs. Any other flag does nothing.
        if (flag == 1) { //添加，开始
            FloatWindow.get().show();

            mCount = validSecond;
            Log.i("tljSkinone", "mCount:" + mCount);
            mHander.post(mCounter);
        } else if(flag == 2){
            FloatWindow.get().hide();
            mCount = 0;
            if (null != mCounter && null != mHander) {
                mHander.removeCallbacks(mCounter);
            }
        }
    }
    //到轻计划打开定时器
    public void toOpenTimer(int flag){
        if(view == null){
            return;
        }

        // The window is always hidden and counting stopped first; flag 1 then passes the current
        // elapsed mCount as the validSecond extra, while any other flag discards it by zeroing.
        FloatWindow.get().hide();
        if (null != mCounter && null != mHander) {
            mHander.removeCallbacks(mCounter);
        }
        if (flag == 1) {
            Intent intent = new Intent(getApplicationContext(), TimerDesActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("flag", "application").putExtra("logId", logId).putExtra("startY", startY)
                    .putExtra("startTime", startTime).putExtra("endTime", endTime)
                    .putExtra("validSecond", mCount).putExtra("content", content).putExtra("mark", mark);
            startActivity(intent);
        } else {
            mCount = 0;
        }
    }
    //定时器回调
    private Runnable mCounter = new Runnable() {
        @Override
        public void run() {
            if (textView != null) {
                mCount = mCount + 1;
                textView.setText(secondToHMS(mCount));
            }
            mHander.postDelayed(mCounter, 1000);
        }
    };
    //时间转换
    private String secondToHMS(int time) {
        // Example: 3725 seconds gives hour 1, residual 125, minute 2, second 5, formatted as
        // "01:02:05"; hours above 99 print with more than two digits.
        int hour = time / 3600;
        int residual = time % 3600;
        int minute = residual / 60;
        int second = residual % 60;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
    }

    /**
     * 关闭Android P的隐藏API警告弹窗
     */
    public  static  void  closeAndroidPDialog(){
        // Any reflection failure is caught and printed, so startup carries on without the change.
        try {
            Class.forName("android.content.pm.PackageParser$Package").getDeclaredConstructor(String.class)
                    .setAccessible(true);
            Class cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Before onCreate has run, this builds a plain object that has not been through onCreate.
     */
    public static DemoApplication instance() {
        if (instance == null) {
            instance = new DemoApplication();
        }
        return instance;
    }

    public static DemoApplication instance;


    /**
     * Brings up the home screen, then kills the current process and exits the VM. NEW_TASK lets a
     * non-activity context start it.
     */
    public static void exit(Context context) {
        Intent i = new Intent(Intent.ACTION_MAIN);
        i.addCategory(Intent.CATEGORY_HOME);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);

        // 杀死进程
        android.os.Process.killProcess(android.os.Process.myPid());
        // 杀死虚拟机
        System.exit(0);
    }

    class StatisticActivityLifecycleCallback implements ActivityLifecycleCallbacks {

        /**
         * Records whether the activity just stopped was stopping for a configuration change; on
         * rotation the count drops to 0 and returns to 1, and this flag keeps that return from
         * counting as coming to the foreground. It is cleared after every start.
         */
        private boolean isChangingConfiguration;

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        }

        @Override
        public void onActivityStarted(Activity activity) {
            foregroundActivities++;
            if (foregroundActivities == 1 && !isChangingConfiguration) {
                Log.i("tljforeground","此时应用从后台切换到了==>前台");
                // ConstantUtils.isDoForeground is set false when the first activity starts and
                // true when the last one stops.
                ConstantUtils.isDoForeground = false;
                //发广播 通知其他地方应用回到前台了
                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent("REFRESH_TODAY_TASKLIST"));
                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent("REFRESH_TIMER_TASK"));
            }
            isChangingConfiguration = false;
        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {
            foregroundActivities--;
            if (foregroundActivities == 0) {
                Log.i("tljforeground","此时应用从前台切换到了==>后台");
                ConstantUtils.isDoForeground = true;
            }
            isChangingConfiguration = activity.isChangingConfigurations();
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    }
}
