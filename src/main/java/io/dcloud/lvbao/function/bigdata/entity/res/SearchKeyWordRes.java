/*
 * Holds the response of the suggestion query: four named groups under aggregations, each a
 * KeyWordBucketsBean whose buckets are SearchKeyWordBean entries. Each entry's type and pos fields
 * can tag it with its group and its place in that group, which lets the four lists be merged into
 * one and still be told apart.
 */
package io.dcloud.lvbao.function.bigdata.entity.res;

import io.dcloud.lvbao.function.bigdata.entity.obj.SearchKeyWordBean;
import java.io.Serializable;
import java.util.List;

/**
 * 联想词：案由、律师、法官、法院四组
 */
public class SearchKeyWordRes implements Serializable {
    private AggregationsBean aggregations;

    public AggregationsBean getAggregations() {
        return aggregations;
    }

    public void setAggregations(AggregationsBean aggregations) {
        this.aggregations = aggregations;
    }


    public static class AggregationsBean implements Serializable {
        /**
         * The field names differ in style (reasonName, lawyernames, judgeNames, courtInfo), and
         * each accessor keeps its own field's spelling exactly.
         */
        private KeyWordBucketsBean reasonName;
        private KeyWordBucketsBean lawyernames;
        private KeyWordBucketsBean judgeNames;
        private KeyWordBucketsBean courtInfo;

        public KeyWordBucketsBean getReasonName() {
            return reasonName;
        }

        public void setReasonName(KeyWordBucketsBean reasonName) {
            this.reasonName = reasonName;
        }

        public KeyWordBucketsBean getLawyernames() {
            return lawyernames;
        }

        public void setLawyernames(KeyWordBucketsBean lawyernames) {
            this.lawyernames = lawyernames;
        }

        public KeyWordBucketsBean getJudgeNames() {
            return judgeNames;
        }

        public void setJudgeNames(KeyWordBucketsBean judgeNames) {
            this.judgeNames = judgeNames;
        }

        public KeyWordBucketsBean getCourtInfo() {
            return courtInfo;
        }

        public void setCourtInfo(KeyWordBucketsBean courtInfo) {
            this.courtInfo = courtInfo;
        }
    }

    /**
     * Has the same shape as BucketsBean.AggregationBean but holds SearchKeyWordBean entries, which
     * add type and pos. Any group's buckets may be null, so check each one before iterating.
     */
    public static class KeyWordBucketsBean implements Serializable {
        private List<SearchKeyWordBean> buckets;

        public List<SearchKeyWordBean> getBuckets() {
            return buckets;
        }

        public void setBuckets(List<SearchKeyWordBean> buckets) {
            this.buckets = buckets;
        }
    }
}
