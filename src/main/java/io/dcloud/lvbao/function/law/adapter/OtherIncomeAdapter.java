/*
 * Lists OtherIncomeBean entries as a description plus a formatted money line. Apart from going to
 * ArrayAdapter, the resource value given to the constructor picks the amount prefix: 0 gives the
 * claimable wording, and any other value gives the expense wording. Row views come from a
 * ButterKnife-bound ViewHolder stored in each row's tag.
 */
package io.dcloud.lvbao.function.law.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.law.entity.OtherIncomeBean;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

public class OtherIncomeAdapter extends ArrayAdapter<OtherIncomeBean> {

    public interface OnSelectClickListener {
        void onSelectLongClickListener(int position, String name, String listType, String word, String hearName, Boolean f, String type);
    }

    int resource = 0;
    public OnSelectClickListener onSelectClickListener = null;
    Context context;
    protected LayoutInflater mInflater;
    private List<OtherIncomeBean> dataList;

    public OtherIncomeAdapter(Context context, int resource, List<OtherIncomeBean> objects) {
        super(context, resource, objects);
        this.resource = resource;
        this.dataList = objects;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setOnSelectClickListener(OnSelectClickListener onSelectClickListener) {
        this.onSelectClickListener = onSelectClickListener;
    }

    @Override
    public int getCount() {
        // Returns 0 for a null list; dataList can be replaced through setData.
        return dataList != null ? dataList.size() : 0;
    }

    @Override
    public OtherIncomeBean getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_other_income, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A failing bean or formatting call is printed, and the row is returned as it stands.
        try {
            final OtherIncomeBean bean = dataList.get(position);
            holder.tvIncomedes.setText(bean.getItem());
            // The amount is turned into a string, passed through StringUtil.getFormatMoney and
            // followed by 元. For example, resource 0 gives the claimable prefix, the formatted
            // amount, then the unit.
            holder.tvIncomevalue.setText((resource == 0 ? "可领  " : "支出  ") + StringUtil.getFormatMoney("" + bean.getAmount()) + "元");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    /**
     * Replaces the list that rows read from and redraws; the base class still holds the list from
     * the constructor.
     */
    public void setData(List<OtherIncomeBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @BindView(R.id.tv_incomedes)
        TextView tvIncomedes;
        @BindView(R.id.tv_incomevalue)
        TextView tvIncomevalue;

        /**
         * Fills the annotated fields through ButterKnife once per inflated row, and recycled rows
         * reuse the holder.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
