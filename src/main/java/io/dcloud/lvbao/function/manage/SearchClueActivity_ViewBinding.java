/*
 * Connects a SearchClueActivity's filter screen to its layout: the constructor looks up each view
 * by resource id, stores it in the activity's fields, and gives sixteen of them a click listener
 * that forwards the clicked view to the activity's single onViewClicked handler. Views that only
 * show values are stored without a listener. The binder keeps its own references to the clickable
 * views so that unbind, called once, can detach every listener and null every field it set.
 */
package io.dcloud.lvbao.function.manage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

/**
 * An instance binds exactly one target and cannot be reused after unbind has run.
 */
public class SearchClueActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which treats null here as the sign that bindings were
   * already cleared.
   */
  private SearchClueActivity target;

  /**
   * Each field like this keeps a clickable view apart from the activity's typed field, so unbind
   * can still reach it to remove the listener after the activity's fields are nulled.
   */
  private View view7f0907f1;

  private View view7f0914fa;

  private View view7f0914d7;

  private View view7f090bab;

  private View view7f0914ed;

  private View view7f0914f0;

  private View view7f09088c;

  private View view7f090684;

  private View view7f0906f2;

  private View view7f090960;

  private View view7f09080e;

  private View view7f090bd1;

  private View view7f090922;

  private View view7f090809;

  private View view7f09167d;

  private View view7f091747;

  /**
   * Searches from the window's decor view, so every id below must exist in the activity's current
   * content; binding before the content view is set makes the first required lookup throw.
   */
  public SearchClueActivity_ViewBinding(SearchClueActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener captures it; the listeners call this captured
   * activity, not this.target, which unbind clears.
   */
  public SearchClueActivity_ViewBinding(final SearchClueActivity target, View source) {
    this.target = target;

    // Scratch reference reused by every clickable block: fetch untyped, cast into the activity
    // field, keep in a binder field, then attach the listener.
    View view;
    // Throws IllegalStateException when the id is missing under source or the view is not a
    // TitleBarLayout; the quoted text names the field in that message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    target.tvChooseTime = Utils.findRequiredViewAsType(source, R.id.tv_choose_time, "field 'tvChooseTime'", TextView.class);
    target.tvChooseTimevalue = Utils.findRequiredViewAsType(source, R.id.tv_choose_timevalue, "field 'tvChooseTimevalue'", TextView.class);
    // Fetched as a plain View because the object serves two roles, typed field and listener host;
    // the description names both field and handler so a failed lookup reports which binding broke.
    view = Utils.findRequiredView(source, R.id.layout_choose_timevalue, "field 'layoutChooseTimevalue' and method 'onViewClicked'");
    // Fails with an exception naming layoutChooseTimevalue if the view under this id is not a
    // LinearLayout.
    target.layoutChooseTimevalue = Utils.castView(view, R.id.layout_choose_timevalue, "field 'layoutChooseTimevalue'", LinearLayout.class);
    view7f0907f1 = view;
    // Butter Knife's debouncing listener drops a click that arrives before clicks are re-enabled
    // on the main thread after the previous one, so a fast double tap runs the handler once; the
    // flag is shared by these listeners, so two filters tapped together also give one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked receives the clicked view and must tell the sixteen sources apart from it.
        target.onViewClicked(p0);
      }
    });
    // The date bounds are clickable text, unlike tvChooseTime and tvChooseTimevalue above, which
    // are bound only for display.
    view = Utils.findRequiredView(source, R.id.tv_min_date, "field 'tvMinDate' and method 'onViewClicked'");
    target.tvMinDate = Utils.castView(view, R.id.tv_min_date, "field 'tvMinDate'", TextView.class);
    view7f0914fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_max_date, "field 'tvMaxDate' and method 'onViewClicked'");
    target.tvMaxDate = Utils.castView(view, R.id.tv_max_date, "field 'tvMaxDate'", TextView.class);
    view7f0914d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a listener, so it has no saved view field and unbind only nulls it.
    target.layoutCreateTime = Utils.findRequiredViewAsType(source, R.id.layout_create_time, "field 'layoutCreateTime'", LinearLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvStatusvalue = Utils.findRequiredViewAsType(source, R.id.tv_statusvalue, "field 'tvStatusvalue'", TextView.class);
    // The whole status row takes clicks while its two text views stay display-only; most rows
    // below follow this label-plus-clickable-LinearLayout pattern.
    view = Utils.findRequiredView(source, R.id.layout_status, "field 'layoutStatus' and method 'onViewClicked'");
    target.layoutStatus = Utils.castView(view, R.id.layout_status, "field 'layoutStatus'", LinearLayout.class);
    view7f090bab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The member row differs: tvMember and tvMemberType each get a listener, and their container
    // layoutChooseMember is bound without one.
    view = Utils.findRequiredView(source, R.id.tv_member, "field 'tvMember' and method 'onViewClicked'");
    target.tvMember = Utils.castView(view, R.id.tv_member, "field 'tvMember'", TextView.class);
    view7f0914ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_member_type, "field 'tvMemberType' and method 'onViewClicked'");
    target.tvMemberType = Utils.castView(view, R.id.tv_member_type, "field 'tvMemberType'", TextView.class);
    view7f0914f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutChooseMember = Utils.findRequiredViewAsType(source, R.id.layout_choose_member, "field 'layoutChooseMember'", LinearLayout.class);
    target.tvCustomerTag = Utils.findRequiredViewAsType(source, R.id.tv_customer_tag, "field 'tvCustomerTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_customer_tag, "field 'layoutCustomerTag' and method 'onViewClicked'");
    target.layoutCustomerTag = Utils.castView(view, R.id.layout_customer_tag, "field 'layoutCustomerTag'", LinearLayout.class);
    view7f09088c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAppointmentStatus = Utils.findRequiredViewAsType(source, R.id.tv_appointment_status, "field 'tvAppointmentStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_appointment_status, "field 'layoutAppointmentStatus' and method 'onViewClicked'");
    target.layoutAppointmentStatus = Utils.castView(view, R.id.layout_appointment_status, "field 'layoutAppointmentStatus'", LinearLayout.class);
    view7f090684 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCallStatus = Utils.findRequiredViewAsType(source, R.id.tv_call_status, "field 'tvCallStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_call_status, "field 'layoutCallStatus' and method 'onViewClicked'");
    target.layoutCallStatus = Utils.castView(view, R.id.layout_call_status, "field 'layoutCallStatus'", LinearLayout.class);
    view7f0906f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIntentionLevel = Utils.findRequiredViewAsType(source, R.id.tv_intention_level, "field 'tvIntentionLevel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_intention_level, "field 'layoutIntentionLevel' and method 'onViewClicked'");
    target.layoutIntentionLevel = Utils.castView(view, R.id.layout_intention_level, "field 'layoutIntentionLevel'", LinearLayout.class);
    view7f090960 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCollectfeeStatus = Utils.findRequiredViewAsType(source, R.id.tv_collectfee_status, "field 'tvCollectfeeStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_collectfee_status, "field 'layoutCollectfeeStatus' and method 'onViewClicked'");
    target.layoutCollectfeeStatus = Utils.castView(view, R.id.layout_collectfee_status, "field 'layoutCollectfeeStatus'", LinearLayout.class);
    view7f09080e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTalkType = Utils.findRequiredViewAsType(source, R.id.tv_talk_type, "field 'tvTalkType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_talk_type, "field 'layoutTalkType' and method 'onViewClicked'");
    target.layoutTalkType = Utils.castView(view, R.id.layout_talk_type, "field 'layoutTalkType'", LinearLayout.class);
    view7f090bd1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFollowStatus = Utils.findRequiredViewAsType(source, R.id.tv_follow_status, "field 'tvFollowStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_follow_status, "field 'layoutFollowStatus' and method 'onViewClicked'");
    target.layoutFollowStatus = Utils.castView(view, R.id.layout_follow_status, "field 'layoutFollowStatus'", LinearLayout.class);
    view7f090922 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_collect, "field 'layoutCollect' and method 'onViewClicked'");
    target.layoutCollect = Utils.castView(view, R.id.layout_collect, "field 'layoutCollect'", LinearLayout.class);
    view7f090809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Reset and confirm also route to onViewClicked rather than to handlers of their own.
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    view7f09167d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    view7f091747 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears in two phases: first the activity's thirty-two bound fields, then the sixteen saved
   * click views, whose listeners are removed so they stop holding the activity through the
   * captured target.
   */
  @Override
  public void unbind() {
    SearchClueActivity target = this.target;
    // A second call finds target null and throws rather than repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.loading = null;
    target.tvChooseTime = null;
    target.tvChooseTimevalue = null;
    target.layoutChooseTimevalue = null;
    target.tvMinDate = null;
    target.tvMaxDate = null;
    target.layoutCreateTime = null;
    target.tvStatus = null;
    target.tvStatusvalue = null;
    target.layoutStatus = null;
    target.tvMember = null;
    target.tvMemberType = null;
    target.layoutChooseMember = null;
    target.tvCustomerTag = null;
    target.layoutCustomerTag = null;
    target.tvAppointmentStatus = null;
    target.layoutAppointmentStatus = null;
    target.tvCallStatus = null;
    target.layoutCallStatus = null;
    target.tvIntentionLevel = null;
    target.layoutIntentionLevel = null;
    target.tvCollectfeeStatus = null;
    target.layoutCollectfeeStatus = null;
    target.tvTalkType = null;
    target.layoutTalkType = null;
    target.tvFollowStatus = null;
    target.layoutFollowStatus = null;
    target.tvCollect = null;
    target.layoutCollect = null;
    target.tvReset = null;
    target.tvSure = null;

    // Uses the binder's own references because the matching activity fields were just nulled
    // above.
    view7f0907f1.setOnClickListener(null);
    view7f0907f1 = null;
    view7f0914fa.setOnClickListener(null);
    view7f0914fa = null;
    view7f0914d7.setOnClickListener(null);
    view7f0914d7 = null;
    view7f090bab.setOnClickListener(null);
    view7f090bab = null;
    view7f0914ed.setOnClickListener(null);
    view7f0914ed = null;
    view7f0914f0.setOnClickListener(null);
    view7f0914f0 = null;
    view7f09088c.setOnClickListener(null);
    view7f09088c = null;
    view7f090684.setOnClickListener(null);
    view7f090684 = null;
    view7f0906f2.setOnClickListener(null);
    view7f0906f2 = null;
    view7f090960.setOnClickListener(null);
    view7f090960 = null;
    view7f09080e.setOnClickListener(null);
    view7f09080e = null;
    view7f090bd1.setOnClickListener(null);
    view7f090bd1 = null;
    view7f090922.setOnClickListener(null);
    view7f090922 = null;
    view7f090809.setOnClickListener(null);
    view7f090809 = null;
    view7f09167d.setOnClickListener(null);
    view7f09167d = null;
    // After this pair nothing in the binder refers to the activity or its views.
    view7f091747.setOnClickListener(null);
    view7f091747 = null;
  }
}
