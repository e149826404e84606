/*
 * Binds a fragment's views from a root view the caller supplies, since only the two-argument
 * constructor exists. The views are two recycler views, the empty-state widgets, a loading view, a
 * refresh layout, three case-status views and a search field with clear and close controls. Six of
 * them also get a debounced click listener, and every one of those forwards to the fragment's
 * single onViewClicked, which can only tell them apart by the View passed in. Each clickable view
 * is also kept in a private field so unbind can detach its listener after the fragment's own
 * fields are cleared.
 */
package io.dcloud.lvbao.function.filebox;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;

public class CustomerFileBoxFragment_ViewBinding implements Unbinder {
  private CustomerFileBoxFragment target;

  /**
   * One private field per click target, six in all, each holding a view whose listener must be
   * removed on unbind; these stay set while unbind nulls the fragment's fields.
   */
  private View tvNodataAddView;

  private View tvCasestatusDoView;

  private View tvCasestatusCollectView;

  private View tvCasestatusFinishView;

  private View imgClearinputView;

  private View tvCloseSearchView;

  public CustomerFileBoxFragment_ViewBinding(final CustomerFileBoxFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field if the id is absent
    // under source or the view has another type, so the layout must contain every id bound below.
    target.lvFilebox = Utils.findRequiredViewAsType(source, R.id.lv_filebox, "field 'lvFilebox'", RecyclerView.class);
    target.lvFileimg = Utils.findRequiredViewAsType(source, R.id.lv_fileimg, "field 'lvFileimg'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_nodata_add, "field 'tvNodataAdd' and method 'onViewClicked'");
    target.tvNodataAdd = Utils.castView(view, R.id.tv_nodata_add, "field 'tvNodataAdd'", TextView.class);
    tvNodataAddView = view;
    // The listener passes the clicked view itself as p0, so onViewClicked receives it unchanged
    // and can switch on its id; the debouncing base class ignores taps that arrive before its
    // posted re-enable step runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgNoInfo = Utils.findRequiredViewAsType(source, R.id.img_no_info, "field 'imgNoInfo'", ImageView.class);
    target.tvNoInfo = Utils.findRequiredViewAsType(source, R.id.tv_no_info, "field 'tvNoInfo'", TextView.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SmartRefreshLayout.class);
    // The three case-status views share the same handler as the empty-state add button and the two
    // search controls.
    view = Utils.findRequiredView(source, R.id.tv_casestatus_do, "field 'tvCasestatusDo' and method 'onViewClicked'");
    target.tvCasestatusDo = Utils.castView(view, R.id.tv_casestatus_do, "field 'tvCasestatusDo'", TextView.class);
    tvCasestatusDoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_casestatus_collect, "field 'tvCasestatusCollect' and method 'onViewClicked'");
    target.tvCasestatusCollect = Utils.castView(view, R.id.tv_casestatus_collect, "field 'tvCasestatusCollect'", TextView.class);
    tvCasestatusCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_casestatus_finish, "field 'tvCasestatusFinish' and method 'onViewClicked'");
    target.tvCasestatusFinish = Utils.castView(view, R.id.tv_casestatus_finish, "field 'tvCasestatusFinish'", TextView.class);
    tvCasestatusFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_clearinput, "field 'imgClearinput' and method 'onViewClicked'");
    target.imgClearinput = Utils.castView(view, R.id.img_clearinput, "field 'imgClearinput'", ImageView.class);
    imgClearinputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close_search, "field 'tvCloseSearch' and method 'onViewClicked'");
    target.tvCloseSearch = Utils.castView(view, R.id.tv_close_search, "field 'tvCloseSearch'", TextView.class);
    tvCloseSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CustomerFileBoxFragment target = this.target;
    // Because target is nulled right after this check, a second unbind call fails here instead of
    // touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvFilebox = null;
    target.lvFileimg = null;
    target.tvNodataAdd = null;
    target.imgNoInfo = null;
    target.tvNoInfo = null;
    target.layoutNoData = null;
    target.loading = null;
    target.layoutRefresh = null;
    target.tvCasestatusDo = null;
    target.tvCasestatusCollect = null;
    target.tvCasestatusFinish = null;
    target.etSearch = null;
    target.imgClearinput = null;
    target.tvCloseSearch = null;

    // Listeners are removed through the saved view references after the fragment's fields are
    // gone, so the views no longer hold the fragment through the anonymous listeners.
    tvNodataAddView.setOnClickListener(null);
    tvNodataAddView = null;
    tvCasestatusDoView.setOnClickListener(null);
    tvCasestatusDoView = null;
    tvCasestatusCollectView.setOnClickListener(null);
    tvCasestatusCollectView = null;
    tvCasestatusFinishView.setOnClickListener(null);
    tvCasestatusFinishView = null;
    imgClearinputView.setOnClickListener(null);
    imgClearinputView = null;
    tvCloseSearchView.setOnClickListener(null);
    tvCloseSearchView = null;
  }
}
