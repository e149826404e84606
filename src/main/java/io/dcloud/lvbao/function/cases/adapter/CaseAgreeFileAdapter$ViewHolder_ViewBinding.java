/*
 * Binds the eighteen views of one CaseAgreeFileAdapter row to the matching fields of its
 * ViewHolder, then releases them again. The constructor looks up each view by id in the inflated
 * row and fills the holder's fields. unbind later sets those same fields to null so the holder no
 * longer refers to the row's views. A binding can be unbound only once.
 */
package io.dcloud.lvbao.function.cases.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;

public class CaseAgreeFileAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, which is how a second unbind call is detected and
   * rejected.
   */
  private CaseAgreeFileAdapter.ViewHolder target;

  /**
   * source is the inflated item_caseagree_file row. ButterKnife's findRequired* helpers throw if
   * an id is absent, and the quoted field name appears in that error, so the layout must contain
   * every id listed here.
   */
  public CaseAgreeFileAdapter$ViewHolder_ViewBinding(CaseAgreeFileAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // viewLine is only a divider typed as plain View, so it uses findRequiredView and needs no
    // cast check, unlike the typed lookups below.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.layoutFile = Utils.findRequiredViewAsType(source, R.id.layout_file, "field 'layoutFile'", LinearLayout.class);
    target.imgFiletype = Utils.findRequiredViewAsType(source, R.id.img_filetype, "field 'imgFiletype'", ImageView.class);
    target.tvFileName = Utils.findRequiredViewAsType(source, R.id.tv_filename, "field 'tvFileName'", TextView.class);
    target.imgDeleteFile = Utils.findRequiredViewAsType(source, R.id.img_delete_file, "field 'imgDeleteFile'", ImageView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.tvFileTime = Utils.findRequiredViewAsType(source, R.id.tv_file_time, "field 'tvFileTime'", TextView.class);
    target.tvFileSeal = Utils.findRequiredViewAsType(source, R.id.tv_file_seal, "field 'tvFileSeal'", TextView.class);
    target.imgChoose = Utils.findRequiredViewAsType(source, R.id.img_choose, "field 'imgChoose'", ImageView.class);
    target.imgOnlineAgree = Utils.findRequiredViewAsType(source, R.id.img_online_agree, "field 'imgOnlineAgree'", ImageView.class);
    target.layouOnlineAgree = Utils.findRequiredViewAsType(source, R.id.layout_online_agree, "field 'layouOnlineAgree'", LinearLayout.class);
    target.imgPaperAgree = Utils.findRequiredViewAsType(source, R.id.img_paper_agree, "field 'imgPaperAgree'", ImageView.class);
    target.layoutPaperAgree = Utils.findRequiredViewAsType(source, R.id.layout_paper_agree, "field 'layoutPaperAgree'", LinearLayout.class);
    target.layoutAgreeView = Utils.findRequiredViewAsType(source, R.id.layout_agree_view, "field 'layoutAgreeView'", LinearLayout.class);
    target.tvReceivedType = Utils.findRequiredViewAsType(source, R.id.tv_received_type, "field 'tvReceivedType'", TextView.class);
    target.imgAddFile = Utils.findRequiredViewAsType(source, R.id.img_add_file, "field 'imgAddFile'", ImageView.class);
    target.ryFile = Utils.findRequiredViewAsType(source, R.id.ry_file, "field 'ryFile'", RecyclerView.class);
    target.layoutFileOther = Utils.findRequiredViewAsType(source, R.id.layout_file_other, "field 'layoutFileOther'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CaseAgreeFileAdapter.ViewHolder target = this.target;
    // A second unbind on the same binding fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops the holder before clearing its fields, so it keeps no reference
    // afterwards.
    this.target = null;

    // Clears the same eighteen fields the constructor set. A view added to the binding must also
    // be nulled here.
    target.viewLine = null;
    target.layoutFile = null;
    target.imgFiletype = null;
    target.tvFileName = null;
    target.imgDeleteFile = null;
    target.tvUser = null;
    target.tvFileTime = null;
    target.tvFileSeal = null;
    target.imgChoose = null;
    target.imgOnlineAgree = null;
    target.layouOnlineAgree = null;
    target.imgPaperAgree = null;
    target.layoutPaperAgree = null;
    target.layoutAgreeView = null;
    target.tvReceivedType = null;
    target.imgAddFile = null;
    target.ryFile = null;
    target.layoutFileOther = null;
  }
}
