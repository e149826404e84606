/*
 * Two-level contact grouping. Each GroupListBean has a name, a count, its own friend list and
 * child groups; each ChildRenListBean has a name, a count, a friend list and an open flag that
 * setOpen can toggle.
 */
package io.dcloud.lvbao.chat.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.chat.entity.ContactsInfo;

import java.util.List;

public class ContactTeamListRes extends BaseResult {
    private List<GroupListBean> list;

    public List<GroupListBean> getList() {
        return list;
    }

    public static class GroupListBean {
        private List<ChildRenListBean> children;
        private List<ContactsInfo> friendList;
        /**
         * count is an int of its own, and nothing here keeps it equal to friendList.size().
         */
        private int count;
        private String projectName;

        public List<ChildRenListBean> getChildren() {
            return children;
        }

        public List<ContactsInfo> getFriendList() {
            return friendList;
        }

        public int getCount() {
            return count;
        }

        public String getProjectName() {
            return projectName;
        }
    }

    public static class ChildRenListBean {
        private List<ContactsInfo> friendList;
        /**
         * Expanded state: the only writable field, false by default.
         */
        private boolean open;
        private int count;
        private String projectName;

        public List<ContactsInfo> getFriendList() {
            return friendList;
        }

        public boolean isOpen() {
            return open;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }

        public int getCount() {
            return count;
        }

        public String getProjectName() {
            return projectName;
        }
    }
}
