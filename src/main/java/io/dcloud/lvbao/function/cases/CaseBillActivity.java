/*
 * Shows one customer bill for a case. It loads the bill and fills the case, customer, amount and
 * item views, and it lets the user cancel a pending approval or open the bill's record and history
 * screens. onCreate reads the intent extras, and initView then starts up to three network requests
 * whose callbacks all write into fields of this activity and toggle the one shared loading view.
 * Either getCustomerBillById or queryNeweBill stores its parsed reply in customerBillRes and hands
 * the bill to setDataUI, which sorts the items into three lists and sets applyStatus, applyUser
 * and flowApprovalId. Those three fields then decide which bottom buttons show and what
 * onViewClicked and toCommitCancel do, so clicks depend on a bill having loaded first.
 */
package io.dcloud.lvbao.function.cases;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.custom.CompileMemberView;
import io.dcloud.lvbao.function.cases.adapter.CustomerBillAdapter;
import io.dcloud.lvbao.function.cases.bean.CustomerBillDetailInfo;
import io.dcloud.lvbao.function.cases.bean.CustomerBillInfo;
import io.dcloud.lvbao.function.cases.bean.CustomerBillRes;
import io.dcloud.lvbao.function.entity.obj.CompileBean;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.function.entity.req.BaseReqObj;
import io.dcloud.lvbao.function.entity.req.SysAdmineCompileReq;
import io.dcloud.lvbao.function.entity.res.SysDictionaryRes;
import io.dcloud.lvbao.function.law.entity.res.CaseSystemCompilRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.datepicker.CustomDatePicker;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.Utils;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

import java.util.ArrayList;
import java.util.List;

/***
 *
 * 案件-建立账单详情
 *
 */
public class CaseBillActivity extends FragmentActivity {
    /**
     * These views are bound by ButterKnife.bind in onCreate, so they are null until setContentView
     * and bind have both run.
     */
    @BindView(R.id.img_back) ImageView imgBack;
    @BindView(R.id.tv_case_party) TextView tvCaseParty;
    @BindView(R.id.tv_case_reason) TextView tvCaseReason;
    @BindView(R.id.layout_case_info) LinearLayout layoutCaseInfo;
    @BindView(R.id.tv_case_phase_no) TextView tvCasePhaseNo;
    @BindView(R.id.tv_case_customer) TextView tvCaseCustomer;
    @BindView(R.id.tv_amount) TextView tvAmount;
    @BindView(R.id.tv_total) TextView tvTotal;
    @BindView(R.id.tv_bill_remark) TextView tvBillRemark;
    @BindView(R.id.view_compile_member) CompileMemberView viewCompileMember;
    @BindView(R.id.tv_create_bill) TextView tvCreateBill;

    @BindView(R.id.tv_tax_payment) TextView tvTaxPayment;
    @BindView(R.id.tv_history_bill) TextView tvHistoryBill;
    @BindView(R.id.tv_record_bill) TextView tvRecordBill;
    @BindView(R.id.layout_bill_more) LinearLayout layoutBillMore;
    @BindView(R.id.tv_cancel) TextView tvCancel;
    @BindView(R.id.layout_view_bill) LinearLayout layoutViewBill;
    @BindView(R.id.loading) Loading loading;
    @BindView(R.id.scroview_bill) ScrollView scroviewBill;
    @BindView(R.id.tv_fixed_bill_notinfo) TextView lvFixedBillNotinfo;
    @BindView(R.id.lv_fixed_bill) MyListView lvFixedBill;
    @BindView(R.id.lv_payment_des) MyListView lvPaymentDes;
    @BindView(R.id.lv_time_bill) MyListView lvTimeBill;
    @BindView(R.id.tv_time_bill_notinfo) TextView tvlvTimeBillNotinfo;
    @BindView(R.id.tv_payment_notinfo) TextView tvPaymentNotinfo;
    @BindView(R.id.view_null) View viewNull;
    @BindView(R.id.layout_content_view) FrameLayout layoutContentView;
    @BindView(R.id.layout_no_data) LinearLayout layoutNoData;

    CustomDatePicker mTimerPicker = null;
    CustomerBillRes customerBillRes = null;

