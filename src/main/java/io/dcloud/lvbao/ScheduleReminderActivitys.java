/*
 * Lets the user pick people from the company's case-party contact list and returns the choice to
 * the calling activity. initView reads the intent extras and seeds mMembers with the prior
 * selection. It then picks a request type and title from the flag extra and loads the list through
 * getContactsList. The adapter's select callback keeps mMembers and the selected state in dataList
 * in step. Searching reloads the whole list and filters it by name on the device. The right title
 * button copies mMembers into the result intent: as lists for the two multi-select flags, and as
 * the first entry only otherwise.
 */
package io.dcloud.lvbao;

import android.content.Intent;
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
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;

import io.dcloud.lvbao.adapter.MemberSelectAdapter;
import io.dcloud.lvbao.base.entity.obj.MemberBean;
import io.dcloud.lvbao.chat.entity.res.ReminderRes;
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

import java.util.ArrayList;
import java.util.List;

public class ScheduleReminderActivitys extends BaseActivity implements View.OnClickListener {
    private TitleBarLayout mTitleBar;
    /**
     * Current selection, in the order picked; the confirm button reads only this list, not the
     * adapter's selected flags.
     */
    private ArrayList<MemberBean> mMembers =  new ArrayList<>();
    EditText et_search;
    ImageView img_clearinput;
    TextView tv_close_search;
    ListView lv_member_list;
    Loading loading;
    ReminderRes reminderRes;

    /**
     * Ids and names passed in by the caller as the prior selection; the two lists are read index
     * by index, so they are expected to have equal length.
     */
    ArrayList<String> userIdList = new ArrayList<>();
    ArrayList<String> userIdListName = new ArrayList<>();

