/*
 * Shows a single list of other-income bill entries, with an optional total row and a no-data
 * layout. newInstance stores the source tag, the total text and the list in the arguments Bundle,
 * and onCreate reads them back into fields. onCreateView binds the views before initView builds
 * the list and sets the visibility of the total and no-data layouts.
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

public class BillOtherIncomeFragment extends Fragment implements View.OnClickListener {

    @BindView(R.id.loading)
    Loading loading;

    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;
    @BindView(R.id.layout_total)
    LinearLayout layoutTotal;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.ry_bill)
    RecyclerView ryBill;

    List<LawyerBillBean> otherIncomeList = new ArrayList<>();

    String pageFrom = "0";

    /**金额*/
    String totalAmount = "0";

    BillOtherIncomeAdapter otherIncomeAdapter = null;

    public BillOtherIncomeFragment() {
    }

    /**
     * The list is cast to Serializable, so it must be a Serializable implementation such as
     * ArrayList; any other list type makes the cast throw ClassCastException.
     */
    public static BillOtherIncomeFragment newInstance(String pageFrom, String totalAmount, List<LawyerBillBean> otherIncomeList) {
        BillOtherIncomeFragment fragment = new BillOtherIncomeFragment();
        Bundle args = new Bundle();
        args.putString("pageFrom", pageFrom);
        args.putString("totalAmount", totalAmount);
        args.putSerializable("otherIncomeList", (Serializable) otherIncomeList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When arguments are present, all three fields are overwritten. A missing key therefore
        // leaves null instead of the "0" or empty-list default.
        if (getArguments() != null) {
            pageFrom = getArguments().getString("pageFrom");
            totalAmount = getArguments().getString("totalAmount");
            otherIncomeList = (List<LawyerBillBean>) getArguments().getSerializable("otherIncomeList");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bill, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        ryBill.setLayoutManager(new LinearLayoutManager(getContext()));
        otherIncomeAdapter = new BillOtherIncomeAdapter(getContext(), otherIncomeList);
        ryBill.setAdapter(otherIncomeAdapter);

        layoutNoData.setVisibility(View.GONE);
        //合计
        if (!StringUtil.isEmpty(totalAmount)&&Double.parseDouble(totalAmount)!=0) {
            // This is reached only when totalAmount is non-empty and parses to a non-zero double,
            // so totalAmount must be empty or a string Double.parseDouble accepts. For example,
            // "12.50" shows the total row, while "0" or "0.00" parse to 0 and leave layoutTotal as
            // the layout declares it.
            layoutTotal.setVisibility(View.VISIBLE);
            tvTotal.setText(StringUtil.formatMoney(totalAmount));
        }

        // The no-data layout, hidden above, is shown only when StringUtil.isEmpty reports the list
        // as empty; the list view stays attached in either case.
        if (StringUtil.isEmpty(otherIncomeList)) {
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

    public class MyBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }

}
