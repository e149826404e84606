/*
 * Lets the user pick who should be reminded, from a people tab and an organization-role tab, and
 * hands the picks back to the calling screen. The caller's earlier picks arrive in the "userList"
 * extra and seed chooseMember, the one list that every selection path edits. Contact checks add
 * bizType "1" entries, role checks add "2" entries, and the case-lawyer switch adds or removes a
 * single "3" entry. getContactsList with convertContactItemBean, and getCompanyRole, fetch their
 * lists from the server and pre-mark the rows already present in chooseMember. Tapping the right
 * title returns chooseMember as "remindUserList", together with the isCaseLawyer flag.
 */
package io.dcloud.lvbao.function.cases;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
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

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.adapter.ScheduleSelectAdapter;
import io.dcloud.lvbao.base.entity.obj.MemberBean;
import io.dcloud.lvbao.chat.entity.res.ReminderRes;
import io.dcloud.lvbao.function.cases.bean.RemindUserBean;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.UserUtils;
import io.dcloud.lvbao.login.adapter.CompRoleAdapter;
import io.dcloud.lvbao.login.entity.res.CompRoleRes;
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
import java.util.List;

/**
 * 添加被提醒人
 */
public class NewRemindActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.img_clearinput)
    ImageView imgClearinput;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_close_search)
    TextView tvCloseSearch;
    @BindView(R.id.layout_serachview)
    LinearLayout layoutSerachview;
    @BindView(R.id.tv_remind_person)
    TextView tvRemindPerson;
    @BindView(R.id.line_remind_person)
    View lineRemindPerson;
    @BindView(R.id.tv_remind_organ)
    TextView tvRemindOrgan;
    @BindView(R.id.line_remind_organ)
    View lineRemindOrgan;
    @BindView(R.id.lv_case_person)
    ListView lvCasePerson;
    @BindView(R.id.layout_case_person)
    LinearLayout layoutCasePerson;
    @BindView(R.id.lv_caseperson_company)
    ListView lvCasepersonCompany;
    @BindView(R.id.layout_caseperson_company)
    LinearLayout layoutCasepersonCompany;
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;
    @BindView(R.id.layout_no_datacompany)
    LinearLayout layoutNoDatacompany;
    @BindView(R.id.img_case_worker)
    ImageView imgCaseWorker;
    /**
     * Set to true when a loaded contact or role matches an entry in chooseMember.
     */
    boolean isSelect = false;
    /**
     * Search text last submitted; empty asks for the full list, and the people tab reuses it when
     * it is reopened.
     */
    String queryKey = "";
    /**
     * Holds the contacts response parsed in jsonAnalysis so that callBack can read it.
     */
    ReminderRes reminderRes = null;
    /**
     * The same list object the ScheduleSelectAdapter is built with; convertContactItemBean clears
     * and refills it in place.
     */
    private List<ContactItemBean> mData = new ArrayList<>();
    ScheduleSelectAdapter mAdapter = null;

    /**
     * Holds the role response parsed in jsonAnalysis so that callBack can read it.
     */
    CompRoleRes compRoleRes = null;

    /**
     * Starts as the list given to CompRoleAdapter; getCompanyRole clears it, then points it at the
     * response page and passes that list to the adapter.
     */
    List<CompRoleRes.PageBean> remindCompanyList = new ArrayList<>();
    CompRoleAdapter compRoleAdapter = null;

    @Override
    protected int initLayout() {
        return R.layout.activity_addcase_remind;
    }

    /**
     * Shared selection for both tabs and the switch; bizType records the source: "1" contact, "2"
     * role, "3" case-lawyer entry.
     */
    List<RemindUserBean> chooseMember = new ArrayList<>();

    /**
     * Mirrors the case-lawyer switch and is returned with the result; convertContactItemBean also
     * turns it on when chooseMember already holds a "3" entry.
     */
    boolean isCaseLawyer = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window flag is added before super.onCreate, so it is already set when the base
        // class's onCreate runs.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        //获取传递过来的数据
        chooseMember = (List<RemindUserBean>) getIntent().getSerializableExtra("userList");
        // The extra may be absent; an empty list keeps the later size(), add() and loop calls from
        // hitting null.
        if (chooseMember == null) {
            chooseMember = new ArrayList<>();
        }
        titleBar.setTitle("选择被提醒人", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setTitle("确定", ITitleBarLayout.POSITION.RIGHT);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mAdapter = new ScheduleSelectAdapter(this, 0, mData, false);
        lvCasePerson.setAdapter(mAdapter);
        compRoleAdapter = new CompRoleAdapter(this, 1, remindCompanyList);
        lvCasepersonCompany.setAdapter(compRoleAdapter);

        titleBar.setOnRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titleBar.getRightTitle().setEnabled(false);//防止重复点击
                //提交数据
                Intent intent = new Intent();
                // Drops every entry whose bizId is "1111". The i-- after a removal re-checks the
                // element that shifted into slot i, so ids [1111, 1111, 5] leave only 5.
                for (int i = 0; i < chooseMember.size(); i++) {
                    if (chooseMember.get(i).getBizId().equals("1111")) {
                        chooseMember.remove(i);
                        i--;
                    }
                }
                // When nothing is left, show a toast and re-enable the title so the user can pick
                // and confirm again.
                if (StringUtil.isEmpty(chooseMember)) {
                    ToastUtil.toastLongMessage("请选择人员");
                    titleBar.getRightTitle().setEnabled(true);

                    return;
                }
                // The list is cast to Serializable to fit the extra; the result carries
                // "remindUserList" and "isCaseLawyer".
                intent.putExtra("remindUserList", (Serializable) chooseMember);
                intent.putExtra("isCaseLawyer", isCaseLawyer);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
        mAdapter.setOnSelectChangedListener(new ScheduleSelectAdapter.OnSelectChangedListener() {
            @Override
            public void onSelectChanged(ContactItemBean item, boolean isSelected, boolean userData) {
                if (isSelected) {
                    // A checked contact is stored with bizType "1", its id, nickname and avatar.
                    chooseMember.add(new RemindUserBean("1", item.getId(), item.getNickName(), item.getAvatarUrl()));
                } else {
                    // Walks backwards so that removing an entry does not shift an unvisited one
                    // into the current slot; every entry with this id is removed, not just the
                    // first.
                    for (int i = chooseMember.size() - 1; i >= 0; i--) {
                        if (chooseMember.get(i).getBizId().equals(item.getId())) {
                            chooseMember.remove(i);
                        }
                    }
                }

            }
        });

        compRoleAdapter.setOncheckChanged(new CompRoleAdapter.OnCheckChangedListener() {
            @Override
            public void onCheckItem(int position, CompRoleRes.PageBean item, boolean isCheck) {
                if (isCheck) {
                    // A checked role is stored with bizType "2", its roleId and roleName, using
                    // the three-argument constructor without an avatar.
                    chooseMember.add(new RemindUserBean("2", item.getRoleId(), item.getRoleName()));
                } else {
                    for (int i = chooseMember.size() - 1; i >= 0; i--) {
                        if (chooseMember.get(i).getBizId().equals(item.getRoleId())) {
                            chooseMember.remove(i);
                        }
                    }
                }
            }
        });
        // The search listeners are set, then the people list loads with the empty queryKey, so the
        // screen opens on the full contact list.
        setSearchListener();
        getContactsList(queryKey);
    }

    /**
     * Removes only the first bizType "3" entry and, for type 2, appends a new one whose id and
     * name are both "案件承办律师". The switch calls this with 2 when it turns on and 1 when it turns
     * off, so one such entry stays at most one.
     */
    public void addCaseLawyer(int type) {
        if (chooseMember == null) {
            return;
        }
        for (int i = 0; i < chooseMember.size(); i++) {
            if (chooseMember.get(i).getBizType().equals("3")) {
                chooseMember.remove(i);
                break;
            }
        }
        if (type == 2) {
            chooseMember.add(new RemindUserBean("3", "案件承办律师", "案件承办律师", ""));
        }
    }

    @OnClick({R.id.img_clearinput, R.id.tv_close_search, R.id.layout_remind_person,
            R.id.layout_remind_organ, R.id.img_case_worker})
    public void onViewClicked(View view) {
        // The switch only runs when ButtonUtils.isFastDoubleClick() returns true.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                // The people tab shows the search bar, highlights its title at 18dip in the main
                // color with its underline, and swaps the panels. It reloads with the current
                // queryKey, so an earlier search is kept.
                case R.id.layout_remind_person:
                    //被提醒人模块
                    layoutSerachview.setVisibility(View.VISIBLE);
                    tvRemindPerson.setTextColor(getResources().getColor(R.color.main_color));
                    tvRemindPerson.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                    tvRemindOrgan.setTextColor(getResources().getColor(R.color.color_case_title));
                    tvRemindOrgan.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                    lineRemindPerson.setVisibility(View.VISIBLE);
                    lineRemindOrgan.setVisibility(View.INVISIBLE);
                    layoutCasePerson.setVisibility(View.VISIBLE);
                    layoutCasepersonCompany.setVisibility(View.GONE);
                    getContactsList(queryKey);
                    break;
                // The role tab hides the search bar and fetches the role list again each time it
                // is opened.
                case R.id.layout_remind_organ:
                    //机构角色模块
                    layoutSerachview.setVisibility(View.GONE);
                    tvRemindPerson.setTextColor(getResources().getColor(R.color.color_case_title));
                    tvRemindPerson.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                    tvRemindOrgan.setTextColor(getResources().getColor(R.color.main_color));
                    tvRemindOrgan.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                    lineRemindPerson.setVisibility(View.INVISIBLE);
                    lineRemindOrgan.setVisibility(View.VISIBLE);
                    layoutCasePerson.setVisibility(View.GONE);
                    layoutCasepersonCompany.setVisibility(View.VISIBLE);
                    getCompanyRole();
                    break;
                // Clearing empties the text and queryKey, reloads the full list and sends a local
                // "searchData" broadcast; closing the search does the same and also hides the
                // keyboard and cursor.
                case R.id.img_clearinput:
                    //清除搜索内容
                    etSearch.setText(null);
                    queryKey = "";
                    getContactsList(queryKey);
                    LocalBroadcastManager.getInstance(NewRemindActivity.this).sendBroadcast(new Intent("searchData"));
                    break;
                case R.id.tv_close_search:
                    UserUtils.HideKeyboard(view);
                    etSearch.setCursorVisible(false);
                    etSearch.setText(null);
                    queryKey = "";
                    getContactsList(queryKey);
                    LocalBroadcastManager.getInstance(NewRemindActivity.this).sendBroadcast(new Intent("searchData"));
                    break;
                // Flips isCaseLawyer, the switch image and the "3" entry in chooseMember together,
                // so the three stay in step.
                case R.id.img_case_worker://承办律师
                    if (isCaseLawyer) {
                        isCaseLawyer = false;
                        imgCaseWorker.setImageResource(R.drawable.img_btnswitch_false);
                        addCaseLawyer(1);
                    } else {
                        isCaseLawyer = true;
                        imgCaseWorker.setImageResource(R.drawable.img_btnswitch_true);
                        addCaseLawyer(2);
                    }
                    break;
            }
        }
    }

    /**
     * 获取联系人列表
     */
    private void getContactsList(String queryKey) {
        // The loader shown here is hidden again by httpError or callBack.
        loading.setVisibility(View.VISIBLE);
        // type=3 is fixed. queryKey is percent-encoded into the URL, and an empty key asks for the
        // whole list.
        String url = "caseInfo/caseParty/list?companyId=" + H5Util.getCompanyId() + "&type=3&queryKey=" + Uri.encode(queryKey);
        OkHttpUtils.get(url, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                LogUtil.longLog("tljcaseParty", "jsonStr:" + json);
                // The parsed response is kept in reminderRes for callBack to read.
                reminderRes = new Gson().fromJson(json, ReminderRes.class);
            }

            @Override
            public void httpError(String content) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // Null means nothing was parsed, so it stops with the loader already hidden. Code
                // 0 rebuilds mData; any other code shows the server's msg.
                if (reminderRes == null) {
                    return;
                }
                if (reminderRes.getCode() == 0) {
                    convertContactItemBean(reminderRes.getList(), mData);
                } else {
                    ToastUtil.toastShortMessage(reminderRes.getMsg());
                }

            }
        });
    }

    // 转化成ContactItemBean类型
    private void convertContactItemBean(List<MemberBean> beans, List<ContactItemBean> contacts) {
        // All of the conversion runs inside the try block. If beans is null or a getter throws,
        // the trace is printed, contacts may stay cleared or partly filled, and the adapter is not
        // updated.
        try {
            contacts.clear();
            for (MemberBean bean : beans) {
                ContactItemBean contact = new ContactItemBean();
                // The display name is the first non-empty of txRemark, nickName and userName; an
                // empty txRemark with nickName "Li" gives "Li".
                if(!TextUtils.isEmpty(bean.getTxRemark())){
                    contact.setNickName(bean.getTxRemark());
                }else if (!TextUtils.isEmpty(bean.getNickName())) {
                    contact.setNickName(bean.getNickName());
                } else {
                    contact.setNickName(bean.getUserName());
                }
                contact.setAvatarUrl(bean.getPhoto());
                // A null or empty userId becomes "", so the equals calls below never run on null.
                contact.setId(TextUtils.isEmpty(bean.getUserId()) ? "" : bean.getUserId());
                contact.setGroup(false);
                // The current user is skipped here and is added at the top of the list after the
                // loop.
                if (!contact.getId().equals(H5Util.getCurUserId())) {
                    contacts.add(contact);
                    //判断是不是之前选择过的
                    if (chooseMember != null && chooseMember.size() > 0) {
                        // Scanning stops at the first bizId match, which marks the contact
                        // selected. A "3" entry turns the switch on without touching the contact,
                        // and any other mismatch marks it unselected. With chooseMember [A(type
                        // 1), 3-entry], contact A is selected at i=0; contact B is unselected at
                        // i=0 and the switch turns on at i=1.
                        for (int i = 0; i < chooseMember.size(); i++) {
                            if (chooseMember.get(i).getBizType().equals("3")) {
                                isCaseLawyer = true;
                                imgCaseWorker.setImageResource(R.drawable.img_btnswitch_true);
                            } else if (chooseMember.get(i).getBizId().equals(contact.getId())) {
                                contact.setSelected(true);
                                isSelect = true;
                                break;
                            } else {
                                contact.setSelected(false);
                            }
                        }
                    }

                }
            }
            // The current user's own row is built from H5Util values, tagged "A", and inserted at
            // index 0 so it heads the list.
            ContactItemBean contact = new ContactItemBean();
            contact.setNickName(H5Util.getCurUserNick());
            contact.setRemark(null);
            contact.setBaseIndexTag("A");
            contact.setAvatarUrl(H5Util.getCurUserImg());
            contact.setId(H5Util.getCurUserId());
            contact.setGroup(false);
            // The own row is selected when chooseMember holds the current user's id, and also when
            // chooseMember is null.
            if (chooseMember != null) {
                for (int i = 0; i < chooseMember.size(); i++) {
                    if (chooseMember.get(i).getBizId().equals(H5Util.getCurUserId())) {
                        contact.setSelected(true);
                        break;
                    } else {
                        contact.setSelected(false);
                    }
                }
            } else {
                contact.setSelected(true);
            }
            contacts.add(0, contact);
            lvCasePerson.setVisibility(View.VISIBLE);
            loading.setVisibility(View.GONE);
            LogUtil.longLog("tljconvertList", "convertList:" + new Gson().toJson(contacts));
            // The refilled list is handed to the adapter so the ListView shows the new rows and
            // marks.
            mAdapter.setDataList(contacts, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //获取机构角色
    public void getCompanyRole() {
        loading.setVisibility(View.VISIBLE);
        // Requests the roles for the current company and user.
        String url = "role/list?companyId=" + H5Util.getCompanyId() + "&userId=" + H5Util.getCurUserId();
        OkHttpUtils.get(url, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                Log.i("tljpwd", json);
                compRoleRes = new Gson().fromJson(json, CompRoleRes.class);
            }

            @Override
            public void httpError(String content) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // Null means nothing was parsed, so it returns. Otherwise the old role list is
                // cleared before the code is checked, and a non-zero code only shows the server's
                // msg.
                if (compRoleRes == null) {
                    return;
                }
                remindCompanyList.clear();
                if (compRoleRes.getCode() == 0) {
                    if (compRoleRes.getPage() != null && compRoleRes.getPage().size() > 0) {
                        lvCasepersonCompany.setVisibility(View.VISIBLE);
                        layoutNoDatacompany.setVisibility(View.GONE);
                        // Replaces the reference with the response page; setDataList below passes
                        // this new list to the adapter.
                        remindCompanyList = compRoleRes.getPage();
                        // A role is marked chosen when its roleId matches any bizId in
                        // chooseMember. With roles [r1, r2] and chooseMember holding r2, r1 is set
                        // false and r2 true. When chooseMember is empty the inner loop does not
                        // run, and each flag stays as parsed.
                        for (int i = 0; i < remindCompanyList.size(); i++) {
                            for (int j = 0; j < chooseMember.size(); j++) {
                                if (chooseMember.get(j).getBizId().equals(remindCompanyList.get(i).getRoleId())) {
                                    remindCompanyList.get(i).setChoose(true);
                                    isSelect = true;
                                    break;
                                } else {
                                    remindCompanyList.get(i).setChoose(false);
                                }
                            }
                        }
                        compRoleAdapter.setDataList(remindCompanyList);
                    } else {
                        // An empty or missing page hides the list and shows the no-data layout for
                        // roles.
                        lvCasepersonCompany.setVisibility(View.GONE);
                        layoutNoDatacompany.setVisibility(View.VISIBLE);
                    }

                } else {
                    ToastUtil.toastShortMessage(compRoleRes.getMsg());
                }
            }
        });
    }

    public void setSearchListener() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                // The clear icon is visible only while the field holds text.
                if (!TextUtils.isEmpty(sequence)) {
                    imgClearinput.setVisibility(View.VISIBLE);
                } else {
                    imgClearinput.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent key) {
                // Only the search action is handled and reported as consumed; other actions return
                // false. Text that is empty after trimming shows a toast and keeps the old
                // queryKey.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        UserUtils.HideKeyboard(textView);
                        // The trimmed text is stored so later reloads, such as reopening the
                        // people tab, use the same search.
                        queryKey = etSearch.getText().toString().trim();
                        etSearch.setCursorVisible(false);
                        getContactsList(queryKey);
                        LocalBroadcastManager.getInstance(NewRemindActivity.this).sendBroadcast(new Intent("searchData"));
                    } else {
                        ToastUtil.toastLongMessage("请输入搜索内容");
                    }
                    return true;
                }
                return false;
            }
        });
        etSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // A touch shows the cursor and the close button again; returning false lets the
                // EditText still handle the touch itself.
                etSearch.setCursorVisible(true);
                tvCloseSearch.setVisibility(View.VISIBLE);
                return false;
            }
        });
    }
}
