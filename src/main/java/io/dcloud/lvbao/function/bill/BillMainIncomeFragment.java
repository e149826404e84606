/*
 * Builds a business-income summary and detail list from records passed in the fragment arguments.
 * newInstance packs the records, the tax keys and a page tag into a Bundle, onCreate unpacks them,
 * and onCreateView binds the views before initView sums the record fields into rows of the total
 * list and hands the records to a RecyclerView adapter. Static flags in ConstantUtils decide which
 * fields are summed and which rows appear. Outside the billBusinessIncomeSetFlag mode, two config
 * requests then fetch display titles, and each reply renames its default row in place and passes
 * both titles to the detail adapter.
 */
package io.dcloud.lvbao.function.bill;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.bigdata.entity.obj.ValueOpBean;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.function.entity.res.SysDictionaryRes;
import io.dcloud.lvbao.function.law.entity.BusinessIncomeBean;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 业务创收合计与明细列表
 */
public class BillMainIncomeFragment extends Fragment implements View.OnClickListener {

    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;
    @BindView(R.id.lv_bill_total)
    MyListView lvBillTotal;
    @BindView(R.id.ry_bill)
    RecyclerView ryBill;

    /**
     * Totals for the mode where billBusinessIncomeSetFlag is set. They start at zero, and initView
     * resets them before adding to them.
     */
    private double caseSourceAmount, caseHandingAmount, caseSourceLumpAmount, caseHandingLumpAmount, caseHandingSourceAmount, fullSourceReward,
            dividend, availableAmount;
    /**
     * Totals for the mode where billBusinessIncomeSetFlag is off; currentIncomeTotal is summed in
     * both modes, and archiveFeeTotal adds up getCashDeposit values.
     */
    double invoiceAmountTotal = 0, currentIncomeTotal = 0, refundTotal = 0, taxAmountTotal = 0, addedTaxAmountTotal = 0, additionalTaxAmountTotal = 0, incomeTaxAmountTotal = 0, leaveCostTotal = 0, archiveFeeTotal = 0;

    /**
     * Filled from the "param1" argument; stays empty when the fragment has no arguments.
     */
    String pageFrom = "";
    BillBussinessIncomeAdapter billBussinessIncomeAdapter = null;
    List<BusinessIncomeBean> businessIncomeList = new ArrayList<>();

    /**
     * Parsed replies of the two config lookups: flag 1 fills the first, flag 2 the second, and
     * each stays null until jsonAnalysis runs for its flag.
     */
    SysDictionaryRes leaveCostSysDictionaryRes = null, businessAmountSysDictionaryRes = null;
    /**
     * Config titles; both are still null when initView first builds the rows, so the default
     * labels are used and the callbacks rename them later.
     */
    String leaveCostTitle = null, businessAmountTitle = null;
    BillLineValueAdapter billLineValueAdapter = null;
    /**
     * Rows of the total list, each with a title, the total as a string, and 0; the fetched titles
     * later rename rows of this list in place.
     */
    List<ValueOpBean> statisticList = new ArrayList<>();
    /**
     * Tax keys "2", "3" and "4" each add one tax row; an empty list shows a single combined tax
     * row instead.
     */
    List<String> taxKeyList = new ArrayList<>();


    public BillMainIncomeFragment() {
    }

