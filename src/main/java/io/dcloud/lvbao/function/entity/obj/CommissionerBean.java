package io.dcloud.lvbao.function.entity.obj;

public class CommissionerBean {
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

    public Boolean isOutside() {
        return outside;
    }

    public String getPhoto() {
        return photo;
    }
}
