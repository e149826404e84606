/*
 * Holds the data for one file together with its user lists, copy-recipient lists, approval-flow
 * settings and display flags, and passes it between screens as a single Serializable object. Most
 * members are plain field accessors that return and store references without copying or validating
 * them. Getters for two nullable Boolean fields turn null into false, and the Bundle getter turns
 * null into an empty Bundle. The only state shared with callers is the list and object references
 * they hand in through setters, so changes made to those lists afterwards show through this
 * object.
 */
package io.dcloud.lvbao.function.entity.obj;

import android.os.Bundle;

import io.dcloud.lvbao.function.law.entity.AddCasePartyBean;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable means every non-transient field, including the elements of each List
 * and whatever is stored in the Object-typed fields, must itself be serializable when an instance
 * is written, or writing throws NotSerializableException. No serialVersionUID is declared, so Java
 * computes one from the class structure, and adding, removing or retyping a field changes it.
 */
public class UserSealBean implements Serializable {
    /**
     * Set either through the eight-argument constructor or through setCaseId.
     */
    private String caseId;
    private String fileId;
    private String fileName;
    private String suffix;
    private String fileUrl;
    private String pdfUrl;
    private String fileNo;
    private String fileSize;
    private String isCaseApproval;
    private String useUser;//用户名
    private String useUserName; //使用人字符串
    private List<String> userIdList;//企业用户ID
    private List<String> userNameList;//企业用户名称
    private List<String> copyUserIdList;//抄送人用户ID
    private List<String> copyUserNameList;//抄送人用户名称
    private String remark;
    /**
     * Boxed Boolean, so it can hold null when unset; getChapter reads null as false.
     */
    private Boolean isChapter;
    /**
     * Unlike isChapter, this nullable Boolean is returned as-is by its getter, so it stays null
     * until set.
     */
    private Boolean chapterCanModify;
    private String commonDate;//控制显示标题
    private String chapterCount;//用章数量
    /**
     * A list of CompileBean entries, while the similarly named hisChapterApproval below holds
     * plain strings.
     */
    private List<CompileBean> chapterApproval;
    private List<String> hisChapterApproval;
    private String businessFileId;
    private String hisFileApproval;
    private String oldChapterType;
    private String oldChapterTypeName;
    private String defaultChapterType;
    private String defaultChapterTypeName;
    private String fileApproval;
    private String userId;
    private String companyId;
    private String fileType;
    private String fileTypeName;
    private String chapterBigType;
    private String applyTime;
    private String chapterType;
    private String chapterTypeName;
    /**
     * Nullable Boolean returned unchanged by getAutomaticApproval, so null, true and false are
     * three distinct states.
     */
    private Boolean automaticApproval;
    //传递数据
    private boolean isAutoSign;
    private boolean isAddWaterMark;//是否添加水印标识
    private boolean isAddImageMark;//是否添加自定义图片水印
    private String imageWaterUrl;
    /**
     * Marked transient, so Java serialization skips it; after an instance is deserialized this
     * field is null and getBundle hands back an empty Bundle instead.
     */
    private transient Bundle bundle;
    private List<CompileBean> flowItemApprovalList;
    private boolean sysCompile;//使用编辑器
    private boolean needCompile;//可用
    private List<AddCasePartyBean> partyList;
    private List<ApprovalUserListBean> approvalUserList;
    /**
     * Nullable Boolean read through getConflict, which maps null to false; a caller cannot tell
     * from the getter whether the value was never set or was set to false.
     */
    private Boolean isConflict;
    private List<SetSealBean> fileChapterSetList;
    /**
     * Primitive flag that defaults to false in every constructor shown, since none of them assigns
     * it.
     */
    private boolean select;
    /**
     * Typed as Object, so any value can be stored, but it must be serializable for the enclosing
     * object to serialize.
     */
    private Object fieldSetList;

