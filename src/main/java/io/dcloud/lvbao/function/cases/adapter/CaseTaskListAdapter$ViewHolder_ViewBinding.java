/*
 * Binds the six views of one case-task list row to a CaseTaskListAdapter.ViewHolder, and can
 * release them again. The constructor looks up each view by id under the row's root view and
 * stores it in the matching holder field. unbind clears those fields and works only once.
 */
package io.dcloud.lvbao.function.cases.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;

public class CaseTaskListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets this to null, which marks the binding as released, so a
   * second unbind throws.
   */
  private CaseTaskListAdapter.ViewHolder target;

  public CaseTaskListAdapter$ViewHolder_ViewBinding(CaseTaskListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing from the inflated layout,
    // and the quoted field name appears in the message.
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
    target.tvFlowtaskName = Utils.findRequiredViewAsType(source, R.id.tv_flowtask_name, "field 'tvFlowtaskName'", TextView.class);
    target.imgCheck = Utils.findRequiredViewAsType(source, R.id.img_check, "field 'imgCheck'", ImageView.class);
    target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tvTaskName'", TextView.class);
    target.tvTaskStatus = Utils.findRequiredViewAsType(source, R.id.tv_task_status, "field 'tvTaskStatus'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    CaseTaskListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutContent = null;
    target.tvFlowtaskName = null;
    target.imgCheck = null;
    target.tvTaskName = null;
    target.tvTaskStatus = null;
    target.tvTime = null;
  }
}
