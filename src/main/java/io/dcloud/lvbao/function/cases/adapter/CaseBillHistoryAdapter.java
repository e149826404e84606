/*
 * Lists CaseBillHistoryBean records in a RecyclerView, one row per bean, showing its creation date
 * and total amount. setData swaps the list and redraws all rows, and each row's views are bound by
 * ButterKnife in the ViewHolder constructor.
 */
package io.dcloud.lvbao.function.cases.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.cases.bean.CaseBillHistoryBean;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

public class CaseBillHistoryAdapter extends RecyclerView.Adapter<CaseBillHistoryAdapter.ViewHolder>  {

    protected LayoutInflater mInflater;
    Context mContext;
    private List<CaseBillHistoryBean> dataList;
    public CaseBillHistoryAdapter(Context context, List<CaseBillHistoryBean> datas) {
        this.dataList = datas;
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public CaseBillHistoryAdapter.OnSelectClickListener onSelectClickListener = null;

    public void setOnSelectClickListener(CaseBillHistoryAdapter.OnSelectClickListener onSelectClickListener) {
        this.onSelectClickListener = onSelectClickListener;
    }

    public void setData(List<CaseBillHistoryBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot set to false, because RecyclerView attaches it
        // itself.
        ViewHolder viewHolder = new ViewHolder(mInflater.inflate(R.layout.item_casebill_history,parent,false));
        return viewHolder;
    }

    /**
     * 设置值
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        CaseBillHistoryBean bean = dataList.get(position);
        // The amount is passed through StringUtil.removeLastZero before display, and an empty
        // creation time shows "--" instead of a formatted date.
        holder.tvTotalAmount.setText(StringUtil.removeLastZero(bean.getTotalAmount()));
        holder.tvDate.setText(StringUtil.isEmpty(bean.getCreateTime())?"--":
                DateUtil.forMatterTime(bean.getCreateTime(),3));
    }
    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are drawn.
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * Clears the caller's own list in place, since the adapter keeps that reference rather than a
     * copy, then redraws.
     */
    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }

    /**
     * ViewHolder辅助类
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_total_amount)
        TextView tvTotalAmount;
        /**
         * ButterKnife.bind fills tvDate and tvTotalAmount here, before onBindViewHolder writes to
         * them.
         */
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * 选择事件监听
     */
    public interface OnSelectClickListener {
        /**
         * The callback carries the row position and its bean.
         */
        void onSelectClickListener(int position, CaseBillHistoryBean bean);
    }

}
