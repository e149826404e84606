/*
 * Pages PermissListBean entries inside PageBean together with totalCount. page and list are null
 * when missing, while totalCount is a primitive int that reads 0 in that case.
 */
package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.obj.PermissListBean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of a file box's permissions.
 */
public class FileBoxPermissListRes extends BaseResult implements Serializable {
    private PageBean page;

    public PageBean getPage() {
        return page;
    }

    public static class PageBean implements Serializable {
        private int totalCount;
        private List<PermissListBean> list;

        /**
         * The count is not derived from the list, so it may differ from list.size() and should be
         * read on its own.
         */
        public int getTotalCount() {
            return totalCount;
        }

        public List<PermissListBean> getList() {
            return list;
        }
    }
}
