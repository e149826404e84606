/*
 * Connects a CalendarFloatActivity to the views of its layout and later disconnects it. The
 * constructor looks up each view by resource id under a root view, casts it where the activity
 * field has a specific type, and assigns it to that field. Seventeen of the views also get a click
 * listener that forwards to the activity's single onViewClicked method. Each of those views is
 * kept in a private field of this class so that unbind can later remove its listener. Build the
 * binding once, after the activity's content is in place, and call unbind at most once, because a
 * second call throws.
 */
package io.dcloud.lvbao.function.calendar;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;

/**
 * Implements ButterKnife's Unbinder, so the holder of this object can undo every field assignment
 * and listener with one unbind call.
 */
public class CalendarFloatActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in. It is set to null by unbind, and unbind checks that null to
   * detect an earlier call.
   */
  private CalendarFloatActivity target;

  /**
   * Each field from here down holds a view that received a click listener. Views such as tv_cancel
   * or img_auto have no field on the activity, so these fields are the only way unbind can reach
   * them to remove their listeners.
   */
  private View viewNullClick;
  private View layoutTaskTagClick;
  private View layoutMorepersonClick;
  private View layoutReportViewClick;
  private View imgBtnswitchAlldayClick;
  private View tvTaskStarttimeClick;
  private View tvTaskEndtimeClick;
  private View layoutPushTimeClick;
  private View tvRepeatNumordayClick;
  private View layoutChooseRemindClick;
  private View layoutNotworkClick;
  private View tvCancelClick;
  private View tvSureClick;
  private View imgAutoClick;
  private View tvCloseClick;
  private View layoutBtnswitchReportClick;
  private View layoutSureReceiptClick;

  /**
   * Uses the window's decor view as the search root. The activity's content must already be set,
   * or the required lookups below cannot find their ids.
   */
  public CalendarFloatActivity_ViewBinding(CalendarFloatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view, so a caller can search a subtree other than the whole window. Every
   * lookup below is required, and ButterKnife's Utils throws IllegalStateException when an id is
   * missing or the found view has the wrong type. The quoted text passed with each lookup only
   * names the field or method for that error message.
   */
  public CalendarFloatActivity_ViewBinding(final CalendarFloatActivity target, View source) {
    this.target = target;

    // A single temporary reused for each view that needs both a field and a listener, or only a
    // listener.
    View view;
    // findRequiredViewAsType finds the view and casts it in one call. It is used where the view
    // only needs to be stored, with no listener.
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
    // The activity field viewNull is a plain View, so the found view is assigned directly without
    // a cast step.
    view = Utils.findRequiredView(source, R.id.view_null, "field 'viewNull' and method 'onViewClicked'");
    target.viewNull = view;
    viewNullClick = view;
    // The debouncing listener ignores a click that arrives before the previous click's handling is
    // reset, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same onViewClicked. That method must tell the sources
        // apart, for example by the id of the view p0 it receives.
        target.onViewClicked(p0);
      }
    });
    target.layoutLocation = Utils.findRequiredViewAsType(source, R.id.layout_location, "field 'layoutLocation'", LinearLayout.class);
    target.etLocation = Utils.findRequiredViewAsType(source, R.id.et_location, "field 'etLocation'", EditText.class);
    target.layoutSureOrCancel = Utils.findRequiredViewAsType(source, R.id.layout_sure_or_cancel, "field 'layoutSureOrCancel'", LinearLayout.class);
    target.layoutTaskDes = Utils.findRequiredViewAsType(source, R.id.layout_task_des, "field 'layoutTaskDes'", LinearLayout.class);
    target.etTaskDes = Utils.findRequiredViewAsType(source, R.id.et_task_des, "field 'etTaskDes'", EditText.class);
    view = Utils.findRequiredView(source, R.id.layout_task_tag, "field 'layoutTaskTag' and method 'onViewClicked'");
    // The view is first found untyped and then cast. This order lets the same untyped reference be
    // saved in layoutTaskTagClick for unbind, while the activity gets the LinearLayout-typed
    // reference.
    target.layoutTaskTag = Utils.castView(view, R.id.layout_task_tag, "field 'layoutTaskTag'", LinearLayout.class);
    layoutTaskTagClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTaskTag = Utils.findRequiredViewAsType(source, R.id.tv_task_tag, "field 'tvTaskTag'", TextView.class);
    target.layoutTaskDesandtagView = Utils.findRequiredViewAsType(source, R.id.layout_task_desandtag_view, "field 'layoutTaskDesandtagView'", LinearLayout.class);
    target.imgSureReceipt = Utils.findRequiredViewAsType(source, R.id.img_sure_receipt, "field 'imgSureReceipt'", ImageView.class);
    target.imgBtnswitchReport = Utils.findRequiredViewAsType(source, R.id.img_btnswitch_report, "field 'imgBtnswitchReport'", ImageView.class);
    // Same pattern as above. The row is stored as a LinearLayout on the activity and as a plain
    // View here for the listener.
    view = Utils.findRequiredView(source, R.id.layout_moreperson, "field 'layoutMoreperson' and method 'onViewClicked'");
    target.layoutMoreperson = Utils.castView(view, R.id.layout_moreperson, "field 'layoutMoreperson'", LinearLayout.class);
    layoutMorepersonClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgBtnswitchMoreperson = Utils.findRequiredViewAsType(source, R.id.img_btnswitch_moreperson, "field 'imgBtnswitchMoreperson'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_report_view, "field 'layoutReportView' and method 'onViewClicked'");
    target.layoutReportView = Utils.castView(view, R.id.layout_report_view, "field 'layoutReportView'", LinearLayout.class);
    layoutReportViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutTaskSettime = Utils.findRequiredViewAsType(source, R.id.layout_task_settime, "field 'layoutTaskSettime'", LinearLayout.class);
    // The all-day switch image is clickable itself. Nearby images such as imgBtnswitchReport are
    // only stored, and clicks reach them through their enclosing layouts.
    view = Utils.findRequiredView(source, R.id.img_btnswitch_allday, "field 'imgBtnswitchAllday' and method 'onViewClicked'");
    target.imgBtnswitchAllday = Utils.castView(view, R.id.img_btnswitch_allday, "field 'imgBtnswitchAllday'", ImageView.class);
    imgBtnswitchAlldayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The start and end time text views take clicks directly. The hour and minute edit texts
    // between them are only stored.
    view = Utils.findRequiredView(source, R.id.tv_task_starttime, "field 'tvTaskStarttime' and method 'onViewClicked'");
    target.tvTaskStarttime = Utils.castView(view, R.id.tv_task_starttime, "field 'tvTaskStarttime'", TextView.class);
    tvTaskStarttimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etTaskTimehour = Utils.findRequiredViewAsType(source, R.id.et_task_timehour, "field 'etTaskTimehour'", EditText.class);
    target.etTaskTimemin = Utils.findRequiredViewAsType(source, R.id.et_task_timemin, "field 'etTaskTimemin'", EditText.class);
    target.layoutTaskTimecount = Utils.findRequiredViewAsType(source, R.id.layout_task_timecount, "field 'layoutTaskTimecount'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_task_endtime, "field 'tvTaskEndtime' and method 'onViewClicked'");
    target.tvTaskEndtime = Utils.castView(view, R.id.tv_task_endtime, "field 'tvTaskEndtime'", TextView.class);
    tvTaskEndtimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutTaskEndtime = Utils.findRequiredViewAsType(source, R.id.layout_task_endtime, "field 'layoutTaskEndtime'", LinearLayout.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    target.tvChooseRepeat = Utils.findRequiredViewAsType(source, R.id.tv_choose_repeat, "field 'tvChooseRepeat'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_push_time, "field 'layoutPushTime' and method 'onViewClicked'");
    target.layoutPushTime = Utils.castView(view, R.id.layout_push_time, "field 'layoutPushTime'", LinearLayout.class);
    layoutPushTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutRepeat = Utils.findRequiredViewAsType(source, R.id.layout_repeat, "field 'layoutRepeat'", LinearLayout.class);
    target.tvRepeatNumordaydes = Utils.findRequiredViewAsType(source, R.id.tv_repeat_numordaydes, "field 'tvRepeatNumordaydes'", TextView.class);
    // tvRepeatNumorday takes clicks. The description text tvRepeatNumordaydes bound just above it
    // is display only.
    view = Utils.findRequiredView(source, R.id.tv_repeat_numorday, "field 'tvRepeatNumorday' and method 'onViewClicked'");
    target.tvRepeatNumorday = Utils.castView(view, R.id.tv_repeat_numorday, "field 'tvRepeatNumorday'", TextView.class);
    tvRepeatNumordayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_choose_remind, "field 'layoutChooseRemind' and method 'onViewClicked'");
    target.layoutChooseRemind = Utils.castView(view, R.id.layout_choose_remind, "field 'layoutChooseRemind'", LinearLayout.class);
    layoutChooseRemindClick = view;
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
    layoutNotworkClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Loading is one of the app's own view types. findRequiredViewAsType checks the found view
    // against that class.
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    // tv_cancel, tv_sure, img_auto, tv_close, layout_btnswitch_report and layout_sure_receipt get
    // a listener but no activity field, which is why the message mentions only the method. For
    // example, tapping tv_sure calls target.onViewClicked with the tv_sure view as its argument.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    tvSureClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_auto, "method 'onViewClicked'");
    imgAutoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'onViewClicked'");
    tvCloseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layout_btnswitch_report is the clickable container for imgBtnswitchReport, which was bound
    // earlier without a listener. layout_sure_receipt below plays the same role for
    // imgSureReceipt.
    view = Utils.findRequiredView(source, R.id.layout_btnswitch_report, "method 'onViewClicked'");
    layoutBtnswitchReportClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_sure_receipt, "method 'onViewClicked'");
    layoutSureReceiptClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the activity's view fields first and detaches the listeners afterward. Both must
   * happen, because the anonymous listeners capture target, so a view still holding one keeps the
   * activity reachable.
   */
  @Override
  public void unbind() {
    CalendarFloatActivity target = this.target;
    // A second unbind finds target already null and fails at this point, before touching any
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a later call is rejected even if something below throws.
    this.target = null;

    // Every activity field assigned in the constructor is reset here. Any field added to the
    // constructor must also be added to this list, or the activity keeps a reference to that view
    // after unbind.
    target.layoutContent = null;
    target.viewNull = null;
    target.layoutLocation = null;
    target.etLocation = null;
    target.layoutSureOrCancel = null;
    target.layoutTaskDes = null;
    target.etTaskDes = null;
    target.layoutTaskTag = null;
    target.tvTaskTag = null;
    target.layoutTaskDesandtagView = null;
    target.imgSureReceipt = null;
    target.imgBtnswitchReport = null;
    target.layoutMoreperson = null;
    target.imgBtnswitchMoreperson = null;
    target.layoutReportView = null;
    target.layoutTaskSettime = null;
    target.imgBtnswitchAllday = null;
    target.tvTaskStarttime = null;
    target.etTaskTimehour = null;
    target.etTaskTimemin = null;
    target.layoutTaskTimecount = null;
    target.tvTaskEndtime = null;
    target.layoutTaskEndtime = null;
    target.scrollview = null;
    target.tvChooseRepeat = null;
    target.layoutPushTime = null;
    target.layoutRepeat = null;
    target.tvRepeatNumordaydes = null;
    target.tvRepeatNumorday = null;
    target.layoutChooseRemind = null;
    target.tvChooseRemind = null;
    target.layoutRemind = null;
    target.imgNotwork = null;
    target.layoutNotwork = null;
    target.loading = null;

    // Passing null removes the listener that captured target. Each private click field is then
    // cleared so this binding no longer holds the views.
    viewNullClick.setOnClickListener(null);
    viewNullClick = null;
    layoutTaskTagClick.setOnClickListener(null);
    layoutTaskTagClick = null;
    layoutMorepersonClick.setOnClickListener(null);
    layoutMorepersonClick = null;
    layoutReportViewClick.setOnClickListener(null);
    layoutReportViewClick = null;
    imgBtnswitchAlldayClick.setOnClickListener(null);
    imgBtnswitchAlldayClick = null;
    tvTaskStarttimeClick.setOnClickListener(null);
    tvTaskStarttimeClick = null;
    tvTaskEndtimeClick.setOnClickListener(null);
    tvTaskEndtimeClick = null;
    layoutPushTimeClick.setOnClickListener(null);
    layoutPushTimeClick = null;
    tvRepeatNumordayClick.setOnClickListener(null);
    tvRepeatNumordayClick = null;
    layoutChooseRemindClick.setOnClickListener(null);
    layoutChooseRemindClick = null;
    layoutNotworkClick.setOnClickListener(null);
    layoutNotworkClick = null;
    // These six views were never stored on the activity, so these private fields are the only way
    // to reach them and remove their listeners.
    tvCancelClick.setOnClickListener(null);
    tvCancelClick = null;
    tvSureClick.setOnClickListener(null);
    tvSureClick = null;
    imgAutoClick.setOnClickListener(null);
    imgAutoClick = null;
    tvCloseClick.setOnClickListener(null);
    tvCloseClick = null;
    layoutBtnswitchReportClick.setOnClickListener(null);
    layoutBtnswitchReportClick = null;
    // Last of the seventeen listener views. After this step, neither this binding nor the views
    // hold a path back to the activity.
    layoutSureReceiptClick.setOnClickListener(null);
    layoutSureReceiptClick = null;
  }
}
