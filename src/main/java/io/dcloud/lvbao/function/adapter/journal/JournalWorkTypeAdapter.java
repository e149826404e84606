/*
 * Shows dictionary entries as a single-choice list in which one row at a time carries a check
 * mark. The chosen row is kept as a position in selectID. setDataList can seed it by matching a
 * dictionary key, and a row click overwrites it before reporting it to the registered
 * OnCheckChangedListener. getView reads selectID only while binding, so a new choice shows in the
 * icons only after the rows are bound again.
 */
package io.dcloud.lvbao.function.adapter.journal;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

public class JournalWorkTypeAdapter extends ArrayAdapter<SysDictionaryBean> {
    Context mContext = null;
    private LayoutInflater mInflater;
    private OnCheckChangedListener mCheckChange;
    private List<SysDictionaryBean> dataList;
    /**
     * Position of the checked row; -1 matches no position, so a fresh adapter shows no check mark.
     */
    private int selectID = -1;

    public JournalWorkTypeAdapter(Context context, int resource, List<SysDictionaryBean> objects) {
        super(context, resource, objects);
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        // getCount, getItem and getView read this field rather than the list held by the
        // ArrayAdapter superclass.
        this.dataList = objects;
    }

    public void setDataList(List<SysDictionaryBean> dataList, String value) {
        this.dataList = dataList;
        if (!TextUtils.isEmpty(value)) {
            // The first entry whose dicKey equals value wins. If value is empty or nothing
            // matches, the old selectID stays, even when it lies past the new list's end.
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).getDicKey().equals(value)) {
                    setSelectID(i);
                    break;
                }
            }
        }
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return StringUtil.isEmpty(dataList) ? 0 : dataList.size();
    }

    @Override
    public SysDictionaryBean getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final SysDictionaryBean bean = getItem(position);
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_choose_radio, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The icon is hidden on every bind so that a recycled row that was checked loses its mark;
        // only the selected row turns it back on, so unselected rows show no icon even though they
        // get the unchecked image.
        viewHolder.img_choose.setVisibility(View.GONE);
        // Only the last row drops its divider; with three entries, position 2 hides it.
        if (position == dataList.size() - 1) {
            viewHolder.view_line.setVisibility(View.GONE);
        } else {
            viewHolder.view_line.setVisibility(View.VISIBLE);
        }
        viewHolder.tv_content.setText(bean.getDicValue());

        if (selectID == position) {
            viewHolder.img_choose.setVisibility(View.VISIBLE);
            viewHolder.img_choose.setImageResource(R.drawable.img_choose_true);
            viewHolder.img_choose.setVisibility(View.VISIBLE);
        } else {
            viewHolder.img_choose.setImageResource(R.drawable.img_choose_false);
        }

        viewHolder.item_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click only records and reports the position; without a later
                // notifyDataSetChanged the check mark does not move.
                selectID = position;
                if (mCheckChange != null) {
                    mCheckChange.setSelectID(selectID);
                }
            }
        });

        viewHolder.img_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectID = position;
                if (mCheckChange != null) {
                    mCheckChange.setSelectID(selectID);
                }
            }
        });

        return convertView;
    }

    class ViewHolder {
        LinearLayout item_layout;
        TextView tv_content;
        View view_line;
        ImageView img_choose;

        ViewHolder(View view) {
            item_layout = view.findViewById(R.id.item_layout);
            tv_content = view.findViewById(R.id.tv_content);
            view_line = view.findViewById(R.id.view_line);
            img_choose = view.findViewById(R.id.img_choose);
        }
    }

    public void setOncheckChanged(OnCheckChangedListener change) {
        this.mCheckChange = change;
    }

    //条目设置监听器
    public interface OnCheckChangedListener {
        void setSelectID(int selectID);
    }

    /**
     * Sets the checked position without redrawing; the icons change only when rows are next bound.
     */
    public void setSelectID(int selectID) {
        this.selectID = selectID;
    }
}
