/*
 * Response listing team members two ways: a flat list of MemberBean, and teamUser, where each
 * TeamUserBean holds its own memberList of the same MemberBean type. Nothing here links the two
 * lists or removes a user that appears in both.
 */
package io.dcloud.lvbao.function.law.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import java.io.Serializable;
import java.util.List;

/**
 * 部门成员
 */
public class UserTeamMemRes extends BaseResult {
    private List<MemberBean> list;
    private List<TeamUserBean> teamUser;

    public List<MemberBean> getList() {
        return list;
    }

    public void setList(List<MemberBean> list) {
        this.list = list;
    }

    public List<TeamUserBean> getTeamUser() {
        return teamUser;
    }

    public void setTeamUser(List<TeamUserBean> teamUser) {
        this.teamUser = teamUser;
    }

    /**
     * Only an id and a display name; the same class is reused for the flat list and for each
     * team's memberList.
     */
    public static class MemberBean implements Serializable {
        private String userId;
        private String userName;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }

    public static class TeamUserBean implements Serializable {
        private List<MemberBean> memberList;

        public List<MemberBean> getMemberList() {
            return memberList;
        }

        public void setMemberList(List<MemberBean> memberList) {
            this.memberList = memberList;
        }
    }
}
