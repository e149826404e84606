/*
 * Fills an AdapterView with TaskMenuBean rows from item_task_menu, each showing the bean's icon
 * resource and name. Rows are recycled through a MyViewHolder stored in the view's tag. A tap on a
 * row's content layout is passed, with the position and bean, to the registered
 * OnItemClickListener. toChat is a separate helper that hands a user id and name to
 * TUIUtils.startChat.
 */
package io.dcloud.lvbao.function.calendar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.calendar.entity.TaskMenuBean;
import io.dcloud.lvbao.utils.TUIUtils;

import java.util.ArrayList;
import java.util.List;

public class TaskMenuAdapter extends BaseAdapter {
    private List<TaskMenuBean> taskList = new ArrayList<>();
    Context context = null;
    private OnItemClickListener onItemClickListener;

    public TaskMenuAdapter(List<TaskMenuBean> taskList, Context context) {
        this.taskList = taskList;
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setDataList(List<TaskMenuBean> dataList) {
        this.taskList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so getView is not called on it.
        return taskList == null ? 0 : taskList.size();
    }

    @Override
    public TaskMenuBean getItem(int pos) {
        return taskList.get(pos);
    }

    @Override
    public long getItemId(int pos) {
        // Ids are just positions, so they change whenever setDataList replaces the list.
        return pos;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {
        MyViewHolder myViewHolder;
        // Inflating against parent with attachToRoot false keeps the layout params from
        // item_task_menu. The holder is built once per new view and read back from the tag
        // afterwards.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_task_menu, parent, false);
            myViewHolder = new MyViewHolder();
            myViewHolder.layout_content = convertView.findViewById(R.id.layout_content);
            myViewHolder.img_icon = convertView.findViewById(R.id.img_icon);
            myViewHolder.tv_name = convertView.findViewById(R.id.tv_name);
            convertView.setTag(myViewHolder);
        } else {
            myViewHolder = (MyViewHolder) convertView.getTag();
        }
        TaskMenuBean taskMenuBean = taskList.get(pos);
        myViewHolder.img_icon.setImageResource(taskMenuBean.getIcon());
        myViewHolder.tv_name.setText(taskMenuBean.getName());

        // A new listener is attached on every bind so a recycled view reports its current pos and
        // bean, not the ones it was first created for.
        myViewHolder.layout_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClickListener(pos, taskMenuBean);
                }
            }
        });
        return convertView;
    }

    private class MyViewHolder {
        LinearLayout layout_content;
        ImageView img_icon;
        TextView tv_name;
    }

    public void toChat(String userid, final String name) {
        TUIUtils.startChat(userid, name, 1);
    }

    public interface OnItemClickListener {
        void onItemClickListener(int pos, TaskMenuBean bean);
    }

}
