/*
 * Holds the response of the recommended-laws query. It has the same shape as BigDataCaseGeRes, but
 * each hit's _source is a BigDataRecommendBean.
 */
package io.dcloud.lvbao.function.bigdata.entity.res;

import io.dcloud.lvbao.function.bigdata.entity.obj.BigDataRecommendBean;
import java.io.Serializable;
import java.util.List;

/**
 * 推荐法规结果
 */
public class BigDataRecommendRes implements Serializable {
    /**
     * timed_out defaults to false when it is not set.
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


    /**
     * HitsBean and TotalBean here are separate classes from the ones in BigDataCaseGeRes, so code
     * typed on one set cannot take the other.
     */
    public static class HitsBean implements Serializable {
        private TotalBean total;
        private List<HitBean> hits;

        public TotalBean getTotal() {
            return total;
        }

        public void setTotal(TotalBean total) {
            this.total = total;
        }

        public List<HitBean> getHits() {
            return hits;
        }

        public void setHits(List<HitBean> hits) {
            this.hits = hits;
        }
    }

    /**
     * Each HitBean only wraps _source, so reading one law takes
     * getHits().getHits().get(i).get_source(), with a null check at each level.
     */
    public static class HitBean implements Serializable {
        private BigDataRecommendBean _source;

        public BigDataRecommendBean get_source() {
            return _source;
        }

        public void set_source(BigDataRecommendBean _source) {
            this._source = _source;
        }
    }

    /**
     * total.value counts all matching laws and can be larger than the hits list.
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
