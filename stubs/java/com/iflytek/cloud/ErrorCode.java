// Stand-in for the iFlytek speech SDK (com.iflytek.cloud, native, not served here): result codes.
package com.iflytek.cloud;

public class ErrorCode {
    public static final int SUCCESS = 0;
    /** The speech engine is not available here. */
    public static final int ERROR_ENGINE_INIT_FAIL = 21003;
}
