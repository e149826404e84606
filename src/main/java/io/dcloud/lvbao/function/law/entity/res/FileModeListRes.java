/*
 * Answer holding template files as a list of TeamFileBean under tempList. The list has a getter
 * and a setter and is null until filled.
 */
package io.dcloud.lvbao.function.law.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.law.entity.TeamFileBean;
import java.util.List;

/**
 * 模板文件列表
 */
public class FileModeListRes extends BaseResult {
    private List<TeamFileBean> tempList;

    public List<TeamFileBean> getTempList() {
        return tempList;
    }

    public void setTempList(List<TeamFileBean> tempList) {
        this.tempList = tempList;
    }
}
