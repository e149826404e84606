/*
 * Binds ChooseSysTypeActivity's views by id from a source view; the one-argument constructor uses
 * the window's decor view. Four views (the clear-input icon, close-search text, all-team text and
 * familiar-team text) get debouncing listeners. All four forward to the single onViewClicked,
 * which must tell them apart by view id. The other fields are plain typed lookups. unbind nulls
 * every field and detaches the four listeners, and calling it twice throws.
 */
package io.dcloud.lvbao.function.admin;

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

public class ChooseSysTypeActivity_ViewBinding implements Unbinder {
  private ChooseSysTypeActivity target;

  /**
   * Each of these holds one clickable view so unbind can clear its listener, independent of the
   * target's fields.
   */
  private View view7f090427;

  private View view7f09138c;

  private View view7f09108d;

  private View view7f09123d;

  public ChooseSysTypeActivity_ViewBinding(ChooseSysTypeActivity target) {
    // The decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseSysTypeActivity_ViewBinding(final ChooseSysTypeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails fast when an id is missing from the layout or has the wrong
    // type, so the layout must contain all of these views.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SmartRefreshLayout.class);
    target.lvWork = Utils.findRequiredViewAsType(source, R.id.lv_work, "field 'lvWork'", ListView.class);
    target.lvFamiliarWith = Utils.findRequiredViewAsType(source, R.id.lv_familiar_with, "field 'lvFamiliarWith'", ListView.class);
    target.viewLoad = Utils.findRequiredViewAsType(source, R.id.view_load, "field 'viewLoad'", Loading.class);
    target.tvNoinfo = Utils.findRequiredViewAsType(source, R.id.tv_noinfo, "field 'tvNoinfo'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // The clear-input icon is both stored on the target and wired to onViewClicked.
    view = Utils.findRequiredView(source, R.id.img_clearinput, "field 'imgClearinput' and method 'onViewClicked'");
    target.imgClearinput = Utils.castView(view, R.id.img_clearinput, "field 'imgClearinput'", ImageView.class);
    view7f090427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same handler receives the close-search click, so onViewClicked must switch on the id.
    view = Utils.findRequiredView(source, R.id.tv_close_search, "field 'tvCloseSearch' and method 'onViewClicked'");
    target.tvCloseSearch = Utils.castView(view, R.id.tv_close_search, "field 'tvCloseSearch'", TextView.class);
    view7f09123d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutSerachview = Utils.findRequiredViewAsType(source, R.id.layout_serachview, "field 'layoutSerachview'", LinearLayout.class);
    // The all-team text shares onViewClicked with the other three clickable views.
    view = Utils.findRequiredView(source, R.id.tv_all_team, "field 'tvAllTeam' and method 'onViewClicked'");
    target.tvAllTeam = Utils.castView(view, R.id.tv_all_team, "field 'tvAllTeam'", TextView.class);
    view7f09108d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The familiar-team text is the fourth and last clickable view routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_familiar_team, "field 'tvFamiliarTeam' and method 'onViewClicked'");
    target.tvFamiliarTeam = Utils.castView(view, R.id.tv_familiar_team, "field 'tvFamiliarTeam'", TextView.class);
    view7f09138c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutChooseTeam = Utils.findRequiredViewAsType(source, R.id.layout_choose_team, "field 'layoutChooseTeam'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChooseSysTypeActivity target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind throws instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.layoutRefresh = null;
    target.lvWork = null;
    target.lvFamiliarWith = null;
    target.viewLoad = null;
    target.tvNoinfo = null;
    target.etSearch = null;
    target.imgClearinput = null;
    target.tvCloseSearch = null;
    target.layoutSerachview = null;
    target.tvAllTeam = null;
    target.tvFamiliarTeam = null;
    target.layoutChooseTeam = null;

    // Listeners are removed through the saved views, because the target's fields were nulled just
    // above.
    view7f090427.setOnClickListener(null);
    view7f090427 = null;
    view7f09123d.setOnClickListener(null);
    view7f09123d = null;
    view7f09108d.setOnClickListener(null);
    view7f09108d = null;
    view7f09138c.setOnClickListener(null);
    view7f09138c = null;
  }
}
