/*
 * Lets the user choose which calendars to view and returns that choice to the caller. There are
 * three kinds: personal calendars with one of four scopes, managed people picked from an
 * organisation tree, or one team and its members. initView reads the current choice from the
 * Intent and wires the tree, team and team-member lists plus the horizontal strip of chosen
 * people. It then opens the matching tab and loads the organisation tree. Chosen ids sit in
 * userIdListNew beside chip rows in chooseMemberList, and selection flags sit on row objects
 * shared by the full and filtered lists. Tapping the right title returns userIdListNew, selectTab,
 * searchDimension and orgId with RESULT_OK.
 */
package io.dcloud.lvbao.function.calendar;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.adapter.ChooseContactAdapter;
import io.dcloud.lvbao.adapter.ContactGroupAdapter;
import io.dcloud.lvbao.base.entity.obj.MemberBean;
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
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

import java.util.ArrayList;
import java.util.List;

//日历-更多设置
public class MoreCalendarSetActivity extends BaseActivity {


    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.loading)
    Loading loading;

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.img_clearinput)
    ImageView imgClearinput;
    @BindView(R.id.tv_close_search)
    TextView tvCloseSearch;

    @BindView(R.id.layout_mine_calendar)
    LinearLayout layoutMineCalendar;
    @BindView(R.id.img_select_all)
    ImageView imgSelectAll;
    @BindView(R.id.img_select_create)
    ImageView imgSelectCreate;
    @BindView(R.id.img_select_join)
    ImageView imgSelectJoin;
    @BindView(R.id.img_select_follow)
    ImageView imgSelectFollow;

    @BindView(R.id.layout_manage_calendar)
    LinearLayout layoutManageCalendar;
    @BindView(R.id.ry_contact)
    RecyclerView ryContact;
    @BindView(R.id.line_team_calendar)
    View lineTeamCalendar;

    @BindView(R.id.layout_team_view)
    LinearLayout layoutTeamView;
    @BindView(R.id.tv_create_team)
    TextView tvCreateTeam;
    @BindView(R.id.ry_calendar_teamlist)
    RecyclerView ryCalendarTeamlist;

    @BindView(R.id.layout_team_calendar)
    LinearLayout layoutTeamCalendar;
    @BindView(R.id.ry_teamperson_calendar)
    RecyclerView ryTeampersonCalendar;

    @BindView(R.id.layout_search_view)
    LinearLayout layoutSearchView;
    @BindView(R.id.ry_choose_contact)
    RecyclerView ryChooseContact;
    @BindView(R.id.layout_choose_count)
    LinearLayout layoutChooseCount;
    @BindView(R.id.tv_choose_count)
    TextView tvChooseCount;

    @BindView(R.id.tv_mine_calendar)
    TextView tvMineCalendar;
    @BindView(R.id.tv_manage_calendar)
    TextView tvManageCalendar;
    @BindView(R.id.line_manage_calendar)
    View lineManageCalendar;
    @BindView(R.id.tv_team_calendar)
    TextView tvTeamCalendar;

    /**
     * Adapter for the horizontal strip of chosen people; its rows come from chooseMemberList.
     */
    ChooseContactAdapter chooseContactAdapter = null;
    /**
     * Chip rows for chosen people. The add paths append here and to userIdListNew in the same
     * step, and the remove loops drop the same index from both lists.
     */
    List<GroupListBean> chooseMemberList = new ArrayList<>();
    ChooseMemberRes chooseMemberRes = null;
    ContactGroupAdapter contactGroupAdapter = null;
    /**
     * Copy of groupList taken right after each tree load in setData.
     */
    List<GroupListBean> defaultGroupList = new ArrayList<>();
    /**
     * Flattened organisation tree built by setListData: each team row is followed by its own
     * members, then by its sub-teams in the same shape. Rows point to their parent through
     * fatherTeamId, and groupClass is the depth.
     */
    List<GroupListBean> groupList = new ArrayList<>();
    /**
     * Holds the very objects from groupList that match queryKey, so a flag changed through either
     * list shows in both.
     */
    List<GroupListBean> searchGroupList = new ArrayList<>();

    /**
     * Ids passed in by the caller; setData copies them into userIdList so the matching tree
     * members start out selected.
     */
    List<String> oldUserIdList = new ArrayList<>();
    /**
     * Seed ids: setListData preselects members found here, and teamMember fills it with the chosen
     * team's assistants.
     */
    List<String> userIdList = new ArrayList<>();
    /**
     * The ids returned on confirm; the chip count badge shows its size.
     */
    List<String> userIdListNew = new ArrayList<>();
    String pageFrom = null;
    String caseId = null;
    /**
     * A non-empty value means the adapters show filtered lists, so adapter positions refer to
     * those lists and not to the full ones.
     */
    String queryKey = null;

    CalendarTeamListRes calendarTeamListRes = null;
    CalendarTeamListAdapter calendarTeamListAdapter = null;
    List<CalendarTeamBean> teamList = new ArrayList<>();
    ButtomMuneDialog teamMoreDialog = null;
    boolean isTeamOwner = false;//当前用户是否是团队拥有者

    List<TeamLawyerBean> lawyerList = new ArrayList<>();
    List<TeamLawyerBean> searchLawyerList = new ArrayList<>();
    CalendarTeamLawyerAdapter teamLawyerAdapter = null;

    /**
     * Shared by deleteTeam and exitTeam: jsonAnalysis stores the parsed reply here and callBack
     * reads it.
     */
    BaseResult baseResult = null;
    String searchDimension = "1";//查询维度：1-个人日历，2-管辖日历，3-团队日历
    String selectTab = "1";//日历范围：1-all,2-mycreate,3-myjoin,4-myfollow
    String orgId = "";//团队日历时，团队ID


    @Override
    protected int initLayout() {
        return R.layout.activity_calendar_more_set;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    protected void initView() {
        // Views must be bound before any of them is touched below; the lists are emptied so the
        // screen starts from the Intent alone.
        ButterKnife.bind(this);
        teamList.clear();
        userIdList.clear();
        oldUserIdList.clear();
        // The caller's ids are copied only when that list is non-empty.
        if (!StringUtil.isEmpty(getIntent().getStringArrayListExtra("userIdList"))) {
            oldUserIdList.addAll(getIntent().getStringArrayListExtra("userIdList"));
        }
        caseId = getIntent().getStringExtra("caseId");
        pageFrom = getIntent().getStringExtra("pageFrom");
        // Each of these extras may be absent; a null selectTab or searchDimension falls back to
        // the personal tab and the all scope further down.
        selectTab = getIntent().getStringExtra("selectTab");
        searchDimension = getIntent().getStringExtra("searchDimension");
        orgId = getIntent().getStringExtra("orgId");
        titleBar.setTitle("更多", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setTitle("确定 ", ITitleBarLayout.POSITION.RIGHT);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setOnRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The returned userIdList is the live selection in userIdListNew, not the ids that
                // came in.
                setResult(RESULT_OK, new Intent()
                        .putStringArrayListExtra("userIdList", (ArrayList<String>) userIdListNew)
                        .putExtra("selectTab", selectTab)
                        .putExtra("searchDimension", searchDimension)
                        .putExtra("orgId", orgId));
                finish();
            }
        });

        //管辖日历部分
        tvManageCalendar.setVisibility(View.GONE);
        // The managed tab and its tree adapter exist only for a director or a user with manager
        // ids; otherwise contactGroupAdapter stays null.
        if (H5Util.isDirector()//是否主任
                || !StringUtil.isEmpty(H5Util.getManagerIdList())) {//是否团队领导
            tvManageCalendar.setVisibility(View.VISIBLE);
            ryContact.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            contactGroupAdapter = new ContactGroupAdapter(this, groupList, true, false);
            ryContact.setAdapter(contactGroupAdapter);
            contactGroupAdapter.setOnSelectChangedListener(new ContactGroupAdapter.OnSelectChangedListener() {
                @Override
                public void onSelectPersonItem(int position, GroupListBean bean, String teamId, String userId, String userName, String userShortName, String avatar, boolean flag, boolean select) {
                    // flag is the row's previous state: false adds the person to both selection
                    // lists and true removes them. Then the row is flipped in whichever list the
                    // adapter is showing.
                    setOnItem(flag, bean, userId);

                    chooseContactAdapter.setDataSource(chooseMemberList);

                    if (!StringUtil.isEmpty(queryKey)
                            && !StringUtil.isEmpty(searchGroupList)) {
                        searchGroupList.get(position).setSelected(!flag);
                        contactGroupAdapter.setDataSource(searchGroupList, position);
                    } else {
                        groupList.get(position).setSelected(!flag);
                        contactGroupAdapter.setDataSource(groupList, position);
                    }
                }

                @Override
                public void onSelectGroupItem(int position, String teamId, String teamName, String fatherTeam, int groupClass, boolean isExpanded) {
                    // The adapter position points into the list on screen, which may be the
                    // filtered one. It is mapped back into groupList before the tree changes, and
                    // toSearch then redraws the filtered view.
                    position = groupListIndex(position);
                    groupList.get(position).setExpanded(!isExpanded);// 改变组的状态
                    setGroupExpand(position, groupList.get(position).getTeamId(), isExpanded);
                    toSearch();
                }

                @Override
                public void onSelectAllGroupItem(int position, String teamId, String teamName, String fatherTeam, int groupClass, boolean isSelected, boolean isTeamSelected) {
                    position = groupListIndex(position);
                    // Both flags set means the whole team is currently chosen, so the tap clears
                    // the team and every member under it. In any other state the tap selects them
                    // all.
                    if (isSelected && isTeamSelected) {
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

        //团队日历部分
        calendarTeamListAdapter = new CalendarTeamListAdapter(teamList, this, 1);
        ryCalendarTeamlist.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        ryCalendarTeamlist.setAdapter(calendarTeamListAdapter);
        calendarTeamListAdapter.setOnItemSelectListener(new CalendarTeamListAdapter.OnItemSelectListener() {
            @Override
            public void OnItemClick(int position, CalendarTeamBean bean, boolean select) {
                // Team choice is single: every team is cleared, the tapped one is marked, and
                // orgId takes its resumeId. teamMember then replaces the selection with that
                // team's assistants.
                for (int i = 0; i < teamList.size(); i++) {
                    teamList.get(i).setChoose(false);
                }
                teamList.get(position).setChoose(true);
                calendarTeamListAdapter.notifyDataSetChanged();

                orgId = teamList.get(position).getResumeId();
                teamMember(teamList.get(position));

            }

            @Override
            public void OnItemMoreDoneClick(int position, CalendarTeamBean bean) {
                // isTeamOwner becomes true when the current user id equals the lawyerId of any
                // assistant. The dialog uses it to offer dissolving the team instead of leaving
                // it.
                isTeamOwner = false;
                for (int i = 0; i < bean.getAssistantList().size(); i++) {
                    if (!StringUtil.isEmpty(bean.getAssistantList().get(i).getLawyerId())
                            && bean.getAssistantList().get(i).getLawyerId().equals(H5Util.getCurUserId())) {
                        isTeamOwner = true;
                        break;
                    }
                }
                showTeamMoreDialog(bean.getResumeId());
            }
        });

        //团队日历-团队成员部分
        ryTeampersonCalendar.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        teamLawyerAdapter = new CalendarTeamLawyerAdapter(lawyerList, this);
        ryTeampersonCalendar.setAdapter(teamLawyerAdapter);
        teamLawyerAdapter.setOnItemSelectListener(new CalendarTeamLawyerAdapter.OnItemSelectListener() {
            @Override
            public void OnItemClick(int position, TeamLawyerBean bean, boolean select) {
                // select is the lawyer's current chosen state. Removal finds the id in
                // userIdListNew from the end and removes the same index from chooseMemberList.
                if (select) {//去掉选择
                    for (int j = userIdListNew.size() - 1; j >= 0; j--) {
                        if (userIdListNew.get(j).equals(bean.getUserId())) {
                            userIdListNew.remove(j);
                            chooseMemberList.remove(j);
                            break;
                        }
                    }
                } else {
                    // A chip row is built with depth 1 and no parent team. It is appended only
                    // when the id is absent, so tapping twice cannot add a person twice.
                    if (!userIdListNew.contains(bean.getUserId())) {
                        GroupListBean gb = new GroupListBean();
                        gb.setTeam(false);
                        gb.setShow(true);
                        gb.setUserId(bean.getUserId());
                        gb.setUserName(bean.getUserName());
                        gb.setNickName(bean.getUserName());
                        gb.setPhoto(bean.getPhoto());
                        gb.setGroupClass(1);
                        gb.setFatherTeamId(null);
                        gb.setSelected(false);
                        chooseMemberList.add(gb);
                        userIdListNew.add(bean.getUserId());
                    }
                }

                // The count badge hides at zero; otherwise it shows the count and refreshes the
                // chips.
                if (userIdListNew.size() == 0) {
                    layoutChooseCount.setVisibility(View.GONE);
                } else {
                    layoutChooseCount.setVisibility(View.VISIBLE);
                    tvChooseCount.setText("已选" + userIdListNew.size());
                    chooseContactAdapter.setDataSource(chooseMemberList);
                }

                // The choose flag is flipped in the list the adapter shows; with a filter active,
                // position indexes searchLawyerList.
                if (!StringUtil.isEmpty(queryKey)
                        && !StringUtil.isEmpty(searchLawyerList)) {
                    searchLawyerList.get(position).setChoose(!select);
                    teamLawyerAdapter.setData(searchLawyerList, position);
                } else {
                    lawyerList.get(position).setChoose(!select);
                    teamLawyerAdapter.setData(lawyerList, position);
                }

            }
        });

        //选中的联系人
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        ryChooseContact.setLayoutManager(layoutManager);
        chooseContactAdapter = new ChooseContactAdapter(this, chooseMemberList);
        ryChooseContact.setAdapter(chooseContactAdapter);

        setSearchListener();

        // The opening tab comes from the Intent. A null or "1" value gives the personal tab, with
        // its scope icon taken from selectTab (null counts as all). Because chooseCalendarType
        // clears the selection lists, ids handed in start out unselected until the tree or team
        // data rebuilds them.
        if (StringUtil.isEmpty(searchDimension)
                || searchDimension.equals("1")) {
            chooseCalendarType("1", tvMineCalendar);

            if (StringUtil.isEmpty(selectTab)
                    || selectTab.equals("1")) {
                setSelectUI(1, imgSelectAll);
            } else if (selectTab.equals("2")) {
                setSelectUI(1, imgSelectCreate);
            } else if (selectTab.equals("3")) {
                setSelectUI(1, imgSelectJoin);
            } else if (selectTab.equals("4")) {
                setSelectUI(1, imgSelectFollow);
            }
        } else if (searchDimension.equals("2")) {
            chooseCalendarType("2", tvManageCalendar);

        } else if (searchDimension.equals("3")) {
            chooseCalendarType("3", tvTeamCalendar);

        }

        chooseContactAdapter.setOnSelectChangedListener(new ChooseContactAdapter.OnSelectChangedListener() {
            @Override
            public void onDelete(int position, GroupListBean bean) {
                // The chip's id is removed from userIdListNew by value before the chip itself is
                // removed by position below.
                for (int i = 0; i < userIdListNew.size(); i++) {
                    if (userIdListNew.get(i).equals(bean.getUserId())) {
                        userIdListNew.remove(i);
                    }
                }

                // On the team tab the matching lawyer is unchecked. On the managed tab the member
                // row is unchecked, and if it was chosen as part of a whole team, that team's all
                // flag is cleared so it no longer shows as fully selected.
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
                        if (!groupList.get(i).isTeam()) {//成员
                            if (groupList.get(i).getUserId().equals(bean.getUserId())) {
                                groupList.get(i).setSelected(false);

                                if (groupList.get(i).isTeamSelected() && groupList.get(i).isAll()) {
                                    String teamId = groupList.get(i).getFatherTeamId();
                                    for (int j = 0; j < groupList.size(); j++) {
                                        if (groupList.get(j).isTeam() && groupList.get(j).getTeamId().equals(teamId)) {
                                            groupList.get(j).setAll(false);
                                            break;
                                        }
                                    }

                                }
                            }
                        }
                    }

                    contactGroupAdapter.setDataSource(groupList);
                }

                // position is the chip's index in the strip, which matches its index in
                // chooseMemberList.
                chooseMemberList.remove(position);
                chooseContactAdapter.setDataSource(chooseMemberList);

                if (StringUtil.isEmpty(userIdListNew)) {
                    layoutChooseCount.setVisibility(View.GONE);
                } else {
                    layoutChooseCount.setVisibility(View.VISIBLE);
                    tvChooseCount.setText("已选" + userIdListNew.size());
                }
            }

            @Override
            public void onSelectPersonItem(int position, GroupListBean bean) {

            }
        });

        // The organisation tree loads at startup whichever tab opens, so the managed tab and the
        // caller's preselected ids are ready when it is chosen.
        getContactsList(0);

    }


    @OnClick({R.id.img_clearinput, R.id.tv_close_search, R.id.tv_create_team, R.id.layout_select_all, R.id.layout_select_create, R.id.layout_select_join, R.id.layout_select_follow, R.id.tv_mine_calendar, R.id.tv_manage_calendar, R.id.tv_team_calendar})
    public void onViewClicked(View view) {
        // The switch runs only when ButtonUtils.isFastDoubleClick returns true for this tap.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.img_clearinput:
                    // Clearing the text also empties queryKey, so toSearch puts the full lists
                    // back.
                    etSearch.setText(null);
                    queryKey = "";
                    toSearch();
                    break;
                case R.id.tv_close_search:
                    etSearch.setCursorVisible(false);
                    UserUtils.HideKeyboard(view);
                    tvCloseSearch.setVisibility(View.GONE);
                    etSearch.setText(null);
                    queryKey = "";
                    toSearch();
                    break;
                case R.id.tv_create_team://创建团队日历
                    // A team created with request code 100 makes onActivityResult reload the team
                    // list on RESULT_OK.
                    Intent createCalendarIntent = new Intent(MoreCalendarSetActivity.this, CreateCalendarTeamActivity.class);
                    createCalendarIntent.putExtra("pageFrom", "1");
                    createCalendarIntent.putExtra("isTeamOwner", true);
                    startActivityForResult(createCalendarIntent, 100);
                    break;
                case R.id.layout_select_all:
                    // Only the stored scope value and its icon change here; the value reaches the
                    // caller on confirm.
                    selectTab = "1";
                    setSelectUI(1, imgSelectAll);
                    break;
                case R.id.layout_select_create:
                    selectTab = "2";
                    setSelectUI(1, imgSelectCreate);
                    break;
                case R.id.layout_select_join:
                    selectTab = "3";
                    setSelectUI(1, imgSelectJoin);
                    break;
                case R.id.layout_select_follow:
                    selectTab = "4";
                    setSelectUI(1, imgSelectFollow);
                    break;
                case R.id.tv_mine_calendar:
                    chooseCalendarType("1", tvMineCalendar);
                    break;
                case R.id.tv_manage_calendar:
                    chooseCalendarType("2", tvManageCalendar);
                    break;
                case R.id.tv_team_calendar:
                    chooseCalendarType("3", tvTeamCalendar);
                    break;
            }
        }
    }

    public void chooseCalendarType(String type, TextView textView) {
        // setSearchDimension runs first; it shows the chosen panel, clears every selection and,
        // for the team tab, starts a team list load. Only the tab styling follows.
        searchDimension = type;

        setSearchDimension();

        tvMineCalendar.setBackgroundColor(getResources().getColor(R.color.transparent));
        tvManageCalendar.setBackgroundColor(getResources().getColor(R.color.transparent));
        tvTeamCalendar.setBackgroundColor(getResources().getColor(R.color.transparent));
        tvMineCalendar.setTextColor(getResources().getColor(R.color.color_6F7383));
        tvManageCalendar.setTextColor(getResources().getColor(R.color.color_6F7383));
        tvTeamCalendar.setTextColor(getResources().getColor(R.color.color_6F7383));
        lineManageCalendar.setVisibility(View.INVISIBLE);
        lineTeamCalendar.setVisibility(View.INVISIBLE);

        // The separators show only when the managed tab is visible. Choosing 1 shows
        // lineTeamCalendar, choosing 3 shows lineManageCalendar, and choosing 2 shows neither.
        if (tvManageCalendar.getVisibility() == View.VISIBLE) {
            if (type.equals("1")) {
                lineTeamCalendar.setVisibility(View.VISIBLE);
            } else if (type.equals("3")) {
                lineManageCalendar.setVisibility(View.VISIBLE);
            }
        }

        textView.setBackground(getResources().getDrawable(R.drawable.img_bgwhite_shadow));
        textView.setTextColor(getResources().getColor(R.color.main_color));

    }

    public void setSelectUI(int type, ImageView imageView) {
        // Acts as a radio group: all four scope icons reset to unchecked, then the given one is
        // checked.
        imgSelectAll.setImageResource(R.drawable.img_choose_false);
        imgSelectCreate.setImageResource(R.drawable.img_choose_false);
        imgSelectJoin.setImageResource(R.drawable.img_choose_false);
        imgSelectFollow.setImageResource(R.drawable.img_choose_false);

        imageView.setImageResource(R.drawable.img_choose_true);
    }

    //获取通讯录数据
    private void getContactsList(int isContacts) {

        // Sends the current user and company. The team id list is left null for supreme authority
        // and otherwise carries the user's child team ids.
        loading.setVisibility(View.VISIBLE);
        ContactListReq req;
        req = new ContactListReq(H5Util.getCurUserId(), H5Util.getCompanyId(), "", true,
                H5Util.isSupremeAuthorityFlag() ? null : H5Util.getUserChildTeamIdList(), "f0b27441-1053-11ec-94d4-0242ac110002");

        OkHttpUtils.post("user/userTeam", req, new OkHttpUtils.RequestInterface() {

            @Override
            public void jsonAnalysis(String json) {
                LogUtil.longLog("tljFriendTeams", "" + json);
                chooseMemberRes = new Gson().fromJson(json, ChooseMemberRes.class);
            }

            @Override
            public void httpError(String errMag) {
                //获取团队成员失败
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                // A null parsed reply ends here. Code 0 with a tree present rebuilds the list
                // through setData, and any other code shows the server message.
                loading.setVisibility(View.GONE);
                if (chooseMemberRes == null) {
                    return;
                }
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


    //获取团队日历
    private void getTeamList() {
        // teamList is emptied before the request so that each reload replaces the teams instead of
        // adding to them.
        loading.setVisibility(View.VISIBLE);
        teamList.clear();

        ContactListReq req = new ContactListReq(2, H5Util.getCurUserId());
        OkHttpUtils.post("user/resume/list", req, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                LogUtil.longLog("tljresumeTeam", "" + json);
                calendarTeamListRes = new Gson().fromJson(json, CalendarTeamListRes.class);
            }

            @Override
            public void httpError(String errMag) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                // On code 0 the teams are stored and one is chosen; any other code only shows the
                // server message.
                loading.setVisibility(View.GONE);
                if (calendarTeamListRes == null) {
                    return;
                }
                if (calendarTeamListRes.getCode() == 0) {
                    if (!StringUtil.isEmpty(calendarTeamListRes.getList())) {
                        teamList.addAll(calendarTeamListRes.getList());

                        // A known orgId reselects that team and its members; with no orgId, or
                        // one that matches no team, the first team becomes the choice.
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
                        // With no teams, orgId is cleared and teamMember(null) empties every
                        // selection, so nothing is returned for a team.
                        orgId = "";
                        teamMember(null);
                        teamLawyerAdapter.setData(lawyerList);
                        layoutChooseCount.setVisibility(View.GONE);
                        chooseContactAdapter.setDataSource(chooseMemberList);
                    }
                    // The team adapter is refreshed in both branches of a successful reply.
                    calendarTeamListAdapter.setData(teamList);
                } else {
                    ToastUtil.toastShortMessage(calendarTeamListRes.getMsg());
                }
            }
        });
    }

    //根据团队设置成员列表
    public void teamMember(CalendarTeamBean bean) {
        // All four lists are cleared before the null check, so a null team leaves an empty
        // selection and an empty member list.
        userIdList.clear();
        userIdListNew.clear();
        chooseMemberList.clear();
        lawyerList.clear();

        if (bean == null) {
            return;
        }

        // Every assistant starts out chosen. lawyerList holds the same objects, so their choose
        // flags show in the list. Each assistant also gets a chip and an entry in userIdList and
        // userIdListNew; a team of 3 assistants shows "已选3".
        if (!StringUtil.isEmpty(bean.getAssistantList())) {
            lawyerList.addAll(bean.getAssistantList());

            for (int i = 0; i < bean.getAssistantList().size(); i++) {
                bean.getAssistantList().get(i).setChoose(true);

                GroupListBean gb = new GroupListBean();
                gb.setTeam(false);
                gb.setShow(true);
                gb.setUserId(bean.getAssistantList().get(i).getUserId());
                gb.setUserName(bean.getAssistantList().get(i).getUserName());
                gb.setNickName(bean.getAssistantList().get(i).getUserName());
                gb.setPhoto(bean.getAssistantList().get(i).getPhoto());
                gb.setGroupClass(1);
                gb.setFatherTeamId("");
                gb.setSelected(true);
                chooseMemberList.add(gb);

                userIdList.add(bean.getAssistantList().get(i).getUserId());
                userIdListNew.add(bean.getAssistantList().get(i).getUserId());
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

    public void showTeamMoreDialog(String resumeId) {
        // Team details are always offered; the next item is dissolve for an owner and leave for
        // anyone else. teamMoreDialog is assigned below before any item can be tapped, and every
        // item cancels it first.
        ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(this);
        builder.addMenu("团队详情", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                teamMoreDialog.cancel();
                // The detail page gets pageFrom "2", the owner flag and the team id; request code
                // 100 reloads the team list when it returns RESULT_OK.
                Intent createCalendarIntent = new Intent(MoreCalendarSetActivity.this, CreateCalendarTeamActivity.class);
                createCalendarIntent.putExtra("pageFrom", "2");
                createCalendarIntent.putExtra("isTeamOwner", isTeamOwner);
                createCalendarIntent.putExtra("resumeId", resumeId);
                startActivityForResult(createCalendarIntent, 100);
            }
        });

        if (isTeamOwner) {//团队拥有者才能解散
            builder.addMenu("解散团队", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    teamMoreDialog.cancel();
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

        teamMoreDialog = builder.create();
        teamMoreDialog.show();
    }

    public void sureDialog(int type, String resumeId, String content) {

        // Confirming calls deleteTeam for type 1 and exitTeam for type 2, gated by the same click
        // check as the buttons.
        new TUIKitDialog(this)
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle(content)
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ButtonUtils.isFastDoubleClick()) {
                            if (type == 1) {//解散
                                deleteTeam(resumeId);
                            } else if (type == 2) {//退出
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
        // The team id goes in the URL with an empty request body. On success the team list reloads
        // and reselects a team, because orgId may no longer match.
        loading.setVisibility(View.VISIBLE);

        OkHttpUtils.post("user/resume/delete/" + resumeId, new BaseReqObj(), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                LogUtil.longLog("tljFriendTeams", "" + json);
                baseResult = new Gson().fromJson(json, BaseResult.class);
            }

            @Override
            public void httpError(String errMag) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (baseResult == null) {
                    return;
                }
                if (baseResult.getCode() == 0) {
                    ToastUtil.toastLongMessage("解散成功！");

                    getTeamList();
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }

    //团队-退出团队
    private void exitTeam(String resumeId) {
        loading.setVisibility(View.VISIBLE);

        // The request body carries the team id and the current user id.
        TeamLawyerBean lawyerBean = new TeamLawyerBean(resumeId, H5Util.getCurUserId());
        OkHttpUtils.post("user/userrelationInfo/exit", lawyerBean, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                LogUtil.longLog("tljFriendTeams", "" + json);
                baseResult = new Gson().fromJson(json, BaseResult.class);
            }

            @Override
            public void httpError(String errMag) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (baseResult == null) {
                    return;
                }
                if (baseResult.getCode() == 0) {
                    ToastUtil.toastLongMessage("退出成功！");

                    // After leaving, the reload picks the first team if orgId no longer matches
                    // any team.
                    getTeamList();
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }


    public void setData() {
        // The tree is rebuilt from scratch. The caller's ids are added to userIdList first, so
        // setListData can mark those members and collect their chips.
        groupList.clear();
        defaultGroupList.clear();
        if (!StringUtil.isEmpty(oldUserIdList)) {
            userIdList.addAll(oldUserIdList);
        }

        // The root team gets the parent id "mustTop" and depth 0; setGroupExpand and
        // setGroupSelect find children by matching this parent id.
        setListData(chooseMemberRes.getHierarchyTeamUser(), "mustTop", 0);

        LogUtil.longLog("tljFriendGroupList", "333:" + new Gson().toJson(groupList));

        defaultGroupList.addAll(groupList);
        if (contactGroupAdapter != null) {
            contactGroupAdapter.setDataSource(groupList);
        }

        // Chips gathered from preselection are shown only while the managed tab is active.
        if (!StringUtil.isEmpty(chooseMemberList)
                && !StringUtil.isEmpty(searchDimension)
                && searchDimension.equals("2")) {
            layoutChooseCount.setVisibility(View.VISIBLE);
            tvChooseCount.setText("已选" + userIdListNew.size());
            chooseContactAdapter.setDataSource(chooseMemberList);
        }
    }

    private void setListData(ChildrenListBean bean, String fatherTeamId, int groupClass) {
        // Appends a team row, then its members, then recurses into each sub-team. A root with 2
        // members and one sub-team of 1 member gives rows team, member, member, sub-team, member.
        if (bean == null) {
            return;
        }

        //添加文件夹
        GroupListBean teamBean = new GroupListBean();
        teamBean.setTeam(true);
        teamBean.setTeamId(bean.getTeamId());
        teamBean.setParentTeamId(bean.getParentTeamId());
        teamBean.setTeamName(bean.getTeamName());
        teamBean.setExpanded(true);
        teamBean.setShow(true);
        teamBean.setGroupClass(groupClass);
        teamBean.setFatherTeamId(fatherTeamId);

        String teamId = bean.getTeamId();
        // hasChild depends only on sub-teams, not on members.
        if (bean.getChildrenList().isEmpty()) {
            teamBean.setHasChild(false);
        } else {
            teamBean.setHasChild(true);
        }

        groupList.add(teamBean);

        // Read right after the team row is added, so it is that row's index for the full-selection
        // check below.
        int position = groupList.size() - 1;
        int selectPersonNum = 0;

        //添加成员
        for (MemberBean memberBean : bean.getMemberList()) {

            GroupListBean memberBeanBean = new GroupListBean();
            memberBeanBean.setTeam(false);
            memberBeanBean.setShow(true);
            memberBeanBean.setUserId(memberBean.getUserId());
            memberBeanBean.setUserName(memberBean.getUserName());
            memberBeanBean.setNickName(memberBean.getNickName());
            memberBeanBean.setPhoto(memberBean.getPhoto());
            memberBeanBean.setGroupClass(groupClass + 1);
            memberBeanBean.setFatherTeamId(teamId);
            // A member found in userIdList is marked selected and added to userIdListNew and the
            // chips, only if its id is not already there, so a person listed in two teams gets one
            // chip.
            memberBeanBean.setSelected(userIdList != null && userIdList.contains(memberBean.getUserId()));

            if (userIdList!=null && userIdList.contains(memberBean.getUserId())){
                selectPersonNum++;
            }

            if (memberBeanBean.isSelected() && (userIdListNew==null || !userIdListNew.contains(memberBean.getUserId()))) {
                userIdListNew.add(memberBean.getUserId());
                chooseMemberList.add(memberBeanBean);
            }

            groupList.add(memberBeanBean);
        }

        // The team counts as fully selected only when every member was preselected: 4 of 4 sets
        // both flags, 3 of 4 does not, and a team with no members never does.
        if (selectPersonNum!=0 && selectPersonNum == bean.getMemberList().size()){
            groupList.get(position).setTeamSelected(true);
            groupList.get(position).setAll(true);
        }

        //继续添加下级
        for (ChildrenListBean childBean : bean.getChildrenList()) {
            setListData(childBean, teamId, groupClass + 1);
        }
    }

    // 设置展开或者收起。这是重要部分，关系到数据的变化
    public void setGroupExpand(int position, String fatherTeamId, boolean isExpanded) {
        // 说明要展开，显示下面的子项(同级目录下的展开与展开，收起与收起)
        for (int x = position; x < groupList.size(); x++) {
            GroupListBean temp = groupList.get(x);
            String tempParent = temp.getFatherTeamId();
            boolean isDir = temp.isTeam();
            if (fatherTeamId.equals(tempParent)) {// 找到了
                temp.setShow(!isExpanded);
                if (isDir) {// 是目录，递归展开或者收起
                    // A sub-team's expanded flag is brought in line with its new visibility when
                    // the two differ.
                    if (temp.isExpanded() != temp.isShow()) {// 展开状态不一样，通过这种关系来递归
                        temp.setExpanded(!isExpanded);
                    }
                    setGroupExpand(x + 1, temp.getTeamId(), isExpanded);
                }
            }

        }
    }

    /*****
     * 对选中的用户信息进行判断，如果以前没有选中就添加到相应的数组，如果上次已经选中了，就从数组中剃出去
     *
     * @param isExpanded 状态，选中或者没有选中
     * @param fPerson    要操作的对象
     */
    public void setOnItem(boolean isExpanded, GroupListBean fPerson, String userId) {

        // isExpanded here is the person's previous selection: false means add and true means
        // remove.
        if (!isExpanded) { // 上次没有选中状态,那么就是要添加到联系人列表了

            // The add is skipped when the id appears anywhere in the text form of
            // chooseMemberList.
            if (!chooseMemberList.toString().contains(userId)) {
                userIdListNew.add(userId);
                chooseMemberList.add(fPerson);
            }
        } else {// 要移除选中的用户

            // The loop runs backwards so a removal does not shift rows still to be visited; the
            // same index is removed from userIdListNew.
            for (int j = chooseMemberList.size() - 1; j >= 0; j--) {
                if (chooseMemberList.get(j).getUserId().equals(userId)) {
                    userIdListNew.remove(j);
                    chooseMemberList.remove(j);
                }
            }

            // If the person was chosen as part of a whole team, the parent team's all flag is
            // cleared.
            if (fPerson.isTeamSelected()) {
                String fatherTeamId = fPerson.getFatherTeamId();

                for (int j = 0; j < groupList.size(); j++) {
                    if (groupList.get(j).isTeam() && groupList.get(j).getTeamId().equals(fatherTeamId)) {
                        groupList.get(j).setAll(false);
                        break;
                    }
                }

            }
        }

        // The badge hides at zero selections and otherwise shows the count.
        if (userIdListNew.size() == 0) {
            layoutChooseCount.setVisibility(View.GONE);
        } else {
            layoutChooseCount.setVisibility(View.VISIBLE);
            tvChooseCount.setText("已选" + userIdListNew.size());
        }
    }

    // 设置整组选中或者取消选中
    public void setGroupSelect(int position, String fatherTeamId, boolean isExpanded) {
        // 同一父级下的子项全部跟随该组的选中状态
        for (int x = position; x < groupList.size(); x++) {
            GroupListBean temp = groupList.get(x);
            String tempParent = temp.getFatherTeamId();
            boolean isDir = temp.isTeam();
            if (fatherTeamId.equals(tempParent)) {// 找到了
                temp.setSelected(!isExpanded);
                temp.setTeamSelected(!isExpanded);
                temp.setAll(!isExpanded);

                if (isDir) {// 是目录，递归选中或者取消选中
                    setGroupSelect(x + 1, temp.getTeamId(), isExpanded);
                } else { //是成员
                    setOnItem(isExpanded, temp, temp.getUserId());
                }
            }

        }
    }

    /**
     * Finds the shown object in groupList by identity, since searchGroupList holds the same
     * instances. Without a filter, or when nothing matches, the position is returned unchanged.
     */
    private int groupListIndex(int position) {
        if (StringUtil.isEmpty(queryKey) || StringUtil.isEmpty(searchGroupList)) {
            return position;
        }
        GroupListBean shown = searchGroupList.get(position);
        for (int i = 0; i < groupList.size(); i++) {
            if (groupList.get(i) == shown) {
                return i;
            }
        }
        return position;
    }


    public void setSearchListener() {
        // The clear icon shows only while the box has text.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!TextUtils.isEmpty(charSequence)) {
                    imgClearinput.setVisibility(View.VISIBLE);

                } else {
                    imgClearinput.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }

        });
        // The search action filters only when the trimmed text is non-empty, though queryKey keeps
        // the untrimmed text. Returning true consumes the action either way.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        UserUtils.HideKeyboard(textView);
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
        // Returning false lets the EditText still handle the touch and take focus; the touch also
        // shows the cursor and the close button.
        etSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                etSearch.setCursorVisible(true);
                tvCloseSearch.setVisibility(View.VISIBLE);
                return false;
            }
        });
    }

    /**
     * An empty key restores the full list for the managed or team tab. With a key, the managed tab
     * keeps every team row plus members whose userName contains the key, matched case-sensitively,
     * so hits still appear under their teams. The personal tab is unaffected.
     */
    public void toSearch() {
        if (StringUtil.isEmpty(queryKey)) {
            if (searchDimension.equals("2")) {
                contactGroupAdapter.setDataSource(groupList);
            } else if (searchDimension.equals("3")) {
                teamLawyerAdapter.setData(lawyerList);
            }
        } else {
            if (searchDimension.equals("2")) {
                searchGroupList.clear();
                for (int i = 0; i < groupList.size(); i++) {
                    if (groupList.get(i).isTeam()
                            || groupList.get(i).getUserName().contains(queryKey)) {
                        searchGroupList.add(groupList.get(i));
                    }
                }

                contactGroupAdapter.setDataSource(searchGroupList);
            } else if (searchDimension.equals("3")) {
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

    /**
     * Hides every panel and clears userIdList, userIdListNew and the chips, so switching tabs
     * always drops the previous picks.
     */
    public void setSearchDimension() {

        layoutMineCalendar.setVisibility(View.GONE);
        layoutManageCalendar.setVisibility(View.GONE);
        layoutTeamView.setVisibility(View.GONE);
        layoutTeamCalendar.setVisibility(View.GONE);
        layoutSearchView.setVisibility(View.GONE);
        layoutChooseCount.setVisibility(View.GONE);

        userIdList.clear();
        userIdListNew.clear();
        chooseMemberList.clear();

        if (StringUtil.isEmpty(searchDimension)
                || searchDimension.equals("1")) {//个人日历

            layoutMineCalendar.setVisibility(View.VISIBLE);
        } else if (searchDimension.equals("2")) {//管辖日历
            layoutManageCalendar.setVisibility(View.VISIBLE);

            layoutSearchView.setVisibility(View.VISIBLE);
            chooseContactAdapter.setDataSource(chooseMemberList);
        } else if (searchDimension.equals("3")) {//团队日历
            layoutTeamView.setVisibility(View.VISIBLE);
            layoutTeamCalendar.setVisibility(View.VISIBLE);

            layoutSearchView.setVisibility(View.VISIBLE);

            chooseContactAdapter.setDataSource(chooseMemberList);
            // The team list is fetched again each time the team tab is opened.
            getTeamList();
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 comes from the create and detail pages; any RESULT_OK there reloads the
        // teams.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            getTeamList();
        }
    }
}
