package io.dcloud.lvbao.function.cases;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.sdk.android.tbrest.utils.StringUtils;
import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.custom.CompileMemberView;
import io.dcloud.lvbao.function.cases.adapter.SpecialCaseTypeAdapter;
import io.dcloud.lvbao.function.cases.bean.CaseLayerListRes;
import io.dcloud.lvbao.function.entity.obj.CompileBean;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.function.entity.res.SysDictionaryRes;
import io.dcloud.lvbao.function.law.adapter.CaseLawyerAdapter;
import io.dcloud.lvbao.function.law.entity.LawyerListBean;
import io.dcloud.lvbao.function.law.entity.req.AddCaseReq;
import io.dcloud.lvbao.function.law.entity.req.CaseSystemCompilReq;
import io.dcloud.lvbao.function.law.entity.res.CaseSystemCompilRes;
import io.dcloud.lvbao.function.law.entity.res.LawDesRes;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.datepicker.CaseCustomPicker;
import io.dcloud.lvbao.imutils.datepicker.CustomDatePicker;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.Loading;
import java.util.ArrayList;
import java.util.List;

public class CreateCaseActivity extends BaseActivity {


    @BindView(R.id.loading)
    Loading loading;

    String caseId = "";
    CaseLayerListRes caseLayerListRes;//案件的律师列表

    CaseSystemCompilRes caseSystemCompilRes = null;
    String flowApprovalId = "";  //编制指派案件时,返回的流程审批id

    @BindView(R.id.layout_compile_lawyer)
    FrameLayout layoutCompileLawyer;
    @BindView(R.id.view_compile_lawyer)
    CompileMemberView viewCompileLawyer;//编制律师组团队成员
    @BindView(R.id.btn_case_compile)
    Button btnCaseCompile;//指派案件流程按钮
    @BindView(R.id.tv_create_msggroup)
    TextView tvCreateMsggroup;
    @BindView(R.id.btn_start_case)
    Button btnStartCase;
    @BindView(R.id.btn_assign_case)
    Button btnAssignCase;

    @BindView(R.id.tv_busaccount_type)
    TextView tvBusaccountType;

    boolean keywordsConflict = false;
    String caseClass = "1";
    String caseType = "1";
    CustomDatePicker mTimerPicker = null;
    List<String> caseSuitGradeList = new ArrayList<>();
    List<String> caseSuitGradeKeyList = new ArrayList<>();
    CaseCustomPicker caseCustomPicker = null;
    String teamId = "";
    double allProportion = 0.0;
    double allIncomeRatio = 0.0;
    List<LawyerListBean> lawyerList = new ArrayList<>();
    CaseLawyerAdapter caseLawyerAdapter = null;
    BaseResult result = null;
    AddCaseReq addCaseReq = null;
    LawDesRes lawDesRes = null;
    List<String> busAccKeyList = new ArrayList<>();
    List<String> busAccValueList = new ArrayList<>();
    String dicKeyBusAccType = "";
    List<String> patentTypeKeyList = new ArrayList<>();
    List<String> patentTypeValueList = new ArrayList<>();
    List<String> patentStatusKeyList = new ArrayList<>();
    List<String> patentStatusValueList = new ArrayList<>();
    String caseStatus = "3";
    private List list;
    String sensitiveTypes;
    SysDictionaryRes sysTypeRes;
    boolean isInApproval;
    SpecialCaseTypeAdapter specialCaseTypeAdapter;
    List<SysDictionaryBean> typeBeanList;
    List<String> typeList;

