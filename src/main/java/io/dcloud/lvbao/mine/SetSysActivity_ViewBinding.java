/*
 * Fills the view fields of a SetSysActivity from a layout and wires twelve of those views to the
 * activity's single onViewClicked handler through Butter Knife's debounced click listener. The
 * constructor looks up each view by id, checks its type and stores it in the activity, keeping its
 * own reference to each clickable view. unbind reverses this: it clears the activity's fields
 * first and then detaches every listener through those kept references, so the binding is built
 * once and unbound at most once.
 */
package io.dcloud.lvbao.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

/**
 * One instance belongs to one activity instance; the target field doubles as the bound-or-unbound
 * flag.
 */
public class SetSysActivity_ViewBinding implements Unbinder {
  private SetSysActivity target;

  /**
   * Each clickable view is kept here as well as in the activity, because unbind nulls the
   * activity's fields before it removes the listeners and needs these copies to reach the views.
   */
  private View viewLayoutAboutme;

  private View viewLayoutUpdatePwd;

  private View viewLayoutMsgSet;

  private View viewImgCloseCalendar;

  private View viewImgCloseLawyerBill;

  private View viewLayoutStrictModle;

  private View viewLayoutBalanceModle;

  private View viewImgCloseNotice;

  private View viewLayoutLogoff;

  private View viewLayoutLoginout;

  private View viewLayoutClearWeb;

  private View viewBtnShared;

  public SetSysActivity_ViewBinding(SetSysActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window; the content view must already be set or the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public SetSysActivity_ViewBinding(final SetSysActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent, and the quoted text
    // only appears in that message to name the field and method that needed the view.
    view = Utils.findRequiredView(source, R.id.layout_aboutme, "field 'layoutAboutme' and method 'onViewClicked'");
    // castView throws if the found view is not a LinearLayout, so a layout change to another
    // widget type fails here at bind time rather than at first use.
    target.layoutAboutme = Utils.castView(view, R.id.layout_aboutme, "field 'layoutAboutme'", LinearLayout.class);
    viewLayoutAboutme = view;
    // The debounced listener ignores a click that arrives before the previous click's post has run
    // on the main thread, so a fast double tap triggers onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All twelve clickable views call this same method with themselves as v, so the activity
        // has to branch on v's id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_update_pwd, "field 'layoutUpdatePwd' and method 'onViewClicked'");
    target.layoutUpdatePwd = Utils.castView(view, R.id.layout_update_pwd, "field 'layoutUpdatePwd'", LinearLayout.class);
    viewLayoutUpdatePwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_msg_set, "field 'layoutMsgSet' and method 'onViewClicked'");
    target.layoutMsgSet = Utils.castView(view, R.id.layout_msg_set, "field 'layoutMsgSet'", LinearLayout.class);
    viewLayoutMsgSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The activity field is spelled imgCloseClendar while the id is img_close_calendar and this
    // binding's own field is viewImgCloseCalendar, so renaming one must be matched in the others
    // by hand.
    view = Utils.findRequiredView(source, R.id.img_close_calendar, "field 'imgCloseClendar' and method 'onViewClicked'");
    target.imgCloseClendar = Utils.castView(view, R.id.img_close_calendar, "field 'imgCloseClendar'", ImageView.class);
    viewImgCloseCalendar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close_lawyer_bill, "field 'imgCloseLawyerBill' and method 'onViewClicked'");
    target.imgCloseLawyerBill = Utils.castView(view, R.id.img_close_lawyer_bill, "field 'imgCloseLawyerBill'", ImageView.class);
    viewImgCloseLawyerBill = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views bound with findRequiredViewAsType get no listener and no kept reference, since unbind
    // has nothing to detach from them.
    target.imgStrictModle = Utils.findRequiredViewAsType(source, R.id.img_strict_modle, "field 'imgStrictModle'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_strict_modle, "field 'layoutStrictModle' and method 'onViewClicked'");
    target.layoutStrictModle = Utils.castView(view, R.id.layout_strict_modle, "field 'layoutStrictModle'", LinearLayout.class);
    viewLayoutStrictModle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgBalanceModle = Utils.findRequiredViewAsType(source, R.id.img_balance_modle, "field 'imgBalanceModle'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_balance_modle, "field 'layoutBalanceModle' and method 'onViewClicked'");
    target.layoutBalanceModle = Utils.castView(view, R.id.layout_balance_modle, "field 'layoutBalanceModle'", LinearLayout.class);
    viewLayoutBalanceModle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutLawyerBill = Utils.findRequiredViewAsType(source, R.id.layout_lawyer_bill, "field 'layoutLawyerBill'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_close_notice, "field 'imgCloseNotice' and method 'onViewClicked'");
    target.imgCloseNotice = Utils.castView(view, R.id.img_close_notice, "field 'imgCloseNotice'", ImageView.class);
    viewImgCloseNotice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_logoff, "field 'layoutLogoff' and method 'onViewClicked'");
    target.layoutLogoff = Utils.castView(view, R.id.layout_logoff, "field 'layoutLogoff'", LinearLayout.class);
    viewLayoutLogoff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_loginout, "field 'layoutLoginout' and method 'onViewClicked'");
    target.layoutLoginout = Utils.castView(view, R.id.layout_loginout, "field 'layoutLoginout'", LinearLayout.class);
    viewLayoutLoginout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.btnCacheSize = Utils.findRequiredViewAsType(source, R.id.btn_cache_size, "field 'btnCacheSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_clear_web, "field 'layoutClearWeb' and method 'onViewClicked'");
    target.layoutClearWeb = Utils.castView(view, R.id.layout_clear_web, "field 'layoutClearWeb'", LinearLayout.class);
    viewLayoutClearWeb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_shared, "field 'btnShared' and method 'onViewClicked'");
    target.btnShared = Utils.castView(view, R.id.btn_shared, "field 'btnShared'", TextView.class);
    viewBtnShared = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // loading is the last lookup; if any earlier required view is missing, the constructor throws
    // before reaching it and the activity is left with only part of its fields set.
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
  }

