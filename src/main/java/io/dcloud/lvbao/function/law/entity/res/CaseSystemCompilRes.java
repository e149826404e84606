/*
 * Holds the case archive compilation response on top of BaseResult: switches for approval linking,
 * file and seal (chapter) requirements, watermarks and signing, several CompileBean lists, the
 * current and special filing applications, and the files for revoked approvals. Most flags are
 * Boolean wrappers whose is-getters return false when the field is null, while the setters take a
 * primitive boolean. A flag therefore reads false both before any setter call and after
 * setX(false), and once set it can no longer go back to null through this class.
 */
package io.dcloud.lvbao.function.law.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.obj.CompileBean;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.FilingApplyBean;

import java.util.List;

/**
 * 案件归档编制对象
 */
public class CaseSystemCompilRes extends BaseResult {
    /**
     * The Boolean wrappers from here down are read through getters that turn null into false; e.g.
     * a response without fileShow makes isFileShow() return false rather than throw.
     */
    private Boolean isChange;//是否有案件编号重新打开
    private Boolean approvalLink;//审批关联是否打开
    private Boolean approvalCompletedFlag; //审批事项已完成
    private Boolean fileChapterIsMust;//文件盖章是否必须
    private Boolean fileChapterShow;//文件盖章是否显示
    private Boolean fileIsMust;//文件是否必须
    private Boolean fileShow;//文件证件是否显示
    private Boolean isConflict;  //是否为冲突案件
    private Boolean hasFlowSet;  //流程设置
    private Boolean chapterCanModify;  //是否盖章可修改
    private Boolean isChapter;  //文件盖章是否允许

    private Boolean isAddWaterMark; //水印是否添加
    private Boolean isAutoSign; //自动签章是否添加
    /**
     * list, data, hisList and addList are four separate CompileBean lists, and no method here
     * copies or merges one into another.
     */
    private List<CompileBean> list;
    private List<CompileBean> data;
    private String chapterType;
    private String chapterTypeName;
    private String linkableApprovalType;

    /**
     * The default seal type pair is stored apart from chapterType and chapterTypeName, and nothing
     * here falls back from one pair to the other when one is null.
     */
    public String getDefaultChapterType() {
        return defaultChapterType;
    }

    public void setDefaultChapterType(String defaultChapterType) {
        this.defaultChapterType = defaultChapterType;
    }

    public String getDefaultChapterTypeName() {
        return defaultChapterTypeName;
    }

    public void setDefaultChapterTypeName(String defaultChapterTypeName) {
        this.defaultChapterTypeName = defaultChapterTypeName;
    }

    private String defaultChapterType;
    private String defaultChapterTypeName;
    private List<CompileBean> hisList;
    /**
     * Primitive boolean, unlike the other flags, so it needs no null default and reads false when
     * unset.
     */
    private boolean isAddImageMark;
    private String imageWaterUrl;

    public boolean isAddImageMark() {
        return isAddImageMark;
    }

    public void setAddImageMark(boolean addImageMark) {
        isAddImageMark = addImageMark;
    }

    public String getImageWaterUrl() {
        return imageWaterUrl;
    }

    public void setImageWaterUrl(String imageWaterUrl) {
        this.imageWaterUrl = imageWaterUrl;
    }

    /**
     * The single application now in progress, kept apart from specialFilingList; it stays null
     * until it is set.
     */
    private FilingApplyBean currentFilingApply;//现在正在办理的流程
    private List<FilingApplyBean> specialFilingList;
    private String applyRemark;
    private List<CompileBean> addList;//添加的资料
    private List<FileListBean> revokeFileList;  //撤销审批资料
    /**
     * Ids of fields to hide, returned as stored and null when unset, so callers must check before
     * iterating.
     */
    private List<String> hideFieldIdList;

    public FilingApplyBean getCurrentFilingApply() {
        return currentFilingApply;
    }

    public void setCurrentFilingApply(FilingApplyBean currentFilingApply) {
        this.currentFilingApply = currentFilingApply;
    }

    public List<FilingApplyBean> getSpecialFilingList() {
        return specialFilingList;
    }

    public void setSpecialFilingList(List<FilingApplyBean> specialFilingList) {
        this.specialFilingList = specialFilingList;
    }

    /**
     * Null becomes false here too; the setter is setChange, not setIsChange, which is the
     * JavaBeans form for a property named change.
     */
    public boolean isChange() {
        return isChange == null ? false : isChange;
    }

    public void setChange(boolean change) {
        isChange = change;
    }

    public List<CompileBean> getAddList() {
        return addList;
    }

    public void setAddList(List<CompileBean> addList) {
        this.addList = addList;
    }

    public List<String> getHideFieldIdList() {
        return hideFieldIdList;
    }

