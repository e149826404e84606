/*
 * Binds a list of invoice records to rows of the item_new_caseticket layout. Each row shows the
 * amount, the apply and invoice dates, a colored state label, the approvers with an overall
 * result, up to ten attached files and a delete button. getView reuses row views through a
 * ViewHolder kept as the view's tag. Each bind resets every view that depends on the record,
 * because a recycled row still carries the visibility and children of the record it showed before.
 * Delete taps are not handled here; they go to the OnBtnListener given to setOnBtnListener, along
 * with the row position and the record's identifiers.
 */
package io.dcloud.lvbao.function.cases.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.adapter.compile.SealFileListAdapter;
import io.dcloud.lvbao.function.entity.obj.InvoiceBean;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.FlowLayout;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.imageEngine.GlideEngine;

import java.util.List;

public class NewCaseTicketAdapter extends ArrayAdapter<InvoiceBean> {
    Context context = null;
    /**
     * Mode flag taken from the constructor's textViewResourceId; the value 1 hides the delete
     * button on every row. Rows are always inflated from item_new_caseticket, not from this id.
     */
    int resource = 0;
    /**
     * Backing list read by getCount, getItem and getView. It holds the same list object passed in,
     * so clear() empties the caller's list as well.
     */
    private List<InvoiceBean> dataList = null;
    protected LayoutInflater mInflater;
    /**
     * Null until setOnBtnListener is called; delete taps do nothing while it is null.
     */
    private NewCaseTicketAdapter.OnBtnListener onBtnListener;

    public NewCaseTicketAdapter(Context context, int textViewResourceId, List<InvoiceBean> list) {
        super(context, textViewResourceId, list);
        this.context = context;
        dataList = list;
        resource = textViewResourceId;
        mInflater = LayoutInflater.from(context);
    }

    public void setOnBtnListener(NewCaseTicketAdapter.OnBtnListener onBtnListener) {
        this.onBtnListener = onBtnListener;
    }

    /**
     * Replaces only dataList, not the list handed to the ArrayAdapter super constructor. Because
     * getCount, getItem and getView all read dataList, the new list is what gets shown.
     */
    public void setData(List<InvoiceBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return StringUtil.isEmpty(dataList) ? 0 : dataList.size();
    }

    @Override
    public InvoiceBean getItem(int position) {
        return dataList.get(position);
    }

