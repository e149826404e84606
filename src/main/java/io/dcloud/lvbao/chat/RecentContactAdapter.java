/*
 * Binds ConversationInfo items to a row with a name, an avatar and a check mark that shows only
 * for selected items. Group rows get a fixed drawable chosen by the first character of the id and
 * show the title. Single-user rows look up the name and avatar through UserUtils, and GlideEngine
 * draws the avatar or a text fallback. Tapping the avatar reports the bind position, the item and
 * the name shown in the row to the listener.
 */
package io.dcloud.lvbao.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.imutils.UserUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.imageEngine.GlideEngine;

import java.util.List;

/**
 * 联系人
 */
public class RecentContactAdapter extends RecyclerView.Adapter<RecentContactAdapter.ViewHolder> {
    /**
     * The constructor and setData keep the caller's list itself, so clear() empties that same
     * list.
     */
    private List<ConversationInfo> dataList;
    private ItemSelectedListener itemSelectedListener;

    public void setOnItemSelectListener(ItemSelectedListener itemSelectedListener) {
        this.itemSelectedListener = itemSelectedListener;
    }


    public interface ItemSelectedListener {
        void onItemClickItem(int pos, ConversationInfo conversationInfo, String userName);
    }

    Context context;
    protected LayoutInflater mInflater;


    public RecentContactAdapter(List<ConversationInfo> dataList, Context context) {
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
        final ConversationInfo taskStaffBean = dataList.get(position);
        // Hidden first because holders are reused; otherwise a row once bound to a selected item
        // would keep its check mark.
        holder.img_chooseimg.setVisibility(View.GONE);
        if (taskStaffBean.isSelected()) {
            holder.img_chooseimg.setVisibility(View.VISIBLE);
        }
        if (taskStaffBean.isGroup()) {
            // Ids starting with "C" get img_im_law and all other groups get conversation_group; an
            // empty id would throw here.
            if(taskStaffBean.getId().substring(0,1).equals("C")){
                holder.img_header.setImageResource(R.drawable.img_im_law);
            }else{
                holder.img_header.setImageResource(R.drawable.conversation_group);
            }
            holder.tv_user_name.setText(taskStaffBean.getTitle());
        } else {
            String head = UserUtils.queryHeaderById(taskStaffBean.getId());
            // Name priority: friend name, then the conversation title when queryNameById is empty,
            // otherwise queryNameById. With no friend name and a stored name "Li", the row shows
            // "Li".
            String userName;
            if(!StringUtil.isEmpty(UserUtils.getUserFriendName(taskStaffBean.getId()))){
                userName=UserUtils.getUserFriendName(taskStaffBean.getId());
            }else if( StringUtil.isEmpty(UserUtils.queryNameById(taskStaffBean.getId()))){
                userName=taskStaffBean.getTitle();
            }else{
                userName=UserUtils.queryNameById(taskStaffBean.getId());
            }

            // Falls back to the title when every lookup above came back empty.
            holder.tv_user_name.setText(!StringUtil.isEmpty(userName) ? userName : taskStaffBean.getTitle());
            // Writes the looked-up avatar back into the item, so the listener receives it with the
            // icon path filled in.
            taskStaffBean.setIconPath(head);

            GlideEngine.loadImageOrText(holder.img_header, head,userName);
        }



        // Only the avatar takes clicks, and the position is the one captured at bind time; the
        // name sent is whatever text the row shows.
        holder.img_header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemSelectedListener != null) {
                    itemSelectedListener.onItemClickItem(position, taskStaffBean, holder.tv_user_name.getText().toString());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_user_name;
        private ImageView img_header;
        private ImageView img_chooseimg;

        public ViewHolder(View view) {
            super(view);
            img_header = view.findViewById(R.id.img_header);
            img_chooseimg = view.findViewById(R.id.img_chooseimg);
            tv_user_name = view.findViewById(R.id.tv_user_name);
        }
    }
}
