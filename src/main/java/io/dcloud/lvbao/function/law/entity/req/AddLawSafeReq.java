/*
 * Collects the fields for adding or editing one legal data-preservation request. It holds case
 * identification, parties, preservation type and procedure with their display names, amounts,
 * fees, dates, reminders, handling teams, and calendar or flow links. Every accessor reads or
 * writes one field with no validation. Amounts, fees and times are all kept as strings, so numeric
 * or date checks belong to the callers. Unlike AddCaseReq it does not implement Serializable, so
 * passing an instance to Java serialization throws NotSerializableException.
 */
package io.dcloud.lvbao.function.law.entity.req;

import io.dcloud.lvbao.function.calendar.entity.CalendarTeamBean;
import io.dcloud.lvbao.function.entity.obj.TaskRemindBean;

import java.util.List;

/**
 * 法务安全申请 请求参数实体、法务数据保全申请、业务中心保全申请审批 请求实体
 * 新增、修改法务安全保全时，需要上传的参数
 */
public class AddLawSafeReq {
    /**
     * -------------------------------- 法务安全保全申请 --------------------------------
     */

    private String preservationType;//数据保全类型
    /**
     * Each code and its display name sit in separate fields that are not kept in step. Setting
     * preservationProcedure leaves preservationProcedureName unchanged, and the same holds for
     * preservationType and its name.
     */
    private String preservationProcedure;//数据保全程序
    private String preservationProcedureName;//数据保全程序名称
    private String preservationTypeName;//数据保全类型名称

    private String id; //法务安全保全申请 id 修改必传
    private String caseId; //案件 id - 案号关联相同 caseNo 的案件id集合 (传空的，但是字段必传 )
    private String caseNo; //案号
    private String caseClass; //案件类别
    private String caseType; //案件类型
    private String caseReason; //案由
    private String matterType;//事务类型编码
    private String matterTypeName;//委托事务

    private String party; //当事人
    private String oppositeParty; //对方当事人
    private String assistUnit; //协助执行单位
    /**
     * dueTime and expirationTime are separate strings. Nothing here compares or orders them, so an
     * expiration earlier than the due time is accepted.
     */
    private String dueTime; //到期时间
    private String expirationTime; //过期时间
    private String payTime; //支付时间
    /**
     * amount and preservationFee are Strings, so no numeric range or format is enforced; any text,
     * including an empty string, is stored as given.
     */
    private String amount; //保函/保金数额
    private String preservationFee; //保金/保函费用
    private String guarantee; //执行单位担保书
    private String preservationId; //保全id
    private String adjudicationNo; //裁定书号
    /**
     * Elements use the nested type TaskRemindBean.RemindItemListBean. The setter stores the given
     * list itself, so later changes by the caller show through here.
     */
    private List<TaskRemindBean.RemindItemListBean> remindItemList; //提醒id 数据保全编辑
    /**
     * -------------------------------- 法务安全保全申请 --------------------------------
     */
    private String calenderTaskDetailId;

    private String companyId; //公司id   TODO 接口单独传参

    private String userId; //操作人id   TODO 接口单独传参 ,数据保全 不单独传参, 取token中


    public AddLawSafeReq() {};

    /**
     * The parameter order differs from the field order: caseId, id, payTime, preservationType,
     * preservationProcedure, preservationFee, amount, dueTime. All eight are Strings, so swapping
     * two arguments, such as amount and preservationFee, compiles without error. The remaining
     * references stay null and the booleans stay false.
     */
    public AddLawSafeReq(String caseId, String id, String payTime, String preservationType, String preservationProcedure, String preservationFee, String amount, String dueTime) {
        this.caseId = caseId;
        this.id = id;
        this.payTime = payTime;
        this.preservationType = preservationType;
        this.preservationProcedure = preservationProcedure;
        this.preservationFee = preservationFee;
        this.amount = amount;
        this.dueTime = dueTime;
    }


    private String fileName;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * calenderTaskDetailId and taskDetailId are distinct fields, and setting one leaves the other
     * untouched.
     */
    public String getCalenderTaskDetailId() {
        return calenderTaskDetailId;
    }

    public void setCalenderTaskDetailId(String calenderTaskDetailId) {
        this.calenderTaskDetailId = calenderTaskDetailId;
    }

