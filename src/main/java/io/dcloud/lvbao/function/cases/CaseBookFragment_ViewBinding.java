/*
 * Assigns CaseBookFragment's four view fields from the views in an inflated layout and clears them
 * again on unbind. The constructor looks up each id with findRequiredViewAsType. unbind nulls the
 * four fields and the stored target, so a second unbind throws IllegalStateException.
 */
package io.dcloud.lvbao.function.cases;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;

public class CaseBookFragment_ViewBinding implements Unbinder {
  private CaseBookFragment target;

  @UiThread
  public CaseBookFragment_ViewBinding(CaseBookFragment target, View source) {
    this.target = target;

    // Each lookup needs the id to be present in source with the given view type; the quoted field
    // name labels the error raised when it is not.
    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SmartRefreshLayout.class);
    target.ryCaseBook = Utils.findRequiredViewAsType(source, R.id.ry_case_book, "field 'ryCaseBook'", RecyclerView.class);
    target.tvNoinfo = Utils.findRequiredViewAsType(source, R.id.tv_noinfo, "field 'tvNoinfo'", TextView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseBookFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutRefresh = null;
    target.ryCaseBook = null;
    target.tvNoinfo = null;
    target.loading = null;
  }
}
