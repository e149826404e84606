/*
 * Binds the ticket-update screen's views into a TicketUpdateActivity and wires its clickable rows
 * to that activity's single click handler. The constructor first looks up every required view
 * under the given root and assigns it to the activity's fields. It then attaches a debouncing
 * listener to each clickable view and keeps a reference to that view in this object. unbind()
 * reverses both steps: it clears the activity fields, detaches each stored listener and drops the
 * stored views. unbind() may run only once for each binding.
 */
package io.dcloud.lvbao.function.compile;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class TicketUpdateActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind() sets it to null, and a second unbind() then throws.
   */
  private TicketUpdateActivity target;

  /**
   * Each of the numbered view fields below holds one view that received a click listener, so that
   * unbind() can later detach that listener; views bound without a listener are not stored here.
   */
  private View view2131230880;

  private View view2131230810;

  private View view2131230879;

  private View view2131230883;

  private View view2131230889;

  private View view2131230870;

  private View view2131230882;

  private View view2131230884;

  private View view2131230885;

  private View view2131230886;

  private View view2131230888;

  private View view2131231280;

  /**
   * Uses the window's decor view as the search root, so every id below must be found somewhere in
   * the activity's whole view tree.
   */
  public TicketUpdateActivity_ViewBinding(TicketUpdateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every anonymous click listener below captures it and calls
   * target.onViewClicked. Each lookup throws if its id is missing or the view has the wrong type,
   * and the quoted string names the field in that error.
   */
  public TicketUpdateActivity_ViewBinding(final TicketUpdateActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    View view;
    // For a view that is both a field and a click source, the view is first found untyped so it
    // can be stored and get a listener, and only then is it cast to LinearLayout for the field.
    view = Utils.findRequiredView(source, R.id.layout_ticket_category, "field 'layoutTicketCategory' and method 'onViewClicked'");
    target.layoutTicketCategory = Utils.castView(view, R.id.layout_ticket_category, "field 'layoutTicketCategory'", LinearLayout.class);
    // Keeps the raw view so unbind() can clear the listener set on the next line.
    view2131230880 = view;
    // DebouncingOnClickListener drops a repeat click that arrives in quick succession, so a double
    // tap on a row reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All clickable rows and the submit view share the same handler, so onViewClicked must
        // tell them apart by the id of v.
        target.onViewClicked(v);
      }
    });
    // This text view is bound for display only and gets no listener.
    target.tvTicketCategory = Utils.findRequiredViewAsType(source, R.id.tv_ticket_category, "field 'tvTicketCategory'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_category_amount, "field 'layoutCategoryAmount' and method 'onViewClicked'");
    target.layoutCategoryAmount = Utils.castView(view, R.id.layout_category_amount, "field 'layoutCategoryAmount'", LinearLayout.class);
    view2131230810 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCategoryAmount = Utils.findRequiredViewAsType(source, R.id.tv_category_amount, "field 'tvCategoryAmount'", TextView.class);
    // From this row on, the activity fields use underscore names; the description strings repeat
    // those names exactly, so any error message matches the field.
    view = Utils.findRequiredView(source, R.id.layout_ticket_title, "field 'layout_ticket_title' and method 'onViewClicked'");
    target.layout_ticket_title = Utils.castView(view, R.id.layout_ticket_title, "field 'layout_ticket_title'", LinearLayout.class);
    view2131230879 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_ticket_title = Utils.findRequiredViewAsType(source, R.id.tv_ticket_title, "field 'tv_ticket_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_ticket_tax_number, "field 'layout_ticket_tax_number' and method 'onViewClicked'");
    target.layout_ticket_tax_number = Utils.castView(view, R.id.layout_ticket_tax_number, "field 'layout_ticket_tax_number'", LinearLayout.class);
    view2131230883 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_ticket_tax_number = Utils.findRequiredViewAsType(source, R.id.tv_ticket_tax_number, "field 'tv_ticket_tax_number'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_ticket_type, "field 'layout_ticket_type' and method 'onViewClicked'");
    target.layout_ticket_type = Utils.castView(view, R.id.layout_ticket_type, "field 'layout_ticket_type'", LinearLayout.class);
    view2131230889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_ticket_type = Utils.findRequiredViewAsType(source, R.id.tv_ticket_type, "field 'tv_ticket_type'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_ticket_amount, "field 'layout_ticket_amount' and method 'onViewClicked'");
    target.layout_ticket_amount = Utils.castView(view, R.id.layout_ticket_amount, "field 'layout_ticket_amount'", LinearLayout.class);
    view2131230870 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_ticket_amount and tv_chinese_amount are both plain text fields bound back to back, with
    // no click handling.
    target.tv_ticket_amount = Utils.findRequiredViewAsType(source, R.id.tv_ticket_amount, "field 'tv_ticket_amount'", TextView.class);
    target.tv_chinese_amount = Utils.findRequiredViewAsType(source, R.id.tv_chinese_amount, "field 'tv_chinese_amount'", TextView.class);
    // layoutElectronInvoice is bound as a field but gets no listener, so it has no stored view
    // field and unbind() only nulls it.
    target.layoutElectronInvoice = Utils.findRequiredViewAsType(source, R.id.layout_electron_invoice, "field 'layoutElectronInvoice'", LinearLayout.class);
    // The stored fields are not filled in declaration order: the seller-name row goes to
    // view2131230885, and the invoice-date row below goes to view2131230884.
    view = Utils.findRequiredView(source, R.id.layout_ticket_seller_name, "field 'layout_ticket_seller_name' and method 'onViewClicked'");
    target.layout_ticket_seller_name = Utils.castView(view, R.id.layout_ticket_seller_name, "field 'layout_ticket_seller_name'", LinearLayout.class);
    view2131230885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_ticket_seller_name = Utils.findRequiredViewAsType(source, R.id.tv_ticket_seller_name, "field 'tv_ticket_seller_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_ticket_invoice_date, "field 'layout_ticket_invoice_date' and method 'onViewClicked'");
    target.layout_ticket_invoice_date = Utils.castView(view, R.id.layout_ticket_invoice_date, "field 'layout_ticket_invoice_date'", LinearLayout.class);
    view2131230884 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_ticket_invoice_date = Utils.findRequiredViewAsType(source, R.id.tv_ticket_invoice_date, "field 'tv_ticket_invoice_date'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_ticket_number, "field 'layout_ticket_number' and method 'onViewClicked'");
    target.layout_ticket_number = Utils.castView(view, R.id.layout_ticket_number, "field 'layout_ticket_number'", LinearLayout.class);
    view2131230886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_ticket_number = Utils.findRequiredViewAsType(source, R.id.tv_ticket_number, "field 'tv_ticket_number'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_ticket_invoice_code, "field 'layout_ticket_invoice_code' and method 'onViewClicked'");
    target.layout_ticket_invoice_code = Utils.castView(view, R.id.layout_ticket_invoice_code, "field 'layout_ticket_invoice_code'", LinearLayout.class);
    view2131230882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_ticket_invoice_code = Utils.findRequiredViewAsType(source, R.id.tv_ticket_invoice_code, "field 'tv_ticket_invoice_code'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_ticket_tax_amount, "field 'layout_ticket_tax_amount' and method 'onViewClicked'");
    target.layout_ticket_tax_amount = Utils.castView(view, R.id.layout_ticket_tax_amount, "field 'layout_ticket_tax_amount'", LinearLayout.class);
    view2131230888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Two text views share the tax-amount row: one with the _des suffix and one holding the value,
    // and both are display-only.
    target.tv_ticket_tax_amount_des = Utils.findRequiredViewAsType(source, R.id.tv_ticket_tax_amount_des, "field 'tv_ticket_tax_amount_des'", TextView.class);
    target.tv_ticket_tax_amount = Utils.findRequiredViewAsType(source, R.id.tv_ticket_tax_amount, "field 'tv_ticket_tax_amount'", TextView.class);
    // tv_submit has no activity field; it is bound only for its click, so view2131231280 is the
    // only reference that lets unbind() detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    view2131231280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Reads target into a local first so the fields can still be cleared after this.target is set to
   * null. A second call finds null and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    TicketUpdateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the activity from keeping views of a layout it no longer
    // uses.
    target.titleBar = null;
    target.loading = null;
    target.layoutTicketCategory = null;
    target.tvTicketCategory = null;
    target.layoutCategoryAmount = null;
    target.tvCategoryAmount = null;
    target.layout_ticket_title = null;
    target.tv_ticket_title = null;
    target.layout_ticket_tax_number = null;
    target.tv_ticket_tax_number = null;
    target.layout_ticket_type = null;
    target.tv_ticket_type = null;
    target.layout_ticket_amount = null;
    target.tv_ticket_amount = null;
    target.tv_chinese_amount = null;
    target.layoutElectronInvoice = null;
    target.layout_ticket_seller_name = null;
    target.tv_ticket_seller_name = null;
    target.layout_ticket_invoice_date = null;
    target.tv_ticket_invoice_date = null;
    target.layout_ticket_number = null;
    target.tv_ticket_number = null;
    target.layout_ticket_invoice_code = null;
    target.tv_ticket_invoice_code = null;
    target.layout_ticket_tax_amount = null;
    target.tv_ticket_tax_amount_des = null;
    target.tv_ticket_tax_amount = null;

    // Each anonymous listener holds a reference to the activity, so clearing it breaks the link
    // from the view back to the activity. The views are dropped only after that.
    view2131230880.setOnClickListener(null);
    view2131230880 = null;
    view2131230810.setOnClickListener(null);
    view2131230810 = null;
    view2131230879.setOnClickListener(null);
    view2131230879 = null;
    view2131230883.setOnClickListener(null);
    view2131230883 = null;
    view2131230889.setOnClickListener(null);
    view2131230889 = null;
    view2131230870.setOnClickListener(null);
    view2131230870 = null;
    view2131230885.setOnClickListener(null);
    view2131230885 = null;
    view2131230884.setOnClickListener(null);
    view2131230884 = null;
    view2131230886.setOnClickListener(null);
    view2131230886 = null;
    view2131230882.setOnClickListener(null);
    view2131230882 = null;
    view2131230888.setOnClickListener(null);
    view2131230888 = null;
    // The submit view is cleared last, in the same way as the rows.
    view2131231280.setOnClickListener(null);
    view2131231280 = null;
  }
}
