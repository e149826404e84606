/*
 * Answer used when closing a case. It holds one CaseInfoBean with the case details and a list of
 * CaseFileForFinishCaseBean catalog entries. Each has its own getter and setter, so either can be
 * null without the other.
 */
package io.dcloud.lvbao.function.law.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.law.entity.CaseFileForFinishCaseBean;
import io.dcloud.lvbao.function.law.entity.CaseInfoBean;
import java.util.List;

/**
 * 结案时的案件文件目录及案件信息
 */
public class CaseFileForFinishCaseRes extends BaseResult {

    private CaseInfoBean caseInfo;
    private List<CaseFileForFinishCaseBean> catalogList;

    public CaseInfoBean getCaseInfo() {
        return caseInfo;
    }

    public void setCaseInfo(CaseInfoBean caseInfo) {
        this.caseInfo = caseInfo;
    }

    public List<CaseFileForFinishCaseBean> getCatalogList() {
        return catalogList;
    }

    public void setCatalogList(List<CaseFileForFinishCaseBean> catalogList) {
        this.catalogList = catalogList;
    }
}
