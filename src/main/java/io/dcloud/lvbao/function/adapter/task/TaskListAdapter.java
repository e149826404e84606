/*
 * Binds a list of TaskBean records to RecyclerView rows inflated from item_task_list, showing each
 * task's name, status badge, priority icon, follow icon, case summary, handler, publisher and
 * times. The list is held by reference and is replaced through setData or emptied by clear, and
 * both trigger a full redraw. onCreateViewHolder inflates a row and ViewHolder looks up its views
 * once. onBindViewHolder then resets the optional views and fills them from the bean at that
 * position. Taps on the row body and on the follow icon are forwarded, with fields from the bean,
 * to the OnItemSelectListener given to setOnItemSelectListener, and do nothing while no listener
 * is set.
 */
package io.dcloud.lvbao.function.adapter.task;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.TaskBean;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

/**
 * 描述：任务列表Adapter
 */

public class TaskListAdapter extends RecyclerView.Adapter<TaskListAdapter.ViewHolder> {

    /**
     * Held by reference, not copied, and may be null, in which case getItemCount reports zero
     * rows.
     */
    private List<TaskBean> dataList;
    /**
     * Used in onBindViewHolder to look up the status text colours and background drawables.
     */
    Context context;
    /**
     * Created once from the context in the constructor and reused for every row inflation.
     */
    protected LayoutInflater mInflater;


    /**
     * Callbacks for the two tappable parts of a row; both receive the tapped view and the adapter
     * position captured when the row was bound.
     */
    public interface OnItemSelectListener {
        //选择项对于资料点击事件
        void OnItemSelect(View view, int position, String taskid, String taskname,String taskdetailid, String caseid, String userid, String status,String caseClass);

        //关注或取消关注
        void OnItemAttention(View view, int position, String taskdetailid, boolean promiseOnoff);
    }

    /**
     * Optional, and read only at click time, so rows bound before a listener is set still forward
     * taps once one is set.
     */
    private OnItemSelectListener onItemSelectListener;

