/*
 * Holds the fee amounts of an audit as boxed Doubles, together with an invoice number and a
 * remark. All of these are read-only here.
 */
package io.dcloud.lvbao.function.entity.obj;

import java.io.Serializable;

public class SecAuditFeeBean implements Serializable {
    /**
     * Double rather than double, so any amount can be null, and unboxing a null, as in payable
     * minus paid, throws NullPointerException.
     */
    private Double payableFee;
    private Double paidFee;
    private Double unpaidFee;
    private String invoiceNumber;
    private String remark;

    public Double getPayableFee() {
        return payableFee;
    }

    public Double getPaidFee() {
        return paidFee;
    }

    public Double getUnpaidFee() {
        return unpaidFee;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public String getRemark() {
        return remark;
    }
}
