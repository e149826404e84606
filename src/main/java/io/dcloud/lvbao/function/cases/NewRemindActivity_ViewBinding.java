/*
 * Finds each view that NewRemindActivity uses in an inflated hierarchy, stores it in the
 * activity's fields, and connects five of them to the activity's single onViewClicked(View)
 * handler. The constructor does every lookup and sets every listener in one pass, and unbind()
 * reverses that work. The binder keeps its own references to the clickable views, so it can remove
 * their listeners after the activity's fields are nulled. It also holds the target until unbind(),
 * which lets it detect a second unbind() call.
 */
package io.dcloud.lvbao.function.cases;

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

public class NewRemindActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind(); unbind() treats null here as proof that
   * the bindings are already cleared.
   */
  private NewRemindActivity target;

  /**
   * Views that received a click listener, kept so unbind() can remove each one; the two layout
   * entries have no matching activity field, so these are the binder's only references to them.
   */
  private View imgCaseWorkerView;
  private View imgClearinputView;
  private View tvCloseSearchView;
  private View layoutRemindPersonView;
  private View layoutRemindOrganView;

  /**
   * Binds against the window's decor view, so it only works once the content view is set; before
   * that, the required lookups find nothing and throw.
   */
  public NewRemindActivity_ViewBinding(NewRemindActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public NewRemindActivity_ViewBinding(final NewRemindActivity target, View source) {
    this.target = target;
    // Each findRequired call throws IllegalStateException with the quoted description if the id is
    // not under source, and the AsType and castView variants also throw if the view is not of the
    // given class, so a layout missing one of these ids fails here instead of leaving a null
    // field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'",
        TitleBarLayout.class);
    // The view is looked up once and then both cast into the field and kept for listener removal,
    // so the field and the listener refer to the same object.
    View view = Utils.findRequiredView(source, R.id.img_case_worker,
        "field 'imgCaseWorker' and method 'onViewClicked'");
    target.imgCaseWorker = Utils.castView(view, R.id.img_case_worker, "field 'imgCaseWorker'",
        ImageView.class);
    this.imgCaseWorkerView = view;
    // Every listener here forwards to the same onViewClicked(View), which has to tell the sources
    // apart by the clicked view; the debouncing wrapper ignores further clicks until a re-enable
    // step posted by the first click has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvRemindPerson = Utils.findRequiredViewAsType(source, R.id.tv_remind_person,
        "field 'tvRemindPerson'", TextView.class);
    target.lineRemindPerson = Utils.findRequiredView(source, R.id.line_remind_person,
        "field 'lineRemindPerson'");
    target.tvRemindOrgan = Utils.findRequiredViewAsType(source, R.id.tv_remind_organ,
        "field 'tvRemindOrgan'", TextView.class);
    target.lineRemindOrgan = Utils.findRequiredView(source, R.id.line_remind_organ,
        "field 'lineRemindOrgan'");
    target.layoutCasePerson = Utils.findRequiredViewAsType(source, R.id.layout_case_person,
        "field 'layoutCasePerson'", LinearLayout.class);
    target.lvCasePerson = Utils.findRequiredViewAsType(source, R.id.lv_case_person,
        "field 'lvCasePerson'", ListView.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data,
        "field 'layoutNoData'", LinearLayout.class);
    target.layoutCasepersonCompany = Utils.findRequiredViewAsType(source,
        R.id.layout_caseperson_company, "field 'layoutCasepersonCompany'", LinearLayout.class);
    target.lvCasepersonCompany = Utils.findRequiredViewAsType(source, R.id.lv_caseperson_company,
        "field 'lvCasepersonCompany'", ListView.class);
    target.layoutNoDatacompany = Utils.findRequiredViewAsType(source, R.id.layout_no_datacompany,
        "field 'layoutNoDatacompany'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'",
        Loading.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'",
        EditText.class);
    view = Utils.findRequiredView(source, R.id.img_clearinput,
        "field 'imgClearinput' and method 'onViewClicked'");
    target.imgClearinput = Utils.castView(view, R.id.img_clearinput, "field 'imgClearinput'",
        ImageView.class);
    this.imgClearinputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close_search,
        "field 'tvCloseSearch' and method 'onViewClicked'");
    target.tvCloseSearch = Utils.castView(view, R.id.tv_close_search, "field 'tvCloseSearch'",
        TextView.class);
    this.tvCloseSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.layoutSerachview = Utils.findRequiredViewAsType(source, R.id.layout_serachview,
        "field 'layoutSerachview'", LinearLayout.class);
    // These two layouts are bound for clicks only: the description names just the method, and no
    // activity field is assigned.
    view = Utils.findRequiredView(source, R.id.layout_remind_person, "method 'onViewClicked'");
    this.layoutRemindPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_remind_organ, "method 'onViewClicked'");
    this.layoutRemindOrganView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  public void unbind() {
    // Copied to a local so that this.target can be cleared first and a repeated call hits the else
    // branch.
    NewRemindActivity target = this.target;
    if (target != null) {
      this.target = null;
      target.titleBar = null;
      target.imgCaseWorker = null;
      target.tvRemindPerson = null;
      target.lineRemindPerson = null;
      target.tvRemindOrgan = null;
      target.lineRemindOrgan = null;
      target.layoutCasePerson = null;
      target.lvCasePerson = null;
      target.layoutNoData = null;
      target.layoutCasepersonCompany = null;
      target.lvCasepersonCompany = null;
      target.layoutNoDatacompany = null;
      target.loading = null;
      target.etSearch = null;
      target.imgClearinput = null;
      target.tvCloseSearch = null;
      target.layoutSerachview = null;
      // Each anonymous listener captures target, so leaving a listener set would keep the activity
      // reachable from a view that outlives the binding.
      this.imgCaseWorkerView.setOnClickListener(null);
      this.imgCaseWorkerView = null;
      this.imgClearinputView.setOnClickListener(null);
      this.imgClearinputView = null;
      this.tvCloseSearchView.setOnClickListener(null);
      this.tvCloseSearchView = null;
      this.layoutRemindPersonView.setOnClickListener(null);
      this.layoutRemindPersonView = null;
      this.layoutRemindOrganView.setOnClickListener(null);
      this.layoutRemindOrganView = null;
    } else {
      // Thrown on any unbind() after the first, because the first call already set target to null.
      throw new IllegalStateException("Bindings already cleared.");
    }
  }
}
