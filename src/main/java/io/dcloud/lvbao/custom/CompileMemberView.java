/*
 * Keeps an approval flow as a list of levels (CompileBean), each with approvers and copy
 * recipients, and shows it through NewCompileLevelAdapter in a MyListView. Adapter callbacks start
 * ScheduleReminderActivity for results when users are added, edit the list in place on deletes,
 * and open a bottom menu to choose or-sign or all-sign. Picked users come back through
 * setCompileMember or setCopyMember, which update a level and call refreshData; refreshData may
 * append a trailing level through addCompileMemberIcon before handing the list to the adapter. A
 * marker entry with user id "1111" is appended to approver and copy lists and dropped when real
 * ids are rebuilt, so a list of size 1 is read as holding only the marker. All state lives in
 * compileBeanList, which the adapter and getData callers share.
 */
package io.dcloud.lvbao.custom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ScheduleReminderActivity;
import io.dcloud.lvbao.function.adapter.compile.NewCompileLevelAdapter;
import io.dcloud.lvbao.function.entity.obj.ApprovalUserListBean;
import io.dcloud.lvbao.function.entity.obj.CompileBean;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 案情审批流程成员
 */
public class CompileMemberView extends LinearLayout implements View.OnClickListener {

    /**
     * Must be an Activity: the add-user path casts it to call startActivityForResult.
     */
    private Context mContext;

    private TextView tv_compile_title;
    private TextView tv_must_compile;
    private MyListView lv_compile;
    private LinearLayout layout_compile_view;

    /**
     * Receives compileBeanList at construction and again through setList whenever refreshData
     * runs, so it always renders this view's current list.
     */
    NewCompileLevelAdapter newCompileLevelAdapter = null;

    /**
     * Levels in display order. After refreshData(true, ...) this field is the caller's own list
     * object rather than a copy.
     */
    List<CompileBean> compileBeanList = new ArrayList<CompileBean>();

    /**
     * Scratch holder reused by several methods for the level being built. It is reassigned on each
     * use, so its value between calls means nothing.
     */
    CompileBean memberIdBean = null;

    /**
     * Reused buffers for intent extras, cleared before each launch. Declared as ArrayList so the
     * casts for putStringArrayListExtra succeed.
     */
    List<String> listCopyMemberId = new ArrayList<>();
    List<String> listCopyMemberName = new ArrayList<>();
    List<String> listCompileMemberId = new ArrayList<>();
    List<String> listCompileMemberName = new ArrayList<>();

    ButtomMuneDialog orAddDialog = null;

    /**
     * Set only by the two-argument addCompileMemberIcon. When true, adding users to a level whose
     * assignLater flag is false is refused with a toast.
     */
    boolean canMotify = false;
    String notMotifyStr = null;
    /**
     * When true the flow allows one level: no marker is appended after picked approvers,
     * addCompileMemberIcon adds nothing once a level exists, and single-pick request code 4000 is
     * used.
     */
    boolean onlyOneCompile = false;

    /**
     * Gates whether a newly added trailing level gets a copy list; set only through the
     * five-argument addCompileMemberIcon.
     */
    boolean needCompile = true;

