/*
 * Lets the user pick people from either a company team tree or one case's lawyer list, then hands
 * the chosen user ids and the filter settings back to the caller. onCreate reads the intent extras
 * and sets up the filter tabs; initView wires both lists and starts one of two fetches. Each fetch
 * flattens its response into groupList rows through setListData and marks the preselected members.
 * Taps, strip deletions and select-all keep the row flags, userIdListNew and chooseMemberList in
 * step and push them to both adapters. Confirm returns the selection through setResult.
 */
package io.dcloud.lvbao.function.calendar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.adapter.ChooseContactAdapter;
import io.dcloud.lvbao.adapter.ContactGroupAdapter;
import io.dcloud.lvbao.chat.entity.ChildrenListBean;
import io.dcloud.lvbao.chat.entity.GroupListBean;
import io.dcloud.lvbao.chat.entity.req.ContactListReq;
import io.dcloud.lvbao.chat.entity.res.ChooseMemberRes;
import io.dcloud.lvbao.function.cases.bean.CaseLayerListRes;
import io.dcloud.lvbao.function.law.entity.LawyerListBean;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.datepicker.CustomDatePicker;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.Loading;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择联系人
 */
public class ChooseContactActivity extends AppCompatActivity {
    @BindView(R.id.img_selectall_check)
    ImageView imgSelectallCheck;
    @BindView(R.id.layout_selectall_check)
    LinearLayout layoutSelectallCheck;

    @BindView(R.id.tv_choose_type)
    TextView tvChooseType;

    @BindView(R.id.layout_select_all)
    FrameLayout layoutSelectAll;
    @BindView(R.id.tv_select_all)
    TextView tvSelectAll;
    @BindView(R.id.img_select_all)
    ImageView imgSelectAll;

    @BindView(R.id.layout_select_create)
    FrameLayout layoutSelectCreate;
    @BindView(R.id.tv_select_create)
    TextView tvSelectCreate;
    @BindView(R.id.img_select_create)
    ImageView imgSelectCreate;

    @BindView(R.id.layout_select_follow)
    FrameLayout layoutSelectFollow;
    @BindView(R.id.tv_select_follow)
    TextView tvSelectFollow;
    @BindView(R.id.img_select_follow)
    ImageView imgSelectFollow;

    @BindView(R.id.layout_select_join)
    FrameLayout layoutSelectJoin;
    @BindView(R.id.tv_select_join)
    TextView tvSelectJoin;
    @BindView(R.id.img_select_join)
    ImageView imgSelectJoin;


    @BindView(R.id.tv_choose_count)
    TextView tvChooseCount;

    @BindView(R.id.layout_choose_count)
    LinearLayout layoutChooseCount;

    @BindView(R.id.layout_choose_person)
    LinearLayout layoutChoosePerson;
    @BindView(R.id.layout_mine_select)
    LinearLayout layoutMineSelect;

    @BindView(R.id.layout_type_all)
    FrameLayout layoutTypeAll;
    @BindView(R.id.tv_type_all)
    TextView tvTypeAll;
    @BindView(R.id.img_type_all)
    ImageView imgTypeAll;

    @BindView(R.id.layout_type_work)
    FrameLayout layoutTypeWork;
    @BindView(R.id.tv_type_work)
    TextView tvTypeWork;
    @BindView(R.id.img_type_work)
    ImageView imgTypeWork;

    @BindView(R.id.layout_type_court)
    FrameLayout layoutTypeCourt;
    @BindView(R.id.tv_type_court)
    TextView tvTypeCourt;
    @BindView(R.id.img_type_court)
    ImageView imgTypeCourt;

    @BindView(R.id.layout_type_safe)
    FrameLayout layoutTypeSafe;
    @BindView(R.id.tv_type_safe)
    TextView tvTypeSafe;
    @BindView(R.id.img_type_safe)
    ImageView imgTypeSafe;

