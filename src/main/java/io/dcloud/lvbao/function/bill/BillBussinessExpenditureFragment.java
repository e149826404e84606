/*
 * Shows a list of business expenditure bills in a RecyclerView, with an optional total line and an
 * empty-state layout. newInstance packs the page source code, the total and the list into the
 * argument Bundle. onCreate reads them back into fields. onCreateView binds the views and then
 * calls initView, which renders from those fields, so the arguments must be set before the
 * fragment is created.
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

/**
 * A simple {@link Fragment} subclass.
 */
public class BillBussinessExpenditureFragment extends Fragment implements View.OnClickListener {
    /**
     * Decides in initView whether an adapter is attached; only the values "5", "6" and "7" are
     * handled there.
     */
    String pageFrom = null;
    double amountTotal = 0;
    /**
     * Starts as an empty list and is replaced in onCreate by the list from the arguments whenever
     * arguments exist.
     */
    List<LawyerBillBean> bussinessExpendList = new ArrayList<>();


    public BillBussinessExpenditureFragment() {
        // Required empty public constructor
    }

    /**
     * The list goes in through putSerializable, so the List passed must be Serializable (an
     * ArrayList is), or the cast throws ClassCastException. The keys written here must match the
     * ones onCreate reads.
     */
    public static BillBussinessExpenditureFragment newInstance(String param1, List<LawyerBillBean> incomeDetailList, double amountTotal) {
        BillBussinessExpenditureFragment fragment = new BillBussinessExpenditureFragment();
        Bundle args = new Bundle();
        args.putString("pageFrom", param1);
        args.putDouble("amountTotal", amountTotal);
        args.putSerializable("bussinessExpendList", (Serializable) incomeDetailList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            pageFrom = getArguments().getString("pageFrom");
            // A missing total reads as 0, which initView treats as no total to show.
            amountTotal = getArguments().getDouble("amountTotal", 0);
            // The cast is unchecked, and getSerializable returns null for an absent key, so the
            // field then holds null instead of the initial empty list.
            bussinessExpendList = (List<LawyerBillBean>) getArguments().getSerializable("bussinessExpendList");
        }
    }

    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.layout_total)
    LinearLayout layoutTotal;
    @BindView(R.id.ry_bill)
    RecyclerView ryBill;
    BillOtherAdapter otherExpendAdapter = null;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_bill, container, false);
        // Binding has to happen before initView, because initView uses the @BindView fields
        // directly.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // This is an exact comparison with 0. For example, 1250.5 makes layoutTotal visible with
        // the text from StringUtil.formatMoney, while 0 leaves layoutTotal at the visibility set
        // in the layout.
        if (amountTotal != 0) {
            layoutTotal.setVisibility(View.VISIBLE);
            tvTotal.setText(StringUtil.formatMoney(amountTotal));
        }
        ryBill.setLayoutManager(new LinearLayoutManager(getContext()));
        // All three branches build the same BillOtherAdapter with a last argument of 0; any other
        // pageFrom value leaves ryBill without an adapter.
        if (pageFrom.equals("5")) {
            otherExpendAdapter = new BillOtherAdapter(getContext(), bussinessExpendList, 0);
            ryBill.setAdapter(otherExpendAdapter);
        } else if (pageFrom.equals("6")) {
            otherExpendAdapter = new BillOtherAdapter(getContext(), bussinessExpendList, 0);
            ryBill.setAdapter(otherExpendAdapter);
        } else if (pageFrom.equals("7")) {
            otherExpendAdapter = new BillOtherAdapter(getContext(), bussinessExpendList, 0);
            ryBill.setAdapter(otherExpendAdapter);
        }

        // The empty state is hidden first and shown only when StringUtil.isEmpty reports the list
        // empty, so it follows the data passed in.
        layoutNoData.setVisibility(View.GONE);
        if (StringUtil.isEmpty(bussinessExpendList)) {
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
