/*
 * Response that can carry case phases under two names, a nested file list, and a list of
 * AddLawSafeReq entries. It has no setters, so any part missing from the payload stays null.
 */
package io.dcloud.lvbao.function.cases.bean;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.law.entity.CasePhaseBean;
import io.dcloud.lvbao.function.law.entity.req.AddLawSafeReq;

import java.util.List;

public class CasePhaseFileRes extends BaseResult {
    /**
     * list and casePhaseList share the CasePhaseBean type; readers should check whichever one the
     * request fills.
     */
    private List<CasePhaseBean> list;
    private List<CasePhaseBean> casePhaseList;
    /**
     * Files are reached through getFileList().getFileList(), and the outer object can itself be
     * null.
     */
    private FileListData fileList;
    private List<AddLawSafeReq> distinguishDataList;

    public List<CasePhaseBean> getList() {
        return list;
    }

    public List<CasePhaseBean> getCasePhaseList() {
        return casePhaseList;
    }

    public FileListData getFileList() {
        return fileList;
    }

    public List<AddLawSafeReq> getDistinguishDataList() {
        return distinguishDataList;
    }

    /**
     * A one-field holder that adds a nesting level around the file list.
     */
    public static class FileListData {
        private List<FileListBean> fileList;

        public List<FileListBean> getFileList() {
            return fileList;
        }
    }
}
