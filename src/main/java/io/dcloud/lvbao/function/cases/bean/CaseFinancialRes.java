/*
 * Result holder on top of BaseResult for a case's money figures: fee, agency fee, charged, cost,
 * expenditure, invoice, refund, surplus and unapproved totals plus rates, all as double, and one
 * boolean flag. The values are only stored and returned, and nothing here derives one total from
 * another. Any relation between them, such as invoiced plus uninvoiced, holds only if the producer
 * sets them that way. Unset figures read 0.0 and the flag reads false.
 */
package io.dcloud.lvbao.function.cases.bean;

import io.dcloud.lvbao.base.entity.res.BaseResult;

public class CaseFinancialRes extends BaseResult {

    /**
     * Starts with a capital letter, unlike its neighbours, but is reached through
     * getFeeTotal/setFeeTotal, so the bean property is still feeTotal.
     */
    private double FeeTotal;
    /**
     * Amounts are binary doubles, so 0.1 + 0.2 sums to 0.30000000000000004; round before display
     * or equality checks.
     */
    private double actualAmount;
    private double agencyFeeTotal;
    /**
     * Rates share the double type of the amounts; the code does not fix whether they are fractions
     * or percentages.
     */
    private double averageRate;
    private double caseInvoiceTotal;
    private double chargedFeeTotal;
    private double costRate;
    private double costTotal;
    private double expendTotal;
    private double invoiceExceptRejectedTotal;
    private double invoicedTotal;
    private double unInvoicedTotal;
    /**
     * The is-prefixed field is exposed as isOneTimeFee/setOneTimeFee, so the bean property is
     * oneTimeFee.
     */
    private boolean isOneTimeFee;
    private double refundAmount;
    private double surplusAmount;
    private double unApprovaledTotal;

    public boolean isOneTimeFee() {
        return isOneTimeFee;
    }

    public void setOneTimeFee(boolean oneTimeFee) {
        isOneTimeFee = oneTimeFee;
    }

    public double getFeeTotal() {
        return FeeTotal;
    }

    public void setFeeTotal(double FeeTotal) {
        this.FeeTotal = FeeTotal;
    }

    public double getActualAmount() {
        return actualAmount;
    }

    public void setActualAmount(double actualAmount) {
        this.actualAmount = actualAmount;
    }

    public double getAgencyFeeTotal() {
        return agencyFeeTotal;
    }

    public void setAgencyFeeTotal(double agencyFeeTotal) {
        this.agencyFeeTotal = agencyFeeTotal;
    }

    public double getAverageRate() {
        return averageRate;
    }

    public void setAverageRate(double averageRate) {
        this.averageRate = averageRate;
    }

    public double getCaseInvoiceTotal() {
        return caseInvoiceTotal;
    }

    public void setCaseInvoiceTotal(double caseInvoiceTotal) {
        this.caseInvoiceTotal = caseInvoiceTotal;
    }

    public double getChargedFeeTotal() {
        return chargedFeeTotal;
    }

    public void setChargedFeeTotal(double chargedFeeTotal) {
        this.chargedFeeTotal = chargedFeeTotal;
    }

    public double getCostRate() {
        return costRate;
    }

    public void setCostRate(double costRate) {
        this.costRate = costRate;
    }

    public double getCostTotal() {
        return costTotal;
    }

    public void setCostTotal(double costTotal) {
        this.costTotal = costTotal;
    }

    public double getExpendTotal() {
        return expendTotal;
    }

    public void setExpendTotal(double expendTotal) {
        this.expendTotal = expendTotal;
    }

    public double getInvoiceExceptRejectedTotal() {
        return invoiceExceptRejectedTotal;
    }

    public void setInvoiceExceptRejectedTotal(double invoiceExceptRejectedTotal) {
        this.invoiceExceptRejectedTotal = invoiceExceptRejectedTotal;
    }

    public double getInvoicedTotal() {
        return invoicedTotal;
    }

    public void setInvoicedTotal(double invoicedTotal) {
        this.invoicedTotal = invoicedTotal;
    }

    public double getUnInvoicedTotal() {
        return unInvoicedTotal;
    }

    public void setUnInvoicedTotal(double unInvoicedTotal) {
        this.unInvoicedTotal = unInvoicedTotal;
    }

    public double getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(double refundAmount) {
        this.refundAmount = refundAmount;
    }

    public double getSurplusAmount() {
        return surplusAmount;
    }

    public void setSurplusAmount(double surplusAmount) {
        this.surplusAmount = surplusAmount;
    }

    public double getUnApprovaledTotal() {
        return unApprovaledTotal;
    }

    public void setUnApprovaledTotal(double unApprovaledTotal) {
        this.unApprovaledTotal = unApprovaledTotal;
    }


}
