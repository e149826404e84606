/*
 * Shows two selectable lists for one case: ticket applications from commonApply/budgetCommonListV2
 * and budget items from system/budget/budgetListV2. For each list the user builds a multi-level
 * approval chain and a copy-recipient list. setFinanceData binds adapters over field lists and,
 * with flag 1, starts both list requests. Choosing items calls getSysAdmineCompile to fetch a
 * default chain, with flag 1 for tickets and 2 for budgets plus the summed amount. Picks from
 * ScheduleReminderActivity return to onActivityResult under codes 501 to 504, and amount edits
 * from MineInputActivity under 100; adapters hold the field lists, so changes are made in place
 * and then pushed with setDataList or setList.
 */
package io.dcloud.lvbao.function.cases;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import io.dcloud.lvbao.BaseFragment;
import io.dcloud.lvbao.MineInputActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ScheduleReminderActivity;
import io.dcloud.lvbao.base.entity.obj.MemberBean;
import io.dcloud.lvbao.base.entity.obj.TeamListBean;
import io.dcloud.lvbao.function.adapter.compile.NewCompileLevelAdapter;
import io.dcloud.lvbao.function.cases.adapter.CaseBudgetListAdapter;
import io.dcloud.lvbao.function.cases.adapter.CaseTicketListAdapter;
import io.dcloud.lvbao.function.cases.bean.RelationBean;
import io.dcloud.lvbao.function.entity.obj.BudgetInfo;
import io.dcloud.lvbao.function.entity.obj.CommonApplyBean;
import io.dcloud.lvbao.function.entity.obj.CompileBean;
import io.dcloud.lvbao.function.entity.req.AdminDataReq;
import io.dcloud.lvbao.function.entity.req.BudgetReq;
import io.dcloud.lvbao.function.entity.req.CompanyInfoReq;
import io.dcloud.lvbao.function.entity.req.SysAdmineCompileReq;
import io.dcloud.lvbao.function.entity.res.BudgetRes;
import io.dcloud.lvbao.function.entity.res.CommonApplyRes;
import io.dcloud.lvbao.function.law.adapter.AddCaseCompileMemberAdapterNew;
import io.dcloud.lvbao.function.law.adapter.AddLawWorkMemberAdapter;
import io.dcloud.lvbao.function.law.entity.res.CaseSystemCompilRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.TUIUtils;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.GridViewInScrollView;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;

import java.util.ArrayList;
import java.util.List;

/**
 * All state lives in instance fields shared by the adapters, the selection listeners, the network
 * callbacks and onActivityResult. There are two parallel field sets, caseTicket* for the ticket
 * section and caseBudget* for the budget section, and each handler works on one set.
 * approvalUserIdList and financeSystemCompilRes are shared by both sections.
 */
public class FinishCaseFinanceInfoFragment extends BaseFragment {
    @BindView(R.id.tv_case_ticket)
    TextView tvCaseTicket;
    @BindView(R.id.layout_case_ticket)
    LinearLayout layoutCaseTicket;
    @BindView(R.id.tv_notinfo_caseticket)
    TextView tvNotinfoCaseticket;
    @BindView(R.id.lv_case_ticket)
    MyListView lvCaseTicket;
    @BindView(R.id.lv_case_ticket_compile)
    MyListView lvCaseTicketCompile;
    @BindView(R.id.layout_case_ticket_compile_view)
    LinearLayout layoutCaseTicketCompileView;
    @BindView(R.id.gridview_compile_case_ticket)
    GridViewInScrollView gridviewCompileCaseTicket;
    @BindView(R.id.layout_case_ticket_compile)
    LinearLayout layoutCaseTicketCompile;
    @BindView(R.id.gridview_copy_case_ticket)
    GridViewInScrollView gridviewCopyCaseTicket;
    @BindView(R.id.tv_case_refund)
    TextView tvCaseRefund;
    @BindView(R.id.layout_case_refund)
    LinearLayout layoutCaseRefund;
    @BindView(R.id.tv_notinfo_caserefund)
    TextView tvNotinfoCaserefund;
    @BindView(R.id.lv_case_refund)
    MyListView lvCaseRefund;
    @BindView(R.id.lv_case_refund_compile)
    MyListView lvCaseRefundCompile;
    @BindView(R.id.layout_case_refund_compile_view)
    LinearLayout layoutCaseRefundCompileView;
    @BindView(R.id.gridview_compile_case_refund)
    GridViewInScrollView gridviewCompileCaseRefund;
    @BindView(R.id.layout_case_refund_compile)
    LinearLayout layoutCaseRefundCompile;
    @BindView(R.id.gridview_copy_case_refund)
    GridViewInScrollView gridviewCopyCaseRefund;
    @BindView(R.id.layout_secure_entrust)
    LinearLayout layoutSecureEntrust;
    @BindView(R.id.loading)
    Loading loading;
    View mBaseView;
    String pageFrom; //页面
    String caseId;
    String caseClass;
    String caseType;
    /**
     * Stays null only until onCreate runs with arguments; getBoolean then gives false when the key
     * is absent, and newInstance never puts it. Both compile requests pass it into AdminDataReq.
     */
    Boolean isFinalCase=null;  //是否终审
    boolean isMove=false; //是否可以移交判断

