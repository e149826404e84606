/*
 * Groups a list of CommonApplyBean entries under one expense category and invoice content, with a
 * numeric catalogAmount and a text amount side by side. Only the category and content fields have
 * setters; the list and both amounts are read-only here.
 */
package io.dcloud.lvbao.function.entity.obj;

import java.io.Serializable;
import java.util.List;

public class CostInvoiceBean implements Serializable {
    private List<CommonApplyBean> list;
    private String invoiceContent;
    private String expenseCategory;
    private String expenseCategoryName;
    /**
     * Boxed Double, so getCatalogAmount returns null when absent; amount is text, and nothing here
     * compares or converts the two.
     */
    private Double catalogAmount;
    private String amount;

    public List<CommonApplyBean> getList() {
        return list;
    }

    public String getInvoiceContent() {
        return invoiceContent;
    }

    public void setInvoiceContent(String invoiceContent) {
        this.invoiceContent = invoiceContent;
    }

    public String getExpenseCategory() {
        return expenseCategory;
    }

    public void setExpenseCategory(String expenseCategory) {
        this.expenseCategory = expenseCategory;
    }

    public String getExpenseCategoryName() {
        return expenseCategoryName;
    }

    public void setExpenseCategoryName(String expenseCategoryName) {
        this.expenseCategoryName = expenseCategoryName;
    }

    public Double getCatalogAmount() {
        return catalogAmount;
    }

    public String getAmount() {
        return amount;
    }
}
