/*
 * Holds one file entry with a large set of optional attributes, mutable through setters. Each
 * constructor fills only its own subset of fields and leaves the rest at null, false or 0, so
 * whether a getter returns null depends on which constructor built the object. Nested fileList,
 * children and applyFileList hold more FileListBean instances, letting entries form a tree.
 * typeCode reports TYPE_FILE, which callers holding BaseFileBean items can use to tell this kind
 * apart from FileBoxBean's TYPE_FILEBOX. The bundle and file fields are transient, so Java
 * serialization leaves them out.
 */
package io.dcloud.lvbao.function.entity.obj;

import android.os.Bundle;
import io.dcloud.lvbao.function.adapter.viewholder.FileItemTypeDef;
import io.dcloud.lvbao.function.entity.req.AdminDataReq;

import java.io.File;
import java.io.Serializable;
import java.util.List;

public class FileListBean extends BaseFileBean implements Serializable {
    /**
     * fileName, fileUrl and fileId describe the stored file. The separate name and url fields
     * below are filled by other constructors, and neither pair is copied into the other.
     */
    private String fileName;
    private String suffix;
    private String fileUrl;
    private String fileId;
    /**
     * Nested request object of the AdminDataReq type, reached only through its getter and setter;
     * no constructor fills it.
     */
    private AdminDataReq chapterApplyDTO;
    private String businessFileId;
    /**
     * The size is kept as the String given, so any numeric use needs parsing by the caller.
     */
    private String fileSize;
    private String pdfUrl;
    /**
     * name and url back getName and getUrl. The (url, name), (url, gPos) and boolean-first
     * four-argument constructors fill url, and only the first and last of these fill name.
     */
    private String name;
    private String label;
    private String url;
    /**
     * Nested entries of this same type, null until set, so callers must check before iterating.
     */
    private List<FileListBean> fileList;
    /**
     * List of CompileBean entries held by reference, distinct from compileList and from the single
     * chapterFile.
     */
    private List<CompileBean> flowItemApprovalList;
    /**
     * Boxed Boolean, so it has three states: null when never set, true or false. Both
     * getCollectFlag and isCollectFlag return it as is, and unboxing a null result into a boolean
     * throws NullPointerException.
     */
    private Boolean collectFlag;
    private String fileType;
    /**
     * Filled by the (fileId, list) constructor, the eight-argument chapter constructor or the
     * setter. The list passed in is stored, not copied, so later changes to it show here.
     */
    private List<SetSealBean> fileChapterSetList;
    private String fileTypeName;
    private String bizType;
    private String approvalStatus;
    /**
     * Set by six constructors and by setCaseId; it stays null for the others.
     */
    private String caseId;
    /**
     * Defaults to false; three constructors and setChapter change it.
     */
    private boolean chapter;
    /**
     * Kept as a String. The constructor that takes an int converts it with String.valueOf, so
     * passing 3 stores "3".
     */
    private String type;
    private String fileNo;
    private String createTime;
    private String chapterType;
    private String userId;
    /**
     * transient, so Java serialization of this object skips it. A deserialized copy has bundle
     * null, and getBundle then returns a new empty Bundle.
     */
    private transient Bundle bundle;
    /**
     * time, createTime, updateTime and commonDate are separate String fields, and setting one
     * leaves the others untouched.
     */
    private String commonDate;
    private String typeName;
    private String time;
    /**
     * Selection flag, false by default; only the 13-argument constructor and setChoose change it.
     */
    private boolean choose;
    private String sourceType;
    private String value;
    private String quantity;
    private String remark;
    private CompileBean chapterFile;
    private boolean autoSign;
    private String fileFlag;
    private String createUser;
    /**
     * status has a setter, while fileStatus, approvalStatus and statusName have getters only, so
     * setStatus does not change what getFileStatus or getApprovalStatus return.
     */
    private String status;
    /**
     * groupPos and gPos are separate int fields. The eight-argument constructor fills groupPos and
     * the (url, gPos) constructor fills gPos, and neither updates the other.
     */
    private int groupPos;
    private boolean notAddFile;
    /**
     * Distinct from fileId and businessFileId. The 12- and 13-argument constructors fill id and
     * fileId side by side from separate arguments.
     */
    private String id;
    private String createUserName;
    private String companyId;
    private String title;
    /**
     * Stays 0 until setViewType is called; no constructor sets it.
     */
    private int viewType;
    private String bizId;
    private String webFlag;
    private String signStatus;
    private String receivedType;
    private String ocrKey;
    /**
     * signFlag (setter only), signed (getter only) and inSignFlag (getter only) are three separate
     * fields, so setSignFlag never changes isSigned or isInSignFlag.
     */
    private boolean signFlag;
    private String aiCheckJson;
    private String receivedStatus;
    /**
     * Nested entries with a getter but no setter, so they stay null unless filled from outside
     * this class's methods.
     */
    private List<FileListBean> children;
    private String showText;
    private boolean hasFlowSet;
    private boolean zip;
    /**
     * Second position field, read and written through getgPos and setgPos.
     */
    private int gPos;
    private boolean sysCompile;
    private boolean updOrDel;
    private boolean changeTriggered;
    private String sourceTypeName;
    private String caseClass;
    private String userName;
    private String jurisdiction;
    private String flowApprovalId;
    private String sourceBusinessFileId;
    private String sourceBusinessFileName;
    private String catalogId;
    private String fileTitle;
    private String from;
    private String chapterRevokeTime;
    private List<CompileBean> compileList;
    private String fileIds;
    private String abolishSourceFileId;
    private String abolishSourceFileName;
    private String doType;
    private boolean must;
    private String chapterTypeName;
    private String caseStatus;
    private boolean ocrFile;
    private String updateTime;
    private boolean fromContractFileFlag;
    private boolean manualUpload;
    private String isAbolish;
    private String approvalStatusName;
    /**
     * Nested entries of this same type, exposed by getter only.
     */
    private List<FileListBean> applyFileList;
    private boolean template;
    private boolean catalog;
    private String statusName;
    private String revokeRemark;
    private String flexible;
    private String fileStatus;
    private String headUrl;
    private String taskDetailId;
    private Boolean chapterCanModify;
    private boolean historyFileFlag;
    private List<String> principalList;
    private String groupId;
    private boolean canReceivedFlag;
    private boolean queryFinanceFileFlag;
    private boolean signed;
    private String chapterRevokeUserName;
    private boolean inSignFlag;
    private String chapterRemark;
    private boolean aiContractFile;
    private boolean milestone;
    /**
     * transient like bundle, so the java.io.File reference is left out of Java serialization and
     * is null on a deserialized copy.
     */
    private transient File file;
    private String taskFielId;
    private String useUser;
    private String mediaText;
    private String applyId;
    private String groupType;