    /**
     * When true, each of the four listener methods on the ticket and budget lists returns before
     * changing anything, so the selections are frozen. This class only initialises it to false.
     */
    boolean isCompile=false;//是否可以律办发送编辑标识

    //请求数据
    List<String> applyInfoIdList = new ArrayList<>();
    List<RelationBean> relationList = new ArrayList<>();
    /**
     * Rebuilt by getQueryCustomerInfo to hold just caseId. getBudgetList posts this same list, so
     * it depends on getQueryCustomerInfo having run first.
     */
    List<String> caseIdList = new ArrayList<>();
    /**
     * Filled in initView from the first team when empty, and sent as the team in every compile
     * request.
     */
    String assignTeam;

    /**
     * 请求票据信息
     **/
    CommonApplyRes commonApplyRes = null;
    CaseTicketListAdapter caseTicketListAdapter = null;
    /**
     * Replaced by the server list in getQueryCustomerInfo. The listeners read this field, so after
     * a reload they index into the new list.
     */
    List<CommonApplyBean> ticketList = new ArrayList<>();
    /**
     * The ticket beans the user has ticked. A non-empty list shows the approval area and triggers
     * a compile request.
     */
    List<CommonApplyBean> chooseTicketList = new ArrayList<>();
    //请求编制
    NewCompileLevelAdapter ticketCompileDesAdapter = null;
    /**
     * One CompileBean per approval level, in level order, numbered from 1. It is either replaced
     * by server defaults or rebuilt locally when members are added or removed.
     */
    List<CompileBean> caseTicketList = new ArrayList<>();
    ArrayList<MemberBean> memberBeanList = new ArrayList<>();
    //请求编制级别人员
    AddCaseCompileMemberAdapterNew ticketMemberAdapter = null;
    /**
     * Flat list shown by the approver grid: the members of every level in order, with a MemberBean
     * whose id is "2222" inserted after each level except the last.
     */
    ArrayList<MemberBean> caseTicketCompileList = new ArrayList<>();//编制级别人员展示
    /**
     * Scratch groups built while a member is deleted, then copied into caseTicketTwoListMember.
     */
    ArrayList<ArrayList<MemberBean>> caseTicketListGroup = null;//级别分组
    ArrayList<MemberBean> caseTicketNewList = null;
    /**
     * Members of each level, kept at the same index as the matching CompileBean in caseTicketList.
     * The flat display list is always regenerated from this.
     */
    ArrayList<ArrayList<MemberBean>> caseTicketTwoListMember = new ArrayList<>();//二级级别人员集合
    /**
     * Scratch list, cleared for each level and copied into a new ArrayList before being stored, so
     * no two levels share it.
     */
    List<String> approvalUserIdList = new ArrayList<>();
    //抄送人员
    AddLawWorkMemberAdapter ticketCopymemAdapter = null;
    /**
     * Copy-recipient ids; caseTicketCopyNameList holds the names at the same indexes, and every
     * removal drops the same index from both.
     */
    ArrayList<String> caseTicketCopyIdList = new ArrayList<>();
    ArrayList<String> caseTicketCopyNameList = new ArrayList<>();

    /**
     * 请求退款信息
     **/
    double budgetAllAmount = 0;
    BudgetRes budgetRes = null;
    CaseBudgetListAdapter caseBudgetListAdapter = null;
    List<BudgetInfo> budgetList = new ArrayList<>();
    /**
     * Budget items the user has ticked; their input amounts feed budgetAllAmount.
     */
    List<BudgetInfo> choosebudgetList = new ArrayList<>();
    //请求编制
    NewCompileLevelAdapter refundCompileDesAdapter = null;
    /**
     * Budget-section counterpart of caseTicketList: one CompileBean per approval level.
     */
    List<CompileBean> caseBudgetList = new ArrayList<>();
    //请求编制级别人员
    AddCaseCompileMemberAdapterNew refundMemberAdapter = null;
    /**
     * Budget-section counterpart of caseTicketCompileList: members of all levels with "2222"
     * entries between levels.
     */
    List<MemberBean> caseBudgetCompileList = new ArrayList<>();
    ArrayList<ArrayList<MemberBean>> caseBudgetListGroup = null;
    ArrayList<MemberBean> caseBudgetNewList = null;
    ArrayList<ArrayList<MemberBean>> caseBudgetTwoListMember = new ArrayList<>();
    //抄送人员
    AddLawWorkMemberAdapter refundCopymemAdapter = null;
    ArrayList<String> caseBudgetCopyIdList = new ArrayList<>();
    ArrayList<String> caseBudgetCopyNameList = new ArrayList<>();

    /**
     * Parsed result of the last compile request. The flag captured by each request's callback
     * decides whether it fills the ticket or the budget section.
     */
    CaseSystemCompilRes financeSystemCompilRes = null;

    //是否展示申请信息
    boolean isShowFinance = false;