    public CompileMemberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // Passing this as the parent attaches the inflated layout directly to this LinearLayout,
        // so initViews reads the children from it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_compile_member, this);
        initViews(view);
    }

    public void setOnUserAddOrDeleteListener(OnUserAddOrDeleteListener mListener) {
        this.mListener = mListener;
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void initViews(View view) {
        layout_compile_view = (LinearLayout) view.findViewById(R.id.layout_compile_view);
        tv_compile_title = (TextView) view.findViewById(R.id.tv_compile_title);
        tv_must_compile = (TextView) view.findViewById(R.id.tv_must_compile);

        lv_compile = (MyListView) view.findViewById(R.id.lv_compile);

        newCompileLevelAdapter = new NewCompileLevelAdapter(mContext, 0, compileBeanList);
        lv_compile.setAdapter(newCompileLevelAdapter);
        newCompileLevelAdapter.setOnUserAddListener(new NewCompileLevelAdapter.OnUserAddOrDeleteListener() {
            @Override
            public void onAddUserClick(int type, int gPos, int postion, ApprovalUserListBean compileLevelBean) {

                // The canMotify check runs before either branch, so it blocks adding copy
                // recipients as well as approvers.
                if (canMotify) {
                    if (!compileBeanList.get(gPos).getAssignLater()) {
                        ToastUtil.toastLongMessage("案情修改审批流未设置，请到PC端补全设置！");
                        return;
                    }
                }

                // Type 1 edits approvers, any other type edits copy recipients. Both send the
                // level's current ids and names as preselection and the level index as "postion".
                if (type == 1) {// 选人

                    listCompileMemberId.clear();
                    listCompileMemberName.clear();

                    // Copies every entry, so the marker id "1111" is sent along too;
                    // setCompileMember filters it out when the ids come back.
                    for (int i = 0; i < compileBeanList.get(gPos).getApprovalUserList().size(); i++) {

                        listCompileMemberId.add(compileBeanList.get(gPos).getApprovalUserList().get(i).getUserId());
                        listCompileMemberName.add(compileBeanList.get(gPos).getApprovalUserList().get(i).getUserName());

                    }
                    Intent intentOne = new Intent(mContext, ScheduleReminderActivity.class);
                    intentOne.putStringArrayListExtra("selectInfo", (ArrayList<String>) listCompileMemberId);
                    intentOne.putStringArrayListExtra("selectInfoName", (ArrayList<String>) listCompileMemberName);
                    // The flag and request code are chosen together: onlyOneCompile with a
                    // non-assignLater level gives "caseCompileOne" and 4000, anything else gives
                    // "caseCompile" and 4001.
                    intentOne.putExtra("flag", onlyOneCompile && !compileBeanList.get(gPos).getAssignLater() ? "caseCompileOne" : "caseCompile");
                    intentOne.putExtra("postion", gPos);
                    ((Activity) mContext).startActivityForResult(intentOne, onlyOneCompile && !compileBeanList.get(gPos).getAssignLater() ? 4000 : 4001);

                } else {// 选抄送

                    // Copy recipients use request code 4002 regardless of the level's settings.
                    LogUtil.longLog("compileBeanList", "添加抄送人:" + gPos);

                    listCopyMemberId.clear();
                    listCopyMemberName.clear();

                    for (int i = 0; i < compileBeanList.get(gPos).getCopyUserList().size(); i++) {

                        listCopyMemberId.add(compileBeanList.get(gPos).getCopyUserList().get(i).getUserId());
                        listCopyMemberName.add(compileBeanList.get(gPos).getCopyUserList().get(i).getUserName());
                    }

                    Intent intentTwo = new Intent(mContext, ScheduleReminderActivity.class);
                    intentTwo.putStringArrayListExtra("selectInfo", (ArrayList<String>) listCopyMemberId);
                    intentTwo.putStringArrayListExtra("selectInfoName", (ArrayList<String>) listCopyMemberName);
                    intentTwo.putExtra("flag", "caseCompileCopy");
                    intentTwo.putExtra("postion", gPos);
                    ((Activity) mContext).startActivityForResult(intentTwo, 4002);

                }
            }

            @Override
            public void onDeleteAllUserClick(int postion, CompileBean compileBean) {
                // Dialog type 1 removes the whole level, or resets it to the marker when it is the
                // last level.
                showDialog(1, postion);
            }

            @Override
            public void onDeleteUserClick(int type, int gPos, int postion, ApprovalUserListBean compileLevelBean) {

                if (type == 1) {// 选人

                    // The three lists are removed at the same index, so the code relies on
                    // approvalUserList, approvalUserIdList and approvalUserNameList being
                    // index-aligned for this level.
                    compileBeanList.get(gPos).getApprovalUserList().remove(postion);
                    compileBeanList.get(gPos).getApprovalUserIdList().remove(postion);
                    compileBeanList.get(gPos).getApprovalUserNameList().remove(postion);
                    // This delete path is the one place in the view where the external listener is
                    // called; it gets the whole live list.
                    if (mListener != null) {
                        mListener.onDeleteUserClick(compileBeanList);
                    }

                    // For single-level flows or assignLater levels an emptied approver list is
                    // refilled with just the marker, so the adapter still has an entry to show for
                    // adding users.
                    if (onlyOneCompile || compileBeanList.get(gPos).getAssignLater()) {
                        if (StringUtil.isEmpty(compileBeanList.get(gPos).getApprovalUserList())) {
                            List<ApprovalUserListBean> listOne = new ArrayList<>();
                            ApprovalUserListBean bean = new ApprovalUserListBean();
                            bean.setUserId("1111");
                            listOne.add(bean);
                            memberIdBean = compileBeanList.get(gPos);
                            memberIdBean.setApprovalUserList(listOne);
                            compileBeanList.set(gPos, memberIdBean);
                        }
                    }
                    // Refresh before the prompt below so the removal is already visible behind the
                    // dialog.
                    newCompileLevelAdapter.notifyDataSetChanged();

                    // For a multi-level flow on a regular level, size 1 after removal means only
                    // the marker remains; the user is then asked whether to remove the empty level
                    // (dialog type 2).
                    if (!onlyOneCompile && !StringUtil.isEmpty(compileBeanList) && !compileBeanList.get(gPos).getAssignLater() && compileBeanList.get(gPos).getApprovalUserList().size() == 1) {
                        showDialog(2, gPos);
                    }

                } else {// 选抄送

                    // Only the copy list is changed; copy recipients carry no parallel id or name
                    // lists.
                    compileBeanList.get(gPos).getCopyUserList().remove(postion);
                    newCompileLevelAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onChooseOrAddClick(int i, CompileBean compileBean) {
                // The int is the level index; the dialog writes orAnd "1" or "2" into that level.
                showOrAddDialog(i);
            }
        });

    }

    /**
     * 设置背景为白
     */
    public void setBackgroundWhite() {
        layout_compile_view.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_white));
    }

    /**
     * 刷新数据
     *
     * @param isClear
     * @param beanList
     * @param addMemberIcon
     * @param beforeLayUser
     */
    public void refreshData(boolean isClear, List<CompileBean> beanList, boolean addMemberIcon, boolean beforeLayUser) {

        // isClear false copies entries into the existing list; true adopts beanList itself.
        // Callers that pass compileBeanList back in use true, since clearing first would empty the
        // list being copied.
        if (!isClear) {
            compileBeanList.clear();
            compileBeanList.addAll(beanList);
        } else {
            compileBeanList = beanList;
        }

        // Example: after setCompileMember fills the last level with [A, B, marker], addMemberIcon
        // is true; unless that level is assignLater, a new marker-only level is appended and the
        // old last level's copy recipients move to it.
        if (addMemberIcon && !beforeLayUser) {
            addCompileMemberIcon(true, 2, compileBeanList.get(compileBeanList.size() - 1).getCopyUserList());// 添加添加人员图标进审批流
        } else {

            // Otherwise each assignLater level is rebuilt so it has an approver list ending in the
            // marker.
            if (!StringUtil.isEmpty(compileBeanList)) {

                for (int i = 0; i < compileBeanList.size(); i++) {

                    //如果 层级的设置条件是 指定审批人的（需要多补充设置审批人）
                    if (compileBeanList.get(i).getAssignLater() && !StringUtil.isEmpty(compileBeanList.get(i).getLaterUserList())) {//补全审批人

                        // Case: approvers are supplied later and laterUserList already has users.
                        // A fresh bean copies the listed settings, sort becomes index + 1, and
                        // sortType defaults to "2" when empty.
                        memberIdBean = new CompileBean();
                        memberIdBean.setCanUpdate(true);
                        memberIdBean.setAssignLater(true);
                        memberIdBean.setAllUserList(null);
                        memberIdBean.setApprovalUserIdList(null);
                        memberIdBean.setType("1");
                        memberIdBean.setSignName(compileBeanList.get(i).getSignName());
                        memberIdBean.setOrAnd(compileBeanList.get(i).getOrAnd());
                        memberIdBean.setIsCaseApproval(compileBeanList.get(i).getIsCaseApproval());
                        memberIdBean.setChapter(compileBeanList.get(i).isChapter());
                        memberIdBean.setConflict(compileBeanList.get(i).isConflict());
                        memberIdBean.setAddApprovedTags(compileBeanList.get(i).isAddApprovedTags());
                        memberIdBean.setAddWaterMark(compileBeanList.get(i).isAddWaterMark());
                        memberIdBean.setApprovalCommentsMust(compileBeanList.get(i).isApprovalCommentsMust());
                        memberIdBean.setFlowSetItemFieldList(compileBeanList.get(i).getFlowSetItemFieldList());
                        memberIdBean.setLogicKey(compileBeanList.get(i).getLogicKey());
                        memberIdBean.setSort(i + 1);
                        memberIdBean.setSortType(StringUtil.isEmpty(compileBeanList.get(i).getSortType()) ? "2" : compileBeanList.get(i).getSortType());

                        // The marker is appended to the original laterUserList, which then becomes
                        // the new bean's approver list; only the settings listed above carry over
                        // to the replacement.
                        ApprovalUserListBean listBean = new ApprovalUserListBean();
                        listBean.setUserId("1111");
                        compileBeanList.get(i).getLaterUserList().add(listBean);

                        memberIdBean.setApprovalUserList(compileBeanList.get(i).getLaterUserList());
                        memberIdBean.setApprovalUserIdList(compileBeanList.get(i).getApprovalUserIdList());
                        memberIdBean.setApprovalUserNameList(compileBeanList.get(i).getApprovalUserNameList());

                        compileBeanList.set(i, memberIdBean);

                    } else if (compileBeanList.get(i).getAssignLater() && StringUtil.isEmpty(compileBeanList.get(i).getApprovalUserList())) {//补全审批人

                        // Case: approvers are supplied later and none are set. The level is
                        // replaced by a bean whose approver list is only the marker and whose
                        // sortType is "2".
                        memberIdBean = new CompileBean();
                        memberIdBean.setCanUpdate(true);
                        memberIdBean.setAssignLater(true);
                        memberIdBean.setAllUserList(null);
                        memberIdBean.setApprovalUserIdList(null);
                        memberIdBean.setType("1");
                        memberIdBean.setSignName(compileBeanList.get(i).getSignName());
                        memberIdBean.setOrAnd(compileBeanList.get(i).getOrAnd());
                        memberIdBean.setIsCaseApproval(compileBeanList.get(i).getIsCaseApproval());
                        memberIdBean.setChapter(compileBeanList.get(i).isChapter());
                        memberIdBean.setConflict(compileBeanList.get(i).isConflict());
                        memberIdBean.setAddApprovedTags(compileBeanList.get(i).isAddApprovedTags());
                        memberIdBean.setAddWaterMark(compileBeanList.get(i).isAddWaterMark());
                        memberIdBean.setApprovalCommentsMust(compileBeanList.get(i).isApprovalCommentsMust());
                        memberIdBean.setFlowSetItemFieldList(compileBeanList.get(i).getFlowSetItemFieldList());
                        memberIdBean.setLogicKey(compileBeanList.get(i).getLogicKey());
                        memberIdBean.setSort(i + 1);
                        memberIdBean.setSortType("2");

                        List<ApprovalUserListBean> list = new ArrayList<>();
                        ApprovalUserListBean listBean = new ApprovalUserListBean();
                        listBean.setUserId("1111");
                        list.add(listBean);
                        memberIdBean.setApprovalUserList(list);

                        compileBeanList.set(i, memberIdBean);

                    }

                }
            }

        }
        // Hands the (possibly replaced) list to the adapter, which redraws all levels.
        newCompileLevelAdapter.setList(compileBeanList);
    }

    /**
     * 设置必填
     *
     * @param isMust
     */
    public void setMustCompile(boolean isMust) {
        tv_must_compile.setVisibility(isMust ? View.VISIBLE : View.GONE);
    }


    /**
     * 添加成员图标
     */
    public void addCompileMemberIcon(boolean canMotify, String notMotifyStr) {
        // Records the modify flag before appending a marker-only level with an empty copy list and
        // an immediate adapter refresh.
        this.canMotify = canMotify;
        this.notMotifyStr = notMotifyStr;
        addCompileMemberIcon(true, 1, null);
    }


    /**
     * 添加成员图标
     *
     * @param addCopy      是否显示抄送
     * @param refreshType  刷新方式 1 : 直接刷新  2：选人后刷新
     * @param onlyOneCompile
     */
    public void addCompileMemberIcon(boolean addCopy, int refreshType, List<ApprovalUserListBean> approvalUserList
            , boolean onlyOneCompile, boolean needCompile) {
        // Stored before delegating because the three-argument overload reads both fields; the
        // adapter is told too so its rows can match.
        this.onlyOneCompile = onlyOneCompile;
        this.needCompile = needCompile;
        if (newCompileLevelAdapter != null) {
            newCompileLevelAdapter.setOnlyOneCompile(onlyOneCompile);
        }
        addCompileMemberIcon(addCopy, refreshType, approvalUserList);
    }

    /**
     * 添加成员图标
     *
     * @param addCopy      是否显示抄送
     * @param refreshType  刷新方式 1 : 直接刷新  2：选人后刷新
     * @param approvalUserList
     */
    public void addCompileMemberIcon(boolean addCopy, int refreshType, List<ApprovalUserListBean> approvalUserList) {
        // A single-level flow never grows past one level, so nothing is appended once any level
        // exists.
        if (onlyOneCompile && !StringUtil.isEmpty(compileBeanList)) {
            return;
        }
        memberIdBean = new CompileBean();
        memberIdBean.setCanUpdate(true);
        memberIdBean.setAllUserList(null);
        memberIdBean.setApprovalUserIdList(null);
        memberIdBean.setOrAnd("1");
        // Sort equals the new level's index: with 2 existing levels it gets 2.
        memberIdBean.setSort(compileBeanList.size());
        memberIdBean.setSortType("2");

        // The new level's approver list starts as only the marker.
        List<ApprovalUserListBean> list = new ArrayList<>();
        ApprovalUserListBean bean = new ApprovalUserListBean();
        bean.setUserId("1111");
        list.add(bean);

        memberIdBean.setApprovalUserList(list);

        // When both flags hold, the new level's copy list takes the given users, minus any marker,
        // plus a fresh marker of type "1".
        if (addCopy && needCompile) {

            if (!StringUtil.isEmpty(approvalUserList)) {
                // Removes markers from the caller's list in place; i-- rechecks the element that
                // shifted into the removed slot.
                for (int i = 0; i < approvalUserList.size(); i++) {
                    if (approvalUserList.get(i).getUserId().equals("1111")) {
                        approvalUserList.remove(i--);
                    }
                }
            }
            // A new list is built so that clearing the previous level's copy list below does not
            // empty this one.
            List<ApprovalUserListBean> listCopy = new ArrayList<>();
            if (!StringUtil.isEmpty(approvalUserList)) {
                listCopy.addAll(approvalUserList);
            }
            ApprovalUserListBean copyBean = new ApprovalUserListBean();
            copyBean.setType("1");
            copyBean.setUserId("1111");
            listCopy.add(copyBean);
            memberIdBean.setCopyUserList(listCopy);
        }
        compileBeanList.add(memberIdBean);

        // Type 1 redraws now. Type 2 is used from refreshData, which redraws afterwards, and first
        // clears the copy list of the level that was last before this append, moving copy
        // recipients to the new last level.
        if (refreshType == 1) {
            newCompileLevelAdapter.setList(compileBeanList);
        } else if (refreshType == 2) {

            if (!StringUtil.isEmpty(compileBeanList) && compileBeanList.size() > 1 && compileBeanList.get(compileBeanList.size() - 2).getCopyUserList() != null) {
                compileBeanList.get(compileBeanList.size() - 2).getCopyUserList().clear();
            }
        }
    }


    /**
     * 选人成功后回调
     *
     * @param postion    层级索引
     * @param idList
     */
    public void setCompileMember(boolean addCopy, int postion, List<String> idList, List<String> nameList, List<String> headUrlList) {

        // Builds approver entries in pick order. nameList and headUrlList are read at the same
        // indices, so both must be at least as long as idList.
        List<ApprovalUserListBean> hasList = new ArrayList<>();

        if (idList != null) {
            for (int i = 0; i < idList.size(); i++) {

                // The marker id sent out as preselection is skipped here so it is not stored as a
                // real user.
                if (!idList.get(i).equals("1111")) {
                    ApprovalUserListBean bean = new ApprovalUserListBean();

                    bean.setUserId(idList.get(i));
                    bean.setUserName(nameList.get(i));
                    bean.setUserHead(headUrlList.get(i));
                    hasList.add(bean);
                }
            }
        }

        // A position equal to the size (or an empty list) means the picks belong to a level that
        // does not exist yet, so a new level is appended.
        if (compileBeanList.size() == 0 || compileBeanList.size() == postion) {

            //当不是只有一级审批的时候
            if (!onlyOneCompile) {
                // Multi-level flows keep the marker at the end of the approver list.
                hasList.add(new ApprovalUserListBean("1111", ""));
            }

            // Within this branch the position is not below the size, so a new level is appended
            // built from a blank source bean.
            if (postion >= compileBeanList.size() || !compileBeanList.get(postion).getAssignLater()) {
                CompileBean sourceBean = postion < compileBeanList.size() ? compileBeanList.get(postion) : new CompileBean();
                memberIdBean = new CompileBean();
                memberIdBean.setCanUpdate(true);
                memberIdBean.setApprovalUserIdList(idList);
                memberIdBean.setApprovalUserNameList(nameList);
                memberIdBean.setApprovalUserList(hasList);
                memberIdBean.setOrAnd(sourceBean.getOrAnd());
                memberIdBean.setSignName(sourceBean.getSignName());
                memberIdBean.setLogicKey(sourceBean.getLogicKey());
                // Sort equals the index the bean is appended at.
                memberIdBean.setSort(compileBeanList.size());

                compileBeanList.add(memberIdBean);
            }

        } else {

            //当不是只有一级审批的时候
            if (!onlyOneCompile) {
                hasList.add(new ApprovalUserListBean("1111", ""));
            }

            // Existing level: approver lists are replaced wholesale, so earlier picks not in
            // idList are dropped.
            compileBeanList.get(postion).setApprovalUserIdList(idList);
            compileBeanList.get(postion).setApprovalUserNameList(nameList);
            compileBeanList.get(postion).setApprovalUserList(hasList);
        }
        //保证最后一个对象在审批人列表中是空的
        if (compileBeanList.get(compileBeanList.size() - 1).getApprovalUserList().size() == 1) {
            // Size 1 here means the last level has one entry, either only the marker or, in a
            // single-level flow, one chosen user; no level is appended.
            refreshData(true, compileBeanList, false, compileBeanList.get(postion).getAssignLater());
        } else {
            // More than one entry (e.g. [A, marker]) asks refreshData to append a fresh trailing
            // level unless the edited level is assignLater; in a single-level flow
            // addCompileMemberIcon returns without adding.
            refreshData(true, compileBeanList, true, compileBeanList.get(postion).getAssignLater());// 添加添加图标进审批流
        }


    }


    /**
     * 选人成功后回调
     *
     * @param postion    层级索引
     * @param idList
     */
    public void setCopyMember(boolean addCopy, int postion, List<String> idList, List<String> nameList, List<String> headUrlList) {

        // Unlike approvers, every returned id is kept, and the marker is always appended
        // afterwards.
        List<ApprovalUserListBean> hasList = new ArrayList<>();

        if (idList != null) {
            for (int i = 0; i < idList.size(); i++) {

                ApprovalUserListBean bean = new ApprovalUserListBean();

                bean.setUserId(idList.get(i));
                bean.setUserName(nameList.get(i));
                bean.setUserHead(headUrlList.get(i));
                hasList.add(bean);
            }
        }
        hasList.add(new ApprovalUserListBean("1111", ""));

        // With no levels yet, a first level is created to hold the copy recipients; its approver
        // list is only a marker of type "1".
        if (compileBeanList.size() == 0) {
            memberIdBean = new CompileBean();
            memberIdBean.setOrAnd("1");
            memberIdBean.setCanUpdate(true);
            memberIdBean.setSortType("2");

            List<ApprovalUserListBean> listOne = new ArrayList<>();
            ApprovalUserListBean listBeanTwo = new ApprovalUserListBean();
            listBeanTwo.setType("1");
            listBeanTwo.setUserId("1111");
            listOne.add(listBeanTwo);

            memberIdBean.setApprovalUserList(listOne);
            memberIdBean.setSort(compileBeanList.size());

            memberIdBean.setCopyUserList(hasList);
            compileBeanList.add(memberIdBean);
        } else {
            // Otherwise the copy list of the given level is replaced.
            compileBeanList.get(postion).setCopyUserList(hasList);
        }

        // Passes false for addMemberIcon, so no level is appended; refreshData only rebuilds
        // assignLater levels and redraws.
        refreshData(true, compileBeanList, false, false);
    }

    /**
     * 清除数据
     */
    public void cleanData() {
        // If refreshData adopted a caller's list, that same list object is emptied here.
        compileBeanList.clear();
        newCompileLevelAdapter.notifyDataSetChanged();
    }

    /**
     * 获取数据
     */
    public List<CompileBean> getData() {
        // Returns the live list, not a copy; changes made by the caller show on the next adapter
        // refresh.
        return compileBeanList;
    }


    @Override
    public void onClick(View v) {
        int i = v.getId();
    }


    /**
     * @param type 1：直接删除  2：是否删除
     */
    public void showDialog(int type, final int postion) {
        // Title and button text depend on type: 1 asks to delete the level directly, 2 asks
        // whether to remove a level with no approvers.
        new TUIKitDialog(mContext)
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle(type == 1 ? "你确定直接删除该层级吗？" : "该层级无审批人，是否直接移除该层？")
                .setDialogWidth(0.75f)
                .setPositiveButton(type == 1 ? "确定" : "移除", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ButtonUtils.isFastDoubleClick()) {
                            if (type == 1) {
                                // The last level is kept and reset to a marker-only approver list
                                // rather than removed; its copy list is left unchanged.
                                if (postion == compileBeanList.size() - 1) {// 说明是最后一个
                                    compileBeanList.get(postion).getApprovalUserList().clear();
                                    compileBeanList.get(postion).getApprovalUserList().add(new ApprovalUserListBean("1111", ""));
                                } else {
                                    // Any other level is removed, shifting later levels up by one;
                                    // their sort values are not renumbered here.
                                    compileBeanList.remove(postion);
                                }
                            } else {
                                // Type 2 removes the level even when it is the last one.
                                compileBeanList.remove(postion);
                            }
                            newCompileLevelAdapter.notifyDataSetChanged();
                        }
                    }
                })
                .setNegativeButton(type == 1 ? "取消" : "不移除", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();
    }

    /**
     * 选择或签/会签
     *
     * @param postion
     */
    public void showOrAddDialog(final int postion) {

        // Both menu items and the cancel action close the dialog through the orAddDialog field,
        // which is assigned below before the dialog is shown.
        ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(mContext);
        builder.addMenu("或签(一名成员同意即可)", new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                orAddDialog.cancel();
                // "1" is or-sign: one member's approval is enough.
                compileBeanList.get(postion).setOrAnd("1");
                newCompileLevelAdapter.notifyDataSetChanged();
            }
        });
        builder.addMenu("会签(需所有成员同意)", new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                orAddDialog.cancel();
                // "2" is all-sign: every member must approve.
                compileBeanList.get(postion).setOrAnd("2");
                newCompileLevelAdapter.notifyDataSetChanged();
            }
        });
        builder.setCanCancel(false);
        builder.setShadow(true);
        builder.setCancelText("取消");
        builder.setCancelListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                orAddDialog.cancel();
            }
        });

        // Each call builds a new dialog and overwrites the field, so the listeners close the most
        // recent one.
        orAddDialog = builder.create();
        orAddDialog.show();
    }

    /**
     * Callbacks to the host with the whole live level list.
     */
    public interface OnUserAddOrDeleteListener {

        void onAddUserClick(List<CompileBean> beanList);

        void onDeleteUserClick(List<CompileBean> beanList);

        void onDeleteAllUserClick(List<CompileBean> beanList);
    }

    private OnUserAddOrDeleteListener mListener;

    public TextView getTvCompileTitle() {
        return tv_compile_title;
    }

    /**
     * Always returns true.
     */
    public boolean isDiySetCompile() {
        return true;
    }

}
