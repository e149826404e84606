/*
 * Lists catalog folders (PermissListBean) as rows indented by their current level, each with a tap
 * target to select the folder and an add icon. The adapter keeps its own dataList, which
 * setDataList replaces; getCount, getItem and getView all read that field instead of the list held
 * by ArrayAdapter. Taps on a row or on its add icon reach OnChooseFileBoxClickListener with the
 * catalog id, name and jurisdiction, but only when ButtonUtils.isFastDoubleClick returns true.
 */
package io.dcloud.lvbao.function.adapter.file;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.PermissListBean;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.Utils;

import java.util.List;

/**
 * 案件文件
 */
public class ChooseFileAdapter extends ArrayAdapter<PermissListBean> {
    private Context context;
    private List<PermissListBean> dataList;
    private LayoutInflater mInflater;
    OnChooseFileBoxClickListener onChooseFileBoxClickListener = null;

    public ChooseFileAdapter(Context context, int resource, List<PermissListBean> objects) {
        super(context, resource, objects);
        this.context = context;
        // The same list object is handed to ArrayAdapter and kept here.
        this.dataList = objects;
        mInflater = LayoutInflater.from(context);
    }

    public void setOnFileBoxClickListener(OnChooseFileBoxClickListener listener) {
        onChooseFileBoxClickListener = listener;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public PermissListBean getItem(int i) {
        return dataList.get(i);
    }

    /**
     * Only this field changes and ArrayAdapter keeps the old list, but the overridden getters and
     * getView make the rows follow the new one.
     */
    public void setDataList(List<PermissListBean> objects) {
        this.dataList = objects;
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        PermissListBean filebox = dataList.get(position);
        // A fresh row inflates a layout and stores its holder as the tag; a recycled row reuses
        // that holder.
        if (convertView == null) {
            convertView = mInflater.inflate(
                    R.layout.item_choosefile_copy, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Listeners are reassigned on each call so that they report this row's position and bean
        // and not those of the view's previous item.
        holder.layout_file_box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ButtonUtils.isFastDoubleClick()) {
                    if (onChooseFileBoxClickListener != null) {
                        onChooseFileBoxClickListener.onSelectBoxClickListener(position, filebox.getCatalogId(), filebox.getCatalogName(), filebox.getJurisdiction());
                    }
                }
            }
        });
        holder.img_addfilebox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ButtonUtils.isFastDoubleClick()) {
                    if (onChooseFileBoxClickListener != null) {
                        onChooseFileBoxClickListener.onAddBoxClickListener(position, filebox.getCatalogId(), filebox.getCatalogName(), filebox.getJurisdiction());
                    }
                }
            }
        });
        holder.tv_fileboxname.setText(filebox.getCatalogName());
        // The add icon is made visible again first because a recycled row may have hidden it.
        holder.img_addfilebox.setVisibility(View.VISIBLE);

        // Rows at level -1 or 6 get no add icon.
        if (filebox.getCurLevel() == -1 || filebox.getCurLevel() == 6) {
            holder.img_addfilebox.setVisibility(View.GONE);
        }
        if (filebox.getCurLevel() != -1) {
            // The indent is 20dp per level, so level 3 gives 60dp and level 0 gives none. Level -1
            // gets the layout's original padding.
            holder.layout_file_box.setPadding(filebox.getCurLevel() * Utils.dp2px(context, 20), 0, 0, 0);
        } else {
            // Restores the padding captured when the holder was created, which undoes any indent
            // left from a previous item.
            holder.layout_file_box.setPadding(holder.basePaddingLeft, holder.basePaddingTop, holder.basePaddingRight, holder.basePaddingBottom);
        }

        return convertView;
    }

    class ViewHolder {
        LinearLayout layout_file_box;
        ImageView img_addfilebox;
        TextView tv_fileboxname;
        View line_filebox;
        int basePaddingLeft, basePaddingTop, basePaddingRight, basePaddingBottom;

        ViewHolder(View itemView) {
            layout_file_box = itemView.findViewById(R.id.layout_file_box);
            // The padding is read right after inflation, before getView has changed it, so it
            // remains the layout's own value for later restores.
            basePaddingLeft = layout_file_box.getPaddingLeft();
            basePaddingTop = layout_file_box.getPaddingTop();
            basePaddingRight = layout_file_box.getPaddingRight();
            basePaddingBottom = layout_file_box.getPaddingBottom();
            tv_fileboxname = itemView.findViewById(R.id.tv_fileboxname);
            img_addfilebox = itemView.findViewById(R.id.img_addfilebox);
            line_filebox = itemView.findViewById(R.id.line_filebox);
        }
    }

    public interface OnChooseFileBoxClickListener {
        /**
         * Both callbacks carry the position, catalog id, catalog name and jurisdiction of the
         * tapped row.
         */
        void onSelectBoxClickListener(int position, String id, String title, String jurisdiction);

        void onAddBoxClickListener(int position, String id, String title, String jurisdiction);
    }
}
