/*
 * Carries the data submitted when a case is closed: outcome fields such as win status, close
 * result, amount and mode, judgment and close times, approval details, two refund beans, and lists
 * of files, close details, archive entries and items. With no declared constructor, Java supplies
 * a no-argument one, so every field starts as null (or false for isAbnormalClose) and is filled
 * only through setters. Each accessor reads or writes one field with no validation.
 */
package io.dcloud.lvbao.function.law.entity.req;

import io.dcloud.lvbao.function.cases.bean.CaseCloseDetailBean;
import io.dcloud.lvbao.function.cases.bean.RefundCompileBean;
import io.dcloud.lvbao.function.entity.obj.CompileBean;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.law.entity.CaseFileForFinishCaseBean;

import java.util.List;

/**
 * 结案信息表
 */
public class CloseCaseReq {

	public String getRemoveType() {
		return removeType;
	}

	public void setRemoveType(String removeType) {
		this.removeType = removeType;
	}

	/**
	 * 出库类型
	 */
	private String removeType;
	/**
	 * 胜败诉记录
	 */
	private String winRemark;
	/**
	 * 接收法院
	 */
	private String acceptCourt;
	/**
	 * 胜败诉状态
	 */
	private String winStatus;
	/**
	 * 程序阶段Id
	 */
	private String phaseId;
	/**
	 * 司法意见书
	 */
	private List<FileListBean> judicialFileList;
	/**
	 * 案件终止附件
	 */
	private List<FileListBean> closureList;


	/**
	 * Close detail entries; the setter keeps the caller's list reference, so later edits to that
	 * list show up here.
	 */
	private List<CaseCloseDetailBean> closeDetailList;


	/**
	 * 是否终局案件
	 */
	private Boolean isFinalCase;
	/**
	 * 结案金额
	 */
	private Double closeAmount;


	/**
	 * Primitive boolean, so it reads false when never set, whereas the wrapper flags isFinalCase
	 * and skipFlag read null.
	 */
	private boolean isAbnormalClose;

	private RefundCompileBean refundInvoiceDto;
	private RefundCompileBean refundDto;

	/**
	 * Judgment and close times are held as plain Strings; no format is checked or parsed in this
	 * class.
	 */
	private String firstInstanceJudgementTime;
	private List<CaseFileForFinishCaseBean> archiveList;
	private String instanceJudgementTime;
	private String closeMode;
	private String approvalType;
	private List<CompileBean> itemList;
	private String approvalUserId;
	private String caseId;
	private String closeDocNum;
	private String closeResult;
	private String closeTime;
	private String companyId;
	/**
	 * skipFlag is a Boolean wrapper, so unboxing getSkipFlag into a boolean throws
	 * NullPointerException when it was never set.
	 */
	private Boolean skipFlag;
	private String userId;

	public String getAcceptCourt() {
		return acceptCourt;
	}

	public void setAcceptCourt(String acceptCourt) {
		this.acceptCourt = acceptCourt;
	}

	public String getWinStatus() {
		return winStatus;
	}

	public void setWinStatus(String winStatus) {
		this.winStatus = winStatus;
	}

	public String getWinRemark() {
		return winRemark;
	}

	public void setWinRemark(String winRemark) {
		this.winRemark = winRemark;
	}

	public String getPhaseId() {
		return phaseId;
	}

	public void setPhaseId(String phaseId) {
		this.phaseId = phaseId;
	}

	public List<FileListBean> getJudicialFileList() {
		return judicialFileList;
	}

	public void setJudicialFileList(List<FileListBean> judicialFileList) {
		this.judicialFileList = judicialFileList;
	}

	public List<FileListBean> getClosureList() {
		return closureList;
	}

	public void setClosureList(List<FileListBean> closureList) {
		this.closureList = closureList;
	}

	public List<CaseCloseDetailBean> getCloseDetailList() {
		return closeDetailList;
	}



	public void setCloseDetailList(List<CaseCloseDetailBean> closeDetailList) {
		this.closeDetailList = closeDetailList;
	}

	/**
	 * Under JavaBeans naming this pair exposes the property as finalCase, not isFinalCase. The get
	 * prefix is used because the is form applies only to a primitive boolean, and this field is a
	 * Boolean.
	 */
	public Boolean getFinalCase() {
		return isFinalCase;
	}

	public void setFinalCase(Boolean finalCase) {
		isFinalCase = finalCase;
	}

	public Double getCloseAmount() {
		return closeAmount;
	}

	/**
	 * closeAmount is a Double wrapper and may be null, so callers that need a number must handle
	 * the unset case.
	 */
	public void setCloseAmount(Double closeAmount) {
		this.closeAmount = closeAmount;
	}

	/**
	 * The is prefix fits here because the field is a primitive boolean; the property name it
	 * exposes is abnormalClose.
	 */
	public boolean isAbnormalClose() {
		return isAbnormalClose;
	}

	public void setAbnormalClose(boolean abnormalClose) {
		isAbnormalClose = abnormalClose;
	}

	public RefundCompileBean getRefundInvoiceDto() {
		return refundInvoiceDto;
	}

	public void setRefundInvoiceDto(RefundCompileBean refundInvoiceDto) {
		this.refundInvoiceDto = refundInvoiceDto;
	}

	public RefundCompileBean getRefundDto() {
		return refundDto;
	}

	public void setRefundDto(RefundCompileBean refundDto) {
		this.refundDto = refundDto;
	}

	public String getFirstInstanceJudgementTime() {
		return firstInstanceJudgementTime;
	}

	public void setFirstInstanceJudgementTime(String firstInstanceJudgementTime) {
		this.firstInstanceJudgementTime = firstInstanceJudgementTime;
	}

	public List<CaseFileForFinishCaseBean> getArchiveList() {
		return archiveList;
	}

	/**
	 * Stores the given list reference itself, so later changes to that list are visible through
	 * getArchiveList.
	 */
	public void setArchiveList(List<CaseFileForFinishCaseBean> archiveList) {
		this.archiveList = archiveList;
	}

	public String getInstanceJudgementTime() {
		return instanceJudgementTime;
	}

	public void setInstanceJudgementTime(String instanceJudgementTime) {
		this.instanceJudgementTime = instanceJudgementTime;
	}

	public String getCloseMode() {
		return closeMode;
	}

	public void setCloseMode(String closeMode) {
		this.closeMode = closeMode;
	}

	public String getApprovalType() {
		return approvalType;
	}

	public void setApprovalType(String approvalType) {
		this.approvalType = approvalType;
	}

	public List<CompileBean> getItemList() {
		return itemList;
	}

	public void setItemList(List<CompileBean> itemList) {
		this.itemList = itemList;
	}

	public String getApprovalUserId() {
		return approvalUserId;
	}

	public void setApprovalUserId(String approvalUserId) {
		this.approvalUserId = approvalUserId;
	}

	public String getCaseId() {
		return caseId;
	}

	public void setCaseId(String caseId) {
		this.caseId = caseId;
	}

	public String getCloseDocNum() {
		return closeDocNum;
	}

	public void setCloseDocNum(String closeDocNum) {
		this.closeDocNum = closeDocNum;
	}

	public String getCloseResult() {
		return closeResult;
	}

	public void setCloseResult(String closeResult) {
		this.closeResult = closeResult;
	}

	public String getCloseTime() {
		return closeTime;
	}

	public void setCloseTime(String closeTime) {
		this.closeTime = closeTime;
	}

	public String getCompanyId() {
		return companyId;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	public Boolean getSkipFlag() {
		return skipFlag;
	}

	public void setSkipFlag(Boolean skipFlag) {
		this.skipFlag = skipFlag;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}
