/*
 * Lists discussion entries as selectable rows. Each row shows a choose mark driven by the entry's
 * isChoose flag, the author's photo or a text avatar, the author's name, the creation time, the
 * first content item and, when present, quoted text. A tap on a row is passed to the registered
 * listener with its position and entry. The adapter never changes isChoose itself, so the listener
 * must update the entry and notify the adapter for the mark to change.
 */
package io.dcloud.lvbao.function.secaudit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.SecAuditDiscussBean;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.imageEngine.GlideEngine;

import java.util.ArrayList;
import java.util.List;

public class ReplyQuoteAdapter extends RecyclerView.Adapter<ReplyQuoteAdapter.MyViewHolder> {
    List<SecAuditDiscussBean> dataList = new ArrayList<>();
    Context context = null;

    /**
     * 构造函数
     *
     * @param context
     * @param dataList
     */
    public ReplyQuoteAdapter(Context context, List<SecAuditDiscussBean> dataList) {
        // The list is kept by reference, so changes the caller makes to it show up after a notify
        // call.
        this.dataList = dataList;
        this.context = context;

    }

    /**
     * 设置item点击事件
     */
    private OnItemSelectListener onItemSelectListener;

    public interface OnItemSelectListener {
        void OnItemSelect(View view, int position, SecAuditDiscussBean secAuditDiscussBean);
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    /**
     * 设置适配器的list
     *
     * @param data
     */
    public void setDataList(List<SecAuditDiscussBean> data) {
        // Replaces the whole list and redraws every row; the list must be non-null because
        // getItemCount reads its size.
        this.dataList = data;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so ids are not stable when entries move.
        return i;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated with the context given to the constructor, not with the parent's
        // context.
        View view = LayoutInflater.from(context).inflate(R.layout.item_secaudit_discuss_choose, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final SecAuditDiscussBean secAuditDiscussBean = dataList.get(position);
        // Views are recycled, so every field is set on each bind, including the mark's visibility
        // and image.
        holder.imgChoose.setVisibility(View.VISIBLE);
        if (secAuditDiscussBean.isChoose()) {
            holder.imgChoose.setImageResource(R.drawable.img_choose_true);
        } else {
            holder.imgChoose.setImageResource(R.drawable.img_choose_false);
        }
        // The quote line is hidden first and shown again only when there is quoted text, so a
        // recycled row never keeps an earlier entry's quote.
        holder.tvDiscussQuoteContent.setVisibility(View.GONE);
        GlideEngine.loadImageOrText(holder.imgUserHead,secAuditDiscussBean.getUserPhoto(),secAuditDiscussBean.getUserName());
        holder.tvUserName.setText(secAuditDiscussBean.getUserName());
        holder.tvDiscussTime.setText(secAuditDiscussBean.getCreateTime());
        // Only the first content item is shown; with no content items the text is cleared.
        if (!StringUtil.isEmpty(secAuditDiscussBean.getContentList())) {
            holder.tvDiscussContent.setText(secAuditDiscussBean.getContentList().get(0).getContent());
        } else {
            holder.tvDiscussContent.setText("");
        }
        //设置引用讨论内容
        if (!StringUtil.isEmpty(secAuditDiscussBean.getQuoteDiscussContent())) {
            holder.tvDiscussQuoteContent.setVisibility(View.VISIBLE);
            holder.tvDiscussQuoteContent.setText("引用：" + secAuditDiscussBean.getQuoteDiscussContent());
        }
        // The listener is checked at click time, so one set after binding still receives taps; the
        // position passed is the one from this bind.
        holder.layoutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemSelectListener != null) {
                    onItemSelectListener.OnItemSelect(v, position, secAuditDiscussBean);
                }
            }
        });
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor through the generated binding
     * class.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_choose)
        ImageView imgChoose;
        @BindView(R.id.img_user_head)
        ImageView imgUserHead;
        @BindView(R.id.tv_user_name)
        TextView tvUserName;
        @BindView(R.id.tv_discuss_time)
        TextView tvDiscussTime;
        @BindView(R.id.tv_discuss_content)
        TextView tvDiscussContent;
        @BindView(R.id.tv_discuss_quote_content)
        TextView tvDiscussQuoteContent;
        @BindView(R.id.layout_view)
        LinearLayout layoutView;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
