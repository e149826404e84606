/*
 * Renders a list of board entries as RecyclerView rows, each showing a title, an optional coloured
 * tag chosen from businessType and priority, and a case line when the entry has a case id. Rows
 * are inflated once per holder and rebound as they scroll, so every bind first hides the optional
 * views and then shows only what the current entry needs. Taps always reach the registered
 * listener, while long presses reach it only under the rule in onLongClick. setDataList swaps in a
 * new list and redraws every row.
 */
package io.dcloud.lvbao.function.calendar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.calendar.entity.BoardDataBean;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class BoardDataAdapter extends RecyclerView.Adapter<BoardDataAdapter.ViewHolder> {
    private OnItemClickListener onItemClickListener;
    /**
     * Holds whatever list the constructor or setDataList received, without copying it; it may be
     * null, in which case getItemCount reports zero rows.
     */
    List<BoardDataBean> dataList = new ArrayList<>();
    Context context = null;
    protected LayoutInflater mInflater;


    public BoardDataAdapter(Context context,List<BoardDataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        // Built once from the constructor's context and reused by every onCreateViewHolder call.
        mInflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * Replaces the whole list and rebinds all visible rows; there is no per-item change
     * notification.
     */
    public void setDataList(List<BoardDataBean> mDatas) {
        this.dataList = mDatas;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (dataList!=null){
            return dataList.size();
        }else {
            return 0;
        }
    }


    @Override
    public BoardDataAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row use the parent's layout params while
        // RecyclerView itself adds the view.
        View view = mInflater.inflate(R.layout.item_calendar_board_content_view, parent,false);
        return new BoardDataAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BoardDataAdapter.ViewHolder holder, final int position) {
        BoardDataBean bean = dataList.get(position);
        holder.tv_content.setText(bean.getTitle());


        // Holders are recycled, so the tag and case line are hidden first; otherwise a row could
        // keep the tag or case text of the entry it showed before.
        holder.tv_bundle_case.setVisibility(View.GONE);
        holder.tv_status.setVisibility(View.GONE);

        // Tag choice: type "1" shows a red urgent tag only when priority is "1", so type "1" with
        // priority "2" shows no tag; types "3" and "4" always show their tag; any other or empty
        // type leaves it hidden.
        if (!StringUtil.isEmpty(bean.getBusinessType())
                && bean.getBusinessType().equals("1")){
            if (!StringUtil.isEmpty(bean.getPriority())
                    &&bean.getPriority().equals("1")){
                holder.tv_status.setText("紧急");
                holder.tv_status.setTextColor(context.getResources().getColor(R.color.white));
                holder.tv_status.setBackgroundResource(R.drawable.bg_btn_red);
                holder.tv_status.setVisibility(View.VISIBLE);
            }
        }else if (!StringUtil.isEmpty(bean.getBusinessType())
                && bean.getBusinessType().equals("3")){//开庭

            holder.tv_status.setText("开庭");
            holder.tv_status.setTextColor(context.getResources().getColor(R.color.colorFF7C11));
            holder.tv_status.setBackgroundResource(R.drawable.bg_btnff7c11);
            holder.tv_status.setVisibility(View.VISIBLE);

        }else if (!StringUtil.isEmpty(bean.getBusinessType())
                && bean.getBusinessType().equals("4")){//保全
            holder.tv_status.setText("保全");
            holder.tv_status.setTextColor(context.getResources().getColor(R.color.colorE51D43));
            holder.tv_status.setBackgroundResource(R.drawable.bg_btnda361f);
            holder.tv_status.setVisibility(View.VISIBLE);
        }

        holder.tv_bundle_case.setVisibility(View.GONE);
        if (!StringUtil.isEmpty(bean.getCaseId())){
            holder.tv_bundle_case.setVisibility(View.VISIBLE);
            // The case line joins principal and case number with "--", so principal "A" and case
            // number "B" display as "A--B".
            holder.tv_bundle_case.setText(bean.getPrincipal()+"--"+bean.getCaseNo());
        }



        // A new listener is set on each bind so it captures this bind's position and bean; the
        // null check runs at click time, so a listener registered after binding still receives
        // taps.
        holder.layout_content_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position,bean);
                }
            }
        });

        holder.layout_content_view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Long press is forwarded only for businessType "1" with a non-empty status other
                // than "2". A forwarded press is consumed; otherwise returning false leaves the
                // press unconsumed, so the view's normal click handling still runs on release.
                if (onItemClickListener != null) {
                    if (!StringUtil.isEmpty(bean.getBusinessType())
                            && bean.getBusinessType().equals("1")){
                        if (!StringUtil.isEmpty(bean.getStatus())){
                            if (!bean.getStatus().equals("2")){
                                onItemClickListener.onItemLongClick(position,bean,v,holder);
                                return true;
                            }
                        }
                    }
                }
                return false;
            }
        });

    }

    /**
     * onItemClick fires for every tap; onItemLongClick also gets the pressed view and the holder,
     * and fires only for long presses the row accepts.
     */
    public interface OnItemClickListener {
        void onItemClick(int pos, BoardDataBean bean);
        void onItemLongClick(int pos, BoardDataBean bean, View v,  RecyclerView.ViewHolder viewHolder);
    }


    /**
     * Looks up the four row views once per inflated row so binding does not repeat findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layout_content_view;
        TextView tv_content;
        TextView tv_status;
        TextView tv_bundle_case;
        ViewHolder(View view) {
            super(view);
            layout_content_view = view.findViewById(R.id.layout_content_view);
            tv_content = view.findViewById(R.id.tv_content);
            tv_status = view.findViewById(R.id.tv_status);
            tv_bundle_case = view.findViewById(R.id.tv_bundle_case);
        }
    }
}
