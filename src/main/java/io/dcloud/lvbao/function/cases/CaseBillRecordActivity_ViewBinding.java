/*
 * Binds the eight view fields of a CaseBillRecordActivity by resource id and clears them in
 * unbind. None of these views gets a click listener here, so unbind only nulls fields. Lookups
 * throw when an id is missing, so binding must happen after the layout is inflated, and unbind may
 * run only once.
 */
package io.dcloud.lvbao.function.cases;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class CaseBillRecordActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private CaseBillRecordActivity target;

  @UiThread
  public CaseBillRecordActivity_ViewBinding(CaseBillRecordActivity target) {
    // Searches from the window's decor view, so ids are resolved across the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaseBillRecordActivity_ViewBinding(CaseBillRecordActivity target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing or the view's class does not match the
    // field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvReceived = Utils.findRequiredViewAsType(source, R.id.tv_received, "field 'tvReceived'", TextView.class);
    target.tvRemaining = Utils.findRequiredViewAsType(source, R.id.tv_remaining, "field 'tvRemaining'", TextView.class);
    target.ryBillHistory = Utils.findRequiredViewAsType(source, R.id.ry_bill_history, "field 'ryBillHistory'", RecyclerView.class);
    target.layoutCasebillHistory = Utils.findRequiredViewAsType(source, R.id.layout_casebill_history, "field 'layoutCasebillHistory'", LinearLayout.class);
    target.ryContent = Utils.findRequiredViewAsType(source, R.id.ry_content, "field 'ryContent'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseBillRecordActivity target = this.target;
    // A second unbind call throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvTotal = null;
    target.tvReceived = null;
    target.tvRemaining = null;
    target.ryBillHistory = null;
    target.layoutCasebillHistory = null;
    target.ryContent = null;
    target.loading = null;
  }
}
