// Stand-in for the Tencent IM SDK message manager (com.tencent.imsdk.v2): creates text, custom,
// image and file messages, sends them into the in-memory IM (V2TIMStandIn: stored in the
// one-to-one or group conversation, unread for the other side), reads a conversation's history,
// marks it read, and registers new-message listeners. Callbacks run on the main thread.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class V2TIMMessageManager {

    V2TIMMessageManager() {
    }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMMessage m = new V2TIMMessage();
        m.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_TEXT;
        m.textElem = new V2TIMTextElem(text);
        return m;
    }

    public V2TIMMessage createCustomMessage(byte[] data, String description, byte[] extension) {
        V2TIMMessage m = new V2TIMMessage();
        m.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM;
        m.customElem = new V2TIMCustomElem(data, description, extension);
        return m;
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        V2TIMMessage m = new V2TIMMessage();
        m.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE;
        m.imageElem = new V2TIMImageElem(imagePath);
        return m;
    }

    public V2TIMMessage createFileMessage(String filePath, String fileName) {
        V2TIMMessage m = new V2TIMMessage();
        m.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_FILE;
        m.fileElem = new V2TIMFileElem(filePath, fileName);
        return m;
    }

    /**
     * Sends a copy of message from the logged-in user to receiver (one-to-one) or groupID (the
     * sender joins the group). Returns the new message id, or null when nothing was sent.
     */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority, boolean onlineUserOnly,
                              V2TIMOfflinePushInfo offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
        String me = V2TIMStandIn.loginUser;
        if (me == null) {
            fail(callback, V2TIMStandIn.ERR_NOT_LOGGED_IN, "not logged in");
            return null;
        }
        if (message == null || (V2TIMStandIn.isEmpty(receiver) && V2TIMStandIn.isEmpty(groupID))) {
            fail(callback, V2TIMStandIn.ERR_INVALID_PARAMETERS, "message, receiver or groupID missing");
            return null;
        }
        V2TIMMessage stored = V2TIMStandIn.store(message, me, receiver, groupID);
        if (callback != null) {
            V2TIMStandIn.post(() -> callback.onSuccess(stored));
        }
        V2TIMStandIn.notifyTotalChanged();
        return stored.msgID;
    }

    /** Up to count messages with userID, newest first, older than lastMsg when it is given. */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history("c2c_" + userID, count, lastMsg, callback);
    }

    /** Up to count messages of group groupID, newest first, older than lastMsg when it is given. */
    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history("group_" + groupID, count, lastMsg, callback);
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        markRead("c2c_" + userID, callback);
    }

    public void markGroupMessageAsRead(String groupID, V2TIMCallback callback) {
        markRead("group_" + groupID, callback);
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        synchronized (V2TIMStandIn.LOCK) {
            if (!V2TIMStandIn.msgListeners.contains(listener)) {
                V2TIMStandIn.msgListeners.add(listener);
            }
        }
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        synchronized (V2TIMStandIn.LOCK) {
            V2TIMStandIn.msgListeners.remove(listener);
        }
    }

    private void history(String key, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String me = V2TIMStandIn.loginUser;
        if (me == null) {
            fail(callback, V2TIMStandIn.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMMessage> list = new ArrayList<>();
        synchronized (V2TIMStandIn.LOCK) {
            for (V2TIMMessage m : V2TIMStandIn.messages) {
                if (key.equals(V2TIMStandIn.keyFor(m, me)) && (lastMsg == null || m.seq < lastMsg.seq)) {
                    list.add(m);
                }
            }
        }
        Collections.reverse(list);
        List<V2TIMMessage> page = new ArrayList<>(list.subList(0, Math.min(Math.max(count, 0), list.size())));
        if (callback != null) {
            V2TIMStandIn.post(() -> callback.onSuccess(page));
        }
    }

    private void markRead(String key, V2TIMCallback callback) {
        String me = V2TIMStandIn.loginUser;
        if (me == null) {
            if (callback != null) {
                V2TIMStandIn.post(() -> callback.onError(V2TIMStandIn.ERR_NOT_LOGGED_IN, "not logged in"));
            }
            return;
        }
        synchronized (V2TIMStandIn.LOCK) {
            V2TIMStandIn.reads(me).put(key, V2TIMStandIn.seqCounter);
        }
        if (callback != null) {
            V2TIMStandIn.post(callback::onSuccess);
        }
        V2TIMStandIn.notifyTotalChanged();
    }

    private static <T> void fail(V2TIMValueCallback<T> callback, int code, String desc) {
        if (callback != null) {
            V2TIMStandIn.post(() -> callback.onError(code, desc));
        }
    }
}
