package io.dcloud.lvbao.function.cases;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import com.google.gson.Gson;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.custom.CompileMemberView;
import io.dcloud.lvbao.function.adapter.compile.CompileAdapter;
import io.dcloud.lvbao.function.cases.adapter.CaseSpecialListAdapter;
import io.dcloud.lvbao.function.cases.adapter.NewContactAdapter;
import io.dcloud.lvbao.function.cases.adapter.SpecialCaseTypeAdapter;
import io.dcloud.lvbao.function.entity.obj.CompileBean;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.FilingApplyBean;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.function.entity.req.AdminDataReq;
import io.dcloud.lvbao.function.entity.req.CaseInfoReq;
import io.dcloud.lvbao.function.entity.res.SysDictionaryRes;
import io.dcloud.lvbao.function.law.adapter.FileListAdapter;
import io.dcloud.lvbao.function.law.entity.AddCasePartyBean;
import io.dcloud.lvbao.function.law.entity.res.LawDesRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import java.util.ArrayList;
import java.util.List;

/**
 * Fragment for a case's filing details, special case types and contacts. Each request parses the
 * response into a field in jsonAnalysis, and callBack acts on that field.
 */
public class NewCaseInfoFragment extends Fragment {


    @BindView(R.id.layout_not_create_case)
    LinearLayout layoutNotCreateCase;
    @BindView(R.id.layout_history_compile)
    LinearLayout layoutHistoryCompile;
    @BindView(R.id.layout_casecompile)
    LinearLayout layoutCasecompile;
    @BindView(R.id.view_compile_member)
    CompileMemberView viewCompileMember;
    @BindView(R.id.tv_company_reason)
    TextView tvCompanyReason;
    @BindView(R.id.layout_add_case_info)
    LinearLayout layoutAddCaseInfo;
    @BindView(R.id.tv_lawyer_reason)
    TextView tvLawyerReason;
    @BindView(R.id.et_lawyer_reason)
    EditText etLawyerReason;
    @BindView(R.id.layout_lawyer_reason_input)
    LinearLayout layoutLawyerReasonInput;
    @BindView(R.id.et_company_reason)
    EditText etCompanyReason;
    @BindView(R.id.layout_company_reason_input)
    LinearLayout layoutCompanyReasonInput;
    @BindView(R.id.layout_lawyer_apply)
    LinearLayout layoutLawyerApply;
    @BindView(R.id.layout_commitment_letter)
    LinearLayout layoutCommitmentLetter;
    @BindView(R.id.layout_special_bottom)
    LinearLayout layoutSpecialBottom;
    @BindView(R.id.layout_special_history_list)
    LinearLayout layoutSpecialHistoryList;
    @BindView(R.id.lv_compile_sys)
    MyListView lvCompileSys;
    @BindView(R.id.loading)
    Loading loading;

    String caseId = null;//案件id
    String approvalStatus = "";
    String pageFrom = "";
    List<AddCasePartyBean> caseContactList = new ArrayList<>();
    NewContactAdapter contactAdapter = null;

    BaseResult baseRes = null;


    @BindView(R.id.tv_busaccount_type)
    TextView tvBusaccountType;

    SysDictionaryRes sysDictionaryRes = null;
    List<SysDictionaryBean> dataList = new ArrayList<>();
    String dicKeyBusAccType = "";
    List<SysDictionaryBean> dataBusAccList = new ArrayList<>();

    CompileAdapter historyCompileAdapter = null;
    List<CompileBean> historyItemList = new ArrayList<>();

    BaseResult baseResult = null;

    /**
     * filingCaseApplySave sends this whole list as the file list, not the three split lists below.
     */
    List<FileListBean> newAllFileList = new ArrayList<>();
    List<FileListBean> lawyerFileList = new ArrayList<>();
    FileListAdapter lawyerFileAdapter = null;
    List<FileListBean> companyFileList = new ArrayList<>();
    FileListAdapter companyFileAdapter = null;
    List<FileListBean> commitmentFileList = new ArrayList<>();
    FileListAdapter commitmentFileAdapter = null;
    List<CompileBean> compileBeanList = new ArrayList<>();

    LawDesRes specialCaseDesRes = null;

    /**
     * Sent with the detail request and with the apply save.
     */
    String filingDetailId = null;

    List<SysDictionaryBean> typeBeanList = new ArrayList<>();
    /**
     * typeList holds the chosen dictionary keys. filingCaseTypeGenerate sends it joined through
     * StringUtil.toString, filingCaseGenerate sends the list itself, and getSystemType with 3
     * marks the matching entries as chosen.
     */
    List<String> typeList = new ArrayList<>();
    SpecialCaseTypeAdapter specialCaseTypeAdapter = null;

