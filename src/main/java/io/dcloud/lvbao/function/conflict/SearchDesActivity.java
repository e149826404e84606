/*
 * Shows a case summary and the list of parties for conflict search, and lets the user edit each
 * party's Chinese or English search keyword. initView reads the intent extras, registers a local
 * broadcast receiver and fills the header from the CaseBean. It then sets up two RecyclerViews and
 * starts two POST requests, one for filing-apply items and one for the party base list. Each
 * request parses its JSON into a field in jsonAnalysis, and callBack reads that field to update
 * the list and views. Keyword edits go through setInput to MineInputActivity, and onActivityResult
 * writes the returned text back into conflictDesList at the row carried in intFlag.
 */
package io.dcloud.lvbao.function.conflict;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.MineInputActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.obj.MemberBean;
import io.dcloud.lvbao.function.cases.adapter.CaseSpecialListAdapter;
import io.dcloud.lvbao.function.cases.bean.CaseCompileHistoryRes;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.FilingApplyBean;
import io.dcloud.lvbao.function.entity.req.CaseInfoReq;
import io.dcloud.lvbao.function.entity.req.CompileDesReq;
import io.dcloud.lvbao.function.law.entity.CaseBean;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * @description 检索界面
 */
public class SearchDesActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.tv_case_no)
    TextView tvCaseNo;//案号
    @BindView(R.id.tv_case_reason)
    TextView tvCaseReason;//案件类型及案由
    @BindView(R.id.tv_vs)
    TextView tvVs;//vs
    @BindView(R.id.tv_vs_one)
    TextView tvVsOne;//vs第一个
    @BindView(R.id.tv_vs_two)
    TextView tvVsTwo;//vs第二个
    @BindView(R.id.ry_conflict)
    RecyclerView ryConflict;//冲突检索列表
    @BindView(R.id.layout_not_info)
    LinearLayout layoutNotInfo;//没有冲突检索数据
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.layout_filing_apply)
    LinearLayout layoutFilingApply;//归档申请信息
    @BindView(R.id.ry_filing_apply)
    RecyclerView ryFilingApply;//归档申请信息列表
    @BindView(R.id.layout_show_case_info)
    LinearLayout layoutShowCaseInfo;//展开查看案件信息
    @BindView(R.id.img_show_case_info)
    ImageView imgShowCaseInfo;//图片
    @BindView(R.id.tv_show_case_info)
    TextView tvShowCaseInfo;//文本
    @BindView(R.id.layout_party)
    LinearLayout layoutParty;//当事人信息
    @BindView(R.id.tv_lawyer_user)
    TextView tvLawyerUser;//申请人
    @BindView(R.id.layout_lawyer_user)
    LinearLayout layoutLawyerUser;
    /*广播接收*/
    MyReceiver myReceiver=null;
    /**
     * Kept so that onDestroy unregisters the receiver from the same manager that registered it.
     */
    LocalBroadcastManager lbm = null;

    /* 业务代码*/
    CaseBean caseBean = null;//案件的对象
    /**
     * Starts as the "caseId" extra but is replaced by caseBean.getCaseId() when a CaseBean was
     * passed. It is sent with both list requests.
     */
    String caseId = null;//案件Id
    /**
     * Comes from the "flowApprovalId" extra and is used only by the filing-apply request.
     */
    String caseApprovalId = null;//审批id
    /*查询当事人的身份类型*/
    List<String> identityList = new ArrayList<>();
    /*归档申请项目数据*/
    CaseCompileHistoryRes caseCompileHistoryRes = null;
    /**
     * Rows shown in ryFilingApply. On each successful filing response the list is cleared,
     * refilled and handed to the adapter.
     */
    List<FilingApplyBean> filingApplyList = new ArrayList<>();
    CaseSpecialListAdapter filingApplyAdapter = null;
    /**
     * Starts true, matching the expanded layout. onViewClicked flips it on each tap of the
     * show/hide row.
     */
    boolean showCaseInfo = true;//是否展开案件信息
    /*冲突检索数据*/
    ConflictDesListRes conflictDesListRes = null;
    /**
     * The same list instance is given to conflictDesAdapter. Results from the input screen index
     * into it by row position.
     */
    List<MemberBean> conflictDesList = new ArrayList<>();//冲突检索数据对象
    ConflictDesAdapter conflictDesAdapter = null;//冲突检索适配器
    /**
     * Set to the tapped row before the input screen opens. The position also travels to that
     * screen and back as intFlag.
     */
    int searchNamePos = 0;//正在编辑的检索名称位置
    /*附件信息*/
    List<FileListBean> fileList = new ArrayList<>();//附件信息
    CaseSearchResultListAdapter caseSearchResultListAdapter = null;//检索结果
    CaseSearchResultListAdapter caseProcessResultListAdapter = null;//流程检索结果

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_conflict_search_des;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initView() {
        // Binding must come first: every @BindView field is null until this call.
        ButterKnife.bind(this);
        caseId = getIntent().getStringExtra("caseId");
        caseApprovalId = getIntent().getStringExtra("flowApprovalId");
        // May be null. In that case the header stays unfilled and identityList stays empty for the
        // party request.
        caseBean = (CaseBean) getIntent().getSerializableExtra("caseBean");
        /*广播注册*/
        lbm = LocalBroadcastManager.getInstance(this);
        myReceiver = new MyReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("REFRESH_LIST");
        // Only "REFRESH_LIST" actions reach MyReceiver. Registration here is paired with
        // unregistration in onDestroy.
        lbm.registerReceiver(myReceiver,intentFilter);

        titleBar.setTitle("检索", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (caseBean != null) {
            caseId = caseBean.getCaseId();
            identityList.clear();
            // Identity types sent with the party base-list request. Clearing the list first
            // prevents duplicates if this block runs again.
            identityList.add("2");
            identityList.add("4");
            tvCaseNo.setText(caseBean.getCaseNo());//设置案号
            // With no phase name, the text is "【type】-- reason", and each part is dropped when
            // empty. Example: type "民事" and reason "合同纠纷" give "【民事】-- 合同纠纷". With no type, two
            // spaces take the bracket's place.
            if (StringUtil.isEmpty(caseBean.getCasePhaseNoName())) {
                tvCaseReason.setText((StringUtil.isEmpty(caseBean.getCaseTypeName()) ? "  " : "【" + caseBean.getCaseTypeName() + "】")
                        + (StringUtil.isEmpty(caseBean.getCaseReason()) ? "" : "-- " + caseBean.getCaseReason()));
            } else {
                String typeName = StringUtil.isEmpty(caseBean.getCasePhaseNoName()) ? "" : caseBean.getCasePhaseNoName();
                // When there are several phase names, only the first is shown, followed by "...".
                // Example: "一审,二审" becomes "一审...", giving "【民事  一审...】".
                if (caseBean.getCasePhaseNoName().contains(",")) {
                    typeName = caseBean.getCasePhaseNoName().split(",")[0] + "...";
                }
                tvCaseReason.setText("【" + (StringUtil.isEmpty(caseBean.getCaseTypeName()) ? "" : caseBean.getCaseTypeName() + "  ")
                        + typeName + "】"
                        + (StringUtil.isEmpty(caseBean.getCaseReason()) ? "" : "-- " + caseBean.getCaseReason()));
            }
            // By default "vs" is hidden and the second name is blank. Both are set again only when
            // both parties are present.
            tvVs.setVisibility(View.GONE);//隐藏vs
            tvVsTwo.setText("");
            if (!StringUtil.isEmpty(caseBean.getParty()) && !StringUtil.isEmpty(caseBean.getOppositeParty())) {
                layoutParty.setVisibility(View.VISIBLE);
                tvVs.setVisibility(View.VISIBLE);
                try {
                    // When the two names together exceed 34 by StringUtil.getStringLength, each
                    // side is cut with StringUtil.substring at 16. Shorter pairs are shown in
                    // full. Any exception from these helpers is printed and the names are left as
                    // they were.
                    if (StringUtil.getStringLength(caseBean.getParty() + caseBean.getOppositeParty()) > 34) {
                        tvVsOne.setText(StringUtil.substring(caseBean.getParty(), 16));
                        tvVsTwo.setText(StringUtil.substring(caseBean.getOppositeParty(), 16));
                    } else {
                        tvVsOne.setText(caseBean.getParty());
                        tvVsTwo.setText(caseBean.getOppositeParty());
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else if (StringUtil.isEmpty(caseBean.getParty()) && StringUtil.isEmpty(caseBean.getOppositeParty())) {
                if (!StringUtil.isEmpty(caseBean.getPrincipal())) {
                    tvVsOne.setText(caseBean.getPrincipal());
                } else {
                    tvVsOne.setText("--");
                }
            } else {
                // Exactly one party is present: it is shown alone in the first slot, cut at 36.
                // The empty side contributes "" to the concatenation.
                layoutParty.setVisibility(View.VISIBLE);
                tvVsOne.setText(StringUtil.substring((StringUtil.isEmpty(caseBean.getParty()) ? "" : caseBean.getParty())
                        + (StringUtil.isEmpty(caseBean.getOppositeParty()) ? "" : caseBean.getOppositeParty()), 36));
            }
            // "--" is shown when the applicant name is empty.
            tvLawyerUser.setText(StringUtil.isEmpty(caseBean.getApplyUserName()) ? "--" : caseBean.getApplyUserName());
        }
       /*冲突检索设置*/
        ryConflict.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter receives the same list instance that the requests and onActivityResult
        // modify.
        conflictDesAdapter = new ConflictDesAdapter(conflictDesList, this, 1);
        ryConflict.setAdapter(conflictDesAdapter);
        /*归档项目设置*/
        ryFilingApply.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        filingApplyAdapter = new CaseSpecialListAdapter(this, filingApplyList, 1);
        ryFilingApply.setAdapter(filingApplyAdapter);
        /*冲突检索回调*/
        conflictDesAdapter.setOnItemDoListener(new ConflictDesAdapter.OnItemDoListener() {
            @Override
            public void chineseNameClick(int position, MemberBean memberBean) {
                searchNamePos = position;
                setInput(position, 2101, memberBean.getName(), "检索关键词（中）", 20);
            }

            @Override
            public void englishNameClick(int position, MemberBean memberBean) {
                searchNamePos = position;
                setInput(position, 2102, memberBean.getEnglishName(), "检索关键词（英）", 20);
            }
        });
        SaveSysLogUtils.saveUsedLog("待检索", "冲突检索--待检索", "打开冲突检索--待检索");
        // The two requests are started back to back. Each one shows the shared loading view and
        // hides it in its own callbacks.
        getFilingCaseDetail();
        getBaseList();
    }


    @OnClick({R.id.layout_show_case_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_show_case_info://展开查看案件信息
                // Collapsing hides the reason line, the applicant row and the filing block. The
                // icon and label then offer the opposite action.
                if (showCaseInfo) {
                    showCaseInfo = false;
                    tvCaseReason.setVisibility(View.GONE);
                    layoutLawyerUser.setVisibility(View.GONE);
                    layoutFilingApply.setVisibility(View.GONE);
                    imgShowCaseInfo.setImageResource(R.drawable.img_showlawdes);
                    tvShowCaseInfo.setText("展开案件信息");
                } else {
                    showCaseInfo = true;
                    tvCaseReason.setVisibility(View.VISIBLE);
                    layoutLawyerUser.setVisibility(View.VISIBLE);
                    layoutFilingApply.setVisibility(View.VISIBLE);
                    imgShowCaseInfo.setImageResource(R.drawable.img_closelawdes);
                    tvShowCaseInfo.setText("收起案件信息");
                }
                break;
        }
    }
    //输入框
    public void setInput(int intFlag, int inputFlag, String textValue, String title, int maxNum) {
        // The row position goes out as intFlag and comes back in the result. inputFlag is used
        // both as pageFlag and as the request code that onActivityResult switches on. inputType is
        // 5 only for the English field (2102).
        startActivityForResult(new Intent(this, MineInputActivity.class)
                        .putExtra("intFlag", intFlag)
                        .putExtra("showTitle", true)
                        .putExtra("title", title)
                        .putExtra("textValue", textValue)
                        .putExtra("showNum", true)
                        .putExtra("maxNum", maxNum)
                        .putExtra("pageFlag", inputFlag)
                        .putExtra("inputType", inputFlag == 2102 ? 5 : 0)
                , inputFlag);
    }


    /*根据审批id获取归档申请信息*/
    public void getFilingCaseDetail() {
        conflictDesList.clear();
        loading.setVisibility(View.VISIBLE);
        layoutFilingApply.setVisibility(View.GONE);
        // Posts the case id and approval id. The response is parsed into caseCompileHistoryRes
        // before callBack reads it.
        OkHttpUtils.post("caseInfo/filingCaseDetail/listByCaseApprovalId", new CaseInfoReq(caseId, caseApprovalId, 0, true), new OkHttpUtils.RequestInterface() {
            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // If parsing produced no object, callBack stops after hiding the loading view and
                // leaves the lists as they were.
                if (caseCompileHistoryRes == null) return;
                filingApplyList.clear();
                // On success the block is shown only when items exist. The adapter is refreshed
                // even when the list is empty, so rows from an earlier load disappear. On failure
                // the server message is shown as a toast.
                if (caseCompileHistoryRes.isSuccess()) {
                    if (!StringUtil.isEmpty(caseCompileHistoryRes.getList())) {
                        layoutFilingApply.setVisibility(View.VISIBLE);
                        filingApplyList.addAll(caseCompileHistoryRes.getList());
                    }
                    filingApplyAdapter.setDataList(filingApplyList);
                } else {
                    ToastUtil.toastLongMessage(caseCompileHistoryRes.getMsg());
                }
            }

            @Override
            public void jsonAnalysis(String jsonData) {
                LogUtil.longLog("tljbaseList", "" + jsonData);
                caseCompileHistoryRes = new Gson().fromJson(jsonData, CaseCompileHistoryRes.class);
            }
        });
    }

    /*冲突检索数据*/
    public void getBaseList() {
        conflictDesList.clear();
        loading.setVisibility(View.VISIBLE);
        layoutNotInfo.setVisibility(View.GONE);
        // Sends the case id with identityList, which holds "2" and "4" when a CaseBean was
        // supplied.
        OkHttpUtils.post("caseInfo/caseParty/baseList", new CaseInfoReq(caseId, identityList), new OkHttpUtils.RequestInterface() {
            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (conflictDesListRes == null) return;
                if (conflictDesListRes.isSuccess()) {
                    // Rows are appended to the already-cleared list. An empty result leaves the
                    // list empty, and the "no data" layout is then shown.
                    if (!StringUtil.isEmpty(conflictDesListRes.getList())) {
                        conflictDesList.addAll(conflictDesListRes.getList());
                    }
                    conflictDesAdapter.setData(conflictDesList);
                    if (StringUtil.isEmpty(conflictDesList)) {
                        layoutNotInfo.setVisibility(View.VISIBLE);
                    }
                } else {
                    ToastUtil.toastLongMessage(conflictDesListRes.getMsg());
                }
            }

            @Override
            public void jsonAnalysis(String jsonData) {
                LogUtil.longLog("tljbaseList", "" + jsonData);
                conflictDesListRes = new Gson().fromJson(jsonData, ConflictDesListRes.class);
            }
        });
    }


    /*获取历史详情*/
    public void getDetailInfo() {
        // Posts with an empty id and only logs the reply. The loading view stays visible until an
        // error or callBack.
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("approval/flowItem/exemptHistory/detail", new CompileDesReq(""),new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonData) {
                LogUtil.longLog("tljapproval",""+jsonData);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 2101 and 2102 match those used by setInput. The row is read from intFlag, with 0
        // as the default. Example: editing the English name on row 3 calls setInput(3, 2102, ...);
        // the result returns intFlag 3, so conflictDesList.get(3) gets the new English name.
        if (requestCode == 1001 && resultCode == RESULT_OK) {

        }else if (requestCode == 2101 && resultCode == RESULT_OK) {
            conflictDesList.get(data.getIntExtra("intFlag", 0)).setName(data.getStringExtra("inputValue"));
            conflictDesAdapter.setData(conflictDesList);
        } else if (requestCode == 2102 && resultCode == RESULT_OK) {
            conflictDesList.get(data.getIntExtra("intFlag", 0)).setEnglishName(data.getStringExtra("inputValue"));
            conflictDesAdapter.setData(conflictDesList);
        }
    }


    //Broadcast广播
    public class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String intentAction = intent.getAction();
            if (intentAction.equals("KERNEL_MAIN_TAB_LIST")) {
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only if initView created the receiver, using the lbm stored at registration.
        if(myReceiver!=null) {
            lbm.unregisterReceiver(myReceiver);
        }
    }
}
