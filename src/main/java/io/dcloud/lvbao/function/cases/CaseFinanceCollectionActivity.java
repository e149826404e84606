/*
 * Lets the user split one collected payment among lawyers and submit that split. initView wires
 * the list, buttons and adapter callbacks, then getBudgetInfo loads the payment and any saved
 * split into budgetRefundList. Edits come back through onActivityResult from the lawyer, role and
 * input screens, or through the type picker. Each edit writes to the row at doPos or at the
 * returned intFlag, then calls isUpdateData to recompute the unallocated handling fee and the
 * button label. The confirm tap checks every row and the totals, then generateBatch posts the
 * list, broadcasts a refresh and finishes.
 */
package io.dcloud.lvbao.function.cases;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomMessageBean;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.MineInputActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.cases.adapter.CaseLawyerAdapter;
import io.dcloud.lvbao.function.entity.obj.BudgetInfo;
import io.dcloud.lvbao.function.entity.res.BudgetRes;
import io.dcloud.lvbao.function.law.addcase.ChooseSystemTypeActivity;
import io.dcloud.lvbao.function.law.entity.LawyerListBean;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.datepicker.CustomDatePicker;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.MoneyUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.TitleBarLayout;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * 律宝--新增收款页
 */
public class CaseFinanceCollectionActivity extends BaseActivity {

    /**
     * The views below are injected by ButterKnife.bind in initView, so they stay null until that
     * call has run.
     */
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;

    @BindView(R.id.loading)
    Loading loading;

    @BindView(R.id.tv_customer)
    TextView tvCustomer;//客户名字

    @BindView(R.id.tv_des)
    TextView tvDes;//介绍文字

    @BindView(R.id.tv_paytype)
    TextView tvPaytype;//收款方式

    @BindView(R.id.tv_amount)
    TextView tvAmount;//金额

    @BindView(R.id.tv_chinese_fee)
    TextView tvChineseFee;//中文金额

    @BindView(R.id.tv_refund_fee)
    TextView tvRefundFee;//已退金额

    @BindView(R.id.tv_collection_fee)
    TextView tvCollectionFee;//实际收款

    @BindView(R.id.lv_casefinance_collection)
    MyListView lvCasefinanceCollection;//列表

    @BindView(R.id.layout_add_lawyer)
    LinearLayout layoutAddLawyer;//添加律师

    @BindView(R.id.layout_notinfo)
    LinearLayout layoutNotinfo;//无列表

    @BindView(R.id.layout_sure)
    LinearLayout layoutSure;//底部布局

    @BindView(R.id.tv_sure)
    TextView tvSure;//确认按钮

    @BindView(R.id.tv_remark)
    TextView tvRemark;//备注

    @BindView(R.id.tv_case_handling_fee)
    TextView tvCaseHandlingFee;//案件手续费

    @BindView(R.id.tv_not_handling_fee)
    TextView tvCaseNotHandlingFee;//未分配手续费

    /**
     * Kept hidden until budget info loads, then shown together with the case handling fee.
     */
    @BindView(R.id.layout_case_handling_fee)
    LinearLayout layoutCaseHandlingFee;


