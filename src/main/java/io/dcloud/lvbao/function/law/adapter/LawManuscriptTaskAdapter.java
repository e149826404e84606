/*
 * Lists work-hour items, one row per mission, using the same row layout as the chat message list
 * but filling only its task section. Each row always shows a type label, which falls back to "其他"
 * when the project name is empty. The four detail lines appear only when the item has content, a
 * handling lawyer or a total duration. setDataList replaces the list by reference and redraws all
 * rows; no click handling is attached.
 */
package io.dcloud.lvbao.function.law.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.law.entity.MissionBean;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class LawManuscriptTaskAdapter extends RecyclerView.Adapter<LawManuscriptTaskAdapter.MyViewHolder> {
    /**
     * 文书里工时事项列表适配器
     */
    List<MissionBean> missionList = new ArrayList<>();
    Context context = null;

    protected LayoutInflater mInflater;


    public LawManuscriptTaskAdapter(List<MissionBean> dataList, Context context) {
        // Holds the caller's list by reference; a null list gives zero rows in getItemCount.
        this.missionList = dataList;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setDataList(List<MissionBean> dataList) {
        this.missionList = dataList;
        notifyDataSetChanged();
    }


    @Override
    public LawManuscriptTaskAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        MyViewHolder viewHolder = new MyViewHolder(mInflater.inflate(
                R.layout.item_otherlaw_manuscript, parent,
                false));//填充item布局
        return viewHolder;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout layout_lawtask;//事务layout
        private TextView tv_lawtype;//事务类型tv
        private TextView tv_filename;//事务名称
        private TextView tv_filetime;//起止时间
        private TextView tv_lawer;//办理人tv
        private TextView tv_worktime;//工时tv

        private LinearLayout layout_chatmsg;//交流消息layout
        private TextView tv_sendname;//交流消息发送人
        private TextView tv_sendmsg;//交流消息内容

        MyViewHolder(View view) {
            super(view);
            //事项
            layout_lawtask = (LinearLayout) view.findViewById(R.id.layout_lawtask);
            tv_lawtype = (TextView) view.findViewById(R.id.tv_lawtype);
            tv_filename = (TextView) view.findViewById(R.id.tv_filename);
            tv_filetime = (TextView) view.findViewById(R.id.tv_filetime);
            tv_lawer = (TextView) view.findViewById(R.id.tv_lawer);
            tv_worktime = (TextView) view.findViewById(R.id.tv_worktime);
            //交流消息
            layout_chatmsg = (LinearLayout) view.findViewById(R.id.layout_chatmsg);
            tv_sendname = (TextView) view.findViewById(R.id.tv_sendname);
            tv_sendmsg = (TextView) view.findViewById(R.id.tv_sendmsg);
        }
    }

    @Override
    public void onBindViewHolder(final LawManuscriptTaskAdapter.MyViewHolder holder, int position) {
        MissionBean bean = missionList.get(position);

        // Visibility is set explicitly on every bind, because holders are recycled and may arrive
        // with any earlier state.
        holder.layout_lawtask.setVisibility(View.VISIBLE);
        holder.tv_lawtype.setVisibility(View.VISIBLE);
        holder.tv_lawtype.setText(StringUtil.isEmpty(bean.getProjectName()) ? "其他" : bean.getProjectName());//设置事务类型名称
        // When content, lawyer and duration are all empty, the four detail lines are hidden. If
        // any one of them is set, all four are shown, with missing parts falling back to "--" (or
        // to empty text for the content). A start or end time alone does not make the details
        // show.
        if (StringUtil.isEmpty(bean.getContent()) && StringUtil.isEmpty(bean.getLawyer()) && StringUtil.isEmpty(bean.getTotalH())) {
            holder.tv_filename.setVisibility(View.GONE);
            holder.tv_filetime.setVisibility(View.GONE);
            holder.tv_lawer.setVisibility(View.GONE);
            holder.tv_worktime.setVisibility(View.GONE);
        } else {
            holder.tv_filename.setVisibility(View.VISIBLE);
            holder.tv_filetime.setVisibility(View.VISIBLE);
            holder.tv_lawer.setVisibility(View.VISIBLE);
            holder.tv_worktime.setVisibility(View.VISIBLE);


            // The content is trimmed and every ordinary space is removed, so " a b c " becomes
            // "abc".
            holder.tv_filename.setText(!StringUtil.isEmpty(bean.getContent()) ?
                    bean.getContent().trim().replace(" ", "") : "");
            // Shows the label, the start, "~" and the end, using "--" for either missing side; an
            // item with only an end time gives "--~" followed by that end time.
            holder.tv_filetime.setText("起止时间:" + (StringUtil.isEmpty(bean.getStartTime()) ? "--" : bean.getStartTime()) + "~" + (StringUtil.isEmpty(bean.getEndTime()) ? "--" : bean.getEndTime()));
            holder.tv_lawer.setText("办理人:" + (StringUtil.isEmpty(bean.getLawyer()) ? "--" : bean.getLawyer()));
            // The total duration is shown exactly as given, with no unit added.
            holder.tv_worktime.setText("时长:" + (StringUtil.isEmpty(bean.getTotalH()) ? "--" : bean.getTotalH()));
        }

    }


    @Override
    public int getItemCount() {
        return missionList != null ? missionList.size() : 0;
    }
}
