/*
 * Binds BindCaseListActivity's ten view fields by id and connects three of them, the clear icon,
 * the search close text and the unbind text, to the activity's onViewClicked. Those three views
 * are also kept in fields of their own so unbind can detach their listeners after the activity
 * fields are nulled. A lookup throws when a required view is missing or has another type, naming
 * the field and, for clickable views, the bound method.
 */
package io.dcloud.lvbao.function.ocr;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class BindCaseListActivity_ViewBinding implements Unbinder {
  private BindCaseListActivity target;

  /**
   * Kept so unbind can remove this view's click listener; the activity's field for the same view
   * is nulled separately.
   */
  private View imgClearinputView;

  private View tvCloseSearchView;

  private View tvCloseBindcaseView;

  @UiThread
  public BindCaseListActivity_ViewBinding(BindCaseListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindCaseListActivity_ViewBinding(final BindCaseListActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.lvCase = Utils.findRequiredViewAsType(source, R.id.lv_case, "field 'lvCase'", ListView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.view_load, "field 'loading'", Loading.class);
    target.layoutNotinfo = Utils.findRequiredViewAsType(source, R.id.layout_notinfo, "field 'layoutNotinfo'", LinearLayout.class);
    target.layoutSearch = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'layoutSearch'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // The view is fetched once and then serves both the cast activity field and the listener
    // below.
    view = Utils.findRequiredView(source, R.id.img_clearinput, "field 'imgClearinput' and method 'onViewClicked'");
    target.imgClearinput = Utils.castView(view, R.id.img_clearinput, "field 'imgClearinput'", ImageView.class);
    imgClearinputView = view;
    // DebouncingOnClickListener filters repeated clicks in quick succession, then doClick passes
    // the clicked view on to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // All three listeners call the same method, and onViewClicked tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_close_search, "field 'tvCloseSearch' and method 'onViewClicked'");
    target.tvCloseSearch = Utils.castView(view, R.id.tv_close_search, "field 'tvCloseSearch'", TextView.class);
    tvCloseSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_close_bindcase, "field 'tvCloseBindcase' and method 'onViewClicked'");
    target.tvCloseBindcase = Utils.castView(view, R.id.tv_close_bindcase, "field 'tvCloseBindcase'", TextView.class);
    tvCloseBindcaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindCaseListActivity target = this.target;
    // Throws on a second call, because target is set to null just below before any field is
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.lvCase = null;
    target.loading = null;
    target.layoutNotinfo = null;
    target.layoutSearch = null;
    target.etSearch = null;
    target.imgClearinput = null;
    target.tvCloseSearch = null;
    target.layoutBottom = null;
    target.tvCloseBindcase = null;

    // The stored references let the listeners be detached even though the activity fields pointing
    // at these views are already null.
    imgClearinputView.setOnClickListener(null);
    imgClearinputView = null;
    tvCloseSearchView.setOnClickListener(null);
    tvCloseSearchView = null;
    tvCloseBindcaseView.setOnClickListener(null);
    tvCloseBindcaseView = null;
  }
}
