/*
 * Recycler adapter that shows notice beans as rows of a dialog list. Each row shows a title, a
 * validity line, an optional importance marker, the content with tags stripped, the sender and
 * team, and the publish time. A tap on a row goes to an optional OnItemSelectListener together
 * with the position and the bean. setData swaps in a new list and redraws every row, and
 * getItemCount counts a null list as empty.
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
import io.dcloud.lvbao.function.entity.obj.MsgNoticeBean;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

public class NoticeDialogListAdapter extends RecyclerView.Adapter<NoticeDialogListAdapter.ViewHolder> {
    /**
     * Held by reference. The constructor and setData share the caller's list, and clear empties
     * that same list object.
     */
    List<MsgNoticeBean> dataList= null;
    protected LayoutInflater mInflater;
    Context context;
    private OnItemSelectListener onItemSelectListener;
    class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout layoutView;

        TextView tv_title;
        TextView tv_notice_time;
        TextView tv_notice_important;
        TextView tv_content;
        TextView tv_sender;
        TextView tv_send_time;
        TextView tv_jump_page;
        ViewHolder(View itemView) {
            super(itemView);

            layoutView = itemView.findViewById(R.id.layout_view);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_notice_time = itemView.findViewById(R.id.tv_notice_time);
            tv_notice_important = itemView.findViewById(R.id.tv_notice_important);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_sender = itemView.findViewById(R.id.tv_sender);
            tv_send_time = itemView.findViewById(R.id.tv_send_time);
            tv_jump_page = itemView.findViewById(R.id.tv_jump_page);
        }
    }
    public NoticeDialogListAdapter(List<MsgNoticeBean> dataList, Context context) {
        this.dataList = dataList;
        this.context = context;
        // Created once from the context and reused by every onCreateViewHolder call.
        mInflater = LayoutInflater.from(context);
    }
    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }
    //对外开放更新数据方法
    public void setData(List<MsgNoticeBean> dataList) {

        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public  ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false so the row takes its layout params from the parent, while
        // RecyclerView does the attaching itself.
        ViewHolder holder = new ViewHolder(mInflater.inflate(R.layout.item_notice_dialog_list, parent, false));

        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final MsgNoticeBean listBean = dataList.get(position);
        holder.tv_title.setText(listBean.getTitle());

        holder.tv_notice_time.setText(listBean.getTitle());
        holder.tv_notice_time.setVisibility(View.VISIBLE);
        // Status "2" shows 已废弃 whatever the end time is. Otherwise an end-time string picks a text
        // by the sign of nowDayDifference, and a missing end time shows 长期有效.
        if(!StringUtil.isEmpty(listBean.getStatus()) && listBean.getStatus().equals("2")){
            holder.tv_notice_time.setText("已废弃");
        }else{
            if(!StringUtil.isEmpty(listBean.getEndTimeStr())){
                // For example, a negative difference shows the end time followed by 过期, and zero
                // or a positive difference shows 已过期.
                if(DateUtil.nowDayDifference(listBean.getEndTimeStr())<0){
                    holder.tv_notice_time.setText(listBean.getEndTimeStr()+"过期");
                }else{
                    holder.tv_notice_time.setText("已过期");
                }
            }else{
                holder.tv_notice_time.setText("长期有效");
            }

        }


        //判断重要标志
        holder.tv_notice_important.setVisibility(View.GONE);
        if (listBean.isImportant()) {
            holder.tv_notice_important.setVisibility(View.VISIBLE);
        }

        // The lazy regex removes each <...> span, so "<p>Hi</p>" becomes "Hi". The stripped text
        // is then passed to StringUtil.cleanTextView.
        StringUtil.cleanTextView(false,holder.tv_content,listBean.getContent().replaceAll("\\<.*?\\>",""));
        holder.tv_sender.setText(listBean.getCreateUserName() + "\t" + listBean.getCreatorTeamName());
        // The creation time is formatted by DateUtil.strTimeToTime with the argument 8, then
        // wrapped with a leading comma and a trailing 发布.
        holder.tv_send_time.setText("," + DateUtil.strTimeToTime(listBean.getCreateTime(), 8) + "发布");

        //条目的点击事件
        holder.layoutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemSelectListener != null) {
                    onItemSelectListener.OnItemSelect(view, position, listBean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        return this.dataList != null ? this.dataList.size() : 0;
    }
    public void clear() {
        // Empties the shared list in place, which also empties the list the caller passed in.
        dataList.clear();
        this.notifyDataSetChanged();
    }

    public interface OnItemSelectListener {
        void OnItemSelect(View view, int position, MsgNoticeBean bean);
    }
}
