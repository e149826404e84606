/*
 * Connects CaseAgreeReturnActivity's view fields to the layout and routes taps on four views to
 * its single onViewClicked method. Those views are the choose-agreement text, the add-file image,
 * the agreement-record text and the submit text. Each handler passes the tapped view along, so one
 * method serves all four. The constructor stores those four views in private fields so unbind can
 * detach their listeners after nulling the activity's fields, and unbind may run only once.
 */
package io.dcloud.lvbao.function.cases;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.custom.CompileMemberView;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class CaseAgreeReturnActivity_ViewBinding implements Unbinder {
  private CaseAgreeReturnActivity target;

  /**
   * The four clickable views, kept so unbind can clear their listeners; the remaining views get no
   * listener and need no such field.
   */
  private View viewChooseAgree;
  private View viewAddFile;
  private View viewAgreeRecord;
  private View viewSubmit;

  public CaseAgreeReturnActivity_ViewBinding(CaseAgreeReturnActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures it.
   */
  public CaseAgreeReturnActivity_ViewBinding(final CaseAgreeReturnActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TitleBarLayout.class);
    target.tvAgreeTitle = Utils.findRequiredViewAsType(source, R.id.tv_agree_title, "field 'tvAgreeTitle'", TextView.class);
    View view;
    // The same three steps repeat for every clickable view: find it untyped, cast it into the
    // activity field, and save it before attaching a debouncing listener.
    view = Utils.findRequiredView(source, R.id.tv_choose_agree, "field 'tvChooseAgree' and method 'onViewClicked'");
    target.tvChooseAgree = Utils.castView(view, R.id.tv_choose_agree, "field 'tvChooseAgree'", TextView.class);
    viewChooseAgree = view;
    // Rapid repeat taps are dropped by the debouncing listener before reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The charge-type, fee, time and status text views are display-only and are looked up with a
    // type check but no listener.
    target.tvCaseChargeType = Utils.findRequiredViewAsType(source, R.id.tv_case_chargetype, "field 'tvCaseChargeType'", TextView.class);
    target.tvFeeAgreement = Utils.findRequiredViewAsType(source, R.id.tv_fee_agreement, "field 'tvFeeAgreement'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // The add-file control is an ImageView, so its cast uses ImageView rather than TextView.
    view = Utils.findRequiredView(source, R.id.img_add_file, "field 'imgAddFile' and method 'onViewClicked'");
    target.imgAddFile = Utils.castView(view, R.id.img_add_file, "field 'imgAddFile'", ImageView.class);
    viewAddFile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The file list has no listener; only the add-file image above it is clickable.
    target.ryFile = Utils.findRequiredViewAsType(source, R.id.ry_file, "field 'ryFile'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_agree_record, "field 'tvAgreeRecord' and method 'onViewClicked'");
    target.tvAgreeRecord = Utils.castView(view, R.id.tv_agree_record, "field 'tvAgreeRecord'", TextView.class);
    viewAgreeRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit button follows the same pattern and sends its taps to the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutViewBottom = Utils.findRequiredViewAsType(source, R.id.layout_view_bottom, "field 'layoutViewBottom'", LinearLayout.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
    // The lookup checks that this id is a CompileMemberView, and throws if the layout holds
    // another type.
    target.viewCompileMember = Utils.findRequiredViewAsType(source, R.id.view_compile_member, "field 'viewCompileMember'", CompileMemberView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
  }

  @Override
  public void unbind() {
    // Reads and nulls target first, so a second unbind throws instead of clearing fields twice.
    CaseAgreeReturnActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvAgreeTitle = null;
    target.tvChooseAgree = null;
    target.tvCaseChargeType = null;
    target.tvFeeAgreement = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvStatus = null;
    target.imgAddFile = null;
    target.ryFile = null;
    target.tvAgreeRecord = null;
    target.tvSubmit = null;
    target.layoutViewBottom = null;
    target.layoutNoData = null;
    target.viewCompileMember = null;
    target.loading = null;

    // Each saved view has its listener removed and its reference dropped, which releases the
    // activity captured by the listeners.
    viewChooseAgree.setOnClickListener(null);
    viewChooseAgree = null;
    viewAddFile.setOnClickListener(null);
    viewAddFile = null;
    viewAgreeRecord.setOnClickListener(null);
    viewAgreeRecord = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
