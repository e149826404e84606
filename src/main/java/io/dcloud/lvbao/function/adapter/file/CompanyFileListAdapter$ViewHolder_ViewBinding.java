/*
 * Attaches each view field of a CompanyFileListAdapter row holder to its view in the row layout,
 * then releases those fields again. The constructor looks up every id under the given root view
 * and assigns the typed result to the matching holder field. unbind() sets the same fields back to
 * null. It must run after the constructor and at most once per binding. The target field doubles
 * as the marker that says whether the bindings are still live.
 */
package io.dcloud.lvbao.function.adapter.file;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;

/**
 * One instance serves one holder, and it writes straight into the holder's package-visible fields.
 */
public class CompanyFileListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() reads it to detect a second call.
   */
  private CompanyFileListAdapter.ViewHolder target;

  /**
   * Each lookup searches only below source, so source must be the inflated row whose ids these
   * are. Utils.findRequiredViewAsType fails on a missing id or on a view of the wrong class. Its
   * quoted text names the field in that failure message.
   */
  public CompanyFileListAdapter$ViewHolder_ViewBinding(CompanyFileListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The class argument must match the declared field type. For example, layoutFile is a
    // LinearLayout, so a row whose layout_file is some other widget fails here instead of in later
    // code.
    target.layoutFile = Utils.findRequiredViewAsType(source, R.id.layout_file, "field 'layoutFile'", LinearLayout.class);
    target.tvFileName = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'tvFileName'", TextView.class);
    target.tvFilesource = Utils.findRequiredViewAsType(source, R.id.tv_filesource, "field 'tvFilesource'", TextView.class);
    target.tvFileTime = Utils.findRequiredViewAsType(source, R.id.tv_file_time, "field 'tvFileTime'", TextView.class);
    target.tvOnlyfileTime = Utils.findRequiredViewAsType(source, R.id.tv_onlyfile_time, "field 'tvOnlyfileTime'", TextView.class);
    target.imgFlie = Utils.findRequiredViewAsType(source, R.id.img_flie, "field 'imgFlie'", ImageView.class);
    target.layoutFilesource = Utils.findRequiredViewAsType(source, R.id.layout_filesource, "field 'layoutFilesource'", LinearLayout.class);
    target.layoutMoreset = Utils.findRequiredViewAsType(source, R.id.layout_moreset, "field 'layoutMoreset'", LinearLayout.class);
    target.imgDeleteCaseagree = Utils.findRequiredViewAsType(source, R.id.img_delete_caseagree, "field 'imgDeleteCaseagree'", ImageView.class);
    target.tvSealAddress = Utils.findRequiredViewAsType(source, R.id.tv_seal_address, "field 'tvSealAddress'", TextView.class);
    target.tvSealPoint = Utils.findRequiredViewAsType(source, R.id.tv_seal_point, "field 'tvSealPoint'", TextView.class);
    target.tvNotCompile = Utils.findRequiredViewAsType(source, R.id.tv_not_compile, "field 'tvNotCompile'", TextView.class);
    target.imgIsseal = Utils.findRequiredViewAsType(source, R.id.img_isseal, "field 'imgIsseal'", ImageView.class);
    target.layoutIsseal = Utils.findRequiredViewAsType(source, R.id.layout_isseal, "field 'layoutIsseal'", LinearLayout.class);
    target.layoutSealType = Utils.findRequiredViewAsType(source, R.id.layout_seal_type, "field 'layoutSealType'", LinearLayout.class);
    target.tvSealType = Utils.findRequiredViewAsType(source, R.id.tv_seal_type, "field 'tvSealType'", TextView.class);
    target.ryFlowlayout = Utils.findRequiredViewAsType(source, R.id.ry_flowlayout, "field 'ryFlowlayout'", RecyclerView.class);
    target.layoutShowUseseal = Utils.findRequiredViewAsType(source, R.id.layout_show_useseal, "field 'layoutShowUseseal'", LinearLayout.class);
    target.layoutSelaway = Utils.findRequiredViewAsType(source, R.id.layout_selaway, "field 'layoutSelaway'", LinearLayout.class);
    // The online and offline seal containers are FrameLayouts, unlike the other layout_
    // containers, and are requested as such.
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
    target.layoutUsesealTime = Utils.findRequiredViewAsType(source, R.id.layout_useseal_time, "field 'layoutUsesealTime'", LinearLayout.class);
    target.tvUsesealTime = Utils.findRequiredViewAsType(source, R.id.tv_useseal_time, "field 'tvUsesealTime'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvRemarkMustInput = Utils.findRequiredViewAsType(source, R.id.tv_remark_must_input, "field 'tvRemarkMustInput'", TextView.class);
    target.layoutCompileView = Utils.findRequiredViewAsType(source, R.id.layout_compile_view, "field 'layoutCompileView'", LinearLayout.class);
    target.layoutFileCompile = Utils.findRequiredViewAsType(source, R.id.layout_file_compile, "field 'layoutFileCompile'", LinearLayout.class);
    target.ryFileCompile = Utils.findRequiredViewAsType(source, R.id.ry_file_compile, "field 'ryFileCompile'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The holder is copied to a local variable and the field is cleared before any view is
    // released. A repeated unbind() therefore finds null and throws instead of nulling the views
    // twice.
    CompanyFileListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views. Any holder code that
    // runs after this and touches a field gets null.
    target.layoutFile = null;
    target.tvFileName = null;
    target.tvFilesource = null;
    target.tvFileTime = null;
    target.tvOnlyfileTime = null;
    target.imgFlie = null;
    target.layoutFilesource = null;
    target.layoutMoreset = null;
    target.imgDeleteCaseagree = null;
    target.tvSealAddress = null;
    target.tvSealPoint = null;
    target.tvNotCompile = null;
    target.imgIsseal = null;
    target.layoutIsseal = null;
    target.layoutSealType = null;
    target.tvSealType = null;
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
    target.layoutUsesealTime = null;
    target.tvUsesealTime = null;
    target.tvRemark = null;
    target.tvRemarkMustInput = null;
    target.layoutCompileView = null;
    target.layoutFileCompile = null;
    target.ryFileCompile = null;
  }
}
