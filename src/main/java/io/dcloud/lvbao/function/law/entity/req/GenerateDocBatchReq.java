/*
 * Carries a request to generate several documents in one batch, either naming just a case or
 * listing files with a conversion flag, file flag and business id. The two constructors fill
 * disjoint fields, so an instance built with caseId has a null fileList, and one built from the
 * file list has a null caseId.
 */
package io.dcloud.lvbao.function.law.entity.req;

import io.dcloud.lvbao.function.law.entity.TeamFileBean;

import java.util.List;

public class GenerateDocBatchReq {
    private String caseId;
    private boolean convertFlag;
    private String fileFlag;
    private String bizId;
    private List<TeamFileBean> fileList;

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public GenerateDocBatchReq(String caseId) {
        this.caseId = caseId;
    }

    /**
     * The file list reference is kept as passed; convertFlag is primitive, so it is false in the
     * caseId form.
     */
    public GenerateDocBatchReq(boolean convertFlag, String fileFlag, String bizId, List<TeamFileBean> fileList) {
        this.convertFlag = convertFlag;
        this.fileFlag = fileFlag;
        this.bizId = bizId;
        this.fileList = fileList;
    }

    public boolean isConvertFlag() {
        return convertFlag;
    }

    public void setConvertFlag(boolean convertFlag) {
        this.convertFlag = convertFlag;
    }

    public String getBizId() {
        return bizId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public String getFileFlag() {
        return fileFlag;
    }

    public void setFileFlag(String fileFlag) {
        this.fileFlag = fileFlag;
    }

    public List<TeamFileBean> getFileList() {
        return fileList;
    }

    public void setFileList(List<TeamFileBean> fileList) {
        this.fileList = fileList;
    }
}
