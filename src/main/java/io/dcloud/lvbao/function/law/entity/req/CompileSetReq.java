/*
 * Carries the parameters for editing a case file and its sealing, approval and watermark settings
 * as one Serializable bean. Callers pick one of several constructors, each filling only the subset
 * of fields one request needs, then adjust the rest through setters, so fields no constructor
 * touches stay null or false. A request can wrap another of the same type in data, letting the
 * outer object carry approval and routing fields while the nested one holds the file settings.
 * Three of the nullable flags are read through getters that turn null into false, while the other
 * Boolean getters hand back null unchanged.
 */
package io.dcloud.lvbao.function.law.entity.req;

import io.dcloud.lvbao.function.entity.obj.CompileBean;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.SetSealBean;
import io.dcloud.lvbao.function.law.entity.AddCasePartyBean;

import java.io.Serializable;
import java.util.List;

/**
 * 编辑文件参数
 */
public class CompileSetReq implements Serializable {
    private String approvalStatus;
    private String fileType;
    private String fileId;
    private String companyId;
    private String caseClass;
    private String caseId;
    /**
     * Boxed, so it stays null until setAutoSign runs, and getAutoSign returns that null as is.
     */
    private Boolean isAutoSign;
    private boolean isAddImageMark;//是否添加文件水印
    private String imageWaterUrl;//水印图片路径
    private List<SetSealBean> fileChapterSetList;//盖章规则集合
    private List<AddCasePartyBean> partyList;//所选人
    private String assignTeam;
    private String userId;//用户id
    private boolean chapterCanModify;//是否可修改盖章设置
    private Boolean automaticApproval;//是否自动审批
    /**
     * No constructor sets this, so it stays null until setConflict, and isConflict() reports that
     * null as false.
     */
    private Boolean isConflict;//是否有利益冲突
    /**
     * Set by the four seal-related constructors; on any other instance it is null, which
     * isChapter() reports as false.
     */
    private Boolean isChapter;//是否盖章
    /**
     * Only setRepeatFlag assigns it; isRepeatFlag() maps the initial null to false.
     */
    private Boolean repeatFlag;//重复标签
    private String quantity;//份数
    private String type;
    private String chapterType;//印章类型
    private String chapterBigType;
    private String chapterCount;//印章份数
    private String fileTypeName;//文书类型名称
    private boolean needCompile;
    private String chapterTypeName;//印章类型名称
    private FileListBean fileListBean;//文件实体
    private boolean select;//是否选中
    private String remark;//备注
    /**
     * Nested request of the same type; the constructors that take a CompileSetReq argument store
     * it here, so one request can carry another's file settings alongside its own approval fields.
     */
    private CompileSetReq data;
    private String businessFileId;//编辑文件id
    private String commonDate;
    private String useUser;
    private List<String> userList;//选择员工集合
    /**
     * Boxed; the two constructors taking a primitive flag autobox it, and other instances leave it
     * null, which getConditionApproval returns unchanged.
     */
    private Boolean conditionApproval;//特殊条件审核
    /**
     * Set by the seal constructors; the list reference is stored as passed, so later changes to
     * the caller's list show up here.
     */
    private List<CompileBean> chapterApproval;

    /**
     * Leaves every field at its default, so reference and Boolean fields are null and primitive
     * flags false until setters fill them.
     */
    public CompileSetReq() {

    }

    /**
     * Builds an outer request with routing fields assignTeam and userId, approval status, file
     * identity and case, storing setReq as data and autoboxing the primitive conditionApproval
     * into its Boolean field.
     */
    public CompileSetReq(String assignTeam, String userId, String approvalStatus, String fileType, String businessFileId, String caseId, CompileSetReq setReq, boolean conditionApproval) {
        this.assignTeam = assignTeam;
        this.userId = userId;
        this.approvalStatus = approvalStatus;
        this.fileType = fileType;
        this.businessFileId = businessFileId;
        this.caseId = caseId;
        this.data = setReq;
        this.conditionApproval = conditionApproval;
    }

