package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.req.NewJournalReq;

import java.io.Serializable;
import java.util.List;

/**
 * Detail of one work log: the log itself and its files.
 */
public class JournalDesRes extends BaseResult implements Serializable {
    private NewJournalReq logInfo;
    private NewJournalReq info;
    private List<FileListBean> fileList;

    public NewJournalReq getLogInfo() {
        return logInfo;
    }

    /** Some details carry the log under "info" instead of "logInfo". */
    public NewJournalReq getInfo() {
        return info;
    }

    public List<FileListBean> getFileList() {
        return fileList;
    }
}
