/*
 * Adapter that gives a ListView one row for each CommonApplyInfo. Each row shows a title built
 * from its 1-based position, the invoice and payment amounts as formatted money, the date, the
 * customer and the number. Rows are recycled through a holder kept in each view's tag. setDataList
 * swaps in a new list and asks the ListView to redraw.
 */
package io.dcloud.lvbao.function.finance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.CommonApplyInfo;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class InvoiceTicketAdapter extends BaseAdapter {
    List<CommonApplyInfo> dataList=new ArrayList<>();
    Context context=null;
    int flag=0;
    public InvoiceTicketAdapter(Context context, List<CommonApplyInfo> dataList,int flag) {
        // The caller's list is kept by reference, so its later changes appear after
        // notifyDataSetChanged.
        this.dataList=dataList;
        this.context=context;
        this.flag=flag;
    }
    public void setDataList(List<CommonApplyInfo> dataList){
        this.dataList=dataList;
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public CommonApplyInfo getItem(int i) {
        return dataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position is used as the id, so an id refers to a different record once the list
        // changes.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        MyViewHolder viewHolder;
        // A row is inflated only when there is no view to recycle. A recycled row reuses the
        // holder from its tag and skips the findViewById calls.
        if (view==null){
            view = LayoutInflater.from(context).inflate(R.layout.item_invoice_ticketinfo, viewGroup, false);
            viewHolder=new MyViewHolder(view);
            view.setTag(viewHolder);
        }else{
            viewHolder= (MyViewHolder) view.getTag();
        }
        CommonApplyInfo data=dataList.get(position);
        // The title counts from 1, so position 0 shows 发票1 and position 4 shows 发票5.
        viewHolder.tvInvoiceTitle.setText("发票"+(position+1));
        viewHolder.tvInvoiceAmount.setText(StringUtil.formatMoney(data.getAmount()));
        viewHolder.tvPaymentAmount.setText(StringUtil.formatMoney( data.getBudgetAmount()));
        viewHolder.tvInvoiceDate.setText(DateUtil.forMatterTime(data.getInvoiceDate(),3));
        // An empty customer name or number is shown as blank text, so a recycled row never keeps
        // the previous record's value.
        viewHolder.tvInvoiceCompany.setText(StringUtil.isEmpty(data.getCustomerName())?"":data.getCustomerName());
        viewHolder.tvInvoiceNum.setText(!StringUtil.isEmpty(data.getNumber())?data.getNumber():"");


        return view;
    }


    /**
     * Holds the child views found once per inflated row, so later binds of that row only set their
     * text.
     */
    private class MyViewHolder{
        LinearLayout layoutView;
        TextView tvInvoiceTitle;
        TextView tvInvoiceAmount;
        TextView tvPaymentAmount;
        TextView tvInvoiceDate;
        TextView tvInvoiceCompany;
        TextView tvInvoiceNum;

        public MyViewHolder(View view){
            layoutView=view.findViewById(R.id.layout_view);
            tvInvoiceTitle=view.findViewById(R.id.tv_invoice_title);
            tvInvoiceAmount=view.findViewById(R.id.tv_invoice_amount);
            tvPaymentAmount=view.findViewById(R.id.tv_payment_amount);
            tvInvoiceDate=view.findViewById(R.id.tv_invoice_date);
            tvInvoiceCompany=view.findViewById(R.id.tv_invoice_company);
            tvInvoiceNum=view.findViewById(R.id.tv_invoice_num);

        }
    }
}
