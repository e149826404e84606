/*
 * Lists shared file groups, one row per ShareFileBean, showing the business name and its count in
 * full-width brackets. For example, name "Contracts" with count 3 gives "Contracts（3）". Tapping a
 * row opens FileListActivity with the row's name and id, the "sharedMe" page flag and this
 * adapter's resource value as extras. notifyData swaps the backing list and redraws.
 */
package io.dcloud.lvbao.function.adapter.file;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.ShareFileBean;
import io.dcloud.lvbao.function.filebox.FileListActivity;

import java.util.List;

public class ShareFileBoxAdapter extends ArrayAdapter<ShareFileBean> {
    private List<ShareFileBean> dataList;
    private LayoutInflater mInflater;
    private Context context;
    private int resource=1;

    public ShareFileBoxAdapter(Context mcontext, int resource, List<ShareFileBean> List) {
        super(mcontext, resource, List);
        context = mcontext;
        dataList = List;
        // The int that is handed to ArrayAdapter is also kept here and later sent as the dicKey
        // extra in text form, so 5 becomes "5".
        this.resource=resource;
        mInflater = LayoutInflater.from(context);
    }

    public int getCount() {
        return dataList.size();
    }

    public ShareFileBean getItem(int arg0) {
        return dataList.get(arg0);
    }

    /**
     * Takes the given list by reference rather than copying it, then asks the list view to redraw.
     */
    public void notifyData(List<ShareFileBean> list) {
        this.dataList = list;
        notifyDataSetChanged();
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        final ShareFileBean bean = dataList.get(position);
        // Row views are reused. A fresh row is inflated and gets a ViewHolder as its tag, while a
        // reused row gives its tag back, so findViewById runs once per row view.
        if (convertView == null) {
            convertView = mInflater.inflate(
                    R.layout.item_filebox, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_filebox_name.setText(bean.getBusinessName() + "（" + bean.getCount() + "）");

        // The listener is set again on every bind so that a reused row opens the bean now at this
        // position, not the one it showed before.
        holder.layout_file_box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, FileListActivity.class)
                        .putExtra("title",bean.getBusinessName())
                        .putExtra("pageFlag","sharedMe")
                        .putExtra("dicKey",resource+"")
                        .putExtra("catalogId",bean.getBusinessId()));
            }
        });

        return convertView;
    }


    class ViewHolder {
        LinearLayout layout_file_box;
        TextView tv_filebox_name;

        ViewHolder(View view) {
            tv_filebox_name = view.findViewById(R.id.tv_filebox_name);
            layout_file_box = view.findViewById(R.id.layout_file_box);
        }
    }
}
