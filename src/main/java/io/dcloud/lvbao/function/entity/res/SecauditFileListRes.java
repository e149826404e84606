package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.obj.FileListBean;

import java.util.List;

/**
 * Files of an internal-audit case (drafts, bindable files, zip packages).
 */
public class SecauditFileListRes extends BaseResult {
    private List<FileListBean> list;

    public List<FileListBean> getList() {
        return list;
    }
}
