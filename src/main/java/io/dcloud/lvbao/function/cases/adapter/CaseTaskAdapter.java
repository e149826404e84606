/*
 * Lists task entries (LawWorkChildInfo) in a RecyclerView, each row with a delete icon, a task
 * name section, a status badge and an optional start time. onBindViewHolder sets the visibility of
 * each part from the entry's task detail id, status and actual start time. Taps on the delete icon
 * go to an optional OnSelectClickListener with the row position and entry. setData and clear
 * replace or empty the list and rebind every row.
 */
package io.dcloud.lvbao.function.cases.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.law.entity.LawWorkChildInfo;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

/**
 * 案件任务
 */

public class CaseTaskAdapter extends RecyclerView.Adapter<CaseTaskAdapter.ViewHolder> {

    /**
     * May stay null; delete taps are then ignored, because the click handler checks it each time.
     */
    public OnSelectClickListener onSelectClickListener = null;

    private List<LawWorkChildInfo> dataList;
    Context mContext;
    /**
     * Created once from the constructor's context and reused for every row inflation.
     */
    protected LayoutInflater mInflater;

    public CaseTaskAdapter(List<LawWorkChildInfo> dataList, Context context) {
        this.dataList = dataList;
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    public void setOnSelectClickListener(OnSelectClickListener onSelectClickListener) {
        this.onSelectClickListener = onSelectClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout layoutContent;
        ImageView imgDelete;
        TextView tvTaskName;
        TextView tvTaskStatus;
        TextView tvTime;

        ViewHolder(View view) {
            super(view);
            layoutContent = view.findViewById(R.id.layout_content);
            imgDelete = view.findViewById(R.id.img_delete);
            tvTaskName = view.findViewById(R.id.tv_task_name);
            tvTaskStatus = view.findViewById(R.id.tv_task_status);
            tvTime = view.findViewById(R.id.tv_time);
        }
    }

    /**
     * A null list is accepted and shows zero rows, because getItemCount guards against null.
     */
    public void setData(List<LawWorkChildInfo> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_casetask_listchoose, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final LawWorkChildInfo lawWorkChildInfo = dataList.get(position);

        holder.imgDelete.setVisibility(View.VISIBLE);
        // The name section starts hidden and appears only for a non-empty task detail id other
        // than "-1"; an entry whose id is "-1" shows just the delete icon and status.
        holder.layoutContent.setVisibility(View.GONE);
        if (!StringUtil.isEmpty(lawWorkChildInfo.getTaskDetailId()) && !lawWorkChildInfo.getTaskDetailId().equals("-1")) {
            holder.layoutContent.setVisibility(View.VISIBLE);
            holder.tvTaskName.setText(lawWorkChildInfo.getTaskDetailName());
        }

        // The time starts hidden and is shown only for status "1" with a non-empty actual start
        // time, formatted by DateUtil with mode 2 and followed by " 开始".
        holder.tvTime.setVisibility(View.GONE);
        if (StringUtil.isEmpty(lawWorkChildInfo.getStatus())) {
            holder.tvTaskStatus.setVisibility(View.GONE);
        } else {
            holder.tvTaskStatus.setVisibility(View.VISIBLE);
            // Status codes "0" through "3" each get their own label, text color and background.
            // "4" and "5" share one label and reuse the color and background of "1", and an empty
            // status hides the badge.
            if (lawWorkChildInfo.getStatus().equals("0")) {
                holder.tvTaskStatus.setText("未开始");
                holder.tvTaskStatus.setTextColor(mContext.getResources().getColor(R.color.colorB5B5B5));
                holder.tvTaskStatus.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btnb5b5b5));
            } else if (lawWorkChildInfo.getStatus().equals("1")) {
                holder.tvTaskStatus.setText("进行中");
                if (!StringUtil.isEmpty(lawWorkChildInfo.getActualStartTime())) {
                    holder.tvTime.setText(DateUtil.strTimeToTime(lawWorkChildInfo.getActualStartTime(), 2) + " 开始");
                    holder.tvTime.setVisibility(View.VISIBLE);
                }
                holder.tvTaskStatus.setTextColor(mContext.getResources().getColor(R.color.color17908E));
                holder.tvTaskStatus.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn17908e));
            } else if (lawWorkChildInfo.getStatus().equals("2")) {
                holder.tvTaskStatus.setText("待审核");
                holder.tvTaskStatus.setTextColor(mContext.getResources().getColor(R.color.colorFF7C11));
                holder.tvTaskStatus.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btnff7c11));
            } else if (lawWorkChildInfo.getStatus().equals("3")) {
                holder.tvTaskStatus.setText("已驳回");
                holder.tvTaskStatus.setTextColor(mContext.getResources().getColor(R.color.colorE51D43));
                holder.tvTaskStatus.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btnda361f));
            } else if (lawWorkChildInfo.getStatus().equals("4") || lawWorkChildInfo.getStatus().equals("5")) {
                holder.tvTaskStatus.setText("已完成");
                holder.tvTaskStatus.setTextColor(mContext.getResources().getColor(R.color.color17908E));
                holder.tvTaskStatus.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn17908e));
            }
        }

        // The listener field is read at click time, so a listener set after binding still receives
        // taps. The position passed is the one captured when this row was bound.
        holder.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onSelectClickListener != null) {
                    onSelectClickListener.onSelectClickListener(position, lawWorkChildInfo);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    public interface OnSelectClickListener {
        void onSelectClickListener(int position, LawWorkChildInfo lawWorkChildInfo);
    }

    /**
     * This empties the list object itself, which is the one passed to the constructor or setData,
     * so the caller's list is cleared too; the list must not be null here.
     */
    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }

}
