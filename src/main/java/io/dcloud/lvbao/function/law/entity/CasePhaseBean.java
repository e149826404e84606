/*
 * Holds one case phase, or one node inside a phase, as a flat set of mutable fields that travel
 * together as a single Serializable object. The same type nests through agentList, so a phase can
 * carry its nodes as child CasePhaseBean instances in a tree that the caller builds. Each
 * constructor fills only a chosen subset of fields and leaves every other reference field null and
 * the two primitive flags false. All remaining values are read and written through plain getters
 * and setters with no validation, conversion or copying.
 */
package io.dcloud.lvbao.function.law.entity;

import io.dcloud.lvbao.function.cases.bean.CasePhaseMeasuresBean;
import io.dcloud.lvbao.function.law.entity.req.AddOpenStatementReq;

import java.io.Serializable;
import java.util.List;

/**
 * No method derives one field from another, so paired values stay consistent only if callers set
 * both. Examples are casePhaseNo with casePhaseNoName, agentPoint with agentPointName, and
 * nextPhaseId with nextCasePhaseName.
 */
public class CasePhaseBean implements Serializable {

	/**
	 * Self-referencing list of child beans. The bean keeps the exact list it is given, so later
	 * changes the caller makes to that list show up here, and the reverse.
	 */
	private List<CasePhaseBean> agentList; // 阶段下的节点列表
	private String casePhaseName; // 案件阶段名称
	private String companyId; // 公司id
	/**
	 * Boxed Boolean, so it is null unless it was set through setQueryInitFlag or the constructor
	 * that takes a boolean. Unboxing a null result of getQueryInitFlag into a boolean throws
	 * NullPointerException.
	 */
	private Boolean queryInitFlag; // 是否查询初始化阶段信息
	private String assistantJudge;//	助理审判员
	private String assistantJudgePhoneNo;//	助理审判员联系方式
	private String procuratorate;//	检察院
	private String investigativeOrgan;//侦查机关
	/**
	 * Like every list field in this class, it is stored and returned by reference, never copied.
	 */
	private List<CasePhaseMeasuresBean> casePhaseMeasuresList;//强制措施集合
	private String contactName;//联系人
	private String contactPhoneNo;//联系方式
	private String summonsTime;//传唤时间
	private String briefDescription;//简要情况
	/**
	 * A count kept as text. Nothing here parses it, so any string is accepted, including an empty
	 * or non-numeric one.
	 */
	private String prisonerNum;//羁押数(量)
	private String firstMeetingTime;//会见时间
	private String indictmentTime;//起诉书时间
	private String reviewTime;//审查时间
	private String caseTypeName;//案件类型字典值
	private String caseClass;//案件类别
	private String appointType;//选用方式
	/**
	 * Untyped text passed as the first argument of the three long constructors. No method in this
	 * class reads or interprets it.
	 */
	private String flexible;
	private String judgePhoneNo;//审判员联系方式
	private String clerkName; //书记员
	private String clerkPhoneNo;//书记员联系方式
	private String grantContent;//授权内容
	private String grantType;//授权类型


    /**
     * These primitive flags default to false and appear in no constructor, so they change only
     * through setChoose and setShowHide.
     */
    private boolean isChoose;
    private boolean isShowHide;

	/**
	 * All identifiers are plain strings. None is generated here, and phaseId, linkId, caseId and
	 * nextPhaseId are never checked against each other.
	 */
	private String phaseId;                     // 案件阶段id
	private String linkId;                      // 程序Id
	private String caseId;                      // 案件id
	private String caseReason;                  // 案由
	private String casePhaseNo;                 // 案件阶段
	private String casePhaseNoName;             // 案件阶段名称
	private String agentPoint;                  // 案件节点
	private String agentPointName;              // 案件节点名称
	private String judgeName;                   // 审判员
	private String acceptCourt;                 // 受理法院
	private String courtNo;                     // 法院案号

	/**
	 * Every date and time field in this class is a plain string. No format is checked and no order
	 * between them is enforced, so a courtTime earlier than firstJuridicalTime is stored as given.
	 */
	private String firstJuridicalTime;//	一审开庭时间
	private String courtTime;//	二审开庭时间
	private String summonsReceiptTime;//	传票签收日期
	private String instanceJudgementTime;//	一审判决日期
	private String litgationRequest;//	诉讼请求
	private String factReason;//	事实和理由
	private String description;//	说明

