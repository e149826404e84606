/*
 * Binds dictionary entries to rows of a single-choice list built from one row layout, whose extras
 * are switched on by two settings fixed at construction. The fromFlag string picks what text and
 * badges a row shows. The resource number picks the selection mark and adds either a 'set as
 * familiar' toggle or an avatar with a multi-check box. getView rebuilds each row from the current
 * list and the shared selectID, so selection changes made through setSelectID or setDataList
 * appear on the next redraw. Taps are not handled here but passed to whichever of the three
 * listeners has been set.
 */
package io.dcloud.lvbao.function.law.adapter;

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
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.imageEngine.GlideEngine;

import java.util.List;

/**
 * 选择类型，单选
 */
public class SystemRadioChooseTypeAdapter extends ArrayAdapter<SysDictionaryBean> {

    Context mContext = null;
    /**
     * Compared with equals in getView against choosePerson, workSetId and deleteChooseSystem, so
     * it must be non-null; any other value falls to the default text branch.
     */
    String fromFlag = null;//选择的类型
    private LayoutInflater mInflater;
    OnDeleteItemListener onDeleteItemListener = null;

    public interface OnDeleteItemListener {
        void onDeleteItem(int position, String key, String userId);
    }

    // 1、3: 显示常用设置; 2: 人员多选，显示头像
    int resource = 0;
    /**
     * Kept apart from the list given to the superclass; getCount, getItem and getView all read
     * this field, so setDataList changes what is shown.
     */
    private List<SysDictionaryBean> dataList;

    public SystemRadioChooseTypeAdapter(Context context, int resource, String fromFlag,
                                        List<SysDictionaryBean> dataList) {
        // resource is passed up as the superclass layout id, but getView always inflates
        // item_choose_radio itself, so here the number serves as the display mode.
        super(context, resource, dataList);
        this.resource = resource;
        this.fromFlag = fromFlag;
        mContext = context;
        mInflater = LayoutInflater.from(context);
        this.dataList = dataList;
    }

