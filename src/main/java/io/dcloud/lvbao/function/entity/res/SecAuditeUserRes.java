package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.obj.ReplyUserBean;

import java.util.List;

/**
 * Users who can be @-mentioned: grouped in list (each group's users in its children) or paged in
 * page.list.
 */
public class SecAuditeUserRes extends BaseResult {
    private List<ReplyUserBean> list;
    private UserPage page;

    public List<ReplyUserBean> getList() {
        return list;
    }

    public UserPage getPage() {
        return page;
    }

    public static class UserPage {
        private List<ReplyUserBean> list;

        public List<ReplyUserBean> getList() {
            return list;
        }
    }
}
