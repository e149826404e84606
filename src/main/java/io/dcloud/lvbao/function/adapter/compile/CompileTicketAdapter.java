/*
 * Binds a list of CommonApplyBean invoice records to RecyclerView rows built from
 * item_compiledes_ticket, and forwards taps on the row's fields to one
 * OnUpdateTicketClickListener. The commonApplyType field chooses the row form. "2" shows a reduced
 * input-invoice form with the invoice-content row, and any other value shows the full set of
 * invoice detail rows. onBindViewHolder first resets every recycled row, then applies visibility
 * from the type and the work permissions, then fills text, then re-registers the click handlers.
 * Each handler reports the adapter's groupPos, the row position and the bean. setData swaps the
 * list and type and redraws, while clear empties the current list in place.
 */
package io.dcloud.lvbao.function.adapter.compile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.CommonApplyBean;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.utils.MoneyUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.WorkPromissionUtil;
import io.dcloud.lvbao.view.MyListView;

import java.util.List;

public class CompileTicketAdapter extends RecyclerView.Adapter<CompileTicketAdapter.ViewHolder>  {
    /**
     * Held by reference, not copied, so changes the caller makes to this list show up on the next
     * redraw, and clear() empties the caller's list too.
     */
    private List<CommonApplyBean> dataList;
    Context context;
    protected LayoutInflater mInflater;
    /**
     * Fixed for the adapter's lifetime and passed unchanged as the first argument of every
     * listener callback.
     */
    int groupPos=0;
    /**
     * "2" selects the input-invoice form, and every other value selects the full form. It is
     * dereferenced with equals on each bind, so it must not be null.
     */
    String commonApplyType="1";
    /**
     * While this is null, every tap handler in onBindViewHolder returns without doing anything.
     */
    OnUpdateTicketClickListener onUpdateTicketClickListener=null;

    /**
     * Stores the list and type as given. The inflater is created once here and reused for every
     * row onCreateViewHolder builds.
     */
    public CompileTicketAdapter(Context context, List<CommonApplyBean> dataList, int groupPos, String commonApplyType){
        this.dataList=dataList;
        this.context=context;
        this.groupPos=groupPos;
        this.commonApplyType=commonApplyType;
        this.mInflater = LayoutInflater.from(context);
    }
    public void setOnUpdateTicketClickListener(OnUpdateTicketClickListener onUpdateTicketClickListener) {
        this.onUpdateTicketClickListener = onUpdateTicketClickListener;
    }
    /**
     * Replaces both the list and the form type, then redraws every row, since a type change alters
     * the layout of all rows, not only some.
     */
    public void setData(List<CommonApplyBean> dataList, String commonApplyType) {
        this.dataList = dataList;
        this.commonApplyType=commonApplyType;
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        // Returns 0 whenever StringUtil.isEmpty reports the list empty, so a null list shows no
        // rows instead of failing on size().
        return StringUtil.isEmpty(dataList) ? 0 : dataList.size();
    }

