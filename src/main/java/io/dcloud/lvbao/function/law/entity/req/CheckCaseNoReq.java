/*
 * Holds the keys for a case-number check: company, case class and case type, plus an optional
 * category, assigning team and case reason. Each constructor fills a subset of these and the rest
 * stay null. The fields are declared after the first accessors, which Java allows because field
 * order does not affect access from methods.
 */
package io.dcloud.lvbao.function.law.entity.req;

public class CheckCaseNoReq {

	private String caseReason;

	public String getCaseReason() {
		return caseReason;
	}

	public void setCaseReason(String caseReason) {
		this.caseReason = caseReason;
	}

	public String getAssignTeam() {
		return assignTeam;
	}
	public void setAssignTeam(String assignTeam) {
		this.assignTeam = assignTeam;
	}
	private String assignTeam;
	private String companyId;
	private String caseClass;
	private String caseType;
	private String category;
	public CheckCaseNoReq(String companyId, String caseClass, String caseType) {
		this.companyId = companyId;
		this.caseClass = caseClass;
		this.caseType = caseType;
	}
	public CheckCaseNoReq(String companyId, String caseClass, String caseType, String category) {
		this.companyId = companyId;
		this.caseClass = caseClass;
		this.caseType = caseType;
		this.category = category;
	}

	public CheckCaseNoReq(String companyId, String caseClass, String caseType, String category, String assignTeam) {
		this.companyId = companyId;
		this.caseClass = caseClass;
		this.caseType = caseType;
		this.category = category;
		this.assignTeam = assignTeam;
	}

	/**
	 * The int is not stored. Without it this would be four Strings, the same signature as the
	 * (companyId, caseClass, caseType, category) constructor. companyId and category stay null
	 * here.
	 */
	public CheckCaseNoReq(int x, String caseClass, String caseType, String caseReason) {
		this.caseClass = caseClass;
		this.caseType = caseType;
		this.caseReason = caseReason;
	}

	public String getCompanyId() {
		return companyId;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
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

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}
}