    /**
     * Leaves every field at its default (null, false or 0) for callers that fill the object
     * through setters.
     */
    public FileListBean() {
    }

    /**
     * Fills name and url, not fileName and fileUrl, so getFileName and getFileUrl return null on
     * an object built this way.
     */
    public FileListBean(String url, String name) {
        this.url = url;
        this.name = name;
    }

    /**
     * Fills url and gPos only; groupPos stays 0.
     */
    public FileListBean(String url, int gPos) {
        this.url = url;
        this.gPos = gPos;
    }

    /**
     * Keeps the caller's list reference itself, so later edits to that list show through
     * getFileChapterSetList.
     */
    public FileListBean(String fileId, List<SetSealBean> fileChapterSetList) {
        this.fileId = fileId;
        this.fileChapterSetList = fileChapterSetList;
    }

    /**
     * Fills companyId, userId and caseId; every other field stays at its default.
     */
    public FileListBean(String companyId, String userId, String caseId) {
        this.companyId = companyId;
        this.userId = userId;
        this.caseId = caseId;
    }

    /**
     * page is not stored; it only keeps this signature apart from the others.
     */
    public FileListBean(int page, String companyId, String userId, String caseId) {
        this.companyId = companyId;
        this.userId = userId;
        this.caseId = caseId;
    }

    /**
     * flag is not stored; it only keeps this signature apart from the others.
     */
    public FileListBean(boolean flag, String url, String name, String fileId) {
        this.url = url;
        this.name = name;
        this.fileId = fileId;
    }