    @Override
    public CompileTicketAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the returned row itself. Passing
        // parent still lets the row's layout params resolve against the list.
        return new CompileTicketAdapter.ViewHolder(mInflater.inflate(R.layout.item_compiledes_ticket, parent, false));
    }

    @Override
    public void onBindViewHolder(CompileTicketAdapter.ViewHolder holder, int position) {
        // The bean and position are captured by the click handlers below, so each handler reports
        // the record that was bound here.
        CommonApplyBean commonApplyBean=dataList.get(position);
        // Holders are recycled, so every optional row and text is reset first. Without this, a row
        // could keep views or text left over from whichever record used this holder before.
        holder.layout_seal_type.setVisibility(View.GONE);
        holder.layout_ticket_file.setVisibility(View.GONE);
        holder.layout_ticket_num.setVisibility(View.GONE);
        holder.img_delete_seal.setVisibility(View.INVISIBLE);
        holder.tv_ticket_tax_amount_must.setVisibility(View.GONE);

        holder.tv_ticket_num.setText(null);
        holder.tv_sealtype.setText(null);
        holder.tv_ticket_title.setText(null);
        holder.tv_ticket_tax_number.setText(null);
        holder.tv_ticket_seller_name.setText(null);
        holder.tv_ticket_type.setText(null);
        holder.tv_expense_type.setText(null);
        holder.tv_ticket_invoice_date.setText(null);
        holder.tv_ticket_number.setText(null);
        holder.tv_ticket_invoice_code.setText(null);
        holder.tv_ticket_tax_amount.setText(null);
        holder.tv_ticket_amount.setText(null);
        holder.tv_chinese_fee.setText(null);

        // The invoice-number header ends up visible on every row whatever the form type.
        holder.layout_ticket_num.setVisibility(View.VISIBLE);
        // An isAbolish of null or 2 hides the delete icon. Every handler except the expense-type
        // one checks this same condition before calling the listener, so such rows are read-only.
        if (commonApplyBean.getIsAbolish()==null || commonApplyBean.getIsAbolish()==2){
            holder.img_delete_seal.setVisibility(View.INVISIBLE);
        }else{
            holder.img_delete_seal.setVisibility(View.VISIBLE);
        }
        // Labels are 1-based: position 0 shows "发票1" and position 4 shows "发票5".
        holder.tv_ticket_num.setText("发票"+(position+1));

        holder.layout_expense_type.setVisibility(View.GONE);
        // The expense-type row appears only when this work permission id is granted. Its handler
        // is the only one that skips the isAbolish check, so it fires for any record while a
        // listener is set.
        if (WorkPromissionUtil.isWorkPromis(context,"4086946c-6e88-11f0-ba3b-0242ac110002")) {
            holder.layout_expense_type.setVisibility(View.VISIBLE);
            holder.tv_expense_type.setText(commonApplyBean.getExpenseCategoryName());

        }

        if (commonApplyType.equals("2")){//进项发票
            holder.layout_ticket_title.setVisibility(View.GONE);
            holder.layout_ticket_tax_number.setVisibility(View.GONE);
            holder.layout_ticket_type.setVisibility(View.VISIBLE);
            holder.layout_ticket_seller_name.setVisibility(View.GONE);
            holder.layout_ticket_invoice_date.setVisibility(View.GONE);
            holder.layout_ticket_number.setVisibility(View.GONE);
            holder.layout_ticket_invoice_code.setVisibility(View.GONE);
            holder.layout_ticket_tax_amount.setVisibility(View.GONE);
            holder.tv_ticket_tax_amount_must.setVisibility(View.VISIBLE);
            holder.layout_ticket_file.setVisibility(View.GONE);
            holder.layout_seal_type.setVisibility(View.VISIBLE);
            holder.layout_ticket_amount.setVisibility(View.VISIBLE);
            // The same permission id drives two things: the required marker on the ticket type,
            // and the tax-amount row for the type codes listed below.
            if (WorkPromissionUtil.isWorkPromis(context,"026db6e0-5ca5-11f0-b68f-0242ac110002")) {
                holder.tv_ticket_type_must.setVisibility(View.VISIBLE);
            }else{
                holder.tv_ticket_type_must.setVisibility(View.GONE);
            }

            // The tax-amount row, hidden just above, comes back only when the permission is
            // granted and the bean's type is "2", "5", "7" or "9". For example, type "5" with the
            // permission shows it, while type "3" or a missing type leaves it hidden.
            if (!StringUtil.isEmpty(commonApplyBean.getType())) {
                if (commonApplyBean.getType().equals("2") || commonApplyBean.getType().equals("5") || commonApplyBean.getType().equals("7")||commonApplyBean.getType().equals("9")) {
                    if (WorkPromissionUtil.isWorkPromis(context,"026db6e0-5ca5-11f0-b68f-0242ac110002")) {
                        holder.layout_ticket_tax_amount.setVisibility(View.VISIBLE);
                    }
                }
            }
            // Invoice content is written into tv_sealtype only in the input-invoice form, because
            // the seal-type row is hidden for every other form at the start of the bind.
            if (commonApplyBean.getCommonApplyInfo()!=null && !StringUtil.isEmpty(commonApplyBean.getCommonApplyInfo().getInvoiceContent())) {
                holder.tv_sealtype.setText(commonApplyBean.getCommonApplyInfo().getInvoiceContent());
            }
        }else{
            // The full form shows all detail rows. The amount and ticket-type rows, and the
            // ticket-type marker, are not set in this branch.
            holder.layout_ticket_title.setVisibility(View.VISIBLE);
            holder.layout_ticket_tax_number.setVisibility(View.VISIBLE);
            holder.layout_ticket_seller_name.setVisibility(View.VISIBLE);
            holder.layout_ticket_invoice_date.setVisibility(View.VISIBLE);
            holder.layout_ticket_number.setVisibility(View.VISIBLE);
            holder.layout_ticket_invoice_code.setVisibility(View.VISIBLE);
            holder.layout_ticket_tax_amount.setVisibility(View.VISIBLE);
        }
        // Every detail text below is filled only when CommonApplyInfo exists, including the type
        // name, which is read from the bean itself. Each blank value leaves the null text set
        // during the reset.
        if (commonApplyBean.getCommonApplyInfo()!=null){
            if (!StringUtil.isEmpty(commonApplyBean.getCommonApplyInfo().getTitle())) {
                holder.tv_ticket_title.setText(commonApplyBean.getCommonApplyInfo().getTitle());
            }
            if (!StringUtil.isEmpty(commonApplyBean.getCommonApplyInfo().getTaxNumber())) {
                holder.tv_ticket_tax_number.setText(commonApplyBean.getCommonApplyInfo().getTaxNumber());
            }
            if (!StringUtil.isEmpty(commonApplyBean.getCommonApplyInfo().getSellerName())) {
                holder.tv_ticket_seller_name.setText(commonApplyBean.getCommonApplyInfo().getSellerName());
            }

            if (!StringUtil.isEmpty(commonApplyBean.getTypeName())) {//发票类型
                holder.tv_ticket_type.setText(commonApplyBean.getTypeName());
            }

            if (!StringUtil.isEmpty(commonApplyBean.getCommonApplyInfo().getInvoiceDate())) {//发票开具日期
                // The raw date string is reformatted by DateUtil.strTimeToTime with format code 3
                // before display.
                holder.tv_ticket_invoice_date.setText(DateUtil.strTimeToTime(commonApplyBean.getCommonApplyInfo().getInvoiceDate(),3));
            }
            if (!StringUtil.isEmpty(commonApplyBean.getCommonApplyInfo().getNumber())) {
                holder.tv_ticket_number.setText(commonApplyBean.getCommonApplyInfo().getNumber());
            }
            if (!StringUtil.isEmpty(commonApplyBean.getCommonApplyInfo().getInvoiceCode())) {
                holder.tv_ticket_invoice_code.setText(commonApplyBean.getCommonApplyInfo().getInvoiceCode());
            }
            // The label is set on every bind so a recycled row never keeps the other form's
            // wording: "进项金额" for type "2" and "税额" otherwise.
            holder.tv_ticket_tax_amount_des.setText(commonApplyType.equals("2") ?"进项金额":"税额");
            if (!StringUtil.isEmpty(commonApplyBean.getCommonApplyInfo().getTaxAmount())) {
                holder.tv_ticket_tax_amount.setText(commonApplyBean.getCommonApplyInfo().getTaxAmount());
            }
        }
        // The amount is shown twice, once formatted by StringUtil.getFormatMoney and once spelled
        // out by MoneyUtil.toChinese. A null getAmount() sets both texts to null.
        if (!StringUtil.isEmpty(commonApplyBean.getAmount()+"")) {
            holder.tv_ticket_amount.setText(commonApplyBean.getAmount()==null?null:StringUtil.getFormatMoney(commonApplyBean.getAmount()+""));//发票金额
            holder.tv_chinese_fee.setText(commonApplyBean.getAmount()==null?null:MoneyUtil.toChinese(commonApplyBean.getAmount()+""));
        }else{
            holder.tv_ticket_amount.setText(null);
            holder.tv_chinese_fee.setText(null);
        }
        // The attachment list appears only when the record has both CommonApplyInfo and a
        // non-empty file list. A new SealFileListAdapter is created on each bind.
        if (commonApplyBean.getCommonApplyInfo()!=null&&!StringUtil.isEmpty(commonApplyBean.getFileInfoList())){
            holder.layout_ticket_file.setVisibility(View.VISIBLE);
            // 最多显示前10个附件
            SealFileListAdapter mAdapter = new SealFileListAdapter(context,1,
                    commonApplyBean.getFileInfoList().size()>10 ? commonApplyBean.getFileInfoList().subList(0, 10) : commonApplyBean.getFileInfoList());
            // subList is a view backed by the bean's list, so a record with 12 files shows entries
            // 0 through 9, and later edits to that list reach the shown items.
            holder.lv_ticket_file.setAdapter(mAdapter);
        }
        // All handlers are registered again on every bind, replacing those from the holder's
        // previous record. Otherwise a tap could report a stale position or bean.
        holder.layout_seal_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onUpdateTicketClickListener != null) {
                    if (commonApplyBean.getIsAbolish()!=null&&commonApplyBean.getIsAbolish()!=2){
                        onUpdateTicketClickListener.onSealType(groupPos,position, commonApplyBean);
                    }
                }
            }
        });
        holder.layout_ticket_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onUpdateTicketClickListener != null) {
                    if (commonApplyBean.getIsAbolish()!=null&&commonApplyBean.getIsAbolish()!=2){
                        onUpdateTicketClickListener.onTicketTitle(groupPos,position, commonApplyBean);
                    }
                }
            }
        });
        // Each field handler has the same shape: listener present, then record not null and not 2,
        // then the matching callback with groupPos, position and the bean.
        holder.layout_ticket_tax_number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onUpdateTicketClickListener != null) {
                    if (commonApplyBean.getIsAbolish()!=null&&commonApplyBean.getIsAbolish()!=2){
                        onUpdateTicketClickListener.onTicketTaxNumber(groupPos,position, commonApplyBean);
                    }
                }
            }
        });
        holder.layout_ticket_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onUpdateTicketClickListener != null) {
                    if (commonApplyBean.getIsAbolish()!=null&&commonApplyBean.getIsAbolish()!=2){
                        onUpdateTicketClickListener.onTicketType(groupPos,position, commonApplyBean);
                    }
                }
            }
        });
        holder.layout_expense_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onUpdateTicketClickListener != null) {
                    onUpdateTicketClickListener.onExpenseType(groupPos,position, commonApplyBean);
                }
            }
        });
        holder.layout_ticket_seller_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onUpdateTicketClickListener != null) {
                    if (commonApplyBean.getIsAbolish()!=null&&commonApplyBean.getIsAbolish()!=2){
                        onUpdateTicketClickListener.onTicketSellerName(groupPos,position, commonApplyBean);
                    }
                }
            }
        });
        holder.layout_ticket_invoice_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onUpdateTicketClickListener != null) {
                    if (commonApplyBean.getIsAbolish()!=null&&commonApplyBean.getIsAbolish()!=2){
                        onUpdateTicketClickListener.onTicketInvoiceDate(groupPos,position, commonApplyBean);
                    }
                }
            }
        });
        holder.layout_ticket_number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onUpdateTicketClickListener != null) {
                    if (commonApplyBean.getIsAbolish()!=null&&commonApplyBean.getIsAbolish()!=2){
                        onUpdateTicketClickListener.onTicketNumber(groupPos,position, commonApplyBean);
                    }
                }
            }
        });
        holder.layout_ticket_invoice_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onUpdateTicketClickListener != null) {
                    if (commonApplyBean.getIsAbolish()!=null&&commonApplyBean.getIsAbolish()!=2){
                        onUpdateTicketClickListener.onTicketInvoiceCode(groupPos,position, commonApplyBean);
                    }
                }
            }
        });
        holder.layout_ticket_tax_amount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onUpdateTicketClickListener != null) {
                    if (commonApplyBean.getIsAbolish()!=null&&commonApplyBean.getIsAbolish()!=2){
                        onUpdateTicketClickListener.onTicketTaxAmount(groupPos,position, commonApplyBean);
                    }
                }
            }
        });
        // The amount text and its enclosing row (next handler) both call onTicketAmount, so a tap
        // on either reaches the same callback.
        holder.tv_ticket_amount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onUpdateTicketClickListener != null) {
                    if (commonApplyBean.getIsAbolish()!=null&&commonApplyBean.getIsAbolish()!=2){
                    onUpdateTicketClickListener.onTicketAmount(groupPos,position, commonApplyBean);
                    }
                }
            }
        });
        holder.layout_ticket_amount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onUpdateTicketClickListener != null) {
                    if (commonApplyBean.getIsAbolish()!=null&&commonApplyBean.getIsAbolish()!=2){
                        onUpdateTicketClickListener.onTicketAmount(groupPos,position, commonApplyBean);
                    }
                }
            }
        });

        // The delete tap uses the same isAbolish guard that decides whether the icon is visible,
        // so hidden and read-only rows never reach deleteClick.
        holder.img_delete_seal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onUpdateTicketClickListener != null) {
                    if (commonApplyBean.getIsAbolish()!=null&&commonApplyBean.getIsAbolish()!=2){
                        onUpdateTicketClickListener.deleteClick(groupPos,position, commonApplyBean);
                    }
                }
            }
        });
    }

    /**
     * Looks up each child view once when a row is inflated, so binding only sets visibility and
     * text on the stored references.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layout_ticket_num;
        TextView tv_ticket_num;
        ImageView img_delete_seal;
        TextView tv_sealtype;
        LinearLayout layout_seal_type;
        LinearLayout layout_ticket_title;
        TextView tv_ticket_title;
        LinearLayout layout_ticket_tax_number;
        TextView tv_ticket_tax_number;
        LinearLayout layout_ticket_type;
        TextView tv_ticket_type_must;
        TextView tv_ticket_type;
        LinearLayout layout_expense_type;
        TextView tv_expense_type_must;
        TextView tv_expense_type;
        LinearLayout layout_ticket_seller_name;
        TextView tv_ticket_seller_name;
        LinearLayout layout_ticket_invoice_date;
        TextView tv_ticket_invoice_date;
        LinearLayout layout_ticket_amount;
        TextView tv_ticket_amount;
        TextView tv_chinese_fee;
        LinearLayout layout_ticket_number;
        TextView tv_ticket_number;
        LinearLayout layout_ticket_invoice_code;
        TextView tv_ticket_invoice_code;
        LinearLayout layout_ticket_tax_amount;
        TextView tv_ticket_tax_amount_des;
        TextView tv_ticket_tax_amount_must;
        TextView tv_ticket_tax_amount;
        LinearLayout layout_ticket_file;
        MyListView lv_ticket_file;

        /**
         * Every id looked up here must exist in item_compiledes_ticket. A missing id leaves its
         * field null, and onBindViewHolder would then fail on that field.
         */
        ViewHolder(View itemView) {
            super(itemView);
            layout_ticket_num=itemView.findViewById(R.id.layout_ticket_num);
            tv_ticket_num=itemView.findViewById(R.id.tv_ticket_num);
            img_delete_seal=itemView.findViewById(R.id.img_delete_seal);
            tv_sealtype=itemView.findViewById(R.id.tv_sealtype);
            layout_seal_type=itemView.findViewById(R.id.layout_seal_type);
            layout_ticket_title=itemView.findViewById(R.id.layout_ticket_title);
            tv_ticket_title=itemView.findViewById(R.id.tv_ticket_title);
            layout_ticket_tax_number=itemView.findViewById(R.id.layout_ticket_tax_number);
            tv_ticket_tax_number=itemView.findViewById(R.id.tv_ticket_tax_number);

            layout_ticket_type=itemView.findViewById(R.id.layout_ticket_type);
            tv_ticket_type_must=itemView.findViewById(R.id.tv_ticket_type_must);
            tv_ticket_type=itemView.findViewById(R.id.tv_ticket_type);
            layout_expense_type=itemView.findViewById(R.id.layout_expense_type);
            tv_expense_type_must=itemView.findViewById(R.id.tv_expense_type_must);
            tv_expense_type=itemView.findViewById(R.id.tv_expense_type);

            layout_ticket_seller_name=itemView.findViewById(R.id.layout_ticket_seller_name);
            tv_ticket_seller_name=itemView.findViewById(R.id.tv_ticket_seller_name);
            layout_ticket_invoice_date=itemView.findViewById(R.id.layout_ticket_invoice_date);
            tv_ticket_invoice_date=itemView.findViewById(R.id.tv_ticket_invoice_date);
            layout_ticket_amount=itemView.findViewById(R.id.layout_ticket_amount);
            tv_ticket_amount=itemView.findViewById(R.id.tv_ticket_amount);
            tv_chinese_fee=itemView.findViewById(R.id.tv_chinese_fee);
            layout_ticket_number=itemView.findViewById(R.id.layout_ticket_number);
            tv_ticket_number=itemView.findViewById(R.id.tv_ticket_number);
            layout_ticket_number=itemView.findViewById(R.id.layout_ticket_number);
            tv_ticket_number=itemView.findViewById(R.id.tv_ticket_number);
            layout_ticket_invoice_code=itemView.findViewById(R.id.layout_ticket_invoice_code);
            tv_ticket_invoice_code=itemView.findViewById(R.id.tv_ticket_invoice_code);

            layout_ticket_tax_amount=itemView.findViewById(R.id.layout_ticket_tax_amount);
            tv_ticket_tax_amount_des=itemView.findViewById(R.id.tv_ticket_tax_amount_des);
            tv_ticket_tax_amount_must=itemView.findViewById(R.id.tv_ticket_tax_amount_must);
            tv_ticket_tax_amount=itemView.findViewById(R.id.tv_ticket_tax_amount);

            layout_ticket_file=itemView.findViewById(R.id.layout_ticket_file);
            lv_ticket_file=itemView.findViewById(R.id.lv_ticket_file);
        }
    }
    /**
     * Receives field taps and delete taps from the rows. In every callback, i is the groupPos
     * given to the constructor, j is the row position at bind time, and the bean is that row's
     * record, which the receiver is expected to edit.
     */
    public interface OnUpdateTicketClickListener{
        //删除
        void deleteClick(int i,int j,CommonApplyBean commonApplyBean);


        //发票内容
        void onSealType(int i,int j,CommonApplyBean commonApplyBean);
        //报销发票抬头
        void onTicketTitle(int i,int j,CommonApplyBean commonApplyBean);
        //纳税人识别号
        void onTicketTaxNumber(int i,int j,CommonApplyBean commonApplyBean);
        //报销票类型
        void onTicketType(int i,int j,CommonApplyBean commonApplyBean);
        //销售方名称
        void onTicketSellerName(int i,int j,CommonApplyBean commonApplyBean);
        //开具日期
        void onTicketInvoiceDate(int i,int j,CommonApplyBean commonApplyBean);
        //金额
        void onTicketAmount(int i,int j,CommonApplyBean commonApplyBean);
        //发票号码
        void onTicketNumber(int i,int j,CommonApplyBean commonApplyBean);
        //发票代码
        void onTicketInvoiceCode(int i,int j,CommonApplyBean commonApplyBean);
        //税额
        void onTicketTaxAmount(int i,int j,CommonApplyBean commonApplyBean);


        //费用类型
        void onExpenseType(int i,int j,CommonApplyBean commonApplyBean);
    }

    /**
     * Empties the list passed in earlier, which is the caller's own list, then redraws so no rows
     * remain. The list must be non-null here.
     */
    public void clear(){
        dataList.clear();
        notifyDataSetChanged();
    }
}
