/*
 * Shows the invoice applications found for one customer and lets the user tick some of them, then
 * hands the ticked set back to the caller. initView reads the customer id, the name filter and any
 * earlier selection from the launching intent. getQueryCustomerInfo then posts the id and name,
 * drops entries without a number, and marks entries whose applyInfoId is already selected. Row
 * taps, the select-all row and the search box all change the shared ticketList, chooseTicketList,
 * chooseCount and allChoose state, then redraw the counter and the select-all icon. The right
 * title action returns chooseTicketList with RESULT_OK.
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
import io.dcloud.lvbao.function.adapter.admin.TicketListAdapter;
import io.dcloud.lvbao.function.entity.obj.CommonApplyBean;
import io.dcloud.lvbao.function.entity.req.CompanyInfoReq;
import io.dcloud.lvbao.function.entity.res.CommonApplyRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.UserUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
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

public class TicketListActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.layout_choose_view)
    LinearLayout layoutChooseView;
    @BindView(R.id.layout_choose)
    LinearLayout layoutChoose;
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
    @BindView(R.id.tv_data)
    TextView tvData;
    @BindView(R.id.layout_data)
    LinearLayout layoutData;
    @BindView(R.id.layout_serachview)
    LinearLayout layoutSerachview;
    @BindView(R.id.lv_ticket)
    ListView lvTicket;
    @BindView(R.id.layout_not_info)
    LinearLayout layoutNotInfo;
    @BindView(R.id.view_load)
    Loading viewLoad;

    /**
     * Built in initView over ticketList, and every change to the rows or the selection calls
     * setDataList on it to redraw.
     */
    TicketListAdapter ticketListAdapter = null;
    /**
     * Set in jsonAnalysis and read later in callBack, which skips all list updates while it is
     * still null.
     */
    CommonApplyRes commonApplyRes = null;
    /**
     * Rows currently shown. Each response with code 0 clears and refills this same list instead of
     * replacing it.
     */
    List<CommonApplyBean> ticketList = new ArrayList<>();
    /**
     * Sent with every query to pick which customer's applications come back.
     */
    String customerId = "";
    /**
     * Search filter sent with each query. It starts as the intent value, is replaced by the
     * searched text and reset to "" by the clear and close actions, and is returned with the
     * result.
     */
    String customerName = "";
    /**
     * Selection matched to rows by applyInfoId. It outlives searches, so it can hold entries that
     * are not in the rows currently shown.
     */
    List<CommonApplyBean> chooseTicketList = new ArrayList<>();
    /**
     * True while the select-all icon shows the full state. It decides whether a tap on
     * layout_choose selects everything or nothing.
     */
    boolean allChoose = false;
    /**
     * Mirrors chooseTicketList.size() after each change and is the number shown in tvCount.
     */
    int chooseCount = 0;
    int pageFlag = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Added before super.onCreate so the window already carries the flag when the base class
        // runs.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_ticket_list;
    }

    @Override
    protected void initView() {
        // Must run before any bound field is touched below, or titleBar and the other views would
        // still be null.
        ButterKnife.bind(this);
        pageFlag = getIntent().getIntExtra("pageFlag",1);
        customerId = getIntent().getStringExtra("customerId");
        customerName = getIntent().getStringExtra("customerName");
        // Selection passed in by the caller, so ticks made on an earlier visit are restored when
        // the rows arrive.
        chooseTicketList = (List<CommonApplyBean>) getIntent().getSerializableExtra("chooseTicketList");
        layoutSerachview.setVisibility(View.GONE);
        layoutData.setVisibility(View.GONE);
        titleBar.setTitle("发票列表", ITitleBarLayout.POSITION.MIDDLE);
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
                // Confirm refuses to close while nothing is ticked. The returned customerName is
                // the current search filter, which may differ from the intent value.
                if(StringUtil.isEmpty(chooseTicketList)){
                    ToastUtil.toastShortMessage("请先勾选发票");
                    return;
                }
                setResult(RESULT_OK,new Intent().putExtra("customerName",customerName).putExtra("chooseTicketList",(Serializable)chooseTicketList));
                finish();
            }
        });
        //数据展示
        ticketListAdapter = new TicketListAdapter(this, ticketList, 0);
        lvTicket.setAdapter(ticketListAdapter);
        // Runs after the adapter is attached, so the callBack's setDataList redraws a list that is
        // already bound.
        getQueryCustomerInfo();
        ticketListAdapter.setOnSelectListener(new TicketListAdapter.OnSelectListener() {
            @Override
            public void onSelectClick(int postion, CommonApplyBean bean) {
                if(bean.isChoose()) {
                    // Removes only the first entry with the same applyInfoId, then stops scanning.
                    for(int i = 0; i < chooseTicketList.size(); i++)//取消选中
                    {
                        if(chooseTicketList.get(i).getApplyInfoId().equals(bean.getApplyInfoId()))
                        {
                            chooseTicketList.remove(i);
                            break;
                        }
                    }
                } else {
                    chooseTicketList.add(bean);//选中
                }
                // Flips the tapped row using the pre-tap state read above. This must agree with
                // the add or remove just done on the selection.
                ticketList.get(postion).setChoose(!bean.isChoose());
                ticketListAdapter.setDataList(ticketList);
                chooseCount = chooseTicketList.size();
                tvCount.setText("已选中 " + chooseCount + " 条");
                // chooseCount covers the whole selection, including entries kept from other
                // searches, and is compared with the shown row count as it is.
                if(chooseCount == ticketList.size()){
                    allChoose = true;
                    imgChoose.setImageResource(R.drawable.img_law_check);
                } else if(chooseCount == 0) {
                    allChoose = false;
                    imgChoose.setImageResource(R.drawable.img_law_notcheck);
                } else if(allChoose) {
                    allChoose = false;
                    imgChoose.setImageResource(R.drawable.img_law_notall_check);
                }
            }
        });
        setSearchListener();

        // Records a usage log entry each time the page opens.
        SaveSysLogUtils.saveUsedLog("申请与审批", "打开 退款申请-发票列表2", "打开 退款申请-发票列表2");
    }

    @OnClick({R.id.img_clearinput,R.id.layout_choose, R.id.tv_close_search})
    public void onViewClicked(View view) {
        // Every branch below runs only when ButtonUtils.isFastDoubleClick() returns true.
        if(ButtonUtils.isFastDoubleClick()){
            switch (view.getId()) {
                case R.id.img_clearinput://清除输入内容
                    // Drops the name filter and reloads the unfiltered rows. The selection is kept
                    // and re-marked when the response arrives.
                    etSearch.setText(null);
                    customerName = "";
                    getQueryCustomerInfo();
                    break;
                case R.id.layout_choose://全选
                    // 全不选变成全选、半选变成全选、 全选时，变成全不选
                    if(allChoose) {//全选-》全不选
                        allChoose = false;
                        imgChoose.setImageResource(R.drawable.check_false);
                        // Clearing the whole selection also drops picks made under another search
                        // that are not shown now.
                        chooseTicketList.clear();
                        for(int i = 0; i < ticketList.size(); i++)
                            ticketList.get(i).setChoose(false);
                    } else {//全不选-》全选、半选-》全选
                        allChoose = true;
                        imgChoose.setImageResource(R.drawable.check_true);
                        // The selection is rebuilt from the shown rows only. Example: 2 picked
                        // under an earlier search and 4 rows shown gives a count of 4 afterwards.
                        chooseTicketList.clear();
                        for(int i = 0; i < ticketList.size(); i++)
                            ticketList.get(i).setChoose(true);
                        chooseTicketList.addAll(ticketList);
                    }
                    chooseCount = chooseTicketList.size();
                    tvCount.setText("已选中 " + chooseCount + " 条");
                    ticketListAdapter.setDataList(ticketList);
                    break;
                case R.id.tv_close_search:
                    // Hides the keyboard and cursor, then reloads without a filter the same way
                    // the clear icon does.
                    UserUtils.HideKeyboard(view);
                    etSearch.setCursorVisible(false);
                    etSearch.setText(null);
                    customerName = "";
                    getQueryCustomerInfo();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 查询可选的发票列表
     */
    public void getQueryCustomerInfo(){
        // Loader shown here and hidden again in both httpError and callBack.
        viewLoad.setVisibility(View.VISIBLE);
        // jsonAnalysis stores the parsed body in commonApplyRes, and callBack then reads that
        // field to update the list and the selection UI.
        OkHttpUtils.post("commonApply/budgetCommonListV2", new CompanyInfoReq(customerId,customerName),
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String res) {
                        LogUtil.longLog("tljInformation", "" + res);
                        commonApplyRes = new Gson().fromJson(res, CommonApplyRes.class);
                    }

                    @Override
                    public void httpError(String errorMsg) {
                        viewLoad.setVisibility(View.GONE);
                    }
                    @Override
                    public void callBack() {
                        viewLoad.setVisibility(View.GONE);
                        // With no parsed response only the loader is hidden, and the rows and
                        // counter stay as they were.
                        if(commonApplyRes == null){
                            return;
                        }
                        layoutNotInfo.setVisibility(View.GONE);
                        // The rows are emptied before the code is checked.
                        ticketList.clear();
                        if(commonApplyRes.getCode() == 0){//获取发票成功
                            if(!StringUtil.isEmpty(commonApplyRes.getCommonApplyList())){
                                layoutChoose.setVisibility(View.VISIBLE);
                                tvCount.setVisibility(View.VISIBLE);
                                for(int i = 0; i < commonApplyRes.getCommonApplyList().size(); i++) {
                                    //去掉没有发票号的申请
                                    if(!StringUtil.isEmpty(commonApplyRes.getCommonApplyList().get(i).getNumber())){
                                        //标记上一页已选中的发票
                                        if(!StringUtil.isEmpty(chooseTicketList)){
                                            // Ticks any row whose applyInfoId is already selected,
                                            // so choices survive reloads and searches.
                                            for(int j = 0; j < chooseTicketList.size(); j++)//已选中
                                            {
                                                if(chooseTicketList.get(j).getApplyInfoId().equals(commonApplyRes.getCommonApplyList().get(i).getApplyInfoId())){
                                                    commonApplyRes.getCommonApplyList().get(i).setChoose(true);
                                                    break;
                                                }
                                            }
                                        }

                                        // Only applications with a non-empty number reach
                                        // ticketList.
                                        ticketList.add(commonApplyRes.getCommonApplyList().get(i));
                                    }
                                }
                            }
                            ticketListAdapter.setDataList(ticketList);
                            chooseCount = chooseTicketList.size();
                            tvCount.setText("已选中 " + chooseCount + " 条");
                            // The icon depends on ticks among shown rows. Example: 5 rows with 2
                            // ticked gives the partial icon. With 0 rows, 0 equals 0, so allChoose
                            // becomes true just before the empty branch hides the select-all row.
                            int shownChoose = 0;
                            for(int i = 0; i < ticketList.size(); i++)
                                if(ticketList.get(i).isChoose()) shownChoose++;
                            if(shownChoose == ticketList.size()){
                                allChoose = true;
                                imgChoose.setImageResource(R.drawable.img_law_check);
                            } else {
                                allChoose = false;
                                imgChoose.setImageResource(shownChoose == 0 ? R.drawable.img_law_notcheck : R.drawable.img_law_notall_check);
                            }
                            // An empty result shows the placeholder and hides the select-all row
                            // and the counter.
                            if(StringUtil.isEmpty(ticketList)){
                                layoutNotInfo.setVisibility(View.VISIBLE);
                                layoutChoose.setVisibility(View.GONE);
                                tvCount.setVisibility(View.GONE);
                            }
                        } else {
                            // A non-zero code shows the server's message.
                            ToastUtil.toastLongMessage(commonApplyRes.getMsg());
                        }
                    }
                });
    }

    /**
     * Attaches three listeners to etSearch: text changes toggle the clear icon, the keyboard
     * search action runs the query, and a touch shows the cursor and the close button.
     */
    public void setSearchListener(){
        etSearch.addTextChangedListener(new TextWatcher() {//输入框动态监听，
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // The clear icon is visible only while the box holds text.
                if (!TextUtils.isEmpty(charSequence)) {
                    imgClearinput.setVisibility(View.VISIBLE);
                } else {
                    imgClearinput.setVisibility(View.GONE);
                }
            }
            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        //键盘搜索按钮监听
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //搜索
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Searches only on non-blank trimmed text. Blank input shows a toast and keeps
                    // the previous filter.
                    if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        UserUtils.HideKeyboard(v);
                        customerName = etSearch.getText().toString().trim();
                        etSearch.setCursorVisible(false);
                        getQueryCustomerInfo();
                    } else {
                        ToastUtil.toastLongMessage("请输入搜索内容");
                    }
                    // Returning true consumes the search action. Any other action returns false
                    // and is left to default handling.
                    return true;
                }
                return false;
            }
        });
        etSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                etSearch.setCursorVisible(true);
                tvCloseSearch.setVisibility(View.VISIBLE);
                // Returning false lets the EditText still handle the touch, so it gains focus as
                // usual.
                return false;
            }
        });
    }

}
