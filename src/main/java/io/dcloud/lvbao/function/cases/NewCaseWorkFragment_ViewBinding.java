/*
 * Binds NewCaseWorkFragment's fields to its layout views and wires four of them to the fragment's
 * click handler. Plain fields are looked up by id with a type check. The four clickable views are
 * first found as plain Views, then cast into their fields and given a listener that forwards to
 * target.onViewClicked. unbind nulls every field and detaches those four listeners through
 * references this class keeps itself, because the target's copies are already null by then.
 */
package io.dcloud.lvbao.function.cases;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;

public class NewCaseWorkFragment_ViewBinding implements Unbinder {
  private NewCaseWorkFragment target;

  /**
   * Kept here so unbind can still remove the listeners after the target's fields are cleared.
   */
  private View tvAddCaseworkView;
  private View tvUserProcessView;
  private View tvAddCaseworksView;
  private View tvCancelView;

  @UiThread
  public NewCaseWorkFragment_ViewBinding(final NewCaseWorkFragment target, View source) {
    this.target = target;

    target.layoutUserprocess = Utils.findRequiredViewAsType(source, R.id.layout_userprocess, "field 'layoutUserprocess'", LinearLayout.class);
    View view;
    // Found as a plain View first because the same object is needed both for the field and for
    // setOnClickListener.
    view = Utils.findRequiredView(source, R.id.tv_add_casework, "field 'tvAddCasework' and method 'onViewClicked'");
    target.tvAddCasework = Utils.castView(view, R.id.tv_add_casework, "field 'tvAddCasework'", TextView.class);
    tvAddCaseworkView = view;
    // The debouncing listener filters rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four views share onViewClicked, so the handler must tell them apart by the clicked
        // view p0.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_process, "field 'tvUserProcess' and method 'onViewClicked'");
    target.tvUserProcess = Utils.castView(view, R.id.tv_user_process, "field 'tvUserProcess'", TextView.class);
    tvUserProcessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add_caseworks, "field 'tvAddCaseworks' and method 'onViewClicked'");
    target.tvAddCaseworks = Utils.castView(view, R.id.tv_add_caseworks, "field 'tvAddCaseworks'", TextView.class);
    tvAddCaseworksView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutRefreshLawwork = Utils.findRequiredViewAsType(source, R.id.layout_refresh_lawwork, "field 'layoutRefreshLawwork'", SmartRefreshLayout.class);
    target.lvLawwork = Utils.findRequiredViewAsType(source, R.id.lv_lawwork, "field 'lvLawwork'", ExpandableListView.class);
    target.tvNoinfo = Utils.findRequiredViewAsType(source, R.id.tv_noinfo, "field 'tvNoinfo'", TextView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    target.layoutPopwindowTasktype = Utils.findRequiredViewAsType(source, R.id.layout_popwindow_tasktype, "field 'layoutPopwindowTasktype'", LinearLayout.class);
    target.layoutTasktype = Utils.findRequiredViewAsType(source, R.id.layout_tasktype, "field 'layoutTasktype'", LinearLayout.class);
    target.lvTasktype = Utils.findRequiredViewAsType(source, R.id.lv_tasktype, "field 'lvTasktype'", ListView.class);
    // tvCancel is the fourth and last view wired to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewCaseWorkFragment target = this.target;
    // A second call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutUserprocess = null;
    target.tvAddCasework = null;
    target.tvUserProcess = null;
    target.layoutRefresh = null;
    target.tvAddCaseworks = null;
    target.layoutRefreshLawwork = null;
    target.lvLawwork = null;
    target.tvNoinfo = null;
    target.loading = null;
    target.layoutPopwindowTasktype = null;
    target.layoutTasktype = null;
    target.lvTasktype = null;
    target.tvCancel = null;

    // Removing the listeners stops these views from calling into the fragment after unbinding.
    tvAddCaseworkView.setOnClickListener(null);
    tvAddCaseworkView = null;
    tvUserProcessView.setOnClickListener(null);
    tvUserProcessView = null;
    tvAddCaseworksView.setOnClickListener(null);
    tvAddCaseworksView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
