/*
 * Binds the views of CaseQuestionCreateFileAndCaseActivity's layout into the activity's fields and
 * sends clicks on four views to its single onViewClicked method. The constructor looks up every
 * view by id, casts it to the field's type, and keeps the four clickable views in private fields.
 * unbind later nulls the activity's view fields and detaches those four listeners. Every lookup is
 * required, so binding must happen after the layout is in place, or ButterKnife throws on the
 * first missing id.
 */
package io.dcloud.lvbao.function.casequestion;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class CaseQuestionCreateFileAndCaseActivity_ViewBinding implements Unbinder {
  private CaseQuestionCreateFileAndCaseActivity target;

  /**
   * Kept only so unbind can remove the click listener; the activity's btnCreateCasefile field
   * holds the same view.
   */
  private View btnCreateCasefileClick;

  private View btnCreateCaseClick;

  /**
   * The two audio views have no field in the activity, so these references are the only handle
   * unbind has on them.
   */
  private View tvRequestAudioClick;

  private View tvReasonAudioClick;

  public CaseQuestionCreateFileAndCaseActivity_ViewBinding(CaseQuestionCreateFileAndCaseActivity target) {
    // Searches from the window's decor view, so any id in the activity's window is found once its
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public CaseQuestionCreateFileAndCaseActivity_ViewBinding(final CaseQuestionCreateFileAndCaseActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable lookup: the raw View gets the listener and, where the activity has
    // a field, is also cast into it.
    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    target.layoutRequest = Utils.findRequiredViewAsType(source, R.id.layout_request, "field 'layoutRequest'", LinearLayout.class);
    target.etRequest = Utils.findRequiredViewAsType(source, R.id.et_request, "field 'etRequest'", EditText.class);
    target.layout_reason = Utils.findRequiredViewAsType(source, R.id.layout_reason, "field 'layout_reason'", LinearLayout.class);
    target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
    target.tvNotinfo = Utils.findRequiredViewAsType(source, R.id.tv_notinfo, "field 'tvNotinfo'", TextView.class);
    target.layoutFileTmpl = Utils.findRequiredViewAsType(source, R.id.layout_file_tmpl, "field 'layoutFileTmpl'", LinearLayout.class);
    target.lvFileTmpl = Utils.findRequiredViewAsType(source, R.id.lv_file_tmpl, "field 'lvFileTmpl'", ListView.class);
    // The description names both the field and the method, so a missing id reports which binding
    // failed.
    view = Utils.findRequiredView(source, R.id.btn_create_casefile, "field 'btnCreateCasefile' and method 'onViewClicked'");
    target.btnCreateCasefile = Utils.castView(view, R.id.btn_create_casefile, "field 'btnCreateCasefile'", Button.class);
    btnCreateCasefileClick = view;
    // DebouncingOnClickListener ignores further clicks until its reset is posted to the main
    // thread, so a rapid double tap gives one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same method, so the passed view's id is what tells the
        // buttons apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_create_case, "field 'btnCreateCase' and method 'onViewClicked'");
    target.btnCreateCase = Utils.castView(view, R.id.btn_create_case, "field 'btnCreateCase'", Button.class);
    btnCreateCaseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutBottomView = Utils.findRequiredViewAsType(source, R.id.layout_bottom_view, "field 'layoutBottomView'", LinearLayout.class);
    // Only a listener is bound here; the lookup is still required and throws if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_request_audio, "method 'onViewClicked'");
    tvRequestAudioClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reason_audio, "method 'onViewClicked'");
    tvReasonAudioClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CaseQuestionCreateFileAndCaseActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because target is nulled on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.loading = null;
    target.layoutRequest = null;
    target.etRequest = null;
    target.layout_reason = null;
    target.etReason = null;
    target.tvNotinfo = null;
    target.layoutFileTmpl = null;
    target.lvFileTmpl = null;
    target.btnCreateCasefile = null;
    target.btnCreateCase = null;
    target.layoutBottomView = null;

    // Removing each listener drops its anonymous class's reference to the activity; the views were
    // bound in the constructor, so they are non-null here.
    btnCreateCasefileClick.setOnClickListener(null);
    btnCreateCasefileClick = null;
    btnCreateCaseClick.setOnClickListener(null);
    btnCreateCaseClick = null;
    tvRequestAudioClick.setOnClickListener(null);
    tvRequestAudioClick = null;
    tvReasonAudioClick.setOnClickListener(null);
    tvReasonAudioClick = null;
  }
}
