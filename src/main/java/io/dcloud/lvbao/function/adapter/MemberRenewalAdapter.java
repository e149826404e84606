/*
 * RecyclerView adapter for CalculatorRes.ListBean items. Each card shows the item's comment and
 * its value after "￥ ", and its background switches between buy and not-buy drawables according to
 * isChoose. setData replaces the list by reference and rebinds every item. A tap on a card is
 * reported, with the position, the bean and isChoose, to the listener set through
 * setOnAddMeetClickListener.
 */
package io.dcloud.lvbao.function.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.res.CalculatorRes;

import java.util.List;

public class MemberRenewalAdapter extends RecyclerView.Adapter<MemberRenewalAdapter.MeetViewHolder> {

    private Context mContext;
    private List<CalculatorRes.ListBean> mData;

    public void setOnAddMeetClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * While this is null, taps on cards do nothing.
     */
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position, CalculatorRes.ListBean listBean,boolean isChoose);
    }

    public MemberRenewalAdapter(Context mContext, List<CalculatorRes.ListBean> meetData) {
        this.mContext = mContext;
        this.mData = meetData;
    }

    public void setData(List<CalculatorRes.ListBean> meetData) {
        mData = meetData;
        notifyDataSetChanged();
    }

    @Override
    public MeetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_member_renewal, parent, false);
        return new MeetViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MeetViewHolder holder, final int position) {
        final CalculatorRes.ListBean bean = mData.get(position);
        // The background is first reset to the not-buy drawable so a recycled holder does not keep
        // the chosen look of its previous item.
        holder.layout_buy_view.setBackground(mContext.getResources().getDrawable(R.drawable.img_lawprocess_notbuybg));
        if(bean.isChoose())
            holder.layout_buy_view.setBackground(mContext.getResources().getDrawable(R.drawable.img_lawprocess_buybg));

        holder.tv_member_title.setText(bean.getComment());
        // The value is joined as text, so a value of 199 shows as "￥ 199".
        holder.tv_member_money.setText("￥ "+bean.getValue());
        // position is the one passed at bind time and stays fixed in this listener until the
        // holder is bound again.
        holder.layout_buy_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickListener!=null)onItemClickListener.onItemClick(position,bean,bean.isChoose());
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, because its size is read directly.
        return mData.size();
    }

    public class MeetViewHolder extends RecyclerView.ViewHolder {
        protected LinearLayout layout_buy_view;
        protected TextView tv_member_title, tv_member_money,tv_description;

        public MeetViewHolder(View itemView) {
            super(itemView);
            layout_buy_view = (LinearLayout) itemView.findViewById(R.id.layout_buy_view);
            tv_member_title = (TextView) itemView.findViewById(R.id.tv_member_title);
            tv_member_money = (TextView) itemView.findViewById(R.id.tv_member_money);
            tv_description = (TextView) itemView.findViewById(R.id.tv_description);
        }
    }


}
