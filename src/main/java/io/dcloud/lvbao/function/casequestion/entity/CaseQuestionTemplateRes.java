/*
 * Wraps one page of questionnaire templates on top of BaseResult's shared response fields. The
 * PageBean holds paging counters and the template entries, which are typed as CaseQuestionBean.
 */
package io.dcloud.lvbao.function.casequestion.entity;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import java.io.Serializable;
import java.util.List;

/**
 * 问卷模板分页列表
 */
public class CaseQuestionTemplateRes extends BaseResult {
    /**
     * Null until it is set; guard it before reading counters or the list.
     */
    private PageBean page;

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }


    /**
     * No counter is derived from another. For example, totalPage is not computed from totalCount
     * divided by pageSize, so it holds whatever value was set.
     */
    public static class PageBean implements Serializable {
        private int totalCount;
        private int pageSize;
        private int totalPage;
        private int currPage;
        /**
         * Uses the same CaseQuestionBean element type as CaseQuestionListRes, so code that shows a
         * bean can handle entries from either list.
         */
        private List<CaseQuestionBean> list;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public int getCurrPage() {
            return currPage;
        }

        public void setCurrPage(int currPage) {
            this.currPage = currPage;
        }

        public List<CaseQuestionBean> getList() {
            return list;
        }

        public void setList(List<CaseQuestionBean> list) {
            this.list = list;
        }
    }
}
