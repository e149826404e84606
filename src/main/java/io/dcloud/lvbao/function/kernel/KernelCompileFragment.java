/*
 * Shows and edits the approval setup for one matter application, and submits or revokes approval
 * decisions for it. Opening reads KernelDesActivity's static fields and picks a mode: a read-only
 * list of approvers, or an editor where approval groups, members, designated members, an approval
 * rule and two toggles are chosen. Picker screens return through onActivityResult into shared
 * lists that the grid adapters render. Network calls post through OkHttpUtils, which parses JSON
 * in jsonAnalysis into a field that callBack then reads. Local broadcasts update the
 * published-result banner and the approver list while the fragment is shown.
 */
package io.dcloud.lvbao.function.kernel;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ScheduleReminderActivity;
import io.dcloud.lvbao.base.entity.obj.MemberBean;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.req.BaseReqObj;
import io.dcloud.lvbao.contact.FlowLayoutManager;
import io.dcloud.lvbao.function.admin.ChooseSysTypeActivity;
import io.dcloud.lvbao.function.entity.obj.ApprovalUserListBean;
import io.dcloud.lvbao.function.entity.obj.KernelInfoBean;
import io.dcloud.lvbao.function.entity.obj.ReplyUserBean;
import io.dcloud.lvbao.function.entity.res.KernelListRes;
import io.dcloud.lvbao.function.law.adapter.AddCaseCompileMemberAdapterNew;
import io.dcloud.lvbao.function.secaudit.ReplyChooseUserActivity;
import io.dcloud.lvbao.function.secaudit.SecauditCompileAdapter;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.TUIUtils;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.GridViewInScrollView;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps one application's approval state in fields shared by the adapters, the result handler and
 * the request callbacks, so picker results and deletions change these lists in place before each
 * adapter is refreshed.
 */
