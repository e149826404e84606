/*
 * Implements ButterKnife's Unbinder contract for the seal adapter's row holder. The constructor
 * looks up each row view by resource id in the inflated item and stores it in the matching holder
 * field, and unbind() later clears those same fields. ButterKnife.bind(holder, view) in the
 * holder's constructor finds this class by its name and calls the two-argument constructor. For
 * that reason the field list here must stay in step with the @BindView fields in the holder.
 * Binding and clearing each happen once: a second unbind() throws.
 */
package io.dcloud.lvbao.function.adapter.compile;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.MyListView;

public class CaseFileListSealAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It becomes null after unbind(), which is how a repeated unbind() is
   * detected.
   */
  private CaseFileListSealAdapter.ViewHolder target;

  /**
   * The source is the row's root view, and each lookup searches its subtree by id. A required view
   * that is absent, or of a class other than the one asked for, makes ButterKnife throw
   * IllegalStateException naming the field from the description string. A layout change therefore
   * fails on the first row inflated instead of surfacing later as a NullPointerException.
   */
  public CaseFileListSealAdapter$ViewHolder_ViewBinding(CaseFileListSealAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.layoutFileitem = Utils.findRequiredViewAsType(source, R.id.layout_fileitem, "field 'layoutFileitem'", LinearLayout.class);
    target.tvFileName = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'tvFileName'", TextView.class);
    target.imgFileitem = Utils.findRequiredViewAsType(source, R.id.img_fileitem, "field 'imgFileitem'", ImageView.class);
    target.layoutSealView = Utils.findRequiredViewAsType(source, R.id.layout_seal_view, "field 'layoutSealView'", LinearLayout.class);
    target.layoutFiletype = Utils.findRequiredViewAsType(source, R.id.layout_filetype, "field 'layoutFiletype'", LinearLayout.class);
    target.tvFiletype = Utils.findRequiredViewAsType(source, R.id.tv_filetype, "field 'tvFiletype'", TextView.class);
    target.imgFiletypeIcon = Utils.findRequiredViewAsType(source, R.id.img_filetype_icon, "field 'imgFiletypeIcon'", ImageView.class);
    target.layoutIssela = Utils.findRequiredViewAsType(source, R.id.layout_issela, "field 'layoutIssela'", LinearLayout.class);
    target.imgIssela = Utils.findRequiredViewAsType(source, R.id.img_issela, "field 'imgIssela'", ImageView.class);
    target.tvSealAddress = Utils.findRequiredViewAsType(source, R.id.tv_seal_address, "field 'tvSealAddress'", TextView.class);
    // This is the only untyped lookup, because the holder field is declared as a plain View, so no
    // class check applies.
    target.viewSelabg = Utils.findRequiredView(source, R.id.view_selabg, "field 'viewSelabg'");
    target.layoutSelatype = Utils.findRequiredViewAsType(source, R.id.layout_selatype, "field 'layoutSelatype'", LinearLayout.class);
    target.tvSelatype = Utils.findRequiredViewAsType(source, R.id.tv_selatype, "field 'tvSelatype'", TextView.class);
    target.ryFlowlayout = Utils.findRequiredViewAsType(source, R.id.ry_flowlayout, "field 'ryFlowlayout'", RecyclerView.class);
    target.layoutShowUseseal = Utils.findRequiredViewAsType(source, R.id.layout_show_useseal, "field 'layoutShowUseseal'", LinearLayout.class);
    target.layoutSelaway = Utils.findRequiredViewAsType(source, R.id.layout_selaway, "field 'layoutSelaway'", LinearLayout.class);
    target.layoutOnlineSeal = Utils.findRequiredViewAsType(source, R.id.layout_online_seal, "field 'layoutOnlineSeal'", FrameLayout.class);
    target.imgOnlineSeal = Utils.findRequiredViewAsType(source, R.id.img_online_seal, "field 'imgOnlineSeal'", ImageView.class);
    target.imgOnlineChoose = Utils.findRequiredViewAsType(source, R.id.img_online_choose, "field 'imgOnlineChoose'", ImageView.class);
    target.tvOnlineSeal = Utils.findRequiredViewAsType(source, R.id.tv_online_seal, "field 'tvOnlineSeal'", TextView.class);
    target.layoutOfflineSeal = Utils.findRequiredViewAsType(source, R.id.layout_offline_seal, "field 'layoutOfflineSeal'", FrameLayout.class);
    target.imgOfflineSeal = Utils.findRequiredViewAsType(source, R.id.img_offline_seal, "field 'imgOfflineSeal'", ImageView.class);
    target.imgOfflineChoose = Utils.findRequiredViewAsType(source, R.id.img_offline_choose, "field 'imgOfflineChoose'", ImageView.class);
    target.tvOfflineSeal = Utils.findRequiredViewAsType(source, R.id.tv_offline_seal, "field 'tvOfflineSeal'", TextView.class);
    target.layoutSelacount = Utils.findRequiredViewAsType(source, R.id.layout_selacount, "field 'layoutSelacount'", LinearLayout.class);
    target.tvSelacount = Utils.findRequiredViewAsType(source, R.id.tv_selacount, "field 'tvSelacount'", TextView.class);
    target.layoutUseSeal = Utils.findRequiredViewAsType(source, R.id.layout_use_seal, "field 'layoutUseSeal'", LinearLayout.class);
    target.tvUseSeal = Utils.findRequiredViewAsType(source, R.id.tv_use_seal, "field 'tvUseSeal'", TextView.class);
    target.layoutUsesealTime = Utils.findRequiredViewAsType(source, R.id.layout_useseal_time, "field 'layoutUsesealTime'", LinearLayout.class);
    target.tvUsesealTime = Utils.findRequiredViewAsType(source, R.id.tv_useseal_time, "field 'tvUsesealTime'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvRemarkMustInput = Utils.findRequiredViewAsType(source, R.id.tv_remark_must_input, "field 'tvRemarkMustInput'", TextView.class);
    target.layoutIsconflictView = Utils.findRequiredViewAsType(source, R.id.layout_isconflict_view, "field 'layoutIsconflictView'", LinearLayout.class);
    target.layoutAddPerson = Utils.findRequiredViewAsType(source, R.id.layout_add_person, "field 'layoutAddPerson'", LinearLayout.class);
    // Both list fields are typed as MyListView, so the type check fails if the layout puts a
    // different list class under these ids.
    target.lvIsconflict = Utils.findRequiredViewAsType(source, R.id.lv_isconflict, "field 'lvIsconflict'", MyListView.class);
    target.lvCompile = Utils.findRequiredViewAsType(source, R.id.lv_compile, "field 'lvCompile'", MyListView.class);
    target.layoutCompile = Utils.findRequiredViewAsType(source, R.id.layout_compile, "field 'layoutCompile'", LinearLayout.class);
    target.tvCasefileCompliledes = Utils.findRequiredViewAsType(source, R.id.tv_casefile_compliledes, "field 'tvCasefileCompliledes'", TextView.class);
  }

  @Override
  public void unbind() {
    CaseFileListSealAdapter.ViewHolder target = this.target;
    // Guards against unbinding twice. The holder is copied into a local first so the field can be
    // nulled before the views are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference lets the row's view tree be collected even while the holder
    // object itself is still reachable.
    target.layoutFileitem = null;
    target.tvFileName = null;
    target.imgFileitem = null;
    target.layoutSealView = null;
    target.layoutFiletype = null;
    target.tvFiletype = null;
    target.imgFiletypeIcon = null;
    target.layoutIssela = null;
    target.imgIssela = null;
    target.tvSealAddress = null;
    target.viewSelabg = null;
    target.layoutSelatype = null;
    target.tvSelatype = null;
    target.ryFlowlayout = null;
    target.layoutShowUseseal = null;
    target.layoutSelaway = null;
    target.layoutOnlineSeal = null;
    target.imgOnlineSeal = null;
    target.imgOnlineChoose = null;
    target.tvOnlineSeal = null;
    target.layoutOfflineSeal = null;
    target.imgOfflineSeal = null;
    target.imgOfflineChoose = null;
    target.tvOfflineSeal = null;
    target.layoutSelacount = null;
    target.tvSelacount = null;
    target.layoutUseSeal = null;
    target.tvUseSeal = null;
    target.layoutUsesealTime = null;
    target.tvUsesealTime = null;
    target.tvRemark = null;
    target.tvRemarkMustInput = null;
    target.layoutIsconflictView = null;
    target.layoutAddPerson = null;
    target.lvIsconflict = null;
    target.lvCompile = null;
    target.layoutCompile = null;
    target.tvCasefileCompliledes = null;
  }
}
