/*
 * Lets the user pick one customer and returns it to the calling screen through setResult, with
 * customerId, customerName and identity extras. Without a caseId extra it pages through the
 * company's customer list 20 rows at a time, with pull-to-refresh, load-more and keyword search.
 * With a caseId it lists only the case's parties whose identity is "4". getCustomerList picks
 * which request to send, and both request paths fill the shared dataList and hand it to the
 * adapter. Tapping a row, saving typed text, or creating a customer in NewCustomerAddActivity each
 * end in finishPage.
 */
package io.dcloud.lvbao.function.journal;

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
import io.dcloud.lvbao.function.adapter.journal.JChooseCustomerAdapter;
import io.dcloud.lvbao.function.customer.NewCustomerAddActivity;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.function.entity.res.CustomerListRes;
import io.dcloud.lvbao.function.entity.res.PushCaseInfoRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.UserUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.util.ArrayList;
import java.util.List;

//选择客户
public class ChooseCustomerActivity extends BaseActivity implements View.OnClickListener {

    TitleBarLayout title_bar;
    ListView lv_customer;
    Loading view_load;
    /**
     * 该控件为下拉刷新和上拉加载更多控件
     */
    SmartRefreshLayout layout_refresh;

    /**
     * Rows shown by the adapter. On the customer list's first page the field is replaced by the
     * server's list object, so code that needs the rows, like the row listener, reads the field
     * each time instead of keeping a reference.
     */
    List<CustomerObj> dataList = new ArrayList<>();
    JChooseCustomerAdapter adapter;
    LinearLayout layout_no_data;
    TextView tv_nodata_add;

    /**
     * Overlay for choosing a person or an organisation customer to add; tapping its own background
     * or tv_cancel hides it again.
     */
    LinearLayout layout_addtypeview;
    TextView tv_customer_person;//添加个人客户
    TextView tv_customer_organ;//添加机构客户
    TextView tv_cancel;

    LinearLayout layout_serachview;
    EditText et_search;
    ImageView img_clearinput;
    TextView tv_close_search;

