/*
 * Groups hearing, court, case and scheduling values into one serializable, mutable bean. Three
 * constructors set nothing, only hearId, or ten hearing and case strings; every other value goes
 * in through a setter and comes back unchanged through its getter. Fields sit in several blocks
 * between the accessors, which Java allows, since a field's position in the class does not limit
 * its use in constructors or methods. Lists are stored and returned by reference, and no method
 * checks, converts or links any value.
 */
package io.dcloud.lvbao.function.law.entity.req;

import io.dcloud.lvbao.function.calendar.entity.CalendarTeamBean;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.TaskRemindBean;
import io.dcloud.lvbao.function.law.entity.LawyerListBean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance writes every non-transient field, including each list's
 * elements, so it throws NotSerializableException if any element object's class does not implement
 * Serializable.
 */
public class AddOpenStatementReq implements Serializable {

    /**
     * False on every constructor path; only setEditFlag changes it.
     */
    private boolean editFlag;
    private String hearTitle;
    private boolean orgDealFlag;
    /**
     * orgIdList and orgList are independent: one holds strings, the other CalendarTeamBean
     * objects, and neither setter updates the other.
     */
    private List<String> orgIdList;
    private String caseId;
    private String status;
    /**
     * Separate from taskDetailId further down; each has its own getter and setter, and neither is
     * copied into the other.
     */
    private String calenderTaskDetailId;
    private String flowTaskId;
    private String phaseId;
    private String courtAddress;
    /**
     * Ids here and LawyerListBean objects in lawyerList are kept apart, so the two can differ in
     * size or content.
     */
    private List<String> lawyerIdList;
    /**
     * Element type is the nested RemindItemListBean of TaskRemindBean, not TaskRemindBean itself.
     */
    private List<TaskRemindBean.RemindItemListBean> remindItemList;
    private List<FileListBean> businessFileList;
    private List<LawyerListBean> lawyerList;
    private List<CalendarTeamBean> orgList;

    /**
     * Every reference field stays null, every boolean false and isDeleted 0.
     */
    public AddOpenStatementReq() {
    }

    /**
     * Fills only hearId, which is declared far below; Java lets a constructor assign a field
     * declared later in the class.
     */
    public AddOpenStatementReq(String hearId) {
        this.hearId = hearId;
    }

