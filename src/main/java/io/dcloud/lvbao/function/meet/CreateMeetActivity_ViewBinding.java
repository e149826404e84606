/*
 * Wires the views of CreateMeetActivity's layout into the activity's fields and routes their
 * clicks to its handler, using ButterKnife's Unbinder contract. The constructor looks up each view
 * by resource id, casts it to the field's type and stores it on the activity. Clickable views also
 * get a debounced listener that calls target.onViewClicked, and the binding keeps its own
 * reference to each of them. unbind() reverses both steps: it nulls the activity's fields, then
 * detaches every listener, and it may run only once per binding.
 */
package io.dcloud.lvbao.function.meet;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.custom.CompileMemberView;
import io.dcloud.lvbao.view.GridViewInScrollView;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.TitleBarLayout;

/**
 * Holds two kinds of state: the activity it writes into, and the 19 clickable views whose
 * listeners it must later remove.
 */
public class CreateMeetActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() treats null as "already cleared" and
   * throws rather than clearing twice.
   */
  private CreateMeetActivity target;

  /**
   * Kept only so unbind() can reach these views even when the activity has no field for them;
   * three of them (appoint description, add-file icon, court remind) are never stored on the
   * activity at all.
   */
  private View meetroomNameClickView;
  private View dateClickView;
  private View startTimeClickView;
  private View endTimeClickView;
  private View meetTimeCountClickView;
  private View layoutMeetTimeCountClickView;
  private View applyUserClickView;
  private View layoutApplyUserClickView;
  private View applyCompanyClickView;
  private View layoutApplyCompanyClickView;
  private View remarkCloseClickView;
  private View chooseRemindClickView;
  private View bindOtherCompileClickView;
  private View addOtherCompileClickView;
  private View logAddFileClickView;
  private View meetRemarkClickView;
  private View appointDesClickView;
  private View addfileIconClickView;
  private View courtRemindClickView;

  /**
   * Searches the activity's whole window, so it works only after the content view has been set;
   * called earlier, the first required lookup below fails and throws.
   */
  public CreateMeetActivity_ViewBinding(CreateMeetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any missing id or wrong view type throws IllegalStateException immediately, and fields bound
   * before that point stay set on the activity with their listeners attached.
   */
  public CreateMeetActivity_ViewBinding(final CreateMeetActivity target, View source) {
    this.target = target;

    // Finds the view and casts it in one step; the quoted description only appears in the
    // exception message, naming the field that could not be bound.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    View view;
    // The description mentions both the field and the method because this one view serves both
    // purposes; findRequiredView throws if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.tv_meetroom_name, "field 'tvMeetroomName' and method 'onViewClicked'");
    // Cast separately from the lookup so the same untyped view can be reused below for the
    // listener and the saved reference.
    target.tvMeetroomName = Utils.castView(view, R.id.tv_meetroom_name, "field 'tvMeetroomName'", TextView.class);
    meetroomNameClickView = view;
    // ButterKnife's debouncing listener ignores a second click that arrives while an earlier one
    // is still pending on the main thread, so fast double taps reach the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view in this class calls this same method, so the activity must branch
        // on v.getId() to tell the sources apart; a new clickable id needs a case there as well as
        // a binding here.
        target.onViewClicked(v);
      }
    });
    // Bound as a field only, with no listener: edits are read from the field rather than reported
    // through onViewClicked.
    target.etMeetroomContent = Utils.findRequiredViewAsType(source, R.id.et_meetroom_content, "field 'etMeetroomContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    dateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_starttime, "field 'tvStarttime' and method 'onViewClicked'");
    target.tvStarttime = Utils.castView(view, R.id.tv_starttime, "field 'tvStarttime'", TextView.class);
    startTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_endtime, "field 'tvEndtime' and method 'onViewClicked'");
    target.tvEndtime = Utils.castView(view, R.id.tv_endtime, "field 'tvEndtime'", TextView.class);
    endTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The count text and the layout bound next are both clickable; a tap lands on whichever view
    // the touch hits, so the handler may see either id for what looks like one control.
    view = Utils.findRequiredView(source, R.id.tv_meettime_count, "field 'tvMeettimeCount' and method 'onViewClicked'");
    target.tvMeettimeCount = Utils.castView(view, R.id.tv_meettime_count, "field 'tvMeettimeCount'", TextView.class);
    meetTimeCountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Cast to LinearLayout, so the layout file must declare this id on a LinearLayout (or
    // subclass), otherwise castView throws naming 'layoutMeettimeCount'.
    view = Utils.findRequiredView(source, R.id.layout_meettime_count, "field 'layoutMeettimeCount' and method 'onViewClicked'");
    target.layoutMeettimeCount = Utils.castView(view, R.id.layout_meettime_count, "field 'layoutMeettimeCount'", LinearLayout.class);
    layoutMeetTimeCountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only the container is stored; its clickable child tv_appoint_des is bound near the end of
    // the constructor without a field.
    target.layoutAppointDes = Utils.findRequiredViewAsType(source, R.id.layout_appoint_des, "field 'layoutAppointDes'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_apply_user, "field 'tvApplyUser' and method 'onViewClicked'");
    target.tvApplyUser = Utils.castView(view, R.id.tv_apply_user, "field 'tvApplyUser'", TextView.class);
    applyUserClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same pairing as the count row: both the user text and its enclosing layout forward clicks,
    // each under its own id.
    view = Utils.findRequiredView(source, R.id.layout_apply_user, "field 'layoutApplyUser' and method 'onViewClicked'");
    target.layoutApplyUser = Utils.castView(view, R.id.layout_apply_user, "field 'layoutApplyUser'", LinearLayout.class);
    layoutApplyUserClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply_company, "field 'tvApplyCompany' and method 'onViewClicked'");
    target.tvApplyCompany = Utils.castView(view, R.id.tv_apply_company, "field 'tvApplyCompany'", TextView.class);
    applyCompanyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_apply_company, "field 'layoutApplyCompany' and method 'onViewClicked'");
    target.layoutApplyCompany = Utils.castView(view, R.id.layout_apply_company, "field 'layoutApplyCompany'", LinearLayout.class);
    layoutApplyCompanyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etJoinCount = Utils.findRequiredViewAsType(source, R.id.et_join_count, "field 'etJoinCount'", EditText.class);
    target.layoutJoinCount = Utils.findRequiredViewAsType(source, R.id.layout_join_count, "field 'layoutJoinCount'", LinearLayout.class);
    // The cast to the project's own view types (grid, list, compile-member view, loading, title
    // bar) fails if the layout uses a plain framework widget under that id.
    target.gridviewLawwork = Utils.findRequiredViewAsType(source, R.id.gridview_lawwork, "field 'gridviewLawwork'", GridViewInScrollView.class);
    // The close icon is an ImageView; its click goes through the shared handler like the text
    // rows.
    view = Utils.findRequiredView(source, R.id.img_remark_close, "field 'imgRemarkClose' and method 'onViewClicked'");
    target.imgRemarkClose = Utils.castView(view, R.id.img_remark_close, "field 'imgRemarkClose'", ImageView.class);
    remarkCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etMeetroomRemark = Utils.findRequiredViewAsType(source, R.id.et_meetroom_remark, "field 'etMeetroomRemark'", EditText.class);
    target.layoutMeetroomRemark = Utils.findRequiredViewAsType(source, R.id.layout_meetroom_remark, "field 'layoutMeetroomRemark'", LinearLayout.class);
    // The remind row's layout is clickable but the text inside it (tv_choose_remind) is bound as a
    // plain field, so text taps reach the handler under the layout's id unless the text view
    // itself consumes them.
    view = Utils.findRequiredView(source, R.id.layout_choose_remind, "field 'layoutChooseRemind' and method 'onViewClicked'");
    target.layoutChooseRemind = Utils.castView(view, R.id.layout_choose_remind, "field 'layoutChooseRemind'", LinearLayout.class);
    chooseRemindClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvChooseRemind = Utils.findRequiredViewAsType(source, R.id.tv_choose_remind, "field 'tvChooseRemind'", TextView.class);
    target.layoutRemind = Utils.findRequiredViewAsType(source, R.id.layout_remind, "field 'layoutRemind'", LinearLayout.class);
    target.layoutRemindView = Utils.findRequiredViewAsType(source, R.id.layout_remind_view, "field 'layoutRemindView'", LinearLayout.class);
    // Two separate RecyclerViews are bound: ryFile here and ryRoomList further down; adapters are
    // not set here and must be attached by the activity.
    target.ryFile = Utils.findRequiredViewAsType(source, R.id.ry_file, "field 'ryFile'", RecyclerView.class);
    target.layoutFile = Utils.findRequiredViewAsType(source, R.id.layout_file, "field 'layoutFile'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_bind_other_compile, "field 'imgBindOtherCompile' and method 'onViewClicked'");
    target.imgBindOtherCompile = Utils.castView(view, R.id.img_bind_other_compile, "field 'imgBindOtherCompile'", ImageView.class);
    bindOtherCompileClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lvOtherCompile = Utils.findRequiredViewAsType(source, R.id.lv_other_compile, "field 'lvOtherCompile'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.layout_add_other_compile, "field 'layoutAddOtherCompile' and method 'onViewClicked'");
    target.layoutAddOtherCompile = Utils.castView(view, R.id.layout_add_other_compile, "field 'layoutAddOtherCompile'", LinearLayout.class);
    addOtherCompileClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutBindOtherCompile = Utils.findRequiredViewAsType(source, R.id.layout_bind_other_compile, "field 'layoutBindOtherCompile'", LinearLayout.class);
    target.viewCompileMember = Utils.findRequiredViewAsType(source, R.id.view_compile_member, "field 'viewCompileMember'", CompileMemberView.class);
    view = Utils.findRequiredView(source, R.id.layout_log_addfileview, "field 'layoutLogAddfileView' and method 'onViewClicked'");
    target.layoutLogAddfileView = Utils.castView(view, R.id.layout_log_addfileview, "field 'layoutLogAddfileView'", LinearLayout.class);
    logAddFileClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_meet_remark, "field 'layoutMeetRemark' and method 'onViewClicked'");
    target.layoutMeetRemark = Utils.castView(view, R.id.layout_meet_remark, "field 'layoutMeetRemark'", LinearLayout.class);
    meetRemarkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutBottomFloatview = Utils.findRequiredViewAsType(source, R.id.layout_bottom_floatview, "field 'layoutBottomFloatview'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    // Bound as a field only; opening or closing the drawer is left to the activity's own code.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    // The refresh layout, room list and empty-state text are bound together but, like the drawer,
    // receive no click routing here.
    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SmartRefreshLayout.class);
    target.ryRoomList = Utils.findRequiredViewAsType(source, R.id.ry_room_list, "field 'ryRoomList'", RecyclerView.class);
    target.tvNotinfo = Utils.findRequiredViewAsType(source, R.id.tv_notinfo, "field 'tvNotinfo'", TextView.class);
    // Only the method is named in the description, so the view is looked up and given a listener
    // but never cast or assigned to the activity; the id must still exist or construction throws.
    view = Utils.findRequiredView(source, R.id.tv_appoint_des, "method 'onViewClicked'");
    appointDesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same listener-only binding as above; the add-file icon and the clickable
    // layout_log_addfileview report different ids to onViewClicked.
    view = Utils.findRequiredView(source, R.id.img_addfile_icon, "method 'onViewClicked'");
    addfileIconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last lookup; any failure before this point leaves this view and later views without
    // listeners.
    view = Utils.findRequiredView(source, R.id.layout_court_remind, "method 'onViewClicked'");
    courtRemindClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local first so the field can be nulled before the rest of the clearing runs.
    CreateMeetActivity target = this.target;
    // A second call finds target already null and throws, so callers must pair each binding with
    // exactly one unbind().
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 38 activity fields set by the constructor, so the activity no longer holds its
    // views after unbinding; the three listener-only views have no field to clear.
    target.titleBar = null;
    target.tvMeetroomName = null;
    target.etMeetroomContent = null;
    target.tvDate = null;
    target.tvStarttime = null;
    target.tvEndtime = null;
    target.tvMeettimeCount = null;
    target.layoutMeettimeCount = null;
    target.layoutAppointDes = null;
    target.tvApplyUser = null;
    target.layoutApplyUser = null;
    target.tvApplyCompany = null;
    target.layoutApplyCompany = null;
    target.etJoinCount = null;
    target.layoutJoinCount = null;
    target.gridviewLawwork = null;
    target.imgRemarkClose = null;
    target.etMeetroomRemark = null;
    target.layoutMeetroomRemark = null;
    target.layoutChooseRemind = null;
    target.tvChooseRemind = null;
    target.layoutRemind = null;
    target.layoutRemindView = null;
    target.ryFile = null;
    target.layoutFile = null;
    target.imgBindOtherCompile = null;
    target.lvOtherCompile = null;
    target.layoutAddOtherCompile = null;
    target.layoutBindOtherCompile = null;
    target.viewCompileMember = null;
    target.layoutLogAddfileView = null;
    target.layoutMeetRemark = null;
    target.layoutBottomFloatview = null;
    target.loading = null;
    target.drawerLayout = null;
    target.layoutRefresh = null;
    target.ryRoomList = null;
    target.tvNotinfo = null;

    // Each anonymous listener captured the final target parameter, so removing it drops the view's
    // hold on the activity; the saved references are then cleared as well.
    meetroomNameClickView.setOnClickListener(null);
    meetroomNameClickView = null;
    dateClickView.setOnClickListener(null);
    dateClickView = null;
    startTimeClickView.setOnClickListener(null);
    startTimeClickView = null;
    endTimeClickView.setOnClickListener(null);
    endTimeClickView = null;
    meetTimeCountClickView.setOnClickListener(null);
    meetTimeCountClickView = null;
    layoutMeetTimeCountClickView.setOnClickListener(null);
    layoutMeetTimeCountClickView = null;
    applyUserClickView.setOnClickListener(null);
    applyUserClickView = null;
    layoutApplyUserClickView.setOnClickListener(null);
    layoutApplyUserClickView = null;
    applyCompanyClickView.setOnClickListener(null);
    applyCompanyClickView = null;
    layoutApplyCompanyClickView.setOnClickListener(null);
    layoutApplyCompanyClickView = null;
    remarkCloseClickView.setOnClickListener(null);
    remarkCloseClickView = null;
    chooseRemindClickView.setOnClickListener(null);
    chooseRemindClickView = null;
    bindOtherCompileClickView.setOnClickListener(null);
    bindOtherCompileClickView = null;
    addOtherCompileClickView.setOnClickListener(null);
    addOtherCompileClickView = null;
    logAddFileClickView.setOnClickListener(null);
    logAddFileClickView = null;
    meetRemarkClickView.setOnClickListener(null);
    meetRemarkClickView = null;
    // The three listener-only views are released last, in the same order the constructor bound
    // them.
    appointDesClickView.setOnClickListener(null);
    appointDesClickView = null;
    addfileIconClickView.setOnClickListener(null);
    addfileIconClickView = null;
    courtRemindClickView.setOnClickListener(null);
    courtRemindClickView = null;
  }
}
