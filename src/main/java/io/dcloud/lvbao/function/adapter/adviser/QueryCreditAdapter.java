/*
 * Lists credit-name query results (QueryCreditNameRes.QueryCreditName) in rows inflated from
 * item_query_creditname. For a new row, getView looks up its views once with findViewById and
 * stores them in a ViewHolder set as the row's tag. Recycled rows reuse that holder. The only
 * value written per row is the enterprise name. setData replaces the backing list and redraws.
 */
package io.dcloud.lvbao.function.adapter.adviser;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.res.QueryCreditNameRes;

import java.util.List;

public class QueryCreditAdapter extends ArrayAdapter<QueryCreditNameRes.QueryCreditName> {

    /**
     * Replaced by setData. getCount treats null as empty, and getItem and getView need a position
     * below getCount().
     */
    private List<QueryCreditNameRes.QueryCreditName> infoList;
    Context context = null;
    protected LayoutInflater mInflater;
    /**
     * The layout resource is handed to ArrayAdapter only; getView inflates its own fixed layout.
     */
    public QueryCreditAdapter(Context _context, int _resource,
                         List<QueryCreditNameRes.QueryCreditName> _items) {
        super(_context, _resource, _items);
        context = _context;
        infoList = _items;
        mInflater = LayoutInflater.from(_context);

    }

    private OnBtnListener onBtnListener;

    public void setOnBtnListener(OnBtnListener _onBtnListener) {
        onBtnListener = _onBtnListener;
    }

    public interface OnBtnListener {
        void onAddListener(View v, int position);
        void onDelectListener(View v, int position);
    }


    public void setData(List<QueryCreditNameRes.QueryCreditName> mlist) {
        infoList = mlist;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return infoList == null ? 0 : infoList.size();
    }

    @Override
    public QueryCreditNameRes.QueryCreditName getItem(int position) {
        return infoList.get(position);
    }

    /**
     * Caches a row's view lookups so recycled rows skip findViewById. It is stored in the row's
     * tag.
     */
    class ViewHolder {
        LinearLayout layout_queryres;
        TextView tv_company_name;
        TextView tv_legal_person;
        TextView tv_establish_time;
    }

    /**
     * Inflates item_query_creditname without a parent, whatever resource the constructor received.
     */
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        View view = convertView;
        if (view == null) {
            view = mInflater.inflate(R.layout.item_query_creditname, null);
            holder = new ViewHolder();
            holder.layout_queryres = (LinearLayout) view.findViewById(R.id.layout_queryres);
            holder.tv_company_name = (TextView) view.findViewById(R.id.tv_company_name);
            holder.tv_legal_person = (TextView) view.findViewById(R.id.tv_legal_person);
            holder.tv_establish_time = (TextView) view.findViewById(R.id.tv_establish_time);
            view.setTag(holder);
        } else {
            // 如果返回的是一个存在的ConvertView 直接通过viewHolder取得控件
            holder = (ViewHolder) view.getTag();
        }
        final QueryCreditNameRes.QueryCreditName mBean = infoList.get(position);
        // A failure while setting the name is printed and the row is still returned, so one bad
        // item does not interrupt the list.
        try {
            holder.tv_company_name.setText(mBean.getEnterprise_name());
        } catch (Exception err) {
            err.printStackTrace();
        }

        return view;
    }

}
