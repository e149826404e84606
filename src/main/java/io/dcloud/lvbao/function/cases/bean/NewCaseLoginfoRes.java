/*
 * Carries case work-log statistics on top of BaseResult: averageRate, costRate, maxRate and
 * totalHour as Doubles, a profitRate string, chart points and log entries. Every getter returns
 * its field as stored, so any Double or list may be null.
 */
package io.dcloud.lvbao.function.cases.bean;

import io.dcloud.lvbao.base.entity.res.BaseResult;

import java.util.List;

public class NewCaseLoginfoRes extends BaseResult {


    private Double averageRate;
    private Double costRate;
    private Double maxRate;
    private Double totalHour;
    /**
     * profitRate is a String, not a Double like the other rates, so callers must parse it before
     * any arithmetic, and it keeps whatever text formatting was set.
     */
    private String profitRate;

    /**
     * chartList and logList are separate lists; nothing here ties a chart point to a log entry.
     */
    private List<LogChartBean> chartList;

    private List<NewCaseLogBean> logList;

    public Double getAverageRate() {
        return averageRate;
    }

    public void setAverageRate(Double averageRate) {
        this.averageRate = averageRate;
    }

    public Double getCostRate() {
        return costRate;
    }

    public void setCostRate(Double costRate) {
        this.costRate = costRate;
    }

    public Double getMaxRate() {
        return maxRate;
    }

    public void setMaxRate(Double maxRate) {
        this.maxRate = maxRate;
    }

    public Double getTotalHour() {
        return totalHour;
    }

    public void setTotalHour(Double totalHour) {
        this.totalHour = totalHour;
    }

    public String getProfitRate() {
        return profitRate;
    }

    public void setProfitRate(String profitRate) {
        this.profitRate = profitRate;
    }

    public List<LogChartBean> getChartList() {
        return chartList;
    }

    public void setChartList(List<LogChartBean> chartList) {
        this.chartList = chartList;
    }

    public List<NewCaseLogBean> getLogList() {
        return logList;
    }

    public void setLogList(List<NewCaseLogBean> logList) {
        this.logList = logList;
    }

}
