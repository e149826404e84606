// Stand-in for TUIKit's offline-push payload (com.tencent.qcloud.tuikit.tuichat.bean.OfflineMessageBean):
// what a push notification of a message would carry. There is no push service here.
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

public class OfflineMessageBean implements Serializable {
    public int chatType = 1;
    public String sender = "";
    public String nickname = "";
    public String faceUrl = "";
    public String content = "";
}