    /**
     * Values come from the launching intent in onCreate; getStringExtra returns null for a missing
     * extra, so after onCreate a field holds null rather than this empty default when the caller
     * omits that extra.
     */
    String pageFrom = "";
    String customerId = "";
    String billId = "";
    String caseId = "";
    String caseType = "";
    String caseClass = "";
    /**
     * applyStatus, applyUser and flowApprovalId stay empty until setDataUI copies them from a
     * loaded bill; onViewClicked and toCommitCancel read them as they stand at click time.
     */
    String applyStatus = "";
    String applyUser = "";
    String flowApprovalId = "";

    List<CustomerObj> listCustomerAttorney = new ArrayList<CustomerObj>();

    BaseResult baseResult = null;
    ButtomMuneDialog billDialog = null;

    /**
     * Running sums of item amounts per business type; each load callback zeroes them before
     * setDataUI adds to them, so they hold only the latest bill's totals.
     */
    double moneyBill = 0.0;
    double timeBill = 0.0;
    double detailBill = 0.0;

    /**
     * Each adapter is created once in initView around its list object; setDataUI clears and
     * refills those same list instances and passes them back through setDataList.
     */
    CustomerBillAdapter moneyBillAdapter = null;
    List<CustomerBillDetailInfo> moneyBillList = new ArrayList<>();
    CustomerBillAdapter timeBillAdapter = null;
    List<CustomerBillDetailInfo> timeBillList = new ArrayList<>();
    CustomerBillAdapter detailBillAdapter = null;
    List<CustomerBillDetailInfo> detailBillList = new ArrayList<>();

    /**
     * Each reply field holds the last parsed response of one request: jsonAnalysis writes it and
     * the matching callBack reads it.
     */
    CaseSystemCompilRes caseSystemCompilRes = null;
    List<CompileBean> compileBeanList = new ArrayList<>();
    SysDictionaryRes journalTypeRes = null;
    List<SysDictionaryBean> dataList = new ArrayList<>();
    BaseResult result = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to run before any content is set, so window setup comes ahead
        // of setContentView; FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for setStatusBarColor to
        // take effect.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        Utils.setDarkStatusIcon(this, true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_case_bill);
        // Binding must follow setContentView, because ButterKnife looks the annotated views up in
        // the inflated layout.
        ButterKnife.bind(this);

        pageFrom = getIntent().getStringExtra("pageFrom");//pageFrom ： billDes
        billId = getIntent().getStringExtra("billId");
        customerId = getIntent().getStringExtra("customerId");
        caseId = getIntent().getStringExtra("caseId");
        caseType = getIntent().getStringExtra("caseType");
        caseClass = getIntent().getStringExtra("caseClass");
        // Read as a serializable extra with an unchecked cast to a list of CustomerObj.
        listCustomerAttorney = (List<CustomerObj>) getIntent().getSerializableExtra("listCustomerAttorney");