    /**
     * businessIncomeList is cast to Serializable, so a list type that is not Serializable throws
     * ClassCastException here.
     */
    public static BillMainIncomeFragment newInstance(String param1, ArrayList<String> taxKeyList, List<BusinessIncomeBean> businessIncomeList) {
        BillMainIncomeFragment fragment = new BillMainIncomeFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putStringArrayList("taxKeyList", taxKeyList);
        args.putSerializable("businessIncomeList", (Serializable) businessIncomeList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their defaults: an empty page tag and empty lists.
        if (getArguments() != null) {
            pageFrom = getArguments().getString("param1");
            taxKeyList = getArguments().getStringArrayList("taxKeyList");
            // Unchecked cast; the list is read back from the Bundle under the same key that
            // newInstance used to store it.
            businessIncomeList = (List<BusinessIncomeBean>) getArguments().getSerializable("businessIncomeList");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bill_main_income, container, false);
        // Binding must come before initView, which reads the bound views at once.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {

        // Rows and totals are reset because onCreateView can run again on the same fragment
        // instance, and without the reset the sums and rows would be counted twice.
        statisticList.clear();
        caseSourceAmount = caseHandingAmount = caseSourceLumpAmount = caseHandingLumpAmount = caseHandingSourceAmount = fullSourceReward = dividend = availableAmount = 0;
        invoiceAmountTotal = currentIncomeTotal = refundTotal = taxAmountTotal = addedTaxAmountTotal = additionalTaxAmountTotal = incomeTaxAmountTotal = leaveCostTotal = archiveFeeTotal = 0;
        layoutNoData.setVisibility(View.GONE);
        scrollView.setVisibility(View.VISIBLE);
        // An empty list shows the no-data layout but still falls through, so the total rows are
        // built with every value at 0.
        if (StringUtil.isEmpty(businessIncomeList)) {
            layoutNoData.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.GONE);
        } else {
            for (BusinessIncomeBean businessIncomeBean : businessIncomeList) {
                // Skipping zeros does not change the sum; amounts 100.5, 0 and 200 give 300.5
                // either way.
                if (businessIncomeBean.getAmount() != 0)
                    currentIncomeTotal += businessIncomeBean.getAmount();
                // The flag is read per record and picks one group of fields, so the totals of the
                // other mode stay at 0.
                if (ConstantUtils.billBusinessIncomeSetFlag) {
                    if (businessIncomeBean.getCaseSourceAmount() != 0)
                        caseSourceAmount += businessIncomeBean.getCaseSourceAmount();
                    if (businessIncomeBean.getCaseHandingAmount() != 0)
                        caseHandingAmount += businessIncomeBean.getCaseHandingAmount();
                    if (businessIncomeBean.getCaseSourceLumpAmount() != 0)
                        caseSourceLumpAmount += businessIncomeBean.getCaseSourceLumpAmount();
                    if (businessIncomeBean.getCaseHandingLumpAmount() != 0)
                        caseHandingLumpAmount += businessIncomeBean.getCaseHandingLumpAmount();
                    if (businessIncomeBean.getCaseHandingSourceAmount() != 0)
                        caseHandingSourceAmount += businessIncomeBean.getCaseHandingSourceAmount();
                    if (businessIncomeBean.getFullSourceReward() != 0)
                        fullSourceReward += businessIncomeBean.getFullSourceReward();
                    if (businessIncomeBean.getDividend() != 0)
                        dividend += businessIncomeBean.getDividend();
                    if (businessIncomeBean.getAvailableAmount() != 0)
                        availableAmount += businessIncomeBean.getAvailableAmount();
                } else {
                    if (businessIncomeBean.getInvoiceAmount() != 0)
                        invoiceAmountTotal += businessIncomeBean.getInvoiceAmount();
                    if (businessIncomeBean.getRefund() != 0)
                        refundTotal += businessIncomeBean.getRefund();
                    if (businessIncomeBean.getTaxAmount() != 0)
                        taxAmountTotal += businessIncomeBean.getTaxAmount();
                    if (businessIncomeBean.getAddedTaxAmount() != 0)
                        addedTaxAmountTotal += businessIncomeBean.getAddedTaxAmount();
                    if (businessIncomeBean.getAdditionalTaxAmount() != 0)
                        additionalTaxAmountTotal += businessIncomeBean.getAdditionalTaxAmount();
                    if (businessIncomeBean.getIncomeTaxAmount() != 0)
                        incomeTaxAmountTotal += businessIncomeBean.getIncomeTaxAmount();
                    if (businessIncomeBean.getLeaveCost() != 0)
                        leaveCostTotal += businessIncomeBean.getLeaveCost();
                    if (businessIncomeBean.getCashDeposit() != 0)
                        archiveFeeTotal += businessIncomeBean.getCashDeposit();
                }
            }
        }

        if (ConstantUtils.billBusinessIncomeSetFlag) {
            // Totals become text with + "", so 300.5 shows as "300.5", 1000 as "1000.0", and
            // 10000000 as "1.0E7".
            statisticList.add(new ValueOpBean("本次分配金额", currentIncomeTotal + "", 0));
            statisticList.add(new ValueOpBean("案源金额", caseSourceAmount + "", 0));
            statisticList.add(new ValueOpBean("办案金额", caseHandingAmount + "", 0));
            statisticList.add(new ValueOpBean("案源包干分配", caseSourceLumpAmount + "", 0));
            statisticList.add(new ValueOpBean("包干分配合计", caseHandingLumpAmount + "", 0));
            statisticList.add(new ValueOpBean("办案包干分配", caseHandingSourceAmount + "", 0));
            statisticList.add(new ValueOpBean("专职案源奖励", fullSourceReward + "", 0));
            statisticList.add(new ValueOpBean("合伙人月度预分红", dividend + "", 0));
            statisticList.add(new ValueOpBean("业务创收分配总计", availableAmount + "", 0));
        } else {
            if (ConstantUtils.billInvoiceAmountFlag) {//是否显示开票金额
                statisticList.add(new ValueOpBean("开票金额", invoiceAmountTotal + "", 0));
            }
            // On the first build businessAmountTitle is null, so "业务创收" is used; the flag-2
            // callback looks for exactly this label when it renames the row.
            statisticList.add(new ValueOpBean(StringUtil.isEmpty(businessAmountTitle) ? "业务创收" : businessAmountTitle, currentIncomeTotal + "", 0));
            if (!ConstantUtils.billRefundHiddenFlag)//是否隐藏"退归档费"合计信息
                statisticList.add(new ValueOpBean("退归档费", refundTotal + "", 0));
            // When hideAllIncomeFlag is set, no tax rows, no fee row and no archive-fee deduction
            // row are added.
            if (!ConstantUtils.hideAllIncomeFlag) {
                //如果税金为空，则显示代缴税金
                if (StringUtil.isEmpty(taxKeyList)) {
                    statisticList.add(new ValueOpBean("代缴税金", taxAmountTotal + "", 0));
                }
                //分别显示增值税见，附加税、个税信息
                if (!StringUtil.isEmpty(taxKeyList)) {
                    // With keys ["2", "4"] the rows 增值税 and 个税 are added, and 附加税 is left out.
                    if (taxKeyList.contains("2")) {
                        statisticList.add(new ValueOpBean("增值税", addedTaxAmountTotal + "", 0));
                    }
                    if (taxKeyList.contains("3")) {
                        statisticList.add(new ValueOpBean("附加税", additionalTaxAmountTotal + "", 0));
                    }
                    if (taxKeyList.contains("4")) {
                        statisticList.add(new ValueOpBean("个税", incomeTaxAmountTotal + "", 0));
                    }
                }
                // The default label "管理费" is the text the flag-1 callback searches for, so the two
                // must match.
                statisticList.add(new ValueOpBean(StringUtil.isEmpty(leaveCostTitle) ? "管理费" : leaveCostTitle, leaveCostTotal + "", 0));
                if (!ConstantUtils.billRefundHiddenFlag)//是否隐藏"退归档费"合计信息
                    statisticList.add(new ValueOpBean("扣归档费", archiveFeeTotal + "", 0));
            }
        }
        // The adapter takes statisticList itself, and the callbacks later edit and resend that
        // same list.
        billLineValueAdapter = new BillLineValueAdapter(getContext(), 0, statisticList);
        lvBillTotal.setAdapter(billLineValueAdapter);

        ryBill.setLayoutManager(new LinearLayoutManager(getContext()));
        // The detail adapter gets the same records and tax keys; the titles reach it only later,
        // through setData.
        billBussinessIncomeAdapter = new BillBussinessIncomeAdapter(getContext(), businessIncomeList, taxKeyList);
        ryBill.setAdapter(billBussinessIncomeAdapter);

        // The titles are fetched only in this mode, because only its rows use the two default
        // labels.
        if (!ConstantUtils.billBusinessIncomeSetFlag) {
            //获取管理费列表字段展示名称
            getLeaveCostTitle(1, "leaveCostShowTitle");
            //获取业务创收列表字段展示名称
            getLeaveCostTitle(2, "businessAmountShowTitle");
        }
    }


