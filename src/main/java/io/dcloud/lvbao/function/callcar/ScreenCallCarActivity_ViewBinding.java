/*
 * Connects ScreenCallCarActivity to its layout. The constructor looks up each required view under
 * a root view and stores it in the activity's fields. It also hooks seven clickable views to the
 * activity's single onViewClicked(View) handler. Each clickable view is kept in a field of this
 * object so that unbind() can detach its listener later. unbind() nulls the activity's view fields
 * and the kept views, and a second call throws IllegalStateException.
 */
package io.dcloud.lvbao.function.callcar;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class ScreenCallCarActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind(). A null value here means the bindings were
   * already released, which unbind() checks before doing anything else.
   */
  private ScreenCallCarActivity target;

  /**
   * These seven fields keep the views that received click listeners. They are the only views
   * unbind() has to reach again to call setOnClickListener(null); views bound without a listener
   * need no such reference.
   */
  private View view7f090b5d;

  private View view7f090b5e;

  private View view7f090b5f;

  private View view7f090b5b;

  private View view7f090b55;

  private View view7f09167f;

  private View view7f0916f3;

  /**
   * Uses the window's decor view as the search root. The activity's content must already be in
   * place, otherwise every required lookup below fails.
   */
  public ScreenCallCarActivity_ViewBinding(ScreenCallCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: a missing id throws at bind time, with the quoted field description
   * in the message. findRequiredViewAsType and castView also check the view against the field's
   * class.
   */
  public ScreenCallCarActivity_ViewBinding(final ScreenCallCarActivity target, View source) {
    this.target = target;

    // Reused for every clickable view, so each one must be copied into its own field before the
    // next findRequiredView overwrites this local.
    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.tvSearchView1 = Utils.findRequiredViewAsType(source, R.id.tv_search_view1, "field 'tvSearchView1'", TextView.class);
    target.imgSearchView1 = Utils.findRequiredViewAsType(source, R.id.img_search_view1, "field 'imgSearchView1'", ImageView.class);
    // Clickable views are found first as a plain View and then cast. That lets the same reference
    // fill the activity's field and also receive the listener.
    view = Utils.findRequiredView(source, R.id.layout_search_view1, "field 'layoutSearchView1' and method 'onViewClicked'");
    target.layoutSearchView1 = Utils.castView(view, R.id.layout_search_view1, "field 'layoutSearchView1'", LinearLayout.class);
    view7f090b5d = view;
    // DebouncingOnClickListener drops clicks that follow too closely on a previous one. Every
    // listener forwards the clicked view, so onViewClicked must tell the seven sources apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSearchView2 = Utils.findRequiredViewAsType(source, R.id.tv_search_view2, "field 'tvSearchView2'", TextView.class);
    target.imgSearchView2 = Utils.findRequiredViewAsType(source, R.id.img_search_view2, "field 'imgSearchView2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_search_view2, "field 'layoutSearchView2' and method 'onViewClicked'");
    target.layoutSearchView2 = Utils.castView(view, R.id.layout_search_view2, "field 'layoutSearchView2'", LinearLayout.class);
    view7f090b5e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSearchView3 = Utils.findRequiredViewAsType(source, R.id.tv_search_view3, "field 'tvSearchView3'", TextView.class);
    target.imgSearchView3 = Utils.findRequiredViewAsType(source, R.id.img_search_view3, "field 'imgSearchView3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_search_view3, "field 'layoutSearchView3' and method 'onViewClicked'");
    target.layoutSearchView3 = Utils.castView(view, R.id.layout_search_view3, "field 'layoutSearchView3'", LinearLayout.class);
    view7f090b5f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSearchSealtype = Utils.findRequiredViewAsType(source, R.id.tv_search_sealtype, "field 'tvSearchSealtype'", TextView.class);
    target.imgSearchSealtype = Utils.findRequiredViewAsType(source, R.id.img_search_sealtype, "field 'imgSearchSealtype'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_search_sealtype, "field 'layoutSearchSealtype' and method 'onViewClicked'");
    target.layoutSearchSealtype = Utils.castView(view, R.id.layout_search_sealtype, "field 'layoutSearchSealtype'", LinearLayout.class);
    view7f090b5b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSearchChapterType = Utils.findRequiredViewAsType(source, R.id.tv_search_chapter_type, "field 'tvSearchChapterType'", TextView.class);
    target.imgSearchChapterType = Utils.findRequiredViewAsType(source, R.id.img_search_chapter_type, "field 'imgSearchChapterType'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_search_chapter_type, "field 'layoutSearchChapterType' and method 'onViewClicked'");
    target.layoutSearchChapterType = Utils.castView(view, R.id.layout_search_chapter_type, "field 'layoutSearchChapterType'", LinearLayout.class);
    view7f090b55 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layoutChoose and layoutSerachview only fill fields and get no listener, so clicks on them
    // are not routed to the activity.
    target.layoutChoose = Utils.findRequiredViewAsType(source, R.id.layout_choose, "field 'layoutChoose'", LinearLayout.class);
    target.layoutSerachview = Utils.findRequiredViewAsType(source, R.id.layout_serachview, "field 'layoutSerachview'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_restart, "field 'tvRestart' and method 'onViewClicked'");
    target.tvRestart = Utils.castView(view, R.id.tv_restart, "field 'tvRestart'", TextView.class);
    view7f09167f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'tvSelect' and method 'onViewClicked'");
    target.tvSelect = Utils.castView(view, R.id.tv_select, "field 'tvSelect'", TextView.class);
    view7f0916f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
  }

  /**
   * target is read and nulled before anything else, so a second call fails at once instead of
   * working on fields that are already null.
   */
  @Override
  public void unbind() {
    ScreenCallCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the view tree, so those views are not
    // held through the activity after release.
    target.titleBar = null;
    target.tvSearchView1 = null;
    target.imgSearchView1 = null;
    target.layoutSearchView1 = null;
    target.tvSearchView2 = null;
    target.imgSearchView2 = null;
    target.layoutSearchView2 = null;
    target.tvSearchView3 = null;
    target.imgSearchView3 = null;
    target.layoutSearchView3 = null;
    target.tvSearchSealtype = null;
    target.imgSearchSealtype = null;
    target.layoutSearchSealtype = null;
    target.tvSearchChapterType = null;
    target.imgSearchChapterType = null;
    target.layoutSearchChapterType = null;
    target.layoutChoose = null;
    target.layoutSerachview = null;
    target.tvRestart = null;
    target.tvSelect = null;
    target.loading = null;

    // Listeners are removed before the references are dropped. Each anonymous listener captures
    // target, so a listener left on a view would keep the activity reachable from that view.
    view7f090b5d.setOnClickListener(null);
    view7f090b5d = null;
    view7f090b5e.setOnClickListener(null);
    view7f090b5e = null;
    view7f090b5f.setOnClickListener(null);
    view7f090b5f = null;
    view7f090b5b.setOnClickListener(null);
    view7f090b5b = null;
    view7f090b55.setOnClickListener(null);
    view7f090b55 = null;
    view7f09167f.setOnClickListener(null);
    view7f09167f = null;
    view7f0916f3.setOnClickListener(null);
    view7f0916f3 = null;
  }
}
