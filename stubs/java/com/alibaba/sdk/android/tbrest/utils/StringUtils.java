// Stand-in for Alibaba's tbrest SDK StringUtils (com.alibaba.sdk.android.tbrest, not served here).
package com.alibaba.sdk.android.tbrest.utils;

public class StringUtils {
    /** True for null or "". */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
