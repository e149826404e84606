/*
 * Connects the activity's layout views to its fields and sends clicks on the three tab labels to
 * onViewClicked; unbind reverses all of it. The fields view7f09119a, view7f091172 and view7f09118b
 * keep the clickable views so that their listeners can be removed later.
 */
package io.dcloud.lvbao.function.calendar;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.custom.NoScrollViewPager;

public class NewAddCalendarActivity_ViewBinding implements Unbinder {
  private NewAddCalendarActivity target;

  private View view7f09119a;

  private View view7f091172;

  private View view7f09118b;

  public NewAddCalendarActivity_ViewBinding(NewAddCalendarActivity target) {
    // Uses the window's decor view as the root when searching for the views.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws an exception naming the field when an id is absent, so the layout must
   * contain all seven views.
   */
  public NewAddCalendarActivity_ViewBinding(final NewAddCalendarActivity target, View source) {
    this.target = target;

    View view;
    target.layoutTab = Utils.findRequiredViewAsType(source, R.id.layout_tab, "field 'layoutTab'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_case_task, "field 'tvCaseTask' and method 'onViewClicked'");
    target.tvCaseTask = Utils.castView(view, R.id.tv_case_task, "field 'tvCaseTask'", TextView.class);
    view7f09119a = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, before
    // onViewClicked applies its own ButtonUtils check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_case_openstate, "field 'tvCaseOpenstate' and method 'onViewClicked'");
    target.tvCaseOpenstate = Utils.castView(view, R.id.tv_case_openstate, "field 'tvCaseOpenstate'", TextView.class);
    view7f091172 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_case_safe, "field 'tvCaseSafe' and method 'onViewClicked'");
    target.tvCaseSafe = Utils.castView(view, R.id.tv_case_safe, "field 'tvCaseSafe'", TextView.class);
    view7f09118b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lineCaseTask = Utils.findRequiredView(source, R.id.line_case_task, "field 'lineCaseTask'");
    target.lineCaseOpenstate = Utils.findRequiredView(source, R.id.line_case_openstate, "field 'lineCaseOpenstate'");
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    NewAddCalendarActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTab = null;
    target.tvCaseTask = null;
    target.tvCaseOpenstate = null;
    target.tvCaseSafe = null;
    target.lineCaseTask = null;
    target.lineCaseOpenstate = null;
    target.viewpage = null;

    view7f09119a.setOnClickListener(null);
    view7f09119a = null;
    view7f091172.setOnClickListener(null);
    view7f091172 = null;
    view7f09118b.setOnClickListener(null);
    view7f09118b = null;
  }
}
