/*
 * A serializable holder for one person's row on the board (看板人员任务列表): user identity, photo,
 * per-status task counts, the latest time as a string, a selection flag and a list of
 * BoardStatusBean entries. It contains only fields with getter and setter pairs. The counts are
 * stored as given and are never summed or checked against statusList.
 */
package io.dcloud.lvbao.function.calendar.entity;

import java.io.Serializable;
import java.util.List;

public class BoardListBean implements Serializable {//看板人员任务列表
    private String userId;
    private String userName;
    private String photo;
    /**
     * The three totals are primitives that default to 0 when unset.
     */
    private int unstartTotal;//  未开始数量
    private int doingTotal;
    /**
     * The selection flag is stored here so that it stays with the person's data; it defaults to
     * false.
     */
    private boolean chooose;//负责人的选中
    private String maxTime;
    private int completeTotal;

    public boolean isChooose() {
        return chooose;
    }

    public void setChooose(boolean chooose) {
        this.chooose = chooose;
    }

    public int getDoingTotal() {
        return doingTotal;
    }

    public void setDoingTotal(int doingTotal) {
        this.doingTotal = doingTotal;
    }

    public String getMaxTime() {
        return maxTime;
    }

    public void setMaxTime(String maxTime) {
        this.maxTime = maxTime;
    }

    public int getCompleteTotal() {
        return completeTotal;
    }

    public void setCompleteTotal(int completeTotal) {
        this.completeTotal = completeTotal;
    }

    /**
     * Returns the stored list itself, or null if it was never set.
     */
    public List<BoardStatusBean> getStatusList() {
        return statusList;
    }

    public void setStatusList(List<BoardStatusBean> statusList) {
        this.statusList = statusList;
    }

    /**
     * Declared after its accessors; it is still serialized with the rest, so BoardStatusBean must
     * also be serializable.
     */
    private List<BoardStatusBean> statusList;

    public int getUnstartTotal() {
        return unstartTotal;
    }

    public void setUnstartTotal(int unstartTotal) {
        this.unstartTotal = unstartTotal;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
