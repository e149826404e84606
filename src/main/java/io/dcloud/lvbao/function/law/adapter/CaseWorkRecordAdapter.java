/*
 * Lists case work records in an ArrayAdapter-backed list, one row per record showing the operator
 * name, a short date and the operation text. getCount, getItem and getView all read this class's
 * own dataList field. setData can therefore swap the list and redraw, while the list given to the
 * ArrayAdapter constructor stays behind unused for display.
 */
package io.dcloud.lvbao.function.law.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.law.entity.res.CaseWorkRecordRes;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

public class CaseWorkRecordAdapter extends ArrayAdapter<CaseWorkRecordRes.PageBean.CaseWorkBean> {

    Context context = null;
    private List<CaseWorkRecordRes.PageBean.CaseWorkBean> dataList;
    protected LayoutInflater mInflater;


    public CaseWorkRecordAdapter(Context context, int resource, List<CaseWorkRecordRes.PageBean.CaseWorkBean> dataList) {
        super(context, resource, dataList);
        this.context = context;
        this.dataList = dataList;
        mInflater = LayoutInflater.from(context);
    }

    public void setData(List<CaseWorkRecordRes.PageBean.CaseWorkBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list, or one StringUtil.isEmpty treats as empty, gives zero rows.
        return StringUtil.isEmpty(dataList)?0:dataList.size();
    }

    @Override
    public CaseWorkRecordRes.PageBean.CaseWorkBean getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row view is inflated only when none is recycled, and its holder is stored in the
        // tag so reused views skip the findViewById lookups.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_case_record, null);
            holder = new ViewHolder();
            holder.tv_record_name = (TextView) convertView.findViewById(R.id.tv_record_name);
            holder.tv_record_time = (TextView) convertView.findViewById(R.id.tv_record_time);
            holder.tv_record_result = (TextView) convertView.findViewById(R.id.tv_record_result);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        try {
            CaseWorkRecordRes.PageBean.CaseWorkBean entity = dataList.get(position);
            holder.tv_record_name.setText(entity.getOperationUserName());

            // Keeps characters 5 to 9 of the operation time, so a value shaped yyyy-MM-dd HH:mm
            // shows as MM-dd. A string shorter than 10 characters throws, and the catch prints it,
            // leaving the time and operation views as they were.
            holder.tv_record_time.setText(StringUtil.isEmpty(entity.getOperationTime()) ? "" :( entity.getOperationTime().substring(5, 10)));
            holder.tv_record_result.setText(entity.getOperation());

        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    /**
     * Caches the three text views of one record row.
     */
    class ViewHolder {
        TextView tv_record_result, tv_record_name, tv_record_time;
    }
}
