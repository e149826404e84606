/*
 * Serializable team entry pairing organization and user identifiers with a list of TeamLawyerBean
 * assistants, and its choose flag lets a list screen mark an entry as picked on the object itself.
 * resumeId, userRole and orgName have only getters and stay null unless filled by other means, and
 * type has a setter but no getter here.
 */
package io.dcloud.lvbao.function.calendar.entity;

import java.io.Serializable;
import java.util.List;

public class CalendarTeamBean implements Serializable {
    /**
     * Null until set; setAssistantList stores the given list itself, so later edits to that list
     * show through here.
     */
    private List<TeamLawyerBean> assistantList;
    private String resumeId;
    private String orgId;
    private boolean choose;
    private String label;
    private String userId;
    private String introduction;
    private String type;
    private String userRole;
    private String orgName;

    public List<TeamLawyerBean> getAssistantList() {
        return assistantList;
    }

    public void setAssistantList(List<TeamLawyerBean> assistantList) {
        this.assistantList = assistantList;
    }

    public String getResumeId() {
        return resumeId;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserRole() {
        return userRole;
    }

    public String getOrgName() {
        return orgName;
    }
}
