// Stand-in for TUIKit's conversation row bean (com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo,
// not served here): one conversation as the app's lists fill and read it; ConversationUtils makes
// them from the in-memory IM's V2TIMConversations. Serializable, so it can ride in an Intent.
package com.tencent.qcloud.tuikit.tuiconversation.bean;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A serializable conversation row of plain getters and setters with no checks. setIconUrlList
 * copies the given list into a new one, or stores an empty list for null. So getIconUrlList never
 * returns null, and later changes to the caller's list do not show here.
 */
public class ConversationInfo implements Serializable {
    /** V2TIMConversation.V2TIM_C2C (1) or V2TIM_GROUP (2). */
    private int type;
    private String id;
    private String conversationId;
    private String title;
    private String iconPath;
    private List<Object> iconUrlList = new ArrayList<>();
    private boolean isGroup;
    private String groupType;
    private boolean top;
    private boolean selected;
    private int unRead;
    private long lastMessageTime;
    private V2TIMMessage lastMessage;
    private V2TIMConversation conversation;

    public ConversationInfo() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /** The user id or group id. */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public List<Object> getIconUrlList() {
        return iconUrlList;
    }

    public void setIconUrlList(List<?> iconUrlList) {
        this.iconUrlList = iconUrlList == null ? new ArrayList<>() : new ArrayList<Object>(iconUrlList);
    }

    public boolean isGroup() {
        return isGroup;
    }

    public void setGroup(boolean group) {
        isGroup = group;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getUnRead() {
        return unRead;
    }

    public void setUnRead(int unRead) {
        this.unRead = unRead;
    }

    /** Seconds since the epoch. */
    public long getLastMessageTime() {
        return lastMessageTime;
    }

    public void setLastMessageTime(long lastMessageTime) {
        this.lastMessageTime = lastMessageTime;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(V2TIMMessage lastMessage) {
        this.lastMessage = lastMessage;
    }

    public V2TIMConversation getConversation() {
        return conversation;
    }

    public void setConversation(V2TIMConversation conversation) {
        this.conversation = conversation;
    }
}
