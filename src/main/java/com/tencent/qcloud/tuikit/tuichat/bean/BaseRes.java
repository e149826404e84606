/*
 * Plain result of a code and a message; nothing here assigns either.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

public class BaseRes {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
