/*
 * Connects the detail screen's sixteen view fields to the views in its layout and releases them
 * again. The one-argument constructor uses the activity's decor view as the search root and passes
 * it to the two-argument constructor, which does the lookups. unbind clears every field once.
 */
package io.dcloud.lvbao.function.invitetender;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.TitleBarLayout;

public class InviteTenderDesActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks a binding that has already been
   * released.
   */
  private InviteTenderDesActivity target;

  public InviteTenderDesActivity_ViewBinding(InviteTenderDesActivity target) {
    // The decor view is the window's root, so every id in the activity layout can be found under
    // it; this only works once the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public InviteTenderDesActivity_ViewBinding(InviteTenderDesActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class; the quoted
    // text names the field in the error raised when the id is missing or the view has another
    // type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.tvInviteUnit = Utils.findRequiredViewAsType(source, R.id.tv_invite_unit, "field 'tvInviteUnit'", TextView.class);
    target.etTenderNum = Utils.findRequiredViewAsType(source, R.id.et_tender_num, "field 'etTenderNum'", EditText.class);
    target.tvInviteDate = Utils.findRequiredViewAsType(source, R.id.tv_invite_date, "field 'tvInviteDate'", TextView.class);
    target.tvInviteEnddate = Utils.findRequiredViewAsType(source, R.id.tv_invite_enddate, "field 'tvInviteEnddate'", TextView.class);
    target.etTenderContext = Utils.findRequiredViewAsType(source, R.id.et_tender_context, "field 'etTenderContext'", EditText.class);
    target.tvTenderer = Utils.findRequiredViewAsType(source, R.id.tv_tenderer, "field 'tvTenderer'", TextView.class);
    target.tvTenderUnitDes = Utils.findRequiredViewAsType(source, R.id.tv_tender_unit_des, "field 'tvTenderUnitDes'", TextView.class);
    target.tvTenderUnit = Utils.findRequiredViewAsType(source, R.id.tv_tender_unit, "field 'tvTenderUnit'", TextView.class);
    target.tvEntryDate = Utils.findRequiredViewAsType(source, R.id.tv_entry_date, "field 'tvEntryDate'", TextView.class);
    target.tvTenderStatus = Utils.findRequiredViewAsType(source, R.id.tv_tender_status, "field 'tvTenderStatus'", TextView.class);
    target.etTenderRemark = Utils.findRequiredViewAsType(source, R.id.et_tender_remark, "field 'etTenderRemark'", EditText.class);
    target.imgAddfileIcon = Utils.findRequiredViewAsType(source, R.id.img_addfile_icon, "field 'imgAddfileIcon'", ImageView.class);
    target.lvLawworkFile = Utils.findRequiredViewAsType(source, R.id.lv_lawwork_file, "field 'lvLawworkFile'", MyListView.class);
    target.layoutInviteFile = Utils.findRequiredViewAsType(source, R.id.layout_invite_file, "field 'layoutInviteFile'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
  }

  @Override
  public void unbind() {
    InviteTenderDesActivity target = this.target;
    // A second unbind call fails at once instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first is what lets the check above reject any later call.
    this.target = null;

    // Nulling every field drops the activity's references to the views; no field may be used after
    // this.
    target.titleBar = null;
    target.tvInviteUnit = null;
    target.etTenderNum = null;
    target.tvInviteDate = null;
    target.tvInviteEnddate = null;
    target.etTenderContext = null;
    target.tvTenderer = null;
    target.tvTenderUnitDes = null;
    target.tvTenderUnit = null;
    target.tvEntryDate = null;
    target.tvTenderStatus = null;
    target.etTenderRemark = null;
    target.imgAddfileIcon = null;
    target.lvLawworkFile = null;
    target.layoutInviteFile = null;
    target.loading = null;
  }
}
