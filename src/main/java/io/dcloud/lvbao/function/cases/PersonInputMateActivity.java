/*
 * Runs one search-and-pick input screen whose behaviour is chosen by the pageFlag extra. Depending
 * on that value it searches customers, companies, enterprise credit records, email suggestions,
 * the user's team contacts, dictionary entries or associative case names, and hands the picked or
 * typed value back through setResult. initView reads the launch extras, sets up the EditText, and
 * wires the matching adapter and listeners; for the branches that register it, inputListener then
 * routes each text change to the query method for the current pageFlag. Each query method parses
 * its Gson response into a field in jsonAnalysis, then in callBack fills dataList, queryList,
 * groupList or associativeList and pushes it to the adapter. Confirming, the hardware back key and
 * list picks end with setResult followed by finish, using the extras pageFlag, intFlag, strFlag
 * and inputValue.
 */
package io.dcloud.lvbao.function.cases;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.adapter.ContactGroupAdapter;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.chat.entity.ChildrenListBean;
import io.dcloud.lvbao.chat.entity.GroupListBean;
import io.dcloud.lvbao.chat.entity.GroupMemberInfo;
import io.dcloud.lvbao.chat.entity.req.ContactListReq;
import io.dcloud.lvbao.chat.entity.res.ChooseMemberRes;
import io.dcloud.lvbao.function.adapter.adviser.QueryCreditAdapter;
import io.dcloud.lvbao.function.cases.bean.AssociativeReq;
import io.dcloud.lvbao.function.cases.bean.AssociativeRes;
import io.dcloud.lvbao.function.cases.bean.SysConfigEmailRes;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.function.entity.req.QueryCreditNameReq;
import io.dcloud.lvbao.function.entity.res.CustomerListRes;
import io.dcloud.lvbao.function.entity.res.QueryCreditNameRes;
import io.dcloud.lvbao.function.entity.res.SysDictionaryRes;
import io.dcloud.lvbao.function.law.adapter.AssociativeAdapter;
import io.dcloud.lvbao.function.law.adapter.SystemBoxChooseTypeAdapter;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.SoftKeyBoardUtil;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.Loading;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 关联人界面
 */
