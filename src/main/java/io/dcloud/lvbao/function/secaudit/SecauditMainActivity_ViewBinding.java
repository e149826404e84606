/*
 * Binds the views of SecauditMainActivity's layout to the activity's fields and sends clicks on
 * six of them to the activity's single onViewClicked handler. The constructor looks up each
 * required view by id under the source view and casts it into its field. For each clickable view
 * it also keeps a reference here and attaches a debouncing listener. unbind is called once
 * afterwards: it nulls the activity's fields, removes the listeners and drops the kept references,
 * and a second call throws IllegalStateException.
 */
package io.dcloud.lvbao.function.secaudit;

import android.view.View;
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
import io.dcloud.lvbao.view.modifytab.ModifyTabLayout;

public class SecauditMainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind call is detected.
   */
  private SecauditMainActivity target;

  /**
   * The clickable views are held here as well as in the activity, because unbind clears the
   * activity's fields before it removes the listeners.
   */
  private View backClickView;

  private View highSearchClickView;

  private View customerTypeClickView;

  private View sortTimeClickView;

  private View timeSortClickView;

  private View searchClickView;

  public SecauditMainActivity_ViewBinding(SecauditMainActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set, or the required views cannot be found.
    this(target, target.getWindow().getDecorView());
  }

  public SecauditMainActivity_ViewBinding(final SecauditMainActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method, so the error raised when the id
    // is missing or the view has the wrong type says which binding failed.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    backClickView = view;
    // Every listener in this constructor forwards to the same onViewClicked, so that method has to
    // tell the sources apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", ModifyTabLayout.class);
    view = Utils.findRequiredView(source, R.id.img_high_search, "field 'imgHighSearch' and method 'onViewClicked'");
    target.imgHighSearch = Utils.castView(view, R.id.img_high_search, "field 'imgHighSearch'", ImageView.class);
    highSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_customer_type, "field 'layoutCustomerType' and method 'onViewClicked'");
    target.layoutCustomerType = Utils.castView(view, R.id.layout_customer_type, "field 'layoutCustomerType'", LinearLayout.class);
    customerTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCustomerType = Utils.findRequiredViewAsType(source, R.id.tv_customer_type, "field 'tvCustomerType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sort_time, "field 'tvSortTime' and method 'onViewClicked'");
    target.tvSortTime = Utils.castView(view, R.id.tv_sort_time, "field 'tvSortTime'", TextView.class);
    sortTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_time_sort, "field 'imgTimeSort' and method 'onViewClicked'");
    target.imgTimeSort = Utils.castView(view, R.id.img_time_sort, "field 'imgTimeSort'", ImageView.class);
    timeSortClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SmartRefreshLayout.class);
    target.ryList = Utils.findRequiredViewAsType(source, R.id.ry_list, "field 'ryList'", RecyclerView.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    // img_search has no field in the activity; only its click is bound, so searchClickView is the
    // only reference to it.
    view = Utils.findRequiredView(source, R.id.img_search, "method 'onViewClicked'");
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SecauditMainActivity target = this.target;
    // Guards against unbinding twice; the target is cleared before its fields so a failure part
    // way through still counts as unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tablayout = null;
    target.imgHighSearch = null;
    target.layoutCustomerType = null;
    target.tvCustomerType = null;
    target.tvSortTime = null;
    target.imgTimeSort = null;
    target.layoutContent = null;
    target.layoutRefresh = null;
    target.ryList = null;
    target.layoutNoData = null;
    target.loading = null;

    // Removing each listener drops the anonymous class that captures the activity, so the views no
    // longer hold it after unbinding.
    backClickView.setOnClickListener(null);
    backClickView = null;
    highSearchClickView.setOnClickListener(null);
    highSearchClickView = null;
    customerTypeClickView.setOnClickListener(null);
    customerTypeClickView = null;
    sortTimeClickView.setOnClickListener(null);
    sortTimeClickView = null;
    timeSortClickView.setOnClickListener(null);
    timeSortClickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;
  }
}
