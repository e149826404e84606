/*
 * Shows ticket records (CommonApplyBean) with number, amounts and date, optionally with a
 * selection icon on each row. flag decides whether the icon is shown; the constructor or
 * setDataList sets it together with the data. A tap on a row reports the position, the bean and
 * its current choose state to OnSelectListener. The adapter itself never changes the bean, so the
 * listener must update it and redraw.
 */
package io.dcloud.lvbao.function.cases.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.CommonApplyBean;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class CaseTicketListAdapter extends BaseAdapter {
    /**
     * Replaced by the constructor's list, so getCount reads whatever list the caller passed.
     */
    List<CommonApplyBean> dataList = new ArrayList<>();
    Context context = null;
    // 0 shows the selection image
    int flag = 0;

    public CaseTicketListAdapter(Context context, List<CommonApplyBean> datas, int flag) {
        this.dataList = datas;
        this.context = context;
        this.flag = flag;
    }

    OnSelectListener onSelectListener;

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public interface OnSelectListener {
        void onSelectClick(int position, CommonApplyBean chapterBean, boolean ischoose);
    }

    OnDeleteListener onDeleteListener;

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    public interface OnDeleteListener {
        void onDelete(int position, CommonApplyBean chapterBean);
    }

    /**
     * Swaps data and flag together and redraws. The list is used as given.
     */
    public void setDataList(List<CommonApplyBean> data, int flag) {
        this.dataList = data;
        this.flag = flag;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public CommonApplyBean getItem(int i) {
        return dataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Item ids are just positions, so they change when rows move.
        return i;
    }

    @Override
    public View getView(final int pos, View convertView, ViewGroup vGroup) {
        MyViewHolder holder;
        if (convertView == null) {
            // Inflating with the parent and attachToRoot false applies the item root's layout
            // attributes without adding the view yet; the ListView adds it itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_finishcase_ticket, vGroup, false);
            holder = new MyViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (MyViewHolder) convertView.getTag();
        }
        final CommonApplyBean bean = dataList.get(pos);
        holder.layout_view.setVisibility(View.VISIBLE);

        // Hidden by default and shown only when flag is 0, where its image follows isChoose. Rows
        // in any other mode show no icon.
        holder.img_choose.setVisibility(View.GONE);
        if (flag == 0) {
            holder.img_choose.setVisibility(View.VISIBLE);
            if (bean.isChoose()) {
                holder.img_choose.setImageResource(R.drawable.img_choose_true);
            } else {
                holder.img_choose.setImageResource(R.drawable.img_choose_false);
            }
        }
        // Each amount field shows "¥ 0" for a null value. Otherwise the value is converted to a
        // string and formatted by StringUtil.getFormatMoney after a "¥ " prefix.
        holder.tv_ticket_amount.setText(bean.getReceivedAmount() == null ? "¥ 0" : ("¥ " + StringUtil.getFormatMoney("" + bean.getReceivedAmount())));
        holder.tv_ticket_num.setText(StringUtil.isEmpty(bean.getNumber()) ? "--" : bean.getNumber());
        holder.tv_ticket_amount.setText(bean.getAmount() == null ? "¥ 0" : ("¥ " + StringUtil.getFormatMoney("" + bean.getAmount())));
        holder.tv_ticket_waitamount.setText(bean.getReceivableAmount() == null ? "¥ 0" : ("¥ " + StringUtil.getFormatMoney("" + bean.getReceivableAmount())));
        // An empty date shows "--"; any other date is formatted by DateUtil.strTimeToTime with
        // mode 3.
        holder.tv_ticket_time.setText(StringUtil.isEmpty(bean.getCommonDate())?"--": DateUtil.strTimeToTime(bean.getCommonDate(), 3));
        // The click passes isChoose as it was before any change. The listener decides the new
        // state, and the row shows it only after the bean is updated and the list redrawn.
        holder.layout_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onSelectListener != null) {
                    onSelectListener.onSelectClick(pos, bean, bean.isChoose());
                }
            }
        });
        return convertView;
    }

    /**
     * Caches the row's views, which are looked up once per inflated row and kept in its tag.
     */
    private class MyViewHolder {
        LinearLayout layout_view;
        ImageView img_choose;
        TextView tv_ticket_amount;
        TextView tv_ticket_num;
        TextView tv_ticket_waitamount;
        TextView tv_ticket_time;

        public MyViewHolder(View convertView) {
            layout_view = convertView.findViewById(R.id.layout_view);
            img_choose = convertView.findViewById(R.id.img_choose);
            tv_ticket_amount = convertView.findViewById(R.id.tv_ticket_amount);
            tv_ticket_num = convertView.findViewById(R.id.tv_ticket_num);
            tv_ticket_waitamount = convertView.findViewById(R.id.tv_ticket_waitamount);
            tv_ticket_time = convertView.findViewById(R.id.tv_ticket_time);
        }
    }
}
