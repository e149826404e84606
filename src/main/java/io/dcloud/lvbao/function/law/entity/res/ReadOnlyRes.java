/*
 * Response holding two independent permission flags for a case, with getters and setters; both are
 * primitive booleans, so a flag that was never set reads as false.
 */
package io.dcloud.lvbao.function.law.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;

/**
 * 案件只读与预算权限
 */
public class ReadOnlyRes extends BaseResult {
    private boolean readOnlyFlag;
    private boolean budgetPermissionCheck;

    public boolean isReadOnlyFlag() {
        return readOnlyFlag;
    }

    public void setReadOnlyFlag(boolean readOnlyFlag) {
        this.readOnlyFlag = readOnlyFlag;
    }

    public boolean isBudgetPermissionCheck() {
        return budgetPermissionCheck;
    }

    public void setBudgetPermissionCheck(boolean budgetPermissionCheck) {
        this.budgetPermissionCheck = budgetPermissionCheck;
    }
}
