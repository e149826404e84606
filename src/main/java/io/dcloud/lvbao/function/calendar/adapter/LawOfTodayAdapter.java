/*
 * Binds LawOfTodayBean items to rows of item_calendar_lawoftoday. Each row shows the item's source
 * title, and tapping the row opens ShowWebActivity on a detail page for that item. The resource
 * value given at construction picks the view that shows the title: 0 uses tvTodayHistorylaw, and
 * any other value uses tvTodayHistorylaws. getCount and getItem read the dataList field, so
 * setDataList changes what is shown and triggers a redraw.
 */
package io.dcloud.lvbao.function.calendar.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.LawOfTodayBean;
import io.dcloud.lvbao.mine.ShowWebActivity;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

public class LawOfTodayAdapter extends ArrayAdapter<LawOfTodayBean> {

    /**
     * ArrayAdapter receives this value too, but here it is only tested against 0 in getView to
     * choose the title view. The layout inflated is the same in both cases.
     */
    int resource = 0;
    private List<LawOfTodayBean> dataList;
    private Context context;
    private LayoutInflater mInflater;

    public LawOfTodayAdapter(Context context, int resource, List<LawOfTodayBean> dataList) {
        super(context, resource, dataList);
        this.context = context;
        this.resource = resource;
        this.dataList = dataList;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public LawOfTodayBean getItem(int pos) {
        return dataList.get(pos);
    }

    /**
     * Replaces the list reference that getCount, getItem and getView read. After this, the list
     * given to the constructor is no longer used by those methods.
     */
    public void setDataList(List<LawOfTodayBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder myViewHolder;
        if (view == null) {
            view = mInflater.inflate(R.layout.item_calendar_lawoftoday, null);
            myViewHolder = new ViewHolder(view);
            view.setTag(myViewHolder);
        } else {
            myViewHolder = (ViewHolder) view.getTag();
        }

        LawOfTodayBean bean = dataList.get(position);
        // All three views are hidden on every bind because a recycled row may still show the
        // previous item. They reappear only when the source exists and its title is non-empty, so
        // an item without a title leaves an empty row.
        myViewHolder.layoutTodayHistorylaw.setVisibility(View.GONE);
        myViewHolder.tvTodayHistorylaw.setVisibility(View.GONE);
        myViewHolder.tvTodayHistorylaws.setVisibility(View.GONE);
        if (bean.get_source() != null && !StringUtil.isEmpty(bean.get_source().getTitle())) {
            myViewHolder.layoutTodayHistorylaw.setVisibility(View.VISIBLE);
            if (resource == 0) {
                myViewHolder.tvTodayHistorylaw.setVisibility(View.VISIBLE);
                myViewHolder.tvTodayHistorylaw.setText(bean.get_source().getTitle());
            } else {
                myViewHolder.tvTodayHistorylaws.setVisibility(View.VISIBLE);
                myViewHolder.tvTodayHistorylaws.setText(bean.get_source().getTitle());
            }
        }

        // A new listener is attached on each bind so a recycled row opens the detail page of its
        // current bean. The path carries the bean's id inside a JSON param, with pageFrom set to
        // lawDes.
        myViewHolder.layoutTodayHistorylaw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(
                        context, ShowWebActivity.class).putExtra("pageFrom", "lawDes")
                        .putExtra("path", "https://h5.example:8508/#/law-detail-H5?param={\"id\":\"" + bean.get_id() + "\"}"));
            }
        });

        return view;
    }

    class ViewHolder {
        LinearLayout layoutTodayHistorylaw;
        TextView tvTodayHistorylaw;
        TextView tvTodayHistorylaws;

        ViewHolder(View view) {
            layoutTodayHistorylaw = view.findViewById(R.id.layout_today_historylaw);
            tvTodayHistorylaw = view.findViewById(R.id.tv_today_historylaw);
            tvTodayHistorylaws = view.findViewById(R.id.tv_today_historylaws);
        }
    }

}
