/*
 * Request body shared by three requests: sending progress, sending files to a customer, and
 * batch-generating seal positions. It is built either empty and filled through setters, or from a
 * file list. It has no getters, so its fields are read only by reflection, for example when a JSON
 * library serializes it.
 */
package io.dcloud.lvbao.function.cases.bean;

import io.dcloud.lvbao.function.entity.obj.FileListBean;

import java.util.List;

/**
 * 发送进度（caseInfo/taskDetailSet/sumbitTaskAfterTask）、发送文件给客户（customer/notice/save）
 * 以及批量生成盖章位置（document/filechapterset/generateBatchV2）的请求体
 */
public class CaseTaskAfterTaskReq {

    private String caseId;
    private String companyId;
    private String type;
    /**
     * Boxed Booleans stay null until their setter runs, so an unset flag differs from false. The
     * setters take a primitive boolean, so a flag is never null once it is set.
     */
    private Boolean customerMsgSend;
    private Boolean fileCopy;
    private String createUser;
    private String teamId;
    /**
     * Three separate id lists; no setter checks for duplicates or for an empty list.
     */
    private List<String> customerIdList;
    private List<String> businessIdList;
    private List<String> bizIdList;
    //需要生成盖章位置的文件
    private List<FileListBean> list;

    /**
     * Used for the progress and customer-file requests, whose fields are filled one by one through
     * setters.
     */
    public CaseTaskAfterTaskReq() {
    }

    /**
     * Keeps the caller's list reference itself, so later changes to that list are visible in this
     * request.
     */
    public CaseTaskAfterTaskReq(List<FileListBean> list) {
        this.list = list;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setCustomerMsgSend(boolean customerMsgSend) {
        this.customerMsgSend = customerMsgSend;
    }

    public void setFileCopy(boolean fileCopy) {
        this.fileCopy = fileCopy;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public void setCustomerIdList(List<String> customerIdList) {
        this.customerIdList = customerIdList;
    }

    public void setBusinessIdList(List<String> businessIdList) {
        this.businessIdList = businessIdList;
    }

    public void setBizIdList(List<String> bizIdList) {
        this.bizIdList = bizIdList;
    }
}
