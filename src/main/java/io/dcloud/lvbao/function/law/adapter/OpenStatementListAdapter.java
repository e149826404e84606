/*
 * Lists FileListBean entries, each row showing the bean's label and time. Count, items and rows
 * are all read from this class's own dataList field. setData swaps that field and clear empties
 * it; neither goes through the list kept by the ArrayAdapter base class.
 */
package io.dcloud.lvbao.function.law.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

/**
 * 开庭笔录listView的自定义Adapter
 */
public class OpenStatementListAdapter extends ArrayAdapter<FileListBean> {

    Context context = null;
    protected LayoutInflater mInflater;
    private List<FileListBean> dataList;
    String status;

    /**
     * Swaps the list that count and rows read from; the list handed to super in the constructor is
     * not replaced.
     */
    public void setData(List<FileListBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public OpenStatementListAdapter(Context context, int resource, List<FileListBean> dataList) {
        super(context, resource, dataList);
        this.context = context;
        this.dataList = dataList;
        mInflater = LayoutInflater.from(context);

    }

    @Override
    public int getCount() {
        // The count comes from dataList through StringUtil.isEmpty, not from the base class's
        // storage.
        return StringUtil.isEmpty(dataList) ? 0 : dataList.size();
    }

    @Override
    public FileListBean getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_openstatement, null);
            holder = new ViewHolder();
            holder.tv_openstatement_address = convertView.findViewById(R.id.tv_openstatement_address);
            holder.tv_openstatement_time = convertView.findViewById(R.id.tv_openstatement_time);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        FileListBean bean = null;
        bean = dataList.get(position);

        // A failure while setting text is printed, and the row is still returned with whatever was
        // set.
        try {
            holder.tv_openstatement_address.setText(bean.getLabel());

            holder.tv_openstatement_time.setText(bean.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    @Override
    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }

    class ViewHolder {
        TextView tv_openstatement_address;//开庭笔录
        TextView tv_openstatement_time;//时间
    }
}
