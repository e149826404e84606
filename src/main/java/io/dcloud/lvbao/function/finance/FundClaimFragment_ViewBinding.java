/*
 * Binds FundClaimFragment to its inflated view: five views are stored in fields, and the four tab
 * labels are stored and sent to onViewClicked. unbind nulls the nine fields, removes the four
 * listeners, and works only once.
 */
package io.dcloud.lvbao.function.finance;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;

public class FundClaimFragment_ViewBinding implements Unbinder {
  private FundClaimFragment target;

  private View tvNotClaimView;
  private View tvNotBindView;
  private View tvIsClaimView;
  private View tvRefundView;

  /**
   * There is no one-argument constructor here; the caller supplies the root view to search, which
   * the fragment passes from onCreateView.
   */
  public FundClaimFragment_ViewBinding(FundClaimFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, when the id is missing from the inflated view or the
    // view has another type.
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SmartRefreshLayout.class);
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", ListView.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
    target.layoutTopView = Utils.findRequiredViewAsType(source, R.id.layout_top_view, "field 'layoutTopView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_not_claim, "field 'tvNotClaim' and method 'onViewClicked'");
    target.tvNotClaim = Utils.castView(view, R.id.tv_not_claim, "field 'tvNotClaim'", TextView.class);
    tvNotClaimView = view;
    // All four tab listeners are DebouncingOnClickListener instances sharing one enabled flag, so
    // a second tab tap before the first click's posted re-enable has run is ignored and only one
    // reload starts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_not_bind, "field 'tvNotBind' and method 'onViewClicked'");
    target.tvNotBind = Utils.castView(view, R.id.tv_not_bind, "field 'tvNotBind'", TextView.class);
    tvNotBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_is_claim, "field 'tvIsClaim' and method 'onViewClicked'");
    target.tvIsClaim = Utils.castView(view, R.id.tv_is_claim, "field 'tvIsClaim'", TextView.class);
    tvIsClaimView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refund, "field 'tvRefund' and method 'onViewClicked'");
    target.tvRefund = Utils.castView(view, R.id.tv_refund, "field 'tvRefund'", TextView.class);
    tvRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FundClaimFragment target = this.target;
    // A repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
    target.layoutRefresh = null;
    target.lvList = null;
    target.layoutNoData = null;
    target.layoutTopView = null;
    target.tvNotClaim = null;
    target.tvNotBind = null;
    target.tvIsClaim = null;
    target.tvRefund = null;

    // The listeners hold the fragment, so they are taken off the kept tab views, not only dropped
    // from this object.
    tvNotClaimView.setOnClickListener(null);
    tvNotClaimView = null;
    tvNotBindView.setOnClickListener(null);
    tvNotBindView = null;
    tvIsClaimView.setOnClickListener(null);
    tvIsClaimView = null;
    tvRefundView.setOnClickListener(null);
    tvRefundView = null;
  }
}
