/*
 * Binds and unbinds the six TextViews of one recommendation row. The constructor looks each one up
 * by id in the row's root view and stores it into the holder's matching field, and unbind clears
 * them again. Utils.findRequiredViewAsType fails with an error naming the field if an id is
 * missing or is not a TextView.
 */
package io.dcloud.lvbao.function.bigdata.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;

public class BigDataRecommendAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled on the first unbind, so it records whether the bindings are
   * still live.
   */
  private BigDataRecommendAdapter.ViewHolder target;

  public BigDataRecommendAdapter$ViewHolder_ViewBinding(BigDataRecommendAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvMonthTime = Utils.findRequiredViewAsType(source, R.id.tv_month_time, "field 'tvMonthTime'", TextView.class);
    target.tvYearTime = Utils.findRequiredViewAsType(source, R.id.tv_year_time, "field 'tvYearTime'", TextView.class);
    target.tvRecommendTitle = Utils.findRequiredViewAsType(source, R.id.tv_recommend_title, "field 'tvRecommendTitle'", TextView.class);
    target.tvRecommendDes = Utils.findRequiredViewAsType(source, R.id.tv_recommend_des, "field 'tvRecommendDes'", TextView.class);
    target.tvCreaateTime = Utils.findRequiredViewAsType(source, R.id.tv_creaate_time, "field 'tvCreaateTime'", TextView.class);
    target.tvUseTime = Utils.findRequiredViewAsType(source, R.id.tv_use_time, "field 'tvUseTime'", TextView.class);
  }

  @Override
  public void unbind() {
    BigDataRecommendAdapter.ViewHolder target = this.target;
    // Unbind may run only once, because the line after this nulls target and any second call ends
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMonthTime = null;
    target.tvYearTime = null;
    target.tvRecommendTitle = null;
    target.tvRecommendDes = null;
    target.tvCreaateTime = null;
    target.tvUseTime = null;
  }
}
