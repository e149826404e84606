/*
 * Lists check items in a ListView row that has a swipe-to-reveal delete button, and reports row
 * taps and deletions to one OnSelectChangeListener. The adapter keeps its own dataList reference,
 * and setData swaps that reference before calling notifyDataSetChanged. getCount, getItem and
 * clear read that reference rather than ArrayAdapter's internal list. On each bind, pageFrom and
 * resource decide whether swiping is enabled and whether the check icon shows. groupPos and
 * childPos are passed unchanged to every tap callback.
 */
package io.dcloud.lvbao.function.law.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.law.entity.CheckListBean;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.swipemenulib.SwipeMenuLayout;

import java.util.List;

public class LawWorkProjectAdapter extends ArrayAdapter<CheckListBean> {

    private List<CheckListBean> dataList;
    /**
     * 布局器
     */
    protected LayoutInflater mInflater;
    Context context = null;
    /**
     * getView never uses resource as a layout id, since it always inflates item_lawwork_project;
     * resource only hides the check icon when it equals 1.
     */
    int resource = 0;
    String pageFrom = "";
    /**
     * All rows share groupPos and childPos, and the click listener reads them at tap time, so
     * OnSelect reports whatever the four-argument constructor and the last setChildPos call left
     * here.
     */
    int groupPos = 0;
    int childPos = 0;
    private OnSelectChangeListener onSelectChangeListener;

    public LawWorkProjectAdapter(Context context, int resource, List<CheckListBean> objects) {
        super(context, resource, objects);
        this.resource = resource;
        this.context = context;
        this.dataList = objects;
        mInflater = LayoutInflater.from(context);
    }

    public LawWorkProjectAdapter(Context context, int resource, List<CheckListBean> objects, int groupPos) {
        super(context, resource, objects);
        this.resource = resource;
        this.context = context;
        this.dataList = objects;
        this.groupPos = groupPos;
        mInflater = LayoutInflater.from(context);
    }


    public void setOnSelectChangeListener(OnSelectChangeListener onSelectChangeListener) {
        this.onSelectChangeListener = onSelectChangeListener;
    }

    public interface OnSelectChangeListener {
        //选中检查项时调用
        void OnSelect(View view, int position, CheckListBean checkListBean, int groupPos, int childPos, String taskCheckId);

        //删除检查项
        void OnSelectDelect(View view, int position, CheckListBean checkListBean, String taskCheckId);
    }

    public void setData(List<CheckListBean> dataList, String pageFrom) {
        this.dataList = dataList;
        this.pageFrom = pageFrom;
        notifyDataSetChanged();
    }

    public void setData(List<CheckListBean> dataList, String pageFrom, int resource) {
        this.dataList = dataList;
        this.pageFrom = pageFrom;
        this.resource = resource;
        notifyDataSetChanged();
    }


    public void setChildPos(int childPos) {
        this.childPos = childPos;
    }


    @Override
    public int getCount() {
        return StringUtil.isEmpty(dataList) ? 0 : dataList.size();
    }

    @Override
    public CheckListBean getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_lawwork_project, null);
            viewHolder = new ViewHolder();

            viewHolder.swipeMenuLayout = convertView.findViewById(R.id.swipe_view);
            viewHolder.layout_project = convertView.findViewById(R.id.layout_project);
            viewHolder.img_check = convertView.findViewById(R.id.img_check);
            viewHolder.tv_project_name = convertView.findViewById(R.id.tv_project_name);
            viewHolder.btnDel = convertView.findViewById(R.id.btn_del);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final CheckListBean projectBean = dataList.get(position);

        try {


            // Swipe and icon state are reset before being set because convertView may be a
            // recycled row from another position. For example, pageFrom "detail" enables swiping,
            // while "compile", "editcompile" or an empty pageFrom leaves it off.
            viewHolder.swipeMenuLayout.setSwipeEnable(false);

            if (!StringUtil.isEmpty(pageFrom) && !pageFrom.contains("compile")) {
                viewHolder.swipeMenuLayout.setSwipeEnable(true);
            }

            viewHolder.img_check.setVisibility(View.GONE);

            viewHolder.tv_project_name.setText(projectBean.getTaskDetailCheckName());
            // The check icon needs a resource other than 1 and passes the same pageFrom test as
            // swiping: resource 0 with pageFrom "detail" shows it, and resource 1 hides it
            // whatever pageFrom is.
            if (resource != 1 && (!StringUtil.isEmpty(pageFrom) && !pageFrom.contains("compile"))) {
                viewHolder.img_check.setVisibility(View.VISIBLE);
            }
            // Status "2" marks a checked item, which gets the checked icon and a tinted name
            // background. Any other or empty status sets the unchecked icon and a transparent
            // background, which also clears tint left on a recycled row.
            if (!StringUtil.isEmpty(projectBean.getStatus())&& projectBean.getStatus().equals("2")) {
                viewHolder.img_check.setImageResource(R.drawable.img_law_check);
                viewHolder.tv_project_name.setBackgroundColor(context.getColor(R.color.main_colortrans));
            } else {
                viewHolder.img_check.setImageResource(R.drawable.img_law_notcheck);
                viewHolder.tv_project_name.setBackgroundColor(context.getColor(R.color.transparent));
            }

            viewHolder.layout_project.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onSelectChangeListener != null) {
                        onSelectChangeListener.OnSelect(view, position, projectBean, groupPos, childPos, projectBean.getTaskDetailCheckId());
                    }

                }
            });

            // viewHolder is assigned on two paths, so it is not effectively final; this copy lets
            // the anonymous delete listener capture it.
            ViewHolder finalViewHolder = viewHolder;
            viewHolder.btnDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The swipe menu closes before the listener runs. When StringUtil.isEmpty
                    // reports the task check id empty, "" is sent in its place.
                    finalViewHolder.swipeMenuLayout.smoothClose();
                    if (onSelectChangeListener != null) {
                        onSelectChangeListener.OnSelectDelect(view, position, projectBean, StringUtil.isEmpty(projectBean.getTaskDetailCheckId()) ? "" : projectBean.getTaskDetailCheckId());
                    }

                }
            });


        } catch (Exception e) {
            // Any exception while binding is printed, and the row is returned bound as far as it
            // got.
            e.printStackTrace();
        }


        return convertView;
    }

    @Override
    public void clear() {
        // Empties the list object last handed to the constructor or setData, which is the caller's
        // own list, then redraws.
        dataList.clear();
        notifyDataSetChanged();
    }

    /**
     * Caches the row's views and is stored as the convertView tag, so recycled rows skip
     * findViewById.
     */
    class ViewHolder {
        SwipeMenuLayout swipeMenuLayout;
        ImageView img_check;
        Button btnDel;
        LinearLayout layout_project;
        TextView tv_project_name;
    }


}
