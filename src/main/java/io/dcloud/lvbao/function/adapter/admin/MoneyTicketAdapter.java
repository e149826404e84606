/*
 * Lists refund entries (BudgetInfo) in item_returnmoney_ticket rows, each titled by its position
 * and showing the refundable amount, refund amount, case numbers, date and a FlowLayout of invoice
 * tags. The flag given to the constructor picks the mode. A flag of 1 shows the editable input
 * amount and the delete icon, and any other value hides the delete icon and divider and shows the
 * stored refund amount. Taps on the delete icon and on the refund amount go to OnDeleteListener.
 * Nothing here edits the beans, so a change shows only after the list is rebound.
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
import io.dcloud.lvbao.view.FlowLayout;

import java.util.ArrayList;
import java.util.List;

//发票新增退款列表
public class MoneyTicketAdapter extends BaseAdapter {
     /**
      * May be null, from either the constructor or setDataList; getCount then reports zero rows.
      */
     List<BudgetInfo> dataList = new ArrayList<>();
     Context context = null;
     /**
      * No setter changes this after construction, so a recycled row never needs its hidden delete
      * icon or divider restored.
      */
     int flag = 0;//操作标记 1时可录入退款金额
     private OnDeleteListener onDeleteListener;

    public MoneyTicketAdapter(Context context, List<BudgetInfo> list,int flag) {
        this.dataList = list;
        this.context = context;
        this.flag = flag;
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    public void setDataList(List<BudgetInfo> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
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
            v = LayoutInflater.from(context).inflate(R.layout.item_returnmoney_ticket, parent, false);
            viewHolder = new MyViewHolder(v);
            v.setTag(viewHolder);
        } else {
            viewHolder = (MyViewHolder) v.getTag();
        }
        // Titles are 1-based: position 0 shows 退款1 and position 2 shows 退款3.
        viewHolder.tv_title.setText("退款"+(pos + 1));
        BudgetInfo bean = dataList.get(pos);//充值列表
        // A null refundable amount shows ¥ 0. Otherwise the value is turned into a string,
        // formatted by StringUtil.getFormatMoney, and prefixed with ¥.
        viewHolder.tv_ticket_amount.setText((bean.getRefundableAmount() == null ? "¥ 0" :
                "¥ " + StringUtil.getFormatMoney(bean.getRefundableAmount()+"")));
        if (flag == 1) {
            // In input mode a null inputAmount leaves the field blank instead of showing ¥ 0, and
            // no ¥ prefix is added.
            viewHolder.tv_retrun_money.setText((bean.getInputAmount() == null ? "" :
                    StringUtil.getFormatMoney(bean.getInputAmount()+"")));
        }else {
            viewHolder.img_delete.setVisibility(View.GONE);
            viewHolder.view_line.setVisibility(View.GONE);
            viewHolder.tv_retrun_money.setText((bean.getRefundAmount() == null ? "¥ 0" :
                    "¥ " + StringUtil.getFormatMoney(bean.getRefundAmount()+"")));
        }
        viewHolder.tv_case_no.setText((StringUtil.isEmpty(bean.getCaseNoList()) ? "--" : StringUtil.toString(bean.getCaseNoList())));//案件列表
        // Visibility is set in both branches because a recycled row may have had its date row
        // hidden or shown.
        if (StringUtil.isEmpty(bean.getBudgetDate())) {
            viewHolder.tv_apply_time.setVisibility(View.GONE);
        } else {
            viewHolder.tv_apply_time.setVisibility(View.VISIBLE);
            viewHolder.tv_apply_time.setText(DateUtil.strTimeToTime(bean.getBudgetDate(), 3));//充值时间
        }
        // Tags are rebuilt from scratch on every bind. Without this clear, a recycled row would
        // keep the previous row's tags and add new ones after them.
        viewHolder.layout_label.removeAllViews();
        if (!StringUtil.isEmpty(bean.getCommonApplyInfoList())) {
            for (int i = 0; i < bean.getCommonApplyInfoList().size(); i++) {
                View child = LayoutInflater.from(context).inflate(R.layout.layout_tagmineuserinfo_item, null);
                LinearLayout layout_content = child.findViewById(R.id.layout_content);
                TextView tv_tab = child.findViewById(R.id.tv_tab);
                ImageView img_delete_label = child.findViewById(R.id.img_delete_label);
                tv_tab.setText(null);
                layout_content.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_gray_tag));
                img_delete_label.setVisibility(View.GONE);
                // Each tag reads the type name, then " / number" only when a number exists, then
                // the amount. For example, type name X, number 12 and a null amount give "X / 12 ¥
                // 0".
                tv_tab.setText(bean.getCommonApplyInfoList().get(i).getInvoiceTypeName() +
                        (StringUtil.isEmpty(bean.getCommonApplyInfoList().get(i).getNumber()) ? "" :
                                " / " + bean.getCommonApplyInfoList().get(i).getNumber())
                        + " " + (bean.getCommonApplyInfoList().get(i).getAmount() == null ? "¥ 0" :
                        "¥ " + StringUtil.getFormatMoney(bean.getCommonApplyInfoList().get(i).getAmount()+"")));
                viewHolder.layout_label.addView(child);
            }
            viewHolder.layout_label.setVisibility(View.VISIBLE);
        } else {
            viewHolder.layout_label.setVisibility(View.GONE);
        }
        // Both listeners capture this bind's pos and bean. The amount tap calls onInput whatever
        // the flag is.
        viewHolder.img_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onDeleteListener != null) {
                    onDeleteListener.onDelete(pos, bean);
                }
            }
        });
        viewHolder.tv_retrun_money.setOnClickListener(new View.OnClickListener() {//输入退款金额
            @Override
            public void onClick(View view) {
                if (onDeleteListener != null) {
                    onDeleteListener.onInput(pos, bean);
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
        ImageView img_delete;
        TextView tv_title, tv_ticket_amount, tv_case_no, tv_apply_time, tv_retrun_money;
        FlowLayout layout_label;
        View view_line;

        public MyViewHolder(View v) {
            img_delete = v.findViewById(R.id.img_delete);
            tv_title = v.findViewById(R.id.tv_title);
            tv_retrun_money = v.findViewById(R.id.tv_retrun_money);
            tv_ticket_amount = v.findViewById(R.id.tv_ticket_amount);
            tv_case_no = v.findViewById(R.id.tv_case_no);
            tv_apply_time = v.findViewById(R.id.tv_apply_time);
            layout_label = v.findViewById(R.id.layout_label);
            view_line = v.findViewById(R.id.view_line);
        }
    }

    /**
     * onDelete fires from the delete icon and onInput from a tap on the refund-amount text.
     */
    public interface OnDeleteListener {
        void onDelete(int pos, BudgetInfo bean);

        void onInput(int pos, BudgetInfo bean);
    }
}
