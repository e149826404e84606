/*
 * Fills the six view fields of a CompileDoHistorydapter.ViewHolder from one item view, and clears
 * them again. The constructor looks up each id in source with Utils.findRequiredViewAsType. That
 * call fails when the view is missing or has another type, and the quoted field name goes into its
 * error message. unbind drops the holder and nulls every field, and it may run only once per
 * binding.
 */
package io.dcloud.lvbao.function.adapter.admin;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;

public class CompileDoHistorydapter$ViewHolder_ViewBinding implements Unbinder {
  private CompileDoHistorydapter.ViewHolder target;

  public CompileDoHistorydapter$ViewHolder_ViewBinding(CompileDoHistorydapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvUserAndTime = Utils.findRequiredViewAsType(source, R.id.tv_user_and_time, "field 'tvUserAndTime'", TextView.class);
    target.tvBeforeInfo = Utils.findRequiredViewAsType(source, R.id.tv_before_info, "field 'tvBeforeInfo'", TextView.class);
    target.layoutBeforeInfo = Utils.findRequiredViewAsType(source, R.id.layout_before_info, "field 'layoutBeforeInfo'", LinearLayout.class);
    target.tvAfterInfo = Utils.findRequiredViewAsType(source, R.id.tv_after_info, "field 'tvAfterInfo'", TextView.class);
    target.layoutAfterInfo = Utils.findRequiredViewAsType(source, R.id.layout_after_info, "field 'layoutAfterInfo'", LinearLayout.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CompileDoHistorydapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so calls must pair one to one with the
    // constructor.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserAndTime = null;
    target.tvBeforeInfo = null;
    target.layoutBeforeInfo = null;
    target.tvAfterInfo = null;
    target.layoutAfterInfo = null;
    target.layoutContent = null;
  }
}
