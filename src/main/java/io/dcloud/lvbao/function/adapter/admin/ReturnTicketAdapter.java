/*
 * ListView adapter that shows invoice entries (CommonApplyBean) in item_return_ticket rows. The
 * flag picks the row controls: a choose icon, delete plus lawyer pre-assignment, or a lawyer count
 * only. Case numbers appear as read-only tags in a FlowLayout. isHaveRefund decides what the
 * refund link does: it either reports the row to onBundleCase, or opens ChoosePaymentActivity to
 * view the refunds already linked to the invoice. Row, delete and lawyer taps go to
 * OnSelectListener and OnAddOrDeleteListener.
 */
package io.dcloud.lvbao.function.adapter.admin;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.admin.ChoosePaymentActivity;
import io.dcloud.lvbao.function.entity.obj.CommonApplyBean;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.FlowLayout;
import io.dcloud.lvbao.view.MyListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReturnTicketAdapter extends BaseAdapter {

    List<CommonApplyBean> dataList = new ArrayList<>();

    Context context = null;

    private OnSelectListener onSelectListener;

    private OnAddOrDeleteListener onAddOrDeleteListener;

    int flag = 0; //0 可选择 1 可删除及预分配律师 2 仅显示已预分配律师
    /**
     * When true, every row shows the refund link wired to onBundleCase. When false, the link
     * appears only on rows whose budget list is non-empty, and it opens the view-only payment
     * screen.
     */
    boolean isHaveRefund=false;

    public ReturnTicketAdapter(Context context,List<CommonApplyBean> dataList,int flag) {
        this.dataList = dataList;
        this.context = context;
        this.flag = flag;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }
    public void setOnAddOrDeleteListener(OnAddOrDeleteListener onAddOrDeleteListener) {
        this.onAddOrDeleteListener = onAddOrDeleteListener;
    }

    /**
     * Calls notifyDataSetChanged so that rows already on screen rebind and show the new refund
     * link mode.
     */
    public void setHaveRefund(boolean isHaveRefund) {

        this.isHaveRefund = isHaveRefund;
        notifyDataSetChanged();
    }

    /**
     * Null is allowed here for the count, because getCount returns 0 for a null list.
     */
    public void setDataList(List<CommonApplyBean> data) {
        this.dataList = data;
        notifyDataSetChanged();
    }

    public interface OnSelectListener {
        void onSelectClick(int pos, CommonApplyBean expenseBean);
    }
    public interface OnAddOrDeleteListener {
         void onDelete(int pos, CommonApplyBean expenseBean);
         void onAddLawyer(int pos, CommonApplyBean expenseBean);
         void onBundleCase(int pos, CommonApplyBean expenseBean);
    }

    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public CommonApplyBean getItem(int position) {
        // Unlike getCount, this method has no null check; ListView only calls it for positions
        // below getCount.
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The item id is the row position, so ids shift whenever items are inserted or removed.
        return position;
    }

    @Override
    public View getView(final int pos, View convertView, ViewGroup parent) {
        MyViewHolder myViewHolder = null;
        // Row views are recycled. The holder is created once per inflated view, stored in its tag,
        // and read back on reuse.
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_return_ticket, parent, false);
            myViewHolder = new MyViewHolder(convertView);
            convertView.setTag(myViewHolder);
        } else {
            myViewHolder = (MyViewHolder) convertView.getTag();
        }

        final CommonApplyBean bean = dataList.get(pos);//项目数据
        // Every optional control is reset to GONE first, because a recycled view may still show
        // the controls of another row.
        myViewHolder.img_choose.setVisibility(View.GONE);
        myViewHolder.img_delete.setVisibility(View.GONE);
        myViewHolder.tv_add_lawyer.setVisibility(View.GONE);
        myViewHolder.tv_bundle_payment.setVisibility(View.GONE); // 绑定退款

        if(flag==0){
            myViewHolder.img_choose.setVisibility(View.VISIBLE);

            if(bean.isChoose()){
                myViewHolder.img_choose.setImageResource(R.drawable.img_law_check);
            }else{
                myViewHolder.img_choose.setImageResource(R.drawable.img_law_notcheck);
            }

        }else if(flag==1){
            myViewHolder.img_delete.setVisibility(View.VISIBLE);
            myViewHolder.tv_add_lawyer.setVisibility(View.VISIBLE);
            // With no lawyers the text reads "律师预分配 >"; with two it reads "已预分配2个律师 >".
            myViewHolder.tv_add_lawyer.setText(StringUtil.isEmpty(bean.getInvoiceUserList())?"律师预分配 >":"已预分配"+bean.getInvoiceUserList().size()+"个律师 >"); //律师显示

        }else if(flag ==2){

            // In mode 2 the lawyer text stays hidden when the list is empty, so only rows that
            // already have lawyers show a count.
            if(!StringUtil.isEmpty(bean.getInvoiceUserList())){

                myViewHolder.tv_add_lawyer.setVisibility(View.VISIBLE);
                myViewHolder.tv_add_lawyer.setText("已预分配"+bean.getInvoiceUserList().size()+"个律师 >"); //律师显示
            }


        }
        // A null amount shows "¥ 0". Otherwise the amount is turned into a string before
        // StringUtil.getFormatMoney formats it.
        myViewHolder.tv_ticket_amount.setText(bean.getAmount()==null?"¥ 0":"¥ "+StringUtil.getFormatMoney(bean.getAmount()+""));//金额
        // A type name with number "123" gives "name / 123". An empty number leaves only the type
        // name.
        myViewHolder.tv_ticket_num.setText(bean.getInvoiceTypeName()+(StringUtil.isEmpty(bean.getNumber())?"":" / "+bean.getNumber()));//发票号
        myViewHolder.lvCase.setVisibility(View.GONE);


        // A recycled FlowLayout still holds the tags of its previous row, so it is cleared here.
        // Without this, tags would pile up on each scroll.
        myViewHolder.layout_label.removeAllViews();
        if (!StringUtil.isEmpty(bean.getCaseNoList())){
            for (int i=0;i<bean.getCaseNoList().size();i++){

                // The tag is inflated with a null root, so the root's layout_ attributes are
                // ignored and the FlowLayout supplies params in addView.
                View view= LayoutInflater.from(context).inflate(R.layout.layout_tagmineuserinfo_item,null);
                LinearLayout ll_contact=((LinearLayout) view.findViewById(R.id.layout_content));
                TextView tv_tab=((TextView) view.findViewById(R.id.tv_tab));
                ImageView img_delete_label=((ImageView) view.findViewById(R.id.img_delete_label));

                // Gray background with the delete icon hidden, so case tags are display-only in
                // this list.
                ll_contact.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_gray_tag));
                img_delete_label.setVisibility(View.GONE);
                tv_tab.setText(bean.getCaseNoList().get(i));

                myViewHolder.layout_label.addView(view);

            }
        }

        if(isHaveRefund){
            myViewHolder.tv_bundle_payment.setVisibility(View.VISIBLE);
            // An empty relation list shows "退款 >"; three linked refunds show "已选择3笔退款 >".
            myViewHolder.tv_bundle_payment.setText(StringUtil.isEmpty(bean.getRelationList())?"退款 >":"已选择"+bean.getRelationList().size()+"笔退款 >");

            //添加退款的点击事件
            myViewHolder.tv_bundle_payment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onAddOrDeleteListener!=null ){

                        onAddOrDeleteListener.onBundleCase(pos,bean);
                    }
                }
            });
        }else{
            // In this branch the link stays hidden by the earlier reset unless the invoice already
            // has refunds in its budget list.
            if(!StringUtil.isEmpty(bean.getBudgetListByInvoice())){
                myViewHolder.tv_bundle_payment.setVisibility(View.VISIBLE);
                myViewHolder.tv_bundle_payment.setText("已选择"+bean.getBudgetListByInvoice().size()+"笔退款 >");

                //查看已选择的退款
                myViewHolder.tv_bundle_payment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(onAddOrDeleteListener!=null ){

                            // The activity opens only when an OnAddOrDeleteListener is set. The
                            // budget list is cast to Serializable for the extra, so its runtime
                            // type must implement Serializable or this line throws
                            // ClassCastException.
                            context.startActivity(new Intent(context, ChoosePaymentActivity.class).putExtra("pageFrom","seePaymentList").putExtra("applyId",bean.getApplyId()).putExtra("budgetList", (Serializable) bean.getBudgetListByInvoice()));

                        }
                    }
                });
            }

        }


        // A tap on the row body goes to onSelectClick in every mode, including modes where the
        // choose icon is hidden.
        myViewHolder.layout_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onSelectListener!=null){

                    onSelectListener.onSelectClick(pos,bean);
                }
            }
        });


        // The delete and lawyer listeners are attached in every mode. They only fire where the
        // earlier flag checks made the view visible.
        myViewHolder.img_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onAddOrDeleteListener!=null){

                    onAddOrDeleteListener.onDelete(pos,bean);
                }
            }
        });

        //添加律师
        myViewHolder.tv_add_lawyer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onAddOrDeleteListener!=null){

                    onAddOrDeleteListener.onAddLawyer(pos,bean);
                }
            }
        });


        return convertView;
    }

    /**
     * Caches the row's findViewById results so that a recycled view skips the lookups.
     */
    private class MyViewHolder {
        LinearLayout layout_view;
        ImageView img_choose;
        ImageView img_delete;
        TextView tv_ticket_amount;
        TextView tv_ticket_num;
        FlowLayout layout_label;
        MyListView lvCase;

        TextView tv_add_lawyer; //律师预分配
        TextView tv_bundle_payment; //绑定退款



        public MyViewHolder(View view) {
            this.layout_view = (LinearLayout) view.findViewById(R.id.layout_view);
            this.img_choose = (ImageView) view.findViewById(R.id.img_choose);
            this.img_delete = (ImageView) view.findViewById(R.id.img_delete);
            this.tv_ticket_amount = (TextView) view.findViewById(R.id.tv_ticket_amount);
            this.tv_ticket_num = (TextView) view.findViewById(R.id.tv_ticket_num);
            this.layout_label = (FlowLayout) view.findViewById(R.id.layout_label);

            // lvCase is looked up here, and getView hides it on every bind.
            this.lvCase = (MyListView) view.findViewById(R.id.lv_case);
            this.tv_add_lawyer= (TextView) view.findViewById(R.id.tv_add_lawyer);
            this.tv_bundle_payment= (TextView) view.findViewById(R.id.tv_bundle_payment);

        }
    }
}