    MemberSelectAdapter memberAdapter =  null;
    /**
     * Rows shown by the adapter, refilled on every load; the select callback indexes this list by
     * the position the adapter reports.
     */
    List<MemberBean> dataList = new ArrayList<>();
    boolean isSelect = false;
    boolean leaveOfficeFlag=false;
    /**
     * Overwritten from the intent in initView and then compared with string literals.
     */
    String flag ="schedule";
    /**
     * Sent as the type query parameter; rateLaywer sets "5" and every other known flag sets "3",
     * while an unknown flag keeps this default and starts no load.
     */
    String type= "schedule";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Added before super.onCreate so the flag is on the window before the base class runs its
        // setup.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_schedule_reminders;
    }

    @Override
    protected void initView() {
        flag = getIntent().getStringExtra("flag");
        leaveOfficeFlag=getIntent().getBooleanExtra("leaveOffice",false);
        // May be null when the caller passes no prior selection; the loop below guards against
        // that.
        userIdList = getIntent().getStringArrayListExtra ("selectInfo");
        userIdListName = getIntent().getStringArrayListExtra ("selectInfoName");

        mTitleBar = findViewById(R.id.group_create_title_bar);
         et_search = findViewById(R.id.et_search);
         img_clearinput = findViewById(R.id.img_clearinput);
         tv_close_search = findViewById(R.id.tv_close_search);
         lv_member_list = findViewById(R.id.lv_member_list);
         loading = findViewById(R.id.loading);
        mMembers.clear();
        if (userIdList != null){
            for (int i = 0; i < userIdList.size(); i++) {
                mMembers.add(new MemberBean(userIdList.get(i),userIdListName.get(i)));
            }
        }
         // The last argument is false only for the two multi-select flags, caseLawyer_more and
         // caseEntry_more, and true for all other flags.
         memberAdapter =  new MemberSelectAdapter(this, 0, dataList, !flag.equals("caseLawyer_more") && ! flag.equals("caseEntry_more"));
        lv_member_list.setAdapter(memberAdapter);
        if (flag.equals("serverLawyer")){
            type="3";
            getContactsList("");
            mTitleBar.setTitle("服务律师", ITitleBarLayout.POSITION.MIDDLE);
        }else   if (flag.equals("noteSeal")){//用章管理添加用章人
            type="3";
            getContactsList("");
            mTitleBar.setTitle("用章人", ITitleBarLayout.POSITION.MIDDLE);
          } else if (flag.equals("rateLaywer")) {
            type="5";
            getContactsList("");
            mTitleBar.setTitle("计时律师", ITitleBarLayout.POSITION.MIDDLE);
        } else if (flag.equals("partner")) {
            type="3";
            getContactsList("");
            mTitleBar.setTitle("督导合伙人", ITitleBarLayout.POSITION.MIDDLE);
        } else if (flag.equals("transferor")) {
            type="3";
            getContactsList("");
            mTitleBar.setTitle("划转人", ITitleBarLayout.POSITION.MIDDLE);
        } else if (flag.equals("caseLawyer_more")) {
            type="3";
            getContactsList("");
            mTitleBar.setTitle("律师", ITitleBarLayout.POSITION.MIDDLE);
        }else if (flag.equals("caseEntry_more")){ //案件录入
            type="3";
            getContactsList("");
            mTitleBar.setTitle("案件创建人", ITitleBarLayout.POSITION.MIDDLE);
        }
        mTitleBar.setTitle(getResources().getString(R.string.sure), ITitleBarLayout.POSITION.RIGHT);

        // This literal replaces the resource text set just above, so the literal is what shows.
        mTitleBar.getRightTitle().setText("确定");
        mTitleBar.getRightIcon().setVisibility(View.GONE);
        mTitleBar.setOnRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Disabled at once so a second tap cannot call setResult twice; it is re-enabled
                // only on the empty-selection path.
                mTitleBar.getRightTitle().setEnabled(false);

                Intent intent = new Intent();
                ArrayList<String> reminders = new ArrayList<>();
                ArrayList<String> remindersNickName = new ArrayList<>();
                ArrayList<String> remindersHead = new ArrayList<>();

                for (MemberBean memberBean : mMembers){
                    reminders.add(memberBean.getUserId());
                    remindersNickName.add(memberBean.getUserName());
                    remindersHead.add(memberBean.getPhoto());
                }
                //移除
                for (int i = 0 ; i <reminders.size();i++){
                    if (reminders.get(i).equals("1111")){
                        reminders.remove(i);
                        remindersNickName.remove(i);
                        remindersHead.remove(i);
                        i--;
                    }
                }

                // If the list is empty after filtering, the screen stays open and shows a toast.
                if(StringUtil.isEmpty(reminders)){
                    ToastUtil.toastLongMessage("请选择人员");
                    mTitleBar.getRightTitle().setEnabled(true);
                    return;
                }
                // Multi-select flags return the full lists; every other flag returns only the
                // first selected member, so picks A then B yield reminderId A.
                if (flag.equals("caseLawyer_more")||flag.equals("caseEntry_more")){
                    intent.putStringArrayListExtra("reminders",reminders);
                    intent.putStringArrayListExtra("remindersNickName",remindersNickName);
                    intent.putStringArrayListExtra("remindersHead",remindersHead);
                }else {
                    intent.putExtra("reminderId",reminders.get(0));
                    intent.putExtra("reminderName", remindersNickName.get(0));
                    intent.putExtra("reminderHead", remindersHead.get(0));
                }

                setResult(RESULT_OK, intent);
                finish();
            }
        });
         tv_close_search.setOnClickListener(this);
         img_clearinput.setOnClickListener(this);
        setSearchListener();
        mTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        memberAdapter.setOnSelectChangedListener(new MemberSelectAdapter.OnSelectChangedListener() {
            @Override
            public void onSelectChanged(int position, MemberBean memberBean, boolean isSelect, boolean searching) {

                if (searching){
                    // While searching, mMembers is cleared first, so after a tap it holds at most
                    // the tapped member; selected flags on other rows in dataList are not reset.
                    mMembers.clear();
                    if (!isSelect) {
                        mMembers.add(memberBean);
                    } else {
                        for (int index = mMembers.size() - 1; index >= 0; index--) {
                            if (mMembers.get(index).getUserId().equals(memberBean.getUserId())) {
                                mMembers.remove(index);
                            }
                        }
                    }
                    dataList.get(position).setSelected(!isSelect);
                }else{
                    if (!isSelect) {
                        mMembers.add(memberBean);
                    } else {
                        for (int index = mMembers.size() - 1; index >= 0; index--) {
                            if (mMembers.get(index).getUserId().equals(memberBean.getUserId())) {
                                mMembers.remove(index);
                            }
                        }
                    }
                    dataList.get(position).setSelected(!isSelect);
                }
                // Hands the same list back so the adapter redraws the toggled row.
                memberAdapter.setDataList(dataList);
            }
        });
    }


    @Override
    public void onClick(View v) {
        // Both handlers run only when ButtonUtils.isFastDoubleClick returns true.
        if (ButtonUtils.isFastDoubleClick() ) {
            if (v.getId() == R.id.tv_close_search) {
                et_search.setCursorVisible(false);
                UserUtils.HideKeyboard(v);
                tv_close_search.setVisibility(View.GONE);
                et_search.setText(null);
                // Closing search reloads the unfiltered list, because filtering exists only on the
                // device-side copy.
                getContactsList("");
            } else if (v.getId() == R.id.img_clearinput) {
                et_search.setText(null);
            }
        }

    }

    /**
     * Hides the list and shows the loading view, then fetches members; queryKey is not part of the
     * URL and only filters names after the response arrives.
     */
    private void getContactsList(String queryKey){
        lv_member_list.setVisibility(View.GONE);
        loading.setVisibility(View.VISIBLE);
        // The leaveOffice extra appends a fixed set of extra filters; otherwise only company id
        // and type are sent.
        OkHttpUtils.get("caseInfo/caseParty/list?companyId="+H5Util.getCompanyId()+"&type="+type+(leaveOfficeFlag?"&status=1&sameCase=1&state=2&keyword=&sealedFlag=false":""), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljres","jsonStr:"+jsonStr);
                // Stored in a field because callBack reads the parsed result from here rather than
                // from a parameter.
                reminderRes=new Gson().fromJson(jsonStr,ReminderRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // With nothing parsed, the list stays hidden and only the loader is removed.
                if (reminderRes == null) {
                    return;
                }
                dataList.clear();
                if (reminderRes.getCode() == 0) {
                    if (!StringUtil.isEmpty(reminderRes.getList())) {
                        dataList.addAll(reminderRes.getList());
                        // Drops the current user from the server rows (i-- re-checks the shifted
                        // slot) and marks rows whose id appears in userIdList as selected.
                        for (int i = 0 ;i< dataList.size();i++) {
                            if (dataList.get(i).getUserId().equals(H5Util.getCurUserId())) {
                                dataList.remove(i);
                                i--;
                                continue;
                            }
                            if (!StringUtil.isEmpty(userIdList)) {
                                for (int j = 0; j < userIdList.size(); j++) {
                                    if (userIdList.get(j).equals(dataList.get(i).getUserId())) {
                                        dataList.get(i).setSelected(true);
                                        isSelect = true;
                                        break;
                                    }
                                    // Reached only when the j-th id does not match, so a row stays
                                    // unselected until a later id matches and breaks out of the
                                    // loop.
                                    dataList.get(i).setSelected(false);
                                }
                            }
                        }
                    }
                    // For single-pick flags, the current user is added back at the top as a row
                    // built locally from H5Util values.
                    if (!(flag.equals("caseLawyer_more")||flag.equals("caseEntry_more"))) {
                        MemberBean memberBean = new MemberBean();
                        memberBean.setUserName(H5Util.getCurUserNick());
                        memberBean.setPhoto(H5Util.getCurUserImg());
                        memberBean.setUserId(H5Util.getCurUserId());

                        // With no usable prior selection, the current user is preselected and
                        // becomes the default pick if mMembers is still empty.
                        if (StringUtil.isEmpty(userIdList) || StringUtil.toString(userIdList).contains("[\"\"]")) {
                            memberBean.setSelected(true);
                            if (mMembers.isEmpty()) {
                                mMembers.add(memberBean);
                            }
                        } else {
                            memberBean.setSelected(false);
                        }
                        dataList.add(0, memberBean);
                    }
                    // Keeps rows whose user name contains the key as a substring; for example, key
                    // "Li" keeps "Li Ming" and drops "Wang". This can also drop the current-user
                    // row added above.
                    if (!StringUtil.isEmpty(queryKey)) {
                        for (int i = 0; i < dataList.size(); i++) {
                            if (!dataList.get(i).getUserName().contains(queryKey)) {
                                dataList.remove(i);
                                i--;
                            }
                        }
                    }
                    lv_member_list.setVisibility(View.VISIBLE);
                    memberAdapter.setDataList(dataList);
                } else {
                    // On a non-zero code the list stays hidden and the server message is shown as
                    // a toast.
                    ToastUtil.toastShortMessage(reminderRes.getMsg());
                }

            }
        });
    }

    /**
     * Wires three listeners on the search box: the clear icon tracks whether there is text, the
     * keyboard search action runs a load, and touching the box shows the cursor and the
     * close-search button.
     */
    public void setSearchListener(){

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    img_clearinput.setVisibility(View.VISIBLE);
                } else {
                    img_clearinput.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Blank or space-only input shows a toast instead of loading; the query passed
                    // on is the untrimmed text.
                    if (!TextUtils.isEmpty(et_search.getText().toString().trim())) {
                        UserUtils.HideKeyboard(textView);
                        et_search.setCursorVisible(false);

                        getContactsList(TextUtils.isEmpty(et_search.getText()) ? "" : et_search.getText().toString());

                    } else{
                        ToastUtil.toastLongMessage("请输入搜索内容");
                    }
                    // Returning true consumes the search action; other editor actions fall through
                    // to default handling.
                    return true;
                }
                return false;
            }
        });
        et_search.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                et_search.setCursorVisible(true);
                tv_close_search.setVisibility(View.VISIBLE);

                // Returning false lets the EditText's default touch handling still run.
                return false;
            }
        });

    }
}
