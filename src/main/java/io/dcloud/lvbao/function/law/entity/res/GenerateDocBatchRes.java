/*
 * Result of generating documents from templates: the generated files as TeamFileBean entries, a
 * separate list of file id strings, and a case stage. The two lists are independent fields, so
 * this class does not tie their lengths or order together.
 */
package io.dcloud.lvbao.function.law.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.law.entity.TeamFileBean;
import java.util.List;

/**
 * 生成模板文档的结果
 */
public class GenerateDocBatchRes extends BaseResult {
    private List<TeamFileBean> fileList;
    private List<String> fileIdList;
    /**
     * Plain text, and no set of stages is defined here.
     */
    private String caseStage;

    public List<TeamFileBean> getFileList() {
        return fileList;
    }

    public void setFileList(List<TeamFileBean> fileList) {
        this.fileList = fileList;
    }

    public List<String> getFileIdList() {
        return fileIdList;
    }

    public void setFileIdList(List<String> fileIdList) {
        this.fileIdList = fileIdList;
    }

    public String getCaseStage() {
        return caseStage;
    }

    public void setCaseStage(String caseStage) {
        this.caseStage = caseStage;
    }
}
