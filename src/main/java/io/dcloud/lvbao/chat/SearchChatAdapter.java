/*
 * Feeds a list of SearchChatBean entries to a list view through BaseAdapter, reusing row views via
 * a ViewHolder stored in each row's tag. Each row shows a name and an avatar chosen from its
 * entry, and a selection mark when pageFlag is 1. A click on a row's content view is reported to
 * the optional ItemSelectedListener with the position and the entry.
 */
package io.dcloud.lvbao.chat;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.conversation.entity.SearchChatBean;
import io.dcloud.lvbao.view.imageEngine.GlideEngine;
import io.dcloud.lvbao.view.swipemenulib.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchChatAdapter extends BaseAdapter {
    protected LayoutInflater mInflater;

    protected List<SearchChatBean> mData = new ArrayList<SearchChatBean>();
    Context context = null;
    /**
     * Only the value 1 lets the selection mark appear, and then only for entries whose
     * isSelected() is true.
     */
    int pageFlag=0;
    List<String> headUrl = new ArrayList<String>();
    List<String> idList = new ArrayList<String>();

    ItemSelectedListener itemSelectedListener = null;

    /**
     * The list is kept by reference, not copied, so changes made to it are shown only after
     * notifyDataSetChanged.
     */
    public SearchChatAdapter(Context mContext, List<SearchChatBean> dataSource, int flag) {
        this.mData = dataSource;
        this.context = mContext;
        this.pageFlag=flag;
        mInflater = LayoutInflater.from(mContext);
    }

    public void setOnItemSelectListener(ItemSelectedListener listener) {
        this.itemSelectedListener = listener;
    }

    public void setDataSource(List<SearchChatBean> dataSource) {
        this.mData = dataSource;
        this.notifyDataSetChanged();
    }

    public int getCount() {
        return mData.size();

    }

    public Object getItem(int position) {
        return mData.get(position);
    }

    /**
     * Ids are plain positions, so an entry's id changes when entries before it are added or
     * removed.
     */
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {

            convertView = mInflater.inflate(R.layout.contact_selecable_adapter_childitem, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {

            holder = (ViewHolder) convertView.getTag();
        }

        // A recycled row still carries its previous entry's state, so swipe is turned off and the
        // mark hidden on every bind before the current entry decides.
        holder.swipe_view.setSwipeEnable(false);
        SearchChatBean entry = mData.get(position);
        holder.img_chooseimg.setVisibility(View.GONE);
        if (pageFlag == 1) {
            if (entry.isSelected()) {
                holder.img_chooseimg.setVisibility(View.VISIBLE);
            }
        }

        // The name falls back from remark to title to empty text, and the avatar below reuses it.
        // Example: remark "" and title "Team" shows "Team".
        if(!TextUtils.isEmpty(entry.getRemark())){
            holder.tvName.setText(entry.getRemark());
        } else if (!TextUtils.isEmpty(entry.getTitle())) {
            holder.tvName.setText(entry.getTitle());
        } else {
            holder.tvName.setText("");
        }
        // Type "1" loads the head URL, with the name as text fallback. Any other type gets
        // img_im_law when the id starts with "C", otherwise conversation_group.
        if (entry.getType().equals("1")) {
            GlideEngine.loadImageOrText(holder.imgHead, entry.getHeadUrl(), !TextUtils.isEmpty(holder.tvName.getText()) ? holder.tvName.getText().toString() : "");
        } else {
            if (entry.getId().substring(0, 1).equals("C")) {
                holder.imgHead.setImageResource(R.drawable.img_im_law);
            } else {
                holder.imgHead.setImageResource(R.drawable.conversation_group);
            }
        }

        // Set again on every bind, so the captured position matches the entry that this reused row
        // now shows.
        holder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemSelectedListener != null) {
                    itemSelectedListener.onItemClickItem(position, mData.get(position));
                }
            }
        });


        return convertView;
    }

    public interface ItemSelectedListener {
        void onItemClickItem(int i, SearchChatBean contactBean);
    }

    /**
     * Extends RecyclerView.ViewHolder only to hold the looked-up views; this adapter reaches it
     * through the row tag.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_text_head;
        TextView tvName;
        ImageView imgHead;
        ImageView img_islaywer;
        CheckBox ccSelect;
        View content;
        ImageView img_chooseimg;
        SwipeMenuLayout swipe_view;

        public ViewHolder(final View itemView) {
            super(itemView);

            tv_text_head = (TextView) itemView.findViewById(R.id.tv_text_head);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            imgHead = (ImageView) itemView.findViewById(R.id.img_head);
            img_islaywer = (ImageView) itemView.findViewById(R.id.img_islaywer);
            ccSelect = (CheckBox) itemView.findViewById(R.id.contact_check_box);
            content = itemView.findViewById(R.id.selectable_contact_item);
            img_chooseimg = itemView.findViewById(R.id.img_chooseimg);
            swipe_view = itemView.findViewById(R.id.swipe_view);
        }
    }
}
