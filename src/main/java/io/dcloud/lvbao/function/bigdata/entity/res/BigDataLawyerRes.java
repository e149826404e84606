/*
 * Holds the response of the law firm and lawyer lookups: aggregations has two bucket lists,
 * lawfirm and lawyernames, each a BucketsBean.AggregationBean of names with counts.
 */
package io.dcloud.lvbao.function.bigdata.entity.res;

import io.dcloud.lvbao.function.bigdata.entity.obj.BucketsBean;
import java.io.Serializable;

/**
 * 律所、律师聚合
 */
public class BigDataLawyerRes implements Serializable {
    private AggregationsBean aggregations;

    public AggregationsBean getAggregations() {
        return aggregations;
    }

    public void setAggregations(AggregationsBean aggregations) {
        this.aggregations = aggregations;
    }


    public static class AggregationsBean implements Serializable {
        /**
         * Unlike in BigDataJudgeRes, these two lists are siblings, not nested, so a lawyer bucket
         * does not say which firm it belongs to. Either one may be null.
         */
        private BucketsBean.AggregationBean lawfirm;
        private BucketsBean.AggregationBean lawyernames;

        public BucketsBean.AggregationBean getLawfirm() {
            return lawfirm;
        }

        public void setLawfirm(BucketsBean.AggregationBean lawfirm) {
            this.lawfirm = lawfirm;
        }

        public BucketsBean.AggregationBean getLawyernames() {
            return lawyernames;
        }

        public void setLawyernames(BucketsBean.AggregationBean lawyernames) {
            this.lawyernames = lawyernames;
        }
    }
}
