/*
 * Serializable set of case filter values (public flag, status, full-process flag, case status,
 * phase key, target tab). All are nullable and are stored or returned as is by plain accessors.
 */
package io.dcloud.lvbao.function.entity.obj;

import java.io.Serializable;

public class StatisticParamBean implements Serializable {
    private Boolean isPublic;//是否为公共案件（0是 或 1否）
    private String status;//状态(待立案：toBeLegal,诉讼：lawsuit,仲裁：arbitrate,非诉讼：nonLawsuit,触发节点：nodeTrigger流程--钉钉)
    /**
     * isCompleteClose is a String flag, not a boolean, so callers compare it as text.
     */
    private String isCompleteClose;// 是否全流程管控（1是 0否）
    private String caseStatus;// 案件状态（K-待结案，Y-已结案，D-已废弃）
    private String phaseKey;//阶段编码（P1,P2,P3,P4,P5,P7,P8,P9）
    private String tab;//tab  转给谁


    /**
     * The accessors are getPublic/setPublic, so accessor-based tools see a property named public
     * while the field is isPublic. The Boolean may be null, and unboxing it to boolean throws.
     */
    public Boolean getPublic() {
        return isPublic;
    }

    public void setPublic(Boolean aPublic) {
        isPublic = aPublic;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getIsCompleteClose() {
        return isCompleteClose;
    }

    public void setIsCompleteClose(String isCompleteClose) {
        this.isCompleteClose = isCompleteClose;
    }

    public String getPhaseKey() {
        return phaseKey;
    }

    public void setPhaseKey(String phaseKey) {
        this.phaseKey = phaseKey;
    }

    public String getTab() {
        return tab;
    }

    public void setTab(String tab) {
        this.tab = tab;
    }

    public String getCaseStatus() {
        return caseStatus;
    }

    public void setCaseStatus(String caseStatus) {
        this.caseStatus = caseStatus;
    }
}
