/*
 * Returns a single FileListBean under file, which is null when the response carries none.
 */
package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.obj.FileListBean;

public class PortraitRes extends BaseResult {
    private FileListBean file;

    public FileListBean getFile() {
        return file;
    }
}
