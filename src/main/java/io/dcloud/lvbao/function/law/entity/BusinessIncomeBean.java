/*
 * Holds one income or fee record as read-only values: seventeen double amounts, plus Strings for
 * dates, names, case details, ratios and a second set of amounts. No constructor or setter assigns
 * any field, so within this class only reflection or deserialization can fill it. A plain new
 * instance therefore reads 0.0 from every double getter and null from every String getter.
 */
package io.dcloud.lvbao.function.law.entity;

import java.io.Serializable;

/**
 * Implements Serializable with no serialVersionUID, so Java derives the stream id from the class
 * shape. Adding, removing or retyping a field changes that id, and older serialized instances then
 * fail to load with InvalidClassException.
 */
public class BusinessIncomeBean implements Serializable {
    private String payedDate;
    /**
     * A double has no missing state, so an absent amount reads as 0.0, the same as a real zero.
     * Sums use binary floating point: for example, 0.1 + 0.2 yields 0.30000000000000004, so round
     * before comparing or showing totals.
     */
    private double amount;
    private double caseSourceAmount;
    private double caseHandingAmount;
    private double caseSourceLumpAmount;
    private double caseHandingLumpAmount;
    private double caseHandingSourceAmount;
    private double fullSourceReward;
    private double dividend;
    private double availableAmount;
    private double invoiceAmount;
    private double refund;
    private double taxAmount;
    private double addedTaxAmount;
    private double additionalTaxAmount;
    private double incomeTaxAmount;
    private double leaveCost;
    private double cashDeposit;
    private String customerName;
    private String caseNo;
    private String caseName;
    private String flowNumber;
    private String userName;
    private String note;
    private String invoiceDate;
    private String remark;
    /**
     * Both ratios are kept as text, so callers must parse them, and this class fixes no format for
     * them.
     */
    private String caseSourceRatio;
    private String caseHandingRatio;
    private String invoiceNumber;
    private String deductItemName;
    /**
     * These five amounts are Strings, unlike the double amounts above. Double.parseDouble on one
     * of them throws NullPointerException when it is null and NumberFormatException for
     * non-numeric text.
     */
    private String initialAmount;
    private String direction;
    private String currentAmount;
    private String deductAmount;
    private String balanceAmount;

    public String getPayedDate() {
        return payedDate;
    }

    public double getAmount() {
        return amount;
    }

    public double getCaseSourceAmount() {
        return caseSourceAmount;
    }

    public double getCaseHandingAmount() {
        return caseHandingAmount;
    }

    public double getCaseSourceLumpAmount() {
        return caseSourceLumpAmount;
    }

    public double getCaseHandingLumpAmount() {
        return caseHandingLumpAmount;
    }

    public double getCaseHandingSourceAmount() {
        return caseHandingSourceAmount;
    }

    public double getFullSourceReward() {
        return fullSourceReward;
    }

    public double getDividend() {
        return dividend;
    }

    public double getAvailableAmount() {
        return availableAmount;
    }

    public double getInvoiceAmount() {
        return invoiceAmount;
    }

    public double getRefund() {
        return refund;
    }

    public double getTaxAmount() {
        return taxAmount;
    }

    public double getAddedTaxAmount() {
        return addedTaxAmount;
    }

    public double getAdditionalTaxAmount() {
        return additionalTaxAmount;
    }

    public double getIncomeTaxAmount() {
        return incomeTaxAmount;
    }

    public double getLeaveCost() {
        return leaveCost;
    }

    public double getCashDeposit() {
        return cashDeposit;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCaseNo() {
        return caseNo;
    }

    public String getCaseName() {
        return caseName;
    }

    public String getFlowNumber() {
        return flowNumber;
    }

    public String getUserName() {
        return userName;
    }

    public String getNote() {
        return note;
    }

    public String getInvoiceDate() {
        return invoiceDate;
    }

    public String getRemark() {
        return remark;
    }

    public String getCaseSourceRatio() {
        return caseSourceRatio;
    }

    public String getCaseHandingRatio() {
        return caseHandingRatio;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public String getDeductItemName() {
        return deductItemName;
    }

    public String getInitialAmount() {
        return initialAmount;
    }

    public String getDirection() {
        return direction;
    }

    public String getCurrentAmount() {
        return currentAmount;
    }

    public String getDeductAmount() {
        return deductAmount;
    }

    public String getBalanceAmount() {
        return balanceAmount;
    }
}
