/*
 * Shows the details of one receipt: its amounts, payer, date, exchange mode, lawyer and remark,
 * plus the invoice entries and cases linked to it. initView reads a budget id and an optional
 * BudgetInfo from the launching Intent and attaches two list adapters to the shared invoiceList
 * and caseInfoList. It fills the header fields at once from the passed object, then posts the id
 * to system/budget/info. jsonAnalysis parses the reply into budgetRes; callBack refills both
 * lists, totals the invoice amounts and fills the header from the server copy only when no
 * BudgetInfo was passed. Tapping the detail label or its icon folds or unfolds the invoice list.
 */
package io.dcloud.lvbao.function.finance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.BudgetInfo;
import io.dcloud.lvbao.function.entity.obj.CommonApplyInfo;
import io.dcloud.lvbao.function.entity.res.BudgetRes;
import io.dcloud.lvbao.function.law.entity.CaseBean;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.util.ArrayList;
import java.util.List;

/**  收款详情*/
public class TakePaymentDesActivity extends BaseActivity  {

    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.tv_actual_amount)
    TextView tvActualAmount;            //实际收款金额
    @BindView(R.id.tv_case_revenue_generation)
    TextView tvCaseRevenueGeneration;   //本案创收
    @BindView(R.id.tv_handling_fee)
    TextView tvHandlingFee;             //办理费
    @BindView(R.id.tv_case_handling_fee)
    TextView tvCaseHandlingFee;         //本案办理费
    @BindView(R.id.tv_case_fee)
    TextView tvCaseFee;                 //案件费
    @BindView(R.id.tv_payer)
    TextView tvPayer;                   //支付方
    @BindView(R.id.tv_budget_date)
    TextView tvBudgetDate;              //支付时间
    @BindView(R.id.tv_exchange_mode)
    TextView tvExchangeMode;            //兑换方式
    @BindView(R.id.tv_lawyer)
    TextView tvLawyer;                  //律师
    @BindView(R.id.tv_remark)
    TextView tvRemark;                  //备注
    @BindView(R.id.tv_invoice_amount)
    TextView tvInvoiceAmount;           //开票金额
    @BindView(R.id.tv_see_invoice)
    TextView tvSeeInvoice;              //查看开票明细按钮
    @BindView(R.id.img_see_invoice)
    ImageView imgSeeInvoice;           //查看开票明细按钮的icon
    @BindView(R.id.lv_ticket)
    MyListView lvTicket;                //发票Listview
    @BindView(R.id.layout_invoice_info)
    LinearLayout layoutInvoiceInfo;     //发票信息布局
    @BindView(R.id.layout_bind_case)
    LinearLayout layoutBindCase;        //关联案件布局
    @BindView(R.id.tv_bindcase_count)
    TextView tvBindcaseCount;           //已关联多少个案件
    @BindView(R.id.lv_bind_case)
    MyListView lvBindCase;              //关联案件列表

    /**
     * Required for the request: when it is empty, getBudgetInfo returns before showing the loading
     * view, and only the Intent's BudgetInfo, if any, is displayed.
     */
    String budgetId = null;                          //传递预算ID进来  getBudgetInfo方法网络请求只需要ID
    double caseRevenueGeneration = 0;
    /**
     * Written by jsonAnalysis and read by callBack; if it is still null there, callBack returns
     * without touching the lists.
     */
    BudgetRes budgetRes = null; //承接网络请求的数据
    /**
     * Source for setDataUI; it comes from the Intent first and is replaced by the server copy only
     * if it is still null when the response arrives.
     */
    BudgetInfo budgetInfo = null;
    InvoiceTicketAdapter invoiceTicketAdapter = null;
    /**
     * The same instance is given to the adapter and later to setDataList; callBack clears and
     * refills it in place rather than replacing it.
     */
    List<CommonApplyInfo> invoiceList = new ArrayList<>();
    /**
     * Reset to 0 before each summation, so a repeated response does not add onto the previous
     * total.
     */
    double allAmount = 0.0;
    List<CaseBean> caseInfoList = new ArrayList<>();            //案件
    InvoiceBindCaseAdapter invoiceBindCaseAdapter = null;

    @Override
    protected int initLayout() {
        return R.layout.activity_take_payment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        budgetId = getIntent().getStringExtra("budgetId");
        budgetInfo = (BudgetInfo) getIntent().getSerializableExtra("budgetInfo");
        titleBar.setTitle("收款详情", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Both adapters are built over the still-empty shared lists, so callBack only has to
        // refill the lists and call setDataList.
        invoiceTicketAdapter = new InvoiceTicketAdapter(this, invoiceList,0);
        lvTicket.setAdapter(invoiceTicketAdapter);
        invoiceBindCaseAdapter = new InvoiceBindCaseAdapter(this, caseInfoList,0);
        lvBindCase.setAdapter(invoiceBindCaseAdapter);

        // setDataUI returns at once when no BudgetInfo came with the Intent; in that case the
        // header stays blank until callBack supplies the server copy.
        setDataUI(); //有传递预算对象进来时立即刷新界面，随后请求网络
        getBudgetInfo();
    }


    /**
     * Starts true, matching an expanded list, so the first handled tap collapses it and switches
     * the label to 查看明细.
     */
    boolean seeDetailList = true;
    @OnClick({R.id.tv_see_invoice, R.id.img_see_invoice})
    public void onViewClicked(View view) {
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                // The label and the icon fall through to the same toggle, so either one flips the
                // state.
                case R.id.img_see_invoice:
                case R.id.tv_see_invoice:
                    if (seeDetailList) {
                        seeDetailList = false;
                        tvSeeInvoice.setText("查看明细");
                        imgSeeInvoice.setImageResource(R.drawable.img_right_icon);
                        lvTicket.setVisibility(View.GONE);
                    } else {
                        seeDetailList = true;
                        tvSeeInvoice.setText("收起明细");
                        imgSeeInvoice.setImageResource(R.drawable.img_bottom_icon);
                        lvTicket.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }
    }
    /**
     * 获取预算详情包括发票填开列表，案件列表
     */
    public void getBudgetInfo() {
        // With no id, no request is made and the loading view is never shown.
        if (StringUtil.isEmpty(budgetId)) return;
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("system/budget/info", new BudgetInfo("", budgetId), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljbudget", "jsonStr:" + jsonStr);
                // Only parses here; all view updates are left to callBack.
                budgetRes = new Gson().fromJson(jsonStr, BudgetRes.class);
            }

            @Override
            public void httpError(String errorMsg) {
                // On error only the loading view is hidden; the lists and header keep whatever
                // they already showed.
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if(budgetRes == null) return;
                // Both lists are emptied before the result code is checked, so each refill starts
                // from nothing.
                invoiceList.clear();
                caseInfoList.clear();
                if (budgetRes.getCode() == 0) {
                    if (budgetRes.getInfo() != null) {
                        if (!StringUtil.isEmpty(budgetRes.getInfo().getCommonApplyInfoList())) {
                            lvTicket.setVisibility(View.VISIBLE);
                            invoiceList.addAll(budgetRes.getInfo().getCommonApplyInfoList());

                            // Entries with a blank budgetAmount are skipped; for amounts "100.5",
                            // "" and "200" the total is 300.5, which formatMoney then renders.
                            allAmount = 0;//先清空总金额
                            for (int i = 0; i < budgetRes.getInfo().getCommonApplyInfoList().size(); i++) {
                                if (!StringUtil.isEmpty(budgetRes.getInfo().getCommonApplyInfoList().get(i).getBudgetAmount())) {
                                    allAmount += Double.parseDouble(budgetRes.getInfo().getCommonApplyInfoList().get(i).getBudgetAmount());
                                }
                            }
                            tvInvoiceAmount.setText(StringUtil.formatMoney(allAmount));
                        } else {
                            // With no invoice entries, the list and both toggle controls are
                            // hidden, and tvInvoiceAmount keeps its previous text.
                            lvTicket.setVisibility(View.GONE);
                            tvSeeInvoice.setVisibility(View.GONE); //隐藏显示收起控件
                            imgSeeInvoice.setVisibility(View.GONE);
                        }
                        invoiceTicketAdapter.setDataList(invoiceList);

                        // The section is shown first and hidden again below when the list is
                        // empty; the count treats a null list as 0, so three cases give 已关联3个案件.
                        layoutBindCase.setVisibility(View.VISIBLE);
                        tvBindcaseCount.setText("已关联" + (budgetRes.getInfo().getCaseInfoList() == null ? 0 : budgetRes.getInfo().getCaseInfoList().size()) + "个案件");
                        if (!StringUtil.isEmpty(budgetRes.getInfo().getCaseInfoList())) {
                            caseInfoList.addAll(budgetRes.getInfo().getCaseInfoList());
                        }else {
                            layoutBindCase.setVisibility(View.GONE); //没有绑定案件时隐藏关联案件布局
                        }
                        invoiceBindCaseAdapter.setDataList(caseInfoList);

                        // A BudgetInfo passed with the Intent is never overwritten; the server
                        // copy only fills the header when nothing was passed.
                        if (budgetInfo == null) {
                            budgetInfo = budgetRes.getInfo();
                            setDataUI();
                        }
                    }
                } else {
                    // A non-zero code shows the server's message and leaves the header as it was.
                    ToastUtil.toastLongMessage(budgetRes.getMsg());
                }
            }
        });
    }
    /**
     * 根据业务对象填充界面
     */
    public void setDataUI() {
        // Returns with no change when neither the Intent nor a response has supplied a BudgetInfo.
        if (budgetInfo == null) return;
        tvActualAmount.setText(StringUtil.formatMoney(budgetInfo.getAmount()));                                     //实际收款金额
        tvCaseRevenueGeneration.setText(StringUtil.formatMoney(budgetInfo.getCaseRevenueGeneration()));             //本案创收
        // The handling fee, case fee, exchange mode, lawyer and remark turn null into an empty
        // string, while the amount, revenue, case handling fee and date go straight to their
        // formatters.
        tvHandlingFee.setText(budgetInfo.getHandlingFee() == null ? "" : StringUtil.formatMoney(budgetInfo.getHandlingFee()));   //办理费
        tvCaseHandlingFee.setText(StringUtil.formatMoney(budgetInfo.getCaseHandlingFee()));                         //本案办理费
        tvCaseFee.setText(budgetInfo.getCaseFee() == null ? "" : StringUtil.formatMoney(budgetInfo.getCaseFee()));  //案件费
        tvPayer.setText(StringUtil.isEmpty(budgetInfo.getPayer()) ? "" : budgetInfo.getPayer());                    //支付方
        tvBudgetDate.setText(DateUtil.forMatterTime(budgetInfo.getBudgetDate(), 3));                          //支付时间
        tvExchangeMode.setText(budgetInfo.getExchangeModeName() == null ? "" : budgetInfo.getExchangeModeName());   //兑换方式
        tvLawyer.setText(budgetInfo.getBudgetLawyerName() == null ? "" : budgetInfo.getBudgetLawyerName());         //律师
        tvRemark.setText(budgetInfo.getRemark() != null ? budgetInfo.getRemark() : "");                             //备注
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