    /**
     * Starts from the intent extra, but getBudgetInfo overwrites it with the negation of the
     * server's alloted flag. It picks adapter mode 1 or 0 and decides whether the add and confirm
     * bars appear.
     */
    boolean canModify = false;
    /**
     * Filled in jsonAnalysis of generateBatch and read in its callBack, which returns early while
     * it is still null.
     */
    BaseResult baseRes = null;
    /**
     * Parsed separately from budgetOldRes out of the same JSON, so the working rows and the
     * snapshot rows are distinct objects. Edits to the working list leave the snapshot untouched.
     */
    BudgetRes budgetRes = null;
    BudgetRes budgetOldRes = null;
    BudgetInfo budgetInfo = null;
    /**
     * Rows as loaded from the server; isUpdateData compares the working list against these to
     * detect changes.
     */
    List<LawyerListBean> oldBudgetRefundList = new ArrayList<>();//原始数据
    /**
     * Working rows, shared by reference with caseLawyerAdapter and sent as-is to generateBatch.
     */
    List<LawyerListBean> budgetRefundList = new ArrayList<>();
    String caseId;
    String budgetId;
    CaseLawyerAdapter caseLawyerAdapter = null;
    /**
     * Each adapter callback records its row here before opening a picker or screen; the role
     * result (131) and the type picker write back to this index.
     */
    int doPos = 0;//当前操作的列表位置
    CustomDatePicker mTimerPicker = null;//选择分配方式控件
    /**
     * Order matters: picker position 0 maps to allotType "1" (percent) and position 1 to "2"
     * (amount) in chooseTypePicker.
     */
    List<String> assignTypeList = new ArrayList<>();//分配方式list
    /**
     * Both sums are reset and rebuilt on every confirm tap.
     */
    double inputProportion = 0.00;//输入比例
    /**
     * Payment amount from budgetInfo, or 0 when the server sends none; amount-mode rows must add
     * up to it.
     */
    double allAmount = 0.00;//总金额
    double inputAmount = 0.00;//输入金额
    /**
     * "1" means allocation by percent and "2" by amount. Loading takes the first row's type, the
     * picker changes it, and newly added lawyers inherit it.
     */
    String allotType = "2";
    /**
     * Set by isUpdateData when the rows differ from the loaded snapshot; on confirm it marks other
     * users' rows with status "1".
     */
    boolean isUpdate = false;
    /**
     * Carried unchanged from the intent into the success broadcast.
     */
    String customMeetMsgResStr = null;
    CustomMessageBean customMessageBean = null;//分配成功后需刷新状态的消息

    /**
     * allHandlingFee comes from budgetInfo, doHandlingFee sums the rows' bearFee values, and
     * otherHandlingFee is their difference rounded to 2 decimals.
     */
    double allHandlingFee = 0.00;//案件总手续费
    double doHandlingFee = 0.00;
    double otherHandlingFee = 0.00;


