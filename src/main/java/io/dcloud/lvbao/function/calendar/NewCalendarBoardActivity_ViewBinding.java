/*
 * Connects the calendar board activity to the widgets in its layout and sends their taps to the
 * activity. The constructor looks up each widget by resource id, checks its type, and stores it in
 * the activity's fields. Sixteen of these widgets also get a click listener, and every listener
 * calls the activity's single onViewClicked method. The binder keeps its own reference to each
 * clickable widget so that unbind can later remove those listeners and clear the activity's widget
 * fields. Because unbind also clears the target, it works only once per binder.
 */
package io.dcloud.lvbao.function.calendar;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;

/**
 * Binds widgets and click handlers for one activity instance, and can undo that binding a single
 * time through the Unbinder contract.
 */
public class NewCalendarBoardActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses null here as the sign that the bindings
   * are already cleared.
   */
  private NewCalendarBoardActivity target;

  /**
   * Each View field below holds a widget that received a click listener, so unbind can detach it.
   * Several of these widgets have no matching field on the activity, so only this binder keeps
   * them.
   */
  private View view2131297964;

  private View view2131296653;

  private View view2131298121;

  private View view2131298176;

  private View view2131298186;

  private View view2131298189;

  private View view2131298188;

  private View view2131297177;

  private View view2131298040;

  private View view2131296666;

  private View view2131296950;

  private View view2131296669;

  private View view2131295341;

  private View view2131295835;

  private View view2131295343;

  private View view2131297336;

  /**
   * Uses the window's decor view as the search root so that lookups cover the whole window. The
   * activity's content view must already be set; otherwise each required lookup fails with an
   * IllegalStateException.
   */
  public NewCalendarBoardActivity_ViewBinding(NewCalendarBoardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs the lookups in order from source. If a required id is missing or has the wrong type, an
   * exception stops the constructor partway: the activity fields set so far stay assigned, and no
   * binder is returned to unbind them.
   */
  public NewCalendarBoardActivity_ViewBinding(final NewCalendarBoardActivity target,
      View source) {
    this.target = target;

    // A scratch reference, reused for each widget that gets both a field and a click listener.
    View view;
    // The description string appears only in the exception message when the id is not found under
    // source.
    view = Utils.findRequiredView(source, R.id.tv_more_person, "field 'tvMorePerson' and method 'onViewClicked'");
    // castView checks that the widget is a TextView and reports a mismatch with the same field
    // description, not with a bare ClassCastException.
    target.tvMorePerson = Utils.castView(view, R.id.tv_more_person, "field 'tvMorePerson'", TextView.class);
    // Kept so unbind can call setOnClickListener(null) on this widget, even after the activity
    // field has been cleared.
    view2131297964 = view;
    // DebouncingOnClickListener drops a tap that comes before the previous accepted tap's reset
    // has run on the main thread. The reset flag is shared by all such listeners, so two quick
    // taps on different bound widgets may trigger only the first handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor forwards the tapped view, so the activity must tell
        // the sources apart by the view, for example by its id.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one step. It is used for
    // widgets that need a field but no click handler.
    target.imgPersonHead = Utils.findRequiredViewAsType(source, R.id.img_person_head, "field 'imgPersonHead'", ImageView.class);
    target.tvMenuPerson = Utils.findRequiredViewAsType(source, R.id.tv_menu_person, "field 'tvMenuPerson'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_menu_person, "field 'layoutMenuPerson' and method 'onViewClicked'");
    target.layoutMenuPerson = Utils.castView(view, R.id.layout_menu_person, "field 'layoutMenuPerson'", LinearLayout.class);
    view2131296653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.layoutPersonView = Utils.findRequiredViewAsType(source, R.id.layout_person_view, "field 'layoutPersonView'", LinearLayout.class);
    target.ryUnstart = Utils.findRequiredViewAsType(source, R.id.ry_unstart, "field 'ryUnstart'", RecyclerView.class);
    target.ryDoing = Utils.findRequiredViewAsType(source, R.id.ry_doing, "field 'ryDoing'", RecyclerView.class);
    target.ryComplete = Utils.findRequiredViewAsType(source, R.id.ry_complete, "field 'ryComplete'", RecyclerView.class);
    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SmartRefreshLayout.class);
    // These three widgets are stored as plain View, so no type check is made. Any widget type
    // under these ids is accepted.
    target.viewUnstart = Utils.findRequiredView(source, R.id.view_unstart, "field 'viewUnstart'");
    target.viewDoing = Utils.findRequiredView(source, R.id.view_doing, "field 'viewDoing'");
    target.viewComplete = Utils.findRequiredView(source, R.id.view_complete, "field 'viewComplete'");
    target.tvUnstartNotinfo = Utils.findRequiredViewAsType(source, R.id.tv_unstart_notinfo, "field 'tvUnstartNotinfo'", TextView.class);
    target.tvDoingNotinfo = Utils.findRequiredViewAsType(source, R.id.tv_doing_notinfo, "field 'tvDoingNotinfo'", TextView.class);
    target.tvCompleteNotinfo = Utils.findRequiredViewAsType(source, R.id.tv_complete_notinfo, "field 'tvCompleteNotinfo'", TextView.class);
    // The load-more label for the complete column is the only widget in the three task columns
    // that gets a click handler.
    view = Utils.findRequiredView(source, R.id.tv_complete_loadmore, "field 'tvCompleteLoadmore' and method 'onViewClicked'");
    target.tvCompleteLoadmore = Utils.castView(view, R.id.tv_complete_loadmore, "field 'tvCompleteLoadmore'", TextView.class);
    view2131298176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleUnstart = Utils.findRequiredViewAsType(source, R.id.tv_title_unstart, "field 'tvTitleUnstart'", TextView.class);
    target.tvTitleDoing = Utils.findRequiredViewAsType(source, R.id.tv_title_doing, "field 'tvTitleDoing'", TextView.class);
    target.tvTitleComplete = Utils.findRequiredViewAsType(source, R.id.tv_title_complete, "field 'tvTitleComplete'", TextView.class);
    target.lineView = Utils.findRequiredView(source, R.id.line_view, "field 'lineView'");
    target.layoutLeftMenu = Utils.findRequiredViewAsType(source, R.id.layout_left_menu, "field 'layoutLeftMenu'", LinearLayout.class);
    target.lvCalendarBoardLeft = Utils.findRequiredViewAsType(source, R.id.lv_calendar_board_left, "field 'lvCalendarBoardLeft'", ListView.class);
    target.layoutRightMenu = Utils.findRequiredViewAsType(source, R.id.layout_right_menu, "field 'layoutRightMenu'", LinearLayout.class);
    target.layoutCcalendarRightView = Utils.findRequiredViewAsType(source, R.id.layout_calendar_right_view, "field 'layoutCcalendarRightView'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_right_save, "field 'tvRightSave' and method 'onViewClicked'");
    target.tvRightSave = Utils.castView(view, R.id.tv_right_save, "field 'tvRightSave'", TextView.class);
    view2131298186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_sure, "field 'tvRightSure' and method 'onViewClicked'");
    target.tvRightSure = Utils.castView(view, R.id.tv_right_sure, "field 'tvRightSure'", TextView.class);
    view2131298189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_update, "field 'tvRightUpdate' and method 'onViewClicked'");
    target.tvRightUpdate = Utils.castView(view, R.id.tv_right_update, "field 'tvRightUpdate'", TextView.class);
    view2131298188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_more, "field 'tvRightMore' and method 'onViewClicked'");
    target.tvRightMore = Utils.castView(view, R.id.tv_right_more, "field 'tvRightMore'", TextView.class);
    view2131298121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_right_moredian, "field 'imgRightMoredian' and method 'onViewClicked'");
    target.imgRightMoredian = Utils.castView(view, R.id.img_right_moredian, "field 'imgRightMoredian'", ImageView.class);
    view2131297177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    target.layoutSearchView = Utils.findRequiredViewAsType(source, R.id.layout_search_view, "field 'layoutSearchView'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_clearinput, "field 'imgClearinput' and method 'onViewClicked'");
    target.imgClearinput = Utils.castView(view, R.id.img_clearinput, "field 'imgClearinput'", ImageView.class);
    view2131296666 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close_search, "field 'tvCloseSearch' and method 'onViewClicked'");
    target.tvCloseSearch = Utils.castView(view, R.id.tv_close_search, "field 'tvCloseSearch'", TextView.class);
    view2131298040 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, widgets are bound only for clicks. The activity gets no field for them, and
    // the description names only the method, so a missing id is reported as "method
    // 'onViewClicked'".
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    view2131296950 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_team_calendar, "method 'onViewClicked'");
    view2131296669 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_calendar_screen, "method 'onViewClicked'");
    view2131295341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close_left, "method 'onViewClicked'");
    view2131295835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A layout container, not just a text or image widget, receives taps here. Taps land on it
    // unless a child view consumes them first.
    view = Utils.findRequiredView(source, R.id.layout_right_topview, "method 'onViewClicked'");
    view2131295343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close_right, "method 'onViewClicked'");
    view2131297336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears every activity field assigned in the constructor and detaches all sixteen click
   * listeners. For example, the first call empties tvRightSave and removes its listener; a second
   * call finds target null and throws.
   */
  @Override
  public void unbind() {
    NewCalendarBoardActivity target = this.target;
    // Guards against a double unbind, which would otherwise call setOnClickListener on views that
    // were already nulled and throw a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are touched. If any later step throws, the binder
    // still counts as unbound.
    this.target = null;

    // Nulling the activity's widget fields means that code reading them after unbind sees null
    // instead of views from a discarded layout.
    target.tvMorePerson = null;
    target.imgPersonHead = null;
    target.tvMenuPerson = null;
    target.layoutMenuPerson = null;
    target.drawerLayout = null;
    target.layoutPersonView = null;
    target.ryUnstart = null;
    target.ryDoing = null;
    target.ryComplete = null;
    target.layoutRefresh = null;
    target.viewUnstart = null;
    target.viewDoing = null;
    target.viewComplete = null;
    target.tvUnstartNotinfo = null;
    target.tvDoingNotinfo = null;
    target.tvCompleteNotinfo = null;
    target.tvCompleteLoadmore = null;
    target.tvTitleUnstart = null;
    target.tvTitleDoing = null;
    target.tvTitleComplete = null;
    target.lineView = null;
    target.layoutLeftMenu = null;
    target.lvCalendarBoardLeft = null;
    target.layoutRightMenu = null;
    target.layoutCcalendarRightView = null;
    target.tvRightSave = null;
    target.tvRightSure = null;
    target.tvRightUpdate = null;
    target.tvRightMore = null;
    target.imgRightMoredian = null;
    target.loading = null;
    target.layoutSearchView = null;
    target.etSearch = null;
    target.imgClearinput = null;
    target.tvCloseSearch = null;

    // Each anonymous listener captures the activity, so removing it from the view breaks the link
    // from the view back to the activity. Nulling the binder's own field then releases the view.
    view2131297964.setOnClickListener(null);
    view2131297964 = null;
    view2131296653.setOnClickListener(null);
    view2131296653 = null;
    view2131298176.setOnClickListener(null);
    view2131298176 = null;
    view2131298186.setOnClickListener(null);
    view2131298186 = null;
    view2131298189.setOnClickListener(null);
    view2131298189 = null;
    view2131298188.setOnClickListener(null);
    view2131298188 = null;
    view2131298121.setOnClickListener(null);
    view2131298121 = null;
    view2131297177.setOnClickListener(null);
    view2131297177 = null;
    view2131296666.setOnClickListener(null);
    view2131296666 = null;
    view2131298040.setOnClickListener(null);
    view2131298040 = null;
    // These six widgets are reachable only through the binder's fields, so this is the only place
    // their listeners can be removed.
    view2131296950.setOnClickListener(null);
    view2131296950 = null;
    view2131296669.setOnClickListener(null);
    view2131296669 = null;
    view2131295341.setOnClickListener(null);
    view2131295341 = null;
    view2131295835.setOnClickListener(null);
    view2131295835 = null;
    view2131295343.setOnClickListener(null);
    view2131295343 = null;
    view2131297336.setOnClickListener(null);
    view2131297336 = null;
  }
}