    /**
     * Smallest approval form: only status, file type and business file id are set, and caseId
     * stays null.
     */
    public CompileSetReq(String approvalStatus, String fileType, String businessFileId) {
        this.approvalStatus = approvalStatus;
        this.fileType = fileType;
        this.businessFileId = businessFileId;
    }

    /**
     * Same as the three-argument form plus caseId; caseId comes before fileType here, so swapping
     * those two String arguments still compiles.
     */
    public CompileSetReq(String approvalStatus, String caseId, String fileType, String businessFileId) {
        this.approvalStatus = approvalStatus;
        this.caseId = caseId;
        this.fileType = fileType;
        this.businessFileId = businessFileId;
    }

    /**
     * Like the four-argument form, adding a nested request in data and the condition-approval
     * flag, but without the assignTeam and userId set by the eight-argument constructor.
     */
    public CompileSetReq(String approvalStatus, String caseId, String fileType, String businessFileId, CompileSetReq setReq, boolean conditionApproval) {
        this.approvalStatus = approvalStatus;
        this.caseId = caseId;
        this.fileType = fileType;
        this.businessFileId = businessFileId;
        this.data = setReq;
        this.conditionApproval = conditionApproval;
    }

    /**
     * Records file type with its display name; the trailing int is not stored and only gives this
     * overload a signature distinct from the four-String constructor above.
     */
    public CompileSetReq(String caseId, String fileType, String fileTypeName, String businessFileId, int init) {
        this.caseId = caseId;
        this.fileType = fileType;
        this.fileTypeName = fileTypeName;
        this.businessFileId = businessFileId;
    }

    /**
     * Seal settings for one file: approval entries, whether to seal, seal type, chapterBigType and
     * seal count.
     */
    public CompileSetReq(String businessFileId, List<CompileBean> chapterApproval, boolean chapter, String chapterType, String chapterBigType, String chapterCount) {
        this.chapterApproval = chapterApproval;
        this.businessFileId = businessFileId;
        this.isChapter = chapter;
        this.chapterType = chapterType;
        this.chapterBigType = chapterBigType;
        this.chapterCount = chapterCount;
    }

    /**
     * Same as the six-argument seal constructor without chapterBigType, which stays null.
     */
    public CompileSetReq(String businessFileId, List<CompileBean> chapterApproval, boolean chapter, String chapterType, String chapterCount) {
        this.chapterApproval = chapterApproval;
        this.businessFileId = businessFileId;
        this.isChapter = chapter;
        this.chapterType = chapterType;
        this.chapterCount = chapterCount;
    }

    /**
     * Seal settings carrying only chapterBigType; chapterType and chapterCount stay null.
     */
    public CompileSetReq(String businessFileId, List<CompileBean> chapterApproval, boolean chapter, String chapterBigType) {
        this.chapterApproval = chapterApproval;
        this.businessFileId = businessFileId;
        this.isChapter = chapter;
        this.chapterBigType = chapterBigType;
    }

    /**
     * Builds a file entry with the seal flag, seal types and display names, whether it needs
     * editing, and the file bean; approval fields and caseId stay null.
     */
    public CompileSetReq(boolean chapter, boolean needCompile, String chapterType, String chapterTypeName, String chapterBigType, String businessFileId, String fileType, String fileTypeName, FileListBean fileListBean) {
        this.isChapter = chapter;
        this.needCompile = needCompile;
        this.chapterType = chapterType;
        this.chapterTypeName = chapterTypeName;
        this.chapterBigType = chapterBigType;
        this.businessFileId = businessFileId;
        this.fileType = fileType;
        this.fileTypeName = fileTypeName;
        this.fileListBean = fileListBean;
    }

    /**
     * Returns false for both null and false, so callers cannot tell an unset flag from an explicit
     * false; any constructed instance returns false here until setConflict(true) is called.
     */
    public boolean isConflict() {
        return isConflict == null ? false : isConflict;
    }

