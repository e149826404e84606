/*
 * Shows SysDictionaryBean entries as selectable tags in a RecyclerView. Each row's background and
 * check icon come from the bean's choose flag and from the large category set most recently.
 * setData replaces the list and the category together, then redraws. Taps are not handled here;
 * they are passed, with the position and bean of the bind, to an ItemSelectedListener if one is
 * registered.
 */
package io.dcloud.lvbao.function.calendar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

public class TabTagAdapter extends RecyclerView.Adapter<TabTagAdapter.ViewHolder> {

    private List<SysDictionaryBean> dataList;
    int flag = 0;
    Context context;
    protected LayoutInflater mInflater;
    private ItemSelectedListener itemSelectedListener;
    /**
     * The dicKey of the entry to highlight. A null or empty value turns the highlight off.
     */
    String largeCategory = null;

    public TabTagAdapter(List<SysDictionaryBean> dataList, Context context) {
        this.dataList = dataList;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    public TabTagAdapter(List<SysDictionaryBean> dataList, Context context, int flag) {
        this.dataList = dataList;
        this.context = context;
        this.flag = flag;
        mInflater = LayoutInflater.from(context);
    }

    public void setOnItemSelectListener(ItemSelectedListener itemSelectedListener) {
        this.itemSelectedListener = itemSelectedListener;
    }

    public void setData(List<SysDictionaryBean> dataList, String largeCategory) {
        this.dataList = dataList;
        this.largeCategory = largeCategory;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_task_tabtag, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SysDictionaryBean bean = dataList.get(position);

        holder.tv_name.setText(bean.getDicValue());

        // The background is decided in three steps, each later step overriding the earlier ones.
        // It starts as main_bg_color, becomes white if the entry is chosen, then main_colortrans10
        // if its dicKey equals largeCategory. For example, a chosen entry whose key matches
        // largeCategory ends up main_colortrans10, not white, while its check icon is still shown.
        holder.layout_content.setBackgroundColor(context.getResources().getColor(R.color.main_bg_color));
        if (bean.isChoose()) {
            holder.layout_content.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
        if (!StringUtil.isEmpty(largeCategory) && bean.getDicKey().equals(largeCategory)) {
            holder.layout_content.setBackgroundColor(context.getResources().getColor(R.color.main_colortrans10));
        }
        holder.img_choose.setVisibility(bean.isChoose() ? View.VISIBLE : View.GONE);

        // The position is captured at bind time, and the listener receives that value with the
        // bean. Nothing happens if no listener has been set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemSelectedListener != null) {
                    itemSelectedListener.onItemClickItem(position, bean);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never asked to read from it.
        return (dataList != null ? dataList.size() : 0);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout layout_content;
        private TextView tv_name;
        private ImageView img_choose;

        public ViewHolder(View view) {
            super(view);
            layout_content = view.findViewById(R.id.layout_content);
            tv_name = view.findViewById(R.id.tv_name);
            img_choose = view.findViewById(R.id.img_choose);
        }
    }

    public interface ItemSelectedListener {
        void onItemClickItem(int position, SysDictionaryBean bean);
    }
}
