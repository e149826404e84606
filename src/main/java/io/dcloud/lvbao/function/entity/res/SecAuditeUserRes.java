package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.obj.ReplyUserBean;

import java.util.List;

/**
 * Users who can be @-mentioned: grouped in list (each group's name and its users in children) or
 * paged in page.list.
 */
public class SecAuditeUserRes extends BaseResult {
    private List<UserGroup> list;
    private UserPage page;

    public List<UserGroup> getList() {
        return list;
    }

    public UserPage getPage() {
        return page;
    }

    public static class UserGroup {
        private String name;
        private List<ReplyUserBean> children;

        public String getName() {
            return name;
        }

        public List<ReplyUserBean> getChildren() {
            return children;
        }
    }

    public static class UserPage {
        private List<ReplyUserBean> list;

        public List<ReplyUserBean> getList() {
            return list;
        }
    }
}