    /**
     * Builds or reuses a row, then binds it in a fixed order. It resets the file list and delete
     * button, applies the mode flag, sets the state label, amount and dates, sets the delete
     * handler, applies the status rule, then fills the approval row and the files.
     */
    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_new_caseticket, null);
            viewHolder = new NewCaseTicketAdapter.ViewHolder();
            viewHolder.layout_content = (LinearLayout) convertView.findViewById(R.id.layout_content);
            viewHolder.tv_ticket_amount = (TextView) convertView.findViewById(R.id.tv_ticket_amount);
            viewHolder.tv_apply_compliestatus = (TextView) convertView.findViewById(R.id.tv_apply_compliestatus);
            viewHolder.tv_applytime = (TextView) convertView.findViewById(R.id.tv_applytime);
            viewHolder.tv_tickettime = (TextView) convertView.findViewById(R.id.tv_tickettime);
            viewHolder.lv_flowlayout = (FlowLayout) convertView.findViewById(R.id.lv_flowlayout);
            viewHolder.layout_compile_info = (LinearLayout) convertView.findViewById(R.id.layout_compile_info);
            viewHolder.layout_delete_ticket = (LinearLayout) convertView.findViewById(R.id.layout_delete_ticket);

            viewHolder.lvSealfile = (MyListView) convertView.findViewById(R.id.lv_sealfile);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (NewCaseTicketAdapter.ViewHolder) convertView.getTag();
        }
        // Reset first because recycled rows keep their earlier record's settings. The file list is
        // made visible again only when this record has files, and the delete button may have been
        // hidden for the previous record.
        viewHolder.lvSealfile.setVisibility(View.GONE);
        viewHolder.layout_delete_ticket.setVisibility(View.VISIBLE);

        final InvoiceBean invoiceBean = dataList.get(position);

        // This hide, and the one for status "2" below, only work per row because the button was
        // made visible again just above.
        if (resource == 1) {//不显示删除操作
            viewHolder.layout_delete_ticket.setVisibility(View.GONE);
        }

        if (StringUtil.isEmpty(invoiceBean.getState())) {
            viewHolder.tv_apply_compliestatus.setVisibility(View.GONE);
        } else {
            viewHolder.tv_apply_compliestatus.setVisibility(View.VISIBLE);

            // States "1" and "5" show the record's own state name in orange, and "2" shows the
            // fixed rejected label in red. Any other non-empty state shows its state name in
            // green, and an empty state hides the label.
            if (invoiceBean.getState().equals("1") || invoiceBean.getState().equals("5")) {
                viewHolder.tv_apply_compliestatus.setText(invoiceBean.getStateName());
                viewHolder.tv_apply_compliestatus.setTextColor(context.getResources().getColor(R.color.colorFF7C11));
                viewHolder.tv_apply_compliestatus.setBackgroundResource(R.drawable.bg_btnff7c11);
            } else if (invoiceBean.getState().equals("2")) { //已驳回
                viewHolder.tv_apply_compliestatus.setText("已驳回");
                viewHolder.tv_apply_compliestatus.setTextColor(context.getResources().getColor(R.color.colorE51D43));
                viewHolder.tv_apply_compliestatus.setBackgroundResource(R.drawable.bg_btnda361f);
            } else {
                viewHolder.tv_apply_compliestatus.setText(invoiceBean.getStateName());
                viewHolder.tv_apply_compliestatus.setTextColor(context.getResources().getColor(R.color.color17908E));
                viewHolder.tv_apply_compliestatus.setBackgroundResource(R.drawable.bg_btn17908e);
            }
        }

        // A null or zero amount leaves the field blank; any other amount is formatted by
        // StringUtil.getFormatMoney and prefixed with "¥ ".
        viewHolder.tv_ticket_amount.setText(invoiceBean.getAmount() == null || invoiceBean.getAmount() == 0 ? "" : "¥ " + StringUtil.getFormatMoney(invoiceBean.getAmount() + ""));
        // Keeps only the first ten characters of each date string. A non-empty value shorter than
        // ten characters makes substring throw StringIndexOutOfBoundsException.
        viewHolder.tv_applytime.setText(StringUtil.isEmpty(invoiceBean.getApplyDate()) ? "--" : invoiceBean.getApplyDate().substring(0, 10));
        viewHolder.tv_tickettime.setText(StringUtil.isEmpty(invoiceBean.getInvoiceDate()) ? "--" : invoiceBean.getInvoiceDate().substring(0, 10));
        // A new listener is set on every bind so the position and invoiceBean it captures match
        // the record now in the row. The callback passes the flow approval id, type name, type and
        // apply id.
        viewHolder.layout_delete_ticket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBtnListener != null) {
                    onBtnListener.onDelectListener(v, position, invoiceBean.getFlowApprovalId(), invoiceBean.getTypeName(), invoiceBean.getType(), invoiceBean.getApplyId());
                }
            }
        });

        //status 为 2 时不能删除
        if (!StringUtil.isEmpty(invoiceBean.getStatus()) && invoiceBean.getStatus().equals("2")) {
            // Checks status, a separate field from the state that drives the label above.
            viewHolder.layout_delete_ticket.setVisibility(View.GONE);
        }

        //审批人及审批结果
        if (!StringUtil.isEmpty(invoiceBean.getApprovalUserList())) {
            LayoutInflater minflater = LayoutInflater.from(context);
            viewHolder.layout_compile_info.setVisibility(View.VISIBLE);

            // A recycled row still holds the approver views of its earlier record, so the flow
            // layout is cleared before one view is added per approver.
            viewHolder.lv_flowlayout.removeAllViews();

            for (int i = 0; i < invoiceBean.getApprovalUserList().size(); i++) {
                // Inflating against the flow layout with attachToRoot false gives the child that
                // parent's layout params without attaching it; addView below attaches it.
                View childview = minflater.inflate(R.layout.layout_compile_userinfo, viewHolder.lv_flowlayout, false);
                ((TextView) childview.findViewById(R.id.tv_compile_username)).setText(invoiceBean.getApprovalUserList().get(i).getUserName());
                GlideEngine.loadImageOrText(((ImageView) childview.findViewById(R.id.img_compile_userhead)), invoiceBean.getApprovalUserList().get(i).getPhoto(), invoiceBean.getApprovalUserList().get(i).getUserName());
                viewHolder.lv_flowlayout.addView(childview);
            }

            // One more child after the approvers shows the overall result. Approval status "1"
            // gives the in-approval text, "2" the rejected text, any other non-empty value the
            // approved text, and an empty status a blank label.
            View childview = minflater.inflate(R.layout.layout_casecompile_result, viewHolder.lv_flowlayout, false);
            String nextStatus = "";
            if (!StringUtil.isEmpty(invoiceBean.getApprovalStatus())) {
                if (invoiceBean.getApprovalStatus().equals("1")) {
                    nextStatus = "审批中";
                } else if (invoiceBean.getApprovalStatus().equals("2")) {
                    nextStatus = "已驳回";
                } else {
                    nextStatus = "已通过";
                }
            }
            ((TextView) childview).setText(nextStatus);
            viewHolder.lv_flowlayout.addView(childview);
        } else {
            viewHolder.layout_compile_info.setVisibility(View.GONE);
            // Clearing here too keeps approvers from a recycled row's previous record out of the
            // hidden layout.
            viewHolder.lv_flowlayout.removeAllViews();
        }

        if (!StringUtil.isEmpty(invoiceBean.getFileList())) {
            viewHolder.lvSealfile.setVisibility(View.VISIBLE);
            SealFileListAdapter fileListAdapter;
            // Only the first ten files are shown: with 15 files, subList(0, 10) yields ten rows,
            // while ten or fewer are passed through whole.
            if (invoiceBean.getFileList().size() > 10) {
                fileListAdapter = new SealFileListAdapter(context, 2, invoiceBean.getFileList().subList(0, 10));
            } else {
                fileListAdapter = new SealFileListAdapter(context, 2, invoiceBean.getFileList());
            }
            // A new nested adapter is created on each bind, so the file list always reflects this
            // record's files.
            viewHolder.lvSealfile.setAdapter(fileListAdapter);
        }

        return convertView;
    }

    @Override
    public void clear() {
        // Empties dataList in place, which is the caller's list object, then redraws.
        dataList.clear();
        notifyDataSetChanged();
    }

    class ViewHolder {
        LinearLayout layout_content;
        TextView tv_ticket_amount;
        TextView tv_apply_compliestatus;
        TextView tv_applytime;
        TextView tv_tickettime;
        FlowLayout lv_flowlayout;
        LinearLayout layout_compile_info;
        LinearLayout layout_delete_ticket;
        MyListView lvSealfile;
    }

    /**
     * Callback for the delete button; the adapter only forwards the tap and the record's
     * identifiers and does not remove the row itself.
     */
    public interface OnBtnListener {
        public void onDelectListener(View v, int position, String flowApprovalId, String typeName, String type, String applyId);
    }
}
