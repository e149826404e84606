/*
 * Lets the user pick notice recipients from a team hierarchy loaded from the server, and hands the
 * picks back to the host activity. newInstance stores the team id and an earlier selection in the
 * arguments, and onCreate reads them back. Each onResume posts a request, and setData flattens the
 * returned tree into groupList through setListData. Row taps run setOnItem, setGroupExpand and
 * setGroupSelect, which keep three things in step: the row flags in groupList, the chip strip in
 * chooseMemberList, and the result list memberListNew. sureChoose returns memberListNew as result
 * 402, and the search box narrows groupList into searchGroupList.
 */
package io.dcloud.lvbao.function.notice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.adapter.ChooseContactAdapter;
import io.dcloud.lvbao.adapter.ContactGroupAdapter;
import io.dcloud.lvbao.base.entity.obj.MemberBean;
import io.dcloud.lvbao.chat.entity.ChildrenListBean;
import io.dcloud.lvbao.chat.entity.GroupListBean;
import io.dcloud.lvbao.chat.entity.req.ContactListReq;
import io.dcloud.lvbao.chat.entity.res.ChooseMemberRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.UserUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.Loading;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NoticeReceivePersonFragment extends Fragment {
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.layout_search_view)
    LinearLayout layoutSearchView;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.img_clearinput)
    ImageView imgClearinput;
    @BindView(R.id.tv_close_search)
    TextView tvCloseSearch;
    @BindView(R.id.ry_contact)
    RecyclerView ryContact;
    @BindView(R.id.ry_choose_contact)
    RecyclerView ryChooseContact;
    @BindView(R.id.tv_choose_count)
    TextView tvChooseCount;
    @BindView(R.id.layout_choose_count)
    LinearLayout layoutChooseCount;
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;

    View mBaseView = null;
    String queryKey = null;
    String teamId = "";

    ChooseContactAdapter chooseContactAdapter = null;
    /**
     * Row beans shown in the horizontal strip of chosen people. This list is never cleared, so
     * picks survive the reload on each onResume.
     */
    List<GroupListBean> chooseMemberList = new ArrayList<>();
    ChooseMemberRes chooseMemberRes = null;
    ContactGroupAdapter contactGroupAdapter = null;
    /**
     * Snapshot of groupList taken at the end of each setData.
     */
    List<GroupListBean> defaultGroupList = new ArrayList<>();
    /**
     * Flattened tree. Each team header is followed by its own member rows and then by its child
     * teams' blocks, depth first.
     */
    List<GroupListBean> groupList = new ArrayList<>();
    /**
     * Holds the same bean objects as groupList. A flag changed on a search row therefore also
     * changes the groupList row.
     */
    List<GroupListBean> searchGroupList = new ArrayList<>();

    /**
     * Selection passed in by the caller. setData consumes it once and then replaces it with an
     * empty list.
     */
    List<MemberBean> oldUserList = new ArrayList<>();

    /**
     * Ids in this list mark members as preselected when setListData builds rows.
     */
    List<MemberBean> userList = new ArrayList<>();
    /**
     * The MemberBean result list that sureChoose returns and the count label shows.
     */
    List<MemberBean> memberListNew = new ArrayList<>();
    MyReceiver myReceiver = null;

    LocalBroadcastManager lbm = null;

    /**
     * The cast to Serializable throws ClassCastException if the given list's class does not
     * implement Serializable; ArrayList does.
     */
    public static NoticeReceivePersonFragment newInstance(String teamId,List<MemberBean> oldUserList) {
        NoticeReceivePersonFragment fragment = new NoticeReceivePersonFragment();
        Bundle bundle = new Bundle();
        bundle.putString("teamId", teamId);
        bundle.putSerializable("userList", (Serializable) oldUserList);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            teamId = getArguments().getString("teamId");
            // Unchecked cast of the list stored by newInstance. It replaces the default empty
            // list.
            oldUserList = (List<MemberBean>) getArguments().getSerializable("userList");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBaseView = inflater.inflate(R.layout.fragment_notice_receive_person, container, false);
        ButterKnife.bind(this, mBaseView);
        initView();
        return mBaseView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so groupList is rebuilt each time the fragment comes back to the
        // front.
        getContactsList(0);
    }

    /**
     * 初始化控件、注册广播
     */
    private void initView() {
        // initView runs on every onCreateView, so any earlier receiver is unregistered before a
        // new one is added; otherwise receivers would pile up.
        lbm = LocalBroadcastManager.getInstance(getContext());
        if (myReceiver != null) lbm.unregisterReceiver(myReceiver);
        myReceiver = new MyReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("NOTICE_SEND");
        intentFilter.addAction("NOTICE_DRAFTS");
        lbm.registerReceiver(myReceiver, intentFilter);
        ryContact.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The adapter starts on the groupList reference, which setData later fills.
        contactGroupAdapter = new ContactGroupAdapter(getContext(), groupList, true, false);
        ryContact.setAdapter(contactGroupAdapter);
        contactGroupAdapter.setOnSelectChangedListener(new ContactGroupAdapter.OnSelectChangedListener() {
            @Override
            public void onSelectGroupItem(int postion, String teamName, String teamId, String fatherTeamId, int groupClass, boolean isExpandedBool) {
                // isExpandedBool is the state before the tap. The header's flag is flipped, and
                // setGroupExpand uses the old value: true hides the header's descendants, false
                // shows them.
                groupList.get(postion).setExpanded(!isExpandedBool);
                setGroupExpand(postion, groupList.get(postion).getTeamId(), isExpandedBool);
                contactGroupAdapter.setDataSource(groupList);
            }

            @Override
            public void onSelectPersonItem(int position, GroupListBean groupListBean, String member_id, String user_id, String real_name, String nick_name, String head_url, boolean isSelected, boolean isTeamSelected) {
                // isSelected is the state before the tap, so true removes the member from the
                // selection and false adds it.
                setOnItem(isSelected, groupListBean, user_id);
                chooseContactAdapter.setDataSource(chooseMemberList);
                // position indexes whichever list the adapter shows: searchGroupList while a query
                // has results, otherwise groupList.
                if (StringUtil.isEmpty(queryKey) || StringUtil.isEmpty(searchGroupList)) {
                    groupList.get(position).setSelected(isSelected != true);
                    contactGroupAdapter.setDataSource(groupList, position);
                } else {
                    searchGroupList.get(position).setSelected(isSelected != true);
                    contactGroupAdapter.setDataSource(searchGroupList, position);
                }
            }

            @Override
            public void onSelectAllGroupItem(int position, String teamName, String teamId, String fatherTeamId, int groupClass, boolean isTeamSelected, boolean isAllSelected) {
                // setGroupSelect walks groupList, so a position from the search list is mapped to
                // that bean's groupList index first.
                if (!StringUtil.isEmpty(queryKey) && !StringUtil.isEmpty(searchGroupList)) {
                    position = groupList.indexOf(searchGroupList.get(position));
                }
                // Both flags true means the whole team is chosen, so the tap clears it. Passing
                // true ("currently checked") makes setGroupSelect deselect every descendant, and
                // false selects them.
                if (isTeamSelected == true && isAllSelected == true) {
                    groupList.get(position).setTeamSelected(false);
                    groupList.get(position).setAll(false);
                    setGroupSelect(position, groupList.get(position).getTeamId(), true);
                } else {
                    groupList.get(position).setTeamSelected(true);
                    groupList.get(position).setAll(true);
                    setGroupSelect(position, groupList.get(position).getTeamId(), false);
                }
                chooseContactAdapter.setDataSource(chooseMemberList);
                contactGroupAdapter.setDataSource(groupList);
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        ryChooseContact.setLayoutManager(linearLayoutManager);
        chooseContactAdapter = new ChooseContactAdapter(getContext(), chooseMemberList);
        ryChooseContact.setAdapter(chooseContactAdapter);
        chooseContactAdapter.setOnSelectChangedListener(new ChooseContactAdapter.OnSelectChangedListener() {
            @Override
            public void onDelete(int postion, GroupListBean groupListBean) {
                // Removes every entry with this userId. The i-- makes the loop recheck slot i
                // after the remove has shifted the next element into it.
                for (int i = 0; i < memberListNew.size(); i++) {
                    if (memberListNew.get(i).getUserId().equals(groupListBean.getUserId())) {
                        memberListNew.remove(i);
                        i--;
                    }
                }
                // Unselects every member row for this user. If the row was flagged as part of a
                // full-team pick, the loop finds the parent header by teamId and clears its "all"
                // flag.
                for (int i = 0; i < groupList.size(); i++) {
                    if (!groupList.get(i).isTeam() && groupList.get(i).getUserId().equals(groupListBean.getUserId())) {
                        groupList.get(i).setSelected(false);
                        if (groupList.get(i).isTeamSelected() && groupList.get(i).isAll()) {
                            String fatherTeamId = groupList.get(i).getFatherTeamId();
                            for (int j = 0; j < groupList.size(); j++) {
                                if (groupList.get(j).getTeamId().equals(fatherTeamId)) {
                                    groupList.get(j).setAll(false);
                                    break;
                                }
                            }
                        }
                    }
                }
                contactGroupAdapter.setDataSource(groupList);
                // The strip entry is removed by its position in the strip, after the group rows
                // have been updated.
                chooseMemberList.remove(postion);
                chooseContactAdapter.setDataSource(chooseMemberList);
                // The count label follows memberListNew, not the strip list.
                if (StringUtil.isEmpty(memberListNew)) {
                    layoutChooseCount.setVisibility(View.GONE);
                } else {
                    layoutChooseCount.setVisibility(View.VISIBLE);
                    tvChooseCount.setText("已选" + memberListNew.size());
                }
            }

            @Override
            public void onSelectPersonItem(int postion, GroupListBean groupListBean) {

            }
        });
        setSearchListener();
    }


    /**
     * 确认选择成员
     */
    public void sureChoose() {
        // An empty selection blocks the result and shows a toast instead.
        if (StringUtil.isEmpty(memberListNew)) {
            ToastUtil.toastLongMessage("请选择接收人！");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("memberBeanList", (Serializable) memberListNew);
        // The host gets result code 402, with the list under the extra "memberBeanList", and the
        // activity closes.
        getActivity().setResult(402, intent);
        getActivity().finish();
    }

    /**
     * 选择成员列表
     */
    public void setChooseMemberList( List<MemberBean> memberBeanList){
        // The selection is replaced only when StringUtil.isEmpty judges the new list non-empty.
        if (!StringUtil.isEmpty(memberBeanList)){
            memberListNew.clear();
            memberListNew.addAll(memberBeanList);
        }
    }

    /**
     * 选择成员列表
     */
    public List<MemberBean> getChooseMemberList(){
        // Returns the field itself, so callers see later changes and can change it directly.
        return memberListNew;
    }

    @OnClick({R.id.img_clearinput, R.id.tv_close_search})
    public void onViewClicked(View view) {
        // A click is handled only when ButtonUtils.isFastDoubleClick() returns true.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.img_clearinput: // 清除搜索内容
                    // An empty queryKey makes toSearch restore the full groupList.
                    etSearch.setText(null);
                    queryKey = "";
                    toSearch();
                    break;
                //关闭搜索框
                case R.id.tv_close_search:
                    // Closing the search also hides the cursor, the keyboard and this close
                    // button, then clears the query like the clear icon does.
                    etSearch.setCursorVisible(false);
                    UserUtils.HideKeyboard(view);
                    tvCloseSearch.setVisibility(View.GONE);
                    etSearch.setText(null);
                    queryKey = "";
                    toSearch();
                    break;
            }
        }
    }

    /**
     * 搜索事件
     */
    public void toSearch() {
        // Team headers are always kept, so every team still shows. A member is kept when its
        // userName contains queryKey as a case-sensitive substring. For example, "Li" keeps "Li
        // Wei" but not "li wei".
        if (StringUtil.isEmpty(queryKey)) {
            contactGroupAdapter.setDataSource(groupList);
        } else {
            searchGroupList.clear();
            for (int i = 0; i < groupList.size(); i++) {
                if (groupList.get(i).isTeam()) {
                    searchGroupList.add(groupList.get(i));
                } else {
                    if (groupList.get(i).getUserName().contains(queryKey)) {
                        searchGroupList.add(groupList.get(i));
                    }
                }
            }
            contactGroupAdapter.setDataSource(searchGroupList);
        }
    }

    /**
     * 获取联系人列表
     *
     * @param state
     */
    private void getContactsList(int state) {
        // Without a team id from the arguments, the request uses the company id from H5Util.
        if (StringUtil.isEmpty(teamId)) {
            teamId = H5Util.getCompanyId();
        }
        // The loading view is hidden again in both httpError and callBack.
        loading.setVisibility(View.VISIBLE);
        // jsonAnalysis stores the parsed response in the chooseMemberRes field, and callBack acts
        // on whatever value that field holds.
        OkHttpUtils.post("user/userTeam", new ContactListReq(H5Util.getCurUserId(), teamId, "", true, null), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                LogUtil.longLog("tljFriendTeams", "" + json);
                chooseMemberRes = new Gson().fromJson(json, ChooseMemberRes.class);
            }

            @Override
            public void httpError(String ex) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (chooseMemberRes == null) return;

                // 请求成功
                if (chooseMemberRes.getCode() == 0) {
                    if (chooseMemberRes.getHierarchyTeamUser() != null) {
                        setData();
                    }
                } else {
                    ToastUtil.toastShortMessage(chooseMemberRes.getMsg());
                }
            }
        });
    }

    /**
     * Rebuilds the flat list from scratch. The caller's earlier picks are merged into userList and
     * memberListNew only the first time, because oldUserList is then emptied so later reloads
     * cannot add it again.
     */
    public void setData() {
        groupList.clear();
        defaultGroupList.clear();

        if (!StringUtil.isEmpty(oldUserList)) {
            userList.addAll(oldUserList);
            memberListNew.addAll(oldUserList);
            oldUserList = new ArrayList<>();
        }

        // The root's father id is "mustTop" and its level is 0, so the recursion can tell direct
        // children of the root from deeper rows.
        setListData(chooseMemberRes.getHierarchyTeamUser(), "mustTop", 0);
        LogUtil.longLog("tljFriendGroupList", "333:" + new Gson().toJson(groupList));
        defaultGroupList.addAll(groupList);
        contactGroupAdapter.setDataSource(groupList);

        // The strip and the count are shown only when at least one member was preselected or
        // chosen earlier.
        if (!StringUtil.isEmpty(chooseMemberList)) {
            layoutChooseCount.setVisibility(View.VISIBLE);
            tvChooseCount.setText("已选" + memberListNew.size());
            chooseContactAdapter.setDataSource(chooseMemberList);
        }
    }

    /**
     * 设置列表数据
     *
     * @param hierarchyTeamUser
     * @param firstTeamId
     * @param groupClass        当前父组是第几级
     */
    private void setListData(ChildrenListBean hierarchyTeamUser, String firstTeamId, int groupClass) {
        // A null subtree adds no rows.
        if (hierarchyTeamUser == null) return;

        // The header row starts expanded and visible. Its fatherTeamId is the parent team's id, or
        // "mustTop" for the root.
        GroupListBean groupListBeanFirst = new GroupListBean();
        groupListBeanFirst.setTeam(true);
        groupListBeanFirst.setTeamId(hierarchyTeamUser.getTeamId());
        groupListBeanFirst.setParentTeamId(hierarchyTeamUser.getParentTeamId());
        groupListBeanFirst.setTeamName(hierarchyTeamUser.getTeamName());
        groupListBeanFirst.setExpanded(true);
        groupListBeanFirst.setShow(true);
        groupListBeanFirst.setGroupClass(groupClass);
        groupListBeanFirst.setFatherTeamId(firstTeamId);
        String teamId = hierarchyTeamUser.getTeamId();
        // getChildrenList() and getMemberList() are dereferenced directly, so the response must
        // supply both lists for every team.
        groupListBeanFirst.setHasChild(!hierarchyTeamUser.getChildrenList().isEmpty());
        groupList.add(groupListBeanFirst);

        int memberSize = hierarchyTeamUser.getMemberList().size();
        int chooseSize = 0;
        // Taken before any member rows are appended, so index points at this team's header row.
        int index = groupList.size() - 1;
        for (MemberBean user : hierarchyTeamUser.getMemberList()) {
            GroupListBean groupListBeanItem = new GroupListBean();
            groupListBeanItem.setTeam(false);
            groupListBeanItem.setShow(true);
            groupListBeanItem.setUserType(user.getUserType());
            groupListBeanItem.setUserId(user.getUserId());
            groupListBeanItem.setUserName(user.getUserName());
            groupListBeanItem.setNickName(user.getNickName());
            groupListBeanItem.setPhoto(user.getPhoto());
            // Members sit one level below their header. The root header is level 0, and its
            // members and child team headers are level 1.
            groupListBeanItem.setGroupClass(groupClass + 1);
            groupListBeanItem.setFatherTeamId(teamId);
            // A member counts as preselected when its userId equals the userId of an entry in
            // userList. Each match is added to chooseMemberList at most once.
            if (isInUserList(user.getUserId())) {
                groupListBeanItem.setSelected(true);
                chooseSize = chooseSize + 1;
                if (StringUtil.isEmpty(chooseMemberList) || !(new Gson().toJson(chooseMemberList).contains(user.getUserId()))) {
                    chooseMemberList.add(groupListBeanItem);
                }
            }
            groupList.add(groupListBeanItem);
        }

        // A team is marked fully chosen only when it has members and all of them were preselected.
        // With 3 of 3 matched both flags are set; with 2 of 3, or with 0 members, nothing changes.
        if (chooseSize != 0 && chooseSize == memberSize) {
            groupList.get(index).setTeamSelected(true);
            groupList.get(index).setAll(true);
        }
        // Each child team is appended after this team's members, with this team's id as its father
        // and one level deeper.
        List<ChildrenListBean> childrenList = hierarchyTeamUser.getChildrenList();
        Iterator<ChildrenListBean> iterator = childrenList.iterator();
        while (iterator.hasNext()) {
            ChildrenListBean next = iterator.next();
            setListData(next, teamId, groupClass + 1);
        }
    }

    /**
     * A linear scan of userList. userId must not be null, because equals is called on it.
     */
    private boolean isInUserList(String userId) {
        for (MemberBean bean : userList) {
            if (userId.equals(bean.getUserId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Description： 组的展开和收起
     *
     * @param position
     * @param newsFirstTeamId
     * @param isChecked
     * @return None
     */
    public void setGroupExpand(int position, String newsFirstTeamId, boolean isChecked) {
        // Scans from position to the end for direct children of newsFirstTeamId and sets each
        // one's show flag to !isChecked. For a child team it then recurses from i + 1, because a
        // subtree always follows its header. Collapsing team A this way hides A's members, its
        // child headers and, through the recursion, their rows too.
        for (int i = position; i < groupList.size(); i++) {
            GroupListBean bean = groupList.get(i);
            String fatherTeamId = bean.getFatherTeamId();
            boolean isTeam = bean.isTeam();
            if (newsFirstTeamId.equals(fatherTeamId)) {
                bean.setShow(isChecked != true);
                if (isTeam) {
                    // Brings the child team's expanded flag in line with its new visibility, so a
                    // reopened parent shows its subteams expanded.
                    if (bean.isExpanded() != bean.isShow()) {
                        bean.setExpanded(isChecked != true);
                    }
                    setGroupExpand(i + 1, bean.getTeamId(), isChecked);
                }
            }
        }
    }

    /**
     * Description： 成员的选择事件
     *
     * @param isSelected 当前是否已选中
     * @param groupListBeanItem
     * @param member_id  所选中对象的id
     * @return None
     */
    public void setOnItem(boolean isSelected, GroupListBean groupListBeanItem, String member_id) {
        // Deselect branch: removes the first strip entry with this id, searching from the end, and
        // the first matching result entry.
        if (isSelected == true) {
            for (int i = chooseMemberList.size() - 1; i >= 0; i--) {
                if (chooseMemberList.get(i).getUserId().equals(member_id)) {
                    chooseMemberList.remove(i);
                    break;
                }
            }
            for (int i = 0; i < memberListNew.size(); i++) {
                if (memberListNew.get(i).getUserId().equals(member_id)) {
                    memberListNew.remove(i);
                    break;
                }
            }
            // A member picked through its team clears the parent header's "all" flag once it is
            // removed.
            if (groupListBeanItem.isTeamSelected() == true) {
                String fatherTeamId = groupListBeanItem.getFatherTeamId();
                for (int i = 0; i < groupList.size(); i++) {
                    if (groupList.get(i).getTeamId().equals(fatherTeamId)) {
                        groupList.get(i).setAll(false);
                        break;
                    }
                }
            }
        } else {
            // Adds the member only when its id does not appear in the strip list's string form, so
            // a repeated pick of the same id is skipped.
            if (!chooseMemberList.toString().contains(member_id)) {
                memberListNew.add(new MemberBean(0, member_id, groupListBeanItem.getUserName(), groupListBeanItem.getPhoto(), "1"));
                chooseMemberList.add(groupListBeanItem);
            }
        }
        // The label shows memberListNew's size. For example, two picks give "已选2".
        if (memberListNew.size() == 0) {
            layoutChooseCount.setVisibility(View.GONE);
        } else {
            layoutChooseCount.setVisibility(View.VISIBLE);
            tvChooseCount.setText("已选" + memberListNew.size());
        }

        // 发送广播，更新已选数量
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent("REFRESH_CHOOSE_COUNT").putExtra("memberCount", memberListNew.size()));
    }

    /**
     * Description： 组的选中和为选中
     *
     * @param position
     * @param newsFirstTeamId
     * @param isChecked
     * @return None
     */
    public void setGroupSelect(int position, String newsFirstTeamId, boolean isChecked) {
        // Same traversal as setGroupExpand. isChecked is the team's current state, so every
        // descendant row gets selected, teamSelected and all set to !isChecked. Member rows then
        // go through setOnItem so both selection lists change. Selecting a team with 2 members
        // adds 2 to the count.
        for (int i = position; i < groupList.size(); i++) {
            GroupListBean bean = groupList.get(i);
            String fatherTeamId = bean.getFatherTeamId();
            boolean isTeam = bean.isTeam();
            if (newsFirstTeamId.equals(fatherTeamId)) {
                bean.setSelected(isChecked != true);
                // teamSelected is set before setOnItem runs. On a team deselect it is already
                // false, so setOnItem does not clear the parent's "all" flag again.
                bean.setTeamSelected(isChecked != true);
                bean.setAll(isChecked != true);
                if (isTeam) {
                    setGroupSelect(i + 1, bean.getTeamId(), isChecked);
                } else {
                    setOnItem(isChecked, bean, bean.getUserId());
                }
            }
        }
    }

    /**
     * Description：根据输入内容搜索
     *
     * @return None
     */
    public void setSearchListener() {
        // 添加输入框内容改变监听
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // 文字改变
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is visible only while the box holds text.
                if (!TextUtils.isEmpty(s)) {
                    imgClearinput.setVisibility(View.VISIBLE);
                } else {
                    imgClearinput.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // 点击键盘回车键
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. Whitespace-only input shows a
                // toast, and queryKey keeps the untrimmed text. Returning true consumes the
                // action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        UserUtils.HideKeyboard(v);
                        etSearch.setCursorVisible(false);
                        queryKey = etSearch.getText().toString();
                        toSearch();
                    } else {
                        ToastUtil.toastLongMessage("请输入搜索内容");
                    }
                    return true;
                }
                return false;
            }
        });

        // 点击文本框焦点
        etSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets the EditText still handle the touch, so it gains focus and
                // opens the keyboard.
                etSearch.setCursorVisible(true);
                tvCloseSearch.setVisibility(View.VISIBLE);
                return false;
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // lbm is null if the view was never created, and then there is nothing to unregister.
        if (lbm != null) {
            if (myReceiver != null) lbm.unregisterReceiver(myReceiver);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001) {
            getActivity();
        }
    }

    /**
     * Registered in initView for "NOTICE_SEND" and "NOTICE_DRAFTS". onReceive has no body, so
     * those broadcasts change nothing here.
     */
    public class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {


        }
    }
}
