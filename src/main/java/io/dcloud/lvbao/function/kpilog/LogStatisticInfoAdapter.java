/*
 * Feeds LogStatisticInfo rows into a ListView. Each row shows the title, an optional status label
 * and an hours line. getCount and getItem read this adapter's own dataList rather than
 * ArrayAdapter's storage. As a result, setDataList swaps what is shown and triggers a redraw. Rows
 * are recycled through a ViewHolder kept in the view tag.
 */
package io.dcloud.lvbao.function.kpilog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

public class LogStatisticInfoAdapter extends ArrayAdapter<LogStatisticInfo> {

    Context mContext = null;
    int resource = 1;
    private LayoutInflater mInflater;
    /**
     * Separate from the list handed to super. Replacing it here does not change ArrayAdapter's
     * internal list.
     */
    private List<LogStatisticInfo> dataList;

    public LogStatisticInfoAdapter(Context context, int resource, List<LogStatisticInfo> dataList) {
        super(context, resource, dataList);
        this.resource = resource;
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.dataList = dataList;
    }

    public void setDataList(List<LogStatisticInfo> dataList) {
        this.dataList = dataList;
        LogStatisticInfoAdapter.this.notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        // A list that StringUtil.isEmpty reports as empty yields zero rows, so the list never asks
        // getItem for a position.
        return StringUtil.isEmpty(dataList) ? 0 : dataList.size();
    }

    @Override
    public LogStatisticInfo getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row view is inflated and bound only when there is nothing to recycle. Otherwise
        // the holder stored in the tag is reused.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_log_statistic, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        LogStatisticInfo bean = getItem(position);
        // The status label is reset to GONE first because a recycled row may still have it VISIBLE
        // from an earlier item.
        holder.tvStatisticStatus.setVisibility(View.GONE);
        holder.tvStatisticTitle.setText(bean.getTitle());
        if (bean.isCurrent())
            holder.tvStatisticStatus.setVisibility(View.VISIBLE);
        // When auditHour is exactly 0 the text is just the approved value plus "h". Otherwise it
        // is prefixed with "已填报:", the reported value and "h ".
        holder.tvStatisticHour.setText((bean.getAuditHour() == 0.00 ? "" : "已填报:" + StringUtil.removeLastZero(bean.getAuditHour()) + "h ") + StringUtil.removeLastZero(bean.getApprovedHour()) + "h");
        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.tv_statistic_title)
        TextView tvStatisticTitle;
        @BindView(R.id.tv_statistic_status)
        TextView tvStatisticStatus;
        @BindView(R.id.tv_statistic_hour)
        TextView tvStatisticHour;
        @BindView(R.id.layout_statistic)
        LinearLayout layoutStatistic;

        /**
         * Binding fills the four annotated fields from the row view, through
         * LogStatisticInfoAdapter$ViewHolder_ViewBinding.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
