/*
 * Shows mission sub-items as a single-choice list; each row has a name, a divider and a selection
 * icon. selectID holds the chosen row index, and three things set it: setDataList can preset it by
 * matching a task-detail id, setSelectID sets it directly, and a tap on a row or its icon sets it
 * through setRadio, which also passes the index to the OnCheckChangedListener. getView reads
 * selectID on every bind to decide which row shows the chosen icon.
 */
package io.dcloud.lvbao.function.cases.adapter;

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
import io.dcloud.lvbao.chat.entity.res.CaseMissionChildRes;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

public class CaseTaskMissionAdapter extends ArrayAdapter<CaseMissionChildRes.MissionChildBean> {
    private LayoutInflater mInflater;
    private List<CaseMissionChildRes.MissionChildBean> listData;
    private OnCheckChangedListener mCheckChange;
    Context mContext = null;
    /**
     * Index of the chosen row, or -1 when no row is chosen. It is a position in listData, not an
     * id.
     */
    private int selectID=-1;
    /**
     * Copy of the resource id passed to the constructor; setRadio branches on whether it is -1.
     */
    int resource=0;

    public CaseTaskMissionAdapter(Context context, int textViewResourceId, List<CaseMissionChildRes.MissionChildBean> objects) {
        super(context, textViewResourceId, objects);
        mContext = context;
        mInflater=LayoutInflater.from(context);
        this.listData=objects;
        this.resource=textViewResourceId;
    }

    /**
     * Stores the new rows, then selects the first row whose task-detail id equals detailID.
     * Example: with rows d1, d2, d3 and detailID d2, selectID becomes 1. When detailID is empty or
     * matches nothing, the earlier selectID is kept.
     */
    public void setDataList(List<CaseMissionChildRes.MissionChildBean> listData, String detailID) {
        this.listData = listData;
        if (!TextUtils.isEmpty(detailID)){
            for (int j=0;j<listData.size();j++){
                if (listData.get(j).getTaskDetailId().equals(detailID)){
                    setSelectID(j);
                    break;
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (StringUtil.isEmpty(listData)) {
            return 0;
        } else {
            return listData.size();
        }
    }

    @Override
    public CaseMissionChildRes.MissionChildBean getItem(int i) {
        return listData.get(i);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        final CaseMissionChildRes.MissionChildBean listBean = listData.get(position);
        // Logs each bound item as JSON under the tljProBean tag on every getView call.
        Log.i("tljProBean", ""+new Gson().toJson(listBean));
                    ViewHolder holder;
                    if(convertView==null){
                        convertView=mInflater.inflate(R.layout.item_choose_radio, null);
                        holder=new ViewHolder(convertView);
                        convertView.setTag(holder);

                    }else{
                        holder=(ViewHolder)convertView.getTag();
                    }
                    // The divider is hidden only below the last row.
                    if (position==listData.size()-1 ){
                        holder.view_line.setVisibility(View.GONE);
                    }else {
                        holder.view_line.setVisibility(View.VISIBLE);
                    }
                    holder.tv_content.setText(listBean.getTaskDetailName());
                    // The icon stays hidden unless this row is the chosen one, so unchosen rows
                    // show no icon even though an image is set on it.
                    holder.img_choose.setVisibility(View.GONE);
                    if (selectID==position){
                        holder.img_choose.setVisibility(View.VISIBLE);
                        holder.img_choose.setImageResource(R.drawable.img_choose_true);
                    }else {
                        holder.img_choose.setImageResource(R.drawable.img_choose_false);
                    }
                    // Both the row and its icon send taps to setRadio with this row's bean and
                    // position. The listeners are replaced on each bind, so a recycled view
                    // reports its current position.
                    holder.item_layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            setRadio(listBean, position);
                        }
                    });
                    holder.img_choose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            setRadio(listBean, position);

                        }
                    });


        return convertView;
    }
    /**
     * 单选
     */
    public void setRadio(CaseMissionChildRes.MissionChildBean showBean, int position) {
        // setRadio only stores selectID and reports it. The chosen icon moves on the next redraw,
        // for example after notifyDataSetChanged or setDataList.
        if (resource == -1) {
            selectID = position;
            if (mCheckChange != null) {
                mCheckChange.setSelectID(position);
            }
        } else {
            selectID = position;
            if (mCheckChange != null) {
                mCheckChange.setSelectID(position);
            }
        }
    }


    public interface OnCheckChangedListener{
        public void setSelectID(int position);
    }
    public void setOncheckChanged(OnCheckChangedListener onCheckChangedListener){
        this.mCheckChange = onCheckChangedListener;
    }

    /**
     * 设置选中项selectID
     */
    public void setSelectID(int selectID) {
        this.selectID = selectID;
    }

    class ViewHolder{
        LinearLayout item_layout;
        TextView tv_content;
        View view_line;
        ImageView img_choose;
        ViewHolder(View view){
            item_layout = view.findViewById(R.id.item_layout);
            tv_content = view.findViewById(R.id.tv_content);
            view_line = view.findViewById(R.id.view_line);
            img_choose = view.findViewById(R.id.img_choose);
        }

    }


}
