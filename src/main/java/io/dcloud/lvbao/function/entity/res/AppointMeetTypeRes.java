/*
 * Wraps a page object whose list holds SysInfoBean entries; getPage, and the list inside it,
 * return null when never filled.
 */
package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.obj.SysInfoBean;

import java.util.List;

public class AppointMeetTypeRes extends BaseResult {
    private PageBean page;

    public PageBean getPage() {
        return page;
    }

    public static class PageBean {
        private List<SysInfoBean> list;

        public List<SysInfoBean> getList() {
            return list;
        }
    }
}
