/*
 * Server answer listing roles, each with an id, a display name and a choose flag.
 */
package io.dcloud.lvbao.login.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;

import java.util.List;

public class CompRoleRes extends BaseResult {
    private List<PageBean> page;

    public List<PageBean> getPage() {
        return page;
    }

    public static class PageBean {
        /**
         * choose is the only field with a setter, so a screen can flip it on the parsed entries.
         */
        private boolean choose;
        private String roleId;
        private String roleName;

        public boolean isChoose() {
            return choose;
        }

        public void setChoose(boolean choose) {
            this.choose = choose;
        }

        public String getRoleId() {
            return roleId;
        }

        public String getRoleName() {
            return roleName;
        }
    }
}
