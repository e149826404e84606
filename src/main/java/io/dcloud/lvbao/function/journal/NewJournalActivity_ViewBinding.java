/*
 * Binds the views of NewJournalActivity's layout to the activity's fields with Butter Knife and
 * routes their clicks. The constructor looks up each id under the source view, checks its type and
 * stores it on target. Each of the 25 clickable views also gets a debouncing listener that
 * forwards to target.onViewClicked, and the view is kept in a field here. unbind undoes this
 * exactly once: it clears target, nulls every bound activity field and removes every listener. The
 * activity must already have its content inflated when binding starts, and unbind must not run
 * twice.
 */
package io.dcloud.lvbao.function.journal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.custom.HightScrollView;
import io.dcloud.lvbao.custom.circletimepicker.widget.CirclePicker;
import io.dcloud.lvbao.view.GridViewInScrollView;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.TitleBarLayout;

/**
 * Keeps the target and one reference per clickable view, so that unbind can later detach the
 * listeners it attached.
 */
public class NewJournalActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null here means the bindings were already cleared.
   */
  private NewJournalActivity target;

  /**
   * Only views that received a click listener are kept. Views bound only to a field need no
   * detaching, so they have no entry here.
   */
  private View viewimg_close_worktype;
  private View viewlayout_worktype;
  private View viewtv_new_schedule;
  private View viewtv_reason_audio;
  private View viewlayout_customer;
  private View viewlayout_bundle_case;
  private View viewimg_close_bind_case;
  private View viewlayout_choosetime;
  private View viewlayout_log_worktype;
  private View viewlayout_log_bind;
  private View viewlayout_log_report;
  private View viewlayout_log_addfile;
  private View viewlayout_log_worktype_view;
  private View viewlayout_log_bindview;
  private View viewlayout_log_reportview;
  private View viewlayout_log_addfileview;
  private View viewtv_remark_audio;
  private View viewtv_remark_content;
  private View viewlayout_paytype;
  private View viewlayout_log_charg;
  private View viewlayout_log_chargview;
  private View viewimg_addfile_icon;
  private View viewimg_close_bind_customer;
  private View viewimg_close_payview;
  private View viewtv_time_countvalue;

  /**
   * Binds against the window's decor view, the root of the activity window, so every id in the
   * content layout is reachable. It must run after the content view is set; otherwise required
   * views are missing and the lookup throws.
   */
  public NewJournalActivity_ViewBinding(NewJournalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Throws IllegalStateException if any required id is absent from source or has an unexpected
   * type; the quoted field and method names in each call appear in that message.
   */
  public NewJournalActivity_ViewBinding(final NewJournalActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view between lookup, cast and listener
    // attachment.
    View view;
    // findRequiredViewAsType looks up and casts in one call. It is used where the view only needs
    // to land in a field and gets no listener.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.tvStarttime = Utils.findRequiredViewAsType(source, R.id.tv_starttime, "field 'tvStarttime'", TextView.class);
    target.tvEndtime = Utils.findRequiredViewAsType(source, R.id.tv_endtime, "field 'tvEndtime'", TextView.class);
    // Clickable views are looked up as plain Views first, so the same reference can be cast for
    // the field and also given the listener.
    view = Utils.findRequiredView(source, R.id.layout_choosetime, "field 'layoutChoosetime' and method 'onViewClicked'");
    target.layoutChoosetime = Utils.castView(view, R.id.layout_choosetime, "field 'layoutChoosetime'", LinearLayout.class);
    // Kept so unbind can remove this listener; the activity's own field is nulled separately.
    viewlayout_choosetime = view;
    // DebouncingOnClickListener drops a click that arrives before its posted re-enable runs, so a
    // quick double tap calls onViewClicked once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so onViewClicked has to tell the 25 sources apart
        // itself, for example by view id.
        target.onViewClicked(p0);
      }
    });
    target.tvTimeCount = Utils.findRequiredViewAsType(source, R.id.tv_time_count, "field 'tvTimeCount'", TextView.class);
    // tvTimeCountvalue is both a field and a click source; its cast checks that the layout view is
    // a TextView.
    view = Utils.findRequiredView(source, R.id.tv_time_countvalue, "field 'tvTimeCountvalue' and method 'onViewClicked'");
    target.tvTimeCountvalue = Utils.castView(view, R.id.tv_time_countvalue, "field 'tvTimeCountvalue'", TextView.class);
    viewtv_time_countvalue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cast fails at bind time if the layout's circle_ricker view is not a CirclePicker or a
    // subclass of it.
    target.circleRicker = Utils.findRequiredViewAsType(source, R.id.circle_ricker, "field 'circleRicker'", CirclePicker.class);
    target.tvWorktype = Utils.findRequiredViewAsType(source, R.id.tv_worktype, "field 'tvWorktype'", TextView.class);
    // The worktype row and its close icon below both forward to the same handler, so a change to
    // one branch in onViewClicked must not catch the other's id.
    view = Utils.findRequiredView(source, R.id.layout_worktype, "field 'layoutWorktype' and method 'onViewClicked'");
    target.layoutWorktype = Utils.castView(view, R.id.layout_worktype, "field 'layoutWorktype'", LinearLayout.class);
    viewlayout_worktype = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close_worktype, "field 'imgCloseWorktype' and method 'onViewClicked'");
    target.imgCloseWorktype = Utils.castView(view, R.id.img_close_worktype, "field 'imgCloseWorktype'", ImageView.class);
    viewimg_close_worktype = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pairing as worktype: the bundle-case row and its close icon share one handler and
    // differ only by the clicked view.
    view = Utils.findRequiredView(source, R.id.layout_bundle_case, "field 'layoutBundleCase' and method 'onViewClicked'");
    target.layoutBundleCase = Utils.castView(view, R.id.layout_bundle_case, "field 'layoutBundleCase'", LinearLayout.class);
    viewlayout_bundle_case = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBundleCase = Utils.findRequiredViewAsType(source, R.id.tv_bundle_case, "field 'tvBundleCase'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_close_bind_case, "field 'imgCloseBindCase' and method 'onViewClicked'");
    target.imgCloseBindCase = Utils.castView(view, R.id.img_close_bind_case, "field 'imgCloseBindCase'", ImageView.class);
    viewimg_close_bind_case = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The customer row is clickable, but tvCustomer, bound just after it, only receives a field.
    view = Utils.findRequiredView(source, R.id.layout_customer, "field 'layoutCustomer' and method 'onViewClicked'");
    target.layoutCustomer = Utils.castView(view, R.id.layout_customer, "field 'layoutCustomer'", LinearLayout.class);
    viewlayout_customer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCustomer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'tvCustomer'", TextView.class);
    // tvNewSchedule is clickable, while tvNewScheduleNum, bound further down, is only a field.
    view = Utils.findRequiredView(source, R.id.tv_new_schedule, "field 'tvNewSchedule' and method 'onViewClicked'");
    target.tvNewSchedule = Utils.castView(view, R.id.tv_new_schedule, "field 'tvNewSchedule'", TextView.class);
    viewtv_new_schedule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layoutBindView gets no listener, unlike the layoutLogBindView row bound later.
    target.layoutBindView = Utils.findRequiredViewAsType(source, R.id.layout_bind_view, "field 'layoutBindView'", LinearLayout.class);
    // The five log_* rows that start here are each a LinearLayout and a click source. Their five
    // *view counterparts further down also forward to the same method.
    view = Utils.findRequiredView(source, R.id.layout_log_worktype, "field 'layoutLogWorktype' and method 'onViewClicked'");
    target.layoutLogWorktype = Utils.castView(view, R.id.layout_log_worktype, "field 'layoutLogWorktype'", LinearLayout.class);
    viewlayout_log_worktype = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_log_bind, "field 'layoutLogBind' and method 'onViewClicked'");
    target.layoutLogBind = Utils.castView(view, R.id.layout_log_bind, "field 'layoutLogBind'", LinearLayout.class);
    viewlayout_log_bind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The charge row is bound between bind and report here, but it is released in a different
    // place in unbind; the order of the pairs does not matter, since each pair is independent.
    view = Utils.findRequiredView(source, R.id.layout_log_charg, "field 'layoutLogCharg' and method 'onViewClicked'");
    target.layoutLogCharg = Utils.castView(view, R.id.layout_log_charg, "field 'layoutLogCharg'", LinearLayout.class);
    viewlayout_log_charg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_log_report, "field 'layoutLogReport' and method 'onViewClicked'");
    target.layoutLogReport = Utils.castView(view, R.id.layout_log_report, "field 'layoutLogReport'", LinearLayout.class);
    viewlayout_log_report = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_log_addfile, "field 'layoutLogAddfile' and method 'onViewClicked'");
    target.layoutLogAddfile = Utils.castView(view, R.id.layout_log_addfile, "field 'layoutLogAddfile'", LinearLayout.class);
    viewlayout_log_addfile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This run of views gets fields only; the ListView, GridView, scroll view and loading classes
    // are checked against the layout by their casts.
    target.layoutReminder = Utils.findRequiredViewAsType(source, R.id.layout_reminder, "field 'layoutReminder'", LinearLayout.class);
    target.gridviewReminder = Utils.findRequiredViewAsType(source, R.id.gridview_reminder, "field 'gridviewReminder'", GridViewInScrollView.class);
    target.layoutFile = Utils.findRequiredViewAsType(source, R.id.layout_file, "field 'layoutFile'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    target.lvFile = Utils.findRequiredViewAsType(source, R.id.lv_file, "field 'lvFile'", MyListView.class);
    // Reason audio is clickable and keeps a field; remark audio, bound near the end, is clickable
    // without a field.
    view = Utils.findRequiredView(source, R.id.tv_reason_audio, "field 'tvReasonAudio' and method 'onViewClicked'");
    target.tvReasonAudio = Utils.castView(view, R.id.tv_reason_audio, "field 'tvReasonAudio'", TextView.class);
    viewtv_reason_audio = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Start of the five *view rows that match the log_* rows above; each gets its own field, its
    // own listener field and its own detach in unbind.
    view = Utils.findRequiredView(source, R.id.layout_log_worktype_view, "field 'layoutLogWorktypeView' and method 'onViewClicked'");
    target.layoutLogWorktypeView = Utils.castView(view, R.id.layout_log_worktype_view, "field 'layoutLogWorktypeView'", LinearLayout.class);
    viewlayout_log_worktype_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_log_bindview, "field 'layoutLogBindView' and method 'onViewClicked'");
    target.layoutLogBindView = Utils.castView(view, R.id.layout_log_bindview, "field 'layoutLogBindView'", LinearLayout.class);
    viewlayout_log_bindview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_log_chargview, "field 'layoutLogChargView' and method 'onViewClicked'");
    target.layoutLogChargView = Utils.castView(view, R.id.layout_log_chargview, "field 'layoutLogChargView'", LinearLayout.class);
    viewlayout_log_chargview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_log_reportview, "field 'layoutLogReportView' and method 'onViewClicked'");
    target.layoutLogReportView = Utils.castView(view, R.id.layout_log_reportview, "field 'layoutLogReportView'", LinearLayout.class);
    viewlayout_log_reportview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_log_addfileview, "field 'layoutLogAddfileView' and method 'onViewClicked'");
    target.layoutLogAddfileView = Utils.castView(view, R.id.layout_log_addfileview, "field 'layoutLogAddfileView'", LinearLayout.class);
    viewlayout_log_addfileview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four views only receive fields; the scroll view must be a HightScrollView or the bind
    // fails.
    target.tvCaseParty = Utils.findRequiredViewAsType(source, R.id.tv_case_party, "field 'tvCaseParty'", TextView.class);
    target.layoutBottomFloatView = Utils.findRequiredViewAsType(source, R.id.layout_bottom_floatview, "field 'layoutBottomFloatView'", LinearLayout.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", HightScrollView.class);
    target.tvNewScheduleNum = Utils.findRequiredViewAsType(source, R.id.tv_new_schedule_num, "field 'tvNewScheduleNum'", TextView.class);
    // tvRemarkContent is clickable, while the surrounding layoutRemarkView is only a field.
    view = Utils.findRequiredView(source, R.id.tv_remark_content, "field 'tvRemarkContent' and method 'onViewClicked'");
    target.tvRemarkContent = Utils.castView(view, R.id.tv_remark_content, "field 'tvRemarkContent'", TextView.class);
    viewtv_remark_content = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The payment views here are fields only. Their clickable pay-type row and close icon are
    // bound without fields below.
    target.layoutRemarkView = Utils.findRequiredViewAsType(source, R.id.layout_remark_view, "field 'layoutRemarkView'", LinearLayout.class);
    target.tvPaytype = Utils.findRequiredViewAsType(source, R.id.tv_paytype, "field 'tvPaytype'", TextView.class);
    target.layoutMoney = Utils.findRequiredViewAsType(source, R.id.layout_money, "field 'layoutMoney'", LinearLayout.class);
    target.layoutPayview = Utils.findRequiredViewAsType(source, R.id.layout_payview, "field 'layoutPayview'", LinearLayout.class);
    // etMoney must be an EditText in the layout; the activity reads the typed amount through this
    // field.
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    // From here on, the views are bound for the click method only. The description names just the
    // method, there is no target field, and the reference lives only in this class for unbind.
    view = Utils.findRequiredView(source, R.id.tv_remark_audio, "method 'onViewClicked'");
    viewtv_remark_audio = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pay-type row is clickable while its label tvPaytype is a separate field-only view, so
    // text updates go through tvPaytype.
    view = Utils.findRequiredView(source, R.id.layout_paytype, "method 'onViewClicked'");
    viewlayout_paytype = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The add-file icon shares onViewClicked with the add-file rows above, so the handler must
    // separate them by the clicked view.
    view = Utils.findRequiredView(source, R.id.img_addfile_icon, "method 'onViewClicked'");
    viewimg_addfile_icon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The close icon for the bound customer has no field, so the activity cannot change its
    // visibility through this binding.
    view = Utils.findRequiredView(source, R.id.img_close_bind_customer, "method 'onViewClicked'");
    viewimg_close_bind_customer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last listener attached; the constructor ends with all 25 click sources wired to one
    // method.
    view = Utils.findRequiredView(source, R.id.img_close_payview, "method 'onViewClicked'");
    viewimg_close_payview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases all bindings. After it, the activity's view fields are null, so any later use of them
   * throws NullPointerException.
   */
  @Override
  public void unbind() {
    // Copies target into a local before clearing the field; the rest of the method still needs it
    // to null the activity's fields.
    NewJournalActivity target = this.target;
    // A second call finds target already null and throws, so unbind works once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a failure later in this method still leaves the binding marked as cleared.
    this.target = null;

    // Nulling every bound field stops the activity from holding on to views after the binding is
    // released.
    target.titleBar = null;
    target.tvStarttime = null;
    target.tvEndtime = null;
    target.layoutChoosetime = null;
    target.tvTimeCount = null;
    target.tvTimeCountvalue = null;
    target.circleRicker = null;
    target.tvWorktype = null;
    target.layoutWorktype = null;
    target.imgCloseWorktype = null;
    target.layoutBundleCase = null;
    target.tvBundleCase = null;
    target.imgCloseBindCase = null;
    target.layoutCustomer = null;
    target.tvCustomer = null;
    target.tvNewSchedule = null;
    target.layoutBindView = null;
    target.layoutLogWorktype = null;
    target.layoutLogBind = null;
    target.layoutLogCharg = null;
    target.layoutLogReport = null;
    target.layoutLogAddfile = null;
    target.layoutReminder = null;
    target.gridviewReminder = null;
    target.layoutFile = null;
    target.loading = null;
    target.lvFile = null;
    target.tvReasonAudio = null;
    target.layoutLogWorktypeView = null;
    target.layoutLogBindView = null;
    target.layoutLogChargView = null;
    target.layoutLogReportView = null;
    target.layoutLogAddfileView = null;
    target.tvCaseParty = null;
    target.layoutBottomFloatView = null;
    target.scrollview = null;
    target.tvNewScheduleNum = null;
    target.tvRemarkContent = null;
    target.layoutRemarkView = null;
    target.tvPaytype = null;
    target.layoutMoney = null;
    target.layoutPayview = null;
    target.etMoney = null;

    // Each listener captures target, so removing it breaks the view-to-activity reference; every
    // stored view field is non-null here because the constructor set all of them or threw.
    viewimg_close_worktype.setOnClickListener(null);
    viewimg_close_worktype = null;
    viewlayout_worktype.setOnClickListener(null);
    viewlayout_worktype = null;
    viewtv_new_schedule.setOnClickListener(null);
    viewtv_new_schedule = null;
    viewtv_reason_audio.setOnClickListener(null);
    viewtv_reason_audio = null;
    viewlayout_customer.setOnClickListener(null);
    viewlayout_customer = null;
    viewlayout_bundle_case.setOnClickListener(null);
    viewlayout_bundle_case = null;
    viewimg_close_bind_case.setOnClickListener(null);
    viewimg_close_bind_case = null;
    viewlayout_choosetime.setOnClickListener(null);
    viewlayout_choosetime = null;
    viewlayout_log_worktype.setOnClickListener(null);
    viewlayout_log_worktype = null;
    viewlayout_log_bind.setOnClickListener(null);
    viewlayout_log_bind = null;
    viewlayout_log_report.setOnClickListener(null);
    viewlayout_log_report = null;
    viewlayout_log_addfile.setOnClickListener(null);
    viewlayout_log_addfile = null;
    viewlayout_log_worktype_view.setOnClickListener(null);
    viewlayout_log_worktype_view = null;
    viewlayout_log_bindview.setOnClickListener(null);
    viewlayout_log_bindview = null;
    viewlayout_log_reportview.setOnClickListener(null);
    viewlayout_log_reportview = null;
    viewlayout_log_addfileview.setOnClickListener(null);
    viewlayout_log_addfileview = null;
    viewtv_remark_audio.setOnClickListener(null);
    viewtv_remark_audio = null;
    viewtv_remark_content.setOnClickListener(null);
    viewtv_remark_content = null;
    viewlayout_paytype.setOnClickListener(null);
    viewlayout_paytype = null;
    viewlayout_log_charg.setOnClickListener(null);
    viewlayout_log_charg = null;
    viewlayout_log_chargview.setOnClickListener(null);
    viewlayout_log_chargview = null;
    viewimg_addfile_icon.setOnClickListener(null);
    viewimg_addfile_icon = null;
    viewimg_close_bind_customer.setOnClickListener(null);
    viewimg_close_bind_customer = null;
    viewimg_close_payview.setOnClickListener(null);
    viewimg_close_payview = null;
    // Last of the 25 detaches, matching the last field declared; a new clickable view needs a
    // field, an attach in the constructor and a detach here.
    viewtv_time_countvalue.setOnClickListener(null);
    viewtv_time_countvalue = null;
  }
}
