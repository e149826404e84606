/*
 * Bundles the inputs for case-compilation steps: ids for the case, company, user and teams, a flow
 * type and sub type, an AddCaseReq payload, a list of finish-case file beans, and several
 * conflict, approval and default flags. Each constructor assigns a different subset of fields and
 * leaves the others null, so which getters return values depends on the constructor the caller
 * chose. flowType is held as an Integer but read through an int getter, and newestFlag also has a
 * boolean reader. Both of those reads therefore need the field to have been set first.
 */
package io.dcloud.lvbao.function.law.entity.req;

import io.dcloud.lvbao.function.law.entity.CaseFileForFinishCaseBean;

import java.util.List;

public class CaseSystemCompilReq {

	private String type;
	private String approvalId;
	private Boolean keywordsConflict;
	private String sensitiveTypes;
	private String caseReason;
	private String caseStatus;
	private String companyId;
	/**
	 * 申报类型
	 */
	private String subType;
	/**
	 * 案件类型
	 */
	private Integer flowType;
	private String caseClass;
	private String caseType;
	private String teamId;
	private String userId;
	private String caseId;
	private String assignTeam;
	/**
	 * Finish-case file beans. Only the (caseId, caseStatus, list) constructor or setList fills
	 * this list.
	 */
	private List<CaseFileForFinishCaseBean> list;
	/**
	 * Case payload passed along with the request. It is set by the constructors that take an
	 * AddCaseReq or by setData, and is otherwise null.
	 */
	private AddCaseReq data;
	private Boolean newestFlag;
	private Boolean conditionApproval;
	private Boolean caseConflictFlag;
	private Boolean conflictFieldChanges;
	private Boolean defaultFlag;
	private List<String> caseSourceList;

	/**
	 * The int flowType is boxed into the Integer field, so a request built here always has a
	 * flowType that getFlowType can unbox.
	 */
	public CaseSystemCompilReq(String caseId, String companyId, String assignTeam, String subType, int flowType, String userId) {
		this.caseId = caseId;
		this.companyId = companyId;
		this.assignTeam = assignTeam;
		this.subType = subType;
		this.flowType = flowType;
		this.userId = userId;
	}

	public CaseSystemCompilReq(String approvalId, String type) {
		this.approvalId = approvalId;
		this.type = type;
	}

	public CaseSystemCompilReq(String caseId, String caseStatus, List<CaseFileForFinishCaseBean> list) {
		this.caseId = caseId;
		this.caseStatus = caseStatus;
		this.list = list;
	}

	/**
	 * Same as the six-argument form but without caseId, which stays null.
	 */
	public CaseSystemCompilReq(String companyId, String assignTeam, String subType, int flowType, String userId) {
		this.companyId = companyId;
		this.assignTeam = assignTeam;
		this.subType = subType;
		this.flowType = flowType;
		this.userId = userId;
	}
	public CaseSystemCompilReq(String caseId, String companyId, String assignTeam, String subType, int flowType, String userId, AddCaseReq data) {
		this.caseId = caseId;
		this.companyId = companyId;
		this.assignTeam = assignTeam;
		this.subType = subType;
		this.flowType = flowType;
		this.userId = userId;
		this.data = data;
	}
	/**
	 * Argument order differs from the six-argument constructor: caseId comes after userId here
	 * rather than first. All of these are Strings, so the compiler cannot catch a swap.
	 */
	public CaseSystemCompilReq(String companyId, String assignTeam, String subType, int flowType, String userId, String caseId, boolean conditionApproval) {
		this.companyId = companyId;
		this.assignTeam = assignTeam;
		this.subType = subType;
		this.flowType = flowType;
		this.userId = userId;
		this.caseId = caseId;
		this.conditionApproval = conditionApproval;
	}

	/**
	 * Takes five Strings in the order caseClass, caseType, teamId, userId, caseId. flowType is
	 * left null, so getFlowType throws NullPointerException on a request built here.
	 */
	public CaseSystemCompilReq(String caseClass, String caseType, String teamId, String userId, String caseId) {
		this.caseClass = caseClass;
		this.caseType = caseType;
		this.teamId = teamId;
		this.userId = userId;
		this.caseId = caseId;
	}

