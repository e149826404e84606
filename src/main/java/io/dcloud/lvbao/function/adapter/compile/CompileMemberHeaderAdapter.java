/*
 * Shows a row of member avatars in a RecyclerView. Each item after the first gets a negative start
 * margin so that neighbouring avatars overlap. A member whose user id is "1111" is drawn as the
 * layout_head_jiantou view with the img_compile_jijiantou drawable instead of an avatar. The
 * ViewHolder records the margins of the freshly inflated item so the first position can have them
 * restored after recycling. Taps go to an ItemSelectedListener with the position and bean.
 */
package io.dcloud.lvbao.function.adapter.compile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.ApprovalUserListBean;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.imageEngine.GlideEngine;

import java.util.List;

public class CompileMemberHeaderAdapter extends RecyclerView.Adapter<CompileMemberHeaderAdapter.ViewHolder> {
    /**
     * Held by reference, so clear() empties the same list the caller passed in.
     */
    private List<ApprovalUserListBean> dataList;
    protected LayoutInflater mInflater;
    Context context;
    private ItemSelectedListener itemSelectedListener;
    int flag=0;

    public CompileMemberHeaderAdapter(List<ApprovalUserListBean> dataList, Context context) {
        this.dataList = dataList;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }


    public CompileMemberHeaderAdapter(List<ApprovalUserListBean> dataList, Context context,int flag) {
        this.dataList = dataList;
        this.context = context;
        this.flag=flag;
        mInflater = LayoutInflater.from(context);
    }

    public void setOnItemSelectListener(ItemSelectedListener itemSelectedListener) {
        this.itemSelectedListener = itemSelectedListener;
    }

    public void setData(List<ApprovalUserListBean> dataList) {
        this.dataList = dataList;
        this.notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_compile_member_head, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // getUserId() is called without a null check, so every bean here needs a non-null user id.
        ApprovalUserListBean approvalUserBean = dataList.get(position);
        holder.layout_head_jiantou.setVisibility(View.GONE);
        if (approvalUserBean.getUserId().equals("1111")) {
            holder.img_head.setVisibility(View.GONE);
            holder.layout_head_jiantou.setVisibility(View.VISIBLE);
            holder.img_head_jiantou.setImageResource(R.drawable.img_compile_jijiantou);
        } else {
            holder.img_head.setVisibility(View.VISIBLE);
            // An empty user name is replaced by "**" as the text handed to GlideEngine.
            GlideEngine.loadImageOrText(context, holder.img_head, approvalUserBean.getPhoto(), StringUtil.isEmpty(approvalUserBean.getUserName()) ? "**" : approvalUserBean.getUserName());
        }

        // Margins are in pixels. For example, a member at position 2 gets a start margin of -25, a
        // "1111" item after the first gets -10, and position 0 gets the margins saved in its
        // holder. Every branch sets all four values, which undoes a negative margin left on a
        // recycled holder by an earlier bind.
        if (position != 0) {
            if (!approvalUserBean.getUserId().equals("1111")) {
                setMargins(holder.itemView.getRootView(), -25, 0, 0, 0);
            } else {
                setMargins(holder.itemView.getRootView(), -10, 0, 0, 0);
            }
        } else {
            setMargins(holder.itemView.getRootView(), holder.marginLeft, holder.marginTop, holder.marginRight, holder.marginBottom);
        }
        // position is captured at bind time, so a click after items move reports the old index
        // until the item is rebound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemSelectedListener != null) {
                    itemSelectedListener.onItemClickItem(position, approvalUserBean);
                }
            }
        });
    }

    private void setMargins(View itemView, int start, int top, int end, int bottom) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
        layoutParams.setMargins(start, top, end, bottom);
        // Changing the params object alone does not re-measure the view, so a layout pass is
        // requested.
        itemView.requestLayout();
    }


    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img_head, img_head_jiantou;
        LinearLayout layout_head_jiantou;
        int marginLeft, marginTop, marginRight, marginBottom;

        public ViewHolder(View itemView) {
            super(itemView);
            // Inflating with the parent and attachToRoot false gives the view layout params from
            // the parent, which are read once here as the item's default margins.
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
            marginLeft = lp.leftMargin;
            marginTop = lp.topMargin;
            marginRight = lp.rightMargin;
            marginBottom = lp.bottomMargin;
            img_head = itemView.findViewById(R.id.img_head);
            img_head_jiantou = itemView.findViewById(R.id.img_head_jiantou);
            layout_head_jiantou = itemView.findViewById(R.id.layout_head_jiantou);
        }
    }


    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }

    public interface ItemSelectedListener {
        void onItemClickItem(int pos, ApprovalUserListBean bean);
    }
}
