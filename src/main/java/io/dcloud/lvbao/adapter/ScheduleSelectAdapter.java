/*
 * Lists contacts as checkable rows with an avatar and a name, in multi-select or single-select
 * mode by isOnlyOne. A row tap flips the bean's selected flag in place. In single mode the tap
 * first clears every bean and then redraws the list. The tapped item and its new state go to
 * OnSelectChangedListener. The list is held by reference, so the caller reads selections from its
 * own beans. setOnSelectChangedListener must be called before any row is tapped, because the tap
 * calls the listener directly.
 */
package io.dcloud.lvbao.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.imageEngine.GlideEngine;

import java.util.List;

public class ScheduleSelectAdapter extends ArrayAdapter<ContactItemBean> {

    private Context mContext;
    private List<ContactItemBean> dataList;
    boolean isOnlyOne = false;
    private LayoutInflater mInflater;
    private OnSelectChangedListener mOnSelectChangedListener;

    public ScheduleSelectAdapter(Context mContext, final int resourceId, List<ContactItemBean> dataList, boolean isOnlyOne) {
        super(mContext, resourceId, dataList);
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
        this.dataList = dataList;
        this.isOnlyOne = isOnlyOne;
    }

    public void setDataList(List<ContactItemBean> dataList, boolean isOnlyOne) {
        this.dataList = dataList;
        this.isOnlyOne = isOnlyOne;
        notifyDataSetChanged();
    }

    @Override
    public ContactItemBean getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public int getCount() {
        return StringUtil.isEmpty(dataList) ? 0 : dataList.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ContactItemBean itemBean = getItem(position);
        // A fresh layout is inflated on every call and convertView is never reused, so the click
        // handler below can safely update this row's own views.
        View view = mInflater.inflate(R.layout.item_shcedule_select, null);
        TextView tv_name = view.findViewById(R.id.tv_name);
        TextView tv_text_head = view.findViewById(R.id.tv_text_head);
        ImageView img_header = view.findViewById(R.id.img_header);
        LinearLayout layout_schedule = view.findViewById(R.id.layout_schedule);
        ImageView img_check = view.findViewById(R.id.img_check);
        ImageView img_group_choose = view.findViewById(R.id.img_group_choose);
        // An unselected row keeps the check INVISIBLE, so its space stays; isOnlyOne picks which
        // selected and unselected drawables are used.
        img_check.setVisibility(View.INVISIBLE);
        if (itemBean.isSelected()) {
            img_check.setVisibility(View.VISIBLE);
            img_check.setImageResource(isOnlyOne ? R.drawable.check_box_selected : R.drawable.img_choose_true);
        } else {
            img_check.setImageResource(isOnlyOne ? R.drawable.check_box_unselected : R.drawable.img_choose_false);
        }
        // The name falls back from remark to nickname to id; only null moves to the next, so an
        // empty remark shows as empty.
        tv_name.setText(itemBean.getRemark() != null ? itemBean.getRemark() : itemBean.getNickName() != null ? itemBean.getNickName() : itemBean.getId());
        // The avatar loads from getAvatarUrl with the shown name as the text fallback, or empty
        // text when the name is empty.
        GlideEngine.loadImageOrText(img_header, itemBean.getAvatarUrl(), TextUtils.isEmpty(tv_name.getText()) ? "" : tv_name.getText().toString());
        layout_schedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //判断是否只会有一个
                if (isOnlyOne) {
                    // Single mode clears every bean first, so the tapped bean reads as unselected
                    // below and always ends selected; tapping the chosen contact again keeps it
                    // chosen.
                    for (ContactItemBean tempGLBean : dataList) {
                        tempGLBean.setSelected(false);
                    }
                }
                if (itemBean.isSelected()) {
                    img_check.setVisibility(View.INVISIBLE);
                    img_check.setImageResource(isOnlyOne ? R.drawable.check_box_unselected : R.drawable.img_choose_false);
                    itemBean.setSelected(false);
                } else {
                    img_check.setVisibility(View.VISIBLE);
                    img_check.setImageResource(isOnlyOne ? R.drawable.check_box_selected : R.drawable.img_choose_true);
                    itemBean.setSelected(true);
                }
                // The redraw is only needed in single mode, so the previously chosen row loses its
                // mark; in multi mode this row's views were already updated above.
                if (isOnlyOne) {
                    notifyDataSetChanged();
                }
                // getItem(position) returns the same bean as itemBean unless the list was replaced
                // after this row was built.
                mOnSelectChangedListener.onSelectChanged(getItem(position), itemBean.isSelected(), isOnlyOne);
            }
        });
        return view;
    }

    public void setOnSelectChangedListener(OnSelectChangedListener onSelectChanged) {
        this.mOnSelectChangedListener = onSelectChanged;
    }

    public interface OnSelectChangedListener {
        void onSelectChanged(ContactItemBean user, boolean checked, boolean isOnlyOne);
    }
}
