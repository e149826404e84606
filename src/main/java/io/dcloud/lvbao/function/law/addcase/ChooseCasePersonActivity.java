/*
 * Lets the user pick people for a case and hands the picks back to the caller through setResult.
 * initView reads the pageFrom extra to choose a mode: "delayTask", "personHaveAttorneyList",
 * "personCollecMoneyList" and "personCustomerList" show a single-choice list built from customers
 * passed in the intent, "moreAttorney" shows a multi-choice list over the passed customerList, and
 * every other value loads pages from the server through getCustomerList, single-choice for
 * "caseCaseSuspect" and multi-choice otherwise. dataList holds the shown rows and customerObjList
 * the customers at the same indexes, and the check handler keeps listDicKey, listDicValue and
 * listCustomer (or chooseListCustomerAttorney in "moreAttorney") in step with the ticks. Search,
 * pull-to-refresh, load-more and the return from NewCustomerAddActivity all go through
 * getCustomerList, which reads page and the search box text each time it builds the request.
 */
package io.dcloud.lvbao.function.law.addcase;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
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

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.customer.NewCustomerAddActivity;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.function.entity.res.CustomerListRes;
import io.dcloud.lvbao.function.law.adapter.SystemBoxChooseTypeAdapter;
import io.dcloud.lvbao.function.law.adapter.SystemRadioChooseTypeAdapter;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.UserUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.AlertEidtForPdfDialog;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择人员
 */
public class ChooseCasePersonActivity extends BaseActivity implements View.OnClickListener{
    SmartRefreshLayout  layout_refresh;
    ListView lv_work;
    TextView tv_notinfo;
    Loading view_load;
    /**
     * Rows given to whichever adapter is attached; row i always describes customerObjList element
     * i, because both lists are filled together in the same order.
     */
    List<SysDictionaryBean> dataList = new ArrayList<>();
    String pageFrom = null;
    /**
     * Ids of the chosen rows in multi-choice modes, parallel to listDicValue: the name at index i
     * belongs to the id at index i, and both lists are returned on confirm.
     */
    ArrayList<String> listDicKey = new ArrayList<>();
    ArrayList<String> listDicValue = new ArrayList<>();
    /**
     * Chosen customer objects in multi-choice modes, returned as "listCustomer" next to the id and
     * name lists.
     */
    List<CustomerObj> listCustomer = new ArrayList<>();
    /**
     * Customer picked in single-choice modes; finishPage reads it, so it must be set before
     * finishPage is called.
     */
    CustomerObj customerObj = new CustomerObj();
    EditText et_search;
    ImageView img_clearinput;
    TextView tv_close_search;
    LinearLayout layout_serachview,layout_addtypeview,layout_addtype;
    TextView tv_customer_person,tv_customer_organ,tv_cancel;
    /**
     * Chosen id in single-choice modes; a row is pre-marked only when this is non-empty and equals
     * the row's id.
     */
    String dicKey = "";
    String dicValue = "";
    String caseId="";
    TitleBarLayout title_bar;
    BaseResult baseResult=null;
    CustomerListRes customerListRes=null;
    SystemBoxChooseTypeAdapter boxAdapter;
    SystemRadioChooseTypeAdapter radioAdapter;
    /**
     * Scratch row object, replaced by a new instance for each row built, so rows already in
     * dataList are not shared.
     */
    SysDictionaryBean journalObj = null;
    /**
     * One-based page number sent to the server; set to 1 before any reload that should replace the
     * list and raised by load-more.
     */
    int page = 1;
    /**
     * Sent as customerFlag to the server and as "addType" to the new-customer screen; 2 for
     * "personOPParty", otherwise 1.
     */
    int addType=1;

    /**
     * Holds the single customer whose phone number is being saved, cleared and refilled for each
     * dialog confirmation.
     */
    List<CustomerObj> submitCustomerObjList =new ArrayList<>();
    List<CustomerObj> customerObjList = new ArrayList<>();

