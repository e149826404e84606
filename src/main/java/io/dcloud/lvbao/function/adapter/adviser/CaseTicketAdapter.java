/*
 * Shows invoice applications (InvoiceBean) as rows of item_adviser_ticket. Each row carries a
 * status badge, amount, dates, delete and add buttons, and an approval strip built inside a
 * FlowLayout. As in the seal-file adapter, rows come from the caller's list held in dataList,
 * which setData replaces and clear empties. The resource constructor argument doubles as a mode
 * switch: a value of 1 hides both buttons on every row. Taps are forwarded to the OnBtnListener
 * when one is set, with the row position and, for delete, the invoice's identifiers.
 */
package io.dcloud.lvbao.function.adapter.adviser;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.InvoiceBean;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.FlowLayout;
import io.dcloud.lvbao.view.imageEngine.GlideEngine;

import java.util.List;

public class CaseTicketAdapter extends ArrayAdapter<InvoiceBean> {
    Context context = null;
    int resource = 0;
    /**
     * Refers to the caller's list rather than a copy; getCount, getItem and getView read it
     * instead of ArrayAdapter's storage.
     */
    private List<InvoiceBean> dataList = null;
    protected LayoutInflater mInflater;
    private OnBtnListener onBtnListener;

    public CaseTicketAdapter(Context context, int resource, List<InvoiceBean> objects) {
        super(context, resource, objects);
        this.context = context;
        this.dataList = objects;
        this.resource = resource;
        mInflater = LayoutInflater.from(context);
    }

    public void setOnBtnListener(OnBtnListener listener) {
        this.onBtnListener = listener;
    }

    /**
     * Swaps the backing list and redraws; ArrayAdapter's own array is left as it was.
     */
    public void setData(List<InvoiceBean> list) {
        dataList = list;
        notifyDataSetChanged();
    }

    /**
     * Returns 0 when StringUtil.isEmpty judges dataList empty, otherwise the list size.
     */
    public int getCount() {
        return StringUtil.isEmpty(dataList) ? 0 : dataList.size();
    }

    @Override
    public InvoiceBean getItem(int position) {
        return dataList.get(position);
    }

