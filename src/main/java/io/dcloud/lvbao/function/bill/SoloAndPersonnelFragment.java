/*
 * Shows one bill's table as a list of label/value cards drawn by BillSoloPersonAdapter.
 * newInstance stores a LawyerBillBean and a total amount in the arguments. onCreate, which runs
 * before onCreateView, copies the bean's column titles and data rows into the fragment's own
 * lists. initView then hands those same lists to the adapter, so its columns and rows come from
 * them.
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
import io.dcloud.lvbao.function.entity.obj.BillTitleBean;
import io.dcloud.lvbao.function.entity.obj.BillTitleDataBean;
import io.dcloud.lvbao.function.entity.obj.LawyerBillBean;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.Loading;

import java.util.ArrayList;
import java.util.List;

public class SoloAndPersonnelFragment extends Fragment implements View.OnClickListener {

    /**
     * Read from the arguments, defaulting to 0.00 when the key is missing.
     */
    double amountTotal = 0.00;
    LawyerBillBean lawyerBillBean = null;

    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.layout_total)
    LinearLayout layoutTotal;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.ry_bill)
    RecyclerView ryBill;

    List<BillTitleBean> billTitleList = new ArrayList<>();
    List<BillTitleDataBean> billTitleDataList = new ArrayList<>();
    BillSoloPersonAdapter billSoloPersonAdapter = null;

    public static SoloAndPersonnelFragment newInstance(LawyerBillBean lawyerBillBean, double amountTotal) {
        SoloAndPersonnelFragment fragment = new SoloAndPersonnelFragment();
        Bundle args = new Bundle();
        args.putDouble("amountTotal", amountTotal);
        args.putSerializable("lawyerBillBean", lawyerBillBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            amountTotal = getArguments().getDouble("amountTotal", 0.00);
            lawyerBillBean = (LawyerBillBean) getArguments().getSerializable("lawyerBillBean");
            // Clearing before addAll means the lists end up holding exactly this bean's titles and
            // rows, never an earlier set plus these.
            billTitleList.clear();
            billTitleDataList.clear();
            // A null bean leaves both lists empty and the adapter shows no rows; an empty title
            // list with data would still give one empty card per row.
            if (lawyerBillBean != null){
                if (!StringUtil.isEmpty(lawyerBillBean.getTitle())){
                    billTitleList.addAll(lawyerBillBean.getTitle());
                }
                if (!StringUtil.isEmpty(lawyerBillBean.getDataList())){
                    billTitleDataList.addAll(lawyerBillBean.getDataList());
                }
            }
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
        // The adapter keeps these list references, so its columns and rows are exactly what
        // onCreate copied in.
        billSoloPersonAdapter = new BillSoloPersonAdapter(getContext(), billTitleDataList, billTitleList);
        ryBill.setAdapter(billSoloPersonAdapter);

    }


    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onClick(View v) {

    }



}
