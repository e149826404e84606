/*
 * Holds a list of UserSealBean entries and one separate UserSealBean info on top of BaseResult;
 * both are plain references that stay null until set, with no checks.
 */
package io.dcloud.lvbao.function.law.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.obj.UserSealBean;

import java.util.List;

public class CompileSetRes extends BaseResult {
    private List<UserSealBean> list;

    public List<UserSealBean> getList() {
        return list;
    }

    public void setList(List<UserSealBean> list) {
        this.list = list;
    }

    private UserSealBean info;

    public UserSealBean getInfo() {
        return info;
    }

    public void setInfo(UserSealBean info) {
        this.info = info;
    }

}
