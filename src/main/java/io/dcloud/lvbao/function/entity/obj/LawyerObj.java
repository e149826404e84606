/*
 * Holds a user's id, name, head image address, post, category name, entry time and a lawyer flag
 * as a serializable bean. No no-argument constructor is declared, so every instance comes from one
 * of the three constructors and the rest is filled in by setters.
 */
package io.dcloud.lvbao.function.entity.obj;

import java.io.Serializable;

public class LawyerObj implements Serializable {

    private String userId;
    private String userName;
    private String headUrl;
    private String postName;
    private String deductCategoryName;
    private String entryTime;

    private boolean lawyerFlag;

    /**
     * Sets only the id and the flag; name, headUrl and the other strings stay null until set.
     */
    public LawyerObj(String userId, boolean lawyerFlag) {
        this.userId = userId;
        this.lawyerFlag = lawyerFlag;
    }

    /**
     * With this constructor lawyerFlag keeps its default of false.
     */
    public LawyerObj(String userId, String userName, String headUrl) {
        this.userId = userId;
        this.userName = userName;
        this.headUrl = headUrl;
    }

    /**
     * Sets the three strings and the flag together; postName, deductCategoryName and entryTime
     * stay null.
     */
    public LawyerObj(String userId, String userName, String headUrl,boolean lawyerFlag) {
        this.userId = userId;
        this.userName = userName;
        this.headUrl = headUrl;
        this.lawyerFlag =lawyerFlag;
    }

    public String getUserName() {
        return userName;
    }
    public String getDeductCategoryName() {
        return deductCategoryName;
    }

    public void setDeductCategoryName(String deductCategoryName) {
        this.deductCategoryName = deductCategoryName;
    }
    public String getEntryTime() {
        return entryTime;
    }

    public void setEntryTime(String entryTime) {
        this.entryTime = entryTime;
    }

    public String getPostName() {
        return postName;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isLawyerFlag() {
        return lawyerFlag;
    }

    public void setLawyerFlag(boolean lawyerFlag) {
        this.lawyerFlag = lawyerFlag;
    }

}
