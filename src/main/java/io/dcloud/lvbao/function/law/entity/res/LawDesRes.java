/*
 * Holds the response for an application flow: past filing applications, the agency, commitment and
 * return reasons with their file lists, a transfer flag, the cases open to transfer, the current
 * application, a match count, audit info and case statistics. It does not extend BaseResult and
 * declares its own msg and code instead. Every accessor stores or returns a field as is; lists and
 * objects are null until set, while isTransfer, matchedTotal and code default to false and 0.
 */
package io.dcloud.lvbao.function.law.entity.res;

import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.FilingApplyBean;
import io.dcloud.lvbao.function.entity.obj.SecauditInfoBean;
import io.dcloud.lvbao.function.law.entity.CaseBean;
import io.dcloud.lvbao.function.law.entity.CaseInfoBean;

import java.util.List;

//申请流程的返回对象
public class LawDesRes {
    /**
     * Past filing applications, kept apart from currentApply; nothing here takes the current one
     * out of this list.
     */
    private List<FilingApplyBean> hisApplyList;//申请归档记录列表
    private String reasonsForAgency;//委托原因
    private List<FileListBean> agencyFileList;//委托资料列表

    public List<FilingApplyBean> getHisApplyList() {
        return hisApplyList;
    }

    public void setHisApplyList(List<FilingApplyBean> hisApplyList) {
        this.hisApplyList = hisApplyList;
    }

    public List<FileListBean> getCommitmentFileList() {
        return commitmentFileList;
    }

    public void setCommitmentFileList(List<FileListBean> commitmentFileList) {
        this.commitmentFileList = commitmentFileList;
    }

    private List<FileListBean> commitmentFileList;//承诺书资料列表

    public String getReasonsForAgency() {
        return reasonsForAgency;
    }

    public void setReasonsForAgency(String reasonsForAgency) {
        this.reasonsForAgency = reasonsForAgency;
    }

    public List<FileListBean> getAgencyFileList() {
        return agencyFileList;
    }

    public void setAgencyFileList(List<FileListBean> agencyFileList) {
        this.agencyFileList = agencyFileList;
    }

    public String getReasonsForReturn() {
        return reasonsForReturn;
    }

    public void setReasonsForReturn(String reasonsForReturn) {
        this.reasonsForReturn = reasonsForReturn;
    }

    public List<FileListBean> getReturnFileList() {
        return returnFileList;
    }

    public void setReturnFileList(List<FileListBean> returnFileList) {
        this.returnFileList = returnFileList;
    }

    private String reasonsForReturn;//退回原因
    private List<FileListBean> returnFileList;//退回资料列表

    /**
     * Primitive boolean, so isTransfer() is false when the flag was never set; a missing flag and
     * an explicit false look the same.
     */
    public boolean isTransfer() {
        return isTransfer;
    }

    public void setTransfer(boolean transfer) {
        isTransfer = transfer;
    }

    public List<CaseBean> getCaseList() {
        return caseList;
    }

    public void setCaseList(List<CaseBean> caseList) {
        this.caseList = caseList;
    }

    private boolean isTransfer;//是否移交

    /**
     * 可申请移交的案件列表
     */
    private List<CaseBean> caseList;
    /**
     * The application in progress, of the same FilingApplyBean type as the entries in
     * hisApplyList.
     */
    private FilingApplyBean currentApply;

    public FilingApplyBean getCurrentApply() {
        return currentApply;
    }

    public void setCurrentApply(FilingApplyBean currentApply) {
        this.currentApply = currentApply;
    }

    public int getMatchedTotal() {
        return matchedTotal;
    }

    public void setMatchedTotal(int matchedTotal) {
        this.matchedTotal = matchedTotal;
    }

    /**
     * An int count that is 0 when unset; it is not derived from caseList or from any other list
     * here.
     */
    private int matchedTotal;

    private SecauditInfoBean info;


    /**
     * Own status fields, since the class does not extend BaseResult; code is a primitive and reads
     * 0 when absent.
     */
    private String msg;
    private int code;

    public SecauditInfoBean getInfo() {
        return info;
    }

    public void setInfo(SecauditInfoBean info) {
        this.info = info;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }


    /**
     * Returns the case statistics object; in the sample JSON below its counters are 0, but the
     * reference itself is null until setCaseInfo runs.
     */
    public CaseInfoBean getCaseInfo() {
        return caseInfo;
    }

    public void setCaseInfo(CaseInfoBean caseInfo) {
        this.caseInfo = caseInfo;
    }

    /**
     * msg :
     * code : 0
     * info : {"remark":""}
     * caseInfo : {"applyTimes":0,"applyingNum":0,"backNum":0,"applyNum":0,"susNum":0,"sumNum":0}
     */


    //案件信息
    private CaseInfoBean caseInfo;
}
