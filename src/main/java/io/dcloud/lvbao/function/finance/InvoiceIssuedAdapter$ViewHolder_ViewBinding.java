/*
 * Copies each view an invoice list row needs from an inflated row into the fields of an
 * InvoiceIssuedAdapter.ViewHolder, looking each one up by resource id and casting it to the
 * declared widget type. The constructor binds everything at once, and unbind later clears every
 * field again; unbind can succeed only once, since it drops the target.
 */
package io.dcloud.lvbao.function.finance;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;

public class InvoiceIssuedAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can reach the holder; null means the bindings were already cleared.
     */
    private InvoiceIssuedAdapter.ViewHolder target;

    public InvoiceIssuedAdapter$ViewHolder_ViewBinding(InvoiceIssuedAdapter.ViewHolder target, View source) {
        this.target = target;
        // Each lookup is required: ButterKnife's findRequiredViewAsType throws, naming the quoted
        // field, when the id is not in the row layout, so a layout missing any of these ids cannot
        // be bound.
        target.tvInvoiceNumber = Utils.findRequiredViewAsType(source, R.id.tv_invoice_number, "field 'tvInvoiceNumber'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        target.imgStatus = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'imgStatus'", ImageView.class);
        target.layoutReceivePayment = Utils.findRequiredViewAsType(source, R.id.layout_receive_payment, "field 'layoutReceivePayment'", LinearLayout.class);
        target.tvReceivePayment = Utils.findRequiredViewAsType(source, R.id.tv_receive_payment, "field 'tvReceivePayment'", TextView.class);
        target.tvTicketTime = Utils.findRequiredViewAsType(source, R.id.tv_ticket_time, "field 'tvTicketTime'", TextView.class);
        target.tvSeeFile = Utils.findRequiredViewAsType(source, R.id.tv_see_file, "field 'tvSeeFile'", TextView.class);
        target.tvDownTicket = Utils.findRequiredViewAsType(source, R.id.tv_down_ticket, "field 'tvDownTicket'", TextView.class);
        target.layoutInvoice = Utils.findRequiredViewAsType(source, R.id.layout_invoice, "field 'layoutInvoice'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        InvoiceIssuedAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped before the fields are nulled, so a second unbind call
        // fails the check above and throws instead of running again.
        this.target = null;

        target.tvInvoiceNumber = null;
        target.tvType = null;
        target.tvCompany = null;
        target.tvAmount = null;
        target.imgStatus = null;
        target.layoutReceivePayment = null;
        target.tvReceivePayment = null;
        target.tvTicketTime = null;
        target.tvSeeFile = null;
        target.tvDownTicket = null;
        target.layoutInvoice = null;
    }
}
