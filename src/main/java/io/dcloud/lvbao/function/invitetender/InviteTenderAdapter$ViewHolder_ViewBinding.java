/*
 * Wires every view field of an InviteTenderAdapter.ViewHolder to its child view in one inflated
 * item layout, and later clears those fields. The constructor looks up each id inside the given
 * source view and assigns the typed result straight into the holder's package-visible fields.
 * unbind nulls the same fields and drops the held reference. Both methods cover the same
 * thirty-six fields, so a field added to the holder needs a lookup line here and a matching null
 * line in unbind; otherwise it stays null after binding, or keeps its view reachable after
 * unbinding.
 */
package io.dcloud.lvbao.function.invitetender;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.MyListView;

/**
 * Implements Unbinder so that whoever created the binding can release all of the holder's views
 * with one unbind call.
 */
public class InviteTenderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; it is non-null from construction until the first unbind, and unbind
   * uses it to detect a second call.
   */
  private InviteTenderAdapter.ViewHolder target;

  /**
   * Lookups run in the order written. If an id is absent from source, or its view is not of the
   * requested class, findRequiredViewAsType throws an exception naming the field from its
   * description string, and no later field is assigned.
   */
  public InviteTenderAdapter$ViewHolder_ViewBinding(InviteTenderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The class argument both checks and casts the found view. Because lvOpparty and recyclerFile
    // below ask for MyListView and RecyclerView, the adapter can set adapters on them without
    // casting them itself.
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
    target.tvInviteName = Utils.findRequiredViewAsType(source, R.id.tv_invite_name, "field 'tvInviteName'", TextView.class);
    target.tvInviteStatus = Utils.findRequiredViewAsType(source, R.id.tv_invite_status, "field 'tvInviteStatus'", TextView.class);
    target.tvInviteNo = Utils.findRequiredViewAsType(source, R.id.tv_invite_no, "field 'tvInviteNo'", TextView.class);
    target.layoutInviteNo = Utils.findRequiredViewAsType(source, R.id.layout_invite_no, "field 'layoutInviteNo'", LinearLayout.class);
    target.layoutInviteUnit = Utils.findRequiredViewAsType(source, R.id.layout_invite_unit, "field 'layoutInviteUnit'", LinearLayout.class);
    target.tvInviteUnit = Utils.findRequiredViewAsType(source, R.id.tv_invite_unit, "field 'tvInviteUnit'", TextView.class);
    target.layoutInviteTime = Utils.findRequiredViewAsType(source, R.id.layout_invite_time, "field 'layoutInviteTime'", LinearLayout.class);
    target.tvInviteTime = Utils.findRequiredViewAsType(source, R.id.tv_invite_time, "field 'tvInviteTime'", TextView.class);
    target.layoutInviteNum = Utils.findRequiredViewAsType(source, R.id.layout_invite_num, "field 'layoutInviteNum'", LinearLayout.class);
    target.tvInviteNum = Utils.findRequiredViewAsType(source, R.id.tv_invite_num, "field 'tvInviteNum'", TextView.class);
    target.layoutInviteFinishtime = Utils.findRequiredViewAsType(source, R.id.layout_invite_finishtime, "field 'layoutInviteFinishtime'", LinearLayout.class);
    target.tvInviteFinishtime = Utils.findRequiredViewAsType(source, R.id.tv_invite_finishtime, "field 'tvInviteFinishtime'", TextView.class);
    target.layoutInviteType = Utils.findRequiredViewAsType(source, R.id.layout_invite_type, "field 'layoutInviteType'", LinearLayout.class);
    target.tvInviteType = Utils.findRequiredViewAsType(source, R.id.tv_invite_type, "field 'tvInviteType'", TextView.class);
    target.layoutApprovalComment = Utils.findRequiredViewAsType(source, R.id.layout_approval_comment, "field 'layoutApprovalComment'", LinearLayout.class);
    target.tvApprovalComment = Utils.findRequiredViewAsType(source, R.id.tv_approval_comment, "field 'tvApprovalComment'", TextView.class);
    target.layoutInviteSure = Utils.findRequiredViewAsType(source, R.id.layout_invite_sure, "field 'layoutInviteSure'", LinearLayout.class);
    target.tvInviteSure = Utils.findRequiredViewAsType(source, R.id.tv_invite_sure, "field 'tvInviteSure'", TextView.class);
    target.layoutInviteAmount = Utils.findRequiredViewAsType(source, R.id.layout_invite_amount, "field 'layoutInviteAmount'", LinearLayout.class);
    target.tvInviteAmount = Utils.findRequiredViewAsType(source, R.id.tv_invite_amount, "field 'tvInviteAmount'", TextView.class);
    target.layoutTenderReason = Utils.findRequiredViewAsType(source, R.id.layout_tender_reason, "field 'layoutTenderReason'", LinearLayout.class);
    // The id here is tv_tender_reason while the field is tvInviteReason. The holder's annotation
    // uses the same id, so if either is renamed, both places must change together.
    target.tvInviteReason = Utils.findRequiredViewAsType(source, R.id.tv_tender_reason, "field 'tvInviteReason'", TextView.class);
    target.layoutCaseParty = Utils.findRequiredViewAsType(source, R.id.layout_case_party, "field 'layoutCaseParty'", LinearLayout.class);
    target.lvOpparty = Utils.findRequiredViewAsType(source, R.id.lv_opparty, "field 'lvOpparty'", MyListView.class);
    target.layoutInviteFile = Utils.findRequiredViewAsType(source, R.id.layout_invite_file, "field 'layoutInviteFile'", LinearLayout.class);
    target.recyclerFile = Utils.findRequiredViewAsType(source, R.id.recycler_file, "field 'recyclerFile'", RecyclerView.class);
    target.layoutInviteInfo = Utils.findRequiredViewAsType(source, R.id.layout_invite_info, "field 'layoutInviteInfo'", LinearLayout.class);
    target.layoutTenderPerson = Utils.findRequiredViewAsType(source, R.id.layout_tender_person, "field 'layoutTenderPerson'", LinearLayout.class);
    target.tvTenderPerson = Utils.findRequiredViewAsType(source, R.id.tv_tender_person, "field 'tvTenderPerson'", TextView.class);
    target.tvTenderType = Utils.findRequiredViewAsType(source, R.id.tv_tender_type, "field 'tvTenderType'", TextView.class);
    target.layoutTenderCompany = Utils.findRequiredViewAsType(source, R.id.layout_tender_company, "field 'layoutTenderCompany'", LinearLayout.class);
    target.tvTenderCompanyDes = Utils.findRequiredViewAsType(source, R.id.tv_tender_company_des, "field 'tvTenderCompanyDes'", TextView.class);
    target.tvTenderCompany = Utils.findRequiredViewAsType(source, R.id.tv_tender_company, "field 'tvTenderCompany'", TextView.class);
    target.layoutTenderTime = Utils.findRequiredViewAsType(source, R.id.layout_tender_time, "field 'layoutTenderTime'", LinearLayout.class);
    target.tvTenderTime = Utils.findRequiredViewAsType(source, R.id.tv_tender_time, "field 'tvTenderTime'", TextView.class);
  }

  /**
   * Clears the binding once; a second call throws IllegalStateException rather than silently doing
   * nothing.
   */
  @Override
  public void unbind() {
    InviteTenderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first marks the binding as spent, and the holder is still reached through
    // the local copy below.
    this.target = null;

    // Nulling every field lets the inflated views be collected even while the holder object lives
    // on, so the holder must not read these fields after unbind.
    target.layoutContent = null;
    target.tvInviteName = null;
    target.tvInviteStatus = null;
    target.tvInviteNo = null;
    target.layoutInviteNo = null;
    target.layoutInviteUnit = null;
    target.tvInviteUnit = null;
    target.layoutInviteTime = null;
    target.tvInviteTime = null;
    target.layoutInviteNum = null;
    target.tvInviteNum = null;
    target.layoutInviteFinishtime = null;
    target.tvInviteFinishtime = null;
    target.layoutInviteType = null;
    target.tvInviteType = null;
    target.layoutApprovalComment = null;
    target.tvApprovalComment = null;
    target.layoutInviteSure = null;
    target.tvInviteSure = null;
    target.layoutInviteAmount = null;
    target.tvInviteAmount = null;
    target.layoutTenderReason = null;
    target.tvInviteReason = null;
    target.layoutCaseParty = null;
    target.lvOpparty = null;
    target.layoutInviteFile = null;
    target.recyclerFile = null;
    target.layoutInviteInfo = null;
    target.layoutTenderPerson = null;
    target.tvTenderPerson = null;
    target.tvTenderType = null;
    target.layoutTenderCompany = null;
    target.tvTenderCompanyDes = null;
    target.tvTenderCompany = null;
    target.layoutTenderTime = null;
    target.tvTenderTime = null;
  }
}
