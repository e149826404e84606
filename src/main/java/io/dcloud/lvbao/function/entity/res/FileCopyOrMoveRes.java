/*
 * Returns a flat list of PermissListBean entries, the same entry type FileBoxPermissListRes pages.
 * The list is null when unset.
 */
package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.function.entity.obj.PermissListBean;

import io.dcloud.lvbao.base.entity.res.BaseResult;

import java.io.Serializable;
import java.util.List;

public class FileCopyOrMoveRes extends BaseResult implements Serializable {
    private List<PermissListBean> list;

    public List<PermissListBean> getList() {
        return list;
    }
}
