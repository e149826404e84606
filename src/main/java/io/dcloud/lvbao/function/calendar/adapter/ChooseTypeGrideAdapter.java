/*
 * Shows ChooseBean names as tiles. A chosen bean gets the main colour, a visible tick and a
 * selected background. Each bind first applies the unselected look and then overrides it for
 * chosen beans, so recycled tiles never keep a stale highlight. Taps only report the position and
 * the bean to the listener. The caller changes choice state and calls setData to redraw.
 */
package io.dcloud.lvbao.function.calendar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.calendar.entity.ChooseBean;

import java.util.ArrayList;
import java.util.List;

public  class ChooseTypeGrideAdapter extends RecyclerView.Adapter<ChooseTypeGrideAdapter.ViewHolder> {
    List<ChooseBean> dataList = new ArrayList<>();
    protected  LayoutInflater mInflater;
    Context context;
    /**
     * Set only through the two-argument setData; onBindViewHolder does not read it.
     */
    int flag = 0;
    private OnItemSelectListener onItemSelectListener;

    public ChooseTypeGrideAdapter(List<ChooseBean> dataList, Context context){
        this.dataList = dataList;
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    public void setData(List<ChooseBean> dataList){
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * Stores flag along with the new list, then rebinds every tile.
     */
    public void setData(List<ChooseBean> dataList,int flag){
        this.dataList = dataList;
        this.flag = flag;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_choose_type,parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
         final ChooseBean bean = dataList.get(position);

         // These three lines put back the unselected look on every bind. Without them, a recycled
         // holder that once showed a chosen bean would stay highlighted.
         holder.imgTypeChoose.setVisibility(View.GONE);
         holder.tvTypeName.setTextColor(context.getResources().getColor(R.color.color_case_titlevalue));
         holder.layoutContent.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_white_gray));

         holder.tvTypeName.setText(bean.getName());
         // Chosen tiles get colour, tick and background together, so the three always agree.
         if(bean.isChoose()){
             holder.tvTypeName.setTextColor(context.getResources().getColor(R.color.main_color));
             holder.imgTypeChoose.setVisibility(View.VISIBLE);
             holder.layoutContent.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_white_gray_select));
         }

        holder.layoutContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemSelectListener !=null){
                    // Passes the position and bean as they were when this holder was bound.
                    onItemSelectListener.OnItemClick(position,bean);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Returns zero for a null list.
        return dataList!=null?dataList.size():0;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        FrameLayout layoutContent;
        TextView tvTypeName;
        ImageView imgTypeChoose;

        ViewHolder(View view) {
            super(view);

            layoutContent = (FrameLayout) view.findViewById(R.id.layout_content);
            tvTypeName = (TextView) view.findViewById(R.id.tv_type_name);
            imgTypeChoose = (ImageView) view.findViewById(R.id.img_type_choose);
        }
    }

    /**
     * Empties the list the caller passed in, since it is held by reference.
     */
    public  void clear(){
        dataList.clear();
        notifyDataSetChanged();
    }


    public interface OnItemSelectListener {
        void OnItemClick(int position, ChooseBean chooseBean);
    }
}
