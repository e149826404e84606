/*
 * Screen for editing the lawyers attached to a case, starting from a serializable list passed in
 * the launching intent. initView reads the intent and wires the title bar and the adapter's edit
 * and delete callbacks. It then requests the approval-flow member list. Every change to the list
 * (added or edited through LawyerJoinCaseActivity, or deleted) ends in updateLawyer, which decides
 * whether the approver panel or the "no flow configured" panel shows. The confirm button checks
 * the case-head count and the ratio totals, then generateList posts the list (with approvers when
 * that panel is visible) and returns it to the caller on code 0.
 */
package io.dcloud.lvbao.function.cases;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.custom.CompileMemberView;
import io.dcloud.lvbao.function.entity.obj.BudgetInfo;
import io.dcloud.lvbao.function.entity.obj.CompileBean;
import io.dcloud.lvbao.function.law.LawyerJoinCaseActivity;
import io.dcloud.lvbao.function.law.adapter.CaseLawyerAdapter;
import io.dcloud.lvbao.function.law.entity.LawyerListBean;
import io.dcloud.lvbao.function.law.entity.req.CaseSystemCompilReq;
import io.dcloud.lvbao.function.law.entity.res.CaseSystemCompilRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.WorkPromissionUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.TitleBarLayout;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @Title: 案件下的选择律师
 */
