/*
 * Connects AddDiligenceActivity's annotated fields to the views in its layout. It also routes
 * clicks on the purpose row and on the select-all row to onViewClicked through debouncing
 * listeners. unbind reverses all of this.
 */
package io.dcloud.lvbao.function.diligence;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class AddDiligenceActivity_ViewBinding implements Unbinder {
  private AddDiligenceActivity target;

  private View layoutDiligencePurposeView;

  private View layoutSelectallCheckView;

  public AddDiligenceActivity_ViewBinding(AddDiligenceActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public AddDiligenceActivity_ViewBinding(final AddDiligenceActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or has another type, so a
    // layout change breaks binding at once and not later with a null field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.tvDiligenceCompany = Utils.findRequiredViewAsType(source, R.id.tv_diligence_company, "field 'tvDiligenceCompany'", TextView.class);
    target.tvDiligencePurpose = Utils.findRequiredViewAsType(source, R.id.tv_diligence_purpose, "field 'tvDiligencePurpose'", TextView.class);
    target.layoutView = Utils.findRequiredViewAsType(source, R.id.layout_view, "field 'layoutView'", LinearLayout.class);
    target.imgSelectallCheck = Utils.findRequiredViewAsType(source, R.id.img_selectall_check, "field 'imgSelectallCheck'", ImageView.class);
    target.lvWork = Utils.findRequiredViewAsType(source, R.id.lv_work, "field 'lvWork'", ListView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    View view;
    view = Utils.findRequiredView(source, R.id.layout_diligence_purpose, "method 'onViewClicked'");
    // The clickable views are kept only so that unbind can remove their listeners.
    layoutDiligencePurposeView = view;
    // Both rows share onViewClicked, which switches on the view id. The debouncing listener drops
    // quick repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_selectall_check, "method 'onViewClicked'");
    layoutSelectallCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddDiligenceActivity target = this.target;
    // A second unbind call throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and listeners stops this binding and the views from holding each other
    // after the screen is gone.
    target.titleBar = null;
    target.tvDiligenceCompany = null;
    target.tvDiligencePurpose = null;
    target.layoutView = null;
    target.imgSelectallCheck = null;
    target.lvWork = null;
    target.loading = null;

    layoutDiligencePurposeView.setOnClickListener(null);
    layoutDiligencePurposeView = null;
    layoutSelectallCheckView.setOnClickListener(null);
    layoutSelectallCheckView = null;
  }
}
