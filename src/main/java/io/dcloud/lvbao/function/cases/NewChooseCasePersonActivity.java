/*
 * Lets the user pick one or more customers from a paged server list, with search, pull-to-refresh
 * and load-more, and returns the choice to the caller through setResult. initView reads the
 * caller's mode and earlier selection from the intent, sets the title and customer flag, then
 * loads page 1. getCustomerList turns each response into rows whose index matches customerObjList.
 * Row taps and chip deletions keep three parallel selection lists aligned by position: keys, names
 * and customer objects. The chip row is rebuilt from the names after every change.
 */
package io.dcloud.lvbao.function.cases;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.contact.FlowLayoutManager;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.function.entity.res.CustomerListRes;
import io.dcloud.lvbao.function.law.adapter.SystemBoxChooseTypeAdapter;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.UserUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MaxHeightRecyclerView;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 新的人员选择(案件人员、顾问、文件用章人员)
 */
public class NewChooseCasePersonActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.img_clearinput)
    ImageView imgClearinput;
    @BindView(R.id.tv_close_search)
    TextView tvCloseSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.lv_work)
    ListView lvWork;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefresh;
    @BindView(R.id.view_load)
    Loading viewLoad;
    @BindView(R.id.tv_noinfo)
    TextView tvNotinfo;
    @BindView(R.id.layout_history)
    LinearLayout layoutHistory;
    @BindView(R.id.ry_history)
    MaxHeightRecyclerView ryHistory;

    SystemBoxChooseTypeAdapter boxAdapter;
    /**
     * Row models shown by boxAdapter; position i here always matches position i in
     * customerObjList, because both are cleared on page 1 and appended together in the request
     * callback.
     */
    List<SysDictionaryBean> dataList = new ArrayList<>();
    /**
     * Caller's mode from the intent; it is compared with equals and no null check, so every caller
     * must supply it.
     */
    String pageFrom = null;
    /**
     * Selected customer ids, kept at the same positions as dicValueList and listCustomer; initView
     * replaces it with the intent extra, which may be null.
     */
    ArrayList<String> dicKeyList = new ArrayList<>();
    ArrayList<String> dicValueList = new ArrayList<>();
    List<CustomerObj> listCustomer = new ArrayList<>();
    /**
     * Sent as the identity query parameter; an empty value or "1" is treated as a person, any
     * other non-empty value as a company.
     */
    String identity = "";

    /**
     * Last parsed server response; written in jsonAnalysis and read in callBack.
     */
    CustomerListRes customerListRes = null;
    SysDictionaryBean journalObj = null;
    @BindView(R.id.layout_serachview)
    LinearLayout layoutSerachview;
    /**
     * One-based page of the current request; raised before a load-more and lowered again when that
     * page is empty or fails.
     */
    int page = 1;
    /**
     * Sent as customerFlag; initView sets it to 2 for opposing-party and victim modes and 1 for
     * every other mode.
     */
    int addType = 1;
    /**
     * Raw customers for each list row, used to fill listCustomer when a row is picked.
     */
    List<CustomerObj> customerObjList = new ArrayList<>();

    FlowLayoutManager historyFlowLayoutManager;
    /**
     * Names shown as removable chips; always rebuilt from dicValueList, so chip i matches
     * selection entry i.
     */
    List<String> historyList = new ArrayList<>();
    FlowAdapter flowAdapter = null;
    boolean onlyOnePerson = false;//用于选择添加-只能选择一人

    @Override
    protected int initLayout() {
        return R.layout.activity_choose_caseperson;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Adds the translucent navigation bar flag before the base class's onCreate runs.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);
    }

    /**
     * 初始化数据 view
     */
    @Override
    protected void initView() {
        // Views must be bound before anything below touches them.
        ButterKnife.bind(this);
        pageFrom = getIntent().getStringExtra("pageFrom");
        identity = getIntent().getStringExtra("identity");
        onlyOnePerson = getIntent().getBooleanExtra("onlyOnePerson", false);
        // 初始化流式布局Manager
        historyFlowLayoutManager = new FlowLayoutManager();
        ryHistory.setHasFixedSize(true);
        ryHistory.setNestedScrollingEnabled(false);
        ryHistory.setLayoutManager(historyFlowLayoutManager);

        imgClearinput.setOnClickListener(this);
        tvCloseSearch.setOnClickListener(this);

        // The adapter is given the same dataList instance that the request callback fills; later
        // changes are pushed with setDataList.
        boxAdapter = new SystemBoxChooseTypeAdapter(NewChooseCasePersonActivity.this, 1, "choosePerson", dataList);

        layoutSerachview.setVisibility(View.VISIBLE);

        historyList.clear();
        // The caller's earlier selection replaces the empty defaults; a missing extra leaves the
        // field null.
        dicKeyList = (ArrayList<String>) getIntent().getSerializableExtra("dicKey");
        dicValueList = (ArrayList<String>) getIntent().getSerializableExtra("dicValue");
        listCustomer = (ArrayList<CustomerObj>) getIntent().getSerializableExtra("listCustomerList");
        if (!StringUtil.isEmpty(dicValueList)) {
            historyList.addAll(dicValueList);
        }
        // Chips are shown only when the caller passed names in.
        if (StringUtil.isEmpty(historyList)) {
            layoutHistory.setVisibility(View.GONE);
        } else {
            layoutHistory.setVisibility(View.VISIBLE);
            initFlowDate(1);
        }

        // Sets the title and customer flag for the mode; a mode not listed keeps addType 1 and the
        // layout's title.
        if (pageFrom.equals("personParty")) {
            titleBar.setTitle(NewChooseCasePersonActivity.this.getString(R.string.tv_party), ITitleBarLayout.POSITION.MIDDLE);
            addType = 1;
        } else if (pageFrom.equals("adviserName") || pageFrom.equals("fileSeal_choose_person")) {
            titleBar.setTitle("选择客户", ITitleBarLayout.POSITION.MIDDLE);
            addType = 1;
        } else if (pageFrom.equals("personSuspect")) {
            titleBar.setTitle(NewChooseCasePersonActivity.this.getString(R.string.tv_suspect), ITitleBarLayout.POSITION.MIDDLE);
            addType = 1;
        } else if (pageFrom.equals("personOPParty")) {
            titleBar.setTitle(NewChooseCasePersonActivity.this.getString(R.string.tv_opparty), ITitleBarLayout.POSITION.MIDDLE);
            addType = 2;
        } else if (pageFrom.equals("personVictim")) {
            titleBar.setTitle(NewChooseCasePersonActivity.this.getString(R.string.tv_victim), ITitleBarLayout.POSITION.MIDDLE);
            addType = 2;
        } else if (pageFrom.equals("personOther")) {
            titleBar.setTitle(NewChooseCasePersonActivity.this.getString(R.string.tv_otherparty), ITitleBarLayout.POSITION.MIDDLE);
            addType = 1;
        } else if (pageFrom.equals("personAttorney")) {
            //委托人
            titleBar.setTitle(NewChooseCasePersonActivity.this.getString(R.string.tv_attorney), ITitleBarLayout.POSITION.MIDDLE);
            addType = 1;
        } else if (pageFrom.equals("relevanceCompany")) {
            titleBar.setTitle(NewChooseCasePersonActivity.this.getString(R.string.tv_relevance_company), ITitleBarLayout.POSITION.MIDDLE);
            addType = 1;
        }
        //获取人员列表
        getCustomerList(addType, "");
        titleBar.setTitle(NewChooseCasePersonActivity.this.getString(R.string.tv_sure), ITitleBarLayout.POSITION.RIGHT);
        //搜索框
        setSearchListener();
        // In single-person mode the confirm text stays hidden until a row is selected.
        if (!onlyOnePerson) {
            titleBar.getRightTitle().setVisibility(View.VISIBLE);
        }
        // Confirm runs only when ButtonUtils.isFastDoubleClick returns true. With a selection it
        // returns all three lists. With no selection but typed text in single-person or file-seal
        // mode, it returns a customer built from that text and an empty key. Otherwise it asks the
        // user to choose.
        titleBar.setOnRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ButtonUtils.isFastDoubleClick()) {
                    if (!StringUtil.isEmpty(dicKeyList)) {
                        Intent intent = new Intent();
                        intent.putExtra("doFlag", "choose");
                        intent.putStringArrayListExtra("dicKeyList", dicKeyList);
                        intent.putStringArrayListExtra("dicValueList", dicValueList);
                        intent.putExtra("listCustomer", (Serializable) listCustomer);
                        NewChooseCasePersonActivity.this.setResult(RESULT_OK, intent);
                        NewChooseCasePersonActivity.this.finish();
                    } else if (StringUtil.isEmpty(dicKeyList) && !TextUtils.isEmpty(etSearch.getText()) && (onlyOnePerson || pageFrom.equals("fileSeal_choose_person"))) {
                        if (listCustomer == null) {
                            listCustomer = new ArrayList<>();
                        }
                        listCustomer.clear();
                        // The company flag is true when identity is non-empty and not "1".
                        listCustomer.add(new CustomerObj(!StringUtil.isEmpty(identity) && !identity.equals("1"), //如果要添加的类型为公司 则此身份为公司
                                etSearch.getText().toString(), "2"));
                        Intent intent = new Intent();
                        intent.putExtra("doFlag", "choose");
                        intent.putExtra("dicKey", "");
                        intent.putExtra("dicValue", etSearch.getText().toString());
                        // listCustomer was just cleared and given one entry, so index 0 is the
                        // typed customer.
                        intent.putExtra("customerObj", listCustomer.get(0));
                        NewChooseCasePersonActivity.this.setResult(RESULT_OK, intent);
                        NewChooseCasePersonActivity.this.finish();
                    } else {
                        ToastUtil.toastLongMessage("请先选择人员");
                    }
                }
            }
        });

        lvWork.setAdapter(boxAdapter);
        // id is the tapped row's position in dataList and customerObjList.
        boxAdapter.setOncheckChanged(new SystemBoxChooseTypeAdapter.OnCheckChangedListener() {
            @Override
            public void setSelectID(int id) {
                if (ButtonUtils.isFastDoubleClick()) {
                    if (dataList.get(id).isChoose()) {
                        dataList.get(id).setChoose(false);
                        // The value is removed at the same position as the key, so two rows
                        // with the same name keep their own values.
                        int keyIndex = dicKeyList.indexOf(dataList.get(id).getDicKey());
                        if (keyIndex >= 0) {
                            dicKeyList.remove(keyIndex);
                            if (keyIndex < dicValueList.size()) dicValueList.remove(keyIndex);
                        }
                        // Removes the row's customer object by equality, not by position.
                        listCustomer.remove(customerObjList.get(id));
                    } else {
                        // For single-person, adviser and file-seal selection, picking a new row first clears
                        // every earlier choice. This keeps at most one person selected.
                        if (!StringUtil.isEmpty(dicKeyList) && (onlyOnePerson || pageFrom.equals("adviserName") || pageFrom.equals("fileSeal_choose_person"))) {
                            dicKeyList.clear();
                            dicValueList.clear();
                            listCustomer.clear();
                            for (int i = 0; i < dataList.size(); i++) {
                                dataList.get(i).setChoose(false);
                            }
                        }
                        dataList.get(id).setChoose(true);
                        // The lists are created together because the intent may not have carried
                        // them.
                        if (dicKeyList == null) {
                            dicKeyList = new ArrayList<>();
                            dicValueList = new ArrayList<>();
                            listCustomer = new ArrayList<>();
                        }
                        // Key, name and object are appended together, so they keep the same
                        // position.
                        dicKeyList.add(dataList.get(id).getDicKey());
                        dicValueList.add(dataList.get(id).getDicValue());
                        listCustomer.add(customerObjList.get(id));
                    }
                    // Redraws the rows, then rebuilds the chips from the current names.
                    boxAdapter.setDataList(dataList);
                    historyList.clear();
                    historyList.addAll(dicValueList);
                    if (StringUtil.isEmpty(historyList)) {
                        layoutHistory.setVisibility(View.GONE);
                    } else {
                        layoutHistory.setVisibility(View.VISIBLE);
                        initFlowDate(1);
                    }
                    if (!StringUtil.isEmpty(listCustomer)) {
                        titleBar.getRightTitle().setVisibility(View.VISIBLE);
                        // 只能选一人、顾问或文件用章选人时，选中后直接返回
                        if (!StringUtil.isEmpty(dicKeyList) && (onlyOnePerson || pageFrom.equals("adviserName") || pageFrom.equals("fileSeal_choose_person"))) {
                            Intent intent = new Intent();
                            intent.putExtra("doFlag", "choose");
                            intent.putExtra("dicKey", dicKeyList.get(0));
                            intent.putExtra("dicValue", dicValueList.get(0));
                            intent.putExtra("customerObj", listCustomer.get(0));
                            NewChooseCasePersonActivity.this.setResult(RESULT_OK, intent);
                            NewChooseCasePersonActivity.this.finish();
                        }
                    } else {
                        // With nothing selected the confirm text is hidden again.
                        titleBar.getRightTitle().setVisibility(View.GONE);
                    }
                }
            }
        });

        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewChooseCasePersonActivity.this.finish();
            }
        });


        // Pull-to-refresh reloads page 1 and passes "refresh" so the callback ends the pull
        // animation.
        layoutRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewLoad.setVisible();
                page = 1;
                getCustomerList(addType, "refresh");
            }
        });
        // Load-more asks for the next page; the callback lowers page again if that page is empty
        // or the server reports an error.
        layoutRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getCustomerList(addType, "more");
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Clearing the input only empties the text; the TextWatcher then hides the clear icon.
        // Closing search also hides the keyboard and reloads page 1 with no query.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (v.getId()) {
                case R.id.img_clearinput:
                    etSearch.setText(null);
                    break;
                case R.id.tv_close_search:
                    UserUtils.HideKeyboard(v);
                    etSearch.setCursorVisible(false);
                    etSearch.setText(null);
                    page = 1;
                    getCustomerList(addType, "");
                    break;
            }
        }
    }

    /*
     *获取客户列表
     */
    private void getCustomerList(int customerFlag, String doFlag) {
        // Builds a GET for 20 customers of the current page. The search text is URL-encoded with
        // Uri.encode, and identity is appended as it is. jsonAnalysis parses into customerListRes,
        // and callBack applies it to the list.
        viewLoad.setVisibility(View.VISIBLE);
        OkHttpUtils.get("user/customerInfo/list?companyId=" + H5Util.getCompanyId()
                        + "&allFlag=" + true
                        + "&limit=" + 20
                        + "&page=" + page
                        + "&customerFlag=" + customerFlag
                        + "&queryKey=" + (TextUtils.isEmpty(etSearch.getText()) ? "" : Uri.encode(etSearch.getText().toString()))
                        + "&identity=" + identity,
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        LogUtil.longLog("tljlist", "jsonStr:" + jsonStr);
                        customerListRes = new Gson().fromJson(jsonStr, CustomerListRes.class);
                    }

                    @Override
                    public void httpError(String error) {
                        viewLoad.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        viewLoad.setVisibility(View.GONE);
                        // Only the animation that started this request is finished, after a 200 ms
                        // delay.
                        if (doFlag.equals("more")) {
                            layoutRefresh.finishLoadMore(200);
                        } else if (doFlag.equals("refresh")) {
                            layoutRefresh.finishRefresh(200);
                        }
                        // With no parsed response nothing in the list changes.
                        if (customerListRes == null) {
                            return;
                        }
                        if (customerListRes.getCode() == 0) {
                            if (customerListRes.getPage().getList().size() > 0) {
                                lvWork.setVisibility(View.VISIBLE);
                                tvNotinfo.setVisibility(View.GONE);
                                // Page 1 replaces both row lists and later pages append, so the
                                // row and customer indices stay aligned.
                                if (page == 1) {
                                    dataList.clear();
                                    customerObjList.clear();
                                }
                                customerObjList.addAll(customerListRes.getPage().getList());
                                for (int i = 0; i < customerListRes.getPage().getList().size(); i++) {
                                    // One row per customer. A row starts unchecked with the server
                                    // id, and is checked when a selected customer has the same
                                    // non-empty customerId. In that case it takes the selected
                                    // customer's id if that id is non-empty.
                                    journalObj = new SysDictionaryBean();
                                    journalObj.setChoose(false);
                                    journalObj.setId(customerListRes.getPage().getList().get(i).getId());
                                    if (!StringUtil.isEmpty(listCustomer)) {
                                        for (int k = 0; k < listCustomer.size(); k++) {
                                            if (!StringUtil.isEmpty(listCustomer.get(k).getCustomerId())
                                                    && !StringUtil.isEmpty(customerListRes.getPage().getList().get(i).getCustomerId())
                                                    && listCustomer.get(k).getCustomerId().equals(customerListRes.getPage().getList().get(i).getCustomerId())) {
                                                if (!StringUtil.isEmpty(listCustomer.get(k).getId())) {
                                                    journalObj.setId(listCustomer.get(k).getId());
                                                }
                                                journalObj.setChoose(true);
                                                break;
                                            }
                                        }
                                    }
                                    // The key is the customerId and the value the customer name;
                                    // these go into the selection lists when the row is tapped.
                                    journalObj.setDicKey(customerListRes.getPage().getList().get(i).getCustomerId());
                                    journalObj.setDicValue(customerListRes.getPage().getList().get(i).getCustomerName());
                                    journalObj.setPhoneNo(customerListRes.getPage().getList().get(i).getPhoneNo());
                                    // Company rows are those whose identity is non-empty and not
                                    // "1", matching the rule used for typed entries.
                                    journalObj.setCompany(!StringUtil.isEmpty(customerListRes.getPage().getList().get(i).getIdentity()) && !customerListRes.getPage().getList().get(i).getIdentity().equals("1"));
                                    dataList.add(journalObj);
                                }
                                boxAdapter.setDataList(dataList);
                            } else {
                                // An empty page 1 shows the no-data view. An empty later page
                                // means the end was reached: page 3 raised to 4 by load-more drops
                                // back to 3, so the next load-more asks for 4 again.
                                if (page == 1) {
                                    NewChooseCasePersonActivity.this.tvNotinfo.setVisibility(View.VISIBLE);
                                    lvWork.setVisibility(View.GONE);
                                } else {
                                    page--;
                                    ToastUtil.toastShortMessage(NewChooseCasePersonActivity.this.getString(R.string.tv_notmore));
                                }
                            }
                        } else {
                            // On a non-zero code only a load-more rolls the page back; a refresh
                            // or search keeps page 1.
                            if (doFlag.equals("more")) page--;
                            ToastUtil.toastShortMessage(NewChooseCasePersonActivity.this.getString(R.string.tv_network_error));
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When a screen started with request code 118 returns RESULT_OK, the list is reloaded from
        // page 1.
        switch (requestCode) {
            case 118:
                if (resultCode == RESULT_OK) {
                    page = 1;
                    getCustomerList(addType, "");
                }
                break;
        }
    }

    //搜索框
    public void setSearchListener() {
        // Only toggles the clear icon: shown while there is text, hidden when the field is empty.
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
        });
        // The keyboard's search action starts a page-1 search for non-blank text and warns on
        // blank text. Returning true consumes that action, and false lets other editor actions
        // through.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        UserUtils.HideKeyboard(v);
                        etSearch.setCursorVisible(false);
                        page = 1;
                        getCustomerList(addType, "");
                    } else {
                        ToastUtil.toastLongMessage("请输入搜索内容");
                    }
                    return true;
                }
                return false;
            }
        });
        // Returning false lets the EditText still handle the touch for focus and the keyboard
        // after showing the cursor and the close button.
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
     * Chip adapter over historyList; flag is stored only to be passed back to initFlowDate when a
     * chip is deleted.
     */
    class FlowAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        int flag = 0;

        public FlowAdapter(int layoutResId, List<String> data, int flag) {
            super(layoutResId, data);
            this.flag = flag;
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            LinearLayout layout_content = helper.getView(R.id.layout_content);
            TextView tv_tab = helper.getView(R.id.tv_tab);
            ImageView img_delete = helper.getView(R.id.img_delete_label);
            img_delete.setVisibility(View.VISIBLE);
            // The text is read from historyList by adapter position, the same list the adapter
            // holds.
            tv_tab.setText(historyList.get(helper.getAdapterPosition()));
            tv_tab.setTextColor(NewChooseCasePersonActivity.this.getResources().getColor(R.color.color333));
            layout_content.setBackground(NewChooseCasePersonActivity.this.getResources().getDrawable(R.drawable.tag_background_mine));
            img_delete.setImageResource(R.drawable.img_delete_label);
            img_delete.setVisibility(View.VISIBLE);
            // Deleting chip i unchecks the first row with the same key. It removes entry i from
            // the keys, names, customer objects and historyList, then rebuilds the chips. This
            // relies on historyList having the same order as dicKeyList. The key is read before
            // the removals, so the matching row is found first.
            img_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ButtonUtils.isFastDoubleClick()) {
                        if (!StringUtil.isEmpty(dicKeyList.get(helper.getAdapterPosition()))) {
                            for (int i = 0; i < dataList.size(); i++) {
                                if (dataList.get(i).getDicKey().equals(dicKeyList.get(helper.getAdapterPosition()))) {
                                    dataList.get(i).setChoose(false);
                                    break;
                                }
                            }
                        }
                        dicKeyList.remove(helper.getAdapterPosition());
                        dicValueList.remove(helper.getAdapterPosition());
                        listCustomer.remove(helper.getAdapterPosition());

                        boxAdapter.setDataList(dataList);
                        historyList.remove(helper.getAdapterPosition());
                        initFlowDate(flag);
                    }
                }
            });
        }
    }

    /**
     * Builds a new chip adapter on each call instead of notifying the old one. It hides the
     * section when historyList is empty, and otherwise scrolls to the last chip, which is the
     * newest selection.
     */
    private void initFlowDate(int flag) {
        flowAdapter = new NewChooseCasePersonActivity.FlowAdapter(R.layout.layout_tagmineuserinfo_item, historyList, flag);
        ryHistory.setAdapter(flowAdapter);
        if (StringUtil.isEmpty(historyList)) {
            layoutHistory.setVisibility(View.GONE);
        } else {
            layoutHistory.setVisibility(View.VISIBLE);
            ryHistory.smoothScrollToPosition(flowAdapter.getItemCount() - 1);
        }
    }
}
