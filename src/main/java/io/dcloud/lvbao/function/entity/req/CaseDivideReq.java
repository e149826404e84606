/*
 * Gathers what a case fee split needs: the case id, its fee rule, the firm's share, and each staff
 * member's allotment. The class declares no constructor, so the default one leaves every field
 * null until its setter runs.
 */
package io.dcloud.lvbao.function.entity.req;

import com.tencent.qcloud.tuikit.tuichat.model.BudgetUserAllotBean;

import io.dcloud.lvbao.function.entity.obj.ChargeBean;
import io.dcloud.lvbao.function.law.entity.LawyerListBean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape. Adding,
 * removing or retyping fields changes it, and earlier serialized forms no longer read back.
 */
public class CaseDivideReq implements Serializable {
    //案件id
    private String caseId;
    //费用规则
    private ChargeBean commonApply;
    //事务所分成比例
    private BudgetUserAllotBean caseAllotInfoEntity;
    //员工信息
    private List<LawyerListBean> caseUserAllotInfoEntityList;

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public ChargeBean getCommonApply() {
        return commonApply;
    }

    public void setCommonApply(ChargeBean commonApply) {
        this.commonApply = commonApply;
    }

    public BudgetUserAllotBean getCaseAllotInfoEntity() {
        return caseAllotInfoEntity;
    }

    public void setCaseAllotInfoEntity(BudgetUserAllotBean caseAllotInfoEntity) {
        this.caseAllotInfoEntity = caseAllotInfoEntity;
    }

    public List<LawyerListBean> getCaseUserAllotInfoEntityList() {
        return caseUserAllotInfoEntityList;
    }

    public void setCaseUserAllotInfoEntityList(List<LawyerListBean> caseUserAllotInfoEntityList) {
        this.caseUserAllotInfoEntityList = caseUserAllotInfoEntityList;
    }


}
