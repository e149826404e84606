/*
 * Binds NewCaseConflictActivity's ten @BindView fields to views looked up by id and clears them
 * again on unbind. The one-argument constructor searches the window's decor view, while the
 * two-argument one searches any given root. Each lookup names its field in the message reported
 * when a view is missing or of the wrong type, so a layout change surfaces at bind time.
 */
package io.dcloud.lvbao.function.cases;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.TitleBarLayout;

public class NewCaseConflictActivity_ViewBinding implements Unbinder {
  private NewCaseConflictActivity target;

  public NewCaseConflictActivity_ViewBinding(NewCaseConflictActivity target) {
    // Using the decor view as the root covers the whole window, so the activity's layout must
    // already be set when this runs or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public NewCaseConflictActivity_ViewBinding(NewCaseConflictActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.lvCaseConflict = Utils.findRequiredViewAsType(source, R.id.lv_case_conflict, "field 'lvCaseConflict'", MyListView.class);
    target.tvIndirectCount = Utils.findRequiredViewAsType(source, R.id.tv_indirect_count, "field 'tvIndirectCount'", TextView.class);
    target.layoutIndirect = Utils.findRequiredViewAsType(source, R.id.layout_indirect, "field 'layoutIndirect'", LinearLayout.class);
    target.lvCaseindirectConflict = Utils.findRequiredViewAsType(source, R.id.lv_caseindirect_conflict, "field 'lvCaseindirectConflict'", MyListView.class);
    target.tvCustomerCount = Utils.findRequiredViewAsType(source, R.id.tv_customer_count, "field 'tvCustomerCount'", TextView.class);
    target.layoutCustomer = Utils.findRequiredViewAsType(source, R.id.layout_customer, "field 'layoutCustomer'", LinearLayout.class);
    target.lvCustomerConflict = Utils.findRequiredViewAsType(source, R.id.lv_customer_conflict, "field 'lvCustomerConflict'", MyListView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
  }

  @Override
  public void unbind() {
    NewCaseConflictActivity target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so this binding no longer
    // keeps the activity reachable.
    this.target = null;

    target.titleBar = null;
    target.tvCount = null;
    target.lvCaseConflict = null;
    target.tvIndirectCount = null;
    target.layoutIndirect = null;
    target.lvCaseindirectConflict = null;
    target.tvCustomerCount = null;
    target.layoutCustomer = null;
    target.lvCustomerConflict = null;
    target.loading = null;
  }
}
