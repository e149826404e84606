/*
 * Finds the fragment's list, empty-state layout and loading view by id in the inflated view and
 * stores them in the fragment's fields. unbind later sets those fields to null, so the fragment's
 * callbacks can tell that the view is gone.
 */
package io.dcloud.lvbao.function.cases;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;

public class CaseModifyRecordFragment_ViewBinding implements Unbinder {
  private CaseModifyRecordFragment target;

  public CaseModifyRecordFragment_ViewBinding(CaseModifyRecordFragment target, View source) {
    this.target = target;

    target.lvCaseModifyRecord = Utils.findRequiredViewAsType(source, R.id.lv_case_modify_record, "field 'lvCaseModifyRecord'", MyListView.class);
    target.layoutNotinfo = Utils.findRequiredViewAsType(source, R.id.layout_notinfo, "field 'layoutNotinfo'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
  }

  @Override
  public void unbind() {
    CaseModifyRecordFragment target = this.target;
    // Each instance can unbind only once. A second call throws because the first call cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvCaseModifyRecord = null;
    target.layoutNotinfo = null;
    target.loading = null;
  }
}
