/*
 * Binds a list of invoice entries, one CommonApplyBean per row, into item_finance_ticket rows for
 * a BaseAdapter host. The adapter-wide flag picks the row shape: for "1" and "3" it shows the
 * attachment block with a nested file list, and for any other value it shows the amount, its
 * MoneyUtil.toChinese text, the invoice type and, behind a permission check, the tax amount. Every
 * tap goes to one OnSelectListener with the row position and bean, so the host does the editing
 * and then calls setDataList to rebind. The three booleans fixed at construction control the
 * expense-type field, the invoice-type field and the category header.
 */
package io.dcloud.lvbao.function.adapter.admin;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.adapter.compile.FileListAdapter;
import io.dcloud.lvbao.function.entity.obj.CommonApplyBean;
import io.dcloud.lvbao.function.entity.obj.CommonApplyInfo;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.utils.MoneyUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.WorkPromissionUtil;

import java.util.ArrayList;
import java.util.List;

public class FinanceAdminTicketAdapter extends BaseAdapter {
    /**
     * Replaced whole by the constructor and both setDataList overloads; getCount, getItem and
     * getView read it directly, so it must be non-null before the list is shown.
     */
    List<CommonApplyBean> dataList = new ArrayList<>();
    private OnSelectListener onSelectListener;
    Context context = null;
    /**
     * Compared only against "1" and "3" in getView; it is also handed back through
     * inputAmountClick so the host can tell which amount the tapped field was showing.
     */
    String flag = "1";
    /**
     * Overwritten with a new LinearLayoutManager for each row that shows files, because a
     * RecyclerView cannot share a layout manager; the field keeps only the last one made.
     */
    LinearLayoutManager manager = null;
    /**
     * When true, every row shows the expense-type field filled from getExpenseCategoryName.
     */
    boolean haveExpenseAndTicketType = false;
    /**
     * Only used on the "1"/"3" path; the other path always shows the invoice type.
     */
    boolean haveTicketType = false;
    boolean showTicketCategory = true; //发票类目title

