/*
 * Groups a company id, a user id and four lists into one Serializable object. It can be built in
 * one step with the full constructor, or built empty and then filled through setters. Each list is
 * stored by reference and returned by reference, never copied.
 */
package io.dcloud.lvbao.function.entity.obj;

import java.io.Serializable;
import java.util.List;

/*数据参数*/

public class PageSealListBean implements Serializable {

    private String companyId;
    private String userId;
    private List<String> signPdfSrcList;//签字签名
    private List<String> fileIdList;
    private List<SetSealBean> signListVoList;
    private List<ApplyInfo> applyInfoList;

    /**
     * Leaves every field null, so callers must set the lists they need before reading them.
     */
    public PageSealListBean() {
    }

    /**
     * The list parameters do not follow the field order. signPdfSrcList and fileIdList are both
     * List<String>, so swapping those two arguments compiles without error, while swapping the
     * ApplyInfo and SetSealBean lists does not compile.
     */
    public PageSealListBean(String companyId, String userId,
                        List<String> signPdfSrcList, List<String> fileIdList,
                        List<ApplyInfo> applyInfoList,List<SetSealBean> signListVoList) {
        this.companyId = companyId;
        this.userId = userId;
        this.signPdfSrcList = signPdfSrcList;
        this.fileIdList = fileIdList;
        this.applyInfoList = applyInfoList;
        this.signListVoList = signListVoList;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public List<String> getSignPdfSrcList() {
        return signPdfSrcList;
    }

    public void setSignPdfSrcList(List<String> signPdfSrcList) {
        this.signPdfSrcList = signPdfSrcList;
    }

    public List<String> getFileIdList() {
        return fileIdList;
    }

    public void setFileIdList(List<String> fileIdList) {
        this.fileIdList = fileIdList;
    }

    public List<SetSealBean> getSignListVoList() {
        return signListVoList;
    }

    public void setSignListVoList(List<SetSealBean> signListVoList) {
        this.signListVoList = signListVoList;
    }

    public List<ApplyInfo> getApplyInfoList() {
        return applyInfoList;
    }

    public void setApplyInfoList(List<ApplyInfo> applyInfoList) {
        this.applyInfoList = applyInfoList;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
}
