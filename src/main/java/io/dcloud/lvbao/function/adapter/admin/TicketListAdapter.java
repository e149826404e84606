/*
 * ListView adapter that shows CommonApplyBean entries in item_invoice_ticket rows. Each row shows
 * the received amount, an optional date, the case numbers, the invoice type and number, and the
 * invoice total. Every row shows a choose icon that reflects isChoose. A tap on the row passes its
 * position and bean to OnSelectListener. setDataList swaps in a new list and redraws.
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
import io.dcloud.lvbao.function.entity.obj.CommonApplyBean;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.MyListView;

import java.util.ArrayList;
import java.util.List;

public class TicketListAdapter extends BaseAdapter {

    List<CommonApplyBean> dataList = new ArrayList<>();

    Context context = null;

    private OnSelectListener onSelectListener;

    private OnDeleteListener onDeleteListener;

    /**
     * Stored by the constructor; getView does not read it.
     */
    int flag = 0;

    public TicketListAdapter(Context context,List<CommonApplyBean> dataList,int flag) {
        this.dataList = dataList;
        this.context = context;
        this.flag = flag;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }
    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    /**
     * getCount calls size() without a null check, so the list passed here must not be null.
     */
    public void setDataList(List<CommonApplyBean> data) {
        this.dataList = data;
        notifyDataSetChanged();
    }

    public interface OnSelectListener {
        void onSelectClick(int pos, CommonApplyBean expenseBean);
    }

    public interface OnDeleteListener {
        void onDelete(int pos, CommonApplyBean expenseBean);
    }

    @Override
    public int getCount() {
        // Throws if dataList is null, both here and when it comes through the constructor.
        return dataList.size();
    }

    @Override
    public CommonApplyBean getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int pos, View convertView, ViewGroup parent) {
        MyViewHolder myViewHolder = null;
        // Row views are recycled. The holder lives in the view's tag, so each view does its
        // lookups only once.
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_invoice_ticket, parent, false);
            myViewHolder = new MyViewHolder(convertView);
            convertView.setTag(myViewHolder);
        } else {
            myViewHolder = (MyViewHolder) convertView.getTag();
        }

        final CommonApplyBean bean = dataList.get(pos);//项目数据




            // The summary block is shown and the nested lv_ticket is hidden on every bind.
            myViewHolder.layout_ticket_view.setVisibility(View.VISIBLE);
            myViewHolder.lv_ticket.setVisibility(View.GONE);

            // The icon is hidden and then shown again right away, so it ends up visible on every
            // row.
            myViewHolder.img_choose.setVisibility(View.GONE);

            myViewHolder.img_choose.setVisibility(View.VISIBLE);



            // Checked or unchecked drawable, chosen from isChoose on each bind so that recycled
            // rows match their item.
            if(bean.isChoose()){
                myViewHolder.img_choose.setImageResource(R.drawable.img_law_check);
            }else{
                myViewHolder.img_choose.setImageResource(R.drawable.img_law_notcheck);
            }
            // A null received amount shows "¥ 0". Otherwise it is turned into a string and
            // formatted by StringUtil.getFormatMoney.
            myViewHolder.tv_ticket_amount.setText(bean.getReceivedAmount()==null?"¥ 0":"¥ "+StringUtil.getFormatMoney(bean.getReceivedAmount()+""));
            // Visibility is set in both branches, because a recycled row may still have the date
            // hidden or shown from its last item.
            if(StringUtil.isEmpty(bean.getCommonDate())){
                myViewHolder.tv_ticket_time.setVisibility(View.GONE);
            }else{
                myViewHolder.tv_ticket_time.setVisibility(View.VISIBLE);
                myViewHolder.tv_ticket_time.setText(DateUtil.strTimeToTime(bean.getCommonDate(),3));
            }

            // An empty case list shows "--". Otherwise the list is joined into one string by
            // StringUtil.toString.
            myViewHolder.tv_case_no.setText(StringUtil.isEmpty(bean.getCaseNoList())?"--":StringUtil.toString(bean.getCaseNoList()));
            // Type name, plus " / number" only when a number is present.
            myViewHolder.tv_ticketinfo.setText(bean.getInvoiceTypeName()+(StringUtil.isEmpty(bean.getNumber())?"":" / "+bean.getNumber()));
            // Same null rule as the received amount, applied to the invoice total.
            myViewHolder.tv_ticket_amounts.setText(bean.getAmount()==null?"¥ 0":"¥ "+StringUtil.getFormatMoney(bean.getAmount()+""));



        // The listener is read when the row is tapped, so it can be set after the list is already
        // showing.
        myViewHolder.layout_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onSelectListener!=null){

                    onSelectListener.onSelectClick(pos,bean);
                }
            }
        });


        return convertView;
    }

    /**
     * Caches the row's child views for reuse.
     */
    private class MyViewHolder {
        LinearLayout layout_view;
        ImageView img_choose;
        TextView tv_ticket_amount; //回款金额
        TextView tv_ticket_time;    //回款时间
        LinearLayout layout_case_no;
        TextView tv_case_no;        //案号
        MyListView lv_ticket;
        LinearLayout layout_ticket_view;
        TextView tv_ticketinfo;     //发票种类/发票号
        TextView tv_ticket_amounts;     //发票总金额




        public MyViewHolder(View view) {
            this.layout_view = (LinearLayout) view.findViewById(R.id.layout_view);
            this.img_choose = (ImageView) view.findViewById(R.id.img_choose);
            this.tv_ticket_amount = (TextView) view.findViewById(R.id.tv_ticket_amount);
            this.tv_ticket_time = (TextView) view.findViewById(R.id.tv_ticket_time);
            this.layout_case_no = (LinearLayout) view.findViewById(R.id.layout_case_no);
            this.tv_case_no = (TextView) view.findViewById(R.id.tv_case_no);
            this.lv_ticket = (MyListView) view.findViewById(R.id.lv_ticket);

            this.layout_ticket_view = (LinearLayout) view.findViewById(R.id.layout_ticket_view);
            this.tv_ticketinfo = (TextView) view.findViewById(R.id.tv_ticketinfo);
            this.tv_ticket_amounts = (TextView) view.findViewById(R.id.tv_ticket_amounts);

        }
    }
}
