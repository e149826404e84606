/*
 * Fills the title bar, history list, empty-state text and loading view of
 * CaseFileSealHistoryActivity from its layout by id, and sets the same four fields back to null in
 * unbind. It sets no listeners, so unbinding only clears fields.
 */
package io.dcloud.lvbao.function.cases;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class CaseFileSealHistoryActivity_ViewBinding implements Unbinder {
  private CaseFileSealHistoryActivity target;

  @UiThread
  public CaseFileSealHistoryActivity_ViewBinding(CaseFileSealHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaseFileSealHistoryActivity_ViewBinding(CaseFileSealHistoryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // message names the field. A broken layout therefore fails at bind time rather than at first
    // use.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.lvHistory = Utils.findRequiredViewAsType(source, R.id.lv_history, "field 'lvHistory'", ListView.class);
    target.tvNotinfo = Utils.findRequiredViewAsType(source, R.id.tv_notinfo, "field 'tvNotinfo'", TextView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseFileSealHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw instead of clearing twice.
    this.target = null;

    target.titleBar = null;
    target.lvHistory = null;
    target.tvNotinfo = null;
    target.loading = null;
  }
}
