/*
 * Binds MoneyTicketListActivity's fields to views found under the given root. Clicks on four of
 * them (the select-all bar, the clear-input icon, the close-search text and the date row) are
 * routed to the activity's onViewClicked through debounced listeners. Those four views are also
 * kept in fields, so that unbind can detach their listeners after it nulls the activity's view
 * fields. unbind can run only once.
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

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class MoneyTicketListActivity_ViewBinding implements Unbinder {
  private MoneyTicketListActivity target;

  /**
   * These hold the clickable views only so that unbind can remove their listeners.
   */
  private View view7f09123d;

  private View view7f0907d5;

  private View view7f090894;

  private View view7f090427;

  /**
   * Binding from the window's decor view needs the activity's content to be set first, or the
   * required lookups throw.
   */
  public MoneyTicketListActivity_ViewBinding(MoneyTicketListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MoneyTicketListActivity_ViewBinding(final MoneyTicketListActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.layoutChooseView = Utils.findRequiredViewAsType(source, R.id.layout_choose_view, "field 'layoutChooseView'", LinearLayout.class);
    // Clickable views are looked up untyped and then cast for the field, because the raw view is
    // also the listener's source; onViewClicked branches on its id.
    view = Utils.findRequiredView(source, R.id.layout_choose, "field 'layoutChoose' and method 'onViewClicked'");
    target.layoutChoose = Utils.castView(view, R.id.layout_choose, "field 'layoutChoose'", LinearLayout.class);
    view7f0907d5 = view;
    // DebouncingOnClickListener is the ButterKnife listener that filters rapid repeat clicks
    // before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgChoose = Utils.findRequiredViewAsType(source, R.id.img_choose, "field 'imgChoose'", ImageView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_clearinput, "field 'imgClearinput' and method 'onViewClicked'");
    target.imgClearinput = Utils.castView(view, R.id.img_clearinput, "field 'imgClearinput'", ImageView.class);
    view7f090427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_data, "field 'layoutData' and method 'onViewClicked'");
    target.layoutData = Utils.castView(view, R.id.layout_data, "field 'layoutData'", LinearLayout.class);
    view7f090894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvTicket = Utils.findRequiredViewAsType(source, R.id.lv_ticket, "field 'lvTicket'", ListView.class);
    target.layoutNotInfo = Utils.findRequiredViewAsType(source, R.id.layout_not_info, "field 'layoutNotInfo'", LinearLayout.class);
    target.viewLoad = Utils.findRequiredViewAsType(source, R.id.view_load, "field 'viewLoad'", Loading.class);
  }

  @Override
  public void unbind() {
    MoneyTicketListActivity target = this.target;
    // Throws on a second call, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.layoutChooseView = null;
    target.layoutChoose = null;
    target.imgChoose = null;
    target.tvCount = null;
    target.etSearch = null;
    target.imgClearinput = null;
    target.tvCloseSearch = null;
    target.layoutSerachview = null;
    target.tvData = null;
    target.layoutData = null;
    target.lvTicket = null;
    target.layoutNotInfo = null;
    target.viewLoad = null;

    // Each listener's closure holds the activity, so removing the listeners and nulling the fields
    // drops every reference this binding made to it.
    view7f0907d5.setOnClickListener(null);
    view7f0907d5 = null;
    view7f090427.setOnClickListener(null);
    view7f090427 = null;
    view7f09123d.setOnClickListener(null);
    view7f09123d = null;
    view7f090894.setOnClickListener(null);
    view7f090894 = null;
  }
}
