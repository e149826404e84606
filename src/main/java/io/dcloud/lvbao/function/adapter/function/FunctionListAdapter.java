/*
 * Binds function tiles for a RecyclerView that can be in view, delete or add mode. Beans of type
 * "1" get an empty slot with the tile content hidden. All other beans show a title and a Glide
 * icon, plus a delete or add button chosen by setFlag. A count badge appears for any bean whose
 * total is above zero. One listener receives tap, delete and add events, and setData(list, flag)
 * is how callers switch mode.
 */
package io.dcloud.lvbao.function.adapter.function;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.adapter.entity.FunctionBean;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.UnreadCountTextView;

import java.util.ArrayList;
import java.util.List;

public class FunctionListAdapter extends RecyclerView.Adapter<FunctionListAdapter.ViewHolder> {

    List<FunctionBean> functionList = new ArrayList<>();
    /**
     * Mode for the buttons: 1 shows the delete button, 2 shows the add button, and 0 or any other
     * value shows neither.
     */
    int setFlag = 0;
    private OnItemSelectListener onItemSelectListener;
    Context context;
    protected LayoutInflater mInflater;

    public FunctionListAdapter(List<FunctionBean> list, Context context) {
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
     * Changing the flag redraws every tile, so each visible tile picks up the new button.
     */
    public void setData(List<FunctionBean> list, int svaeFlag) {
        functionList = list;
        setFlag = svaeFlag;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_function_new, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final FunctionBean functionBean = functionList.get(position);
        // Both buttons and the badge are reset to GONE before each bind so a recycled holder drops
        // the previous tile's state. The code below then turns on only what this bean needs.
        holder.img_delete_function.setVisibility(View.GONE);
        holder.img_add_function.setVisibility(View.GONE);
        holder.tv_law_count.setVisibility(View.GONE);
        // Type "1" hides the content frame and skips the title, icon, buttons and listeners.
        if(functionBean.getType().equals("1")){
            holder.layoutFolderContent.setVisibility(View.GONE);
        }else {
            holder.layoutFolderContent.setVisibility(View.VISIBLE);
            functionBean.getItemKey();
            holder.tvFunctionTitle.setText(functionBean.getItemValue());

            // Glide shows the default icon while loading, for a null URL and on error.
            Glide.with(context)
                    .load(functionBean.getSelectedUrl())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.img_function_default)
                            .fallback(R.drawable.img_function_default)
                            .error(R.drawable.img_function_default)
                    )
                    .error(R.drawable.img_function_default)
                    .into(holder.imgFunctionIco);

            // For example, setData(list, 2) makes every tile that is not type "1" show its add
            // button.
            if (setFlag != 0) {
                if (setFlag == 1) {
                    holder.img_delete_function.setVisibility(View.VISIBLE);
                } else if (setFlag == 2) {
                    holder.img_add_function.setVisibility(View.VISIBLE);
                }
            }

            // Listeners are attached even to hidden buttons; each one can only fire once the
            // current mode makes its button visible.
            holder.img_delete_function.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemSelectListener != null) {
                        onItemSelectListener.OnItemDeleteClick(position, functionBean);
                    }
                }
            });

            holder.img_add_function.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemSelectListener != null) {
                        onItemSelectListener.OnItemAddClick(position, functionBean);
                    }
                }
            });

            holder.layoutFolderContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemSelectListener != null) {
                        onItemSelectListener.OnItemClick(position, functionBean);
                    }
                }
            });
        }

        // Runs for every bean, including type "1". A total of "120" shows "99+", while "0" or an
        // empty total hides the badge and clears its text.
        if(!StringUtil.isEmpty(functionBean.getTotal()) && Integer.parseInt(functionBean.getTotal())>0){
            holder.tv_law_count.setText((Integer.parseInt(functionBean.getTotal()) > 99) ? "99+" : functionBean.getTotal());
            holder.tv_law_count.setVisibility(View.VISIBLE);
        }else {
            holder.tv_law_count.setText("");
            holder.tv_law_count.setVisibility(View.GONE);
        }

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
     * One listener covers tile taps and both mode buttons, and each call is skipped when no
     * listener is registered.
     */
    public interface OnItemSelectListener {
        void OnItemClick(int position, FunctionBean functionBean);

        void OnItemDeleteClick(int position, FunctionBean functionBean);

        void OnItemAddClick(int position, FunctionBean functionBean);
    }


    /**
     * Holds the tile's views, each looked up once when the holder is created.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        FrameLayout layoutFolderContent;
        ImageView imgFunctionIco;
        TextView tvFunctionTitle;
        ImageView img_delete_function;
        ImageView img_add_function;
        UnreadCountTextView tv_law_count;

        ViewHolder(View view) {
            super(view);
            layoutFolderContent = view.findViewById(R.id.layout_folder_content);
            imgFunctionIco = view.findViewById(R.id.img_function_ico);
            tvFunctionTitle = view.findViewById(R.id.tv_function_title);
            img_delete_function = view.findViewById(R.id.img_delete_function);
            img_add_function = view.findViewById(R.id.img_add_function);
            tv_law_count = view.findViewById(R.id.tv_law_count);

        }
    }
}
