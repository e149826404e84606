/*
 * Shows a lawyer's transfer records with an optional formatted total. newInstance packs the
 * caller's page origin, total amount and transfer list into the fragment arguments. onCreate
 * unpacks them into fields. onCreateView then binds the fragment_bill layout and builds the list
 * from those fields, so the arguments must be set before the fragment is created. onDestroyView
 * releases the view bindings, and the next onCreateView binds them again.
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
import butterknife.Unbinder;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.LawyerBillBean;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.Loading;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BillLawerTransferFragment extends Fragment implements View.OnClickListener {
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

    /**
     * Defaults used only when the fragment has no arguments. onCreate replaces them from the
     * arguments bundle.
     */
    String pageFrom = "0";
    String totalAmount = "0";
    List<LawyerBillBean> transferList = new ArrayList<>();
    BillLawerTransferAdapter lawerTransferAdapter = null;
    private Unbinder unbinder;

    /**
     * Creating the fragment through this factory stores its inputs in the arguments bundle, so
     * they are restored when the system recreates the fragment.
     */
    public static BillLawerTransferFragment newInstance(String pageFrom, String totalAmount, List<LawyerBillBean> transferList) {
        BillLawerTransferFragment fragment = new BillLawerTransferFragment();
        Bundle args = new Bundle();

        args.putString("pageFrom", pageFrom);
        args.putString("totalAmount", totalAmount);
        // The cast requires the passed list to be Serializable, as ArrayList is; a
        // non-serializable List implementation throws ClassCastException here.
        args.putSerializable("transferList", (Serializable) transferList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With arguments present, each field takes the bundle value even if that value is null.
        // The defaults survive only when no arguments were set.
        if (getArguments() != null) {
            pageFrom = getArguments().getString("pageFrom");
            totalAmount = getArguments().getString("totalAmount");
            transferList = (List<LawyerBillBean>) getArguments().getSerializable("transferList");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_bill, container, false);

        // The Unbinder is kept so onDestroyView can null these view fields when the view is torn
        // down.
        unbinder = ButterKnife.bind(this, view);

        initView();
        return view;
    }

    private void initView() {
        ryBill.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter holds the same list object as this fragment, so the rows reflect whatever
        // transferList referred to when initView ran.
        lawerTransferAdapter = new BillLawerTransferAdapter(getContext(), transferList);
        ryBill.setAdapter(lawerTransferAdapter);

        // The empty-state view is hidden first and only shown when the list check below finds no
        // items.
        layoutNoData.setVisibility(View.GONE);
        // The total row is made visible only for a non-empty total. Otherwise it keeps whatever
        // visibility the layout gives it.
        if (!StringUtil.isEmpty(totalAmount)) {
            layoutTotal.setVisibility(View.VISIBLE);
            tvTotal.setText(StringUtil.formatMoney(totalAmount));
        }
        // Visibility here depends on StringUtil.isEmpty's judgement of the list, which also covers
        // the case where the bundle held no list.
        if (StringUtil.isEmpty(transferList)) {
            layoutNoData.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check together with resetting to null makes this safe to run when binding never
        // happened and keeps unbind from being called twice.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onClick(View v) {

    }
}
