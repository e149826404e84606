/*
 * Carries the data for creating or editing a case as one mutable request object. It holds the
 * case, company and user ids, litigation or non-litigation details, parties, fees, contracts,
 * invoices, files, phases and approval settings. Each accessor reads or writes one field directly
 * without validation or copying, so lists passed to setters stay shared with the caller. Three
 * convenience constructors fill small subsets of fields and leave the rest null, false or 0. It
 * implements Serializable, so Java serialization of an instance also needs every referenced bean
 * and list element to be serializable.
 */
package io.dcloud.lvbao.function.law.entity.req;

import io.dcloud.lvbao.function.cases.bean.CasePhaseMeasuresBean;
import io.dcloud.lvbao.function.entity.obj.AdviserPojoBean;
import io.dcloud.lvbao.function.entity.obj.ChargeBean;
import io.dcloud.lvbao.function.entity.obj.CompileBean;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.FilingApplyBean;
import io.dcloud.lvbao.function.entity.obj.InvoiceBean;
import io.dcloud.lvbao.function.entity.obj.RefundBean;
import io.dcloud.lvbao.function.law.entity.AddCaseApprovalBean;
import io.dcloud.lvbao.function.law.entity.AddCaseContractBean;
import io.dcloud.lvbao.function.law.entity.AddCasePartyBean;
import io.dcloud.lvbao.function.law.entity.CaseFieldBean;
import io.dcloud.lvbao.function.law.entity.CasePhaseBean;
import io.dcloud.lvbao.function.law.entity.LawyerListBean;
import io.dcloud.lvbao.function.law.entity.LitigationBean;
import io.dcloud.lvbao.function.law.entity.MapBean;
import io.dcloud.lvbao.function.law.entity.NonLitigationBean;
import io.dcloud.lvbao.function.law.entity.TeamFileBean;

import java.io.Serializable;
import java.util.List;

public class AddCaseReq implements Serializable {


    /**
     * 案源制单必填
     */
    private String caseId;//案件id
    private String caseGroupId;//编辑案件时的原有案件组id (编辑专用字段)
    private String companyId;//公司id
    private String userId;//当前登录人
    private String inviteTendersId;

    private String fileType;//RESPONSE--律师或顾问
    private List<FileListBean> revokeFileList;

    //日历
    private Boolean isAbnormalClose;//是否异常结案
    /**
     * A nullable Boolean, so null, true and false are three distinct states. It is filled by the
     * three-Boolean constructor or by setRemoveType.
     */
    private Boolean removeType;
    /**
     * 最终稿或者归档时的必填
     */
    private Boolean isFinalCase;

    //申请返工修改 单独选择压缩包的字段
    private List<FilingApplyBean> specialFillingList;

    //这一整个对象的保存用于重新申请制单使用  相应的文件意见申请返回编辑也需要使用
    private FilingApplyBean filingApply;

    //申请返工 备注
    private String applyRemark;
    /**
     * litigation and nonLitigation are separate objects, and nothing in this class stops both from
     * being set at once.
     */
    private LitigationBean litigation;//诉讼
    private NonLitigationBean nonLitigation;//非诉讼 适用多选
    private String flowApprovalId;
    private List<AddCasePartyBean>casePartyList;
    /**
     * As a List<Object> it accepts elements of any type, so whoever reads associationIdList or
     * checkList must cast each element.
     */
    private List<Object> associationIdList;
    private List<ChargeBean> chargeList;//委托费用
    private List<TeamFileBean> tempFileList;//模板

    /**
     * refundList, reimbursementList and costList share the RefundBean element type. Only the field
     * that holds them tells them apart.
     */
    private List<RefundBean>refundList;
    private List<RefundBean>reimbursementList;
    private List<RefundBean>costList;
    /**
     * A primitive int, so an unset state reads as 0, never null.
     */
    private int state;
    private MapBean map;
    private List<Object>checkList;

    private List<AddCaseContractBean> contractList;//合同
    private List<InvoiceBean> invoiceList;//发票


    private List<LawyerListBean>lawyerList;//拟办主办律师
    private String caseStatus;

    private AdviserPojoBean adviserPojo;

    //案件编辑修改 不带合同文件编辑并且需要触发规则检查
    private boolean modifyIgnoreContractFile;
    private AddCaseApprovalBean approvalDTO;

    public List<RefundBean> getRefundList() {
        return refundList;
    }

    public void setRefundList(List<RefundBean> refundList) {
        this.refundList = refundList;
    }

    public AdviserPojoBean getAdviserPojo() {
        return adviserPojo;
    }

    public void setAdviserPojo(AdviserPojoBean adviserPojo) {
        this.adviserPojo = adviserPojo;
    }

    /**
     * Returns the same field as isApprovalFlag(). The result may be null because the field is a
     * Boolean wrapper.
     */
    public Boolean getApprovalFlag() {
        return approvalFlag;
    }

