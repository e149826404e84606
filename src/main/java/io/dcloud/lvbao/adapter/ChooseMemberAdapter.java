/*
 * Shows the members chosen so far as read-only rows of avatar and name, with no click handling.
 * The screen replaces the whole list through setDataList, and every row is then redrawn.
 */
package io.dcloud.lvbao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.chat.entity.GroupListBean;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.imageEngine.GlideEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * The row of members chosen so far on a member picker: each with its avatar and name.
 */
public class ChooseMemberAdapter extends RecyclerView.Adapter<ChooseMemberAdapter.ViewHolder> {
    private final Context mContext;
    /**
     * Starts as an empty list so the adapter can be attached before any data arrives.
     */
    private List<GroupListBean> dataList = new ArrayList<>();

    public ChooseMemberAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Keeps the caller's list itself, not a copy. A null argument yields zero rows because
     * getItemCount checks for null.
     */
    public void setDataList(ArrayList<GroupListBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_choose_member, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GroupListBean item = dataList.get(position);
        // A non-empty nickname wins; otherwise the user name is used. The avatar loader receives
        // the same chosen text.
        String name = !StringUtil.isEmpty(item.getNickName()) ? item.getNickName() : item.getUserName();
        holder.tvName.setText(name);
        GlideEngine.loadImageOrText(mContext, holder.imgHeader, item.getPhoto(), name);
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgHeader;
        TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            imgHeader = itemView.findViewById(R.id.img_header);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