    /**
     * 获取系统编制指派案件的信息
     */
    public void getSystemCaseCompile(String settingFlag) {
        // This runs before the request object is built, so the addCaseReq passed below is whatever
        // it holds once this call returns.
        saveCaseSetData(-1, lawDesRes, true);
        OkHttpUtils.post("flow/set/case",
                new CaseSystemCompilReq(caseClass, caseType,
                        StringUtils.isEmpty(teamId) ? H5Util.getCompanyId() : teamId,
                        H5Util.getCompanyId(),
                        H5Util.getCurUserId(), settingFlag, addCaseReq,
                        sensitiveTypes, true, keywordsConflict),
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {

                        LogUtil.longLog("tljCaseCompile", "jsonStr:" + jsonStr);
                        caseSystemCompilRes = new Gson().fromJson(jsonStr, CaseSystemCompilRes.class);

                    }

                    @Override
                    public void httpError(String jsonStr) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        // callBack reads the field that jsonAnalysis filled; null means no
                        // response has been parsed yet.
                        if (caseSystemCompilRes == null) return;
                        if (caseSystemCompilRes.getCode() == 0) {
                            // A non-empty list means the case is already compiled; only the first
                            // entry's approval id is kept.
                            if (!StringUtil.isEmpty(caseSystemCompilRes.getList())) {
                                //当前为已编制状态
                                flowApprovalId = caseSystemCompilRes.getList().get(0).getFlowApprovalId();

                                btnAssignCase.setVisibility(View.GONE);

                            } else {
                                //当前为未编制状态
                                if (!StringUtil.isEmpty(caseStatus) &&
                                        (Double.parseDouble(caseStatus) == 2 ||
                                                Double.parseDouble(caseStatus) == 3)) {
                                    if (caseClass.equals("3") || !H5Util.isDivideFlag()) {
                                        btnStartCase.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                            // This check runs after the compiled/uncompiled branch, so for
                            // statuses 9 and 10 it can show the start button and hide the compile
                            // button even when a compiled list came back.
                            if (!StringUtil.isEmpty(caseStatus) && (Double.parseDouble(caseStatus) == 9 || Double.parseDouble(caseStatus) == 10)) {
                                if (!H5Util.isDivideFlag()) {
                                    btnStartCase.setVisibility(View.VISIBLE);
                                    btnCaseCompile.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                });

    }

    CaseSystemCompilRes caseLawyerModifyCompilRes;

    /**
     * 案件编制时，获取当前案件的团队信息
     */
    public void getCaseLawyerModify() {
        // The layout stays hidden unless the response has members, so an empty or failed reply
        // leaves it hidden.
        layoutCompileLawyer.setVisibility(View.GONE);
        viewCompileLawyer.setBackgroundWhite();
        OkHttpUtils.post("flow/set/caseLawyerModify",
                new CaseSystemCompilReq(caseId, caseClass, caseType, teamId, true),
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {

                        LogUtil.longLog("tljcaseModify", "jsonStr:" + jsonStr);
                        caseLawyerModifyCompilRes = new Gson().fromJson(jsonStr, CaseSystemCompilRes.class);

                    }

                    @Override
                    public void httpError(String jsonStr) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        if (caseLawyerModifyCompilRes == null) return;
                        // Old members are cleared before refreshing, so an empty list leaves the
                        // view empty rather than showing stale data.
                        viewCompileLawyer.cleanData();
                        if (!StringUtil.isEmpty(caseLawyerModifyCompilRes.getList())) {
                            layoutCompileLawyer.setVisibility(View.VISIBLE);
                            viewCompileLawyer.refreshData(false, caseLawyerModifyCompilRes.getList(), false, false);
                        }
                    }
                });

    }

    //按类型获取系统字典，并据type填充对应的选择器或列表
    private void getSysType(int type, String typeString, int DateTimerType) {
        OkHttpUtils.get("system/sysDictionary/list?companyId=" + H5Util.getCompanyId() + "&type=" + typeString,
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        LogUtil.longLog("tljsysTypeRes", type + "===" + typeString + "===jsonStr:" + jsonStr);
                        sysTypeRes = new Gson().fromJson(jsonStr, SysDictionaryRes.class);
                    }

                    @Override
                    public void httpError(String jsonStr) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        if (sysTypeRes == null) return;
                        if (sysTypeRes.getCode() == 0) {
                            // An empty dictionary with code 0 does nothing and shows no message;
                            // only a non-zero code shows a toast.
                            if (!StringUtil.isEmpty(sysTypeRes.getList())) {
                                if (type == 0) {
                                    // The key and value lists are filled in the same order, so a
                                    // picker index into the value list gives the matching key at
                                    // the same index.
                                    caseSuitGradeList.clear();
                                    caseSuitGradeKeyList.clear();
                                    for (int i = 0; i < sysTypeRes.getList().size(); i++) {
                                        caseSuitGradeList.add(sysTypeRes.getList().get(i).getDicValue());
                                        caseSuitGradeKeyList.add(sysTypeRes.getList().get(i).getDicKey());
                                    }
                                    initTimerPicker(23, 2, DateTimerType, true, caseSuitGradeList);
                                    mTimerPicker.show(DateUtil.getDataTime());
                                } else if (type == 5) {
                                    busAccKeyList.clear();
                                    busAccValueList.clear();
                                    for (int i = 0; i < sysTypeRes.getList().size(); i++) {
                                        busAccKeyList.add(sysTypeRes.getList().get(i).getDicKey());
                                        busAccValueList.add(sysTypeRes.getList().get(i).getDicValue());
                                        // The label shows the value whose key equals
                                        // dicKeyBusAccType; with no match the label is left
                                        // unchanged.
                                        if (sysTypeRes.getList().get(i).getDicKey().equals(dicKeyBusAccType)) {
                                            tvBusaccountType.setText(sysTypeRes.getList().get(i).getDicValue());
                                        }
                                    }
                                    initCustomPicker(5, busAccValueList);
                                    if (caseCustomPicker != null) {
                                        caseCustomPicker.show(null, "");
                                    }
                                } else if (type == 3 || type == 6 || type == 8) {
                                    patentTypeKeyList.clear();
                                    patentTypeValueList.clear();
                                    if (!StringUtil.isEmpty(sysTypeRes.getList())) {
                                        for (int i = 0; i < sysTypeRes.getList().size(); i++) {
                                            patentTypeKeyList.add(sysTypeRes.getList().get(i).getDicKey());
                                            patentTypeValueList.add(sysTypeRes.getList().get(i).getDicValue());
                                        }
                                    }
                                    // Type 8 only refreshes the patent type lists and shows no
                                    // picker.
                                    if (type != 8) {
                                        initCustomPicker(type, patentTypeValueList);
                                        if (caseCustomPicker != null) {
                                            caseCustomPicker.show(null, "");
                                        }
                                    }
                                } else if (type == 4 || type == 7) {
                                    patentStatusKeyList.clear();
                                    patentStatusValueList.clear();
                                    if (!StringUtil.isEmpty(sysTypeRes.getList())) {
                                        for (int i = 0; i < sysTypeRes.getList().size(); i++) {
                                            patentStatusKeyList.add(sysTypeRes.getList().get(i).getDicKey());
                                            patentStatusValueList.add(sysTypeRes.getList().get(i).getDicValue());
                                        }
                                    }
                                    initCustomPicker(type, patentStatusValueList);
                                    if (caseCustomPicker != null) {
                                        caseCustomPicker.show(null, "");
                                    }
                                } else if (type == 9) {
                                    // The adapter gets the dictionary entries themselves, so the
                                    // choose flags set below are what it displays.
                                    typeBeanList = sysTypeRes.getList();
                                    //标记已选中的类型
                                    if (!StringUtil.isEmpty(typeList)) {
                                        for (int i = 0; i < typeBeanList.size(); i++) {
                                            for (int j = 0; j < typeList.size(); j++) {
                                                // Each dictionary key found in typeList is marked
                                                // chosen; keys in typeList with no entry are
                                                // ignored.
                                                if (typeList.get(j).equals(typeBeanList.get(i).getDicKey())) {
                                                    typeBeanList.get(i).setChoose(true);
                                                }
                                            }
                                        }
                                    }
                                    specialCaseTypeAdapter.setDataList(typeBeanList);
                                }
                            }
                        } else {
                            ToastUtil.toastShortMessage(sysTypeRes.getMsg());
                        }
                    }
                });
    }

