/*
 * Binds a list of GroupListBean contacts into RecyclerView rows showing an avatar, a name and a
 * remove mark, and forwards each tap to the one OnSelectChangedListener the screen sets. The
 * adapter holds the screen's list by reference rather than copying it. The screen therefore edits
 * that list and then calls setDataSource or a notify method to redraw. While no listener is set,
 * taps do nothing.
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

import java.util.ArrayList;
import java.util.List;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.chat.entity.GroupListBean;
import io.dcloud.lvbao.view.imageEngine.GlideEngine;

/**
 * The strip of chosen contacts: each shows its avatar and name; tapping it reports the person,
 * tapping its remove mark reports the removal (the screen takes it off its list).
 */
public class ChooseContactAdapter extends RecyclerView.Adapter<ChooseContactAdapter.ViewHolder> {

    /**
     * Callbacks for the two tap targets of a row. Each receives the position the row had when it
     * was bound, together with the item shown there.
     */
    public interface OnSelectChangedListener {
        void onSelectPersonItem(int position, GroupListBean item);

        void onDelete(int position, GroupListBean item);
    }

    private final Context mContext;
    private List<GroupListBean> dataList;
    private OnSelectChangedListener mListener;

    /**
     * A null list becomes an empty one, so getItemCount and onBindViewHolder never meet null.
     */
    public ChooseContactAdapter(Context context, List<GroupListBean> dataList) {
        this.mContext = context;
        this.dataList = dataList == null ? new ArrayList<GroupListBean>() : dataList;
    }

    /**
     * Stores the given list itself, not a copy, and redraws every row. Passing null empties the
     * strip.
     */
    public void setDataSource(List<GroupListBean> dataList) {
        this.dataList = dataList == null ? new ArrayList<GroupListBean>() : dataList;
        notifyDataSetChanged();
    }

    public void setOnSelectChangedListener(OnSelectChangedListener listener) {
        this.mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_choose_contact, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final GroupListBean item = dataList.get(position);
        // The position goes into a final local so the anonymous listeners can capture it. Both
        // listeners are replaced on every bind, so a recycled row reports the item it now shows.
        final int pos = position;
        holder.tvName.setText(item.getUserName());
        GlideEngine.loadImageOrText(mContext, holder.imgHeader, item.getPhoto(), item.getUserName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) mListener.onSelectPersonItem(pos, item);
            }
        });
        holder.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) mListener.onDelete(pos, item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Looks up the three child views once per inflated row, so binding only has to set their
     * content.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgHeader;
        ImageView imgDelete;
        TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            imgHeader = itemView.findViewById(R.id.img_header);
            imgDelete = itemView.findViewById(R.id.img_delete);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
