/*
 * Links TicketListActivity's view fields to views found by id under a source view. Clicks on the
 * select-all row, the clear icon and the close-search text are sent to onViewClicked through
 * DebouncingOnClickListener. unbind nulls every field and detaches those three listeners. It works
 * once, and a second call throws IllegalStateException.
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

public class TicketListActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields. Null here means the bindings are already
   * cleared.
   */
  private TicketListActivity target;

  /**
   * Each of these three fields keeps a clickable view so unbind can remove its listener after the
   * activity's own fields are nulled.
   */
  private View view7f0907d5;

  private View view7f090427;

  private View view7f09123d;

  public TicketListActivity_ViewBinding(TicketListActivity target) {
    // Uses the window's decor view as the source, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public TicketListActivity_ViewBinding(final TicketListActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error raised when the view is missing or of the wrong
    // type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.layoutChooseView = Utils.findRequiredViewAsType(source, R.id.layout_choose_view, "field 'layoutChooseView'", LinearLayout.class);
    // For clickable views the view is fetched first, kept as a plain View for the listener, and
    // then cast for the field.
    view = Utils.findRequiredView(source, R.id.layout_choose, "field 'layoutChoose' and method 'onViewClicked'");
    target.layoutChoose = Utils.castView(view, R.id.layout_choose, "field 'layoutChoose'", LinearLayout.class);
    view7f0907d5 = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that come too soon after an earlier
    // one before calling doClick.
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
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
    target.layoutData = Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'layoutData'", LinearLayout.class);
    target.layoutSerachview = Utils.findRequiredViewAsType(source, R.id.layout_serachview, "field 'layoutSerachview'", LinearLayout.class);
    target.lvTicket = Utils.findRequiredViewAsType(source, R.id.lv_ticket, "field 'lvTicket'", ListView.class);
    target.layoutNotInfo = Utils.findRequiredViewAsType(source, R.id.layout_not_info, "field 'layoutNotInfo'", LinearLayout.class);
    target.viewLoad = Utils.findRequiredViewAsType(source, R.id.view_load, "field 'viewLoad'", Loading.class);
  }

  @Override
  public void unbind() {
    TicketListActivity target = this.target;
    // Guards against a second call, since the target reference is nulled right after.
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
    target.tvData = null;
    target.layoutData = null;
    target.layoutSerachview = null;
    target.lvTicket = null;
    target.layoutNotInfo = null;
    target.viewLoad = null;

    // Listeners are removed through the kept references because the activity's fields were already
    // set to null above.
    view7f0907d5.setOnClickListener(null);
    view7f0907d5 = null;
    view7f090427.setOnClickListener(null);
    view7f090427 = null;
    view7f09123d.setOnClickListener(null);
    view7f09123d = null;
  }
}
