/*
 * Binds each view field of CaseModifyRecordListAdapter.ViewHolder to a child of an inflated row
 * and later releases those references. The constructor looks up every id under source with
 * Utils.findRequiredViewAsType, which throws if the id is absent or the view has a different type;
 * the quoted field name appears in that error message. unbind is one-shot. It reads the stored
 * target, throws IllegalStateException when it was already cleared, then nulls both that reference
 * and every bound field so the holder stops pointing at the views.
 */
package io.dcloud.lvbao.function.cases.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;

public class CaseModifyRecordListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; it stays set until unbind, and null afterwards marks the bindings as
   * cleared.
   */
  private CaseModifyRecordListAdapter.ViewHolder target;

  @UiThread
  public CaseModifyRecordListAdapter$ViewHolder_ViewBinding(CaseModifyRecordListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Lookups run in field order, so a missing or mistyped id throws before any later field is
    // assigned, leaving the holder partly bound.
    target.imgApplyhead = Utils.findRequiredViewAsType(source, R.id.img_applyhead, "field 'imgApplyhead'", ImageView.class);
    target.tvCompilename = Utils.findRequiredViewAsType(source, R.id.tv_compilename, "field 'tvCompilename'", TextView.class);
    target.tvCompileType = Utils.findRequiredViewAsType(source, R.id.tv_compile_type, "field 'tvCompileType'", TextView.class);
    target.tvCompiletime = Utils.findRequiredViewAsType(source, R.id.tv_compiletime, "field 'tvCompiletime'", TextView.class);
    target.tvConflict = Utils.findRequiredViewAsType(source, R.id.tv_conflict, "field 'tvConflict'", TextView.class);
    target.tvNotConflict = Utils.findRequiredViewAsType(source, R.id.tv_not_conflict, "field 'tvNotConflict'", TextView.class);
    target.tvThirdConflict = Utils.findRequiredViewAsType(source, R.id.tv_third_conflict, "field 'tvThirdConflict'", TextView.class);
    target.tvNotConflictfile = Utils.findRequiredViewAsType(source, R.id.tv_not_conflictfile, "field 'tvNotConflictfile'", TextView.class);
    target.tvSameCase = Utils.findRequiredViewAsType(source, R.id.tv_same_case, "field 'tvSameCase'", TextView.class);
    target.tvConflictFile = Utils.findRequiredViewAsType(source, R.id.tv_conflict_file, "field 'tvConflictFile'", TextView.class);
    target.tvCaseOopparty = Utils.findRequiredViewAsType(source, R.id.tv_case_oopparty, "field 'tvCaseOopparty'", TextView.class);
    // The layout sections are cast to LinearLayout, so changing their tag in
    // item_case_modify_record to another ViewGroup type makes this lookup throw.
    target.layoutCaseOopparty = Utils.findRequiredViewAsType(source, R.id.layout_case_oopparty, "field 'layoutCaseOopparty'", LinearLayout.class);
    target.layoutConflict = Utils.findRequiredViewAsType(source, R.id.layout_conflict, "field 'layoutConflict'", LinearLayout.class);
    target.layoutRemark = Utils.findRequiredViewAsType(source, R.id.layout_remark, "field 'layoutRemark'", LinearLayout.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.layoutFile = Utils.findRequiredViewAsType(source, R.id.layout_file, "field 'layoutFile'", LinearLayout.class);
    // Both list areas must be RecyclerView instances; the adapter later sets a layout manager and
    // an adapter on them.
    target.recyclerFileh = Utils.findRequiredViewAsType(source, R.id.recycler_fileh, "field 'recyclerFileh'", RecyclerView.class);
    target.layoutModifyList = Utils.findRequiredViewAsType(source, R.id.layout_modify_list, "field 'layoutModifyList'", LinearLayout.class);
    target.recyclerModifyList = Utils.findRequiredViewAsType(source, R.id.recycler_modify_list, "field 'recyclerModifyList'", RecyclerView.class);
    target.tvCompileStatus = Utils.findRequiredViewAsType(source, R.id.tv_compile_status, "field 'tvCompileStatus'", TextView.class);
    target.tvCompileuservalue = Utils.findRequiredViewAsType(source, R.id.tv_compileuservalue, "field 'tvCompileuservalue'", TextView.class);
    target.tvCompileStatusvalue = Utils.findRequiredViewAsType(source, R.id.tv_compile_statusvalue, "field 'tvCompileStatusvalue'", TextView.class);
    target.layoutCompileuser = Utils.findRequiredViewAsType(source, R.id.layout_compileuser, "field 'layoutCompileuser'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseModifyRecordListAdapter.ViewHolder target = this.target;
    // A second unbind fails here rather than touching a holder that was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the guard above already sees null
    // even if a later step fails.
    this.target = null;

    // Nulls exactly the fields the constructor set, letting the row views be collected even while
    // the holder object itself is still reachable.
    target.imgApplyhead = null;
    target.tvCompilename = null;
    target.tvCompileType = null;
    target.tvCompiletime = null;
    target.tvConflict = null;
    target.tvNotConflict = null;
    target.tvThirdConflict = null;
    target.tvNotConflictfile = null;
    target.tvSameCase = null;
    target.tvConflictFile = null;
    target.tvCaseOopparty = null;
    target.layoutCaseOopparty = null;
    target.layoutConflict = null;
    target.layoutRemark = null;
    target.tvRemark = null;
    target.layoutFile = null;
    target.recyclerFileh = null;
    target.layoutModifyList = null;
    target.recyclerModifyList = null;
    target.tvCompileStatus = null;
    target.tvCompileuservalue = null;
    target.tvCompileStatusvalue = null;
    target.layoutCompileuser = null;
  }
}
