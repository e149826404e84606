package com.tencent.qcloud.tuikit.tuichat.model;

import java.util.List;

/**
 * Answer of system/noticeInfo/listById: the notices asked for.
 */
public class MsgNoticeRes {
    private int code;
    private String msg;
    private List<MsgNoticeBean> list;

    public int getCode() {
        return code;
    }

    public List<MsgNoticeBean> getList() {
        return list;
    }
}
