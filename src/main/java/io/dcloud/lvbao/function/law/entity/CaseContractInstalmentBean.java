/*
 * Holds one payment entry as text: time, amount, comment, and a lower and an upper limit. The
 * constructor that is called decides which of these start filled.
 */
package io.dcloud.lvbao.function.law.entity;

import java.io.Serializable;

/**
 * Declaring constructors removes Java's implicit no-argument constructor, so every instance needs
 * all four arguments.
 */
public class CaseContractInstalmentBean implements Serializable {
    private String payAmount;
    private String payTime;
    private String comment;
    private String lowerLimit;
    private String upperLimit;

    /**
     * index is not stored; it only keeps this signature apart from the others.
     */
    public CaseContractInstalmentBean(String payTime, String payAmount, String comment, int index) {
        this.payTime = payTime;
        this.payAmount = payAmount;
        this.comment = comment;
    }

    /**
     * The fourth argument's type picks the overload. Calling (t, a, c, 0) uses the int form and
     * leaves lowerLimit null, while (t, a, c, "100") uses this form and stores "100". Neither
     * constructor sets upperLimit, so it stays null until setUpperLimit is called.
     */
    public CaseContractInstalmentBean(String payTime, String payAmount, String comment, String lowerLimit) {
        this.payTime = payTime;
        this.payAmount = payAmount;
        this.comment = comment;
        this.lowerLimit = lowerLimit;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getLowerLimit() {
        return lowerLimit;
    }

    public void setLowerLimit(String lowerLimit) {
        this.lowerLimit = lowerLimit;
    }

    public String getUpperLimit() {
        return upperLimit;
    }

    public void setUpperLimit(String upperLimit) {
        this.upperLimit = upperLimit;
    }
}
