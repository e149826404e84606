/*
 * Customers can arrive in two places, the top-level list and page.getList(). Both are independent
 * List<CustomerObj> fields, so callers may need to look in both and handle null for each.
 */
package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;

import java.util.List;

public class CustomerListRes extends BaseResult {
    private PageBean page;
    private List<CustomerObj> list;

    public PageBean getPage() {
        return page;
    }

    public List<CustomerObj> getList() {
        return list;
    }

    public static class PageBean {
        private List<CustomerObj> list;

        public List<CustomerObj> getList() {
            return list;
        }
    }
}
