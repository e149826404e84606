/*
 * Fills the fragment's five view fields from the inflated layout and sets them back to null on
 * unbind, so the fragment must not use these views afterwards.
 */
package io.dcloud.lvbao.function.conflict;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;

public class ApprovalCaseCompileFragment_ViewBinding implements Unbinder {
  private ApprovalCaseCompileFragment target;

  /**
   * Each findRequiredViewAsType call throws IllegalStateException naming the quoted field if
   * source has no view with that id or the view is not of the given class.
   */
  public ApprovalCaseCompileFragment_ViewBinding(ApprovalCaseCompileFragment target, View source) {
    this.target = target;

    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.ryAiCompile = Utils.findRequiredViewAsType(source, R.id.ry_ai_compile, "field 'ryAiCompile'", RecyclerView.class);
    target.ryCompile = Utils.findRequiredViewAsType(source, R.id.ry_compile, "field 'ryCompile'", RecyclerView.class);
    target.layoutNotInfo = Utils.findRequiredViewAsType(source, R.id.layout_not_info, "field 'layoutNotInfo'", LinearLayout.class);
    // The field named loading is bound to the id view_load; the quoted name in any error follows
    // the Java field, not the id.
    target.loading = Utils.findRequiredViewAsType(source, R.id.view_load, "field 'loading'", Loading.class);
  }

  @Override
  public void unbind() {
    ApprovalCaseCompileFragment target = this.target;
    // Unbinding twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.ryAiCompile = null;
    target.ryCompile = null;
    target.layoutNotInfo = null;
    target.loading = null;
  }
}