    /**
     * Puts only pageFrom and caseId, so fragments made here read null for caseClass and caseType
     * and false for isMove and isFinalCase.
     */
    public static FinishCaseFinanceInfoFragment newInstance(String pageFrom, String caseId) {
        Bundle args = new Bundle();
        args.putString("pageFrom", pageFrom);
        args.putString("caseId", caseId);
        FinishCaseFinanceInfoFragment fragment = new FinishCaseFinanceInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments every field keeps its declared default, and isFinalCase stays null.
        if (getArguments() != null) {
            pageFrom = getArguments().getString("pageFrom");
            caseId = getArguments().getString("caseId");
            caseClass = getArguments().getString("caseClass");
            caseType = getArguments().getString("caseType");
            isMove = getArguments().getBoolean("isMove", false);
            isFinalCase = getArguments().getBoolean("isFinalCase", false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBaseView = inflater.inflate(R.layout.fragment_finish_case_finance, container, false);
        // Binding must happen before initView, because initView and setFinanceData use the bound
        // views straight away.
        ButterKnife.bind(this, mBaseView);
        initView();
        return mBaseView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Expects H5Util.getTeamList to hold at least one team whenever assignTeam is still empty. It
     * then loads the data with flag 1.
     */
    private void initView() {
        //case组id
        if (StringUtil.isEmpty(assignTeam)) {
            assignTeam = H5Util.getTeamList().get(0).getTeamId();
        }
        setFinanceData(1);
    }

    /**
     * With flag 1 it also fires both list requests; any other value only rebuilds the adapters and
     * listeners. Each call creates new adapters over the existing field lists and re-registers
     * every listener on them.
     */
    public void setFinanceData(int flag) {
        caseTicketListAdapter = new CaseTicketListAdapter(getContext(), ticketList, 1);
        lvCaseTicket.setAdapter(caseTicketListAdapter);

        caseBudgetListAdapter = new CaseBudgetListAdapter(getContext(), budgetList, 1);
        lvCaseRefund.setAdapter(caseBudgetListAdapter);

        // Cleared before the requests so it reflects only the data returned by this load.
        isShowFinance = false;
        //票据信息请求
        if (flag == 1) {
            getQueryCustomerInfo();
            getBudgetList();
        }
        //发票编制
        ticketCompileDesAdapter = new NewCompileLevelAdapter(getContext(), 0,caseTicketList);
        lvCaseTicketCompile.setAdapter(ticketCompileDesAdapter);
        ticketMemberAdapter = new AddCaseCompileMemberAdapterNew(caseTicketCompileList, getContext());
        gridviewCompileCaseTicket.setAdapter(ticketMemberAdapter);
        //抄送任务
        ticketCopymemAdapter = new AddLawWorkMemberAdapter(caseTicketCopyIdList, caseTicketCopyNameList, getContext());
        gridviewCopyCaseTicket.setAdapter(ticketCopymemAdapter);

        //退款编制
        refundCompileDesAdapter = new NewCompileLevelAdapter(getContext(), 0,caseBudgetList);
        lvCaseRefundCompile.setAdapter(refundCompileDesAdapter);
        refundMemberAdapter = new AddCaseCompileMemberAdapterNew(caseBudgetCompileList, getContext());
        gridviewCompileCaseRefund.setAdapter(refundMemberAdapter);
        refundCopymemAdapter = new AddLawWorkMemberAdapter(caseBudgetCopyIdList, caseBudgetCopyNameList, getContext());
        gridviewCopyCaseRefund.setAdapter(refundCopymemAdapter);

        caseTicketListAdapter.setOnSelectListener(new CaseTicketListAdapter.OnSelectListener() {
            @Override
            public void onSelectClick(int position, CommonApplyBean applyInfoBean, boolean isChoose) {
                if(isCompile){
                    return;
                }
                if (isChoose) {
                    chooseTicketList.remove(applyInfoBean);
                } else {
                    chooseTicketList.add(applyInfoBean);
                }
                ticketList.get(position).setChoose(!isChoose);
                caseTicketListAdapter.setDataList(ticketList, 0);

                // While at least one ticket is chosen, every change re-requests the default chain
                // with flag 1. When the server returns levels they replace caseTicketList,
                // including levels added by hand.
                if (!StringUtil.isEmpty(chooseTicketList)) {
                    layoutCaseTicketCompile.setVisibility(View.VISIBLE);
                    getSysAdmineCompile(1);
                } else {
                    layoutCaseTicketCompile.setVisibility(View.GONE);
                }
            }
        });

        caseBudgetListAdapter.setOnSelectListener(new CaseBudgetListAdapter.OnSelectListener() {
            @Override
            public void onSelectClick(int position, BudgetInfo budgetListInfo, boolean isChoose, Double updateAmount) {
                if(isCompile){
                    return;
                }
                // Deselecting also leaves edit mode and clears the input amount, so a later
                // reselect starts from the adapter's amount again.
                if (isChoose) {
                    choosebudgetList.remove(budgetListInfo);
                    budgetList.get(position).setUpdate(false);
                    budgetList.get(position).setInputAmount(null);
                } else {
                    choosebudgetList.add(budgetListInfo);
                    budgetList.get(position).setInputAmount(updateAmount);
                }
                budgetList.get(position).setChoose(!isChoose);
                caseBudgetListAdapter.setDataList(budgetList, 0);

                if (!StringUtil.isEmpty(choosebudgetList)) {
                    layoutCaseRefundCompile.setVisibility(View.VISIBLE);
                    // The total is recomputed from scratch over all chosen items, then the budget
                    // chain is re-requested with flag 2 so the new amount is sent.
                    budgetAllAmount = 0;
                    for (int i = 0; i < choosebudgetList.size(); i++) {
                        budgetAllAmount = budgetAllAmount + choosebudgetList.get(i).getInputAmount();
                    }
                    getSysAdmineCompile(2);
                } else {
                    layoutCaseRefundCompile.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSelectUpdateClick(int position, BudgetInfo budgetListInfo, boolean isUpdate, Double updateAmount) {
                if(isCompile){
                    return;
                }
                budgetList.get(position).setUpdate(!isUpdate);
                caseBudgetListAdapter.setDataList(budgetList, 0);
            }

            @Override
            public void onSelectEditeClick(int position, BudgetInfo budgetListInfo) {
                if(isCompile){
                    return;
                }
                startActivityForResult(new Intent(getContext(), MineInputActivity.class)
                        .putExtra("showTitle", true).putExtra("intFlag", position).putExtra("title", "退款金额")
                        .putExtra("textValue", StringUtil.removeLastZero(budgetListInfo.getInputAmount() != null ? budgetListInfo.getInputAmount() + "" : budgetListInfo.getAmount() + "")).putExtra("showNum", false).putExtra("maxNum", 10).putExtra("pageFlag", 100).putExtra("inputType", 3),
                        100);
            }
        });

        //编制人员删除回调
        ticketMemberAdapter.setOnAddOrDeleteListener(new AddCaseCompileMemberAdapterNew.OnAddOrDeleteListener() {
            @Override
            public void onDeleteMember(View v,int position, String userId,List<MemberBean> list) {
                list.remove(position);
                caseTicketListGroup = new ArrayList<>();
                caseTicketNewList = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getUserId().equals("2222") || list.get(i).getUserId().equals("1111")) {
                        if (caseTicketNewList != null && caseTicketNewList.size()>0) {
                            caseTicketListGroup.add(caseTicketNewList);
                            caseTicketNewList = null;
                            caseTicketNewList = new ArrayList<>();
                        }
                    } else {
                        if (caseTicketNewList == null) {
                            caseTicketNewList = new ArrayList<>();
                        }
                        caseTicketNewList.add(list.get(i));
                    }
                }
                // The last group has no separator after it, so it is added here.
                if (caseTicketNewList.size() > 0) {
                    caseTicketListGroup.add(caseTicketNewList);
                }
                // All three structures are cleared and rebuilt from the groups, so levels are
                // renumbered 1..n without gaps after a deletion.
                caseTicketCompileList.clear();
                caseTicketTwoListMember.clear();
                caseTicketList.clear();
                if (caseTicketListGroup.size() > 0) {
                    caseTicketTwoListMember.addAll(caseTicketListGroup);
                    //分级数据封装
                    for (int i = 0; i < caseTicketTwoListMember.size(); i++) {
                        if (caseTicketTwoListMember.get(i).size() > 0) {
                            CompileBean compicationData = new CompileBean();
                            compicationData.setSort( i+ 1);
                            compicationData.setOrAnd(null);
                            // Each new level inherits the current copy list as its own copy.
                            approvalUserIdList.clear();
                            if (caseTicketTwoListMember.get(i) != null) {
                                for (int j = 0; j < caseTicketTwoListMember.get(i).size(); j++) {
                                    approvalUserIdList.add(caseTicketTwoListMember.get(i).get(j).getUserId());
                                }
                            }
                            compicationData.setApprovalUserIdList(new ArrayList<>(approvalUserIdList));
                            compicationData.setCopyUserIdList(new ArrayList<>(caseTicketCopyIdList));
                            caseTicketList.add(compicationData);
                        }
                    }

                    // Flattens the levels for display. For example levels [[A], [B, C]] give [A,
                    // 2222, B, C], with no separator after the last level.
                    for (int i = 0; i < caseTicketTwoListMember.size(); i++) {
                        for (int j = 0; j < caseTicketTwoListMember.get(i).size(); j++) {
                            caseTicketCompileList.add(caseTicketTwoListMember.get(i).get(j));
                            if (i < caseTicketTwoListMember.size() - 1 && j == caseTicketTwoListMember.get(i).size() - 1) {//最后一个不添加|，其他级添加
                                caseTicketCompileList.add(new MemberBean("2222", "", ""));
                            }
                        }
                    }
                }
                ticketMemberAdapter.setDataList(caseTicketCompileList,"assCaseCompile",false);
            }

            @Override
            public void onAddMember() {
                Intent it = new Intent(getContext(), ScheduleReminderActivity.class);
                it.putStringArrayListExtra("selectInfo", new ArrayList<>());
                it.putStringArrayListExtra("selectInfoName", new ArrayList<>());
                it.putExtra("flag", "caseCompile");
                startActivityForResult(it, 501);
            }

            @Override
            public void toChatRoom(String userId, String nickName) {
                if(StringUtil.isEmpty(userId) || StringUtil.isEmpty(nickName)
                        || userId.equals("1111") || userId.equals("2222")
                ){
                }else {
                    TUIUtils.startChat(userId, nickName, 1);
                }
            }
        });

        //抄送人员删除回调
        ticketCopymemAdapter.setOnAddOrDeleteListener(new AddLawWorkMemberAdapter.OnAddOrDeleteListener() {
            @Override
            public void onDeleteMember(View v, int position, String userId) {
                //删除成员
                for (int i = 0; i < caseTicketCopyIdList.size(); i++) {
                    if (caseTicketCopyIdList.get(i).equals(userId)) {
                        caseTicketCopyIdList.remove(i);
                        caseTicketCopyNameList.remove(i);
                    }
                }
                // The copy list is written to every level whenever levels exist.
                if (!StringUtil.isEmpty(caseTicketList)) {
                    for (int j = 0; j < caseTicketList.size(); j++) {
                        caseTicketList.get(j).setCopyUserIdList(caseTicketCopyIdList);
                    }
                }
                ticketCopymemAdapter.setDataList(caseTicketCopyIdList, caseTicketCopyNameList, "isAdd");
            }

            @Override
            public void onAddMember() {
                Intent it = new Intent(getContext(), ScheduleReminderActivity.class);
                it.putStringArrayListExtra("selectInfo", caseTicketCopyIdList);
                it.putStringArrayListExtra("selectInfoName", caseTicketCopyNameList);
                it.putExtra("flag", "caseCompileCopy");
                startActivityForResult(it, 502);
            }
        });

        //编制人员删除回调
        refundMemberAdapter.setOnAddOrDeleteListener(new AddCaseCompileMemberAdapterNew.OnAddOrDeleteListener() {
            @Override
            public void onDeleteMember(View v,int position, String userId,List<MemberBean> list) {
                list.remove(position);
                caseBudgetListGroup = new ArrayList<>();
                caseBudgetNewList = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getUserId().equals("2222") || list.get(i).getUserId().equals("1111")) {
                        if (caseBudgetNewList != null && caseBudgetNewList.size()>0) {
                            caseBudgetListGroup.add(caseBudgetNewList);
                            caseBudgetNewList = null;
                            caseBudgetNewList = new ArrayList<>();
                        }
                    } else {
                        if (caseBudgetNewList == null) {
                            caseBudgetNewList = new ArrayList<>();
                        }
                        caseBudgetNewList.add(list.get(i));
                    }
                }
                if (caseBudgetNewList.size() > 0) {
                    caseBudgetListGroup.add(caseBudgetNewList);
                }

                caseBudgetCompileList.clear();
                caseBudgetTwoListMember.clear();
                caseBudgetList.clear();
                if (caseBudgetListGroup.size() > 0) {
                    caseBudgetTwoListMember.addAll(caseBudgetListGroup);
                    //分级数据封装
                    for (int i = 0; i < caseBudgetTwoListMember.size(); i++) {
                        if (caseBudgetTwoListMember.get(i).size() > 0) {
                            CompileBean compicationData = new CompileBean();
                            compicationData.setSort( i+ 1);
                            compicationData.setOrAnd(null);
                            approvalUserIdList.clear();
                            if (caseBudgetTwoListMember.get(i) != null) {
                                for (int j = 0; j < caseBudgetTwoListMember.get(i).size(); j++) {
                                    approvalUserIdList.add(caseBudgetTwoListMember.get(i).get(j).getUserId());
                                }
                            }
                            compicationData.setApprovalUserIdList(new ArrayList<>(approvalUserIdList));
                            compicationData.setCopyUserIdList(new ArrayList<>(caseBudgetCopyIdList));
                            caseBudgetList.add(compicationData);
                        }
                    }
                    for (int i = 0; i < caseBudgetTwoListMember.size(); i++) {
                        for (int j = 0; j < caseBudgetTwoListMember.get(i).size(); j++) {
                            caseBudgetCompileList.add(caseBudgetTwoListMember.get(i).get(j));
                            if (i < caseBudgetTwoListMember.size() - 1 && j == caseBudgetTwoListMember.get(i).size() - 1) {//最后一个不添加|，其他级添加
                                caseBudgetCompileList.add(new MemberBean("2222", "", ""));
                            }
                        }
                    }
                }
                refundMemberAdapter.setDataList(caseBudgetCompileList,"assCaseCompile",false);
            }

            @Override
            public void onAddMember() {
                Intent it = new Intent(getContext(), ScheduleReminderActivity.class);
                it.putStringArrayListExtra("selectInfo", new ArrayList<>());
                it.putStringArrayListExtra("selectInfoName", new ArrayList<>());
                it.putExtra("flag", "caseCompile");
                startActivityForResult(it, 503);
            }

            @Override
            public void toChatRoom(String userId, String nickName) {
                if(StringUtil.isEmpty(userId) || StringUtil.isEmpty(nickName)
                        || userId.equals("1111") || userId.equals("2222")
                ){
                }else {
                    TUIUtils.startChat(userId, nickName, 1);
                }
            }
        });
        //抄送人员删除回调
        refundCopymemAdapter.setOnAddOrDeleteListener(new AddLawWorkMemberAdapter.OnAddOrDeleteListener() {
            @Override
            public void onDeleteMember(View v, int position, String userId) {
                //删除成员
                for (int i = 0; i < caseBudgetCopyIdList.size(); i++) {
                    if (caseBudgetCopyIdList.get(i).equals(userId)) {
                        caseBudgetCopyIdList.remove(i);
                        caseBudgetCopyNameList.remove(i);
                    }
                }

                if (!StringUtil.isEmpty(caseBudgetList)) {
                    for (int j = 0; j < caseBudgetList.size(); j++) {
                        caseBudgetList.get(j).setCopyUserIdList(caseBudgetCopyIdList);
                    }
                }
                refundCopymemAdapter.setDataList(caseBudgetCopyIdList, caseBudgetCopyNameList, "isAdd");
            }

            @Override
            public void onAddMember() {
                Intent it = new Intent(getContext(), ScheduleReminderActivity.class);
                it.putStringArrayListExtra("selectInfo", caseBudgetCopyIdList);
                it.putStringArrayListExtra("selectInfoName", caseBudgetCopyNameList);
                it.putExtra("flag", "caseCompileCopy");
                startActivityForResult(it, 504);
            }
        });
    }

    //获取编制信息
    public void getSysAdmineCompile(int flag) {
        // Shown here and hidden in httpError or callBack.
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("flow/set/commonApply",
                flag == 1 ? new SysAdmineCompileReq(H5Util.getCompanyId(), assignTeam, "35", true,new AdminDataReq(isFinalCase)):
        new SysAdmineCompileReq(H5Util.getCompanyId(), assignTeam, "30", new AdminDataReq(budgetAllAmount,isFinalCase),true),new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        LogUtil.longLog("tljaddCompile", "jsonStr:" + jsonStr);
                        // If parsing fails the exception is printed and the field keeps whatever
                        // it held before.
                        try {
                            financeSystemCompilRes = new Gson().fromJson(jsonStr, CaseSystemCompilRes.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void httpError(String error) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        // With no parsed response the section's views are left as they were.
                        if (financeSystemCompilRes == null) {
                            return;
                        }
                        if (financeSystemCompilRes != null) {
                            if (flag == 1) {
                                // Non-empty data replaces the levels, shows the level list and
                                // hides the empty view; empty data does the reverse.
                                // caseTicketTwoListMember and the member grid are not touched
                                // here.
                                if (!StringUtil.isEmpty(financeSystemCompilRes.getData())) {
                                    caseTicketList.clear();
                                    caseTicketList.addAll(financeSystemCompilRes.getData());
                                    ticketCompileDesAdapter.setList(caseTicketList);
                                    lvCaseTicketCompile.setVisibility(View.VISIBLE);
                                    layoutCaseTicketCompileView.setVisibility(View.GONE);
                                } else {
                                    lvCaseTicketCompile.setVisibility(View.GONE);
                                    layoutCaseTicketCompileView.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // Budget-section counterpart of the branch above, using the
                                // caseBudget* list and views.
                                if (!StringUtil.isEmpty(financeSystemCompilRes.getData())) {
                                    caseBudgetList.clear();
                                    caseBudgetList.addAll(financeSystemCompilRes.getData());
                                    refundCompileDesAdapter.setList(caseBudgetList);
                                    lvCaseRefundCompile.setVisibility(View.VISIBLE);
                                    layoutCaseRefundCompileView.setVisibility(View.GONE);
                                } else {
                                    lvCaseRefundCompile.setVisibility(View.GONE);
                                    layoutCaseRefundCompileView.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            ToastUtil.toastLongMessage(financeSystemCompilRes.getMsg());
                        }
                    }
                });
    }

    /**
     * 数据请求
     **/
    //列表查询
    public void getQueryCustomerInfo() {
        // Cleared first so repeated loads never send duplicate ids. With an empty caseId nothing
        // is posted, and caseIdList stays empty for getBudgetList.
        caseIdList.clear();
        if (StringUtil.isEmpty(caseId)) {
            return;
        }
        caseIdList.add(caseId);
        OkHttpUtils.post("commonApply/budgetCommonListV2", new CompanyInfoReq(H5Util.getCompanyId(), caseIdList), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljInformation", "" + jsonStr);
                // Parsed without a try block, unlike the compile response.
                commonApplyRes = new Gson().fromJson(jsonStr, CommonApplyRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (commonApplyRes == null) {
                    return;
                }
                // The empty-state text is hidden first and shown again only when the server
                // returns an empty list.
                tvNotinfoCaseticket.setVisibility(View.GONE);
                lvCaseTicket.setVisibility(View.VISIBLE);

                // Code 0 counts as success; any other code shows the server message as a toast.
                if (commonApplyRes.getCode() == 0) {
                    if (!StringUtil.isEmpty(commonApplyRes.getCommonApplyList())) {
                        isShowFinance = true;
                        // The field is reassigned rather than filled, and the same reference is
                        // passed to the adapter so both stay in step.
                        ticketList = commonApplyRes.getCommonApplyList();
                        caseTicketListAdapter.setDataList(ticketList, 0);
                    } else {
                        tvNotinfoCaseticket.setVisibility(View.VISIBLE);
                        lvCaseTicket.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtil.toastLongMessage(commonApplyRes.getMsg());
                }
            }
        });
    }

    //退款列表查询
    public void getBudgetList() {
        // Sends the same caseIdList that getQueryCustomerInfo just filled.
        OkHttpUtils.post("system/budget/budgetListV2", new BudgetReq(H5Util.getCompanyId(), caseIdList, true), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljInformation", "" + jsonStr);
                budgetRes = new Gson().fromJson(jsonStr, BudgetRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (budgetRes == null) {
                    return;
                }
                tvNotinfoCaserefund.setVisibility(View.GONE);
                lvCaseRefund.setVisibility(View.VISIBLE);

                if (budgetRes.getCode() == 0) {
                    if (!StringUtil.isEmpty(budgetRes.getList())) {
                        isShowFinance = true;
                        // Reassigned like ticketList, so the budget listeners index the server
                        // list from now on.
                        budgetList = budgetRes.getList();
                        caseBudgetListAdapter.setDataList(budgetList, 0);
                    } else {
                        tvNotinfoCaserefund.setVisibility(View.VISIBLE);
                        lvCaseRefund.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtil.toastLongMessage(budgetRes.getMsg());
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    // intFlag is the list position sent out in onSelectEditeClick. An empty input
                    // clears the amount to null; otherwise the text is parsed as a double.
                    budgetList.get(data.getIntExtra("intFlag", 0)).setInputAmount(StringUtil.isEmpty(data.getStringExtra("inputValue")) ? null : Double.parseDouble(data.getStringExtra("inputValue")));
                    caseBudgetListAdapter.setDataList(budgetList, 0);
                    //总金额变化请求编制人员
                    budgetAllAmount = 0;
                    if (!StringUtil.isEmpty(choosebudgetList)) {
                        for (int i = 0; i < choosebudgetList.size(); i++) {
                            if (choosebudgetList.get(i).getBudgetId().equals(budgetList.get(data.getIntExtra("intFlag", 0)).getBudgetId())) {
                                choosebudgetList.get(i).setInputAmount(StringUtil.isEmpty(data.getStringExtra("inputValue")) ? 0 : Double.parseDouble(data.getStringExtra("inputValue")));
                            }
                            budgetAllAmount = budgetAllAmount + choosebudgetList.get(i).getInputAmount();
                        }
                        getSysAdmineCompile(2);
                    }
                    break;
            }
        } else if (requestCode == 501) {//发票编制
            switch (resultCode) {
                case Activity.RESULT_OK:
                    // The picker returns ids, nicknames and avatars as parallel lists, so every
                    // removal below is applied to all three.
                    ArrayList<String> selectInfo = data.getStringArrayListExtra("reminders");
                    ArrayList<String> selectInfoName = data.getStringArrayListExtra("remindersNickName");
                    ArrayList<String> selectInfoHead = data.getStringArrayListExtra("remindersHead");
                    memberBeanList = new ArrayList<>();
                    if (selectInfo != null) {
                        for (int i = 0; i < selectInfo.size(); i++) {
                            // Drops separator ids from the selection; i -= 1 re-checks the same
                            // index after the list shifts. For example [1111, A] loses index 0,
                            // then A is checked at index 0.
                            if (selectInfo.get(i).equals("1111") || selectInfo.get(i).equals("2222")) {
                                selectInfo.remove(i);
                                selectInfoName.remove(i);
                                selectInfoHead.remove(i);
                                i -= 1;
                            }
                        }
                    }
                    if (selectInfo != null) {
                        for (int i = 0; i < selectInfo.size(); i++) {
                            memberBeanList.add(new MemberBean(selectInfo.get(i), selectInfoName.get(i), selectInfoHead.get(i)));
                        }
                    }

                    //分级数据封装
                    CompileBean compile = new CompileBean();
                    // The new level's sort is one more than the level count before adding. With
                    // two levels already present, the appended level gets sort 3.
                    compile.setSort(caseTicketList.size() + 1);
                    compile.setOrAnd(null);
                    // The filtered id list becomes the approval list of the new last level.
                    compile.setApprovalUserIdList(selectInfo);
                    compile.setCopyUserIdList(new ArrayList<>(caseTicketCopyIdList));
                    caseTicketList.add(compile);
                    // Added at the same index as the new CompileBean, keeping the two lists
                    // parallel.
                    caseTicketTwoListMember.add(memberBeanList);

                    // The display list is regenerated from every level, with separators between
                    // levels.
                    caseTicketCompileList.clear();
                    for (int i = 0; i < caseTicketTwoListMember.size(); i++) {
                        for (int j = 0; j < caseTicketTwoListMember.get(i).size(); j++) {
                            caseTicketCompileList.add(caseTicketTwoListMember.get(i).get(j));
                            if (i < caseTicketTwoListMember.size() - 1 && j == caseTicketTwoListMember.get(i).size() - 1) {//最后一个不添加|，其他及添加
                                caseTicketCompileList.add(new MemberBean("2222", "", ""));
                            }
                        }
                    }
                    ticketMemberAdapter.setDataList(caseTicketCompileList,"assCaseCompile",false);
                    break;
            }
        } else if (requestCode == 502) {//发票抄送人员
            switch (resultCode) {
                case Activity.RESULT_OK:
                    ArrayList<String> selectInfo = data.getStringArrayListExtra("reminders");
                    ArrayList<String> selectInfoName = data.getStringArrayListExtra("remindersNickName");
                    // With no result list nothing changes.
                    if (selectInfo == null) {
                        break;
                    }
                    // The old copy list is replaced rather than merged, because the picker was
                    // seeded with it.
                    caseTicketCopyIdList.clear();
                    caseTicketCopyNameList.clear();
                    for (int i = 0; i < selectInfo.size(); i++) {
                        // Only "1111" is filtered from copy picks, unlike approver picks, which
                        // also drop "2222".
                        if (selectInfo.get(i).equals("1111")) {
                            selectInfo.remove(i);
                            selectInfoName.remove(i);
                            i -= 1;
                        }
                    }
                    caseTicketCopyIdList.addAll(selectInfo);
                    caseTicketCopyNameList.addAll(selectInfoName);

                    // Each level gets its own new list holding the copy ids, so the levels do not
                    // share the field's list.
                    if (!StringUtil.isEmpty(caseTicketList) && !StringUtil.isEmpty(caseTicketCopyIdList)) {
                        for (int j = 0; j < caseTicketList.size(); j++) {
                            caseTicketList.get(j).setCopyUserIdList(new ArrayList<>());
                            caseTicketList.get(j).getCopyUserIdList().addAll(caseTicketCopyIdList);
                        }
                    }
                    ticketCopymemAdapter.setDataList(caseTicketCopyIdList, caseTicketCopyNameList, "");
                    break;
            }
        } else if (requestCode == 503) {//退款编制
            // Budget-section counterpart of 501: filters the pick, appends one level to
            // caseBudgetList, and rebuilds the flat display list.
            switch (resultCode) {
                case Activity.RESULT_OK:
                    ArrayList<String> selectInfo = data.getStringArrayListExtra("reminders");
                    ArrayList<String> selectInfoName = data.getStringArrayListExtra("remindersNickName");
                    ArrayList<String> selectInfoHead = data.getStringArrayListExtra("remindersHead");
                    memberBeanList = new ArrayList<>();
                    if (selectInfo != null) {
                        for (int i = 0; i < selectInfo.size(); i++) {
                            if (selectInfo.get(i).equals("1111") || selectInfo.get(i).equals("2222")) {
                                selectInfo.remove(i);
                                selectInfoName.remove(i);
                                selectInfoHead.remove(i);
                                i -= 1;
                            }
                        }
                    }
                    if (selectInfo != null) {
                        for (int i = 0; i < selectInfo.size(); i++) {
                            memberBeanList.add(new MemberBean(selectInfo.get(i), selectInfoName.get(i), selectInfoHead.get(i)));
                        }
                    }
                    //分级数据封装
                    CompileBean compile = new CompileBean();
                    // Numbered one past the current budget level count, as in the ticket path.
                    compile.setSort(caseBudgetList.size() + 1);
                    compile.setOrAnd(null);
                    compile.setApprovalUserIdList(selectInfo);
                    compile.setCopyUserIdList(new ArrayList<>(caseBudgetCopyIdList));
                    caseBudgetList.add(compile);
                    caseBudgetTwoListMember.add(memberBeanList);

                    caseBudgetCompileList.clear();
                    for (int i = 0; i < caseBudgetTwoListMember.size(); i++) {
                        for (int j = 0; j < caseBudgetTwoListMember.get(i).size(); j++) {
                            caseBudgetCompileList.add(caseBudgetTwoListMember.get(i).get(j));
                            if (i < caseBudgetTwoListMember.size() - 1 && j == caseBudgetTwoListMember.get(i).size() - 1) {//最后一个不添加|，其他及添加
                                caseBudgetCompileList.add(new MemberBean("2222", "", ""));
                            }
                        }
                    }
                    refundMemberAdapter.setDataList(caseBudgetCompileList,"assCaseCompile",false);
                    break;
            }
        } else if (requestCode == 504) {//退款抄送人员
            // Budget-section counterpart of 502: replaces the budget copy list and pushes it into
            // every existing level.
            switch (resultCode) {
                case Activity.RESULT_OK:
                    ArrayList<String> selectInfo = data.getStringArrayListExtra("reminders");
                    ArrayList<String> selectInfoName = data.getStringArrayListExtra("remindersNickName");
                    caseBudgetCopyIdList.clear();
                    caseBudgetCopyNameList.clear();

                    for (int i = 0; i < selectInfo.size(); i++) {
                        if (selectInfo.get(i).equals("1111")) {
                            selectInfo.remove(i);
                            selectInfoName.remove(i);
                            i -= 1;
                        }
                    }
                    caseBudgetCopyIdList.addAll(selectInfo);
                    caseBudgetCopyNameList.addAll(selectInfoName);

                    // Each budget level gets its own new list of the copy ids when both the levels
                    // and the selection are non-empty.
                    if (!StringUtil.isEmpty(caseBudgetList) && !StringUtil.isEmpty(caseBudgetCopyIdList)) {
                        for (int j = 0; j < caseBudgetList.size(); j++) {
                            caseBudgetList.get(j).setCopyUserIdList(new ArrayList<>());
                            caseBudgetList.get(j).getCopyUserIdList().addAll(caseBudgetCopyIdList);
                        }
                    }
                    refundCopymemAdapter.setDataList(caseBudgetCopyIdList, caseBudgetCopyNameList, "");
                    break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
