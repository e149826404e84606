/*
 * Collects the data of a case approval request, meaning type, item list, applicant, time, status
 * and the business and company ids, in a Serializable bean. It has only setters and no getters, so
 * its values are written in code and read only through serialization or reflection outside this
 * class.
 */
package io.dcloud.lvbao.function.law.entity;

import io.dcloud.lvbao.function.entity.obj.CompileBean;

import java.io.Serializable;
import java.util.List;

public class AddCaseApprovalBean implements Serializable {
    private String type;
    /**
     * Holds the reference passed in, not a copy, so later changes to that list show up here.
     */
    private List<CompileBean> itemList;
    private String applyTime;
    private String applyUser;
    private String approvalStatus;
    private String businessId;
    private String companyId;

    public AddCaseApprovalBean() {
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setItemList(List<CompileBean> itemList) {
        this.itemList = itemList;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public void setApplyUser(String applyUser) {
        this.applyUser = applyUser;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
}
