/*
 * Feeds a ListView with invoice rows built from BudgetInfo items, reusing row views through a
 * ViewHolder stored as each view's tag. getCount, getItem and getView all read the dataList field
 * rather than the list ArrayAdapter keeps, so setData swaps what is shown and redraws. A row shows
 * the linked application's number and title, amounts, type, issue time and a tinted status icon.
 * When the item has files, a file section offers two actions: one opens OnlyFileListActivity with
 * the file list, the other hands the item to the registered SelectOnClickListener.
 */
package io.dcloud.lvbao.function.finance;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.BudgetInfo;
import io.dcloud.lvbao.function.entity.obj.CommonApplyInfo;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.utils.StringUtil;

import java.io.Serializable;
import java.util.List;

public class InvoiceIssuedAdapter extends ArrayAdapter<BudgetInfo> {
    private List<BudgetInfo> dataList;
    private LayoutInflater mInflater;
    private Context mContext;
    String resource = "1";
    LinearLayoutManager manager = null;
    /**
     * May stay null, in which case tapping the download action does nothing.
     */
    private SelectOnClickListener selectOnClickListener;

    public InvoiceIssuedAdapter(Context context, int textViewResourceId, List<BudgetInfo> objects) {
        super(context, textViewResourceId, objects);
        mContext = context;
        dataList = objects;
        mInflater = LayoutInflater.from(context);
    }
    public void setItemSelectOnClickListener(SelectOnClickListener selectOnClickListener){
        this.selectOnClickListener = selectOnClickListener;
    }

    /**
     * Only this adapter's dataList is replaced; the list given to the ArrayAdapter constructor is
     * left alone, which does not affect display because the overrides read dataList.
     */
    public void setData(List<BudgetInfo> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null or empty list yields zero rows.
        return StringUtil.isEmpty(dataList) ? 0 : dataList.size();
    }

    @Override
    public BudgetInfo getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_invoiceissued_list, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        BudgetInfo budgetInfo = dataList.get(position);
        // Hidden on every bind so a recycled row that showed files for an earlier item does not
        // keep them; it is shown again below only when this item has files.
        viewHolder.layoutInvoice.setVisibility(View.GONE);
        CommonApplyInfo commonApplyInfo = budgetInfo.getCommonApplyInfo();
        if (commonApplyInfo != null) {
            // A number such as A12 displays as No.A12; a missing application or a blank number
            // shows --.
            viewHolder.tvInvoiceNumber.setText(!StringUtil.isEmpty(budgetInfo.getCommonApplyInfo().getNumber()) ? "No." + budgetInfo.getCommonApplyInfo().getNumber() : "--");
            viewHolder.tvCompany.setText(StringUtil.isEmpty(budgetInfo.getCommonApplyInfo().getTitle()) ? "--" : budgetInfo.getCommonApplyInfo().getTitle());
        } else {
            viewHolder.tvInvoiceNumber.setText("--");
            viewHolder.tvCompany.setText("--");
        }
        viewHolder.tvReceivePayment.setText(StringUtil.formatTosepara(budgetInfo.getAssignedAmount()) + "元");
        if (!StringUtil.isEmpty(budgetInfo.getFileInfoList())) {
            viewHolder.layoutInvoice.setVisibility(View.VISIBLE);
            viewHolder.tvSeeFile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cast to Serializable throws ClassCastException at tap time if the list
                    // object does not implement Serializable.
                    mContext.startActivity(new Intent(mContext, OnlyFileListActivity.class)
                            .putExtra("fileList", (Serializable) budgetInfo.getFileInfoList()));
                }
            });
            viewHolder.tvDownTicket.setVisibility(View.VISIBLE);
            viewHolder.tvDownTicket.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(selectOnClickListener != null){
                        // position and budgetInfo are captured from this bind, so the callback
                        // gets the item this row showed when it was last bound.
                        selectOnClickListener.fileDown(position, budgetInfo, budgetInfo.getFileInfoList());
                    }
                }
            });
        }
        viewHolder.tvType.setText(budgetInfo.getTypeName());
        viewHolder.tvAmount.setText(StringUtil.formatMoney(budgetInfo.getAmount()));
        // The icon is reset on every bind, then tinted with main_color in SRC_IN mode for received
        // contracts, so only its opaque pixels take the color.
        viewHolder.imgStatus.setImageResource(R.drawable.img_see_invoice);
        if (budgetInfo.isContractReceived()) {
            viewHolder.imgStatus.setColorFilter(mContext.getColor(R.color.main_color), PorterDuff.Mode.SRC_IN);
        } else {
            // recycled rows may still carry the tint of a received item
            viewHolder.imgStatus.clearColorFilter();
        }
        // A blank date shows -- after the label; otherwise DateUtil.strTimeToTime formats it with
        // format code 3.
        viewHolder.tvTicketTime.setText("开票时间  " + (!StringUtil.isEmpty(budgetInfo.getCommonDate()) ? DateUtil.strTimeToTime(budgetInfo.getCommonDate(), 3) : "--"));
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_invoice_number)
        TextView tvInvoiceNumber;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_company)
        TextView tvCompany;
        @BindView(R.id.tv_amount)
        TextView tvAmount;
        @BindView(R.id.img_status)
        ImageView imgStatus;
        @BindView(R.id.layout_receive_payment)
        LinearLayout layoutReceivePayment;
        @BindView(R.id.tv_receive_payment)
        TextView tvReceivePayment;
        @BindView(R.id.tv_ticket_time)
        TextView tvTicketTime;
        @BindView(R.id.tv_see_file)
        TextView tvSeeFile;
        @BindView(R.id.tv_down_ticket)
        TextView tvDownTicket;
        @BindView(R.id.layout_invoice)
        LinearLayout layoutInvoice;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
    /**
     * fileDown receives the row position, its item and that item's file list.
     */
    public interface SelectOnClickListener { //接口
        void fileDown(int position, BudgetInfo budgetInfo, List<FileListBean> fileListBeanList);
    }
}
