/*
 * A RecyclerView adapter that shows a flat list of SysDictionaryBean entries, one row per entry,
 * inflated from item_task_typetag. Each row shows the entry's value as its name and its remark as
 * a description when one is present. A check mark appears when the entry's choose state is set,
 * and a label icon appears for one specific value and key pair. A row tap is passed to the
 * registered ItemSelectedListener with its position and bean. The adapter never changes the choose
 * state itself, so the caller must update the beans and then call setData or a notify method to
 * redraw.
 */
package io.dcloud.lvbao.function.calendar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

/**
 * 类型标签一级列表，没有嵌套其它层级
 * **/
public class TypeTagAdapter extends RecyclerView.Adapter<TypeTagAdapter.ViewHolder> {
    /**
     * Holds the caller's list by reference, not as a copy, so the caller's later edits appear on
     * the next notify.
     */
    private List<SysDictionaryBean> dataList;
    Context context;
    protected LayoutInflater mInflater;
    private ItemSelectedListener itemSelectedListener;

    /**
     * Set only through the three-argument constructor; otherwise it stays 0.
     */
    int flag = 0;


    public TypeTagAdapter(List<SysDictionaryBean> dataList, Context context) {
        this.dataList = dataList;
        this.context = context;
        // Built once from the context and reused for every row that onCreateViewHolder inflates.
        this.mInflater = LayoutInflater.from(context);
    }

    public TypeTagAdapter(List<SysDictionaryBean> dataList, Context context, int flag) {
        this.dataList = dataList;
        this.context = context;
        this.flag = flag;
        this.mInflater = LayoutInflater.from(context);
    }

    /**
     * While no listener is set, row taps are ignored.
     */
    public void setOnItemSelectListener(ItemSelectedListener selectedListener) {
        this.itemSelectedListener = selectedListener;
    }

    /**
     * Swaps in the new list reference and rebinds every row, because notifyDataSetChanged gives no
     * finer change information.
     */
    public void setData(List<SysDictionaryBean> data) {
        this.dataList = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; passing
        // the parent still lets the row's layout params resolve against it.
        return new ViewHolder(mInflater.inflate(R.layout.item_task_typetag, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        SysDictionaryBean bean = dataList.get(position);
        // Every optional view is reset first because holders are recycled: a holder last bound to
        // a chosen bean with a remark would otherwise keep its check mark and description when it
        // is rebound to a plain bean.
        holder.img_choose.setVisibility(View.INVISIBLE);
        holder.img_diy_label.setVisibility(View.GONE);
        holder.tv_des.setVisibility(View.GONE);
        if (bean.isChoose()) {
            holder.img_choose.setVisibility(View.VISIBLE);
        }
        // The label icon needs both the literal value and the literal key to match; a matching
        // value with a different key leaves the icon hidden.
        if(bean.getDicValue().equals("自定义")&&bean.getDicKey().equals("@1111")){
            holder.img_diy_label.setVisibility(View.VISIBLE);
        }
        holder.tv_name.setText(bean.getDicValue());
        // The description becomes visible only when StringUtil reports the remark as non-empty;
        // otherwise it stays hidden from the reset above.
        if (!StringUtil.isEmpty(bean.getRemark())) {
            holder.tv_des.setVisibility(View.VISIBLE);
            holder.tv_des.setText(bean.getRemark());
        }
        // The listener captures the position and bean of this bind, so a tap reports the row as it
        // was last bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != itemSelectedListener) {
                    itemSelectedListener.onItemClickItem(position, bean);
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * Empties the same list object the caller supplied, so the caller's own list is emptied too.
     */
    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }

    /**
     * Looks up the four child views once per holder so binding does not repeat findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img_diy_label;
        private TextView tv_name;
        private TextView tv_des;
        private ImageView img_choose;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_des = itemView.findViewById(R.id.tv_des);
            img_choose = itemView.findViewById(R.id.img_choose);
            img_diy_label = itemView.findViewById(R.id.img_diy_label);
        }
    }

    /**
     * The callback receives the adapter position and the bean for that row; this flat list passes
     * its own row position as groupPosition.
     */
    public interface ItemSelectedListener {
        void onItemClickItem(int groupPosition, SysDictionaryBean bean);

    }
}
