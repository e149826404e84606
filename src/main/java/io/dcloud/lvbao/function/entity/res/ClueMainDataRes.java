/*
 * Bundles statistics on top of BaseResult: six int totals, five ReportRankBean ranking lists, four
 * ReportRankBean report series, and four float maximum counts, each named after one of those
 * series. Every field is stored and returned unchanged. No total is summed from a list, and no
 * maximum is computed from its series, so the sender must supply consistent values.
 */
package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.obj.ReportRankBean;

import java.util.List;

public class ClueMainDataRes extends BaseResult {

    /**
     * The six int totals default to 0, and nothing here ties any total to the length or contents
     * of a list.
     */
    private int chargeTotal;
    /**
     * There are five ranking lists, one each under the appoint, charge, talk, follow and
     * crmCustomer prefixes, and all are null until set.
     */
    private List<ReportRankBean> appointRankingList;
    /**
     * Each float maximum matches one report series by name (appoint, crmCustomer, feedback,
     * signed) but is set on its own and never recomputed when the series changes. Because it is a
     * float, dividing an int count by it gives a fraction: 3 / 4.0f = 0.75, where int division 3 /
     * 4 would give 0.
     */
    private float appointReportMaxCount;
    /**
     * The report lists and the ranking lists are separate references, so replacing appointReport
     * leaves appointRankingList and appointReportMaxCount untouched.
     */
    private List<ReportRankBean> appointReport;
    private List<ReportRankBean> chargeRankingList;
    private List<ReportRankBean> talkRankingList;
    private List<ReportRankBean> followRankingList;
    private float crmCustomerReportMaxCount;
    private float feedbackReportMaxCount;
    private int feedbackTotal;
    private float signedReportMaxCount;
    private List<ReportRankBean> crmCustomerRankingList;
    private List<ReportRankBean> signedReport;
    private List<ReportRankBean> crmCustomerReport;
    private List<ReportRankBean> feedbackReport;
    private int crmCustomerTotal;
    private int timeTotal;
    private int customerTotal;
    private int planTotal;

    public int getChargeTotal() {
        return chargeTotal;
    }

    public void setChargeTotal(int chargeTotal) {
        this.chargeTotal = chargeTotal;
    }

    /**
     * Returns the stored list itself, so changes made through it are seen by every holder of this
     * object.
     */
    public List<ReportRankBean> getAppointRankingList() {
        return appointRankingList;
    }

    public void setAppointRankingList(List<ReportRankBean> appointRankingList) {
        this.appointRankingList = appointRankingList;
    }

    /**
     * Returns 0.0f when never set, so using it as a divisor gives Infinity (3 / 0f) or NaN (0 /
     * 0f) rather than an exception.
     */
    public float getAppointReportMaxCount() {
        return appointReportMaxCount;
    }

    public void setAppointReportMaxCount(float appointReportMaxCount) {
        this.appointReportMaxCount = appointReportMaxCount;
    }

    public List<ReportRankBean> getAppointReport() {
        return appointReport;
    }

    public void setAppointReport(List<ReportRankBean> appointReport) {
        this.appointReport = appointReport;
    }

    public List<ReportRankBean> getChargeRankingList() {
        return chargeRankingList;
    }

    public void setChargeRankingList(List<ReportRankBean> chargeRankingList) {
        this.chargeRankingList = chargeRankingList;
    }

    public List<ReportRankBean> getTalkRankingList() {
        return talkRankingList;
    }

    public void setTalkRankingList(List<ReportRankBean> talkRankingList) {
        this.talkRankingList = talkRankingList;
    }

    public float getSignedReportMaxCount() {
        return signedReportMaxCount;
    }

    public void setSignedReportMaxCount(float signedReportMaxCount) {
        this.signedReportMaxCount = signedReportMaxCount;
    }

    public float getCrmCustomerReportMaxCount() {
        return crmCustomerReportMaxCount;
    }

    public void setCrmCustomerReportMaxCount(float crmCustomerReportMaxCount) {
        this.crmCustomerReportMaxCount = crmCustomerReportMaxCount;
    }

    public float getFeedbackReportMaxCount() {
        return feedbackReportMaxCount;
    }

    public void setFeedbackReportMaxCount(float feedbackReportMaxCount) {
        this.feedbackReportMaxCount = feedbackReportMaxCount;
    }

    public int getFeedbackTotal() {
        return feedbackTotal;
    }

    public void setFeedbackTotal(int feedbackTotal) {
        this.feedbackTotal = feedbackTotal;
    }

    public List<ReportRankBean> getFollowRankingList() {
        return followRankingList;
    }

    public void setFollowRankingList(List<ReportRankBean> followRankingList) {
        this.followRankingList = followRankingList;
    }

    public List<ReportRankBean> getCrmCustomerRankingList() {
        return crmCustomerRankingList;
    }

    public void setCrmCustomerRankingList(List<ReportRankBean> crmCustomerRankingList) {
        this.crmCustomerRankingList = crmCustomerRankingList;
    }

    public List<ReportRankBean> getSignedReport() {
        return signedReport;
    }

    public void setSignedReport(List<ReportRankBean> signedReport) {
        this.signedReport = signedReport;
    }

    public List<ReportRankBean> getCrmCustomerReport() {
        return crmCustomerReport;
    }

    public void setCrmCustomerReport(List<ReportRankBean> crmCustomerReport) {
        this.crmCustomerReport = crmCustomerReport;
    }

    public List<ReportRankBean> getFeedbackReport() {
        return feedbackReport;
    }

    public void setFeedbackReport(List<ReportRankBean> feedbackReport) {
        this.feedbackReport = feedbackReport;
    }

    public int getCrmCustomerTotal() {
        return crmCustomerTotal;
    }

    public void setCrmCustomerTotal(int crmCustomerTotal) {
        this.crmCustomerTotal = crmCustomerTotal;
    }

    public int getTimeTotal() {
        return timeTotal;
    }

    public void setTimeTotal(int timeTotal) {
        this.timeTotal = timeTotal;
    }

    public int getCustomerTotal() {
        return customerTotal;
    }

    public void setCustomerTotal(int customerTotal) {
        this.customerTotal = customerTotal;
    }

    public int getPlanTotal() {
        return planTotal;
    }

    public void setPlanTotal(int planTotal) {
        this.planTotal = planTotal;
    }
}