	/**
	 * teamId and assignTeam are both Strings. Here assignTeam comes before teamId, while the
	 * constructor that takes conditionApproval takes teamId first; a swap compiles and silently
	 * exchanges the two values.
	 */
	public CaseSystemCompilReq(String caseClass, String caseType, String assignTeam, String teamId, String userId, String caseId,
							   AddCaseReq data, String sensitiveTypes, boolean newestFlag,
							   boolean keywordsConflict) {
		this.assignTeam = assignTeam;
		this.caseClass = caseClass;
		this.caseType = caseType;
		this.teamId = teamId;
		this.userId = userId;
		this.caseId = caseId;
		this.data = data;
		this.sensitiveTypes = sensitiveTypes;
		this.newestFlag = newestFlag;
		this.keywordsConflict = keywordsConflict;
	}

	/**
	 * Matches the previous constructor apart from the leading type argument, and its extra
	 * parameter is what selects this overload.
	 */
	public CaseSystemCompilReq(String type, String caseClass, String caseType, String assignTeam, String teamId, String userId, String caseId,
							   AddCaseReq data, String sensitiveTypes, boolean newestFlag,
							   boolean keywordsConflict) {
		this.type = type;
		this.assignTeam = assignTeam;
		this.caseClass = caseClass;
		this.caseType = caseType;
		this.teamId = teamId;
		this.userId = userId;
		this.caseId = caseId;
		this.data = data;
		this.sensitiveTypes = sensitiveTypes;
		this.newestFlag = newestFlag;
		this.keywordsConflict = keywordsConflict;
	}

	/**
	 * caseConflictFlag is a Boolean and may be passed as null. Note that caseReason sits between
	 * newestFlag and keywordsConflict rather than at the end.
	 */
	public CaseSystemCompilReq(String type, Boolean caseConflictFlag, String caseClass, String caseType, String assignTeam, String teamId, String userId, String caseId,
							   AddCaseReq data, String sensitiveTypes, boolean newestFlag, String caseReason,
							   boolean keywordsConflict) {
		this.type = type;
		this.caseConflictFlag = caseConflictFlag;
		this.assignTeam = assignTeam;
		this.caseClass = caseClass;
		this.caseType = caseType;
		this.teamId = teamId;
		this.userId = userId;
		this.caseId = caseId;
		this.data = data;
		this.sensitiveTypes = sensitiveTypes;
		this.newestFlag = newestFlag;
		this.caseReason = caseReason;
		this.keywordsConflict = keywordsConflict;
	}

	public CaseSystemCompilReq(String caseClass, String caseType, String teamId, String assignTeam, String userId, String caseId, boolean newestFlag, boolean conditionApproval) {
		this.caseClass = caseClass;
		this.caseType = caseType;
		this.teamId = teamId;
		this.assignTeam = assignTeam;
		this.userId = userId;
		this.caseId = caseId;
		this.newestFlag = newestFlag;
		this.conditionApproval = conditionApproval;
	}

	/**
	 * The leading boolean separates this from the five-argument (caseId, caseClass, caseType,
	 * teamId, newestFlag) constructor, which leaves defaultFlag null.
	 */
	public CaseSystemCompilReq(boolean defaultFlag, String caseId, String caseClass, String caseType, String teamId, boolean newestFlag) {
		this.defaultFlag = defaultFlag;
		this.caseId = caseId;
		this.caseClass = caseClass;
		this.caseType = caseType;
		this.teamId = teamId;
		this.newestFlag = newestFlag;
	}

	public CaseSystemCompilReq(String caseId, String caseClass, String caseType, String teamId, boolean newestFlag) {
		this.caseId = caseId;
		this.caseClass = caseClass;
		this.caseType = caseType;
		this.teamId = teamId;
		this.newestFlag = newestFlag;
	}
	public CaseSystemCompilReq(boolean defaultFlag, String caseId, String caseClass, String caseType, String teamId, boolean newestFlag,
							   boolean conflictFieldChanges, boolean caseConflictFlag, AddCaseReq data) {
		this.defaultFlag = defaultFlag;
		this.caseId = caseId;
		this.caseClass = caseClass;
		this.caseType = caseType;
		this.teamId = teamId;
		this.newestFlag = newestFlag;
		this.conflictFieldChanges = conflictFieldChanges;
		this.caseConflictFlag = caseConflictFlag;
		this.data = data;
	}

