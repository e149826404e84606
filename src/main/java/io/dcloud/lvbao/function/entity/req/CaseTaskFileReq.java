/*
 * Holds the parameters for a case task file request: the case, tenant, group, task type and user.
 * Two flags steer how files are compared and recorded. Unlike the other request classes it is not
 * Serializable. It has no no-argument constructor. Both flags are primitive booleans, so they read
 * false unless the seven-argument constructor or a setter changes them.
 */
package io.dcloud.lvbao.function.entity.req;

public class CaseTaskFileReq {

	/**
	 * Only caseId is filled. companyId, groupType, taskDetailId and userId stay null, and both
	 * flags stay false.
	 */
	public CaseTaskFileReq(String caseId) {
		super();
		this.caseId = caseId;
	}

	/**
	 * Sets all identifying fields but leaves allFileFlag and recordCurrentFlag at false, so this
	 * form always takes the false branch described for each flag.
	 */
	public CaseTaskFileReq(String caseId, String companyId, String groupType, String taskDetailId, String userId) {
		super();
		this.caseId = caseId;
		this.companyId = companyId;
		this.groupType = groupType;
		this.taskDetailId = taskDetailId;
		this.userId = userId;
	}

	/**
	 * 是否处理所有文件标识 用于判断比较类型 true：比较当前阶段下任务类型和节点的文件 false:比较当前处理的阶段下的文件
	 */
	private boolean allFileFlag;

	/**
	 * 是否记录当前操作类型用于对比文件 true：入库所有类型的文件
	 */
	private boolean recordCurrentFlag;

	public boolean isAllFileFlag() {
		return allFileFlag;
	}

	public void setAllFileFlag(boolean allFileFlag) {
		this.allFileFlag = allFileFlag;
	}

	public boolean isRecordCurrentFlag() {
		return recordCurrentFlag;
	}

	public void setRecordCurrentFlag(boolean recordCurrentFlag) {
		this.recordCurrentFlag = recordCurrentFlag;
	}

	/**
	 * 案件主键
	 */
	private String caseId;

	/**
	 * 租户id
	 */
	private String companyId;

	/* 团队小组 */
	private String groupType;

	/* 任务类型ID */
	private String taskDetailId;

	/* 登录人ID */
	private String userId;

	/**
	 * The only constructor that sets both flags. For example, passing (…, true, false) compares
	 * files by task type and node while leaving recordCurrentFlag off.
	 */
	public CaseTaskFileReq(String caseId, String companyId, String groupType, String taskDetailId, String userId,
						   boolean allFileFlag, boolean recordCurrentFlag) {
		super();
		this.caseId = caseId;
		this.companyId = companyId;
		this.groupType = groupType;
		this.taskDetailId = taskDetailId;
		this.userId = userId;
		this.allFileFlag = allFileFlag;
		this.recordCurrentFlag = recordCurrentFlag;
	}

	public String getCaseId() {
		return caseId;
	}

	public void setCaseId(String caseId) {
		this.caseId = caseId;
	}

	public String getCompanyId() {
		return companyId;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	public String getGroupType() {
		return groupType;
	}

	public void setGroupType(String groupType) {
		this.groupType = groupType;
	}

	public String getTaskDetailId() {
		return taskDetailId;
	}

	public void setTaskDetailId(String taskDetailId) {
		this.taskDetailId = taskDetailId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

}
