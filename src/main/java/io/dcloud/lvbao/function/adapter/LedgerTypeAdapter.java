/*
 * Adapter showing LedgerBean rows in the item_choose_radio layout. The int passed as resource also
 * sets fromFlag, which picks the row's text format. Mode 1 uses the exceed-drawable and
 * exceed-drawing amounts. Mode 2 adds the identity name and uses the withdrawable and withdrawing
 * amounts. Both modes combine the two amounts through StringUtil.doubleDifference. Rows whose
 * value is not positive are greyed unless haveDoPromiss is true. A tap reports the position, the
 * bean, the shown text and that value to OnCheckChangedListener.
 */
package io.dcloud.lvbao.function.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.LedgerBean;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

public class LedgerTypeAdapter extends ArrayAdapter<LedgerBean> {

    private List<LedgerBean> dataList;
    private LayoutInflater mInflater;
    OnCheckChangedListener mCheckChange;
    Context mContext = null;
    /**
     * 1 and 2 are the only values getView formats; for any other value no text is set, so a
     * recycled row keeps the text it showed last.
     */
    int fromFlag = 0;
    /**
     * When true, rows are never greyed, whatever their amount.
     */
    boolean haveDoPromiss = false;

    public LedgerTypeAdapter(Context context, int resource, List<LedgerBean> objects, boolean haveDoPromiss) {
        super(context, resource, objects);
        fromFlag = resource;
        this.mContext = context;
        this.dataList = objects;
        this.haveDoPromiss = haveDoPromiss;
        mInflater = LayoutInflater.from(context);
    }

    public void setOncheckChanged(OnCheckChangedListener mCheckChange) {
        this.mCheckChange = mCheckChange;
    }

    public interface OnCheckChangedListener {
        void setSelectID(int position, LedgerBean ledgerBean, String content, double selectAmount);
    }

    public void setDataList(List<LedgerBean> idList) {
        this.dataList = idList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // StringUtil.isEmpty guards the list before size() is read, so an empty list reports 0
        // rows.
        return StringUtil.isEmpty(dataList) ? 0 : dataList.size();
    }

    @Override
    public LedgerBean getItem(int i) {
        return dataList.get(i);
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        final LedgerBean ledgerBean = getItem(i);
        View view = convertView;
        ViewHolder holder;
        if (view == null) {
            view = mInflater.inflate(R.layout.item_choose_radio, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // The parts of the shared radio-row layout that these rows do not use are hidden on every
        // bind. The text color is reset from the holder's saved colors, so grey from an earlier
        // row does not carry over.
        holder.img_iscompany.setVisibility(View.GONE);
        holder.tv_phone.setVisibility(View.GONE);
        holder.img_delete_label.setVisibility(View.GONE);
        holder.img_choose.setVisibility(View.GONE);
        holder.tv_content.setTextColor(holder.tv_content_colors);
        if (fromFlag == 1) {
            holder.tv_content.setText(ledgerBean.getUserName() + "--" + ledgerBean.getYear() + "--" + StringUtil.doubleDifference(ledgerBean.getExceedDrawableAmount(), ledgerBean.getExceedDrawingAmount()));
            // With haveDoPromiss false, a value of 0 greys the row with colorBCC0C8, while 120.5
            // keeps the layout's own colors.
            if (!haveDoPromiss && !(StringUtil.doubleDifference(ledgerBean.getExceedDrawableAmount(), ledgerBean.getExceedDrawingAmount()) > 0)) {
                holder.tv_content.setTextColor(mContext.getResources().getColor(R.color.colorBCC0C8));
            }
        } else if (fromFlag == 2) {
            holder.tv_content.setText(ledgerBean.getUserName() + "--" + ledgerBean.getIdentityName() + "--" + ledgerBean.getYear() + "--" + StringUtil.doubleDifference(ledgerBean.getWithdrawableAmount(), ledgerBean.getWithdrawingAmount()));
            if (!haveDoPromiss && !(StringUtil.doubleDifference(ledgerBean.getWithdrawableAmount(), ledgerBean.getWithdrawingAmount()) > 0)) {
                holder.tv_content.setTextColor(mContext.getResources().getColor(R.color.colorBCC0C8));
            }
        }
        // The last row hides its divider line; for example, with 3 items only index 2 hides it.
        if (i == dataList.size() - 1) {
            holder.view_line.setVisibility(View.GONE);
        } else {
            holder.view_line.setVisibility(View.VISIBLE);
        }
        final int position = i;
        final ViewHolder ha = holder;
        holder.item_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The amount is computed again from the bean rather than parsed from the text. Any
                // fromFlag other than 1 uses the withdrawable pair, including values that set no
                // text.
                if (mCheckChange != null)
                    mCheckChange.setSelectID(position, ledgerBean, ha.tv_content.getText().toString(),
                            fromFlag == 1 ? StringUtil.doubleDifference(ledgerBean.getExceedDrawableAmount(), ledgerBean.getExceedDrawingAmount()) :
                                    StringUtil.doubleDifference(ledgerBean.getWithdrawableAmount(), ledgerBean.getWithdrawingAmount()));
            }
        });
        return view;
    }

    class ViewHolder {
        LinearLayout item_layout;
        TextView tv_content;
        ImageView img_choose;
        View view_line;
        ImageView img_iscompany;
        ImageView img_delete_label;
        TextView tv_phone;
        ColorStateList tv_content_colors;

        ViewHolder(View view) {
            item_layout = (LinearLayout) view.findViewById(R.id.item_layout);
            tv_content = (TextView) view.findViewById(R.id.tv_content);
            // The colors are captured when the holder is created, before any grey is applied, so
            // they are always the layout's original colors.
            tv_content_colors = tv_content.getTextColors();
            img_choose = (ImageView) view.findViewById(R.id.img_choose);
            view_line = view.findViewById(R.id.view_line);
            img_iscompany = (ImageView) view.findViewById(R.id.img_iscompany);
            img_delete_label = (ImageView) view.findViewById(R.id.img_delete_label);
            tv_phone = (TextView) view.findViewById(R.id.tv_phone);
        }
    }
}