    /**
     * The int type is turned into its decimal String, so passing 1 stores "1", and chapter stays
     * false. This differs from the next constructor only by the type of its last argument, so an
     * int selects this one and a boolean the next.
     */
    public FileListBean(String fileId, String fileName, String fileUrl, int type) {
        this.fileId = fileId;
        this.fileName = fileName;
        this.fileUrl = fileUrl;
        this.type = String.valueOf(type);
    }

    /**
     * Fills the same first three fields as the int-type form, but sets chapter instead and leaves
     * type null.
     */
    public FileListBean(String fileId, String fileName, String fileUrl, boolean chapter) {
        this.fileId = fileId;
        this.fileName = fileName;
        this.fileUrl = fileUrl;
        this.chapter = chapter;
    }

    /**
     * Here fileUrl comes before fileName, unlike the four-argument forms above, so passing the
     * name second would store it as the URL.
     */
    public FileListBean(String companyId, String fileUrl, String fileName, boolean chapter, String fileType, String caseId) {
        this.companyId = companyId;
        this.fileUrl = fileUrl;
        this.fileName = fileName;
        this.chapter = chapter;
        this.fileType = fileType;
        this.caseId = caseId;
    }

    /**
     * flag is not stored; it only keeps this signature apart from the others.
     */
    public FileListBean(String businessFileId, String fileId, String fileName, String suffix, String fileSize, String fileUrl, boolean flag) {
        this.businessFileId = businessFileId;
        this.fileId = fileId;
        this.fileName = fileName;
        this.suffix = suffix;
        this.fileSize = fileSize;
        this.fileUrl = fileUrl;
    }

    /**
     * index is not stored; it only keeps this signature apart from the others.
     */
    public FileListBean(int index, String businessFileId, String fileId, String fileName, String suffix, String fileSize, String fileUrl) {
        this.businessFileId = businessFileId;
        this.fileId = fileId;
        this.fileName = fileName;
        this.suffix = suffix;
        this.fileSize = fileSize;
        this.fileUrl = fileUrl;
    }

    /**
     * Fills the same six leading String fields as the two forms above, plus createTime. Java
     * chooses among the three by their shape: a trailing String selects this one, a trailing
     * boolean the first, and a leading int the second.
     */
    public FileListBean(String businessFileId, String fileId, String fileName, String suffix, String fileSize, String fileUrl, String createTime) {
        this.businessFileId = businessFileId;
        this.fileId = fileId;
        this.fileName = fileName;
        this.suffix = suffix;
        this.fileSize = fileSize;
        this.fileUrl = fileUrl;
        this.createTime = createTime;
    }

    /**
     * index is not stored; it only keeps this signature apart from the others.
     */
    public FileListBean(String companyId, String userId, String caseId, String type, String groupType, String fileFlag, int index) {
        this.companyId = companyId;
        this.userId = userId;
        this.caseId = caseId;
        this.type = type;
        this.groupType = groupType;
        this.fileFlag = fileFlag;
    }

    /**
     * Fills fileNo and pdfUrl besides the basic file fields, plus chapter and fileChapterSetList.
     * The list is stored by reference.
     */
    public FileListBean(boolean chapter, String fileId, String fileNo, String fileName, String fileUrl, String pdfUrl, String suffix, List<SetSealBean> fileChapterSetList) {
        this.chapter = chapter;
        this.fileId = fileId;
        this.fileNo = fileNo;
        this.fileName = fileName;
        this.fileUrl = fileUrl;
        this.pdfUrl = pdfUrl;
        this.suffix = suffix;
        this.fileChapterSetList = fileChapterSetList;
    }

    /**
     * Fills groupPos, not gPos, along with sourceType and the basic file fields.
     */
    public FileListBean(String businessFileId, String fileId, String fileName, String suffix, String fileSize, String fileUrl, int groupPos, String sourceType) {
        this.businessFileId = businessFileId;
        this.fileId = fileId;
        this.fileName = fileName;
        this.suffix = suffix;
        this.fileSize = fileSize;
        this.fileUrl = fileUrl;
        this.groupPos = groupPos;
        this.sourceType = sourceType;
    }

