/*
 * Holds a dictionary key/value pair, and also fields for users, teams, projects, floors, work
 * items and time ranges. Each use fills only the subset it needs. Its many constructors pick that
 * subset, and several take an extra int or boolean only to keep two signatures with the same
 * String types apart. showType is returned by getItemType, so the int constructor is the short way
 * to make a row of a given item type. childList nests entries of this same type for tree-shaped
 * data.
 */
package io.dcloud.lvbao.function.entity.obj;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class SysDictionaryBean implements MultiItemEntity, Serializable {
    private String dicKey;
    private String dicValue;
    /**
     * Defaults to false, so every entry starts unchosen.
     */
    private boolean choose;
    private String flexible;
    private boolean familiar;
    private String phoneNo;
    private String isSystem;
    private String userId;
    private String parentId;
    private boolean company;
    private String id;
    private String subType;
    private String subTypeName;
    private String fieldCode;
    private String remark;
    private String head;
    private String bizType;
    /**
     * Boolean rather than boolean, so getValue returns null before setValue is called, and
     * unboxing that null throws NullPointerException.
     */
    private Boolean value;
    private String teamId;
    private String sort;
    /**
     * Nested entries of this same type; null unless filled, so tree walks have to check it.
     */
    private List<SysDictionaryBean> childList;
    private boolean required;
    /**
     * Defaults to 0, which is also the item type getItemType reports for beans that never set it.
     */
    private int showType;
    private String comment;
    private String userName;
    private String teamName;
    private String photo;
    private boolean hidden;
    private String approvalTeamId;
    private String name;
    /**
     * Integer, so it can be null, and unboxing it into an int then throws.
     */
    private Integer trem;
    private boolean disabled;
    private String keyName;
    private String key;
    private String fieldName;
    private String projectId;
    private String projectName;
    private String type;
    private String workCode;
    private String region;
    private String belongUser;
    private String belongUserName;
    private String fileType;
    private String caseClass;
    private String floor;
    /**
     * Boxed Doubles, so area and coefficient can each be null; a product such as area times
     * coefficient throws when either is null.
     */
    private Double area;
    private Double coefficient;
    private String workSetId;
    private String floorName;
    private String startTime;
    private String endTime;
    private String planUrl;
    private String companyId;
    private String pageCode;

    public SysDictionaryBean() {
    }

    /**
     * Sets only floor; every other field stays null, 0 or false, so getItemType returns 0 for this
     * bean.
     */
    public SysDictionaryBean(String floor) {
        this.floor = floor;
    }

    /**
     * Sets only showType; dicKey and dicValue stay null in a bean made this way.
     */
    public SysDictionaryBean(int showType) {
        this.showType = showType;
    }

    /**
     * Plain key/value pair; choose is false and showType is 0.
     */
    public SysDictionaryBean(String dicKey, String dicValue) {
        this.dicKey = dicKey;
        this.dicValue = dicValue;
    }

    public SysDictionaryBean(String dicKey, String dicValue, String head) {
        this.dicKey = dicKey;
        this.dicValue = dicValue;
        this.head = head;
    }

    /**
     * Key/value pair with its chosen state set up front, so a list can open with some entries
     * already chosen.
     */
    public SysDictionaryBean(String dicKey, String dicValue, boolean choose) {
        this.dicKey = dicKey;
        this.dicValue = dicValue;
        this.choose = choose;
    }

    /**
     * index is not stored; it only keeps this signature apart from the others.
     */
    public SysDictionaryBean(String type, String key, int index) {
        // This constructor and the (int, String, String) one below set the same two fields, type
        // and key; they differ only in where the ignored int goes and in the order of the two
        // Strings.
        this.type = type;
        this.key = key;
    }

    /**
     * flag is not stored; it only keeps this signature apart from the others.
     */
    public SysDictionaryBean(boolean flag, String key, String companyId) {
        // Sets key and companyId; passing false or true gives identical beans.
        this.key = key;
        this.companyId = companyId;
    }

    /**
     * index is not stored; it only keeps this signature apart from the others.
     */
    public SysDictionaryBean(int index, String key, String type) {
        // Same result as the (String type, String key, int) form, with arguments in a different
        // order.
        this.key = key;
        this.type = type;
    }

    /**
     * index is not stored; it only keeps this signature apart from the others.
     */
    public SysDictionaryBean(String companyId, String type, String key, int index) {
        // Adds companyId to the type/key form. Its signature differs from the other four-parameter
        // constructor only in where the int sits.
        this.companyId = companyId;
        this.type = type;
        this.key = key;
    }

    /**
     * index is not stored; it only keeps this signature apart from the others.
     */
    public SysDictionaryBean(int index, String companyId, String userId, String pageCode) {
        // Sets companyId, userId and pageCode; type and key stay null.
        this.companyId = companyId;
        this.userId = userId;
        this.pageCode = pageCode;
    }

    /**
     * Adds phoneNo and teamId to the key/value/head form. All five arguments are Strings, so only
     * their position tells them apart and a swapped pair still compiles.
     */
    public SysDictionaryBean(String dicKey, String dicValue, String phoneNo, String teamId, String head) {
        this.dicKey = dicKey;
        this.dicValue = dicValue;
        this.phoneNo = phoneNo;
        this.teamId = teamId;
        this.head = head;
    }

    /**
     * index is not stored; it only keeps this signature apart from the others.
     */
    public SysDictionaryBean(int index, String dicKey, String dicValue, String head, String belongUser, String belongUserName) {
        // Sets belongUser and belongUserName along with dicKey, dicValue and head; teamId and
        // phoneNo stay null.
        this.dicKey = dicKey;
        this.dicValue = dicValue;
        this.head = head;
        this.belongUser = belongUser;
        this.belongUserName = belongUserName;
    }

    public String getDicKey() {
        return dicKey;
    }

    public void setDicKey(String dicKey) {
        this.dicKey = dicKey;
    }

    public String getDicValue() {
        return dicValue;
    }

    public void setDicValue(String dicValue) {
        this.dicValue = dicValue;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public String getFlexible() {
        return flexible;
    }

    public boolean isFamiliar() {
        return familiar;
    }

    public void setFamiliar(boolean familiar) {
        this.familiar = familiar;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getIsSystem() {
        return isSystem;
    }

    public String getUserId() {
        return userId;
    }

    public String getParentId() {
        return parentId;
    }

    public boolean isCompany() {
        return company;
    }

    public void setCompany(boolean company) {
        this.company = company;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSubType() {
        return subType;
    }

    public String getSubTypeName() {
        return subTypeName;
    }

    public String getFieldCode() {
        return fieldCode;
    }

    public String getRemark() {
        return remark;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getBizType() {
        return bizType;
    }

    public Boolean getValue() {
        return value;
    }

    public void setValue(Boolean value) {
        this.value = value;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getSort() {
        return sort;
    }

    /**
     * Returns the list as held, null when nothing filled it.
     */
    public List<SysDictionaryBean> getChildList() {
        return childList;
    }

    public boolean isRequired() {
        return required;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public String getComment() {
        return comment;
    }

    public String getUserName() {
        return userName;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getPhoto() {
        return photo;
    }

    public boolean isHidden() {
        return hidden;
    }

    public String getApprovalTeamId() {
        return approvalTeamId;
    }

    public String getName() {
        return name;
    }

    public Integer getTrem() {
        return trem;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public String getKeyName() {
        return keyName;
    }

    public String getKey() {
        return key;
    }

    public String getFieldName() {
        return fieldName;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getType() {
        return type;
    }

    public String getWorkCode() {
        return workCode;
    }

    public String getRegion() {
        return region;
    }

    public String getBelongUser() {
        return belongUser;
    }

    public String getBelongUserName() {
        return belongUserName;
    }

    public String getFileType() {
        return fileType;
    }

    public String getCaseClass() {
        return caseClass;
    }

    public String getFloor() {
        return floor;
    }

    public Double getArea() {
        return area;
    }

    public Double getCoefficient() {
        return coefficient;
    }

    public String getWorkSetId() {
        return workSetId;
    }

    public String getFloorName() {
        return floorName;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getPlanUrl() {
        return planUrl;
    }

    /**
     * The list adapters tell title rows from content rows by showType.
     */
    @Override
    public int getItemType() {
        // Reads the field each time, so a later setShowType changes what this reports.
        return showType;
    }








}
