/*
 * Carries the arguments of a case-attachment check: a single case or a list of case ids, the flow
 * type and sub type, the company and user, an attachment key, and flags such as userReturn,
 * checkFollowCase and fromSet. Each constructor fills only its own subset of fields and leaves the
 * rest null, so whoever reads a request must know which constructor built it. There is no
 * no-argument constructor, but any field can still be changed through its setter after
 * construction.
 */
package io.dcloud.lvbao.function.law.entity.req;

import java.util.List;

public class CaseFileCheckReq {

	private String caseClass;
	private String caseType;
	private String type;
	/**
	 * 附件key
	 */
	private String key;
	/**
	 * The Boolean wrapper fields userReturn, checkFollowCase and fromSet stay null unless a
	 * constructor or setter assigns them, so unboxing their getters into a boolean throws
	 * NullPointerException.
	 */
	private Boolean userReturn;
	private String caseId;
	/**
	 * 案件类型
	 */
	private String flowType;
	/**
	 * 申报类型
	 */
	private String subType;
	private String companyId;
	private String userId;
	private Boolean checkFollowCase;
	private Boolean fromSet;
	private List<String> caseIdList;
	private String applyType;

/**
 * The int argument is never stored. It gives this overload a signature distinct from the
 * two-String constructor that sets flowType and subType, so new CaseFileCheckReq(id, user, 0) sets
 * caseId and userId instead.
 */
public CaseFileCheckReq(String caseId, String userId, int x) {
	this.caseId = caseId;
	this.userId = userId;
}

	public CaseFileCheckReq(String caseId) {
		this.caseId = caseId;
	}

	public CaseFileCheckReq(String applyType, boolean fromSet) {
		this.applyType = applyType;
		this.fromSet = fromSet;
	}

	public CaseFileCheckReq(List<String> caseIdList, String userId) {
		this.caseIdList = caseIdList;
		this.userId = userId;
	}

	public CaseFileCheckReq(String companyId, String type, String key) {
		this.companyId = companyId;
		this.type = type;
		this.key = key;
	}



	/**
	 * The leading int is not stored. Without it this would be five Strings, the same signature as
	 * the constructor that sets caseId, flowType, subType, companyId and userId.
	 */
	public CaseFileCheckReq(int x, String companyId, String type, String key, String caseClass, String caseType) {
		this.companyId = companyId;
		this.type = type;
		this.key = key;
		this.caseClass = caseClass;
		this.caseType = caseType;
	}



	public CaseFileCheckReq(String caseId, String flowType, String subType, Boolean isUserReturn) {
		this.caseId = caseId;
		this.flowType = flowType;
		this.subType = subType;
		this.userReturn = isUserReturn;
	}
	/**
	 * Argument order differs here: companyId and userId come first, while the seven-argument
	 * overloads start with caseId. All five are Strings, so a swapped order still compiles.
	 */
	public CaseFileCheckReq(String companyId, String userId, String caseId, String flowType, String subType, boolean checkFollowCase) {
		this.companyId = companyId;
		this.userId = userId;
		this.caseId = caseId;
		this.flowType = flowType;
		this.subType = subType;
		this.checkFollowCase = checkFollowCase;
	}
	/**
	 * The primitive booleans are boxed, so userReturn and fromSet are never null after this
	 * constructor, while checkFollowCase stays null.
	 */
	public CaseFileCheckReq(String caseId, String flowType, String subType, String companyId, String userId, boolean isUserReturn, boolean fromSet) {
		this.caseId = caseId;
		this.flowType = flowType;
		this.subType = subType;
		this.companyId = companyId;
		this.userId = userId;
		this.userReturn = isUserReturn;
		this.fromSet = fromSet;
	}
	public CaseFileCheckReq(String caseId, String flowType, String subType, String companyId, String userId) {
		this.caseId = caseId;
		this.flowType = flowType;
		this.subType = subType;
		this.companyId = companyId;
		this.userId = userId;
	}

	/**
	 * The trailing int is not stored; it only makes this a seven-argument overload. Because of it,
	 * a call with five Strings and a boolean resolves to the companyId-first constructor, and
	 * checkFollowCase here may be passed as null.
	 */
	public CaseFileCheckReq(String caseId, String flowType, String subType, String companyId, String userId, Boolean checkFollowCase, int x) {
		this.caseId = caseId;
		this.flowType = flowType;
		this.subType = subType;
		this.companyId = companyId;
		this.userId = userId;
		this.checkFollowCase = checkFollowCase;
	}

	public CaseFileCheckReq(String flowType, String subType) {
		this.flowType = flowType;
		this.subType = subType;
	}

	public Boolean getFromSet() {
		return fromSet;
	}

	public void setFromSet(Boolean fromSet) {
		this.fromSet = fromSet;
	}

	public List<String> getCaseIdList() {
		return caseIdList;
	}

	/**
	 * Stores the given list reference itself, so later changes to that list are visible through
	 * getCaseIdList.
	 */
	public void setCaseIdList(List<String> caseIdList) {
		this.caseIdList = caseIdList;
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

	public String getApplyType() {
		return applyType;
	}

	public void setApplyType(String applyType) {
		this.applyType = applyType;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public Boolean getCheckFollowCase() {
		return checkFollowCase;
	}

	public void setCheckFollowCase(Boolean checkFollowCase) {
		this.checkFollowCase = checkFollowCase;
	}

	public Boolean getUserReturn() {
		return userReturn;
	}
	public void setUserReturn(Boolean userReturn) {
		this.userReturn = userReturn;
	}
	public String getCaseId() {
		return caseId;
	}

	public void setCaseId(String caseId) {
		this.caseId = caseId;
	}

	public String getFlowType() {
		return flowType;
	}

	public void setFlowType(String flowType) {
		this.flowType = flowType;
	}

	public String getSubType() {
		return subType;
	}

	public void setSubType(String subType) {
		this.subType = subType;
	}

	public String getCompanyId() {
		return companyId;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

}
