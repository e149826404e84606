/*
 * Shows dictionary entries as single-line rows that display each entry's getDicValue text, reusing
 * recycled rows through a view holder. setDataList replaces the backing list without notifying, so
 * the caller must call notifyDataSetChanged afterwards for the list on screen to change.
 */
package io.dcloud.lvbao.function.adapter.customer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

public class CustomerTypeAdapter extends ArrayAdapter<SysDictionaryBean> {
    private LayoutInflater mInflater;
    /**
     * getCount and getItem read this list rather than ArrayAdapter's storage.
     */
    private List<SysDictionaryBean> dataList;
    private Context mContext;

    public CustomerTypeAdapter(Context context, int resource, List<SysDictionaryBean> customerObjs) {
        super(context, resource, customerObjs);
        this.dataList = customerObjs;
        mInflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    /**
     * Only swaps the reference. The display changes only after notifyDataSetChanged.
     */
    public void setDataList(List<SysDictionaryBean> dataList) {
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        // An empty list gives zero rows, so getItem is never asked for an entry.
        return StringUtil.isEmpty(dataList) ? 0 : dataList.size();
    }

    @Override
    public SysDictionaryBean getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final SysDictionaryBean sysDictionaryBean = getItem(position);
        final ViewHolder holder;
        if (view == null) {
            // Inflated only when no recycled view is supplied. The holder is kept in the tag for
            // later reuse.
            view = mInflater.inflate(R.layout.item_customer_type, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.tv_customertype.setText(sysDictionaryBean.getDicValue());
        return view;
    }

    class ViewHolder {
        private TextView tv_customertype;
        ViewHolder(View view) {
            tv_customertype = (TextView) view.findViewById(R.id.tv_customertype);
        }
    }
}
