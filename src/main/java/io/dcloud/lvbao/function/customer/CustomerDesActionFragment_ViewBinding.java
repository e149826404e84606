/*
 * Connects CustomerDesActionFragment's annotated fields and click handler to the views under a
 * given root. Each required view is looked up by id and cast to the field's type. The five
 * clickable views get a DebouncingOnClickListener that forwards to onViewClicked, and they are
 * also kept in private fields so that unbind can detach those listeners. unbind nulls the target's
 * view fields and these references, and a second call throws.
 */
package io.dcloud.lvbao.function.customer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;

public class CustomerDesActionFragment_ViewBinding implements Unbinder {
  private CustomerDesActionFragment target;

  /**
   * These view references are held only so unbind can remove their click listeners; the views
   * without a click handler are not kept here.
   */
  private View view7f090462;

  private View view7f0913d7;

  private View view7f091800;

  private View view7f09046b;

  private View view7f0900a4;

  public CustomerDesActionFragment_ViewBinding(final CustomerDesActionFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_first_receiver, "field 'tvFirstReceiver' and method 'onViewClicked'");
    target.tvFirstReceiver = Utils.castView(view, R.id.tv_first_receiver, "field 'tvFirstReceiver'", TextView.class);
    view7f0913d7 = view;
    // Every clickable view forwards to the same onViewClicked, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_delete_first_receiver, "field 'imgDeleteFirstReceiver' and method 'onViewClicked'");
    target.imgDeleteFirstReceiver = Utils.castView(view, R.id.img_delete_first_receiver, "field 'imgDeleteFirstReceiver'", ImageView.class);
    view7f090462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This view only needs a field, so the lookup and cast happen in one call and no listener is
    // attached.
    target.imgFirstReceiver = Utils.findRequiredViewAsType(source, R.id.img_first_receiver, "field 'imgFirstReceiver'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_tracer, "field 'tvTracer' and method 'onViewClicked'");
    target.tvTracer = Utils.castView(view, R.id.tv_tracer, "field 'tvTracer'", TextView.class);
    view7f091800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_delete_tracer, "field 'imgDeleteTracer' and method 'onViewClicked'");
    target.imgDeleteTracer = Utils.castView(view, R.id.img_delete_tracer, "field 'imgDeleteTracer'", ImageView.class);
    view7f09046b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgTracer = Utils.findRequiredViewAsType(source, R.id.img_tracer, "field 'imgTracer'", ImageView.class);
    target.ryCustomerAction = Utils.findRequiredViewAsType(source, R.id.ry_customer_action, "field 'ryCustomerAction'", RecyclerView.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    // btn_add has a click handler but no field, so only the listener is wired and the view is kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onViewClicked'");
    view7f0900a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CustomerDesActionFragment target = this.target;
    // The target is nulled right after this check, so calling unbind a second time throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFirstReceiver = null;
    target.imgDeleteFirstReceiver = null;
    target.imgFirstReceiver = null;
    target.tvTracer = null;
    target.imgDeleteTracer = null;
    target.imgTracer = null;
    target.ryCustomerAction = null;
    target.layoutNoData = null;
    target.loading = null;

    // Removing each listener drops the reference from the view back to the fragment through the
    // forwarding listener.
    view7f0913d7.setOnClickListener(null);
    view7f0913d7 = null;
    view7f090462.setOnClickListener(null);
    view7f090462 = null;
    view7f091800.setOnClickListener(null);
    view7f091800 = null;
    view7f09046b.setOnClickListener(null);
    view7f09046b = null;
    view7f0900a4.setOnClickListener(null);
    view7f0900a4 = null;
  }
}
