/*
 * Connects LawPointFragment's annotated fields to views found by id in the inflated layout, and
 * attaches a click listener to the sort view. The constructor does all lookups, and unbind undoes
 * them. The sort view is kept in layoutSortViewClick so that unbind can later remove the listener
 * it attached.
 */
package io.dcloud.lvbao.function.bigdata;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;

public class LawPointFragment_ViewBinding implements Unbinder {
  private LawPointFragment target;

  /**
   * Retained only so unbind can detach the click listener set in the constructor.
   */
  private View layoutSortViewClick;

  public LawPointFragment_ViewBinding(LawPointFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has the wrong
    // type, so layout changes fail at bind time.
    target.layout_search_result = Utils.findRequiredViewAsType(source, R.id.layout_search_result, "field 'layout_search_result'", LinearLayout.class);
    target.tvSearchnum = Utils.findRequiredViewAsType(source, R.id.tv_search_num, "field 'tvSearchnum'", TextView.class);
    // Looked up once and then used both as a field and as a click source, which is why the
    // description names the field and the method.
    view = Utils.findRequiredView(source, R.id.layout_sort_view, "field 'layoutSortView' and method 'onViewClicked'");
    target.layoutSortView = Utils.castView(view, R.id.layout_sort_view, "field 'layoutSortView'", LinearLayout.class);
    layoutSortViewClick = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before forwarding to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SmartRefreshLayout.class);
    target.ryCompileList = Utils.findRequiredViewAsType(source, R.id.ry_compile_list, "field 'ryCompileList'", RecyclerView.class);
    target.layoutNotdata = Utils.findRequiredViewAsType(source, R.id.layout_notdata, "field 'layoutNotdata'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
  }

  @Override
  public void unbind() {
    LawPointFragment target = this.target;
    // A second unbind call fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding views after its layout is gone.
    target.layout_search_result = null;
    target.tvSearchnum = null;
    target.layoutSortView = null;
    target.layoutRefresh = null;
    target.ryCompileList = null;
    target.layoutNotdata = null;
    target.loading = null;

    // The listener references target, so removing it releases the fragment from the view.
    layoutSortViewClick.setOnClickListener(null);
    layoutSortViewClick = null;
  }
}