    private String flowSetId;
    private String flowType;
    private String subType;
    private String subTypeName;
    private String effectScope;
    private String effectScopeName;
    private String approvalDays;
    /**
     * Nullable Boolean returned unchanged; a caller unboxing it into a primitive boolean while it
     * is null gets a NullPointerException.
     */
    private Boolean enableFlag;
    private String isDeleted;
    private String createUser;
    private String createTime;
    private String updateUser;
    private String updateTime;
    private String approvalUserName;//审批人姓名
    private List<ApprovalUserListBean> copyUserList;//抄送人名称
    private String copyUserName;
    private String effectTeamId;
    private String approvalStatus;
    private String copyType;
    private String copyTypeName;
    /**
     * These three Object-typed fields are stored and returned without any type check, so callers
     * must cast them to the type they expect, and a wrong cast fails only at the point of use.
     */
    private Object flowUserList;
    private Object flowItemList;
    private Object approvalComplete;

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    /**
     * Leaves every reference field null and every primitive flag false, so getChapter and
     * getConflict return false and getBundle returns an empty Bundle.
     */
    public UserSealBean() {
    }

    /**
     * The primitive argument is autoboxed into the Boolean field, so for example new
     * UserSealBean(true, "x") makes getChapter return true and getCommonDate return "x", with all
     * other fields at their defaults.
     */
    public UserSealBean(boolean isChapter, String commonDate) {
        this.isChapter = isChapter;
        this.commonDate = commonDate;
    }

    /**
     * Fills only the file-description fields; the user lists, flags and approval-flow fields stay
     * null or false until their setters are called.
     */
    public UserSealBean(String caseId, String fileId, String fileName, String suffix, String fileUrl, String pdfUrl, String fileType, String fileTypeName) {
        this.caseId = caseId;
        this.fileId = fileId;
        this.fileName = fileName;
        this.suffix = suffix;
        this.fileUrl = fileUrl;
        this.pdfUrl = pdfUrl;
        this.fileType = fileType;
        this.fileTypeName = fileTypeName;
    }

    public List<AddCasePartyBean> getPartyList() {
        return partyList;
    }

    public void setPartyList(List<AddCasePartyBean> partyList) {
        this.partyList = partyList;
    }

    /**
     * When bundle is null a new empty Bundle is created on each call and is not stored, so values
     * put into it are lost unless the caller passes it back through setBundle. When bundle is set,
     * the same stored instance is returned, so changes to it persist.
     */
    public Bundle getBundle() {
        return bundle == null ? new Bundle() : bundle;
    }

    /**
     * Accepts null; a later getBundle then falls back to a fresh empty Bundle.
     */
    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    public String getOldChapterType() {
        return oldChapterType;
    }

    public void setOldChapterType(String oldChapterType) {
        this.oldChapterType = oldChapterType;
    }

    public String getOldChapterTypeName() {
        return oldChapterTypeName;
    }

    public void setOldChapterTypeName(String oldChapterTypeName) {
        this.oldChapterTypeName = oldChapterTypeName;
    }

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

    /**
     * The getter and setter drop the "is" prefix of the field name, so the accessor pair is
     * isAddImageMark and setAddImageMark while the parameter is named addImageMark.
     */
    public boolean isAddImageMark() {
        return isAddImageMark;
    }

    /**
     * Assigns the field without this., which works because the parameter name addImageMark differs
     * from the field name isAddImageMark.
     */
    public void setAddImageMark(boolean addImageMark) {
        isAddImageMark = addImageMark;
    }

    public String getImageWaterUrl() {
        return imageWaterUrl;
    }

    public void setImageWaterUrl(String imageWaterUrl) {
        this.imageWaterUrl = imageWaterUrl;
    }

    public String getFileNo() {
        return fileNo;
    }

