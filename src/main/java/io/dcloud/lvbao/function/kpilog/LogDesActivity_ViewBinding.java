/*
 * Binds the log detail screen's views to fields of a LogDesActivity by resource id and releases
 * them again. The constructor looks up 53 views under a root view, each required and each checked
 * against the field's declared type where a class is given, and assigns them to the activity in a
 * fixed order. No click listeners are attached here, so unbind only has to null those same 53
 * fields. A binding can be released once; a second unbind throws IllegalStateException.
 */
package io.dcloud.lvbao.function.kpilog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.custom.AutoAlignTextView;
import io.dcloud.lvbao.view.GridViewInScrollView;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class LogDesActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the fields have already been
   * released.
   */
  private LogDesActivity target;

  /**
   * Searches from the window's decor view, so the activity must have set its content view before
   * this runs or the first lookup, title_bar, throws.
   */
  public LogDesActivity_ViewBinding(LogDesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every assignment is a required typed lookup: a missing id or a view of the wrong class throws
   * IllegalStateException with the quoted field name in its message, leaving the activity's
   * earlier fields set and later ones unset.
   */
  public LogDesActivity_ViewBinding(LogDesActivity target, View source) {
    this.target = target;

    // The title bar must be a TitleBarLayout or subclass; a plain layout under this id fails the
    // type check.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBarLayout.class);
    target.img_userhead = Utils.findRequiredViewAsType(source, R.id.img_userhead, "field 'img_userhead'", ImageView.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    // Fields named with and without the m prefix or underscores are bound the same way; the quoted
    // description always matches the activity field name, not the id.
    target.tvLogStatus = Utils.findRequiredViewAsType(source, R.id.tv_log_status, "field 'tvLogStatus'", TextView.class);
    target.ll_location = Utils.findRequiredViewAsType(source, R.id.ll_location, "field 'll_location'", LinearLayout.class);
    target.mTvPos = Utils.findRequiredViewAsType(source, R.id.tv_pos, "field 'mTvPos'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.tv_crate_time = Utils.findRequiredViewAsType(source, R.id.tv_crate_time, "field 'tv_crate_time'", TextView.class);
    target.tv_time_count = Utils.findRequiredViewAsType(source, R.id.tv_time_count, "field 'tv_time_count'", TextView.class);
    target.tv_time_bussiness = Utils.findRequiredViewAsType(source, R.id.tv_time_bussiness, "field 'tv_time_bussiness'", TextView.class);
    target.tv_time_bill = Utils.findRequiredViewAsType(source, R.id.tv_time_bill, "field 'tv_time_bill'", TextView.class);
    target.tv_cotentdes = Utils.findRequiredViewAsType(source, R.id.tv_cotentdes, "field 'tv_cotentdes'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.layoutReminder = Utils.findRequiredViewAsType(source, R.id.layout_reminder, "field 'layoutReminder'", LinearLayout.class);
    // Both reminder grids must be GridViewInScrollView, not a plain GridView, for the cast check
    // to pass.
    target.gridviewReminder = Utils.findRequiredViewAsType(source, R.id.gridview_reminder, "field 'gridviewReminder'", GridViewInScrollView.class);
    target.layoutCopyReminder = Utils.findRequiredViewAsType(source, R.id.layout_copy_reminder, "field 'layoutCopyReminder'", LinearLayout.class);
    target.gridviewCopyReminder = Utils.findRequiredViewAsType(source, R.id.gridview_copy_reminder, "field 'gridviewCopyReminder'", GridViewInScrollView.class);
    target.layoutBundleView = Utils.findRequiredViewAsType(source, R.id.layout_bundle_view, "field 'layoutBundleView'", LinearLayout.class);
    target.layoutLogType = Utils.findRequiredViewAsType(source, R.id.layout_log_type, "field 'layoutLogType'", LinearLayout.class);
    target.tvLogType = Utils.findRequiredViewAsType(source, R.id.tv_log_type, "field 'tvLogType'", TextView.class);
    target.layoutChooseLaw = Utils.findRequiredViewAsType(source, R.id.layout_choose_law, "field 'layoutChooseLaw'", LinearLayout.class);
    target.tvLawDes = Utils.findRequiredViewAsType(source, R.id.tv_law_des, "field 'tvLawDes'", TextView.class);
    target.tvLaw = Utils.findRequiredViewAsType(source, R.id.tv_law, "field 'tvLaw'", TextView.class);
    target.tvCaseParty = Utils.findRequiredViewAsType(source, R.id.tv_case_party, "field 'tvCaseParty'", TextView.class);
    target.layoutCustomer = Utils.findRequiredViewAsType(source, R.id.layout_customer, "field 'layoutCustomer'", LinearLayout.class);
    target.tvCustomer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'tvCustomer'", TextView.class);
    target.layoutWorktype = Utils.findRequiredViewAsType(source, R.id.layout_worktype, "field 'layoutWorktype'", LinearLayout.class);
    // tv_worktype must be an AutoAlignTextView; the field's declared type is narrower than the
    // TextView used for the other text fields.
    target.tvWorktype = Utils.findRequiredViewAsType(source, R.id.tv_worktype, "field 'tvWorktype'", AutoAlignTextView.class);
    target.layoutTaskDetail = Utils.findRequiredViewAsType(source, R.id.layout_task_detail, "field 'layoutTaskDetail'", LinearLayout.class);
    target.tvTaskDetail = Utils.findRequiredViewAsType(source, R.id.tv_task_detail, "field 'tvTaskDetail'", TextView.class);
    target.layoutLinkTeam = Utils.findRequiredViewAsType(source, R.id.layout_link_team, "field 'layoutLinkTeam'", LinearLayout.class);
    target.tvLinkTeam = Utils.findRequiredViewAsType(source, R.id.tv_link_team, "field 'tvLinkTeam'", TextView.class);
    target.layout_file = Utils.findRequiredViewAsType(source, R.id.layout_file, "field 'layout_file'", LinearLayout.class);
    // The file list is bound only as a RecyclerView; setting its adapter or layout manager is left
    // to the activity.
    target.recycler_fileh = Utils.findRequiredViewAsType(source, R.id.recycler_fileh, "field 'recycler_fileh'", RecyclerView.class);
    target.layoutPayview = Utils.findRequiredViewAsType(source, R.id.layout_payview, "field 'layoutPayview'", LinearLayout.class);
    target.layoutMoney = Utils.findRequiredViewAsType(source, R.id.layout_money, "field 'layoutMoney'", LinearLayout.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvPaytype = Utils.findRequiredViewAsType(source, R.id.tv_paytype, "field 'tvPaytype'", TextView.class);
    target.layoutReduction = Utils.findRequiredViewAsType(source, R.id.layout_reduction, "field 'layoutReduction'", LinearLayout.class);
    target.tvReduction = Utils.findRequiredViewAsType(source, R.id.tv_reduction, "field 'tvReduction'", TextView.class);
    target.tv_noinfo = Utils.findRequiredViewAsType(source, R.id.tv_noinfo, "field 'tv_noinfo'", TextView.class);
    // view_load must be the project's Loading view class.
    target.view_load = Utils.findRequiredViewAsType(source, R.id.view_load, "field 'view_load'", Loading.class);
    // The edit-related group runs from here through layout_compile_info; all of these ids must
    // exist in the layout even when the screen hides them, because none of the lookups is
    // optional.
    target.layoutCancompile = Utils.findRequiredViewAsType(source, R.id.layout_cancompile, "field 'layoutCancompile'", LinearLayout.class);
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    target.layoutRemarkView = Utils.findRequiredViewAsType(source, R.id.layout_remark_view, "field 'layoutRemarkView'", LinearLayout.class);
    target.tvRemarkContent = Utils.findRequiredViewAsType(source, R.id.tv_remark_content, "field 'tvRemarkContent'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.tvCompileTime = Utils.findRequiredViewAsType(source, R.id.tv_compile_time, "field 'tvCompileTime'", TextView.class);
    target.layoutCompileTime = Utils.findRequiredViewAsType(source, R.id.layout_compile_time, "field 'layoutCompileTime'", LinearLayout.class);
    target.tvCompileuservalue = Utils.findRequiredViewAsType(source, R.id.tv_compileuservalue, "field 'tvCompileuservalue'", TextView.class);
    target.layoutCompileuser = Utils.findRequiredViewAsType(source, R.id.layout_compileuser, "field 'layoutCompileuser'", LinearLayout.class);
    // Last of 53 required lookups; if this one succeeds, every field listed in unbind has been
    // set.
    target.layoutCompileInfo = Utils.findRequiredViewAsType(source, R.id.layout_compile_info, "field 'layoutCompileInfo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The field is read into a local and cleared first, so a repeated unbind hits the null check
    // and throws rather than silently running twice.
    LogDesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The nulling list mirrors the constructor's assignments one for one (53 fields), so a field
    // added to the constructor needs a matching line here or its view stays referenced by the
    // activity.
    target.mTitleBar = null;
    target.img_userhead = null;
    target.tv_username = null;
    target.tvLogStatus = null;
    target.ll_location = null;
    target.mTvPos = null;
    target.mTvDate = null;
    target.tv_crate_time = null;
    target.tv_time_count = null;
    target.tv_time_bussiness = null;
    target.tv_time_bill = null;
    target.tv_cotentdes = null;
    target.tvStartTime = null;
    target.layoutReminder = null;
    target.gridviewReminder = null;
    target.layoutCopyReminder = null;
    target.gridviewCopyReminder = null;
    target.layoutBundleView = null;
    target.layoutLogType = null;
    target.tvLogType = null;
    target.layoutChooseLaw = null;
    target.tvLawDes = null;
    target.tvLaw = null;
    target.tvCaseParty = null;
    target.layoutCustomer = null;
    target.tvCustomer = null;
    target.layoutWorktype = null;
    target.tvWorktype = null;
    target.layoutTaskDetail = null;
    target.tvTaskDetail = null;
    target.layoutLinkTeam = null;
    target.tvLinkTeam = null;
    target.layout_file = null;
    target.recycler_fileh = null;
    target.layoutPayview = null;
    target.layoutMoney = null;
    target.tvMoney = null;
    target.tvPaytype = null;
    target.layoutReduction = null;
    target.tvReduction = null;
    target.tv_noinfo = null;
    target.view_load = null;
    target.layoutCancompile = null;
    target.tvReturn = null;
    target.tvSure = null;
    target.layoutRemarkView = null;
    target.tvRemarkContent = null;
    target.tvReason = null;
    target.tvCompileTime = null;
    target.layoutCompileTime = null;
    target.tvCompileuservalue = null;
    target.layoutCompileuser = null;
    // No listeners were set by this binding, so nothing else needs detaching once the fields are
    // cleared.
    target.layoutCompileInfo = null;
  }
}
