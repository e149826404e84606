// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): new-message events. The in-memory IM
// calls onRecvNewMessage on the main thread for each message another user sends to the logged-in
// user (see V2TIMStandIn.deliver); the stand-in chat screens listen with it.
package com.tencent.imsdk.v2;

public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }
}