public class PersonInputMateActivity extends Activity {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_input_title)
    TextView tvInputTitle;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.et_input_value)
    EditText etInputValue;
    @BindView(R.id.layout_search_view)
    LinearLayout layoutSearchView;
    @BindView(R.id.lv_work)
    ListView lvWork;
    @BindView(R.id.layout_content)
    LinearLayout layoutContent;
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefresh;
    /**
     * Adapter for the dictionary-style rows, fed from dataList. Most branches create it in
     * initView; searchPerson's callback creates it if it is still missing.
     */
    SystemBoxChooseTypeAdapter boxAdapter;
    /**
     * Caller-supplied extra, default 0. In the customer branch, 2 switches to credit search and 1
     * makes typing search customers. It is sent as identity by searchPerson and echoed back in
     * most results.
     */
    int intFlag = 0;
    /**
     * Key returned to the caller. In contacts mode it arrives as the preselected user id that
     * setListData matches, and it is overwritten with the id of the member the user picks.
     */
    String strFlag="";
    String hintValue="";
    String textValue="";
    /**
     * Mode selector for the whole screen. initView replaces the 1301 initializer with the extra,
     * whose own default is 1101.
     */
    int pageFlag=1301;
    /**
     * 输入类型(0文字；1数字；2电话模式)
     */
    int inputType=1;
    @BindView(R.id.tv_notinfo)
    TextView tvNotinfo;
    /**
     * Used only by checkCaseNo to read the code and the existence flag.
     */
    BaseResult baseResult = null;
    /**
     * Shared by searchPerson and searchCompany, so each callBack reads whichever customer list
     * response was parsed most recently.
     */
    CustomerListRes customerListRes = null;
    /**
     * 1-based page index sent with the customer and company queries. Refresh and new typed text
     * reset it to 1, load-more raises it, and an empty later page rolls it back.
     */
    int pageNo=1;
    /**
     * Rows shown by boxAdapter. The selection handlers index dataList and customerObjList with the
     * same position, so both lists must be filled in the same order.
     */
    List<SysDictionaryBean> dataList=new ArrayList<SysDictionaryBean>();
    /**
     * Rebuilt as single-element lists on each customer pick so they can be sent as string-array
     * extras.
     */
    ArrayList<String> dicKeyList=new ArrayList<>();
    ArrayList<String> dicValueList=new ArrayList<>();

    /**
     * Scratch row reused by every loop that converts a response entry into a SysDictionaryBean.
     */
    SysDictionaryBean journalObj = null;
    /**
     * Full customer records, kept in the same order as the rows appended to dataList.
     */
    List<CustomerObj> customerObjList=new ArrayList<>();
    List<CustomerObj> chooseCustomerObjList=new ArrayList<>();
    /**
     * The first field holds the name-list response from getQueryCreditName; the second holds the
     * detail response from queryCreditDes.
     */
    QueryCreditNameRes queryCreditNameRes = null;
    QueryCreditNameRes queryCreditRes = null;
    QueryCreditAdapter queryCreditAdapter = null;
    /**
     * Rows behind queryCreditAdapter. getQueryCreditName may replace the reference with the
     * response's own list.
     */
    List<QueryCreditNameRes.QueryCreditName> queryList = new ArrayList<>();
    /**
     * Email suffix configuration loaded once by searchEmail. setEmail reuses it on every
     * keystroke.
     */
    SysConfigEmailRes sysConfigEmailRes = null;

    @BindView(R.id.lv_contact)
    RecyclerView lvContact;

    /**
     * Team tree response from getContactsList, flattened into groupList by setListData.
     */
    ChooseMemberRes chooseMemberRes = null;

    ContactGroupAdapter contactGroupAdapter = null;
    /**
     * Phone and photo of the preselected contact, found by setListData and returned by finishData
     * in contacts mode.
     */
    String phone;
    String photo;
    /**
     * groupList holds the flattened rows shown by contactGroupAdapter; defaultGroupList is a copy
     * of it taken after each load.
     */
    protected List<GroupListBean> defaultGroupList = new ArrayList<>();
    protected List<GroupListBean> groupList = new ArrayList<>();
    private ArrayList<GroupMemberInfo> mMembers = new ArrayList<>();
    SysDictionaryRes sysDictionaryRes = null;
    AssociativeRes associativeRes = null;
    /**
     * associativeList is cleared and refilled in place by getAssociative, so the adapter's list
     * reference stays valid.
     */
    AssociativeAdapter associativeAdapter = null;
    List<String> associativeList = new ArrayList<>();
    @BindView(R.id.lv_mate_result)
    ListView lvMateResult;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because ButterKnife.bind there looks the views
        // up in it.
        setContentView(R.layout.activity_createcase_inputmate);
        initView();
    }

    /**
     * Reads the launch extras, configures the input field, and then takes exactly one mode branch
     * by pageFlag to attach the matching list, adapter and listeners. A pageFlag that matches no
     * branch, such as 1100, gets only the input field and the buttons.
     */
    protected void initView() {
        ButterKnife.bind(this);
        // getStringExtra returns null for a missing extra, so strFlag, hintValue and textValue may
        // be null when the caller omits them.
        intFlag=getIntent().getIntExtra("intFlag",0);
        strFlag=getIntent().getStringExtra("strFlag");
        hintValue=getIntent().getStringExtra("hintValue");
        textValue=getIntent().getStringExtra("textValue");
        pageFlag=getIntent().getIntExtra("pageFlag",1101);
        inputType=getIntent().getIntExtra("inputType",1);
        // Maps inputType to a keyboard: 0 text, 1 digits, 2 phone, 3 digits with a decimal point.
        // Any other value falls back to text.
        if(inputType==0){
            etInputValue.setInputType(InputType.TYPE_CLASS_TEXT);
        }else if(inputType==1){
            etInputValue.setInputType(InputType.TYPE_CLASS_NUMBER);
        }else if(inputType==2){
            etInputValue.setInputType(InputType.TYPE_CLASS_PHONE);
        }else if(inputType==3){
            etInputValue.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }else{
            etInputValue.setInputType(InputType.TYPE_CLASS_TEXT);
        }

        etInputValue.setFocusable(true);
        etInputValue.setFocusableInTouchMode(true);
        // Focus is requested and the soft keyboard shown right away so the user can type without
        // tapping the field.
        etInputValue.requestFocus();
        etInputValue.setHint(hintValue);
        // The prefill happens before inputListener is attached, so it fires no search. Branches
        // that need a first query (1112, 1301, 10000) start one themselves. The selection puts the
        // cursor at the end, for example at 3 for "abc".
        if(!StringUtil.isEmpty(textValue)){
            etInputValue.setText(textValue);
            etInputValue.setSelection(textValue.length());
        }
        SoftKeyBoardUtil.showSoftKeyboard(PersonInputMateActivity.this);

        // The RecyclerView needs a layout manager before it can show the contact rows.
        lvContact.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        // Customer-search family: these modes use the paged SmartRefreshLayout list and hide the
        // contact RecyclerView.
        if (pageFlag == 1101 || pageFlag == 1102 || pageFlag == 1103 || pageFlag == 1104 || pageFlag == 1105 || pageFlag == 1106 || pageFlag == 1500 || pageFlag == 10000) {
            layoutRefresh.setVisibility(View.VISIBLE);
            lvContact.setVisibility(View.GONE);
            inputListener();
            // Email mode loads the suffix list up front so setEmail can build suggestions as the
            // user types.
            if(pageFlag==10000){
                searchEmail();
            }
            // Credit mode (intFlag 2 or pageFlag 1500) shows QueryCreditAdapter rows without
            // paging. Tapping a row fetches that enterprise's details, which become the result.
            if(intFlag==2||pageFlag==1500){
                layoutRefresh.setEnableLoadMore(false);
                layoutRefresh.setEnableRefresh(false);
                queryCreditAdapter = new QueryCreditAdapter(this, 0, queryList);
                lvWork.setAdapter(queryCreditAdapter);
                lvWork.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        queryCreditDes(queryList.get(position).getEnterprise_name());
                    }
                });
            }else{
                // Customer or email mode: rows come from dataList through boxAdapter, built with
                // mode 2.
                boxAdapter = new SystemBoxChooseTypeAdapter(this, 2, "", dataList);
                lvWork.setAdapter(boxAdapter);
                boxAdapter.setOncheckChanged(new SystemBoxChooseTypeAdapter.OnCheckChangedListener() {
                    @Override
                    public void setSelectID(int flag) {
                        // Email mode returns the full suggested address, for example the typed
                        // prefix joined with a configured suffix, as inputValue.
                        if(pageFlag==10000){
                            setResult(RESULT_OK, new Intent().putExtra("pageFlag",
                                    pageFlag).putExtra("intFlag",
                                    intFlag).putExtra("strFlag",
                                    strFlag).putExtra("inputValue",
                                    dataList.get(flag).getDicValue()));
                            finish();
                        }else{
                            // A customer pick rebuilds the key, value and customer lists so each
                            // holds only the picked entry at index 0.
                            chooseCustomerObjList.clear();
                            dicKeyList.clear();
                            dicValueList.clear();
                            dicKeyList.add(dataList.get(flag).getDicKey());
                            dicValueList.add(dataList.get(flag).getDicValue());
                            chooseCustomerObjList.add(customerObjList.get(flag));
                            // The pick is marked and returned only when
                            // ButtonUtils.isFastDoubleClick returns true; otherwise the lists are
                            // rebuilt but the screen stays open.
                            if (ButtonUtils.isFastDoubleClick()) {
                                dataList.get(flag).setChoose(true);
                                boxAdapter.setDataList(dataList);
                                if (pageFlag == 1101 || pageFlag == 1102 || pageFlag == 1103 || pageFlag == 1104 || pageFlag == 1105 || pageFlag == 1106) {
                                    Intent addFlagIntent = new Intent();
                                    addFlagIntent.putExtra("pageFlag", "searchName");
                                    addFlagIntent.putExtra("doFlag", "choose");
                                    addFlagIntent.putStringArrayListExtra("dicKeyList", dicKeyList);
                                    addFlagIntent.putStringArrayListExtra("dicValueList", dicValueList);
                                    // putExtra needs a Serializable here; the ArrayList behind
                                    // chooseCustomerObjList is one.
                                    addFlagIntent.putExtra("listCustomer", (Serializable) chooseCustomerObjList);
                                    setResult(RESULT_OK, addFlagIntent);
                                    finish();
                                } else {
                                    Intent addFlagIntent = new Intent();
                                    addFlagIntent.putExtra("pageFlag", "searchName");
                                    addFlagIntent.putExtra("doFlag", "choose");
                                    addFlagIntent.putExtra("dicKey", dataList.get(flag).getDicKey());
                                    addFlagIntent.putExtra("dicValue", dataList.get(flag).getDicValue());
                                    addFlagIntent.putExtra("customer", chooseCustomerObjList.get(flag));
                                    setResult(RESULT_OK, addFlagIntent);
                                    finish();
                                }
                            }
                        }
                    }
                });
                layoutRefresh.setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(RefreshLayout refreshLayout) {
                        // Pull-to-refresh restarts at page 1. pageFlag 1105 sends customerFlag 2
                        // and every other flag sends 1, and an empty field searches with an empty
                        // key.
                        pageNo = 1;
                        searchPerson("refresh", pageFlag == 1105 ? 2 : 1, TextUtils.isEmpty(etInputValue.getText()) ? "" : etInputValue.getText().toString());
                    }
                });
                layoutRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(RefreshLayout refreshLayout) {
                        // Load-more raises pageNo before the request. If that page comes back
                        // empty, searchPerson's callback lowers it again.
                        pageNo = pageNo + 1;
                        searchPerson("more", pageFlag == 1105 ? 2 : 1, TextUtils.isEmpty(etInputValue.getText()) ? "" : etInputValue.getText().toString());
                    }
                });
            }

        } else if(pageFlag==1112){
            // Contacts mode shows the team tree in the RecyclerView and loads it at once, filtered
            // by the current text with spaces compressed.
            layoutRefresh.setVisibility(View.GONE);
            lvContact.setVisibility(View.VISIBLE);
            contactGroupAdapter = new ContactGroupAdapter(this, groupList, true);
            lvContact.setAdapter(contactGroupAdapter);

            getContactsList(TextUtils.isEmpty(etInputValue.getText()) ? "" : StringUtil.compressAllSpace(etInputValue.getText().toString()));

            inputListener();
            contactGroupAdapter.setOnSelectChangedListener(new ContactGroupAdapter.OnSelectChangedListener() {
                @Override
                public void onSelectPersonItem(int position, GroupListBean bean, String groupId, String userId,
                                               String userName, String memberPhoto, String memberPhone, boolean selected,
                                               boolean checked) {
                    // The selected flag is toggled first. Picking a member who was not selected
                    // returns their id, name, phone and photo. Tapping the selected member clears
                    // the text instead, and the watcher then reloads the full tree with an empty
                    // key.
                    groupList.get(position).setSelected(!selected);
                    contactGroupAdapter.setDataSource(groupList);
                    if (!selected) {
                        strFlag=userId;
                        setResult(RESULT_OK, new Intent().putExtra("pageFlag",
                                pageFlag).putExtra("intFlag",
                                intFlag).putExtra("strFlag",
                                strFlag).putExtra("inputValue",
                                StringUtil.isEmpty(userName) ? "" : userName).putExtra("reminderPhone", memberPhone)
                                .putExtra("reminderHead", memberPhoto));
                        finish();
                    } else {
                        etInputValue.setText("");
                    }
                }

                @Override
                public void onSelectGroupItem(int position, String groupId, String parentTeamId, String fatherTeamId,
                                              int groupClass, boolean expanded) {
                    // The row's expanded flag is flipped, and setGroupExpand receives the state
                    // from before the flip so it knows whether to hide or show the descendants.
                    groupList.get(position).setExpanded(!expanded);
                    setGroupExpand(position, groupList.get(position).getTeamId(), expanded);
                    contactGroupAdapter.setDataSource(groupList);

                }

                @Override
                public void onSelectAllGroupItem(int position, String groupName, String groupId, String fatherTeamId,
                                                 int groupClass, boolean expanded, boolean selected) {

                }
            });
        }else if(pageFlag==1301){
            // Company mode runs a first search only when text was prefilled. Later searches come
            // from the watcher.
            if(!TextUtils.isEmpty(etInputValue.getText())){
                searchCompany("", StringUtil.compressAllSpace(etInputValue.getText().toString()));
            }

            inputListener();
            layoutRefresh.setEnableLoadMore(false);
            layoutRefresh.setEnableRefresh(false);
            boxAdapter = new SystemBoxChooseTypeAdapter(this, 1, "", dataList);
            lvWork.setAdapter(boxAdapter);
            boxAdapter.setOncheckChanged(new SystemBoxChooseTypeAdapter.OnCheckChangedListener() {
                @Override
                public void setSelectID(int flag) {
                    // A pick returns intFlag 1 with the customer id as strFlag. Free text
                    // confirmed through finishData returns intFlag 2 and an empty strFlag, which
                    // lets the caller tell the two apart.
                    setResult(RESULT_OK, new Intent().putExtra("pageFlag",
                            pageFlag).putExtra("intFlag",1).putExtra("strFlag",
                            dataList.get(flag).getDicKey()).putExtra("inputValue",
                            dataList.get(flag).getDicValue()));
                    finish();
                }
            });
        }else if(pageFlag==1302||pageFlag==5000||pageFlag==5001){
            // Dictionary modes load one fixed list once: 1302 asks for type "0180", 5001 for
            // "0311" and 5000 for "0181". Typing does not filter it.
            getSystemType(1,pageFlag==1302?"0180":(pageFlag==5001?"0311":"0181"));
            inputListener();
            layoutRefresh.setEnableLoadMore(false);
            layoutRefresh.setEnableRefresh(false);
            boxAdapter = new SystemBoxChooseTypeAdapter(this, 2, "", dataList);
            lvWork.setAdapter(boxAdapter);
            boxAdapter.setOncheckChanged(new SystemBoxChooseTypeAdapter.OnCheckChangedListener() {
                @Override
                public void setSelectID(int flag) {
                    setResult(RESULT_OK, new Intent().putExtra("pageFlag",
                            pageFlag).putExtra("intFlag",intFlag).putExtra("strFlag",
                            dataList.get(flag).getDicKey()).putExtra("inputValue",
                            dataList.get(flag).getDicValue()));
                    finish();
                }
            });
        }else if(pageFlag==2100||pageFlag==2101){
            inputListener();
            // Associative mode shows suggestions in lvMateResult rather than lvWork, and a tap
            // returns the suggestion text as inputValue.
            associativeAdapter = new AssociativeAdapter(this, 0, associativeList);
            lvMateResult.setAdapter(associativeAdapter);
            associativeAdapter.setOnItemClickListener(new AssociativeAdapter.OnItemClickListener() {
                @Override
                public void setSelectID(int flag,String vlue) {
                    setResult(RESULT_OK, new Intent().putExtra("pageFlag",
                            pageFlag).putExtra("intFlag",intFlag).putExtra("strFlag",
                            strFlag).putExtra("inputValue",vlue));
                    finish();
                }
            });
        }

    }

    @OnClick({R.id.tv_back, R.id.tv_sure, R.id.layout_content})
    public void onViewClicked(View view) {
        // The switch runs only when ButtonUtils.isFastDoubleClick returns true, so a rejected tap
        // does nothing.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.tv_back:
                    finish();
                    break;
                case R.id.tv_sure:
                    // pageFlag 1100 with non-empty text checks the case number on the server
                    // before returning. Every other case returns the text straight away.
                    if(pageFlag==1100&&!TextUtils.isEmpty(etInputValue.getText())){
                        checkCaseNo(StringUtil.compressAllSpace(etInputValue.getText().toString()));
                    }else{
                        finishData();
                    }
                    break;
                case R.id.layout_content:
                    // Tapping the outer content area clears the field and closes the screen. No
                    // setResult is called on this path, so the caller receives the default
                    // RESULT_CANCELED.
                    etInputValue.setText(null);
                    finish();
                    break;
            }
        }
    }

    /**
     * Returns the typed text, with spaces compressed, as inputValue, then closes. The extras
     * depend on the mode: contacts mode adds the preselected phone and photo, and modes 1301 and
     * 1302 mark the value as free text with intFlag 2 and an empty strFlag.
     */
    public void finishData(){
        if(pageFlag==1112){
            setResult(RESULT_OK, new Intent().putExtra("pageFlag",
                    pageFlag).putExtra("intFlag",
                    intFlag).putExtra("strFlag",
                    strFlag).putExtra("inputValue",
                    TextUtils.isEmpty(etInputValue.getText()) ? "" : StringUtil.compressAllSpace(etInputValue.getText().toString())).putExtra("reminderPhone", phone)
                    .putExtra("reminderHead", photo));
        }else if(pageFlag==1301||pageFlag==1302) {
            setResult(RESULT_OK, new Intent().putExtra("pageFlag",
                    pageFlag).putExtra("intFlag",
                    2).putExtra("strFlag",
                    "").putExtra("inputValue",
                    TextUtils.isEmpty(etInputValue.getText()) ? "" : StringUtil.compressAllSpace(etInputValue.getText().toString())));
        }else{
            setResult(RESULT_OK, new Intent().putExtra("pageFlag",
                    pageFlag).putExtra("intFlag",
                    intFlag).putExtra("strFlag",
                    strFlag).putExtra("inputValue",
                    TextUtils.isEmpty(etInputValue.getText()) ? "" : StringUtil.compressAllSpace(etInputValue.getText().toString())));
        }
        finish();
    }


    public void inputListener() {
        // Each call adds another watcher. initView calls this once per branch, so each keystroke
        // triggers one query.
        etInputValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Routes by pageFlag. Contacts and company modes pass the raw text, so an emptied
                // field reloads the whole tree or clears the company rows.
                if (pageFlag == 1112) {
                    getContactsList(editable == null || StringUtil.isEmpty(editable) ? "" : editable.toString());
                }else if(pageFlag == 1301) {
                    searchCompany("", editable == null || StringUtil.isEmpty(editable) ? "" : editable.toString());
                } else if(pageFlag == 1302||pageFlag==5000||pageFlag==5001) {
                    // 字典类型页面输入时不查询
                }else if(pageFlag==2100||pageFlag==2101){
                    getAssociative(editable==null?"":editable.toString());
                } else {
                    // The remaining modes act only on non-empty text. Email mode rebuilds its
                    // suggestions, intFlag 1 searches customers from page 1, and any other intFlag
                    // queries credit names.
                    if (editable != null && !StringUtil.isEmpty(editable.toString()) && pageFlag == 10000) {
                        setEmail(editable.toString());
                    } else {
                        if (editable != null && !StringUtil.isEmpty(editable.toString()) && intFlag == 1) {
                            pageNo = 1;
                            searchPerson("refresh", pageFlag == 1105 ? 2 : 1, editable.toString());
                        } else if (editable != null && !StringUtil.isEmpty(editable.toString())) {
                            getQueryCreditName(editable.toString());
                        }
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
        });
    }


    /**
     * 查询客户
     */
    public void searchPerson(String pageValue, int customerFlag, String queryKey) {
        // Shows the loader, then fetches one page of 20 customers. In callBack it stops the
        // refresh or load-more animation and either replaces dataList (page 1), appends to it
        // (later pages), or handles an empty page.
        loading.setVisibility(View.VISIBLE);
        // For example, pageNo 2, customerFlag 1, intFlag 1 and key "a b" give
        // ...&limit=20&page=2&customerFlag=1&queryKey=a%20b&identity=1. Uri.encode keeps spaces
        // and symbols from breaking the query string.
        OkHttpUtils.get("user/customerInfo/list?companyId=" + H5Util.getCompanyId() + "&allFlag=true&limit=20&page=" + pageNo + "&customerFlag=" + customerFlag + "&queryKey=" + Uri.encode(queryKey) + "&identity=" + intFlag, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljlist", "jsonStr:" + jsonStr);
                customerListRes = new Gson().fromJson(jsonStr, CustomerListRes.class);
            }

            @Override
            public void httpError(String errString) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                // The search view is hidden first and shown again only when rows arrive. pageValue
                // "more" or "refresh" ends the matching SmartRefreshLayout animation after 200 ms.
                loading.setVisibility(View.GONE);
                layoutSearchView.setVisibility(View.GONE);
                if (pageValue.equals("more")) {
                    layoutRefresh.finishLoadMore(200);
                } else if (pageValue.equals("refresh")) {
                    layoutRefresh.finishRefresh(200);
                }
                if (customerListRes == null) {
                    return;
                }
                // Covers modes where initView did not create boxAdapter; 1105 gets adapter mode 2,
                // the rest mode 1.
                if (boxAdapter == null) {
                    boxAdapter = new SystemBoxChooseTypeAdapter(PersonInputMateActivity.this, pageFlag == 1105 ? 2 : 1, "", dataList);
                    lvWork.setAdapter(boxAdapter);
                }

                if (customerListRes.getCode() == 0) {
                    if (customerListRes.getPage().getList().size() > 0) {
                        layoutSearchView.setVisibility(View.VISIBLE);
                        // Page 1 replaces the old rows and later pages append to them, keeping
                        // dataList and customerObjList in step.
                        if (pageNo == 1) {
                            dataList.clear();
                            customerObjList.clear();
                        }
                        customerObjList.addAll(customerListRes.getPage().getList());
                        for (int i = 0; i < customerListRes.getPage().getList().size(); i++) {
                            journalObj = new SysDictionaryBean();
                            journalObj.setChoose(false);
                            journalObj.setDicKey(customerListRes.getPage().getList().get(i).getCustomerId());
                            journalObj.setDicValue(customerListRes.getPage().getList().get(i).getCustomerName());
                            journalObj.setPhoneNo(customerListRes.getPage().getList().get(i).getPhoneNo());
                            // A row is marked as a company when identity is non-empty and not "1".
                            // For example "2" gives true, while "1" or an empty value gives false.
                            journalObj.setCompany(!StringUtil.isEmpty(customerListRes.getPage().getList().get(i).getIdentity()) && !customerListRes.getPage().getList().get(i).getIdentity().equals("1"));
                            dataList.add(journalObj);
                        }
                        boxAdapter.setDataList(dataList);
                    } else {
                        // An empty first page clears the list. An empty later page undoes the
                        // load-more step: if page 3 is empty, pageNo goes back to 2, so the next
                        // load-more asks for 3 again.
                        if(pageNo == 1){
                            dataList.clear();
                            boxAdapter.setDataList(dataList);
                            layoutSearchView.setVisibility(View.GONE);
                        }else{
                            pageNo = pageNo - 1;
                            ToastUtil.toastShortMessage(getString(R.string.tv_notmore));
                        }
                    }
                } else {
                    ToastUtil.toastShortMessage(getString(R.string.tv_network_error));
                }

            }
        });
    }

    /**
     * 查询单位
     */
    public void searchCompany(String pageValue, String queryKey) {
        Log.i("tljqueryKey", "queryKey:" + queryKey);
        // An empty key clears the rows locally without a request and resets pageNo to 1.
        if (StringUtil.isEmpty(queryKey)) {
            pageNo = 1;
            dataList.clear();
            customerObjList.clear();
            boxAdapter.setDataList(dataList);
        }else {
            loading.setVisibility(View.VISIBLE);
            // Unlike searchPerson, this query filters by name with customerFlag 1 and no identity.
            // Paging is not enabled in company mode, so pageNo stays 1 here.
            OkHttpUtils.get("user/customerInfo/list?companyId=" + H5Util.getCompanyId() + "&limit=20&page=" + pageNo + "&name=" + Uri.encode(queryKey) + "&customerFlag=1", new OkHttpUtils.RequestInterface() {
                @Override
                public void jsonAnalysis(String jsonStr) {
                    Log.i("tljlist", "jsonStr:" + jsonStr);
                    customerListRes = new Gson().fromJson(jsonStr, CustomerListRes.class);
                }

                @Override
                public void httpError(String errString) {
                    loading.setVisibility(View.GONE);
                }

                @Override
                public void callBack() {
                    loading.setVisibility(View.GONE);
                    layoutSearchView.setVisibility(View.GONE);
                    // Both callers pass "", so neither animation branch runs for company searches.
                    if (pageValue.equals("more")) {
                        layoutRefresh.finishLoadMore(200);
                    } else if (pageValue.equals("refresh")) {
                        layoutRefresh.finishRefresh(200);
                    }
                    if (customerListRes == null) {
                        return;
                    }
                    if (customerListRes.getCode() == 0) {
                        // The rows are converted exactly as in searchPerson, so boxAdapter picks
                        // map back to customer ids the same way.
                        if (customerListRes.getPage().getList().size() > 0) {
                            layoutSearchView.setVisibility(View.VISIBLE);
                            if (pageNo == 1) {
                                dataList.clear();
                                customerObjList.clear();
                            }
                            customerObjList.addAll(customerListRes.getPage().getList());
                            for (int i = 0; i < customerListRes.getPage().getList().size(); i++) {
                                journalObj = new SysDictionaryBean();
                                journalObj.setChoose(false);
                                journalObj.setDicKey(customerListRes.getPage().getList().get(i).getCustomerId());
                                journalObj.setDicValue(customerListRes.getPage().getList().get(i).getCustomerName());
                                journalObj.setPhoneNo(customerListRes.getPage().getList().get(i).getPhoneNo());
                                journalObj.setCompany(!StringUtil.isEmpty(customerListRes.getPage().getList().get(i).getIdentity()) && !customerListRes.getPage().getList().get(i).getIdentity().equals("1"));
                                dataList.add(journalObj);
                            }
                            boxAdapter.setDataList(dataList);
                        } else {
                            if(pageNo == 1){
                                dataList.clear();
                                boxAdapter.setDataList(dataList);
                                layoutSearchView.setVisibility(View.GONE);
                            }else{
                                pageNo = pageNo - 1;
                                ToastUtil.toastShortMessage(getString(R.string.tv_notmore));
                            }
                        }
                    } else {
                        ToastUtil.toastShortMessage(getString(R.string.tv_network_error));
                    }
                }
            });
        }
    }

    /**
     * 检验案号
     */
    public void checkCaseNo(String caseNo) {
        // Asks the server whether the typed case number exists for the current company before the
        // screen returns it.
        OkHttpUtils.get("caseInfo/exist?companyId=" + H5Util.getCompanyId() + "&caseNo=" + Uri.encode(caseNo), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljcheckCaseNo11", "jsonStr:" + jsonStr);
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String errString) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                // The try block keeps a malformed or partial response from crashing the screen.
                if (baseResult == null) {
                    return;
                }
                try {
                    // Only code 0 is acted on. An existing number shows a toast and empties the
                    // field so the user re-enters it; otherwise finishData returns the value. Any
                    // other code leaves the screen as it is, with no message.
                    if (baseResult.getCode() == 0) {
                        if (baseResult.isExist()) {
                            ToastUtil.toastLongMessage("案件编号\"" + caseNo + "\"已存在,请重新输入");
                            etInputValue.setText(null);
                        } else {
                            finishData();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * 获取邮箱对应
     */
    private void searchEmail(){
        // Posts a config request with a fixed type argument to load the email suffixes. The list
        // is kept in sysConfigEmailRes for setEmail.
        loading.setVisibility(View.GONE);
        OkHttpUtils.post("sysConfig/listByType", new QueryCreditNameReq("34", 1), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljlistByType", "jsonStr:" + jsonStr);
                sysConfigEmailRes = new Gson().fromJson(jsonStr, SysConfigEmailRes.class);
            }

            @Override
            public void httpError(String errString) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                layoutSearchView.setVisibility(View.GONE);
                if (sysConfigEmailRes == null) {
                    return;
                }
                if (sysConfigEmailRes.getCode() == 0) {
                    // The watcher was attached after the prefill, so prefilled text gets its
                    // suggestions here, once the suffixes have arrived.
                    if(!StringUtil.isEmpty(textValue)){
                        setEmail(textValue);
                    }
                }
            }
        });

    }

    /**
     * 刷新邮箱
     */
    public void setEmail(String textValue){
        // Keystrokes made before the suffixes load produce no list.
        if (sysConfigEmailRes == null || sysConfigEmailRes.getList() == null) {
            return;
        }
        layoutSearchView.setVisibility(View.VISIBLE);
        // The rows are rebuilt on every call, one per suffix: typing "abc" with a configured value
        // S produces the row "abcS", keyed by that config's key.
        dataList.clear();
        for (int i = 0; i < sysConfigEmailRes.getList().size(); i++) {
            journalObj = new SysDictionaryBean();
            journalObj.setChoose(false);
            journalObj.setDicKey(sysConfigEmailRes.getList().get(i).getKey());
            journalObj.setDicValue(textValue + sysConfigEmailRes.getList().get(i).getValue());
            dataList.add(journalObj);
        }
        boxAdapter.setDataList(dataList);
    }

    /**
     * 按名称查询企业信用列表
     */
    public void getQueryCreditName(String queryName) {
        // Posts the typed name and refills queryList with the matching enterprises for the credit
        // list. Any non-zero code shows the server message.
        loading.setVisibility(View.VISIBLE);
        loading.setText("查询中...");

        OkHttpUtils.post("user/customerInfo/queryCreditName", new QueryCreditNameReq(queryName, true), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljCreditName", "jsonStr:" + jsonStr);
                queryCreditNameRes = new Gson().fromJson(jsonStr, QueryCreditNameRes.class);
            }

            @Override
            public void httpError(String errString) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                loading.setText(null);
                layoutSearchView.setVisibility(View.GONE);
                if (queryCreditNameRes == null) {
                    return;
                }
                // queryList is emptied first. If the response has no entries it stays empty, so
                // the adapter shows nothing and the search view stays hidden.
                queryList.clear();
                if (queryCreditNameRes.getCode() == 0) {
                    if (!StringUtil.isEmpty(queryCreditNameRes.getInfoList())) {
                        layoutSearchView.setVisibility(View.VISIBLE);
                        queryList = queryCreditNameRes.getInfoList();
                    }
                    // queryCreditAdapter exists only in credit mode. In other modes the results
                    // update queryList without being shown.
                    if (queryCreditAdapter != null) {
                        queryCreditAdapter.setData(queryList);
                    }
                } else {
                    ToastUtil.toastLongMessage(queryCreditNameRes.getMsg());
                }
            }
        });
    }

    /**
     * 查询企业信用详情并返回结果
     */
    public void queryCreditDes(String queryName) {
        // Fetches details for the tapped enterprise name and returns fields from the first entry
        // only, under the extra keys the caller reads.
        loading.setVisibility(View.VISIBLE);
        loading.setText("查询中...");
        OkHttpUtils.post("user/customerInfo/queryCredit", new QueryCreditNameReq(queryName), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljCreditDes", "jsonStr:" + jsonStr);
                queryCreditRes = new Gson().fromJson(jsonStr, QueryCreditNameRes.class);
            }

            @Override
            public void httpError(String errString) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                loading.setText(null);
                if (queryCreditRes == null) {
                    return;
                }
                if (queryCreditRes.getCode() == 0) {
                    if (queryCreditRes.getInfoList() != null && queryCreditRes.getInfoList().size() > 0) {
                        Intent addFlagIntent = new Intent();
                        addFlagIntent.putExtra("pageFlag", "searchName");
                        addFlagIntent.putExtra("legal_person_job", queryCreditRes.getInfoList().get(0).getLegal_person_job());
                        addFlagIntent.putExtra("creditCode", queryCreditRes.getInfoList().get(0).getCredit_code());
                        addFlagIntent.putExtra("address", queryCreditRes.getInfoList().get(0).getAddress());
                        addFlagIntent.putExtra("legal", queryCreditRes.getInfoList().get(0).getLegal_person());
                        addFlagIntent.putExtra("taxpayer", queryCreditRes.getInfoList().get(0).getTaxpayer_code());
                        addFlagIntent.putExtra("email", queryCreditRes.getInfoList().get(0).getEmail());
                        addFlagIntent.putExtra("phone_no", queryCreditRes.getInfoList().get(0).getPhone_no());
                        // When the response has no enterprise name, the typed text with spaces
                        // compressed is returned as customerName.
                        if (StringUtil.isEmpty(queryCreditRes.getInfoList().get(0).getEnterprise_name())) {
                            addFlagIntent.putExtra("customerName", StringUtil.compressAllSpace(etInputValue.getText().toString()));
                        } else {
                            addFlagIntent.putExtra("customerName", queryCreditRes.getInfoList().get(0).getEnterprise_name());
                        }
                        setResult(RESULT_OK, addFlagIntent);
                        finish();
                    }
                } else {
                    ToastUtil.toastLongMessage(queryCreditRes.getMsg());
                }
            }
        });
    }

    /**
     * Posts the current user, company and key to load the team tree. On success it flattens the
     * tree into groupList and sets the search view and the "no info" label from the result and the
     * key.
     */
    private void getContactsList(String key) {
        loading.setVisibility(View.VISIBLE);

        OkHttpUtils.post("user/userTeam",
                new ContactListReq(H5Util.getCurUserId(), H5Util.getCompanyId(), key, true),
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        // A parse exception is caught here, which leaves chooseMemberRes holding
                        // the previous response.
                        try {
                            LogUtil.longLog("tljFriendTeams", "" + jsonStr);
                            chooseMemberRes = new Gson().fromJson(jsonStr, ChooseMemberRes.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void httpError(String errString) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        if (chooseMemberRes == null) {
                            return;
                        }
                        if (chooseMemberRes.getCode() == 0) {
                            // Both lists are cleared and the tree is flattened again from the
                            // root. The root uses fatherTeamId "mustTop" and level 0, and
                            // defaultGroupList then takes a copy.
                            groupList.clear();
                            defaultGroupList.clear();
                            setListData(chooseMemberRes.getHierarchyTeamUser(), "mustTop", 0);
                            defaultGroupList.addAll(groupList);
                            contactGroupAdapter.setDataSource(groupList);
                            tvNotinfo.setVisibility(View.GONE);
                            // With rows, the list is shown. With no rows but a key, it is shown
                            // with the "no info" label. With no rows and an empty key, it is
                            // hidden.
                            if (!StringUtil.isEmpty(groupList)) {
                                layoutSearchView.setVisibility(View.VISIBLE);
                            } else {
                                if (!StringUtil.isEmpty(key)) {
                                    layoutSearchView.setVisibility(View.VISIBLE);
                                    tvNotinfo.setVisibility(View.VISIBLE);
                                } else {
                                    layoutSearchView.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            ToastUtil.toastShortMessage(chooseMemberRes.getMsg());
                        }
                    }
                });
    }

    /**
     * Loads the dictionary list of the given type. Only flag 1 fills dataList; any other flag just
     * hides the search view.
     */
    private void getSystemType(int flag, String type) {
        OkHttpUtils.get("system/sysDictionary/list?companyId=" + H5Util.getCompanyId() + "&type=" + type, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljsysDictionary", "jsonStr:" + jsonStr);
                sysDictionaryRes = new Gson().fromJson(jsonStr, SysDictionaryRes.class);
            }

            @Override
            public void httpError(String errString) {
            }

            @Override
            public void callBack() {
                layoutSearchView.setVisibility(View.GONE);
                if (sysDictionaryRes == null) {
                    return;
                }
                if (sysDictionaryRes.getCode() == 0) {
                    if (flag == 1) {
                        if (!StringUtil.isEmpty(sysDictionaryRes.getList())) {
                            layoutSearchView.setVisibility(View.VISIBLE);
                            // dataList is replaced by the response's list rather than copied. The
                            // selection handlers read the field, so they index the same list the
                            // adapter shows.
                            dataList = sysDictionaryRes.getList();
                            boxAdapter.setDataList(dataList);
                        }
                    }
                } else {
                    ToastUtil.toastShortMessage(sysDictionaryRes.getMsg());
                }
            }
        });
    }

    /**
     * 递归获取通讯录数据
     */
    private void setListData(ChildrenListBean bean, String fatherTeamId, int groupClass) {
        // Flattens the tree depth first: the team row, then its members, then each child team in
        // turn. For example, a root R with member m and child team C gives R (level 0), m (level
        // 1), C (level 1), then C's members at level 2. Each row keeps its parent's teamId so
        // setGroupExpand can find it.
        try {

            GroupListBean data = new GroupListBean();
            data.setTeam(true);
            data.setTeamId(bean.getTeamId());
            data.setParentTeamId(bean.getParentTeamId());
            data.setTeamName(bean.getTeamName());
            // Teams start expanded and visible, so the first display shows the whole tree.
            data.setExpanded(true);
            data.setShow(true);
            data.setGroupClass(groupClass);
            data.setFatherTeamId(fatherTeamId);
            String teamId = bean.getTeamId();
            if (bean.getChildrenList() != null && bean.getChildrenList().size() > 0) {
                data.setHasChild(true);
            } else {
                data.setHasChild(false);
            }
            groupList.add(data);
            if (bean.getMemberList() != null && bean.getMemberList().size() > 0) {
                for (int i = 0; i < bean.getMemberList().size(); i++) {
                    data = new GroupListBean();
                    data.setTeam(false);
                    data.setSelected(false);
                    // The member whose id equals strFlag is preselected, and their phone and photo
                    // are kept for finishData.
                    if (!StringUtil.isEmpty(strFlag) && strFlag.equals(bean.getMemberList().get(i).getUserId())) {
                        data.setSelected(true);
                        strFlag = bean.getMemberList().get(i).getUserId();
                        phone = bean.getMemberList().get(i).getMobNo();
                        photo = bean.getMemberList().get(i).getPhoto();
                    }
                    data.setShow(true);
                    data.setUserId(bean.getMemberList().get(i).getUserId());
                    data.setUserName(bean.getMemberList().get(i).getUserName());
                    data.setNickName(bean.getMemberList().get(i).getNickName());
                    data.setPhoto(bean.getMemberList().get(i).getPhoto());
                    data.setPhone(bean.getMemberList().get(i).getMobNo());
                    data.setGroupClass(groupClass + 1);
                    data.setFatherTeamId(teamId);
                    groupList.add(data);
                }
            }
            if (bean.getChildrenList() != null) {
                for (int i = 0; i < bean.getChildrenList().size(); i++) {
                    setListData(bean.getChildrenList().get(i), teamId, groupClass + 1);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * isExpand is the team's state before the tap. Collapsing (true) hides every later row whose
     * fatherTeamId is fId; expanding shows them again. Sub-teams get expanded set equal to their
     * new visibility and are walked recursively. For example, collapsing T hides its child team S,
     * sets S not expanded, then hides S's members. Starting the scan at position works because
     * setListData places descendants after their team.
     */
    public void setGroupExpand(int position, String fId, boolean isExpand) {
        for (int i = position; i < groupList.size(); i++) {
            if (fId.equals(groupList.get(i).getFatherTeamId())) {
                groupList.get(i).setShow(!isExpand);
                if (groupList.get(i).isTeam()) {
                    if (groupList.get(i).isExpanded() != groupList.get(i).isShow()) {
                        groupList.get(i).setExpanded(!isExpand);
                    }
                    setGroupExpand(i, groupList.get(i).getTeamId(), isExpand);
                }
            }
        }
    }

    private void getAssociative(String queryKey){
        // Posts the key for associative case names. pageFlag 2100 takes the investigative list and
        // 2101 the procuratorate list.
        OkHttpUtils.post("caseInfo/associative", new AssociativeReq(H5Util.getCompanyId(),queryKey, true), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljsysDictionary", "jsonStr:" + jsonStr);
                associativeRes = new Gson().fromJson(jsonStr, AssociativeRes.class);
            }

            @Override
            public void httpError(String errString) {
            }

            @Override
            public void callBack() {
                if (associativeRes == null) {
                    return;
                }
                associativeList.clear();
                if (associativeRes.getCode() == 0) {
                    if (pageFlag==2100&&!StringUtil.isEmpty(associativeRes.getInvestigativeList())) {
                        associativeList.addAll(associativeRes.getInvestigativeList());
                    }else if(pageFlag==2101&&!StringUtil.isEmpty(associativeRes.getProcuratorateList())){
                        associativeList.addAll(associativeRes.getProcuratorateList());
                    }
                    // The suggestion list is hidden first and shown only when associativeList has
                    // entries; the adapter is updated either way so stale rows go away.
                    lvMateResult.setVisibility(View.GONE);
                    if(!StringUtil.isEmpty(associativeList)){
                        lvMateResult.setVisibility(View.VISIBLE);
                    }
                    associativeAdapter.setDataList(associativeList);
                } else {
                    ToastUtil.toastShortMessage(associativeRes.getMsg());
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key returns the current text through finishData rather than
        // cancelling. Returning true stops the default handling, which would close the screen
        // without a result.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishData();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
