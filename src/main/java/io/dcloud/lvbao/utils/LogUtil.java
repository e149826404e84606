/*
 * Writes a possibly very long message to the info log in pieces of at most 3000 characters each,
 * because a single Log call may truncate long text.
 */
package io.dcloud.lvbao.utils;

import android.util.Log;

public class LogUtil {

    private static int LOG_MAXLENGTH = 3000;

    public static void longLog(String TAG, String msg) {
        if (StringUtil.isEmpty(msg)) {
            Log.i(TAG,"msg is null");
        } else {
            int strLength = msg.length();
            int start = 0;
            int end = LOG_MAXLENGTH;
            // Split long messages into chunks, at most 100 of them
            for (int i = 0; i < 100; i++) {
                // For a 7000-character message, this logs [0,3000), [3000,6000) and then the tail
                // [6000,7000) before stopping.
                if (strLength > end) {
                    Log.i(TAG, msg.substring(start, end));
                    start = end;
                    end = end + LOG_MAXLENGTH;
                } else {
                    Log.i(TAG, msg.substring(start, strLength));
                    break;
                }
            }
        }

    }
}
