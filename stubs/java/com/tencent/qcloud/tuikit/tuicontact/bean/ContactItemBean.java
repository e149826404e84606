// Stand-in for TUIKit's contact row bean (com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean,
// not served here): one contact as the app's contact and forward lists fill and read it.
package com.tencent.qcloud.tuikit.tuicontact.bean;

import java.io.Serializable;

/**
 * A serializable contact row whose eight fields, including the group, selected and lawyerFlag
 * booleans, are plain getter and setter pairs with no checks or defaults.
 */
public class ContactItemBean implements Serializable {
    private String id;
    private String nickName;
    private String remark;
    private String avatarUrl;
    private String baseIndexTag;
    private boolean group;
    private boolean selected;
    private boolean lawyerFlag;

    public ContactItemBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    public void setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
    }

    public boolean isGroup() {
        return group;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isLawyerFlag() {
        return lawyerFlag;
    }

    public void setLawyerFlag(boolean lawyerFlag) {
        this.lawyerFlag = lawyerFlag;
    }
}