    /**
     * Adds createUser and fileTypeName to the basic file fields. createUserName and fileType stay
     * null, unlike in the 12-argument form.
     */
    public FileListBean(String businessFileId, String fileId, String fileName, String suffix, String fileSize, String fileUrl, String createUser, String fileTypeName, String sourceType) {
        this.businessFileId = businessFileId;
        this.fileId = fileId;
        this.fileName = fileName;
        this.suffix = suffix;
        this.fileSize = fileSize;
        this.fileUrl = fileUrl;
        this.createUser = createUser;
        this.fileTypeName = fileTypeName;
        this.sourceType = sourceType;
    }

    /**
     * Fills both id and applyId, and both createUser and createUserName; choose stays false.
     */
    public FileListBean(String caseId, String fileId, String applyId, String fileName, String fileUrl, String suffix, String id, String sourceType, String createUser, String createUserName, String fileType, String fileTypeName) {
        this.caseId = caseId;
        this.fileId = fileId;
        this.applyId = applyId;
        this.fileName = fileName;
        this.fileUrl = fileUrl;
        this.suffix = suffix;
        this.id = id;
        this.sourceType = sourceType;
        this.createUser = createUser;
        this.createUserName = createUserName;
        this.fileType = fileType;
        this.fileTypeName = fileTypeName;
    }

