package io.dcloud.lvbao.imutils;

import android.os.Handler;
import android.os.Looper;

/**
 * Posts work from background threads to the main thread. initInstance runs once at app start.
 */
public class BackgroundTasks {

    private static BackgroundTasks instance;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public static void initInstance() {
        instance = new BackgroundTasks();
    }

    public static BackgroundTasks getInstance() {
        if (instance == null) {
            initInstance();
        }
        return instance;
    }

    public void runOnUiThread(Runnable runnable) {
        mHandler.post(runnable);
    }
}
