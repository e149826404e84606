/*
 * Holds a list of GroupMemberInfo rows and a status code, kept here as a String; both are read
 * only through getters.
 */
package io.dcloud.lvbao.chat.entity.res;

import io.dcloud.lvbao.chat.entity.GroupMemberInfo;

import java.util.List;

public class GroupMemberDbRes {
    private List<GroupMemberInfo> list;
    private String code;

    public List<GroupMemberInfo> getList() {
        return list;
    }

    public String getCode() {
        return code;
    }
}