        initView();
    }

    /**
     * Builds the three adapters before any request starts, so setDataUI always has them to refill.
     * pageFrom then picks the bill request: "billDes" and "compileBillDes" load a stored bill by
     * billId, "createBill" asks for the newest bill of caseId and customerId, and any other value
     * loads no bill at all.
     */
    protected void initView() {
        viewCompileMember.setBackgroundWhite();

        // All three adapters get the same mode argument, 1, and differ only in the list they wrap.
        moneyBillAdapter = new CustomerBillAdapter(this, 1, moneyBillList);
        lvFixedBill.setAdapter(moneyBillAdapter);
        timeBillAdapter = new CustomerBillAdapter(this, 1, timeBillList);
        lvTimeBill.setAdapter(timeBillAdapter);
        detailBillAdapter = new CustomerBillAdapter(this, 1, detailBillList);
        lvPaymentDes.setAdapter(detailBillAdapter);

        if (pageFrom.equals("billDes") || pageFrom.equals("compileBillDes")) {//账单详情（客户账单列表 或者 审批流）
            getCustomerBillById();
        } else if (pageFrom.equals("createBill")) {//创建账单
            queryNeweBill();
        }

        // The approval and dictionary requests start whatever pageFrom is and run alongside the
        // bill request; whichever callback finishes first hides the shared loading view even while
        // the others are still pending.
        caseBillSysCompile();

        getCountry();
    }


    /**
     * 页面控件点击事件
     */
    @OnClick({2131297215, 2131300687, 2131301072, 2131301949, 2131301379, 2131300652, 2131297984})
    public void onViewClicked(View view) {
        // Handling continues only when ButtonUtils.isFastDoubleClick() returns true; otherwise the
        // click is dropped before the switch.
        if (!ButtonUtils.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.img_back://返回
                finish();
                break;
            case R.id.layout_bill_more://账单更多
                showBillDialog();
                break;

            case R.id.tv_cancel://撤销
                toCommitCancel();
                break;
            case R.id.tv_create_bill://重新创建账单
                // Only applyStatus "1" and "3" act here: "1" shows a toast and blocks the action,
                // and "3" opens CreateCaseBillActivity for this billId. Any other value, including
                // the empty default before a bill loads, does nothing.
                if (!StringUtil.isEmpty(applyStatus) && applyStatus.equals("1")) {
                    ToastUtil.toastLongMessage("账单审批中，不可操作！");
                } else if (!StringUtil.isEmpty(applyStatus) && applyStatus.equals("3")) {
                    startActivity(new Intent(this, CreateCaseBillActivity.class)
                            .putExtra("billId", billId));
                }
                break;

            case R.id.tv_history_bill://历史账单
                // The history screen gets caseId as well as billId, while the record screen gets
                // billId alone; both use CaseBillRecordActivity and are told apart by the pageFrom
                // extra.
                startActivity(new Intent(this, CaseBillRecordActivity.class)
                        .putExtra("pageFrom", "historyBill").putExtra("billId", billId)
                        .putExtra("caseId", caseId));
                break;
            case R.id.tv_record_bill://上次修改记录
                startActivity(new Intent(this, CaseBillRecordActivity.class)
                        .putExtra("pageFrom", "recordBill").putExtra("billId", billId));
                break;
        }
    }

    /**
     * 账单顶部更多按钮弹出选项框
     */
    public void showBillDialog() {
        // A new dialog is built on every call and stored in billDialog, replacing the previous
        // one. The menu listeners read that field only when clicked, by which time create() has
        // assigned it.
        ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(this);
        // These items lead to the same screens, with the same extras, as tv_record_bill and
        // tv_history_bill in onViewClicked; each one cancels the dialog before starting its
        // screen.
        builder.addMenu("上次修改记录", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                billDialog.cancel();
                startActivity(new Intent(CaseBillActivity.this, CaseBillRecordActivity.class)
                        .putExtra("pageFrom", "recordBill").putExtra("billId", billId));
            }
        }).addMenu("历史账单", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                billDialog.cancel();
                startActivity(new Intent(CaseBillActivity.this, CaseBillRecordActivity.class)
                        .putExtra("pageFrom", "historyBill").putExtra("billId", billId)
                        .putExtra("caseId", caseId));
            }
        });
        builder.setCanCancel(false);
        builder.setShadow(true);
        builder.setCancelText("取消");
        builder.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                billDialog.cancel();
            }
        });
        billDialog = builder.create();
        billDialog.show();
    }


    /**
     * 案件审批提交 撤销 approval/flow/cancel / POST
     */
    public void toCommitCancel() {
        // Sends flowApprovalId, which only setDataUI sets; before a bill has loaded it is still
        // empty.
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("approval/flow/cancel", new CompileBean(flowApprovalId),
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        Log.d("tljcancel", "jsonAnalysis:" + jsonStr);
                        // The parsed reply is kept in result for callBack; if it is still null
                        // there, callBack only hides the loading view.
                        result = new Gson().fromJson(jsonStr, BaseResult.class);
                    }

                    @Override
                    public void httpError(String error) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        if (result == null) {
                            return;
                        }
                        // Code 0 counts as success: RESULT_OK goes back to the caller and the
                        // activity finishes. Any other code shows the reply's message and the
                        // activity stays open.
                        if (result.getCode() == 0) {
                            ToastUtil.toastShortMessage("撤销成功！");
                            setResult(RESULT_OK, new Intent());
                            finish();
                        } else {
                            ToastUtil.toastShortMessage(result.getMsg());
                        }
                        tvCancel.setEnabled(true);
                    }
                });
    }


    /**
     * "user/customerbillinfo/queryNewest" 最新账单信息查询
     */
    public void queryNeweBill() {
        loading.setVisibility(View.VISIBLE);
        // Posts caseId and customerId, together with an empty first argument and 0, to the
        // queryNewest endpoint.
        OkHttpUtils.post("user/customerbillinfo/queryNewest", new SysAdmineCompileReq("", caseId, customerId, 0),
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        LogUtil.longLog("tljbillInfo", "jsonStr:" + jsonStr);
                        customerBillRes = new Gson().fromJson(jsonStr, CustomerBillRes.class);
                    }

                    @Override
                    public void httpError(String error) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        loading.setText(null);
                        // Lists and totals are reset before the null check, so the reset happens
                        // even when no usable reply arrived.
                        moneyBillList.clear();
                        timeBillList.clear();
                        detailBillList.clear();
                        moneyBill = 0;
                        timeBill = 0;
                        detailBill = 0;
                        if (customerBillRes == null) {
                            return;
                        }
                        // isSuccess decides between filling the page and showing the reply's
                        // message; a successful reply with no bill info leaves every view
                        // unchanged.
                        if (customerBillRes.isSuccess()) {
                            if (customerBillRes.getCustomerBillInfo() != null) {
                                setDataUI(customerBillRes.getCustomerBillInfo());
                            }
                        } else {
                            ToastUtil.toastLongMessage(customerBillRes.getMsg());
                        }
                    }
                });
    }


    /**
     * "user/customerbillinfo/info/{id}" 账单详情查询
     */
    public void getCustomerBillById() {
        loading.setVisibility(View.VISIBLE);
        // billId goes into the request path and the body is an empty BaseReqObj; the reply is
        // handled the same way as in queryNeweBill.
        OkHttpUtils.post("user/customerbillinfo/info/" + billId,
                new BaseReqObj(), new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        LogUtil.longLog("tljbillInfo", "jsonStr:" + jsonStr);
                        customerBillRes = new Gson().fromJson(jsonStr, CustomerBillRes.class);
                    }

                    @Override
                    public void httpError(String error) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        loading.setText(null);
                        // The reset is needed because setDataUI only appends items and adds to the
                        // totals; without it, a second load would add to the first bill's rows and
                        // double the sums.
                        moneyBillList.clear();
                        timeBillList.clear();
                        detailBillList.clear();
                        moneyBill = 0;
                        timeBill = 0;
                        detailBill = 0;
                        if (customerBillRes == null) {
                            return;
                        }
                        if (customerBillRes.isSuccess()) {
                            if (customerBillRes.getCustomerBillInfo() != null) {
                                setDataUI(customerBillRes.getCustomerBillInfo());
                            }
                        } else {
                            ToastUtil.toastLongMessage(customerBillRes.getMsg());
                        }
                    }
                });
    }

    /**
     * 设置数据到页面控件上
     */
    public void setDataUI(CustomerBillInfo customerBillInfo) {
        //案件信息
        if (customerBillInfo.getCaseInfoEntity() != null) {
            tvCaseParty.setText(customerBillInfo.getCaseInfoEntity().getCaseReason());
            tvCaseReason.setText(customerBillInfo.getCaseInfoEntity().getCaseNo());
            tvCasePhaseNo.setText(StringUtil.isEmpty(customerBillInfo.getCaseInfoEntity().
                    getCasePhaseNoName()) ? "--" : customerBillInfo.getCaseInfoEntity().getCasePhaseNoName());
        }
        tvCaseCustomer.setText("客户：" + (StringUtil.isEmpty(customerBillInfo.getCustomerName()) ? "--" : customerBillInfo.getCustomerName()));
        // Each amount is converted to a double and formatted by StringUtil.removeLastZero before
        // display.
        tvAmount.setText(StringUtil.removeLastZero(customerBillInfo.getBilltotalAmount().doubleValue()));
        tvTaxPayment.setText(StringUtil.removeLastZero(customerBillInfo.getTaxes().doubleValue()));
        tvTotal.setText(StringUtil.removeLastZero(customerBillInfo.getTotalAmount().doubleValue()));
        tvBillRemark.setText(customerBillInfo.getBillingInstructions());

        applyStatus = customerBillInfo.getApplyStatus();
        applyUser = customerBillInfo.getApplyUser();
        flowApprovalId = customerBillInfo.getFlowApprovalId();

        // Status "0" or "2" hides the whole bottom bar. Status "1" with the current user as
        // applicant replaces the create and more controls with cancel, record and history. Any
        // other combination leaves the bottom views as the layout defines them.
        if (!StringUtil.isEmpty(applyStatus) && (applyStatus.equals("0") || applyStatus.equals("2"))) {
            layoutViewBill.setVisibility(View.GONE);//底部控件隐藏
        } else if (!StringUtil.isEmpty(applyStatus) && applyStatus.equals("1") && !StringUtil.isEmpty(applyUser) && applyUser.equals(H5Util.getCurUserId())) {
            //审批中/申请人是我
            tvCreateBill.setVisibility(View.GONE);
            layoutBillMore.setVisibility(View.GONE);
            tvCancel.setVisibility(View.VISIBLE);
            tvRecordBill.setVisibility(View.VISIBLE);
            tvHistoryBill.setVisibility(View.VISIBLE);
        }

        //账单详情列表
        if (!StringUtil.isEmpty(customerBillInfo.getCustomerBillDetailInfoList())) {
            // Each item is routed by businessType: "1" fixed fee, "2" time-based fee, "3" expense
            // list. Items with an empty type or any other value are skipped and count toward no
            // total.
            for (int i = 0; i < customerBillInfo.getCustomerBillDetailInfoList().size(); i++) {
                if (!StringUtil.isEmpty(customerBillInfo.getCustomerBillDetailInfoList().get(i).getBusinessType())) {
                    if (customerBillInfo.getCustomerBillDetailInfoList().get(i).getBusinessType().equals("1")) {//固定费用
                        moneyBill += customerBillInfo.getCustomerBillDetailInfoList().get(i).getAmount();
                        moneyBillList.add(customerBillInfo.getCustomerBillDetailInfoList().get(i));
                    } else if (customerBillInfo.getCustomerBillDetailInfoList().get(i).getBusinessType().equals("2")) {//计时费用
                        timeBill += customerBillInfo.getCustomerBillDetailInfoList().get(i).getAmount();
                        timeBillList.add(customerBillInfo.getCustomerBillDetailInfoList().get(i));
                    } else if (customerBillInfo.getCustomerBillDetailInfoList().get(i).getBusinessType().equals("3")) {//费用清单
                        detailBill += customerBillInfo.getCustomerBillDetailInfoList().get(i).getAmount();
                        detailBillList.add(customerBillInfo.getCustomerBillDetailInfoList().get(i));
                    }
                }
            }
        }

        // The category total is stored on the last item only. For example, fixed items of 100 and
        // 250.5 give moneyBill 350.5, set through setAllAmount on the second item, while the first
        // keeps only its own amount. An empty category hides its list and shows its no-info text
        // instead.
        if (!StringUtil.isEmpty(moneyBillList)) {
            lvFixedBill.setVisibility(View.VISIBLE);
            lvFixedBillNotinfo.setVisibility(View.GONE);
            moneyBillList.get(moneyBillList.size() - 1).setAllAmount(moneyBill);
            moneyBillAdapter.setDataList(moneyBillList);
        } else {
            lvFixedBill.setVisibility(View.GONE);
            lvFixedBillNotinfo.setVisibility(View.VISIBLE);
        }

        // Time-based items follow the same rule: the sum goes on the last item, or the no-info
        // text shows when none exist.
        if (!StringUtil.isEmpty(timeBillList)) {
            lvTimeBill.setVisibility(View.VISIBLE);
            tvlvTimeBillNotinfo.setVisibility(View.GONE);
            timeBillList.get(timeBillList.size() - 1).setAllAmount(timeBill);
            timeBillAdapter.setDataList(timeBillList);
        } else {
            lvTimeBill.setVisibility(View.GONE);
            tvlvTimeBillNotinfo.setVisibility(View.VISIBLE);
        }

        // Expense items follow the same rule, with detailBill set on the last entry of
        // detailBillList.
        if (!StringUtil.isEmpty(detailBillList)) {
            lvPaymentDes.setVisibility(View.VISIBLE);
            tvPaymentNotinfo.setVisibility(View.GONE);
            detailBillList.get(detailBillList.size() - 1).setAllAmount(detailBill);
            detailBillAdapter.setDataList(detailBillList);
        } else {
            lvPaymentDes.setVisibility(View.GONE);
            tvPaymentNotinfo.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 1、系统审批获取判定 flow/set/customerBill POST - 建立账单节点
     */
    public void caseBillSysCompile() {
        loading.setVisibility(View.VISIBLE);
        // Posts true, billId, caseType, caseClass and the code "10" to build the approval-member
        // request for this bill.
        OkHttpUtils.post("flow/set/customerBill",
                new SysAdmineCompileReq(true, billId, caseType, caseClass, "10"), new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        LogUtil.longLog("tljaddCompile", "jsonStr:" + jsonStr);
                        // A parse failure is caught and printed, which leaves caseSystemCompilRes
                        // at its previous value; on the first call that value is null, so callBack
                        // only hides the loading view.
                        try {
                            caseSystemCompilRes = new Gson().fromJson(jsonStr, CaseSystemCompilRes.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void httpError(String error) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        if (caseSystemCompilRes == null) {
                            return;
                        }
                        // The list and the member view are cleared before branching, so a retry
                        // does not stack members from an earlier reply.
                        compileBeanList.clear();
                        viewCompileMember.cleanData();
                        // Code 0 with members passes them to refreshData. Code 0 with no members,
                        // or code 500 that carries a data object, adds a single member icon
                        // instead. Every other code shows the message and opens the retry dialog.
                        if (caseSystemCompilRes.getCode() == 0) {
                            if (!StringUtil.isEmpty(caseSystemCompilRes.getData())) {
                                compileBeanList.addAll(caseSystemCompilRes.getData());
                                if (!StringUtil.isEmpty(compileBeanList)) {
                                    viewCompileMember.refreshData(false, compileBeanList, false, false);
                                }
                            } else {
                                viewCompileMember.addCompileMemberIcon(true, 1, null);
                            }
                        } else if (caseSystemCompilRes.getCode() == 500 && caseSystemCompilRes.getDataObject() != null) {//无审批流 自由提交
                            ToastUtil.toastLongMessage(caseSystemCompilRes.getMsg());
                            viewCompileMember.addCompileMemberIcon(true, 1, null);
                        } else {
                            ToastUtil.toastLongMessage(caseSystemCompilRes.getMsg());
                            showErrorDialog();
                        }
                    }
                });
    }

    public void showErrorDialog() {
        // Retry reruns caseBillSysCompile with the same arguments, and exit finishes the activity,
        // so the page does not stay open without approval data.
        new TUIKitDialog(this)
                .builder().setCancelable(false).setCancelOutside(true)
                .setTitle("审批流获取失败，请重试！")
                .setDialogWidth(0.75f)
                .setPositiveButton("重试", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        caseBillSysCompile();
                    }
                })
                .setNegativeButton("退出", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .show();
    }


    /**
     * 获取国家所在地名称
     */
    public void getCountry() {
        // GET with the company id and a dictionary type as query parameters; this request never
        // shows the loading view, yet its callbacks still hide it.
        OkHttpUtils.get("system/sysDictionary/list?companyId=" + H5Util.getCompanyId() + "&type=0171", new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljaaa", "jsonStr:" + jsonStr);
                journalTypeRes = new Gson().fromJson(jsonStr, SysDictionaryRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (journalTypeRes == null) {
                    return;
                }
                dataList.clear();
                if (journalTypeRes.getCode() == 0) {//成功
                    // On code 0, dataList is replaced by the reply's own list object instead of
                    // being refilled, so the list cleared just above is dropped.
                    dataList = journalTypeRes.getList();
                    for (int i = 0; i < dataList.size(); i++) {
                    }
                } else {
                    ToastUtil.toastShortMessage(journalTypeRes.getMsg());
                }
            }
        });
    }


}
