/*
 * Fills a ListView with MemberBean rows, each showing a name, an avatar and a check icon. The
 * adapter keeps its own list and overrides getItem and getCount to read it, so setDataList can
 * swap lists. isOnlyOne picks radio-style icons instead of ticks and, on a click, clears every
 * bean's selection before the listener runs; the listener then decides the new state.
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

import com.google.gson.Gson;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.obj.MemberBean;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.imageEngine.GlideEngine;

import java.util.Iterator;
import java.util.List;

public class MemberSelectAdapter extends ArrayAdapter<MemberBean> {
    private LayoutInflater mInflater;
    private List<MemberBean> dataList;//当前页面显示的item
    private OnSelectChangedListener mOnSelectChangedListener;
    private Context mContext;
    //是否单选
    boolean isOnlyOne = false;

    /**
     * The same list also goes to ArrayAdapter, but the overridden getItem and getCount read only
     * dataList, so later setDataList calls drive what is shown.
     */
    public MemberSelectAdapter(Context context, int resource, List<MemberBean> dataList,boolean isOnlyOne) {
        super(context, resource,dataList);
        mContext = context;
        mInflater = LayoutInflater.from(context);
        this.dataList = dataList;
        this.isOnlyOne = isOnlyOne;
    }

    public void setDataList(List<MemberBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void setDataList(List<MemberBean> dataList,boolean isOnlyOne) {
        this.dataList = dataList;
        this.isOnlyOne = isOnlyOne;
        notifyDataSetChanged();
    }

    @Override
    public MemberBean getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public int getCount() {
        return StringUtil.isEmpty(dataList) ? 0 : dataList.size();
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final MemberBean itemBean = getItem(position);

        LogUtil.longLog("tljitemBean", "itemBean:" + new Gson().toJson(itemBean));
        convertView = mInflater.inflate(R.layout.item_shcedule_select, null);
        final TextView tv_name = (TextView) convertView.findViewById(R.id.tv_name);
        final TextView tv_text_head = (TextView) convertView.findViewById(R.id.tv_text_head);
        final ImageView img_header = (ImageView) convertView.findViewById(R.id.img_header);

        final LinearLayout layout_member = (LinearLayout) convertView.findViewById(R.id.layout_schedule);
        final ImageView img_check = (ImageView) convertView.findViewById(R.id.img_check);
        ImageView img_group_choose = (ImageView) convertView.findViewById(R.id.img_group_choose);

        //设置选择图标
        img_check.setVisibility(View.INVISIBLE);
        // The icon starts INVISIBLE each time; unselected rows get the empty image but keep it
        // hidden, and only selected rows show it.
        if (itemBean.isSelected()) {
            img_check.setVisibility(View.VISIBLE);
            img_check.setImageResource(isOnlyOne ? R.drawable.check_box_selected:R.drawable.img_choose_true);
        } else {
            img_check.setImageResource(isOnlyOne ?  R.drawable.check_box_unselected :R.drawable.img_choose_false);
        }

        //        memberBean中的值优先级:remark>userName>userId
        tv_name.setText(itemBean.getRemark() != null ? itemBean.getRemark() : (itemBean.getUserName() != null ? itemBean.getUserName() : itemBean.getUserId()));
        // The avatar fallback text is the name chosen above: remark, then userName, then userId,
        // taking the first that is not null, so an empty but non-null remark still wins over a
        // userName.
        GlideEngine.loadImageOrText(img_header, itemBean.getPhoto(), TextUtils.isEmpty(tv_name.getText()) ? "" : tv_name.getText().toString());

        layout_member.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // itemBean comes from dataList, so while the list is unchanged it is cleared too
                // and the selected value passed is false; in multi-select the current value passes
                // through.
                if (isOnlyOne) {
                    for (Iterator iterator = dataList.iterator(); iterator.hasNext(); ) {
                        MemberBean bean = (MemberBean) iterator.next();
                        bean.setSelected(false);
                    }
                }
                // setOnSelectChangedListener must be called before any row is clicked, since this
                // call is not guarded.
                mOnSelectChangedListener.onSelectChanged(position, getItem(position), itemBean.isSelected(),isOnlyOne);
            }
        });

        return convertView;
    }

    public void setOnSelectChangedListener(OnSelectChangedListener listener) {
        this.mOnSelectChangedListener = listener;
    }


    public interface OnSelectChangedListener {
        void onSelectChanged(int position, MemberBean bean, boolean selected,boolean isOnlyOne);

    }
}
