// Stand-in for TUIKit's text message bean (com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean):
// a TUIMessageBean holding a text message of the in-memory IM.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public class TextMessageBean extends TUIMessageBean {
    public TextMessageBean() {
    }

    public TextMessageBean(V2TIMMessage message) {
        super(message);
    }
}
