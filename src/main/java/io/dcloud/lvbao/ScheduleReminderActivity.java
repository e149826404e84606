/*
 * Lets the user pick one or more people and returns them to the calling screen through the result
 * intent. It has three sources: a team tree, a flat list of case parties, and a "familiar" list
 * that is stored on the server. initView reads the caller's extras and uses the flag to choose the
 * title, single or multi choice, and which list is shown. It then loads data through
 * getContactsList or getUserSkinGenerate. getContactsList flattens the user/userTeam tree into
 * groupList with setListData, or fills dataList from caseParty/list. Every selection callback
 * keeps chooseMember, userIdList, userIdListName, memberBeanList and, for taskAppoint, listStatus
 * in step. The confirm button packs chooseMember into the result.
 */
package io.dcloud.lvbao;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.dcloud.lvbao.adapter.ChooseMemberAdapter;
import io.dcloud.lvbao.adapter.MemberSelectAdapter;
import io.dcloud.lvbao.adapter.ReminderMemberAdapter;
import io.dcloud.lvbao.base.entity.obj.MemberBean;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.chat.entity.ChildrenListBean;
import io.dcloud.lvbao.chat.entity.GroupListBean;
import io.dcloud.lvbao.chat.entity.req.ContactListReq;
import io.dcloud.lvbao.chat.entity.res.ChooseMemberRes;
import io.dcloud.lvbao.chat.entity.res.ReminderRes;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.function.entity.req.CalendarSelectPersonReq;
import io.dcloud.lvbao.function.entity.res.CalendarSelectPersonRes;
import io.dcloud.lvbao.function.law.adapter.SystemRadioChooseTypeAdapter;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.UserUtils;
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
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ScheduleReminderActivity extends BaseActivity implements View.OnClickListener {
    TitleBarLayout mTitleBar;
    RecyclerView lvContact;
    RecyclerView rv_choosemember;
    Loading viewLoad;
    TextView tvNoinfo, tv_familiar_user, tv_all_user;
    EditText et_search;
    ImageView img_clearinput;
    TextView tv_close_search;
    LinearLayout layoutChoosemember;
    LinearLayout layout_choose_user, layout_search;
    ListView lv_familiar, lv_member_list;

    /**
     * Parsed response of the user/userTeam request. It is set in jsonAnalysis and read in the
     * callBack of the same request.
     */
    private ChooseMemberRes chooseMemberRes = null;
    ReminderMemberAdapter reminderMemberAdapter = null;
    /**
     * Filled with a copy of groupList's rows after each successful tree load.
     */
    protected List<GroupListBean> defaultGroupList = new ArrayList<>();//默认的分组信息
    /**
     * Flat, pre-ordered rows of team headers and member rows, linked by fatherTeamId. Every tree
     * callback indexes into it by the adapter position.
     */
    protected List<GroupListBean> groupList = new ArrayList<>();//处理后整合的群成员信息

    /**
     * Comes from the caller's extras. Entries are added and removed at the same index as
     * userIdList, so both lists must stay aligned for removals to hit the right member.
     */
    List<MemberBean> memberBeanList = new ArrayList<>();
    /**
     * Ids of the chosen people, seeded from the "selectInfo" extra. userIdListName (and listStatus
     * for taskAppoint) are read by the same index.
     */
    ArrayList<String> userIdList = new ArrayList<>();
    ArrayList<String> userIdListName = new ArrayList<>();
    /**
     * Only meaningful when flag is taskAppoint. Entry k belongs to userIdList entry k, and new
     * entries get "0".
     */
    ArrayList<String> listStatus = new ArrayList<>();
    private String flag = "schedule";
    private String teamId = "";
    /**
     * The current selection. It drives the horizontal strip of chosen people and is the single
     * source for the confirm result.
     */
    private ArrayList<GroupListBean> chooseMember = new ArrayList<>();
    ChooseMemberAdapter chooseMemberAdapter = null;
    /**
     * True for flags that allow a single choice. It changes how the tree adapter reports taps and
     * what the confirm button returns.
     */
    boolean isOnlyOne = false;
    /**
     * When false, every preselected member row is marked not deletable in setListData.
     */
    boolean isDelete = true;
    String searchTeamByPageRoleId = null;
    /**
     * Index passed in by the caller and handed back unchanged in a multi-choice result.
     */
    int postion = 0;
    /**
     * Response holders kept in fields. Each one is filled in jsonAnalysis and consumed in the
     * matching callBack.
     */
    ReminderRes reminderRes = null;
    List<MemberBean> dataList = new ArrayList<>();
    MemberSelectAdapter memberAdapter = null;
    boolean removeFlag = true;
    BaseResult baseResult = null;
    CalendarSelectPersonRes calendarSPersonRes = null;
    /**
     * Familiar people for the journal and logCopy modes. It is loaded from and saved to user/skin
     * as a JSON string of SysDictionaryBean.
     */
    List<SysDictionaryBean> familiarDataList = new ArrayList<>();
    SystemRadioChooseTypeAdapter familiarAdapter;
    int tab = 0;
    /**
     * Scratch result of setBoxSelect: whether every member row under one team is selected.
     */
    boolean isAllSelect = false;
    String selectFatherTeamId = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_schedule_reminder;
    }

    @Override
    protected void initView() {
        // A flag that names no branch below keeps the default contact title with multi choice.
        flag = getIntent().getStringExtra("flag");
        postion = getIntent().getIntExtra("postion", 0);
        teamId = getIntent().getStringExtra("teamId");
        memberBeanList = (List<MemberBean>) getIntent().getSerializableExtra("memberBeanList");
        // userIdList and userIdListName are expected to be parallel and of equal length; the
        // journal seeding below reads names by the same index.
        userIdList = getIntent().getStringArrayListExtra("selectInfo");
        userIdListName = getIntent().getStringArrayListExtra("selectInfoName");
        isDelete = getIntent().getBooleanExtra("isDelete", true);
        searchTeamByPageRoleId = getIntent().getStringExtra("searchTeamByPageRoleId");
        // Defaults to false here, so the current user stays in the case-party list unless the
        // caller asks for removal.
        removeFlag = getIntent().getBooleanExtra("removeFlag", false);
        // Without a team id the company id is used. It serves as the root team in the tree request
        // and as companyId in the case-party request.
        if (StringUtil.isEmpty(teamId)) {
            teamId = H5Util.getCompanyId();
        }
        mTitleBar = findViewById(R.id.contact_titlebar);
        layoutChoosemember = findViewById(R.id.layout_choosemember);
        rv_choosemember = findViewById(R.id.rv_choosemember);
        lvContact = findViewById(R.id.lv_contact);
        viewLoad = findViewById(R.id.view_load);
        tvNoinfo = findViewById(R.id.tv_noinfo);
        tv_familiar_user = findViewById(R.id.tv_familiar_user);
        tv_all_user = findViewById(R.id.tv_all_user);
        lv_familiar = findViewById(R.id.lv_familiar);
        layout_choose_user = findViewById(R.id.layout_choose_user);
        lv_member_list = findViewById(R.id.lv_member_list);
        layout_search = findViewById(R.id.layout_search);
        et_search = findViewById(R.id.et_search);
        img_clearinput = findViewById(R.id.img_clearinput);
        tv_close_search = findViewById(R.id.tv_close_search);
        tv_familiar_user.setOnClickListener(this);
        tv_all_user.setOnClickListener(this);
        // The familiar list and its tab bar stay hidden unless a journal or logCopy flag turns
        // them on below.
        lv_familiar.setVisibility(View.GONE);
        layout_choose_user.setVisibility(View.GONE);
        rv_choosemember.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mTitleBar.setTitle(getResources().getString(R.string.contact_title), ITitleBarLayout.POSITION.MIDDLE);
        mTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
        mTitleBar.setOnRight1ClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        });
        chooseMember.clear();
        chooseMemberAdapter = new ChooseMemberAdapter(this);
        rv_choosemember.setAdapter(chooseMemberAdapter);
        // The adapter first receives the same list object. getUserSkinGenerate later replaces
        // familiarDataList with a freshly parsed list, so every change goes back to the adapter
        // through setDataList.
        familiarAdapter = new SystemRadioChooseTypeAdapter(this, 2, "chooseSystem", familiarDataList);
        lv_familiar.setAdapter(familiarAdapter);
        familiarAdapter.setOnFamiliarClickListener(new SystemRadioChooseTypeAdapter.onFamiliarClickListener() {
            @Override
            public void onFamiliarClick(int position, String userId, boolean isSelected, SysDictionaryBean bean) {
                // isSelected is the star state before the tap. A starred bean is dropped from the
                // familiar list and an unstarred one is added. The matching flat-list row is then
                // flipped as well.
                if (isSelected) {
                    familiarDataList.remove(bean);
                } else {
                    familiarDataList.add(bean);
                }
                for (int k = 0; k < dataList.size(); k++) {
                    if (dataList.get(k).getUserId().equals(userId)) {
                        dataList.get(k).setFamiliar(!isSelected);
                        break;
                    }
                }
                familiarAdapter.setDataList(familiarDataList);
                // The whole familiar list is saved at once as JSON, or as an empty string once the
                // last person is unstarred.
                setUserSkinGenerate(StringUtil.isEmpty(familiarDataList) ? "" : new Gson().toJson(familiarDataList));
            }
        });
        familiarAdapter.setOncheckChanged(new SystemRadioChooseTypeAdapter.OnCheckChangedListener() {
            @Override
            public void setSelectID(int postion, String compId, SysDictionaryBean bean) {
                // bean.isChoose() is the state before the tap: chosen rows leave chooseMember and
                // userIdList, unchosen ones are appended. The row's flag is then flipped by its
                // position.
                if (bean.isChoose()) {
                    if (!StringUtil.isEmpty(chooseMember)) {
                        for (int k = 0; k < chooseMember.size(); k++) {
                            if (chooseMember.get(k).getUserId().equals(bean.getUserId())) {
                                userIdList.remove(bean.getUserId());
                                chooseMember.remove(k);
                                break;
                            }
                        }
                    }
                } else {
                    userIdList.add(bean.getUserId());
                    chooseMember.add(new GroupListBean(bean.getUserId(), bean.getUserName(), bean.getPhoto(), bean.getPhoneNo()));
                }
                familiarDataList.get(postion).setChoose(!bean.isChoose());
                familiarAdapter.setDataList(familiarDataList);
                if (chooseMember != null && chooseMember.size() > 0) {
                    layoutChoosemember.setVisibility(View.VISIBLE);
                    chooseMemberAdapter.setDataList(chooseMember);
                    rv_choosemember.smoothScrollToPosition(chooseMember.size() - 1);
                } else {
                    layoutChoosemember.setVisibility(View.GONE);
                }
            }
        });

        // The flag picks the title and sets isOnlyOne for single-choice pickers. journal,
        // journal_work_lawyer and logCopy show the familiar/all tab bar and hide the search box
        // and the tree.
        LogUtil.longLog("tljpageFlag", "flag:" + flag);
        // 日程提醒选人
        if (flag.equals("schedule")) {
            mTitleBar.setTitle(getResources().getString(R.string.reminder_title), ITitleBarLayout.POSITION.MIDDLE);
        } else if (flag.equals("journal") || flag.equals("journal_work_lawyer")) {
            String title = "工作律师";
            if (flag.equals("journal")) {
                title = getResources().getString(R.string.journal_reminder);
            }
            mTitleBar.setTitle(title, ITitleBarLayout.POSITION.MIDDLE);
            layout_search.setVisibility(View.GONE);
            lv_familiar.setVisibility(View.VISIBLE);
            lvContact.setVisibility(View.GONE);
            layout_choose_user.setVisibility(View.VISIBLE);
        } else if (flag.equals("log_work_lawyer_screen")) {//日志筛选律师
            mTitleBar.setTitle("工作律师", ITitleBarLayout.POSITION.MIDDLE);
        } else if (flag.equals("taskAppoint")) {//任务分派
            listStatus = getIntent().getStringArrayListExtra("listStatus");
            mTitleBar.setTitle("任务分派", ITitleBarLayout.POSITION.MIDDLE);
        } else if (flag.equals("caseShared")) {//分享给
            mTitleBar.setTitle("分享给", ITitleBarLayout.POSITION.MIDDLE);
        } else if (flag.equals("lawWork")) {//指派人
            mTitleBar.setTitle("指派人", ITitleBarLayout.POSITION.MIDDLE);
        } else if (flag.equals("caseCompile")) {//审批人
            mTitleBar.setTitle("审批人", ITitleBarLayout.POSITION.MIDDLE);
        } else if (flag.equals("noticeUser")) {//接收人处理
            mTitleBar.setTitle("接收人", ITitleBarLayout.POSITION.MIDDLE);
        } else if (flag.equals("caseCompileOne")) {//单个审批人处理
            mTitleBar.setTitle("审批人", ITitleBarLayout.POSITION.MIDDLE);
            isOnlyOne = true;
        } else if (flag.equals("filePermiss")) {//选择权限
            mTitleBar.setTitle("选择权限", ITitleBarLayout.POSITION.MIDDLE);
            isOnlyOne = true;
        } else if (flag.equals("logCopy")) {//日志抄送人
            mTitleBar.setTitle("抄送人", ITitleBarLayout.POSITION.MIDDLE);
            layout_search.setVisibility(View.GONE);
            lv_familiar.setVisibility(View.VISIBLE);
            lvContact.setVisibility(View.GONE);
            layout_choose_user.setVisibility(View.VISIBLE);
        } else if (flag.equals("caseCompileCopy")) {//抄送人
            mTitleBar.setTitle("抄送人", ITitleBarLayout.POSITION.MIDDLE);
        } else if (flag.equals("inviteMember")) {//邀请人员
            mTitleBar.setTitle("邀请人员", ITitleBarLayout.POSITION.MIDDLE);
        } else if (flag.equals("useSeal")) {//用章人
            mTitleBar.setTitle("用章人", ITitleBarLayout.POSITION.MIDDLE);
        } else if (flag.equals("keyuan")) {//客源人
            mTitleBar.setTitle("客源人", ITitleBarLayout.POSITION.MIDDLE);
            isOnlyOne = true;
        } else if (flag.equals("returnTicket")) {//申请人
            mTitleBar.setTitle("申请人", ITitleBarLayout.POSITION.MIDDLE);
            isOnlyOne = true;
        } else if (flag.equals("sendUser")) {//发布人
            mTitleBar.setTitle("发布人", ITitleBarLayout.POSITION.MIDDLE);
            isOnlyOne = true;
        } else if (flag.equals("caseEntry_more")) {//案件创建人
            mTitleBar.setTitle("案件创建人", ITitleBarLayout.POSITION.MIDDLE);
            isOnlyOne = false;
        } else if (flag.equals("caseLawyer")) {//办案律师
            mTitleBar.setTitle("办案律师", ITitleBarLayout.POSITION.MIDDLE);
            isOnlyOne = true;
        } else if (flag.equals("caseLawyer_more")) {//办案律师
            mTitleBar.setTitle("办案律师", ITitleBarLayout.POSITION.MIDDLE);
            isOnlyOne = false;
        } else if (flag.equals("chooseLawyer")) {//选择服务律师
            mTitleBar.setTitle("服务律师", ITitleBarLayout.POSITION.MIDDLE);
        } else if (flag.equals("outLawyer")) {//转出律师
            mTitleBar.setTitle("转出律师", ITitleBarLayout.POSITION.MIDDLE);
            isOnlyOne = true;
        } else if (flag.equals("joinLawyer")) {//转入律师
            mTitleBar.setTitle("转入律师", ITitleBarLayout.POSITION.MIDDLE);
            isOnlyOne = true;
        } else if (flag.equals("createMember")) {//创建人
            mTitleBar.setTitle("创建人", ITitleBarLayout.POSITION.MIDDLE);
            isOnlyOne = true;
        } else if (flag.equals("followMember")) {//跟进人
            mTitleBar.setTitle("跟进人", ITitleBarLayout.POSITION.MIDDLE);
            isOnlyOne = true;
        } else if (flag.equals("talkCase")) {//谈案人
            mTitleBar.setTitle("谈案人", ITitleBarLayout.POSITION.MIDDLE);
            isOnlyOne = true;
        } else if (flag.equals("firstReceiver")) {//首次接待人
            mTitleBar.setTitle("首次接待人", ITitleBarLayout.POSITION.MIDDLE);
            isOnlyOne = true;
        } else if (flag.equals("customerTracer")) {//跟踪人
            mTitleBar.setTitle("跟踪人", ITitleBarLayout.POSITION.MIDDLE);
            isOnlyOne = true;
        } else if (flag.equals("log_work_lawyer")) {//日志工作律师
            mTitleBar.setTitle("工作律师", ITitleBarLayout.POSITION.MIDDLE);
            isOnlyOne = true;
        } else if (flag.equals("chooseLawyer")) {
            mTitleBar.setTitle("选择律师", ITitleBarLayout.POSITION.MIDDLE);
        } else if (flag.equals("chooseLawyer_one") || flag.equals("chooseLawyerOne")) {
            mTitleBar.setTitle("选择律师", ITitleBarLayout.POSITION.MIDDLE);
            isOnlyOne = true;
        } else if (flag.equals("chooseCaseParty")) {
            mTitleBar.setTitle("案件负责人", ITitleBarLayout.POSITION.MIDDLE);
            isOnlyOne = true;
        } else if (flag.equals("chooseMem")) {
            mTitleBar.setTitle("添加成员", ITitleBarLayout.POSITION.MIDDLE);
        } else if (flag.equals("companyLawyer")) {
            layout_search.setVisibility(View.GONE);
            mTitleBar.setTitle("收款人", ITitleBarLayout.POSITION.MIDDLE);
            isOnlyOne = true;
        } else if (flag.equals("belongUser")) {
            layout_search.setVisibility(View.GONE);
            mTitleBar.setTitle("归属人", ITitleBarLayout.POSITION.MIDDLE);
            isOnlyOne = true;
        } else if (flag.equals("appointCompile")) {
            mTitleBar.setTitle("指定人", ITitleBarLayout.POSITION.MIDDLE);
            isOnlyOne = false;
        }
        // Two adapters share the screen: lvContact shows the team tree from groupList, and
        // lv_member_list shows the flat dataList.
        lvContact.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        reminderMemberAdapter = new ReminderMemberAdapter(this, flag, groupList, isOnlyOne);
        lvContact.setAdapter(reminderMemberAdapter);
        memberAdapter = new MemberSelectAdapter(this, 0, dataList, true);
        lv_member_list.setAdapter(memberAdapter);
        // appointCompile works only on the memberBeanList passed in and makes no network call.
        // Rows whose id is in userIdList start selected and are copied into chooseMember.
        if (flag.equals("appointCompile")) {
            layout_search.setVisibility(View.GONE);
            dataList.clear();
            if (!StringUtil.isEmpty(memberBeanList)) {
                for (int i = 0; i < memberBeanList.size(); i++) {
                    // The first entry with id "1111" is taken out before the list is shown.
                    boolean isRemove = memberBeanList.get(i).getUserId().equals("1111");
                    if (isRemove) {
                        memberBeanList.remove(i);
                        break;
                    }
                }
                lvContact.setVisibility(View.GONE);
                lv_member_list.setVisibility(View.VISIBLE);
                for (int i = 0; i < memberBeanList.size(); i++) {
                    boolean isChecked = !StringUtil.isEmpty(userIdList) && userIdList.contains(memberBeanList.get(i).getUserId());
                    if (isChecked) {
                        memberBeanList.get(i).setSelected(true);
                        userIdList.add(memberBeanList.get(i).getUserId());
                        chooseMember.add(new GroupListBean(memberBeanList.get(i).getUserId(), memberBeanList.get(i).getUserName(), memberBeanList.get(i).getPhoto(), memberBeanList.get(i).getPhone()));
                    } else {
                        memberBeanList.get(i).setSelected(false);
                    }

                }
                dataList.addAll(memberBeanList);
                memberAdapter.setDataList(dataList,false);
            }
        } else {
            // In the familiar modes chooseMember is seeded straight from the passed ids and names,
            // skipping empty ids and "1111". The familiar list is then fetched: type 1 for
            // logCopy, 2 otherwise.
            if (flag.equals("journal") || flag.equals("journal_work_lawyer") || flag.equals("logCopy")) {//日志抄送人选择
                if (!StringUtil.isEmpty(userIdList)) {
                    for (int i = 0; i < userIdList.size(); i++) {
                        if (!StringUtil.isEmpty(userIdList.get(i)) && !userIdList.get(i).equals("1111")) {
                            chooseMember.add(new GroupListBean(userIdList.get(i), userIdListName.get(i)));
                        }
                    }
                }
                if (chooseMember != null && chooseMember.size() > 0) {
                    layoutChoosemember.setVisibility(View.VISIBLE);
                    chooseMemberAdapter.setDataList(chooseMember);
                    rv_choosemember.smoothScrollToPosition(chooseMember.size() - 1);
                } else {
                    layoutChoosemember.setVisibility(View.GONE);
                }
                getUserSkinGenerate(flag.equals("logCopy") ? 1 : 2);
            } else {
                // All other flags load the tree or the flat case-party list with an empty query.
                getContactsList("");
            }

        }


        // The right title becomes the confirm button and its icon is hidden.
        mTitleBar.setTitle(getResources().getString(R.string.sure), ITitleBarLayout.POSITION.RIGHT);
        mTitleBar.getRightTitle().setText("确定");
        mTitleBar.getRightIcon().setVisibility(View.GONE);
        mTitleBar.setOnRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm body runs only when ButtonUtils.isFastDoubleClick() returns true.
                if (ButtonUtils.isFastDoubleClick()) {

                    // The button stays disabled after a successful confirm. It is re-enabled only
                    // when nothing was chosen.
                    mTitleBar.getRightTitle().setEnabled(false);
                    Intent intent = new Intent();
                    List<MemberBean> memberList = new ArrayList<>();
                    ArrayList<String> reminders = new ArrayList<>();
                    ArrayList<String> remindersNickName = new ArrayList<>();
                    ArrayList<String> remindersHead = new ArrayList<>();
                    // This local list hides the listStatus field. The check below reaches the
                    // field through ScheduleReminderActivity.this.
                    ArrayList<String> listStatus = new ArrayList<>();

                    // Builds four parallel string lists and a MemberBean list, all in chooseMember
                    // order.
                    for (GroupListBean bean : chooseMember) {
                        reminders.add(bean.getUserId());
                        remindersNickName.add(bean.getUserName());
                        remindersHead.add(bean.getPhoto());
                        listStatus.add(bean.getStatus());
                        memberList.add(new MemberBean(bean.getUserId(), bean.getUserName(), bean.getNickName(), bean.getPhoto(), bean.getPhone()));
                    }
                    // Any entry with id "1111" is removed at the same index from every list,
                    // keeping them aligned.
                    for (int i = 0; i < memberList.size(); i++) {
                        boolean isRemove = memberList.get(i).getUserId().equals("1111");
                        if (isRemove) {
                            reminders.remove(i);
                            remindersNickName.remove(i);
                            remindersHead.remove(i);
                            listStatus.remove(i);
                            memberList.remove(i);
                        }
                    }
                    if (memberList.size() == 0) {
                        ToastUtil.toastLongMessage("请选择人员");
                        mTitleBar.getRightTitle().setEnabled(true);
                        return;
                    }
                    // Multi choice returns the lists, the echoed postion and, for taskAppoint, the
                    // statuses. Single choice returns only the first member's id, name, phone and
                    // photo.
                    if (!isOnlyOne) {
                        intent.putExtra("postion", postion);
                        intent.putExtra("memberBeanList", (Serializable) memberList);
                        intent.putStringArrayListExtra("reminders", reminders);
                        intent.putStringArrayListExtra("remindersNickName", remindersNickName);
                        intent.putStringArrayListExtra("remindersHead", remindersHead);
                        if (!StringUtil.isEmpty(ScheduleReminderActivity.this.listStatus) && !StringUtil.isEmpty(flag) && flag.equals("taskAppoint")) {
                            intent.putStringArrayListExtra("listStatus", listStatus);
                        }
                    } else {
                        intent.putExtra("reminderId", memberList.get(0).getUserId());
                        intent.putExtra("reminderName", memberList.get(0).getUserName());
                        intent.putExtra("reminderPhone", memberList.get(0).getPhone());
                        intent.putExtra("reminderHead", memberList.get(0).getPhoto());
                    }
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        reminderMemberAdapter.setOnSelectChangedListener(new ReminderMemberAdapter.OnSelectChangedListener() {
            @Override
            public void onSelectPersonItem(int position, GroupListBean bean, boolean isSelected, boolean isOnlyOne) {//选择成员
                // Single choice first clears every current pick from userIdList and unticks their
                // member rows, then empties chooseMember. An unselected tapped row becomes the
                // only pick; tapping the selected row leaves nothing chosen.
                if (isOnlyOne) {
                    for (GroupListBean chosen : chooseMember) {
                        userIdList.remove(chosen.getUserId());
                        for (GroupListBean row : groupList) {
                            if (!row.isTeam() && chosen.getUserId().equals(row.getUserId())) {
                                row.setSelected(false);
                            }
                        }
                    }
                    chooseMember.clear();
                    if (!isSelected) {
                        userIdList.add(bean.getUserId());
                        chooseMember.add(bean);
                    } else {
                        for (int i = chooseMember.size() - 1; i >= 0; i--) {
                            if (chooseMember.get(i).getUserId().equals(bean.getUserId())) {
                                userIdList.remove(bean.getUserId());
                                chooseMember.remove(i);
                            }
                        }
                    }
                    // For these flags a single tap returns at once, including the deduct category
                    // fields, without waiting for confirm.
                    if (flag.equals("chooseLawyer_one")
                            || flag.equals("chooseCaseParty")
                            || flag.equals("log_work_lawyer")
                            || flag.equals("caseLawyer")
                            || flag.equals("outLawyer")
                            || flag.equals("joinLawyer")
                            || flag.equals("firstReceiver")
                            || flag.equals("customerTracer")) {
                        Intent intent = new Intent();
                        intent.putExtra("reminderId", bean.getUserId());
                        intent.putExtra("reminderName", bean.getUserName());
                        intent.putExtra("reminderPhone", bean.getPhone());
                        intent.putExtra("reminderHead", bean.getPhoto());
                        intent.putExtra("deductCategory", bean.getDeductCategory());
                        intent.putExtra("deductCategoryName", bean.getDeductCategoryName());
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                } else {
                    if (!isSelected) {
                        if (chooseMember == null) {
                            chooseMember = new ArrayList<>();
                        }
                        // Members already chosen are skipped by comparing ids. Every add
                        // appends to userIdList, userIdListName and memberBeanList, and to
                        // listStatus for taskAppoint, all at once.
                        if (!isChosen(bean.getUserId())) {
                            chooseMember.add(bean);
                            userIdList.add(bean.getUserId());
                            userIdListName.add(bean.getUserName());
                            if (memberBeanList != null) {
                                memberBeanList.add(new MemberBean(bean.getUserId(), bean.getUserName(), bean.getNickName(), bean.getPhoto(), bean.getPhone()));
                            }
                            if (!StringUtil.isEmpty(listStatus) && !StringUtil.isEmpty(flag) && flag.equals("taskAppoint")) {
                                listStatus.add("0");
                            }
                        }
                    } else {
                        // Removal finds the member's index k in userIdList and removes index k
                        // from userIdListName, memberBeanList and listStatus too. This only works
                        // while those lists are aligned with userIdList.
                        for (int i = chooseMember.size() - 1; i >= 0; i--) {
                            if (chooseMember.get(i).getUserId().equals(bean.getUserId())) {
                                for (int k = 0; k < userIdList.size(); k++) {
                                    if (userIdList.get(k).equals(chooseMember.get(i).getUserId())) {
                                        userIdList.remove(k);
                                        userIdListName.remove(k);
                                        if (memberBeanList != null) {
                                            memberBeanList.remove(k);
                                        }
                                        if (!StringUtil.isEmpty(listStatus)) {
                                            if (listStatus.size() > k) {
                                                if (!StringUtil.isEmpty(flag) && flag.equals("taskAppoint")) {
                                                    listStatus.remove(k);
                                                }
                                            }
                                        }
                                        break;
                                    }
                                }
                                chooseMember.remove(i);
                                i--;
                            }
                        }
                    }
                    //设置分组选择
                    setBoxSelect(isSelected, bean.getFatherTeamId());
                }
                // The tree row is flipped here, after the lists were updated, and the adapter is
                // refreshed.
                groupList.get(position).setSelected(!isSelected);
                reminderMemberAdapter.setDataSource(groupList, true);
                if (chooseMember != null && chooseMember.size() > 0) {
                    layoutChoosemember.setVisibility(View.VISIBLE);
                    chooseMemberAdapter.setDataList(chooseMember);
                    rv_choosemember.smoothScrollToPosition(chooseMember.size() - 1);
                } else {
                    layoutChoosemember.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSelectTeamItem(int position, GroupListBean bean, int isAllSelect) {//选择团队
                // isAllSelect is the team's box before the tap: 0 none, 1 all, 2 partial. A 0 or 2
                // becomes 1 and cascades selection to every descendant; a 1 becomes 0 and cascades
                // deselection. Example: a partial team (2) tapped becomes 1 and ticks all its
                // members.
                groupList.get(position).setSelectTeam(isAllSelect == 0 || isAllSelect == 2 ? 1 : 0);
                setGroupExpand(2, position, groupList.get(position).getTeamId(), false, isAllSelect);
                reminderMemberAdapter.setDataSource(groupList, true);
                if (chooseMember != null && chooseMember.size() > 0) {
                    layoutChoosemember.setVisibility(View.VISIBLE);
                    chooseMemberAdapter.setDataList(chooseMember);
                    rv_choosemember.smoothScrollToPosition(chooseMember.size() - 1);
                } else {
                    layoutChoosemember.setVisibility(View.GONE);
                }

            }

            @Override
            public void onSelectGroupItem(int position, GroupListBean bean) {//展示或收起
                // Flips the header's expanded flag, then shows or hides its descendants through
                // setGroupExpand type 1. bean.isExpanded() is passed as isExpander, so children
                // get show set to its negation.
                groupList.get(position).setExpanded(!bean.isExpanded());
                setGroupExpand(1, position, groupList.get(position).getTeamId(), bean.isExpanded(), 0);
                reminderMemberAdapter.setDataSource(groupList, true);

            }

            @Override
            public void onSelectFamiliar(int contactPosition, GroupListBean bean, boolean isSelected) {
                // Toggles the star on a tree row and mirrors it in familiarDataList. Removal
                // matches by user id. The full list is then saved.
                groupList.get(contactPosition).setFamiliar(!isSelected);
                reminderMemberAdapter.setDataSource(groupList);
                if (isSelected) {
                    if (!StringUtil.isEmpty(familiarDataList)) {
                        for (int k = 0; k < familiarDataList.size(); k++) {
                            if (familiarDataList.get(k).getUserId().equals(bean.getUserId())) {
                                familiarDataList.remove(k);
                                break;
                            }
                        }
                    }
                } else {
                    familiarDataList.add(new SysDictionaryBean(bean.getUserId(), bean.getUserName(), bean.getPhone(), bean.getTeamId(), bean.getPhoto()));
                }
                setUserSkinGenerate(StringUtil.isEmpty(familiarDataList) ? "" : new Gson().toJson(familiarDataList));
            }
        });

        memberAdapter.setOnSelectChangedListener(new MemberSelectAdapter.OnSelectChangedListener() {
            @Override
            public void onSelectChanged(int position, MemberBean bean, boolean isSelected, boolean isSinger) {
                // isSinger makes a single tap return straight away with the whole MemberBean
                // attached. Otherwise the tapped dataList row and chooseMember/userIdList are
                // toggled; the chosen strip is not redrawn on this path.
                if (isSinger) {
                    Intent intent = new Intent();
                    intent.putExtra("reminderId", bean.getUserId());
                    intent.putExtra("reminderName", bean.getUserName());
                    intent.putExtra("reminderHead", bean.getPhoto());
                    intent.putExtra("memberBean", bean);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    LogUtil.longLog("tljteamList", position + "====" + dataList.get(position).isSelected() + "====" + isSelected + "==contact：" + new Gson().toJson(bean));
                    if (bean.isSelected()) {
                        dataList.get(position).setSelected(false);
                        for (int k = 0; k < chooseMember.size(); k++) {
                            if (chooseMember.get(k).getUserId().equals(bean.getUserId())) {
                                userIdList.remove(bean.getUserId());
                                chooseMember.remove(k);
                                break;
                            }
                        }
                    } else {
                        dataList.get(position).setSelected(true);
                        userIdList.add(bean.getUserId());
                        chooseMember.add(new GroupListBean(bean.getUserId(), bean.getUserName(), bean.getPhoto(), bean.getPhone()));
                    }
                    memberAdapter.setDataList(dataList);
                }
            }

        });
        tv_close_search.setOnClickListener(this);
        img_clearinput.setOnClickListener(this);
        setSearchListener();
    }

    @Override
    public void onClick(View view) {
        // Handles the search close icon and the two tabs. Each tab reloads its own data: the
        // familiar tab (tab 0) hides search and calls getUserSkinGenerate, the all tab (tab 1)
        // shows search and reloads the tree.
        if (ButtonUtils.isFastDoubleClick()) {
            if (view.getId() == R.id.tv_close_search) {
                // Closing search hides the keyboard, clears the text and reloads the unfiltered
                // list.
                et_search.setCursorVisible(false);
                UserUtils.HideKeyboard(view);
                tv_close_search.setVisibility(View.GONE);
                et_search.setText(null);
                getContactsList("");
            } else if (view.getId() == R.id.img_clearinput) {
                et_search.setText(null);
            } else if (view.getId() == R.id.tv_familiar_user) {//高频
                tv_all_user.setTextColor(getResources().getColor(R.color.color_6F7383));
                tv_familiar_user.setTextColor(getResources().getColor(R.color.main_color));
                tv_all_user.setBackgroundColor(getResources().getColor(R.color.transparent));
                tv_familiar_user.setBackground(getResources().getDrawable(R.drawable.img_bgwhite_shadow));
                layout_search.setVisibility(View.GONE);
                tab = 0;
                lv_familiar.setVisibility(View.VISIBLE);
                lvContact.setVisibility(View.GONE);
                getUserSkinGenerate(flag.equals("logCopy") ? 1 : 2);
            } else if (view.getId() == R.id.tv_all_user) {//全部
                tv_all_user.setTextColor(getResources().getColor(R.color.main_color));
                tv_familiar_user.setTextColor(getResources().getColor(R.color.color_6F7383));
                tv_all_user.setBackground(getResources().getDrawable(R.drawable.img_bgwhite_shadow));
                tv_familiar_user.setBackgroundColor(getResources().getColor(R.color.transparent));
                layout_search.setVisibility(View.VISIBLE);
                tab = 1;
                lv_familiar.setVisibility(View.GONE);
                lvContact.setVisibility(View.VISIBLE);
                getContactsList("");
            }
        }
    }
    //设置分组选择
    public void setBoxSelect(boolean isSelected, String fatherTeamId) {
        // isSelected is the member's state before the tap. On select, isAllSelect becomes true
        // only if every member row whose fatherTeamId matches is selected. The root team
        // (groupClass 0) gets 1 only when every member row in the whole list is selected,
        // otherwise 2. The parent team gets 1 or 2 from isAllSelect.
        if (!isSelected) {//选择
            isAllSelect = true;
            for (int i = 0; i < groupList.size(); i++) {
                if (!groupList.get(i).isTeam() && groupList.get(i).getFatherTeamId().equals(fatherTeamId)) {
                    boolean isChecked = groupList.get(i).isSelected();
                    if (!isChecked) {
                        isAllSelect = false;
                        break;
                    }
                }
            }
            for (int i = 0; i < groupList.size(); i++) {
                if (groupList.get(i).isTeam() && groupList.get(i).getGroupClass() == 0) {
                    groupList.get(i).setSelectTeam(isAllMembersSelected() ? 1 : 2);
                } else if (groupList.get(i).isTeam() && groupList.get(i).getTeamId().equals(fatherTeamId)) {
                    groupList.get(i).setSelectTeam(isAllSelect ? 1 : 2);
                    selectFatherTeamId = groupList.get(i).getFatherTeamId();
                }
            }
        } else {
            // On deselect the parent team and the root are marked 2 (partial), then the step
            // repeats one level up with the parent's own fatherTeamId. Example: for a member of C,
            // where C sits under B and B under root A, C becomes 2, then B, then A; recursion
            // stops at A because its groupClass is 0.
            for (int i = 0; i < groupList.size(); i++) {
                if (groupList.get(i).isTeam() && (groupList.get(i).getTeamId().equals(fatherTeamId) || groupList.get(i).getGroupClass() == 0)) {
                    groupList.get(i).setSelectTeam(2);
                    if (groupList.get(i).getGroupClass() != 0) {
                        //设置父组选择
                        setBoxSelect(isSelected, groupList.get(i).getFatherTeamId());
                    }
                }
            }

        }

    }
    /**
     * Returns true when no member row is unselected, including when groupList has no member rows
     * at all.
     */
    private boolean isAllMembersSelected() {
        for (GroupListBean row : groupList) {
            if (!row.isTeam() && !row.isSelected()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Linear scan by id. userId must be non-null because equals is called on it.
     */
    private boolean isChosen(String userId) {
        for (GroupListBean chosen : chooseMember) {
            if (userId.equals(chosen.getUserId())) {
                return true;
            }
        }
        return false;
    }

    //设置展开和收起
    public void setGroupExpand(int type, int postion, String teamId, boolean isExpander, int isAllSelect) {
        // Scanning forward from the team's position is enough because setListData writes a team's
        // rows after its header. type 1 sets show to !isExpander on direct children. It brings
        // each child team's expanded flag in line with its new show flag and recurses into that
        // team, so a collapse hides the whole subtree.
        if (type == 1) {//展开收起
            for (int i = postion; i < groupList.size(); i++) {
                if (teamId.equals(groupList.get(i).getFatherTeamId())) {
                    groupList.get(i).setShow(!isExpander);
                    if (groupList.get(i).isTeam()) {
                        if (groupList.get(i).isExpanded() != groupList.get(i).isShow()) {
                            groupList.get(i).setExpanded(!isExpander);
                        }
                        setGroupExpand(type, i, groupList.get(i).getTeamId(), isExpander, 0);
                    }
                }
            }
        } else {//团队选择
            // type 2 gives every descendant the new box value, 1 when isAllSelect is 0 or 2 and 0
            // when it is 1. It recurses into sub-teams and selects or deselects member rows.
            for (int i = postion; i < groupList.size(); i++) {
                if (teamId.equals(groupList.get(i).getFatherTeamId())) {
                    groupList.get(i).setSelectTeam(isAllSelect == 0 || isAllSelect == 2 ? 1 : 0);
                    if (groupList.get(i).isTeam()) {
                        setGroupExpand(type, i, groupList.get(i).getTeamId(), false, isAllSelect);
                    } else {
                        //选择或取消选择
                        groupList.get(i).setSelected(isAllSelect == 0 || isAllSelect == 2);
                        if (isAllSelect == 0 || isAllSelect == 2) {//选择
                            if (chooseMember == null) {
                                chooseMember = new ArrayList<>();
                            }
                            // A member is added only if its id does not appear anywhere in the
                            // JSON text of chooseMember, or if chooseMember is empty. Each add
                            // appends to userIdList, userIdListName and memberBeanList, and to
                            // listStatus for taskAppoint.
                            if (chooseMember.size() > 0 && !new Gson().toJson(chooseMember).contains(groupList.get(i).getUserId()) || chooseMember.size() == 0) {
                                chooseMember.add(new GroupListBean(groupList.get(i).getUserId(), groupList.get(i).getUserName(), groupList.get(i).getPhoto(), groupList.get(i).getPhone(), "0"));
                                userIdList.add(groupList.get(i).getUserId());
                                userIdListName.add(groupList.get(i).getUserName());
                                if (memberBeanList != null) {
                                    memberBeanList.add(new MemberBean(groupList.get(i).getUserId(), groupList.get(i).getUserName(), groupList.get(i).getNickName(), groupList.get(i).getPhoto(), groupList.get(i).getPhone()));
                                }
                                if (!StringUtil.isEmpty(listStatus) && !StringUtil.isEmpty(flag) && flag.equals("taskAppoint")) {
                                    listStatus.add("0");
                                }
                            }
                        } else if (isAllSelect == 1) {//取消选择
                            // Deselection walks chooseMember backwards so removal does not shift
                            // unvisited entries. It removes the same index j from each parallel
                            // list.
                            for (int k = chooseMember.size() - 1; k >= 0; k--) {
                                if (chooseMember.get(k).getUserId().equals(groupList.get(i).getUserId())) {
                                    for (int j = 0; j < userIdList.size(); j++) {
                                        if (userIdList.get(j).equals(chooseMember.get(k).getUserId())) {
                                            userIdList.remove(j);
                                            userIdListName.remove(j);
                                            if (memberBeanList != null) {
                                                memberBeanList.remove(j);
                                            }
                                            if (!StringUtil.isEmpty(listStatus) && !StringUtil.isEmpty(flag) && flag.equals("taskAppoint")) {
                                                listStatus.remove(j);
                                            }
                                            break;
                                        }
                                    }
                                    chooseMember.remove(k);
                                }
                            }

                        }

                    }
                }
            }
        }

    }

    private void getContactsList(String queryKey) {
        viewLoad.setVisibility(View.VISIBLE);
        // companyLawyer, belongUser and chooseLawyerOne use the flat case-party list and hide the
        // tree and the chosen strip. All other flags load the team tree.
        if (flag.equals("companyLawyer") || flag.equals("belongUser") || flag.equals("chooseLawyerOne")) {
            layoutChoosemember.setVisibility(View.GONE);
            lvContact.setVisibility(View.GONE);
            lv_member_list.setVisibility(View.VISIBLE);
            String companyId = teamId;
            // The query is URL-encoded with Uri.encode. companyLawyer adds extra status and case
            // filters.
            String url = "caseInfo/caseParty/list?companyId=" + companyId + "&type=3&queryKey=" + Uri.encode(queryKey) + (flag.equals("companyLawyer") ? "&status=1&sameCase=1&sealedFlag=false" : "");
            OkHttpUtils.get(url, new OkHttpUtils.RequestInterface() {

                @Override
                public void jsonAnalysis(String jsonStr) {
                    LogUtil.longLog("tljcaseParty", "" + jsonStr);
                    reminderRes = new Gson().fromJson(jsonStr, ReminderRes.class);

                }

                @Override
                public void httpError(String error) {
                    viewLoad.setVisibility(View.GONE);
                }

                @Override
                public void callBack() {
                    viewLoad.setVisibility(View.GONE);
                    // A missing parse result ends the callback. The loading view was already
                    // hidden above.
                    if (reminderRes == null) {
                        return;
                    }
                    // dataList is refilled on success. chooseMemberTrue then marks preselected
                    // rows and rebuilds chooseMember from them.
                    dataList.clear();
                    if (reminderRes.getCode() == 0) {

                        if (!StringUtil.isEmpty(reminderRes.getList())) {
                            dataList.addAll(reminderRes.getList());
                            chooseMemberTrue();
                        }
                        lv_member_list.setVisibility(View.VISIBLE);
                        memberAdapter.setDataList(dataList);
                    } else {
                        ToastUtil.toastShortMessage(reminderRes.getMsg());
                    }

                }
            });
        } else {
            LogUtil.longLog("tljFriendTeams", flag + "===teamId:" + teamId);

            // caseCompile and caseCompileOne send the six-argument request with an extra true
            // flag. All other flags send the five-argument form.
            OkHttpUtils.post("user/userTeam", (flag.equals("caseCompile") || flag.equals("caseCompileOne")) ? new ContactListReq(H5Util.getCurUserId(), teamId, queryKey, true, true, searchTeamByPageRoleId) : new ContactListReq(H5Util.getCurUserId(), teamId, queryKey, true, searchTeamByPageRoleId), new OkHttpUtils.RequestInterface() {
                @Override
                public void jsonAnalysis(String jsonStr) {
                    LogUtil.longLog("tljFriendTeams", "" + jsonStr);
                    // A parse failure is only printed, which leaves chooseMemberRes as it was.
                    try {
                        chooseMemberRes = new Gson().fromJson(jsonStr, ChooseMemberRes.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void httpError(String error) {
                    viewLoad.setVisibility(View.GONE);
                }

                @Override
                public void callBack() {
                    viewLoad.setVisibility(View.GONE);
                    if (chooseMemberRes == null) {
                        return;
                    }
                    if (chooseMemberRes.getCode() == 0) {
                        // The tree is rebuilt from scratch starting at root id "mustTop" and depth
                        // 0, then copied into defaultGroupList.
                        groupList.clear();
                        defaultGroupList.clear();
                        LogUtil.longLog("tljFriendTeams", "userIdList: " + userIdList);
                        setListData(chooseMemberRes.getHierarchyTeamUser(), "mustTop", 0);
                        defaultGroupList.addAll(groupList);
                        reminderMemberAdapter.setDataSource(groupList, true);
                        // Passing through a LinkedHashSet drops entries that are equal under
                        // GroupListBean's equals and keeps first-seen order.
                        Set<GroupListBean> set = new LinkedHashSet<>(chooseMember);
                        chooseMember = new ArrayList<>(set);
                        // The chosen strip is never shown in single-choice mode, even when
                        // something is preselected.
                        if (isOnlyOne || StringUtil.isEmpty(chooseMember)) {
                            layoutChoosemember.setVisibility(View.GONE);
                        } else {
                            layoutChoosemember.setVisibility(View.VISIBLE);
                            chooseMemberAdapter.setDataList(chooseMember);
                            rv_choosemember.smoothScrollToPosition(chooseMember.size() - 1);
                        }
                    } else {
                        ToastUtil.toastShortMessage(chooseMemberRes.getMsg());
                    }
                }
            });
        }

    }


    public void getUserSkinGenerate(int type) {
        // type 1 sends key "62" and any other type sends "14". These are the same keys
        // setUserSkinGenerate saves under for logCopy and for the other modes.
        OkHttpUtils.post("user/skin/one", new CalendarSelectPersonReq(H5Util.getCurUserId(), type == 1 ? "62" : "14"), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljSkinone", "jsonStr:" + jsonStr);
                calendarSPersonRes = new Gson().fromJson(jsonStr, CalendarSelectPersonRes.class);

            }

            @Override
            public void httpError(String error) {

            }

            @Override
            public void callBack() {
                if (calendarSPersonRes == null) {
                    return;
                }
                // The list is cleared before parsing, so a response with no stored value leaves
                // the familiar list empty.
                familiarDataList.clear();
                tvNoinfo.setVisibility(View.GONE);
                if (calendarSPersonRes.getCode() == 0) {
                    if (calendarSPersonRes.getInfo() != null && !StringUtil.isEmpty(calendarSPersonRes.getInfo().getValue())) {
                        // The stored value is itself a JSON array of SysDictionaryBean. Parsing it
                        // replaces the familiarDataList object.
                        familiarDataList = new Gson().fromJson(calendarSPersonRes.getInfo().getValue(), new TypeToken<List<SysDictionaryBean>>() {
                        }.getType());
                        if (!StringUtil.isEmpty(familiarDataList)) {
                            // Every loaded person is starred. choose is set only for people whose
                            // id is already in chooseMember, so the ticks agree with the chosen
                            // strip.
                            for (int i = 0; i < familiarDataList.size(); i++) {
                                familiarDataList.get(i).setFamiliar(true);
                                familiarDataList.get(i).setChoose(false);
                                if (!StringUtil.isEmpty(chooseMember)) {
                                    for (int k = 0; k < chooseMember.size(); k++) {
                                        if (chooseMember.get(k).getUserId().equals(familiarDataList.get(i).getUserId())) {
                                            familiarDataList.get(i).setChoose(true);
                                            break;
                                        }
                                    }
                                }
                            }
                        } else {
                            // The no-info view is shown when the stored list is empty.
                            tvNoinfo.setVisibility(View.VISIBLE);
                        }
                        familiarAdapter.setDataList(familiarDataList);
                    } else {
                        tvNoinfo.setVisibility(View.VISIBLE);
                        familiarAdapter.setDataList(familiarDataList);
                    }

                } else {
                    ToastUtil.toastShortMessage(calendarSPersonRes.getMsg());
                }

            }
        });
    }

    /**
     * Saves the full familiar list under the same key that getUserSkinGenerate reads. logCopy
     * sends the company id and "62", other modes send an empty string and "14". The loading view
     * stays up until the callback.
     */
    public void setUserSkinGenerate(String value) {//保存和刷新
        LogUtil.longLog("tljSkinGenerate", "value: " + value);
        viewLoad.setVisibility(View.VISIBLE);
        OkHttpUtils.post("user/skin/generate", new CalendarSelectPersonReq(flag.equals("logCopy") ? H5Util.getCompanyId() : "", H5Util.getCurUserId(), flag.equals("logCopy") ? "62" : "14", value), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljSkinGenerate", "" + jsonStr);
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String error) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);
                if (baseResult == null) {
                    return;
                }
                if (baseResult.getCode() != 0) {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });

    }


    /**
     * 已选人员状态
     */
    public void chooseMemberTrue() {
        //移除自己
        if (removeFlag) {
            // With removeFlag, every row for the current user is removed. i-- re-checks the index
            // that the next row shifted into.
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).getUserId().equals(H5Util.getCurUserId())) {
                    dataList.remove(i);
                    i--;
                }
            }
        }
        // chooseMember is rebuilt only from rows that also appear in userIdList. Example:
        // userIdList [a, c] and rows a, b, c give chooseMember a, c, and only those two rows are
        // ticked.
        chooseMember.clear();
        for (int i = 0; i < dataList.size(); i++) {
            // When userIdList is empty, the rows keep whatever selected flag they arrived with.
            if (!StringUtil.isEmpty(userIdList)) {
                for (int k = 0; k < userIdList.size(); k++) {
                    if (userIdList.get(k).equals(dataList.get(i).getUserId())) {
                        userIdList.add(dataList.get(i).getUserId());
                        chooseMember.add(new GroupListBean(dataList.get(i).getUserId(), dataList.get(i).getUserName(), dataList.get(i).getPhoto(), dataList.get(i).getPhone()));
                        dataList.get(i).setSelected(true);
                        break;
                    } else {
                        // A mismatch untics the row for now. A later matching id ticks it again
                        // and ends the inner loop.
                        dataList.get(i).setSelected(false);
                    }
                }
            }

        }
    }

    /**
     * 设置分组顺序
     */
    private void setListData(ChildrenListBean bean, String fatherTeamId, int groupClass) {
        // Flattens the team tree in preorder: the team header, then its direct members, then each
        // child team's subtree. A header gets groupClass equal to its depth and its parent's id as
        // fatherTeamId. Members get depth + 1 and the team's id. Example: root A with member m1
        // and child B holding m2 gives A(0, mustTop), m1(1, A), B(1, A), m2(2, B).
        try {
            GroupListBean groupBean = new GroupListBean();
            groupBean.setTeam(true);
            groupBean.setTeamId(bean.getTeamId());
            groupBean.setParentTeamId(bean.getParentTeamId());
            groupBean.setTeamName(bean.getTeamName());
            groupBean.setExpanded(true);
            groupBean.setShow(true);
            groupBean.setGroupClass(groupClass);
            groupBean.setFatherTeamId(fatherTeamId);
            String newFatherId = bean.getTeamId();
            // hasChild is true only for a non-null, non-empty children list.
            if (bean.getChildrenList() != null) {
                if (bean.getChildrenList().size() > 0) {
                    groupBean.setHasChild(true);
                } else {
                    groupBean.setHasChild(false);
                }
            } else {
                groupBean.setHasChild(false);
            }
            groupList.add(groupBean);
            if (bean.getMemberList() != null && bean.getMemberList().size() > 0) {
                for (int i = 0; i < bean.getMemberList().size(); i++) {
                    GroupListBean memberBean = new GroupListBean();
                    memberBean.setTeam(false);
                    memberBean.setSelected(false);
                    memberBean.setDelete(true);
                    // A member whose id is in userIdList (ignoring "1111") starts selected. It is
                    // added to chooseMember unless its id already appears in chooseMember's JSON
                    // text. For taskAppoint the status comes from the same index k, otherwise it
                    // is "0".
                    if (!StringUtil.isEmpty(userIdList)) {
                        for (int k = 0; k < userIdList.size(); k++) {
                            boolean isPlaceholder = userIdList.get(k).equals("1111");
                            if (!isPlaceholder) {
                                if (userIdList.get(k).equals(bean.getMemberList().get(i).getUserId())) {
                                    if (StringUtil.isEmpty(chooseMember) || !new Gson().toJson(chooseMember).contains(userIdList.get(k))) {
                                        if (!StringUtil.isEmpty(listStatus) && !StringUtil.isEmpty(flag) && flag.equals("taskAppoint")) {
                                            chooseMember.add(new GroupListBean(userIdList.get(k), bean.getMemberList().get(i).getUserName(), bean.getMemberList().get(i).getPhoto(), bean.getMemberList().get(i).getMobNo(), listStatus.get(k)));

                                        } else {
                                            chooseMember.add(new GroupListBean(userIdList.get(k), bean.getMemberList().get(i).getUserName(), bean.getMemberList().get(i).getPhoto(), bean.getMemberList().get(i).getMobNo(), "0"));

                                        }
                                    }
                                    memberBean.setSelected(true);
                                    //添加成员时自己不可取消
                                    if (isDelete && (!flag.equals("chooseMem") || !H5Util.getCurUserId().equals(bean.getMemberList().get(i).getUserId()))) {
                                        break;
                                    }
                                    memberBean.setDelete(false);
                                    break;
                                }
                            }
                        }
                    }
                    // In the journal and logCopy modes, a member whose id is in the familiar list
                    // shows a star.
                    if (!StringUtil.isEmpty(familiarDataList) && !StringUtil.isEmpty(flag) && (flag.equals("journal") || flag.equals("journal_work_lawyer") || flag.equals("logCopy"))) {
                        for (int k = 0; k < familiarDataList.size(); k++) {
                            if (familiarDataList.get(k).getUserId().equals(bean.getMemberList().get(i).getUserId())) {
                                memberBean.setFamiliar(true);
                                break;
                            }
                        }
                    }
                    memberBean.setShow(true);
                    memberBean.setTeamId(bean.getMemberList().get(i).getTeamId());
                    memberBean.setUserId(bean.getMemberList().get(i).getUserId());
                    memberBean.setUserName(bean.getMemberList().get(i).getUserName());
                    memberBean.setNickName(bean.getMemberList().get(i).getNickName());
                    memberBean.setPhoto(bean.getMemberList().get(i).getPhoto());
                    memberBean.setPhone(bean.getMemberList().get(i).getMobNo());
                    memberBean.setGroupClass(groupClass + 1);
                    memberBean.setFatherTeamId(newFatherId);
                    groupList.add(memberBean);
                }
            }

            if (bean.getChildrenList() != null) {
                for (int i = 0; i < bean.getChildrenList().size(); i++) {
                    setListData(bean.getChildrenList().get(i), newFatherId, groupClass + 1);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void setSearchListener() {
        et_search.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int arg1, int arg2,
                                      int arg3) {

                // The clear icon is shown only while the box has text.
                if (!TextUtils.isEmpty(s)) {
                    img_clearinput.setVisibility(View.VISIBLE);
                } else {
                    img_clearinput.setVisibility(View.GONE);
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int arg1, int arg2,
                                          int arg3) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_search
                .setOnEditorActionListener(new TextView.OnEditorActionListener() {

                    @Override
                    public boolean onEditorAction(TextView v, int actionId,
                                                  KeyEvent event) {

                        // The search action runs only when the trimmed text is not empty. The
                        // untrimmed text is sent as the query. The event is consumed either way.
                        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                            if (!TextUtils.isEmpty(et_search.getText().toString().trim())) {
                                UserUtils.HideKeyboard(v);
                                et_search.setCursorVisible(false);
                                getContactsList(TextUtils.isEmpty(et_search.getText()) ? "" : et_search.getText().toString());
                            } else {
                                ToastUtil.toastLongMessage("请输入搜索内容");
                            }
                            return true;
                        }
                        return false;
                    }
                });
        et_search.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Touching the box shows the cursor and the close button. Returning false lets the
                // EditText still handle the touch.
                et_search.setCursorVisible(true);
                tv_close_search.setVisibility(View.VISIBLE);
                return false;
            }
        });
    }


}
