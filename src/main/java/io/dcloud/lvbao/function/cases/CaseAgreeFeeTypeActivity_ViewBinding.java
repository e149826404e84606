/*
 * Binds the activity's views from a root view into CaseAgreeFeeTypeActivity's fields and attaches
 * one debounced click listener, on img_islaw_help, that passes the view to target.onViewClicked.
 * unbind reverses this and may run only once; a second call throws IllegalStateException.
 */
package io.dcloud.lvbao.function.cases;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.TitleBarLayout;

public class CaseAgreeFeeTypeActivity_ViewBinding implements Unbinder {
  private CaseAgreeFeeTypeActivity target;

  /**
   * Holds img_islaw_help so unbind can still remove its listener after target.imgIslawHelp is
   * null.
   */
  private View view7f0904c3;

  /**
   * Searches from the window's decor view, so the layout must already be set on the activity.
   */
  @UiThread
  public CaseAgreeFeeTypeActivity_ViewBinding(CaseAgreeFeeTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaseAgreeFeeTypeActivity_ViewBinding(final CaseAgreeFeeTypeActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws IllegalStateException here, naming the quoted
    // field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.imgClearinput = Utils.findRequiredViewAsType(source, R.id.img_clearinput, "field 'imgClearinput'", ImageView.class);
    target.layoutCaseStage = Utils.findRequiredViewAsType(source, R.id.layout_case_stage, "field 'layoutCaseStage'", LinearLayout.class);
    target.lvWork = Utils.findRequiredViewAsType(source, R.id.lv_work, "field 'lvWork'", MyListView.class);
    target.layoutLawHelp = Utils.findRequiredViewAsType(source, R.id.layout_law_help, "field 'layoutLawHelp'", LinearLayout.class);
    // The only clickable view. It is found untyped so the same View object serves both the typed
    // field and the listener.
    view = Utils.findRequiredView(source, R.id.img_islaw_help, "field 'imgIslawHelp' and method 'onViewClicked'");
    target.imgIslawHelp = Utils.castView(view, R.id.img_islaw_help, "field 'imgIslawHelp'", ImageView.class);
    view7f0904c3 = view;
    // Debounced, so clicks in quick succession reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewLoad = Utils.findRequiredViewAsType(source, R.id.view_load, "field 'viewLoad'", Loading.class);
    target.tvNoinfo = Utils.findRequiredViewAsType(source, R.id.tv_noinfo, "field 'tvNoinfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseAgreeFeeTypeActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference the nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.etSearch = null;
    target.imgClearinput = null;
    target.layoutCaseStage = null;
    target.lvWork = null;
    target.layoutLawHelp = null;
    target.imgIslawHelp = null;
    target.viewLoad = null;
    target.tvNoinfo = null;

    // Removes the listener, which references the activity, then drops this binding's reference to
    // the view.
    view7f0904c3.setOnClickListener(null);
    view7f0904c3 = null;
  }
}
