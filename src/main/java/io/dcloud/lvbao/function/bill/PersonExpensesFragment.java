/*
 * Shows one bill's personnel expenses: a header with four summed totals and a list of per-person
 * cards drawn by PersonExpensesAdapter. The list travels in the fragment arguments as a
 * Serializable. onCreate reads it back, then onCreateView binds the views, and initView sums the
 * totals, toggles the no-data layout and attaches the adapter to that same list.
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
import io.dcloud.lvbao.function.entity.obj.LawyerBillBean;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.Loading;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PersonExpensesFragment extends Fragment implements View.OnClickListener {

    /**
     * Running sums over personnelExpendList, filled by initView and shown in the header TextViews.
     */
    double salary;             //工资
    double socialSecurity;     //社保总计
    double providentFund;      //公积金
    double amount;            //总计
    List<LawyerBillBean> personnelExpendList = new ArrayList<>();

    @BindView(R.id.tv_bill_salary)
    TextView tvBillSalary;
    @BindView(R.id.tv_bill_social_security)
    TextView tvBillSocialSecurity;
    @BindView(R.id.tv_bill_provident_fund)
    TextView tvBillProvidentFund;
    @BindView(R.id.tv_bill_amount)
    TextView tvBillAmount;
    @BindView(R.id.ry_bill)
    RecyclerView ryBill;
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;
    @BindView(R.id.loading)
    Loading loading;

    PersonExpensesAdapter personExpensesAdapter = null;

    public static PersonExpensesFragment newInstance(List<LawyerBillBean> personnelExpendList) {
        PersonExpensesFragment fragment = new PersonExpensesFragment();
        Bundle args = new Bundle();
        // The cast requires the caller's list to be Serializable, such as an ArrayList; any other
        // list fails here with ClassCastException.
        args.putSerializable("personnelExpendList", (Serializable) personnelExpendList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Replaces the default list with the one stored by newInstance; when there are no
            // arguments, the empty default list remains.
            personnelExpendList = (List<LawyerBillBean>) getArguments().getSerializable("personnelExpendList");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_person_expenses, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {

        if (!StringUtil.isEmpty(personnelExpendList)){
            layoutNoData.setVisibility(View.GONE);
            // the view can be created again, so start the totals from zero
            salary = 0;
            socialSecurity = 0;
            providentFund = 0;
            amount = 0;
            // Each entry adds to all four sums; e.g. salaries of 5000 and 6000 leave salary at
            // 11000 before formatting. Social security and provident fund use the bean's combined
            // getters, while the cards show the personal and unit parts.
            for (LawyerBillBean l : personnelExpendList){
                salary += l.getSalary();
                socialSecurity += l.getSocialSecurity();
                providentFund += l.getProvidentFund();
                amount += l.getAmount();
            }
            tvBillSalary.setText(StringUtil.formatTosepara(salary));
            tvBillSocialSecurity.setText(StringUtil.formatTosepara(socialSecurity));
            tvBillProvidentFund.setText(StringUtil.formatTosepara(providentFund));
            tvBillAmount.setText(StringUtil.formatTosepara(amount));
        }else {
            // An empty list still gets an adapter below, which then shows no rows.
            layoutNoData.setVisibility(View.VISIBLE);
        }

        ryBill.setLayoutManager(new LinearLayoutManager(getContext()));
        personExpensesAdapter = new PersonExpensesAdapter(getContext(), personnelExpendList);
        ryBill.setAdapter(personExpensesAdapter);
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onClick(View v) {

    }



}
