/*
 * A fragment with three calendar tabs, selected by searchDimension "1", "2" or "3". In tab 2 it
 * loads a team/user hierarchy from "user/userTeam" and flattens it with setListData into
 * groupList, where recursive walks handle expand/collapse and select-all. In tab 3 it loads
 * calendar teams from "user/resume/list"; choosing a team fills lawyerList from that team's
 * assistants and preselects all of them. In both tabs the chosen people are kept in two parallel
 * lists: userIdListNew holds their ids and drives the count label, and chooseMemberList holds
 * their beans for the horizontal strip. Search text filters the tab's list into a search copy, and
 * position-based callbacks read that copy while a query is active.
 */
package io.dcloud.lvbao.function.calendar;

import android.app.Activity;
import android.content.Intent;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.adapter.ChooseContactAdapter;
import io.dcloud.lvbao.adapter.ContactGroupAdapter;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.req.BaseReqObj;
import io.dcloud.lvbao.chat.entity.ChildrenListBean;
import io.dcloud.lvbao.chat.entity.GroupListBean;
import io.dcloud.lvbao.chat.entity.req.ContactListReq;
import io.dcloud.lvbao.chat.entity.res.ChooseMemberRes;
import io.dcloud.lvbao.function.calendar.adapter.CalendarTeamLawyerAdapter;
import io.dcloud.lvbao.function.calendar.adapter.CalendarTeamListAdapter;
import io.dcloud.lvbao.function.calendar.entity.CalendarTeamBean;
import io.dcloud.lvbao.function.calendar.entity.CalendarTeamListRes;
import io.dcloud.lvbao.function.calendar.entity.TeamLawyerBean;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.UserUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

import java.util.ArrayList;
import java.util.List;

public class MoreCalendarSetFragment extends Fragment {


