/*
 * Binds ConversationInfo items to the same row layout used for recent contacts, always showing the
 * title and never the check mark. Group rows draw their icon through
 * ConversationIconView.setConversation. User rows load the item's iconPath with GlideEngine and
 * pass the title as the text fallback. A tap anywhere on a row sends the bind position and the
 * item to the listener.
 */
package io.dcloud.lvbao.chat;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationIconView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.imageEngine.GlideEngine;

import java.util.List;

/**
 * 联系人
 */
public class RelayChatAdapter extends RecyclerView.Adapter<RelayChatAdapter.ViewHolder> {
    /**
     * The list passed in is kept as is, so clear() empties the caller's own list.
     */
    private List<ConversationInfo> dataList;
    private ItemSelectedListener itemSelectedListener;

    public void setOnItemSelectListener(ItemSelectedListener itemSelectedListener) {
        this.itemSelectedListener = itemSelectedListener;
    }


    public interface ItemSelectedListener {
        void onItemClickItem(int pos, ConversationInfo conversationInfo);
    }

    Context context;
    protected LayoutInflater mInflater;


    public RelayChatAdapter(List<ConversationInfo> dataList, Context context) {
        this.dataList = dataList;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setData(List<ConversationInfo> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_recent_contact, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final ConversationInfo chatInfo = dataList.get(position);
        // Both avatar views and the check mark are hidden first because holders are reused, then
        // exactly one avatar view is shown for the row.
        holder.imgHeaderUser.setVisibility(View.GONE);
        holder.img_header.setVisibility(View.GONE);
        holder.img_chooseimg.setVisibility(View.GONE);
        holder.tv_user_name.setText(chatInfo.getTitle());
        if (chatInfo.isGroup()) {
            holder.img_header.setVisibility(View.VISIBLE);
            // The group icon is drawn from the ConversationInfo itself, not from iconPath.
            holder.img_header.setConversation(chatInfo);
        } else {
            holder.imgHeaderUser.setVisibility(View.VISIBLE);
            // The text fallback reads back the title set above; an empty title gives "".
            GlideEngine.loadImageOrText(holder.imgHeaderUser, chatInfo.getIconPath(),TextUtils.isEmpty(holder.tv_user_name.getText())?"": holder.tv_user_name.getText().toString());
        }


        // The listener sits on the whole row, so both group and user rows can report a click.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemSelectedListener != null) {
                    // Sends the position captured when this row was bound.
                    itemSelectedListener.onItemClickItem(position, chatInfo);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * Empties the shared list in place and redraws every row.
     */
    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_user_name;
        private ConversationIconView img_header;
        private ImageView imgHeaderUser;
        private ImageView img_chooseimg;
        private FrameLayout layout_header;

        public ViewHolder(View view) {
            super(view);
            layout_header = view.findViewById(R.id.layout_header);
            img_header = view.findViewById(R.id.img_header);
            imgHeaderUser = view.findViewById(R.id.img_header_user);
            img_chooseimg = view.findViewById(R.id.img_chooseimg);
            tv_user_name = view.findViewById(R.id.tv_user_name);
        }
    }
}
