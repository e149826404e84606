/*
 * Backs a single-choice list of task-detail rows. Each row shows a bean's task detail name, and
 * only the row at index selectID shows the checked icon. setDataList swaps in a new list,
 * preselects the first row whose task detail id matches the given id, and refreshes. A tap on a
 * row or its icon goes through setRadio, which stores the position and reports it to the
 * registered OnCheckChangedListener. The click path does not refresh the list, so the new
 * checkmark appears only after the next notifyDataSetChanged or setDataList.
 */
package io.dcloud.lvbao.function.adapter.journal;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.res.JournalMissionChildRes;

import java.util.List;

public class JChooseCMissionAdapter extends ArrayAdapter<JournalMissionChildRes.MissionChildBean> {

    /**
     * Row index of the chosen item. The value -1 means none: no row matches it, so every icon
     * stays hidden.
     */
    private int selectID = -1;
    /**
     * Rows come from this field, not from the list held by ArrayAdapter, because getCount and
     * getItem are overridden. Replacing it in setDataList is what changes the rows.
     */
    private List<JournalMissionChildRes.MissionChildBean> dataList;
    private LayoutInflater mInflater;
    Context mContext = null;
    /**
     * Read only by setRadio. getView always inflates the same layout, so this value does not pick
     * the row layout.
     */
    int resource = 0;

    public JChooseCMissionAdapter(Context context, int resource, List<JournalMissionChildRes.MissionChildBean> dataList) {
        super(context, resource, dataList);
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        this.dataList = dataList;
        this.resource = resource;
    }

    /**
     * If the id is null or empty, or no row matches, selectID keeps its old value. Example: ids
     * "7" and "9" with selectTaskDetailId "9" give selectID 1.
     */
    public void setDataList(List<JournalMissionChildRes.MissionChildBean> dataList, String selectTaskDetailId) {
        this.dataList = dataList;
        if(!TextUtils.isEmpty(selectTaskDetailId)){
            for(int i=0;i<this.dataList.size();i++){
                if( this.dataList.get(i).getTaskDetailId().equals(selectTaskDetailId)){
                    setSelectID(i);
                    break;
                }
            }
        }
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        // Reads the list directly, so dataList must not be null.
        return dataList.size();
    }

    @Override
    public JournalMissionChildRes.MissionChildBean getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // 初始化viewHolder
        final JournalMissionChildRes.MissionChildBean listBean = dataList.get(position);
        // Writes each bound bean as JSON to the log on every bind.
        Log.i("tljProBean",""+new Gson().toJson(listBean));
        final ViewHolder viewHolder;
        // Reuses a recycled row and its cached ViewHolder, and inflates item_choose_radio only
        // when no row is passed in.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_choose_radio, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Hides the divider under the last row only. Every other row resets it to visible, because
        // recycled views may still carry the hidden state.
        if (position == dataList.size() - 1) {
            viewHolder.view_line.setVisibility(View.GONE);
        } else {
            viewHolder.view_line.setVisibility(View.VISIBLE);
        }
        viewHolder.tv_content.setVisibility(View.GONE);
        viewHolder.tv_contents.setVisibility(View.VISIBLE);
        viewHolder.tv_contents.setText(listBean.getTaskDetailName());
        // The icon is hidden by default and shown only on the selected row, so its click listener
        // can fire only there. Unselected rows get the unchecked image but stay hidden.
        viewHolder.img_choose.setVisibility(View.GONE);
        if (selectID == position) {
            viewHolder.img_choose.setVisibility(View.VISIBLE);
            viewHolder.img_choose.setImageResource(R.drawable.img_choose_true);
        } else {
            viewHolder.img_choose.setImageResource(R.drawable.img_choose_false);
        }
        viewHolder.item_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setRadio(listBean, position);
            }
        });
        viewHolder.img_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setRadio(listBean, position);
            }
        });
        return convertView;
    }

    public void setRadio(JournalMissionChildRes.MissionChildBean listBean, int position) {
        // Both branches record the position and notify the listener in the same way, whatever
        // value resource holds.
        if (resource == -1) {
            selectID = position;
            if (mCheckChange != null)
                mCheckChange.setSelectID(selectID);
        } else {
            selectID = position;
            if (mCheckChange != null)
                mCheckChange.setSelectID(selectID);
        }

    }

    // 操作回调
    public void setOncheckChanged(OnCheckChangedListener mCheckChange) {
        this.mCheckChange = mCheckChange;
    }

    private OnCheckChangedListener mCheckChange;

    public interface OnCheckChangedListener {

        void setSelectID(int selectID);
    }

    /**
     * Stores the index without redrawing; the icons change only on the next notifyDataSetChanged.
     */
    public void setSelectID(int selectID) {
        this.selectID = selectID;
    }

    class ViewHolder {
        ImageView img_choose;
        TextView tv_content;
        TextView tv_contents;
        TextView tv_status;
        LinearLayout item_layout;
        View view_line;

        ViewHolder(View itemView) {
            item_layout = (LinearLayout) itemView.findViewById(R.id.item_layout);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
            tv_contents = (TextView) itemView.findViewById(R.id.tv_contents);
            tv_status = (TextView) itemView.findViewById(R.id.tv_status);
            view_line = itemView.findViewById(R.id.view_line);
            img_choose = (ImageView) itemView.findViewById(R.id.img_choose);

        }
    }

}
