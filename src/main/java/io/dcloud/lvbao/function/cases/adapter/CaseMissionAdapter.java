/*
 * Shows mission options as a single-choice list in which each row has a label and a check image.
 * The chosen row is held as an index in selectID. setDataList can preselect a row by matching its
 * key, and getView draws the check from that index. A tap on a row or on its image stores the new
 * index and reports it through OnCheckChangedListener.
 */
package io.dcloud.lvbao.function.cases.adapter;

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
import io.dcloud.lvbao.chat.entity.res.CaseMissionRes.MissionBean;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

public class CaseMissionAdapter extends ArrayAdapter<MissionBean> {
    /**
     * Read by getCount, getItem and getView; setDataList swaps this reference but does not change
     * the list the ArrayAdapter superclass was built with.
     */
    private List<MissionBean> dataList;
    Context mContext = null;
    /**
     * Index of the chosen row; -1 means no row shows the check.
     */
    private int selectID=-1;
    private LayoutInflater mInflater;
    private OnCheckChangedListener mCheckChange;

    public CaseMissionAdapter(Context context, int layout, List<MissionBean> dataList) {
        super(context, layout, dataList);
        mContext = context;
        mInflater = LayoutInflater.from(context);
        this.dataList = dataList;
    }

    /**
     * With keys A, B, C and id B, the selection becomes 1. An empty id, or an id matching no key,
     * leaves the previous selection unchanged, and if keys repeat the first match wins.
     */
    public void setDataList(List<MissionBean> dataList,String id) {
        this.dataList = dataList;
        if (!TextUtils.isEmpty(id)){
            for (int i=0;i<this.dataList.size();i++){
                if (this.dataList.get(i).getKey().equals(id)){
                    setSelectID(i);
                    break;
                }
            }
        }
        // Redraws the rows so the check follows any selection just set.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return StringUtil.isEmpty(dataList) ? 0 : dataList.size();
    }

    @Override
    public MissionBean getItem(int i) {
        return dataList.get(i);
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        MissionBean data = getItem(position);
        if (null == view) {
            view = mInflater.inflate(R.layout.item_choose_radio, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // The last row hides its divider so no line trails under the list.
        if (position == dataList.size() -1){
            holder.view_line.setVisibility(View.GONE);
        }else {
            holder.view_line.setVisibility(View.VISIBLE);
        }

        holder.tv_content.setText(data.getValue());
        // Reset first, because a recycled view keeps the visibility it had for the row it last
        // showed.
        holder.img_choose.setVisibility(View.GONE);
        if (selectID==position){
            holder.img_choose.setVisibility(View.VISIBLE);
            holder.img_choose.setImageResource(R.drawable.img_choose_true);
        }
        else {
            holder.img_choose.setImageResource(R.drawable.img_choose_false);
        }

        // The row and its image do the same thing: store the tapped position and forward it. The
        // check image itself only changes the next time getView runs for the rows.
        holder.item_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectID=position;
                if (mCheckChange !=null){
                    mCheckChange.setSelectID(selectID);
                }
            }
        });
        holder.img_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectID=position;
                if (mCheckChange !=null){
                    mCheckChange.setSelectID(selectID);
                }
            }
        });
        return view;
    }

    public void setOncheckChanged(OnCheckChangedListener onCheckChanged) {
        mCheckChange = onCheckChanged;
    }
    /**
     * Receives the index of the tapped row.
     */
    public interface OnCheckChangedListener {
        void setSelectID(int postion);
    }

    class ViewHolder {
        LinearLayout  item_layout;
        TextView tv_content;
        View view_line;
        ImageView  img_choose;

        ViewHolder(View view) {
            item_layout = view.findViewById(R.id.item_layout );
            tv_content = view.findViewById(R.id.tv_content);
            view_line = view.findViewById(R.id.view_line);
            img_choose = view.findViewById(R.id.img_choose);
        }
    }

    /**
     * Changes which row getView checks but triggers no redraw itself; setDataList follows it with
     * notifyDataSetChanged.
     */
    public void setSelectID(int selectID) {
        this.selectID = selectID;
    }
}
