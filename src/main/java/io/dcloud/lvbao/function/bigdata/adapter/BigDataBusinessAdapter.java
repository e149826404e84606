/*
 * Renders a list of BusinessBean records in a RecyclerView, one row per record, showing name,
 * operator name, start date, status and one matched value. The constructor reads a label string
 * from resources. onBindViewHolder uses that label to pick, from each record's match list, the
 * first entry whose field contains it. setData swaps the backing list and redraws all rows.
 */
package io.dcloud.lvbao.function.bigdata.adapter;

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
import io.dcloud.lvbao.function.bigdata.entity.obj.BusinessBean;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

public class BigDataBusinessAdapter extends RecyclerView.Adapter<BigDataBusinessAdapter.MeetViewHolder> {

    List<BusinessBean> mData = null;
    private Context mContext;
    /**
     * Resource label used as the substring to look for in each match entry's field name.
     */
    String content = "";

    public BigDataBusinessAdapter(Context mContext, List<BusinessBean> _list) {
        this.mContext = mContext;
        this.mData = _list;
        // The context must be non-null here, since the label is read at construction.
        content = mContext.getString(R.string.tv_scope_business);
    }

    public void setData(List<BusinessBean> _list) {
        mData = _list;
        notifyDataSetChanged();
    }

    @Override
    public MeetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_bigdata_businessinfo, parent, false);
        return new MeetViewHolder(v);
    }

    /**
     * 设置item数据
     */
    @Override
    public void onBindViewHolder(final MeetViewHolder holder, final int position) {
        BusinessBean dataBean = mData.get(position);
        holder.tvTitle.setText(dataBean.getName());
        holder.tvOpername.setText(dataBean.getOperName());
        // Default shown when the start date is empty or too short.
        String datestr = "--";
        if (!StringUtil.isEmpty(dataBean.getStartDate())) {
            // Values of 10 or more characters are cut to their first 10. A value of fewer
            // than 10 characters shows "--".
            if (dataBean.getStartDate().length() >= 10) {
                datestr = dataBean.getStartDate().substring(0, 10);
            }
        }
        holder.tvStartdate.setText(datestr);
        holder.tvStatus.setText(dataBean.getStatus());
        // Cleared first because holders are reused; without this, a row with no matching entry
        // would keep the previous row's text.
        holder.tvMatch.setText("");
        if(!StringUtil.isEmpty(dataBean.getMatchList())){
            for (int i = 0; i < dataBean.getMatchList().size(); i++) {
                // The first entry whose field contains the label wins; with two matching entries,
                // only the first value is shown and break skips the rest.
                if (dataBean.getMatchList().get(i).getField().contains(content)) {
                    holder.tvMatch.setText(dataBean.getMatchList().get(i).getValue());
                    break;
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class MeetViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout_itemview)
        LinearLayout layoutItemview;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_opername)
        TextView tvOpername;
        @BindView(R.id.tv_startdate)
        TextView tvStartdate;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_match)
        TextView tvMatch;

        public MeetViewHolder(View convertView) {
            super(convertView);
            // Binds the annotated fields from this row view.
            ButterKnife.bind(this, convertView);
        }
    }

}
