/*
 * Binds the views of LawReasonActivity's layout into the activity's fields and wires four of them
 * to the activity's click handler. The constructor looks up each view by id in a root view, casts
 * it to the field's type and stores it on the target. The clickable views are also kept here so
 * that unbind can later detach their listeners. unbind reverses the whole binding and may run only
 * once per instance.
 */
package io.dcloud.lvbao.function.law;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

/**
 * Binding object returned for one activity; the target reference doubles as the marker that the
 * binding is still active.
 */
public class LawReasonActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so a null value means the bindings were already
   * cleared.
   */
  private LawReasonActivity target;

  /**
   * The four ClickView fields hold the views that got listeners, so unbind can reach them after
   * the target's own fields are nulled.
   */
  private View layoutCasePersonClickView;

  private View layoutCasePublicClickView;

  private View tvReasonAudioClickView;

  private View tvSubmitClickView;

  /**
   * Uses the window's decor view as the search root, so every bound id must exist somewhere in the
   * activity's current window content.
   */
  public LawReasonActivity_ViewBinding(LawReasonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup uses ButterKnife's required-view helpers, so a missing id or a view of the wrong
   * type fails here with the quoted field name in the message.
   */
  public LawReasonActivity_ViewBinding(final LawReasonActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.tvCasePerson = Utils.findRequiredViewAsType(source, R.id.tv_case_person, "field 'tvCasePerson'", TextView.class);
    target.viewCasePerson = Utils.findRequiredView(source, R.id.view_case_person, "field 'viewCasePerson'");
    // The view is looked up once and reused for both the field cast and the listener, so the field
    // and the click source are the same object.
    view = Utils.findRequiredView(source, R.id.layout_case_person, "field 'layoutCasePerson' and method 'onViewClicked'");
    target.layoutCasePerson = Utils.castView(view, R.id.layout_case_person, "field 'layoutCasePerson'", LinearLayout.class);
    layoutCasePersonClickView = view;
    // The debouncing listener filters rapid repeat clicks before forwarding the clicked view to
    // the activity's single onViewClicked handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvCasePublic = Utils.findRequiredViewAsType(source, R.id.tv_case_public, "field 'tvCasePublic'", TextView.class);
    target.viewCasePublic = Utils.findRequiredView(source, R.id.view_case_public, "field 'viewCasePublic'");
    view = Utils.findRequiredView(source, R.id.layout_case_public, "field 'layoutCasePublic' and method 'onViewClicked'");
    target.layoutCasePublic = Utils.castView(view, R.id.layout_case_public, "field 'layoutCasePublic'", LinearLayout.class);
    layoutCasePublicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reason_audio, "field 'tvReasonAudio' and method 'onViewClicked'");
    target.tvReasonAudio = Utils.castView(view, R.id.tv_reason_audio, "field 'tvReasonAudio'", TextView.class);
    tvReasonAudioClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
    target.tvReasonDefnum = Utils.findRequiredViewAsType(source, R.id.tv_reason_defnum, "field 'tvReasonDefnum'", TextView.class);
    target.tvReasonnum = Utils.findRequiredViewAsType(source, R.id.tv_reasonnum, "field 'tvReasonnum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The WebView and loading view are bound as fields only and get no listener.
    target.webviewCasereason = Utils.findRequiredViewAsType(source, R.id.webview_casereason, "field 'webviewCasereason'", WebView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
  }

  /**
   * Clears every field set by the constructor and removes the listeners; a second call throws
   * IllegalStateException because target is already null.
   */
  @Override
  public void unbind() {
    LawReasonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is nulled before the cleanup so that any later unbind call sees the cleared state.
    this.target = null;

    target.titleBar = null;
    target.tvCasePerson = null;
    target.viewCasePerson = null;
    target.layoutCasePerson = null;
    target.tvCasePublic = null;
    target.viewCasePublic = null;
    target.layoutCasePublic = null;
    target.tvReasonAudio = null;
    target.etReason = null;
    target.tvReasonDefnum = null;
    target.tvReasonnum = null;
    target.tvSubmit = null;
    target.webviewCasereason = null;
    target.loading = null;

    // Setting a null listener releases the anonymous listeners, each of which holds a reference to
    // the activity.
    layoutCasePersonClickView.setOnClickListener(null);
    layoutCasePersonClickView = null;
    layoutCasePublicClickView.setOnClickListener(null);
    layoutCasePublicClickView = null;
    tvReasonAudioClickView.setOnClickListener(null);
    tvReasonAudioClickView = null;
    tvSubmitClickView.setOnClickListener(null);
    tvSubmitClickView = null;
  }
}
