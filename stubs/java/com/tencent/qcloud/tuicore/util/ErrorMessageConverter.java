// Stand-in for TUIKit's TUICore IM error text helper (com.tencent.qcloud.tuicore.util, not served
// here): the in-memory IM's error texts are already readable, so the text is returned as given.
package com.tencent.qcloud.tuicore.util;

public class ErrorMessageConverter {
    public static String convertIMError(int code, String msg) {
        return msg;
    }
}
