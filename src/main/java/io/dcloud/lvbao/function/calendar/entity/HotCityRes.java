/*
 * Response holding a page object whose list carries Cityinfo entries, reached through
 * getPage().getList(); either level is null until filled.
 */
package io.dcloud.lvbao.function.calendar.entity;

import io.dcloud.lvbao.base.entity.res.BaseResult;

import java.io.Serializable;
import java.util.List;

/**
 * The hot cities offered by the weather city picker.
 */
public class HotCityRes extends BaseResult implements Serializable {
    private PageBean page;

    public PageBean getPage() {
        return page;
    }

    /**
     * Static, so it serializes without an enclosing HotCityRes instance.
     */
    public static class PageBean implements Serializable {
        private List<Cityinfo> list;

        public List<Cityinfo> getList() {
            return list;
        }
    }
}
