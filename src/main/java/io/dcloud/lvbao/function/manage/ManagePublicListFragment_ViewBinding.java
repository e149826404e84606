/*
 * Binds the public manage-list fragment's views from a given root view. The constructor looks up
 * each required view by id, stores it in the fragment's fields and attaches click handlers, and
 * unbind later reverses both. Four views get a debounced click listener that forwards to the
 * fragment's single onViewClicked method. That method receives the clicked view, so it has to tell
 * the four apart itself. Views that carry a listener are also kept in this object's own fields,
 * because unbind needs them to detach the listeners after the fragment's references are cleared.
 */
package io.dcloud.lvbao.function.manage;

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

public class ManagePublicListFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private ManagePublicListFragment target;

  /**
   * Kept only so that unbind can remove the click listener from this view; the three View fields
   * below serve the same purpose for their views.
   */
  private View imgHighSearchClick;

  private View imgClearinputClick;

  private View tvCloseSearchClick;

  private View tvNodataAddClick;

  public ManagePublicListFragment_ViewBinding(final ManagePublicListFragment target, View source) {
    this.target = target;

    View view;
    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SmartRefreshLayout.class);
    target.ryManageList = Utils.findRequiredViewAsType(source, R.id.ry_manage_list, "field 'ryManageList'", RecyclerView.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    view = Utils.findRequiredView(source, R.id.img_high_search, "field 'imgHighSearch' and method 'onViewClicked'");
    target.imgHighSearch = Utils.castView(view, R.id.img_high_search, "field 'imgHighSearch'", ImageView.class);
    imgHighSearchClick = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run the re-enable
    // step posted after the last accepted one, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutSearchView = Utils.findRequiredViewAsType(source, R.id.layout_search_view, "field 'layoutSearchView'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_clearinput, "field 'imgClearinput' and method 'onViewClicked'");
    target.imgClearinput = Utils.castView(view, R.id.img_clearinput, "field 'imgClearinput'", ImageView.class);
    imgClearinputClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close_search, "field 'tvCloseSearch' and method 'onViewClicked'");
    target.tvCloseSearch = Utils.castView(view, R.id.tv_close_search, "field 'tvCloseSearch'", TextView.class);
    tvCloseSearchClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The add button on the empty-state view has no field in the fragment; it is looked up only to
    // attach the click handler, yet it must still exist in the layout.
    view = Utils.findRequiredView(source, R.id.tv_nodata_add, "method 'onViewClicked'");
    tvNodataAddClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ManagePublicListFragment target = this.target;
    // A second unbind call fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutRefresh = null;
    target.ryManageList = null;
    target.layoutNoData = null;
    target.loading = null;
    target.imgHighSearch = null;
    target.layoutSearchView = null;
    target.etSearch = null;
    target.imgClearinput = null;
    target.tvCloseSearch = null;

    // Listeners are removed before the view references are dropped, so a later click on these
    // views no longer calls into the released fragment.
    imgHighSearchClick.setOnClickListener(null);
    imgHighSearchClick = null;
    imgClearinputClick.setOnClickListener(null);
    imgClearinputClick = null;
    tvCloseSearchClick.setOnClickListener(null);
    tvCloseSearchClick = null;
    tvNodataAddClick.setOnClickListener(null);
    tvNodataAddClick = null;
  }
}
