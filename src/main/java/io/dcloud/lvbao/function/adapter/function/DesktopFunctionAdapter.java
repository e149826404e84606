/*
 * Drives a RecyclerView of desktop function tiles. Each tile shows a title, an icon loaded by
 * Glide from the bean's selected URL, a background colour taken from the bean and, for two item
 * keys, a count badge. Tile taps go to the registered OnItemSelectListener with the position and
 * bean. The list passed in is held by reference, so setData replaces it and clear empties the
 * caller's own list.
 */
package io.dcloud.lvbao.function.adapter.function;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.custom.CornerLinearLayout;
import io.dcloud.lvbao.function.adapter.entity.FunctionBean;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.UnreadCountTextView;

import java.util.ArrayList;
import java.util.List;

public class DesktopFunctionAdapter extends RecyclerView.Adapter<DesktopFunctionAdapter.ViewHolder> {

    /**
     * The constructor replaces this list. clear() empties whichever list is held here, in place.
     */
    List<FunctionBean> functionList = new ArrayList<>();
    int setFlag = 0;
    private OnItemSelectListener onItemSelectListener;
    Context context;
    protected LayoutInflater mInflater;

    public DesktopFunctionAdapter(List<FunctionBean> list, Context context) {
        this.functionList = list;
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
    }

    public void setOnItemSelectListener(OnItemSelectListener mOnItemSelectListener) {
        this.onItemSelectListener = mOnItemSelectListener;
    }

    public void setData(List<FunctionBean> list) {
        functionList = list;
        notifyDataSetChanged();
    }

    /**
     * Swaps the list, records the flag, then redraws every tile.
     */
    public void setData(List<FunctionBean> list, int svaeFlag) {
        functionList = list;
        setFlag = svaeFlag;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent with attachToRoot false, so the parent supplies layout
        // params and RecyclerView does the attaching itself.
        return new ViewHolder(mInflater.inflate(R.layout.item_function_desktop, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final FunctionBean functionBean = functionList.get(position);
        String itemKey = functionBean.getItemKey();

        holder.tvFunctionTitle.setText(functionBean.getItemValue());


        try {
            // Glide needs a non-null context. A failure in the load is caught and logged so that
            // the rest of the tile still binds.
            if (context != null) {
                Glide.with(context)
                        .load(functionBean.getSelectedUrl())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.img_function_default)
                                .fallback(R.drawable.img_function_default)
                                .error(R.drawable.img_function_default)
                        )
                        .error(R.drawable.img_function_default)
                        .into(holder.imgFunctionIco);
            }
        }catch (Exception e){
            e.printStackTrace();
            Log.i("tljerror","DesktopFunctionAdapter:"+e.toString());
        }

        //设置背景
        holder.layoutContentBg.setBackgroundColor(Color.parseColor(StringUtil.isEmpty(functionBean.getBackground())? "#F1F6FF" :functionBean.getBackground()));
        // The badge starts hidden on every bind so a recycled tile drops an earlier tile's badge.
        // It is shown only when total parses above zero and the key is "13" or "54".
        holder.tv_law_count.setVisibility(View.GONE);
        if(!StringUtil.isEmpty(functionBean.getTotal()) && Integer.parseInt(functionBean.getTotal())>0){
            if(itemKey.equals("13")||itemKey.equals("54")) {
                holder.tv_law_count.setVisibility(View.VISIBLE);
                // Counts over 99 are capped: total "150" shows "99+", while total "7" shows "7".
                holder.tv_law_count.setText((Integer.parseInt(functionBean.getTotal()) > 99) ? "99+" : functionBean.getTotal());
            }

        }
        // position is captured at bind time, so the listener reports the index the tile had when
        // it was last bound.
        holder.layoutContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemSelectListener != null) {
                    onItemSelectListener.OnItemClick(position, functionBean);
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return functionList != null ? functionList.size() : 0;
    }

    public void clear() {
        functionList.clear();
        notifyDataSetChanged();
    }


    /**
     * Holds the tile's views, each looked up once when the holder is created.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        CornerLinearLayout layoutContentBg;
        CornerLinearLayout layoutContent;
        ImageView imgFunctionIco;
        TextView tvFunctionTitle;
        UnreadCountTextView tv_law_count;

        ViewHolder(View view) {
            super(view);
            layoutContentBg = view.findViewById(R.id.layout_content_bg);
            layoutContent = view.findViewById(R.id.layout_content);
            imgFunctionIco = view.findViewById(R.id.img_function_ico);
            tvFunctionTitle = view.findViewById(R.id.tv_function_title);
            tv_law_count = view.findViewById(R.id.tv_law_count);
        }
    }

    /**
     * Callback for tile taps, which receives the bound position and bean.
     */
    public interface OnItemSelectListener {
        void OnItemClick(int position, FunctionBean functionBean);
    }
}
