/*
 * ButterKnife view binding for BigDataSearchActivity. The constructor looks up each view by id in
 * the source view, casts it to the field's type and stores it on the activity. It also wires six
 * clickable views to the activity's onViewClicked through DebouncingOnClickListener. unbind
 * reverses this once, nulling the activity's fields and detaching the click listeners. Binding
 * must run after the activity's layout is set, because every lookup is required and throws if an
 * id is missing.
 */
package io.dcloud.lvbao.function.bigdata;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.modifytab.ModifyTabLayout;

public class BigDataSearchActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the bindings as already released.
   */
  private BigDataSearchActivity target;

  /**
   * The clickable views are kept separately so unbind can remove their listeners after the
   * target's fields are nulled.
   */
  private View view_img_back;
  private View view_img_highsearch;
  private View view_img_clearinput;
  private View view_img_search;
  private View view_img_btnsearch;
  private View view_layout_search_scope;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public BigDataSearchActivity_ViewBinding(BigDataSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BigDataSearchActivity_ViewBinding(final BigDataSearchActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception message if the id is absent or the view has
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view_img_back = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // re-enables clicks after the current one, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six clickable views share one handler, which tells them apart by the view passed in.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_highsearch, "field 'imgHighsearch' and method 'onViewClicked'");
    target.imgHighsearch = Utils.castView(view, R.id.img_highsearch, "field 'imgHighsearch'", ImageView.class);
    view_img_highsearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click method are bound with findRequiredViewAsType, which finds and casts in
    // one step.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_clearinput, "field 'imgClearinput' and method 'onViewClicked'");
    target.imgClearinput = Utils.castView(view, R.id.img_clearinput, "field 'imgClearinput'", ImageView.class);
    view_img_clearinput = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tablayout must be the app's ModifyTabLayout; the cast fails if the layout declares a
    // different view type.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", ModifyTabLayout.class);
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", ViewPager.class);
    target.lvSearchKeyword = Utils.findRequiredViewAsType(source, R.id.lv_search_keyword, "field 'lvSearchKeyword'", ListView.class);
    target.rySearch = Utils.findRequiredViewAsType(source, R.id.ry_search, "field 'rySearch'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_search, "field 'imgSearch' and method 'onViewClicked'");
    target.imgSearch = Utils.castView(view, R.id.img_search, "field 'imgSearch'", ImageView.class);
    view_img_search = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_btnsearch, "field 'imgBtnsearch' and method 'onViewClicked'");
    target.imgBtnsearch = Utils.castView(view, R.id.img_btnsearch, "field 'imgBtnsearch'", ImageView.class);
    view_img_btnsearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutSearchview = Utils.findRequiredViewAsType(source, R.id.layout_searchview, "field 'layoutSearchview'", LinearLayout.class);
    target.layoutSearchFlow = Utils.findRequiredViewAsType(source, R.id.layout_search_flow, "field 'layoutSearchFlow'", LinearLayout.class);
    target.rySearchHistory = Utils.findRequiredViewAsType(source, R.id.ry_search_history, "field 'rySearchHistory'", RecyclerView.class);
    target.layoutSearchHistory = Utils.findRequiredViewAsType(source, R.id.layout_search_history, "field 'layoutSearchHistory'", LinearLayout.class);
    // layoutSearchScope is a LinearLayout, not a button, yet it is clickable through the same
    // handler.
    view = Utils.findRequiredView(source, R.id.layout_search_scope, "field 'layoutSearchScope' and method 'onViewClicked'");
    target.layoutSearchScope = Utils.castView(view, R.id.layout_search_scope, "field 'layoutSearchScope'", LinearLayout.class);
    view_layout_search_scope = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSearchScope = Utils.findRequiredViewAsType(source, R.id.tv_search_scope, "field 'tvSearchScope'", TextView.class);
  }

  @Override
  public void unbind() {
    BigDataSearchActivity target = this.target;
    // Calling unbind a second time throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity no longer holds the views after unbinding.
    target.imgBack = null;
    target.imgHighsearch = null;
    target.etSearch = null;
    target.imgClearinput = null;
    target.tablayout = null;
    target.viewpage = null;
    target.lvSearchKeyword = null;
    target.rySearch = null;
    target.imgSearch = null;
    target.imgBtnsearch = null;
    target.layoutSearchview = null;
    target.layoutSearchFlow = null;
    target.rySearchHistory = null;
    target.layoutSearchHistory = null;
    target.layoutSearchScope = null;
    target.tvSearchScope = null;

    // The listeners are removed because each one captures target, which would otherwise stay
    // reachable from the views.
    view_img_back.setOnClickListener(null);
    view_img_back = null;
    view_img_highsearch.setOnClickListener(null);
    view_img_highsearch = null;
    view_img_clearinput.setOnClickListener(null);
    view_img_clearinput = null;
    view_img_search.setOnClickListener(null);
    view_img_search = null;
    view_img_btnsearch.setOnClickListener(null);
    view_img_btnsearch = null;
    view_layout_search_scope.setOnClickListener(null);
    view_layout_search_scope = null;
  }
}
