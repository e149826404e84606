/*
 * Binds the views of an adviser list fragment's layout into the fragment's fields and wires up
 * click handling, as a ButterKnife Unbinder. The constructor finds each view by resource id in the
 * given root view and casts it to the field's type. For clickable views it also installs a
 * debouncing listener that forwards every click to the fragment's single onViewClicked method. It
 * keeps references to the clicked views so that unbind can later detach their listeners and null
 * out every bound field. The constructor must run before unbind, and unbind may run only once.
 */
package io.dcloud.lvbao.function.adviser;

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

public class AdviserListFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that null is how a second unbind call
   * detects that the bindings were already cleared.
   */
  private AdviserListFragment target;

  /**
   * Held only so unbind can remove this view's click listener; every following ...ClickView field
   * does the same for its own view.
   */
  private View layoutCaseScreenClickView;

  private View imgClearinputClickView;

  private View tvCloseSearchClickView;

  private View tvNodataAddClickView;

  private View imgCloseQueryClickView;

  private View tvQueryFromnameClickView;

  private View tvQueryStarttimeClickView;

  private View tvQueryEndtimeClickView;

  private View tvCleanInfoClickView;

  private View tvToqueryClickView;

  private View layoutQueryClickView;

  private View tvCasedeleteClickView;

  private View tvCancelClickView;

  /**
   * source is the root searched for every id. A missing id, or a view of the wrong class, makes
   * the lookup fail with the quoted description naming the field, so the layout and the fragment's
   * fields must stay in step.
   */
  public AdviserListFragment_ViewBinding(final AdviserListFragment target, View source) {
    this.target = target;

    View view;
    // The view is fetched once into the local variable because it is both a bound field and a
    // click target: it is stored in the field and also given a listener.
    view = Utils.findRequiredView(source, R.id.layout_case_screen, "field 'layoutCaseScreen' and method 'onViewClicked'");
    target.layoutCaseScreen = Utils.castView(view, R.id.layout_case_screen, "field 'layoutCaseScreen'", LinearLayout.class);
    layoutCaseScreenClickView = view;
    // Every listener in this constructor calls the same onViewClicked, so the fragment must tell
    // the sources apart by view id. The debouncing base class drops repeated clicks that arrive in
    // quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound with findRequiredViewAsType only fill a field and get no click listener.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_clearinput, "field 'imgClearinput' and method 'onViewClicked'");
    target.imgClearinput = Utils.castView(view, R.id.img_clearinput, "field 'imgClearinput'", ImageView.class);
    imgClearinputClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close_search, "field 'tvCloseSearch' and method 'onViewClicked'");
    target.tvCloseSearch = Utils.castView(view, R.id.tv_close_search, "field 'tvCloseSearch'", TextView.class);
    tvCloseSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutCaseScreenview = Utils.findRequiredViewAsType(source, R.id.layout_case_screenview, "field 'layoutCaseScreenview'", LinearLayout.class);
    target.ryAdviser = Utils.findRequiredViewAsType(source, R.id.ry_adviser, "field 'ryAdviser'", RecyclerView.class);
    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SmartRefreshLayout.class);
    target.imgNoInfo = Utils.findRequiredViewAsType(source, R.id.img_no_info, "field 'imgNoInfo'", ImageView.class);
    target.tvNoInfo = Utils.findRequiredViewAsType(source, R.id.tv_no_info, "field 'tvNoInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_nodata_add, "field 'tvNodataAdd' and method 'onViewClicked'");
    target.tvNodataAdd = Utils.castView(view, R.id.tv_nodata_add, "field 'tvNodataAdd'", TextView.class);
    tvNodataAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
    target.viewLoad = Utils.findRequiredViewAsType(source, R.id.view_load, "field 'viewLoad'", Loading.class);
    // The click targets from here through tvCancel are wired the same way as those above and also
    // route to onViewClicked.
    view = Utils.findRequiredView(source, R.id.img_close_query, "field 'imgCloseQuery' and method 'onViewClicked'");
    target.imgCloseQuery = Utils.castView(view, R.id.img_close_query, "field 'imgCloseQuery'", ImageView.class);
    imgCloseQueryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etQueryName = Utils.findRequiredViewAsType(source, R.id.et_query_name, "field 'etQueryName'", EditText.class);
    target.etQueryPhone = Utils.findRequiredViewAsType(source, R.id.et_query_phone, "field 'etQueryPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_query_fromname, "field 'tvQueryFromname' and method 'onViewClicked'");
    target.tvQueryFromname = Utils.castView(view, R.id.tv_query_fromname, "field 'tvQueryFromname'", TextView.class);
    tvQueryFromnameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_query_starttime, "field 'tvQueryStarttime' and method 'onViewClicked'");
    target.tvQueryStarttime = Utils.castView(view, R.id.tv_query_starttime, "field 'tvQueryStarttime'", TextView.class);
    tvQueryStarttimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_query_endtime, "field 'tvQueryEndtime' and method 'onViewClicked'");
    target.tvQueryEndtime = Utils.castView(view, R.id.tv_query_endtime, "field 'tvQueryEndtime'", TextView.class);
    tvQueryEndtimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clean_info, "field 'tvCleanInfo' and method 'onViewClicked'");
    target.tvCleanInfo = Utils.castView(view, R.id.tv_clean_info, "field 'tvCleanInfo'", TextView.class);
    tvCleanInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_toquery, "field 'tvToquery' and method 'onViewClicked'");
    target.tvToquery = Utils.castView(view, R.id.tv_toquery, "field 'tvToquery'", TextView.class);
    tvToqueryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layoutQuery is a container, yet it still gets a listener, so taps on the layout itself reach
    // onViewClicked with its id.
    view = Utils.findRequiredView(source, R.id.layout_query, "field 'layoutQuery' and method 'onViewClicked'");
    target.layoutQuery = Utils.castView(view, R.id.layout_query, "field 'layoutQuery'", LinearLayout.class);
    layoutQueryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_casedelete, "field 'tvCasedelete' and method 'onViewClicked'");
    target.tvCasedelete = Utils.castView(view, R.id.tv_casedelete, "field 'tvCasedelete'", TextView.class);
    tvCasedeleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // lvPopwindowCase is bound last and gets no listener.
    target.lvPopwindowCase = Utils.findRequiredViewAsType(source, R.id.lv_popwindow_case, "field 'lvPopwindowCase'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AdviserListFragment target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so once this method returns the binding no longer holds the
    // fragment.
    this.target = null;

    // Nulling the view fields lets the views be released while the fragment instance lives on. Any
    // fragment code that touches these fields after unbind will see null.
    target.layoutCaseScreen = null;
    target.etSearch = null;
    target.imgClearinput = null;
    target.tvCloseSearch = null;
    target.layoutCaseScreenview = null;
    target.ryAdviser = null;
    target.layoutRefresh = null;
    target.imgNoInfo = null;
    target.tvNoInfo = null;
    target.tvNodataAdd = null;
    target.layoutNoData = null;
    target.viewLoad = null;
    target.imgCloseQuery = null;
    target.etQueryName = null;
    target.etQueryPhone = null;
    target.tvQueryFromname = null;
    target.tvQueryStarttime = null;
    target.tvQueryEndtime = null;
    target.tvCleanInfo = null;
    target.tvToquery = null;
    target.layoutQuery = null;
    target.tvCasedelete = null;
    target.tvCancel = null;
    target.lvPopwindowCase = null;

    // Each listener is detached before its view reference is dropped, because the listener holds
    // the fragment and would otherwise keep it reachable from the view. These fields are
    // dereferenced without null checks, which relies on the constructor having assigned every one
    // of them.
    layoutCaseScreenClickView.setOnClickListener(null);
    layoutCaseScreenClickView = null;
    imgClearinputClickView.setOnClickListener(null);
    imgClearinputClickView = null;
    tvCloseSearchClickView.setOnClickListener(null);
    tvCloseSearchClickView = null;
    tvNodataAddClickView.setOnClickListener(null);
    tvNodataAddClickView = null;
    imgCloseQueryClickView.setOnClickListener(null);
    imgCloseQueryClickView = null;
    tvQueryFromnameClickView.setOnClickListener(null);
    tvQueryFromnameClickView = null;
    tvQueryStarttimeClickView.setOnClickListener(null);
    tvQueryStarttimeClickView = null;
    tvQueryEndtimeClickView.setOnClickListener(null);
    tvQueryEndtimeClickView = null;
    tvCleanInfoClickView.setOnClickListener(null);
    tvCleanInfoClickView = null;
    tvToqueryClickView.setOnClickListener(null);
    tvToqueryClickView = null;
    layoutQueryClickView.setOnClickListener(null);
    layoutQueryClickView = null;
    tvCasedeleteClickView.setOnClickListener(null);
    tvCasedeleteClickView = null;
    tvCancelClickView.setOnClickListener(null);
    tvCancelClickView = null;
  }
}
