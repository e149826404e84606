/*
 * Binds the views of the activity's layout to fields on a CreateLogActivity and routes clicks on
 * many of them to its onViewClicked method, using ButterKnife's helper calls. The constructor
 * looks up each view under a root view, checks its type, stores it on the activity and, for the
 * clickable ones, keeps a private reference and attaches a debouncing click listener. unbind
 * undoes all of this: it clears the activity's view fields, detaches every listener and drops the
 * private references. The constructor must run after the layout is inflated, and unbind may run
 * only once per binding.
 */
package io.dcloud.lvbao.function.kpilog;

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
 * Holds the link between one activity instance and its views for as long as the binding lives; the
 * caller keeps the returned Unbinder and calls unbind when the views must be released.
 */
public class CreateLogActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; it is non-null from construction until unbind, and unbind
   * treats null as the sign that the bindings were already cleared.
   */
  private CreateLogActivity target;

  /**
   * Each view field below keeps the clickable view found for one id, so that unbind can remove the
   * click listener set on it; only views that get a listener have such a field.
   */
  private View view7f091624;

  private View view7f091528;

  private View view7f091087;

  private View view7f0910d9;

  private View view7f09182c;

  private View view7f0907f9;

  private View view7f0909da;

  private View view7f090439;

  private View view7f090c83;

  private View view7f090c7c;

  private View view7f0909d5;

  private View view7f09042a;

  private View view7f0906da;

  private View view7f09042b;

  private View view7f090875;

  private View view7f0906dc;

  private View view7f0906dd;

  private View view7f091644;

  private View view7f090435;

  private View view7f0909dc;

  private View view7f0909d8;

  private View view7f0909d1;

  private View view7f0909d3;

  private View view7f0909ce;

  private View view7f0909d6;

  private View view7f091661;

  private View view7f091066;

  private View view7f091660;

  private View view7f0903a2;

  private View view7f090a8e;

  /**
   * Searches the activity's window decor view, so the activity's content view must already be set
   * when this runs, otherwise the required lookups fail.
   */
  public CreateLogActivity_ViewBinding(CreateLogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in one fixed pass through the layout: each field is assigned right after its lookup, so
   * if a lookup throws, the fields bound before it stay set and the rest stay untouched.
   */
  public CreateLogActivity_ViewBinding(final CreateLogActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing under source or
    // the view is of another type, naming the field from the description string in the message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    // Reused local holding the last looked-up view, needed whenever a view must be both cast to a
    // field type and given a click listener.
    View view;
    // Looked up untyped first because the same view serves two roles: the typed tvReasonAudio
    // field and the target of a click listener.
    view = Utils.findRequiredView(source, R.id.tv_reason_audio, "field 'tvReasonAudio' and method 'onViewClicked'");
    target.tvReasonAudio = Utils.castView(view, R.id.tv_reason_audio, "field 'tvReasonAudio'", TextView.class);
    // Kept here, not only on the activity, so unbind can still reach the view after it has nulled
    // the activity's fields.
    view7f091624 = view;
    // DebouncingOnClickListener drops a click that arrives while a previous click is still being
    // handled, e.g. two fast taps on this text give one onViewClicked call, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same onViewClicked with the clicked view,
        // so the activity must tell sources apart from that argument, for example by its id.
        target.onViewClicked(p0);
      }
    });
    target.layoutReasonAudio = Utils.findRequiredViewAsType(source, R.id.layout_reason_audio, "field 'layoutReasonAudio'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_new_schedule, "field 'tvNewSchedule' and method 'onViewClicked'");
    target.tvNewSchedule = Utils.castView(view, R.id.tv_new_schedule, "field 'tvNewSchedule'", TextView.class);
    view7f091528 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain field with no listener; the activity updates it but taps on it are not
    // routed anywhere here.
    target.tvNewScheduleNum = Utils.findRequiredViewAsType(source, R.id.tv_new_schedule_num, "field 'tvNewScheduleNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ai_text, "field 'tvAiText' and method 'onViewClicked'");
    target.tvAiText = Utils.castView(view, R.id.tv_ai_text, "field 'tvAiText'", TextView.class);
    view7f091087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound like the reason audio text above: typed field first, then a listener, then the
    // reference kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_auto_text, "field 'tvAutoText' and method 'onViewClicked'");
    target.tvAutoText = Utils.castView(view, R.id.tv_auto_text, "field 'tvAutoText'", TextView.class);
    view7f0910d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update_text, "field 'tvUpdateText' and method 'onViewClicked'");
    target.tvUpdateText = Utils.castView(view, R.id.tv_update_text, "field 'tvUpdateText'", TextView.class);
    view7f09182c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These time and container views are display-only fields; the activity fills them, and none
    // gets a click listener in this binding.
    target.layoutAutoView = Utils.findRequiredViewAsType(source, R.id.layout_auto_view, "field 'layoutAutoView'", LinearLayout.class);
    target.tvLogtimePoint = Utils.findRequiredViewAsType(source, R.id.tv_logtime_point, "field 'tvLogtimePoint'", TextView.class);
    target.tvStarttime = Utils.findRequiredViewAsType(source, R.id.tv_starttime, "field 'tvStarttime'", TextView.class);
    target.tvEndtime = Utils.findRequiredViewAsType(source, R.id.tv_endtime, "field 'tvEndtime'", TextView.class);
    // The whole row container is made clickable rather than the start and end time texts inside
    // it, so taps anywhere in the row reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.layout_choosetime, "field 'layoutChoosetime' and method 'onViewClicked'");
    target.layoutChoosetime = Utils.castView(view, R.id.layout_choosetime, "field 'layoutChoosetime'", LinearLayout.class);
    view7f0907f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutLogStatistic = Utils.findRequiredViewAsType(source, R.id.layout_log_statistic, "field 'layoutLogStatistic'", LinearLayout.class);
    // The cast target is the project's MyListView type, so a layout that places a plain list under
    // this id makes the lookup throw.
    target.lvLogStatistic = Utils.findRequiredViewAsType(source, R.id.lv_log_statistic, "field 'lvLogStatistic'", MyListView.class);
    target.tvLogType = Utils.findRequiredViewAsType(source, R.id.tv_log_type, "field 'tvLogType'", TextView.class);
    // Same container-as-button pattern as the time row: the log type text bound above only shows
    // the value, while this layout takes the click.
    view = Utils.findRequiredView(source, R.id.layout_log_type, "field 'layoutLogType' and method 'onViewClicked'");
    target.layoutLogType = Utils.castView(view, R.id.layout_log_type, "field 'layoutLogType'", LinearLayout.class);
    view7f0909da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWorktype = Utils.findRequiredViewAsType(source, R.id.tv_worktype, "field 'tvWorktype'", TextView.class);
    // Must-input markers like this one are bound only as fields; the activity decides their
    // visibility, and this binding never touches them after assignment.
    target.tvWorktypeMustinput = Utils.findRequiredViewAsType(source, R.id.tv_worktype_mustinput, "field 'tvWorktypeMustinput'", TextView.class);
    // The close icon and the row it belongs to each get their own listener, so onViewClicked
    // receives different views for clearing and for choosing the value.
    view = Utils.findRequiredView(source, R.id.img_close_worktype, "field 'imgCloseWorktype' and method 'onViewClicked'");
    target.imgCloseWorktype = Utils.castView(view, R.id.img_close_worktype, "field 'imgCloseWorktype'", ImageView.class);
    view7f090439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_worktype, "field 'layoutWorktype' and method 'onViewClicked'");
    target.layoutWorktype = Utils.castView(view, R.id.layout_worktype, "field 'layoutWorktype'", LinearLayout.class);
    view7f090c83 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The text shows the current choice and its surrounding layout, bound next, is the click
    // target.
    target.tvWorkLawyer = Utils.findRequiredViewAsType(source, R.id.tv_work_lawyer, "field 'tvWorkLawyer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_work_lawyer, "field 'layoutWorkLawyer' and method 'onViewClicked'");
    target.layoutWorkLawyer = Utils.castView(view, R.id.layout_work_lawyer, "field 'layoutWorkLawyer'", LinearLayout.class);
    view7f090c7c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Loading and CirclePicker are project view types, and the type check makes the lookup fail if
    // the layout places a different class under these ids.
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    target.circleRicker = Utils.findRequiredViewAsType(source, R.id.circle_ricker, "field 'circleRicker'", CirclePicker.class);
    // The hour and minute inputs for the three time blocks are bound only as fields; reading and
    // validating their text is left to the activity, and no listener is attached here.
    target.etTimeValidHour = Utils.findRequiredViewAsType(source, R.id.et_time_valid_hour, "field 'etTimeValidHour'", EditText.class);
    target.tvTimeValidMinute = Utils.findRequiredViewAsType(source, R.id.tv_time_valid_minute, "field 'tvTimeValidMinute'", TextView.class);
    target.etTimeValidMinute = Utils.findRequiredViewAsType(source, R.id.et_time_valid_minute, "field 'etTimeValidMinute'", EditText.class);
    target.etTimeBusinessHour = Utils.findRequiredViewAsType(source, R.id.et_time_business_hour, "field 'etTimeBusinessHour'", EditText.class);
    target.tvTimeBusinessMinute = Utils.findRequiredViewAsType(source, R.id.tv_time_business_minute, "field 'tvTimeBusinessMinute'", TextView.class);
    target.etTimeBusinessMinute = Utils.findRequiredViewAsType(source, R.id.et_time_business_minute, "field 'etTimeBusinessMinute'", EditText.class);
    target.layoutTimeBusiness = Utils.findRequiredViewAsType(source, R.id.layout_time_business, "field 'layoutTimeBusiness'", LinearLayout.class);
    target.etTimeBillHour = Utils.findRequiredViewAsType(source, R.id.et_time_bill_hour, "field 'etTimeBillHour'", EditText.class);
    target.tvTimeBillMinute = Utils.findRequiredViewAsType(source, R.id.tv_time_bill_minute, "field 'tvTimeBillMinute'", TextView.class);
    target.etTimeBillMinute = Utils.findRequiredViewAsType(source, R.id.et_time_bill_minute, "field 'etTimeBillMinute'", EditText.class);
    target.layoutTimeBill = Utils.findRequiredViewAsType(source, R.id.layout_time_bill, "field 'layoutTimeBill'", LinearLayout.class);
    target.tvTimeCount = Utils.findRequiredViewAsType(source, R.id.tv_time_count, "field 'tvTimeCount'", TextView.class);
    // The scroll container and the two reminder grids use project view subclasses, which the casts
    // enforce.
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", HightScrollView.class);
    target.gridviewReminder = Utils.findRequiredViewAsType(source, R.id.gridview_reminder, "field 'gridviewReminder'", GridViewInScrollView.class);
    target.tvMustinputReminder = Utils.findRequiredViewAsType(source, R.id.tv_mustinput_reminder, "field 'tvMustinputReminder'", TextView.class);
    target.layoutReminder = Utils.findRequiredViewAsType(source, R.id.layout_reminder, "field 'layoutReminder'", LinearLayout.class);
    target.gridviewCopyReminder = Utils.findRequiredViewAsType(source, R.id.gridview_copy_reminder, "field 'gridviewCopyReminder'", GridViewInScrollView.class);
    target.layoutCopyReminder = Utils.findRequiredViewAsType(source, R.id.layout_copy_reminder, "field 'layoutCopyReminder'", LinearLayout.class);
    // The project row is clickable while its text view, bound just after, only shows the chosen
    // project.
    view = Utils.findRequiredView(source, R.id.layout_log_project, "field 'layoutLogProject' and method 'onViewClicked'");
    target.layoutLogProject = Utils.castView(view, R.id.layout_log_project, "field 'layoutLogProject'", LinearLayout.class);
    view7f0909d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLogProject = Utils.findRequiredViewAsType(source, R.id.tv_log_project, "field 'tvLogProject'", TextView.class);
    // Close icon for the bound case; like the other close icons it shares onViewClicked with its
    // row, so the handler must separate the icon's id from the row's id.
    view = Utils.findRequiredView(source, R.id.img_close_bind_case, "field 'imgCloseBindCase' and method 'onViewClicked'");
    target.imgCloseBindCase = Utils.castView(view, R.id.img_close_bind_case, "field 'imgCloseBindCase'", ImageView.class);
    view7f09042a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The case text, party text and must-input marker are display-only fields beside the clickable
    // case row that follows.
    target.tvBundleCase = Utils.findRequiredViewAsType(source, R.id.tv_bundle_case, "field 'tvBundleCase'", TextView.class);
    target.tvCaseParty = Utils.findRequiredViewAsType(source, R.id.tv_case_party, "field 'tvCaseParty'", TextView.class);
    target.tvBundleCaseMustinput = Utils.findRequiredViewAsType(source, R.id.tv_bundle_case_mustinput, "field 'tvBundleCaseMustinput'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_bundle_case, "field 'layoutBundleCase' and method 'onViewClicked'");
    target.layoutBundleCase = Utils.castView(view, R.id.layout_bundle_case, "field 'layoutBundleCase'", LinearLayout.class);
    view7f0906da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutBindView = Utils.findRequiredViewAsType(source, R.id.layout_bind_view, "field 'layoutBindView'", LinearLayout.class);
    target.tvCustomer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'tvCustomer'", TextView.class);
    target.tvCustomerMustinput = Utils.findRequiredViewAsType(source, R.id.tv_customer_mustinput, "field 'tvCustomerMustinput'", TextView.class);
    // Close icon for the bound customer, paired with the clickable customer row below in the same
    // way as the case row.
    view = Utils.findRequiredView(source, R.id.img_close_bind_customer, "field 'imgCloseBindCustomer' and method 'onViewClicked'");
    target.imgCloseBindCustomer = Utils.castView(view, R.id.img_close_bind_customer, "field 'imgCloseBindCustomer'", ImageView.class);
    view7f09042b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_customer, "field 'layoutCustomer' and method 'onViewClicked'");
    target.layoutCustomer = Utils.castView(view, R.id.layout_customer, "field 'layoutCustomer'", LinearLayout.class);
    view7f090875 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Task and team rows follow the container-as-button pattern; their texts and the team
    // must-input marker are not clickable here.
    target.tvBundleTask = Utils.findRequiredViewAsType(source, R.id.tv_bundle_task, "field 'tvBundleTask'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_bundle_task, "field 'layoutBundleTask' and method 'onViewClicked'");
    target.layoutBundleTask = Utils.castView(view, R.id.layout_bundle_task, "field 'layoutBundleTask'", LinearLayout.class);
    view7f0906dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBundleTeam = Utils.findRequiredViewAsType(source, R.id.tv_bundle_team, "field 'tvBundleTeam'", TextView.class);
    target.tvBundleTeamMustinput = Utils.findRequiredViewAsType(source, R.id.tv_bundle_team_mustinput, "field 'tvBundleTeamMustinput'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_bundle_team, "field 'layoutBundleTeam' and method 'onViewClicked'");
    target.layoutBundleTeam = Utils.castView(view, R.id.layout_bundle_team, "field 'layoutBundleTeam'", LinearLayout.class);
    view7f0906dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // In the payment block only the reduction text and the close icon take clicks here; the money
    // input and pay type image are plain fields.
    target.layoutPayview = Utils.findRequiredViewAsType(source, R.id.layout_payview, "field 'layoutPayview'", LinearLayout.class);
    target.layoutReduction = Utils.findRequiredViewAsType(source, R.id.layout_reduction, "field 'layoutReduction'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_reduction, "field 'tvReduction' and method 'onViewClicked'");
    target.tvReduction = Utils.castView(view, R.id.tv_reduction, "field 'tvReduction'", TextView.class);
    view7f091644 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutMoney = Utils.findRequiredViewAsType(source, R.id.layout_money, "field 'layoutMoney'", LinearLayout.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.imgPaytype = Utils.findRequiredViewAsType(source, R.id.img_paytype, "field 'imgPaytype'", ImageView.class);
    // Clears the payment block through onViewClicked; the click target is the icon, not the
    // surrounding payment layout.
    view = Utils.findRequiredView(source, R.id.img_close_payview, "field 'imgClosePayview' and method 'onViewClicked'");
    target.imgClosePayview = Utils.castView(view, R.id.img_close_payview, "field 'imgClosePayview'", ImageView.class);
    view7f090435 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPaytype = Utils.findRequiredViewAsType(source, R.id.tv_paytype, "field 'tvPaytype'", TextView.class);
    // The rate, file list and file container are display fields; the file list must be a
    // MyListView or the lookup throws.
    target.layoutTimeRate = Utils.findRequiredViewAsType(source, R.id.layout_time_rate, "field 'layoutTimeRate'", LinearLayout.class);
    target.tvTimeRate = Utils.findRequiredViewAsType(source, R.id.tv_time_rate, "field 'tvTimeRate'", TextView.class);
    target.lvFile = Utils.findRequiredViewAsType(source, R.id.lv_file, "field 'lvFile'", MyListView.class);
    target.layoutFile = Utils.findRequiredViewAsType(source, R.id.layout_file, "field 'layoutFile'", LinearLayout.class);
    // The bottom row of section buttons, from the work type view to the remark view, are all
    // clickable layouts that reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.layout_log_worktype_view, "field 'layoutLogWorktypeView' and method 'onViewClicked'");
    target.layoutLogWorktypeView = Utils.castView(view, R.id.layout_log_worktype_view, "field 'layoutLogWorktypeView'", LinearLayout.class);
    view7f0909dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_log_reportview, "field 'layoutLogReportView' and method 'onViewClicked'");
    target.layoutLogReportView = Utils.castView(view, R.id.layout_log_reportview, "field 'layoutLogReportView'", LinearLayout.class);
    view7f0909d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_log_bindview, "field 'layoutLogBindView' and method 'onViewClicked'");
    target.layoutLogBindView = Utils.castView(view, R.id.layout_log_bindview, "field 'layoutLogBindView'", LinearLayout.class);
    view7f0909d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_log_chargview, "field 'layoutLogChargView' and method 'onViewClicked'");
    target.layoutLogChargView = Utils.castView(view, R.id.layout_log_chargview, "field 'layoutLogChargView'", LinearLayout.class);
    view7f0909d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_log_addfileview, "field 'layoutLogAddfileView' and method 'onViewClicked'");
    target.layoutLogAddfileView = Utils.castView(view, R.id.layout_log_addfileview, "field 'layoutLogAddfileView'", LinearLayout.class);
    view7f0909ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last of the bottom row buttons; after it, the remaining binds are the floating container and
    // the remark area.
    view = Utils.findRequiredView(source, R.id.layout_log_remarkview, "field 'layoutLogRemarkview' and method 'onViewClicked'");
    target.layoutLogRemarkview = Utils.castView(view, R.id.layout_log_remarkview, "field 'layoutLogRemarkview'", LinearLayout.class);
    view7f0909d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The floating container and remark container get no listener; only the remark text inside and
    // the address text are clickable.
    target.layoutBottomFloatView = Utils.findRequiredViewAsType(source, R.id.layout_bottom_floatview, "field 'layoutBottomFloatView'", LinearLayout.class);
    target.layoutRemarkView = Utils.findRequiredViewAsType(source, R.id.layout_remark_view, "field 'layoutRemarkView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_remark_content, "field 'tvRemarkContent' and method 'onViewClicked'");
    target.tvRemarkContent = Utils.castView(view, R.id.tv_remark_content, "field 'tvRemarkContent'", TextView.class);
    view7f091661 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view7f091066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for its click only: the description mentions just the method, no activity field
    // receives this view, and view7f091660 is its only reference.
    view = Utils.findRequiredView(source, R.id.tv_remark_audio, "method 'onViewClicked'");
    view7f091660 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Listener-only like the remark audio view: the add-file icon is reachable from this binding
    // only through view7f0903a2.
    view = Utils.findRequiredView(source, R.id.img_addfile_icon, "method 'onViewClicked'");
    view7f0903a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Listener-only as well; a tap on the pay type layout goes to onViewClicked, though the
    // activity holds no field for this layout.
    view = Utils.findRequiredView(source, R.id.layout_paytype, "method 'onViewClicked'");
    view7f090a8e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the binding; a second call on the same binding throws IllegalStateException with
   * "Bindings already cleared." instead of doing nothing.
   */
  @Override
  public void unbind() {
    // Copied into a local so the field can be cleared at once while the local is still used to
    // null the activity's view fields.
    CreateLogActivity target = this.target;
    // The null check on target is the only record that unbind already ran; e.g. unbind, then
    // unbind again reaches this line with null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work, so even if a later step throws, a repeated unbind is
    // still refused.
    this.target = null;

    // Each view field that the constructor set on the activity is reset to null, so code that uses
    // a field after unbind sees null rather than a view from the released layout.
    target.titleBar = null;
    target.tvReasonAudio = null;
    target.layoutReasonAudio = null;
    target.tvNewSchedule = null;
    target.tvNewScheduleNum = null;
    target.tvAiText = null;
    target.tvAutoText = null;
    target.tvUpdateText = null;
    target.layoutAutoView = null;
    target.tvLogtimePoint = null;
    target.tvStarttime = null;
    target.tvEndtime = null;
    target.layoutChoosetime = null;
    target.layoutLogStatistic = null;
    target.lvLogStatistic = null;
    target.tvLogType = null;
    target.layoutLogType = null;
    target.tvWorktype = null;
    target.tvWorktypeMustinput = null;
    target.imgCloseWorktype = null;
    target.layoutWorktype = null;
    target.tvWorkLawyer = null;
    target.layoutWorkLawyer = null;
    target.loading = null;
    target.circleRicker = null;
    target.etTimeValidHour = null;
    target.tvTimeValidMinute = null;
    target.etTimeValidMinute = null;
    target.etTimeBusinessHour = null;
    target.tvTimeBusinessMinute = null;
    target.etTimeBusinessMinute = null;
    target.layoutTimeBusiness = null;
    target.etTimeBillHour = null;
    target.tvTimeBillMinute = null;
    target.etTimeBillMinute = null;
    target.layoutTimeBill = null;
    target.tvTimeCount = null;
    target.scrollview = null;
    target.gridviewReminder = null;
    target.tvMustinputReminder = null;
    target.layoutReminder = null;
    target.gridviewCopyReminder = null;
    target.layoutCopyReminder = null;
    target.layoutLogProject = null;
    target.tvLogProject = null;
    target.imgCloseBindCase = null;
    target.tvBundleCase = null;
    target.tvCaseParty = null;
    target.tvBundleCaseMustinput = null;
    target.layoutBundleCase = null;
    target.layoutBindView = null;
    target.tvCustomer = null;
    target.tvCustomerMustinput = null;
    target.imgCloseBindCustomer = null;
    target.layoutCustomer = null;
    target.tvBundleTask = null;
    target.layoutBundleTask = null;
    target.tvBundleTeam = null;
    target.tvBundleTeamMustinput = null;
    target.layoutBundleTeam = null;
    target.layoutPayview = null;
    target.layoutReduction = null;
    target.tvReduction = null;
    target.layoutMoney = null;
    target.etMoney = null;
    target.imgPaytype = null;
    target.imgClosePayview = null;
    target.tvPaytype = null;
    target.layoutTimeRate = null;
    target.tvTimeRate = null;
    target.lvFile = null;
    target.layoutFile = null;
    target.layoutLogWorktypeView = null;
    target.layoutLogReportView = null;
    target.layoutLogBindView = null;
    target.layoutLogChargView = null;
    target.layoutLogAddfileView = null;
    target.layoutLogRemarkview = null;
    target.layoutBottomFloatView = null;
    target.layoutRemarkView = null;
    target.tvRemarkContent = null;
    target.tvAddress = null;

    // Each listener is an anonymous class that captures the activity, so removing it from its view
    // breaks the link from the view back to the activity.
    view7f091624.setOnClickListener(null);
    // The reference is cleared after the listener is removed; the three listener-only views have
    // no activity field, so these private fields are the only path to them.
    view7f091624 = null;
    view7f091528.setOnClickListener(null);
    view7f091528 = null;
    view7f091087.setOnClickListener(null);
    view7f091087 = null;
    view7f0910d9.setOnClickListener(null);
    view7f0910d9 = null;
    view7f09182c.setOnClickListener(null);
    view7f09182c = null;
    view7f0907f9.setOnClickListener(null);
    view7f0907f9 = null;
    view7f0909da.setOnClickListener(null);
    view7f0909da = null;
    view7f090439.setOnClickListener(null);
    view7f090439 = null;
    view7f090c83.setOnClickListener(null);
    view7f090c83 = null;
    view7f090c7c.setOnClickListener(null);
    view7f090c7c = null;
    view7f0909d5.setOnClickListener(null);
    view7f0909d5 = null;
    view7f09042a.setOnClickListener(null);
    view7f09042a = null;
    view7f0906da.setOnClickListener(null);
    view7f0906da = null;
    view7f09042b.setOnClickListener(null);
    view7f09042b = null;
    view7f090875.setOnClickListener(null);
    view7f090875 = null;
    view7f0906dc.setOnClickListener(null);
    view7f0906dc = null;
    view7f0906dd.setOnClickListener(null);
    view7f0906dd = null;
    view7f091644.setOnClickListener(null);
    view7f091644 = null;
    view7f090435.setOnClickListener(null);
    view7f090435 = null;
    view7f0909dc.setOnClickListener(null);
    view7f0909dc = null;
    view7f0909d8.setOnClickListener(null);
    view7f0909d8 = null;
    view7f0909d1.setOnClickListener(null);
    view7f0909d1 = null;
    view7f0909d3.setOnClickListener(null);
    view7f0909d3 = null;
    view7f0909ce.setOnClickListener(null);
    view7f0909ce = null;
    view7f0909d6.setOnClickListener(null);
    view7f0909d6 = null;
    view7f091661.setOnClickListener(null);
    view7f091661 = null;
    view7f091066.setOnClickListener(null);
    view7f091066 = null;
    view7f091660.setOnClickListener(null);
    view7f091660 = null;
    view7f0903a2.setOnClickListener(null);
    view7f0903a2 = null;
    // Last of the listener-only views; after this line the binding holds no references to the
    // activity or its views.
    view7f090a8e.setOnClickListener(null);
    view7f090a8e = null;
  }
}
