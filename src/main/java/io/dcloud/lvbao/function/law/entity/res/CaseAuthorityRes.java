/*
 * Answer holding a page of case authority rows. The rows sit one level down at page.list, so a
 * reader has to check both getPage() and its list for null. PageBean is a nested static class with
 * its own getter and setter pair.
 */
package io.dcloud.lvbao.function.law.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.law.entity.CaseAuthorityBean;
import java.io.Serializable;
import java.util.List;

/**
 * 代理权限列表
 */
public class CaseAuthorityRes extends BaseResult {
    private PageBean page;

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public static class PageBean implements Serializable {
        private List<CaseAuthorityBean> list;

        public List<CaseAuthorityBean> getList() {
            return list;
        }

        public void setList(List<CaseAuthorityBean> list) {
            this.list = list;
        }
    }
}
