/*
 * Shows a row of user avatars in one of three modes chosen by flag. Mode 0 uses each bean's
 * userName and photo with the name beside it; mode 1 uses the received-user fields and, when more
 * is set, turns position 3 into a total-count tile; mode 3 hides names and overlaps bare avatars
 * with a negative margin. Every bind first restores the named layout, so a recycled holder does
 * not keep a previous mode's look, and any click reports the position, bean and more flag to
 * ItemSelectedListener.
 */
package io.dcloud.lvbao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.chat.entity.obj.NoticeUserBean;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.imageEngine.GlideEngine;

import java.util.List;

public class LikeMemberHeaderAdapter extends RecyclerView.Adapter<LikeMemberHeaderAdapter.ViewHolder> {

    protected LayoutInflater mInflater;
    private List<NoticeUserBean> dataList;
    private ItemSelectedListener itemSelectedListener;
    Context context;
    //0：点赞；1：未读已读  3:已读全部页面
    int flag = 0;
    //是否展示查看更多
    boolean more = false;
    /**
     * Total shown in the count tile; it is passed in separately and need not equal the number of
     * beans.
     */
    int listSize = 0;

    public LikeMemberHeaderAdapter(List<NoticeUserBean> dataList, Context context) {
        this.dataList = dataList;
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
    }

    public LikeMemberHeaderAdapter(List<NoticeUserBean> dataList, Context context, int flag) {
        this.dataList = dataList;
        this.context = context;
        this.flag = flag;
        this.mInflater = LayoutInflater.from(context);
    }

    public LikeMemberHeaderAdapter(List<NoticeUserBean> dataList, Context context, int flag, boolean more, int listSize) {
        this.dataList = dataList;
        this.context = context;
        this.flag = flag;
        this.more = more;
        this.listSize = listSize;
        this.mInflater = LayoutInflater.from(context);
    }

    public void setOnItemSelectListener(ItemSelectedListener itemSelectedListener) {
        this.itemSelectedListener = itemSelectedListener;
    }

    public void setData(List<NoticeUserBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public LikeMemberHeaderAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View viewHolder = mInflater.inflate(R.layout.item_member_head, parent, false);
        return new ViewHolder(viewHolder);
    }

    @Override
    public void onBindViewHolder(LikeMemberHeaderAdapter.ViewHolder holder, final int position) {
        final NoticeUserBean userPhotoBean = dataList.get(position);
        holder.layout_name_view.setVisibility(View.VISIBLE);
        holder.layout_only_head.setVisibility(View.GONE);
        holder.img_more.setVisibility(View.GONE);
        holder.img_head.setVisibility(View.VISIBLE);


        // Where a name is empty the avatar loader gets "**" as its text fallback, here and in the
        // other modes.
        if (flag == 0) {
            //点赞
            holder.tv_user_name.setText(userPhotoBean.getUserName());
            GlideEngine.loadImageOrText(holder.img_head, userPhotoBean.getPhoto(),
                    !StringUtil.isEmpty(userPhotoBean.getUserName()) ? userPhotoBean.getUserName() : "**");
        } else if (flag == 1) {
            //更多的
            if (more) {
                // Example: with more set and listSize 12, the fourth row shows the more image and
                // "共12个" in place of its bean, though a bean at index 3 must still exist and is
                // the one passed on click.
                if (position == 3) {
                    holder.img_more.setVisibility(View.VISIBLE);
                    holder.img_head.setVisibility(View.GONE);
                    holder.tv_user_name.setText("共" + listSize + "个");
                } else {
                    holder.tv_user_name.setText(userPhotoBean.getReceivedUserName());
                    GlideEngine.loadImageOrText(holder.img_head, userPhotoBean.getReceivedUserHeadUrl(),
                            !StringUtil.isEmpty(userPhotoBean.getReceivedUserName()) ? userPhotoBean.getReceivedUserName() : "**");
                }
            } else {
                holder.tv_user_name.setText(userPhotoBean.getReceivedUserName());
                GlideEngine.loadImageOrText(holder.img_head, userPhotoBean.getReceivedUserHeadUrl(),
                        !StringUtil.isEmpty(userPhotoBean.getReceivedUserName()) ? userPhotoBean.getReceivedUserName() : "**");
            }
        } else if (flag == 3) {
            //已读全部页面
            holder.layout_name_view.setVisibility(View.GONE);
            holder.layout_only_head.setVisibility(View.VISIBLE);
            GlideEngine.loadImageOrText(holder.img_only_head, userPhotoBean.getPhoto(),
                    !StringUtil.isEmpty(userPhotoBean.getUserName()) ? userPhotoBean.getUserName() : "**");
            // Every avatar after the first gets a -35 pixel left margin so the row overlaps; the
            // first is set back to 0 explicitly because holders move between positions.
            if (position != 0) {
                setMargins(holder.itemView.getRootView(), -35, 0, 0, 0);
            } else {
                setMargins(holder.itemView.getRootView(), 0, 0, 0, 0);
            }

        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemSelectedListener != null) {
                    itemSelectedListener.onItemClickItem(position, userPhotoBean,more);
                }
            }
        });
    }

    /**
     * The view's layout params must be MarginLayoutParams, otherwise the cast throws;
     * requestLayout makes the new margins take effect.
     */
    private void setMargins(View v, int left, int top, int right, int bottom) {
        ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams)
                v.getLayoutParams();
        p.setMargins(left, top, right, bottom);
        v.requestLayout();
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout layout_only_head, layout_name_view;
        private ImageView img_head, img_more, img_only_head;
        private TextView tv_user_name;

        public ViewHolder(View view) {
            super(view);
            layout_only_head = view.findViewById(R.id.layout_only_head);
            img_only_head = view.findViewById(R.id.img_only_head);
            layout_name_view = view.findViewById(R.id.layout_name_view);
            img_head = view.findViewById(R.id.img_head);
            img_more = view.findViewById(R.id.img_more);
            tv_user_name = view.findViewById(R.id.tv_user_name);
        }
    }

    /**
     * Empties the very list object handed to the constructor or setData, since the adapter keeps
     * that reference; it throws if that list is null.
     */
    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }

    /**
     * Receives the adapter's more flag with every click; the bean under the count tile at position
     * 3 comes through like any other.
     */
    public interface ItemSelectedListener {
        void onItemClickItem(int position, NoticeUserBean item, boolean more);
    }
}
