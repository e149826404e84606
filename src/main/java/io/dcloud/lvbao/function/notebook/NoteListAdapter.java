/*
 * Binds each NoteBean to an inflated item_note_list row and routes three taps, on the row body,
 * the more icon and the linked-case label, to one OnItemSelectListener. The list is held by
 * reference and swapped whole through setData, which redraws every row. The listener may be set at
 * any time, and taps made while it is null are ignored.
 */
package io.dcloud.lvbao.function.notebook;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

/**
 * 笔记列表：点击行看详情，更多按钮弹出操作，关联数量查看已关联案件
 */
public class NoteListAdapter extends RecyclerView.Adapter<NoteListAdapter.ViewHolder> {
    /**
     * May be null; getItemCount then reports zero, so onBindViewHolder never indexes it.
     */
    List<NoteBean> dataList = null;
    protected LayoutInflater mInflater;
    Context context;
    private OnItemSelectListener onItemSelectListener;

    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layoutView;
        TextView tv_title;
        TextView tv_content;
        TextView tv_create_time;
        TextView tv_duration;
        TextView tv_bind_case;
        ImageView img_more;

        ViewHolder(View itemView) {
            super(itemView);
            layoutView = itemView.findViewById(R.id.layout_view);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_create_time = itemView.findViewById(R.id.tv_create_time);
            tv_duration = itemView.findViewById(R.id.tv_duration);
            tv_bind_case = itemView.findViewById(R.id.tv_bind_case);
            img_more = itemView.findViewById(R.id.img_more);
        }
    }

    public NoteListAdapter(List<NoteBean> dataList, Context context) {
        this.dataList = dataList;
        this.context = context;
        // Created once from the constructor's context and reused for every row.
        mInflater = LayoutInflater.from(context);
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    public void setData(List<NoteBean> dataList) {
        this.dataList = dataList;
        // Redraws all rows, since nothing here compares the old and new lists.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // without adding it there; RecyclerView attaches it itself.
        return new ViewHolder(mInflater.inflate(R.layout.item_note_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The three listeners capture this position and noteBean, and they are replaced on every
        // bind so a recycled holder never reports an earlier item.
        final NoteBean noteBean = dataList.get(position);
        holder.tv_title.setText(noteBean.getTitle());
        holder.tv_content.setText(noteBean.getContent());
        holder.tv_create_time.setText(DateUtil.forMatterTime(noteBean.getCreateTime(), 1));
        holder.tv_duration.setText(noteBean.getRecordHourFormt());
        // Hidden when StringUtil.isEmpty reports no linked cases; otherwise the label shows the
        // count, so three cases give 已关联3个案件 >.
        if (StringUtil.isEmpty(noteBean.getCaseInfoList())) {
            // Visibility is set in both branches because holders are recycled, and a row reused
            // from one with cases would otherwise keep the label visible.
            holder.tv_bind_case.setVisibility(View.GONE);
        } else {
            holder.tv_bind_case.setVisibility(View.VISIBLE);
            holder.tv_bind_case.setText("已关联" + noteBean.getCaseInfoList().size() + "个案件 >");
        }
        holder.layoutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemSelectListener != null) {
                    onItemSelectListener.OnItemSelectClick(view, position, noteBean);
                }
            }
        });
        holder.img_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemSelectListener != null) {
                    onItemSelectListener.OnDoMoreClick(view, position, noteBean);
                }
            }
        });
        holder.tv_bind_case.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemSelectListener != null) {
                    onItemSelectListener.seeBindCaseClick(view, position, noteBean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    public interface OnItemSelectListener {
        void OnItemSelectClick(View view, int pos, NoteBean noteBean);

        void OnDoMoreClick(View view, int pos, NoteBean noteBean);

        void seeBindCaseClick(View view, int pos, NoteBean noteBean);
    }
}
