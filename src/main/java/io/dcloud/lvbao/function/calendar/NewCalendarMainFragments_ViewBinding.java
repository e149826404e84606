/*
 * Connects NewCalendarMainFragments to the views of an already inflated layout using ButterKnife.
 * The constructor looks up each view under source by resource id and writes it into a field of the
 * fragment. For nineteen of the views it also installs a debounced click listener that forwards to
 * the fragment's single onViewClicked method. The views that carry listeners are kept in private
 * fields here, so unbind can later detach those listeners and clear the fragment's view fields.
 * Binding runs once per inflated layout, and unbind may run at most once afterwards because a
 * second call throws.
 */
package io.dcloud.lvbao.function.calendar;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.custom.AttachButton;
import io.dcloud.lvbao.function.calendar.view.WeekDayView;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;

/**
 * Holds the bound fragment and the clickable views between construction and unbind; an instance is
 * single use, since unbind clears target and refuses to run again.
 */
public class NewCalendarMainFragments_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in; it becomes null in unbind, which is how a repeated
   * unbind is detected.
   */
  private NewCalendarMainFragments target;

  /**
   * Each private View field below keeps one view that received a click listener, so unbind can
   * reach it even for ids that have no matching field on the fragment.
   */
  private View imgCalendarTologView;

  private View btnCancelTologView;

  private View btnSureTologView;

  private View imgTodayCalendarView;

  private View layoutToselectView;

  private View imgChoosepersonView;

  private View imgCalendarSwitchView;

  private View tvSeemoreTodayHistorylawView;

  private View tvWeatherLocationView;

  private View btnIknowView;

  private View imgAddFunctionView;

  /**
   * Holds the view with id layout_dayview, one of the eight clickable ids that are bound only for
   * their click and are not stored on the fragment.
   */
  private View layoutDayview;

  private View imgTeamCalendarView;

  private View imgCalendarScreenView;

  private View imgCalendarDayView;

  private View layoutCalendarListviewView;

  private View layoutCalendarBoardviewView;

  private View layoutCalendarDayviewView;

  private View layoutCalendarMonthviewView;

  /**
   * Resolves every id against source, the root of the inflated layout. A missing id, or a view of
   * the wrong class, throws an IllegalStateException whose message quotes the field or method
   * description. Binding stops at the first failure and leaves the fields assigned before it set.
   * target must be the fragment that declares all the fields assigned here.
   */
  public NewCalendarMainFragments_ViewBinding(NewCalendarMainFragments target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view: it holds the uncast view so the same object
    // can be cast for the fragment, stored for unbind and given a listener.
    View view;
    // findRequiredViewAsType finds and casts in one call; it is used for views that only need a
    // fragment field and no listener.
    target.layoutCalendarTop = Utils.findRequiredViewAsType(source, R.id.layout_calendar_top, "field 'layoutCalendarTop'", LinearLayout.class);
    target.layoutListview = Utils.findRequiredViewAsType(source, R.id.layout_listview, "field 'layoutListview'", RelativeLayout.class);
    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SmartRefreshLayout.class);
    target.ryCalendar = Utils.findRequiredViewAsType(source, R.id.ry_calendar, "field 'ryCalendar'", RecyclerView.class);
    target.tvNotinfo = Utils.findRequiredViewAsType(source, R.id.tv_notinfo, "field 'tvNotinfo'", TextView.class);
    target.layoutListtop = Utils.findRequiredViewAsType(source, R.id.layout_listtop, "field 'layoutListtop'", LinearLayout.class);
    target.tvDaytime = Utils.findRequiredViewAsType(source, R.id.tv_daytime, "field 'tvDaytime'", TextView.class);
    target.tvDayInterval = Utils.findRequiredViewAsType(source, R.id.tv_day_interval, "field 'tvDayInterval'", TextView.class);
    // Clickable views with a field take two steps: findRequiredView gets the plain View, then
    // castView checks that it is an ImageView, so a layout that changes the widget type fails here
    // at bind time rather than later in the fragment.
    view = Utils.findRequiredView(source, R.id.img_calendar_tolog, "field 'imgCalendarTolog' and method 'onViewClicked'");
    target.imgCalendarTolog = Utils.castView(view, R.id.img_calendar_tolog, "field 'imgCalendarTolog'", ImageView.class);
    // Kept so that unbind can remove the listener; without this reference the listener would stay
    // on the view after the fragment's fields are cleared.
    imgCalendarTologView = view;
    // DebouncingOnClickListener drops a click that arrives while a previous click is still
    // pending, so a quick double tap reaches the fragment once; subclasses override doClick rather
    // than onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor forwards to the same onViewClicked with the clicked
        // view p0, so the view passed in is the only thing that tells the nineteen sources apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel_tolog, "field 'btnCancelTolog' and method 'onViewClicked'");
    target.btnCancelTolog = Utils.castView(view, R.id.btn_cancel_tolog, "field 'btnCancelTolog'", Button.class);
    btnCancelTologView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure_tolog, "field 'btnSureTolog' and method 'onViewClicked'");
    target.btnSureTolog = Utils.castView(view, R.id.btn_sure_tolog, "field 'btnSureTolog'", Button.class);
    btnSureTologView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutTologView = Utils.findRequiredViewAsType(source, R.id.layout_tolog_view, "field 'layoutTologView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_today_calendar, "field 'imgTodayCalendar' and method 'onViewClicked'");
    target.imgTodayCalendar = Utils.castView(view, R.id.img_today_calendar, "field 'imgTodayCalendar'", ImageView.class);
    imgTodayCalendarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_toselect, "field 'layoutToselect' and method 'onViewClicked'");
    target.layoutToselect = Utils.castView(view, R.id.layout_toselect, "field 'layoutToselect'", LinearLayout.class);
    layoutToselectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_chooseperson, "field 'imgChooseperson' and method 'onViewClicked'");
    target.imgChooseperson = Utils.castView(view, R.id.img_chooseperson, "field 'imgChooseperson'", ImageView.class);
    imgChoosepersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvChoosepersonCount = Utils.findRequiredViewAsType(source, R.id.tv_chooseperson_count, "field 'tvChoosepersonCount'", TextView.class);
    target.tvCalendarSwitchday = Utils.findRequiredViewAsType(source, R.id.tv_calendar_switchday, "field 'tvCalendarSwitchday'", TextView.class);
    target.imgCalendarListview = Utils.findRequiredViewAsType(source, R.id.img_calendar_listview, "field 'imgCalendarListview'", ImageView.class);
    target.imgCalendarDayview = Utils.findRequiredViewAsType(source, R.id.img_calendar_dayview, "field 'imgCalendarDayview'", ImageView.class);
    target.imgCalendarMonthview = Utils.findRequiredViewAsType(source, R.id.img_calendar_monthview, "field 'imgCalendarMonthview'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_calendar_switch, "field 'imgCalendarSwitch' and method 'onViewClicked'");
    target.imgCalendarSwitch = Utils.castView(view, R.id.img_calendar_switch, "field 'imgCalendarSwitch'", ImageView.class);
    imgCalendarSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutCalendarMonth = Utils.findRequiredViewAsType(source, R.id.layout_calendar_month, "field 'layoutCalendarMonth'", LinearLayout.class);
    target.layoutWeekView = Utils.findRequiredViewAsType(source, R.id.layout_week_view, "field 'layoutWeekView'", LinearLayout.class);
    // calendarView and calendarWeek are two separate CalendarView widgets, each required under its
    // own id, and layoutCalendar below is the CalendarLayout from the same calendar library.
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.layoutCalendarWeekView = Utils.findRequiredViewAsType(source, R.id.layout_calendar_week_view, "field 'layoutCalendarWeekView'", FrameLayout.class);
    target.layoutCalendarWeek = Utils.findRequiredViewAsType(source, R.id.layout_calendar_week, "field 'layoutCalendarWeek'", LinearLayout.class);
    target.imgUserHead = Utils.findRequiredViewAsType(source, R.id.img_user_head, "field 'imgUserHead'", ImageView.class);
    target.layoutCalendar = Utils.findRequiredViewAsType(source, R.id.layout_calendar, "field 'layoutCalendar'", CalendarLayout.class);
    target.calendarWeek = Utils.findRequiredViewAsType(source, R.id.calendar_week, "field 'calendarWeek'", CalendarView.class);
    target.imgTopweatherOne = Utils.findRequiredViewAsType(source, R.id.img_topweather_one, "field 'imgTopweatherOne'", ImageView.class);
    // viewHavedataOne through viewHavedataSeven are fetched with findRequiredView and no cast, so
    // those fragment fields accept any View; each is bound right after the imgTopweather image of
    // the same number.
    target.viewHavedataOne = Utils.findRequiredView(source, R.id.view_havedata_one, "field 'viewHavedataOne'");
    target.imgTopweatherTwo = Utils.findRequiredViewAsType(source, R.id.img_topweather_two, "field 'imgTopweatherTwo'", ImageView.class);
    target.viewHavedataTwo = Utils.findRequiredView(source, R.id.view_havedata_two, "field 'viewHavedataTwo'");
    target.imgTopweatherThree = Utils.findRequiredViewAsType(source, R.id.img_topweather_three, "field 'imgTopweatherThree'", ImageView.class);
    target.viewHavedataThree = Utils.findRequiredView(source, R.id.view_havedata_three, "field 'viewHavedataThree'");
    target.imgTopweatherFour = Utils.findRequiredViewAsType(source, R.id.img_topweather_four, "field 'imgTopweatherFour'", ImageView.class);
    target.viewHavedataFour = Utils.findRequiredView(source, R.id.view_havedata_four, "field 'viewHavedataFour'");
    target.imgTopweatherFive = Utils.findRequiredViewAsType(source, R.id.img_topweather_five, "field 'imgTopweatherFive'", ImageView.class);
    target.viewHavedataFive = Utils.findRequiredView(source, R.id.view_havedata_five, "field 'viewHavedataFive'");
    target.imgTopweatherSix = Utils.findRequiredViewAsType(source, R.id.img_topweather_six, "field 'imgTopweatherSix'", ImageView.class);
    target.viewHavedataSix = Utils.findRequiredView(source, R.id.view_havedata_six, "field 'viewHavedataSix'");
    target.imgTopweatherSeven = Utils.findRequiredViewAsType(source, R.id.img_topweather_seven, "field 'imgTopweatherSeven'", ImageView.class);
    target.viewHavedataSeven = Utils.findRequiredView(source, R.id.view_havedata_seven, "field 'viewHavedataSeven'");
    target.layoutTopweatherView = Utils.findRequiredViewAsType(source, R.id.layout_topweather_view, "field 'layoutTopweatherView'", LinearLayout.class);
    target.weekdayview = Utils.findRequiredViewAsType(source, R.id.weekdayview, "field 'weekdayview'", WeekDayView.class);
    target.layoutDayView = Utils.findRequiredViewAsType(source, R.id.layout_day_view, "field 'layoutDayView'", FrameLayout.class);
    target.layoutHistorylawView = Utils.findRequiredViewAsType(source, R.id.layout_historylaw_view, "field 'layoutHistorylawView'", LinearLayout.class);
    // lvLawofToday must be a MyListView, while lvAllday only needs to be a ListView; the cast
    // accepts the named class or any subclass of it.
    target.lvLawofToday = Utils.findRequiredViewAsType(source, R.id.lv_lawof_today, "field 'lvLawofToday'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.tv_seemore_today_historylaw, "field 'tvSeemoreTodayHistorylaw' and method 'onViewClicked'");
    target.tvSeemoreTodayHistorylaw = Utils.castView(view, R.id.tv_seemore_today_historylaw, "field 'tvSeemoreTodayHistorylaw'", TextView.class);
    tvSeemoreTodayHistorylawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutAllday = Utils.findRequiredViewAsType(source, R.id.layout_allday, "field 'layoutAllday'", LinearLayout.class);
    target.lvAllday = Utils.findRequiredViewAsType(source, R.id.lv_allday, "field 'lvAllday'", ListView.class);
    target.layoutWeatherRoute = Utils.findRequiredViewAsType(source, R.id.layout_weather_route, "field 'layoutWeatherRoute'", LinearLayout.class);
    target.layoutWeatherView = Utils.findRequiredViewAsType(source, R.id.layout_weather_view, "field 'layoutWeatherView'", LinearLayout.class);
    target.imgWeather = Utils.findRequiredViewAsType(source, R.id.img_weather, "field 'imgWeather'", ImageView.class);
    target.tvWeather = Utils.findRequiredViewAsType(source, R.id.tv_weather, "field 'tvWeather'", TextView.class);
    target.tvWeatherTemperature = Utils.findRequiredViewAsType(source, R.id.tv_weather_temperature, "field 'tvWeatherTemperature'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_weather_location, "field 'tvWeatherLocation' and method 'onViewClicked'");
    target.tvWeatherLocation = Utils.castView(view, R.id.tv_weather_location, "field 'tvWeatherLocation'", TextView.class);
    tvWeatherLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWeatherWind = Utils.findRequiredViewAsType(source, R.id.tv_weather_wind, "field 'tvWeatherWind'", TextView.class);
    target.tvWeatherAir = Utils.findRequiredViewAsType(source, R.id.tv_weather_air, "field 'tvWeatherAir'", TextView.class);
    // viewLoad is cast to the app's Loading view, so a different widget at this id fails the cast
    // during binding.
    target.viewLoad = Utils.findRequiredViewAsType(source, R.id.view_load, "field 'viewLoad'", Loading.class);
    view = Utils.findRequiredView(source, R.id.btn_iknow, "field 'btnIknow' and method 'onViewClicked'");
    target.btnIknow = Utils.castView(view, R.id.btn_iknow, "field 'btnIknow'", Button.class);
    btnIknowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gifCalendarPoint = Utils.findRequiredViewAsType(source, R.id.gif_calendar_point, "field 'gifCalendarPoint'", ImageView.class);
    target.layoutCalendarPoint = Utils.findRequiredViewAsType(source, R.id.layout_calendar_point, "field 'layoutCalendarPoint'", FrameLayout.class);
    // DragScaleView is referenced without an import, so it is a class in this same package.
    target.dragScaleView = Utils.findRequiredViewAsType(source, R.id.drag_scaleview, "field 'dragScaleView'", DragScaleView.class);
    target.layoutMoveFloat = Utils.findRequiredViewAsType(source, R.id.layout_move_float, "field 'layoutMoveFloat'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_add_function, "field 'imgAddFunction' and method 'onViewClicked'");
    // imgAddFunction is cast to AttachButton, so the view at this id must be that custom widget or
    // a subclass of it.
    target.imgAddFunction = Utils.castView(view, R.id.img_add_function, "field 'imgAddFunction'", AttachButton.class);
    imgAddFunctionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining eight ids are bound only for their clicks: the description names just the
    // method, and nothing is written to the fragment, so the private field set next is the only
    // reference to the view that this class keeps.
    view = Utils.findRequiredView(source, R.id.layout_dayview, "method 'onViewClicked'");
    layoutDayview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_team_calendar, "method 'onViewClicked'");
    imgTeamCalendarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_calendar_screen, "method 'onViewClicked'");
    imgCalendarScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_calendar_day, "method 'onViewClicked'");
    imgCalendarDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_calendar_listview, "method 'onViewClicked'");
    layoutCalendarListviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_calendar_boardview, "method 'onViewClicked'");
    layoutCalendarBoardviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_calendar_dayview, "method 'onViewClicked'");
    layoutCalendarDayviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last binding; unbind removes the listeners in the same order in which these views were
    // registered.
    view = Utils.findRequiredView(source, R.id.layout_calendar_monthview, "method 'onViewClicked'");
    layoutCalendarMonthviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the fragment's views and listeners. Every stored view is non-null here, because the
   * constructor either assigns all of them or throws before an instance exists.
   */
  @Override
  public void unbind() {
    NewCalendarMainFragments target = this.target;
    // A second call finds target null and throws, so each binding can be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so the binder no longer points at the fragment; the local
    // copy is used to finish clearing its fields.
    this.target = null;

    // Nulling the fragment's view fields lets the view tree be garbage collected while the
    // fragment object lives on; fragment code that reads these fields after this point sees null.
    target.layoutCalendarTop = null;
    target.layoutListview = null;
    target.layoutRefresh = null;
    target.ryCalendar = null;
    target.tvNotinfo = null;
    target.layoutListtop = null;
    target.tvDaytime = null;
    target.tvDayInterval = null;
    target.imgCalendarTolog = null;
    target.btnCancelTolog = null;
    target.btnSureTolog = null;
    target.layoutTologView = null;
    target.imgTodayCalendar = null;
    target.layoutToselect = null;
    target.imgChooseperson = null;
    target.tvChoosepersonCount = null;
    target.tvCalendarSwitchday = null;
    target.imgCalendarListview = null;
    target.imgCalendarDayview = null;
    target.imgCalendarMonthview = null;
    target.imgCalendarSwitch = null;
    target.layoutCalendarMonth = null;
    target.layoutWeekView = null;
    target.calendarView = null;
    target.layoutCalendarWeekView = null;
    target.layoutCalendarWeek = null;
    target.imgUserHead = null;
    target.layoutCalendar = null;
    target.calendarWeek = null;
    target.imgTopweatherOne = null;
    target.viewHavedataOne = null;
    target.imgTopweatherTwo = null;
    target.viewHavedataTwo = null;
    target.imgTopweatherThree = null;
    target.viewHavedataThree = null;
    target.imgTopweatherFour = null;
    target.viewHavedataFour = null;
    target.imgTopweatherFive = null;
    target.viewHavedataFive = null;
    target.imgTopweatherSix = null;
    target.viewHavedataSix = null;
    target.imgTopweatherSeven = null;
    target.viewHavedataSeven = null;
    target.layoutTopweatherView = null;
    target.weekdayview = null;
    target.layoutDayView = null;
    target.layoutHistorylawView = null;
    target.lvLawofToday = null;
    target.tvSeemoreTodayHistorylaw = null;
    target.layoutAllday = null;
    target.lvAllday = null;
    target.layoutWeatherRoute = null;
    target.layoutWeatherView = null;
    target.imgWeather = null;
    target.tvWeather = null;
    target.tvWeatherTemperature = null;
    target.tvWeatherLocation = null;
    target.tvWeatherWind = null;
    target.tvWeatherAir = null;
    target.viewLoad = null;
    target.btnIknow = null;
    target.gifCalendarPoint = null;
    target.layoutCalendarPoint = null;
    target.dragScaleView = null;
    target.layoutMoveFloat = null;
    target.imgAddFunction = null;

    // Each anonymous listener captured target, so a view still holding its listener would keep the
    // fragment reachable; removing the listener before dropping the reference breaks that link.
    imgCalendarTologView.setOnClickListener(null);
    imgCalendarTologView = null;
    btnCancelTologView.setOnClickListener(null);
    btnCancelTologView = null;
    btnSureTologView.setOnClickListener(null);
    btnSureTologView = null;
    imgTodayCalendarView.setOnClickListener(null);
    imgTodayCalendarView = null;
    layoutToselectView.setOnClickListener(null);
    layoutToselectView = null;
    imgChoosepersonView.setOnClickListener(null);
    imgChoosepersonView = null;
    imgCalendarSwitchView.setOnClickListener(null);
    imgCalendarSwitchView = null;
    tvSeemoreTodayHistorylawView.setOnClickListener(null);
    tvSeemoreTodayHistorylawView = null;
    tvWeatherLocationView.setOnClickListener(null);
    tvWeatherLocationView = null;
    btnIknowView.setOnClickListener(null);
    btnIknowView = null;
    imgAddFunctionView.setOnClickListener(null);
    imgAddFunctionView = null;
    // layoutDayview and the seven fields after it hold views that have no fragment field, so this
    // is the only place their listeners are removed.
    layoutDayview.setOnClickListener(null);
    layoutDayview = null;
    imgTeamCalendarView.setOnClickListener(null);
    imgTeamCalendarView = null;
    imgCalendarScreenView.setOnClickListener(null);
    imgCalendarScreenView = null;
    imgCalendarDayView.setOnClickListener(null);
    imgCalendarDayView = null;
    layoutCalendarListviewView.setOnClickListener(null);
    layoutCalendarListviewView = null;
    layoutCalendarBoardviewView.setOnClickListener(null);
    layoutCalendarBoardviewView = null;
    layoutCalendarDayviewView.setOnClickListener(null);
    layoutCalendarDayviewView = null;
    layoutCalendarMonthviewView.setOnClickListener(null);
    layoutCalendarMonthviewView = null;
  }
}
