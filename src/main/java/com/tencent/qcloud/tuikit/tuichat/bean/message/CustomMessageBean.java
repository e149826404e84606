package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;

import java.io.Serializable;

public class CustomMessageBean implements Serializable {
    private String compileJson;
    private String sender;
    private boolean self;
    private boolean load;
    private V2TIMMessage v2TIMMessage;
    private String noticeJson;
    private boolean deleteNoticeJson;

    public String getCompileJson() {
        return compileJson;
    }

    public void setCompileJson(String compileJson) {
        this.compileJson = compileJson;
    }

    public String getSender() {
        return sender;
    }

    public boolean isSelf() {
        return self;
    }

    public boolean isLoad() {
        return load;
    }

    public void setLoad(boolean load) {
        this.load = load;
    }

    public V2TIMMessage getV2TIMMessage() {
        return v2TIMMessage;
    }

    public String getNoticeJson() {
        return noticeJson;
    }

    public void setNoticeJson(String noticeJson) {
        this.noticeJson = noticeJson;
    }

    public boolean isDeleteNoticeJson() {
        return deleteNoticeJson;
    }
}
