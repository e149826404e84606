/*
 * Binds the four views CaseAgreeFileReturnhistoryActivity declares with @BindView into its fields,
 * with no click listeners. unbind nulls them again and throws IllegalStateException if called
 * twice.
 */
package io.dcloud.lvbao.function.cases;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class CaseAgreeFileReturnhistoryActivity_ViewBinding implements Unbinder {
  private CaseAgreeFileReturnhistoryActivity target;

  /**
   * Uses the window's decor view as the search root, so the layout must be set before this runs.
   */
  @UiThread
  public CaseAgreeFileReturnhistoryActivity_ViewBinding(CaseAgreeFileReturnhistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaseAgreeFileReturnhistoryActivity_ViewBinding(CaseAgreeFileReturnhistoryActivity target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, if its id is missing or
    // the view has the wrong type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TitleBarLayout.class);
    target.ryAgree = Utils.findRequiredViewAsType(source, R.id.ry_agree, "field 'ryAgree'", RecyclerView.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseAgreeFileReturnhistoryActivity target = this.target;
    // Fails fast on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each bound field so the activity drops its view references.
    target.tvTitle = null;
    target.ryAgree = null;
    target.layoutNoData = null;
    target.loading = null;
  }
}
