/*
 * Wires FunctionFragment to its layout. Eleven fields receive views looked up by id in the given
 * root view, and seven views get click listeners that all call the fragment's onViewClicked, which
 * therefore has to tell them apart by the clicked view's id. Each clickable view is kept in a
 * private field here so unbind can detach its listener. unbind clears the fragment's fields, then
 * removes every listener, and refuses a second call.
 */
package io.dcloud.lvbao.function;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;

public class FunctionFragment_ViewBinding implements Unbinder {
  private FunctionFragment target;

  /**
   * Kept only for unbind; six of these seven views have no field on the fragment, so this object
   * is the only holder of them.
   */
  private View viewLayoutSearch;

  private View viewImgChooseFunction;

  private View viewImgFunctionChooseicon;

  private View viewImgFunctionChooseiconTop;

  private View viewTvBtnbuyAccount;

  private View viewTvToSysset;

  private View viewImgNotifyClose;

  /**
   * No constructor takes only the target, so the caller must supply the root view to search.
   */
  public FunctionFragment_ViewBinding(final FunctionFragment target, View source) {
    this.target = target;

    View view;
    // title_bar is bound as a FrameLayout here; a view of another type under that id makes the
    // lookup throw.
    target.layoutTitleview = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'layoutTitleview'", FrameLayout.class);
    target.etMainSearch = Utils.findRequiredViewAsType(source, R.id.et_main_search, "field 'etMainSearch'", EditText.class);
    // The search layout is both a field and a click source, so it is found as a plain view first,
    // then cast to LinearLayout for the field, and the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.layout_search_view, "field 'layoutSearchView' and method 'onViewClicked'");
    target.layoutSearchView = Utils.castView(view, R.id.layout_search_view, "field 'layoutSearchView'", LinearLayout.class);
    viewLayoutSearch = view;
    // The debouncing listener drops a tap that arrives before the previous click has been handled,
    // so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutFunctionList = Utils.findRequiredViewAsType(source, R.id.layout_function_list, "field 'layoutFunctionList'", LinearLayout.class);
    target.ryFunctionList = Utils.findRequiredViewAsType(source, R.id.ry_function_list, "field 'ryFunctionList'", RecyclerView.class);
    target.ryFunctionQuickList = Utils.findRequiredViewAsType(source, R.id.ry_function_quick_list, "field 'ryFunctionQuickList'", RecyclerView.class);
    target.layoutNotifyView = Utils.findRequiredViewAsType(source, R.id.layout_notify_view, "field 'layoutNotifyView'", LinearLayout.class);
    target.layoutQuick = Utils.findRequiredViewAsType(source, R.id.layout_quick, "field 'layoutQuick'", RelativeLayout.class);
    target.layoutQuickView = Utils.findRequiredViewAsType(source, R.id.layout_quick_view, "field 'layoutQuickView'", LinearLayout.class);
    target.layoutAccountDes = Utils.findRequiredViewAsType(source, R.id.layout_account_des, "field 'layoutAccountDes'", LinearLayout.class);
    target.viewLoad = Utils.findRequiredViewAsType(source, R.id.view_load, "field 'viewLoad'", Loading.class);
    // Bound only for its click: the description names just the method, and no fragment field
    // receives this view.
    view = Utils.findRequiredView(source, R.id.img_choose_function, "method 'onViewClicked'");
    viewImgChooseFunction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_function_chooseicon, "method 'onViewClicked'");
    viewImgFunctionChooseicon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_function_chooseicon_top, "method 'onViewClicked'");
    viewImgFunctionChooseiconTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btnbuy_account, "method 'onViewClicked'");
    viewTvBtnbuyAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_sysset, "method 'onViewClicked'");
    viewTvToSysset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_notify_close, "method 'onViewClicked'");
    viewImgNotifyClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FunctionFragment target = this.target;
    // Same guard as in the activity binding: target is nulled right away, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTitleview = null;
    target.etMainSearch = null;
    target.layoutSearchView = null;
    target.layoutFunctionList = null;
    target.ryFunctionList = null;
    target.ryFunctionQuickList = null;
    target.layoutNotifyView = null;
    target.layoutQuick = null;
    target.layoutQuickView = null;
    target.layoutAccountDes = null;
    target.viewLoad = null;

    // Detaching each listener drops the reference it holds to the fragment through the captured
    // target, and nulling the fields leaves this object holding no views.
    viewLayoutSearch.setOnClickListener(null);
    viewLayoutSearch = null;
    viewImgChooseFunction.setOnClickListener(null);
    viewImgChooseFunction = null;
    viewImgFunctionChooseicon.setOnClickListener(null);
    viewImgFunctionChooseicon = null;
    viewImgFunctionChooseiconTop.setOnClickListener(null);
    viewImgFunctionChooseiconTop = null;
    viewTvBtnbuyAccount.setOnClickListener(null);
    viewTvBtnbuyAccount = null;
    viewTvToSysset.setOnClickListener(null);
    viewTvToSysset = null;
    viewImgNotifyClose.setOnClickListener(null);
    viewImgNotifyClose = null;
  }
}
