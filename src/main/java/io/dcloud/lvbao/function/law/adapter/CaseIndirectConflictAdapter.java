/*
 * Shows CaseCustomerBean entries for indirect conflicts in a ListView. Each row puts the customer
 * user name in one text view, and in another a bracketed type and status tag followed by the
 * customer name. getView reuses a ViewHolder kept in the row's tag. setData replaces the backing
 * list and clear empties it, and both call notifyDataSetChanged.
 */
package io.dcloud.lvbao.function.law.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.law.entity.CaseCustomerBean;
import io.dcloud.lvbao.function.law.entity.CaseReasonBean;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

public class CaseIndirectConflictAdapter extends ArrayAdapter<CaseCustomerBean> {

    Context context;
    protected LayoutInflater mInflater;
    private List<CaseCustomerBean> dataList;
    /**
     * Shared scratch field that each getView call overwrites before it reads it.
     */
    String textStr = "";

    public CaseIndirectConflictAdapter(Context context, int resource, List<CaseCustomerBean> dataList) {
        // No list is passed to ArrayAdapter, so rows come only from dataList, and getCount treats
        // a null or empty list as zero rows.
        super(context, resource);
        this.dataList = dataList;
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
    }

    private OnItemSelectListener onItemSelectListener;

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    @Override
    public int getCount() {
        return StringUtil.isEmpty(dataList) ? 0 : dataList.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_case_indirect_conflict, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }



        try {

            CaseCustomerBean bean = dataList.get(position);
            //代理律师
            holder.tv_lawyer.setText(bean.getCustomerUserName());
            //客户状态
            textStr = (!StringUtil.isEmpty(bean.getCustomerTypeName())?"【"+bean.getCustomerTypeName()+" - ":"【")   + (StringUtil.isEmpty(bean.getCustomerStatusName())?"】":bean.getCustomerStatusName()+"】 ");

            //客户信息
            holder.tv_case_customerinfo.setText(StringUtil.isEmpty(textStr)?"   ":( textStr+(StringUtil.isEmpty(bean.getCustomerName())?"":bean.getCustomerName())));



        } catch (Exception e) {
            // The error is only printed, and the row is returned with the fields set before the
            // failure.
            e.printStackTrace();
        }


        return convertView;
    }


    public void setData(List<CaseCustomerBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public void clear() {
        this.dataList.clear();
        this.notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        FrameLayout layout_content;

        TextView tv_case_customerinfo;
        TextView tv_lawyer;


        ViewHolder(View v) {
            super(v);


            layout_content = v.findViewById(R.id.layout_content);
            tv_case_customerinfo = (TextView) v.findViewById(R.id.tv_case_customerinfo);
            tv_lawyer = v.findViewById(R.id.tv_lawyer);

        }
    }


    public interface OnItemSelectListener {
        void OnItemSelect(View view, int position,String type, CaseReasonBean caseReasonBean);
    }


}
