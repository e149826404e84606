/*
 * Collects the options for a batch output request: ids for the business, case, company and task, a
 * file flag string, a list of selected files and several switches. Most switches are primitive
 * booleans that default to false. onlyGenerateFlag alone is a boxed Boolean, so it can be unset,
 * and its getter reads unset as false.
 */
package io.dcloud.lvbao.function.cases.bean;

import java.util.List;

public class OutputBatchReq {
    private String fileFlag;
    private String bizId;
    /**
     * The field is named isChoose, so its accessors are isChoose() and setChoose(); JavaBeans
     * introspection derives the property name choose from them, not isChoose.
     */
    private boolean isChoose;
    private boolean alternativeFlag;
    private String caseId;
    private boolean checkFlag;
    private String companyId;
    private boolean evidenceNewest;
    private boolean newestFlag;
    private Boolean onlyGenerateFlag;
    private boolean saveFileDirectly;
    private List<SelectedFileBean> selectedFileList;
    private String taskDetailId;

    public String getFileFlag() {
        return fileFlag;
    }

    public void setFileFlag(String fileFlag) {
        this.fileFlag = fileFlag;
    }

    public String getBizId() {
        return bizId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public boolean isAlternativeFlag() {
        return alternativeFlag;
    }

    public void setAlternativeFlag(boolean alternativeFlag) {
        this.alternativeFlag = alternativeFlag;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public boolean isCheckFlag() {
        return checkFlag;
    }

    public void setCheckFlag(boolean checkFlag) {
        this.checkFlag = checkFlag;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public boolean isEvidenceNewest() {
        return evidenceNewest;
    }

    public void setEvidenceNewest(boolean evidenceNewest) {
        this.evidenceNewest = evidenceNewest;
    }

    public boolean isNewestFlag() {
        return newestFlag;
    }

    public void setNewestFlag(boolean newestFlag) {
        this.newestFlag = newestFlag;
    }

    public boolean isOnlyGenerateFlag() {
        // unset flag counts as false
        return onlyGenerateFlag != null && onlyGenerateFlag;
    }

    /**
     * Takes a primitive, so once it is called the field is never null again; the null branch in
     * the getter only covers a request where it was never set.
     */
    public void setOnlyGenerateFlag(boolean onlyGenerateFlag) {
        this.onlyGenerateFlag = onlyGenerateFlag;
    }

    public boolean isSaveFileDirectly() {
        return saveFileDirectly;
    }

    public void setSaveFileDirectly(boolean saveFileDirectly) {
        this.saveFileDirectly = saveFileDirectly;
    }

    /**
     * Returned by reference and null until set; callers adding files through the getter change
     * this request's own list.
     */
    public List<SelectedFileBean> getSelectedFileList() {
        return selectedFileList;
    }

    public void setSelectedFileList(List<SelectedFileBean> selectedFileList) {
        this.selectedFileList = selectedFileList;
    }

    public String getTaskDetailId() {
        return taskDetailId;
    }

    public void setTaskDetailId(String taskDetailId) {
        this.taskDetailId = taskDetailId;
    }
}
