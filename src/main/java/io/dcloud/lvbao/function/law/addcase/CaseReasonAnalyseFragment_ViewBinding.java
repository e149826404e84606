/*
 * Connects CaseReasonAnalyseFragment's view fields to its inflated layout and sends clicks on the
 * two case-type tabs, the speech button and submit to onViewClicked. unbind clears every field and
 * removes those four click listeners.
 */
package io.dcloud.lvbao.function.law.addcase;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;

public class CaseReasonAnalyseFragment_ViewBinding implements Unbinder {
  private CaseReasonAnalyseFragment target;

  /**
   * The four clickable views are kept so unbind can remove their listeners after the target fields
   * are cleared.
   */
  private View viewSource;

  private View viewSource1;

  private View viewSource2;

  private View viewSource3;

  @UiThread
  public CaseReasonAnalyseFragment_ViewBinding(final CaseReasonAnalyseFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvCasePerson = Utils.findRequiredViewAsType(source, R.id.tv_case_person, "field 'tvCasePerson'", TextView.class);
    target.viewCasePerson = Utils.findRequiredView(source, R.id.view_case_person, "field 'viewCasePerson'");
    // One lookup provides both the field and the click source, so the error message names the
    // field and the method.
    view = Utils.findRequiredView(source, R.id.layout_case_person, "field 'layoutCasePerson' and method 'onViewClicked'");
    target.layoutCasePerson = Utils.castView(view, R.id.layout_case_person, "field 'layoutCasePerson'", LinearLayout.class);
    viewSource = view;
    // The DebouncingOnClickListener filters rapid repeat clicks before passing the click to
    // onViewClicked with the clicked view; onViewClicked tells the four views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCasePublic = Utils.findRequiredViewAsType(source, R.id.tv_case_public, "field 'tvCasePublic'", TextView.class);
    target.viewCasePublic = Utils.findRequiredView(source, R.id.view_case_public, "field 'viewCasePublic'");
    view = Utils.findRequiredView(source, R.id.layout_case_public, "field 'layoutCasePublic' and method 'onViewClicked'");
    target.layoutCasePublic = Utils.castView(view, R.id.layout_case_public, "field 'layoutCasePublic'", LinearLayout.class);
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reason_audio, "field 'tvReasonAudio' and method 'onViewClicked'");
    target.tvReasonAudio = Utils.castView(view, R.id.tv_reason_audio, "field 'tvReasonAudio'", TextView.class);
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewSource3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookups for views without click handling throw if the id is missing or the view has a
    // different type.
    target.webviewCasereason = Utils.findRequiredViewAsType(source, R.id.webview_casereason, "field 'webviewCasereason'", WebView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    target.layoutChangeCasetype = Utils.findRequiredViewAsType(source, R.id.layout_change_casetype, "field 'layoutChangeCasetype'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseReasonAnalyseFragment target = this.target;
    // The first unbind sets target to null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCasePerson = null;
    target.viewCasePerson = null;
    target.layoutCasePerson = null;
    target.tvCasePublic = null;
    target.viewCasePublic = null;
    target.layoutCasePublic = null;
    target.tvReasonAudio = null;
    target.etReason = null;
    target.tvSubmit = null;
    target.webviewCasereason = null;
    target.loading = null;
    target.layoutChangeCasetype = null;

    // Listeners are removed so the views no longer call back into the unbound fragment.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
  }
}
