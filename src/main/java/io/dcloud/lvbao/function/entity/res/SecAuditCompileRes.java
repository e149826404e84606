/*
 * Result object describing one apply record: its applyId, a result scope and phase status as
 * strings, a userIdentity string, a list of ApprovalUserListBean entries and a total. Two flags,
 * showButton and showProcedureText, are carried as given. Every accessor only stores or returns
 * its field.
 */
package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.obj.ApprovalUserListBean;

import java.util.List;

/**
 * API returns
 * 审计申请信息返回实体
 */
public class SecAuditCompileRes extends BaseResult {
    private String applyId;
    private String approvalResultScope;
    private String phaseStatus;
    /**
     * Primitive booleans, so both flags read false when unset, and a caller cannot tell a missing
     * flag from an explicit false.
     */
    private boolean showButton;
    private boolean showProcedureText;
    private List<ApprovalUserListBean> approvalList;
    /**
     * total defaults to 0 and is kept apart from approvalList; nothing here makes it equal that
     * list's size.
     */
    private int total;
    private String userIdentity;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getUserIdentity() {
        return userIdentity;
    }

    public void setUserIdentity(String userIdentity) {
        this.userIdentity = userIdentity;
    }

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public String getApprovalResultScope() {
        return approvalResultScope;
    }

    public void setApprovalResultScope(String approvalResultScope) {
        this.approvalResultScope = approvalResultScope;
    }

    public String getPhaseStatus() {
        return phaseStatus;
    }

    public void setPhaseStatus(String phaseStatus) {
        this.phaseStatus = phaseStatus;
    }

    public boolean isShowButton() {
        return showButton;
    }

    public void setShowButton(boolean showButton) {
        this.showButton = showButton;
    }

    public boolean isShowProcedureText() {
        return showProcedureText;
    }

    public void setShowProcedureText(boolean showProcedureText) {
        this.showProcedureText = showProcedureText;
    }

    public List<ApprovalUserListBean> getApprovalList() {
        return approvalList;
    }

    public void setApprovalList(List<ApprovalUserListBean> approvalList) {
        this.approvalList = approvalList;
    }
}
