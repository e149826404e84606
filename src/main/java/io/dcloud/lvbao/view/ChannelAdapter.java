/*
 * Shows a list of OcrImageBean images in a RecyclerView, where the last position is always drawn
 * as an add-photo tile instead of an image. The adapter keeps the caller's list itself, not a
 * copy, and changes it in place when an item is deleted, moved, or when the add tile is tapped.
 * Image taps and add-tile taps are passed, together with that list and the tapped position, to
 * OnItemClickListener. The caller must keep a placeholder bean at the end, because the last
 * entry's content is never shown.
 */
package io.dcloud.lvbao.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.obj.OcrImageBean;
import io.dcloud.lvbao.imutils.FileUtil;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.Collections;
import java.util.List;

/**
 * 选择拍摄图片
 */
public class ChannelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;

    /**
     * Stored by reference in the constructor and in setDataList, so the caller and the adapter see
     * each other's changes.
     */
    private List<OcrImageBean> mSortedList;


    /**
     * While null, image and add-tile taps do nothing.
     */
    OnItemClickListener onItemClickListener = null;


    public ChannelAdapter(Context context, List<OcrImageBean> mSortedList) {
        this.mContext = context;
        this.mSortedList = mSortedList;
    }

    public void setDataList(List<OcrImageBean> mSortedList) {
        this.mSortedList = mSortedList;
        notifyDataSetChanged();
    }

    /** Moves an image to another place; the add-photo tile at the end stays last. */
    public void moveItem(int from, int to) {
        // With 3 images plus the tile (size 4), only positions 0 to 2 are accepted for either
        // index.
        if (from == to || from >= mSortedList.size() - 1 || to >= mSortedList.size() - 1) {
            return;
        }
        // Removing first and then inserting at to leaves the moved bean at index to; the items in
        // between shift by one.
        mSortedList.add(to, mSortedList.remove(from));
        notifyItemMoved(from, to);
    }

    // 创建一个回调接口
    public interface OnItemClickListener {
        /**
         * iscamera is true when the add tile was tapped and false when an image was tapped.
         */
        void OnItemClickListener(List<OcrImageBean> imgList, boolean iscamera, int position);

        void OnUpdateImgClickListener(List<OcrImageBean> imgList, int position);
    }

    // 设置回调
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(mContext).inflate(R.layout.item_imgtopdf, parent, false);
        return new ChannelHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, final int position) {
        // The cast holds because onCreateViewHolder only ever creates ChannelHolder.
        final ChannelHolder channelHolder = (ChannelHolder) holder1;
        setChannel(channelHolder, mSortedList.get(position));
    }


    private void setChannel(final ChannelHolder holder, final OcrImageBean bean) {
        // The position is read once at bind time for the layout; listeners read the current one
        // on click.
        final int position = holder.getLayoutPosition();
        // All three visibilities are reset on every bind because a recycled holder may last have
        // shown the add tile.
        holder.img_content.setVisibility(View.VISIBLE);
        holder.img_delete.setVisibility(View.VISIBLE);
        holder.layout_addcamera.setVisibility(View.GONE);
        // Only the position decides this; the bean at the last index is never displayed.
        if (position == mSortedList.size() - 1) {//最后一个为添加拍摄
            holder.img_delete.setVisibility(View.INVISIBLE);
            holder.img_content.setVisibility(View.GONE);
            holder.layout_addcamera.setVisibility(View.VISIBLE);
        } else {
            //展示图片，优先使用裁剪后的图片路径
            holder.img_content.setImageURI(FileUtil.getUriFromPath(StringUtil.isEmpty(bean.getCutImgPath()) ?
                    bean.getImgPath() : bean.getCutImgPath()));
        }
        holder.img_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs only when ButtonUtils.isFastDoubleClick() returns true, and
                // the same gate is used for every tap in this adapter.
                if (ButtonUtils.isFastDoubleClick()) {
                    if (null != onItemClickListener) {
                        onItemClickListener.OnItemClickListener(mSortedList, false, holder.getLayoutPosition());
                    }
                }
            }
        });
        holder.layout_addcamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ButtonUtils.isFastDoubleClick()) {
                    if (null != onItemClickListener) {
                        //去拍摄页面，先移除最后的添加项
                        mSortedList.remove(mSortedList.size() - 1);
                        onItemClickListener.OnItemClickListener(mSortedList, true, holder.getLayoutPosition());
                    }
                }
            }
        });

        holder.img_content.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Rebinds every row. Returning true consumes the long press, so the image's click
                // listener does not also fire.
                notifyDataSetChanged();
                return true;
            }
        });
        holder.img_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ButtonUtils.isFastDoubleClick()) {
                    removeFromSelected(holder);
                }
            }
        });
    }


    /**
     * Reads the holder's position at click time, removes that bean from the shared list, then
     * rebinds everything so the row shown as the add tile is worked out again.
     */
    private void removeFromSelected(ChannelHolder holder) {
        int position = holder.getLayoutPosition();
        holder.img_delete.setVisibility(View.GONE);
        notifyItemRemoved(position);
        mSortedList.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Moves by adjacent swaps, so moving 1 to 3 swaps (1,2) then (2,3): the bean ends at 3 and
     * beans 2 and 3 shift down to 1 and 2. Unlike moveItem it checks no bounds, so both positions
     * must be valid indices.
     */
    void itemMove(int fromPosition, int toPosition) {
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(mSortedList, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(mSortedList, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
    }


    @Override
    public int getItemCount() {
        // A null list yields no rows.
        return mSortedList == null ? 0 : mSortedList.size();
    }

    class ChannelHolder extends RecyclerView.ViewHolder {
        FrameLayout layout_img;
        ImageView img_content;
        LinearLayout layout_addcamera;
        ImageView img_delete;
        TextView tv_update_img;

        public ChannelHolder(View itemView) {
            super(itemView);
            layout_img = (FrameLayout) itemView.findViewById(R.id.layout_img);
            img_content = (ImageView) itemView.findViewById(R.id.img_content);
            layout_addcamera = (LinearLayout) itemView.findViewById(R.id.layout_addcamera);
            img_delete = (ImageView) itemView.findViewById(R.id.img_delete);
            tv_update_img = (TextView) itemView.findViewById(R.id.tv_update_img);
        }
    }
}
