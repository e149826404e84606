/*
 * Nests MsgNoticeBean entries in PageBean, the same entry type MsgNoticeRes returns one at a time.
 * There is no total count, and page and list may be null.
 */
package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.obj.MsgNoticeBean;

import java.util.List;

public class NoticeListRes extends BaseResult {
    private PageBean page;

    public PageBean getPage() {
        return page;
    }

    public static class PageBean {
        private List<MsgNoticeBean> list;

        public List<MsgNoticeBean> getList() {
            return list;
        }
    }
}
