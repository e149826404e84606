/*
 * Connects SaveChatFileActivity's view fields to the views found under a source view, and routes
 * clicks on the save-place, case, phase, task and confirm views to onViewClicked. Each clickable
 * view is also kept in its own field, so unbind can remove its listener and drop every reference.
 */
package io.dcloud.lvbao.chat;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class SaveChatFileActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; once it is null, a second unbind throws IllegalStateException.
   */
  private SaveChatFileActivity target;

  private View view7f090b2a;

  private View view7f090794;

  private View view7f090744;

  private View view7f090769;

  private View view7f091110;

  public SaveChatFileActivity_ViewBinding(SaveChatFileActivity target) {
    // Given only the activity, the lookup runs under its window's decor view, so the activity's
    // content must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  public SaveChatFileActivity_ViewBinding(final SaveChatFileActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws, with a message naming the field, when the id is missing
    // or the view has another type. A layout mismatch therefore fails at bind time instead of
    // leaving a null field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_save_place, "field 'layoutSavePlace' and method 'onViewClicked'");
    target.layoutSavePlace = Utils.castView(view, R.id.layout_save_place, "field 'layoutSavePlace'", LinearLayout.class);
    view7f090b2a = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // dispatched, so a fast double tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSavePlace = Utils.findRequiredViewAsType(source, R.id.tv_save_place, "field 'tvSavePlace'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_casename, "field 'layoutCasename' and method 'onViewClicked'");
    target.layoutCasename = Utils.castView(view, R.id.layout_casename, "field 'layoutCasename'", LinearLayout.class);
    view7f090794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBundleCase = Utils.findRequiredViewAsType(source, R.id.tv_bundle_case, "field 'tvBundleCase'", TextView.class);
    target.tvCaseParty = Utils.findRequiredViewAsType(source, R.id.tv_case_party, "field 'tvCaseParty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_case_phase, "field 'layoutCasePhase' and method 'onViewClicked'");
    target.layoutCasePhase = Utils.castView(view, R.id.layout_case_phase, "field 'layoutCasePhase'", LinearLayout.class);
    view7f090744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCasePhase = Utils.findRequiredViewAsType(source, R.id.tv_case_phase, "field 'tvCasePhase'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_case_task, "field 'layoutCaseTask' and method 'onViewClicked'");
    target.layoutCaseTask = Utils.castView(view, R.id.layout_case_task, "field 'layoutCaseTask'", LinearLayout.class);
    view7f090769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCaseTask = Utils.findRequiredViewAsType(source, R.id.tv_case_task, "field 'tvCaseTask'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_btn_sure, "field 'tvBtnSure' and method 'onViewClicked'");
    target.tvBtnSure = Utils.castView(view, R.id.tv_btn_sure, "field 'tvBtnSure'", TextView.class);
    view7f091110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
  }

  @Override
  public void unbind() {
    SaveChatFileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.layoutSavePlace = null;
    target.tvSavePlace = null;
    target.layoutCasename = null;
    target.tvBundleCase = null;
    target.tvCaseParty = null;
    target.layoutCasePhase = null;
    target.tvCasePhase = null;
    target.layoutCaseTask = null;
    target.tvCaseTask = null;
    target.tvBtnSure = null;
    target.loading = null;

    // Removing each stored listener first stops the views from holding references back to the
    // activity; the view fields are then dropped too.
    view7f090b2a.setOnClickListener(null);
    view7f090b2a = null;
    view7f090794.setOnClickListener(null);
    view7f090794 = null;
    view7f090744.setOnClickListener(null);
    view7f090744 = null;
    view7f090769.setOnClickListener(null);
    view7f090769 = null;
    view7f091110.setOnClickListener(null);
    view7f091110 = null;
  }
}
