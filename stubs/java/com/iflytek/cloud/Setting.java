// Stand-in for the iFlytek speech SDK (com.iflytek.cloud, native, not served here): SDK log switch.
package com.iflytek.cloud;

public class Setting {
    private static boolean showLog;

    public static void setShowLog(boolean show) {
        showLog = show;
    }
}
