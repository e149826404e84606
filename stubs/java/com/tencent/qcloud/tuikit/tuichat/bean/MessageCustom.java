// Stand-in for TUIKit's chat custom-message payload (com.tencent.qcloud.tuikit.tuichat.bean.MessageCustom):
// the operator and text of a group tip, read from a custom message's data with Gson.
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

public class MessageCustom implements Serializable {
    public String opUser;
    public String content;
}
