/*
 * Connects each view field of CasePartyAdapter.ViewHolder to the view with the matching id inside
 * one inflated row, and later releases those references. ButterKnife.bind in the holder's
 * constructor creates this object, and its constructor does all sixteen lookups at once. Call
 * unbind at most once, since it nulls the holder's fields and its own target.
 */
package io.dcloud.lvbao.function.cases.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;

public class CasePartyAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private CasePartyAdapter.ViewHolder target;

  /**
   * source is the row's root view. Each lookup throws if the id is absent from that layout or the
   * view is not of the given class, and the quoted text names the field in that failure message.
   */
  public CasePartyAdapter$ViewHolder_ViewBinding(CasePartyAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvIsparty = Utils.findRequiredViewAsType(source, R.id.tv_isparty, "field 'tvIsparty'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvPropertyClues = Utils.findRequiredViewAsType(source, R.id.tv_property_clues, "field 'tvPropertyClues'", TextView.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
    target.layoutUserPhone = Utils.findRequiredViewAsType(source, R.id.layout_user_phone, "field 'layoutUserPhone'", LinearLayout.class);
    target.tvUserAdress = Utils.findRequiredViewAsType(source, R.id.tv_user_adress, "field 'tvUserAdress'", TextView.class);
    target.layoutUserAdress = Utils.findRequiredViewAsType(source, R.id.layout_user_adress, "field 'layoutUserAdress'", LinearLayout.class);
    target.tvUserMail = Utils.findRequiredViewAsType(source, R.id.tv_user_mail, "field 'tvUserMail'", TextView.class);
    target.layoutUserMail = Utils.findRequiredViewAsType(source, R.id.layout_user_mail, "field 'layoutUserMail'", LinearLayout.class);
    target.tvUserIdCardDes = Utils.findRequiredViewAsType(source, R.id.tv_user_idCard_des, "field 'tvUserIdCardDes'", TextView.class);
    target.tvUserIdCard = Utils.findRequiredViewAsType(source, R.id.tv_user_idCard, "field 'tvUserIdCard'", TextView.class);
    target.layoutUserIdCard = Utils.findRequiredViewAsType(source, R.id.layout_user_idCard, "field 'layoutUserIdCard'", LinearLayout.class);
    target.tvLegalPerson = Utils.findRequiredViewAsType(source, R.id.tv_legal_person, "field 'tvLegalPerson'", TextView.class);
    target.layoutLegalPerson = Utils.findRequiredViewAsType(source, R.id.layout_legal_person, "field 'layoutLegalPerson'", LinearLayout.class);
    target.tvLegalPersonJob = Utils.findRequiredViewAsType(source, R.id.tv_legal_person_job, "field 'tvLegalPersonJob'", TextView.class);
    target.layoutLegalPersonJob = Utils.findRequiredViewAsType(source, R.id.layout_legal_person_job, "field 'layoutLegalPersonJob'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing the field, so the holder can still be emptied
    // below. A second call finds null and throws.
    CasePartyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the row's view tree be collected while the holder object
    // lives on.
    target.tvIsparty = null;
    target.tvUserName = null;
    target.tvPropertyClues = null;
    target.tvUserPhone = null;
    target.layoutUserPhone = null;
    target.tvUserAdress = null;
    target.layoutUserAdress = null;
    target.tvUserMail = null;
    target.layoutUserMail = null;
    target.tvUserIdCardDes = null;
    target.tvUserIdCard = null;
    target.layoutUserIdCard = null;
    target.tvLegalPerson = null;
    target.layoutLegalPerson = null;
    target.tvLegalPersonJob = null;
    target.layoutLegalPersonJob = null;
  }
}
