/*
 * Lists other-income bill entries in a RecyclerView, one row per LawyerBillBean, showing the item
 * name, formatted amount, date and an optional remark. The list reference is held as given, and
 * setData can swap it, which redraws every row.
 */
package io.dcloud.lvbao.function.bill;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.LawyerBillBean;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

/**
 * 账单--其他收入
 */
public class BillOtherIncomeAdapter extends RecyclerView.Adapter<BillOtherIncomeAdapter.ViewHolder> {

    private Context mContext;
    private List<LawyerBillBean> mData;

    public BillOtherIncomeAdapter(Context mContext, List<LawyerBillBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    /**
     * Replaces the list reference without copying it, then redraws all rows. Passing null shows no
     * rows, because getItemCount then returns 0.
     */
    public void setData(List<LawyerBillBean> data) {
        this.mData = data;
        notifyDataSetChanged();

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_other_income_or_expenditure, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Rows are recycled, so the remark is hidden first and shown again only when this bean has
        // one. Without this reset, a reused row would keep an earlier entry's remark.
        holder.tvRemark.setVisibility(View.GONE);

        LawyerBillBean bean = mData.get(position);
        holder.tvIncomeTitle.setText(bean.getItem());
        holder.tvIncomeValue.setText(StringUtil.formatMoney(bean.getAmount()));
        // An empty date shows as "--". Otherwise DateUtil.strTimeToTime reformats the date, and
        // either result is appended after the date label.
        String date = StringUtil.isEmpty(bean.getDate()) ? "--" : DateUtil.strTimeToTime(bean.getDate(), 3);
        holder.tvTime.setText("日期："+date);
        //备注
        if (!StringUtil.isEmpty(bean.getRemark())) {
            holder.tvRemark.setVisibility(View.VISIBLE);
            holder.tvRemark.setText(bean.getRemark());
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is not asked to read from it.
        return mData == null ? 0 : mData.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_income_title)
        TextView tvIncomeTitle;
        @BindView(R.id.tv_income_value)
        TextView tvIncomeValue;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_remark)
        TextView tvRemark;
        @BindView(R.id.layout_remark)
        LinearLayout layoutRemark;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnClickListener {
        void onClick(int position, LawyerBillBean data);
    }
}