    /**
     * Takes ten strings in a fixed order where clerk comes sixth, after hearTime and before
     * hearEndTime and judge; since all are strings, a misordered call compiles and stores values
     * in the wrong fields. caseId is set here but phaseId, courtAddress and the lists stay null.
     */
    public AddOpenStatementReq(String caseId, String hearId, String hearPlace, String hearResult, String hearTime, String clerk, String hearEndTime, String judge, String oneselfViewpoint, String oppositeViewpoint) {
        this.caseId = caseId;
        this.hearId = hearId;
        this.hearPlace = hearPlace;
        this.hearResult = hearResult;
        this.hearTime = hearTime;
        // hearTime is copied into hearStartTime so both getters return the same value right after
        // construction: passing "T1" as the fifth argument gives getHearTime() and
        // getHearStartTime() both "T1". The copy happens only here, so a later setHearTime leaves
        // hearStartTime unchanged.
        this.hearStartTime=hearTime;
        this.hearEndTime = hearEndTime;
        this.judge = judge;
        this.clerk = clerk;
        this.oneselfViewpoint = oneselfViewpoint;
        this.oppositeViewpoint = oppositeViewpoint;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCalenderTaskDetailId() {
        return calenderTaskDetailId;
    }

    public void setCalenderTaskDetailId(String calenderTaskDetailId) {
        this.calenderTaskDetailId = calenderTaskDetailId;
    }

    public boolean isEditFlag() {
        return editFlag;
    }

    public void setEditFlag(boolean editFlag) {
        this.editFlag = editFlag;
    }

    /**
     * Named with the is prefix because the field is a boolean, which makes canConvertLog a
     * readable bean property under the usual JavaBeans naming.
     */
    public boolean isCanConvertLog() {
        return canConvertLog;
    }

    public void setCanConvertLog(boolean canConvertLog) {
        this.canConvertLog = canConvertLog;
    }

    /**
     * Stored independently of canConvertLog; a reason can be present while the flag is true, since
     * nothing ties them.
     */
    public String getCannotConvertLogReason() {
        return cannotConvertLogReason;
    }

    public void setCannotConvertLogReason(String cannotConvertLogReason) {
        this.cannotConvertLogReason = cannotConvertLogReason;
    }

    private boolean canConvertLog;
    private String cannotConvertLogReason;


    /**
     * Court number and phone numbers are strings, so leading zeros or a plus sign stay as typed,
     * which an int or long would lose.
     */
    private String courtNo;
    private String judgePhoneNo;
    private String assistantJudge;
    private String assistantJudgePhoneNo;
    private  String clerkPhoneNo;

    public String getCourtNo() {
        return courtNo;
    }

    public void setCourtNo(String courtNo) {
        this.courtNo = courtNo;
    }

    public String getJudgePhoneNo() {
        return judgePhoneNo;
    }

    public void setJudgePhoneNo(String judgePhoneNo) {
        this.judgePhoneNo = judgePhoneNo;
    }

    public String getAssistantJudge() {
        return assistantJudge;
    }

    public void setAssistantJudge(String assistantJudge) {
        this.assistantJudge = assistantJudge;
    }

    public String getAssistantJudgePhoneNo() {
        return assistantJudgePhoneNo;
    }

    public void setAssistantJudgePhoneNo(String assistantJudgePhoneNo) {
        this.assistantJudgePhoneNo = assistantJudgePhoneNo;
    }

    public String getClerkPhoneNo() {
        return clerkPhoneNo;
    }

    public void setClerkPhoneNo(String clerkPhoneNo) {
        this.clerkPhoneNo = clerkPhoneNo;
    }

    public boolean isOrgDealFlag() {
        return orgDealFlag;
    }

    public void setOrgDealFlag(boolean orgDealFlag) {
        this.orgDealFlag = orgDealFlag;
    }

    public List<CalendarTeamBean> getOrgList() {
        return orgList;
    }

    public void setOrgList(List<CalendarTeamBean> orgList) {
        // Keeps the caller's list reference; changes the caller later makes to it are visible
        // through getOrgList.
        this.orgList = orgList;
    }

    public List<String> getOrgIdList() {
        return orgIdList;
    }

    public void setOrgIdList(List<String> orgIdList) {
        this.orgIdList = orgIdList;
    }

    public List<LawyerListBean> getLawyerList() {
        return lawyerList;
    }

    public void setLawyerList(List<LawyerListBean> lawyerList) {
        this.lawyerList = lawyerList;
    }

    public String getCourtAddress() {
        return courtAddress;
    }

    public void setCourtAddress(String courtAddress) {
        this.courtAddress = courtAddress;
    }

    public List<String> getLawyerIdList() {
        return lawyerIdList;
    }

    public void setLawyerIdList(List<String> lawyerIdList) {
        this.lawyerIdList = lawyerIdList;
    }

    public String getFlowTaskId() {
        return flowTaskId;
    }

    public void setFlowTaskId(String flowTaskId) {
        this.flowTaskId = flowTaskId;
    }

    /**
     * Defaults to 0; being an int rather than a boolean, its getter is getIsDeleted, not an
     * is-prefixed method.
     */
    private int isDeleted;
    private String caseClass;
    private String caseType;
    private String caseStatus;
    private String caseReason;
    private String caseNo;
    private String party;
    private String oppositeParty;

    private String taskDetailId;

    public String getCaseClass() {
        return caseClass;
    }

    public void setCaseClass(String caseClass) {
        this.caseClass = caseClass;
    }

    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public String getCaseStatus() {
        return caseStatus;
    }

    public void setCaseStatus(String caseStatus) {
        this.caseStatus = caseStatus;
    }

    public String getCaseReason() {
        return caseReason;
    }

    public void setCaseReason(String caseReason) {
        this.caseReason = caseReason;
    }

    public String getCaseNo() {
        return caseNo;
    }

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }

    public String getParty() {
        return party;
    }

    public void setParty(String party) {
        this.party = party;
    }

    public String getOppositeParty() {
        return oppositeParty;
    }

    public void setOppositeParty(String oppositeParty) {
        this.oppositeParty = oppositeParty;
    }

    public String getHearTitle() {
        return hearTitle;
    }

    public void setHearTitle(String hearTitle) {
        this.hearTitle = hearTitle;
    }

    public List<TaskRemindBean.RemindItemListBean> getRemindItemList() {
        return remindItemList;
    }

