/*
 * Backs a list of selectable roles: each row shows a role name and a check mark, and tapping a row
 * flips that item's own choose flag and reports the change to a registered listener. Selection
 * state lives on the PageBean items, not in the adapter, so it survives view recycling and a
 * setDataList call with the same objects. getCount and getItem read the list given to the
 * constructor or to setDataList. Rows come from one fixed layout through a ViewHolder cached in
 * each view's tag.
 */
package io.dcloud.lvbao.login.adapter;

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
import io.dcloud.lvbao.login.entity.res.CompRoleRes;
import io.dcloud.lvbao.view.imageEngine.GlideEngine;

import java.util.List;

public class CompRoleAdapter extends ArrayAdapter<CompRoleRes.PageBean> {
    Context mContext = null;
    int resource = 0;
    private LayoutInflater mInflater;

    private List<CompRoleRes.PageBean> dataList;
    private OnCheckChangedListener mCheckChange;

    public CompRoleAdapter(Context context, int resource, List<CompRoleRes.PageBean> dataList) {
        super(context, resource, dataList);
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        this.dataList = dataList;
        this.resource = resource;
    }

    public void setDataList(List<CompRoleRes.PageBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void setOncheckChanged(OnCheckChangedListener onCheckChanged) {
        this.mCheckChange = onCheckChanged;
    }

    /**
     * Reads the adapter's own list, not the one handed to ArrayAdapter, so a list swapped in
     * through setDataList is what the list view counts.
     */
    public int getCount() {
        return this.dataList.size();
    }

    public CompRoleRes.PageBean getItem(int i) {
        return this.dataList.get(i);
    }

    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        CompRoleRes.PageBean listBean = getItem(position);
        // A new row is inflated and its child lookups cached once; a recycled row reuses the
        // holder stored in its tag.
        if (view == null) {
            view = mInflater.inflate(R.layout.item_register_companyname,
                    null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.tv_content.setText(listBean.getRoleName());
        // Avatar and check mark are reset on every bind because a recycled row still shows its
        // previous item's state; without this a check mark would carry over to an unchosen item.
        viewHolder.img_user_head.setVisibility(View.GONE);
        viewHolder.img_is_choose.setVisibility(View.INVISIBLE);
        if (listBean.isChoose()) {
            viewHolder.img_is_choose.setVisibility(View.VISIBLE);
            viewHolder.img_is_choose.setImageResource(R.drawable.img_choose_true);
        }
        // resource only switches the avatar on when it equals 1; the row layout above is fixed
        // whatever value was passed.
        if (resource == 1) {
            viewHolder.img_user_head.setVisibility(View.VISIBLE);
            // Passes an empty image path and the role name just set, or an empty string when that
            // name is empty.
            GlideEngine.loadImageOrText(viewHolder.img_user_head, "",
                    TextUtils.isEmpty(viewHolder.tv_content.getText()) ? "" : viewHolder.tv_content.getText().toString());
        }
        ViewHolder holder = viewHolder;
        // A fresh listener is set on each bind so it captures this position and item, not those of
        // the row's earlier use. With no listener registered a tap does nothing, not even flip the
        // flag. Example: tapping an unchosen item at position 2 shows the mark, sets choose to
        // true and calls onCheckItem(2, item, true).
        viewHolder.item_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCheckChange != null) {
                    if (listBean.isChoose()) {
                        holder.img_is_choose.setVisibility(View.INVISIBLE);
                        listBean.setChoose(false);
                    } else {
                        holder.img_is_choose.setVisibility(View.VISIBLE);
                        holder.img_is_choose.setImageResource(R.drawable.img_choose_true);
                        listBean.setChoose(true);
                    }
                    mCheckChange.onCheckItem(position, listBean, listBean.isChoose());
                }
            }
        });
        return view;
    }

    /**
     * Called after the flag is flipped, so isChoose carries the item's new state.
     */
    public interface OnCheckChangedListener {
        void onCheckItem(int i, CompRoleRes.PageBean listBean, boolean isChoose);
    }

    class ViewHolder {
        LinearLayout item_layout;
        TextView tv_content;
        TextView tv_status;
        ImageView img_user_head;
        ImageView img_is_choose;
        View view_line;

        ViewHolder(View v) {
            this.item_layout = (LinearLayout) v.findViewById(R.id.item_layout);
            this.tv_content = (TextView) v.findViewById(R.id.tv_content);
            this.tv_status = (TextView) v.findViewById(R.id.tv_status);
            this.view_line = v.findViewById(R.id.view_line);
            this.img_user_head = (ImageView) v.findViewById(R.id.img_user_head);
            this.img_is_choose = (ImageView) v.findViewById(R.id.img_is_choose);
        }
    }
}
