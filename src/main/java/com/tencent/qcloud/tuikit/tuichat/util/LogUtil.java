/*
 * Writes long strings to the Android info log in pieces of LOG_MAXLENGTH characters.
 */
package com.tencent.qcloud.tuikit.tuichat.util;

import android.util.Log;

public class LogUtil {

    private static int LOG_MAXLENGTH = 2000;

    public static void longLog(String TAG, String log) {

        int strLength = log.length();
        int start = 0;
        int end = LOG_MAXLENGTH;
        // A 4500-character string logs 0-2000, 2000-4000, 4000-4500; at most 100 pieces are
        // written, so text past 200,000 characters is not logged.
        for (int i = 0; i < 100; i++) {
            if (strLength > end) {
                Log.i(TAG, log.substring(start, end));
                start = end;
                end = end + LOG_MAXLENGTH;
            } else {
                Log.i(TAG, log.substring(start, strLength));
                break;
            }
        }
    }
}
