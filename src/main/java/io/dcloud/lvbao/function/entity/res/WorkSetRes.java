/*
 * Holds one page of workstation dictionary entries under page.list; both levels have setters, so
 * the result can also be built in code.
 */
package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import java.io.Serializable;
import java.util.List;

/**
 * 工位列表 (page of workstations).
 */
public class WorkSetRes extends BaseResult {
    private PageBean page;

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    /**
     * Static and Serializable on its own, so the page can be serialized without the outer
     * response, since it holds no outer reference.
     */
    public static class PageBean implements Serializable {
        private List<SysDictionaryBean> list;

        public List<SysDictionaryBean> getList() {
            return list;
        }

        public void setList(List<SysDictionaryBean> list) {
            this.list = list;
        }
    }
}
