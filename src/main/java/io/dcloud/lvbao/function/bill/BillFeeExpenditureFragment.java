/*
 * Shows fee expenditure figures: four formatted totals in the expenditure fee block, above a
 * RecyclerView of deduction records with an empty-state layout. newInstance stores the list and
 * totals in the argument Bundle, onCreate copies them into fields, and onCreateView binds the
 * views before initView renders them. The expenditure fee block is always made visible, and each
 * total is shown even when it is 0.
 */
package io.dcloud.lvbao.function.bill;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.law.entity.BusinessIncomeBean;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.Loading;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class BillFeeExpenditureFragment extends Fragment implements View.OnClickListener {
    /**
     * These four totals come from the arguments in onCreate and stay 0 when the arguments or keys
     * are absent.
     */
    double balanceAmountTotal;
    double initialAmountTotal;
    double currentAmountTotal;
    double incomeDeductAmountTotal;
    /**
     * Replaced in onCreate by the list from the arguments whenever arguments exist.
     */
    List<BusinessIncomeBean> deductDetailList = new ArrayList<>();

    public BillFeeExpenditureFragment() {
        //fragment类的空构造函数是必须的，当activity方式切换时，系统会实例化这个fragment类
    }

    /**
     * The list must be Serializable for putSerializable, or the cast throws ClassCastException.
     * The total keys written here must match those onCreate reads.
     */
    public static BillFeeExpenditureFragment newInstance(String param1, List<BusinessIncomeBean> deductDetailList, double balanceAmountTotal, double initialAmountTotal, double currentAmountTotal, double incomeDeductAmountTotal) {
        BillFeeExpenditureFragment fragment = new BillFeeExpenditureFragment();
        Bundle args = new Bundle();
        //传递参数
        args.putString("param1", param1);
        args.putDouble("balanceAmountTotal", balanceAmountTotal);
        args.putDouble("initialAmountTotal", initialAmountTotal);
        args.putDouble("currentAmountTotal", currentAmountTotal);
        args.putDouble("incomeDeductAmountTotal", incomeDeductAmountTotal);
        // Stored under "deductDetailList", the key onCreate reads back.
        args.putSerializable("deductDetailList", (Serializable) deductDetailList);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 在fragment创建时调用
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            //解析参数，恢复数据
            balanceAmountTotal = getArguments().getDouble("balanceAmountTotal", 0);
            initialAmountTotal = getArguments().getDouble("initialAmountTotal", 0);
            currentAmountTotal = getArguments().getDouble("currentAmountTotal", 0);
            incomeDeductAmountTotal = getArguments().getDouble("incomeDeductAmountTotal", 0);
            // The cast is unchecked, and an absent key makes getSerializable return null, which
            // replaces the initial empty list.
            deductDetailList = (List<BusinessIncomeBean>) getArguments().getSerializable("deductDetailList");
        }
    }

    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;
    @BindView(R.id.layout_expenditure_fee)
    LinearLayout layoutExpenditureFee;
    @BindView(R.id.tv_balance_amount_total)
    TextView tvBalanceAmountTotal;
    @BindView(R.id.tv_initial_amount_total)
    TextView tvInitialAmountTotal;
    @BindView(R.id.tv_current_amount_total)
    TextView tvCurrentAmountTotal;
    @BindView(R.id.tv_income_deduct_amount_total)
    TextView tvIncomeDeductAmountTotal;
    @BindView(R.id.ry_bill)
    RecyclerView ryBill;
    @BindView(R.id.loading)
    Loading loading;
    BillIncomeDeductAdapter incomeDeductAdapter = null;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bill, container, false);
        // Binding must come before initView, which writes straight into the bound TextViews and
        // the RecyclerView.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // Each total goes through StringUtil.formatMoney with no zero check, so a total of 0 is
        // still written out.
        tvBalanceAmountTotal.setText(StringUtil.formatMoney(balanceAmountTotal));
        tvInitialAmountTotal.setText(StringUtil.formatMoney(initialAmountTotal));
        tvCurrentAmountTotal.setText(StringUtil.formatMoney(currentAmountTotal));
        tvIncomeDeductAmountTotal.setText(StringUtil.formatMoney(incomeDeductAmountTotal));
        // This block is shown unconditionally, regardless of the values or the list.
        layoutExpenditureFee.setVisibility(View.VISIBLE);

        ryBill.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets the same list reference that the empty check below inspects.
        incomeDeductAdapter = new BillIncomeDeductAdapter(getContext(), deductDetailList);
        ryBill.setAdapter(incomeDeductAdapter);
        layoutNoData.setVisibility(View.GONE);
        // The adapter is attached either way; the empty state appears only when StringUtil.isEmpty
        // reports the list empty.
        if (StringUtil.isEmpty(deductDetailList)) {
            layoutNoData.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onClick(View view) {

    }
}
