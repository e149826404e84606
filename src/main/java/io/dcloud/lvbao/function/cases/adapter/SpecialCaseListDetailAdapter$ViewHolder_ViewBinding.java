/*
 * Binds the four views of a filing-application row (title, status badge, content area, history
 * link) by id into the holder's fields and nulls them again on unbind. unbind works only once: the
 * stored target is cleared, so a second call throws IllegalStateException.
 */
package io.dcloud.lvbao.function.cases.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;

public class SpecialCaseListDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SpecialCaseListDetailAdapter.ViewHolder target;

  public SpecialCaseListDetailAdapter$ViewHolder_ViewBinding(
      SpecialCaseListDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each id must exist in the row layout with the stated view class, otherwise ButterKnife
    // throws with the quoted field name.
    target.tvDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_detail_title, "field 'tvDetailTitle'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
    target.tvHistoryCompile = Utils.findRequiredViewAsType(source, R.id.tv_history_compile, "field 'tvHistoryCompile'", TextView.class);
  }

  @Override
  public void unbind() {
    SpecialCaseListDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDetailTitle = null;
    target.tvStatus = null;
    target.layoutContent = null;
    target.tvHistoryCompile = null;
  }
}
