/*
 * Connects ChooseContactFragment to its inflated layout. The constructor finds each required view
 * under the given root and casts it into the fragment's field. For six clickable views it also
 * stores the view and attaches a debouncing listener that forwards to onViewClicked. The
 * fragment's ButterKnife.bind(this, mBaseView) call builds this object, and there is no
 * one-argument constructor, so a root view must always be supplied. unbind nulls the fragment's
 * view fields and then removes the stored listeners. It works once, and a second call throws.
 */
package io.dcloud.lvbao.function.calendar;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;

public class ChooseContactFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and that null is the only signal that teardown already ran.
   */
  private ChooseContactFragment target;

  /**
   * Held only so unbind can detach listeners from views whose fragment fields it has already
   * cleared.
   */
  private View layoutTypeWorkView;
  private View layoutTypeCourtView;
  private View layoutTypeSafeView;
  private View layoutTypeAllView;
  private View imgClearinputView;
  private View tvCloseSearchView;

  /**
   * source is the fragment's inflated root rather than a window, so every id listed here must
   * exist in the layout the fragment inflates.
   */
  public ChooseContactFragment_ViewBinding(final ChooseContactFragment target, View source) {
    this.target = target;

    View view;
    // Any missing id or wrong view type throws here, using the quoted field name. The fragment's
    // onCreateView then never reaches initView with a half-bound screen.
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    target.tvTypeWork = Utils.findRequiredViewAsType(source, R.id.tv_type_work, "field 'tvTypeWork'", TextView.class);
    target.imgTypeWork = Utils.findRequiredViewAsType(source, R.id.img_type_work, "field 'imgTypeWork'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_type_work, "field 'layoutTypeWork' and method 'onViewClicked'");
    target.layoutTypeWork = Utils.castView(view, R.id.layout_type_work, "field 'layoutTypeWork'", FrameLayout.class);
    layoutTypeWorkView = view;
    // Debouncing means a burst of taps on one chip yields one onViewClicked call. The fragment's
    // own isFastDoubleClick check is applied after this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTypeCourt = Utils.findRequiredViewAsType(source, R.id.tv_type_court, "field 'tvTypeCourt'", TextView.class);
    target.imgTypeCourt = Utils.findRequiredViewAsType(source, R.id.img_type_court, "field 'imgTypeCourt'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_type_court, "field 'layoutTypeCourt' and method 'onViewClicked'");
    target.layoutTypeCourt = Utils.castView(view, R.id.layout_type_court, "field 'layoutTypeCourt'", FrameLayout.class);
    layoutTypeCourtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTypeSafe = Utils.findRequiredViewAsType(source, R.id.tv_type_safe, "field 'tvTypeSafe'", TextView.class);
    target.imgTypeSafe = Utils.findRequiredViewAsType(source, R.id.img_type_safe, "field 'imgTypeSafe'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_type_safe, "field 'layoutTypeSafe' and method 'onViewClicked'");
    target.layoutTypeSafe = Utils.castView(view, R.id.layout_type_safe, "field 'layoutTypeSafe'", FrameLayout.class);
    layoutTypeSafeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTypeAll = Utils.findRequiredViewAsType(source, R.id.tv_type_all, "field 'tvTypeAll'", TextView.class);
    target.imgTypeAll = Utils.findRequiredViewAsType(source, R.id.img_type_all, "field 'imgTypeAll'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_type_all, "field 'layoutTypeAll' and method 'onViewClicked'");
    target.layoutTypeAll = Utils.castView(view, R.id.layout_type_all, "field 'layoutTypeAll'", FrameLayout.class);
    layoutTypeAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutTypeSelect = Utils.findRequiredViewAsType(source, R.id.layout_type_select, "field 'layoutTypeSelect'", LinearLayout.class);
    // layoutSearch is bound so initView can hide it. Without this lookup, initView would
    // dereference a null field.
    target.layoutSearch = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'layoutSearch'", LinearLayout.class);
    target.layoutSearchView = Utils.findRequiredViewAsType(source, R.id.layout_search_view, "field 'layoutSearchView'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_clearinput, "field 'imgClearinput' and method 'onViewClicked'");
    target.imgClearinput = Utils.castView(view, R.id.img_clearinput, "field 'imgClearinput'", ImageView.class);
    imgClearinputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close_search, "field 'tvCloseSearch' and method 'onViewClicked'");
    target.tvCloseSearch = Utils.castView(view, R.id.tv_close_search, "field 'tvCloseSearch'", TextView.class);
    tvCloseSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The status container and list are bound without listeners. initView hides the container.
    target.layoutStatusSelect = Utils.findRequiredViewAsType(source, R.id.layout_status_select, "field 'layoutStatusSelect'", LinearLayout.class);
    target.ryStatusSelect = Utils.findRequiredViewAsType(source, R.id.ry_status_select, "field 'ryStatusSelect'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChooseContactFragment target = this.target;
    // target is read, checked and cleared before any field is touched, which makes a repeated
    // unbind fail immediately.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any fragment code that touches a bound view, such as setSelectUI, throws a
    // NullPointerException.
    target.loading = null;
    target.tvTypeWork = null;
    target.imgTypeWork = null;
    target.layoutTypeWork = null;
    target.tvTypeCourt = null;
    target.imgTypeCourt = null;
    target.layoutTypeCourt = null;
    target.tvTypeSafe = null;
    target.imgTypeSafe = null;
    target.layoutTypeSafe = null;
    target.tvTypeAll = null;
    target.imgTypeAll = null;
    target.layoutTypeAll = null;
    target.layoutTypeSelect = null;
    target.layoutSearch = null;
    target.layoutSearchView = null;
    target.etSearch = null;
    target.imgClearinput = null;
    target.tvCloseSearch = null;
    target.layoutStatusSelect = null;
    target.ryStatusSelect = null;

    // Removing each listener breaks the path from the view to the anonymous class and the fragment
    // it captured. The stored view is then released.
    layoutTypeWorkView.setOnClickListener(null);
    layoutTypeWorkView = null;
    layoutTypeCourtView.setOnClickListener(null);
    layoutTypeCourtView = null;
    layoutTypeSafeView.setOnClickListener(null);
    layoutTypeSafeView = null;
    layoutTypeAllView.setOnClickListener(null);
    layoutTypeAllView = null;
    imgClearinputView.setOnClickListener(null);
    imgClearinputView = null;
    tvCloseSearchView.setOnClickListener(null);
    tvCloseSearchView = null;
  }
}
