/*
 * Shows case reasons as a flat RecyclerView list, indenting deeper levels and highlighting the row
 * whose id matches chooseReasonId. A row click stores that row's id in chooseReasonId and then
 * passes the row to the registered listener. The adapter does not redraw after a click, so the new
 * highlight appears only when the caller calls setData or a notify method. Expand and collapse
 * state is only read from each bean here, so the caller must change isExpanded and refresh for the
 * arrow to change.
 */
package io.dcloud.lvbao.function.law.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.law.entity.CaseReasonBean;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.Utils;

import java.util.List;

/**
 * 案由选择
 **/
public class CaseReasonListAdapter extends RecyclerView.Adapter<CaseReasonListAdapter.ViewHolder> {

    /**
     * Held by reference, so clear() empties the list the caller passed in; a null list shows zero
     * rows.
     */
    private List<CaseReasonBean> dataList;

    Context context;
    protected LayoutInflater mInflater;
    /**
     * An empty string means no row is chosen; otherwise it is compared against each bean's case
     * reason id while binding.
     */
    String chooseReasonId = "";

    public CaseReasonListAdapter(List<CaseReasonBean> dataList, Context context) {
        this.dataList = dataList;
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
    }


    /**
     * While this is null, clicks do nothing, and the chosen id is not recorded either.
     */
    private OnItemSelectListener onItemSelectListener;

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }


    @Override
    public CaseReasonListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CaseReasonListAdapter.ViewHolder(mInflater.inflate(R.layout.item_case_reason, parent, false));
    }


    @Override
    public void onBindViewHolder(final CaseReasonListAdapter.ViewHolder holder, final int position) {
        final CaseReasonBean caseReasonBean = dataList.get(position);
        try {
            // Row views are recycled, so each bind first resets the icon, background and text
            // colour; otherwise a highlight or icon from an earlier row would remain.
            holder.img_casereason.setVisibility(View.INVISIBLE);
            holder.layout_casereason_item.setBackgroundColor(context.getResources().getColor(R.color.white));
            // Only beans with isTeam true show the arrow; for others it stays INVISIBLE, so it
            // still takes up its space and the text stays aligned.
            if (caseReasonBean.isTeam()) {
                holder.img_casereason.setVisibility(View.VISIBLE);
            }
            //是否打开子类目
            if (caseReasonBean.isExpanded()) {
                holder.img_casereason.setImageResource(R.drawable.img_casereason_open);
            } else {
                holder.img_casereason.setImageResource(R.drawable.img_casereason_close);
            }
            holder.tv_casereason.setText(caseReasonBean.getCaseReason());
            holder.tv_casereason.setTextColor(context.getResources().getColor(R.color.color333));
            // The chosen row swaps in the main colour for the text, the main background colour,
            // and the green version of the same open or closed arrow.
            if (!StringUtil.isEmpty(chooseReasonId)) {
                //选择案由显示颜色为绿色
                if (caseReasonBean.getCaseReasonId().equals(chooseReasonId)) {
                    holder.tv_casereason.setTextColor(context.getResources().getColor(R.color.main_color));
                    holder.layout_casereason_item.setBackgroundColor(context.getResources().getColor(R.color.main_bg_color));
                    if (caseReasonBean.isExpanded()) {
                        holder.img_casereason.setImageResource(R.drawable.img_casereason_open_green);
                    } else {
                        holder.img_casereason.setImageResource(R.drawable.img_casereason_close_green);
                    }
                }
            }

            // Levels 3, 4 and 5 show the head text with 20, 40 and 60 dp of left padding, so a
            // level 4 row is indented by dp2px(context, 40); every other level hides it.
            holder.tv_head_text.setVisibility(View.GONE);
            if (caseReasonBean.getLevel() == 3) {
                holder.tv_head_text.setVisibility(View.VISIBLE);
                holder.tv_head_text.setPadding(Utils.dp2px(context, 20), 0, 0, 0);
            } else if (caseReasonBean.getLevel() == 4) {
                holder.tv_head_text.setVisibility(View.VISIBLE);
                holder.tv_head_text.setPadding(Utils.dp2px(context, 40), 0, 0, 0);
            } else if (caseReasonBean.getLevel() == 5) {
                holder.tv_head_text.setVisibility(View.VISIBLE);
                holder.tv_head_text.setPadding(Utils.dp2px(context, 60), 0, 0, 0);
            }

            // The listener captures the bean and the position from this bind, and a new one is set
            // on each bind.
            holder.layout_casereason.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemSelectListener != null) {
                        // The id is stored before the callback runs, so a setData or notify call
                        // made from the listener already sees the new choice.
                        chooseReasonId = caseReasonBean.getCaseReasonId();
                        onItemSelectListener.OnItemSelect(v, position, caseReasonBean.getCaseReasonId(), caseReasonBean);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * Replaces the list and the chosen id together and redraws every row; passing an empty id
     * clears the highlight.
     */
    public void setData(List<CaseReasonBean> dataList, String chooseReasonId) {
        this.dataList = dataList;
        this.chooseReasonId = chooseReasonId;
        notifyDataSetChanged();
    }

    /**
     * Looks up the five row views once for each inflated row, so binding does not search the
     * layout again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layout_casereason, layout_casereason_item;
        ImageView img_casereason;
        TextView tv_casereason ,tv_head_text;

        ViewHolder(View itemView) {
            super(itemView);
            layout_casereason = (LinearLayout) itemView.findViewById(R.id.layout_casereason);
            layout_casereason_item = (LinearLayout) itemView.findViewById(R.id.layout_casereason_item);
            img_casereason = (ImageView) itemView.findViewById(R.id.img_casereason);
            tv_casereason = (TextView) itemView.findViewById(R.id.tv_casereason);
            tv_head_text = (TextView) itemView.findViewById(R.id.tv_head_text);
        }
    }


    /**
     * Receives the clicked view, the position at bind time, the case reason id and the bean
     * itself.
     */
    public interface OnItemSelectListener {
        void OnItemSelect(View view, int position, String id, CaseReasonBean caseReasonBean);
    }


    /**
     * Empties the current list in place and redraws; the list must be non-null and mutable.
     */
    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }

}