    @BindView(R.id.layout_type_select)
    LinearLayout layoutTypeSelect;
    @BindView(R.id.layout_choose_type)
    LinearLayout layoutChooseType;

    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.tv_choose_close)
    TextView tvChooseClose;
    @BindView(R.id.tv_choose_sure)
    TextView tvChooseSure;
    @BindView(R.id.ry_choose_contact)
    RecyclerView ryChooseContact;
    @BindView(R.id.ry_contact)
    RecyclerView ryContact;

    /**
     * Adapter for the horizontal strip of chosen people; it is fed chooseMemberList.
     */
    ChooseContactAdapter chooseContactAdapter = null;
    /**
     * One row object per chosen member, kept in step with userIdListNew by user id; the strip
     * deletes from it by position.
     */
    List<GroupListBean> chooseMemberList = new ArrayList<>();

    //群成员数据
    ChooseMemberRes chooseMemberRes = null;
    /**
     * Adapter for the vertical list, fed groupList, which holds team header rows and member rows
     * flattened in tree order.
     */
    ContactGroupAdapter contactGroupAdapter = null;
    /**
     * Refilled after each load with the same row references as groupList.
     */
    List<GroupListBean> defaultGroupList = new ArrayList<>();
    /**
     * Flattened rows; adapter positions index straight into this list, so listeners use position
     * to find the tapped row.
     */
    List<GroupListBean> groupList = new ArrayList<>();

    /**
     * Mirrors the select-all checkbox: toggled by its click, reset by cleanUserList, and set true
     * on a lawyer load when the preselected count equals the total.
     */
    boolean isChooseAll = false;

    /**
     * Ids passed in by the caller; read only while rows are built, to mark them selected.
     */
    List<String> userIdList = new ArrayList<>();//回显数据
    /**
     * Working selection; this is what confirm returns.
     */
    List<String> userIdListNew = new ArrayList<>();//最新的数据

    boolean updateChoose = true;
    boolean canUpdate = true;
    int btnswitch = 1;
    /**
     * Total lawyer count from the case list response, compared with the preselected count to
     * pre-check select-all.
     */
    int userTotal = 0;


    /**
     * First filter group value: "1" my schedule, "2" created, "3" joined, "4" followed. It is
     * returned on confirm and replaced in onCreate by the intent extra.
     */
    String selectTab = "1";


    /**
     * Second filter group value: 0 all, 1 work, 2 court session, 3 safety check. It is returned on
     * confirm.
     */
    int showType = 0;

    /**
     * Decides whether the filter UI is initialised and, with caseId, which contact source is
     * fetched.
     */
    String pageFrom = null;
    String caseId = null;
    /**
     * Last parsed lawyer list response. It stays set between calls.
     */
    CaseLayerListRes caseLayerListRes = null;

    /**
     * Picker labels indexed by typeValue, so the order must match values 0, 1 and 2.
     */
    List<String> typeNameList = new ArrayList<>();


    /**
     * Type picker, rebuilt on every click of the type row.
     */
    CustomDatePicker mTimerPicker = null;

    //typeValue  0代表本案相关 1代表与我相关 2代表本案律师相关
    int typeValue = 0;

    /**
     * Restores state from the intent, shows the filter panels for that state, then builds the
     * lists. initView must come last so the fetch branch sees caseId and pageFrom.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_contact);
        // Binding must happen before any @BindView field is touched below.
        ButterKnife.bind(this);
        //选中的成员列表
        userIdList.clear();
        // A missing extra leaves userIdList empty, so no row is marked on load.
        if (!StringUtil.isEmpty(getIntent().getStringArrayListExtra("userIdList"))) {
            userIdList.addAll(getIntent().getStringArrayListExtra("userIdList"));
        }
        LogUtil.longLog("devuserIdList", "userIdList:" + new Gson().toJson(userIdList));
        caseId = getIntent().getStringExtra("caseId");
        pageFrom = getIntent().getStringExtra("pageFrom");
        showType = getIntent().getIntExtra("showType", 0);
        // selectTab can become null when the extra is absent; the checks below call isEmpty before
        // equals for that reason.
        selectTab = getIntent().getStringExtra("selectTab");
        typeValue = getIntent().getIntExtra("typeValue", 0);

        typeNameList.clear();
        typeNameList.add("本案相关");
        typeNameList.add("与我相关");
        typeNameList.add("本案律师相关");
        // The person list stays hidden until a typeValue of 2 or a successful team load shows it.
        layoutChoosePerson.setVisibility(View.GONE);

        // Filter state is restored only for the calendar case page; other callers keep the field
        // defaults.
        if (!StringUtil.isEmpty(pageFrom) && pageFrom.equals("calendarCase")) {
            // typeValue indexes typeNameList, so it must be 0 to 2 or get throws
            // IndexOutOfBoundsException.
            tvChooseType.setText(typeNameList.get(typeValue));
            layoutMineSelect.setVisibility(View.GONE);
            layoutSelectallCheck.setVisibility(View.VISIBLE);
            // showType values other than 1 to 3 fall through to the "all" tab.
            if (showType == 1) {
                //工作行程
                setSelectUI(2, layoutTypeWork, tvTypeWork, imgTypeWork);
            } else if (showType == 2) {
                //开庭日程
                setSelectUI(2, layoutTypeCourt, tvTypeCourt, imgTypeCourt);
            } else if (showType == 3) {
                //安全检查
                setSelectUI(2, layoutTypeSafe, tvTypeSafe, imgTypeSafe);
            } else {
                //显示所有
                setSelectUI(2, layoutTypeAll, tvTypeAll, imgTypeAll);
            }

            // The first filter group only matters for "related to me"; an unknown or empty
            // selectTab highlights my schedule.
            if (typeValue == 1) {
                //与我相关
                if (!StringUtil.isEmpty(selectTab) && selectTab.equals("2")) {
                    //我创建的
                    setSelectUI(1, layoutSelectCreate, tvSelectCreate, imgSelectCreate);
                } else if (!StringUtil.isEmpty(selectTab) && selectTab.equals("3")) {
                    //我参与的
                    setSelectUI(1, layoutSelectJoin, tvSelectJoin, imgSelectJoin);
                } else if (!StringUtil.isEmpty(selectTab) && selectTab.equals("4")) {
                    //我关注的
                    setSelectUI(1, layoutSelectFollow, tvSelectFollow, imgSelectFollow);
                } else {
                    //我的日程
                    setSelectUI(1, layoutSelectAll, tvSelectAll, imgSelectAll);
                }
            }

            // Panel table: 0 shows neither panel, 1 shows the mine filters, 2 shows the person
            // list. Any other value leaves the earlier settings.
            if (typeValue == 0) {
                layoutMineSelect.setVisibility(View.GONE);
                layoutChoosePerson.setVisibility(View.GONE);
            } else if (typeValue == 1) {
                layoutMineSelect.setVisibility(View.VISIBLE);
                layoutChoosePerson.setVisibility(View.GONE);
            } else if (typeValue == 2) {
                layoutMineSelect.setVisibility(View.GONE);
                layoutChoosePerson.setVisibility(View.VISIBLE);
            }
        }
        initView();

    }

    /**
     * Attaches the chosen-people strip (horizontal) and the tree list (vertical), installs the
     * listeners, and then starts the fetch. Both adapters share the activity's lists, which are
     * passed to them again after every change.
     */
    protected void initView() {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        ryChooseContact.setLayoutManager(mLinearLayoutManager);
        chooseContactAdapter = new ChooseContactAdapter(this, chooseMemberList);
        ryChooseContact.setAdapter(chooseContactAdapter);
        ryContact.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        contactGroupAdapter = new ContactGroupAdapter(this, groupList, false);
        ryContact.setAdapter(contactGroupAdapter);

        // Tree list callbacks. The isExpanded and isSelected arguments hold the state before the
        // tap.
        contactGroupAdapter.setOnSelectChangedListener(new ContactGroupAdapter.OnSelectChangedListener() {
            @Override
            public void onSelectGroupItem(int position, String teamId, String parentTeamId, String teamName, int groupClass, boolean isExpanded) {
                //刷新数据
                groupList.get(position).setExpanded(!isExpanded);
                // Uses the state before the tap. Example: header at 0 with isExpanded true is set
                // collapsed, and every row under it gets show=false.
                setGroupExpand(position, groupList.get(position).getTeamId(), isExpanded);
                contactGroupAdapter.setDataSource(groupList);
            }

            @Override
            public void onSelectAllGroupItem(int position, String teamId, String parentTeamId, String teamName, int groupClass, boolean isExpanded, boolean isSelected) {

            }

            @Override
            public void onSelectPersonItem(int position, GroupListBean data, String teamId, String userId, String userName, String nickName, String head, boolean isSelected, boolean isExpanded) {
                // isSelected false means this tap selects the person.
                if (!isSelected) {
                    //需要选中  要将userId添加到userIdList
                    if (!chooseMemberList.toString().contains(userId)) {
                        // The strip's string form is checked for the id so a person is not added
                        // twice.
                        userIdListNew.add(userId);
                        chooseMemberList.add(data);
                    }

                } else {
                    //需要取消选中  需要将userId从userIdList中移除
                    for (int i = userIdListNew.size() - 1; i >= 0; i--) {
                        // Iterates from the end so removing an entry does not shift the indexes
                        // still to be checked.
                        if (userIdListNew.get(i).equals(userId)) {
                            userIdListNew.remove(i);
                        }
                    }
                    // Drops every strip entry for this user, again from the end for the same
                    // reason.
                    for (int i = chooseMemberList.size() - 1; i >= 0; i--) {
                        if (chooseMemberList.get(i).getUserId().equals(userId)) {
                            chooseMemberList.remove(i);
                        }
                    }
                }
                // Flips only the tapped row; other rows for the same user id keep their flag.
                groupList.get(position).setSelected(!isSelected);
                contactGroupAdapter.setDataSource(groupList);

                // The count label tracks userIdListNew, not the strip list.
                if (userIdListNew.size() == 0) {
                    layoutChooseCount.setVisibility(View.GONE);
                } else {
                    layoutChooseCount.setVisibility(View.VISIBLE);
                    tvChooseCount.setText("已选" + userIdListNew.size());
                    chooseContactAdapter.setDataSource(chooseMemberList);
                }
            }
        });

        // Strip callbacks. onDelete removes a person from the strip and clears their row in the
        // tree.
        chooseContactAdapter.setOnSelectChangedListener(new ChooseContactAdapter.OnSelectChangedListener() {
            @Override
            public void onSelectPersonItem(int position, GroupListBean item) {

            }

            @Override
            public void onDelete(int position, GroupListBean item) {
                //如果在grouplist里找到相同数据  则取消选中
                for (int i = 0; i < groupList.size(); i++) {
                    // Header rows carry no user id, so only member rows are compared.
                    if (!groupList.get(i).isTeam()){
                        if (groupList.get(i).getUserId().equals(item.getUserId())){
                            groupList.get(i).setSelected(false);
                        }
                    }
                }

                //取消选中  需要将userId从userIdList中移除
                for (int i = 0; i < userIdListNew.size(); i++) {
                    // Removes the id from the returned selection.
                    if (userIdListNew.get(i).equals(item.getUserId())) {
                        userIdListNew.remove(i);
                    }
                }
                // position is the strip index, so chooseMemberList order must match the strip
                // adapter's order.
                chooseMemberList.remove(position);
                chooseContactAdapter.setDataSource(chooseMemberList);
                contactGroupAdapter.setDataSource(groupList);

                // The count label is hidden once nothing remains selected.
                if (StringUtil.isEmpty(userIdListNew)) {
                    layoutChooseCount.setVisibility(View.GONE);
                } else {
                    layoutChooseCount.setVisibility(View.VISIBLE);
                    tvChooseCount.setText("已选" + userIdListNew.size());
                }
            }
        });

        // The case lawyer list is used when a caseId is given from the case lawyer or calendar
        // case pages; every other case loads the team tree through the int overload.
        if (!StringUtil.isEmpty(caseId) && !StringUtil.isEmpty(pageFrom) && (pageFrom.equals("caseLawyer") || pageFrom.equals("calendarCase"))) {
            getContactsList();
        } else {
            getContactsList(0);
        }

    }

    /**
     * One handler for all bound views. A click acts only when ButtonUtils.isFastDoubleClick()
     * returns true.
     */
    @OnClick({R.id.tv_choose_close, R.id.tv_choose_sure, R.id.layout_null_view, R.id.layout_top_view,
            R.id.layout_selectall_check, R.id.layout_select_all, R.id.layout_select_create, R.id.layout_select_join, R.id.layout_select_follow,
            R.id.layout_type_all, R.id.layout_type_work, R.id.layout_type_court, R.id.layout_type_safe, R.id.layout_choose_type
    })
    public void onViewClicked(View view) {
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                // Opens the type picker, built fresh with the current labels each time.
                case R.id.layout_choose_type:
                    //切换类型
                    initTimerPicker();
                    mTimerPicker.show(DateUtil.getDataTime());
                    break;
                // Each first-group tab stores its code in selectTab and highlights itself.
                case R.id.layout_select_all:
                    //我的日程
                    selectTab = "1";
                    setSelectUI(1, layoutSelectAll, tvSelectAll, imgSelectAll);
                    break;
                case R.id.layout_select_create:
                    //我创建的
                    selectTab = "2";
                    setSelectUI(1, layoutSelectCreate, tvSelectCreate, imgSelectCreate);
                    break;
                case R.id.layout_select_follow:
                    //我关注的
                    selectTab = "4";
                    setSelectUI(1, layoutSelectFollow, tvSelectFollow, imgSelectFollow);
                    break;
                case R.id.layout_select_join:
                    //我参与的
                    selectTab = "3";
                    setSelectUI(1, layoutSelectJoin, tvSelectJoin, imgSelectJoin);
                    break;
                // Toggles selection of every member row. Both lists are cleared before either
                // branch, so selecting all never stacks on an earlier selection.
                case R.id.layout_selectall_check:
                    if (isChooseAll) {
                        isChooseAll = false;
                        imgSelectallCheck.setImageResource(R.drawable.img_law_notcheck);
                        userIdListNew.clear();
                        chooseMemberList.clear();
                        for (int i = 0; i < groupList.size(); i++) {
                            if (!groupList.get(i).isTeam()){
                                groupList.get(i).setSelected(false);
                            }
                        }
                        layoutChooseCount.setVisibility(View.GONE);
                    } else {
                        isChooseAll = true;
                        imgSelectallCheck.setImageResource(R.drawable.img_law_check);
                        userIdListNew.clear();
                        chooseMemberList.clear();
                        for (int i = 0; i < groupList.size(); i++) {
                            if (!groupList.get(i).isTeam()){
                                groupList.get(i).setSelected(true);
                                // Because chooseMemberList was just cleared, the contains check
                                // only skips a user who appears twice in groupList.
                                if (StringUtil.isEmpty(chooseMemberList)||!chooseMemberList.toString().contains(groupList.get(i).getUserId())) {
                                    userIdListNew.add(groupList.get(i).getUserId());
                                    chooseMemberList.add(groupList.get(i));
                                }
                            }
                        }
                        layoutChooseCount.setVisibility(View.VISIBLE);
                        tvChooseCount.setText("已选" + userIdListNew.size());
                    }
                    // Both adapters are refreshed for either branch.
                    chooseContactAdapter.setDataSource(chooseMemberList);
                    contactGroupAdapter.setDataSource(groupList);
                    break;
                // Second-group tabs set showType 0 to 3 and highlight themselves.
                case R.id.layout_type_all:
                    //all没有类型
                    showType = 0;
                    setSelectUI(2, layoutTypeAll, tvTypeAll, imgTypeAll);
                    break;
                case R.id.layout_type_work:
                    //工作事项
                    showType = 1;
                    setSelectUI(2, layoutTypeWork, tvTypeWork, imgTypeWork);
                    break;
                case R.id.layout_type_court:
                    //开庭日程
                    showType = 2;
                    setSelectUI(2, layoutTypeCourt, tvTypeCourt, imgTypeCourt);
                    break;
                case R.id.layout_type_safe:
                    //安全检查
                    showType = 3;
                    setSelectUI(2, layoutTypeSafe, tvTypeSafe, imgTypeSafe);
                    break;
                // Returns the working selection and filters under the same keys onCreate reads, so
                // the caller can reopen in the same state. The cast holds because userIdListNew is
                // created as an ArrayList.
                case R.id.tv_choose_sure:
                    setResult(Activity.RESULT_OK, new Intent()
                            .putStringArrayListExtra("userIdList", (ArrayList<String>) userIdListNew)
                            .putExtra("selectTab", selectTab)
                            .putExtra("showType", showType)
                            .putExtra("typeValue", typeValue));
                    finish();
                    break;
                // Close, blank area and top area all finish without setResult, so the caller
                // receives RESULT_CANCELED.
                case R.id.tv_choose_close:
                case R.id.layout_null_view:
                case R.id.layout_top_view:
                    finish();
                    break;

            }
        }
    }

    /*
     * tabGroup 1代表第一组筛选   2代表第二组筛选
     * */
    public void setSelectUI(int tabGroup, FrameLayout layoutSelect, TextView tvSelect, ImageView imgSelect) {
        // Resets all four tabs of the chosen group to plain style, then highlights the passed tab.
        // Any tabGroup other than 1 resets the type group. The passed views should belong to that
        // group, or two tabs end up highlighted.
        if (tabGroup == 1) {
            tvSelectAll.setTextColor(getResources().getColor(R.color.color_case_titlevalue));
            imgSelectAll.setVisibility(View.GONE);
            layoutSelectAll.setBackground(getResources().getDrawable(R.drawable.bg_btn_white_gray));

            tvSelectCreate.setTextColor(getResources().getColor(R.color.color_case_titlevalue));
            imgSelectCreate.setVisibility(View.GONE);
            layoutSelectCreate.setBackground(getResources().getDrawable(R.drawable.bg_btn_white_gray));

            tvSelectJoin.setTextColor(getResources().getColor(R.color.color_case_titlevalue));
            imgSelectJoin.setVisibility(View.GONE);
            layoutSelectJoin.setBackground(getResources().getDrawable(R.drawable.bg_btn_white_gray));

            tvSelectFollow.setTextColor(getResources().getColor(R.color.color_case_titlevalue));
            imgSelectFollow.setVisibility(View.GONE);
            layoutSelectFollow.setBackground(getResources().getDrawable(R.drawable.bg_btn_white_gray));

            tvSelect.setTextColor(getResources().getColor(R.color.main_color));
            imgSelect.setVisibility(View.VISIBLE);
            layoutSelect.setBackground(getResources().getDrawable(R.drawable.bg_btn_white_gray_select));
        } else {

            tvTypeWork.setTextColor(getResources().getColor(R.color.color_case_titlevalue));
            imgTypeWork.setVisibility(View.GONE);
            layoutTypeWork.setBackground(getResources().getDrawable(R.drawable.bg_btn_white_gray));

            tvTypeCourt.setTextColor(getResources().getColor(R.color.color_case_titlevalue));
            imgTypeCourt.setVisibility(View.GONE);
            layoutTypeCourt.setBackground(getResources().getDrawable(R.drawable.bg_btn_white_gray));

            tvTypeSafe.setTextColor(getResources().getColor(R.color.color_case_titlevalue));
            imgTypeSafe.setVisibility(View.GONE);
            layoutTypeSafe.setBackground(getResources().getDrawable(R.drawable.bg_btn_white_gray));

            tvTypeAll.setTextColor(getResources().getColor(R.color.color_case_titlevalue));
            imgTypeAll.setVisibility(View.GONE);
            layoutTypeAll.setBackground(getResources().getDrawable(R.drawable.bg_btn_white_gray));

            tvSelect.setTextColor(getResources().getColor(R.color.main_color));
            imgSelect.setVisibility(View.VISIBLE);
            layoutSelect.setBackground(getResources().getDrawable(R.drawable.bg_btn_white_gray_select));
        }
    }

    //获取成员通讯录列表
    private void getContactsList(int isRefresh) {
        // Posts the user, the company and a team filter to user/userTeam. The child team id list
        // is sent as null when the user has the top authority flag.
        loading.setVisibility(View.VISIBLE);

        ContactListReq req = new ContactListReq(H5Util.getCurUserId(), H5Util.getCompanyId(), "", true,
                (H5Util.isSupremeAuthorityFlag()?null:   H5Util.getUserChildTeamIdList()),
                "f0b27441-1053-11ec-94d4-0242ac110002");
        // jsonAnalysis parses the body into chooseMemberRes; callBack then acts on that parsed
        // value.
        OkHttpUtils.post("user/userTeam", req,
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String json) {
                        LogUtil.longLog("devFriendTeams", "" + json);
                        chooseMemberRes = new Gson().fromJson(json, ChooseMemberRes.class);
                    }

                    @Override
                    public void httpError(String response) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        // chooseMemberRes is null only if no response has been parsed, because the
                        // field is never reset.
                        if (chooseMemberRes == null) {
                            return;
                        }

                        // Code 0 counts as success; rows are built only when a root team is
                        // present.
                        if (chooseMemberRes.getCode() == 0) {
                            if (chooseMemberRes.getHierarchyTeamUser() != null) {
                                setData();
                            }
                        } else {
                            ToastUtil.toastShortMessage(chooseMemberRes.getMsg());
                            // On a server error the message is shown and the person list is
                            // hidden.
                            layoutChoosePerson.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Rebuilds the tree rows from the root team, using "mustTop" as the root header's parent id at
     * level 0, and shows the select-all and person panels.
     */
    public void setData() {
        layoutSelectallCheck.setVisibility(View.VISIBLE);
        layoutChoosePerson.setVisibility(View.VISIBLE);
        groupList.clear();
        defaultGroupList.clear();
        setListData(chooseMemberRes.getHierarchyTeamUser(), "mustTop", 0);
        // Copies the row references after the rebuild, so both lists point to the same row
        // objects.
        defaultGroupList.addAll(groupList);
        contactGroupAdapter.setDataSource(groupList);
        // The count and strip are shown only if preselected ids matched members during the
        // rebuild.
        if (!StringUtil.isEmpty(chooseMemberList)) {
            layoutChooseCount.setVisibility(View.VISIBLE);
            tvChooseCount.setText("已选" + userIdListNew.size());
            chooseContactAdapter.setDataSource(chooseMemberList);
        }
    }

    //切换成员类型选择器
    private void initTimerPicker() {

        // The picker's value becomes typeValue and its name the label. selectTypeUI then swaps
        // panels and clears or keeps the selection.
        mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.CallbackCustom() {
            @Override
            public void onTimeSelected(int hourOfDay,int value,String name,int groupId,String groupName) {
                typeValue = value;
                tvChooseType.setText(name);
                selectTypeUI();
            }

        }, 7, true, "筛选类型", typeNameList);
        mTimerPicker.setTitle(null);
        mTimerPicker.setCancelable(true);
        mTimerPicker.setScrollLoop(false);
        mTimerPicker.setCanShowAnim(true);
    }


    //设置案件层级关系 ui 并 事件操作
    public void selectTypeUI() {
        // Panel table as in onCreate, but switching to 0 or 1 also wipes the current selection.
        if (typeValue == 0) {
            layoutMineSelect.setVisibility(View.GONE);
            layoutChoosePerson.setVisibility(View.GONE);
            //清空数据
            cleanUserList();
        } else if (typeValue == 1) {
            //与我相关 默认选中我的日程
            layoutMineSelect.setVisibility(View.VISIBLE);
            layoutChoosePerson.setVisibility(View.GONE);
            //清空数据
            cleanUserList();
            // "Related to me" starts with the current user's id in the returned selection; the
            // strip is not given a row for it.
            userIdListNew.add(H5Util.getCurUserId());
        } else if (typeValue == 2) {
            //本案律师相关
            layoutMineSelect.setVisibility(View.GONE);
            // The lawyer view keeps whatever selection already exists.
            layoutChoosePerson.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Resets the first filter group to my schedule, unchecks select-all, empties both selection
     * lists and clears every member row flag.
     */
    public void cleanUserList(){
        selectTab = "1";
        setSelectUI(1, layoutSelectAll, tvSelectAll, imgSelectAll);

        isChooseAll = false;
        imgSelectallCheck.setImageResource(R.drawable.img_law_notcheck);
        userIdListNew.clear();
        chooseMemberList.clear();
        for (int i = 0; i < groupList.size(); i++) {
            if (!groupList.get(i).isTeam()){
                groupList.get(i).setSelected(false);
            }
        }
        layoutChooseCount.setVisibility(View.GONE);
    }

    //数据处理  正常数据
    private void setListData(ChildrenListBean childrenTeamUser, String fatherTeamId, int level) {
        // Flattens the team tree depth first: the header, then its members, then each child team
        // through recursion. Example: team A with u1 and u2 and child B with u3 gives A(0), u1(1),
        // u2(1), B(1), u3(2).
        if (childrenTeamUser == null) return;
        //添加组头
        GroupListBean groupListBeanTeam = new GroupListBean();
        groupListBeanTeam.setTeam(true);
        groupListBeanTeam.setTeamId(childrenTeamUser.getTeamId());
        groupListBeanTeam.setParentTeamId(childrenTeamUser.getParentTeamId());
        groupListBeanTeam.setTeamName(childrenTeamUser.getTeamName());
        groupListBeanTeam.setExpanded(true);
        //默认都展开
        groupListBeanTeam.setShow(true);
        groupListBeanTeam.setGroupClass(level);
        groupListBeanTeam.setFatherTeamId(fatherTeamId);
        // This team's id becomes the fatherTeamId of its members and child headers, which is how
        // setGroupExpand finds them.
        String fathter = childrenTeamUser.getTeamId();
        if (childrenTeamUser.getChildrenList() != null && childrenTeamUser.getChildrenList().size() > 0) {
            groupListBeanTeam.setHasChild(true);
        } else {
            groupListBeanTeam.setHasChild(false);
        }
        groupList.add(groupListBeanTeam);
        //添加子成员
        if (childrenTeamUser.getMemberList() != null && childrenTeamUser.getMemberList().size() > 0) {
            for (int i = 0; i < childrenTeamUser.getMemberList().size(); i++) {
                GroupListBean groupListBeanMemeber = new GroupListBean();
                groupListBeanMemeber.setTeam(false);
                groupListBeanMemeber.setShow(true);
                groupListBeanMemeber.setUserId(childrenTeamUser.getMemberList().get(i).getUserId());
                groupListBeanMemeber.setUserName(childrenTeamUser.getMemberList().get(i).getUserName());
                groupListBeanMemeber.setNickName(childrenTeamUser.getMemberList().get(i).getNickName());
                groupListBeanMemeber.setPhoto(childrenTeamUser.getMemberList().get(i).getPhoto());
                groupListBeanMemeber.setGroupClass(level + 1);
                groupListBeanMemeber.setFatherTeamId(fathter);
                groupListBeanMemeber.setSelected(false);
                //回显数据
                if (userIdList != null && userIdList.size() > 0) {
                    for (int j = 0; j < userIdList.size(); j++) {
                        if (userIdList.get(j).equals(childrenTeamUser.getMemberList().get(i).getUserId())) {
                            groupListBeanMemeber.setSelected(true);
                            // The string form of userIdListNew is checked so a user listed under
                            // two teams is added only once.
                            if (StringUtil.isEmpty(userIdListNew)||!userIdListNew.toString().contains(userIdList.get(j))) {
                                userIdListNew.add(userIdList.get(j));
                                chooseMemberList.add(groupListBeanMemeber);
                            }
                        }
                    }
                }
                groupList.add(groupListBeanMemeber);
            }
        }

        // Recursion depth equals the tree depth; an empty child list ends it.
        if (childrenTeamUser.getChildrenList() != null) {
            for (int i = 0; i < childrenTeamUser.getChildrenList().size(); i++) {
                //递归子团队数据
                setListData(childrenTeamUser.getChildrenList().get(i), fathter, level + 1);
            }
        }
    }


    //数据预处理  展开效果设置
    public void setGroupExpand(int position, String teamId, boolean isExpanded) {
        // Scans forward from the header for rows whose fatherTeamId is teamId and sets show to
        // !isExpanded. Sub-team headers are realigned and recursed into, so nested teams open and
        // close together. Example: collapsing A hides u1, u2 and B, flips B's expanded flag to
        // false, then hides u3.
        for (int i = position; i < groupList.size(); i++) {
            if (teamId.equals(groupList.get(i).getFatherTeamId())) {
                groupList.get(i).setShow(!isExpanded);
                //判断当前是否团队数据
                if (groupList.get(i).isTeam()) {
                    //设置是否展开和图片属性
                    if (groupList.get(i).isExpanded() != groupList.get(i).isShow()) {
                        groupList.get(i).setExpanded(!isExpanded);
                    }
                    //递归
                    setGroupExpand(i, groupList.get(i).getTeamId(), isExpanded);
                }

            }
        }
    }

    //获取本案律师列表
    private void getContactsList() {
        // Fetches the case lawyer list with caseId and companyId in the query string.
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.get("caseInfo/lawyer/list?caseId=" + caseId + "&companyId=" + H5Util.getCompanyId(),
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String json) {
                        // Malformed JSON is caught here, which leaves caseLayerListRes at its
                        // previous value.
                        try {
                            LogUtil.longLog("devFriendTeams", "" + json);
                            caseLayerListRes = new Gson().fromJson(json, CaseLayerListRes.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void httpError(String response) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        if (caseLayerListRes == null) {
                            return;
                        }

                        if (caseLayerListRes.getCode() == 0) {
                            if (caseLayerListRes.getPage() != null) {
                                groupList.clear();
                                defaultGroupList.clear();
                                // Total count from the page object, used below to decide whether
                                // select-all starts checked.
                                userTotal = caseLayerListRes.getPage().getTotalCount();

                                // Preselected ids survive only when typeValue is 2; otherwise
                                // nothing is marked.
                                if (typeValue!=2){
                                    userIdList.clear();
                                }
                                // Example: three lawyers in total and three preselected ids check
                                // select-all.
                                if (!StringUtil.isEmpty(userIdList) && userIdList.size()==userTotal){
                                    isChooseAll=true;
                                    imgSelectallCheck.setImageResource(R.drawable.img_law_check);
                                }

                                // Rows are built after the select-all check, and the match is by
                                // count only.
                                setListData(caseLayerListRes.getPage().getList());

                                defaultGroupList.addAll(groupList);
                                contactGroupAdapter.setDataSource(groupList);

                                //判断是否回显数据  如果有回显数据则赋值
                                if (!StringUtil.isEmpty(chooseMemberList)) {
                                    layoutChooseCount.setVisibility(View.VISIBLE);
                                    tvChooseCount.setText("已选" + userIdListNew.size());
                                    chooseContactAdapter.setDataSource(chooseMemberList);
                                }

                            }
                        } else {
                            ToastUtil.toastShortMessage(caseLayerListRes.getMsg());
                        }
                    }
                });
    }

    //数据处理  正常数据
    private void setListData(List<LawyerListBean> list) {
        // Builds one hidden header with an empty team id, followed by every lawyer at level 1. The
        // nickname copies the user name and the photo comes from the head URL.
        if (StringUtil.isEmpty(list)) return;
        //添加组头
        GroupListBean groupListBeanTeam = new GroupListBean();
        groupListBeanTeam.setTeam(true);
        groupListBeanTeam.setTeamId("");
        groupListBeanTeam.setParentTeamId("");
        groupListBeanTeam.setTeamName("");
        groupListBeanTeam.setExpanded(true);
        //组头不显示
        groupListBeanTeam.setShow(false);
        groupListBeanTeam.setGroupClass(0);
        groupListBeanTeam.setFatherTeamId("");
        groupListBeanTeam.setHasChild(true);
        groupList.add(groupListBeanTeam);
        for (int i = 0; i < list.size(); i++) {
            GroupListBean groupListBeanMemeber = new GroupListBean();
            groupListBeanMemeber.setTeam(false);
            groupListBeanMemeber.setShow(true);
            groupListBeanMemeber.setUserId(list.get(i).getUserId());
            groupListBeanMemeber.setUserName(list.get(i).getUserName());
            groupListBeanMemeber.setNickName(list.get(i).getUserName());
            groupListBeanMemeber.setPhoto(list.get(i).getHeadUrl());
            groupListBeanMemeber.setSelected(false);
            groupListBeanMemeber.setGroupClass(1);
            groupListBeanMemeber.setFatherTeamId("");
            //回显数据
            if (userIdList != null && userIdList.size() > 0) {
                // Stops at the first matching id, so each lawyer is added to the selection at most
                // once.
                for (int j = 0; j < userIdList.size(); j++) {
                    if (userIdList.get(j).equals(list.get(i).getUserId())) {
                        userIdListNew.add(userIdList.get(j));
                        chooseMemberList.add(groupListBeanMemeber);
                        // The row is marked after it is added to the strip list; both hold the
                        // same object, so the strip sees the flag.
                        groupListBeanMemeber.setSelected(true);
                        break;
                    }
                }
            }
            groupList.add(groupListBeanMemeber);
        }


    }

}
