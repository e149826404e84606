/*
 * Fills the title and content TextView fields of a TeamBillProjectAdapter row holder from its item
 * view. Construction fails if either id is missing or has the wrong type. unbind nulls both fields
 * and throws if called a second time.
 */
package io.dcloud.lvbao.function.bill;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;

public class TeamBillProjectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TeamBillProjectAdapter.ViewHolder target;

  public TeamBillProjectAdapter$ViewHolder_ViewBinding(TeamBillProjectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    TeamBillProjectAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
  }
}