    @BindView(R.id.tv_mine_calendar)
    TextView tvMineCalendar;
    @BindView(R.id.layout_mine_calendar)
    LinearLayout layoutMineCalendar;
    @BindView(R.id.tv_manage_calendar)
    TextView tvManageCalendar;
    @BindView(R.id.layout_manage_calendar)
    LinearLayout layoutManageCalendar;
    @BindView(R.id.tv_team_calendar)
    TextView tvTeamCalendar;
    @BindView(R.id.layout_team_calendar)
    LinearLayout layoutTeamCalendar;
    @BindView(R.id.tv_create_team)
    TextView tvCreateTeam;
    @BindView(R.id.ry_calendar_teamlist)
    RecyclerView ryCalendarTeamlist;
    @BindView(R.id.ry_teamperson_calendar)
    RecyclerView ryTeampersonCalendar;
    @BindView(R.id.layout_team_view)
    LinearLayout layoutTeamView;
    @BindView(R.id.line_manage_calendar)
    View lineManageCalendar;
    @BindView(R.id.line_team_calendar)
    View lineTeamCalendar;
    @BindView(R.id.ry_contact)
    RecyclerView ryContact;
    @BindView(R.id.ry_choose_contact)
    RecyclerView ryChooseContact;
    @BindView(R.id.layout_choose_count)
    LinearLayout layoutChooseCount;
    @BindView(R.id.tv_choose_count)
    TextView tvChooseCount;
    @BindView(R.id.img_clearinput)
    ImageView imgClearinput;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_close_search)
    TextView tvCloseSearch;
    @BindView(R.id.layout_search_view)
    LinearLayout layoutSearchView;
    @BindView(R.id.loading)
    Loading loading;

    /**
     * Built in initView over chooseMemberList, so the horizontal strip always shows that list's
     * current contents.
     */
    ChooseContactAdapter chooseContactAdapter = null;
    /**
     * Beans for the people currently chosen, in step with userIdListNew: code that adds an id to
     * one also adds a bean to the other.
     */
    List<GroupListBean> chooseMemberList = new ArrayList<>();

    /**
     * Written by getContactsList's jsonAnalysis and read by its callBack and by setData, so
     * setData needs a completed request before it runs.
     */
    ChooseMemberRes chooseMemberRes = null;
    ContactGroupAdapter contactGroupAdapter = null;
    /**
     * A copy of groupList's rows taken at the end of each setData.
     */
    List<GroupListBean> defaultGroupList = new ArrayList<>();
    /**
     * The flattened tree. Each team row comes first, then its members, then its child teams, depth
     * first; groupClass gives the depth and fatherTeamId points at the parent team's teamId.
     */
    List<GroupListBean> groupList = new ArrayList<>();
    /**
     * Holds the same bean objects as groupList, so a flag set through the filtered list also shows
     * in the full list.
     */
    List<GroupListBean> searchGroupList = new ArrayList<GroupListBean>();
    /**
     * Ids to preselect when setListData builds the tree; teamMember also refills it with the
     * chosen team's assistants.
     */
    List<String> userIdList = new ArrayList<>();
    /**
     * Ids of everyone now chosen; its size is the number shown in tvChooseCount.
     */
    List<String> userIdListNew = new ArrayList<>();


    String pageFrom = null;
    String caseId = null;
    /**
     * Current search text. Null or empty means no filter, and the row callbacks then index the
     * full lists rather than the search copies.
     */
    String queryKey = null;
    CalendarTeamListRes calendarTeamListRes = null;
    CalendarTeamListAdapter calendarTeamListAdapter = null;
    List<CalendarTeamBean> teamList = new ArrayList<>();
    ButtomMuneDialog teamMoreDialog = null;
    /**
     * Recomputed in OnItemMoreDoneClick before showTeamMoreDialog reads it; it decides which menu
     * entries the dialog shows.
     */
    boolean isTeamOwner = false;

    List<TeamLawyerBean> lawyerList = new ArrayList<>();
    List<TeamLawyerBean> searchLawyerList = new ArrayList<>();
    CalendarTeamLawyerAdapter teamLawyerAdapter = null;
    BaseResult baseResult = null;

    /**
     * "1", "2" and "3" select tvMineCalendar, tvManageCalendar and tvTeamCalendar. The arguments
     * can set it to null, which initView treats like "1".
     */
    String searchDimension = "1";
    /**
     * Resume id of the chosen team; getTeamList uses it to reselect the same team after a reload.
     */
    String orgId = "";
    View mBaseView = null;

    UpdateRightClick updateRightClick = null;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBaseView = inflater.inflate(R.layout.fragment_calendar_more_set, container, false);
        // Binding must come before initView, which uses the bound views at once.
        ButterKnife.bind(this, mBaseView);
        // setSearchDimension never touches this layout, so it stays hidden whatever tab is chosen.
        layoutMineCalendar.setVisibility(View.GONE);
        initView();
        return mBaseView;
    }


    /**
     * The chooseType value is stored under the key "selectTab", which onCreate does not read back.
     */
    public static MoreCalendarSetFragment newInstance(String pageFrom, String caseId, String chooseType, String searchDimension, String orgId, ArrayList<String> userList) {

        MoreCalendarSetFragment fragment = new MoreCalendarSetFragment();
        Bundle args = new Bundle();
        args.putString("pageFrom", pageFrom);
        args.putString("caseId", caseId);
        args.putString("selectTab", chooseType);
        args.putString("searchDimension", searchDimension);
        args.putString("orgId", orgId);
        args.putStringArrayList("userIdList", userList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onCreateView, so these fields are already set when initView picks
        // the starting tab. Without arguments the field defaults stay.
        if (getArguments() != null) {
            if (StringUtil.isEmpty(getArguments().getStringArrayList("userIdList"))){
            }else {
                userIdList.addAll(getArguments().getStringArrayList("userIdList"));
            }
            LogUtil.longLog("tljuserIdList", "userIdList:" + new Gson().toJson(userIdList));
            caseId = getArguments().getString("caseId");
            pageFrom = getArguments().getString("pageFrom");
            searchDimension = getArguments().getString("searchDimension");
            orgId = getArguments().getString("orgId");
        }
    }


    public void initView() {
        // Both lists are cleared before the adapters are built over them, so each new view starts
        // with no teams and no preselected ids.
        teamList.clear();
        userIdList.clear();

        // The tab 2 contact list is wired up only for directors or for users with a non-empty
        // manager id list; otherwise contactGroupAdapter stays null.
        if (H5Util.isDirector() || !StringUtil.isEmpty(H5Util.getManagerIdList())) {
            tvManageCalendar.setVisibility(View.VISIBLE);
            ryContact.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
            contactGroupAdapter = new ContactGroupAdapter(getActivity(), groupList, true, false);
            ryContact.setAdapter(contactGroupAdapter);
            contactGroupAdapter.setOnSelectChangedListener(new ContactGroupAdapter.OnSelectChangedListener() {
                @Override
                public void onSelectPersonItem(int position, GroupListBean bean, String itemType, String itemId, String photo, String name, String chart, boolean isSelect, boolean isMustTop) {
                    // isSelect is the row's state before the tap. For example, tapping an
                    // unselected person passes false: setOnItem adds them and the row is then set
                    // to true.
                    setOnItem(isSelect, bean, itemId);
                    chooseContactAdapter.setDataSource(chooseMemberList);
                    // While a query is active, position indexes searchGroupList. That list holds
                    // the same beans as groupList, so the flag also reaches the full list.
                    if (!StringUtil.isEmpty(queryKey) && !StringUtil.isEmpty(searchGroupList)) {
                        searchGroupList.get(position).setSelected(!isSelect);
                        contactGroupAdapter.setDataSource(searchGroupList, position);
                    } else {
                        groupList.get(position).setSelected(!isSelect);
                        contactGroupAdapter.setDataSource(groupList, position);
                    }
                }

                @Override
                public void onSelectGroupItem(int position, String itemType, String itemId, String itemName, int expand, boolean isExpanded) {
                    // isExpanded is the current expanded state; the row flips it and setGroupExpand
                    // hides or shows its descendants to match.
                    position = toGroupPosition(position);
                    // toGroupPosition has already turned a filtered index into a groupList index,
                    // so this flips the right team row.
                    groupList.get(position).setExpanded(!isExpanded);
                    setGroupExpand(position, groupList.get(position).getTeamId(), isExpanded);
                    // Reapplies the current filter so the adapter picks up the show flags that
                    // setGroupExpand just changed.
                    toSearch();
                }

                @Override
                public void onSelectAllGroupItem(int position, String itemType, String itemId, String itemName, int expand, boolean selected, boolean isAllSelect) {
                    position = toGroupPosition(position);
                    // A team that is both selected and marked all-selected is cleared together
                    // with all its descendants; in any other state the tap selects the whole
                    // subtree. setGroupSelect's flag is true for clearing and false for selecting.
                    if (selected && isAllSelect) {
                        groupList.get(position).setTeamSelected(false);
                        groupList.get(position).setAll(false);
                        setGroupSelect(position, groupList.get(position).getTeamId(), true);
                    } else {
                        groupList.get(position).setTeamSelected(true);
                        groupList.get(position).setAll(true);
                        setGroupSelect(position, groupList.get(position).getTeamId(), false);
                    }
                    chooseContactAdapter.setDataSource(chooseMemberList);
                    toSearch();
                }
            });

        }

        calendarTeamListAdapter = new CalendarTeamListAdapter(teamList, getActivity(), 1);
        ryCalendarTeamlist.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        ryCalendarTeamlist.setAdapter(calendarTeamListAdapter);
        calendarTeamListAdapter.setOnItemSelectListener(new CalendarTeamListAdapter.OnItemSelectListener() {
            @Override
            public void OnItemClick(int position, CalendarTeamBean bean, boolean isSelect) {
                // Single choice: every choose flag is cleared before the tapped team is marked, so
                // only one team is highlighted at a time.
                for (int i = 0; i < teamList.size(); i++) {
                    teamList.get(i).setChoose(false);
                }
                teamList.get(position).setChoose(true);
                calendarTeamListAdapter.notifyDataSetChanged();
                // orgId is stored so that a later getTeamList reselects this team, and teamMember
                // then replaces the lawyer list and the current selection.
                orgId = teamList.get(position).getResumeId();
                teamMember(teamList.get(position));
            }

            @Override
            public void OnItemMoreDoneClick(int position, CalendarTeamBean bean) {
                // The flag is reset on each menu tap and set only when an assistant's lawyerId
                // equals the current user id; assistants with an empty lawyerId are skipped.
                isTeamOwner = false;
                for (int i = 0; i < bean.getAssistantList().size(); i++) {
                    if (!StringUtil.isEmpty(bean.getAssistantList().get(i).getLawyerId())) {
                        if (bean.getAssistantList().get(i).getLawyerId().equals(H5Util.getCurUserId())) {
                            isTeamOwner = true;
                            break;
                        }
                    }
                }
                // Runs after isTeamOwner is computed, because showTeamMoreDialog chooses its menu
                // entries from that flag.
                showTeamMoreDialog(bean.getResumeId());
            }
        });
        ryTeampersonCalendar.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        teamLawyerAdapter = new CalendarTeamLawyerAdapter(lawyerList, getActivity());
        ryTeampersonCalendar.setAdapter(teamLawyerAdapter);
        teamLawyerAdapter.setOnItemSelectListener(new CalendarTeamLawyerAdapter.OnItemSelectListener() {
            @Override
            public void OnItemClick(int position, TeamLawyerBean bean, boolean isSelect) {
                //isSelect ture 选中  false未选中
                if (!isSelect) {
                    // A bean is added only when the user id is not already found in the string
                    // form of chooseMemberList; userIdListNew is added to only in the same case.
                    if (!chooseMemberList.toString().contains(bean.getUserId())) { //userIdListNew剔除之前重复，chooseMemberList列表勾选也需剔除重复
                        userIdListNew.add(bean.getUserId());
                        GroupListBean groupListBean = new GroupListBean();
                        groupListBean.setTeam(false);
                        groupListBean.setShow(true);
                        groupListBean.setUserId(bean.getUserId());
                        groupListBean.setUserName(bean.getUserName());
                        groupListBean.setNickName(bean.getUserName());
                        groupListBean.setPhoto(bean.getPhoto());
                        groupListBean.setGroupClass(1);
                        groupListBean.setFatherTeamId(null);
                        groupListBean.setSelected(false);
                        chooseMemberList.add(groupListBean);
                    }
                } else {
                    // Both loops run backwards, so removing an entry does not shift the indices
                    // that are still to be checked, and every match is removed.
                    for (int i = userIdListNew.size() - 1; i >= 0; i--) {
                        if (userIdListNew.get(i).equals(bean.getUserId())) {
                            userIdListNew.remove(i);
                        }
                    }
                    for (int i = chooseMemberList.size() - 1; i >= 0; i--) {
                        if (chooseMemberList.get(i).getUserId().equals(bean.getUserId())) {
                            chooseMemberList.remove(i);
                        }
                    }
                }
                // When the count is zero the strip is not refreshed here; the count layout that
                // holds it is hidden instead.
                if (userIdListNew.size() == 0) {
                    layoutChooseCount.setVisibility(View.GONE);
                } else {
                    layoutChooseCount.setVisibility(View.VISIBLE);
                    tvChooseCount.setText("已选" + userIdListNew.size());
                    chooseContactAdapter.setDataSource(chooseMemberList);
                }
                // Position refers to the filtered list while a query is active; the flag is set on
                // the shared bean either way.
                if (!StringUtil.isEmpty(queryKey) && !StringUtil.isEmpty(searchLawyerList)) {
                    searchLawyerList.get(position).setChoose(!isSelect);
                    teamLawyerAdapter.setData(searchLawyerList, position);
                } else {
                    lawyerList.get(position).setChoose(!isSelect);
                    teamLawyerAdapter.setData(lawyerList, position);
                }
            }
        });

        // The chosen people scroll sideways in a single row.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        ryChooseContact.setLayoutManager(manager);
        chooseContactAdapter = new ChooseContactAdapter(getActivity(), chooseMemberList);
        ryChooseContact.setAdapter(chooseContactAdapter);
        setSearchListener();
        // chooseCalendarType calls setSearchDimension, which clears all selections, so the
        // starting tab never begins with anything chosen.
        if (StringUtil.isEmpty(searchDimension) || searchDimension.equals("1")) {
            chooseCalendarType("1", tvMineCalendar);
        } else if (searchDimension.equals("2")) {
            chooseCalendarType("2", tvManageCalendar);
        } else if (searchDimension.equals("3")) {
            chooseCalendarType("3", tvTeamCalendar);
        }
        chooseContactAdapter.setOnSelectChangedListener(new ChooseContactAdapter.OnSelectChangedListener() {
            @Override
            public void onSelectPersonItem(int position, GroupListBean bean) {

            }

            @Override
            public void onDelete(int position, GroupListBean bean) {
                // Removes the deleted person's id from userIdListNew.
                for (int i = 0; i < userIdListNew.size(); i++) {
                    if (userIdListNew.get(i).equals(bean.getUserId())) {
                        userIdListNew.remove(i);
                    }
                }
                // Only the list of the current tab has the person's row flag cleared; in tab 3 the
                // loop stops at the first lawyer that matches.
                if (searchDimension.equals("3")) {
                    for (int i = 0; i < lawyerList.size(); i++) {
                        if (lawyerList.get(i).getUserId().equals(bean.getUserId())) {
                            lawyerList.get(i).setChoose(false);
                            break;
                        }
                    }
                    teamLawyerAdapter.setData(lawyerList);
                } else if (searchDimension.equals("2")) {
                    for (int i = 0; i < groupList.size(); i++) {
                        if (!groupList.get(i).isTeam()) {
                            if (groupList.get(i).getUserId().equals(bean.getUserId())) {
                                groupList.get(i).setSelected(false);
                            }
                        }
                    }
                    contactGroupAdapter.setDataSource(groupList);
                }
                // The removal goes by the strip position given by the adapter, not by user id.
                chooseMemberList.remove(position);
                chooseContactAdapter.setDataSource(chooseMemberList);
                // Same count rule as elsewhere: the label is hidden when no id is left, and
                // otherwise shows the new size.
                if (StringUtil.isEmpty(userIdListNew)) {
                    layoutChooseCount.setVisibility(View.GONE);
                } else {
                    layoutChooseCount.setVisibility(View.VISIBLE);
                    tvChooseCount.setText("已选" + userIdListNew.size());
                }
            }
        });
        // The contact tree is requested whatever tab is shown; setData fills groupList even when
        // contactGroupAdapter is null.
        getContactsList(0);
    }

    /**
     * Turns an index into searchGroupList into the matching groupList index by comparing object
     * identity. For example, with groupList [T, a, b] and a query that keeps only b,
     * searchGroupList is [T, b], so position 1 returns 2. With no query, or no match, the position
     * comes back unchanged.
     */
    private int toGroupPosition(int position) {
        if (!StringUtil.isEmpty(queryKey) && !StringUtil.isEmpty(searchGroupList)) {
            GroupListBean bean = searchGroupList.get(position);
            for (int i = 0; i < groupList.size(); i++) {
                if (groupList.get(i) == bean) {
                    return i;
                }
            }
        }
        return position;
    }

    public void setSearchDimension() {
        // Every tab panel is hidden and all selection state is dropped first, so only the chosen
        // tab's panels are shown again below.
        layoutManageCalendar.setVisibility(View.GONE);
        layoutTeamView.setVisibility(View.GONE);
        layoutTeamCalendar.setVisibility(View.GONE);
        layoutSearchView.setVisibility(View.GONE);
        layoutChooseCount.setVisibility(View.GONE);
        userIdList.clear();
        userIdListNew.clear();
        chooseMemberList.clear();
        if (StringUtil.isEmpty(searchDimension) || searchDimension.equals("1")) {

        } else if (searchDimension.equals("2")) {
            layoutManageCalendar.setVisibility(View.VISIBLE);
            layoutSearchView.setVisibility(View.VISIBLE);
            chooseContactAdapter.setDataSource(chooseMemberList);
        } else if (searchDimension.equals("3")) {
            layoutTeamView.setVisibility(View.VISIBLE);
            layoutTeamCalendar.setVisibility(View.VISIBLE);
            layoutSearchView.setVisibility(View.VISIBLE);
            chooseContactAdapter.setDataSource(chooseMemberList);
            // Tab 3 reloads the team list on every switch; getTeamList then reselects a team and
            // fills its members.
            getTeamList();
        }
    }

    /**
     * The three numeric ids in this list have no case in the switch below, so clicks on them reach
     * the method and do nothing.
     */
    @OnClick({R.id.tv_mine_calendar, R.id.tv_manage_calendar, R.id.tv_team_calendar, 2131299176, 2131299177, 2131299181, 2131299180, R.id.tv_create_team, R.id.img_clearinput, R.id.tv_close_search})
    public void onViewClicked(View view) {
        // The switch runs only when ButtonUtils.isFastDoubleClick() returns true.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.tv_mine_calendar:
                    chooseCalendarType("1", tvMineCalendar);
                    break;
                case R.id.tv_manage_calendar:
                    chooseCalendarType("2", tvManageCalendar);
                    break;
                case R.id.tv_team_calendar:
                    chooseCalendarType("3", tvTeamCalendar);
                    break;
                case R.id.tv_create_team:
                    // Request code 100 matches onActivityResult, which reloads the team list when
                    // the result is RESULT_OK.
                    startActivityForResult(new Intent(getActivity(), CreateCalendarTeamActivity.class).putExtra("pageFrom", "1").putExtra("isTeamOwner", true), 100);
                    break;
                case R.id.img_clearinput:
                    // Clearing the text and queryKey and then calling toSearch puts the full list
                    // back in the adapter.
                    etSearch.setText(null);
                    queryKey = "";
                    toSearch();
                    break;
                case R.id.tv_close_search:
                    // Closing the search also hides the keyboard and the close button, then drops
                    // the filter in the same way as the clear icon.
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
     * The field is set before setSearchDimension because that method reads it. The parameter
     * shadows the field, but both hold the same value here.
     */
    public void chooseCalendarType(String searchDimension, TextView curView) {
        this.searchDimension = searchDimension;
        setSearchDimension();
        tvMineCalendar.setBackgroundColor(getResources().getColor(R.color.transparent));
        tvManageCalendar.setBackgroundColor(getResources().getColor(R.color.transparent));
        tvTeamCalendar.setBackgroundColor(getResources().getColor(R.color.transparent));
        tvMineCalendar.setTextColor(getResources().getColor(R.color.color_6F7383));
        tvManageCalendar.setTextColor(getResources().getColor(R.color.color_6F7383));
        tvTeamCalendar.setTextColor(getResources().getColor(R.color.color_6F7383));
        lineManageCalendar.setVisibility(View.INVISIBLE);
        lineTeamCalendar.setVisibility(View.INVISIBLE);
        // The underlines are shown only when the manage tab is visible: tab "1" shows
        // lineTeamCalendar, tab "3" shows lineManageCalendar, and tab "2" shows neither.
        if (tvManageCalendar.getVisibility() == View.VISIBLE) {
            if (searchDimension.equals("1")) {
                lineTeamCalendar.setVisibility(View.VISIBLE);
            } else if (searchDimension.equals("3")) {
                lineManageCalendar.setVisibility(View.VISIBLE);
            }
        }
        curView.setBackground(getResources().getDrawable(R.drawable.img_bgwhite_shadow));
        curView.setTextColor(getResources().getColor(R.color.main_color));
    }

    private void getContactsList(final int type) {
        loading.setVisibility(View.VISIBLE);
        ContactListReq req;
        // When isSupremeAuthorityFlag() is true, null is passed in place of the user's child team
        // id list.
        req = new ContactListReq(H5Util.getCurUserId(), H5Util.getCompanyId(), "",true,H5Util.isSupremeAuthorityFlag()? null:H5Util.getUserChildTeamIdList(), "f0b27441-1053-11ec-94d4-0242ac110002");
        OkHttpUtils.post("user/userTeam", req, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String josn) {
                LogUtil.longLog("tljFriendTeams", "" + josn);
                chooseMemberRes = new Gson().fromJson(josn, ChooseMemberRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);

                // Stays null if no reply has been parsed; the loading view is already hidden at
                // this point.
                if (chooseMemberRes == null)
                    return;
                // The tree is rebuilt only for code 0 with a root present; for other codes the
                // message from the reply is shown.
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

    private void getTeamList() {
        loading.setVisibility(View.VISIBLE);
        // teamList is cleared before the request, but calendarTeamListAdapter is only told in
        // callBack through setData.
        teamList.clear();
        OkHttpUtils.post("user/resume/list", new ContactListReq(2, H5Util.getCurUserId()), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String josn) {
                LogUtil.longLog("tljresumeTeam", "" + josn);
                calendarTeamListRes = new Gson().fromJson(josn, CalendarTeamListRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (calendarTeamListRes == null)
                    return;
                // For code 0, a non-empty list fills teamList and selects a team, and an empty
                // list clears all team state.
                if (calendarTeamListRes.getCode() == 0) {
                    if (!StringUtil.isEmpty(calendarTeamListRes.getList())) {
                        teamList.addAll(calendarTeamListRes.getList());
                        // A non-empty orgId reselects the team with that resume id after a reload.
                        // An empty orgId, or one that matches no team, picks the first team and
                        // stores its id.
                        boolean found = false;
                        if (!StringUtil.isEmpty(orgId)) {
                            for (int i = 0; i < teamList.size(); i++) {
                                if (orgId.equals(teamList.get(i).getResumeId())) {
                                    teamList.get(i).setChoose(true);
                                    teamMember(teamList.get(i));
                                    found = true;
                                    break;
                                }
                            }
                        }
                        if (!found) {
                            orgId = teamList.get(0).getResumeId();
                            teamList.get(0).setChoose(true);
                            teamMember(teamList.get(0));
                        }
                    } else {
                        // With no teams, teamMember(null) clears the lists without refreshing
                        // anything, so the lawyer list, the count label and the strip are
                        // refreshed here.
                        orgId = "";
                        teamMember(null);
                        teamLawyerAdapter.setData(lawyerList);
                        layoutChooseCount.setVisibility(View.GONE);
                        chooseContactAdapter.setDataSource(chooseMemberList);
                    }
                    calendarTeamListAdapter.setData(teamList);
                } else {
                    ToastUtil.toastShortMessage(calendarTeamListRes.getMsg());
                }
            }
        });
    }

    /*改变选中团队成员信息及UI*/
    public void teamMember(CalendarTeamBean calendarTeamBean) {
        // Switching team resets every selection list, then marks all of the team's assistants as
        // chosen. lawyerList holds the same bean objects, so the setChoose(true) below is visible
        // through it. With a null team the lists stay cleared, but neither the lawyer adapter nor
        // the count label is refreshed. An empty assistant list refreshes both to show the cleared
        // state.
        userIdList.clear();
        userIdListNew.clear();
        chooseMemberList.clear();
        lawyerList.clear();
        if (calendarTeamBean != null) {
            if (!StringUtil.isEmpty(calendarTeamBean.getAssistantList())) {
                lawyerList.addAll(calendarTeamBean.getAssistantList());
                for (int i = 0; i < calendarTeamBean.getAssistantList().size(); i++) {
                    calendarTeamBean.getAssistantList().get(i).setChoose(true);
                    GroupListBean groupListBean = new GroupListBean();
                    groupListBean.setTeam(false);
                    groupListBean.setShow(true);
                    groupListBean.setUserId(calendarTeamBean.getAssistantList().get(i).getUserId());
                    groupListBean.setUserName(calendarTeamBean.getAssistantList().get(i).getUserName());
                    groupListBean.setNickName(calendarTeamBean.getAssistantList().get(i).getUserName());
                    groupListBean.setPhoto(calendarTeamBean.getAssistantList().get(i).getPhoto());
                    groupListBean.setGroupClass(1);
                    groupListBean.setFatherTeamId("");
                    groupListBean.setSelected(true);
                    chooseMemberList.add(groupListBean);
                    userIdList.add(calendarTeamBean.getAssistantList().get(i).getUserId());
                    userIdListNew.add(calendarTeamBean.getAssistantList().get(i).getUserId());//勾选人员
                }
                teamLawyerAdapter.setData(lawyerList);
                if (!StringUtil.isEmpty(lawyerList)) {
                    layoutChooseCount.setVisibility(View.VISIBLE);
                    tvChooseCount.setText("已选" + userIdListNew.size());
                    chooseContactAdapter.setDataSource(chooseMemberList);
                } else {
                    layoutChooseCount.setVisibility(View.GONE);
                }
            } else {
                teamLawyerAdapter.setData(lawyerList);
                layoutChooseCount.setVisibility(View.GONE);
                chooseContactAdapter.setDataSource(chooseMemberList);
            }

        }

    }

    /**
     * The menu depends on isTeamOwner: owners get the dissolve entry, everyone else the exit
     * entry. Both go through sureDialog before any request is sent.
     */
    public void showTeamMoreDialog(String resumeId) {
        ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(getActivity());
        builder.addMenu("团队详情", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                teamMoreDialog.cancel();
                // Details open with pageFrom "2" and the same request code 100, so a RESULT_OK
                // return reloads the team list.
                startActivityForResult(new Intent(getActivity(), CreateCalendarTeamActivity.class).putExtra("pageFrom", "2").putExtra("isTeamOwner", isTeamOwner).putExtra("resumeId", resumeId), 100);
            }
        });
        if (isTeamOwner) {
            builder.addMenu("解散团队", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    teamMoreDialog.cancel();
                    // Flag 1 tells sureDialog to call deleteTeam; flag 2 calls exitTeam.
                    sureDialog(1, resumeId, "您解散该团队后，该团队内成员共享的日历将不可查看，确定继续？");
                }
            });
        } else {
            builder.addMenu("退出团队", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    teamMoreDialog.cancel();
                    sureDialog(2, resumeId, "您退出该团队后，该团队内成员共享的日历将不可查看，确定继续？");
                }
            });
        }

        builder.setCanCancel(true);
        builder.setShadow(true);
        builder.setCancelText("取消");
        builder.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                teamMoreDialog.cancel();
            }
        });
        // The field is set before the dialog is shown, so the menu listeners above can cancel it
        // when tapped.
        teamMoreDialog = builder.create();
        teamMoreDialog.show();
    }

    public void sureDialog(final int flag, String resumeId, String content) {
        // Confirming runs the action only when ButtonUtils.isFastDoubleClick() returns true; any
        // other flag value does nothing.
        new TUIKitDialog(getActivity()).builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle(content)
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ButtonUtils.isFastDoubleClick()) {
                            if (flag == 1) {
                                deleteTeam(resumeId);
                            } else if (flag == 2) {
                                exitTeam(resumeId);
                            }
                        }
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .show();
    }

    //解散团队
    private void deleteTeam(String resumeId) {
        loading.setVisibility(View.VISIBLE);
        // The resume id is sent as part of the path with an empty request body object. baseResult
        // is shared with exitTeam and is overwritten by whichever reply is parsed last.
        OkHttpUtils.post("user/resume/delete/" + resumeId, new BaseReqObj(), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String josn) {
                LogUtil.longLog("tljFriendTeams", "" + josn);
                baseResult = new Gson().fromJson(josn, BaseResult.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);

                if (baseResult == null)
                    return;
                if (baseResult.getCode() == 0) {
                    ToastUtil.toastLongMessage("解散成功！");
                    // After a delete, orgId may still name the removed team; getTeamList then
                    // finds no match and selects the first team.
                    getTeamList();
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }

    //退出团队
    private void exitTeam(String resumeId) {
        loading.setVisibility(View.VISIBLE);
        // The request body pairs the team's resume id with the current user id.
        OkHttpUtils.post("user/userrelationInfo/exit", new TeamLawyerBean(resumeId, H5Util.getCurUserId()), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String josn) {
                LogUtil.longLog("tljFriendTeams", "" + josn);
                baseResult = new Gson().fromJson(josn, BaseResult.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);

                if (baseResult == null)
                    return;
                if (baseResult.getCode() == 0) {
                    ToastUtil.toastLongMessage("退出成功！");
                    getTeamList();
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }


    /*数据处理*/
    public void setData() {
        // The tree is rebuilt from scratch. chooseMemberList and userIdListNew are not cleared,
        // and setListData only adds ids that are not already in userIdListNew.
        groupList.clear();
        defaultGroupList.clear();
        // The root row gets the parent marker "mustTop" and depth 0, and every row below it is one
        // level deeper than its parent.
        setListData(chooseMemberRes.getHierarchyTeamUser(), "mustTop", 0);
        LogUtil.longLog("tljFriendTeams", "groupList:" + new Gson().toJson(groupList));
        defaultGroupList.addAll(groupList);
        //添加adapter
        if (contactGroupAdapter != null) {
            contactGroupAdapter.setDataSource(groupList);
        }
    }

    /**
     * Builds the list depth first in preorder. For example, a root R with member u and a child
     * team C with member v gives [R(0), u(1), C(1), v(2)]; u and C point to R's teamId and v
     * points to C's. A null node adds nothing.
     */
    private void setListData(ChildrenListBean listBean, String fatherTeamId, int groupClass) {

        if (listBean == null)
            return;

        GroupListBean group = new GroupListBean();
        group.setTeam(true);
        group.setTeamId(listBean.getTeamId());
        group.setParentTeamId(listBean.getParentTeamId());
        group.setTeamName(listBean.getTeamName());
        // Every team row starts expanded and every row starts shown, so the whole tree is visible
        // at first.
        group.setExpanded(true);
        group.setShow(true);
        group.setGroupClass(groupClass);
        group.setFatherTeamId(fatherTeamId);

        String teamId = listBean.getTeamId();
        if (listBean.getChildrenList() != null && listBean.getChildrenList().size() > 0) {
            group.setHasChild(true);
        } else {
            group.setHasChild(false);
        }
        groupList.add(group);

        if (listBean.getMemberList() != null && listBean.getMemberList().size() > 0) {
            for (int n = 0; n < listBean.getMemberList().size(); n++) {
                GroupListBean user = new GroupListBean();
                user.setTeam(false);
                user.setShow(true);
                user.setUserId(listBean.getMemberList().get(n).getUserId());
                user.setUserName(listBean.getMemberList().get(n).getUserName());
                user.setNickName(listBean.getMemberList().get(n).getNickName());
                user.setPhoto(listBean.getMemberList().get(n).getPhoto());
                user.setGroupClass(groupClass + 1);
                user.setFatherTeamId(teamId);
                user.setSelected(false);
                //添加选中数据
                if (userIdList != null && userIdList.size() > 0) {
                    for (int m = 0; m < userIdList.size(); m++) {
                        if (userIdList.get(m).equals(listBean.getMemberList().get(n).getUserId())) {
                            user.setSelected(true);
                            if (StringUtil.isEmpty(userIdListNew) || !userIdListNew.toString().contains(userIdList.get(m))) {
                                userIdListNew.add(userIdList.get(m));
                                chooseMemberList.add(user);
                            }
                        }
                    }
                }
                groupList.add(user);
            }
        }
        // Children are walked after the members, so a team's direct members always come right
        // after its own row.
        if (listBean.getChildrenList() != null) {
            for (int i = 0; i < listBean.getChildrenList().size(); i++) {
                setListData(listBean.getChildrenList().get(i), teamId, groupClass + 1);
            }
        }
    }


    /**
     * expand is the team's expanded state before the tap. Each row from position onward whose
     * parent is teamId gets show set to !expand, and sub-teams recurse starting from the row after
     * themselves. For example, collapsing R (expand true) hides u and C, sets C to collapsed, and
     * the recursion hides v.
     */
    public void setGroupExpand(int position, String teamId, boolean expand) {
        GroupListBean todo = null;
        String fatherTeamId;
        boolean isTeam;

        for (int i = position; i < groupList.size(); i++) {
            todo = groupList.get(i);

            fatherTeamId = todo.getFatherTeamId();
            isTeam = todo.isTeam();

            if (teamId.equals(fatherTeamId)) {
                todo.setShow(!expand);

                if (isTeam) {
                    // When a sub-team's expanded flag differs from its new show flag, the flag is
                    // brought into line. For example, reopening R sets C back to expanded, so its
                    // members become visible again.
                    if (todo.isExpanded() != todo.isShow()) {
                        todo.setExpanded(!expand);
                    }
                    setGroupExpand(i + 1, todo.getTeamId(), expand);
                }
            }
        }
    }

    /**
     * selected is the state before the change, so false adds the person. An add happens only when
     * the id is not already found in the string form of chooseMemberList.
     */
    public void setOnItem(boolean selected, GroupListBean bean, String userId) {
        if (!selected) {
            if (!chooseMemberList.toString().contains(userId)) {
                userIdListNew.add(userId);
                chooseMemberList.add(bean);
            }
        } else {
            // The loop runs backwards so that removals do not skip entries.
            for (int i = chooseMemberList.size() - 1; i >= 0; i--) {
                if (chooseMemberList.get(i).getUserId().equals(userId)) {
                    userIdListNew.remove(i);
                    chooseMemberList.remove(i);
                }
            }
            //删除后全选若为真，则赋值为false
            if (bean.isTeamSelected()) {
                // Only the direct parent team row loses its all-selected flag; ancestors further
                // up keep theirs.
                String fatherTeamId = bean.getFatherTeamId();
                for (int j = 0; j < groupList.size(); j++) {
                    if (TextUtils.equals(groupList.get(j).getTeamId(), fatherTeamId)) {
                        groupList.get(j).setAll(false);
                        break;
                    }
                }
            }
        }
        if (userIdListNew.size() == 0) {
            layoutChooseCount.setVisibility(View.GONE);
        } else {
            layoutChooseCount.setVisibility(View.VISIBLE);
            tvChooseCount.setText("已选" + userIdListNew.size());
        }
    }

    /**
     * expand true clears and false selects. Every descendant from position onward gets selected,
     * teamSelected and all set to !expand. Sub-teams recurse, and members go through setOnItem,
     * which adds or removes them from the chosen lists and updates the count.
     */
    public void setGroupSelect(int position, String teamId, boolean expand) {
        GroupListBean todo = null;
        String fatherTeamId;
        boolean isTeam;
        for (int i = position; i < groupList.size(); i++) {
            todo = groupList.get(i);

            fatherTeamId = todo.getFatherTeamId();
            isTeam = todo.isTeam();
            if (teamId.equals(fatherTeamId)) {
                todo.setSelected(!expand);
                todo.setTeamSelected(!expand);
                todo.setAll(!expand);
                if (isTeam) {
                    setGroupSelect(i + 1, todo.getTeamId(), expand);
                } else {
                    setOnItem(expand, todo, todo.getUserId());
                }
            }
        }
    }

    public void setSearchListener() {
        //添加监听
        etSearch.addTextChangedListener(new TextWatcher() {
                                            @Override
                                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                            }

                                            @Override
                                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                                if (!TextUtils.isEmpty(s)) {
                                                    imgClearinput.setVisibility(View.VISIBLE);
                                                } else {
                                                    imgClearinput.setVisibility(View.GONE);
                                                }
                                            }

                                            @Override
                                            public void afterTextChanged(Editable s) {
                                            }
                                        }
        );

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed. Blank input, after trimming, shows a
                // prompt instead of filtering.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String inputStr = etSearch.getText().toString().trim();
                    if (!TextUtils.isEmpty(inputStr)) {
                        UserUtils.HideKeyboard(v);
                        etSearch.setCursorVisible(false);
                        // The untrimmed text is stored, so leading or trailing spaces take part in
                        // the substring match.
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

        // Returning false lets the EditText still handle the touch, so focus and the keyboard
        // behave as normal.
        etSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                etSearch.setCursorVisible(true);
                tvCloseSearch.setVisibility(View.VISIBLE);
                return false;
            }
        });
    }

    public void toSearch() {
        // With no query the full list goes back to the adapter of the current tab; tab 1 has no
        // list to refresh.
        if (StringUtil.isEmpty(queryKey)) {
            if (searchDimension.equals("2")) {
                //添加adapter
                contactGroupAdapter.setDataSource(groupList);
            } else if (searchDimension.equals("3")) {
                teamLawyerAdapter.setData(lawyerList);
            }
        } else {
            // Tab 2 keeps every team row plus the users whose userName contains the query, matched
            // with case. For example, the query "ab" keeps a user named "xaby" but not one named
            // "xAby".
            if (searchDimension.equals("2")) {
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
            } else if (searchDimension.equals("3")) {
                // Tab 3 filters the lawyers by name into a separate list, and teamLawyerAdapter is
                // then given that filtered list.
                searchLawyerList.clear();
                for (int i = 0; i < lawyerList.size(); i++) {
                    if (lawyerList.get(i).getUserName().contains(queryKey)) {
                        searchLawyerList.add(lawyerList.get(i));
                    }
                }
                teamLawyerAdapter.setData(searchLawyerList);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the create screen and the details screen use code 100, and a RESULT_OK return
        // reloads the team list.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            getTeamList();
        }
    }

    /**
     * Stores the listener in updateRightClick.
     */
    public void setUpdateRightClick(UpdateRightClick updateRightClick) {
        this.updateRightClick = updateRightClick;
    }

    /**
     * A single callback with no arguments.
     */
    public interface UpdateRightClick {
        void onRightClick();
    }
}
