/*
 * ButterKnife view binding for FinanceMainActivity. The constructor fills the activity's @BindView
 * fields from the source view. It also attaches debouncing click listeners that forward to
 * onViewClicked for the back, search, clear and close-search views. It keeps those four views in
 * its own fields so unbind can detach their listeners after nulling the activity's fields. unbind
 * works once; a second call throws IllegalStateException.
 */
package io.dcloud.lvbao.function.finance;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.modifytab.ModifyTabLayout;

public class FinanceMainActivity_ViewBinding implements Unbinder {
  private FinanceMainActivity target;

  /**
   * Holds the iv_back view so unbind can remove its click listener.
   */
  private View view7f090109;

  /**
   * Holds the img_search view for unbind.
   */
  private View view7f09033b;

  /**
   * Holds the img_clearinput view for unbind.
   */
  private View view7f090108;

  /**
   * Holds the tv_close_search view for unbind.
   */
  private View view7f09033d;

  @UiThread
  public FinanceMainActivity_ViewBinding(FinanceMainActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinanceMainActivity_ViewBinding(final FinanceMainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
    // description string names the field in that error.
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f090109 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has had a pass after
    // a click. onViewClicked also checks ButtonUtils.isFastDoubleClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", ModifyTabLayout.class);
    target.viewpageCompile = Utils.findRequiredViewAsType(source, R.id.viewpage_compile, "field 'viewpageCompile'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.img_search, "field 'imgSearch' and method 'onViewClicked'");
    target.imgSearch = Utils.castView(view, R.id.img_search, "field 'imgSearch'", ImageView.class);
    view7f09033b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_clearinput, "field 'imgClearinput' and method 'onViewClicked'");
    target.imgClearinput = Utils.castView(view, R.id.img_clearinput, "field 'imgClearinput'", ImageView.class);
    view7f090108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close_search, "field 'tvCloseSearch' and method 'onViewClicked'");
    target.tvCloseSearch = Utils.castView(view, R.id.tv_close_search, "field 'tvCloseSearch'", TextView.class);
    view7f09033d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.layoutSearchView = Utils.findRequiredViewAsType(source, R.id.layout_search_view, "field 'layoutSearchView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinanceMainActivity target = this.target;
    // Nulling target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
    target.ivBack = null;
    target.tablayout = null;
    target.viewpageCompile = null;
    target.imgSearch = null;
    target.etSearch = null;
    target.imgClearinput = null;
    target.tvCloseSearch = null;
    target.layoutSearchView = null;

    // Removing the listeners drops their reference to the activity.
    view7f090109.setOnClickListener(null);
    view7f090109 = null;
    view7f09033b.setOnClickListener(null);
    view7f09033b = null;
    view7f090108.setOnClickListener(null);
    view7f090108 = null;
    view7f09033d.setOnClickListener(null);
    view7f09033d = null;
  }
}
