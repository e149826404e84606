/*
 * Lists collection instalments from BudgetInfo items in a ListView, one row per item titled by its
 * position. getView reuses rows through a holder stored in the view tag and fills in the payer,
 * formatted amount and date. setDataList swaps the backing list and refreshes the list.
 */
package io.dcloud.lvbao.function.finance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.BudgetInfo;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 收款进度
 */

public class ReceivePaymentAdapter extends BaseAdapter {
    /**
     * Replaced wholesale by the constructor or setDataList; it may be null, which getCount reports
     * as zero rows.
     */
    List<BudgetInfo> dataList = new ArrayList<>();
    Context context = null;
    private OnClickListener onClickListener;
    int flag = 0;

    public ReceivePaymentAdapter(Context context, List<BudgetInfo> dataList, int flag) {
        this.dataList = dataList;
        this.context = context;
        this.flag = flag;
    }

    public void setOnDeleteListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show after the next refresh.
     */
    public void setDataList(List<BudgetInfo> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Returning 0 for a null list keeps the ListView from calling getItem or getView on it.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public BudgetInfo getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyViewHolder myViewHolder = null;
        if (convertView == null) {
            // Inflating with the parent and false gives the row the list's layout params without
            // attaching it; the holder kept in the tag lets recycled rows skip the findViewById
            // lookups.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_receive_payment, parent, false);
            myViewHolder = new MyViewHolder(convertView);
            convertView.setTag(myViewHolder);
        } else {
            myViewHolder = (MyViewHolder) convertView.getTag();
        }
        // Reset on every call because a recycled row may still show the label from an item that
        // had an amount.
        myViewHolder.tvAmountDes.setVisibility(View.GONE);
        BudgetInfo bean = dataList.get(position);
        // Titles are one-based: position 0 shows "收款1" and position 2 shows "收款3".
        int index = position + 1;
        myViewHolder.tvPaymentTitle.setText("收款" + index);
        myViewHolder.tvPaymentPerson.setText(bean.getPayer());
        myViewHolder.tvCollectAmount.setText(StringUtil.formatMoney(bean.getBudgetAmount()));
        if (bean.getBudgetAmount() != null) {
            myViewHolder.tvAmountDes.setVisibility(View.VISIBLE);
        }
        myViewHolder.tvCollectDate.setText(DateUtil.forMatterTime(bean.getBudgetDate(), 3));
        return convertView;
    }

    /**
     * Caches the row's five text views, looked up once when the row is inflated.
     */
    private class MyViewHolder {
        TextView tvPaymentTitle;
        TextView tvPaymentPerson;
        TextView tvCollectAmount;
        TextView tvAmountDes;//总收
        TextView tvCollectDate;

        public MyViewHolder(View view) {
            tvPaymentTitle = (TextView) view.findViewById(R.id.tv_payment_title);
            tvPaymentPerson = (TextView) view.findViewById(R.id.tv_payment_person);
            tvCollectAmount = (TextView) view.findViewById(R.id.tv_collect_amount);
            tvAmountDes = (TextView) view.findViewById(R.id.tv_amount_des);
            tvCollectDate = (TextView) view.findViewById(R.id.tv_collect_date);
        }
    }

    public interface OnClickListener {
        public void OnClick(int position, BudgetInfo budgetInfo);
    }
}
