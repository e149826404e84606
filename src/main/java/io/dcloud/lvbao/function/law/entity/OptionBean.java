/*
 * Holds one selectable option of a customer-defined field as a mutable bean. It keeps the option's
 * ids, a key/value pair, selection, note and permission flags, and the fields the option links to.
 * Every accessor reads or writes one field directly with no check, conversion or copy, so a list
 * given to a setter stays shared with the caller. Because it implements Serializable, Java
 * serialization of an instance also needs each CaseFieldBean in relatedFiledList to be
 * serializable, or writing fails with NotSerializableException.
 */
package io.dcloud.lvbao.function.law.entity;

import java.io.Serializable;
import java.util.List;

public class OptionBean implements Serializable {
    private String id;//选项id
    private String flowSetItemId;//选项id
    private String operatePermission;//选项的选择权限
    /**
     * The id list here and the entity list below are set separately. Nothing keeps their sizes or
     * order in step, so a caller that changes one must update the other.
     */
    private List<String> relatedFieldSetIdList;//选项关联的字段id
    private List<CaseFieldBean> relatedFiledList;//选项关联的字段实体
    /**
     * Read through isNote() and written through setNote(), so JavaBean introspection sees a
     * property named note, not isNote.
     */
    private boolean isNote;//选项是否有备注
    private String customerFieldOptionId;//选项的id
    private String customerFieldSetId;//所属字段的id
    private String optionKey;//键
    private String optionValue;//值
    /**
     * Typed Object, so it keeps whatever value is set, whether a Boolean, a number or a String.
     * Readers must check the type before using it.
     */
    private Object isDeleted;//是否删除
    /**
     * Both times are plain strings; nothing here parses them or checks their format.
     */
    private String createTime;//创建时间
    private String updateTime;//修改时间
    private String fieldName;//名称
    /**
     * Stays false under both constructors until setChoose is called.
     */
    private boolean choose;//是否选中

    /**
     * Defaults to 0. Its accessors keep the lower-case g, as getgPos and setgPos.
     */
    private int gPos;//分组组内位置

    public OptionBean() {
    }

    /**
     * Sets only the owning field id, the name and the permission. Every other reference stays
     * null, both booleans stay false and gPos stays 0.
     */
    public OptionBean(String customerFieldSetId, String fieldName, String operatePermission) {
        this.customerFieldSetId = customerFieldSetId;
        this.fieldName = fieldName;
        this.operatePermission = operatePermission;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFlowSetItemId() {
        return flowSetItemId;
    }

    public void setFlowSetItemId(String flowSetItemId) {
        this.flowSetItemId = flowSetItemId;
    }

    public String getOperatePermission() {
        return operatePermission;
    }

    public void setOperatePermission(String operatePermission) {
        this.operatePermission = operatePermission;
    }

    public List<String> getRelatedFieldSetIdList() {
        return relatedFieldSetIdList;
    }

    public void setRelatedFieldSetIdList(List<String> relatedFieldSetIdList) {
        this.relatedFieldSetIdList = relatedFieldSetIdList;
    }

    public List<CaseFieldBean> getRelatedFiledList() {
        return relatedFiledList;
    }

    public void setRelatedFiledList(List<CaseFieldBean> relatedFiledList) {
        this.relatedFiledList = relatedFiledList;
    }

    public boolean isNote() {
        return isNote;
    }

    public void setNote(boolean note) {
        isNote = note;
    }

    public int getgPos() {
        return gPos;
    }

    public void setgPos(int gPos) {
        this.gPos = gPos;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public String getCustomerFieldOptionId() {
        return customerFieldOptionId;
    }

    public void setCustomerFieldOptionId(String customerFieldOptionId) {
        this.customerFieldOptionId = customerFieldOptionId;
    }

    public String getCustomerFieldSetId() {
        return customerFieldSetId;
    }

    public void setCustomerFieldSetId(String customerFieldSetId) {
        this.customerFieldSetId = customerFieldSetId;
    }

    public String getOptionKey() {
        return optionKey;
    }

    public void setOptionKey(String optionKey) {
        this.optionKey = optionKey;
    }

    public String getOptionValue() {
        return optionValue;
    }

    public void setOptionValue(String optionValue) {
        this.optionValue = optionValue;
    }

    public Object getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Object isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
