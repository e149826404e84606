/*
 * Connects the activity's views to its fields and to its click handler. The two-argument
 * constructor looks up each id under the given root and throws if a required view is missing or of
 * the wrong type. For the six clickable views it keeps a reference and attaches a
 * DebouncingOnClickListener that forwards to onViewClicked. unbind reverses all of this, clearing
 * the target's view fields and removing the listeners, and it may run only once.
 */
package io.dcloud.lvbao.function.invitetender;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.modifytab.ModifyTabLayout;

public class InviteTenderActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private InviteTenderActivity target;

  /**
   * These six view fields hold each clickable view so unbind can remove its listener later.
   */
  private View view7f0905eb;

  private View view7f090427;

  private View view7f09123d;

  private View view7f09133a;

  private View view7f091056;

  private View view7f09096f;

  /**
   * Uses the window's decor view as the lookup root, so the activity must already have called
   * setContentView.
   */
  @UiThread
  public InviteTenderActivity_ViewBinding(InviteTenderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteTenderActivity_ViewBinding(final InviteTenderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field and method when the id is
    // absent, and castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0905eb = view;
    // DebouncingOnClickListener drops clicks that follow a handled click too closely, then calls
    // doClick with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without a click handler are found and type-checked in one step.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", ModifyTabLayout.class);
    target.viewpageCompile = Utils.findRequiredViewAsType(source, R.id.viewpage_compile, "field 'viewpageCompile'", ViewPager.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_clearinput, "field 'imgClearinput' and method 'onViewClicked'");
    target.imgClearinput = Utils.castView(view, R.id.img_clearinput, "field 'imgClearinput'", ImageView.class);
    view7f090427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close_search, "field 'tvCloseSearch' and method 'onViewClicked'");
    target.tvCloseSearch = Utils.castView(view, R.id.tv_close_search, "field 'tvCloseSearch'", TextView.class);
    view7f09123d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.layoutSerachview = Utils.findRequiredViewAsType(source, R.id.layout_serachview, "field 'layoutSerachview'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_derive, "field 'tvDerive' and method 'onViewClicked'");
    target.tvDerive = Utils.castView(view, R.id.tv_derive, "field 'tvDerive'", TextView.class);
    view7f09133a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    view7f091056 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_invite_screen, "field 'layoutInviteScreen' and method 'onViewClicked'");
    target.layoutInviteScreen = Utils.castView(view, R.id.layout_invite_screen, "field 'layoutInviteScreen'", LinearLayout.class);
    view7f09096f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteTenderActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.ivBack = null;
    target.tablayout = null;
    target.viewpageCompile = null;
    target.etSearch = null;
    target.imgClearinput = null;
    target.tvCloseSearch = null;
    target.layoutSerachview = null;
    target.loading = null;
    target.layoutBottom = null;
    target.tvDerive = null;
    target.tvAdd = null;
    target.layoutInviteScreen = null;

    // Each listener is removed before its reference is dropped, so the views stop calling back
    // into the activity.
    view7f0905eb.setOnClickListener(null);
    view7f0905eb = null;
    view7f090427.setOnClickListener(null);
    view7f090427 = null;
    view7f09123d.setOnClickListener(null);
    view7f09123d = null;
    view7f09133a.setOnClickListener(null);
    view7f09133a = null;
    view7f091056.setOnClickListener(null);
    view7f091056 = null;
    view7f09096f.setOnClickListener(null);
    view7f09096f = null;
  }
}
