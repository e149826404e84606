/*
 * Connects each view field of CasePartyPersonAdapter.ViewHolder to the view with the matching id
 * in one inflated row. The constructor binds all eleven, and unbind nulls them again; unbind may
 * run only once.
 */
package io.dcloud.lvbao.function.cases.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;

public class CasePartyPersonAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null to mark the bindings as cleared.
   */
  private CasePartyPersonAdapter.ViewHolder target;

  /**
   * Each lookup throws if the id is missing from source's layout or the view has the wrong class.
   * The quoted text names the field in that message.
   */
  public CasePartyPersonAdapter$ViewHolder_ViewBinding(CasePartyPersonAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_case_deleteperson, "field 'imgDelete'", ImageView.class);
    target.textValue = Utils.findRequiredViewAsType(source, R.id.tv_case_modifyperson_value, "field 'textValue'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvPhone'", TextView.class);
    target.layoutUserPhone = Utils.findRequiredViewAsType(source, R.id.layout_user_phone, "field 'layoutUserPhone'", LinearLayout.class);
    // linePerson is a plain View, so this lookup checks presence only and casts nothing.
    target.linePerson = Utils.findRequiredView(source, R.id.line_person, "field 'linePerson'");
    target.layout_test_status = Utils.findRequiredViewAsType(source, R.id.layout_test_status, "field 'layout_test_status'", LinearLayout.class);
    target.tv_unread = Utils.findRequiredViewAsType(source, R.id.tv_unread, "field 'tv_unread'", TextView.class);
    target.img_status = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'img_status'", ImageView.class);
    target.tv_test_status = Utils.findRequiredViewAsType(source, R.id.tv_test_status, "field 'tv_test_status'", TextView.class);
    target.tv_isparty = Utils.findRequiredViewAsType(source, R.id.tv_isparty, "field 'tv_isparty'", TextView.class);
    target.img_choose = Utils.findRequiredViewAsType(source, R.id.img_choose, "field 'img_choose'", ImageView.class);
  }

  @Override
  public void unbind() {
    // A second call sees target already null and throws IllegalStateException.
    CasePartyPersonAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the references lets the row views be collected while the holder remains.
    target.imgDelete = null;
    target.textValue = null;
    target.tvPhone = null;
    target.layoutUserPhone = null;
    target.linePerson = null;
    target.layout_test_status = null;
    target.tv_unread = null;
    target.img_status = null;
    target.tv_test_status = null;
    target.tv_isparty = null;
    target.img_choose = null;
  }
}
