/*
 * Pairs one income or expense item name with a double amount. Both are set through setters after
 * the default no-argument constructor.
 */
package io.dcloud.lvbao.function.law.entity;

import java.io.Serializable;

/**
 * 其他收入/支出项
 */
public class OtherIncomeBean implements Serializable {
    private String item;
    /**
     * A primitive, so an unset amount reads as 0.0 rather than null.
     */
    private double amount;

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }
}
