/*
 * Lists calendar teams, each row showing the team's label or, when that is empty, its organisation
 * name, with an optional delete icon. The number given at construction doubles as a mode: 0 shows
 * the delete icon and any other value shows names only. Delete taps go to an OnItemDeleteListener
 * set beforehand, and setData and clear change the list and then redraw.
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
import io.dcloud.lvbao.function.calendar.entity.CalendarTeamBean;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

/**
 * 删除团队搬名单集合
 */
public class TaskTeamListAdapter extends ArrayAdapter<CalendarTeamBean> {
    Context context = null;
    // type 0:默认样式， 1:代表只显示
    int resource = 0;
    private OnItemDeleteListener onItemDeleteListener;
    /**
     * Read by getCount, getItem and getView; setData replaces it and clear empties it in place.
     */
    List<CalendarTeamBean> dataList;
    protected LayoutInflater mInflater;

    public TaskTeamListAdapter(Context context, int textViewResourceId, List<CalendarTeamBean> objects) {
        // The id is passed up as the layout, though getView always inflates
        // item_calendar_team_list; here it is kept as the display mode.
        super(context, textViewResourceId, objects);
        this.resource = textViewResourceId;
        this.context = context;
        this.dataList = objects;
        mInflater = LayoutInflater.from(context);
    }

    public void setOnItemDeleteListener(OnItemDeleteListener onItemDeleteListener) {
        this.onItemDeleteListener = onItemDeleteListener;
    }

    public void setData(List<CalendarTeamBean> data) {
        this.dataList = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return StringUtil.isEmpty(dataList) ? 0 : dataList.size();
    }

    @Override
    public CalendarTeamBean getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_calendar_team_list, null);
            holder = new ViewHolder();
            holder.layout_content = convertView.findViewById(R.id.layout_content);
            holder.img_calendar_team_delete = convertView.findViewById(R.id.img_calendar_team_delete);
            holder.tv_calendar_teamname = convertView.findViewById(R.id.tv_calendar_team_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Reset first because rows are recycled, then shown again only in mode 0.
        holder.img_calendar_team_delete.setVisibility(View.GONE);
        final CalendarTeamBean teamBean = dataList.get(position);
        // The label wins when non-empty, else orgName is shown.
        holder.tv_calendar_teamname.setText(!StringUtil.isEmpty(teamBean.getLabel()) ? teamBean.getLabel()
                : teamBean.getOrgName());
        if (resource == 0) {
            holder.img_calendar_team_delete.setVisibility(View.VISIBLE);
        }
        holder.img_calendar_team_delete.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Fires only when ButtonUtils.isFastDoubleClick returns true and a listener is
                    // set; position and teamBean are those of the item last bound to this row.
                    if (ButtonUtils.isFastDoubleClick() && onItemDeleteListener != null) {
                        onItemDeleteListener.onDeleteListener(position, teamBean);
                    }
                }
            });
        return convertView;
    }

    public interface OnItemDeleteListener {
        void onDeleteListener(int position, CalendarTeamBean teamBean);
    }

    @Override
    public void clear() {
        // Empties the list object itself, so any other holder of the same list sees it emptied
        // too; a null list is skipped, but the view still redraws.
        if (dataList != null) {
            dataList.clear();
        }
        notifyDataSetChanged();
    }

    class ViewHolder {
        ImageView img_calendar_team_delete;
        TextView tv_calendar_teamname;
        LinearLayout layout_content;
    }
}
