package io.dcloud.lvbao.function.cases;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import com.google.gson.Gson;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.advancecase.AdvanceCreateCaseActivity;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.function.law.NewCaseInfoActivity;
import io.dcloud.lvbao.function.law.addcase.CaseAssignActivity;
import io.dcloud.lvbao.function.law.entity.AddCaseContractBean;
import io.dcloud.lvbao.function.law.entity.CaseFieldBean;
import io.dcloud.lvbao.function.law.entity.LawyerListBean;
import io.dcloud.lvbao.function.law.entity.req.AddCaseReq;
import io.dcloud.lvbao.function.law.entity.res.AddCaseRes;
import io.dcloud.lvbao.function.law.entity.res.LawDesRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.WorkPromissionUtil;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Case detail tab that turns the loaded case into an AddCaseReq, validates it, then either posts
 * it, opens the compile page or opens the assign page. caseClass "1", "2" and "3" select the
 * litigation, non-litigation and adviser parts of the case throughout.
 */
public class NewCaseInfoFragment extends Fragment {
    @BindView(R.id.loading)
    Loading loading;
    String caseId = null;
    String caseClass = null;
    String caseType = null;
    String caseTypeName = null;
    String caseStatus = null;
    public String flowApprovalId = "";
    String pageFrom = "";
    List<CaseFieldBean> caseFieldList = new ArrayList<>();
    List<SysDictionaryBean> dataList = new ArrayList<>();
    LawDesRes lawDesRes = null;
    int haveCaseHeadCount = 0;
    boolean isInApproval = false;
    List<LawyerListBean> lawyerList = new ArrayList<>();
    public List<CustomerObj> listCustomerAttorney = new ArrayList<>();
    List<CustomerObj> realAttorneyList = new ArrayList<>();
    boolean keywordsConflict = false;
    String sensitiveTypes = null;
    AddCaseReq addCaseReq = null;
    double sourceOrHandingRatio = 0.0;
    boolean isPreCase = false;
    Boolean caseConflictFlag = null;
    String fileType = null;
    /**
     * Entry point for status actions. With value 5 and status other than -1 it only runs checks
     * and opens the compile page. Otherwise it builds a fresh AddCaseReq. If status is -1 it only
     * calls getSystemCaseCompile. In the remaining cases it either submits or goes to assignment.
     */
    public void setData(int state, double value, int status, LawDesRes lawDesRes) {
        if (value == 5 && status != -1) {
            // Company clients acting as attorney whose company type is blank block the flow. The
            // dialog leads to the edit page instead of the compile page.
            if (ConstantUtils.partyCompanyType && !StringUtil.isEmpty(listCustomerAttorney)) {
                realAttorneyList.clear();
                for (int ii = 0; ii < listCustomerAttorney.size(); ii++) {
                    if (listCustomerAttorney.get(ii).getCompany() != null && listCustomerAttorney.get(ii).getCompany() && StringUtil.isEmpty(listCustomerAttorney.get(ii).getCompanyType())) {
                        realAttorneyList.add(listCustomerAttorney.get(ii));
                    }
                }
                if (!StringUtil.isEmpty(realAttorneyList)) {
                    setRealOrganType();
                    // Stop here so that setDataUpload is not reached while a company type is
                    // missing.
                    return;
                }
            }
            setDataUpload(value, state, 2);
        } else {
            getCaseFieldList();
            // The request is rebuilt on every call. Fields set by an earlier call, such as state
            // or lawyer step, do not carry over.
            addCaseReq = new AddCaseReq();
            addCaseReq.setInvoiceList(lawDesRes.getCaseInfo().getInvoiceList());
            addCaseReq.setFieldList(caseFieldList);
            addCaseReq.setChargeList(lawDesRes.getCaseInfo().getChargeList());
            addCaseReq.setCheckList(lawDesRes.getCaseInfo().getCheckList());
            addCaseReq.setAssociationIdList(lawDesRes.getCaseInfo().getAssociationIdList());

            // caseClass must be non-null here. Any value other than "1", "2" or "3" leaves the
            // case part and CaseGroupId unset.
            if (caseClass.equals("1")) {
                addCaseReq.setLitigation(lawDesRes.getCaseInfo().getLitigation());
                addCaseReq.setCaseGroupId(lawDesRes.getCaseInfo().getLitigation().getCaseGroupId());
            } else if (caseClass.equals("2")) {
                addCaseReq.setNonLitigation(lawDesRes.getCaseInfo().getNonLitigation());
                addCaseReq.setCaseGroupId(lawDesRes.getCaseInfo().getNonLitigation().getCaseGroupId());
            } else if (caseClass.equals("3")) {
                addCaseReq.setAdviserPojo(lawDesRes.getCaseInfo().getAdviserPojo());
                addCaseReq.setCaseGroupId(lawDesRes.getCaseInfo().getAdviserPojo().getCaseGroupId());
            }
            // These two lines read the field this.lawDesRes rather than the parameter, so the
            // field must already be loaded. The detail list is set again below from the parameter,
            // and that later value is the one sent.
            addCaseReq.setContractList(this.lawDesRes.getCaseInfo().getContractList());
            addCaseReq.setDetailList(this.lawDesRes.getCaseInfo().getDetailList());

            if (!StringUtil.isEmpty(flowApprovalId))
            addCaseReq.setFlowApprovalId(flowApprovalId);
            addCaseReq.setCasePartyList(lawDesRes.getCaseInfo().getCasePartyList());
            addCaseReq.setMap(lawDesRes.getCaseInfo().getMap());
            addCaseReq.setDetailList(lawDesRes.getCaseInfo().getDetailList());
            addCaseReq.setCompanyId(StringUtil.isEmpty(lawDesRes.getCaseInfo().getCompanyId()) ? H5Util.getCompanyId() : lawDesRes.getCaseInfo().getCompanyId());
            addCaseReq.setUserId(StringUtil.isEmpty(lawDesRes.getCaseInfo().getUserId()) ? H5Util.getCurUserId() : lawDesRes.getCaseInfo().getUserId());
            addCaseReq.setCasePhaseList(lawDesRes.getCaseInfo().getCasePhaseList());
            addCaseReq.setCaseStatus(StringUtil.removeLastZero(value));
            // Local edits to the lawyer list take priority over the list loaded with the case. If
            // both are empty, no lawyer list is set on the request.
            if (!StringUtil.isEmpty(lawyerList)) {
                addCaseReq.setLawyerList(lawyerList);
            } else if (!StringUtil.isEmpty(lawDesRes.getCaseInfo().getLawyerList())) {
                addCaseReq.setLawyerList(lawDesRes.getCaseInfo().getLawyerList());
            }

            Log.i("tljcaseSta", status + "====" + state + "====" + lawyerList.size());
            if (status == -1) {
                if (!pageFrom.contains("specialCase_hideTab")) {
                    getSystemCaseCompile("" + value);
                }

                if (isPreCase && value == 5) {
                    getSystemCaseCompile();
                }
            } else {
                // State 5 is sent to the server as 3. The original 5 is still used just below to
                // set the lawyer step.
                addCaseReq.setState(state == 5 ? 3 : state);
                // The lawyer step is set on the part matching caseClass, so that part must be
                // non-null in the loaded case.
                if (state == 2 || state == 5) {
                    if (caseClass.equals("1")) {
                        addCaseReq.getLitigation().setLawyerStep("2");
                    } else if (caseClass.equals("2")) {
                        addCaseReq.getNonLitigation().setLawyerStep("2");
                    } else if (caseClass.equals("3")) {
                        addCaseReq.getAdviserPojo().setLawyerStep("2");
                    }
                }
                // Statuses 9 and 10 with status 0 go straight to assignment with the unsent
                // request. Request code 0x80 is 128.
                if (status == 0 && (value == 9 || value == 10)) {
                    //提交给他人办理
                    startActivityForResult(new Intent(getContext(), CaseAssignActivity.class)
                            .putExtra("from", "caseDes")
                            .putExtra("choose", caseClass)
                            .putExtra("caseClass", caseClass)
                            .putExtra("caseId", caseId)
                            .putExtra("caseType", caseType)
                            .putExtra("dataList", (Serializable) dataList)
                            .putExtra("addCaseReq", addCaseReq), 0x80);
                } else {
                    // Status 1 makes the three-argument setDataUpload post the request.
                    setDataUpload(value, state, 1);
                }
            }
        }
    }

