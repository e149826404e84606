/*
 * Bundles an amount with related lists for a refund: one constructor takes application ids with
 * flow items, the other an amount with relation entries and flow items. Whichever fields a
 * constructor skips stay null.
 */
package io.dcloud.lvbao.function.cases.bean;

import io.dcloud.lvbao.function.entity.obj.CompileBean;

import java.util.List;

public class RefundCompileBean {

    private Double amount;  // 金额
    private List<RelationBean> relationList;   //执行申请回款
    private List<CompileBean> flowItemApprovalList;  //回款关联执行申请
    private List<String> applyInfoIdList;

    /**
     * Leaves amount and relationList null; the lists are stored as given, so later changes the
     * caller makes to them show through this object.
     */
    public RefundCompileBean(List<String> applyInfoIdList, List<CompileBean> itemList) {
        this.applyInfoIdList = applyInfoIdList;
        this.flowItemApprovalList = itemList;
    }

    /**
     * Leaves applyInfoIdList null; amount is a boxed Double and may itself be null.
     */
    public RefundCompileBean(Double amount, List<RelationBean> relationList, List<CompileBean> flowItemApprovalList) {
        this.amount = amount;
        this.relationList = relationList;
        this.flowItemApprovalList = flowItemApprovalList;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public List<CompileBean> getFlowItemApprovalList() {
        return flowItemApprovalList;
    }

    public void setFlowItemApprovalList(List<CompileBean> flowItemApprovalList) {
        this.flowItemApprovalList = flowItemApprovalList;
    }

    public List<RelationBean> getRelationList() {
        return relationList;
    }

    public void setRelationList(List<RelationBean> relationList) {
        this.relationList = relationList;
    }

    public List<String> getApplyInfoIdList() {
        return applyInfoIdList;
    }

    public void setApplyInfoIdList(List<String> applyInfoIdList) {
        this.applyInfoIdList = applyInfoIdList;
    }
}
