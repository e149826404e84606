/*
 * Shows LawyerBillBean entries in a RecyclerView, one item_wages_bill_list row each, with the
 * entry's key name and its amount formatted as money. WagesDesActivity uses two instances, one for
 * income items and one for expenditure items.
 */
package io.dcloud.lvbao.function.bill;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.LawyerBillBean;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

public class WagesAdapter extends RecyclerView.Adapter<WagesAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Held by reference. WagesDesActivity passes in lists it owns and later refills in place.
     */
    private List<LawyerBillBean> mData;
    OnItemClickListener onItemClickListener = null;

    public WagesAdapter(Context context, List<LawyerBillBean> mData) {
        mContext = context;
        this.mData = mData;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * WagesDesActivity calls this with the same list object it passed to the constructor, after
     * refilling it. This call is therefore what makes the new rows appear.
     */
    public void setData(List<LawyerBillBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_wages_bill_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position is bounded by getItemCount, so it always falls inside the current list.
        LawyerBillBean bean = mData.get(position);
        holder.tvTitle.setText(bean.getItemKeyName());
        // The amount goes through Double.valueOf before StringUtil.formatMoney turns it into
        // display text.
        holder.tvContent.setText(StringUtil.formatMoney(Double.valueOf(bean.getAmount())));
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of throwing.
        return mData == null ? 0 : mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binds tvTitle and tvContent by id, so item_wages_bill_list must declare both.
            ButterKnife.bind(this, itemView);
        }
    }


    public interface OnItemClickListener {
        void onClick(int postion, LawyerBillBean item);
    }
}
