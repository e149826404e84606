/*
 * RecyclerView adapter that draws a row of overlapping avatars for NoticeUserBean entries. The
 * flag chosen at construction decides whose photo and name each item shows. Each bind loads an
 * image or a text fallback through GlideEngine and shifts every item after the first 20 pixels to
 * the left so the avatars overlap. Taps go to an optional listener along with the position and
 * bean. setData replaces the list and refreshes the view.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.timcommon.component.impl.GlideEngine;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.model.NoticeUserBean;
import com.tencent.qcloud.tuikit.tuichat.util.StringUtil;

import java.util.List;

public class LikeMemberHeaderAdapter extends RecyclerView.Adapter<LikeMemberHeaderAdapter.ViewHolder> {

    private ItemSelectedListener itemSelectedListener;
    private List<NoticeUserBean> dataList;
    Context context;
    protected LayoutInflater mInflater;

    /**
     * 0 shows the user's own photo and name, and 1 shows the received user's. Any other value
     * loads nothing, so a recycled holder keeps its previous image.
     */
    int flag = 0;

    public void setOnItemSelectListener(ItemSelectedListener itemSelectedListener) {
        this.itemSelectedListener = itemSelectedListener;
    }

    public LikeMemberHeaderAdapter(List<NoticeUserBean> dataList, Context context) {
        this.dataList = dataList;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    public LikeMemberHeaderAdapter(List<NoticeUserBean> dataList, Context context,int flag) {
        this.dataList = dataList;
        this.context = context;
        this.flag = flag;
        mInflater = LayoutInflater.from(context);
    }

    public void setData(List<NoticeUserBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_member_head, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        final NoticeUserBean userPhotoBean = dataList.get(position);
        if (flag == 0){
            // When the name is empty, the text "**" is passed as the fallback in place of the
            // name.
            GlideEngine.loadImageOrText(context, viewHolder.img_head, userPhotoBean.getPhoto(), !StringUtil.isEmpty(userPhotoBean.getUserName()) ? userPhotoBean.getUserName() : "**");
        }else if (flag == 1){
            GlideEngine.loadImageOrText(context, viewHolder.img_head, userPhotoBean.getReceivedUserHeadUrl(), !StringUtil.isEmpty(userPhotoBean.getReceivedUserName()) ? userPhotoBean.getReceivedUserName() : "**");
        }
        // Holders are recycled, so position 0 must restore the margins copied at creation.
        // Otherwise a holder that once bound a later position would carry its -20 left margin to
        // the front.
        if (position != 0) {
            setMargins(viewHolder.itemView.getRootView(), -20, 0, 0, 0);
        } else {
            ViewGroup.MarginLayoutParams m = viewHolder.layoutMargins;
            setMargins(viewHolder.itemView.getRootView(), m.leftMargin, m.topMargin, m.rightMargin, m.bottomMargin);
        }
        // The listener captures the position and bean from this bind, and a click reports those
        // values.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemSelectedListener != null) {
                    itemSelectedListener.onItemClickItem(position, userPhotoBean);
                }
            }
        });
    }

    private void setMargins(View v, int l, int t, int r, int b) {
        // The cast needs the view's LayoutParams to be MarginLayoutParams, or it throws
        // ClassCastException. requestLayout makes the new margins take effect.
        ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        p.setMargins(l, t, r, b);
        v.requestLayout();
    }

    @Override
    public int getItemCount() {
        // A null list yields zero items.
        return dataList != null ? dataList.size() : 0;
    }

    public void clear() {
        // Throws NullPointerException when dataList is null, and it empties the caller's list
        // object.
        dataList.clear();
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView img_head;
        /**
         * A separate copy, so later setMargins calls on the live params cannot change the saved
         * originals.
         */
        private final ViewGroup.MarginLayoutParams layoutMargins;

        public ViewHolder(View itemView) {
            super(itemView);
            // Taken at creation, when the params still hold the margins from the item layout
            // inflated against the parent.
            layoutMargins = new ViewGroup.MarginLayoutParams((ViewGroup.MarginLayoutParams) itemView.getLayoutParams());
            img_head = (ImageView) itemView.findViewById(R.id.img_head);
        }
    }

    /**
     * Receives the tapped position and the bean bound there.
     */
    public interface ItemSelectedListener {
        void onItemClickItem(int position, NoticeUserBean bean);
    }
}
