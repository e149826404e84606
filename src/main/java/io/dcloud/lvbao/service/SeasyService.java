/*
 * Runs as a foreground service. Each start request promotes it to the foreground with an ongoing
 * notification built by initNotification, and asks the system to recreate it if it is killed. On
 * destroy it takes down that notification. It then sends the same local broadcast as
 * BackgroundService, with "SeasyService" as the "key" extra. Binding is refused, as onBind returns
 * null.
 */
package io.dcloud.lvbao.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import io.dcloud.lvbao.R;

public class SeasyService extends Service {
    private final String TAG = "com.example.TEST";

    @Override
    public void onCreate() {
        Log.i(TAG, "SeasyService----->onCreate");
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i(TAG, "SeasyService----->onStartCommand");
        // Notification id 1 is reused on every start, so repeated starts update the one
        // notification instead of adding more.
        startForeground(1, initNotification());
        // START_STICKY asks the system to recreate the service after killing it; the restart may
        // deliver a null intent.
        return START_STICKY;
    }

    private Notification initNotification() {
        Notification notification = null;
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder;

        // Android 8.0 (API 26) and later need a channel for every notification, so channel "1" is
        // registered on each call before the builder uses it. Older versions use the builder
        // without a channel.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = new NotificationChannel("1", "channel_name", NotificationManager.IMPORTANCE_DEFAULT);
            //设置静音
            channel.enableVibration(false);
            channel.enableLights(false);
            channel.setVibrationPattern(new long[]{0});
            manager.createNotificationChannel(channel);
            builder = new NotificationCompat.Builder(this, "1");
        } else {
            builder = new NotificationCompat.Builder(this);
        }

        // setOngoing keeps the notification from being swiped away. setChannelId("1") also runs on
        // older versions, where channels are ignored.
        builder.setContentTitle("律宝提示").setContentText("律宝服务正在运行").setSmallIcon(R.drawable.ic_launcher).setDefaults(Notification.DEFAULT_LIGHTS).setPriority(NotificationCompat.PRIORITY_DEFAULT).setAutoCancel(true).setChannelId("1").setOngoing(true);

        notification = builder.build();
        return notification;
    }

    /**
     * 服务停止执行
     * */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "SeasyService----->onDestroy");
        // Passing true removes the notification as well as leaving the foreground state.
        stopForeground(true);
        Intent intent = new Intent("com.hmkcode.android.USER_ACTION");
        intent.putExtra("key", "SeasyService");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
