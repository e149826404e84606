/*
 * Connects CompileMoveCaseActivity's fields to its layout views and sends clicks on the confirm
 * button, the select-all row and the cancel button to its onViewClicked. The constructor resolves
 * each view under a root and fails if an id is missing or has the wrong type. unbind clears those
 * fields and the three listeners, and may run only once.
 */
package io.dcloud.lvbao.function.compile;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class CompileMoveCaseActivity_ViewBinding implements Unbinder {
  private CompileMoveCaseActivity target;

  /**
   * Click sources are kept so unbind can detach their listeners; layout_all_in and tv_cancel are
   * held only here, with no activity field.
   */
  private View tvSureView;

  private View layoutAllInView;

  private View tvCancelView;

  public CompileMoveCaseActivity_ViewBinding(CompileMoveCaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompileMoveCaseActivity_ViewBinding(final CompileMoveCaseActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.lvCase = Utils.findRequiredViewAsType(source, R.id.lv_case, "field 'lvCase'", ListView.class);
    View view;
    // tv_sure is both a field and a click source, so it is found once, cast, and then given the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgAllIn = Utils.findRequiredViewAsType(source, R.id.img_all_in, "field 'imgAllIn'", ImageView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    view = Utils.findRequiredView(source, R.id.layout_all_in, "method 'onViewClicked'");
    layoutAllInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CompileMoveCaseActivity target = this.target;
    // A second unbind throws, since the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.lvCase = null;
    target.tvSure = null;
    target.imgAllIn = null;
    target.loading = null;

    // The listeners capture target, so they are cleared to stop live views from keeping the
    // activity reachable.
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    layoutAllInView.setOnClickListener(null);
    layoutAllInView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
