/*
 * Shows a selectable list of BudgetInfo entries in item_invoice_ticket rows. Each row has a check
 * icon, refundable amount, date, case numbers, and a nested MyListView of invoice entries driven
 * by ChildTicketAdapter. Selection is read from each bean's isChoose() when the row is bound, and
 * the adapter never changes it. A row tap only forwards the position and bean to OnSelectListener.
 * The check icon therefore changes only after the caller updates the bean and the list is rebound
 * with setDataList or notifyDataSetChanged.
 */
package io.dcloud.lvbao.function.adapter.admin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.BudgetInfo;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.MyListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的充值列表
 */
public class MoneyTicketListAdapter extends BaseAdapter {

    /**
     * Must not be null, because getCount calls size() on it directly.
     */
    List<BudgetInfo> dataList = new ArrayList<>();
    Context context = null;
    int flag = 0;
    private OnSelectListener onSelectListener;

    public MoneyTicketListAdapter(Context context, List<BudgetInfo> list, int flag) {
        this.dataList = list;
        this.context = context;
        this.flag = flag;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public void setDataList(List<BudgetInfo> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public BudgetInfo getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int pos, View v, ViewGroup parent) {
        MyViewHolder viewHolder;
        if (v == null) {
            v = LayoutInflater.from(context).inflate(R.layout.item_invoice_ticket, parent, false);
            viewHolder = new MyViewHolder(v);
            v.setTag(viewHolder);
        } else {
            viewHolder = (MyViewHolder) v.getTag();
        }
        BudgetInfo bean = dataList.get(pos);//充值列表
        // layout_ticket_view is always hidden, and the nested list starts visible, then is hidden
        // further down when the bean has no invoice entries.
        viewHolder.layout_ticket_view.setVisibility(View.GONE);
        viewHolder.lv_ticket.setVisibility(View.VISIBLE);
        viewHolder.img_choose.setVisibility(View.GONE);
        viewHolder.img_choose.setVisibility(View.VISIBLE);
        // The icon is set on every bind so that a recycled row does not keep the previous row's
        // check state.
        if (bean.isChoose()) {
            viewHolder.img_choose.setImageResource(R.drawable.img_law_check);
        } else {
            viewHolder.img_choose.setImageResource(R.drawable.img_law_notcheck);
        }
        // A null refundable amount shows ¥ 0. Otherwise the value is formatted by
        // StringUtil.getFormatMoney after the ¥ prefix.
        viewHolder.tv_ticket_amount.setText(bean.getRefundableAmount() == null ? "¥ 0" :
                "¥ " + StringUtil.getFormatMoney(bean.getRefundableAmount()+""));
        if (StringUtil.isEmpty(bean.getBudgetDate())) {
            viewHolder.tv_ticket_time.setVisibility(View.GONE);
        } else {
            viewHolder.tv_ticket_time.setVisibility(View.VISIBLE);
            viewHolder.tv_ticket_time.setText(DateUtil.strTimeToTime(bean.getBudgetDate(), 3));
        }
        // An empty case-number list shows --.
        viewHolder.tv_case_no.setText((StringUtil.isEmpty(bean.getCaseNoList()) ?
                "--" : StringUtil.toString(bean.getCaseNoList())));//案件列表
        if (StringUtil.isEmpty(bean.getCommonApplyInfoList())) {
            viewHolder.lv_ticket.setVisibility(View.GONE);
        } else {
            viewHolder.lv_ticket.setVisibility(View.VISIBLE);
            // A new ChildTicketAdapter is created on every bind for this bean's invoice entries.
            // It replaces whatever adapter the recycled row's nested list held before.
            ChildTicketAdapter adapter = new ChildTicketAdapter(context, bean.getCommonApplyInfoList(), 1);
            viewHolder.lv_ticket.setAdapter(adapter);
        }
        // The listener captures this bind's pos and bean, so a tap reports the row as it is
        // currently shown.
        viewHolder.layout_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onSelectListener != null) {
                    onSelectListener.onSelectClick(pos, bean);
                }
            }
        });
        return v;
    }


    /**
     * Caches the row's child views once per inflated row; it is stored in the view's tag for
     * reuse.
     */
    private class MyViewHolder {
        LinearLayout layout_view, layout_case_no, layout_ticket_view;
        ImageView  img_choose;
        TextView tv_ticket_amount, tv_ticket_time, tv_case_no,
                tv_ticketinfo, tv_ticket_amounts;//抬头名称，抬头金额
        MyListView lv_ticket;

        public MyViewHolder(View v) {
            layout_view = v.findViewById(R.id.layout_view);
            img_choose = v.findViewById(R.id.img_choose);
            tv_ticket_amount = v.findViewById(R.id.tv_ticket_amount);
            tv_ticket_time = v.findViewById(R.id.tv_ticket_time);
            layout_case_no = v.findViewById(R.id.layout_case_no);
            tv_case_no = v.findViewById(R.id.tv_case_no);
            lv_ticket = v.findViewById(R.id.lv_ticket);
            layout_ticket_view = v.findViewById(R.id.layout_ticket_view);
            tv_ticketinfo = v.findViewById(R.id.tv_ticketinfo);
            tv_ticket_amounts = v.findViewById(R.id.tv_ticket_amounts);
        }

    }

    public interface OnSelectListener {
        void onSelectClick(int pos, BudgetInfo bean);
    }

}
