/*
 * Binds the title bar, file list and loading view of ApprovalAiDesActivity by id, and unbind()
 * nulls them again. Each lookup throws if its view is missing or has the wrong type. A second
 * unbind() throws because target is already null.
 */
package io.dcloud.lvbao.function.conflict;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class ApprovalAiDesActivity_ViewBinding implements Unbinder {
  private ApprovalAiDesActivity target;

  public ApprovalAiDesActivity_ViewBinding(ApprovalAiDesActivity target) {
    // Searches the window's decor view, so the ids must exist in the activity's own tree.
    this(target, target.getWindow().getDecorView());
  }

  public ApprovalAiDesActivity_ViewBinding(ApprovalAiDesActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.ryFile = Utils.findRequiredViewAsType(source, R.id.ry_file, "field 'ryFile'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
  }

  @Override
  public void unbind() {
    ApprovalAiDesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // No listeners were set, so clearing the three fields is all that unbinding needs.
    target.titleBar = null;
    target.ryFile = null;
    target.loading = null;
  }
}
