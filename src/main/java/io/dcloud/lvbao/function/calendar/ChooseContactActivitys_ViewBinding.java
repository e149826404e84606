/*
 * Binds the views of a ChooseContactActivitys screen into the activity's fields and routes clicks
 * on eight of them to its onViewClicked method. The constructor looks up each view by id under a
 * root view and casts it to the field's type. For each clickable view it also keeps a private
 * reference and attaches a debouncing listener. unbind reverses that work: it nulls every field on
 * the activity and then detaches each stored listener. unbind may run only once per instance, and
 * only after construction, because it dereferences the stored views.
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
import io.dcloud.lvbao.view.TitleBarLayout;

public class ChooseContactActivitys_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private ChooseContactActivitys target;

  /**
   * These clickable views are kept only so unbind can remove their listeners. unbind clears the
   * activity's own fields first, so these are the only references left for that step.
   */
  private View layoutTypeWorkView;
  private View layoutTypeCourtView;
  private View layoutTypeSafeView;
  private View layoutTypeAllView;
  private View imgClearinputView;
  private View tvCloseSearchView;
  private View layoutPriorityView;
  private View layoutPauseView;

  /**
   * Uses the window's decor view as the search root, so every id must be found somewhere in the
   * activity's whole window hierarchy. The activity's content must already be set, or the required
   * lookups throw.
   */
  public ChooseContactActivitys_ViewBinding(ChooseContactActivitys target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseContactActivitys_ViewBinding(final ChooseContactActivitys target, View source) {
    this.target = target;

    // Reused for each clickable view. It holds the untyped lookup so the same instance can be cast
    // into the field, stored in a private field and given a listener.
    View view;
    // findRequiredViewAsType throws, using the quoted description, if the id is missing or the
    // view has another type. A layout change that drops or retypes one of these views therefore
    // fails at bind time rather than with a later null dereference.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    target.tvTypeWork = Utils.findRequiredViewAsType(source, R.id.tv_type_work, "field 'tvTypeWork'", TextView.class);
    target.imgTypeWork = Utils.findRequiredViewAsType(source, R.id.img_type_work, "field 'imgTypeWork'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_type_work, "field 'layoutTypeWork' and method 'onViewClicked'");
    target.layoutTypeWork = Utils.castView(view, R.id.layout_type_work, "field 'layoutTypeWork'", FrameLayout.class);
    layoutTypeWorkView = view;
    // The debouncing listener suppresses a repeat click that arrives before it re-enables itself,
    // so a quick double tap on a chip calls onViewClicked once. Every clickable view forwards to
    // the same method, which must tell them apart by view id.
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
    // These containers and the search field are bound for direct use by the activity only. No
    // click handling is attached to them here.
    target.layoutTypeSelect = Utils.findRequiredViewAsType(source, R.id.layout_type_select, "field 'layoutTypeSelect'", LinearLayout.class);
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
    // The status list is bound as a RecyclerView field. This binding sets no adapter or layout
    // manager on it.
    target.layoutStatusSelect = Utils.findRequiredViewAsType(source, R.id.layout_status_select, "field 'layoutStatusSelect'", LinearLayout.class);
    target.ryStatusSelect = Utils.findRequiredViewAsType(source, R.id.ry_status_select, "field 'ryStatusSelect'", RecyclerView.class);
    target.tvPriority = Utils.findRequiredViewAsType(source, R.id.tv_priority, "field 'tvPriority'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_priority, "field 'layoutPriority' and method 'onViewClicked'");
    target.layoutPriority = Utils.castView(view, R.id.layout_priority, "field 'layoutPriority'", LinearLayout.class);
    layoutPriorityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPause = Utils.findRequiredViewAsType(source, R.id.tv_pause, "field 'tvPause'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_pause, "field 'layoutPause' and method 'onViewClicked'");
    target.layoutPause = Utils.castView(view, R.id.layout_pause, "field 'layoutPause'", LinearLayout.class);
    layoutPauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last lookup. If an earlier required lookup threw, the constructor stopped there,
    // and the listeners attached up to that point stay on their views.
    target.layoutSwitch = Utils.findRequiredViewAsType(source, R.id.layout_switch, "field 'layoutSwitch'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChooseContactActivitys target = this.target;
    // A second call finds target already null and throws IllegalStateException instead of
    // repeating the teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields drops its references to the view tree. Any use of these
    // fields after unbind is a NullPointerException.
    target.titleBar = null;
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
    target.layoutSearchView = null;
    target.etSearch = null;
    target.imgClearinput = null;
    target.tvCloseSearch = null;
    target.layoutStatusSelect = null;
    target.ryStatusSelect = null;
    target.tvPriority = null;
    target.layoutPriority = null;
    target.tvPause = null;
    target.layoutPause = null;
    target.layoutSwitch = null;

    // Detaching each listener stops the anonymous classes, which capture target, from reaching the
    // activity through the views. The stored view references are then dropped too.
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
    layoutPriorityView.setOnClickListener(null);
    layoutPriorityView = null;
    layoutPauseView.setOnClickListener(null);
    layoutPauseView = null;
  }
}
