/*
 * Returns files and catalogues in four possible places. page.list holds FileListBean files, while
 * catalogPage.list, catalogList and list hold FileBoxBean entries. Callers must read whichever was
 * filled, and the rest stay null.
 */
package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.obj.FileBoxBean;
import io.dcloud.lvbao.function.entity.obj.FileListBean;

import java.util.List;

public class CompanyFileRes extends BaseResult {
    private PageBean page;
    private CatalogPageBean catalogPage;
    private List<FileBoxBean> catalogList;
    private List<FileBoxBean> list;

    public PageBean getPage() {
        return page;
    }

    public CatalogPageBean getCatalogPage() {
        return catalogPage;
    }

    public List<FileBoxBean> getCatalogList() {
        return catalogList;
    }

    public List<FileBoxBean> getList() {
        return list;
    }

    /**
     * Nests FileBoxBean entries one level deeper than catalogList, which holds the same type
     * directly.
     */
    public static class CatalogPageBean {
        private List<FileBoxBean> list;

        public List<FileBoxBean> getList() {
            return list;
        }
    }

    public static class PageBean {
        private List<FileListBean> list;

        public List<FileListBean> getList() {
            return list;
        }
    }
}
