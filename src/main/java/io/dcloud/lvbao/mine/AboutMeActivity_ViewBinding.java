/*
 * Connects an AboutMeActivity to its views. It finds each view by id inside a source view, stores
 * some of them in the activity's fields, and routes clicks on seven views to onViewClicked. It
 * also keeps its own references to the clickable views so unbind can remove their listeners and
 * clear every reference. The single-argument constructor uses the activity window's decor view as
 * the source.
 */
package io.dcloud.lvbao.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class AboutMeActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null here marks the bindings as already cleared.
   */
  private AboutMeActivity target;

  /**
   * The seven clickable views are held here apart from the activity's fields. Four of them
   * (tvAgreement, tvDisclaimer, layoutAgreement, layoutDisclaimer) have no activity field, so
   * these are the only references unbind can use to detach their listeners.
   */
  private View layoutAppverson;

  private View layoutSuggest;

  private View layoutContact;

  private View tvAgreement;

  private View tvDisclaimer;

  private View layoutAgreement;

  private View layoutDisclaimer;

  public AboutMeActivity_ViewBinding(AboutMeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AboutMeActivity_ViewBinding(final AboutMeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given type. The string names the field in that error.
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.tvAppverson = Utils.findRequiredViewAsType(source, R.id.tv_appverson, "field 'tvAppverson'", TextView.class);
    // One lookup serves both the field and the listener: the view is cast for the activity field,
    // then kept for unbind and given a click listener.
    view = Utils.findRequiredView(source, R.id.layout_appverson, "field 'layoutAppverson' and method 'onViewClicked'");
    target.layoutAppverson = Utils.castView(view, R.id.layout_appverson, "field 'layoutAppverson'", LinearLayout.class);
    layoutAppverson = view;
    // The debouncing listener filters rapid repeated taps before calling onViewClicked, which
    // applies its own isFastDoubleClick gate on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_suggest, "field 'layoutSuggest' and method 'onViewClicked'");
    target.layoutSuggest = Utils.castView(view, R.id.layout_suggest, "field 'layoutSuggest'", LinearLayout.class);
    layoutSuggest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_contact, "field 'layoutContact' and method 'onViewClicked'");
    target.layoutContact = Utils.castView(view, R.id.layout_contact, "field 'layoutContact'", LinearLayout.class);
    layoutContact = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This id has a click handler but no activity field, so no cast is done.
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onViewClicked'");
    tvAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_disclaimer, "method 'onViewClicked'");
    tvDisclaimer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_agreement, "method 'onViewClicked'");
    layoutAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_disclaimer, "method 'onViewClicked'");
    layoutDisclaimer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AboutMeActivity target = this.target;
    // Clearing target first makes any later unbind call throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
    target.titleBar = null;
    target.tvAppverson = null;
    target.layoutAppverson = null;
    target.layoutSuggest = null;
    target.layoutContact = null;

    // Each listener is removed before its stored view is dropped, so the views stop calling back
    // into the activity.
    layoutAppverson.setOnClickListener(null);
    layoutAppverson = null;
    layoutSuggest.setOnClickListener(null);
    layoutSuggest = null;
    layoutContact.setOnClickListener(null);
    layoutContact = null;
    tvAgreement.setOnClickListener(null);
    tvAgreement = null;
    tvDisclaimer.setOnClickListener(null);
    tvDisclaimer = null;
    layoutAgreement.setOnClickListener(null);
    layoutAgreement = null;
    layoutDisclaimer.setOnClickListener(null);
    layoutDisclaimer = null;
  }
}
