// Stand-in for TUIKit's TIMCommon message bean (com.tencent.qcloud.tuikit.timcommon.bean, not
// served here): wraps one V2TIMMessage of the in-memory IM for the chat UI, with its display text
// (getExtra), sender and typing feature. Serializable, so it can ride in an Intent.
package com.tencent.qcloud.tuikit.timcommon.bean;

import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.io.Serializable;

public class TUIMessageBean implements Serializable {
    private V2TIMMessage v2TIMMessage;
    private MessageFeature messageFeature;
    private String extra;

    public TUIMessageBean() {
    }

    public TUIMessageBean(V2TIMMessage message) {
        setV2TIMMessage(message);
    }

    public V2TIMMessage getV2TIMMessage() {
        return v2TIMMessage;
    }

    public void setV2TIMMessage(V2TIMMessage v2TIMMessage) {
        this.v2TIMMessage = v2TIMMessage;
        this.extra = summaryOf(v2TIMMessage);
    }

    /** The text shown for the message in lists and notifications. */
    public String getExtra() {
        return extra;
    }

    public String getSender() {
        return v2TIMMessage == null ? null : v2TIMMessage.getSender();
    }

    public boolean isSelf() {
        return v2TIMMessage != null && (v2TIMMessage.getSender() == null || v2TIMMessage.isSelf());
    }

    public void setMessageTypingFeature(MessageFeature messageFeature) {
        this.messageFeature = messageFeature;
    }

    /** One line of text for a message: its text, a custom message's description or data, or a tag. */
    public static String summaryOf(V2TIMMessage m) {
        if (m == null) {
            return "";
        }
        switch (m.getElemType()) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                return m.getTextElem().getText();
            case V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM:
                V2TIMCustomElem e = m.getCustomElem();
                if (e.getDescription() != null && e.getDescription().length() > 0) {
                    return e.getDescription();
                }
                return e.getData() == null ? "[自定义消息]" : new String(e.getData());
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                return "[图片]";
            case V2TIMMessage.V2TIM_ELEM_TYPE_FILE:
                return "[文件]" + (m.getFileElem().getFileName() == null ? "" : m.getFileElem().getFileName());
            default:
                return "";
        }
    }
}
