/*
 * Response holding a page whose list carries CompleteUserBean members; neither class has a setter,
 * so both fields stay null unless filled by reflection.
 */
package io.dcloud.lvbao.function.law.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.cases.bean.CompleteUserBean;

import java.util.List;

public class LawWorkMemberRes extends BaseResult {
    private PageBean page;

    public PageBean getPage() {
        return page;
    }

    public static class PageBean {
        private List<CompleteUserBean> list;

        public List<CompleteUserBean> getList() {
            return list;
        }
    }
}
