/*
 * Feeds a ListView with rows built from a list of DiligenceSetBean. Each row shows a name and a
 * checked or unchecked image chosen from the bean's chooseFlag. Rows are reused through a
 * ViewHolder stored in the view's tag, and a tap on a row goes to the listener set through
 * setItemSelectOnClickListener, if one is set. The adapter never changes the flag itself: the
 * caller must update the bean, then call setData or notifyDataSetChanged to redraw.
 */
package io.dcloud.lvbao.function.diligence;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.DiligenceSetBean;

import java.util.List;

/**
 * 尽调目录：每行一个可勾选的目录项，点击整行回调
 */
public class DiligenceSetItemAdapter extends ArrayAdapter<DiligenceSetBean> {
    /**
     * getCount, getItem and getView read this field rather than the list ArrayAdapter stores.
     * setData replaces only this field, so ArrayAdapter methods such as add or remove still act on
     * the list passed to the constructor.
     */
    private List<DiligenceSetBean> dataList = null;
    private LayoutInflater mInflater;

    public interface SelectOnClickListener {
        void onClick(View view, int position, DiligenceSetBean data);
    }

    private SelectOnClickListener selectOnClickListener;

    public void setItemSelectOnClickListener(SelectOnClickListener selectOnClickListener) {
        this.selectOnClickListener = selectOnClickListener;
    }

    public DiligenceSetItemAdapter(Context context, int resource, List<DiligenceSetBean> dataList) {
        super(context, resource, dataList);
        this.dataList = dataList;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list shows as zero rows. getItem and getView expect a position below this count.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public DiligenceSetBean getItem(int position) {
        return dataList.get(position);
    }

    public void setData(List<DiligenceSetBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            // Inflated without a parent, so layout_ attributes on the item's root are ignored and
            // the ListView gives the row default layout params.
            convertView = mInflater.inflate(R.layout.item_diligence_set, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final DiligenceSetBean data = dataList.get(position);
        holder.tv_name.setText(data.getName());
        holder.img_check.setImageResource(data.isChooseFlag() ? R.drawable.img_law_check : R.drawable.img_law_notcheck);
        // Set again on every call because a reused row would otherwise report the position and
        // bean it was last bound to. The listener field is read at tap time, so a listener set
        // after the rows appear still takes effect.
        holder.layout_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectOnClickListener != null) {
                    selectOnClickListener.onClick(v, position, data);
                }
            }
        });
        return convertView;
    }

    class ViewHolder {
        LinearLayout layout_view;
        ImageView img_check;
        TextView tv_name;

        ViewHolder(View itemView) {
            layout_view = itemView.findViewById(R.id.layout_view);
            img_check = itemView.findViewById(R.id.img_check);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }
}
