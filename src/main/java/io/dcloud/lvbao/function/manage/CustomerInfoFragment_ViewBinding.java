/*
 * Connects a CustomerInfoFragment to the views of a layout and later disconnects it. The
 * constructor looks up each view in source by resource id, casts it to the type of the fragment's
 * field and stores it there. Twenty-four of those views also get a debouncing click listener that
 * passes the tapped view to the fragment's single onViewClicked method. Those 24 views are kept in
 * this class's own fields as well, so unbind can detach their listeners after the fragment's
 * fields are cleared. The constructor binds once, and unbind may follow at most once; a second
 * call throws.
 */
package io.dcloud.lvbao.function.manage;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;

/**
 * Implements ButterKnife's Unbinder, so whoever holds this object can release the bindings with a
 * single unbind call.
 */
public class CustomerInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value is the marker unbind checks to
   * refuse a second call.
   */
  private CustomerInfoFragment target;

  /**
   * Each ...ClickView field holds a view that was given a click listener. It is kept apart from
   * the fragment's field for the same view, because unbind nulls the fragment's fields first and
   * still needs these references to detach the listeners.
   */
  private View imgCollectClickView;
  private View imgCallCustomerClickView;
  private View imgAddchatCustomerClickView;
  private View imgAddmsgCustomerClickView;
  private View layoutMoresClickView;
  private View tvCreateCaseClickView;
  private View tvCreateCasesClickView;
  private View layoutTalkeCaseClickView;
  private View layoutCustomerTagviewClickView;
  private View layoutTalkTypeClickView;
  private View layoutFollowStatusClickView;
  private View layoutIntentionStrongClickView;
  private View imgIntentionWeakClickView;
  private View layoutIntentionNotClickView;
  private View tvUpdatesClickView;
  private View tvUpdateStatusClickView;
  private View tvUpdateClickView;
  private View tvAssignClickView;
  private View tvNotifyClickView;
  private View layoutMoreClickView;
  private View tvToFollowClickView;
  private View tvAppointClickView;
  private View tvRefuseClickView;
  private View tvAcceptClickView;

  /**
   * target is final so the anonymous listeners below can capture it. Each listener keeps that
   * fragment reference for as long as it stays attached to its view, whatever happens to
   * this.target.
   */
  public CustomerInfoFragment_ViewBinding(final CustomerInfoFragment target, View source) {
    this.target = target;

    // view is reused as scratch for every clickable lookup. It holds the found view so that one
    // lookup serves the cast for the fragment field, the ...ClickView field and the listener.
    View view;
    // findRequiredViewAsType searches source for the id and casts the result. In ButterKnife it
    // throws IllegalStateException when the id is absent or the view is not of the given class,
    // and the quoted string names the field in that message. A layout without tv_customer_name
    // therefore fails here, before any later field is set.
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvCompileType = Utils.findRequiredViewAsType(source, R.id.tv_compile_type, "field 'tvCompileType'", TextView.class);
    // Clickable views take two steps, findRequiredView and then castView, so the uncast View can
    // receive the listener. The description names both the field and onViewClicked, so a
    // missing-id error points at both uses.
    view = Utils.findRequiredView(source, R.id.img_collect, "field 'imgCollect' and method 'onViewClicked'");
    target.imgCollect = Utils.castView(view, R.id.img_collect, "field 'imgCollect'", ImageView.class);
    // Stored here so unbind can call setOnClickListener(null) on the same view, since
    // target.imgCollect is nulled before listeners are detached.
    imgCollectClickView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks, on any view using this
    // listener type, until a runnable it posts to the view has run; then it calls doClick. A fast
    // double tap on img_collect therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every clickable view forwards to this same method with the tapped view, so the fragment
        // must tell them apart by id. For example, a tap here arrives as the view whose getId()
        // equals R.id.img_collect.
        target.onViewClicked(clickedView);
      }
    });
    target.tvCustomerNo = Utils.findRequiredViewAsType(source, R.id.tv_customer_no, "field 'tvCustomerNo'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // Same pattern as img_collect: required lookup, cast to ImageView, stored for unbind and given
    // a forwarding listener.
    view = Utils.findRequiredView(source, R.id.img_call_customer, "field 'imgCallCustomer' and method 'onViewClicked'");
    target.imgCallCustomer = Utils.castView(view, R.id.img_call_customer, "field 'imgCallCustomer'", ImageView.class);
    imgCallCustomerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_addchat_customer, "field 'imgAddchatCustomer' and method 'onViewClicked'");
    target.imgAddchatCustomer = Utils.castView(view, R.id.img_addchat_customer, "field 'imgAddchatCustomer'", ImageView.class);
    imgAddchatCustomerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // img_addchat_customer and img_addmsg_customer are two distinct ids. Each gets its own field,
    // ClickView field and listener, and both end in onViewClicked.
    view = Utils.findRequiredView(source, R.id.img_addmsg_customer, "field 'imgAddmsgCustomer' and method 'onViewClicked'");
    target.imgAddmsgCustomer = Utils.castView(view, R.id.img_addmsg_customer, "field 'imgAddmsgCustomer'", ImageView.class);
    imgAddmsgCustomerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Display-only views get no listener. Only the fragment field is set, and unbind only nulls
    // it.
    target.tvCustomerTag = Utils.findRequiredViewAsType(source, R.id.tv_customer_tag, "field 'tvCustomerTag'", TextView.class);
    target.layoutCustomerTag = Utils.findRequiredViewAsType(source, R.id.layout_customer_tag, "field 'layoutCustomerTag'", LinearLayout.class);
    target.tvCustomerFrom = Utils.findRequiredViewAsType(source, R.id.tv_customer_from, "field 'tvCustomerFrom'", TextView.class);
    target.layoutCustomerFrom = Utils.findRequiredViewAsType(source, R.id.layout_customer_from, "field 'layoutCustomerFrom'", LinearLayout.class);
    target.imgCreateUser = Utils.findRequiredViewAsType(source, R.id.img_create_user, "field 'imgCreateUser'", ImageView.class);
    target.tvCreateUser = Utils.findRequiredViewAsType(source, R.id.tv_create_user, "field 'tvCreateUser'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.layoutTime = Utils.findRequiredViewAsType(source, R.id.layout_time, "field 'layoutTime'", LinearLayout.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.tvDesValue = Utils.findRequiredViewAsType(source, R.id.tv_des_value, "field 'tvDesValue'", TextView.class);
    target.layoutDes = Utils.findRequiredViewAsType(source, R.id.layout_des, "field 'layoutDes'", LinearLayout.class);
    target.layoutTalkcaseType = Utils.findRequiredViewAsType(source, R.id.layout_talkcase_type, "field 'layoutTalkcaseType'", LinearLayout.class);
    // layout_mores here and layout_more further down are separate ids with separate fields and
    // listeners. Both reach onViewClicked and differ only by id.
    view = Utils.findRequiredView(source, R.id.layout_mores, "field 'layoutMores' and method 'onViewClicked'");
    target.layoutMores = Utils.castView(view, R.id.layout_mores, "field 'layoutMores'", LinearLayout.class);
    layoutMoresClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // tv_create_case and tv_create_cases are likewise two separate clickable views, each with its
    // own listener and ClickView field.
    view = Utils.findRequiredView(source, R.id.tv_create_case, "field 'tvCreateCase' and method 'onViewClicked'");
    target.tvCreateCase = Utils.castView(view, R.id.tv_create_case, "field 'tvCreateCase'", TextView.class);
    tvCreateCaseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_create_cases, "field 'tvCreateCases' and method 'onViewClicked'");
    target.tvCreateCases = Utils.castView(view, R.id.tv_create_cases, "field 'tvCreateCases'", TextView.class);
    tvCreateCasesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTalkcaseType = Utils.findRequiredViewAsType(source, R.id.tv_talkcase_type, "field 'tvTalkcaseType'", TextView.class);
    // img_talke_case is bound for display only and has no listener, so onViewClicked never
    // receives a view with that id. The listener for this row goes on layout_talke_case.
    target.imgTalkeCase = Utils.findRequiredViewAsType(source, R.id.img_talke_case, "field 'imgTalkeCase'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_talke_case, "field 'layoutTalkeCase' and method 'onViewClicked'");
    target.layoutTalkeCase = Utils.castView(view, R.id.layout_talke_case, "field 'layoutTalkeCase'", LinearLayout.class);
    layoutTalkeCaseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvCustomerTagview = Utils.findRequiredViewAsType(source, R.id.tv_customer_tagview, "field 'tvCustomerTagview'", TextView.class);
    // As with the talk case row, the text view is display-only and the clickable view is
    // layout_customer_tagview.
    view = Utils.findRequiredView(source, R.id.layout_customer_tagview, "field 'layoutCustomerTagview' and method 'onViewClicked'");
    target.layoutCustomerTagview = Utils.castView(view, R.id.layout_customer_tagview, "field 'layoutCustomerTagview'", LinearLayout.class);
    layoutCustomerTagviewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTalkType = Utils.findRequiredViewAsType(source, R.id.tv_talk_type, "field 'tvTalkType'", TextView.class);
    // layout_talk_type is clickable; tv_talk_type just above it gets no listener.
    view = Utils.findRequiredView(source, R.id.layout_talk_type, "field 'layoutTalkType' and method 'onViewClicked'");
    target.layoutTalkType = Utils.castView(view, R.id.layout_talk_type, "field 'layoutTalkType'", LinearLayout.class);
    layoutTalkTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvFollowStatus = Utils.findRequiredViewAsType(source, R.id.tv_follow_status, "field 'tvFollowStatus'", TextView.class);
    // layout_follow_status gets a listener. The similarly named layout_followstatus bound later
    // does not.
    view = Utils.findRequiredView(source, R.id.layout_follow_status, "field 'layoutFollowStatus' and method 'onViewClicked'");
    target.layoutFollowStatus = Utils.castView(view, R.id.layout_follow_status, "field 'layoutFollowStatus'", LinearLayout.class);
    layoutFollowStatusClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The follow, appointment and talk fields from here to layout_talk_view are lookup-only. Each
    // line still throws if its id is missing, so every one of these ids must exist in the layout.
    // A view with visibility GONE is still found.
    target.layoutCreateCase = Utils.findRequiredViewAsType(source, R.id.layout_create_case, "field 'layoutCreateCase'", LinearLayout.class);
    target.imgFollowUserHead = Utils.findRequiredViewAsType(source, R.id.img_follow_user_head, "field 'imgFollowUserHead'", ImageView.class);
    target.imgFollowUserStatus = Utils.findRequiredViewAsType(source, R.id.img_follow_user_status, "field 'imgFollowUserStatus'", ImageView.class);
    // layout_follow_head is cast to FrameLayout, unlike the LinearLayout rows around it. Changing
    // that element's type in the layout means changing both this cast and the fragment's field
    // type.
    target.layoutFollowHead = Utils.findRequiredViewAsType(source, R.id.layout_follow_head, "field 'layoutFollowHead'", FrameLayout.class);
    target.tvFollowUser = Utils.findRequiredViewAsType(source, R.id.tv_follow_user, "field 'tvFollowUser'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
    target.layoutFollowUser = Utils.findRequiredViewAsType(source, R.id.layout_follow_user, "field 'layoutFollowUser'", LinearLayout.class);
    target.tvAppointmentLawyer = Utils.findRequiredViewAsType(source, R.id.tv_appointment_lawyer, "field 'tvAppointmentLawyer'", TextView.class);
    target.layoutAppointmentLawyer = Utils.findRequiredViewAsType(source, R.id.layout_appointment_lawyer, "field 'layoutAppointmentLawyer'", LinearLayout.class);
    target.tvAppointmenttime = Utils.findRequiredViewAsType(source, R.id.tv_appointmenttime, "field 'tvAppointmenttime'", TextView.class);
    target.layoutAppointmenttime = Utils.findRequiredViewAsType(source, R.id.layout_appointmenttime, "field 'layoutAppointmenttime'", LinearLayout.class);
    target.layoutAppointmentView = Utils.findRequiredViewAsType(source, R.id.layout_appointment_view, "field 'layoutAppointmentView'", LinearLayout.class);
    target.tvTalkUser = Utils.findRequiredViewAsType(source, R.id.tv_talk_user, "field 'tvTalkUser'", TextView.class);
    target.imgTalkUserHead = Utils.findRequiredViewAsType(source, R.id.img_talk_user_head, "field 'imgTalkUserHead'", ImageView.class);
    target.layoutTalkUser = Utils.findRequiredViewAsType(source, R.id.layout_talk_user, "field 'layoutTalkUser'", LinearLayout.class);
    target.tvTalkTime = Utils.findRequiredViewAsType(source, R.id.tv_talk_time, "field 'tvTalkTime'", TextView.class);
    target.layoutTalkTime = Utils.findRequiredViewAsType(source, R.id.layout_talk_time, "field 'layoutTalkTime'", LinearLayout.class);
    // The id here is tv_intentionLevel, with a capital L, unlike the snake_case ids around it. The
    // name must match the layout's id exactly, or the generated R field will not exist.
    target.tvIntentionLevel = Utils.findRequiredViewAsType(source, R.id.tv_intentionLevel, "field 'tvIntentionLevel'", TextView.class);
    target.layoutIntentionLevel = Utils.findRequiredViewAsType(source, R.id.layout_intention_level, "field 'layoutIntentionLevel'", LinearLayout.class);
    // tv_followstatus and layout_followstatus are ids distinct from tv_follow_status and
    // layout_follow_status bound earlier. Both pairs are required.
    target.tvFollowstatus = Utils.findRequiredViewAsType(source, R.id.tv_followstatus, "field 'tvFollowstatus'", TextView.class);
    target.layoutFollowstatus = Utils.findRequiredViewAsType(source, R.id.layout_followstatus, "field 'layoutFollowstatus'", LinearLayout.class);
    target.layoutTalkView = Utils.findRequiredViewAsType(source, R.id.layout_talk_view, "field 'layoutTalkView'", LinearLayout.class);
    // viewLine is bound as a plain View with no cast, so any widget type under view_line is
    // accepted.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    // For the strong and not options, the listener goes on the layout and the image is
    // display-only. For weak it is the reverse: imgIntentionWeak gets the listener and
    // layoutIntentionWeak does not. A weak selection therefore reports img_intention_weak's id,
    // while the other two report their layout ids.
    target.imgIntentionStrong = Utils.findRequiredViewAsType(source, R.id.img_intention_strong, "field 'imgIntentionStrong'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_intention_strong, "field 'layoutIntentionStrong' and method 'onViewClicked'");
    target.layoutIntentionStrong = Utils.castView(view, R.id.layout_intention_strong, "field 'layoutIntentionStrong'", LinearLayout.class);
    layoutIntentionStrongClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The clickable view for the weak option is the image, so imgIntentionWeakClickView is the
    // view unbind detaches.
    view = Utils.findRequiredView(source, R.id.img_intention_weak, "field 'imgIntentionWeak' and method 'onViewClicked'");
    target.imgIntentionWeak = Utils.castView(view, R.id.img_intention_weak, "field 'imgIntentionWeak'", ImageView.class);
    imgIntentionWeakClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Display-only, unlike layout_intention_strong and layout_intention_not. Its listener field is
    // the image's, bound just above.
    target.layoutIntentionWeak = Utils.findRequiredViewAsType(source, R.id.layout_intention_weak, "field 'layoutIntentionWeak'", LinearLayout.class);
    target.imgIntentionNot = Utils.findRequiredViewAsType(source, R.id.img_intention_not, "field 'imgIntentionNot'", ImageView.class);
    // The clickable view for the not option is layout_intention_not. img_intention_not, bound on
    // the previous line, gets no listener.
    view = Utils.findRequiredView(source, R.id.layout_intention_not, "field 'layoutIntentionNot' and method 'onViewClicked'");
    target.layoutIntentionNot = Utils.castView(view, R.id.layout_intention_not, "field 'layoutIntentionNot'", LinearLayout.class);
    layoutIntentionNotClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.layoutIntentionView = Utils.findRequiredViewAsType(source, R.id.layout_intention_view, "field 'layoutIntentionView'", LinearLayout.class);
    target.layoutFollowView = Utils.findRequiredViewAsType(source, R.id.layout_follow_view, "field 'layoutFollowView'", LinearLayout.class);
    // layout_update_view is display-only. The three update text views that follow are separately
    // clickable.
    target.layoutUpdateView = Utils.findRequiredViewAsType(source, R.id.layout_update_view, "field 'layoutUpdateView'", LinearLayout.class);
    // tv_updates, tv_update_status and tv_update are three distinct ids. onViewClicked must
    // compare against the exact id, since each view reports only its own.
    view = Utils.findRequiredView(source, R.id.tv_updates, "field 'tvUpdates' and method 'onViewClicked'");
    target.tvUpdates = Utils.castView(view, R.id.tv_updates, "field 'tvUpdates'", TextView.class);
    tvUpdatesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update_status, "field 'tvUpdateStatus' and method 'onViewClicked'");
    target.tvUpdateStatus = Utils.castView(view, R.id.tv_update_status, "field 'tvUpdateStatus'", TextView.class);
    tvUpdateStatusClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update, "field 'tvUpdate' and method 'onViewClicked'");
    target.tvUpdate = Utils.castView(view, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    tvUpdateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // tv_assign and tv_notify follow the same pattern, each with its own listener and ClickView
    // field.
    view = Utils.findRequiredView(source, R.id.tv_assign, "field 'tvAssign' and method 'onViewClicked'");
    target.tvAssign = Utils.castView(view, R.id.tv_assign, "field 'tvAssign'", TextView.class);
    tvAssignClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_notify, "field 'tvNotify' and method 'onViewClicked'");
    target.tvNotify = Utils.castView(view, R.id.tv_notify, "field 'tvNotify'", TextView.class);
    tvNotifyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // layout_more is distinct from layout_mores bound earlier; both are clickable.
    view = Utils.findRequiredView(source, R.id.layout_more, "field 'layoutMore' and method 'onViewClicked'");
    target.layoutMore = Utils.castView(view, R.id.layout_more, "field 'layoutMore'", LinearLayout.class);
    layoutMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // layout_more_or_update is display-only; its child-like neighbours layout_more and the update
    // views carry the listeners.
    target.layoutMoreOrUpdate = Utils.findRequiredViewAsType(source, R.id.layout_more_or_update, "field 'layoutMoreOrUpdate'", LinearLayout.class);
    // tv_to_follow, tv_appoint, tv_refuse and tv_accept are the last four clickable views. Each is
    // registered here and detached near the end of unbind.
    view = Utils.findRequiredView(source, R.id.tv_to_follow, "field 'tvToFollow' and method 'onViewClicked'");
    target.tvToFollow = Utils.castView(view, R.id.tv_to_follow, "field 'tvToFollow'", TextView.class);
    tvToFollowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_appoint, "field 'tvAppoint' and method 'onViewClicked'");
    target.tvAppoint = Utils.castView(view, R.id.tv_appoint, "field 'tvAppoint'", TextView.class);
    tvAppointClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refuse, "field 'tvRefuse' and method 'onViewClicked'");
    target.tvRefuse = Utils.castView(view, R.id.tv_refuse, "field 'tvRefuse'", TextView.class);
    tvRefuseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // This is the twenty-fourth and last listener. The constructor registers 24 listeners, and
    // unbind removes the same 24.
    view = Utils.findRequiredView(source, R.id.tv_accept, "field 'tvAccept' and method 'onViewClicked'");
    target.tvAccept = Utils.castView(view, R.id.tv_accept, "field 'tvAccept'", TextView.class);
    tvAcceptClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The remaining bindings are display-only, so they appear only in the null-out list of unbind.
    target.layoutFollow = Utils.findRequiredViewAsType(source, R.id.layout_follow, "field 'layoutFollow'", LinearLayout.class);
    target.layoutBottomView = Utils.findRequiredViewAsType(source, R.id.layout_bottom_view, "field 'layoutBottomView'", LinearLayout.class);
    target.imgFollowStatus = Utils.findRequiredViewAsType(source, R.id.img_follow_status, "field 'imgFollowStatus'", ImageView.class);
    // loading is cast to the app's Loading view class, so a different widget under R.id.loading
    // fails the cast with IllegalStateException.
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
  }

  /**
   * Clears the fragment's view references and detaches every listener the constructor attached.
   */
  @Override
  public void unbind() {
    CustomerInfoFragment target = this.target;
    // The target is read once into a local, and null means unbind already ran. A second call
    // therefore throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the clearing below, so any later call reports the bindings as cleared, even if
    // a step below were to throw.
    this.target = null;

    // Clearing the fragment's fields drops its references to the view tree, so the views can be
    // collected while the fragment object lives on. Fragment code that reads these fields
    // afterwards gets null.
    target.tvCustomerName = null;
    target.tvCompileType = null;
    target.imgCollect = null;
    target.tvCustomerNo = null;
    target.tvPhone = null;
    target.imgCallCustomer = null;
    target.imgAddchatCustomer = null;
    target.imgAddmsgCustomer = null;
    target.tvCustomerTag = null;
    target.layoutCustomerTag = null;
    target.tvCustomerFrom = null;
    target.layoutCustomerFrom = null;
    target.imgCreateUser = null;
    target.tvCreateUser = null;
    target.tvTime = null;
    target.layoutTime = null;
    target.tvDes = null;
    target.tvDesValue = null;
    target.layoutDes = null;
    target.layoutTalkcaseType = null;
    target.layoutMores = null;
    target.tvCreateCase = null;
    target.tvCreateCases = null;
    target.tvTalkcaseType = null;
    target.imgTalkeCase = null;
    target.layoutTalkeCase = null;
    target.tvCustomerTagview = null;
    target.layoutCustomerTagview = null;
    target.tvTalkType = null;
    target.layoutTalkType = null;
    target.tvFollowStatus = null;
    target.layoutFollowStatus = null;
    target.layoutCreateCase = null;
    target.imgFollowUserHead = null;
    target.imgFollowUserStatus = null;
    target.layoutFollowHead = null;
    target.tvFollowUser = null;
    target.tvStatus = null;
    target.tvRemind = null;
    target.layoutFollowUser = null;
    target.tvAppointmentLawyer = null;
    target.layoutAppointmentLawyer = null;
    target.tvAppointmenttime = null;
    target.layoutAppointmenttime = null;
    target.layoutAppointmentView = null;
    target.tvTalkUser = null;
    target.imgTalkUserHead = null;
    target.layoutTalkUser = null;
    target.tvTalkTime = null;
    target.layoutTalkTime = null;
    target.tvIntentionLevel = null;
    target.layoutIntentionLevel = null;
    target.tvFollowstatus = null;
    target.layoutFollowstatus = null;
    target.layoutTalkView = null;
    target.viewLine = null;
    target.imgIntentionStrong = null;
    target.layoutIntentionStrong = null;
    target.imgIntentionWeak = null;
    target.layoutIntentionWeak = null;
    target.imgIntentionNot = null;
    target.layoutIntentionNot = null;
    target.layoutIntentionView = null;
    target.layoutFollowView = null;
    target.layoutUpdateView = null;
    target.tvUpdates = null;
    target.tvUpdateStatus = null;
    target.tvUpdate = null;
    target.tvAssign = null;
    target.tvNotify = null;
    target.layoutMore = null;
    target.layoutMoreOrUpdate = null;
    target.tvToFollow = null;
    target.tvAppoint = null;
    target.tvRefuse = null;
    target.tvAccept = null;
    target.layoutFollow = null;
    target.layoutBottomView = null;
    target.imgFollowStatus = null;
    target.loading = null;

    // Listeners are removed, not just dereferenced, because each anonymous listener holds the
    // fragment captured in the constructor. Left attached, the listener would keep the fragment
    // reachable from the view and still deliver clicks to it.
    imgCollectClickView.setOnClickListener(null);
    // Nulled after its listener is removed, so this binding object no longer references the view
    // either.
    imgCollectClickView = null;
    imgCallCustomerClickView.setOnClickListener(null);
    imgCallCustomerClickView = null;
    imgAddchatCustomerClickView.setOnClickListener(null);
    imgAddchatCustomerClickView = null;
    imgAddmsgCustomerClickView.setOnClickListener(null);
    imgAddmsgCustomerClickView = null;
    layoutMoresClickView.setOnClickListener(null);
    layoutMoresClickView = null;
    tvCreateCaseClickView.setOnClickListener(null);
    tvCreateCaseClickView = null;
    tvCreateCasesClickView.setOnClickListener(null);
    tvCreateCasesClickView = null;
    layoutTalkeCaseClickView.setOnClickListener(null);
    layoutTalkeCaseClickView = null;
    layoutCustomerTagviewClickView.setOnClickListener(null);
    layoutCustomerTagviewClickView = null;
    layoutTalkTypeClickView.setOnClickListener(null);
    layoutTalkTypeClickView = null;
    layoutFollowStatusClickView.setOnClickListener(null);
    layoutFollowStatusClickView = null;
    layoutIntentionStrongClickView.setOnClickListener(null);
    layoutIntentionStrongClickView = null;
    imgIntentionWeakClickView.setOnClickListener(null);
    imgIntentionWeakClickView = null;
    layoutIntentionNotClickView.setOnClickListener(null);
    layoutIntentionNotClickView = null;
    tvUpdatesClickView.setOnClickListener(null);
    tvUpdatesClickView = null;
    tvUpdateStatusClickView.setOnClickListener(null);
    tvUpdateStatusClickView = null;
    tvUpdateClickView.setOnClickListener(null);
    tvUpdateClickView = null;
    tvAssignClickView.setOnClickListener(null);
    tvAssignClickView = null;
    tvNotifyClickView.setOnClickListener(null);
    tvNotifyClickView = null;
    layoutMoreClickView.setOnClickListener(null);
    layoutMoreClickView = null;
    tvToFollowClickView.setOnClickListener(null);
    tvToFollowClickView = null;
    tvAppointClickView.setOnClickListener(null);
    tvAppointClickView = null;
    tvRefuseClickView.setOnClickListener(null);
    tvRefuseClickView = null;
    // The pairs from imgCollect to tvAccept mirror the registrations in the constructor one for
    // one. A clickable view added there needs a ClickView field and a pair of lines here;
    // otherwise its listener stays attached, or the field is never nulled.
    tvAcceptClickView.setOnClickListener(null);
    tvAcceptClickView = null;
  }
}
