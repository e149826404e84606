/*
 * Carries only a case id for a log list request, and the id cannot be changed after construction.
 */
package io.dcloud.lvbao.function.cases.bean;

/**
 * 案件工作日志列表请求（caseInfo/logInfo/listByCaseIdV2）
 */
public class NewCaseLogReq {

    private String caseId;

    public NewCaseLogReq(String caseId) {
        this.caseId = caseId;
    }

    public String getCaseId() {
        return caseId;
    }
}