public class CaseLawyerListDoActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.lv_lawyer)
    MyListView lvLawyer;
    @BindView(R.id.layout_addlawyer)
    LinearLayout layoutAddlawyer;
    @BindView(R.id.layout_not_compile_view)
    LinearLayout layoutNotCompileView;
    @BindView(R.id.view_compile_member)
    CompileMemberView viewCompileMember;
    @BindView(R.id.view_load)
    Loading loading;

    @BindView(R.id.tv_noinfo)
    TextView tvNoinfo;
    /**
     * Holds the parsed generateList response; callBack reads it after jsonAnalysis has set it.
     */
    BaseResult result = null;

    /**
     * Values copied from the intent in initView; caseClass, caseType and assignTeam go into the
     * approval-flow request, and caseId goes into both requests.
     */
    String pageFrom = null, caseId = null, caseClass = null, caseType = null, assignTeam = null, caseStatus = null;
    /**
     * The first two totals are recomputed by setAllIncomeRatio and handed to
     * LawyerJoinCaseActivity; sourceOrHandingRatio is rebuilt on each confirm click and must come
     * to 50.
     */
    double allProportion = 0.00, allIncomeRatio = 0.00, sourceOrHandingRatio = 0.00;
    /**
     * Set by updateLawyer when any entry reports a changed lawyer, and by generateList when the
     * server answers that the change needs approval.
     */
    boolean isUpdate = false;
    LawyerListBean lawyerBean = null;
    List<LawyerListBean> lawyerList = new ArrayList<>();
    CaseLawyerAdapter caseLawyerAdapter = null;
    int count = 0;
    CaseSystemCompilRes caseModifyCompilRes = null;
    List<CompileBean> compileBeanList = new ArrayList<CompileBean>();
    BudgetInfo budgetInfo = null;
    /**
     * True once any incoming lawyer has a non-zero income ratio, proportion or amount, or after
     * any delete; while it is set, updateLawyer shows an approval panel even if no entry is
     * flagged as changed.
     */
    boolean isHaveCompile = false;
    /**
     * Holds the last result of haveCaseHeadCount, which resets it on every call.
     */
    int haveCaseHeadCount = 0;
    List<String> caseSourceList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_case_lawyer_listdo;
    }
    @Override
    protected void initView() {
        ButterKnife.bind(this);
        titleBar.setTitle("选择律师", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setTitle("确定", ITitleBarLayout.POSITION.RIGHT);
        pageFrom = getIntent().getStringExtra("pageFrom");
        caseId = getIntent().getStringExtra("caseId");
        caseClass = getIntent().getStringExtra("caseClass");
        caseType = getIntent().getStringExtra("caseType");
        assignTeam = getIntent().getStringExtra("assignTeam");
        caseStatus = getIntent().getStringExtra("caseStatus");
        // The caller must supply the lawyerList extra, because the loop below and the adapter use
        // it directly.
        lawyerList = (List<LawyerListBean>) getIntent().getSerializableExtra("lawyerList");
        // Marks each incoming entry as already attached. Because && binds tighter than ||, each
        // field is checked as "non-empty and non-zero", for example incomeRatio "30" sets
        // isHaveCompile, while an entry whose fields are all empty or "0" does not; non-numeric
        // text throws NumberFormatException.
        for (int i = 0; i < lawyerList.size(); i++) {
            lawyerList.get(i).setOldLawyer(true);
            if (!StringUtil.isEmpty(lawyerList.get(i).getIncomeRatio()) && Double.parseDouble(lawyerList.get(i).getIncomeRatio()) != 0 ||
                    !StringUtil.isEmpty(lawyerList.get(i).getProportion()) && Double.parseDouble(lawyerList.get(i).getProportion()) != 0 ||
                    !StringUtil.isEmpty(lawyerList.get(i).getAmount()) && Double.parseDouble(lawyerList.get(i).getAmount()) != 0) {
                isHaveCompile = true;
            }
        }
        // Fills the totals before any child screen can be opened.
        setAllIncomeRatio();
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setOnRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: with the global caseCollectFee flag at least one case head
                // is required; any non-empty list may have at most one; with
                // billBusinessIncomeSetFlag the source and handling ratios of all lawyers must
                // total exactly 50, for example 20+15 and 10+5 pass, while 20+15+10 gives 45 and
                // is rejected.
                if (ConstantUtils.caseCollectFee && (StringUtil.isEmpty(lawyerList) || haveCaseHeadCount() == 0)) {
                    ToastUtil.toastLongMessage("该案件需要设置一个案件负责人！");
                    return;
                }
                if (!StringUtil.isEmpty(lawyerList) && haveCaseHeadCount() > 1) {
                    ToastUtil.toastLongMessage("该案件最多设置一个案件负责人！");
                    return;
                }
                if (!StringUtil.isEmpty(lawyerList) && ConstantUtils.billBusinessIncomeSetFlag) {
                    sourceOrHandingRatio = 0;
                    for (int i = 0; i < lawyerList.size(); i++) {
                        if (ConstantUtils.billBusinessIncomeSetFlag) {
                            sourceOrHandingRatio += StringUtil.safeParseDouble(lawyerList.get(i).getCaseSourceRatio());
                            sourceOrHandingRatio += StringUtil.safeParseDouble(lawyerList.get(i).getCaseHandingRatio());
                        }
                    }
                    // The comparison is exact, so any other total, higher or lower, stops the
                    // submission.
                    if (sourceOrHandingRatio != 50) {
                        ToastUtil.toastLongMessage("案源比例和办案比例相加必须等于50%");
                        return;
                    }
                }
                generateList();
            }
        });
        tvNoinfo.setVisibility(View.GONE);
        // The adapter gets this same list instance; after a child screen returns a new list,
        // setData swaps that list in.
        caseLawyerAdapter = new CaseLawyerAdapter(this, 0, lawyerList, "caseLawyerListDo", false);
        lvLawyer.setAdapter(caseLawyerAdapter);
        caseLawyerAdapter.setOnSelectChangeListener(new CaseLawyerAdapter.OnSelectChangeListener() {
            @Override
            public void OnSelectItem(View view, int position, LawyerListBean lawyerListBean) {
                // Editing requires that the user lacks the first permission key and holds the
                // second. Inside that, the row must either be not async-flagged, with the H5Util
                // divide flag off and team flag "2", or the user must hold the third key. A failed
                // outer check shows a no-permission toast; a failed inner check does nothing.
                if (!WorkPromissionUtil.isWorkPromis(CaseLawyerListDoActivity.this, "7416cc17-b11a-11ef-8764-00163e1e91fe") &&
                        WorkPromissionUtil.isWorkPromis(CaseLawyerListDoActivity.this, "1cdb79bf-92c0-11f0-b719-0242ac110002")) {
                    if ((!lawyerList.get(position).getAsyncFlag() && H5Util.isDivideFlag() == false && H5Util.getTeamFlag().equals("2"))
                            || WorkPromissionUtil.isWorkPromis(CaseLawyerListDoActivity.this, "0bf72b47778d11e987467cd30a518048")) {
                        // Totals are refreshed so the edit screen gets current sums; its result
                        // returns in onActivityResult under request code 136.
                        setAllIncomeRatio();
                        startActivityForResult(new Intent(CaseLawyerListDoActivity.this, LawyerJoinCaseActivity.class)
                                .putExtra("pageFrom", "caseLawyerList_lawyerUpdate").putExtra("caseId", caseId)
                                .putExtra("choosePos", position)
                                .putExtra("allProportion", allProportion).putExtra("allIncomeRatio", allIncomeRatio)
                                .putExtra("lawyerList", (Serializable) lawyerList).putExtra("lawyerBean", lawyerList.get(position)), 136);
                    }
                } else {
                    ToastUtil.toastLongMessage("您没有权限操作此项！");
                }
            }

            @Override
            public void OnSelect(View view, int position, LawyerListBean lawyerListBean, int subPosition) {
            }

            @Override
            public void onDelectListener(View view, int postion, LawyerListBean lawyerBean) {
                LogUtil.longLog("tljlawyerListBean", "lawyerListBean：" + new Gson().toJson(lawyerBean));
                new TUIKitDialog(CaseLawyerListDoActivity.this).builder()
                        .setCancelable(true)
                        .setCancelOutside(true)
                        .setTitle("您确定要删除么？")
                        .setDialogWidth(0.75f)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Removes by adapter position from the shared list and feeds the
                                // list back to the adapter; isHaveCompile is forced on, so
                                // updateLawyer shows an approval panel after any delete.
                                lawyerList.remove(postion);
                                caseLawyerAdapter.setData(lawyerList);
                                isHaveCompile = true;
                                updateLawyer();
                            }
                        })
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .show();
            }
        });
        // The approval-member request's callBack calls updateLawyer, so panel visibility is first
        // decided once this request completes.
        getCaseLawyerModify();
        SaveSysLogUtils.saveUsedLog("案件管理", "案件选择律师", "打开案件选择律师页面");//记录日志
    }

    /**
     * Rebuilds both totals from zero over lawyerList, skipping empty strings, for example
     * proportions "40", "" and "20" give 60; non-numeric text throws.
     */
    public void setAllIncomeRatio() {
        allProportion = 0.00;
        allIncomeRatio = 0.00;
        for (int i = 0; i < lawyerList.size(); i++) {
            if (!TextUtils.isEmpty(lawyerList.get(i).getProportion())) {
                allProportion += Double.parseDouble(lawyerList.get(i).getProportion());
            }
            if (!TextUtils.isEmpty(lawyerList.get(i).getIncomeRatio())) {
                allIncomeRatio += Double.parseDouble(lawyerList.get(i).getIncomeRatio());
            }
        }
    }

    @OnClick({R.id.layout_addlawyer})
    public void onViewClicked(View view) {
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.layout_addlawyer:
                    setAllIncomeRatio();
                    // Opens the add screen with choosePos -1 for a new entry; the result returns
                    // under request code 135.
                    startActivityForResult(new Intent(CaseLawyerListDoActivity.this, LawyerJoinCaseActivity.class)
                            .putExtra("pageFrom", "caseLawyerList_lawyerAdd").putExtra("caseId", caseId)
                            .putExtra("choosePos", -1)
                            .putExtra("allProportion", allProportion).putExtra("allIncomeRatio", allIncomeRatio)
                            .putExtra("lawyerList", (Serializable) lawyerList), 135);
                    break;
            }
        }
    }

    /**
     * Counts lawyers whose identityKeys string contains "12"; the confirm checks treat this count
     * as the number of case heads, and null or empty keys are not counted.
     */
    public int haveCaseHeadCount() {
        haveCaseHeadCount = 0;
        for (int i = 0; i < lawyerList.size(); i++) {
            if (!StringUtil.isEmpty(lawyerList.get(i).getIdentityKeys()) && lawyerList.get(i).getIdentityKeys().contains("12")) {
                haveCaseHeadCount += 1;
            }
        }
        return haveCaseHeadCount;
    }

    /**
     * @Description: 案件律师变更-审批流
     */
    public void getCaseLawyerModify() {
        // jsonAnalysis parses the body. callBack then refills compileBeanList and the member view
        // from the response and finally calls updateLawyer. If parsing produced nothing, callBack
        // returns early and the panels keep their layout state.
        OkHttpUtils.post("flow/set/caseLawyerModify", new CaseSystemCompilReq(caseId, caseClass, caseType, assignTeam, true, true, caseSourceList), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljcaseModify", "jsonStr:" + jsonStr);
                caseModifyCompilRes = new Gson().fromJson(jsonStr, CaseSystemCompilRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (caseModifyCompilRes == null) return;
                compileBeanList.clear();
                viewCompileMember.cleanData();
                if (!StringUtil.isEmpty(caseModifyCompilRes.getList())) {
                    compileBeanList.addAll(caseModifyCompilRes.getList());
                    viewCompileMember.refreshData(false, compileBeanList, false, false);
                }
                updateLawyer();
            }
        });
    }

    /**
     * 生成律师信息
     */
    public void generateList() {
        // Submission is blocked while the "no preset approval flow" panel is visible, because
        // there is no approver list to send.
        if (layoutNotCompileView.getVisibility() == View.VISIBLE) {
            ToastUtil.toastLongMessage("未获取到预设审批流,请联系管理员设置");
            return;
        }
        // Approvers are sent only when their panel is visible; otherwise the request carries just
        // the case id and the lawyers.
        if (viewCompileMember.getVisibility() == View.GONE) {
            budgetInfo = new BudgetInfo(caseId, lawyerList);
        } else {
            budgetInfo = new BudgetInfo(caseId, lawyerList, compileBeanList);
        }
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("caseInfo/lawyer/generateListV2", budgetInfo, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.d("tljres", "jsonAnalysis:" + jsonStr);
                result = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                loading.setText("");
                if (result == null) return;
                // Code 0 returns the edited list to the caller and closes the screen. Code 500
                // with the approval-required message shows the approver panel, or the no-flow
                // panel when compileBeanList is empty, so the next confirm includes approvers.
                if (result.getCode() == 0) {
                    setResult(RESULT_OK, new Intent().putExtra("lawyerList", (Serializable) lawyerList));
                    finish();
                } else {
                    ToastUtil.toastLongMessage(result.getMsg());
                    if (result.getCode() == 500 && result.getMsg().contains("案件律师变更需要进行审批")) {
                        isUpdate = true;
                        if (!StringUtil.isEmpty(compileBeanList)) {
                            viewCompileMember.setVisibility(View.VISIBLE);
                        } else {
                            layoutNotCompileView.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.longLog("tljlawyerList", requestCode + "=====" + resultCode);
        // Add (135) and edit (136) both replace lawyerList with the list the child screen returns,
        // so the adapter and later checks work on that new instance; other codes or a result that
        // is not RESULT_OK leave the list as it was.
        if (requestCode == 135 && resultCode == RESULT_OK) {//添加律师
            lawyerBean = (LawyerListBean) data.getSerializableExtra("lawyerBean");
            lawyerList = (List<LawyerListBean>) data.getSerializableExtra("lawyerList");
            caseLawyerAdapter.setData(lawyerList);
            updateLawyer();
        } else if (requestCode == 136 && resultCode == RESULT_OK) {//编辑律师
            lawyerBean = (LawyerListBean) data.getSerializableExtra("lawyerBean");
            lawyerList = (List<LawyerListBean>) data.getSerializableExtra("lawyerList");
            caseLawyerAdapter.setData(lawyerList);
            updateLawyer();
        }
    }

    /**
     * 修改律师
     */
    public void updateLawyer() {
        // Hides both panels, then sets isUpdate if any entry reports a changed lawyer. If isUpdate
        // or isHaveCompile holds, the member panel shows when approvers were loaded and the
        // no-flow panel shows otherwise. For example, a fresh list with all-zero shares and no
        // changes shows neither panel.
        isUpdate = false;
        layoutNotCompileView.setVisibility(View.GONE);
        viewCompileMember.setVisibility(View.GONE);
        LogUtil.longLog("tljlawyerList", isUpdate + "==22==" + isHaveCompile);
        for (int i = 0; i < lawyerList.size(); i++) {
            if (lawyerList.get(i).isChangeLawyer()) {
                isUpdate = true;
                break;
            }
        }
        LogUtil.longLog("tljlawyerList", isUpdate + "==33==" + isHaveCompile);
        if (isUpdate || (!isUpdate && isHaveCompile)) {
            if (!StringUtil.isEmpty(compileBeanList)) {
                viewCompileMember.setVisibility(View.VISIBLE);
            } else {
                layoutNotCompileView.setVisibility(View.VISIBLE);
            }
        }
    }
}
