/*
 * Holds the four strings of a chosen case reason. Unlike its sibling results it does not extend
 * BaseResult and it has setters, so code can build and change it directly.
 */
package io.dcloud.lvbao.function.entity.res;

/**
 * The case reason the web page hands back: case type, its name, the reason and its description.
 */
public class WebMakeCaseReasonRes {
    /**
     * caseType and caseTypeName are stored independently; setting one never updates the other, so
     * callers keep them in step.
     */
    private String caseType;
    private String caseTypeName;
    private String caseReason;
    private String description;

    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public String getCaseTypeName() {
        return caseTypeName;
    }

    public void setCaseTypeName(String caseTypeName) {
        this.caseTypeName = caseTypeName;
    }

    public String getCaseReason() {
        return caseReason;
    }

    public void setCaseReason(String caseReason) {
        this.caseReason = caseReason;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
