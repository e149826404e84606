/*
 * Answer of a paged file list: page holds a total count and that page's file entries, both read
 * through getters only.
 */
package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;

import io.dcloud.lvbao.function.entity.obj.FileListBean;

import java.io.Serializable;
import java.util.List;

public class CustomerFileListRes extends BaseResult implements Serializable {
    private PageBean page;

    public PageBean getPage() {
        return page;
    }

    public static class PageBean implements Serializable {
        /**
         * Stored apart from list; nothing here ties it to the list's size.
         */
        private int totalCount;
        private List<FileListBean> list;

        public int getTotalCount() {
            return totalCount;
        }

        public List<FileListBean> getList() {
            return list;
        }
    }
}
