/*
 * Shows and submits the approval chain for a case in one of four modes, chosen by the "pageFrom"
 * extra: loading a chain for closing a case, editing a chain passed in and returning it,
 * requesting a change of host department, or viewing such a request read-only. Network calls go
 * through OkHttpUtils. Its jsonAnalysis stores the parsed reply in a field, and its callBack then
 * updates CompileMemberView and the shared compileBeanList. In the department-change mode, the
 * user's departments load first and the first one becomes the applying department. Its chain is
 * then fetched, and saveCompile posts the finished request to commonApply/save.
 */
package io.dcloud.lvbao.function.cases;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tencent.qcloud.tuikit.tuichat.bean.BaseRes;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.custom.AutoAlertDialog;
import io.dcloud.lvbao.custom.CompileMemberView;
import io.dcloud.lvbao.function.admin.ChooseSysTypeActivity;
import io.dcloud.lvbao.function.entity.obj.ApprovalUserListBean;
import io.dcloud.lvbao.function.entity.obj.CompileBean;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.function.entity.obj.TeamBean;
import io.dcloud.lvbao.function.entity.req.AdminDataReq;
import io.dcloud.lvbao.function.entity.req.BaseReqObj;
import io.dcloud.lvbao.function.entity.req.CompileDesReq;
import io.dcloud.lvbao.function.entity.req.SysAdmineCompileReq;
import io.dcloud.lvbao.function.entity.res.CompileDesRes;
import io.dcloud.lvbao.function.law.entity.req.CaseSystemCompilReq;
import io.dcloud.lvbao.function.law.entity.res.CaseSystemCompilRes;
import io.dcloud.lvbao.function.law.entity.res.CompanyTeamDataRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.datepicker.CaseCustomPicker;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OnlyCompileActivity extends BaseActivity {

    @BindView(R.id.btn_case_tocompile)
    TextView btnCaseTocompile;
    @BindView(R.id.view_compile_member)
    CompileMemberView viewCompileMember;
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.layout_remark)
    LinearLayout layoutRemark;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.layout_auto_view)
    LinearLayout layoutAutoView;
    @BindView(R.id.layout_assign_company)
    LinearLayout layoutAssignCompany;
    @BindView(R.id.tv_apply_company)
    TextView tvApplyCompany;
    @BindView(R.id.tv_assign_company)
    TextView tvAssignCompany;
    @BindView(R.id.tv_new_assign_company)
    TextView tvNewAssignCompany;
    @BindView(R.id.tv_apply_user)//申请人
            TextView tvApplyUser;
    /**
     * Mode key read from the intent in initView; the click handlers and saveCompile branch on it.
     */
    String pageFrom = null;

    /**
     * Copy recipients picked through request 4002, with "1111" entries dropped; saveCompile
     * attaches the ids and names to the first step of the chain.
     */
    List<String> listCopyMemberId = new ArrayList<>();  //选择抄送人id集合
    List<String> listCopyMemberName = new ArrayList<>();  //选择抄送人名称集合
    List<String> listCopyMemberHead = new ArrayList<>();  //选择抄送人头像集合
    /**
     * Shared by getCaseLawyerModify and getSysAdmineCompile, each of which overwrites it in
     * jsonAnalysis and reads it in callBack.
     */
    CaseSystemCompilRes caseModifyCompilRes = null; //审批流获取结果
    /**
     * Working copy of the chain. It is refilled from server replies for display, and rebuilt from
     * viewCompileMember in saveCompile before it is sent or returned.
     */
    List<CompileBean> compileBeanList = new ArrayList<>();
    String caseId, caseClass, caseType;
    /**
     * In the department-change mode, assignTeam also filters the original department out of both
     * department lists and rejects a new or applying department equal to it.
     */
    String assignTeam, assignTeamName;//原主办部门id及名称
    CaseCustomPicker caseCustomPicker = null;


    /**
     * Reply of flow/set/teamListByUserId, which fills caseDataList and caseTeamList.
     */
    CompanyTeamDataRes caseCompanyTeamRes = null;
    /**
     * Reply of team/listWithoutArea, which fills allDataList and allTeamList.
     */
    CompanyTeamDataRes companyTeamRes = null;

    /**
     * dataList and teamList are parallel: the picker shows teamList, and its selected index is
     * looked up in dataList for the id. Both are filled together from the same pair of source
     * lists.
     */
    List<SysDictionaryBean> dataList = new ArrayList<>();  //选择器当前数据源
    List<String> teamList = new ArrayList<>();
    List<SysDictionaryBean> caseDataList = new ArrayList<>();  //部门列表
    List<String> caseTeamList = new ArrayList<>();
    List<SysDictionaryBean> allDataList = new ArrayList<>();  //全部部门列表
    List<String> allTeamList = new ArrayList<>();

    /**
     * New host department, set either by the picker with from 0 or by the 1208 result; sent as
     * parentId and applyReason.
     */
    String teamId = null;
    String teamName = null;//新主办部门id及名称
    /**
     * Applying department id. It defaults to the first allowed department after
     * getCaseCompanyTeam(0), can be changed with the picker with from 1, and decides which chain
     * getSysAdmineCompile loads.
     */
    String applyAssignTeam;
    String applyAssignTeamName;//选择的申请部门
    /**
     * Set only in the read-only review mode; toGetData does nothing without it.
     */
    String flowApprovalId = null;

    /**
     * Built fresh in saveCompile for each department-change submission and posted by
     * commonApplySave.
     */
    AdminDataReq adminDataReq = null;
    BaseRes baseRes = null;
    CompileDesRes compileDesRes = null;
    List<String> caseSourceList = new ArrayList<>();//案件来源

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The navigation-bar flag is added before the base class's onCreate runs.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_only_compile;
    }

    @Override
    protected void initView() {
        // Binding comes first because every branch below touches bound views.
        ButterKnife.bind(this);
        pageFrom = getIntent().getStringExtra("pageFrom");
        titleBar.setTitle(pageFrom.contains("updateCaseCompany") ? "修改部门" : "审批流程", ITitleBarLayout.POSITION.MIDDLE);
        // For closing a case, the server works out the chain from the case's class, type and
        // original department.
        if (!StringUtil.isEmpty(pageFrom) && pageFrom.equals("lawyerLogout")) {  //结案/案件查看
            caseId = getIntent().getStringExtra("caseId");
            caseClass = getIntent().getStringExtra("caseClass");  //案件类型
            caseType = getIntent().getStringExtra("caseType");
            assignTeam = getIntent().getStringExtra("assignTeam");//原主办部门id
            getCaseLawyerModify();
        } else if (!StringUtil.isEmpty(pageFrom) && pageFrom.equals("caseCollectCompile")) {  //案件修改
            compileBeanList = (List<CompileBean>) getIntent().getSerializableExtra("compileBeanList");
            if (!StringUtil.isEmpty(compileBeanList)) {
                viewCompileMember.cleanData();
                viewCompileMember.refreshData(false, compileBeanList, false, false);
            } else {
                viewCompileMember.addCompileMemberIcon(true, 1, null);
            }
        } else if (!StringUtil.isEmpty(pageFrom) && pageFrom.equals("updateCaseCompany")) {  //部门修改
            caseId = getIntent().getStringExtra("caseId");
            assignTeam = getIntent().getStringExtra("assignTeam");
            assignTeamName = getIntent().getStringExtra("assignTeamName");
            layoutAssignCompany.setVisibility(View.VISIBLE);
            tvAssignCompany.setText(assignTeamName);
            tvApplyUser.setText(H5Util.getCurUserNick());
            getCaseCompanyTeam(0);  //部门
            getAllCompanyTeam(0); //有权全部部门
        } else if (!StringUtil.isEmpty(pageFrom) && pageFrom.equals("updateCaseCompany_compile")) {  //部门修改审批
            caseId = getIntent().getStringExtra("caseId");
            flowApprovalId = getIntent().getStringExtra("flowApprovalId");

            layoutRemark.setVisibility(View.GONE);
            btnCaseTocompile.setVisibility(View.GONE);
            etRemark.setFocusable(false);
            etRemark.setFocusableInTouchMode(false);
            toGetData();
        }

        // Back closes the screen without setting a result.
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        SaveSysLogUtils.saveUsedLog("案件管理", "打开案件审批", "结案/案件部门修改");
    }


    @OnClick({R.id.btn_case_tocompile, R.id.layout_auto_view, R.id.tv_new_assign_company, R.id.tv_apply_company})
    public void onViewClicked(View view) {
        // Every action runs only when ButtonUtils.isFastDoubleClick returns true.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.btn_case_tocompile:
                    // Other flows save directly. In the department-change flow, checks run in this
                    // order: new department, applying department, then both must differ from the
                    // original assignTeam. The two "must differ" checks are skipped when assignTeam
                    // is empty.
                    if (StringUtil.isEmpty(pageFrom) || !pageFrom.equals("updateCaseCompany")) {
                        saveCompile(); //保存审批流程
                    } else if (StringUtil.isEmpty(teamId) || TextUtils.isEmpty(tvNewAssignCompany.getText())) {
                        ToastUtil.toastLongMessage("请选择新主办部门");
                    } else if (StringUtil.isEmpty(applyAssignTeam) || TextUtils.isEmpty(tvApplyCompany.getText())) {
                        ToastUtil.toastLongMessage("请选择申请部门");
                    } else if (!StringUtil.isEmpty(assignTeam) && assignTeam.equals(teamId)) {
                        ToastUtil.toastLongMessage("新部门与原部门不能相同");
                    } else if (!StringUtil.isEmpty(assignTeam) && assignTeam.equals(applyAssignTeam)) {
                        ToastUtil.toastLongMessage("申请部门与原部门不能相同");
                    } else {
                        saveCompile(); //保存审批流程
                    }
                    break;
                case R.id.layout_auto_view:
                    // Voice input is offered only in the department-change mode; the recognized
                    // text replaces the remark rather than appending to it.
                    if (!StringUtil.isEmpty(pageFrom) && pageFrom.equals("updateCaseCompany")) {
                        AutoAlertDialog dialog = new AutoAlertDialog(this).builder();
                        dialog.setOnCallBackResultStr(new AutoAlertDialog.CallBackResultStr() {//语音转文字结果回调
                            @Override
                            public void onResult(TextView text, String txt) {
                                etRemark.setText(txt);//识别结果写入备注
                            }
                        });
                        dialog.setAudioTotext(new View.OnClickListener() {//语音转文字点击回调函数
                            @Override
                            public void onClick(View v) {
                            }
                        }).setAudioCancal(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }).setCancelable(false).show(OnlyCompileActivity.this, etRemark);
                    }
                    break;
                case R.id.tv_apply_company:   //选择申请部门
                    // getCompanyTeam with from 1 always takes the case department list, because
                    // its first test is from == 1.
                    if (!StringUtil.isEmpty(pageFrom) && pageFrom.equals("updateCaseCompany"))
                        getCompanyTeam(1);
                    break;
                case R.id.tv_new_assign_company:
                    // This is not gated on pageFrom. The current teamId is passed along, and the
                    // pick comes back through request 1208 in onActivityResult.
                    startActivityForResult(new Intent(OnlyCompileActivity.this, ChooseSysTypeActivity.class)
                            .putExtra("pageFrom", "create_case_team")
                            .putExtra("pageFromName", "选择主办部门")
                            .putExtra("teamId", teamId)//分配的部门
                            .putExtra("caseId", caseId)
                            .putExtra("applyUserId", H5Util.getCurUserId())//申请人
                            .putExtra("type", "")
                            .putExtra("isOnlyOne", true), 1208);
                    break;
            }
        }
    }

    /**
     * Fetches the closing-case chain. An empty list in the reply shows the retry dialog with flag
     * 2, which calls this method again.
     */
    public void getCaseLawyerModify() {
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("flow/set/caseLawyerModify",
                new CaseSystemCompilReq(caseId, caseClass, caseType, assignTeam, true, true, caseSourceList), new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        LogUtil.longLog("tljcaseModify", "jsonStr:" + jsonStr);
                        caseModifyCompilRes = new Gson().fromJson(jsonStr, CaseSystemCompilRes.class);
                    }

                    @Override
                    public void httpError(String errorStr) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        // Without a parsed reply, the view is left unchanged.
                        if (caseModifyCompilRes == null) return;
                        // Clearing both the list and the view first keeps a retry from stacking a
                        // second copy of the steps.
                        compileBeanList.clear();
                        viewCompileMember.cleanData();
                        if (!StringUtil.isEmpty(caseModifyCompilRes.getList())) {
                            compileBeanList.addAll(caseModifyCompilRes.getList());
                            viewCompileMember.refreshData(false, compileBeanList, false, false);
                        } else {
                            viewCompileMember.addCompileMemberIcon(true, 1, null);
                            showErrorDialog(2);
                        }
                    }
                });
    }


    /**
     * Validates and finishes the chain. Take three steps where only the last has no approvers and
     * getAssignLater is false: the first gets the copy lists, the last is removed, and two steps
     * are sent or returned. A single step with no approvers stops with a toast.
     */
    public void saveCompile() {
        compileBeanList.clear();
        compileBeanList.addAll(viewCompileMember.getData());  //获取审批流程数据
        // Cleanup runs before validation, so a step whose approvers were all "1111" entries counts
        // as empty below.
        if (viewCompileMember.isDiySetCompile()) updateCompileData();
        if (!StringUtil.isEmpty(compileBeanList)) {
            if (compileBeanList.size() == 1 && StringUtil.isEmpty(compileBeanList.get(0).getApprovalUserList())) {
                ToastUtil.toastLongMessage("请选择审批流");
                return;
            }

            // Copy recipients are attached only to the first step.
            compileBeanList.get(0).setCopyUserIdList(listCopyMemberId);
            compileBeanList.get(0).setCopyUserNameList(listCopyMemberName);

            // Only the final step is checked; an empty step earlier in the chain is kept.
            if (!compileBeanList.get(compileBeanList.size() - 1).getAssignLater() && StringUtil.isEmpty(compileBeanList.get(compileBeanList.size() - 1).getApprovalUserList()))
                compileBeanList.remove(compileBeanList.size() - 1);

            // The original department goes to location and name, and the new one to parentId and
            // applyReason. toGetData reads name and applyReason back the same way for display.
            if (!StringUtil.isEmpty(pageFrom) && pageFrom.equals("updateCaseCompany")) {  //部门修改
                adminDataReq = new AdminDataReq();
                adminDataReq.setLocation(assignTeam);
                adminDataReq.setName(assignTeamName);
                adminDataReq.setUserId(H5Util.getCurUserId());
                adminDataReq.setParentId(teamId);
                adminDataReq.setApplyReason(teamName);
                adminDataReq.setApplyType("team_update");
                adminDataReq.setCaseId(caseId);
                adminDataReq.setBusinessId(caseId);
                adminDataReq.setAssignTeam(applyAssignTeam);
                adminDataReq.setRemark(TextUtils.isEmpty(etRemark.getText()) ? null : etRemark.getText().toString());
                adminDataReq.setFlowItemApprovalList(compileBeanList);
                commonApplySave();
            } else {
                // Other modes return the chain to the caller under "compileBeanList"; nothing is
                // posted.
                setResult(Activity.RESULT_OK, new Intent().putExtra("compileBeanList", (Serializable) compileBeanList));
                finish();
            }
        } else {
            ToastUtil.toastLongMessage("请选择审批流");
        }
    }

    /**
     * Posts adminDataReq. Code 0 closes with RESULT_OK and an empty intent. Any other code shows
     * the server message and keeps the screen open for another try.
     */
    public void commonApplySave() {
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("commonApply/save",
                adminDataReq, new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        LogUtil.longLog("tljaddCompile", "jsonStr:" + jsonStr);
                        baseRes = new Gson().fromJson(jsonStr, BaseRes.class);
                    }

                    @Override
                    public void httpError(String errorStr) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        if (baseRes == null) return;
                        if (baseRes.getCode() == 0) {
                            setResult(Activity.RESULT_OK, new Intent());
                            finish();
                        } else {
                            ToastUtil.toastLongMessage(baseRes.getMsg());
                        }
                    }
                });
    }

    /**
     * Loads the department-change chain for applyAssignTeam, passing "22" and "team_update" as
     * they stand. It runs after the default applying department is set, and again each time the
     * picker with from 1 changes it.
     */
    public void getSysAdmineCompile() {
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("flow/set/commonApply",
                new SysAdmineCompileReq(H5Util.getCompanyId(), H5Util.getCurUserId(), applyAssignTeam, "22", "team_update", new AdminDataReq()), new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        LogUtil.longLog("tljaddCompile", "jsonStr:" + jsonStr);
                        caseModifyCompilRes = new Gson().fromJson(jsonStr, CaseSystemCompilRes.class);
                    }

                    @Override
                    public void httpError(String errorStr) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        if (caseModifyCompilRes == null) return;
                        compileBeanList.clear();
                        viewCompileMember.cleanData();
                        // There are three outcomes. Code 0 shows the chain or, when it is empty, a
                        // hint in the view. Code 500 with a dataObject shows the message and the
                        // hint without a retry. Anything else shows the retry dialog with flag 1.
                        if (caseModifyCompilRes.getCode() == 0) {
                            if (!StringUtil.isEmpty(caseModifyCompilRes.getData())) {
                                compileBeanList.addAll(caseModifyCompilRes.getData());
                                if (!StringUtil.isEmpty(compileBeanList))
                                    viewCompileMember.refreshData(false, compileBeanList, false, false);
                            } else {
                                ToastUtil.toastLongMessage("案件部门修改审批流未设置，请到PC端补全设置！");
                                viewCompileMember.addCompileMemberIcon(true, "案件部门修改审批流未设置，请到PC端补全设置！");
                            }
                        } else if (caseModifyCompilRes.getCode() == 500 && caseModifyCompilRes.getDataObject() != null) {
                            ToastUtil.toastLongMessage(caseModifyCompilRes.getMsg());
                            viewCompileMember.addCompileMemberIcon(true, "案件部门修改审批流未设置，请到PC端补全设置！");
                        } else {
                            ToastUtil.toastLongMessage(caseModifyCompilRes.getMsg());
                            showErrorDialog(1);
                        }
                    }
                });
    }

    /**
     * Retry dialog. Flag 1 repeats getSysAdmineCompile, flag 2 repeats getCaseLawyerModify, and
     * any other value retries nothing. The negative button closes the activity.
     */
    public void showErrorDialog(final int flag) {
        new TUIKitDialog(this)
                .builder()
                .setCancelable(false)
                .setCancelOutside(true)
                .setTitle("审批流获取失败，请重试！")
                .setDialogWidth(0.75f)
                .setPositiveButton("重试", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (flag == 1) {
                            getSysAdmineCompile();
                        } else if (flag == 2) {
                            getCaseLawyerModify();
                        }
                    }
                })
                .setNegativeButton("退出", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .show();
    }

    /**
     * Removes each approver entry whose userId is "1111" from every step. Copy entries are
     * filtered the same way, but only on the last step and only when its copy list is non-empty.
     */
    public void updateCompileData() {
        for (int i = 0; i < compileBeanList.size(); i++) {
            for (int j = 0; j < compileBeanList.get(i).getApprovalUserList().size(); j++) {
                if (compileBeanList.get(i).getApprovalUserList().get(j).getUserId().equals("1111")) {  //处理审批流自定义设置
                    compileBeanList.get(i).getApprovalUserList().remove(j);
                    // Stepping j back after a removal re-checks the index that the next element
                    // slid into. For ids [a, "1111", "1111", b], j = 1 removes one, returns to 0,
                    // then moves to 1 and removes the second, leaving [a, b].
                    j--;
                }
            }
        }

        if (!StringUtil.isEmpty(compileBeanList) && !StringUtil.isEmpty(compileBeanList.get(compileBeanList.size() - 1).getCopyUserList())) {
            for (int i = 0; i < compileBeanList.get(compileBeanList.size() - 1).getCopyUserList().size(); i++) {
                if (compileBeanList.get(compileBeanList.size() - 1).getCopyUserList().get(i).getUserId().equals("1111")) {  //处理审批流自定义设置
                    compileBeanList.get(compileBeanList.size() - 1).getCopyUserList().remove(i);
                    i--;
                }
            }
        }

    }

    /**
     * Used only in review mode. The fields appear only when the reply's info has items; with code
     * 0 but no items, the screen stays empty with no message.
     */
    public void toGetData() {
        if (StringUtil.isEmpty(flowApprovalId)) return;
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("approval/info",
                new CompileDesReq(flowApprovalId, H5Util.getCurUserId()), new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        LogUtil.longLog("tljapprovalInfo", "" + jsonStr);
                        compileDesRes = new Gson().fromJson(jsonStr, CompileDesRes.class);
                    }

                    @Override
                    public void httpError(String errorStr) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        if (compileDesRes == null) return;
                        compileBeanList.clear();
                        if (compileDesRes.getCode() == 0) {
                            if (compileDesRes.getInfo() != null && !StringUtil.isEmpty(compileDesRes.getInfo().getItemList())) {
                                layoutAssignCompany.setVisibility(View.VISIBLE);
                                tvAssignCompany.setText(compileDesRes.getInfo().getName());
                                tvNewAssignCompany.setText(compileDesRes.getInfo().getApplyReason());
                                tvApplyUser.setText(compileDesRes.getInfo().getApplyUserName());
                                tvApplyCompany.setText(compileDesRes.getInfo().getAssignTeamName());
                                if (!StringUtil.isEmpty(compileDesRes.getInfo().getRemark())) {
                                    layoutRemark.setVisibility(View.VISIBLE);
                                    etRemark.setText(compileDesRes.getInfo().getRemark());
                                }

                                compileBeanList.addAll(compileDesRes.getInfo().getItemList());
                                viewCompileMember.refreshData(false, compileBeanList, false, false);
                            }
                        } else {
                            ToastUtil.toastShortMessage("详情获取失败，请稍后重试！");
                        }
                    }
                });
    }

    /**
     * Builds the department picker. from 0 sets the new host department. from 1 sets the applying
     * department and then reloads its approval chain. teamPos indexes dataList, so dataList and
     * list must hold the same departments in the same order.
     */
    public void initCustomPicker(final int from, List<String> list) {
        // An empty list returns before building, leaving caseCustomPicker as it was.
        if (StringUtil.isEmpty(list)) return;

        //自定义滑轮View
        caseCustomPicker = new CaseCustomPicker(this, new CaseCustomPicker.CallbackCustom() {  //部门选择器
            @Override
            public void onTimeSelected(int index1, int teamPos, String pickedTeamName, int index3, String str2) {
                if (from == 0) {
                    teamId = dataList.get(teamPos).getDicKey();
                    teamName = pickedTeamName;
                    tvNewAssignCompany.setText(pickedTeamName);
                } else if (from == 1) {
                    applyAssignTeam = dataList.get(teamPos).getDicKey();
                    applyAssignTeamName = pickedTeamName;
                    tvApplyCompany.setText(pickedTeamName);
                    // Changing the applying department reloads its chain, which clears any
                    // approvers already set in the view.
                    getSysAdmineCompile();  //刷新部门修改审批流
                }
            }
        }, 2, true, list, null);

        caseCustomPicker.setTitle(null);  //是否显示提示语
        caseCustomPicker.setCancelable(true);
        caseCustomPicker.setScrollLoop(false);
        caseCustomPicker.setCanShowAnim(true);
    }

    /**
     * Shows a department picker. It builds the source from cached lists when they exist and
     * fetches otherwise; the fetch callback opens the picker once the data arrives.
     */
    public void getCompanyTeam(int from) {
        // Cleared here because the fetch callbacks append to dataList and teamList without
        // clearing them.
        dataList.clear();
        teamList.clear();
        // The case-scoped list is used for from 1 or when ConstantUtils.caseAssignFlag is set;
        // otherwise the full department list is used.
        if (from == 1 || ConstantUtils.caseAssignFlag) {
            if (!StringUtil.isEmpty(caseDataList)) {
                dataList.addAll(caseDataList);
                teamList.addAll(caseTeamList);
                initCustomPicker(from, teamList);
                if (caseCustomPicker != null) caseCustomPicker.show(null, "");
            } else {
                getCaseCompanyTeam(1);
            }
        } else {  //有权限全部部门
            if (!StringUtil.isEmpty(allDataList)) {
                dataList.addAll(allDataList);
                teamList.addAll(allTeamList);
                initCustomPicker(from, teamList);
                if (caseCustomPicker != null) caseCustomPicker.show(null, "");
            } else {
                getAllCompanyTeam(1);
            }
        }
    }

    /**
     * from 0 is the initial load, and from 1 opens the picker afterwards. For example, with a
     * reply of [A, B, C] and assignTeam A, caseDataList becomes [B, C]; with from 0, B becomes the
     * applying department and its chain is loaded.
     */
    private void getCaseCompanyTeam(final int from) {//获取当前用户可选部门
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("flow/set/teamListByUserId",
                new BaseReqObj(0, caseId, H5Util.getCurUserId()), new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        LogUtil.longLog("tljteamListByUserId", "jsonStr:" + jsonStr);
                        caseCompanyTeamRes = new Gson().fromJson(jsonStr, CompanyTeamDataRes.class);
                    }

                    @Override
                    public void httpError(String errorStr) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        if (caseCompanyTeamRes == null) return;
                        if (caseCompanyTeamRes != null && caseCompanyTeamRes.getCode() == 0) {
                            if (!StringUtil.isEmpty(caseCompanyTeamRes.getList())) {
                                caseDataList.clear();
                                caseTeamList.clear();
                                for (int i = 0; i < caseCompanyTeamRes.getList().size(); i++) {
                                    // A team is kept only when assignTeam is non-empty and differs
                                    // from the team's id.
                                    if (!StringUtil.isEmpty(assignTeam) && !caseCompanyTeamRes.getList().get(i).getTeamId().equals(assignTeam)) {  //剔除原assignTeam部门
                                        caseDataList.add(new SysDictionaryBean(caseCompanyTeamRes.getList().get(i).getTeamId(), caseCompanyTeamRes.getList().get(i).getTeamName()));
                                        caseTeamList.add(caseCompanyTeamRes.getList().get(i).getTeamName());
                                    }
                                }
                            }
                            // If nothing is left after filtering, neither the default nor the
                            // picker follows.
                            if (from == 0 && !StringUtil.isEmpty(caseTeamList)) {
                                applyAssignTeam = caseDataList.get(0).getDicKey();
                                applyAssignTeamName = caseTeamList.get(0);
                                tvApplyCompany.setText(applyAssignTeamName);

                                getSysAdmineCompile();
                            } else if (from == 1 && !StringUtil.isEmpty(caseTeamList)) {  //弹出部门选择器
                                dataList.addAll(caseDataList);
                                teamList.addAll(caseTeamList);
                                initCustomPicker(from, teamList);
                                if (caseCustomPicker != null) caseCustomPicker.show(null, "");
                            }
                        } else {
                            ToastUtil.toastLongMessage(caseCompanyTeamRes.getMsg());
                        }
                    }
                });
    }

    /**
     * Fetches every department; with from 0 the result is only cached for later pickers.
     */
    private void getAllCompanyTeam(final int from) {//获取全部部门
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("team/listWithoutArea",
                new BaseReqObj(), new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        LogUtil.longLog("tljteamlist", "jsonStr:" + jsonStr);
                        companyTeamRes = new Gson().fromJson(jsonStr, CompanyTeamDataRes.class);
                    }

                    @Override
                    public void httpError(String errorStr) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        if (companyTeamRes == null) return;
                        if (companyTeamRes.getCode() == 0) {
                            if (!StringUtil.isEmpty(companyTeamRes.getList())) {
                                allDataList.clear();
                                allTeamList.clear();
                                for (int i = 0; i < companyTeamRes.getList().size(); i++) {
                                    if (!StringUtil.isEmpty(assignTeam) && !companyTeamRes.getList().get(i).getTeamId().equals(assignTeam)) {  //剔除原assignTeam部门
                                        allDataList.add(new SysDictionaryBean(companyTeamRes.getList().get(i).getTeamId(), companyTeamRes.getList().get(i).getTeamName()));
                                        allTeamList.add(companyTeamRes.getList().get(i).getTeamName());
                                    }
                                }

                                if (from == 1 && !StringUtil.isEmpty(allTeamList)) {  //弹出部门选择器
                                    dataList.addAll(allDataList);
                                    teamList.addAll(allTeamList);
                                    // Passing from - 1 makes this a new-host-department picker
                                    // (from 0), even though the fetch was requested with from 1.
                                    initCustomPicker(from - 1, teamList);
                                    if (caseCustomPicker != null) caseCustomPicker.show(null, "");
                                }
                            }
                        } else {
                            ToastUtil.toastLongMessage(companyTeamRes.getMsg());
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.longLog("tljreminderListId", "resultCode：" + resultCode);
        // Approver pick from request 4001: the three lists and the step index read from "postion"
        // go to the view as they are.
        if (requestCode == 4001 && resultCode == RESULT_OK) {  //审批人
            ArrayList<String> reminders = data.getStringArrayListExtra("reminders");
            ArrayList<String> remindersNickName = data.getStringArrayListExtra("remindersNickName");
            ArrayList<String> remindersHead = data.getStringArrayListExtra("remindersHead");
            int position = data.getIntExtra("postion", 0);
            viewCompileMember.setCompileMember(true, position, reminders, remindersNickName, remindersHead);
        } else if (requestCode == 4002 && resultCode == RESULT_OK) {  //抄送人
            ArrayList<String> reminders = data.getStringArrayListExtra("reminders");
            ArrayList<String> remindersNickName = data.getStringArrayListExtra("remindersNickName");
            ArrayList<String> remindersHead = data.getStringArrayListExtra("remindersHead");
            // Copy pick: "1111" entries are removed from all three parallel lists at the same
            // index, so ids, names and heads stay aligned. Stepping i back re-checks the shifted
            // element.
            for (int i = 0; i < reminders.size(); i++) {
                if (reminders.get(i).equals("1111")) {
                    reminders.remove(i);
                    remindersNickName.remove(i);
                    remindersHead.remove(i);
                    i--;
                }
            }
            // The lists are replaced rather than merged, so saveCompile attaches the latest pick.
            listCopyMemberId.clear();
            listCopyMemberName.clear();
            listCopyMemberHead.clear();
            listCopyMemberId.addAll(reminders);
            listCopyMemberName.addAll(remindersNickName);
            listCopyMemberHead.addAll(remindersHead);
            int position = data.getIntExtra("postion", 0);
            viewCompileMember.setCopyMember(true, position, reminders, remindersNickName, remindersHead);
        } else if (requestCode == 1208 && resultCode == RESULT_OK) {  //选择主办部门
            teamId = data.getStringExtra("dicKey");
            teamName = data.getStringExtra("dicValue");
            tvNewAssignCompany.setText(teamName);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
