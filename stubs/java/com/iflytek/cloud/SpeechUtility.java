// Stand-in for the iFlytek speech SDK (com.iflytek.cloud, native, not served here): SDK set-up with the
// app id. Nothing to set up: the engine is not available here.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {
    private static SpeechUtility utility;

    public static synchronized SpeechUtility createUtility(Context context, String params) {
        if (utility == null) {
            utility = new SpeechUtility();
        }
        return utility;
    }
}
