// Stand-in for TUIKit's TIMCommon message feature flags (com.tencent.qcloud.tuikit.timcommon.bean,
// not served here): whether the message asks for a typing indicator.
package com.tencent.qcloud.tuikit.timcommon.bean;

import java.io.Serializable;

public class MessageFeature implements Serializable {
    private int needTyping;

    public void setNeedTyping(int needTyping) {
        this.needTyping = needTyping;
    }
}
