/*
 * Builds the request for the big data search: paging by from and size, an isplot string, and two
 * condition lists of ValueOpBean.
 */
package io.dcloud.lvbao.function.bigdata.entity.req;

import io.dcloud.lvbao.function.bigdata.entity.obj.ValueOpBean;
import java.io.Serializable;
import java.util.List;

/**
 * 大数据检索请求：from 起始偏移，size 条数，full 全文条件，title 标题条件
 */
public class CaseGeReq implements Serializable {
    /**
     * from and size are ints that default to 0, so both must be set. For example, page 3 at 10
     * rows per page is from=20, size=10.
     */
    private int from;
    private int size;
    private String isplot;
    /**
     * full and title stay null until set, and each of their entries pairs a value with an op.
     */
    private List<ValueOpBean> full;
    private List<ValueOpBean> title;

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getIsplot() {
        return isplot;
    }

    public void setIsplot(String isplot) {
        this.isplot = isplot;
    }

    public List<ValueOpBean> getFull() {
        return full;
    }

    public void setFull(List<ValueOpBean> full) {
        this.full = full;
    }

    public List<ValueOpBean> getTitle() {
        return title;
    }

    public void setTitle(List<ValueOpBean> title) {
        this.title = title;
    }
}
