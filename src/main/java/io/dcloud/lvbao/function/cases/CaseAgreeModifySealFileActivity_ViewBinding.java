/*
 * Fills CaseAgreeModifySealFileActivity's title bar, file list and loading view from the layout by
 * id, and nulls them in unbind. No click handlers are attached here, so unbind only has field
 * references to clear, and calling it twice throws.
 */
package io.dcloud.lvbao.function.cases;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class CaseAgreeModifySealFileActivity_ViewBinding implements Unbinder {
  private CaseAgreeModifySealFileActivity target;

  public CaseAgreeModifySealFileActivity_ViewBinding(CaseAgreeModifySealFileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any of the three ids missing or of the wrong type makes construction throw.
   */
  public CaseAgreeModifySealFileActivity_ViewBinding(CaseAgreeModifySealFileActivity target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TitleBarLayout.class);
    target.ryAgreeFile = Utils.findRequiredViewAsType(source, R.id.ry_agree_file, "field 'ryAgreeFile'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
  }

  @Override
  public void unbind() {
    CaseAgreeModifySealFileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ryAgreeFile = null;
    target.loading = null;
  }
}
