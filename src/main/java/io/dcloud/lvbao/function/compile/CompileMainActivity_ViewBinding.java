/*
 * Connects the views of CompileMainActivity's layout to the activity's fields and routes their
 * clicks to its onViewClicked method. The constructor looks up each required view under a root
 * view and casts it to the field's type. For each clickable view it installs a debouncing listener
 * and keeps the view in a private field. unbind reverses this: it clears the activity fields and
 * the click listeners, and may run only once per binding. Nine views forward clicks; four of them
 * (the add, wait, mine and send layouts) have no activity field and are held only here.
 */
package io.dcloud.lvbao.function.compile;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.modifytab.ModifyTabLayout;

public class CompileMainActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is what marks the binding as
   * cleared.
   */
  private CompileMainActivity target;

  /**
   * Clickable views are kept here, not only in the activity, so that unbind can remove their
   * listeners, including for views the activity has no field for.
   */
  private View ivBackView;

  private View imgSearchView;

  private View imgScreenView;

  private View imgClearinputView;

  private View tvCloseSearchView;

  private View layoutAddCompileView;

  private View layoutWaitCompileView;

  private View layoutMineCompileView;

  private View layoutSendCompileView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set; otherwise the required-view lookups below fail.
   */
  public CompileMainActivity_ViewBinding(CompileMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup below throws if the id is missing under source or the view has the wrong type; the
   * quoted description names the field or method in that error message.
   */
  public CompileMainActivity_ViewBinding(final CompileMainActivity target, View source) {
    this.target = target;

    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    View view;
    // findRequiredView followed by castView is used instead of findRequiredViewAsType wherever one
    // view needs both a typed field and a click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Every listener here forwards to the single onViewClicked(View), which has to tell the
    // sources apart by the view passed in; DebouncingOnClickListener suppresses rapid repeat
    // clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain field bindings: these views get no listener, so unbind only has to null their fields.
    target.tvTitile = Utils.findRequiredViewAsType(source, R.id.tv_titile, "field 'tvTitile'", TextView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", ModifyTabLayout.class);
    target.viewpageCompile = Utils.findRequiredViewAsType(source, R.id.viewpage_compile, "field 'viewpageCompile'", ViewPager.class);
    target.ryCompileType = Utils.findRequiredViewAsType(source, R.id.ry_compile_type, "field 'ryCompileType'", RecyclerView.class);
    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SmartRefreshLayout.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
    target.imgAddCompile = Utils.findRequiredViewAsType(source, R.id.img_add_compile, "field 'imgAddCompile'", ImageView.class);
    target.tvAddCompile = Utils.findRequiredViewAsType(source, R.id.tv_add_compile, "field 'tvAddCompile'", TextView.class);
    target.imgWaitCompile = Utils.findRequiredViewAsType(source, R.id.img_wait_compile, "field 'imgWaitCompile'", ImageView.class);
    target.tvWaitCompile = Utils.findRequiredViewAsType(source, R.id.tv_wait_compile, "field 'tvWaitCompile'", TextView.class);
    target.imgMineCompile = Utils.findRequiredViewAsType(source, R.id.img_mine_compile, "field 'imgMineCompile'", ImageView.class);
    target.tvMineCompile = Utils.findRequiredViewAsType(source, R.id.tv_mine_compile, "field 'tvMineCompile'", TextView.class);
    target.imgSendCompile = Utils.findRequiredViewAsType(source, R.id.img_send_compile, "field 'imgSendCompile'", ImageView.class);
    target.tvSendCompile = Utils.findRequiredViewAsType(source, R.id.tv_send_compile, "field 'tvSendCompile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_search, "field 'imgSearch' and method 'onViewClicked'");
    target.imgSearch = Utils.castView(view, R.id.img_search, "field 'imgSearch'", ImageView.class);
    imgSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_screen, "field 'imgScreen' and method 'onViewClicked'");
    target.imgScreen = Utils.castView(view, R.id.img_screen, "field 'imgScreen'", ImageView.class);
    imgScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // etSearch sits among the search controls but only gets a field; no listener of any kind is
    // attached to it here.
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
    target.layoutSearchView = Utils.findRequiredViewAsType(source, R.id.layout_search_view, "field 'layoutSearchView'", LinearLayout.class);
    // The four compile-type layouts are bound for clicks only: the activity has no field for them,
    // so the view reference is held solely in this class.
    view = Utils.findRequiredView(source, R.id.layout_add_compile, "method 'onViewClicked'");
    layoutAddCompileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_wait_compile, "method 'onViewClicked'");
    layoutWaitCompileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_mine_compile, "method 'onViewClicked'");
    layoutMineCompileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_send_compile, "method 'onViewClicked'");
    layoutSendCompileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws IllegalStateException, because the first call has already nulled target.
   */
  @Override
  public void unbind() {
    CompileMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other step, so the guard above still trips on a repeat call
    // even if a later step throws.
    this.target = null;

    // Nulls every field the constructor assigned, so the activity no longer holds these views
    // after unbinding.
    target.loading = null;
    target.ivBack = null;
    target.tvTitile = null;
    target.tablayout = null;
    target.viewpageCompile = null;
    target.ryCompileType = null;
    target.layoutRefresh = null;
    target.layoutNoData = null;
    target.imgAddCompile = null;
    target.tvAddCompile = null;
    target.imgWaitCompile = null;
    target.tvWaitCompile = null;
    target.imgMineCompile = null;
    target.tvMineCompile = null;
    target.imgSendCompile = null;
    target.tvSendCompile = null;
    target.imgSearch = null;
    target.imgScreen = null;
    target.etSearch = null;
    target.imgClearinput = null;
    target.tvCloseSearch = null;
    target.layoutSearchView = null;

    // Listeners are removed before each reference is dropped; the anonymous listeners capture
    // target, so leaving them on live views would keep the activity reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    imgSearchView.setOnClickListener(null);
    imgSearchView = null;
    imgScreenView.setOnClickListener(null);
    imgScreenView = null;
    imgClearinputView.setOnClickListener(null);
    imgClearinputView = null;
    tvCloseSearchView.setOnClickListener(null);
    tvCloseSearchView = null;
    layoutAddCompileView.setOnClickListener(null);
    layoutAddCompileView = null;
    layoutWaitCompileView.setOnClickListener(null);
    layoutWaitCompileView = null;
    layoutMineCompileView.setOnClickListener(null);
    layoutMineCompileView = null;
    layoutSendCompileView.setOnClickListener(null);
    layoutSendCompileView = null;
  }
}
