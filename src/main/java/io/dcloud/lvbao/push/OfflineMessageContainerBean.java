/*
 * Holder that exposes one public, mutable OfflineMessageBean field for direct access.
 */
package io.dcloud.lvbao.push;

import com.tencent.qcloud.tuikit.tuichat.bean.OfflineMessageBean;

public class OfflineMessageContainerBean {

    public OfflineMessageBean entity;
}
