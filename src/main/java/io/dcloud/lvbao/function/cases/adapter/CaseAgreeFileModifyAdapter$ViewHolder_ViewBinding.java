/*
 * Looks up each view of one adapter row by its resource id and stores it into the matching
 * ViewHolder field, then clears those fields again on unbind. The constructor runs when the
 * ViewHolder calls ButterKnife.bind, so every field is set before the adapter writes data into the
 * row. Call unbind at most once, because a second call finds the target already cleared and
 * throws.
 */
package io.dcloud.lvbao.function.cases.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;

public class CaseAgreeFileModifyAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound ViewHolder until unbind sets it to null; that null is how a repeated unbind is
   * detected.
   */
  private CaseAgreeFileModifyAdapter.ViewHolder target;

  public CaseAgreeFileModifyAdapter$ViewHolder_ViewBinding(CaseAgreeFileModifyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // viewLine stays a plain View, so it uses findRequiredView with no cast. Each lookup throws if
    // the id is missing from the inflated layout, and the quoted text names the field in that
    // error.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.layoutOldFile = Utils.findRequiredViewAsType(source, R.id.layout_old_file, "field 'layoutOldFile'", LinearLayout.class);
    target.imgFiletype = Utils.findRequiredViewAsType(source, R.id.img_filetype, "field 'imgFiletype'", ImageView.class);
    target.tvFileName = Utils.findRequiredViewAsType(source, R.id.tv_filename, "field 'tvFileName'", TextView.class);
    target.tvFileType = Utils.findRequiredViewAsType(source, R.id.tv_file_type, "field 'tvFileType'", TextView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.tvFileTime = Utils.findRequiredViewAsType(source, R.id.tv_file_time, "field 'tvFileTime'", TextView.class);
    target.tvFileSeal = Utils.findRequiredViewAsType(source, R.id.tv_file_seal, "field 'tvFileSeal'", TextView.class);
    target.tvChange = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tvChange'", TextView.class);
    // tvFileNames is bound to tv_file_name, which is a different id from the tv_filename used for
    // tvFileName above. The adapter writes to tvFileNames in the seal-file section and to
    // tvFileName in the old-file section.
    target.tvFileNames = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'tvFileNames'", TextView.class);
    target.imgFileIcon = Utils.findRequiredViewAsType(source, R.id.img_file_icon, "field 'imgFileIcon'", ImageView.class);
    target.imgFileDomore = Utils.findRequiredViewAsType(source, R.id.img_file_domore, "field 'imgFileDomore'", ImageView.class);
    target.layoutSealFile = Utils.findRequiredViewAsType(source, R.id.layout_seal_file, "field 'layoutSealFile'", LinearLayout.class);
    target.tvChapterType = Utils.findRequiredViewAsType(source, R.id.tv_chapter_type, "field 'tvChapterType'", TextView.class);
    target.tvSealType = Utils.findRequiredViewAsType(source, R.id.tv_seal_type, "field 'tvSealType'", TextView.class);
    target.tvSealCount = Utils.findRequiredViewAsType(source, R.id.tv_seal_count, "field 'tvSealCount'", TextView.class);
    target.layoutSetSeal = Utils.findRequiredViewAsType(source, R.id.layout_set_seal, "field 'layoutSetSeal'", LinearLayout.class);
    target.layoutSealFileView = Utils.findRequiredViewAsType(source, R.id.layout_seal_file_view, "field 'layoutSealFileView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CaseAgreeFileModifyAdapter.ViewHolder target = this.target;
    // Reading the field into a local before nulling it lets the fields below still be cleared
    // after this.target is set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewLine = null;
    target.layoutOldFile = null;
    target.imgFiletype = null;
    target.tvFileName = null;
    target.tvFileType = null;
    target.tvUser = null;
    target.tvFileTime = null;
    target.tvFileSeal = null;
    target.tvChange = null;
    target.tvFileNames = null;
    target.imgFileIcon = null;
    target.imgFileDomore = null;
    target.layoutSealFile = null;
    target.tvChapterType = null;
    target.tvSealType = null;
    target.tvSealCount = null;
    target.layoutSetSeal = null;
    target.layoutSealFileView = null;
  }
}
