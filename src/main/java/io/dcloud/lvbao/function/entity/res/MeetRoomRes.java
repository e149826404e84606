/*
 * Nests MeetRoomBean entries in PageBean without any total count, so callers null-check page and
 * then list before iterating.
 */
package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.obj.MeetRoomBean;

import java.util.List;

public class MeetRoomRes extends BaseResult {
    private PageBean page;

    public PageBean getPage() {
        return page;
    }

    public static class PageBean {
        private List<MeetRoomBean> list;

        public List<MeetRoomBean> getList() {
            return list;
        }
    }
}
