/*
 * Holds one work log, both as the values filled in before saving it and as the detail read back
 * afterwards. Input values such as log, user, case, customer, times, durations, charge, copy-to
 * users and flags are set through setters. Display values such as names, audit results and case
 * details have only getters, so nothing in this class assigns them, and many fields have both. The
 * class computes and checks nothing, so callers must keep related fields consistent, such as
 * startTime with endTime or validHour with validMinute.
 */
package io.dcloud.lvbao.function.entity.req;

import java.util.List;

import io.dcloud.lvbao.base.entity.obj.MemberBean;

import java.io.Serializable;

/**
 * A work log (journal) as it is saved to caseInfo/logInfo/save and read back in a log's detail.
 */
public class NewJournalReq implements Serializable {
    /**
     * endM, startM, startY and endY are String fields held apart from startTime and endTime;
     * nothing here derives one from another, so callers must set them together.
     */
    private String endM;
    private String startM;
    private String taskDetailId;
    private String identity;
    private String logId;
    private String status;
    private String auditUser;
    /**
     * copyUserIdList holds ids, while copyUserId, copyUserName and the MemberBean lists hold other
     * forms of the copy-to users; nothing here keeps them in step.
     */
    private List<String> copyUserIdList;
    private String userId;
    private String content;
    private String largeCategory;
    private String type;
    private List<String> fileList;
    private String startTime;
    private String endTime;
    private String customerId;
    private String caseId;
    /**
     * validHour is a double, while validMinute and validSecond are ints; the three are kept apart
     * and never converted, so for example 1.5 hours and 90 minutes are not reconciled here.
     */
    private double validHour;
    private int validMinute;
    private String chargeKey;
    /**
     * amount and chargeValue are doubles, so sums of them can carry binary rounding; for example,
     * 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double amount;
    /**
     * canBeNull and the other flags are primitive booleans, so an unset flag reads false, never
     * null.
     */
    private boolean canBeNull;
    private boolean editFlag;
    private String mark;
    private String startY;
    private int validSecond;
    private boolean saveFromTiming;
    private String auditStatus;
    private String copyUserId;
    private String userName;
    private String userHeadUrl;
    private String remark;
    /**
     * No setter is declared, so within this class it keeps its default of false.
     */
    private boolean allDayFlag;
    private String address;
    private String typeName;
    private String customerName;
    private String caseType;
    private String caseClass;
    private String caseStatus;
    private String caseNo;
    private String caseReason;
    private String principal;
    private String party;
    private String oppositeParty;
    private String chargeKeyName;
    private String copyUserName;
    private double chargeValue;
    private String logType;
    private String auditReasons;
    private String auditUserName;
    private String auditTime;
    private boolean autoReviewFlag;
    /**
     * businessHour and billHour are doubles that default to 0.0, unlike the Integer minute fields
     * beside them.
     */
    private double businessHour;
    /**
     * businessMinute and billMinute are Integer objects, so their getters return null when unset,
     * and unboxing that into an int throws NullPointerException. Their setters take int, which is
     * boxed on assignment.
     */
    private Integer businessMinute;
    private double billHour;
    private Integer billMinute;
    private String projectName;
    private String projectTypeName;
    private String largeCategoryName;
    private String bigLogTypeName;
    private String taskDetailName;
    private String belongTeamName;
    private boolean reduction;
    /**
     * Because this class is Serializable, Java serialization of it needs MemberBean, and the
     * runtime list classes, to be serializable as well.
     */
    private List<MemberBean> copyUserList;
    private List<MemberBean> ccUserList;

    public String getAuditStatus() {
        return auditStatus;
    }

    public double getValidHour() {
        return validHour;
    }

    public int getValidMinute() {
        return validMinute;
    }

