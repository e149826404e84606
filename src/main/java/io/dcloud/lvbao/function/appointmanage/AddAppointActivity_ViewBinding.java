/*
 * Connects AddAppointActivity's annotated fields to views in its layout and routes taps on five
 * views to onViewClicked. The constructor finds each required view by id, casts it to the field's
 * type and, for clickable views, installs a debouncing listener that forwards the view to the
 * activity. unbind reverses this: it nulls the activity's fields and detaches the listeners, and
 * it may run only once.
 */
package io.dcloud.lvbao.function.appointmanage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.GridViewInScrollView;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class AddAppointActivity_ViewBinding implements Unbinder {
  private AddAppointActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners.
   */
  private View tvMeetroomNameView;

  private View tvDateView;

  private View tvStarttimeView;

  private View tvEndtimeView;

  private View tvAppointDesView;

  /**
   * When only the activity is given, views are searched from its window's decor view.
   */
  public AddAppointActivity_ViewBinding(AddAppointActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddAppointActivity_ViewBinding(final AddAppointActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.gridviewLawwork = Utils.findRequiredViewAsType(source, R.id.gridview_lawwork, "field 'gridviewLawwork'", GridViewInScrollView.class);
    // A reused holder for each clickable view before it is cast, stored and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_meetroom_name, "field 'tvMeetroomName' and method 'onViewClicked'");
    target.tvMeetroomName = Utils.castView(view, R.id.tv_meetroom_name, "field 'tvMeetroomName'", TextView.class);
    tvMeetroomNameView = view;
    // The debouncing listener drops rapid repeat taps before onViewClicked runs, on top of the
    // activity's own click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etMeetroomContent = Utils.findRequiredViewAsType(source, R.id.et_meetroom_content, "field 'etMeetroomContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    tvDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_starttime, "field 'tvStarttime' and method 'onViewClicked'");
    target.tvStarttime = Utils.castView(view, R.id.tv_starttime, "field 'tvStarttime'", TextView.class);
    tvStarttimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_endtime, "field 'tvEndtime' and method 'onViewClicked'");
    target.tvEndtime = Utils.castView(view, R.id.tv_endtime, "field 'tvEndtime'", TextView.class);
    tvEndtimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutAppointDes = Utils.findRequiredViewAsType(source, R.id.layout_appoint_des, "field 'layoutAppointDes'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    // This view has only a click method and no field, so it is looked up but never cast or
    // assigned.
    view = Utils.findRequiredView(source, R.id.tv_appoint_des, "method 'onViewClicked'");
    tvAppointDesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddAppointActivity target = this.target;
    // Because target is cleared first, a second call fails with this exception instead of nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.gridviewLawwork = null;
    target.tvMeetroomName = null;
    target.etMeetroomContent = null;
    target.tvDate = null;
    target.tvStarttime = null;
    target.tvEndtime = null;
    target.layoutAppointDes = null;
    target.loading = null;

    // Setting the listeners to null stops these views from holding the anonymous listeners that
    // refer to the activity.
    tvMeetroomNameView.setOnClickListener(null);
    tvMeetroomNameView = null;
    tvDateView.setOnClickListener(null);
    tvDateView = null;
    tvStarttimeView.setOnClickListener(null);
    tvStarttimeView = null;
    tvEndtimeView.setOnClickListener(null);
    tvEndtimeView = null;
    tvAppointDesView.setOnClickListener(null);
    tvAppointDesView = null;
  }
}
