package io.dcloud.lvbao.chat.entity;

import com.tencent.qcloud.tuikit.tuichat.model.CustomMeetMsgRes;

/**
 * A custom message handed to the forward screen as JSON ("cusMsgInfo"): its text (extra) and the
 * extension the chat renders it with.
 */
public class MessageInfo {
    private Object extra;
    private CustomMeetMsgRes customMeetMsgRes;

    public Object getExtra() {
        return extra;
    }

    public CustomMeetMsgRes getCustomMeetMsgRes() {
        return customMeetMsgRes;
    }
}