    //律师移交或退出案件
    public void caseMove(LawyerListBean lawyerListBean, int type, List<CompileBean> flowItemApprovalList) {
        if (null != lawyerListBean) {
            try {
                // Type 1 marks the lawyer "参与中" and types 2 and 3 mark "已退出"; any other type sends
                // the bean with its status and the loading text unchanged.
                if (type == 1) {
                    lawyerListBean.setStatus("参与中");
                    loading.setText("移交中");
                } else if (type == 2 || type == 3) {
                    lawyerListBean.setStatus("已退出");
                    loading.setText("退出中");
                }
                // An empty approval list leaves the bean's existing approval list in place.
                if (!StringUtil.isEmpty(flowItemApprovalList)) {
                    lawyerListBean.setFlowItemApprovalList(flowItemApprovalList);
                }
                loading.setVisibility(View.VISIBLE);
                // The modified bean itself is the request body, so the status set above is what
                // gets sent.
                OkHttpUtils.post("caseInfo/lawyer/exitV2",
                        lawyerListBean, new OkHttpUtils.RequestInterface() {
                            @Override
                            public void jsonAnalysis(String jsonStr) {
                                Log.d("tljres", "jsonAnalysis:" + jsonStr);
                                result = new Gson().fromJson(jsonStr, BaseResult.class);

                            }

                            @Override
                            public void httpError(String jsonStr) {
                                loading.setVisibility(View.GONE);
                            }

                            @Override
                            public void callBack() {
                                loading.setVisibility(View.GONE);
                                // The loading text is cleared so the next use does not show this
                                // operation's label.
                                loading.setText("");
                                if (result == null) return;
                                if (result.getCode() == 0) {
                                    // On success the case details are reloaded rather than
                                    // patching the local list.
                                    getCaseDes();
                                } else {
                                    ToastUtil.toastLongMessage(result.getMsg());
                                }
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
                Log.i("error", "e:" + e);
            }
        }
    }

    //获取当前案件的律师列表，并统计比例与审批状态
    private void getContactsList() {
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.get("caseInfo/lawyer/list?caseId="
                        + caseId + "&companyId=" + H5Util.getCompanyId(),
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        LogUtil.longLog("tljFriendTeams", "" + jsonStr);
                        caseLayerListRes = new Gson().fromJson(jsonStr, CaseLayerListRes.class);
                    }

                    @Override
                    public void httpError(String jsonStr) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        if (caseLayerListRes == null) return;
                        // The list is cleared as soon as any response is parsed, before the result
                        // code is checked.
                        lawyerList.clear();
                        if (caseLayerListRes.getCode() == 0) {
                            if (caseLayerListRes.getPage() != null &&
                                    !StringUtil.isEmpty(caseLayerListRes.getPage().getList())) {
                                lawyerList.addAll(caseLayerListRes.getPage().getList());

                                isInApproval = false;
                                // Totals are reset only when lawyers come back; on an empty list
                                // or an error code they keep their previous values.
                                allProportion = 0;
                                allIncomeRatio = 0;
                                for (int i = 0; i < lawyerList.size(); i++) {
                                    // Empty ratios count as 0. For example, proportions "40", ""
                                    // and "60.5" give allProportion 100.5.
                                    if (!TextUtils.isEmpty(lawyerList.get(i).getProportion())) {
                                        allProportion += Double.parseDouble(lawyerList.get(i).getProportion());
                                    }
                                    if (!TextUtils.isEmpty(lawyerList.get(i).getIncomeRatio())) {
                                        allIncomeRatio += Double.parseDouble(lawyerList.get(i).getIncomeRatio());
                                    }
                                    // isInApproval becomes true if any lawyer is in approval and
                                    // stays true for the rest of the loop.
                                    if (!isInApproval && lawyerList.get(i).isInApproval()) {
                                        isInApproval = true;
                                    }
                                }
                                tvCreateMsggroup.setVisibility(View.GONE);
                                // The message-group entry is shown only when the case has more
                                // than one lawyer.
                                if (lawyerList.size() > 1) {
                                    tvCreateMsggroup.setVisibility(View.VISIBLE);
                                }

                            } else {
                                // A case with no lawyers is treated as in approval.
                                isInApproval = true;
                            }
                            // The adapter is updated only for code 0; on an error code it is not
                            // given the cleared list.
                            caseLawyerAdapter.setData(lawyerList);
                        } else {
                            ToastUtil.toastShortMessage(caseLayerListRes.getMsg());
                        }
                    }
                });
    }
}