    /**
     * Matches the 12-argument form except for the leading flag, which lets entries be built with
     * choose already true.
     */
    public FileListBean(boolean choose, String caseId, String fileId, String applyId, String fileName, String fileUrl, String suffix, String id, String sourceType, String createUser, String createUserName, String fileType, String fileTypeName) {
        this.choose = choose;
        this.caseId = caseId;
        this.fileId = fileId;
        this.applyId = applyId;
        this.fileName = fileName;
        this.fileUrl = fileUrl;
        this.suffix = suffix;
        this.id = id;
        this.sourceType = sourceType;
        this.createUser = createUser;
        this.createUserName = createUserName;
        this.fileType = fileType;
        this.fileTypeName = fileTypeName;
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

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public AdminDataReq getChapterApplyDTO() {
        return chapterApplyDTO;
    }

    public void setChapterApplyDTO(AdminDataReq chapterApplyDTO) {
        this.chapterApplyDTO = chapterApplyDTO;
    }

    public String getBusinessFileId() {
        return businessFileId;
    }

    public void setBusinessFileId(String businessFileId) {
        this.businessFileId = businessFileId;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public void setPdfUrl(String pdfUrl) {
        this.pdfUrl = pdfUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Returns the stored list itself, so changes made by the caller alter this bean's contents.
     */
    public List<FileListBean> getFileList() {
        return fileList;
    }

    public void setFileList(List<FileListBean> fileList) {
        this.fileList = fileList;
    }

    public List<CompileBean> getFlowItemApprovalList() {
        return flowItemApprovalList;
    }

    public void setFlowItemApprovalList(List<CompileBean> flowItemApprovalList) {
        this.flowItemApprovalList = flowItemApprovalList;
    }

    public Boolean getCollectFlag() {
        return collectFlag;
    }

    /**
     * Returns the same Boolean as getCollectFlag, not a primitive, so a null still needs a check
     * before use in a condition.
     */
    public Boolean isCollectFlag() {
        return collectFlag;
    }

    public void setCollectFlag(Boolean collectFlag) {
        this.collectFlag = collectFlag;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public List<SetSealBean> getFileChapterSetList() {
        return fileChapterSetList;
    }

    public void setFileChapterSetList(List<SetSealBean> fileChapterSetList) {
        this.fileChapterSetList = fileChapterSetList;
    }

    public String getFileTypeName() {
        return fileTypeName;
    }

    public void setFileTypeName(String fileTypeName) {
        this.fileTypeName = fileTypeName;
    }

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public boolean isChapter() {
        return chapter;
    }

    public void setChapter(boolean chapter) {
        this.chapter = chapter;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFileNo() {
        return fileNo;
    }

    public void setFileNo(String fileNo) {
        this.fileNo = fileNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getChapterType() {
        return chapterType;
    }

    public void setChapterType(String chapterType) {
        this.chapterType = chapterType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Bundle getBundle() {
        // Never returns null. If no Bundle was set, or the object came back from serialization
        // (which skips this transient field), a new empty Bundle is returned. That new Bundle is
        // not stored, so values put into it are lost; call setBundle to keep one.
        return bundle == null ? new Bundle() : bundle;
    }

    /**
     * Stores the given reference; passing null makes getBundle fall back to a fresh empty Bundle
     * again.
     */
    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    public String getCommonDate() {
        return commonDate;
    }

    public void setCommonDate(String commonDate) {
        this.commonDate = commonDate;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public CompileBean getChapterFile() {
        return chapterFile;
    }

    public void setChapterFile(CompileBean chapterFile) {
        this.chapterFile = chapterFile;
    }

    public boolean isAutoSign() {
        return autoSign;
    }

    public void setAutoSign(boolean autoSign) {
        this.autoSign = autoSign;
    }

    public String getFileFlag() {
        return fileFlag;
    }

    public void setFileFlag(String fileFlag) {
        this.fileFlag = fileFlag;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getGroupPos() {
        return groupPos;
    }

    /**
     * Changes groupPos only; gPos keeps its own value.
     */
    public void setGroupPos(int groupPos) {
        this.groupPos = groupPos;
    }

    public boolean isNotAddFile() {
        return notAddFile;
    }

    public void setNotAddFile(boolean notAddFile) {
        this.notAddFile = notAddFile;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getTitle() {
        return title;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public String getBizId() {
        return bizId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public void setWebFlag(String webFlag) {
        this.webFlag = webFlag;
    }

    public String getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(String signStatus) {
        this.signStatus = signStatus;
    }

    public String getReceivedType() {
        return receivedType;
    }

    public void setReceivedType(String receivedType) {
        this.receivedType = receivedType;
    }

    public void setOcrKey(String ocrKey) {
        this.ocrKey = ocrKey;
    }

    public void setSignFlag(boolean signFlag) {
        this.signFlag = signFlag;
    }

    public String getAiCheckJson() {
        return aiCheckJson;
    }

    public String getReceivedStatus() {
        return receivedStatus;
    }

    /**
     * Returns the stored list or null, not a copy.
     */
    public List<FileListBean> getChildren() {
        return children;
    }

    public String getShowText() {
        return showText;
    }

    public void setShowText(String showText) {
        this.showText = showText;
    }

    public boolean isHasFlowSet() {
        return hasFlowSet;
    }

    public void setHasFlowSet(boolean hasFlowSet) {
        this.hasFlowSet = hasFlowSet;
    }

    public boolean isZip() {
        return zip;
    }

    public int getgPos() {
        return gPos;
    }

    public void setgPos(int gPos) {
        this.gPos = gPos;
    }

    public boolean isSysCompile() {
        return sysCompile;
    }

    public void setSysCompile(boolean sysCompile) {
        this.sysCompile = sysCompile;
    }

    public boolean getUpdOrDel() {
        return updOrDel;
    }

    public void setUpdOrDel(boolean updOrDel) {
        this.updOrDel = updOrDel;
    }

    public boolean isChangeTriggered() {
        return changeTriggered;
    }

    public void setChangeTriggered(boolean changeTriggered) {
        this.changeTriggered = changeTriggered;
    }

    public String getSourceTypeName() {
        return sourceTypeName;
    }

    public void setSourceTypeName(String sourceTypeName) {
        this.sourceTypeName = sourceTypeName;
    }

    public String getCaseClass() {
        return caseClass;
    }

    public void setCaseClass(String caseClass) {
        this.caseClass = caseClass;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getJurisdiction() {
        return jurisdiction;
    }

    public String getFlowApprovalId() {
        return flowApprovalId;
    }

    public String getSourceBusinessFileId() {
        return sourceBusinessFileId;
    }

    public void setSourceBusinessFileId(String sourceBusinessFileId) {
        this.sourceBusinessFileId = sourceBusinessFileId;
    }

    public String getSourceBusinessFileName() {
        return sourceBusinessFileName;
    }

    public void setSourceBusinessFileName(String sourceBusinessFileName) {
        this.sourceBusinessFileName = sourceBusinessFileName;
    }

    public String getCatalogId() {
        return catalogId;
    }

    public String getFileTitle() {
        return fileTitle;
    }

    public String getFrom() {
        return from;
    }

    public String getChapterRevokeTime() {
        return chapterRevokeTime;
    }

    public List<CompileBean> getCompileList() {
        return compileList;
    }

    public void setCompileList(List<CompileBean> compileList) {
        this.compileList = compileList;
    }

    public String getFileIds() {
        return fileIds;
    }

    public void setFileIds(String fileIds) {
        this.fileIds = fileIds;
    }

    public String getAbolishSourceFileId() {
        return abolishSourceFileId;
    }

    public void setAbolishSourceFileId(String abolishSourceFileId) {
        this.abolishSourceFileId = abolishSourceFileId;
    }

    public String getAbolishSourceFileName() {
        return abolishSourceFileName;
    }

    public void setAbolishSourceFileName(String abolishSourceFileName) {
        this.abolishSourceFileName = abolishSourceFileName;
    }

    public String getDoType() {
        return doType;
    }

    public void setDoType(String doType) {
        this.doType = doType;
    }

    public boolean isMust() {
        return must;
    }

    public String getChapterTypeName() {
        return chapterTypeName;
    }

    public void setChapterTypeName(String chapterTypeName) {
        this.chapterTypeName = chapterTypeName;
    }

    public String getCaseStatus() {
        return caseStatus;
    }

    public boolean isOcrFile() {
        return ocrFile;
    }

    public void setOcrFile(boolean ocrFile) {
        this.ocrFile = ocrFile;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setFromContractFileFlag(boolean fromContractFileFlag) {
        this.fromContractFileFlag = fromContractFileFlag;
    }

    public boolean isManualUpload() {
        return manualUpload;
    }

    public String getIsAbolish() {
        return isAbolish;
    }

    public void setIsAbolish(String isAbolish) {
        this.isAbolish = isAbolish;
    }

    public String getApprovalStatusName() {
        return approvalStatusName;
    }

    /**
     * Returns the stored list or null, not a copy, like getFileList and getChildren.
     */
    public List<FileListBean> getApplyFileList() {
        return applyFileList;
    }

    public boolean isTemplate() {
        return template;
    }

    public boolean isCatalog() {
        return catalog;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getRevokeRemark() {
        return revokeRemark;
    }

    public String getFlexible() {
        return flexible;
    }

    public String getFileStatus() {
        return fileStatus;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setTaskDetailId(String taskDetailId) {
        this.taskDetailId = taskDetailId;
    }

    public void setChapterCanModify(Boolean chapterCanModify) {
        this.chapterCanModify = chapterCanModify;
    }

    public boolean isHistoryFileFlag() {
        return historyFileFlag;
    }

    public void setHistoryFileFlag(boolean historyFileFlag) {
        this.historyFileFlag = historyFileFlag;
    }

    public void setPrincipalList(List<String> principalList) {
        this.principalList = principalList;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setCanReceivedFlag(boolean canReceivedFlag) {
        this.canReceivedFlag = canReceivedFlag;
    }

    public void setQueryFinanceFileFlag(boolean queryFinanceFileFlag) {
        this.queryFinanceFileFlag = queryFinanceFileFlag;
    }

    public boolean isSigned() {
        return signed;
    }

    public String getChapterRevokeUserName() {
        return chapterRevokeUserName;
    }

    public boolean isInSignFlag() {
        return inSignFlag;
    }

    public String getChapterRemark() {
        return chapterRemark;
    }

    public void setAiContractFile(boolean aiContractFile) {
        this.aiContractFile = aiContractFile;
    }

    public void setMilestone(boolean milestone) {
        this.milestone = milestone;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public void setTaskFielId(String taskFielId) {
        this.taskFielId = taskFielId;
    }

    public void setUseUser(String useUser) {
        this.useUser = useUser;
    }

    public String getMediaText() {
        return mediaText;
    }

    @Override
    public int typeCode() {
        // Overrides BaseFileBean's typeCode with the TYPE_FILE code from FileItemTypeDef, the
        // value that sets a plain file entry apart from a FileBoxBean.
        return FileItemTypeDef.Type.TYPE_FILE.getCode();
    }


}