	/**
	 * The isDefault argument lands in defaultFlag. Unlike the primitive-boolean overloads, both
	 * flags may be null here, and isNewestFlag would then fail to unbox newestFlag.
	 */
	public CaseSystemCompilReq(String caseId, String caseClass, String caseType, String teamId, Boolean newestFlag, Boolean isDefault,
							   List<String> caseSourceList) {
		this.caseId = caseId;
		this.caseClass = caseClass;
		this.caseType = caseType;
		this.teamId = teamId;
		this.defaultFlag = isDefault;
		this.newestFlag = newestFlag;
		this.caseSourceList = caseSourceList;
	}

	public List<String> getCaseSourceList() {
		return caseSourceList;
	}

	public void setCaseSourceList(List<String> caseSourceList) {
		this.caseSourceList = caseSourceList;
	}

	public Boolean getKeywordsConflict() {
		return keywordsConflict;
	}
	public void setKeywordsConflict(Boolean keywordsConflict) {
		this.keywordsConflict = keywordsConflict;
	}
	public String getApprovalId() {
		return approvalId;
	}

	public void setApprovalId(String approvalId) {
		this.approvalId = approvalId;
	}

	public String getSensitiveTypes() {
		return sensitiveTypes;
	}

	public void setSensitiveTypes(String sensitiveTypes) {
		this.sensitiveTypes = sensitiveTypes;
	}

	public String getCaseReason() {
		return caseReason;
	}

	public void setCaseReason(String caseReason) {
		this.caseReason = caseReason;
	}

	public Boolean getConflictFieldChanges() {
		return conflictFieldChanges;
	}

	public void setConflictFieldChanges(Boolean conflictFieldChanges) {
		this.conflictFieldChanges = conflictFieldChanges;
	}

	public Boolean getNewestFlag() {
		return newestFlag;
	}

	public void setNewestFlag(Boolean newestFlag) {
		this.newestFlag = newestFlag;
	}

	public Boolean getCaseConflictFlag() {
		return caseConflictFlag;
	}

	public void setCaseConflictFlag(Boolean caseConflictFlag) {
		this.caseConflictFlag = caseConflictFlag;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	/**
	 * setFlowType is overloaded for Integer and int. A null argument resolves to this Integer
	 * version and clears the field, after which getFlowType throws NullPointerException.
	 */
	public void setFlowType(Integer flowType) {
		this.flowType = flowType;
	}



	public AddCaseReq getData() {
		return data;
	}

	public void setData(AddCaseReq data) {
		this.data = data;
	}

	public Boolean getDefaultFlag() {
		return defaultFlag;
	}

	public void setDefaultFlag(Boolean defaultFlag) {
		this.defaultFlag = defaultFlag;
	}

	public String getAssignTeam() {
		return assignTeam;
	}

	public void setAssignTeam(String assignTeam) {
		this.assignTeam = assignTeam;
	}

	public Boolean getConditionApproval() {
		return conditionApproval;
	}

	public void setConditionApproval(Boolean conditionApproval) {
		this.conditionApproval = conditionApproval;
	}

	/**
	 * Unboxes newestFlag, so it throws NullPointerException when the field is null. getNewestFlag
	 * returns the wrapper and can be used to test for null first.
	 */
	public boolean isNewestFlag() {
		return newestFlag;
	}

	/**
	 * Primitive overload of the Boolean setter: a literal true or false picks this one, while null
	 * picks the Boolean one.
	 */
	public void setNewestFlag(boolean newestFlag) {
		this.newestFlag = newestFlag;
	}

	public String getCaseStatus() {
		return caseStatus;
	}

	public void setCaseStatus(String caseStatus) {
		this.caseStatus = caseStatus;
	}

	public List<CaseFileForFinishCaseBean> getList() {
		return list;
	}

	/**
	 * Keeps the caller's list reference itself rather than a copy.
	 */
	public void setList(List<CaseFileForFinishCaseBean> list) {
		this.list = list;
	}

	public String getCompanyId() {
		return companyId;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	public String getSubType() {
		return subType;
	}

	public void setSubType(String subType) {
		this.subType = subType;
	}

	/**
	 * Unboxes the Integer field. Constructors that take no flowType, such as the (approvalId,
	 * type) one, leave it null, and this call then throws NullPointerException.
	 */
	public int getFlowType() {
		return flowType;
	}

	public void setFlowType(int flowType) {
		this.flowType = flowType;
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

	public String getTeamId() {
		return teamId;
	}

	public void setTeamId(String teamId) {
		this.teamId = teamId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getCaseId() {
		return caseId;
	}

	public void setCaseId(String caseId) {
		this.caseId = caseId;
	}

}