    /**
     * Holds the row's child views; getView fills it field by field when a row is first inflated.
     */
    class ViewHolder {
        LinearLayout layout_content;
        TextView tv_customer, tv_ticket_type, tv_ticket_amount, tv_applytime, tv_tickettime, tv_ticket_remark,
                tv_ticket_member, tv_user_apply, tv_apply_compliestatus, tv_apply_time;
        FlowLayout lv_flowlayout;
        LinearLayout layout_compile_info, layout_delete_ticket, layout_add_ticket;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates and tags a new row only when there is none to recycle; a recycled row brings
        // back its holder from the tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_adviser_ticket, null);
            holder = new ViewHolder();
            holder.layout_content = (LinearLayout) convertView.findViewById(R.id.layout_content);
            holder.tv_customer = (TextView) convertView.findViewById(R.id.tv_customer);
            holder.tv_ticket_type = (TextView) convertView.findViewById(R.id.tv_ticket_type);
            holder.tv_ticket_amount = (TextView) convertView.findViewById(R.id.tv_ticket_amount);
            holder.tv_applytime = (TextView) convertView.findViewById(R.id.tv_applytime);
            holder.tv_tickettime = (TextView) convertView.findViewById(R.id.tv_tickettime);
            holder.tv_ticket_remark = (TextView) convertView.findViewById(R.id.tv_ticket_remark);
            holder.tv_ticket_member = (TextView) convertView.findViewById(R.id.tv_ticket_member);
            holder.tv_user_apply = (TextView) convertView.findViewById(R.id.tv_user_apply);
            holder.tv_apply_compliestatus = (TextView) convertView.findViewById(R.id.tv_apply_compliestatus);
            holder.tv_apply_time = (TextView) convertView.findViewById(R.id.tv_apply_time);
            holder.lv_flowlayout = (FlowLayout) convertView.findViewById(R.id.lv_flowlayout);
            holder.layout_compile_info = (LinearLayout) convertView.findViewById(R.id.layout_compile_info);
            holder.layout_delete_ticket = (LinearLayout) convertView.findViewById(R.id.layout_delete_ticket);
            holder.layout_add_ticket = (LinearLayout) convertView.findViewById(R.id.layout_add_ticket);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // An exception anywhere below, such as substring on a date shorter than 10 characters, is
        // printed and skips the rest of this row's binding.
        try {
            // Button visibility is rebuilt from defaults on every bind: delete shown and add
            // hidden, then add shown only on the last row, so the list ends with a single add
            // button.
            holder.layout_delete_ticket.setVisibility(View.VISIBLE);
            holder.layout_add_ticket.setVisibility(View.GONE);
            if (position == dataList.size() - 1) {
                holder.layout_add_ticket.setVisibility(View.VISIBLE);
            }
            final InvoiceBean invoiceBean = dataList.get(position);

            // Mode 1 hides both buttons regardless of position; the status check further down can
            // only hide delete, never show anything again.
            if (resource == 1) {
                holder.layout_delete_ticket.setVisibility(View.GONE);
                holder.layout_add_ticket.setVisibility(View.GONE);
            }
            // Falls back to "--" when the user name is empty, then appends the 的发票申请 suffix.
            holder.tv_user_apply.setText((StringUtil.isEmpty(invoiceBean.getUserName()) ? "--" : invoiceBean.getUserName()) + "的发票申请");
            // state "1" or "5" shows stateName in orange, "2" shows the fixed label 已驳回 in red,
            // and any other non-empty state shows stateName in green; an empty state hides the
            // badge.
            if (StringUtil.isEmpty(invoiceBean.getState())) {
                holder.tv_apply_compliestatus.setVisibility(View.GONE);
            } else {
                holder.tv_apply_compliestatus.setVisibility(View.VISIBLE);
                if (invoiceBean.getState().equals("1") || invoiceBean.getState().equals("5")) {
                    holder.tv_apply_compliestatus.setText(invoiceBean.getStateName());
                    holder.tv_apply_compliestatus.setTextColor(context.getResources().getColor(R.color.colorFF7C11));
                    holder.tv_apply_compliestatus.setBackgroundResource(R.drawable.bg_btnff7c11);
                } else if (invoiceBean.getState().equals("2")) {
                    holder.tv_apply_compliestatus.setText("已驳回");
                    holder.tv_apply_compliestatus.setTextColor(context.getResources().getColor(R.color.colorE51D43));
                    holder.tv_apply_compliestatus.setBackgroundResource(R.drawable.bg_btnda361f);
                } else {
                    holder.tv_apply_compliestatus.setText(invoiceBean.getStateName());
                    holder.tv_apply_compliestatus.setTextColor(context.getResources().getColor(R.color.color17908E));
                    holder.tv_apply_compliestatus.setBackgroundResource(R.drawable.bg_btn17908e);
                }
            }
            // The same apply date feeds two fields: this one is blank when the date is empty,
            // while tv_applytime below shows "--".
            holder.tv_apply_time.setText(StringUtil.isEmpty(invoiceBean.getApplyDate()) ? "" : invoiceBean.getApplyDate().substring(0, 10));
            holder.tv_customer.setText(invoiceBean.getCustomerName());
            holder.tv_ticket_type.setText(invoiceBean.getTypeName());
            // A null or numerically zero amount leaves the field blank; otherwise the amount gets
            // a ¥ and space prefix, e.g. 150 shows as "¥ 150".
            holder.tv_ticket_amount.setText(invoiceBean.getAmount() == null || invoiceBean.getAmount().doubleValue() == 0 ? "" : ("¥ " + invoiceBean.getAmount()));
            holder.tv_applytime.setText(StringUtil.isEmpty(invoiceBean.getApplyDate()) ? "--" : invoiceBean.getApplyDate().substring(0, 10));
            holder.tv_tickettime.setText(StringUtil.isEmpty(invoiceBean.getInvoiceDate()) ? "--" : invoiceBean.getInvoiceDate().substring(0, 10));
            holder.tv_ticket_remark.setText(invoiceBean.getRemark());
            holder.tv_ticket_member.setText(invoiceBean.getNumber());
            // The null check means taps do nothing until a listener is registered; arguments
            // follow the interface order: flowApprovalId, typeName, type as typeId, and applyId.
            holder.layout_delete_ticket.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onBtnListener != null) {
                        onBtnListener.onDelectListener(v, position, invoiceBean.getFlowApprovalId(), invoiceBean.getTypeName(), invoiceBean.getType(), invoiceBean.getApplyId());
                    }
                }
            });
            holder.layout_add_ticket.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onBtnListener != null) {
                        onBtnListener.onAddListener(v, position);
                    }
                }
            });
            // Uses status, not state: a status of "2" hides delete. Example: the last row with
            // resource 0 and status "2" ends with delete hidden and add visible.
            if (!StringUtil.isEmpty(invoiceBean.getStatus()) && invoiceBean.getStatus().equals("2")) {
                holder.layout_delete_ticket.setVisibility(View.GONE);
            }
            // A non-empty approver list shows the strip; it holds one avatar-and-name item per
            // approver followed by a single result label.
            if (!StringUtil.isEmpty(invoiceBean.getApprovalUserList())) {
                LayoutInflater inflater = LayoutInflater.from(context);
                holder.layout_compile_info.setVisibility(View.VISIBLE);
                // Cleared before refilling because a recycled row still holds the previous
                // invoice's approver views, which would otherwise pile up.
                holder.lv_flowlayout.removeAllViews();
                //审批人展示
                for (int i = 0; i < invoiceBean.getApprovalUserList().size(); i++) {
                    //往流式布局添加布局
                    View layout = inflater.inflate(R.layout.layout_compile_userinfo, holder.lv_flowlayout, false);
                    //实例化布局中的控件
                    final TextView tv_compile_username = layout.findViewById(R.id.tv_compile_username);
                    // Looks up the same approver through get(i) for the name here and for the
                    // photo below.
                    tv_compile_username.setText(invoiceBean.getApprovalUserList().get(i).getUserName());
                    ImageView img_compile_userhead = layout.findViewById(R.id.img_compile_userhead);//头像展示
                    // GlideEngine.loadImageOrText receives both the photo and the user name for
                    // the avatar view.
                    GlideEngine.loadImageOrText(img_compile_userhead,
                            invoiceBean.getApprovalUserList().get(i).getPhoto(), invoiceBean.getApprovalUserList().get(i).getUserName());
                    //添加到lv_flowlayout里
                    holder.lv_flowlayout.addView(layout);
                }

                //审批结果展示
                TextView tv_compile_result = (TextView) inflater.inflate(R.layout.layout_casecompile_result, holder.lv_flowlayout, false);
                // approvalStatus "1" shows 审批中, "2" shows 已驳回, and any other non-empty value such
                // as "3" shows 已通过; an empty value leaves the label blank.
                if (!StringUtil.isEmpty(invoiceBean.getApprovalStatus())) {
                    tv_compile_result.setText(invoiceBean.getApprovalStatus().equals("1") ? "审批中" : invoiceBean.getApprovalStatus().equals("2") ? "已驳回" : "已通过");
                } else {
                    tv_compile_result.setText("");
                }
                holder.lv_flowlayout.addView(tv_compile_result);
            } else {
                // Hidden and emptied so a recycled row shows no approvers left over from another
                // invoice.
                holder.layout_compile_info.setVisibility(View.GONE);
                holder.lv_flowlayout.removeAllViews();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return convertView;
    }

    /**
     * 清空
     */
    public void clear() {
        // Overrides ArrayAdapter.clear to empty the list held in dataList, which is the caller's
        // own list, then redraws with zero rows.
        dataList.clear();
        notifyDataSetChanged();
    }

    /**
     * onDelectListener receives the tapped view, the position, and the invoice's flow-approval id,
     * type name, type id and apply id; onAddListener receives only the view and position.
     */
    public interface OnBtnListener {
        public void onDelectListener(View view, int position, String flowApprovalId, String typeName, String typeId, String applyId);

        public void onAddListener(View view, int position);
    }
}
