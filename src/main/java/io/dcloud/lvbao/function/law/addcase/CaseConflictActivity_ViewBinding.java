/*
 * Connects CaseConflictActivity's view fields to the views in its layout, and clears them again on
 * unbind.
 */
package io.dcloud.lvbao.function.law.addcase;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.TitleBarLayout;

public class CaseConflictActivity_ViewBinding implements Unbinder {
  private CaseConflictActivity target;

  @UiThread
  public CaseConflictActivity_ViewBinding(CaseConflictActivity target) {
    // With no root view given, lookups search the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaseConflictActivity_ViewBinding(CaseConflictActivity target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or has a different type, so a layout change that
    // removes one of these ids fails here at bind time.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.lvCaseConflict = Utils.findRequiredViewAsType(source, R.id.lv_case_conflict, "field 'lvCaseConflict'", MyListView.class);
    target.tvIndirectCount = Utils.findRequiredViewAsType(source, R.id.tv_indirect_count, "field 'tvIndirectCount'", TextView.class);
    target.layoutIndirect = Utils.findRequiredViewAsType(source, R.id.layout_indirect, "field 'layoutIndirect'", LinearLayout.class);
    target.lvCaseindirectConflict = Utils.findRequiredViewAsType(source, R.id.lv_caseindirect_conflict, "field 'lvCaseindirectConflict'", MyListView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseConflictActivity target = this.target;
    // target is set to null on the first unbind, so calling unbind a second time throws instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvCount = null;
    target.lvCaseConflict = null;
    target.tvIndirectCount = null;
    target.layoutIndirect = null;
    target.lvCaseindirectConflict = null;
    target.loading = null;
  }
}
