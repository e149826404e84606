/*
 * Lists the users a file has been shared with, one row per PermissListBean, showing the user's
 * name and their permission level. The last row hides its divider. Tapping the delete area passes
 * the share id and user id to OnDeleteClick.onDeleteClick. Tapping the permission text passes the
 * whole share record to onUpdateClick. setData replaces the list and rebinds.
 */
package io.dcloud.lvbao.function.adapter.file;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.PermissListBean;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

public class FileSharePermissAdapter extends ArrayAdapter<PermissListBean> {
    private Context context;
    private LayoutInflater mInflater;
    private List<PermissListBean> dataList;
    /**
     * Handles both delete and update taps. While it is null, both are ignored.
     */
    OnDeleteClick onDeleteClick = null;

    public FileSharePermissAdapter(Context context, int resource, List<PermissListBean> dataList) {
        super(context, resource, dataList);
        this.context = context;
        this.dataList = dataList;
        mInflater = LayoutInflater.from(context);
    }

    public void setOnDeleteClick(OnDeleteClick onDeleteClick) {
        this.onDeleteClick = onDeleteClick;
    }

    public interface OnDeleteClick {
        void onDeleteClick(int position, String shareId, String userId);

        void onUpdateClick(int position, String shareType, String businessId, String businessType, String jurisdiction, String toUserId, String toUserName);
    }


    public int getCount() {
        // 数据条数
        return dataList.size();
    }

    public PermissListBean getItem(int position) {
        // 获取当前的条目
        return dataList.get(position);
    }

    /**
     * Replaces the list and rebinds. Because the divider rule depends on list size, the rebind
     * also moves the hidden divider to the new last row.
     */
    public void setData(List<PermissListBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * Binds one row. The divider is shown first, then hidden only for the last position, so a
     * reused row never keeps a hidden divider in the middle of the list.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final PermissListBean bean = dataList.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_fileshare_permiss, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.line_permiss.setVisibility(View.VISIBLE);
        if (position == dataList.size() - 1)
            holder.line_permiss.setVisibility(View.GONE);
        holder.tv_permiss_user.setText(bean.getToUserName());
        // Maps the permission code to its label. Null, empty and "0" give no text, "1" gives 只读,
        // and any other value, such as "2", gives 修改.
        holder.tv_permiss_value.setText(StringUtil.isEmpty(bean.getJurisdiction()) || bean.getJurisdiction().equals("0") ? "" : bean.getJurisdiction().equals("1") ? "只读" : "修改");
        // Delete is forwarded only when ButtonUtils.isFastDoubleClick() returns true and a
        // listener is set, with the share id and target user id of this row.
        holder.layout_delete_permiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ButtonUtils.isFastDoubleClick()) {
                    if (onDeleteClick != null)
                        onDeleteClick.onDeleteClick(position, bean.getShareId(), bean.getToUserId());
                }
            }
        });
        // Forwards every field needed to rebuild the share request, including the current
        // permission code, so the listener can change it without looking the record up again.
        holder.tv_permiss_value.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ButtonUtils.isFastDoubleClick()) {
                    if (onDeleteClick != null)
                        onDeleteClick.onUpdateClick(position, bean.getShareType(), bean.getBusinessId(), bean.getBusinessType(), bean.getJurisdiction(), bean.getToUserId(), bean.getToUserName());
                }
            }
        });
        return convertView;
    }

    /**
     * Holds the row's four views, looked up once per inflated row and kept as its tag.
     */
    class ViewHolder {
        View line_permiss;
        TextView tv_permiss_user;
        TextView tv_permiss_value;
        LinearLayout layout_delete_permiss;

        ViewHolder(View view) {
            line_permiss = view.findViewById(R.id.line_permiss);
            tv_permiss_user = (TextView) view.findViewById(R.id.tv_permiss_user);
            tv_permiss_value = (TextView) view.findViewById(R.id.tv_permiss_value);
            layout_delete_permiss = (LinearLayout) view.findViewById(R.id.layout_delete_permiss);
        }
    }
}