	/**
	 * Kept separate from caseTypeName and caseClass. A constructor can fill caseType, but those
	 * other two are filled only through their setters.
	 */
	private String caseType;    //案件类别：刑事、民事等。
	private String caseDescription;    //案件说明。
	/**
	 * No fixed set of values is enforced for approvalStatus, closeResult or status; any string is
	 * stored.
	 */
	private String approvalStatus;  //结案申请的审核状态
	private String closeResult;      //结案结果
	private String nextPhaseId;      //关联的下一阶段id
	private String nextCasePhaseName;   //关联的下一阶段名称
	/**
	 * Held as a string beside nextPhaseId. The class does not stop both from being set at once.
	 */
	private String noNextPhaseId;    //无需建立下一阶段
	private String closeTime;        //结案时间
	private String closeDocNum;      //结案书文号

	private String status;           //状态
	/**
	 * Declared as Object, so whatever value type the caller or a deserializer supplies is kept
	 * unchanged. Callers must check the runtime type before casting, and the same holds for
	 * approvalUser.
	 */
	private Object isDeleted;        //是否删除
	private String createTime;       //创建时间
	private String updateTime;       //修改时间
	private String updateUser;       //修改人
	private Object approvalUser;     //结案审核人

	/**
	 * List of request objects from the entity.req package, stored by reference with no copy.
	 */
	private List<AddOpenStatementReq> courtHearingList;   //开庭信息
	private String oppositeAgentPointName;//	对方代理节点名称
	private List<String> casePhaseNoList;//	案件阶段列表

	/**
	 * Leaves every reference field null and both flags false. Use it when fields are filled one at
	 * a time through setters.
	 */
	public CasePhaseBean(){
	}
	/**
	 * Fills only the company id and the phase name. Everything else stays null, including
	 * queryInitFlag.
	 */
	public CasePhaseBean(String companyId, String casePhaseName){
		this.companyId = companyId;
		this.casePhaseName = casePhaseName;
	}

	/**
	 * The compiler picks this overload when the third argument is a boolean. With a String in
	 * third position the call resolves to the four-String constructor, which sets a different
	 * group of fields. The boolean is autoboxed, so queryInitFlag is never null right after this
	 * constructor.
	 */
	public CasePhaseBean(String companyId, String caseType, boolean queryInitFlag, String casePhaseName){
		this.companyId = companyId;
		this.caseType = caseType;
		this.queryInitFlag = queryInitFlag;
		this.casePhaseName = casePhaseName;
	}

	/**
	 * The parameter list puts casePhaseName before casePhaseNo, while the assignments run in the
	 * other order. Both are Strings, so swapped arguments compile silently. Passing null for the
	 * list leaves agentList null.
	 */
	public CasePhaseBean(String companyId, String caseType, String casePhaseName, String casePhaseNo, List<CasePhaseBean> agentList){
		this.companyId = companyId;
		this.caseType = caseType;
		this.casePhaseNo = casePhaseNo;
		this.casePhaseName = casePhaseName;
		this.agentList = agentList;
	}

	/**
	 * All fifteen parameters are Strings, so the compiler cannot catch arguments given in the
	 * wrong position. Note that summonsReceiptTime comes before courtTime here. Fields outside
	 * this list, such as casePhaseName and caseType, stay null.
	 */
	public CasePhaseBean(String flexible, String phaseId, String caseId, String status, String casePhaseNo, String agentPoint, String acceptCourt,
			String courtNo, String firstJuridicalTime, String summonsReceiptTime, String courtTime, String instanceJudgementTime, String
			litgationRequest, String factReason, String description){
		this.flexible = flexible;
		this.phaseId = phaseId;
		this.caseId = caseId;
		this.status = status;
		this.casePhaseNo = casePhaseNo;
		// The phase name is set to an empty string rather than left null. Beans built this way
		// return "" from getCasePhaseNoName until the setter supplies a real name.
		this.casePhaseNoName = "";
		this.agentPoint = agentPoint;
		this.acceptCourt = acceptCourt;
		this.courtNo = courtNo;
		this.firstJuridicalTime = firstJuridicalTime;
		this.summonsReceiptTime = summonsReceiptTime;
		this.courtTime = courtTime;
		this.instanceJudgementTime = instanceJudgementTime;
		this.litgationRequest = litgationRequest;
		this.factReason = factReason;
		this.description = description;
	}

