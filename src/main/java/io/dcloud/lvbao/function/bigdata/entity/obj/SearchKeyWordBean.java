/*
 * Holds one suggestion entry with its hit count. Unlike BucketsBean, it also carries its group and
 * its position, so entries from several groups can sit in one list and still be told apart.
 */
package io.dcloud.lvbao.function.bigdata.entity.obj;

import java.io.Serializable;

/**
 * 联想词：type 1案由 2律师 3法官 4法院，pos 为在本组中的序号
 */
public class SearchKeyWordBean implements Serializable {
    private String key;
    /**
     * doc_count and pos are ints that default to 0, so a zero count looks the same as an unset
     * one.
     */
    private int doc_count;
    private int type;
    private int pos;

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }
}