    @Override
    protected int initLayout() {
        return R.layout.activity_casefinance_collection;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window flag is added before super.onCreate, so it is already in place while the base
        // class sets up the window.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // This extra only chooses the adapter mode until the server reply replaces it.
        canModify = getIntent().getBooleanExtra("canModify", false);
        caseId = getIntent().getStringExtra("caseId");
        budgetId = getIntent().getStringExtra("budgetId");
        customMeetMsgResStr = getIntent().getStringExtra("customMeetMsgResStr");
        customMessageBean = (CustomMessageBean) getIntent().getSerializableExtra("msgToCompile");
        titleBar.setTitle("新增收款", ITitleBarLayout.POSITION.MIDDLE);
        assignTypeList.add("按比例");
        assignTypeList.add("按金额");
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The confirm bar stays hidden until the loaded budget turns out to be not yet allocated.
        layoutSure.setVisibility(View.GONE);
        // The adapter receives the same list object, so later setData calls only refresh what it
        // shows.
        caseLawyerAdapter = new CaseLawyerAdapter(this, canModify ? 1 : 0, budgetRefundList);
        lvCasefinanceCollection.setAdapter(caseLawyerAdapter);
        layoutAddLawyer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request 133. It passes the current rows as oldLawyerList; the chosen lawyers
                // return in chooseLawyerList.
                startActivityForResult(new Intent(CaseFinanceCollectionActivity.this, CaseLawyerActivity.class)
                                .putExtra("pageFrom", "caseLawyer")
                                .putExtra("caseId", caseId)
                                .putExtra("oldLawyerList", (Serializable) budgetRefundList)
                        , 133);
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rows are checked in order, and the first failing row is named by its 1-based
                // number in the toast.
                if (StringUtil.isEmpty(budgetRefundList)) {
                    ToastUtil.toastLongMessage("请先添加律师！");
                    return;
                }
                // Reset here so that repeated taps do not add up the sums of earlier taps.
                inputProportion = 0.00;//输入比例
                inputAmount = 0.00;//输入金额
                for (int i = 0; i < budgetRefundList.size(); i++) {
                    if (StringUtil.isEmpty(budgetRefundList.get(i).getIdentity())) {
                        ToastUtil.toastLongMessage("承办" + (i + 1) + "请先选择承办角色");
                        return;
                    }
                    if (StringUtil.isEmpty(budgetRefundList.get(i).getAllotType())) {
                        ToastUtil.toastLongMessage("承办" + (i + 1) + "请先选择分配方式");
                        return;
                    }
                    if (budgetRefundList.get(i).getAllotType().equals("1") && StringUtil.isEmpty(budgetRefundList.get(i).getPercent())) {
                        ToastUtil.toastLongMessage("承办" + (i + 1) + "请录入比例");
                        return;
                    }
                    if (budgetRefundList.get(i).getAllotType().equals("2") && StringUtil.isEmpty(budgetRefundList.get(i).getAmount())) {
                        ToastUtil.toastLongMessage("承办" + (i + 1) + "请录入金额");
                        return;
                    }
                    // Values are parsed with Double.parseDouble. Percent rows feed
                    // inputProportion, and every other row feeds inputAmount.
                    if (budgetRefundList.get(i).getAllotType().equals("1")) {
                        inputProportion += Double.parseDouble(budgetRefundList.get(i).getPercent());
                    } else {
                        inputAmount += Double.parseDouble(budgetRefundList.get(i).getAmount());
                    }
                    // The current user's row gets status "2". Other rows get "1" only when
                    // isUpdate is true and otherwise keep their status. These writes happen before
                    // the total checks, so they remain even if a check below returns.
                    if (budgetRefundList.get(i).getUserId().equals(H5Util.getCurUserId())) {
                        budgetRefundList.get(i).setStatus("2");
                    } else if (isUpdate) {
                        budgetRefundList.get(i).setStatus("1");
                    }
                }
                // Percent mode needs the rows to add up to 100, amount mode needs them to equal
                // the total collected, both compared at 2 decimals; mixed rows only add to the
                // sum of their own type.
                if (allotType.equals("1") && BigDecimal.valueOf(inputProportion).setScale(2, RoundingMode.HALF_UP).compareTo(BigDecimal.valueOf(100)) != 0) {
                    ToastUtil.toastLongMessage("分配比例与总比例不符合");
                    return;
                }
                // compareTo ignores scale, so rounded sums match regardless of trailing zeros.
                // Example: allAmount 1000 with rows 333.33 + 333.33 + 333.34 gives a double near
                // 1000, which rounds to 1000.00 and matches.
                if (allotType.equals("2") && BigDecimal.valueOf(inputAmount).setScale(2, RoundingMode.HALF_UP).compareTo(BigDecimal.valueOf(allAmount).setScale(2, RoundingMode.HALF_UP)) != 0) {
                    ToastUtil.toastLongMessage("分配金额与总金额不匹配");
                    return;
                }
                if (allotType.equals("1") && otherHandlingFee != 0) {//按比例存在未分配金额 提示可切换到按金额分配,手动设置未分配金额
                    // The positive button only switches every row to amount mode and recomputes;
                    // it does not submit, so the user must tap confirm again. The cancel button
                    // does nothing.
                    new TUIKitDialog(CaseFinanceCollectionActivity.this)
                            .builder()
                            .setCancelable(true)
                            .setCancelOutside(true)
                            .setTitle("此方案存在未分配金额,可切换为按金额分配,请手动设置未分配金额？")
                            .setDialogWidth(0.75f)
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Only the type changes. Amounts and fees already derived from
                                    // percentages in the 134 branch stay on the rows.
                                    allotType = "2";
                                    for (int i = 0; i < budgetRefundList.size(); i++) {
                                        budgetRefundList.get(i).setAllotType(allotType);
                                    }
                                    caseLawyerAdapter.setData(budgetRefundList);
                                    isUpdateData();
                                }
                            })
                            .setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            })
                            .show();
                } else if (allotType.equals("2") && otherHandlingFee != 0) {//按金额分配存在未分配手续费
                    // The shown value is total minus entered fees, so it is negative when the rows
                    // carry more fee than the case total.
                    ToastUtil.toastLongMessage("还有" + otherHandlingFee + "元案件手续费未分配！");
                    return;
                } else {
                    // Reached once the totals match and otherHandlingFee is exactly 0.
                    generateBatch();
                }

            }
        });
        caseLawyerAdapter.setOnItemDoneClick(new CaseLawyerAdapter.OnItemDoneClick() {
            @Override
            public void onSelectLawyer(View view, int pos, LawyerListBean lawyerListBean) {
                // Only records the position; no screen is opened here.
                doPos = pos;
            }

            @Override
            public void onLawyerType(View view, int pos, LawyerListBean lawyerListBean) {
                doPos = pos;
                // Request 131. The row's identity string is split into a list so the chooser can
                // preselect the current roles.
                startActivityForResult(new Intent(CaseFinanceCollectionActivity.this, ChooseSystemTypeActivity.class)
                        .putExtra("dicKey", StringUtil.isEmpty(lawyerListBean.getIdentity()) ? new ArrayList<>() : (Serializable) StringUtil.strToList(lawyerListBean.getIdentity()))
                        .putExtra("type", "0014")
                        .putExtra("pageFrom", "lawyerType")
                    , 131);
            }

            @Override
            public void onAssignType(View view, int pos, LawyerListBean lawyerListBean) {
                doPos = pos;
                // A fresh picker is built on each tap, so its callback always sees the current
                // doPos.
                chooseTypePicker();
                mTimerPicker.show(DateUtil.getDataTime());
            }

            @Override
            public void onInputDone(View view, int type, int pos, LawyerListBean lawyerListBean) {
                doPos = pos;
                if (type == 1) {
                    // Type 1 goes to request 134 (percent), type 2 to 135 (amount) and type 3 to
                    // 136 (fee). pos travels as intFlag and comes back in the result to pick the
                    // row.
                    setInput(pos, 134, StringUtil.removeLastZero(lawyerListBean.getPercent()), "比例", 10);
                } else if (type == 2) {
                    setInput(pos, 135, StringUtil.removeLastZero(lawyerListBean.getAmount()), "金额", 10);
                } else if (type == 3) {
                    setInput(pos, 136, StringUtil.removeLastZero(lawyerListBean.getBearFee()), "手续费", 10);
                }
            }

            @Override
            public void LawyerPostion(View view, int pos, LawyerListBean lawyerListBean) {

            }

            @Override
            public void onDelete(View view, int pos, LawyerListBean lawyerListBean) {
                doPos = pos;
                deleteLaywer(pos, lawyerListBean);
            }
        });
        getBudgetInfo();
    }

    /**
     * 设置输入 律师的比例、金额或手续费
     */
    public void setInput(int intFlag, int pageFlag, String showInputValue, String showTitle, int maxNum) {
        // The request code equals pageFlag, so onActivityResult branches on 134, 135 or 136.
        // intFlag is returned so the value lands on the row that opened the input.
        startActivityForResult(new Intent(CaseFinanceCollectionActivity.this, MineInputActivity.class)
                .putExtra("intFlag", intFlag)
                .putExtra("showTitle", true)
                .putExtra("title", showTitle)
                .putExtra("textValue", showInputValue)
                .putExtra("showNum", true)
                .putExtra("maxNum", maxNum)
                .putExtra("pageFlag", pageFlag)
                .putExtra("inputType", 3)
            , pageFlag);
    }

    /**
     * 删除律师
     */
    public void deleteLaywer(int pos, LawyerListBean lawyerListBean) {
        new TUIKitDialog(CaseFinanceCollectionActivity.this)
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("你确定要删除该律师么？")
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The row is removed only when ButtonUtils.isFastDoubleClick() returns
                        // true. pos is the index captured when the dialog was opened.
                        if (ButtonUtils.isFastDoubleClick()) {
                            budgetRefundList.remove(pos);
                            caseLawyerAdapter.setData(budgetRefundList);
                            isUpdateData();
                        }
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Called for its side effect on ButtonUtils; the result is ignored.
                        ButtonUtils.isFastDoubleClick();
                    }
                })
                .show();
    }


    /**
     * 回款详情
     */
    public void getBudgetInfo() {
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("system/budget/infoV2",
                new BudgetInfo(caseId, budgetId)
                , new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        LogUtil.longLog("tljbudget", "jsonStr:" + jsonStr);
                        // The response is parsed twice so the snapshot list and the working list
                        // hold separate row objects.
                        budgetOldRes = new Gson().fromJson(jsonStr, BudgetRes.class);
                        budgetRes = new Gson().fromJson(jsonStr, BudgetRes.class);
                    }

                    @Override
                    public void httpError(String error) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        if (budgetRes == null) return;
                        // Both lists are cleared before refilling, so a reload does not duplicate
                        // rows.
                        oldBudgetRefundList.clear();
                        budgetRefundList.clear();
                        if (budgetRes.getCode() == 0) {//请求成功
                            if (budgetRes.getInfo() != null) {
                                budgetInfo = budgetRes.getInfo();
                                lvCasefinanceCollection.setVisibility(View.VISIBLE);
                                layoutNotinfo.setVisibility(View.GONE);
                                Log.i("tljcanModify", canModify + "====" + budgetInfo.getAlloted());
                                // The server's alloted flag overrides the intent extra: not yet
                                // allocated means editable.
                                canModify = !budgetInfo.getAlloted();
                                if (canModify) {//尚未分配，可添加律师并提交方案
                                    layoutAddLawyer.setVisibility(View.VISIBLE);
                                    layoutSure.setVisibility(View.VISIBLE);
                                }
                                // The refund list is used only when editable and non-empty;
                                // otherwise the normal list is used. In both cases allotType is
                                // taken from the first row.
                                if (canModify && !StringUtil.isEmpty(budgetInfo.getBudgetRefundUserAllotList())) {//退款方案
                                    allotType = budgetInfo.getBudgetRefundUserAllotList().get(0).getAllotType();
                                    budgetRefundList.addAll(budgetInfo.getBudgetRefundUserAllotList());
                                    oldBudgetRefundList.addAll(budgetOldRes.getInfo().getBudgetRefundUserAllotList());
                                } else if (!StringUtil.isEmpty(budgetInfo.getBudgetUserAllotList())) {//正常收款方案
                                    allotType = budgetInfo.getBudgetUserAllotList().get(0).getAllotType();
                                    budgetRefundList.addAll(budgetInfo.getBudgetUserAllotList());
                                    oldBudgetRefundList.addAll(budgetOldRes.getInfo().getBudgetUserAllotList());
                                } else {//进来就没有任何分配方案
                                    lvCasefinanceCollection.setVisibility(View.GONE);
                                    layoutNotinfo.setVisibility(View.VISIBLE);
                                }
                                // A null amount leaves allAmount at 0, and the amount texts show
                                // "0" or empty.
                                allAmount = budgetInfo.getAmount() != null ? budgetInfo.getAmount() : 0;
                                tvAmount.setText("￥" + (budgetInfo.getAmount() != null ? StringUtil.removeLastZero(budgetInfo.getAmount().doubleValue()) : "0"));
                                tvPaytype.setText(budgetInfo.getSubTypeName());
                                tvChineseFee.setText(budgetInfo.getAmount() != null ? MoneyUtil.toChinese("" + budgetInfo.getAmount()) : "");
                                tvRefundFee.setText("已退金额: " + (budgetInfo.getRefundedAmount() != null ? StringUtil.removeLastZero(budgetInfo.getRefundedAmount().doubleValue()) : "0") + "元,");
                                tvCollectionFee.setText("实际收款: " + (budgetInfo.getRefundableAmount() != null ? StringUtil.removeLastZero(budgetInfo.getRefundableAmount().doubleValue()) : "0") + "元");
                                tvCustomer.setText("[客户] " + budgetInfo.getPayer());
                                tvDes.setText(budgetInfo.getLawyerName() + " " + DateUtil.strTimeToTime(budgetInfo.getBudgetDate(), 3) + " 收款");
                                layoutCaseHandlingFee.setVisibility(View.VISIBLE);
                                tvCaseHandlingFee.setText(budgetInfo.getCaseHandlingFee() + "元");
                                // Seeds the total from which isUpdateData subtracts the rows'
                                // fees.
                                allHandlingFee = budgetInfo.getCaseHandlingFee();
                                if (!StringUtil.isEmpty(budgetInfo.getRemark())) {
                                    tvRemark.setVisibility(View.VISIBLE);
                                    tvRemark.setText(budgetInfo.getRemark());
                                } else {
                                    tvRemark.setVisibility(View.GONE);
                                }
                                // isUpdateData is not run after loading, so otherHandlingFee stays
                                // 0 and tvSure keeps its layout text until the first edit.
                                caseLawyerAdapter.setData(budgetRefundList, allAmount, canModify ? 1 : 0);
                            }
                        } else {
                            ToastUtil.toastLongMessage(budgetRes.getMsg());
                        }
                    }
                });
    }

    /**
     * 分配收款人
     */
    public void generateBatch() {
        LogUtil.longLog("tljRefundList", "budgetRefundList:" + new Gson().toJson(budgetRefundList));
        loading.setVisibility(View.VISIBLE);
        // A busy text is set on the loader; callBack clears it again with setText(null).
        loading.setText(getString(R.string.tv_loading_do));
        OkHttpUtils.post("system/budgetuserallotinfo/generateBatch",
                new BudgetInfo(caseId, budgetId, budgetRefundList)
                , new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        LogUtil.longLog("tljbudget", "jsonStr:" + jsonStr);
                        baseRes = new Gson().fromJson(jsonStr, BaseResult.class);
                    }

                    @Override
                    public void httpError(String error) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        loading.setText(null);
                        if (baseRes == null) return;
                        // The working list is emptied only once the server reports success.
                        if (baseRes.getCode() == 0) {//请求成功
                            budgetRefundList.clear();
                            ToastUtil.toastLongMessage("分配成功！");
                            // The broadcast carries caseId, budgetId, the message bean and the raw
                            // string so that receivers can refresh the matching message's status.
                            // The activity then returns RESULT_OK and closes.
                            LocalBroadcastManager.getInstance(CaseFinanceCollectionActivity.this).
                                    sendBroadcast(new Intent("REFRESH_MSG_STATUS").putExtra("caseId", caseId)
                                            .putExtra("budgetId", budgetId)
                                            .putExtra("msgToCompile", customMessageBean)
                                            .putExtra("customMeetMsgResStr", customMeetMsgResStr));
                            setResult(Activity.RESULT_OK);
                            finish();
                        } else {
                            ToastUtil.toastLongMessage(baseRes.getMsg());
                        }
                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The chosen role keys and names come back as string lists and are joined into single
        // strings on the row at doPos.
        if (requestCode == 131 && resultCode == Activity.RESULT_OK) {
            //选择律师的角色
            budgetRefundList.get(doPos).setIdentity(StringUtil.arrayToString(data.getStringArrayListExtra("dicKey")));
            budgetRefundList.get(doPos).setIdentityName(StringUtil.arrayToString(data.getStringArrayListExtra("dicValue")));
            caseLawyerAdapter.setData(budgetRefundList);
            isUpdateData();
        } else if (requestCode == 133 && resultCode == Activity.RESULT_OK) {
            //添加律师
            List<LawyerListBean> chooseLawyerList = (List<LawyerListBean>) data.getSerializableExtra("chooseLawyerList");
            if (chooseLawyerList != null) {
                for (int i = 0; i < chooseLawyerList.size(); i++) {
                    // Each new row takes its identity from getIdentityKeys and the current
                    // allotType. Percent, amount and fee start blank so they must be entered.
                    chooseLawyerList.get(i).setIdentity(chooseLawyerList.get(i).getIdentityKeys());
                    chooseLawyerList.get(i).setAllotType(allotType);
                    chooseLawyerList.get(i).setPercent("");
                    chooseLawyerList.get(i).setAmount("");
                    chooseLawyerList.get(i).setBearFee("");
                }
                lvCasefinanceCollection.setVisibility(View.VISIBLE);
                layoutNotinfo.setVisibility(View.GONE);
                budgetRefundList.addAll(chooseLawyerList);
                caseLawyerAdapter.setData(budgetRefundList);
                isUpdateData();
            }
        } else if (requestCode == 134 && resultCode == Activity.RESULT_OK) {
            //设置律师的百分比
            budgetRefundList.get(data.getIntExtra("intFlag", 0)).setPercent(data.getStringExtra("inputValue"));
            if (!StringUtil.isEmpty(data.getStringExtra("inputValue"))) {
                budgetRefundList.get(data.getIntExtra("intFlag", 0))
                        .setAmount("" + Double.parseDouble(data.getStringExtra("inputValue")) * budgetInfo.getAmount() * 0.01);
                budgetRefundList.get(data.getIntExtra("intFlag", 0))
                        .setBearFee(StringUtil.dobleLastZeroRemove(Double.parseDouble(data.getStringExtra("inputValue")) * budgetInfo.getCaseHandlingFee() * 0.01));
            } else {
                // A blank input clears the derived amount and fee as well.
                budgetRefundList.get(data.getIntExtra("intFlag", 0))
                        .setAmount("");
                budgetRefundList.get(data.getIntExtra("intFlag", 0))
                        .setBearFee("");
            }
            caseLawyerAdapter.setData(budgetRefundList);
            isUpdateData();
        } else if (requestCode == 135 && resultCode == Activity.RESULT_OK) {
            //设置律师的金额
            budgetRefundList.get(data.getIntExtra("intFlag", 0)).setAmount(data.getStringExtra("inputValue"));
            caseLawyerAdapter.setData(budgetRefundList);
            isUpdateData();
        } else if (requestCode == 136 && resultCode == Activity.RESULT_OK) {
            //设置律师的手续费
            budgetRefundList.get(data.getIntExtra("intFlag", 0)).setBearFee(data.getStringExtra("inputValue"));
            caseLawyerAdapter.setData(budgetRefundList);
            isUpdateData();
        }
    }


    /**
     * 选择按比例还是按金额分配
     */
    public void chooseTypePicker() {
        // The callback compares the chosen type with the type of the row at doPos. Picking the
        // same type does nothing. Picking a different type blanks percent, amount and fee on every
        // row and gives them all the new type, so the whole list shares one type.
        mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.CallbackCustom() {
            @Override
            public void onTimeSelected(int mPer, int allotTypePos, String mTime, int price, String hourTime) {
                if (!budgetRefundList.get(doPos).getAllotType().equals("" + (allotTypePos + 1))) {
                    allotType = "" + (allotTypePos + 1);
                    for (int i = 0; i < budgetRefundList.size(); i++) {
                        budgetRefundList.get(i).setPercent("");
                        budgetRefundList.get(i).setAmount("");
                        budgetRefundList.get(i).setBearFee("");
                        budgetRefundList.get(i).setAllotType(allotTypePos == 0 ? "1" : "2");
                    }
                    caseLawyerAdapter.setData(budgetRefundList);
                    isUpdateData();
                }
            }
        }, 7, true, "分配方式", assignTypeList);
        mTimerPicker.setTitle(null);
        mTimerPicker.setCancelable(true);
        // 不允许循环滚动
        mTimerPicker.setScrollLoop(false);
        // 允许滚动动画
        mTimerPicker.setCanShowAnim(true);

    }

    /**
     * 重新计算未分配手续费并更新提交按钮
     */
    public void isUpdateData() {
        // Both totals restart from 0, so the sum is rebuilt from the current rows alone.
        otherHandlingFee = 0.00;
        doHandlingFee = 0.00;
        Log.i("tljBearFee", "allHandlingFee:" + allHandlingFee);
        for (int i = 0; i < budgetRefundList.size(); i++) {//获取已分配的手续费
            if (!StringUtil.isEmpty(budgetRefundList.get(i).getBearFee())) {
                Log.i("tljBearFee", "BearFee:" + budgetRefundList.get(i).getBearFee());
                doHandlingFee += Double.parseDouble(budgetRefundList.get(i).getBearFee());
                Log.i("tljBearFee", "doHandlingFee:" + doHandlingFee);
            }
        }
        // Going through Double.toString and HALF_UP to 2 decimals removes floating noise. Example:
        // 100 − (33.33 + 33.33) rounds to 33.34.
        BigDecimal b = new BigDecimal(Double.toString(allHandlingFee - doHandlingFee));
        otherHandlingFee = b.setScale(2, RoundingMode.HALF_UP).doubleValue();
        if(otherHandlingFee!=0){
            tvCaseNotHandlingFee.setVisibility(View.VISIBLE);
            tvCaseNotHandlingFee.setText("，未分配手续费："+otherHandlingFee+"元");
        }else{
            tvCaseNotHandlingFee.setVisibility(View.GONE);
            tvCaseNotHandlingFee.setText("，未分配手续费：0元");
        }
        isUpdate = false;
        // Exactly one of the snapshot and the working list is empty, so rows were added or all
        // removed.
        if ((StringUtil.isEmpty(oldBudgetRefundList) && !StringUtil.isEmpty(budgetRefundList)) || (!StringUtil.isEmpty(oldBudgetRefundList) && StringUtil.isEmpty(budgetRefundList))) {
            tvSure.setText("提交方案");
            isUpdate = true;
        } else if (!StringUtil.isEmpty(oldBudgetRefundList) && !StringUtil.isEmpty(budgetRefundList) && !oldBudgetRefundList.equals(budgetRefundList)) {
            //判断数据是否被更改
            isUpdate = true;
            tvSure.setText("提交方案");
        } else {
            // No change from the loaded plan, so isUpdate stays false and the button reads 确认方案.
            tvSure.setText("确认方案");
        }
    }


}