	/**
	 * Here casePhaseNoName comes before casePhaseNo, the reverse of the four-argument constructor
	 * below. The same two values must therefore be passed in opposite orders depending on the
	 * overload. summonsReceiptTime, instanceJudgementTime and the request text fields stay null.
	 */
	public CasePhaseBean(String flexible, String phaseId, String caseId, String status, String casePhaseNoName, String casePhaseNo, String agentPoint, String acceptCourt, String courtNo, String firstJuridicalTime, String courtTime){
		this.flexible = flexible;
		this.phaseId = phaseId;
		this.caseId = caseId;
		this.status = status;
		this.casePhaseNo = casePhaseNo;
		this.casePhaseNoName = casePhaseNoName;
		this.agentPoint = agentPoint;
		this.acceptCourt = acceptCourt;
		this.courtNo = courtNo;
		this.firstJuridicalTime = firstJuridicalTime;
		this.courtTime = courtTime;
	}

	/**
	 * Sets only four fields, with casePhaseNo before casePhaseNoName. That is the opposite of the
	 * eleven-argument constructor above.
	 */
	public CasePhaseBean(String flexible, String status, String casePhaseNo, String casePhaseNoName){
		this.flexible = flexible;
		this.status = status;
		this.casePhaseNo = casePhaseNo;
		this.casePhaseNoName = casePhaseNoName;
	}

