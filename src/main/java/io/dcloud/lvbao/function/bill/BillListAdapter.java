/*
 * Builds each bill row from a StatisticBean, with its shape set by which fields are filled. A row
 * with a nested data list shows a grid backed by a new BillListValueAdapter. It can also show a
 * total line and a button that reports clicks through OnClickItemDoListener. Otherwise a non-empty
 * value gives a single amount. Rows are recycled via a MyViewHolder in the view tag, so getView
 * hides every optional part before showing what the bean needs.
 */
package io.dcloud.lvbao.function.bill;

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
import io.dcloud.lvbao.function.law.entity.StatisticBean;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.MyGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述: 账单列表适配器<br/>
 */

public class BillListAdapter extends ArrayAdapter<StatisticBean> {

    List<StatisticBean> dataList = new ArrayList<>();
    Context context = null;
    BillListAdapter.OnClickItemDoListener listener = null;
    int dataSize = 0;

    /**
     * The resource id goes only to ArrayAdapter; getView always inflates layout_lawyer_bill.
     */
    public BillListAdapter(Context context, int resource, List<StatisticBean> statisticBeans) {
        super(context, resource, statisticBeans);
        this.dataList = statisticBeans;
        this.context = context;
    }


    /**
     * 接口回调
     */
    public void setOnClickItemDoListener(BillListAdapter.OnClickItemDoListener listener) {
        this.listener = listener;
    }

    /**
     * Swaps the list read by getCount, getItem and getView and redraws; dataSize drops to 0 for a
     * null or empty list.
     */
    public void setDataList(List<StatisticBean> dataList) {
        this.dataList = dataList;
        if (!StringUtil.isEmpty(dataList)) {
            dataSize = this.dataList.size();
        } else {
            dataSize = 0;
        }

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public StatisticBean getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        BillListAdapter.MyViewHolder myViewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_lawyer_bill, parent, false);
            myViewHolder = new BillListAdapter.MyViewHolder(convertView);
            convertView.setTag(myViewHolder);
        } else {
            myViewHolder = (BillListAdapter.MyViewHolder) convertView.getTag();
        }
        final StatisticBean statisticBean = dataList.get(position);
        // Everything optional is hidden first, because a recycled convertView keeps the visibility
        // left by the bean it showed before.
        myViewHolder.layoutBottomView.setVisibility(View.GONE);
        myViewHolder.layoutTitle.setVisibility(View.GONE);
        myViewHolder.tvValue.setVisibility(View.GONE);
        myViewHolder.tvSeeYearbill.setVisibility(View.GONE);
        myViewHolder.gvBill.setVisibility(View.GONE);
        // The title block shows for any non-empty title, whichever branch below runs.
        if(!StringUtil.isEmpty(statisticBean.getTitle())){
            myViewHolder.layoutTitle.setVisibility(View.VISIBLE);
            myViewHolder.tvTitle.setText(statisticBean.getTitle());
        }
        if(!StringUtil.isEmpty(statisticBean.getDataList())){
            myViewHolder.gvBill.setVisibility(View.VISIBLE);
            // A new grid adapter is built on every getView call; the 2 passed as resource selects
            // BillListValueAdapter's default style.
            BillListValueAdapter billListValueAdapter = new BillListValueAdapter(context, 2, statisticBean.getDataList());
            myViewHolder.gvBill.setAdapter(billListValueAdapter);
            if(!StringUtil.isEmpty(statisticBean.getTotalName())){
                myViewHolder.layoutBottomView.setVisibility(View.VISIBLE);
                myViewHolder.tvTabTitle.setText(statisticBean.getTotalName());
                // The total line needs a non-empty totalName; an empty total then shows "--"
                // instead of a formatted amount.
                myViewHolder.tvTabValue.setText(StringUtil.isEmpty(statisticBean.getTotal()) ? "--" : StringUtil.formatMoney(statisticBean.getTotal()));
            }
            if(!StringUtil.isEmpty(statisticBean.getButtonType())){
                myViewHolder.tvSeeYearbill.setText(statisticBean.getButtonTitle()+">");
                myViewHolder.tvSeeYearbill.setVisibility(View.VISIBLE);
                myViewHolder.tvSeeYearbill.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Forwards only when a listener is set and ButtonUtils.isFastDoubleClick()
                        // returns true; position and statisticBean are this row's final values
                        // captured when the listener was attached.
                        if (listener != null && ButtonUtils.isFastDoubleClick()) {
                            listener.onItemClickDo(position, statisticBean);
                        }
                    }
                });
            }
        }else if(!StringUtil.isEmpty(statisticBean.getValue())){
            // Reached only with an empty nested list, so a value never shows beside the grid; the
            // title block is shown here even for an empty title.
            myViewHolder.layoutTitle.setVisibility(View.VISIBLE);
            myViewHolder.tvTitle.setText(statisticBean.getTitle());
            myViewHolder.tvValue.setVisibility(View.VISIBLE);
            myViewHolder.tvValue.setText(StringUtil.isEmpty(statisticBean.getValue()) ? "0" : StringUtil.formatMoney(statisticBean.getValue()));
        }

        return convertView;
    }


    /**
     * 事件
     */
    public interface OnClickItemDoListener {
        /**
         * Receives the row position and its bean when that row's button is clicked.
         */
        void onItemClickDo(int position, StatisticBean statisticBean);
    }

    /**
     * ViewHolder
     */
    public class MyViewHolder {
        @BindView(R.id.layout_title)
        LinearLayout layoutTitle;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_value)
        TextView tvValue;
        @BindView(R.id.tv_see_yearbill)
        TextView tvSeeYearbill;
        @BindView(R.id.gv_bill)
        MyGridView gvBill;
        @BindView(R.id.tv_tab_title)
        TextView tvTabTitle;
        @BindView(R.id.tv_tab_value)
        TextView tvTabValue;
        @BindView(R.id.layout_bottom_view)
        LinearLayout layoutBottomView;


        public MyViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
