// Stand-in for TUIKit's offline-push wrapper (com.tencent.qcloud.tuikit.tuichat.bean.OfflineMessageContainerBean).
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

public class OfflineMessageContainerBean implements Serializable {
    public OfflineMessageBean entity;
}
