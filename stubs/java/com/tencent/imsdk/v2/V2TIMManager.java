// Stand-in for the Tencent IM SDK entry point (com.tencent.imsdk.v2.V2TIMManager): login of this
// device's one user into the in-memory IM (V2TIMStandIn), logout/unInitSDK, group join, and the
// message and conversation managers. Callbacks run on the main thread.
package com.tencent.imsdk.v2;

public class V2TIMManager {
    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();

    protected V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    /** Logs userID in. The in-memory IM cannot check a signature: it only needs both to be given. */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (V2TIMStandIn.isEmpty(userID) || V2TIMStandIn.isEmpty(userSig)) {
            if (callback != null) {
                V2TIMStandIn.post(() -> callback.onError(V2TIMStandIn.ERR_INVALID_PARAMETERS, "userID or userSig is empty"));
            }
            return;
        }
        synchronized (V2TIMStandIn.LOCK) {
            V2TIMStandIn.loginUser = userID;
            V2TIMStandIn.lastReportedTotal = -1;
        }
        if (callback != null) {
            V2TIMStandIn.post(callback::onSuccess);
        }
        V2TIMStandIn.notifyTotalChanged();
    }

    public void logout(V2TIMCallback callback) {
        synchronized (V2TIMStandIn.LOCK) {
            V2TIMStandIn.loginUser = null;
            V2TIMStandIn.lastReportedTotal = -1;
        }
        if (callback != null) {
            V2TIMStandIn.post(callback::onSuccess);
        }
    }

    /** The logged-in user id, or null when nobody is logged in. */
    public String getLoginUser() {
        return V2TIMStandIn.loginUser;
    }

    /** Shuts the SDK down: the device is logged out; what the in-memory IM holds stays. */
    public void unInitSDK() {
        logout(null);
    }

    /** The logged-in user joins group groupID (a group exists once it has a member). */
    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        String me = V2TIMStandIn.loginUser;
        if (me == null || V2TIMStandIn.isEmpty(groupID)) {
            if (callback != null) {
                int code = me == null ? V2TIMStandIn.ERR_NOT_LOGGED_IN : V2TIMStandIn.ERR_INVALID_PARAMETERS;
                V2TIMStandIn.post(() -> callback.onError(code, me == null ? "not logged in" : "groupID is empty"));
            }
            return;
        }
        synchronized (V2TIMStandIn.LOCK) {
            V2TIMStandIn.members(groupID).add(me);
        }
        if (callback != null) {
            V2TIMStandIn.post(callback::onSuccess);
        }
        V2TIMStandIn.notifyTotalChanged();
    }
}
