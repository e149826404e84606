/*
 * Adapter for a list of committee members. Each row shows the member's name, an external or
 * internal label, and an avatar loaded by GlideEngine. Rows are recycled through a holder stored
 * in the view tag, and setDataList swaps in a new list and redraws.
 */
package io.dcloud.lvbao.function.secaudit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.CommissionerBean;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.imageEngine.GlideEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * 内核委员列表
 */
public class CommissionerAdapter extends BaseAdapter {

    List<CommissionerBean> dataList = new ArrayList<>();
    Context context = null;

    /**
     * Keeps the caller's list reference, so changes the caller makes appear only after
     * notifyDataSetChanged or setDataList.
     */
    public CommissionerAdapter(Context context, List<CommissionerBean> dataList) {
        this.dataList = dataList;
        this.context = context;
    }

    private OnItemSelectListener onItemSelectListener;

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    public void setDataList(List<CommissionerBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public CommissionerBean getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(final int position) {
        // Uses the position as the id, so ids are not stable across data changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        MyViewHolder holder = null;
        // A recycled row reuses the holder from its tag, which avoids repeating the findViewById
        // lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_secaudit_commissioner, parent, false);
            holder = new MyViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (MyViewHolder) convertView.getTag();
        }
        final CommissionerBean data = dataList.get(position);
        holder.tv_user_name.setText(data.getUserName());
        // A null flag counts as internal, so only Boolean.TRUE shows "外部".
        holder.tv_outside.setText(data.isOutside() != null && data.isOutside() ? "外部" : "内部");
        // When the user name is empty, "**" is passed as the fallback text in place of the name.
        GlideEngine.loadImageOrText(holder.img_user_head, data.getPhoto(), StringUtil.isEmpty(data.getUserName()) ? "**" : data.getUserName());
        return convertView;
    }

    /**
     * 选中后选项事件
     */
    public interface OnItemSelectListener {

        void OnItemSelect(View v, int positon, CommissionerBean bean);
    }

    /**
     * Caches the row's child views, and is created once for each inflated row.
     */
    private class MyViewHolder {
        LinearLayout layout_view;
        ImageView img_user_head;
        TextView tv_user_name, tv_outside;

        public MyViewHolder(View view) {
            layout_view = view.findViewById(R.id.layout_view);
            img_user_head = view.findViewById(R.id.img_user_head);
            tv_user_name = view.findViewById(R.id.tv_user_name);
            tv_outside = view.findViewById(R.id.tv_outside);
        }
    }
}
