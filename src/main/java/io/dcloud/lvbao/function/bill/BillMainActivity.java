/*
 * Shows a lawyer's monthly bill. The bill is loaded either for a chosen month or by a bill id from
 * the intent. Either fetch hands the response to setBillUI, which stores the bill in shared
 * fields, picks the personal or team header, and then calls billDesUI to rebuild the ViewPager's
 * fragments from those fields. The showBill flag switches between a summary list and a tabbed
 * detail view; chooseBillUI restores the matching header and action bar. The return, confirm and
 * withdraw buttons post status updates and then reload the bill. Three config lookups started in
 * initView supply tab titles that billDesUI reads whenever it next runs.
 */
package io.dcloud.lvbao.function.bill;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.bigdata.entity.obj.ValueOpBean;
import io.dcloud.lvbao.function.entity.obj.LawyerBillBean;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.function.entity.req.BaseReqObj;
import io.dcloud.lvbao.function.entity.res.SysDictionaryRes;
import io.dcloud.lvbao.function.law.entity.BillInfoBean;
import io.dcloud.lvbao.function.law.entity.BusinessIncomeBean;
import io.dcloud.lvbao.function.law.entity.StatisticBean;
import io.dcloud.lvbao.function.law.entity.req.FinanceBillReq;
import io.dcloud.lvbao.function.law.entity.res.FinanceBillRes;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.SoftKeyBoardUtil;
import io.dcloud.lvbao.imutils.datepicker.CustomDatePicker;
import io.dcloud.lvbao.imutils.datepicker.DateFormatUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.Utils;
import io.dcloud.lvbao.view.AlertEidtForPdfDialog;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.modifytab.ModifyTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ViewPager.OnPageChangeListener so that onPageSelected can enlarge the text of the
 * selected tab.
 */
