/*
 * Connects the views in the SearchDesActivity layout to the activity's fields, hooks up one click
 * handler, and undoes all of it on unbind. The constructor looks up each view by id under the
 * source view and casts it to the field's type. A missing view, or one of the wrong type, throws
 * an error naming the field. The show-case-info layout sends its clicks, after debouncing, to
 * target.onViewClicked. After unbind every bound field on the activity is null and the listener is
 * gone, and a second unbind throws.
 */
package io.dcloud.lvbao.function.conflict;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class SearchDesActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets this to null, and a null value means the bindings are
   * already cleared.
   */
  private SearchDesActivity target;

  /**
   * Keeps the clickable layout so unbind can still reach it and detach its listener after the
   * activity's own field has been nulled.
   */
  private View view7f090b91;

  /**
   * Searches from the window's decor view, so the activity's content view must be set before this
   * binding is built; otherwise the required lookups throw.
   */
  public SearchDesActivity_ViewBinding(SearchDesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchDesActivity_ViewBinding(final SearchDesActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.tvCaseNo = Utils.findRequiredViewAsType(source, R.id.tv_case_no, "field 'tvCaseNo'", TextView.class);
    target.tvVsOne = Utils.findRequiredViewAsType(source, R.id.tv_vs_one, "field 'tvVsOne'", TextView.class);
    target.tvVs = Utils.findRequiredViewAsType(source, R.id.tv_vs, "field 'tvVs'", TextView.class);
    target.tvVsTwo = Utils.findRequiredViewAsType(source, R.id.tv_vs_two, "field 'tvVsTwo'", TextView.class);
    target.layoutParty = Utils.findRequiredViewAsType(source, R.id.layout_party, "field 'layoutParty'", LinearLayout.class);
    target.tvCaseReason = Utils.findRequiredViewAsType(source, R.id.tv_case_reason, "field 'tvCaseReason'", TextView.class);
    target.tvLawyerUser = Utils.findRequiredViewAsType(source, R.id.tv_lawyer_user, "field 'tvLawyerUser'", TextView.class);
    target.layoutLawyerUser = Utils.findRequiredViewAsType(source, R.id.layout_lawyer_user, "field 'layoutLawyerUser'", LinearLayout.class);
    target.layoutFilingApply = Utils.findRequiredViewAsType(source, R.id.layout_filing_apply, "field 'layoutFilingApply'", LinearLayout.class);
    target.ryFilingApply = Utils.findRequiredViewAsType(source, R.id.ry_filing_apply, "field 'ryFilingApply'", RecyclerView.class);
    target.imgShowCaseInfo = Utils.findRequiredViewAsType(source, R.id.img_show_case_info, "field 'imgShowCaseInfo'", ImageView.class);
    target.tvShowCaseInfo = Utils.findRequiredViewAsType(source, R.id.tv_show_case_info, "field 'tvShowCaseInfo'", TextView.class);
    // The view is fetched untyped and then cast, so one reference serves both the typed field and
    // the listener. The description string names both the field and the method so a lookup failure
    // explains both uses.
    view = Utils.findRequiredView(source, R.id.layout_show_case_info, "field 'layoutShowCaseInfo' and method 'onViewClicked'");
    target.layoutShowCaseInfo = Utils.castView(view, R.id.layout_show_case_info, "field 'layoutShowCaseInfo'", LinearLayout.class);
    view7f090b91 = view;
    // The debouncing listener drops repeat taps that arrive before the previous one has been
    // handled, so onViewClicked does not run twice for one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ryConflict = Utils.findRequiredViewAsType(source, R.id.ry_conflict, "field 'ryConflict'", RecyclerView.class);
    target.layoutNotInfo = Utils.findRequiredViewAsType(source, R.id.layout_not_info, "field 'layoutNotInfo'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
  }

  @Override
  public void unbind() {
    SearchDesActivity target = this.target;
    // Unbinding twice is treated as a caller error rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so any later unbind fails fast at the check above.
    this.target = null;

    target.titleBar = null;
    target.tvCaseNo = null;
    target.tvVsOne = null;
    target.tvVs = null;
    target.tvVsTwo = null;
    target.layoutParty = null;
    target.tvCaseReason = null;
    target.tvLawyerUser = null;
    target.layoutLawyerUser = null;
    target.layoutFilingApply = null;
    target.ryFilingApply = null;
    target.imgShowCaseInfo = null;
    target.tvShowCaseInfo = null;
    target.layoutShowCaseInfo = null;
    target.ryConflict = null;
    target.layoutNotInfo = null;
    target.loading = null;

    // Removing the listener breaks the anonymous listener's reference to the activity, so the view
    // no longer keeps the activity reachable.
    view7f090b91.setOnClickListener(null);
    view7f090b91 = null;
  }
}