    public FinanceAdminTicketAdapter(Context context, List<CommonApplyBean> dataList, String flag,
                                     boolean haveExpenseAndTicketType, boolean haveTicketType,boolean showTicketCategory) {
        this.dataList = dataList;
        this.context = context;
        this.flag = flag;
        this.haveExpenseAndTicketType = haveExpenseAndTicketType;
        this.haveTicketType = haveTicketType;
        this.showTicketCategory = showTicketCategory;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    /**
     * Changing the flag changes the shape of every row, so the whole list is rebound through
     * notifyDataSetChanged.
     */
    public void setDataList(List<CommonApplyBean> dataList, String flag) {
        this.dataList = dataList;
        this.flag = flag;
        notifyDataSetChanged();
    }

    public void setDataList(List<CommonApplyBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public CommonApplyBean getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when entries are removed or inserted.
        return position;
    }

    /**财务审核，总金额，发票数量
     */
    @SuppressLint("SetTextI18n")
    @Override
    public View getView(final int pos, View convertView, ViewGroup parent) {
        // Holder pattern: views are looked up once per inflated row and reused through the tag
        // when the list recycles convertView.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_finance_ticket, parent, false);
            MyViewHolder myViewHolder = new MyViewHolder(convertView);
            convertView.setTag(myViewHolder);
        }
        final MyViewHolder holder = (MyViewHolder) convertView.getTag();
        final CommonApplyBean bean = dataList.get(pos);

        // A recycled convertView still carries the state of whatever bean it showed before, so
        // every view the branches below may toggle is reset first; without this a row could keep
        // another entry's tax field, delete icon or text.
        holder.layout_ticket_fee.setVisibility(View.GONE);
        holder.layout_chinese_fee.setVisibility(View.GONE);
        holder.layout_ticket.setVisibility(View.GONE);
        holder.img_delete_seal.setVisibility(View.GONE);
        holder.tv_ticket_filedes.setVisibility(View.GONE);
        holder.layout_seal_typedes_view.setVisibility(View.VISIBLE);
        holder.layout_seal_typedes.setVisibility(View.VISIBLE);
        holder.layout_ticket_type.setVisibility(View.GONE);
        holder.layout_ticket_tax_amount.setVisibility(View.GONE);
        holder.tv_seal_typedes.setText(null);
        holder.tv_seal_type.setText(null);
        holder.tv_ticket_fee.setText(null);
        holder.tv_chinese_fee.setText(null);
        holder.tv_expense_type.setText(null);
        holder.tv_ticket_type.setText(null);
        holder.tv_ticket_tax_amount.setText(null);
        holder.tv_ticket_type_must.setVisibility(View.GONE);
        // The label and hint default to the invoice-amount wording and are only switched for flag
        // "3" below, so a recycled row never keeps the category wording.
        holder.tv_ticket_fee_des.setText("发票金额");
        holder.tv_ticket_fee.setHint("请输入发票金额");

        // The switch is adapter-wide, so the field is either shown on all rows or on none.
        if(haveExpenseAndTicketType){
            holder.layout_expense_type.setVisibility(View.VISIBLE);
            holder.tv_expense_type.setText(bean.getExpenseCategoryName());
        }

        // Flags "1" and "3" show the attachment section; "3" also shows the amount field,
        // relabelled as a category amount.
        if (flag.equals("1") || flag.equals("3")) {
            holder.layout_ticket.setVisibility(View.VISIBLE);
            
            //类目金额
            if(flag.equals("3")){
                // Repeats the visibility set just above; the difference for "3" is the fee field
                // and its relabelling.
                holder.layout_ticket.setVisibility(View.VISIBLE);
                holder.layout_ticket_fee.setVisibility(View.VISIBLE);
                holder.tv_ticket_fee_des.setText("类目金额");
                holder.tv_ticket_fee.setHint("请输入类目金额");
            }

            //发票类型
            if(haveTicketType){
                holder.layout_ticket_type.setVisibility(View.VISIBLE);
                holder.tv_ticket_type_must.setVisibility(View.VISIBLE);
                holder.tv_ticket_type.setText(bean.getTypeName());
            }
            
        } else {
            // Any flag other than "1" or "3" takes this path, including unknown values, and shows
            // amount, written amount and invoice type but no attachment list.
            holder.layout_ticket_fee.setVisibility(View.VISIBLE);
            holder.layout_chinese_fee.setVisibility(View.VISIBLE);
            holder.layout_ticket_type.setVisibility(View.VISIBLE);
            holder.tv_ticket_type.setText(bean.getTypeName());

            // The permission check here only shows the required-field marker; the type field is
            // shown either way.
            if(WorkPromissionUtil.isWorkPromis(context,"026db6e0-5ca5-11f0-b68f-0242ac110002")){
                holder.tv_ticket_type_must.setVisibility(View.VISIBLE);
            }

            //特定发票类型且有权限时，需填写税额
            if(!StringUtil.isEmpty(bean.getType())
                    && (bean.getType().equals("2") || bean.getType().equals("5") || bean.getType().equals("7") || bean.getType().equals("9"))
                    && WorkPromissionUtil.isWorkPromis(context,"026db6e0-5ca5-11f0-b68f-0242ac110002")){
                // Reached only when the type is non-empty, equals one of the four listed codes,
                // and the permission check passes; for example type "5" with the permission shows
                // the tax row, while type "3" or an empty type does not. The value comes from
                // CommonApplyInfo, so a bean without it shows an empty tax field.
                holder.layout_ticket_tax_amount.setVisibility(View.VISIBLE);
                holder.tv_ticket_tax_amount_must.setVisibility(View.VISIBLE);

                if(bean.getCommonApplyInfo() != null){
                    holder.tv_ticket_tax_amount.setText(bean.getCommonApplyInfo().getTaxAmount());
                }
            }
        }

        // With several entries each header is numbered from one, for example three beans give
        // "发票类目1" to "发票类目3", and the delete icon appears; a single entry gets an unnumbered
        // header and no delete icon, so the last one cannot be removed from its row. Hiding the
        // header uses INVISIBLE so it keeps its space.
        if (dataList.size() > 1) {
            holder.img_delete_seal.setVisibility(View.VISIBLE);
            holder.tv_seal_typedes.setText("发票类目" + (pos + 1));
            holder.layout_seal_typedes.setVisibility(showTicketCategory ? View.VISIBLE : View.INVISIBLE);
            holder.layout_seal_typedes_view.setVisibility(View.VISIBLE);
        } else {
            holder.img_delete_seal.setVisibility(View.GONE);
            holder.tv_seal_typedes.setText("发票类目");
            holder.layout_seal_typedes.setVisibility(showTicketCategory ? View.VISIBLE : View.INVISIBLE);
            // Only the single-entry case collapses the header container fully when the header is
            // hidden.
            holder.layout_seal_typedes_view.setVisibility(showTicketCategory ? View.VISIBLE : View.GONE);
        }
        if (bean.getCommonApplyInfo() != null) {
            holder.tv_seal_type.setText(bean.getCommonApplyInfo().getInvoiceContent());
        }
        // Cleared again because the branch below may set nothing, for example flag "3" is not set
        // and amount is null.
        holder.tv_ticket_fee.setText(null);
        // Flag "3" prefers catalogAmount; if it is null, or the flag is anything else, amount is
        // used, so flag "3" with catalogAmount null and amount 12.5 shows 12.5. The written-out
        // amount is only filled in the amount branch.
        if(flag.equals("3") && bean.getCatalogAmount() != null){
            holder.tv_ticket_fee.setText(StringUtil.removeLastZero(bean.getCatalogAmount().doubleValue()));
        }else{
            if (bean.getAmount() != null) {
                holder.tv_ticket_fee.setText(StringUtil.removeLastZero(bean.getAmount().doubleValue()));
                holder.tv_chinese_fee.setText(!StringUtil.isEmpty("" + bean.getAmount()) ? MoneyUtil.toChinese("" + bean.getAmount()) : "");
            }
        }
        // Defaults for rows without files; with files the text becomes files attached over
        // getCount, for example two files and a count of five give "共2/5张".
        holder.tv_ticket_count.setText("共0张");
        holder.ry_file.removeAllViews();
        holder.ry_file.setVisibility(View.GONE);
        if ((flag.equals("1")||flag.equals("3")) && !StringUtil.isEmpty(bean.getFileInfoList())) {
            holder.tv_ticket_count.setText("共" + bean.getFileInfoList().size() + "/" + bean.getCount() + "张");
            manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            holder.ry_file.setVisibility(View.VISIBLE);
            holder.ry_file.setLayoutManager(manager);
            // The row position is passed in so FileListAdapter can report it back as appPosition;
            // this adapter adds the row's bean before forwarding to the host.
            FileListAdapter adapter = new FileListAdapter(bean.getFileInfoList(), 3, pos,context);
            holder.ry_file.setAdapter(adapter);
            adapter.setOnFileListener(new FileListAdapter.OnFileListener() {
                @Override
                public void deleteClick(int appPosition, int filePosition, FileListBean fileBean) {
                    if(onSelectListener != null){
                        onSelectListener.deleteChildFileClick(appPosition,filePosition,bean,fileBean);
                    }
                }
            });
        }

        // Listeners are replaced on every bind so that a recycled view reports the position and
        // bean it currently shows, not those of an earlier row; each one checks for a missing
        // listener, so taps do nothing until setOnSelectListener is called.
        holder.layout_expense_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onSelectListener != null){
                    onSelectListener.expenseTypeClick(pos,bean);
                }
            }
        });

        holder.layout_ticket_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onSelectListener != null){
                    onSelectListener.ticketTypeClick(pos,bean);
                }
            }
        });

        // The info object is passed as is and may be null when the bean has no CommonApplyInfo.
        holder.layout_ticket_tax_amount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onSelectListener != null){
                    onSelectListener.ticketTaxAmountClick(pos,bean,bean.getCommonApplyInfo());
                }
            }
        });

        holder.tv_seal_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectListener != null) {
                    onSelectListener.inputSealTypeClick(pos, bean);
                }
            }
        });

        // The current flag goes with the tap so the host can tell whether the field was showing
        // the category amount or the invoice amount.
        holder.tv_ticket_fee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectListener != null) {
                    onSelectListener.inputAmountClick(pos, bean,flag);
                }
            }
        });

        holder.img_addfile_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectListener != null) {
                    onSelectListener.addFileClick(pos, bean);
                }
            }
        });
        // Only reachable when more than one entry exists, since the icon is hidden otherwise.
        holder.img_delete_seal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectListener != null) {
                    onSelectListener.deleteClick(pos, bean);
                }
            }
        });
        // The row container's own tap is forwarded separately from the taps on its inner fields.
        holder.layout_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectListener != null) {
                    onSelectListener.onSelectClick(pos, bean);
                }
            }
        });
        return convertView;
    }

    /**
     * Holds the row's views after one findViewById pass; getView casts the tag back to this type,
     * so every convertView given to it must come from this adapter.
     */
    private class MyViewHolder {
        LinearLayout layout_view,layout_seal_typedes_view,layout_seal_typedes; //印章类型
        TextView tv_seal_typedes,tv_seal_type;
        ImageView img_delete_seal;
        LinearLayout layout_expense_type; //费用类型
        TextView tv_expense_type;
        LinearLayout layout_ticket_type; //发票类型
        TextView tv_ticket_type_must,tv_ticket_type;
        LinearLayout layout_ticket_tax_amount; //税额
        TextView tv_ticket_tax_amount_must,tv_ticket_tax_amount;
        LinearLayout layout_ticket_fee,layout_chinese_fee; //发票金额
        TextView tv_ticket_fee_des,tv_ticket_fee,tv_chinese_fee;
        LinearLayout layout_ticket;
        ImageView img_addfile_icon;
        TextView tv_ticket_count,tv_ticket_filedes;//当前发票数量
        RecyclerView ry_file; //文件


        public MyViewHolder(View itemView) {
            layout_view = itemView.findViewById(R.id.layout_view);

            layout_seal_typedes_view = itemView.findViewById(R.id.layout_seal_typedes_view);
            layout_seal_typedes = itemView.findViewById(R.id.layout_seal_typedes);
            img_delete_seal = itemView.findViewById(R.id.img_delete_seal);
            tv_seal_typedes = itemView.findViewById(R.id.tv_seal_typedes);

            tv_seal_type =itemView.findViewById(R.id.tv_seal_type);
            layout_expense_type =itemView.findViewById(R.id.layout_expense_type);
            tv_expense_type =itemView.findViewById(R.id.tv_expense_type);
            layout_ticket_type =itemView.findViewById(R.id.layout_ticket_type);
            tv_ticket_type_must =itemView.findViewById(R.id.tv_ticket_type_must);
            tv_ticket_type =itemView.findViewById(R.id.tv_ticket_type);

            layout_ticket_tax_amount =itemView.findViewById(R.id.layout_ticket_tax_amount);
            tv_ticket_tax_amount_must =itemView.findViewById(R.id.tv_ticket_tax_amount_must);
            tv_ticket_tax_amount =itemView.findViewById(R.id.tv_ticket_tax_amount);

            layout_ticket_fee =itemView.findViewById(R.id.layout_ticket_fee);
            layout_chinese_fee =itemView.findViewById(R.id.layout_chinese_fee);
            tv_ticket_fee_des =itemView.findViewById(R.id.tv_ticket_fee_des);
            tv_ticket_fee = itemView.findViewById(R.id.tv_ticket_fee);
            tv_chinese_fee = itemView.findViewById(R.id.tv_chinese_fee);

            layout_ticket = itemView.findViewById(R.id.layout_ticket);
            tv_ticket_count = itemView.findViewById(R.id.tv_ticket_count);
            tv_ticket_filedes = itemView.findViewById(R.id.tv_ticket_filedes);
            img_addfile_icon = itemView.findViewById(R.id.img_addfile_icon);
            ry_file = itemView.findViewById(R.id.ry_file);
        }
    }

    /**
     * Implemented by the host screen, which owns the data changes: the adapter never edits a bean
     * itself and only reports taps with the row position and bean bound at that moment.
     */
    public interface OnSelectListener {
        void inputSealTypeClick(int pos, CommonApplyBean bean);

        void expenseTypeClick(int pos, CommonApplyBean bean);

        void ticketTypeClick(int pos, CommonApplyBean bean);

        void ticketTaxAmountClick(int pos, CommonApplyBean bean, CommonApplyInfo info);

        void inputAmountClick(int pos, CommonApplyBean bean,String flag);

        void addFileClick(int pos, CommonApplyBean bean);

        /**
         * pos is the row from FileListAdapter's appPosition and filePos the file's index within
         * that row's list.
         */
        void deleteChildFileClick(int pos, int filePos, CommonApplyBean bean,FileListBean fileBean);

        void deleteClick(int pos, CommonApplyBean bean);

        void onSelectClick(int pos, CommonApplyBean bean);

    }

}
