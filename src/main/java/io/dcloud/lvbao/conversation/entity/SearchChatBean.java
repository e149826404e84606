package io.dcloud.lvbao.conversation.entity;

import java.util.List;

/**
 * A friend or group found by txCloud/friend/search. type "1" is a person, "2" a group (groupUrl: its members' avatars); group ids start with
 * "@" or "C".
 */
public class SearchChatBean {
    private String id;
    private String title;
    private String type;
    private String remark;
    private String headUrl;
    private List<String> groupUrl;
    private boolean selected;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getRemark() {
        return remark;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public List<String> getGroupUrl() {
        return groupUrl;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
