/*
 * Binds and releases the twelve views of a CasePhaseMeasuresAdapter.ViewHolder. The constructor
 * looks up the content, stage name, time, organization, address, contacts and remark views and the
 * delete icon in the row view. Each layout/text pair lets the adapter hide a whole section or only
 * fill in its text. unbind nulls every field so the holder no longer keeps the row's views.
 */
package io.dcloud.lvbao.function.cases.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;

public class CasePhaseMeasuresAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CasePhaseMeasuresAdapter.ViewHolder target;

  public CasePhaseMeasuresAdapter$ViewHolder_ViewBinding(CasePhaseMeasuresAdapter.ViewHolder target,
      View source) {
    // The target is kept so that unbind can later clear the same holder.
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view has another type. The row
    // layout therefore has to provide all twelve views.
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
    target.tvStageName = Utils.findRequiredViewAsType(source, R.id.tv_stage_name, "field 'tvStageName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.layoutOrganization = Utils.findRequiredViewAsType(source, R.id.layout_organization, "field 'layoutOrganization'", LinearLayout.class);
    target.tvOrganization = Utils.findRequiredViewAsType(source, R.id.tv_organization, "field 'tvOrganization'", TextView.class);
    target.layoutAddress = Utils.findRequiredViewAsType(source, R.id.layout_address, "field 'layoutAddress'", LinearLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.layoutContacts = Utils.findRequiredViewAsType(source, R.id.layout_contacts, "field 'layoutContacts'", LinearLayout.class);
    target.tvContacts = Utils.findRequiredViewAsType(source, R.id.tv_contacts, "field 'tvContacts'", TextView.class);
    target.layoutRemark = Utils.findRequiredViewAsType(source, R.id.layout_remark, "field 'layoutRemark'", LinearLayout.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    CasePhaseMeasuresAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutContent = null;
    target.tvStageName = null;
    target.tvTime = null;
    target.layoutOrganization = null;
    target.tvOrganization = null;
    target.layoutAddress = null;
    target.tvAddress = null;
    target.layoutContacts = null;
    target.tvContacts = null;
    target.layoutRemark = null;
    target.tvRemark = null;
    target.imgDelete = null;
  }
}
