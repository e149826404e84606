/*
 * Result object holding KernelInfoBean records, either one in info or many in list, next to
 * statistics grouped under three prefixes: access, project and other. Each prefix has a
 * StatisticBean list and an int total, and a further total stands apart. Every accessor only
 * stores or returns its field, so all figures arrive already computed and none is derived here.
 */
package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.obj.KernelInfoBean;
import io.dcloud.lvbao.function.entity.obj.StatisticBean;

import java.util.List;

public class KernelListRes extends BaseResult {
    /**
     * The three statistic lists are separate references; each may be null until set, and filling
     * one does not fill the others.
     */
    private List<StatisticBean> accessApplyStatistic;
    private List<StatisticBean> otherApplyStatistic;
    private KernelInfoBean info;
    /**
     * The int totals default to 0 when unset. total is not derived from the three per-prefix
     * totals here, so with 2, 3 and 4 it still reads whatever was set, not 9.
     */
    private int accessApplyTotal;
    private int projectApplyTotal;
    private int otherApplyTotal;
    private int total;
    private List<KernelInfoBean> list;
    private List<StatisticBean> projectApplyStatistic;

    public List<StatisticBean> getAccessApplyStatistic() {
        return accessApplyStatistic;
    }

    public void setAccessApplyStatistic(List<StatisticBean> accessApplyStatistic) {
        this.accessApplyStatistic = accessApplyStatistic;
    }

    public List<StatisticBean> getProjectApplyStatistic() {
        return projectApplyStatistic;
    }

    public void setProjectApplyStatistic(List<StatisticBean> projectApplyStatistic) {
        this.projectApplyStatistic = projectApplyStatistic;
    }

    public List<StatisticBean> getOtherApplyStatistic() {
        return otherApplyStatistic;
    }

    public void setOtherApplyStatistic(List<StatisticBean> otherApplyStatistic) {
        this.otherApplyStatistic = otherApplyStatistic;
    }

    public KernelInfoBean getInfo() {
        return info;
    }

    public void setInfo(KernelInfoBean info) {
        this.info = info;
    }

    public int getAccessApplyTotal() {
        return accessApplyTotal;
    }

    public void setAccessApplyTotal(int accessApplyTotal) {
        this.accessApplyTotal = accessApplyTotal;
    }

    public int getProjectApplyTotal() {
        return projectApplyTotal;
    }

    public void setProjectApplyTotal(int projectApplyTotal) {
        this.projectApplyTotal = projectApplyTotal;
    }

    public int getOtherApplyTotal() {
        return otherApplyTotal;
    }

    public void setOtherApplyTotal(int otherApplyTotal) {
        this.otherApplyTotal = otherApplyTotal;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<KernelInfoBean> getList() {
        return list;
    }

    public void setList(List<KernelInfoBean> list) {
        this.list = list;
    }
}