    /**
     * Declared after its first getter. Both getApprovalFlag and isApprovalFlag read this one
     * field.
     */
    private Boolean approvalFlag; //是否前置审批
    private String approvalUserId;

    public List<LawyerListBean> getLawyerList() {
        return lawyerList;
    }

    public void setLawyerList(List<LawyerListBean> lawyerList) {
        this.lawyerList = lawyerList;
    }



    public AddCaseApprovalBean getApprovalDTO() {
        return approvalDTO;
    }

    public void setApprovalDTO(AddCaseApprovalBean approvalDTO) {
        this.approvalDTO = approvalDTO;
    }

    /**
     * JavaBean introspection treats an is-prefixed getter as a property only when it returns
     * primitive boolean. For this Boolean field, tools pick up getApprovalFlag, not this method.
     */
    public Boolean isApprovalFlag() {
        return approvalFlag;
    }

    public void setApprovalFlag(Boolean approvalFlag) {
        this.approvalFlag = approvalFlag;
    }

    public String getApprovalUserId() {
        return approvalUserId;
    }

    public void setApprovalUserId(String approvalUserId) {
        this.approvalUserId = approvalUserId;
    }

    public List<FileListBean> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<FileListBean> detailList) {
        this.detailList = detailList;
    }

    /**
     * Holds FileListBean entries, as revokeFileList does, but in a separate list; nothing here
     * links the two.
     */
    private List<FileListBean>detailList;

    public String getCaseStatus() {
        return caseStatus;
    }

    public void setCaseStatus(String caseStatus) {
        this.caseStatus = caseStatus;
    }

    public NonLitigationBean getNonLitigation() {
        return nonLitigation;
    }

    public void setNonLitigation(NonLitigationBean nonLitigation) {
        this.nonLitigation = nonLitigation;
    }

    public List<Object> getAssociationIdList() {
        return associationIdList;
    }

    public void setAssociationIdList(List<Object> associationIdList) {
        this.associationIdList = associationIdList;
    }

    public List<AddCasePartyBean> getCasePartyList() {
        return casePartyList;
    }

    public void setCasePartyList(List<AddCasePartyBean> casePartyList) {
        this.casePartyList = casePartyList;
    }

    public List<ChargeBean> getChargeList() {
        return chargeList;
    }

    public void setChargeList(List<ChargeBean> chargeList) {
        this.chargeList = chargeList;
    }

    public List<Object> getCheckList() {
        return checkList;
    }

    public void setCheckList(List<Object> checkList) {
        this.checkList = checkList;
    }

    private List<CaseFieldBean>fieldList;//客户自定义字段集合

    public List<CaseFieldBean> getFieldList() {
        return fieldList;
    }

    public void setFieldList(List<CaseFieldBean> fieldList) {
        this.fieldList = fieldList;
    }

    public List<InvoiceBean> getInvoiceList() {
        return invoiceList;
    }

    public void setInvoiceList(List<InvoiceBean> invoiceList) {
        this.invoiceList = invoiceList;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getFlowApprovalId() {
        return flowApprovalId;
    }

    public void setFlowApprovalId(String flowApprovalId) {
        this.flowApprovalId = flowApprovalId;
    }

    public LitigationBean getLitigation() {
        return litigation;
    }

    public void setLitigation(LitigationBean litigation) {
        this.litigation = litigation;
    }

    public MapBean getMap() {
        return map;
    }

    public void setMap(MapBean map) {
        this.map = map;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public List<AddCaseContractBean> getContractList() {
        return contractList;
    }

    public void setContractList(List<AddCaseContractBean> contractList) {
        this.contractList = contractList;
    }

    public AddCaseReq() {
    }

    /**
     * Fills only the case, company and user ids. Every list and Boolean stays null,
     * modifyIgnoreContractFile stays false and state stays 0.
     */
    public AddCaseReq(String caseId,String companyId,String userId) {
        this.caseId = caseId;
        this.companyId = companyId;
        this.userId = userId;
    }

    /**
     * Fills only caseId and caseStatus and leaves every other field at its default.
     */
    public AddCaseReq(String caseId, String caseStatus) {
        this.caseId = caseId;
        this.caseStatus = caseStatus;
    }
    /**
     * The second argument, named flag, is stored in isFinalCase, so the order is abnormal-close,
     * final-case, remove-type. For example, new AddCaseReq(false, true, null) sets isAbnormalClose
     * false and isFinalCase true, while removeType stays null.
     */
    public AddCaseReq(Boolean isAbnormalClose,Boolean flag, Boolean removeType) {
        this.isAbnormalClose = isAbnormalClose;
        this.isFinalCase = flag;
        this.removeType = removeType;
    }
    /**
     * The flag behind this getter is a primitive boolean, so it reads false unless set, unlike the
     * nullable Boolean flags in this class.
     */
    public boolean isModifyIgnoreContractFile() {
        return modifyIgnoreContractFile;
    }

    public void setModifyIgnoreContractFile(boolean modifyIgnoreContractFile) {
        this.modifyIgnoreContractFile = modifyIgnoreContractFile;
    }

    public Boolean getRemoveType() {
        return removeType;
    }

    public void setRemoveType(Boolean removeType) {
        this.removeType = removeType;
    }

    /**
     * The accessor names drop the is prefix of isFinalCase, so bean introspection sees a property
     * named finalCase. The value may be null.
     */
    public Boolean getFinalCase() {

        return isFinalCase;
    }

    public void setFinalCase(Boolean finalCase) {
        isFinalCase = finalCase;
    }

    public List<FilingApplyBean> getSpecialFillingList() {
        return specialFillingList;
    }

    public void setSpecialFillingList(List<FilingApplyBean> specialFillingList) {
        this.specialFillingList = specialFillingList;
    }

    public FilingApplyBean getFilingApply() {
        return filingApply;
    }

    public void setFilingApply(FilingApplyBean filingApply) {
        this.filingApply = filingApply;
    }

    public String getApplyRemark() {
        return applyRemark;
    }

    public void setApplyRemark(String applyRemark) {
        this.applyRemark = applyRemark;
    }

    public List<FileListBean> getRevokeFileList() {
        return revokeFileList;
    }

    public void setRevokeFileList(List<FileListBean> revokeFileList) {
        this.revokeFileList = revokeFileList;
    }



    /**
     * A nullable Boolean. null means it was never set on this instance, which differs from an
     * explicit false.
     */
    private Boolean conflictFieldChanges;

    public Boolean getConflictFieldChanges() {
        return conflictFieldChanges;
    }

    public void setConflictFieldChanges(Boolean conflictFieldChanges) {
        this.conflictFieldChanges = conflictFieldChanges;
    }

    public String getInviteTendersId() {
        return inviteTendersId;
    }

    public void setInviteTendersId(String inviteTendersId) {
        this.inviteTendersId = inviteTendersId;
    }

    public List<CasePhaseMeasuresBean> getCasePhaseMeasuresList() {
        return casePhaseMeasuresList;
    }

    public void setCasePhaseMeasuresList(List<CasePhaseMeasuresBean> casePhaseMeasuresList) {
        this.casePhaseMeasuresList = casePhaseMeasuresList;
    }

    /**
     * Like getFinalCase, this drops the is prefix, so the property seen by bean introspection is
     * abnormalClose backed by isAbnormalClose.
     */
    public Boolean getAbnormalClose() {
        return isAbnormalClose;
    }

    public void setAbnormalClose(Boolean abnormalClose) {
        isAbnormalClose = abnormalClose;
    }

    public List<CompileBean> getChapterFileList() {
        return chapterFileList;
    }

    public void setChapterFileList(List<CompileBean> chapterFileList) {
        this.chapterFileList = chapterFileList;
    }

    private List<CompileBean>chapterFileList;//章程 (文件夹)
    private List<CasePhaseMeasuresBean>casePhaseMeasuresList;


    /**
     * Holds CasePhaseBean entries, separate from casePhaseMeasuresList above, which holds
     * CasePhaseMeasuresBean entries; the two lists are set independently.
     */
    private List<CasePhaseBean> casePhaseList;


    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public List<CasePhaseBean> getCasePhaseList() {
        return casePhaseList;
    }

    public void setCasePhaseList(List<CasePhaseBean> casePhaseList) {
        this.casePhaseList = casePhaseList;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    /**
     * A String id set only through its own setter. It is independent of caseId and flowApprovalId.
     */
    private String taskDetailId;
    public String getTaskDetailId() {
        return taskDetailId;
    }

    public void setTaskDetailId(String taskDetailId) {
        this.taskDetailId = taskDetailId;
    }

    public String getCaseGroupId() {
        return caseGroupId;
    }

    public void setCaseGroupId(String caseGroupId) {
        this.caseGroupId = caseGroupId;
    }

    public List<RefundBean> getReimbursementList() {
        return reimbursementList;
    }

    public void setReimbursementList(List<RefundBean> reimbursementList) {
        this.reimbursementList = reimbursementList;
    }
    public List<RefundBean> getCostList() {
        return costList;
    }

    public void setCostList(List<RefundBean> costList) {
        this.costList = costList;
    }

    /**
     * tempFileList holds TeamFileBean entries, a different element type from the FileListBean
     * lists detailList and revokeFileList.
     */
    public List<TeamFileBean> getTempFileList() {
        return tempFileList;
    }

    public void setTempFileList(List<TeamFileBean> tempFileList) {
        this.tempFileList = tempFileList;
    }
}
