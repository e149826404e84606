/*
 * Looks up the widgets of a meeting detail screen inside a root view, stores them in the fields of
 * a MeetDesActivity, and sends clicks on six of them to that activity's onViewClicked. The
 * two-argument constructor does all the binding. The one-argument form passes the window's decor
 * view as that root, so the layout must already be set. unbind undoes the work once: it clears the
 * activity's view fields, detaches the six click listeners and drops the activity reference, after
 * which a second call throws.
 */
package io.dcloud.lvbao.function.meet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.GridViewInScrollView;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.TitleBarLayout;

/**
 * Holds the bound activity and the clickable views between construction and unbind, so an instance
 * serves exactly one bind/unbind cycle.
 */
public class MeetDesActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and it is the flag unbind checks to reject a repeated
   * call.
   */
  private MeetDesActivity target;

  /**
   * Own references to the six clickable views, because unbind clears the activity's fields before
   * it detaches their listeners.
   */
  private View tvCancelView;
  private View tvNoticeView;
  private View tvAgainsubmitView;
  private View tvCancelMeetView;
  private View tvFinishMeetView;
  private View tvUpdateMeetView;

  /**
   * Binds against the decor view, so it must run after the activity's content view is set, or
   * every required lookup fails.
   */
  public MeetDesActivity_ViewBinding(MeetDesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call throws if the id is absent from source or the view has
   * another type. The quoted text names the field for that error message, so a layout without any
   * one of these ids cannot be bound at all.
   */
  public MeetDesActivity_ViewBinding(final MeetDesActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, which needs its raw View kept as well as the typed field.
    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.tvMeetName = Utils.findRequiredViewAsType(source, R.id.tv_meet_name, "field 'tvMeetName'", TextView.class);
    target.tvMeetPerson = Utils.findRequiredViewAsType(source, R.id.tv_meet_person, "field 'tvMeetPerson'", TextView.class);
    target.tvMeetAddress = Utils.findRequiredViewAsType(source, R.id.tv_meet_address, "field 'tvMeetAddress'", TextView.class);
    target.tvMeetOfficesupplies = Utils.findRequiredViewAsType(source, R.id.tv_meet_officesupplies, "field 'tvMeetOfficesupplies'", TextView.class);
    target.imgMeet = Utils.findRequiredViewAsType(source, R.id.img_meet, "field 'imgMeet'", ImageView.class);
    target.layoutMeetImg = Utils.findRequiredViewAsType(source, R.id.layout_meet_img, "field 'layoutMeetImg'", LinearLayout.class);
    target.tvMeetroomContent = Utils.findRequiredViewAsType(source, R.id.tv_meetroom_content, "field 'tvMeetroomContent'", TextView.class);
    target.tvStarttime = Utils.findRequiredViewAsType(source, R.id.tv_starttime, "field 'tvStarttime'", TextView.class);
    target.tvEndtime = Utils.findRequiredViewAsType(source, R.id.tv_endtime, "field 'tvEndtime'", TextView.class);
    target.tvMeettimeCount = Utils.findRequiredViewAsType(source, R.id.tv_meettime_count, "field 'tvMeettimeCount'", TextView.class);
    target.layoutMeettimeCount = Utils.findRequiredViewAsType(source, R.id.layout_meettime_count, "field 'layoutMeettimeCount'", LinearLayout.class);
    target.tvApplyUser = Utils.findRequiredViewAsType(source, R.id.tv_apply_user, "field 'tvApplyUser'", TextView.class);
    target.layoutApplyUser = Utils.findRequiredViewAsType(source, R.id.layout_apply_user, "field 'layoutApplyUser'", LinearLayout.class);
    target.tvApplyCompany = Utils.findRequiredViewAsType(source, R.id.tv_apply_company, "field 'tvApplyCompany'", TextView.class);
    target.layoutApplyCompany = Utils.findRequiredViewAsType(source, R.id.layout_apply_company, "field 'layoutApplyCompany'", LinearLayout.class);
    target.tvJoinCount = Utils.findRequiredViewAsType(source, R.id.tv_join_count, "field 'tvJoinCount'", TextView.class);
    target.layoutJoinCount = Utils.findRequiredViewAsType(source, R.id.layout_join_count, "field 'layoutJoinCount'", LinearLayout.class);
    target.gridviewLawwork = Utils.findRequiredViewAsType(source, R.id.gridview_lawwork, "field 'gridviewLawwork'", GridViewInScrollView.class);
    target.tvMeetroomRemark = Utils.findRequiredViewAsType(source, R.id.tv_meetroom_remark, "field 'tvMeetroomRemark'", TextView.class);
    target.layoutMeetroomRemark = Utils.findRequiredViewAsType(source, R.id.layout_meetroom_remark, "field 'layoutMeetroomRemark'", LinearLayout.class);
    target.lvFile = Utils.findRequiredViewAsType(source, R.id.lv_file, "field 'lvFile'", MyListView.class);
    target.layoutFile = Utils.findRequiredViewAsType(source, R.id.layout_file, "field 'layoutFile'", LinearLayout.class);
    target.layoutCompile = Utils.findRequiredViewAsType(source, R.id.layout_compile, "field 'layoutCompile'", LinearLayout.class);
    target.lvCompile = Utils.findRequiredViewAsType(source, R.id.lv_compile, "field 'lvCompile'", MyListView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    // Clickable views are found first as plain Views, cast into the typed field, kept in a local
    // field for unbind, and then given a listener. The description names both the field and the
    // handler so a failed lookup reports both.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // A DebouncingOnClickListener drops a click that arrives before an earlier one has been
    // re-enabled on the main thread. A quick double tap therefore reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six views share this handler and pass the clicked view in, so the activity must tell
        // them apart from v.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_notice, "field 'tvNotice' and method 'onViewClicked'");
    target.tvNotice = Utils.castView(view, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    tvNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A plain container with no listener, so it needs no entry among the stored views.
    target.layoutCancelcompile = Utils.findRequiredViewAsType(source, R.id.layout_cancelcompile, "field 'layoutCancelcompile'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_againsubmit, "field 'tvAgainsubmit' and method 'onViewClicked'");
    target.tvAgainsubmit = Utils.castView(view, R.id.tv_againsubmit, "field 'tvAgainsubmit'", TextView.class);
    tvAgainsubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_meet, "field 'tvCancelMeet' and method 'onViewClicked'");
    target.tvCancelMeet = Utils.castView(view, R.id.tv_cancel_meet, "field 'tvCancelMeet'", TextView.class);
    tvCancelMeetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finish_meet, "field 'tvFinishMeet' and method 'onViewClicked'");
    target.tvFinishMeet = Utils.castView(view, R.id.tv_finish_meet, "field 'tvFinishMeet'", TextView.class);
    tvFinishMeetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update_meet, "field 'tvUpdateMeet' and method 'onViewClicked'");
    target.tvUpdateMeet = Utils.castView(view, R.id.tv_update_meet, "field 'tvUpdateMeet'", TextView.class);
    tvUpdateMeetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Every lookup reads the same source, so where this sits among the listener wiring has no
    // effect on the result.
    target.layoutUpdate = Utils.findRequiredViewAsType(source, R.id.layout_update, "field 'layoutUpdate'", LinearLayout.class);
    target.layoutCancompile = Utils.findRequiredViewAsType(source, R.id.layout_cancompile, "field 'layoutCancompile'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the activity's views are released.
    MeetDesActivity target = this.target;
    // A second unbind finds target already null and fails here rather than detaching listeners
    // from views that were released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first makes the guard above hold even if a later step throws.
    this.target = null;

    // Nulling every bound field lets the activity drop its widget references. Code that touches
    // these fields after unbind gets null.
    target.titleBar = null;
    target.tvMeetName = null;
    target.tvMeetPerson = null;
    target.tvMeetAddress = null;
    target.tvMeetOfficesupplies = null;
    target.imgMeet = null;
    target.layoutMeetImg = null;
    target.tvMeetroomContent = null;
    target.tvStarttime = null;
    target.tvEndtime = null;
    target.tvMeettimeCount = null;
    target.layoutMeettimeCount = null;
    target.tvApplyUser = null;
    target.layoutApplyUser = null;
    target.tvApplyCompany = null;
    target.layoutApplyCompany = null;
    target.tvJoinCount = null;
    target.layoutJoinCount = null;
    target.gridviewLawwork = null;
    target.tvMeetroomRemark = null;
    target.layoutMeetroomRemark = null;
    target.lvFile = null;
    target.layoutFile = null;
    target.layoutCompile = null;
    target.lvCompile = null;
    target.loading = null;
    target.tvCancel = null;
    target.tvNotice = null;
    target.layoutCancelcompile = null;
    target.tvAgainsubmit = null;
    target.tvCancelMeet = null;
    target.tvFinishMeet = null;
    target.tvUpdateMeet = null;
    target.layoutUpdate = null;
    target.layoutCancompile = null;

    // Listeners are removed through the kept views because the activity's matching fields were
    // nulled above. This cuts the link from each view back to the activity through the anonymous
    // listener.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvNoticeView.setOnClickListener(null);
    tvNoticeView = null;
    tvAgainsubmitView.setOnClickListener(null);
    tvAgainsubmitView = null;
    tvCancelMeetView.setOnClickListener(null);
    tvCancelMeetView = null;
    tvFinishMeetView.setOnClickListener(null);
    tvFinishMeetView = null;
    tvUpdateMeetView.setOnClickListener(null);
    tvUpdateMeetView = null;
  }
}
