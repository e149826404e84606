/*
 * Fills each view field of a ContactAdapter.ViewHolder from an inflated contact row and clears
 * them again, as a ButterKnife Unbinder. The constructor must run first: it stores the holder and
 * looks up eight ids under the source view, casting each view to the field's type. unbind drops
 * the stored holder before nulling the same eight fields. Because of that, a second unbind call
 * fails instead of silently doing nothing.
 */
package io.dcloud.lvbao.function.adapter.adviser;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.swipemenulib.SwipeMenuLayout;

public class ContactAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private ContactAdapter.ViewHolder target;

  public ContactAdapter$ViewHolder_ViewBinding(ContactAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is absent under source or the view
    // is not of the given class. The quoted field name identifies the failing field in that error.
    target.imgUserhead = Utils.findRequiredViewAsType(source, R.id.img_userhead, "field 'imgUserhead'", ImageView.class);
    target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'tvContactName'", TextView.class);
    target.tvContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone, "field 'tvContactPhone'", TextView.class);
    target.imgContactCallphone = Utils.findRequiredViewAsType(source, R.id.img_contact_callphone, "field 'imgContactCallphone'", ImageView.class);
    target.imgContactCallvideo = Utils.findRequiredViewAsType(source, R.id.img_contact_callvideo, "field 'imgContactCallvideo'", ImageView.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
    target.btnDel = Utils.findRequiredViewAsType(source, R.id.btn_del, "field 'btnDel'", Button.class);
    target.swipeView = Utils.findRequiredViewAsType(source, R.id.swipe_view, "field 'swipeView'", SwipeMenuLayout.class);
  }

  @Override
  public void unbind() {
    ContactAdapter.ViewHolder target = this.target;
    // The first unbind left target null, so any later call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the holder is released even though its fields are nulled one
    // by one afterwards.
    this.target = null;

    target.imgUserhead = null;
    target.tvContactName = null;
    target.tvContactPhone = null;
    target.imgContactCallphone = null;
    target.imgContactCallvideo = null;
    target.layoutContent = null;
    target.btnDel = null;
    target.swipeView = null;
  }
}
