/*
 * Result object with a list of MemberBean users, two boolean flags and an untyped list, on top of
 * BaseResult.
 */
package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.base.entity.obj.MemberBean;
import io.dcloud.lvbao.base.entity.res.BaseResult;

import java.util.List;

public class LogPermissionUserRes extends BaseResult {
    private List<MemberBean> userList;
    /**
     * Both flags are primitive booleans, so they read false until set.
     */
    private boolean checkYear;
    private boolean checkWeightType;
    /**
     * Elements are typed only as Object, so callers must check or cast each one before use.
     */
    private List<Object> list;

    public List<MemberBean> getUserList() {
        return userList;
    }

    public void setUserList(List<MemberBean> userList) {
        this.userList = userList;
    }

    public boolean isCheckYear() {
        return checkYear;
    }

    public void setCheckYear(boolean checkYear) {
        this.checkYear = checkYear;
    }

    public boolean isCheckWeightType() {
        return checkWeightType;
    }

    public void setCheckWeightType(boolean checkWeightType) {
        this.checkWeightType = checkWeightType;
    }

    public List<Object> getList() {
        return list;
    }

    public void setList(List<Object> list) {
        this.list = list;
    }
}