    /**
     * Last parsed customer-list response: jsonAnalysis writes it and callBack reads it.
     */
    private CustomerListRes customerListRes;
    private String customerId = null;      //已选的客户Id
    private String pageFrom = "";      //pageFrom=caseQuestion  问题类型客户查询
    String caseId = "";      //点击进入的案号
    /**
     * 1-based page number sent as the page parameter. Refresh, search and closing the search reset
     * it to 1, load-more raises it, and a failed load-more lowers it again.
     */
    private int page = 1;         //页码
    /**
     * Only read when pageFrom contains "addAdmin"; when true the title bar gets a right-hand save
     * action.
     */
    boolean canWrite = false;//是否允许写

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    protected void initView() {
        pageFrom = getIntent().getStringExtra("pageFrom");
        caseId = getIntent().getStringExtra("caseId");

        title_bar = findViewById(R.id.title_bar);
        title_bar.setTitle("选择客户", ITitleBarLayout.POSITION.MIDDLE);
        lv_customer = findViewById(R.id.lv_work);
        view_load = findViewById(R.id.view_load);
        layout_refresh = findViewById(R.id.layout_refresh);
        tv_nodata_add = findViewById(R.id.tv_nodata_add);
        layout_no_data = findViewById(R.id.layout_no_data);
        layout_addtypeview = findViewById(R.id.layout_addtypeview);
        tv_customer_person = findViewById(R.id.tv_customer_person);
        tv_customer_organ = findViewById(R.id.tv_customer_organ);
        tv_cancel = findViewById(R.id.tv_cancel);

        et_search = findViewById(R.id.et_search);
        img_clearinput = findViewById(R.id.img_clearinput);
        tv_close_search = findViewById(R.id.tv_close_search);
        layout_serachview = findViewById(R.id.layout_serachview);

        tv_nodata_add.setOnClickListener(this);
        tv_customer_person.setOnClickListener(this);
        tv_customer_organ.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        layout_addtypeview.setOnClickListener(this);
        img_clearinput.setOnClickListener(this);
        tv_close_search.setOnClickListener(this);
        layout_serachview.setVisibility(View.VISIBLE);
        adapter = new JChooseCustomerAdapter(this, 0, dataList);
        lv_customer.setAdapter(adapter);
        // The first load asks for page 1 with no keyword; getCustomerList switches to the case
        // party list when a caseId was passed in.
        getCustomerList(1, "");

        // 有写权限时在标题栏右侧显示保存按钮
        if (pageFrom.contains("addAdmin")) {
            canWrite = getIntent().getBooleanExtra("canWrite", false);
            if (canWrite) {
                title_bar.setTitle("保存", ITitleBarLayout.POSITION.RIGHT);
            }
        }

        title_bar.getLeftIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        title_bar.setOnRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Save returns the typed search text as a free-text customer: empty id, the text
                // as name, identity "1". An empty box only shows a toast.
                if (TextUtils.isEmpty(et_search.getText())) {
                    ToastUtil.toastLongMessage("请输入内容");
                    return;
                }
                finishPage("", et_search.getText().toString(), "1");
            }
        });

        layout_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always reloads page 1 with no keyword, even if search text is present,
                // while load-more below sends the current text, so paging continues a filtered
                // list.
                page = 1;
                getCustomerList(1, "");
            }
        });

        layout_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getCustomerList(2, et_search.getText().toString().trim());
            }
        });

        adapter.setOncheckChanged(new JChooseCustomerAdapter.OnCheckChangedListener() {
            @Override
            public void setSelectID(int id) {
                // id is a row position. The bounds check stops a stale index from reading past a
                // list that was replaced in the meantime; a valid pick is highlighted and returned
                // at once.
                adapter.setSelectID(id);
                adapter.notifyDataSetChanged();
                if (id >= 0 && id < dataList.size()) {
                    finishPage(dataList.get(id).getCustomerId(), dataList.get(id).getCustomerName(), dataList.get(id).getIdentity());
                }
            }
        });

        // 搜索监听
        setSearchListener();
    }

    @Override
    public void onClick(View view) {
        // Every click is handled only when ButtonUtils.isFastDoubleClick() returns true; otherwise
        // it is dropped.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.layout_addtypeview:
                case R.id.tv_cancel:
                    layout_addtypeview.setVisibility(View.GONE);
                    break;
                case R.id.tv_nodata_add:  //添加客户
                    layout_addtypeview.setVisibility(View.VISIBLE);
                    break;
                case R.id.tv_customer_person://添加个人客户
                    layout_addtypeview.setVisibility(View.GONE);
                    // Both add options open the same screen, differing only in organType ("1" or
                    // "2"). A created customer comes back in onActivityResult under request code
                    // 1001.
                    startActivityForResult(new Intent(ChooseCustomerActivity.this,
                            NewCustomerAddActivity.class).putExtra("organType", "1")
                            .putExtra("customerId", "")
                            .putExtra("page", 1)
                            .putExtra("addType", ""), 1001);
                    break;
                case R.id.tv_customer_organ://添加机构客户
                    layout_addtypeview.setVisibility(View.GONE);
                    startActivityForResult(new Intent(ChooseCustomerActivity.this,
                            NewCustomerAddActivity.class).putExtra("organType", "2")
                            .putExtra("customerId", "")
                            .putExtra("page", 1)
                            .putExtra("addType", ""), 1001);
                    break;
                case R.id.img_clearinput:
                    // Only empties the box; the list stays filtered until tv_close_search is
                    // tapped or a new search runs.
                    et_search.setText(null);
                    break;
                case R.id.tv_close_search:
                    // Closing the search hides the keyboard and cursor, clears the text, and
                    // reloads the unfiltered first page.
                    UserUtils.HideKeyboard(view);
                    et_search.setCursorVisible(false);
                    et_search.setText(null);
                    page = 1;
                    getCustomerList(1, "");
                    break;
            }
        }

    }

    /**
     * Sends the selection back with RESULT_OK and closes the screen. Every path that returns a
     * choice ends here, while the back icon finishes without setting a result.
     */
    public void finishPage(String customerId, String customerName, String identity) {
        Intent intent = new Intent();
        intent.putExtra("customerId", customerId);
        intent.putExtra("customerName", customerName);
        intent.putExtra("identity", identity);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_choose_work_type;
    }


    /**
     * 获取客户列表
     */
    private void getCustomerList(final int flag, String queryKey) {
        // An empty caseId means the company customer list; otherwise the request goes to the
        // case's party list.
        if (StringUtil.isEmpty(caseId)) {
            view_load.setVisibility(View.VISIBLE);
            // pageFrom "caseQuestion" adds identity=1&customerFlag=1, and any other value adds
            // customerFlag=1&allFlag=true. For example, page 2 with keyword "ab" ends in
            // ...&limit=20&page=2&customerFlag=1&allFlag=true&queryKey=ab. An empty keyword leaves
            // queryKey out.
            String url = "user/customerInfo/list?companyId=" + H5Util.getCompanyId() + "&limit=20" + "&page=" + page
                    + (pageFrom.equals("caseQuestion") ? "&identity=1&customerFlag=1" : "&customerFlag=1&allFlag=true")
                    + (StringUtil.isEmpty(queryKey) ? "" : "&queryKey=" + Uri.encode(queryKey));
            OkHttpUtils.get(url, new OkHttpUtils.RequestInterface() {
                @Override
                public void jsonAnalysis(String jsonStr) {
                    Log.i("tljcustomer", "jsonStr:" + jsonStr);
                    // Only parses here; the list and views are updated in callBack from the stored
                    // field.
                    customerListRes = new Gson().fromJson(jsonStr, CustomerListRes.class);
                }

                @Override
                public void httpError(String msg) {
                    view_load.setVisibility(View.GONE);
                }

                @Override
                public void callBack() {
                    lv_customer.setVisibility(View.VISIBLE);
                    view_load.setVisibility(View.GONE);
                    // flag 2 marks a load-more request, so the matching spinner is stopped, after
                    // a 200 ms delay.
                    if (flag == 2) {
                        layout_refresh.finishLoadMore(200);
                    } else {
                        layout_refresh.finishRefresh(200);
                    }
                    // With nothing parsed, the spinners are already stopped and the rows are left
                    // as they were.
                    if (customerListRes == null)
                        return;
                    if (customerListRes.getCode() == 0) {//请求数据成功
                        if (customerListRes.getPage() != null && !StringUtil.isEmpty(customerListRes.getPage().getList())) {//数据列表不为空
                            layout_no_data.setVisibility(View.GONE);
                            // Later pages are appended. Page 1 empties the old list object, then
                            // points dataList at the server's list.
                            if (page > 1) {
                                dataList.addAll(customerListRes.getPage().getList());
                            } else {
                                dataList.clear();
                                dataList = customerListRes.getPage().getList();
                            }
                        } else {               //数据列表为空列表
                            // An empty page after the first means the end was reached: a toast is
                            // shown, the existing rows stay, and page is not moved back here.
                            if (page > 1) {
                                ToastUtil.toastLongMessage(getString(R.string.tv_notmore));
                            } else {
                                dataList.clear();
                                layout_no_data.setVisibility(View.VISIBLE);
                                lv_customer.setVisibility(View.GONE);
                            }
                        }
                        // Passes the current list object, which may be a new one, together with
                        // customerId as the selected id.
                        adapter.setDataList(dataList, customerId);
                    } else {
                        ToastUtil.toastShortMessage(getString(R.string.tv_network_error));
                        // Rolls page back so the next pull asks for the same page again; e.g. page
                        // 3 fails, page becomes 2, and the next load-more requests 3 once more.
                        if (flag == 2 && page > 1) {
                            page--;
                        }
                    }
                }
            });
        } else {
            getCaseCustomerList(flag, queryKey);
        }

    }

    PushCaseInfoRes pushCaseInfoRes = null;

    /**
     * 推送案件时的客户列表
     */
    private void getCaseCustomerList(final int flag, String queryKey) {
        view_load.setVisibility(View.VISIBLE);
        // No page parameter is sent, so a load-more on this path fetches the whole party list
        // again and replaces the rows. An empty keyword is still sent as an empty queryKey.
        String url = "caseInfo/info?caseId=" + caseId + "&queryKey=" + Uri.encode(queryKey);
        OkHttpUtils.get(url, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljcustomer", "jsonStr:" + jsonStr);
                pushCaseInfoRes = new Gson().fromJson(jsonStr, PushCaseInfoRes.class);
            }

            @Override
            public void httpError(String msg) {
                view_load.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                lv_customer.setVisibility(View.VISIBLE);
                view_load.setVisibility(View.GONE);
                if (flag == 2) {
                    layout_refresh.finishLoadMore(200);
                } else {
                    layout_refresh.finishRefresh(200);
                }
                if (pushCaseInfoRes == null)
                    return;
                if (pushCaseInfoRes.getCode() == 0) {//请求数据成功
                    // Rows are always cleared and rebuilt from the response, never appended.
                    dataList.clear();
                    if (!StringUtil.isEmpty(pushCaseInfoRes.getCasePartyList())) {
                        for (int i = 0; i < pushCaseInfoRes.getCasePartyList().size(); i++) {
                            // Only parties with identity "4" are kept, and only their customer id
                            // and name are copied into the row.
                            if (pushCaseInfoRes.getCasePartyList().get(i).getIdentity().equals("4")) {
                                dataList.add(new CustomerObj(pushCaseInfoRes.getCasePartyList().get(i).getCustomerId(), pushCaseInfoRes.getCasePartyList().get(i).getName()));
                            }
                        }
                    }
                    adapter.setDataList(dataList, customerId);
                } else {
                    ToastUtil.toastShortMessage(getString(R.string.tv_network_error));
                }
            }
        });
    }

    /**
     * 监听搜索框
     */
    public void setSearchListener() {
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear button shows only while the box holds text.
                if (!TextUtils.isEmpty(charSequence)) {
                    img_clearinput.setVisibility(View.VISIBLE);
                    // Caps input at 100 characters: pasting 120 keeps the first 100 and puts the
                    // cursor at the end. setText calls this method again with 100 characters,
                    // which passes the check.
                    if (charSequence.toString().length() > 100) {
                        ToastUtil.toastShortMessage("最多只能输入100个字哦！");
                        et_search.setText(charSequence.subSequence(0, 100));
                        et_search.setSelection(100);
                    }
                } else {
                    img_clearinput.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled and consumed; other actions return
                // false, so the editor's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //点击搜索的时候隐藏软键盘
                    if (!TextUtils.isEmpty(et_search.getText().toString().trim())) {
                        UserUtils.HideKeyboard(v);
                        //获取搜索列表
                        et_search.setCursorVisible(false);    //设置输入框中的光标不可见
                        page = 1;
                        getCustomerList(1, et_search.getText().toString().trim());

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
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets the EditText still handle the touch itself, such as focus
                // and the keyboard, after the cursor and close button are shown.
                et_search.setCursorVisible(true);
                tv_close_search.setVisibility(View.VISIBLE);
                return false;
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A customer created in NewCustomerAddActivity is returned straight to the caller with the
        // extras that screen sent back, without reloading the list.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            finishPage(data.getStringExtra("customerId"), data.getStringExtra("customerName"), data.getStringExtra("identity"));
        }
    }
}
