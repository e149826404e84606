/*
 * Serializable holder of four double amounts plus user name, year, identity name, ledger id and
 * ledger number; all nine fields have getters and only ledgerId has a setter.
 */
package io.dcloud.lvbao.function.entity.obj;

import java.io.Serializable;

public class LedgerBean implements Serializable {
    /**
     * The four amounts are primitive doubles, so an instance never filled reads 0.0 for each, and
     * a missing value cannot be told apart from a real zero.
     */
    private double exceedDrawableAmount;
    private double exceedDrawingAmount;
    private double withdrawableAmount;
    private double withdrawingAmount;
    private String userName;
    private String year;
    private String ledgerId;
    private String identityName;
    private String ledgerNo;

    public LedgerBean() {
    }

    public double getExceedDrawableAmount() {
        return exceedDrawableAmount;
    }

    public double getExceedDrawingAmount() {
        return exceedDrawingAmount;
    }

    public double getWithdrawableAmount() {
        return withdrawableAmount;
    }

    public double getWithdrawingAmount() {
        return withdrawingAmount;
    }

    public String getUserName() {
        return userName;
    }

    public String getYear() {
        return year;
    }

    public String getLedgerId() {
        return ledgerId;
    }

    public void setLedgerId(String ledgerId) {
        this.ledgerId = ledgerId;
    }

    public String getIdentityName() {
        return identityName;
    }

    public String getLedgerNo() {
        return ledgerNo;
    }
}
