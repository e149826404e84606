/*
 * Connects CaseFunctionActivity to its layout. The constructor finds the three views by id under
 * the given root, stores them in the activity's fields and routes clicks on the close image to
 * onViewClicked; unbind clears all of these again.
 */
package io.dcloud.lvbao.function.cases;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;

public class CaseFunctionActivity_ViewBinding implements Unbinder {
  private CaseFunctionActivity target;

  private View view7f0903f8;

  /**
   * Uses the window's decor view as the root, so setContentView must already have run.
   */
  public CaseFunctionActivity_ViewBinding(CaseFunctionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CaseFunctionActivity_ViewBinding(final CaseFunctionActivity target, View source) {
    this.target = target;

    View view;
    target.ryFunction = Utils.findRequiredViewAsType(source, R.id.ry_function, "field 'ryFunction'", RecyclerView.class);
    // findRequiredView throws, quoting the description, when the id is not found under the root.
    view = Utils.findRequiredView(source, R.id.img_casefunction_close, "field 'imgCasefunctionClose' and method 'onViewClicked'");
    target.imgCasefunctionClose = Utils.castView(view, R.id.img_casefunction_close, "field 'imgCasefunctionClose'", ImageView.class);
    view7f0903f8 = view;
    // DebouncingOnClickListener ignores a click that arrives right after another one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
  }

  @Override
  public void unbind() {
    CaseFunctionActivity target = this.target;
    // A second unbind call throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ryFunction = null;
    target.imgCasefunctionClose = null;
    target.loading = null;

    view7f0903f8.setOnClickListener(null);
    view7f0903f8 = null;
  }
}
