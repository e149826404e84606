/*
 * Shows a list of FileListBean rows, each with its label and, depending on its value, a journal
 * time or a schedule time. Rows reuse their child views through a ViewHolder kept as the view tag.
 * Count, lookup and binding read dataList, which setData replaces and clear empties in place.
 */
package io.dcloud.lvbao.function.law.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

public class JournalOrScheduleListAdapter extends ArrayAdapter<FileListBean> {
    Context context = null;
    protected LayoutInflater mInflater;
    private List<FileListBean> dataList;
    String status;

    public JournalOrScheduleListAdapter(Context context, int resource, List<FileListBean> dataList) {
        super(context, resource, dataList);
        // 初始化布局加载器
        this.context = context;
        this.dataList = dataList;
        mInflater = LayoutInflater.from(context);

    }

    public void setData(List<FileListBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Zero when StringUtil.isEmpty judges the list empty.
        return StringUtil.isEmpty(dataList) ? 0 : dataList.size();
    }

    @Override
    public FileListBean getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        JournalOrScheduleListAdapter.ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_lawwork_journalorschedule, null);
            viewHolder = new JournalOrScheduleListAdapter.ViewHolder();
            viewHolder.tv_des = (TextView) convertView.findViewById(R.id.tv_des);
            viewHolder.tv_lawwork_journal = (TextView) convertView.findViewById(R.id.tv_lawwork_journal);
            viewHolder.tv_lawwork_schedule = (TextView) convertView.findViewById(R.id.tv_lawwork_schedule);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (JournalOrScheduleListAdapter.ViewHolder) convertView.getTag();
        }
        final FileListBean bean = dataList.get(position);
        // A throw here, such as from a null value, is printed and leaves the row with whatever was
        // set before it, e.g. the label with both times hidden.
        try {
            viewHolder.tv_des.setText(bean.getLabel());
            // Both time views are hidden first so a recycled row never keeps the other type's
            // time. Value "1" shows the journal time, or "--" when it is empty. Value "6" shows
            // the schedule time as is. Any other value shows only the label.
            viewHolder.tv_lawwork_journal.setVisibility(View.GONE);
            viewHolder.tv_lawwork_schedule.setVisibility(View.GONE);
            if (bean.getValue().equals("1")) {
                //日志
                viewHolder.tv_lawwork_journal.setVisibility(View.VISIBLE);
                viewHolder.tv_lawwork_journal.setText(StringUtil.isEmpty(bean.getTime()) ? "--" : bean.getTime());
            } else if (bean.getValue().equals("6")) {
                //日程
                viewHolder.tv_lawwork_schedule.setVisibility(View.VISIBLE);
                viewHolder.tv_lawwork_schedule.setText(bean.getTime() );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return convertView;
    }

    @Override
    public void clear() {
        // Clears the caller's own list object, not ArrayAdapter's storage, then redraws.
        dataList.clear();
        notifyDataSetChanged();
    }

    class ViewHolder {
        TextView tv_des,tv_lawwork_journal,tv_lawwork_schedule;
    }
}
