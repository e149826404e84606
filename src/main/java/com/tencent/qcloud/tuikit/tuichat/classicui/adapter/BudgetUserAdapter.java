/*
 * Binds BudgetUserAllotBean rows into a ListView through an ArrayAdapter, showing each user's
 * name, their identity in parentheses and an allotment line. getCount, getItem and getView all
 * read the adapter's own dataList field rather than the superclass storage. setData swaps only
 * that field and then calls notifyDataSetChanged, so the list handed to super stays the one given
 * at construction. Row views are recycled by storing a ViewHolder as each view's tag.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.model.BudgetUserAllotBean;
import com.tencent.qcloud.tuikit.tuichat.util.StringUtil;

import java.util.List;

public class BudgetUserAdapter extends ArrayAdapter<BudgetUserAllotBean> {

    /**
     * The list every read goes through. It may be null, in which case getCount reports no rows.
     */
    private List<BudgetUserAllotBean> dataList;
    Context context;
    protected LayoutInflater mInflater;

    public BudgetUserAdapter(Context context, int resource, List<BudgetUserAllotBean> dataList) {
        super(context, resource, dataList);
        this.dataList = dataList;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setData(List<BudgetUserAllotBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Reporting 0 whenever StringUtil.isEmpty accepts the list keeps getView and getItem from
        // being called on it.
        return StringUtil.isEmpty(dataList) ? 0 : dataList.size();
    }

    @Override
    public BudgetUserAllotBean getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_budget_user, null);
            viewHolder = new ViewHolder(convertView);
            // The holder is kept as the tag so that recycled views reach their TextViews without
            // another findViewById.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Every bind writes all three text views, so a recycled row never keeps the previous
        // user's text.
        final BudgetUserAllotBean userBean = dataList.get(position);
        viewHolder.tv_user_name.setText(userBean.getUserName());
        viewHolder.tv_user_identity.setText("(" + userBean.getIdentityName() + ")");
        // Only allotType "1" (by percentage) and "2" (by amount) write an allotment into
        // tv_user_des; any other value clears it.
        if (!StringUtil.isEmpty(userBean.getAllotType()) && userBean.getAllotType().equals("1")) {
            viewHolder.tv_user_des.setText("按比例分配 " + StringUtil.getFormatMoney(userBean.getPercent()) + "%");
        } else if (!StringUtil.isEmpty(userBean.getAllotType()) && userBean.getAllotType().equals("2")) {
            // Concatenating with an empty string turns the amount into a String before it is
            // passed to getFormatMoney.
            viewHolder.tv_user_des.setText("按金额分配 " + StringUtil.getFormatMoney(userBean.getAmount() + "") + "元");
        } else {
            viewHolder.tv_user_des.setText("");
        }
        return convertView;
    }

    @Override
    public void clear() {
        // This empties the list object itself, which is the caller's own list, and throws
        // NullPointerException if dataList is null.
        dataList.clear();
        notifyDataSetChanged();
    }

    /**
     * Extends RecyclerView.ViewHolder only to hold view references; it is used here as a plain tag
     * object.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout layout_userview;
        TextView tv_user_name;
        TextView tv_user_identity;
        TextView tv_user_des;

        ViewHolder(View itemView) {
            super(itemView);
            layout_userview = itemView.findViewById(R.id.layout_userview);
            tv_user_name = itemView.findViewById(R.id.tv_user_name);
            tv_user_identity = itemView.findViewById(R.id.tv_user_identity);
            tv_user_des = itemView.findViewById(R.id.tv_user_des);
        }
    }
}