    /**
     * Stores null as given; getRemindItemList then returns null, not an empty list.
     */
    public void setRemindItemList(List<TaskRemindBean.RemindItemListBean> remindItemList) {
        this.remindItemList = remindItemList;
    }

    public List<FileListBean> getBusinessFileList() {
        return businessFileList;
    }

    public void setBusinessFileList(List<FileListBean> businessFileList) {
        this.businessFileList = businessFileList;
    }

    public String getTaskDetailId() {
        return taskDetailId;
    }

    public void setTaskDetailId(String taskDetailId) {
        this.taskDetailId = taskDetailId;
    }

    private String hearId;
    private String clerk;
    private String hearPlace;
    private String hearResult;
    /**
     * hearTime and hearStartTime are separate fields; only the ten-argument constructor sets both
     * at once.
     */
    private String hearTime;
    private String hearStartTime;
    private String hearEndTime;
    private String judge;
    private String oneselfViewpoint;
    private String oppositeViewpoint;
    /**
     * A separate phoneNo sits alongside judgePhoneNo, clerkPhoneNo and assistantJudgePhoneNo, each
     * with its own accessors.
     */
    private String phoneNo;
    private String scheduleId;
    private String thirdViewpoint;

    private String casePhaseNoName;
    private String companyId;
    /**
     * hearResultName and hearResult are filled separately; neither setter derives one from the
     * other.
     */
    private String hearResultName;
    private String linkId;
    private String userId;
    /**
     * Last of the fields; like the rest it has no initializer, so it stays null until setWebUuid
     * is called.
     */
    private String webUuid;

    public String getClerk() {
        return clerk;
    }

    public void setClerk(String clerk) {
        this.clerk = clerk;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getHearId() {
        return hearId;
    }

    public void setHearId(String hearId) {
        this.hearId = hearId;
    }

    public String getHearPlace() {
        return hearPlace;
    }

    public void setHearPlace(String hearPlace) {
        this.hearPlace = hearPlace;
    }

    public String getHearResult() {
        return hearResult;
    }

    public void setHearResult(String hearResult) {
        this.hearResult = hearResult;
    }

    public String getHearTime() {
        return hearTime;
    }

    /**
     * Changes only hearTime; hearStartTime keeps any value copied in by the constructor.
     */
    public void setHearTime(String hearTime) {
        this.hearTime = hearTime;
    }

    public String getHearStartTime() {
        return hearStartTime;
    }

    /**
     * Lets hearStartTime diverge from hearTime after construction.
     */
    public void setHearStartTime(String hearStartTime) {
        this.hearStartTime = hearStartTime;
    }

    public String getHearEndTime() {
        return hearEndTime;
    }

    public void setHearEndTime(String hearEndTime) {
        this.hearEndTime = hearEndTime;
    }

    public String getJudge() {
        return judge;
    }

    public void setJudge(String judge) {
        this.judge = judge;
    }

    public String getOneselfViewpoint() {
        return oneselfViewpoint;
    }

    public void setOneselfViewpoint(String oneselfViewpoint) {
        this.oneselfViewpoint = oneselfViewpoint;
    }

    public String getOppositeViewpoint() {
        return oppositeViewpoint;
    }

    public void setOppositeViewpoint(String oppositeViewpoint) {
        this.oppositeViewpoint = oppositeViewpoint;
    }


    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public String getThirdViewpoint() {
        return thirdViewpoint;
    }

    public void setThirdViewpoint(String thirdViewpoint) {
        this.thirdViewpoint = thirdViewpoint;
    }


    public String getCasePhaseNoName() {
        return casePhaseNoName;
    }

    public void setCasePhaseNoName(String casePhaseNoName) {
        this.casePhaseNoName = casePhaseNoName;
    }


    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getHearResultName() {
        return hearResultName;
    }

    public void setHearResultName(String hearResultName) {
        this.hearResultName = hearResultName;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    /**
     * Accepts any int; no range or sign is checked.
     */
    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getLinkId() {
        return linkId;
    }

    public void setLinkId(String linkId) {
        this.linkId = linkId;
    }

    public String getPhaseId() {
        return phaseId;
    }

    public void setPhaseId(String phaseId) {
        this.phaseId = phaseId;
    }


    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getWebUuid() {
        return webUuid;
    }

    public void setWebUuid(String webUuid) {
        this.webUuid = webUuid;
    }



}
