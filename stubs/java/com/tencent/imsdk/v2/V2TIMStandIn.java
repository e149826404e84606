// Stand-in for the Tencent IM service behind com.tencent.imsdk.v2 (not served here; the real SDK
// is native and talks to Tencent's servers). This class is the in-memory IM "server" of the running
// app: every message sent in this process, group members, each user's pins and read marks, and the
// one logged-in user of this device. V2TIMManager, V2TIMMessageManager and V2TIMConversationManager
// read and change it; callbacks and listeners run on the main thread.
//
// Not part of the real SDK: deliver() plays another user's device sending a message (so a test or a
// run can make unread counts and incoming messages), reset() empties the store, and history() hands
// the firm's backend stand-in the messages of a chat, as the IM service hands them to the firm.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class V2TIMStandIn {
    static final int ERR_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;

    static final Object LOCK = new Object();
    static volatile String loginUser;
    static final List<V2TIMMessage> messages = new ArrayList<>();
    static final Map<String, Set<String>> groupMembers = new HashMap<>();
    static final Map<String, Set<String>> pinned = new HashMap<>();
    static final Map<String, Map<String, Long>> readSeq = new HashMap<>();
    static final List<V2TIMConversationListener> conversationListeners = new ArrayList<>();
    static final List<V2TIMAdvancedMsgListener> msgListeners = new ArrayList<>();
    static long seqCounter;
    static long lastReportedTotal = -1;

    private V2TIMStandIn() {
    }

    /**
     * Another user's device sends {@code message} to {@code toUserID} (one-to-one, groupID null) or
     * to group {@code groupID}. The message is stored like any send; when it reaches the logged-in
     * user, the new-message listeners and the unread total are told.
     */
    public static V2TIMMessage deliver(String fromUserID, String toUserID, String groupID, V2TIMMessage message) {
        V2TIMMessage stored = store(message, fromUserID, toUserID, groupID);
        String me = loginUser;
        boolean toMe = me != null && !me.equals(fromUserID)
                && (groupID != null ? isMember(groupID, me) : me.equals(toUserID));
        if (toMe) {
            final List<V2TIMAdvancedMsgListener> ls;
            synchronized (LOCK) {
                ls = new ArrayList<>(msgListeners);
            }
            post(() -> {
                for (V2TIMAdvancedMsgListener l : ls) {
                    l.onRecvNewMessage(stored);
                }
            });
        }
        notifyTotalChanged();
        return stored;
    }

    /** Empties the store and logs the device out. */
    public static void reset() {
        synchronized (LOCK) {
            loginUser = null;
            messages.clear();
            groupMembers.clear();
            pinned.clear();
            readSeq.clear();
            conversationListeners.clear();
            msgListeners.clear();
            seqCounter = 0;
            lastReportedTotal = -1;
        }
    }

    /** The messages of user's chat with a user or group ("c2c_ID" or "group_ID"), oldest first. */
    public static List<V2TIMMessage> history(String user, String conversationKey) {
        List<V2TIMMessage> out = new ArrayList<>();
        synchronized (LOCK) {
            for (V2TIMMessage m : messages) {
                if (conversationKey.equals(keyFor(m, user))) {
                    out.add(m);
                }
            }
        }
        return out;
    }

    // ---- used by the managers ----

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    static V2TIMMessage store(V2TIMMessage content, String sender, String receiver, String groupID) {
        V2TIMMessage m = content.copyContent();
        synchronized (LOCK) {
            m.seq = ++seqCounter;
            m.msgID = "msg-" + m.seq;
            m.sender = sender;
            m.groupID = isEmpty(groupID) ? null : groupID;
            m.receiver = m.groupID == null ? receiver : null;
            m.timestamp = System.currentTimeMillis() / 1000;
            if (m.groupID != null) {
                members(m.groupID).add(sender);
            }
            messages.add(m);
        }
        return m;
    }

    static Set<String> members(String groupID) {
        Set<String> s = groupMembers.get(groupID);
        if (s == null) {
            s = new HashSet<>();
            groupMembers.put(groupID, s);
        }
        return s;
    }

    static boolean isMember(String groupID, String user) {
        synchronized (LOCK) {
            Set<String> s = groupMembers.get(groupID);
            return s != null && s.contains(user);
        }
    }

    /** Conversation key of message m seen by user, or null when m is not in that user's view. */
    static String keyFor(V2TIMMessage m, String user) {
        if (m.groupID != null) {
            Set<String> s = groupMembers.get(m.groupID);
            return s != null && s.contains(user) ? "group_" + m.groupID : null;
        }
        if (user.equals(m.sender)) {
            return "c2c_" + m.receiver;
        }
        if (user.equals(m.receiver)) {
            return "c2c_" + m.sender;
        }
        return null;
    }

    /** Accepts "c2c_x", "group_x" or a bare id (a known group id, else a user id). */
    static String normalizeKey(String conversationID, String user) {
        if (conversationID.startsWith("c2c_") || conversationID.startsWith("group_")) {
            return conversationID;
        }
        return groupMembers.containsKey(conversationID) ? "group_" + conversationID : "c2c_" + conversationID;
    }

    static Map<String, Long> reads(String user) {
        Map<String, Long> r = readSeq.get(user);
        if (r == null) {
            r = new HashMap<>();
            readSeq.put(user, r);
        }
        return r;
    }

    /** The user's conversations, pinned first, then newest message first. Call under LOCK. */
    static List<V2TIMConversation> conversationsOf(String user) {
        Map<String, V2TIMConversation> map = new LinkedHashMap<>();
        Map<String, Long> read = reads(user);
        Set<String> pins = pinned.containsKey(user) ? pinned.get(user) : Collections.<String>emptySet();
        for (V2TIMMessage m : messages) {
            String key = keyFor(m, user);
            if (key == null) {
                continue;
            }
            V2TIMConversation c = map.get(key);
            if (c == null) {
                c = new V2TIMConversation();
                c.conversationID = key;
                if (m.groupID != null) {
                    c.type = V2TIMConversation.V2TIM_GROUP;
                    c.groupID = m.groupID;
                    c.showName = m.groupID;
                    c.groupType = "Public";
                } else {
                    c.type = V2TIMConversation.V2TIM_C2C;
                    c.userID = key.substring(4);
                    c.showName = c.userID;
                }
                c.pinned = pins.contains(key);
                map.put(key, c);
            }
            if (!m.excludedFromLastMessage) {
                c.lastMessage = m;
            }
            c.orderKey = m.seq;
            Long r = read.get(key);
            if (!user.equals(m.sender) && !m.excludedFromUnreadCount && (r == null || m.seq > r)) {
                c.unreadCount++;
            }
        }
        List<V2TIMConversation> list = new ArrayList<>(map.values());
        Collections.sort(list, (a, b) -> {
            if (a.pinned != b.pinned) {
                return a.pinned ? -1 : 1;
            }
            return Long.compare(b.orderKey, a.orderKey);
        });
        return list;
    }

    static long totalUnread(String user) {
        long total = 0;
        for (V2TIMConversation c : conversationsOf(user)) {
            total += c.unreadCount;
        }
        return total;
    }

    /** Tells the conversation listeners the logged-in user's unread total when it has changed. */
    static void notifyTotalChanged() {
        final long total;
        final List<V2TIMConversationListener> ls;
        synchronized (LOCK) {
            String me = loginUser;
            if (me == null) {
                return;
            }
            total = totalUnread(me);
            if (total == lastReportedTotal) {
                return;
            }
            lastReportedTotal = total;
            ls = new ArrayList<>(conversationListeners);
        }
        post(() -> {
            for (V2TIMConversationListener l : ls) {
                l.onTotalUnreadMessageCountChanged(total);
            }
        });
    }

    static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
