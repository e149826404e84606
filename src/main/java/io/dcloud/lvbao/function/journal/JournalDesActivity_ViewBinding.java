/*
 * Binds each view field of JournalDesActivity to the view with the matching resource id under a
 * root view, and nulls those fields again on unbind. All lookups happen during construction, so
 * the activity's layout must already be inflated when this object is created. After unbind the
 * binding no longer refers to the activity and cannot be used again.
 */
package io.dcloud.lvbao.function.journal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.GridViewInScrollView;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class JournalDesActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the activity's fields; it is set to null once unbound.
   */
  private JournalDesActivity target;

  public JournalDesActivity_ViewBinding(JournalDesActivity target) {
    // Uses the window's decor view as the search root, so each id is looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public JournalDesActivity_ViewBinding(JournalDesActivity target, View source) {
    this.target = target;

    // Each lookup uses ButterKnife's findRequiredViewAsType, which throws if the id is absent or
    // the view is not of the given class; the quoted field text is what that error names. Fields
    // are filled in order, so one failing lookup leaves every later field unset.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBarLayout.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.tv_crate_time = Utils.findRequiredViewAsType(source, R.id.tv_crate_time, "field 'tv_crate_time'", TextView.class);
    target.tv_time_count = Utils.findRequiredViewAsType(source, R.id.tv_time_count, "field 'tv_time_count'", TextView.class);
    target.tv_cotentdes = Utils.findRequiredViewAsType(source, R.id.tv_cotentdes, "field 'tv_cotentdes'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.layoutReminder = Utils.findRequiredViewAsType(source, R.id.layout_reminder, "field 'layoutReminder'", LinearLayout.class);
    // The reminder grid must be declared in the layout as the project's GridViewInScrollView, or
    // the type check throws.
    target.gridviewReminder = Utils.findRequiredViewAsType(source, R.id.gridview_reminder, "field 'gridviewReminder'", GridViewInScrollView.class);
    target.mTvPos = Utils.findRequiredViewAsType(source, R.id.tv_pos, "field 'mTvPos'", TextView.class);
    target.layout_choose_law = Utils.findRequiredViewAsType(source, R.id.layout_choose_law, "field 'layout_choose_law'", LinearLayout.class);
    target.tvLaw = Utils.findRequiredViewAsType(source, R.id.tv_law, "field 'tvLaw'", TextView.class);
    target.tvCaseParty = Utils.findRequiredViewAsType(source, R.id.tv_case_party, "field 'tvCaseParty'", TextView.class);
    target.layout_bundle_view = Utils.findRequiredViewAsType(source, R.id.layout_bundle_view, "field 'layout_bundle_view'", LinearLayout.class);
    target.layout_customer = Utils.findRequiredViewAsType(source, R.id.layout_customer, "field 'layout_customer'", LinearLayout.class);
    target.tv_customer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'tv_customer'", TextView.class);
    target.layout_worktype = Utils.findRequiredViewAsType(source, R.id.layout_worktype, "field 'layout_worktype'", LinearLayout.class);
    target.tv_worktype = Utils.findRequiredViewAsType(source, R.id.tv_worktype, "field 'tv_worktype'", TextView.class);
    target.img_userhead = Utils.findRequiredViewAsType(source, R.id.img_userhead, "field 'img_userhead'", ImageView.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    target.ll_location = Utils.findRequiredViewAsType(source, R.id.ll_location, "field 'll_location'", LinearLayout.class);
    target.layout_file = Utils.findRequiredViewAsType(source, R.id.layout_file, "field 'layout_file'", LinearLayout.class);
    // The attachment list must be a RecyclerView in the layout for this cast check to pass.
    target.recycler_fileh = Utils.findRequiredViewAsType(source, R.id.recycler_fileh, "field 'recycler_fileh'", RecyclerView.class);
    target.layoutPayview = Utils.findRequiredViewAsType(source, R.id.layout_payview, "field 'layoutPayview'", LinearLayout.class);
    target.layoutMoney = Utils.findRequiredViewAsType(source, R.id.layout_money, "field 'layoutMoney'", LinearLayout.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvPaytype = Utils.findRequiredViewAsType(source, R.id.tv_paytype, "field 'tvPaytype'", TextView.class);
    target.tv_noinfo = Utils.findRequiredViewAsType(source, R.id.tv_noinfo, "field 'tv_noinfo'", TextView.class);
    target.view_load = Utils.findRequiredViewAsType(source, R.id.view_load, "field 'view_load'", Loading.class);
    target.layoutCancompile = Utils.findRequiredViewAsType(source, R.id.layout_cancompile, "field 'layoutCancompile'", LinearLayout.class);
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    target.layoutRemarkView = Utils.findRequiredViewAsType(source, R.id.layout_remark_view, "field 'layoutRemarkView'", LinearLayout.class);
    target.tvRemarkContent = Utils.findRequiredViewAsType(source, R.id.tv_remark_content, "field 'tvRemarkContent'", TextView.class);
  }

  @Override
  public void unbind() {
    JournalDesActivity target = this.target;
    // A second call throws instead of passing silently. target is cleared before the fields, so
    // later calls always hit this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here. A field added to or removed from one
    // list must be changed in the other as well.
    target.mTitleBar = null;
    target.mTvDate = null;
    target.tv_crate_time = null;
    target.tv_time_count = null;
    target.tv_cotentdes = null;
    target.tvStartTime = null;
    target.layoutReminder = null;
    target.gridviewReminder = null;
    target.mTvPos = null;
    target.layout_choose_law = null;
    target.tvLaw = null;
    target.tvCaseParty = null;
    target.layout_bundle_view = null;
    target.layout_customer = null;
    target.tv_customer = null;
    target.layout_worktype = null;
    target.tv_worktype = null;
    target.img_userhead = null;
    target.tv_username = null;
    target.ll_location = null;
    target.layout_file = null;
    target.recycler_fileh = null;
    target.layoutPayview = null;
    target.layoutMoney = null;
    target.tvMoney = null;
    target.tvPaytype = null;
    target.tv_noinfo = null;
    target.view_load = null;
    target.layoutCancompile = null;
    target.tvReturn = null;
    target.tvSure = null;
    target.layoutRemarkView = null;
    target.tvRemarkContent = null;
  }
}
