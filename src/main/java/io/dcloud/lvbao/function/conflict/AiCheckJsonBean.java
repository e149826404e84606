/*
 * Serializable holder for an AI review of a contract. It holds a status code, a reason and an
 * abnormal reason as strings, a payment-clause check and a version. Two nested results, the
 * key-clause comparison and the subject verification, are typed as Object. Every field has a plain
 * getter and setter with no validation, so any of them may be null.
 */
package io.dcloud.lvbao.function.conflict;

import java.io.Serializable;

/**
 * 合同 AI 审查结果（文件的 aiCheckJson）：status 1通过 2未通过 3异常
 */
public class AiCheckJsonBean implements Serializable {
    private String status;
    private String reason;
    private String abnormalReason;
    private String paymentClauseCheck;
    private String version;
    /**
     * Typed as Object, so this and subjectVerification accept any value. Callers must check the
     * runtime type before reading inside it.
     */
    private Object keyClauseComparison;
    private Object subjectVerification;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getAbnormalReason() {
        return abnormalReason;
    }

    public void setAbnormalReason(String abnormalReason) {
        this.abnormalReason = abnormalReason;
    }

    public String getPaymentClauseCheck() {
        return paymentClauseCheck;
    }

    public void setPaymentClauseCheck(String paymentClauseCheck) {
        this.paymentClauseCheck = paymentClauseCheck;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public Object getKeyClauseComparison() {
        return keyClauseComparison;
    }

    public void setKeyClauseComparison(Object keyClauseComparison) {
        this.keyClauseComparison = keyClauseComparison;
    }

    public Object getSubjectVerification() {
        return subjectVerification;
    }

    public void setSubjectVerification(Object subjectVerification) {
        this.subjectVerification = subjectVerification;
    }
}
