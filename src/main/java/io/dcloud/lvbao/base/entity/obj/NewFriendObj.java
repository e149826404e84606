/*
 * Serializable friend-request or contact record held in public fields, read and written directly
 * with no accessors or checks.
 */
package io.dcloud.lvbao.base.entity.obj;

import java.io.Serializable;

public class NewFriendObj implements Serializable {

    public String mobNo;
    public String image;
    public String fromUid; //发起加好友一方uid
    public String toUid; //接收加好友一方uid
    public String name;
    public String addType;
    public String addSource; //来源
    public String addWording;
    public String messages;
    public String initials;
    public boolean lawyerFlag; //是否为律师
    public boolean friendFlag; //是否为好友
    public String insideFlag;
    public String remark;
    public String groupName;
    /**
     * toUidList and toUserList are single Strings, so any list they carry must be packed into text
     * by the writer.
     */
    public String toUidList;
    public String unread;
    public String topTime;
    public String toUserList;

}
