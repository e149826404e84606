package io.dcloud.lvbao.utils;

import android.content.Context;
import android.content.Intent;

/**
 * The unread count on the launcher icon, sent as the launchers' badge broadcast.
 * init runs once at app start with the app's package and launcher screen.
 */
public class DesktopCornerUtil {

    private static String packageName;
    private static String launcherClassName;
    private static Context context;

    public static void init(String pkg, String launcherClass, Context ctx) {
        packageName = pkg;
        launcherClassName = launcherClass;
        context = ctx.getApplicationContext();
    }

    public static void setBadgeNumber(int number) {
        if (context == null) return;
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", Math.max(0, number));
        intent.putExtra("badge_count_package_name", packageName);
        intent.putExtra("badge_count_class_name", launcherClassName);
        context.sendBroadcast(intent);
    }
}
