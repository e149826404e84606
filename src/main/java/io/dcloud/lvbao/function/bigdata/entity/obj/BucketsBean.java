/*
 * Holds one aggregation bucket, a key with its document count, which can contain a nested
 * AggregationBean of judge names, so courts and judges form a two-level tree of bucket lists.
 */
package io.dcloud.lvbao.function.bigdata.entity.obj;

import java.io.Serializable;
import java.util.List;

/**
 * 聚合结果中的一项：名称与命中数，法院一项下可带该院的法官聚合
 */
public class BucketsBean implements Serializable {
    private String key;
    private int doc_count;
    /**
     * judgeNames stays null for a bucket with no nested aggregation, so check it before reading
     * its buckets.
     */
    private AggregationBean judgeNames;

    public BucketsBean() {
    }

    /**
     * This constructor leaves judgeNames null, so it builds a leaf bucket.
     */
    public BucketsBean(String key, int doc_count) {
        this.key = key;
        this.doc_count = doc_count;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getDoc_count() {
        return doc_count;
    }

    public void setDoc_count(int doc_count) {
        this.doc_count = doc_count;
    }

    public AggregationBean getJudgeNames() {
        return judgeNames;
    }

    public void setJudgeNames(AggregationBean judgeNames) {
        this.judgeNames = judgeNames;
    }

    /**
     * 一个聚合：buckets 列表
     */
    public static class AggregationBean implements Serializable {
        /**
         * AggregationBean and BucketsBean refer to each other, and that is what allows the
         * nesting.
         */
        private List<BucketsBean> buckets;

        public List<BucketsBean> getBuckets() {
            return buckets;
        }

        public void setBuckets(List<BucketsBean> buckets) {
            this.buckets = buckets;
        }
    }
}
