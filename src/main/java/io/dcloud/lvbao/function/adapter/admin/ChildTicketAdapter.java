/*
 * Lists CommonApplyInfo entries as invoice rows, each with a type-and-number line and a formatted
 * amount. For a new row, getView inflates item_child_ticket and caches its three views in a holder
 * stored as the view's tag. A recycled row reuses that holder, and in both cases the row is then
 * filled from the entry at that position.
 */
package io.dcloud.lvbao.function.adapter.admin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.CommonApplyInfo;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class ChildTicketAdapter extends BaseAdapter {

    List<CommonApplyInfo> dataList= new ArrayList<>();
    Context   context         = null;
    int flag =0 ;

    public ChildTicketAdapter(Context context, List<CommonApplyInfo> result, int flag) {
        this.dataList=result;
        this.context=context;
        this.flag=flag;
    }

    public void setDataList(List<CommonApplyInfo> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList.size();
    }


    @Override
    public CommonApplyInfo getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Finds the three views once per inflated row so that rebinding a recycled row needs no
     * further lookups.
     */
    private class MyViewHolder {
        TextView tv_ticketinfo, tv_ticket_amounts;
        LinearLayout layout_ticket_view;

        public MyViewHolder(View view) {
            layout_ticket_view = (LinearLayout) view.findViewById(R.id.layout_ticket_view);
            tv_ticketinfo = (TextView) view.findViewById(R.id.tv_ticketinfo);
            tv_ticket_amounts = (TextView) view.findViewById(R.id.tv_ticket_amounts);
        }
    }


    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        MyViewHolder holder = null;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_child_ticket, viewGroup, false);
            holder = new MyViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (MyViewHolder) view.getTag();
        }
        final CommonApplyInfo ticketInfo = dataList.get(position);
        // Set visible on every bind, whatever state a recycled row carries.
        holder.layout_ticket_view.setVisibility(View.VISIBLE);
        // The number is appended after a slash only when non-empty: type name X with number 123
        // reads X / 123, and with no number just X.
        holder.tv_ticketinfo.setText(ticketInfo.getInvoiceTypeName() + (!StringUtil.isEmpty(ticketInfo.getNumber()) ? (" / " + ticketInfo.getNumber()) : ""));
        // A null amount shows ¥ 0; otherwise the amount is turned into text, passed through
        // StringUtil.getFormatMoney and shown after the ¥ sign.
        holder.tv_ticket_amounts.setText(ticketInfo.getAmount() == null ? "¥ 0" : "¥ " + StringUtil.getFormatMoney("" + ticketInfo.getAmount()));
        return view;
    }

}
