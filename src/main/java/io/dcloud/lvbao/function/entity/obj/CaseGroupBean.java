/*
 * Holds a case group's id and display name as a serializable pair; both start null with the
 * default constructor and change only through their setters.
 */
package io.dcloud.lvbao.function.entity.obj;

import java.io.Serializable;

/**
 * 案件分组
 */
public class CaseGroupBean implements Serializable {
    private String caseGroupId;
    private String caseGroupName;

    public String getCaseGroupId() {
        return caseGroupId;
    }

    public void setCaseGroupId(String caseGroupId) {
        this.caseGroupId = caseGroupId;
    }

    public String getCaseGroupName() {
        return caseGroupName;
    }

    public void setCaseGroupName(String caseGroupName) {
        this.caseGroupName = caseGroupName;
    }
}