    public void setHideFieldIdList(List<String> hideFieldIdList) {
        this.hideFieldIdList = hideFieldIdList;
    }

    public String getApplyRemark() {
        return applyRemark;
    }

    public void setApplyRemark(String applyRemark) {
        this.applyRemark = applyRemark;
    }

    /**
     * Holds FileListBean entries, unlike the CompileBean lists above.
     */
    public List<FileListBean> getRevokeFileList() {
        return revokeFileList;
    }

    public void setRevokeFileList(List<FileListBean> revokeFileList) {
        this.revokeFileList = revokeFileList;
    }

    public boolean isFileShow() {
        return fileShow == null ? false : fileShow;
    }

    public void setFileShow(boolean fileShow) {
        this.fileShow = fileShow;
    }

    public boolean isFileIsMust() {
        return fileIsMust == null ? false : fileIsMust;
    }

    public void setFileIsMust(boolean fileIsMust) {
        this.fileIsMust = fileIsMust;
    }

    public boolean isFileChapterIsMust() {
        return fileChapterIsMust == null ? false : fileChapterIsMust;
    }

    public void setFileChapterIsMust(boolean fileChapterIsMust) {
        this.fileChapterIsMust = fileChapterIsMust;
    }

    public boolean isFileChapterShow() {
        return fileChapterShow == null ? false : fileChapterShow;
    }

    public void setFileChapterShow(boolean fileChapterShow) {
        this.fileChapterShow = fileChapterShow;
    }

    public String getLinkableApprovalType() {
        return linkableApprovalType;
    }

    public void setLinkableApprovalType(String linkableApprovalType) {
        this.linkableApprovalType = linkableApprovalType;
    }

    /**
     * Returns false when approvalLink is null, so an absent switch is treated the same as a closed
     * one.
     */
    public boolean isApprovalLink() {
        return approvalLink == null ? false : approvalLink;
    }

    public void setApprovalLink(boolean approvalLink) {
        this.approvalLink = approvalLink;
    }

    /**
     * The field isConflict is a wrapper; a null value reports no conflict instead of failing on
     * unboxing.
     */
    public boolean isConflict() {
        return isConflict == null ? false : isConflict;
    }

    public void setConflict(boolean conflict) {
        isConflict = conflict;
    }

    public boolean isAddWaterMark() {
        return isAddWaterMark == null ? false : isAddWaterMark;
    }

    public void setAddWaterMark(boolean addWaterMark) {
        isAddWaterMark = addWaterMark;
    }

    public boolean isAutoSign() {
        return isAutoSign == null ? false : isAutoSign;
    }

    public void setAutoSign(boolean autoSign) {
        isAutoSign = autoSign;
    }

    public String getChapterType() {
        return chapterType;
    }

    public void setChapterType(String chapterType) {
        this.chapterType = chapterType;
    }

    public String getChapterTypeName() {
        return chapterTypeName;
    }

    public void setChapterTypeName(String chapterTypeName) {
        this.chapterTypeName = chapterTypeName;
    }

    public List<CompileBean> getHisList() {
        return hisList;
    }

    public void setHisList(List<CompileBean> hisList) {
        this.hisList = hisList;
    }

    /**
     * hasFlowSet is turned into false here when null, whereas CaseFileCheckRes.getHasFlowSet
     * returns the raw Boolean, which may be null.
     */
    public boolean isHasFlowSet() {
        return hasFlowSet == null ? false : hasFlowSet;
    }

    public void setHasFlowSet(boolean hasFlowSet) {
        this.hasFlowSet = hasFlowSet;
    }

    public boolean isChapterCanModify() {
        return chapterCanModify == null ? false : chapterCanModify;
    }

    public void setChapterCanModify(boolean chapterCanModify) {
        this.chapterCanModify = chapterCanModify;
    }

    /**
     * A null isChapter reads as false, so file sealing counts as not allowed until a setter runs.
     */
    public boolean isChapter() {
        return isChapter == null ? false : isChapter;
    }

    public void setChapter(boolean chapter) {
        isChapter = chapter;
    }

    /**
     * Returns false both when approval is pending and when the flag was never set; this getter
     * cannot tell the two cases apart.
     */
    public boolean isApprovalCompletedFlag() {
        return approvalCompletedFlag == null ? false : approvalCompletedFlag;
    }

    public void setApprovalCompletedFlag(boolean approvalCompletedFlag) {
        this.approvalCompletedFlag = approvalCompletedFlag;
    }

    /**
     * Returned as stored and may be null; list and data are separate fields and not
     * interchangeable.
     */
    public List<CompileBean> getList() {
        return list;
    }

    public void setList(List<CompileBean> list) {
        this.list = list;
    }

    public List<CompileBean> getData() {
        return data;
    }

    public void setData(List<CompileBean> data) {
        this.data = data;
    }

}
