/*
 * Holds the response of the big data search: a timed_out flag and a HitsBean with the total count
 * and the current page of CaseGeListBean hits.
 */
package io.dcloud.lvbao.function.bigdata.entity.res;

import io.dcloud.lvbao.function.bigdata.entity.obj.CaseGeListBean;
import java.io.Serializable;
import java.util.List;

/**
 * 大数据检索结果：hits.total.value 为总数，hits.hits 为本页命中
 */
public class BigDataCaseGeRes implements Serializable {
    /**
     * timed_out defaults to false, so a response without the flag reads as not timed out.
     */
    private boolean timed_out;
    private HitsBean hits;

    public boolean isTimed_out() {
        return timed_out;
    }

    public void setTimed_out(boolean timed_out) {
        this.timed_out = timed_out;
    }

    public HitsBean getHits() {
        return hits;
    }

    public void setHits(HitsBean hits) {
        this.hits = hits;
    }


    public static class HitsBean implements Serializable {
        /**
         * total counts all matches, not just this page. With a total of 95 and size 10 there are
         * 10 pages, and from=90 fetches the last 5.
         */
        private TotalBean total;
        private List<CaseGeListBean> hits;

        public TotalBean getTotal() {
            return total;
        }

        public void setTotal(TotalBean total) {
            this.total = total;
        }

        public List<CaseGeListBean> getHits() {
            return hits;
        }

        public void setHits(List<CaseGeListBean> hits) {
            this.hits = hits;
        }
    }

    /**
     * The count is wrapped in one more object, so reading it takes
     * getHits().getTotal().getValue(), with a null check at each step.
     */
    public static class TotalBean implements Serializable {
        private int value;

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }
}
