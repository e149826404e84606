/*
 * Adapts a list of CaseBean records to rows of item_customer_dorecord, each showing a collect
 * time, a case count and a summed amount. The list is held by reference and swapped through
 * setData, which redraws every row.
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

public class CustomerDoRecordAdapter extends RecyclerView.Adapter<CustomerDoRecordAdapter.ViewHolder> {
    List<CaseBean> lawListList = null;
    Context context = null;
    protected LayoutInflater mInflater;

    public CustomerDoRecordAdapter(Context context, List<CaseBean> dataList) {
        this.context = context;
        this.lawListList = dataList;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the caller's list object itself, so later changes to that list appear only after
     * another notify call.
     */
    public void setData(List<CaseBean> dataList) {
        this.lawListList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_customer_dorecord, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int potion) {
        final CaseBean bean = lawListList.get(potion);
        // An empty collect time shows the placeholder "暂无"; otherwise the text is reformatted by
        // DateUtil.strTimeToTime with format code 3.
        holder.tv_collect_time.setText(StringUtil.isEmpty(bean.getCollectTime()) ? "暂无" : DateUtil.strTimeToTime(bean.getCollectTime(), 3));
        // Concatenating with "" makes setText take a string; a number passed directly would be
        // treated as a resource id.
        holder.tv_count_case_count.setText(bean.getCountCaseCount()+"");
        // A null amount shows the placeholder; otherwise the value is prefixed with ￥, so 1200
        // becomes "￥1200".
        holder.tv_sum_case_amount.setText(bean.getSumCaseAmount()==null? "暂无":"￥"+bean.getSumCaseAmount());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can exist before any data arrives.
        return lawListList != null ? lawListList.size() : 0;
    }

    /**
     * Looks up the three text views once for each inflated row, so binding does no view lookups.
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
