/*
 * Recursive team tree node. Each node has its own members, team id, parent team id and name, plus
 * a childrenList of nodes of the same type, so walking the tree means recursing into
 * getChildrenList until it is null or empty. It implements Serializable, so serializing a subtree
 * also requires MemberBean to be serializable.
 */
package io.dcloud.lvbao.chat.entity;

import io.dcloud.lvbao.base.entity.obj.MemberBean;

import java.io.Serializable;
import java.util.List;

public class ChildrenListBean implements Serializable {
    private List<MemberBean> memberList;
    private List<ChildrenListBean> childrenList;
    private String teamId;
    private String parentTeamId;
    private String teamName;

    public List<MemberBean> getMemberList() {
        return memberList;
    }

    public List<ChildrenListBean> getChildrenList() {
        return childrenList;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getParentTeamId() {
        return parentTeamId;
    }

    public String getTeamName() {
        return teamName;
    }
}
