/*
 * Shows case work items (LawWorkChildInfo) grouped under flow-task headings. Each row has a check
 * icon, an optional task-detail name, a coloured status tag and, for running tasks, a start time.
 * The caller supplies the rows through the constructor or setDataList, and getView reads listData
 * alone, plus the previous entry for the heading. Rows are recycled through a ButterKnife-bound
 * ViewHolder kept in the view's tag, so every optional view is reset before it is shown again.
 */
package io.dcloud.lvbao.function.cases.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.law.entity.LawWorkChildInfo;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

public class CaseTaskListAdapter extends ArrayAdapter<LawWorkChildInfo> {
    private LayoutInflater mInflater;
    /**
     * Rows read by getCount, getItem and getView. setDataList replaces this list without touching
     * the list handed to the ArrayAdapter superclass.
     */
    private List<LawWorkChildInfo> listData;
    Context mContext = null;
    OnSelectClickListener mOnSelectClickListener = null;
    public CaseTaskListAdapter(Context context, int textViewResourceId, List<LawWorkChildInfo> objects) {
        super(context, textViewResourceId, objects);
        mContext = context;
        mInflater=LayoutInflater.from(context);
        this.listData=objects;
    }
    public interface OnSelectClickListener {
        void onSelectClickListener(int position, LawWorkChildInfo selectBean);
    }

    public void setOnSelectClickListener(OnSelectClickListener onSelectClickListener) {
        this.mOnSelectClickListener = onSelectClickListener;
    }

    /**
     * Swaps the rows and redraws. The new list is used as given, not copied.
     */
    public void setDataList(List<LawWorkChildInfo> listData) {
        this.listData = listData;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Returns 0 whenever StringUtil.isEmpty reports no rows, so an empty data set draws
        // nothing.
        if (StringUtil.isEmpty(listData)) {
            return 0;
        } else {
            return listData.size();
        }
    }

    @Override
    public LawWorkChildInfo getItem(int i) {
        return listData.get(i);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        // Inflates and binds only when the ListView has no recycled row to reuse; otherwise the
        // holder stored in the tag is reused.
        if(convertView==null){
            convertView=mInflater.inflate(R.layout.item_casetask_list, null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);

        }else{
            holder=(ViewHolder)convertView.getTag();
        }
        LawWorkChildInfo workChildInfo=listData.get(position);
        // Hidden first because a recycled row may still show the heading from its previous
        // position.
        holder.tvFlowtaskName.setVisibility(View.GONE);
        // The heading appears on row 0 and wherever the flow-task id differs from the row above,
        // provided both ids are non-empty. Example: ids A, A, B, B give headings on rows 0 and 2;
        // if either id is empty, the heading stays hidden.
        if(position == 0){
            holder.tvFlowtaskName.setVisibility(View.VISIBLE);
            holder.tvFlowtaskName.setText(workChildInfo.getFlowTaskName());
        }else{
            if(!StringUtil.isEmpty(workChildInfo.getFlowTaskId())
                    && !StringUtil.isEmpty(listData.get(position - 1).getFlowTaskId())){
                if(!workChildInfo.getFlowTaskId().equals(listData.get(position - 1).getFlowTaskId())){
                    holder.tvFlowtaskName.setVisibility(View.VISIBLE);
                    holder.tvFlowtaskName.setText(workChildInfo.getFlowTaskName());
                }
            }
        }
        // The icon is set from isCheck on every bind, so a recycled row never keeps another item's
        // state.
        if(workChildInfo.isCheck()){
            holder.imgCheck.setImageResource(R.drawable.img_law_check);
        }else {
            holder.imgCheck.setImageResource(R.drawable.img_law_notcheck);
        }
        holder.layoutContent.setVisibility(View.GONE);
        // The task-detail block shows only for a non-empty detail id other than "-1".
        if(!StringUtil.isEmpty(workChildInfo.getTaskDetailId()) && !workChildInfo.getTaskDetailId().equals("-1")){
            holder.layoutContent.setVisibility(View.VISIBLE);
            holder.tvTaskName.setText(workChildInfo.getTaskDetailName());
        }
        // The time line is hidden by default and shown only for status "1" with a non-empty actual
        // start time.
        holder.tvTime.setVisibility(View.GONE);
        if(StringUtil.isEmpty(workChildInfo.getStatus())){
            holder.tvTaskStatus.setVisibility(View.GONE);
        }else {
            holder.tvTaskStatus.setVisibility(View.VISIBLE);
            // Status codes map to a label with its own colour and background resources: "0" not
            // started, "1" in progress, "2" awaiting review, "3" rejected. "4" and "5" share the
            // completed label and reuse the colour and background of "1".
            if(workChildInfo.getStatus().equals("0")){
                holder.tvTaskStatus.setText("未开始");
                holder.tvTaskStatus.setTextColor(mContext.getResources().getColor(R.color.colorB5B5B5));
                holder.tvTaskStatus.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btnb5b5b5));
            }else if(workChildInfo.getStatus().equals("1")){
                holder.tvTaskStatus.setText("进行中");
                if(!StringUtil.isEmpty(workChildInfo.getActualStartTime())) {
                    // DateUtil.strTimeToTime with mode 2 formats the actual start time, and " 开始"
                    // is appended after it.
                    holder.tvTime.setText(DateUtil.strTimeToTime(workChildInfo.getActualStartTime(), 2) + " 开始");
                    holder.tvTime.setVisibility(View.VISIBLE);
                }
                holder.tvTaskStatus.setTextColor(mContext.getResources().getColor(R.color.color17908E));
                holder.tvTaskStatus.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn17908e));
            }else if(workChildInfo.getStatus().equals("2")){
                holder.tvTaskStatus.setText("待审核");
                holder.tvTaskStatus.setTextColor(mContext.getResources().getColor(R.color.colorFF7C11));
                holder.tvTaskStatus.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btnff7c11));
            }else if(workChildInfo.getStatus().equals("3")){
                holder.tvTaskStatus.setText("已驳回");
                holder.tvTaskStatus.setTextColor(mContext.getResources().getColor(R.color.colorE51D43));
                holder.tvTaskStatus.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btnda361f));
            }else if(workChildInfo.getStatus().equals("4") || workChildInfo.getStatus().equals("5")) {
                holder.tvTaskStatus.setText("已完成");
                holder.tvTaskStatus.setTextColor(mContext.getResources().getColor(R.color.color17908E));
                holder.tvTaskStatus.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn17908e));
            }
        }
        return convertView;
    }

    /**
     * ButterKnife.bind fills these fields in the constructor, and each id must exist in
     * item_casetask_list.
     */
    static class ViewHolder {
        @BindView(R.id.tv_flowtask_name)
        TextView tvFlowtaskName;
        @BindView(R.id.img_check)
        ImageView imgCheck;
        @BindView(R.id.tv_task_name)
        TextView tvTaskName;
        @BindView(R.id.tv_task_status)
        TextView tvTaskStatus;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.layout_content)
        LinearLayout layoutContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
