/*
 * Renders invoice rows (CommonApplyBean) in a list, grouping consecutive rows that share the same
 * invoice content. getView first hides and blanks every optional part of a recycled row, then
 * shows only what the current bean supplies. The first row of each run gets a header with the
 * content text, an optional catalog amount and an optional choose-all toggle. Each row is numbered
 * within its group by invoiceContentAt, isGroupStart and ticketIndexAt walking back through
 * dataList. Selection and edit taps are passed to OnCheckAmountClickListener, which only receives
 * events when set through setOnCheckAmountClickListener before the rows are tapped.
 */
package io.dcloud.lvbao.function.adapter.compile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.CommonApplyBean;
import io.dcloud.lvbao.function.entity.obj.CommonApplyInfo;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.utils.MoneyUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.MyListView;

import java.util.List;

/**
 * 发票列表适配器，按发票内容分组显示
 */
public class CompileTicketViewAdapter extends ArrayAdapter<CommonApplyBean> {

    protected LayoutInflater mInflater;
    Context context;

    /**
     * The list read by getCount, getItem, getView and the grouping helpers; setData replaces it
     * and clear empties it in place.
     */
    private List<CommonApplyBean> dataList;

    /**
     * When true, rows show selection icons, the group choose-all toggle and the edit button; when
     * false, none of these are shown.
     */
    boolean canUpdate;
    /**
     * Only ever holds the number of the row bound last; getView overwrites it from ticketIndexAt
     * before it is displayed.
     */
    int childPos=0;

    /**
     * Used as a mode switch rather than for inflation: 0 shows the catalog amount in group headers
     * and labels the tax field 税额, while any other value labels it 进项金额.
     */
    int resource=0;
    /**
     * Receives selection taps (type 1 for a single row, 2 for a group toggle) and edit taps; all
     * calls are skipped while it is null.
     */
    public OnCheckAmountClickListener onCheckAmountClickListener = null;

    /**
     * The list is passed to ArrayAdapter and also kept in dataList, and the overridden getCount,
     * getItem and getView use dataList.
     */
    public CompileTicketViewAdapter(Context context, int resource, List<CommonApplyBean> dataList, boolean canUpdate) {
        super(context, resource, dataList);
        this.resource = resource;
        this.dataList = dataList;
        this.context = context;
        this.canUpdate=canUpdate;
        this.mInflater = LayoutInflater.from(context);
    }