public class BillMainActivity extends FragmentActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_changeshow_bill)
    ImageView imgChangeShowBill;
    @BindView(R.id.tv_title_month)
    TextView tvTitleMonth;
    @BindView(R.id.img_bill_down)
    ImageView imgBillDown;

    @BindView(R.id.layout_bill_one_topview)
    LinearLayout layoutBillOneTopview;
    @BindView(R.id.tv_current_income)
    TextView tvCurrentIncome;
    @BindView(R.id.tv_current_expenditure)
    TextView tvCurrentExpenditure;
    @BindView(R.id.tv_all_bill)
    TextView tvAllBill;

    @BindView(R.id.layout_bill_team_topview)
    LinearLayout layoutBillTeamTopview;
    @BindView(R.id.tv_beginning_period)
    TextView tvBeginningPeriod;
    @BindView(R.id.tv_current_available)
    TextView tvCurrentAvailable;
    @BindView(R.id.layout_teambill_sure)
    LinearLayout layoutTeambillSure;
    @BindView(R.id.tv_current_brought)
    TextView tvCurrentBrought;
    @BindView(R.id.tv_period_balance)
    TextView tvPeriodBalance;

    @BindView(R.id.layout_array_topview)
    LinearLayout layoutArrayTopview;
    @BindView(R.id.gv_array_top)
    GridView gvArrayTop;

    @BindView(R.id.view_null)
    View viewNull;
    @BindView(R.id.layout_sure_bill)
    LinearLayout layoutSureBill;
    @BindView(R.id.tv_return_bill)
    TextView tvReturnBill;
    @BindView(R.id.tv_sure_bill)
    TextView tvSureBill;
    @BindView(R.id.tv_sure_get)
    TextView tvSureGet;
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.lv_bill)
    MyListView lvBill;
    @BindView(R.id.tablayout)
    ModifyTabLayout tablayout;
    @BindView(R.id.viewpage_bill)
    ViewPager viewpageBill;
    @BindView(R.id.tv_comment_str)
    TextView tvCommentStr;

    @BindView(R.id.layout_content_view)
    FrameLayout layoutContentView;
    @BindView(R.id.scroview_bill)
    ScrollView scroviewBill;
    @BindView(R.id.layout_bill_des)
    LinearLayout layoutBillDes;
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;

    int showBill = 1;//默认是列表形式账单，1是列表形式账单，2是账单详细明细

    /**
     * Rebuilt on every tap of the title bar by initTimerPicker, so picker settings are reapplied
     * each time.
     */
    CustomDatePicker mTimerPicker = null;
    /**
     * Starts as the previous month and is replaced by each picker selection. getLawyerBill sends
     * it as the month, and the statistic click handler uses its first four characters as the year,
     * so it must hold at least four characters.
     */
    String chooseMonth = "";
    /**
     * Shared by getLawyerBill and getLawyerBillById: each jsonAnalysis writes it and the matching
     * callBack reads it.
     */
    FinanceBillRes financeBillRes = null;

    /**
     * setBillUI replaces these lists with the references returned by the bean's getters rather
     * than copying them, and billDesUI passes them on to the fragments.
     */
    List<LawyerBillBean> businessExpendList = new ArrayList<>();//业务支出
    List<LawyerBillBean> personnelExpendList = new ArrayList<>();//人员支出
    List<BusinessIncomeBean> businessIncomeList = new ArrayList<>();//业务收入
    List<LawyerBillBean> transferList = new ArrayList<>();
    List<LawyerBillBean> incomeTransferList = new ArrayList<>();//创收划转
    List<LawyerBillBean> balanceTransferList = new ArrayList<>();//余额划转
    List<LawyerBillBean> otherIncomeList = new ArrayList<>();//其它收入
    List<LawyerBillBean> archiveList = new ArrayList<>();
    List<BusinessIncomeBean> deductDetailList = new ArrayList<>();
    List<LawyerBillBean> otherExpendList = new ArrayList<>();//其它支出
    List<LawyerBillBean> receivableList = new ArrayList<>();//应收
    List<LawyerBillBean> advanceReceiptList = new ArrayList<>();//预收
    List<LawyerBillBean> onCreditList = new ArrayList<>();//赊销

    /**
     * Unlike the lists above, this one is cleared and refilled by copying, so it stays non-null
     * and keeps its identity across reloads.
     */
    List<LawyerBillBean> soloAndPersonnelList = new ArrayList<>();//独立项目及人员支出
    /**
     * Backing list for MyPagerAdapter. billDesUI empties and rebuilds it in step with titlePage on
     * every bill load.
     */
    List<Fragment> mFragments = new ArrayList<>();
    /**
     * These fields hold the most recently created fragment of each kind. In transfer mode
     * lawerTransferFragment is assigned twice, so it ends up referring to the balance-transfer
     * page.
     */
    BillFeeExpenditureFragment feeExpenditureFragment = null;//调整科目
    BillMainIncomeFragment mainIncomeFragment = null;//主创收
    PersonExpensesFragment personExpensesFragment = null;//人员支出
    BillLawerTransferFragment lawerTransferFragment = null;//转账
    BillOtherIncomeFragment archiveFragment = null;//归档费
    BillOtherIncomeFragment otherIncomeFragment = null;//其它收入
    BillOtherFragment otherFragment = null;//其它账单
    BillBussinessExpenditureFragment billFragment = null;//业务支出
    BillBussinessExpenditureFragment otherExpendFragment = null;//其它支出

    AlertEidtForPdfDialog etDialog = null;//领款金额输入弹框

    /**
     * Filled from the bill's deduct statistic only when that object is present; otherwise the
     * values from the previous bill are kept.
     */
    double initialAmountTotal, balanceAmountTotal, currentAmountTotal, incomeDeductAmountTotal;
    String revenueTransferAmount, lawyerTransferAmount, archiveAmount, otherIncome;
    double marginExpend, otherExpend, receivableAmount, advanceReceiptAmount, onCreditAmount;
    /**
     * Parallel to mFragments: entry i is the tab title of page i. getPageTitle and onPageSelected
     * rely on both lists having the same size.
     */
    List<String> titlePage = new ArrayList<>();
    MyPagerAdapter pagerAdapter;
    /**
     * Recorded by onPageSelected with the index of the selected page.
     */
    int nowPage = 0;
    /**
     * Both come from the intent and may be null. setTeamDataUI and setPeopleDataUI overwrite
     * billId with the loaded bill's id, so the confirm and withdraw requests always target the
     * bill on screen.
     */
    String pageFrom = "", billId = "";

    /**
     * Shared result slot for billSure and incomeSure; written in jsonAnalysis and read in
     * callBack.
     */
    BaseResult baseResult = null;
    /**
     * The available amount as text, set only by setTeamDataUI. sureGetMoney shows it as the upper
     * limit and compares each input against it.
     */
    String moneyMax;
    /**
     * Set by setBillUI from the bill mode. It decides the header, the action buttons and which
     * tabs billDesUI creates.
     */
    boolean isTeamBill = false;//true律所版账单，false个人版账单

    BillInfoBean billInfoBean = null;
    List<String> taxKeyList = new ArrayList<>();//独立项目名称
    BillListAdapter billListAdapter = null;
    /**
     * The same list instance is handed to billListAdapter, so setBillUI refills it in place and
     * then passes it back through setDataList.
     */
    List<StatisticBean> statisticList = new ArrayList<>();
    BillListValueAdapter topStatisticAdapter = null;//顶部统计标题版本
    /**
     * When this list is non-empty, the grid header takes the place of both the personal and the
     * team header.
     */
    List<ValueOpBean> topStatisticList = new ArrayList<>();
    String commentStr = null;
    /**
     * One response field per config key, so the three requests started together never overwrite
     * each other's result.
     */
    SysDictionaryRes sysDictionaryRes = null, receivableShowTitleRes = null, advanceReceiptShowTitleRes = null;
    String businessIncomeShowTitle = null, receivableShowTitle = null, advanceReceiptShowTitle = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window feature and status-bar settings are applied before super.onCreate and
        // setContentView, because requestWindowFeature must run before any content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.main_color));
        Utils.setDarkStatusIcon(this,true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_bill);
        // Must follow setContentView so that the bound view ids exist in the inflated layout.
        ButterKnife.bind(this);
        pageFrom = getIntent().getStringExtra("pageFrom");
        billId = getIntent().getStringExtra("billId");

        initView();
    }

    protected void initView() {
        // The adapter starts on the empty statisticList and shows data once setBillUI fills that
        // list.
        billListAdapter = new BillListAdapter(BillMainActivity.this, 0, statisticList);
        lvBill.setAdapter(billListAdapter);

        // The three lookups run asynchronously and in parallel; the flag routes each response to
        // its own field. A title that has not arrived when billDesUI builds the tabs is read as
        // null for that build.
        getSYSConfig(1, H5Util.getCompanyId(), "", "businessIncomeShowTitle");
        getSYSConfig(2, H5Util.getCompanyId(), "", "receivableShowTitle");
        getSYSConfig(3, H5Util.getCompanyId(), "", "advanceReceiptShowTitle");

        billListAdapter.setOnClickItemDoListener(new BillListAdapter.OnClickItemDoListener() {
            @Override
            public void onItemClickDo(int position, StatisticBean bean) {
                // Only statistic rows whose button type is "1" react to a tap. They open the
                // yearly list with the row's button title and the year taken from chooseMonth, so
                // "2024-05" yields "2024".
                if (bean.getButtonType().equals("1")) {
                    startActivity(new Intent(BillMainActivity.this, YearBillListActivity.class)
                            .putExtra("title", bean.getButtonTitle())
                            .putExtra("year", chooseMonth.substring(0, 4)));
                }
            }
        });

        // The first load always targets the previous month unless the screen was opened with a
        // bill id.
        chooseMonth = DateUtil.getPreviousMonth();
        tvTitleMonth.setText(chooseMonth);

        // The by-id fetch needs both the special pageFrom value and a non-empty billId; any other
        // combination falls back to the month fetch.
        if (!StringUtil.isEmpty(pageFrom) && pageFrom.equals("JPush") && !StringUtil.isEmpty(billId)) {
            tvTitle.setText("律师账单");
            getLawyerBillById();
        } else {
            tvTitle.setText("律师账单");
            getLawyerBill();
        }
    }

    @OnClick({R.id.img_back, R.id.layout_title, R.id.img_changeshow_bill, R.id.img_bill_down, R.id.tv_return_bill,
            R.id.tv_sure_bill, R.id.tv_sure_get})
    public void onViewClicked(View v) {
        // A click is handled only when ButtonUtils.isFastDoubleClick() returns true; otherwise the
        // tap is dropped.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (v.getId()) {
                case R.id.img_back:
                    finish();
                    break;
                case R.id.layout_title:
                    // With this pageFrom value the bill comes from a fixed id, so choosing a
                    // different month is blocked.
                    if ("JPush".equals(pageFrom)) {
                        return;
                    }
                    initTimerPicker();
                    // The picker opens on the displayed month, or on DateUtil.getDataTime() when
                    // the month label is empty.
                    mTimerPicker.show(TextUtils.isEmpty(tvTitleMonth.getText()) ? DateUtil.getDataTime() : tvTitleMonth.getText().toString());
                    break;
                case R.id.img_changeshow_bill:
                    // Switching to detail mode hides the action bar and all three headers, because
                    // chooseBillUI(0) only hides and never restores. Switching back calls
                    // chooseBillUI(1) to show the right header and buttons again.
                    if (showBill == 1) {//切换到账单明细
                        showBill = 2;
                        imgChangeShowBill.setImageResource(R.drawable.img_bill_main);
                        layoutSureBill.setVisibility(View.GONE);
                        chooseBillUI(0);
                        scroviewBill.setVisibility(View.GONE);
                        layoutBillDes.setVisibility(View.VISIBLE);
                        tvTitleMonth.setText(chooseMonth);
                        tvTitle.setText("账单明细");
                    } else {
                        showBill = 1;
                        imgChangeShowBill.setImageResource(R.drawable.img_bill_list);
                        chooseBillUI(1);
                        scroviewBill.setVisibility(View.VISIBLE);
                        layoutBillDes.setVisibility(View.GONE);
                        tvTitleMonth.setText(chooseMonth);
                        tvTitle.setText("律师账单");
                    }
                    break;
                case R.id.tv_return_bill:
                    // The status codes follow the legend in chooseBillUI: "1" sends the bill back
                    // as unsettled and "3" marks it as received.
                    incomeSure("1");
                    break;
                case R.id.tv_sure_bill:
                    incomeSure("3");
                    break;
                case R.id.tv_sure_get:
                    sureGetMoney();
                    break;

            }
        }
    }

    /**
     * Always hides the three header views first. Only type 1 (list mode) brings one back and
     * re-evaluates the action bar, so any other value leaves every header hidden.
     */
    public void chooseBillUI(int type) {
        layoutBillOneTopview.setVisibility(View.GONE);
        layoutBillTeamTopview.setVisibility(View.GONE);
        layoutArrayTopview.setVisibility(View.GONE);


        // The grid header wins whenever top statistics exist; otherwise isTeamBill picks the team
        // or the personal header.
        if (type == 1) {//账单状态：1未结账，2待收款，3已收款，4已结账
            if (!StringUtil.isEmpty(topStatisticList)) {
                layoutArrayTopview.setVisibility(View.VISIBLE);
            } else {
                if (isTeamBill) {
                    layoutBillTeamTopview.setVisibility(View.VISIBLE);
                } else {
                    layoutBillOneTopview.setVisibility(View.VISIBLE);
                }
            }
            // Status "2" shows return and confirm; status "3" on a team bill shows only withdraw;
            // status "4" hides the bar. Any other status leaves the bar as it already was.
            if (billInfoBean != null) {
                if (!StringUtil.isEmpty(billInfoBean.getStatus()) && billInfoBean.getStatus().equals("2")) {
                    tvReturnBill.setVisibility(View.VISIBLE);
                    tvSureBill.setVisibility(View.VISIBLE);
                    tvSureGet.setVisibility(View.GONE);
                    layoutSureBill.setVisibility(View.VISIBLE);
                } else if (isTeamBill && !StringUtil.isEmpty(billInfoBean.getStatus()) && billInfoBean.getStatus().equals("3")) {
                    tvReturnBill.setVisibility(View.GONE);
                    tvSureBill.setVisibility(View.GONE);
                    tvSureGet.setVisibility(View.VISIBLE);
                    layoutSureBill.setVisibility(View.VISIBLE);
                } else if (!StringUtil.isEmpty(billInfoBean.getStatus()) && billInfoBean.getStatus().equals("4")) {
                    layoutSureBill.setVisibility(View.GONE);
                }
                // Without transfer mode a team bill never shows the action bar, whatever its
                // status.
                if (isTeamBill && !ConstantUtils.haveTransferAccounts) {
                    layoutSureBill.setVisibility(View.GONE);
                }
            }
        }


    }

    //领款弹框
    public void sureGetMoney() {
        // A new dialog is built on each tap, and the field is kept so that the positive-button
        // handler can read the input.
        etDialog = new AlertEidtForPdfDialog(this).builder();
        etDialog.setInputType(3, 12);//金额
        etDialog.setMsg("领款").setDes("您最多可领款￥" + moneyMax).setHintText("请输入领款金额")
                .setCancelable(false)
                .setHintText("领款金额")
                .setNegButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).setPosButton(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Two checks run before submitting: the input must not be empty, and when moneyMax
                // is known the parsed input must not exceed it. For example, input "600" against
                // moneyMax "500.0" shows the limit toast and keeps the dialog open.
                if (StringUtil.isEmpty(etDialog.getInputText())) {
                    ToastUtil.toastLongMessage("请输入领款金额");
                    return;
                }
                if (!StringUtil.isEmpty(moneyMax) && Double.parseDouble(etDialog.getInputText()) > Double.parseDouble(moneyMax)) {
                    ToastUtil.toastLongMessage("您最多可领款￥" + moneyMax);
                    return;
                }
                etDialog.dismissDialog();
                SoftKeyBoardUtil.hideSoftKeyboard(BillMainActivity.this);
                // The raw input text is sent as the amount; billSure then reloads the bill by id
                // on success.
                billSure(etDialog.getInputText().toString());
            }
        }, false).show();
    }

    /**
     * 时间选择器
     */
    private void initTimerPicker() {
        // Each selection updates chooseMonth and the month label, keeps the title consistent with
        // the current showBill mode, and refetches the bill for that month.
        mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                chooseMonth = DateFormatUtils.long2Str(timestamp, 4);
                if (showBill == 1) {
                    tvTitle.setText("律师账单");
                } else {
                    tvTitle.setText("账单明细");
                }
                tvTitleMonth.setText(chooseMonth);
                getLawyerBill();
            }
        }, "1950-01-01 00:00", "2100-12-31 23:59");
        mTimerPicker.setCancelable(true);
        mTimerPicker.setCanShowPreciseTime(4);
        mTimerPicker.setScrollLoop(true);
        mTimerPicker.setCanShowAnim(true);
    }

    //确认领款
    public void billSure(String bought) {
        // Posts the withdrawal amount for the current billId together with the current user id.
        loading.setVisibility(View.VISIBLE);
        String url = "finance/bill/updateBrought";
        OkHttpUtils.post(url, new FinanceBillReq(true, billId, bought, H5Util.getCurUserId()), new OkHttpUtils.RequestInterface() {

            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljbillOne", "jsonStr:" + jsonStr);
                // Parsed into the shared baseResult. callBack returns quietly when the value is
                // null.
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                loading.setText(null);
                if (baseResult == null) {
                    return;
                }
                // On success the action bar is hidden, and the bill is reloaded by id so that the
                // new withdrawal and balance figures appear.
                if (baseResult.getCode() == 0) {
                    layoutSureBill.setVisibility(View.GONE);
                    getLawyerBillById();
                } else {
                    ToastUtil.toastLongMessage(baseResult.getMsg());
                }
            }

            @Override
            public void httpError(String error) {
                // A network error only hides the loading view; the dialog is already closed and no
                // message is shown.
                loading.setVisibility(View.GONE);
            }
        });
    }

    //确认账单
    public void incomeSure(String status) {
        // Without a loaded bill id there is nothing to update, so the call returns before showing
        // the loading view.
        if (StringUtil.isEmpty(billId)) {
            return;
        }
        loading.setVisibility(View.VISIBLE);
        loading.setText("确认中...");
        String url = "finance/bill/update";
        OkHttpUtils.post(url, new FinanceBillReq(billId, status), new OkHttpUtils.RequestInterface() {

            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljbillOne", "jsonStr:" + jsonStr);
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                loading.setText(null);
                if (baseResult == null) {
                    return;
                }
                if (baseResult.getCode() == 0) {
                    // A returned bill changes its state on the server, so the month is fetched
                    // again to rebuild the whole screen.
                    if (status.equals("1")) {//退回账单,重新查询
                        getLawyerBill();
                    } else {
                        // For a team bill the local bean's status is also set to "3", so a later
                        // chooseBillUI(1) keeps showing the withdraw button without reloading.
                        if (isTeamBill) {//律所版确认收款,用于显示领款，个人版确认收款直接去展示
                            billInfoBean.setStatus("3");
                            tvReturnBill.setVisibility(View.GONE);
                            tvSureBill.setVisibility(View.GONE);
                            tvSureGet.setVisibility(View.VISIBLE);
                            layoutSureBill.setVisibility(View.VISIBLE);
                        } else {
                            layoutSureBill.setVisibility(View.GONE);
                        }
                    }
                } else {
                    ToastUtil.toastLongMessage(baseResult.getMsg());
                }
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }
        });
    }

    public void getLawyerBill() {
        // Requests the bill for chooseMonth, the current user and the company.
        loading.setVisibility(View.VISIBLE);
        String url = "finance/bill/one";
        OkHttpUtils.post(url, new FinanceBillReq(H5Util.getCurUserId(), chooseMonth, H5Util.getCompanyId(), true, true), new OkHttpUtils.RequestInterface() {

            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljbillOne", "jsonStr:" + jsonStr);
                financeBillRes = new Gson().fromJson(jsonStr, FinanceBillRes.class);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                loading.setText(null);
                // A failed parse, a missing info object or an info without a bill id all count as
                // "no bill for this month". An HTTP error also switches to the empty state.
                if (financeBillRes == null) {
                    notDataUI();
                    return;
                }
                if (financeBillRes.getCode() == 0) {
                    if (financeBillRes.getInfo() == null || StringUtil.isEmpty(financeBillRes.getInfo().getBillId())) {
                        notDataUI();
                        return;
                    }
                    // Only a bill that has an id reaches setBillUI; viewNull is shown for it here
                    // and hidden again by notDataUI.
                    viewNull.setVisibility(View.VISIBLE);
                    setBillUI(financeBillRes.getInfo());
                } else {
                    ToastUtil.toastLongMessage(financeBillRes.getMsg());
                    notDataUI();
                }
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
                notDataUI();
            }
        });
    }

    public void notDataUI() {
        // Resets the screen to the empty state. The toggle icon becomes INVISIBLE rather than
        // GONE, so the title bar keeps its layout. showBill and the detail container are left
        // untouched.
        imgChangeShowBill.setVisibility(View.INVISIBLE);
        layoutContentView.setVisibility(View.GONE);
        viewNull.setVisibility(View.GONE);
        layoutSureBill.setVisibility(View.GONE);
        layoutBillOneTopview.setVisibility(View.GONE);
        layoutBillTeamTopview.setVisibility(View.GONE);
        layoutArrayTopview.setVisibility(View.GONE);
        layoutNoData.setVisibility(View.VISIBLE);
    }

    public void getLawyerBillById() {
        loading.setVisibility(View.VISIBLE);
        // The bill id is appended to the path. If billId is null the path ends in the text "null".
        String url = "finance/bill/info/" + billId;
        OkHttpUtils.post(url, new BaseReqObj(), new OkHttpUtils.RequestInterface() {

            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljbillOneInfo", "jsonStr:" + jsonStr);
                financeBillRes = new Gson().fromJson(jsonStr, FinanceBillRes.class);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                loading.setText(null);
                // Unlike getLawyerBill, a failed parse, an error code or a network error here
                // leaves the current screen in place. Only a successful response without an info
                // object switches to the empty state.
                if (financeBillRes == null) {
                    return;
                }
                if (financeBillRes.getCode() == 0) {
                    if (financeBillRes.getInfo() != null) {
                        setBillUI(financeBillRes.getInfo());
                    } else {
                        notDataUI();
                    }
                } else {
                    ToastUtil.toastLongMessage(financeBillRes.getMsg());
                }
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }
        });
    }

    public void setBillUI(BillInfoBean bean) {
        // Order matters: the bean is stored, the mode and header are chosen, the data fields are
        // copied, and billDesUI runs last because it builds the fragments from those fields.
        this.billInfoBean = bean;

        taxKeyList.clear();
        if (!StringUtil.isEmpty(this.billInfoBean.getTaxKeyList())) {
            taxKeyList.addAll(this.billInfoBean.getTaxKeyList());
        }
        layoutBillTeamTopview.setVisibility(View.GONE);
        layoutBillOneTopview.setVisibility(View.GONE);
        layoutArrayTopview.setVisibility(View.GONE);

        // Bill mode "2" is the personal bill and any other mode is the team bill. isTeamBill is
        // set before the mode-specific method runs.
        if (this.billInfoBean.getBillMode().equals("2")) {
            layoutBillOneTopview.setVisibility(View.VISIBLE);
            layoutContentView.setVisibility(View.VISIBLE);
            imgChangeShowBill.setVisibility(View.VISIBLE);
            layoutNoData.setVisibility(View.GONE);
            tvAllBill.setText(StringUtil.formatMoney(this.billInfoBean.getCurrentBrought()));
            isTeamBill = false;
            setPeopleDataUI(this.billInfoBean);
        } else {
            layoutContentView.setVisibility(View.VISIBLE);
            layoutBillTeamTopview.setVisibility(View.VISIBLE);
            imgChangeShowBill.setVisibility(View.VISIBLE);
            layoutNoData.setVisibility(View.GONE);
            isTeamBill = true;
            setTeamDataUI(this.billInfoBean);
        }

        topStatisticList.clear();
        // A non-empty top statistic array overrides the mode header that was just chosen. A new
        // grid adapter is made for each bill.
        if (!StringUtil.isEmpty(this.billInfoBean.getTopStatisticArray())) {
            layoutArrayTopview.setVisibility(View.VISIBLE);
            layoutBillTeamTopview.setVisibility(View.GONE);
            layoutBillOneTopview.setVisibility(View.GONE);
            topStatisticList.addAll(this.billInfoBean.getTopStatisticArray());
            topStatisticAdapter = new BillListValueAdapter(this, 1, topStatisticList);
            gvArrayTop.setAdapter(topStatisticAdapter);
        }
        // In detail mode the headers and the action bar stay hidden even after a reload, matching
        // what the toggle set up.
        if (showBill == 2) {//账单明细形式
            layoutArrayTopview.setVisibility(View.GONE);
            layoutBillTeamTopview.setVisibility(View.GONE);
            layoutBillOneTopview.setVisibility(View.GONE);
            layoutSureBill.setVisibility(View.GONE);
        }

        tvCommentStr.setVisibility(View.GONE);
        commentStr = null;
        if (!StringUtil.isEmpty(this.billInfoBean.getCommentList())) {
            tvCommentStr.setVisibility(View.VISIBLE);
            // Each comment is prefixed with its 1-based index and joined by newlines. For example,
            // ["a","b"] becomes "1a\n2b", with no separator after the number.
            for (int i = 0; i < this.billInfoBean.getCommentList().size(); i++) {
                if (i == 0) {
                    commentStr = "1" + this.billInfoBean.getCommentList().get(i);
                } else {
                    commentStr = commentStr + "\n" + (i + 1) + this.billInfoBean.getCommentList().get(i);
                }
            }
            tvCommentStr.setText(commentStr);
        }

        statisticList.clear();
        if (this.billInfoBean.getStatisticArray() != null) {
            statisticList.addAll(this.billInfoBean.getStatisticArray());
        }
        // The list is passed back to the adapter after being refilled in place, so the list view
        // refreshes with the new rows.
        billListAdapter.setDataList(statisticList);

        soloAndPersonnelList.clear();
        if (!StringUtil.isEmpty(this.billInfoBean.getSoloAndPersonnelList())) {
            soloAndPersonnelList.addAll(this.billInfoBean.getSoloAndPersonnelList());
        }

        if (this.billInfoBean.getDeductStatistic() != null) {
            initialAmountTotal = this.billInfoBean.getDeductStatistic().getInitialAmount();
            balanceAmountTotal = this.billInfoBean.getDeductStatistic().getBalanceAmount();
            currentAmountTotal = this.billInfoBean.getDeductStatistic().getCurrentExpendAmount();
            incomeDeductAmountTotal = this.billInfoBean.getDeductStatistic().getDeductExpendAmount();
        }
        businessIncomeList = this.billInfoBean.getBusinessIncomeList();
        deductDetailList = this.billInfoBean.getDeductDetailList();
        archiveList = this.billInfoBean.getArchiveList();
        otherIncomeList = this.billInfoBean.getOtherIncomeList();
        transferList = this.billInfoBean.getTransferList();
        revenueTransferAmount = this.billInfoBean.getRevenueTransferAmount();
        lawyerTransferAmount = this.billInfoBean.getLawyerTransferAmount();
        archiveAmount = this.billInfoBean.getArchiveAmount();
        // Concatenating with an empty string turns the value into the String that
        // BillOtherIncomeFragment.newInstance receives.
        otherIncome = this.billInfoBean.getOtherIncome() + "";
        incomeTransferList = this.billInfoBean.getIncomeTransferList();
        balanceTransferList = this.billInfoBean.getBalanceTransferList();

        // When ConstantUtils.billBusinessIncomeSetFlag is set, the business-expense tab gets the
        // list without solo-project and personnel items, because billDesUI shows those as their
        // own tabs.
        if (ConstantUtils.billBusinessIncomeSetFlag) {//独立项目
            businessExpendList = this.billInfoBean.getExceptSoloPersonnelExpendList();
        } else {
            businessExpendList = this.billInfoBean.getBusinessExpendList();
        }

        personnelExpendList = this.billInfoBean.getPersonnelExpendList();
        otherExpend = this.billInfoBean.getOtherExpend();
        marginExpend = this.billInfoBean.getMarginExpend();
        receivableAmount = this.billInfoBean.getReceivableAmount();
        advanceReceiptAmount = this.billInfoBean.getAdvanceReceiptAmount();
        onCreditAmount = this.billInfoBean.getOnCreditAmount();
        otherExpendList = this.billInfoBean.getOtherExpendList();
        receivableList = this.billInfoBean.getReceivableList();
        advanceReceiptList = this.billInfoBean.getAdvanceReceiptList();
        onCreditList = this.billInfoBean.getOnCreditList();

        // Rebuilds the tabs from the fields just assigned; it must not run before them.
        billDesUI();
    }


    public void setTeamDataUI(BillInfoBean bean) {
        // Adopts the loaded bill's id so that incomeSure and billSure post against this bill.
        this.billId = bean.getBillId();

        tvCurrentIncome.setText(StringUtil.formatMoney(bean.getCurrentIncome()));
        // ConstantUtils.addIncomeTaxResult decides whether the expenditure figure shown includes
        // income tax.
        if (ConstantUtils.addIncomeTaxResult) {
            tvCurrentExpenditure.setText(StringUtil.formatMoney(bean.getCurrentExpenditureAddIncomeTax()));
        } else {
            tvCurrentExpenditure.setText(StringUtil.formatMoney(bean.getCurrentExpenditure()));
        }

        tvBeginningPeriod.setText(StringUtil.formatMoney(bean.getBeginningPeriod()));
        tvCurrentAvailable.setText(StringUtil.formatMoney(bean.getCurrentAvailable()));
        // The available amount in String form; sureGetMoney parses it back with Double.parseDouble
        // for the limit check.
        moneyMax = bean.getCurrentAvailable() + "";

        layoutTeambillSure.setVisibility(View.GONE);
        // Status "2" offers return and confirm, and status "3" offers withdraw. Other statuses
        // leave the bar's visibility as setBillUI found it.
        if (!StringUtil.isEmpty(bean.getStatus()) && bean.getStatus().equals("2")) {//需要确认账单
            tvReturnBill.setVisibility(View.VISIBLE);
            tvSureBill.setVisibility(View.VISIBLE);
            tvSureGet.setVisibility(View.GONE);
            layoutSureBill.setVisibility(View.VISIBLE);
        } else if (!StringUtil.isEmpty(bean.getStatus()) && bean.getStatus().equals("3")) {//确认收款，显示领款按钮
            tvReturnBill.setVisibility(View.GONE);
            tvSureBill.setVisibility(View.GONE);
            tvSureGet.setVisibility(View.VISIBLE);
            layoutSureBill.setVisibility(View.VISIBLE);
        }

        //无划转模式时显示账单中的领款和结余数据
        if (!ConstantUtils.haveTransferAccounts) {
            layoutSureBill.setVisibility(View.GONE);
            tvCurrentBrought.setText(StringUtil.formatMoney(bean.getCurrentBrought()));
            tvPeriodBalance.setText(StringUtil.formatMoney(bean.getPeriodBalance()));
            layoutTeambillSure.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A personal bill shows the action bar only in status "2". This method does not touch the
     * visibility of the three buttons inside the bar.
     */
    public void setPeopleDataUI(BillInfoBean bean) {
        this.billId = bean.getBillId();

        if (!StringUtil.isEmpty(bean.getStatus()) && bean.getStatus().equals("2")) {//需要确认账单
            layoutSureBill.setVisibility(View.VISIBLE);
        } else {
            layoutSureBill.setVisibility(View.GONE);
        }
    }

    //账单信息
    public void billDesUI() {
        // The previous fragments are removed with commitNow before the new adapter is set.
        // FragmentPagerAdapter reuses fragments already attached under its position tags, so
        // without this step old pages would be shown in place of the new ones.
        FragmentManager fmgr = getSupportFragmentManager();
        FragmentTransaction fragTransaction = fmgr.beginTransaction();
        if (mFragments.size() > 0) {
            for (Fragment fragment : mFragments) {
                fragTransaction.remove(fragment);
            }
            fragTransaction.commitNow();
            mFragments.clear();
            // Tells the old adapter that it is now empty before it is dropped and replaced below.
            pagerAdapter.notifyDataSetChanged();
            pagerAdapter = null;
        }
        mFragments.clear();

        titlePage.clear();
        // Only a personal bill gets the adjustment page, and it always comes first.
        if (!isTeamBill) {
            titlePage.add("调整科目");
            feeExpenditureFragment = BillFeeExpenditureFragment.newInstance("4",
                    deductDetailList, balanceAmountTotal, initialAmountTotal, currentAmountTotal, incomeDeductAmountTotal);
            mFragments.add(feeExpenditureFragment);
        }
        // In solo-project mode the income tab has a fixed title; otherwise it uses the configured
        // title, which is null if that lookup has not returned yet.
        titlePage.add(ConstantUtils.billBusinessIncomeSetFlag ? "可分配收入" : businessIncomeShowTitle);//业务收入
        mainIncomeFragment = BillMainIncomeFragment.newInstance("1", (ArrayList<String>) taxKeyList, businessIncomeList);
        mFragments.add(mainIncomeFragment);
        // Transfer mode creates two transfer pages (revenue and balance); otherwise a single
        // lawyer-transfer page with no amount is created.
        if (ConstantUtils.haveTransferAccounts) {//ConstantUtils.haveTransferAccounts有收入和余额两种转账模式
            titlePage.add("创收划转");
            lawerTransferFragment = BillLawerTransferFragment.newInstance("1", revenueTransferAmount, incomeTransferList);
            mFragments.add(lawerTransferFragment);
            titlePage.add("余额划转");
            lawerTransferFragment = BillLawerTransferFragment.newInstance("2", lawyerTransferAmount, balanceTransferList);
            mFragments.add(lawerTransferFragment);
        } else {
            titlePage.add("律师转账");
            lawerTransferFragment = BillLawerTransferFragment.newInstance("0", null, transferList);
            mFragments.add(lawerTransferFragment);
        }
        titlePage.add("归档费");
        archiveFragment = BillOtherIncomeFragment.newInstance("2", archiveAmount, archiveList);
        mFragments.add(archiveFragment);
        titlePage.add("其他收入");
        otherIncomeFragment = BillOtherIncomeFragment.newInstance("3", otherIncome, otherIncomeList);
        mFragments.add(otherIncomeFragment);

        // In solo-project mode each entry adds one tab after the other-income page. For example,
        // [personnel A, solo B] adds a SoloAndPersonnelFragment tab "A", then a type-"7" expense
        // tab "B", and then the remaining-expense tab.
        if (ConstantUtils.billBusinessIncomeSetFlag) {//独立项目：按独立项目和人员支出逐项分页
            if (!StringUtil.isEmpty(soloAndPersonnelList)) {
                for (int i = 0; i < soloAndPersonnelList.size(); i++) {
                    if (soloAndPersonnelList.get(i).isPersonnel()) {//人员支出
                        titlePage.add(soloAndPersonnelList.get(i).getItemKeyName());
                        SoloAndPersonnelFragment billPersonnelFragment = SoloAndPersonnelFragment.newInstance(soloAndPersonnelList.get(i), marginExpend);
                        mFragments.add(billPersonnelFragment);
                    } else {//独立项目
                        titlePage.add(soloAndPersonnelList.get(i).getItemKeyName());
                        BillBussinessExpenditureFragment soloFragment = BillBussinessExpenditureFragment.newInstance("7", soloAndPersonnelList.get(i).getList(), soloAndPersonnelList.get(i).getSoloAmount());
                        mFragments.add(soloFragment);
                    }
                }
            }
            titlePage.add("其它支出");//业务支出中去掉独立项目支出和人员支出部分
            billFragment = BillBussinessExpenditureFragment.newInstance("5", businessExpendList, marginExpend);
            mFragments.add(billFragment);
        } else {
            // Without solo projects, a personal bill without transfer mode ends with 8 tabs:
            // adjustment, income, transfer, archive, other income, business expense, other expense
            // and other bills. A team bill in transfer mode ends with 9: no adjustment tab, two
            // transfer tabs, and a personnel tab before business expense.
            if (isTeamBill) {//律所版增加人员支出，
                titlePage.add("人员支出");
                personExpensesFragment = PersonExpensesFragment.newInstance(personnelExpendList);
                mFragments.add(personExpensesFragment);
            }
            titlePage.add("业务支出");
            billFragment = BillBussinessExpenditureFragment.newInstance("5", businessExpendList, marginExpend);
            mFragments.add(billFragment);
            titlePage.add("其他支出");
            otherExpendFragment = BillBussinessExpenditureFragment.newInstance("6", otherExpendList, otherExpend);
            mFragments.add(otherExpendFragment);
            titlePage.add("其他账单");
            // The configured receivable and advance-receipt titles are read here, at build time,
            // in the same way as the income title.
            otherFragment = BillOtherFragment.newInstance(receivableShowTitle,
                    advanceReceiptShowTitle, receivableAmount, advanceReceiptAmount, onCreditAmount, receivableList, advanceReceiptList, onCreditList);
            mFragments.add(otherFragment);
        }

        // A new adapter is made on each rebuild, reading mFragments and titlePage directly.
        pagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        viewpageBill.setAdapter(pagerAdapter);
        viewpageBill.setOnPageChangeListener(this);


        // Tab sizes are given in dp and converted to pixels for this screen.
        tablayout.setViewHeight(Utils.dp2px(this, 35));
        tablayout.setBottomLineWidth(Utils.dp2px(this, 30));
        tablayout.setBottomLineHeight(Utils.dp2px(this, 2));
        tablayout.setBottomLineHeightBgResId(R.color.colorMain);
        tablayout.setmTextColorSelect(ContextCompat.getColor(this, R.color.colorMain));
        tablayout.setmTextColorUnSelect(ContextCompat.getColor(this, R.color.color_case_title));
        tablayout.setTextSize(14);
        // Binds the tabs to the pager after the adapter is set, so the tab titles come from
        // getPageTitle.
        tablayout.setupWithViewPager(viewpageBill);
        viewpageBill.setCurrentItem(0);
    }

    // 获取系统参数
    public void getSYSConfig(int flag, String companyId, String valueText, String key) {
        // The flag only decides which response field and which title a result goes to; the key
        // decides what the server returns.
        SysDictionaryBean sysDictionaryBean = new SysDictionaryBean(companyId, valueText, key, 1);
        OkHttpUtils.post("sysConfig/getValueByKey", sysDictionaryBean, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljsysConfig", "jsonAnalysis:" + jsonStr);
                if (flag == 1) {
                    sysDictionaryRes = new Gson().fromJson(jsonStr, SysDictionaryRes.class);
                } else if (flag == 2) {
                    receivableShowTitleRes = new Gson().fromJson(jsonStr, SysDictionaryRes.class);
                } else if (flag == 3) {
                    advanceReceiptShowTitleRes = new Gson().fromJson(jsonStr, SysDictionaryRes.class);
                }
            }

            @Override
            public void callBack() {
                // Title fields are set only for a parsed response with code 0 and an info object.
                // Any other outcome, including the ignored network error, leaves the title null.
                if (flag == 1) {
                    if (sysDictionaryRes == null) {
                        return;
                    }
                    if (sysDictionaryRes.getCode() == 0 && sysDictionaryRes.getInfo() != null) {
                        businessIncomeShowTitle = sysDictionaryRes.getInfo().getValue();
                    }
                } else if (flag == 2) {
                    if (receivableShowTitleRes == null) {
                        return;
                    }
                    if (receivableShowTitleRes.getCode() == 0 && receivableShowTitleRes.getInfo() != null) {
                        receivableShowTitle = receivableShowTitleRes.getInfo().getValue();
                    }
                } else if (flag == 3) {
                    if (advanceReceiptShowTitleRes == null) {
                        return;
                    }
                    if (advanceReceiptShowTitleRes.getCode() == 0 && advanceReceiptShowTitleRes.getInfo() != null) {
                        advanceReceiptShowTitle = advanceReceiptShowTitleRes.getInfo().getValue();
                    }
                }
            }

            @Override
            public void httpError(String error) {
            }
        });
    }

    /**
     * Reads mFragments and titlePage live, so billDesUI must finish filling both lists before the
     * adapter is attached.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Returns an empty title when no titles exist. Otherwise the position is valid because
            // billDesUI adds one title per fragment.
            if (StringUtil.isEmpty(titlePage)) {
                return "";
            } else {
                return titlePage.get(position);
            }
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Resets every tab to 14sp and then enlarges the selected one to 15sp. This relies on the
        // tab layout having one TextView per title.
        for (int i = 0; i < titlePage.size(); i++) {
            tablayout.getTextView(i).setTextSize(14);
        }
        tablayout.getTextView(position).setTextSize(15);
        this.nowPage = position;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only delegates to the base class; no request code is handled here.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
