/*
 * Looks up the fourteen text, image and layout views of an address-book row by id inside the
 * inflated row and stores them on the CaseBookAdapter holder, and unbind sets every one back to
 * null. Binding happens once in the constructor, and unbind is allowed only once after it. Because
 * unbind clears target first, a repeated call meets the null check and throws
 * IllegalStateException.
 */
package io.dcloud.lvbao.function.cases.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;

public class CaseBookAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CaseBookAdapter.ViewHolder target;

  @UiThread
  public CaseBookAdapter$ViewHolder_ViewBinding(CaseBookAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup checks that the id exists in the row and that the view has the
    // requested class, and the quoted field name labels the error if either check fails.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgUpdate = Utils.findRequiredViewAsType(source, R.id.img_update, "field 'imgUpdate'", ImageView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    // layoutUpdate is fetched as a LinearLayout because CaseBookAdapter shows or hides it as a
    // whole, which shows or hides the edit and delete icons together.
    target.layoutUpdate = Utils.findRequiredViewAsType(source, R.id.layout_update, "field 'layoutUpdate'", LinearLayout.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
    target.imgUserName = Utils.findRequiredViewAsType(source, R.id.img_user_name, "field 'imgUserName'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.imgCallCustomer = Utils.findRequiredViewAsType(source, R.id.img_call_customer, "field 'imgCallCustomer'", ImageView.class);
    target.imgAddchatCustomer = Utils.findRequiredViewAsType(source, R.id.img_addchat_customer, "field 'imgAddchatCustomer'", ImageView.class);
    target.imgAddmsgCustomer = Utils.findRequiredViewAsType(source, R.id.img_addmsg_customer, "field 'imgAddmsgCustomer'", ImageView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.tvOrgan = Utils.findRequiredViewAsType(source, R.id.tv_organ, "field 'tvOrgan'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseBookAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before clearing the fields is what makes a second unbind throw
    // instead of repeating the work.
    this.target = null;

    target.tvTitle = null;
    target.imgUpdate = null;
    target.imgDelete = null;
    target.layoutUpdate = null;
    target.layoutContent = null;
    target.imgUserName = null;
    target.tvUserName = null;
    target.imgCallCustomer = null;
    target.imgAddchatCustomer = null;
    target.imgAddmsgCustomer = null;
    target.tvPhone = null;
    target.tvEmail = null;
    target.tvOrgan = null;
    target.tvAddress = null;
  }
}
