/*
 * Binds the three text fields of a LetterApplyAdapter.ViewHolder to views found by id in an
 * inflated row, and unbind sets them back to null. The constructor fails if a required view is
 * missing or has the wrong type.
 */
package io.dcloud.lvbao.function.cases.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;

public class LetterApplyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LetterApplyAdapter.ViewHolder target;

  public LetterApplyAdapter$ViewHolder_ViewBinding(LetterApplyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvFileNames = Utils.findRequiredViewAsType(source, R.id.tv_file_names, "field 'tvFileNames'", TextView.class);
  }

  @Override
  public void unbind() {
    LetterApplyAdapter.ViewHolder target = this.target;
    // Because target is cleared just below, a second unbind call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvStatus = null;
    target.tvFileNames = null;
  }
}