public class KernelCompileFragment extends Fragment {
    View mBaseView = null;
    @BindView(R.id.layout_company_bottom)
    LinearLayout layoutCompanyBottom;
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.lv_compile_memberlist)
    ListView lvCompileMemberlist;
    @BindView(R.id.gridview_complie_member)
    GridViewInScrollView gridviewComplieMember;
    @BindView(R.id.gridview_appoint_member)
    GridViewInScrollView gridviewAppointMember;
    @BindView(R.id.img_group_name)
    ImageView imgGroupName;
    @BindView(R.id.tv_group_name)
    TextView tvGroupName;
    @BindView(R.id.layout_group_name)
    LinearLayout layoutGroupName;
    @BindView(R.id.ry_flowlayout)
    RecyclerView ryFlowlayout;
    @BindView(R.id.img_rule_one)
    ImageView imgRuleOne;
    @BindView(R.id.img_rule_two)
    ImageView imgRuleTwo;
    @BindView(R.id.img_rule_three)
    ImageView imgRuleThree;
    @BindView(R.id.layout_rule_two)
    LinearLayout layoutRuleTwo;
    @BindView(R.id.layout_rule_one)
    LinearLayout layoutRuleOne;
    @BindView(R.id.layout_rule_three)
    LinearLayout layoutRuleThree;
    @BindView(R.id.layout_rule_view)
    LinearLayout layoutRuleView;
    @BindView(R.id.layout_point_compile_rule)
    LinearLayout layoutPointCompileRule;
    @BindView(R.id.img_allmember_agree)
    ImageView imgAllmemberAgree;
    @BindView(R.id.layout_allmember_agree)
    LinearLayout layoutAllmemberAgree;
    @BindView(R.id.layout_choose_view)
    LinearLayout layoutChooseView;
    @BindView(R.id.layout_compile_view)
    LinearLayout layoutCompileView;
    @BindView(R.id.layout_compile_result)
    LinearLayout layoutCompileResult;
    @BindView(R.id.layout_compile_memberlist)
    LinearLayout layoutCompileMemberList;
    @BindView(R.id.layout_compile)
    LinearLayout layoutCompile;
    @BindView(R.id.layout_appoint_member)
    LinearLayout layoutAppointMember;
    @BindView(R.id.img_compile_result)
    ImageView imgCompileResult;
    @BindView(R.id.tv_compile_result)
    TextView tvCompileResult;

    /**
     * Approver records shown in the read-only mode; the list is taken from
     * KernelDesActivity.approvalUserList and is replaced again when a refresh broadcast arrives.
     */
    List<ApprovalUserListBean> approvalUserList = new ArrayList<>();
    SecauditCompileAdapter compileMemberAdapter = null;
    /**
     * Scratch lists rebuilt from appointCompileList each time the designated-member picker opens,
     * so that the picker receives the current selection as ids and names.
     */
    ArrayList<String> compileIdList = new ArrayList<>();
    ArrayList<String> compileNameList = new ArrayList<>();
    /**
     * Approval members shown in the member grid; its entries match replyUserList index for index,
     * because both are filled in the same loops and deleted by the same position.
     */
    List<MemberBean> compileList = new ArrayList<>();
    AddCaseCompileMemberAdapterNew addCompileMemberAdapter = null;

    /**
     * Designated members, used only when approvalRule is "3"; a member deleted from compileList is
     * also removed here, so this list stays a subset of the members.
     */
    List<MemberBean> appointCompileList = new ArrayList<>();
    AddCaseCompileMemberAdapterNew appointMemberAdapter = null;

    String mattersApplyId = null;
    /**
     * Approval rule code "1", "2" or "3"; setRuleUI treats an empty value like "1", and a server
     * reply without a rule resets it to "1".
     */
    String approvalRule = "1";
    /**
     * Toggle state sent as needAllVote on save; onResume redraws its checkbox from this value.
     */
    boolean needAllVote = false;

    @BindView(R.id.img_send_msg)
    ImageView imgSendMsg;
    @BindView(R.id.layout_send_msg)
    LinearLayout layoutSendMsg;
    /**
     * Toggle state sent as sendMsg on save, flipped by the layout_send_msg click.
     */
    boolean sendMsg = false;

    KernelListRes kernelListRes = null;
    /**
     * Parsed reply shared by the revoke, save and submit requests: jsonAnalysis stores it and
     * callBack reads it afterwards.
     */
    BaseResult baseRes = null;
    KernelInfoBean kernelBean = null;
    List<ReplyUserBean> replyUserList = new ArrayList<>();

    @BindView(R.id.et_compileinfo)
    EditText etCompileinfo;

    /**
     * Chosen approval group ids and their display names, kept in parallel so one index removes a
     * group from both lists.
     */
    ArrayList<String> groupIdList = new ArrayList<>();
    ArrayList<String> groupNameList = new ArrayList<>();
    FlowLayoutManager flowLayoutManager;
    FlowAdapter flowAdapter = null;

    String status = "";// 2未通过，3已通过，4退回
    boolean isPublic = false;

    MyBroadcastReceiver myReceiver = null;
    LocalBroadcastManager lbm = null;

    String userIdentity;//	1可撤回

    public KernelCompileFragment() {
        // Required empty public constructor
    }

    /**
     * Puts the four values into the fragment's arguments; onCreate reads them back, so a fragment
     * built through this factory keeps them when it is recreated.
     */
    public static KernelCompileFragment newInstance(String mattersApplyId, String userIdentity, String status, boolean isPublic) {
        KernelCompileFragment fragment = new KernelCompileFragment();
        Bundle args = new Bundle();
        args.putString("mattersApplyId", mattersApplyId);
        args.putString("userIdentity", userIdentity);
        args.putString("status", status);
        args.putBoolean("isPublic", isPublic);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their defaults: null ids, an empty status and isPublic
        // false.
        if (getArguments() != null) {
            mattersApplyId = getArguments().getString("mattersApplyId");
            userIdentity = getArguments().getString("userIdentity");
            status = getArguments().getString("status");
            isPublic = getArguments().getBoolean("isPublic");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBaseView = inflater.inflate(R.layout.fragment_kernel_compile, container, false);
        ButterKnife.bind(this, mBaseView);
        // The receiver is registered each time the view is created and is unregistered in
        // onDestroyView.
        lbm = LocalBroadcastManager.getInstance(getContext());
        myReceiver = new MyBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("UPDATE_KERNEL_PUBLIC");
        intentFilter.addAction("REFRESH_KERNEL_COMPILE");
        lbm.registerReceiver(myReceiver, intentFilter);
        // initView needs the ButterKnife-bound views, so it can only run after bind.
        initView();
        return mBaseView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only edit mode shows layoutCompile, so this refresh never runs for the read-only
        // approver list; there addCompileMemberAdapter and appointMemberAdapter stay null.
        if (layoutCompile != null && layoutCompile.getVisibility()==View.VISIBLE) {
            // Rebuilds the group tags and redraws both grids, the rule marks and both checkboxes
            // from the fields, so the screen matches any state changed while another screen was
            // open.
            if (!StringUtil.isEmpty(groupNameList)) {//从添加小组后返回
                initFlowDate();
            }
            if (appointMemberAdapter != null) {//从选择指定人后返回
                appointMemberAdapter.setDataList(appointCompileList, "assCaseCompile", false);
            }
            if (addCompileMemberAdapter != null) {//编辑页时，从添加成员后返回
                addCompileMemberAdapter.setDataList(compileList, "assCaseCompile", false);
            }
            setRuleUI();
            imgAllmemberAgree.setImageResource(needAllVote ? R.drawable.img_law_check : R.drawable.img_law_notcheck);
            imgSendMsg.setImageResource(sendMsg ? R.drawable.img_law_check : R.drawable.img_law_notcheck);
        }
    }

    private void initView() {
        // Shows the bottom action bar, whose tv_return and tv_sure buttons submit a decision, only
        // while KernelDesActivity reports an application awaiting review.
        if (KernelDesActivity.isWaitAudit) {
            layoutCompanyBottom.setVisibility(View.VISIBLE);
        }
        // Any approvalStatus other than null or "0" means approvers are already assigned, so the
        // list is shown read-only; with null or "0" the editor is built instead.
        if (KernelDesActivity.approvalStatus != null && !KernelDesActivity.approvalStatus.equals("0")) {
            approvalUserList = KernelDesActivity.approvalUserList;
            if (approvalUserList == null) {
                approvalUserList = new ArrayList<>();
            }
            layoutCompileMemberList.setVisibility(View.VISIBLE);
            layoutCompile.setVisibility(View.GONE);
            // Revoke buttons are enabled in the adapter only when userIdentity is "1"; a click
            // opens the confirmation dialog with the ids the adapter reports.
            compileMemberAdapter = new SecauditCompileAdapter(getContext(), 1, approvalUserList
                    , !StringUtil.isEmpty(userIdentity) && userIdentity.equals("1"));
            lvCompileMemberlist.setAdapter(compileMemberAdapter);
            compileMemberAdapter.setOnSelectClickListener(new SecauditCompileAdapter.OnSelectClickListener() {
                @Override
                public void onSelectRevokeClickListener(int position, String mattersApplyId, String mattersApprovalId) {
                    showDialog(mattersApplyId,mattersApprovalId);
                }
            });
        } else {
            layoutCompileMemberList.setVisibility(View.GONE);
            layoutCompile.setVisibility(View.VISIBLE);
            // Both adapters wrap the fragment's own lists, and every later change to those lists
            // is pushed to them again through setDataList.
            addCompileMemberAdapter = new AddCaseCompileMemberAdapterNew(compileList, getContext());
            gridviewComplieMember.setAdapter(addCompileMemberAdapter);

            appointMemberAdapter = new AddCaseCompileMemberAdapterNew(appointCompileList, getContext());
            gridviewAppointMember.setAdapter(appointMemberAdapter);

            addCompileMemberAdapter.setOnAddOrDeleteListener(new AddCaseCompileMemberAdapterNew.OnAddOrDeleteListener() {

                // Deleting a member first drops the same user from the designated list, then
                // removes the same position from replyUserList and compileList, which works
                // because the two lists stay index-aligned.
                @Override
                public void onDeleteMember(View v, int position, String userId, List<MemberBean> data) {
                    //点击item删除，更新页面
                    for (int i = 0; i < appointCompileList.size(); i++) {
                        if (appointCompileList.get(i).getUserId().equals(userId)) {
                            appointCompileList.remove(i);
                            break;
                        }
                    }
                    appointMemberAdapter.setDataList(appointCompileList, "assCaseCompile", false);
                    replyUserList.remove(position);
                    compileList.remove(position);
                    addCompileMemberAdapter.setDataList(compileList, "assCaseCompile", false);
                }

                @Override
                public void onAddMember() {
                    //进入选择成员界面
                    startActivityForResult(new Intent(getContext(), ReplyChooseUserActivity.class)
                            .putExtra("replyUserList", (Serializable) replyUserList)
                            .putExtra("pageFrom", "kernelCompileMember")
                            .putExtra("caseId", ""), 1302);
                }

                @Override
                public void toChatRoom(String userId, String userName) {
                    // Chat opens only for a non-empty id and name other than "1111" and "2222", so
                    // entries with those ids never start a chat.
                    if (!StringUtil.isEmpty(userId) && !StringUtil.isEmpty(userName) && !userId.equals("1111") && !userId.equals("2222")) {//跳到聊天界面
                        TUIUtils.startChat(userId, userName, 1);
                    }
                }
            });
            appointMemberAdapter.setOnAddOrDeleteListener(new AddCaseCompileMemberAdapterNew.OnAddOrDeleteListener() {
                @Override
                public void onDeleteMember(View v, int position, String userId, List<MemberBean> data) {
                    //点击item删除，更新页面
                    appointCompileList.remove(position);
                    appointMemberAdapter.setDataList(appointCompileList, "assCaseCompile", false);
                }

                // Designated members are picked from the current approval members: compileList
                // goes to the picker as the candidates and the present designated ids and names go
                // as the preselection, with the answer arriving as request 1303.
                @Override
                public void onAddMember() {
                    //进入选择成员界面
                    compileIdList.clear();
                    compileNameList.clear();
                    if (!StringUtil.isEmpty(appointCompileList)) {
                        for (int i = 0; i < appointCompileList.size(); i++) {
                            compileIdList.add(appointCompileList.get(i).getUserId());
                            compileNameList.add(appointCompileList.get(i).getUserName());
                        }
                    }
                    Intent intent = new Intent(getContext(), ScheduleReminderActivity.class);
                    intent.putStringArrayListExtra("selectInfo", compileIdList);
                    intent.putStringArrayListExtra("selectInfoName", compileNameList);
                    intent.putExtra("memberBeanList", (Serializable) compileList);
                    intent.putExtra("flag", "appointCompile");
                    startActivityForResult(intent, 1303);
                }

                @Override
                public void toChatRoom(String userId, String userName) {
                    if (!StringUtil.isEmpty(userId) && !StringUtil.isEmpty(userName) && !userId.equals("1111") && !userId.equals("2222")) {//跳到聊天界面
                        TUIUtils.startChat(userId, userName, 1);
                    }
                }
            });
        }
        // The group tag list uses a flow layout; nested scrolling is turned off so the list sizes
        // itself inside the surrounding scroll view.
        flowLayoutManager = new FlowLayoutManager();
        ryFlowlayout.setHasFixedSize(true);
        ryFlowlayout.setNestedScrollingEnabled(false);
        ryFlowlayout.setLayoutManager(flowLayoutManager);
        setPublicUI();
    }

    /**
     * The result banner is hidden first and shown again only for a published application with a
     * status. For example status "4" shows the not-sure image with the returned text, "3" shows
     * the sure image, and any other non-empty status shows the banner with whatever it held
     * before.
     */
    public void setPublicUI() {
        layoutCompileResult.setVisibility(View.GONE);
        if (isPublic && !StringUtil.isEmpty(status)) {//已经发布的展示界面
            layoutCompileResult.setVisibility(View.VISIBLE);
            if (status.equals("2") || status.equals("4")) {//审核未通过或退回
                tvCompileResult.setText(status.equals("2") ? "审核未通过" : "审核退回");
                imgCompileResult.setImageResource(R.drawable.img_compile_notsure);
            } else if (status.equals("3")) {//审核通过
                tvCompileResult.setText("审核已通过");
                imgCompileResult.setImageResource(R.drawable.img_compile_sure);
            }
        }
    }

    @OnClick({R.id.layout_rule_two, R.id.layout_rule_one, R.id.layout_rule_three
            , R.id.layout_group_name, R.id.layout_allmember_agree, R.id.tv_return, R.id.tv_sure, R.id.layout_send_msg})
    public void onViewClicked(View view) {
        // Clicks are handled only when ButtonUtils.isFastDoubleClick() returns true; otherwise the
        // click does nothing.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.layout_group_name:
                    // Opens the group picker with the current group ids as the selection, allowing
                    // several choices; the answer arrives as request 1301.
                    startActivityForResult(new Intent(getContext(), ChooseSysTypeActivity.class)
                            .putExtra("pageFrom", "compileGroup")
                            .putExtra("dicKey", groupIdList)
                            .putExtra("pageFromName", "审批小组")
                            .putExtra("type", "")
                            .putExtra("isOnlyOne", false), 1301);
                    //选择审批组，展示审批成员
                    break;
                case R.id.layout_rule_two:
                    approvalRule = "2";
                    setRuleUI();
                    break;
                case R.id.layout_rule_one:
                    approvalRule = "1";
                    setRuleUI();
                    break;
                case R.id.layout_rule_three:
                    approvalRule = "3";
                    setRuleUI();
                    break;
                case R.id.layout_allmember_agree:
                    if (needAllVote) {
                        needAllVote = false;
                        imgAllmemberAgree.setImageResource(R.drawable.img_law_notcheck);
                    } else {
                        needAllVote = true;
                        imgAllmemberAgree.setImageResource(R.drawable.img_law_check);
                    }
                    break;
                case R.id.layout_send_msg:
                    if (sendMsg) {
                        sendMsg = false;
                        imgSendMsg.setImageResource(R.drawable.img_law_notcheck);
                    } else {
                        sendMsg = true;
                        imgSendMsg.setImageResource(R.drawable.img_law_check);
                    }
                    break;
                // tv_return submits result "2" and tv_sure submits "3"; both finish the activity
                // on success.
                case R.id.tv_return:
                    submitApproval("2");
                    break;
                case R.id.tv_sure:
                    submitApproval("3");
                    break;
            }
        }
    }

    //设置规则样式
    public void setRuleUI() {
        // All three rule marks are reset first so exactly one is set afterwards, and the
        // designated-member section is shown only for rule "3". An unknown rule code leaves no
        // mark set and the section hidden.
        imgRuleOne.setImageResource(R.drawable.img_choose_false);
        imgRuleTwo.setImageResource(R.drawable.img_choose_false);
        imgRuleThree.setImageResource(R.drawable.img_choose_false);
        layoutAppointMember.setVisibility(View.GONE);
        if (StringUtil.isEmpty(approvalRule) || approvalRule.equals("1")) {
            imgRuleOne.setImageResource(R.drawable.img_choose_true);
        } else if (approvalRule.equals("2")) {
            imgRuleTwo.setImageResource(R.drawable.img_choose_true);
        } else if (approvalRule.equals("3")) {
            imgRuleThree.setImageResource(R.drawable.img_choose_true);
            layoutAppointMember.setVisibility(View.VISIBLE);
        }
    }

    //审核成员撤回审批
    public void approvalRevoke(String mattersApplyId, String mattersApprovalId) {
        // The revoke request carries the application id and approval id from the adapter row; on
        // success it broadcasts REFRESH_KERNEL_DETAIL so that listeners can reload, and the
        // fragment itself stays open.
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("secAudit/matters/apply/approval/revoke", new KernelInfoBean(mattersApplyId,mattersApprovalId), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String info) {
                LogUtil.longLog("tljApplySave", "" + info);
                baseRes = new Gson().fromJson(info, BaseResult.class);
            }

            @Override
            public void httpError(String s) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (baseRes == null) {
                    return;
                }
                if (baseRes.getCode() == 0) {
                    ToastUtil.toastLongMessage("操作成功！");
                    LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent("REFRESH_KERNEL_DETAIL"));

                } else {
                    ToastUtil.toastLongMessage(baseRes.getMsg());
                }
            }
        });
    }

    //获取审批小组规则及成员
    public void getCompileGroupRule() {
        // With no groups chosen, the members, designated members and replyUserList are emptied
        // without a request. This path uses both edit-mode adapters, so it only works after
        // initView built the editor.
        if (StringUtil.isEmpty(groupIdList)) {
            replyUserList.clear();
            compileList.clear();
            appointCompileList.clear();
            addCompileMemberAdapter.setDataList(compileList, "assCaseCompile", false);
            appointMemberAdapter.setDataList(appointCompileList, "assCaseCompile", false);
            return;
        }
        loading.setVisibility(View.VISIBLE);
        // Posts all chosen group ids at once and receives one merged answer with the rule, the
        // approvers and the designated users.
        OkHttpUtils.post("secAudit/approvalTeam/userByIdList"
                , new BaseReqObj(groupIdList)
                , new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String info) {
                        LogUtil.longLog("tljteamList", "" + info);
                        kernelListRes = new Gson().fromJson(info, KernelListRes.class);
                    }

                    @Override
                    public void httpError(String s) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        if (kernelListRes == null) {
                            return;
                        }
                        if (kernelListRes.getCode() == 0) {
                            if (kernelListRes.getInfo() != null) {
                                // The server's approver list replaces the current members,
                                // including ones added by hand, and each approver is added to
                                // replyUserList and compileList in the same step to keep them
                                // aligned.
                                compileList.clear();
                                appointCompileList.clear();
                                replyUserList.clear();
                                if (!StringUtil.isEmpty(kernelListRes.getInfo().getApprovalUserList())) {
                                    for (int i = 0; i < kernelListRes.getInfo().getApprovalUserList().size(); i++) {
                                        replyUserList.add(new ReplyUserBean(kernelListRes.getInfo().getApprovalUserList().get(i).getUserId()
                                                , kernelListRes.getInfo().getApprovalUserList().get(i).getUserName()
                                                , kernelListRes.getInfo().getApprovalUserList().get(i).getPhoto()));
                                        compileList.add(new MemberBean(kernelListRes.getInfo().getApprovalUserList().get(i).getUserId()
                                                , kernelListRes.getInfo().getApprovalUserList().get(i).getUserName()
                                                , kernelListRes.getInfo().getApprovalUserList().get(i).getPhoto()));
                                    }
                                }
                                addCompileMemberAdapter.setDataList(compileList, "assCaseCompile", false);
                                // The rule is set before the designated users are read, so
                                // designated users from the reply are kept only when the server's
                                // rule is "3"; with any other rule the designated grid is emptied.
                                approvalRule = kernelListRes.getInfo().getApprovalRule() == null ? "1" : kernelListRes.getInfo().getApprovalRule();
                                setRuleUI();
                                if (!StringUtil.isEmpty(approvalRule) && approvalRule.equals("3")) {//指定人
                                    if (!StringUtil.isEmpty(kernelListRes.getInfo().getDesignatedUserList())) {
                                        for (int i = 0; i < kernelListRes.getInfo().getDesignatedUserList().size(); i++) {
                                            appointCompileList.add(new MemberBean(kernelListRes.getInfo().getDesignatedUserList().get(i).getUserId()
                                                    , kernelListRes.getInfo().getDesignatedUserList().get(i).getUserName()
                                                    , kernelListRes.getInfo().getDesignatedUserList().get(i).getPhoto()));
                                        }
                                    }
                                }
                                appointMemberAdapter.setDataList(appointCompileList, "assCaseCompile", false);
                            }
                        } else {
                            ToastUtil.toastLongMessage(kernelListRes.getMsg());
                        }
                    }
                });
    }

    //保存审核成员、规则等
    public void saveCompileInfo() {
        // A member list that is empty, or that holds only the "1111" entry, counts as no members
        // chosen.
        if (StringUtil.isEmpty(compileList) || (compileList.size() == 1 && compileList.get(0).getUserId().equals("1111"))) {
            ToastUtil.toastLongMessage("请选择成员");
            return;
        }
        if (!StringUtil.isEmpty(approvalRule) && approvalRule.equals("3") && (StringUtil.isEmpty(appointCompileList)
                || (appointCompileList.size() == 1 && appointCompileList.get(0).getUserId().equals("1111")))) {
            ToastUtil.toastLongMessage("请选择指定人");
            return;
        }

        // A new request bean is built on each save; only rule "3" adds a designated list to it.
        kernelBean = new KernelInfoBean();
        kernelBean.setApprovalRule(approvalRule);
        kernelBean.setNeedAllVote(needAllVote);
        kernelBean.setSendMsg(sendMsg);
        // Stepping i back after a removal keeps the next entry from being skipped: for ids [A,
        // "1111", B] index 1 is removed, i goes back to 0, then increments to 1 and reads B.
        for (int i = 0; i < compileList.size(); i++) {//去掉占位成员
            if (compileList.get(i).getUserId().equals("1111")) {
                compileList.remove(i);
                i--;
            }
        }
        // Each designated member found in compileList by user id gets its designated flag set on
        // that MemberBean, so the approver list sent also marks who is designated.
        if (!StringUtil.isEmpty(approvalRule) && approvalRule.equals("3")) {
            for (int i = 0; i < appointCompileList.size(); i++) {
                if (!appointCompileList.get(i).getUserId().equals("1111")) {//去掉占位成员，其余置成指定人
                    for (int j = 0; j < compileList.size(); j++) {
                        if (compileList.get(j).getUserId().equals(appointCompileList.get(i).getUserId())) {
                            compileList.get(j).setDesignated(true);
                            break;
                        }
                    }
                } else {
                    appointCompileList.remove(i);
                    i--;
                }
            }
            kernelBean.setDesignatedUserList(appointCompileList);
        }
        // These removals and flags change compileList and appointCompileList themselves, so they
        // stay in effect whether or not the request succeeds.
        kernelBean.setApprovalUserList(compileList);
        kernelBean.setMattersApplyId(mattersApplyId);
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("secAudit/matters/apply/assignApproval", kernelBean, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String info) {
                LogUtil.longLog("tljApplySave", "" + info);
                baseRes = new Gson().fromJson(info, BaseResult.class);
            }

            @Override
            public void httpError(String s) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (baseRes == null) {
                    return;
                }
                // On success the host activity gets RESULT_OK and is closed; on a non-zero code
                // the server message is shown and the screen stays.
                if (baseRes.getCode() == 0) {
                    getActivity().setResult(Activity.RESULT_OK, new Intent());
                    getActivity().finish();
                } else {
                    ToastUtil.toastLongMessage(baseRes.getMsg());
                }
            }
        });
    }

    //提交审批意见
    public void submitApproval(String approvalResult) {
        loading.setVisibility(View.VISIBLE);
        // The decision is sent for the current user from H5Util; an empty opinion box is sent as
        // null instead of an empty string.
        KernelInfoBean bean = new KernelInfoBean(H5Util.getCurUserId(), mattersApplyId, approvalResult
                , TextUtils.isEmpty(etCompileinfo.getText()) ? null : etCompileinfo.getText().toString()
                , 1);
        OkHttpUtils.post("secAudit/matters/apply/approval", bean, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String info) {
                LogUtil.longLog("tljApplySave", "" + info);
                baseRes = new Gson().fromJson(info, BaseResult.class);
            }

            @Override
            public void httpError(String s) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (baseRes == null) {
                    return;
                }
                if (baseRes.getCode() == 0) {
                    getActivity().setResult(Activity.RESULT_OK, new Intent());
                    getActivity().finish();
                } else {
                    ToastUtil.toastLongMessage(baseRes.getMsg());
                }
            }
        });
    }

    /**
     * Asks for confirmation before approvalRevoke runs; cancelling or tapping outside closes the
     * dialog without a request.
     */
    public void showDialog(String mattersApplyId, String mattersApprovalId) {
        new TUIKitDialog(getContext())
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("您确定撤回该审批么？")
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        approvalRevoke(mattersApplyId,mattersApprovalId);
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .show();
    }

    /**
     * Creates a new FlowAdapter over groupNameList each time, so the tags always show the current
     * list; the tag list is hidden when there are no group names.
     */
    private void initFlowDate() {
        tvGroupName.setText(null);
        if (!StringUtil.isEmpty(groupNameList)) {
            ryFlowlayout.setVisibility(View.VISIBLE);
        } else {
            ryFlowlayout.setVisibility(View.GONE);
        }
        flowAdapter = new FlowAdapter(R.layout.layout_tagmineuserinfo_item, groupNameList);
        ryFlowlayout.setAdapter(flowAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1001 with RESULT_OK is accepted but changes nothing.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {

        } else if (requestCode == 1301 && resultCode == Activity.RESULT_OK) {//已选审批小组
            // The returned id and name lists replace the field lists themselves rather than
            // copying into them, and the rule and members are then fetched again for the new
            // groups.
            groupIdList = data.getStringArrayListExtra("dicKey");
            groupNameList = data.getStringArrayListExtra("dicValue");
            Log.i("tljgroupName", "groupNameList: " + groupNameList);
            initFlowDate();
            getCompileGroupRule();
        } else if (requestCode == 1302 && resultCode == Activity.RESULT_OK) {//添加成员返回
            // The picker's answer replaces the whole member list, so members cleared in the picker
            // disappear; without a chooseUserList extra both lists stay empty.
            replyUserList.clear();
            compileList.clear();
            if ((List<ReplyUserBean>) data.getSerializableExtra("chooseUserList") != null) {
                replyUserList.addAll((List<ReplyUserBean>) data.getSerializableExtra("chooseUserList"));
                for (int i = 0; i < replyUserList.size(); i++) {
                    compileList.add(new MemberBean(replyUserList.get(i).getUserId()
                            , replyUserList.get(i).getUserName()
                            , replyUserList.get(i).getPhoto()));
                }
            }
            addCompileMemberAdapter.setDataList(compileList, "assCaseCompile", false);
        } else if (requestCode == 1303 && resultCode == Activity.RESULT_OK) {//选择指定人返回
            ArrayList<String> reminders = data.getStringArrayListExtra("reminders");
            ArrayList<String> remindersNickName = data.getStringArrayListExtra("remindersNickName");
            ArrayList<String> remindersHead = data.getStringArrayListExtra("remindersHead");
            appointCompileList.clear();
            if (reminders != null) {
                for (int i = 0; i < reminders.size(); i++) {
                    // Ids "1111" and "2222" are dropped from the three returned lists at the same
                    // index, which assumes the name and photo lists are the same length as the id
                    // list; i steps back so the entry that slides into place is checked too.
                    if (reminders.get(i).equals("1111") || reminders.get(i).equals("2222")) {
                        reminders.remove(i);
                        remindersNickName.remove(i);
                        remindersHead.remove(i);
                        i--;
                    }
                }
            }
            if (reminders != null) {
                for (int i = 0; i < reminders.size(); i++) {
                    appointCompileList.add(new MemberBean(reminders.get(i), remindersNickName.get(i), remindersHead.get(i)));
                }
            }
            appointMemberAdapter.setDataList(appointCompileList, "assCaseCompile", false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here pairs with the registration in onCreateView, so a recreated view does
        // not leave an older receiver listening.
        if (lbm != null && myReceiver != null) {
            lbm.unregisterReceiver(myReceiver);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (lbm != null && myReceiver != null) {
            lbm.unregisterReceiver(myReceiver);
        }
    }

    /**
     * Both actions take the new status from the intent and redraw the banner. The publish action
     * also marks the application as published, and the refresh action re-reads
     * KernelDesActivity.approvalUserList into the read-only adapter when that adapter exists.
     */
    public class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("UPDATE_KERNEL_PUBLIC")) {// 法审发布
                status = intent.getStringExtra("status");
                isPublic = true;
                setPublicUI();
            } else if (intent.getAction().equals("REFRESH_KERNEL_COMPILE")) {//收到通知后，审核发生改变
                status = intent.getStringExtra("status");
                setPublicUI();
                approvalUserList = KernelDesActivity.approvalUserList;
                if (compileMemberAdapter != null) {
                    compileMemberAdapter.setList(approvalUserList);
                }
            }
        }
    }

    //审批小组标签列表
    class FlowAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        /**
         * Holds the same list object given to the base adapter, which is groupNameList in this
         * fragment, so tag text and deletions refer to the field directly.
         */
        List<String> data = new ArrayList<>();

        public FlowAdapter(int layoutResId,
                           List<String> data) {
            super(layoutResId, data);
            this.data = data;
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            try {
                TextView tvTab = helper.getView(R.id.tv_tab);
                ImageView imgDelete = helper.getView(R.id.img_delete_label);
                imgDelete.setVisibility(View.VISIBLE);
                Log.i("tljgroupName", "groupName: " + data.get(helper.getAdapterPosition()));
                // The tag text is read by adapter position rather than from item, which is the
                // same entry while positions match the list.
                tvTab.setText(data.get(helper.getAdapterPosition()));
                imgDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ButtonUtils.isFastDoubleClick()) {
                            // Removes the same position from the id and name lists, then rebuilds
                            // the tags and fetches the rule and members for the groups left;
                            // removing the last group empties the members without a request.
                            groupIdList.remove(helper.getAdapterPosition());
                            groupNameList.remove(helper.getAdapterPosition());//列表信息
                            initFlowDate();
                            getCompileGroupRule();
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
