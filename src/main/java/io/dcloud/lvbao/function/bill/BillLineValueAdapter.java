/*
 * Fills a list with one row per ValueOpBean, showing a title and a money-formatted value. getView
 * inflates layout_line_bill_value only when no recycled row is given, and keeps the two TextViews
 * in a MyViewHolder stored as the view tag. It then sets the text size from the resource argument
 * and the text from the bean. setDataList swaps the list that getCount, getItem and getView read,
 * not the one held by the ArrayAdapter superclass.
 */
package io.dcloud.lvbao.function.bill;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.bigdata.entity.obj.ValueOpBean;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述: 账单金额行适配器<br/>
 */

public class BillLineValueAdapter extends ArrayAdapter<ValueOpBean> {

    List<ValueOpBean> dataList = new ArrayList<>();
    Context context = null;
    BillLineValueAdapter.OnClickItemDoListener listener = null;
    int dataSize = 0;
    int resource=0;

    /**
     * resource reaches ArrayAdapter but is never inflated here; getView only uses it to pick the
     * text size, so any nonzero value gives the 12 sp style.
     */
    public BillLineValueAdapter(Context context, int resource, List<ValueOpBean> valueOpBeans) {
        super(context, resource, valueOpBeans);
        this.resource = resource;
        this.dataList = valueOpBeans;
        this.context = context;
    }


    /**
     * 接口回调
     */
    public void setOnClickItemDoListener(BillLineValueAdapter.OnClickItemDoListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the backing list and redraws; dataSize becomes 0 for a null or empty list.
     */
    public void setDataList(List<ValueOpBean> dataList) {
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
    public ValueOpBean getItem(int position) {
        return dataList.get(position);
    }

    /**
     * The id is just the position, so the same bean can get a different id after setDataList.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        BillLineValueAdapter.MyViewHolder myViewHolder = null;
        // A null convertView means nothing to recycle, so the layout is inflated and its holder
        // stored as the tag; otherwise the holder is read back from the tag, skipping the view
        // lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_line_bill_value, parent, false);
            myViewHolder = new BillLineValueAdapter.MyViewHolder(convertView);
            convertView.setTag(myViewHolder);
        } else {
            myViewHolder = (BillLineValueAdapter.MyViewHolder) convertView.getTag();
        }
        final ValueOpBean valueOpBean = dataList.get(position);
        // resource 为 0 时使用较大字号
        if(resource==0){
            myViewHolder.tvProjectTitle.setTextSize(14);
            myViewHolder.tvProjectValue.setTextSize(14);
        }else{
            myViewHolder.tvProjectTitle.setTextSize(12);
            myViewHolder.tvProjectValue.setTextSize(12);
        }
        myViewHolder.tvProjectTitle.setText(valueOpBean.getTitle());
        // An empty title blanks the value; otherwise an empty value shows "0" and any other goes
        // through StringUtil.formatMoney, e.g. title "Fee" with value "" shows "0".
        myViewHolder.tvProjectValue.setText(StringUtil.isEmpty(valueOpBean.getTitle()) ? null : (StringUtil.isEmpty(valueOpBean.getValue()) ? "0": StringUtil.formatMoney(valueOpBean.getValue())));

        return convertView;
    }


    /**
     * 事件
     */
    public interface OnClickItemDoListener {
        void onItemClickDo(int position, int groupPostion, ValueOpBean valueOpBean, boolean isClick);
    }

    /**
     * ViewHolder
     */
    public class MyViewHolder {
        @BindView(R.id.tv_project_title)
        TextView tvProjectTitle;
        @BindView(R.id.tv_project_value)
        TextView tvProjectValue;


        public MyViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
