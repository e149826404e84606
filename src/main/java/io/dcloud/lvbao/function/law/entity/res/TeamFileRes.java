/*
 * Response with two independent lists: folders directly under list, and files nested one level
 * down in page.list; either can be null when absent.
 */
package io.dcloud.lvbao.function.law.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.law.entity.TeamFileBean;
import io.dcloud.lvbao.function.law.entity.TeamFileBoxBean;
import java.io.Serializable;
import java.util.List;

/**
 * 模板文件夹列表; page holds a page of files.
 */
public class TeamFileRes extends BaseResult {
    private List<TeamFileBoxBean> list;
    private PageBean page;

    public List<TeamFileBoxBean> getList() {
        return list;
    }

    public void setList(List<TeamFileBoxBean> list) {
        this.list = list;
    }

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    /**
     * Wrapper around the file list only; it carries no paging counters, so the page level adds
     * nesting and nothing else.
     */
    public static class PageBean implements Serializable {
        private List<TeamFileBean> list;

        public List<TeamFileBean> getList() {
            return list;
        }

        public void setList(List<TeamFileBean> list) {
            this.list = list;
        }
    }
}
