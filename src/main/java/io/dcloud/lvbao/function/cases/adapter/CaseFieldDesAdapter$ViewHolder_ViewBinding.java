/*
 * Attaches the nine TextView fields of the material detail row holder to views in a row layout,
 * and releases them later. The constructor looks up each id under the source view and stores the
 * result on the holder. unbind drops the holder reference first and then nulls every field, so it
 * can run only once per binding.
 */
package io.dcloud.lvbao.function.cases.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;

public class CaseFieldDesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CaseFieldDesAdapter.ViewHolder target;

  /**
   * Each lookup is required. A missing id, or a view that is not a TextView, fails at once with an
   * error whose text names the field, instead of leaving a null field for the bind step to hit.
   */
  public CaseFieldDesAdapter$ViewHolder_ViewBinding(CaseFieldDesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvBjName = Utils.findRequiredViewAsType(source, R.id.tv_bj_name, "field 'tvBjName'", TextView.class);
    target.tvCodeDisplay = Utils.findRequiredViewAsType(source, R.id.tv_code_display, "field 'tvCodeDisplay'", TextView.class);
    target.tvBuyPlatform = Utils.findRequiredViewAsType(source, R.id.tv_buy_platform, "field 'tvBuyPlatform'", TextView.class);
    target.tvBuyTime = Utils.findRequiredViewAsType(source, R.id.tv_buy_time, "field 'tvBuyTime'", TextView.class);
    target.tvExpressNo = Utils.findRequiredViewAsType(source, R.id.tv_express_no, "field 'tvExpressNo'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvProjectGroup = Utils.findRequiredViewAsType(source, R.id.tv_project_group, "field 'tvProjectGroup'", TextView.class);
    target.tvRetailer = Utils.findRequiredViewAsType(source, R.id.tv_retailer, "field 'tvRetailer'", TextView.class);
    target.tvShop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShop_name'", TextView.class);
  }

  @Override
  public void unbind() {
    CaseFieldDesAdapter.ViewHolder target = this.target;
    // A second unbind finds the reference already cleared and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBjName = null;
    target.tvCodeDisplay = null;
    target.tvBuyPlatform = null;
    target.tvBuyTime = null;
    target.tvExpressNo = null;
    target.tvPrice = null;
    target.tvProjectGroup = null;
    target.tvRetailer = null;
    target.tvShop_name = null;
  }
}
