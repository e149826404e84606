/*
 * Connects CaseLawyerActivity's four view fields to views looked up by id under a root view, and
 * nulls them again on unbind.
 */
package io.dcloud.lvbao.function.cases;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class CaseLawyerActivity_ViewBinding implements Unbinder {
  private CaseLawyerActivity target;

  public CaseLawyerActivity_ViewBinding(CaseLawyerActivity target) {
    // With no root given, lookups run from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CaseLawyerActivity_ViewBinding(CaseLawyerActivity target, View source) {
    this.target = target;

    // The quoted field name only appears in the error raised when the view is missing or of the
    // wrong type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.lvLawyer = Utils.findRequiredViewAsType(source, R.id.lv_lawyer, "field 'lvLawyer'", ListView.class);
    target.viewLoad = Utils.findRequiredViewAsType(source, R.id.view_load, "field 'viewLoad'", Loading.class);
    target.tvNoinfo = Utils.findRequiredViewAsType(source, R.id.tv_noinfo, "field 'tvNoinfo'", TextView.class);
  }

  @Override
  public void unbind() {
    CaseLawyerActivity target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields lets a repeated call be detected by the check above.
    this.target = null;

    target.titleBar = null;
    target.lvLawyer = null;
    target.viewLoad = null;
    target.tvNoinfo = null;
  }
}
