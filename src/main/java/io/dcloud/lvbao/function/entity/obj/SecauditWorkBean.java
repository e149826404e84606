/*
 * Holds one phase of an audit case as text fields. Each code (status, phaseKey, procedure) sits
 * beside a display text (statusName, phaseName, procedureName), and ids tie the phase to its case,
 * application and phase record. Every field has only a getter, so the object is read-only once
 * filled.
 */
package io.dcloud.lvbao.function.entity.obj;

import java.io.Serializable;

public class SecauditWorkBean implements Serializable {
    private String phaseName;
    private String status;
    private String secAuditPhaseId;
    private String procedureName;
    private String statusName;
    private String caseId;
    private String applyId;
    private String phaseKey;
    private String procedure;

    public String getPhaseName() {
        return phaseName;
    }

    public String getStatus() {
        return status;
    }

    public String getSecAuditPhaseId() {
        return secAuditPhaseId;
    }

    public String getProcedureName() {
        return procedureName;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getCaseId() {
        return caseId;
    }

    public String getApplyId() {
        return applyId;
    }

    public String getPhaseKey() {
        return phaseKey;
    }

    public String getProcedure() {
        return procedure;
    }
}
