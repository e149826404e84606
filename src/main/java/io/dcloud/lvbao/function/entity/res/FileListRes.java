/*
 * Wraps a flat list of FileListBean entries with no paging data; the list is null when unset.
 */
package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.obj.FileListBean;

import java.util.List;

public class FileListRes extends BaseResult {
    private List<FileListBean> list;

    public List<FileListBean> getList() {
        return list;
    }
}
