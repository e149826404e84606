/*
 * Connects an OrderGrabActivity to its layout views and click handling. The constructor looks up
 * each view by id and assigns it to the matching activity field. A required view that is absent or
 * of the wrong type fails with the field name in the message. The reject, agree and grab views
 * each get a DebouncingOnClickListener that forwards to onViewClicked, and those three views are
 * kept in fields so that unbind can detach the listeners. unbind nulls every field it set and can
 * succeed only once.
 */
package io.dcloud.lvbao.function;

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
import io.dcloud.lvbao.view.TitleBarLayout;

public class OrderGrabActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private OrderGrabActivity target;

  /**
   * Reject view, kept only so that unbind can remove its listener.
   */
  private View view7f091654;

  /**
   * Agree view, kept only so that unbind can remove its listener.
   */
  private View view7f09107b;

  /**
   * Grab view, kept only so that unbind can remove its listener.
   */
  private View view7f091587;

  public OrderGrabActivity_ViewBinding(OrderGrabActivity target) {
    // Uses the window's decor view as the search root, so every id must be found somewhere in the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  public OrderGrabActivity_ViewBinding(final OrderGrabActivity target, View source) {
    this.target = target;

    // Reused for the three clickable views, each of which needs both a field assignment and a
    // listener.
    View view;
    target.titBar = Utils.findRequiredViewAsType(source, R.id.tit_bar, "field 'titBar'", TitleBarLayout.class);
    target.imgCreatename = Utils.findRequiredViewAsType(source, R.id.img_createname, "field 'imgCreatename'", ImageView.class);
    target.tvCreatename = Utils.findRequiredViewAsType(source, R.id.tv_createname, "field 'tvCreatename'", TextView.class);
    target.tvServiceStatus = Utils.findRequiredViewAsType(source, R.id.tv_service_status, "field 'tvServiceStatus'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvContractType = Utils.findRequiredViewAsType(source, R.id.tv_contract_type, "field 'tvContractType'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvCaseDetails = Utils.findRequiredViewAsType(source, R.id.tv_case_details, "field 'tvCaseDetails'", TextView.class);
    target.tvProductDetail = Utils.findRequiredViewAsType(source, R.id.tv_product_detail, "field 'tvProductDetail'", TextView.class);
    target.tvOpparty = Utils.findRequiredViewAsType(source, R.id.tv_opparty, "field 'tvOpparty'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvConflictFlag = Utils.findRequiredViewAsType(source, R.id.tv_conflict_flag, "field 'tvConflictFlag'", TextView.class);
    target.layoutFileInfo = Utils.findRequiredViewAsType(source, R.id.layout_file_info, "field 'layoutFileInfo'", LinearLayout.class);
    target.ryFileInfo = Utils.findRequiredViewAsType(source, R.id.ry_file_info, "field 'ryFileInfo'", RecyclerView.class);
    target.layoutFile = Utils.findRequiredViewAsType(source, R.id.layout_file, "field 'layoutFile'", LinearLayout.class);
    target.ryFile = Utils.findRequiredViewAsType(source, R.id.ry_file, "field 'ryFile'", RecyclerView.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    // findRequiredView and castView split the lookup from the type check, so the same view can be
    // cached and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_reject, "field 'tvReject' and method 'onViewClicked'");
    target.tvReject = Utils.castView(view, R.id.tv_reject, "field 'tvReject'", TextView.class);
    view7f091654 = view;
    // Debounced clicks are forwarded to onViewClicked, which applies its own ButtonUtils check on
    // top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tvAgree' and method 'onViewClicked'");
    target.tvAgree = Utils.castView(view, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    view7f09107b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_grab, "field 'tvOrderGrab' and method 'onViewClicked'");
    target.tvOrderGrab = Utils.castView(view, R.id.tv_order_grab, "field 'tvOrderGrab'", TextView.class);
    view7f091587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
  }

  @Override
  public void unbind() {
    OrderGrabActivity target = this.target;
    // A second unbind throws IllegalStateException instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding no longer refers to the activity.
    this.target = null;

    // Every bound field is reset to null, so activity code that touches these views after unbind
    // gets null references.
    target.titBar = null;
    target.imgCreatename = null;
    target.tvCreatename = null;
    target.tvServiceStatus = null;
    target.tvCreateTime = null;
    target.tvProductName = null;
    target.tvContractType = null;
    target.tvOrderNo = null;
    target.tvCaseDetails = null;
    target.tvProductDetail = null;
    target.tvOpparty = null;
    target.tvAmount = null;
    target.tvRemark = null;
    target.tvConflictFlag = null;
    target.layoutFileInfo = null;
    target.ryFileInfo = null;
    target.layoutFile = null;
    target.ryFile = null;
    target.layoutBottom = null;
    target.tvResult = null;
    target.tvReject = null;
    target.tvAgree = null;
    target.tvOrderGrab = null;
    target.loading = null;

    // Listeners are detached from the cached views, and the views are then dropped so the binding
    // keeps no view references.
    view7f091654.setOnClickListener(null);
    view7f091654 = null;
    view7f09107b.setOnClickListener(null);
    view7f09107b = null;
    view7f091587.setOnClickListener(null);
    view7f091587 = null;
  }
}
