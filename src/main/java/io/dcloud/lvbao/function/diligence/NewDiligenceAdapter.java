/*
 * Feeds a ListView with company rows from a list of QiXinCompanyBean, filling three text views
 * from each bean's matchItems, oper_name and start_date values. Rows are reused through a
 * ViewHolder stored in the view's tag. setData swaps the list and redraws. A tap anywhere on a row
 * passes its position and bean to the listener set through setItemSelectOnClickListener; if no
 * listener is set, the tap is ignored.
 */
package io.dcloud.lvbao.function.diligence;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.QiXinCompanyBean;

import java.util.List;

/**
 * 企业搜索结果：企业名称、法定代表人、成立日期，点击整行回调
 */
public class NewDiligenceAdapter extends ArrayAdapter<QiXinCompanyBean> {
    /**
     * getCount, getItem and getView read this field, not the list ArrayAdapter stores. After
     * setData, ArrayAdapter methods such as add or remove still act on the constructor's list.
     */
    private List<QiXinCompanyBean> dataList = null;
    private LayoutInflater mInflater;

    public interface SelectOnClickListener {
        void onClick(View view, int position, QiXinCompanyBean bean);
    }

    private SelectOnClickListener selectOnClickListener;

    public void setItemSelectOnClickListener(SelectOnClickListener selectOnClickListener) {
        this.selectOnClickListener = selectOnClickListener;
    }

    public NewDiligenceAdapter(Context context, int resource, List<QiXinCompanyBean> dataList) {
        super(context, resource, dataList);
        this.dataList = dataList;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list gives zero rows instead of failing. getItem expects a position below this
        // count.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public QiXinCompanyBean getItem(int position) {
        return dataList.get(position);
    }

    public void setData(List<QiXinCompanyBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            // Inflated with no parent, so layout_ attributes on the row's root are not applied.
            convertView = mInflater.inflate(R.layout.item_new_diligence, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final QiXinCompanyBean bean = dataList.get(position);
        // The company line shows the value of getMatchItems() exactly as returned, and nothing
        // here formats it.
        holder.tv_company.setText(bean.getMatchItems());
        holder.tv_juridical_person.setText(bean.getOper_name());
        holder.tv_start_date.setText(bean.getStart_date());
        // Attached again on each bind so that a reused row reports its current position and bean,
        // not those it held last time.
        holder.layout_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectOnClickListener != null) {
                    selectOnClickListener.onClick(v, position, bean);
                }
            }
        });
        return convertView;
    }

    class ViewHolder {
        LinearLayout layout_view;
        TextView tv_company, tv_juridical_person, tv_start_date;

        ViewHolder(View itemView) {
            layout_view = itemView.findViewById(R.id.layout_view);
            tv_company = itemView.findViewById(R.id.tv_company);
            tv_juridical_person = itemView.findViewById(R.id.tv_juridical_person);
            tv_start_date = itemView.findViewById(R.id.tv_start_date);
        }
    }
}
