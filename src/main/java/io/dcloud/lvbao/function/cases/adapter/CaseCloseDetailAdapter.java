/*
 * Shows case-closing detail rows in a RecyclerView, where each bean supplies a key, a value and a
 * type. Rows of type "1" use the custom value view and, when modifyFlag is set, also show a delete
 * icon. All other rows use the plain value view. Taps are not handled here: they go to the
 * OnItemDoClickListener with the bound position and bean, and do nothing while no listener is set.
 * modifyFlag applies to every row and changes only through the constructor or the two-argument
 * setData.
 */
package io.dcloud.lvbao.function.cases.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.cases.bean.CaseCloseDetailBean;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

public class CaseCloseDetailAdapter extends RecyclerView.Adapter<CaseCloseDetailAdapter.ViewHolder> {
    OnItemDoClickListener onItemDoClickListener = null;
    /**
     * Decides whether rows take taps and show the delete icon; the constructor always overwrites
     * this default of true.
     */
    boolean modifyFlag=true;
    public void setOnItemDoClickListener(OnItemDoClickListener onItemDoClickListener) {
        this.onItemDoClickListener = onItemDoClickListener;
    }
    /**
     * Both callbacks get the adapter position captured when the row was bound, together with that
     * row's bean.
     */
    public interface OnItemDoClickListener{

        void onItemInput(int postion, CaseCloseDetailBean caseCloseDetailBean);

        void onItemDelete(int postion, CaseCloseDetailBean caseCloseDetailBean);
    }
    Context mContext;
    protected LayoutInflater mInflater;
    private List<CaseCloseDetailBean> dataList;


    public CaseCloseDetailAdapter(List<CaseCloseDetailBean> dataList, Context mContext,boolean modifyFlag) {
        this.dataList = dataList;
        this.mContext = mContext;
        this.modifyFlag=modifyFlag;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Replaces the list reference without copying and redraws every row, keeping the current
     * modifyFlag.
     */
    public void setData(List<CaseCloseDetailBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }
    public void setData(List<CaseCloseDetailBean> dataList,boolean modifyFlag) {
        this.dataList = dataList;
        this.modifyFlag=modifyFlag;
        notifyDataSetChanged();
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        return new ViewHolder(mInflater.inflate(
                R.layout.item_case_close_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(final CaseCloseDetailAdapter.ViewHolder holder, final int postion) {
        final CaseCloseDetailBean item = dataList.get(postion);
        // Holders are recycled, so every view first goes back to hidden with no listener; nothing
        // from a row of the other type stays visible or clickable.
        holder.img_case_close_delete.setVisibility(View.GONE);
        holder.tv_case_close_value.setVisibility(View.INVISIBLE);
        holder.tv_diycase_close_value.setVisibility(View.GONE);
        holder.img_case_close_delete.setOnClickListener(null);
        holder.tv_case_close_value.setOnClickListener(null);
        holder.tv_diycase_close_value.setOnClickListener(null);
        // A type "1" row with an empty key gets a default title of a fixed prefix plus its
        // one-based position, so position 0 shows number 1. Every other row shows its key as is.
        holder.tv_case_close_title.setText((item.getType().equals("1")&&StringUtil.isEmpty(item.getKey()))? "判项"+(postion + 1): item.getKey());
        if(item.getType().equals("1")){
            holder.tv_diycase_close_value.setVisibility(View.VISIBLE);
            holder.tv_diycase_close_value.setText(item.getValue());
            // In read-only mode a type "1" row shows its value with no click handler, and the
            // delete icon stays hidden from the reset above.
            if(modifyFlag){
                holder.tv_diycase_close_value.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemDoClickListener != null) {
                            onItemDoClickListener.onItemInput(postion,item);
                        }

                    }
                });
                holder.img_case_close_delete.setVisibility(View.VISIBLE);
                holder.img_case_close_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemDoClickListener != null) {
                            onItemDoClickListener.onItemDelete(postion,item);
                        }
                    }
                });
            }

        }else {
            holder.tv_case_close_value.setVisibility(View.VISIBLE);
            holder.tv_case_close_value.setText(item.getValue());
            if(modifyFlag){
                // Editable plain values are right-aligned and read-only ones left-aligned. Setting
                // gravity in both branches stops a recycled view from keeping the other alignment.
                holder.tv_case_close_value.setGravity(Gravity.RIGHT);
                holder.tv_case_close_value.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemDoClickListener != null) {
                            onItemDoClickListener.onItemInput(postion,item);
                        }

                    }
                });
            }else {
                holder.tv_case_close_value.setGravity(Gravity.LEFT);
            }
        }

    }



    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before any data arrives.
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * Empties the held list in place, which is the same object the caller passed in. This needs a
     * non-null list.
     */
    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layout_view;
        TextView tv_case_close_title,tv_case_close_value;
        ImageView img_case_close_delete;
        TextView tv_diycase_close_value;
        /**
         * Each view is looked up once by id when the row is inflated, then reused on every bind of
         * this holder.
         */
        ViewHolder(View view) {
            super(view);
            layout_view = (LinearLayout) view.findViewById(R.id.layout_view);
            tv_case_close_title = (TextView) view.findViewById(R.id.tv_case_close_title);
            tv_case_close_value = (TextView) view.findViewById(R.id.tv_case_close_value);
            img_case_close_delete = (ImageView) view.findViewById(R.id.img_case_close_delete);
            tv_diycase_close_value = (TextView) view.findViewById(R.id.tv_diycase_close_value);


        }
    }
}
