/*
 * Connects each of the case detail fragment's seventeen view fields to its view in the inflated
 * layout, and sets all of them back to null on unbind. The constructor must receive a root view
 * holding every listed id; a missing id or a view of a different class stops binding with an
 * IllegalStateException naming the field. unbind can run once per binding object.
 */
package io.dcloud.lvbao.function.conflict;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;

public class ApprovalCaseDesFragment_ViewBinding implements Unbinder {
  /**
   * Kept only until unbind, which uses its null value to detect a repeated call.
   */
  private ApprovalCaseDesFragment target;

  /**
   * Fields are assigned in order, so if one lookup throws, the fields before it are already set
   * and the ones after it keep their old values.
   */
  public ApprovalCaseDesFragment_ViewBinding(ApprovalCaseDesFragment target, View source) {
    this.target = target;

    // Text views and their enclosing row layouts are bound in pairs, yet the fragment writes text
    // only to the text views and changes visibility only on layoutFile.
    target.tvCaseNo = Utils.findRequiredViewAsType(source, R.id.tv_case_no, "field 'tvCaseNo'", TextView.class);
    target.layoutCaseNo = Utils.findRequiredViewAsType(source, R.id.layout_case_no, "field 'layoutCaseNo'", LinearLayout.class);
    target.tvCaseReason = Utils.findRequiredViewAsType(source, R.id.tv_case_reason, "field 'tvCaseReason'", TextView.class);
    target.layoutCaseReason = Utils.findRequiredViewAsType(source, R.id.layout_case_reason, "field 'layoutCaseReason'", LinearLayout.class);
    target.layoutCustomerName = Utils.findRequiredViewAsType(source, R.id.layout_customer_name, "field 'layoutCustomerName'", LinearLayout.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.layoutCaseOpparty = Utils.findRequiredViewAsType(source, R.id.layout_case_opparty, "field 'layoutCaseOpparty'", LinearLayout.class);
    target.tvCaseopparty = Utils.findRequiredViewAsType(source, R.id.tv_caseopparty, "field 'tvCaseopparty'", TextView.class);
    target.tvContractAmount = Utils.findRequiredViewAsType(source, R.id.tv_contract_amount, "field 'tvContractAmount'", TextView.class);
    target.layoutContractAmount = Utils.findRequiredViewAsType(source, R.id.layout_contract_amount, "field 'layoutContractAmount'", LinearLayout.class);
    target.tvLawyer = Utils.findRequiredViewAsType(source, R.id.tv_lawyer, "field 'tvLawyer'", TextView.class);
    target.layoutLawyer = Utils.findRequiredViewAsType(source, R.id.layout_lawyer, "field 'layoutLawyer'", LinearLayout.class);
    target.tvApplytime = Utils.findRequiredViewAsType(source, R.id.tv_applytime, "field 'tvApplytime'", TextView.class);
    target.layoutApplytime = Utils.findRequiredViewAsType(source, R.id.layout_applytime, "field 'layoutApplytime'", LinearLayout.class);
    // The file list and its section wrapper are separate fields, so the fragment can hide the
    // whole file block through layoutFile while ryFile keeps its adapter.
    target.ryFile = Utils.findRequiredViewAsType(source, R.id.ry_file, "field 'ryFile'", RecyclerView.class);
    target.layoutFile = Utils.findRequiredViewAsType(source, R.id.layout_file, "field 'layoutFile'", LinearLayout.class);
    // Bound as the app's Loading class; a view of another class under view_load fails the type
    // check.
    target.viewLoad = Utils.findRequiredViewAsType(source, R.id.view_load, "field 'viewLoad'", Loading.class);
  }

  @Override
  public void unbind() {
    ApprovalCaseDesFragment target = this.target;
    // A second unbind throws here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments every bound field is null, so code that runs after unbind must not
    // use these views.
    target.tvCaseNo = null;
    target.layoutCaseNo = null;
    target.tvCaseReason = null;
    target.layoutCaseReason = null;
    target.layoutCustomerName = null;
    target.tvCustomerName = null;
    target.layoutCaseOpparty = null;
    target.tvCaseopparty = null;
    target.tvContractAmount = null;
    target.layoutContractAmount = null;
    target.tvLawyer = null;
    target.layoutLawyer = null;
    target.tvApplytime = null;
    target.layoutApplytime = null;
    target.ryFile = null;
    target.layoutFile = null;
    target.viewLoad = null;
  }
}
