/*
 * Response that holds a list of groups, each with an id, a principal and a name, on top of what
 * BaseResult carries; only getters exist, so these classes are read here and never filled.
 */
package io.dcloud.lvbao.chat.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;

import java.util.List;

public class ContactsGroupListRes extends BaseResult {
    private List<GroupBean> list;

    public List<GroupBean> getList() {
        return list;
    }

    public static class GroupBean {
        private String groupId;
        private String principal;
        private String name;

        public String getGroupId() {
            return groupId;
        }

        public String getPrincipal() {
            return principal;
        }

        public String getName() {
            return name;
        }
    }
}
