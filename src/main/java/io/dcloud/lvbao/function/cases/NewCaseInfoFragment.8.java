package io.dcloud.lvbao.function.cases;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import com.google.gson.Gson;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.adapter.compile.CompileAdapter;
import io.dcloud.lvbao.function.adapter.compile.NewCompileLevelAdapter;
import io.dcloud.lvbao.function.entity.obj.CompileBean;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.req.CompileDesReq;
import io.dcloud.lvbao.function.entity.res.CompileDesRes;
import io.dcloud.lvbao.function.law.adapter.FileListAdapter;
import io.dcloud.lvbao.function.law.entity.req.CaseSystemCompilReq;
import io.dcloud.lvbao.function.law.entity.res.CaseSystemCompilRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows one approval's case-modification, modification history and revoke details, plus the
 * filing-apply reasons and files. caseId, caseClass, caseType, assignTeam, flowApprovalId, type
 * and all adapters must be set before the requests below run, because the callbacks use them
 * without null checks.
 */
public class NewCaseInfoFragment extends Fragment {
    @BindView(R.id.loading)
    Loading loading;


    //案件修改相关业务
    public static boolean caseModifyInApprovalFlag = false;
    @BindView(R.id.layout_casemodity_view)//整体案件修改、历史信息在审批单详情中的展示
    LinearLayout layoutCasemodityView;
    @BindView(R.id.layout_casemodity_compile)//案件修改展示
    LinearLayout layoutCasemodityCompile;
    @BindView(R.id.layout_casemodity_history)//案件修改历史展示
    LinearLayout layoutCasemodityHistory;
    String caseId = null;
    String caseClass = null;
    String caseType = null;
    String assignTeam = "";
    //-----新加案件修改---
    CaseSystemCompilRes caseModifyCompilRes = null;
    /**
     * Filled from the response list. Entries with no approval status are tagged sortType "2"
     * before they reach the adapter.
     */
    List<CompileBean> caseModifyList = new ArrayList<>();
    NewCompileLevelAdapter caseModifyAdapter = null;
    /**
     * The approval lists of every history entry, flattened and each tagged sortType "1".
     */
    List<CompileBean> caseModifyHistoryList = new ArrayList<>();
    CompileAdapter caseModifyHistoryAdapter = null;
    //----------案件撤回审批--------------
    @BindView(R.id.layout_revoke_view)
    LinearLayout layoutRevokeView;
    @BindView(R.id.tv_revoke_remark_des)
    TextView tvRevokeRemarkDes;
    @BindView(R.id.tv_revoke_remark)
    TextView tvRevokeRemark;
    @BindView(R.id.lv_revoke_casefile)
    MyListView lvRevokeCasefile;
    String revokeRemark = null;
    List<FileListBean> revokeFileList = new ArrayList<>();
    FileListAdapter revokeFileAdapter = null;
    //-------------撤案审批------------
    @BindView(R.id.layout_add_case_info)
    LinearLayout layoutAddCaseInfo;//新加撤案申请的审批相关展示区域

    @BindView(R.id.layout_special_type)//特殊事项类型
    LinearLayout layoutSpecialType;
    @BindView(R.id.tv_special_type)
    TextView tvSpecialType;


    @BindView(R.id.tv_lawyer_reason)//签订者、承办人理由
    TextView tvLawyerReason;
    @BindView(R.id.layout_lawyer_reason_input)//签订者、承办人理由--输入
    LinearLayout layoutLawyerReasonInput;

    @BindView(R.id.tv_company_reason)//公司回复理由
    TextView tvCompanyReason;
    @BindView(R.id.layout_company_reason_input)//公司回复理由--输入
    LinearLayout layoutCompanyReasonInput;

    List<FileListBean> newAllFileList = new ArrayList<>();
    List<FileListBean> lawyerFileList = new ArrayList<>();

    FileListAdapter lawyerFileAdapter = null;
    List<FileListBean> companyFileList = new ArrayList<>();

    FileListAdapter companyFileAdapter = null;
    List<FileListBean> commitmentFileList = new ArrayList<>();

    FileListAdapter commitmentFileAdapter = null;
    String type = "";
    public String flowApprovalId = "";
    CompileDesRes compileDesRes = null;

