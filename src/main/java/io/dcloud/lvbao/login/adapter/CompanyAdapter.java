/*
 * Shows a list of companies as rows that display only the team name, using the same row layout and
 * holder pattern as the role list. getCount and getItem read the list passed in at construction or
 * replaced through setDataList, which also asks attached views to redraw. A check listener and a
 * selection id can be stored through their setters; the selection id starts at -1 until one is
 * set.
 */
package io.dcloud.lvbao.login.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.login.entity.res.CompanyInfoRes;

import java.util.List;

public class CompanyAdapter extends ArrayAdapter<CompanyInfoRes.ListBean> {
    Context mContext = null;
    private LayoutInflater mInflater;

    private List<CompanyInfoRes.ListBean> dataList;
    private OnCheckChangedListener mCheckChange;
    private int selectID = -1;

    public interface OnCheckChangedListener {
        void setSelectID(int selectID);
    }

    public CompanyAdapter(Context context, int resource, List<CompanyInfoRes.ListBean> dataList) {
        super(context, resource, dataList);
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        this.dataList = dataList;
    }

    /**
     * Replaces only this adapter's list; the list given to the ArrayAdapter superclass is left as
     * it was.
     */
    public void setDataList(List<CompanyInfoRes.ListBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public int getCount() {
        return this.dataList.size();
    }

    public CompanyInfoRes.ListBean getItem(int i) {
        return this.dataList.get(i);
    }

    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        CompanyInfoRes.ListBean listBean = getItem(position);
        // Inflates once per new row and caches the lookups in its tag; a recycled row only gets
        // its text replaced, which is enough because the team name is the only thing bound per
        // item.
        if (view == null) {
            view = mInflater.inflate(R.layout.item_register_companyname,
                    null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.tv_content.setText(listBean.getTeamName());
        return view;
    }

    public void setOncheckChanged(OnCheckChangedListener onCheckChanged) {
        this.mCheckChange = onCheckChanged;
    }

    class ViewHolder {
        LinearLayout item_layout;
        TextView tv_content;
        TextView tv_status;
        View view_line;

        ViewHolder(View v) {
            this.item_layout = (LinearLayout) v.findViewById(R.id.item_layout);
            this.tv_content = (TextView) v.findViewById(R.id.tv_content);
            this.tv_status = (TextView) v.findViewById(R.id.tv_status);
            this.view_line = v.findViewById(R.id.view_line);
        }
    }

    public void setSelectID(int selectID) {
        this.selectID = selectID;
    }
}