    private boolean editFlag; //编辑标识 为true时 标识来源于编辑 （编辑时 如果有数据保全，会触发自动变更逻辑）
    /**
     * canConvertLog and orgDealFlag are primitive booleans, as is editFlag, so each reads false
     * until it is set explicitly.
     */
    private boolean canConvertLog; //是否能够转入日志
    /**
     * Plain text kept beside canConvertLog. Nothing ties the two together, so a reason can be set
     * while canConvertLog is true.
     */
    private String cannotConvertLogReason; //不能转入日前原因
    private boolean orgDealFlag; //是否需要选择处理团队

    public boolean isEditFlag() {
        return editFlag;
    }

    public void setEditFlag(boolean editFlag) {
        this.editFlag = editFlag;
    }

    public boolean isCanConvertLog() {
        return canConvertLog;
    }

    public void setCanConvertLog(boolean canConvertLog) {
        this.canConvertLog = canConvertLog;
    }

    public String getCannotConvertLogReason() {
        return cannotConvertLogReason;
    }

    public void setCannotConvertLogReason(String cannotConvertLogReason) {
        this.cannotConvertLogReason = cannotConvertLogReason;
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
        this.orgList = orgList;
    }

    public List<String> getOrgIdList() {
        return orgIdList;
    }

    public void setOrgIdList(List<String> orgIdList) {
        this.orgIdList = orgIdList;
    }

    /**
     * orgList holds team objects while orgIdList holds plain ids. They are set independently and
     * may disagree, for example a team present in one list but missing from the other.
     */
    private List<CalendarTeamBean> orgList;

    private List<String> orgIdList;

    private String flowTaskId;  //法务数据保全审批流程id

    public String getFlowTaskId() {
        return flowTaskId;
    }

    public void setFlowTaskId(String flowTaskId) {
        this.flowTaskId = flowTaskId;
    }

    private String taskDetailId; //联系客户日历id

    public String getTaskDetailId() {
        return taskDetailId;
    }

    public void setTaskDetailId(String taskDetailId) {
        this.taskDetailId = taskDetailId;
    }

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

    /**
     * A plain String with no fixed set of values enforced here. It is declared after its accessors
     * but behaves like the other fields.
     */
    private String caseStatus;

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

    public String getMatterTypeName() {
        return matterTypeName;
    }

    public void setMatterTypeName(String matterTypeName) {
        this.matterTypeName = matterTypeName;
    }

    public String getMatterType() {
        return matterType;
    }

    public void setMatterType(String matterType) {
        this.matterType = matterType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }



    public List<TaskRemindBean.RemindItemListBean> getRemindItemList() {
        return remindItemList;
    }

    public void setRemindItemList(List<TaskRemindBean.RemindItemListBean> remindItemList) {
        this.remindItemList = remindItemList;
    }

    public String getAdjudicationNo() {
        return adjudicationNo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setAdjudicationNo(String adjudicationNo) {
        this.adjudicationNo = adjudicationNo;
    }



    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAssistUnit() {
        return assistUnit;
    }

    public void setAssistUnit(String assistUnit) {
        this.assistUnit = assistUnit;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }



    public String getDueTime() {
        return dueTime;
    }

    public void setDueTime(String dueTime) {
        this.dueTime = dueTime;
    }

    public String getExpirationTime() {
        return expirationTime;
    }

    public void setExpirationTime(String expirationTime) {
        this.expirationTime = expirationTime;
    }

    public String getGuarantee() {
        return guarantee;
    }

    public void setGuarantee(String guarantee) {
        this.guarantee = guarantee;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getPreservationFee() {
        return preservationFee;
    }

    public void setPreservationFee(String preservationFee) {
        this.preservationFee = preservationFee;
    }

    /**
     * preservationId is separate from id, and this class does not relate or synchronise the two.
     */
    public String getPreservationId() {
        return preservationId;
    }

    public void setPreservationId(String preservationId) {
        this.preservationId = preservationId;
    }

    public String getPreservationProcedure() {
        return preservationProcedure;
    }

    public void setPreservationProcedure(String preservationProcedure) {
        this.preservationProcedure = preservationProcedure;
    }

    public String getPreservationType() {
        return preservationType;
    }

    public void setPreservationType(String preservationType) {
        this.preservationType = preservationType;
    }

    /**
     * These name accessors only store text. They never derive a name from preservationProcedure or
     * preservationType, so callers must set code and name together.
     */
    public String getPreservationProcedureName() {
        return preservationProcedureName;
    }

    public void setPreservationProcedureName(String preservationProcedureName) {
        this.preservationProcedureName = preservationProcedureName;
    }

    public String getPreservationTypeName() {
        return preservationTypeName;
    }

    public void setPreservationTypeName(String preservationTypeName) {
        this.preservationTypeName = preservationTypeName;
    }


}
