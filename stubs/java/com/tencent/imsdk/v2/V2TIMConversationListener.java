// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): conversation events of the logged-in
// user. The in-memory IM reports the total unread count to a listener when it is added and
// whenever it changes (on the main thread).
package com.tencent.imsdk.v2;

public abstract class V2TIMConversationListener {
    public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
    }
}
