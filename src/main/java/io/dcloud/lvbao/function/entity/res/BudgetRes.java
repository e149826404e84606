/*
 * Result wrapper for budget queries that can carry a single BudgetInfo, a list of them, or both,
 * alongside a code, a message and two remaining-amount figures. It is marked Serializable, and
 * serializing an instance also needs BudgetInfo to be serializable.
 */
package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.function.entity.obj.BudgetInfo;

import java.io.Serializable;
import java.util.List;

public class BudgetRes implements Serializable {

    private int code;
    private BudgetInfo info;
    private List<BudgetInfo> list;
    private String msg;
    /**
     * Boxed Double that stays null until set; unboxing a null into a double throws
     * NullPointerException, so check it before arithmetic.
     */
    private Double surplusChargeAmount;
    private Double surplusInvoiceAmount;

    public BudgetInfo getInfo() {
        return info;
    }

    public void setInfo(BudgetInfo info) {
        this.info = info;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<BudgetInfo> getList() {
        return list;
    }

    public void setList(List<BudgetInfo> list) {
        this.list = list;
    }

    public Double getSurplusChargeAmount() {
        return surplusChargeAmount;
    }

    public void setSurplusChargeAmount(Double surplusChargeAmount) {
        this.surplusChargeAmount = surplusChargeAmount;
    }

    public Double getSurplusInvoiceAmount() {
        return surplusInvoiceAmount;
    }

    public void setSurplusInvoiceAmount(Double surplusInvoiceAmount) {
        this.surplusInvoiceAmount = surplusInvoiceAmount;
    }
}
