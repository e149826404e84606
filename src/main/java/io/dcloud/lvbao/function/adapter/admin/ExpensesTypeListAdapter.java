/*
 * Shows a tree of expense types as a flat RecyclerView list; each ExpensesTypeBean carries a
 * level, whether it has children and whether it is expanded. Rows are indented by level and show
 * an open or closed arrow. A row is drawn in the main colour when its id equals chooseReasonId. A
 * click records that id and reports the row to the registered OnItemSelectListener. The caller
 * supplies the list and the chosen id through setData, which redraws all rows.
 */
package io.dcloud.lvbao.function.adapter.admin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.ExpensesTypeBean;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.Utils;

import java.util.List;

public class ExpensesTypeListAdapter extends RecyclerView.Adapter<ExpensesTypeListAdapter.ViewHolder> {

    private List<ExpensesTypeBean> dataList;
    private OnItemSelectListener onItemSelectListener;
    Context context;
    protected LayoutInflater mInflater;
    /**
     * Id of the highlighted row; an empty string means no row is highlighted. setData and a row
     * click both set it.
     */
    String chooseReasonId = "";

    public ExpensesTypeListAdapter(List<ExpensesTypeBean> data, Context context) {
        this.dataList =  data;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }
    public interface OnItemSelectListener{
        /**
         * Gets the clicked view, the position the row was bound at, the row's id and its bean.
         */
        public void OnItemSelect(View view, int selectPosition, String chooseId, ExpensesTypeBean expensesTypeBean);
    }
    public void setOnItemSelectListener(OnItemSelectListener mListener){
        this.onItemSelectListener = mListener;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_case_reason, parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final ExpensesTypeBean expensesTypeBean = dataList.get(position);
        try {
            // Holders are reused, so each bind first restores the defaults: arrow hidden but still
            // taking its space, white background, dark text.
            holder.img_casereason.setVisibility(View.INVISIBLE);
            holder.layout_casereason_item.setBackgroundColor(context.getResources().getColor(R.color.white));
            if(expensesTypeBean.isTeam()){//是否有下级
                holder.img_casereason.setVisibility(View.VISIBLE);
            }
            if(expensesTypeBean.isExpanded()){//是否展开
                holder.img_casereason.setImageResource(R.drawable.img_casereason_open);
            }else{
                holder.img_casereason.setImageResource(R.drawable.img_casereason_close);
            }
            holder.tv_casereason.setText(expensesTypeBean.getLabel());
            holder.tv_casereason.setTextColor(context.getResources().getColor(R.color.color333));
            // Only the selected row gets main-colour text, the tinted background and the green
            // arrow.
            if(!StringUtil.isEmpty(chooseReasonId)){
                // A null id simply does not match the chosen id.
                if(chooseReasonId.equals(expensesTypeBean.getId())){
                    holder.tv_casereason.setTextColor(context.getResources().getColor(R.color.main_color));
                    holder.layout_casereason_item.setBackgroundColor(context.getResources().getColor(R.color.main_bg_color));
                    if(expensesTypeBean.isExpanded()){
                        holder.img_casereason.setImageResource(R.drawable.img_casereason_open_green);
                    }else{
                        holder.img_casereason.setImageResource(R.drawable.img_casereason_close_green);
                    }
                }
            }

            // The indent grows by 15dp for each level past the first: level 2 gets 15dp, and level
            // 5 gets (5−1)×15 = 60dp, up to 105dp at level 8. Level 1, and any level outside 2 to
            // 8, keeps the head text hidden.
            holder.tv_head_text.setVisibility(View.GONE);
            if(expensesTypeBean.getLevel()==2){
                holder.tv_head_text.setVisibility(View.VISIBLE);
                holder.tv_head_text.setPadding(Utils.dp2px(context,15),0,0,0);
            }else if(expensesTypeBean.getLevel()==3){
                holder.tv_head_text.setVisibility(View.VISIBLE);
                holder.tv_head_text.setPadding(Utils.dp2px(context,30),0,0,0);
            }else if(expensesTypeBean.getLevel()==4){
                holder.tv_head_text.setVisibility(View.VISIBLE);
                holder.tv_head_text.setPadding(Utils.dp2px(context,45),0,0,0);
            }else if(expensesTypeBean.getLevel()==5){
                holder.tv_head_text.setVisibility(View.VISIBLE);
                holder.tv_head_text.setPadding(Utils.dp2px(context,60),0,0,0);
            }else if(expensesTypeBean.getLevel()==6){
                holder.tv_head_text.setVisibility(View.VISIBLE);
                holder.tv_head_text.setPadding(Utils.dp2px(context,75),0,0,0);
            }else if(expensesTypeBean.getLevel()==7){
                holder.tv_head_text.setVisibility(View.VISIBLE);
                holder.tv_head_text.setPadding(Utils.dp2px(context,90),0,0,0);
            }else if(expensesTypeBean.getLevel()==8){
                holder.tv_head_text.setVisibility(View.VISIBLE);
                holder.tv_head_text.setPadding(Utils.dp2px(context,105),0,0,0);
            }

            // chooseReasonId changes only when a listener is registered. The click itself triggers
            // no redraw, so the highlight follows the new id from the next bind on.
            holder.layout_casereason.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemSelectListener != null) {
                        chooseReasonId = expensesTypeBean.getId();
                        // position is the value captured when this row was bound, not looked up
                        // again at click time.
                        onItemSelectListener.OnItemSelect(view, position, expensesTypeBean.getId(), expensesTypeBean);
                    }
                }
            });


        } catch (Exception e) {
            // Any exception while binding is only printed, and the row keeps whatever state was
            // set before the failure.
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any data arrives.
        if (dataList != null) {
            return dataList.size();
        }
        return 0;
    }

    /**
     * Swaps the list and the chosen id together, so the highlight always refers to the new data,
     * then redraws.
     */
    public void setData(List<ExpensesTypeBean> data,String chooseReasonId){
        this.dataList = data;
        this.chooseReasonId = chooseReasonId;
        notifyDataSetChanged();
    }

    /**
     * Empties the very list object the caller passed in, so the caller's list is cleared too; the
     * null check covers a list that was never set.
     */
    public void clear(){
        if (dataList != null) {
            dataList.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Looks each row view up by id once, when the holder is created, so binds need no further
     * searches.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout layout_casereason;
        LinearLayout layout_casereason_item;
        ImageView img_casereason;
        TextView tv_casereason;
        TextView tv_head_text;

        ViewHolder(View view) {
            super(view);
            layout_casereason = view.findViewById(R.id.layout_casereason);
            layout_casereason_item = view.findViewById(R.id.layout_casereason_item);
            img_casereason = view.findViewById(R.id.img_casereason);
            tv_casereason = view.findViewById(R.id.tv_casereason);
            tv_head_text = view.findViewById(R.id.tv_head_text);
        }

    }

}
