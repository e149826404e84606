/*
 * Describes a reminder setting for one business item, as a header plus an ordered list of reminder
 * items. Each item carries an offset (type, unit, number) and its own list of users to remind.
 * Both the outer class and the nested item class are Serializable and plain mutable beans. The
 * lists are stored by reference, so later changes a caller makes to a passed list show through the
 * getters.
 */
package io.dcloud.lvbao.function.entity.obj;

import io.dcloud.lvbao.function.cases.bean.RemindUserBean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure. Adding,
 * removing or retyping a member changes that value, and streams written with the older shape no
 * longer deserialize.
 */
public class TaskRemindBean implements Serializable {

    private String id;


    private String remindSetId;
    private String businessId;
    private String baseType;
    private String baseStartFlag;
    /**
     * isAfter is an int rather than a boolean, and any int is accepted, because neither the
     * constructor nor the setter restricts its range.
     */
    private int isAfter;
    /**
     * The list is assigned as passed, without copying, so it may be null and is shared with
     * whoever supplied it.
     */
    private List<RemindItemListBean> remindItemList;

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Leaves every field null, with isAfter at 0.
     */
    public TaskRemindBean() {

    }

    /**
     * Sets only baseStartFlag and the item list. id, remindSetId, businessId and baseType stay
     * null, and isAfter stays 0.
     */
    public TaskRemindBean(String baseStartFlag, List<RemindItemListBean> remindItemList) {
        this.baseStartFlag = baseStartFlag;
        this.remindItemList = remindItemList;
    }

    /**
     * Sets every field except id, which can only be filled through setId.
     */
    public TaskRemindBean(String remindSetId, String businessId, String baseType, String baseStartFlag, int isAfter, List<RemindItemListBean> remindItemList) {
        this.remindSetId = remindSetId;
        this.businessId = businessId;
        this.baseType = baseType;
        this.baseStartFlag = baseStartFlag;
        this.isAfter = isAfter;
        this.remindItemList = remindItemList;
    }

    public String getRemindSetId() {
        return remindSetId;
    }

    public void setRemindSetId(String remindSetId) {
        this.remindSetId = remindSetId;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getBaseType() {
        return baseType;
    }

    public void setBaseType(String baseType) {
        this.baseType = baseType;
    }

    public String getBaseStartFlag() {
        return baseStartFlag;
    }

    public void setBaseStartFlag(String baseStartFlag) {
        this.baseStartFlag = baseStartFlag;
    }

    public int getIsAfter() {
        return this.isAfter;
    }

    public void setIsAfter(int isAfter) {
        this.isAfter = isAfter;
    }

    public List<RemindItemListBean> getRemindItemList() {
        return remindItemList;
    }

    public void setRemindItemList(List<RemindItemListBean> remindItemList) {
        this.remindItemList = remindItemList;
    }

    /**
     * Serializing the outer bean also serializes this class and each RemindUserBean in
     * remindUserList. Every element of that list must therefore be Serializable, or writing the
     * object throws NotSerializableException.
     */
    public static class RemindItemListBean implements Serializable {

        private String businessType;
        private int sort;
        private String offsetTypeName;
        private String offsetUnitName;
        private List<RemindUserBean> remindUserList;

        public String getOffsetUnitName() {
            return offsetUnitName;
        }

        public void setOffsetUnitName(String offsetUnitName) {
            this.offsetUnitName = offsetUnitName;
        }

        /**
         * This remindSetId is separate from the outer bean's remindSetId, and nothing here keeps
         * the two equal.
         */
        private String remindSetId;
        private String remindItemSetId;
        /**
         * offsetType and offsetTypeName are stored independently, as are offsetUnit and
         * offsetUnitName. Neither value of a pair is derived from the other.
         */
        private String offsetType;
        private String offsetUnit;
        private int offsetNum;

        public RemindItemListBean() {

        }

        /**
         * Sets five of the ten fields. businessType, offsetTypeName, offsetUnitName and
         * remindUserList stay null, and sort stays 0.
         */
        public RemindItemListBean(String remindSetId, String remindItemSetId, String offsetType, String offsetUnit, int offsetNum) {
            this.remindSetId = remindSetId;
            this.remindItemSetId = remindItemSetId;
            this.offsetType = offsetType;
            this.offsetUnit = offsetUnit;
            this.offsetNum = offsetNum;
        }

        public String getBusinessType() {
            return businessType;
        }

        public void setBusinessType(String businessType) {
            this.businessType = businessType;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getOffsetTypeName() {
            return offsetTypeName;
        }

        public void setOffsetTypeName(String offsetTypeName) {
            this.offsetTypeName = offsetTypeName;
        }

        public String getRemindSetId() {
            return remindSetId;
        }

        public void setRemindSetId(String remindSetId) {
            this.remindSetId = remindSetId;
        }

        public String getRemindItemSetId() {
            return remindItemSetId;
        }

        public void setRemindItemSetId(String remindItemSetId) {
            this.remindItemSetId = remindItemSetId;
        }

        public String getOffsetType() {
            return offsetType;
        }

        public void setOffsetType(String offsetType) {
            this.offsetType = offsetType;
        }

        public String getOffsetUnit() {
            return offsetUnit;
        }

        public void setOffsetUnit(String offsetUnit) {
            this.offsetUnit = offsetUnit;
        }

        public int getOffsetNum() {
            return offsetNum;
        }

        public void setOffsetNum(int offsetNum) {
            this.offsetNum = offsetNum;
        }

        public List<RemindUserBean> getRemindUserList() {
            return remindUserList;
        }

        public void setRemindUserList(List<RemindUserBean> remindUserList) {
            this.remindUserList = remindUserList;
        }
    }
}