    public String getCopyUserId() {
        return copyUserId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserHeadUrl() {
        return userHeadUrl;
    }

    public String getContent() {
        return content;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public boolean isAllDayFlag() {
        return allDayFlag;
    }

    public String getStartY() {
        return startY;
    }

    public String getStartM() {
        return startM;
    }

    public String getEndM() {
        return endM;
    }

    public String getAddress() {
        return address;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCaseId() {
        return caseId;
    }

    public String getCaseType() {
        return caseType;
    }

    public String getCaseClass() {
        return caseClass;
    }

    public String getCaseStatus() {
        return caseStatus;
    }

    public String getCaseNo() {
        return caseNo;
    }

    public String getCaseReason() {
        return caseReason;
    }

    public String getPrincipal() {
        return principal;
    }

    public String getParty() {
        return party;
    }

    public String getOppositeParty() {
        return oppositeParty;
    }

    public String getChargeKeyName() {
        return chargeKeyName;
    }

    public double getAmount() {
        return amount;
    }

    /**
     * Returns the stored list itself, so a caller that modifies it changes this object's copy-to
     * ids.
     */
    public List<String> getCopyUserIdList() {
        return copyUserIdList;
    }

    public String getCopyUserName() {
        return copyUserName;
    }

    public String getLogId() {
        return logId;
    }

    public String getStatus() {
        return status;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getChargeKey() {
        return chargeKey;
    }

    public double getChargeValue() {
        return chargeValue;
    }

    public String getType() {
        return type;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setEndM(String endM) {
        this.endM = endM;
    }

    public void setStartM(String startM) {
        this.startM = startM;
    }

    public void setTaskDetailId(String taskDetailId) {
        this.taskDetailId = taskDetailId;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public void setLogId(String logId) {
        this.logId = logId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setAuditUser(String auditUser) {
        this.auditUser = auditUser;
    }

    /**
     * Keeps the caller's list by reference without copying it.
     */
    public void setCopyUserIdList(List<String> copyUserIdList) {
        this.copyUserIdList = copyUserIdList;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setLargeCategory(String largeCategory) {
        this.largeCategory = largeCategory;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setFileList(List<String> fileList) {
        this.fileList = fileList;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    /**
     * No range check is made: negative or fractional values are kept as given.
     */
    public void setValidHour(double validHour) {
        this.validHour = validHour;
    }

    /**
     * Any int is accepted, including 60 or more, and no carry into validHour takes place.
     */
    public void setValidMinute(int validMinute) {
        this.validMinute = validMinute;
    }

    public void setChargeKey(String chargeKey) {
        this.chargeKey = chargeKey;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCanBeNull(boolean canBeNull) {
        this.canBeNull = canBeNull;
    }

    /**
     * isEditFlag returns whatever was last passed here, or false if this was never called.
     */
    public void setEditFlag(boolean editFlag) {
        this.editFlag = editFlag;
    }

    public String getLogType() {
        return logType;
    }

    public boolean isEditFlag() {
        return editFlag;
    }

    public String getAuditReasons() {
        return auditReasons;
    }

    public String getAuditUserName() {
        return auditUserName;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public boolean isAutoReviewFlag() {
        return autoReviewFlag;
    }

    public double getBusinessHour() {
        return businessHour;
    }

    public Integer getBusinessMinute() {
        return businessMinute;
    }

    public double getBillHour() {
        return billHour;
    }

    public Integer getBillMinute() {
        return billMinute;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getProjectTypeName() {
        return projectTypeName;
    }

    public String getLargeCategoryName() {
        return largeCategoryName;
    }

    public String getBigLogTypeName() {
        return bigLogTypeName;
    }

    public String getTaskDetailName() {
        return taskDetailName;
    }

    public String getBelongTeamName() {
        return belongTeamName;
    }

    public boolean isReduction() {
        return reduction;
    }

    public List<MemberBean> getCopyUserList() {
        return copyUserList;
    }

    public List<MemberBean> getCcUserList() {
        return ccUserList;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public void setStartY(String startY) {
        this.startY = startY;
    }

    /**
     * Accepts any int, with no carry into validMinute or validHour.
     */
    public void setValidSecond(int validSecond) {
        this.validSecond = validSecond;
    }

    public void setSaveFromTiming(boolean saveFromTiming) {
        this.saveFromTiming = saveFromTiming;
    }

    public String getMark() {
        return mark;
    }
    /**
     * These are instance fields like the ones above, even though they are declared after the
     * methods; none has an initialiser, so each starts null or false.
     */
    private List<MemberBean> copyUserAllList;
    private String belongTeam;
    private String bigLogType;
    private boolean addFromManage;
    /**
     * endY has a getter but no setter, unlike startY, which has both.
     */
    private String endY;

    public String getEndY() {
        return endY;
    }

    public String getLargeCategory() {
        return largeCategory;
    }

    public String getBigLogType() {
        return bigLogType;
    }

    public String getBelongTeam() {
        return belongTeam;
    }

    public String getTaskDetailId() {
        return taskDetailId;
    }

    /**
     * logType is a separate field from type and bigLogType; setting one leaves the others as they
     * were.
     */
    public void setLogType(String logType) {
        this.logType = logType;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    /**
     * Replaces the whole list reference. ccUserList and copyUserList are separate fields, so
     * setting one leaves the other unchanged.
     */
    public void setCcUserList(List<MemberBean> ccUserList) {
        this.ccUserList = ccUserList;
    }

    /**
     * copyUserAllList is a third MemberBean list, distinct from copyUserList and ccUserList, and
     * setting it changes neither.
     */
    public void setCopyUserAllList(List<MemberBean> copyUserAllList) {
        this.copyUserAllList = copyUserAllList;
    }

    public void setProjectTypeName(String projectTypeName) {
        this.projectTypeName = projectTypeName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setBelongTeam(String belongTeam) {
        this.belongTeam = belongTeam;
    }

    public void setBigLogType(String bigLogType) {
        this.bigLogType = bigLogType;
    }

    public void setBusinessHour(double businessHour) {
        this.businessHour = businessHour;
    }

    /**
     * The int argument is boxed into the Integer field, so after this call getBusinessMinute no
     * longer returns null.
     */
    public void setBusinessMinute(int businessMinute) {
        this.businessMinute = businessMinute;
    }

    public void setBillHour(double billHour) {
        this.billHour = billHour;
    }

    /**
     * As with businessMinute, this makes getBillMinute non-null from then on.
     */
    public void setBillMinute(int billMinute) {
        this.billMinute = billMinute;
    }

    public void setAddFromManage(boolean addFromManage) {
        this.addFromManage = addFromManage;
    }

    public void setReduction(boolean reduction) {
        this.reduction = reduction;
    }

    /**
     * Overwrites chargeValue without touching amount; the two doubles are independent here.
     */
    public void setChargeValue(double chargeValue) {
        this.chargeValue = chargeValue;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
