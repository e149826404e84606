/*
 * Pairs a page of NoteSealBean entries with revokeTabTitle, a String kept apart from the page. The
 * page has no total count, and the title, page and list may each be null independently.
 */
package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.obj.NoteSealBean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the seal-use register, with the title of the revoked tab.
 */
public class NoteSealRes extends BaseResult implements Serializable {
    private String revokeTabTitle;
    private PageBean page;

    public String getRevokeTabTitle() {
        return revokeTabTitle;
    }

    public PageBean getPage() {
        return page;
    }

    public static class PageBean implements Serializable {
        private List<NoteSealBean> list;

        public List<NoteSealBean> getList() {
            return list;
        }
    }
}
