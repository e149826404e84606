/*
 * Carries one case listing as a serializable record with getters only. No field has a setter or a
 * constructor argument, so values come only from code that writes the fields directly. The nested
 * NoticeUserBean and FileListBean lists are null, not empty, when they are absent. The flags are
 * primitive booleans, so a missing value reads as false rather than null.
 */
package io.dcloud.lvbao.function.entity.obj;

import io.dcloud.lvbao.chat.entity.obj.NoticeUserBean;

import java.io.Serializable;
import java.util.List;

public class CaseSquareBean implements Serializable {
    private List<NoticeUserBean> noticeUserList;
    private String party;
    private String contractNo;
    private String createUserName;
    private String involvedPlace;
    /**
     * The location is split into province, city and county strings, separate from the free-form
     * involvedPlace; code that joins them must handle any of the three being null.
     */
    private String province;
    private String city;
    private String county;
    private String summary;
    private String deadline;
    private String specialNeeds;
    private String labelName;
    private String assignment;
    private String caseReason;
    private List<FileListBean> fileList;
    /**
     * offFlag, expireFlag, hasUndertaker and interestedFlag default to false, so an entry that
     * never received them reads as false for each.
     */
    private boolean offFlag;
    private boolean expireFlag;
    private String caseTypeName;
    private String type;
    private String noticeCaseId;
    private String createUserPhoto;
    private String createTime;
    private boolean hasUndertaker;
    private String createUser;
    private String caseClassName;
    private boolean interestedFlag;
    /**
     * isUnCheckChengeFlag mirrors this field's spelling, so a rename has to change the field and
     * the getter together.
     */
    private boolean unCheckChengeFlag;
    /**
     * readCount is text, not an int; parse it before doing arithmetic or a numeric sort, because
     * as strings "10" orders before "9".
     */
    private String readCount;
    private String label;
    private String caseClass;
    private String caseType;
    private String effectScope;

    public List<NoticeUserBean> getNoticeUserList() {
        return noticeUserList;
    }

    public String getParty() {
        return party;
    }

    public String getContractNo() {
        return contractNo;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public String getInvolvedPlace() {
        return involvedPlace;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCounty() {
        return county;
    }

    public String getSummary() {
        return summary;
    }

    public String getDeadline() {
        return deadline;
    }

    public String getSpecialNeeds() {
        return specialNeeds;
    }

    public String getLabelName() {
        return labelName;
    }

    public String getAssignment() {
        return assignment;
    }

    public String getCaseReason() {
        return caseReason;
    }

    public List<FileListBean> getFileList() {
        return fileList;
    }

    public boolean isOffFlag() {
        return offFlag;
    }

    public boolean isExpireFlag() {
        return expireFlag;
    }

    public String getCaseTypeName() {
        return caseTypeName;
    }

    public String getType() {
        return type;
    }

    public String getNoticeCaseId() {
        return noticeCaseId;
    }

    public String getCreateUserPhoto() {
        return createUserPhoto;
    }

    public String getCreateTime() {
        return createTime;
    }

    public boolean isHasUndertaker() {
        return hasUndertaker;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getCaseClassName() {
        return caseClassName;
    }

    public boolean isInterestedFlag() {
        return interestedFlag;
    }

    public boolean isUnCheckChengeFlag() {
        return unCheckChengeFlag;
    }

    public String getReadCount() {
        return readCount;
    }

    public String getLabel() {
        return label;
    }

    public String getCaseClass() {
        return caseClass;
    }

    public String getCaseType() {
        return caseType;
    }

    public String getEffectScope() {
        return effectScope;
    }
}
