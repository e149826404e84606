/*
 * Renders a choice list of SysDictionaryBean entries, each showing its dictionary value plus,
 * depending on settings, an avatar, phone number, check mark, separator and a favourite toggle.
 * The constructor's resource number sets the mode: 2 turns off check marks, and 3 adds the
 * favourite toggle. The row layout is the same for every mode. fromFlag "choosePerson" adds phone
 * numbers, and isPerson, set through setDataList, adds avatars. Row taps report the position to
 * OnCheckChangedListener and favourite taps go to onFamiliarClickListener. The adapter never
 * changes a bean's chosen or favourite flag itself, so callers update the beans and call
 * setDataList to redraw.
 */
package io.dcloud.lvbao.function.law.adapter;

import android.content.Context;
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

public class SystemBoxChooseTypeAdapter extends ArrayAdapter<SysDictionaryBean> {
    Context mContext = null;
    private LayoutInflater mInflater;
    private OnCheckChangedListener mCheckChange;
    /**
     * Must be non-null whenever resource is not 2, because getView calls fromFlag.equals in that
     * case.
     */
    String fromFlag = null;
    int resource = 0;
    private List<SysDictionaryBean> dataList;
    /**
     * Set only by the two-argument setDataList; when true, each row shows an avatar built from
     * getHead and the dictionary value.
     */
    boolean isPerson = false;

    public SystemBoxChooseTypeAdapter(Context context, int resource, String fromFlag, List<SysDictionaryBean> objects) {
        super(context, resource, objects);
        this.resource = resource;
        this.fromFlag = fromFlag;
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        this.dataList = objects;
    }

    /**
     * Keeps the current isPerson setting.
     */
    public void setDataList(List<SysDictionaryBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void setDataList(List<SysDictionaryBean> dataList, boolean isPerson) {
        this.dataList = dataList;
        this.isPerson = isPerson;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        // getItem reads dataList, so position must lie within the list most recently set.
        final SysDictionaryBean listBean = getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_choose_radio, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Hides the avatar, check mark and favourite toggle first, so a recycled row starts from a
        // known state before the mode checks below.
        holder.img_head.setVisibility(View.GONE);
        holder.img_choose.setVisibility(View.GONE);
        holder.layout_familiar.setVisibility(View.GONE);

        if (isPerson) {
            holder.img_head.setVisibility(View.VISIBLE);
            GlideEngine.loadImageOrText(holder.img_head, listBean.getHead(), !StringUtil.isEmpty(listBean.getDicValue()) ? listBean.getDicValue() : "");
        }
        // In every mode except 2, the company icon stays invisible but keeps its space, and the
        // phone appears only for choosePerson, showing "--" when the bean has no number.
        if (resource != 2) {
            holder.img_iscompany.setVisibility(View.INVISIBLE);
            holder.tv_phone.setVisibility(View.GONE);
            if (fromFlag.equals("choosePerson")) {//选人
                holder.tv_phone.setVisibility(View.VISIBLE);
                holder.tv_phone.setText(StringUtil.isEmpty(listBean.getPhoneNo()) ? "--" : listBean.getPhoneNo());
            }
            holder.img_choose.setVisibility(View.VISIBLE);

            // Hides the separator under the last row only.
            if (position == dataList.size() - 1) {
                holder.view_line.setVisibility(View.GONE);
            } else {
                holder.view_line.setVisibility(View.VISIBLE);
            }
            // The check mark was made visible just above; unchosen rows hide it again here, so
            // only chosen rows show a mark.
            if (listBean.isChoose()) {
                holder.img_choose.setVisibility(View.VISIBLE);
                holder.img_choose.setImageResource(R.drawable.img_choose_true);
            } else {
                holder.img_choose.setImageResource(R.drawable.img_choose_false);
                holder.img_choose.setVisibility(View.GONE);
            }

            // Mode 3 shows the favourite toggle, whose icon and label follow isFamiliar (a
            // favourite offers removal, others offer adding). A tap reports position, dictionary
            // key, current flag and the bean.
            if (resource == 3) {//收藏常用
                holder.layout_familiar.setVisibility(View.VISIBLE);
                holder.img_familiar.setImageResource(listBean.isFamiliar() ? R.drawable.img_not_familiar : R.drawable.img_familiar);
                holder.tv_familiar.setText(listBean.isFamiliar() ? "取消常用" : "设为常用");
                holder.layout_familiar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onFamiliar != null)
                            onFamiliar.onFamiliarClick(position, listBean.getDicKey(), listBean.isFamiliar(), listBean);
                    }
                });
            }
        } else {
            // Mode 2 shows no check mark whatever isChoose holds, and the separator is left as it
            // is.
            holder.img_choose.setImageResource(R.drawable.img_choose_false);
            holder.img_choose.setVisibility(View.GONE);
        }


        holder.tv_content.setText(listBean.getDicValue());
        // The whole row reports its position on tap; the handler is replaced on every bind, so
        // recycled rows report the right position.
        holder.item_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCheckChange != null) {
                    mCheckChange.setSelectID(position);
                }
            }
        });
        return convertView;
    }

    public void setOncheckChanged(OnCheckChangedListener mCheckChange) {
        this.mCheckChange = mCheckChange;
    }

    class ViewHolder {
        LinearLayout item_layout;
        TextView tv_content, tv_phone, tv_familiar;
        View view_line;
        ImageView img_choose, img_iscompany, img_head, img_familiar;
        LinearLayout layout_familiar;

        ViewHolder(View view) {
            item_layout = view.findViewById(R.id.item_layout);
            tv_content = view.findViewById(R.id.tv_content);
            view_line = view.findViewById(R.id.view_line);
            img_choose = view.findViewById(R.id.img_choose);
            img_iscompany = view.findViewById(R.id.img_iscompany);
            tv_phone = view.findViewById(R.id.tv_phone);
            img_head = view.findViewById(R.id.img_head);
            tv_familiar = view.findViewById(R.id.tv_familiar);
            img_familiar = view.findViewById(R.id.img_familiar);
            layout_familiar = view.findViewById(R.id.layout_familiar);
        }
    }

    /**
     * Receives only the tapped position; the caller must mark the beans and refresh the list.
     */
    public interface OnCheckChangedListener {
        void setSelectID(int position);
    }

    private onFamiliarClickListener onFamiliar;

    public interface onFamiliarClickListener {
        void onFamiliarClick(int position, String key, boolean familiar, SysDictionaryBean bean);
    }

    public void setOnFamiliarClickListener(onFamiliarClickListener onFamiliar) {
        this.onFamiliar = onFamiliar;
    }
}
