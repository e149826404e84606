/*
 * Binds the views of CaseSquareDesActivity's layout to that activity's fields and wires click
 * handling. The constructor looks up each view by id in the given root and stores it on the
 * activity. For eight clickable views it installs a debouncing listener that forwards every click
 * to the one method target.onViewClicked, which must tell the views apart by id. Those eight views
 * are also kept in fields here so unbind can detach their listeners later. unbind may run only
 * once: it nulls every activity field and then removes the listeners, so neither side keeps the
 * other reachable.
 */
package io.dcloud.lvbao.function.casesquare;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.modifytab.ModifyTabLayout;

public class CaseSquareDesActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private CaseSquareDesActivity target;

  /**
   * Back button, kept only so unbind can remove its click listener.
   */
  private View view7f0903bf;

  /**
   * Interest action view, kept so unbind can remove its click listener.
   */
  private View view7f09142e;

  /**
   * Send-message action view, kept for listener removal in unbind.
   */
  private View view7f091701;

  /**
   * Update action view, kept for listener removal in unbind.
   */
  private View view7f091820;

  /**
   * Delete action view, kept for listener removal in unbind.
   */
  private View view7f091336;

  /**
   * Lose action view, kept for listener removal in unbind.
   */
  private View view7f0914c7;

  /**
   * Confirm area layout, kept for listener removal in unbind.
   */
  private View view7f090bbc;

  /**
   * Select-all layout, kept for listener removal in unbind.
   */
  private View view7f090b6e;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  public CaseSquareDesActivity_ViewBinding(CaseSquareDesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CaseSquareDesActivity_ViewBinding(final CaseSquareDesActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is absent, and castView throws
    // when the view is not an ImageView. The DebouncingOnClickListener drops further clicks on any
    // debounced view until the main thread has run once more after this click.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view7f0903bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain lookups fail the same way on a missing id or wrong type; they get no listener, so this
    // object keeps no reference to them.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", ModifyTabLayout.class);
    target.layoutCaseSquareDes = Utils.findRequiredViewAsType(source, R.id.layout_case_square_des, "field 'layoutCaseSquareDes'", FrameLayout.class);
    target.imgCreatename = Utils.findRequiredViewAsType(source, R.id.img_createname, "field 'imgCreatename'", ImageView.class);
    target.tvCreatename = Utils.findRequiredViewAsType(source, R.id.tv_createname, "field 'tvCreatename'", TextView.class);
    target.tvReadCount = Utils.findRequiredViewAsType(source, R.id.tv_read_count, "field 'tvReadCount'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.layoutCasesquareQuery = Utils.findRequiredViewAsType(source, R.id.layout_casesquare_query, "field 'layoutCasesquareQuery'", LinearLayout.class);
    target.tvCasesquareQuery = Utils.findRequiredViewAsType(source, R.id.tv_casesquare_query, "field 'tvCasesquareQuery'", TextView.class);
    target.layoutCasesquareParty = Utils.findRequiredViewAsType(source, R.id.layout_casesquare_party, "field 'layoutCasesquareParty'", LinearLayout.class);
    target.tvCasesquareParty = Utils.findRequiredViewAsType(source, R.id.tv_casesquare_party, "field 'tvCasesquareParty'", TextView.class);
    target.layoutCasesquarePhone = Utils.findRequiredViewAsType(source, R.id.layout_casesquare_phone, "field 'layoutCasesquarePhone'", LinearLayout.class);
    target.tvCasesquarePhone = Utils.findRequiredViewAsType(source, R.id.tv_casesquare_phone, "field 'tvCasesquarePhone'", TextView.class);
    target.layoutCasesquareInfodes = Utils.findRequiredViewAsType(source, R.id.layout_casesquare_infodes, "field 'layoutCasesquareInfodes'", LinearLayout.class);
    target.tvCasesquareInfodes = Utils.findRequiredViewAsType(source, R.id.tv_casesquare_infodes, "field 'tvCasesquareInfodes'", TextView.class);
    target.layoutCasesquareAdress = Utils.findRequiredViewAsType(source, R.id.layout_casesquare_adress, "field 'layoutCasesquareAdress'", LinearLayout.class);
    target.tvCasesquareAdress = Utils.findRequiredViewAsType(source, R.id.tv_casesquare_adress, "field 'tvCasesquareAdress'", TextView.class);
    target.layoutCasesType = Utils.findRequiredViewAsType(source, R.id.layout_case_type, "field 'layoutCasesType'", LinearLayout.class);
    target.tvCasesType = Utils.findRequiredViewAsType(source, R.id.tv_case_type, "field 'tvCasesType'", TextView.class);
    target.layoutCasesReason = Utils.findRequiredViewAsType(source, R.id.layout_case_reason, "field 'layoutCasesReason'", LinearLayout.class);
    target.tvCasesReason = Utils.findRequiredViewAsType(source, R.id.tv_case_reason, "field 'tvCasesReason'", TextView.class);
    target.layout_casesquare_endtime = Utils.findRequiredViewAsType(source, R.id.layout_casesquare_endtime, "field 'layout_casesquare_endtime'", LinearLayout.class);
    target.tv_casesquare_endtime = Utils.findRequiredViewAsType(source, R.id.tv_casesquare_endtime, "field 'tv_casesquare_endtime'", TextView.class);
    target.layoutAssignment = Utils.findRequiredViewAsType(source, R.id.layout_assignment, "field 'layoutAssignment'", LinearLayout.class);
    target.tvAssignment = Utils.findRequiredViewAsType(source, R.id.tv_assignment, "field 'tvAssignment'", TextView.class);
    target.layoutCasesquareOther = Utils.findRequiredViewAsType(source, R.id.layout_casesquare_other, "field 'layoutCasesquareOther'", LinearLayout.class);
    target.tvCasesquareOther = Utils.findRequiredViewAsType(source, R.id.tv_casesquare_other, "field 'tvCasesquareOther'", TextView.class);
    target.layoutCasesquareType = Utils.findRequiredViewAsType(source, R.id.layout_casesquare_type, "field 'layoutCasesquareType'", LinearLayout.class);
    target.tvCasesquareType = Utils.findRequiredViewAsType(source, R.id.tv_casesquare_type, "field 'tvCasesquareType'", TextView.class);
    target.layoutFile = Utils.findRequiredViewAsType(source, R.id.layout_file, "field 'layoutFile'", LinearLayout.class);
    target.ryFile = Utils.findRequiredViewAsType(source, R.id.ry_file, "field 'ryFile'", RecyclerView.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
    // The interest, send-message, update, delete and lose actions follow the same pattern and all
    // report to the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_interest, "field 'tvInterest' and method 'onViewClicked'");
    target.tvInterest = Utils.castView(view, R.id.tv_interest, "field 'tvInterest'", TextView.class);
    view7f09142e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sendmsg, "field 'tvSendmsg' and method 'onViewClicked'");
    target.tvSendmsg = Utils.castView(view, R.id.tv_sendmsg, "field 'tvSendmsg'", TextView.class);
    view7f091701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update, "field 'tvUpdate' and method 'onViewClicked'");
    target.tvUpdate = Utils.castView(view, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    view7f091820 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    view7f091336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lose, "field 'tvLose' and method 'onViewClicked'");
    target.tvLose = Utils.castView(view, R.id.tv_lose, "field 'tvLose'", TextView.class);
    view7f0914c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The lawyer section, its list, count and empty-data text are bound without listeners; any row
    // clicks on the ListView are left to the activity.
    target.layoutCaseSquareLawyer = Utils.findRequiredViewAsType(source, R.id.layout_case_square_lawyer, "field 'layoutCaseSquareLawyer'", LinearLayout.class);
    target.lvCasesquareList = Utils.findRequiredViewAsType(source, R.id.lv_casesquare_list, "field 'lvCasesquareList'", ListView.class);
    target.layoutLawyerCount = Utils.findRequiredViewAsType(source, R.id.layout_lawyer_count, "field 'layoutLawyerCount'", LinearLayout.class);
    target.tvLawyerCount = Utils.findRequiredViewAsType(source, R.id.tv_lawyer_count, "field 'tvLawyerCount'", TextView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    // The whole confirm layout takes the click, while tvSure inside it is bound only as a field.
    view = Utils.findRequiredView(source, R.id.layout_sure_view, "field 'layoutSureView' and method 'onViewClicked'");
    target.layoutSureView = Utils.castView(view, R.id.layout_sure_view, "field 'layoutSureView'", LinearLayout.class);
    view7f090bbc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    // Likewise the select-all layout takes the click and imgSelectall inside it is bound only as a
    // field.
    view = Utils.findRequiredView(source, R.id.layout_selectall, "field 'layoutSelectall' and method 'onViewClicked'");
    target.layoutSelectall = Utils.castView(view, R.id.layout_selectall, "field 'layoutSelectall'", LinearLayout.class);
    view7f090b6e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgSelectall = Utils.findRequiredViewAsType(source, R.id.img_selectall, "field 'imgSelectall'", ImageView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
  }

  @Override
  public void unbind() {
    // Copies target into a local before clearing the field, so the lines below can still reach the
    // activity.
    CaseSquareDesActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, so the activity holds no views from this binding
    // afterwards.
    target.imgBack = null;
    target.tablayout = null;
    target.layoutCaseSquareDes = null;
    target.imgCreatename = null;
    target.tvCreatename = null;
    target.tvReadCount = null;
    target.tvCreateTime = null;
    target.layoutCasesquareQuery = null;
    target.tvCasesquareQuery = null;
    target.layoutCasesquareParty = null;
    target.tvCasesquareParty = null;
    target.layoutCasesquarePhone = null;
    target.tvCasesquarePhone = null;
    target.layoutCasesquareInfodes = null;
    target.tvCasesquareInfodes = null;
    target.layoutCasesquareAdress = null;
    target.tvCasesquareAdress = null;
    target.layoutCasesType = null;
    target.tvCasesType = null;
    target.layoutCasesReason = null;
    target.tvCasesReason = null;
    target.layout_casesquare_endtime = null;
    target.tv_casesquare_endtime = null;
    target.layoutAssignment = null;
    target.tvAssignment = null;
    target.layoutCasesquareOther = null;
    target.tvCasesquareOther = null;
    target.layoutCasesquareType = null;
    target.tvCasesquareType = null;
    target.layoutFile = null;
    target.ryFile = null;
    target.layoutBottom = null;
    target.tvInterest = null;
    target.tvSendmsg = null;
    target.tvUpdate = null;
    target.tvDelete = null;
    target.tvLose = null;
    target.layoutCaseSquareLawyer = null;
    target.lvCasesquareList = null;
    target.layoutLawyerCount = null;
    target.tvLawyerCount = null;
    target.tvNoData = null;
    target.layoutSureView = null;
    target.tvSure = null;
    target.layoutSelectall = null;
    target.imgSelectall = null;
    target.loading = null;

    // Each stored clickable view loses its listener, whose anonymous class holds the activity,
    // before the reference here is dropped.
    view7f0903bf.setOnClickListener(null);
    view7f0903bf = null;
    view7f09142e.setOnClickListener(null);
    view7f09142e = null;
    view7f091701.setOnClickListener(null);
    view7f091701 = null;
    view7f091820.setOnClickListener(null);
    view7f091820 = null;
    view7f091336.setOnClickListener(null);
    view7f091336 = null;
    view7f0914c7.setOnClickListener(null);
    view7f0914c7 = null;
    view7f090bbc.setOnClickListener(null);
    view7f090bbc = null;
    view7f090b6e.setOnClickListener(null);
    view7f090b6e = null;
  }
}
