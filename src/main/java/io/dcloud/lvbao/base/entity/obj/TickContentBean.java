package io.dcloud.lvbao.base.entity.obj;

import java.io.Serializable;

/**
 * What a user last entered on an application, stored as JSON under a user/skin key and read back to
 * prefill the next form: the invoice content with the firm (key 39), or the payee's bank details
 * (key 58).
 */
public class TickContentBean implements Serializable {

    private String invoiceContent;
    private String officeKey;
    private String officeName;
    private String payee;
    private String payAccountNumber;
    private String payBank;

    public TickContentBean(String invoiceContent, String officeKey, String officeName) {
        this.invoiceContent = invoiceContent;
        this.officeKey = officeKey;
        this.officeName = officeName;
    }

    /**
     * The bank details form; the int only tells it apart from the invoice form.
     */
    public TickContentBean(String payee, String payAccountNumber, String payBank, int type) {
        this.payee = payee;
        this.payAccountNumber = payAccountNumber;
        this.payBank = payBank;
    }

    public String getInvoiceContent() {
        return invoiceContent;
    }

    public String getOfficeKey() {
        return officeKey;
    }

    public String getOfficeName() {
        return officeName;
    }

    public String getPayee() {
        return payee;
    }

    public String getPayAccountNumber() {
        return payAccountNumber;
    }

    public String getPayBank() {
        return payBank;
    }
}
