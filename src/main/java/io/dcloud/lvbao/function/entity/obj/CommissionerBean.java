/*
 * Holds one commissioner's type, name, photo and outside flag as read-only serializable fields.
 */
package io.dcloud.lvbao.function.entity.obj;

import java.io.Serializable;

public class CommissionerBean implements Serializable {
    private String type;
    private String userName;
    private Boolean outside;
    private String photo;

    public String getType() {
        return type;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Returns the Boolean wrapper, so the result can be null, and unboxing a null here throws
     * NullPointerException.
     */
    public Boolean isOutside() {
        return outside;
    }

    public String getPhoto() {
        return photo;
    }
}
