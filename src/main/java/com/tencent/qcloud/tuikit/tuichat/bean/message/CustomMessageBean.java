/*
 * Chat message that adds two JSON strings and two flags to TUIMessageBean, and is Serializable so
 * the whole message can be put in an Intent or Bundle.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

import java.io.Serializable;

public class CustomMessageBean extends TUIMessageBean implements Serializable {
    /**
     * Kept as raw JSON text; nothing here parses it.
     */
    private String compileJson;
    private boolean load;
    private String noticeJson;
    /**
     * Has a getter but no setter, so it stays false unless something outside the class fills it.
     */
    private boolean deleteNoticeJson;

    public String getCompileJson() {
        return compileJson;
    }

    public void setCompileJson(String compileJson) {
        this.compileJson = compileJson;
    }

    public boolean isLoad() {
        return load;
    }

    public void setLoad(boolean load) {
        this.load = load;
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
