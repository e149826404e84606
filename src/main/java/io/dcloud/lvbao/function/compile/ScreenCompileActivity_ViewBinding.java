/*
 * Looks up the widgets of a screen layout, stores them in fields of a ScreenCompileActivity, and
 * routes clicks on thirteen of them to the activity's onViewClicked. The two-argument constructor
 * does all the lookups in one pass, in layout order, and stops at the first required view that is
 * missing or of the wrong type. Each clickable view is also kept in a private field here, so
 * unbind can later remove its listener. unbind then clears the activity's fields and those
 * listeners, and it may run only once per binding.
 */
package io.dcloud.lvbao.function.compile;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

/**
 * Implements ButterKnife's Unbinder, so the activity can hold this object and call unbind when its
 * views should be released.
 */
public class ScreenCompileActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value here is how unbind detects a second
   * call.
   */
  private ScreenCompileActivity target;

  /**
   * Each *Ref field keeps the raw View that got a click listener, independent of the activity's
   * typed field, so unbind can still reach it after the activity's fields are cleared.
   */
  private View layoutSearchView1Ref;

  private View layoutSearchView2Ref;

  private View layoutSearchView3Ref;

  private View layoutSearchView4Ref;

  private View layoutSearchSealtypeRef;

  private View layoutSearchChapterTypeRef;

  private View imgClearinputRef;

  private View tvOrderAscRef;

  private View tvOrderDescRef;

  private View tvExamineMinTimeRef;

  private View tvExamineMaxTimeRef;

  private View tvRestartRef;

  private View tvSelectRef;

  /**
   * Binds against the window's decor view, so every id is searched in the whole content the
   * activity has set; call it only after setContentView, or the lookups fail.
   */
  public ScreenCompileActivity_ViewBinding(ScreenCompileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id; target must have these fields and an
   * onViewClicked(View) method.
   */
  public ScreenCompileActivity_ViewBinding(final ScreenCompileActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view: it is found untyped, cast to the field's type,
    // stored as a Ref, and then given a listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // under source or has another class, so a layout change fails here at bind time rather than
    // later with a null field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.tvSearchView1 = Utils.findRequiredViewAsType(source, R.id.tv_search_view1, "field 'tvSearchView1'", TextView.class);
    target.imgSearchView1 = Utils.findRequiredViewAsType(source, R.id.img_search_view1, "field 'imgSearchView1'", ImageView.class);
    // The description string names both the field and the click method, so a missing-view error
    // says which binding needs the view.
    view = Utils.findRequiredView(source, R.id.layout_search_view1, "field 'layoutSearchView1' and method 'onViewClicked'");
    target.layoutSearchView1 = Utils.castView(view, R.id.layout_search_view1, "field 'layoutSearchView1'", LinearLayout.class);
    // Keeping the untyped view lets unbind detach the listener without relying on the activity's
    // field, which it nulls first.
    layoutSearchView1Ref = view;
    // The debouncing listener drops a click that arrives before the main thread re-enables clicks.
    // This shared gate also covers the other debouncing views, so a quick double tap across two of
    // these controls calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every clickable view calls the same method with the clicked view, so onViewClicked has
        // to tell them apart, for example by view id.
        target.onViewClicked(clicked);
      }
    });
    target.tvSearchView2 = Utils.findRequiredViewAsType(source, R.id.tv_search_view2, "field 'tvSearchView2'", TextView.class);
    target.imgSearchView2 = Utils.findRequiredViewAsType(source, R.id.img_search_view2, "field 'imgSearchView2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_search_view2, "field 'layoutSearchView2' and method 'onViewClicked'");
    target.layoutSearchView2 = Utils.castView(view, R.id.layout_search_view2, "field 'layoutSearchView2'", LinearLayout.class);
    layoutSearchView2Ref = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvSearchView3 = Utils.findRequiredViewAsType(source, R.id.tv_search_view3, "field 'tvSearchView3'", TextView.class);
    target.imgSearchView3 = Utils.findRequiredViewAsType(source, R.id.img_search_view3, "field 'imgSearchView3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_search_view3, "field 'layoutSearchView3' and method 'onViewClicked'");
    target.layoutSearchView3 = Utils.castView(view, R.id.layout_search_view3, "field 'layoutSearchView3'", LinearLayout.class);
    layoutSearchView3Ref = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvSearchView4 = Utils.findRequiredViewAsType(source, R.id.tv_search_view4, "field 'tvSearchView4'", TextView.class);
    target.imgSearchView4 = Utils.findRequiredViewAsType(source, R.id.img_search_view4, "field 'imgSearchView4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_search_view4, "field 'layoutSearchView4' and method 'onViewClicked'");
    target.layoutSearchView4 = Utils.castView(view, R.id.layout_search_view4, "field 'layoutSearchView4'", LinearLayout.class);
    layoutSearchView4Ref = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvSearchSealtype = Utils.findRequiredViewAsType(source, R.id.tv_search_sealtype, "field 'tvSearchSealtype'", TextView.class);
    target.imgSearchSealtype = Utils.findRequiredViewAsType(source, R.id.img_search_sealtype, "field 'imgSearchSealtype'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_search_sealtype, "field 'layoutSearchSealtype' and method 'onViewClicked'");
    target.layoutSearchSealtype = Utils.castView(view, R.id.layout_search_sealtype, "field 'layoutSearchSealtype'", LinearLayout.class);
    layoutSearchSealtypeRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvSearchChapterType = Utils.findRequiredViewAsType(source, R.id.tv_search_chapter_type, "field 'tvSearchChapterType'", TextView.class);
    target.imgSearchChapterType = Utils.findRequiredViewAsType(source, R.id.img_search_chapter_type, "field 'imgSearchChapterType'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_search_chapter_type, "field 'layoutSearchChapterType' and method 'onViewClicked'");
    target.layoutSearchChapterType = Utils.castView(view, R.id.layout_search_chapter_type, "field 'layoutSearchChapterType'", LinearLayout.class);
    layoutSearchChapterTypeRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Containers such as layoutChoose are bound only as fields; no click reaches the activity
    // through them from this binding.
    target.layoutChoose = Utils.findRequiredViewAsType(source, R.id.layout_choose, "field 'layoutChoose'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // The clear icon beside etSearch is clickable, but the EditText itself gets no listener here,
    // so typing is not routed through onViewClicked.
    view = Utils.findRequiredView(source, R.id.img_clearinput, "field 'imgClearinput' and method 'onViewClicked'");
    target.imgClearinput = Utils.castView(view, R.id.img_clearinput, "field 'imgClearinput'", ImageView.class);
    imgClearinputRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The field name is spelled as in the layout id and the activity; renaming one side alone
    // breaks the binding.
    target.layoutSerachview = Utils.findRequiredViewAsType(source, R.id.layout_serachview, "field 'layoutSerachview'", LinearLayout.class);
    // The ascending and descending order labels both go to onViewClicked; any choice between them
    // is made in the activity, not here.
    view = Utils.findRequiredView(source, R.id.tv_order_asc, "field 'tvOrderAsc' and method 'onViewClicked'");
    target.tvOrderAsc = Utils.castView(view, R.id.tv_order_asc, "field 'tvOrderAsc'", TextView.class);
    tvOrderAscRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_desc, "field 'tvOrderDesc' and method 'onViewClicked'");
    target.tvOrderDesc = Utils.castView(view, R.id.tv_order_desc, "field 'tvOrderDesc'", TextView.class);
    tvOrderDescRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.layoutOrderView = Utils.findRequiredViewAsType(source, R.id.layout_order_view, "field 'layoutOrderView'", LinearLayout.class);
    // The minimum and maximum time labels are bound like buttons; any picking of values happens in
    // the activity's handler.
    view = Utils.findRequiredView(source, R.id.tv_examine_min_time, "field 'tvExamineMinTime' and method 'onViewClicked'");
    target.tvExamineMinTime = Utils.castView(view, R.id.tv_examine_min_time, "field 'tvExamineMinTime'", TextView.class);
    tvExamineMinTimeRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_examine_max_time, "field 'tvExamineMaxTime' and method 'onViewClicked'");
    target.tvExamineMaxTime = Utils.castView(view, R.id.tv_examine_max_time, "field 'tvExamineMaxTime'", TextView.class);
    tvExamineMaxTimeRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.layoutCompileTime = Utils.findRequiredViewAsType(source, R.id.layout_compile_time, "field 'layoutCompileTime'", LinearLayout.class);
    // The restart and select actions are the last clickable bindings and follow the same find,
    // cast, store and listen steps.
    view = Utils.findRequiredView(source, R.id.tv_restart, "field 'tvRestart' and method 'onViewClicked'");
    target.tvRestart = Utils.castView(view, R.id.tv_restart, "field 'tvRestart'", TextView.class);
    tvRestartRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tvSelect is found from the same source root, so it must sit inside the layout bound to this
    // activity.
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'tvSelect' and method 'onViewClicked'");
    target.tvSelect = Utils.castView(view, R.id.tv_select, "field 'tvSelect'", TextView.class);
    tvSelectRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // loading has no listener, so unbind only nulls its field.
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
  }

  /**
   * Releases the binding in two steps: it nulls each of the activity's view fields, then removes
   * and drops each stored click listener. A second call throws.
   */
  @Override
  public void unbind() {
    // Copies the field into a local first, because the field is cleared before the activity's
    // fields are reset.
    ScreenCompileActivity target = this.target;
    // Throwing IllegalStateException here, rather than returning, shows a double unbind at once;
    // without it the Ref fields below, already null, would throw a NullPointerException instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later call fails at the check above, even if something below
    // throws.
    this.target = null;

    // Nulling the activity's fields lets the view tree be collected while the activity object
    // stays alive; code that reads these fields after unbind gets null.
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
    target.tvSearchView4 = null;
    target.imgSearchView4 = null;
    target.layoutSearchView4 = null;
    target.tvSearchSealtype = null;
    target.imgSearchSealtype = null;
    target.layoutSearchSealtype = null;
    target.tvSearchChapterType = null;
    target.imgSearchChapterType = null;
    target.layoutSearchChapterType = null;
    target.layoutChoose = null;
    target.etSearch = null;
    target.imgClearinput = null;
    target.layoutSerachview = null;
    target.tvOrderAsc = null;
    target.tvOrderDesc = null;
    target.layoutOrderView = null;
    target.tvExamineMinTime = null;
    target.tvExamineMaxTime = null;
    target.layoutCompileTime = null;
    target.tvRestart = null;
    target.tvSelect = null;
    target.loading = null;

    // Setting the listener to null drops the anonymous listener, which holds the activity, from
    // the view; nulling the Ref then releases the view from this object.
    layoutSearchView1Ref.setOnClickListener(null);
    layoutSearchView1Ref = null;
    layoutSearchView2Ref.setOnClickListener(null);
    layoutSearchView2Ref = null;
    layoutSearchView3Ref.setOnClickListener(null);
    layoutSearchView3Ref = null;
    layoutSearchView4Ref.setOnClickListener(null);
    layoutSearchView4Ref = null;
    layoutSearchSealtypeRef.setOnClickListener(null);
    layoutSearchSealtypeRef = null;
    layoutSearchChapterTypeRef.setOnClickListener(null);
    layoutSearchChapterTypeRef = null;
    imgClearinputRef.setOnClickListener(null);
    imgClearinputRef = null;
    tvOrderAscRef.setOnClickListener(null);
    tvOrderAscRef = null;
    tvOrderDescRef.setOnClickListener(null);
    tvOrderDescRef = null;
    tvExamineMinTimeRef.setOnClickListener(null);
    tvExamineMinTimeRef = null;
    tvExamineMaxTimeRef.setOnClickListener(null);
    tvExamineMaxTimeRef = null;
    tvRestartRef.setOnClickListener(null);
    tvRestartRef = null;
    // tvSelect is the last of the thirteen stored views; a new clickable binding needs its own Ref
    // field, assignment, and release step here too.
    tvSelectRef.setOnClickListener(null);
    tvSelectRef = null;
  }
}