    public void setOnItemSelectListener(
            OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    public TaskListAdapter(List<TaskBean> dataList, Context context) {
        this.dataList = dataList;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Swaps in a new list and redraws every row; null is accepted and shows an empty list.
     */
    public void setData(List<TaskBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView adds the row itself, while the parent still
        // supplies the layout params.
        return new ViewHolder(mInflater.inflate(R.layout.item_task_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final TaskBean taskBean = dataList.get(position);

        // Rows are recycled, so the optional views are reset first; each is filled or shown again
        // below only when its data is present, so a row does not keep an earlier task's values.
        holder.tv_task_detailname.setText(null);
        holder.tv_casereason.setVisibility(View.GONE);
        holder.tv_case_undertake.setVisibility(View.GONE);
        holder.tv_case_create.setText(null);

        holder.tv_case_stoptime.setVisibility(View.GONE);
        // Names longer than 15 characters are cut to their first 15 plus an ellipsis, so a
        // 20-character name shows as 18 characters; a null or empty name shows blank.
        holder.tv_task_detailname.setText(StringUtil.isEmpty(taskBean.getTaskDetailName()) ? "" : taskBean.getTaskDetailName().length() > 15 ?
                taskBean.getTaskDetailName().substring(0, 15) + "..." : taskBean.getTaskDetailName());

        // An empty status hides the badge; codes 0 to 3 each get their own label, text colour and
        // background, while 4 and 5 both show as completed with the same pair as 1.
        if (StringUtil.isEmpty(taskBean.getStatus())) {
            //隐藏
            holder.tv_task_status.setVisibility(View.GONE);
        } else {
            holder.tv_task_status.setVisibility(View.VISIBLE);
            if (taskBean.getStatus().equals("0")) {
                //未开始
                holder.tv_task_status.setText("未开始");
                holder.tv_task_status.setTextColor(context.getResources().getColor(R.color.colorB5B5B5));
                holder.tv_task_status.setBackground(context.getResources().getDrawable(R.drawable.bg_btnb5b5b5));
            } else if (taskBean.getStatus().equals("1")) {
                //进行中
                holder.tv_task_status.setText("进行中");
                holder.tv_task_status.setTextColor(context.getResources().getColor(R.color.color17908E));
                holder.tv_task_status.setBackground(context.getResources().getDrawable(R.drawable.bg_btn17908e));

            } else if (taskBean.getStatus().equals("2")) {
                //待审核
                holder.tv_task_status.setText("待审核");
                holder.tv_task_status.setTextColor(context.getResources().getColor(R.color.colorFF7C11));
                holder.tv_task_status.setBackground(context.getResources().getDrawable(R.drawable.bg_btnff7c11));
            } else if (taskBean.getStatus().equals("3")) {
                //已驳回
                holder.tv_task_status.setText("已驳回");
                holder.tv_task_status.setTextColor(context.getResources().getColor(R.color.colorE51D43));
                holder.tv_task_status.setBackground(context.getResources().getDrawable(R.drawable.bg_btnda361f));
            } else if (taskBean.getStatus().equals("4") || taskBean.getStatus().equals("5")) {
                //已完成
                holder.tv_task_status.setText("已完成");
                holder.tv_task_status.setTextColor(context.getResources().getColor(R.color.color17908E));
                holder.tv_task_status.setBackground(context.getResources().getDrawable(R.drawable.bg_btn17908e));
            }
        }
        // Set on every bind from the bean's follow flag, so a recycled row never keeps another
        // task's icon.
        if (taskBean.isConcernFlag()) {
            //已关注
            holder.img_task_attention.setImageResource(R.drawable.img_task_attention);
        } else {
            //未关注
            holder.img_task_attention.setImageResource(R.drawable.img_task_notattention);
        }

        // Priority empty or 0 hides the icon; 1, 2 and 3 show the high, mid and low icons.
        if (StringUtil.isEmpty(taskBean.getPriority()) || taskBean.getPriority().equals("0")) {
            //无优先级
            holder.img_task_graden.setVisibility(View.GONE);
        } else if (!StringUtil.isEmpty(taskBean.getPriority()) && taskBean.getPriority().equals("1")) {
            //高级
            holder.img_task_graden.setVisibility(View.VISIBLE);
            holder.img_task_graden.setImageResource(R.drawable.img_graden_high);
        } else if (!StringUtil.isEmpty(taskBean.getPriority()) && taskBean.getPriority().equals("2")) {
            //中级
            holder.img_task_graden.setVisibility(View.VISIBLE);
            holder.img_task_graden.setImageResource(R.drawable.img_graden_mid);
        } else if (!StringUtil.isEmpty(taskBean.getPriority()) && taskBean.getPriority().equals("3")) {
            //低级
            holder.img_task_graden.setVisibility(View.VISIBLE);
            holder.img_task_graden.setImageResource(R.drawable.img_graden_low);
        }

        // Only tasks with a case id get the case line. When caseClass is anything but 1, it reads
        // principal, three spaces, case number, then "  --  " and the reason: principal A, number
        // N1 and reason R give "A   N1  --  R", and an empty number or reason drops that part.
        if (!StringUtil.isEmpty(taskBean.getCaseId())) {
            if (StringUtil.isEmpty(taskBean.getCaseClass()) || !taskBean.getCaseClass().equals("1")) {
                holder.tv_casereason.setVisibility(View.VISIBLE);
                holder.tv_casereason.setText(taskBean.getPrincipal() + "   " +
                        (StringUtil.isEmpty(taskBean.getCaseNo())?"":taskBean.getCaseNo())+
                        (StringUtil.isEmpty(taskBean.getCaseReason())?"":("  --  "+taskBean.getCaseReason())));

            } else {
                holder.tv_casereason.setVisibility(View.VISIBLE);
                    // For caseClass 1 the line starts with the principal alone when there is no
                    // opposite party, and with "party  VS  opposite" otherwise; the case number
                    // and reason follow with the same separators.
                    if (StringUtil.isEmpty(taskBean.getOppositeParty())) {
                        //单方
                        holder.tv_casereason.setText(taskBean.getPrincipal()+
                                (StringUtil.isEmpty(taskBean.getCaseNo())?"   ":("   "+taskBean.getCaseNo()))+
                                (StringUtil.isEmpty(taskBean.getCaseReason())?"":("  --  "+taskBean.getCaseReason())));
                    } else {
                        //双方
                        holder.tv_casereason.setText(taskBean.getParty()+
                                (StringUtil.isEmpty(taskBean.getOppositeParty())?"   ":("  VS  "+taskBean.getOppositeParty()))+
                                (StringUtil.isEmpty(taskBean.getCaseNo())?"   ":("   "+taskBean.getCaseNo()))+
                                (StringUtil.isEmpty(taskBean.getCaseReason())?"":("  --  "+taskBean.getCaseReason())));
                    }
            }

        }
        // Shown only when a handler name exists; otherwise the view stays hidden from the reset
        // above.
        if (!StringUtil.isEmpty(taskBean.getCompleteUserName())) {
            holder.tv_case_undertake.setVisibility(View.VISIBLE);
            holder.tv_case_undertake.setText("承办人：" + taskBean.getCompleteUserName());
        }
        holder.tv_case_create.setText("发布人:" + taskBean.getFromUserName());
        // Only the first 16 characters of each timestamp are shown; createTime must be non-null
        // and at least 16 characters long, or substring throws.
        holder.tv_case_sendtime.setText("发布时间:" + taskBean.getCreateTime().substring(0, 16));
        if (StringUtil.isEmpty(taskBean.getPlanEndTime())) {
            holder.tv_case_stoptime.setVisibility(View.GONE);
        } else {
            holder.tv_case_stoptime.setVisibility(View.VISIBLE);
            holder.tv_case_stoptime.setText("截止时间:" + taskBean.getPlanEndTime().substring(0, 16));
        }
        // Passes the opposite of the current follow flag as the requested state. The adapter does
        // not change the bean, so the icon updates only after the caller changes the data and the
        // row is bound again.
        holder.img_task_attention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemSelectListener != null) {
                    onItemSelectListener.OnItemAttention(v, position, taskBean.getTaskDetailId(), !taskBean.isConcernFlag());
                }

            }
        });

        // Sends the row's identifying fields; the taskid argument is the bean's flow task id and
        // the userid argument is its fromUser publisher.
        holder.layout_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemSelectListener != null) {
                    onItemSelectListener.OnItemSelect(v, position, taskBean.getFlowTaskId(), taskBean.getTaskDetailName(), taskBean.getTaskDetailId(),
                            taskBean.getCaseId(), taskBean.getFromUser(), taskBean.getStatus(), taskBean.getCaseClass());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * Empties the held list in place. That list is the same object passed to the constructor or to
     * setData, so the caller's list is emptied too, and it must be non-null and modifiable.
     */
    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }

