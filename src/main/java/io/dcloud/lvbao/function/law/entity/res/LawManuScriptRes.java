/*
 * Holds one manuscript-list response. On top of whatever BaseResult carries, it groups case
 * details, a page total, a catalog list and a page of ManuScriptBean entries. It is plain data
 * with getter and setter pairs and no logic, so every value arrives from outside. A ManuScriptBean
 * can hold further ManuScriptBean entries through detailList, so entries form a tree rather than a
 * flat list. Getters return the stored references themselves, so a caller that edits a returned
 * list edits the one held here.
 */
package io.dcloud.lvbao.function.law.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.obj.CatalogBean;
import io.dcloud.lvbao.function.law.entity.CaseInfoBean;

import java.io.Serializable;
import java.util.List;

/**
 * Adds no behaviour of its own. Unset object fields stay null and totalPage stays 0.
 */
public class LawManuScriptRes extends BaseResult {

    /**
     * Case-level details shared by every entry in list.
     */
    private CaseInfoBean caseInfo;
    /**
     * Page total for the whole response. It is a primitive, so it reads 0 rather than null when no
     * value was supplied.
     */
    private int totalPage;
    /**
     * Catalog entries kept next to the manuscripts. Entries in list carry their own catalogId and
     * catalogName, but nothing here links the two lists or checks that the ids match.
     */
    private List<CatalogBean> catalogList;
    /**
     * The page of manuscript entries. The setter stores the given list as it is, so null stays
     * null and callers must check before iterating.
     */
    private List<ManuScriptBean> list;

    /**
     * Returns the stored case object, which is null until setCaseInfo is called.
     */
    public CaseInfoBean getCaseInfo() {
        return caseInfo;
    }

