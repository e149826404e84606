/*
 * Lists approvals from the server one page at a time so the user can tick the ones to link, then
 * returns the ticked set to the screen that started it. initView reads the starting selection from
 * the intent, wires the title bar, pull-to-refresh and the list callbacks, and loads page 1.
 * getCompileList fetches one page using the filter fields and pageNo, parses it into compileRes,
 * and in callBack checks every row whose flowApprovalId is already chosen before adding it to
 * listData. The filter screen, started with request code 1300, returns new filter values;
 * onActivityResult stores them and reloads from page 1. The sure button returns both the chosen
 * beans and their flowApprovalIds.
 */
package io.dcloud.lvbao.function.compile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.adapter.compile.CompileListAdapter;
import io.dcloud.lvbao.function.cases.NewTaskDesActivity;
import io.dcloud.lvbao.function.entity.obj.ApprovalPojoBean;
import io.dcloud.lvbao.function.entity.res.CompileRes;
import io.dcloud.lvbao.function.law.NewCaseInfoActivity;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChooseBindCompileActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefresh;
    @BindView(R.id.lv_compile_list)
    ListView lvCompileList;
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.layout_bottom_view)
    LinearLayout layoutBottomView;
    @BindView(R.id.loading)
    Loading loading;

    String pageFrom = "";
    /**
     * One-based page index sent to the server. It is raised before a load-more request and stepped
     * back when that page comes back empty or with a non-zero code.
     */
    int pageNo = 1;
    /**
     * Last parsed response. jsonAnalysis stores it and callBack reads it, so callBack works on
     * whatever was stored most recently.
     */
    CompileRes compileRes = null;
    CompileListAdapter mAdapter = null;
    /**
     * Rows shown by the adapter across all loaded pages. The adapter holds this same list, and it
     * is cleared only when a non-empty page 1 arrives.
     */
    List<ApprovalPojoBean> listData = new ArrayList<>();
    /**
     * Chosen rows are matched to list rows by flowApprovalId, not by object identity, because each
     * fetched page brings new bean objects.
     */
    List<ApprovalPojoBean> chooseApprovalPojoList = new ArrayList<>();//已选择关联审批
    /**
     * Rebuilt from chooseApprovalPojoList on each confirm and returned alongside it.
     */
    List<String> relatedFlowApprovalIdList = new ArrayList<>();
    /**
     * The four value fields are sent as query parameters. The matching *Name fields only travel to
     * and from the filter screen so it can show the current choice.
     */
    String assignApplyUser = "";
    String assignApplyUserName = "";
    String yearScope = "";
    String yearScopeName = "";
    String compileType = "";
    String compileTypeName = "";
    String linkableApprovalType = "";
    /**
     * Fixed at "3" here; it is sent as the tab parameter and passed to the adapter after each page
     * loads.
     */
    String bottomTab = "3";
    /**
     * Comma-separated status list, sent unchanged with every request.
     */
    String approvalStatus = "3,6,7";

    @Override
    protected int initLayout() {
        return R.layout.activity_choose_bind_compiles;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // Binding must run first, because every @BindView field used below is null until it does.
        ButterKnife.bind(this);
        pageFrom = getIntent().getStringExtra("pageFrom");
        linkableApprovalType = getIntent().getStringExtra("linkableApprovalType");
        // The caller may omit this extra, so null is replaced with an empty list and later code
        // can call size() and add() without checks.
        chooseApprovalPojoList = (List<ApprovalPojoBean>) getIntent().getSerializableExtra("chooseListData");
        if (chooseApprovalPojoList == null)
            chooseApprovalPojoList = new ArrayList<>();

        titleBar.setTitle("选择关联审批", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setRightIcon(R.drawable.img_calendar_screen);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Opens the filter screen with the current filter values so it can show them. Its result
        // returns through onActivityResult under request code 1300.
        titleBar.getRightIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(ChooseBindCompileActivity.this, ScreenCompileActivity.class)
                        .putExtra("pageFrom", "compileBind")
                        .putExtra("linkableApprovalType", linkableApprovalType)
                        .putExtra("assignApplyUser", assignApplyUser)
                        .putExtra("assignApplyUserName", assignApplyUserName)
                        .putExtra("yearScope", yearScope)
                        .putExtra("yearScopeName", yearScopeName)
                        .putExtra("compileType", compileType)
                        .putExtra("compileTypeName", compileTypeName), 1300);
            }
        });
        // The adapter is built over the listData reference, so later setData calls pass the same
        // list object.
        mAdapter = new CompileListAdapter(this, 0, listData, "", true);
        lvCompileList.setAdapter(mAdapter);

        layoutRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1. Flag 1 tells callBack to end the refresh
                // animation.
                pageNo = 1;
                getCompileList(1);
            }
        });
        layoutRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNo is raised before the request. If the page is empty or fails, callBack
                // steps it back: from page 3, load-more asks for 4, an empty page 4 shows a toast,
                // and pageNo returns to 3.
                pageNo++;
                getCompileList(2);
            }
        });

        mAdapter.setItemSelectOnClickListener(new CompileListAdapter.SelectOnClickListener() {
            @Override
            public void onClickReturnCompile(int type, int flag, String flowItemId, String chargeApply, String content) {

            }

            @Override
            public void onClick(View v, String flowItemId, String flowApprovalId, ApprovalPojoBean approvalPojoBean, String applyStatus, String caseId, String caseClass, String caseType) {
                if (ButtonUtils.isFastDoubleClick()) {
                    // The branches are tested in order and the first match wins. An empty caseId
                    // with a type other than "3" always opens CompileDesActivity, even for type
                    // "42" or "1". Type "2" with a caseId and applyStatus "4" matches the
                    // applyStatus test first and gets isCollectCase true.
                    if (StringUtil.isEmpty(approvalPojoBean.getCaseId()) && !approvalPojoBean.getType().equals("3")) {
                        //立案前的审批
                        startActivity(new Intent(ChooseBindCompileActivity.this, CompileDesActivity.class)
                                .putExtra("type", CompileMainActivity.bottomTab + "")
                                .putExtra("flowItemId", flowItemId)
                                .putExtra("flowApprovalId", flowApprovalId)
                                .putExtra("applyType", approvalPojoBean.getType())
                                .putExtra("pageFrom", "bindCompile"));
                    } else if (approvalPojoBean.getType().equals("42") || approvalPojoBean.getType().equals("43")) {
                        // Types "42" and "43" with a caseId open the case screen and also pass
                        // isPreCase.
                        startActivity(new Intent(ChooseBindCompileActivity.this, NewCaseInfoActivity.class)
                                .putExtra("from", "compileList_hideTab")
                                .putExtra("caseId", caseId)
                                .putExtra("caseType", caseType)
                                .putExtra("caseClass", caseClass)
                                .putExtra("flowApprovalId", flowApprovalId)
                                .putExtra("flowItemId", flowItemId)
                                .putExtra("applyUser", approvalPojoBean.getApplyUser())
                                .putExtra("businessId", approvalPojoBean.getBusinessId())
                                .putExtra("approvalStatus", approvalPojoBean.getApprovalStatus())
                                .putExtra("type", approvalPojoBean.getType())
                                .putExtra("pageTab", "3")
                                .putExtra("caseStatus", !StringUtil.isEmpty(approvalPojoBean.getBusinessStatus()) ? approvalPojoBean.getBusinessStatus() : "")
                                .putExtra("isPreCase", approvalPojoBean.isPreCase()));
                    } else if (approvalPojoBean.getType().equals("1") || applyStatus.equals("1") || applyStatus.equals("4")) {
                        // Reached for type "1", or for any later-tested type whose applyStatus is
                        // "1" or "4". These rows are opened with isCollectCase true.
                        startActivity(new Intent(ChooseBindCompileActivity.this, NewCaseInfoActivity.class)
                                .putExtra("from", "compileList_hideTab")
                                .putExtra("caseId", caseId)
                                .putExtra("caseType", caseType)
                                .putExtra("caseClass", caseClass)
                                .putExtra("flowApprovalId", flowApprovalId)
                                .putExtra("flowItemId", flowItemId)
                                .putExtra("applyUser", approvalPojoBean.getApplyUser())
                                .putExtra("businessId", approvalPojoBean.getBusinessId())
                                .putExtra("approvalStatus", approvalPojoBean.getApprovalStatus())
                                .putExtra("type", approvalPojoBean.getType())
                                .putExtra("pageTab", 3)
                                .putExtra("caseStatus", !StringUtil.isEmpty(approvalPojoBean.getBusinessStatus()) ? approvalPojoBean.getBusinessStatus() : "")
                                .putExtra("isCollectCase", true));
                    } else if (approvalPojoBean.getType().equals("2") || approvalPojoBean.getType().equals("26") || approvalPojoBean.getType().equals("39") || approvalPojoBean.getType().equals("33")) {
                        // Same case screen, but it also passes the approval user list, cast to
                        // Serializable so it fits in the intent, with isCollectCase false.
                        startActivity(new Intent(ChooseBindCompileActivity.this, NewCaseInfoActivity.class)
                                .putExtra("from", "compileList_hideTab")
                                .putExtra("caseId", caseId)
                                .putExtra("caseType", caseType)
                                .putExtra("caseClass", caseClass)
                                .putExtra("flowApprovalId", flowApprovalId)
                                .putExtra("flowItemId", flowItemId)
                                .putExtra("applyUser", approvalPojoBean.getApplyUser())
                                .putExtra("businessId", approvalPojoBean.getBusinessId())
                                .putExtra("approvalStatus", approvalPojoBean.getApprovalStatus())
                                .putExtra("approvalUserList", (Serializable) approvalPojoBean.getApprovalUserList())
                                .putExtra("caseStatus", !StringUtil.isEmpty(approvalPojoBean.getBusinessStatus()) ? approvalPojoBean.getBusinessStatus() : "")
                                .putExtra("type", approvalPojoBean.getType())
                                .putExtra("pageTab", "3")
                                .putExtra("isCollectCase", false));
                    } else if (approvalPojoBean.getType().equals("3")) {
                        // Every type "3" bean reaches this branch unless its applyStatus is "1" or
                        // "4", because the first test excludes type "3".
                        startActivity(new Intent(ChooseBindCompileActivity.this, NewTaskDesActivity.class)
                                .putExtra("pageFlag", "compileTask")
                                .putExtra("flowTaskId", "")
                                .putExtra("taskDetailId", approvalPojoBean.getBusinessId())
                                .putExtra("caseId", caseId)
                                .putExtra("caseClass", caseClass)
                                .putExtra("flowApprovalId", flowApprovalId)
                                .putExtra("flowItemId", flowItemId)
                                .putExtra("applyUser", approvalPojoBean.getApplyUser())
                                .putExtra("businessId", approvalPojoBean.getBusinessId())
                                .putExtra("approvalStatus", approvalPojoBean.getApprovalStatus())
                                .putExtra("type", approvalPojoBean.getType())
                                .putExtra("pageTab", CompileMainActivity.bottomTab + ""));
                    } else {
                        // Fallback for beans that have a caseId and match no type above. It sends
                        // the same extras as the first branch.
                        startActivity(new Intent(ChooseBindCompileActivity.this, CompileDesActivity.class)
                                .putExtra("type", CompileMainActivity.bottomTab + "")
                                .putExtra("flowItemId", flowItemId)
                                .putExtra("flowApprovalId", flowApprovalId)
                                .putExtra("applyType", approvalPojoBean.getType())
                                .putExtra("pageFrom", "bindCompile"));
                    }
                }
            }

            @Override
            public void onMoreClick(View v, ApprovalPojoBean approvalPojoBean, boolean isSelect) {
                // isSelect is the row's current state, so true means the user is unticking it.
                // Only the first chosen entry with the same flowApprovalId is removed, then the
                // loop stops.
                if (isSelect) {
                    for (int i = 0; i < chooseApprovalPojoList.size(); i++) {
                        if (chooseApprovalPojoList.get(i).getFlowApprovalId().equals(approvalPojoBean.getFlowApprovalId())) {
                            chooseApprovalPojoList.remove(i);
                            break;
                        }
                    }
                    approvalPojoBean.setCheck(false);
                } else {
                    approvalPojoBean.setCheck(true);
                    // Ticking appends the bean from the current page to the chosen list.
                    chooseApprovalPojoList.add(approvalPojoBean);
                }
                // The whole list is pushed to the adapter again so the changed check mark is
                // drawn.
                mAdapter.setData("1", listData, true);
                // The button label shows the current count of chosen items.
                tvSure.setText("已选" + chooseApprovalPojoList.size() + "个关联，确定");
            }

            @Override
            public void onCompileDiscuss(int position, ApprovalPojoBean data, int type) {

            }

            @Override
            public void updateFileDocNum(int newPosition, ApprovalPojoBean approvalPojoBean, String docNum) {

            }
        });

        // Flag 0 is the first load. callBack ends neither the refresh nor the load-more animation
        // for it.
        getCompileList(0);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick(R.id.tv_sure)
    public void onViewClicked(View view) {
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.tv_sure://确定
                    // The id list is rebuilt from scratch, in the same order as the chosen beans.
                    relatedFlowApprovalIdList.clear();
                    if (!StringUtil.isEmpty(chooseApprovalPojoList)) {
                        for (int i = 0; i < chooseApprovalPojoList.size(); i++){
                            relatedFlowApprovalIdList.add(chooseApprovalPojoList.get(i).getFlowApprovalId());
                        }
                    }
                    // The ArrayList cast holds because relatedFlowApprovalIdList is created as an
                    // ArrayList and never reassigned.
                    setResult(RESULT_OK, new Intent().putExtra("chooseListData", (Serializable) chooseApprovalPojoList).putStringArrayListExtra("relatedFlowApprovalIdList",(ArrayList<String>) relatedFlowApprovalIdList));
                    finish();
                    break;
            }
        }
    }

    /**
     * flag 0 means first load or filter reload, 1 means refresh, 2 means load-more. The flag only
     * chooses which animation to end and whether a non-zero code steps pageNo back. Nothing is
     * requested without a current user id or when the loading view is null.
     */
    public void getCompileList(final int flag) {
        if (StringUtil.isEmpty(H5Util.getCurUserId()) || loading == null)
            return;

        try {
            // The spinner is hidden again in callBack or httpError.
            loading.setVisibility(View.VISIBLE);
            // Page size is fixed at 10. Filters come from the fields, so a filter that has not
            // been set is sent as an empty parameter.
            OkHttpUtils.get("approval/listForPhone?userId=" + H5Util.getCurUserId()
                    + "&page=" + pageNo + "&limit=10&tab=" + bottomTab + "&approvalStatus=" + approvalStatus
                    + "&isDivision=false&queryKey=&chargeApplyReturn=true&relatedSearch=true&yearScope=" + yearScope
                    + "&type=" + compileType+"&approveType="+compileType+"&assignApplyUser=" + assignApplyUser
                    + "&linkableApprovalType=" + linkableApprovalType
                    + "&relatedSearch=true",
                    new OkHttpUtils.RequestInterface() {
                        @Override
                        public void jsonAnalysis(String jsonStr) {
                            LogUtil.longLog("tljlistForPhone", "jsonStr:" + jsonStr);
                            Gson gson = new Gson();
                            // Only parsing happens here; all view updates are left to callBack.
                            compileRes = gson.fromJson(jsonStr, CompileRes.class);
                        }

                        @Override
                        public void httpError(String strErr) {
                            // Only the spinner is hidden here; the list and pageNo are left
                            // unchanged.
                            if (loading != null) {
                                loading.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void callBack() {
                            if (loading != null)
                                loading.setVisibility(View.GONE);

                            // The placeholder is hidden up front and shown again only for an empty
                            // first page.
                            layoutNoData.setVisibility(View.GONE);
                            // The flag picks which animation to end, each with a 200 ms delay.
                            if (flag == 1) {
                                layoutRefresh.finishRefresh(200);
                            } else if (flag == 2) {
                                layoutRefresh.finishLoadMore(200);
                            }
                            // With no parsed response, the animations have already ended and the
                            // list stays as it was.
                            if (compileRes == null) {
                                return;
                            }
                            if (compileRes.getCode() == 0) {
                                if (compileRes.getList() != null) {
                                    // An empty first page shows the placeholder in place of the
                                    // list. listData is not cleared here, so the old rows stay in
                                    // the adapter but are hidden.
                                    if (pageNo == 1 && StringUtil.isEmpty(compileRes.getList().getApprovalPojoList())) {
                                        layoutNoData.setVisibility(View.VISIBLE);
                                        lvCompileList.setVisibility(View.GONE);
                                    } else if (pageNo > 1 && StringUtil.isEmpty(compileRes.getList().getApprovalPojoList())) {
                                        ToastUtil.toastShortMessage(getString(R.string.tv_notmore));
                                        pageNo--;
                                    } else {
                                        lvCompileList.setVisibility(View.VISIBLE);
                                        //重组已勾选数据，选中已勾选项
                                        if (!StringUtil.isEmpty(chooseApprovalPojoList)) {
                                            // For each new row, the check is cleared at every step
                                            // of the inner loop and set again on a flowApprovalId
                                            // match, which then breaks out. A row ends up checked
                                            // only if some chosen id matches it. When nothing is
                                            // chosen, rows keep the check state they arrived with.
                                            for (int i = 0; i < compileRes.getList().getApprovalPojoList().size(); i++){
                                                for (int j = 0; j < chooseApprovalPojoList.size(); j++) {
                                                    compileRes.getList().getApprovalPojoList().get(i).setCheck(false);
                                                    if (compileRes.getList().getApprovalPojoList().get(i).getFlowApprovalId().equals(chooseApprovalPojoList.get(j).getFlowApprovalId())) {
                                                        compileRes.getList().getApprovalPojoList().get(i).setCheck(true);
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        tvSure.setText("已选" + chooseApprovalPojoList.size() + "个关联，确定");
                                        // Page 1 replaces the list and later pages append to it.
                                        // For example, a refresh with 10 rows gives 10, and a
                                        // load-more returning 4 gives 14.
                                        if (pageNo == 1) listData.clear();
                                        listData.addAll(compileRes.getList().getApprovalPojoList());
                                        mAdapter.setData(bottomTab, listData, true);
                                    }
                                }
                            } else {
                                // A non-zero code shows the server's message, and the rows already
                                // loaded stay as they are. A failed load-more steps pageNo back.
                                ToastUtil.toastShortMessage(compileRes.getMsg());
                                if (flag == 2) {
                                    pageNo--;
                                }
                            }
                        }
                    });
        } catch (Exception e) {
            // Exceptions from building or sending the request are printed only; the user is not
            // told.
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the filter screen is handled. A cancel keeps the old filters and
        // the current list.
        if (requestCode == 1300 && resultCode == RESULT_OK) {
            assignApplyUser = data.getStringExtra("assignApplyUser");
            assignApplyUserName = data.getStringExtra("assignApplyUserName");
            yearScope = data.getStringExtra("yearScope");
            yearScopeName = data.getStringExtra("yearScopeName");
            compileType = data.getStringExtra("compileType");
            compileTypeName = data.getStringExtra("compileTypeName");

            // Reloading with flag 0 from page 1 replaces listData. The chosen list is kept, so
            // earlier picks are checked again if they appear in the filtered results.
            pageNo = 1;
            getCompileList(0);
        }
    }
}
