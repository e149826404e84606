/*
 * Shows notice type dictionary entries as a vertical menu. Each row displays its dicValue, gets a
 * divider except on the first row, and is coloured to show whether the entry is chosen. A tap does
 * not change any state here. It passes the view, position, entry and current choose flag to the
 * registered listener. The listener must update isChoose and then call setData or refresh the list
 * for the colours to change.
 */
package io.dcloud.lvbao.function.notice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;

import java.util.List;

/**
 * 公告类型菜单
 */
public class NoticeTypeMenuAdapter extends RecyclerView.Adapter<NoticeTypeMenuAdapter.ViewHolder> {
    /**
     * The adapter keeps the caller's list rather than a copy, so outside edits and clear() affect
     * the same list object.
     */
    List<SysDictionaryBean> dataList;
    Context context;
    protected LayoutInflater mInflater;
    private NoticeTypeMenuAdapter.OnItemSelectListener onItemSelectListener;

    public NoticeTypeMenuAdapter(List<SysDictionaryBean> data, Context c) {
        dataList = data;
        context = c;
        mInflater = LayoutInflater.from(c);
    }

    /**
     * 设置监听
     */
    public void setOnItemSelectListener(NoticeTypeMenuAdapter.OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    /**
     * 刷新数据
     */
    public void setData(List<SysDictionaryBean> data) {
        // Replaces the list reference and redraws every row. Passing null shows an empty menu,
        // because getItemCount returns 0 for null.
        dataList = data;
        notifyDataSetChanged();
    }

    @Override
    public NoticeTypeMenuAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NoticeTypeMenuAdapter.ViewHolder(mInflater.inflate(R.layout.item_notice_type_mune, parent, false));
    }

    @Override
    public void onBindViewHolder(NoticeTypeMenuAdapter.ViewHolder holder, int position) {
        SysDictionaryBean listBean = dataList.get(position);
        // Visibility and colour are reset on every bind because recycled holders keep the state of
        // the row they showed before.
        holder.lineNotice.setVisibility(View.VISIBLE);
        if (position == 0) {
            holder.lineNotice.setVisibility(View.GONE);
        }
        holder.tvNoticeType.setText(listBean.getDicValue());
        holder.tvNoticeType.setTextColor(context.getResources().getColor(R.color.color666));
        //选中颜色
        if (listBean.isChoose()) {
            holder.tvNoticeType.setTextColor(context.getResources().getColor(R.color.main_color));
        }
        holder.layoutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, taps do nothing.
                if (onItemSelectListener != null) {
                    onItemSelectListener.OnItemSelect(v, position, listBean, listBean.isChoose());
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    public void clear() {
        // Empties the shared list in place, so the caller's list becomes empty too.
        dataList.clear();
        notifyDataSetChanged();
    }

    public interface OnItemSelectListener {
        /**
         * isCheck is the entry's choose state before the tap; the adapter does not flip it.
         */
        void OnItemSelect(View view, int position, SysDictionaryBean sysDictionaryBean, boolean isCheck);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvNoticeType; //类型
        View lineNotice;
        LinearLayout layoutView;

        ViewHolder(View view) {
            super(view);
            layoutView = view.findViewById(R.id.layout_view);
            lineNotice = view.findViewById(R.id.line_notice);
            tvNoticeType = view.findViewById(R.id.tv_notice_type);
        }
    }

}
