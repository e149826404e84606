/*
 * Shows dictionary entries as checkable rows, each with a check image and its value text, and
 * passes taps to a listener. The adapter never changes the choose flag itself. The listener
 * receives the entry and its current flag, and the new image appears only after the caller updates
 * the bean and the row is rebound, for example through setDataList.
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
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;

import java.util.List;

public class SpecialCaseTypeAdapter extends RecyclerView.Adapter<SpecialCaseTypeAdapter.ChannelHolder> {
    private Context mContext;
    private List<SysDictionaryBean> dataList;

    /**
     * Package-private and null until set. Taps are ignored while it is null.
     */
    SpecialCaseTypeAdapter.OnItemClickListener onItemClickListener = null;

    /**
     * Keeps the list by reference and redraws every row. A null list gives zero rows.
     */
    public void setDataList(List<SysDictionaryBean> list){
        this.dataList = list;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void OnItemClickListener(int position, SysDictionaryBean sysDictionaryBean, boolean isChoose);
    }

    public void setOnItemClickListener(SpecialCaseTypeAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public SpecialCaseTypeAdapter(Context mContext, List<SysDictionaryBean> list) {
        this.mContext = mContext;
        this.dataList = list;
    }

    @Override
    public ChannelHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.mContext).inflate(R.layout.item_special_type_list, parent, false);
        return new SpecialCaseTypeAdapter.ChannelHolder(view);
    }

    @Override
    public void onBindViewHolder(ChannelHolder holder, final int position) {

        final SysDictionaryBean sysDictionaryBean = dataList.get(position);
        // The image reflects isChoose only as it was at bind time.
        if (sysDictionaryBean.isChoose()) {
            holder.imgSpecialType.setImageResource(R.drawable.img_law_check);
        } else {
            holder.imgSpecialType.setImageResource(R.drawable.img_law_notcheck);
        }
        holder.tvSpecialType.setText(sysDictionaryBean.getDicValue());


        holder.layoutSpecialType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // Passes the flag as it was before the tap. Deciding the new state is left to
                    // the listener.
                    onItemClickListener.OnItemClickListener(position, sysDictionaryBean, sysDictionaryBean.isChoose());
                }
            }
        });
    }

    @Override
    public int getItemCount() {

        // A null list yields zero rows instead of throwing.
        return dataList == null ? 0 : dataList.size();
    }


    class ChannelHolder extends RecyclerView.ViewHolder {

        LinearLayout layoutSpecialType;
        ImageView imgSpecialType;
        TextView tvSpecialType;

        /**
         * Each view is looked up once per inflated row. If an id is missing, findViewById returns
         * null and the row fails at its first bind.
         */
        public ChannelHolder(View view) {
            super(view);
            layoutSpecialType = (LinearLayout) view.findViewById(R.id.layout_special_type);
            imgSpecialType = (ImageView) view.findViewById(R.id.img_special_type);
            tvSpecialType = (TextView) view.findViewById(R.id.tv_special_type);
        }
    }
}
