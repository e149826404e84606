/*
 * Holds filter and paging values for budget queries. Three constructors cover different call
 * shapes: one by customer, invoice title and month; one with a case id list plus paging and
 * several flags; and one with only company, case list and refundability. Primitive fields the
 * chosen constructor skips take Java defaults, false for the flags and 0 for limit and page. Those
 * defaults cannot be told apart from values passed explicitly.
 */
package io.dcloud.lvbao.function.entity.req;

import java.util.List;

public class BudgetReq {

    private String companyId;
    private String customerId;
    private String invoiceTitle;
    private String month;
    private String queryKey;
    private boolean refundableFlag;
    private List<String> caseIdList;
    private boolean notThrowFlag;
    private int limit;
    private int page;
    private boolean isFaxianFlag;

    /**
     * caseIdList and applyId stay null, the other flags stay false, and limit and page stay 0.
     */
    public BudgetReq(String companyId, String customerId, String invoiceTitle, String month, String queryKey, boolean refundableFlag) {
        this.companyId = companyId;
        this.customerId = customerId;
        this.invoiceTitle = invoiceTitle;
        this.month = month;
        this.queryKey = queryKey;
        this.refundableFlag = refundableFlag;
    }

    /**
     * refundableFlag is not a parameter here, so it stays false. applyId and isHaveRefund are
     * declared below this constructor, but that order has no effect because the fields have no
     * initializers.
     */
    public BudgetReq(String companyId,String invoiceTitle, List<String> caseIdList, String queryKey,
                     boolean notThrowFlag,int limit,int page,boolean isFaxianFlag,String applyId,
                     boolean isHaveRefund) {
        this.companyId = companyId;
        this.invoiceTitle = invoiceTitle;
        this.caseIdList = caseIdList;
        this.queryKey = queryKey;
        this.notThrowFlag = notThrowFlag;
        this.limit = limit;
        this.page = page;
        this.isFaxianFlag = isFaxianFlag;
        this.applyId = applyId;
        this.isHaveRefund = isHaveRefund;
    }

    private String applyId;
    private boolean isHaveRefund;

    /**
     * caseIdList is kept by reference, and limit and page stay 0.
     */
    public BudgetReq(String companyId, List<String> caseIdList, boolean refundableFlag) {
        this.companyId = companyId;
        this.caseIdList = caseIdList;
        this.refundableFlag = refundableFlag;
    }

    public boolean isNotThrowFlag() {
        return notThrowFlag;
    }

    public void setNotThrowFlag(boolean notThrowFlag) {
        this.notThrowFlag = notThrowFlag;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * Accessor names drop the is-prefix of the field, so isFaxianFlag is written through
     * setFaxianFlag, and isHaveRefund through setHaveRefund.
     */
    public boolean isFaxianFlag() {
        return isFaxianFlag;
    }

    public void setFaxianFlag(boolean faxianFlag) {
        isFaxianFlag = faxianFlag;
    }

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public boolean isHaveRefund() {
        return isHaveRefund;
    }

    public void setHaveRefund(boolean haveRefund) {
        isHaveRefund = haveRefund;
    }

    public List<String> getCaseIdList() {
        return caseIdList;
    }

    public void setCaseIdList(List<String> caseIdList) {
        this.caseIdList = caseIdList;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getQueryKey() {
        return queryKey;
    }

    public void setQueryKey(String queryKey) {
        this.queryKey = queryKey;
    }

    public boolean isRefundableFlag() {
        return refundableFlag;
    }

    public void setRefundableFlag(boolean refundableFlag) {
        this.refundableFlag = refundableFlag;
    }
}
