// Stand-in for the Tencent IM SDK conversation manager (com.tencent.imsdk.v2): the logged-in
// user's conversations in the in-memory IM (V2TIMStandIn) by type and page, pinning, the total
// unread count and its listener (told the current total when added, then each change). Callbacks
// run on the main thread.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMConversationManager {

    V2TIMConversationManager() {
    }

    /** Conversations of the filter's type (0: all), from offset nextSeq, at most count of them. */
    public void getConversationListByFilter(V2TIMConversationListFilter filter, long nextSeq, int count,
                                            V2TIMValueCallback<V2TIMConversationResult> callback) {
        String me = V2TIMStandIn.loginUser;
        if (me == null) {
            if (callback != null) {
                V2TIMStandIn.post(() -> callback.onError(V2TIMStandIn.ERR_NOT_LOGGED_IN, "not logged in"));
            }
            return;
        }
        int type = filter == null ? 0 : filter.getConversationType();
        List<V2TIMConversation> all = new ArrayList<>();
        synchronized (V2TIMStandIn.LOCK) {
            for (V2TIMConversation c : V2TIMStandIn.conversationsOf(me)) {
                if (type == 0 || c.type == type) {
                    all.add(c);
                }
            }
        }
        int from = (int) Math.min(Math.max(nextSeq, 0), all.size());
        int to = Math.min(from + Math.max(count, 0), all.size());
        V2TIMConversationResult result = new V2TIMConversationResult(new ArrayList<>(all.subList(from, to)), to, to >= all.size());
        if (callback != null) {
            V2TIMStandIn.post(() -> callback.onSuccess(result));
        }
    }

    /** Pins or unpins a conversation; conversationID may be "c2c_x", "group_x" or the bare id. */
    public void pinConversation(String conversationID, boolean isPinned, V2TIMCallback callback) {
        String me = V2TIMStandIn.loginUser;
        if (me == null || V2TIMStandIn.isEmpty(conversationID)) {
            if (callback != null) {
                int code = me == null ? V2TIMStandIn.ERR_NOT_LOGGED_IN : V2TIMStandIn.ERR_INVALID_PARAMETERS;
                V2TIMStandIn.post(() -> callback.onError(code, me == null ? "not logged in" : "conversationID is empty"));
            }
            return;
        }
        synchronized (V2TIMStandIn.LOCK) {
            String key = V2TIMStandIn.normalizeKey(conversationID, me);
            java.util.Set<String> pins = V2TIMStandIn.pinned.get(me);
            if (pins == null) {
                pins = new java.util.HashSet<>();
                V2TIMStandIn.pinned.put(me, pins);
            }
            if (isPinned) {
                pins.add(key);
            } else {
                pins.remove(key);
            }
        }
        if (callback != null) {
            V2TIMStandIn.post(callback::onSuccess);
        }
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        String me = V2TIMStandIn.loginUser;
        if (me == null) {
            if (callback != null) {
                V2TIMStandIn.post(() -> callback.onError(V2TIMStandIn.ERR_NOT_LOGGED_IN, "not logged in"));
            }
            return;
        }
        long total;
        synchronized (V2TIMStandIn.LOCK) {
            total = V2TIMStandIn.totalUnread(me);
        }
        if (callback != null) {
            V2TIMStandIn.post(() -> callback.onSuccess(total));
        }
    }

    /** Adds listener; like the SDK, it is told the current unread total once the user is logged in. */
    public void addConversationListener(V2TIMConversationListener listener) {
        long total = -1;
        synchronized (V2TIMStandIn.LOCK) {
            if (!V2TIMStandIn.conversationListeners.contains(listener)) {
                V2TIMStandIn.conversationListeners.add(listener);
                if (V2TIMStandIn.loginUser != null) {
                    total = V2TIMStandIn.totalUnread(V2TIMStandIn.loginUser);
                }
            }
        }
        if (total >= 0) {
            long current = total;
            V2TIMStandIn.post(() -> listener.onTotalUnreadMessageCountChanged(current));
        }
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        synchronized (V2TIMStandIn.LOCK) {
            V2TIMStandIn.conversationListeners.remove(listener);
        }
    }
}
