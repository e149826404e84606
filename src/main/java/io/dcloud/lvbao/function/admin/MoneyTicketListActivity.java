/*
 * Lets the user pick invoices (budget records) for a refund request and hands the picks back to
 * the caller. initView reads the customer and any earlier selection from the launching intent,
 * wires the title bar, search box and adapter, then loads rows through getBudgetList.
 * getBudgetList posts the company, customer, month and search text and rebuilds budgetList from
 * the response. choosebudgetList is the selection shared by the per-row toggle, the select-all
 * switch and each reload, which re-marks fetched rows whose budgetId is already chosen. The right
 * title button returns the selection and customerName with RESULT_OK.
 */
package io.dcloud.lvbao.function.admin;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.adapter.admin.MoneyTicketListAdapter;
import io.dcloud.lvbao.function.entity.obj.BudgetInfo;
import io.dcloud.lvbao.function.entity.req.BudgetReq;
import io.dcloud.lvbao.function.entity.res.BudgetRes;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.UserUtils;
import io.dcloud.lvbao.imutils.datepicker.CustomDatePicker;
import io.dcloud.lvbao.imutils.datepicker.DateFormatUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 退款申请  供选择发票的列表
 */
public class MoneyTicketListActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.img_choose)
    ImageView imgChoose;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.img_clearinput)
    ImageView imgClearinput;
    @BindView(R.id.tv_close_search)
    TextView tvCloseSearch;
    /**
     * customerName starts from the intent, is replaced by the trimmed search text, is cleared by
     * the clear and close actions, and is sent both as a filter and in the result.
     */
    String customerId = "", customerName = "";
    @BindView(R.id.layout_serachview)
    LinearLayout layoutSerachview;
    @BindView(R.id.tv_data)
    TextView tvData;
    @BindView(R.id.layout_data)
    LinearLayout layoutData;
    @BindView(R.id.lv_ticket)
    ListView lvTicket;
    @BindView(R.id.layout_not_info)
    LinearLayout layoutNotInfo;
    @BindView(R.id.layout_choose)
    LinearLayout layoutChoose;
    @BindView(R.id.view_load)
    Loading viewLoad;
    @BindView(R.id.layout_choose_view)
    LinearLayout layoutChooseView;

    /**
     * 是否全部选中
     */
    boolean allChoose = false;
    /**
     * 选中条目
     */
    int chooseCount = 0;
    /**
     * 流程分页数据
     */
    BudgetRes budgetRes = null;
    /**
     * 流程适配器
     */
    MoneyTicketListAdapter budgetAdapter = null;
    /**
     * The rows on screen, handed to the adapter by reference; each successful load clears and
     * refills it.
     */
    List<BudgetInfo> budgetList = new ArrayList<>();
    /**
     * 选择发票列表
     */
    List<BudgetInfo> choosebudgetList = new ArrayList<>();
    int pageFlag = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The flag is added before super.onCreate, so it is already on the window when the base
        // class sets up the screen.
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_ticket_list;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        pageFlag = getIntent().getIntExtra("pageFlag", 1);
        customerId = getIntent().getStringExtra("customerId");
        customerName = getIntent().getStringExtra("customerName");
        // The earlier selection becomes the live list that the toggles edit; rows are matched
        // against it by budgetId, not by object identity.
        choosebudgetList = (List<BudgetInfo>) getIntent().getSerializableExtra("chooseTicketList");
        titleBar.setTitle("选择退款", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setTitle("确定", ITitleBarLayout.POSITION.RIGHT);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setOnRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming with nothing chosen only shows a toast and keeps the screen open.
                if (StringUtil.isEmpty(choosebudgetList)) {
                    ToastUtil.toastShortMessage("请先勾选发票");
                    return;
                }
                // The selection goes back under the same chooseTicketList key it arrived under,
                // cast to Serializable for the intent extra.
                setResult(RESULT_OK, new Intent().putExtra("customerName", customerName).putExtra("chooseTicketList", (Serializable) choosebudgetList));
                finish();
            }
        });
        layoutSerachview.setVisibility(View.VISIBLE);
        setSearchListener();
        // The adapter is given budgetList itself, so later refills of that list are what
        // setDataList shows.
        budgetAdapter = new MoneyTicketListAdapter(this, budgetList, 0);
        lvTicket.setAdapter(budgetAdapter);
        getBudgetList();
        budgetAdapter.setOnSelectListener(new MoneyTicketListAdapter.OnSelectListener() {
            @Override
            public void onSelectClick(int position, BudgetInfo budgetInfo) {
                // isChoose still holds the state before this tap. A chosen row is removed from the
                // selection by its first budgetId match; an unchosen row is appended.
                if (budgetInfo.isChoose()) {
                    for (int i = 0; i < choosebudgetList.size(); i++) {
                        if (choosebudgetList.get(i).getBudgetId().equals(budgetInfo.getBudgetId())) {
                            choosebudgetList.remove(i);
                            break;
                        }
                    }
                } else {
                    choosebudgetList.add(budgetInfo);
                }
                // The flag is flipped only after the selection update, so the branch above saw the
                // old state.
                budgetList.get(position).setChoose(!budgetInfo.isChoose());
                budgetAdapter.setDataList(budgetList);
                chooseCount = choosebudgetList.size();
                tvCount.setText("已选中 " + chooseCount + " 条");
                // With 3 rows: a third pick gives chooseCount 3 and the full check, and clearing
                // every pick gives the empty one. At 1 or 2 picks the partial icon is set only if
                // allChoose was true, and allChoose itself is left unchanged.
                if (chooseCount == budgetList.size()) {
                    allChoose = true;
                    imgChoose.setImageResource(R.drawable.img_law_check);
                } else if (chooseCount == 0) {
                    allChoose = false;
                    imgChoose.setImageResource(R.drawable.img_law_notcheck);
                } else {
                    if (allChoose) {
                        imgChoose.setImageResource(R.drawable.img_law_notall_check);
                    }
                }
            }
        });
        SaveSysLogUtils.saveUsedLog("申请与审批", "打开 退款申请-发票列表1","打开 退款申请-发票列表1");
    }

    @OnClick({R.id.img_clearinput, R.id.tv_close_search, R.id.layout_choose, R.id.layout_data})
    public void onViewClicked(View view) {
        // The switch runs only when ButtonUtils.isFastDoubleClick returns true; otherwise the
        // click does nothing.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.layout_choose:
                    // 选择
                    if (allChoose) {
                        allChoose = false;
                        imgChoose.setImageResource(R.drawable.check_false);
                        choosebudgetList.clear();
                        for (int i = 0; i < budgetList.size(); i++) {
                            budgetList.get(i).setChoose(false);
                        }
                    } else {
                        // 全选
                        allChoose = true;
                        imgChoose.setImageResource(R.drawable.check_true);
                        choosebudgetList.clear();
                        for (int i = 0; i < budgetList.size(); i++) {
                            budgetList.get(i).setChoose(true);
                        }
                        choosebudgetList.addAll(budgetList);
                    }
                    chooseCount = choosebudgetList.size();
                    tvCount.setText("已选中 " + chooseCount + " 条");
                    budgetAdapter.setDataList(budgetList);
                    break;
                case R.id.img_clearinput:
                    // 清除输入
                    etSearch.setText(null);
                    customerName = "";
                    getBudgetList();
                    break;
                case R.id.tv_close_search:
                    // 关闭搜索
                    UserUtils.HideKeyboard(view);
                    etSearch.setCursorVisible(false);
                    etSearch.setText(null);
                    customerName = "";
                    getBudgetList();
                    break;
                case R.id.layout_data:
                    // 日期选择
                    initTimerPicker();
                    mTimerPicker.show(DateUtil.getDataMonth());
                    break;
            }
        }
    }

    CustomDatePicker mTimerPicker = null;

    /**
     * Precision 4 is passed both to setCanShowPreciseTime and to long2Str, so the picked time
     * appears in that format in tvData, and getBudgetList sends it as the date filter.
     */
    private void initTimerPicker() {
        mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                tvData.setText(DateFormatUtils.long2Str(timestamp, 4));
                getBudgetList();
            }
        }, "1950-01-01 00:00", "2100-12-31 23:59");
        mTimerPicker.setCancelable(true);//可取消
        mTimerPicker.setCanShowPreciseTime(4);//显示精度
        mTimerPicker.setScrollLoop(true);//循环滚动
        mTimerPicker.setCanShowAnim(true);//显示动画
    }

    /**
     * 获取发票列表
     */
    public void getBudgetList() {
        // The loading view shown here is hidden again in httpError or callBack.
        viewLoad.setVisibility(View.VISIBLE);
        BudgetReq budgetReq = null;
        // An empty date or empty search text is sent as "". After a search, the same text goes in
        // twice: trimmed as customerName and as typed from etSearch.
        budgetReq = new BudgetReq(H5Util.getCompanyId(), customerId, customerName, TextUtils.isEmpty(tvData.getText()) ? "" : tvData.getText().toString(),
                TextUtils.isEmpty(etSearch.getText()) ? "" : etSearch.getText().toString(), true);
        OkHttpUtils.post("system/budget/budgetListV2", budgetReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String object) {
                LogUtil.longLog("tljInformation", "" + object);
                // jsonAnalysis only stores the parsed response in budgetRes; every view update
                // happens in callBack, which reads it.
                budgetRes = new Gson().fromJson(object, BudgetRes.class);
            }

            @Override
            public void httpError(String error) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);
                // With nothing parsed, the current rows and selection stay as they are.
                if (budgetRes == null) {
                    return;
                }
                // Code 0 is treated as success; any other code shows the server message and keeps
                // the old rows.
                if (budgetRes.getCode() == 0) {
                    budgetList.clear();
                    if (!StringUtil.isEmpty(budgetRes.getList())) {
                        layoutNotInfo.setVisibility(View.GONE);
                        layoutChoose.setVisibility(View.VISIBLE);
                        tvCount.setVisibility(View.VISIBLE);
                        budgetList.addAll(budgetRes.getList());
                        // Rows whose budgetId appears in the selection are re-marked, and picks
                        // missing from the response stay chosen. Example: 2 earlier picks and 5
                        // fetched rows containing one of them gives chooseCount 2, so the
                        // select-all icon shows unchecked.
                        if (!StringUtil.isEmpty(choosebudgetList)) {
                            for (int i = 0; i < choosebudgetList.size(); i++) {
                                for (int j = 0; j < budgetList.size(); j++) {
                                    if (choosebudgetList.get(i).getBudgetId().equals(budgetList.get(j).getBudgetId())) {
                                        budgetList.get(j).setChoose(true);
                                        break;
                                    }
                                }
                            }
                        }
                        chooseCount = choosebudgetList.size();
                        if (chooseCount == budgetList.size()) {
                            allChoose = true;
                            imgChoose.setImageResource(R.drawable.img_law_check);
                        } else {
                            allChoose = false;
                            imgChoose.setImageResource(R.drawable.img_law_notcheck);
                        }
                    } else {
                        // An empty result hides the select-all bar and the counter and shows the
                        // no-info layout; the selection is kept.
                        layoutNotInfo.setVisibility(View.VISIBLE);
                        layoutChoose.setVisibility(View.GONE);
                        tvCount.setVisibility(View.GONE);
                    }
                    chooseCount = choosebudgetList.size();
                    tvCount.setText("已选中 " + chooseCount + " 条");
                    budgetAdapter.setDataList(budgetList);
                } else {
                    ToastUtil.toastLongMessage(budgetRes.getMsg());
                }
            }
        });
    }

    /**
     * 设置Edittext搜索
     */
    public void setSearchListener() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is visible only while the box holds text.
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
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed. A blank or all-space query shows
                // a toast instead of reloading.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {// 如果是软键盘搜索
                    if (!TextUtils.isEmpty( etSearch.getText().toString().trim())) {
                        UserUtils.HideKeyboard(v);
                        customerName = etSearch.getText().toString().trim();
                        etSearch.setCursorVisible(false);
                        getBudgetList();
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
            public boolean onTouch(View view, MotionEvent event) {
                // A touch brings back the cursor hidden by search or close and shows the close
                // button; returning false lets the EditText still handle the touch.
                etSearch.setCursorVisible(true);
                tvCloseSearch.setVisibility(View.VISIBLE);
                return false;
            }
        });
    }
}
