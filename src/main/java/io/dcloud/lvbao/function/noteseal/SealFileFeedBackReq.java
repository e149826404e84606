/*
 * Request body for the seal-file feedback calls, with plain getters and setters over two groups of
 * fields. The first group, from applyId to useFileList, describes a feedback submission. The
 * second group, businessFileId, limit and page, is the paging query for the history list. The
 * three-argument constructor fills only the paging group and leaves the rest at Java defaults:
 * null for references, false for the boolean and 0 for the int. The no-argument constructor leaves
 * every field at those defaults for use with the setters.
 */
package io.dcloud.lvbao.function.noteseal;

import io.dcloud.lvbao.function.entity.obj.FileListBean;

import java.util.List;

public class SealFileFeedBackReq {

    private String applyId;
    private String sealer;
    private boolean isChapterFinish;
    private String chapterRemark;
    private String useFileId;
    /**
     * A primitive int, so it reads 0 until it is set.
     */
    private int callbackNumber;
    private String callbackApplyId;
    /**
     * Holds whatever list is passed to the setter, and the getter returns that same reference.
     */
    private List<FileListBean> useFileList;

    /**
     * The paging group below is filled by the three-argument constructor.
     */
    private String businessFileId;
    private int limit;
    private int page;

    public SealFileFeedBackReq() {
    }

    /**
     * The history screen calls this with a limit of 10 and its current one-based page number.
     */
    public SealFileFeedBackReq(String businessFileId, int limit, int page) {
        this.businessFileId = businessFileId;
        this.limit = limit;
        this.page = page;
    }

    public String getBusinessFileId() {
        return businessFileId;
    }

    public void setBusinessFileId(String businessFileId) {
        this.businessFileId = businessFileId;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public String getSealer() {
        return sealer;
    }

    public void setSealer(String sealer) {
        this.sealer = sealer;
    }

    /**
     * Returns false unless setIsChapterFinish has been called with true.
     */
    public boolean isIsChapterFinish() {
        return isChapterFinish;
    }

    public void setIsChapterFinish(boolean chapterFinish) {
        isChapterFinish = chapterFinish;
    }

    public String getChapterRemark() {
        return chapterRemark;
    }

    public void setChapterRemark(String chapterRemark) {
        this.chapterRemark = chapterRemark;
    }

    public String getUseFileId() {
        return useFileId;
    }

    public void setUseFileId(String useFileId) {
        this.useFileId = useFileId;
    }

    public int getCallbackNumber() {
        return callbackNumber;
    }

    public void setCallbackNumber(int callbackNumber) {
        this.callbackNumber = callbackNumber;
    }

    public String getCallbackApplyId() {
        return callbackApplyId;
    }

    public void setCallbackApplyId(String callbackApplyId) {
        this.callbackApplyId = callbackApplyId;
    }

    public List<FileListBean> getUseFileList() {
        return useFileList;
    }

    public void setUseFileList(List<FileListBean> useFileList) {
        this.useFileList = useFileList;
    }
}
