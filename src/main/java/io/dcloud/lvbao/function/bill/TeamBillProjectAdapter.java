/*
 * Shows ValueOpBean items in a RecyclerView, one item_team_bill_project row each, with the item's
 * title and its value formatted as money. The adapter keeps the caller's list by reference, and
 * setData swaps in another list and redraws every row.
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
import io.dcloud.lvbao.function.bigdata.entity.obj.ValueOpBean;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

public class TeamBillProjectAdapter extends RecyclerView.Adapter<TeamBillProjectAdapter.ViewHolder> {

    private Context mContext;
    private List<ValueOpBean> mData;
    OnItemClickListener onItemClickListener = null;

    public TeamBillProjectAdapter(Context context, List<ValueOpBean> mData) {
        mContext = context;
        this.mData = mData;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * Calls notifyDataSetChanged, so all visible rows rebind from the new list. After this, edits
     * to the old list no longer reach the screen.
     */
    public void setData(List<ValueOpBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_team_bill_project, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position comes from getItemCount's range, so it is valid for the list currently
        // held.
        ValueOpBean bean = mData.get(position);
        holder.tvTitle.setText(bean.getTitle());
        holder.tvContent.setText(StringUtil.formatMoney(bean.getValue()));
    }

    @Override
    public int getItemCount() {
        // A null list, from the constructor or from setData, counts as empty instead of throwing.
        return mData == null ? 0 : mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills tvTitle and tvContent through the generated holder binding, so the row layout
            // must contain both ids.
            ButterKnife.bind(this, itemView);
        }
    }


    public interface OnItemClickListener {
        void onClick(int postion, ValueOpBean item);
    }
}
