/*
 * Binds the activity's annotated view fields to views found by id, and routes clicks on the clear,
 * close-search and add views to onViewClicked. The one-argument constructor searches the window's
 * decor view, while the two-argument one searches any root it is given. unbind nulls every bound
 * field and detaches the three click listeners, and it may be called only once.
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
import io.dcloud.lvbao.view.TitleBarLayout;

public class ShareCustomerFileBoxActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the bindings as already released.
   */
  private ShareCustomerFileBoxActivity target;

  /**
   * Kept so that unbind can remove the click listeners set here.
   */
  private View imgClearinputView;
  private View tvCloseSearchView;
  private View tvNodataAddView;

  public ShareCustomerFileBoxActivity_ViewBinding(ShareCustomerFileBoxActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShareCustomerFileBoxActivity_ViewBinding(final ShareCustomerFileBoxActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field description if the id is missing or the
    // view has the wrong type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_clearinput, "field 'imgClearinput' and method 'onViewClicked'");
    target.imgClearinput = Utils.castView(view, R.id.img_clearinput, "field 'imgClearinput'", ImageView.class);
    imgClearinputView = view;
    // DebouncingOnClickListener wraps the activity's onViewClicked and passes the clicked view,
    // whose id selects the branch there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close_search, "field 'tvCloseSearch' and method 'onViewClicked'");
    target.tvCloseSearch = Utils.castView(view, R.id.tv_close_search, "field 'tvCloseSearch'", TextView.class);
    tvCloseSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.lvFilebox = Utils.findRequiredViewAsType(source, R.id.lv_filebox, "field 'lvFilebox'", RecyclerView.class);
    target.lvFileimg = Utils.findRequiredViewAsType(source, R.id.lv_fileimg, "field 'lvFileimg'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_nodata_add, "field 'tvNodataAdd' and method 'onViewClicked'");
    target.tvNodataAdd = Utils.castView(view, R.id.tv_nodata_add, "field 'tvNodataAdd'", TextView.class);
    tvNodataAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.imgNoInfo = Utils.findRequiredViewAsType(source, R.id.img_no_info, "field 'imgNoInfo'", ImageView.class);
    target.tvNoInfo = Utils.findRequiredViewAsType(source, R.id.tv_no_info, "field 'tvNoInfo'", TextView.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ShareCustomerFileBoxActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.etSearch = null;
    target.imgClearinput = null;
    target.tvCloseSearch = null;
    target.lvFilebox = null;
    target.lvFileimg = null;
    target.tvNodataAdd = null;
    target.imgNoInfo = null;
    target.tvNoInfo = null;
    target.layoutNoData = null;
    // After this, getCustomerFile returns early because it checks loading for null.
    target.loading = null;
    target.layoutRefresh = null;

    // Listeners are removed before the references are dropped, so these views no longer call back
    // into the activity.
    imgClearinputView.setOnClickListener(null);
    imgClearinputView = null;
    tvCloseSearchView.setOnClickListener(null);
    tvCloseSearchView = null;
    tvNodataAddView.setOnClickListener(null);
    tvNodataAddView = null;
  }
}
