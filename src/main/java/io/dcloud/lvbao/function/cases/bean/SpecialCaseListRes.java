/*
 * Paged response: the page object wraps the list of SpecialCaseBean. Callers must check both page
 * and its list for null.
 */
package io.dcloud.lvbao.function.cases.bean;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import java.util.List;

/**
 * 特殊案件列表
 */
public class SpecialCaseListRes extends BaseResult {

    private PageBean page;

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public static class PageBean {

        private List<SpecialCaseBean> list;

        public List<SpecialCaseBean> getList() {
            return list;
        }

        public void setList(List<SpecialCaseBean> list) {
            this.list = list;
        }
    }
}