    /**
     * Set from the detail response. When true, the return notice stays hidden and the top-level
     * reasons and files are not shown.
     */
    boolean isTransfer = false;

    /**
     * Sent as the type of the apply save.
     */
    String specialCaseType = null;
    List<FilingApplyBean> filingApplyBeanList = new ArrayList<>();
    CaseSpecialListAdapter caseSpecialListAdapter = null;


    AdminDataReq adminDataReq=null;

    /**
     * 获取涉案确权详情
     *
     * @param showInput 是否显示理由输入框
     */
    public void getFilingCaseDetail(boolean showInput) {
        // The approval members are reset before reloading, so a later save starts from an empty
        // approval list.
        compileBeanList.clear();
        viewCompileMember.cleanData();
        layoutAddCaseInfo.setVisibility(View.VISIBLE);
        layoutLawyerApply.setVisibility(View.VISIBLE);
        layoutLawyerApply.setVisibility(View.VISIBLE);
        layoutCommitmentLetter.setVisibility(View.VISIBLE);
        LogUtil.longLog("tljCaseDetail", pageFrom + "-----" + approvalStatus);
        loading.setVisibility(View.VISIBLE);

        OkHttpUtils.post("caseInfo/filingCaseDetail/info", new CaseInfoReq(H5Util.getCompanyId(), caseId, 0, filingDetailId), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljCaseDetail", "jsonStr:" + jsonStr);
                specialCaseDesRes = new Gson().fromJson(jsonStr, LawDesRes.class);
            }

            @Override
            public void httpError(String ex) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // If nothing was parsed, the screen is left as it is apart from hiding the loading
                // view.
                if (specialCaseDesRes == null) {
                    return;
                }
                // The per-response lists are cleared before refilling, so a reload does not show
                // the same files twice.
                lawyerFileList.clear();
                companyFileList.clear();
                commitmentFileList.clear();
                historyItemList.clear();
                if (specialCaseDesRes.getCode() == 0) {
                    isTransfer=specialCaseDesRes.isTransfer();
                    // A transfer case never shows the return notice. Otherwise the notice shows
                    // only when the current apply has a non-empty return reason.
                    if(isTransfer){
                        layoutNotCreateCase.setVisibility(View.GONE);
                    }else {
                        layoutNotCreateCase.setVisibility(specialCaseDesRes.getCurrentApply() == null
                                || StringUtil.isEmpty(specialCaseDesRes.getCurrentApply().getReasonsForReturn()) ? View.GONE : View.VISIBLE);
                    }

                    /*****展示数据*****/
                    if (!showInput) {
                        // In read-only mode the reasons are shown as text and the inputs are
                        // hidden. With showInput true, the visibility set elsewhere is kept.
                        tvLawyerReason.setVisibility(View.VISIBLE);
                        layoutLawyerReasonInput.setVisibility(View.GONE);
                        tvCompanyReason.setVisibility(View.VISIBLE);
                        layoutCompanyReasonInput.setVisibility(View.GONE);
                    }

                    // When a current apply exists, its reasons and files are shown. The top-level
                    // reasons and file lists are used only when there is no current apply and the
                    // case is not a transfer.
                    if (specialCaseDesRes.getCurrentApply() != null) {
                        tvLawyerReason.setText(specialCaseDesRes.getCurrentApply().getReasonsForAgency());
                        etLawyerReason.setText(specialCaseDesRes.getCurrentApply().getReasonsForAgency());

                        tvCompanyReason.setText(specialCaseDesRes.getCurrentApply().getReasonsForReturn());
                        etCompanyReason.setText(specialCaseDesRes.getCurrentApply().getReasonsForReturn());

                        if (!StringUtil.isEmpty(specialCaseDesRes.getCurrentApply().getFileList())) {
                            // Files are gathered into newAllFileList and then split by bizType:
                            // "62" goes to the lawyer list, "60" to the company list and "61" to
                            // the commitment list. Any other type stays in newAllFileList but
                            // appears in none of the three. For example, types [62, 60, 99] give
                            // one lawyer file, one company file and three entries in
                            // newAllFileList.
                            newAllFileList.addAll(specialCaseDesRes.getCurrentApply().getFileList());
                            // 按业务类型把附件分到三个列表
                            for (int i = 0; i < newAllFileList.size(); i++) {
                                if (newAllFileList.get(i).getBizType().equals("62")) {
                                    lawyerFileList.add(newAllFileList.get(i));
                                } else if (newAllFileList.get(i).getBizType().equals("60")) {
                                    companyFileList.add(newAllFileList.get(i));
                                } else if (newAllFileList.get(i).getBizType().equals("61")) {
                                    commitmentFileList.add(newAllFileList.get(i));
                                }
                            }
                        }
                        // The approval history appears only when its list is non-empty; otherwise
                        // these sections keep their current visibility.
                        if (!StringUtil.isEmpty(specialCaseDesRes.getCurrentApply().getFlowItemApprovalList())) {
                            layoutCasecompile.setVisibility(View.VISIBLE);
                            layoutHistoryCompile.setVisibility(View.VISIBLE);
                            historyItemList.addAll(specialCaseDesRes.getCurrentApply().getFlowItemApprovalList());
                            historyCompileAdapter = new CompileAdapter(NewCaseInfoFragment.this.getContext(), 1, historyItemList);
                            lvCompileSys.setAdapter(historyCompileAdapter);
                        }
                    } else {
                        if(!isTransfer) {
                            tvLawyerReason.setText(specialCaseDesRes.getReasonsForAgency());
                            etLawyerReason.setText(specialCaseDesRes.getReasonsForAgency());

                            etCompanyReason.setText(specialCaseDesRes.getReasonsForReturn());
                            tvCompanyReason.setText(specialCaseDesRes.getReasonsForReturn());

                            if (!StringUtil.isEmpty(specialCaseDesRes.getAgencyFileList())) {
                                lawyerFileList.addAll(specialCaseDesRes.getAgencyFileList());
                            }
                            if (!StringUtil.isEmpty(specialCaseDesRes.getReturnFileList())) {
                                companyFileList.addAll(specialCaseDesRes.getReturnFileList());
                            }
                            if (!StringUtil.isEmpty(specialCaseDesRes.getCommitmentFileList())) {
                                commitmentFileList.addAll(specialCaseDesRes.getCommitmentFileList());
                            }
                        }
                    }

                    // The three file adapters must exist before a successful response arrives,
                    // because setData is called on them unconditionally.
                    lawyerFileAdapter.setData(lawyerFileList);
                    companyFileAdapter.setData(companyFileList);
                    commitmentFileAdapter.setData(commitmentFileList);

                    filingApplyBeanList.clear();
                    // The history section is made visible only when the list is non-empty and is
                    // never hidden here. The adapter always gets the list, so an empty response
                    // clears the old rows.
                    if(!StringUtil.isEmpty(specialCaseDesRes.getHisApplyList())){
                        layoutSpecialHistoryList.setVisibility(View.VISIBLE);
                        filingApplyBeanList.addAll(specialCaseDesRes.getHisApplyList());
                    }
                    caseSpecialListAdapter.setDataList(filingApplyBeanList);

                } else {
                    // A non-zero code shows the server's message and leaves the lists cleared.
                    ToastUtil.toastLongMessage(specialCaseDesRes.getMsg());
                }
            }
        });
    }

    /**
     * 生成案件类型
     */
    public void filingCaseTypeGenerate() {
        loading.setVisibility(View.VISIBLE);
        // typeList is sent as a single string here.
        OkHttpUtils.post("case/specialTypes", new CaseInfoReq(caseId, 0, StringUtil.toString(typeList)), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljCaseGenerate", "jsonStr:" + jsonStr);
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String ex) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (baseResult == null) {
                    return;
                }
                if (baseResult.getCode() == 0) {
                    ToastUtil.toastLongMessage("操作成功！");
                    // On success the type display is updated and the bottom bar is hidden, but the
                    // page stays open.
                    setSpecialCaseType();
                    layoutSpecialBottom.setVisibility(View.GONE);
                } else {
                    ToastUtil.toastLongMessage(baseResult.getMsg());
                }
            }
        });
    }

    /**
     * 生成确权
     */
    public void filingCaseGenerate() {
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("caseInfo/filingCase/generate", new CaseInfoReq(H5Util.getCompanyId(), caseId, typeList, true), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljCaseGenerate", "jsonStr:" + jsonStr);
                baseRes = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String ex) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (baseRes == null) {
                    return;
                }
                if (baseRes.getCode() == 0) {
                    ToastUtil.toastLongMessage("操作成功！");
                    layoutSpecialBottom.setVisibility(View.GONE);
                    // On success, CASEPAGE_REFRESH is broadcast so listening pages reload, and
                    // then this screen closes. The fragment must still be attached to its activity
                    // when the response arrives.
                    LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent().setAction("CASEPAGE_REFRESH"));
                    getActivity().finish();
                } else {
                    ToastUtil.toastLongMessage(baseRes.getMsg());
                }
            }
        });
    }


    public void filingCaseApplySave(){
        // A new request object is built on every save.
        adminDataReq=new AdminDataReq();
        adminDataReq.setCaseId(caseId);
        adminDataReq.setFilingDetailId(filingDetailId);
        adminDataReq.setType(specialCaseType);
        // Empty inputs are sent as "" rather than null.
        adminDataReq.setReasonsForAgency(TextUtils.isEmpty(etLawyerReason.getText()) ? "" : etLawyerReason.getText().toString());
        adminDataReq.setReasonsForReturn(TextUtils.isEmpty(etCompanyReason.getText()) ? "" : etCompanyReason.getText().toString());
        adminDataReq.setFileList(newAllFileList);
        adminDataReq.setFlowItemApprovalList(compileBeanList);

        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("caseInfo/filingCase/apply/save", adminDataReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljCaseGenerate", "jsonStr:" + jsonStr);
                baseRes = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String ex) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (baseRes == null) {
                    return;
                }
                if (baseRes.getCode() == 0) {
                    ToastUtil.toastLongMessage("操作成功！");
                    // A save broadcasts CASEPAGE_REFRESH_LIST, which is a different action from
                    // the one sent after generating.
                    LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent().setAction("CASEPAGE_REFRESH_LIST"));
                    getActivity().finish();
                } else {
                    ToastUtil.toastLongMessage(baseRes.getMsg());
                }
            }
        });
    }


    /**
     * 获取系统数据字典
     *
     * @param type      数据大类
     * @param eleNumber 1:业务账号类型，2:dataList，3:特殊案件类型
     */
    private void getSystemType(String type, final int eleNumber) {
        // Without a company id or a type, no request is made and no callback runs.
        if (StringUtil.isEmpty(H5Util.getCompanyId()) || StringUtil.isEmpty(type)) {
            return;
        }
        OkHttpUtils.get("system/sysDictionary/list?companyId=" + H5Util.getCompanyId() + "&type=" + type, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljaaa", "jsonStr:" + jsonStr);
                sysDictionaryRes = new Gson().fromJson(jsonStr, SysDictionaryRes.class);
            }

            @Override
            public void httpError(String ex) {
                // This request never shows the loading view; only the error path hides it.
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                if (sysDictionaryRes == null) {
                    return;
                }
                if (sysDictionaryRes.getCode() == 0) {
                    // With 1, the label also shows the value whose key matches dicKeyBusAccType.
                    // The first match wins.
                    if (eleNumber == 1) {
                        dataBusAccList.clear();
                        dataBusAccList.addAll(sysDictionaryRes.getList());
                        if (!StringUtil.isEmpty(dicKeyBusAccType)) {
                            for (int i = 0; i < dataBusAccList.size(); i++) {
                                if (dataBusAccList.get(i).getDicKey().equals(dicKeyBusAccType)) {
                                    tvBusaccountType.setText(dataBusAccList.get(i).getDicValue());
                                    break;
                                }
                            }
                        }
                    } else if (eleNumber == 2) {
                        dataList.clear();
                        dataList.addAll(sysDictionaryRes.getList());
                    } else if(eleNumber == 3) {
                        typeBeanList.clear();
                        typeBeanList.addAll(sysDictionaryRes.getList());
                        // 标记已选中的类型
                        if(!StringUtil.isEmpty(typeBeanList)&&!StringUtil.isEmpty(typeList)){
                            for (int i = 0; i < typeBeanList.size(); i++) {
                                for (int j = 0; j < typeList.size(); j++) {
                                    if(typeList.get(j).equals(typeBeanList.get(i).getDicKey())){
                                        typeBeanList.get(i).setChoose(true);
                                    }
                                }
                            }
                        }
                        // If the type adapter does not exist yet, the data is still kept in
                        // typeBeanList.
                        if(specialCaseTypeAdapter!=null)
                        specialCaseTypeAdapter.setDataList(typeBeanList);
                    }
                }
            }
        });
    }


    /**
     * 删除联系人
     *
     * @param pos 位置
     * @param id  当前id
     */
    public void deleteContact(final int pos, String id) {
        loading.setVisibility(View.VISIBLE);
        // The loading label is swapped to the delete text and is cleared again in callBack.
        loading.setText(getString(R.string.tv_loading_delete));
        OkHttpUtils.get("caseInfo/caseParty/delete?id=" + id, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljdelete", jsonStr);
                baseRes = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String ex) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                loading.setText(null);
                if (baseRes == null) {
                    return;
                }
                if (baseRes.getCode() == 0) {
                    ToastUtil.toastShortMessage("删除成功");
                    // pos must still index the same row as when the delete was requested. If
                    // caseContactList changed in between, a different row is removed.
                    caseContactList.remove(pos);
                    contactAdapter.setData(caseContactList);
                } else {
                    ToastUtil.toastShortMessage(baseRes.getMsg());
                }
            }
        });
    }
}