    public void setFileNo(String fileNo) {
        this.fileNo = fileNo;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public void setPdfUrl(String pdfUrl) {
        this.pdfUrl = pdfUrl;
    }

    public List<SetSealBean> getFileChapterSetList() {
        return fileChapterSetList;
    }

    public void setFileChapterSetList(List<SetSealBean> fileChapterSetList) {
        this.fileChapterSetList = fileChapterSetList;
    }

    /**
     * Same naming pattern as the watermark flags: the field isAutoSign is exposed as isAutoSign
     * and setAutoSign.
     */
    public boolean isAutoSign() {
        return isAutoSign;
    }

    public void setAutoSign(boolean autoSign) {
        isAutoSign = autoSign;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    /**
     * Returns false rather than null when isConflict was never set or was set to null, so callers
     * can unbox the result into a primitive boolean without a null check.
     */
    public Boolean getConflict() {
        return isConflict == null ? false : isConflict;
    }

    /**
     * Stores null as given; the null-to-false mapping happens only on read, in getConflict.
     */
    public void setConflict(Boolean conflict) {
        isConflict = conflict;
    }

    /**
     * Returns the stored list reference itself, so adding to or removing from the result changes
     * this object's state; the other list getters behave the same way.
     */
    public List<ApprovalUserListBean> getApprovalUserList() {
        return approvalUserList;
    }

    public void setApprovalUserList(List<ApprovalUserListBean> approvalUserList) {
        this.approvalUserList = approvalUserList;
    }

    public List<CompileBean> getFlowItemApprovalList() {
        return flowItemApprovalList;
    }

    public void setFlowItemApprovalList(List<CompileBean> flowItemApprovalList) {
        this.flowItemApprovalList = flowItemApprovalList;
    }

    public boolean isSysCompile() {
        return sysCompile;
    }

    public void setSysCompile(boolean sysCompile) {
        this.sysCompile = sysCompile;
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public boolean isNeedCompile() {
        return needCompile;
    }

    public void setNeedCompile(boolean needCompile) {
        this.needCompile = needCompile;
    }

    public String getUseUserName() {
        return useUserName;
    }

    public void setUseUserName(String useUserName) {
        this.useUserName = useUserName;
    }

    public List<String> getUserIdList() {
        return userIdList;
    }

    public void setUserIdList(List<String> userIdList) {
        this.userIdList = userIdList;
    }

    public List<String> getUserNameList() {
        return userNameList;
    }

    public void setUserNameList(List<String> userNameList) {
        this.userNameList = userNameList;
    }

    public String getChapterCount() {
        return chapterCount;
    }

    public void setChapterCount(String chapterCount) {
        this.chapterCount = chapterCount;
    }

    public String getCommonDate() {
        return commonDate;
    }

    public void setCommonDate(String commonDate) {
        this.commonDate = commonDate;
    }

    public String getUseUser() {
        return useUser;
    }

    public void setUseUser(String useUser) {
        this.useUser = useUser;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getChapterBigType() {
        return chapterBigType;
    }

    public void setChapterBigType(String chapterBigType) {
        this.chapterBigType = chapterBigType;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public String getFileApproval() {
        return fileApproval;
    }

    public void setFileApproval(String fileApproval) {
        this.fileApproval = fileApproval;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getFileTypeName() {
        return fileTypeName;
    }

    public void setFileTypeName(String fileTypeName) {
        this.fileTypeName = fileTypeName;
    }

    public String getBusinessFileId() {
        return businessFileId;
    }

    public void setBusinessFileId(String businessFileId) {
        this.businessFileId = businessFileId;
    }

    public String getHisFileApproval() {
        return hisFileApproval;
    }

    public void setHisFileApproval(String hisFileApproval) {
        this.hisFileApproval = hisFileApproval;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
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

    /**
     * No null default here, unlike getChapter, so a caller that unboxes the result must handle
     * null first.
     */
    public Boolean getChapterCanModify() {
        return chapterCanModify;
    }

    public void setChapterCanModify(Boolean chapterCanModify) {
        this.chapterCanModify = chapterCanModify;
    }

    /**
     * Maps null to false, so, for example, an instance built with the no-argument constructor
     * reports false here while getChapterCanModify reports null.
     */
    public Boolean getChapter() {
        return isChapter == null ? false : isChapter;
    }

    /**
     * Null may be passed and is kept as null; only the getter normalises it.
     */
    public void setChapter(Boolean chapter) {
        isChapter = chapter;
    }

    /**
     * Returned without a null default, so null means not set, as distinct from an explicit false.
     */
    public Boolean getAutomaticApproval() {
        return automaticApproval;
    }

    public void setAutomaticApproval(Boolean automaticApproval) {
        this.automaticApproval = automaticApproval;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isAddWaterMark() {
        return isAddWaterMark;
    }

    public void setAddWaterMark(boolean addWaterMark) {
        isAddWaterMark = addWaterMark;
    }


    /**
     * Returns the shared list reference; a null result means the list was never set, not that it
     * is empty.
     */
    public List<CompileBean> getChapterApproval() {
        return chapterApproval;
    }

    public void setChapterApproval(List<CompileBean> chapterApproval) {
        this.chapterApproval = chapterApproval;
    }

    public List<String> getCopyUserIdList() {
        return copyUserIdList;
    }

    public void setCopyUserIdList(List<String> copyUserIdList) {
        this.copyUserIdList = copyUserIdList;
    }

    public List<String> getCopyUserNameList() {
        return copyUserNameList;
    }

    public void setCopyUserNameList(List<String> copyUserNameList) {
        this.copyUserNameList = copyUserNameList;
    }

    public List<String> getHisChapterApproval() {
        return hisChapterApproval;
    }

    public void setHisChapterApproval(List<String> hisChapterApproval) {
        this.hisChapterApproval = hisChapterApproval;
    }

    public String getFlowSetId() {
        return flowSetId;
    }

    public void setFlowSetId(String flowSetId) {
        this.flowSetId = flowSetId;
    }

    public String getFlowType() {
        return flowType;
    }

    public void setFlowType(String flowType) {
        this.flowType = flowType;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public String getSubTypeName() {
        return subTypeName;
    }

    public void setSubTypeName(String subTypeName) {
        this.subTypeName = subTypeName;
    }

    public String getIsCaseApproval() {
        return isCaseApproval;
    }

    public void setIsCaseApproval(String isCaseApproval) {
        this.isCaseApproval = isCaseApproval;
    }

    public String getEffectScope() {
        return effectScope;
    }

    public void setEffectScope(String effectScope) {
        this.effectScope = effectScope;
    }

    public String getEffectScopeName() {
        return effectScopeName;
    }

    public void setEffectScopeName(String effectScopeName) {
        this.effectScopeName = effectScopeName;
    }

    public String getApprovalDays() {
        return approvalDays;
    }

    public void setApprovalDays(String approvalDays) {
        this.approvalDays = approvalDays;
    }

    public String getCopyType() {
        return copyType;
    }

    public void setCopyType(String copyType) {
        this.copyType = copyType;
    }

    public String getCopyTypeName() {
        return copyTypeName;
    }

    public void setCopyTypeName(String copyTypeName) {
        this.copyTypeName = copyTypeName;
    }

    /**
     * Like getAutomaticApproval, no default is applied, so check for null before relying on the
     * value as a primitive.
     */
    public Boolean getEnableFlag() {
        return enableFlag;
    }

    public void setEnableFlag(Boolean enableFlag) {
        this.enableFlag = enableFlag;
    }

    public String getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(String isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getApprovalUserName() {
        return approvalUserName;
    }

    public void setApprovalUserName(String approvalUserName) {
        this.approvalUserName = approvalUserName;
    }

    public String getCopyUserName() {
        return copyUserName;
    }

    public void setCopyUserName(String copyUserName) {
        this.copyUserName = copyUserName;
    }

    public String getEffectTeamId() {
        return effectTeamId;
    }

    public void setEffectTeamId(String effectTeamId) {
        this.effectTeamId = effectTeamId;
    }

    /**
     * Returns the stored Object unchanged; the caller decides what type to cast it to.
     */
    public Object getFlowItemList() {
        return flowItemList;
    }

    public void setFlowItemList(Object flowItemList) {
        this.flowItemList = flowItemList;
    }

    public List<ApprovalUserListBean> getCopyUserList() {
        return copyUserList;
    }

    public void setCopyUserList(List<ApprovalUserListBean> copyUserList) {
        this.copyUserList = copyUserList;
    }

    public Object getFlowUserList() {
        return flowUserList;
    }

    public void setFlowUserList(Object flowUserList) {
        this.flowUserList = flowUserList;
    }

    /**
     * Whatever type was passed to setFieldSetList comes back here unchanged, with no conversion.
     */
    public Object getFieldSetList() {
        return fieldSetList;
    }

    public void setFieldSetList(Object fieldSetList) {
        this.fieldSetList = fieldSetList;
    }

    /**
     * Returns null until setApprovalComplete is called, since no constructor assigns it.
     */
    public Object getApprovalComplete() {
        return approvalComplete;
    }

    public void setApprovalComplete(Object approvalComplete) {
        this.approvalComplete = approvalComplete;
    }
}
