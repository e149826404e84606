/*
 * Answer to creating a case. Besides the BaseResult fields, it gives the new case id, number,
 * status and a task detail id as read-only strings with no setters.
 */
package io.dcloud.lvbao.function.law.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;

public class AddCaseRes extends BaseResult {
    private String caseId;
    private String caseNo;
    private String caseStatus;
    private String taskDetailId;

    public String getCaseId() {
        return caseId;
    }

    public String getCaseNo() {
        return caseNo;
    }

    public String getCaseStatus() {
        return caseStatus;
    }

    public String getTaskDetailId() {
        return taskDetailId;
    }
}
