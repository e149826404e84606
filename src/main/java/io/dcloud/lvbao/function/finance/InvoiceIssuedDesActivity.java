/*
 * Shows the details of one invoice application, identified by the applyId extra, with a
 * budget-detail list and a linked-case list. initView binds the views, reads the applyId and
 * invoiceStatusName extras, attaches two adapters to lists the activity owns and starts the detail
 * request. The request posts the id and parses the reply with Gson in jsonAnalysis. callBack then
 * fills the screen: on code 0 it sets the header fields, refills both lists, sums the budget
 * amounts and hides empty sections; any other code shows the server message as a toast. Tapping
 * the budget arrow or its label shows or hides the budget list.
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
import io.dcloud.lvbao.function.entity.obj.CommonApplyBean;
import io.dcloud.lvbao.function.entity.obj.CommonApplyInfo;
import io.dcloud.lvbao.function.entity.res.CompileDesRes;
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

//开票详情
public class InvoiceIssuedDesActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.tv_invoice_amount)
    TextView tvInvoiceAmount;
    @BindView(R.id.tv_invoice_date)
    TextView tvInvoiceDate;
    @BindView(R.id.tv_invoice_company)
    TextView tvInvoiceCompany;
    @BindView(R.id.tv_invoice_type)
    TextView tvInvoiceType;
    @BindView(R.id.tv_invoice_num)
    TextView tvInvoiceNum;
    @BindView(R.id.tv_invoice_status)
    TextView tvInvoiceStatus;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_budget_amount)
    TextView tvBudgetAmount;
    @BindView(R.id.img_see_budget)
    ImageView imgSeeBudget;
    @BindView(R.id.tv_see_budget)
    TextView tvSeeBudget;
    @BindView(R.id.lv_budget)
    MyListView lvBudget;
    @BindView(R.id.layout_budget_info)
    LinearLayout layoutBudgetInfo;
    @BindView(R.id.tv_bindcase_count)
    TextView tvBindcaseCount;
    @BindView(R.id.lv_bind_case)
    MyListView lvBindCase;
    @BindView(R.id.layout_bind_case)
    LinearLayout layoutBindCase;
    @BindView(R.id.loading)
    Loading loading;

    /**
     * The last parsed reply; callBack returns early while it is null, so nothing on screen
     * changes.
     */
    CompileDesRes compileDesRes = null;
    CommonApplyInfo commonApplyInfo = null;
    /**
     * These two lists are the ones given to the adapters in initView; detail clears and refills
     * them in place and passes them to the adapters again.
     */
    List<BudgetInfo> budgetList = new ArrayList<>();
    ReceivePaymentAdapter receivePaymentAdapter = null;
    List<CaseBean> caseInfoList = new ArrayList<>();
    InvoiceBindCaseAdapter invoiceBindCaseAdapter = null;
    String applyId = null;
    /**
     * Comes from the calling screen, not from the reply, so the status row shows whatever label
     * the caller supplied, or empty when none.
     */
    String invoiceStatusName = null;
    boolean seeDetailList = true;//是否显示明细列表
    /**
     * Sum of every non-null budget amount in the reply, reset to zero before each fill; amounts
     * 100.0, null and 50.5 give 150.5.
     */
    double allBudgetAmount = 0d;

    @Override
    protected int initLayout() {
        return R.layout.activity_invoice_issued;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // If either extra is missing it is null: the status shows empty, and the request is built
        // with a null id.
        applyId = getIntent().getStringExtra("applyId");
        invoiceStatusName = getIntent().getStringExtra("invoiceStatusName");
        titleBar.setTitle("开票详情", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        receivePaymentAdapter = new ReceivePaymentAdapter(this, budgetList, 0);
        lvBudget.setAdapter(receivePaymentAdapter);
        invoiceBindCaseAdapter = new InvoiceBindCaseAdapter(this, caseInfoList, 0);
        lvBindCase.setAdapter(invoiceBindCaseAdapter);
        // The request is sent last, after both adapters exist, because callBack pushes data into
        // them.
        detail(applyId);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick({R.id.img_see_budget, R.id.tv_see_budget,  })
    public void onViewClicked(View view) {
        // The toggle runs only when ButtonUtils.isFastDoubleClick() returns true; other taps are
        // ignored.
        if(ButtonUtils.isFastDoubleClick()){
            switch (view.getId()) {
                case R.id.img_see_budget:
                case R.id.tv_see_budget:
                    // Each accepted tap flips seeDetailList and keeps label, arrow and list in
                    // step: hiding shows 查看明细 with the right arrow, showing shows 收起明细 with the
                    // down arrow.
                    if(seeDetailList){
                        seeDetailList = false;
                        tvSeeBudget.setText("查看明细");
                        imgSeeBudget.setImageResource(R.drawable.img_right_icon);
                        lvBudget.setVisibility(View.GONE);
                    }else {
                        seeDetailList = true;
                        tvSeeBudget.setText("收起明细");
                        imgSeeBudget.setImageResource(R.drawable.img_bottom_icon);
                        lvBudget.setVisibility(View.VISIBLE);
                    }
                    break;

            }
        }
    }
    public  void detail(String applyId) {
        // Both httpError and callBack hide the loading view again.
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("commonApplyInfo/detail", new CommonApplyBean(applyId), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljdetail", "jsonStr:" + jsonStr);
                // Only parsing happens here; every view update waits for callBack.
                compileDesRes = new Gson().fromJson(jsonStr, CompileDesRes.class);
            }
            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);
            }
            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (null == compileDesRes) return;
                // The lists are cleared only once a parsed reply exists, so an unparsed reply
                // leaves the earlier content on screen.
                caseInfoList.clear();
                budgetList.clear();
                // Code 0 marks success; any other code shows the reply's msg as a long toast.
                if (0 == compileDesRes.getCode()){
                    if(null != compileDesRes.getDetail()){
                        commonApplyInfo = compileDesRes.getDetail().getCommonApplyInfo();
                        tvInvoiceAmount.setText(StringUtil.formatMoney(compileDesRes.getDetail().getAmount()));
                        tvInvoiceDate.setText(DateUtil.forMatterTime(commonApplyInfo.getInvoiceDate(), 3));
                        tvInvoiceCompany.setText(StringUtil.isEmpty(commonApplyInfo.getCustomerName()) ? "" : commonApplyInfo.getCustomerName());
                        tvInvoiceType.setText(StringUtil.isEmpty(compileDesRes.getDetail().getTypeName()) ? "" : compileDesRes.getDetail().getTypeName());
                        tvInvoiceNum.setText(StringUtil.isEmpty(commonApplyInfo.getNumber()) ? "" : commonApplyInfo.getNumber());
                        tvInvoiceStatus.setText(StringUtil.isEmpty(invoiceStatusName) ? "" : invoiceStatusName);
                        tvRemark.setText(StringUtil.isEmpty(commonApplyInfo.getRemark()) ? "" : commonApplyInfo.getRemark());
                        allBudgetAmount = 0d;
                        // When there are budget entries, they are copied in and summed; otherwise
                        // the list and its toggle controls are hidden and the total shows 0.
                        if(!StringUtil.isEmpty(compileDesRes.getDetail().getBudgetList())){
                            budgetList.addAll(compileDesRes.getDetail().getBudgetList());
                            for (int i = 0; i < budgetList.size(); i++){
                                if(budgetList.get(i).getBudgetAmount() != null){
                                    allBudgetAmount += budgetList.get(i).getBudgetAmount();
                                }
                            }
                        }else {
                            lvBudget.setVisibility(View.GONE);
                            tvSeeBudget.setVisibility(View.GONE);
                            imgSeeBudget.setVisibility(View.GONE);
                        }
                        tvBudgetAmount.setText(StringUtil.formatMoney(allBudgetAmount));
                        receivePaymentAdapter.setDataList(budgetList);
                        // The case section is shown first and hidden again below if the reply has
                        // no cases. With three cases the count reads 已关联3个案件; with none it reads
                        // 已关联0个案件 before the section is hidden.
                        layoutBindCase.setVisibility(View.VISIBLE);
                        tvBindcaseCount.setText("已关联" + (StringUtil.isEmpty(compileDesRes.getDetail().getCaseList()) ? 0 : compileDesRes.getDetail().getCaseList().size()) + "个案件");
                        if(!StringUtil.isEmpty(compileDesRes.getDetail().getCaseList())){
                            caseInfoList.addAll(compileDesRes.getDetail().getCaseList());
                        }else {
                            layoutBindCase.setVisibility(View.GONE);
                        }
                        invoiceBindCaseAdapter.setDataList(caseInfoList);
                    }
                }else {
                    ToastUtil.toastLongMessage(compileDesRes.getMsg());
                }
            }
        });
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