    /**
     * Shown when company attorneys lack an organisation type. The button opens the case edit page.
     */
    public void setRealOrganType() {
        TUIKitDialog dialog = new TUIKitDialog(getActivity()).builder();
        dialog.setCancelable(true);
        dialog.setCancelOutside(true);
        dialog.setTitle("委托人机构类型未选择");
        dialog.setDialogWidth(0.75f);
        dialog.setHideNegativeButton();
        dialog.setPositiveButton("去完善", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ButtonUtils.isFastDoubleClick()) {
                    // realAttorneyList may have been cleared by a later setData call while the
                    // dialog was open.
                    if (StringUtil.isEmpty(realAttorneyList)) return;
                    toUpdateCase();
                }

            }
        });
        dialog.show();
    }

    List<FileListBean> contractFileList = new ArrayList<>();

    /**
     * Rebuilds contractFileList on each call from the detail list plus every contract's file list.
     * addCaseReq and its contract list must be non-null. Each contract entry is cast to
     * AddCaseContractBean.
     */
    public boolean haveContractFile() {
        contractFileList.clear();
        if (!StringUtil.isEmpty(addCaseReq.getDetailList())) {
            contractFileList.addAll(addCaseReq.getDetailList());
        }
        for (int ii = 0; ii < addCaseReq.getContractList().size(); ii++) {
            if (!StringUtil.isEmpty(((AddCaseContractBean) addCaseReq.getContractList().get(ii)).getFileList())) {
                contractFileList.addAll(((AddCaseContractBean) addCaseReq.getContractList().get(ii)).getFileList());
            }
        }
        return !StringUtil.isEmpty(contractFileList);
    }

    /**
     * Pre-cases open AdvanceCreateCaseActivity, other cases open CreateCaseActivity. Both get the
     * same extras, with "from" set to "caseUpdate".
     */
    public void toUpdateCase() {
        if (isPreCase) {
            startActivity(new Intent(getActivity(), AdvanceCreateCaseActivity.class)
                    .putExtra("fromFlag", 1)
                    .putExtra("caseId", caseId)
                    .putExtra("caseClass", caseClass)
                    .putExtra("caseType", caseType)
                    .putExtra("from", "caseUpdate")
                    .putExtra("pageTitle", caseTypeName));
        } else {
            startActivity(new Intent(getActivity(), CreateCaseActivity.class)
                    .putExtra("fromFlag", 1)
                    .putExtra("caseId", caseId)
                    .putExtra("caseClass", caseClass)
                    .putExtra("caseType", caseType)
                    .putExtra("from", "caseUpdate")
                    .putExtra("pageTitle", caseTypeName));
        }
    }

    /**
     * The lawyer checks are skipped only when state is exactly 3. Status 1 then posts the request,
     * and any other status goes to the compile page.
     */
    public void setDataUpload(double value, int state, int status) {
        Log.i("tljDataUpload", value + "====" + state);
        if (state != 3) {
            if (!StringUtil.isEmpty(lawyerList)) {
                // When fee collection is on, exactly one case head is required. Without it, zero
                // heads are allowed and the next check only caps the count at one.
                if (ConstantUtils.caseCollectFee && haveCaseHeadCount() == 0) {
                    ToastUtil.toastLongMessage("该案件需要设置一个案件负责人！");
                    return;
                }
                if (haveCaseHeadCount() > 1) {//案件负责人不能多于一个
                    ToastUtil.toastLongMessage("该案件最多设置一个案件负责人！");
                    return;
                }
                // The comparison is exact on a double, so the check passes only at 50.0. For
                // example, 30 + 20 passes, while 30 + 19.5 = 49.5 shows the toast.
                if (ConstantUtils.billBusinessIncomeSetFlag && !isInApproval && sourceOrHandingRatio != 50) {
                    ToastUtil.toastLongMessage("案源比例和办案比例相加必须等于50%");
                    return;
                }
            } else if (ConstantUtils.caseCollectFee) {
                ToastUtil.toastLongMessage("该案件需要设置一个案件负责人！");
                return;
            }
        }
        if (status == 1) {
            setDataUpload(value, state);
        } else {
            // This check applies only when fileType holds the code for this caseClass ("l50",
            // "n50" or "c50") and no contract or detail file exists. For normal cases it also
            // needs value below 9. For pre-cases it needs value exactly 5 or 3.3.
            if (!StringUtil.isEmpty(fileType)
                    && !StringUtil.isEmpty(caseClass)
                    && ((caseClass.equals("1") && fileType.contains("l50"))
                    || (caseClass.equals("2") && fileType.contains("n50"))
                    || (caseClass.equals("3") && fileType.contains("c50")))
                    && !haveContractFile()
                    && ((!isPreCase && value < 9) || (isPreCase && (value == 5 || value == 3.3)))
            ) {
                //缺少委托合同类型的文件时提示先去上传
                new TUIKitDialog(getContext()).builder()
                        .setCancelable(false)
                        .setCancelOutside(true)
                        .setTitle("随案用章文件必须有委托合同类型的文件")
                        .setDialogWidth(0.75f)
                        .setPositiveButton("去上传", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (ButtonUtils.isFastDoubleClick()) {
                                    toUpdateCase();
                                }
                            }
                        })
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        })
                        .show();

            } else {
                // Refreshes caseFieldList before it is passed as a Serializable extra.
                getCaseFieldList();
                startActivity(new Intent(getContext(), NewCaseCompileActivity.class)
                        .putExtra("caseClass", caseClass)
                        .putExtra("caseId", caseId)
                        .putExtra("caseType", caseType)
                        .putExtra("keywordsConflict", keywordsConflict)
                        .putExtra("isPreCase", isPreCase)
                        .putExtra("caseStatus", caseStatus)
                        .putExtra("sensitiveTypes", sensitiveTypes)//传递案件关键词类型
                        .putExtra("caseFieldList", (Serializable) caseFieldList)//传递其他要求的字段
                        .putExtra("caseConflictFlag", caseConflictFlag));
            }
        }
    }

    AddCaseRes addCaseRes = null;

    /**
     * Posts addCaseReq. Adviser cases ("3") use the adviser endpoint, and every other caseClass
     * uses the shared one.
     */
    public void setDataUpload(double value, int state) {
        loading.setVisibility(View.VISIBLE);
        loading.setText(getString(R.string.tv_loading_save));
        String url = caseClass.equals("3") ? "caseInfo/adviser/generate" : "caseInfo/generate";
        OkHttpUtils.post(url, addCaseReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljgenerate", "jsonStr:" + jsonStr);
                // The parsed response is kept in a field so that callBack, which runs after this
                // method, can read it.
                addCaseRes = new Gson().fromJson(jsonStr, AddCaseRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // If the body never parsed, the loader is hidden and nothing else happens.
                if (addCaseRes == null) return;
                try {
                    if (addCaseRes.getCode() == 0) {
                        // This tests the state sent in the request, so a submission made with
                        // state 5 is checked here as 3.
                        if (addCaseReq.getState() == 2) {
                            startActivity(new Intent(getContext(), NewCaseInfoActivity.class)
                                    .putExtra("from", "caseInfo")
                                    .putExtra("caseId", caseId)
                                    .putExtra("caseType", caseType)
                                    .putExtra("caseClass", caseClass)
                                    .putExtra("caseStatus", caseStatus)
                                    .putExtra("isCollectCase", false));
                        } else if (value == 9) {
                            // For adviser cases the status is written before the permission check.
                            // For cases "1" and "2" it is written only when permission is granted.
                            if (caseClass.equals("3")) {
                                addCaseReq.setCaseStatus("9");
                                addCaseReq.getAdviserPojo().setCaseStatus("9");
                                if (WorkPromissionUtil.isWorkPromis(getContext(), "024abe64962c11e987467cd30a51807t")) {
                                    startActivityForResult(new Intent(getContext(), CaseAssignActivity.class)
                                            .putExtra("from", "caseCompile")
                                            .putExtra("choose", caseClass)
                                            .putExtra("caseClass", caseClass)
                                            .putExtra("caseId", caseId)
                                            .putExtra("caseType", caseType)
                                            .putExtra("addCaseReq", addCaseReq), 0x80);
                                }
                            } else {
                                if (WorkPromissionUtil.isWorkPromis(getContext(), "024abe64962c11e987467cd30a51807t")) {
                                    addCaseReq.setCaseStatus("9");
                                    if (caseClass.equals("1")) {
                                        addCaseReq.getLitigation().setCaseStatus("9");
                                    } else {
                                        addCaseReq.getNonLitigation().setCaseStatus("9");
                                    }
                                    startActivityForResult(new Intent(getContext(), CaseAssignActivity.class)
                                            .putExtra("from", "caseDes")
                                            .putExtra("choose", caseClass)
                                            .putExtra("caseClass", caseClass)
                                            .putExtra("caseId", caseId)
                                            .putExtra("caseType", caseType)
                                            .putExtra("dataList", (Serializable) dataList)
                                            .putExtra("addCaseReq", addCaseReq), 0x80);
                                }
                            }
                        } else if (value == 10) {
                            if (caseClass.equals("3")) {
                                addCaseReq.setCaseStatus("10");
                                addCaseReq.getAdviserPojo().setCaseStatus("10");
                                if (WorkPromissionUtil.isWorkPromis(getContext(), "0bf72b47778d11e987467cd30a518048")) {
                                    startActivityForResult(new Intent(getContext(), CaseAssignActivity.class)
                                            .putExtra("from", "caseCompile")
                                            .putExtra("choose", caseClass)
                                            .putExtra("caseClass", caseClass)
                                            .putExtra("caseId", caseId)
                                            .putExtra("caseType", caseType)
                                            .putExtra("addCaseReq", addCaseReq), 0x80);
                                }
                            } else {
                                if (WorkPromissionUtil.isWorkPromis(getContext(), "0bf72b47778d11e987467cd30a518048")) {
                                    addCaseReq.setCaseStatus("10");
                                    if (caseClass.equals("1")) {
                                        addCaseReq.getLitigation().setCaseStatus("10");
                                    } else {
                                        addCaseReq.getNonLitigation().setCaseStatus("10");
                                    }
                                    startActivityForResult(new Intent(getContext(), CaseAssignActivity.class)
                                            .putExtra("from", "caseDes")
                                            .putExtra("choose", caseClass)
                                            .putExtra("caseClass", caseClass)
                                            .putExtra("caseId", caseId)
                                            .putExtra("caseType", caseType)
                                            .putExtra("dataList", (Serializable) dataList)
                                            .putExtra("addCaseReq", addCaseReq), 0x80);
                                }
                            }
                        }
                        // Every successful response closes this screen and broadcasts
                        // CLOSEADDCASEPAGE_NEW. This happens after any assign page has been
                        // started.
                        getActivity().finish();
                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent("CLOSEADDCASEPAGE_NEW"));
                    } else {
                        ToastUtil.toastLongMessage(addCaseRes.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.i("tljerror", "setDataUpload:" + e.toString());
                }

            }
        });
    }

}
