package io.dcloud.lvbao.function.cases;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import com.google.gson.Gson;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.custom.CompileMemberView;
import io.dcloud.lvbao.function.adapter.compile.NewCompileLevelAdapter;
import io.dcloud.lvbao.function.entity.obj.ApprovalUserListBean;
import io.dcloud.lvbao.function.entity.obj.CompileBean;
import io.dcloud.lvbao.function.entity.req.SysAdmineCompileReq;
import io.dcloud.lvbao.function.law.entity.AddCaseContractBean;
import io.dcloud.lvbao.function.law.entity.req.AddCaseReq;
import io.dcloud.lvbao.function.law.entity.req.CaseSystemCompilReq;
import io.dcloud.lvbao.function.law.entity.res.CaseSystemCompilRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.WorkPromissionUtil;
import io.dcloud.lvbao.view.Loading;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads approval-flow members for a case through three requests: case transfer, changing the case
 * lawyer, and the system exception flow (flag 17).
 */
public class NewCaseInfoFragment extends Fragment {

    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.view_compile_member)
    CompileMemberView viewCompileMember;
    
    
    @BindView(R.id.layout_new_compile_sys)
    LinearLayout layoutNewCompileSys;
    @BindView(R.id.tv_now_compile_title)
    TextView tvNowCompileTitle;
    @BindView(R.id.view_advance_compile_title)
    View viewAdvanceCompileTitle;
    @BindView(R.id.tv_advance_compile_title)
    TextView tvAdvanceCompileTitle;
    @BindView(R.id.layout_compile_lawyer)
    FrameLayout layoutCompileLawyer;
    @BindView(R.id.view_compile_lawyer)
    CompileMemberView viewCompileLawyer;


    String caseId = null;
    String caseClass = null;
    String caseType = null;
    String caseStatus = null;
    String entry = null;
    String assignTeam = "";
    public String flowApprovalId = "";
    String approvalStatus = "";
    String pageFrom = "";
    String pageTab = "";
    List<AddCaseContractBean> agreementList = new ArrayList<>();
    CaseSystemCompilRes newCaseSystemCompilRes = null;
    String waiteUserId = null;
    String waiteUser = null;

    NewCompileLevelAdapter compileLevelAdapter = null;
    List<CompileBean> newMemberIdBeanLists = new ArrayList<>();
    boolean keywordsConflict = false;
    String sensitiveTypes = null;
    List<ApprovalUserListBean> approvalUserList = new ArrayList<>();
    CaseSystemCompilRes caseLawyerModifyCompilRes = null;
    AddCaseReq addCaseReq = null;
    boolean canToOther = true;
    /**
     * orAnd follows the server values: "1" means 或 (any one approves) and "2" means 且 (all
     * approve).
     */
    String orAnd = "1";
    String processType;

    CaseSystemCompilRes systemCompilRes = null;
    List<CompileBean> compileBeanList = new ArrayList<>();
    String specialCaseType = null;

    /**
     * The request is sent with the fixed type "43" and the current company and user.
     */
    public void getSystemCaseCompile() {   //获取案件流程模板内容   ---   转案
        OkHttpUtils.post("flow/set/case", new CaseSystemCompilReq("43", caseClass, caseType, assignTeam, H5Util.getCompanyId(), H5Util.getCurUserId(), caseId, addCaseReq, sensitiveTypes, true, keywordsConflict), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljCaseCompilesaa", "jsonStr:" + jsonStr);
                newCaseSystemCompilRes = new Gson().fromJson(jsonStr, CaseSystemCompilRes.class);
            }

            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                // A null response returns before the resets below, so waiteUser, waiteUserId,
                // canToOther, orAnd and the member list keep their values from the previous call.
                if (newCaseSystemCompilRes == null) {
                    return;
                }
                // Reset before parsing so a repeated call does not append to the old list or carry
                // over the old pending approver and mode.
                newMemberIdBeanLists.clear();
                waiteUser = null;
                waiteUserId = null;
                canToOther = true;
                orAnd = "1";
                try {
                    if (newCaseSystemCompilRes != null && newCaseSystemCompilRes.getCode() == 0) {

                        if (newCaseSystemCompilRes.getList() != null && newCaseSystemCompilRes.getList().size() > 0) {
                            //如果集合有元素
                            flowApprovalId = ((CompileBean) newCaseSystemCompilRes.getList().get(0)).getFlowApprovalId();
                            newMemberIdBeanLists.addAll(newCaseSystemCompilRes.getList());
                            for (int i = 0; i < newMemberIdBeanLists.size(); i++) {
                                if (!StringUtil.isEmpty(newMemberIdBeanLists.get(i).getApprovalStatus()) && newMemberIdBeanLists.get(i).getApprovalStatus().equals("1")) {
                                    // Only the first step with approval status "1" that yields a
                                    // non-empty waiteUser sets it; later pending steps are
                                    // skipped.
                                    if (StringUtil.isEmpty(waiteUser)) {
                                        orAnd = newMemberIdBeanLists.get(i).getOrAnd();   //1  或     2   且
                                        // Any orAnd other than "1" (including "2") is handled as
                                        // 且: every user of the step whose status is "1" or "0" is
                                        // collected.
                                        if (!StringUtil.isEmpty(orAnd) && !orAnd.equals("1")) {
                                            boolean one = false;
                                            for (int j = 0; j < newMemberIdBeanLists.get(i).getApprovalUserList().size(); j++) {
                                                // A null user status throws here; the catch below
                                                // then skips the CASE_COMPILE_ORAND broadcast.
                                                if (((ApprovalUserListBean) newMemberIdBeanLists.get(i).getApprovalUserList().get(j)).getStatus().equals("3")) {
                                                    //如果任何一个人拒绝了
                                                    one = true;
                                                    break;
                                                }
                                            }

                                            for (int j = 0; j < newMemberIdBeanLists.get(i).getApprovalUserList().size(); j++) {
                                                if (((ApprovalUserListBean) newMemberIdBeanLists.get(i).getApprovalUserList().get(j)).getStatus().equals("1") || ((ApprovalUserListBean) newMemberIdBeanLists.get(i).getApprovalUserList().get(j)).getStatus().equals("0")) {

                                                    // For example, users A(status 1), B(status 3) and
                                                    // C(status 0) give waiteUser "A,C", with the
                                                    // matching ids joined the same way, and canToOther
                                                    // false.
                                                    if (one) {
                                                        //如果有拒绝的人,不能选择其他人
                                                        canToOther = false;
                                                    }
                                                    waiteUser = StringUtil.isEmpty(waiteUser) ? ((ApprovalUserListBean) newMemberIdBeanLists.get(i).getApprovalUserList().get(j)).getUserName() : waiteUser + "," + ((ApprovalUserListBean) newMemberIdBeanLists.get(i).getApprovalUserList().get(j)).getUserName();
                                                    waiteUserId = StringUtil.isEmpty(waiteUserId) ? ((ApprovalUserListBean) newMemberIdBeanLists.get(i).getApprovalUserList().get(j)).getUserId() : waiteUserId + "," + ((ApprovalUserListBean) newMemberIdBeanLists.get(i).getApprovalUserList().get(j)).getUserId();
                                                }
                                            }

                                        } else {
                                            //或(把其中某人进行发送审批,其他随意)
                                            waiteUser = newMemberIdBeanLists.get(i).getApprovalUserName();
                                            waiteUserId = newMemberIdBeanLists.get(i).getApprovalUserId();
                                        }
                                    }
                                }
                            }
                            // This broadcast is sent only when the user lacks this work
                            // permission; users who have it get no message.
                            if (!WorkPromissionUtil.isWorkPromis(getActivity(), "cc93fa96-6a44-11ed-aa8c-0242ac110002")) {
                                //通知更新案件信息  不显示更多编辑
                                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent().setAction("CASE_COMPILE_SHOW_MOREVIEW").putExtra("compileMore", 0));
                            }
                            if (!StringUtil.isEmpty(newMemberIdBeanLists)) {
                                //显示转案编制人列表
                                tvNowCompileTitle.setText(getString(R.string.tv_advance_tocase_compile_list));
                                layoutNewCompileSys.setVisibility(View.VISIBLE);
                                compileLevelAdapter.setList(newMemberIdBeanLists);
                                // The preset-list title is shown only when processType is "2", and
                                // it is never hidden here once shown.
                                if (!StringUtil.isEmpty(processType) && processType.equals("2")) {
                                    //只有预立案才会显示 系统预置编制人列表
                                    viewAdvanceCompileTitle.setVisibility(View.VISIBLE);
                                    tvAdvanceCompileTitle.setVisibility(View.VISIBLE);
                                    tvAdvanceCompileTitle.setText(getString(R.string.tv_advance_compile_list));
                                }
                            }
                        }
                        Log.i("tljbeaninfo", pageFrom + "----" + entry + "----" + pageTab + "----" + approvalStatus + "----" + new Gson().toJson(approvalUserList));
                    }
                    // This is sent whenever no exception occurs, even on a non-zero code or an
                    // empty list, so receivers then get the defaults "1" and true.
                    LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent().setAction("CASE_COMPILE_ORAND").putExtra("orAnd", orAnd).putExtra("canToOther", canToOther));
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.i("error", "e:" + e);
                }
            }
        });
    }

    public void getCaseLawyerModify() { //获取变更案件律师编制人
        // Hidden first and shown again only when the response list is non-empty, so an empty list
        // leaves the section hidden.
        layoutCompileLawyer.setVisibility(View.GONE);
        viewCompileLawyer.setBackgroundWhite();
        OkHttpUtils.post("flow/set/caseLawyerModify", new CaseSystemCompilReq(caseId, caseClass, caseType, assignTeam, true), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljcaseModify", "jsonStr:" + jsonStr);
                caseLawyerModifyCompilRes = new Gson().fromJson(jsonStr, CaseSystemCompilRes.class);
            }

            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (caseLawyerModifyCompilRes == null) {
                    return;
                }
                // Cleared before refreshing so the old members are not mixed with the new ones.
                viewCompileLawyer.cleanData();
                if (!StringUtil.isEmpty(caseLawyerModifyCompilRes.getList())) {
                    layoutCompileLawyer.setVisibility(View.VISIBLE);
                    viewCompileLawyer.refreshData(false, caseLawyerModifyCompilRes.getList(), false, false);
                }
            }
        });
    }

    public void getSysAdmineCompile() {     //获取系统案件异常流程  --- flag:17
        // Both the backing list and the view are emptied before the request, so repeated calls do
        // not duplicate members.
        compileBeanList.clear();
        viewCompileMember.cleanData();
        loading.setVisibility(View.VISIBLE);
        viewCompileMember.setVisibility(View.VISIBLE);
        OkHttpUtils.post("flow/set/commonApply", new SysAdmineCompileReq("", H5Util.getCompanyId(), "17", specialCaseType, true, null), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljaddCompile", "jsonStr:" + jsonStr);
                // A parse failure is swallowed and leaves systemCompilRes holding its previous
                // value, which callBack then uses.
                try {
                    systemCompilRes = new Gson().fromJson(jsonStr, CaseSystemCompilRes.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (systemCompilRes == null) {
                    return;
                }
                if (systemCompilRes.getCode() == 0) {
                    if (!StringUtil.isEmpty(systemCompilRes.getData())) {
                        compileBeanList.addAll(systemCompilRes.getData());
                        viewCompileMember.refreshData(false, compileBeanList, false, false);
                    } else {
                        // With no preset data, a placeholder add-member icon is shown instead of a
                        // list.
                        viewCompileMember.addCompileMemberIcon(true, 1, null);
                    }
                    toDoCase(caseStatus, agreementList, entry);
                } else {
                    ToastUtil.toastLongMessage(systemCompilRes.getMsg());
                }
            }
        });
    }
}
