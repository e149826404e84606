/*
 * Fills the seven view fields of a seal feedback-history row holder from a row view and clears
 * them again on unbind. The constructor looks up each id in the given view and casts it to the
 * field's type; unbind nulls those fields and drops the holder reference, so a second unbind call
 * fails.
 */
package io.dcloud.lvbao.function.noteseal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;

public class SealFeedBackHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; it stays non-null until the first unbind, which uses it as the
   * already-cleared check.
   */
  private SealFeedBackHistoryAdapter.ViewHolder target;

  public SealFeedBackHistoryAdapter$ViewHolder_ViewBinding(SealFeedBackHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails with an exception naming the field if the id is missing or the view has a different
    // type, so the row layout must contain all seven ids.
    target.tvSealTime = Utils.findRequiredViewAsType(source, R.id.tv_seal_time, "field 'tvSealTime'", TextView.class);
    target.tvCreateUser = Utils.findRequiredViewAsType(source, R.id.tv_create_user, "field 'tvCreateUser'", TextView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.tvSealCount = Utils.findRequiredViewAsType(source, R.id.tv_seal_count, "field 'tvSealCount'", TextView.class);
    target.tvSealRemark = Utils.findRequiredViewAsType(source, R.id.tv_seal_remark, "field 'tvSealRemark'", TextView.class);
    target.layoutFile = Utils.findRequiredViewAsType(source, R.id.layout_file, "field 'layoutFile'", LinearLayout.class);
    target.recyclerFile = Utils.findRequiredViewAsType(source, R.id.recycler_file, "field 'recyclerFile'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SealFeedBackHistoryAdapter.ViewHolder target = this.target;
    // Unbinding twice is treated as a caller error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSealTime = null;
    target.tvCreateUser = null;
    target.tvUser = null;
    target.tvSealCount = null;
    target.tvSealRemark = null;
    target.layoutFile = null;
    target.recyclerFile = null;
  }
}
