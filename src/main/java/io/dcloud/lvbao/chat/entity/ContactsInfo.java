/*
 * One contact row: target user id, name, remark, avatar, phone, source and a lawyer flag. Only
 * remark and the selected toggle can change after parsing.
 */
package io.dcloud.lvbao.chat.entity;

public class ContactsInfo {
    private String toUid;
    private String remark;
    private String name;
    /**
     * Selection state for a picker; false by default and changed only through setSelected.
     */
    private boolean selected;
    private String image;
    private boolean lawyerFlag;
    private String source;
    private String mobNo;

    public String getToUid() {
        return toUid;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Remark is the only parsed field with a setter, so changing name, image or any other field
     * needs a new object.
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getImage() {
        return image;
    }

    public boolean isLawyerFlag() {
        return lawyerFlag;
    }

    public String getSource() {
        return source;
    }

    public String getMobNo() {
        return mobNo;
    }
}
