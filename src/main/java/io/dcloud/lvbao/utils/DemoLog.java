package io.dcloud.lvbao.utils;

import android.util.Log;

/**
 * Log wrapper of the IM demo code.
 */
public class DemoLog {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