    /**
     * Looks up each row view once per inflated layout, so binding does not search the view tree
     * again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layout_content;
        TextView tv_task_detailname;
        //任务状态
        TextView tv_task_status;
        //优先级
        ImageView img_task_graden;
        //是否关注
        ImageView img_task_attention;
        //案件
        TextView tv_casereason;
        TextView tv_case_attorney;
        //承办人
        TextView tv_case_undertake;
        //发布人
        TextView tv_case_create;
        //截止时间
        TextView tv_case_stoptime;
        //发布时间
        TextView tv_case_sendtime;

        ViewHolder(View itemView) {
            super(itemView);
            layout_content = itemView.findViewById(R.id.layout_content);
            tv_task_detailname = itemView.findViewById(R.id.tv_task_detailname);
            tv_task_status = itemView.findViewById(R.id.tv_task_status);
            img_task_graden = itemView.findViewById(R.id.img_task_graden);
            img_task_attention = itemView.findViewById(R.id.img_task_attention);
            tv_casereason = itemView.findViewById(R.id.tv_casereason);
            tv_case_attorney = itemView.findViewById(R.id.tv_case_attorney);
            tv_case_undertake = itemView.findViewById(R.id.tv_case_undertake);
            tv_case_create = itemView.findViewById(R.id.tv_case_create);
            tv_case_stoptime = itemView.findViewById(R.id.tv_case_stoptime);
            tv_case_sendtime = itemView.findViewById(R.id.tv_case_sendtime);
        }
    }
}
