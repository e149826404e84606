/*
 * Lists customers on a screen titled "入库客户", fetched page by page with ten rows per request. The
 * data path runs from the search box, the advanced-search result and the refresh and load-more
 * gestures into pageNo, queryKey and the filter fields, then to getCustInclusion, which posts them
 * and merges the reply into customerList, the list the adapter displays. Page 1 replaces the list
 * and later pages append to it, while replies that no longer match the current page are discarded.
 * Tapping a row opens the detail or edit screen, or a resubmit and delete menu for status "2".
 * Request codes 100 to 103 tie each child screen to a reload on return.
 */
package io.dcloud.lvbao.function.customer;

import android.content.Intent;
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

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.function.entity.req.CustomerReq;
import io.dcloud.lvbao.function.entity.res.CustomerListRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.UserUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

import java.util.ArrayList;
import java.util.List;

public class CustIncluseListActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_close_search)
    TextView tvCloseSearch;
    @BindView(R.id.img_clearinput)
    ImageView imgClearinput;
    @BindView(R.id.img_high_search)
    ImageView imgHighSearch;
    @BindView(R.id.layout_search_view)
    LinearLayout layoutSearchView;
    @BindView(R.id.layout_notinfo)
    LinearLayout layoutNotinfo;
    @BindView(R.id.ry_warehouse)
    RecyclerView ryWarehouse;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefresh;
    @BindView(R.id.loading)
    Loading loading;
    // 关键字搜索
    String queryKey = "";
    /**
     * Next page to request. Refresh, search and returning from child screens reset it to 1,
     * load-more raises it, and failed or empty load-mores lower it back.
     */
    int pageNo = 1;
    // 返回客户表列表
    CustomerListRes customerListRes = null;
    /**
     * The same list object is handed to the adapter, so clearing or appending here changes what
     * the adapter shows once it is notified.
     */
    List<CustomerObj> customerList = new ArrayList<>();
    CustIncluseAdapter custIncluseAdapter = null;   //客户列表adapter
    /**
     * Advanced-search filters, null until the advanced search screen returns values; each request
     * sends them along with queryKey.
     */
    String customerName;
    String conditions;
    String address;
    String lawyerId;
    String lawyerName;
    String startTime;
    String endTime;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    protected int initLayout() {
        return R.layout.activity_custincluse_list;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        titleBar.setTitle("入库客户", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setRightIcon(R.drawable.chat_add);

        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // 进去新建客户页面
        titleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 101 brings the user back here through onActivityResult, where a
                // RESULT_OK reloads page 1.
                startActivityForResult(new Intent(CustIncluseListActivity.this, AddCustIncluseActivity.class).putExtra("pageFrom", "create") , 101);
            }
        });

        layoutRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting pageNo before the call makes the request ask for page 1, which
                // replaces the list instead of appending to it.
                pageNo = 1;
                getCustInclusion(1);
            }
        });

        layoutRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request, so the request carries the new page; callBack
                // lowers it again if that page is empty or the request fails.
                pageNo++;
                getCustInclusion(2);
            }
        });

        // 客户列表
        ryWarehouse.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Mode 0 is passed to CustIncluseAdapter together with customerList; the adapter and the
        // activity share that list.
        custIncluseAdapter = new CustIncluseAdapter(CustIncluseListActivity.this, 0, customerList);
        ryWarehouse.setAdapter(custIncluseAdapter);
        custIncluseAdapter.setOnSelectClickListener(new CustIncluseAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClickListener(int position,CustomerObj obj) {
                // A missing status or any status other than "2" opens the detail screen (code 102,
                // which triggers no reload); only "2" shows the resubmit and delete menu.
                if (StringUtil.isEmpty(obj.getCustomerStatus()) || !obj.getCustomerStatus().equals("2")){
                    startActivityForResult(new Intent(CustIncluseListActivity.this, AddCustIncluseActivity.class).putExtra("pageFrom", "des").putExtra("customerId", obj.getCustomerId()) , 102);
                }else{
                    itemBean(position ,obj.getCustomerId());
                }
            }
        });

        setSearchListener();       // 搜索事件
        // Flag 0 marks the first load, so callBack finishes neither refresh nor load-more
        // animation.
        getCustInclusion(0);      // 获取客户入库列表
    }

    @OnClick({R.id.img_clearinput, R.id.img_high_search, R.id.tv_close_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Clearing the box also drops the keyword and reloads page 1 without it.
            case R.id.img_clearinput:       // 清空搜索框
                etSearch.setText(null);
                queryKey = "";
                pageNo = 1;
                getCustInclusion(1);
                break;
            case R.id.img_high_search:           // 高级搜索  跳转高级搜索
                // Passes the current filters so the advanced search screen opens with them; the
                // edited values come back under request code 100.
                startActivityForResult(new Intent(this, HighSearchCustomerActivity.class)
                        .putExtra("customerName", customerName)
                        .putExtra("conditions", conditions)
                        .putExtra("address", address)
                        .putExtra("lawyerId", lawyerId)
                        .putExtra("lawyerName", lawyerName)
                        .putExtra("startTime", startTime)
                        .putExtra("endTime", endTime), 100);
                break;
            case R.id.tv_close_search:   // 搜索关闭
                // Besides closing the search, this resets the keyword and reloads page 1, like the
                // clear button.
                etSearch.setCursorVisible(false);
                UserUtils.HideKeyboard(view);
                tvCloseSearch.setVisibility(View.GONE);
                etSearch.setText(null);
                queryKey = "";
                pageNo = 1;
                getCustInclusion(1);
                break;
        }
    }

    // 获取客户列表信息
    public void getCustInclusion(int flag) {
        // Captures the page this request asks for, because pageNo can change while the request is
        // in flight.
        final int reqPage = pageNo;
        // Page size is fixed at 10, so each load-more adds at most that many rows, assuming the
        // server honours it.
        CustomerReq custInclusReq = new CustomerReq(H5Util.getCompanyId(), H5Util.getCurUserId(), 10, pageNo);
        custInclusReq.setCustomerName(customerName);
        custInclusReq.setConditions(conditions);
        custInclusReq.setAddress(address);
        custInclusReq.setLawyerId(lawyerId);
        custInclusReq.setMinLimitTimeStart(startTime);
        custInclusReq.setMaxLimitTimeEnd(endTime);
        custInclusReq.setQueryKey(queryKey);
        // 加载
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("caseInfo/custInclusion/list", custInclusReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljcustInclusion", "jsonStr:" + jsonStr);
                // The parsed reply is stored in customerListRes for callBack to read; a new Gson
                // instance is created on each reply.
                customerListRes = new Gson().fromJson(jsonStr, CustomerListRes.class);
            }

            @Override
            public void httpError(String httpMessage) {
                // Only the spinner is hidden here; pageNo and the list are left unchanged by this
                // method.
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                // 刷新
                loading.setVisibility(View.GONE);
                // Ending only the animation that started this request keeps the other gesture's
                // animation running.
                if (flag == 1) {
                    layoutRefresh.finishRefresh(200);
                } else if (flag == 2) {
                    layoutRefresh.finishLoadMore(200);
                }
                // A later page that arrives after the list was reset to page 1 is dropped.
                if (reqPage != 1 && pageNo == 1) {
                    return;
                }
                layoutNotinfo.setVisibility(View.GONE);
                // Code 0 means success; any other code shows the server message instead.
                if (customerListRes.getCode() == 0) {// 请求成功
                    // Page 1 replaces the whole list, and an empty page 1 shows the no-data view
                    // and a toast.
                    if (reqPage == 1) {
                        customerList.clear();
                        if (!StringUtil.isEmpty(customerListRes.getList())) {
                            customerList.addAll(customerListRes.getList());
                        } else {
                            layoutNotinfo.setVisibility(View.VISIBLE);
                            ToastUtil.toastShortMessage("暂无数据！");
                        }
                    } else {
                        if (!StringUtil.isEmpty(customerListRes.getList())) {
                            customerList.addAll(customerListRes.getList());
                        } else {
                            ToastUtil.toastShortMessage(getString(R.string.tv_notmore));
                            // An empty page gives its number back: if page 4 returns nothing,
                            // pageNo goes from 4 to 3, so the next load-more asks for page 4
                            // again.
                            pageNo--;
                        }
                    }
                    // 列表刷新
                    custIncluseAdapter.setData(customerList);
                } else {
                    ToastUtil.toastLongMessage(customerListRes.getMsg());
                    // A failed load-more gives its page back, so the next one asks for it again.
                    if (flag == 2 && pageNo == reqPage) {
                        pageNo--;
                    }
                }
            }
        });
    }
    /**
     * Read by the menu listeners, which run only after itemBean assigns the dialog and shows it,
     * so the field is set before any of them fires.
     */
    ButtomMuneDialog muneDialog = null;

    public void itemBean(int position, String customerId) {

        final ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(this);
        builder.addMenu("重新提交", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                muneDialog.cancel();
                // Request code 103 reloads page 1 when the update screen returns RESULT_OK.
                startActivityForResult(new Intent(CustIncluseListActivity.this, AddCustIncluseActivity.class).putExtra("pageFrom", "update").putExtra("customerId", customerId) , 103);
            }
        });
        builder.addMenu("删除", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                muneDialog.cancel();
                // 对话窗
                new TUIKitDialog(CustIncluseListActivity.this)
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("您确定要删除该入库客户么?")
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes the row at the position captured when the menu was opened and
                        // redraws the whole list.
                        customerList.remove(position);
                        custIncluseAdapter.notifyDataSetChanged();
                    }
                })
                .setNegativeButton("取消",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        })
                .show();
            }
        });
        // Backdrop taps don't close the menu, so it closes only through a menu item or the cancel
        // button.
        builder.setCanCancel(false);
        builder.setShadow(true);
        builder.setCancelText("取消");
        builder.setCancelListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 muneDialog.cancel();
            }
        });
        muneDialog = builder.create();
        muneDialog.show();
    }

    // 监听软键盘搜索事件
    public void setSearchListener() {
        // 文本变化的监听
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the clear button only while the box holds text.
                if (TextUtils.isEmpty(s)) {
                    imgClearinput.setVisibility(View.GONE);      // 输入框为空 隐藏清空按钮
                } else {
                    imgClearinput.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // 监听软键盘事件
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Whitespace-only input counts as empty and is rejected with a toast instead
                    // of sending a search.
                    if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        UserUtils.HideKeyboard(v);
                        etSearch.setCursorVisible(false);
                        pageNo = 1;
                        queryKey = etSearch.getText().toString().trim();
                        getCustInclusion(1);      // 获取客户入库列表
                    } else {
                        ToastUtil.toastLongMessage("请输入搜索内容");
                    }
                    // Returning true for the search action consumes it, so the keyboard doesn't
                    // handle it again; other actions fall through.
                    return true;
                }
                return false;
            }
        });
        // 显示关闭搜索按钮
        etSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                etSearch.setCursorVisible(true);
                tvCloseSearch.setVisibility(View.VISIBLE);
                // Returning false leaves normal touch handling to the EditText, so focus and
                // cursor placement still work.
                return false;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The advanced search screen returns all filters at once; each is overwritten, including
        // with null when an extra is absent, and page 1 is reloaded.
        if (requestCode == 100 && resultCode == RESULT_OK) {       //高级搜索
            customerName = data.getStringExtra("customerName");
            conditions = data.getStringExtra("conditions");
            address = data.getStringExtra("address");
            lawyerId = data.getStringExtra("lawyerId");
            lawyerName = data.getStringExtra("lawyerName");
            startTime = data.getStringExtra("startTime");
            endTime = data.getStringExtra("endTime");
            pageNo = 1;
            getCustInclusion(1);                 // 获取客户列表
        } else if ((requestCode == 103 || requestCode == 101) && resultCode == RESULT_OK) {
            pageNo = 1;
            getCustInclusion(1);                 // 获取客户列表
        }
    }
}
