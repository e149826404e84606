/*
 * Shows a list of strings, one text row each, and reports taps as the row position and its string
 * through OnItemClickListener. setDataList swaps in a new list and redraws.
 */
package io.dcloud.lvbao.function.law.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

public class AssociativeAdapter extends ArrayAdapter<String> {
    private List<String> dataList;
    Context mContext = null;
    int resource = 0;
    private LayoutInflater mInflater;
    private OnItemClickListener onItemClickListener;

    public AssociativeAdapter(Context context, int resource, List<String> data) {
        super(context, resource, data);
        this.resource = resource;
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        this.dataList = data;
    }

    public void setDataList(List<String> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A list that StringUtil.isEmpty reports as empty, or a null list, yields no rows.
        return StringUtil.isEmpty(dataList) ? 0 : dataList.size();
    }

    @Override
    public String getItem(int arg0) {
        // Reads this adapter's own dataList, which after setDataList can differ from the list
        // given to ArrayAdapter's constructor.
        return dataList.get(arg0);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A holder is built once per inflated view, and later binds reuse it through the tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_choose_radio, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.tv_content.setText(getItem(position));
        // A new listener is attached on each bind and captures the current position, so a recycled
        // row reports its new row and not the old one.
        viewHolder.item_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.setSelectID(position, getItem(position));
                }
            }
        });
        return convertView;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Receives the tapped row's position and text.
     */
    public interface OnItemClickListener {
        void setSelectID(int position, String name);

    }

    class ViewHolder {
        LinearLayout item_layout;
        TextView tv_content;
        View view_line;
        ImageView img_choose, img_iscompany;
        TextView tv_phone;

        /**
         * Looks up the row layout's child views once per inflated view.
         */
        ViewHolder(View convertView) {
            item_layout = (LinearLayout) convertView.findViewById(R.id.item_layout);
            tv_content = (TextView) convertView.findViewById(R.id.tv_content);
            view_line = convertView.findViewById(R.id.view_line);
            img_choose = (ImageView) convertView.findViewById(R.id.img_choose);
            img_iscompany = (ImageView) convertView.findViewById(R.id.img_iscompany);
            tv_phone = (TextView) convertView.findViewById(R.id.tv_phone);
        }
    }
}
