package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.base.entity.obj.MemberBean;
import io.dcloud.lvbao.base.entity.res.BaseResult;

import java.util.List;

/**
 * The user's saved log settings: the default log type and the members copied on new logs.
 */
public class UserSkinGenerateRes extends BaseResult {
    private String logType;
    private List<MemberBean> list;

    public String getLogType() {
        return logType;
    }

    public List<MemberBean> getList() {
        return list;
    }
}
