/*
 * One notice recipient row: sender and receiver names and pictures, read, collect and undertaker
 * flags, and update and collect times kept as strings. select is the only field with a setter. The
 * class is Serializable, so a row can be passed as a whole.
 */
package io.dcloud.lvbao.chat.entity.obj;

import java.io.Serializable;

public class NoticeUserBean implements Serializable {
    private String userName;
    private String userId;
    private String receivedUserName;
    /**
     * Local pick state, false until setSelect changes it.
     */
    private boolean select;
    private String photo;
    private String receivedUserHeadUrl;
    /**
     * checkFlag, collect and undertakerFlag are primitives, so an absent value reads false.
     */
    private boolean checkFlag;
    /**
     * Times are plain strings; parse them before comparing or doing date math.
     */
    private String updateTime;
    private boolean collect;
    private boolean undertakerFlag;
    private String toUserId;
    private String collectTime;

    public String getUserName() {
        return userName;
    }

    public String getUserId() {
        return userId;
    }

    public String getReceivedUserName() {
        return receivedUserName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getPhoto() {
        return photo;
    }

    public String getReceivedUserHeadUrl() {
        return receivedUserHeadUrl;
    }

    public boolean isCheckFlag() {
        return checkFlag;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public boolean isCollect() {
        return collect;
    }

    public boolean isUndertakerFlag() {
        return undertakerFlag;
    }

    public String getToUserId() {
        return toUserId;
    }

    public String getCollectTime() {
        return collectTime;
    }
}
