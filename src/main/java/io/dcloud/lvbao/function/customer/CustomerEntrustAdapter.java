/*
 * Turns a list of CaseBean records into rows of the item_customer_entrust layout, filling a
 * collect time, a case count and a summed amount for each row. Its binding logic matches
 * CustomerDoRecordAdapter, and only the inflated layout differs.
 */
package io.dcloud.lvbao.function.customer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.law.entity.CaseBean;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

public class CustomerEntrustAdapter extends RecyclerView.Adapter<CustomerEntrustAdapter.ViewHolder> {
    List<CaseBean> lawListList = null;
    Context context = null;
    protected LayoutInflater mInflater;

    public CustomerEntrustAdapter(Context context, List<CaseBean> dataList) {
        this.context = context;
        this.lawListList = dataList;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the list reference and redraws all rows; no diffing is done, so a change in list
     * size is handled by the full refresh.
     */
    public void setData(List<CaseBean> dataList) {
        this.lawListList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_customer_entrust, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int potion) {
        final CaseBean bean = lawListList.get(potion);
        // Falls back to "暂无" when the collect time is empty; otherwise DateUtil.strTimeToTime
        // reformats it with format code 3.
        holder.tv_collect_time.setText(StringUtil.isEmpty(bean.getCollectTime()) ? "暂无" : DateUtil.strTimeToTime(bean.getCollectTime(), 3));
        // Concatenating with "" makes the count a string, so setText does not treat a number as a
        // resource id.
        holder.tv_count_case_count.setText(bean.getCountCaseCount()+"");
        // A null sum shows the placeholder; any other value gets a ￥ prefix, for example 350.5 is
        // shown as "￥350.5".
        holder.tv_sum_case_amount.setText(bean.getSumCaseAmount()==null? "暂无":"￥"+bean.getSumCaseAmount());
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of a NullPointerException.
        return lawListList != null ? lawListList.size() : 0;
    }

    /**
     * Resolves each row's three text views once when the row is created, so onBindViewHolder only
     * sets text.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_collect_time;
        TextView tv_count_case_count;
        TextView tv_sum_case_amount;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_collect_time = itemView.findViewById(R.id.tv_collect_time);
            tv_count_case_count = itemView.findViewById(R.id.tv_count_case_count);
            tv_sum_case_amount = itemView.findViewById(R.id.tv_sum_case_amount);
        }
    }


}
