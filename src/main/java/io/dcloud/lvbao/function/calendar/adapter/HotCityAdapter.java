/*
 * Lists hot cities by area name, one clickable row per Cityinfo. A tap reports the position and
 * city to OnItemSelectListener. setData replaces the list reference and redraws all rows, and
 * clear() empties the list in place. Every bind is also logged under the tag "tljHotCity" with its
 * position and name.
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
import io.dcloud.lvbao.function.calendar.entity.Cityinfo;
import io.dcloud.lvbao.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public  class HotCityAdapter extends RecyclerView.Adapter<HotCityAdapter.ViewHolder> {
    List<Cityinfo> cityList = new ArrayList<>();
    protected  LayoutInflater mInflater;
    Context context;
    /**
     * Written by the two-argument setData; onBindViewHolder does not read it.
     */
    int setFlag = 0;
    private OnItemSelectListener onItemSelectListener;

    public HotCityAdapter(List<Cityinfo> dataList, Context context){
        // Kept by reference, so clear() later empties this same caller-owned list.
        this.cityList = dataList;
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    public void setData(List<Cityinfo> dataList){
        this.cityList = dataList;
        notifyDataSetChanged();
    }

    public void setData(List<Cityinfo> dataList,int _flag){
        this.cityList = dataList;
        this.setFlag = _flag;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_hot_city,parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
         final Cityinfo cityinfo = cityList.get(position);
         holder.tvCityName.setText(cityinfo.getAreaName());

         // Runs on each bind, so scrolling back over a row logs it again.
         LogUtil.longLog("tljHotCity",position + "-------333hotCityList:"+  cityinfo.getAreaName());

        holder.layoutContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemSelectListener !=null){
                    // The position and city passed here are those captured when the holder was
                    // last bound.
                    onItemSelectListener.OnItemClick(position,cityinfo);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return cityList!=null?cityList.size():0;
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout layoutContent;
        TextView tvCityName;

        ViewHolder(View view) {
            super(view);
            layoutContent = (LinearLayout) view.findViewById(R.id.layout_content);
            tvCityName = (TextView) view.findViewById(R.id.tv_city_name);
        }
    }

    /**
     * Throws if the list was set to null, because clear() is called on it directly.
     */
    public  void clear(){
        cityList.clear();
        notifyDataSetChanged();
    }


    public interface OnItemSelectListener {
        void OnItemClick(int position, Cityinfo cityinfo);
    }
}