    /**
     * 按配置键获取字段展示名称，flag 为 1 时是管理费，为 2 时是业务创收
     */
    public void getLeaveCostTitle(final int flag, String key) {
        // The config key and the company id from H5Util make up the body posted to
        // sysConfig/getValueByKey.
        SysDictionaryBean sysDictionaryBean = new SysDictionaryBean(true, key, H5Util.getCompanyId());
        OkHttpUtils.post("sysConfig/getValueByKey", sysDictionaryBean, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String response) {
                // jsonAnalysis only parses the reply into the field for this flag, and callBack
                // reads that field afterwards.
                LogUtil.longLog("tljsysConfig", "jsonAnalysis:" + response);
                if (flag == 1) {
                    leaveCostSysDictionaryRes = new Gson().fromJson(response, SysDictionaryRes.class);
                } else if (flag == 2) {
                    businessAmountSysDictionaryRes = new Gson().fromJson(response, SysDictionaryRes.class);
                }
            }

            @Override
            public void callBack() {
                if (flag == 1) {
                    // If no reply was parsed, nothing changes and the default label stays.
                    if (leaveCostSysDictionaryRes == null) return;
                    // A code of 0 with non-null info counts as a successful lookup; any other
                    // reply is ignored.
                    if (leaveCostSysDictionaryRes.getCode() == 0 && leaveCostSysDictionaryRes.getInfo() != null) {
                        leaveCostTitle = leaveCostSysDictionaryRes.getInfo().getValue();
                        // Both titles are passed on each call because either request can finish
                        // first, so the other title may still be null.
                        billBussinessIncomeAdapter.setData(businessIncomeList, leaveCostTitle, businessAmountTitle);
                        if (!StringUtil.isEmpty(leaveCostTitle)) {
                            // Only the first row whose title is exactly "管理费" is renamed, and the
                            // loop stops there.
                            for (int i = 0; i < statisticList.size(); i++) {
                                if (statisticList.get(i).getTitle().equals("管理费")) {
                                    statisticList.get(i).setTitle(leaveCostTitle);
                                    break;
                                }
                            }
                            // The edited list is handed back so the total list redraws with the
                            // new title.
                            billLineValueAdapter.setDataList(statisticList);
                        }
                    }
                } else if (flag == 2) {
                    // Same steps as flag 1, but for the business-income title and the "业务创收" row.
                    if (businessAmountSysDictionaryRes == null) return;
                    if (businessAmountSysDictionaryRes.getCode() == 0 && businessAmountSysDictionaryRes.getInfo() != null) {
                        businessAmountTitle = businessAmountSysDictionaryRes.getInfo().getValue();
                        // leaveCostTitle may still be null here if the flag-1 request has not
                        // finished.
                        billBussinessIncomeAdapter.setData(businessIncomeList, leaveCostTitle, businessAmountTitle);
                        if (!StringUtil.isEmpty(businessAmountTitle)) {
                            for (int i = 0; i < statisticList.size(); i++) {
                                if (statisticList.get(i).getTitle().equals("业务创收")) {
                                    statisticList.get(i).setTitle(businessAmountTitle);
                                    break;
                                }
                            }
                            // Redraws the total list after the rename.
                            billLineValueAdapter.setDataList(statisticList);
                        }
                    }
                }
            }

            // Failed requests are ignored, and the default labels stay in place.
            @Override
            public void httpError(String error) {
            }
        });
    }

    /**
     * Clicks reaching this listener do nothing.
     */
    @Override
    public void onClick(View view) {
    }


    public class MyBroadcast extends BroadcastReceiver {

        /**
         * Any broadcast delivered here is ignored.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }

}
