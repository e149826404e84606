/*
 * Holds the response of the judge lookup: aggregations.courtName holds court buckets, and each
 * court bucket's judgeNames holds that court's judge buckets.
 */
package io.dcloud.lvbao.function.bigdata.entity.res;

import io.dcloud.lvbao.function.bigdata.entity.obj.BucketsBean;
import java.io.Serializable;

/**
 * 按法院聚合的法官
 */
public class BigDataJudgeRes implements Serializable {
    private AggregationsBean aggregations;

    public AggregationsBean getAggregations() {
        return aggregations;
    }

    public void setAggregations(AggregationsBean aggregations) {
        this.aggregations = aggregations;
    }


    public static class AggregationsBean implements Serializable {
        /**
         * Reading judges takes getAggregations().getCourtName().getBuckets(), then
         * getJudgeNames().getBuckets() on each court, and any of these levels may be null.
         */
        private BucketsBean.AggregationBean courtName;

        public BucketsBean.AggregationBean getCourtName() {
            return courtName;
        }

        public void setCourtName(BucketsBean.AggregationBean courtName) {
            this.courtName = courtName;
        }
    }
}
