/*
 * Response for a case's finance or closing files; the files sit in page.list rather than at the
 * top level.
 */
package io.dcloud.lvbao.function.cases.bean;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import java.util.List;

/**
 * 案件财务资料、结案资料文件列表
 */
public class CaseFinanceFileListRes extends BaseResult {

    private PageBean page;

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    /**
     * Unlike the other page wrappers here, this one has no paging counters and is not
     * Serializable.
     */
    public static class PageBean {

        private List<FileListBean> list;

        public List<FileListBean> getList() {
            return list;
        }

        public void setList(List<FileListBean> list) {
            this.list = list;
        }
    }
}