  @Override
  public void unbind() {
    SetSysActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else so that a failure later in this method still leaves
    // the binding marked as unbound.
    this.target = null;

    // Clearing every field the constructor set, eighteen in all, drops the activity's hold on the
    // view tree.
    target.layoutAboutme = null;
    target.layoutUpdatePwd = null;
    target.layoutMsgSet = null;
    target.imgCloseClendar = null;
    target.imgCloseLawyerBill = null;
    target.imgStrictModle = null;
    target.layoutStrictModle = null;
    target.imgBalanceModle = null;
    target.layoutBalanceModle = null;
    target.layoutLawyerBill = null;
    target.imgCloseNotice = null;
    target.titleBar = null;
    target.layoutLogoff = null;
    target.layoutLoginout = null;
    target.btnCacheSize = null;
    target.layoutClearWeb = null;
    target.btnShared = null;
    target.loading = null;

    // Listeners are removed through the kept references because the activity fields above are
    // already null; each reference is then cleared so this binding holds no views either.
    viewLayoutAboutme.setOnClickListener(null);
    viewLayoutAboutme = null;
    viewLayoutUpdatePwd.setOnClickListener(null);
    viewLayoutUpdatePwd = null;
    viewLayoutMsgSet.setOnClickListener(null);
    viewLayoutMsgSet = null;
    viewImgCloseCalendar.setOnClickListener(null);
    viewImgCloseCalendar = null;
    viewImgCloseLawyerBill.setOnClickListener(null);
    viewImgCloseLawyerBill = null;
    viewLayoutStrictModle.setOnClickListener(null);
    viewLayoutStrictModle = null;
    viewLayoutBalanceModle.setOnClickListener(null);
    viewLayoutBalanceModle = null;
    viewImgCloseNotice.setOnClickListener(null);
    viewImgCloseNotice = null;
    viewLayoutLogoff.setOnClickListener(null);
    viewLayoutLogoff = null;
    viewLayoutLoginout.setOnClickListener(null);
    viewLayoutLoginout = null;
    viewLayoutClearWeb.setOnClickListener(null);
    viewLayoutClearWeb = null;
    viewBtnShared.setOnClickListener(null);
    viewBtnShared = null;
  }
}
