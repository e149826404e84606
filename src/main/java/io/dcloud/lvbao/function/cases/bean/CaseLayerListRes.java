/*
 * Holds a lawyer list that can arrive at the top level or inside page together with a totalCount.
 * The class has no setters, so both are filled only by reflection or deserialization.
 */
package io.dcloud.lvbao.function.cases.bean;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.law.entity.LawyerListBean;

import java.util.List;

public class CaseLayerListRes extends BaseResult {
    private PageBean page;
    /**
     * Callers should check this field and page.getList(), since either one may be the null one.
     */
    private List<LawyerListBean> list;

    public PageBean getPage() {
        return page;
    }

    public List<LawyerListBean> getList() {
        return list;
    }

    public static class PageBean {
        private List<LawyerListBean> list;
        private int totalCount;

        public List<LawyerListBean> getList() {
            return list;
        }

        public int getTotalCount() {
            return totalCount;
        }
    }
}