    /**
     * Takes a primitive, so once this runs the field can never be null again.
     */
    public void setConflict(boolean conflict) {
        isConflict = conflict;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCaseClass() {
        return caseClass;
    }

    public void setCaseClass(String caseClass) {
        this.caseClass = caseClass;
    }

    /**
     * Returns the raw Boolean; unboxing the result into a boolean throws NullPointerException when
     * the flag was never set.
     */
    public Boolean getAutoSign() {
        return isAutoSign;
    }

    public void setAutoSign(Boolean autoSign) {
        isAutoSign = autoSign;
    }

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

    public List<SetSealBean> getFileChapterSetList() {
        return fileChapterSetList;
    }

    public void setFileChapterSetList(List<SetSealBean> fileChapterSetList) {
        this.fileChapterSetList = fileChapterSetList;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public List<AddCasePartyBean> getPartyList() {
        return partyList;
    }

    public void setPartyList(List<AddCasePartyBean> partyList) {
        this.partyList = partyList;
    }

    public String getAssignTeam() {
        return assignTeam;
    }

    public void setAssignTeam(String assignTeam) {
        this.assignTeam = assignTeam;
    }

    public boolean isChapterCanModify() {
        return chapterCanModify;
    }

    public void setChapterCanModify(boolean chapterCanModify) {
        this.chapterCanModify = chapterCanModify;
    }

    /**
     * May return null, since no constructor assigns this field.
     */
    public Boolean getAutomaticApproval() {
        return automaticApproval;
    }

    public void setAutomaticApproval(Boolean automaticApproval) {
        this.automaticApproval = automaticApproval;
    }

    public boolean isNeedCompile() {
        return needCompile;
    }

    public void setNeedCompile(boolean needCompile) {
        this.needCompile = needCompile;
    }

    public FileListBean getFileListBean() {
        return fileListBean;
    }

    public void setFileListBean(FileListBean fileListBean) {
        this.fileListBean = fileListBean;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getChapterTypeName() {
        return chapterTypeName;
    }

    public void setChapterTypeName(String chapterTypeName) {
        this.chapterTypeName = chapterTypeName;
    }

    public String getFileTypeName() {
        return fileTypeName;
    }

    public void setFileTypeName(String fileTypeName) {
        this.fileTypeName = fileTypeName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Returns the nested request, which is null unless a wrapping constructor or setData supplied
     * one.
     */
    public CompileSetReq getData() {
        return data;
    }

    public void setData(CompileSetReq data) {
        this.data = data;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    /**
     * Null unless one of the two constructors that take the flag, or the setter, assigned it.
     */
    public Boolean getConditionApproval() {
        return conditionApproval;
    }

    public void setConditionApproval(Boolean conditionApproval) {
        this.conditionApproval = conditionApproval;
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

    public List<String> getUserList() {
        return userList;
    }

    public void setUserList(List<String> userList) {
        this.userList = userList;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getChapterBigType() {
        return chapterBigType;
    }

    public void setChapterBigType(String chapterBigType) {
        this.chapterBigType = chapterBigType;
    }

    public String getChapterCount() {
        return chapterCount;
    }

    public void setChapterCount(String chapterCount) {
        this.chapterCount = chapterCount;
    }

    public String getChapterType() {
        return chapterType;
    }

    public void setChapterType(String chapterType) {
        this.chapterType = chapterType;
    }

    /**
     * Null-safe read: the four seal constructors store a value, and any other instance reports
     * false until setChapter is called.
     */
    public boolean isChapter() {
        return isChapter == null ? false : isChapter;
    }

    public void setChapter(boolean chapter) {
        isChapter = chapter;
    }

    /**
     * Null-safe read of repeatFlag; it is false until setRepeatFlag is called.
     */
    public boolean isRepeatFlag() {
        return repeatFlag == null ? false : repeatFlag;
    }

    public void setRepeatFlag(boolean repeatFlag) {
        this.repeatFlag = repeatFlag;
    }

    public List<CompileBean> getChapterApproval() {
        return chapterApproval;
    }

    public void setChapterApproval(List<CompileBean> chapterApproval) {
        this.chapterApproval = chapterApproval;
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getBusinessFileId() {
        return businessFileId;
    }

    public void setBusinessFileId(String businessFileId) {
        this.businessFileId = businessFileId;
    }
}
