/*
 * Application entry point that starts the Sophix hot-fix library before the real application class
 * runs. attachBaseContext calls initSophix. initSophix configures the manager with the installed
 * version name, a debug switch and a patch-load listener, then initializes it. The nested stub
 * names DemoApplication as the real application for Sophix to load.
 */
package io.dcloud.lvbao;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.taobao.sophix.SophixApplication;
import com.taobao.sophix.SophixEntry;
import com.taobao.sophix.SophixManager;
import com.taobao.sophix.listener.PatchLoadStatusListener;

public class SophixStubApplication extends SophixApplication {

    private final String TAG = "SophixStubApplication";

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs right after the base context is attached, the earliest point where package info is
        // available here.
        initSophix();
    }


    /**
     * 初始化阿里热更新SDK
     */
    private void initSophix() {
        try {
            // The installed versionName is passed so patches are matched to this build; any
            // exception in this block is caught and logged, and Sophix is then left uninitialized.
            String appVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            final SophixManager instance = SophixManager.getInstance();
            instance.setContext(this)
                    .setAppVersion(appVersion)
                    .setSecretMetaData(null, null, null)
                    .setEnableDebug((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0)
                    .setEnableFullLog()
                    .setPatchLoadStatusStub(new PatchLoadStatusListener() {
                        @Override
                        public void onLoad(final int mode, final int code, final String info, final int handlePatchVersion) {
                            // 补丁加载回调通知
                            if (code == 1) {
                                // 表明补丁加载成功
                                Log.i(TAG, "补丁加载成功");

                            } else if (code == 12) {
                                // 表明新补丁生效需要重启
                                Log.i(TAG, "补丁加载成功，需要重启生效");
                                try {
                                    // Sleeps five seconds on a separate thread so the listener's
                                    // callback thread is not blocked, then sends a local
                                    // System_exit broadcast for any registered receiver.
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                Thread.sleep(5000);
                                                //5秒后发送System_exit广播
                                                LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent("System_exit"));
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }).start();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else if (code == 13) {
                                // 内部引擎异常, 清空本地补丁
                                SophixManager.getInstance().cleanPatches();
                                Log.i(TAG, "内部引擎异常, 清空本地补丁code:" + code);
                            } else {
                                // 其它错误信息
                                Log.i(TAG, "code=6是没有更新包，热更新出错，错误信息code:" + code);
                            }
                        }
                    }).initialize();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Names DemoApplication as the class Sophix loads as the real application behind this stub.
     */
    @SophixEntry(DemoApplication.class)
    static class RealApplicationStub {

    }

}
