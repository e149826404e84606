/*
 * Wraps a flat list of FileBoxBean entries with no paging or count; the list reads null when
 * unset.
 */
package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.obj.FileBoxBean;

import java.io.Serializable;
import java.util.List;

/**
 * The user's private file boxes.
 */
public class PrivateFileBoxRes extends BaseResult implements Serializable {
    private List<FileBoxBean> list;

    public List<FileBoxBean> getList() {
        return list;
    }
}