    /**
     * Replaces the list and preselects the first entry whose dicKey equals the given key, e.g.
     * keys a, b, c with key b sets selectID to 1. An empty key or no match leaves the earlier
     * selectID, which may then point at a different entry of the new list.
     */
    public void setDataList(List<SysDictionaryBean> arrayList, String dicKey) {
        this.dataList = arrayList;
        if (!TextUtils.isEmpty(dicKey)) {
            for (int i = 0; i < dataList.size(); i++) {
                if (!StringUtil.isEmpty(dataList.get(i).getDicKey()) && dataList.get(i).getDicKey().equals(dicKey)) {
                    setSelectID(i);
                    break;
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Swaps the list without touching selectID, so an earlier selection index carries over to
     * whatever entry now sits at that position.
     */
    public void setDataList(List<SysDictionaryBean> arrayList) {
        this.dataList = arrayList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return StringUtil.isEmpty(dataList) ? 0 : dataList.size();
    }

    @Override
    public SysDictionaryBean getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final SysDictionaryBean listBean = getItem(position);
        ViewHolder viewHolder = null;
        // Rows are recycled through the ViewHolder tag, so each optional view is reset to GONE
        // below before this item's branches turn the needed ones back on; without the reset a
        // recycled row would keep badges from its previous item.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_choose_radio, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.layout_familiar.setVisibility(View.GONE);
        viewHolder.img_iscompany.setVisibility(View.GONE);
        viewHolder.tv_phone.setVisibility(View.GONE);
        viewHolder.img_delete_label.setVisibility(View.GONE);
        viewHolder.img_choose.setVisibility(View.GONE);
        viewHolder.img_head.setVisibility(View.GONE);
        viewHolder.img_more_choose.setVisibility(View.GONE);
        // choosePerson shows the name, the phone when present, and a company or person icon chosen
        // by isCompany.
        if (fromFlag.equals("choosePerson")) {
            viewHolder.tv_content.setText(listBean.getDicValue());
            viewHolder.img_iscompany.setVisibility(View.VISIBLE);
            if (!StringUtil.isEmpty(listBean.getPhoneNo())) {
                viewHolder.tv_phone.setVisibility(View.VISIBLE);
                viewHolder.tv_phone.setText(listBean.getPhoneNo());
            }
            viewHolder.img_iscompany.setImageResource(listBean.isCompany() ? R.drawable.img_case_addcompany_g :
                    R.drawable.img_case_addperson_g);
        } else if (fromFlag.equals("workSetId")) {
            // workSetId joins work code and region with two dashes, e.g. A1--North.
            viewHolder.tv_content.setText(listBean.getWorkCode() + "--" + listBean.getRegion());
        } else if (fromFlag.equals("deleteChooseSystem")) {
            viewHolder.tv_content.setText(listBean.getDicValue());
            // The delete mark appears only when isSystem is exactly the string 1.
            if (!StringUtil.isEmpty(listBean.getIsSystem()) && listBean.getIsSystem().equals("1")) {
                viewHolder.img_delete_label.setVisibility(View.VISIBLE);
            }
        } else {
            // Default branch: mode 2 lists people and shows the user name; other modes show the
            // dictionary value.
            viewHolder.tv_content.setText(resource == 2 ? listBean.getUserName() :listBean.getDicValue());
        }
        // The divider is hidden on the last row only; with three items, position 2 has none.
        if (position == dataList.size() - 1) {
            viewHolder.view_line.setVisibility(View.GONE);
        } else {
            viewHolder.view_line.setVisibility(View.VISIBLE);
        }
        // Mode 3 marks each entry whose own isChoose flag is set, so several can be marked; other
        // modes mark only the row at selectID. An unselected row gets the false image but stays
        // hidden, since img_choose was set GONE above.
        if (this.resource == 3) {
            if (listBean.isChoose()) {
                viewHolder.img_choose.setVisibility(View.VISIBLE);
                viewHolder.img_choose.setImageResource(R.drawable.img_choose_true);
            }
        } else {
            if (selectID == position) {
                viewHolder.img_choose.setImageResource(R.drawable.img_choose_true);
                viewHolder.img_choose.setVisibility(View.VISIBLE);
            } else {
                viewHolder.img_choose.setImageResource(R.drawable.img_choose_false);
            }
        }
        // Modes 1 and 3 get the familiar toggle and mode 2 gets avatar and multi-check; any other
        // mode gets neither.
        if (resource == 1 || resource == 2 || resource == 3) {
            if (resource == 2) {
                // Mode 2 hides the single mark set above and shows each entry's isChoose on the
                // multi-check box instead.
                viewHolder.img_choose.setVisibility(View.GONE);
                viewHolder.img_more_choose.setVisibility(View.VISIBLE);
                viewHolder.img_more_choose.setImageResource(listBean.isChoose() ? R.drawable.img_law_check :
                        R.drawable.img_law_notcheck);
                viewHolder.img_head.setVisibility(View.VISIBLE);
                GlideEngine.loadImageOrText(viewHolder.img_head, listBean.getPhoto(), listBean.getUserName());
            } else {
                viewHolder.layout_familiar.setVisibility(View.VISIBLE);
                // Icon and label show the action a tap would take: a familiar entry offers to
                // cancel, others offer to set.
                viewHolder.img_familiar.setImageResource(listBean.isFamiliar() ? R.drawable.img_not_familiar :
                        R.drawable.img_familiar);
                viewHolder.tv_familiar.setText(listBean.isFamiliar() ? "取消常用" : "设为常用");
                // Listeners are made anew on each bind, so the captured position and bean belong
                // to the item now shown, not to the row's earlier item.
                viewHolder.layout_familiar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onFamiliar != null) {
                            onFamiliar.onFamiliarClick(position, listBean.getDicKey(), listBean.isFamiliar(), listBean);
                        }
                    }
                });
            }
        }
        // Set on every row, but reachable only where the delete mark was made visible.
        viewHolder.img_delete_label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDeleteItemListener != null) {
                    onDeleteItemListener.onDeleteItem(position, listBean.getDicKey(), listBean.getId());
                }
            }
        });
        viewHolder.item_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the index is stored here; the check images follow it on the next getView
                // pass.
                selectID = position;
                if (mCheckChange != null) {
                    mCheckChange.setSelectID(selectID, listBean.getDicKey(), listBean);
                }
            }
        });
        // Tapping the mark itself does the same as tapping the row.
        viewHolder.img_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectID = position;
                if (mCheckChange != null) {
                    mCheckChange.setSelectID(selectID, listBean.getDicKey(), listBean);
                }
            }
        });
        return convertView;
    }

    /**
     * Caches the twelve child views of item_choose_radio so recycled rows skip findViewById.
     */
    class ViewHolder {
        LinearLayout item_layout;
        TextView tv_content;
        TextView tv_familiar;
        ImageView img_familiar;
        LinearLayout layout_familiar;
        ImageView img_choose;
        View view_line;
        ImageView img_iscompany;
        ImageView img_delete_label;
        ImageView img_head;
        ImageView img_more_choose;
        TextView tv_phone;
        ViewHolder(View view) {
            item_layout = view.findViewById(R.id.item_layout);
            tv_content = view.findViewById(R.id.tv_content);
            tv_familiar = view.findViewById(R.id.tv_familiar);
            img_familiar = view.findViewById(R.id.img_familiar);
            layout_familiar = view.findViewById(R.id.layout_familiar);
            img_choose = view.findViewById(R.id.img_choose);
            view_line = view.findViewById(R.id.view_line);
            img_iscompany = view.findViewById(R.id.img_iscompany);
            img_delete_label = view.findViewById(R.id.img_delete_label);
            img_head = view.findViewById(R.id.img_head);
            img_more_choose = view.findViewById(R.id.img_more_choose);
            tv_phone = view.findViewById(R.id.tv_phone);
        }
    }

    private OnCheckChangedListener mCheckChange;
    /**
     * -1 means no row is selected, since no position equals it.
     */
    private int selectID = -1;
    private onFamiliarClickListener onFamiliar;

    public void setOncheckChanged(OnCheckChangedListener listener) {
        mCheckChange = listener;
    }

    /**
     * Does not redraw by itself; setDataList calls it before notifyDataSetChanged.
     */
    public void setSelectID(int id) {
        selectID = id;
    }


    public interface OnCheckChangedListener {
        void setSelectID(int position, String dicKey, SysDictionaryBean bean);
    }

    public void setOnFamiliarClickListener(onFamiliarClickListener onFamiliarClickListener) {
        this.onFamiliar = onFamiliarClickListener;
    }

    public interface onFamiliarClickListener {
        void onFamiliarClick(int position, String dicKey, boolean isFamiliar, SysDictionaryBean bean);
    }

    public void setOnDeleteItemListener(OnDeleteItemListener listener) {
        this.onDeleteItemListener = listener;
    }
}