	/**
	 * Returns the stored list itself, not a copy. It returns null when no list was set, so callers
	 * that iterate should check for null first; the same applies to every list getter below.
	 */
	public List<CasePhaseBean> getAgentList() {
		return agentList;
	}
	public void setAgentList(List<CasePhaseBean> agentList) {
		this.agentList = agentList;
	}
	public String getCasePhaseName() {
		return casePhaseName;
	}
	public void setCasePhaseName(String casePhaseName) {
		this.casePhaseName = casePhaseName;
	}
	public String getCompanyId() {
		return companyId;
	}
	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}
	/**
	 * Returns null when the flag was never set, as noted at the field. Assigning the result
	 * directly to a primitive boolean then fails.
	 */
	public Boolean getQueryInitFlag() {
		return queryInitFlag;
	}
	public void setQueryInitFlag(Boolean queryInitFlag) {
		this.queryInitFlag = queryInitFlag;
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
	public String getProcuratorate() {
		return procuratorate;
	}
	public void setProcuratorate(String procuratorate) {
		this.procuratorate = procuratorate;
	}
	public String getInvestigativeOrgan() {
		return investigativeOrgan;
	}
	public void setInvestigativeOrgan(String investigativeOrgan) {
		this.investigativeOrgan = investigativeOrgan;
	}
	public List<CasePhaseMeasuresBean> getCasePhaseMeasuresList() {
		return casePhaseMeasuresList;
	}
	public void setCasePhaseMeasuresList(List<CasePhaseMeasuresBean> casePhaseMeasuresList) {
		this.casePhaseMeasuresList = casePhaseMeasuresList;
	}
	public String getContactName() {
		return contactName;
	}
	public void setContactName(String contactName) {
		this.contactName = contactName;
	}
	public String getContactPhoneNo() {
		return contactPhoneNo;
	}
	public void setContactPhoneNo(String contactPhoneNo) {
		this.contactPhoneNo = contactPhoneNo;
	}
	public String getSummonsTime() {
		return summonsTime;
	}
	public void setSummonsTime(String summonsTime) {
		this.summonsTime = summonsTime;
	}
	public String getBriefDescription() {
		return briefDescription;
	}
	public void setBriefDescription(String briefDescription) {
		this.briefDescription = briefDescription;
	}
	public String getPrisonerNum() {
		return prisonerNum;
	}
	public void setPrisonerNum(String prisonerNum) {
		this.prisonerNum = prisonerNum;
	}
	public String getFirstMeetingTime() {
		return firstMeetingTime;
	}
	public void setFirstMeetingTime(String firstMeetingTime) {
		this.firstMeetingTime = firstMeetingTime;
	}
	public String getIndictmentTime() {
		return indictmentTime;
	}
	public void setIndictmentTime(String indictmentTime) {
		this.indictmentTime = indictmentTime;
	}
	public String getReviewTime() {
		return reviewTime;
	}
	public void setReviewTime(String reviewTime) {
		this.reviewTime = reviewTime;
	}
	public String getCaseTypeName() {
		return caseTypeName;

	}
	public void setCaseTypeName(String caseTypeName) {
		this.caseTypeName = caseTypeName;
	}
	public String getCaseType() {
		return caseType;
	}
	public void setCaseType(String caseType) {
		this.caseType = caseType;
	}
	public String getCaseClass() {
		return caseClass;
	}
	public void setCaseClass(String caseClass) {
		this.caseClass = caseClass;
	}
	public String getAppointType() {
		return appointType;
	}
	public void setAppointType(String appointType) {
		this.appointType = appointType;
	}
	public String getFlexible() {
		return flexible;
	}
	public void setFlexible(String flexible) {
		this.flexible = flexible;
	}
	public String getJudgePhoneNo() {
		return judgePhoneNo;
	}
	public void setJudgePhoneNo(String judgePhoneNo) {
		this.judgePhoneNo = judgePhoneNo;
	}
	public String getClerkName() {
		return clerkName;
	}
	public void setClerkName(String clerkName) {
		this.clerkName = clerkName;
	}
	public String getClerkPhoneNo() {
		return clerkPhoneNo;
	}
	public void setClerkPhoneNo(String clerkPhoneNo) {
		this.clerkPhoneNo = clerkPhoneNo;
	}
    public String getGrantContent() {
        return grantContent;
    }
    public void setGrantContent(String grantContent) {
        this.grantContent = grantContent;
    }
    public String getGrantType() {
        return grantType;
    }
    public void setGrantType(String grantType) {
        this.grantType = grantType;
    }
    /**
     * An is-prefixed boolean getter paired with setChoose follows the JavaBeans naming pattern.
     * Under that pattern the property name is choose, not isChoose.
     */
    public boolean isChoose(){
        return isChoose;
    }
    public void setChoose(boolean choose){
        isChoose = choose;
    }
    /**
     * Same naming pattern as above, so the bean property is showHide.
     */
    public boolean isShowHide(){
        return isShowHide;
    }
    public void setShowHide(boolean showHide){
        isShowHide = showHide;
    }
	public String getPhaseId() {
		return phaseId;
	}
	public void setPhaseId(String phaseId) {
		this.phaseId = phaseId;
	}
	public String getLinkId() {
		return linkId;
	}
	public void setLinkId(String linkId) {
		this.linkId = linkId;
	}
	public String getCaseId() {
		return caseId;
	}
	public void setCaseId(String caseId) {
		this.caseId = caseId;
	}
	public String getCaseReason() {
		return caseReason;
	}
	public void setCaseReason(String caseReason) {
		this.caseReason = caseReason;
	}
	public String getCasePhaseNo() {
		return casePhaseNo;
	}
	public void setCasePhaseNo(String casePhaseNo) {
		this.casePhaseNo = casePhaseNo;
	}
	public String getCasePhaseNoName() {
		return casePhaseNoName;
	}
	public void setCasePhaseNoName(String casePhaseNoName) {
		this.casePhaseNoName = casePhaseNoName;
	}
	public String getAgentPoint() {
		return agentPoint;
	}
	public void setAgentPoint(String agentPoint) {
		this.agentPoint = agentPoint;
	}
	public String getAgentPointName() {
		return agentPointName;
	}
	public void setAgentPointName(String agentPointName) {
		this.agentPointName = agentPointName;
	}
	public String getJudgeName() {
		return judgeName;
	}
	public void setJudgeName(String judgeName) {
		this.judgeName = judgeName;
	}
	public String getAcceptCourt() {
		return acceptCourt;
	}
	public void setAcceptCourt(String acceptCourt) {
		this.acceptCourt = acceptCourt;
	}
	public String getCourtNo() {
		return courtNo;
	}
	public void setCourtNo(String courtNo) {
		this.courtNo = courtNo;
	}
	public String getCourtTime() {
		return courtTime;
	}
	public void setCourtTime(String courtTime) {
		this.courtTime = courtTime;
	}
	public String getFirstJuridicalTime() {
		return firstJuridicalTime;
	}
	public void setFirstJuridicalTime(String firstJuridicalTime) {
		this.firstJuridicalTime = firstJuridicalTime;
	}
	public String getInstanceJudgementTime() {
		return instanceJudgementTime;
	}
	public void setInstanceJudgementTime(String instanceJudgementTime) {
		this.instanceJudgementTime = instanceJudgementTime;
	}
	public String getLitgationRequest() {
		return litgationRequest;
	}
	public void setLitgationRequest(String litgationRequest) {
		this.litgationRequest = litgationRequest;
	}
	public String getFactReason() {
		return factReason;
	}
	public void setFactReason(String factReason) {
		this.factReason = factReason;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getCaseDescription() {
		return caseDescription;
	}
	public void setCaseDescription(String caseDescription) {
		this.caseDescription = caseDescription;
	}
	public String getSummonsReceiptTime() {
		return summonsReceiptTime;
	}
	public void setSummonsReceiptTime(String summonsReceiptTime) {
		this.summonsReceiptTime = summonsReceiptTime;
	}
	public String getApprovalStatus() {
		return approvalStatus;
	}
	public void setApprovalStatus(String approvalStatus) {
		this.approvalStatus = approvalStatus;
	}
	public String getCloseResult() {
		return closeResult;
	}
	public void setCloseResult(String closeResult) {
		this.closeResult = closeResult;
	}
	public String getNextPhaseId() {
		return nextPhaseId;
	}
	public void setNextPhaseId(String nextPhaseId) {
		this.nextPhaseId = nextPhaseId;
	}
	public String getNextCasePhaseName() {
		return nextCasePhaseName;
	}
	public void setNextCasePhaseName(String nextCasePhaseName) {
		this.nextCasePhaseName = nextCasePhaseName;
	}
	public String getNoNextPhaseId() {
		return noNextPhaseId;
	}
	public void setNoNextPhaseId(String noNextPhaseId) {
		this.noNextPhaseId = noNextPhaseId;
	}
	public String getCloseTime() {
		return closeTime;
	}
	public void setCloseTime(String closeTime) {
		this.closeTime = closeTime;
	}
	public String getCloseDocNum() {
		return closeDocNum;
	}
	public void setCloseDocNum(String closeDocNum) {
		this.closeDocNum = closeDocNum;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	/**
	 * Returns whatever object was stored, with no conversion. A caller that expects a Boolean,
	 * number or string has to test the type itself.
	 */
	public Object getIsDeleted() {
		return isDeleted;
	}
	public void setIsDeleted(Object isDeleted) {
		this.isDeleted = isDeleted;
	}
	public String getCreateTime() {
		return createTime;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public String getUpdateTime() {
		return updateTime;
	}
	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}
	public String getUpdateUser() {
		return updateUser;
	}
	public void setUpdateUser(String updateUser) {
		this.updateUser = updateUser;
	}
	public Object getApprovalUser() {
		return approvalUser;
	}
	public void setApprovalUser(Object approvalUser) {
		this.approvalUser = approvalUser;
	}

	/**
	 * Returns the list instance passed to setCourtHearingList, so adding hearings to it changes
	 * this bean directly.
	 */
	public List<AddOpenStatementReq> getCourtHearingList() {
		return courtHearingList;
	}

	public void setCourtHearingList(List<AddOpenStatementReq> courtHearingList) {
		this.courtHearingList = courtHearingList;
	}

	public String getOppositeAgentPointName() {
		return oppositeAgentPointName;
	}

	public void setOppositeAgentPointName(String oppositeAgentPointName) {
		this.oppositeAgentPointName = oppositeAgentPointName;
	}

	/**
	 * Holds phase codes as text. Nothing links this list to the single casePhaseNo field or keeps
	 * the two consistent.
	 */
	public List<String> getCasePhaseNoList() {
		return casePhaseNoList;
	}

	public void setCasePhaseNoList(List<String> casePhaseNoList) {
		this.casePhaseNoList = casePhaseNoList;
	}
}