    /**
     * 案件修改数据
     */
    public void setCaseModify(int isNew) {
        // Loads case modifications for caseId and fills three optional areas: current
        // modifications, modification history, and revoke remark and files. Any exception while
        // filling views is only printed, so a bad entry can leave the areas partly updated.
        try {
            OkHttpUtils.post("flow/set/caseModify",
                    new CaseSystemCompilReq(caseId, caseClass, caseType, assignTeam, true),
                    new OkHttpUtils.RequestInterface() {
                        @Override
                        public void jsonAnalysis(String jsonStr) {
                            LogUtil.longLog("tljcaseModify", "jsonStr:" + jsonStr);
                            caseModifyCompilRes = new Gson().fromJson(jsonStr, CaseSystemCompilRes.class);
                        }

                        @Override
                        public void httpError(String code) {
                            loading.setVisibility(View.GONE);
                        }

                        @Override
                        public void callBack() {
                            loading.setVisibility(View.GONE);
                            // With no parsed response there is nothing to show. The loading view
                            // is already hidden at this point.
                            if (caseModifyCompilRes == null) return;
                            if (caseModifyCompilRes.getCode() == 0) {
                                try { //案件修改展示
                                    // The flag is static, so its value is shared by every instance
                                    // of this fragment. When it is false, current modifications
                                    // are never shown, even if the response has them.
                                    if (caseModifyInApprovalFlag) {//案件修改编辑状态或审批状态
                                        if (!StringUtil.isEmpty(caseModifyCompilRes.getList())) {//审批案件修改展示：包含审核通过的修改信息
                                            caseModifyList.clear();
                                            caseModifyList.addAll(caseModifyCompilRes.getList());//案件修改
                                            layoutCasemodityView.setVisibility(View.VISIBLE);
                                            layoutCasemodityCompile.setVisibility(View.VISIBLE);
                                            for (int i = 0; i < caseModifyList.size(); i++) {
                                                // Only entries without an approval status are
                                                // re-tagged. Entries that have a status keep their
                                                // sortType.
                                                if (StringUtil.isEmpty(caseModifyList.get(i).getApprovalStatus())) {
                                                    caseModifyList.get(i).setSortType("2");
                                                }
                                            }
                                            caseModifyAdapter.setList(caseModifyList);
                                        } else {//案件修改为空
                                            layoutCasemodityCompile.setVisibility(View.GONE);
                                        }
                                    } else {
                                        layoutCasemodityCompile.setVisibility(View.GONE);
                                    }
                                    // layoutCasemodityView is only ever shown here, never hidden.
                                    // It stays visible once either list has had entries.
                                    if (!StringUtil.isEmpty(caseModifyCompilRes.getHisList())) {//历史案件修改展示
                                        LogUtil.longLog("tljcaseModify", "HisList:" + new Gson().toJson(caseModifyCompilRes.getHisList()));
                                        layoutCasemodityView.setVisibility(View.VISIBLE);
                                        layoutCasemodityHistory.setVisibility(View.VISIBLE);
                                        caseModifyHistoryList.clear();
                                        // Each history entry adds its whole approval list, in
                                        // response order. For example, two entries with 2 and 3
                                        // approvals give 5 history rows.
                                        for (int i = 0; i < caseModifyCompilRes.getHisList().size(); i++) {
                                            for (int j = 0; j < caseModifyCompilRes.getHisList().get(i).getApprovalList().size(); j++) {
                                                caseModifyCompilRes.getHisList().get(i).getApprovalList().get(j).setSortType("1");
                                            }
                                            caseModifyHistoryList.addAll(caseModifyCompilRes.getHisList().get(i).getApprovalList());
                                        }
                                        caseModifyHistoryAdapter.setList(caseModifyHistoryList);
                                    } else {
                                        layoutCasemodityHistory.setVisibility(View.GONE);
                                    }
                                    // Hidden first, so a response with neither a remark nor files
                                    // leaves the revoke area closed.
                                    layoutRevokeView.setVisibility(View.GONE);
                                    if (!StringUtil.isEmpty(caseModifyCompilRes.getRevokeFileList()) || !StringUtil.isEmpty(caseModifyCompilRes.getApplyRemark())) {//撤案内容展示
                                        layoutRevokeView.setVisibility(View.VISIBLE);
                                        if (!StringUtil.isEmpty(caseModifyCompilRes.getApplyRemark())) {
                                            tvRevokeRemark.setVisibility(View.VISIBLE);
                                            tvRevokeRemarkDes.setVisibility(View.VISIBLE);
                                            revokeRemark = caseModifyCompilRes.getApplyRemark();
                                            tvRevokeRemark.setText(caseModifyCompilRes.getApplyRemark());
                                        } else {
                                            tvRevokeRemark.setVisibility(View.GONE);
                                            tvRevokeRemarkDes.setVisibility(View.GONE);
                                        }
                                        // Cleared even when the response has no files, so the
                                        // broadcast below never carries files from an earlier
                                        // response.
                                        revokeFileList.clear();
                                        if (!StringUtil.isEmpty(caseModifyCompilRes.getRevokeFileList())) {
                                            lvRevokeCasefile.setVisibility(View.VISIBLE);
                                            revokeFileList.addAll(caseModifyCompilRes.getRevokeFileList());
                                            revokeFileAdapter.setData(revokeFileList);
                                        } else {
                                            lvRevokeCasefile.setVisibility(View.GONE);
                                        }
                                        // Local receivers of "CASE_REVOKE_FILE" get the remark and
                                        // the file list. This is sent only when a remark or files
                                        // exist. The list goes as Serializable, which ArrayList
                                        // satisfies.
                                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent().setAction("CASE_REVOKE_FILE").putExtra("revokeRemark", revokeRemark).putExtra("revokeFileList", (Serializable) revokeFileList));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 加载撤案相关参数
     */
    public void getApprovalInfo() {
        // Loads the filing-apply part of approval flowApprovalId for the current user. The area
        // stays hidden unless the response has info with a filingApply.
        layoutAddCaseInfo.setVisibility(View.GONE);
        OkHttpUtils.post("approval/info",
                new CompileDesReq(flowApprovalId, H5Util.getCurUserId(), type, "52", true, true, false),
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        LogUtil.longLog("tljapproval", "jsonStr:" + jsonStr);
                        compileDesRes = new Gson().fromJson(jsonStr, CompileDesRes.class);
                    }

                    @Override
                    public void httpError(String code) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        if (compileDesRes == null) return;
                        if (compileDesRes.getCode() == 0) {
                            // Without info or filingApply the method returns before the file
                            // adapters are touched, so they keep whatever they showed before.
                            if (compileDesRes.getInfo() == null || compileDesRes.getInfo().getFilingApply() == null)
                                return;
                            layoutAddCaseInfo.setVisibility(View.VISIBLE);
                            // Both reasons are shown as read-only text, and their input layouts
                            // stay hidden in this view.
                            tvLawyerReason.setVisibility(View.VISIBLE);
                            layoutLawyerReasonInput.setVisibility(View.GONE);
                            tvCompanyReason.setVisibility(View.VISIBLE);
                            layoutCompanyReasonInput.setVisibility(View.GONE);
                            if (compileDesRes.getInfo().getFilingApply() != null) {
                                if (!StringUtil.isEmpty(compileDesRes.getInfo().getFilingApply().getTypeName())) {
                                    layoutSpecialType.setVisibility(View.VISIBLE);
                                    tvSpecialType.setText(compileDesRes.getInfo().getFilingApply().getTypeName());
                                }
                                tvLawyerReason.setText(compileDesRes.getInfo().getFilingApply().getReasonsForAgency());
                                tvCompanyReason.setText(compileDesRes.getInfo().getFilingApply().getReasonsForReturn());
                                // Files are split by bizType: "62" goes to the signer/handler
                                // list, "60" to the company list and "61" to the commitment list.
                                // Any other type is not shown. For example, bizTypes 62, 60 and 99
                                // give one file each in the first two lists, and the third file is
                                // dropped.
                                if (!StringUtil.isEmpty(compileDesRes.getInfo().getFilingApply().getFileList())) {
                                    newAllFileList.addAll(compileDesRes.getInfo().getFilingApply().getFileList());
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
                            }
                            // The adapters are updated even when no files came back, so empty
                            // lists are displayed.
                            lawyerFileAdapter.setData(lawyerFileList);
                            companyFileAdapter.setData(companyFileList);
                            commitmentFileAdapter.setData(commitmentFileList);
                        }
                    }
                });
    }


}
