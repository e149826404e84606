/*
 * Logs long text at info level in pieces of at most LOG_MAXLENGTH characters under one tag.
 */
package com.tencent.qcloud.tuikit.tuiconversation.classicui.util;

import android.util.Log;

public class LogUtil {
    private static int LOG_MAXLENGTH = 2000;

    public static void longLog(String tag, String content) {
        int strLength = content.length();
        int start = 0;
        int end = LOG_MAXLENGTH;
        // Stops after 100 pieces, which is 200000 characters; empty content logs one empty line.
        for (int i = 0; i < 100; i++) {
            //剩下的文本还是大于规定长度则继续重复截取并输出
            if (strLength > end) {
                Log.i(tag, content.substring(start, end));
                start = end;
                end = end + LOG_MAXLENGTH;
            } else {
                Log.i(tag, content.substring(start, strLength));
                break;
            }
        }
    }
}
