/*
 * Shows recharge options as RecyclerView rows, each with a bean's comment and value, and draws a
 * highlighted background when the bean is marked chosen. Taps go to a registered listener with the
 * row position, the bean and its current chosen flag. The adapter never changes the flag itself,
 * so the caller updates the beans and calls setData to redraw.
 */
package io.dcloud.lvbao.function.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.res.CalculatorRes;

import java.util.List;

public class PointRechargeAdapter extends RecyclerView.Adapter<PointRechargeAdapter.MeetViewHolder> {
    private Context mContext;
    private List<CalculatorRes.ListBean> mData;


    /**
     * Replaces the whole list and rebinds every row. The list must be non-null because
     * getItemCount reads its size directly.
     */
    public void setData(List<CalculatorRes.ListBean> data){
        mData = data;
        notifyDataSetChanged();

    }
    public PointRechargeAdapter(Context context, List<CalculatorRes.ListBean> data){
        this.mContext = context;
        this.mData = data;
    }


    @NonNull
    @Override
    public MeetViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false lets the row use the parent's
        // layout params, while RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_point_recharge, parent, false);
        MeetViewHolder viewHolder = new MeetViewHolder(view);

        return viewHolder;
    }

    private OnItemClickListener onItemClickListener;

    public void setOnitemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, CalculatorRes.ListBean bean, boolean b);   //内部点击事件暴露出去，主要方法
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MeetViewHolder holder, int position) {
        final CalculatorRes.ListBean bean = mData.get(position);
        // The unselected background is set first on every bind because holders are reused;
        // otherwise a row that was chosen earlier would keep the highlight.
        holder.layout_process_buy.setBackground(mContext.getResources().getDrawable(R.drawable.img_lawprocess_notbuybg));
        if (bean.isChoose()){
            holder.layout_process_buy.setBackground(mContext.getResources().getDrawable(R.drawable.img_lawprocess_buybg));
        }
        holder.tv_point.setText(bean.getComment());
        holder.tv_pay_money.setText(bean.getValue());
        holder.layout_process_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    // The chosen flag passed here is the value at click time, before the listener
                    // makes any change to it.
                    onItemClickListener.onItemClick(position,bean, bean.isChoose());
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    public class MeetViewHolder extends RecyclerView.ViewHolder {
        protected TextView tv_point;
        protected TextView tv_pay_money;
        protected LinearLayout layout_process_buy;


        public MeetViewHolder(View itemView) {
            super(itemView);
            layout_process_buy = itemView.findViewById(R.id.layout_process_buy);
            tv_point = itemView.findViewById(R.id.tv_point);
            tv_pay_money = itemView.findViewById(R.id.tv_pay_money);

        }
    }
}
