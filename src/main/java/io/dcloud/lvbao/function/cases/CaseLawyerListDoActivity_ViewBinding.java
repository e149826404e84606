/*
 * ButterKnife binding for CaseLawyerListDoActivity. The constructor looks up each bound field by
 * id under the given root view, which defaults to the window's decor view, and routes clicks on
 * the add-lawyer row to onViewClicked through a debouncing listener. unbind nulls every field and
 * detaches that listener.
 */
package io.dcloud.lvbao.function.cases;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.custom.CompileMemberView;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.TitleBarLayout;

public class CaseLawyerListDoActivity_ViewBinding implements Unbinder {
  private CaseLawyerListDoActivity target;

  /**
   * Kept so that unbind can remove the click listener from the add-lawyer row.
   */
  private View view7f090638;

  public CaseLawyerListDoActivity_ViewBinding(CaseLawyerListDoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CaseLawyerListDoActivity_ViewBinding(final CaseLawyerListDoActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted field description when the id is missing or has
    // the wrong type, so the layout and these fields must stay in step.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.lvLawyer = Utils.findRequiredViewAsType(source, R.id.lv_lawyer, "field 'lvLawyer'", MyListView.class);
    // The add row is both a field and a click source, so its lookup description names both for the
    // error message.
    view = Utils.findRequiredView(source, R.id.layout_addlawyer, "field 'layoutAddlawyer' and method 'onViewClicked'");
    target.layoutAddlawyer = Utils.castView(view, R.id.layout_addlawyer, "field 'layoutAddlawyer'", LinearLayout.class);
    view7f090638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.layoutNotCompileView = Utils.findRequiredViewAsType(source, R.id.layout_not_compile_view, "field 'layoutNotCompileView'", LinearLayout.class);
    target.viewCompileMember = Utils.findRequiredViewAsType(source, R.id.view_compile_member, "field 'viewCompileMember'", CompileMemberView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.view_load, "field 'loading'", Loading.class);
    target.tvNoinfo = Utils.findRequiredViewAsType(source, R.id.tv_noinfo, "field 'tvNoinfo'", TextView.class);
  }

  @Override
  public void unbind() {
    CaseLawyerListDoActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.lvLawyer = null;
    target.layoutAddlawyer = null;
    target.layoutNotCompileView = null;
    target.viewCompileMember = null;
    target.loading = null;
    target.tvNoinfo = null;

    view7f090638.setOnClickListener(null);
    view7f090638 = null;
  }
}
