/*
 * Result object wrapping one FileBoxBean in info on top of BaseResult; info is null until setInfo
 * stores a value.
 */
package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.obj.FileBoxBean;

public class FileCatalogInfoRes extends BaseResult {
    private FileBoxBean info;

    public FileBoxBean getInfo() {
        return info;
    }

    public void setInfo(FileBoxBean info) {
        this.info = info;
    }
}
