/*
 * Answer with a list of FileListBean entries plus one separate archiveFile entry. Nothing here
 * says whether the archive file also appears in the list.
 */
package io.dcloud.lvbao.function.law.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.obj.FileListBean;

import java.util.List;

public class FinishCaseFileListRes extends BaseResult {
    private List<FileListBean> list;
    private FileListBean archiveFile;

    public List<FileListBean> getList() {
        return list;
    }

    public FileListBean getArchiveFile() {
        return archiveFile;
    }
}
