/*
 * Describes one company the user can switch to, with its role names, user id, name and logo.
 * choose is the only mutable field: a primitive that starts false and is toggled through
 * setChoose.
 */
package io.dcloud.lvbao.function.entity.obj;

import java.io.Serializable;
import java.util.List;

public class ChangeCompany implements Serializable {
    private boolean choose;
    private List<String> roleNameList;
    private String userId;
    private String companyName;
    private String teamLogo;

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public List<String> getRoleNameList() {
        return roleNameList;
    }

    public String getUserId() {
        return userId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getTeamLogo() {
        return teamLogo;
    }
}
