/*
 * Logs each lifecycle step of a plain started service under a shared tag. When destroyed, it sends
 * a local broadcast with action "com.hmkcode.android.USER_ACTION" whose "key" extra is
 * "BackgroundService". Binding is refused.
 */
package io.dcloud.lvbao.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class BackgroundService extends Service {

    private final String TAG = "com.example.TEST";

    public BackgroundService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        Log.i(TAG, "BackgroundService----->onBind");
        // Returning null refuses binding, so this service can be started but not bound.
        return null;
    }

    /**
     * 第一次启动时会执行
     * */
    @Override
    public void onCreate() {
        super.onCreate();
        Log.i(TAG, "BackgroundService----->onCreate");
    }

    /**
     * 每次服务启动时都会执行
     * */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i(TAG, "BackgroundService----->onStartCommand");
        // The superclass result decides whether the system restarts the service after killing its
        // process.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 服务停止执行
     * */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "BackgroundService----->onDestroy");
        Intent intent = new Intent("com.hmkcode.android.USER_ACTION");
        intent.putExtra("key", "BackgroundService");
        // LocalBroadcastManager delivers only to receivers registered in this same process.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }
}
