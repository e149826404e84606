/*
 * Wires a LawyerAllocationListActivity to its layout. The constructor looks up each required view
 * by id, casts it to the field's type and stores it on the activity. It also attaches a debounced
 * click listener to the add-lawyer layout that forwards to the activity's onViewClicked. unbind
 * undoes this: it nulls every bound field and detaches that listener, and it can run only once per
 * binding.
 */
package io.dcloud.lvbao.function.admin;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.custom.CompileMemberView;
import io.dcloud.lvbao.view.FlowLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.TitleBarLayout;

public class LawyerAllocationListActivity_ViewBinding implements Unbinder {
  private LawyerAllocationListActivity target;

  /**
   * Keeps the clickable add-lawyer view so unbind can remove its listener, whose closure holds the
   * activity.
   */
  private View view7f090638;

  /**
   * Searches from the window's decor view, so the activity's content must already be set, or the
   * required lookups below throw.
   */
  public LawyerAllocationListActivity_ViewBinding(LawyerAllocationListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LawyerAllocationListActivity_ViewBinding(final LawyerAllocationListActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.tv_ticket_amount = Utils.findRequiredViewAsType(source, R.id.tv_ticket_amount, "field 'tv_ticket_amount'", TextView.class);
    target.tv_ticket_num = Utils.findRequiredViewAsType(source, R.id.tv_ticket_num, "field 'tv_ticket_num'", TextView.class);
    target.layout_label = Utils.findRequiredViewAsType(source, R.id.layout_label, "field 'layout_label'", FlowLayout.class);
    target.tvNotLawyer = Utils.findRequiredViewAsType(source, R.id.tv_not_lawyer, "field 'tvNotLawyer'", TextView.class);
    target.lvLawyer = Utils.findRequiredViewAsType(source, R.id.lv_lawyer, "field 'lvLawyer'", MyListView.class);
    // The untyped lookup is used here because the same view serves as both the bound field and the
    // click source; castView then checks its type for the field.
    view = Utils.findRequiredView(source, R.id.layout_addlawyer, "field 'layoutAddlawyer' and method 'onViewClicked'");
    target.layoutAddlawyer = Utils.castView(view, R.id.layout_addlawyer, "field 'layoutAddlawyer'", LinearLayout.class);
    view7f090638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutNotCompileView = Utils.findRequiredViewAsType(source, R.id.layout_not_compile_view, "field 'layoutNotCompileView'", LinearLayout.class);
    target.viewCompileMember = Utils.findRequiredViewAsType(source, R.id.view_compile_member, "field 'viewCompileMember'", CompileMemberView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.view_load, "field 'loading'", Loading.class);
    target.tvNoinfo = Utils.findRequiredViewAsType(source, R.id.tv_noinfo, "field 'tvNoinfo'", TextView.class);
  }

  @Override
  public void unbind() {
    LawyerAllocationListActivity target = this.target;
    // A second call throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tv_ticket_amount = null;
    target.tv_ticket_num = null;
    target.layout_label = null;
    target.tvNotLawyer = null;
    target.lvLawyer = null;
    target.layoutAddlawyer = null;
    target.layoutNotCompileView = null;
    target.viewCompileMember = null;
    target.loading = null;
    target.tvNoinfo = null;

    // Detaching the listener drops the view's last path back to the activity once its fields are
    // nulled.
    view7f090638.setOnClickListener(null);
    view7f090638 = null;
  }
}