    public void setCaseInfo(CaseInfoBean caseInfo) {
        this.caseInfo = caseInfo;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<CatalogBean> getCatalogList() {
        return catalogList;
    }

    public void setCatalogList(List<CatalogBean> catalogList) {
        this.catalogList = catalogList;
    }

    public List<ManuScriptBean> getList() {
        return list;
    }

    public void setList(List<ManuScriptBean> list) {
        this.list = list;
    }

    /**
     * One manuscript or attachment entry. It is a non-static inner class, so by the language rules
     * each instance belongs to an enclosing LawManuScriptRes, and creating one with new needs an
     * outer instance.
     */
    public class ManuScriptBean implements Serializable {
        /**
         * One string serves as either a business id or an attachment id, and no field in this
         * class marks which of the two an entry holds.
         */
        private String businessId;//业务id/附件id
        private boolean ownFlag;//是否自己上传
        /**
         * Ordering key. Nothing in this class sorts by it, so any ordering is left to the code
         * that reads it.
         */
        private int sort;//排序
        private String evidenceCatalogId;//文档目录Id
        private String xmlUrl;//xml地址
        private String catalogId;//文档分类id
        private String catalogName;//文档分类name
        private String content;//内容
        /**
         * Current-page position, kept apart from pages (the page count) and startPage. All three
         * default to 0 when unset.
         */
        private int index;//当前页
        /**
         * Approval and signature states are free strings, so the setters accept any value without
         * checking it.
         */
        private String approvalStatus;//申批状态
        private String signStatus;//签名状态
        private String businessFileId;
        private boolean editFlag;
        private int pages;//文档页数
        private String type;
        private String fileType;
        private String title;
        private String crateY;
        private String rotate;
        private String pdfUrl;
        private String fileFlag;
        private String sourceUrl;
        private String fileUrl;
        private String suffix;
        private boolean imgFlag;
        private boolean cutSuccessFlag;
        /**
         * The field keeps its is prefix while its accessors are isUpdOrDel and setUpdOrDel. The
         * JavaBeans property derived from the accessors is therefore updOrDel, but the field is
         * named isUpdOrDel. Tools that map by field name and tools that map by accessor see
         * different names.
         */
        private boolean isUpdOrDel;
        private boolean annotateFlag;
        private boolean lockFlag;
        private String fileFormat;
        /**
         * Several file locations for one entry, alongside the single fileUrl, sourceUrl, pdfUrl
         * and xmlUrl strings. This class does nothing to keep them in step with each other.
         */
        private List<String> fileUrlList;
        private int startPage;
        private String sendUser;
        private String id;
        private String bizType;
        private String receivedUser;
        private String senderHeadUrl;
        private String comment;
        /**
         * field1 to field4 are generic string slots with no fixed meaning in this class. What each
         * one holds depends on the code that fills and reads it.
         */
        private String field1;
        private String field2;
        private String field3;
        private String field4;

        private String identity;
        private String fileTypeName;
        private String updateTime;

        private String workingPaperId;
        /**
         * Defaults to false, so an entry whose data leaves it out reads as not shown.
         */
        private boolean showFlag;//是否显示
        private String showType;
        /**
         * Duration and end time are kept as strings, so no parsing or range check happens here.
         */
        private String totalHour;
        private String endTime;
        /**
         * Child entries of the same type, so an entry can hold nested entries at any depth. Code
         * that walks the tree must handle null at each level.
         */
        private List<ManuScriptBean> detailList;//批注明细数据

        public String getBizType() {
            return bizType;
        }

        public void setBizType(String bizType) {
            this.bizType = bizType;
        }

        public String getFileFormat() {
            return fileFormat;
        }

        public void setFileFormat(String fileFormat) {
            this.fileFormat = fileFormat;
        }

        public boolean isOwnFlag() {
            return ownFlag;
        }

        public void setOwnFlag(boolean ownFlag) {
            this.ownFlag = ownFlag;
        }

        public String getRotate() {
            return rotate;
        }

        public void setRotate(String rotate) {
            this.rotate = rotate;
        }

        /**
         * Getter for the isUpdOrDel field, named after the property rather than the field.
         */
        public boolean isUpdOrDel() {
            return isUpdOrDel;
        }

        /**
         * Assigns without this. because the parameter updOrDel does not shadow the field
         * isUpdOrDel.
         */
        public void setUpdOrDel(boolean updOrDel) {
            isUpdOrDel = updOrDel;
        }

        public String getBusinessId() {
            return businessId;
        }

        public void setBusinessId(String businessId) {
            this.businessId = businessId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getSourceUrl() {
            return sourceUrl;
        }

        public void setSourceUrl(String sourceUrl) {
            this.sourceUrl = sourceUrl;
        }

        public String getCrateY() {
            return crateY;
        }

        public void setCrateY(String crateY) {
            this.crateY = crateY;
        }

        public String getPdfUrl() {
            return pdfUrl;
        }

        public void setPdfUrl(String pdfUrl) {
            this.pdfUrl = pdfUrl;
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public boolean isCutSuccessFlag() {
            return cutSuccessFlag;
        }

        public void setCutSuccessFlag(boolean cutSuccessFlag) {
            this.cutSuccessFlag = cutSuccessFlag;
        }

        public boolean isEditFlag() {
            return editFlag;
        }

        public void setEditFlag(boolean editFlag) {
            this.editFlag = editFlag;
        }

        public String getBusinessFileId() {
            return businessFileId;
        }

        public void setBusinessFileId(String businessFileId) {
            this.businessFileId = businessFileId;
        }

        public String getSendUser() {
            return sendUser;
        }

        public void setSendUser(String sendUser) {
            this.sendUser = sendUser;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public String getFileFlag() {
            return fileFlag;
        }

        public void setFileFlag(String fileFlag) {
            this.fileFlag = fileFlag;
        }

        public boolean isAnnotateFlag() {
            return annotateFlag;
        }

        public void setAnnotateFlag(boolean annotateFlag) {
            this.annotateFlag = annotateFlag;
        }

        public String getXmlUrl() {
            return xmlUrl;
        }

        public void setXmlUrl(String xmlUrl) {
            this.xmlUrl = xmlUrl;
        }

        public boolean isLockFlag() {
            return lockFlag;
        }

        public void setLockFlag(boolean lockFlag) {
            this.lockFlag = lockFlag;
        }

        public boolean isImgFlag() {
            return imgFlag;
        }

        public void setImgFlag(boolean imgFlag) {
            this.imgFlag = imgFlag;
        }

        public String getReceivedUser() {
            return receivedUser;
        }

        public void setReceivedUser(String receivedUser) {
            this.receivedUser = receivedUser;
        }

        public String getSenderHeadUrl() {
            return senderHeadUrl;
        }

        public void setSenderHeadUrl(String senderHeadUrl) {
            this.senderHeadUrl = senderHeadUrl;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getField1() {
            return field1;
        }

        public void setField1(String field1) {
            this.field1 = field1;
        }

        public String getField3() {
            return field3;
        }

        public void setField3(String field3) {
            this.field3 = field3;
        }

        public String getField2() {
            return field2;
        }

        public void setField2(String field2) {
            this.field2 = field2;
        }

        public String getField4() {
            return field4;
        }

        public void setField4(String field4) {
            this.field4 = field4;
        }

        public int getStartPage() {
            return startPage;
        }

        public void setStartPage(int startPage) {
            this.startPage = startPage;
        }

        public String getSuffix() {
            return suffix;
        }

        public void setSuffix(String suffix) {
            this.suffix = suffix;
        }

        public String getIdentity() {
            return identity;
        }

        public void setIdentity(String identity) {
            this.identity = identity;
        }

        public String getFileTypeName() {
            return fileTypeName;
        }

        public void setFileTypeName(String fileTypeName) {
            this.fileTypeName = fileTypeName;
        }

        public String getWorkingPaperId() {
            return workingPaperId;
        }

        public void setWorkingPaperId(String workingPaperId) {
            this.workingPaperId = workingPaperId;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getEvidenceCatalogId() {
            return evidenceCatalogId;
        }

        public void setEvidenceCatalogId(String evidenceCatalogId) {
            this.evidenceCatalogId = evidenceCatalogId;
        }

        public String getFileType() {
            return fileType;
        }

        public void setFileType(String fileType) {
            this.fileType = fileType;
        }

        public String getSignStatus() {
            return signStatus;
        }

        public void setSignStatus(String signStatus) {
            this.signStatus = signStatus;
        }

        public String getApprovalStatus() {
            return approvalStatus;
        }

        public void setApprovalStatus(String approvalStatus) {
            this.approvalStatus = approvalStatus;
        }

        public String getCatalogId() {
            return catalogId;
        }

        public void setCatalogId(String catalogId) {
            this.catalogId = catalogId;
        }

        public String getCatalogName() {
            return catalogName;
        }

        public void setCatalogName(String catalogName) {
            this.catalogName = catalogName;
        }

        public boolean isShowFlag() {
            return showFlag;
        }

        public void setShowFlag(boolean showFlag) {
            this.showFlag = showFlag;
        }

        public String getShowType() {
            return showType;
        }

        public void setShowType(String showType) {
            this.showType = showType;
        }

        public String getTotalHour() {
            return totalHour;
        }

        public void setTotalHour(String totalHour) {
            this.totalHour = totalHour;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through it show up in this
         * entry.
         */
        public List<String> getFileUrlList() {
            return fileUrlList;
        }

        public void setFileUrlList(List<String> fileUrlList) {
            this.fileUrlList = fileUrlList;
        }

        /**
         * Returns the child list directly. It is null when none was set, so recursive callers must
         * check it before descending.
         */
        public List<ManuScriptBean> getDetailList() {
            return detailList;
        }

        /**
         * Stores the caller's reference, so later edits to that list change this entry's children.
         */
        public void setDetailList(List<ManuScriptBean> detailList) {
            this.detailList = detailList;
        }
    }

}