    /**
     * Chosen customers in "moreAttorney" mode, seeded from the "attorneyList" extra and returned
     * as "chooseAttorneyList".
     */
    List<CustomerObj> chooseListCustomerAttorney = new ArrayList<>();

    AlertEidtForPdfDialog etDialog =null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Requests a translucent navigation bar on the window before the base class's creation
        // runs.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // Only used when a phone number typed in the dialog is saved against the case.
        caseId=getIntent().getStringExtra("caseId");
        // pageFrom has equals called on it throughout, so the caller must supply this extra.
        pageFrom = getIntent().getStringExtra("pageFrom");
        title_bar = findViewById(R.id.title_bar);
        listDicKey.clear();
        listDicValue.clear();
        listCustomer.clear();
        layout_refresh = findViewById(R.id.layout_refresh);
        lv_work = findViewById(R.id.lv_work);
        view_load = findViewById(R.id.view_load);
        tv_notinfo = findViewById(R.id.tv_noinfo);
        et_search = findViewById(R.id.et_search);
        img_clearinput = findViewById(R.id.img_clearinput);
        tv_close_search = findViewById(R.id.tv_close_search);
        layout_serachview = findViewById(R.id.layout_serachview);
        layout_addtypeview = findViewById(R.id.layout_addtypeview);
        layout_addtype = findViewById(R.id.layout_addtype);
        tv_customer_person = findViewById(R.id.tv_customer_person);
        tv_customer_organ = findViewById(R.id.tv_customer_organ);
        tv_cancel = findViewById(R.id.tv_cancel);
        layout_addtypeview.setOnClickListener(this);
        tv_customer_person.setOnClickListener(this);
        tv_customer_organ.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        img_clearinput.setOnClickListener(this);
        tv_close_search.setOnClickListener(this);
        // Both adapters share dataList; only one of them is attached to the list view, chosen
        // further down by pageFrom.
        boxAdapter = new SystemBoxChooseTypeAdapter(this,1,"choosePerson",dataList);
        radioAdapter = new SystemRadioChooseTypeAdapter(this, 0, "choosePerson", dataList);
        layout_serachview.setVisibility(View.VISIBLE);
        // These four modes show only the customers the caller passed in, so search is hidden and
        // the server is never asked.
        if (pageFrom.equals("delayTask")||pageFrom.equals("personHaveAttorneyList")||pageFrom.equals("personCollecMoneyList")||pageFrom.equals("personCustomerList")){
            title_bar.setTitle(pageFrom.equals("delayTask") ? "主办律师" : pageFrom.equals("personHaveAttorneyList") ? "委托人" : pageFrom.equals("personCollecMoneyList") ? "收款人" : "服务客户", ITitleBarLayout.POSITION.MIDDLE);
            layout_serachview.setVisibility(View.GONE);
            // Lawyers come in under "listLawyer" for "delayTask"; the other three modes use
            // "customerList".
            customerObjList = (List<CustomerObj>) getIntent().getSerializableExtra(pageFrom.equals("delayTask") ? "listLawyer" : "customerList");
            for (int i = 0; i < customerObjList.size(); i++) {
                journalObj = new SysDictionaryBean();
                // dicKey starts as an empty string, so this only marks a row once dicKey holds an
                // id.
                if (!StringUtil.isEmpty(dicKey)&&dicKey.equals(customerObjList.get(i).getId())) {
                    dicValue = customerObjList.get(i).getName();
                    journalObj.setChoose(true);
                } else {
                    journalObj.setChoose(false);
                }
                // The three customer modes key rows by customer id and name, while "delayTask"
                // uses the object's own id and name.
                if (pageFrom.equals("personHaveAttorneyList") || pageFrom.equals("personCollecMoneyList")||pageFrom.equals("personCustomerList")){
                    journalObj.setDicKey(customerObjList.get(i).getCustomerId());
                    journalObj.setDicValue(customerObjList.get(i).getCustomerName());
                } else {
                    journalObj.setDicKey(customerObjList.get(i).getId());
                    journalObj.setDicValue(customerObjList.get(i).getName());
                }
                journalObj.setPhoneNo(customerObjList.get(i).getPhoneNo());
                // A row counts as a company when identity is set and is not "1": identity "2"
                // gives true, while "1", null or empty gives false.
                journalObj.setCompany(!StringUtil.isEmpty(customerObjList.get(i).getIdentity()) && !customerObjList.get(i).getIdentity().equals("1"));
                dataList.add(journalObj);
            }
            radioAdapter.setDataList(dataList, dicKey);
        }else if (pageFrom.equals("moreAttorney")){
            title_bar.setTitle("选择客户", ITitleBarLayout.POSITION.MIDDLE);
            chooseListCustomerAttorney = (List<CustomerObj>) getIntent().getSerializableExtra("attorneyList");
            // pageFrom is "moreAttorney" in this branch, so the list always comes from the
            // "customerList" extra.
            customerObjList = (List<CustomerObj>) getIntent().getSerializableExtra(pageFrom.equals("delayTask") ? "listLawyer" : "customerList");
            for (int i=0;i<customerObjList.size();i++){
                journalObj = new SysDictionaryBean();
                journalObj.setChoose(false);
                // Pre-ticks each passed customer whose customerId appears in the caller's earlier
                // attorney picks; the inner loop stops at the first match.
                if (!StringUtil.isEmpty(chooseListCustomerAttorney)){
                    for (int j=0;j<chooseListCustomerAttorney.size();j++){
                        if (chooseListCustomerAttorney.get(j).getCustomerId().equals(customerObjList.get(i).getCustomerId())) {
                            journalObj.setChoose(true);
                            break;
                        }
                    }
                }
                journalObj.setHead(customerObjList.get(i).getHeadUrl());
                journalObj.setDicKey(customerObjList.get(i).getCustomerId());
                journalObj.setDicValue(customerObjList.get(i).getCustomerName());
                journalObj.setPhoneNo(customerObjList.get(i).getPhoneNo());
                journalObj.setCompany(!StringUtil.isEmpty(customerObjList.get(i).getIdentity()) && !customerObjList.get(i).getIdentity().equals("1"));
                dataList.add(journalObj);
            }
            boxAdapter.setDataList(dataList);
        }else {
            // Every other pageFrom value ends up here and loads from the server; "caseCaseSuspect"
            // sets no title and keeps the default addType of 1.
            if (pageFrom.equals("personParty")) {
                title_bar.setTitle("当事人", ITitleBarLayout.POSITION.MIDDLE);
                // Replaces the empty list with the caller's earlier picks. When the caller sends no
                // extra, an empty list is put back after these branches.
                listDicKey = (ArrayList<String>) getIntent().getSerializableExtra("dicKey");
                listDicValue = (ArrayList<String>) getIntent().getSerializableExtra("dicValue");
                addType = 1;
            } else if (pageFrom.equals("personOPParty")) {
                title_bar.setTitle("对方当事人", ITitleBarLayout.POSITION.MIDDLE);
                listDicKey = (ArrayList<String>) getIntent().getSerializableExtra("dicKey");
                listDicValue = (ArrayList<String>) getIntent().getSerializableExtra("dicValue");
                addType = 2;
            } else if (pageFrom.equals("personOther")) {
                title_bar.setTitle("第三人", ITitleBarLayout.POSITION.MIDDLE);
                listDicKey = (ArrayList<String>) getIntent().getSerializableExtra("dicKey");
                listDicValue = (ArrayList<String>) getIntent().getSerializableExtra("dicValue");
                addType = 1;
            } else if (pageFrom.equals("personAttorney")) {
                title_bar.setTitle("委托人", ITitleBarLayout.POSITION.MIDDLE);
                listDicKey = (ArrayList<String>) getIntent().getSerializableExtra("dicKey");
                listDicValue = (ArrayList<String>) getIntent().getSerializableExtra("dicValue");
                addType = 1;
            }
            if (listDicKey == null) listDicKey = new ArrayList<>();
            if (listDicValue == null) listDicValue = new ArrayList<>();
            // An empty tag means neither the refresh nor the load-more indicator is finished when
            // the reply arrives.
            getCustomerList(addType, "");

        }
        setSearchListener();
        // In "moreAttorney" the right1 title shows the count of current picks and doubles as the
        // confirm button, for example "已选择 2 人" when the caller passed two attorneys.
        if (pageFrom.equals("moreAttorney"))
        {
            title_bar.getRight1Title().setText("已选择 "+chooseListCustomerAttorney.size()+" 人");
            title_bar.getRightTitle().setVisibility(View.GONE);
            title_bar.getRight1Title().setVisibility(View.VISIBLE);
        }else{
            title_bar.getRight1Title().setText("新建");
        }
        // Multi-choice server modes get a "确定" confirm button; it starts hidden and the check
        // handler shows it once listCustomer is non-empty.
        if (!pageFrom.equals("caseCaseSuspect")&&!pageFrom.equals("delayTask")&&!pageFrom.equals("personHaveAttorneyList")&&!pageFrom.equals("personCollecMoneyList")&&!pageFrom.equals("personCustomerList"))
        {
            title_bar.setTitle("确定", ITitleBarLayout.POSITION.RIGHT);
            title_bar.getRightTitle().setVisibility(View.GONE);
            title_bar.getRight1Title().setVisibility(View.VISIBLE);
            title_bar.setOnRightTitleClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The action runs only when ButtonUtils.isFastDoubleClick() returns true; the
                    // same guard wraps every click handler here.
                    if (ButtonUtils.isFastDoubleClick()) {
                        // Refuses to return with nothing chosen; otherwise sends back the parallel
                        // id and name lists plus the chosen customer objects.
                        if (listDicKey==null||listDicKey.size()<=0)
                        {
                            ToastUtil.toastLongMessage("请先选择人员");
                        }else{
                            Intent intent = new Intent();
                            intent.putStringArrayListExtra("dicKey", listDicKey);
                            intent.putStringArrayListExtra("dicValue", listDicValue);
                            intent.putExtra("listCustomer", (Serializable) listCustomer);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }
                }
            });
        }
        title_bar.setOnRight1TitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ButtonUtils.isFastDoubleClick()) {
                    // The right1 title confirms the picks in "moreAttorney" and, in every other
                    // mode, opens the panel for creating a new person or organisation.
                    if (pageFrom.equals("moreAttorney")){
                        if (StringUtil.isEmpty(chooseListCustomerAttorney)){
                            ToastUtil.toastLongMessage("请先选择人员");
                        }else{
                            Intent intent = new Intent();
                            intent.putExtra("chooseAttorneyList", (Serializable) chooseListCustomerAttorney);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }else{
                        layout_addtypeview.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // Check boxes for multi-choice modes ("moreAttorney" and the server modes other than
        // "caseCaseSuspect"); radio rows for the rest.
        if (!pageFrom.equals("caseCaseSuspect")&&!pageFrom.equals("delayTask")&&!pageFrom.equals("personHaveAttorneyList")&&!pageFrom.equals("personCollecMoneyList")&&!pageFrom.equals("personCustomerList"))
        {
            lv_work.setAdapter(boxAdapter);
            boxAdapter.setOncheckChanged(new SystemBoxChooseTypeAdapter.OnCheckChangedListener() {
                @Override
                public void setSelectID(int id) {
                    if (ButtonUtils.isFastDoubleClick()) {
                        // A ticked row is being unticked: it is taken out of every pick list it
                        // was added to.
                        if (dataList.get(id).isChoose()) {
                            dataList.get(id).setChoose(false);
                            if (pageFrom.equals("moreAttorney")){
                                if (!StringUtil.isEmpty(chooseListCustomerAttorney)){
                                    for (int i=0;i<chooseListCustomerAttorney.size();i++){
                                        // Attorney picks are matched by customerId against the
                                        // row's key and only the first match is removed.
                                        if (chooseListCustomerAttorney.get(i).getCustomerId().equals(dataList.get(id).getDicKey())) {
                                            chooseListCustomerAttorney.remove(i);
                                            break;
                                        }
                                    }
                                }
                            }
                            // The value is removed at the same position as the key, so two rows
                            // with the same name keep their own values.
                            int keyIndex = listDicKey.indexOf(dataList.get(id).getDicKey());
                            if (keyIndex >= 0) {
                                listDicKey.remove(keyIndex);
                                if (keyIndex < listDicValue.size()) listDicValue.remove(keyIndex);
                            }
                            // customerObjList.get(id) is the same object that was added to
                            // listCustomer, either by the tick below or through putChosenCustomer
                            // from the same response list, so equals finds it.
                            listCustomer.remove(customerObjList.get(id));
                        }else {
                            if (pageFrom.equals("moreAttorney")){
                                // In "moreAttorney" a customer without a phone number cannot be
                                // ticked; the dialog asks for one and the method returns without
                                // changing any pick list.
                                if (StringUtil.isEmpty(dataList.get(id).getPhoneNo())){
                                    etDialog = new AlertEidtForPdfDialog(ChooseCasePersonActivity.this);
                                    etDialog.builder().setMsg("提示").setDes("请输入\""+dataList.get(id).getDicValue()+"\"的联系电话")
                                            .setHintText("请输入联系电话")
                                            .setCancelable(false).setNegButton(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {

                                        }
                                    }).setPosButton(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // The typed number is written onto the customer object
                                            // before the request, so that object holds it whatever
                                            // the server answers.
                                            customerObjList.get(id).setPhoneNo(etDialog.getInputText());
                                            customerObjList.get(id).setCaseId(caseId);
                                            customerObjList.get(id).setAsyncCustomerFlag(true);
                                            submitCustomerObjList.clear();
                                            submitCustomerObjList.add(customerObjList.get(id));
                                            updateCustomerPhoneNo(submitCustomerObjList);
                                        }
                                    }).show();
                                    return;
                                }
                                // Builds a fresh attorney entry from the row's key, name, head
                                // image and phone number for the returned list.
                                chooseListCustomerAttorney.add(new CustomerObj(dataList.get(id).getDicKey(),dataList.get(id).getDicValue(),dataList.get(id).getHead(),dataList.get(id).getPhoneNo(),true));
                            }
                            dataList.get(id).setChoose(true);
                            listDicKey.add(dataList.get(id).getDicKey());
                            listDicValue.add(dataList.get(id).getDicValue());
                            listCustomer.add(customerObjList.get(id));
                        }
                        // Keeps the header in step with the picks: "moreAttorney" shows the count
                        // or "确定" when none are left, other modes show or hide the confirm button.
                        if (pageFrom.equals("moreAttorney")){
                            if (StringUtil.isEmpty(chooseListCustomerAttorney)){
                                title_bar.getRight1Title().setText("确定");
                            }else {
                                title_bar.getRight1Title().setText("已选择 " + chooseListCustomerAttorney.size() + " 人");
                            }
                        }else{
                            if (!StringUtil.isEmpty(listCustomer)) {
                                title_bar.getRightTitle().setVisibility(View.VISIBLE);
                            } else {
                                title_bar.getRightTitle().setVisibility(View.GONE);
                            }
                        }
                        // Redraws the list so the changed tick state appears.
                        boxAdapter.setDataList(dataList);
                    }
                }
            });
        }else{
            lv_work.setAdapter(radioAdapter);
            radioAdapter.setOncheckChanged(new SystemRadioChooseTypeAdapter.OnCheckChangedListener() {
                @Override
                public void setSelectID(int selectID, String textview, SysDictionaryBean sysDictionaryBean) {
                    if (ButtonUtils.isFastDoubleClick()) {
                        radioAdapter.setSelectID(selectID);
                        radioAdapter.notifyDataSetChanged();
                        // Guards the index before reading the parallel lists; a valid tap returns
                        // the pick at once through finishPage.
                        if (selectID >= 0 && selectID < dataList.size()) {
                            // Set before finishPage, which puts this object and its identity in
                            // the result.
                            customerObj = customerObjList.get(selectID);
                            finishPage(dataList.get(selectID).getDicKey(), dataList.get(selectID).getDicValue());
                        }
                    }
                }
            });
        }
        title_bar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Only server-loaded modes page; the list modes and "moreAttorney" have their whole list
        // already, so their indicators are simply closed after 200 ms.
        if (!pageFrom.equals("moreAttorney")&&!pageFrom.equals("delayTask")&&!pageFrom.equals("personHaveAttorneyList")&&!pageFrom.equals("personCollecMoneyList")&&!pageFrom.equals("personCustomerList")) {
            layout_refresh.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    view_load.setVisible();
                    page = 1;
                    // Resetting page to 1 makes the reply replace the list instead of appending to
                    // it.
                    getCustomerList(addType, "refresh");
                }
            });
            layout_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    // Asks for the next page; getCustomerList steps page back down if that page
                    // comes back empty or with an error.
                    page++;
                    getCustomerList(addType, "more");
                }
            });
        }else{
            layout_refresh.finishLoadMore(200);
            layout_refresh.finishRefresh(200);
        }
    }
    @Override
    public void onClick(View view) {
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()){
                case R.id.img_clearinput:
                    et_search.setText(null);
                    break;
                case R.id.tv_close_search:
                    UserUtils.HideKeyboard(view);
                    et_search.setCursorVisible(false);
                    et_search.setText(null);
                    page = 1;
                    // Clearing the text before reloading makes the request send an empty queryKey,
                    // so the full list returns from page 1.
                    getCustomerList(addType,"");
                    break;
                case R.id.tv_cancel:
                    layout_addtypeview.setVisibility(View.GONE);
                    break;
                case R.id.tv_customer_person:
                    layout_addtypeview.setVisibility(View.GONE);
                    // Opens the new-customer screen for a person (organType "1"); the reply
                    // arrives in onActivityResult under request code 118.
                    startActivityForResult(new Intent(ChooseCasePersonActivity.this, NewCustomerAddActivity.class)
                            .putExtra("organType", "1").putExtra("addType", addType+"").putExtra("customerId",  "").putExtra("page", 1),118);
                    break;
                case R.id.tv_customer_organ:
                    layout_addtypeview.setVisibility(View.GONE);
                    // Same as the person case but with organType "2" and page 2 for an
                    // organisation.
                    startActivityForResult(new Intent(ChooseCasePersonActivity.this, NewCustomerAddActivity.class)
                            .putExtra("organType", "2").putExtra("addType", addType+"").putExtra("customerId", "").putExtra("page", 2),118);
                    break;
            }
        }
    }
    /**
     * Ends a single-choice pick, returning the id, name, the customer object and its identity.
     */
    public void finishPage(String dicKey, String dicValue) {
        Intent intent = new Intent();
        intent.putExtra("dicKey", dicKey);
        intent.putExtra("dicValue", dicValue);
        intent.putExtra("customerObj", customerObj);
        intent.putExtra("identity", customerObj.getIdentity());
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 分页查询客户列表
     * @param customerFlag 客户类型
     * @param refresh "refresh" 下拉刷新，"more" 加载更多
     */
    private void getCustomerList(int customerFlag, String refresh) {
        view_load.setVisibility(View.VISIBLE);
        // Builds a query with 20 rows per page, the current page and customerFlag, and the search
        // box text URI-encoded as queryKey, so refresh and load-more keep the active search.
        OkHttpUtils.get("user/customerInfo/list?companyId=" + H5Util.getCompanyId() + "&allFlag=" + true + "&limit=20&page=" + page + "&customerFlag=" + customerFlag+"&queryKey="+(TextUtils.isEmpty(et_search.getText()) ? "" :Uri.encode(et_search.getText().toString())), new OkHttpUtils.RequestInterface() {

            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljlist","jsonStr:"+jsonStr);
                // Only parses here; the list and views are updated in callBack.
                customerListRes = new Gson().fromJson(jsonStr, CustomerListRes.class);
            }

            @Override
            public void httpError(String errorMsg) {
                view_load.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                view_load.setVisibility(View.GONE);
                // Closes the indicator matching the request tag; an empty tag closes neither.
                if (refresh.equals("more")) {
                    layout_refresh.finishLoadMore(200);
                } else if (refresh.equals("refresh")) {
                    layout_refresh.finishRefresh(200);
                }
                if (customerListRes == null) return;
                if (customerListRes.getCode() == 0) {
                    // A non-empty page is merged into the rows; with 25 matching customers, page 1
                    // brings 20 rows and page 2 appends the other 5.
                    if (customerListRes.getPage().getList().size() > 0) {
                        lv_work.setVisibility(View.VISIBLE);
                        tv_notinfo.setVisibility(View.GONE);
                        // Page 1 replaces the lists, and later pages append. listCustomer keeps
                        // earlier picks and takes the loaded rows that match listDicKey.
                        if (page==1){
                            dataList.clear();
                            customerObjList.clear();
                        }
                        customerObjList.addAll(customerListRes.getPage().getList());
                        for (int i = 0; i < customerListRes.getPage().getList().size(); i++) {
                            journalObj = new SysDictionaryBean();
                            journalObj.setChoose(false);
                            // Single-choice modes mark only the row whose customerId equals
                            // dicKey; multi-choice modes mark every row whose customerId is in
                            // listDicKey and record its customer.
                            if (pageFrom.equals("caseCaseSuspect")||pageFrom.equals("delayTask")||pageFrom.equals("personHaveAttorneyList")||pageFrom.equals("personCollecMoneyList")||pageFrom.equals("personCustomerList")){
                                if (!StringUtil.isEmpty(dicKey)&&dicKey.equals(customerListRes.getPage().getList().get(i).getCustomerId())) {
                                    dicKey = customerListRes.getPage().getList().get(i).getCustomerId();
                                    dicValue = customerListRes.getPage().getList().get(i).getCustomerName();
                                    journalObj.setChoose(true);
                                }
                            }else {
                                if (listDicKey != null && listDicKey.size() > 0) {
                                    for (int j = 0; j < listDicKey.size(); j++) {
                                        if (listDicKey.get(j).equals(customerListRes.getPage().getList().get(i).getCustomerId())) {
                                            LogUtil.longLog("tljdatalist",listDicKey.get(j)+"====="+customerListRes.getPage().getList().get(i).getCustomerId());
                                            journalObj.setChoose(true);
                                            putChosenCustomer(customerListRes.getPage().getList().get(i));
                                            break;
                                        }
                                    }
                                }
                            }
                            journalObj.setDicKey(customerListRes.getPage().getList().get(i).getCustomerId());
                            journalObj.setDicValue(customerListRes.getPage().getList().get(i).getCustomerName());
                            journalObj.setPhoneNo(customerListRes.getPage().getList().get(i).getPhoneNo());
                            journalObj.setCompany(!StringUtil.isEmpty(customerListRes.getPage().getList().get(i).getIdentity()) && !customerListRes.getPage().getList().get(i).getIdentity().equals("1"));
                            dataList.add(journalObj);
                        }
                        // Hands the rows to whichever adapter this mode attached.
                        if (pageFrom.equals("caseCaseSuspect")||pageFrom.equals("delayTask")||pageFrom.equals("personHaveAttorneyList")||pageFrom.equals("personCollecMoneyList")||pageFrom.equals("personCustomerList")) {
                            radioAdapter.setDataList(dataList, dicKey);
                        }else{
                            boxAdapter.setDataList(dataList);
                        }
                    } else {
                        // An empty first page shows the no-data text; an empty later page steps
                        // page back, so from page 3 the next load-more asks for page 3 again.
                        if (page == 1) {
                            tv_notinfo.setVisibility(View.VISIBLE);
                            lv_work.setVisibility(View.GONE);
                        } else {
                            page--;
                            ToastUtil.toastShortMessage(customerListRes.getMsg());
                        }
                    }
                } else {
                    // A failed load-more steps the page back for the same reason; a failed refresh
                    // leaves page at 1.
                    if (refresh.equals("more")) page--;
                    ToastUtil.toastShortMessage(customerListRes.getMsg());
                }
            }
        });
    }

    /**
     * Saves the phone numbers entered for the given customers. On success the numbers are put on
     * their rows and the list is redrawn, and the row stays unchosen.
     */
    private void updateCustomerPhoneNo(List<CustomerObj> caseCustomerList) {
        view_load.setVisibility(View.VISIBLE);
        view_load.setText("保存中...");
        baseResult = null;
        // Posts the customers with their new phone number, case id and the async flag set by the
        // dialog.
        OkHttpUtils.post("caseInfo/caseParty/updateCustomerPhoneNo", caseCustomerList, new OkHttpUtils.RequestInterface() {
            public void httpError(String errorMsg) {
                view_load.setVisibility(View.GONE);
            }
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljlist","jsonStr:"+jsonStr);
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }
            @Override
            public void callBack() {
                view_load.setVisibility(View.GONE);
                view_load.setText(null);
                if(baseResult==null)return;
                if(baseResult.getCode()==0){
                    // Copies each saved number onto every row whose key equals that customer's id,
                    // so the next tap on the row passes the phone check.
                    for (CustomerObj saved : caseCustomerList) {
                        for (SysDictionaryBean row : dataList) {
                            if (row.getDicKey() != null && row.getDicKey().equals(saved.getCustomerId())) {
                                row.setPhoneNo(saved.getPhoneNo());
                            }
                        }
                    }
                    boxAdapter.setDataList(dataList);
                }else{
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A customer was created; reload from page 1 so it appears, using the current search text.
        if (requestCode==118&&resultCode==RESULT_OK){
            page = 1;
            getCustomerList(addType, "");
        }
    }

    public void setSearchListener() {
        //editText监听输入
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Shows the clear icon only while the box holds text.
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
            public boolean onEditorAction(TextView v, int actionId,
                                          KeyEvent event) {
                // The keyboard's search action reloads from page 1 with the typed text; blank
                // text, including spaces only, gets a toast instead, and the action is consumed
                // either way.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(et_search.getText().toString().trim())) {
                        UserUtils.HideKeyboard(v);
                        et_search.setCursorVisible(false);
                        page = 1;
                        getCustomerList(addType,"");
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
                // Shows the cursor and the close-search button; returning false lets the text box
                // handle the touch as usual.
                et_search.setCursorVisible(true);
                tv_close_search.setVisibility(View.VISIBLE);
                return false;
            }
        });
    }

    /**
     * Adds a customer to listCustomer, or replaces the entry with the same customerId, so
     * reloading a page that holds an earlier pick does not list that customer twice.
     */
    private void putChosenCustomer(CustomerObj customer) {
        for (int i = 0; i < listCustomer.size(); i++) {
            if (listCustomer.get(i).getCustomerId() != null && listCustomer.get(i).getCustomerId().equals(customer.getCustomerId())) {
                listCustomer.set(i, customer);
                return;
            }
        }
        listCustomer.add(customer);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_choose_caseperson;
    }

}
