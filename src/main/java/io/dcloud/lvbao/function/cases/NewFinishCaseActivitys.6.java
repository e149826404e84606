package io.dcloud.lvbao.function.cases;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.MineInputActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ScheduleReminderActivity;
import io.dcloud.lvbao.base.entity.obj.MemberBean;
import io.dcloud.lvbao.function.adapter.compile.NewCompileLevelAdapter;
import io.dcloud.lvbao.function.cases.adapter.CaseBudgetListAdapter;
import io.dcloud.lvbao.function.cases.adapter.CaseTicketListAdapter;
import io.dcloud.lvbao.function.entity.obj.BudgetInfo;
import io.dcloud.lvbao.function.entity.obj.CommonApplyBean;
import io.dcloud.lvbao.function.entity.obj.CompileBean;
import io.dcloud.lvbao.function.law.adapter.AddCaseCompileMemberAdapterNew;
import io.dcloud.lvbao.function.law.adapter.AddLawWorkMemberAdapter;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.TUIUtils;
import io.dcloud.lvbao.view.GridViewInScrollView;
import io.dcloud.lvbao.view.MyListView;
import java.util.ArrayList;
import java.util.List;

public class NewFinishCaseActivitys extends BaseActivity {
    @BindView(R.id.lv_case_ticket)
    MyListView lvCaseTicket;
    @BindView(R.id.layout_case_ticket_compile)
    LinearLayout layoutCaseTicketCompile;
    @BindView(R.id.lv_case_ticket_compile)
    MyListView lvCaseTicketCompile;
    @BindView(R.id.gridview_compile_case_ticket)
    GridViewInScrollView gridviewCompileCaseTicket;
    @BindView(R.id.gridview_copy_case_ticket)
    GridViewInScrollView gridviewCopyCaseTicket;

    @BindView(R.id.lv_case_refund)
    MyListView lvCaseRefund;
    @BindView(R.id.layout_case_refund_compile)
    LinearLayout layoutCaseRefundCompile;
    @BindView(R.id.lv_case_refund_compile)
    MyListView lvCaseRefundCompile;
    @BindView(R.id.gridview_compile_case_refund)
    GridViewInScrollView gridviewCompileCaseRefund;
    @BindView(R.id.gridview_copy_case_refund)
    GridViewInScrollView gridviewCopyCaseRefund;


    boolean isShowFinance;


    /***开票 相关**/

    boolean isCompile = false;
    CaseTicketListAdapter caseTicketListAdapter;
    List<CommonApplyBean> ticketList;
    List<CommonApplyBean> chooseTicketList;
    NewCompileLevelAdapter ticketCompileDesAdapter;
    List<CompileBean> caseTicketList;
    AddCaseCompileMemberAdapterNew ticketMemberAdapter;
    ArrayList<MemberBean> caseTicketCompileList;
    ArrayList<ArrayList<MemberBean>> caseTicketListGroup;
    ArrayList<MemberBean> caseTicketNewList;
    ArrayList<ArrayList<MemberBean>> caseTicketTwoListMember;
    AddLawWorkMemberAdapter ticketCopymemAdapter;
    ArrayList<String> caseTicketCopyIdList;
    ArrayList<String> caseTicketCopyNameList;

    /***收退款 相关**/
    double budgetAllAmount;
    CaseBudgetListAdapter caseBudgetListAdapter;
    List<BudgetInfo> budgetList;
    List<BudgetInfo> choosebudgetList;
    NewCompileLevelAdapter refundCompileDesAdapter;
    List<CompileBean> caseBudgetList;
    AddCaseCompileMemberAdapterNew refundMemberAdapter;
    List<String> approvalUserIdList;
    List<MemberBean> caseBudgetCompileList;
    ArrayList<ArrayList<MemberBean>> caseBudgetListGroup;
    ArrayList<MemberBean> caseBudgetNewList;
    ArrayList<ArrayList<MemberBean>> caseBudgetTwoListMember;
    AddLawWorkMemberAdapter refundCopymemAdapter;
    ArrayList<String> caseBudgetCopyIdList;
    ArrayList<String> caseBudgetCopyNameList;


