package io.dcloud.lvbao.function.law.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.obj.TeamBean;

import java.util.List;

/**
 * Answer with a team list and two flags, all read-only.
 */
public class CompanyTeamRes extends BaseResult {
    private List<TeamBean> list;
    /**
     * A boxed Boolean, so it can be null, and unboxing a null into boolean throws
     * NullPointerException. The primitive fileChapterOpen reads false instead.
     */
    private Boolean firstDefault;
    private boolean fileChapterOpen;

    public List<TeamBean> getList() {
        return list;
    }

    public Boolean getFirstDefault() {
        return firstDefault;
    }

    public boolean isFileChapterOpen() {
        return fileChapterOpen;
    }
}
