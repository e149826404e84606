/*
 * Binds seven views of CaseRevokeFileListActivity into its fields and routes clicks on the
 * add-file and auto rows to onViewClicked. unbind reverses both steps.
 */
package io.dcloud.lvbao.function.cases;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.TitleBarLayout;

public class CaseRevokeFileListActivity_ViewBinding implements Unbinder {
  private CaseRevokeFileListActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners.
   */
  private View layoutAddfileView;

  private View layoutAutoView;

  public CaseRevokeFileListActivity_ViewBinding(CaseRevokeFileListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views are found inside source, which is the decor view when the one-argument constructor is
   * used.
   */
  public CaseRevokeFileListActivity_ViewBinding(final CaseRevokeFileListActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    target.etCaseRemark = Utils.findRequiredViewAsType(source, R.id.et_case_remark, "field 'etCaseRemark'", EditText.class);
    target.layoutRemark = Utils.findRequiredViewAsType(source, R.id.layout_remark, "field 'layoutRemark'", LinearLayout.class);
    // The view is fetched first and then cast, because it serves both as a field and as a click
    // source.
    view = Utils.findRequiredView(source, R.id.layout_addfile, "field 'layoutAddfile' and method 'onViewClicked'");
    target.layoutAddfile = Utils.castView(view, R.id.layout_addfile, "field 'layoutAddfile'", LinearLayout.class);
    layoutAddfileView = view;
    // The debouncing listener drops a click that arrives before an earlier one has been handled,
    // then forwards to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvCasemotifyCasefile = Utils.findRequiredViewAsType(source, R.id.lv_casemotify_casefile, "field 'lvCasemotifyCasefile'", MyListView.class);
    target.layoutCasemotifyCasefile = Utils.findRequiredViewAsType(source, R.id.layout_casemotify_casefile, "field 'layoutCasemotifyCasefile'", LinearLayout.class);
    // layout_auto has no field; it is bound only for its click handler.
    view = Utils.findRequiredView(source, R.id.layout_auto, "method 'onViewClicked'");
    layoutAutoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CaseRevokeFileListActivity target = this.target;
    // Calling unbind twice throws, because the target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.loading = null;
    target.etCaseRemark = null;
    target.layoutRemark = null;
    target.layoutAddfile = null;
    target.lvCasemotifyCasefile = null;
    target.layoutCasemotifyCasefile = null;

    // Detaching the listeners removes their hold on the activity through the captured target.
    layoutAddfileView.setOnClickListener(null);
    layoutAddfileView = null;
    layoutAutoView.setOnClickListener(null);
    layoutAutoView = null;
  }
}