    /**
     * Swapping the list and calling notifyDataSetChanged makes the list redraw, so group headers
     * and numbering are recomputed from the new order.
     */
    public void setData(List<CommonApplyBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void setOnCheckAmountClickListener(OnCheckAmountClickListener onCheckAmountClickListener) {
        this.onCheckAmountClickListener = onCheckAmountClickListener;
    }

    @Override
    public int getCount() {
        // Reports zero rows when StringUtil.isEmpty treats the list as empty, so getView is not
        // asked for rows that don't exist.
        return StringUtil.isEmpty(dataList) ? 0 : dataList.size();
    }

    @Override
    public CommonApplyBean getItem(int i) {
        return dataList.get(i);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // Rows are reused by the list, so the holder saved as the view tag avoids repeated
        // findViewById calls on scroll.
        View rowView = convertView;
        ViewHolder holder;
        if (rowView == null) {
            // Always inflates the same fixed layout with no parent, whatever resource was passed
            // to the constructor.
            rowView = this.mInflater.inflate(R.layout.layout_compiledes_tickets, null);
            holder = new ViewHolder(rowView);
            rowView.setTag(holder);
        } else {
            holder = (ViewHolder) rowView.getTag();
        }
        final CommonApplyBean bean = dataList.get(position);
        // A reused row still carries the visibility set for its previous bean, so every optional
        // section is hidden here and shown again below only when the current bean needs it.
        holder.layout_ticket_amount.setVisibility(View.GONE);
        holder.layout_ticket_title.setVisibility(View.GONE);
        holder.layout_ticket_tax_number.setVisibility(View.GONE);
        holder.layout_ticket_seller_name.setVisibility(View.GONE);
        holder.layout_ticket_type.setVisibility(View.GONE);
        holder.layout_ticket_invoice_date.setVisibility(View.GONE);
        holder.layout_ticket_number.setVisibility(View.GONE);
        holder.layout_ticket_invoice_code.setVisibility(View.GONE);
        holder.layout_ticket_tax_amount.setVisibility(View.GONE);
        holder.layout_ticket_file.setVisibility(View.GONE);
        holder.tv_abolish_reasons.setVisibility(View.GONE);
        holder.img_isreal.setVisibility(View.GONE);
        holder.tv_ticket_remark.setVisibility(View.GONE);
        holder.tv_seal_type.setVisibility(View.GONE);
        holder.tv_chinese_amount.setVisibility(View.GONE);
        holder.layout_expensetype_and_catalog.setVisibility(View.GONE);
        holder.layout_expense_type.setVisibility(View.GONE);
        holder.layout_catalog_amount.setVisibility(View.GONE);
        holder.layout_all_money.setVisibility(View.GONE);
        holder.layout_choose_all.setVisibility(View.GONE);
        holder.img_choose.setVisibility(View.GONE);
        holder.tvEdit.setVisibility(View.GONE);
        holder.tvVerify.setVisibility(View.GONE);

        // Texts are cleared for the same reason: a field left unset below would otherwise show the
        // previous bean's value.
        holder.tv_seal_type.setText(null);
        holder.tv_ticket_num.setText(null);
        holder.tv_ticket_title.setText(null);
        holder.tv_ticket_tax_number.setText(null);
        holder.tv_ticket_seller_name.setText(null);
        holder.tv_ticket_type.setText(null);
        holder.tv_ticket_invoice_date.setText(null);
        holder.tv_ticket_number.setText(null);
        holder.tv_ticket_invoice_code.setText(null);
        holder.tv_ticket_tax_amount.setText(null);
        holder.tv_ticket_amount.setText(null);
        holder.tv_chinese_amount.setText(null);
        holder.tv_abolish_reasons.setText(null);
        holder.tv_ticket_remark.setText(null);




        CommonApplyInfo commonApplyInfo = bean.getCommonApplyInfo();

        // Headers, field backgrounds and selection icons only apply to rows with a non-null
        // invoice content; other rows skip this block and still get a number and remark below.
        if (commonApplyInfo!=null&&bean.getCommonApplyInfo().getInvoiceContent()!=null) {

            // A row starts a group when it is first, or when its content differs from the previous
            // row's. The previous content may be null (no info), which also starts a new group.
            // For contents A, A, B, positions 0 and 2 get headers.
            if (position==0||!bean.getCommonApplyInfo().getInvoiceContent().equals(invoiceContentAt(position-1))){
                holder.tv_seal_type.setVisibility(View.VISIBLE);
                holder.tv_seal_type.setText(bean.getCommonApplyInfo().getInvoiceContent());
                // childPos is recomputed from the position below, counting rows since the group
                // header. For contents A, A, B, rows read 发票1, 发票2, 发票1.
                childPos=0;

                // With resource 0 the header shows the old catalog amount with trailing zeros
                // removed and 元 appended, or -- when it is null.
                if(resource==0){
                    holder.layout_expensetype_and_catalog.setVisibility(View.VISIBLE);
                    holder.layout_catalog_amount.setVisibility(View.VISIBLE);
                    holder.tv_catalog_amount.setText(bean.getOldCatalogAmount()==null?"--":StringUtil.removeLastZero(bean.getOldCatalogAmount().doubleValue())+"元");
                }


                if(canUpdate) {
                    holder.tv_choose_money.setText(bean.getChooseMoney()+"元");
                    holder.layout_choose_all.setVisibility(View.VISIBLE);
                    // The position is stored on the view so the click handler below can read it
                    // back through v.getTag() to find the group's bean.
                    holder.layout_choose_all.setTag(position);
                    holder.img_choose_all.setImageResource(bean.isAllChoose()? R.drawable.img_law_check: R.drawable.img_law_notcheck);
                    // A row whose remark is exactly 发票号码重复 gets the greyed icon. It also gets a
                    // click listener that does nothing, which replaces any listener left on the
                    // reused view so tapping it sends no event.
                    if(!StringUtil.isEmpty(bean.getRemark())&&bean.getRemark().equals("发票号码重复")) {
                        holder.img_choose_all.setImageResource(R.drawable.img_law_notchecks);
                        holder.layout_choose_all.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {


                            }
                        });
                    }else {
                        holder.layout_choose_all.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {


                                if (onCheckAmountClickListener != null) {
                                    // Sends type 2 with the tagged row's level, bean, isChoose
                                    // flag and amount; the receiver decides how the whole group's
                                    // selection changes.
                                    onCheckAmountClickListener.onCheckAmountClickListener((int) v.getTag(),dataList.get((int) v.getTag()).getLevel(), dataList.get((int) v.getTag()), dataList.get((int) v.getTag()).isChoose(), dataList.get((int) v.getTag()).getAmount(), 2);
                                }

                            }
                        });
                    }
                }

            }

            // These backgrounds are set for every row that has an invoice content, on each bind.
            holder.tv_ticket_amount.setBackgroundColor(context.getResources().getColor(R.color.title_background));
            holder.tv_ticket_title.setBackgroundColor(context.getResources().getColor(R.color.title_background));
            holder.tv_ticket_tax_number.setBackgroundColor(context.getResources().getColor(R.color.title_background));
            holder.tv_ticket_seller_name.setBackgroundColor(context.getResources().getColor(R.color.title_background));
            holder.tv_ticket_type.setBackgroundColor(context.getResources().getColor(R.color.title_background));
            holder.tv_ticket_invoice_date.setBackgroundColor(context.getResources().getColor(R.color.title_background));
            holder.tv_ticket_number.setBackgroundColor(context.getResources().getColor(R.color.title_background));
            holder.tv_ticket_invoice_code.setBackgroundColor(context.getResources().getColor(R.color.title_background));
            holder.tv_ticket_tax_amount.setBackgroundColor(context.getResources().getColor(R.color.title_background));



            // Per-row selection icon: checked or unchecked from isChoose, and greyed with a no-op
            // listener for the same duplicate-number remark as the group toggle.
            if (canUpdate) {
                holder.img_choose.setVisibility(View.VISIBLE);
                holder.img_choose.setImageResource(bean.isChoose() ? R.drawable.img_law_check : R.drawable.img_law_notcheck);
                if (!StringUtil.isEmpty(bean.getRemark()) && bean.getRemark().equals("发票号码重复")) {
                    holder.img_choose.setImageResource(R.drawable.img_law_notchecks);
                    holder.img_choose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {


                        }
                    });

                } else {
                    // Sends type 1 with the position and bean captured when this row was bound; a
                    // rebind replaces the listener, so the captured values follow the current
                    // bean.
                    holder.img_choose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onCheckAmountClickListener != null) {
                                onCheckAmountClickListener.onCheckAmountClickListener(position, bean.getLevel(), bean, bean.isChoose(), bean.getAmount(), 1);
                            }

                        }
                    });
                }


            }
        }
        // Computed for every row, including those without content. Example contents A, A, B give
        // 发票1, 发票2, 发票1.
        childPos = ticketIndexAt(position);
        holder.tv_ticket_num.setText("发票"+childPos);
        holder.tv_ticket_remark.setText(bean.getRemark());


        // The remark text is always set, but its view only becomes visible when the remark is
        // non-empty.
        if (!StringUtil.isEmpty(bean.getRemark())) {
            holder.tv_ticket_remark.setVisibility(View.VISIBLE);
        }

        /**
         * 按检查状态设置备注颜色和发票详情
         * */

        if (!StringUtil.isEmpty(bean.getStatus()) && bean.getStatus().equals("1")) {
            // Status 1 greys the remark and status 3 turns it red. Neither branch shows invoice
            // details or the amount, so those stay hidden from the reset. A status outside 0 to 3
            // changes neither the remark colour nor the details.
            holder.tv_ticket_remark.setTextColor(context.getResources().getColor(R.color.color999));
        } else if (!StringUtil.isEmpty(bean.getStatus()) && bean.getStatus().equals("3")) {
            holder.tv_ticket_remark.setTextColor(context.getResources().getColor(R.color.red));
        } else if (StringUtil.isEmpty(bean.getStatus()) || ((!StringUtil.isEmpty(bean.getStatus())) && (bean.getStatus().equals("0") || bean.getStatus().equals("2")))) {
            holder.tv_ticket_remark.setTextColor(context.getResources().getColor(R.color.red));


            if ( bean.getCommonApplyInfo()!=null){

                // The real/not-real badge appears only for an empty status or status 2 (not 0),
                // and only when isReal is non-null and there is no remark.
                if(((StringUtil.isEmpty(bean.getStatus())?true:false)||(!StringUtil.isEmpty(bean.getStatus())&&bean.getStatus().equals("2")))&&bean.getCommonApplyInfo().getIsReal()!=null&& StringUtil.isEmpty(bean.getRemark())) {
                    holder.img_isreal.setVisibility(View.VISIBLE);
                    holder.img_isreal.setImageResource(bean.getCommonApplyInfo().getIsReal() ? R.drawable.img_ticket_real : R.drawable.img_ticket_notreal);
                }else {
                    holder.img_isreal.setVisibility(View.GONE);
                }


                /**
                 * 发票抬头
                 * */
                if (!StringUtil.isEmpty(bean.getCommonApplyInfo().getTitle())) {

                    holder.layout_ticket_title.setVisibility(View.VISIBLE);
                    holder.tv_ticket_title.setText(bean.getCommonApplyInfo().getTitle());
                }
                /**
                 * 纳税人识别号
                 * */
                if (!StringUtil.isEmpty(bean.getCommonApplyInfo().getTaxNumber())) {
                    holder.layout_ticket_tax_number.setVisibility(View.VISIBLE);
                    holder.tv_ticket_tax_number.setText(bean.getCommonApplyInfo().getTaxNumber());
                }
                /**
                 * 销售商
                 * */
                if (!StringUtil.isEmpty(bean.getCommonApplyInfo().getSellerName())) {
                    holder.layout_ticket_seller_name.setVisibility(View.VISIBLE);
                    holder.tv_ticket_seller_name.setText(bean.getCommonApplyInfo().getSellerName());
                }


                /**
                 * 发票类型
                 * */
                if (!StringUtil.isEmpty(bean.getTypeName())) {
                    holder.layout_ticket_type.setVisibility(View.VISIBLE);
                    holder.tv_ticket_type.setText(bean.getTypeName());

                }

                /**
                 * 开票日期
                 * */
                if (!StringUtil.isEmpty(bean.getCommonApplyInfo().getInvoiceDate())) {//判断是否为空

                    holder.layout_ticket_invoice_date.setVisibility(View.VISIBLE);
                    // The raw invoice date string is reformatted by DateUtil.strTimeToTime with
                    // format code 3 before display.
                    holder.tv_ticket_invoice_date.setText(DateUtil.strTimeToTime(bean.getCommonApplyInfo().getInvoiceDate(), 3));

                }

                /**
                 * 发票号码
                 * */
                if (!StringUtil.isEmpty(bean.getCommonApplyInfo().getNumber())) {//判断是否为空

                    holder.layout_ticket_number.setVisibility(View.VISIBLE);
                    holder.tv_ticket_number.setText(bean.getCommonApplyInfo().getNumber());

                }
                /**
                 * 发票代码
                 * */
                if (!StringUtil.isEmpty(bean.getCommonApplyInfo().getInvoiceCode())) {//判断是否为空

                    holder.layout_ticket_invoice_code.setVisibility(View.VISIBLE);
                    holder.tv_ticket_invoice_code.setText(bean.getCommonApplyInfo().getInvoiceCode());

                }
                /**
                 * 税额
                 * */
                if (!StringUtil.isEmpty(bean.getCommonApplyInfo().getTaxAmount())) {//判断是否为空

                    holder.layout_ticket_tax_amount.setVisibility(View.VISIBLE);
                    // The label is chosen from the resource mode, and the value is shown as the
                    // raw string from the info object.
                    holder.tv_ticket_tax_amount_des.setText(resource==0?"税额":"进项金额");
                    holder.tv_ticket_tax_amount.setText(bean.getCommonApplyInfo().getTaxAmount());

                }
            }

            /**
             * 金额
             * */
            if (bean.getAmount() != null) {//判断是否为空

                holder.layout_ticket_amount.setVisibility(View.VISIBLE);
                // A non-null amount is shown as ¥ followed by StringUtil.getFormatMoney's
                // formatting of its string form.
                holder.tv_ticket_amount.setText(StringUtil.isEmpty("" + bean.getAmount()) ? "¥ 0" : "¥ " + StringUtil.getFormatMoney("" + bean.getAmount()));
                // The Double is unboxed and compared to 0, so an amount of 0.0 shows ¥ only, with
                // no Chinese uppercase amount.
                if(bean.getAmount()!=0){
                    holder.tv_chinese_amount.setVisibility(View.VISIBLE);
                    holder.tv_chinese_amount.setText(MoneyUtil.toChinese(""+bean.getAmount()));
                }

            }


        }



        /**
         * 编辑
         * */
        if(canUpdate) {
            // The edit callback receives the position and bean captured at bind time, and is not
            // sent when no listener is set.
            holder.tvEdit.setVisibility(View.VISIBLE);
            holder.tvEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onCheckAmountClickListener != null) {
                        onCheckAmountClickListener.onTicketEditClickListener(position, bean);
                    }
                }
            });
        }
        /**
         * 驳回理由
         * */


        if (bean.isSystemReturn()) {

            // Shown only for system-returned beans; a missing reason prints -- after the label.
            holder.tv_abolish_reasons.setVisibility(View.VISIBLE);
            holder.tv_abolish_reasons.setText("驳回理由： " + (!StringUtil.isEmpty(bean.getAbolishReasons()) ? bean.getAbolishReasons() : "--"));

        }


        // Attachments need both a non-null info object and a non-empty file list.
        if (bean.getCommonApplyInfo()!=null&&!StringUtil.isEmpty(bean.getFileInfoList())) {
            holder.layout_ticket_file.setVisibility(View.VISIBLE);
            SealFileListAdapter adapter = null;
            /**
             * 附件列表，最多显示10个
             * */
            List<FileListBean> fileInfoList = bean.getFileInfoList().size() > 10 ? bean.getFileInfoList().subList(0, 10) : bean.getFileInfoList();
            // A new SealFileListAdapter is built on every bind, using mode 1 and the first ten
            // files at most; subList gives a view of the bean's list rather than a copy.
            adapter = new SealFileListAdapter(context, 1, fileInfoList);
            holder.lv_ticket_file.setAdapter(adapter);


        }


        return rowView;
    }


    /**
     * Returns null when the row has no info object, so callers can compare it with equals without
     * a null check on the row.
     */
    private String invoiceContentAt(int pos) {
        CommonApplyInfo info = dataList.get(pos).getCommonApplyInfo();
        return info == null ? null : info.getInvoiceContent();
    }

    /**
     * Needs pos >= 1 because it reads the previous row. A row with null content is never a start,
     * so it continues the numbering of the group above it.
     */
    private boolean isGroupStart(int pos) {
        String content = invoiceContentAt(pos);
        return content != null && !content.equals(invoiceContentAt(pos - 1));
    }

    /**
     * Counts back from pos to the nearest group start, adding one per step. For contents A, A, B
     * at pos 1: row 1 is not a start, so index becomes 2 and pos becomes 0, where the loop stops.
     * The cost grows with the group's length for each row bound.
     */
    private int ticketIndexAt(int pos) {
        int index = 1;
        // Position 0 always ends the walk, so the first row, or a run of null-content rows at the
        // top, is numbered from the top of the list.
        while (pos > 0 && !isGroupStart(pos)) {
            index++;
            pos--;
        }
        return index;
    }

    @Override
    public void clear() {
        // Empties the list object itself, so the list the caller passed to the constructor or
        // setData is emptied too.
        dataList.clear();
        notifyDataSetChanged();

    }

    /**
     * Holds the row's views, found once per inflation and reused on every rebind through the view
     * tag; the only RecyclerView feature used is its constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_seal_type;//分组标题
        LinearLayout layout_choose_all;
        TextView tv_choose_money;
        ImageView img_choose_all;
        TextView tv_ticket_num;
        ImageView img_choose;
        TextView tv_ticket_remark;
        ImageView img_isreal;
        TextView tvEdit;
        TextView tvVerify;

        LinearLayout layout_ticket_title;
        TextView tv_ticket_title;

        LinearLayout layout_expensetype_and_catalog;

        LinearLayout layout_expense_type;
        TextView tv_expense_type;
        LinearLayout layout_catalog_amount;
        TextView tv_catalog_amount;

        LinearLayout layout_all_money;
        TextView tv_all_money;

        LinearLayout layout_ticket_tax_number;
        TextView tv_ticket_tax_number;
        LinearLayout layout_ticket_type;
        TextView tv_ticket_type;
        LinearLayout layout_ticket_seller_name;
        TextView tv_ticket_seller_name;
        LinearLayout layout_ticket_invoice_date;
        TextView tv_ticket_invoice_date;
        LinearLayout layout_ticket_amount;
        TextView tv_ticket_amount;
        TextView tv_chinese_amount;
        LinearLayout layout_ticket_number;
        TextView tv_ticket_number;
        LinearLayout layout_ticket_invoice_code;
        TextView tv_ticket_invoice_code;
        LinearLayout layout_ticket_tax_amount;
        TextView tv_ticket_tax_amount_des;
        TextView tv_ticket_tax_amount;
        LinearLayout layout_ticket_file;
        MyListView lv_ticket_file;
        TextView tv_abolish_reasons;


        /**
         * Every view getView touches is looked up here, so an id missing from the layout would
         * leave a null field and fail when that field is first used.
         */
        ViewHolder(View itemView) {
            super(itemView);

            tv_seal_type= (TextView) itemView.findViewById(R.id.tv_seal_type);//分组标题
            layout_choose_all= (LinearLayout) itemView.findViewById(R.id.layout_choose_all);
            tv_choose_money= (TextView) itemView.findViewById(R.id.tv_choose_money);
            img_choose_all= (ImageView) itemView.findViewById(R.id.img_choose_all);
            tv_ticket_num = (TextView) itemView.findViewById(R.id.tv_ticket_num);
            img_choose = (ImageView) itemView.findViewById(R.id.img_choose);
            tv_ticket_remark = (TextView) itemView.findViewById(R.id.tv_ticket_remark);
            img_isreal = (ImageView) itemView.findViewById(R.id.img_isreal);
            tvEdit = (TextView) itemView.findViewById(R.id.tv_edit);
            tvVerify = (TextView) itemView.findViewById(R.id.tv_verify);

            layout_ticket_title = (LinearLayout) itemView.findViewById(R.id.layout_ticket_title);
            tv_ticket_title = (TextView) itemView.findViewById(R.id.tv_ticket_title);

            layout_expensetype_and_catalog = (LinearLayout) itemView.findViewById(R.id.layout_expensetype_and_catalog);

            layout_expense_type= (LinearLayout) itemView.findViewById(R.id.layout_expense_type);
            tv_expense_type= (TextView) itemView.findViewById(R.id.tv_expense_type);
            layout_catalog_amount= (LinearLayout) itemView.findViewById(R.id.layout_catalog_amount);
            tv_catalog_amount= (TextView) itemView.findViewById(R.id.tv_catalog_amount);

            layout_all_money= (LinearLayout) itemView.findViewById(R.id.layout_all_money);
            tv_all_money= (TextView) itemView.findViewById(R.id.tv_all_money);

            layout_ticket_tax_number= (LinearLayout) itemView.findViewById(R.id.layout_ticket_tax_number);
            tv_ticket_tax_number= (TextView) itemView.findViewById(R.id.tv_ticket_tax_number);
            layout_ticket_type= (LinearLayout) itemView.findViewById(R.id.layout_ticket_type);
            tv_ticket_type= (TextView) itemView.findViewById(R.id.tv_ticket_type);
            layout_ticket_seller_name= (LinearLayout) itemView.findViewById(R.id.layout_ticket_seller_name);
            tv_ticket_seller_name= (TextView) itemView.findViewById(R.id.tv_ticket_seller_name);
            layout_ticket_invoice_date= (LinearLayout) itemView.findViewById(R.id.layout_ticket_invoice_date);
            tv_ticket_invoice_date= (TextView) itemView.findViewById(R.id.tv_ticket_invoice_date);
            layout_ticket_amount= (LinearLayout) itemView.findViewById(R.id.layout_ticket_amount);
            tv_ticket_amount= (TextView) itemView.findViewById(R.id.tv_ticket_amount);
            tv_chinese_amount= (TextView) itemView.findViewById(R.id.tv_chinese_amount);
            layout_ticket_number= (LinearLayout) itemView.findViewById(R.id.layout_ticket_number);
            tv_ticket_number= (TextView) itemView.findViewById(R.id.tv_ticket_number);
            layout_ticket_number= (LinearLayout) itemView.findViewById(R.id.layout_ticket_number);
            tv_ticket_number= (TextView) itemView.findViewById(R.id.tv_ticket_number);
            layout_ticket_invoice_code= (LinearLayout) itemView.findViewById(R.id.layout_ticket_invoice_code);
            tv_ticket_invoice_code= (TextView) itemView.findViewById(R.id.tv_ticket_invoice_code);
            layout_ticket_tax_amount= (LinearLayout) itemView.findViewById(R.id.layout_ticket_tax_amount);
            tv_ticket_tax_amount_des= (TextView) itemView.findViewById(R.id.tv_ticket_tax_amount_des);
            tv_ticket_tax_amount= (TextView) itemView.findViewById(R.id.tv_ticket_tax_amount);

            layout_ticket_file= (LinearLayout) itemView.findViewById(R.id.layout_ticket_file);
            lv_ticket_file= (MyListView) itemView.findViewById(R.id.lv_ticket_file);
            tv_abolish_reasons = (TextView) itemView.findViewById(R.id.tv_abolish_reasons);

        }

    }

    /**
     * 发票选择与编辑回调
     */
    public interface OnCheckAmountClickListener {
        /**
         * type is 1 for a single row's icon and 2 for a group's choose-all toggle. position is the
         * tapped row, and level, isChoose and amount are read from that row's bean.
         */
        public void onCheckAmountClickListener(int position,int level, CommonApplyBean bean, boolean isChoose, Double amount, int type);

        /**
         * Called from the edit button of any row when canUpdate is true.
         */
        public void onTicketEditClickListener(int position, CommonApplyBean bean);
    }
}