    public void setFinanceData(int type) {
        // The row adapters are created before the listeners below are attached, since those
        // listeners call back into them.
        caseTicketListAdapter = new CaseTicketListAdapter(this, ticketList, 1);
        lvCaseTicket.setAdapter(caseTicketListAdapter);


        caseBudgetListAdapter = new CaseBudgetListAdapter(this, budgetList, 1);
        lvCaseRefund.setAdapter(caseBudgetListAdapter);


        isShowFinance = false;


        // Only type 1 triggers loading of the customer and budget data.
        if (type==1){
            getQueryCustomerInfo();
            getBudgetList();
        }


        // Each of the ticket and refund sections has three adapters: approval steps, approver
        // members, and copy members.
        ticketCompileDesAdapter = new NewCompileLevelAdapter(this, 0, caseTicketList);
        lvCaseTicketCompile.setAdapter(ticketCompileDesAdapter);

        ticketMemberAdapter = new AddCaseCompileMemberAdapterNew(caseTicketCompileList, this);
        gridviewCompileCaseTicket.setAdapter(ticketMemberAdapter);

        ticketCopymemAdapter = new AddLawWorkMemberAdapter(caseTicketCopyIdList, caseTicketCopyNameList, this);
        gridviewCopyCaseTicket.setAdapter(ticketCopymemAdapter);


        refundCompileDesAdapter = new NewCompileLevelAdapter(this, 0, caseBudgetList);
        lvCaseRefundCompile.setAdapter(refundCompileDesAdapter);

        refundMemberAdapter = new AddCaseCompileMemberAdapterNew(caseBudgetCompileList, this);
        gridviewCompileCaseRefund.setAdapter(refundMemberAdapter);

        refundCopymemAdapter = new AddLawWorkMemberAdapter(caseBudgetCopyIdList, caseBudgetCopyNameList, this);
        gridviewCopyCaseRefund.setAdapter(refundCopymemAdapter);


        caseTicketListAdapter.setOnSelectListener(new CaseTicketListAdapter.OnSelectListener() {
            @Override
            public void onSelectClick(int position,CommonApplyBean model, boolean isSelect) {
                // While isCompile is set, all row taps are ignored and the selection cannot
                // change.
                if (isCompile) return;
                if (isSelect) {
                    chooseTicketList.remove(model);
                } else {
                    chooseTicketList.add(model);
                }

                // position indexes ticketList directly, so the adapter's rows must stay in the
                // same order as ticketList.
                ticketList.get(position).setChoose(!isSelect);
                caseTicketListAdapter.setDataList(ticketList, 0);
                // The approval section is shown only while at least one row is chosen.
                // getSysAdmineCompile takes 1 for tickets and 2 for refunds.
                if (StringUtil.isEmpty(chooseTicketList)) {
                    layoutCaseTicketCompile.setVisibility(View.GONE);
                } else {
                    layoutCaseTicketCompile.setVisibility(View.VISIBLE);
                    getSysAdmineCompile(1);
                }
            }
        });


        caseBudgetListAdapter.setOnSelectListener(new CaseBudgetListAdapter.OnSelectListener() {
            @Override
            public void onSelectClick(int position,BudgetInfo model, boolean isSelect,Double inputAmount) {
                if (isCompile) return;
                // isSelect is the row's state before the tap. A chosen row is removed and an
                // unchosen one is added, so the chosen list mirrors the flags set below.
                if (isSelect) {//原先是选中状态的
                    choosebudgetList.remove(model);
                    // Deselecting clears the update flag and the entered amount, so choosing the
                    // row again starts from the new inputAmount.
                    budgetList.get(position).setUpdate(false);
                    budgetList.get(position).setInputAmount(null);
                }else {
                    choosebudgetList.add(model);
                    budgetList.get(position).setInputAmount(inputAmount);
                }

                budgetList.get(position).setChoose(!isSelect);
                caseBudgetListAdapter.setDataList(budgetList, 0);
                if (StringUtil.isEmpty(choosebudgetList)) {
                    layoutCaseRefundCompile.setVisibility(View.GONE);
                } else {
                    layoutCaseRefundCompile.setVisibility(View.VISIBLE);

                    // The total is recomputed from scratch on each change, summing the amounts
                    // entered for the chosen rows. For example, 100 and 50.5 give 150.5.
                    budgetAllAmount=0;
                    for (int i = 0; i < choosebudgetList.size(); i++) {
                        budgetAllAmount=budgetAllAmount+choosebudgetList.get(i).getInputAmount();//选中时直接输入
                    }

                    getSysAdmineCompile(2);
                }
            }

            @Override
            public void onSelectUpdateClick(int position, BudgetInfo model, boolean isSelect,Double inputAmount) {
                if (isCompile) return;
                // Only the row's update flag toggles here. The chosen list and the total stay as
                // they are.
                budgetList.get(position).setUpdate(!isSelect);//切换选中状态

                caseBudgetListAdapter.setDataList(budgetList, 0);
            }

            @Override
            public void onSelectEditeClick(int position, BudgetInfo model) {
                if (isCompile) return;
                // Prefills the entered amount if there is one, and otherwise the row's original
                // amount. Request code 100 and the row position come back with the result.
                setInput(100, model.getInputAmount()!=null?StringUtil.removeLastZero(model.getInputAmount()+""):StringUtil.removeLastZero(model.getAmount()+""), "退款金额", 10, false, position, 3);
            }
        });


        ticketMemberAdapter.setOnAddOrDeleteListener(new AddCaseCompileMemberAdapterNew.OnAddOrDeleteListener() {
            @Override
            public void onDeleteMember(View views, int position, String all, List<MemberBean> list) {
                list.remove(position);

                caseTicketListGroup = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    // Entries with userId "2222" or "1111" are not members but markers that split
                    // the flat list into groups; each run of members between markers becomes one
                    // group.
                    if (list.get(i).getUserId().equals("2222") || list.get(i).getUserId().equals("1111")) {//有顿号
                        // A group is only added when it holds at least one member, so two markers
                        // in a row never produce an empty group.
                        if (caseTicketNewList != null && caseTicketNewList.size() > 0) {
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
                caseTicketCompileList.clear();
                caseTicketTwoListMember.clear();
                caseTicketList.clear();
                // Rebuilds the approval steps and the flat display list from the groups, with one
                // CompileBean per group and sort numbers starting at 1.
                if (caseTicketListGroup.size() > 0) {//分组不为空的情况
                    caseTicketTwoListMember.addAll(caseTicketListGroup);
                    for (int i = 0; i < caseTicketTwoListMember.size(); i++) {//外层

                        if (caseTicketTwoListMember.get(i).size()>0){

                            CompileBean compileBean=new CompileBean();
                            compileBean.setSort(i+1);
                            compileBean.setOrAnd(null);

                            approvalUserIdList.clear();
                            if (caseTicketTwoListMember.get(i)!=null){
                                for (int a = 0; a < caseTicketTwoListMember.get(i).size(); a++) {
                                    approvalUserIdList.add(caseTicketTwoListMember.get(i).get(a).getUserId());
                                }
                            }


                            compileBean.setApprovalUserIdList(approvalUserIdList);
                            caseTicketList.add(compileBean);

                            for (int b = 0; b < caseTicketTwoListMember.get(i).size(); b++) {
                                caseTicketCompileList.add(caseTicketTwoListMember.get(i).get(b));//最后一个元素外层循环不加，因为没有，
                                // A "2222" marker is added after every group except the last. For
                                // example, groups [A, B] and [C] become A, B, "2222", C, with sort
                                // 1 and 2.
                                if (i < caseTicketTwoListMember.size()-1){
                                    if (b == caseTicketTwoListMember.get(i).size()-1) {//如果是最后一个元素
                                        caseTicketCompileList.add(new MemberBean("2222","",""));
                                    }
                                }

                            }

                        }


                    }
                }
                ticketMemberAdapter.setDataList(caseTicketCompileList, "assCaseCompile",false);
            }

            @Override
            public void onAddMember() {
                // Approver pickers always open with an empty preselection, whereas the copy
                // pickers pass the current lists.
                Intent intent = new Intent(NewFinishCaseActivitys.this, ScheduleReminderActivity.class);//人员选择
                intent.putStringArrayListExtra("selectInfo", new ArrayList<String>());
                intent.putStringArrayListExtra("selectInfoName", new ArrayList<String>());
                intent.putExtra("flag", "caseCompile");
                // Request codes tell the results apart: 501 and 502 are ticket approvers and
                // copies, 503 and 504 are refund approvers and copies.
                startActivityForResult(intent, 501);
            }

            @Override
            public void toChatRoom(String chatId, String nickName) {
                if (StringUtil.isEmpty(chatId) || StringUtil.isEmpty(nickName)) return;
                // Marker entries have no chat partner, so tapping them does nothing.
                if (chatId.equals("1111") || chatId.equals("2222")) return;
                TUIUtils.startChat(chatId,nickName,1);
            }
        });


        ticketCopymemAdapter.setOnAddOrDeleteListener(new AddLawWorkMemberAdapter.OnAddOrDeleteListener() {
            @Override
            public void onDeleteMember(View views, int position, String userId) {
                for (int i = 0; i < caseTicketCopyIdList.size(); i++) {
                    if (caseTicketCopyIdList.get(i).equals(userId)) {
                        caseTicketCopyIdList.remove(i);
                        caseTicketCopyNameList.remove(i);
                        // Steps back after a removal so the element shifted into index i is still
                        // checked. Ids and names are removed at the same index so both lists stay
                        // parallel.
                        i--;
                    }
                }
                if (!StringUtil.isEmpty(caseTicketList)) {
                    // The copy list is written into every approval step, but only when it is
                    // non-empty after the removal.
                    if (!StringUtil.isEmpty(caseTicketCopyIdList)) {
                        for (int i = 0; i < caseTicketList.size(); i++) {//编辑抄送
                            caseTicketList.get(i).setCopyUserIdList(caseTicketCopyIdList);
                        }
                    }
                }

                ticketCopymemAdapter.setDataList(caseTicketCopyIdList, caseTicketCopyNameList, "isAdd");
            }

            @Override
            public void onAddMember() {
                Intent intent = new Intent(NewFinishCaseActivitys.this, ScheduleReminderActivity.class);//人员选择
                // Passes the current copy ids and names so the picker opens with them already
                // selected.
                intent.putStringArrayListExtra("selectInfo", caseTicketCopyIdList);
                intent.putStringArrayListExtra("selectInfoName", caseTicketCopyNameList);
                intent.putExtra("flag", "caseCompileCopy");
                startActivityForResult(intent, 502);
            }

        });


        refundMemberAdapter.setOnAddOrDeleteListener(new AddCaseCompileMemberAdapterNew.OnAddOrDeleteListener() {
            @Override
            public void onDeleteMember(View views, int position, String all, List<MemberBean> list) {
                list.remove(position);

                caseBudgetListGroup = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    // Same grouping as the ticket approvers: "2222" or "1111" entries split the
                    // list, and empty runs are skipped.
                    if (list.get(i).getUserId().equals("2222") || list.get(i).getUserId().equals("1111")) {//有顿号
                        if (caseBudgetNewList != null && caseBudgetNewList.size() > 0) {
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
                caseBudgetCompileList.clear();
                caseBudgetTwoListMember.clear();
                caseBudgetList.clear();
                if (caseBudgetListGroup.size() > 0) {//分组不为空的情况
                    caseBudgetTwoListMember.addAll(caseBudgetListGroup);
                    for (int i = 0; i < caseBudgetTwoListMember.size(); i++) {//外层

                        if (caseBudgetTwoListMember.get(i).size()>0){

                            CompileBean compileBean=new CompileBean();
                            compileBean.setSort(i+1);
                            compileBean.setOrAnd(null);


                            approvalUserIdList.clear();
                            if (caseBudgetTwoListMember.get(i)!=null){
                                for (int a = 0; a < caseBudgetTwoListMember.get(i).size(); a++) {
                                    approvalUserIdList.add(caseBudgetTwoListMember.get(i).get(a).getUserId());
                                }
                            }

                            compileBean.setApprovalUserIdList(approvalUserIdList);
                            caseBudgetList.add(compileBean);

                            // Same rebuild as the ticket side: a "2222" marker goes after each
                            // group except the last.
                            for (int b = 0; b < caseBudgetTwoListMember.get(i).size(); b++) {
                                caseBudgetCompileList.add(caseBudgetTwoListMember.get(i).get(b));//最后一个元素外层循环不加，因为没有，
                                if (i < caseBudgetTwoListMember.size()-1){
                                    if (b == caseBudgetTwoListMember.get(i).size()-1) {//如果是最后一个元素
                                        caseBudgetCompileList.add(new MemberBean("2222","",""));
                                    }
                                }

                            }

                        }


                    }
                }
                refundMemberAdapter.setDataList(caseBudgetCompileList, "assCaseCompile",false);
            }

            @Override
            public void onAddMember() {
                Intent intent = new Intent(NewFinishCaseActivitys.this, ScheduleReminderActivity.class);//人员选择
                intent.putStringArrayListExtra("selectInfo", new ArrayList<String>());
                intent.putStringArrayListExtra("selectInfoName", new ArrayList<String>());
                intent.putExtra("flag", "caseCompile");
                startActivityForResult(intent, 503);
            }

            @Override
            public void toChatRoom(String chatId, String nickName) {
                if (StringUtil.isEmpty(chatId) || StringUtil.isEmpty(nickName)) return;
                // Marker entries have no chat partner, so tapping them does nothing.
                if (chatId.equals("1111") || chatId.equals("2222")) return;
                TUIUtils.startChat(chatId,nickName,1);
            }
        });


        refundCopymemAdapter.setOnAddOrDeleteListener(new AddLawWorkMemberAdapter.OnAddOrDeleteListener() {
            @Override
            public void onDeleteMember(View views, int position, String userId) {
                for (int i = 0; i < caseBudgetCopyIdList.size(); i++) {
                    if (caseBudgetCopyIdList.get(i).equals(userId)) {
                        caseBudgetCopyIdList.remove(i);
                        caseBudgetCopyNameList.remove(i);
                        // Steps back after a removal so the next element is not skipped. Ids and
                        // names stay parallel by index.
                        i--;
                    }
                }
                if (!StringUtil.isEmpty(caseBudgetList)) {
                    // The copy list is written into every refund approval step, but only when it
                    // is non-empty.
                    if (!StringUtil.isEmpty(caseBudgetCopyIdList)) {
                        for (int i = 0; i < caseBudgetList.size(); i++) {//编辑抄送
                            caseBudgetList.get(i).setCopyUserIdList(caseBudgetCopyIdList);
                        }
                    }
                }

                refundCopymemAdapter.setDataList(caseBudgetCopyIdList, caseBudgetCopyNameList, "isAdd");
            }

            @Override
            public void onAddMember() {
                Intent intent = new Intent(NewFinishCaseActivitys.this, ScheduleReminderActivity.class);//人员选择
                intent.putStringArrayListExtra("selectInfo", caseBudgetCopyIdList);
                intent.putStringArrayListExtra("selectInfoName", caseBudgetCopyNameList);
                intent.putExtra("flag", "caseCompileCopy");
                startActivityForResult(intent, 504);
            }
        });


    }


    /**
     * type is used both as the pageFlag extra and as the request code, so results come back under
     * the same number. position travels as intFlag.
     */
    public void setInput(int type, String value, String Title, int maxLength, boolean isInput, int position, int inputType) {
        Intent intent = new Intent(this, MineInputActivity.class);
        intent.putExtra("showTitle", true);
        intent.putExtra("intFlag", position);
        intent.putExtra("title", Title);
        intent.putExtra("textValue", value);
        intent.putExtra("showNum", isInput);
        intent.putExtra("maxNum", maxLength);
        intent.putExtra("pageFlag", type);
        intent.putExtra("inputType", inputType);
        startActivityForResult(intent, type);
    }


}
