/*
 * Connects CaseTaskSetTimeActivity to its layout. The constructor looks up each required view by
 * resource id, casts it, and stores it in the matching activity field. For seven clickable views
 * it also installs a listener that forwards the click to target.onViewClicked. Those seven views
 * are also kept in this object's own fields so that unbind can detach their listeners later.
 * Construction must happen after the activity's content is in its window, because a missing view
 * throws. unbind may run only once, and afterwards every bound field in the activity is null.
 */
package io.dcloud.lvbao.function.cases;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class CaseTaskSetTimeActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null and treats that null as the sign that the
   * bindings were already cleared.
   */
  private CaseTaskSetTimeActivity target;

  /**
   * Each View field in this group holds one clickable view whose listener was set in the
   * constructor. They are kept here so unbind can still reach them after it has nulled the
   * activity's own fields.
   */
  private View imgBtnswitchReportView;

  private View tvTaskStarttimeView;

  private View tvTaskEndtimeView;

  private View layoutPushTimeView;

  private View tvRepeatNumorday;

  private View layoutChooseRemindView;

  private View layoutNotworkView;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be
   * inflated into its window when this runs.
   */
  public CaseTaskSetTimeActivity_ViewBinding(CaseTaskSetTimeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds the views one at a time in a fixed sequence. A missing id or a wrong view type makes
   * Utils throw, with the quoted field description in the message. Fields assigned before the
   * failing lookup stay set, so the activity is left partly bound.
   */
  public CaseTaskSetTimeActivity_ViewBinding(final CaseTaskSetTimeActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    // Clickable views are first fetched as plain View so that one reference can be cast into the
    // field, kept for unbind and given a listener. The description names both the field and the
    // method, so an error message identifies both.
    view = Utils.findRequiredView(source, R.id.img_btnswitch_report, "field 'imgBtnswitchReport' and method 'onViewClicked'");
    target.imgBtnswitchReport = Utils.castView(view, R.id.img_btnswitch_report, "field 'imgBtnswitchReport'", ImageView.class);
    imgBtnswitchReportView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still
    // pending, so rapid repeated taps reach the handler once. Every listener in this constructor
    // forwards the clicked view to the same onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_task_starttime, "field 'tvTaskStarttime' and method 'onViewClicked'");
    target.tvTaskStarttime = Utils.castView(view, R.id.tv_task_starttime, "field 'tvTaskStarttime'", TextView.class);
    tvTaskStarttimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling use findRequiredViewAsType, which finds and casts in one step,
    // and nothing extra is kept for unbind.
    target.etTaskTimehour = Utils.findRequiredViewAsType(source, R.id.et_task_timehour, "field 'etTaskTimehour'", EditText.class);
    target.etTaskTimemin = Utils.findRequiredViewAsType(source, R.id.et_task_timemin, "field 'etTaskTimemin'", EditText.class);
    target.layoutTaskTimecount = Utils.findRequiredViewAsType(source, R.id.layout_task_timecount, "field 'layoutTaskTimecount'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_task_endtime, "field 'tvTaskEndtime' and method 'onViewClicked'");
    target.tvTaskEndtime = Utils.castView(view, R.id.tv_task_endtime, "field 'tvTaskEndtime'", TextView.class);
    tvTaskEndtimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutTaskEndtime = Utils.findRequiredViewAsType(source, R.id.layout_task_endtime, "field 'layoutTaskEndtime'", LinearLayout.class);
    target.tvChooseRepeat = Utils.findRequiredViewAsType(source, R.id.tv_choose_repeat, "field 'tvChooseRepeat'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_push_time, "field 'layoutPushTime' and method 'onViewClicked'");
    target.layoutPushTime = Utils.castView(view, R.id.layout_push_time, "field 'layoutPushTime'", LinearLayout.class);
    layoutPushTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutRepeat = Utils.findRequiredViewAsType(source, R.id.layout_repeat, "field 'layoutRepeat'", LinearLayout.class);
    target.tvRepeatNumordaydes = Utils.findRequiredViewAsType(source, R.id.tv_repeat_numordaydes, "field 'tvRepeatNumordaydes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_repeat_numorday, "field 'tvRepeatNumorday' and method 'onViewClicked'");
    target.tvRepeatNumorday = Utils.castView(view, R.id.tv_repeat_numorday, "field 'tvRepeatNumorday'", TextView.class);
    tvRepeatNumorday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutRepeatView = Utils.findRequiredViewAsType(source, R.id.layout_repeat_view, "field 'layoutRepeatView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_choose_remind, "field 'layoutChooseRemind' and method 'onViewClicked'");
    target.layoutChooseRemind = Utils.castView(view, R.id.layout_choose_remind, "field 'layoutChooseRemind'", LinearLayout.class);
    layoutChooseRemindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvChooseRemind = Utils.findRequiredViewAsType(source, R.id.tv_choose_remind, "field 'tvChooseRemind'", TextView.class);
    target.layoutRemind = Utils.findRequiredViewAsType(source, R.id.layout_remind, "field 'layoutRemind'", LinearLayout.class);
    target.imgNotwork = Utils.findRequiredViewAsType(source, R.id.img_notwork, "field 'imgNotwork'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_notwork, "field 'layoutNotwork' and method 'onViewClicked'");
    target.layoutNotwork = Utils.castView(view, R.id.layout_notwork, "field 'layoutNotwork'", LinearLayout.class);
    layoutNotworkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
  }

  /**
   * Releases the activity's view references and the click listeners. A second call throws
   * IllegalStateException because target is already null by then.
   */
  @Override
  public void unbind() {
    CaseTaskSetTimeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as released. The local copy is still used below to
    // null the activity's fields.
    this.target = null;

    target.titleBar = null;
    target.imgBtnswitchReport = null;
    target.tvTaskStarttime = null;
    target.etTaskTimehour = null;
    target.etTaskTimemin = null;
    target.layoutTaskTimecount = null;
    target.tvTaskEndtime = null;
    target.layoutTaskEndtime = null;
    target.tvChooseRepeat = null;
    target.layoutPushTime = null;
    target.layoutRepeat = null;
    target.tvRepeatNumordaydes = null;
    target.tvRepeatNumorday = null;
    target.layoutRepeatView = null;
    target.layoutChooseRemind = null;
    target.tvChooseRemind = null;
    target.layoutRemind = null;
    target.imgNotwork = null;
    target.layoutNotwork = null;
    target.loading = null;

    // Listeners are removed from the kept views because each anonymous listener captures the
    // activity. This ends the views' reference to it through the listeners.
    imgBtnswitchReportView.setOnClickListener(null);
    imgBtnswitchReportView = null;
    tvTaskStarttimeView.setOnClickListener(null);
    tvTaskStarttimeView = null;
    tvTaskEndtimeView.setOnClickListener(null);
    tvTaskEndtimeView = null;
    layoutPushTimeView.setOnClickListener(null);
    layoutPushTimeView = null;
    tvRepeatNumorday.setOnClickListener(null);
    tvRepeatNumorday = null;
    layoutChooseRemindView.setOnClickListener(null);
    layoutChooseRemindView = null;
    layoutNotworkView.setOnClickListener(null);
    layoutNotworkView = null;
  }
}
