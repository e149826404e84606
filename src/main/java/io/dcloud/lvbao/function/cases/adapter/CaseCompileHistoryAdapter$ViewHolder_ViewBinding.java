/*
 * Fills the view fields of a CaseCompileHistoryAdapter row holder from its inflated layout and
 * clears them again on unbind. Each lookup uses ButterKnife's findRequiredViewAsType, which fails
 * with the given field description when the id is absent or the view has the wrong type. The
 * holder's fields must exist and be non-private for these assignments to compile.
 */
package io.dcloud.lvbao.function.cases.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;

public class CaseCompileHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the holder; it is set to null on unbind to mark the bindings as
   * cleared.
   */
  private CaseCompileHistoryAdapter.ViewHolder target;

  public CaseCompileHistoryAdapter$ViewHolder_ViewBinding(CaseCompileHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvCompilename = Utils.findRequiredViewAsType(source, R.id.tv_compilename, "field 'tvCompilename'", TextView.class);
    target.imgApplyhead = Utils.findRequiredViewAsType(source, R.id.img_applyhead, "field 'imgApplyhead'", ImageView.class);
    target.tvCreateUser = Utils.findRequiredViewAsType(source, R.id.tv_create_user, "field 'tvCreateUser'", TextView.class);
    target.tvCompiletime = Utils.findRequiredViewAsType(source, R.id.tv_compiletime, "field 'tvCompiletime'", TextView.class);
    target.tvCompileType = Utils.findRequiredViewAsType(source, R.id.tv_compile_type, "field 'tvCompileType'", TextView.class);
    target.tvReasonsForAgency = Utils.findRequiredViewAsType(source, R.id.tv_reasons_for_agency, "field 'tvReasonsForAgency'", TextView.class);
    target.tvReasonsForReturn = Utils.findRequiredViewAsType(source, R.id.tv_reasons_for_return, "field 'tvReasonsForReturn'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvSeeDes = Utils.findRequiredViewAsType(source, R.id.tv_see_des, "field 'tvSeeDes'", TextView.class);
  }

  @Override
  public void unbind() {
    CaseCompileHistoryAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the holder stop pointing at the row's views once unbound.
    target.tvCompilename = null;
    target.imgApplyhead = null;
    target.tvCreateUser = null;
    target.tvCompiletime = null;
    target.tvCompileType = null;
    target.tvReasonsForAgency = null;
    target.tvReasonsForReturn = null;
    target.tvCreateTime = null;
    target.tvSeeDes = null;
  }
}
