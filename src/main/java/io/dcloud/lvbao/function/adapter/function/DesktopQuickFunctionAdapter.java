/*
 * Shows quick-function entries, each with a title and an icon taken from a local drawable id on
 * the bean. Taps go to OnItemSelectListener with the position and bean. The list is held by
 * reference: setData swaps it and clear empties it in place. A separate delete/add listener can be
 * registered, but binding here wires only the tap callback.
 */
package io.dcloud.lvbao.function.adapter.function;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.adapter.entity.FunctionQuickBean;

import java.util.ArrayList;
import java.util.List;

public class DesktopQuickFunctionAdapter extends RecyclerView.Adapter<DesktopQuickFunctionAdapter.ViewHolder> {

    List<FunctionQuickBean> functionQuickList = new ArrayList<>();
    int setFlag = 0;
    int pageFlag=0;
    private OnItemSelectListener onItemSelectListener;
    private OnItemDeleteOrAddListener onItemDeleteOrAddListener;
    Context context;
    protected LayoutInflater mInflater;

    public DesktopQuickFunctionAdapter(List<FunctionQuickBean> list, Context context,int pageFlag) {
        this.functionQuickList = list;
        this.context = context;
        this.pageFlag=pageFlag;
        this.mInflater = LayoutInflater.from(context);
    }

    public void setOnItemSelectListener(OnItemSelectListener mOnItemSelectListener) {
        this.onItemSelectListener = mOnItemSelectListener;
    }

    public void setOnItemDeleteOrAddListener(OnItemDeleteOrAddListener mOnItemDeleteOrAddListener) {
        this.onItemDeleteOrAddListener = mOnItemDeleteOrAddListener;
    }

    public void setData(List<FunctionQuickBean> list) {
        functionQuickList = list;
        notifyDataSetChanged();
    }

    /**
     * Swaps the list, records the flag, then redraws every row.
     */
    public void setData(List<FunctionQuickBean> list, int svaeFlag) {
        functionQuickList = list;
        setFlag = svaeFlag;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_function_desktopquick, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final FunctionQuickBean functionBean = functionQuickList.get(position);

        holder.tv_function_title.setText(functionBean.getItemValue());
        // getIconId() must be a valid drawable resource id, since setImageResource loads it
        // directly without Glide.
        holder.img_function_icon.setImageResource(functionBean.getIconId());

        // The listener is set on every bind so that a reused holder reports its current position
        // and bean.
        holder.layout_content.setOnClickListener(new View.OnClickListener() {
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
        return functionQuickList != null ? functionQuickList.size() : 0;
    }

    /**
     * Clears the held list itself, which is the same object passed to the constructor or setData,
     * then redraws.
     */
    public void clear() {
        functionQuickList.clear();
        notifyDataSetChanged();
    }

    public interface OnItemSelectListener {
        void OnItemClick(int position, FunctionQuickBean functionBean);
    }

    /**
     * Delete and add callbacks that a caller may register through setOnItemDeleteOrAddListener.
     */
    public interface OnItemDeleteOrAddListener {
        void OnItemDeleteClick(int position, FunctionQuickBean functionBean);

        void OnItemAddClick(int position, FunctionQuickBean functionBean);
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layout_content;
        TextView tv_function_title;
        ImageView img_function_icon;

        ViewHolder(View view) {
            super(view);
            layout_content = view.findViewById(R.id.layout_content);
            tv_function_title = view.findViewById(R.id.tv_function_title);
            img_function_icon = view.findViewById(R.id.img_function_icon);
        }
    }
}
