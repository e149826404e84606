/*
 * Fills the nested bill grid with one cell per ValueOpBean, each a title and a money-formatted
 * value. Cells are recycled through a MyViewHolder in the view tag. getView resets the padding,
 * then styles the cell from the resource argument and whether its position is even or odd.
 * setDataList replaces the list that getCount, getItem and getView read.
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
 * 功能描述: 账单金额网格适配器<br/>
 */

public class BillListValueAdapter extends ArrayAdapter<ValueOpBean> {

    List<ValueOpBean> dataList = new ArrayList<>();
    Context context = null;
    BillListValueAdapter.OnClickItemDoListener listener = null;
    int dataSize = 0;
    int resource=0;

    /**
     * resource is never inflated, since getView always uses layout_lawyer_bill_value; 1 selects
     * the white, larger style and any other value, such as the 2 from BillListAdapter, the
     * default.
     */
    public BillListValueAdapter(Context context, int resource, List<ValueOpBean> valueOpBeans) {
        super(context, resource, valueOpBeans);
        this.resource = resource;
        this.dataList = valueOpBeans;
        this.context = context;
    }


    /**
     * 接口回调
     */
    public void setOnClickItemDoListener(BillListValueAdapter.OnClickItemDoListener listener) {
        this.listener = listener;
    }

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

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        BillListValueAdapter.MyViewHolder myViewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_lawyer_bill_value, parent, false);
            myViewHolder = new BillListValueAdapter.MyViewHolder(convertView);
            convertView.setTag(myViewHolder);
        } else {
            myViewHolder = (BillListValueAdapter.MyViewHolder) convertView.getTag();
        }
        ValueOpBean valueOpBean = dataList.get(position);
        myViewHolder.tvProjectTitle.setText(valueOpBean.getTitle());
        // An empty title blanks the value; unlike BillLineValueAdapter, an empty value still goes
        // through StringUtil.formatMoney rather than becoming "0".
        myViewHolder.tvProjectValue.setText(StringUtil.isEmpty(valueOpBean.getTitle()) ? null : StringUtil.formatMoney(valueOpBean.getValue()));
        // Padding is cleared first because a recycled cell keeps the padding from its previous
        // position, and the default style sets it only for odd positions.
        myViewHolder.tvProjectTitle.setPadding(0,0,0,0);
        myViewHolder.tvProjectValue.setPadding(0,0,0,0);
        // resource 为 1 时使用白色大字号样式，并按奇偶列设置左边距
        if(resource == 1){
            myViewHolder.tvProjectTitle.setTextColor(context.getResources().getColor(R.color.white));
            myViewHolder.tvProjectTitle.setTextSize(15);
            myViewHolder.tvProjectValue.setTextColor(context.getResources().getColor(R.color.white));
            myViewHolder.tvProjectValue.setTextSize(20);
            // Even positions get 20 px of left padding and odd ones 50 px; e.g. position 3 gives 3
            // % 2 = 1, so 50 px.
            if(position%2==0){
                myViewHolder.tvProjectTitle.setPadding(20,0,0,0);
                myViewHolder.tvProjectValue.setPadding(20,0,0,0);
            }else{
                myViewHolder.tvProjectTitle.setPadding(50,0,0,0);
                myViewHolder.tvProjectValue.setPadding(50,0,0,0);
            }
        }else{
            // In the default style only odd positions are indented, by 80 px; even ones keep the
            // zero padding set above.
            if(position%2!=0){
                myViewHolder.tvProjectTitle.setPadding(80,0,0,0);
                myViewHolder.tvProjectValue.setPadding(80,0,0,0);
            }
        }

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
