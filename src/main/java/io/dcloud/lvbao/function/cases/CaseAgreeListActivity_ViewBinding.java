/*
 * Connects CaseAgreeListActivity's four view fields to views found by id and clears them again in
 * unbind. The one-argument constructor uses the activity window's decor view as the search root,
 * and the two-argument constructor does the lookups. Each lookup throws if the id is absent or the
 * view is not of the expected type.
 */
package io.dcloud.lvbao.function.cases;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class CaseAgreeListActivity_ViewBinding implements Unbinder {
  private CaseAgreeListActivity target;

  public CaseAgreeListActivity_ViewBinding(CaseAgreeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CaseAgreeListActivity_ViewBinding(CaseAgreeListActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TitleBarLayout.class);
    target.ryAgree = Utils.findRequiredViewAsType(source, R.id.ry_agree, "field 'ryAgree'", RecyclerView.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
  }

  @Override
  public void unbind() {
    CaseAgreeListActivity target = this.target;
    // unbind works only once: target is nulled below, so a second call reaches this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ryAgree = null;
    target.layoutNoData = null;
    target.loading = null;
  }
}
