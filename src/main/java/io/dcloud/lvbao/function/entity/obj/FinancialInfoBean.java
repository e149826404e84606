/*
 * Holds a case's money totals as doubles: agency fees, charged, remaining invoicable, spent,
 * invoiced, uninvoiced, surplus, invoiced except rejected, logged hours, and a rate. No value is
 * computed from another; each is only stored and returned, so any relation between totals holds
 * only if the code that sets them keeps it.
 */
package io.dcloud.lvbao.function.entity.obj;

import java.io.Serializable;

public class FinancialInfoBean implements Serializable {
    /**
     * Every total defaults to 0.0 until set, so an unset amount cannot be told apart from a real
     * zero.
     */
    private double agencyFeeTotal;
    /**
     * Binary floating point, so adding amounts can drift; for example 0.1 plus 0.2 gives
     * 0.30000000000000004, which matters when comparing totals for equality.
     */
    private double chargedFeeTotal;//已收款总金额
    private double caseRemainingInvoicableTotal;//案件剩余可开票总额
    private double expendTotal;//支出总金额
    private double invoicedTotal;
    /**
     * Stored apart from the amounts; no getter here applies it to any total.
     */
    private double rate;//汇率
    private double surplusAmount;//剩余开票金额
    private double unInvoicedTotal;//未开票金额
    private double invoiceExceptRejectedTotal;//已开票金额（除去已驳回）
    private double logTimeTotal;//累计工时总额

    public double getCaseRemainingInvoicableTotal() {
        return caseRemainingInvoicableTotal;
    }

    public void setCaseRemainingInvoicableTotal(double caseRemainingInvoicableTotal) {
        this.caseRemainingInvoicableTotal = caseRemainingInvoicableTotal;
    }

    public double getAgencyFeeTotal() {
        return agencyFeeTotal;
    }

    public void setAgencyFeeTotal(double agencyFeeTotal) {
        this.agencyFeeTotal = agencyFeeTotal;
    }

    public double getInvoicedTotal() {
        return invoicedTotal;
    }

    public void setInvoicedTotal(double invoicedTotal) {
        this.invoicedTotal = invoicedTotal;
    }

    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public double getSurplusAmount() {
        return surplusAmount;
    }

    public void setSurplusAmount(double surplusAmount) {
        this.surplusAmount = surplusAmount;
    }

    public double getExpendTotal() {
        return expendTotal;
    }

    public void setExpendTotal(double expendTotal) {
        this.expendTotal = expendTotal;
    }

    public double getChargedFeeTotal() {
        return chargedFeeTotal;
    }

    public void setChargedFeeTotal(double chargedFeeTotal) {
        this.chargedFeeTotal = chargedFeeTotal;
    }

    public double getUnInvoicedTotal() {
        return unInvoicedTotal;
    }

    public void setUnInvoicedTotal(double unInvoicedTotal) {
        this.unInvoicedTotal = unInvoicedTotal;
    }

    public double getInvoiceExceptRejectedTotal() {
        return invoiceExceptRejectedTotal;
    }

    public void setInvoiceExceptRejectedTotal(double invoiceExceptRejectedTotal) {
        this.invoiceExceptRejectedTotal = invoiceExceptRejectedTotal;
    }

    public double getLogTimeTotal() {
        return logTimeTotal;
    }

    public void setLogTimeTotal(double logTimeTotal) {
        this.logTimeTotal = logTimeTotal;
    }
}
