/*
 * Carries the result of a case-modification check: a flag for whether the change needs approval,
 * grouped change entries, a flag about field changes, and the approval items still pending, on top
 * of whatever BaseResult supplies.
 */
package io.dcloud.lvbao.function.cases.bean;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.obj.ApprovalPojoBean;

import java.util.List;

public class CaseModifyChangeRes extends BaseResult {

    /**
     * 是否需要修改审批
     * true 需要
     */
    private boolean caseConflictFlag;
    private List<List<CaseModifyChangeBean>> modifyList;
    /**
     * 后勤数据是否整理完成：是否需要走流程
     */
    private Boolean conflictFieldChanges;
    /**
     * 待审批的列表
     */
    private List<ApprovalPojoBean> list;

    public boolean isCaseConflictFlag() {
        return caseConflictFlag;
    }

    public void setCaseConflictFlag(boolean caseConflictFlag) {
        this.caseConflictFlag = caseConflictFlag;
    }

    public List<List<CaseModifyChangeBean>> getModifyList() {
        return modifyList;
    }

    public void setModifyList(List<List<CaseModifyChangeBean>> modifyList) {
        this.modifyList = modifyList;
    }

    public boolean isConflictFieldChanges() {
        // A null field, as when the value was never set, reads as false; because the setter takes
        // a primitive, the field cannot be set back to null once assigned.
        return conflictFieldChanges == null ? false : conflictFieldChanges;
    }

    public void setConflictFieldChanges(boolean conflictFieldChanges) {
        this.conflictFieldChanges = conflictFieldChanges;
    }

    public List<ApprovalPojoBean> getList() {
        return list;
    }

    public void setList(List<ApprovalPojoBean> list) {
        this.list = list;
    }
}
