/*
 * Lists preservation fee records. Each row shows the pay time, fee, type, amount, procedure and
 * finish time, with "--" for any missing value. Both times are cut to at most their first 10
 * characters. Tapping a row's container passes the record id to the listener set through
 * setOnItemClickListener, if one exists. setDataList swaps in a new list by reference and redraws
 * all rows.
 */
package io.dcloud.lvbao.function.law.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.law.entity.req.AddLawSafeReq;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class LawManuscriptSafeMoneyAdapter extends RecyclerView.Adapter<LawManuscriptSafeMoneyAdapter.MyViewHolder> {
    /**
     * 文书里安全保障金列表适配器
     */
    List<AddLawSafeReq> lawSafeInfoList = new ArrayList<>();
    Context context = null;
    /**
     * Stays null until it is set. It is checked at click time, so taps made before a listener is
     * registered are dropped.
     */
    OnItemClickListener onItemClickListener = null;

    protected LayoutInflater mInflater;
    public LawManuscriptSafeMoneyAdapter(List<AddLawSafeReq> dataList, Context context) {
        // Holds the caller's list, not a copy; a null list gives zero rows in getItemCount.
        this.lawSafeInfoList = dataList;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.onItemClickListener = itemClickListener;
    }

    public void setDataList(List<AddLawSafeReq> dataList) {
        this.lawSafeInfoList = dataList;
        notifyDataSetChanged();
    }


    @Override
    public LawManuscriptSafeMoneyAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        MyViewHolder viewHolder = new MyViewHolder(mInflater.inflate(
                R.layout.item_manuscript_safemoney, parent,
                false));
        return viewHolder;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout layout_safemoney;//安全保障金layout

        private TextView tv_paymoney_time;//安保费支付时间tv
        private TextView tv_safemoney;//安保费
        private TextView tv_safemoney_type;//安保费支付类型
        private TextView tv_closesubject;//保全金额
        private TextView tv_safemoney_step;//保全程序
        private TextView tv_finish_time;//完成时间

        MyViewHolder(View view) {
            super(view);
            //安全保障金
            layout_safemoney = (LinearLayout) view.findViewById(R.id.layout_safemoney);

            tv_paymoney_time = (TextView) view.findViewById(R.id.tv_paymoney_time);
            tv_safemoney = (TextView) view.findViewById(R.id.tv_safemoney);
            tv_safemoney_type = (TextView) view.findViewById(R.id.tv_safemoney_type);
            tv_closesubject = (TextView) view.findViewById(R.id.tv_closesubject);
            tv_safemoney_step = (TextView) view.findViewById(R.id.tv_safemoney_step);
            tv_finish_time = (TextView) view.findViewById(R.id.tv_finish_time);
        }
    }

    @Override
    public void onBindViewHolder(final LawManuscriptSafeMoneyAdapter.MyViewHolder holder, int position) {
        final AddLawSafeReq lawSafeInfo = lawSafeInfoList.get(position);


        // A pay time longer than 10 characters is cut to 10: a value shaped like yyyy-MM-dd
        // HH:mm:ss keeps yyyy-MM-dd. Values of 10 or fewer characters are shown whole, and an
        // empty value shows "--".
        holder.tv_paymoney_time.setText(!StringUtil.isEmpty(lawSafeInfo.getPayTime())?
                lawSafeInfo.getPayTime().length() > 10 ?
                        lawSafeInfo.getPayTime().substring(0, 10) : lawSafeInfo.getPayTime():"--");
        // The fee, type, amount and procedure are shown unchanged as text, each with "--" when
        // empty.
        holder.tv_safemoney.setText(!StringUtil.isEmpty(lawSafeInfo.getPreservationFee())?lawSafeInfo.getPreservationFee():"--");
        holder.tv_safemoney_type.setText(!StringUtil.isEmpty(lawSafeInfo.getPreservationType())?lawSafeInfo.getPreservationType():"--");
        holder.tv_closesubject.setText(!StringUtil.isEmpty(lawSafeInfo.getAmount())?lawSafeInfo.getAmount():"--");
        holder.tv_safemoney_step.setText(!StringUtil.isEmpty(lawSafeInfo.getPreservationProcedure())?lawSafeInfo.getPreservationProcedure():"--");
        // The due time follows the same 10-character rule and fills the finish-time field.
        holder.tv_finish_time.setText(!StringUtil.isEmpty(lawSafeInfo.getDueTime())?
                lawSafeInfo.getDueTime().length() > 10 ?
                        lawSafeInfo.getDueTime().substring(0, 10) : lawSafeInfo.getDueTime():"--");

        // A new handler is created on each bind and captures the record shown now, so a recycled
        // holder reports the current record's id rather than an earlier one.
        holder.layout_safemoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.OnClickListener(lawSafeInfo.getId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return lawSafeInfoList != null ? lawSafeInfoList.size() : 0;
    }

    /**
     * Receives the id of the tapped fee record.
     */
    public interface OnItemClickListener {
        void OnClickListener(String id);
    }
}
