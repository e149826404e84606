/*
 * Holds the list query for seal-use applications: company scope, keyword and file-number search, a
 * status list, an approval date range, sort order, paging, and optional filters by type, user,
 * file type and related case. The one argument-taking constructor covers the common paged list,
 * and every other filter is set afterwards through setters. Several getters unbox boxed fields
 * into primitives, so those fields must be set before they are read.
 */
package io.dcloud.lvbao.function.entity.req;

import java.io.Serializable;
import java.util.List;

public class NoteSealReq implements Serializable {
    private String companyId;
    private String queryKey; //搜索-搜关键字
    private List<String> statusList;//用印处理
    private String applyType;
    /**
     * An int flag copied from the constructor's isLastFlag without any range check.
     */
    private int lastApprovalUserFlag;
    private String fileNo;// 文件编号(搜索)
    private String queryDate;
    private String queryDateType;
    private String minApprovalDate;//审批通过开始日期
    private String maxApprovalDate;//审批通过结束日期
    private boolean isDesc; //true=降序 false=正序
    /**
     * Boxed paging fields stay null until set; getPage and getLimit unbox them.
     */
    private Integer page;
    private Integer limit;
    private String startDate;
    private String endDate;
    private String type;
    private String chapterType;
    private String useUser;
    private String fileType;
    private String useUserName;
    private String typeName;
    private String fileTypeName;
    /**
     * Primitive, so it reads false whenever it has not been set.
     */
    private boolean chapterTotalByStatus;
    /**
     * Boxed Boolean that stays null unless set, unlike the primitive flags beside it.
     */
    private Boolean chapterRevoke; // true=撤回记录
    private String relatedCaseBizType;
    private String relatedCaseBizTypeValue;

    /**
     * Leaves page, limit and chapterRevoke null, so getPage, getLimit and isChapterRevoke throw
     * NullPointerException until their setters run.
     */
    public NoteSealReq() {
    }

    /**
     * Fills paging, company, apply type, status list, last-approver flag, sort order and keyword
     * in one call; status maps to statusList and textSearch to queryKey.
     */
    public NoteSealReq(int page, int limit, String applyType, String companyId, List<String> status, int isLastFlag,
                       boolean ifDescOrder, String textSearch) {
        this.page = page;
        this.limit = limit;
        this.companyId = companyId;
        this.applyType = applyType;
        // A null status is accepted and leaves statusList at its default of null.
        if (status != null) {
            this.statusList = status;
        }
        this.lastApprovalUserFlag = isLastFlag;
        this.isDesc = ifDescOrder;
        this.queryKey = textSearch;
    }

    public boolean isChapterTotalByStatus() {
        return chapterTotalByStatus;
    }

    public void setChapterTotalByStatus(boolean chapterTotalByStatus) {
        this.chapterTotalByStatus = chapterTotalByStatus;
    }

    /**
     * Unboxes chapterRevoke, so it throws NullPointerException while that field is null; the
     * setter takes a primitive, so any value it stores is non-null.
     */
    public boolean isChapterRevoke() {
        return chapterRevoke;
    }

    public void setChapterRevoke(boolean chapterRevoke) {
        this.chapterRevoke = chapterRevoke;
    }

    public String getRelatedCaseBizTypeValue() {
        return relatedCaseBizTypeValue;
    }

    public void setRelatedCaseBizTypeValue(String relatedCaseBizTypeValue) {
        this.relatedCaseBizTypeValue = relatedCaseBizTypeValue;
    }

    public String getRelatedCaseBizType() {
        return relatedCaseBizType;
    }

    public void setRelatedCaseBizType(String relatedCaseBizType) {
        this.relatedCaseBizType = relatedCaseBizType;
    }

    public String getUseUserName() {
        return useUserName;
    }

    public void setUseUserName(String useUserName) {
        this.useUserName = useUserName;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getFileTypeName() {
        return fileTypeName;
    }

    public void setFileTypeName(String fileTypeName) {
        this.fileTypeName = fileTypeName;
    }

    public String getMinApprovalDate() {
        return minApprovalDate;
    }

    public void setMinApprovalDate(String minApprovalDate) {
        this.minApprovalDate = minApprovalDate;
    }

    public String getMaxApprovalDate() {
        return maxApprovalDate;
    }

    public void setMaxApprovalDate(String maxApprovalDate) {
        this.maxApprovalDate = maxApprovalDate;
    }

    public String getChapterType() {
        return chapterType;
    }

    public void setChapterType(String chapterType) {
        this.chapterType = chapterType;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }


    public String getApplyType() {
        return applyType;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    /**
     * Unboxes limit, which works only after the paging constructor or setLimit has stored a value.
     */
    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    /**
     * Unboxes page, with the same requirement as getLimit.
     */
    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getQueryDate() {
        return queryDate;
    }

    public void setQueryDate(String queryDate) {
        this.queryDate = queryDate;
    }

    public String getQueryDateType() {
        return queryDateType;
    }

    public void setQueryDateType(String queryDateType) {
        this.queryDateType = queryDateType;
    }

    public String getQueryKey() {
        return queryKey;
    }

    public void setQueryKey(String queryKey) {
        this.queryKey = queryKey;
    }

    public int getLastApprovalUserFlag() {
        return lastApprovalUserFlag;
    }

    public void setLastApprovalUserFlag(int lastApprovalUserFlag) {
        this.lastApprovalUserFlag = lastApprovalUserFlag;
    }

    public String getFileNo() {
        return fileNo;
    }

    public void setFileNo(String fileNo) {
        this.fileNo = fileNo;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUseUser() {
        return useUser;
    }

    public void setUseUser(String useUser) {
        this.useUser = useUser;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    /**
     * The accessor pair is named isDesc/setDesc, so JavaBeans-based tools see the property as desc
     * rather than isDesc.
     */
    public boolean isDesc() {
        return isDesc;
    }

    public void setDesc(boolean desc) {
        isDesc = desc;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes the caller makes to it show up
     * in this request.
     */
    public List<String> getStatusList() {
        return statusList;
    }

    /**
     * Stores the given reference, so later changes to the caller's list also show up here.
     */
    public void setStatusList(List<String> statusList) {
        this.statusList = statusList;
    }


}
