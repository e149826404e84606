/*
 * Shows the other-bill summary as three sections (receivable, advance receipt and on-credit), each
 * with a formatted amount, a list and a no-data text. newInstance packs the titles, amounts and
 * lists into the arguments Bundle, and onCreate copies them into fields. onCreateView then binds
 * the views with ButterKnife, and initView fills them from those fields. The fields are the only
 * state passed between these steps, so the arguments must be read before the view is built; the
 * fragment lifecycle ensures this because onCreate runs before onCreateView.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.custom.MyRecyclerView;
import io.dcloud.lvbao.function.entity.obj.LawyerBillBean;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.Loading;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 其他
 */
public class BillOtherFragment extends Fragment implements View.OnClickListener{

    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.tv_receivable_no_data)
    TextView tvReceivableNoData;

    @BindView(R.id.tv_other_receivable_des)
    TextView tvOtherReceivableDes;
    @BindView(R.id.tv_other_receivable)
    TextView tvOtherReceivable;

    @BindView(R.id.ry_receivable)
    MyRecyclerView ryReceivable;
    @BindView(R.id.layout_other_receivable)
    LinearLayout layoutOtherReceivable;
    @BindView(R.id.tv_advance_receipt_no_data)
    TextView tvAdvanceReceiptNoData;
    @BindView(R.id.tv_other_advance_receipt_des)
    TextView tvOtherAdvanceReceiptDes;
    @BindView(R.id.tv_other_advance_receipt)
    TextView tvOtherAdvanceReceipt;
    @BindView(R.id.ry_advance_receipt)
    MyRecyclerView ryAdvanceReceipt;
    @BindView(R.id.layout_other_advance_receipt)
    LinearLayout layoutOtherAdvanceReceipt;

    @BindView(R.id.tv_credit_no_data)
    TextView tvCreditNoData;
    @BindView(R.id.tv_other_on_credit)
    TextView tvOtherOnCredit;
    @BindView(R.id.ry_on_credit)
    MyRecyclerView ryOnCredit;
    @BindView(R.id.layout_other_on_credit)
    LinearLayout layouOtherOnCredit;


    /**
     * These start as empty lists, but onCreate replaces them with whatever the arguments hold.
     * They stay empty lists only when the fragment has no arguments at all.
     */
    List<LawyerBillBean> receivableList = new ArrayList<>();
    List<LawyerBillBean> advanceReceiptList = new ArrayList<>();
    List<LawyerBillBean> onCreditList = new ArrayList<>();

    /**应收*/
    BillOtherAdapter receivableAdapter = null;
    /**预收*/
    BillOtherAdapter advanceReceiptAdapter = null;
    /**出账（赊欠）*/
    BillOtherAdapter onCreditAdapter = null;

    String receivableShowTitle = null;
    String advanceReceiptShowTitle = null;
    double receivableAmount;
    double advanceReceiptAmount;
    double onCreditAmount;


    /**
     * Android restores a fragment through this public no-argument constructor, so all input
     * travels through the arguments Bundle rather than constructor parameters.
     */
    public BillOtherFragment() {
    }

    /**
     * Stores every input in the arguments Bundle so the values come back when the framework
     * recreates the fragment. Each list is cast to Serializable, so callers must pass a
     * Serializable implementation such as ArrayList; any other list type throws ClassCastException
     * here. A null list passes the cast and is stored as null.
     */
    public static BillOtherFragment newInstance(String receivableShowTitle,
                                                String advanceReceiptShowTitle,
                                                double receivableAmount,
                                                double advanceReceiptAmount,
                                                double onCreditAmount,
                                                List<LawyerBillBean> receivableList,
                                                List<LawyerBillBean> advanceReceiptList,
                                                List<LawyerBillBean> onCreditList) {

        BillOtherFragment fragment = new BillOtherFragment();
        Bundle args = new Bundle();
        args.putString("receivableShowTitle", receivableShowTitle);
        args.putString("advanceReceiptShowTitle", advanceReceiptShowTitle);
        args.putDouble("receivableAmount", receivableAmount);
        args.putDouble("advanceReceiptAmount", advanceReceiptAmount);
        args.putDouble("onCreditAmount", onCreditAmount);
        args.putSerializable("receivableList", (Serializable) receivableList);
        args.putSerializable("advanceReceiptList", (Serializable) advanceReceiptList);
        args.putSerializable("onCreditList", (Serializable) onCreditList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, every field keeps its default: empty lists, null titles and zero
        // amounts. With arguments, the 0 passed to getDouble covers a missing amount key, but a
        // missing title or list comes back as null and replaces the default.
        if (getArguments() != null) {
            receivableShowTitle = getArguments().getString("receivableShowTitle");
            advanceReceiptShowTitle = getArguments().getString("advanceReceiptShowTitle");
            receivableAmount = getArguments().getDouble("receivableAmount",0);
            advanceReceiptAmount = getArguments().getDouble("advanceReceiptAmount",0);
            onCreditAmount = getArguments().getDouble("onCreditAmount",0);
            // The Bundle returns the stored object as Serializable, and this cast does not check
            // the element type.
            receivableList = (List<LawyerBillBean>) getArguments().getSerializable("receivableList");
            advanceReceiptList = (List<LawyerBillBean>) getArguments().getSerializable("advanceReceiptList");
            onCreditList = (List<LawyerBillBean>) getArguments().getSerializable("onCreditList");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bill_other, container, false);
        // Binding must happen before initView, which reads the annotated view fields; those fields
        // are null until ButterKnife assigns them.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        tvOtherReceivableDes.setText(receivableShowTitle);
        tvOtherAdvanceReceiptDes.setText(advanceReceiptShowTitle);
        // Each stored double is passed through StringUtil.formatMoney before it reaches a text
        // view.
        tvOtherReceivable.setText(StringUtil.formatMoney(receivableAmount));
        tvOtherAdvanceReceipt.setText(StringUtil.formatMoney(advanceReceiptAmount));
        tvOtherOnCredit.setText(StringUtil.formatMoney(onCreditAmount));

        //应收
        ryReceivable.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each section gets its own LinearLayoutManager and its own BillOtherAdapter over the
        // matching list; a RecyclerView needs a layout manager before it can lay out rows.
        receivableAdapter = new BillOtherAdapter(getContext(), receivableList,1);
        ryReceivable.setAdapter(receivableAdapter);
        //预收
        ryAdvanceReceipt.setLayoutManager(new LinearLayoutManager(getContext()));
        advanceReceiptAdapter = new BillOtherAdapter(getContext(), advanceReceiptList,1);
        ryAdvanceReceipt.setAdapter(advanceReceiptAdapter);
        //出账（赊欠）
        ryOnCredit.setLayoutManager(new LinearLayoutManager(getContext()));
        onCreditAdapter = new BillOtherAdapter(getContext(), onCreditList,1);
        ryOnCredit.setAdapter(onCreditAdapter);



        // All three no-data texts are hidden first. Each is then shown only where
        // StringUtil.isEmpty reports its own list as empty. For example, an empty
        // advanceReceiptList with the other two lists filled shows only tvAdvanceReceiptNoData.
        tvReceivableNoData.setVisibility(View.GONE);
        tvAdvanceReceiptNoData.setVisibility(View.GONE);
        tvCreditNoData.setVisibility(View.GONE);
        if (StringUtil.isEmpty(receivableList)) {
            tvReceivableNoData.setVisibility(View.VISIBLE);
        }
        if (StringUtil.isEmpty(advanceReceiptList)) {
            tvAdvanceReceiptNoData.setVisibility(View.VISIBLE);
        }
        if (StringUtil.isEmpty(onCreditList)) {
            tvCreditNoData.setVisibility(View.VISIBLE);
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
