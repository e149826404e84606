/*
 * Looks up the activity's views by id, stores them in its fields, and sends clicks on four of them
 * to its onViewClicked method. The constructor searches a source view for each required id, casts
 * it to the field's type, and assigns it. For each clickable view it also keeps its own untyped
 * reference. unbind clears the fields and detaches those listeners. It may run only once per
 * binding; a second call throws IllegalStateException.
 */
package io.dcloud.lvbao.function.ocr;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class ChooseCaseTypeActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. Null afterwards, which marks the binding as cleared.
   */
  private ChooseCaseTypeActivity target;

  /**
   * Kept apart from the target's typed fields, because unbind nulls those fields before it
   * detaches the click listeners.
   */
  private View tvAddcaseViewRef;
  private View imgClearinputViewRef;
  private View tvCloseSearchViewRef;
  private View layoutAddcaseViewRef;

  public ChooseCaseTypeActivity_ViewBinding(ChooseCaseTypeActivity target) {
    // Defaults the search root to the window's decor view, so an id anywhere in the activity's
    // window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseCaseTypeActivity_ViewBinding(final ChooseCaseTypeActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type fails the binding at once. The quoted description
    // names the field in the error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SmartRefreshLayout.class);
    target.lvLaws = Utils.findRequiredViewAsType(source, R.id.lv_laws, "field 'lvLaws'", ListView.class);
    target.lvMissions = Utils.findRequiredViewAsType(source, R.id.lv_missions, "field 'lvMissions'", ListView.class);
    target.lvChildMissions = Utils.findRequiredViewAsType(source, R.id.lv_child_missions, "field 'lvChildMissions'", ListView.class);
    target.viewLoad = Utils.findRequiredViewAsType(source, R.id.view_load, "field 'viewLoad'", Loading.class);
    target.layoutNotinfo = Utils.findRequiredViewAsType(source, R.id.layout_notinfo, "field 'layoutNotinfo'", LinearLayout.class);
    View view;
    // The lookup and the cast are split here so the untyped View can be kept for removing the
    // listener later.
    view = Utils.findRequiredView(source, R.id.tv_addcase, "field 'tvAddcase' and method 'onViewClicked'");
    target.tvAddcase = Utils.castView(view, R.id.tv_addcase, "field 'tvAddcase'", TextView.class);
    tvAddcaseViewRef = view;
    // The debouncing listener filters out rapid repeat taps before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All four clickable views call this single handler. Passing the clicked view lets the
        // activity tell which one fired.
        target.onViewClicked(clickedView);
      }
    });
    target.layoutSearch = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'layoutSearch'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_clearinput, "field 'imgClearinput' and method 'onViewClicked'");
    target.imgClearinput = Utils.castView(view, R.id.img_clearinput, "field 'imgClearinput'", ImageView.class);
    imgClearinputViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close_search, "field 'tvCloseSearch' and method 'onViewClicked'");
    target.tvCloseSearch = Utils.castView(view, R.id.tv_close_search, "field 'tvCloseSearch'", TextView.class);
    tvCloseSearchViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_addcase, "field 'layoutAddcase' and method 'onViewClicked'");
    target.layoutAddcase = Utils.castView(view, R.id.layout_addcase, "field 'layoutAddcase'", LinearLayout.class);
    layoutAddcaseViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseCaseTypeActivity target = this.target;
    // Guards against a second unbind, since target is nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so even a failure later in this method leaves the binding marked
    // as cleared.
    this.target = null;

    target.titleBar = null;
    target.layoutRefresh = null;
    target.lvLaws = null;
    target.lvMissions = null;
    target.lvChildMissions = null;
    target.viewLoad = null;
    target.layoutNotinfo = null;
    target.tvAddcase = null;
    target.layoutSearch = null;
    target.etSearch = null;
    target.imgClearinput = null;
    target.tvCloseSearch = null;
    target.layoutAddcase = null;

    // Each anonymous listener captures the activity. Removing them stops these views from keeping
    // the activity reachable after unbind.
    tvAddcaseViewRef.setOnClickListener(null);
    tvAddcaseViewRef = null;
    imgClearinputViewRef.setOnClickListener(null);
    imgClearinputViewRef = null;
    tvCloseSearchViewRef.setOnClickListener(null);
    tvCloseSearchViewRef = null;
    layoutAddcaseViewRef.setOnClickListener(null);
    layoutAddcaseViewRef = null;
  }
}
