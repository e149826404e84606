/*
 * Response carrying two lists: the case's contracts and the file list that follows a contract
 * change. Either list can be null when the response omits it.
 */
package io.dcloud.lvbao.function.cases.bean;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.law.entity.AddCaseContractBean;
import java.util.List;

/**
 * 案件合同列表（contractList）及合同变更后的文件列表（list）
 */
public class CaseContractListRes extends BaseResult {

    /**
     * Entries reuse AddCaseContractBean from the law entity package.
     */
    private List<AddCaseContractBean> contractList;
    /**
     * Files are FileListBean, the same type the other file list results here use.
     */
    private List<FileListBean> list;

    public List<AddCaseContractBean> getContractList() {
        return contractList;
    }

    public void setContractList(List<AddCaseContractBean> contractList) {
        this.contractList = contractList;
    }

    public List<FileListBean> getList() {
        return list;
    }

    public void setList(List<FileListBean> list) {
        this.list = list;
    }
}
