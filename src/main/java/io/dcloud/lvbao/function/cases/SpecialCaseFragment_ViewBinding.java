/*
 * Binds the four view fields of SpecialCaseFragment to views found by id in the given root view,
 * and clears them again on unbind.
 */
package io.dcloud.lvbao.function.cases;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;

public class SpecialCaseFragment_ViewBinding implements Unbinder {
  private SpecialCaseFragment target;

  public SpecialCaseFragment_ViewBinding(SpecialCaseFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or of another type, so the layout must
    // contain all four ids.
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    target.layout_no_data = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layout_no_data'", LinearLayout.class);
    target.layout_refresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layout_refresh'", SmartRefreshLayout.class);
    target.rySpecialCase = Utils.findRequiredViewAsType(source, R.id.ry_special_case, "field 'rySpecialCase'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SpecialCaseFragment target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target and nulling the fields lets the fragment's old views be released after
    // unbinding.
    this.target = null;

    target.loading = null;
    target.layout_no_data = null;
    target.layout_refresh = null;
    target.rySpecialCase = null;
  }
}
