/*
 * Shows each CompileBean as a RecyclerView row of overlapping approver avatars. On each bind the
 * row's avatar container is cleared and refilled with one item_member_head view per entry of
 * getApprovalUserHeadList. Each view is loaded through GlideEngine with the name at the same index
 * of getApprovalUserNameList. Every avatar after the first is pulled 20 px left so that it
 * overlaps the one before. A spacer image is shown on every row except the last.
 */
package io.dcloud.lvbao.function.law.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.CompileBean;
import io.dcloud.lvbao.view.imageEngine.GlideEngine;

import java.util.List;

public class CaseFileCompileAdapter extends RecyclerView.Adapter<CaseFileCompileAdapter.ViewHolder> {
    private List<CompileBean> dataList;
    Context context;
    protected LayoutInflater mInflater;

    private ItemSelectedListener itemSelectedListener;

    public void setOnItemSelectListener(ItemSelectedListener itemSelectedListener) {
        this.itemSelectedListener = itemSelectedListener;
    }


    public CaseFileCompileAdapter(List<CompileBean> dataList, Context c) {
        this.dataList = dataList;
        this.context = c;
        this.mInflater = LayoutInflater.from(context);
    }

    public void setData(List<CompileBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_casefile_compile, parent, false));
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        CompileBean compileBean = dataList.get(position);

        holder.img_space.setVisibility(View.VISIBLE);
        // The spacer is set visible first because holders are recycled, and then hidden only for
        // the final row.
        if (position == dataList.size() - 1) {
            holder.img_space.setVisibility(View.GONE);
        }

        // A recycled holder still holds the avatars of its earlier item; without this the avatars
        // would pile up on each bind.
        holder.layout_userview.removeAllViews();
        // The name list is read at the same index, so it must be at least as long as the head list
        // or get(i) throws.
        for (int i = 0; i < compileBean.getApprovalUserHeadList().size(); i++) {
            View userView = LayoutInflater.from(context).inflate(R.layout.item_member_head, holder.layout_userview, false);
            ImageView img_head = (ImageView) userView.findViewById(R.id.img_head);
            GlideEngine.loadImageOrText(img_head, compileBean.getApprovalUserHeadList().get(i), compileBean.getApprovalUserNameList().get(i));

            if (i != 0) {
                // The negative left margin, in pixels, makes each later avatar overlap the
                // previous one.
                setMargins(userView, -20, 0, 0, 0);
            }
            holder.layout_userview.addView(userView);

        }


    }

    private void setMargins(View v, int l, int t, int r, int b) {
        // The cast works because inflating with the LinearLayout as parent gives
        // LinearLayout.LayoutParams, which extend MarginLayoutParams.
        ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        p.setMargins(l, t, r, b);
        v.requestLayout();
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * Empties the current list in place, which also empties the caller's list; a null list throws.
     */
    public void clear() {
        this.dataList.clear();
        this.notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        private LinearLayout layout_userview;
        private ImageView img_space;

        public ViewHolder(View itemView) {
            super(itemView);

            layout_userview = (LinearLayout) itemView.findViewById(R.id.layout_userview);
            img_space = (ImageView) itemView.findViewById(R.id.img_space);

        }
    }

    public interface ItemSelectedListener {
        void onItemClickItem(int position, CompileBean compileBean);
    }


}
