/*
 * Extends BaseResult with two lists, CompileBean entries and commitment FileListBean entries, and
 * stores and returns each of them by reference.
 */
package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.obj.CompileBean;
import io.dcloud.lvbao.function.entity.obj.FileListBean;

import java.util.List;

public class CaseFileWithChapterSetRes extends BaseResult {

    private List<CompileBean> list;

    /**
     * Package-private, unlike list, so classes in this package can read or replace it without
     * going through the accessors.
     */
    List<FileListBean> commitmentFileList;

    public List<FileListBean> getCommitmentFileList() {
        return commitmentFileList;
    }

    public void setCommitmentFileList(List<FileListBean> commitmentFileList) {
        this.commitmentFileList = commitmentFileList;
    }

    public List<CompileBean> getList() {
        return list;
    }

    public void setList(List<CompileBean> list) {
        this.list = list;
    }
}
